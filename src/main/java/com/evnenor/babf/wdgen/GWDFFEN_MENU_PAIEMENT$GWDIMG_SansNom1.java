/*
 * Image at the top left of the payment window, to the left of the connection caption.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

class GWDFFEN_MENU_PAIEMENT$GWDIMG_SansNom1 extends WDChampImage
{
	GWDFFEN_MENU_PAIEMENT$GWDIMG_SansNom1(GWDFFEN_MENU_PAIEMENT f)
	{
		super(f, "IMG_SansNom1", 10, 12, 40, 40, "ANH01315B.PNG");
	}
}
