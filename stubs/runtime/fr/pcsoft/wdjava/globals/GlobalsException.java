// Stand-in for the maker's runtime: the project's globals cannot be initialised.
package fr.pcsoft.wdjava.globals;

public class GlobalsException extends RuntimeException {
    public GlobalsException(String message) {
        super(message);
    }
}
