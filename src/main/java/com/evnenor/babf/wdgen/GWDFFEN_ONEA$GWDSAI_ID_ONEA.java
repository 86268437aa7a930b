/*
 * Numeric plan 1 input that COMBO_ONEA overwrites with its stored value on each selection.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

class GWDFFEN_ONEA$GWDSAI_ID_ONEA extends WDChampSaisie
{
	GWDFFEN_ONEA$GWDSAI_ID_ONEA(GWDFFEN_ONEA f)
	{
		super(f, "SAI_ID_ONEA", 10, 232, 298, 44, "N° abonné ONEA", WDChampSaisie.NUMERIQUE);
		setPlan(1);
	}
}
