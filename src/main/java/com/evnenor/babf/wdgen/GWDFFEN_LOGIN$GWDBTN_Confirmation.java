/*
 * Confirm button of login plane 3, the password change plane.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

class GWDFFEN_LOGIN$GWDBTN_Confirmation extends WDBouton
{
	GWDFFEN_LOGIN$GWDBTN_Confirmation(GWDFFEN_LOGIN f)
	{
		super(f, "BTN_Confirmation", 16, 320, 288, 44, "Confirmer");
		setPlan(3);
	}

	/**
	 * Passes the connected user's sRacine, read through checkType as GWDCSTUserConnect, to the
	 * window's fWD_mdp_change.
	 */
	@Override
	public void clic()
	{
		((GWDFFEN_LOGIN) maFenetre).fWD_mdp_change(GWDPBABF.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sRacine);
	}
}
