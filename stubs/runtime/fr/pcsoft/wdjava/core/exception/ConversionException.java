// Stand-in for the maker's runtime: a value that cannot stand for what is asked (a control name that names nothing).
package fr.pcsoft.wdjava.core.exception;

public class ConversionException extends RuntimeException {
    public ConversionException(String message) {
        super(message);
    }
}
