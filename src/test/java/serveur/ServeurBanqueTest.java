package serveur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.net.http.HttpRequestSender;
import fr.pcsoft.wdjava.net.http.WDVariableHTTP;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServeurBanqueTest {
    @BeforeClass
    public static void demarrer() throws Exception {
        ServeurBanque.demarrer();
    }

    private static JSONObject envoyer(String appel, String corps) throws Exception {
        WDVariableHTTP requete = new WDVariableHTTP();
        requete.setProp(EWDPropriete.PROP_URL, "https://efacture.example/WBS_EFACTURE_BABF_WEB/" + appel);
        requete.setProp(EWDPropriete.PROP_CONTENU, corps);
        HttpRequestSender.send(requete);
        assertEquals(200, requete.getProp(EWDPropriete.PROP_CODEETAT).getInt());
        return new JSONObject(requete.getProp(EWDPropriete.PROP_CONTENU).getString());
    }

    /** As the app's e.a(x, "", 0, true) gives a password. */
    private static String crypte(String mdp) throws Exception {
        byte[] cle = java.security.MessageDigest.getInstance("SHA-256").digest(new byte[0]);
        javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(cle, 0, 16, "AES"),
                new javax.crypto.spec.IvParameterSpec(cle, 16, 16));
        return new String(c.doFinal(mdp.getBytes("UTF-8")), "ISO-8859-1");
    }

    private static String session(String login, String mdp) throws Exception {
        JSONObject res = envoyer("LOGIN", login + ";;" + mdp);
        assertEquals(1, res.getInt("_status"));
        return new JSONObject(res.getString("_description")).getString("idsession");
    }

    @Test
    public void loginChecksThePasswordAndPassChangesIt() throws Exception {
        JSONObject ok = envoyer("LOGIN", "awa;;1234");
        JSONObject profil = new JSONObject(ok.getString("_description"));
        assertEquals("PARTICULIER", profil.getString("sType"));
        assertEquals("ONEA|SONABEL", profil.getString("sFacturier"));
        assertEquals(3, profil.getString("sListeIndice").split("\\|").length);
        JSONObject refus = envoyer("LOGIN", "awa;;0000");
        assertEquals(0, refus.getInt("_status"));
        assertEquals(1, refus.getInt("_erreur"));
        assertEquals("Login ou mot de passe incorrect", refus.getString("_lib_err"));

        assertEquals(0, envoyer("PASS", crypte("0000") + ";;" + crypte("9999") + ";;corp;;25300000").getInt("_status"));
        assertEquals(1, envoyer("PASS", crypte("5678") + ";;" + crypte("9999") + ";;corp;;25300000").getInt("_status"));
        assertEquals(0, envoyer("LOGIN", "corp;;5678").getInt("_status"));
        assertEquals(1, envoyer("LOGIN", "corp;;9999").getInt("_status"));
        assertEquals(3, envoyer("PASS", crypte("1") + ";;" + crypte("2222") + ";;personne;;0").getInt("_status"));
    }

    @Test
    public void paymentLowersTheBalanceAndMarksTheBillsPaid() throws Exception {
        String s = session("mariam", "2468");
        JSONObject impayes = envoyer("efacture", s + "::FACTURE::ONEA::0105550002");
        JSONArray factures = impayes.getJSONArray("_listeSTFacturesOnea");
        assertEquals("Mariam Sawadogo", impayes.getString("_nom_abonne"));
        assertEquals(2, factures.length());
        assertEquals("7200", factures.getJSONObject(0).getString("_montant_du"));
        String paiement = "2468;;4|" + s + "::1;;00556677890;;mariam;;;;CL0102::0105550002::ONEA::600::TOTAL::%s::22678990011::%d::%d::0::300::BF134::";

        JSONObject zero = envoyer("efacture", String.format(paiement, "ON-0005", 0, 0));
        assertEquals(0, zero.getInt("_code"));
        assertEquals("Montant incorrect", zero.getString("_msg"));
        JSONObject paye = envoyer("efacture", String.format(paiement, "ON-0005", 7500, 7500));
        assertEquals(1, paye.getInt("_code"));
        assertEquals(1, envoyer("efacture", s + "::FACTURE::ONEA::0105550002").getJSONArray("_listeSTFacturesOnea").length());
        assertTrue(envoyer("efacture", s + "::COMPTE::mariam").getString("_msg").startsWith("00556677890;292500;"));
        JSONObject journal = envoyer("efacture", s + "::JOURNAL::mariam::10::0").getJSONArray("_journal").getJSONObject(0);
        assertEquals(paye.getString("_msg"), journal.getString("_ref_paie"));
        assertEquals("7200", journal.getString("_montant_regle"));
        assertEquals("2", journal.getString("_type_paiement"));
        assertEquals(0, envoyer("efacture", String.format(paiement, "ON-0005", 7500, 7500)).getInt("_code"));

        String membre = session("issa", "4321");
        JSONObject solde = envoyer("efacture", "4321;;4|" + membre
                + "::1;;00556677889;;issa;;AG02;;CL0101::0105550001::ONEA::600::TOTAL::ON-0004::22676554433::15300::15300::0::300::BF134::");
        assertEquals("Solde insuffisant", solde.getString("_msg"));
        assertEquals("Faso Distribution SA", envoyer("efacture", membre + "corp").getString("_msg"));
    }

    @Test
    public void refusedRequestsCarryTheirMessage() throws Exception {
        String s = session("awa", "1234");
        JSONObject inconnu = envoyer("efacture", s + "::FACTURE::SONABEL::0999999999");
        assertEquals(0, inconnu.getInt("_code"));
        assertEquals("Abonne 0999999999 inconnu chez SONABEL", inconnu.getString("_msg"));
        assertEquals(0, inconnu.getJSONArray("_listeSTFacturesSonabel").length());
        assertEquals(2, envoyer("efacture", s + "::FACTURE::SONABEL::0123456789").getJSONArray("_listeSTFacturesSonabel").length());
        assertEquals("Session expiree, reconnectez-vous", envoyer("efacture", "S000000::INDICE::awa::BF134").getString("_msg"));
        JSONObject commande = envoyer("VIREMENT", "awa;;1234");
        assertEquals(0, commande.getInt("_status"));
        assertEquals(4, commande.getInt("_erreur"));
        assertEquals(2, envoyer("SYSINITPWD", "personne").getInt("_erreur"));

        String appareil = envoyer("VINITDEVICE", "awa;;1234;;SIM1;;Pixel").getString("_description");
        String[] tables = appareil.split(";;");
        assertEquals(5, tables.length);
        assertEquals(12, tables[0].length());
        assertEquals(6, tables[1].chars().distinct().count());
        assertEquals(10, tables[3].chars().distinct().count());
        assertEquals(appareil, envoyer("VINITDEVICE", "awa;;1234;;SIM1;;Pixel").getString("_description"));
        assertNotEquals(appareil, envoyer("VINITDEVICE", "awa;;1234;;SIM2;;Pixel").getString("_description"));
    }
}
