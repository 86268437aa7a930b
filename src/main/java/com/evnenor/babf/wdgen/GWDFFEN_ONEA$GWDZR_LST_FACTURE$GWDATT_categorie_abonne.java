/*
 * Repeater attribute ATT_categorie_abonne, bound to the categorie_abonne label shown in each row.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDATT_categorie_abonne extends WDAttributZR
{
	GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDATT_categorie_abonne(GWDFFEN_ONEA$GWDZR_LST_FACTURE f)
	{
		super(f, "ATT_categorie_abonne", "categorie_abonne");
	}
}
