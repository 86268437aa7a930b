/*
 * Menu named MENU_selection that declares no entries or events of its own.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.menu.WDMenu;

class GWDFFEN_ONEA$GWDMMENU_selection extends WDMenu
{
	GWDFFEN_ONEA$GWDMMENU_selection(GWDFFEN_ONEA f)
	{
		super(f, "MENU_selection");
	}
}
