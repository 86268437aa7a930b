// Stand-in for the maker's runtime: deletes a saved parameter.
package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.prefs.UserConfig;

public final class ConfigRemover {
    private ConfigRemover() {
    }

    public static synchronized void remove(String cle) {
        if (cle != null && !cle.isEmpty()) {
            UserConfig.getInstance().remove(cle);
        }
    }
}
