/*
 * Second 24×24 plan 1 image of that row, at 40,426 between SansNo and SansNom3.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

class GWDFFEN_SONABEL$GWDIMG_SansNo1 extends WDChampImage
{
	GWDFFEN_SONABEL$GWDIMG_SansNo1(GWDFFEN_SONABEL f)
	{
		super(f, "IMG_SansNo1", 40, 426, 24, 24, "IOB01620.PNG");
		setPlan(1);
	}
}
