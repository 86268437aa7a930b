/*
 * Forwards orientation sensor readings to a callback as integers, one per axis of values[0..2],
 * whenever an enabled axis has moved by more than threshold since the last reading that was sent.
 * Bits 1, 2 and 4 of flags enable axes 0, 1 and 2; a disabled axis is passed as 0 and never
 * triggers a send. The parameter array is sized to the callback's parameter count, so axes beyond
 * it are not passed but are still checked against the threshold.
 */
package fr.pcsoft.wdjava.device;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

final class OrientationListener implements SensorEventListener
{
	WDCallback callback;
	
	private int flags;
	
	private float[] lastValues;
	
	private int threshold;
	
	OrientationListener(int flags, int threshold)
	{
		this.flags = flags;
		this.threshold = threshold;
		this.lastValues = new float[3];
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onAccuracyChanged(Sensor sensor, int accuracy)
	{
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onSensorChanged(SensorEvent event)
	{
		if (event.sensor.getType() != Sensor.TYPE_ORIENTATION || callback == null)
			return;
		
		final WDObjet[] params = new WDEntier4[callback.getParameterCount()];
		
		boolean bSendEvent = false;
		
		if ((flags & 1) == 1)
		{
			if (params.length > 0)
				params[0] = WDCallback.createInteger((int) event.values[0]);
			// Compared with the last sent value, not the previous event: with threshold 10 and 100
			// last sent, readings of 105 then 111 send only at 111, so slow drift is still
			// reported.
			if (Math.abs(lastValues[0] - event.values[0]) > threshold)
				bSendEvent = true;
		}
		else if (params.length > 0)
			params[0] = WDCallback.createInteger(0);
		
		if ((flags & 2) == 2)
		{
			if (params.length >= 2)
				params[1] = WDCallback.createInteger((int) event.values[1]);
			if (Math.abs(lastValues[1] - event.values[1]) > threshold)
				bSendEvent = true;
		}
		else if (params.length >= 2)
			params[1] = WDCallback.createInteger(0);
		
		if ((flags & 4) == 4)
		{
			if (params.length >= 3)
				params[2] = WDCallback.createInteger((int) event.values[2]);
			if (Math.abs(lastValues[2] - event.values[2]) > threshold)
				bSendEvent = true;
		}
		else if (params.length >= 3)
			params[2] = WDCallback.createInteger(0);
		
		if (bSendEvent)
		{
			callback.execute(params);
			lastValues[0] = event.values[0];
			lastValues[1] = event.values[1];
			lastValues[2] = event.values[2];
		}
	}
}
//Fin OrientationListener
