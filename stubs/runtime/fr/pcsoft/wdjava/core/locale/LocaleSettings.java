// Stand-in for the maker's runtime: the separators of the device's language.
package fr.pcsoft.wdjava.core.locale;

import java.text.DecimalFormatSymbols;

public final class LocaleSettings {
    public static final char thousandsSeparator = DecimalFormatSymbols.getInstance().getGroupingSeparator();

    private LocaleSettings() {
    }
}
