// Stand-in for the maker's runtime: an attribute of a looping zone, a value in each row, shown by a row control.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.champs.Attribute;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreBase;

public class WDAttributZR extends WDObjet implements Attribute, UIElement {
    WDZoneRepetee zr;
    String nom;
    String nomChamp;
    int indice;

    /** An attribute that its zone takes in ajouterAttributZR, named by setNom. */
    protected WDAttributZR() {
    }

    /** An attribute named nom, shown by the row control named nomChamp (null: by none). */
    protected WDAttributZR(WDZoneRepetee zr, String nom, String nomChamp) {
        this.zr = zr;
        this.nom = nom;
        this.nomChamp = nomChamp;
    }

    public void initialiserObjet() {
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    /** The row control that shows the attribute's value. */
    public void setChampAssocie(WDChamp champ) {
        nomChamp = champ.getName();
    }

    /** The row control shows the value as its value (for a label, its caption is its value). */
    public void setProprieteAssocie(EWDPropriete propriete) {
    }

    public void terminerInitialisation() {
    }

    public ZoneRepetee getZoneRepetee() {
        return zr;
    }

    /** Its position among the zone's attributes, from 0. */
    public int getIndiceAttribut() {
        return indice;
    }

    /** True when every row holds a number in it: it sorts as numbers. */
    public boolean isTriNumerique() {
        for (int i = 1; i <= zr.getProp(EWDPropriete.PROP_OCCURRENCE).getInt(); i++) {
            WDObjet v = get(i).getValeur();
            if (!v.isNumerique() && !isNombre(v.getString())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isFenetre() {
        return false;
    }

    @Override
    public boolean isColonne() {
        return false;
    }

    @Override
    public boolean isChamp() {
        return false;
    }

    @Override
    public String getName() {
        return nom;
    }

    @Override
    public FenetreBase getFenetreMere() {
        return zr.getFenetre();
    }

    /** An attribute's values are saved with its zone's. */
    @Override
    public void setNomNoeudPersistance(String nom, int type) {
        zr.setNomNoeudPersistance(nom, type);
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
    public void setValeur(WDObjet v) {
        zr.cellule(zr.getLigneCourante(), indice).setValeur(v);
    }
}
