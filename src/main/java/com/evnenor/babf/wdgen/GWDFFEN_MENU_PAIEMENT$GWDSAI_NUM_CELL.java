/*
 * Phone text entry at the top of the payment window, to the right of the IMG_TEL icon.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

class GWDFFEN_MENU_PAIEMENT$GWDSAI_NUM_CELL extends WDChampSaisie
{
	GWDFFEN_MENU_PAIEMENT$GWDSAI_NUM_CELL(GWDFFEN_MENU_PAIEMENT f)
	{
		super(f, "SAI_NUM_CELL", 80, 30, 230, 30, "Téléphone", WDChampSaisie.TEXTE);
	}
}
