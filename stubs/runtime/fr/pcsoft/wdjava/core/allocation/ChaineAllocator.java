// Stand-in for the maker's runtime: makes a WL string.
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.types.WDChaine;

public final class ChaineAllocator {
    private ChaineAllocator() {
    }

    public static WDChaine allocate(String valeur) {
        return new WDChaine(valeur);
    }
}
