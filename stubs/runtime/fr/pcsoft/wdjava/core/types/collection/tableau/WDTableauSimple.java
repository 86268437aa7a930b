// Stand-in for the maker's runtime: a WL array of fixed size.
package fr.pcsoft.wdjava.core.types.collection.tableau;

public class WDTableauSimple extends WDAbstractTableau {
    public WDTableauSimple(int nbDimensions, int[] dimensions) {
        allouerTableau(nbDimensions, dimensions, 0, 0);
    }
}
