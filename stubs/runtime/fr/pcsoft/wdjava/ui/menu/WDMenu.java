// Stand-in for the maker's runtime: a main or contextual menu of a window.
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDMenu extends WDChamp implements MenuElement {
    protected WDMenu(WDObjet parent, String nom) {
        super(parent, nom, 0, 0, 0, 0, "");
    }
}
