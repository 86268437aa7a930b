/*
 * Numeric account entry; when it is not empty, fWD_syntaxeFormate uses it instead of the connected
 * user's account.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

class GWDFFEN_MENU_SMS$GWDSAI_COMPTE extends WDChampSaisie
{
	GWDFFEN_MENU_SMS$GWDSAI_COMPTE(GWDFFEN_MENU_SMS f)
	{
		super(f, "SAI_COMPTE", 20, 8, 280, 44, "N° de compte", WDChampSaisie.NUMERIQUE);
	}
}
