/*
 * Caption N° abonné on plan 1 at 10,212, directly above the SAI_ID_ONEA input at 10,232.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_ONEA$GWDLIB_CLIENT_LIB extends WDLibelle
{
	GWDFFEN_ONEA$GWDLIB_CLIENT_LIB(GWDFFEN_ONEA f)
	{
		super(f, "LIB_CLIENT_LIB", 10, 212, 298, 20, "N° abonné");
		setPlan(1);
	}
}
