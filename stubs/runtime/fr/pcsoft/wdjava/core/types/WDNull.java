// Stand-in for the maker's runtime: the WL Null value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDNull extends WDObjet {
    public static final WDNull ref = new WDNull();

    private WDNull() {
    }

    @Override
    public boolean isNull() {
        return true;
    }
}
