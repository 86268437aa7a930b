// Stand-in for the maker's runtime: pushes the context of a WL function.
package fr.pcsoft.wdjava.core.context;

public final class ContextStack {
    private ContextStack() {
    }

    public static WDContexte push(String nom) {
        return WDContexte.entrer(nom);
    }

    public static WDContexte pushWithMode(String nom, fr.pcsoft.wdjava.core.settings.flags.ContextOptions mode) {
        return WDContexte.entrer(nom);
    }
}
