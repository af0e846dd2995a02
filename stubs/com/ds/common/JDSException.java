// Stands in for the platform's JDSException: the checked error of platform calls, with an error code.
package com.ds.common;

public class JDSException extends Exception {

    // Code reported when the thrower gives none.
    public static final int DEFAULT_ERROR_CODE = -1;

    private final int errorCode;

    public JDSException(String message) {
        this(message, DEFAULT_ERROR_CODE);
    }

    public JDSException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
