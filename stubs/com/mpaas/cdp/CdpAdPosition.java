/*
 * Stand-in for the ad-space (CDP) SDK's positions of a space on its page; code is what the
 * gateway's PositionCode carries.
 */
package com.mpaas.cdp;

public enum CdpAdPosition {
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
    public final int code;

    CdpAdPosition(int code) {
        this.code = code;
    }
}
