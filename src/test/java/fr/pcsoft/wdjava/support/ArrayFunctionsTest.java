/*
 * Runs the ArrayFunctions helpers on one dynamic array filled by splitting a string: size, joining
 * with a separator, searching, sorting and clearing.
 */
package fr.pcsoft.wdjava.support;

import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauDynamique;

import org.junit.Test;

public class ArrayFunctionsTest {
    @Test
    public void arrayRules() {
        WDTableauDynamique t = new WDTableauDynamique();
        ArrayFunctions.stringToArray(new WDChaineA("7;3;9;3"), t, ";");
        assertEquals(4, ArrayFunctions.size(t).getInt());
        assertEquals("7393", ArrayFunctions.arrayToString(t, "").getString());
        // Positions are 1-based: the first 3 in 7;3;9;3 is the second element, so find gives 2. A
        // missing value, or an empty list of values, gives -1.
        assertEquals(2, ArrayFunctions.find(t, 2, new WDObjet[]{new WDEntier4(3)}).getInt());
        assertEquals(-1, ArrayFunctions.find(t, 2, new WDObjet[]{new WDEntier4(5)}).getInt());
        assertEquals(-1, ArrayFunctions.find(t, 2, new WDObjet[]{}).getInt());
        assertEquals("7-3-9-3", ArrayFunctions.arrayToString(t, "-").getString());
        ArrayFunctions.sort(t);
        // sort orders the values ascending and keeps duplicates; the search that follows finds 9
        // at position 4.
        assertEquals("3;3;7;9", ArrayFunctions.arrayToString(t, ";").getString());
        assertEquals(4, ArrayFunctions.find(t, 1, new WDObjet[]{new WDEntier4(9)}).getInt());
        ArrayFunctions.clear(t);
        assertEquals(0, ArrayFunctions.size(t).getInt());
    }
}
