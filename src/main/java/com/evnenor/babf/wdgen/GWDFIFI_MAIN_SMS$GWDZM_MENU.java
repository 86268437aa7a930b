/*
 * Builds a list zone of twenty rows and reacts when one of them is selected, using the main SMS
 * window reached through GWDPBABF.getInstance().getMainSmsWindow(). All row and label fields are
 * created with this zone as their owner. initialiserObjet applies fixed appearance settings, turns
 * on selection listening, initializes and adds the twenty rows in order, and ends with
 * terminerInitialisation. selectionLigne first runs steps common to every selection and then
 * compares the zone's value with 1 to 14. Depending on that value it checks the account field,
 * stores values on the connected user object, and passes a short code to fWD_syntaxeFormate, or it
 * slides the detail panel, or it opens another window.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.support.ChampHelper;
import fr.pcsoft.wdjava.support.WDUtilityFunctions;
import fr.pcsoft.wdjava.support.StringFunctions;
import fr.pcsoft.wdjava.support.MessageDialogs;
import fr.pcsoft.wdjava.support.WindowFunctions;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;

class GWDFIFI_MAIN_SMS$GWDZM_MENU extends WDZoneMultiligne
{
  /**
   * Set once in the constructor. initialiserObjet reads the internal window from it, so the
   * constructor must have run before the zone is initialized.
   */
  final GWDFIFI_MAIN_SMS mainWindow;
  /**
   * Field initializers run before the constructor body, so every child below is created while
   * mainWindow is still unset. Only the row fields are later passed to initialiserObjet and
   * ajouterLigne; the label fields are only constructed in this class.
   */
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_Consultations mWD_LIB_Consultations = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_Consultations(this);
  
  /**
   * Row fields are numbered 1 to 20, and initialiserSousObjets adds them in that same order.
   */
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne1 mWD_ZM_MENU_Ligne1 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne1(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE1 mWD_LIB_NOM_LISTE1 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE1(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne2 mWD_ZM_MENU_Ligne2 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne2(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE2 mWD_LIB_NOM_LISTE2 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE2(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne3 mWD_ZM_MENU_Ligne3 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne3(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE3 mWD_LIB_NOM_LISTE3 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE3(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne4 mWD_ZM_MENU_Ligne4 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne4(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE4 mWD_LIB_NOM_LISTE4 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE4(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne5 mWD_ZM_MENU_Ligne5 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne5(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE11 mWD_LIB_NOM_LISTE11 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE11(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne6 mWD_ZM_MENU_Ligne6 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne6(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_Consultations1 mWD_LIB_Consultations1 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_Consultations1(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne7 mWD_ZM_MENU_Ligne7 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne7(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE5 mWD_LIB_NOM_LISTE5 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE5(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne8 mWD_ZM_MENU_Ligne8 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne8(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE6 mWD_LIB_NOM_LISTE6 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE6(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne9 mWD_ZM_MENU_Ligne9 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne9(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE7 mWD_LIB_NOM_LISTE7 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE7(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne10 mWD_ZM_MENU_Ligne10 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne10(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE8 mWD_LIB_NOM_LISTE8 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE8(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne11 mWD_ZM_MENU_Ligne11 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne11(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE9 mWD_LIB_NOM_LISTE9 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE9(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne12 mWD_ZM_MENU_Ligne12 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne12(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE10 mWD_LIB_NOM_LISTE10 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE10(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne13 mWD_ZM_MENU_Ligne13 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne13(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_Consultations2 mWD_LIB_Consultations2 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_Consultations2(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne14 mWD_ZM_MENU_Ligne14 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne14(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE12 mWD_LIB_NOM_LISTE12 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE12(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne15 mWD_ZM_MENU_Ligne15 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne15(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE13 mWD_LIB_NOM_LISTE13 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE13(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne16 mWD_ZM_MENU_Ligne16 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne16(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE14 mWD_LIB_NOM_LISTE14 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE14(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne17 mWD_ZM_MENU_Ligne17 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne17(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE15 mWD_LIB_NOM_LISTE15 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE15(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne18 mWD_ZM_MENU_Ligne18 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne18(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE16 mWD_LIB_NOM_LISTE16 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE16(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne19 mWD_ZM_MENU_Ligne19 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne19(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE17 mWD_LIB_NOM_LISTE17 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE17(this);
  
  public GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne20 mWD_ZM_MENU_Ligne20 = new GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne20(this);
  /**
   * Constructeur.
   * @param _wdParent Le parent.
   */
  GWDFIFI_MAIN_SMS$GWDZM_MENU(GWDFIFI_MAIN_SMS _wdParent){
    super();
    // Keeps the owning window for initialiserObjet, which uses it to set the internal window.
    this.mainWindow = _wdParent;
  }
  
  
  @Override
  public void activerEcoute(){
    // Only selection listening is enabled. Selecting a row then leads to selectionLigne.
    super.activerEcouteurSelection();

  }

  
  @Override
  public void initialiserObjet(){
    // Base initialization runs first, so the settings below are applied on top of it.
    super.initialiserObjet();
    super.setFenetreInterne(this.mainWindow.getWDFenetreInterneThis());
    super.setPresenceLibelle(false);
    super.setQuid(2846154134809610868L);
    super.setChecksum("1289111895");
    super.setNom("ZM_MENU");
    super.setType(97);
    super.setBulle("");
    super.setLibelle("");
    super.setMenuContextuelSysteme();
    super.setCurseurSouris(0);
    super.setNote("","");
    super.setNavigable(true);
    super.setEtatInitial(0);
    super.setPositionInitiale(0, 0);
    // The zone starts at position 0,0 with a size of 280 by 1480. The maximum size on the next
    // line is left unbounded in both directions.
    super.setTailleInitiale(280, 1480);
    super.setPlan(0);
    super.setTailleMin(0, 0);
    super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
    super.setVisibleInitial(true);
    super.setNumTab(2);
    super.setAltitude(1);
    super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
    super.setIndiceModeleLigneDynamique(0);
    super.setTauxParallaxe(0,0);
    super.setCouleurTexteAutomatique(-16777215);
    super.setStyleLibelle(0x222222, creerPolice_GEN("Roboto", -16.000000, 0), -1, 0, 0x222222);
    super.setCouleurSeparateur(-1);
    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xFFFFFF, 0x7F7F7F, -1, 2.000000, 2.000000, 1, 1), 0, 0, 0, 0);
    super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 0xE1E1E1, 0x616161, -1, 4.500000, 4.500000, 1, 1));
    super.setStyleSelection(WDCadreFactory.creerCadre_GEN(1, 0xE1E1E1, 0x616161, 0xE2E2E2, 2.000000, 2.000000, 1, 1));
    // Listening is enabled and the rows are added before terminerInitialisation, so the zone is
    // complete when its initialization finishes.
    this.activerEcoute();
    this.initialiserSousObjets();
    super.terminerInitialisation();
  }

  
  @Override
  public void initialiserSousObjets(){
    // Each row is initialized before it is added, and the rows are added in order from 1 to 20.
    super.initialiserSousObjets();
    this.mWD_ZM_MENU_Ligne1.initialiserObjet();
    super.ajouterLigne(this.mWD_ZM_MENU_Ligne1);
    this.mWD_ZM_MENU_Ligne2.initialiserObjet();
    super.ajouterLigne(this.mWD_ZM_MENU_Ligne2);
    this.mWD_ZM_MENU_Ligne3.initialiserObjet();
    super.ajouterLigne(this.mWD_ZM_MENU_Ligne3);
    this.mWD_ZM_MENU_Ligne4.initialiserObjet();
    super.ajouterLigne(this.mWD_ZM_MENU_Ligne4);
    this.mWD_ZM_MENU_Ligne5.initialiserObjet();
    super.ajouterLigne(this.mWD_ZM_MENU_Ligne5);
    this.mWD_ZM_MENU_Ligne6.initialiserObjet();
    super.ajouterLigne(this.mWD_ZM_MENU_Ligne6);
    this.mWD_ZM_MENU_Ligne7.initialiserObjet();
    super.ajouterLigne(this.mWD_ZM_MENU_Ligne7);
    this.mWD_ZM_MENU_Ligne8.initialiserObjet();
    super.ajouterLigne(this.mWD_ZM_MENU_Ligne8);
    this.mWD_ZM_MENU_Ligne9.initialiserObjet();
    super.ajouterLigne(this.mWD_ZM_MENU_Ligne9);
    this.mWD_ZM_MENU_Ligne10.initialiserObjet();
    super.ajouterLigne(this.mWD_ZM_MENU_Ligne10);
    this.mWD_ZM_MENU_Ligne11.initialiserObjet();
    super.ajouterLigne(this.mWD_ZM_MENU_Ligne11);
    this.mWD_ZM_MENU_Ligne12.initialiserObjet();
    super.ajouterLigne(this.mWD_ZM_MENU_Ligne12);
    this.mWD_ZM_MENU_Ligne13.initialiserObjet();
    super.ajouterLigne(this.mWD_ZM_MENU_Ligne13);
    this.mWD_ZM_MENU_Ligne14.initialiserObjet();
    super.ajouterLigne(this.mWD_ZM_MENU_Ligne14);
    this.mWD_ZM_MENU_Ligne15.initialiserObjet();
    super.ajouterLigne(this.mWD_ZM_MENU_Ligne15);
    this.mWD_ZM_MENU_Ligne16.initialiserObjet();
    super.ajouterLigne(this.mWD_ZM_MENU_Ligne16);
    this.mWD_ZM_MENU_Ligne17.initialiserObjet();
    super.ajouterLigne(this.mWD_ZM_MENU_Ligne17);
    this.mWD_ZM_MENU_Ligne18.initialiserObjet();
    super.ajouterLigne(this.mWD_ZM_MENU_Ligne18);
    this.mWD_ZM_MENU_Ligne19.initialiserObjet();
    super.ajouterLigne(this.mWD_ZM_MENU_Ligne19);
    this.mWD_ZM_MENU_Ligne20.initialiserObjet();
    super.ajouterLigne(this.mWD_ZM_MENU_Ligne20);

  }

  @Override
  public void selectionLigne(){
    // The base selection handling runs before the menu logic below.
    super.selectionLigne();
    // Only branch 9 uses this string, as the buffer that the input dialog fills with the new code.
    WDObjet vWD_sLib = new WDChaineA();
    // This step and the two after it run for every selection, including values 1, 7 and 14 and
    // values that match no branch.
    WDUtilityFunctions.invokeObjectCode(GWDPBABF.getInstance().getMainSmsWindow().mWD_SC_Detail.mWD_IMG_Gauche, 18);
    WindowFunctions.setProgressBarVisible(0, false);
    WDUtilityFunctions.pause(new WDEntier4(-50));
    // Values 1, 7 and 14 have empty branches, and any value outside 1 to 14 matches nothing. In
    // those cases only the common steps above take effect.
    if(this.opEgal(1)) {
    } else if(this.opEgal(2)) {
      // An empty account field passes this check and goes on to format "S". Only a non-empty entry
      // whose StringFunctions.length result is below 11 stops with the message, whose title names the operation.
      if(GWDPBABF.getInstance().getMainSmsWindow().mWD_SAI_COMPTE.opDiff("") && StringFunctions.length(GWDPBABF.getInstance().getMainSmsWindow().mWD_SAI_COMPTE).opInf(11)) {
        // Here fWD_info receives both a message and a title. Branches 8 and 12 pass only the
        // message.
        GWDCPCOL_JAVA.fWD_info(new WDChaineA("Spécifier les 11 chiffres de votre numéro de compte"),new WDChaineA("Consultation de solde"));
        return;
      }
      // Worked example: "12345" has length 5, which is below 11, so the message is shown and "S"
      // is not sent. An empty field or an 11-character entry both reach this line.
      GWDPBABF.getInstance().getMainSmsWindow().fWD_syntaxeFormate(new WDChaineA("S"));
    } else if(this.opEgal(3)) {
      if(GWDPBABF.getInstance().getMainSmsWindow().mWD_SAI_COMPTE.opDiff("") && StringFunctions.length(GWDPBABF.getInstance().getMainSmsWindow().mWD_SAI_COMPTE).opInf(11)) {
        GWDCPCOL_JAVA.fWD_info(new WDChaineA("Spécifier les 11 chiffres de votre numéro de compte"),new WDChaineA("Mini relevé"));
        return;
      }
      // Same check as branch 2, but the code passed on is "M".
      GWDPBABF.getInstance().getMainSmsWindow().fWD_syntaxeFormate(new WDChaineA("M"));
    } else if(this.opEgal(4)) {
      if(GWDPBABF.getInstance().getMainSmsWindow().mWD_SAI_COMPTE.opDiff("") && StringFunctions.length(GWDPBABF.getInstance().getMainSmsWindow().mWD_SAI_COMPTE).opInf(11)) {
        GWDCPCOL_JAVA.fWD_info(new WDChaineA("Spécifier les 11 chiffres de votre numéro de compte"),new WDChaineA("Extraits"));
        return;
      }
      // Same check again, with the code "R".
      GWDPBABF.getInstance().getMainSmsWindow().fWD_syntaxeFormate(new WDChaineA("R"));
    } else if(this.opEgal(5)) {
      // The progress bar was already hidden for every selection near the top of the method, so
      // this repeats that step in this branch.
      WindowFunctions.setProgressBarVisible(0, false);
      // Animates the detail panel's X property from its current X to the X of mWD_LIB_Contenu.
      // Branch 12 uses the same slide.
      ChampHelper.playAnimation(GWDPBABF.getInstance().getMainSmsWindow().mWD_SC_Detail,new WDChaineA("X").getString(),GWDPBABF.getInstance().getMainSmsWindow().mWD_SC_Detail.getProp(EWDPropriete.PROP_X).getInt(),GWDPBABF.getInstance().getMainSmsWindow().mWD_LIB_Contenu.getProp(EWDPropriete.PROP_X).getInt());
      // Type 1 and the hint "N° de l'opération" mark this use of the detail panel. Branch 12 sets
      // type 2 and a different hint on the same input field.
      GWDPBABF.getInstance().getMainSmsWindow().vWD_gnType.setValeur(1);
      GWDPBABF.getInstance().getMainSmsWindow().mWD_SC_Detail.mWD_SAI_SAISIE.setProp(EWDPropriete.PROP_INDICATION,"N° de l'opération");
    } else if(this.opEgal(6)) {
      // Opens the window without any account check.
      WindowFunctions.open(GWDPBABF.getInstance().mWD_FEN_DEVISE);
    } else if(this.opEgal(7)) {
    } else if(this.opEgal(8)) {
      // Unlike branches 2 to 4, this branch also rejects an empty account, with its own message,
      // before checking StringFunctions.length against 11.
      if(GWDPBABF.getInstance().getMainSmsWindow().mWD_SAI_COMPTE.opEgal("")) {
        // Unlike branches 2 to 4, this message call passes no title.
        GWDCPCOL_JAVA.fWD_info(new WDChaineA("Merci de spécifier le numéro de compte"));
        return;
      } else if(StringFunctions.length(GWDPBABF.getInstance().getMainSmsWindow().mWD_SAI_COMPTE).opInf(11)) {
        GWDCPCOL_JAVA.fWD_info(new WDChaineA("Spécifier les 11 chiffres de votre numéro de compte"));
        return;
      }
      GWDPBABF.getInstance();
      // The account entry is copied into the connected user's mWD_sCompte before formatting.
      // vWD_Connecte is read as a static member of GWDPBABF, and checkType is given
      // GWDCSTUserConnect before the member is set.
      GWDPBABF.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sCompte.setValeur(GWDPBABF.getInstance().getMainSmsWindow().mWD_SAI_COMPTE);
      // This branch passes an empty code string to fWD_syntaxeFormate.
      GWDPBABF.getInstance().getMainSmsWindow().fWD_syntaxeFormate(new WDChaineA(""));
    } else if(this.opEgal(9)) {
      // The message line is shown before the dialog opens and stays separate from the dialog's
      // result.
      WindowFunctions.showMessageLine(new WDChaineA("Modifier code PIN").getString());
      // Saisie du nouveau code : 1 = validé, 2 = annulé
      WDObjet vWD_nReponse = MessageDialogs.inputDialog(1,vWD_sLib);
      // With response 1, the entry must be exactly 4 characters. For example, "123" is rejected by
      // the below-4 test and "12345" by the above-4 test, while "1234" is stored as mWD_sNewMdp.
      // An empty entry stops with its own message.
      if(vWD_nReponse.opEgal(1)) {
        if(vWD_sLib.opDiff("")) {
          if(StringFunctions.length(vWD_sLib).opInf(4) || StringFunctions.length(vWD_sLib).opSup(4)) {
            GWDCPCOL_JAVA.fWD_info(new WDChaineA("Le nouveau mot de passe doit être sur 4 positions"));
            return;
          } else {
            GWDPBABF.getInstance();
            GWDPBABF.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sNewMdp.setValeur(vWD_sLib);
          }
        } else {
          GWDCPCOL_JAVA.fWD_info(new WDChaineA("Le nouveau mot de passe est incorrect"));
          return;
        }
      } else if(vWD_nReponse.opEgal(2)) {
        // A cancel returns without formatting. A response other than 1 or 2 skips both inner
        // branches and still reaches the "GP" call.
        return;
      }
      // Reached after a valid 4-character code has been stored, or when the response was neither 1
      // nor 2.
      GWDPBABF.getInstance().getMainSmsWindow().fWD_syntaxeFormate(new WDChaineA("GP"));

    } else if(this.opEgal(10)) {
      // Code "GL" is sent with no account or input checks.
      GWDPBABF.getInstance().getMainSmsWindow().fWD_syntaxeFormate(new WDChaineA("GL"));

    } else if(this.opEgal(11)) {
      // Code "GE" is also sent without checks.
      GWDPBABF.getInstance().getMainSmsWindow().fWD_syntaxeFormate(new WDChaineA("GE"));
    } else if(this.opEgal(12)) {
      // The account checks here match branch 8: an empty field and a StringFunctions.length result below 11 each stop
      // with their own message before the panel is opened.
      if(GWDPBABF.getInstance().getMainSmsWindow().mWD_SAI_COMPTE.opEgal("")) {
        GWDCPCOL_JAVA.fWD_info(new WDChaineA("Merci de spécifier le numéro de compte"));
        return;
      } else if(StringFunctions.length(GWDPBABF.getInstance().getMainSmsWindow().mWD_SAI_COMPTE).opInf(11)) {
        GWDCPCOL_JAVA.fWD_info(new WDChaineA("Spécifier les 11 chiffres de votre numéro de compte"));
        return;
      }
      // This is the same slide as in branch 5. The progress bar is not hidden again here, because
      // the common steps near the top of the method already hid it.
      ChampHelper.playAnimation(GWDPBABF.getInstance().getMainSmsWindow().mWD_SC_Detail,new WDChaineA("X").getString(),GWDPBABF.getInstance().getMainSmsWindow().mWD_SC_Detail.getProp(EWDPropriete.PROP_X).getInt(),GWDPBABF.getInstance().getMainSmsWindow().mWD_LIB_Contenu.getProp(EWDPropriete.PROP_X).getInt());
      // Type 2 separates this use of the detail panel from branch 5, which sets type 1.
      GWDPBABF.getInstance().getMainSmsWindow().vWD_gnType.setValeur(2);
      GWDPBABF.getInstance().getMainSmsWindow().mWD_SC_Detail.mWD_SAI_SAISIE.setProp(EWDPropriete.PROP_INDICATION,"Votre alias");
    } else if(this.opEgal(13)) {
      // Code "GT" is sent without checks. Branch 14 below does nothing beyond the common steps.
      GWDPBABF.getInstance().getMainSmsWindow().fWD_syntaxeFormate(new WDChaineA("GT"));
    } else if(this.opEgal(14)) {
    }

  }

 }
