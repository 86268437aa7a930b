// Stand-in for the maker's runtime: begins the context of a WL function.
package fr.pcsoft.wdjava.core.context;

public final class ContexteManager {
    private ContexteManager() {
    }

    public static WDContexte begin(String nom) {
        return WDContexte.entrer(nom);
    }

    public static WDContexte begin(String nom, boolean drapeau) {
        return WDContexte.entrer(nom);
    }

    public static WDContexte begin(String nom, int mode, fr.pcsoft.wdjava.core.features.device.DeviceFeature fonction) {
        return WDContexte.entrer(nom);
    }
}
