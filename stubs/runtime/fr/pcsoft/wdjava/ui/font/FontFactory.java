// Stand-in for the maker's runtime: the application's font, parent of the dynamic fonts.
package fr.pcsoft.wdjava.ui.font;

public final class FontFactory {
    /** Android's default family at its body text size. */
    private static final FontInfo defaut = new FontInfo("sans-serif", 14, 0);

    private FontFactory() {
    }

    public static FontInfo getDefaultFont() {
        return defaut;
    }
}
