/*
 * Text entry on plane 2 with no caption, just above the gauge.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

class GWDFFEN_LOGIN$GWDSAI_INSERER extends WDChampSaisie
{
	GWDFFEN_LOGIN$GWDSAI_INSERER(GWDFFEN_LOGIN f)
	{
		super(f, "SAI_INSERER", 16, 178, 288, 44, "", WDChampSaisie.TEXTE);
		setPlan(2);
	}
}
