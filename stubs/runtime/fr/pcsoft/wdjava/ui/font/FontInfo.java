// Stand-in for the maker's runtime: a font: name, size in points, style bits (2 bold, 4 italic, 8 underline, 16 strike-through).
package fr.pcsoft.wdjava.ui.font;

public class FontInfo {
    public final String name;
    public final float size;
    private final int style;

    public FontInfo(String name, float size, int style) {
        this.name = name;
        this.size = size;
        this.style = style;
    }

    public String getName() {
        return name;
    }

    public float getSize() {
        return size;
    }

    public int getStyle() {
        return style;
    }

    public boolean isBold() {
        return (style & 2) != 0;
    }

    public boolean isItalic() {
        return (style & 4) != 0;
    }

    public boolean isUnderline() {
        return (style & 8) != 0;
    }

    public boolean isStrikeThrough() {
        return (style & 16) != 0;
    }

    /** A dynamic font gives only some properties and takes the others from its parent. */
    public boolean isDynamic() {
        return false;
    }
}
