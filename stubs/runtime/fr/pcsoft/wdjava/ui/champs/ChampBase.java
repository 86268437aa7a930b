// Stand-in for the maker's runtime: a control that can be moved and resized.
package fr.pcsoft.wdjava.ui.champs;

public interface ChampBase {
    /** A negative figure gives back the control's initial one. */
    void setRect(int x, int y, int largeur, int hauteur);
}
