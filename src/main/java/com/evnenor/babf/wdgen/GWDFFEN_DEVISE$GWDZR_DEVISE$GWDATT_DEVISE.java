/*
 * ZR_DEVISE attribute ATT_DEVISE, constructed with the zone and control name LIB_CODE.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFFEN_DEVISE$GWDZR_DEVISE$GWDATT_DEVISE extends WDAttributZR
{
	GWDFFEN_DEVISE$GWDZR_DEVISE$GWDATT_DEVISE(GWDFFEN_DEVISE$GWDZR_DEVISE f)
	{
		super(f, "ATT_DEVISE", "LIB_CODE");
	}
}
