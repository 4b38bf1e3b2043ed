/*
 * Caches the system status bar height in pixels and reports whether the platform is API 21 or
 * newer.
 */
package com.mpaas.cdp.util;

import android.content.Context;
import android.os.Build;

import strings.NativeBridge;

public class StatusBarUtil {

    private static int cachedStatusBarFlag;
    private static int cachedStatusBarHeight;
    private static int cachedStatusBarMode;

    static {
        NativeBridge.initClass(StatusBarUtil.class, 1766);
    }

    public static int getStatusBarHeight(Context context) {
        // 0 means not cached, so a lookup that yields 0 is repeated on every call; an identifier
        // of 0 makes getDimensionPixelSize throw Resources.NotFoundException.
        if (cachedStatusBarHeight == 0) {
            int resourceId = context.getResources().getIdentifier(NativeBridge.decode(22136),
                    NativeBridge.decode(22137), NativeBridge.decode(22138));
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return cachedStatusBarHeight;
    }

    public static boolean isSupport() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return true;
        } else {
            return false;
        }
    }
}
