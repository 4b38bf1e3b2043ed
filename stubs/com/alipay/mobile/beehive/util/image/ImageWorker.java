/*
 * Stand-in for the beehive image worker (outside media library, not served): fetches an image
 * over HTTP on a worker thread, decodes it no larger than asked and hands it to the callback.
 */
package com.alipay.mobile.beehive.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageWorker {
    private final Context context;

    public ImageWorker(Context context) {
        this.context = context.getApplicationContext();
    }

    public void loadImage(final String url, final ImageWorkerCallback callback, final int width, final int height) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                callback.onStart(url);
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    Bitmap bitmap;
                    try (InputStream in = connection.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                    if (bitmap == null) {
                        callback.onFailure(url, -1, "not an image");
                        return;
                    }
                    if (width > 0 && height > 0 && (bitmap.getWidth() > width || bitmap.getHeight() > height)) {
                        float scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
                        bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
                    }
                    callback.onSuccess(url, new BitmapDrawable(context.getResources(), bitmap));
                } catch (Exception e) {
                    callback.onFailure(url, -1, String.valueOf(e));
                }
            }
        }, "image-worker").start();
    }
}
