/*
 * Starts the app, moves and resizes the SAI_LOGIN control with ControlHelper, then puts it back.
 * After each step it reads the FrameLayout margins and size of the view tagged with that name.
 */
package fr.pcsoft.wdjava.support;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.evnenor.babf.Demarrage;

import fr.pcsoft.wdjava.core.types.WDChaineA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ControlHelperTest {
    @Test
    public void aControlIsMovedThenPutBackInItsInitialPlace() {
        Activity fenetre = Demarrage.lancer();
        // Positions and sizes are given in dp and checked in pixels: each is multiplied by the
        // screen density and rounded, so 100 becomes Math.round(100 * d).
        float d = fenetre.getResources().getDisplayMetrics().density;
        ControlHelper.setBounds(new WDChaineA("SAI_LOGIN"), 10, 20, 100, -1);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) fenetre.getWindow().getDecorView().findViewWithTag("SAI_LOGIN").getLayoutParams();
        assertEquals(Math.round(20 * d), p.topMargin);
        assertEquals(Math.round(100 * d), p.width);
        // The height passed was -1, and the control ends up 44 dp tall.
        assertEquals(Math.round(44 * d), p.height);
        ControlHelper.resetBounds(new WDChaineA("SAI_LOGIN"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        p = (FrameLayout.LayoutParams) fenetre.getWindow().getDecorView().findViewWithTag("SAI_LOGIN").getLayoutParams();
        assertEquals(Math.round(128 * d), p.topMargin);
        assertEquals(Math.round(252 * d), p.width);
    }
}
