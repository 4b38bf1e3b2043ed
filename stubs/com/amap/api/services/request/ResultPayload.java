/*
 * Stand-in for the AMap SDKs' message payload of a config answer: whether reporting is on (the
 * answer's usable flag is taken but not kept: nothing reads it).
 */
package com.amap.api.services.request;

public class ResultPayload {
    private final boolean reported;

    public ResultPayload(boolean reported, boolean usable) {
        this.reported = reported;
    }

    public boolean isEnabled() {
        return reported;
    }
}
