/*
 * Validate button of plane 4.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

class GWDFFEN_LOGIN$GWDBTN_VALIDER extends WDBouton
{
	GWDFFEN_LOGIN$GWDBTN_VALIDER(GWDFFEN_LOGIN f)
	{
		super(f, "BTN_VALIDER", 16, 214, 288, 44, "Valider");
		setPlan(4);
	}

	/**
	 * Passes the SAI_IDENTIFIANT field to the window's fWD_mdp_forget procedure.
	 */
	@Override
	public void clic()
	{
		((GWDFFEN_LOGIN) maFenetre).fWD_mdp_forget(((GWDFFEN_LOGIN) maFenetre).mWD_SAI_IDENTIFIANT);
	}
}
