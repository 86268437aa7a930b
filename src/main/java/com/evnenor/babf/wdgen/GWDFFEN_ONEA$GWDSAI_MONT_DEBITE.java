/*
 * Numeric plan 2 input at 10,452, the lowest of the stacked amount fields below SAI_MT.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

class GWDFFEN_ONEA$GWDSAI_MONT_DEBITE extends WDChampSaisie
{
	GWDFFEN_ONEA$GWDSAI_MONT_DEBITE(GWDFFEN_ONEA f)
	{
		super(f, "SAI_MONT_DEBITE", 10, 452, 298, 40, "Montant débité", WDChampSaisie.NUMERIQUE);
		setPlan(2);
	}
}
