// Stand-in for the maker's runtime: deletes a saved parameter.
package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.prefs.UserConfig;

public final class ag {
    private ag() {
    }

    public static synchronized void a(String cle) {
        if (cle != null && !cle.isEmpty()) {
            UserConfig.getInstance().remove(cle);
        }
    }
}
