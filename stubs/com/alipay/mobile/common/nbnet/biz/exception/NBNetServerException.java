/* Stand-in for nbnet's Server error (outside code): an NBNetException. */
package com.alipay.mobile.common.nbnet.biz.exception;

import com.alipay.mobile.common.nbnet.api.NBNetException;

public class NBNetServerException extends NBNetException {
    public NBNetServerException(String message) {
        super(message);
    }

    public NBNetServerException(String message, Throwable cause) {
        super(message, cause);
    }

    public NBNetServerException(int errorCode, String message) {
        super(message, errorCode);
    }
}
