/*
 * Login button of plane 1.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

class GWDFFEN_LOGIN$GWDBTN_Se_connecter extends WDBouton
{
	GWDFFEN_LOGIN$GWDBTN_Se_connecter(GWDFFEN_LOGIN f)
	{
		super(f, "BTN_Se_connecter", 16, 234, 288, 44, "Se connecter");
		setPlan(1);
	}

	/**
	 * Hands the identifier and password fields themselves, not their text, to the static
	 * authentication procedure.
	 */
	@Override
	public void clic()
	{
		GWDCPCOL_AUTHENTIFICATION.fWD_connexion(((GWDFFEN_LOGIN) maFenetre).mWD_SAI_LOGIN, ((GWDFFEN_LOGIN) maFenetre).mWD_SAI_MDP);
	}
}
