/*
 * Panel that groups IMG_Gauche and SAI_SAISIE, created at x 320, just past the right edge of the
 * 320-wide window; IMG_Gauche animates it back to that x.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;

class GWDFFEN_MENU_SMS$GWDSC_Detail extends WDSuperChamp
{
	public GWDFFEN_MENU_SMS$GWDSC_Detail$GWDIMG_Gauche mWD_IMG_Gauche = new GWDFFEN_MENU_SMS$GWDSC_Detail$GWDIMG_Gauche(this);
	public GWDFFEN_MENU_SMS$GWDSC_Detail$GWDSAI_SAISIE mWD_SAI_SAISIE = new GWDFFEN_MENU_SMS$GWDSC_Detail$GWDSAI_SAISIE(this);

	GWDFFEN_MENU_SMS$GWDSC_Detail(GWDFFEN_MENU_SMS f)
	{
		super(f, "SC_Detail", 320, 60, 280, 48);
		setChamps(mWD_IMG_Gauche, mWD_SAI_SAISIE);
	}
}
