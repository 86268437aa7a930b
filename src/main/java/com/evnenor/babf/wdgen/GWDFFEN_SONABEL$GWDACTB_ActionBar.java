/*
 * Action bar named ACTB_ActionBar attached to the window, declaring no actions of its own.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;

class GWDFFEN_SONABEL$GWDACTB_ActionBar extends WDActionBar
{
	GWDFFEN_SONABEL$GWDACTB_ActionBar(GWDFFEN_SONABEL f)
	{
		super(f, "ACTB_ActionBar", 15963681);
	}
}
