/*
 * Label starting empty at 10,262 on plan 2, left of LIB_PENALITE.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_SONABEL$GWDLIB_NB extends WDLibelle
{
	GWDFFEN_SONABEL$GWDLIB_NB(GWDFFEN_SONABEL f)
	{
		super(f, "LIB_NB", 10, 262, 140, 20, "");
		setPlan(2);
	}
}
