/*
 * Menu M_Menu, owned by the payment menu window.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.menu.WDMenu;

class GWDFFEN_MENU_PAIEMENT$GWDM_Menu extends WDMenu
{
	GWDFFEN_MENU_PAIEMENT$GWDM_Menu(GWDFFEN_MENU_PAIEMENT f)
	{
		super(f, "M_Menu");
	}
}
