/*
 * Drives a repeated list of payment transactions inside the menu of the payment window. Its
 * attribute objects hold each row's data and its child controls make up the row layout. Both are
 * created with this zone as owner when the fields are built, but they are only set up in
 * initialiserSousObjets, which initialiserObjet calls after configuring the zone itself. As each
 * row is shown, affichageLigne hides the menu's empty-list label and image and adjusts the row's
 * label and subscriber number according to the biller code. Loading more rows and pull-to-refresh
 * both rerun the window's fWD_lance when its vWD_nRep value is not 0.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

class GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES
  extends WDZoneRepetee
{
  /**
   * Parent menu. It gives access to the empty-list controls hidden in affichageLigne and, through
   * fenetre, to the window value and routine used by the load-more and refresh callbacks.
   */
  final GWDFFEN_MENU_PAIEMENT$GWDONG_MENU menu;
  /**
   * Row attributes are created here with this zone as owner but stay unconfigured until
   * initialiserSousObjets calls initialiserObjet on each one and registers it with
   * ajouterAttributZR.
   */
  public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDATT_I mWD_ATT_I = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDATT_I(this);
  public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDATT_REF_PAIE mWD_ATT_REF_PAIE = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDATT_REF_PAIE(this);
  public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDATT_DATE_PAIEMENT mWD_ATT_DATE_PAIEMENT = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDATT_DATE_PAIEMENT(this);
  public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDATT_HEURE_PAIEMENT mWD_ATT_HEURE_PAIEMENT = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDATT_HEURE_PAIEMENT(this);
  public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDATT_MONTANT_REGLE mWD_ATT_MONTANT_REGLE = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDATT_MONTANT_REGLE(this);
  public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDATT_FRAIS_COM mWD_ATT_FRAIS_COM = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDATT_FRAIS_COM(this);
  public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDATT_FRAIS_TIMBRE mWD_ATT_FRAIS_TIMBRE = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDATT_FRAIS_TIMBRE(this);
  public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDATT_MONTANT_DEBITE mWD_ATT_MONTANT_DEBITE = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDATT_MONTANT_DEBITE(this);
  public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDATT_NUMERO_ABN mWD_ATT_NUMERO_ABN = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDATT_NUMERO_ABN(this);
  public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDATT_TYPE_PAIEMENT mWD_ATT_TYPE_PAIEMENT = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDATT_TYPE_PAIEMENT(this);
  public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDATT_FACTURI mWD_ATT_FACTURI = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDATT_FACTURI(this);
  public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDATT_FACTURIER mWD_ATT_FACTURIER = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDATT_FACTURIER(this);
  public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDATT_CANAL mWD_ATT_CANAL = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDATT_CANAL(this);
  public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDATT_NUMERO_FACTURE mWD_ATT_NUMERO_FACTURE = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDATT_NUMERO_FACTURE(this);
  public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDATT_MONTANT_FACTURE mWD_ATT_MONTANT_FACTURE = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDATT_MONTANT_FACTURE(this);
  public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDATT_LIBELLE mWD_ATT_LIBELLE = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDATT_LIBELLE(this);
  /**
   * The fields from here on are the row layout's child controls; unlike the attributes, they are
   * registered by name with ajouterChamp.
   */
  public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDLIB_Ref_paiement mWD_LIB_Ref_paiement = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDLIB_Ref_paiement(this);
  public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDLIB_REF_PAIE mWD_LIB_REF_PAIE = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDLIB_REF_PAIE(this);
  public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDLIB_NUMERO_ABN mWD_LIB_NUMERO_ABN = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDLIB_NUMERO_ABN(this);
  public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDLIB_Montant_regle mWD_LIB_Montant_regle = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDLIB_Montant_regle(this);
  public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDLIB_NUM_ABN mWD_LIB_NUM_ABN = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDLIB_NUM_ABN(this);
  public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDLIB_MONT_REGLE mWD_LIB_MONT_REGLE = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDLIB_MONT_REGLE(this);
  public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDLIB_FRAIS_VALEUR mWD_LIB_FRAIS_VALEUR = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDLIB_FRAIS_VALEUR(this);
  public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDLIB_CAN mWD_LIB_CAN = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDLIB_CAN(this);
  public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDIMG mWD_IMG = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDIMG(this);
  public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDBTN_DETAILS mWD_BTN_DETAILS = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDBTN_DETAILS(this);
  public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDLIB_HEURE mWD_LIB_HEURE = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDLIB_HEURE(this);
  public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDLIB_Paye_le mWD_LIB_Paye_le = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDLIB_Paye_le(this);
  public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDLIB_CANAL mWD_LIB_CANAL = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDLIB_CANAL(this);
  public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDLIB_FRAIS mWD_LIB_FRAIS = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDLIB_FRAIS(this);
  
  /**
   * Only stores the parent; every zone setting is applied later by initialiserObjet, which reads
   * menu.fenetre, so the menu must be set before that call.
   */
  GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES(GWDFFEN_MENU_PAIEMENT$GWDONG_MENU menu)
  {
    this.menu = menu;
  }
  
  @Override
  public void activerEcoute()
  {
    // Turns on the base class's row-display listening, which is the hook that affichageLigne below
    // overrides.
    super.activerEcouteurAffichageLigne();
  }
  
  @Override
  public void affichageLigne()
  {
    // The base display runs first; the biller checks below then overwrite the label and
    // subscriber-number attributes for this row.
    super.affichageLigne();
    // The menu's empty-list label and image are hidden from inside the per-row handler, so their
    // visibility changes only once a row is displayed.
    this.menu.mWD_LIB_Aucune_ligne_de_transaction.setProp(EWDPropriete.PROP_VISIBLE, false);
    this.menu.mWD_IMG_SansNom2.setProp(EWDPropriete.PROP_VISIBLE, false);
    // For the first biller code, the label becomes the subscriber-number caption and the method
    // returns early, leaving the number unformatted. Billers matching neither code keep their
    // label and number unchanged.
    if (this.mWD_ATT_FACTURI.opEgal("ONEA")) {
      this.mWD_ATT_LIBELLE.setValeur("N° ABONNE");
      return;
    }
    if (this.mWD_ATT_FACTURI.opEgal("SONABEL"))
    {
      // The second biller code gets a three-part caption, matching the three groups that the
      // subscriber number is split into below.
      this.mWD_ATT_LIBELLE.setValeur("CEXP., POLICE, CLE");
      // Formats the subscriber number as "xxx xxxxxx rest"
      WDObjet numeroFormate = this.mWD_ATT_NUMERO_ABN;
      
      // Positions are 1-based: characters 1 to 3, then positions 4 to 9, then the rest from
      // position 10. For "ABCDEFGHIJKLMN" this gives "ABC DEFGHI JKLMN".
      numeroFormate = numeroFormate.extraireSousChaine(1, 3);
      numeroFormate = numeroFormate.opPlus(" ");
      
      // The slices are read from the attribute itself, which still holds the raw number because it
      // is only overwritten at the end; slicing numeroFormate instead would cut into the partly
      // built string.
      numeroFormate = numeroFormate.opPlus(this.mWD_ATT_NUMERO_ABN.extraireSousChaine(4, 9));
      numeroFormate = numeroFormate.opPlus(" ");
      
      numeroFormate = numeroFormate.opPlus(this.mWD_ATT_NUMERO_ABN.extraireFinChaine(10));
      // Stores the grouped text back into the row's subscriber-number attribute, replacing the raw
      // value for this row.
      this.mWD_ATT_NUMERO_ABN.setValeur(numeroFormate);
    }
  }
  
  @Override
  public WDObjet chargementElementSupp()
  {
    // Load-more callback: after the base loading step, it reruns the window's fWD_lance only when
    // vWD_nRep differs from 0; with 0 it does nothing beyond the base step.
    super.chargementElementSupp();
    if (this.menu.fenetre.vWD_nRep.opDiff(0)) {
      this.menu.fenetre.fWD_lance();
    }
    // Returns a void marker named after the callback instead of a value.
    return new WDVoid("chargementElementSupp");
  }
  
  @Override
  public void initialiserObjet()
  {
    super.initialiserObjet();
    // The setup order is: base init, window binding, then geometry and display settings, then
    // listener activation and sub-objects, with terminerInitialisation last.
    super.setFenetre(this.menu.fenetre.getWDFenetreThis());
    // The inner rectangle is 313 by 241 while setTailleInitiale gives 316 by 295;
    // setParamAffichage repeats the 313 by 241 figures.
    super.setRectCompPrincipal(0, 0, 313, 241);
    super.setQuid(2902282191986047239L);
    super.setChecksum("-74684227");
    super.setNom("ZR_FACTURES");
    super.setType(30);
    super.setBulle("");
    super.setLibelle("Zone répétée");
    super.setMenuContextuelSysteme();
    super.setNote("", "");
    super.setCurseurSouris(0);
    super.setNavigable(true);
    super.setEtatInitial(0);
    super.setPositionInitiale(2, 53);
    super.setTailleInitiale(316, 295);
    super.setValeurInitiale("");
    super.setPlan(0);
    super.setTailleMin(0, 0);
    super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
    super.setVisibleInitial(true);
    super.setAltitude(3);
    super.setAncrageInitial(10, 1000, 1000, 500, 1000, 0);
    super.setNumTab(1);
    super.setModeAscenseur(1, 1);
    super.setModeSelection(99);
    super.setSaisieEnCascade(false);
    super.setLettreAppel(65535);
    super.setEnregistrementSortieLigne(true);
    super.setPersistant(false);
    super.setParamAffichage(0, 0, 1, 313, 241);
    super.setBtnEnrouleDeroule(true);
    super.setScrollRapide(false, null);
    super.setDeplacementParDnd(0);
    super.setSwipe(0, "", false, false, "", false, false);
    super.setRecyclageChamp(true);
    super.setTauxParallaxe(0, 0);
    super.setPresenceLibelle(false);
    super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -8.0D, 0), -1, 0, 8421504);
    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 1, 1), 0, 0, 0, 0);
    super.setStyleSeparateurVerticaux(false, -1);
    super.setStyleSeparateurHorizontaux(0, 16777215);
    super.setDessinerLigneVide(false);
    super.setPullToRefresh("", -1);
    super.setChargementElementSupplementaire("", 10000);
    super.setCouleurCellule(-1, -1, 2171169, -1, -1);
    super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("E:\\PROJET DEV\\MOBILE_BANKING\\_BABF\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Bg_Sheet@dpi160.png?_3NP_10_10_10_10", new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, new int[] { 10, 10, 10, 10 }, -1, 0, 1));
    super.setImagePlusMoins("E:\\PROJET DEV\\MOBILE_BANKING\\_BABF\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_");
    // Listener activation and sub-object setup both come before terminerInitialisation, which ends
    // the zone setup.
    activerEcoute();
    initialiserSousObjets();
    super.terminerInitialisation();
  }
  
  @Override
  public void initialiserSousObjets()
  {
    super.initialiserSousObjets();
    // Each attribute is initialised before it is added, so it carries its name and bindings when
    // it is registered.
    this.mWD_ATT_I.initialiserObjet();
    super.ajouterAttributZR(this.mWD_ATT_I);
    this.mWD_ATT_REF_PAIE.initialiserObjet();
    super.ajouterAttributZR(this.mWD_ATT_REF_PAIE);
    this.mWD_ATT_DATE_PAIEMENT.initialiserObjet();
    super.ajouterAttributZR(this.mWD_ATT_DATE_PAIEMENT);
    this.mWD_ATT_HEURE_PAIEMENT.initialiserObjet();
    super.ajouterAttributZR(this.mWD_ATT_HEURE_PAIEMENT);
    this.mWD_ATT_MONTANT_REGLE.initialiserObjet();
    super.ajouterAttributZR(this.mWD_ATT_MONTANT_REGLE);
    this.mWD_ATT_FRAIS_COM.initialiserObjet();
    super.ajouterAttributZR(this.mWD_ATT_FRAIS_COM);
    this.mWD_ATT_FRAIS_TIMBRE.initialiserObjet();
    super.ajouterAttributZR(this.mWD_ATT_FRAIS_TIMBRE);
    this.mWD_ATT_MONTANT_DEBITE.initialiserObjet();
    super.ajouterAttributZR(this.mWD_ATT_MONTANT_DEBITE);
    this.mWD_ATT_NUMERO_ABN.initialiserObjet();
    super.ajouterAttributZR(this.mWD_ATT_NUMERO_ABN);
    this.mWD_ATT_TYPE_PAIEMENT.initialiserObjet();
    super.ajouterAttributZR(this.mWD_ATT_TYPE_PAIEMENT);
    this.mWD_ATT_FACTURI.initialiserObjet();
    super.ajouterAttributZR(this.mWD_ATT_FACTURI);
    this.mWD_ATT_FACTURIER.initialiserObjet();
    super.ajouterAttributZR(this.mWD_ATT_FACTURIER);
    this.mWD_ATT_CANAL.initialiserObjet();
    super.ajouterAttributZR(this.mWD_ATT_CANAL);
    this.mWD_ATT_NUMERO_FACTURE.initialiserObjet();
    super.ajouterAttributZR(this.mWD_ATT_NUMERO_FACTURE);
    this.mWD_ATT_MONTANT_FACTURE.initialiserObjet();
    super.ajouterAttributZR(this.mWD_ATT_MONTANT_FACTURE);
    this.mWD_ATT_LIBELLE.initialiserObjet();
    super.ajouterAttributZR(this.mWD_ATT_LIBELLE);
    // Controls are added under their designer names, which can keep accents that the Java field
    // names drop, as with LIB_Montant_reglé for mWD_LIB_Montant_regle.
    this.mWD_LIB_Ref_paiement.initialiserObjet();
    super.ajouterChamp("LIB_Ref_paiement", this.mWD_LIB_Ref_paiement);
    this.mWD_LIB_REF_PAIE.initialiserObjet();
    super.ajouterChamp("LIB_REF_PAIE", this.mWD_LIB_REF_PAIE);
    this.mWD_LIB_NUMERO_ABN.initialiserObjet();
    super.ajouterChamp("LIB_NUMERO_ABN", this.mWD_LIB_NUMERO_ABN);
    this.mWD_LIB_Montant_regle.initialiserObjet();
    super.ajouterChamp("LIB_Montant_reglé", this.mWD_LIB_Montant_regle);
    this.mWD_LIB_NUM_ABN.initialiserObjet();
    super.ajouterChamp("LIB_NUM_ABN", this.mWD_LIB_NUM_ABN);
    this.mWD_LIB_MONT_REGLE.initialiserObjet();
    super.ajouterChamp("LIB_MONT_REGLE", this.mWD_LIB_MONT_REGLE);
    this.mWD_LIB_FRAIS_VALEUR.initialiserObjet();
    super.ajouterChamp("LIB_FRAIS_VALEUR", this.mWD_LIB_FRAIS_VALEUR);
    this.mWD_LIB_CAN.initialiserObjet();
    super.ajouterChamp("LIB_CAN", this.mWD_LIB_CAN);
    this.mWD_IMG.initialiserObjet();
    super.ajouterChamp("IMG", this.mWD_IMG);
    this.mWD_BTN_DETAILS.initialiserObjet();
    super.ajouterChamp("BTN_DETAILS", this.mWD_BTN_DETAILS);
    this.mWD_LIB_HEURE.initialiserObjet();
    super.ajouterChamp("LIB_HEURE", this.mWD_LIB_HEURE);
    this.mWD_LIB_Paye_le.initialiserObjet();
    super.ajouterChamp("LIB_Payé_le", this.mWD_LIB_Paye_le);
    this.mWD_LIB_CANAL.initialiserObjet();
    super.ajouterChamp("LIB_CANAL", this.mWD_LIB_CANAL);
    this.mWD_LIB_FRAIS.initialiserObjet();
    super.ajouterChamp("LIB_FRAIS", this.mWD_LIB_FRAIS);
    // This runs after all attributes and controls are registered, so it works on the complete row
    // layout.
    creerAttributAuto();
  }
  
  @Override
  public WDObjet raffraichissementPTR()
  {
    // Pull-to-refresh callback with the same vWD_nRep check and fWD_lance call as
    // chargementElementSupp, so both gestures rerun the same window routine.
    super.raffraichissementPTR();
    if (this.menu.fenetre.vWD_nRep.opDiff(0)) {
      this.menu.fenetre.fWD_lance();
    }
    return new WDVoid("raffraichissementPTR");
  }
}
