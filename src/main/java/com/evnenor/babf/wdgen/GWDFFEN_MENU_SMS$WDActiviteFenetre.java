/*
 * Activity class bound to the SMS menu window held by the GWDPBABF singleton; getFenetre is final.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_MENU_SMS$WDActiviteFenetre extends WDActivite
{
	@Override
	protected final WDFenetre getFenetre()
	{
		return GWDPBABF.getInstance().mWD_FEN_MENU_SMS;
	}
}
