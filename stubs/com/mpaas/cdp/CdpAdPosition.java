/*
 * Stand-in for the ad-space (CDP) SDK's positions of a space on its page; code is what the
 * gateway's PositionCode carries. The FIRSTSCREEN* positions are a float button's (buoy's)
 * places on the first screen.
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

    /** The position of this name (trimmed, any case), or null. */
    public static CdpAdPosition location(String location) {
        if (location == null) {
            return null;
        }
        for (CdpAdPosition position : values()) {
            if (position.name().equalsIgnoreCase(location.trim())) {
                return position;
            }
        }
        return null;
    }

    /** Whether the location is one of a float button's places. */
    public static boolean isBUOY(String location) {
        CdpAdPosition position = location(location);
        return position != null && position.name().startsWith("FIRSTSCREEN");
    }
}
