/*
 * Repeater attribute ATT_date_piece, bound to the date_piece label shown in each row.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDATT_date_piece extends WDAttributZR
{
	GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDATT_date_piece(GWDFFEN_ONEA$GWDZR_LST_FACTURE f)
	{
		super(f, "ATT_date_piece", "date_piece");
	}
}
