/*
 * Repeater attribute ATT_montant_du, bound to the montant_du label shown in each row.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDATT_montant_du extends WDAttributZR
{
	GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDATT_montant_du(GWDFFEN_ONEA$GWDZR_LST_FACTURE f)
	{
		super(f, "ATT_montant_du", "montant_du");
	}
}
