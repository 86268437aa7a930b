/*
 * Instruction text of plane 4, taller than the other captions, saying a new password is sent by
 * SMS.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_LOGIN$GWDLIB_INFORMATION extends WDLibelle
{
	GWDFFEN_LOGIN$GWDLIB_INFORMATION(GWDFFEN_LOGIN f)
	{
		super(f, "LIB_INFORMATION", 16, 96, 288, 60, "Saisissez votre identifiant : un nouveau mot de passe vous sera envoyé par SMS.");
		setPlan(4);
	}
}
