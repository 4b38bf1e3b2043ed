/*
 * Stand-in for the ad-space (CDP) gateway protocol's display style code (outside code), a Wire 1.x enum
 * with the values of the SDK's own enum of the same members.
 */
package com.mpaas.cdp.codes;

import com.squareup.wire.ProtoEnum;

public enum MultiStyleCode implements ProtoEnum {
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

    MultiStyleCode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
