// Stand-in for the maker's runtime: sends an HTTP request variable with HttpURLConnection and keeps the answer in it.
package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.utils.StreamUtils;
import fr.pcsoft.wdjava.jni.WDJNIException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class HttpRequestSender {
    /** Base URL of the bank's server; the declared hosts below are sent there, path kept. */
    private static final String PROPRIETE_SERVEUR = "babf.serveur";
    private static final List<String> HOTES_REDIRIGES = List.of("efacture.example", "203.0.113.10");

    private HttpRequestSender() {
    }

    /** POST when the request has a content, GET otherwise; the status code and the body answered replace ..CodeEtat and ..Contenu. */
    public static void send(WDObjet message) {
        WDVariableHTTP requete = (WDVariableHTTP) message;
        try {
            HttpURLConnection cnx = (HttpURLConnection) adresse(requete.url.getString()).openConnection();
            if (cnx instanceof HttpsURLConnection && WDVariableHTTP.getIgnoreErreur().getInt() != 0) {
                accepterTout((HttpsURLConnection) cnx);
            }
            cnx.setConnectTimeout(15000);
            cnx.setReadTimeout(60000);
            byte[] corps = requete.contenu.getString().getBytes(StandardCharsets.UTF_8);
            if (corps.length > 0) {
                cnx.setDoOutput(true);
                cnx.setRequestMethod("POST");
                cnx.setRequestProperty("Content-Type", "text/plain; charset=UTF-8");
                try (OutputStream out = cnx.getOutputStream()) {
                    out.write(corps);
                }
            }
            int code = cnx.getResponseCode();
            InputStream in = code >= 400 ? cnx.getErrorStream() : cnx.getInputStream();
            byte[] reponse = in == null ? new byte[0] : StreamUtils.readAll(in);
            requete.codeEtat.setValeur(code);
            requete.contenu.setValeur(new String(reponse, jeu(cnx.getContentType())));
            cnx.disconnect();
        } catch (IOException | GeneralSecurityException e) {
            throw new WDJNIException(e.getMessage(), e);
        }
    }

    static URL adresse(String url) throws IOException {
        URL u = new URL(url);
        if (!HOTES_REDIRIGES.contains(u.getHost().toLowerCase())) {
            return u;
        }
        String base = System.getProperty(PROPRIETE_SERVEUR, "http://127.0.0.1:8080");
        return new URL(base.replaceAll("/+$", "") + u.getFile());
    }

    private static Charset jeu(String typeContenu) {
        int i = typeContenu == null ? -1 : typeContenu.toLowerCase().indexOf("charset=");
        return i < 0 ? StandardCharsets.UTF_8 : Charset.forName(typeContenu.substring(i + 8).trim());
    }

    private static void accepterTout(HttpsURLConnection cnx) throws GeneralSecurityException {
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(null, new TrustManager[]{new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chaine, String type) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chaine, String type) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }}, null);
        cnx.setSSLSocketFactory(ssl.getSocketFactory());
        cnx.setHostnameVerifier((hote, session) -> true);
    }
}
