// Stand-in for the maker's runtime: hexadecimal digits of a byte.
package fr.pcsoft.wdjava.core.utils;

public final class HexUtils {
    private HexUtils() {
    }

    public static String toHex(byte b) {
        return String.format("%02X", b & 0xFF);
    }

    public static String toHex(byte[] octets) {
        StringBuilder sb = new StringBuilder();
        for (byte b : octets) {
            sb.append(toHex(b));
        }
        return sb.toString();
    }
}
