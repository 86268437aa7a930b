/*
 * Exposes a WLangage buffer transform that runs BufferCipher on the binary form of the data and of
 * an optional secret, using the given mode, inside a runtime context. The strings table is
 * XOR-decoded at class load, and only entry 1 is read, as the context name.
 */
package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.ContexteManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.crypto.BufferCipher;
import fr.pcsoft.wdjava.crypto.CryptoException;

/**
 * WLangage Buffer Calls services
 */
public class BufferCalls {

	private static final String[] strings = { decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars(""))
	};

	public static WDObjet transform(int mode, WDObjet data) {
		return transform(mode, data, null);
	}

	/**
	 * A CryptoException is reported through WDErreurManager, and the method then returns an empty
	 * WDBuffer. Other exceptions propagate, and contexte.end() runs in every case.
	 */
	public static WDObjet transform(int mode, WDObjet data, WDObjet secret) {
		WDContexte contexte = ContexteManager.begin(strings[1]);
		try {
			return new WDBuffer(BufferCipher.transform(data.getDonneeBinaire(), mode, secret != null ? secret.getDonneeBinaire() : null));
		} catch (CryptoException e) {
			WDErreurManager.showError(e.getMessage());
		} finally {
			contexte.end();
		}
		return new WDBuffer();
	}

	/**
	 * Each character is XORed with one of five keys, chosen by index mod 5. Index 7 takes the case
	 * 2 key because 7 % 5 = 2. XOR undoes itself, so a second pass restores the input.
	 */
	private static String decode(char[] texte) {
		for (int i = 0, length = texte.length; length > i; i++) {
			char car = texte[i];
			int key;
			switch (i % 5) {
			case 0:
				key = ' ';
				break;
			case 1:
				key = '}';
				break;
			case 2:
				key = 'j';
				break;
			case 3:
				key = 19;
				break;
			default:
				key = 9;
			}
			texte[i] = (char) (car ^ key);
		}
		return new String(texte).intern();
	}

	private static char[] toChars(String text) {
		char[] texte = text.toCharArray();
		// a one-character string gets an extra XOR with the last key
		if (texte.length == 1) {
			texte[0] ^= 9;
		}
		return texte;
	}

}
