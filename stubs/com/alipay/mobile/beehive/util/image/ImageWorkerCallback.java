/*
 * Stand-in for the beehive image worker's callback (outside media library, not served): told how
 * a load goes, by the id (URL) of the image.
 */
package com.alipay.mobile.beehive.util.image;

import android.graphics.drawable.BitmapDrawable;

public interface ImageWorkerCallback {

    void onStart(String id);

    void onSuccess(String id, BitmapDrawable drawable);

    void onFailure(String id, int errorCode, String message);

    void onProgress(String id, double progress);

    void onCancel(String id);
}
