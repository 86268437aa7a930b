// Stand-in for the maker's runtime: finds a project element ("FEN_X", "FEN_X.CONTROL", "COLLECTION.procedure") among the registered windows and collections.
package fr.pcsoft.wdjava.elements.lookup;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.errors.ElementException;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ElementLocator {
    private ElementLocator() {
    }

    /** 1 when the path names an element, 0 otherwise; the states of an element do not change the count. */
    public static int count(String chemin, boolean avecEtats) {
        if (chemin == null || chemin.trim().isEmpty()) {
            throw new ElementException("Chemin d'élément vide", 1);
        }
        String[] noms = chemin.trim().split("\\.");
        Object element = WDCallback.getProprietaire(noms[0]);
        if (element == null) {
            return 0;
        }
        for (int i = 1; i < noms.length; i++) {
            Object suivant = null;
            for (Field f : element.getClass().getFields()) {
                if (f.getName().equalsIgnoreCase("mWD_" + noms[i])) {
                    try {
                        suivant = f.get(element);
                    } catch (IllegalAccessException e) {
                        throw new ElementException(e.getMessage(), 2);
                    }
                }
            }
            if (suivant == null && i == noms.length - 1) {
                for (Method m : element.getClass().getMethods()) {
                    if (m.getName().equalsIgnoreCase("fWD_" + noms[i])) {
                        return 1;
                    }
                }
            }
            if (suivant == null) {
                return 0;
            }
            element = suivant;
        }
        return 1;
    }
}
