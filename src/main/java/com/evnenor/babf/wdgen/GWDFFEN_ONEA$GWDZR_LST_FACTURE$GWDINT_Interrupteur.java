package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.interrupteur.WDInterrupteur;

class GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDINT_Interrupteur extends WDInterrupteur
{
	GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDINT_Interrupteur(GWDFFEN_ONEA$GWDZR_LST_FACTURE f)
	{
		super(f, "INT_Interrupteur", 215, 2, 40, 28, "");
	}
}
