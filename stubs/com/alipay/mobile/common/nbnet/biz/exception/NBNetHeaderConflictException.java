/* Stand-in for nbnet's HeaderConflict error (outside code): an NBNetException. */
package com.alipay.mobile.common.nbnet.biz.exception;

import com.alipay.mobile.common.nbnet.api.NBNetException;

public class NBNetHeaderConflictException extends NBNetException {
    public NBNetHeaderConflictException(String message) {
        super(message);
    }

    public NBNetHeaderConflictException(String message, Throwable cause) {
        super(message, cause);
    }

    public NBNetHeaderConflictException(int errorCode, String message) {
        super(message, errorCode);
    }
}
