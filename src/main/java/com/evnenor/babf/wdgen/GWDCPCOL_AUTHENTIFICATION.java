package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class GWDCPCOL_AUTHENTIFICATION extends WDCollProcAndroid
{
	private static final GWDCPCOL_AUTHENTIFICATION instance = new GWDCPCOL_AUTHENTIFICATION();

	public static GWDCPCOL_AUTHENTIFICATION getInstance()
	{
		return instance;
	}

	@Override
	protected String getNomCollection()
	{
		return "COL_AUTHENTIFICATION";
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

	public static void fWD_connexion(WDObjet login, WDObjet motDePasse)
	{
		throw new WDException("connexion : non disponible");
	}
}
