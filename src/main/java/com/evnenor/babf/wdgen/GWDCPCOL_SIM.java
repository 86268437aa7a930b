/*
 * Reads SIM and device details through Android's TelephonyManager, fetched from the application
 * context on each call. Neither public method opens a procedure context as the other collections
 * do.
 */
package com.evnenor.babf.wdgen;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import fr.pcsoft.wdjava.core.application.ApplicationManager;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class GWDCPCOL_SIM extends WDCollProcAndroid
{
	private static final GWDCPCOL_SIM instance = new GWDCPCOL_SIM();

	public static GWDCPCOL_SIM getInstance()
	{
		return instance;
	}

	@Override
	protected String getNomCollection()
	{
		return "COL_SIM";
	}

	public static void declareGlobals()
	{
		instance.initDeclarationCollection();
		finDeclarationCollection();
	}

	public static void terminate()
	{
		instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	private static TelephonyManager telephonie()
	{
		return (TelephonyManager) ApplicationManager.getInstance().context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	/** The serial number of the SIM card, read through Android's telephony service. */
	public static String getSimIdentifier()
	{
		try
		{
			String serie = telephonie().getSimSerialNumber();
			// A null serial becomes an empty string, so callers always get a String.
			return serie == null ? "" : serie;
		}
		catch (SecurityException e)
		{
			// Android throws SecurityException when the app lacks the needed permission; it is
			// rethrown as a WDException that keeps the cause.
			throw new WDException("Identifiant de la carte SIM illisible : " + e.getMessage(), e);
		}
	}

	/** The SIM's operator (code and name) and the device it sits in (maker and model). */
	public static String getSimDeviceInfo()
	{
		TelephonyManager t = telephonie();
		// Returns the operator code, operator name, maker and model, separated by single spaces.
		return t.getSimOperator() + " " + t.getSimOperatorName() + " " + Build.MANUFACTURER + " " + Build.MODEL;
	}
}
