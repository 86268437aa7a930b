/*
 * Plan 2 button at 111,494 whose click opens the password window FEN_SAISI_MDP from the GWDPBABF
 * singleton; BTN_PAIEMENT starts hidden at the same spot.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.support.WindowFunctions;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

class GWDFFEN_SONABEL$GWDBTN_CONTINUER extends WDBouton
{
	GWDFFEN_SONABEL$GWDBTN_CONTINUER(GWDFFEN_SONABEL f)
	{
		super(f, "BTN_CONTINUER", 111, 494, 96, 40, "Continuer");
		setPlan(2);
	}

	@Override
	public void clic()
	{
		WindowFunctions.open(GWDPBABF.getInstance().mWD_FEN_SAISI_MDP);
	}
}
