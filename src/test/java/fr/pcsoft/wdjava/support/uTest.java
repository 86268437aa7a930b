package fr.pcsoft.wdjava.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evnenor.babf.R;

import fr.pcsoft.wdjava.core.application.ApplicationManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class uTest {
    static class Projet extends WDProjet {
        Projet() {
            ajouterFichierAssocie("base.db", R.raw.base_2, "##BDD##/base.db");
        }
    }

    @Test
    public void dataFilesCreatedFromTheShippedBase() {
        Context ctx = RuntimeEnvironment.getApplication();
        ApplicationManager.getInstance().context = ctx;
        new Projet();
        u.b(new WDChaineA("*"));
        File base = ctx.getDatabasePath("base.db");
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(base.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT COUNT(*) FROM _Message", null)) {
            assertTrue(c.moveToFirst() && c.getInt(0) > 0);
        }
        assertEquals("", u.a().getString());
        assertTrue(base.delete() && base.mkdir());
        assertThrows(WDException.class, () -> u.b(new WDChaineA("*")));
        assertTrue(u.a().getString().length() > 0);
    }
}
