// Stand-in for the maker's runtime: a string value, held at its fixed size when it has one.
package fr.pcsoft.wdjava.core.text;

import fr.pcsoft.wdjava.core.types.WDChaine;

public class TextEntity extends WDChaine {
    private int longueur;

    public TextEntity(String valeur) {
        super(valeur);
    }

    /** A string whose fixed size is the length of the second one. */
    public TextEntity(String valeur, String modele) {
        super(valeur);
        longueur = modele.length();
    }

    /** 0: no fixed size. */
    public int getFixedSize() {
        return longueur;
    }

    /** Cut to the fixed size, or padded with spaces up to it. */
    @Override
    public String getString() {
        int taille = getFixedSize();
        if (taille <= 0 || valeur.length() == taille) {
            return valeur;
        }
        return valeur.length() > taille ? valeur.substring(0, taille) : String.format("%-" + taille + "s", valeur);
    }
}
