package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.support.ChampHelper;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

class GWDFFEN_MENU_SMS$GWDSC_Detail$GWDIMG_Gauche extends WDChampImage
{
	GWDFFEN_MENU_SMS$GWDSC_Detail$GWDIMG_Gauche(GWDFFEN_MENU_SMS$GWDSC_Detail sc)
	{
		super(sc, "IMG_Gauche", 0, 4, 40, 40, "FLS13146.PNG");
	}

	/** The detail panel slides back out of the window, to its initial place. */
	@Override
	public void clic()
	{
		GWDFFEN_MENU_SMS$GWDSC_Detail sc = (GWDFFEN_MENU_SMS$GWDSC_Detail) parent;
		ChampHelper.playAnimation(sc, "X", sc.getProp(EWDPropriete.PROP_X).getInt(), 320);
	}
}
