/*
 * Full-width button at 10,538 that closes the window it belongs to on each click; it makes no
 * setPlan call.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.support.WindowFunctions;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

class GWDFFEN_SONABEL$GWDBTN_Retour extends WDBouton
{
	GWDFFEN_SONABEL$GWDBTN_Retour(GWDFFEN_SONABEL f)
	{
		super(f, "BTN_Retour", 10, 538, 298, 40, "Retour");
	}

	@Override
	public void clic()
	{
		WindowFunctions.close(maFenetre);
	}
}
