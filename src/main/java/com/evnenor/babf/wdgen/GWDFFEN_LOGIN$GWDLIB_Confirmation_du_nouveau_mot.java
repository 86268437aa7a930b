/*
 * Caption directly above SAI_NEW_RPASS on plane 3, where the new password is typed a second time.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_LOGIN$GWDLIB_Confirmation_du_nouveau_mot extends WDLibelle
{
	GWDFFEN_LOGIN$GWDLIB_Confirmation_du_nouveau_mot(GWDFFEN_LOGIN f)
	{
		super(f, "LIB_Confirmation_du_nouveau_mot", 16, 244, 288, 24, "Confirmation du nouveau mot de passe");
		setPlan(3);
	}
}
