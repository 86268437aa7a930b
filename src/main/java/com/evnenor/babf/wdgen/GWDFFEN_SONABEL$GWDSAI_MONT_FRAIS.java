/*
 * Numeric plan 2 input that BTN_Calcul reads as the fee term added into SAI_MTTC.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

class GWDFFEN_SONABEL$GWDSAI_MONT_FRAIS extends WDChampSaisie
{
	GWDFFEN_SONABEL$GWDSAI_MONT_FRAIS(GWDFFEN_SONABEL f)
	{
		super(f, "SAI_MONT_FRAIS", 10, 368, 298, 40, "Frais", WDChampSaisie.NUMERIQUE);
		setPlan(2);
	}
}
