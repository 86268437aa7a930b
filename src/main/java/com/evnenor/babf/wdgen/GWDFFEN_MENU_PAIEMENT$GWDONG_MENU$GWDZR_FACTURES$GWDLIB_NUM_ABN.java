/*
 * Empty label on its own line in each row, between the payment reference line and the amount line.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDLIB_NUM_ABN extends WDLibelle
{
	GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDLIB_NUM_ABN(GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES zr)
	{
		super(zr, "LIB_NUM_ABN", 130, 24, 140, 18, "");
	}
}
