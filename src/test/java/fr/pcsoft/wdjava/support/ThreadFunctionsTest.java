/*
 * Launches a named thread running a registered procedure, checks its state while it runs, and
 * checks it again after it ends through a listener attached by name. The two latches set the
 * order: depart holds the procedure until the test has made its checks, and termine lets the test
 * wait for the end callback.
 */
package fr.pcsoft.wdjava.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ThreadFunctionsTest {
    public static final CountDownLatch depart = new CountDownLatch(1);
    public static final CountDownLatch termine = new CountDownLatch(1);
    public static volatile String recu = "";
    public static volatile String ecoute = "";

    public static class Collection {
        public static void fWD_travail(WDObjet parametre) throws InterruptedException {
            // The wait lasts at most 5 seconds, so the thread still ends if the test never
            // releases it.
            depart.await(5, TimeUnit.SECONDS);
            recu = parametre.getString();
        }

        public static void fWD_termine(WDObjet nomThread) {
            ecoute = nomThread.getString();
            termine.countDown();
        }
    }

    @Test
    public void threadStateIsMinusOneOnceTheProcedureHasEnded() throws Exception {
        WDCallback.enregistrer("COL_TEST", new Collection());
        ThreadFunctions.launch("T1", 0, new WDChaineA("COL_TEST.travail"), new WDObjet[]{new WDChaineA("requete")});
        assertTrue(ThreadFunctions.getJobId("T1").getInt() > 0);
        // A second launch under a name that is still in use throws.
        assertThrows(WDException.class, () -> ThreadFunctions.launch("T1", 0, new WDChaineA("COL_TEST.travail")));
        assertTrue(ThreadFunctions.attachListener("T1", new WDChaineA("COL_TEST.termine")).getBoolean());
        depart.countDown();
        assertTrue(termine.await(5, TimeUnit.SECONDS));
        // Once the procedure has ended, the job id is -1, the same as for a name that was never
        // launched.
        assertEquals(-1, ThreadFunctions.getJobId("T1").getInt());
        assertEquals("requete", recu);
        assertEquals("T1", ecoute);
        assertEquals(-1, ThreadFunctions.getJobId("inconnu").getInt());
    }
}
