/*
 * Application exception carrying an integer code that getCode reports; only the two-argument
 * constructor sets a code.
 */
package fr.pcsoft.wdjava.file;

import fr.pcsoft.wdjava.core.exception.AppException;

public final class CodedException extends AppException {
    /**
     * Stays 0 for the constructors that take no code.
     */
    private int code = 0;

    public CodedException(int code, String message) {
        super(message);
        this.code = code;
    }

    public CodedException(String message) {
        super(message);
    }

    public CodedException(String message, String details) {
        super(message, details);
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
