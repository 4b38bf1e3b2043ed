/*
 * Plays an animated GIF inside an ImageView using a native GifDecoder. init turns the path into a
 * local file, creates the decoder, rejects empty or oversized images, and shows a frame bitmap
 * wrapped in a BitmapDrawable. startAnimation schedules a RefreshTask on a shared scheduled
 * executor; each run decodes the next frame into that same bitmap and reschedules itself after the
 * frame delay. pauseAnimation, stopAnimation and window detach end the loop by setting the task's
 * cancelled flag, and stop and detach also release the decoder. The decoder, bitmap and the
 * running, paused and autoStopped flags are shared between the UI thread and the executor thread,
 * and the view's own monitor guards them.
 */
package com.alipay.multimedia.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.alipay.alipaylogger.Log;
import com.alipay.mobile.common.utils.load.LibraryLoadUtils;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.multimedia.io.FileUtils;
import com.alipay.multimedia.io.IOUtils;
import com.alipay.multimedia.io.PathUtils;
import com.alipay.multimedia.widget.config.ConfigManager;
import com.alipay.multimedia.widget.config.GifConf;
import com.alipay.streammedia.mmengine.MMNativeException;
import com.alipay.streammedia.mmengine.picture.gif.GifDecoder;
import com.alipay.streammedia.mmengine.picture.gif.GifParseResult;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import tv.danmaku.ijk.media.player.IjkLibLoader;

/**
 * The ImageView's drawable is switched between frameDrawable and defaultDrawable. Which one is
 * shown tells whether a decoded animation or a fallback is visible.
 */
public class APMGifView extends ImageView {

    public static final  String ASSET_SCHEMA            = "file:///[asset]/";

    /**
     * init returns this after it has created and shown a frame. startAnimation returns it when it
     * schedules a task or when nothing needs starting. pauseAnimation returns it when it pauses or
     * when the animation was auto-stopped.
     */
    public static final int RET_SUCCESS           = 0;
    /**
     * Only init's Throwable handler returns this. startAnimation passes it on when a forced
     * re-init reports it.
     */
    public static final int RET_INIT_DECODER_ERROR = -1;   //any error while creating the GifDecoder
    /**
     * startAnimation returns this when no decoder exists after the optional re-init. This covers
     * an init that rejected the image size, because that init path releases the decoder and
     * returns a code other than -1.
     */
    public static final int RET_DECODER_NULL             = -2;    //decoder is null when start playing
    /**
     * init reaches this after it releases a decoder whose width or height is 0 or fails
     * exceedsLimit. It records the code in the logging and returns it from the method's last
     * statement.
     */
    public static final int RET_GIF_ZERO_SIDE         = -3;    //width or height of gif is 0, or exceeds the limit
    /*
     * -4: pause action ignored
     * -5: no parse result from decoder
     * -6: out of memory error happened
     * -7: gif path is empty
     */

    static {
        // The native decoder libraries are loaded once, when the class initialises, through
        // LibraryLoadUtils. Any Throwable is caught and logged, so the class still loads. Any
        // later failure while creating a decoder then lands in init's Throwable handler.
        try {
            GifDecoder.loadLibrariesOnce(new IjkLibLoader() {
                @Override
                public void loadLibrary(String libName) {
                    LibraryLoadUtils.loadLibrary(libName, false);
                }
            });
        } catch (Throwable e) {
            // The log tag and message are built character by character from XOR steps at runtime.
            // Only the resulting strings are passed to Log.e.
            char[] cs = new char[10];
            cs[2] = (char) (0x6426 ^ 0x646b);
            cs[0] = (char) (cs[2] ^ 0xc);
            cs[9] = (char) (cs[0] ^ 0x36);
            cs[5] = (char) (cs[0] ^ 0x27);
            cs[7] = (char) (cs[5] ^ 0xf);
            cs[4] = (char) (cs[0] ^ 0x28);
            cs[1] = (char) (cs[7] ^ 0x39);
            cs[8] = (char) (cs[1] ^ 0x35);
            cs[6] = (char) (cs[9] ^ 0x21);
            cs[3] = (char) (cs[9] ^ 0x30);
            char[] cs1 = new char[18];
            cs1[8] = (char) (0xffffd3ab ^ 0xffffd3d9);
            cs1[11] = (char) (cs1[8] ^ 0xb);
            cs1[16] = (char) (cs1[8] ^ 0x1d);
            cs1[17] = (char) (cs1[11] ^ 0xb);
            cs1[10] = (char) (cs1[17] ^ 0);
            cs1[12] = (char) (cs1[16] ^ 0x4f);
            cs1[0] = (char) (cs1[17] ^ 0x1e);
            cs1[1] = (char) (cs1[16] ^ 0);
            cs1[15] = (char) (cs1[1] ^ 0x1d);
            cs1[6] = (char) (cs1[0] ^ 5);
            cs1[2] = (char) (cs1[16] ^ 0xe);
            cs1[3] = (char) (cs1[2] ^ 5);
            cs1[7] = (char) (cs1[11] ^ 0x1b);
            cs1[5] = (char) (cs1[3] ^ 8);
            cs1[13] = (char) (cs1[7] ^ 7);
            cs1[4] = (char) (cs1[2] ^ 0x41);
            cs1[9] = (char) (cs1[3] ^ 5);
            cs1[14] = (char) (cs1[6] ^ 0x1b);
            // Passing the Throwable as the last argument keeps its stack trace in the error log.
            Log.e(new String(cs).intern(), new String(cs1).intern(), e);
        }
    }

    //decodeTimeThreshold threshold for first frame
    private int decodeTimeThreshold         = 300;
    //decodeTimeFrameThreshold threshold for all frames
    private int decodeTimeFrameThreshold    = 3000;

    /**
     * Marked volatile because the UI thread and the executor thread both read and replace it.
     * release() is always called before the reference is set to null.
     */
    private volatile GifDecoder decoder         = null;
    /**
     * True from a successful startAnimation until releaseDecoder clears it. Pausing leaves it
     * true, so running together with paused means "suspended, decoder kept".
     */
    private boolean             running         = false;
    /**
     * Set only by pauseAnimation, and cleared by startAnimation and releaseDecoder. startAnimation
     * treats a paused view as one to restart.
     */
    private boolean             paused          = false;
    /**
     * Every RefreshTask writes the decoded frame into this bitmap, and frameDrawable draws it. Its
     * allocation can carry over from one init to the next when reuse is enabled in the config.
     */
    private Bitmap              frameBitmap     = null;
    /**
     * The task that is currently scheduled, if any. Stopping marks it cancelled and drops the
     * reference rather than removing it from the executor. Its next run then returns at once.
     */
    private RefreshTask         refreshTask     = null;
    /**
     * Holds the resolved local path, not the caller's original string. It is kept after failures
     * so that startAnimation(true) and onAttachedToWindow can build a decoder again.
     */
    private String              gifPath         = null;
    /**
     * Stays -1 until the first init. startAnimation and onAttachedToWindow both refuse to re-init
     * while it is not positive.
     */
    private int                 bufferSize      = -1;
    /**
     * After normalizeOptions this is either a positive count or -1. A positive value makes
     * onAttachedToWindow and onDetachedFromWindow return before touching the decoder or viewState.
     */
    private int                 loopCount       = -1;
    /**
     * 0 by default, which means no side limit. When positive it wins over maxPixels in
     * exceedsLimit.
     */
    private int                 maxSide;
    /**
     * Total pixel limit. exceedsLimit uses it only when maxSide is not positive; 0 disables it.
     */
    private int                 maxPixels;
    /**
     * Shown when init fails or when a frame result is neither success nor single-frame. Starts as
     * a transparent ColorDrawable, so the view goes blank rather than showing stale content.
     */
    private Drawable            defaultDrawable = new ColorDrawable(Color.TRANSPARENT);
    /**
     * Rebuilt on every successful init around the current frameBitmap. RefreshTask compares it
     * with getDrawable() to decide between invalidating and reinstalling it.
     */
    private Drawable            frameDrawable;
    /**
     * init sets it to true. The first RefreshTask run flips it with compareAndSet, so the
     * decode-time check against the thresholds runs exactly once per init.
     */
    private AtomicBoolean       firstFrame      = new AtomicBoolean(true);
    /**
     * Set when the first frame decoded too slowly. After that, startAnimation and pauseAnimation
     * return success without acting, until the next init resets the flag.
     */
    private boolean             autoStopped     = false;
    /**
     * Starts at VIEW_STATE_UNINIT. The AttributeSet constructors move it to VIEW_STATE_INIT, and
     * attach and detach then switch it between ATTACHED and DETACHED.
     */
    private int                 viewState       = 0;                         //VIEW_STATE_UNINIT
    /**
     * Looked up lazily on the first scheduleDelayed call and then cached for the view's lifetime.
     */
    private TaskScheduleService taskScheduleService = null;
    /**
     * A new instance is created on every init, so the metrics of each decode session are recorded
     * separately. releaseDecoder submits it.
     */
    private GifViewLogging      logging;

    /**
     * Unlike the other constructors, this one leaves viewState at VIEW_STATE_UNINIT.
     * onAttachedToWindow restarts only from DETACHED, so that value has no other effect.
     */
    public APMGifView(Context context) {
        super(context);
    }

    /**
     * Inflated views start in VIEW_STATE_INIT. A first detach then moves them to DETACHED without
     * releasing, because release needs ATTACHED.
     */
    public APMGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewState = VIEW_STATE_INIT;
    }

    public APMGifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewState = VIEW_STATE_INIT;
    }

    @TargetApi(21)
    public APMGifView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        viewState = VIEW_STATE_INIT;
    }

    //just called after gif is initialized
    private Bitmap obtainFrameBitmap() throws MMNativeException {
        // Returns a mutable ARGB_8888 bitmap sized to the current decoder. It must only be called
        // after init has confirmed a non-null decoder with non-zero sides. For example, with reuse
        // on, an existing mutable 200x200 bitmap has 160000 bytes allocated. A new 100x150 GIF
        // needs 100*150*4 = 60000 bytes, which fits, so the bitmap is reconfigured in place and
        // bRecyable stays true.
        long start = System.currentTimeMillis();
        boolean bRecyable = true;
        // The dimensions are read once and used for both the reuse checks and the byte-size
        // estimate.
        int frameWidth = decoder.getWidth();
        int frameHeight = decoder.getHeight();

        // Reuse is controlled remotely through GifConf. Any value other than 1 forces a new bitmap
        // on every init.
        boolean reuseBitmap = ConfigManager.get().getGifConfig().reuseBitmap == 1;
        // In-place reuse needs an existing mutable bitmap and API 19 or later for reconfigure. Its
        // current allocation must also hold width*height*4 bytes, since ARGB_8888 uses 4 bytes per
        // pixel.
        if (reuseBitmap &&                       //Support resuableBitmap
                frameBitmap != null && //Not Null
                frameBitmap.isMutable() &&          //Mutable
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && //OS SDK Allow reuse
                (frameWidth * frameHeight * 4) <= frameBitmap.getAllocationByteCount()) { //Size Allow reuse

            // reconfigure keeps the existing allocation and changes only the logical width, height
            // and config.
            frameBitmap.reconfigure(frameWidth, frameHeight, Bitmap.Config.ARGB_8888);
        } else if (reuseBitmap &&
                (frameBitmap == null || !frameBitmap.isMutable() ||
                        frameBitmap.getWidth() != frameWidth || frameBitmap.getHeight() != frameHeight)) {
            // Reached when reuse is on but in-place reuse is not possible and the old bitmap
            // differs in size or is immutable. If the old bitmap is mutable and already has the
            // exact size, for example on an older API, no branch applies and it is kept as is.
            frameBitmap = Bitmap.createBitmap(decoder.getWidth(), decoder.getHeight(), Bitmap.Config.ARGB_8888);
            // false marks a fresh allocation in the logging record. Every reuse path leaves the
            // value true.
            bRecyable = false;
        } else if (!reuseBitmap) {
            // With reuse disabled, every init allocates a new bitmap regardless of the old one.
            frameBitmap = Bitmap.createBitmap(decoder.getWidth(), decoder.getHeight(), Bitmap.Config.ARGB_8888);
            bRecyable = false;
        }

        // A reused bitmap still holds the previous GIF's pixels. Clearing it to transparent stops
        // them from showing until the first frame is rendered.
        frameBitmap.eraseColor(Color.TRANSPARENT);

        long deltaTime = System.currentTimeMillis() - start;

        // The allocation or reconfigure time and the reuse outcome go into this session's logging
        // record.
        logging.recordInitBitmap(deltaTime, bRecyable);

        // The detailed debug line is built and printed only when the GIF config enables debug
        // logging.
        if (ConfigManager.get().getGifConfig().isEnableDebugLog()) {
            char[] cs = new char[30];
            cs[3] = (char) (0xffffbaba ^ 0xffffbadb);
            cs[15] = (char) (cs[3] ^ 0x14);
            cs[10] = (char) (cs[15] ^ 0x14);
            cs[24] = (char) (cs[15] ^ 0x36);
            cs[14] = (char) (cs[3] ^ 4);
            cs[29] = (char) (cs[15] ^ 0x55);
            cs[11] = (char) (cs[10] ^ 0x11);
            cs[13] = (char) (cs[15] ^ 7);
            cs[22] = (char) (cs[11] ^ 0x11);
            cs[8] = (char) (cs[22] ^ 0x15);
            cs[1] = (char) (cs[15] ^ 0x17);
            cs[9] = (char) (cs[13] ^ 0x1f);
            cs[2] = (char) (cs[29] ^ 0x54);
            cs[28] = (char) (cs[14] ^ 0x5f);
            cs[5] = (char) (cs[29] ^ 0x4e);
            cs[6] = (char) (cs[28] ^ 0x78);
            cs[23] = (char) (cs[29] ^ 0x50);
            cs[21] = (char) (cs[24] ^ 0x2e);
            cs[16] = (char) (cs[2] ^ 7);
            cs[20] = (char) (cs[2] ^ 0);
            cs[17] = (char) (cs[3] ^ 4);
            cs[7] = (char) (cs[5] ^ 7);
            cs[12] = (char) (cs[1] ^ 0x42);
            cs[25] = (char) (cs[15] ^ 0x1a);
            cs[4] = (char) (cs[10] ^ 8);
            cs[18] = (char) (cs[17] ^ 0x27);
            cs[19] = (char) (cs[24] ^ 0x2a);
            cs[27] = (char) (cs[18] ^ 0x24);
            cs[0] = (char) (cs[15] ^ 0x1a);
            cs[26] = (char) (cs[8] ^ 0x1a);
            char[] cs1 = new char[9];
            cs1[1] = (char) (0x1a42 ^ 0x1a62);
            cs1[2] = (char) (cs1[1] ^ 0x52);
            cs1[5] = (char) (cs1[2] ^ 1);
            cs1[0] = (char) (cs1[5] ^ 0x5f);
            cs1[6] = (char) (cs1[1] ^ 0x45);
            cs1[7] = (char) (cs1[1] ^ 0x1a);
            cs1[8] = (char) (cs1[1] ^ 0);
            cs1[3] = (char) (cs1[7] ^ 0x5f);
            cs1[4] = (char) (cs1[8] ^ 0x55);
            char[] cs2 = new char[18];
            cs2[7] = (char) (0xffffa895 ^ 0xffffa8e5);
            cs2[17] = (char) (cs2[7] ^ 0x50);
            cs2[4] = (char) (cs2[17] ^ 0x54);
            cs2[16] = (char) (cs2[7] ^ 0x4a);
            cs2[6] = (char) (cs2[17] ^ 0x41);
            cs2[13] = (char) (cs2[16] ^ 0x1a);
            cs2[9] = (char) (cs2[16] ^ 0x54);
            cs2[0] = (char) (cs2[17] ^ 0xc);
            cs2[3] = (char) (cs2[6] ^ 8);
            cs2[12] = (char) (cs2[16] ^ 0);
            cs2[15] = (char) (cs2[16] ^ 0x4d);
            cs2[5] = (char) (cs2[6] ^ 0xc);
            cs2[8] = (char) (cs2[9] ^ 0x27);
            cs2[10] = (char) (cs2[16] ^ 0x5c);
            cs2[11] = (char) (cs2[4] ^ 0x1b);
            cs2[1] = (char) (cs2[5] ^ 0x4d);
            cs2[2] = (char) (cs2[1] ^ 0x42);
            cs2[14] = (char) (cs2[17] ^ 0x7b);
            char[] cs3 = new char[5];
            cs3[2] = (char) (0xffff8af2 ^ 0xffff8a9a);
            cs3[4] = (char) (cs3[2] ^ 0x48);
            cs3[0] = (char) (cs3[2] ^ 0x44);
            cs3[3] = (char) (cs3[0] ^ 0x16);
            cs3[1] = (char) (cs3[0] ^ 0xc);
            char[] cs4 = new char[10];
            cs4[2] = (char) (0x3a91 ^ 0x3af2);
            cs4[5] = (char) (cs4[2] ^ 5);
            cs4[6] = (char) (cs4[2] ^ 0xa);
            cs4[9] = (char) (cs4[5] ^ 0x46);
            cs4[7] = (char) (cs4[9] ^ 0x47);
            cs4[3] = (char) (cs4[5] ^ 9);
            cs4[0] = (char) (cs4[3] ^ 0x43);
            cs4[1] = (char) (cs4[2] ^ 0x43);
            cs4[8] = (char) (cs4[5] ^ 0x5c);
            cs4[4] = (char) (cs4[1] ^ 0x4e);
            char[] cs5 = new char[9];
            cs5[0] = (char) (0xffffd137 ^ 0xffffd16a);
            cs5[7] = (char) (cs5[0] ^ 0x67);
            cs5[2] = (char) (cs5[0] ^ 0x7d);
            cs5[8] = (char) (cs5[7] ^ 0x1a);
            cs5[4] = (char) (cs5[8] ^ 0x4f);
            cs5[6] = (char) (cs5[0] ^ 0x29);
            cs5[5] = (char) (cs5[7] ^ 0x49);
            cs5[3] = (char) (cs5[2] ^ 0x43);
            cs5[1] = (char) (cs5[2] ^ 0xc);
            char[] cs6 = new char[10];
            cs6[1] = (char) (0x7878 ^ 0x7828);
            cs6[5] = (char) (cs6[1] ^ 0x36);
            cs6[2] = (char) (cs6[1] ^ 0x1d);
            cs6[8] = (char) (cs6[5] ^ 3);
            cs6[7] = (char) (cs6[2] ^ 0x24);
            cs6[4] = (char) (cs6[8] ^ 0xc);
            cs6[3] = (char) (cs6[1] ^ 0x17);
            cs6[0] = (char) (cs6[2] ^ 0xc);
            cs6[9] = (char) (cs6[2] ^ 0x3a);
            cs6[6] = (char) (cs6[3] ^ 0x11);
            Log.d(new String(cs6).intern(), new String(cs).intern()
                    + reuseBitmap
                    + new String(cs1).intern()
                    + bRecyable
                    + new String(cs2).intern()
                    + frameBitmap.getWidth()
                    + new String(cs3).intern()
                    + frameBitmap.getHeight()
                    + new String(cs4).intern()
                    + String.valueOf(frameBitmap.getConfig())
                    + new String(cs5).intern()
                    + deltaTime);
        }
        return frameBitmap;
    }

    /**
     * Maps the caller's path to a local file path for the decoder. Paths with a fixed 16-character
     * prefix are treated as asset names: the asset is copied once into the app cache directory,
     * and that file's path is returned. Every other path, including an empty one, goes through
     * PathUtils.trimFilePath. init checks the result for emptiness afterwards.
     */
    private String resolvePath(String path) {
        char[] cs = new char[10];
        cs[5] = (char) (0xffff811e ^ 0xffff8178);
        cs[2] = (char) (cs[5] ^ 0x2b);
        cs[0] = (char) (cs[2] ^ 0xc);
        cs[7] = (char) (cs[5] ^ 0xf);
        cs[8] = (char) (cs[0] ^ 0x24);
        cs[1] = (char) (cs[7] ^ 0x39);
        cs[6] = (char) (cs[8] ^ 0x33);
        cs[3] = (char) (cs[5] ^ 0x21);
        cs[9] = (char) (cs[6] ^ 0x21);
        cs[4] = (char) (cs[8] ^ 0xc);
        String tag = new String(cs).intern();
        String fixedPath;

        // Empty or null input skips the prefix check, which would otherwise dereference it.
        if (TextUtils.isEmpty(path)) {
            fixedPath = PathUtils.trimFilePath(path);
        } else {
            char[] prefixChars = new char[16];
            prefixChars[8] = (char) (0xffffc44b ^ 0xffffc410);
            prefixChars[9] = (char) (prefixChars[8] ^ 0x3a);
            prefixChars[5] = (char) (prefixChars[9] ^ 0x4e);
            prefixChars[14] = (char) (prefixChars[9] ^ 0x3c);
            prefixChars[7] = (char) (prefixChars[9] ^ 0x4e);
            prefixChars[6] = (char) (prefixChars[8] ^ 0x74);
            prefixChars[4] = (char) (prefixChars[5] ^ 0x15);
            prefixChars[10] = (char) (prefixChars[9] ^ 0x12);
            prefixChars[12] = (char) (prefixChars[5] ^ 0x4a);
            prefixChars[13] = (char) (prefixChars[10] ^ 7);
            prefixChars[11] = (char) (prefixChars[7] ^ 0x5c);
            prefixChars[3] = (char) (prefixChars[6] ^ 0x4a);
            prefixChars[0] = (char) (prefixChars[3] ^ 3);
            prefixChars[2] = (char) (prefixChars[10] ^ 0x1f);
            prefixChars[1] = (char) (prefixChars[11] ^ 0x1a);
            prefixChars[15] = (char) (prefixChars[6] ^ 0);
            // substring(16) removes exactly the 16 characters that were just matched. What remains
            // is the name passed to AssetManager.open.
            if (path.startsWith(new String(prefixChars).intern())) {
                String suffix = path.substring(16);
                Context context = getContext();
                File cacheDir = context.getCacheDir();
                // The full asset name, folders included, is kept, so the cached copy is stored in
                // the cache directory under the same relative path.
                File outputFile = new File(cacheDir, suffix);
                // The asset is copied only when no regular file of that name exists yet. An
                // existing cache file is used again without rereading or comparing it to the
                // asset.
                if (!outputFile.exists() || !outputFile.isFile()) {
                    AssetManager assets = context.getAssets();
                    InputStream inputStream = null;
                    try {
                        inputStream = assets.open(suffix);
                        outputFile.getParentFile().mkdirs();
                        FileUtils.safeCopyToFile(inputStream, outputFile);
                    } catch (Throwable e) {
                        char[] cs2 = new char[16];
                        cs2[12] = (char) (0xffffa1b7 ^ 0xffffa1c5);
                        cs2[0] = (char) (cs2[12] ^ 0x14);
                        cs2[5] = (char) (cs2[12] ^ 1);
                        cs2[6] = (char) (cs2[12] ^ 1);
                        cs2[9] = (char) (cs2[5] ^ 0);
                        cs2[4] = (char) (cs2[12] ^ 0x33);
                        cs2[7] = (char) (cs2[5] ^ 0x16);
                        cs2[13] = (char) (cs2[0] ^ 0x14);
                        cs2[3] = (char) (cs2[7] ^ 8);
                        cs2[2] = (char) (cs2[9] ^ 0x1c);
                        cs2[8] = (char) (cs2[4] ^ 0x35);
                        cs2[1] = (char) (cs2[13] ^ 0);
                        cs2[10] = (char) (cs2[1] ^ 0x52);
                        cs2[11] = (char) (cs2[4] ^ 0x24);
                        cs2[15] = (char) (cs2[9] ^ 1);
                        cs2[14] = (char) (cs2[1] ^ 0x1d);
                        Log.e(tag, new String(cs2).intern(), e);
                    } finally {
                        // Runs on every outcome, so the asset stream opened above does not outlive
                        // this method.
                        IOUtils.closeQuietly(inputStream);
                    }
                }
                fixedPath = outputFile.getAbsolutePath();
            } else {
                fixedPath = PathUtils.trimFilePath(path);
            }
        }
        char[] cs1 = new char[12];
        cs1[7] = (char) (0x69ef ^ 0x69bf);
        cs1[8] = (char) (cs1[7] ^ 0x31);
        cs1[5] = (char) (cs1[7] ^ 0x33);
        cs1[4] = (char) (cs1[5] ^ 2);
        cs1[1] = (char) (cs1[5] ^ 0x1b);
        cs1[0] = (char) (cs1[1] ^ 0x1d);
        cs1[3] = (char) (cs1[4] ^ 0x13);
        cs1[9] = (char) (cs1[4] ^ 0x15);
        cs1[11] = (char) (cs1[0] ^ 0x45);
        cs1[2] = (char) (cs1[0] ^ 0x11);
        cs1[6] = (char) (cs1[7] ^ 0x24);
        cs1[10] = (char) (cs1[11] ^ 0x48);
        char[] cs2 = new char[4];
        cs2[3] = (char) (0xffff88db ^ 0xffff88fb);
        cs2[2] = (char) (cs2[3] ^ 0x1e);
        cs2[1] = (char) (cs2[3] ^ 0xd);
        cs2[0] = (char) (cs2[1] ^ 0xd);
        // The original and resolved paths are logged at debug level, whatever the config's debug
        // setting.
        Log.d(tag, new String(cs1).intern() + path + new String(cs2).intern() + fixedPath);
        return fixedPath;
    }

    /**
     * A null options object is left alone. Any loop count of 0 or below becomes -1, so a caller
     * passing 0 gets the same stored value as one passing -1, while 3 stays 3.
     */
    private void normalizeOptions(Options options) {
        if (options == null) {
            return;
        }
        if (options.loopCount <= 0) {
            options.loopCount = -1;
        }
    }

    private void scheduleDelayed(Runnable runnable, long delay) {
        // The TaskScheduleService is found through the framework's micro-application context the
        // first time a task is scheduled, and kept for later calls.
        if (taskScheduleService == null) {

            taskScheduleService = (TaskScheduleService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(TaskScheduleService.class.getName());
        }

        // Each call schedules one run after delay milliseconds. Repeated playback comes from
        // RefreshTask passing itself back here after every frame.
        taskScheduleService.acquireScheduledExecutor().schedule(runnable, delay, TimeUnit.MILLISECONDS);
    }

    /**
     * Ends playback and frees the native decoder under the view monitor. With false it does
     * nothing unless an animation is running, so init can call it on an idle view without effect.
     * With true, from stopAnimation, it clears state even when nothing is running, for example
     * after an auto-stop.
     */
    private void releaseDecoder(boolean showDefaultDrawable) {
        char[] cs = new char[10];
        cs[8] = (char) (0xbbc ^ 0xbd9);
        cs[4] = (char) (cs[8] ^ 0xc);
        cs[0] = (char) (cs[8] ^ 0x24);
        cs[2] = (char) (cs[0] ^ 0xc);
        cs[9] = (char) (cs[8] ^ 0x12);
        cs[3] = (char) (cs[8] ^ 0x22);
        cs[5] = (char) (cs[2] ^ 0x2b);
        cs[7] = (char) (cs[9] ^ 0x1e);
        cs[6] = (char) (cs[4] ^ 0x3f);
        cs[1] = (char) (cs[0] ^ 0x11);
        char[] cs1 = new char[24];
        cs1[4] = (char) (0xffffe772 ^ 0xffffe733);
        cs1[5] = (char) (cs1[4] ^ 0x2f);
        cs1[13] = (char) (cs1[4] ^ 8);
        cs1[3] = (char) (cs1[13] ^ 0x39);
        cs1[12] = (char) (cs1[5] ^ 0);
        cs1[17] = (char) (cs1[12] ^ 0x1c);
        cs1[2] = (char) (cs1[13] ^ 0x26);
        cs1[7] = (char) (cs1[2] ^ 2);
        cs1[23] = (char) (cs1[4] ^ 0x7c);
        cs1[19] = (char) (cs1[2] ^ 0x1f);
        cs1[1] = (char) (cs1[3] ^ 4);
        cs1[21] = (char) (cs1[3] ^ 4);
        cs1[11] = (char) (cs1[7] ^ 2);
        cs1[22] = (char) (cs1[4] ^ 0x29);
        cs1[9] = (char) (cs1[23] ^ 0x49);
        cs1[20] = (char) (cs1[21] ^ 0x15);
        cs1[18] = (char) (cs1[21] ^ 0x54);
        cs1[6] = (char) (cs1[9] ^ 0x1d);
        cs1[10] = (char) (cs1[11] ^ 6);
        cs1[14] = (char) (cs1[19] ^ 0x1e);
        cs1[15] = (char) (cs1[21] ^ 0x1a);
        cs1[0] = (char) (cs1[17] ^ 1);
        cs1[16] = (char) (cs1[14] ^ 0xb);
        cs1[8] = (char) (cs1[21] ^ 0x15);
        Log.d(new String(cs).intern(), new String(cs1).intern() + gifPath);
        // Holding the same monitor as RefreshTask.run means a frame decode in progress finishes
        // before the decoder is released, and no new decode starts on a released decoder.
        synchronized (this) {
            if (!running && !showDefaultDrawable) {
                return;
            }
            // Setting the flag is how the already scheduled run is stopped: it checks cancelled
            // under this monitor and returns without rendering or rescheduling.
            if (refreshTask != null) {
                refreshTask.cancelled = true;
                refreshTask = null;
            }
            if (decoder != null) {
                decoder.release();
            }
            // Clearing the reference makes both RefreshTask and startAnimation see that no decoder
            // exists. startAnimation(true) will then build a new one.
            decoder = null;
            running = false;
            paused = false;

            // Each release submits the current session's metrics. logging is null only before the
            // first init.
            if (null != logging) {
                logging.submitRemote();
            }
        }
    }

    /**
     * maxSide takes precedence over maxPixels, and when neither is positive nothing is limited.
     * For example, with maxSide 500 a 600x400 GIF exceeds the limit because 600 > 500. With
     * maxSide 0 and maxPixels 250000, the same GIF's 240000 pixels pass.
     */
    private boolean exceedsLimit(int width, int height) {
        if (maxSide > 0) {
            return width > maxSide || height > maxSide;
        } else if (maxPixels > 0) {
            return width * height > maxPixels;
        } else {
            return false;
        }
    }

    private void showDefaultDrawable() {
        // setImageDrawable has to run on the main thread. Calls from the executor thread, such as
        // the one in RefreshTask, are posted to the view's handler instead.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            setImageDrawable(defaultDrawable);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    setImageDrawable(defaultDrawable);
                }
            });
        }
    }

    /**
     * Rebuilds a tag string from the given seed with fixed XOR steps. init uses the result as the
     * log tag for all of its messages.
     */
    private static char[] initTagChars(int seed) {
        char[] cs = new char[10];
        cs[2] = (char) (0xffffe672 ^ seed);
        cs[0] = (char) (cs[2] ^ 0xc);
        cs[5] = (char) (cs[0] ^ 0x27);
        cs[1] = (char) (cs[2] ^ 0x1d);
        cs[8] = (char) (cs[2] ^ 0x28);
        cs[6] = (char) (cs[5] ^ 0x30);
        cs[4] = (char) (cs[6] ^ 0x3f);
        cs[7] = (char) (cs[8] ^ 0xc);
        cs[9] = (char) (cs[4] ^ 0x1e);
        cs[3] = (char) (cs[4] ^ 0x2e);
        return cs;
    }

    /**
     * Seed-derived text that init places before the options when it logs success and failure.
     */
    private static char[] optionsLabelChars(int seed) {
        char[] cs = new char[8];
        cs[4] = (char) (0xffffc08b ^ seed);
        cs[7] = (char) (cs[4] ^ 0x54);
        cs[5] = (char) (cs[7] ^ 0x53);
        cs[3] = (char) (cs[7] ^ 0x50);
        cs[2] = (char) (cs[5] ^ 0x1c);
        cs[1] = (char) (cs[2] ^ 0x4f);
        cs[6] = (char) (cs[3] ^ 0x4a);
        cs[0] = (char) (cs[3] ^ 0x5c);
        return cs;
    }

    /**
     * Seed-derived text that appears between the width and the height in init's size-rejection
     * error.
     */
    private static char[] heightLabelChars(int seed) {
        char[] cs = new char[5];
        cs[0] = (char) (0x6bc0 ^ seed);
        cs[1] = (char) (cs[0] ^ 0xc);
        cs[4] = (char) (cs[1] ^ 0);
        cs[3] = (char) (cs[4] ^ 0x1a);
        cs[2] = (char) (cs[1] ^ 0x48);
        return cs;
    }

    /**
     * Seed-derived text that opens init's error log line when decoder creation throws.
     */
    private static char[] initErrorLabelChars(int seed) {
        char[] cs = new char[18];
        cs[4] = (char) (0xffffda2d ^ seed);
        cs[10] = (char) (cs[4] ^ 0xc);
        cs[1] = (char) (cs[4] ^ 0x4e);
        cs[14] = (char) (cs[1] ^ 0x1a);
        cs[8] = (char) (cs[10] ^ 0x43);
        cs[6] = (char) (cs[1] ^ 0x1c);
        cs[16] = (char) (cs[1] ^ 0x54);
        cs[7] = (char) (cs[1] ^ 0x1c);
        cs[0] = (char) (cs[1] ^ 7);
        cs[15] = (char) (cs[4] ^ 0x48);
        cs[12] = (char) (cs[16] ^ 0x4a);
        cs[13] = (char) (cs[12] ^ 0x11);
        cs[9] = (char) (cs[15] ^ 0x1a);
        cs[3] = (char) (cs[14] ^ 0);
        cs[5] = (char) (cs[16] ^ 0x5f);
        cs[11] = (char) (cs[5] ^ 0x45);
        cs[17] = (char) (cs[7] ^ 0x52);
        cs[2] = (char) (cs[17] ^ 0x49);
        return cs;
    }

    /**
     * Seed-derived text that init's debug success log places right before the elapsed
     * milliseconds.
     */
    private static char[] costLabelChars(int seed) {
        char[] cs = new char[22];
        cs[3] = (char) (0xf9a ^ seed);
        cs[8] = (char) (cs[3] ^ 0x1b);
        cs[17] = (char) (cs[8] ^ 0x1a);
        cs[16] = (char) (cs[8] ^ 0x16);
        cs[21] = (char) (cs[8] ^ 0x55);
        cs[20] = (char) (cs[16] ^ 0x59);
        cs[14] = (char) (cs[17] ^ 0x43);
        cs[7] = (char) (cs[3] ^ 0x1d);
        cs[1] = (char) (cs[16] ^ 0x43);
        cs[13] = (char) (cs[20] ^ 0x49);
        cs[2] = (char) (cs[13] ^ 0x1a);
        cs[9] = (char) (cs[2] ^ 0xa);
        cs[15] = (char) (cs[14] ^ 0xc);
        cs[4] = (char) (cs[7] ^ 0x1a);
        cs[5] = (char) (cs[9] ^ 0x17);
        cs[6] = (char) (cs[1] ^ 0);
        cs[18] = (char) (cs[2] ^ 0x1a);
        cs[0] = (char) (cs[1] ^ 0xc);
        cs[12] = (char) (cs[21] ^ 0x53);
        cs[10] = (char) (cs[12] ^ 0x10);
        cs[19] = (char) (cs[0] ^ 0x58);
        cs[11] = (char) (cs[3] ^ 0xb);
        return cs;
    }

    /**
     * Seed-derived text that comes before the caller's path in init's debug log lines.
     */
    private static char[] pathLabelChars(int seed) {
        char[] cs = new char[11];
        cs[5] = (char) (0xffffdb0c ^ seed);
        cs[3] = (char) (cs[5] ^ 4);
        cs[8] = (char) (cs[3] ^ 0x1c);
        cs[2] = (char) (cs[5] ^ 0x19);
        cs[6] = (char) (cs[2] ^ 8);
        cs[9] = (char) (cs[8] ^ 0x52);
        cs[4] = (char) (cs[2] ^ 0x49);
        cs[7] = (char) (cs[6] ^ 0x15);
        cs[10] = (char) (cs[5] ^ 0x50);
        cs[0] = (char) (cs[9] ^ 0x53);
        cs[1] = (char) (cs[10] ^ 0x4e);
        return cs;
    }

    /**
     * Seed-derived text that comes between the path and the width in init's size-rejection error.
     */
    private static char[] widthLabelChars(int seed) {
        char[] cs = new char[20];
        cs[9] = (char) (0xffff923d ^ seed);
        cs[2] = (char) (cs[9] ^ 0x13);
        cs[12] = (char) (cs[9] ^ 0x54);
        cs[5] = (char) (cs[9] ^ 0x54);
        cs[17] = (char) (cs[2] ^ 0x47);
        cs[18] = (char) (cs[2] ^ 0x10);
        cs[0] = (char) (cs[2] ^ 0x4b);
        cs[4] = (char) (cs[12] ^ 0x46);
        cs[7] = (char) (cs[2] ^ 0x14);
        cs[16] = (char) (cs[17] ^ 0xc);
        cs[8] = (char) (cs[12] ^ 0);
        cs[13] = (char) (cs[4] ^ 4);
        cs[19] = (char) (cs[5] ^ 0x1a);
        cs[14] = (char) (cs[5] ^ 0x49);
        cs[6] = (char) (cs[17] ^ 0x49);
        cs[10] = (char) (cs[8] ^ 0x4f);
        cs[1] = (char) (cs[12] ^ 0);
        cs[15] = (char) (cs[7] ^ 0x14);
        cs[11] = (char) (cs[13] ^ 0xd);
        cs[3] = (char) (cs[10] ^ 6);
        return cs;
    }

    /**
     * Seed-derived text that starts init's size-rejection error line.
     */
    private static char[] sizeErrorLabelChars(int seed) {
        char[] cs = new char[21];
        cs[2] = (char) (0xffffceab ^ seed);
        cs[12] = (char) (cs[2] ^ 0x17);
        cs[3] = (char) (cs[12] ^ 0xa);
        cs[15] = (char) (cs[12] ^ 0xe);
        cs[1] = (char) (cs[3] ^ 0x1a);
        cs[14] = (char) (cs[12] ^ 0x5e);
        cs[6] = (char) (cs[15] ^ 2);
        cs[9] = (char) (cs[15] ^ 2);
        cs[5] = (char) (cs[1] ^ 0xb);
        cs[0] = (char) (cs[6] ^ 0x1b);
        cs[10] = (char) (cs[15] ^ 0xe);
        cs[18] = (char) (cs[2] ^ 1);
        cs[16] = (char) (cs[5] ^ 4);
        cs[8] = (char) (cs[3] ^ 0x1b);
        cs[11] = (char) (cs[0] ^ 0x17);
        cs[7] = (char) (cs[8] ^ 0x1d);
        cs[13] = (char) (cs[14] ^ 0x5e);
        cs[20] = (char) (cs[16] ^ 0x41);
        cs[4] = (char) (cs[15] ^ 0x50);
        cs[19] = (char) (cs[18] ^ 0x52);
        cs[17] = (char) (cs[6] ^ 6);
        return cs;
    }

    /**
     * Seed-derived text that init's first debug log puts between the path and the options.
     */
    private static char[] debugOptionsLabelChars(int seed) {
        char[] cs = new char[11];
        cs[2] = (char) (0xffffe8d2 ^ seed);
        cs[9] = (char) (cs[2] ^ 0x55);
        cs[3] = (char) (cs[2] ^ 0x1f);
        cs[10] = (char) (cs[9] ^ 0x1a);
        cs[7] = (char) (cs[9] ^ 0x54);
        cs[0] = (char) (cs[10] ^ 0xc);
        cs[8] = (char) (cs[3] ^ 3);
        cs[1] = (char) (cs[0] ^ 0xc);
        cs[4] = (char) (cs[2] ^ 0x1b);
        cs[6] = (char) (cs[2] ^ 0);
        cs[5] = (char) (cs[4] ^ 0x1d);
        return cs;
    }

    /**
     * The viewState lifecycle: UNINIT only from the one-argument constructor, INIT from the
     * AttributeSet constructors, then ATTACHED and DETACHED as the window callbacks run while
     * loopCount is not positive.
     */
    public static final int VIEW_STATE_UNINIT       = 0x00;
    public static final int VIEW_STATE_INIT         = 0x01;
    public static final int VIEW_STATE_ATTACHED     = 0x02;
    public static final int VIEW_STATE_DETACHED     = 0x03;

    /**
     * Uses a 4 KiB decoder buffer, the same default Options carries.
     */
    public int init(String gifPath) {
        return init(gifPath, 4 * 1024);
    }

    /**
     * Wraps the buffer size in a fresh Options whose loopCount of -1 is then kept by
     * normalizeOptions.
     */
    public int init(String gifPath, int bufferSize) {
        Options options = new Options();
        options.bufferSize = bufferSize;
        return init(gifPath, options);
    }

    /**
     * Prepares a new GIF for display but does not start playback. The order is: normalise options,
     * store the resolved path and settings, release any running animation, reset the per-session
     * flags, then create and validate the decoder. The path and buffer size are stored before any
     * check, so a later startAnimation(true) can retry even after a failure. The finally block
     * closes the init timing on every return and on every caught error.
     */
    public int init(String gifPath, Options options) {
        String optionsLabel = new String(optionsLabelChars((0x23bd1d2b ^ 0x6748ddd8) + 12)).intern();
        normalizeOptions(options);
        GifConf gifConfig = ConfigManager.get().getGifConfig();
        boolean enableDebugLog = gifConfig.isEnableDebugLog();
        String pathLabel = new String(pathLabelChars(2027991773 - 48617326 + 13)).intern();
        String tag = new String(initTagChars(870505914 - -1098975260 + 105)).intern();

        if (enableDebugLog) {
            Log.d(tag, pathLabel + gifPath
                    + new String(debugOptionsLabelChars(873777338 + 227876827 + 40)).intern() + options);
        }

        // Stored first, because startAnimation and onAttachedToWindow rebuild the decoder from
        // these fields rather than from the caller's arguments.
        this.gifPath = resolvePath(gifPath);
        this.bufferSize = options.bufferSize;
        this.loopCount = options.loopCount;
        // The decode-time thresholds come from the current config on every init, overriding the
        // field defaults of 300 and 3000 ms.
        this.decodeTimeThreshold = gifConfig.decodeTimeThreshold;
        this.decodeTimeFrameThreshold = gifConfig.decodeTimeFrameThreshold;
        try {
            // false releases only a running animation. A decoder still being played by a previous
            // session is cancelled and freed before the new one is created.
            releaseDecoder(false);
            // A decoder that was created but never started is freed here before it is replaced.
            synchronized (this) {
                if (decoder != null) {
                    decoder.release();
                    decoder = null;
                }
            }
            long beginTime = System.currentTimeMillis();
            // A new logging object per init keeps this session's timings separate from the
            // previous session's, which releaseDecoder has just submitted.
            logging = new GifViewLogging();
            logging.recordAllInit(true);
            // Resetting both flags gives the new GIF a fresh first-frame timing check and lets
            // startAnimation act again after an earlier auto-stop.
            firstFrame.set(true);
            autoStopped = false;
            logging.recordPath(getContext(), this.gifPath);
            logging.recordInit(true);
            // An empty resolved path returns -7 before any decoder is created. The finally block
            // still closes the logging record.
            if (TextUtils.isEmpty(this.gifPath)) {
                return -7;
            }
            // Creation can throw MMNativeException or OutOfMemoryError. Both reach the Throwable
            // handler below, which releases any decoder and shows the default drawable.
            decoder = GifDecoder.generateGifDecoder(this.gifPath, options.bufferSize, options.loopCount);
            logging.recordInit(false);
            int width = decoder.getWidth();
            int height = decoder.getHeight();
            logging.recordResolution(width, height);
            // A zero side or an image over the limits is rejected. The decoder is freed right
            // away, the fallback drawable is shown, and control falls through to the final return
            // of RET_GIF_ZERO_SIDE.
            if (width == 0 || height == 0 || exceedsLimit(width, height)) {
                Log.e(tag,
                        new String(sizeErrorLabelChars(1104612260 - 862731564 + 74)).intern()
                                + gifPath
                                + new String(widthLabelChars((0x4ee08d45 ^ 0x6a2d1f45) + 73)).intern()
                                + width
                                + new String(heightLabelChars(2000006848 - 1215709869 - 39)).intern()
                                + height);
                decoder.release();
                decoder = null;
                showDefaultDrawable();
                logging.recordInitState(RET_GIF_ZERO_SIDE);
            } else {
                // The decoder was just assigned and not cleared, so the frame bitmap is always
                // allocated on this path.
                if (decoder != null) {
                    frameBitmap = obtainFrameBitmap();
                    // The drawable wraps the shared frame bitmap. Frames rendered into that bitmap
                    // later become visible through invalidation alone.
                    frameDrawable = new BitmapDrawable(getResources(), frameBitmap);
                    setImageDrawable(frameDrawable);
                }
                logging.recordInitState(RET_SUCCESS);
                if (gifConfig.isEnableDebugLog()) {
                    long costTime = System.currentTimeMillis() - beginTime;
                    Log.d(tag, pathLabel
                            + gifPath
                            + optionsLabel
                            + options
                            + new String(costLabelChars(223615297 + 1295513156 + 111)).intern()
                            + costTime);
                }
                return RET_SUCCESS;
            }
        } catch (Throwable e) {
            // The error is logged with the original caller path, not the resolved one, together
            // with the options.
            Log.e(tag, new String(initErrorLabelChars(1146330645 + 864894043 - 99)).intern()
                    + gifPath + optionsLabel + options, e);

            // The generic init error is always recorded. Native failures additionally record their
            // own exception code, and OutOfMemoryError records -6.
            logging.recordInitState(RET_INIT_DECODER_ERROR, e.getMessage());

            if (e instanceof MMNativeException) {
                logging.recordInitState(((MMNativeException) e).getCode(), e.getMessage());

            }
            if (e instanceof OutOfMemoryError) {
                logging.recordInitState(-6, e.getMessage());
            }
            // A decoder created before the failure, for example when bitmap allocation ran out of
            // memory, is released so that no half-initialised decoder remains.
            if (decoder != null) {
                decoder.release();
                decoder = null;
            }
            showDefaultDrawable();
            return RET_INIT_DECODER_ERROR;
        } finally {
            if(null!= logging) {
                logging.recordAllInit(false);
            }
        }
        // Reached only from the size-rejection branch, after the finally block has run.
        return RET_GIF_ZERO_SIDE;
    }

    /**
     * Restarts playback when a view that was detached and released comes back. A typical case is a
     * list item scrolled off and on screen: detach released the decoder and set DETACHED, and
     * attach then calls startAnimation, which rebuilds the decoder from the stored path. Views
     * with a positive loopCount skip all of this and keep their viewState.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The diagnostic line is printed at debug level whenever a path is set, whatever the
        // config's debug setting.
        if (!TextUtils.isEmpty(gifPath)) {
            char[] cs = new char[24];
            cs[14] = (char) (0x5dff ^ 0x5d91);
            cs[13] = (char) (cs[14] ^ 7);
            cs[5] = (char) (cs[13] ^ 8);
            cs[4] = (char) (cs[5] ^ 0x15);
            cs[17] = (char) (cs[13] ^ 0x1e);
            cs[12] = (char) (cs[4] ^ 0x23);
            cs[3] = (char) (cs[5] ^ 0x15);
            cs[1] = (char) (cs[3] ^ 0x1a);
            cs[23] = (char) (cs[4] ^ 0x4e);
            cs[18] = (char) (cs[4] ^ 0x54);
            cs[11] = (char) (cs[18] ^ 0x4f);
            cs[22] = (char) (cs[11] ^ 7);
            cs[9] = (char) (cs[1] ^ 0xa);
            cs[21] = (char) (cs[14] ^ 0x1a);
            cs[6] = (char) (cs[23] ^ 0x59);
            cs[8] = (char) (cs[21] ^ 0x11);
            cs[20] = (char) (cs[22] ^ 9);
            cs[0] = (char) (cs[14] ^ 1);
            cs[2] = (char) (cs[4] ^ 0x35);
            cs[7] = (char) (cs[23] ^ 0x52);
            cs[10] = (char) (cs[12] ^ 3);
            cs[16] = (char) (cs[20] ^ 0xe);
            cs[15] = (char) (cs[21] ^ 0x10);
            cs[19] = (char) (cs[0] ^ 0x1f);
            char[] cs1 = new char[11];
            cs1[9] = (char) (0x2ada ^ 0x2abf);
            cs1[1] = (char) (cs1[9] ^ 0x13);
            cs1[4] = (char) (cs1[1] ^ 1);
            cs1[10] = (char) (cs1[9] ^ 0x58);
            cs1[5] = (char) (cs1[10] ^ 0x6e);
            cs1[7] = (char) (cs1[4] ^ 0x16);
            cs1[6] = (char) (cs1[7] ^ 0x15);
            cs1[0] = (char) (cs1[9] ^ 0x5e);
            cs1[8] = (char) (cs1[10] ^ 0x49);
            cs1[3] = (char) (cs1[8] ^ 0x11);
            cs1[2] = (char) (cs1[9] ^ 0xc);
            char[] cs2 = new char[13];
            cs2[6] = (char) (0xffff9334 ^ 0xffff9351);
            cs2[0] = (char) (cs2[6] ^ 0x5e);
            cs2[9] = (char) (cs2[0] ^ 0x52);
            cs2[5] = (char) (cs2[9] ^ 0xf);
            cs2[4] = (char) (cs2[0] ^ 0x5d);
            cs2[10] = (char) (cs2[9] ^ 0x13);
            cs2[11] = (char) (cs2[0] ^ 0x5e);
            cs2[3] = (char) (cs2[0] ^ 0x4e);
            cs2[2] = (char) (cs2[6] ^ 0x27);
            cs2[7] = (char) (cs2[5] ^ 0x14);
            cs2[8] = (char) (cs2[2] ^ 0x11);
            cs2[12] = (char) (cs2[3] ^ 0x48);
            cs2[1] = (char) (cs2[0] ^ 0x56);
            char[] cs3 = new char[10];
            cs3[2] = (char) (0x5d12 ^ 0x5d60);
            cs3[9] = (char) (cs3[2] ^ 0x4f);
            cs3[8] = (char) (cs3[2] ^ 0x17);
            cs3[3] = (char) (cs3[9] ^ 0x5c);
            cs3[1] = (char) (cs3[8] ^ 1);
            cs3[4] = (char) (cs3[2] ^ 5);
            cs3[6] = (char) (cs3[2] ^ 0x10);
            cs3[7] = (char) (cs3[1] ^ 8);
            cs3[0] = (char) (cs3[8] ^ 0x5e);
            cs3[5] = (char) (cs3[7] ^ 0xd);
            char[] cs4 = new char[10];
            cs4[1] = (char) (0x1675 ^ 0x1625);
            cs4[7] = (char) (cs4[1] ^ 0x39);
            cs4[9] = (char) (cs4[1] ^ 0x27);
            cs4[0] = (char) (cs4[7] ^ 0x28);
            cs4[3] = (char) (cs4[9] ^ 0x30);
            cs4[6] = (char) (cs4[0] ^ 0x17);
            cs4[2] = (char) (cs4[9] ^ 0x3a);
            cs4[8] = (char) (cs4[1] ^ 0x35);
            cs4[4] = (char) (cs4[7] ^ 0);
            cs4[5] = (char) (cs4[2] ^ 0x2b);
            Log.d(new String(cs4).intern(), new String(cs).intern() + gifPath
                    + new String(cs1).intern() + viewState
                    + new String(cs2).intern() + bufferSize
                    + new String(cs3).intern() + this);
        }
        // With a finite loop count the view does not react to window changes, so its animation is
        // neither restarted nor released here.
        if (loopCount > 0) {
            return;
        }
        // Restart needs a previous detach plus a stored path and a positive buffer size, the same
        // inputs startAnimation(true) needs to re-init. An auto-stopped view returns success from
        // startAnimation without restarting.
        if (VIEW_STATE_DETACHED == viewState && !TextUtils.isEmpty(gifPath) && bufferSize > 0) {
            startAnimation();
        }
        // Recorded after the restart attempt, so the check above saw the state from before this
        // attach.
        viewState = VIEW_STATE_ATTACHED;
    }

    /**
     * Frees the decoder when an attached view leaves the window, so off-screen views hold no
     * native decoder or scheduled task. A view that was never attached through this callback, with
     * state INIT, is not released here. Views with a positive loopCount are skipped.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!TextUtils.isEmpty(gifPath)) {
            char[] cs = new char[26];
            cs[1] = (char) (0xffffa370 ^ 0xffffa31e);
            cs[14] = (char) (cs[1] ^ 0x39);
            cs[24] = (char) (cs[14] ^ 0x3f);
            cs[15] = (char) (cs[1] ^ 7);
            cs[23] = (char) (cs[15] ^ 0x1d);
            cs[22] = (char) (cs[14] ^ 0x36);
            cs[4] = (char) (cs[15] ^ 0x1d);
            cs[9] = (char) (cs[15] ^ 0xd);
            cs[13] = (char) (cs[9] ^ 9);
            cs[11] = (char) (cs[13] ^ 0x1f);
            cs[5] = (char) (cs[14] ^ 0x36);
            cs[16] = (char) (cs[9] ^ 0xa);
            cs[12] = (char) (cs[14] ^ 0x38);
            cs[2] = (char) (cs[4] ^ 0x30);
            cs[10] = (char) (cs[14] ^ 0x11);
            cs[0] = (char) (cs[4] ^ 0x1b);
            cs[19] = (char) (cs[2] ^ 0x33);
            cs[8] = (char) (cs[9] ^ 1);
            cs[18] = (char) (cs[11] ^ 0x1d);
            cs[25] = (char) (cs[0] ^ 0x55);
            cs[17] = (char) (cs[5] ^ 5);
            cs[7] = (char) (cs[9] ^ 0xc);
            cs[21] = (char) (cs[7] ^ 0x18);
            cs[3] = (char) (cs[9] ^ 1);
            cs[20] = (char) (cs[1] ^ 0x4e);
            cs[6] = (char) (cs[22] ^ 2);
            char[] cs1 = new char[11];
            cs1[10] = (char) (0x7175 ^ 0x7148);
            cs1[7] = (char) (cs1[10] ^ 0x5c);
            cs1[2] = (char) (cs1[7] ^ 8);
            cs1[8] = (char) (cs1[7] ^ 0x15);
            cs1[5] = (char) (cs1[10] ^ 0x6e);
            cs1[4] = (char) (cs1[8] ^ 3);
            cs1[0] = (char) (cs1[2] ^ 0x52);
            cs1[1] = (char) (cs1[7] ^ 0x17);
            cs1[6] = (char) (cs1[4] ^ 3);
            cs1[9] = (char) (cs1[8] ^ 0x11);
            cs1[3] = (char) (cs1[5] ^ 0x36);
            char[] cs2 = new char[11];
            cs2[7] = (char) (0x577c ^ 0x5709);
            cs2[4] = (char) (cs2[7] ^ 5);
            cs2[1] = (char) (cs2[4] ^ 0x1c);
            cs2[3] = (char) (cs2[1] ^ 3);
            cs2[2] = (char) (cs2[3] ^ 0);
            cs2[10] = (char) (cs2[3] ^ 0x52);
            cs2[5] = (char) (cs2[4] ^ 0x33);
            cs2[9] = (char) (cs2[3] ^ 0x1b);
            cs2[6] = (char) (cs2[1] ^ 3);
            cs2[0] = (char) (cs2[5] ^ 0x78);
            cs2[8] = (char) (cs2[6] ^ 1);
            char[] cs3 = new char[10];
            cs3[3] = (char) (0xffffc8fc ^ 0xffffc89d);
            cs3[5] = (char) (cs3[3] ^ 0);
            cs3[0] = (char) (cs3[5] ^ 0x5a);
            cs3[1] = (char) (cs3[5] ^ 5);
            cs3[8] = (char) (cs3[3] ^ 4);
            cs3[4] = (char) (cs3[5] ^ 0x16);
            cs3[7] = (char) (cs3[1] ^ 8);
            cs3[2] = (char) (cs3[4] ^ 5);
            cs3[6] = (char) (cs3[5] ^ 3);
            cs3[9] = (char) (cs3[4] ^ 0x4a);
            char[] cs4 = new char[10];
            cs4[3] = (char) (0xffffed93 ^ 0xffffedd4);
            cs4[1] = (char) (cs4[3] ^ 0x17);
            cs4[8] = (char) (cs4[3] ^ 0x22);
            cs4[6] = (char) (cs4[3] ^ 0x11);
            cs4[2] = (char) (cs4[1] ^ 0x1d);
            cs4[9] = (char) (cs4[2] ^ 0x3a);
            cs4[7] = (char) (cs4[6] ^ 0x3f);
            cs4[5] = (char) (cs4[3] ^ 0x21);
            cs4[0] = (char) (cs4[9] ^ 0x36);
            cs4[4] = (char) (cs4[3] ^ 0x2e);
            Log.d(new String(cs4).intern(), new String(cs).intern() + gifPath
                    + new String(cs1).intern() + viewState
                    + new String(cs2).intern() + loopCount
                    + new String(cs3).intern() + this);
        }
        if (loopCount > 0) {
            return;
        }
        // releaseDecoder(false) acts only while running. A decoder that was initialised but never
        // started stays allocated even though this condition holds.
        if (VIEW_STATE_ATTACHED == viewState && decoder != null) {
            releaseDecoder(false);
        }
        // The next attach sees DETACHED and calls startAnimation to rebuild the animation.
        viewState = VIEW_STATE_DETACHED;
    }

    /**
     * pause current animation
     *
     * @return int, return {@link #RET_SUCCESS} if paused or auto stopped, return -4 if the pause is ignored
     */
    public int pauseAnimation() {
        // Pausing keeps the decoder and its position but cancels the scheduled task. A later
        // startAnimation sees paused, skips re-init because a decoder exists, and schedules a new
        // task that continues with the decoder's next frame.
        synchronized (this) {
            char[] cs = new char[10];
            cs[2] = (char) (0x25e6 ^ 0x25ab);
            cs[7] = (char) (cs[2] ^ 0x24);
            cs[0] = (char) (cs[2] ^ 0xc);
            cs[4] = (char) (cs[2] ^ 0x24);
            cs[5] = (char) (cs[0] ^ 0x27);
            cs[3] = (char) (cs[7] ^ 0x2e);
            cs[1] = (char) (cs[0] ^ 0x11);
            cs[8] = (char) (cs[5] ^ 3);
            cs[6] = (char) (cs[0] ^ 0x17);
            cs[9] = (char) (cs[7] ^ 0x1e);
            char[] cs1 = new char[25];
            cs1[22] = (char) (0x2ea7 ^ 0x2ec9);
            cs1[8] = (char) (cs1[22] ^ 3);
            cs1[18] = (char) (cs1[8] ^ 0);
            cs1[13] = (char) (cs1[18] ^ 3);
            cs1[5] = (char) (cs1[8] ^ 0x2c);
            cs1[0] = (char) (cs1[18] ^ 0x1d);
            cs1[7] = (char) (cs1[8] ^ 4);
            cs1[6] = (char) (cs1[22] ^ 0);
            cs1[14] = (char) (cs1[5] ^ 0x61);
            cs1[21] = (char) (cs1[0] ^ 0x19);
            cs1[12] = (char) (cs1[21] ^ 6);
            cs1[1] = (char) (cs1[5] ^ 0x20);
            cs1[20] = (char) (cs1[1] ^ 0x15);
            cs1[19] = (char) (cs1[14] ^ 0x41);
            cs1[23] = (char) (cs1[22] ^ 9);
            cs1[9] = (char) (cs1[6] ^ 0xf);
            cs1[15] = (char) (cs1[18] ^ 0xc);
            cs1[3] = (char) (cs1[23] ^ 0x14);
            cs1[4] = (char) (cs1[14] ^ 0x45);
            cs1[11] = (char) (cs1[12] ^ 6);
            cs1[2] = (char) (cs1[8] ^ 0x18);
            cs1[10] = (char) (cs1[15] ^ 0x15);
            cs1[24] = (char) (cs1[2] ^ 0x48);
            cs1[17] = (char) (cs1[19] ^ 8);
            cs1[16] = (char) (cs1[13] ^ 0);
            char[] cs2 = new char[8];
            cs2[3] = (char) (0xfffff7bc ^ 0xfffff7c9);
            cs2[0] = (char) (cs2[3] ^ 0x4e);
            cs2[1] = (char) (cs2[0] ^ 0x4b);
            cs2[5] = (char) (cs2[3] ^ 0x10);
            cs2[7] = (char) (cs2[1] ^ 0x4d);
            cs2[6] = (char) (cs2[0] ^ 0x5f);
            cs2[4] = (char) (cs2[5] ^ 0x16);
            cs2[2] = (char) (cs2[5] ^ 4);
            char[] cs3 = new char[24];
            cs3[6] = (char) (0x59c1 ^ 0x5992);
            cs3[2] = (char) (cs3[6] ^ 0x3c);
            cs3[7] = (char) (cs3[6] ^ 0x27);
            cs3[1] = (char) (cs3[2] ^ 9);
            cs3[20] = (char) (cs3[6] ^ 0x3a);
            cs3[14] = (char) (cs3[2] ^ 0x2e);
            cs3[5] = (char) (cs3[7] ^ 0x11);
            cs3[4] = (char) (cs3[7] ^ 0x17);
            cs3[9] = (char) (cs3[1] ^ 0x16);
            cs3[15] = (char) (cs3[4] ^ 0xd);
            cs3[12] = (char) (cs3[6] ^ 0x32);
            cs3[18] = (char) (cs3[5] ^ 4);
            cs3[10] = (char) (cs3[18] ^ 0x31);
            cs3[3] = (char) (cs3[9] ^ 2);
            cs3[17] = (char) (cs3[7] ^ 0x19);
            cs3[19] = (char) (cs3[5] ^ 0x11);
            cs3[23] = (char) (cs3[7] ^ 0x49);
            cs3[13] = (char) (cs3[7] ^ 0xd);
            cs3[21] = (char) (cs3[23] ^ 0x52);
            cs3[22] = (char) (cs3[7] ^ 0x1a);
            cs3[0] = (char) (cs3[10] ^ 0x6b);
            cs3[11] = (char) (cs3[9] ^ 0x1c);
            cs3[16] = (char) (cs3[15] ^ 7);
            cs3[8] = (char) (cs3[4] ^ 0xc);

            Log.d(new String(cs).intern(), new String(cs1).intern() + running
                    + new String(cs2).intern() + paused
                    + new String(cs3).intern() + autoStopped);
            // Checked first, so an auto-stopped view reports success even though nothing is
            // running.
            if (autoStopped) {
                //if animation is autoStopped, just skip the following operations
                return RET_SUCCESS;
            }
            // -4 covers both "never started or already released" and "already paused". Repeated
            // pause calls do not record a second pause.
            if (!running || paused) {
                return -4;
            }

            if (null != logging) {
                logging.recordPause();
            }

            // Setting the flag stops the run that is already queued. Dropping the reference lets
            // startAnimation install a new task.
            if (refreshTask != null) {
                refreshTask.cancelled = true;
                refreshTask = null;
            }
            paused = true;
            return RET_SUCCESS;
        }
    }

    /**
     * Only affects later fallbacks: the drawable currently shown is not replaced.
     */
    public void setDefaultDrawable(Drawable defaultDrawable) {
        this.defaultDrawable = defaultDrawable;
    }

    /**
     * init reads the limits through exceedsLimit, so they must be set before init to apply to that
     * GIF. maxSide wins whenever it is positive.
     */
    public void setMaxLimit(int maxSide, int maxPixels) {
        this.maxSide = maxSide;
        this.maxPixels = maxPixels;
    }

    /**
     * start animation with default params: forceInit = true
     *
     * @return int, see {@link #startAnimation(boolean)}
     */
    public int startAnimation() {
        // Passes forceInit true, so a released view rebuilds its decoder from the stored path and
        // buffer size.
        return startAnimation(true);
    }

    /**
     * start animation
     *
     * @param forceInit, if forceInit and decoder is null, it will init gif with the last path and buffer size
     * @return int, return {@link #RET_SUCCESS} if the animation is started or already running
     * int, return {@link #RET_INIT_DECODER_ERROR} if init decoder error
     * int, return {@link #RET_DECODER_NULL} if decoder is null
     * int, return -7 if path or buffer size is invalid
     */
    public int startAnimation(boolean forceInit) {
        // Beyond the documented return codes: an auto-stopped view returns success without
        // starting. A forced re-init that rejects the size, or returns -7, falls through to
        // RET_DECODER_NULL because only RET_INIT_DECODER_ERROR is passed on. The new task runs on
        // the executor thread and waits for this monitor, so it sees running already true.
        char[] cs = new char[10];
        cs[7] = (char) (0x39dd ^ 0x39b4);
        cs[2] = (char) (cs[7] ^ 0x24);
        cs[1] = (char) (cs[7] ^ 0x39);
        cs[0] = (char) (cs[1] ^ 0x11);
        cs[9] = (char) (cs[1] ^ 0x27);
        cs[3] = (char) (cs[1] ^ 0x17);
        cs[4] = (char) (cs[2] ^ 0x24);
        cs[6] = (char) (cs[9] ^ 0x21);
        cs[5] = (char) (cs[4] ^ 0xf);
        cs[8] = (char) (cs[0] ^ 0x24);
        char[] cs1 = new char[20];
        cs1[7] = (char) (0xffffd52f ^ 0xffffd546);
        cs1[4] = (char) (cs1[7] ^ 0x1d);
        cs1[8] = (char) (cs1[4] ^ 0x19);
        cs1[11] = (char) (cs1[4] ^ 0x1d);
        cs1[19] = (char) (cs1[4] ^ 0x49);
        cs1[10] = (char) (cs1[7] ^ 0x1d);
        cs1[14] = (char) (cs1[4] ^ 0x54);
        cs1[18] = (char) (cs1[10] ^ 0x1c);
        cs1[9] = (char) (cs1[19] ^ 0x5c);
        cs1[17] = (char) (cs1[19] ^ 0x49);
        cs1[15] = (char) (cs1[4] ^ 4);
        cs1[16] = (char) (cs1[19] ^ 0x5c);
        cs1[2] = (char) (cs1[9] ^ 0);
        cs1[12] = (char) (cs1[11] ^ 6);
        cs1[0] = (char) (cs1[8] ^ 0x1e);
        cs1[3] = (char) (cs1[7] ^ 0x1b);
        cs1[5] = (char) (cs1[2] ^ 0x20);
        cs1[6] = (char) (cs1[17] ^ 0x1a);
        cs1[13] = (char) (cs1[2] ^ 0xf);
        cs1[1] = (char) (cs1[19] ^ 0x49);
        char[] cs2 = new char[10];
        cs2[1] = (char) (0xffffe36c ^ 0xffffe30d);
        cs2[0] = (char) (cs2[1] ^ 0x5a);
        cs2[4] = (char) (cs2[0] ^ 0x54);
        cs2[9] = (char) (cs2[4] ^ 0x52);
        cs2[7] = (char) (cs2[4] ^ 6);
        cs2[2] = (char) (cs2[7] ^ 0x1c);
        cs2[6] = (char) (cs2[1] ^ 0xf);
        cs2[5] = (char) (cs2[2] ^ 0x3c);
        cs2[8] = (char) (cs2[2] ^ 1);
        cs2[3] = (char) (cs2[8] ^ 0);
        char[] cs3 = new char[11];
        cs3[2] = (char) (0x5aff ^ 0x5a91);
        cs3[9] = (char) (cs3[2] ^ 9);
        cs3[0] = (char) (cs3[9] ^ 0x5c);
        cs3[7] = (char) (cs3[2] ^ 7);
        cs3[4] = (char) (cs3[9] ^ 0xa);
        cs3[10] = (char) (cs3[9] ^ 0x5a);
        cs3[5] = (char) (cs3[4] ^ 0xc);
        cs3[1] = (char) (cs3[0] ^ 0x5a);
        cs3[6] = (char) (cs3[1] ^ 0x15);
        cs3[8] = (char) (cs3[10] ^ 0x53);
        cs3[3] = (char) (cs3[1] ^ 8);
        char[] cs4 = new char[8];
        cs4[6] = (char) (0xffffb644 ^ 0xffffb620);
        cs4[0] = (char) (cs4[6] ^ 0x5f);
        cs4[7] = (char) (cs4[0] ^ 6);
        cs4[4] = (char) (cs4[6] ^ 0x17);
        cs4[1] = (char) (cs4[4] ^ 3);
        cs4[3] = (char) (cs4[7] ^ 0x48);
        cs4[2] = (char) (cs4[6] ^ 5);
        cs4[5] = (char) (cs4[3] ^ 0x10);

        // Logged at debug level on every call, before the monitor is taken.
        Log.d(new String(cs).intern(), new String(cs1).intern() + gifPath
                + new String(cs2).intern() + forceInit
                + new String(cs3).intern() + running
                + new String(cs4).intern() + paused);
        synchronized (this) {
            // A running, unpaused animation already has a task scheduled. Scheduling another would
            // render each frame twice per delay.
            if ((running && !paused) || autoStopped) {
                return RET_SUCCESS;
            }
            // init is called while this monitor is held. Its own releaseDecoder call takes the
            // same monitor again, which Java's reentrant locking allows.
            if (forceInit && decoder == null) {
                if (TextUtils.isEmpty(gifPath) || bufferSize<=0) {
                    char[] cs5 = new char[10];
                    cs5[8] = (char) (0xffff8e31 ^ 0xffff8e54);
                    cs5[3] = (char) (cs5[8] ^ 0x22);
                    cs5[1] = (char) (cs5[8] ^ 0x35);
                    cs5[0] = (char) (cs5[8] ^ 0x24);
                    cs5[9] = (char) (cs5[8] ^ 0x12);
                    cs5[5] = (char) (cs5[9] ^ 0x11);
                    cs5[6] = (char) (cs5[8] ^ 0x33);
                    cs5[7] = (char) (cs5[9] ^ 0x1e);
                    cs5[2] = (char) (cs5[8] ^ 0x28);
                    cs5[4] = (char) (cs5[9] ^ 0x1e);
                    char[] cs6 = new char[52];
                    cs6[37] = (char) (0xffff8d25 ^ 0xffff8d05);
                    cs6[2] = (char) (cs6[37] ^ 0x41);
                    cs6[4] = (char) (cs6[37] ^ 0x54);
                    cs6[44] = (char) (cs6[4] ^ 0x54);
                    cs6[42] = (char) (cs6[44] ^ 0x54);
                    cs6[46] = (char) (cs6[42] ^ 0x24);
                    cs6[7] = (char) (cs6[4] ^ 0x1d);
                    cs6[21] = (char) (cs6[2] ^ 0x41);
                    cs6[24] = (char) (cs6[44] ^ 0x55);
                    cs6[29] = (char) (cs6[44] ^ 0x55);
                    cs6[13] = (char) (cs6[4] ^ 0x1a);
                    cs6[50] = (char) (cs6[4] ^ 0x4e);
                    cs6[9] = (char) (cs6[21] ^ 0x41);
                    cs6[20] = (char) (cs6[7] ^ 0x45);
                    cs6[48] = (char) (cs6[29] ^ 1);
                    cs6[28] = (char) (cs6[37] ^ 0x4f);
                    cs6[32] = (char) (cs6[20] ^ 0xc);
                    cs6[47] = (char) (cs6[7] ^ 8);
                    cs6[17] = (char) (cs6[50] ^ 0x48);
                    cs6[3] = (char) (cs6[9] ^ 0x13);
                    cs6[16] = (char) (cs6[47] ^ 0x13);
                    cs6[12] = (char) (cs6[24] ^ 0x1a);
                    cs6[36] = (char) (cs6[24] ^ 1);
                    cs6[1] = (char) (cs6[50] ^ 0x4e);
                    cs6[27] = (char) (cs6[28] ^ 7);
                    cs6[18] = (char) (cs6[28] ^ 0);
                    cs6[8] = (char) (cs6[4] ^ 0x19);
                    cs6[0] = (char) (cs6[36] ^ 7);
                    cs6[19] = (char) (cs6[24] ^ 7);
                    cs6[15] = (char) (cs6[28] ^ 0xa);
                    cs6[22] = (char) (cs6[47] ^ 0x18);
                    cs6[23] = (char) (cs6[17] ^ 0x1d);
                    cs6[34] = (char) (cs6[3] ^ 0x1c);
                    cs6[6] = (char) (cs6[7] ^ 7);
                    cs6[5] = (char) (cs6[19] ^ 0x33);
                    cs6[10] = (char) (cs6[0] ^ 7);
                    cs6[39] = (char) (cs6[24] ^ 0x1c);
                    cs6[33] = (char) (cs6[42] ^ 0x1d);
                    cs6[14] = (char) (cs6[18] ^ 0x4f);
                    cs6[41] = (char) (cs6[15] ^ 0x16);
                    cs6[43] = (char) (cs6[7] ^ 0x48);
                    cs6[30] = (char) (cs6[19] ^ 0x1e);
                    cs6[45] = (char) (cs6[42] ^ 0x19);
                    cs6[51] = (char) (cs6[34] ^ 0x4e);
                    cs6[40] = (char) (cs6[1] ^ 6);
                    cs6[11] = (char) (cs6[13] ^ 7);
                    cs6[35] = (char) (cs6[46] ^ 0x39);
                    cs6[26] = (char) (cs6[33] ^ 0x1a);
                    cs6[49] = (char) (cs6[8] ^ 5);
                    cs6[38] = (char) (cs6[10] ^ 0x12);
                    cs6[25] = (char) (cs6[5] ^ 0x61);
                    cs6[31] = (char) (cs6[51] ^ 0x44);
                    char[] cs7 = new char[15];
                    cs7[5] = (char) (0xffffac62 ^ 0xffffac04);
                    cs7[12] = (char) (cs7[5] ^ 3);
                    cs7[9] = (char) (cs7[12] ^ 0x36);
                    cs7[2] = (char) (cs7[5] ^ 0xb);
                    cs7[0] = (char) (cs7[2] ^ 0x41);
                    cs7[8] = (char) (cs7[2] ^ 0x1f);
                    cs7[4] = (char) (cs7[2] ^ 0x18);
                    cs7[14] = (char) (cs7[0] ^ 0xc);
                    cs7[7] = (char) (cs7[4] ^ 0x10);
                    cs7[10] = (char) (cs7[5] ^ 0xf);
                    cs7[11] = (char) (cs7[5] ^ 0x1c);
                    cs7[13] = (char) (cs7[4] ^ 0x4f);
                    cs7[1] = (char) (cs7[11] ^ 0x5a);
                    cs7[3] = (char) (cs7[9] ^ 0x11);
                    cs7[6] = (char) (cs7[3] ^ 0x24);
                    Log.e(new String(cs5).intern(), new String(cs6).intern() + gifPath
                            + new String(cs7).intern() + bufferSize);
                    return -7;
                }
                // Re-init uses the stored resolved path and buffer size but a default loop count
                // of -1, not the loop count of the earlier init.
                int ret = init(gifPath, bufferSize);
                if (ret == RET_INIT_DECODER_ERROR) {
                    return RET_INIT_DECODER_ERROR;
                }
            }
            if (decoder == null) {
                return RET_DECODER_NULL;
            }
            // A delay of 0 schedules the first frame right away. Later frames are scheduled by the
            // task itself from each frame's delay.
            refreshTask = new RefreshTask();
            scheduleDelayed(refreshTask, 0);
            running = true;
            paused = false;

            return RET_SUCCESS;
        }
    }

    /**
     * Forces a full release through releaseDecoder(true), even for a paused or auto-stopped view.
     * It does not reset autoStopped and does not change the drawable on screen, so the last
     * rendered frame stays visible.
     */
    public void stopAnimation() {
        char[] cs = new char[24];
        cs[19] = (char) (0x32f7 ^ 0x3287);
        cs[0] = (char) (cs[19] ^ 3);
        cs[6] = (char) (cs[19] ^ 0x19);
        cs[21] = (char) (cs[19] ^ 4);
        cs[10] = (char) (cs[21] ^ 0x1d);
        cs[5] = (char) (cs[19] ^ 0x1e);
        cs[14] = (char) (cs[6] ^ 7);
        cs[17] = (char) (cs[19] ^ 2);
        cs[1] = (char) (cs[14] ^ 0x1a);
        cs[12] = (char) (cs[6] ^ 7);
        cs[18] = (char) (cs[1] ^ 0x54);
        cs[11] = (char) (cs[17] ^ 0x1d);
        cs[20] = (char) (cs[21] ^ 0x15);
        cs[22] = (char) (cs[1] ^ 0x1c);
        cs[16] = (char) (cs[14] ^ 0xb);
        cs[8] = (char) (cs[0] ^ 0x12);
        cs[23] = (char) (cs[20] ^ 0x5c);
        cs[2] = (char) (cs[17] ^ 0x1d);
        cs[15] = (char) (cs[2] ^ 1);
        cs[13] = (char) (cs[22] ^ 0x21);
        cs[7] = (char) (cs[23] ^ 0x50);
        cs[3] = (char) (cs[10] ^ 0x19);
        cs[9] = (char) (cs[7] ^ 0x19);
        cs[4] = (char) (cs[9] ^ 0x35);
        String message = new String(cs).intern() + gifPath;
        char[] cs1 = new char[10];
        cs1[9] = (char) (0xffff850e ^ 0xffff8579);
        cs1[0] = (char) (cs1[9] ^ 0x36);
        cs1[8] = (char) (cs1[0] ^ 0x24);
        cs1[4] = (char) (cs1[8] ^ 0xc);
        cs1[2] = (char) (cs1[0] ^ 0xc);
        cs1[5] = (char) (cs1[9] ^ 0x11);
        cs1[6] = (char) (cs1[2] ^ 0x1b);
        cs1[1] = (char) (cs1[0] ^ 0x11);
        cs1[7] = (char) (cs1[4] ^ 0);
        cs1[3] = (char) (cs1[7] ^ 0x2e);

        Log.d(new String(cs1).intern(), message);
        // After this, startAnimation(true) must rebuild the decoder, because it has been released
        // and set to null.
        releaseDecoder(true);
    }


    /**
     * One run decodes one frame into the shared bitmap under the view monitor, checks the first
     * frame's decode time, and then either shows the frame and reschedules itself or ends the
     * loop. Every exit other than the success path leaves no further run scheduled.
     */
    class RefreshTask implements Runnable {
        /**
         * Written by pauseAnimation and releaseDecoder and read here, always under the APMGifView
         * monitor, so a cancelled task never renders again.
         */
        boolean cancelled = false;

        @Override
        public void run() {
            synchronized (APMGifView.this) {
                // Covers both a cancelled task and a decoder released by stop, detach or a new
                // init.
                if (cancelled || decoder == null) {
                    return;
                }
                long startTime = System.currentTimeMillis();
                // The decoder writes directly into frameBitmap, which frameDrawable already wraps.
                // No new bitmap or drawable is needed per frame.
                GifParseResult gifParseResult = decoder.renderNextFrame(frameBitmap);
                int decodeCostTime = (int) (System.currentTimeMillis() - startTime);

                // Stands for "no parse result" and is recorded and logged when renderNextFrame
                // returns null.
                int decodeStateCode = -5;
                if (gifParseResult != null) {
                    logging.recordDecodeState(gifParseResult.getCode());
                    logging.recordDecode(decodeCostTime, gifParseResult.getDelay(), gifParseResult.getFrameIndex());
                } else {
                    logging.recordDecodeState(decodeStateCode);
                }
                // compareAndSet lets only the first run after each init perform this check. With
                // thresholds of 300 and 3000 ms, frame 0 taking 450 ms stops playback. A first
                // render reporting frame index 2 at 450 ms continues. Any first render taking 3200
                // ms stops playback whatever its index.
                if (firstFrame.compareAndSet(true, false)) {
                    if ((decodeCostTime > decodeTimeThreshold && gifParseResult != null && gifParseResult.getFrameIndex() == 0)
                            || decodeCostTime >= decodeTimeFrameThreshold) {
                        char[] cs = new char[10];
                        cs[9] = (char) (0xffffc21a ^ 0xffffc26d);
                        cs[0] = (char) (cs[9] ^ 0x36);
                        cs[5] = (char) (cs[9] ^ 0x11);
                        cs[3] = (char) (cs[5] ^ 0x21);
                        cs[7] = (char) (cs[9] ^ 0x1e);
                        cs[4] = (char) (cs[9] ^ 0x1e);
                        cs[1] = (char) (cs[5] ^ 0x36);
                        cs[2] = (char) (cs[9] ^ 0x3a);
                        cs[8] = (char) (cs[1] ^ 0x35);
                        cs[6] = (char) (cs[2] ^ 0x1b);
                        char[] cs1 = new char[24];
                        cs1[10] = (char) (0x78fd ^ 0x7896);
                        cs1[17] = (char) (cs1[10] ^ 0xe);
                        cs1[6] = (char) (cs1[17] ^ 0xd);
                        cs1[12] = (char) (cs1[6] ^ 0xc);
                        cs1[15] = (char) (cs1[12] ^ 0xb);
                        cs1[5] = (char) (cs1[12] ^ 0x17);
                        cs1[7] = (char) (cs1[17] ^ 0x31);
                        cs1[0] = (char) (cs1[6] ^ 0x3a);
                        cs1[21] = (char) (cs1[12] ^ 1);
                        cs1[19] = (char) (cs1[15] ^ 6);
                        cs1[2] = (char) (cs1[17] ^ 3);
                        cs1[20] = (char) (cs1[19] ^ 4);
                        cs1[14] = (char) (cs1[20] ^ 0xe);
                        cs1[9] = (char) (cs1[17] ^ 0x16);
                        cs1[1] = (char) (cs1[0] ^ 0x37);
                        cs1[3] = (char) (cs1[7] ^ 0x26);
                        cs1[23] = (char) (cs1[17] ^ 0x45);
                        cs1[22] = (char) (cs1[9] ^ 0x49);
                        cs1[11] = (char) (cs1[22] ^ 0x1a);
                        cs1[18] = (char) (cs1[3] ^ 0x26);
                        cs1[16] = (char) (cs1[20] ^ 9);
                        cs1[8] = (char) (cs1[19] ^ 8);
                        cs1[4] = (char) (cs1[22] ^ 0x5f);
                        cs1[13] = (char) (cs1[1] ^ 0);
                        char[] cs2 = new char[17];
                        cs2[1] = (char) (0x159a ^ 0x15ba);
                        cs2[8] = (char) (cs2[1] ^ 0x52);
                        cs2[12] = (char) (cs2[1] ^ 0x4f);
                        cs2[9] = (char) (cs2[8] ^ 0x17);
                        cs2[0] = (char) (cs2[12] ^ 0x43);
                        cs2[5] = (char) (cs2[9] ^ 0);
                        cs2[7] = (char) (cs2[12] ^ 7);
                        cs2[3] = (char) (cs2[8] ^ 0x1b);
                        cs2[4] = (char) (cs2[5] ^ 8);
                        cs2[16] = (char) (cs2[4] ^ 0x4d);
                        cs2[13] = (char) (cs2[7] ^ 4);
                        cs2[2] = (char) (cs2[3] ^ 0x1d);
                        cs2[6] = (char) (cs2[1] ^ 0x74);
                        cs2[11] = (char) (cs2[7] ^ 0);
                        cs2[15] = (char) (cs2[7] ^ 0x52);
                        cs2[14] = (char) (cs2[7] ^ 0xc);
                        cs2[10] = (char) (cs2[12] ^ 0x1c);
                        char[] cs3 = new char[8];
                        cs3[2] = (char) (0x1c34 ^ 0x1c44);
                        cs3[7] = (char) (cs3[2] ^ 0x50);
                        cs3[1] = (char) (cs3[7] ^ 0);
                        cs3[6] = (char) (cs3[2] ^ 0x4a);
                        cs3[5] = (char) (cs3[1] ^ 0x48);
                        cs3[4] = (char) (cs3[1] ^ 0x54);
                        cs3[3] = (char) (cs3[4] ^ 0x15);
                        cs3[0] = (char) (cs3[3] ^ 0x4d);
                        char[] cs4 = new char[11];
                        cs4[6] = (char) (0x2969 ^ 0x2949);
                        cs4[7] = (char) (cs4[6] ^ 0x53);
                        cs4[10] = (char) (cs4[7] ^ 3);
                        cs4[5] = (char) (cs4[10] ^ 0x1f);
                        cs4[4] = (char) (cs4[6] ^ 0x54);
                        cs4[0] = (char) (cs4[7] ^ 0x5f);
                        cs4[3] = (char) (cs4[10] ^ 5);
                        cs4[2] = (char) (cs4[4] ^ 0x15);
                        cs4[1] = (char) (cs4[6] ^ 0);
                        cs4[8] = (char) (cs4[0] ^ 0x58);
                        cs4[9] = (char) (cs4[8] ^ 0x1b);
                        Log.d(new String(cs).intern(), new String(cs1).intern() + decodeCostTime
                                + new String(cs2).intern() + decodeTimeThreshold
                                + new String(cs3).intern() + gifPath
                                + new String(cs4).intern());
                        logging.recordAutoStopAnimation();
                        // Set before the release so that later startAnimation and pauseAnimation
                        // calls become no-ops until the next init. running is still true at this
                        // point, so releaseDecoder(false) does free the decoder.
                        autoStopped = true;
                        releaseDecoder(false);
                        return;
                    }
                }
                // A result code of 100 ends the loop without rescheduling. The decoder and running
                // flag are left as they are, so startAnimation reports success without scheduling
                // until the view is paused, stopped or initialised again.
                if (gifParseResult != null && gifParseResult.getCode() == 100) {
                    char[] cs = new char[10];
                    cs[4] = (char) (0xffffa1bc ^ 0xffffa1d5);
                    cs[5] = (char) (cs[4] ^ 0xf);
                    cs[3] = (char) (cs[4] ^ 0x2e);
                    cs[1] = (char) (cs[4] ^ 0x39);
                    cs[9] = (char) (cs[4] ^ 0x1e);
                    cs[6] = (char) (cs[4] ^ 0x3f);
                    cs[0] = (char) (cs[5] ^ 0x27);
                    cs[7] = (char) (cs[4] ^ 0);
                    cs[2] = (char) (cs[9] ^ 0x3a);
                    cs[8] = (char) (cs[9] ^ 0x12);
                    char[] cs1 = new char[18];
                    cs1[15] = (char) (0xffff9597 ^ 0xffff95ff);
                    cs1[12] = (char) (cs1[15] ^ 0x18);
                    cs1[11] = (char) (cs1[15] ^ 0x48);
                    cs1[16] = (char) (cs1[11] ^ 0x1a);
                    cs1[8] = (char) (cs1[16] ^ 0x5b);
                    cs1[3] = (char) (cs1[11] ^ 0x52);
                    cs1[2] = (char) (cs1[8] ^ 7);
                    cs1[10] = (char) (cs1[16] ^ 0x51);
                    cs1[14] = (char) (cs1[11] ^ 0x54);
                    cs1[0] = (char) (cs1[11] ^ 0x72);
                    cs1[7] = (char) (cs1[16] ^ 0x6e);
                    cs1[1] = (char) (cs1[2] ^ 3);
                    cs1[17] = (char) (cs1[0] ^ 0x72);
                    cs1[6] = (char) (cs1[0] ^ 0x3a);
                    cs1[13] = (char) (cs1[8] ^ 0);
                    cs1[5] = (char) (cs1[17] ^ 0x53);
                    cs1[9] = (char) (cs1[12] ^ 3);
                    cs1[4] = (char) (cs1[2] ^ 3);
                    char[] cs2 = new char[10];
                    cs2[0] = (char) (0x30f9 ^ 0x30d5);
                    cs2[5] = (char) (cs2[0] ^ 0x5c);
                    cs2[2] = (char) (cs2[5] ^ 0x1c);
                    cs2[9] = (char) (cs2[2] ^ 8);
                    cs2[4] = (char) (cs2[0] ^ 0x43);
                    cs2[7] = (char) (cs2[4] ^ 0xa);
                    cs2[6] = (char) (cs2[7] ^ 0x45);
                    cs2[8] = (char) (cs2[7] ^ 0xb);
                    cs2[1] = (char) (cs2[9] ^ 0x44);
                    cs2[3] = (char) (cs2[8] ^ 1);
                    Log.d(new String(cs).intern(), new String(cs1).intern() + gifPath
                            + new String(cs2).intern());
                    return;
                }

                // Only code 0 and the single-frame code count as a successful render. Everything
                // else, including a null result, goes to the error branch below.
                if ((gifParseResult != null &&
                        ((gifParseResult.getCode() == 0) || (MMNativeException.NativeExceptionCode.ONLY_ONE_FRAME_IN_GIF.getIndex() == gifParseResult.getCode()))) )
                {
                    // A single-frame GIF is logged as an error and the loop ends without
                    // rescheduling.
                    if (gifParseResult.getCode() == MMNativeException.NativeExceptionCode.ONLY_ONE_FRAME_IN_GIF.getIndex()) {
                        char[] cs = new char[10];
                        cs[2] = (char) (0xffffa731 ^ 0xffffa77c);
                        cs[6] = (char) (cs[2] ^ 0x1b);
                        cs[9] = (char) (cs[6] ^ 0x21);
                        cs[1] = (char) (cs[6] ^ 6);
                        cs[0] = (char) (cs[9] ^ 0x36);
                        cs[5] = (char) (cs[9] ^ 0x11);
                        cs[7] = (char) (cs[2] ^ 0x24);
                        cs[3] = (char) (cs[2] ^ 0xa);
                        cs[4] = (char) (cs[9] ^ 0x1e);
                        cs[8] = (char) (cs[9] ^ 0x12);
                        char[] cs1 = new char[17];
                        cs1[11] = (char) (0x3bb3 ^ 0x3b93);
                        cs1[2] = (char) (cs1[11] ^ 0x46);
                        cs1[10] = (char) (cs1[2] ^ 0xd);
                        cs1[16] = (char) (cs1[11] ^ 0x1a);
                        cs1[6] = (char) (cs1[10] ^ 3);
                        cs1[7] = (char) (cs1[11] ^ 0x74);
                        cs1[8] = (char) (cs1[7] ^ 0x35);
                        cs1[14] = (char) (cs1[16] ^ 0x4e);
                        cs1[12] = (char) (cs1[7] ^ 0x24);
                        cs1[9] = (char) (cs1[10] ^ 0x18);
                        cs1[5] = (char) (cs1[10] ^ 0x18);
                        cs1[4] = (char) (cs1[11] ^ 0x45);
                        cs1[1] = (char) (cs1[16] ^ 0x5f);
                        cs1[13] = (char) (cs1[12] ^ 0x11);
                        cs1[3] = (char) (cs1[5] ^ 1);
                        cs1[0] = (char) (cs1[14] ^ 0x26);
                        cs1[15] = (char) (cs1[2] ^ 0xe);
                        char[] cs2 = new char[23];
                        cs2[19] = (char) (0x35f0 ^ 0x3595);
                        cs2[8] = (char) (cs2[19] ^ 0xa);
                        cs2[17] = (char) (cs2[19] ^ 0x45);
                        cs2[3] = (char) (cs2[17] ^ 0x41);
                        cs2[16] = (char) (cs2[8] ^ 0x43);
                        cs2[0] = (char) (cs2[3] ^ 0x4d);
                        cs2[9] = (char) (cs2[16] ^ 0xc);
                        cs2[10] = (char) (cs2[19] ^ 0x17);
                        cs2[22] = (char) (cs2[19] ^ 0x45);
                        cs2[12] = (char) (cs2[10] ^ 0x1c);
                        cs2[7] = (char) (cs2[0] ^ 0x58);
                        cs2[1] = (char) (cs2[0] ^ 0xc);
                        cs2[11] = (char) (cs2[10] ^ 0x17);
                        cs2[15] = (char) (cs2[16] ^ 0x5e);
                        cs2[14] = (char) (cs2[19] ^ 0);
                        cs2[4] = (char) (cs2[19] ^ 0xc);
                        cs2[21] = (char) (cs2[0] ^ 0x16);
                        cs2[18] = (char) (cs2[17] ^ 0x52);
                        cs2[2] = (char) (cs2[19] ^ 3);
                        cs2[20] = (char) (cs2[14] ^ 0x16);
                        cs2[13] = (char) (cs2[0] ^ 0x48);
                        cs2[5] = (char) (cs2[3] ^ 0xd);
                        cs2[6] = (char) (cs2[21] ^ 0x1a);
                        char[] cs3 = new char[8];
                        cs3[2] = (char) (0xffffdde7 ^ 0xffffdd84);
                        cs3[5] = (char) (cs3[2] ^ 6);
                        cs3[6] = (char) (cs3[5] ^ 0x5f);
                        cs3[7] = (char) (cs3[6] ^ 0x1a);
                        cs3[4] = (char) (cs3[2] ^ 7);
                        cs3[1] = (char) (cs3[2] ^ 0x43);
                        cs3[0] = (char) (cs3[5] ^ 0x49);
                        cs3[3] = (char) (cs3[7] ^ 0x4f);
                        Log.e(new String(cs).intern(), new String(cs1).intern() + gifPath
                                + new String(cs2).intern() + gifParseResult
                                + new String(cs3).intern() + gifParseResult.getCode());
                        return;
                    }
                    // When the view still shows the frame drawable, redrawing it from this
                    // background thread is enough. Otherwise a fallback or a caller's drawable
                    // replaced it, and the frame drawable is put back on the UI thread.
                    if (getDrawable() == frameDrawable) {
                        postInvalidate();
                    } else {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                setImageDrawable(frameDrawable);
                            }
                        });
                    }
                    // A frame delay of 0 is replaced by 100 ms so the loop never spins. A 40 ms
                    // frame is rescheduled after 40 ms, and a 0 ms frame after 100 ms.
                    scheduleDelayed(this, gifParseResult.getDelay() == 0 ? 100L : gifParseResult.getDelay());
                } else {
                    // Any other code or a null result is logged with the code, or with -5 when
                    // there was no result, and the fallback drawable is shown. The task is not
                    // rescheduled, and the decoder is kept until stop, detach or a new init.
                    char[] cs = new char[10];
                    cs[5] = (char) (0xffffb487 ^ 0xffffb4e1);
                    cs[4] = (char) (cs[5] ^ 0xf);
                    cs[8] = (char) (cs[4] ^ 0xc);
                    cs[2] = (char) (cs[8] ^ 0x28);
                    cs[7] = (char) (cs[4] ^ 0);
                    cs[0] = (char) (cs[8] ^ 0x24);
                    cs[9] = (char) (cs[7] ^ 0x1e);
                    cs[6] = (char) (cs[7] ^ 0x3f);
                    cs[1] = (char) (cs[9] ^ 0x27);
                    cs[3] = (char) (cs[1] ^ 0x17);
                    char[] cs1 = new char[17];
                    cs1[14] = (char) (0xffffd7b1 ^ 0xffffd7c5);
                    cs1[0] = (char) (cs1[14] ^ 0x26);
                    cs1[1] = (char) (cs1[0] ^ 0x37);
                    cs1[8] = (char) (cs1[14] ^ 0x15);
                    cs1[11] = (char) (cs1[8] ^ 0x41);
                    cs1[10] = (char) (cs1[0] ^ 0x39);
                    cs1[4] = (char) (cs1[8] ^ 4);
                    cs1[3] = (char) (cs1[14] ^ 6);
                    cs1[6] = (char) (cs1[14] ^ 0x1c);
                    cs1[15] = (char) (cs1[11] ^ 0x48);
                    cs1[16] = (char) (cs1[11] ^ 0x1a);
                    cs1[5] = (char) (cs1[6] ^ 0x1b);
                    cs1[13] = (char) (cs1[6] ^ 9);
                    cs1[12] = (char) (cs1[15] ^ 0x18);
                    cs1[9] = (char) (cs1[11] ^ 0x53);
                    cs1[7] = (char) (cs1[5] ^ 0x27);
                    cs1[2] = (char) (cs1[5] ^ 0x15);
                    char[] cs2 = new char[23];
                    cs2[20] = (char) (0x2173 ^ 0x2100);
                    cs2[22] = (char) (cs2[20] ^ 0x53);
                    cs2[9] = (char) (cs2[20] ^ 0x53);
                    cs2[7] = (char) (cs2[20] ^ 7);
                    cs2[18] = (char) (cs2[20] ^ 1);
                    cs2[4] = (char) (cs2[20] ^ 0x1a);
                    cs2[10] = (char) (cs2[7] ^ 6);
                    cs2[2] = (char) (cs2[10] ^ 0x14);
                    cs2[15] = (char) (cs2[18] ^ 0);
                    cs2[21] = (char) (cs2[4] ^ 0x53);
                    cs2[5] = (char) (cs2[21] ^ 0x56);
                    cs2[16] = (char) (cs2[9] ^ 0xc);
                    cs2[11] = (char) (cs2[7] ^ 0x11);
                    cs2[13] = (char) (cs2[2] ^ 2);
                    cs2[3] = (char) (cs2[7] ^ 0x15);
                    cs2[12] = (char) (cs2[5] ^ 2);
                    cs2[19] = (char) (cs2[18] ^ 0x17);
                    cs2[8] = (char) (cs2[15] ^ 0x1d);
                    cs2[0] = (char) (cs2[20] ^ 0x5f);
                    cs2[17] = (char) (cs2[5] ^ 0x4c);
                    cs2[6] = (char) (cs2[16] ^ 0xc);
                    cs2[14] = (char) (cs2[20] ^ 0x16);
                    cs2[1] = (char) (cs2[6] ^ 0);
                    char[] cs3 = new char[8];
                    cs3[4] = (char) (0xffffe60d ^ 0xffffe669);
                    cs3[3] = (char) (cs3[4] ^ 0xb);
                    cs3[2] = (char) (cs3[3] ^ 0xc);
                    cs3[0] = (char) (cs3[3] ^ 0x43);
                    cs3[7] = (char) (cs3[4] ^ 0x44);
                    cs3[5] = (char) (cs3[2] ^ 6);
                    cs3[6] = (char) (cs3[7] ^ 0x1a);
                    cs3[1] = (char) (cs3[5] ^ 0x45);
                    Log.e(new String(cs).intern(), new StringBuilder()
                            .append(new String(cs1).intern()).append(gifPath)
                            .append(new String(cs2).intern()).append(gifParseResult)
                            .append(new String(cs3).intern())
                            .append(gifParseResult != null ? gifParseResult.getCode() : decodeStateCode)
                            .toString());
                    showDefaultDrawable();
                }
            }
        }
    }

    /**
     * Mutable settings for init. loopCount is normalised so that any value of 0 or below becomes
     * -1. bufferSize is passed to the decoder and stored so that later re-inits use the same size.
     */
    public static final class Options {

        /**
         * A positive count also turns off the attach and detach handling.
         */
        public int loopCount = -1;

        /**
         * 4 KiB, the same value the one-argument init passes.
         */
        public int bufferSize = 4 * 1024;

        /**
         * init's log lines print the loop count and buffer size in this form.
         */
        @Override
        public String toString() {
            char[] cs = new char[18];
            cs[7] = (char) (0xffffd55b ^ 0xffffd520);
            cs[14] = (char) (cs[7] ^ 0xe);
            cs[8] = (char) (cs[14] ^ 0x19);
            cs[16] = (char) (cs[7] ^ 0xf);
            cs[13] = (char) (cs[7] ^ 0x14);
            cs[3] = (char) (cs[14] ^ 0x1c);
            cs[2] = (char) (cs[13] ^ 0x1b);
            cs[4] = (char) (cs[8] ^ 3);
            cs[5] = (char) (cs[13] ^ 1);
            cs[12] = (char) (cs[3] ^ 0x2a);
            cs[11] = (char) (cs[8] ^ 0x1c);
            cs[15] = (char) (cs[5] ^ 0);
            cs[1] = (char) (cs[8] ^ 0x1c);
            cs[10] = (char) (cs[8] ^ 3);
            cs[9] = (char) (cs[14] ^ 0x1a);
            cs[6] = (char) (cs[15] ^ 0x1d);
            cs[17] = (char) (cs[4] ^ 0x52);
            cs[0] = (char) (cs[9] ^ 0x20);
            char[] cs1 = new char[13];
            cs1[1] = (char) (0x6e77 ^ 0x6e57);
            cs1[0] = (char) (cs1[1] ^ 0xc);
            cs1[2] = (char) (cs1[1] ^ 0x42);
            cs1[11] = (char) (cs1[0] ^ 0x49);
            cs1[10] = (char) (cs1[0] ^ 0x56);
            cs1[8] = (char) (cs1[11] ^ 0x36);
            cs1[4] = (char) (cs1[8] ^ 0x35);
            cs1[5] = (char) (cs1[4] ^ 0);
            cs1[6] = (char) (cs1[2] ^ 7);
            cs1[7] = (char) (cs1[2] ^ 0x10);
            cs1[3] = (char) (cs1[1] ^ 0x55);
            cs1[9] = (char) (cs1[4] ^ 0xf);
            cs1[12] = (char) (cs1[6] ^ 0x58);
            return new String(cs).intern() + loopCount + new String(cs1).intern() + bufferSize + "}";
        }
    }


}
