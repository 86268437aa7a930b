/*
 * Sets the volume of an Android audio stream, either as a percentage or as a single step up or
 * down, and optionally the vibrate setting for the ringer or notification stream. getAudioManager
 * throws a DeviceException when the service is unavailable. setStreamVolume reaches a target level
 * through repeated one-step adjustments, so only the final step can show the system volume panel.
 */
package fr.pcsoft.wdjava.device;

import android.media.AudioManager;

import fr.pcsoft.wdjava.core.application.ApplicationManager;
import fr.pcsoft.wdjava.core.translation.message.Traducteur;

/**
 * Métier d'E/S permettant de gérer le son de différentes manière :
 * <ul>
 * <li>Modifier les niveaux des différents flux musicaux (alarmes, sonneries...)</li>
 * <li>activer ou non la vibration pour les notifications ou sonneries</li>
 * </ul>
 * Voir {@link AudioManager}
 */
public final class AudioController {
	/**
	 * Built by decode at class load. Index 1 names the system service, and indexes 0 and 2 are
	 * translation keys for the error messages.
	 */
	private static final String[] strings = new String[]{
	        decode(toChars("")),
	        decode(toChars("")),
	        decode(toChars(""))};

	/**
	 * XORs each character in place with one of five keys, picked by its position modulo 5, and
	 * returns the interned string.
	 */
	private static String decode(char[] chars) {
		int length = chars.length;
		int i = 0;
		while (length > i) {
			char c = chars[i];
			int key;
			switch (i % 5) {
				case 0 :
					key = 22;
					break;
				case 1 :
					key = 83;
					break;
				case 2 :
					key = 88;
					break;
				case 3 :
					key = 79;
					break;
				default :
					key = 127;
					break;
			}
			chars[i] = (char) (key ^ c);
			i++;
		}
		return new String(chars).intern();
	}

	/**
	 * Only a one-character input is XORed with 127 first; longer inputs pass through unchanged.
	 */
	private static char[] toChars(String mask) {
		char[] c = mask.toCharArray();
		if (c.length == 1) {
			c[0] = (char) (c[0] ^ 127);
		}
		return c;
	}

	private static final AudioManager getAudioManager() throws DeviceException {
		AudioManager vAudioManager = (AudioManager) ApplicationManager.getInstance().getSystemService(strings[1]);
		if (vAudioManager == null)
			throw new DeviceException(Traducteur.getMessage(strings[2], new String[0]));
		return vAudioManager;
	}

	/**
	 * volume is a percentage from 0 to 100, or -1 to raise and -2 to lower by one step. In
	 * vibration, bit 1 shows the volume panel on the change, and bits 2, 8 and 4 set vibrate on,
	 * only-when-silent or off. These bits are checked in that order, so 2 wins over 8 and 8 over
	 * 4. Returns the stream's level read back afterwards, in device steps rather than percent.
	 */
	public static final int setStreamVolume(int volume, int streamType, int vibration) throws DeviceException {
		// Les différents stream sont:
		// STREAM_ALARM ,STREAM_MUSIC ,STREAM_NOTIFICATION ,STREAM_RING
		// STREAM_SYSTEM ...valueur de volume de 0 à 100
		switch (streamType) {
			case AudioManager.STREAM_VOICE_CALL :
			case AudioManager.STREAM_SYSTEM :
			case AudioManager.STREAM_RING :
			case AudioManager.STREAM_MUSIC :
			case AudioManager.STREAM_ALARM :
			case AudioManager.STREAM_NOTIFICATION :
			{
				boolean bVibrateUpDown = ((vibration & 1) == 1);
				// on force le vibreur
				AudioManager vAudioManager = getAudioManager();
				if (streamType == AudioManager.STREAM_RING) {
					if ((vibration & 2) == 2)
						vAudioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER,
						        AudioManager.VIBRATE_SETTING_ON);
					else if ((vibration & 8) == 8)
						vAudioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER,
						        AudioManager.VIBRATE_SETTING_ONLY_SILENT);
					else if ((vibration & 4) == 4)
						vAudioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER,
						        AudioManager.VIBRATE_SETTING_OFF);
				} else if (streamType == AudioManager.STREAM_NOTIFICATION) {
					if ((vibration & 2) == 2)
						vAudioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION,
						        AudioManager.VIBRATE_SETTING_ON);
					else if ((vibration & 8) == 8)
						vAudioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION,
						        AudioManager.VIBRATE_SETTING_ONLY_SILENT);
					else if ((vibration & 4) == 4)
						vAudioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION,
						        AudioManager.VIBRATE_SETTING_OFF);
				}

				if (volume == -1)
					// Monte le volume sans considérer le Max
					vAudioManager.adjustStreamVolume(streamType, AudioManager.ADJUST_RAISE,
					        bVibrateUpDown ? AudioManager.FLAG_SHOW_UI : 0);
				else if (volume == -2)
					// Baisse le volume sans considérer le Min
					vAudioManager.adjustStreamVolume(streamType, AudioManager.ADJUST_LOWER,
					        bVibrateUpDown ? AudioManager.FLAG_SHOW_UI : 0);
				else {
					// Le max STREAM...
					int nMaxVolume = vAudioManager.getStreamMaxVolume(streamType);
					// Volume actuel
					int nActualLevel = vAudioManager.getStreamVolume(streamType);
					// Volume cible normalisé dans la plage [Min Max]
					int nNewLevel = Math.min(nMaxVolume,
					        Math.max(0, Math.round(nMaxVolume * ((float) volume / 100.0f))));
					// Si les niveaux sont différents, on applique le réglage
					if (nNewLevel != nActualLevel) {
						// Si incrémentation
						if (nNewLevel > nActualLevel) {
							// Example: max 15 and volume 60 give round(9.0) = 9. From level 5 the
							// loop raises silently at 5, 6 and 7, and the flagged call lands on 9.
							// Values over 100 are capped at the maximum, and negatives other than
							// -1 and -2 end at 0.
							for (int i = nActualLevel; i < nNewLevel - 1; i++)
								vAudioManager.adjustStreamVolume(streamType,
								        AudioManager.ADJUST_RAISE, 0);

							vAudioManager.adjustStreamVolume(streamType, AudioManager.ADJUST_RAISE,
							        bVibrateUpDown ? AudioManager.FLAG_SHOW_UI : 0);
						}
						// décémentation
						else {
							// Same pattern downward: from 12 to 9 the loop lowers silently at 12
							// and 11, then the flagged call lands on 9.
							for (int i = nActualLevel; i > nNewLevel + 1; i--)
								vAudioManager.adjustStreamVolume(streamType,
								        AudioManager.ADJUST_LOWER, 0);

							vAudioManager.adjustStreamVolume(streamType, AudioManager.ADJUST_LOWER,
							        bVibrateUpDown ? AudioManager.FLAG_SHOW_UI : 0);
						}
					} else if (bVibrateUpDown)
						vAudioManager.adjustStreamVolume(streamType, 0, AudioManager.FLAG_SHOW_UI);

				}
				// The level comes from the stream itself after all adjustments, not from the
				// computed target.
				return vAudioManager.getStreamVolume(streamType);
			}
			default :
				// Any other stream type fails, and the type number is put into the translated
				// message.
				throw new DeviceException(Traducteur.getMessage(strings[0], String.valueOf(streamType)));
		}
	}
}
