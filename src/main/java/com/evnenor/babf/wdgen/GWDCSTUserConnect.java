/*
 * Holds the logged-in user's data, all as strings. connexion loads it from the login answer's JSON
 * and sets the password. The e-facture requests read idsession, sLogin and gCIB from it;
 * listeIndice refreshes sListeIndice, and FEN_DEVISE reads sCodeDevise. Members are exposed to the
 * framework by index 0 to 16 and by name.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse$Membre;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public class GWDCSTUserConnect extends WDStructure
{
	public WDObjet mWD_sLogin = new WDChaineA();
	public WDObjet mWD_sMdp = new WDChaineA();
	public WDObjet mWD_sNewMdp = new WDChaineA();
	public WDObjet mWD_sType = new WDChaineA();
	public WDObjet mWD_sNameUser = new WDChaineA();
	public WDObjet mWD_sPhone = new WDChaineA();
	/**
	 * The session id that starts every "::" request built in COL_E_FACTURE.
	 */
	public WDObjet mWD_idsession = new WDChaineA();
	public WDObjet mWD_sFacturier = new WDChaineA();
	/**
	 * A "|"-separated list of entries, each with three ";;"-separated fields, the third being a
	 * biller code; indice_Affiche_combo keeps the first field of matching entries.
	 */
	public WDObjet mWD_sListeIndice = new WDChaineA();
	public WDObjet mWD_sIndice = new WDChaineA();
	public WDObjet mWD_sIdParent = new WDChaineA();
	public WDObjet mWD_sRacine = new WDChaineA();
	public WDObjet mWD_sContact = new WDChaineA();
	public WDObjet mWD_sCompte = new WDChaineA();
	public WDObjet mWD_sCodeDevise = new WDChaineA();
	/**
	 * Sent as the fourth field of the INDICE request.
	 */
	public WDObjet mWD_gCIB = new WDChaineA();
	public WDObjet mWD_sCanal = new WDChaineA();

	@Override
	protected boolean getMembreByIndex(int index, WDClasse$Membre membre)
	{
		switch (index)
		{
			case 0: membre.m_refMembre = mWD_sLogin; membre.m_strNomMembreWL = "sLogin"; return true;
			case 1: membre.m_refMembre = mWD_sMdp; membre.m_strNomMembreWL = "sMdp"; return true;
			case 2: membre.m_refMembre = mWD_sNewMdp; membre.m_strNomMembreWL = "sNewMdp"; return true;
			case 3: membre.m_refMembre = mWD_sType; membre.m_strNomMembreWL = "sType"; return true;
			case 4: membre.m_refMembre = mWD_sNameUser; membre.m_strNomMembreWL = "sNameUser"; return true;
			case 5: membre.m_refMembre = mWD_sPhone; membre.m_strNomMembreWL = "sPhone"; return true;
			case 6: membre.m_refMembre = mWD_idsession; membre.m_strNomMembreWL = "idsession"; return true;
			case 7: membre.m_refMembre = mWD_sFacturier; membre.m_strNomMembreWL = "sFacturier"; return true;
			case 8: membre.m_refMembre = mWD_sListeIndice; membre.m_strNomMembreWL = "sListeIndice"; return true;
			case 9: membre.m_refMembre = mWD_sIndice; membre.m_strNomMembreWL = "sIndice"; return true;
			case 10: membre.m_refMembre = mWD_sIdParent; membre.m_strNomMembreWL = "sIdParent"; return true;
			case 11: membre.m_refMembre = mWD_sRacine; membre.m_strNomMembreWL = "sRacine"; return true;
			case 12: membre.m_refMembre = mWD_sContact; membre.m_strNomMembreWL = "sContact"; return true;
			// sCompte is the only member whose serialisation name differs from its WL name: it is
			// serialised as sComptes.
			case 13: membre.m_refMembre = mWD_sCompte; membre.m_strNomMembreWL = "sCompte"; membre.m_strNomSerialisation = "sComptes"; return true;
			case 14: membre.m_refMembre = mWD_sCodeDevise; membre.m_strNomMembreWL = "sCodeDevise"; return true;
			case 15: membre.m_refMembre = mWD_gCIB; membre.m_strNomMembreWL = "gCIB"; return true;
			case 16: membre.m_refMembre = mWD_sCanal; membre.m_strNomMembreWL = "sCanal"; return true;
			// The offset equals the member count (17), so adding a member means updating it
			// together with the cases and getMembreByName.
			default: return super.getMembreByIndex(index - 17, membre);
		}
	}

	@Override
	protected WDObjet getMembreByName(String nom)
	{
		if (nom.equals("sLogin")) return mWD_sLogin;
		if (nom.equals("sMdp")) return mWD_sMdp;
		if (nom.equals("sNewMdp")) return mWD_sNewMdp;
		if (nom.equals("sType")) return mWD_sType;
		if (nom.equals("sNameUser")) return mWD_sNameUser;
		if (nom.equals("sPhone")) return mWD_sPhone;
		if (nom.equals("idsession")) return mWD_idsession;
		if (nom.equals("sFacturier")) return mWD_sFacturier;
		if (nom.equals("sListeIndice")) return mWD_sListeIndice;
		if (nom.equals("sIndice")) return mWD_sIndice;
		if (nom.equals("sIdParent")) return mWD_sIdParent;
		if (nom.equals("sRacine")) return mWD_sRacine;
		if (nom.equals("sContact")) return mWD_sContact;
		// Lookup by name uses the WL names, so "sComptes" is matched by no line here.
		if (nom.equals("sCompte")) return mWD_sCompte;
		if (nom.equals("sCodeDevise")) return mWD_sCodeDevise;
		if (nom.equals("gCIB")) return mWD_gCIB;
		if (nom.equals("sCanal")) return mWD_sCanal;
		return super.getMembreByName(nom);
	}
}
