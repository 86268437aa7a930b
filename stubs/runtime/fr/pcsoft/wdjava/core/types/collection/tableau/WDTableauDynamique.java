// Stand-in for the maker's runtime: a WL dynamic array, empty until allocated or added to.
package fr.pcsoft.wdjava.core.types.collection.tableau;

public class WDTableauDynamique extends WDAbstractTableau {
    public WDTableauDynamique() {
    }
}
