// Stand-in for the maker's runtime: finds the control that a value designates.
package fr.pcsoft.wdjava.ui.utils;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.exception.ControlAccessException;
import fr.pcsoft.wdjava.core.exception.TypeMismatchException;

public final class ChampUtils {
    private ChampUtils() {
    }

    public static <T> T getChamp(WDObjet reference, Class<T> type) {
        Object champ = ElementResolver.trouver(reference);
        if (champ == null) {
            throw new ControlAccessException(reference.getString() + " ne désigne aucun champ");
        }
        if (!type.isInstance(champ)) {
            throw new TypeMismatchException(reference.getString() + " n'est pas un " + type.getSimpleName());
        }
        return type.cast(champ);
    }
}
