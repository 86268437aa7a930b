// Stand-in for the maker's runtime: the WL project, one instance per application.
package fr.pcsoft.wdjava.core.application;

public abstract class WDProjet {
    private static WDProjet instance;

    protected WDProjet() {
        instance = this;
    }

    public static WDProjet getInstance() {
        return instance;
    }

    public abstract String getNomAPK();
}
