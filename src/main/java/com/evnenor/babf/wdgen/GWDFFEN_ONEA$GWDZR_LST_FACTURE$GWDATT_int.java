/*
 * Attribute bound to INT_Interrupteur, read by the switch's handler to step the count.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDATT_int extends WDAttributZR
{
	GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDATT_int(GWDFFEN_ONEA$GWDZR_LST_FACTURE f)
	{
		super(f, "ATT_int", "INT_Interrupteur");
	}
}
