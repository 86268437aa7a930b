// Stand-in for the maker's runtime: the link value of a list or combo item (gLien).
package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public final class ItemLink {
    /** Put between an item's caption and its stored value; lists split an added item at it. */
    public static final char LIEN = '\u0001';

    private ItemLink() {
    }

    public static WDObjet of(String valeur) {
        return new WDChaineA(LIEN + valeur);
    }
}
