// Stand-in for the maker's runtime: tests on strings.
package fr.pcsoft.wdjava.core;

public final class StringHelper {
    private StringHelper() {
    }

    /** True when the whole string (spaces around it aside) is a number. */
    public static boolean isNumeric(String s) {
        return WDObjet.isNombre(s);
    }
}
