/*
 * On each selection, copies the combo's stored value (PROP_VALEURMEMORISEE) rather than its shown
 * text into the window's SAI_ID_ONEA input.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

class GWDFFEN_ONEA$GWDCOMBO_ONEA extends WDCombo
{
	GWDFFEN_ONEA$GWDCOMBO_ONEA(GWDFFEN_ONEA f)
	{
		super(f, "COMBO_ONEA", 10, 166, 240, 40, "Abonnement");
		setPlan(1);
	}

	@Override
	public void selection()
	{
		((GWDFFEN_ONEA) maFenetre).mWD_SAI_ID_ONEA.setValeur(getProp(EWDPropriete.PROP_VALEURMEMORISEE));
	}
}
