package com.evnenor.babf.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.evnenor.babf.Demarrage;

import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.support.e;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProcSRVTest {
    private static GWDCST_Res pass(String ancien, String nouveau) {
        GWDCPProc_SRV.fWD_http_execute(new WDChaineA("PASS"), e.a(new WDChaineA(ancien), "", 0, true).opPlus(";;")
                .opPlus(e.a(new WDChaineA(nouveau), "", 0, true)).opPlus(";;issa;;76554433"));
        return GWDCPProc_SRV.vWD_gtabResultat.checkType(GWDCST_Res.class);
    }

    @Test
    public void httpExecuteFillsTheServersAnswerOrARefusal() {
        Demarrage.lancer();
        GWDCST_Res res = pass("0000", "9999");
        assertEquals(0, res.mWD__status.getInt());
        assertEquals("Ancien mot de passe incorrect", res.mWD__lib_err.getString());
        assertEquals("Login ou mot de passe incorrect", GWDCPProc_SRV.fWD_erreurRenvoie(res.mWD__erreur).getString());
        res = pass("4321", "9999");
        assertEquals(1, res.mWD__status.getInt());
        assertEquals("Mot de passe modifie", res.mWD__description.getString());
        assertEquals("", res.mWD__lib_err.getString());

        // no server there: a refusal with the connection's message replaces the last answer
        GWDCPProc_SRV.vWD_gsServeur.setValeur("http://127.0.0.1:1");
        GWDCPProc_SRV.fWD_http_execute(new WDChaineA("LOGIN"), new WDChaineA("issa;;9999"));
        assertEquals(0, res.mWD__status.getInt());
        assertEquals("", res.mWD__description.getString());
        assertFalse(res.mWD__lib_err.getString().isEmpty());
    }
}
