/*
 * Decides, frame by frame, whether to trigger by computing a linear score from the frame's width
 * and height, but only after the frame passes a series of rejection checks. Each instance keeps
 * the previous width and height, the previous relative width change, a frame counter, accumulated
 * time and a running mean of scores across calls to shouldTrigger, so the result depends on the
 * order of calls. The model coefficients, the distance limit and the speed threshold are static
 * and shared by every instance. loadConfig replaces them from a delimited string, and setEnabled
 * and isEnabled hold a static flag. Each step writes a line describing its inputs or outcome
 * through FileHelper.write, under a name assembled at run time.
 */
package com.alipay.ma.statistics.metrics;

import android.text.TextUtils;

import com.alipay.ma.FileHelper;

/**
 * Each instance holds the history of one sequence of frames, because every shouldTrigger call
 * compares against the previous frame's values and then overwrites them. The static settings
 * below, by contrast, are shared by all instances.
 */
public final class FrameStatistics {
    /**
     * Width from the previous accepted call, used as the denominator of the relative change. 0
     * means not yet seeded; shouldTrigger replaces it with the first positive width, so it is
     * never zero by the time a delta is computed.
     */
    private float lastX = 0;
    /**
     * Height from the previous call. Like lastX, it is seeded from the first positive height, but
     * it is only compared for equality and never used in arithmetic.
     */
    private float lastY = 0;
    /**
     * Relative width change from an earlier frame that got past the same-position check. Keeping
     * it lets one large jump block the following frame as well.
     */
    private float lastDelta = 0;
    /**
     * Number of scores folded into average. Only updateAverage increments it, so frames rejected
     * before that call are not counted.
     */
    private long sampleCount = 0;
    /**
     * Running arithmetic mean of the currentScore values passed to updateAverage. No decision in
     * shouldTrigger reads it.
     */
    private float average = 0;
    /**
     * Sum of deltaTime over frames that repeated a position, were skipped or fell back. Nothing is
     * added for frames rejected by the input guard or the maxDistance check, for the first
     * same-position frame, or for frames that reach the prediction.
     */
    private long totalTime = 0;
    /**
     * Becomes true on the second frame that matches the previous position. No code in this class
     * sets it back to false.
     */
    private boolean stable = false;
    /**
     * Counts every call whose width and height match the previous ones. It is never reset here, so
     * the matches need not be consecutive.
     */
    private int frameCount = 0;

    /**
     * Smallest width for which a frame may reach the fallback and prediction checks; narrower
     * frames are skipped. loadConfig does not change it.
     */
    private static float minScale = 2.0f;

    /**
     * Writes the new setting, after a fixed text, through FileHelper.write and then stores it. The
     * write happens even when the value does not change, and because the flag is static the change
     * applies to every instance.
     */
    public static void setEnabled(boolean enable) {
        StringBuilder builder = new StringBuilder(32);
        // The prefix text is assembled at run time. Every element after the first is derived from
        // one filled earlier, so the order of these assignments must be kept.
        char[] messageChars = new char[15];
        messageChars[14] = (char) (0xffff809b ^ 0xffff80bb);
        messageChars[3] = (char) (messageChars[14] ^ 0x65);
        messageChars[1] = (char) (messageChars[3] ^ 0x20);
        messageChars[6] = (char) (messageChars[3] ^ 0x27);
        messageChars[10] = (char) (messageChars[14] ^ 0x4c);
        messageChars[2] = (char) (messageChars[10] ^ 0x18);
        messageChars[0] = (char) (messageChars[14] ^ 0x53);
        messageChars[9] = (char) (messageChars[14] ^ 0x62);
        messageChars[12] = (char) (messageChars[6] ^ 0x10);
        messageChars[8] = (char) (messageChars[1] ^ 0);
        messageChars[11] = (char) (messageChars[1] ^ 0x10);
        messageChars[7] = (char) (messageChars[12] ^ 0x1e);
        messageChars[4] = (char) (messageChars[8] ^ 0xb);
        messageChars[5] = (char) (messageChars[7] ^ 0xd);
        messageChars[13] = (char) (messageChars[6] ^ 0x58);
        // The boolean is appended as text after the prefix, giving one line per call.
        String message = builder.append(new String(messageChars).intern()).append(enable).toString();
        // Seven-character name passed as the first argument of FileHelper.write; it is built with
        // the same ordering dependency between elements.
        char[] tagChars = new char[7];
        tagChars[4] = (char) (0xffffa4e0 ^ 0xffffa4b3);
        tagChars[5] = (char) (tagChars[4] ^ 5);
        tagChars[6] = (char) (tagChars[5] ^ 0x1b);
        tagChars[1] = (char) (tagChars[5] ^ 0x3a);
        tagChars[2] = (char) (tagChars[5] ^ 0x23);
        tagChars[3] = (char) (tagChars[2] ^ 7);
        tagChars[0] = (char) (tagChars[3] ^ 0x30);
        FileHelper.write(new String(tagChars).intern(), message);
        // Assigned last, so if FileHelper.write throws, the flag keeps its old value.
        enabled = enable;
    }

    /**
     * Accumulated deltaTime; the field notes which branches add to it.
     */
    public final long getTotalTime() {
        return totalTime;
    }

    /**
     * Count of scores in the running mean. It can be lower than the number of shouldTrigger calls,
     * because early rejections skip updateAverage.
     */
    public final long getSampleCount() {
        return sampleCount;
    }

    /**
     * Mean of the scores counted by getSampleCount. It stays 0 until a frame first reaches
     * updateAverage.
     */
    public final float getAverage() {
        return average;
    }

    /**
     * True once a position has repeated a second time; see frameCount.
     */
    public final boolean isStable() {
        return stable;
    }

    /**
     * Number of same-position matches so far, including the first valid call, which seeds and then
     * matches itself.
     */
    public final int getFrameCount() {
        return frameCount;
    }

    /**
     * Coefficients of the linear score at the end of shouldTrigger. Each coordinate is shifted by
     * its origin, divided by its scale and multiplied by its weight. All of them are static, so
     * loadConfig changes them for every instance at once.
     */
    private static float originX = 5.426211f;
    /**
     * Divisor for the width term. A value of 0 loaded from config does not throw in float
     * arithmetic: it yields an infinite term, or NaN when the width equals originX, and a NaN
     * score compares as not greater than 0.
     */
    private static float scaleX = 3.4279332f;
    private static float originY = 7.310401f;
    private static float scaleY = 6.2331066f;
    private static float weightX = 1.6728085f;
    /**
     * Negative by default, so under the defaults a greater height lowers the score.
     */
    private static float weightY = -5.1614676f;
    /**
     * Heights strictly above this value are rejected before scoring; a height equal to it still
     * passes.
     */
    private static float maxDistance = 8.0f;
    /**
     * Added to the score as is. Raising it makes a true result more likely at every position.
     */
    private static float bias = 0.0f;
    /**
     * Frames whose speedRatio is at or above this value are skipped. It is loaded as the ninth
     * config item.
     */
    private static float threshold = 0.3f;

    /**
     * Static on/off setting, read only through isEnabled. shouldTrigger does not consult it.
     */
    private static boolean enabled = true;

    /**
     * Relative width change above which a frame falls back. It is tested against both this frame's
     * change and the previous frame's change, and loadConfig leaves it unchanged.
     */
    private static float changeThreshold = 0.1f;

    /**
     * Replaces the nine shared model values from a string whose items are separated by one fixed
     * character, in the order originX, scaleX, originY, scaleY, weightX, weightY, maxDistance,
     * bias, threshold, and then writes the values now in effect. Null input, empty input, input
     * without the separator and input with fewer than nine items leave every value untouched.
     * Items past the ninth are ignored.
     */
    public static void loadConfig(String config) {
        // TextUtils.isEmpty treats null and the empty string alike, so both return without any
        // change.
        if (!TextUtils.isEmpty(config)) {
            // The one-character separator is built at run time from a constant expression.
            String split = new String(new char[]{(char) (0xeb2 ^ 0xe91)}).intern();
            // Input with no separator at all is ignored, so a lone number is never parsed.
            if (config.indexOf(split) >= 0) {
                // Any Throwable, including a NumberFormatException from a bad item, is caught and
                // dropped. Nothing is written when this happens.
                try {
                    // String.split takes a regular expression and drops trailing empty strings, so
                    // input ending in separators can produce fewer items than the separators
                    // suggest.
                    String[] items = config.split(split);
                    // Nine items are required before any value is changed.
                    if (items != null && items.length >= 9) {
                        // All nine items are parsed before any value is assigned, so a bad item
                        // leaves every field with its old value.
                        // Float.valueOf ignores surrounding whitespace and also accepts NaN and
                        // Infinity.
                        for (int i = 0; i < 9; i++) {
                            Float.valueOf(items[i]);
                        }
                        originX = Float.valueOf(items[0]);
                        scaleX = Float.valueOf(items[1]);
                        originY = Float.valueOf(items[2]);
                        scaleY = Float.valueOf(items[3]);
                        weightX = Float.valueOf(items[4]);
                        weightY = Float.valueOf(items[5]);
                        // Stored as given. A smaller value makes shouldTrigger reject more frames
                        // in its distance check.
                        maxDistance = Float.valueOf(items[6]);
                        bias = Float.valueOf(items[7]);
                        // The last assignment; once it runs, all nine values are in effect even if
                        // the write below fails.
                        threshold = Float.valueOf(items[8]);

                        // Builds one line that pairs a fixed label with each value just stored, in
                        // the same order as the items.
                        StringBuilder bd = new StringBuilder(0x100);
                        // Each label array is filled in a fixed dependency order, with every
                        // element after the first derived from one set earlier.
                        char[] originXLabel = new char[29];
                        originXLabel[13] = (char) (0xffffbfec ^ 0xffffbfd6);
                        originXLabel[15] = (char) (originXLabel[13] ^ 0x49);
                        originXLabel[7] = (char) (originXLabel[15] ^ 0x23);
                        originXLabel[11] = (char) (originXLabel[7] ^ 0x3d);
                        originXLabel[2] = (char) (originXLabel[11] ^ 0x19);
                        originXLabel[5] = (char) (originXLabel[13] ^ 0x4f);
                        originXLabel[8] = (char) (originXLabel[13] ^ 0x5b);
                        originXLabel[24] = (char) (originXLabel[2] ^ 0x15);
                        originXLabel[12] = (char) (originXLabel[15] ^ 0);
                        originXLabel[14] = (char) (originXLabel[5] ^ 0x55);
                        originXLabel[16] = (char) (originXLabel[12] ^ 0x3d);
                        originXLabel[25] = (char) (originXLabel[8] ^ 0xf);
                        originXLabel[19] = (char) (originXLabel[15] ^ 0x1e);
                        originXLabel[28] = (char) (originXLabel[14] ^ 0x1d);
                        originXLabel[27] = (char) (originXLabel[28] ^ 0xc);
                        originXLabel[23] = (char) (originXLabel[13] ^ 0x5f);
                        originXLabel[1] = (char) (originXLabel[27] ^ 0x54);
                        originXLabel[17] = (char) (originXLabel[27] ^ 0x5e);
                        originXLabel[22] = (char) (originXLabel[25] ^ 0x23);
                        originXLabel[0] = (char) (originXLabel[11] ^ 0x1e);
                        originXLabel[20] = (char) (originXLabel[13] ^ 0x5b);
                        originXLabel[6] = (char) (originXLabel[8] ^ 0x13);
                        originXLabel[3] = (char) (originXLabel[11] ^ 0x2f);
                        originXLabel[9] = (char) (originXLabel[2] ^ 6);
                        originXLabel[4] = (char) (originXLabel[2] ^ 0x18);
                        originXLabel[18] = (char) (originXLabel[27] ^ 0x43);
                        originXLabel[26] = (char) (originXLabel[6] ^ 0x2d);
                        originXLabel[10] = (char) (originXLabel[24] ^ 0);
                        originXLabel[21] = (char) (originXLabel[5] ^ 0x19);
                        // Values are appended in Float's own string form, so the line shows the
                        // parsed numbers rather than the raw items.
                        bd.append(new String(originXLabel).intern()).append(originX);
                        char[] scaleXLabel = new char[14];
                        scaleXLabel[6] = (char) (0xffff9d24 ^ 0xffff9d45);
                        scaleXLabel[5] = (char) (scaleXLabel[6] ^ 0xc);
                        scaleXLabel[8] = (char) (scaleXLabel[5] ^ 0x3e);
                        scaleXLabel[1] = (char) (scaleXLabel[6] ^ 0x12);
                        scaleXLabel[0] = (char) (scaleXLabel[5] ^ 0x41);
                        scaleXLabel[10] = (char) (scaleXLabel[0] ^ 0x48);
                        scaleXLabel[7] = (char) (scaleXLabel[10] ^ 8);
                        scaleXLabel[2] = (char) (scaleXLabel[7] ^ 0x22);
                        scaleXLabel[12] = (char) (scaleXLabel[8] ^ 0x62);
                        scaleXLabel[11] = (char) (scaleXLabel[6] ^ 0x3e);
                        scaleXLabel[4] = (char) (scaleXLabel[10] ^ 0x16);
                        scaleXLabel[9] = (char) (scaleXLabel[10] ^ 0x10);
                        scaleXLabel[13] = (char) (scaleXLabel[11] ^ 0x65);
                        scaleXLabel[3] = (char) (scaleXLabel[12] ^ 0x5e);
                        bd.append(new String(scaleXLabel).intern()).append(scaleX);
                        char[] originYLabel = new char[15];
                        originYLabel[12] = (char) (0x7e7d ^ 0x7e22);
                        originYLabel[13] = (char) (originYLabel[12] ^ 0x6d);
                        originYLabel[3] = (char) (originYLabel[12] ^ 0x30);
                        originYLabel[4] = (char) (originYLabel[12] ^ 0x2d);
                        originYLabel[7] = (char) (originYLabel[3] ^ 3);
                        originYLabel[8] = (char) (originYLabel[13] ^ 0x7f);
                        originYLabel[11] = (char) (originYLabel[8] ^ 0x23);
                        originYLabel[10] = (char) (originYLabel[11] ^ 0xf);
                        originYLabel[9] = (char) (originYLabel[4] ^ 0x17);
                        originYLabel[14] = (char) (originYLabel[3] ^ 0x55);
                        originYLabel[1] = (char) (originYLabel[10] ^ 0x12);
                        originYLabel[5] = (char) (originYLabel[14] ^ 0x57);
                        originYLabel[0] = (char) (originYLabel[10] ^ 0x4d);
                        originYLabel[6] = (char) (originYLabel[9] ^ 4);
                        originYLabel[2] = (char) (originYLabel[11] ^ 0x20);
                        bd.append(new String(originYLabel).intern()).append(originY);
                        char[] scaleYLabel = new char[14];
                        scaleYLabel[1] = (char) (0xffff9ac7 ^ 0xffff9ab4);
                        scaleYLabel[12] = (char) (scaleYLabel[1] ^ 0x41);
                        scaleYLabel[5] = (char) (scaleYLabel[1] ^ 0x1e);
                        scaleYLabel[13] = (char) (scaleYLabel[1] ^ 0x49);
                        scaleYLabel[0] = (char) (scaleYLabel[12] ^ 0x1e);
                        scaleYLabel[9] = (char) (scaleYLabel[0] ^ 0x58);
                        scaleYLabel[11] = (char) (scaleYLabel[13] ^ 0x65);
                        scaleYLabel[10] = (char) (scaleYLabel[1] ^ 0x17);
                        scaleYLabel[8] = (char) (scaleYLabel[11] ^ 0xc);
                        scaleYLabel[6] = (char) (scaleYLabel[9] ^ 0x15);
                        scaleYLabel[4] = (char) (scaleYLabel[1] ^ 1);
                        scaleYLabel[3] = (char) (scaleYLabel[4] ^ 0x1d);
                        scaleYLabel[7] = (char) (scaleYLabel[6] ^ 0xd);
                        scaleYLabel[2] = (char) (scaleYLabel[7] ^ 0x22);
                        bd.append(new String(scaleYLabel).intern()).append(scaleY);
                        char[] weightXLabel = new char[8];
                        weightXLabel[5] = (char) (0x555c ^ 0x553a);
                        weightXLabel[7] = (char) (weightXLabel[5] ^ 0x5c);
                        weightXLabel[4] = (char) (weightXLabel[5] ^ 3);
                        weightXLabel[2] = (char) (weightXLabel[7] ^ 0x79);
                        weightXLabel[1] = (char) (weightXLabel[2] ^ 0x30);
                        weightXLabel[3] = (char) (weightXLabel[2] ^ 0x2c);
                        weightXLabel[0] = (char) (weightXLabel[1] ^ 0x5f);
                        weightXLabel[6] = (char) (weightXLabel[1] ^ 0x42);
                        bd.append(new String(weightXLabel).intern()).append(weightX);
                        char[] weightYLabel = new char[8];
                        weightYLabel[0] = (char) (0x1067 ^ 0x104b);
                        weightYLabel[7] = (char) (weightYLabel[0] ^ 0x16);
                        weightYLabel[5] = (char) (weightYLabel[0] ^ 0x4a);
                        weightYLabel[6] = (char) (weightYLabel[5] ^ 0x54);
                        weightYLabel[2] = (char) (weightYLabel[7] ^ 0x79);
                        weightYLabel[1] = (char) (weightYLabel[6] ^ 0x41);
                        weightYLabel[3] = (char) (weightYLabel[1] ^ 0x1c);
                        weightYLabel[4] = (char) (weightYLabel[3] ^ 0xa);
                        bd.append(new String(weightYLabel).intern()).append(weightY);
                        char[] maxDistanceLabel = new char[20];
                        maxDistanceLabel[13] = (char) (0x423b ^ 0x4254);
                        maxDistanceLabel[3] = (char) (maxDistanceLabel[13] ^ 3);
                        maxDistanceLabel[10] = (char) (maxDistanceLabel[13] ^ 0xa);
                        maxDistanceLabel[7] = (char) (maxDistanceLabel[10] ^ 0x31);
                        maxDistanceLabel[6] = (char) (maxDistanceLabel[7] ^ 0x26);
                        maxDistanceLabel[0] = (char) (maxDistanceLabel[6] ^ 0x5e);
                        maxDistanceLabel[1] = (char) (maxDistanceLabel[7] ^ 0x27);
                        maxDistanceLabel[9] = (char) (maxDistanceLabel[0] ^ 0x5e);
                        maxDistanceLabel[18] = (char) (maxDistanceLabel[3] ^ 8);
                        maxDistanceLabel[4] = (char) (maxDistanceLabel[9] ^ 0x17);
                        maxDistanceLabel[17] = (char) (maxDistanceLabel[7] ^ 0x20);
                        maxDistanceLabel[2] = (char) (maxDistanceLabel[3] ^ 0x2f);
                        maxDistanceLabel[16] = (char) (maxDistanceLabel[10] ^ 0x36);
                        maxDistanceLabel[11] = (char) (maxDistanceLabel[0] ^ 0x5f);
                        maxDistanceLabel[14] = (char) (maxDistanceLabel[1] ^ 0x1f);
                        maxDistanceLabel[12] = (char) (maxDistanceLabel[11] ^ 0x1b);
                        maxDistanceLabel[15] = (char) (maxDistanceLabel[3] ^ 8);
                        maxDistanceLabel[5] = (char) (maxDistanceLabel[11] ^ 0x12);
                        maxDistanceLabel[19] = (char) (maxDistanceLabel[3] ^ 0x56);
                        maxDistanceLabel[8] = (char) (maxDistanceLabel[7] ^ 0x3c);
                        bd.append(new String(maxDistanceLabel).intern()).append(maxDistance);
                        char[] biasLabel = new char[9];
                        biasLabel[3] = (char) (0xffffd951 ^ 0xffffd930);
                        biasLabel[0] = (char) (biasLabel[3] ^ 0x4d);
                        biasLabel[8] = (char) (biasLabel[0] ^ 0x16);
                        biasLabel[6] = (char) (biasLabel[8] ^ 0x53);
                        biasLabel[2] = (char) (biasLabel[3] ^ 0x2c);
                        biasLabel[1] = (char) (biasLabel[0] ^ 0x5f);
                        biasLabel[4] = (char) (biasLabel[6] ^ 0x1b);
                        biasLabel[5] = (char) (biasLabel[8] ^ 0x5d);
                        biasLabel[7] = (char) (biasLabel[8] ^ 0x54);
                        bd.append(new String(biasLabel).intern()).append(bias);
                        char[] thresholdLabel = new char[30];
                        thresholdLabel[10] = (char) (0x4b5f ^ 0x4b33);
                        thresholdLabel[2] = (char) (thresholdLabel[10] ^ 0x3f);
                        thresholdLabel[4] = (char) (thresholdLabel[2] ^ 0x3d);
                        thresholdLabel[6] = (char) (thresholdLabel[2] ^ 0x3f);
                        thresholdLabel[11] = (char) (thresholdLabel[4] ^ 1);
                        thresholdLabel[3] = (char) (thresholdLabel[6] ^ 5);
                        thresholdLabel[17] = (char) (thresholdLabel[10] ^ 0x1f);
                        thresholdLabel[15] = (char) (thresholdLabel[6] ^ 0x1e);
                        thresholdLabel[16] = (char) (thresholdLabel[11] ^ 0xa);
                        thresholdLabel[0] = (char) (thresholdLabel[3] ^ 0x45);
                        thresholdLabel[26] = (char) (thresholdLabel[16] ^ 0x17);
                        thresholdLabel[13] = (char) (thresholdLabel[3] ^ 0x3d);
                        thresholdLabel[18] = (char) (thresholdLabel[10] ^ 4);
                        thresholdLabel[23] = (char) (thresholdLabel[0] ^ 0x4d);
                        thresholdLabel[25] = (char) (thresholdLabel[18] ^ 0x2f);
                        thresholdLabel[24] = (char) (thresholdLabel[10] ^ 0x14);
                        thresholdLabel[28] = (char) (thresholdLabel[6] ^ 0x15);
                        thresholdLabel[20] = (char) (thresholdLabel[13] ^ 0x38);
                        thresholdLabel[9] = (char) (thresholdLabel[17] ^ 0x1c);
                        thresholdLabel[21] = (char) (thresholdLabel[4] ^ 0xa);
                        thresholdLabel[1] = (char) (thresholdLabel[17] ^ 0);
                        thresholdLabel[8] = (char) (thresholdLabel[28] ^ 0x3a);
                        thresholdLabel[5] = (char) (thresholdLabel[4] ^ 9);
                        thresholdLabel[27] = (char) (thresholdLabel[1] ^ 0x12);
                        thresholdLabel[12] = (char) (thresholdLabel[21] ^ 0x16);
                        thresholdLabel[22] = (char) (thresholdLabel[18] ^ 0x25);
                        thresholdLabel[14] = (char) (thresholdLabel[4] ^ 6);
                        thresholdLabel[19] = (char) (thresholdLabel[27] ^ 0xe);
                        thresholdLabel[7] = (char) (thresholdLabel[23] ^ 4);
                        thresholdLabel[29] = (char) (thresholdLabel[2] ^ 0x69);
                        bd.append(new String(thresholdLabel).intern()).append(threshold);

                        // Name under which this line is written; it is built separately from the
                        // name in setEnabled.
                        char[] tagChars = new char[7];
                        tagChars[0] = (char) (0xffff8557 ^ 0xffff8515);
                        tagChars[6] = (char) (tagChars[0] ^ 0xf);
                        tagChars[5] = (char) (tagChars[6] ^ 0x1b);
                        tagChars[1] = (char) (tagChars[0] ^ 0x2e);
                        tagChars[2] = (char) (tagChars[6] ^ 0x38);
                        tagChars[3] = (char) (tagChars[0] ^ 0x30);
                        tagChars[4] = (char) (tagChars[5] ^ 5);
                        // If this write throws, the catch below drops the exception, but the nine
                        // values already assigned stay in effect.
                        FileHelper.write(new String(tagChars).intern(), bd.toString());
                    }
                } catch (Throwable t) {
                }
            }
        }
    }

    /**
     * Returns the flag last set by setEnabled, or true if it was never called.
     */
    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns true only when the frame passes every check and the linear score of its width and
     * height is positive; every earlier branch returns false. The checks run in this order:
     * positive inputs, repeated position, height above maxDistance, narrow width or high
     * speedRatio, and a large relative width change on this frame or the previous one. Depending
     * on the branch taken, it updates lastX, lastY, lastDelta, frameCount, stable, totalTime and
     * the running average, so the calls for one frame sequence must arrive in order on the same
     * instance.
     */
    public final boolean shouldTrigger(float frameWidth, float frameHeight, float currentScore, float speedRatio, long deltaTime) {
        // Starts one line that pairs fixed labels with each argument and the current totalTime.
        char[] widthLabel = new char[23];
        widthLabel[14] = (char) (0xffffad52 ^ 0xffffad3e);
        widthLabel[7] = (char) (widthLabel[14] ^ 0x19);
        widthLabel[5] = (char) (widthLabel[7] ^ 0x37);
        widthLabel[20] = (char) (widthLabel[14] ^ 0xd);
        widthLabel[16] = (char) (widthLabel[7] ^ 0x16);
        widthLabel[15] = (char) (widthLabel[7] ^ 0x14);
        widthLabel[18] = (char) (widthLabel[16] ^ 0x2e);
        widthLabel[10] = (char) (widthLabel[20] ^ 0x41);
        widthLabel[22] = (char) (widthLabel[20] ^ 0x5b);
        widthLabel[19] = (char) (widthLabel[15] ^ 4);
        widthLabel[3] = (char) (widthLabel[10] ^ 0x43);
        widthLabel[11] = (char) (widthLabel[15] ^ 0xd);
        widthLabel[1] = (char) (widthLabel[22] ^ 0x52);
        widthLabel[0] = (char) (widthLabel[19] ^ 6);
        widthLabel[17] = (char) (widthLabel[3] ^ 6);
        widthLabel[21] = (char) (widthLabel[11] ^ 2);
        widthLabel[8] = (char) (widthLabel[15] ^ 0x13);
        widthLabel[4] = (char) (widthLabel[5] ^ 0x29);
        widthLabel[9] = (char) (widthLabel[21] ^ 0x54);
        widthLabel[6] = (char) (widthLabel[21] ^ 2);
        widthLabel[12] = (char) (widthLabel[17] ^ 4);
        widthLabel[2] = (char) (widthLabel[1] ^ 0xd);
        widthLabel[13] = (char) (widthLabel[6] ^ 0x1c);
        // The line grows label by label, and each value is appended in the default string form of
        // its type.
        StringBuilder sb = new StringBuilder(new String(widthLabel).intern()).append(frameWidth);
        char[] heightLabel = new char[13];
        heightLabel[10] = (char) (0xffff9ea2 ^ 0xffff9ed6);
        heightLabel[2] = (char) (heightLabel[10] ^ 0x18);
        heightLabel[4] = (char) (heightLabel[10] ^ 4);
        heightLabel[7] = (char) (heightLabel[4] ^ 0x13);
        heightLabel[5] = (char) (heightLabel[10] ^ 0x18);
        heightLabel[6] = (char) (heightLabel[10] ^ 0x15);
        heightLabel[9] = (char) (heightLabel[2] ^ 0x3f);
        heightLabel[11] = (char) (heightLabel[4] ^ 0x14);
        heightLabel[3] = (char) (heightLabel[6] ^ 0);
        heightLabel[1] = (char) (heightLabel[11] ^ 0x44);
        heightLabel[0] = (char) (heightLabel[3] ^ 0x4d);
        heightLabel[12] = (char) (heightLabel[4] ^ 0x4a);
        heightLabel[8] = (char) (heightLabel[0] ^ 0x49);
        sb.append(new String(heightLabel).intern()).append(frameHeight);
        char[] scoreLabel = new char[18];
        scoreLabel[16] = (char) (0xffffce89 ^ 0xffffcee7);
        scoreLabel[15] = (char) (scoreLabel[16] ^ 1);
        scoreLabel[17] = (char) (scoreLabel[16] ^ 0x54);
        scoreLabel[13] = (char) (scoreLabel[17] ^ 0x4e);
        scoreLabel[1] = (char) (scoreLabel[16] ^ 0x4e);
        scoreLabel[4] = (char) (scoreLabel[1] ^ 0x50);
        scoreLabel[8] = (char) (scoreLabel[17] ^ 0x5f);
        scoreLabel[14] = (char) (scoreLabel[15] ^ 6);
        scoreLabel[7] = (char) (scoreLabel[8] ^ 6);
        scoreLabel[2] = (char) (scoreLabel[8] ^ 9);
        scoreLabel[3] = (char) (scoreLabel[17] ^ 0x5b);
        scoreLabel[5] = (char) (scoreLabel[14] ^ 5);
        scoreLabel[12] = (char) (scoreLabel[5] ^ 0xd);
        scoreLabel[11] = (char) (scoreLabel[13] ^ 6);
        scoreLabel[6] = (char) (scoreLabel[13] ^ 0x15);
        scoreLabel[0] = (char) (scoreLabel[12] ^ 0x4d);
        scoreLabel[10] = (char) (scoreLabel[13] ^ 1);
        scoreLabel[9] = (char) (scoreLabel[5] ^ 0x28);
        sb.append(new String(scoreLabel).intern()).append(currentScore);
        char[] ratioLabel = new char[15];
        ratioLabel[5] = (char) (0xffff9e81 ^ 0xffff9ec6);
        ratioLabel[6] = (char) (ratioLabel[5] ^ 0x35);
        ratioLabel[1] = (char) (ratioLabel[5] ^ 0x67);
        ratioLabel[0] = (char) (ratioLabel[5] ^ 0x6b);
        ratioLabel[3] = (char) (ratioLabel[0] ^ 0x4d);
        ratioLabel[4] = (char) (ratioLabel[6] ^ 0xa);
        ratioLabel[12] = (char) (ratioLabel[6] ^ 0x1b);
        ratioLabel[13] = (char) (ratioLabel[12] ^ 6);
        ratioLabel[2] = (char) (ratioLabel[13] ^ 2);
        ratioLabel[11] = (char) (ratioLabel[4] ^ 0xc);
        ratioLabel[10] = (char) (ratioLabel[12] ^ 8);
        ratioLabel[8] = (char) (ratioLabel[5] ^ 0x3e);
        ratioLabel[9] = (char) (ratioLabel[5] ^ 0x15);
        ratioLabel[14] = (char) (ratioLabel[6] ^ 0x48);
        ratioLabel[7] = (char) (ratioLabel[12] ^ 8);
        // Kept in a variable because the skip branch reuses the same label for its own line.
        String ratioPrefix = new String(ratioLabel).intern();
        sb.append(ratioPrefix).append(speedRatio);
        char[] timeLabel = new char[27];
        timeLabel[11] = (char) (0xffff85be ^ 0xffff85db);
        timeLabel[8] = (char) (timeLabel[11] ^ 1);
        timeLabel[10] = (char) (timeLabel[11] ^ 0xd);
        timeLabel[6] = (char) (timeLabel[8] ^ 1);
        timeLabel[1] = (char) (timeLabel[6] ^ 0x45);
        timeLabel[17] = (char) (timeLabel[11] ^ 0x17);
        timeLabel[9] = (char) (timeLabel[1] ^ 0x63);
        timeLabel[15] = (char) (timeLabel[9] ^ 0x2f);
        timeLabel[5] = (char) (timeLabel[17] ^ 0x3c);
        timeLabel[3] = (char) (timeLabel[8] ^ 0x2a);
        timeLabel[7] = (char) (timeLabel[11] ^ 0);
        timeLabel[14] = (char) (timeLabel[5] ^ 0xc);
        timeLabel[16] = (char) (timeLabel[5] ^ 0x3b);
        timeLabel[25] = (char) (timeLabel[8] ^ 0xa);
        timeLabel[21] = (char) (timeLabel[3] ^ 0x2f);
        timeLabel[23] = (char) (timeLabel[9] ^ 0x2a);
        timeLabel[24] = (char) (timeLabel[3] ^ 0x21);
        timeLabel[20] = (char) (timeLabel[5] ^ 0x3c);
        timeLabel[4] = (char) (timeLabel[3] ^ 0x21);
        timeLabel[12] = (char) (timeLabel[11] ^ 6);
        timeLabel[2] = (char) (timeLabel[6] ^ 8);
        timeLabel[26] = (char) (timeLabel[7] ^ 0x5f);
        timeLabel[19] = (char) (timeLabel[23] ^ 0x1c);
        timeLabel[0] = (char) (timeLabel[6] ^ 0x49);
        timeLabel[22] = (char) (timeLabel[15] ^ 0x18);
        timeLabel[13] = (char) (timeLabel[25] ^ 5);
        timeLabel[18] = (char) (timeLabel[4] ^ 0x2b);
        // totalTime is written as it stood before this call, because any update for this frame
        // happens later.
        sb.append(new String(timeLabel).intern()).append(totalTime);
        String content = sb.toString();
        // Name used for every write in this method.
        char[] tagChars = new char[7];
        tagChars[0] = (char) (0xffff8586 ^ 0xffff85c4);
        tagChars[3] = (char) (tagChars[0] ^ 0x30);
        tagChars[5] = (char) (tagChars[3] ^ 0x24);
        tagChars[2] = (char) (tagChars[0] ^ 0x37);
        tagChars[1] = (char) (tagChars[3] ^ 0x1e);
        tagChars[6] = (char) (tagChars[1] ^ 0x21);
        tagChars[4] = (char) (tagChars[6] ^ 0x1e);
        String fileName = new String(tagChars).intern();
        // The write comes before any check, so even rejected inputs produce a line.
        FileHelper.write(fileName, content);
        // A non-positive width, height or score returns at once without touching any state: no
        // seeding, no frameCount change, no time added.
        if (frameWidth <= 0 || frameHeight <= 0 || currentScore <= 0) {
            return false;
        }

        // Seeds the previous width on the first valid call. After that, lastX is only ever
        // assigned widths that passed the guard above, so it cannot become zero again and the
        // divisions below never divide by zero.
        if (lastX == 0) {
            lastX = frameWidth;
        }
        // Seeded together with lastX, so on the very first valid call both values match and the
        // call always takes the same-position branch below.
        if (lastY == 0) {
            lastY = frameHeight;
        }

        // Same position as the previous frame
        if (Math.abs(lastX - frameWidth) <= 0.00001f && Math.abs(lastY - frameHeight) <= 0.00001f) {
            // Counts this match; the first match ever is the seeding call itself.
            frameCount++;
            // Example: call 1 with width 4 and height 3 seeds the position and sets frameCount to
            // 1, adding no time. Call 2 with the same 4 and 3 sets frameCount to 2, adds its
            // deltaTime and sets stable.
            if (frameCount > 1) {
                // Only matches after the first add their deltaTime.
                totalTime += deltaTime;
                // Set again on every repeat match; nothing here clears it.
                stable = true;
                // Fixed text built at run time. As with the other arrays, its elements depend on
                // earlier ones, so the order must be kept.
                char[] stableChars = new char[54];
                stableChars[4] = (char) (0x63f4 ^ 0x639f);
                stableChars[13] = (char) (stableChars[4] ^ 7);
                stableChars[5] = (char) (stableChars[13] ^ 0x2e);
                stableChars[30] = (char) (stableChars[4] ^ 0x18);
                stableChars[49] = (char) (stableChars[4] ^ 0x4b);
                stableChars[35] = (char) (stableChars[5] ^ 0x2e);
                stableChars[42] = (char) (stableChars[4] ^ 0x4b);
                stableChars[7] = (char) (stableChars[4] ^ 0x1e);
                stableChars[10] = (char) (stableChars[7] ^ 0x55);
                stableChars[39] = (char) (stableChars[10] ^ 0x41);
                stableChars[47] = (char) (stableChars[35] ^ 0x4c);
                stableChars[33] = (char) (stableChars[35] ^ 9);
                stableChars[37] = (char) (stableChars[13] ^ 0x1c);
                stableChars[34] = (char) (stableChars[39] ^ 0x41);
                stableChars[41] = (char) (stableChars[5] ^ 0x27);
                stableChars[48] = (char) (stableChars[49] ^ 6);
                stableChars[40] = (char) (stableChars[10] ^ 0x43);
                stableChars[26] = (char) (stableChars[5] ^ 0x2b);
                stableChars[18] = (char) (stableChars[47] ^ 0x45);
                stableChars[14] = (char) (stableChars[39] ^ 0x12);
                stableChars[12] = (char) (stableChars[35] ^ 0xd);
                stableChars[27] = (char) (stableChars[49] ^ 0x54);
                stableChars[20] = (char) (stableChars[5] ^ 0x37);
                stableChars[53] = (char) (stableChars[30] ^ 0x5d);
                stableChars[43] = (char) (stableChars[48] ^ 0x4b);
                stableChars[31] = (char) (stableChars[20] ^ 0x14);
                stableChars[32] = (char) (stableChars[49] ^ 0x4d);
                stableChars[38] = (char) (stableChars[39] ^ 0xd);
                stableChars[50] = (char) (stableChars[53] ^ 0x5d);
                stableChars[44] = (char) (stableChars[49] ^ 0x45);
                stableChars[46] = (char) (stableChars[53] ^ 0x40);
                stableChars[0] = (char) (stableChars[39] ^ 2);
                stableChars[24] = (char) (stableChars[44] ^ 0x45);
                stableChars[45] = (char) (stableChars[4] ^ 0xa);
                stableChars[25] = (char) (stableChars[35] ^ 0x1b);
                stableChars[21] = (char) (stableChars[48] ^ 0x54);
                stableChars[11] = (char) (stableChars[40] ^ 5);
                stableChars[6] = (char) (stableChars[43] ^ 1);
                stableChars[15] = (char) (stableChars[44] ^ 0);
                stableChars[17] = (char) (stableChars[39] ^ 0x13);
                stableChars[9] = (char) (stableChars[12] ^ 0x5b);
                stableChars[23] = (char) (stableChars[26] ^ 0x47);
                stableChars[36] = (char) (stableChars[14] ^ 0x12);
                stableChars[52] = (char) (stableChars[46] ^ 0xa);
                stableChars[19] = (char) (stableChars[38] ^ 0x18);
                stableChars[3] = (char) (stableChars[45] ^ 2);
                stableChars[51] = (char) (stableChars[44] ^ 0x11);
                stableChars[2] = (char) (stableChars[15] ^ 0);
                stableChars[1] = (char) (stableChars[35] ^ 4);
                stableChars[28] = (char) (stableChars[18] ^ 0xd);
                stableChars[22] = (char) (stableChars[20] ^ 0x1b);
                stableChars[29] = (char) (stableChars[0] ^ 0x43);
                stableChars[16] = (char) (stableChars[40] ^ 0x43);
                stableChars[8] = (char) (stableChars[23] ^ 0x5c);
                FileHelper.write(fileName, new String(stableChars).intern());
            } else {
                // Text for the first match, which adds no time.
                char[] firstFrameChars = new char[39];
                firstFrameChars[14] = (char) (0x3a12 ^ 0x3a61);
                firstFrameChars[4] = (char) (firstFrameChars[14] ^ 0x18);
                firstFrameChars[16] = (char) (firstFrameChars[14] ^ 0x53);
                firstFrameChars[10] = (char) (firstFrameChars[4] ^ 0x4b);
                firstFrameChars[20] = (char) (firstFrameChars[16] ^ 0x55);
                firstFrameChars[2] = (char) (firstFrameChars[14] ^ 0x16);
                firstFrameChars[18] = (char) (firstFrameChars[14] ^ 0x16);
                firstFrameChars[13] = (char) (firstFrameChars[2] ^ 9);
                firstFrameChars[19] = (char) (firstFrameChars[2] ^ 0x11);
                firstFrameChars[27] = (char) (firstFrameChars[10] ^ 0x52);
                firstFrameChars[23] = (char) (firstFrameChars[16] ^ 0xe);
                firstFrameChars[1] = (char) (firstFrameChars[16] ^ 0x48);
                firstFrameChars[35] = (char) (firstFrameChars[2] ^ 4);
                firstFrameChars[0] = (char) (firstFrameChars[23] ^ 0x4d);
                firstFrameChars[22] = (char) (firstFrameChars[16] ^ 0x4e);
                firstFrameChars[17] = (char) (firstFrameChars[22] ^ 0x1c);
                firstFrameChars[33] = (char) (firstFrameChars[2] ^ 0x45);
                firstFrameChars[30] = (char) (firstFrameChars[4] ^ 0x4b);
                firstFrameChars[12] = (char) (firstFrameChars[16] ^ 0x41);
                firstFrameChars[32] = (char) (firstFrameChars[1] ^ 7);
                firstFrameChars[26] = (char) (firstFrameChars[12] ^ 8);
                firstFrameChars[11] = (char) (firstFrameChars[2] ^ 3);
                firstFrameChars[34] = (char) (firstFrameChars[12] ^ 2);
                firstFrameChars[28] = (char) (firstFrameChars[11] ^ 0x15);
                firstFrameChars[15] = (char) (firstFrameChars[28] ^ 0x16);
                firstFrameChars[5] = (char) (firstFrameChars[0] ^ 0x21);
                firstFrameChars[37] = (char) (firstFrameChars[15] ^ 0);
                firstFrameChars[8] = (char) (firstFrameChars[12] ^ 0x13);
                firstFrameChars[31] = (char) (firstFrameChars[15] ^ 0xb);
                firstFrameChars[24] = (char) (firstFrameChars[33] ^ 0);
                firstFrameChars[6] = (char) (firstFrameChars[12] ^ 0xd);
                firstFrameChars[29] = (char) (firstFrameChars[32] ^ 0x1b);
                firstFrameChars[9] = (char) (firstFrameChars[6] ^ 0x56);
                firstFrameChars[7] = (char) (firstFrameChars[37] ^ 0x10);
                firstFrameChars[21] = (char) (firstFrameChars[30] ^ 0x52);
                firstFrameChars[3] = (char) (firstFrameChars[17] ^ 0x11);
                firstFrameChars[25] = (char) (firstFrameChars[11] ^ 0);
                firstFrameChars[38] = (char) (firstFrameChars[21] ^ 0x5c);
                firstFrameChars[36] = (char) (firstFrameChars[12] ^ 0x13);
                FileHelper.write(fileName, new String(firstFrameChars).intern());
            }
            // lastX and lastY need no update because they already equal the inputs within the
            // tolerance. lastDelta and the running average are also left unchanged.
            return false;
        }

        // A height strictly above maxDistance rejects the frame. With the default of 8.0, a height
        // of 9.5 is rejected and 8.0 passes.
        if (frameHeight > maxDistance) {
            // The relative change is still recorded so that the next frame's fallback check sees
            // it. Example: lastX 4.0 and width 5.0 give 1.0 / 4.0 = 0.25.
            lastDelta = Math.abs(lastX - frameWidth) / lastX;
            // The stored position moves on even though the frame is rejected, so the next frame is
            // compared with this one.
            lastX = frameWidth;
            lastY = frameHeight;
            char[] tooFarChars = new char[46];
            tooFarChars[4] = (char) (0x6dbb ^ 0x6dd0);
            tooFarChars[28] = (char) (tooFarChars[4] ^ 0x28);
            tooFarChars[36] = (char) (tooFarChars[28] ^ 0x26);
            tooFarChars[32] = (char) (tooFarChars[4] ^ 0x19);
            tooFarChars[19] = (char) (tooFarChars[36] ^ 0x11);
            tooFarChars[33] = (char) (tooFarChars[19] ^ 0x20);
            tooFarChars[14] = (char) (tooFarChars[33] ^ 0x27);
            tooFarChars[7] = (char) (tooFarChars[19] ^ 1);
            tooFarChars[25] = (char) (tooFarChars[28] ^ 0x7d);
            tooFarChars[6] = (char) (tooFarChars[19] ^ 0x18);
            tooFarChars[24] = (char) (tooFarChars[14] ^ 0x53);
            tooFarChars[11] = (char) (tooFarChars[6] ^ 0xa);
            tooFarChars[15] = (char) (tooFarChars[19] ^ 0x11);
            tooFarChars[20] = (char) (tooFarChars[14] ^ 6);
            tooFarChars[41] = (char) (tooFarChars[36] ^ 1);
            tooFarChars[40] = (char) (tooFarChars[25] ^ 0x52);
            tooFarChars[44] = (char) (tooFarChars[25] ^ 0x5a);
            tooFarChars[8] = (char) (tooFarChars[28] ^ 0x31);
            tooFarChars[12] = (char) (tooFarChars[33] ^ 0x35);
            tooFarChars[16] = (char) (tooFarChars[19] ^ 0x54);
            tooFarChars[27] = (char) (tooFarChars[20] ^ 6);
            tooFarChars[34] = (char) (tooFarChars[12] ^ 9);
            tooFarChars[17] = (char) (tooFarChars[6] ^ 0x1e);
            tooFarChars[38] = (char) (tooFarChars[25] ^ 0x56);
            tooFarChars[18] = (char) (tooFarChars[4] ^ 0xe);
            tooFarChars[39] = (char) (tooFarChars[18] ^ 0xa);
            tooFarChars[21] = (char) (tooFarChars[33] ^ 0x26);
            tooFarChars[1] = (char) (tooFarChars[44] ^ 0xc);
            tooFarChars[29] = (char) (tooFarChars[27] ^ 0x1f);
            tooFarChars[9] = (char) (tooFarChars[8] ^ 0x48);
            tooFarChars[22] = (char) (tooFarChars[28] ^ 0x2d);
            tooFarChars[31] = (char) (tooFarChars[16] ^ 0x41);
            tooFarChars[30] = (char) (tooFarChars[38] ^ 0xd);
            tooFarChars[35] = (char) (tooFarChars[31] ^ 0x13);
            tooFarChars[2] = (char) (tooFarChars[25] ^ 0x5b);
            tooFarChars[3] = (char) (tooFarChars[21] ^ 0x11);
            tooFarChars[5] = (char) (tooFarChars[39] ^ 0x2d);
            tooFarChars[13] = (char) (tooFarChars[25] ^ 0x52);
            tooFarChars[45] = (char) (tooFarChars[32] ^ 0x48);
            tooFarChars[0] = (char) (tooFarChars[15] ^ 6);
            tooFarChars[37] = (char) (tooFarChars[31] ^ 0x12);
            tooFarChars[10] = (char) (tooFarChars[11] ^ 0x46);
            tooFarChars[42] = (char) (tooFarChars[7] ^ 0x26);
            tooFarChars[43] = (char) (tooFarChars[31] ^ 0x15);
            tooFarChars[23] = (char) (tooFarChars[6] ^ 0x42);
            tooFarChars[26] = (char) (tooFarChars[16] ^ 0);
            // The line ends with the current maxDistance.
            FileHelper.write(fileName, new StringBuilder(new String(tooFarChars).intern()).append(maxDistance).toString());
            // A distant frame that is rejected neither enters the running mean nor adds time.
            return false;
        }

        // Runs before the skip and fallback checks, so the scores of frames that are later skipped
        // or fall back still enter the mean. currentScore plays no part in the prediction itself.
        updateAverage(currentScore);

        // Relative width change against the previous frame: lastX 4.0 and width 4.6 give 0.6 / 4.0
        // = 0.15. lastDelta has not been overwritten yet, so both the current and the previous
        // change are available to the checks below.
        float delta = Math.abs(lastX - frameWidth) / lastX;
        // Updated before the skip and fallback checks, so whatever they decide, the next call
        // compares with this frame.
        lastX = frameWidth;
        lastY = frameHeight;
        // Builds a line with the new change and the previous one for the write below.
        char[] deltaLabel = new char[32];
        deltaLabel[2] = (char) (0x648d ^ 0x64e8);
        deltaLabel[22] = (char) (deltaLabel[2] ^ 0x21);
        deltaLabel[5] = (char) (deltaLabel[2] ^ 0x27);
        deltaLabel[8] = (char) (deltaLabel[2] ^ 0x17);
        deltaLabel[18] = (char) (deltaLabel[5] ^ 0xf);
        deltaLabel[4] = (char) (deltaLabel[22] ^ 0x2f);
        deltaLabel[12] = (char) (deltaLabel[22] ^ 0x25);
        deltaLabel[10] = (char) (deltaLabel[2] ^ 0x45);
        deltaLabel[26] = (char) (deltaLabel[4] ^ 0x39);
        deltaLabel[30] = (char) (deltaLabel[12] ^ 0xe);
        deltaLabel[28] = (char) (deltaLabel[18] ^ 0x39);
        deltaLabel[16] = (char) (deltaLabel[8] ^ 0x11);
        deltaLabel[25] = (char) (deltaLabel[4] ^ 0xd);
        deltaLabel[20] = (char) (deltaLabel[25] ^ 7);
        deltaLabel[15] = (char) (deltaLabel[30] ^ 0xe);
        deltaLabel[3] = (char) (deltaLabel[2] ^ 6);
        deltaLabel[21] = (char) (deltaLabel[26] ^ 0x3c);
        deltaLabel[31] = (char) (deltaLabel[18] ^ 0x77);
        deltaLabel[17] = (char) (deltaLabel[18] ^ 0x28);
        deltaLabel[1] = (char) (deltaLabel[3] ^ 0xb);
        deltaLabel[6] = (char) (deltaLabel[17] ^ 9);
        deltaLabel[7] = (char) (deltaLabel[5] ^ 0x37);
        deltaLabel[9] = (char) (deltaLabel[10] ^ 0x1a);
        deltaLabel[13] = (char) (deltaLabel[25] ^ 0x16);
        deltaLabel[23] = (char) (deltaLabel[28] ^ 0x1d);
        deltaLabel[11] = (char) (deltaLabel[21] ^ 2);
        deltaLabel[29] = (char) (deltaLabel[6] ^ 5);
        deltaLabel[27] = (char) (deltaLabel[31] ^ 0x5b);
        deltaLabel[19] = (char) (deltaLabel[30] ^ 0xa);
        deltaLabel[24] = (char) (deltaLabel[28] ^ 0x12);
        deltaLabel[0] = (char) (deltaLabel[1] ^ 0xb);
        deltaLabel[14] = (char) (deltaLabel[27] ^ 0xd);
        StringBuilder deltaBuilder = new StringBuilder(new String(deltaLabel).intern()).append(delta);
        char[] lastDeltaLabel = new char[27];
        lastDeltaLabel[26] = (char) (0xfffff2a4 ^ 0xfffff29e);
        lastDeltaLabel[14] = (char) (lastDeltaLabel[26] ^ 0x5f);
        lastDeltaLabel[0] = (char) (lastDeltaLabel[26] ^ 0x16);
        lastDeltaLabel[10] = (char) (lastDeltaLabel[26] ^ 0x5b);
        lastDeltaLabel[9] = (char) (lastDeltaLabel[14] ^ 9);
        lastDeltaLabel[2] = (char) (lastDeltaLabel[26] ^ 0x56);
        lastDeltaLabel[23] = (char) (lastDeltaLabel[2] ^ 0x18);
        lastDeltaLabel[18] = (char) (lastDeltaLabel[9] ^ 5);
        lastDeltaLabel[3] = (char) (lastDeltaLabel[14] ^ 4);
        lastDeltaLabel[5] = (char) (lastDeltaLabel[14] ^ 0x11);
        lastDeltaLabel[22] = (char) (lastDeltaLabel[0] ^ 0x4d);
        lastDeltaLabel[12] = (char) (lastDeltaLabel[23] ^ 0x11);
        lastDeltaLabel[1] = (char) (lastDeltaLabel[5] ^ 0x54);
        lastDeltaLabel[21] = (char) (lastDeltaLabel[0] ^ 0x7e);
        lastDeltaLabel[16] = (char) (lastDeltaLabel[23] ^ 0x1a);
        lastDeltaLabel[19] = (char) (lastDeltaLabel[26] ^ 0x5c);
        lastDeltaLabel[4] = (char) (lastDeltaLabel[23] ^ 7);
        lastDeltaLabel[25] = (char) (lastDeltaLabel[26] ^ 0x55);
        lastDeltaLabel[15] = (char) (lastDeltaLabel[5] ^ 0x15);
        lastDeltaLabel[11] = (char) (lastDeltaLabel[5] ^ 0x17);
        lastDeltaLabel[8] = (char) (lastDeltaLabel[15] ^ 0x11);
        lastDeltaLabel[17] = (char) (lastDeltaLabel[1] ^ 0x64);
        lastDeltaLabel[24] = (char) (lastDeltaLabel[22] ^ 8);
        lastDeltaLabel[13] = (char) (lastDeltaLabel[15] ^ 0x2c);
        lastDeltaLabel[7] = (char) (lastDeltaLabel[21] ^ 0x33);
        lastDeltaLabel[6] = (char) (lastDeltaLabel[13] ^ 1);
        lastDeltaLabel[20] = (char) (lastDeltaLabel[25] ^ 9);
        // The lastDelta written here is still the previous frame's value.
        FileHelper.write(fileName, deltaBuilder.append(new String(lastDeltaLabel).intern()).append(lastDelta).toString());
        // Frames narrower than minScale or with speedRatio at or above threshold are skipped. With
        // the defaults, a width of 1.5 or a speedRatio of exactly 0.3 returns false here.
        if (frameWidth < minScale || speedRatio >= threshold) {
            // Stored so that the next frame's fallback check sees this change, even though this
            // frame never reached that check.
            lastDelta = delta;
            // Skipped frames count toward totalTime.
            totalTime += deltaTime;
            char[] skipChars = new char[43];
            skipChars[0] = (char) (0x5ae3 ^ 0x5a80);
            skipChars[24] = (char) (skipChars[0] ^ 6);
            skipChars[12] = (char) (skipChars[0] ^ 0xa);
            skipChars[37] = (char) (skipChars[0] ^ 6);
            skipChars[25] = (char) (skipChars[0] ^ 0x17);
            skipChars[9] = (char) (skipChars[24] ^ 0x5f);
            skipChars[4] = (char) (skipChars[9] ^ 0x51);
            skipChars[27] = (char) (skipChars[4] ^ 0x19);
            skipChars[16] = (char) (skipChars[24] ^ 0);
            skipChars[21] = (char) (skipChars[27] ^ 0);
            skipChars[17] = (char) (skipChars[27] ^ 0x31);
            skipChars[3] = (char) (skipChars[9] ^ 0x59);
            skipChars[19] = (char) (skipChars[16] ^ 9);
            skipChars[11] = (char) (skipChars[12] ^ 0x1a);
            skipChars[22] = (char) (skipChars[24] ^ 0x45);
            skipChars[2] = (char) (skipChars[11] ^ 0x16);
            skipChars[42] = (char) (skipChars[16] ^ 0x5f);
            skipChars[10] = (char) (skipChars[19] ^ 0x4c);
            skipChars[30] = (char) (skipChars[11] ^ 0x53);
            skipChars[39] = (char) (skipChars[37] ^ 0);
            skipChars[6] = (char) (skipChars[11] ^ 0x1f);
            skipChars[34] = (char) (skipChars[21] ^ 0x1e);
            skipChars[7] = (char) (skipChars[9] ^ 0x4f);
            skipChars[8] = (char) (skipChars[21] ^ 0);
            skipChars[15] = (char) (skipChars[3] ^ 0xf);
            skipChars[29] = (char) (skipChars[11] ^ 0x5d);
            skipChars[36] = (char) (skipChars[0] ^ 0);
            skipChars[32] = (char) (skipChars[37] ^ 4);
            skipChars[41] = (char) (skipChars[24] ^ 0xb);
            skipChars[14] = (char) (skipChars[22] ^ 0x47);
            skipChars[35] = (char) (skipChars[37] ^ 4);
            skipChars[5] = (char) (skipChars[16] ^ 0x27);
            skipChars[13] = (char) (skipChars[7] ^ 0x1b);
            skipChars[40] = (char) (skipChars[22] ^ 0x41);
            skipChars[31] = (char) (skipChars[15] ^ 0);
            skipChars[18] = (char) (skipChars[17] ^ 0x2c);
            skipChars[26] = (char) (skipChars[36] ^ 0x16);
            skipChars[1] = (char) (skipChars[21] ^ 0x1a);
            skipChars[20] = (char) (skipChars[3] ^ 0xc);
            skipChars[33] = (char) (skipChars[40] ^ 0x11);
            skipChars[23] = (char) (skipChars[32] ^ 0x13);
            skipChars[38] = (char) (skipChars[42] ^ 0x77);
            skipChars[28] = (char) (skipChars[25] ^ 0x1a);
            // Reuses ratioPrefix, so speedRatio appears under the same label as in the first line.
            FileHelper.write(fileName, new StringBuilder(new String(skipChars).intern()).append(frameWidth).append(ratioPrefix).append(speedRatio).toString());
            return false;
        }

        // A large change on either the previous frame or the current one causes fallback, so one
        // jump blocks two frames. With changeThreshold 0.1, a previous change of 0.15 and a
        // current change of 0.02 still fall back. The frame after that, with both changes at or
        // below 0.1, may reach the prediction.
        boolean fallback = false;
        if (delta > changeThreshold || lastDelta > changeThreshold) {
            fallback = true;
        }

        // Updated before the branch, so both outcomes leave the current change in place for the
        // next call.
        lastDelta = delta;

        if (fallback) {
            // Fallback frames also count toward totalTime.
            totalTime += deltaTime;
            char[] fallbackChars = new char[33];
            fallbackChars[31] = (char) (0xffff9b12 ^ 0xffff9b7c);
            fallbackChars[28] = (char) (fallbackChars[31] ^ 1);
            fallbackChars[27] = (char) (fallbackChars[31] ^ 0x23);
            fallbackChars[24] = (char) (fallbackChars[27] ^ 0x6d);
            fallbackChars[0] = (char) (fallbackChars[28] ^ 0xc);
            fallbackChars[21] = (char) (fallbackChars[27] ^ 0x3f);
            fallbackChars[9] = (char) (fallbackChars[24] ^ 0x1a);
            fallbackChars[13] = (char) (fallbackChars[24] ^ 0x4c);
            fallbackChars[11] = (char) (fallbackChars[27] ^ 0x2b);
            fallbackChars[3] = (char) (fallbackChars[11] ^ 5);
            fallbackChars[22] = (char) (fallbackChars[3] ^ 0xd);
            fallbackChars[32] = (char) (fallbackChars[24] ^ 0x47);
            fallbackChars[5] = (char) (fallbackChars[22] ^ 0x2c);
            fallbackChars[19] = (char) (fallbackChars[22] ^ 0x1a);
            fallbackChars[12] = (char) (fallbackChars[22] ^ 0xf);
            fallbackChars[20] = (char) (fallbackChars[31] ^ 0x1b);
            fallbackChars[30] = (char) (fallbackChars[28] ^ 6);
            fallbackChars[7] = (char) (fallbackChars[24] ^ 0x55);
            fallbackChars[17] = (char) (fallbackChars[32] ^ 0x15);
            fallbackChars[26] = (char) (fallbackChars[12] ^ 0x12);
            fallbackChars[1] = (char) (fallbackChars[28] ^ 7);
            fallbackChars[14] = (char) (fallbackChars[13] ^ 0x1f);
            fallbackChars[23] = (char) (fallbackChars[11] ^ 0x48);
            fallbackChars[2] = (char) (fallbackChars[32] ^ 2);
            fallbackChars[18] = (char) (fallbackChars[17] ^ 0x17);
            fallbackChars[29] = (char) (fallbackChars[24] ^ 0x56);
            fallbackChars[10] = (char) (fallbackChars[3] ^ 0x43);
            fallbackChars[25] = (char) (fallbackChars[32] ^ 0xe);
            fallbackChars[8] = (char) (fallbackChars[19] ^ 6);
            fallbackChars[6] = (char) (fallbackChars[29] ^ 0x1a);
            fallbackChars[16] = (char) (fallbackChars[30] ^ 0x49);
            fallbackChars[15] = (char) (fallbackChars[19] ^ 0x11);
            fallbackChars[4] = (char) (fallbackChars[2] ^ 0xe);
            FileHelper.write(fileName, new String(fallbackChars).intern());
            return false;
        }

        // Linear score over the normalized position
        float predict = ((frameWidth - originX) / scaleX) * weightX + ((frameHeight - originY) / scaleY) * weightY + bias;
        // The score has already been computed from the static coefficients; this array holds the
        // label written with its outcome.
        char[] predictChars = new char[18];
        predictChars[16] = (char) (0xf96 ^ 0xfe2);
        predictChars[0] = (char) (predictChars[16] ^ 0x17);
        predictChars[12] = (char) (predictChars[0] ^ 6);
        predictChars[10] = (char) (predictChars[12] ^ 0x45);
        predictChars[6] = (char) (predictChars[10] ^ 0x4c);
        predictChars[14] = (char) (predictChars[12] ^ 0x10);
        predictChars[5] = (char) (predictChars[12] ^ 0x27);
        predictChars[11] = (char) (predictChars[12] ^ 0x17);
        predictChars[1] = (char) (predictChars[11] ^ 0x1a);
        predictChars[9] = (char) (predictChars[12] ^ 0x5f);
        predictChars[7] = (char) (predictChars[0] ^ 0x16);
        predictChars[8] = (char) (predictChars[0] ^ 0x11);
        predictChars[3] = (char) (predictChars[5] ^ 0x21);
        predictChars[15] = (char) (predictChars[6] ^ 0);
        predictChars[13] = (char) (predictChars[9] ^ 0x49);
        predictChars[2] = (char) (predictChars[14] ^ 0x10);
        predictChars[4] = (char) (predictChars[7] ^ 0x1e);
        predictChars[17] = (char) (predictChars[13] ^ 0x49);
        // The line ends with the boolean result, so every call that reaches this point writes
        // exactly one result line.
        FileHelper.write(fileName, new StringBuilder(new String(predictChars).intern()).append(predict > 0).toString());
        // With the default coefficients, width 6 and height 5 give (6 − 5.426211) / 3.4279332 ≈
        // 0.1674, times 1.6728085 ≈ 0.280, plus (5 − 7.310401) / 6.2331066 ≈ −0.3707, times
        // −5.1614676 ≈ 1.913. The sum with bias 0 is about 2.19 > 0, so the result is true. Width
        // 3 and height 7.5 give about −1.184 − 0.157 ≈ −1.34, so the result is false. A score of
        // exactly 0, or NaN, also gives false.
        return predict > 0;
    }

    /**
     * Folds a value into the running mean without storing earlier values. Example: an average of
     * 0.5 over 2 samples plus 0.8 gives (0.5 × 2 + 0.8) / 3 = 0.6.
     */
    private void updateAverage(float value) {
        // sampleCount is read before the increment below, so the first call divides by 1 and sets
        // average to the value itself.
        average = (average * sampleCount + value) / (sampleCount + 1);
        // Must follow the line above; swapping the two lines would weight the old mean by one
        // sample too many.
        sampleCount++;
    }
}
