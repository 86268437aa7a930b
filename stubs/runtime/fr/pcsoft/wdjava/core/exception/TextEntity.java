// Stand-in for the maker's runtime: an error of the runtime with its message and, apart, its details.
package fr.pcsoft.wdjava.core.exception;

public class TextEntity extends RuntimeException {
    private final String detail;

    public TextEntity(String message) {
        this(message, null);
    }

    public TextEntity(String message, String detail) {
        super(message);
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }
}
