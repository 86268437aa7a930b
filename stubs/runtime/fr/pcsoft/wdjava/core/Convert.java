// Stand-in for the maker's runtime: converts text to numbers.
package fr.pcsoft.wdjava.core;

public final class Convert {
    private Convert() {
    }

    public static int toInt(String texte) {
        return (int) WDObjet.parse(texte);
    }
}
