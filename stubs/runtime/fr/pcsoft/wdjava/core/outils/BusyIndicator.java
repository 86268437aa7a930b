// Stand-in for the maker's runtime: the "busy" state of the window on top, an indeterminate progress bar over it.
package fr.pcsoft.wdjava.core.outils;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class BusyIndicator {
    private static final BusyIndicator instance = new BusyIndicator();

    public static BusyIndicator getInstance() {
        return instance;
    }

    public void show(String message) {
        WDFenetre.setIndeterminateProgressBarVisible(true);
    }

    public void hide() {
        WDFenetre.setIndeterminateProgressBarVisible(false);
    }

    public void destroy() {
        hide();
    }
}
