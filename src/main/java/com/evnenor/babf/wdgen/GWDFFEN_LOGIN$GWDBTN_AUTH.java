/*
 * Fingerprint button on login plane 1, at the same height as the FINGER.PNG image; a click starts
 * native authentication.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.support.NativeCalls;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

class GWDFFEN_LOGIN$GWDBTN_AUTH extends WDBouton
{
	GWDFFEN_LOGIN$GWDBTN_AUTH(GWDFFEN_LOGIN f)
	{
		super(f, "BTN_AUTH", 60, 330, 244, 40, "Empreinte digitale");
		setPlan(1);
	}

	@Override
	public void clic()
	{
		// The procedure to call back is named in a string, so renaming FEN_LOGIN.connexionFinger
		// is not caught at compile time.
		NativeCalls.authenticate("Posez votre doigt sur le capteur", new WDChaineA("FEN_LOGIN.connexionFinger"));
	}
}
