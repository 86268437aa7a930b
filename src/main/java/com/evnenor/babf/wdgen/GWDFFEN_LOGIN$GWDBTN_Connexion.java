/*
 * Button on plane 4, the forgotten-password plane, whose click returns the window to plane 1, the
 * login form.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

class GWDFFEN_LOGIN$GWDBTN_Connexion extends WDBouton
{
	GWDFFEN_LOGIN$GWDBTN_Connexion(GWDFFEN_LOGIN f)
	{
		super(f, "BTN_Connexion", 16, 264, 288, 32, "Connexion");
		setPlan(4);
	}

	@Override
	public void clic()
	{
		maFenetre.setProp(EWDPropriete.PROP_PLAN, 1);
	}
}
