// Stand-in for the maker's runtime: the running WL project.
package fr.pcsoft.wdjava.core.application;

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
}
