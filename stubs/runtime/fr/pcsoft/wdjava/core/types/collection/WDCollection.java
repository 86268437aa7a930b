// Stand-in for the maker's runtime: a WL value holding elements (arrays, lists of XSD elements).
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDProperty;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public interface WDCollection {
    int getTypeId();

    int invokeMethod(int idMethode, WDObjet[] parametres);

    /** Adds an element; returns the new count. */
    int insertElement(WDObjet element);

    int setElement(WDObjet element, int indice);

    /** The element at a 0-based index, or null. */
    WDObjet getElementAt(long indice);

    WDObjet getElementByName(String nom, boolean creer);

    Object getByName(String nom);

    void setProperty(int idPropriete, WDProperty valeur);

    void reset();

    void removeAll();

    WDEntier4 getOccurrence();

    long getCount();

    Class getDescriptorClass();

    boolean isIndexed();
}
