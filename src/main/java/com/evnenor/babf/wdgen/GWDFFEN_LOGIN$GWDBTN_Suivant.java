/*
 * Next button on login plane 2, placed below the code entry row.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

class GWDFFEN_LOGIN$GWDBTN_Suivant extends WDBouton
{
	GWDFFEN_LOGIN$GWDBTN_Suivant(GWDFFEN_LOGIN f)
	{
		super(f, "BTN_Suivant", 16, 324, 288, 44, "Suivant");
		setPlan(2);
	}
}
