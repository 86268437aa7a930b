// Stand-in for the maker's runtime: hexadecimal digits of a byte.
package fr.pcsoft.wdjava.core.utils;

public final class HexUtils {
    private HexUtils() {
    }

    public static String toHex(byte b) {
        return String.format("%02X", b & 0xFF);
    }
}
