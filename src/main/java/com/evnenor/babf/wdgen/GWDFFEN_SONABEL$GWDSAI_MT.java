/*
 * Numeric plan 2 input that BTN_Calcul fills from the window's fWD_montTotalFacture.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

class GWDFFEN_SONABEL$GWDSAI_MT extends WDChampSaisie
{
	GWDFFEN_SONABEL$GWDSAI_MT(GWDFFEN_SONABEL f)
	{
		super(f, "SAI_MT", 10, 326, 298, 40, "Montant", WDChampSaisie.NUMERIQUE);
		setPlan(2);
	}
}
