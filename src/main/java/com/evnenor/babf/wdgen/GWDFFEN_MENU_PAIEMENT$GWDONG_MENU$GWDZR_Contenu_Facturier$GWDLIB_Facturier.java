/*
 * Biller label shown in each row, empty at creation; ATT_Facturier maps to it, and its value
 * drives both the row image and the selection.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_Contenu_Facturier$GWDLIB_Facturier extends WDLibelle
{
	GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_Contenu_Facturier$GWDLIB_Facturier(GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_Contenu_Facturier zr)
	{
		super(zr, "LIB_Facturier", 70, 20, 76, 24, "");
	}
}
