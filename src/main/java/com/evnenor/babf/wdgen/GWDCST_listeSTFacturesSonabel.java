/*
 * Describes a five-field record whose members are all created as WDChaineA and exposed to the
 * runtime by position and by name. Positions 0 to 4 and the five underscore names are answered
 * here. Anything else goes to WDStructure, with the index first rebased by five. Both the
 * containing set and the project resolve to GWDPBABF.getInstance().
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse$Membre;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;

class GWDCST_listeSTFacturesSonabel extends WDStructure
{
	public WDObjet mWD__id = new WDChaineA();
	public WDObjet mWD__type_facture = new WDChaineA();
	public WDObjet mWD__annee_facture = new WDChaineA();
	public WDObjet mWD__mois_facture = new WDChaineA();
	public WDObjet mWD__montant_facture = new WDChaineA();

	public GWDCST_listeSTFacturesSonabel()
	{
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBABF.getInstance();
	}

	@Override
	protected boolean getMembreByIndex(int index, WDClasse$Membre membre)
	{
		// Case order matches the declaration order of the five fields, and that order fixes the
		// index each field is reached by.
		switch (index) {
			case 0:
				membre.m_refMembre = mWD__id;
				membre.m_strNomMembre = "mWD__id";
				membre.m_strNomMembreWL = "_id";
				membre.m_bStatique = false;
				// As in every case here, the member is serialisable and non-static, with no
				// separate serialization name or mapping.
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;
			case 1:
				membre.m_refMembre = mWD__type_facture;
				membre.m_strNomMembre = "mWD__type_facture";
				membre.m_strNomMembreWL = "_type_facture";
				membre.m_bStatique = false;
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;
			case 2:
				membre.m_refMembre = mWD__annee_facture;
				membre.m_strNomMembre = "mWD__annee_facture";
				membre.m_strNomMembreWL = "_annee_facture";
				membre.m_bStatique = false;
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;
			case 3:
				membre.m_refMembre = mWD__mois_facture;
				membre.m_strNomMembre = "mWD__mois_facture";
				membre.m_strNomMembreWL = "_mois_facture";
				membre.m_bStatique = false;
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;
			case 4:
				membre.m_refMembre = mWD__montant_facture;
				membre.m_strNomMembre = "mWD__montant_facture";
				membre.m_strNomMembreWL = "_montant_facture";
				membre.m_bStatique = false;
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;
			default:
				break;
		}
		// Subtracting five keeps the parent's member numbering starting at zero: index 5 asks the
		// parent for its member 0, and index 9 asks for its member 4.
		return super.getMembreByIndex(index - 5, membre);
	}

	@Override
	protected WDObjet getMembreByName(String p_strName)
	{
		// These are exact, case-sensitive comparisons against the names without the prefix. The
		// Java field names, such as "mWD__id", are not accepted here and fall through to the
		// parent.
		if (p_strName.equals("_id")) return mWD__id;
		if (p_strName.equals("_type_facture")) return mWD__type_facture;
		if (p_strName.equals("_annee_facture")) return mWD__annee_facture;
		if (p_strName.equals("_mois_facture")) return mWD__mois_facture;
		if (p_strName.equals("_montant_facture")) return mWD__montant_facture;
		return super.getMembreByName(p_strName);
	}

	@Override
	protected WDPropriete getProprieteByName(String name)
	{
		// Adds no properties of its own, so every lookup goes straight to WDStructure.
		return super.getProprieteByName(name);
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDPBABF.getInstance();
	}
}
