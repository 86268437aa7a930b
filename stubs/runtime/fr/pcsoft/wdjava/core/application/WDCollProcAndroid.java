// Stand-in for the maker's runtime: a collection of global procedures.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;

public abstract class WDCollProcAndroid {
    protected abstract String getNomCollection();

    public WDProjet getProjet() {
        return WDProjet.getInstance();
    }

    public IWDEnsembleElement getEnsemble() {
        return getProjet();
    }

    public void initDeclarationCollection() {
        WDContexte.entrer(getNomCollection());
    }

    public void declarerVariableGlobale(String nom, WDObjet valeur) {
    }

    public static void finDeclarationCollection() {
        WDContexte.sortir();
    }

    public void initTerminaisonCollection() {
        WDContexte.entrer(getNomCollection());
    }

    public static void finTerminaisonCollection() {
        WDContexte.sortir();
    }

    public void initExecProcGlobale(String nom) {
        WDContexte.entrer(getNomCollection() + "." + nom);
    }

    public static void finExecProcGlobale() {
        WDContexte.sortir();
    }
}
