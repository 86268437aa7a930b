// Stand-in for the maker's runtime: a business value that a graphic object can be bound to.
package fr.pcsoft.wdjava.core.binding;

import fr.pcsoft.wdjava.core.WDObjet;

public interface Bindable {
    WDObjet getValeur();
}
