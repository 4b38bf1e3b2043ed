/*
 * Stand-in for the DSAPP client's exception (vendor's closed SDK, not in this source): an
 * exception that carries the client's error code.
 */
package com.cyvevex.dsapp.client.exceptions;

public class DSAPPException extends Exception {

    private final int errorCode;

    public DSAPPException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
