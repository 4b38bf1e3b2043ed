/*
 * Stand-in for the ad-space (CDP) SDK's local rule types of a space; each has the code that the
 * gateway's RuleTypeCode carries.
 */
package com.mpaas.cdp;

public enum CdpLocalRule {
    LBS(0),
    RPC_WITHOUT_CACHE(1),
    PRELOAD(2),
    ;
    private final int value;

    CdpLocalRule(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
