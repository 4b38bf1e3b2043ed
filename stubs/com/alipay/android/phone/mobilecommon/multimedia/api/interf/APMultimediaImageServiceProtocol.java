/*
 * Stand-in for the media SDK's image service API (outside code): the image loads and cache calls
 * the player's image helpers make (MultimediaImageServiceImpl answers them).
 */
package com.alipay.android.phone.mobilecommon.multimedia.api.interf;

import android.graphics.Bitmap;
import android.view.View;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageDownLoadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APCacheBitmapReq;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageLoadRequest;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.CacheImageOptions;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.load.DisplayImageOptions;

public interface APMultimediaImageServiceProtocol {
    void loadImage(APImageLoadRequest request, String businessId);

    void loadCustomImage(String path, View view, DisplayImageOptions options, APImageDownLoadCallback callback, String businessId);

    Bitmap loadCacheBitmap(APCacheBitmapReq req);

    void saveImageCache(Bitmap bitmap, String key, CacheImageOptions options, String businessId);
}
