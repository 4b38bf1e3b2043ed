/*
 * Stand-in for the beehive Lottie player's resource side (outside code; its view side is part
 * N's): a Lottie resource is ready once its file was downloaded into the app's cache (one file
 * per URL); loading downloads it, at once or on a worker thread. As a view (for the ad
 * layers) it is a plain frame: its animation is ready once its resource is, and playing draws
 * nothing (the Lottie renderer is not rebuilt).
 */
package com.mpaas.mobile.beehive.lottie;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

import com.alipay.android.phone.lottie.LottieComposition;
import com.alipay.mobile.framework.LauncherApplicationAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class CDPLottiePlayer extends FrameLayout {

    /** Told whether the animation could be set up. */
    public interface LottieInitCallback {
        void onSuccess(boolean success, LottieComposition composition);

        void onFail(int type, String message);
    }

    private final String url;
    private final String projectName;
    private final String extInfo;
    private LottieComposition composition;
    private boolean playing;

    public CDPLottiePlayer(Context context, String url, String projectName, String extInfo, boolean autoPlay) {
        super(context);
        this.url = url;
        this.projectName = projectName;
        this.extInfo = extInfo;
        this.playing = autoPlay;
    }

    /** Loads the resource (on the caller's thread) and tells the callback. */
    public void initLottieAnimationAsync(LottieInitCallback callback) {
        if (loadLottieResourceSync(url, projectName, extInfo, true) == 0) {
            composition = new LottieComposition(new Rect());
            callback.onSuccess(true, composition);
        } else {
            callback.onFail(-1, "cannot load " + url);
        }
    }

    public LottieComposition getComposition() {
        return composition;
    }

    public void play() {
        playing = true;
    }

    /** Told whether a resource was loaded. */
    public interface LoadCallback {
        void onLoad(boolean success);
    }

    private static File cacheFile(String url) {
        File dir = new File(LauncherApplicationAgent.getInstance().getApplicationContext().getCacheDir(), "lottie");
        return new File(dir, Integer.toHexString(url.hashCode()) + "_" + url.length());
    }

    public static boolean checkLottieResourceIsReady(String url, String extInfo, boolean cache) {
        return url != null && cacheFile(url).isFile();
    }

    /** 0 when the resource is ready, -1 when it could not be loaded. */
    public static int loadLottieResourceSync(String url, String projectName, String extInfo, boolean cache) {
        if (url == null) {
            return -1;
        }
        File file = cacheFile(url);
        if (file.isFile()) {
            return 0;
        }
        try {
            file.getParentFile().mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return -1;
            }
            File part = new File(file.getPath() + ".part");
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return part.renameTo(file) ? 0 : -1;
        } catch (Exception e) {
            return -1;
        }
    }

    public static void loadLottieResource(final String url, final String projectName, final String extInfo,
                                          final boolean cache, final LoadCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean loaded = loadLottieResourceSync(url, projectName, extInfo, cache) == 0;
                if (callback != null) {
                    callback.onLoad(loaded);
                }
            }
        }, "lottie-load").start();
    }
}
