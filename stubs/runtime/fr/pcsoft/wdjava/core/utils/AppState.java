// Stand-in for the maker's runtime: the mode the runtime runs in, and the features it offers.
package fr.pcsoft.wdjava.core.utils;

import fr.pcsoft.wdjava.core.application.AppMode;
import fr.pcsoft.wdjava.core.context.AppContext;

public final class AppState {
    private AppState() {
    }

    public static AppMode getMode() {
        return AppMode.NORMAL;
    }

    public static boolean isFeatureEnabled(int id) {
        return AppContext.isFeatureEnabled(id);
    }
}
