/*
 * Row switch at 215,2 whose change handler keeps the window's vWD_NB count in step with ticked
 * rows.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.interrupteur.WDInterrupteur;

class GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDINT_Interrupteur extends WDInterrupteur
{
	GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDINT_Interrupteur(GWDFFEN_ONEA$GWDZR_LST_FACTURE f)
	{
		super(f, "INT_Interrupteur", 215, 2, 40, 28, "");
	}

	@Override
	public void modification()
	{
		GWDFFEN_ONEA f = ((GWDFFEN_ONEA$GWDZR_LST_FACTURE) parent).fenetre;
		// ATT_int already holds the new state, so ticking moves NB from 2 to 3 and unticking from
		// 2 to 1 before fWD_nbSelect runs.
		f.vWD_NB.setValeur(f.vWD_NB.opPlus(f.mWD_ZR_LST_FACTURE.mWD_ATT_int.getBoolean() ? 1 : -1));
		f.fWD_nbSelect();
	}
}
