/* Stand-in for nbnet's Assertion error (outside code, part L): an NBNetException. */
package com.alipay.mobile.common.nbnet.biz.exception;

import com.alipay.mobile.common.nbnet.api.NBNetException;

public class NBNetAssertionException extends NBNetException {
    public NBNetAssertionException(String message) {
        super(message);
    }

    public NBNetAssertionException(String message, Throwable cause) {
        super(message, cause);
    }

    public NBNetAssertionException(int errorCode, String message) {
        super(message, errorCode);
    }
}
