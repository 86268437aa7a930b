package com.evnenor.babf.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.evnenor.babf.Demarrage;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.net.http.HttpRequestSender;
import fr.pcsoft.wdjava.net.http.WDVariableHTTP;
import fr.pcsoft.wdjava.support.p;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class COL_E_FACTURETest {
    private static GWDCSTJson dead(String requete) {
        GWDCPCOL_E_FACTURE.fWD_DEAD(new WDChaineA(requete));
        return GWDPBABF.vWD_JsonRes.checkType(GWDCSTJson.class);
    }

    @Test
    public void deadFillsJsonResTheBillsTheJournalAndOneasCombos() throws Exception {
        Demarrage.lancer();
        WDVariableHTTP http = new WDVariableHTTP(); // logged in with the server's LOGIN answer
        http.setProp(EWDPropriete.PROP_URL, GWDCPProc_SRV.vWD_gsServeur.getString() + "/LOGIN");
        http.setProp(EWDPropriete.PROP_CONTENU, "awa;;1234");
        HttpRequestSender.send(http);
        GWDCSTUserConnect u = GWDPBABF.vWD_Connecte.checkType(GWDCSTUserConnect.class);
        u.depuisJSON(new JSONObject(new JSONObject(http.getProp(EWDPropriete.PROP_CONTENU).getString()).getString("_description")));
        String s = u.mWD_idsession.getString();

        GWDCSTJson res = dead(s + "::INDICE::awa::BF134");
        assertEquals(1, res.mWD__code.getInt());
        assertEquals("0101234567;;1;;ONEA|0107654321;;1;;ONEA|0123456789;;1;;SONABEL", res.mWD__msg.getString());

        dead(s + "::FACTURE::ONEA::0101234567");
        GWDCSTJSON_GETBILL onea = GWDCPCOL_E_FACTURE.vWD_Reponses_onea.checkType(GWDCSTJSON_GETBILL.class);
        assertEquals("Awa Ouedraogo 2", onea.mWD__nom_abonne + " " + onea.mWD__listeSTFacturesOnea.getProp(EWDPropriete.PROP_OCCURRENCE));
        GWDCST_listeSTFacturesOnea f = onea.mWD__listeSTFacturesOnea.get(2).checkType(GWDCST_listeSTFacturesOnea.class);
        assertEquals("ON-0002 F2402-5567 9800", f.mWD__id + " " + f.mWD__numero_piece + " " + f.mWD__montant_du);

        dead(s + "::FACTURE::SONABEL::0123456789");
        GWDCSTJSON_SONABEL sonabel = GWDCPCOL_E_FACTURE.vWD_Reponses_Sonabel.checkType(GWDCSTJSON_SONABEL.class);
        assertEquals("Awa Ouedraogo", sonabel.mWD__nom_client.getString());
        WDObjet fs = sonabel.mWD__listeSTFacturesSonabel.get(1);
        assertEquals("SB-0001 18000", fs.get("_id") + " " + fs.get("_montant_facture"));

        // refused: an unknown subscriber, an unknown session
        assertEquals("0 Abonne 0000000000 inconnu chez SONABEL", dead(s + "::FACTURE::SONABEL::0000000000").mWD__code + " " + res.mWD__msg);
        assertEquals("0 Session expiree, reconnectez-vous", dead("S0::INDICE::awa::BF134").mWD__code + " " + res.mWD__msg);

        // the journal, newest first, one row of ZR_FACTURES' attributes each; an empty page answers false
        assertTrue(GWDCPCOL_E_FACTURE.fWD_journalisation(new WDEntier4(10), new WDEntier4(0)).getBoolean());
        assertEquals("1\tP000002\t20240105\t171240\t20500\t300\t0\t20800\t0123456789\t2\tSONABEL\tSONABEL\t600\tSB-0000\t20500",
                GWDCPCOL_E_FACTURE.vWD_tabJournal.get(1).getString());
        assertFalse(GWDCPCOL_E_FACTURE.fWD_journalisation(new WDEntier4(10), new WDEntier4(1)).getBoolean());

        // FEN_ONEA's start fills its combos: the user's ONEA subscriptions, the accounts with their stored rows
        p.a(GWDPBABF.getInstance().mWD_FEN_ONEA, new WDObjet[] {new WDChaineA("ONEA"), new WDEntier4(1)});
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Demarrage.suivante();
        GWDFFEN_ONEA fen = GWDPBABF.getInstance().mWD_FEN_ONEA;
        assertEquals("2 0101234567", fen.mWD_COMBO_ONEA.getProp(EWDPropriete.PROP_OCCURRENCE) + " " + fen.mWD_COMBO_ONEA.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
        assertEquals("2 00112233445;250000;Compte courant;AG01", fen.mWD_COMBO_Compte.getProp(EWDPropriete.PROP_OCCURRENCE) + " "
                + fen.mWD_COMBO_Compte.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
    }
}
