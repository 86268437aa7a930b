/*
 * Subtitle of login plane 1, above the identifier and password fields.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_LOGIN$GWDLIB_SOUSTITRE2 extends WDLibelle
{
	GWDFFEN_LOGIN$GWDLIB_SOUSTITRE2(GWDFFEN_LOGIN f)
	{
		super(f, "LIB_SOUSTITRE2", 16, 96, 288, 24, "Connectez-vous à votre espace");
		setPlan(1);
	}
}
