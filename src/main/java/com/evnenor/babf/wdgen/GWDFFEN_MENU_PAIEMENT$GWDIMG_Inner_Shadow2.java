/*
 * Full-width shadow strip lower in the payment window, using the same image as IMG_Inner_Shadow3.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

class GWDFFEN_MENU_PAIEMENT$GWDIMG_Inner_Shadow2 extends WDChampImage
{
	GWDFFEN_MENU_PAIEMENT$GWDIMG_Inner_Shadow2(GWDFFEN_MENU_PAIEMENT f)
	{
		super(f, "IMG_Inner_Shadow2", 0, 118, 320, 8, "INNER_SHADOW_TOP_16.PNG");
	}
}
