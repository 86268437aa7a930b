/*
 * Masked entry on plane 3 for typing the new password again, under its confirmation caption.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

class GWDFFEN_LOGIN$GWDSAI_NEW_RPASS extends WDChampSaisie
{
	GWDFFEN_LOGIN$GWDSAI_NEW_RPASS(GWDFFEN_LOGIN f)
	{
		super(f, "SAI_NEW_RPASS", 16, 268, 288, 44, "", WDChampSaisie.MOT_DE_PASSE);
		setPlan(3);
	}
}
