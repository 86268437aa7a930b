// Stand-in for the maker's runtime: the running WL project.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public abstract class WDProjet {
    protected static WDProjet ms_instance;

    protected WDProjet() {
        ms_instance = this;
    }

    public static WDProjet getInstance() {
        return ms_instance;
    }

    /** The name of the application's package; the project gives its own. */
    public String getNomAPK() {
        return ApplicationManager.getInstance().getProjectName();
    }

    public boolean isIgnoreErreurCertificatHTTPS() {
        return false;
    }

    /** The project's input dialog of that number; the project overrides it with its own dialogs. */
    public WDObjet afficherSaisie(int dialogue, WDObjet variable, String... parametres) {
        throw new WDException("Dialogue " + dialogue + " inconnu");
    }
}
