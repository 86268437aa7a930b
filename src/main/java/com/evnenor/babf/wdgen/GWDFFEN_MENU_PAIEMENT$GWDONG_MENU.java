package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

class GWDFFEN_MENU_PAIEMENT$GWDONG_MENU extends WDOnglet
{
	public WDZoneRepetee mWD_ZR_Contenu_Facturier = new WDZoneRepetee(this, "ZR_Contenu_Facturier", 2, 4, 316, 70, 150, 64);
	public WDZoneRepetee mWD_ZR_INDICE = new WDZoneRepetee(this, "ZR_INDICE", 2, 78, 316, 60, 313, 50);
	public WDZoneRepetee mWD_ZR_FACTURES = new WDZoneRepetee(this, "ZR_FACTURES", 2, 142, 316, 84, 313, 80);

	GWDFFEN_MENU_PAIEMENT$GWDONG_MENU(GWDFFEN_MENU_PAIEMENT f)
	{
		super(f, "ONG_MENU", 0, 128, 320, 228, "Facturiers;Abonnements;Journal");
	}

	@Override
	public void initialiserObjet()
	{
		ajouterChamp(mWD_ZR_Contenu_Facturier);
		ajouterChamp(mWD_ZR_INDICE);
		ajouterChamp(mWD_ZR_FACTURES);
	}
}
