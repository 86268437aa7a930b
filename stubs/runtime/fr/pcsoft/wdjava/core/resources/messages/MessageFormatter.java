// Stand-in for the maker's runtime: fills the %1, %2… of a message.
package fr.pcsoft.wdjava.core.resources.messages;

public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String message, String... args) {
        String resultat = message == null ? "" : message;
        for (int i = args.length; i >= 1; i--) {
            resultat = resultat.replace("%" + i, String.valueOf(args[i - 1]));
        }
        return resultat;
    }
}
