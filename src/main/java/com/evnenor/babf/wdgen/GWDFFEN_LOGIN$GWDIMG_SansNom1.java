/*
 * Image horizontally centred near the top of login plane 2, above the verification code labels.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

class GWDFFEN_LOGIN$GWDIMG_SansNom1 extends WDChampImage
{
	GWDFFEN_LOGIN$GWDIMG_SansNom1(GWDFFEN_LOGIN f)
	{
		super(f, "IMG_SansNom1", 136, 96, 48, 48, "ANH01740.PNG");
		setPlan(2);
	}
}
