// Stand-in for the maker's runtime: creates the data files when missing (from the base the project ships), and the last error on them.
package fr.pcsoft.wdjava.support;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class u {
    private static final String BASE = "base.db";
    private static volatile String derniereErreur = "";

    private u() {
    }

    /** Creates the application's database ("*": all its files) where it is missing: a copy of the shipped base, else an empty one. */
    public static void b(WDObjet fichiers) {
        File base = ApplicationManager.getInstance().context.getDatabasePath(BASE);
        try {
            if (!base.exists()) {
                base.getParentFile().mkdirs();
                int id = WDProjet.getInstance() == null ? 0 : WDProjet.getInstance().getIdRessource(BASE);
                if (id != 0) {
                    try (InputStream in = ApplicationManager.getInstance().context.getResources().openRawResource(id);
                         OutputStream out = new FileOutputStream(base)) {
                        in.transferTo(out);
                    }
                }
            }
            SQLiteDatabase.openOrCreateDatabase(base, null).close();
            derniereErreur = "";
        } catch (SQLiteException | IOException e) {
            derniereErreur = String.valueOf(e.getMessage());
            throw new WDException(derniereErreur, e);
        }
    }

    public static WDObjet a() {
        return new WDChaineA(derniereErreur);
    }
}
