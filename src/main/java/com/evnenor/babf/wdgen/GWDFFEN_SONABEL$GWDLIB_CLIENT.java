/*
 * Label that starts empty at 70,58 on plan 2, right of the Client : caption.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_SONABEL$GWDLIB_CLIENT extends WDLibelle
{
	GWDFFEN_SONABEL$GWDLIB_CLIENT(GWDFFEN_SONABEL f)
	{
		super(f, "LIB_CLIENT", 70, 58, 238, 20, "");
		setPlan(2);
	}
}
