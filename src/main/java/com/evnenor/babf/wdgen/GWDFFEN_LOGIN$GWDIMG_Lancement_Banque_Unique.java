/*
 * Logo image at the top of the login window; unlike the plane-bound fields, it sets no plane.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

class GWDFFEN_LOGIN$GWDIMG_Lancement_Banque_Unique extends WDChampImage
{
	GWDFFEN_LOGIN$GWDIMG_Lancement_Banque_Unique(GWDFFEN_LOGIN f)
	{
		super(f, "IMG_Lancement_Banque_Unique", 60, 8, 200, 80, "BA.PNG");
	}
}
