package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.support.NotificationFunctions;
import fr.pcsoft.wdjava.support.WDUtilityFunctions;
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
		WDObjet requete = GWDPBABF.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_idsession.opPlus("::FACTURE::").opPlus(f.vWD_gsP_codeFacturier).opPlus("::").opPlus(f.mWD_SAI_ID_ONEA);
		NotificationFunctions.launch("facture", 0, new WDChaineA("COL_E_FACTURE.DEAD"), new WDObjet[]{requete});
		while (NotificationFunctions.getJobId("facture").opDiff(-1))
		{
			WDUtilityFunctions.displayObject(new WDEntier4(-10));
		}
		GWDCSTJson res = GWDPBABF.vWD_JsonRes.checkType(GWDCSTJson.class);
		if (res.mWD__code.opDiff(1))
		{
			GWDCPCOL_JAVA.fWD_info(res.mWD__msg, new WDChaineA("ONEA"));
			return;
		}
		f.fWD_remplirZR();
		f.setProp(EWDPropriete.PROP_PLAN, 2);
	}
}
