/* Stand-in for nbnet's Fuse error (outside code): an NBNetException. */
package com.alipay.mobile.common.nbnet.biz.exception;

import com.alipay.mobile.common.nbnet.api.NBNetException;

public class NBNetFuseException extends NBNetException {
    public NBNetFuseException(String message) {
        super(message);
    }

    public NBNetFuseException(String message, Throwable cause) {
        super(message, cause);
    }

    public NBNetFuseException(int errorCode, String message) {
        super(message, errorCode);
    }
}
