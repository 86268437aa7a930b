// Stand-in for the maker's runtime: a combo box, as the list functions see it.
package fr.pcsoft.wdjava.ui.champs.combo;

import fr.pcsoft.wdjava.ui.champs.ChampListe;

public interface ChampCombo extends ChampListe {
}
