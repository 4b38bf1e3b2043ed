/*
 * Offers two static helpers: a platform-level check for immersive display support and a lookup of
 * the status bar height in pixels. checkSupport records whether the device runs API level 21 or
 * later in a static flag that isSupported later returns, so isSupported reports false until
 * checkSupport has run. getStatusBarHeight looks up a dimension resource by name, type and package
 * strings built at runtime and reads its pixel size. It falls back to a fixed 30 dp whenever the
 * value is missing or under 3 px, and logs whichever value it uses.
 */
package com.alipay.mobile.scansdk.util;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import com.alipay.mobile.bqcscanservice.Logger;

public class ImmersionUtils {
    public static final String TAG = "ImmersionUtils";
    /**
     * Written only by checkSupport and false by default.
     */
    private static boolean supported;
    public static final String SUPPORT_IMMERSION_KEY = "scan_support_immersion";

    public static boolean isSupported() {
        return supported;
    }

    /**
     * Recomputes and overwrites the cached flag on every call. LOLLIPOP is API level 21, so API 21
     * and later count as supported.
     */
    public static boolean checkSupport() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            supported = false;
        } else {
            supported = true;
        }

        return supported;
    }

    /**
     * The result is in pixels, taken either from the looked-up resource or from the 30 dp
     * fallback.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        char[] nameChars = new char[17];
        nameChars[12] = (char) (0xffff9b0f ^ 0xffff9b6a);
        nameChars[9] = (char) (nameChars[12] ^ 0x17);
        nameChars[8] = (char) (nameChars[9] ^ 0x13);
        nameChars[5] = (char) (nameChars[8] ^ 0x12);
        nameChars[10] = (char) (nameChars[5] ^ 0x2c);
        nameChars[0] = (char) (nameChars[12] ^ 0x16);
        nameChars[15] = (char) (nameChars[5] ^ 0x1b);
        nameChars[13] = (char) (nameChars[12] ^ 0xc);
        nameChars[11] = (char) (nameChars[12] ^ 0xd);
        nameChars[4] = (char) (nameChars[10] ^ 0x2a);
        nameChars[7] = (char) (nameChars[4] ^ 0x17);
        nameChars[3] = (char) (nameChars[9] ^ 6);
        nameChars[16] = (char) (nameChars[4] ^ 1);
        nameChars[2] = (char) (nameChars[9] ^ 0x13);
        nameChars[6] = (char) (nameChars[15] ^ 0x37);
        nameChars[1] = (char) (nameChars[3] ^ 0);
        nameChars[14] = (char) (nameChars[12] ^ 2);
        // The resource name, type and package are each assembled from char arrays at runtime and
        // then passed together to getIdentifier.
        String name = new String(nameChars).intern();
        char[] typeChars = new char[5];
        typeChars[1] = (char) (0xffffa70f ^ 0xffffa766);
        typeChars[0] = (char) (typeChars[1] ^ 0xd);
        typeChars[4] = (char) (typeChars[0] ^ 0xa);
        typeChars[2] = (char) (typeChars[0] ^ 9);
        typeChars[3] = (char) (typeChars[2] ^ 8);
        String defType = new String(typeChars).intern();
        char[] packageChars = new char[7];
        packageChars[6] = (char) (0xd19 ^ 0xd7d);
        packageChars[3] = (char) (packageChars[6] ^ 0x16);
        packageChars[0] = (char) (packageChars[6] ^ 5);
        packageChars[1] = (char) (packageChars[3] ^ 0x1c);
        packageChars[5] = (char) (packageChars[6] ^ 0xd);
        packageChars[4] = (char) (packageChars[0] ^ 0xe);
        packageChars[2] = (char) (packageChars[3] ^ 0x16);
        // getIdentifier returns 0 when no resource matches. That leaves the height at 0 and forces
        // the fallback below.
        int resourceId = resources.getIdentifier(name, defType, new String(packageChars).intern());
        char[] logTagChars = new char[14];
        logTagChars[13] = (char) (0xffffeb6f ^ 0xffffeb1c);
        logTagChars[0] = (char) (logTagChars[13] ^ 0x3a);
        logTagChars[6] = (char) (logTagChars[0] ^ 0x20);
        logTagChars[10] = (char) (logTagChars[6] ^ 0x1d);
        logTagChars[9] = (char) (logTagChars[6] ^ 0x3c);
        logTagChars[1] = (char) (logTagChars[10] ^ 0x19);
        logTagChars[12] = (char) (logTagChars[6] ^ 5);
        logTagChars[7] = (char) (logTagChars[6] ^ 6);
        logTagChars[5] = (char) (logTagChars[7] ^ 0x1c);
        logTagChars[2] = (char) (logTagChars[1] ^ 0);
        logTagChars[11] = (char) (logTagChars[1] ^ 4);
        logTagChars[4] = (char) (logTagChars[5] ^ 1);
        logTagChars[8] = (char) (logTagChars[10] ^ 0x1a);
        logTagChars[3] = (char) (logTagChars[5] ^ 0x16);
        // A single tag serves both log calls below, so the found and fallback paths log under the
        // same tag.
        String logTag = new String(logTagChars).intern();
        int statusBarHeight = 0;
        // Only positive ids are valid resource identifiers, so a 0 result skips the dimension read
        // entirely.
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            char[] foundChars = new char[20];
            foundChars[9] = (char) (0x4550 ^ 0x4512);
            foundChars[6] = (char) (foundChars[9] ^ 0x36);
            foundChars[18] = (char) (foundChars[9] ^ 0x73);
            foundChars[11] = (char) (foundChars[9] ^ 0x30);
            foundChars[19] = (char) (foundChars[6] ^ 0x54);
            foundChars[4] = (char) (foundChars[11] ^ 6);
            foundChars[2] = (char) (foundChars[4] ^ 0);
            foundChars[16] = (char) (foundChars[11] ^ 0x1a);
            foundChars[10] = (char) (foundChars[6] ^ 0x15);
            foundChars[17] = (char) (foundChars[11] ^ 6);
            foundChars[13] = (char) (foundChars[2] ^ 0x11);
            foundChars[8] = (char) (foundChars[6] ^ 7);
            foundChars[14] = (char) (foundChars[13] ^ 0xc);
            foundChars[1] = (char) (foundChars[17] ^ 0x11);
            foundChars[3] = (char) (foundChars[11] ^ 0x21);
            foundChars[0] = (char) (foundChars[4] ^ 0x13);
            foundChars[15] = (char) (foundChars[8] ^ 0x14);
            foundChars[12] = (char) (foundChars[16] ^ 0x20);
            foundChars[5] = (char) (foundChars[4] ^ 0x15);
            foundChars[7] = (char) (foundChars[3] ^ 0x26);
            // Logs the height read from the resource together with a fixed message. This runs even
            // when the value is about to be replaced by the fallback.
            Logger.d(logTag, new String(foundChars).intern(), statusBarHeight);
        }
        // Covers both a missing resource (height 0) and a resource that resolves to 1 or 2 px.
        // Either way, DpUtils converts 30 dp to pixels for the current context, and a height of 3
        // px or more is kept as read.
        if (statusBarHeight < 3) {
            statusBarHeight = DpUtils.dpToPx(context, 30);
            char[] fallbackChars = new char[20];
            fallbackChars[18] = (char) (0xffffa483 ^ 0xffffa4b1);
            fallbackChars[8] = (char) (fallbackChars[18] ^ 0x41);
            fallbackChars[16] = (char) (fallbackChars[8] ^ 0x1b);
            fallbackChars[6] = (char) (fallbackChars[18] ^ 0x46);
            fallbackChars[19] = (char) (fallbackChars[6] ^ 0x54);
            fallbackChars[13] = (char) (fallbackChars[6] ^ 0x11);
            fallbackChars[17] = (char) (fallbackChars[6] ^ 0);
            fallbackChars[7] = (char) (fallbackChars[17] ^ 1);
            fallbackChars[2] = (char) (fallbackChars[17] ^ 0);
            fallbackChars[4] = (char) (fallbackChars[2] ^ 0);
            fallbackChars[5] = (char) (fallbackChars[18] ^ 0x53);
            fallbackChars[12] = (char) (fallbackChars[7] ^ 0x3d);
            fallbackChars[10] = (char) (fallbackChars[2] ^ 0x15);
            fallbackChars[0] = (char) (fallbackChars[13] ^ 2);
            fallbackChars[11] = (char) (fallbackChars[2] ^ 6);
            fallbackChars[3] = (char) (fallbackChars[6] ^ 0x27);
            fallbackChars[15] = (char) (fallbackChars[7] ^ 0x12);
            fallbackChars[14] = (char) (fallbackChars[18] ^ 0x5b);
            fallbackChars[9] = (char) (fallbackChars[4] ^ 0x36);
            fallbackChars[1] = (char) (fallbackChars[15] ^ 2);
            Logger.d(logTag, new String(fallbackChars).intern(), statusBarHeight);
        }
        return statusBarHeight;
    }
}
