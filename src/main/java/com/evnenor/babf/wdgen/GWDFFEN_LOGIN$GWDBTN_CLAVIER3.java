/*
 * Button on login plane 2, placed to the right of the numeric SAI_CODE field.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

class GWDFFEN_LOGIN$GWDBTN_CLAVIER3 extends WDBouton
{
	GWDFFEN_LOGIN$GWDBTN_CLAVIER3(GWDFFEN_LOGIN f)
	{
		super(f, "BTN_CLAVIER3", 224, 272, 80, 44, "Clavier");
		setPlan(2);
	}
}
