/*
 * Icon on plane 1, to the left of the SAI_LOGIN identifier field at the same height.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

class GWDFFEN_LOGIN$GWDIMG_SansNo4 extends WDChampImage
{
	GWDFFEN_LOGIN$GWDIMG_SansNo4(GWDFFEN_LOGIN f)
	{
		super(f, "IMG_SansNo4", 16, 134, 32, 32, "CONTACT-ICONS-1.PNG");
		setPlan(1);
	}
}
