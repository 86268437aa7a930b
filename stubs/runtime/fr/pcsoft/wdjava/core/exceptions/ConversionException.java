// Stand-in for the maker's runtime: an element of another type than the one expected.
package fr.pcsoft.wdjava.core.exceptions;

public class ConversionException extends RuntimeException {
    public ConversionException(String message) {
        super(message);
    }

    /** The message of the WL error of that number. */
    public String getErrorMessage(int code) {
        return "Erreur " + code + " : " + getMessage();
    }
}
