/*
 * Empty value label to the right of the Réf. paiement caption, on the first line of each row.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDLIB_REF_PAIE extends WDLibelle
{
	GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES$GWDLIB_REF_PAIE(GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_FACTURES zr)
	{
		super(zr, "LIB_REF_PAIE", 100, 4, 120, 18, "");
	}
}
