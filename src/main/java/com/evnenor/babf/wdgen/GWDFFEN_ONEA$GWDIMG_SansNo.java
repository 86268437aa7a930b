/*
 * Image at 10,330 on plan 1, first of three 24×24 images spaced 30 apart (10, 40, 70).
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

class GWDFFEN_ONEA$GWDIMG_SansNo extends WDChampImage
{
	GWDFFEN_ONEA$GWDIMG_SansNo(GWDFFEN_ONEA f)
	{
		super(f, "IMG_SansNo", 10, 330, 24, 24, "IOB01610.PNG");
		setPlan(1);
	}
}
