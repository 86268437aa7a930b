package fr.pcsoft.wdjava.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.types.WDChaineA;

import org.junit.Test;

public class cTest {
    private static WDChaineA s(String v) {
        return new WDChaineA(v);
    }

    @Test
    public void extractsTheFieldBySeparator() {
        WDChaineA reponse = s("1;;ABC123;;;;9");
        assertEquals("1", c.a(reponse, 1, s(";;")).getString());
        assertEquals("ABC123", c.a(reponse, 2, s(";;")).getString());
        assertEquals("", c.a(reponse, 3, s(";;")).getString());
        assertEquals("9", c.a(reponse, 4, s(";;")).getString());
        assertEquals("", c.a(reponse, 5, s(";;")).getString());
        assertEquals("0", c.a(s("1#0"), 2, s("#")).getString());
        assertEquals("sans", c.a(s("sans"), 1, s("#")).getString());
    }

    @Test
    public void stringRules() {
        assertEquals("12", c.b(s("12345"), 2).getString());
        assertEquals("45", c.a(s("12345"), 2).getString());
        assertEquals("12345", c.a(s("12345"), 9).getString());
        assertEquals("id::600::TOTAL", c.a(s("id::600::%1"), s("TOTAL")).getString());
        assertEquals("a b", c.c(s(" \ta b \r\n")).getString());
        assertEquals(5, c.d(s("12345")).getInt());
        assertEquals("bcbc", c.d(s("abcabc"), s("a")).getString());
        assertTrue(c.c(s("0-Erreur"), s("-")).getBoolean());
        assertFalse(c.c(s("123456"), s("-")).getBoolean());
        assertEquals(65, c.a(s("A")).getInt());
        assertEquals(12.5, c.e(s(" 12.5 FCFA")).getDouble(), 0);
        assertEquals(0, c.e(s("FCFA")).getInt());
        assertTrue(c.e(s("3")).opSupEgal(1) && c.e(s("3")).opInfEgal(5));
    }
}
