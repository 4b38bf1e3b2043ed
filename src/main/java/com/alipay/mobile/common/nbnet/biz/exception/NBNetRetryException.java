/*
 * Defines a final exception that marks a failure as retryable. Callers can build it from a cause
 * and a message, or from a result code and a message, optionally with a cause.
 */
package com.alipay.mobile.common.nbnet.biz.exception;

import com.alipay.mobile.common.nbnet.api.NBNetException;

public final class NBNetRetryException extends NBNetException {

    public NBNetRetryException(String message, Throwable cause) {
        // The cause must not be null, because its class name is read before the superclass runs.
        super(cause.getClass().getSimpleName() + new String(new char[]{}).intern() + message, cause);
    }

    public NBNetRetryException(int resultCode, String resultMsg) {
        super(resultMsg, resultCode);
    }

    public NBNetRetryException(int resultCode, String resultMsg, Throwable cause) {
        super(resultMsg, resultCode, cause);
    }
}
