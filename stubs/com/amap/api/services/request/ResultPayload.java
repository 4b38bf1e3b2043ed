/*
 * Stand-in for the AMap SDKs' message payload of a config answer: whether reporting is on and
 * whether the answer is usable.
 */
package com.amap.api.services.request;

public class ResultPayload {
    private final boolean reported;
    private final boolean usable;

    public ResultPayload(boolean reported, boolean usable) {
        this.reported = reported;
        this.usable = usable;
    }

    public boolean isEnabled() {
        return reported;
    }

    public boolean isUsable() {
        return usable;
    }
}
