package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

class GWDFFEN_ONEA$GWDBTN_Calcul extends WDBouton
{
	GWDFFEN_ONEA$GWDBTN_Calcul(GWDFFEN_ONEA f)
	{
		super(f, "BTN_Calcul", 10, 494, 96, 40, "Calculer");
		setPlan(2);
	}
}
