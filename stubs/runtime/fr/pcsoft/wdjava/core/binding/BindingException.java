// Stand-in for the maker's runtime: a binding that cannot be made.
package fr.pcsoft.wdjava.core.binding;

public class BindingException extends RuntimeException {
    public BindingException(String message) {
        super(message);
    }
}
