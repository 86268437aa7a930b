/*
 * Payment button that starts hidden at 111,494, the same place as BTN_CONTINUER, and passes every
 * click to fWD_validePaiement.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

class GWDFFEN_SONABEL$GWDBTN_PAIEMENT extends WDBouton
{
	GWDFFEN_SONABEL$GWDBTN_PAIEMENT(GWDFFEN_SONABEL f)
	{
		super(f, "BTN_PAIEMENT", 111, 494, 96, 40, "Payer");
		setPlan(2);
		setVisibleInitial(false);
	}

	@Override
	public void clic()
	{
		((GWDFFEN_SONABEL) maFenetre).fWD_validePaiement();
	}
}
