/* Stand-in for nbnet's assertion error (outside code): an unchecked error that AssertUtil throws when a condition fails. */
package com.alipay.mobile.common.nbnet.biz.exception;

public class NBNetAssertionException extends RuntimeException {
    public NBNetAssertionException() {
        super();
    }

    public NBNetAssertionException(String message) {
        super(message);
    }
}
