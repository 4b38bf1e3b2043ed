/* Stand-in for nbnet's Verify error (outside code): an NBNetException. */
package com.alipay.mobile.common.nbnet.biz.exception;

import com.alipay.mobile.common.nbnet.api.NBNetException;

public class NBNetVerifyException extends NBNetException {
    public NBNetVerifyException(String message) {
        super(message);
    }

    public NBNetVerifyException(String message, Throwable cause) {
        super(message, cause);
    }

    public NBNetVerifyException(int errorCode, String message) {
        super(message, errorCode);
    }
}
