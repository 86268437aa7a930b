/*
 * Forwards accelerometer readings to a callback, but only when an enabled axis has moved by more
 * than the threshold since the last forwarded reading. sensorMask chooses which axes are checked
 * and reported, and lastValues holds the raw event values from the last call to the callback.
 */
package fr.pcsoft.wdjava.device;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.types.WDReel;

final class AccelerometerListener implements SensorEventListener {
	WDCallback callback;
	private double threshold;
	private int sensorMask;
	private float[] lastValues;

	/**
	 * Accuracy changes are ignored; only new readings matter.
	 */
	@Override
	public final void onAccuracyChanged(Sensor pSensor, int pAccuracy) {
	}

	/**
	 * Parameter 0 takes values[2], parameter 1 values[1] and parameter 2 values[0], and a
	 * masked-off axis sends 0.0. Example: mask 5, threshold 0.5, last {0,0,0}, event {0.2,3,0.7}:
	 * values[2] moved by 0.7, so the callback gets {0.7, 0.0, 0.2}.
	 */
	@Override
	public final void onSensorChanged(SensorEvent pEvent) {
		// traite les nouvelles valeurs
		if (pEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER && this.callback != null) {
			// préparation des paramètres
			int vSize = callback.getParameterCount();
			// Sized by the callback's parameter count, so with fewer than three parameters the
			// later axes are dropped, and with more the extra slots stay null.
			WDReel[] parametres = new WDReel[vSize];
			boolean vbSend = false;
			// x
			if ((sensorMask & 1) == 1) {
				if (vSize > 0)
					parametres[0] = WDCallback.createReel(pEvent.values[2]);
				if (Math.abs(this.lastValues[2] - pEvent.values[2]) > threshold)
					vbSend = true;

			} else if (vSize > 0)
				parametres[0] = WDCallback.createReel(0.0);
			// y
			if ((sensorMask & 2) == 2) {
				if (vSize >= 2)
					parametres[1] = WDCallback.createReel(pEvent.values[1]);
				if (Math.abs(this.lastValues[1] - pEvent.values[1]) > threshold)
					vbSend = true;

			} else if (vSize >= 2)
				parametres[1] = WDCallback.createReel(0.0);
			// z
			if ((sensorMask & 4) == 4) {
				if (vSize >= 3)
					parametres[2] = WDCallback.createReel(pEvent.values[0]);
				if (Math.abs(this.lastValues[0] - pEvent.values[0]) > threshold)
					vbSend = true;

			} else if (vSize >= 3)
				parametres[2] = WDCallback.createReel(0.0);

			// lastValues moves only after a send, so small changes add up until one passes the
			// threshold.
			if (vbSend) {
				this.callback.execute(parametres);
				this.lastValues[0] = pEvent.values[0];
				this.lastValues[1] = pEvent.values[1];
				this.lastValues[2] = pEvent.values[2];
			}
		}
	}
}
