/*
 * Keeps values in the application's SharedPreferences, opened under the project's APK name. A
 * field's value is stored under a node name built from its window, ancestor fields and own name,
 * next to the field's QUID and checksum; loadValue returns it only when both still match. Key-path
 * values go through splitKey and carry no QUID or checksum. KEYS holds suffixes: 0 for the QUID, 1
 * for the checksum, 2 for the value, and 3 is the pattern stripped from key paths.
 */
package fr.pcsoft.wdjava.persistence;

import android.content.SharedPreferences;

import fr.pcsoft.wdjava.core.application.ApplicationManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.champs.Champ;

import java.util.StringTokenizer;

public final class PreferencesPersistence extends AbstractPersistence
{
	private final static String [] KEYS = {
		decode(toChars("")), decode(toChars("")), decode(toChars("")),
		decode(toChars(""))
	};
	
	private static SharedPreferences getPreferences()
	{
		return ApplicationManager.getInstance().getSharedPreferences(WDProjet.getInstance().getNomAPK());
	}

	
	
	/**
	 * Calcul le nom du noeud qui va permettre de sauvegarder la valeur donnée
	 * et l'enregistre comme nom de noeud de persistance du champ
	 * @param pChamp champ cible
	 * @return String
	 */
	private static String buildNodeKey(final UIElement pChamp)
	{
		StringBuffer key = new StringBuffer(""); 
		
		// A window uses its own name; a field gets its window name, then its ancestor fields'
		// names outermost first, then its own name; a column or any other element leaves the key
		// unfilled.
		if (pChamp.isFenetre())
		{
			key.append(pChamp.getName());
		}
		else if (pChamp.isColonne())
		{
			// ne fait rien
		}
		else if (pChamp.isChamp())
		{
			key.append(pChamp.getFenetreMere().getNomFenetre());
			key.append(buildPath("", (Champ) pChamp, ""));
			key.append("");
			key.append(pChamp.getName());
		}
		
		// Lower-casing makes names differing only in case share entries; the result is also
		// recorded on the element as its persistence node name.
		String nomNoeud = StringUtils.normalize(key.toString()).toLowerCase(); 
		pChamp.setNomNoeudPersistance(nomNoeud, 0);
		return nomNoeud;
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
					mask = 86;
					break;
				case 1:
					mask = 55;
					break;
				case 2:
					mask = 113;
					break;
				case 3:
					mask = 100;
					break;
				default:
					mask = 123;
					break;
			}
			cs[i] = (char) (c ^ mask);
		}
		return new String(cs).intern();
	}
	
	private static String[] splitKey(String pNomChemin)
	{
		String chemin = "";
		String chemin1 = pNomChemin == null?"":pNomChemin;
		// replaceAll treats KEYS[3] as a regular expression and removes every match before
		// tokenizing; a null path is handled as empty.
		chemin1 = chemin1.replaceAll(KEYS[3], "");
		StringTokenizer st = new StringTokenizer(chemin1, "");
		StringBuffer nomNoeud = new StringBuffer("");
		while (st.hasMoreElements())
		{
			String name = st.nextToken();
			// countTokens reaching 0 marks the last token, which becomes element 1; earlier tokens
			// are joined into element 0, so three tokens give the first two joined and the third
			// alone.
			if(st.countTokens() == 0){
				//On ne prend que la dernière entrée pour la clé
				chemin = name;
			}
			else{
				if(nomNoeud.length() > 0){
					nomNoeud.append("");
				}
				nomNoeud.append(name);
			}
	}
		return new String[]{StringUtils.normalize(nomNoeud.toString()).toLowerCase(), StringUtils.normalize(chemin).toLowerCase() };
	}
	
	private static char[] toChars(String s)
	{
		char[] cs = s.toCharArray();
		if (cs.length == 1)
		{
			cs[0] ^= 0x7b;
		}
		return cs;
	}
	
	@Override
	public final String loadValue(final Champ pChamp)
	{
		String key = KEYS[2];
		String result = null;
		
		String nomNoeud = buildNodeKey((UIElement) pChamp);
		
		SharedPreferences sp = getPreferences();
		if(sp != null){
			long lQUID = sp.getLong(nomNoeud+""+KEYS[0], 0);
			String checksum = sp.getString(nomNoeud+""+KEYS[1],"");
			// A missing QUID reads as 0; the value is returned only when the stored QUID and
			// checksum match the field's current ones, otherwise result stays null.
			if(lQUID == pChamp.getQUID()){
				// si la clé de persistance n'a pas été altérée
				if(checksum.equals(pChamp.getChecksum())){
					result = sp.getString(nomNoeud+""+key, null);
				}
			}
		}
		
		return result;
	}
	
	@Override
	public final String loadByKey(final String pNomChemin)
	{
		//On obtient la clé de stockage
		String[] tabKey = splitKey(pNomChemin);
		SharedPreferences sp = getPreferences();
		if(sp != null){
			return sp.getString(tabKey[0]+""+tabKey[1], null);
		}
		return null;
	}
	
	@Override
	public final void saveValue(Champ pChamp, String pValeur)
	{
		String key = KEYS[2];
		
		String nomNoeud = pChamp.getNomNoeudPersistance();

		// The cached node name is reused only when set and the support type is 0; otherwise it is
		// rebuilt.
		if (nomNoeud.equals("") || pChamp.getTypeSupportPersistance() != 0 )
		{
			nomNoeud = buildNodeKey((UIElement) pChamp);
			pChamp.setNomNoeudPersistance(nomNoeud, 0);
		}
		
		if(pValeur == null){
			pValeur = "";
		}
		SharedPreferences sp = getPreferences();
		if(sp != null){
			SharedPreferences.Editor editor = sp.edit();
			editor.putString(nomNoeud+""+key, pValeur);
			// mettre à jour le QUID et le Checksum
			editor.putLong(nomNoeud+""+KEYS[0], pChamp.getQUID());
			editor.putString(nomNoeud+""+KEYS[1], pChamp.getChecksum());
			
			// Value, QUID and checksum go through one editor and are written together by a
			// synchronous commit.
			editor.commit();
		}
		
	}
	
	@Override
	public final void saveByKey(String pNomChemin, String pValeur)
	{
		//On obtient la clé de stockage
		String[] tabKey = splitKey(pNomChemin);
		SharedPreferences sp = getPreferences();
		if(sp != null){
			SharedPreferences.Editor editor = sp.edit();
			editor.putString(tabKey[0]+""+tabKey[1], pValeur);
			editor.commit();
		}
	}

	@Override
	public final boolean remove(String pNomChemin)
	{
		boolean supprime = false;
		
		//On obtient la clé de stockage
		String[] tabKey = splitKey(pNomChemin);
		SharedPreferences sp = getPreferences();
		if(sp != null){
			SharedPreferences.Editor editor = sp.edit();
			String s = tabKey[0]+""+tabKey[1];
			if(sp.contains(s)){
				editor.remove(s);
				supprime = true;
			}
			// Commits only when the key existed; false is returned when it did not or when no
			// preferences are available.
			if(supprime){
				editor.commit();
			}
		}
		
		return supprime;
	}
	
}
// Fin de Preferences
