/*
 * Fixed Montant réglé caption on the second line of each journal row, a line it shares with Frais.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDLIB_Montant_regle extends WDLibelle
{
	GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDLIB_Montant_regle(GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES zr)
	{
		super(zr, "LIB_Montant_regle", 8, 44, 90, 18, "Montant réglé");
	}
}
