/*
 * Row label starting empty at 100,90, to which ATT_date_limite binds.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDdate_limite extends WDLibelle
{
	GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDdate_limite(GWDFFEN_ONEA$GWDZR_LST_FACTURE f)
	{
		super(f, "date_limite", 100, 90, 150, 18, "");
	}
}
