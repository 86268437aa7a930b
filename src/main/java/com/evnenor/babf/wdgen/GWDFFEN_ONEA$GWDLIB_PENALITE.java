/*
 * Label starting empty at 160,262 on plan 2, sharing its row with LIB_NB.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_ONEA$GWDLIB_PENALITE extends WDLibelle
{
	GWDFFEN_ONEA$GWDLIB_PENALITE(GWDFFEN_ONEA f)
	{
		super(f, "LIB_PENALITE", 160, 262, 148, 20, "");
		setPlan(2);
	}
}
