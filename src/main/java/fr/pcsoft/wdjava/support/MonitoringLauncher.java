package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.core.CallbackTarget;
import fr.pcsoft.wdjava.core.ValueConverter;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.TypeKinds;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.device.DeviceException;
import fr.pcsoft.wdjava.device.SensorController;

public class MonitoringLauncher {
	private static final String[] encodedStrings = {
			decode(toXorChars("")), // 0
			decode(toXorChars("")), // 1
			decode(toXorChars("")), // 2
			decode(toXorChars("")), // 3
			decode(toXorChars("")), // 4
			decode(toXorChars("")), // 5
	};

	/**
	 * Fonction de mesure asynchrone avec période par défaut
	 * @param platformTarget La plateforme cible de la mesure.
	 */
	public static WDBooleen startMonitoringAsync(CallbackTarget platformTarget) {
		return startMonitoringAsyncWithOptions(platformTarget, 500, new WDEntier4(200), 200);
	}

	/**
	 * Fonction de mesure asynchrone avec la période indiquée.
	 *
	 * @param platformTarget Plateforme cible qui recevra les mesure des capteurs.
	 * @param period         La période souhaité des demandes de mesures en milliseconde.
	 */
	public static WDBooleen startMonitoringAsyncWithInterval(CallbackTarget platformTarget, int period) {
		return startMonitoringAsyncWithOptions(platformTarget, period, new WDEntier4(200), 200);
	}

	/**
	 * Fonction de mesure asynchrone.
	 *
	 * @param platformTarget La plateforme cible de la demandes de mesures.
	 * @param period         La période des mesures demandées.
	 * @param selectedSensor Indication du/des capteurs à mesurer.
	 * @param options        Les options de mesure.
	 */
	public static WDBooleen startMonitoringAsyncWithOptions(CallbackTarget platformTarget, int period, WDObjet selectedSensor, int options) {
		WDContexte contexte = ContextManager.enterWithFlag(encodedStrings[4], true);
		try {
			SensorController.start(platformTarget, period, ValueConverter.convert(selectedSensor, TypeKinds.INTEGER), options, true);
			return new WDBooleen(true);
		} catch (DeviceException e) {
			WDErreurManager.signalContextError(contexte, e.getMessage(), e.getDetails());
		} finally {
			contexte.release();
		}
		return new WDBooleen(false);
	}

	/**
	 * Demande l'arrêt des mesures en cours.
	 */
	public static void stopMonitoring() {
		WDContexte contexte = ContextManager.enterWithFlag(encodedStrings[1], true);
		try {
			SensorController.stop();
		} catch (DeviceException e) {
			WDErreurManager.signalContextError(contexte, e.getMessage(), e.getDetails());
		} finally {
			contexte.release();
		}
	}

	private static String decode(char[] carray) {
		int cLength = carray.length;
		for (int i = 0; cLength > i; i++) {
			char c = carray[i];
			int key;
			switch (i % 5) {
				case 0:
					key = 71;
					break;
				case 1:
					key = 26;
					break;
				case 2:
					key = 68;
					break;
				case 3:
					key = 51;
					break;
				default:
					key = 67;
					break;
			}
			carray[i] = (char)(c ^ key);
		}
		return new String(carray).intern();
	}

	private static char[] toXorChars(String str) {
		char[] carray = str.toCharArray();
		if (carray.length == 1) {
			carray[0] ^= (char)0x43;
		}
		return carray;
	}

	/**
	 * Fonction de mesure synchrone avec période par défaut.
	 *
	 * @param platformTarget La plateforme cible recevant les mesures des capteurs demandés.
	 */
	public static WDBooleen startMonitoringSync(CallbackTarget platformTarget) {
		return startMonitoringSyncWithOptions(platformTarget, 500, new WDEntier4(200), 200);
	}

	/**
	 * Fonction de mesure synchrone.
	 *
	 * @param platformTarget Plateforme cible recevant les mesures des capteurs.
	 * @param period         La période d'une demande de mesure.
	 * @param selectedSensor Le(s) capteur(s) à demander.
	 * @param options        Les options à appliquer sur la demande.
	 */
	public static WDBooleen startMonitoringSyncWithOptions(CallbackTarget platformTarget, int period, WDObjet selectedSensor, int options) {
		WDContexte contexte = ContextManager.enterWithFlag(encodedStrings[2], true);
		try {
			SensorController.start(platformTarget, period, ValueConverter.convert(selectedSensor, TypeKinds.INTEGER), options, false);
			return new WDBooleen(true);
		} catch (DeviceException e) {
			WDErreurManager.signalContextError(contexte, e.getMessage(), e.getDetails());
		} finally {
			contexte.release();
		}
		return new WDBooleen(false);
	}

}
