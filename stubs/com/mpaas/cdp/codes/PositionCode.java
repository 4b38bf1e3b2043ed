/*
 * Stand-in for the ad-space (CDP) gateway protocol's position code (outside code), a Wire 1.x enum
 * with the values of the SDK's own enum of the same members.
 */
package com.mpaas.cdp.codes;

import com.squareup.wire.ProtoEnum;

public enum PositionCode implements ProtoEnum {
    TOP(0),
    BOTTOM(1),
    HEADER(2),
    FOOTER(3),
    FULL(4),
    FLOAT_TOP(5),
    FIRSTSCREENTOPLEFT(6),
    FIRSTSCREENTOPRIGHT(7),
    FIRSTSCREENMIDDLELEFT(8),
    FIRSTSCREENMIDDLERIGHT(9),
    FIRSTSCREENBOTTOMLEFT(10),
    FIRSTSCREENBOTTOMRIGHT(11),
    ;
    private final int value;

    PositionCode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
