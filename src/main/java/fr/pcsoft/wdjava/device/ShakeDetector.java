/*
 * Detects shakes from accelerometer events. A reading is strong when the change in the summed axis
 * values, divided by the milliseconds elapsed and scaled by 10000, exceeds threshold. Strong
 * readings lasting at least shakeDelay ms fire onShake once; then calm readings lasting endDelay
 * ms fire onShakeEnd with the shake duration and rearm detection.
 */
package fr.pcsoft.wdjava.device;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;

final class ShakeDetector implements SensorEventListener
{
	boolean started = false;
	
	WDCallback onShake = null;
	
	WDCallback onShakeEnd = null;
	
	int threshold = 500;
	
	// [0] : début de la secousse, [1] : début de l'arrêt de la secousse
	private final long[] timestamps = new long[2];
	
	int shakeDelay = 100;
	
	int endDelay = 100;
	
	boolean shaking = false;
	
	float[] lastValues = new float[] { -1, -1, -1 };
	
	long lastTime = 0;
	
	ShakeDetector()
	{
	}
	
	@Override
	public final void onAccuracyChanged(Sensor sensor, int accuracy)
	{
	}
	
	@Override
	public final void onSensorChanged(SensorEvent event)
	{
		if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER)
		{
			return;
		}
		
		// Event timestamps are in nanoseconds; dividing gives milliseconds, the unit of the
		// delays. Example: a sum change of 2 over 20 ms gives 2 / 20 * 10000 = 1000, above the
		// default 500.
		long nCurTime = event.timestamp / 1000000;
		long diffTime = (nCurTime - lastTime);
		
		// variation de l'accélération rapportée au temps écoulé depuis la dernière mesure
		float a = Math.abs(event.values[0] + event.values[1] + event.values[2] - lastValues[0] - lastValues[1] - lastValues[2]) / (diffTime) * 10000;
		
		if (a > threshold)
		{
			if (timestamps[0] == 0)
			{
				timestamps[0] = nCurTime;
			}
			if (!shaking && (nCurTime - timestamps[0]) >= shakeDelay)
			{
				timestamps[0] = nCurTime;
				if (onShake != null)
				{
					onShake.execute();
				}
				shaking = true;
			}
			// Any strong reading cancels a pending end timer, so the pause must be continuous to
			// end the shake.
			timestamps[1] = 0;
		}
		else if (shaking)
		{
			if (timestamps[1] == 0)
			{
				timestamps[1] = nCurTime;
			}
			if ((nCurTime - timestamps[1]) >= endDelay)
			{
				if (onShakeEnd != null)
				{
					final WDObjet[] params = new WDObjet[onShakeEnd.getParameterCount()];
					if (params.length > 0)
					{
						// Measured from the moment onShake fired, so the duration includes the
						// endDelay wait.
						params[0] = WDCallback.createLong(nCurTime - timestamps[0]);
					}
					onShakeEnd.execute(params);
				}
				shaking = false;
				timestamps[0] = 0;
				timestamps[1] = 0;
			}
		}
		else
		{
			timestamps[0] = 0;
		}
		lastValues[0] = event.values[0];
		lastValues[1] = event.values[1];
		lastValues[2] = event.values[2];
		lastTime = nCurTime;
	}
}
//Fin ShakeDetector
