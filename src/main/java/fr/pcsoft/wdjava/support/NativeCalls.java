/*
 * Gives WLangage access to device audio volume and fingerprint authentication. Each entry point
 * opens a runtime context named from the strings table, calls AudioController or
 * FingerprintAuthenticator, and ends the context in a finally block. The table is XOR-decoded at
 * class load with a five-key cycle picked by index mod 5.
 */
package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.core.WDProperty;
import fr.pcsoft.wdjava.core.context.ContexteManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.features.device.DeviceFeature;
import fr.pcsoft.wdjava.core.resources.messages.MessageBuilder;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.device.AudioController;
import fr.pcsoft.wdjava.device.DeviceException;
import fr.pcsoft.wdjava.device.FingerprintAuthenticator;

/**
 * WLangage Native Calls services (Audio, Fingerprint)
 */
public class NativeCalls {

	private static final String strings[] = {
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
	decode(toChars("")),
	decode(toChars("")),
	decode(toChars("")),
	decode(toChars("")) };

	public static WDEntier4 setVolume(int streamType, int volume) {
		return setVolume(streamType, volume, 0);
	}

	/**
	 * Volume is passed to AudioController before streamType. On DeviceException the catch runs
	 * before finally, so the error is shown with the context still open, along with the device
	 * error code. The method then returns -1 in place of the controller's value.
	 */
	public static WDEntier4 setVolume(int streamType, int volume, int flags) {
		WDContexte contexte = ContexteManager.begin(strings[7], true);
		try {
			return new WDEntier4(AudioController.setStreamVolume(volume, streamType, flags));
		} catch (DeviceException e) {
			WDErreurManager.showError(contexte, e.getMessage(), e.getErrorCode());
		} finally {
			contexte.end();
		}
		return new WDEntier4(-1);
	}

	private static String decode(char[] texte) {
		for (int i = 0, length = texte.length; length > i; i++) {
			char car = texte[i];
			int key;
			switch (i % 5) {
			case 0:
				key = 'S';
				break;
			case 1:
				key = 22;
				break;
			case 2:
				key = 'A';
				break;
			case 3:
				key = 'E';
				break;
			default:
				key = 'c';
			}
			texte[i] = (char) (car ^ key);
		}
		return new String(texte).intern();
	}

	/**
	 * The default button label is looked up through MessageBuilder from strings[4] with an empty
	 * argument array.
	 */
	public static final void authenticate(String message, WDProperty callback) {
		authenticate(message, callback, MessageBuilder.getMessage(strings[4], new String[0]));
	}

	/**
	 * The context is begun with 13 and DeviceFeature.FINGERPRINT. Nothing is returned, so the
	 * outcome reaches the caller only through callback.
	 */
	public static final void authenticate(String message, WDProperty callback, String buttonText) {
		WDContexte pContexte = ContexteManager.begin(strings[8], 13, DeviceFeature.FINGERPRINT);
		try {
			FingerprintAuthenticator.getInstance().authenticate(callback, message, buttonText);
		} finally {
			pContexte.end();
		}
	}

	/**
	 * For a one-character text, this XOR with 'c' adds to the XOR with 'S' that decode applies at
	 * index 0, so both keys act on that character.
	 */
	private static char[] toChars(String text) {
		char[] texte = text.toCharArray();
		// a one-character string gets an extra XOR with the last key
		if (texte.length == 1) {
			texte[0] ^= 'c';
		}
		return texte;
	}

}
