// Stand-in for the maker's runtime: a window, a control or a column.
package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreBase;

public interface UIElement {
    boolean isFenetre();

    boolean isColonne();

    boolean isChamp();

    String getName();

    FenetreBase getFenetreMere();

    void setNomNoeudPersistance(String nom, int type);
}
