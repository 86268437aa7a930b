/*
 * Label captioned Consultations at 16,0 sized 248×74, the same box its sibling labels in
 * GWDZM_MENU use.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_Consultations extends WDLibelle
{
	GWDFIFI_MAIN_SMS$GWDZM_MENU$GWDLIB_Consultations(GWDFIFI_MAIN_SMS$GWDZM_MENU f)
	{
		super(f, "LIB_Consultations", 16, 0, 248, 74, "Consultations");
	}
}
