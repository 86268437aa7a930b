/*
 * Caption Compte à débiter on plan 1 at 10,58, above COMBO_Compte at 10,78.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_SONABEL$GWDLIB_SansNom2 extends WDLibelle
{
	GWDFFEN_SONABEL$GWDLIB_SansNom2(GWDFFEN_SONABEL f)
	{
		super(f, "LIB_SansNom2", 10, 58, 298, 20, "Compte à débiter");
		setPlan(1);
	}
}
