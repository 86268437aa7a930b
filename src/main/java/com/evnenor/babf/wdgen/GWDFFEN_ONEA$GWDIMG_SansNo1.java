/*
 * Second 24×24 image of that row, at 40,330 on plan 1, between SansNo and SansNom3.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

class GWDFFEN_ONEA$GWDIMG_SansNo1 extends WDChampImage
{
	GWDFFEN_ONEA$GWDIMG_SansNo1(GWDFFEN_ONEA f)
	{
		super(f, "IMG_SansNo1", 40, 330, 24, 24, "IOB01620.PNG");
		setPlan(1);
	}
}
