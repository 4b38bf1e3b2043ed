/* Stand-in for nbnet's Cancel error (outside code): an NBNetException. */
package com.alipay.mobile.common.nbnet.biz.exception;

import com.alipay.mobile.common.nbnet.api.NBNetException;

public class NBNetCancelException extends NBNetException {
    public NBNetCancelException(String message) {
        super(message);
    }

    public NBNetCancelException(String message, Throwable cause) {
        super(message, cause);
    }

    public NBNetCancelException(int errorCode, String message) {
        super(message, errorCode);
    }
}
