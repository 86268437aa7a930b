/*
 * Pays bills through the two biller windows. Each test logs in, opens the biller window directly
 * with the biller code and 1, lists unpaid bills, selects rows, computes the amount, confirms the
 * password in the password window and pays. Helpers keep the current activity in a; confirmer
 * switches it to the password window and back, then copies that window's returned value into the
 * biller window's token variable. The server keeps each payment, so a bill paid earlier in a test
 * is missing from the next listing.
 */
package com.evnenor.babf.wdgen;

import static com.evnenor.babf.Demarrage.message;
import static com.evnenor.babf.Demarrage.vue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evnenor.babf.Demarrage;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.support.WindowFunctions;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaiementFactureTest {
    private Activity a;

    private void saisir(String nom, String texte) {
        ((EditText) vue(a, nom)).setText(texte);
    }

    private void cliquer(String nom) {
        vue(a, nom).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewGroup ligne(int i) {
        // ZR_LST_FACTURE's rows are the children of its first child; i is 1-based, matching the
        // looper's row numbers.
        return (ViewGroup) ((ViewGroup) ((ViewGroup) vue(a, "ZR_LST_FACTURE")).getChildAt(0)).getChildAt(i - 1);
    }

    /** Logs in through FEN_LOGIN, then opens the biller's window as the payment menu does. */
    private WDFenetre ouvrir(String login, String mdp, String facturier) {
        a = Demarrage.lancer();
        Demarrage.connecter(a, login, mdp);
        // Any code other than "ONEA" opens the second biller's window.
        WDFenetre fenetre = facturier.equals("ONEA") ? GWDPBABF.getInstance().mWD_FEN_ONEA : GWDPBABF.getInstance().mWD_FEN_SONABEL;
        // Opens the window the way the menu would, passing the biller code and 1 as its
        // parameters.
        WindowFunctions.open(fenetre, new WDObjet[] {new WDChaineA(facturier), new WDEntier4(1)});
        // Other activities may start first, so started activities are taken in turn until this
        // window's own activity comes up.
        do {
            a = Demarrage.suivante();
        } while (fenetre.getActivite() != a);
        return fenetre;
    }

    /** BTN_CONTINUER asks for the password in FEN_SAISI_MDP, which gives it back on closing. */
    private void confirmer(WDFenetre fenetre, String mdp) {
        // Saved so that a can point back to the biller window once the password window has gone.
        Activity facture = a;
        cliquer("BTN_CONTINUER");
        a = Demarrage.suivante();
        saisir("SAI_MDP", mdp);
        cliquer("BTN_VALIDER");
        // Tears down the password window's activity through the controller before its returned
        // value is read.
        Demarrage.controleur.pause().stop().destroy();
        a = facture;
        // PROP_VALEURRENVOYEE is the password window's returned value; it must equal the typed
        // password before it is handed to the biller window's gsToken.
        WDObjet rendu = GWDPBABF.getInstance().mWD_FEN_SAISI_MDP.getProp(EWDPropriete.PROP_VALEURRENVOYEE);
        assertEquals(mdp, rendu.getString());
        // fermetureFenetreFille compares the child's name with a hidden (blank) string: what its branch does
        ((fenetre instanceof GWDFFEN_ONEA) ? ((GWDFFEN_ONEA) fenetre).vWD_gsToken : ((GWDFFEN_SONABEL) fenetre).vWD_gsToken).setValeur(rendu);
    }

    @Test
    public void oneaBillsAreListedAZeroAmountIsRefusedAndAPaymentPaysTheSelectedBill() {
        GWDFFEN_ONEA onea = (GWDFFEN_ONEA) ouvrir("sali", "1111", "ONEA");
        // COMBO_ONEA and COMBO_Compte each hold one entry for this user.
        assertEquals(1, onea.mWD_COMBO_ONEA.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
        assertEquals(1, onea.mWD_COMBO_Compte.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
        saisir("SAI_ID_ONEA", "0109990001");
        cliquer("BTN_AFFICHER_LES_IMPAYES");
        // Listing unpaid bills moves the window to pane 2.
        assertEquals(2, onea.getProp(EWDPropriete.PROP_PLAN).getInt());
        assertEquals(2, onea.mWD_ZR_LST_FACTURE.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
        // The label text is passed as the assertion message, so a failure shows what the label
        // said.
        assertTrue(onea.mWD_LIB_FACTURE_IMPAYE.getString(), onea.mWD_LIB_FACTURE_IMPAYE.getString().contains("2"));
        assertEquals("8000", ((TextView) ligne(1).findViewWithTag("montant_du")).getText().toString());

        // nothing selected: amount 0, refused with its toast
        cliquer("BTN_Calcul");
        confirmer(onea, "1111");
        cliquer("BTN_PAIEMENT");
        assertEquals("Montant incorrect", ShadowToast.getTextOfLatestToast());

        ligne(1).performClick();
        // NB counts selected rows; each click on a row toggles it.
        assertEquals(1, onea.vWD_NB.getInt());
        // a second click turns the row off; only the newer bill is paid
        ligne(1).performClick();
        assertEquals(0, onea.vWD_NB.getInt());
        ligne(2).performClick();
        cliquer("BTN_Calcul");
        // Only the second bill, 8500, is selected, so SAI_MT and SAI_MTTC both show 8500.
        assertEquals(8500, onea.mWD_SAI_MT.getInt());
        assertEquals(8500, onea.mWD_SAI_MTTC.getInt());
        cliquer("BTN_PAIEMENT");
        assertEquals("Paiement enregistré avec succès !", message());
        NotificationManager nm = (NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE);
        // A successful payment posts a notification titled for the biller.
        assertEquals("Paiement ONEA", shadowOf(nm).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        // After success the total field is cleared and the window goes back to pane 1.
        assertEquals("", onea.mWD_SAI_MTTC.getString());
        assertEquals(1, onea.getProp(EWDPropriete.PROP_PLAN).getInt());

        saisir("SAI_ID_ONEA", "0109990001");
        cliquer("BTN_AFFICHER_LES_IMPAYES");
        // Listing the same subscriber again shows only the unpaid 8000 bill.
        assertEquals(1, onea.mWD_ZR_LST_FACTURE.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
        assertEquals("8000", onea.mWD_ZR_LST_FACTURE.mWD_ATT_montant_du.get(1).getString());
    }

    @Test
    public void aMemberWhoseBalanceIsTooLowIsRefused() {
        GWDFFEN_ONEA onea = (GWDFFEN_ONEA) ouvrir("issa", "4321", "ONEA");
        saisir("SAI_ID_ONEA", "0105550001");
        cliquer("BTN_AFFICHER_LES_IMPAYES");
        ligne(1).performClick();
        cliquer("BTN_Calcul");
        // The member's single bill totals 15000, and the payment is then refused for a low
        // balance.
        assertEquals(15000, onea.mWD_SAI_MTTC.getInt());
        confirmer(onea, "4321");
        cliquer("BTN_PAIEMENT");
        assertTrue(message().startsWith("Votre solde est insuffisant"));
        cliquer("BTN_AFFICHER_LES_IMPAYES");
        // The refused payment leaves the bill unpaid.
        assertEquals(1, onea.mWD_ZR_LST_FACTURE.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
    }

    @Test
    public void sonabelBillsAreListedAndAPaymentPaysTheSelectedBill() {
        GWDFFEN_SONABEL sonabel = (GWDFFEN_SONABEL) ouvrir("mariam", "2468", "SONABEL");
        chercherSonabel();
        assertEquals(2, sonabel.mWD_ZR_LST_FACTURE.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
        assertTrue(sonabel.mWD_LIB_FACTURE_IMPAYE.getString().contains("2"));
        assertEquals("22000", ((TextView) ligne(1).findViewWithTag("montant_facture")).getText().toString());

        ligne(2).performClick();
        cliquer("BTN_Calcul");
        assertEquals(22000, sonabel.mWD_SAI_MTTC.getInt());
        confirmer(sonabel, "2468");
        cliquer("BTN_PAIEMENT");
        // This biller's success message has no trailing exclamation mark, unlike the first
        // biller's.
        assertEquals("Paiement enregistré avec succès", message());
        chercherSonabel();
        assertEquals(1, sonabel.mWD_ZR_LST_FACTURE.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
        // The year and month fields of the remaining row show that row 2's bill was the one paid.
        assertEquals("2024/02", sonabel.mWD_ZR_LST_FACTURE.mWD_ATT_annee_facture.get(1).getString() + "/" + sonabel.mWD_ZR_LST_FACTURE.mWD_ATT_mois_facture.get(1).getString());
    }

    private void chercherSonabel() {
        // A subscriber of the second biller is identified by three fields, typed before the
        // listing.
        saisir("SAI_ID_EXPLOITATION", "01");
        saisir("SAI_ID_POLICE", "9876543");
        saisir("SAI_CLE", "2");
        cliquer("BTN_AFFICHER_LES_IMPAYES");
    }
}
