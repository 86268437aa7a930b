// Stand-in for the maker's runtime: an error of the runtime, with a code and details.
package fr.pcsoft.wdjava.core.exception;

public class AppException extends RuntimeException {
    private final String details;

    public AppException(String message) {
        this(message, "");
    }

    public AppException(String message, String details) {
        super(message);
        this.details = details;
    }

    public int getCode() {
        return 0;
    }

    public String getDetails() {
        return details;
    }
}
