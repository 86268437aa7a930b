// Stand-in for the maker's runtime: a WL value holding elements (arrays, lists of XSD elements).
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.ProcedureReference;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDProperty;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public interface WDCollection {
    /** Event whose procedure compares two elements when the collection is sorted. */
    int EVT_COMPARAISON = 1;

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

    default boolean isValid() {
        return true;
    }

    default int getElementCount() {
        return (int) getCount();
    }

    default void setProcedure(int evenement, ProcedureReference procedure) {
        synchronized (Procedures.PAR_COLLECTION) {
            Procedures.PAR_COLLECTION.computeIfAbsent(this, c -> new HashMap<>()).put(evenement, procedure);
        }
    }

    /** Index (from 1) of the first element after position debut equal to the value, -1 if none. */
    default int indexOf(WDObjet valeur, int debut) {
        if (valeur == null) {
            return -1;
        }
        for (int i = debut; i < getCount(); i++) {
            if (getElementAt(i).opEgal(valeur)) {
                return i + 1;
            }
        }
        return -1;
    }

    default int findElement(WDObjet valeur) {
        return indexOf(valeur, 0);
    }

    /** Mode 1: dichotomic search in a sorted collection; otherwise linear. The first criterion is the value sought. */
    default int search(int mode, WDObjet[] criteres) {
        if (criteres == null || criteres.length == 0) {
            return -1;
        }
        if (mode != 1) {
            return indexOf(criteres[0], 0);
        }
        long bas = 0, haut = getCount() - 1;
        while (bas <= haut) {
            long milieu = (bas + haut) >>> 1;
            int c = getElementAt(milieu).compareTo(criteres[0]);
            if (c == 0) {
                return (int) milieu + 1;
            } else if (c < 0) {
                bas = milieu + 1;
            } else {
                haut = milieu - 1;
            }
        }
        return -1;
    }

    /** Sorts in ascending order, or with the comparison procedure set for EVT_COMPARAISON. */
    default void sortElements() {
        ProcedureReference proc;
        synchronized (Procedures.PAR_COLLECTION) {
            Map<Integer, ProcedureReference> m = Procedures.PAR_COLLECTION.get(this);
            proc = m == null ? null : m.get(EVT_COMPARAISON);
        }
        List<WDObjet> liste = new ArrayList<>();
        for (long i = 0; i < getCount(); i++) {
            liste.add(getElementAt(i));
        }
        WDCallback comparaison = proc == null ? null : WDCallback.create(proc, 0);
        liste.sort(comparaison == null ? WDObjet::compareTo : (a, b) -> comparaison.execute(a, b).getInt());
        removeAll();
        for (WDObjet e : liste) {
            insertElement(e);
        }
    }

    final class Procedures {
        static final Map<WDCollection, Map<Integer, ProcedureReference>> PAR_COLLECTION = new WeakHashMap<>();

        private Procedures() {
        }
    }
}
