/*
 * Repeated zone of the Facturiers pane that lists billers, one label and one image per row, bound
 * to the attributes ATT_Facturier and ATT_Image. When a row is shown, it asks the window for the
 * image that matches the row's biller. When a row is selected, it hands the biller value to the
 * window's fWD_lanceFacturier.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

class GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_Contenu_Facturier extends WDZoneRepetee
{
	/**
	 * Owning tab, used to reach the window's procedures; it is assigned after the child fields are
	 * built, which only need this zone.
	 */
	final GWDFFEN_MENU_PAIEMENT$GWDONG_MENU menu;
	public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_Contenu_Facturier$GWDLIB_Facturier mWD_LIB_Facturier = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_Contenu_Facturier$GWDLIB_Facturier(this);
	public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_Contenu_Facturier$GWDIMG_Facturier mWD_IMG_Facturier = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_Contenu_Facturier$GWDIMG_Facturier(this);
	public WDAttributZR mWD_ATT_Facturier;
	public WDAttributZR mWD_ATT_Image;

	GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_Contenu_Facturier(GWDFFEN_MENU_PAIEMENT$GWDONG_MENU menu)
	{
		super(menu, "ZR_Contenu_Facturier", 2, 4, 316, 240, 150, 64);
		this.menu = menu;
	}

	/**
	 * Must run before any row is shown or selected, because both attributes stay null until then;
	 * each attribute names its field with the same string given to ajouterChamp.
	 */
	@Override
	public void initialiserObjet()
	{
		ajouterChamp("LIB_Facturier", mWD_LIB_Facturier);
		ajouterChamp("IMG_Facturier", mWD_IMG_Facturier);
		mWD_ATT_Facturier = new WDAttributZR(this, "ATT_Facturier", "LIB_Facturier") {};
		ajouterAttributZR(mWD_ATT_Facturier);
		mWD_ATT_Image = new WDAttributZR(this, "ATT_Image", "IMG_Facturier") {};
		ajouterAttributZR(mWD_ATT_Image);
		activerEcouteurSelection();
		activerEcouteurAffichageLigne();
	}

	/**
	 * Called for each displayed row once the listener is active; the image is always computed by
	 * fWD_renvoieImage from the row's biller attribute.
	 */
	@Override
	public void affichageLigne()
	{
		mWD_ATT_Image.setValeur(menu.fenetre.fWD_renvoieImage(mWD_ATT_Facturier));
	}

	/**
	 * Passes the selected row's biller value, read through ATT_Facturier, to the window.
	 */
	@Override
	public void selectionLigne()
	{
		menu.fenetre.fWD_lanceFacturier(mWD_ATT_Facturier.getValeur());
	}
}
