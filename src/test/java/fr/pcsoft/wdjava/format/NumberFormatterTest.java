package fr.pcsoft.wdjava.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.locale.LocaleSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumberFormatterTest {
    private static String f(double n, String format) {
        return NumberFormatter.format(n, format).getString();
    }

    @Test
    public void numbersFollowTheirFormat() {
        char s = LocaleSettings.thousandsSeparator;
        assertEquals("1" + s + "234" + s + "567", f(1234567, "10ds"));
        assertEquals("42   ", f(42, "-5d"));
        assertEquals("3", f(2.5, "3d"));
        assertEquals("FF", f(255, "2X"));
        assertEquals("ff", f(255, "2x"));
        assertEquals("17", f(15, "2o"));
        // no format: the number as WL writes it
        assertEquals("3.75", f(3.75, ""));
        assertEquals("12", f(12.0, null));
    }

    @Test
    public void roundingTinyDecimalsAndExponents() {
        // "11.1f": width 11, one decimal; -1.99 rounds away from zero, like 1.99
        assertEquals(f(-2.0, "11.1f"), f(-1.99, "11.1f"));
        // decimals under a thousandth stay plain digits
        assertEquals("0.0001", f(0.0001, "14.4f").trim());
        // mantissa between 1 and 10
        assertTrue(f(0.05, "11.1e").trim().startsWith("5.0"));
        assertTrue(f(1000, "11.1e").trim().startsWith("1.0"));
        // negative hex without a width: every digit
        assertEquals("ffffffffffffffff", f(-1, ".x"));
    }
}
