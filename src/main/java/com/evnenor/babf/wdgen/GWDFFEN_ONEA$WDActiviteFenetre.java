package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Activity for the ONEA window; the base class obtains the window to display through getFenetre().
 */
public class GWDFFEN_ONEA$WDActiviteFenetre extends WDActivite
{

	@Override
    protected final WDFenetre getFenetre()
    {
        // Always returns the window held by the project singleton, so one activity serves one
        // shared window instance.
        return GWDPBABF.getInstance().mWD_FEN_ONEA;
    }		
		
}
