/*
 * Caption directly above SAI_NEW_PASS on plane 3, where the new password is typed.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_LOGIN$GWDLIB_Nouveau_mot_de_passe extends WDLibelle
{
	GWDFFEN_LOGIN$GWDLIB_Nouveau_mot_de_passe(GWDFFEN_LOGIN f)
	{
		super(f, "LIB_Nouveau_mot_de_passe", 16, 170, 288, 24, "Nouveau mot de passe");
		setPlan(3);
	}
}
