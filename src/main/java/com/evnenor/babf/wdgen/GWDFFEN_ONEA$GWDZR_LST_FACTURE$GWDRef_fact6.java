/*
 * Caption Type : at 8,130 in each row, beside the type_piece label at 100,130.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDRef_fact6 extends WDLibelle
{
	GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDRef_fact6(GWDFFEN_ONEA$GWDZR_LST_FACTURE f)
	{
		super(f, "Ref_fact6", 8, 130, 90, 18, "Type :");
	}
}
