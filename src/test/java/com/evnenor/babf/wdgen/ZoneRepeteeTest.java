package com.evnenor.babf.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evnenor.babf.Demarrage;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.support.RepeatedZoneActions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZoneRepeteeTest {
    private static WDObjet[] facture(String id, String numero, String montant) {
        return new WDObjet[] {new WDChaineA(id), new WDChaineA(numero), new WDChaineA(montant)};
    }

    private static ViewGroup ligne(Activity a, int i) {
        return (ViewGroup) ((ViewGroup) ((ViewGroup) a.getWindow().getDecorView().findViewWithTag("ZR_LST_FACTURE")).getChildAt(0)).getChildAt(i - 1);
    }

    @Test
    public void rowsShowTheirAttributesAndASelectedRowTogglesItsSwitch() {
        Demarrage.lancer();
        GWDFFEN_ONEA onea = GWDPBABF.getInstance().mWD_FEN_ONEA;
        onea.ouvrir(new WDChaineA("ONEA"), new WDEntier4(1));
        Activity fenetre = Demarrage.suivante();
        onea.setProp(EWDPropriete.PROP_PLAN, 2);
        GWDFFEN_ONEA$GWDZR_LST_FACTURE zr = onea.mWD_ZR_LST_FACTURE;
        RepeatedZoneActions.addElements(zr, facture("F1", "P-001", "5000"));
        RepeatedZoneActions.addElements(zr, facture("F2", "P-002", "7500"));

        assertEquals(2, zr.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
        assertEquals("P-002", zr.get(2).get("ATT_numero_piece").getString());
        assertEquals("7500", ((TextView) ligne(fenetre, 2).findViewWithTag("montant_du")).getText().toString());

        // selecting row 2 runs the zone's selectionLigne: ATT_int of that row alone turns true, its switch shows it
        ligne(fenetre, 2).performClick();
        assertEquals(2, zr.getInt());
        assertTrue(zr.mWD_ATT_int.get(2).getBoolean());
        assertFalse(zr.mWD_ATT_int.get(1).getBoolean());
        assertTrue(((CheckBox) ligne(fenetre, 2).findViewWithTag("INT_Interrupteur")).isChecked());
        ligne(fenetre, 2).performClick();
        assertFalse(zr.mWD_ATT_int.get(zr).getBoolean());
    }
}
