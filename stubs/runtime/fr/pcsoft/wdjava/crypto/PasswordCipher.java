// Stand-in for the maker's runtime: encrypts and decrypts a string with a password (AES, key and IV from the password's SHA-256).
package fr.pcsoft.wdjava.crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class PasswordCipher {
    private PasswordCipher() {
    }

    private static Cipher cipher(int sens, String motDePasse) throws GeneralSecurityException {
        byte[] cle = MessageDigest.getInstance("SHA-256").digest(motDePasse.getBytes(StandardCharsets.UTF_8));
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(sens, new SecretKeySpec(Arrays.copyOf(cle, 16), "AES"), new IvParameterSpec(Arrays.copyOfRange(cle, 16, 32)));
        return c;
    }

    /** Nothing in gives nothing out, so a value never saved stays empty. */
    public static byte[] chiffrer(byte[] donnees, String motDePasse) throws CryptoException {
        if (donnees.length == 0) {
            return donnees;
        }
        try {
            return cipher(Cipher.ENCRYPT_MODE, motDePasse).doFinal(donnees);
        } catch (GeneralSecurityException e) {
            throw new CryptoException(e.getMessage());
        }
    }

    public static byte[] dechiffrer(byte[] donnees, String motDePasse) throws CryptoException {
        if (donnees.length == 0) {
            return donnees;
        }
        try {
            return cipher(Cipher.DECRYPT_MODE, motDePasse).doFinal(donnees);
        } catch (GeneralSecurityException e) {
            throw new CryptoException(e.getMessage());
        }
    }
}
