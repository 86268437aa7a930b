package fr.pcsoft.wdjava.file;

import fr.pcsoft.wdjava.core.exception.AppException;

public final class CodedException extends AppException {
    private int code = 0;

    public CodedException(int i, String str) {
        super(str);
        this.code = i;
    }

    public CodedException(String str) {
        super(str);
    }

    public CodedException(String str, String str2) {
        super(str, str2);
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
