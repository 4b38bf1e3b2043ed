/*
 * Pairs an integer code with a message. Only the message can change after construction, and the
 * private no-argument constructor blocks empty instances.
 */
package com.bea.plugin.netcheck;

public class NetworkDataBean {

    private int code;

    private String message;

    private NetworkDataBean() {
    }

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public NetworkDataBean(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
