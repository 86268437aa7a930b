// Stand-in for the maker's runtime: a control that cannot be reached.
package fr.pcsoft.wdjava.core.exception;

public class ControlAccessException extends RuntimeException {
    public ControlAccessException(String message) {
        super(message);
    }
}
