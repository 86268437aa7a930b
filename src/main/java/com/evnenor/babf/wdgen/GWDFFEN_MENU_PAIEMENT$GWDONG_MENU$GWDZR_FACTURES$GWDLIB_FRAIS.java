/*
 * Fixed Frais caption in each journal row, on the second line with Montant réglé.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDLIB_FRAIS extends WDLibelle
{
	GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDLIB_FRAIS(GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES zr)
	{
		super(zr, "LIB_FRAIS", 184, 44, 40, 18, "Frais");
	}
}
