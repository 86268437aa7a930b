// Stand-in for the maker's runtime: encodes text in a named charset.
package fr.pcsoft.wdjava.core;

import java.nio.charset.Charset;

public final class StringEncoder {
    private StringEncoder() {
    }

    public static byte[] encode(String texte, String charset) {
        return texte.getBytes(Charset.forName(charset == null || charset.isEmpty() ? "UTF-8" : charset));
    }
}
