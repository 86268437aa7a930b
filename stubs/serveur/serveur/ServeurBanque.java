// Stand-in for the bank's server: keeps users, accounts, bills and payments from banque.txt and computes each answer.
package serveur;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/*
 * Protocol. Every call is an HTTP POST to the base URL of the system property babf.serveur (default
 * http://127.0.0.1:8080; the runtime's HTTP layer also sends the declared hosts there, path kept),
 * with a UTF-8 text body; the answer is JSON (UTF-8) whose keys are the WL member names.
 * The last segment of the path names the call:
 * - "efacture": COL_E_FACTURE.DEAD(request), body = request; answer GWDCSTJson {"_code":1|0,"_msg"}, plus:
 *     session::INDICE::login::cib       _msg = subscriptions "number;;1;;biller|..."
 *     session + parent (no "::")         _msg = name of the corporate
 *     session::COMPTE::login             _msg = accounts "number;balance;label;branch|..."
 *     session::FACTURE::biller::number   unpaid bills: ONEA {_nom_abonne, _penalite, _categorie_abonne,
 *                                        _listeSTFacturesOnea:[GWDCST_listeSTFacturesOnea]}, SONABEL
 *                                        {_nom_client, _penalite, _listeSTFacturesSonabel:[...Sonabel]}
 *     session::JOURNAL::login::count::page  _journal:[{_ref_paie, _date_paiement, _heure_paiement,
 *                                        _montant_regle, _frais_com, _frais_timbre, _montant_debite,
 *                                        _numero_abn, _type_paiement, _facturier, _canal, _numero_facture,
 *                                        _montant_facture}] newest first, _msg = number of rows
 *     [token;;4|]session::1;;account;;login;;x;;index::a::b::600::TOTAL::bills::phone::amount::debited
 *         ::stamp::fees::cib::promo     payment of subscriber a at biller b: bills = ids joined
 *                                        by "|", token = the password typed
 *                                        in FEN_SAISI_MDP; the account is debited by amount, which must
 *                                        cover the bills; _msg = the payment's reference
 * - any other segment: Proc_SRV.http_execute(command = segment, data = body); answer GWDCST_Res
 *   {"_status":1 done|0 refused|3 refused, close, "_description", "_lib_err", "_erreur"}:
 *     LOGIN       login;;password            _description = JSON of the user (GWDCSTUserConnect names;
 *                                            sComptes = the accounts as COMPTE gives them)
 *     PASS        old;;new;;login;;contact   password changed (old and new as EncryptionFunctions.encrypt(x, "", 0, true) gives them)
 *     SYSINITPWD  login                      new password kept here as the SMS would carry it
 *     VINITDEVICE login;;password;;sim;;device  _description = serial;;hexPair;;hexImPair;;decPair;;decImPair
 *                 (digit tables: 6 distinct digits for the hexadecimal ones, the 10 digits for the others)
 *     VTOKEN      login;;password;;sim;;device;;challenge;;token  the token checked with COL_TOKEN's rules
 *                 against the device's tables (_status 1 accepted, 0 refused)
 *   _erreur: 0 none, 1 wrong password, 2 unknown user, 4 bad request.
 */
public final class ServeurBanque {
    public static final String PROPRIETE = "babf.serveur";
    private static ServeurBanque instance;

    private final Map<String, Utilisateur> utilisateurs = new LinkedHashMap<>();
    private final Map<String, Abonne> abonnes = new LinkedHashMap<>();
    private final Map<String, Facture> factures = new LinkedHashMap<>();
    private final List<String[]> paiements = new ArrayList<>();
    private final Map<String, String> sessions = new LinkedHashMap<>();
    private final Map<String, String> appareils = new LinkedHashMap<>();
    private final Random aleatoire = new Random();
    private final HttpServer serveur;

    private static final class Utilisateur {
        String login, mdp, type, nom, telephone, parent, facturiers, indice, contact;
        final List<String[]> comptes = new ArrayList<>();
        final List<String[]> abonnements = new ArrayList<>();
    }

    private static final class Abonne {
        String facturier, numero, nom, penalite, categorie;
    }

    private static final class Facture {
        String facturier, id, abonne;
        long montant;
        String[] champs;
        boolean payee;
    }

    /** Starts the stand-in once (port of babf.serveur, or a free one) and points babf.serveur at it; each later call gives it its data fresh from banque.txt. */
    public static synchronized ServeurBanque demarrer() throws IOException {
        if (instance == null) {
            instance = new ServeurBanque(URI.create(System.getProperty(PROPRIETE, "http://127.0.0.1:8080")).getPort());
            System.setProperty(PROPRIETE, instance.getAdresse());
        } else {
            instance.recharger();
        }
        return instance;
    }

    private ServeurBanque(int port) throws IOException {
        charger();
        HttpServer s;
        try {
            s = HttpServer.create(new InetSocketAddress("127.0.0.1", Math.max(port, 0)), 0);
        } catch (BindException e) {
            s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        }
        serveur = s;
        serveur.createContext("/", this::traiter);
        serveur.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "ServeurBanque");
            t.setDaemon(true);
            return t;
        }));
        serveur.start();
    }

    public String getAdresse() {
        return "http://127.0.0.1:" + serveur.getAddress().getPort();
    }

    private synchronized void recharger() throws IOException {
        utilisateurs.clear();
        abonnes.clear();
        factures.clear();
        paiements.clear();
        sessions.clear();
        appareils.clear();
        charger();
    }

    private void charger() throws IOException {
        InputStream in = ServeurBanque.class.getResourceAsStream("banque.txt");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String ligne; (ligne = r.readLine()) != null; ) {
                if (ligne.isEmpty() || ligne.startsWith("#")) {
                    continue;
                }
                String[] f = ligne.split("\\|", -1);
                switch (f[0]) {
                    case "UTILISATEUR":
                        Utilisateur u = new Utilisateur();
                        u.login = f[1];
                        u.mdp = f[2];
                        u.type = f[3];
                        u.nom = f[4];
                        u.telephone = f[5];
                        u.parent = f[6];
                        u.facturiers = f[7].replace(';', '|');
                        u.indice = f[8];
                        u.contact = f[9];
                        utilisateurs.put(u.login, u);
                        break;
                    case "COMPTE":
                        utilisateurs.get(f[1]).comptes.add(new String[]{f[2], f[3], f[4], f[5]});
                        break;
                    case "ABONNEMENT":
                        utilisateurs.get(f[1]).abonnements.add(new String[]{f[2], f[3]});
                        break;
                    case "ABONNE":
                        Abonne a = new Abonne();
                        a.facturier = f[1];
                        a.numero = f[2];
                        a.nom = f[3];
                        a.penalite = f[4];
                        a.categorie = f[5];
                        abonnes.put(a.facturier + ":" + a.numero, a);
                        break;
                    case "FACTURE":
                        Facture fa = new Facture();
                        fa.facturier = f[1];
                        fa.id = f[2];
                        fa.abonne = f[3];
                        fa.montant = Long.parseLong(f[4]);
                        fa.champs = java.util.Arrays.copyOfRange(f, 5, f.length);
                        factures.put(fa.id, fa);
                        break;
                    case "PAIEMENT":
                        paiements.add(java.util.Arrays.copyOfRange(f, 1, f.length));
                        break;
                    default:
                        throw new IOException("Ligne inconnue : " + ligne);
                }
            }
        }
    }

    private void traiter(HttpExchange echange) throws IOException {
        String chemin = echange.getRequestURI().getPath();
        String appel = chemin.substring(chemin.lastIndexOf('/') + 1);
        String corps = new String(echange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String reponse;
        synchronized (this) {
            reponse = appel.equals("efacture") ? efacture(corps) : executer(appel, corps);
        }
        byte[] octets = reponse.getBytes(StandardCharsets.UTF_8);
        echange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        echange.sendResponseHeaders(200, octets.length);
        try (OutputStream out = echange.getResponseBody()) {
            out.write(octets);
        }
    }

    // ---- Proc_SRV.http_execute

    private String executer(String commande, String donnees) {
        String[] d = donnees.split(";;", -1);
        Utilisateur u = utilisateurs.get(d[0]);
        switch (commande) {
            case "LOGIN":
                if (u == null || d.length < 2 || !u.mdp.equals(d[1])) {
                    return res(0, "", "Login ou mot de passe incorrect", 1);
                }
                return res(1, profil(u, ouvrirSession(u)), "", 0);
            case "PASS":
                // login and contact read from the end; the encrypted passwords, which may hold ";", by AES's 16-byte blocks
                int fin = donnees.lastIndexOf(";;"), debut = fin < 1 ? -1 : donnees.lastIndexOf(";;", fin - 1);
                u = debut < 0 ? null : utilisateurs.get(donnees.substring(debut + 2, fin));
                if (u == null) {
                    return res(3, "", "Utilisateur inconnu", 2);
                }
                String mots = donnees.substring(0, debut), ancien = null, nouveau = null;
                for (int k = 16; k + 2 < mots.length() && nouveau == null; k += 16) {
                    if (mots.startsWith(";;", k) && (mots.length() - k - 2) % 16 == 0) {
                        ancien = dechiffrer(mots.substring(0, k));
                        nouveau = ancien == null ? null : dechiffrer(mots.substring(k + 2));
                    }
                }
                if (!u.mdp.equals(ancien)) {
                    return res(0, "", "Ancien mot de passe incorrect", 1);
                }
                if (nouveau == null || nouveau.length() < 4) {
                    return res(0, "", "Le nouveau mot de passe doit avoir au moins 4 caracteres", 4);
                }
                u.mdp = nouveau;
                return res(1, "Mot de passe modifie", "", 0);
            case "SYSINITPWD":
                if (u == null) {
                    return res(0, "Identifiant inconnu", "Aucun compte pour " + d[0], 2);
                }
                u.mdp = String.format("%06d", aleatoire.nextInt(1000000));
                return res(1, "Un mot de passe par defaut est envoye au " + u.telephone, "", 0);
            case "VINITDEVICE":
                if (u == null || d.length < 4 || !u.mdp.equals(d[1])) {
                    return res(0, "", "Login ou mot de passe incorrect", 1);
                }
                return res(1, appareil(u.login + ";;" + d[2] + ";;" + d[3]), "", 0);
            case "VTOKEN":
                String tables = u == null || d.length < 6 || !u.mdp.equals(d[1]) ? null : appareils.get(u.login + ";;" + d[2] + ";;" + d[3]);
                if (tables == null) {
                    return res(0, "", "Appareil non initialise", 4);
                }
                for (int alea = 0; alea < 100; alea++) {
                    String a = String.valueOf(alea), h = empreinte(tables.split(";;"), d[4], a);
                    if (h != null && d[5].equals(a.charAt(0) + h + a.charAt(a.length() - 1))) {
                        return res(1, "Jeton valide", "", 0);
                    }
                }
                return res(0, "", "Jeton invalide", 1);
            default:
                return res(0, "", "Commande inconnue : " + commande, 4);
        }
    }

    /** A password as the app's EncryptionFunctions.encrypt(x, "", 0, true) sends it: AES/CBC, key and IV from SHA-256 of "", bytes as Latin-1; null if unreadable. */
    private static String dechiffrer(String recu) {
        try {
            byte[] cle = MessageDigest.getInstance("SHA-256").digest(new byte[0]);
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(cle, 0, 16, "AES"), new IvParameterSpec(cle, 16, 16));
            return new String(c.doFinal(recu.getBytes(StandardCharsets.ISO_8859_1)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    private String ouvrirSession(Utilisateur u) {
        String session;
        do {
            session = "S" + (100000 + aleatoire.nextInt(900000));
        } while (sessions.containsKey(session));
        sessions.put(session, u.login);
        return session;
    }

    private String profil(Utilisateur u, String session) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("sLogin", u.login);
        p.put("sType", u.type);
        p.put("sNameUser", u.nom);
        p.put("sPhone", u.telephone);
        p.put("idsession", session);
        p.put("sFacturier", u.facturiers);
        p.put("sListeIndice", abonnements(u));
        p.put("sIdParent", u.parent);
        p.put("sRacine", u.login);
        p.put("sContact", u.contact);
        p.put("sIndice", u.indice);
        p.put("sComptes", comptes(u));
        return json(p);
    }

    /** The serial and the four digit tables of a device, drawn once per user and device. */
    private String appareil(String cle) {
        return appareils.computeIfAbsent(cle, k -> {
            Random r = new Random(k.hashCode());
            StringBuilder serie = new StringBuilder();
            for (int i = 0; i < 12; i++) {
                serie.append(r.nextInt(10));
            }
            return serie + ";;" + melange(r).substring(0, 6) + ";;" + melange(r).substring(0, 6) + ";;" + melange(r)
                    + ";;" + melange(r);
        });
    }

    /** The 4 hash digits of COL_TOKEN's _genereToken for a challenge and a random value; null for a bad challenge. */
    private static String empreinte(String[] t, String ch, String alea) {
        int[] n = new int[6];
        for (int i = 0; i < 6; i++) {
            n[i] = i < ch.length() && Character.isDigit(ch.charAt(i)) ? ch.charAt(i) - '0' : 0;
        }
        if (n[5] < 1 || n[5] > 5) {
            return null;
        }
        int qui = n[5] >= 3 ? n[5] - 2 : n[5] + 2;
        int[] s = new int[3];
        for (int i = 1, k = 0; i <= 5; i++) {
            if (i != n[5] && i != qui) {
                s[k++] = n[i - 1];
            }
        }
        if (s[0] < 1 || s[0] > 7 || s[1] < 3 || s[1] > 8 || s[2] < 5 || s[2] > 9) {
            return null;
        }
        String dec = s[1] % 2 != 0 ? t[4] : t[3], h = "";
        try {
            for (int i = 1; i <= n[n[5] - 1]; i++) {
                Mac mac = Mac.getInstance("HmacMD5");
                mac.init(new SecretKeySpec(ch.getBytes(StandardCharsets.ISO_8859_1), "HmacMD5"));
                StringBuilder codes = new StringBuilder();
                for (byte b : mac.doFinal((h + ch + t[0] + i + alea).getBytes(StandardCharsets.ISO_8859_1))) {
                    codes.append(b & 0xFF);
                }
                dec = s[0] % 2 != 0 ? new StringBuilder(dec).reverse().toString() : dec;
                String table = dec;
                StringBuilder chiffres = new StringBuilder();
                codes.chars().distinct().forEach(c -> chiffres.append(table.indexOf(c) < 0 ? -1 : (table.indexOf(c) + 1) % 10));
                h = chiffres.toString();
            }
        } catch (GeneralSecurityException e) {
            return null;
        }
        return car(h, n[2] + 3) + car(h, n[0] + 1) + car(h, n[1] + 2) + car(h, n[5] + 6);
    }

    private static String car(String s, int rang) {
        return rang <= s.length() ? s.substring(rang - 1, rang) : "";
    }

    /** The ten digits in an order drawn from r. */
    private static String melange(Random r) {
        List<Character> l = new ArrayList<>();
        for (char c : "0123456789".toCharArray()) {
            l.add(c);
        }
        java.util.Collections.shuffle(l, r);
        StringBuilder sb = new StringBuilder();
        l.forEach(sb::append);
        return sb.toString();
    }

    // ---- COL_E_FACTURE.DEAD

    private String efacture(String requete) {
        String[] f = requete.split("::", -1);
        if (f.length == 1) {
            return corporate(requete);
        }
        String token = null;
        String session = f[0];
        int separateur = session.indexOf(";;4|");
        if (separateur >= 0) {
            token = session.substring(0, separateur);
            session = session.substring(separateur + 4);
        }
        Utilisateur u = utilisateurs.get(sessions.get(session));
        if (u == null) {
            return dead(0, "Session expiree, reconnectez-vous");
        }
        if (f.length >= 14 && f[1].startsWith("1;;")) {
            return payer(u, token, f);
        }
        switch (f[1]) {
            case "INDICE":
                return dead(1, abonnements(u));
            case "COMPTE":
                return dead(1, comptes(u));
            case "FACTURE":
                return f.length == 4 ? impayes(f[2], f[3]) : dead(0, "Requete incomplete");
            case "JOURNAL":
                return f.length == 5 ? journal(u, Integer.parseInt(f[3]), Integer.parseInt(f[4])) : dead(0, "Requete incomplete");
            default:
                return dead(0, "Requete inconnue : " + f[1]);
        }
    }

    private String corporate(String requete) {
        for (Map.Entry<String, String> s : sessions.entrySet()) {
            if (requete.startsWith(s.getKey())) {
                Utilisateur parent = utilisateurs.get(requete.substring(s.getKey().length()));
                if (parent != null && parent.login.equals(utilisateurs.get(s.getValue()).parent)) {
                    return dead(1, parent.nom);
                }
                return dead(0, "Corporate inconnu");
            }
        }
        return dead(0, "Session expiree, reconnectez-vous");
    }

    private String abonnements(Utilisateur u) {
        StringBuilder sb = new StringBuilder();
        for (String[] a : u.abonnements) {
            sb.append(sb.length() == 0 ? "" : "|").append(a[0]).append(";;1;;").append(a[1]);
        }
        return sb.toString();
    }

    private static String comptes(Utilisateur u) {
        StringBuilder sb = new StringBuilder();
        for (String[] c : u.comptes) {
            sb.append(sb.length() == 0 ? "" : "|").append(String.join(";", c));
        }
        return sb.toString();
    }

    private String impayes(String facturier, String numero) {
        Abonne a = abonnes.get(facturier + ":" + numero);
        boolean onea = facturier.equals("ONEA");
        Map<String, Object> r = new LinkedHashMap<>();
        List<Object> liste = new ArrayList<>();
        r.put("_code", a == null ? 0 : 1);
        r.put("_msg", a == null ? "Abonne " + numero + " inconnu chez " + facturier : "");
        r.put(onea ? "_nom_abonne" : "_nom_client", a == null ? "" : a.nom);
        r.put("_penalite", a == null ? "0" : a.penalite);
        if (onea) {
            r.put("_categorie_abonne", a == null ? "" : a.categorie);
        }
        r.put(onea ? "_listeSTFacturesOnea" : "_listeSTFacturesSonabel", liste);
        for (Facture f : factures.values()) {
            if (a != null && !f.payee && f.facturier.equals(facturier) && f.abonne.equals(numero)) {
                Map<String, Object> l = new LinkedHashMap<>();
                l.put("_id", f.id);
                if (onea) {
                    l.put("_numero_piece", f.champs[0]);
                    l.put("_montant_du", String.valueOf(f.montant));
                    l.put("_date_limite", f.champs[1]);
                    l.put("_date_piece", f.champs[2]);
                    l.put("_type_piece", f.champs[3]);
                } else {
                    l.put("_type_facture", f.champs[0]);
                    l.put("_annee_facture", f.champs[1]);
                    l.put("_mois_facture", f.champs[2]);
                    l.put("_montant_facture", String.valueOf(f.montant));
                }
                liste.add(l);
            }
        }
        return json(r);
    }

    private String journal(Utilisateur u, int nombre, int page) {
        List<Object> lignes = new ArrayList<>();
        int rang = 0;
        for (int i = paiements.size() - 1; i >= 0; i--) {
            String[] p = paiements.get(i);
            if (p[0].equals(u.login) && rang++ >= page * nombre && lignes.size() < nombre) {
                Map<String, Object> l = new LinkedHashMap<>();
                String[] noms = {"_ref_paie", "_date_paiement", "_heure_paiement", "_montant_regle", "_frais_com",
                        "_frais_timbre", "_montant_debite", "_numero_abn", "_type_paiement", "_facturier", "_canal",
                        "_numero_facture"};
                for (int k = 0; k < noms.length; k++) {
                    l.put(noms[k], p[k + 1]);
                }
                l.put("_montant_facture", p[4]);
                lignes.add(l);
            }
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("_code", 1);
        r.put("_msg", String.valueOf(lignes.size()));
        r.put("_journal", lignes);
        return json(r);
    }

    private String payer(Utilisateur u, String token, String[] f) {
        String[] signature = f[1].split(";;", -1);
        String[] compte = null;
        for (String[] c : u.comptes) {
            compte = c[0].equals(signature[1]) ? c : compte;
        }
        long montant = entier(f[8]);
        if (token != null && !token.equals(u.mdp)) {
            return dead(0, "Mot de passe de confirmation incorrect");
        }
        if (compte == null || !u.login.equals(signature[2])) {
            return dead(0, "Compte " + signature[1] + " inconnu");
        }
        if (montant <= 0) {
            return dead(0, "Montant incorrect");
        }
        List<Facture> choix = new ArrayList<>();
        long total = 0;
        for (String id : f[6].isEmpty() ? new String[0] : f[6].split("\\|")) {
            Facture fa = factures.get(id);
            if (fa == null || fa.payee || (!choix.isEmpty() && !fa.abonne.equals(choix.get(0).abonne))) {
                return dead(0, "Facture " + id + " inconnue ou deja payee");
            }
            choix.add(fa);
            total += fa.montant;
        }
        if (choix.isEmpty()) {
            return dead(0, "Aucune facture choisie");
        }
        if (montant < total) {
            return dead(0, "Le montant ne couvre pas les factures choisies (" + total + " F CFA)");
        }
        if (montant > entier(compte[1])) {
            return dead(0, "Solde insuffisant");
        }
        compte[1] = String.valueOf(entier(compte[1]) - montant);
        choix.forEach(fa -> fa.payee = true);
        String reference = String.format("P%06d", paiements.size() + 1);
        LocalDateTime maintenant = LocalDateTime.now();
        paiements.add(new String[]{u.login, reference, maintenant.format(DateTimeFormatter.BASIC_ISO_DATE),
                maintenant.format(DateTimeFormatter.ofPattern("HHmmss")), String.valueOf(total), f[11], f[10],
                String.valueOf(montant), choix.get(0).abonne, typePaiement(f[5]), choix.get(0).facturier, f[4], f[6]});
        return dead(1, reference);
    }

    private static String typePaiement(String fonction) {
        int i = List.of("ANTICIPE", "TOTAL", "PARTIEL", "GROUPE").indexOf(fonction);
        return String.valueOf(i < 0 ? 1 : i + 1);
    }

    private static long entier(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- JSON

    private static String res(int status, String description, String libErr, int erreur) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("_status", status);
        r.put("_description", description);
        r.put("_lib_err", libErr);
        r.put("_erreur", erreur);
        return json(r);
    }

    private static String dead(int code, String msg) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("_code", code);
        r.put("_msg", msg);
        return json(r);
    }

    private static String json(Map<String, Object> m) {
        return new JSONObject(m).toString();
    }
}
