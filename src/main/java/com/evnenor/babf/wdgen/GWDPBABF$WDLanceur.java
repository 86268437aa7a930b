package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * La classe qui gère le lancement du projet.
 */
public  class GWDPBABF$WDLanceur extends WDAbstractLanceur
{
	/**
	 * Retourne la classe du projet.
	 * @return la classe GWDPBABF
	 */
	@Override
	public Class<? extends WDProjet> getClasseProjet()
	{
		return GWDPBABF.class;
	}
}
