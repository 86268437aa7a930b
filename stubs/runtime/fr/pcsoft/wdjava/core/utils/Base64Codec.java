// Stand-in for the maker's runtime: Base64 encoding of bytes.
package fr.pcsoft.wdjava.core.utils;

import java.util.Base64;

public final class Base64Codec {
    private Base64Codec() {
    }

    public static byte[] encode(byte[] donnees) {
        return Base64.getEncoder().encode(donnees);
    }

    public static byte[] decode(byte[] donnees) {
        return Base64.getMimeDecoder().decode(donnees);
    }
}
