/* Stand-in for nbnet's Protocol error (outside code): an NBNetException. */
package com.alipay.mobile.common.nbnet.biz.exception;

import com.alipay.mobile.common.nbnet.api.NBNetException;

public class NBNetProtocolException extends NBNetException {
    public NBNetProtocolException(String message) {
        super(message);
    }

    public NBNetProtocolException(String message, Throwable cause) {
        super(message, cause);
    }

    public NBNetProtocolException(int errorCode, String message) {
        super(message, errorCode);
    }
}
