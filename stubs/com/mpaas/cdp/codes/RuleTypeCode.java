/*
 * Stand-in for the ad-space (CDP) gateway protocol's local rule type code (outside code), a Wire 1.x enum
 * with the values of the SDK's own enum of the same members.
 */
package com.mpaas.cdp.codes;

import com.squareup.wire.ProtoEnum;

public enum RuleTypeCode implements ProtoEnum {
    LBS(0),
    RPC_WITHOUT_CACHE(1),
    PRELOAD(2),
    ;
    private final int value;

    RuleTypeCode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
