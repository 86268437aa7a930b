// Stand-in for the maker's runtime: the URLs that the project ties to its raw resources (its associated files).
package fr.pcsoft.wdjava.core.resources;

import fr.pcsoft.wdjava.core.application.ApplicationManager;
import fr.pcsoft.wdjava.core.application.WDProjet;

import java.io.InputStream;

public final class UrlMapping {
    private UrlMapping() {
    }

    /** The raw resource the project associates with the URL, or null when it associates none. */
    public static InputStream openMappedStream(String url) {
        int id = WDProjet.isCree() ? WDProjet.getInstance().getIdRessource(url) : 0;
        return id == 0 ? null : ApplicationManager.getInstance().context.getResources().openRawResource(id);
    }
}
