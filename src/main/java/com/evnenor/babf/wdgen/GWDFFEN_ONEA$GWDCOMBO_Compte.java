/*
 * Combo captioned Compte at 10,78 on plan 1, beneath the Compte à débiter caption.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

class GWDFFEN_ONEA$GWDCOMBO_Compte extends WDCombo
{
	GWDFFEN_ONEA$GWDCOMBO_Compte(GWDFFEN_ONEA f)
	{
		super(f, "COMBO_Compte", 10, 78, 298, 40, "Compte");
		setPlan(1);
	}
}
