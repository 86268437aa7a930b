/*
 * Logo of the ONEA biller on the payment window, to the left of the SONABEL logo.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

class GWDFFEN_MENU_PAIEMENT$GWDIMG_ONEA extends WDChampImage
{
	GWDFFEN_MENU_PAIEMENT$GWDIMG_ONEA(GWDFFEN_MENU_PAIEMENT f)
	{
		super(f, "IMG_ONEA", 10, 86, 60, 30, "ONEA.PNG");
	}
}
