// Stand-in for the maker's runtime: the parameters of WL procedure calls.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDParametre {
    private WDParametre() {
    }

    /** Parameters of a call that runs later: each keeps the value it has now. */
    public static void traiterParametreTraitementNonBloquant(WDObjet[] params) {
        for (int i = 0; i < params.length; i++) {
            params[i] = params[i].getValeur();
        }
    }
}
