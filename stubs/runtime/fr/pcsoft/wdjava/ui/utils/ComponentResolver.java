// Stand-in for the maker's runtime: finds the component (control, attribute) that a value designates.
package fr.pcsoft.wdjava.ui.utils;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.exceptions.ConversionException;
import fr.pcsoft.wdjava.core.exceptions.IndirectionException;

public final class ComponentResolver {
    private ComponentResolver() {
    }

    public static Object resolve(WDObjet reference, Class<?> type) {
        Object element = ElementResolver.trouver(reference);
        if (element == null) {
            throw new IndirectionException(reference.getString() + " ne désigne aucun élément");
        }
        if (!type.isInstance(element)) {
            throw new ConversionException(reference.getString() + " n'est pas un " + type.getSimpleName());
        }
        return element;
    }
}
