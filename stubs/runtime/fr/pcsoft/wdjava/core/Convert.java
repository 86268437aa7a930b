// Stand-in for the maker's runtime: converts text to numbers.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

public final class Convert {
    private Convert() {
    }

    public static int toInt(String texte) {
        return (int) WDObjet.parse(texte);
    }

    /** The value as an integer of the WL type given (TypeCodes). */
    public static int toInt(WDObjet valeur, int type) {
        return valeur.getValeur().getInt();
    }

    /** Density-independent pixels to the screen's pixels. */
    public static int toPixels(int dp) {
        return Math.round(dp * (float) DisplayUtils.getDensity());
    }

    public static int fromPixels(int pixels) {
        return Math.round(pixels / (float) DisplayUtils.getDensity());
    }
}
