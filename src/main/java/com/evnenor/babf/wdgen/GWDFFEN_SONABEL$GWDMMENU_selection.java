/*
 * Menu named MENU_selection that declares no entries or events of its own.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.menu.WDMenu;

class GWDFFEN_SONABEL$GWDMMENU_selection extends WDMenu
{
	GWDFFEN_SONABEL$GWDMMENU_selection(GWDFFEN_SONABEL f)
	{
		super(f, "MENU_selection");
	}
}
