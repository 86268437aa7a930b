// Stand-in for the maker's runtime: a string resource of the application.
package fr.pcsoft.wdjava.core.outils;

import fr.pcsoft.wdjava.core.application.ApplicationManager;

public final class StringResources {
    private StringResources() {
    }

    public static String getString(int id) {
        return ApplicationManager.getInstance().context.getString(id);
    }
}
