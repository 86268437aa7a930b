/*
 * Starts the app, then checks two things in the GWDCPProc_SRV procedures: the message that error
 * code 1 maps to, and what fWD_http_execute leaves in the shared result structure when the server
 * cannot be reached.
 */
package com.evnenor.babf.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.evnenor.babf.Demarrage;

import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProcSRVTest {
    @Test
    public void anErrorCodeReadsAsItsMessageAndNoServerGivesARefusal() {
        Demarrage.lancer();
        assertEquals("Login ou mot de passe incorrect", GWDCPProc_SRV.fWD_erreurRenvoie(new WDEntier4(1)).getString());

        // no server there: a refusal with the connection's message replaces the last answer
        GWDCST_Res res = GWDCPProc_SRV.vWD_gtabResultat.checkType(GWDCST_Res.class);
        // Status and description are set to a success-like answer first, so the assertions below
        // show that the failed call overwrites them instead of leaving them as they were.
        res.mWD__status.setValeur(1);
        res.mWD__description.setValeur("Mot de passe modifie");
        GWDCPProc_SRV.vWD_gsServeur.setValeur("http://127.0.0.1:1");
        GWDCPProc_SRV.fWD_http_execute(new WDChaineA("LOGIN"), new WDChaineA("issa;;9999"));
        assertEquals(0, res.mWD__status.getInt());
        assertEquals("", res.mWD__description.getString());
        assertFalse(res.mWD__lib_err.getString().isEmpty());
    }
}
