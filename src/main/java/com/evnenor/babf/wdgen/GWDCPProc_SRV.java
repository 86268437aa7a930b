package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public class GWDCPProc_SRV extends WDCollProcAndroid
{
	private static final GWDCPProc_SRV instance = new GWDCPProc_SRV();

	public static GWDCPProc_SRV getInstance()
	{
		return instance;
	}

	@Override
	protected String getNomCollection()
	{
		return "Proc_SRV";
	}

	public static WDObjet vWD_gtabResultat = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsServeur = WDVarNonAllouee.ref;

	public static void declareGlobals()
	{
		instance.initDeclarationCollection();
		try
		{
			vWD_gtabResultat = new GWDCST_Res();
			instance.declarerVariableGlobale("gtabResultat", vWD_gtabResultat);
			vWD_gsServeur = new WDChaineA();
			instance.declarerVariableGlobale("gsServeur", vWD_gsServeur);
		}
		finally
		{
			finDeclarationCollection();
		}
	}

	public static void terminate()
	{
		instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	public static void fWD_initParamApplication()
	{
		instance.initExecProcGlobale("initParamApplication");
		try
		{
			vWD_gsServeur.setValeur(System.getProperty("babf.serveur", "http://127.0.0.1:8080"));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_http_execute(WDObjet commande, WDObjet donnees)
	{
		throw new WDException("http_execute : non disponible");
	}

	public static WDObjet fWD_erreurRenvoie(WDObjet code)
	{
		throw new WDException("erreurRenvoie : non disponible");
	}
}
