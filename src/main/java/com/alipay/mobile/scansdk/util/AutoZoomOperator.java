/*
 * Drives a stepped zoom animation. startZoom computes an end zoom from a ratio and a maximum. A
 * chain of runnables, posted every 20 ms to a main-looper handler, then pushes ten rising zoom
 * values into a ZoomTarget. scheduleStep and applyStep call each other: each runnable computes one
 * value and posts the next, so a run has only one post pending at a time. The volatile zooming
 * flag is set by startZoom and cleared by the runnable after the last step, and it blocks a second
 * run while one is in progress. release detaches the target, which stops the chain at its next
 * step.
 */
package com.alipay.mobile.scansdk.util;

import android.os.Handler;
import android.os.Looper;

import com.alipay.android.phone.scancode.export.tool.MPScanLog;

public class AutoZoomOperator {

    /**
     * Receives each computed zoom value. Calls always arrive on the main thread because the shared
     * handler is bound to the main looper.
     */
    public interface ZoomTarget {
        void setZoom(int zoom);
    }

    private static final String TAG = "AutoZoomOperator";
    /**
     * Static, so every instance posts its steps to the same main-thread queue.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    private ZoomTarget target;
    /**
     * Volatile so that a startZoom call made off the main thread sees the value the main-thread
     * runnables write.
     */
    private volatile boolean zooming;
    /**
     * Number of zoom updates in one run. startZoom also rejects any maxZoom below this, so the
     * per-step increment is computed only when maxZoom is at least this value.
     */
    private final int maxSteps = 10;

    public AutoZoomOperator(ZoomTarget target) {
        this.target = target;
    }

    /**
     * Runnables already posted still fire after this, but applyStep finds a null target and posts
     * no further step.
     */
    public void release() {
        target = null;
    }

    public void startZoom(float relateRatio, int maxZoom) {
        char[] prefixChars = new char[24];
        prefixChars[2] = (char) (0xffffce06 ^ 0xffffce67);
        prefixChars[4] = (char) (prefixChars[2] ^ 0x15);
        prefixChars[5] = (char) (prefixChars[4] ^ 0x35);
        prefixChars[19] = (char) (prefixChars[4] ^ 0x11);
        prefixChars[18] = (char) (prefixChars[19] ^ 0x11);
        prefixChars[10] = (char) (prefixChars[5] ^ 0x2e);
        prefixChars[20] = (char) (prefixChars[10] ^ 0x4f);
        prefixChars[17] = (char) (prefixChars[4] ^ 0x15);
        prefixChars[16] = (char) (prefixChars[19] ^ 0x17);
        prefixChars[3] = (char) (prefixChars[16] ^ 0);
        prefixChars[23] = (char) (prefixChars[10] ^ 0x4f);
        prefixChars[1] = (char) (prefixChars[16] ^ 6);
        prefixChars[13] = (char) (prefixChars[2] ^ 0x41);
        prefixChars[22] = (char) (prefixChars[3] ^ 1);
        prefixChars[15] = (char) (prefixChars[22] ^ 0x53);
        prefixChars[12] = (char) (prefixChars[2] ^ 0xc);
        prefixChars[11] = (char) (prefixChars[1] ^ 0x1b);
        prefixChars[0] = (char) (prefixChars[2] ^ 0x12);
        prefixChars[8] = (char) (prefixChars[4] ^ 0x1b);
        prefixChars[14] = (char) (prefixChars[0] ^ 0x49);
        prefixChars[21] = (char) (prefixChars[4] ^ 0x1d);
        prefixChars[6] = (char) (prefixChars[3] ^ 7);
        prefixChars[9] = (char) (prefixChars[18] ^ 0x2e);
        prefixChars[7] = (char) (prefixChars[3] ^ 6);
        char[] infixChars = new char[14];
        infixChars[3] = (char) (0x45f ^ 0x42a);
        infixChars[5] = (char) (infixChars[3] ^ 0x3c);
        infixChars[2] = (char) (infixChars[3] ^ 0x16);
        infixChars[6] = (char) (infixChars[3] ^ 0x1b);
        infixChars[4] = (char) (infixChars[6] ^ 0x1c);
        infixChars[10] = (char) (infixChars[2] ^ 0x43);
        infixChars[8] = (char) (infixChars[6] ^ 0xb);
        infixChars[9] = (char) (infixChars[10] ^ 0x58);
        infixChars[1] = (char) (infixChars[8] ^ 0x45);
        infixChars[12] = (char) (infixChars[1] ^ 0x53);
        infixChars[11] = (char) (infixChars[6] ^ 7);
        infixChars[7] = (char) (infixChars[5] ^ 0x2d);
        infixChars[0] = (char) (infixChars[12] ^ 0x5f);
        infixChars[13] = (char) (infixChars[2] ^ 0x43);
        // The logged message joins fixed text, the ratio, more fixed text and maxZoom, in that
        // order. The tag used for the log call is assembled the same way.
        String logMsg = new String(prefixChars).intern() + relateRatio + new String(infixChars).intern() + maxZoom;
        char[] tagChars = new char[16];
        tagChars[11] = (char) (0x7d18 ^ 0x7d6a);
        tagChars[4] = (char) (tagChars[11] ^ 0x28);
        tagChars[8] = (char) (tagChars[4] ^ 0x15);
        tagChars[9] = (char) (tagChars[4] ^ 0x2a);
        tagChars[7] = (char) (tagChars[11] ^ 0x1f);
        tagChars[15] = (char) (tagChars[8] ^ 0x3d);
        tagChars[2] = (char) (tagChars[15] ^ 6);
        tagChars[3] = (char) (tagChars[8] ^ 0x20);
        tagChars[6] = (char) (tagChars[4] ^ 0x35);
        tagChars[10] = (char) (tagChars[9] ^ 0x15);
        tagChars[5] = (char) (tagChars[15] ^ 0x1d);
        tagChars[0] = (char) (tagChars[9] ^ 0x31);
        tagChars[13] = (char) (tagChars[4] ^ 0x2e);
        tagChars[12] = (char) (tagChars[13] ^ 0x15);
        tagChars[1] = (char) (tagChars[3] ^ 0x1a);
        tagChars[14] = (char) (tagChars[10] ^ 0xa);
        MPScanLog.d(new String(tagChars).intern(), logMsg);

        // A run already in progress is left alone. A negative ratio or a maxZoom below maxSteps
        // clears the flag and posts nothing. Otherwise step 0 is posted, with the ratio times
        // maxZoom, truncated to int, as the end value.
        if (zooming) {
            return;
        }
        if ((relateRatio < 0.0f) || (maxZoom < maxSteps)) {
            zooming = false;
        } else {
            zooming = true;
            scheduleStep(0, (int) (relateRatio * maxZoom));
        }
    }

    /**
     * Reads target once into a local so a concurrent release cannot null it between the check and
     * the setZoom call.
     */
    private void applyStep(int zoom, int step, int maxZoom) {
        ZoomTarget t = target;
        if (t == null) {
            return;
        }
        t.setZoom(zoom);
        scheduleStep(step + 1, maxZoom);
    }

    /**
     * The maxZoom parameter here is the end zoom computed in startZoom, not the camera maximum,
     * and step counts up from 0.
     */
    private void scheduleStep(final int step, final int maxZoom) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (step < maxSteps) {
                    // The per-step increment is the end value divided by maxSteps, truncated. An
                    // end of 50 gives 5, so the zooms are 5, 10, ..., 50. An end of 47 gives 4, so
                    // the last zoom is 40, not 47, and an end below 10 gives 0 at every step.
                    int zoom = (int) (1.0f * maxZoom / maxSteps) * (step + 1);
                    applyStep(zoom, step, maxZoom);
                } else {
                    // The eleventh post, with step 10, applies nothing and only ends the run,
                    // about 220 ms after startZoom.
                    zooming = false;
                }
            }
        }, 20);
    }
}
