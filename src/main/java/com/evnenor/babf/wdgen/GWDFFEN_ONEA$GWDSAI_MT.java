/*
 * Numeric plan 2 input at 10,326, the topmost of the stacked amount fields.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

class GWDFFEN_ONEA$GWDSAI_MT extends WDChampSaisie
{
	GWDFFEN_ONEA$GWDSAI_MT(GWDFFEN_ONEA f)
	{
		super(f, "SAI_MT", 10, 326, 298, 40, "Montant", WDChampSaisie.NUMERIQUE);
		setPlan(2);
	}
}
