/*
 * Full-width Retour button at the bottom of the payment menu window.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

class GWDFFEN_MENU_PAIEMENT$GWDBTN_Retour extends WDBouton
{
	GWDFFEN_MENU_PAIEMENT$GWDBTN_Retour(GWDFFEN_MENU_PAIEMENT f)
	{
		super(f, "BTN_Retour", 10, 360, 300, 36, "Retour");
	}

	/**
	 * Closes the window that holds this button.
	 */
	@Override
	public void clic()
	{
		getFenetre().fermer();
	}
}
