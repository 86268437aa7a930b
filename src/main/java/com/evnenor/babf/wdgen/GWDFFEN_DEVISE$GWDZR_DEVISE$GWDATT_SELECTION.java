/*
 * ZR_DEVISE attribute ATT_SELECTION, constructed with the zone and control name INT_SELECTION.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFFEN_DEVISE$GWDZR_DEVISE$GWDATT_SELECTION extends WDAttributZR
{
	GWDFFEN_DEVISE$GWDZR_DEVISE$GWDATT_SELECTION(GWDFFEN_DEVISE$GWDZR_DEVISE f)
	{
		super(f, "ATT_SELECTION", "INT_SELECTION");
	}
}
