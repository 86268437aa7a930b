/*
 * The INT_SELECTION switch inside ZR_DEVISE, built with fixed numeric arguments and empty text.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.interrupteur.WDInterrupteur;

class GWDFFEN_DEVISE$GWDZR_DEVISE$GWDINT_SELECTION extends WDInterrupteur
{
	GWDFFEN_DEVISE$GWDZR_DEVISE$GWDINT_SELECTION(GWDFFEN_DEVISE$GWDZR_DEVISE f)
	{
		super(f, "INT_SELECTION", 235, 18, 40, 28, "");
	}
}
