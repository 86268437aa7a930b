// Stand-in for the maker's runtime: finds the window element that a value designates (the element itself, or its name).
package fr.pcsoft.wdjava.ui.utils;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.exception.ConversionException;
import fr.pcsoft.wdjava.core.exception.TypeMismatchException;
import fr.pcsoft.wdjava.ui.UIElement;

public final class ElementResolver {
    private ElementResolver() {
    }

    /** The element, or the element named by the value's text; null when it names none. */
    static Object trouver(WDObjet reference) {
        if (reference instanceof UIElement) {
            return reference;
        }
        WDObjet valeur = reference.getValeur();
        return valeur instanceof UIElement ? valeur : WDIndirection.chercher(valeur.getString(), 4);
    }

    public static <T> T resolve(WDObjet reference, Class<T> type) {
        Object element = trouver(reference);
        if (element == null) {
            throw new ConversionException(reference.getString() + " ne désigne aucun élément");
        }
        if (!type.isInstance(element)) {
            throw new TypeMismatchException(((UIElement) element).getName() + " n'est pas un " + type.getSimpleName());
        }
        return type.cast(element);
    }
}
