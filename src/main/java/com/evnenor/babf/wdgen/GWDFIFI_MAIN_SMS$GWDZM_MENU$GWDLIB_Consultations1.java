/*
 * Empty-captioned label at 16,0 sized 248×74, matching the box of Consultations and its other
 * siblings.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_Consultations1 extends WDLibelle
{
	GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_Consultations1(GWDFIFI_MAIN_SMS$GWDZM_MENU f)
	{
		super(f, "LIB_Consultations1", 16, 0, 248, 74, "");
	}
}
