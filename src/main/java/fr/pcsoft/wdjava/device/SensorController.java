/*
 * Manages the app's accelerometer-based listeners as static state. start attaches or detaches
 * callbacks on a shared shake detector and keeps it registered with the SensorManager only while
 * at least one callback is set. stop unregisters every listener it holds and releases their
 * callbacks. A shutdown task registered at class load calls stop when the application closes.
 * start always requires an accelerometer, and stop checks the matching sensor for each listener it
 * tears down, throwing DeviceException when one is missing.
 */
package fr.pcsoft.wdjava.device;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDProperty;
import fr.pcsoft.wdjava.core.application.ApplicationManager;
import fr.pcsoft.wdjava.core.translation.message.Traducteur;

public final class SensorController {
	private static final String[] strings;

	static {
		// The shutdown listener is added once, when the class is first loaded.
		strings = new String[]{
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars(""))};
		ApplicationManager.getInstance().addShutdownListener(new SensorShutdownTask());
	}

	/**
	 * XORs each character in place with one of five keys, picked by position modulo 5, and returns
	 * the interned result.
	 */
	private static String decode(char[] chars) {
		int length = chars.length;
		int i = 0;
		while (length > i) {
			char c = chars[i];
			int key;
			switch (i % 5) {
				case 0 :
					key = 111;
					break;
				case 1 :
					key = 55;
					break;
				case 2 :
					key = 60;
					break;
				case 3 :
					key = 112;
					break;
				default :
					key = 41;
					break;
			}
			chars[i] = (char) (key ^ c);
			i++;
		}
		return new String(chars).intern();
	}

	/**
	 * A single-character input is XORed with 41 first; others are unchanged.
	 */
	private static char[] toChars(String supplied) {
		char[] chars = supplied.toCharArray();
		if (chars.length == 1) {
			int i = 0;
			chars[i] = (char) ((char) (chars[i] ^ 41));
		}
		return chars;
	}

	/**
	 * After start or stop returns, this is null unless the detector is registered with the sensor
	 * manager.
	 */
	private static ShakeDetector shakeDetector = null;
	private static AccelerometerListener accelerometerListener = null;
	private static OrientationListener orientationListener = null;

	/**
	 * Throws DeviceException with message key 3 when the service or its default accelerometer is
	 * missing, so callers never receive null.
	 */
	private static SensorManager getAccelerometerManager() throws DeviceException {
		SensorManager vSensorManager = (SensorManager) ApplicationManager.getInstance().getSystemService(strings[1]);
		// permet de repérer si l'accéléromètre est présent
		if (vSensorManager == null || vSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null)
			throw new DeviceException(
			        Traducteur.getMessage(strings[3], new String[0]));
		return vSensorManager;
	}

	/**
	 * Same check for the orientation sensor, using message key 0.
	 */
	private static SensorManager getOrientationManager() throws DeviceException {
		SensorManager vSensorManager = (SensorManager) ApplicationManager.getInstance().getSystemService(strings[1]);
		// permet de repérer si l'orientation est présente
		if (vSensorManager == null || vSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION) == null)
			throw new DeviceException(
			        Traducteur.getMessage(strings[0], new String[0]));
		return vSensorManager;
	}

	private static SensorEventListener listener;

	/**
	 * An empty callback name clears the slot chosen by pbShake (onShake when true, onShakeEnd
	 * otherwise) and leaves the detection settings alone. The threshold is clamped to 0..2000, so
	 * 2500 becomes 2000 and -3 becomes 0. The accelerometer check runs first, even when only
	 * clearing.
	 */
	public static final void start(WDProperty pCallback, int pThreshold, int pDuree, int pDelaiDetection, boolean pbShake)
	        throws DeviceException {
		SensorManager sensorManager = getAccelerometerManager();
		WDCallback vCallback = null;
		if (!pCallback.toString().equals("")) {
			if (shakeDetector == null)
				shakeDetector = new ShakeDetector();
			shakeDetector.endDelay = pDuree;
			shakeDetector.shakeDelay = pDelaiDetection;
			shakeDetector.threshold = Math.max(0, Math.min(2000, pThreshold));
			vCallback = WDCallback.create(pCallback, -1);
		}
		// Example: with onShake set and the detector started, start with an empty name and pbShake
		// true sets onShake to null. If onShakeEnd is also null, the detector is unregistered,
		// marked stopped and dropped below.
		if (shakeDetector != null) {
			if (pbShake)
				shakeDetector.onShake = vCallback;
			else
				shakeDetector.onShakeEnd = vCallback;
			// si on est déjà écouteur (started), on ré-initialise les valeurs de
			// détection.
			if (shakeDetector.started) {
				// si tous les callbacks vont être null, on peut supprimer
				// l'écouteur
				if (shakeDetector.onShake == null && shakeDetector.onShakeEnd == null) {
					sensorManager.unregisterListener(shakeDetector,
					        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
					shakeDetector.started = false;
				} else {
					// initialise les valeurs de détection
					shakeDetector.lastValues = new float[]{-1.0f, -1.0f, -1.0f};
					shakeDetector.lastTime = 0;
					shakeDetector.shaking = false;
				}
			} else if (shakeDetector.onShake != null || shakeDetector.onShakeEnd != null) {
				// Registered at the UI delay rate, and only once at least one callback exists.
				sensorManager.registerListener(shakeDetector,
				        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				        SensorManager.SENSOR_DELAY_UI);
				shakeDetector.started = true;
			}
			// Supression de l'instance de ShakeDetector si aucun listener
			// chargé!!
			if (shakeDetector.started == false)
				shakeDetector = null;
		}
	}

	/**
	 * Each listener is handled the same way: unregister it from its sensor, release and clear its
	 * callbacks, then drop the static reference so a later start builds a new one. A
	 * DeviceException from a missing sensor ends stop before the remaining listeners are handled.
	 */
	public static final void stop() throws DeviceException {
		if (shakeDetector != null) {
			ShakeDetector vDetector = shakeDetector;
			SensorManager sensorManager = getAccelerometerManager();
			if (sensorManager != null) {
				sensorManager.unregisterListener(vDetector,
				        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
				if (vDetector.onShake != null) {
					vDetector.onShake.release();
					vDetector.onShake = null;
				}
				if (vDetector.onShakeEnd != null) {
					vDetector.onShakeEnd.release();
					vDetector.onShakeEnd = null;
				}
			}
			shakeDetector = null;
		}

		if (accelerometerListener != null) {
			AccelerometerListener vListener = accelerometerListener;
			SensorManager sensorManager = getAccelerometerManager();
			if (sensorManager != null) {
				sensorManager.unregisterListener(vListener,
				        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
				if (vListener.callback != null) {
					vListener.callback.release();
					vListener.callback = null;
				}
			}
			accelerometerListener = null;
		}

		if (orientationListener != null) {
			OrientationListener vListener = orientationListener;
			// The orientation listener needs the orientation sensor check, not the accelerometer
			// one.
			SensorManager sensorManager = getOrientationManager();
			if (sensorManager != null) {
				sensorManager.unregisterListener(vListener,
				        sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION));
				if (vListener.callback != null) {
					vListener.callback.release();
					vListener.callback = null;
				}
			}
			orientationListener = null;
		}
	}
}
