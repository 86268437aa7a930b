/*
 * The LIB_titre label inside ZR_DEVISE, built with fixed numeric arguments and empty text.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_DEVISE$GWDZR_DEVISE$GWDLIB_titre extends WDLibelle
{
	GWDFFEN_DEVISE$GWDZR_DEVISE$GWDLIB_titre(GWDFFEN_DEVISE$GWDZR_DEVISE f)
	{
		super(f, "LIB_titre", 8, 32, 220, 24, "");
	}
}
