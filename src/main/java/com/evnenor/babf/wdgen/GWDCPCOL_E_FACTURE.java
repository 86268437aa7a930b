package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauDynamique;
import fr.pcsoft.wdjava.support.NotificationHelper;

public class GWDCPCOL_E_FACTURE extends WDCollProcAndroid
{
	private static final GWDCPCOL_E_FACTURE instance = new GWDCPCOL_E_FACTURE();

	public static GWDCPCOL_E_FACTURE getInstance()
	{
		return instance;
	}

	@Override
	protected String getNomCollection()
	{
		return "COL_E_FACTURE";
	}

	public static WDObjet vWD_Reponses_onea = WDVarNonAllouee.ref;
	public static WDObjet vWD_Reponses_Sonabel = WDVarNonAllouee.ref;
	public static WDObjet vWD_tabJournal = WDVarNonAllouee.ref;

	public static void declareGlobals()
	{
		instance.initDeclarationCollection();
		try
		{
			vWD_Reponses_onea = new GWDCSTJSON_GETBILL();
			instance.declarerVariableGlobale("Reponses_onea", vWD_Reponses_onea);
			vWD_Reponses_Sonabel = new GWDCSTJSON_SONABEL();
			instance.declarerVariableGlobale("Reponses_Sonabel", vWD_Reponses_Sonabel);
			vWD_tabJournal = new WDTableauDynamique();
			instance.declarerVariableGlobale("tabJournal", vWD_tabJournal);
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

	public static void fWD_DEAD(WDObjet requete)
	{
		throw new WDException("DEAD : non disponible");
	}

	public static void fWD_listeIndice()
	{
		throw new WDException("listeIndice : non disponible");
	}

	public static void fWD_indice_Affiche_combo(WDObjet nomCombo, WDObjet codeFacturier)
	{
		throw new WDException("indice_Affiche_combo : non disponible");
	}

	public static void fWD_initCompte(WDObjet nomCombo, WDObjet client, WDObjet type)
	{
		throw new WDException("initCompte : non disponible");
	}

	public static WDObjet fWD_journalisation(WDObjet nombre, WDObjet rang)
	{
		throw new WDException("journalisation : non disponible");
	}

	/** Notifies the user of the payment made to the biller, with the server's message. */
	public static void fWD_notif(WDObjet message, WDObjet codeFacturier)
	{
		instance.initExecProcGlobale("notif");
		try
		{
			GWDPBABF.vWD_g_MaNotif.setProp(EWDPropriete.PROP_TITRE, new WDChaineA("Paiement ").opPlus(codeFacturier));
			GWDPBABF.vWD_g_MaNotif.setProp(EWDPropriete.PROP_MESSAGE, message);
			NotificationHelper.showNotification(GWDPBABF.vWD_g_MaNotif);
		}
		finally
		{
			finExecProcGlobale();
		}
	}
}
