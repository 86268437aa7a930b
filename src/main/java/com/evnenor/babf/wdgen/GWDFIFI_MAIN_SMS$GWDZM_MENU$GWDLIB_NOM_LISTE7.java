/*
 * Label LIB_NOM_LISTE7 of the ZM_MENU zone with the text "GL", shown by ZM_MENU_Ligne10.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE7 extends WDLibelle
{
	GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_NOM_LISTE7(GWDFIFI_MAIN_SMS$GWDZM_MENU f)
	{
		super(f, "LIB_NOM_LISTE7", 16, 0, 248, 74, "GL");
	}
}
