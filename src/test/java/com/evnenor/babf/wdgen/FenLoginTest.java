/*
 * Exercises the login window under Robolectric: refused and accepted logins, the fingerprint
 * result handler, the rotating six-digit code with its countdown gauge, password changes and the
 * forgotten-password request. Each test starts the program through Demarrage, then reads the login
 * window and the connected-user structure from the project singleton. Helpers type into views by
 * tag, click and drain the main looper, and report which activity the program asked to start.
 * Another helper answers a modal message box from a background thread, because the program's main
 * thread blocks while that box waits.
 */
package com.evnenor.babf.wdgen;

import static com.evnenor.babf.Demarrage.message;
import static com.evnenor.babf.Demarrage.vue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;

import com.evnenor.babf.Demarrage;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;

@RunWith(RobolectricTestRunner.class)
public class FenLoginTest {
    /**
     * The activity the helpers look views up in; each test sets it from Demarrage.lancer before
     * any helper runs.
     */
    private Activity fenetre;

    private void saisir(String nom, String texte) {
        ((EditText) vue(fenetre, nom)).setText(texte);
    }

    private void cliquer(String nom) {
        // Draining the main looper after the click makes posted work, such as a request for the
        // next window, finish before the test asserts.
        vue(fenetre, nom).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** On the password-change pane: the old password, the new one twice, then the confirmation. */
    private void changerMdp(String ancien, String nouveau) {
        // Pane 3 is the password-change pane; setting it directly makes its fields reachable by
        // tag without clicking through the window.
        GWDPBABF.getInstance().mWD_FEN_LOGIN.setProp(EWDPropriete.PROP_PLAN, 3);
        saisir("SAI_PASS", ancien);
        saisir("SAI_NEW_PASS", nouveau);
        saisir("SAI_NEW_RPASS", nouveau);
        cliquer("BTN_Confirmation");
    }

    /** The window that the program asked to open since the last call, or null. */
    private static String ouverte() {
        // Robolectric returns each start request only once, so a second call gives null until
        // another window is requested; tests also call this just to use up a request.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /** Presses OK in the next message box that the program waits on (shown after this call). */
    private static void repondreOk() {
        // The current latest dialog is saved first, so the wait loop stops only on a newer dialog.
        AlertDialog avant = ShadowAlertDialog.getLatestAlertDialog();
        new Thread(() -> {
            // Polls every 20 ms (parkNanos 20,000,000) from a separate thread, since the main
            // thread is blocked inside the message box and cannot poll.
            while (ShadowAlertDialog.getLatestAlertDialog() == avant || !ShadowAlertDialog.getLatestAlertDialog().isShowing()) {
                LockSupport.parkNanos(20_000_000);
            }
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            // The click is posted back to the main looper because dialog buttons must be pressed
            // on the UI thread.
            new Handler(Looper.getMainLooper()).post(() -> d.getButton(AlertDialog.BUTTON_POSITIVE).performClick());
        }).start();
    }

    @Test
    public void logInRefusedThenAcceptedAndFingerprintAndCode() {
        fenetre = Demarrage.lancer();
        GWDFFEN_LOGIN login = GWDPBABF.getInstance().mWD_FEN_LOGIN;
        GWDCSTUserConnect connecte = GWDPBABF.vWD_Connecte.checkType(GWDCSTUserConnect.class);
        Demarrage.connecter(fenetre, "awa", "0000");
        assertEquals("Login ou mot de passe incorrect", message());
        // A refused login asks for no window and leaves idsession empty.
        assertNull(ouverte());
        assertEquals("", connecte.mWD_idsession.getString());

        Demarrage.connecter(fenetre, "awa", "1234");
        assertEquals(GWDFFEN_MENU_PAIEMENT$WDActiviteFenetre.class.getName(), ouverte());
        assertEquals("Awa Ouedraogo", connecte.mWD_sNameUser.getString());
        assertEquals("ONEA|SONABEL", connecte.mWD_sFacturier.getString());
        assertEquals("1234", connecte.mWD_sMdp.getString());
        assertTrue(connecte.mWD_idsession.getString().startsWith("S"));
        assertTrue(connecte.mWD_sCompte.getString().contains("00112233445"));

        // fingerprint: 2 (no sensor here) and 1 show their messages; 0 fills the saved login and logs in
        repondreOk();
        cliquer("BTN_AUTH");
        assertTrue(message().contains("indisponible"));
        repondreOk();
        // Result 1 is the sensor-error case; the endsWith check shows the second argument is
        // appended to the message.
        login.fWD_connexionFinger(new WDEntier4(1), new WDChaineA("capteur sale"));
        assertTrue(message().endsWith("capteur sale"));
        saisir("SAI_LOGIN", "");
        // Result 0 with an empty login field fills the field with the saved login and then tries
        // to log in.
        login.fWD_connexionFinger(new WDEntier4(0), new WDChaineA(""));
        assertEquals("awa", login.mWD_SAI_LOGIN.getString());
        // the saved password's key is a hidden (blank) string: the server refuses, the login pane comes back
        assertEquals("Login ou mot de passe incorrect", message());
        assertEquals(1, login.getProp(EWDPropriete.PROP_PLAN).getInt());

        // verification code: 6 digits from 1-9, the gauge counts down each second, a new code at 0
        String code = login.mWD_SAI_INSERER.getString();
        assertTrue(code.matches("[1-9]{6}"));
        // Three idle seconds take the gauge from 100 to 97, one step per second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(97, login.mWD_JAUGE_Jauge.getValeur().getInt());
        // Setting the gauge to 1 makes the next tick reach 0, which draws a new code; the loop
        // allows up to five ticks in case the new code equals the old one.
        login.mWD_JAUGE_Jauge.setValeur(1);
        for (int i = 0; i < 5 && login.mWD_SAI_INSERER.getString().equals(code); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            login.mWD_JAUGE_Jauge.setValeur(1);
        }
        assertNotEquals(code, login.mWD_SAI_INSERER.getString());
        assertTrue(login.mWD_SAI_INSERER.getString().matches("[1-9]{6}"));
    }

    @Test
    public void passwordChangeAndForgottenPassword() {
        fenetre = Demarrage.lancer();
        GWDFFEN_LOGIN login = GWDPBABF.getInstance().mWD_FEN_LOGIN;
        GWDCSTUserConnect connecte = GWDPBABF.vWD_Connecte.checkType(GWDCSTUserConnect.class);
        Demarrage.connecter(fenetre, "mariam", "2468");
        assertEquals(GWDFFEN_MENU_PAIEMENT$WDActiviteFenetre.class.getName(), ouverte());

        // A wrong old password gets a message and no window request.
        changerMdp("9999", "4812");
        assertEquals("Ancien mot de passe incorrect", message());
        assertNull(ouverte());

        // With the right old password the change goes through and a login with the new password
        // opens the menu again.
        changerMdp("2468", "4812");
        // the change is confirmed, then the new password logs in (4812's encrypted form holds ";")
        assertEquals(GWDFFEN_MENU_PAIEMENT$WDActiviteFenetre.class.getName(), ouverte());
        assertEquals("4812", connecte.mWD_sMdp.getString());
        assertEquals("mariam", login.mWD_SAI_LOGIN.getString());
        // Changing back to 2468 also succeeds and logs in again with that password.
        changerMdp("4812", "2468");
        assertEquals(GWDFFEN_MENU_PAIEMENT$WDActiviteFenetre.class.getName(), ouverte());
        assertEquals("2468", connecte.mWD_sMdp.getString());

        // BTN_Lien moves the window to the forgotten-password pane.
        cliquer("BTN_Lien");
        saisir("SAI_IDENTIFIANT", "personne");
        cliquer("BTN_VALIDER");
        // An unknown identifier gives a two-line message joined by CRLF.
        assertEquals("Identifiant inconnu\r\nAucun compte pour personne", message());
        saisir("SAI_IDENTIFIANT", "corp");
        cliquer("BTN_VALIDER");
        assertTrue(message().startsWith("Un mot de passe par defaut vous sera transmis par SMS"));
        // A known identifier clears the field and finishes the login window.
        assertEquals("", login.mWD_SAI_IDENTIFIANT.getString());
        assertTrue(fenetre.isFinishing());
    }

    @Test
    public void aPasswordChangeRefusedWithStatus3ClosesTheWindowWithoutLoggingIn() {
        fenetre = Demarrage.lancer();
        GWDFFEN_LOGIN login = GWDPBABF.getInstance().mWD_FEN_LOGIN;
        Demarrage.connecter(fenetre, "mariam", "2468");
        // Uses up the start request left by the login.
        ouverte();
        // the server no longer knows the connected user: it answers status 3
        GWDPBABF.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sRacine.setValeur("personne");
        changerMdp("2468", "4812");
        assertEquals("Utilisateur inconnu", message());
        // On status 3 the password field keeps the old value and the window finishes without a new
        // login.
        assertEquals("2468", login.mWD_SAI_MDP.getString());
        assertTrue(fenetre.isFinishing());
    }
}
