/*
 * Stand-in for the white-box cryptography SDK's exception (vendor's closed SDK, not in this
 * source): an exception that carries its error code.
 */
package com.cyvevex.digipass.sdk.utils.wbc;

public class WBCSDKException extends Exception {

    private final int errorCode;

    public WBCSDKException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
