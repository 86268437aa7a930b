// Stand-in for the maker's runtime: a looping zone, as the looping-zone functions act on it.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.UIElement;

public interface ZoneRepetee extends UIElement {
    /** Sorts the rows by the attributes at these positions (from 1; negative: descending; +0x1000: numeric), or by the first one. */
    boolean trierZR(int[] positions, boolean croissant, boolean rafraichir);

    WDAttributZR getAttributByName(String nom);

    int ajouterElement(WDObjet[] valeurs);

    void _tableSupprimeTout();

    /** Shows or hides the "refreshing" indicator at the top of the zone. */
    void _tableRafraichissementVisible(boolean visible);

    void cancelSwipe();

    /** Shows or hides the "loading more" indicator at the foot of the zone. */
    void setLoadingViewVisible(boolean visible);
}
