package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

class GWDFFEN_ONEA$GWDBTN_AFFICHER_LES_IMPAYES extends WDBouton
{
	GWDFFEN_ONEA$GWDBTN_AFFICHER_LES_IMPAYES(GWDFFEN_ONEA f)
	{
		super(f, "BTN_AFFICHER_LES_IMPAYES", 10, 280, 298, 44, "Afficher les impayés");
		setPlan(1);
	}
}
