/* Stand-in for the nbnet API's transfer error (outside code): an IOException with an error code. */
package com.alipay.mobile.common.nbnet.api;

import java.io.IOException;

public class NBNetException extends IOException {
    private int errorCode;

    public NBNetException(String message) {
        super(message);
    }

    public NBNetException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public NBNetException(String message, Throwable cause) {
        super(message, cause);
    }

    public NBNetException(String message, int errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
