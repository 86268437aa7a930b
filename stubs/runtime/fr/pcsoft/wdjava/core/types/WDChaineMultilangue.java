// Stand-in for the maker's runtime: picks a text among its translations by the project's language.
package fr.pcsoft.wdjava.core.types;

public final class WDChaineMultilangue {
    /** 0-based index of the language in use (0 = French, the project's first language). */
    private static int langue;

    private WDChaineMultilangue() {
    }

    public static void setLangue(int indice) {
        langue = indice;
    }

    public static String getString(String... traductions) {
        return traductions[langue < traductions.length ? langue : 0];
    }
}
