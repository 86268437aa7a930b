/*
 * Full-width shadow strip at the very top of the payment window, using the same image as
 * IMG_Inner_Shadow2.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

class GWDFFEN_MENU_PAIEMENT$GWDIMG_Inner_Shadow3 extends WDChampImage
{
	GWDFFEN_MENU_PAIEMENT$GWDIMG_Inner_Shadow3(GWDFFEN_MENU_PAIEMENT f)
	{
		super(f, "IMG_Inner_Shadow3", 0, 0, 320, 8, "INNER_SHADOW_TOP_16.PNG");
	}
}
