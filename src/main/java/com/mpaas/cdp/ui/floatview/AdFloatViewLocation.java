/*
 * Maps a space's location string to the float button's starting top and left margins in pixels.
 * The top margin is one sixth, one half or five sixths of the screen height for top, middle or
 * bottom positions. The left margin puts the button flush with the right edge for right-hand
 * positions and at zero for left-hand ones.
 */
package com.mpaas.cdp.ui.floatview;

import com.mpaas.cdp.CdpAdPosition;

public class AdFloatViewLocation {

    public static int locationTop(int screenHeight, String location) {
        if (CdpAdPosition.isBUOY(location)) {
            CdpAdPosition position = CdpAdPosition.location(location);
            if (position == CdpAdPosition.FIRSTSCREENTOPRIGHT || position == CdpAdPosition.FIRSTSCREENTOPLEFT) {
                return (int) (screenHeight * 1 / 6d);
            } else if (position == CdpAdPosition.FIRSTSCREENMIDDLERIGHT || position == CdpAdPosition.FIRSTSCREENMIDDLELEFT) {

                return (int) (screenHeight * 1 / 2d);
            } else if (position == CdpAdPosition.FIRSTSCREENBOTTOMRIGHT || position == CdpAdPosition.FIRSTSCREENBOTTOMLEFT) {
                return (int) (screenHeight * 5 / 6d);
            }
        }

        // Non-buoy locations and unmatched buoy positions start at five sixths of the height, for
        // example 1600 on a 1920-pixel screen.
        return (int) (screenHeight * 5 / 6d);
    }

    public static int locationLeft(int screenWidth, int floatSize, String location) {
        if (!CdpAdPosition.isBUOY(location)) {
            // Non-buoy locations go to the right edge, for example 1080 - 144 = 936.
            return screenWidth - floatSize;
        }
        CdpAdPosition position = CdpAdPosition.location(location);
        if (position == CdpAdPosition.FIRSTSCREENTOPRIGHT) {
            return screenWidth - floatSize;
        } else if (position == CdpAdPosition.FIRSTSCREENTOPLEFT) {
            return 0;
        } else if (position == CdpAdPosition.FIRSTSCREENMIDDLERIGHT) {
            return screenWidth - floatSize;
        } else if (position == CdpAdPosition.FIRSTSCREENMIDDLELEFT) {
            return 0;
        } else if (position == CdpAdPosition.FIRSTSCREENBOTTOMRIGHT) {
            return screenWidth - floatSize;
        } else if (position == CdpAdPosition.FIRSTSCREENBOTTOMLEFT) {
            return 0;
        }
        // A buoy location that matches none of the six positions starts at the left edge.
        return 0;
    }
}
