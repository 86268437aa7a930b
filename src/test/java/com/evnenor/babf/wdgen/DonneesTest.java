/*
 * Robolectric tests of the data files created at startup. One checks the columns and row order
 * that REQ_MSG returns, and that DataFiles.createMissing keeps rows already present. The other
 * puts a plain file where the database directory should be. It then checks that the failure is
 * shown in a dialog and recorded in DataFiles.lastError, that startup still reaches FEN_LOGIN, and
 * that REQ_MSG then throws.
 */
package com.evnenor.babf.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import com.evnenor.babf.Demarrage;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.support.DataFiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DonneesTest {
    /**
     * Written by the callback that repondre posts, and read by the test after Demarrage.lancer
     * returns.
     */
    private static String message;

    private static File base() {
        return RuntimeEnvironment.getApplication().getDatabasePath("base.db");
    }

    private static List<Object> references() {
        List<Object> refs = new ArrayList<>();
        // Keeps only the _reference column of each row, in the order REQ_MSG returns the rows.
        for (Map<String, Object> ligne : WDProjet.getInstance().getRequete("REQ_MSG").executer()) {
            refs.add(ligne.get("_reference"));
        }
        return refs;
    }

    @Test
    public void theStartCreatesTheDataFilesAndReqMsgReadsThemNewestFirst() {
        Demarrage.lancer();
        assertTrue(base().isFile());
        List<Map<String, Object>> lignes = WDProjet.getInstance().getRequete("REQ_MSG").executer();
        // Compares key order, so the row maps must keep the query's column order.
        assertEquals(List.of("_i", "_DateS", "_HeureS", "_Contenu", "_titre", "_reference"), new ArrayList<>(lignes.get(0).keySet()));
        assertEquals(2L, lignes.get(0).get("_i"));
        assertEquals(List.of("MSG002", "MSG003", "MSG001", "MSG004"), references());

        // create-if-missing keeps the existing data
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(base().getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            db.execSQL("INSERT INTO _Message VALUES (?, ?, ?, ?, ?, ?)", new Object[]{5, "20260212", "141501", "Test", "T", "MSG005"});
        }
        DataFiles.createMissing(new WDChaineA("*"));
        // The inserted MSG005 row must now come first, ahead of the four rows that were already
        // there.
        assertEquals(List.of("MSG005", "MSG002", "MSG003", "MSG001", "MSG004"), references());
        assertEquals("", DataFiles.lastError().getString());
    }

    /** Presses OK on the first dialog shown, noting its message. */
    private static void repondre(int essais) {
        // Posting lets the check run on the main looper while startup idles it; each miss posts
        // again with one fewer try, so repondre(100) looks up to 101 times.
        new Handler(Looper.getMainLooper()).post(() -> {
            AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
            if (d == null) {
                if (essais > 0) {
                    repondre(essais - 1);
                }
                return;
            }
            message = String.valueOf(Shadows.shadowOf(d).getMessage());
            d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        });
    }

    @Test
    public void aFailedCreationIsReportedAndTheQueryFails() throws IOException {
        // a file where the data files' directory should be
        File rep = base().getParentFile();
        // mkdirs makes sure the parent exists, so the FileOutputStream below can create the file.
        rep.getParentFile().mkdirs();
        rep.delete();
        new FileOutputStream(rep).close();
        // Posted before lancer, so the callback is already queued to answer the dialog that
        // startup shows.
        repondre(100);
        Demarrage.lancer();
        String erreur = DataFiles.lastError().getString();
        assertTrue(erreur, erreur.contains("base.db"));
        assertEquals("Erreur SQL Lite : " + erreur, message);
        assertSame(GWDPBABF.getInstance().mWD_FEN_LOGIN, WDProjet.getInstance().getFenetreCourante());
        try {
            // Once creation has failed, running REQ_MSG must throw a WDException.
            references();
            fail();
        } catch (WDException e) {
            assertEquals("Fichier de données inexistant : _Message", DataFiles.lastError().getString());
        }
    }
}
