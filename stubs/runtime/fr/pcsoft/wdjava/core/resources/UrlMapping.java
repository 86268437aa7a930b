// Stand-in for the maker's runtime: the URLs that the project maps to its raw resources (WDProjet fills it).
package fr.pcsoft.wdjava.core.resources;

import fr.pcsoft.wdjava.core.application.ApplicationManager;

import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class UrlMapping {
    private static final Map<String, Integer> ressources = new ConcurrentHashMap<>();

    private UrlMapping() {
    }

    public static void ajouter(String url, int idRessource) {
        ressources.put(url, idRessource);
    }

    /** The raw resource mapped to the URL, or null when the URL is not mapped. */
    public static InputStream openMappedStream(String url) {
        Integer id = ressources.get(url);
        return id == null ? null : ApplicationManager.getInstance().context.getResources().openRawResource(id);
    }
}
