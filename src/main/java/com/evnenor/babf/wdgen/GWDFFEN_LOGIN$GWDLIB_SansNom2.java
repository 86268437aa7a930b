/*
 * Waiting message placed on plane 5, the plane that shows a login in progress.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFFEN_LOGIN$GWDLIB_SansNom2 extends WDLibelle
{
	GWDFFEN_LOGIN$GWDLIB_SansNom2(GWDFFEN_LOGIN f)
	{
		super(f, "LIB_SansNom2", 16, 150, 288, 24, "Connexion en cours...");
		setPlan(5);
	}
}
