/*
 * Runs a bill-payment window that lists a customer's unpaid bills, totals the ones the user
 * checks, and sends one payment request for them. declarerGlobale reads two implicit parameters,
 * the biller code and a type, and creates the window-wide state. init fills the indice and account
 * combos through GWDCPCOL_E_FACTURE, and remplirZR loads the bills from
 * GWDCPCOL_E_FACTURE.vWD_Reponses_onea into the repeated zone. validePaiement checks the amount
 * and balance, then calls _Paiement, which launches a "paiement" job, waits for it, and reads the
 * outcome from the project's vWD_JsonRes. _Paiement sends whatever _ref_fact and gsToken hold, so
 * montTotalFacture and the password window's return (fermetureFenetreFille) must have filled them
 * first.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.support.ChampHelper;
import fr.pcsoft.wdjava.support.ToastFunctions;
import fr.pcsoft.wdjava.support.ListHelper;
import fr.pcsoft.wdjava.support.ThreadFunctions;
import fr.pcsoft.wdjava.support.RepeatedZoneActions;
import fr.pcsoft.wdjava.support.TraceFunctions;
import fr.pcsoft.wdjava.support.WDUtilityFunctions;
import fr.pcsoft.wdjava.support.StringFunctions;
import fr.pcsoft.wdjava.support.ItemLink;
import fr.pcsoft.wdjava.support.WindowFunctions;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_ONEA extends WDFenetre
{
	public GWDFFEN_ONEA$GWDACTB_ActionBar mWD_ACTB_ActionBar;

	public GWDFFEN_ONEA$GWDM_Menu mWD__Menu;

	public GWDFFEN_ONEA$GWDMMENU_selection mWD_MENU_selection;

	public WDGroupe mWD_GR_MONT;

	public WDGroupe mWD_GR_Avance;

	public WDGroupe mWD_GR_Con;

	public WDGroupe mWD_GR_VAlider;

	public GWDFFEN_ONEA$GWDIMG_SansNo1 mWD_IMG_SansNo1;

	public GWDFFEN_ONEA$GWDIMG_SansNo mWD_IMG_SansNo;

	public GWDFFEN_ONEA$GWDBTN_Calcul mWD_BTN_Calcul;

	public GWDFFEN_ONEA$GWDBTN_AFFICHER_LES_IMPAYES mWD_BTN_AFFICHER_LES_IMPAYES;

	public GWDFFEN_ONEA$GWDCOMBO_ONEA mWD_COMBO_ONEA;

	public GWDFFEN_ONEA$GWDSAI_ID_ONEA mWD_SAI_ID_ONEA;

	public GWDFFEN_ONEA$GWDIMG_Sodeci mWD_IMG_Sodeci;

	public GWDFFEN_ONEA$GWDIMG_SansNom3 mWD_IMG_SansNom3;

	public GWDFFEN_ONEA$GWDBTN_AJOUTER mWD_BTN_AJOUTER;

	public GWDFFEN_ONEA$GWDBTN_Retour mWD_BTN_Retour;

	public GWDFFEN_ONEA$GWDLIB_Solde mWD_LIB_Solde;

	public GWDFFEN_ONEA$GWDCOMBO_Compte mWD_COMBO_Compte;

	public GWDFFEN_ONEA$GWDLIB_SansNom2 mWD_LIB_SansNom2;

	public GWDFFEN_ONEA$GWDBTN_PAIEMENT mWD_BTN_PAIEMENT;

	public GWDFFEN_ONEA$GWDBTN_TRT mWD_BTN_TRT;

	public GWDFFEN_ONEA$GWDLIB_SansNom3 mWD_LIB_SansNom3;

	public GWDFFEN_ONEA$GWDBTN_CONTINUER mWD_BTN_CONTINUER;

	public GWDFFEN_ONEA$GWDLIB_CLIENT_LIB mWD_LIB_CLIENT_LIB;

	public GWDFFEN_ONEA$GWDLIB_CLIENT_LIB1 mWD_LIB_CLIENT_LIB1;

	public GWDFFEN_ONEA$GWDLIB_CLIENT mWD_LIB_CLIENT;

	public GWDFFEN_ONEA$GWDLIB_PENALITE mWD_LIB_PENALITE;

	public GWDFFEN_ONEA$GWDLIB_NB mWD_LIB_NB;

	public GWDFFEN_ONEA$GWDZR_LST_FACTURE mWD_ZR_LST_FACTURE;

	public GWDFFEN_ONEA$GWDLIB_FACTURE_IMPAYE mWD_LIB_FACTURE_IMPAYE;

	public GWDFFEN_ONEA$GWDSAI_MONT_DEBITE mWD_SAI_MONT_DEBITE;

	public GWDFFEN_ONEA$GWDSAI_MONT_FRAIS mWD_SAI_MONT_FRAIS;

	public GWDFFEN_ONEA$GWDSAI_MTTC mWD_SAI_MTTC;

	public GWDFFEN_ONEA$GWDSAI_PENALITE mWD_SAI_PENALITE;

	public GWDFFEN_ONEA$GWDSAI_MT mWD_SAI_MT;

	/**
	 * First implicit parameter. It filters the indices in fWD_ajoute_Indice_autoWX and is passed
	 * with the payment and the notification.
	 */
	public WDObjet vWD_gsP_codeFacturier=WDVarNonAllouee.ref;
	/**
	 * Second implicit parameter, passed only to fWD_initCompte in init.
	 */
	public WDObjet vWD_nP_type=WDVarNonAllouee.ref;
	/**
	 * Count read by fWD_nbSelect for the title and by fWD_getPenalite; starts at 0 and is reset
	 * after a successful payment.
	 */
	public WDObjet vWD_NB=WDVarNonAllouee.ref;
	public WDObjet vWD_gnNumRefreshEnCours=WDVarNonAllouee.ref;
	/**
	 * Client number handed to fWD_initCompte; it is created without a set value here.
	 */
	public WDObjet vWD_nI_client=WDVarNonAllouee.ref;
	public WDObjet vWD_gnPaieMode=WDVarNonAllouee.ref;
	public WDObjet vWD__compte=WDVarNonAllouee.ref;
	/**
	 * "|"-joined ids of the checked bills. montTotalFacture rebuilds it and _Paiement sends it.
	 */
	public WDObjet vWD__ref_fact=WDVarNonAllouee.ref;
	/**
	 * Token taken from the password window's returned value; it prefixes the request and is
	 * cleared after a successful payment.
	 */
	public WDObjet vWD_gsToken=WDVarNonAllouee.ref;

	@Override
	public final boolean isPremiereFenetre() {	return false;	}
	@Override
	public void activerEcoute() {
	}

	@Override
	protected void creerChamps() {
		mWD_GR_MONT=new WDGroupe();
		mWD_GR_Avance=new WDGroupe();
		mWD_GR_Con=new WDGroupe();
		mWD_GR_VAlider=new WDGroupe();
		mWD_IMG_SansNo1=new GWDFFEN_ONEA$GWDIMG_SansNo1(this);
		mWD_IMG_SansNo=new GWDFFEN_ONEA$GWDIMG_SansNo(this);
		mWD_BTN_Calcul=new GWDFFEN_ONEA$GWDBTN_Calcul(this);
		mWD_BTN_AFFICHER_LES_IMPAYES=new GWDFFEN_ONEA$GWDBTN_AFFICHER_LES_IMPAYES(this);
		mWD_COMBO_ONEA=new GWDFFEN_ONEA$GWDCOMBO_ONEA(this);
		mWD_SAI_ID_ONEA=new GWDFFEN_ONEA$GWDSAI_ID_ONEA(this);
		mWD_IMG_Sodeci=new GWDFFEN_ONEA$GWDIMG_Sodeci(this);
		mWD_IMG_SansNom3=new GWDFFEN_ONEA$GWDIMG_SansNom3(this);
		mWD_BTN_AJOUTER=new GWDFFEN_ONEA$GWDBTN_AJOUTER(this);
		mWD_BTN_Retour=new GWDFFEN_ONEA$GWDBTN_Retour(this);
		mWD_LIB_Solde=new GWDFFEN_ONEA$GWDLIB_Solde(this);
		mWD_COMBO_Compte=new GWDFFEN_ONEA$GWDCOMBO_Compte(this);
		mWD_LIB_SansNom2=new GWDFFEN_ONEA$GWDLIB_SansNom2(this);
		mWD_BTN_PAIEMENT=new GWDFFEN_ONEA$GWDBTN_PAIEMENT(this);
		mWD_BTN_TRT=new GWDFFEN_ONEA$GWDBTN_TRT(this);
		mWD_LIB_SansNom3=new GWDFFEN_ONEA$GWDLIB_SansNom3(this);
		mWD_BTN_CONTINUER=new GWDFFEN_ONEA$GWDBTN_CONTINUER(this);
		mWD_LIB_CLIENT_LIB=new GWDFFEN_ONEA$GWDLIB_CLIENT_LIB(this);
		mWD_LIB_CLIENT_LIB1=new GWDFFEN_ONEA$GWDLIB_CLIENT_LIB1(this);
		mWD_LIB_CLIENT=new GWDFFEN_ONEA$GWDLIB_CLIENT(this);
		mWD_LIB_PENALITE=new GWDFFEN_ONEA$GWDLIB_PENALITE(this);
		mWD_LIB_NB=new GWDFFEN_ONEA$GWDLIB_NB(this);
		mWD_ZR_LST_FACTURE=new GWDFFEN_ONEA$GWDZR_LST_FACTURE(this);
		mWD_LIB_FACTURE_IMPAYE=new GWDFFEN_ONEA$GWDLIB_FACTURE_IMPAYE(this);
		mWD_SAI_MONT_DEBITE=new GWDFFEN_ONEA$GWDSAI_MONT_DEBITE(this);
		mWD_SAI_MONT_FRAIS=new GWDFFEN_ONEA$GWDSAI_MONT_FRAIS(this);
		mWD_SAI_MTTC=new GWDFFEN_ONEA$GWDSAI_MTTC(this);
		mWD_SAI_PENALITE=new GWDFFEN_ONEA$GWDSAI_PENALITE(this);
		mWD_SAI_MT=new GWDFFEN_ONEA$GWDSAI_MT(this);
		mWD_ACTB_ActionBar=new GWDFFEN_ONEA$GWDACTB_ActionBar(this);
		mWD__Menu=new GWDFFEN_ONEA$GWDM_Menu(this);
		mWD_MENU_selection=new GWDFFEN_ONEA$GWDMMENU_selection(this);
	}

	@Override
	public void declarerGlobale(WDObjet[] p_tabImplicite) {
		int p_iNombreImplicites=2;
		int p_iNombreExplicites=2;
		super.declarerGlobale(p_tabImplicite,p_iNombreImplicites,p_iNombreExplicites);
		int PWD_nNbI=0;
		int PWD_nI=0;
		if(p_tabImplicite!=null) {
		   PWD_nNbI=p_tabImplicite.length;
		}
		if(PWD_nNbI>PWD_nI) {
			vWD_gsP_codeFacturier=p_tabImplicite[PWD_nI];
		} else {
			vWD_gsP_codeFacturier=null;
		}
		super.ajouterVariableGlobale("gsP_codeFacturier",vWD_gsP_codeFacturier);
		PWD_nI++;
		if(PWD_nNbI>PWD_nI) {
			vWD_nP_type=p_tabImplicite[PWD_nI];
		} else {
			vWD_nP_type=null;
		}
		super.ajouterVariableGlobale("nP_type",vWD_nP_type);

		// Each parameter is processed with its position, 1 and 2, after both have been registered
		// under their names.
		vWD_gsP_codeFacturier=WDParametre.traiterParametre(vWD_gsP_codeFacturier,1,false,19);
		vWD_nP_type=WDParametre.traiterParametre(vWD_nP_type,2,false,8);

		// Passes the action bar's background colour and -0.2 to the shared status-bar colour
		// routine.
		GWDCPCOL_JAVA.fWD_sysCouleurStatusBar(mWD_ACTB_ActionBar.getProp(EWDPropriete.PROP_COULEURFOND),new WDReel(-0.2));
		vWD_NB=new WDEntier4();
		vWD_NB.setValeur(0);
		super.ajouterVariableGlobale("",vWD_NB);
		vWD_gnNumRefreshEnCours=new WDEntier4();
		vWD_gnNumRefreshEnCours.setValeur(1);
		super.ajouterVariableGlobale("gnNumRefreshEnCours",vWD_gnNumRefreshEnCours);
		vWD_nI_client=new WDEntier4();
		super.ajouterVariableGlobale("nI_client",vWD_nI_client);
		vWD_gnPaieMode=new WDEntier4();
		super.ajouterVariableGlobale("gnPaieMode",vWD_gnPaieMode);
		vWD__compte=new WDChaineA();
		super.ajouterVariableGlobale("_compte",vWD__compte);
		vWD__ref_fact=new WDChaineA();
		super.ajouterVariableGlobale("_ref_fact",vWD__ref_fact);
		// The validation group starts hidden, and validePaiement hides it again after a success.
		mWD_GR_VAlider.setProp(EWDPropriete.PROP_VISIBLE,false);
		// The window opens on plan 1; a successful payment returns it to the same plan.
		WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN,1);
		vWD_gsToken=new WDChaineA();
		super.ajouterVariableGlobale("gsToken",vWD_gsToken);
	}

	/**
	 * Builds the request string, runs it in the "paiement" job, and returns "code#message" from
	 * vWD_JsonRes. On any WDException it shows a toast and returns a WDVoid instead.
	 */
	public WDObjet fWD__Paiement(WDObjet _wdParam__id, WDObjet _wdParam__code)
	{
		initExecProcLocale("_Paiement");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(3, null);
		WDObjet _resultat;
		try
		{
			WDObjet _retour = new WDEntier4();
			WDObjet _url = new WDChaineA();
			WDObjet _tel = new WDChaineA();
			WDObjet _montant = new WDEntier4();

			try
			{
				// Phone number always carries the 226 prefix
				if(StringFunctions.trim(GWDPBABF.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sPhone).opCommencePar("226"))
				{
					// Example: a trimmed phone "5551234" becomes "2265551234", while "2265551234"
					// is kept as is.
					_tel.setValeur(StringFunctions.trim(GWDPBABF.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sPhone));
				}
				else
				{
					_tel.setValeur(new WDChaineA("226").opPlus(StringFunctions.trim(GWDPBABF.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sPhone)));
				}

				// Only the MEMBRE branch puts field 4 of the account combo's stored value into the
				// request; the other branch leaves that slot empty, which gives ";;;;".
				if(GWDPBABF.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sType.opEgal("MEMBRE"))
				{
					// Layout: token, ";;4|", session id, "::1;;", stored-value field 1 split on
					// ";", ";;", login, ";;", field 4, ";;", indice, then "::id::code::600::%1".
					// The %1 is replaced at the format step below.
					_url.setValeur(vWD_gsToken.opPlus(";;4|")
							.opPlus(GWDPBABF.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_idsession)
							.opPlus("::1;;")
							.opPlus(StringFunctions.extractField(mWD_COMBO_Compte.getProp(EWDPropriete.PROP_VALEURMEMORISEE),1,new WDChaineA(";"))).opPlus(";;")
							.opPlus(GWDPBABF.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sLogin)
							.opPlus(";;")
							.opPlus(StringFunctions.extractField(mWD_COMBO_Compte.getProp(EWDPropriete.PROP_VALEURMEMORISEE),4,new WDChaineA(";"))).opPlus(";;")
							.opPlus(GWDPBABF.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sIndice)
							.opPlus("::").opPlus(_wdParam__id).opPlus("::").opPlus(_wdParam__code).opPlus("::600::%1"));
				}
				else
				{
					_url.setValeur(vWD_gsToken.opPlus(";;4|")
							.opPlus(GWDPBABF.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_idsession)
							.opPlus("::1;;")
							.opPlus(StringFunctions.extractField(mWD_COMBO_Compte.getProp(EWDPropriete.PROP_VALEURMEMORISEE),1,new WDChaineA(";"))).opPlus(";;")
							.opPlus(GWDPBABF.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sLogin)
							.opPlus(";;;;")
							.opPlus(GWDPBABF.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sIndice)
							.opPlus("::").opPlus(_wdParam__id).opPlus("::").opPlus(_wdParam__code).opPlus("::600::%1"));
				}

				// The amount sent is the numeric value of the MTTC field, held as an integer.
				_montant.setValeur(StringFunctions.toNumber(mWD_SAI_MTTC));

				// Fills %1 with "TOTAL" followed by these values, each preceded by the project
				// separator vWD_gsSEp: ref_fact, phone, amount, debited amount, a literal 0, fees,
				// the user's gCIB, and the promo id. With separator S and ref_fact "A|B", the
				// result starts "TOTALSA|BS226...".
				_url.setValeur(StringFunctions.format(_url, new WDChaineA("TOTAL").opPlus(GWDPBABF.getInstance().vWD_gsSEp).opPlus(vWD__ref_fact)
						.opPlus(GWDPBABF.getInstance().vWD_gsSEp).opPlus(_tel)
						.opPlus(GWDPBABF.getInstance().vWD_gsSEp).opPlus(_montant)
						.opPlus(GWDPBABF.getInstance().vWD_gsSEp).opPlus(mWD_SAI_MONT_DEBITE)
						.opPlus(GWDPBABF.getInstance().vWD_gsSEp).opPlus(0)
						.opPlus(GWDPBABF.getInstance().vWD_gsSEp).opPlus(mWD_SAI_MONT_FRAIS)
						.opPlus(GWDPBABF.getInstance().vWD_gsSEp)
						.opPlus(GWDPBABF.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_gCIB)
						.opPlus(GWDPBABF.getInstance().vWD_gsSEp)
						.opPlus(GWDPBABF.getInstance().vWD_gsId_promo)));

				WindowFunctions.showMessageLine(new WDChaineA("Paiement facture").getString());
				// Starts the job named "paiement" on COL_E_FACTURE.DEAD, with the finished string
				// as its only parameter.
				ThreadFunctions.launch(new WDChaineA("paiement").getString(),0,new WDChaineA("COL_E_FACTURE.DEAD"), new WDObjet[]{_url});
				// Wait until the "paiement" job has finished
				while(ThreadFunctions.getJobId(new WDChaineA("paiement").getString()).opDiff(-1))
				{
					// Polls until getJobId returns -1 for "paiement", pausing with -10 between
					// checks. vWD_JsonRes is read only after this loop ends.
					WDUtilityFunctions.pause(new WDEntier4(- 10));
				}

				_retour.setValeur(GWDPBABF.getInstance().vWD_JsonRes.checkType(GWDCSTJson.class).mWD__code);
				// Example: code 1 and message "OK" give "1#OK". validePaiement splits this value
				// on "#".
				_resultat=_retour.opPlus("#").opPlus(GWDPBABF.getInstance().vWD_JsonRes.checkType(GWDCSTJson.class).mWD__msg);
			}
			catch(WDException expr_catch)
			{
				// Every WDException inside the request path ends here, and nothing is returned
				// from vWD_JsonRes in this case.
				ToastFunctions.showMessage(new WDChaineA("Veuillez patientez SVP").getString(), 0, 0, 1);
				return new WDVoid("fWD__Paiement");
			}
		}
		finally
		{
			// Pairs with initExecProcLocale on every exit, including the early return in the
			// catch.
			finExecProcLocale();
		}
		return _resultat;
	}

	public void fWD_ajoute_Indice()
	{
		// Queues the procedure named Ajoute_Indice on the executor thread. Its body appears in
		// fWD_ajoute_Indice_autoWX, which opens its context under the same name.
		WDProcExecutorThread.getInstance().executer("Ajoute_Indice");
	}

	public void fWD_ajoute_Indice_autoWX()
	{
		initExecProcLocale("Ajoute_Indice");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			// Clearing first keeps repeated runs from duplicating entries.
			ListHelper.clearItems(mWD_COMBO_ONEA);
			TraceFunctions.log(GWDPBABF.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sListeIndice);
			IWDParcours wdParam__l_chaine_1 = null;
			try
			{
				WDChaineA _l_chaine = new WDChaineA();
				// Walk the "|" separated list of indices
				wdParam__l_chaine_1 = WDParcoursSousChaine.pourTout(_l_chaine,null,null,GWDPBABF.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sListeIndice,"|",2);
				// Each element is split on ";;". Field 2 must be numerically 1 and field 3 must
				// equal the biller code. Example: "123;;1;;ABC" with code "ABC" is added, but
				// "123;;0;;ABC" is skipped.
				while (wdParam__l_chaine_1.testParcours())
				{
					if(StringFunctions.toNumber(StringFunctions.extractField(wdParam__l_chaine_1.getVariableParcours(),2,new WDChaineA(";;"))).opEgal(1)
							& StringFunctions.extractField(wdParam__l_chaine_1.getVariableParcours(),3,new WDChaineA(";;")).opEgal(vWD_gsP_codeFacturier))
					{
						// Field 1 is used both as the visible text and as the linked value.
						ListHelper.addItems(mWD_COMBO_ONEA,StringFunctions.extractField(wdParam__l_chaine_1.getVariableParcours(),1,new WDChaineA(";;")).opPlus(ItemLink.of(StringFunctions.extractField(wdParam__l_chaine_1.getVariableParcours(),1,new WDChaineA(";;")).getString())).getString());
					}
				}
			}
			finally
			{
				// Ends the walk even when an exception leaves the loop early.
				if(wdParam__l_chaine_1!=null)
					wdParam__l_chaine_1.finParcours();
			}

			// With no matching entry the combo is hidden. Otherwise the selection is set from an
			// empty index array and the combo's code number 33 is invoked.
			if(mWD_COMBO_ONEA.getProp(EWDPropriete.PROP_OCCURRENCE).opEgal(0))
			{
				mWD_COMBO_ONEA.setProp(EWDPropriete.PROP_VISIBLE,false);
			}
			else
			{
				ListHelper.selectItems(mWD_COMBO_ONEA, new int[]{});
				WDUtilityFunctions.invokeObjectCode(mWD_COMBO_ONEA, 33);
			}
		}
		catch(WDErreurNonFatale expr_catch)
		{
		}
		catch(WDException expr_catch)
		{
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public WDObjet fWD_getPenalite()
	{
		initExecProcLocale("getPenalite");
		try
		{

			WDObjet penalite = new WDEntier4();
			// A zero penalty returns 0. A nonzero penalty returns itself when NB is above 1, and
			// 2000 otherwise. Example: penalty 500 gives 500 with NB 2, but 2000 with NB 1 or 0.
			penalite.setValeur(StringFunctions.toNumber(mWD_LIB_PENALITE).opDiff(0) ? (vWD_NB.opSup(1) ? StringFunctions.toNumber(mWD_LIB_PENALITE) : new WDEntier4(2000)) : StringFunctions.toNumber(mWD_LIB_PENALITE));
			return penalite;
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public WDObjet fWD_montTotalFacture()
	{
		initExecProcLocale("MontTotalFacture");
		try
		{

			// Walks zone rows 1 through the occurrence count. It adds montant_du and appends the
			// id for each row whose ATT_int is true.
			WDObjet i = new WDEntier4();

			WDEntier4 montant_total_facture = new WDEntier4();

			WDEntier4 nombre = new WDEntier4(mWD_ZR_LST_FACTURE.getProp(EWDPropriete.PROP_OCCURRENCE));
			i.setValeur(1);
			// Reset before the loop so unchecked bills from an earlier pass do not stay in the
			// reference list.
			vWD__ref_fact.setValeur("");
			while(i.opInfEgal(nombre))
			{
				if(mWD_ZR_LST_FACTURE.mWD_ATT_int.get(i).opEgal(true)) montant_total_facture.setValeur(montant_total_facture.opPlus(StringFunctions.toNumber(mWD_ZR_LST_FACTURE.mWD_ATT_montant_du.get(i))));
				// The "|" is added only once the list is non-empty. Example: checked rows with ids
				// F1 and F3 and amounts 1000 and 2500 give "F1|F3" and 3500.
				if(mWD_ZR_LST_FACTURE.mWD_ATT_int.get(i).opEgal(true)) vWD__ref_fact.setValeur(vWD__ref_fact.opPlus(vWD__ref_fact.opEgal("") ? "" : "|").opPlus(mWD_ZR_LST_FACTURE.mWD_ATT_id.get(i)));
				i.opInc();
			}
			TraceFunctions.log(new WDChaineA("Montant total Facture").opPlus(montant_total_facture));
			return montant_total_facture;
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_nbSelect()
	{
		initExecProcLocale("NbSelect");
		try
		{
			// Example: NB 0 gives the title "Paiement Facture", and NB 3 gives "3 coché(s)".
			WindowFunctions.setTitle(vWD_NB.opEgal(0) ? new WDChaineA("Paiement Facture").getString() : vWD_NB.opPlus(" coché(s)").getString());
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_remplirZR()
	{
		initExecProcLocale("RemplirZR");
		try
		{
			// Every value below is read from the GETBILL response held by GWDCPCOL_E_FACTURE.
			mWD_LIB_CLIENT.setValeur(GWDCPCOL_E_FACTURE.vWD_Reponses_onea.checkType(GWDCSTJSON_GETBILL.class).mWD__nom_abonne);
			mWD_LIB_PENALITE.setValeur(GWDCPCOL_E_FACTURE.vWD_Reponses_onea.checkType(GWDCSTJSON_GETBILL.class).mWD__penalite);
			// The unpaid count is the occurrence count of the bill list, placed between
			// selectString(true) and selectString(false).
			mWD_LIB_FACTURE_IMPAYE.setValeur(new WDChaineA("Vous avez ").opPlus(ChampHelper.selectString(true)).opPlus(GWDCPCOL_E_FACTURE.vWD_Reponses_onea.checkType(GWDCSTJSON_GETBILL.class).mWD__listeSTFacturesOnea.getProp(EWDPropriete.PROP_OCCURRENCE)).opPlus(ChampHelper.selectString(false)).opPlus(" facture(s) impayée(s)"));
			// Amount fields are emptied so totals from an earlier customer do not remain on
			// screen.
			mWD_SAI_MTTC.setValeur("");
			mWD_SAI_MONT_FRAIS.setValeur("");
			mWD_SAI_MT.setValeur("");
			// The zone is emptied before refilling, so each call shows only the current response.
			RepeatedZoneActions.clearTable(mWD_ZR_LST_FACTURE);
			WDEntier4 nombre = new WDEntier4(GWDCPCOL_E_FACTURE.vWD_Reponses_onea.checkType(GWDCSTJSON_GETBILL.class).mWD__listeSTFacturesOnea.getProp(EWDPropriete.PROP_OCCURRENCE));
			WDObjet i = new WDEntier4(1);
			while(i.opInfEgal(nombre))
			{
				GWDCST_listeSTFacturesOnea f = GWDCPCOL_E_FACTURE.vWD_Reponses_onea.checkType(GWDCSTJSON_GETBILL.class).mWD__listeSTFacturesOnea.get(i).checkType(GWDCST_listeSTFacturesOnea.class);
				// Values are added by position: id, number, amount due, due date, bill date, bill
				// type. Their order therefore has to follow the zone's attributes.
				RepeatedZoneActions.addElements(mWD_ZR_LST_FACTURE, new WDObjet[]{f.mWD__id, f.mWD__numero_piece, f.mWD__montant_du, f.mWD__date_limite, f.mWD__date_piece, f.mWD__type_piece});
				i.opInc();
			}
			ChampHelper.setWaitCursor(false);
			// Rows are ordered by ATT_date_piece after all of them are added.
			RepeatedZoneActions.sortByAttributes(new WDChaineA("ATT_date_piece").getString());
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_validePaiement()
	{
		initExecProcLocale("ValidePaiement");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			WDObjet msg = new WDChaineA();
			WDObjet reponse = new WDChaineA();
			try
			{
				// A zero or non-numeric MT blocks payment. The outer finally still closes the
				// procedure context.
				if(StringFunctions.toNumber(mWD_SAI_MT).opEgal(0))
				{
					ToastFunctions.showMessage(new WDChaineA("Montant incorrect").getString(), 1, 1, 1);
					return;
				}
				// The balance check applies only to MEMBRE users whose balance label is visible.
				// Example: with field 2 of the stored value at 5000, an MTTC of 6000 is refused
				// and 5000 passes.
				if(GWDPBABF.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sType.opEgal("MEMBRE")
						&& mWD_LIB_Solde.getProp(EWDPropriete.PROP_VISIBLE).opEgal(true)
						&& StringFunctions.toNumber(mWD_SAI_MTTC).opSup(StringFunctions.toNumber(StringFunctions.extractField(mWD_COMBO_Compte.getProp(EWDPropriete.PROP_VALEURMEMORISEE),2,new WDChaineA(";")))))
				{
					WindowFunctions.showMessageLine(new WDChaineA("Solde insuffisant").getString());
					GWDCPCOL_JAVA.fWD_info(new WDChaineA("Votre solde est insuffisant\r\n\r\nMerci de contacter votre CORPORATE"));
					return;
				}
				ChampHelper.setWaitCursor(false);
				msg.setValeur("Nombre de factures : %1\r\nMontant total factures : %2 F CFA\r\nPenalité : %3 F CFA\r\nMontant frais : %4 F CFA\r\nMontant à payer : %5 F CFA\r\n%6");
				msg.setValeur(StringFunctions.format(msg, new String[]{}));
				// The hourglass wraps only the _Paiement call and is turned off as soon as it
				// returns.
				GWDCPCOL_JAVA.fWD_sablier(new WDBooleen(true),new WDChaineA("Paiement en cours..."));
				reponse.setValeur(fWD__Paiement(mWD_SAI_ID_ONEA, vWD_gsP_codeFacturier));
				GWDCPCOL_JAVA.fWD_sablier(new WDBooleen(false),new WDChaineA(""));
				// The account variable is reset whether the payment succeeded or not.
				WDUtilityFunctions.resetVariable(vWD__compte);

				// Answer is "code#message"; code 1 means success
				if(StringFunctions.toNumber(StringFunctions.extractField(reponse,1,new WDChaineA("#"))).opEgal(1))
				{
					// On success, the fields and the token are cleared, so the next payment needs
					// a fresh token from the password window. Message part 2 is passed to
					// fWD_notif, and the buttons flip back to Continuer.
					GWDCPCOL_JAVA.fWD_info(new WDChaineA("Paiement enregistré avec succès !"), new WDChaineA("ONEA"));
					mWD_SAI_MTTC.setValeur("");
					mWD_SAI_MONT_FRAIS.setValeur("");
					mWD_SAI_MT.setValeur("");
					mWD_SAI_MONT_DEBITE.setValeur("");
					mWD_SAI_PENALITE.setValeur("");
					vWD_gsToken.setValeur("");
					GWDCPCOL_E_FACTURE.fWD_notif(StringFunctions.extractField(reponse,2,new WDChaineA("#")),vWD_gsP_codeFacturier);
					WDUtilityFunctions.resetVariable(vWD_NB);
					WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN,1);
					ChampHelper.resetFromObject(new WDBooleen(true));
					mWD_GR_VAlider.setProp(EWDPropriete.PROP_VISIBLE,false);
					mWD_BTN_PAIEMENT.setProp(EWDPropriete.PROP_VISIBLE,false);
					mWD_BTN_CONTINUER.setProp(EWDPropriete.PROP_VISIBLE,true);
				}
				else
				{
					// On failure, message part 2 is shown unless it equals "0".
					if(StringFunctions.extractField(reponse,2,new WDChaineA("#")).opDiff("0"))
					{
						GWDCPCOL_JAVA.fWD_info(StringFunctions.extractField(reponse,2,new WDChaineA("#")), new WDChaineA("Erreur"));
					}
				}
			}
			catch(WDErreurNonFatale expr_catch)
			{
				// Non-fatal errors and exceptions are reported through fWD_info with the
				// framework's message.
				GWDCPCOL_JAVA.fWD_info(WDUtilityFunctions.getErrorMessage(19));
			}
			catch(WDException expr_catch)
			{
				GWDCPCOL_JAVA.fWD_info(WDUtilityFunctions.getLastExceptionInfo(19));
			}
			finally
			{
				// Resets the cursor on every exit from the inner block, including the early
				// returns.
				ChampHelper.setWaitCursor(false);
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	@Override
	public void fermetureFenetreFille() {
		super.fermetureFenetreFille();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			if(WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_NOM).opEgal("FEN_INDICE"))
			{
				GWDCPCOL_E_FACTURE.fWD_indice_Affiche_combo(mWD_COMBO_ONEA.getProp(EWDPropriete.PROP_NOMCOMPLET),vWD_gsP_codeFacturier);
			}
			if(WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_NOM).opEgal("")
					&& GWDPBABF.getInstance().mWD_FEN_SAISI_MDP.getProp(EWDPropriete.PROP_VALEURRENVOYEE).opDiff(""))
			{
				vWD_gsToken.setValeur(GWDPBABF.getInstance().mWD_FEN_SAISI_MDP.getProp(EWDPropriete.PROP_VALEURRENVOYEE));
				if(vWD_gsToken.opDiff(""))
				{
					// Having a token shows the pay button and hides Continuer, the reverse of the
					// state after a successful payment.
					mWD_BTN_PAIEMENT.setProp(EWDPropriete.PROP_VISIBLE,true);
					mWD_BTN_CONTINUER.setProp(EWDPropriete.PROP_VISIBLE,false);
				}
			}
		}
		catch(WDErreurNonFatale expr_catch)
		{
		}
		catch(WDException expr_catch)
		{
		}
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		// Both the element set and the project are the GWDPBABF singleton.
		return GWDPBABF.getInstance();
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE#WM";
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDPBABF.getInstance();
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public void init()
	{
		// Fills the indice list first, then COMBO_ONEA by its full name with the biller code, then
		// the account combo with nI_client and nP_type. Any error is caught and dropped.
		super.init();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			GWDCPCOL_E_FACTURE.fWD_listeIndice();
			GWDCPCOL_E_FACTURE.fWD_indice_Affiche_combo(mWD_COMBO_ONEA.getProp(EWDPropriete.PROP_NOMCOMPLET),vWD_gsP_codeFacturier);
			GWDCPCOL_E_FACTURE.fWD_initCompte(mWD_COMBO_Compte.getProp(EWDPropriete.PROP_NOMCOMPLET),vWD_nI_client,vWD_nP_type);
		}
		catch(WDErreurNonFatale expr_catch)
		{
		}
		catch(WDException expr_catch)
		{
		}
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public void initialiserObjet() {
		super.setQuid(2863979297463703510L);
		super.setChecksum("");
		super.setNom("");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuel(null);
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(318,499);
		super.setTitre("Paiement facture");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(16777215);
		super.setCouleurBarreSysteme(-16777215);
		// Called before any control is registered.
		activerEcoute();
		mWD_GR_MONT.init("GR_MONT");

		ajouter("GR_MONT",mWD_GR_MONT);

		mWD_GR_Avance.init("GR_Avancé");

		ajouter("GR_Avancé",mWD_GR_Avance);

		mWD_GR_Con.init("");

		ajouter("",mWD_GR_Con);

		mWD_GR_VAlider.init("GR_VAlider");

		ajouter("GR_VAlider",mWD_GR_VAlider);

		mWD_IMG_SansNo1.initialiserObjet();
		super.ajouter("IMG_SansNo1",mWD_IMG_SansNo1);

		mWD_IMG_SansNo.initialiserObjet();
		super.ajouter("IMG_SansNo",mWD_IMG_SansNo);

		mWD_BTN_Calcul.initialiserObjet();
		super.ajouter("BTN_Calcul",mWD_BTN_Calcul);

		mWD_BTN_AFFICHER_LES_IMPAYES.initialiserObjet();
		super.ajouter("BTN_AFFICHER_LES_IMPAYES",mWD_BTN_AFFICHER_LES_IMPAYES);

		mWD_COMBO_ONEA.initialiserObjet();
		super.ajouter("COMBO_ONEA",mWD_COMBO_ONEA);

		mWD_SAI_ID_ONEA.initialiserObjet();
		super.ajouter("",mWD_SAI_ID_ONEA);

		mWD_IMG_Sodeci.initialiserObjet();
		super.ajouter("IMG_Sodeci",mWD_IMG_Sodeci);

		mWD_IMG_SansNom3.initialiserObjet();
		super.ajouter("IMG_SansNom3",mWD_IMG_SansNom3);

		mWD_BTN_AJOUTER.initialiserObjet();
		super.ajouter("BTN_AJOUTER",mWD_BTN_AJOUTER);

		mWD_BTN_Retour.initialiserObjet();
		super.ajouter("BTN_Retour",mWD_BTN_Retour);

		mWD_LIB_Solde.initialiserObjet();
		super.ajouter("LIB_Solde",mWD_LIB_Solde);

		mWD_COMBO_Compte.initialiserObjet();
		super.ajouter("COMBO_Compte",mWD_COMBO_Compte);

		mWD_LIB_SansNom2.initialiserObjet();
		super.ajouter("LIB_SansNom2",mWD_LIB_SansNom2);

		mWD_BTN_PAIEMENT.initialiserObjet();
		super.ajouter("BTN_PAIEMENT",mWD_BTN_PAIEMENT);

		mWD_BTN_TRT.initialiserObjet();
		super.ajouter("",mWD_BTN_TRT);

		mWD_LIB_SansNom3.initialiserObjet();
		super.ajouter("LIB_SansNom3",mWD_LIB_SansNom3);

		mWD_BTN_CONTINUER.initialiserObjet();
		super.ajouter("BTN_CONTINUER",mWD_BTN_CONTINUER);

		mWD_LIB_CLIENT_LIB.initialiserObjet();
		super.ajouter("LIB_CLIENT_LIB",mWD_LIB_CLIENT_LIB);

		mWD_LIB_CLIENT_LIB1.initialiserObjet();
		super.ajouter("LIB_CLIENT_LIB1",mWD_LIB_CLIENT_LIB1);

		mWD_LIB_CLIENT.initialiserObjet();
		super.ajouter("LIB_CLIENT",mWD_LIB_CLIENT);

		mWD_LIB_PENALITE.initialiserObjet();
		super.ajouter("LIB_PENALITE",mWD_LIB_PENALITE);

		mWD_LIB_NB.initialiserObjet();
		super.ajouter("LIB_NB",mWD_LIB_NB);

		mWD_ZR_LST_FACTURE.initialiserObjet();
		super.ajouter("",mWD_ZR_LST_FACTURE);

		mWD_LIB_FACTURE_IMPAYE.initialiserObjet();
		super.ajouter("LIB_FACTURE_IMPAYE",mWD_LIB_FACTURE_IMPAYE);

		mWD_SAI_MONT_DEBITE.initialiserObjet();
		super.ajouter("SAI_MONT_DEBITE",mWD_SAI_MONT_DEBITE);

		mWD_SAI_MONT_FRAIS.initialiserObjet();
		super.ajouter("SAI_MONT_FRAIS",mWD_SAI_MONT_FRAIS);

		mWD_SAI_MTTC.initialiserObjet();
		super.ajouter("",mWD_SAI_MTTC);

		mWD_SAI_PENALITE.initialiserObjet();
		super.ajouter("SAI_PENALITE",mWD_SAI_PENALITE);

		mWD_SAI_MT.initialiserObjet();
		super.ajouter("",mWD_SAI_MT);

		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar and the two menus are attached through their own calls rather than
		// ajouter.
		super.ajouterActionBar(mWD_ACTB_ActionBar);

		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);

		mWD_MENU_selection.initialiserObjet();
		ajouterMenuContextuel(mWD_MENU_selection);

		super.terminerInitialisation();
	}

	@Override
	public boolean isMaximisee() {	return true;	}
	@Override
	public boolean isThemeDark() {
		return false;
	}
}
