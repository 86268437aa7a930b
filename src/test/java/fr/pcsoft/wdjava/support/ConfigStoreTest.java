/*
 * Saves and reads named values through ConfigStore once the application context is set; the
 * @Before method sets it before every test.
 */
package fr.pcsoft.wdjava.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.application.ApplicationManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigStoreTest {
    @Before
    public void contexte() {
        ApplicationManager.getInstance().context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void parameterSavedThenLoaded() {
        assertEquals("defaut", ConfigStore.getValue("SERIAL", "defaut").getString());
        ConfigStore.setValue("SERIAL", "ABC\0reste");
        // The stored text stops at the first NUL character, so only ABC comes back.
        assertEquals("ABC", ConfigStore.getValue("SERIAL", "").getString());
        assertTrue(ConfigStore.hasValue("SERIAL").getBoolean());
        // An empty name is not stored, so reading it returns the default given.
        ConfigStore.setValue("", "ignoré");
        assertEquals("d", ConfigStore.getValue("", "d").getString());
    }
}
