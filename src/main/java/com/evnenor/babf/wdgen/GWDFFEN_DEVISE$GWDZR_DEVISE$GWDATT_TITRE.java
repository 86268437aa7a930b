/*
 * ZR_DEVISE attribute ATT_TITRE, constructed with the zone and control name LIB_titre.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFFEN_DEVISE$GWDZR_DEVISE$GWDATT_TITRE extends WDAttributZR
{
	GWDFFEN_DEVISE$GWDZR_DEVISE$GWDATT_TITRE(GWDFFEN_DEVISE$GWDZR_DEVISE f)
	{
		super(f, "ATT_TITRE", "LIB_titre");
	}
}
