/*
 * Password-type input at 10,30 that BTN_VALIDER passes to fermer when the window closes.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

class GWDFFEN_SAISI_MDP$GWDSAI_MDP extends WDChampSaisie
{
	GWDFFEN_SAISI_MDP$GWDSAI_MDP(GWDFFEN_SAISI_MDP f)
	{
		super(f, "SAI_MDP", 10, 30, 298, 44, "Mot de passe", WDChampSaisie.MOT_DE_PASSE);
	}
}
