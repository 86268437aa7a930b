/*
 * Empty label at the right of each ZR_INDICE row, on the tab's second pane, Abonnements.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_INDICE$GWDLIB_Actif extends WDLibelle
{
	GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_INDICE$GWDLIB_Actif(GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_INDICE zr)
	{
		super(zr, "LIB_Actif", 220, 10, 80, 20, "");
	}
}
