/*
 * Stand-in for the image service's add-mark callback (outside code): the marked image with the
 * guard's code, or a failure code, message and cause.
 */
package com.alipay.mobile.beehive.imagebase.listeners;

import android.graphics.Bitmap;

public interface IAddMarkListener {
    void onSuccess(Bitmap bitmap, int code, Object extra);

    void onFailed(int code, String msg, Object cause);
}
