/*
 * Checks the device token code. After the device is initialised, tokens made for numeric
 * challenges must pass the server's VTOKEN check, and a token with one digit altered must fail.
 * Bad challenges must put an error text in place of a token. The verifier helper posts the login,
 * password, SIM identifier, device info, challenge and token joined by ";;" and reads _status from
 * the JSON answer. A second test checks that encryption gives the same output for the same inputs,
 * changes with either input, and contains only digits.
 */
package com.evnenor.babf.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.evnenor.babf.Demarrage;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.net.http.HttpRequestSender;
import fr.pcsoft.wdjava.net.http.WDVariableHTTP;
import fr.pcsoft.wdjava.support.ConfigStore;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JetonTest {
    /** The stand-in's check of a token (VTOKEN), for the device COL_SIM describes. */
    private static int verifier(String challenge, String jeton) throws Exception {
        WDVariableHTTP requete = new WDVariableHTTP();
        requete.setProp(EWDPropriete.PROP_URL, System.getProperty("babf.serveur") + "/VTOKEN");
        // The login and password sent here match the values the test sets on the connected user.
        requete.setProp(EWDPropriete.PROP_CONTENU, "awa;;1234;;" + GWDCPCOL_SIM.getSimIdentifier() + ";;"
                + GWDCPCOL_SIM.getSimDeviceInfo() + ";;" + challenge + ";;" + jeton);
        HttpRequestSender.send(requete);
        // After send, PROP_CONTENU on the same WDVariableHTTP holds the server's answer, which is
        // parsed as JSON.
        return new JSONObject(requete.getProp(EWDPropriete.PROP_CONTENU).getString()).getInt("_status");
    }

    @Test
    public void anInitialisedDeviceMakesTokensTheServerAcceptsAndRefusesBadChallenges() throws Exception {
        Demarrage.lancer();
        Context contexte = RuntimeEnvironment.getApplication();
        // The SIM serial is set on the shadow TelephonyManager before any token work, so COL_SIM
        // reads a known value.
        shadowOf((TelephonyManager) contexte.getSystemService(Context.TELEPHONY_SERVICE)).setSimSerialNumber("8922601");
        GWDCSTUserConnect connecte = GWDPBABF.vWD_Connecte.checkType(GWDCSTUserConnect.class);
        connecte.mWD_sLogin.setValeur("awa");
        connecte.mWD_sMdp.setValeur("1234");

        // nothing in the program calls COL_TOKEN: it is reached by name, as the project registered it
        WDCallback.create("COL_TOKEN.getInitDevice", 0).execute();
        // Initialisation stores INITDEVICE as "1", a 12-character serial and a 10-character saved
        // pair.
        assertEquals("1", ConfigStore.getValue("INITDEVICE", "").getString());
        assertEquals(12, GWDCPCOL_TOKEN.fWD_donneSerial().getString().length());
        assertEquals(10, GWDCPCOL_TOKEN.fWD_donneDecPairEnregistre().getString().length());

        // Each challenge is six digits whose sixth digit is in 1-5: 3, 1, 2 and 5.
        for (String challenge : new String[]{"371583", "456791", "194062", "247865"}) {
            GWDCPCOL_TOKEN.fWD_jetonGenere(new WDChaineA(challenge));
            String jeton = GWDPBABF.vWD_gP_token.getString();
            assertEquals(challenge, 1, verifier(challenge, jeton));
            // Swapping the token's second character between 1 and 2 keeps its length, and the
            // server must answer status 0.
            assertEquals(0, verifier(challenge, jeton.charAt(0) + (jeton.charAt(1) == '1' ? "2" : "1") + jeton.substring(2)));
        }
        // One notification per generated token: four challenges give four notifications.
        assertEquals(4, shadowOf((NotificationManager) contexte.getSystemService(Context.NOTIFICATION_SERVICE)).size());

        // 6th character out of 1-5, then digits the challenge's reading refuses
        for (String mauvais : new String[]{"123456", "12345A", "000001"}) {
            // A refused challenge writes the error text into gP_token instead of a token.
            GWDCPCOL_TOKEN.fWD_jetonGenere(new WDChaineA(mauvais));
            assertEquals("0-Erreur du challenge", GWDPBABF.vWD_gP_token.getString());
        }
    }

    @Test
    public void cryptingGivesTheSameOutputForTheSameInputAndAnotherForAnotherPassword() {
        Demarrage.lancer();
        // Encrypting the same password with the same key twice must give identical output.
        String crypte = GWDCPCOL_TOKEN.fWD__crypte(new WDChaineA("4471"), new WDChaineA("cle")).getString();
        assertEquals(crypte, GWDCPCOL_TOKEN.fWD__crypte(new WDChaineA("4471"), new WDChaineA("cle")).getString());
        assertNotEquals(crypte, GWDCPCOL_TOKEN.fWD__crypte(new WDChaineA("4471"), new WDChaineA("clef")).getString());
        assertNotEquals(crypte, GWDCPCOL_TOKEN.fWD__crypte(new WDChaineA("4472"), new WDChaineA("cle")).getString());
        // Removing every non-digit leaves the length unchanged, so the output is digits only.
        assertEquals(crypte.length(), crypte.replaceAll("[^0-9]", "").length());
    }
}
