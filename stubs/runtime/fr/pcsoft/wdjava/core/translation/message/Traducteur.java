// Stand-in for the maker's runtime: the runtime's messages and labels, %1… filled.
package fr.pcsoft.wdjava.core.translation.message;

import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;

public final class Traducteur {
    private Traducteur() {
    }

    public static String getMessage(String message, String... params) {
        return MessageFormatter.format(message, params);
    }

    public static String getLabel(String libelle, String... params) {
        return MessageFormatter.format(libelle, params);
    }
}
