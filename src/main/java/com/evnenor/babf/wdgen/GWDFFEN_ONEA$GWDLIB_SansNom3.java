/*
 * Caption Abonnement on plan 1 at 10,146, above the COMBO_ONEA combo at 10,166.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_ONEA$GWDLIB_SansNom3 extends WDLibelle
{
	GWDFFEN_ONEA$GWDLIB_SansNom3(GWDFFEN_ONEA f)
	{
		super(f, "LIB_SansNom3", 10, 146, 298, 20, "Abonnement");
		setPlan(1);
	}
}
