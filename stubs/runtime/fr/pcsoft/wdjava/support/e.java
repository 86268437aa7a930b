// Stand-in for the maker's runtime: encrypts and decrypts a string with a password.
package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.utils.HexUtils;
import fr.pcsoft.wdjava.crypto.CryptoException;
import fr.pcsoft.wdjava.crypto.PasswordCipher;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class e {
    private e() {
    }

    /** Format of the encrypted form: 0 the bytes as they are, 1 hexadecimal, 2 base64. */
    public static WDObjet a(WDObjet source, String motDePasse, int format) {
        return a(source, motDePasse, format, true);
    }

    /** As a string when texte is true, otherwise as a buffer. */
    public static WDObjet a(WDObjet source, String motDePasse, int format, boolean texte) {
        try {
            byte[] chiffre = PasswordCipher.chiffrer(source.getString().getBytes(StandardCharsets.UTF_8), motDePasse);
            String forme = format == 1 ? HexUtils.toHex(chiffre)
                    : format == 2 ? Base64.getEncoder().encodeToString(chiffre)
                    : new String(chiffre, StandardCharsets.ISO_8859_1);
            return texte ? new WDChaineA(forme) : new WDBuffer(forme.getBytes(StandardCharsets.ISO_8859_1));
        } catch (CryptoException ex) {
            WDErreurManager.raiseError(ex.getMessage());
            return null;
        }
    }

    public static WDObjet b(WDObjet source, String motDePasse, int format) {
        try {
            String forme = source.getString();
            byte[] chiffre = format == 1 ? HexUtils.fromHex(forme)
                    : format == 2 ? Base64.getDecoder().decode(forme)
                    : forme.getBytes(StandardCharsets.ISO_8859_1);
            return new WDChaineA(new String(PasswordCipher.dechiffrer(chiffre, motDePasse), StandardCharsets.UTF_8));
        } catch (CryptoException | IllegalArgumentException ex) {
            WDErreurManager.raiseError(ex.getMessage());
            return null;
        }
    }
}
