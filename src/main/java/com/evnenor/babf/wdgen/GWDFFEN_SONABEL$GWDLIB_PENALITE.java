/*
 * Label starting empty at 160,262 on plan 2, whose text BTN_Calcul converts into SAI_PENALITE.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_SONABEL$GWDLIB_PENALITE extends WDLibelle
{
	GWDFFEN_SONABEL$GWDLIB_PENALITE(GWDFFEN_SONABEL f)
	{
		super(f, "LIB_PENALITE", 160, 262, 148, 20, "");
		setPlan(2);
	}
}
