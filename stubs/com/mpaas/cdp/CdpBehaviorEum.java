/*
 * Stand-in for the ad-space (CDP) SDK's display behaviours of a space object (how often and until
 * when it shows); each has the code that the gateway's BehaviorCode carries.
 */
package com.mpaas.cdp;

public enum CdpBehaviorEum {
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

    CdpBehaviorEum(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
