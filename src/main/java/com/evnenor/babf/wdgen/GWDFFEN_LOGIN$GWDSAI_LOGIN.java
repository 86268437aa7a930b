/*
 * Identifier text entry on plane 1; BTN_Se_connecter passes this field to the authentication
 * procedure.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

class GWDFFEN_LOGIN$GWDSAI_LOGIN extends WDChampSaisie
{
	GWDFFEN_LOGIN$GWDSAI_LOGIN(GWDFFEN_LOGIN f)
	{
		super(f, "SAI_LOGIN", 52, 128, 252, 44, "Identifiant", WDChampSaisie.TEXTE);
		setPlan(1);
	}
}
