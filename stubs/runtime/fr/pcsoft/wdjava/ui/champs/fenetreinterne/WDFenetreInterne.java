// Stand-in for the maker's runtime: an internal window, a set of controls with their code shown inside a window.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.app.Activity;
import android.view.ViewGroup;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDFenetreInterne extends WDFenetre {
    private boolean construite;

    public WDFenetreInterne getWDFenetreInterneThis() {
        return this;
    }

    /** Shown in a control of a window: built on its first showing, then its controls are placed in that control's view. */
    void afficherDans(ViewGroup conteneur) {
        activite = (Activity) conteneur.getContext();
        if (!construite) {
            construite = true;
            creerChamps();
            initialiserObjet();
            declarerGlobale(new WDObjet[0]);
            init();
        }
        pourChaqueChamp(c -> c.placerDans(conteneur));
    }

    @Override
    public void detacher() {
        activite = null;
        pourChaqueChamp(WDChamp::detacher);
    }
}
