// Stand-in for the maker's runtime: a permission the application has not been granted.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.exception.AppException;

public class PermissionException extends AppException {
    public PermissionException(String permission) {
        super(permission);
    }
}
