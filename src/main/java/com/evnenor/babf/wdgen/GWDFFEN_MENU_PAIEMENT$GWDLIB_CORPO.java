/*
 * Corporate caption, hidden when the window opens; LIB_CORPORATE to its right shows the value.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_MENU_PAIEMENT$GWDLIB_CORPO extends WDLibelle
{
	GWDFFEN_MENU_PAIEMENT$GWDLIB_CORPO(GWDFFEN_MENU_PAIEMENT f)
	{
		super(f, "LIB_CORPO", 10, 62, 90, 20, "Corporate :");
		setVisibleInitial(false);
	}
}
