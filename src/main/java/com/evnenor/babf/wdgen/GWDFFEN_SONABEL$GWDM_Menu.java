/*
 * Menu named M_Menu that declares no entries or events of its own.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.menu.WDMenu;

class GWDFFEN_SONABEL$GWDM_Menu extends WDMenu
{
	GWDFFEN_SONABEL$GWDM_Menu(GWDFFEN_SONABEL f)
	{
		super(f, "M_Menu");
	}
}
