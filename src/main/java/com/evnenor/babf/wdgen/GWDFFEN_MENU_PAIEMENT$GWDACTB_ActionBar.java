/*
 * Action bar of the payment menu window, owned by that window and named ACTB_ActionBar.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;

class GWDFFEN_MENU_PAIEMENT$GWDACTB_ActionBar extends WDActionBar
{
	GWDFFEN_MENU_PAIEMENT$GWDACTB_ActionBar(GWDFFEN_MENU_PAIEMENT f)
	{
		super(f, "ACTB_ActionBar", 15963681);
	}
}
