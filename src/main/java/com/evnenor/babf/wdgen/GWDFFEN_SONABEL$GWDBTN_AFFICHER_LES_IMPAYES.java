package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

class GWDFFEN_SONABEL$GWDBTN_AFFICHER_LES_IMPAYES extends WDBouton
{
	GWDFFEN_SONABEL$GWDBTN_AFFICHER_LES_IMPAYES(GWDFFEN_SONABEL f)
	{
		super(f, "BTN_AFFICHER_LES_IMPAYES", 10, 376, 298, 44, "Afficher les impayés");
		setPlan(1);
	}
}
