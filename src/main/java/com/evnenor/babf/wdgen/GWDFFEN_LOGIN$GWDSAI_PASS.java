/*
 * Masked entry on plane 3 for the current password.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

class GWDFFEN_LOGIN$GWDSAI_PASS extends WDChampSaisie
{
	GWDFFEN_LOGIN$GWDSAI_PASS(GWDFFEN_LOGIN f)
	{
		super(f, "SAI_PASS", 16, 120, 288, 44, "", WDChampSaisie.MOT_DE_PASSE);
		setPlan(3);
	}
}
