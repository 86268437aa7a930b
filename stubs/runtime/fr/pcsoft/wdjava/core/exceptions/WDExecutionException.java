// Stand-in for the maker's runtime: a WL function that failed while running, with details.
package fr.pcsoft.wdjava.core.exceptions;

public class WDExecutionException extends RuntimeException {
    private final String details;

    public WDExecutionException(String message, String details) {
        super(message);
        this.details = details;
    }

    public String getDetails() {
        return details;
    }
}
