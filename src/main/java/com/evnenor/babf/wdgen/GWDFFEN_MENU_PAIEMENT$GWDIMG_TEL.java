/*
 * Small PIN.PNG icon just to the left of the SAI_NUM_CELL phone field.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

class GWDFFEN_MENU_PAIEMENT$GWDIMG_TEL extends WDChampImage
{
	GWDFFEN_MENU_PAIEMENT$GWDIMG_TEL(GWDFFEN_MENU_PAIEMENT f)
	{
		super(f, "IMG_TEL", 56, 34, 20, 20, "PIN.PNG");
	}
}
