/*
 * Supplies a GIF view as ad content and loads it from one of three sources. The first is a bitmap
 * already in the shared cache under the URL. The second is a local file, played as an animation
 * when the cache holds a key formed from a fixed prefix plus the URL. The third is that same local
 * file decoded into a still bitmap. Each path that finds something reports a size through the
 * callback, while a missing local path is only logged and gets no callback. The map starts null,
 * so the cache paths apply only after setBitmapCache has been called.
 */
package com.mpaas.cdp.ui.layer.substance;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alipay.multimedia.widget.APMGifView;
import com.mpaas.cdp.biz.misc.AdMisc;
import com.mpaas.cdp.impl.AdContent;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceObjectInfo;
import com.mpaas.cdp.ui.layer.AbstractLayer;
import com.mpaas.cdp.util.AdLog;

import java.io.File;
import java.util.Map;

import strings.StringBridge;

public class GifImgLayoutContent implements ILayoutContent {

    /**
     * bitmap 缓存，按图片地址索引
     */
    private Map<String, Bitmap> mBitmapCacheMap;

    @Override
    public View createView(Context ctx, SpaceInfo spaceInfo_, SpaceObjectInfo spaceObjectInfo_) {
        APMGifView gif = new APMGifView(ctx);
        // FIT_XY stretches the content to the view bounds, so the layer's layout params decide the
        // displayed size.
        gif.setScaleType(ImageView.ScaleType.FIT_XY);
        return gif;
    }

    @Override
    public void loadImage(int width, int height, View sView, String hreUrl,ILayoutContentLoadCallback callback) {
        String commaStr = StringBridge.getStringForArrayList(3612);
        Context ctx = sView.getContext();
        APMGifView gif = (APMGifView)sView;

        try{
            Bitmap bitmap = null;
            if (null != mBitmapCacheMap && mBitmapCacheMap.get(hreUrl) != null) {
                bitmap = mBitmapCacheMap.get(hreUrl);
                // A cached bitmap is shown directly and its pixel size is reported at once,
                // without touching the file system.
                gif.setImageBitmap(bitmap);
                AdLog.d(StringBridge.getStringForArrayList(3613));
                if (null != callback) {
                    AbstractLayer.ContentSize contentSize = new AbstractLayer.ContentSize();
                    contentSize.width = bitmap.getWidth();
                    contentSize.height = bitmap.getHeight();
                    callback.onSuccess(contentSize);
                }
            } else {
                String localPath = AdMisc.getImageLocalPathCache(hreUrl);
                if (!TextUtils.isEmpty(localPath)) {
                    File file = new File(localPath);

                    AdLog.d(StringBridge.getStringForArrayList(3614) + localPath);
                    // Only the key's presence is tested, not its value.
                    if (null != mBitmapCacheMap && mBitmapCacheMap.containsKey(StringBridge.getStringForArrayList(3615) + hreUrl)) {
                        gif.init(localPath);
                        // 自动播放
                        gif.startAnimation();
                        AdLog.d(StringBridge.getStringForArrayList(3616));
                    } else {
                        bitmap = AdContent.decodeBitmap(file);
                        gif.setImageBitmap(bitmap);
                        AdLog.w(StringBridge.getStringForArrayList(3617));
                    }

                    //渲染一次图片，回调展示框，保证即使只有一帧也能框定大小
                    if (null != callback) {
                        // On the animated path the bitmap stays null, so the reported ContentSize
                        // keeps its default fields.
                        AbstractLayer.ContentSize contentSize = new AbstractLayer.ContentSize();
                        if (bitmap != null) {
                            contentSize.width = bitmap.getWidth();
                            contentSize.height = bitmap.getHeight();
                        }
                        callback.onSuccess(contentSize);
                    }
                } else {
                    // No callback on this branch, so the caller gets no size when the image is not
                    // stored locally.
                    AdLog.e(StringBridge.getStringForArrayList(3618) + hreUrl);
                }
            }
            // Logged on every path that does not throw, including the branch where no local path
            // was found.
            AdLog.d(StringBridge.getStringForArrayList(3619) + hreUrl + commaStr + width + commaStr + height);

        }catch (Exception e){
            // Exceptions inside the try are logged as a warning and not rethrown.
            AdLog.w(StringBridge.getStringForArrayList(3620) + e);
        }
    }

    @Override
    public void setBitmapCache(Map<String, Bitmap> bitmapCacheMap) {
        // Stores the caller's map reference, so entries the caller adds later are seen by later
        // loads.
        mBitmapCacheMap = bitmapCacheMap;
    }
}
