/*
 * Validate button whose click closes its own window by passing the SAI_MDP password field to
 * fermer.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

class GWDFFEN_SAISI_MDP$GWDBTN_VALIDER extends WDBouton
{
	GWDFFEN_SAISI_MDP$GWDBTN_VALIDER(GWDFFEN_SAISI_MDP f)
	{
		super(f, "BTN_VALIDER", 10, 90, 298, 44, "Valider");
	}

	@Override
	public void clic()
	{
		maFenetre.fermer(((GWDFFEN_SAISI_MDP) maFenetre).mWD_SAI_MDP);
	}
}
