// Stand-in for the maker's runtime: a WL duration, in milliseconds.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDDuree extends WDObjet {
    private long millisecondes;

    public WDDuree() {
    }

    public WDDuree(long millisecondes) {
        this.millisecondes = millisecondes;
    }

    @Override
    public boolean isNumerique() {
        return true;
    }

    @Override
    public String getString() {
        return Long.toString(millisecondes);
    }

    @Override
    public double getDouble() {
        return millisecondes;
    }

    @Override
    public void setValeur(WDObjet v) {
        millisecondes = (long) v.getValeur().getDouble();
    }
}
