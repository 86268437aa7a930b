/*
 * Third 24×24 plan 1 image of that row, at 70,426 after SansNo1.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

class GWDFFEN_SONABEL$GWDIMG_SansNom3 extends WDChampImage
{
	GWDFFEN_SONABEL$GWDIMG_SansNom3(GWDFFEN_SONABEL f)
	{
		super(f, "IMG_SansNom3", 70, 426, 24, 24, "ANL01625.PNG");
		setPlan(1);
	}
}
