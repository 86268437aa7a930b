// Stand-in for the maker's runtime: converts WL values for the runtime's functions.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.DurationUnit;
import fr.pcsoft.wdjava.core.types.DurationUnits;
import fr.pcsoft.wdjava.core.types.TypeKinds;
import fr.pcsoft.wdjava.core.types.WDDuree;

public final class ValueConverter {
    private ValueConverter() {
    }

    /** A WL duration converted to the unit; a number is taken as already in the unit. */
    private static long toDuration(WDObjet valeur, long msParUnite) {
        WDObjet v = valeur.getValeur();
        return v instanceof WDDuree ? (long) v.getDouble() / msParUnite : (long) v.getDouble();
    }

    public static long toDuration(WDObjet valeur, DurationUnit unite) {
        return toDuration(valeur, unite.millisecondes);
    }

    public static int toDuration(WDObjet valeur, DurationUnits unite) {
        return (int) toDuration(valeur, unite.millisecondes);
    }

    public static int convert(WDObjet valeur, TypeKinds type) {
        return valeur.getValeur().getInt();
    }
}
