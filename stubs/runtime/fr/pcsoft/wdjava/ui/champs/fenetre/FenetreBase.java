// Stand-in for the maker's runtime: what every window is, open or not.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class FenetreBase extends WDChamp {
    protected Activity activite;

    public boolean estOuverte() {
        return activite != null;
    }

    public String getNomFenetre() {
        return nom;
    }

    public Activity getActivite() {
        return activite;
    }
}
