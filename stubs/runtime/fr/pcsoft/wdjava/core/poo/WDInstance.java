// Stand-in for the maker's runtime: a variable that holds an instance of a runtime type (notification, position, image).
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDInstance extends WDObjet {
    private final WDObjet objet;

    public WDInstance(WDObjet objet) {
        this.objet = objet;
    }

    @Override
    public WDObjet getValeur() {
        return objet;
    }

    @Override
    public <T> T checkType(Class<T> classe) {
        return classe.isInstance(this) ? classe.cast(this) : super.checkType(classe);
    }

    /** Its size in bytes (Dimension). */
    public int getSizeOf() {
        return objet.getDonneeBinaire().length;
    }

    @Override
    public String getString() {
        return objet.getString();
    }

    @Override
    public void setValeur(WDObjet valeur) {
        objet.setValeur(valeur);
    }

    @Override
    public WDObjet getProp(EWDPropriete prop) {
        return objet.getProp(prop);
    }

    @Override
    public void setProp(EWDPropriete prop, WDObjet valeur) {
        objet.setProp(prop, valeur);
    }
}
