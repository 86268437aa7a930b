/*
 * Plan 1 button beside the Abonnement combo whose click opens the singleton's mWD_FEN_INDICE
 * window.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.support.WindowFunctions;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

class GWDFFEN_SONABEL$GWDBTN_AJOUTER extends WDBouton
{
	GWDFFEN_SONABEL$GWDBTN_AJOUTER(GWDFFEN_SONABEL f)
	{
		super(f, "BTN_AJOUTER", 254, 166, 54, 40, "Ajouter");
		setPlan(1);
	}

	@Override
	public void clic()
	{
		WindowFunctions.open(GWDPBABF.getInstance().mWD_FEN_INDICE);
	}
}
