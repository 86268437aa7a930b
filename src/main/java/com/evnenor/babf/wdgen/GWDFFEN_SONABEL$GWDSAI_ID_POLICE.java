/*
 * Numeric plan 1 input at 10,280, the second field combined into the listing button's request key.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

class GWDFFEN_SONABEL$GWDSAI_ID_POLICE extends WDChampSaisie
{
	GWDFFEN_SONABEL$GWDSAI_ID_POLICE(GWDFFEN_SONABEL f)
	{
		super(f, "SAI_ID_POLICE", 10, 280, 298, 44, "N° de police", WDChampSaisie.NUMERIQUE);
		setPlan(1);
	}
}
