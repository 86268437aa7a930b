/*
 * Repeated list of bills on plan 2, laid out horizontally: six attributes carry per-row values, a
 * helper places paired caption and value labels, and each row has a switch that counts ticks.
 * Selecting a row flips ATT_int and then runs the switch's code, whose handler steps the window's
 * vWD_NB and calls fWD_nbSelect, so a tap anywhere on a row and a tap on the switch feed the same
 * counter.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.support.WDUtilityFunctions;
import fr.pcsoft.wdjava.ui.champs.interrupteur.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

class GWDFFEN_SONABEL$GWDZR_LST_FACTURE extends WDZoneRepetee
{
	/**
	 * Passes null where every other attribute here names the control it binds.
	 */
	public final WDAttributZR mWD_ATT_id = new WDAttributZR(this, "ATT_id", null) {};
	public final WDAttributZR mWD_ATT_type_facture = new WDAttributZR(this, "ATT_type_facture", "type_facture") {};
	public final WDAttributZR mWD_ATT_annee_facture = new WDAttributZR(this, "ATT_annee_facture", "annee_facture") {};
	public final WDAttributZR mWD_ATT_mois_facture = new WDAttributZR(this, "ATT_mois_facture", "mois_facture") {};
	public final WDAttributZR mWD_ATT_montant_facture = new WDAttributZR(this, "ATT_montant_facture", "montant_facture") {};
	/**
	 * Bound to INT_Interrupteur, so it holds each row's ticked state that both selectionLigne and
	 * the switch handler read.
	 */
	public final WDAttributZR mWD_ATT_int = new WDAttributZR(this, "ATT_int", "INT_Interrupteur") {};
	public final WDInterrupteur mWD_INT_Interrupteur = new WDInterrupteur(this, "INT_Interrupteur", 215, 2, 40, 28, "")
	{
		@Override
		public void modification()
		{
			// Reaches the window through the GWDPBABF singleton rather than through the parent
			// zone.
			GWDFFEN_SONABEL f = GWDPBABF.getInstance().mWD_FEN_SONABEL;
			// Ticking moves NB from 2 to 3 and unticking from 2 to 1, then fWD_nbSelect runs on
			// the new count.
			f.vWD_NB.setValeur(f.vWD_NB.opPlus(mWD_ATT_int.getBoolean() ? 1 : -1));
			f.fWD_nbSelect();
		}
	};

	GWDFFEN_SONABEL$GWDZR_LST_FACTURE(GWDFFEN_SONABEL f)
	{
		super(f, "ZR_LST_FACTURE", 0, 98, 317, 161, 257, 157);
		setPlan(2);
	}

	private void libelle(String nom, int y, String libelle)
	{
		// A negative y picks the value column (x 100, width 150), zero or positive the caption
		// column (x 8, width 90), with top |y| and height 18; e.g. -50 gives 100,50,150,18.
		ajouterChamp(nom, new WDLibelle(this, nom, y < 0 ? 100 : 8, Math.abs(y), y < 0 ? 150 : 90, 18, libelle) {});
	}

	@Override
	public void initialiserObjet()
	{
		ajouterAttributZR(mWD_ATT_id);
		ajouterAttributZR(mWD_ATT_type_facture);
		ajouterAttributZR(mWD_ATT_annee_facture);
		ajouterAttributZR(mWD_ATT_mois_facture);
		ajouterAttributZR(mWD_ATT_montant_facture);
		ajouterAttributZR(mWD_ATT_int);
		// Each caption and its value share one top, forming rows at 50, 70, 90 and 110.
		libelle("Ref_fact1", 50, "Type :");
		libelle("type_facture", -50, "");
		libelle("Ref_fact2", 70, "Année :");
		libelle("annee_facture", -70, "");
		libelle("Ref_fact3", 90, "Mois :");
		libelle("mois_facture", -90, "");
		libelle("Ref_fact4", 110, "Montant :");
		libelle("montant_facture", -110, "");
		ajouterChamp("INT_Interrupteur", mWD_INT_Interrupteur);
		// Called only after every attribute and child control has been added.
		creerAttributAuto();
		activerEcouteurSelection();
	}

	@Override
	protected boolean isHorizontale()
	{
		return true;
	}

	@Override
	public void selectionLigne()
	{
		// Flips the attribute first so that code 17, invoked on the switch, reads the new state;
		// two selections of the same row return it to its start.
		mWD_ATT_int.setValeur(!mWD_ATT_int.getBoolean());
		WDUtilityFunctions.invokeObjectCode(mWD_INT_Interrupteur, 17);
	}
}
