/*
 * Attribute ATT_I of ZR_FACTURES, created with no field name, so no displayed field is bound to
 * it.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDATT_I extends WDAttributZR
{
	GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDATT_I(GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES zr)
	{
		super(zr, "ATT_I", null);
	}
}
