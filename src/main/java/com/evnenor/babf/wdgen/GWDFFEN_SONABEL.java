/*
 * Runs a bill payment screen for unpaid invoices. It fills a repeated list of invoices from a
 * shared response object. It sums the ticked rows into a total and a "|"-joined reference string,
 * and sends one payment request built from the connected user, the chosen account and an optional
 * token. At opening, init fills the two combos, and declarerGlobale takes the two call parameters
 * and sets up the window state (tick count, reference list, token). fWD_validePaiement checks the
 * amount and balance, then calls fWD__Paiement, which runs a named thread, waits for it, and
 * returns "code#message" read from a shared JSON result. fermetureFenetreFille takes a token
 * returned by a child window and switches the continue button for the pay button.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.support.ChampHelper;
import fr.pcsoft.wdjava.support.ToastFunctions;
import fr.pcsoft.wdjava.support.ThreadFunctions;
import fr.pcsoft.wdjava.support.RepeatedZoneActions;
import fr.pcsoft.wdjava.support.TraceFunctions;
import fr.pcsoft.wdjava.support.WDUtilityFunctions;
import fr.pcsoft.wdjava.support.StringFunctions;
import fr.pcsoft.wdjava.support.WindowFunctions;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window class: creerChamps must run before initialiserObjet, because initialiserObjet calls
 * methods on every control field that creerChamps allocates.
 */
public class GWDFFEN_SONABEL extends WDFenetre {
  // Activation de l'écoute
  @Override
  public void activerEcoute() {
  }

  // Déclaration des champs de la fenêtre
  public GWDFFEN_SONABEL$GWDIMG_SansNo1 mWD_IMG_SansNo1;
  /**
   * Each control field holds a nested class bound to this window; it is null until creerChamps
   * runs and registered by name in initialiserObjet.
   */
  public GWDFFEN_SONABEL$GWDIMG_SansNo mWD_IMG_SansNo;
  public GWDFFEN_SONABEL$GWDLIB_SansNom3 mWD_LIB_SansNom3;
  public GWDFFEN_SONABEL$GWDLIB_NB mWD_LIB_NB;
  public GWDFFEN_SONABEL$GWDSAI_MONT_DEBITE mWD_SAI_MONT_DEBITE;
  public GWDFFEN_SONABEL$GWDSAI_PENALITE mWD_SAI_PENALITE;
  public GWDFFEN_SONABEL$GWDSAI_CLE mWD_SAI_CLE;
  public GWDFFEN_SONABEL$GWDSAI_ID_POLICE mWD_SAI_ID_POLICE;
  public GWDFFEN_SONABEL$GWDSAI_ID_EXPLOITATION mWD_SAI_ID_EXPLOITATION;
  public GWDFFEN_SONABEL$GWDZR_LST_FACTURE mWD_ZR_LST_FACTURE;
  public GWDFFEN_SONABEL$GWDSAI_MT mWD_SAI_MT;
  public GWDFFEN_SONABEL$GWDBTN_AJOUTER mWD_BTN_AJOUTER;
  public GWDFFEN_SONABEL$GWDSAI_MONT_FRAIS mWD_SAI_MONT_FRAIS;
  public GWDFFEN_SONABEL$GWDSAI_MTTC mWD_SAI_MTTC;
  public GWDFFEN_SONABEL$GWDLIB_FACTURE_IMPAYE mWD_LIB_FACTURE_IMPAYE;
  public GWDFFEN_SONABEL$GWDLIB_CLIENT mWD_LIB_CLIENT;
  public GWDFFEN_SONABEL$GWDLIB_CLIENT_LIB1 mWD_LIB_CLIENT_LIB1;
  public GWDFFEN_SONABEL$GWDLIB_CLIENT_LIB mWD_LIB_CLIENT_LIB;
  public GWDFFEN_SONABEL$GWDLIB_PENALITE mWD_LIB_PENALITE;
  public WDGroupe mWD_GR_Avance;
  public GWDFFEN_SONABEL$GWDBTN_Retour mWD_BTN_Retour;
  public GWDFFEN_SONABEL$GWDIMG_Sodeci mWD_IMG_Sodeci;
  public GWDFFEN_SONABEL$GWDIMG_SansNom3 mWD_IMG_SansNom3;
  public GWDFFEN_SONABEL$GWDCOMBO_ONEA mWD_COMBO_ONEA;
  public GWDFFEN_SONABEL$GWDBTN_AFFICHER_LES_IMPAYES mWD_BTN_AFFICHER_LES_IMPAYES;
  public WDGroupe mWD_GR_MONT;
  public GWDFFEN_SONABEL$GWDBTN_Calcul mWD_BTN_Calcul;
  public GWDFFEN_SONABEL$GWDLIB_SansNom2 mWD_LIB_SansNom2;
  public GWDFFEN_SONABEL$GWDBTN_PAIEMENT mWD_BTN_PAIEMENT;
  public GWDFFEN_SONABEL$GWDBTN_CONTINUER mWD_BTN_CONTINUER;
  public WDGroupe mWD_GR_Con;
  public GWDFFEN_SONABEL$GWDCOMBO_Compte mWD_COMBO_Compte;
  public GWDFFEN_SONABEL$GWDLIB_Solde mWD_LIB_Solde;
  public WDGroupe mWD_GR_VAlider;
  public GWDFFEN_SONABEL$GWDBTN_TRT mWD_BTN_TRT;
  public GWDFFEN_SONABEL$GWDACTB_ActionBar mWD_ACTB_ActionBar;
  public GWDFFEN_SONABEL$GWDM_Menu mWD__Menu;
  public GWDFFEN_SONABEL$GWDMMENU_selection mWD_MENU_selection;

  @Override
  protected void creerChamps()
  {
    // The four groups are plain WDGroupe objects with no owner argument, while every other control
    // is built with this window passed as its owner.
    mWD_GR_MONT = new WDGroupe();
    mWD_GR_Avance = new WDGroupe();
    mWD_GR_Con = new WDGroupe();
    mWD_GR_VAlider = new WDGroupe();
    mWD_IMG_SansNo1 = new GWDFFEN_SONABEL$GWDIMG_SansNo1(this);
    mWD_IMG_SansNo = new GWDFFEN_SONABEL$GWDIMG_SansNo(this);
    mWD_BTN_Calcul = new GWDFFEN_SONABEL$GWDBTN_Calcul(this);
    mWD_BTN_AFFICHER_LES_IMPAYES = new GWDFFEN_SONABEL$GWDBTN_AFFICHER_LES_IMPAYES(this);
    mWD_COMBO_ONEA = new GWDFFEN_SONABEL$GWDCOMBO_ONEA(this);
    mWD_IMG_Sodeci = new GWDFFEN_SONABEL$GWDIMG_Sodeci(this);
    mWD_IMG_SansNom3 = new GWDFFEN_SONABEL$GWDIMG_SansNom3(this);
    mWD_BTN_AJOUTER = new GWDFFEN_SONABEL$GWDBTN_AJOUTER(this);
    mWD_BTN_Retour = new GWDFFEN_SONABEL$GWDBTN_Retour(this);
    mWD_LIB_Solde = new GWDFFEN_SONABEL$GWDLIB_Solde(this);
    mWD_COMBO_Compte = new GWDFFEN_SONABEL$GWDCOMBO_Compte(this);
    mWD_SAI_MTTC = new GWDFFEN_SONABEL$GWDSAI_MTTC(this);
    mWD_SAI_MONT_FRAIS = new GWDFFEN_SONABEL$GWDSAI_MONT_FRAIS(this);
    mWD_SAI_MT = new GWDFFEN_SONABEL$GWDSAI_MT(this);
    mWD_LIB_SansNom2 = new GWDFFEN_SONABEL$GWDLIB_SansNom2(this);
    mWD_BTN_PAIEMENT = new GWDFFEN_SONABEL$GWDBTN_PAIEMENT(this);
    mWD_BTN_TRT = new GWDFFEN_SONABEL$GWDBTN_TRT(this);
    mWD_LIB_SansNom3 = new GWDFFEN_SONABEL$GWDLIB_SansNom3(this);
    mWD_BTN_CONTINUER = new GWDFFEN_SONABEL$GWDBTN_CONTINUER(this);
    mWD_LIB_CLIENT_LIB = new GWDFFEN_SONABEL$GWDLIB_CLIENT_LIB(this);
    mWD_LIB_CLIENT_LIB1 = new GWDFFEN_SONABEL$GWDLIB_CLIENT_LIB1(this);
    mWD_LIB_CLIENT = new GWDFFEN_SONABEL$GWDLIB_CLIENT(this);
    mWD_LIB_PENALITE = new GWDFFEN_SONABEL$GWDLIB_PENALITE(this);
    mWD_LIB_FACTURE_IMPAYE = new GWDFFEN_SONABEL$GWDLIB_FACTURE_IMPAYE(this);
    mWD_LIB_NB = new GWDFFEN_SONABEL$GWDLIB_NB(this);
    mWD_ZR_LST_FACTURE = new GWDFFEN_SONABEL$GWDZR_LST_FACTURE(this);
    mWD_SAI_ID_EXPLOITATION = new GWDFFEN_SONABEL$GWDSAI_ID_EXPLOITATION(this);
    mWD_SAI_ID_POLICE = new GWDFFEN_SONABEL$GWDSAI_ID_POLICE(this);
    mWD_SAI_CLE = new GWDFFEN_SONABEL$GWDSAI_CLE(this);
    mWD_SAI_PENALITE = new GWDFFEN_SONABEL$GWDSAI_PENALITE(this);
    mWD_SAI_MONT_DEBITE = new GWDFFEN_SONABEL$GWDSAI_MONT_DEBITE(this);
    mWD_ACTB_ActionBar = new GWDFFEN_SONABEL$GWDACTB_ActionBar(this);
    mWD__Menu = new GWDFFEN_SONABEL$GWDM_Menu(this);
    mWD_MENU_selection = new GWDFFEN_SONABEL$GWDMMENU_selection(this);
  }

  // Initialisation de l'objet
  @Override
  public void initialiserObjet()
  {
    // Window identity and appearance: initial size 318 by 466, no minimum size (-1), maximum size
    // 20000 by 20000, persistent and visible at start.
    super.setQuid(2864387825573821156L);
    super.setChecksum("");
    super.setNom("FEN_SONABEL");
    super.setType(1);
    super.setBulle("");
    super.setMenuContextuel(null);
    super.setCurseurSouris(0);
    super.setNote("", "");
    super.setCouleur(0);
    super.setCouleurFond(16777215);
    super.setPositionInitiale(0, 0);
    super.setTailleInitiale(318, 466);
    super.setTitre("Paiement facture");
    super.setTailleMin(-1, -1);
    super.setTailleMax(20000, 20000);
    super.setVisibleInitial(true);
    super.setPositionFenetre(2);
    super.setPersistant(true);
    super.setGFI(true);
    super.setAnimationFenetre(0);
    super.setImageFond("", 1, 0, 1);
    super.setCouleurTexteAutomatique(16777215);
    super.setCouleurBarreSysteme(-16777215);
    // activerEcoute is overridden with an empty body, so this call has no effect in this class.
    activerEcoute();
    // Groups are named and registered before the controls; mWD_GR_Con is registered under an empty
    // name.
    mWD_GR_MONT.init("GR_MONT");
    ajouter("GR_MONT", mWD_GR_MONT);
    mWD_GR_Avance.init("GR_Avancé");
    ajouter("GR_Avancé", mWD_GR_Avance);
    mWD_GR_Con.init("");
    ajouter("", mWD_GR_Con);
    mWD_GR_VAlider.init("GR_VAlider");
    ajouter("GR_VAlider", mWD_GR_VAlider);
    // Each control runs its own initialiserObjet before being added, so it is fully set up when
    // the window registers it; several controls (SAI_MTTC, SAI_MT, BTN_TRT, ZR_LST_FACTURE,
    // SAI_CLE) are added under an empty name.
    mWD_IMG_SansNo1.initialiserObjet();
    super.ajouter("IMG_SansNo1", mWD_IMG_SansNo1);
    mWD_IMG_SansNo.initialiserObjet();
    super.ajouter("IMG_SansNo", mWD_IMG_SansNo);
    mWD_BTN_Calcul.initialiserObjet();
    super.ajouter("BTN_Calcul", mWD_BTN_Calcul);
    mWD_BTN_AFFICHER_LES_IMPAYES.initialiserObjet();
    super.ajouter("BTN_AFFICHER_LES_IMPAYES", mWD_BTN_AFFICHER_LES_IMPAYES);
    mWD_COMBO_ONEA.initialiserObjet();
    super.ajouter("COMBO_ONEA", mWD_COMBO_ONEA);
    mWD_IMG_Sodeci.initialiserObjet();
    super.ajouter("IMG_Sodeci", mWD_IMG_Sodeci);
    mWD_IMG_SansNom3.initialiserObjet();
    super.ajouter("IMG_SansNom3", mWD_IMG_SansNom3);
    mWD_BTN_AJOUTER.initialiserObjet();
    super.ajouter("BTN_AJOUTER", mWD_BTN_AJOUTER);
    mWD_BTN_Retour.initialiserObjet();
    super.ajouter("BTN_Retour", mWD_BTN_Retour);
    mWD_LIB_Solde.initialiserObjet();
    super.ajouter("LIB_Solde", mWD_LIB_Solde);
    mWD_COMBO_Compte.initialiserObjet();
    super.ajouter("COMBO_Compte", mWD_COMBO_Compte);
    mWD_SAI_MTTC.initialiserObjet();
    super.ajouter("", mWD_SAI_MTTC);
    mWD_SAI_MONT_FRAIS.initialiserObjet();
    super.ajouter("SAI_MONT_FRAIS", mWD_SAI_MONT_FRAIS);
    mWD_SAI_MT.initialiserObjet();
    super.ajouter("", mWD_SAI_MT);
    mWD_LIB_SansNom2.initialiserObjet();
    super.ajouter("LIB_SansNom2", mWD_LIB_SansNom2);
    mWD_BTN_PAIEMENT.initialiserObjet();
    super.ajouter("BTN_PAIEMENT", mWD_BTN_PAIEMENT);
    mWD_BTN_TRT.initialiserObjet();
    super.ajouter("", mWD_BTN_TRT);
    mWD_LIB_SansNom3.initialiserObjet();
    super.ajouter("LIB_SansNom3", mWD_LIB_SansNom3);
    mWD_BTN_CONTINUER.initialiserObjet();
    super.ajouter("BTN_CONTINUER", mWD_BTN_CONTINUER);
    mWD_LIB_CLIENT_LIB.initialiserObjet();
    super.ajouter("LIB_CLIENT_LIB", mWD_LIB_CLIENT_LIB);
    mWD_LIB_CLIENT_LIB1.initialiserObjet();
    super.ajouter("LIB_CLIENT_LIB1", mWD_LIB_CLIENT_LIB1);
    mWD_LIB_CLIENT.initialiserObjet();
    super.ajouter("LIB_CLIENT", mWD_LIB_CLIENT);
    mWD_LIB_PENALITE.initialiserObjet();
    super.ajouter("LIB_PENALITE", mWD_LIB_PENALITE);
    mWD_LIB_FACTURE_IMPAYE.initialiserObjet();
    super.ajouter("LIB_FACTURE_IMPAYE", mWD_LIB_FACTURE_IMPAYE);
    mWD_LIB_NB.initialiserObjet();
    super.ajouter("LIB_NB", mWD_LIB_NB);
    mWD_ZR_LST_FACTURE.initialiserObjet();
    super.ajouter("", mWD_ZR_LST_FACTURE);
    mWD_SAI_ID_EXPLOITATION.initialiserObjet();
    super.ajouter("SAI_ID_EXPLOITATION", mWD_SAI_ID_EXPLOITATION);
    mWD_SAI_ID_POLICE.initialiserObjet();
    super.ajouter("SAI_ID_POLICE", mWD_SAI_ID_POLICE);
    mWD_SAI_CLE.initialiserObjet();
    super.ajouter("", mWD_SAI_CLE);
    mWD_SAI_PENALITE.initialiserObjet();
    super.ajouter("SAI_PENALITE", mWD_SAI_PENALITE);
    mWD_SAI_MONT_DEBITE.initialiserObjet();
    super.ajouter("SAI_MONT_DEBITE", mWD_SAI_MONT_DEBITE);
    mWD_ACTB_ActionBar.initialiserObjet();
    // The action bar, main menu and context menu go through dedicated registration calls instead
    // of ajouter.
    super.ajouterActionBar(mWD_ACTB_ActionBar);
    mWD__Menu.initialiserObjet();
    ajouterMenuPrincipal(mWD__Menu);
    mWD_MENU_selection.initialiserObjet();
    ajouterMenuContextuel(mWD_MENU_selection);
    // terminerInitialisation runs last, once every group, control, bar and menu has been
    // registered.
    super.terminerInitialisation();
  }

  /**
   * Fixed window behaviour flags: not the first window, automatic scrollbars, opened maximised,
   * title bar shown, action bar never hidden automatically.
   */
  @Override
  public final boolean isPremiereFenetre()
  {
    return false;
  }
  @Override
  public boolean isAvecAscenseurAuto()
  {
    return true;
  }
  @Override
  public boolean isMaximisee()
  {
    return true;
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
  public int getModeBarreSysteme()
  {
    return 1;
  }
  @Override
  public int getModeActionBar()
  {
    return 1;
  }
  @Override
  public String getNomGabarit()
  {
    return "210 MATERIAL DESIGN BLUE#WM";
  }
  @Override
  public boolean isThemeDark()
  {
    return false;
  }
  @Override
  public int getModeContexteHF()
  {
    return 1;
  }

  /**
   * getEnsemble and getProjet both return the same singleton from GWDPBABF.getInstance().
   */
  @Override
  public IWDEnsembleElement getEnsemble()
  {
    return GWDPBABF.getInstance();
  }

  @Override
  public WDProjet getProjet()
  {
    return GWDPBABF.getInstance();
  }

  @Override
  public void declarerGlobale(WDObjet[] recParametres)
  {
    // The two numbers passed to the parent call are both 2, matching the two parameters read
    // below; a parameter that was not passed becomes null.
    super.declarerGlobale(recParametres, 2, 2);
    // A null parameter array counts as zero parameters, so both parameter fields end up null
    // instead of throwing.
    int nNbParametresEffectifs = (recParametres!=null)?recParametres.length:0;
    if (nNbParametresEffectifs > 0) {
      vWD_gsP_codeFacturier = recParametres[0];
    } else {
      vWD_gsP_codeFacturier = null;
    }
    super.ajouterVariableGlobale("gsP_codeFacturier", vWD_gsP_codeFacturier);
    if (1 < nNbParametresEffectifs) {
      vWD_nP_type = recParametres[1];
    } else {
      vWD_nP_type = null;
    }
    super.ajouterVariableGlobale("nP_type", vWD_nP_type);
    // traiterParametre runs after registration and replaces each field with its processed form,
    // using position 1 for the bill code and position 2 for the type.
    vWD_gsP_codeFacturier = WDParametre.traiterParametre(vWD_gsP_codeFacturier, 1, false, 19);
    vWD_nP_type = WDParametre.traiterParametre(vWD_nP_type, 2, false, 8);

    // The status bar colour is derived from the action bar background colour with a factor of
    // -0.2.
    GWDCPCOL_JAVA.fWD_sysCouleurStatusBar(mWD_ACTB_ActionBar.getProp(EWDPropriete.PROP_COULEURFOND),new WDReel(-0.2));
    // vWD_NB starts at 0 and is registered under an empty name; fWD_nbSelect reads it to build the
    // title, and a successful payment resets it.
    vWD_NB = new WDEntier4();
    vWD_NB.setValeur(0);
    super.ajouterVariableGlobale("", vWD_NB);
    // gnNumRefreshEnCours starts at 1; the other integers below start at their default value.
    vWD_gnNumRefreshEnCours = new WDEntier4();
    vWD_gnNumRefreshEnCours.setValeur(1);
    super.ajouterVariableGlobale("gnNumRefreshEnCours", vWD_gnNumRefreshEnCours);
    // nI_client is left unset here and later passed to fWD_initCompte in init.
    vWD_nI_client = new WDEntier4();
    super.ajouterVariableGlobale("nI_client", vWD_nI_client);
    vWD_gnPaieMode = new WDEntier4();
    super.ajouterVariableGlobale("gnPaieMode", vWD_gnPaieMode);
    vWD__compte = new WDChaineA();
    super.ajouterVariableGlobale("_compte", vWD__compte);
    vWD__ref_fact = new WDChaineA();
    super.ajouterVariableGlobale("_ref_fact", vWD__ref_fact);
    // The validation group starts hidden and the window starts on plan 1; after a successful
    // payment fWD_validePaiement returns to this same state.
    mWD_GR_VAlider.setProp(EWDPropriete.PROP_VISIBLE,(false));
    WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN,(1));
    // The token stays empty until fermetureFenetreFille copies in a non-empty value returned by
    // the password window.
    vWD_gsToken = new WDChaineA();
    super.ajouterVariableGlobale("gsToken", vWD_gsToken);
  }

  /**
   * Builds the payment signature and runs the payment thread, then returns "code#message" from the
   * shared JSON result. If a WDException occurs, it shows a toast and returns a WDVoid instead.
   */
  public WDObjet fWD__Paiement(WDObjet reference_,WDObjet montant_)
  {
    initExecProcLocale("_Paiement");
    WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(3,null);
    WDObjet result;
    try
    {
      // Declaration des variables locales
      WDObjet mWD_code = new WDEntier4();

      WDObjet mWD_signature = new WDChaineA();

      WDObjet mWD_tel = new WDChaineA();

      WDObjet mWD_montant = new WDEntier4();

      try
      {
        GWDPBABF.getInstance();
        // The trimmed phone is used as is when it already starts with "226"; otherwise "226" is
        // prepended, so "70000000" becomes "22670000000".
        if (StringFunctions.trim(GWDPBABF.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sPhone).opCommencePar("226")) {
          GWDPBABF.getInstance();
          mWD_tel.setValeur(StringFunctions.trim(GWDPBABF.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sPhone));
        }
        else {
          GWDPBABF.getInstance();
          mWD_tel.setValeur(new WDChaineA("226").opPlus(StringFunctions.trim(GWDPBABF.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sPhone)));
        }
        GWDPBABF.getInstance();
        // MEMBRE users get a signature starting with the session id and holding fields 1 and 4 of
        // the account combo's stored value (split on ";"). Other users get a signature starting
        // with the token plus ";;4|", with field 4 left empty (";;;;"). Both forms end with
        // reference, montant and a "%1" placeholder that is filled in below.
        if (GWDPBABF.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sType.opEgal("MEMBRE")) {
          GWDPBABF.getInstance();
          GWDPBABF.getInstance();
          GWDPBABF.getInstance();
          mWD_signature.setValeur(GWDPBABF.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_idsession.opPlus("::1;;").opPlus(StringFunctions.extractField(mWD_COMBO_Compte.getProp(EWDPropriete.PROP_VALEURMEMORISEE), 1, new WDChaineA(";"))).opPlus(";;").opPlus(GWDPBABF.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sLogin).opPlus(";;").opPlus(StringFunctions.extractField(mWD_COMBO_Compte.getProp(EWDPropriete.PROP_VALEURMEMORISEE), 4, new WDChaineA(";"))).opPlus(";;").opPlus(GWDPBABF.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sIndice).opPlus("::").opPlus(reference_).opPlus("::").opPlus(montant_).opPlus("::600::%1"));
        }
        else {
          GWDPBABF.getInstance();
          GWDPBABF.getInstance();
          GWDPBABF.getInstance();
          mWD_signature.setValeur(vWD_gsToken.opPlus(";;4|").opPlus(GWDPBABF.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_idsession).opPlus("::1;;").opPlus(StringFunctions.extractField(mWD_COMBO_Compte.getProp(EWDPropriete.PROP_VALEURMEMORISEE), 1, new WDChaineA(";"))).opPlus(";;").opPlus(GWDPBABF.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sLogin).opPlus(";;;;").opPlus(GWDPBABF.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sIndice).opPlus("::").opPlus(reference_).opPlus("::").opPlus(montant_).opPlus("::600::%1"));
        }
        // The amount comes from SAI_MTTC through toNumber and is stored in an integer variable.
        mWD_montant.setValeur(StringFunctions.toNumber(mWD_SAI_MTTC));
        // The parameter string joins, with the project separator gsSEp: "TOTAL", the ticked
        // invoice ids, phone, amount, debited amount, 0, fees and the user's gCIB. The promo id is
        // appended last, at the format call.
        WDObjet mWD_AES_gdilv_fonction = new WDChaineA("TOTAL");
        GWDPBABF.getInstance();
        WDObjet mWD_AES_gdilv_param = mWD_AES_gdilv_fonction.opPlus(GWDPBABF.vWD_gsSEp).opPlus(vWD__ref_fact);
        GWDPBABF.getInstance();
        mWD_AES_gdilv_param = mWD_AES_gdilv_param.opPlus(GWDPBABF.vWD_gsSEp).opPlus(mWD_tel);
        GWDPBABF.getInstance();
        mWD_AES_gdilv_param = mWD_AES_gdilv_param.opPlus(GWDPBABF.vWD_gsSEp).opPlus(mWD_montant);
        GWDPBABF.getInstance();
        mWD_AES_gdilv_param = mWD_AES_gdilv_param.opPlus(GWDPBABF.vWD_gsSEp).opPlus(mWD_SAI_MONT_DEBITE);
        GWDPBABF.getInstance();
        mWD_AES_gdilv_param = mWD_AES_gdilv_param.opPlus(GWDPBABF.vWD_gsSEp).opPlus(0);
        GWDPBABF.getInstance();
        mWD_AES_gdilv_param = mWD_AES_gdilv_param.opPlus(GWDPBABF.vWD_gsSEp).opPlus(mWD_SAI_MONT_FRAIS);
        GWDPBABF.getInstance();
        GWDPBABF.getInstance();
        mWD_AES_gdilv_param = mWD_AES_gdilv_param.opPlus(GWDPBABF.vWD_gsSEp).opPlus(GWDPBABF.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_gCIB);
        GWDPBABF.getInstance();
        GWDPBABF.getInstance();
        // format puts the parameter string in place of the "%1" left at the end of the signature.
        mWD_signature.setValeur(StringFunctions.format(mWD_signature, mWD_AES_gdilv_param.opPlus(GWDPBABF.vWD_gsSEp).opPlus(GWDPBABF.vWD_gsId_promo)));
        WindowFunctions.showMessageLine(new WDChaineA("Paiement facture").getString());
        // The thread named "paiement" runs COL_E_FACTURE.DEAD with the signature. The loop pauses
        // until getJobId returns -1, so this method blocks until that thread has ended, and only
        // then reads the shared result.
        ThreadFunctions.launch(new WDChaineA("paiement").getString(),0,new WDChaineA("COL_E_FACTURE.DEAD"),new WDObjet[]{mWD_signature});
        while (ThreadFunctions.getJobId(new WDChaineA("paiement").getString()).opDiff(-1))
        {
          WDUtilityFunctions.pause(new WDEntier4(-10));
        }
        GWDPBABF.getInstance();
        // Code and message are read from the project-wide vWD_JsonRes, not from a return value of
        // the thread.
        mWD_code.setValeur(GWDPBABF.vWD_JsonRes.checkType(GWDCSTJson.class).mWD__code);
        GWDPBABF.getInstance();
        // With code 1 and message "OK", the result is "1#OK"; fWD_validePaiement splits it on "#"
        // to get field 1 (code) and field 2 (message).
        result = mWD_code.opPlus("#").opPlus(GWDPBABF.vWD_JsonRes.checkType(GWDCSTJson.class).mWD__msg);
      }
      catch(WDException mWD_ExceptionInterne)
      {
        // Any WDException in the block leads here, so the caller receives a WDVoid instead of a
        // "code#message" string.
        ToastFunctions.showMessage(new WDChaineA("Veuillez patientez SVP").getString(),0,0,1);
        result = new WDVoid("fWD__Paiement");
      }
    }
    finally
    {
      // finExecProcLocale pairs with the initExecProcLocale at entry and runs on every exit path.
      finExecProcLocale();
    }
    return result;
  }

  /**
   * Walks the repeated list rows 1 to the row count. For each row whose ATT_int is true, it adds
   * the row amount to the total and appends the row id to vWD__ref_fact. Example: rows 1 and 3
   * ticked, ids "A" and "C", amounts 1000 and 2500, give a total of 3500 and a reference string of
   * "A|C". An empty list returns 0 and an empty reference string.
   */
  public WDObjet fWD_montTotalFacture()
  {
    initExecProcLocale("MontTotalFacture");
    WDEntier4 mWD_tot;
    try
    {
      // Declaration des variables locales
      WDObjet mWD_i = new WDEntier4();

      mWD_tot = new WDEntier4();

      WDEntier4 mWD_nbSelect = new WDEntier4(mWD_ZR_LST_FACTURE.getProp(EWDPropriete.PROP_OCCURRENCE));
      mWD_i.setValeur(1);
      // Clearing the reference string first keeps repeated calls from piling up ids from earlier
      // selections.
      vWD__ref_fact.setValeur("");
      while (mWD_i.opInfEgal(mWD_nbSelect))
      {
        if (mWD_ZR_LST_FACTURE.mWD_ATT_int.get(mWD_i).opEgal(true)) mWD_tot.setValeur(mWD_tot.opPlus(StringFunctions.toNumber(mWD_ZR_LST_FACTURE.mWD_ATT_montant_facture.get(mWD_i))));
        // The "|" separator is added only once the string is non-empty, so there is never a
        // leading separator.
        if (mWD_ZR_LST_FACTURE.mWD_ATT_int.get(mWD_i).opEgal(true)) vWD__ref_fact.setValeur(vWD__ref_fact.opPlus(vWD__ref_fact.opEgal("") ? "" : "|").opPlus(mWD_ZR_LST_FACTURE.mWD_ATT_id.get(mWD_i)));
        mWD_i.opInc();
      }
      // Writes the computed total to the trace log as a side effect.
      TraceFunctions.log(new WDChaineA("Montant total Facture").opPlus(mWD_tot));
    }
    finally
    {
      finExecProcLocale();
    }
    return mWD_tot;
  }

  /**
   * Sets the window title from vWD_NB: 0 gives "Paiement Facture", and 3 gives "3 coché(s)".
   */
  public void fWD_nbSelect()
  {
    initExecProcLocale("NbSelect");
    try
    {
      WindowFunctions.setTitle((vWD_NB.opEgal(0)?new WDChaineA("Paiement Facture").getString():vWD_NB.opPlus(" coché(s)").getString()));
    }
    finally
    {
      finExecProcLocale();
    }
  }

  /**
   * Fills the client and penalty labels and the unpaid count from the shared response, clears the
   * three amount inputs, then adds one row per invoice in the response's order.
   */
  public void fWD_remplirZR()
  {
    initExecProcLocale("RemplirZR");
    try
    {
      mWD_LIB_CLIENT.setValeur(GWDCPCOL_E_FACTURE.vWD_Reponses_Sonabel.checkType(GWDCSTJSON_SONABEL.class).mWD__nom_client);
      mWD_LIB_PENALITE.setValeur(GWDCPCOL_E_FACTURE.vWD_Reponses_Sonabel.checkType(GWDCSTJSON_SONABEL.class).mWD__penalite);
      // The invoice count is placed between two ChampHelper.selectString calls, with true before
      // it and false after it.
      mWD_LIB_FACTURE_IMPAYE.setValeur((new WDChaineA("Vous avez ").opPlus(ChampHelper.selectString(true)).opPlus(GWDCPCOL_E_FACTURE.vWD_Reponses_Sonabel.checkType(GWDCSTJSON_SONABEL.class).mWD__listeSTFacturesSonabel.getProp(EWDPropriete.PROP_OCCURRENCE)).opPlus(ChampHelper.selectString(false)).opPlus(" facture(s) impayée(s)")));
      mWD_SAI_MTTC.setValeur("");
      mWD_SAI_MONT_FRAIS.setValeur("");
      mWD_SAI_MT.setValeur("");
      // The list is cleared before rows are added, so rows from an earlier response never remain.
      RepeatedZoneActions.clearTable(mWD_ZR_LST_FACTURE);
      WDEntier4 mWD_nbOccurrence = new WDEntier4(GWDCPCOL_E_FACTURE.vWD_Reponses_Sonabel.checkType(GWDCSTJSON_SONABEL.class).mWD__listeSTFacturesSonabel.getProp(EWDPropriete.PROP_OCCURRENCE));
      WDObjet mWD_i = new WDEntier4(1);
      while (mWD_i.opInfEgal(mWD_nbOccurrence))
      {
        GWDCST_listeSTFacturesSonabel f = GWDCPCOL_E_FACTURE.vWD_Reponses_Sonabel.checkType(GWDCSTJSON_SONABEL.class).mWD__listeSTFacturesSonabel.get(mWD_i).checkType(GWDCST_listeSTFacturesSonabel.class);
        // Column order in each added row is id, invoice type, year, month, amount;
        // fWD_montTotalFacture reads id and amount back by row index.
        RepeatedZoneActions.addElements(mWD_ZR_LST_FACTURE,new WDObjet[]{f.mWD__id, f.mWD__type_facture, f.mWD__annee_facture, f.mWD__mois_facture, f.mWD__montant_facture});
        mWD_i.opInc();
      }
      ChampHelper.setWaitCursor(false);
    }
    finally
    {
      finExecProcLocale();
    }
  }

  /**
   * Validates and sends a payment, then updates the screen depending on the returned code. It may
   * leave early for a zero amount or, for MEMBRE users, an amount above the account balance.
   */
  public void fWD_validePaiement()
  {
    initExecProcLocale("ValidePaiement");
    WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
    try
    {
      // Declaration des variables locales
      WDObjet mWD_msg = new WDChaineA();

      WDObjet mWD_reponsePaiement = new WDChaineA();

      WDObjet mWD_dataPaie = new WDChaineA();

      // The do-while(false) block lets each outcome use break to jump to the end, while the inner
      // finally still runs.
      do
      {
        try
        {
          // An amount of 0 in SAI_MT stops here with a toast, before any request is built.
          if (StringFunctions.toNumber(mWD_SAI_MT).opEgal(0))
          {
            ToastFunctions.showMessage(new WDChaineA("Montant incorrect").getString(),1,1,1);
            return;
          }  // fin Si
          GWDPBABF.getInstance();
          // The balance check applies only to MEMBRE users and only while the balance label is
          // visible. It compares SAI_MTTC with field 2 of the account's stored value: a stored
          // "x;5000;..." and an amount of 6000 are refused.
          if (GWDPBABF.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sType.opEgal("MEMBRE")) {
            if (mWD_LIB_Solde.getProp(EWDPropriete.PROP_VISIBLE).opEgal(true)) {
              if (StringFunctions.toNumber(mWD_SAI_MTTC).opSup(StringFunctions.toNumber(StringFunctions.extractField(mWD_COMBO_Compte.getProp(EWDPropriete.PROP_VALEURMEMORISEE), 2, new WDChaineA(";"))))) {
                WindowFunctions.showMessageLine(new WDChaineA("Solde insuffisant").getString());
                GWDCPCOL_JAVA.fWD_info(new WDChaineA("Votre solde est insuffisant\r\n\r\nMerci de contacter votre CORPORATE"));
                return;
              }  // fin Si
            }  // fin Si
          }  // fin Si
          // setWaitCursor(false) is called again in the finally block below, on every exit.
          ChampHelper.setWaitCursor(false);
          mWD_msg.setValeur("Nombre de factures : %1\r\nMontant total factures : %2 F CFA\r\nPenalite : %3 F CFA\r\nMontant frais : %4 F CFA\r\nMontant à payer : %5 F CFA\r\n%6");
          mWD_msg.setValeur(StringFunctions.format(mWD_msg, new String[]{}));
          // The hourglass with "Paiement en cours..." is shown only around the fWD__Paiement call
          // and hidden right after it.
          GWDCPCOL_JAVA.fWD_sablier(new WDBooleen(true),new WDChaineA("Paiement en cours..."));
          // The payment data is the exploitation id, police id and key joined with no separator.
          mWD_dataPaie.setValeur(mWD_SAI_ID_EXPLOITATION.opPlus(mWD_SAI_ID_POLICE).opPlus(mWD_SAI_CLE));
          mWD_reponsePaiement.setValeur(fWD__Paiement(mWD_dataPaie,vWD_gsP_codeFacturier));
          GWDCPCOL_JAVA.fWD_sablier(new WDBooleen(false),new WDChaineA(""));
          // The account variable is reset after every request, whatever its outcome.
          WDUtilityFunctions.resetVariable(vWD__compte);
          // Code 1 in field 1 is the success path: it clears the inputs and token, sends a
          // notification with the message, resets the tick count, returns to plan 1, hides the
          // validation group and pay button, and shows the continue button.
          if (StringFunctions.toNumber(StringFunctions.extractField(mWD_reponsePaiement, 1, new WDChaineA("#"))).opEgal(1)) {
            GWDCPCOL_JAVA.fWD_info(new WDChaineA("Paiement enregistré avec succès"),new WDChaineA("SONABEL"));
            mWD_SAI_MTTC.setValeur("");
            mWD_SAI_MONT_FRAIS.setValeur("");
            mWD_SAI_MT.setValeur("");
            mWD_SAI_MONT_DEBITE.setValeur("");
            mWD_SAI_PENALITE.setValeur("");
            vWD_gsToken.setValeur("");
            GWDCPCOL_E_FACTURE.fWD_notif(StringFunctions.extractField(mWD_reponsePaiement, 2, new WDChaineA("#")),vWD_gsP_codeFacturier);
            WDUtilityFunctions.resetVariable(vWD_NB);
            WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN,1);
            ChampHelper.resetFromObject(new WDBooleen(true));
            mWD_GR_VAlider.setProp(EWDPropriete.PROP_VISIBLE,(false));
            mWD_BTN_PAIEMENT.setProp(EWDPropriete.PROP_VISIBLE,(false));
            mWD_BTN_CONTINUER.setProp(EWDPropriete.PROP_VISIBLE,(true));
            break;
          }  // fin Si
          // For any other code, a message field other than "0" is shown as an error; for example
          // "0#Refusé" shows "Refusé", while "0#0" shows nothing.
          if (StringFunctions.extractField(mWD_reponsePaiement, 2, new WDChaineA("#")).opDiff("0")) {
            GWDCPCOL_JAVA.fWD_info(StringFunctions.extractField(mWD_reponsePaiement, 2, new WDChaineA("#")),new WDChaineA("Erreur"));
            break;
          }  // fin Si
        }
        catch(WDErreurNonFatale mWD_ExceptionInterne)
        {
          GWDCPCOL_JAVA.fWD_info(WDUtilityFunctions.getErrorMessage(19));
          break;
        }
        catch(WDException mWD_ExceptionInterne1)
        {
          GWDCPCOL_JAVA.fWD_info(WDUtilityFunctions.getLastExceptionInfo(19));
          break;
        }
        finally
        {
          // This runs on every path out of the try block, including the early returns, and
          // restores the normal cursor.
          ChampHelper.setWaitCursor(false);
        }
      }
      while(false);
    }
    finally
    {
      finExecProcLocale();
    }
  }

  // Evénements de la fenêtre
  @Override
  public void fermetureFenetreFille()
  {
    // After the parent handling, a child named FEN_INDICE triggers a refresh of the index combo. A
    // child with an empty name leads to reading the value returned by the project's password
    // window.
    super.fermetureFenetreFille();
    if (WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_NOM).opEgal("FEN_INDICE")) {
      GWDCPCOL_E_FACTURE.fWD_indice_Affiche_combo(mWD_COMBO_ONEA.getProp(EWDPropriete.PROP_NOMCOMPLET),vWD_gsP_codeFacturier);
    }
    if (WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_NOM).opEgal("")) {
      if (GWDPBABF.getInstance().mWD_FEN_SAISI_MDP.getProp(EWDPropriete.PROP_VALEURRENVOYEE).opDiff("")) {
        // A non-empty returned value becomes the token, and the pay button replaces the continue
        // button; an empty one leaves both buttons as they are.
        vWD_gsToken.setValeur(GWDPBABF.getInstance().mWD_FEN_SAISI_MDP.getProp(EWDPropriete.PROP_VALEURRENVOYEE));
        if (vWD_gsToken.opDiff("")) {
          mWD_BTN_PAIEMENT.setProp(EWDPropriete.PROP_VISIBLE,(true));
          mWD_BTN_CONTINUER.setProp(EWDPropriete.PROP_VISIBLE,(false));
        }  // fin Si
      }  // fin Si
    }
  }

  // Ouverture de la fenêtre
  @Override
  public void init()
  {
    // The index list is loaded before the combo is filled from it. The account combo is then
    // filled using the client and type values prepared in declarerGlobale.
    super.init();
    GWDCPCOL_E_FACTURE.fWD_listeIndice();
    GWDCPCOL_E_FACTURE.fWD_indice_Affiche_combo(mWD_COMBO_ONEA.getProp(EWDPropriete.PROP_NOMCOMPLET),vWD_gsP_codeFacturier);
    GWDCPCOL_E_FACTURE.fWD_initCompte(mWD_COMBO_Compte.getProp(EWDPropriete.PROP_NOMCOMPLET),vWD_nI_client,vWD_nP_type);
  }

  // Declaration des variables globales
  public WDObjet vWD_gsP_codeFacturier = WDVarNonAllouee.ref;

  /**
   * Every window variable starts as WDVarNonAllouee.ref until declarerGlobale assigns it.
   */
  public WDObjet vWD_nP_type = WDVarNonAllouee.ref;

  /**
   * Number of ticked invoices; it drives the title in fWD_nbSelect.
   */
  public WDObjet vWD_NB = WDVarNonAllouee.ref;

  public WDObjet vWD_gnNumRefreshEnCours = WDVarNonAllouee.ref;

  public WDObjet vWD_nI_client = WDVarNonAllouee.ref;

  public WDObjet vWD_gnPaieMode = WDVarNonAllouee.ref;

  public WDObjet vWD__compte = WDVarNonAllouee.ref;

  /**
   * The "|"-joined ticked invoice ids rebuilt by fWD_montTotalFacture and sent by fWD__Paiement.
   */
  public WDObjet vWD__ref_fact = WDVarNonAllouee.ref;

  /**
   * Token prefixed to the signature for users other than MEMBRE; it is set on return from the
   * password window and emptied after a successful payment.
   */
  public WDObjet vWD_gsToken = WDVarNonAllouee.ref;

}
