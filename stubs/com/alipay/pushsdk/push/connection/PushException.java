/*
 * Stand-in for the push SDK's connection error: a message, its cause and an error type code.
 */
package com.alipay.pushsdk.push.connection;

public class PushException extends Exception {

    private String type;

    public PushException(String message, Throwable cause) {
        super(message, cause);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
