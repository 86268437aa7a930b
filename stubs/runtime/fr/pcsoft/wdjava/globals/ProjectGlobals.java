// Stand-in for the maker's runtime: the running project's global variables and name.
package fr.pcsoft.wdjava.globals;

import fr.pcsoft.wdjava.core.application.WDProjet;

public final class ProjectGlobals {
    private ProjectGlobals() {
    }

    /** Declares the globals of the project's procedure collections again. */
    public static void initialize() {
        WDProjet projet = WDProjet.getInstance();
        if (projet == null) {
            throw new GlobalsException("Aucun projet en cours");
        }
        projet.initCollections();
    }

    /** The project's name, "" before the project is made. */
    public static String getText() {
        WDProjet projet = WDProjet.getInstance();
        return projet == null ? "" : projet.getNomAPK();
    }
}
