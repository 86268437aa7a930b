// Stand-in for the maker's runtime: makes a font from its properties.
package fr.pcsoft.wdjava.ui.font;

public final class FontCreator {
    private FontCreator() {
    }

    public static FontInfo createFont(String nom, float taille, int style) {
        return new FontInfo(nom, taille, style);
    }
}
