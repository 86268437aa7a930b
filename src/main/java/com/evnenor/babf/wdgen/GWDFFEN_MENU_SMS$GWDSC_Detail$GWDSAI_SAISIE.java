/*
 * Text entry inside SC_Detail, to the right of the IMG_Gauche image whose click slides the panel
 * away.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

class GWDFFEN_MENU_SMS$GWDSC_Detail$GWDSAI_SAISIE extends WDChampSaisie
{
	GWDFFEN_MENU_SMS$GWDSC_Detail$GWDSAI_SAISIE(GWDFFEN_MENU_SMS$GWDSC_Detail sc)
	{
		super(sc, "SAI_SAISIE", 44, 2, 236, 44, "", WDChampSaisie.TEXTE);
	}
}
