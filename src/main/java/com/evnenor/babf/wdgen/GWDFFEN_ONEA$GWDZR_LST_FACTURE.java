/*
 * Builds a horizontal repeating zone in the ONEA window, with eight row attributes and fourteen
 * child controls per row, and uses the window's selection menu as its context menu. The
 * constructor only stores the owning window. initialiserObjet then sets the zone's properties,
 * turns on selection listening and registers the attributes and controls through
 * initialiserSousObjets before it finishes with terminerInitialisation. When a row is selected,
 * selectionLigne flips that row's boolean attribute mWD_ATT_int and then runs code on the
 * INT_Interrupteur control.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.support.WDUtilityFunctions;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

class GWDFFEN_ONEA$GWDZR_LST_FACTURE extends WDZoneRepetee
{
	/**
	 * Owning window, read in initialiserObjet for the frame and the context menu, so it must be
	 * set before initialiserObjet runs, which the constructor ensures.
	 */
	final GWDFFEN_ONEA fenetre;

		
	/**
	 * Row attributes, each built with this zone as owner and registered in initialiserSousObjets
	 * in the order declared here.
	 */
	public GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDATT_id mWD_ATT_id = new GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDATT_id(this);
	public GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDATT_numero_piece mWD_ATT_numero_piece = new GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDATT_numero_piece(this);
	public GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDATT_montant_du mWD_ATT_montant_du = new GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDATT_montant_du(this);
	public GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDATT_date_limite mWD_ATT_date_limite = new GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDATT_date_limite(this);
	public GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDATT_date_piece mWD_ATT_date_piece = new GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDATT_date_piece(this);
	public GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDATT_type_piece mWD_ATT_type_piece = new GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDATT_type_piece(this);
	public GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDATT_categorie_abonne mWD_ATT_categorie_abonne = new GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDATT_categorie_abonne(this);
	public GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDATT_int mWD_ATT_int = new GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDATT_int(this);
	/**
	 * Child controls of each row, each built with this zone as owner and registered by name in
	 * initialiserSousObjets.
	 */
	public GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDcategorie_abonne mWD_categorie_abonne = new GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDcategorie_abonne(this);
	public GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDRef_fact1 mWD_Ref_fact1 = new GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDRef_fact1(this);
	public GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDRef_fact2 mWD_Ref_fact2 = new GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDRef_fact2(this);
	public GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDINT_Interrupteur mWD_INT_Interrupteur = new GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDINT_Interrupteur(this);
	public GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDdate_limite mWD_date_limite = new GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDdate_limite(this);
	public GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDRef_fact3 mWD_Ref_fact3 = new GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDRef_fact3(this);
	public GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDdate_piece mWD_date_piece = new GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDdate_piece(this);
	public GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDinfo_fact1 mWD_info_fact1 = new GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDinfo_fact1(this);
	public GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDmontant_du mWD_montant_du = new GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDmontant_du(this);
	public GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDRef_fact4 mWD_Ref_fact4 = new GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDRef_fact4(this);
	public GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDnumero_piece mWD_numero_piece = new GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDnumero_piece(this);
	public GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDRef_fact6 mWD_Ref_fact6 = new GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDRef_fact6(this);
	public GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDtype_piece mWD_type_piece = new GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDtype_piece(this);
	public GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDIMG_STATUT mWD_IMG_STATUT = new GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDIMG_STATUT(this);

	
	/**
	 * Only records the window; no property or sub-object is configured until initialiserObjet is
	 * called.
	 */
	GWDFFEN_ONEA$GWDZR_LST_FACTURE(GWDFFEN_ONEA pFenetre)
	{
		super();
		fenetre=pFenetre;
	}
	
	/**
	 * Enables only the selection listener, which the selectionLigne override relies on to be
	 * called.
	 */
	@Override
	public void activerEcoute()
	{
		super.activerEcouteurSelection();
	}

	@Override
	public void initialiserObjet()
	{
		// The base initialisation runs first so the property setters below act on an initialised
		// object.
		super.initialiserObjet();
		super.setFenetre(fenetre.getWDFenetreThis());
		super.setRectCompPrincipal(0,0,257,157);
		super.setQuid(2868567298988011271L);
		super.setChecksum("-1102391259");
		super.setNom("ZR_LST_FACTURE");
		super.setType(30);
		super.setBulle("");
		super.setLibelle(" 20 factures");
		// The context menu is taken from the owning window, so the window's menu field must
		// already exist when this zone initialises.
		super.setMenuContextuel(fenetre.mWD_MENU_selection);
		super.setNote("","");
		super.setCurseurSouris(0);
		super.setNavigable(true);
		super.setEtatInitial(0);
		super.setPositionInitiale(0,98);
		super.setTailleInitiale(317,161);
		super.setValeurInitiale("");
		super.setPlan(2);
		super.setTailleMin(0,0);
		// 2147483647 is Integer.MAX_VALUE on both axes, so the maximum size sets no practical
		// limit.
		super.setTailleMax(2147483647,2147483647);
		super.setVisibleInitial(true);
		super.setAltitude(23);
		super.setAncrageInitial(8,1000,700,1000,1000,0);
		super.setNumTab(10);
		super.setModeAscenseur(1,1);
		super.setModeSelection(99);
		super.setSaisieEnCascade(false);
		super.setLettreAppel(65535);
		super.setEnregistrementSortieLigne(true);
		super.setPersistant(false);
		super.setParamAffichage(0,0,1,256,158);
		super.setBtnEnrouleDeroule(true);
		super.setScrollRapide(false,null);
		super.setDeplacementParDnd(0);
		super.setSwipe(0,"",false,false,"",false,false);
		super.setRecyclageChamp(false);
		super.setTauxParallaxe(0,0);
		super.setPresenceLibelle(false);
		super.setStyleLibelle(2171169,creerPolice_GEN("Roboto",-8.0,0),-1,0,8421504);
		super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,1,1),0,0,0,0);
		super.setStyleSeparateurVerticaux(false,-1);
		super.setStyleSeparateurHorizontaux(3,14474460);
		super.setDessinerLigneVide(false);
		super.setCouleurCellule(-1,-1,2171169,16098626,-1);
		super.setImagePlusMoins("E:\\PROJET XY DUPONT LUC\\MOBILE_BANKING\\_BABF\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_");
		// Listening is enabled and sub-objects are registered before terminerInitialisation, so
		// the zone is complete when initialisation ends.
		activerEcoute();
		initialiserSousObjets();
		super.terminerInitialisation();
	}
		
	@Override
	public void initialiserSousObjets()
	{
		// Each attribute is initialised before it is added, and all attributes are added before
		// any child control; creerAttributAuto runs only after every explicit attribute and
		// control is registered.
		super.initialiserSousObjets();
		mWD_ATT_id.initialiserObjet();
        super.ajouterAttributZR(mWD_ATT_id);
		mWD_ATT_numero_piece.initialiserObjet();
        super.ajouterAttributZR(mWD_ATT_numero_piece);
		mWD_ATT_montant_du.initialiserObjet();
        super.ajouterAttributZR(mWD_ATT_montant_du);
		mWD_ATT_date_limite.initialiserObjet();
        super.ajouterAttributZR(mWD_ATT_date_limite);
		mWD_ATT_date_piece.initialiserObjet();
        super.ajouterAttributZR(mWD_ATT_date_piece);
		mWD_ATT_type_piece.initialiserObjet();
        super.ajouterAttributZR(mWD_ATT_type_piece);
		mWD_ATT_categorie_abonne.initialiserObjet();
        super.ajouterAttributZR(mWD_ATT_categorie_abonne);
		mWD_ATT_int.initialiserObjet();
        super.ajouterAttributZR(mWD_ATT_int);
		mWD_categorie_abonne.initialiserObjet();
		// The string is the name the control is registered under, equal to the field name without
		// its mWD_ prefix; renaming one without the other makes them diverge.
		super.ajouterChamp("categorie_abonne",mWD_categorie_abonne);
		mWD_Ref_fact1.initialiserObjet();
		super.ajouterChamp("Ref_fact1",mWD_Ref_fact1);
		mWD_Ref_fact2.initialiserObjet();
		super.ajouterChamp("Ref_fact2",mWD_Ref_fact2);
		mWD_INT_Interrupteur.initialiserObjet();
		super.ajouterChamp("INT_Interrupteur",mWD_INT_Interrupteur);
		mWD_date_limite.initialiserObjet();
		super.ajouterChamp("date_limite",mWD_date_limite);
		mWD_Ref_fact3.initialiserObjet();
		super.ajouterChamp("Ref_fact3",mWD_Ref_fact3);
		mWD_date_piece.initialiserObjet();
		super.ajouterChamp("date_piece",mWD_date_piece);
		mWD_info_fact1.initialiserObjet();
		super.ajouterChamp("info_fact1",mWD_info_fact1);
		mWD_montant_du.initialiserObjet();
		super.ajouterChamp("montant_du",mWD_montant_du);
		mWD_Ref_fact4.initialiserObjet();
		super.ajouterChamp("Ref_fact4",mWD_Ref_fact4);
		mWD_numero_piece.initialiserObjet();
		super.ajouterChamp("numero_piece",mWD_numero_piece);
		mWD_Ref_fact6.initialiserObjet();
		super.ajouterChamp("Ref_fact6",mWD_Ref_fact6);
		mWD_type_piece.initialiserObjet();
		super.ajouterChamp("type_piece",mWD_type_piece);
		mWD_IMG_STATUT.initialiserObjet();
		super.ajouterChamp("IMG_STATUT",mWD_IMG_STATUT);
		creerAttributAuto();
	}

	
	@Override
	protected boolean isHorizontale() {
		return true;
	}
	@Override
	public void selectionLigne()
	{
		// The base selection handling runs first, so get(this) below reads the attribute of the
		// newly selected row.
		super.selectionLigne();
		// Inverts the stored boolean for that row: a row holding false becomes true, and a second
		// selection sets it back to false.
		mWD_ATT_int.get(this).setValeur(!mWD_ATT_int.get(this).getBoolean());
		// Runs the code of the switch control for event identifier 17 after the attribute has
		// changed, so that code sees the new value.
		WDUtilityFunctions.invokeObjectCode(mWD_INT_Interrupteur,17);
	}
	
	
}
