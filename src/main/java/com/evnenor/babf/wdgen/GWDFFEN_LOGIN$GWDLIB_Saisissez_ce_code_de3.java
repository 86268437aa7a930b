/*
 * Caption on plane 2, just above the numeric SAI_CODE field and the keyboard button beside it.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_LOGIN$GWDLIB_Saisissez_ce_code_de3 extends WDLibelle
{
	GWDFFEN_LOGIN$GWDLIB_Saisissez_ce_code_de3(GWDFFEN_LOGIN f)
	{
		super(f, "LIB_Saisissez_ce_code_de3", 16, 244, 288, 24, "Saisissez ce code de vérification");
		setPlan(2);
	}
}
