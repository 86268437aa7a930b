/*
 * Starts the app and checks that validateChamp, run inside an event of the FEN_LOGIN window, gives
 * focus to the named control without showing any toast.
 */
package fr.pcsoft.wdjava.support;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.evnenor.babf.Demarrage;
import com.evnenor.babf.wdgen.GWDPBABF;

import fr.pcsoft.wdjava.core.types.WDChaineA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChampBaseTest {
    @Test
    public void validateChampEndsTheEventAndGivesItsControlTheFocus() {
        Activity fenetre = Demarrage.lancer();
        // Two controls are checked in turn, so focus has to move from one to the other.
        for (String nom : new String[] {"SAI_MDP", "SAI_LOGIN"}) {
            GWDPBABF.getInstance().mWD_FEN_LOGIN.executerEvenement("Test", () -> ChampBase.validateChamp(new WDChaineA(nom)));
            // Idling the main looper runs whatever the call posted before focus is checked.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertTrue(nom, Demarrage.vue(fenetre, nom).isFocused());
        }
        assertNull(ShadowToast.getLatestToast());
    }
}
