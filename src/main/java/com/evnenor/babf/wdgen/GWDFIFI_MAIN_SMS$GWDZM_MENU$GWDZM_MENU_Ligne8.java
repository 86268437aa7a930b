/*
 * Line of the ZM_MENU multiline zone that holds f.mWD_LIB_NOM_LISTE5, read from the parent at
 * construction.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.zml.WDLigneZoneMultiligne;

class GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne8 extends WDLigneZoneMultiligne
{
	GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDZM_MENU_Ligne8(GWDFIFI_MAIN_SMS$GWDZM_MENU f)
	{
		super(f, "ZM_MENU_Ligne8", 74, f.mWD_LIB_NOM_LISTE5);
	}
}
