/*
 * Caption Client : on plan 2 at 10,58, sharing its row with the empty LIB_CLIENT label.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_SONABEL$GWDLIB_CLIENT_LIB1 extends WDLibelle
{
	GWDFFEN_SONABEL$GWDLIB_CLIENT_LIB1(GWDFFEN_SONABEL f)
	{
		super(f, "LIB_CLIENT_LIB1", 10, 58, 60, 20, "Client :");
		setPlan(2);
	}
}
