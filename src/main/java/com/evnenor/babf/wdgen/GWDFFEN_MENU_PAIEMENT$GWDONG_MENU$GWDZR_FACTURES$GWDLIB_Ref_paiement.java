/*
 * Fixed Réf. paiement caption that opens the first line of each journal row; LIB_REF_PAIE holds
 * the value.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDLIB_Ref_paiement extends WDLibelle
{
	GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDLIB_Ref_paiement(GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES zr)
	{
		super(zr, "LIB_Ref_paiement", 8, 4, 90, 18, "Réf. paiement");
	}
}
