// Stand-in for the maker's runtime: a name that names no element.
package fr.pcsoft.wdjava.core.exceptions;

public class IndirectionException extends RuntimeException {
    public IndirectionException(String message) {
        super(message);
    }
}
