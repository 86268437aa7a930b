// Stand-in for the maker's runtime: builds a runtime message from its text and arguments.
package fr.pcsoft.wdjava.core.message.format;

import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;

public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static String getMessage(String message, String... args) {
        return MessageFormatter.format(message, args);
    }
}
