/*
 * Empty label under the account field, at the same row and size as SC_Detail.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_MENU_SMS$GWDLIB_Contenu extends WDLibelle
{
	GWDFFEN_MENU_SMS$GWDLIB_Contenu(GWDFFEN_MENU_SMS f)
	{
		super(f, "LIB_Contenu", 20, 60, 280, 48, "");
	}
}
