// Stand-in for the maker's runtime: a WL boolean.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet implements BooleenType {
    private boolean valeur;

    public WDBooleen() {
    }

    public WDBooleen(boolean valeur) {
        this.valeur = valeur;
    }

    @Override
    public int getTypeVar() {
        return 1;
    }

    @Override
    public boolean isNumerique() {
        return true;
    }

    @Override
    public String getString() {
        return valeur ? "1" : "0";
    }

    @Override
    public double getDouble() {
        return valeur ? 1 : 0;
    }

    @Override
    public boolean getBoolean() {
        return valeur;
    }

    @Override
    public void setValeur(WDObjet v) {
        valeur = v.getValeur().getBoolean();
    }
}
