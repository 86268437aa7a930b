/*
 * Holds the server address and the last request result, and sends plain HTTP commands.
 * initParamApplication must run after declareGlobals and before any request, because every URL
 * starts with gsServeur. http_execute posts to gsServeur/commande and leaves gtabResultat
 * describing either the parsed answer or the failure. erreurRenvoie turns an error code into a
 * French message.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.net.http.WDVariableHTTP;
import fr.pcsoft.wdjava.support.HttpFunctions;

import org.json.JSONException;
import org.json.JSONObject;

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

	/**
	 * The shared result, written by http_execute and read by callers once its thread has ended.
	 */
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
			// The system property babf.serveur overrides the built-in local default address.
			vWD_gsServeur.setValeur(System.getProperty("babf.serveur", "http://127.0.0.1:8080"));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_http_execute(WDObjet vWD_commande, WDObjet vWD_donnees)
	{
		instance.initExecProcGlobale("http_execute");
		try
		{
			vWD_commande = WDParametre.traiterParametre(vWD_commande, 1, false, 16);
			vWD_donnees = WDParametre.traiterParametre(vWD_donnees, 2, false, 16);
			WDVariableHTTP vWD_requete = new WDVariableHTTP();
			// commande is appended after a slash; for example, LOGIN gives gsServeur + "/LOGIN".
			vWD_requete.setProp(EWDPropriete.PROP_URL, vWD_gsServeur.opPlus("/").opPlus(vWD_commande));
			vWD_requete.setProp(EWDPropriete.PROP_CONTENU, vWD_donnees);
			GWDCST_Res vWD_res = vWD_gtabResultat.checkType(GWDCST_Res.class);
			try
			{
				HttpFunctions.send(vWD_requete);
				// The reset happens only after a send that did not throw. A failed send keeps the
				// old fields, except those the catch overwrites.
				vWD_res.setValeur(new GWDCST_Res());
				vWD_res.depuisJSON(new JSONObject(vWD_requete.getProp(EWDPropriete.PROP_CONTENU).getString()));
			}
			catch (WDException | JSONException e)
			{
				// Status 0 marks failure for callers such as connexion, and erreur 4 falls into
				// erreurRenvoie's default text.
				vWD_res.mWD__status.setValeur(0);
				vWD_res.mWD__description.setValeur("");
				vWD_res.mWD__lib_err.setValeur(e.getMessage() == null ? e.toString() : e.getMessage());
				vWD_res.mWD__erreur.setValeur(4);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_erreurRenvoie(WDObjet vWD_code)
	{
		instance.initExecProcGlobale("erreurRenvoie");
		try
		{
			vWD_code = WDParametre.traiterParametre(vWD_code, 1, false, 8);
			// Codes 0, 1 and 2 have their own texts; any other code, such as the 4 set by
			// http_execute, gets the generic refusal.
			if (vWD_code.opEgal(0))
			{
				return new WDChaineA("");
			}
			else if (vWD_code.opEgal(1))
			{
				return new WDChaineA("Login ou mot de passe incorrect");
			}
			else if (vWD_code.opEgal(2))
			{
				return new WDChaineA("Utilisateur inconnu");
			}
			return new WDChaineA("Requ\u00eate refus\u00e9e par le serveur");
		}
		finally
		{
			finExecProcGlobale();
		}
	}
}
