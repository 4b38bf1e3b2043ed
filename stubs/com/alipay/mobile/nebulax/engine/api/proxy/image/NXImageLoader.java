/* Stand-in for the NebulaX image loader proxy (a host service; none is registered here): loads, caches and cancels images. */
package com.alipay.mobile.nebulax.engine.api.proxy.image;

import android.graphics.Bitmap;

import java.util.Map;

public interface NXImageLoader {
    Bitmap getCacheBitmap(String url, int width, int height);

    void saveCacheBitmap(String url, Bitmap bitmap, int width, int height);

    String loadImage(String url, int width, int height, Map<String, Object> param, NXLoadImageListener listener);

    void cancel(String requestId);
}
