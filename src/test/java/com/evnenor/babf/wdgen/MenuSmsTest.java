/*
 * Tests the SMS menu the program falls back to when mobile data is off. It covers the account
 * check before the balance SMS goes, the sliding detail panel, the PIN change prompt and the
 * currency choice in the currency window. The menu helper sets the SMS number property, starts the
 * program, removes the active network, arms an answer to the data prompt and logs in, which lands
 * on the SMS menu with an account typed. repondre reposts itself on the main looper until the
 * expected dialog shows, so it must be armed before the click that opens that dialog.
 */
package com.evnenor.babf.wdgen;

import static com.evnenor.babf.Demarrage.message;
import static com.evnenor.babf.Demarrage.vue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evnenor.babf.Demarrage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;

@RunWith(RobolectricTestRunner.class)
public class MenuSmsTest {
    /**
     * Shadow of the default SmsManager; each test reads the last sent SMS from it and clears it in
     * menu.
     */
    private final ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
    private final GWDCSTUserConnect connecte() {
        return GWDPBABF.vWD_Connecte.checkType(GWDCSTUserConnect.class);
    }

    /** The SMS menu reached from the started program (log in without mobile data, "Continuer par SMS"), with the account typed. */
    private Activity menu(String compte) {
        // babf.sms is used as the SMS destination: the balance test expects 1010 as the
        // destination address.
        System.setProperty("babf.sms", "1010");
        Activity login = Demarrage.lancer();
        sms.clearLastSentTextMessageParams();
        // With no active network, the login takes the SMS path.
        shadowOf((ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Armed before the login click so the mobile-data dialog gets its first button pressed.
        repondre("Les données mobiles", null);
        vue(login, "BTN_Se_connecter").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity a = Demarrage.suivante();
        ((EditText) vue(a, "SAI_COMPTE")).setText(compte);
        return a;
    }

    private static void choisir(Activity a, int ligne) {
        // Menu rows are tagged ZM_MENU_Ligne followed by the 1-based row number.
        vue(a, "ZM_MENU_Ligne" + ligne).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text (if any) into the dialog whose message starts so, as soon as it shows, and presses its first button. */
    private static void repondre(String debut, String texte) {
        Handler h = new Handler(Looper.getMainLooper());
        // Retries stop after 5 seconds of wall time, so a dialog that never shows does not keep
        // reposting forever.
        long fin = System.currentTimeMillis() + 5000;
        h.post(new Runnable() {
            @Override
            public void run() {
                AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
                // Anything other than a showing dialog whose message starts with debut means "not
                // yet": the runnable reposts itself and tries again on a later looper turn.
                if (d == null || !d.isShowing() || !message().startsWith(debut)) {
                    if (System.currentTimeMillis() < fin) {
                        h.post(this);
                    }
                    return;
                }
                if (texte != null) {
                    ((EditText) shadowOf(d).getView()).setText(texte);
                }
                d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            }
        });
    }

    @Test
    public void theMenuShowsItsEntriesAndTheBalanceNeedsElevenDigitsBeforeItsSmsGoes() {
        Activity a = menu("12345");
        assertTrue(vue(a, "ZM_MENU_Ligne2").isShown());
        assertEquals("Consultation de solde", ((TextView) vue(a, "LIB_NOM_LISTE1")).getText().toString());

        choisir(a, 2);
        // A five-digit account fails the 11-digit check, so only a message shows and no SMS is
        // sent.
        assertEquals("Spécifier les 11 chiffres de votre numéro de compte", message());
        assertNull(sms.getLastSentTextMessageParams());

        ((EditText) vue(a, "SAI_COMPTE")).setText("00112233445");
        choisir(a, 2);
        assertEquals("1010", sms.getLastSentTextMessageParams().getDestinationAddress());
        // The balance SMS is "S", a space, then the account.
        assertEquals("S 00112233445", sms.getLastSentTextMessageParams().getText());

        // the operation-number entry slides the detail panel in; any other entry slides it back out
        GWDFFEN_MENU_SMS f = GWDPBABF.getInstance().mWD_FEN_MENU_SMS;
        // Row 5 sets gnType to 1 and moves the detail panel's X onto the content label's X.
        choisir(a, 5);
        assertEquals(1, f.vWD_gnType.getInt());
        assertEquals(f.mWD_LIB_Contenu.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X).getInt(), f.mWD_SC_Detail.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X).getInt());
        assertEquals("N° de l'opération", ((EditText) vue(a, "SAI_SAISIE")).getHint().toString());
        choisir(a, 1);
        // Row 1 moves the panel back to X 320.
        assertEquals(320, f.mWD_SC_Detail.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X).getInt());
    }

    @Test
    public void thePinChangeTakesFourDigitsOnly() {
        Activity a = menu("00112233445");
        // Each PIN prompt needs its own repondre, armed before the click; "123" has only three
        // digits.
        repondre("Nouveau code PIN", "123");
        choisir(a, 9);
        assertEquals("Le nouveau mot de passe doit être sur 4 positions", message());
        // A refused PIN leaves sNewMdp empty and sends nothing.
        assertEquals("", connecte().mWD_sNewMdp.getString());
        assertNull(sms.getLastSentTextMessageParams());
        repondre("Nouveau code PIN", "");
        choisir(a, 9);
        // An empty answer gets a different refusal from a short one.
        assertEquals("Le nouveau mot de passe est incorrect", message());
        assertNull(sms.getLastSentTextMessageParams());

        repondre("Nouveau code PIN", "1234");
        choisir(a, 9);
        assertEquals("1234", connecte().mWD_sNewMdp.getString());
        // The PIN SMS is "GP", the account, then the new PIN, separated by spaces.
        assertEquals("GP 00112233445 1234", sms.getLastSentTextMessageParams().getText());
    }

    @Test
    public void aCurrencyChosenInFenDeviseBecomesTheUsersAndClosesIt() {
        Activity a = menu("");
        choisir(a, 6);
        Activity devise = Demarrage.suivante();
        // The looper's rows are the children of its first child, one per currency.
        ViewGroup lignes = (ViewGroup) ((ViewGroup) vue(devise, "ZR_DEVISE")).getChildAt(0);
        assertEquals(3, lignes.getChildCount());
        assertEquals("EUR", ((TextView) lignes.getChildAt(1).findViewWithTag("LIB_CODE")).getText().toString());

        lignes.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GWDFFEN_DEVISE$GWDZR_DEVISE zr = GWDPBABF.getInstance().mWD_FEN_DEVISE.mWD_ZR_DEVISE;
        assertEquals("EUR", connecte().mWD_sCodeDevise.getString());
        // Selection lists are 1-based, so child 1 of the view group is row 2.
        assertTrue(zr.mWD_ATT_SELECTION.get(2).getBoolean());
        assertFalse(zr.mWD_ATT_SELECTION.get(1).getBoolean());
        // Choosing a row also finishes the currency window.
        assertTrue(devise.isFinishing());
    }
}
