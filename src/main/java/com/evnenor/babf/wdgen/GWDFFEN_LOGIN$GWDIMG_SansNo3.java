/*
 * Icon PIN.PNG on plane 1, to the left of the SAI_MDP password field.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

class GWDFFEN_LOGIN$GWDIMG_SansNo3 extends WDChampImage
{
	GWDFFEN_LOGIN$GWDIMG_SansNo3(GWDFFEN_LOGIN f)
	{
		super(f, "IMG_SansNo3", 16, 184, 32, 32, "PIN.PNG");
		setPlan(1);
	}
}
