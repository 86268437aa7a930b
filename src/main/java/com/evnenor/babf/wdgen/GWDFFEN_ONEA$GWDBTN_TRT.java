/*
 * Button captioned Traiter at 212,494, tied to plan 2 and overriding no event.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

class GWDFFEN_ONEA$GWDBTN_TRT extends WDBouton
{
	GWDFFEN_ONEA$GWDBTN_TRT(GWDFFEN_ONEA f)
	{
		super(f, "BTN_TRT", 212, 494, 96, 40, "Traiter");
		setPlan(2);
	}
}
