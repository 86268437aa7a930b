// Stand-in for the maker's runtime: checks a string argument.
package fr.pcsoft.wdjava.core.utils;

public final class StringChecker {
    private StringChecker() {
    }

    /** True for any string, empty included; false for none. */
    public static boolean isValid(String s) {
        return s != null;
    }
}
