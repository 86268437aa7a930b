// Stand-in for the maker's runtime: raises the WL errors of the runtime's functions.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.context.WDContexte;

public final class WDErreurManager {
    private static final ThreadLocal<String> derniereNonFatale = new ThreadLocal<>();

    private WDErreurManager() {
    }

    /** Raises one WL error whose message is the non-empty lines given. */
    public static void raiseErrorLines(String[] lignes) {
        StringBuilder sb = new StringBuilder();
        for (String l : lignes) {
            if (l != null && !l.isEmpty()) {
                sb.append(sb.length() == 0 ? "" : "\n").append(l);
            }
        }
        throw new WDException(sb.toString());
    }

    public static void raiseError(String message) {
        raiseErrorLines(new String[]{message});
    }

    public static void raiseError(String[] lignes) {
        raiseErrorLines(lignes);
    }

    public static void raise(String message) {
        raiseError(message);
    }

    public static void raise(String[] lignes) {
        raiseErrorLines(lignes);
    }

    public static void raiseWithArgs(String message, String[] args) {
        raiseError(fr.pcsoft.wdjava.core.resources.messages.MessageFormatter.format(message, args));
    }

    public static void reportError(String[] lignes) {
        raiseErrorLines(lignes);
    }

    public static void report(String[] lignes) {
        raiseErrorLines(lignes);
    }

    public static void report(String message) {
        raiseError(message);
    }

    public static void signalError(String message) {
        raiseError(message);
    }

    public static void signalErrors(String[] lignes) {
        raiseErrorLines(lignes);
    }

    public static void showError(String message) {
        raiseError(message);
    }

    public static void showError(Throwable e) {
        raiseError(e.getMessage());
    }

    /** A WL function failed in its context: a non-fatal error, which the calling code may catch. */
    private static void nonFatale(String message, String details) {
        String m = details == null || details.isEmpty() ? message : message + "\n" + details;
        derniereNonFatale.set(m);
        throw new WDErreurNonFatale(m);
    }

    public static void showError(WDContexte contexte, String message, int code) {
        nonFatale(message, null);
    }

    public static void raiseContextError(WDContexte contexte, String message, int code) {
        nonFatale(message, null);
    }

    public static void handleError(WDContexte contexte, String message, String details) {
        nonFatale(message, details);
    }

    public static void reportContextError(WDContexte contexte, String message, String details) {
        nonFatale(message, details);
    }

    public static void signalContextError(WDContexte contexte, String message, String details) {
        nonFatale(message, details);
    }

    public static void handleException(WDContexte contexte, Exception e) {
        nonFatale(e.getMessage(), null);
    }

    public static void raiseValueError(WDContexte contexte, Exception e) {
        nonFatale(e.getMessage(), null);
    }

    public static void raiseGlobalsError(WDContexte contexte, Exception e) {
        nonFatale(e.getMessage(), null);
    }

    /** ErreurInfo: the message of the last non-fatal error raised on this thread, "" when none. */
    public static String getErrorMessage(WDContexte contexte, int info) {
        String m = derniereNonFatale.get();
        return m == null ? "" : m;
    }
}
