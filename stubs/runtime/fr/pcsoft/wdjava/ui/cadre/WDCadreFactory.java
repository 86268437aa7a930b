// Stand-in for the maker's runtime: makes the frames (borders) of controls.
package fr.pcsoft.wdjava.ui.cadre;

public final class WDCadreFactory {
    private WDCadreFactory() {
    }

    /** A frame: its style, colours, thickness and rounding, kept as given. */
    public static final class Cadre {
        public final int style;
        public final int couleur;
        public final double epaisseur;

        Cadre(int style, int couleur, double epaisseur) {
            this.style = style;
            this.couleur = couleur;
            this.epaisseur = epaisseur;
        }
    }

    public static Cadre creerCadre_GEN(int style, int couleur, int couleurFond, int couleurBordure, double epaisseur,
            double arrondi, int mode, int options) {
        return new Cadre(style, couleurBordure, epaisseur);
    }

    /** A frame drawn from an image cut in nine parts (decoupage) with its margins. */
    public static Cadre creerCadre_GEN(String image, int[] decoupage, int[] marges, int couleur, int mode, int options) {
        return new Cadre(mode, couleur, 0);
    }
}
