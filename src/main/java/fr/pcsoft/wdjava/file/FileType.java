/*
 * Named byte signatures that BomInputStream and FileUtils.detectFileType test against the start of
 * data, each with a label returned by toString. Building a constant also raises
 * maxSignatureLength, which BomInputStream uses to size its read-ahead.
 */
package fr.pcsoft.wdjava.file;

public final class FileType extends MagicSignature {
    /**
     * Declared before the constants so its zero is assigned first; declared after them, this
     * initializer would overwrite the maxima the constructors recorded.
     */
    private static int maxSignatureLength = 0;
    public static final FileType THREE_BYTE_SIGNATURE = new FileType(new byte[0], decode(prepare("")));
    public static final FileType TWO_BYTE_SIGNATURE = new FileType(new byte[0], decode(prepare("")));
    public static final FileType UTF16_BE_BOM = new FileType(new byte[]{-2, -1}, decode(prepare("")));
    public static final FileType FOUR_BYTE_SIGNATURE = new FileType(new byte[0], decode(prepare("")));
    public static final FileType FOUR_BYTE_SIGNATURE_ALT = new FileType(new byte[0], decode(prepare("")));
    public final String label;

    private FileType(byte[] bytes, String label) {
        super(bytes);
        // Grows to the longest signature among the constants built so far.
        maxSignatureLength = Math.max(maxSignatureLength, bytes.length);
        this.label = label;
    }

    public static final int getMaxSignatureLength() {
        return maxSignatureLength;
    }

    /**
     * XORs each char with a key picked by its index modulo 5, so index 7 uses the key for
     * remainder 2 and index 9 keeps ','; the result is interned.
     */
    private static String decode(char[] cArr) {
        int length = cArr.length;
        for (int i = 0; length > i; i++) {
            char c2 = cArr[i];
            char c3 = ',';
            switch (i % 5) {
                case 0:
                    c3 = 's';
                    break;
                case 1:
                    c3 = '\u0018';
                    break;
                case 2:
                    c3 = 'D';
                    break;
                case 3:
                    c3 = '#';
                    break;
            }
            cArr[i] = (char) (c2 ^ c3);
        }
        return new String(cArr).intern();
    }

    /**
     * A one-char string gets an extra XOR before decode; longer strings pass through as their char
     * array.
     */
    private static char[] prepare(String str) {
        char[] cArr = str.toCharArray();
        if (cArr.length == 1) {
            cArr[0] ^= 0x2c;
        }
        return cArr;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
