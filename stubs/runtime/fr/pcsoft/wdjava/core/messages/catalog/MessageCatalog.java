// Stand-in for the maker's runtime: the catalog of runtime messages.
package fr.pcsoft.wdjava.core.messages.catalog;

import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;

public final class MessageCatalog {
    private MessageCatalog() {
    }

    public static String getMessage(String message, String... args) {
        return MessageFormatter.format(message, args);
    }
}
