/*
 * Handles bill payment through the server's /efacture endpoint. Each public procedure builds a
 * "::"-separated request that starts with the session id and a kind; the kinds built here are
 * INDICE, COMPTE and JOURNAL, and DEAD also recognises FACTURE. requeter runs DEAD on that request
 * in a named thread and blocks until the thread ends. DEAD writes the answer into the shared
 * JsonRes and, depending on the request, into Reponses_onea, Reponses_Sonabel or tabJournal, which
 * the caller then reads. declareGlobals must run first, because these globals hold
 * WDVarNonAllouee.ref until it does.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauDynamique;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.net.http.WDVariableHTTP;
import fr.pcsoft.wdjava.support.ArrayFunctions;
import fr.pcsoft.wdjava.support.HttpFunctions;
import fr.pcsoft.wdjava.support.ListHelper;
import fr.pcsoft.wdjava.support.ThreadFunctions;
import fr.pcsoft.wdjava.support.NotificationHelper;
import fr.pcsoft.wdjava.support.WDUtilityFunctions;
import fr.pcsoft.wdjava.support.ItemLink;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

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

	/**
	 * Filled by DEAD for a FACTURE request whose third field selects it; any other third field
	 * fills Reponses_Sonabel instead.
	 */
	public static WDObjet vWD_Reponses_onea = WDVarNonAllouee.ref;
	public static WDObjet vWD_Reponses_Sonabel = WDVarNonAllouee.ref;
	/**
	 * Holds the tab-separated journal rows that DEAD appends; journalisation clears it before each
	 * page request.
	 */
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

	/** Sends the request to the bank's e-facture service; its answer fills JsonRes, the bills of a lookup, the journal's rows. */
	public static void fWD_DEAD(WDObjet requete)
	{
		instance.initExecProcGlobale("DEAD");
		try
		{
			WDVariableHTTP http = new WDVariableHTTP();
			http.setProp(EWDPropriete.PROP_URL, GWDCPProc_SRV.vWD_gsServeur.opPlus("/efacture"));
			http.setProp(EWDPropriete.PROP_CONTENU, requete);
			HttpFunctions.send(http);
			GWDCSTJson res = GWDPBABF.vWD_JsonRes.checkType(GWDCSTJson.class);
			try
			{
				JSONObject json = new JSONObject(http.getProp(EWDPropriete.PROP_CONTENU).getString());
				res.depuisJSON(json);
				// Requests are laid out as session::kind::…; for example,
				// "S1::JOURNAL::bob::20::2" splits into five fields.
				String[] champs = requete.getString().split("::");
				// Only a four-field FACTURE request updates a bill structure, and its third field
				// decides which of the two structures receives the same JSON.
				if (champs.length == 4 && champs[1].equals("FACTURE"))
				{
					(champs[2].equals("ONEA") ? vWD_Reponses_onea : vWD_Reponses_Sonabel).checkType(WDStructure.class).depuisJSON(json);
				}
				JSONArray journal = json.optJSONArray("_journal");
				for (int i = 0; journal != null && i < journal.length(); i++)
				{
					JSONObject l = journal.getJSONObject(i);
					// Rows are numbered across pages from fields 3 and 4 (row count times page,
					// plus position). With 20 and 2, the first entry is numbered 41 and the next
					// 42.
					StringBuilder ligne = new StringBuilder().append(Integer.parseInt(champs[3]) * Integer.parseInt(champs[4]) + i + 1);
					// After the number, each key's value follows a tab, or an empty string when
					// the key is absent, in this fixed column order.
					for (String cle : new String[] {"_ref_paie", "_date_paiement", "_heure_paiement", "_montant_regle", "_frais_com", "_frais_timbre", "_montant_debite", "_numero_abn", "_type_paiement", "_facturier", "_facturier", "_canal", "_numero_facture", "_montant_facture"})
					{
						ligne.append('\t').append(l.optString(cle));
					}
					vWD_tabJournal.checkType(WDTableauDynamique.class).ajouter(new WDChaineA(ligne.toString()));
				}
			}
			catch (JSONException | NumberFormatException e)
			{
				// A body that is not JSON, or a non-numeric page field, sets _code to 0 so
				// requeter reports failure. _msg then carries the HTTP status and the raw body,
				// for example "500 <body>".
				res.mWD__code.setValeur(0);
				res.mWD__msg.setValeur(http.getProp(EWDPropriete.PROP_CODEETAT).opPlus(" ").opPlus(http.getProp(EWDPropriete.PROP_CONTENU)));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/** Runs DEAD(requete) in the thread named nom and waits for its end; true when the server answered code 1. */
	static boolean requeter(String nom, WDObjet requete)
	{
		// JsonRes is shared, so it is read only after the job named nom has ended.
		ThreadFunctions.launch(nom, 0, new WDChaineA("COL_E_FACTURE.DEAD"), new WDObjet[] {requete});
		while (ThreadFunctions.getJobId(nom).opDiff(-1))
		{
			WDUtilityFunctions.pause(new WDEntier4(-10));
		}
		return GWDPBABF.vWD_JsonRes.checkType(GWDCSTJson.class).mWD__code.opEgal(1);
	}

	/** Refreshes the user's subscriptions (User.sListeIndice) from the server. */
	public static void fWD_listeIndice()
	{
		instance.initExecProcGlobale("listeIndice");
		try
		{
			GWDCSTUserConnect u = GWDPBABF.vWD_Connecte.checkType(GWDCSTUserConnect.class);
			// Sends the request S::INDICE::login::gCIB. If the request fails, sListeIndice keeps
			// its previous value.
			if (requeter("GET", u.mWD_idsession.opPlus("::INDICE::").opPlus(u.mWD_sLogin).opPlus("::").opPlus(u.mWD_gCIB)))
			{
				u.mWD_sListeIndice.setValeur(GWDPBABF.vWD_JsonRes.checkType(GWDCSTJson.class).mWD__msg);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/** Fills the combo named nomCombo with the user's subscriber numbers at the biller codeFacturier. */
	public static void fWD_indice_Affiche_combo(WDObjet nomCombo, WDObjet codeFacturier)
	{
		instance.initExecProcGlobale("indice_Affiche_combo");
		try
		{
			ListHelper.clearItems(nomCombo);
			// Entries are separated by "|" and their fields by ";;". Only entries with exactly
			// three fields whose third field equals codeFacturier add their first field. For
			// example, "11;;A;;X|22;;B;;Y" with Y adds 22, and an empty list adds nothing.
			for (String indice : GWDPBABF.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sListeIndice.getString().split("\\|"))
			{
				String[] champs = indice.split(";;");
				if (champs.length == 3 && codeFacturier.opEgal(champs[2]))
				{
					ListHelper.addItems(nomCombo, champs[0]);
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/** Fills the combo named nomCombo with the user's accounts from the server, each storing "number;balance;label;branch". */
	public static void fWD_initCompte(WDObjet nomCombo, WDObjet client, WDObjet type)
	{
		instance.initExecProcGlobale("initCompte");
		try
		{
			GWDCSTUserConnect u = GWDPBABF.vWD_Connecte.checkType(GWDCSTUserConnect.class);
			// The combo is emptied before the request, so a failed request leaves it empty.
			ListHelper.clearItems(nomCombo);
			if (requeter("COMPTE", u.mWD_idsession.opPlus("::COMPTE::").opPlus(u.mWD_sLogin)))
			{
				for (String compte : GWDPBABF.vWD_JsonRes.checkType(GWDCSTJson.class).mWD__msg.getString().split("\\|"))
				{
					// Each entry needs at least three ";"-separated fields. The item shows fields
					// 0 and 2: "123;5000;Courant;01" shows "123 Courant", and the whole entry is
					// passed to ItemLink.of.
					String[] champs = compte.split(";");
					ListHelper.addItems(nomCombo, champs[0] + " " + champs[2] + ItemLink.of(compte).getString());
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/** Asks the server for the page rang (from 0) of nombre rows of the payment journal, into tabJournal; true when rows came. */
	public static WDObjet fWD_journalisation(WDObjet nombre, WDObjet rang)
	{
		instance.initExecProcGlobale("journalisation");
		try
		{
			GWDCSTUserConnect u = GWDPBABF.vWD_Connecte.checkType(GWDCSTUserConnect.class);
			// Clearing first makes the result below count only this page's rows; the request's own
			// _code is not consulted.
			ArrayFunctions.clear(vWD_tabJournal);
			// The request has five fields, so DEAD numbers the rows from nombre × rang + 1. For
			// example, nombre 10 and rang 0 give rows 1 to 10.
			requeter("journal", u.mWD_idsession.opPlus("::JOURNAL::").opPlus(u.mWD_sLogin).opPlus("::").opPlus(nombre).opPlus("::").opPlus(rang));
			return new WDBooleen(ArrayFunctions.size(vWD_tabJournal).getInt() > 0);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/** Notifies the user of the payment made to the biller, with the server's message. */
	public static void fWD_notif(WDObjet message, WDObjet codeFacturier)
	{
		instance.initExecProcGlobale("notif");
		try
		{
			// The single shared g_MaNotif is reconfigured on every call; codeFacturier B1 gives
			// the title "Paiement B1".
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
