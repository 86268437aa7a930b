/*
 * Plan 2 button that fills the amount fields in order: the invoice total, the penalty, their sum
 * and the debit.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.support.StringFunctions;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

class GWDFFEN_SONABEL$GWDBTN_Calcul extends WDBouton
{
	GWDFFEN_SONABEL$GWDBTN_Calcul(GWDFFEN_SONABEL f)
	{
		super(f, "BTN_Calcul", 10, 494, 96, 40, "Calculer");
		setPlan(2);
	}

	@Override
	public void clic()
	{
		GWDFFEN_SONABEL f = (GWDFFEN_SONABEL) maFenetre;
		f.mWD_SAI_MT.setValeur(f.fWD_montTotalFacture());
		f.mWD_SAI_PENALITE.setValeur(StringFunctions.toNumber(f.mWD_LIB_PENALITE));
		// SAI_MT and SAI_PENALITE are set first because this sum reads them back, e.g. 10000 + 500
		// + 200 fees gives 10700, which the next step puts into SAI_MONT_DEBITE.
		f.mWD_SAI_MTTC.setValeur(StringFunctions.toNumber(f.mWD_SAI_MT).opPlus(StringFunctions.toNumber(f.mWD_SAI_PENALITE)).opPlus(StringFunctions.toNumber(f.mWD_SAI_MONT_FRAIS)));
		f.mWD_SAI_MONT_DEBITE.setValeur(f.mWD_SAI_MTTC);
	}
}
