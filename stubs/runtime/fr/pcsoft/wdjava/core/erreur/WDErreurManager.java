// Stand-in for the maker's runtime: raises the WL errors of the runtime's functions.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;

public final class WDErreurManager {
    private WDErreurManager() {
    }

    public static void showError(Throwable erreur) {
        throw new WDException(erreur.getMessage(), erreur);
    }

    public static void raise(String message) {
        throw new WDException(message);
    }

    /** The first string is the message, the others fill its %1, %2… */
    public static void raise(String[] message) {
        raiseWithArgs(message.length == 0 ? "" : message[0],
                java.util.Arrays.copyOfRange(message, Math.min(1, message.length), message.length));
    }

    public static void raiseWithArgs(String message, String[] args) {
        throw new WDException(MessageFormatter.format(message, args));
    }

    public static void raiseError(String message) {
        raise(message);
    }
}
