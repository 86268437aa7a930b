/*
 * Heading of login plane 2, which asks for a verification code.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_LOGIN$GWDLIB_Code_de_verification extends WDLibelle
{
	GWDFFEN_LOGIN$GWDLIB_Code_de_verification(GWDFFEN_LOGIN f)
	{
		super(f, "LIB_Code_de_vérification", 16, 150, 288, 24, "Code de vérification");
		setPlan(2);
	}
}
