/*
 * Caption N° pièce : at 8,50 in each row, left of the numero_piece label at 100,50.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDRef_fact1 extends WDLibelle
{
	GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDRef_fact1(GWDFFEN_ONEA$GWDZR_LST_FACTURE f)
	{
		super(f, "Ref_fact1", 8, 50, 90, 18, "N° pièce :");
	}
}
