package fr.pcsoft.wdjava.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.evnenor.babf.Demarrage;
import com.evnenor.babf.wdgen.GWDPBABF;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class pTest {
    @Test
    public void windowsOpenedTitledAndClosed() {
        Activity login = Demarrage.lancer();
        p.a("Paiement Facture");
        assertEquals("Paiement Facture", login.getTitle().toString());
        p.b("Connexion en cours...");
        assertEquals("Connexion en cours...", ShadowToast.getTextOfLatestToast());
        p.a(GWDPBABF.getInstance().mWD_FEN_DEVISE, new WDObjet[]{new WDChaineA("XOF")});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.evnenor.babf.wdgen.GWDFFEN_DEVISE$WDActiviteFenetre",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        p.a(GWDPBABF.getInstance().mWD_FEN_LOGIN);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login.isFinishing());
    }
}
