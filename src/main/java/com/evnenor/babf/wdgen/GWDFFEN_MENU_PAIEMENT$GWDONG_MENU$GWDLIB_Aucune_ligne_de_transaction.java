/*
 * Message Aucune ligne de transaction on the Journal pane, centred under IMG_SansNom2; ZR_FACTURES
 * sits on the same pane.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDLIB_Aucune_ligne_de_transaction extends WDLibelle
{
	GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDLIB_Aucune_ligne_de_transaction(GWDFFEN_MENU_PAIEMENT$GWDONG_MENU menu)
	{
		super(menu, "LIB_Aucune_ligne_de_transaction", 40, 100, 240, 24, "Aucune ligne de transaction");
	}
}
