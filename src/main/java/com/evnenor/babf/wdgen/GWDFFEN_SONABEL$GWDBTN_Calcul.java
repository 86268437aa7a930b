package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

class GWDFFEN_SONABEL$GWDBTN_Calcul extends WDBouton
{
	GWDFFEN_SONABEL$GWDBTN_Calcul(GWDFFEN_SONABEL f)
	{
		super(f, "BTN_Calcul", 10, 494, 96, 40, "Calculer");
		setPlan(2);
	}
}
