/*
 * Repeater attribute ATT_type_piece, bound to the type_piece label shown in each row.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDATT_type_piece extends WDAttributZR
{
	GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDATT_type_piece(GWDFFEN_ONEA$GWDZR_LST_FACTURE f)
	{
		super(f, "ATT_type_piece", "type_piece");
	}
}
