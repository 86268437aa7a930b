// Stand-in for the maker's runtime: the size in bytes of the simple WL types (by type code).
package fr.pcsoft.wdjava.core.utils;

import fr.pcsoft.wdjava.core.types.TypeCodes;

public final class TypeSizes {
    private TypeSizes() {
    }

    public static int getSize(int type) {
        switch (type) {
            case 1:
                return 1;
            case TypeCodes.ENTIER:
                return 4;
            case 12:
                return 8;
            default:
                return 0;
        }
    }
}
