// Stand-in for the maker's runtime: the context of a running WL function, kept per thread.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayDeque;

public class WDContexte {
    private static final ThreadLocal<ArrayDeque<WDContexte>> pile = ThreadLocal.withInitial(ArrayDeque::new);
    /** The control whose code is running, set by the UI while it runs a handler. */
    private static volatile WDObjet objetCourant;

    protected WDContexte(String nom) {
    }

    public static WDContexte entrer(String nom) {
        WDContexte contexte = new WDContexte(nom);
        pile.get().push(contexte);
        return contexte;
    }

    /** Leaves the context entered last on this thread. */
    public static void sortir() {
        pile.get().poll();
    }

    /** MaFenêtre: the window whose code is running, else the window on top. */
    public static WDFenetre getMaFenetre() {
        return WDFenetre.getFenetreEnCours();
    }

    /** MaFenêtreFille: in a window's child-closing event, the child window that closed. */
    public static WDFenetre getMaFenetreFille() {
        return getMaFenetre().getFenetreFille();
    }

    public WDFenetre getCurrentWindow() {
        return getMaFenetre();
    }

    public static void setObjetCourant(WDObjet objet) {
        objetCourant = objet;
    }

    public WDObjet getCurrentObject() {
        return objetCourant;
    }

    public void release() {
        pile.get().remove(this);
    }

    public void leave() {
        release();
    }

    public void close() {
        release();
    }

    public void end() {
        release();
    }
}
