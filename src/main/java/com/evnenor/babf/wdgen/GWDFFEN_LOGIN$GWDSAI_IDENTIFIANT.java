/*
 * Text entry on plane 4 for the identifier; BTN_VALIDER passes this field to fWD_mdp_forget.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

class GWDFFEN_LOGIN$GWDSAI_IDENTIFIANT extends WDChampSaisie
{
	GWDFFEN_LOGIN$GWDSAI_IDENTIFIANT(GWDFFEN_LOGIN f)
	{
		super(f, "SAI_IDENTIFIANT", 16, 160, 288, 44, "Identifiant", WDChampSaisie.TEXTE);
		setPlan(4);
	}
}
