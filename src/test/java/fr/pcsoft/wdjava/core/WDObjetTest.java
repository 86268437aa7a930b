package fr.pcsoft.wdjava.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

import org.junit.Test;

public class WDObjetTest {
    @Test
    public void plusConcatenatesWithAStringAndAddsNumbers() {
        assertEquals("ab1", new WDChaineA("ab").opPlus(1).getString());
        assertEquals("12", new WDEntier4(1).opPlus("2").getString());
        assertEquals(3, new WDEntier4(1).opPlus(new WDEntier4(2)).getInt());
    }

    @Test
    public void comparesNumericallyOnlyWhenBothSidesAreNumbers() {
        assertTrue(new WDChaineA("10").opEgal(10));
        assertTrue(new WDEntier4(9).opInf(new WDChaineA("10")));
        assertTrue(new WDChaineA("9").opSup("10"));
        assertFalse(new WDChaineA("abc").opEgal(0));
    }

    @Test
    public void substringsAndArraysCountFromOne() {
        WDChaineA s = new WDChaineA("226701020");
        assertEquals("2", s.extraireChaine(1).getString());
        assertEquals("", s.extraireChaine(10).getString());
        assertEquals("226", s.extraireSousChaine(1, 3).getString());
        assertEquals("020", s.extraireFinChaine(7).getString());
        WDTableauSimple t = new WDTableauSimple(1, new int[] {2}, 0, 8);
        t.get(2).setValeur("7");
        assertEquals(7, t.get(new WDEntier4(2)).getInt());
        assertEquals(2, t.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
    }

    @Test(expected = WDException.class)
    public void anIndexPastTheEndIsAnError() {
        new WDTableauSimple(1, new int[] {2}).get(3);
    }
}
