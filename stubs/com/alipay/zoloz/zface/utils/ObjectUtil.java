/*
 * Stand-in for the face SDK's value helper (closed SDK): a colour text such as "#ff0000" as a
 * colour, or the fallback when there is none or it is not a colour.
 */
package com.alipay.zoloz.zface.utils;

import android.graphics.Color;
import android.text.TextUtils;

public class ObjectUtil {
    public static int getColor(String value, int fallback) {
        if (TextUtils.isEmpty(value)) {
            return fallback;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
