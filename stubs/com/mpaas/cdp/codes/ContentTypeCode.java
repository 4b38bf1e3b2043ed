/*
 * Stand-in for the ad-space (CDP) gateway protocol's content type code (outside code), a Wire 1.x enum
 * with the values of the SDK's own enum of the same members.
 */
package com.mpaas.cdp.codes;

import com.squareup.wire.ProtoEnum;

public enum ContentTypeCode implements ProtoEnum {
    ALL(0),
    TEXT(1),
    PIC(2),
    HTML(3),
    URL(4),
    TEMPLATE(5),
    PIC_TEXT(7),
    LOTTIE(9),
    DIALOG(10),
    VIDEO(11),
    BADGE(12),
    GIF(13),
    ACTIVITY_INFORMATION(14),
    ;
    private final int value;

    ContentTypeCode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
