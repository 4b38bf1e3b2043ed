/*
 * Measures frame rate from a sliding window of wall-clock timestamps. recordFrame stamps and
 * counts each frame, computeFps derives frames per second from the window's span, and logStats
 * reports both through LogCameraProxy whenever the frame count is a multiple of 30.
 */
package com.alipay.mobile.antcamera.utils;

import java.util.LinkedList;
import java.util.List;

public class FpsCalculator {
    /**
     * Trimmed in recordFrame so it holds at most 31 timestamps.
     */
    private List<Long> timestamps = new LinkedList<>();
    private long frameCount = 0;

    public final synchronized void recordFrame() {
        long now = System.currentTimeMillis();
        // Removing before adding caps the window at 31 entries, giving 30 intervals.
        if (timestamps.size() > 30) {
            timestamps.remove(0);
        }
        timestamps.add(now);
        frameCount++;
    }

    public final long getFrameCount() {
        return frameCount;
    }

    public final synchronized float computeFps() {
        int size = timestamps.size();
        long earliest = timestamps.get(0);
        long latest = timestamps.get(size - 1);
        // Intervals over elapsed time: 31 timestamps spanning 1000 ms give 30 * 1000 / 1000 = 30
        // fps. An empty list makes get(0) throw; with one entry or equal timestamps the float
        // division yields NaN or infinity.
        return (float) (size - 1) * 1000 / (latest - earliest);
    }

    public final void logStats(String prefix, String msg) {
        // Only runs while the count is a multiple of 30, including 0, so repeated calls at the
        // same count each log.
        if (frameCount % 30 == 0) {
char[] cArr = new char[9];
cArr[7] = (char) (46331 ^ '\ub488');
cArr[4] = (char) (cArr[7] ^ 1);
cArr[8] = (char) (cArr[7] ^ 78);
cArr[6] = (char) (cArr[8] ^ 77);
cArr[5] = (char) (cArr[8] ^ 123);
cArr[0] = (char) (cArr[4] ^ 94);
cArr[1] = (char) (cArr[0] ^ 12);
cArr[2] = (char) (cArr[8] ^ 94);
cArr[3] = (char) (cArr[5] ^ 51);
String str2 = new String(cArr).intern();
            float fps = computeFps();

char[] cArr2 = new char[13];
cArr2[9] = (char) (49419 ^ '\uc17e');
cArr2[6] = (char) (cArr2[9] ^ 25);
cArr2[3] = (char) (cArr2[6] ^ 3);
cArr2[7] = (char) (cArr2[6] ^ 47);
cArr2[11] = (char) (cArr2[6] ^ 24);
cArr2[5] = (char) (cArr2[9] ^ 20);
cArr2[2] = (char) (cArr2[7] ^ 55);
cArr2[8] = (char) (cArr2[5] ^ 14);
cArr2[12] = (char) (cArr2[11] ^ 73);
cArr2[0] = (char) (cArr2[11] ^ 88);
cArr2[10] = (char) (cArr2[0] ^ 66);
cArr2[1] = (char) (cArr2[8] ^ 79);
cArr2[4] = (char) (cArr2[5] ^ 21);
LogCameraProxy.logDebug(prefix, msg + str2 + fps +
                    new String(cArr2).intern() + frameCount);
        }
    }
}
