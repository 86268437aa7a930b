/*
 * Numeric plan 2 input holding BTN_Calcul's sum of SAI_MT, SAI_PENALITE and SAI_MONT_FRAIS.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

class GWDFFEN_SONABEL$GWDSAI_MTTC extends WDChampSaisie
{
	GWDFFEN_SONABEL$GWDSAI_MTTC(GWDFFEN_SONABEL f)
	{
		super(f, "SAI_MTTC", 10, 410, 298, 40, "Montant TTC", WDChampSaisie.NUMERIQUE);
		setPlan(2);
	}
}
