/*
 * Action bar of the login window, owned by that window and named ACTB_ActionBar.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;

class GWDFFEN_LOGIN$GWDACTB_ActionBar extends WDActionBar
{
	GWDFFEN_LOGIN$GWDACTB_ActionBar(GWDFFEN_LOGIN f)
	{
		super(f, "ACTB_ActionBar", 15963681);
	}
}
