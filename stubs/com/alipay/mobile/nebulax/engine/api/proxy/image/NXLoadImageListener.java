/* Stand-in for the NebulaX image loader's listener: the loaded bitmap or the failure. */
package com.alipay.mobile.nebulax.engine.api.proxy.image;

import android.graphics.Bitmap;

public interface NXLoadImageListener {
    void onBitmapLoaded(Bitmap bitmap);

    void onBitmapFailed(Exception e);
}
