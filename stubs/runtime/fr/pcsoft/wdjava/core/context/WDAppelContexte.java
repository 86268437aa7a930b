// Stand-in for the maker's runtime: the calling context of the generated code, one per thread.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAppelContexte {
    private static final ThreadLocal<WDAppelContexte> contexte = ThreadLocal.withInitial(WDAppelContexte::new);

    public static WDAppelContexte getContexte() {
        return contexte.get();
    }

    /** WL ErreurChangeParamètre: the mode is not kept. */
    public void activerGestionAutoErreurNonFatale(int mode, Object traitement) {
    }

    public WDFenetre getCurrentWindow() {
        return WDContexte.getMaFenetre();
    }

    public WDFenetre getFenetre() {
        return WDContexte.getMaFenetre();
    }
}
