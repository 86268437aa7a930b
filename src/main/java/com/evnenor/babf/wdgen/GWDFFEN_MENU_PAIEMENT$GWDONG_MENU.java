/*
 * Three-pane tab of the payment window whose semicolon-separated captions give Facturiers,
 * Abonnements and Journal. Its fields are built when the tab is constructed. initialiserObjet then
 * sets up each repeated zone and assigns every field to a pane. modification refreshes panes 2 and
 * 3 through the window's procedures when the pane changes.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.support.RepeatedZoneActions;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;

class GWDFFEN_MENU_PAIEMENT$GWDONG_MENU extends WDOnglet
{
	/**
	 * Typed owning window, kept so the child zones and modification can call its procedures
	 * without a cast.
	 */
	final GWDFFEN_MENU_PAIEMENT fenetre;
	public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_Contenu_Facturier mWD_ZR_Contenu_Facturier = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_Contenu_Facturier(this);
	public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_INDICE mWD_ZR_INDICE = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_INDICE(this);
	public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDLIB_Aucune_ligne_de_transaction mWD_LIB_Aucune_ligne_de_transaction = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDLIB_Aucune_ligne_de_transaction(this);
	public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDIMG_SansNom2 mWD_IMG_SansNom2 = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDIMG_SansNom2(this);
	public GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES mWD_ZR_FACTURES = new GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES(this);

	GWDFFEN_MENU_PAIEMENT$GWDONG_MENU(GWDFFEN_MENU_PAIEMENT f)
	{
		super(f, "ONG_MENU", 0, 90, 320, 400, "Facturiers;Abonnements;Journal");
		fenetre = f;
	}

	/**
	 * Each repeated zone is initialised before it is added, so its attributes and listeners exist
	 * when its pane takes it; the second argument is the pane number, 1 to 3.
	 */
	@Override
	public void initialiserObjet()
	{
		mWD_ZR_Contenu_Facturier.initialiserObjet();
		ajouterChamp(mWD_ZR_Contenu_Facturier, 1);
		mWD_ZR_INDICE.initialiserObjet();
		ajouterChamp(mWD_ZR_INDICE, 2);
		ajouterChamp(mWD_LIB_Aucune_ligne_de_transaction, 3);
		ajouterChamp(mWD_IMG_SansNom2, 3);
		mWD_ZR_FACTURES.initialiserObjet();
		ajouterChamp(mWD_ZR_FACTURES, 3);
	}

	/** A pane shown is filled: the subscriptions from the server, the journal from its first page. */
	@Override
	public void modification()
	{
		// Pane 1 has no branch, so the biller list keeps what it already shows.
		if (getInt() == 2)
		{
			fenetre.fWD_persoGetParam();
		}
		else if (getInt() == 3)
		{
			// The counter reset and the table clear come before fWD_lance, so the journal is
			// rebuilt rather than appended to the rows from an earlier visit.
			fenetre.vWD_nRep.setValeur(0);
			RepeatedZoneActions.clearTable(mWD_ZR_FACTURES);
			fenetre.fWD_lance();
		}
	}
}
