/*
 * Row label starting empty at 100,50, to which ATT_numero_piece binds beside its caption.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDnumero_piece extends WDLibelle
{
	GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDnumero_piece(GWDFFEN_ONEA$GWDZR_LST_FACTURE f)
	{
		super(f, "numero_piece", 100, 50, 150, 18, "");
	}
}
