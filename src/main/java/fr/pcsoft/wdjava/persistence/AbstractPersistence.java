package fr.pcsoft.wdjava.persistence;

import fr.pcsoft.wdjava.ui.champs.Champ;

public abstract class AbstractPersistence implements PersistenceStore
{
	
	private final static String DEFAULT_NAME;
	
	static
	{
		char[] cs = "".toCharArray();
		if (cs.length == 1)
		{
			cs[0] ^= 0x2e;
		}
		DEFAULT_NAME = decode(cs);
	}

protected AbstractPersistence()
	{
		super();
	}
	
	/**
	 * Permet d'obtenir une instance de la persistance
	 * 
	 *
	 * @param pCible
	 *            objet cible
	 * @return PersistenceStore objet de persistance valable
	 */
	public static PersistenceStore create(Object pCible)
	{
		pCible.toString();
		return new PreferencesPersistence();
	}
	
	/**
	 * Permet de déterminer le nom du noeud du champ sous la forme
	 * "un nom Séparateur un autre nom"
	 * 
	 *
	 * @param pChemin
	 *            chemin intermédiaire
	 * @param pChamp
	 *            Champ pour lequel il faut calculer le nom unique
	 * @param pSeparateur
	 *            Séparateur compatible avec le magasin de persistance
	 * @return String nom du noeud
	 */
	public static String buildPath(String pChemin, Champ pChamp, String pSeparateur)
	{
		String chemin = pChemin;
		while ((pChamp = pChamp.getSuperChamp()) != null)
		{
			chemin = pSeparateur + pChamp.getName() + chemin;
		}
		return chemin;
	}
	
	private static String decode(char[] cs)
	{
		int length = cs.length;
		for (int i = 0; length > i; i++)
		{
			char c = cs[i];
			int mask;
			switch (i % 5)
			{
				case 0:
					mask = 98;
					break;
				case 1:
					mask = 65;
					break;
				case 2:
					mask = 51;
					break;
				case 3:
					mask = 108;
					break;
				default:
					mask = 46;
					break;
			}
			cs[i] = (char) (c ^ mask);
		}
		return new String(cs).intern();
	}
}
///Fin de AbstractPersistence
