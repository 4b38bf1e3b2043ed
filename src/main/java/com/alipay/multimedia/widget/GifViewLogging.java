/*
 * Collects loading and frame-decoding metrics for one animated image and reports them once per
 * file path. Callers feed values through the record methods; most of them only overwrite or add to
 * instance fields. submitRemote then checks a process-wide set of submitted paths and, for a new
 * path, queues a task on a named serial executor. When that task runs, it reads the fields, builds
 * a Behavor record with a fixed set of extra parameters, writes the record as JSON to the trace
 * logger and sends it as a behaviour event. Values recorded after submitRemote but before the task
 * runs still end up in the report, because the task reads the fields only when it executes.
 */
package com.alipay.multimedia.widget;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.multimedia.widget.utils.AppUtils;
import com.alipay.multimedia.widget.utils.MD5Utils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Each instance holds the metrics of one view. Only the timing and decode methods lock on the
 * instance.
 */
class GifViewLogging {
    /**
     * Set by recordPath. It is the dedupe key in submitRemote, the input for the MD5 step and the
     * value reported under the path key.
     */
    private String filePath;
    /**
     * Stored as given by recordInitBitmap and reported as a decimal string.
     */
    private long bitmapAddress;
    /**
     * Holds the needRecycle flag passed to recordInitBitmap.
     */
    private boolean bitmapCached = false;

    /**
     * Wall-clock start times in milliseconds. The matching durations are the elapsed milliseconds
     * narrowed to int.
     */
    private long allInitStartTime;
    private long initStartTime;
    private int allInitDuration;
    private int initDuration;

    /**
     * Both stay 0 until the first in-order frame is recorded. Frame 0 seeds the minimum, so a
     * starting value of 0 never wins Math.min.
     */
    private int minFrameSize, maxFrameSize;
    /**
     * Running totals over accepted frames only. The long decode time is added with a compound
     * assignment, which narrows it to int without an explicit cast.
     */
    private int decodeSizeSum;
    private int decodeTimeSum;
    /**
     * Counts accepted frames and is also the index of the next frame recordDecode will accept.
     */
    private int decodeCount;
    private int firstFrameSize;

    /**
     * Reported as Behavor param1.
     */
    private int initState;
    private int pauseCount;
    /**
     * Set by recordAutoStopAnimation. Nothing shown here resets it.
     */
    private boolean autoStopped;

    // Sentinel meaning no decode state has been recorded yet
    private int decodeState = Integer.MIN_VALUE + 1;

    /**
     * Stays null until recordResolution runs; submitRemote then reports the fallback value
     * instead.
     */
    private String resolution;

    private String stateText = "".intern();

    /**
     * Fully qualified class name of the Context passed to recordPath, if one was given.
     */
    private String contextName;

    /**
     * Id of the top running micro application when recordPath ran, if one could be found.
     */
    private String appId;

    /**
     * Call with true to mark the start and with false to store the elapsed time. For example, a
     * start at 1000 ms and an end at 1250 ms store 250.
     */
    public void recordAllInit(boolean start) {
        synchronized (this) {
            if (start) {
                allInitStartTime = System.currentTimeMillis();
            } else {
                allInitDuration = (int) (System.currentTimeMillis() - allInitStartTime);
            }
        }
    }

    public void recordAutoStopAnimation() {
        autoStopped = true;
    }

    /**
     * Accepts a frame only when frameIndex equals decodeCount, so frames arrive strictly in order
     * and each index counts once. With indices 0, 1, 2, 0, the fourth call is ignored because
     * decodeCount is already 3, which keeps replayed frames out of the totals.
     */
    public void recordDecode(int frameSize, long timeConsume, int frameIndex) {
        synchronized (this) {
            if (frameIndex == decodeCount) {
                maxFrameSize = Math.max(frameSize, maxFrameSize);
                // A frame at index 0 resets the minimum to its own size instead of comparing it
                // with the initial 0.
                minFrameSize = frameIndex == 0 ? frameSize : Math.min(frameSize, minFrameSize);
                decodeSizeSum += frameSize;
                decodeTimeSum += timeConsume;
                decodeCount++;
                if (frameIndex == 0) {
                    firstFrameSize = frameSize;
                }
            }
        }
    }

    /**
     * The first recorded state wins and later calls are ignored, unless a caller itself passes the
     * sentinel value.
     */
    public void recordDecodeState(int decodeState) {
        if (this.decodeState == Integer.MIN_VALUE + 1) {
            this.decodeState = decodeState;
        }
    }

    /**
     * Same start/stop pattern as recordAllInit, but it times a separate phase with its own fields.
     */
    public void recordInit(boolean start) {
        synchronized (this) {
            if (start) {
                initStartTime = System.currentTimeMillis();
            } else {
                initDuration = (int) (System.currentTimeMillis() - initStartTime);
            }
        }
    }

    /**
     * Both values are only stored here. They are reported later as the bitmap address and the
     * cached flag.
     */
    public void recordInitBitmap(long address, boolean needRecycle) {
        bitmapAddress = address;
        bitmapCached = needRecycle;
    }

    /**
     * Passing null makes the two-argument overload store its one-character default text.
     */
    public void recordInitState(int state) {
        recordInitState(state, null);
    }

    /**
     * Stores the state and the text together, replacing a null text with a fixed default.
     */
    public void recordInitState(int state, String text) {
        initState = state;
        if (text == null) {
            // The single default character is computed at run time as the XOR of two constants.
            char[] defaultTextChars = {(char) (0x7ac3 ^ 0x7aee)};
            text = new String(defaultTextChars).intern();
        }
        stateText = text;
    }

    /**
     * A null context leaves contextName unchanged. The app id is set only when both the micro
     * application context and its top running app are non-null; otherwise the previous appId is
     * kept.
     */
    public void recordPath(Context context, String path) {
        this.filePath = path;
        if (context != null) {
            this.contextName = context.getClass().getName();
        }
        if (AppUtils.getMicroApplicationContext() != null
                && AppUtils.getMicroApplicationContext().findTopRunningApp() != null) {
            appId = AppUtils.getMicroApplicationContext().findTopRunningApp().getAppId();
        }
    }

    /**
     * Reported later as the pause count. This method takes no lock.
     */
    public void recordPause() {
        pauseCount++;
    }

    /**
     * Joins the width and the height with a one-character separator. For example, 320 and 240 give
     * "320", the separator, then "240".
     */
    public void recordResolution(int width, int height) {
        char[] separatorChars = {(char) (0x761 ^ 0x74b)};
        resolution = width + new String(separatorChars).intern() + height;
    }

    /**
     * Sends at most one report per filePath for as long as the process runs, across all instances,
     * because the static set is never cleared here. A null path is also recorded once, since
     * HashSet accepts null.
     */
    public void submitRemote() {
        // The check and the add sit in one block on the set's own lock, so two threads submitting
        // the same path cannot both get past it.
        synchronized (submittedPaths) {
            if (submittedPaths.contains(filePath)) {
                return;
            } else {
                submittedPaths.add(filePath);
            }
        }
        TaskScheduleService service = AppUtils.getService(TaskScheduleService.class);
        // Builds the executor name one character at a time. Most entries are XORed from entries
        // assigned earlier, so the order of these assignments matters.
        char[] executorNameChars = new char[10];
        executorNameChars[0] = (char) (0xfffff768 ^ 0xfffff705);
        executorNameChars[3] = (char) (executorNameChars[0] ^ 0xa);
        executorNameChars[1] = (char) (executorNameChars[0] ^ 0);
        executorNameChars[9] = (char) (executorNameChars[3] ^ 0);
        executorNameChars[5] = (char) (executorNameChars[1] ^ 0xb);
        executorNameChars[6] = (char) (executorNameChars[3] ^ 0x4a);
        executorNameChars[7] = (char) (executorNameChars[5] ^ 0xa);
        executorNameChars[4] = (char) (executorNameChars[1] ^ 4);
        executorNameChars[8] = (char) (executorNameChars[3] ^ 8);
        executorNameChars[2] = (char) (executorNameChars[0] ^ 0x40);
        // Queues the report with the computed executor name. Everything below runs later, on that
        // executor.
        service.serialExecute(new Runnable() {
            @Override
            public void run() {
                // The key for the file's MD5, built the same way from chained XORs.
                char[] md5KeyChars = new char[3];
                md5KeyChars[0] = (char) (0x9d6 ^ 0x9bb);
                md5KeyChars[1] = (char) (md5KeyChars[0] ^ 9);
                md5KeyChars[2] = (char) (md5KeyChars[0] ^ 0x58);
                final String md5Key = new String(md5KeyChars).intern();
                // Reported when the MD5 step throws, and when the resolution, appId or context
                // name is empty.
                char[] fallbackChars = {(char) (0xfffff40e ^ 0xfffff423)};
                final String fallbackValue = new String(fallbackChars).intern();

                Behavor behavor = new Behavor();
                // The same computed string is used as both the behaviour product and the app id.
                char[] behaviourAppChars = new char[12];
                behaviourAppChars[10] = (char) (0xffff9252 ^ 0xffff923b);
                behaviourAppChars[8] = (char) (behaviourAppChars[10] ^ 0xc);
                behaviourAppChars[2] = (char) (behaviourAppChars[8] ^ 0x28);
                behaviourAppChars[5] = (char) (behaviourAppChars[8] ^ 0x11);
                behaviourAppChars[11] = (char) (behaviourAppChars[10] ^ 8);
                behaviourAppChars[4] = (char) (behaviourAppChars[2] ^ 0x21);
                behaviourAppChars[3] = (char) (behaviourAppChars[4] ^ 0x19);
                behaviourAppChars[1] = (char) (behaviourAppChars[3] ^ 0x25);
                behaviourAppChars[6] = (char) (behaviourAppChars[1] ^ 0x39);
                behaviourAppChars[9] = (char) (behaviourAppChars[1] ^ 0x34);
                behaviourAppChars[0] = (char) (behaviourAppChars[11] ^ 0x20);
                behaviourAppChars[7] = (char) (behaviourAppChars[8] ^ 0x28);
                String behaviourApp = new String(behaviourAppChars).intern();
                behavor.setBehaviourPro(behaviourApp);
                behavor.setAppID(behaviourApp);
                char[] userCaseIdChars = new char[10];
                userCaseIdChars[4] = (char) (0x575f ^ 0x5712);
                userCaseIdChars[1] = (char) (userCaseIdChars[4] ^ 0xe);
                userCaseIdChars[0] = (char) (userCaseIdChars[1] ^ 0x16);
                userCaseIdChars[8] = (char) (userCaseIdChars[4] ^ 0x7d);
                userCaseIdChars[6] = (char) (userCaseIdChars[4] ^ 0xe);
                userCaseIdChars[9] = (char) (userCaseIdChars[6] ^ 0x73);
                userCaseIdChars[7] = (char) (userCaseIdChars[8] ^ 5);
                userCaseIdChars[5] = (char) (userCaseIdChars[7] ^ 0x18);
                userCaseIdChars[3] = (char) (userCaseIdChars[0] ^ 0x18);
                userCaseIdChars[2] = (char) (userCaseIdChars[1] ^ 0x6e);
                behavor.setUserCaseID(new String(userCaseIdChars).intern());
                char[] seedIdChars = new char[7];
                seedIdChars[6] = (char) (0xfffff4d1 ^ 0xfffff4b7);
                seedIdChars[5] = (char) (seedIdChars[6] ^ 0x14);
                seedIdChars[1] = (char) (seedIdChars[5] ^ 0x1b);
                seedIdChars[2] = (char) (seedIdChars[1] ^ 0xf);
                seedIdChars[4] = (char) (seedIdChars[6] ^ 3);
                seedIdChars[0] = (char) (seedIdChars[1] ^ 0x2e);
                seedIdChars[3] = (char) (seedIdChars[1] ^ 0x39);
                behavor.setSeedID(new String(seedIdChars).intern());
                // Fixed logger level 2 for every report.
                behavor.setLoggerLevel(2);
                behavor.setParam1(String.valueOf(initState));
                // Used for param2, param3, false flags, and the average size when no frame was
                // accepted.
                char[] defaultChars = {(char) (0xffffe2e5 ^ 0xffffe2d5)};
                final String defaultValue = new String(defaultChars).intern();
                behavor.setParam2(defaultValue);
                behavor.setParam3(defaultValue);

                char[] decodeSizeKeyChars = new char[4];
                decodeSizeKeyChars[1] = (char) (0xffffd226 ^ 0xffffd242);
                decodeSizeKeyChars[3] = (char) (decodeSizeKeyChars[1] ^ 0x10);
                decodeSizeKeyChars[0] = (char) (decodeSizeKeyChars[3] ^ 0);
                decodeSizeKeyChars[2] = (char) (decodeSizeKeyChars[1] ^ 7);
                // Each extra parameter key is computed from its own chained XOR array, and its
                // value is turned into a string. This entry is the total decoded size.
                behavor.addExtParam(new String(decodeSizeKeyChars).intern(), String.valueOf(decodeSizeSum));
                char[] decodeTimeKeyChars = new char[4];
                decodeTimeKeyChars[0] = (char) (0x527a ^ 0x520e);
                decodeTimeKeyChars[3] = (char) (decodeTimeKeyChars[0] ^ 0);
                decodeTimeKeyChars[2] = (char) (decodeTimeKeyChars[3] ^ 0x18);
                decodeTimeKeyChars[1] = (char) (decodeTimeKeyChars[3] ^ 0x10);
                behavor.addExtParam(new String(decodeTimeKeyChars).intern(), String.valueOf(decodeTimeSum));
                char[] initDurationKeyChars = new char[4];
                initDurationKeyChars[2] = (char) (0x328a ^ 0x32e9);
                initDurationKeyChars[0] = (char) (initDurationKeyChars[2] ^ 0xa);
                initDurationKeyChars[1] = (char) (initDurationKeyChars[2] ^ 7);
                initDurationKeyChars[3] = (char) (initDurationKeyChars[2] ^ 0x17);
                behavor.addExtParam(new String(initDurationKeyChars).intern(), String.valueOf(initDuration));
                char[] allInitDurationKeyChars = new char[4];
                allInitDurationKeyChars[2] = (char) (0xffffa1e2 ^ 0xffffa181);
                allInitDurationKeyChars[0] = (char) (allInitDurationKeyChars[2] ^ 0xa);
                allInitDurationKeyChars[1] = (char) (allInitDurationKeyChars[2] ^ 2);
                allInitDurationKeyChars[3] = (char) (allInitDurationKeyChars[0] ^ 0x1d);
                behavor.addExtParam(new String(allInitDurationKeyChars).intern(), String.valueOf(allInitDuration));
                char[] averageSizeKeyChars = new char[4];
                averageSizeKeyChars[0] = (char) (0xffffb193 ^ 0xffffb1f2);
                averageSizeKeyChars[2] = (char) (averageSizeKeyChars[0] ^ 2);
                averageSizeKeyChars[1] = (char) (averageSizeKeyChars[0] ^ 5);
                averageSizeKeyChars[3] = (char) (averageSizeKeyChars[0] ^ 0x15);
                // The average uses integer division. For example, sizes 100, 200 and 250 sum to
                // 550, and 550 / 3 gives 183. With no accepted frames, the default value is used,
                // so there is no division by zero.
                behavor.addExtParam(new String(averageSizeKeyChars).intern(), decodeCount > 0 ? String.valueOf(decodeSizeSum / decodeCount) : defaultValue);
                char[] maxSizeKeyChars = new char[6];
                maxSizeKeyChars[1] = (char) (0x42a3 ^ 0x42c2);
                maxSizeKeyChars[0] = (char) (maxSizeKeyChars[1] ^ 0xc);
                maxSizeKeyChars[5] = (char) (maxSizeKeyChars[0] ^ 0x19);
                maxSizeKeyChars[4] = (char) (maxSizeKeyChars[1] ^ 2);
                maxSizeKeyChars[2] = (char) (maxSizeKeyChars[1] ^ 0x19);
                maxSizeKeyChars[3] = (char) (maxSizeKeyChars[5] ^ 0x10);
                behavor.addExtParam(new String(maxSizeKeyChars).intern(), String.valueOf(maxFrameSize));
                char[] minSizeKeyChars = new char[6];
                minSizeKeyChars[4] = (char) (0x7b8e ^ 0x7bed);
                minSizeKeyChars[2] = (char) (minSizeKeyChars[4] ^ 0xd);
                minSizeKeyChars[0] = (char) (minSizeKeyChars[2] ^ 3);
                minSizeKeyChars[3] = (char) (minSizeKeyChars[0] ^ 9);
                minSizeKeyChars[1] = (char) (minSizeKeyChars[0] ^ 4);
                minSizeKeyChars[5] = (char) (minSizeKeyChars[2] ^ 0x1a);
                behavor.addExtParam(new String(minSizeKeyChars).intern(), String.valueOf(minFrameSize));
                char[] decodeStateKeyChars = new char[3];
                decodeStateKeyChars[0] = (char) (0x3dcb ^ 0x3daf);
                decodeStateKeyChars[2] = (char) (decodeStateKeyChars[0] ^ 7);
                decodeStateKeyChars[1] = (char) (decodeStateKeyChars[0] ^ 7);
                // Still shows the sentinel when recordDecodeState was never called.
                behavor.addExtParam(new String(decodeStateKeyChars).intern(), String.valueOf(decodeState));

                // Any Exception thrown while hashing the file is caught, and the key falls back to
                // the fallback value so the report is still sent.
                try {
                    behavor.addExtParam(md5Key, MD5Utils.getFileMD5String(filePath));
                } catch (Exception e) {
                    behavor.addExtParam(md5Key, fallbackValue);
                }

                char[] pathKeyChars = {(char) (0xffffd730 ^ 0xffffd740)};
                behavor.addExtParam(new String(pathKeyChars).intern(), filePath);
                char[] resolutionKeyChars = new char[5];
                resolutionKeyChars[0] = (char) (0xffff9011 ^ 0xffff9063);
                resolutionKeyChars[1] = (char) (resolutionKeyChars[0] ^ 0x17);
                resolutionKeyChars[4] = (char) (resolutionKeyChars[1] ^ 9);
                resolutionKeyChars[2] = (char) (resolutionKeyChars[0] ^ 1);
                resolutionKeyChars[3] = (char) (resolutionKeyChars[4] ^ 3);
                // TextUtils.isEmpty treats null and "" alike, so a resolution that was never
                // recorded reports the fallback value.
                behavor.addExtParam(new String(resolutionKeyChars).intern(), TextUtils.isEmpty(resolution) ? fallbackValue : resolution);
                char[] pauseKeyChars = new char[5];
                pauseKeyChars[2] = (char) (0xfffff41b ^ 0xfffff46e);
                pauseKeyChars[3] = (char) (pauseKeyChars[2] ^ 6);
                pauseKeyChars[0] = (char) (pauseKeyChars[3] ^ 3);
                pauseKeyChars[4] = (char) (pauseKeyChars[0] ^ 0x15);
                pauseKeyChars[1] = (char) (pauseKeyChars[4] ^ 4);
                behavor.addExtParam(new String(pauseKeyChars).intern(), String.valueOf(pauseCount));
                // Stands for a set flag. Unset flags report defaultValue.
                char[] trueChars = {(char) (0x7a43 ^ 0x7a72)};
                final String trueValue = new String(trueChars).intern();
                char[] autoStopKeyChars = new char[3];
                autoStopKeyChars[1] = (char) (0x7fbd ^ 0x7fce);
                autoStopKeyChars[2] = (char) (autoStopKeyChars[1] ^ 7);
                autoStopKeyChars[0] = (char) (autoStopKeyChars[2] ^ 0x15);
                behavor.addExtParam(new String(autoStopKeyChars).intern(), autoStopped ? trueValue : defaultValue);
                char[] firstFrameKeyChars = new char[5];
                firstFrameKeyChars[3] = (char) (0xffffd6a6 ^ 0xffffd6c5);
                firstFrameKeyChars[2] = (char) (firstFrameKeyChars[3] ^ 7);
                firstFrameKeyChars[4] = (char) (firstFrameKeyChars[3] ^ 0x17);
                firstFrameKeyChars[1] = (char) (firstFrameKeyChars[4] ^ 0x12);
                firstFrameKeyChars[0] = (char) (firstFrameKeyChars[1] ^ 0);
                behavor.addExtParam(new String(firstFrameKeyChars).intern(), String.valueOf(firstFrameSize));
                char[] appIdKeyChars = new char[5];
                appIdKeyChars[2] = (char) (0x1c14 ^ 0x1c64);
                appIdKeyChars[3] = (char) (appIdKeyChars[2] ^ 0x19);
                appIdKeyChars[1] = (char) (appIdKeyChars[3] ^ 0x19);
                appIdKeyChars[0] = (char) (appIdKeyChars[2] ^ 0x11);
                appIdKeyChars[4] = (char) (appIdKeyChars[1] ^ 0x14);
                // The app id falls back when recordPath found no top running app or was never
                // called.
                behavor.addExtParam(new String(appIdKeyChars).intern(), TextUtils.isEmpty(appId) ? fallbackValue : appId);
                char[] contextKeyChars = new char[3];
                contextKeyChars[0] = (char) (0xc6d ^ 0xc0e);
                contextKeyChars[2] = (char) (contextKeyChars[0] ^ 0x1b);
                contextKeyChars[1] = (char) (contextKeyChars[0] ^ 0x17);
                behavor.addExtParam(new String(contextKeyChars).intern(), !TextUtils.isEmpty(contextName) ? contextName : fallbackValue);
                char[] bitmapAddressKeyChars = new char[7];
                bitmapAddressKeyChars[6] = (char) (0x4f4d ^ 0x4f3d);
                bitmapAddressKeyChars[2] = (char) (bitmapAddressKeyChars[6] ^ 0x19);
                bitmapAddressKeyChars[5] = (char) (bitmapAddressKeyChars[6] ^ 0x1d);
                bitmapAddressKeyChars[0] = (char) (bitmapAddressKeyChars[5] ^ 4);
                bitmapAddressKeyChars[3] = (char) (bitmapAddressKeyChars[0] ^ 0x1d);
                bitmapAddressKeyChars[4] = (char) (bitmapAddressKeyChars[5] ^ 0xf);
                bitmapAddressKeyChars[1] = (char) (bitmapAddressKeyChars[0] ^ 7);
                // Reported as recorded, 0 if recordInitBitmap never ran.
                behavor.addExtParam(new String(bitmapAddressKeyChars).intern(), String.valueOf(bitmapAddress));
                char[] bitmapCachedKeyChars = new char[5];
                bitmapCachedKeyChars[2] = (char) (0xffff96e1 ^ 0xffff9683);
                bitmapCachedKeyChars[1] = (char) (bitmapCachedKeyChars[2] ^ 7);
                bitmapCachedKeyChars[4] = (char) (bitmapCachedKeyChars[1] ^ 0x15);
                bitmapCachedKeyChars[3] = (char) (bitmapCachedKeyChars[2] ^ 0xf);
                bitmapCachedKeyChars[0] = (char) (bitmapCachedKeyChars[3] ^ 0x1f);
                behavor.addExtParam(new String(bitmapCachedKeyChars).intern(), bitmapCached ? trueValue : defaultValue);

                char[] decodeCountKeyChars = new char[2];
                decodeCountKeyChars[0] = (char) (0x65c9 ^ 0x65af);
                decodeCountKeyChars[1] = (char) (decodeCountKeyChars[0] ^ 5);
                // The number of in-order frames accepted by recordDecode.
                behavor.addExtParam(new String(decodeCountKeyChars).intern(), String.valueOf(decodeCount));
                char[] stateTextKeyChars = new char[2];
                stateTextKeyChars[0] = (char) (0x414 ^ 0x47d);
                stateTextKeyChars[1] = (char) (stateTextKeyChars[0] ^ 0xc);
                // Holds the text from the last recordInitState call.
                behavor.addExtParam(new String(stateTextKeyChars).intern(), stateText);

                char[] traceTagChars = new char[14];
                traceTagChars[13] = (char) (0xffff946c ^ 0xffff940b);
                traceTagChars[1] = (char) (traceTagChars[13] ^ 0xe);
                traceTagChars[12] = (char) (traceTagChars[1] ^ 7);
                traceTagChars[8] = (char) (traceTagChars[13] ^ 8);
                traceTagChars[11] = (char) (traceTagChars[12] ^ 7);
                traceTagChars[9] = (char) (traceTagChars[11] ^ 0xe);
                traceTagChars[2] = (char) (traceTagChars[12] ^ 8);
                traceTagChars[5] = (char) (traceTagChars[9] ^ 2);
                traceTagChars[0] = (char) (traceTagChars[8] ^ 0x28);
                traceTagChars[6] = (char) (traceTagChars[12] ^ 0x19);
                traceTagChars[4] = (char) (traceTagChars[12] ^ 7);
                traceTagChars[7] = (char) (traceTagChars[5] ^ 0x29);
                traceTagChars[3] = (char) (traceTagChars[6] ^ 0x21);
                traceTagChars[10] = (char) (traceTagChars[3] ^ 0x31);
                // The whole record, serialized with fastjson, goes to the trace logger under a
                // computed tag before it is sent as an event.
                LoggerFactory.getTraceLogger().debug(new String(traceTagChars).intern(), JSON.toJSONString(behavor));
                char[] eventTypeChars = new char[5];
                eventTypeChars[3] = (char) (0x7232 ^ 0x725c);
                eventTypeChars[2] = (char) (eventTypeChars[3] ^ 0xb);
                eventTypeChars[4] = (char) (eventTypeChars[3] ^ 0x1a);
                eventTypeChars[1] = (char) (eventTypeChars[2] ^ 0x13);
                eventTypeChars[0] = (char) (eventTypeChars[3] ^ 0xb);
                // Sends the same Behavor object to the behaviour logger with a computed event
                // type.
                LoggerFactory.getBehavorLogger().event(new String(eventTypeChars).intern(), behavor);
            }
        }, new String(executorNameChars).intern());
    }

    /**
     * Shared by every instance. It is wrapped with synchronizedSet so the block in submitRemote
     * can lock on the same object the set uses internally.
     */
    private static final Set<String> submittedPaths = Collections.synchronizedSet(new HashSet<String>());
}
