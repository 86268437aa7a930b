/*
 * Exercises runtime utility functions: calling a procedure by its name, running a code of a
 * control, a pause that keeps the main looper working, the size of values, resetting a variable
 * and reading the last error. The static trace records the order of the calls, so the first test
 * expects the procedure to run before the button's click.
 */
package fr.pcsoft.wdjava.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WDUtilityFunctionsTest {
    static final StringBuilder trace = new StringBuilder();

    public static class Fenetre {
        /**
         * The call by name "FEN_TEST.JournalZR" in the test reaches this method, and the 3 it
         * returns is what that call gives back.
         */
        public static WDObjet fWD_JournalZR() {
            trace.append("journal ");
            return new WDEntier4(3);
        }
    }

    static class Bouton extends WDBouton {
        Bouton() {
            super(null, "BTN_OK", 0, 0, 10, 10, "OK");
        }

        @Override
        public void clic() {
            trace.append("clic ");
        }
    }

    @Test
    public void procedureByNameAndProcessOfAControl() {
        WDCallback.enregistrer("FEN_TEST", new Fenetre());
        assertEquals(3, ProcedureCalls.call(new WDChaineA("FEN_TEST.JournalZR")).getInt());
        // Code 18 ends in the button's clic(), which is why clic() is overridden to write to the
        // trace.
        WDUtilityFunctions.invokeObjectCode(new Bouton(), 18);
        assertEquals("journal clic ", trace.toString());
    }

    @Test
    public void theMultitaskWaitLetsTheUiLooperRun() {
        boolean[] fait = {false};
        new Handler(Looper.getMainLooper()).post(() -> fait[0] = true);
        long debut = System.currentTimeMillis();
        // Even with -5, the call lasts at least 50 ms and runs the message posted above before it
        // returns, as the two assertions require.
        WDUtilityFunctions.pause(new WDEntier4(-5));
        assertTrue(fait[0]);
        assertTrue(System.currentTimeMillis() - debut >= 50);
    }

    @Test
    public void sizesResetAndErrorInfo() {
        WDTableauSimple t = new WDTableauSimple(1, new int[]{4});
        assertEquals(4, WDUtilityFunctions.getTypeSize(t).getInt());
        assertEquals(4, WDUtilityFunctions.getTypeSize(new WDEntier4(9)).getInt());
        WDObjet nb = new WDEntier4(7);
        WDUtilityFunctions.resetVariable(nb);
        assertEquals(0, nb.getInt());
        try {
            echouer();
        } catch (WDException e) {
            // Code 19 gives a longer text that includes the message, while code 2 gives the
            // message alone.
            assertTrue(WDUtilityFunctions.getLastExceptionInfo(19).getString().contains("Solde insuffisant"));
            assertEquals("Solde insuffisant", WDUtilityFunctions.getLastExceptionInfo(2).getString());
        }
    }

    private static void echouer() {
        throw new WDException("Solde insuffisant");
    }
}
