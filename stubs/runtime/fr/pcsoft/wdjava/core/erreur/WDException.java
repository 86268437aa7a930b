// Stand-in for the maker's runtime: a WL error that the generated code may catch.
package fr.pcsoft.wdjava.core.erreur;

public class WDException extends RuntimeException {
    private static final ThreadLocal<String> derniere = new ThreadLocal<>();

    public WDException(String message) {
        super(message);
        derniere.set(message);
    }

    public WDException(String message, Throwable cause) {
        super(message, cause);
        derniere.set(message);
    }

    /** The message of the last error raised on this thread, or "" once reset. */
    public static String getDerniereErreur() {
        String m = derniere.get();
        return m == null ? "" : m;
    }

    public static void reset() {
        derniere.remove();
    }
}
