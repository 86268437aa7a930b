/*
 * Numeric plan 2 input at 10,368, between SAI_MT at 326 and SAI_MTTC at 410.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

class GWDFFEN_ONEA$GWDSAI_MONT_FRAIS extends WDChampSaisie
{
	GWDFFEN_ONEA$GWDSAI_MONT_FRAIS(GWDFFEN_ONEA f)
	{
		super(f, "SAI_MONT_FRAIS", 10, 368, 298, 40, "Frais", WDChampSaisie.NUMERIQUE);
		setPlan(2);
	}
}
