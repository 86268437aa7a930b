/*
 * Window class for FEN_DETAIL_FACTURE_ONEA, with no members or overrides of its own.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_DETAIL_FACTURE_ONEA extends WDFenetre
{
}
