// Stand-in for the maker's runtime: a WL real.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDReel extends WDObjet {
    private double valeur;

    public WDReel() {
    }

    public WDReel(double valeur) {
        this.valeur = valeur;
    }

    @Override
    public int getTypeVar() {
        return 12;
    }

    @Override
    public boolean isNumerique() {
        return true;
    }

    @Override
    public String getString() {
        return valeur == Math.rint(valeur) && !Double.isInfinite(valeur) ? Long.toString((long) valeur) : Double.toString(valeur);
    }

    @Override
    public double getDouble() {
        return valeur;
    }

    @Override
    public void setValeur(WDObjet v) {
        valeur = v.getValeur().getDouble();
    }
}
