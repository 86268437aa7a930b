// Stand-in for the maker's runtime: enters the context of a WL function.
package fr.pcsoft.wdjava.core.context;

public final class ContextManager {
    private ContextManager() {
    }

    public static WDContexte enter(String nom) {
        return WDContexte.entrer(nom);
    }

    public static WDContexte enter(String nom, int niveau) {
        return WDContexte.entrer(nom);
    }

    public static WDContexte enterWithFlag(String nom, boolean drapeau) {
        return WDContexte.entrer(nom);
    }

    public static WDContexte enterWithLevel(String nom, int niveau) {
        return WDContexte.entrer(nom);
    }
}
