/*
 * Logo of the SONABEL biller, on the same row as the ONEA logo and to its right.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

class GWDFFEN_MENU_PAIEMENT$GWDIMG_SONABEL extends WDChampImage
{
	GWDFFEN_MENU_PAIEMENT$GWDIMG_SONABEL(GWDFFEN_MENU_PAIEMENT f)
	{
		super(f, "IMG_SONABEL", 80, 86, 60, 30, "SONABEL.PNG");
	}
}
