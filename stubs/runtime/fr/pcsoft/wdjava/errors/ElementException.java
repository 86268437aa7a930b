// Stand-in for the maker's runtime: an element path that cannot be looked up, with its error code.
package fr.pcsoft.wdjava.errors;

public class ElementException extends RuntimeException {
    private final int code;

    public ElementException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getErrorCode() {
        return code;
    }
}
