/*
 * Stand-in for the ad-space (CDP) SDK's display styles of a space; each has the code that the
 * gateway's MultiStyleCode carries.
 */
package com.mpaas.cdp;

public enum CdpMultiStyleEum {
    ANNOUNCEMENT(0),
    BANNER(1),
    BUOY(2),
    FEED(3),
    LAUNCHER(4),
    LIST(5),
    NOTIFY(6),
    ROTATION(7),
    ;
    private final int value;

    CdpMultiStyleEum(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
