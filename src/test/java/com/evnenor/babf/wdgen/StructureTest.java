package com.evnenor.babf.wdgen;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StructureTest {
    @Test
    public void aJsonAnswerFillsTheMembersItNamesAndTheStructureGoesBackToJson() throws Exception {
        GWDCST_Res res = new GWDCST_Res();
        res.mWD__description.setValeur("avant");
        res.depuisJSON(new JSONObject("{\"_status\":3,\"_lib_err\":\"Mot de passe erroné\",\"inconnu\":1}"));
        assertEquals(3, res.mWD__status.getInt());
        assertEquals("Mot de passe erroné", res.get("_lib_err").getString());
        assertEquals("avant", res.mWD__description.getString());

        GWDCST_Res copie = new GWDCST_Res();
        copie.setValeur(res);
        JSONObject json = copie.versJSON();
        assertEquals(3, json.getInt("_status"));
        assertEquals("Mot de passe erroné", json.getString("_lib_err"));
        assertEquals(4, json.length());
    }
}
