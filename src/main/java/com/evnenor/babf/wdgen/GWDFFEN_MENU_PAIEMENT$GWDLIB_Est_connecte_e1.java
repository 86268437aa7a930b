/*
 * Connection status caption at the top of the payment window, to the right of the top-left image.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_MENU_PAIEMENT$GWDLIB_Est_connecte_e1 extends WDLibelle
{
	GWDFFEN_MENU_PAIEMENT$GWDLIB_Est_connecte_e1(GWDFFEN_MENU_PAIEMENT f)
	{
		super(f, "LIB_Est_connecte_e1", 56, 12, 254, 20, "Est connecté(e)");
	}
}
