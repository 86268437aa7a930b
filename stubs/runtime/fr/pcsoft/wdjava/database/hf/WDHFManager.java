// Stand-in for the maker's runtime: the data files (SQLite bases shipped as resources), created where missing, queried, and the last error on them.
package fr.pcsoft.wdjava.database.hf;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.core.application.ApplicationManager;
import fr.pcsoft.wdjava.core.erreur.WDException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WDHFManager {
    /** The data files' directory in a destination. */
    private static final String REP_BDD = "##BDD##";
    private static final Map<String, Integer> bases = new LinkedHashMap<>();
    private static volatile String derniereErreur = "";

    private WDHFManager() {
    }

    /** A file shipped as the resource: kept when its destination is under ##BDD##, a base to copy there. */
    public static synchronized void declarerFichier(String destination, int idRessource) {
        if (destination.startsWith(REP_BDD)) {
            bases.put(destination, idRessource);
        }
    }

    private static File fichier(String destination) {
        File rep = ApplicationManager.getInstance().context.getDatabasePath(REP_BDD).getParentFile();
        return new File(rep, destination.substring(REP_BDD.length()));
    }

    /** Copies each shipped base that is missing and opens each; a failure becomes the last error and is raised. */
    public static synchronized void creerSiInexistant() {
        try {
            for (Map.Entry<String, Integer> e : bases.entrySet()) {
                File f = fichier(e.getKey());
                if (!f.exists()) {
                    copier(e.getValue(), f);
                }
                SQLiteDatabase.openDatabase(f.getPath(), null, SQLiteDatabase.OPEN_READWRITE).close();
            }
            derniereErreur = "";
        } catch (IOException | RuntimeException e) {
            throw erreur(e);
        }
    }

    private static void copier(int idRessource, File f) throws IOException {
        Context ctx = ApplicationManager.getInstance().context;
        f.getParentFile().mkdirs();
        File copie = new File(f.getPath() + ".tmp");
        try (InputStream in = ctx.getResources().openRawResource(idRessource); OutputStream out = new FileOutputStream(copie)) {
            in.transferTo(out);
        }
        if (!copie.renameTo(f)) {
            throw new IOException("Copie non renommée : " + copie);
        }
    }

    /** Runs the SQL on the base that holds the table: the rows in order, each column by name. */
    public static synchronized List<Map<String, Object>> executer(String table, String sql) {
        for (String destination : bases.keySet()) {
            File f = fichier(destination);
            if (!f.exists()) {
                continue;
            }
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(f.getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
                try (Cursor c = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table})) {
                    if (!c.moveToFirst()) {
                        continue;
                    }
                }
                List<Map<String, Object>> lignes = new ArrayList<>();
                try (Cursor c = db.rawQuery(sql, null)) {
                    while (c.moveToNext()) {
                        Map<String, Object> ligne = new LinkedHashMap<>();
                        for (int i = 0; i < c.getColumnCount(); i++) {
                            ligne.put(c.getColumnName(i), valeur(c, i));
                        }
                        lignes.add(ligne);
                    }
                }
                derniereErreur = "";
                return lignes;
            } catch (RuntimeException e) {
                throw erreur(e);
            }
        }
        throw erreur("Fichier de données inexistant : " + table, null);
    }

    private static Object valeur(Cursor c, int i) {
        switch (c.getType(i)) {
            case Cursor.FIELD_TYPE_INTEGER:
                return c.getLong(i);
            case Cursor.FIELD_TYPE_FLOAT:
                return c.getDouble(i);
            case Cursor.FIELD_TYPE_BLOB:
                return c.getBlob(i);
            case Cursor.FIELD_TYPE_NULL:
                return null;
            default:
                return c.getString(i);
        }
    }

    private static WDException erreur(Exception e) {
        return erreur(e.getMessage() == null ? e.toString() : e.getMessage(), e);
    }

    private static WDException erreur(String message, Throwable cause) {
        derniereErreur = message;
        return new WDException(message, cause);
    }

    public static String getDerniereErreur() {
        return derniereErreur;
    }
}
