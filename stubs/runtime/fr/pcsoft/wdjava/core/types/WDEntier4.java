// Stand-in for the maker's runtime: a 4-byte WL integer.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier4 extends WDObjet {
    private int valeur;

    public WDEntier4() {
    }

    public WDEntier4(int valeur) {
        this.valeur = valeur;
    }

    public WDEntier4(long valeur) {
        this.valeur = (int) valeur;
    }

    public WDEntier4(WDObjet valeur) {
        setValeur(valeur);
    }

    @Override
    public int getTypeVar() {
        return TypeCodes.ENTIER;
    }

    @Override
    public boolean isNumerique() {
        return true;
    }

    @Override
    public String getString() {
        return Integer.toString(valeur);
    }

    @Override
    public double getDouble() {
        return valeur;
    }

    @Override
    public int getInt() {
        return valeur;
    }

    @Override
    public void setValeur(WDObjet v) {
        valeur = (int) v.getValeur().getDouble();
    }

    @Override
    public void setValeur(int v) {
        valeur = v;
    }
}
