/*
 * Stand-in for the location adapter's unchecked error of a reverse-geocode request (bad point,
 * missing location, failed RPC): a message.
 */
package com.alipay.mobilelbs.biz.mpaas;

public class MPLocationException extends RuntimeException {
    public MPLocationException(String message) {
        super(message);
    }
}
