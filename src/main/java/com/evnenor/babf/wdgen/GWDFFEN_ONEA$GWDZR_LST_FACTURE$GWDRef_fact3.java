/*
 * Caption Date limite : at 8,90 in each row, beside the date_limite label at 100,90.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDRef_fact3 extends WDLibelle
{
	GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDRef_fact3(GWDFFEN_ONEA$GWDZR_LST_FACTURE f)
	{
		super(f, "Ref_fact3", 8, 90, 90, 18, "Date limite :");
	}
}
