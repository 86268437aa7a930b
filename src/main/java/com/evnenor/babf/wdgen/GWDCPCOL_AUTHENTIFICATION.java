/*
 * Logs the user in. Offline, it offers the SMS menu and stops. Online, it runs
 * Proc_SRV.http_execute in a thread named LOGIN with the login and password joined by ";;", waits
 * for that thread, then reads the shared Proc_SRV.gtabResultat. A _status of 1 loads the user from
 * the JSON in _description and opens the payment menu; any other status shows the server's error
 * text. declareGlobals and terminate only open and close the collection, which declares no
 * globals.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.support.ConfigStore;
import fr.pcsoft.wdjava.support.NetworkHelper;
import fr.pcsoft.wdjava.support.ThreadFunctions;
import fr.pcsoft.wdjava.support.WDUtilityFunctions;
import fr.pcsoft.wdjava.support.WindowFunctions;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import org.json.JSONException;
import org.json.JSONObject;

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

	public static void fWD_connexion(WDObjet vWD_sLogin, WDObjet vWD_sMdp)
	{
		// Every exit, including the offline return, passes through the finally block, which closes
		// the procedure context opened here.
		instance.initExecProcGlobale("connexion");
		try
		{
			vWD_sLogin = WDParametre.traiterParametre(vWD_sLogin, 1, true, 16);
			vWD_sMdp = WDParametre.traiterParametre(vWD_sMdp, 2, true, 16);

			// Without mobile data, the project's dialog 2 offers the SMS banking menu instead
			if( !NetworkHelper.isConnected().getBoolean() )
			{
				if( GWDPBABF.getInstance().afficherDialogue(2).opEgal(1) )
				{
					WindowFunctions.open(GWDPBABF.getInstance().mWD_FEN_MENU_SMS);
				}
				return;
			}

			GWDCPCOL_JAVA.fWD_sablier(new WDBooleen(true), new WDChaineU(WDChaineMultilangue.getString("Connexion en cours...", "Loading ...")));
			// The thread calls http_execute("LOGIN", login + ";;" + password), so the request goes
			// to the server address followed by /LOGIN. For example, login abc and password xyz
			// send the body "abc;;xyz".
			ThreadFunctions.launch((new WDChaineA("LOGIN")).getString(), 0, (new WDChaineA("Proc_SRV.http_execute")),
			new WDObjet[] {
				new WDChaineA("LOGIN"), vWD_sLogin.opPlus(";;").opPlus(vWD_sMdp)
			});
			// Polls until the LOGIN job is gone. gtabResultat must only be read after this loop,
			// because the thread is what writes it.
			while( ThreadFunctions.getJobId((new WDChaineA("LOGIN")).getString()).opDiff(-1) )
			{
				WDUtilityFunctions.pause(new WDEntier4(-100));
			}
			GWDCPCOL_JAVA.fWD_sablier(new WDBooleen(false), new WDChaineA(""));

			if( GWDCPProc_SRV.vWD_gtabResultat.checkType(GWDCST_Res.class).mWD__status.opEgal(1) )
			{
				// _description must hold valid JSON here; if it does not, the JSONException is
				// rethrown below as a WDException.
				GWDPBABF.vWD_Connecte.checkType(GWDCSTUserConnect.class).depuisJSON(new JSONObject(GWDCPProc_SRV.vWD_gtabResultat.checkType(GWDCST_Res.class).mWD__description.getString()));
				GWDPBABF.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sMdp.setValeur(vWD_sMdp);
				// Keeps the login under LOGIN_ID in the configuration store; the password goes
				// only into the user structure on the line above.
				ConfigStore.setValue((new WDChaineA("LOGIN_ID")).getString(), vWD_sLogin.getString());
				WindowFunctions.open(GWDPBABF.getInstance().mWD_FEN_MENU_PAIEMENT);
			}
			else
			{
				GWDPBABF.getInstance().mWD_FEN_LOGIN.setProp(EWDPropriete.PROP_PLAN, 1);
				GWDCPCOL_JAVA.fWD_info(GWDCPProc_SRV.vWD_gtabResultat.checkType(GWDCST_Res.class).mWD__lib_err, new WDChaineU(WDChaineMultilangue.getString("Connexion refus\u00e9e", "Login refused")));
			}
		}
		catch( JSONException e )
		{
			throw new WDException(e.getMessage());
		}
		finally
		{
			finExecProcGlobale();
		}
	}
}
