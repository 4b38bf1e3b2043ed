/*
 * Stand-in for the media SDK's image service implementation (outside code; the media bundle's meta
 * info names it only in hidden form), which the framework registers under MultimediaImageService's
 * name. A load reads a local path, a file:// path or an http URL (a local server on 127.0.0.1) on a
 * background thread and decodes it with BitmapFactory; on the main thread the image goes to the
 * options' displayer, or else to the request's view, and the callback hears success (with the
 * bytes where the request asks for them) or an error for a path that cannot be read or decoded.
 * Bitmaps saved under a key are kept in a small memory cache for loadCacheBitmap.
 */
package com.alipay.android.phone.mobilecommon.multimedia.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.APDisplayer;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageDownLoadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APCacheBitmapReq;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageLoadRequest;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageRetMsg;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.CacheImageOptions;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.load.DisplayImageOptions;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class MultimediaImageServiceImpl extends MultimediaImageService {
    private final LruCache<String, Bitmap> cache = new LruCache<>(16);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Executor loader = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "MultimediaImageService");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void loadImage(APImageLoadRequest request, String businessId) {
        load(request.path, request.imageView, null, request.withImageDataInCallback, request.callback);
    }

    @Override
    public void loadCustomImage(String path, View view, DisplayImageOptions options,
                                APImageDownLoadCallback callback, String businessId) {
        load(path, view, options == null ? null : options.getDisplayer(), false, callback);
    }

    @Override
    public Bitmap loadCacheBitmap(APCacheBitmapReq req) {
        return req == null || req.cacheKey == null ? null : cache.get(req.cacheKey);
    }

    @Override
    public void saveImageCache(Bitmap bitmap, String key, CacheImageOptions options, String businessId) {
        if (bitmap != null && key != null) {
            cache.put(key, bitmap);
        }
    }

    private void load(final String path, final View view, final APDisplayer displayer,
                      final boolean withData, final APImageDownLoadCallback callback) {
        loader.execute(() -> {
            final APImageDownloadRsp rsp = new APImageDownloadRsp();
            rsp.path = path;
            byte[] data;
            Bitmap bitmap;
            try {
                data = read(path);
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bitmap == null) {
                    throw new IOException("not an image: " + path);
                }
            } catch (Exception e) {
                mainHandler.post(() -> {
                    if (callback != null) {
                        callback.onError(rsp, e);
                    }
                });
                return;
            }
            final byte[] bytes = data;
            final Bitmap image = bitmap;
            mainHandler.post(() -> {
                BitmapDrawable drawable = new BitmapDrawable(
                        view != null ? view.getResources() : null, image);
                if (displayer != null) {
                    displayer.display(view, drawable, path);
                } else if (view instanceof ImageView) {
                    ((ImageView) view).setImageDrawable(drawable);
                }
                rsp.getRetmsg().setCode(APImageRetMsg.RETCODE.SUC);
                if (withData) {
                    rsp.imageData = bytes;
                }
                if (callback != null) {
                    callback.onSucc(rsp);
                }
            });
        });
    }

    private static byte[] read(String path) throws IOException {
        try (InputStream in = path.startsWith("http://") || path.startsWith("https://")
                ? new URL(path).openStream()
                : new FileInputStream(path.startsWith("file://") ? Uri.parse(path).getPath() : path)) {
            return in.readAllBytes();
        }
    }
}
