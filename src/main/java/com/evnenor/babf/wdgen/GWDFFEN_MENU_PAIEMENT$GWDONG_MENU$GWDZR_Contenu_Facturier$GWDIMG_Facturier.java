/*
 * Image shown in each row of ZR_Contenu_Facturier; it starts empty, and affichageLigne sets it
 * through ATT_Image.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

class GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_Contenu_Facturier$GWDIMG_Facturier extends WDChampImage
{
	GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_Contenu_Facturier$GWDIMG_Facturier(GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_Contenu_Facturier zr)
	{
		super(zr, "IMG_Facturier", 4, 4, 60, 56, "");
	}
}
