// Stand-in for the maker's runtime: the style of an object, its properties by code (1 frame, 2 colour, 3 background, 4 font, 5 frame shown).
package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.ui.color.WDColor;

public interface StyleProvider {
    /** The default colour: read as the theme's colour. */
    WDColor DEFAULT_COLOR = new WDColor(0);

    /** bThisStyleOnly: the value this style gives, inherited ones filled in. */
    Object getStyleValue(int propriete, boolean bThisStyleOnly);

    void setValue(int propriete, Object valeur);
}
