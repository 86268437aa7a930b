/*
 * Builds a private table of strings once, at class initialization. toCharArrayPadded turns each
 * literal into a char array. decodeChars then XORs each character with a key chosen by its
 * position modulo 5 and interns the result.
 */
package fr.pcsoft.wdjava.support;

/**
 * Encoded string constants.
 */
public class ErrorStrings {
    private static final String[] strings = {
        decodeChars(toCharArrayPadded("")), decodeChars(toCharArrayPadded("")),
        decodeChars(toCharArrayPadded("")), decodeChars(toCharArrayPadded("")),
        decodeChars(toCharArrayPadded(""))
    };

    /**
     * Works in place on the array it is given; the five keys repeat every five characters, so
     * index 6 uses the same key as index 1.
     */
    private static String decodeChars(char[] chars) {
        int length = chars.length;

        for (int i = 0; length > i; ++i) {
            char c = chars[i];
            int key;
            switch(i % 5) {
                case 0:
                    key = 62;
                    break;
                case 1:
                    key = 48;
                    break;
                case 2:
                    key = 29;
                    break;
                case 3:
                    key = 17;
                    break;
                default:
                    key = 58;
            }

            // XOR with the same key is its own inverse, so applying the same key sequence twice
            // gives back the input.
            chars[i] = (char)(c ^ key);
        }

        return (new String(chars)).intern();
    }

    private static char[] toCharArrayPadded(String string) {
        char[] chars = string.toCharArray();
        // A one-character literal gets 58 here and 62 at index 0 in decodeChars, a net XOR of 58 ^
        // 62 = 4; longer literals get only the position keys.
        if(chars.length == 1) {
            chars[0] = (char)(chars[0] ^ 58);
        }

        return chars;
    }

}
