/*
 * Image in each repeated row at 225,125, sized 24×24, with no event code of its own.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

class GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDIMG_STATUT extends WDChampImage
{
	GWDFFEN_ONEA$GWDZR_LST_FACTURE$GWDIMG_STATUT(GWDFFEN_ONEA$GWDZR_LST_FACTURE f)
	{
		super(f, "IMG_STATUT", 225, 125, 24, 24, "IOB01620000.PNG");
	}
}
