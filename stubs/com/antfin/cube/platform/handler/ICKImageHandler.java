/* Stand-in for the Cube renderer's image handler interface (implemented by the engine's adapter): load an image for a page, or cancel a load. */
package com.antfin.cube.platform.handler;

import android.graphics.Bitmap;

import java.util.Map;

public interface ICKImageHandler {
    interface LoadImageListener {
        void onBitmapLoaded(Bitmap bitmap);

        void onBitmapFailed(Exception e);
    }

    String loadImage(String url, int width, int height, Map<String, Object> param, LoadImageListener callback);

    void cancel(String requestId);
}
