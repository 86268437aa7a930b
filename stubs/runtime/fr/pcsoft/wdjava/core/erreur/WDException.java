// Stand-in for the maker's runtime: a WL error that the generated code may catch.
package fr.pcsoft.wdjava.core.erreur;

public class WDException extends RuntimeException {
    private static final ThreadLocal<WDException> derniereException = new ThreadLocal<>();

    public WDException(String message) {
        super(message);
        derniereException.set(this);
    }

    public WDException(String message, Throwable cause) {
        super(message, cause);
        derniereException.set(this);
    }

    public static void reset() {
        derniereException.remove();
    }

    /** The last error raised on this thread (ExceptionInfo), or null. */
    public static WDException getLastException() {
        return derniereException.get();
    }

    /** The WL error code; these errors carry none. */
    public int getCode() {
        return 0;
    }

    /** Where the error arose: the first frame outside the runtime. */
    private StackTraceElement origine() {
        StackTraceElement[] pile = getStackTrace();
        for (StackTraceElement e : pile) {
            if (!e.getClassName().startsWith("fr.pcsoft.wdjava.")) {
                return e;
            }
        }
        return pile.length > 0 ? pile[0] : new StackTraceElement("", "", "", 0);
    }

    public String getFileName() {
        return String.valueOf(origine().getFileName());
    }

    public String getClassName() {
        return origine().getClassName();
    }

    public String getMethodName() {
        return origine().getMethodName();
    }

    public int getLine() {
        return origine().getLineNumber();
    }
}
