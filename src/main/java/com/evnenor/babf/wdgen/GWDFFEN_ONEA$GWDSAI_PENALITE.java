/*
 * Numeric plan 2 input at 10,284, ending at 324 just above SAI_MT at 326.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

class GWDFFEN_ONEA$GWDSAI_PENALITE extends WDChampSaisie
{
	GWDFFEN_ONEA$GWDSAI_PENALITE(GWDFFEN_ONEA f)
	{
		super(f, "SAI_PENALITE", 10, 284, 298, 40, "Pénalité", WDChampSaisie.NUMERIQUE);
		setPlan(2);
	}
}
