/*
 * Action bar of the ONEA window, owned by it and named ACTB_ActionBar.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;

class GWDFFEN_ONEA$GWDACTB_ActionBar extends WDActionBar
{
	GWDFFEN_ONEA$GWDACTB_ActionBar(GWDFFEN_ONEA f)
	{
		super(f, "ACTB_ActionBar", 15963681);
	}
}
