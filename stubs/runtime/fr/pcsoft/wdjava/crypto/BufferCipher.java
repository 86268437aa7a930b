// Stand-in for the maker's runtime: the hashes of a buffer (plain, or keyed with a secret).
package fr.pcsoft.wdjava.crypto;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class BufferCipher {
    /** Digests by mode; mode + 16 is the same digest keyed with the secret (HMAC). */
    private static final String[] ALGORITHMES = {"SHA-256", "MD5", "SHA-1", "SHA-384", "SHA-512"};

    private BufferCipher() {
    }

    public static byte[] transform(byte[] donnees, int mode, byte[] secret) throws CryptoException {
        boolean hmac = mode >= 16;
        int n = hmac ? mode - 16 : mode;
        if (n < 0 || n >= ALGORITHMES.length) {
            throw new CryptoException("Algorithme " + mode + " inconnu");
        }
        try {
            if (!hmac) {
                return MessageDigest.getInstance(ALGORITHMES[n]).digest(donnees);
            }
            if (secret == null || secret.length == 0) {
                throw new CryptoException("Clé absente pour l'algorithme " + mode);
            }
            String nom = "Hmac" + ALGORITHMES[n].replace("-", "");
            Mac mac = Mac.getInstance(nom);
            mac.init(new SecretKeySpec(secret, nom));
            return mac.doFinal(donnees);
        } catch (GeneralSecurityException e) {
            throw new CryptoException(e.getMessage());
        }
    }
}
