// Stand-in for the maker's runtime: an error with a message shown to the user and a code.
package fr.pcsoft.wdjava.core.errors;

import fr.pcsoft.wdjava.core.exception.AppException;

public abstract class TextEntity extends AppException {
    protected TextEntity(String message) {
        super(message);
    }

    public abstract int getErrorCode();
}
