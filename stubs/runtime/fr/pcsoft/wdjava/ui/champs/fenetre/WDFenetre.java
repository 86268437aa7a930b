// Stand-in for the maker's runtime: a window of the project.
package fr.pcsoft.wdjava.ui.champs.fenetre;

public abstract class WDFenetre extends FenetreBase {
    /** Windows of a dark theme override this. */
    public boolean isThemeDark() {
        return false;
    }
}
