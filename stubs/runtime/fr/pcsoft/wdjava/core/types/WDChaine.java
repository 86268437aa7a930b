// Stand-in for the maker's runtime: a WL string.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.notification.NotificationHandler;

public class WDChaine extends WDObjet implements NotificationHandler {
    protected String valeur;

    public WDChaine() {
        this("");
    }

    public WDChaine(String valeur) {
        this.valeur = valeur == null ? "" : valeur;
    }

    public WDChaine(WDObjet valeur) {
        this(valeur.getString());
    }

    public WDChaine(double valeur) {
        this(new WDReel(valeur).getString());
    }

    @Override
    public String getString() {
        return valeur;
    }

    @Override
    public boolean isChaine() {
        return true;
    }

    /** The charset of the string's text. */
    public String getTexte() {
        return "UTF-8";
    }

    @Override
    public boolean getBoolean() {
        return isNombre(valeur) ? getDouble() != 0 : !valeur.isEmpty();
    }

    @Override
    public void setValeur(WDObjet v) {
        valeur = v.getString();
    }

    @Override
    public void setValeur(String v) {
        valeur = v == null ? "" : v;
    }
}
