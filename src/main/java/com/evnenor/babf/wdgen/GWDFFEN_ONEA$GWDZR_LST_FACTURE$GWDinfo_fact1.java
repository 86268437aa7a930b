/*
 * Fixed row heading Facture at 8,6, on the same band as the switch at 215,2.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDinfo_fact1 extends WDLibelle
{
	GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDinfo_fact1(GWDFFEN_ONEA$GWDZR_LST_FACTURE f)
	{
		super(f, "info_fact1", 8, 6, 200, 20, "Facture");
	}
}
