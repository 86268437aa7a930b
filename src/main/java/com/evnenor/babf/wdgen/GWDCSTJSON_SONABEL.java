/*
 * A structure holding a customer name, a penalty and a dynamic array of bill entries, exposed to
 * the framework by index and by name. DEAD fills the Reponses_Sonabel instance from server JSON.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse$Membre;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauDynamique;

public class GWDCSTJSON_SONABEL extends WDStructure
{
	public WDObjet mWD__nom_client = new WDChaineA();
	public WDObjet mWD__penalite = new WDChaineA();
	public WDObjet mWD__listeSTFacturesSonabel = new WDTableauDynamique(GWDCST_listeSTFacturesSonabel::new);

	@Override
	protected boolean getMembreByIndex(int index, WDClasse$Membre membre)
	{
		switch (index)
		{
			case 0: membre.m_refMembre = mWD__nom_client; membre.m_strNomMembreWL = "_nom_client"; return true;
			case 1: membre.m_refMembre = mWD__penalite; membre.m_strNomMembreWL = "_penalite"; return true;
			case 2: membre.m_refMembre = mWD__listeSTFacturesSonabel; membre.m_strNomMembreWL = "_listeSTFacturesSonabel"; return true;
			// Indexes past 2 are shifted down by 3 before the parent is asked, so index 3 becomes
			// the parent's 0.
			default: return super.getMembreByIndex(index - 3, membre);
		}
	}

	@Override
	protected WDObjet getMembreByName(String nom)
	{
		if (nom.equals("_nom_client")) return mWD__nom_client;
		if (nom.equals("_penalite")) return mWD__penalite;
		if (nom.equals("_listeSTFacturesSonabel")) return mWD__listeSTFacturesSonabel;
		return super.getMembreByName(nom);
	}
}
