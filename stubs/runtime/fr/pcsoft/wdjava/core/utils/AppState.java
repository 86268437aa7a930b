// Stand-in for the maker's runtime: the mode the runtime runs in.
package fr.pcsoft.wdjava.core.utils;

import fr.pcsoft.wdjava.core.application.AppMode;

public final class AppState {
    private AppState() {
    }

    public static AppMode getMode() {
        return AppMode.NORMAL;
    }
}
