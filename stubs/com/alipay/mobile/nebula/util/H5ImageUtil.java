/* Stand-in for the H5 container's image helper: a bitmap from base64 text, null when it does not decode. */
package com.alipay.mobile.nebula.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public final class H5ImageUtil {

    private H5ImageUtil() {
    }

    public static Bitmap base64ToBitmap(String content) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(content, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
