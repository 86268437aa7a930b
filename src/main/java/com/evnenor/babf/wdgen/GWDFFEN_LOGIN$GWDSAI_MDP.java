/*
 * Masked password entry on plane 1, passed together with SAI_LOGIN by the Se connecter button.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

class GWDFFEN_LOGIN$GWDSAI_MDP extends WDChampSaisie
{
	GWDFFEN_LOGIN$GWDSAI_MDP(GWDFFEN_LOGIN f)
	{
		super(f, "SAI_MDP", 52, 178, 252, 44, "Mot de passe", WDChampSaisie.MOT_DE_PASSE);
		setPlan(1);
	}
}
