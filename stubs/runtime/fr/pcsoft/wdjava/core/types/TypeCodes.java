// Stand-in for the maker's runtime: the codes of the WL types.
package fr.pcsoft.wdjava.core.types;

public final class TypeCodes {
    public static final int ENTIER = 8;

    private TypeCodes() {
    }
}
