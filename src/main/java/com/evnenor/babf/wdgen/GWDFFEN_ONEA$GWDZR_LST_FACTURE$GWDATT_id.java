/*
 * Repeater attribute ATT_id, passing null where its siblings name a control to bind.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDATT_id extends WDAttributZR
{
	GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDATT_id(GWDFFEN_ONEA$GWDZR_LST_FACTURE f)
	{
		super(f, "ATT_id", null);
	}
}
