// Stand-in for the maker's runtime: an array that is read from and written to a delimited string.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.types.WDChaineA;

public interface DelimitedArray extends ArrayBase {
    /** Replaces the elements by the fields of the text, cut at each separator and each line separator. */
    default void fillFrom(String texte, String separateur, String separateurLigne) {
        supprimerTout();
        if (texte.isEmpty()) {
            return;
        }
        String s = separateurLigne.isEmpty() || separateur.isEmpty() ? texte : texte.replace(separateurLigne, separateur);
        String sep = separateur.isEmpty() ? separateurLigne : separateur;
        if (sep.isEmpty()) {
            ajouter(new WDChaineA(s));
            return;
        }
        int debut = 0, pos;
        while ((pos = s.indexOf(sep, debut)) >= 0) {
            ajouter(new WDChaineA(s.substring(debut, pos)));
            debut = pos + sep.length();
        }
        ajouter(new WDChaineA(s.substring(debut)));
    }

    default void appendTo(StringBuffer sb, String separateur, String separateurLigne) {
        for (int i = 1; i <= getNbElements(); i++) {
            sb.append(i == 1 ? "" : separateur).append(get(i).getString());
        }
    }
}
