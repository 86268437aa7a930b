/*
 * The result of a server command, written by Proc_SRV.http_execute into the shared gtabResultat.
 * connexion treats _status 1 as success. On failure, http_execute sets _status to 0, clears
 * _description, puts the exception text in _lib_err and sets _erreur to 4. For a login,
 * _description holds the user's JSON.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse$Membre;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class GWDCST_Res extends WDStructure
{
	public WDObjet mWD__status = new WDEntier4();
	public WDObjet mWD__description = new WDChaineA();
	public WDObjet mWD__lib_err = new WDChaineA();
	public WDObjet mWD__erreur = new WDEntier4();

	@Override
	protected boolean getMembreByIndex(int index, WDClasse$Membre membre)
	{
		switch (index)
		{
			case 0: membre.m_refMembre = mWD__status; membre.m_strNomMembreWL = "_status"; return true;
			case 1: membre.m_refMembre = mWD__description; membre.m_strNomMembreWL = "_description"; return true;
			case 2: membre.m_refMembre = mWD__lib_err; membre.m_strNomMembreWL = "_lib_err"; return true;
			case 3: membre.m_refMembre = mWD__erreur; membre.m_strNomMembreWL = "_erreur"; return true;
			// Past index 3, the parent is asked with index - 4.
			default: return super.getMembreByIndex(index - 4, membre);
		}
	}

	@Override
	protected WDObjet getMembreByName(String nom)
	{
		if (nom.equals("_status")) return mWD__status;
		if (nom.equals("_description")) return mWD__description;
		if (nom.equals("_lib_err")) return mWD__lib_err;
		if (nom.equals("_erreur")) return mWD__erreur;
		return super.getMembreByName(nom);
	}
}
