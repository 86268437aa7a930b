/*
 * Checks NumericUtils.isNumeric on strings and integers, and formatNumber with an empty format.
 */
package fr.pcsoft.wdjava.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import org.junit.Test;

public class NumericUtilsTest {
    @Test
    public void numericTestAndNumberToString() {
        assertTrue(NumericUtils.isNumeric(new WDChaineA("7")).getBoolean());
        assertTrue(NumericUtils.isNumeric(new WDEntier4(7)).getBoolean());
        assertFalse(NumericUtils.isNumeric(new WDChaineA("a")).getBoolean());
        // Digit strings and integers count as numeric; letters and the empty string do not.
        assertFalse(NumericUtils.isNumeric(new WDChaineA("")).getBoolean());
        assertEquals("65", NumericUtils.formatNumber(new WDEntier4(65), "").getString());
        // With an empty format, a number comes out as plain digits and a non-numeric string is
        // returned unchanged.
        assertEquals("abc", NumericUtils.formatNumber(new WDChaineA("abc"), "").getString());
    }
}
