/*
 * Caption Solde on plan 1 at 10,120, between the account combo and Abonnement.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_SONABEL$GWDLIB_Solde extends WDLibelle
{
	GWDFFEN_SONABEL$GWDLIB_Solde(GWDFFEN_SONABEL f)
	{
		super(f, "LIB_Solde", 10, 120, 298, 20, "Solde");
		setPlan(1);
	}
}
