/*
 * Plan 1 Abonnement combo at 10,166 with no selection handler, unlike GWDFFEN_ONEA's.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

class GWDFFEN_SONABEL$GWDCOMBO_ONEA extends WDCombo
{
	GWDFFEN_SONABEL$GWDCOMBO_ONEA(GWDFFEN_SONABEL f)
	{
		super(f, "COMBO_ONEA", 10, 166, 240, 40, "Abonnement");
		setPlan(1);
	}
}
