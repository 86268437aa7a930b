/*
 * Stops all sensor listeners when the application shuts down, and logs a DeviceException instead
 * of letting it escape the shutdown.
 */
package fr.pcsoft.wdjava.device;

import fr.pcsoft.wdjava.core.application.ShutdownListener;
import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Tâche de nettoyage des senseurs à la fermeture de l'application
 */
final class SensorShutdownTask
        extends
            ShutdownListener {
	private static final String logMessage = decode(toChars(""));

	/**
	 * Position modulo 5 picks the key; there is no case for 1, so positions 1 and 4 both use the
	 * default 104.
	 */
	private static String decode(char[] chars) {
		int length = chars.length;
		int i = 0;
		while (length > i) {
			char c = chars[i];
			int key;
			switch (i % 5) {
				case 0 :
					key = 69;
					break;
				case 2 :
					key = 86;
					break;
				case 3 :
					key = 17;
					break;
				default :
					key = 104;
					break;
			}
			chars[i] = (char) (key ^ c);
			i++;
		}
		return new String(chars).intern();
	}

	/**
	 * Only a one-character input is XORed with 104 first.
	 */
	private static char[] toChars(String mask) {
		char[] c = mask.toCharArray();
		if (c.length == 1) {
			c[0] = (char) (c[0] ^ 104);
		}
		return c;
	}

	@Override
	public final void onShutdown() {
		try {
			SensorController.stop();
		} catch (DeviceException e) {
			DebugLog.log(SensorShutdownTask.logMessage, e);
		}
	}
}
