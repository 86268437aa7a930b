/*
 * Numeric plan 1 input at 10,328, the last of three fields combined into
 * BTN_AFFICHER_LES_IMPAYES's request key.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

class GWDFFEN_SONABEL$GWDSAI_CLE extends WDChampSaisie
{
	GWDFFEN_SONABEL$GWDSAI_CLE(GWDFFEN_SONABEL f)
	{
		super(f, "SAI_CLE", 10, 328, 298, 44, "Clé", WDChampSaisie.NUMERIQUE);
		setPlan(1);
	}
}
