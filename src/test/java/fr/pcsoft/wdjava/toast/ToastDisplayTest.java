/*
 * Checks that running a ToastDisplay shows a toast with the text, duration and placement it was
 * given, with HTML markup reduced to plain text.
 */
package fr.pcsoft.wdjava.toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.view.Gravity;
import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.ApplicationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastDisplayTest {
    @Test
    public void aToastIsShownWhereAndAsLongAsAsked() {
        // Set first, so the display has the application's context to build the toast from.
        ApplicationManager.getInstance().context = RuntimeEnvironment.getApplication();
        // The arguments 1, 0, 2 give a long toast at the top right; below, the arguments 0, 1, 1
        // give a short toast in the centre.
        new ToastDisplay("Paiement effectué", 1, 0, 2).run();
        Toast t = ShadowToast.getLatestToast();
        assertEquals("Paiement effectué", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, t.getDuration());
        assertEquals(Gravity.TOP | Gravity.RIGHT, t.getGravity());
        new ToastDisplay("<b>Solde</b> insuffisant", 0, 1, 1).run();
        assertEquals("Solde insuffisant", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
    }
}
