// Stand-in for the maker's runtime: creates the data files when missing, and the last error on them.
package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.database.hf.WDHFManager;

public final class DataFiles {
    private DataFiles() {
    }

    /** Creates the data files ("*": all of them, the only call) where they are missing. */
    public static void createMissing(WDObjet fichiers) {
        WDHFManager.creerSiInexistant();
    }

    public static WDObjet lastError() {
        return new WDChaineA(WDHFManager.getDerniereErreur());
    }
}
