/*
 * Empty label at 10,78 on plan 2, the same spot COMBO_Compte takes on plan 1.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_ONEA$GWDLIB_FACTURE_IMPAYE extends WDLibelle
{
	GWDFFEN_ONEA$GWDLIB_FACTURE_IMPAYE(GWDFFEN_ONEA f)
	{
		super(f, "LIB_FACTURE_IMPAYE", 10, 78, 298, 20, "");
		setPlan(2);
	}
}
