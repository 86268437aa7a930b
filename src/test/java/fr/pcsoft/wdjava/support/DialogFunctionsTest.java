package fr.pcsoft.wdjava.support;

import static org.junit.Assert.assertEquals;

import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.ApplicationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DialogFunctionsTest {
    @Test
    public void aToastShowsTheMessage() {
        ApplicationManager.getInstance().context = RuntimeEnvironment.getApplication();
        DialogFunctions.showMessage("Montant incorrect", 1, 1, 1);
        assertEquals("Montant incorrect", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        DialogFunctions.showMessage("Veuillez patientez SVP");
        assertEquals("Veuillez patientez SVP", ShadowToast.getTextOfLatestToast());
    }
}
