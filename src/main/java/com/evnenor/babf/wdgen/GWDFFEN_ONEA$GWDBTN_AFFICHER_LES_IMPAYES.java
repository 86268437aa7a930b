/*
 * Button on ONEA plane 1 that requests the unpaid invoices for the entered ONEA identifier.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

class GWDFFEN_ONEA$GWDBTN_AFFICHER_LES_IMPAYES extends WDBouton
{
	GWDFFEN_ONEA$GWDBTN_AFFICHER_LES_IMPAYES(GWDFFEN_ONEA f)
	{
		super(f, "BTN_AFFICHER_LES_IMPAYES", 10, 280, 298, 44, "Afficher les impayés");
		setPlan(1);
	}

	@Override
	public void clic()
	{
		GWDFFEN_ONEA f = (GWDFFEN_ONEA) maFenetre;
		// The request is session id, ::FACTURE::, biller code, :: and identifier; session S1, code
		// C7 and identifier 42 give S1::FACTURE::C7::42.
		WDObjet requete = GWDPBABF.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_idsession.opPlus("::FACTURE::").opPlus(f.vWD_gsP_codeFacturier).opPlus("::").opPlus(f.mWD_SAI_ID_ONEA);
		if (!GWDCPCOL_E_FACTURE.requeter("facture", requete))
		{
			GWDCPCOL_JAVA.fWD_info(GWDPBABF.vWD_JsonRes.checkType(GWDCSTJson.class).mWD__msg, new WDChaineA("ONEA"));
			return;
		}
		// The list is filled before the switch to plane 2, so that plane opens with it complete.
		f.fWD_remplirZR();
		f.setProp(EWDPropriete.PROP_PLAN, 2);
	}
}
