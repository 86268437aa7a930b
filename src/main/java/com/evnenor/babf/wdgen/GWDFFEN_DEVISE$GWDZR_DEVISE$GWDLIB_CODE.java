/*
 * The LIB_CODE label inside ZR_DEVISE, built with fixed numeric arguments and empty text.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_DEVISE$GWDZR_DEVISE$GWDLIB_CODE extends WDLibelle
{
	GWDFFEN_DEVISE$GWDZR_DEVISE$GWDLIB_CODE(GWDFFEN_DEVISE$GWDZR_DEVISE f)
	{
		super(f, "LIB_CODE", 8, 6, 220, 24, "");
	}
}
