/*
 * Empty value label, hidden when the window opens, placed to the right of the Corporate caption
 * LIB_CORPO.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_MENU_PAIEMENT$GWDLIB_CORPORATE extends WDLibelle
{
	GWDFFEN_MENU_PAIEMENT$GWDLIB_CORPORATE(GWDFFEN_MENU_PAIEMENT f)
	{
		super(f, "LIB_CORPORATE", 100, 62, 210, 20, "");
		setVisibleInitial(false);
	}
}
