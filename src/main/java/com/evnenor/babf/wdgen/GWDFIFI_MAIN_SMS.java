/*
 * Internal window that holds one menu zone: creerChamps builds it, and initialiserObjet, which
 * needs it already built, then names, sizes, initializes and registers it.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public class GWDFIFI_MAIN_SMS extends WDFenetreInterne
{
	public GWDFIFI_MAIN_SMS$GWDZM_MENU mWD_ZM_MENU;

	@Override
	protected void creerChamps()
	{
		mWD_ZM_MENU = new GWDFIFI_MAIN_SMS$GWDZM_MENU(this);
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FI_MAIN_SMS");
		super.setTailleInitiale(280, 1480);
		mWD_ZM_MENU.initialiserObjet();
		super.ajouter("ZM_MENU", mWD_ZM_MENU);
	}
}
