// Stand-in for the maker's runtime: opens the context of a WL function.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.config.context.ContextOption;

public final class ContextFactory {
    private ContextFactory() {
    }

    public static WDContexte open(String nom) {
        return WDContexte.entrer(nom);
    }

    public static WDContexte open(String nom, int mode) {
        return WDContexte.entrer(nom);
    }

    public static WDContexte open(String nom, boolean verifier, boolean thread) {
        return WDContexte.entrer(nom);
    }

    public static WDContexte create(String nom) {
        return WDContexte.entrer(nom);
    }

    public static WDContexte createWithCheck(String nom, boolean verifier) {
        return WDContexte.entrer(nom);
    }

    public static WDContexte createWithFlag(String nom, boolean drapeau) {
        return WDContexte.entrer(nom);
    }

    public static WDContexte createWithOption(String nom, int niveau, ContextOption option) {
        return WDContexte.entrer(nom);
    }

    public static WDContexte createWithFlags(String nom, int drapeaux) {
        return WDContexte.entrer(nom);
    }
}
