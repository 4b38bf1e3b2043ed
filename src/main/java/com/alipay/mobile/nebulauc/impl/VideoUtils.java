/*
 * Reports whether the device supports OpenGL ES 3.0 or newer. It gets the activity manager system
 * service, reads the device configuration, and compares the required GLES version against a
 * threshold. It also logs that version in hex after a fixed message and keeps no state.
 */
package com.alipay.mobile.nebulauc.impl;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;

import com.alipay.mobile.nebula.util.H5Log;

public class VideoUtils {
    private static final String TAG = "VideoUtils";

    /**
     * Each call repeats the service lookup. A null manager or configuration would throw
     * NullPointerException, because neither result is checked.
     */
    public static boolean supportGles30(Context context) {
        char[] serviceChars = new char[8];
        serviceChars[4] = (char) (0xffff9ca8 ^ 0xffff9cde);
        serviceChars[1] = (char) (serviceChars[4] ^ 0x15);
        serviceChars[0] = (char) (serviceChars[4] ^ 0x17);
        serviceChars[6] = (char) (serviceChars[1] ^ 0x17);
        serviceChars[7] = (char) (serviceChars[4] ^ 0xf);
        serviceChars[2] = (char) (serviceChars[1] ^ 0x17);
        serviceChars[3] = (char) (serviceChars[0] ^ 8);
        serviceChars[5] = (char) (serviceChars[4] ^ 0x1f);
        ActivityManager activityManager = (ActivityManager) context.getSystemService(new String(serviceChars).intern());
        ConfigurationInfo deviceConfigurationInfo = activityManager.getDeviceConfigurationInfo();
        // 0x30000 is OpenGL ES 3.0
        boolean supportES30 = deviceConfigurationInfo.reqGlEsVersion >= 196608;
        char[] messageChars = new char[18];
        messageChars[17] = (char) (0x6ec5 ^ 0x6ebd);
        messageChars[1] = (char) (messageChars[17] ^ 0x1d);
        messageChars[11] = (char) (messageChars[1] ^ 0xc);
        messageChars[13] = (char) (messageChars[1] ^ 0xb);
        messageChars[9] = (char) (messageChars[17] ^ 0xa);
        messageChars[16] = (char) (messageChars[9] ^ 0x42);
        messageChars[5] = (char) (messageChars[17] ^ 0x3d);
        messageChars[2] = (char) (messageChars[13] ^ 0x1f);
        messageChars[3] = (char) (messageChars[11] ^ 0x2e);
        messageChars[6] = (char) (messageChars[11] ^ 0x1a);
        messageChars[10] = (char) (messageChars[2] ^ 2);
        messageChars[0] = (char) (messageChars[16] ^ 0x42);
        messageChars[12] = (char) (messageChars[9] ^ 0x1d);
        messageChars[15] = (char) (messageChars[10] ^ 0x53);
        messageChars[4] = (char) (messageChars[2] ^ 0x1d);
        messageChars[7] = (char) (messageChars[10] ^ 0x25);
        messageChars[8] = (char) (messageChars[15] ^ 0x45);
        messageChars[14] = (char) (messageChars[11] ^ 0x53);
        // The raw version is appended in hex, such as 30000 for 3.0, so the log shows the exact
        // value the comparison used.
        String message = new String(messageChars).intern() + Integer.toHexString(deviceConfigurationInfo.reqGlEsVersion);
        // The log tag comes from its own chained character derivation, built the same way as the
        // message.
        char[] tagChars = new char[10];
        tagChars[5] = (char) (0xffffacf1 ^ 0xffffaca4);
        tagChars[2] = (char) (tagChars[5] ^ 0x31);
        tagChars[1] = (char) (tagChars[2] ^ 0xd);
        tagChars[3] = (char) (tagChars[2] ^ 1);
        tagChars[0] = (char) (tagChars[5] ^ 3);
        tagChars[9] = (char) (tagChars[0] ^ 0x25);
        tagChars[4] = (char) (tagChars[2] ^ 0xb);
        tagChars[8] = (char) (tagChars[5] ^ 0x39);
        tagChars[7] = (char) (tagChars[4] ^ 6);
        tagChars[6] = (char) (tagChars[0] ^ 0x22);
        H5Log.d(new String(tagChars).intern(), message);
        return supportES30;
    }
}
