// Stand-in for the maker's runtime: splits a list of names given as one string.
package fr.pcsoft.wdjava.core.text;

import java.util.ArrayList;
import java.util.List;

public final class StringListSplitter {
    private StringListSplitter() {
    }

    /** The names separated by commas, semicolons, tabs or line breaks, trimmed, without the empty ones. */
    public static String[] split(String liste) {
        List<String> noms = new ArrayList<>();
        for (String nom : liste.split("[,;\\t\\r\\n]")) {
            if (!nom.trim().isEmpty()) {
                noms.add(nom.trim());
            }
        }
        return noms.toArray(new String[0]);
    }
}
