/*
 * Image horizontally centred above the empty-journal message, added by the tab to its third pane,
 * Journal.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

class GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDIMG_SansNom2 extends WDChampImage
{
	GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDIMG_SansNom2(GWDFFEN_MENU_PAIEMENT$GWDONG_MENU menu)
	{
		super(menu, "IMG_SansNom2", 130, 40, 60, 60, "EFACT.PNG");
	}
}
