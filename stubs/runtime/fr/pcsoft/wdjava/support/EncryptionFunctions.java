// Stand-in for the maker's runtime: encrypts and decrypts a string with a password.
package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.crypto.CryptoException;
import fr.pcsoft.wdjava.crypto.PasswordCipher;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class EncryptionFunctions {
    private EncryptionFunctions() {
    }

    /** Format of the encrypted form: 0 the bytes as they are, 2 base64. */
    public static WDObjet encrypt(WDObjet source, String motDePasse, int format) {
        return encrypt(source, motDePasse, format, true);
    }

    /** As a string (the app always passes texte = true). */
    public static WDObjet encrypt(WDObjet source, String motDePasse, int format, boolean texte) {
        try {
            byte[] chiffre = PasswordCipher.chiffrer(source.getString().getBytes(StandardCharsets.UTF_8), motDePasse);
            String forme = format == 2 ? Base64.getEncoder().encodeToString(chiffre)
                    : new String(chiffre, StandardCharsets.ISO_8859_1);
            return new WDChaineA(forme);
        } catch (CryptoException ex) {
            WDErreurManager.raiseError(ex.getMessage());
            return null;
        }
    }

    public static WDObjet decrypt(WDObjet source, String motDePasse, int format) {
        try {
            String forme = source.getString();
            byte[] chiffre = format == 2 ? Base64.getDecoder().decode(forme)
                    : forme.getBytes(StandardCharsets.ISO_8859_1);
            return new WDChaineA(new String(PasswordCipher.dechiffrer(chiffre, motDePasse), StandardCharsets.UTF_8));
        } catch (CryptoException | IllegalArgumentException ex) {
            WDErreurManager.raiseError(ex.getMessage());
            return null;
        }
    }
}
