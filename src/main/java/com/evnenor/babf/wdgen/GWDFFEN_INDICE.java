/*
 * Window type opened by the ONEA Ajouter button; it adds no fields or behaviour to WDFenetre.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_INDICE extends WDFenetre
{
}
