/*
 * Caption directly above SAI_PASS on plane 3, where the current password is typed.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_LOGIN$GWDLIB_Mot_de_passe_actuel extends WDLibelle
{
	GWDFFEN_LOGIN$GWDLIB_Mot_de_passe_actuel(GWDFFEN_LOGIN f)
	{
		super(f, "LIB_Mot_de_passe_actuel", 16, 96, 288, 24, "Mot de passe actuel");
		setPlan(3);
	}
}
