// Stand-in for the maker's runtime: a WL dynamic array, empty until allocated or added to.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.function.Supplier;

public class WDTableauDynamique extends WDAbstractTableau {
    public WDTableauDynamique() {
    }

    /** An array whose elements fabrique makes (an array of structures). */
    public WDTableauDynamique(Supplier<? extends WDObjet> fabrique) {
        this.fabrique = fabrique;
    }
}
