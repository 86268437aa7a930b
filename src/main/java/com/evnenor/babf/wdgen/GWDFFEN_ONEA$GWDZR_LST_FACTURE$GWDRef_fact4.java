/*
 * Caption Date pièce : at 8,110 in each row, beside the date_piece label at 100,110.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDRef_fact4 extends WDLibelle
{
	GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDRef_fact4(GWDFFEN_ONEA$GWDZR_LST_FACTURE f)
	{
		super(f, "Ref_fact4", 8, 110, 90, 18, "Date pièce :");
	}
}
