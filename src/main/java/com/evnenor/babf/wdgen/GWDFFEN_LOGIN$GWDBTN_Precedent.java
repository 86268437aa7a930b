/*
 * Back button of plane 3 that leaves the password change and switches the window to login plane 1.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

class GWDFFEN_LOGIN$GWDBTN_Precedent extends WDBouton
{
	GWDFFEN_LOGIN$GWDBTN_Precedent(GWDFFEN_LOGIN f)
	{
		super(f, "BTN_Precedent", 16, 370, 288, 32, "Précédent");
		setPlan(3);
	}

	@Override
	public void clic()
	{
		maFenetre.setProp(EWDPropriete.PROP_PLAN, 1);
	}
}
