/*
 * Registers a small window object under FEN_TEST and checks which names ExistenceChecker.exists
 * accepts.
 */
package fr.pcsoft.wdjava.support;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDChaineA;

import org.junit.Test;

public class ExistenceCheckerTest {
    public static class Fenetre {
        public WDChaineA mWD_SAI_LOGIN = new WDChaineA();

        public void fWD_valider() {
        }
    }

    @Test
    public void elementsOfTheRegisteredWindows() {
        WDCallback.enregistrer("FEN_TEST", new Fenetre());
        assertTrue(ExistenceChecker.exists("FEN_TEST").getBoolean());
        // Member names match regardless of case and without their mWD_ or fWD_ prefixes: the field
        // mWD_SAI_LOGIN answers to sai_login, and the method fWD_valider answers to valider.
        assertTrue(ExistenceChecker.exists("fen_test.sai_login").getBoolean());
        assertTrue(ExistenceChecker.exists("FEN_TEST.valider").getBoolean());
        assertFalse(ExistenceChecker.exists("FEN_TEST.BTN_ABSENT").getBoolean());
        assertFalse(ExistenceChecker.exists("FEN_INCONNUE").getBoolean());
        // An unknown member or window gives false, but an empty name throws.
        assertThrows(WDErreurNonFatale.class, () -> ExistenceChecker.exists(""));
    }
}
