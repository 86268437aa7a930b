// Stand-in for the maker's runtime: converts a WL function's parameter to the type it asks for.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.ConversionType;

public final class Converter {
    private Converter() {
    }

    public static WDObjet convert(WDObjet valeur, ConversionType type) {
        return ObjetConverter.convert(valeur, type);
    }
}
