// Stand-in for the maker's runtime: the calling context of the generated code, one per thread.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreBase;

public class WDAppelContexte {
    private static final ThreadLocal<WDAppelContexte> contexte = ThreadLocal.withInitial(WDAppelContexte::new);
    private int modeErreurNonFatale;
    /** The window whose code is running, set by the UI while it runs it. */
    private static volatile FenetreBase fenetre;

    public static WDAppelContexte getContexte() {
        return contexte.get();
    }

    /** WL ErreurChangeParamètre: how non-fatal errors are handled from here on. */
    public void activerGestionAutoErreurNonFatale(int mode, Object traitement) {
        modeErreurNonFatale = mode;
    }

    public int getModeErreurNonFatale() {
        return modeErreurNonFatale;
    }

    public static void setFenetre(FenetreBase f) {
        fenetre = f;
    }

    public FenetreBase getFenetre() {
        return fenetre;
    }

    public FenetreBase getCurrentWindow() {
        return fenetre;
    }
}
