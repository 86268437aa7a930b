// Stand-in for the maker's runtime: a window.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class FenetreBase extends WDObjet {
    public abstract boolean estOuverte();

    public abstract String getNomFenetre();
}
