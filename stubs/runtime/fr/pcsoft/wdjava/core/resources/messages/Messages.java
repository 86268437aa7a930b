// Stand-in for the maker's runtime: the runtime's messages and labels.
package fr.pcsoft.wdjava.core.resources.messages;

public final class Messages {
    private Messages() {
    }

    public static String formatMessage(String message, String... args) {
        return MessageFormatter.format(message, args);
    }

    public static String getText(String message, String... args) {
        return MessageFormatter.format(message, args);
    }

    public static String getLabel(String label) {
        return MessageFormatter.format(label);
    }
}
