/*
 * Stand-in for the scan engine's code types: each names the engine's type number (and subtype)
 * that ResultTypeMapper maps a decode result by.
 */
package com.alipay.ma.common.type;

public enum CodeType {
    PRODUCT(0),
    QR(1),
    TB_ANTI_FAKE(1),
    EXPRESS(2),
    MEDICINE(2),
    DM(1024),
    PDF417(2048),
    ARCODE(65536, 1),
    NARROW(131072),
    HMCODE(262144);

    private final int type;
    private final int subType;

    CodeType(int type) {
        this(type, 0);
    }

    CodeType(int type, int subType) {
        this.type = type;
        this.subType = subType;
    }

    public int getType() {
        return type;
    }

    public int getSubType() {
        return subType;
    }
}
