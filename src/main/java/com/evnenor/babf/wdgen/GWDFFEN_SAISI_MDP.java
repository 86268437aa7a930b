/*
 * Small password window that BTN_CONTINUER in GWDFFEN_SONABEL opens: creerChamps builds the input
 * and the button, and initialiserObjet titles the window, sizes it 318×160 and registers both
 * controls by name.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_SAISI_MDP extends WDFenetre
{
	public GWDFFEN_SAISI_MDP$GWDSAI_MDP mWD_SAI_MDP;

	public GWDFFEN_SAISI_MDP$GWDBTN_VALIDER mWD_BTN_VALIDER;

	@Override
	protected void creerChamps()
	{
		mWD_SAI_MDP = new GWDFFEN_SAISI_MDP$GWDSAI_MDP(this);
		mWD_BTN_VALIDER = new GWDFFEN_SAISI_MDP$GWDBTN_VALIDER(this);
	}

	@Override
	public void initialiserObjet()
	{
		setTitre("Confirmation du paiement");
		setTailleInitiale(318, 160);
		ajouter("SAI_MDP", mWD_SAI_MDP);
		ajouter("BTN_VALIDER", mWD_BTN_VALIDER);
	}
}
