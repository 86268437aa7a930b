// Stand-in for the maker's runtime: what a procedure without a return value gives back.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDVoid extends WDObjet {
    public WDVoid(String procedure) {
    }
}
