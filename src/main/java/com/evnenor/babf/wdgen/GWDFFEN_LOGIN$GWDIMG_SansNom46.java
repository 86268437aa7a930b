/*
 * Fingerprint image on plane 1, to the left of the BTN_AUTH button at the same height.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

class GWDFFEN_LOGIN$GWDIMG_SansNom46 extends WDChampImage
{
	GWDFFEN_LOGIN$GWDIMG_SansNom46(GWDFFEN_LOGIN f)
	{
		super(f, "IMG_SansNom46", 16, 330, 40, 40, "FINGER.PNG");
		setPlan(1);
	}
}
