/*
 * Numeric plan 2 input that BTN_Calcul fills by converting the LIB_PENALITE label's text to a
 * number.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

class GWDFFEN_SONABEL$GWDSAI_PENALITE extends WDChampSaisie
{
	GWDFFEN_SONABEL$GWDSAI_PENALITE(GWDFFEN_SONABEL f)
	{
		super(f, "SAI_PENALITE", 10, 284, 298, 40, "Pénalité", WDChampSaisie.NUMERIQUE);
		setPlan(2);
	}
}
