/*
 * Gauge shown on login plane 2, just below the SAI_INSERER field.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;

class GWDFFEN_LOGIN$GWDJAUGE_Jauge extends WDJauge
{
	GWDFFEN_LOGIN$GWDJAUGE_Jauge(GWDFFEN_LOGIN f)
	{
		super(f, "JAUGE_Jauge", 16, 226, 288, 12, 100);
		setPlan(2);
	}
}
