/*
 * Classifies a URL by its leading prefix and returns a format string. Null or empty input gets its
 * own value, and a URL that matches no prefix gets a fallback value.
 */
package com.youku.playerservice.util;

import android.text.TextUtils;

import strings.NativeBridge;

public class UrlUtils {

    public static String getProtoFormat(String urlStr) {
        // The initial value is always replaced, since every branch below assigns protoFormat.
        String protoFormat = NativeBridge.getString(2748);

        if (TextUtils.isEmpty(urlStr)) {
            protoFormat = NativeBridge.getString(2756);
        } else {
            // Note the check order

            if (urlStr.startsWith(NativeBridge.getString(2752))) {
                protoFormat = NativeBridge.getString(2752);
            } else if (urlStr.startsWith(NativeBridge.getString(2751))) {
                protoFormat = NativeBridge.getString(2751);
            } else if (urlStr.startsWith(NativeBridge.getString(2750))) {
                protoFormat = NativeBridge.getString(2750);
            } else if (urlStr.startsWith(NativeBridge.getString(2753))) {
                // Unlike the other branches, this one returns a value different from the prefix it
                // tested.
                protoFormat = NativeBridge.getString(2754);
            } else if (urlStr.startsWith(NativeBridge.getString(2749))) {
                protoFormat = NativeBridge.getString(2749);
            } else if (urlStr.startsWith(NativeBridge.getString(2748))) {
                protoFormat = NativeBridge.getString(2748);
            } else {
                protoFormat = NativeBridge.getString(2755);
            }
        }

        return protoFormat;
    }
}
