// Stand-in for the maker's runtime: bit masks.
package fr.pcsoft.wdjava.core;

public final class BitUtils {
    private BitUtils() {
    }

    public static boolean isSet(int masque, int bits) {
        return (masque & bits) == bits;
    }
}
