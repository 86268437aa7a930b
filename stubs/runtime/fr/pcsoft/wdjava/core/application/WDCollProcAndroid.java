// Stand-in for the maker's runtime: a collection of global procedures, with its global variables.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;

import java.util.HashMap;
import java.util.Map;

public abstract class WDCollProcAndroid {
    private final Map<String, WDObjet> globales = new HashMap<>();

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
        globales.put(nom.toUpperCase(), valeur);
    }

    public WDObjet getVariableGlobale(String nom) {
        return globales.get(nom.toUpperCase());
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
