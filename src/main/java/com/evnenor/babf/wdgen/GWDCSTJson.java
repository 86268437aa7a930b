/*
 * A two-member structure for e-facture answers: requeter compares _code with 1 to detect success,
 * and _msg carries the payload, such as the "|"-separated lists. DEAD fills the shared JsonRes of
 * this type.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse$Membre;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public class GWDCSTJson extends WDStructure
{
	public WDObjet mWD__code = new WDChaineA();
	public WDObjet mWD__msg = new WDChaineA();

	@Override
	protected boolean getMembreByIndex(int index, WDClasse$Membre membre)
	{
		switch (index)
		{
			case 0: membre.m_refMembre = mWD__code; membre.m_strNomMembreWL = "_code"; return true;
			case 1: membre.m_refMembre = mWD__msg; membre.m_strNomMembreWL = "_msg"; return true;
			// Past index 1, the parent is asked with index - 2.
			default: return super.getMembreByIndex(index - 2, membre);
		}
	}

	@Override
	protected WDObjet getMembreByName(String nom)
	{
		if (nom.equals("_code")) return mWD__code;
		if (nom.equals("_msg")) return mWD__msg;
		return super.getMembreByName(nom);
	}
}
