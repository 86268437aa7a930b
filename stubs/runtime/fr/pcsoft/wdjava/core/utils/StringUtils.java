// Stand-in for the maker's runtime: small string helpers.
package fr.pcsoft.wdjava.core.utils;

import java.text.Normalizer;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** Replaces every occurrence; an empty search string leaves the text as it is. */
    public static String replace(String s, String cherche, String remplace) {
        return isEmpty(cherche) ? s : s.replace(cherche, remplace);
    }

    /** Removes accents. */
    public static String normalize(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    public static String join(Object[] elements, String separateur) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < elements.length; i++) {
            sb.append(i == 0 ? "" : separateur).append(elements[i]);
        }
        return sb.toString();
    }
}
