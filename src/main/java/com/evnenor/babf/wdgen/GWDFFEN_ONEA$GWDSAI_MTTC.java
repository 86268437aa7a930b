/*
 * Numeric plan 2 input at 10,410, between SAI_MONT_FRAIS and SAI_MONT_DEBITE.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

class GWDFFEN_ONEA$GWDSAI_MTTC extends WDChampSaisie
{
	GWDFFEN_ONEA$GWDSAI_MTTC(GWDFFEN_ONEA f)
	{
		super(f, "SAI_MTTC", 10, 410, 298, 40, "Montant TTC", WDChampSaisie.NUMERIQUE);
		setPlan(2);
	}
}
