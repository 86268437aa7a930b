// Stand-in for the maker's runtime: the display's figures.
package fr.pcsoft.wdjava.ui.utils;

import fr.pcsoft.wdjava.core.application.ApplicationManager;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** Pixels per density-independent pixel. */
    public static double getDensity() {
        return ApplicationManager.getInstance().context.getResources().getDisplayMetrics().density;
    }
}
