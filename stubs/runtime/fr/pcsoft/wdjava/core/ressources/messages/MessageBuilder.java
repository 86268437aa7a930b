// Stand-in for the maker's runtime: builds a message of the control functions.
package fr.pcsoft.wdjava.core.ressources.messages;

import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;

public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static String build(String message, String... args) {
        return MessageFormatter.format(message, args);
    }
}
