/* Stand-in for the long link's failure (outside code). */
package com.alipay.mobile.common.amnet.api.exception;

public class AmnetException extends RuntimeException {
    public AmnetException(String message, Throwable cause) {
        super(message, cause);
    }
}
