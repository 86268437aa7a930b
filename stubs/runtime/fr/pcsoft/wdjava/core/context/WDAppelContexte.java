// Stand-in for the maker's runtime: the calling context of the generated code, one per thread.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAppelContexte {
    private static final ThreadLocal<WDAppelContexte> contexte = ThreadLocal.withInitial(WDAppelContexte::new);
    private int modeErreurNonFatale;

    public static WDAppelContexte getContexte() {
        return contexte.get();
    }

    /** WL ErreurChangeParamètre: how non-fatal errors are handled from here on. */
    public void activerGestionAutoErreurNonFatale(int mode, Object traitement) {
        modeErreurNonFatale = mode;
    }

    public WDFenetre getCurrentWindow() {
        return WDContexte.getMaFenetre();
    }

    public WDFenetre getFenetre() {
        return WDContexte.getMaFenetre();
    }

    public int getModeErreurNonFatale() {
        return modeErreurNonFatale;
    }
}
