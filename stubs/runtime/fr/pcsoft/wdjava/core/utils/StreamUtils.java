// Stand-in for the maker's runtime: opens and reads streams.
package fr.pcsoft.wdjava.core.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {
    private StreamUtils() {
    }

    /** The file's stream, or null when there is no such file. */
    public static InputStream openStream(String chemin) {
        try {
            return new FileInputStream(new File(chemin));
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    public static byte[] readAll(InputStream in) throws IOException {
        try (InputStream s = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = s.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
