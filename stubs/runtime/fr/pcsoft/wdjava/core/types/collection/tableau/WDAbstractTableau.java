// Stand-in for the maker's runtime: a WL array of values, indexed from 1.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.TypeCodes;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public abstract class WDAbstractTableau extends WDObjet implements DelimitedArray {
    protected final List<WDObjet> elements = new ArrayList<>();
    protected int typeElement;
    /** Makes the elements of an array of structures (null: of typeElement). */
    protected Supplier<? extends WDObjet> fabrique;

    /** Makes an empty element of the WL type code given (1 boolean, 8 integer, 12 real, otherwise a string). */
    public static WDObjet creerElement(int type) {
        switch (type) {
            case 1:
                return new WDBooleen();
            case TypeCodes.ENTIER:
                return new WDEntier4();
            case 12:
                return new WDReel();
            default:
                return new WDChaineA();
        }
    }

    public void allouerTableau(int nbDimensions, int[] dimensions, int options, int type) {
        typeElement = type;
        elements.clear();
        for (int i = 0; i < dimensions[0]; i++) {
            elements.add(creerElement(type));
        }
    }

    /** An empty element of the array's type. */
    public WDObjet nouvelElement() {
        return fabrique != null ? fabrique.get() : creerElement(typeElement);
    }

    public int getNbElements() {
        return elements.size();
    }

    @Override
    public WDObjet get(int indice) {
        if (indice < 1 || indice > elements.size()) {
            throw new WDException("Indice " + indice + " hors du tableau (" + elements.size() + " éléments)");
        }
        return elements.get(indice - 1);
    }

    /** Adds a copy of the value at the end and returns its index. */
    public int ajouter(WDObjet valeur) {
        WDObjet e = nouvelElement();
        e.setValeur(valeur);
        elements.add(e);
        return elements.size();
    }

    public void supprimer(int indice) {
        get(indice);
        elements.remove(indice - 1);
    }

    public void supprimerTout() {
        elements.clear();
    }

    @Override
    public int getTypeVar() {
        return 34;
    }

    @Override
    public void razVariable() {
        supprimerTout();
    }

    @Override
    public WDObjet getProp(EWDPropriete prop) {
        return prop == EWDPropriete.PROP_OCCURRENCE ? new WDEntier4(elements.size()) : super.getProp(prop);
    }

    @Override
    public void setValeur(WDObjet v) {
        WDObjet source = v.getValeur();
        if (!(source instanceof WDAbstractTableau)) {
            super.setValeur(v);
        }
        elements.clear();
        for (WDObjet e : ((WDAbstractTableau) source).elements) {
            ajouter(e);
        }
    }

    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder();
        for (WDObjet e : elements) {
            sb.append(sb.length() == 0 ? "" : "\r\n").append(e.getString());
        }
        return sb.toString();
    }
}
