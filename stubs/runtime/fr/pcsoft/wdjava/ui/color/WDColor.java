// Stand-in for the maker's runtime: a colour (Android ARGB).
package fr.pcsoft.wdjava.ui.color;

import fr.pcsoft.wdjava.core.application.ApplicationManager;

public class WDColor {
    public final int value;

    public WDColor(int value) {
        this.value = value;
    }

    /** The theme's colour for text. */
    public static WDColor getDefaultColor() {
        return new WDColor(ApplicationManager.getInstance().context.getColor(android.R.color.primary_text_light));
    }
}
