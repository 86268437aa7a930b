/*
 * Holds one record of six fields and lets the runtime reach each field either by position or by
 * its name without the mWD prefix. getMembreByIndex fills a descriptor supplied by the caller for
 * positions 0 to 5 and hands higher positions to the parent. getMembreByName does the same lookup
 * by name, with the parent as fallback. getEnsemble and getProjet both return the object from
 * GWDPBABF.getInstance(), so the record is tied to that project.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse$Membre;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;

class GWDCST_listeSTFacturesOnea extends WDStructure
{
	/**
	 * Every field starts as a WDChaineA instance but is declared as WDObjet, so all six share one
	 * type.
	 */
	public WDObjet mWD__id = new WDChaineA();
	public WDObjet mWD__numero_piece = new WDChaineA();
	public WDObjet mWD__montant_du = new WDChaineA();
	public WDObjet mWD__date_limite = new WDChaineA();
	public WDObjet mWD__date_piece = new WDChaineA();
	public WDObjet mWD__type_piece = new WDChaineA();

	public GWDCST_listeSTFacturesOnea()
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
		// Positions follow the order the fields are declared in. Each case sets the same
		// descriptor fields and differs only in the reference, the Java name and the name without
		// the mWD prefix.
		switch (index) {
			case 0:
				membre.m_refMembre = mWD__id;
				membre.m_strNomMembre = "mWD__id";
				membre.m_strNomMembreWL = "_id";
				membre.m_bStatique = false;
				membre.m_bSerialisable = true;
				// No separate serialization name or mapping is given, and each of the six members
				// is marked serialisable and non-static.
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;
			case 1:
				membre.m_refMembre = mWD__numero_piece;
				membre.m_strNomMembre = "mWD__numero_piece";
				membre.m_strNomMembreWL = "_numero_piece";
				membre.m_bStatique = false;
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;
			case 2:
				membre.m_refMembre = mWD__montant_du;
				membre.m_strNomMembre = "mWD__montant_du";
				membre.m_strNomMembreWL = "_montant_du";
				membre.m_bStatique = false;
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;
			case 3:
				membre.m_refMembre = mWD__date_limite;
				membre.m_strNomMembre = "mWD__date_limite";
				membre.m_strNomMembreWL = "_date_limite";
				membre.m_bStatique = false;
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;
			case 4:
				membre.m_refMembre = mWD__date_piece;
				membre.m_strNomMembre = "mWD__date_piece";
				membre.m_strNomMembreWL = "_date_piece";
				membre.m_bStatique = false;
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;
			case 5:
				membre.m_refMembre = mWD__type_piece;
				membre.m_strNomMembre = "mWD__type_piece";
				membre.m_strNomMembreWL = "_type_piece";
				membre.m_bStatique = false;
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;
			default:
				break;
		}
		// Indexes past this class's six own members are rebased for the parent, so index 7 becomes
		// parent index 1. An index below zero also reaches this line and is passed on reduced by
		// six.
		return super.getMembreByIndex(index - 6, membre);
	}

	@Override
	protected WDObjet getMembreByName(String p_strName)
	{
		// Matching uses String.equals, so it is case-sensitive and only the names without the mWD
		// prefix match. A name such as "mWD__id" goes on to the parent.
		if (p_strName.equals("_id")) return mWD__id;
		if (p_strName.equals("_numero_piece")) return mWD__numero_piece;
		if (p_strName.equals("_montant_du")) return mWD__montant_du;
		if (p_strName.equals("_date_limite")) return mWD__date_limite;
		if (p_strName.equals("_date_piece")) return mWD__date_piece;
		if (p_strName.equals("_type_piece")) return mWD__type_piece;
		return super.getMembreByName(p_strName);
	}

	@Override
	protected WDPropriete getProprieteByName(String name)
	{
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
