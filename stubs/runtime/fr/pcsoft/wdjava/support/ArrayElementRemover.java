// Stand-in for the maker's runtime: deletes an element of an array.
package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDAbstractTableau;

public final class ArrayElementRemover {
    private ArrayElementRemover() {
    }

    /** Deletes the element at the index (from 1); the following ones move up. */
    public static void remove(WDObjet tableau, WDObjet indice) {
        WDAbstractTableau t = tableau.checkType(WDAbstractTableau.class);
        if (t == null) {
            WDErreurManager.raiseError(tableau.getString() + " n'est pas un tableau");
        }
        t.supprimer(indice.getInt());
    }
}
