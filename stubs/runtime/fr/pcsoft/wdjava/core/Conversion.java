// Stand-in for the maker's runtime: conversions between text, numbers and bytes.
package fr.pcsoft.wdjava.core;

import java.nio.charset.StandardCharsets;

public final class Conversion {
    private Conversion() {
    }

    public static int toInt(String texte) {
        return (int) WDObjet.parse(texte);
    }

    /** Bytes read one a character (Latin-1). */
    public static String toText(byte[] octets) {
        return new String(octets, StandardCharsets.ISO_8859_1);
    }

    public static byte[] toBytes(String texte) {
        return texte.getBytes(StandardCharsets.ISO_8859_1);
    }
}
