/*
 * Row label starting empty at 100,130, to which ATT_type_piece binds.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDtype_piece extends WDLibelle
{
	GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDtype_piece(GWDFFEN_ONEA$GWDZR_LST_FACTURE f)
	{
		super(f, "type_piece", 100, 130, 150, 18, "");
	}
}
