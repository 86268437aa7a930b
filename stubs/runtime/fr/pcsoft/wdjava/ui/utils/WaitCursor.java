// Stand-in for the maker's runtime: the wait cursor (Sablier), an indeterminate progress bar over the window.
package fr.pcsoft.wdjava.ui.utils;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WaitCursor {
    private WaitCursor() {
    }

    public static void show() {
        WDFenetre.setIndeterminateProgressBarVisible(true);
    }

    public static void hide() {
        WDFenetre.setIndeterminateProgressBarVisible(false);
    }
}
