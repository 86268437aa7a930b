package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

class GWDFFEN_SONABEL$GWDZR_LST_FACTURE extends WDZoneRepetee
{
	public final WDAttributZR mWD_ATT_int = new WDAttributZR(this, "ATT_int", null) {};

	GWDFFEN_SONABEL$GWDZR_LST_FACTURE(GWDFFEN_SONABEL f)
	{
		super(f, "ZR_LST_FACTURE", 0, 98, 317, 161, 257, 157);
		setPlan(2);
	}

	@Override
	public void initialiserObjet()
	{
		ajouterAttributZR(mWD_ATT_int);
	}

	@Override
	protected boolean isHorizontale()
	{
		return true;
	}
}
