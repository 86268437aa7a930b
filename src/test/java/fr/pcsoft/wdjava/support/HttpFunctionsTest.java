/*
 * Sends HTTP requests with HttpFunctions.send after starting ServeurBanque and creating a project.
 * It checks the status code and body of a successful exchange and the errors raised in the other
 * cases.
 */
package fr.pcsoft.wdjava.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.net.http.WDVariableHTTP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import serveur.ServeurBanque;

@RunWith(RobolectricTestRunner.class)
public class HttpFunctionsTest {
    @Test
    public void sendGoesToTheStandInForTheDeclaredHostsAndReportsFailures() throws Exception {
        ServeurBanque.demarrer();
        new WDProjet() {
        };
        WDVariableHTTP requete = new WDVariableHTTP();
        requete.setProp(EWDPropriete.PROP_URL, "http://203.0.113.10:8181/WBS_PUSH_WEB/awws/LOGIN");
        requete.setProp(EWDPropriete.PROP_CONTENU, "awa;;1234");
        HttpFunctions.send(requete);
        assertEquals(200, requete.getProp(EWDPropriete.PROP_CODEETAT).getInt());
        // PROP_CONTENU held the request body before the call and is read back as a JSON response
        // whose _status is 1.
        assertTrue(requete.getProp(EWDPropriete.PROP_CONTENU).getString().startsWith("{\"_status\":1,"));

        WDVariableHTTP ferme = new WDVariableHTTP();
        ferme.setProp(EWDPropriete.PROP_URL, "http://127.0.0.1:1/LOGIN");
        // A port with nothing listening throws, and so does passing a plain string instead of a
        // WDVariableHTTP.
        assertThrows(WDException.class, () -> HttpFunctions.send(ferme));
        assertThrows(WDException.class, () -> HttpFunctions.send(new WDChaineA("http://efacture.example/")));
    }
}
