/*
 * Loads a detection SDK through reflection, feeds it video frames over an event bus and turns its
 * answers into a yes/no callback and report updates. detect() loads the SDK once, then posts each
 * frame's Bitmap with page details from the SecReportEvent as a bus event. Answers come back
 * through PornEventSubscriber: one event sets the shared ready flag and another passes a result
 * string to parseResult(), which scores it against the config and calls the listener. setConfig()
 * must come before detect(), because the load reads config.prompt. Log tags, messages, map keys,
 * event names and the SDK class name are all built at runtime from char arrays.
 */
package com.alipay.mobile.beehive.contentsec.algorithm;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.beehive.contentsec.config.VideoPornDetectConfig;
import com.alipay.mobile.beehive.contentsec.statistics.SecReportEvent;
import com.alipay.mobile.beehive.eventbus.EventBusManager;
import com.alipay.mobile.beehive.eventbus.IEventSubscriber;
import com.alipay.mobile.beehive.eventbus.ThreadMode;
import com.alipay.mobile.beehive.utils.JSONUtils;
import com.alipay.mobile.beehive.utils.LogUtils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 涉黄检测封装接口
 */
public class PornDetector {

    /**
     * Set by setConfig. detect reads prompt and frameCount from it, and parseResult reads
     * endpoint, threshold, frameCount and uploadEnabled. If it is still null when detect runs,
     * reading config.prompt throws inside the load's try block. The throw is logged, sdkLoaded
     * stays false, and every frame takes the not-ready branch.
     */
    private VideoPornDetectConfig config;

    /**
     * Optional callback, skipped when null. parseResult calls it at most once per result, and only
     * when the JSON parse and the element loop finish without throwing.
     */
    private IDetectListener listener;

    /**
     * Written by the subscriber's onEvent and read by detect, possibly from different threads,
     * which is why it is volatile. It starts false, so frames are dropped until a state event
     * arrives with a count of 0.
     */
    private volatile boolean ready;
    /**
     * Becomes true only after the reflective SDK call and its success log have returned. Only the
     * constructor sets it false, so once the load succeeds it is never repeated.
     */
    private boolean sdkLoaded;
    /**
     * Counts uploads done by parseResult for flagged results. detect compares it against
     * config.frameCount to decide whether to post more frames.
     */
    private volatile int sampleCount;
    /**
     * Counts frames actually posted to the bus. A frame without a Bitmap under the expected key
     * does not count. The running total goes to report.setStatus after each post.
     */
    private int bitmapCount;
    /**
     * Built once in the constructor from the scene and page details. detect copies its page title,
     * URL and referer into every posted frame. parseResult, reset and the state event change its
     * score, threshold, count and source.
     */
    private SecReportEvent report;
    /**
     * The instance registered with EventBusManager in the constructor. Its onEvent is the only
     * path by which ready changes and parseResult runs.
     */
    private PornEventSubscriber subscriber;

    /**
     * Registers the subscriber before any detect call, so state events can set ready as soon as
     * they arrive. scene, pageUrl, pageTitle and referer go only into the SecReportEvent; detect
     * later reads the page fields back from it.
     */
    public PornDetector(String scene, String pageUrl, String pageTitle, String referer) {
        sdkLoaded = false;
        ready = false;
        sampleCount = 0;
        bitmapCount = 0;
        // The seed is plain int arithmetic with no overflow. logTagChars XORs it into its first
        // character and derives the rest from that, so changing any literal in this expression
        // changes the whole tag.
        String tag = new String(logTagChars(1221259583 - 392835944 - 7)).intern();
        LogUtils.logError(tag, new String(constructStartChars(1981657312 - 1194989041 - 127)).intern());

        subscriber = new PornEventSubscriber();
        // ThreadMode.BACKGROUND governs where onEvent, and so parseResult, runs. In the first
        // seed, subtraction binds tighter than ^, so it evaluates as (66 - 914584295) ^
        // 0xb64386bb. onEvent acts only on events equal to the two names it builds itself; any
        // other event is only logged.
        EventBusManager.getInstance().register(subscriber, ThreadMode.BACKGROUND, new String[]{
                new String(firstEventChars(66 - 914584295 ^ 0xb64386bb)).intern(),
                new String(secondEventChars(1633257099 - 1058218874 + 18)).intern()});

        // Unary minus turns 778017848 - -599917112 into an addition. The sum plus 114 stays below
        // Integer.MAX_VALUE, so the seed does not wrap. The four chars from reportTypeChars become
        // the first constructor argument of SecReportEvent.
        report = new SecReportEvent(new String(reportTypeChars(778017848 - -599917112 + 114)).intern(), scene, pageUrl, pageTitle, referer);

        // Logged only after registration and report creation have returned, so a throw in either
        // step leaves this message out of the log.
        LogUtils.logError(tag, new String(constructEndChars(523920426 - -19840978 - 118)).intern());
    }

    /**
     * Returns the value only when it is a String. A null map, an empty key, a missing entry and a
     * value of any other type all give defVal. For example, an Integer 5 stored under the key
     * yields defVal, not the text of the number.
     */
    private static String getStringOrDefault(final Map<String, Object> params, final String key, String defVal) {
        if (params != null && !TextUtils.isEmpty(key)) {
            Object value = params.get(key);
            if (value != null && value instanceof String) {
                return (String) value;
            }
        }

        return defVal;
    }

    /**
     * Returns the value only when it is a boxed Integer. A Long, a Short, a numeric String or a
     * missing key all give -1. onEvent treats -1 like any other non-zero count: it sets ready to
     * false, or it drops the result.
     */
    private static int getIntValue(final Map<String, Object> params, final String key) {
        if (params != null && !TextUtils.isEmpty(key)) {
            Object value = params.get(key);
            if (value != null && value instanceof Integer) {
                return (Integer) value;
            }
        }

        // -1 is the fallback, so a genuine Integer -1 in the map cannot be told apart from a
        // missing or mistyped entry.
        return -1;
    }

    /**
     * Stores the config and logs it. The field is read again on every detect and every result, so
     * a replacement takes effect on the next frame or answer. The SDK load that already used the
     * old prompt is not repeated.
     */
    public final void setConfig(VideoPornDetectConfig config) {
        this.config = config;
        char[] configPrefixChars = new char[19];
        // Both constants fit in 16 bits, so the (char) cast keeps the whole XOR result.
        configPrefixChars[10] = (char) (0x20ac ^ 0x208c);
        configPrefixChars[1] = (char) (configPrefixChars[10] ^ 0x45);
        configPrefixChars[14] = (char) (configPrefixChars[10] ^ 0x4e);
        configPrefixChars[17] = (char) (configPrefixChars[14] ^ 9);
        configPrefixChars[15] = (char) (configPrefixChars[10] ^ 0x46);
        configPrefixChars[13] = (char) (configPrefixChars[14] ^ 1);
        configPrefixChars[5] = (char) (configPrefixChars[17] ^ 9);
        configPrefixChars[11] = (char) (configPrefixChars[10] ^ 0x4d);
        configPrefixChars[2] = (char) (configPrefixChars[11] ^ 0x19);
        configPrefixChars[18] = (char) (configPrefixChars[17] ^ 0x5a);
        configPrefixChars[9] = (char) (configPrefixChars[5] ^ 0x42);
        configPrefixChars[12] = (char) (configPrefixChars[9] ^ 0x6f);
        configPrefixChars[0] = (char) (configPrefixChars[2] ^ 7);
        configPrefixChars[7] = (char) (configPrefixChars[17] ^ 0xe);
        configPrefixChars[8] = (char) (configPrefixChars[18] ^ 0x5a);
        configPrefixChars[6] = (char) (configPrefixChars[5] ^ 8);
        configPrefixChars[16] = (char) (configPrefixChars[14] ^ 7);
        configPrefixChars[3] = (char) (configPrefixChars[5] ^ 0x2d);
        configPrefixChars[4] = (char) (configPrefixChars[7] ^ 6);
        // append(Object) calls String.valueOf on the config, so its toString() is logged, and a
        // null config appears as null rather than throwing.
        String message = new StringBuilder(new String(configPrefixChars).intern()).append(this.config).toString();
        // The 25-char log tag is built inline with its own XOR chain. detect, reset, parseResult
        // and onEvent each build theirs the same way, while the constructor uses logTagChars.
        char[] tagChars = new char[25];
        // Both constants have 0xffff in their upper half, so those bits cancel in the XOR and the
        // (char) cast keeps the low 16 bits.
        tagChars[13] = (char) (0xffffedf6 ^ 0xffffeda6);
        tagChars[23] = (char) (tagChars[13] ^ 0x3f);
        tagChars[16] = (char) (tagChars[23] ^ 1);
        tagChars[12] = (char) (tagChars[16] ^ 0x33);
        tagChars[15] = (char) (tagChars[12] ^ 0x2f);
        tagChars[9] = (char) (tagChars[12] ^ 0x34);
        tagChars[19] = (char) (tagChars[23] ^ 0x1b);
        tagChars[24] = (char) (tagChars[16] ^ 0x1c);
        tagChars[2] = (char) (tagChars[16] ^ 1);
        tagChars[22] = (char) (tagChars[19] ^ 0);
        tagChars[17] = (char) (tagChars[2] ^ 0x2b);
        tagChars[0] = (char) (tagChars[22] ^ 0x2f);
        tagChars[14] = (char) (tagChars[0] ^ 0x34);
        tagChars[3] = (char) (tagChars[2] ^ 1);
        tagChars[18] = (char) (tagChars[0] ^ 0x3e);
        tagChars[4] = (char) (tagChars[12] ^ 0xe);
        tagChars[8] = (char) (tagChars[18] ^ 0x17);
        tagChars[11] = (char) (tagChars[24] ^ 0xb);
        tagChars[6] = (char) (tagChars[4] ^ 0x30);
        tagChars[10] = (char) (tagChars[6] ^ 0x17);
        tagChars[21] = (char) (tagChars[6] ^ 0);
        tagChars[20] = (char) (tagChars[14] ^ 0xa);
        tagChars[5] = (char) (tagChars[10] ^ 0x11);
        tagChars[7] = (char) (tagChars[4] ^ 0x26);
        tagChars[1] = (char) (tagChars[0] ^ 0x18);
        LogUtils.logInfo(new String(tagChars).intern(), message);
    }

    /**
     * Replaces any earlier listener; null turns callbacks off. parseResult reads the field when
     * each result finishes, not when the frame was posted.
     */
    public final void setListener(IDetectListener listener) {
        this.listener = listener;
    }

    /**
     * 开始检测
     *
     * @param frameInfo 帧信息，包含需要做鉴别的帧图片（android.graphics.Bitmap）
     */
    public final void detect(Map<String, Object> frameInfo) {
        // String.valueOf makes a null frameInfo log as null. The null is only rejected later, by
        // the frameInfo != null test in the frame branch.
        String param = String.valueOf(frameInfo);
        // The 14-char prefix for the frameInfo log line. Slot 11 is seeded from two constants and
        // the rest are derived from slots assigned above them.
        char[] paramsPrefixChars = new char[14];
        paramsPrefixChars[11] = (char) (0x60ef ^ 0x609b);
        paramsPrefixChars[2] = (char) (paramsPrefixChars[11] ^ 0x1b);
        paramsPrefixChars[7] = (char) (paramsPrefixChars[2] ^ 0x43);
        paramsPrefixChars[1] = (char) (paramsPrefixChars[11] ^ 6);
        paramsPrefixChars[0] = (char) (paramsPrefixChars[11] ^ 4);
        paramsPrefixChars[6] = (char) (paramsPrefixChars[2] ^ 0x1c);
        paramsPrefixChars[3] = (char) (paramsPrefixChars[0] ^ 0x13);
        paramsPrefixChars[10] = (char) (paramsPrefixChars[1] ^ 0x13);
        paramsPrefixChars[13] = (char) (paramsPrefixChars[6] ^ 0x4e);
        paramsPrefixChars[8] = (char) (paramsPrefixChars[6] ^ 0x53);
        paramsPrefixChars[12] = (char) (paramsPrefixChars[1] ^ 0x13);
        paramsPrefixChars[4] = (char) (paramsPrefixChars[1] ^ 0x17);
        paramsPrefixChars[5] = (char) (paramsPrefixChars[2] ^ 0x1c);
        paramsPrefixChars[9] = (char) (paramsPrefixChars[0] ^ 0x14);
        String message = new String(paramsPrefixChars).intern().concat(param);
        // One tag is built per call and reused for every log line below, including the SDK load
        // messages and the not-ready message.
        char[] tagChars = new char[25];
        tagChars[1] = (char) (0xffffe065 ^ 0xffffe026);
        tagChars[19] = (char) (tagChars[1] ^ 0x37);
        tagChars[10] = (char) (tagChars[1] ^ 0x37);
        tagChars[8] = (char) (tagChars[19] ^ 6);
        tagChars[5] = (char) (tagChars[19] ^ 0x11);
        tagChars[17] = (char) (tagChars[5] ^ 0x21);
        tagChars[13] = (char) (tagChars[17] ^ 0x14);
        tagChars[20] = (char) (tagChars[8] ^ 0x17);
        tagChars[16] = (char) (tagChars[19] ^ 0x1a);
        tagChars[0] = (char) (tagChars[16] ^ 0x35);
        tagChars[12] = (char) (tagChars[8] ^ 0x2f);
        tagChars[4] = (char) (tagChars[0] ^ 8);
        tagChars[23] = (char) (tagChars[13] ^ 0x3f);
        tagChars[21] = (char) (tagChars[12] ^ 0x3e);
        tagChars[11] = (char) (tagChars[0] ^ 0x22);
        tagChars[18] = (char) (tagChars[0] ^ 0x3e);
        tagChars[3] = (char) (tagChars[5] ^ 0xb);
        tagChars[7] = (char) (tagChars[8] ^ 7);
        tagChars[15] = (char) (tagChars[12] ^ 0x2f);
        tagChars[22] = (char) (tagChars[11] ^ 0xd);
        tagChars[9] = (char) (tagChars[13] ^ 0x39);
        tagChars[6] = (char) (tagChars[20] ^ 6);
        tagChars[2] = (char) (tagChars[22] ^ 0x1b);
        tagChars[24] = (char) (tagChars[15] ^ 0);
        tagChars[14] = (char) (tagChars[7] ^ 0x1a);
        String tag = new String(tagChars).intern();
        LogUtils.logInfo(tag, message);

        // The load is retried on every call until it succeeds. After that the whole block is
        // skipped for the life of the instance, because only the constructor resets sdkLoaded.
        if (!sdkLoaded) {
            try {
                // Reading config.prompt first means a null config throws here, inside the try. The
                // throw is logged and the frame falls through to the not-ready branch.
                String prompt = config.prompt;
                // Class.forName loads the class and runs its static initializer if that has not
                // run yet. A missing class throws ClassNotFoundException. The seed is
                // parenthesised, so the XOR happens before the + 23.
                Class sdkClass = Class.forName(new String(sdkClassNameChars((0x2dc08e19 ^ 0x5364e1ee) + 23)).intern());
                if (sdkClass != null) {
                    // The 4-char method name. getMethod finds only public methods, inherited ones
                    // included, that take exactly one String parameter; otherwise it throws
                    // NoSuchMethodException into the Throwable catch.
                    char[] methodNameChars = new char[4];
                    methodNameChars[3] = (char) (0x262e ^ 0x265a);
                    methodNameChars[1] = (char) (methodNameChars[3] ^ 0x1a);
                    methodNameChars[0] = (char) (methodNameChars[1] ^ 7);
                    methodNameChars[2] = (char) (methodNameChars[3] ^ 0x1d);
                    Method method = sdkClass.getMethod(new String(methodNameChars).intern(), String.class);
                    if (method != null) {
                        // The 34-char message logged just before the call, followed by the prompt.
                        // It records what was passed even when the call then throws.
                        char[] invokeMessageChars = new char[34];
                        invokeMessageChars[10] = (char) (0x12de ^ 0x12bf);
                        invokeMessageChars[22] = (char) (invokeMessageChars[10] ^ 5);
                        invokeMessageChars[14] = (char) (invokeMessageChars[22] ^ 0xd);
                        invokeMessageChars[26] = (char) (invokeMessageChars[22] ^ 8);
                        invokeMessageChars[27] = (char) (invokeMessageChars[10] ^ 0xe);
                        invokeMessageChars[30] = (char) (invokeMessageChars[14] ^ 0x22);
                        invokeMessageChars[31] = (char) (invokeMessageChars[30] ^ 0x2e);
                        invokeMessageChars[28] = (char) (invokeMessageChars[26] ^ 0x19);
                        invokeMessageChars[20] = (char) (invokeMessageChars[28] ^ 0x18);
                        invokeMessageChars[0] = (char) (invokeMessageChars[20] ^ 0x1d);
                        invokeMessageChars[9] = (char) (invokeMessageChars[0] ^ 0x13);
                        invokeMessageChars[32] = (char) (invokeMessageChars[20] ^ 0x14);
                        invokeMessageChars[11] = (char) (invokeMessageChars[20] ^ 1);
                        invokeMessageChars[29] = (char) (invokeMessageChars[11] ^ 8);
                        invokeMessageChars[3] = (char) (invokeMessageChars[32] ^ 0x1a);
                        invokeMessageChars[6] = (char) (invokeMessageChars[31] ^ 0x16);
                        invokeMessageChars[23] = (char) (invokeMessageChars[0] ^ 0x15);
                        invokeMessageChars[21] = (char) (invokeMessageChars[22] ^ 0xb);
                        invokeMessageChars[4] = (char) (invokeMessageChars[30] ^ 0x2e);
                        invokeMessageChars[1] = (char) (invokeMessageChars[10] ^ 0x13);
                        invokeMessageChars[16] = (char) (invokeMessageChars[14] ^ 0);
                        invokeMessageChars[25] = (char) (invokeMessageChars[23] ^ 0x26);
                        invokeMessageChars[7] = (char) (invokeMessageChars[11] ^ 0x40);
                        invokeMessageChars[5] = (char) (invokeMessageChars[23] ^ 0x16);
                        invokeMessageChars[19] = (char) (invokeMessageChars[14] ^ 0x49);
                        invokeMessageChars[33] = (char) (invokeMessageChars[29] ^ 0x59);
                        invokeMessageChars[2] = (char) (invokeMessageChars[7] ^ 0x43);
                        invokeMessageChars[17] = (char) (invokeMessageChars[32] ^ 0xd);
                        invokeMessageChars[18] = (char) (invokeMessageChars[4] ^ 0x49);
                        invokeMessageChars[24] = (char) (invokeMessageChars[26] ^ 0);
                        invokeMessageChars[8] = (char) (invokeMessageChars[19] ^ 0);
                        invokeMessageChars[15] = (char) (invokeMessageChars[18] ^ 0x42);
                        invokeMessageChars[13] = (char) (invokeMessageChars[24] ^ 0x4c);
                        invokeMessageChars[12] = (char) (invokeMessageChars[25] ^ 0x2f);
                        // String.valueOf makes a null prompt log as null; the prompt itself is
                        // passed to invoke unchanged.
                        LogUtils.logError(tag, new String(invokeMessageChars).intern().concat(String.valueOf(prompt)));
                        // The null receiver makes this a static call; an instance method would
                        // throw NullPointerException here. Anything thrown inside the SDK method
                        // arrives wrapped in InvocationTargetException. Both cases reach the
                        // Throwable catch and leave sdkLoaded false.
                        method.invoke(null, prompt);
                        // The 34-char success message is built and logged only after invoke has
                        // returned normally.
                        char[] loadedMessageChars = new char[34];
                        loadedMessageChars[31] = (char) (0x17af ^ 0x17c3);
                        loadedMessageChars[3] = (char) (loadedMessageChars[31] ^ 0x1f);
                        loadedMessageChars[18] = (char) (loadedMessageChars[31] ^ 5);
                        loadedMessageChars[14] = (char) (loadedMessageChars[18] ^ 5);
                        loadedMessageChars[26] = (char) (loadedMessageChars[31] ^ 0x18);
                        loadedMessageChars[15] = (char) (loadedMessageChars[3] ^ 0x14);
                        loadedMessageChars[8] = (char) (loadedMessageChars[18] ^ 0x1d);
                        loadedMessageChars[30] = (char) (loadedMessageChars[18] ^ 5);
                        loadedMessageChars[29] = (char) (loadedMessageChars[14] ^ 0xd);
                        loadedMessageChars[19] = (char) (loadedMessageChars[3] ^ 7);
                        loadedMessageChars[9] = (char) (loadedMessageChars[14] ^ 3);
                        loadedMessageChars[27] = (char) (loadedMessageChars[19] ^ 0x54);
                        loadedMessageChars[11] = (char) (loadedMessageChars[26] ^ 0x58);
                        loadedMessageChars[33] = (char) (loadedMessageChars[31] ^ 8);
                        loadedMessageChars[10] = (char) (loadedMessageChars[8] ^ 6);
                        loadedMessageChars[16] = (char) (loadedMessageChars[15] ^ 8);
                        loadedMessageChars[28] = (char) (loadedMessageChars[27] ^ 0x43);
                        loadedMessageChars[1] = (char) (loadedMessageChars[28] ^ 0xc);
                        loadedMessageChars[13] = (char) (loadedMessageChars[3] ^ 0x32);
                        loadedMessageChars[21] = (char) (loadedMessageChars[31] ^ 1);
                        loadedMessageChars[4] = (char) (loadedMessageChars[14] ^ 0x18);
                        loadedMessageChars[25] = (char) (loadedMessageChars[9] ^ 6);
                        loadedMessageChars[5] = (char) (loadedMessageChars[18] ^ 0x1b);
                        loadedMessageChars[17] = (char) (loadedMessageChars[25] ^ 0x1b);
                        loadedMessageChars[6] = (char) (loadedMessageChars[18] ^ 0x1c);
                        loadedMessageChars[20] = (char) (loadedMessageChars[3] ^ 0x1b);
                        loadedMessageChars[7] = (char) (loadedMessageChars[14] ^ 0xf);
                        loadedMessageChars[0] = (char) (loadedMessageChars[14] ^ 0x2f);
                        loadedMessageChars[23] = (char) (loadedMessageChars[6] ^ 0x1c);
                        loadedMessageChars[12] = (char) (loadedMessageChars[6] ^ 0x55);
                        loadedMessageChars[24] = (char) (loadedMessageChars[21] ^ 3);
                        loadedMessageChars[32] = (char) (loadedMessageChars[6] ^ 0x10);
                        loadedMessageChars[2] = (char) (loadedMessageChars[5] ^ 0x1c);
                        loadedMessageChars[22] = (char) (loadedMessageChars[27] ^ 0);
                        LogUtils.logError(tag, new String(loadedMessageChars).intern());
                        // Set last, so a throw from any step above, including the logging, leaves
                        // the flag false and the next detect call tries the whole load again.
                        sdkLoaded = true;
                    }
                }
            } catch (ClassNotFoundException e) {
                // A missing SDK class is logged like any other failure. detect keeps retrying on
                // each frame and keeps dropping frames meanwhile.
                LogUtils.logException(tag, e);
            } catch (Throwable e) {
                // Catching Throwable also covers Errors from Class.forName, such as
                // ExceptionInInitializerError from a failing static block or a LinkageError.
                LogUtils.logException(tag, e);
            }
        }

        // Both flags are required. sdkLoaded is set a few lines up, but ready is set only by the
        // state event. On the first call the SDK can load while ready is still false, so that
        // frame goes to the else branch and is not queued for later.
        if (ready && sdkLoaded) {
            // Greater-or-equal. With frameCount 3, frames are posted while sampleCount is
            // anywhere from 0 to 2. sampleCount only grows in parseResult, and only while it is
            // below frameCount.
            if (sampleCount >= config.frameCount) {
                // The 33-char prefix for the cap message. The current sampleCount is appended
                // after it, then the 20-char suffix built next.
                char[] limitPrefixChars = new char[33];
                limitPrefixChars[25] = (char) (0x13ee ^ 0x138b);
                limitPrefixChars[27] = (char) (limitPrefixChars[25] ^ 6);
                limitPrefixChars[2] = (char) (limitPrefixChars[25] ^ 0xa);
                limitPrefixChars[18] = (char) (limitPrefixChars[27] ^ 0x37);
                limitPrefixChars[10] = (char) (limitPrefixChars[2] ^ 0xe);
                limitPrefixChars[1] = (char) (limitPrefixChars[2] ^ 0x1d);
                limitPrefixChars[9] = (char) (limitPrefixChars[18] ^ 0x19);
                limitPrefixChars[29] = (char) (limitPrefixChars[1] ^ 0x17);
                limitPrefixChars[32] = (char) (limitPrefixChars[1] ^ 0x52);
                limitPrefixChars[23] = (char) (limitPrefixChars[18] ^ 0x74);
                limitPrefixChars[22] = (char) (limitPrefixChars[27] ^ 0x10);
                limitPrefixChars[17] = (char) (limitPrefixChars[27] ^ 0x17);
                limitPrefixChars[31] = (char) (limitPrefixChars[32] ^ 0xc);
                limitPrefixChars[24] = (char) (limitPrefixChars[23] ^ 0x52);
                limitPrefixChars[11] = (char) (limitPrefixChars[32] ^ 0x58);
                limitPrefixChars[4] = (char) (limitPrefixChars[29] ^ 0);
                limitPrefixChars[6] = (char) (limitPrefixChars[32] ^ 0x53);
                limitPrefixChars[7] = (char) (limitPrefixChars[9] ^ 0x61);
                limitPrefixChars[12] = (char) (limitPrefixChars[9] ^ 0x1f);
                limitPrefixChars[28] = (char) (limitPrefixChars[23] ^ 0x48);
                limitPrefixChars[19] = (char) (limitPrefixChars[24] ^ 0x1b);
                limitPrefixChars[30] = (char) (limitPrefixChars[2] ^ 0xb);
                limitPrefixChars[5] = (char) (limitPrefixChars[7] ^ 0x5f);
                limitPrefixChars[13] = (char) (limitPrefixChars[12] ^ 0x37);
                limitPrefixChars[26] = (char) (limitPrefixChars[2] ^ 0xe);
                limitPrefixChars[16] = (char) (limitPrefixChars[6] ^ 1);
                limitPrefixChars[14] = (char) (limitPrefixChars[13] ^ 0x15);
                limitPrefixChars[3] = (char) (limitPrefixChars[10] ^ 2);
                limitPrefixChars[8] = (char) (limitPrefixChars[28] ^ 0x48);
                limitPrefixChars[21] = (char) (limitPrefixChars[3] ^ 6);
                limitPrefixChars[15] = (char) (limitPrefixChars[8] ^ 0x4f);
                limitPrefixChars[20] = (char) (limitPrefixChars[8] ^ 0x4d);
                limitPrefixChars[0] = (char) (limitPrefixChars[19] ^ 0x19);
                StringBuilder builder = new StringBuilder(new String(limitPrefixChars).intern()).append(sampleCount);
                char[] limitSuffixChars = new char[20];
                limitSuffixChars[5] = (char) (0x2fc2 ^ 0x2fb1);
                limitSuffixChars[10] = (char) (limitSuffixChars[5] ^ 0x5f);
                limitSuffixChars[13] = (char) (limitSuffixChars[5] ^ 0x16);
                limitSuffixChars[19] = (char) (limitSuffixChars[5] ^ 0x52);
                limitSuffixChars[15] = (char) (limitSuffixChars[10] ^ 0x59);
                limitSuffixChars[17] = (char) (limitSuffixChars[15] ^ 0x1b);
                limitSuffixChars[9] = (char) (limitSuffixChars[17] ^ 0x19);
                limitSuffixChars[11] = (char) (limitSuffixChars[9] ^ 0x57);
                limitSuffixChars[7] = (char) (limitSuffixChars[10] ^ 0x42);
                limitSuffixChars[8] = (char) (limitSuffixChars[15] ^ 0x1a);
                limitSuffixChars[14] = (char) (limitSuffixChars[8] ^ 0x1b);
                limitSuffixChars[0] = (char) (limitSuffixChars[5] ^ 0x53);
                limitSuffixChars[2] = (char) (limitSuffixChars[19] ^ 0x48);
                limitSuffixChars[16] = (char) (limitSuffixChars[15] ^ 7);
                limitSuffixChars[18] = (char) (limitSuffixChars[10] ^ 0xd);
                limitSuffixChars[1] = (char) (limitSuffixChars[5] ^ 7);
                limitSuffixChars[12] = (char) (limitSuffixChars[11] ^ 0x52);
                limitSuffixChars[4] = (char) (limitSuffixChars[19] ^ 0x44);
                limitSuffixChars[6] = (char) (limitSuffixChars[1] ^ 0x54);
                limitSuffixChars[3] = (char) (limitSuffixChars[17] ^ 3);
                // Logged at debug level; the frame is dropped without touching bitmapCount or the
                // score.
                LogUtils.logDebug(tag, builder.append(new String(limitSuffixChars).intern()).toString());
            } else {
                // A null or empty map does nothing at all: no post, no status update and no score
                // update.
                if (frameInfo != null && frameInfo.size() > 0) {
                    // The 6-char key under which the caller's Bitmap is expected in frameInfo.
                    char[] bitmapKeyChars = new char[6];
                    bitmapKeyChars[0] = (char) (0xffffb247 ^ 0xffffb225);
                    bitmapKeyChars[1] = (char) (bitmapKeyChars[0] ^ 0xb);
                    bitmapKeyChars[3] = (char) (bitmapKeyChars[0] ^ 0xf);
                    bitmapKeyChars[5] = (char) (bitmapKeyChars[3] ^ 0x1d);
                    bitmapKeyChars[2] = (char) (bitmapKeyChars[3] ^ 0x19);
                    bitmapKeyChars[4] = (char) (bitmapKeyChars[2] ^ 0x15);
                    // A missing entry, or a value that is not an android.graphics.Bitmap, skips
                    // the post and the bitmapCount increment. The score lookup after this block
                    // still runs.
                    Object bmpObj = frameInfo.get(new String(bitmapKeyChars).intern());
                    if (bmpObj != null && bmpObj instanceof Bitmap) {
                        Bitmap bmp = (Bitmap) bmpObj;
                        // The 21-char prefix for the size log. The width, a one-char separator and
                        // the height are appended to it.
                        char[] sizePrefixChars = new char[21];
                        sizePrefixChars[13] = (char) (0xffffe91f ^ 0xffffe97e);
                        sizePrefixChars[19] = (char) (sizePrefixChars[13] ^ 4);
                        sizePrefixChars[8] = (char) (sizePrefixChars[19] ^ 0x45);
                        sizePrefixChars[12] = (char) (sizePrefixChars[19] ^ 8);
                        sizePrefixChars[17] = (char) (sizePrefixChars[12] ^ 4);
                        sizePrefixChars[18] = (char) (sizePrefixChars[17] ^ 0x13);
                        sizePrefixChars[1] = (char) (sizePrefixChars[19] ^ 0x17);
                        sizePrefixChars[3] = (char) (sizePrefixChars[19] ^ 6);
                        sizePrefixChars[14] = (char) (sizePrefixChars[1] ^ 2);
                        sizePrefixChars[2] = (char) (sizePrefixChars[18] ^ 0x15);
                        sizePrefixChars[16] = (char) (sizePrefixChars[13] ^ 0x12);
                        sizePrefixChars[7] = (char) (sizePrefixChars[16] ^ 0x5f);
                        sizePrefixChars[0] = (char) (sizePrefixChars[3] ^ 0x13);
                        sizePrefixChars[5] = (char) (sizePrefixChars[8] ^ 0x53);
                        sizePrefixChars[11] = (char) (sizePrefixChars[2] ^ 0x1b);
                        sizePrefixChars[20] = (char) (sizePrefixChars[13] ^ 0x5c);
                        sizePrefixChars[9] = (char) (sizePrefixChars[18] ^ 0x18);
                        sizePrefixChars[15] = (char) (sizePrefixChars[14] ^ 0x50);
                        sizePrefixChars[10] = (char) (sizePrefixChars[3] ^ 0xa);
                        sizePrefixChars[6] = (char) (sizePrefixChars[16] ^ 0);
                        sizePrefixChars[4] = (char) (sizePrefixChars[19] ^ 0);
                        StringBuilder builder = new StringBuilder(new String(sizePrefixChars).intern()).append(bmp.getWidth());
                        char[] sizeSeparatorChars = {(char) (0x4a7d ^ 0x4a05)};
                        LogUtils.logInfo(tag, builder.append(new String(sizeSeparatorChars).intern()).append(bmp.getHeight()).toString());

                        // 将帧图片投递到事件总线
                        Map<String, Object> params = new HashMap<>();
                        // The new HashMap holds the caller's Bitmap object itself, not a copy,
                        // under this 5-char key, next to three page fields read from report.
                        char[] bitmapParamKeyChars = new char[5];
                        bitmapParamKeyChars[2] = (char) (0x1c83 ^ 0x1ce2);
                        bitmapParamKeyChars[1] = (char) (bitmapParamKeyChars[2] ^ 0xc);
                        bitmapParamKeyChars[0] = (char) (bitmapParamKeyChars[2] ^ 8);
                        bitmapParamKeyChars[4] = (char) (bitmapParamKeyChars[2] ^ 4);
                        bitmapParamKeyChars[3] = (char) (bitmapParamKeyChars[4] ^ 2);
                        params.put(new String(bitmapParamKeyChars).intern(), bmp);
                        // The page fields come from the SecReportEvent filled in by the
                        // constructor. If a getter returns null, HashMap stores the null value
                        // without complaint.
                        String pageTitle = report.getPageTitle();
                        char[] titleKeyChars = new char[5];
                        titleKeyChars[2] = (char) (0xfffffdcc ^ 0xfffffdbc);
                        titleKeyChars[0] = (char) (titleKeyChars[2] ^ 0x11);
                        titleKeyChars[1] = (char) (titleKeyChars[0] ^ 0x11);
                        titleKeyChars[4] = (char) (titleKeyChars[0] ^ 5);
                        titleKeyChars[3] = (char) (titleKeyChars[1] ^ 0x39);
                        params.put(new String(titleKeyChars).intern(), pageTitle);
                        String pageUrl = report.getPageUrl();
                        char[] urlKeyChars = new char[5];
                        urlKeyChars[2] = (char) (0xffff9d74 ^ 0xffff9d0e);
                        urlKeyChars[4] = (char) (urlKeyChars[2] ^ 0x1e);
                        urlKeyChars[0] = (char) (urlKeyChars[2] ^ 0x18);
                        urlKeyChars[1] = (char) (urlKeyChars[4] ^ 0xd);
                        urlKeyChars[3] = (char) (urlKeyChars[1] ^ 0x20);
                        params.put(new String(urlKeyChars).intern(), pageUrl);
                        String referer = report.getReferer();
                        char[] refererKeyChars = new char[3];
                        refererKeyChars[1] = (char) (0xffff829f ^ 0xffff82f6);
                        refererKeyChars[0] = (char) (refererKeyChars[1] ^ 0x1f);
                        refererKeyChars[2] = (char) (refererKeyChars[1] ^ 0xd);
                        params.put(new String(refererKeyChars).intern(), referer);
                        // A new map is built for each frame, so nothing posted earlier is changed
                        // by later frames.
                        EventBusManager instance = EventBusManager.getInstance();
                        char[] frameEventChars = new char[22];
                        frameEventChars[0] = (char) (0x3aa7 ^ 0x3ae5);
                        frameEventChars[19] = (char) (frameEventChars[0] ^ 0x10);
                        frameEventChars[2] = (char) (frameEventChars[19] ^ 0x37);
                        frameEventChars[1] = (char) (frameEventChars[0] ^ 0x27);
                        frameEventChars[4] = (char) (frameEventChars[19] ^ 0x13);
                        frameEventChars[11] = (char) (frameEventChars[4] ^ 0x1e);
                        frameEventChars[9] = (char) (frameEventChars[2] ^ 0x17);
                        frameEventChars[10] = (char) (frameEventChars[9] ^ 0x1c);
                        frameEventChars[20] = (char) (frameEventChars[10] ^ 0xb);
                        frameEventChars[21] = (char) (frameEventChars[10] ^ 0x1f);
                        frameEventChars[18] = (char) (frameEventChars[21] ^ 0x2e);
                        frameEventChars[3] = (char) (frameEventChars[0] ^ 0x1d);
                        frameEventChars[12] = (char) (frameEventChars[4] ^ 5);
                        frameEventChars[5] = (char) (frameEventChars[11] ^ 0x16);
                        frameEventChars[7] = (char) (frameEventChars[3] ^ 0xf);
                        frameEventChars[16] = (char) (frameEventChars[2] ^ 6);
                        frameEventChars[13] = (char) (frameEventChars[9] ^ 0x17);
                        frameEventChars[8] = (char) (frameEventChars[21] ^ 0x1e);
                        frameEventChars[6] = (char) (frameEventChars[11] ^ 0);
                        frameEventChars[17] = (char) (frameEventChars[11] ^ 0x2b);
                        frameEventChars[15] = (char) (frameEventChars[10] ^ 0xb);
                        frameEventChars[14] = (char) (frameEventChars[19] ^ 0x26);
                        // This form takes the data map and then the event name, while reset uses
                        // the one-argument form with the name only. The name is the 22-char string
                        // built just above.
                        instance.post(params, new String(frameEventChars).intern());
                        // Pre-increment: the first posted frame passes 1 to setStatus and the
                        // third passes 3. The count survives reset, so numbering continues across
                        // resets.
                        report.setStatus(++bitmapCount);
                    }
                    // The 3-char key for an optional score in frameInfo. It is read whether or not
                    // a Bitmap was found above.
                    char[] scoreKeyChars = new char[3];
                    scoreKeyChars[2] = (char) (0xfffff8b3 ^ 0xfffff8c0);
                    scoreKeyChars[0] = (char) (scoreKeyChars[2] ^ 3);
                    scoreKeyChars[1] = (char) (scoreKeyChars[0] ^ 4);
                    Object scoreObj = frameInfo.get(new String(scoreKeyChars).intern());
                    if (scoreObj != null && scoreObj instanceof Integer) {
                        int score = (Integer) scoreObj;
                        // The Integer is divided by the float 1000f, so 850 becomes 0.85f. A Long,
                        // Double or String under the key fails the instanceof test and leaves the
                        // report's score unchanged.
                        report.setScore(score / 1000f);
                    }

                }
            }
        } else {
            // The 59-char message for a frame dropped because the SDK has not loaded or ready is
            // false. The frame is discarded, not kept for when the detector becomes ready.
            char[] notReadyChars = new char[59];
            notReadyChars[40] = (char) (0xffffdba0 ^ 0xffffdbcf);
            notReadyChars[48] = (char) (notReadyChars[40] ^ 0xb);
            notReadyChars[22] = (char) (notReadyChars[48] ^ 0);
            notReadyChars[45] = (char) (notReadyChars[22] ^ 0xd);
            notReadyChars[52] = (char) (notReadyChars[45] ^ 0xc);
            notReadyChars[39] = (char) (notReadyChars[22] ^ 0x2a);
            notReadyChars[53] = (char) (notReadyChars[45] ^ 0x1d);
            notReadyChars[54] = (char) (notReadyChars[45] ^ 0x1c);
            notReadyChars[36] = (char) (notReadyChars[39] ^ 0x26);
            notReadyChars[38] = (char) (notReadyChars[53] ^ 0x54);
            notReadyChars[2] = (char) (notReadyChars[38] ^ 0x4f);
            notReadyChars[6] = (char) (notReadyChars[38] ^ 0x53);
            notReadyChars[37] = (char) (notReadyChars[2] ^ 2);
            notReadyChars[0] = (char) (notReadyChars[52] ^ 0x15);
            notReadyChars[14] = (char) (notReadyChars[37] ^ 0x4d);
            notReadyChars[7] = (char) (notReadyChars[2] ^ 0x43);
            notReadyChars[29] = (char) (notReadyChars[45] ^ 0x28);
            notReadyChars[33] = (char) (notReadyChars[22] ^ 0x16);
            notReadyChars[20] = (char) (notReadyChars[53] ^ 0x1b);
            notReadyChars[10] = (char) (notReadyChars[38] ^ 0x4f);
            notReadyChars[3] = (char) (notReadyChars[10] ^ 0xc);
            notReadyChars[11] = (char) (notReadyChars[29] ^ 0x25);
            notReadyChars[55] = (char) (notReadyChars[3] ^ 0x11);
            notReadyChars[12] = (char) (notReadyChars[54] ^ 0x10);
            notReadyChars[30] = (char) (notReadyChars[0] ^ 0x1c);
            notReadyChars[34] = (char) (notReadyChars[20] ^ 6);
            notReadyChars[16] = (char) (notReadyChars[10] ^ 0);
            notReadyChars[21] = (char) (notReadyChars[38] ^ 0x41);
            notReadyChars[41] = (char) (notReadyChars[54] ^ 1);
            notReadyChars[26] = (char) (notReadyChars[52] ^ 0x2a);
            notReadyChars[27] = (char) (notReadyChars[55] ^ 0);
            notReadyChars[57] = (char) (notReadyChars[6] ^ 0x52);
            notReadyChars[8] = (char) (notReadyChars[38] ^ 0);
            notReadyChars[17] = (char) (notReadyChars[54] ^ 1);
            notReadyChars[43] = (char) (notReadyChars[30] ^ 0x25);
            notReadyChars[24] = (char) (notReadyChars[53] ^ 0x10);
            notReadyChars[35] = (char) (notReadyChars[52] ^ 0x11);
            notReadyChars[19] = (char) (notReadyChars[16] ^ 0x23);
            notReadyChars[15] = (char) (notReadyChars[24] ^ 0x2a);
            notReadyChars[49] = (char) (notReadyChars[11] ^ 0x48);
            notReadyChars[5] = (char) (notReadyChars[45] ^ 0x1a);
            notReadyChars[1] = (char) (notReadyChars[19] ^ 0x3e);
            notReadyChars[9] = (char) (notReadyChars[48] ^ 0x29);
            notReadyChars[25] = (char) (notReadyChars[34] ^ 0x49);
            notReadyChars[46] = (char) (notReadyChars[6] ^ 7);
            notReadyChars[13] = (char) (notReadyChars[33] ^ 0x1e);
            notReadyChars[23] = (char) (notReadyChars[37] ^ 8);
            notReadyChars[51] = (char) (notReadyChars[8] ^ 0x52);
            notReadyChars[56] = (char) (notReadyChars[57] ^ 0x4f);
            notReadyChars[50] = (char) (notReadyChars[25] ^ 0);
            notReadyChars[44] = (char) (notReadyChars[19] ^ 0x22);
            notReadyChars[4] = (char) (notReadyChars[9] ^ 0x28);
            notReadyChars[32] = (char) (notReadyChars[27] ^ 0x1d);
            notReadyChars[18] = (char) (notReadyChars[6] ^ 0x53);
            notReadyChars[42] = (char) (notReadyChars[10] ^ 0x4f);
            notReadyChars[31] = (char) (notReadyChars[15] ^ 0x29);
            notReadyChars[47] = (char) (notReadyChars[51] ^ 0x17);
            notReadyChars[58] = (char) (notReadyChars[7] ^ 0xd);
            notReadyChars[28] = (char) (notReadyChars[10] ^ 0x4f);
            LogUtils.logDebug(tag, new String(notReadyChars).intern());
        }
    }

    /**
     * 重置数据
     */
    public final void reset() {
        // The 25-char log tag for reset, built with its own XOR chain and used only for the short
        // message below.
        char[] tagChars = new char[25];
        tagChars[8] = (char) (0xfffff0b1 ^ 0xfffff0c3);
        tagChars[3] = (char) (tagChars[8] ^ 0x1c);
        tagChars[22] = (char) (tagChars[3] ^ 0x1a);
        tagChars[11] = (char) (tagChars[8] ^ 0xb);
        tagChars[4] = (char) (tagChars[3] ^ 0x3d);
        tagChars[5] = (char) (tagChars[4] ^ 0x36);
        tagChars[21] = (char) (tagChars[11] ^ 0x1a);
        tagChars[2] = (char) (tagChars[11] ^ 0x16);
        tagChars[7] = (char) (tagChars[11] ^ 0xc);
        tagChars[0] = (char) (tagChars[5] ^ 0x3e);
        tagChars[18] = (char) (tagChars[4] ^ 0x36);
        tagChars[19] = (char) (tagChars[18] ^ 0x11);
        tagChars[20] = (char) (tagChars[5] ^ 0);
        tagChars[1] = (char) (tagChars[19] ^ 0x37);
        tagChars[6] = (char) (tagChars[2] ^ 0xc);
        tagChars[9] = (char) (tagChars[22] ^ 0x1d);
        tagChars[16] = (char) (tagChars[21] ^ 0xd);
        tagChars[15] = (char) (tagChars[22] ^ 6);
        tagChars[23] = (char) (tagChars[20] ^ 0xa);
        tagChars[12] = (char) (tagChars[21] ^ 0x3e);
        tagChars[24] = (char) (tagChars[23] ^ 0x1d);
        tagChars[14] = (char) (tagChars[9] ^ 6);
        tagChars[13] = (char) (tagChars[24] ^ 0x22);
        tagChars[17] = (char) (tagChars[8] ^ 0x36);
        tagChars[10] = (char) (tagChars[2] ^ 0x1b);
        String tag = new String(tagChars).intern();
        char[] resetMessageChars = new char[4];
        resetMessageChars[2] = (char) (0x3a9f ^ 0x3af0);
        resetMessageChars[1] = (char) (resetMessageChars[2] ^ 0x1b);
        resetMessageChars[3] = (char) (resetMessageChars[1] ^ 4);
        resetMessageChars[0] = (char) (resetMessageChars[1] ^ 7);
        LogUtils.logInfo(tag, new String(resetMessageChars).intern());
        // The 30-char event name is posted without a data map; nothing in this class waits for a
        // reply to it.
        EventBusManager instance = EventBusManager.getInstance();
        char[] resetEventChars = new char[30];
        resetEventChars[21] = (char) (0x17a6 ^ 0x17ca);
        resetEventChars[7] = (char) (resetEventChars[21] ^ 0x3c);
        resetEventChars[4] = (char) (resetEventChars[7] ^ 0x11);
        resetEventChars[24] = (char) (resetEventChars[4] ^ 0x32);
        resetEventChars[22] = (char) (resetEventChars[24] ^ 0x16);
        resetEventChars[11] = (char) (resetEventChars[21] ^ 0x33);
        resetEventChars[1] = (char) (resetEventChars[4] ^ 0x24);
        resetEventChars[6] = (char) (resetEventChars[7] ^ 0xf);
        resetEventChars[18] = (char) (resetEventChars[6] ^ 0);
        resetEventChars[14] = (char) (resetEventChars[7] ^ 0x24);
        resetEventChars[17] = (char) (resetEventChars[14] ^ 0);
        resetEventChars[2] = (char) (resetEventChars[17] ^ 0x11);
        resetEventChars[26] = (char) (resetEventChars[7] ^ 0xf);
        resetEventChars[13] = (char) (resetEventChars[2] ^ 0);
        resetEventChars[23] = (char) (resetEventChars[17] ^ 0x15);
        resetEventChars[25] = (char) (resetEventChars[21] ^ 9);
        resetEventChars[20] = (char) (resetEventChars[14] ^ 0x11);
        resetEventChars[29] = (char) (resetEventChars[13] ^ 0x14);
        resetEventChars[5] = (char) (resetEventChars[24] ^ 0x3a);
        resetEventChars[12] = (char) (resetEventChars[13] ^ 0x21);
        resetEventChars[10] = (char) (resetEventChars[11] ^ 0x31);
        resetEventChars[19] = (char) (resetEventChars[5] ^ 0x1b);
        resetEventChars[16] = (char) (resetEventChars[19] ^ 0x31);
        resetEventChars[9] = (char) (resetEventChars[10] ^ 0x1c);
        resetEventChars[15] = (char) (resetEventChars[19] ^ 0x37);
        resetEventChars[27] = (char) (resetEventChars[18] ^ 0xd);
        resetEventChars[3] = (char) (resetEventChars[17] ^ 0x2b);
        resetEventChars[0] = (char) (resetEventChars[11] ^ 0x1d);
        resetEventChars[8] = (char) (resetEventChars[12] ^ 0x2b);
        resetEventChars[28] = (char) (resetEventChars[15] ^ 0);
        // Uses the single-argument post, so only the event name goes out.
        instance.post(new String(resetEventChars).intern());
        // Score, threshold and count are cleared before report() is called. sampleCount,
        // bitmapCount, ready and sdkLoaded are left alone, so the frameCount cap and the status
        // numbering carry on after a reset.
        report.setScore(0f);
        report.setThreshold(0f);
        report.resetCount();
        report.report();
    }

    /**
     * Reached only from onEvent, for a result event whose count entry was exactly 0. It runs
     * wherever the bus delivers that event.
     */
    private void parseResult(final String result) {
        // String.valueOf keeps a null result loggable. The emptiness check after the log is what
        // stops processing.
        String resultText = String.valueOf(result);
        char[] resultPrefixChars = new char[22];
        resultPrefixChars[19] = (char) (0x3e9b ^ 0x3ef4);
        resultPrefixChars[15] = (char) (resultPrefixChars[19] ^ 0xa);
        resultPrefixChars[10] = (char) (resultPrefixChars[19] ^ 3);
        resultPrefixChars[18] = (char) (resultPrefixChars[15] ^ 0x16);
        resultPrefixChars[9] = (char) (resultPrefixChars[15] ^ 0x10);
        resultPrefixChars[13] = (char) (resultPrefixChars[15] ^ 0x45);
        resultPrefixChars[5] = (char) (resultPrefixChars[9] ^ 0x10);
        resultPrefixChars[7] = (char) (resultPrefixChars[15] ^ 0);
        resultPrefixChars[4] = (char) (resultPrefixChars[18] ^ 0x1f);
        resultPrefixChars[11] = (char) (resultPrefixChars[18] ^ 7);
        resultPrefixChars[1] = (char) (resultPrefixChars[7] ^ 4);
        resultPrefixChars[12] = (char) (resultPrefixChars[4] ^ 0x40);
        resultPrefixChars[21] = (char) (resultPrefixChars[15] ^ 0x58);
        resultPrefixChars[16] = (char) (resultPrefixChars[10] ^ 0x18);
        resultPrefixChars[6] = (char) (resultPrefixChars[13] ^ 0x72);
        resultPrefixChars[2] = (char) (resultPrefixChars[12] ^ 0x42);
        resultPrefixChars[17] = (char) (resultPrefixChars[10] ^ 0x26);
        resultPrefixChars[3] = (char) (resultPrefixChars[5] ^ 1);
        resultPrefixChars[8] = (char) (resultPrefixChars[10] ^ 0x1f);
        resultPrefixChars[0] = (char) (resultPrefixChars[8] ^ 0x1b);
        resultPrefixChars[14] = (char) (resultPrefixChars[3] ^ 0x16);
        resultPrefixChars[20] = (char) (resultPrefixChars[18] ^ 0x1d);
        String message = new String(resultPrefixChars).intern().concat(resultText);
        // The 25-char tag built here is also used for the score log and the error log further
        // down.
        char[] tagChars = new char[25];
        tagChars[11] = (char) (0x1e40 ^ 0x1e39);
        tagChars[12] = (char) (tagChars[11] ^ 0x24);
        tagChars[16] = (char) (tagChars[12] ^ 0x33);
        tagChars[4] = (char) (tagChars[12] ^ 0xe);
        tagChars[10] = (char) (tagChars[12] ^ 0x29);
        tagChars[13] = (char) (tagChars[4] ^ 3);
        tagChars[24] = (char) (tagChars[16] ^ 0x1c);
        tagChars[7] = (char) (tagChars[11] ^ 0xc);
        tagChars[5] = (char) (tagChars[24] ^ 0x17);
        tagChars[21] = (char) (tagChars[12] ^ 0x3e);
        tagChars[1] = (char) (tagChars[7] ^ 0x36);
        tagChars[3] = (char) (tagChars[1] ^ 0x2d);
        tagChars[2] = (char) (tagChars[12] ^ 0x32);
        tagChars[22] = (char) (tagChars[10] ^ 0);
        tagChars[19] = (char) (tagChars[7] ^ 1);
        tagChars[14] = (char) (tagChars[19] ^ 0x1b);
        tagChars[20] = (char) (tagChars[5] ^ 0);
        tagChars[9] = (char) (tagChars[16] ^ 7);
        tagChars[0] = (char) (tagChars[2] ^ 0x34);
        tagChars[6] = (char) (tagChars[9] ^ 0xa);
        tagChars[8] = (char) (tagChars[10] ^ 6);
        tagChars[18] = (char) (tagChars[3] ^ 0xb);
        tagChars[15] = (char) (tagChars[11] ^ 0xb);
        tagChars[23] = (char) (tagChars[11] ^ 0x16);
        tagChars[17] = (char) (tagChars[0] ^ 0x1f);
        String tag = new String(tagChars).intern();
        LogUtils.logInfo(tag, message);
        // Returns before the try block, so the listener gets no callback at all for an empty or
        // null result, not even false.
        if (TextUtils.isEmpty(result)) {
            return;
        }

        // Stays false unless an element matches the endpoint and beats the threshold. A parsed
        // result with no list, an empty list or no match still calls the listener with false.
        boolean pornResult = false;
        try {
            // JSON.parse returns Object. A top-level array or scalar makes this cast throw
            // ClassCastException, and malformed text throws from the parse. Both end in the catch
            // without a listener call.
            JSONObject jsonObj = (JSONObject) JSON.parse(result);
            // The 10-char key of the array that holds the per-topic entries.
            char[] listKeyChars = new char[10];
            listKeyChars[8] = (char) (0x81d ^ 0x871);
            listKeyChars[4] = (char) (listKeyChars[8] ^ 0x3e);
            listKeyChars[0] = (char) (listKeyChars[8] ^ 0xd);
            listKeyChars[9] = (char) (listKeyChars[0] ^ 0x15);
            listKeyChars[7] = (char) (listKeyChars[0] ^ 0x14);
            listKeyChars[2] = (char) (listKeyChars[4] ^ 0x35);
            listKeyChars[1] = (char) (listKeyChars[4] ^ 0x3e);
            listKeyChars[3] = (char) (listKeyChars[9] ^ 0x1b);
            listKeyChars[6] = (char) (listKeyChars[9] ^ 7);
            listKeyChars[5] = (char) (listKeyChars[4] ^ 0x37);
            // A missing key gives null, which skips the loop and reports false to the listener.
            JSONArray objects = jsonObj.getJSONArray(new String(listKeyChars).intern());
            if (objects != null && !objects.isEmpty()) {
                // Every element is examined, not just the first. Several elements with the same
                // matching id each go through the threshold step, so one result can upload more
                // than once.
                for (Object element : objects) {
                    // A JSON null element is skipped by the null test. A number or string element
                    // throws ClassCastException on this cast and abandons the whole result.
                    JSONObject topObject = (JSONObject) element;
                    if (topObject != null) {
                        char[] topicKeyChars = new char[5];
                        topicKeyChars[4] = (char) (0xffff8d83 ^ 0xffff8def);
                        topicKeyChars[3] = (char) (topicKeyChars[4] ^ 9);
                        topicKeyChars[1] = (char) (topicKeyChars[3] ^ 4);
                        topicKeyChars[2] = (char) (topicKeyChars[1] ^ 3);
                        topicKeyChars[0] = (char) (topicKeyChars[4] ^ 0);
                        // The 5-char key of each entry's id. The empty-string default passed here
                        // means an entry without an id fails the isEmpty test and is skipped.
                        String topicId = JSONUtils.getString(topObject, new String(topicKeyChars).intern(), "");
                        if (!TextUtils.isEmpty(topicId)) {
                            // Only an exact, case-sensitive match with config.endpoint is scored.
                            // With a null config every entry is skipped, and the listener still
                            // gets false.
                            if (config != null && topicId.equals(config.endpoint)) {
                                char[] scoreKeyChars = new char[4];
                                scoreKeyChars[0] = (char) (0xffff94e5 ^ 0xffff9486);
                                scoreKeyChars[1] = (char) (scoreKeyChars[0] ^ 0xc);
                                scoreKeyChars[2] = (char) (scoreKeyChars[1] ^ 1);
                                scoreKeyChars[3] = (char) (scoreKeyChars[0] ^ 5);
                                // The 4-char score key, with 0.0f as the default. A missing score
                                // therefore passes the strict test below only when the threshold
                                // is negative.
                                float score = JSONUtils.getFloat(topObject, new String(scoreKeyChars).intern(), 0.0f);
                                // The log line joins three prefixes: the 18-char one before the
                                // id, the 13-char one before the score and the 14-char one before
                                // sampleCount.
                                char[] topicPrefixChars = new char[18];
                                topicPrefixChars[12] = (char) (0xffffbb0b ^ 0xffffbb27);
                                topicPrefixChars[11] = (char) (topicPrefixChars[12] ^ 0x58);
                                topicPrefixChars[7] = (char) (topicPrefixChars[12] ^ 0x49);
                                topicPrefixChars[4] = (char) (topicPrefixChars[12] ^ 0x40);
                                topicPrefixChars[1] = (char) (topicPrefixChars[12] ^ 0x4d);
                                topicPrefixChars[14] = (char) (topicPrefixChars[7] ^ 0xe);
                                topicPrefixChars[0] = (char) (topicPrefixChars[4] ^ 4);
                                topicPrefixChars[6] = (char) (topicPrefixChars[4] ^ 0x3e);
                                topicPrefixChars[5] = (char) (topicPrefixChars[12] ^ 0x49);
                                topicPrefixChars[3] = (char) (topicPrefixChars[11] ^ 0x10);
                                topicPrefixChars[9] = (char) (topicPrefixChars[7] ^ 0x10);
                                topicPrefixChars[8] = (char) (topicPrefixChars[11] ^ 7);
                                topicPrefixChars[16] = (char) (topicPrefixChars[6] ^ 0x2b);
                                topicPrefixChars[10] = (char) (topicPrefixChars[4] ^ 0);
                                topicPrefixChars[2] = (char) (topicPrefixChars[3] ^ 0xa);
                                topicPrefixChars[15] = (char) (topicPrefixChars[10] ^ 9);
                                topicPrefixChars[13] = (char) (topicPrefixChars[15] ^ 0x45);
                                topicPrefixChars[17] = (char) (topicPrefixChars[5] ^ 0x58);
                                StringBuilder builder = new StringBuilder(new String(topicPrefixChars).intern()).append(topicId);
                                char[] scorePrefixChars = new char[13];
                                scorePrefixChars[5] = (char) (0x2248 ^ 0x222e);
                                scorePrefixChars[9] = (char) (scorePrefixChars[5] ^ 8);
                                scorePrefixChars[8] = (char) (scorePrefixChars[9] ^ 0xb);
                                scorePrefixChars[2] = (char) (scorePrefixChars[9] ^ 0xd);
                                scorePrefixChars[3] = (char) (scorePrefixChars[8] ^ 0xa);
                                scorePrefixChars[6] = (char) (scorePrefixChars[8] ^ 0xc);
                                scorePrefixChars[12] = (char) (scorePrefixChars[3] ^ 0x52);
                                scorePrefixChars[10] = (char) (scorePrefixChars[3] ^ 0xc);
                                scorePrefixChars[11] = (char) (scorePrefixChars[5] ^ 3);
                                scorePrefixChars[7] = (char) (scorePrefixChars[8] ^ 1);
                                scorePrefixChars[4] = (char) (scorePrefixChars[3] ^ 1);
                                scorePrefixChars[1] = (char) (scorePrefixChars[9] ^ 0x4e);
                                scorePrefixChars[0] = (char) (scorePrefixChars[1] ^ 0xc);
                                StringBuilder scoreBuilder = builder.append(new String(scorePrefixChars).intern()).append(score);
                                char[] countPrefixChars = new char[14];
                                countPrefixChars[10] = (char) (0xffffdbfb ^ 0xffffdb96);
                                countPrefixChars[2] = (char) (countPrefixChars[10] ^ 0x1f);
                                countPrefixChars[8] = (char) (countPrefixChars[10] ^ 0x39);
                                countPrefixChars[12] = (char) (countPrefixChars[2] ^ 1);
                                countPrefixChars[13] = (char) (countPrefixChars[12] ^ 0x4e);
                                countPrefixChars[5] = (char) (countPrefixChars[2] ^ 0x1d);
                                countPrefixChars[6] = (char) (countPrefixChars[13] ^ 0x4f);
                                countPrefixChars[7] = (char) (countPrefixChars[13] ^ 0x49);
                                countPrefixChars[1] = (char) (countPrefixChars[13] ^ 0x1d);
                                countPrefixChars[0] = (char) (countPrefixChars[6] ^ 0x5e);
                                countPrefixChars[11] = (char) (countPrefixChars[13] ^ 0x58);
                                countPrefixChars[9] = (char) (countPrefixChars[12] ^ 0x1a);
                                countPrefixChars[3] = (char) (countPrefixChars[5] ^ 0xa);
                                countPrefixChars[4] = (char) (countPrefixChars[7] ^ 4);
                                // sampleCount is logged before any increment, so it shows the
                                // value this entry is judged against.
                                LogUtils.logError(tag, scoreBuilder.append(new String(countPrefixChars).intern()).append(sampleCount).toString());

                                // Strictly greater: with threshold 0.8, a score of exactly 0.8 is
                                // not flagged but 0.81 is.
                                if (score > config.threshold) {
                                    // resetCount and setThreshold run for every flagged entry,
                                    // even after the upload cap is reached, so the report ends up
                                    // holding the most recently flagged score.
                                    report.resetCount();
                                    report.setThreshold(score);
                                    // An upload needs both room under frameCount and
                                    // uploadEnabled. With frameCount 3, flagged results seen at
                                    // sampleCount 0, 1 and 2 upload and leave it at 3. Later
                                    // flagged results still set pornResult but skip report(), and
                                    // detect stops posting frames.
                                    if (sampleCount < config.frameCount && config.uploadEnabled) {
                                        report.report();
                                        // Incremented after report() returns, so a throw inside
                                        // report() leaves the count unchanged and goes to the
                                        // catch.
                                        ++sampleCount;
                                    }
                                    // Set whether or not an upload happened, so the listener's
                                    // answer does not depend on the cap or uploadEnabled.
                                    pornResult = true;
                                }
                            }
                        }
                    }
                }
            }
            // Called once, after the loop has seen every element, with the combined answer for the
            // whole result.
            if (listener != null) {
                listener.onDetected(pornResult);
            }
        } catch (Throwable e) {
            // Every parse, cast or report failure lands here. The listener is skipped, but report
            // changes made for earlier entries before the throw stay in place.
            String error = String.valueOf(e);
            // The 26-char prefix for the error log; String.valueOf(e) holds the exception's class
            // and message.
            char[] errorPrefixChars = new char[26];
            errorPrefixChars[25] = (char) (0x519c ^ 0x51a1);
            errorPrefixChars[15] = (char) (errorPrefixChars[25] ^ 0x5e);
            errorPrefixChars[4] = (char) (errorPrefixChars[25] ^ 0x51);
            errorPrefixChars[3] = (char) (errorPrefixChars[25] ^ 0x59);
            errorPrefixChars[8] = (char) (errorPrefixChars[4] ^ 0x1f);
            errorPrefixChars[17] = (char) (errorPrefixChars[8] ^ 3);
            errorPrefixChars[14] = (char) (errorPrefixChars[3] ^ 0x1c);
            errorPrefixChars[22] = (char) (errorPrefixChars[15] ^ 0x4f);
            errorPrefixChars[13] = (char) (errorPrefixChars[4] ^ 9);
            errorPrefixChars[5] = (char) (errorPrefixChars[4] ^ 9);
            errorPrefixChars[6] = (char) (errorPrefixChars[3] ^ 0x36);
            errorPrefixChars[11] = (char) (errorPrefixChars[25] ^ 0x49);
            errorPrefixChars[7] = (char) (errorPrefixChars[22] ^ 0x49);
            errorPrefixChars[0] = (char) (errorPrefixChars[11] ^ 0x1c);
            errorPrefixChars[21] = (char) (errorPrefixChars[8] ^ 0x1d);
            errorPrefixChars[1] = (char) (errorPrefixChars[4] ^ 0xd);
            errorPrefixChars[2] = (char) (errorPrefixChars[11] ^ 0x1a);
            errorPrefixChars[19] = (char) (errorPrefixChars[2] ^ 7);
            errorPrefixChars[12] = (char) (errorPrefixChars[4] ^ 0x4c);
            errorPrefixChars[16] = (char) (errorPrefixChars[15] ^ 6);
            errorPrefixChars[20] = (char) (errorPrefixChars[19] ^ 6);
            errorPrefixChars[23] = (char) (errorPrefixChars[11] ^ 0x54);
            errorPrefixChars[18] = (char) (errorPrefixChars[0] ^ 0x1c);
            errorPrefixChars[10] = (char) (errorPrefixChars[25] ^ 0x51);
            errorPrefixChars[9] = (char) (errorPrefixChars[12] ^ 0x55);
            errorPrefixChars[24] = (char) (errorPrefixChars[16] ^ 0x11);
            LogUtils.logDebug(tag, new String(errorPrefixChars).intern().concat(error));
        }
    }

    /**
     * 检测结果回调
     */
    public interface IDetectListener {
        /**
         * 是否涉黄
         */
        void onDetected(boolean isPorn);
    }

    /**
     * 事件订阅者
     */
    private final class PornEventSubscriber implements IEventSubscriber {
        /**
         * Handles two events: a state event that sets ready, and a result event that is parsed
         * only when its count is 0. Other events, and matching events without a Map payload, are
         * only logged.
         */
        @Override
        public final void onEvent(String event, Object data) {
            // The 13-char prefix for the incoming-event log; the event name follows, then a 7-char
            // separator and the data.
            char[] eventPrefixChars = new char[13];
            eventPrefixChars[7] = (char) (0xffffa9ad ^ 0xffffa981);
            eventPrefixChars[3] = (char) (eventPrefixChars[7] ^ 0x5a);
            eventPrefixChars[4] = (char) (eventPrefixChars[3] ^ 0x13);
            eventPrefixChars[1] = (char) (eventPrefixChars[4] ^ 0xb);
            eventPrefixChars[10] = (char) (eventPrefixChars[3] ^ 0x13);
            eventPrefixChars[12] = (char) (eventPrefixChars[1] ^ 0x53);
            eventPrefixChars[2] = (char) (eventPrefixChars[12] ^ 0x78);
            eventPrefixChars[8] = (char) (eventPrefixChars[10] ^ 0x45);
            eventPrefixChars[9] = (char) (eventPrefixChars[3] ^ 0x1d);
            eventPrefixChars[0] = (char) (eventPrefixChars[1] ^ 1);
            eventPrefixChars[11] = (char) (eventPrefixChars[9] ^ 0x12);
            eventPrefixChars[5] = (char) (eventPrefixChars[10] ^ 0xb);
            eventPrefixChars[6] = (char) (eventPrefixChars[1] ^ 0x1a);
            StringBuilder builder = new StringBuilder(new String(eventPrefixChars).intern()).append(event);
            char[] paramsSeparatorChars = new char[7];
            paramsSeparatorChars[4] = (char) (0x135c ^ 0x1328);
            paramsSeparatorChars[0] = (char) (paramsSeparatorChars[4] ^ 0x58);
            paramsSeparatorChars[6] = (char) (paramsSeparatorChars[0] ^ 0x11);
            paramsSeparatorChars[3] = (char) (paramsSeparatorChars[4] ^ 0x15);
            paramsSeparatorChars[5] = (char) (paramsSeparatorChars[3] ^ 0);
            paramsSeparatorChars[1] = (char) (paramsSeparatorChars[3] ^ 0x41);
            paramsSeparatorChars[2] = (char) (paramsSeparatorChars[0] ^ 0x48);
            // append(Object) turns the payload into text through String.valueOf, so a null payload
            // logs as null.
            String message = builder.append(new String(paramsSeparatorChars).intern()).append(data).toString();
            // The 25-char tag for this handler, used for every log line in both branches.
            char[] tagChars = new char[25];
            tagChars[2] = (char) (0xffffff1b ^ 0xffffff74);
            tagChars[15] = (char) (tagChars[2] ^ 0x1d);
            tagChars[23] = (char) (tagChars[2] ^ 0);
            tagChars[13] = (char) (tagChars[23] ^ 0x3f);
            tagChars[6] = (char) (tagChars[2] ^ 0xc);
            tagChars[24] = (char) (tagChars[13] ^ 0x22);
            tagChars[12] = (char) (tagChars[13] ^ 0xd);
            tagChars[22] = (char) (tagChars[23] ^ 0x1b);
            tagChars[21] = (char) (tagChars[6] ^ 0);
            tagChars[19] = (char) (tagChars[23] ^ 0x1b);
            tagChars[3] = (char) (tagChars[13] ^ 0x3e);
            tagChars[7] = (char) (tagChars[21] ^ 0x16);
            tagChars[4] = (char) (tagChars[12] ^ 0xe);
            tagChars[16] = (char) (tagChars[2] ^ 1);
            tagChars[8] = (char) (tagChars[16] ^ 0x1c);
            tagChars[14] = (char) (tagChars[22] ^ 0x1b);
            tagChars[9] = (char) (tagChars[3] ^ 7);
            tagChars[10] = (char) (tagChars[14] ^ 0x1b);
            tagChars[5] = (char) (tagChars[23] ^ 0xa);
            tagChars[11] = (char) (tagChars[15] ^ 0xb);
            tagChars[17] = (char) (tagChars[24] ^ 0x36);
            tagChars[18] = (char) (tagChars[6] ^ 6);
            tagChars[20] = (char) (tagChars[19] ^ 0x11);
            tagChars[0] = (char) (tagChars[14] ^ 0x34);
            tagChars[1] = (char) (tagChars[6] ^ 0x20);
            String tag = new String(tagChars).intern();
            LogUtils.logInfo(tag, message);

            // The 27-char state event name. equals on the built string makes a null event give
            // false rather than throwing.
            char[] stateEventChars = new char[27];
            stateEventChars[20] = (char) (0xffff9cde ^ 0xffff9cb0);
            stateEventChars[26] = (char) (stateEventChars[20] ^ 5);
            stateEventChars[14] = (char) (stateEventChars[20] ^ 0x1a);
            stateEventChars[23] = (char) (stateEventChars[26] ^ 0x34);
            stateEventChars[2] = (char) (stateEventChars[23] ^ 0x3a);
            stateEventChars[12] = (char) (stateEventChars[2] ^ 0x21);
            stateEventChars[11] = (char) (stateEventChars[26] ^ 0x34);
            stateEventChars[4] = (char) (stateEventChars[2] ^ 0x24);
            stateEventChars[9] = (char) (stateEventChars[14] ^ 6);
            stateEventChars[5] = (char) (stateEventChars[23] ^ 0x16);
            stateEventChars[10] = (char) (stateEventChars[12] ^ 0x2a);
            stateEventChars[17] = (char) (stateEventChars[12] ^ 0x30);
            stateEventChars[8] = (char) (stateEventChars[5] ^ 0x26);
            stateEventChars[15] = (char) (stateEventChars[23] ^ 0x3a);
            stateEventChars[13] = (char) (stateEventChars[2] ^ 0);
            stateEventChars[0] = (char) (stateEventChars[13] ^ 0x27);
            stateEventChars[16] = (char) (stateEventChars[12] ^ 0x27);
            stateEventChars[1] = (char) (stateEventChars[0] ^ 0x27);
            stateEventChars[22] = (char) (stateEventChars[11] ^ 0x2b);
            stateEventChars[21] = (char) (stateEventChars[13] ^ 0xc);
            stateEventChars[6] = (char) (stateEventChars[23] ^ 0);
            stateEventChars[25] = (char) (stateEventChars[9] ^ 0x11);
            stateEventChars[3] = (char) (stateEventChars[16] ^ 0x3c);
            stateEventChars[7] = (char) (stateEventChars[5] ^ 0x19);
            stateEventChars[19] = (char) (stateEventChars[16] ^ 0x2a);
            stateEventChars[18] = (char) (stateEventChars[11] ^ 0);
            stateEventChars[24] = (char) (stateEventChars[9] ^ 0x33);
            // A null or unmatched event falls to the result branch, which compares against a
            // second name and ignores it if that fails too.
            boolean isStateEvent = new String(stateEventChars).intern().equals(event);
            // The 11-char key shared by both branches for the integer count that decides ready and
            // whether a result is parsed.
            char[] countKeyChars = new char[11];
            countKeyChars[5] = (char) (0x325d ^ 0x322e);
            countKeyChars[4] = (char) (countKeyChars[5] ^ 6);
            countKeyChars[8] = (char) (countKeyChars[5] ^ 0x1c);
            countKeyChars[9] = (char) (countKeyChars[4] ^ 0x11);
            countKeyChars[1] = (char) (countKeyChars[4] ^ 1);
            countKeyChars[2] = (char) (countKeyChars[1] ^ 0x15);
            countKeyChars[10] = (char) (countKeyChars[9] ^ 1);
            countKeyChars[6] = (char) (countKeyChars[2] ^ 0x3e);
            countKeyChars[3] = (char) (countKeyChars[8] ^ 0x1b);
            countKeyChars[0] = (char) (countKeyChars[8] ^ 0x1c);
            countKeyChars[7] = (char) (countKeyChars[2] ^ 2);
            String countKey = new String(countKeyChars).intern();

            if (isStateEvent) {
                // A null or non-Map payload skips the whole branch, so ready keeps its previous
                // value.
                if (data != null && data instanceof Map) {
                    Map<String, Object> params = (Map<String, Object>) data;
                    // getIntValue gives -1 for a missing or non-Integer entry, which clears ready
                    // just as a positive count does.
                    int remain = getIntValue(params, countKey);
                    char[] detailKeyChars = new char[8];
                    detailKeyChars[6] = (char) (0xffffc1e0 ^ 0xffffc193);
                    detailKeyChars[3] = (char) (detailKeyChars[6] ^ 0x1c);
                    detailKeyChars[4] = (char) (detailKeyChars[3] ^ 0x1d);
                    detailKeyChars[2] = (char) (detailKeyChars[3] ^ 0x1d);
                    detailKeyChars[0] = (char) (detailKeyChars[2] ^ 0x17);
                    detailKeyChars[7] = (char) (detailKeyChars[4] ^ 0x15);
                    detailKeyChars[1] = (char) (detailKeyChars[3] ^ 0x1d);
                    detailKeyChars[5] = (char) (detailKeyChars[1] ^ 0x3f);
                    // The 8-char detail key. Its value is used only in the log line below, and it
                    // defaults to an empty string.
                    String detail = getStringOrDefault(params, new String(detailKeyChars).intern(), "");
                    char[] sourceKeyChars = new char[8];
                    sourceKeyChars[7] = (char) (0x6ce6 ^ 0x6c82);
                    sourceKeyChars[0] = (char) (sourceKeyChars[7] ^ 9);
                    sourceKeyChars[6] = (char) (sourceKeyChars[7] ^ 0xd);
                    sourceKeyChars[3] = (char) (sourceKeyChars[6] ^ 0xc);
                    sourceKeyChars[5] = (char) (sourceKeyChars[0] ^ 0x32);
                    sourceKeyChars[2] = (char) (sourceKeyChars[6] ^ 0xd);
                    sourceKeyChars[4] = (char) (sourceKeyChars[3] ^ 9);
                    sourceKeyChars[1] = (char) (sourceKeyChars[4] ^ 3);
                    // The 8-char source key. The value goes to report on every state event, even
                    // one with a non-zero count; a missing or non-String value passes an empty
                    // string.
                    String source = getStringOrDefault(params, new String(sourceKeyChars).intern(), "");
                    report.setSource(source);
                    // The 43-char prefix for the state log; the count, a 6-char separator and the
                    // detail follow it.
                    char[] stateLogPrefixChars = new char[43];
                    stateLogPrefixChars[38] = (char) (0xffffa3d1 ^ 0xffffa3b2);
                    stateLogPrefixChars[23] = (char) (stateLogPrefixChars[38] ^ 0x17);
                    stateLogPrefixChars[4] = (char) (stateLogPrefixChars[23] ^ 0x11);
                    stateLogPrefixChars[35] = (char) (stateLogPrefixChars[4] ^ 0xe);
                    stateLogPrefixChars[5] = (char) (stateLogPrefixChars[23] ^ 0x1a);
                    stateLogPrefixChars[10] = (char) (stateLogPrefixChars[35] ^ 0xe);
                    stateLogPrefixChars[8] = (char) (stateLogPrefixChars[23] ^ 0x54);
                    stateLogPrefixChars[40] = (char) (stateLogPrefixChars[35] ^ 0xf);
                    stateLogPrefixChars[17] = (char) (stateLogPrefixChars[5] ^ 1);
                    stateLogPrefixChars[37] = (char) (stateLogPrefixChars[38] ^ 0x43);
                    stateLogPrefixChars[22] = (char) (stateLogPrefixChars[37] ^ 0x45);
                    stateLogPrefixChars[36] = (char) (stateLogPrefixChars[10] ^ 0x49);
                    stateLogPrefixChars[29] = (char) (stateLogPrefixChars[22] ^ 0xb);
                    stateLogPrefixChars[28] = (char) (stateLogPrefixChars[22] ^ 0x2c);
                    stateLogPrefixChars[27] = (char) (stateLogPrefixChars[23] ^ 0x2b);
                    stateLogPrefixChars[33] = (char) (stateLogPrefixChars[27] ^ 0x1e);
                    stateLogPrefixChars[25] = (char) (stateLogPrefixChars[27] ^ 0x3c);
                    stateLogPrefixChars[18] = (char) (stateLogPrefixChars[37] ^ 0x52);
                    stateLogPrefixChars[14] = (char) (stateLogPrefixChars[4] ^ 0x2c);
                    stateLogPrefixChars[19] = (char) (stateLogPrefixChars[27] ^ 0x31);
                    stateLogPrefixChars[15] = (char) (stateLogPrefixChars[25] ^ 0x3c);
                    stateLogPrefixChars[2] = (char) (stateLogPrefixChars[8] ^ 0x65);
                    stateLogPrefixChars[0] = (char) (stateLogPrefixChars[18] ^ 0x1d);
                    stateLogPrefixChars[7] = (char) (stateLogPrefixChars[40] ^ 0x48);
                    stateLogPrefixChars[3] = (char) (stateLogPrefixChars[10] ^ 0x13);
                    stateLogPrefixChars[13] = (char) (stateLogPrefixChars[7] ^ 0x6d);
                    stateLogPrefixChars[20] = (char) (stateLogPrefixChars[13] ^ 0x1e);
                    stateLogPrefixChars[31] = (char) (stateLogPrefixChars[3] ^ 2);
                    stateLogPrefixChars[42] = (char) (stateLogPrefixChars[19] ^ 0x53);
                    stateLogPrefixChars[26] = (char) (stateLogPrefixChars[33] ^ 0x35);
                    stateLogPrefixChars[32] = (char) (stateLogPrefixChars[28] ^ 0x16);
                    stateLogPrefixChars[6] = (char) (stateLogPrefixChars[28] ^ 0x3d);
                    stateLogPrefixChars[34] = (char) (stateLogPrefixChars[33] ^ 0x22);
                    stateLogPrefixChars[9] = (char) (stateLogPrefixChars[3] ^ 0x34);
                    stateLogPrefixChars[16] = (char) (stateLogPrefixChars[28] ^ 0x19);
                    stateLogPrefixChars[41] = (char) (stateLogPrefixChars[22] ^ 0);
                    stateLogPrefixChars[24] = (char) (stateLogPrefixChars[7] ^ 0x49);
                    stateLogPrefixChars[12] = (char) (stateLogPrefixChars[40] ^ 0x3b);
                    stateLogPrefixChars[21] = (char) (stateLogPrefixChars[35] ^ 0x2f);
                    stateLogPrefixChars[39] = (char) (stateLogPrefixChars[0] ^ 0);
                    stateLogPrefixChars[30] = (char) (stateLogPrefixChars[34] ^ 0xa);
                    stateLogPrefixChars[11] = (char) (stateLogPrefixChars[42] ^ 0x58);
                    stateLogPrefixChars[1] = (char) (stateLogPrefixChars[10] ^ 0xb);
                    StringBuilder stateBuilder = new StringBuilder(new String(stateLogPrefixChars).intern()).append(remain);
                    char[] stateLogSeparatorChars = new char[6];
                    stateLogSeparatorChars[4] = (char) (0x7ba0 ^ 0x7bc7);
                    stateLogSeparatorChars[5] = (char) (stateLogSeparatorChars[4] ^ 0x5a);
                    stateLogSeparatorChars[3] = (char) (stateLogSeparatorChars[4] ^ 0x14);
                    stateLogSeparatorChars[1] = (char) (stateLogSeparatorChars[4] ^ 0x47);
                    stateLogSeparatorChars[0] = (char) (stateLogSeparatorChars[1] ^ 0xc);
                    stateLogSeparatorChars[2] = (char) (stateLogSeparatorChars[4] ^ 0xa);
                    LogUtils.logError(tag, stateBuilder.append(new String(stateLogSeparatorChars).intern()).append(detail).toString());
                    // ready tracks only the latest state event: a count of 0 gives true, while 3
                    // or -1 gives false. A later non-zero event therefore stops frame posting
                    // again.
                    if (remain == 0) {
                        ready = true;
                    } else {
                        ready = false;
                    }
                }
            } else {
                // The 22-char result event name, compared the same way as the state name.
                char[] resultEventChars = new char[22];
                resultEventChars[17] = (char) (0xfffff199 ^ 0xfffff1ed);
                resultEventChars[12] = (char) (resultEventChars[17] ^ 0x30);
                resultEventChars[7] = (char) (resultEventChars[12] ^ 0x14);
                resultEventChars[10] = (char) (resultEventChars[7] ^ 0x3e);
                resultEventChars[1] = (char) (resultEventChars[10] ^ 0xb);
                resultEventChars[0] = (char) (resultEventChars[17] ^ 0x36);
                resultEventChars[19] = (char) (resultEventChars[0] ^ 3);
                resultEventChars[11] = (char) (resultEventChars[12] ^ 0x1b);
                resultEventChars[4] = (char) (resultEventChars[0] ^ 3);
                resultEventChars[3] = (char) (resultEventChars[19] ^ 0x1e);
                resultEventChars[13] = (char) (resultEventChars[19] ^ 0x24);
                resultEventChars[8] = (char) (resultEventChars[11] ^ 0x30);
                resultEventChars[6] = (char) (resultEventChars[17] ^ 0x2b);
                resultEventChars[21] = (char) (resultEventChars[10] ^ 5);
                resultEventChars[2] = (char) (resultEventChars[4] ^ 0x24);
                resultEventChars[20] = (char) (resultEventChars[17] ^ 0x17);
                resultEventChars[16] = (char) (resultEventChars[19] ^ 0x22);
                resultEventChars[15] = (char) (resultEventChars[13] ^ 0);
                resultEventChars[5] = (char) (resultEventChars[21] ^ 0x22);
                resultEventChars[18] = (char) (resultEventChars[6] ^ 0);
                resultEventChars[9] = (char) (resultEventChars[17] ^ 6);
                resultEventChars[14] = (char) (resultEventChars[19] ^ 0x35);
                // A matching name with a null or non-Map payload does nothing beyond the log at
                // the top.
                if (new String(resultEventChars).intern().equals(event) && data != null && data instanceof Map) {
                    Map<String, Object> params = (Map<String, Object>) data;
                    // Uses the same count key as the state branch; a missing or non-Integer entry
                    // gives -1 and the result is dropped below.
                    int remain = getIntValue(params, countKey);
                    // The 6-char key of the result string. A missing or non-String value gives an
                    // empty string, which parseResult returns on without a callback.
                    char[] resultKeyChars = new char[6];
                    resultKeyChars[3] = (char) (0x5f5 ^ 0x580);
                    resultKeyChars[5] = (char) (resultKeyChars[3] ^ 1);
                    resultKeyChars[1] = (char) (resultKeyChars[5] ^ 0x11);
                    resultKeyChars[2] = (char) (resultKeyChars[3] ^ 6);
                    resultKeyChars[0] = (char) (resultKeyChars[3] ^ 7);
                    resultKeyChars[4] = (char) (resultKeyChars[2] ^ 0x1f);
                    String result = getStringOrDefault(params, new String(resultKeyChars).intern(), "");
                    char[] resultLogPrefixChars = new char[14];
                    resultLogPrefixChars[1] = (char) (0x7d2 ^ 0x7bc);
                    resultLogPrefixChars[0] = (char) (resultLogPrefixChars[1] ^ 1);
                    resultLogPrefixChars[2] = (char) (resultLogPrefixChars[0] ^ 0x2a);
                    resultLogPrefixChars[9] = (char) (resultLogPrefixChars[1] ^ 0xd);
                    resultLogPrefixChars[12] = (char) (resultLogPrefixChars[0] ^ 0xa);
                    resultLogPrefixChars[6] = (char) (resultLogPrefixChars[1] ^ 0x1a);
                    resultLogPrefixChars[8] = (char) (resultLogPrefixChars[9] ^ 0x43);
                    resultLogPrefixChars[4] = (char) (resultLogPrefixChars[2] ^ 0x20);
                    resultLogPrefixChars[7] = (char) (resultLogPrefixChars[8] ^ 0xc);
                    resultLogPrefixChars[11] = (char) (resultLogPrefixChars[12] ^ 1);
                    resultLogPrefixChars[3] = (char) (resultLogPrefixChars[12] ^ 0x13);
                    resultLogPrefixChars[13] = (char) (resultLogPrefixChars[0] ^ 0x52);
                    resultLogPrefixChars[5] = (char) (resultLogPrefixChars[0] ^ 1);
                    resultLogPrefixChars[10] = (char) (resultLogPrefixChars[1] ^ 1);
                    StringBuilder resultBuilder = new StringBuilder(new String(resultLogPrefixChars).intern()).append(remain);
                    char[] resultLogSeparatorChars = new char[9];
                    resultLogSeparatorChars[2] = (char) (0x54e9 ^ 0x549b);
                    resultLogSeparatorChars[0] = (char) (resultLogSeparatorChars[2] ^ 0x5e);
                    resultLogSeparatorChars[5] = (char) (resultLogSeparatorChars[2] ^ 7);
                    resultLogSeparatorChars[4] = (char) (resultLogSeparatorChars[0] ^ 0x5f);
                    resultLogSeparatorChars[6] = (char) (resultLogSeparatorChars[5] ^ 0x19);
                    resultLogSeparatorChars[7] = (char) (resultLogSeparatorChars[2] ^ 6);
                    resultLogSeparatorChars[1] = (char) (resultLogSeparatorChars[6] ^ 0x4c);
                    resultLogSeparatorChars[8] = (char) (resultLogSeparatorChars[5] ^ 0x48);
                    resultLogSeparatorChars[3] = (char) (resultLogSeparatorChars[4] ^ 0x16);
                    // Kept in a local because both the info log here and the error log below put
                    // it between the count and the result.
                    String separator = new String(resultLogSeparatorChars).intern();
                    LogUtils.logInfo(tag, resultBuilder.append(separator).append(result).toString());

                    // A non-zero count, including -1 from a missing key, logs the 45-char message
                    // with the count and payload, then returns. The listener is not called for
                    // that result.
                    if (remain != 0) {
                        char[] resultErrorChars = new char[45];
                        resultErrorChars[32] = (char) (0x7371 ^ 0x7317);
                        resultErrorChars[16] = (char) (resultErrorChars[32] ^ 0x36);
                        resultErrorChars[14] = (char) (resultErrorChars[16] ^ 0x19);
                        resultErrorChars[15] = (char) (resultErrorChars[32] ^ 0x39);
                        resultErrorChars[37] = (char) (resultErrorChars[16] ^ 0x34);
                        resultErrorChars[42] = (char) (resultErrorChars[15] ^ 0x3b);
                        resultErrorChars[4] = (char) (resultErrorChars[32] ^ 3);
                        resultErrorChars[18] = (char) (resultErrorChars[15] ^ 0x2d);
                        resultErrorChars[35] = (char) (resultErrorChars[16] ^ 0x3c);
                        resultErrorChars[13] = (char) (resultErrorChars[4] ^ 0x24);
                        resultErrorChars[1] = (char) (resultErrorChars[4] ^ 0xb);
                        resultErrorChars[8] = (char) (resultErrorChars[4] ^ 0x45);
                        resultErrorChars[24] = (char) (resultErrorChars[18] ^ 0x17);
                        resultErrorChars[5] = (char) (resultErrorChars[14] ^ 0x27);
                        resultErrorChars[6] = (char) (resultErrorChars[1] ^ 0x1a);
                        resultErrorChars[26] = (char) (resultErrorChars[42] ^ 0x10);
                        resultErrorChars[22] = (char) (resultErrorChars[8] ^ 0x45);
                        resultErrorChars[41] = (char) (resultErrorChars[22] ^ 0xa);
                        resultErrorChars[34] = (char) (resultErrorChars[6] ^ 0x1d);
                        resultErrorChars[10] = (char) (resultErrorChars[16] ^ 0x35);
                        resultErrorChars[19] = (char) (resultErrorChars[14] ^ 0x27);
                        resultErrorChars[33] = (char) (resultErrorChars[19] ^ 0xf);
                        resultErrorChars[21] = (char) (resultErrorChars[35] ^ 0x28);
                        resultErrorChars[43] = (char) (resultErrorChars[34] ^ 0xc);
                        resultErrorChars[30] = (char) (resultErrorChars[24] ^ 0xe);
                        resultErrorChars[36] = (char) (resultErrorChars[15] ^ 0x3a);
                        resultErrorChars[28] = (char) (resultErrorChars[43] ^ 0x24);
                        resultErrorChars[31] = (char) (resultErrorChars[18] ^ 0x52);
                        resultErrorChars[12] = (char) (resultErrorChars[19] ^ 0x31);
                        resultErrorChars[29] = (char) (resultErrorChars[28] ^ 0x22);
                        resultErrorChars[40] = (char) (resultErrorChars[31] ^ 0x43);
                        resultErrorChars[11] = (char) (resultErrorChars[32] ^ 3);
                        resultErrorChars[44] = (char) (resultErrorChars[34] ^ 0x54);
                        resultErrorChars[0] = (char) (resultErrorChars[24] ^ 0xa);
                        resultErrorChars[25] = (char) (resultErrorChars[1] ^ 0xd);
                        resultErrorChars[2] = (char) (resultErrorChars[42] ^ 0x21);
                        resultErrorChars[23] = (char) (resultErrorChars[1] ^ 0x1a);
                        resultErrorChars[17] = (char) (resultErrorChars[0] ^ 0);
                        resultErrorChars[7] = (char) (resultErrorChars[14] ^ 0x65);
                        resultErrorChars[9] = (char) (resultErrorChars[40] ^ 0x21);
                        resultErrorChars[38] = (char) (resultErrorChars[23] ^ 0x58);
                        resultErrorChars[3] = (char) (resultErrorChars[25] ^ 0x15);
                        resultErrorChars[39] = (char) (resultErrorChars[1] ^ 0x4e);
                        resultErrorChars[27] = (char) (resultErrorChars[1] ^ 0x31);
                        resultErrorChars[20] = (char) (resultErrorChars[1] ^ 0x31);
                        LogUtils.logDebug(tag, new StringBuilder(new String(resultErrorChars).intern())
                                .append(remain)
                                .append(separator)
                                .append(result)
                                .toString());
                        return;
                    }
                    // Runs on the same thread that delivered this event, so the listener callback
                    // happens there too.
                    parseResult(result);
                }
            }
        }
    }

    /**
     * Builds the 11 chars of the constructor's start message. Slot 2 is the low 16 bits of
     * 0xffff9a1e ^ seed, and each later slot XORs a fixed value onto one assigned above it, so the
     * caller's seed fixes the whole text.
     */
    private static char[] constructStartChars(int seed) {
        char[] chars = new char[11];
        chars[2] = (char) (0xffff9a1e ^ seed);
        chars[7] = (char) (chars[2] ^ 0xd);
        chars[3] = (char) (chars[7] ^ 0x10);
        chars[5] = (char) (chars[2] ^ 0x1c);
        chars[1] = (char) (chars[7] ^ 0xc);
        chars[4] = (char) (chars[2] ^ 0x1a);
        chars[10] = (char) (chars[7] ^ 0x11);
        chars[0] = (char) (chars[1] ^ 0x2c);
        chars[6] = (char) (chars[0] ^ 0x36);
        chars[8] = (char) (chars[6] ^ 1);
        chars[9] = (char) (chars[4] ^ 0x1b);
        return chars;
    }

    /**
     * Builds the 20 chars of the constructor's closing message from the seed, with the same chain:
     * slot 19 first, every other slot derived from an earlier one.
     */
    private static char[] constructEndChars(int seed) {
        char[] chars = new char[20];
        chars[19] = (char) (0x23e2 ^ seed);
        chars[5] = (char) (chars[19] ^ 0x16);
        chars[8] = (char) (chars[5] ^ 6);
        chars[9] = (char) (chars[5] ^ 0x1d);
        chars[1] = (char) (chars[5] ^ 0x1d);
        chars[6] = (char) (chars[1] ^ 0x1a);
        chars[17] = (char) (chars[6] ^ 0x1d);
        chars[15] = (char) (chars[9] ^ 6);
        chars[16] = (char) (chars[17] ^ 0x1b);
        chars[0] = (char) (chars[17] ^ 0x2b);
        chars[14] = (char) (chars[1] ^ 1);
        chars[13] = (char) (chars[0] ^ 0x2a);
        chars[4] = (char) (chars[16] ^ 7);
        chars[18] = (char) (chars[8] ^ 0x11);
        chars[11] = (char) (chars[9] ^ 0x4f);
        chars[7] = (char) (chars[17] ^ 0xb);
        chars[12] = (char) (chars[6] ^ 0x13);
        chars[2] = (char) (chars[18] ^ 0xb);
        chars[3] = (char) (chars[5] ^ 1);
        chars[10] = (char) (chars[14] ^ 0x1c);
        return chars;
    }

    /**
     * Builds the 49-char class name passed to Class.forName. All 49 slots are assigned, starting
     * from slot 16 = 0x707a ^ seed. Any change to a step or to the caller's seed names a different
     * class and leads to ClassNotFoundException. It touches no instance state even though it is
     * not static.
     */
    private char[] sdkClassNameChars(int seed) {
        char[] chars = new char[49];
        chars[16] = (char) (0x707a ^ seed);
        chars[27] = (char) (chars[16] ^ 2);
        chars[33] = (char) (chars[16] ^ 0x1b);
        chars[22] = (char) (chars[33] ^ 6);
        chars[4] = (char) (chars[27] ^ 0x17);
        chars[18] = (char) (chars[22] ^ 0xb);
        chars[34] = (char) (chars[16] ^ 6);
        chars[15] = (char) (chars[16] ^ 0x11);
        chars[12] = (char) (chars[16] ^ 0x15);
        chars[38] = (char) (chars[4] ^ 0x15);
        chars[9] = (char) (chars[27] ^ 0xf);
        chars[26] = (char) (chars[33] ^ 0x1d);
        chars[20] = (char) (chars[16] ^ 0x11);
        chars[14] = (char) (chars[26] ^ 0x1e);
        chars[8] = (char) (chars[26] ^ 0x13);
        chars[47] = (char) (chars[26] ^ 0x11);
        chars[21] = (char) (chars[34] ^ 0x13);
        chars[0] = (char) (chars[20] ^ 6);
        chars[25] = (char) (chars[9] ^ 0x1c);
        chars[31] = (char) (chars[21] ^ 0x4f);
        chars[40] = (char) (chars[15] ^ 6);
        chars[30] = (char) (chars[25] ^ 0);
        chars[28] = (char) (chars[14] ^ 5);
        chars[19] = (char) (chars[16] ^ 0x11);
        chars[39] = (char) (chars[33] ^ 0xa);
        chars[1] = (char) (chars[18] ^ 0xd);
        chars[10] = (char) (chars[34] ^ 0x5c);
        chars[36] = (char) (chars[22] ^ 0x2d);
        chars[46] = (char) (chars[33] ^ 6);
        chars[17] = (char) (chars[14] ^ 0x42);
        chars[6] = (char) (chars[0] ^ 0xa);
        chars[35] = (char) (chars[8] ^ 0xf);
        chars[48] = (char) (chars[20] ^ 0);
        chars[7] = (char) (chars[27] ^ 6);
        chars[23] = (char) (chars[38] ^ 0x5a);
        chars[42] = (char) (chars[17] ^ 0x7d);
        chars[44] = (char) (chars[17] ^ 0x5c);
        chars[41] = (char) (chars[21] ^ 0x15);
        chars[32] = (char) (chars[48] ^ 0x35);
        chars[43] = (char) (chars[27] ^ 0x13);
        chars[13] = (char) (chars[43] ^ 9);
        chars[29] = (char) (chars[13] ^ 0xf);
        chars[24] = (char) (chars[7] ^ 3);
        chars[5] = (char) (chars[17] ^ 0x42);
        chars[3] = (char) (chars[23] ^ 0);
        chars[2] = (char) (chars[6] ^ 4);
        chars[45] = (char) (chars[32] ^ 0x26);
        chars[11] = (char) (chars[46] ^ 0x1e);
        chars[37] = (char) (chars[48] ^ 0);
        return chars;
    }

    /**
     * Builds the 22 chars of the second event name passed to register, from a single seeded slot 6
     * and XOR steps on earlier slots.
     */
    private static char[] secondEventChars(int seed) {
        char[] chars = new char[22];
        chars[6] = (char) (0x637c ^ seed);
        chars[5] = (char) (chars[6] ^ 0x16);
        chars[17] = (char) (chars[6] ^ 0x2b);
        chars[20] = (char) (chars[6] ^ 0x3c);
        chars[10] = (char) (chars[20] ^ 0xd);
        chars[11] = (char) (chars[10] ^ 0x31);
        chars[0] = (char) (chars[10] ^ 0x2c);
        chars[15] = (char) (chars[17] ^ 0x11);
        chars[21] = (char) (chars[10] ^ 5);
        chars[16] = (char) (chars[6] ^ 0x3c);
        chars[19] = (char) (chars[15] ^ 0x24);
        chars[18] = (char) (chars[6] ^ 0);
        chars[14] = (char) (chars[5] ^ 0x3d);
        chars[12] = (char) (chars[10] ^ 0x2a);
        chars[9] = (char) (chars[19] ^ 0x33);
        chars[7] = (char) (chars[11] ^ 0xf);
        chars[3] = (char) (chars[21] ^ 0x34);
        chars[2] = (char) (chars[3] ^ 0x3a);
        chars[13] = (char) (chars[21] ^ 0xe);
        chars[4] = (char) (chars[3] ^ 0x1e);
        chars[8] = (char) (chars[13] ^ 0xa);
        chars[1] = (char) (chars[11] ^ 0x3a);
        return chars;
    }

    /**
     * Builds the 25-char tag used only by the constructor's two log calls. Slot 5 comes from the
     * seed and the rest follow from it.
     */
    private static char[] logTagChars(int seed) {
        char[] chars = new char[25];
        chars[5] = (char) (0xffffbdb5 ^ seed);
        chars[15] = (char) (chars[5] ^ 0x17);
        chars[4] = (char) (chars[15] ^ 0x21);
        chars[17] = (char) (chars[5] ^ 0x21);
        chars[20] = (char) (chars[17] ^ 0x21);
        chars[9] = (char) (chars[17] ^ 0x2d);
        chars[2] = (char) (chars[20] ^ 0xa);
        chars[21] = (char) (chars[17] ^ 0x27);
        chars[6] = (char) (chars[20] ^ 6);
        chars[18] = (char) (chars[20] ^ 0);
        chars[22] = (char) (chars[21] ^ 0x17);
        chars[8] = (char) (chars[5] ^ 0x17);
        chars[7] = (char) (chars[15] ^ 7);
        chars[19] = (char) (chars[18] ^ 0x11);
        chars[3] = (char) (chars[15] ^ 0x1c);
        chars[10] = (char) (chars[21] ^ 0x17);
        chars[11] = (char) (chars[2] ^ 0x16);
        chars[23] = (char) (chars[11] ^ 0x16);
        chars[14] = (char) (chars[10] ^ 0x1b);
        chars[24] = (char) (chars[9] ^ 0x1b);
        chars[13] = (char) (chars[23] ^ 0x3f);
        chars[1] = (char) (chars[19] ^ 0x37);
        chars[12] = (char) (chars[6] ^ 0x3e);
        chars[16] = (char) (chars[19] ^ 0x1a);
        chars[0] = (char) (chars[1] ^ 0x18);
        return chars;
    }

    /**
     * Builds the 4 chars of the first SecReportEvent argument. Slot 1 comes from the seed and the
     * other three are fixed XORs of it.
     */
    private static char[] reportTypeChars(int seed) {
        char[] chars = new char[4];
        chars[1] = (char) (0xffff9e8d ^ seed);
        chars[3] = (char) (chars[1] ^ 1);
        chars[0] = (char) (chars[1] ^ 0x1f);
        chars[2] = (char) (chars[1] ^ 0x1d);
        return chars;
    }

    /**
     * Builds the 27 chars of the first event name passed to register. Slot 3 comes from 0xbbf ^
     * seed, whose seed is the XOR expression in the constructor, and the other slots derive from
     * slots assigned earlier.
     */
    private static char[] firstEventChars(int seed) {
        char[] chars = new char[27];
        chars[3] = (char) (0xbbf ^ seed);
        chars[2] = (char) (chars[3] ^ 0x3a);
        chars[15] = (char) (chars[3] ^ 0x3a);
        chars[1] = (char) (chars[2] ^ 0);
        chars[21] = (char) (chars[3] ^ 0x36);
        chars[6] = (char) (chars[2] ^ 0x3a);
        chars[24] = (char) (chars[6] ^ 0x1e);
        chars[16] = (char) (chars[21] ^ 0xa);
        chars[19] = (char) (chars[2] ^ 0x2c);
        chars[8] = (char) (chars[24] ^ 0x2e);
        chars[26] = (char) (chars[15] ^ 0xe);
        chars[0] = (char) (chars[1] ^ 0x27);
        chars[10] = (char) (chars[1] ^ 0xb);
        chars[23] = (char) (chars[26] ^ 0x34);
        chars[13] = (char) (chars[3] ^ 0x3a);
        chars[14] = (char) (chars[24] ^ 0x35);
        chars[11] = (char) (chars[3] ^ 0);
        chars[5] = (char) (chars[1] ^ 0x2c);
        chars[22] = (char) (chars[0] ^ 0x36);
        chars[25] = (char) (chars[13] ^ 6);
        chars[4] = (char) (chars[0] ^ 3);
        chars[12] = (char) (chars[21] ^ 0x2d);
        chars[17] = (char) (chars[3] ^ 0x2b);
        chars[20] = (char) (chars[19] ^ 0x27);
        chars[9] = (char) (chars[6] ^ 0x2d);
        chars[18] = (char) (chars[13] ^ 0x3a);
        chars[7] = (char) (chars[24] ^ 0x11);
        return chars;
    }
}
