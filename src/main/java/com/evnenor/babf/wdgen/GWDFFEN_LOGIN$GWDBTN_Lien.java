/*
 * Link on login plane 1 that switches the window to plane 4, where an identifier is typed to get a
 * new password by SMS.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

class GWDFFEN_LOGIN$GWDBTN_Lien extends WDBouton
{
	GWDFFEN_LOGIN$GWDBTN_Lien(GWDFFEN_LOGIN f)
	{
		super(f, "BTN_Lien", 16, 284, 288, 32, "Mot de passe oublié ?");
		setPlan(1);
	}

	@Override
	public void clic()
	{
		maFenetre.setProp(EWDPropriete.PROP_PLAN, 4);
	}
}
