/*
 * Row label starting empty at 100,70, to which ATT_montant_du binds.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDmontant_du extends WDLibelle
{
	GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDmontant_du(GWDFFEN_ONEA$GWDZR_LST_FACTURE f)
	{
		super(f, "montant_du", 100, 70, 150, 18, "");
	}
}
