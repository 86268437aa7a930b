// Stand-in for the maker's runtime: a dynamic font; flags tell which properties it gives (1 name, 2 bold, 4 italic, 8 underline, 16 strike-through, 32 size; 63 all).
package fr.pcsoft.wdjava.ui.font;

public class FontDescriptor extends FontInfo {
    public final int flags;

    public FontDescriptor(String name, float size, int style, int flags) {
        super(name, size, style);
        this.flags = flags;
    }

    @Override
    public boolean isDynamic() {
        return true;
    }
}
