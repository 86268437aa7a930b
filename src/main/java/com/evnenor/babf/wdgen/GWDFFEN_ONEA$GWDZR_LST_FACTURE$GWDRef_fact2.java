/*
 * Caption Montant : at 8,70 in each row, beside the montant_du label at 100,70.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDRef_fact2 extends WDLibelle
{
	GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDRef_fact2(GWDFFEN_ONEA$GWDZR_LST_FACTURE f)
	{
		super(f, "Ref_fact2", 8, 70, 90, 18, "Montant :");
	}
}
