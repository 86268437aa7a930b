/*
 * Row label starting empty at 100,110, to which ATT_date_piece binds.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDdate_piece extends WDLibelle
{
	GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDdate_piece(GWDFFEN_ONEA$GWDZR_LST_FACTURE f)
	{
		super(f, "date_piece", 100, 110, 150, 18, "");
	}
}
