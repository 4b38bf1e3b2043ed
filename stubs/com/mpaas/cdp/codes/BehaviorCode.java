/*
 * Stand-in for the ad-space (CDP) gateway protocol's space object behaviour code (outside code), a Wire 1.x enum
 * with the values of the SDK's own enum of the same members.
 */
package com.mpaas.cdp.codes;

import com.squareup.wire.ProtoEnum;

public enum BehaviorCode implements ProtoEnum {
    ALWAYS(0),
    CLOSE_AFTER_CLICK(1),
    CLOSE_AFTER_CLOSE(2),
    CLOSE_AFTER_MOMENT(3),
    CLOSE_AFTER_SHUT(4),
    CLOSE_AFTER_TIMES(5),
    CLOSE_EVERYDAY_CLICK(6),
    CLOSE_EVERYDAY_CLOSE(7),
    CLOSE_EVERYDAY_TIMES(8),
    DELIVERY_PER_DAYS(9),
    ;
    private final int value;

    BehaviorCode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
