// Stand-in for the maker's runtime: what every window is, open or not.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class FenetreBase extends WDChamp {
    protected Activity activite;

    public boolean estOuverte() {
        return activite != null;
    }

    /** A window stands for itself, not for a value: its name when read as a string. */
    @Override
    public WDObjet getValeur() {
        return this;
    }

    @Override
    public String getString() {
        return nom;
    }

    @Override
    public double getDouble() {
        return 0;
    }

    @Override
    public boolean getBoolean() {
        return estOuverte();
    }

    @Override
    public boolean isNumerique() {
        return false;
    }

    public String getNomFenetre() {
        return nom;
    }

    public Activity getActivite() {
        return activite;
    }
}
