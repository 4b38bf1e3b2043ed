/*
 * Stand-in for the mobile-foundation client's failed server response (vendor's closed SDK core,
 * not in this source): carries the server's error message.
 */
package com.ralsalor.wlclient.api;

public class WLFailResponse extends WLResponse {

    /** The server's error message. */
    public final String j;

    public WLFailResponse(String errorMessage) {
        this.j = errorMessage;
    }

    /** The server's error message. */
    public String k() {
        return j;
    }
}
