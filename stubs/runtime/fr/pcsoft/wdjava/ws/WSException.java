// Stand-in for the maker's runtime: an error of the web-service layer.
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.exception.TextEntity;

public final class WSException extends TextEntity {
    public WSException(String message) {
        super(message);
    }

    public WSException(String message, String detail) {
        super(message, detail);
    }
}
