// Stand-in for the maker's runtime: a WL array among the collections.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDProperty;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;

public interface ArrayBase extends WDCollection {
    int getNbElements();

    WDObjet get(int indice);

    int ajouter(WDObjet valeur);

    void supprimerTout();

    /** Arrays here have one dimension and hold their elements from the start. */
    default boolean isAllocated() {
        return true;
    }

    default int getDimensionCount() {
        return 1;
    }

    default int getArraySize() {
        return getNbElements();
    }

    @Override
    default int getTypeId() {
        return 34;
    }

    @Override
    default int invokeMethod(int idMethode, WDObjet[] parametres) {
        throw new WDException("Méthode " + idMethode + " inconnue sur un tableau");
    }

    @Override
    default int insertElement(WDObjet element) {
        return ajouter(element);
    }

    /** Sets the element at the index (from 1); returns the index. */
    @Override
    default int setElement(WDObjet element, int indice) {
        get(indice).setValeur(element);
        return indice;
    }

    @Override
    default WDObjet getElementAt(long indice) {
        return indice >= 0 && indice < getNbElements() ? get((int) indice + 1) : null;
    }

    @Override
    default WDObjet getElementByName(String nom, boolean creer) {
        throw new WDException("Un tableau n'a pas d'élément nommé " + nom);
    }

    @Override
    default Object getByName(String nom) {
        return null;
    }

    @Override
    default void setProperty(int idPropriete, WDProperty valeur) {
        throw new WDException("Propriété " + idPropriete + " inconnue sur un tableau");
    }

    @Override
    default void reset() {
        supprimerTout();
    }

    @Override
    default void removeAll() {
        supprimerTout();
    }

    @Override
    default long getCount() {
        return getNbElements();
    }

    @Override
    default Class getDescriptorClass() {
        return WDObjet.class;
    }

    @Override
    default boolean isIndexed() {
        return true;
    }
}
