/*
 * Drives the payment menu under Robolectric: it logs a user in, then checks the header, the biller
 * list, the subscriptions tab and the journal tab. It then closes the menu, logs a corporate
 * member in and checks the corporate labels. The single test keeps one reference f to the menu
 * window and reads it again after the second login, so its steps depend on their order.
 */
package com.evnenor.babf.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.evnenor.babf.Demarrage;

import fr.pcsoft.wdjava.core.EWDPropriete;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class FEN_MENU_PAIEMENTTest {
    /**
     * Clicks the view with this tag, then drains the main looper, so every handler the click
     * posted has run before the caller asserts.
     */
    private static void clic(Activity a, String tag) {
        Demarrage.vue(a, tag).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theMenuShowsTheUsersBillersSubscriptionsAndJournal() {
        Activity login = Demarrage.lancer();
        Demarrage.connecter(login, "awa", "1234");
        Activity a = Demarrage.suivante();
        // Taken from the project singleton once the menu activity has started; the second half of
        // the test reads this same reference again.
        GWDFFEN_MENU_PAIEMENT f = GWDPBABF.getInstance().mWD_FEN_MENU_PAIEMENT;
        assertEquals("Paiement facture", f.getProp(EWDPropriete.PROP_LIBELLE).getString());
        assertEquals("70112233", f.mWD_SAI_NUM_CELL.getString());
        assertFalse(f.mWD_LIB_CORPORATE.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());

        GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_Contenu_Facturier facturiers = f.mWD_ONG_MENU.mWD_ZR_Contenu_Facturier;
        assertEquals(2, facturiers.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
        // Attribute lists are 1-based: index 1 is the first row's biller label and index 2 is the
        // second row's image name.
        assertEquals("ONEA sonabel.png", facturiers.mWD_ATT_Facturier.get(1) + " " + facturiers.mWD_ATT_Image.get(2));
        assertEquals("ONEA", ((TextView) facturiers.getVue().findViewWithTag("LIB_Facturier")).getText().toString());

        // the subscriptions pane asks the server ("GET"): one row per subscription
        clic(a, "ONG_MENU[2]");
        GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_INDICE indice = f.mWD_ONG_MENU.mWD_ZR_INDICE;
        // The three rows appear only after the tab is clicked, which shows the subscriptions pane
        // fills itself from the server's answer at that point.
        assertEquals(3, indice.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
        assertEquals("0123456789 SONABEL", indice.mWD_ATT_INDICE.get(3) + " " + indice.mWD_ATT_CODE_FACTURIER.get(3));
        // Moving to tab 2 hides the biller looper's view, so isShown is false even though the view
        // still exists.
        assertFalse(facturiers.getVue().isShown());

        // the journal pane: the payments, newest first, SONABEL numbers formatted
        clic(a, "ONG_MENU[3]");
        GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES journal = f.mWD_ONG_MENU.mWD_ZR_FACTURES;
        assertEquals(2, journal.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
        // Row 1 is the newest payment: its subscriber number comes out grouped with spaces, and
        // its label names the three key fields of that biller.
        assertEquals("P000002 20500 012 345678 9 CEXP., POLICE, CLE", journal.mWD_ATT_REF_PAIE.get(1) + " " + journal.mWD_ATT_MONTANT_REGLE.get(1)
                + " " + journal.mWD_ATT_NUMERO_ABN.get(1) + " " + journal.mWD_ATT_LIBELLE.get(1));
        assertEquals("11000 0101234567 N° ABONNE", journal.mWD_ATT_MONTANT_REGLE.get(2) + " " + journal.mWD_ATT_NUMERO_ABN.get(2)
                + " " + journal.mWD_ATT_LIBELLE.get(2));
        assertEquals("20500", ((TextView) journal.getVue().findViewWithTag("LIB_MONT_REGLE")).getText().toString());
        assertFalse(f.mWD_ONG_MENU.mWD_LIB_Aucune_ligne_de_transaction.isAffiche());
        // nRep holds the journal page number, which is 1 after the first page.
        assertEquals(1, f.vWD_nRep.getInt());
        // the next page is empty: journalisation answers false, the page number stays
        f.fWD_lance();
        assertEquals(1, f.vWD_nRep.getInt());

        // a corporate member sees the corporate's name
        clic(a, "BTN_Retour");
        // BTN_Retour finishes the menu activity; the controller is then taken through pause, stop
        // and destroy so the next login can start a new menu activity.
        assertTrue(a.isFinishing());
        Demarrage.controleur.pause().stop().destroy();
        Demarrage.connecter(login, "issa", "4321");
        Demarrage.suivante();
        assertEquals("Membre : Issa Kabore", f.getProp(EWDPropriete.PROP_LIBELLE).getString());
        assertEquals("Faso Distribution SA", f.mWD_LIB_CORPORATE.getString());
        assertTrue(f.mWD_LIB_CORPO.isAffiche() && f.mWD_LIB_CORPORATE.isAffiche());
        // The corporate member's biller looper holds one row, where the first user's held two.
        assertEquals(1, f.mWD_ONG_MENU.mWD_ZR_Contenu_Facturier.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
    }
}
