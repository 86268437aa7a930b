/*
 * Numeric entry on plane 2, captioned Code, for the verification code.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

class GWDFFEN_LOGIN$GWDSAI_CODE extends WDChampSaisie
{
	GWDFFEN_LOGIN$GWDSAI_CODE(GWDFFEN_LOGIN f)
	{
		super(f, "SAI_CODE", 16, 272, 200, 44, "Code", WDChampSaisie.NUMERIQUE);
		setPlan(2);
	}
}
