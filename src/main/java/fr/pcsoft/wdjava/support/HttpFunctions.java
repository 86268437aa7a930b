/*
 * Sends WLangage HTTP messages. Loading the class may set the HTTP ignore-error value when the
 * project ignores HTTPS certificate errors. send converts a message into an HTTP request and
 * passes it to HttpRequestSender inside an opened context, which it ends in every case.
 */
package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.core.ObjetConverter;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.ContexteManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.ConversionType;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.net.http.HttpRequestSender;
import fr.pcsoft.wdjava.net.http.WDVariableHTTP;

/**
 * WLangage HTTPS Services
 */
public class HttpFunctions {

	/**
	 * Built when the class loads, from XOR-decoded literals; send uses entry 4 as its context
	 * name.
	 */
	private static final String[] strings = {
			decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars(""))
	};

	static {
		// Runs once when the class is initialized, after strings is filled, because static
		// initializers run in source order.
		if (WDProjet.getInstance().isIgnoreErreurCertificatHTTPS()) {
			WDVariableHTTP.getIgnoreErreur().setValeur(39);
		}
	}

	/**
	 * Decodes in place, so the array passed in is overwritten; index 7 uses key '?' because 7 % 5
	 * is 2.
	 */
	private static String decode(char[] texte) {
		for (int i = 0, length = texte.length; length > i; i++) {
			char car = texte[i];
			int key;
			switch (i % 5) {
			case 0:
				key = 22;
				break;
			case 1:
				key = '~';
				break;
			case 2:
				key = '?';
				break;
			case 3:
				key = '\'';
				break;
			default:
				key = '^';
			}
			texte[i] = (char) (car ^ key);
		}
		return new String(texte).intern();
	}

	/**
	 * A WDJNIException is shown through WDErreurManager instead of propagating; other exceptions
	 * still propagate, and finally ends the context either way.
	 */
	public static void send(WDObjet message) {
		WDContexte contexte = ContexteManager.begin(strings[4]);
		try {
			HttpRequestSender.send(ObjetConverter.convert(message, ConversionType.HTTP_REQUEST));
		} catch (WDJNIException jniException) {
			WDErreurManager.showError(jniException);
		} finally {
			contexte.end();
		}
	}

	private static char[] toChars(String text) {
		char[] texte = text.toCharArray();
		// a one-character string gets an extra XOR with the last key
		if (texte.length == 1) {
			texte[0] ^= '^';
		}
		return texte;
	}

}
