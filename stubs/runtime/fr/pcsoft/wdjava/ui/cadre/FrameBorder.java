// Stand-in for the maker's runtime: the frame drawn around a control.
package fr.pcsoft.wdjava.ui.cadre;

public class FrameBorder {
    private final int epaisseur;
    private int couleur;

    public FrameBorder(int epaisseur, int couleur) {
        this.epaisseur = epaisseur;
        this.couleur = couleur;
    }

    public boolean hasBorder() {
        return epaisseur > 0;
    }

    public void setColor(int couleur) {
        this.couleur = couleur;
    }

    /** A frame holds no Android resource. */
    public void release() {
    }
}
