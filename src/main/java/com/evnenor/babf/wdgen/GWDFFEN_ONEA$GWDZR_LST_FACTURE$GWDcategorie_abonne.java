/*
 * Row label starting empty at 8,28 with width 240, bound to ATT_categorie_abonne.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDcategorie_abonne extends WDLibelle
{
	GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDcategorie_abonne(GWDFFEN_ONEA$GWDZR_LST_FACTURE f)
	{
		super(f, "categorie_abonne", 8, 28, 240, 18, "");
	}
}
