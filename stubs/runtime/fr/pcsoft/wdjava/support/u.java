// Stand-in for the maker's runtime: creates the data files when missing, and the last error on them.
package fr.pcsoft.wdjava.support;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;

import java.io.File;

public final class u {
    private static volatile String derniereErreur = "";

    private u() {
    }

    /** Creates the application's database ("*": all its files) where it is missing. */
    public static void b(WDObjet fichiers) {
        File base = ApplicationManager.getInstance().context.getDatabasePath("base.db");
        try {
            base.getParentFile().mkdirs();
            SQLiteDatabase.openOrCreateDatabase(base, null).close();
            derniereErreur = "";
        } catch (SQLiteException e) {
            derniereErreur = e.getMessage();
            throw new WDException(derniereErreur, e);
        }
    }

    public static WDObjet a() {
        return new WDChaineA(derniereErreur);
    }
}
