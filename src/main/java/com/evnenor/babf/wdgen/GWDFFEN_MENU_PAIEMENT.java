/*
 * Sets up and drives a payment menu window for the connected user. The constructor and creerChamps
 * build the controls, initialiserObjet registers them, and declarerGlobale then fills the header
 * label, phone field and biller list from the user record held by the GWDPBABF project singleton.
 * For members, declarerGlobale also starts a named background thread and polls until it ends, then
 * reads the shared JsonRes object. fWD_persoGetParam follows the same launch-poll-read pattern to
 * fill ZR_INDICE. fWD_lance and fWD_journalZR move entries from the shared
 * GWDCPCOL_E_FACTURE.vWD_tabJournal array into ZR_FACTURES, counting rounds in nRep.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.support.ArrayFunctions;
import fr.pcsoft.wdjava.support.ThreadFunctions;
import fr.pcsoft.wdjava.support.ProcedureCalls;
import fr.pcsoft.wdjava.support.RepeatedZoneActions;
import fr.pcsoft.wdjava.support.TimerFunctions;
import fr.pcsoft.wdjava.support.TraceFunctions;
import fr.pcsoft.wdjava.support.WDUtilityFunctions;
import fr.pcsoft.wdjava.support.StringFunctions;
import fr.pcsoft.wdjava.support.WindowFunctions;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

public class GWDFFEN_MENU_PAIEMENT extends WDFenetre
{
	public WDGroupe mWD_GR_Selectionne;
	public WDGroupe mWD_GR_RELEVE;
	public GWDFFEN_MENU_PAIEMENT$GWDIMG_Inner_Shadow3 mWD_IMG_Inner_Shadow3;
	public GWDFFEN_MENU_PAIEMENT$GWDIMG_Inner_Shadow2 mWD_IMG_Inner_Shadow2;
	public GWDFFEN_MENU_PAIEMENT$GWDIMG_SansNom1 mWD_IMG_SansNom1;
	public GWDFFEN_MENU_PAIEMENT$GWDIMG_SONABEL mWD_IMG_SONABEL;
	public GWDFFEN_MENU_PAIEMENT$GWDIMG_ONEA mWD_IMG_ONEA;
	public GWDFFEN_MENU_PAIEMENT$GWDSAI_NUM_CELL mWD_SAI_NUM_CELL;
	public GWDFFEN_MENU_PAIEMENT$GWDIMG_TEL mWD_IMG_TEL;
	public GWDFFEN_MENU_PAIEMENT$GWDLIB_Est_connecte_e1 mWD_LIB_Est_connecte_e1;
	public GWDFFEN_MENU_PAIEMENT$GWDLIB_CORPO mWD_LIB_CORPO;
	public GWDFFEN_MENU_PAIEMENT$GWDLIB_CORPORATE mWD_LIB_CORPORATE;
	public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU mWD_ONG_MENU;
	public GWDFFEN_MENU_PAIEMENT$GWDBTN_Retour mWD_BTN_Retour;
	public GWDFFEN_MENU_PAIEMENT$GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDFFEN_MENU_PAIEMENT$GWDM_Menu mWD__Menu;
	/**
	 * Both fields hold the unallocated placeholder from the constructor until declarerGlobale
	 * replaces them with a boolean and a 4-byte integer. nRep is passed to each journalisation
	 * call in fWD_lance and is incremented after each round that succeeds.
	 */
	public WDObjet vWD_gbEtat;
	public WDObjet vWD_nRep;

	public GWDFFEN_MENU_PAIEMENT()
	{
		super();
		this.vWD_gbEtat=WDVarNonAllouee.ref;
		this.vWD_nRep=WDVarNonAllouee.ref;
	}
	@Override
	public void activerEcoute()
	{
	}
	@Override
	public final boolean isPremiereFenetre()
	{
		return false;
	}

	@Override
	protected void creerChamps()
	{
		// Only creates the control objects. initialiserObjet later calls initialiserObjet on these
		// same fields, so it relies on this method having filled every field first.
		this.mWD_GR_Selectionne=new WDGroupe();
		this.mWD_GR_RELEVE=new WDGroupe();
		this.mWD_IMG_Inner_Shadow3=new GWDFFEN_MENU_PAIEMENT$GWDIMG_Inner_Shadow3(this);
		this.mWD_IMG_Inner_Shadow2=new GWDFFEN_MENU_PAIEMENT$GWDIMG_Inner_Shadow2(this);
		this.mWD_IMG_SansNom1=new GWDFFEN_MENU_PAIEMENT$GWDIMG_SansNom1(this);
		this.mWD_IMG_SONABEL=new GWDFFEN_MENU_PAIEMENT$GWDIMG_SONABEL(this);
		this.mWD_IMG_ONEA=new GWDFFEN_MENU_PAIEMENT$GWDIMG_ONEA(this);
		this.mWD_SAI_NUM_CELL=new GWDFFEN_MENU_PAIEMENT$GWDSAI_NUM_CELL(this);
		this.mWD_IMG_TEL=new GWDFFEN_MENU_PAIEMENT$GWDIMG_TEL(this);
		this.mWD_LIB_Est_connecte_e1=new GWDFFEN_MENU_PAIEMENT$GWDLIB_Est_connecte_e1(this);
		this.mWD_LIB_CORPO=new GWDFFEN_MENU_PAIEMENT$GWDLIB_CORPO(this);
		this.mWD_LIB_CORPORATE=new GWDFFEN_MENU_PAIEMENT$GWDLIB_CORPORATE(this);
		this.mWD_ONG_MENU=new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU(this);
		this.mWD_BTN_Retour=new GWDFFEN_MENU_PAIEMENT$GWDBTN_Retour(this);
		this.mWD_ACTB_ActionBar=new GWDFFEN_MENU_PAIEMENT$GWDACTB_ActionBar(this);
		this.mWD__Menu=new GWDFFEN_MENU_PAIEMENT$GWDM_Menu(this);
	}
	

	@Override
	public void declarerGlobale(WDObjet[] _tTableauGlobale)
	{
		// The base declaration runs before any control or project value is read below.
		super.declarerGlobale(_tTableauGlobale,0,0);
		// Any WDException or non-fatal error raised in this block is caught and dropped. A failure
		// therefore skips the remaining steps, for example the biller list and the corporate
		// lookup, without being reported.
		try
		{
			// Couleur de la barre système à partir du fond de l'action bar
			GWDCPCOL_JAVA.fWD_sysCouleurStatusBar(this.mWD_ACTB_ActionBar.getProp(EWDPropriete.PROP_COULEURFOND),new WDReel( -0.2));
			// Only a user whose type equals "MEMBRE" gets a personal label, "Membre : " followed
			// by the user name. Any other type gets the fixed label "Paiement facture".
			if( GWDPBABF.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sType.opEgal("MEMBRE"))
			{
				// libellé = "Membre : "+User.sNameUser
				GWDPBABF.getInstance().mWD_FEN_MENU_PAIEMENT.setProp(EWDPropriete.PROP_LIBELLE, new WDChaineA("Membre : ").opPlus( GWDPBABF.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sNameUser ));
			}
			else
			{
				// libellé = "Paiement facture"
				GWDPBABF.getInstance().mWD_FEN_MENU_PAIEMENT.setProp(EWDPropriete.PROP_LIBELLE, "Paiement facture");
			}
			// SAI_NUM_CELL = User.sPhone
			this.mWD_SAI_NUM_CELL.setValeur( GWDPBABF.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sPhone );
			
			// gbEtat en booléen global
			this.vWD_gbEtat=new WDBooleen();
			// gbEtat starts as true as soon as it is created, before it is registered as a window
			// global.
			this.vWD_gbEtat.setValeur(true);
			super.ajouterVariableGlobale("gbEtat",this.vWD_gbEtat);
			
			// nRep en variable globale
			this.vWD_nRep=new WDEntier4();
			super.ajouterVariableGlobale("",this.vWD_nRep);
			
			// AjouteTypeFacturier
			fWD_ajouteTypeFacturier();
			
			// InfoCorporate
			fWD_infoCorporate();
		}
		catch(WDException e)
		{
		}
		catch( WDErreurNonFatale e )
		{
		}
	}
	// *********** PROCEDURE LOCALE ***********
	
	public void fWD_ajouteTypeFacturier()
	{
		// Every local procedure brackets its body with initExecProcLocale and finExecProcLocale.
		// The finally block keeps that pair balanced even when a call inside throws.
		initExecProcLocale("AjouteTypeFacturier");
		try
		{
			// SAI_NUM_CELL = User.sPhone
			this.mWD_SAI_NUM_CELL.setValeur( GWDPBABF.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sPhone );
			
			// Supprime toutes les lignes de ZR_Contenu_Facturier
			RepeatedZoneActions.clearTable(this.mWD_ONG_MENU.mWD_ZR_Contenu_Facturier);
			{
				// Starts as null so the finally block can tell whether pourTout created an
				// iterator before something failed.
				IWDParcours parcours_1=null;
				try
				{
					// Pour chaque sous-chaîne de User.sFacturier séparée par "|"
					parcours_1=WDParcoursSousChaine.pourTout(new WDChaineA(),null,null,GWDPBABF.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sFacturier,"|",2);
					// One row is added per "|"-separated piece, in order, so a value of "A|B|C"
					// gives three rows. The table was cleared just before, so repeated calls do
					// not pile up rows.
					while(parcours_1.testParcours())
					{
						// Ajoute une ligne à ZR_Contenu_Facturier
						RepeatedZoneActions.addElements(this.mWD_ONG_MENU.mWD_ZR_Contenu_Facturier,new WDObjet []{parcours_1.getVariableParcours()});
					}
				}
				finally
				{
					if(parcours_1!=null)
					{
						// Ends the iteration even if addElements throws partway through the loop.
						parcours_1.finParcours();
					}
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	public void fWD_annuleRetour()
	{
		initExecProcLocale("AnnuleRetour");
		try
		{
			// Stops timer 1 before clearing the project-wide flag, so both are left in their idle
			// state together.
			TimerFunctions.stopTimer(1);
			// gbPremierClicSurRetour = Faux
			GWDPBABF.getInstance().vWD_gbPremierClicSurRetour.setValeur(false);
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	public void fWD_infoCorporate()
	{
		initExecProcLocale("InfoCorporate");
		try
		{
			// Stays an empty string unless the user is a member; non-members skip the lookup
			// entirely.
			WDObjet cUrl_1=new WDChaineA();
			// Si User.sType = "MEMBRE"
			if(GWDPBABF.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sType.opEgal("MEMBRE"))
			{
				// cUrl = User.idsession+""+User.sIdParent
				cUrl_1.setValeur(StringFunctions.trim(GWDPBABF.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_idsession).opPlus( "" ).opPlus( GWDPBABF.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sIdParent ));
				// The key is the trimmed idsession followed directly by sIdParent, so " S1 " and
				// "P9" give "S1P9"; only idsession is trimmed. The thread is named "query", runs
				// COL_E_FACTURE.DEAD with the key as its only argument, and that name is what the
				// loop below looks up.
				ThreadFunctions.launch(new WDChaineA("query").getString(), 0, new WDChaineA("COL_E_FACTURE.DEAD"), new WDObjet []{cUrl_1});
				// Attente tant que "query" ne renvoie pas -1
				while(ThreadFunctions.getJobId(new WDChaineA("query").getString()).opDiff( -1))
				{
					// The loop blocks this procedure, and therefore declarerGlobale, until the
					// lookup for "query" returns -1. JsonRes is read only after that. A code of 1
					// fills LIB_CORPORATE with the message and makes both corporate labels
					// visible; any other code leaves them as they are.
					WDUtilityFunctions.pause(new WDEntier4( -10));
				}
				// Si JsonRes.code = 1
				if(StringFunctions.toNumber(GWDPBABF.getInstance().vWD_JsonRes.checkType(GWDCSTJson.class).mWD__code).opEgal( 1))
				{
					// LIB_CORPORATE = JsonRes.msg
					this.mWD_LIB_CORPORATE.setValeur( GWDPBABF.getInstance().vWD_JsonRes.checkType(GWDCSTJson.class).mWD__msg );
					// LIB_CORPO visible = Vrai
					mWD_LIB_CORPO.setProp(EWDPropriete.PROP_VISIBLE, true);
					// LIB_CORPORATE visible = Vrai
					this.mWD_LIB_CORPORATE.setProp(EWDPropriete.PROP_VISIBLE, true);
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	public void fWD_journalZR()
	{
		initExecProcLocale("JournalZR");
		// Turns on automatic handling of non-fatal errors for this procedure; the empty
		// WDErreurNonFatale catch below pairs with it.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			// Compteur nCpt entier = 1
			WDObjet nCpt_1=new WDEntier4();
			// Entries are copied by 1-based index from 1 up to a size read once before the loop,
			// then the journal array is emptied so a later call does not add them again. With 3
			// entries the rows come from indices 1, 2 and 3; with 0 entries the loop is skipped
			// and only the clear runs.
			nCpt_1.setValeur(1);
			// Taille du journal
			WDObjet nTmp_2=new WDEntier4(ArrayFunctions.size(GWDCPCOL_E_FACTURE.vWD_tabJournal));
			// Pour nCpt de 1 à la taille du journal
			while(nCpt_1.opInfEgal(nTmp_2))
			{
				// Ajoute une ligne à ZR_FACTURES
				RepeatedZoneActions.addElements(this.mWD_ONG_MENU.mWD_ZR_FACTURES,new WDObjet []{GWDCPCOL_E_FACTURE.vWD_tabJournal.get(nCpt_1.getInt())});
				nCpt_1.opInc();
			}
			// Vide le tableau du journal
			ArrayFunctions.clear(GWDCPCOL_E_FACTURE.vWD_tabJournal);
			RepeatedZoneActions.sortByAttributes(new WDChaineA("").getString());
			// Turns off the refresh indicator that fWD_lance turns on. The fatal-exception handler
			// does the same, so the indicator is cleared on that path too.
			RepeatedZoneActions.setTableRefreshVisible(this.mWD_ONG_MENU.mWD_ZR_FACTURES,false);
		}
		catch (WDException _exception)
		{
			// Traitement des exceptions fatales
			RepeatedZoneActions.setTableRefreshVisible(this.mWD_ONG_MENU.mWD_ZR_FACTURES,false);
		}
		catch( WDErreurNonFatale e )
		{
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	public void fWD_lance()
	{
		initExecProcLocale("Lance");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			// Shows the refresh indicator on ZR_FACTURES before journalisation runs; fWD_journalZR
			// hides it again.
			RepeatedZoneActions.setTableRefreshVisible(this.mWD_ONG_MENU.mWD_ZR_FACTURES,true);
			// Si Journalisation(10, nRep)
			if(GWDCPCOL_E_FACTURE.fWD_journalisation( new WDEntier4(10), this.vWD_nRep).opEgal( true))
			{
				// Appeler("FEN_MENU_PAIEMENT.JournalZR")
				ProcedureCalls.call(new WDChaineA("FEN_MENU_PAIEMENT.JournalZR"));
				// Incrémente nRep
				this.vWD_nRep.opInc();
				// nRep is incremented only after JournalZR has been called by name, so
				// journalisation always receives the count from before this round. The new value
				// is then written to the trace log.
				TraceFunctions.log(this.vWD_nRep);
			}
		}
		catch(WDException e)
		{
		}
		catch( WDErreurNonFatale e )
		{
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	public void fWD_lanceFacturier(WDObjet _wdParametre1)
	{
		// One-argument form; passes an empty string as the second argument.
		fWD_lanceFacturier(_wdParametre1, new WDChaineA(""));
	}
	public void fWD_lanceFacturier(WDObjet wdParamIn1, WDObjet wdParamIn2)
	{
		initExecProcLocale("lanceFacturier");
		try
		{
			// particulier en entier
			WDObjet particulier_2=new WDEntier4();
			// wdParam1 holds the provider argument, and particulier holds the second argument
			// converted to an integer. Both are passed to the opened window in that order.
			WDObjet wdParam1=WDParametre.traiterParametre(wdParamIn1, 1, false, 19);
			// particulier=c(wdParamIn2)
			particulier_2.setValeur(StringFunctions.toNumber(wdParamIn2));
			// Si fournisseur="" alors
			if(wdParam1.opEgal(""))
			{
				// Appeler(FEN_SONABEL,fournisseur,particulier)
				WindowFunctions.open(GWDPBABF.getInstance().mWD_FEN_SONABEL,new WDObjet []{wdParam1, particulier_2});
			}
			else
			if(wdParam1.opEgal(""))
			{
				// Appeler(FEN_ONEA,fournisseur,particulier)
				WindowFunctions.open(GWDPBABF.getInstance().mWD_FEN_ONEA,new WDObjet []{wdParam1, particulier_2});
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	public void fWD_persoGetParam()
	{
		initExecProcLocale("persoGetParam");
		try
		{
			// The key joins idsession, "::INDICE::", sLogin, "::" and gCIB with no trimming, so
			// "S1", "u1" and "G" give "S1::INDICE::u1::G".
			WDObjet cUrl_1=new WDChaineA();
			// cUrl= User.idsession+"::INDICE::"+User.sLogin+"::"+User.gCIB
			cUrl_1.setValeur(GWDPBABF.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_idsession.opPlus("::INDICE::").opPlus( GWDPBABF.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sLogin ).opPlus("::").opPlus( GWDPBABF.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_gCIB ));
			// The loading view stays on while the procedure waits for the "GET" thread below.
			RepeatedZoneActions.setLoadingView(this.mWD_ONG_MENU.mWD_ZR_INDICE,true);
			// Launches a thread named "GET" that runs COL_E_FACTURE.DEAD with the key. The polling
			// loop finds it by that same name.
			ThreadFunctions.launch(new WDChaineA("GET").getString(), 0, new WDChaineA("COL_E_FACTURE.DEAD"), new WDObjet []{cUrl_1});
			// Attente tant que "GET" ne renvoie pas -1
			while(ThreadFunctions.getJobId(new WDChaineA("GET").getString()).opDiff( -1))
			{
				// Polls until the lookup for "GET" returns -1; the procedure does not go on until
				// then.
				WDUtilityFunctions.pause(new WDEntier4( -100));
			}
			// The loading view is hidden before the result is examined, so it goes away whatever
			// the result.
			RepeatedZoneActions.setLoadingView(this.mWD_ONG_MENU.mWD_ZR_INDICE,false);
			// Si JsonRes.code = 0
			if(StringFunctions.toNumber(GWDPBABF.getInstance().vWD_JsonRes.checkType(GWDCSTJson.class).mWD__code).opEgal( 0))
			{
				// A code of 0 only logs the message and leaves ZR_INDICE and sListeIndice
				// untouched. Any other code with an empty message also changes nothing.
				TraceFunctions.log( GWDPBABF.getInstance().vWD_JsonRes.checkType(GWDCSTJson.class).mWD__msg);
			}
			else
			// Si JsonRes.msg <> ""
			if(GWDPBABF.getInstance().vWD_JsonRes.checkType(GWDCSTJson.class).mWD__msg.opDiff( ""))
			{
				// User.sListeIndice = JsonRes.msg
				GWDPBABF.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sListeIndice.setValeur( GWDPBABF.getInstance().vWD_JsonRes.checkType(GWDCSTJson.class).mWD__msg );
				// Supprime toutes les lignes de ZR_INDICE
				RepeatedZoneActions.clearTable(this.mWD_ONG_MENU.mWD_ZR_INDICE);
				{
					// Each "|" piece becomes one row whose three columns are fields 1 to 3 split
					// on ";;". For example "a;;b;;c|d;;e;;f" gives the rows (a, b, c) and (d, e,
					// f).
					IWDParcours parcours_1=null;
					try
					{
						// Pour chaque sous-chaîne de JsonRes.msg séparée par "|"
						parcours_1=WDParcoursSousChaine.pourTout(new WDChaineA(),null,null,GWDPBABF.getInstance().vWD_JsonRes.checkType(GWDCSTJson.class).mWD__msg,"|",2);
						while(parcours_1.testParcours())
						{
							// Ajoute une ligne à ZR_INDICE
							RepeatedZoneActions.addElements(this.mWD_ONG_MENU.mWD_ZR_INDICE,new WDObjet []{StringFunctions.extractField(parcours_1.getVariableParcours(),1,new WDChaineA(";;")), StringFunctions.extractField(parcours_1.getVariableParcours(),2,new WDChaineA(";;")), StringFunctions.extractField(parcours_1.getVariableParcours(),3,new WDChaineA(";;"))});
						}
					}
					finally
					{
						if(parcours_1!=null)
						{
							// Ends the iteration even if a row insertion throws.
							parcours_1.finParcours();
						}
					}
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	public WDObjet fWD_renvoieImage(WDObjet _wdParametre1)
	{
		WDObjet wdProcResult_ZWD_RenvoieImage;
		initExecProcLocale("RenvoieImage");
		try
		{
			// The result starts as an empty string, so any code other than the two tested returns
			// "".
			wdProcResult_ZWD_RenvoieImage=new WDChaineA();
			WDObjet wdParam1=WDParametre.traiterParametre(_wdParametre1, 1, false, 19);
			// Si wdParam1="SONABEL" alors
			if(wdParam1.opEgal("SONABEL"))
			{
				wdProcResult_ZWD_RenvoieImage.setValeur("sonabel.png");
			}
			else
			// Si wdParam1="ONEA" alors
			if(wdParam1.opEgal("ONEA"))
			{
				wdProcResult_ZWD_RenvoieImage.setValeur("onea.png");
			}
		}
		finally
		{
			finExecProcLocale();
		}
		return wdProcResult_ZWD_RenvoieImage;
	}
	
	public WDObjet fWD_returnType_PAIE(WDObjet _wdParametre1)
	{
		initExecProcLocale("ReturnType_PAIE");
		try
		{
			// The argument is converted to a number before the comparisons, so both "2" and 2 give
			// "TOTAL".
			WDObjet wdParam1=StringFunctions.toNumber(_wdParametre1);
			if(wdParam1.opEgal( 1))
			{
				return new WDChaineA("ANTICIPE");
			}
			if(wdParam1.opEgal( 2))
			{
				return new WDChaineA("TOTAL");
			}
			if(wdParam1.opEgal( 3))
			{
				return new WDChaineA("PARTIEL");
			}
			if(wdParam1.opEgal( 4))
			{
				return new WDChaineA("GROUPE");
			}
			// Any value other than 1 to 4 falls back to "ANTICIPE", the same result as 1.
			return new WDChaineA("ANTICIPE");
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	public WDObjet fWD_setImage(WDObjet _wdParametre1)
	{
		WDObjet wdReturn_ZWD_setImage;
		initExecProcLocale("setImage");
		try
		{
			WDVarNonAllouee ref=WDVarNonAllouee.ref;
			WDObjet wdParam1=WDParametre.traiterParametre(_wdParametre1, 1, false, 19);
			// Champ image "IMG_" + première partie du nom avant "."
			wdReturn_ZWD_setImage=new WDInstance(new WDImage());
			// Builds a control name from "IMG_" and the text before the first ".", so "photo.png"
			// gives "IMG_photo", and a name without a dot uses the whole string. The control is
			// then resolved by indirection and wrapped in a WDInstance of WDImage.
			wdReturn_ZWD_setImage.setValeur(WDIndirection.get(new WDChaineA("IMG_").opPlus(StringFunctions.extractField(wdParam1,1,new WDChaineA("."))).getString(),4));
		}
		finally
		{
			finExecProcLocale();
		}
		return wdReturn_ZWD_setImage;
	}
	@Override
	public void fermetureFenetreFille()
	{
		// The base handling runs first. Then, only when the closing child window is named
		// FEN_INDICE, ONG_MENU's code 17 is invoked; any other child window causes nothing more
		// here.
		super.fermetureFenetreFille();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try 
		{
			if(WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_NOM).opEgal("FEN_INDICE"))
			{
				WDUtilityFunctions.invokeObjectCode(this.mWD_ONG_MENU,17);
			}
		}
		catch(WDException e)
		{
		}
		catch( WDErreurNonFatale e )
		{
		}
	}
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		// The GWDPBABF singleton serves as both the element set and the project.
		return GWDPBABF.getInstance();
	}
	@Override
	public int getModeActionBar()
	{
		return (1);
	}
	@Override
	public int getModeBarreSysteme()
	{
		return (1);
	}
	@Override
	public int getModeContexteHF()
	{
		return (1);
	}
	@Override
	public String getNomGabarit()
	{
		return ("210 MATERIAL DESIGN BLUE#WM");
	}
	@Override
	public WDProjet getProjet()
	{
		return (GWDPBABF.getInstance());
	}
	@Override
	public void initialiserObjet()
	{
		// Sets the window's identity, size, colours and behaviour first, then registers the
		// controls.
		super.setQuid(2794270650375793803L);
		super.setChecksum("");
		super.setNom("FEN_MENU_PAIEMENT");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuel(null);
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0x000000);
		super.setCouleurFond(0xffffff);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,400);
		super.setTitre("Paiement facture");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		this.activerEcoute();
		// Each control is initialised before it is added under its name, so the window never holds
		// an uninitialised control.
		this.mWD_GR_Selectionne.init("GR_Selectionné");
		ajouter("GR_Selectionné",this.mWD_GR_Selectionne);
		this.mWD_GR_RELEVE.init("GR_RELEVE");
		ajouter("GR_RELEVE",this.mWD_GR_RELEVE);
		this.mWD_IMG_Inner_Shadow3.initialiserObjet();
		super.ajouter("IMG_Inner_Shadow3", this.mWD_IMG_Inner_Shadow3);
		this.mWD_IMG_Inner_Shadow2.initialiserObjet();
		super.ajouter("IMG_Inner_Shadow2", this.mWD_IMG_Inner_Shadow2);
		this.mWD_IMG_SansNom1.initialiserObjet();
		super.ajouter("IMG_SansNom1", this.mWD_IMG_SansNom1);
		this.mWD_IMG_SONABEL.initialiserObjet();
		super.ajouter("IMG_SONABEL", this.mWD_IMG_SONABEL);
		this.mWD_IMG_ONEA.initialiserObjet();
		super.ajouter("IMG_ONEA", this.mWD_IMG_ONEA);
		this.mWD_SAI_NUM_CELL.initialiserObjet();
		super.ajouter("SAI_NUM_CELL", this.mWD_SAI_NUM_CELL);
		this.mWD_IMG_TEL.initialiserObjet();
		super.ajouter("", this.mWD_IMG_TEL);
		this.mWD_LIB_Est_connecte_e1.initialiserObjet();
		super.ajouter("LIB_Est_connecté_e1", this.mWD_LIB_Est_connecte_e1);
		this.mWD_LIB_CORPO.initialiserObjet();
		super.ajouter("LIB_CORPO", this.mWD_LIB_CORPO);
		this.mWD_LIB_CORPORATE.initialiserObjet();
		super.ajouter("LIB_CORPORATE", this.mWD_LIB_CORPORATE);
		this.mWD_ONG_MENU.initialiserObjet();
		super.ajouter("", this.mWD_ONG_MENU);
		this.mWD_BTN_Retour.initialiserObjet();
		super.ajouter("BTN_Retour", this.mWD_BTN_Retour);
		this.mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar and the main menu are registered through their own calls rather than
		// through ajouter.
		super.ajouterActionBar(this.mWD_ACTB_ActionBar);
		this.mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(this.mWD__Menu);
		// Runs last, after every control, the action bar and the menu have been registered.
		super.terminerInitialisation();
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	@Override
	public boolean isThemeDark()
	{
		return false;
	}
}
