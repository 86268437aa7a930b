package com.evnenor.babf.wdgen;

import static com.evnenor.babf.Demarrage.vue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.evnenor.babf.Demarrage;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.support.BufferCalls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanceurTest {
    @Test
    public void theLauncherRunsTheProjectsStartAndShowsFenLogin() {
        Activity fenetre = Demarrage.lancer();
        assertTrue(fenetre instanceof GWDFFEN_LOGIN$WDActiviteFenetre);
        assertSame(GWDPBABF.getInstance().mWD_FEN_LOGIN, WDProjet.getInstance().getFenetreCourante());
        assertEquals("::", GWDPBABF.vWD_gsSEp.getString());
        assertEquals("BF134", GWDPBABF.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_gCIB.getString());
        // the key buffer is the install's own, not one written in the code
        assertNotEquals(BufferCalls.transform(0, new WDChaineA("CHANGE_ME")).getString(), GWDPBABF.vWD_gbufCle.getString());
        // declarerGlobale put the window on its pane 1: the login fields show, the other panes' do not
        assertTrue(vue(fenetre, "SAI_LOGIN") instanceof EditText && vue(fenetre, "SAI_LOGIN").isShown());
        assertTrue(vue(fenetre, "BTN_Se_connecter").isShown());
        assertFalse(vue(fenetre, "SAI_IDENTIFIANT").isShown());

        // closing the last window ends the application
        fenetre.finish();
        Demarrage.controleur.pause().stop().destroy();
        assertNull(WDProjet.getInstance());
    }
}
