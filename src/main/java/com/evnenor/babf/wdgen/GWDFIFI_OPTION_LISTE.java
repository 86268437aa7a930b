/*
 * Internal window that adds nothing to WDFenetreInterne and inherits all of its behaviour.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public class GWDFIFI_OPTION_LISTE extends WDFenetreInterne
{
}
