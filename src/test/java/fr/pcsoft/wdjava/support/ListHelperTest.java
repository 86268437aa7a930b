/*
 * Fills a combo with two items that each carry a stored value, selects one item and then clears
 * the list.
 */
package fr.pcsoft.wdjava.support;

import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListHelperTest {
    static class Combo extends WDCombo {
        Combo() {
            super(null, "COMBO_Compte", 0, 0, 100, 20, "");
        }
    }

    @Test
    public void comboItemsWithTheirStoredValues() {
        Combo combo = new Combo();
        // ItemLink.of yields text that is appended to the displayed label; the combo then keeps
        // the linked string as that item's stored value.
        ListHelper.addItems(combo, "Courant" + ItemLink.of("0101;150000;XOF;A1").getString());
        ListHelper.addItems(combo, "Epargne" + ItemLink.of("0202;900;XOF;B2").getString());
        assertEquals(2, combo.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
        // Index 2 picks the second item, so the second item's stored value is returned.
        ListHelper.selectItems(combo, new int[]{2});
        assertEquals("0202;900;XOF;B2", combo.getProp(EWDPropriete.PROP_VALEURMEMORISEE).getString());
        ListHelper.clearItems(combo);
        assertEquals(0, combo.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
    }
}
