/*
 * Decodes one string at class load into the static text field. Each character is XORed with a key
 * from a five-key cycle chosen by index mod 5, and a one-character string is first XORed with '3'
 * as well.
 */
package fr.pcsoft.wdjava.support;

public class Strings extends ListHelper {

	private static final String text;
	static {
		char[] texte = "".toCharArray();
		if (texte.length == 1) {
			texte[0] ^= '3';
		}
		text = decode(texte);
	}

	private static String decode(char[] texte) {
		for (int i = 0, length = texte.length; length > i; i++) {
			char car = texte[i];
			int key;
			switch (i % 5) {
			case 0:
				key = 127;
				break;
			case 1:
				key = 13;
				break;
			case 2:
				key = 'K';
				break;
			case 3:
				key = 20;
				break;
			default:
				key = '3';
			}
			texte[i] = (char) (car ^ key);
		}
		return new String(texte).intern();
	}

}
