// Stand-in for the maker's runtime: a WL procedure called back by the runtime failed.
package fr.pcsoft.wdjava.core.exception;

public class CallbackException extends AppException {
    public CallbackException(String message) {
        super(message);
    }
}
