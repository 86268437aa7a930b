// Stand-in for the maker's runtime: an element of another type than the one expected.
package fr.pcsoft.wdjava.core.exception;

public class TypeMismatchException extends RuntimeException {
    public TypeMismatchException(String message) {
        super(message);
    }

    /** The message of the WL error of that number. */
    public String formatMessage(int code) {
        return "Erreur " + code + " : " + getMessage();
    }

    public String buildMessage(int code) {
        return formatMessage(code);
    }
}
