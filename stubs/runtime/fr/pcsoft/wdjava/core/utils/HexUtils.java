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

    public static byte[] fromHex(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Hexadécimal de longueur impaire");
        }
        byte[] octets = new byte[hex.length() / 2];
        for (int i = 0; i < octets.length; i++) {
            octets[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return octets;
    }
}
