// Stand-in for the maker's runtime: an attribute of a looping zone, a value in each row, shown by a row control.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAttributZR extends WDObjet {
    final WDZoneRepetee zr;
    final String nom;
    final String nomChamp;
    int indice;

    /** An attribute named nom, shown by the row control named nomChamp (null: by none). */
    protected WDAttributZR(WDZoneRepetee zr, String nom, String nomChamp) {
        this.zr = zr;
        this.nom = nom;
        this.nomChamp = nomChamp;
    }

    public void initialiserObjet() {
    }

    /** Its value in row i (from 1); get(zone) designates the selected row. */
    @Override
    public WDObjet get(int i) {
        return zr.cellule(i, indice);
    }

    /** Its value in the selected row. */
    @Override
    public WDObjet getValeur() {
        return zr.cellule(zr.getLigneCourante(), indice).getValeur();
    }

    @Override
    public String getString() {
        return getValeur().getString();
    }

    @Override
    public double getDouble() {
        return getValeur().getDouble();
    }

    @Override
    public boolean getBoolean() {
        return getValeur().getBoolean();
    }

    @Override
    public boolean isNumerique() {
        return getValeur().isNumerique();
    }

    @Override
    public void setValeur(WDObjet v) {
        zr.cellule(zr.getLigneCourante(), indice).setValeur(v);
    }
}
