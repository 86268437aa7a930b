/*
 * Repeater attribute ATT_date_limite, bound to the date_limite label shown in each row.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDATT_date_limite extends WDAttributZR
{
	GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDATT_date_limite(GWDFFEN_ONEA$GWDZR_LST_FACTURE f)
	{
		super(f, "ATT_date_limite", "date_limite");
	}
}
