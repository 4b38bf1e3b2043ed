/*
 * Stand-in for the media engine's pixel helper (outside code): turns packed RGBA bytes of a
 * decoded frame into a bitmap.
 */
package com.alipay.mediaflow.utils;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class YuvTools {

    public static Bitmap rgb2Bitmap(byte[] data, int width, int height) {
        if (data == null || width <= 0 || height <= 0 || data.length < width * height * 4) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(data, 0, width * height * 4));
        return bitmap;
    }
}
