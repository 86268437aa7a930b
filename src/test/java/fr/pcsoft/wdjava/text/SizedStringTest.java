/*
 * Checks that a sized string is cut or padded with spaces to its size, and that one without a size
 * keeps all its text.
 */
package fr.pcsoft.wdjava.text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SizedStringTest {
    @Test
    public void aSizedStringIsHeldAtItsSize() {
        assertEquals("1234", new SizedString("123456", 4).getString());
        assertEquals("12  ", new SizedString("12", 4).getString());
        assertEquals("123456", new SizedString("123456").getString());
    }
}
