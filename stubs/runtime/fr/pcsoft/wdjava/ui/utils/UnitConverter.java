// Stand-in for the maker's runtime: converts a size in a unit (TypedValue's) to pixels.
package fr.pcsoft.wdjava.ui.utils;

import android.util.TypedValue;

import fr.pcsoft.wdjava.core.application.ApplicationManager;

public final class UnitConverter {
    private UnitConverter() {
    }

    public static int convert(float valeur, int unite) {
        return Math.round(TypedValue.applyDimension(unite, valeur,
                ApplicationManager.getInstance().context.getResources().getDisplayMetrics()));
    }
}
