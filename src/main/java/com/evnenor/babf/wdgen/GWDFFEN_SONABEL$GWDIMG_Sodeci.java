/*
 * Image at 109,4 across the window top, sized 100×50, with no plan set.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

class GWDFFEN_SONABEL$GWDIMG_Sodeci extends WDChampImage
{
	GWDFFEN_SONABEL$GWDIMG_Sodeci(GWDFFEN_SONABEL f)
	{
		super(f, "IMG_Sodeci", 109, 4, 100, 50, "SONABEL.PNG");
	}
}
