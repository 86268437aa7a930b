/*
 * Image at 109,4 across the window top, sized 100×50, with no plan set.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

class GWDFFEN_ONEA$GWDIMG_Sodeci extends WDChampImage
{
	GWDFFEN_ONEA$GWDIMG_Sodeci(GWDFFEN_ONEA f)
	{
		super(f, "IMG_Sodeci", 109, 4, 100, 50, "ONEA.PNG");
	}
}
