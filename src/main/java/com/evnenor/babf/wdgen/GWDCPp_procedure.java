/*
 * An empty procedure collection named p_procedure: it has no globals and no procedures, so
 * declareGlobals and terminate only open and close it with the framework.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

public class GWDCPp_procedure extends WDCollProcAndroid
{
	private static final GWDCPp_procedure instance = new GWDCPp_procedure();

	public static GWDCPp_procedure getInstance()
	{
		return instance;
	}

	@Override
	protected String getNomCollection()
	{
		return "p_procedure";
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
}
