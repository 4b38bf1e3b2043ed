/*
 * Stand-in for the transport layer's grayscale check (outside code): grey lists are off, so no
 * device falls in a switch's grayscale.
 */
package com.alipay.mobile.common.transport.utils;

import com.alipay.mobile.common.transport.config.ConfigureItem;

public final class SwitchGrayscaleUtil {
    private SwitchGrayscaleUtil() {
    }

    public static boolean grayscaleUtdid(ConfigureItem item) {
        return false;
    }
}
