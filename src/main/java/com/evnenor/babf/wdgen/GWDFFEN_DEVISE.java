/*
 * Currency choice window. creerChamps builds the ZR_DEVISE zone, and initialiserObjet names, sizes
 * and titles the window before registering the zone. init then fills the zone with three
 * currencies.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.support.RepeatedZoneActions;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_DEVISE extends WDFenetre
{
	public GWDFFEN_DEVISE$GWDZR_DEVISE mWD_ZR_DEVISE;

	@Override
	protected void creerChamps()
	{
		mWD_ZR_DEVISE = new GWDFFEN_DEVISE$GWDZR_DEVISE(this);
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_DEVISE");
		super.setTailleInitiale(283, 331);
		super.setTitre("Choix de la devise");
		mWD_ZR_DEVISE.initialiserObjet();
		super.ajouter("ZR_DEVISE", mWD_ZR_DEVISE);
	}

	/** The currencies offered, the user's own marked. */
	@Override
	public void init()
	{
		String[][] devises = {{"XOF", "Franc CFA (BCEAO)"}, {"EUR", "Euro"}, {"USD", "Dollar américain"}};
		WDObjet devise = GWDPBABF.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sCodeDevise;
		for (String[] d : devises)
		{
			// Each row holds the code, the label and whether the code equals the user's
			// sCodeDevise, so with sCodeDevise EUR only the EUR row is marked.
			RepeatedZoneActions.addElements(mWD_ZR_DEVISE, new WDObjet[] {new WDChaineA(d[0]), new WDChaineA(d[1]), new WDBooleen(devise.opEgal(d[0]))});
		}
	}
}
