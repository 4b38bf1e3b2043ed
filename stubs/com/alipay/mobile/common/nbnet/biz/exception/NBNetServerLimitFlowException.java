/* Stand-in for nbnet's ServerLimitFlow error (outside code): an NBNetException. */
package com.alipay.mobile.common.nbnet.biz.exception;

import com.alipay.mobile.common.nbnet.api.NBNetException;

public class NBNetServerLimitFlowException extends NBNetException {
    public NBNetServerLimitFlowException(String message) {
        super(message);
    }

    public NBNetServerLimitFlowException(String message, Throwable cause) {
        super(message, cause);
    }

    public NBNetServerLimitFlowException(int errorCode, String message) {
        super(message, errorCode);
    }
}
