/*
 * Internal window field of the SMS menu; it hosts FI_MAIN_SMS, taken from the GWDPBABF singleton.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;

class GWDFFEN_MENU_SMS$GWDCFI_MENU extends WDChampFenetreInterne
{
	GWDFFEN_MENU_SMS$GWDCFI_MENU(GWDFFEN_MENU_SMS f)
	{
		super(f, "CFI_MENU", 20, 112, 280, 400, GWDPBABF.getInstance().mWD_FI_MAIN_SMS);
	}
}
