/*
 * Saves, reloads and removes a key through the persistence store, and checks that the value lands
 * in the SharedPreferences file named after the project.
 */
package fr.pcsoft.wdjava.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import fr.pcsoft.wdjava.core.application.ApplicationManager;
import fr.pcsoft.wdjava.core.application.WDProjet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesPersistenceTest {
    @Test
    public void aKeyIsSavedReloadedAndRemoved() {
        Context app = RuntimeEnvironment.getApplication();
        ApplicationManager.getInstance().context = app;
        // The instance is never kept: the test relies on creating it alone to make its getNomAPK
        // value, BABF, the name of the preferences file checked below.
        new WDProjet() {
            @Override
            public String getNomAPK() {
                return "BABF";
            }
        };
        PersistenceStore store = AbstractPersistence.create(this);
        store.saveByKey("Paramètres/Langue", "FR");
        // kept in the project's SharedPreferences, read back whatever the case and accents of the key
        assertEquals("FR", AbstractPersistence.create(this).loadByKey("PARAMETRES/langue"));
        assertTrue(app.getSharedPreferences("BABF", Context.MODE_PRIVATE).getAll().containsValue("FR"));
        // remove returns true for a key that exists and false once it is gone, and loading a
        // removed key gives null.
        assertTrue(store.remove("Paramètres/Langue"));
        assertNull(store.loadByKey("Paramètres/Langue"));
        assertFalse(store.remove("Paramètres/Langue"));
    }
}
