/*
 * First of three 24×24 plan 1 images at 10,426, just below the listing button.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

class GWDFFEN_SONABEL$GWDIMG_SansNo extends WDChampImage
{
	GWDFFEN_SONABEL$GWDIMG_SansNo(GWDFFEN_SONABEL f)
	{
		super(f, "IMG_SansNo", 10, 426, 24, 24, "IOB01610.PNG");
		setPlan(1);
	}
}
