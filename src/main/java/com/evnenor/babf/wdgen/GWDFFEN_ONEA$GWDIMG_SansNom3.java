/*
 * Third 24×24 image of that row, at 70,330 on plan 1, after SansNo1.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

class GWDFFEN_ONEA$GWDIMG_SansNom3 extends WDChampImage
{
	GWDFFEN_ONEA$GWDIMG_SansNom3(GWDFFEN_ONEA f)
	{
		super(f, "IMG_SansNom3", 70, 330, 24, 24, "ANL01625.PNG");
		setPlan(1);
	}
}
