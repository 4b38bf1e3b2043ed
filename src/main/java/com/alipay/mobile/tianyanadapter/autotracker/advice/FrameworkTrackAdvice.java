/*
 * Hooks framework method executions and turns them into tracking, logging and page-context
 * updates. The aspect runtime calls onExecutionBefore and onExecutionAfter with the executed
 * method's name, its receiver and its arguments. Every name is compared against strings that the
 * private char-array helpers below rebuild on each call. Touch events on the launcher agent or on
 * any Activity go to the track agent, and they also drive a one-time launch latch and a main-task
 * watcher. Activity lifecycle names go to matching track-agent callbacks, while back-press and
 * finish names also write a page name, timestamp and digest into both log-context maps. The
 * after-hook builds a composite app id for one method and reports it as a client event.
 */
package com.alipay.mobile.tianyanadapter.autotracker.advice;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MotionEvent;

import com.alipay.mobile.aspect.Advice;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.util.MD5Util;
import com.alipay.mobile.common.logging.util.monitor.TraceMonitor;
import com.alipay.mobile.common.logging.util.monitor.diagnose.MainTaskWatcher;
import com.alipay.mobile.framework.LauncherActivityAgent;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.app.ApplicationDescription;
import com.alipay.mobile.framework.app.MicroApplication;
import com.alipay.mobile.framework.app.ui.BaseActivity;
import com.alipay.mobile.framework.app.ui.BaseFragmentActivity;
import com.alipay.mobile.monitor.track.AutoTracker;
import com.alipay.mobile.monitor.track.TrackIntegrator;
import com.alipay.mobile.tianyanadapter.autotracker.AutoTrackerAdapterImpl;
import com.alipay.mobile.tianyanadapter.autotracker.AutoTrackerHolderImpl;
import com.alipay.mobile.tianyanadapter.autotracker.agent.TrackAgentManager;

/**
 * Implements every Advice callback, but only the two execution hooks do any work; the call hooks
 * and around hooks are empty or return null. One instance keeps its launch latch and flush clock
 * across every intercepted call that reaches it.
 */
public class FrameworkTrackAdvice implements Advice {
    /**
     * Becomes true the first time a launcher touch-down finds that the trace monitor reports
     * launch finished. Nothing resets it, so TraceMonitor end() runs at most once per instance.
     * Touch-up watchers only start after it is set.
     */
    private boolean launchFinished;
    /**
     * Wall-clock millis of the last flush in flushLogsIfDue. Because it starts at 0, the first
     * eligible call flushes at once: the current time is far more than MIN_INTERVAL past 0.
     */
    private long lastFlushTime = 0L;
    /**
     * Minimum gap in milliseconds between flushes. It is public, static and not final, so any code
     * can change it for all instances. With 0, every pause flushes unless it lands in the same
     * millisecond as the last flush; with a negative value, every pause flushes, since the check
     * is strictly greater-than.
     */
    public static int MIN_INTERVAL = 3000;

    {
        // Instance initializer that runs before the constructor body of every new instance. Each
        // construction therefore launches AutoTracker again with a fresh AutoTrackerHolderImpl
        // before any hook on that instance can run.
        AutoTracker.getImpl().launch(new AutoTrackerHolderImpl());
        // Runs after launch, in source order, so the adapter is installed before the object is
        // returned to whoever constructed it.
        AutoTracker.getImpl().setAutoTrackerAdapter(new AutoTrackerAdapterImpl());
    }

    /**
     * Called only from the pause branch of onExecutionBefore. It always writes one info trace
     * line. It flushes the log context and emits a client event only when more than MIN_INTERVAL
     * ms have passed since the last flush, so a burst of pauses produces a single flush.
     */
    private void flushLogsIfDue() {
        // Builds the 20-character log tag one slot at a time. Slot 6 is seeded from a fixed XOR,
        // and every other slot is an XOR of a slot assigned on an earlier line, so these
        // assignments only work in this order.
        char[] tagBuf = new char[20];
        tagBuf[6] = (char) (0xffff9dbb ^ 0xffff9dd4);
        tagBuf[3] = (char) (tagBuf[6] ^ 2);
        tagBuf[7] = (char) (tagBuf[3] ^ 0x1f);
        tagBuf[8] = (char) (tagBuf[3] ^ 6);
        tagBuf[18] = (char) (tagBuf[6] ^ 0xc);
        // XOR with 0 copies slot 7, so slots 1 and 7 hold the same character.
        tagBuf[1] = (char) (tagBuf[7] ^ 0);
        tagBuf[2] = (char) (tagBuf[7] ^ 0x13);
        tagBuf[11] = (char) (tagBuf[8] ^ 0xa);
        tagBuf[0] = (char) (tagBuf[1] ^ 0x34);
        tagBuf[4] = (char) (tagBuf[18] ^ 6);
        tagBuf[9] = (char) (tagBuf[2] ^ 0x35);
        tagBuf[15] = (char) (tagBuf[0] ^ 0x22);
        tagBuf[14] = (char) (tagBuf[18] ^ 0x22);
        tagBuf[10] = (char) (tagBuf[18] ^ 0x11);
        tagBuf[13] = (char) (tagBuf[18] ^ 8);
        tagBuf[17] = (char) (tagBuf[15] ^ 0xd);
        tagBuf[19] = (char) (tagBuf[8] ^ 0xe);
        tagBuf[5] = (char) (tagBuf[11] ^ 0x16);
        tagBuf[12] = (char) (tagBuf[7] ^ 0x11);
        tagBuf[16] = (char) (tagBuf[11] ^ 0x17);
        // new String copies the buffer, so the local array is not shared afterwards. intern
        // returns the pooled instance, which does not change how the tag is used.
        String tag = new String(tagBuf).intern();
        // Same slot-by-slot scheme for the 8-character info message, seeded at slot 3 and chained
        // from there.
        char[] messageBuf = new char[8];
        messageBuf[3] = (char) (0x4bff ^ 0x4b8c);
        messageBuf[4] = (char) (messageBuf[3] ^ 0x1b);
        messageBuf[5] = (char) (messageBuf[4] ^ 0x24);
        messageBuf[6] = (char) (messageBuf[3] ^ 0x1c);
        messageBuf[0] = (char) (messageBuf[5] ^ 0x2a);
        messageBuf[1] = (char) (messageBuf[0] ^ 0xa);
        messageBuf[7] = (char) (messageBuf[5] ^ 0x2b);
        messageBuf[2] = (char) (messageBuf[3] ^ 6);
        // This info line is written on every call, whether or not the interval check below lets
        // the flush run.
        LoggerFactory.getTraceLogger().info(tag, new String(messageBuf).intern());

        // Uses the absolute difference, so a clock moved back by more than MIN_INTERVAL also
        // triggers a flush. Example with the default 3000: last flush at 10000 and now 12000 gives
        // 2000, which is not more than 3000, so the flush is skipped; now 13001 gives 3001, so it
        // flushes. A gap of exactly 3000 does not flush.
        if ( Math.abs(System.currentTimeMillis() - lastFlushTime) > MIN_INTERVAL) {
            // Flush is requested with a null first argument and false. The time is recorded only
            // after this returns, so if flush throws, lastFlushTime stays old and the exception
            // reaches the catch in onExecutionBefore.
            LoggerFactory.getLogContext().flush(null, false);
            // Reads the clock again instead of reusing the value from the check, so the recorded
            // time includes however long the flush took.
            lastFlushTime = System.currentTimeMillis();
            // Builds the 10-character event name sent after a flush. It is only built when the
            // flush actually ran.
            char[] eventBuf = new char[10];
            eventBuf[2] = (char) (0x5290 ^ 0x52f9);
            eventBuf[8] = (char) (eventBuf[2] ^ 0xe);
            eventBuf[4] = (char) (eventBuf[2] ^ 0xa);
            eventBuf[7] = (char) (eventBuf[4] ^ 2);
            eventBuf[6] = (char) (eventBuf[8] ^ 0x37);
            eventBuf[3] = (char) (eventBuf[6] ^ 0x24);
            eventBuf[0] = (char) (eventBuf[8] ^ 0x14);
            eventBuf[5] = (char) (eventBuf[3] ^ 0x1c);
            eventBuf[9] = (char) (eventBuf[6] ^ 0x35);
            eventBuf[1] = (char) (eventBuf[6] ^ 0x27);
            // Sends the event with a null payload, unlike the after-hook event, which carries the
            // composite id.
            LoggerFactory.getLogContext().notifyClientEvent(new String(eventBuf).intern(), null);
        }
    }

    /**
     * After-hook that acts on a single method name, and only when the second argument is a String
     * app id. It resolves the app description and builds a composite id from the app id, the
     * engine type, an optional sub-app id read from a Bundle in the fourth argument, and the top
     * application's id. It then logs that id and reports it as a client event. Nothing here
     * catches exceptions, so a failing lookup reaches the caller.
     */
    @Override
    public void onExecutionAfter(String name, Object that, Object[] args) {

        // Builds the 95-character name this hook reacts to, again on every call. Slots are filled
        // by chained XOR starting from slot 60. The String is made from the whole array, so name
        // must be exactly 95 characters long to match.
        char[] methodBuf = new char[95];
        methodBuf[60] = (char) (0x258d ^ 0x25a3);
        methodBuf[82] = (char) (methodBuf[60] ^ 0x5c);
        methodBuf[58] = (char) (methodBuf[60] ^ 0x5e);
        methodBuf[87] = (char) (methodBuf[82] ^ 0x52);
        methodBuf[40] = (char) (methodBuf[87] ^ 0x50);
        methodBuf[42] = (char) (methodBuf[82] ^ 0x1b);
        methodBuf[51] = (char) (methodBuf[58] ^ 0x1e);
        methodBuf[26] = (char) (methodBuf[87] ^ 0x45);
        methodBuf[92] = (char) (methodBuf[40] ^ 0x1c);
        methodBuf[2] = (char) (methodBuf[58] ^ 0x19);
        methodBuf[56] = (char) (methodBuf[26] ^ 0x2c);
        methodBuf[8] = (char) (methodBuf[92] ^ 0x42);
        methodBuf[28] = (char) (methodBuf[60] ^ 0x47);
        methodBuf[79] = (char) (methodBuf[92] ^ 0x4c);
        methodBuf[85] = (char) (methodBuf[28] ^ 0xe);
        methodBuf[35] = (char) (methodBuf[60] ^ 0x4d);
        methodBuf[7] = (char) (methodBuf[35] ^ 0xe);
        methodBuf[43] = (char) (methodBuf[51] ^ 0xd);
        methodBuf[50] = (char) (methodBuf[82] ^ 0x1d);
        methodBuf[11] = (char) (methodBuf[85] ^ 0xe);
        methodBuf[23] = (char) (methodBuf[42] ^ 0xa);
        methodBuf[31] = (char) (methodBuf[82] ^ 0x1e);
        methodBuf[67] = (char) (methodBuf[85] ^ 0x13);
        methodBuf[0] = (char) (methodBuf[56] ^ 0x3f);
        methodBuf[77] = (char) (methodBuf[79] ^ 0x47);
        methodBuf[47] = (char) (methodBuf[82] ^ 0x1d);
        methodBuf[84] = (char) (methodBuf[7] ^ 3);
        methodBuf[32] = (char) (methodBuf[77] ^ 0x49);
        methodBuf[52] = (char) (methodBuf[84] ^ 0x1a);
        methodBuf[16] = (char) (methodBuf[26] ^ 8);
        methodBuf[25] = (char) (methodBuf[92] ^ 0x1e);
        methodBuf[17] = (char) (methodBuf[26] ^ 0xa);
        // XOR with 0 copies slot 50, so slots 62 and 50 are equal.
        methodBuf[62] = (char) (methodBuf[50] ^ 0);
        methodBuf[91] = (char) (methodBuf[84] ^ 0xa);
        methodBuf[61] = (char) (methodBuf[32] ^ 0x4a);
        methodBuf[86] = (char) (methodBuf[26] ^ 0x49);
        methodBuf[57] = (char) (methodBuf[7] ^ 0);
        methodBuf[53] = (char) (methodBuf[79] ^ 0x45);
        methodBuf[9] = (char) (methodBuf[2] ^ 8);
        methodBuf[66] = (char) (methodBuf[85] ^ 0x15);
        methodBuf[90] = (char) (methodBuf[26] ^ 0xb);
        methodBuf[83] = (char) (methodBuf[53] ^ 0xc);
        methodBuf[45] = (char) (methodBuf[51] ^ 0x1a);
        methodBuf[36] = (char) (methodBuf[35] ^ 0x11);
        methodBuf[18] = (char) (methodBuf[42] ^ 0xb);
        methodBuf[19] = (char) (methodBuf[35] ^ 0xa);
        methodBuf[1] = (char) (methodBuf[85] ^ 8);
        methodBuf[41] = (char) (methodBuf[0] ^ 0x1a);
        methodBuf[68] = (char) (methodBuf[56] ^ 8);
        methodBuf[6] = (char) (methodBuf[87] ^ 0x4f);
        methodBuf[80] = (char) (methodBuf[31] ^ 0x3f);
        methodBuf[5] = (char) (methodBuf[45] ^ 0x17);
        methodBuf[15] = (char) (methodBuf[1] ^ 0x41);
        methodBuf[48] = (char) (methodBuf[60] ^ 0x40);
        methodBuf[38] = (char) (methodBuf[32] ^ 0x6f);
        methodBuf[73] = (char) (methodBuf[16] ^ 0x19);
        methodBuf[13] = (char) (methodBuf[73] ^ 0x15);
        methodBuf[44] = (char) (methodBuf[16] ^ 0xc);
        methodBuf[22] = (char) (methodBuf[19] ^ 0x47);
        methodBuf[69] = (char) (methodBuf[66] ^ 2);
        methodBuf[63] = (char) (methodBuf[1] ^ 0x3c);
        methodBuf[88] = (char) (methodBuf[50] ^ 0x2d);
        methodBuf[4] = (char) (methodBuf[0] ^ 0x56);
        methodBuf[46] = (char) (methodBuf[43] ^ 0xa);
        methodBuf[3] = (char) (methodBuf[25] ^ 0x16);
        methodBuf[10] = (char) (methodBuf[63] ^ 0x3f);
        methodBuf[74] = (char) (methodBuf[48] ^ 0x1c);
        methodBuf[14] = (char) (methodBuf[52] ^ 0xd);
        methodBuf[76] = (char) (methodBuf[44] ^ 0xf);
        methodBuf[54] = (char) (methodBuf[43] ^ 0x1b);
        methodBuf[78] = (char) (methodBuf[73] ^ 0x58);
        methodBuf[59] = (char) (methodBuf[22] ^ 0x42);
        methodBuf[37] = (char) (methodBuf[61] ^ 0xb);
        methodBuf[72] = (char) (methodBuf[0] ^ 0x25);
        methodBuf[55] = (char) (methodBuf[90] ^ 0x1a);
        methodBuf[33] = (char) (methodBuf[54] ^ 0x35);
        methodBuf[65] = (char) (methodBuf[61] ^ 5);
        methodBuf[49] = (char) (methodBuf[38] ^ 2);
        methodBuf[34] = (char) (methodBuf[4] ^ 0x49);
        methodBuf[64] = (char) (methodBuf[10] ^ 0x18);
        methodBuf[30] = (char) (methodBuf[45] ^ 4);
        methodBuf[21] = (char) (methodBuf[69] ^ 0x15);
        methodBuf[39] = (char) (methodBuf[78] ^ 0x5c);
        methodBuf[93] = (char) (methodBuf[62] ^ 0xa);
        methodBuf[27] = (char) (methodBuf[37] ^ 0x41);
        methodBuf[71] = (char) (methodBuf[65] ^ 0x49);
        methodBuf[12] = (char) (methodBuf[1] ^ 0x1f);
        methodBuf[94] = (char) (methodBuf[35] ^ 0x4a);
        methodBuf[29] = (char) (methodBuf[0] ^ 0x1b);
        methodBuf[70] = (char) (methodBuf[18] ^ 0x12);
        methodBuf[89] = (char) (methodBuf[6] ^ 0x1a);
        methodBuf[24] = (char) (methodBuf[12] ^ 0x1f);
        methodBuf[81] = (char) (methodBuf[21] ^ 0x11);
        methodBuf[75] = (char) (methodBuf[64] ^ 0x1d);
        methodBuf[20] = (char) (methodBuf[7] ^ 1);
        String methodName = new String(methodBuf).intern();
        // All four checks must pass. A null args, fewer than two arguments or a non-String second
        // argument makes the hook do nothing. equals is called on the built string, so a null name
        // is simply no match.
        if (methodName.equals(name) && args != null && args.length >= 2 && (args[1] instanceof String)) {

            // The second argument is taken as the app id; the first argument is never read.
            String appId = (String) args[1];
            // Chains two getters with no null check on their results. The lookup itself may return
            // null, which is handled below.
            ApplicationDescription appDesc = LauncherApplicationAgent.getInstance().getMicroApplicationContext().findDescriptionByAppId(appId);

            // Tag for this hook's log lines. It is built only after the method name has matched,
            // so calls that do not match never build it.
            char[] tagBuf = new char[20];
            tagBuf[8] = (char) (0xffffc99d ^ 0xffffc9f6);
            tagBuf[14] = (char) (tagBuf[8] ^ 0x2a);
            tagBuf[7] = (char) (tagBuf[8] ^ 0x19);
            tagBuf[1] = (char) (tagBuf[14] ^ 0x33);
            tagBuf[5] = (char) (tagBuf[1] ^ 5);
            tagBuf[12] = (char) (tagBuf[8] ^ 8);
            tagBuf[13] = (char) (tagBuf[14] ^ 0x2a);
            tagBuf[16] = (char) (tagBuf[14] ^ 0x37);
            tagBuf[6] = (char) (tagBuf[12] ^ 0xc);
            tagBuf[4] = (char) (tagBuf[12] ^ 6);
            tagBuf[10] = (char) (tagBuf[12] ^ 0x11);
            tagBuf[2] = (char) (tagBuf[4] ^ 4);
            tagBuf[0] = (char) (tagBuf[8] ^ 0x2d);
            tagBuf[19] = (char) (tagBuf[6] ^ 0xa);
            tagBuf[17] = (char) (tagBuf[5] ^ 0x1e);
            tagBuf[18] = (char) (tagBuf[17] ^ 0xa);
            tagBuf[9] = (char) (tagBuf[16] ^ 0x22);
            tagBuf[11] = (char) (tagBuf[13] ^ 0xa);
            tagBuf[3] = (char) (tagBuf[6] ^ 2);
            tagBuf[15] = (char) (tagBuf[14] ^ 0x25);
            String TAG = new String(tagBuf).intern();
            // Without a description there is no engine type, so the hook warns and stops without
            // emitting any event.
            if (appDesc == null) {
                // 26-character warning text, seeded at slot 16 and chained by XOR like the other
                // buffers.
                char[] warnBuf = new char[26];
                warnBuf[16] = (char) (0xfffff1c6 ^ 0xfffff1a9);
                warnBuf[8] = (char) (warnBuf[16] ^ 0x1c);
                warnBuf[5] = (char) (warnBuf[16] ^ 0x1c);
                warnBuf[18] = (char) (warnBuf[16] ^ 0x4f);
                warnBuf[6] = (char) (warnBuf[5] ^ 0x53);
                warnBuf[7] = (char) (warnBuf[8] ^ 0x1a);
                warnBuf[23] = (char) (warnBuf[8] ^ 0x12);
                warnBuf[4] = (char) (warnBuf[18] ^ 0x45);
                warnBuf[25] = (char) (warnBuf[23] ^ 0xd);
                warnBuf[9] = (char) (warnBuf[18] ^ 0);
                warnBuf[21] = (char) (warnBuf[25] ^ 0x1f);
                warnBuf[20] = (char) (warnBuf[4] ^ 0xb);
                warnBuf[17] = (char) (warnBuf[8] ^ 7);
                warnBuf[11] = (char) (warnBuf[4] ^ 0x10);
                warnBuf[13] = (char) (warnBuf[9] ^ 0x4c);
                warnBuf[3] = (char) (warnBuf[23] ^ 0x25);
                warnBuf[19] = (char) (warnBuf[21] ^ 0x1a);
                warnBuf[14] = (char) (warnBuf[8] ^ 0x5f);
                warnBuf[15] = (char) (warnBuf[14] ^ 0x42);
                warnBuf[22] = (char) (warnBuf[14] ^ 0x58);
                warnBuf[1] = (char) (warnBuf[25] ^ 0x1c);
                warnBuf[0] = (char) (warnBuf[25] ^ 0xd);
                warnBuf[2] = (char) (warnBuf[15] ^ 0x1e);
                warnBuf[12] = (char) (warnBuf[15] ^ 2);
                warnBuf[10] = (char) (warnBuf[23] ^ 0xf);
                warnBuf[24] = (char) (warnBuf[12] ^ 0);
                LoggerFactory.getTraceLogger().warn(TAG, new String(warnBuf).intern());
                return;
            }

            // The engine type comes from the description and becomes the second component of the
            // composite id.
            String engineType = appDesc.getEngineType();
            // TextUtils.isEmpty is true for both null and the empty string, so either one falls
            // back to the fixed 9-character default built below.
            if (TextUtils.isEmpty(engineType)) {
                char[] defaultEngineBuf = new char[9];
                defaultEngineBuf[7] = (char) (0x613c ^ 0x614c);
                defaultEngineBuf[3] = (char) (defaultEngineBuf[7] ^ 0x19);
                defaultEngineBuf[5] = (char) (defaultEngineBuf[3] ^ 0xc);
                defaultEngineBuf[2] = (char) (defaultEngineBuf[5] ^ 0x11);
                defaultEngineBuf[8] = (char) (defaultEngineBuf[2] ^ 4);
                defaultEngineBuf[1] = (char) (defaultEngineBuf[2] ^ 0x15);
                defaultEngineBuf[6] = (char) (defaultEngineBuf[2] ^ 0x35);
                defaultEngineBuf[4] = (char) (defaultEngineBuf[1] ^ 0x17);
                defaultEngineBuf[0] = (char) (defaultEngineBuf[6] ^ 0xf);
                engineType = new String(defaultEngineBuf).intern();
            }

            // One-character separator between components of the composite id. It joins app id and
            // engine, the sub-app id, and the top app id when a sub-app id exists.
            char[] separatorBuf = {(char) (0x48e3 ^ 0x48cf)};
            String separator = new String(separatorBuf).intern();
            // The composite id starts as appId, separator, engineType. Example: app id A and
            // engine E give A<sep>E.
            String appIdShort = appId + separator + engineType;
            // Stays null unless a Bundle in the fourth argument holds the key. Whether it is null
            // later decides which joiner goes before the top app id.
            String mpaasSubAppId = null;
            // The Bundle is optional. With three or fewer arguments, or any other type in slot 3,
            // the id gets no sub-app part.
            if (args.length > 3 && args[3] != null && args[3] instanceof  Bundle) {
                Bundle bundle = (Bundle) args[3];
                char[] bundlePrefixBuf = new char[9];
                bundlePrefixBuf[1] = (char) (0x3a09 ^ 0x3a7c);
                bundlePrefixBuf[6] = (char) (bundlePrefixBuf[1] ^ 0x55);
                bundlePrefixBuf[8] = (char) (bundlePrefixBuf[1] ^ 0x55);
                bundlePrefixBuf[3] = (char) (bundlePrefixBuf[1] ^ 0x11);
                bundlePrefixBuf[2] = (char) (bundlePrefixBuf[8] ^ 0x4e);
                bundlePrefixBuf[7] = (char) (bundlePrefixBuf[6] ^ 0x1d);
                bundlePrefixBuf[0] = (char) (bundlePrefixBuf[8] ^ 0x42);
                bundlePrefixBuf[5] = (char) (bundlePrefixBuf[1] ^ 0x10);
                bundlePrefixBuf[4] = (char) (bundlePrefixBuf[3] ^ 8);
                // Logs the whole Bundle after a 9-character prefix. String.valueOf calls the
                // Bundle's toString, since the Bundle is non-null here.
                LoggerFactory.getTraceLogger().info(TAG, new String(bundlePrefixBuf).intern().concat(String.valueOf(bundle)));
                // 6-character Bundle key, seeded at slot 5.
                char[] subAppKeyBuf = new char[6];
                subAppKeyBuf[5] = (char) (0xffffcb81 ^ 0xffffcbee);
                subAppKeyBuf[3] = (char) (subAppKeyBuf[5] ^ 1);
                subAppKeyBuf[4] = (char) (subAppKeyBuf[5] ^ 9);
                subAppKeyBuf[0] = (char) (subAppKeyBuf[4] ^ 5);
                subAppKeyBuf[1] = (char) (subAppKeyBuf[0] ^ 0xb);
                subAppKeyBuf[2] = (char) (subAppKeyBuf[1] ^ 0x21);
                // getString returns null when the key is absent or maps to a non-String value, and
                // then the id is left unchanged.
                mpaasSubAppId =  bundle.getString(new String(subAppKeyBuf).intern());
                if (mpaasSubAppId != null) {
                    // Example: A<sep>E becomes A<sep>E<sep>S for sub-app id S.
                    appIdShort += separator + mpaasSubAppId;
                }
            }

            // Top application of the same micro-application context. If there is none, or it has
            // no app id, the composite id ends with the engine type or the sub-app id.
            MicroApplication topIApp = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopApplication();
            if (topIApp != null && topIApp.getAppId() != null) {
                // With a sub-app id, the top app id is joined with the single separator. Without
                // one, a two-character joiner is used, so the two shapes of id differ only in that
                // joiner.
                if (mpaasSubAppId != null) {

                    appIdShort += separator + topIApp.getAppId();

                } else {
                    // Two-character joiner. Slot 0 is slot 1 XOR 0, so both characters are the
                    // same.
                    char[] doubleSeparatorBuf = new char[2];
                    doubleSeparatorBuf[1] = (char) (0x64c ^ 0x660);
                    doubleSeparatorBuf[0] = (char) (doubleSeparatorBuf[1] ^ 0);
                    // Example: with top app T and no sub-app id, A<sep>E becomes A<sep>E, then the
                    // two-character joiner, then T.
                    appIdShort += new String(doubleSeparatorBuf).intern() + topIApp.getAppId();
                }
            }

            // 13-character prefix for the info line that records the finished composite id.
            char[] appIdPrefixBuf = new char[13];
            appIdPrefixBuf[1] = (char) (0xffffc914 ^ 0xffffc962);
            appIdPrefixBuf[9] = (char) (appIdPrefixBuf[1] ^ 0x1b);
            appIdPrefixBuf[5] = (char) (appIdPrefixBuf[9] ^ 0x3d);
            appIdPrefixBuf[7] = (char) (appIdPrefixBuf[1] ^ 4);
            appIdPrefixBuf[0] = (char) (appIdPrefixBuf[7] ^ 0x17);
            appIdPrefixBuf[6] = (char) (appIdPrefixBuf[9] ^ 0xc);
            appIdPrefixBuf[11] = (char) (appIdPrefixBuf[0] ^ 0x58);
            appIdPrefixBuf[10] = (char) (appIdPrefixBuf[11] ^ 0x1d);
            appIdPrefixBuf[8] = (char) (appIdPrefixBuf[11] ^ 0x5c);
            appIdPrefixBuf[4] = (char) (appIdPrefixBuf[11] ^ 0x49);
            appIdPrefixBuf[2] = (char) (appIdPrefixBuf[4] ^ 0x11);
            appIdPrefixBuf[12] = (char) (appIdPrefixBuf[1] ^ 0x56);
            appIdPrefixBuf[3] = (char) (appIdPrefixBuf[9] ^ 3);
            // String.valueOf is used for the concat, but appIdShort is never null at this point
            // because it began as a concatenation.
            LoggerFactory.getTraceLogger().info(TAG, new String(appIdPrefixBuf).intern().concat(String.valueOf(appIdShort)));

            // 11-character client event name used for the composite id.
            char[] eventBuf = new char[11];
            eventBuf[5] = (char) (0xffff9b74 ^ 0xffff9b04);
            eventBuf[2] = (char) (eventBuf[5] ^ 0x12);
            eventBuf[4] = (char) (eventBuf[2] ^ 0x12);
            eventBuf[3] = (char) (eventBuf[2] ^ 3);
            eventBuf[7] = (char) (eventBuf[2] ^ 0x16);
            eventBuf[10] = (char) (eventBuf[3] ^ 0x15);
            eventBuf[6] = (char) (eventBuf[10] ^ 0x27);
            eventBuf[9] = (char) (eventBuf[10] ^ 6);
            eventBuf[1] = (char) (eventBuf[6] ^ 0x26);
            eventBuf[0] = (char) (eventBuf[2] ^ 0x11);
            eventBuf[8] = (char) (eventBuf[3] ^ 0);
            // The composite id is the payload. Apart from trace lines, this event is the hook's
            // only output.
            LoggerFactory.getLogContext().notifyClientEvent(new String(eventBuf).intern(), appIdShort);
        }
    }

    /**
     * Before-hook that dispatches on the executed method's name. The first block handles touches
     * on a LauncherActivityAgent receiver. The second block handles Activity receivers only,
     * covering touches, lifecycle names, back presses and finishes. Names that match nothing, null
     * receivers and receivers of neither type have no effect beyond building the strings.
     */
    @Override
    public void onExecutionBefore(final String name, final Object that, final Object[] args) {

        // All ten strings here are rebuilt on every call, before the null check and whatever the
        // method name is. Each helper gets a fixed integer expression as its key, so the same
        // characters come out every time.
        String extraValue = new String(extraValueChars((0x603ac5bb ^ 0x6e1454be) - 53)).intern();
        String extraKey = new String(extraKeyChars(-22 - 516852279 ^ 0x8c10a74b)).intern();
        String timeKey = new String(timeKeyChars(1317691816 + 810346899 + 110)).intern();
        String pageKey = new String(pageKeyChars(1409704507 - 324534273 - 116)).intern();
        String digestKey = new String(digestKeyChars(-106 - 54050813 ^ 0x940e85ac)).intern();
        String watcherName = new String(watcherNameChars(882076947 + 702289222 - 101)).intern();
        String backPressedMethod = new String(backPressedMethodChars(33 - 1245533802 ^ 0xaacd9514)).intern();
        String otherTouchMethod = new String(otherTouchMethodChars(160653337 - -132607147 + 83)).intern();
        String touchMethod = new String(touchMethodChars((0x369c2cbf ^ 0x36f6e173) - 25)).intern();
        // Tag for warnings and errors in this method. The final catch builds its own separate tag.
        String tag = new String(tagChars((0x70b9bdcb ^ 0x55b3b927) + 108)).intern();

        // A null receiver cannot be classified, so the hook warns and returns before touching any
        // state.
        if (that == null) {
            LoggerFactory.getTraceLogger().warn(tag, new String(nullTargetMessageChars(64 - 763123052 ^ 0xa7b9c2c7)).intern());
            return;
        }

        // Remember what the launcher agent already did so the activity branch does not repeat it
        boolean watcherStarted = false;
        // Set only on a touch-down in the first block. It matters only when the receiver is both a
        // LauncherActivityAgent and an Activity, and it stops the second block from forwarding
        // that down event again.
        boolean downHandled = false;
        // Anything thrown here, Errors included, is logged and swallowed, so the Activity block
        // below still runs.
        try {
            // Requires a LauncherActivityAgent receiver, a name equal to either touch string, and
            // a MotionEvent as first argument. Any other combination skips straight to the
            // Activity check.
            if (that instanceof LauncherActivityAgent && (touchMethod.equals(name) || otherTouchMethod.equals(name)) &&
                    (args != null && args.length > 0 && args[0] instanceof MotionEvent)) {

                MotionEvent e = (MotionEvent) args[0];
                // Compares the raw getAction value, so only the first-pointer down and the
                // last-pointer up match. Move, cancel and multi-pointer actions skip both branches
                // but are still forwarded below.
                if (e.getAction() == MotionEvent.ACTION_DOWN) {

                    // Refreshes the view delegate at the start of each gesture, before the track
                    // agent sees the event.
                    TrackIntegrator.getInstance().refreshViewDelegate();
                    downHandled = true;

                    // Checked on every touch-down until the monitor reports launch finished.
                    // TraceMonitor end() is then called once and never again for this instance.
                    // Touches before that point leave launchFinished false.
                    if (!launchFinished && TraceMonitor.getMonitor().isLaunchFinish()) {
                        launchFinished = true;
                        TraceMonitor.getMonitor().end();
                    }

                } else if (e.getAction() == MotionEvent.ACTION_UP && launchFinished) {
                    // Starts the main-task watcher under watcherName on each touch-up once launch
                    // has finished. The flag set next stops the Activity block from starting it
                    // again for the same event.
                    MainTaskWatcher.getInstance().start(watcherName);
                    watcherStarted = true;
                }

                // Every qualifying MotionEvent is forwarded, whatever its action, after the down
                // and up handling above.
                TrackAgentManager.getInstance().getTrackAgent().onTouchEvent(e);
            }
        } catch (Throwable e) {
            // When this catch runs, part of the event may already be handled; launchFinished or
            // the watcher may have changed before the failure.
            LoggerFactory.getTraceLogger().error(tag, e);
        }

        // Everything below needs an Activity receiver. A launcher agent that is not an Activity
        // stops here.
        if (!(that instanceof Activity)) {
            return;
        }

        Activity activity = (Activity) that;

        try {

            // Touch names on an Activity are handled here and always return, so they never reach
            // the lifecycle routing below.
            if (touchMethod.equals(name) || otherTouchMethod.equals(name)) {

                // Without a MotionEvent first argument the touch name does nothing, but the method
                // still returns early.
                if (args != null && args.length > 0 && args[0] instanceof MotionEvent) {

                    MotionEvent e = (MotionEvent) args[0];
                    // A down event refreshes the delegate here even if the first block already
                    // refreshed it for the same receiver.
                    if (e.getAction() == MotionEvent.ACTION_DOWN) {

                        TrackIntegrator.getInstance().refreshViewDelegate();

                    } else if (e.getAction() == MotionEvent.ACTION_UP && launchFinished && !watcherStarted) {

                        // Skipped when the first block already started the watcher for this event,
                        // so one touch-up starts it at most once.
                        MainTaskWatcher.getInstance().start(watcherName);
                    }

                    // Down events that the first block already forwarded are not forwarded again.
                    if (!downHandled) {
                        TrackAgentManager.getInstance().getTrackAgent().onTouchEvent(e);
                    }
                }
                return;
            }

            // Used only to short-circuit the condition below; the dispatch further down compares
            // backPressedMethod again.
            boolean backPressed = backPressedMethod.equals(name);
            // These three strings are built only for non-touch names on an Activity receiver.
            String fragmentBackPressedMethod = new String(fragmentBackPressedMethodChars(85 - 120167641 ^ 0x9a65f6cb)).intern();
            String fragmentFinishMethod = new String(fragmentFinishMethodChars(-123 - 1725987777 ^ 0xc5fb3387)).intern();
            String activityFinishMethod = new String(activityFinishMethodChars(-108 - 1145282449 ^ 0xf1292b72)).intern();

            // Names that match none of the four back-press or finish strings go through lifecycle
            // routing and return without touching the log-context parameters. Only those four
            // names reach the page-name code below.
            if (!backPressed && !fragmentBackPressedMethod.equals(name) && !activityFinishMethod.equals(name) && !fragmentFinishMethod.equals(name)) {

                // The lifecycle checks build their strings only when reached, in the order resume,
                // pause, focus, create, destroy, so an earlier match skips the later allocations.
                // Either string of a pair selects the same callback.
                if (new String(resumeMethodChars(901340587 - 627354477 + 61)).intern().equals(name)
                        || new String(otherResumeMethodChars(1985310587 - 1339509015 - 103)).intern().equals(name)) {

                    // The owner app comes only from the two framework base activity types. A plain
                    // Activity gets no app-resume event but still gets onActivityResume.
                    MicroApplication ownerApp = null;
                    if (activity instanceof BaseActivity) {
                        ownerApp = ((BaseActivity) activity).getActivityApplication();
                    } else if (activity instanceof BaseFragmentActivity) {
                        ownerApp = ((BaseFragmentActivity) activity).getActivityApplication();
                    }

                    // The event carries the owner's app id, which is passed on without a null
                    // check.
                    if (ownerApp != null) {
                        LoggerFactory.getLogContext().notifyClientEvent(new String(appResumeEventChars(67 - 1119472620 ^ 0x9565725b)).intern(), ownerApp.getAppId());
                    }

                    // Runs after the event, so a framework activity gets both. The return keeps a
                    // resume from reaching the later checks.
                    TrackAgentManager.getInstance().getTrackAgent().onActivityResume(activity);
                    return;
                }

                // Pause pair: either of two strings selects the pause handling.
                if (new String(pauseMethodChars((0x77c8d02a ^ 0x65e9da6c) - 20)).intern().equals(name)
                        || new String(otherPauseMethodChars(1503165439 - -547448969 - 33)).intern().equals(name)) {
                    // The track agent is told first, then flushLogsIfDue runs. The flush still
                    // depends on MIN_INTERVAL, so rapid pauses flush only once.
                    TrackAgentManager.getInstance().getTrackAgent().onActivityPause(activity);

                    // Flush pending logs when an activity pauses
                    flushLogsIfDue();
                    return;
                }

                // Window-focus pair; the first argument carries the focus flag.
                if (new String(focusMethodChars((0x79f56acd ^ 0x13cc6460) + 118)).intern().equals(name)
                        || new String(otherFocusMethodChars((0x899a349 ^ 0x6cce9a31) + 99)).intern().equals(name)) {
                    // Unchecked cast. A null args array throws NullPointerException, an empty one
                    // throws ArrayIndexOutOfBoundsException, and a non-Boolean throws
                    // ClassCastException. All three are caught and logged by the catch at the end.
                    Boolean hasFocus = (Boolean) args[0];
                    TrackAgentManager.getInstance().getTrackAgent().onActivityWindowFocusChanged(activity, hasFocus);
                    return;
                }

                // Create pair, routed to onActivityCreate.
                if (new String(createMethodChars(912068087 - -1092956644 + 104)).intern().equals(name)
                        || new String(otherCreateMethodChars((0x4119291e ^ 0x353e9738) - 70)).intern().equals(name)) {
                    TrackAgentManager.getInstance().getTrackAgent().onActivityCreate(activity);
                    return;
                }

                // Destroy pair. It has no return of its own because the shared return follows
                // right after.
                if (new String(destroyMethodChars(1917143896 - 601320194 - 15)).intern().equals(name)
                        || new String(otherDestroyMethodChars(-59 - 1275363515 ^ 0xdca4acb2)).intern().equals(name)) {
                    TrackAgentManager.getInstance().getTrackAgent().onActivityDestroy(activity);
                }
                // Reached for every name that is not a touch, back press or finish, whether or not
                // it matched a lifecycle pair.
                return;
            }

            // Exactly one of these four branches runs, because the condition above guarantees the
            // name equals one of the four strings. The agent is told before the page context is
            // written.
            if (backPressedMethod.equals(name)) {

                TrackAgentManager.getInstance().getTrackAgent().onActivityBackPressed(activity);

            } else if (fragmentBackPressedMethod.equals(name)) {

                // The fragment callbacks take no arguments, so the activity is not passed on for
                // fragment back presses or finishes.
                TrackAgentManager.getInstance().getTrackAgent().onFragmentBackPressed();

            } else if (activityFinishMethod.equals(name)) {

                TrackAgentManager.getInstance().getTrackAgent().onActivityFinish(activity);

            } else if (fragmentFinishMethod.equals(name)) {

                TrackAgentManager.getInstance().getTrackAgent().onFragmentFinish();
            }

            // The page name is the runtime class name, then '|', then one of two suffixes.
            // Example: a receiver of class com.x.Main with a back-press name gives com.x.Main|
            // followed by the 13-character suffix; a finish name uses the 6-character suffix.
            String className = that.getClass().getName();
            StringBuilder builder = new StringBuilder(className);
            builder.append('|');
            // Activity and fragment back presses get the longer suffix; both finish names get the
            // shorter one.
            if (!activityFinishMethod.equals(name) && !fragmentFinishMethod.equals(name)) {
                builder.append(new String(activeSuffixChars((0x44e36204 ^ 0x7ce2d5ee) - 62)).intern());
            } else {
                builder.append(new String(finishSuffixChars(2005670347 - 1163783874 - 80)).intern());
            }
            String pageName = builder.toString();

            // Current wall-clock millis as a decimal string, so 12345 ms becomes "12345". The same
            // string feeds the digest and the time parameter, so the two always agree.
            String lifeEventTime = Long.toString(System.currentTimeMillis());
            // The device id is concatenated as is. Java string concatenation turns a null id into
            // the text null, so the digest is still computed.
            String DeviceId = LoggerFactory.getLogContext().getDeviceId();
            String digestPrefix = new String(digestPrefixChars(-30 - 1759676004 ^ 0xc851ddc0)).intern();
            // The digest is the one-character prefix followed by MD5Util.encrypt of device id plus
            // time. It changes every millisecond because the time is part of the input.
            String contextDigest = new StringBuilder(digestPrefix).append(MD5Util.encrypt(DeviceId + lifeEventTime)).toString();
            // Info line tagged with this class's simple name rather than tag, with a 9-character
            // prefix before pageName.
            LoggerFactory.getTraceLogger().info(this.getClass().getSimpleName(), new String(pageLogPrefixChars(30 - 1202174212 ^ 0xb83f6bc7)).intern().concat(String.valueOf(pageName)));
            // Writes four key/value pairs to the context params, then the same four to the local
            // params. If one write throws, the remaining writes in both groups are skipped.
            LoggerFactory.getLogContext().putContextParam(digestKey, contextDigest);
            LoggerFactory.getLogContext().putContextParam(pageKey, pageName);
            LoggerFactory.getLogContext().putContextParam(timeKey, lifeEventTime);
            // extraKey is paired with extraValue; both are built at the top of the method on every
            // call.
            LoggerFactory.getLogContext().putContextParam(extraKey, extraValue);

            // Same four pairs, written in the same order as the context writes above.
            LoggerFactory.getLogContext().putLocalParam(digestKey, contextDigest);
            LoggerFactory.getLogContext().putLocalParam(pageKey, pageName);
            LoggerFactory.getLogContext().putLocalParam(timeKey, lifeEventTime);
            LoggerFactory.getLogContext().putLocalParam(extraKey, extraValue);

        } catch (Exception e1) {
            // Only Exception is caught here, unlike the Throwable catch above. The error tag is
            // built inside the catch, so it is only made when something fails.
            LoggerFactory.getTraceLogger().error(new String(errorTagChars((0x634c2f97 ^ 0x383a5e0) + 30)).intern(), e1);
        }
    }

    /**
     * Around hook for call sites: returns null for every invocation without looking at its
     * arguments.
     */
    @Override
    public Pair<Boolean, Object> onCallAround(String name, Object that, Object[] args) {
        return null;
    }

    /**
     * Does nothing; call-site before events are ignored.
     */
    @Override
    public void onCallBefore(String name, Object that, Object[] args) {
    }

    /**
     * Does nothing; call-site after events are ignored.
     */
    @Override
    public void onCallAfter(String name, Object that, Object[] args) {
    }

    /**
     * Returns null on every invocation; all execution handling lives in the before and after
     * hooks.
     */
    @Override
    public Pair<Boolean, Object> onExecutionAround(String name, Object that, Object[] args) {
        return null;
    }

    /**
     * Builds the 62-character string compared against name in the pause check. Slot 41 is the low
     * 16 bits of key XOR 0x0a53, since the char cast drops the rest. Every other slot is an XOR of
     * a slot set on an earlier line, so the lines cannot be reordered. The same key always gives
     * the same characters.
     */
    private char[] pauseMethodChars(int key) {
        char deChars[] = new char[62];
        deChars[41] = (char) (key ^ 0x0a53);
        deChars[01] = (char) (deChars[41] ^ 0x000e);
        deChars[54] = (char) (deChars[41] ^ 0x000f);
        deChars[60] = (char) (deChars[41] ^ 0x0049);
        deChars[49] = (char) (deChars[41] ^ 0x0008);
        deChars[05] = (char) (deChars[49] ^ 0x000a);
        deChars[52] = (char) (deChars[41] ^ 0x004f);
        deChars[14] = (char) (deChars[05] ^ 0x001a);
        deChars[24] = (char) (deChars[60] ^ 0x005a);
        deChars[07] = (char) (deChars[60] ^ 0x0045);
        deChars[46] = (char) (deChars[01] ^ 0x001b);
        deChars[19] = (char) (deChars[24] ^ 0x001b);
        deChars[40] = (char) (deChars[60] ^ 0x006a);
        deChars[18] = (char) (deChars[40] ^ 0x0020);
        deChars[29] = (char) (deChars[40] ^ 0x002d);
        deChars[38] = (char) (deChars[52] ^ 0x0047);
        deChars[13] = (char) (deChars[54] ^ 0x000f);
        deChars[21] = (char) (deChars[41] ^ 0x0004);
        deChars[59] = (char) (deChars[54] ^ 0x000b);
        deChars[61] = (char) (deChars[52] ^ 0x0007);
        deChars[50] = (char) (deChars[07] ^ 0x0019);
        deChars[32] = (char) (deChars[19] ^ 0x0047);
        deChars[03] = (char) (deChars[41] ^ 0x0005);
        deChars[35] = (char) (deChars[24] ^ 0x0002);
        // XOR with 0 copies slot 59, so slots 43 and 59 match.
        deChars[43] = (char) (deChars[59] ^ 0x0000);
        deChars[00] = (char) (deChars[14] ^ 0x000f);
        deChars[17] = (char) (deChars[46] ^ 0x001b);
        deChars[31] = (char) (deChars[24] ^ 0x0019);
        deChars[37] = (char) (deChars[40] ^ 0x0037);
        deChars[30] = (char) (deChars[54] ^ 0x001c);
        deChars[16] = (char) (deChars[37] ^ 0x0018);
        deChars[22] = (char) (deChars[52] ^ 0x0000);
        deChars[55] = (char) (deChars[19] ^ 0x0039);
        deChars[8] = (char) (deChars[18] ^ 0x004c);
        deChars[06] = (char) (deChars[35] ^ 0x001f);
        deChars[25] = (char) (deChars[07] ^ 0x000c);
        deChars[44] = (char) (deChars[05] ^ 0x0022);
        deChars[36] = (char) (deChars[18] ^ 0x004c);
        deChars[51] = (char) (deChars[06] ^ 0x0016);
        deChars[33] = (char) (deChars[16] ^ 0x000c);
        deChars[9] = (char) (deChars[8] ^ 0x004f);
        deChars[02] = (char) (deChars[41] ^ 0x0008);
        deChars[57] = (char) (deChars[40] ^ 0x0037);
        deChars[39] = (char) (deChars[51] ^ 0x0057);
        deChars[4] = (char) (deChars[60] ^ 0x0008);
        deChars[15] = (char) (deChars[3] ^ 0x004a);
        deChars[23] = (char) (deChars[17] ^ 0x0009);
        deChars[47] = (char) (deChars[55] ^ 0x0039);
        deChars[48] = (char) (deChars[43] ^ 0x0013);
        deChars[58] = (char) (deChars[52] ^ 0x005d);
        deChars[42] = (char) (deChars[18] ^ 0x0011);
        deChars[34] = (char) (deChars[47] ^ 0x0019);
        deChars[12] = (char) (deChars[23] ^ 0x0016);
        deChars[45] = (char) (deChars[41] ^ 0x0002);
        deChars[10] = (char) (deChars[5] ^ 0x000f);
        deChars[56] = (char) (deChars[2] ^ 0x0008);
        deChars[27] = (char) (deChars[40] ^ 0x0027);
        deChars[53] = (char) (deChars[27] ^ 0x000a);
        deChars[26] = (char) (deChars[21] ^ 0x0008);
        deChars[28] = (char) (deChars[29] ^ 0x0018);
        deChars[11] = (char) (deChars[31] ^ 0x0002);
        deChars[20] = (char) (deChars[51] ^ 0x0015);
        // A fresh array is returned on each call and wrapped by the caller in a new String, so
        // nothing is shared between calls.
        return deChars;
    }

    /**
     * Builds the 71-character second resume string, seeded at slot 35 and chained by XOR. Because
     * String equality needs the same length, only a 71-character name can match it.
     */
    private char[] otherResumeMethodChars(int key) {
        char deChars[] = new char[71];
        deChars[35] = (char) (key ^ 0x258d);
        deChars[54] = (char) (deChars[35] ^ 0x0004);
        deChars[02] = (char) (deChars[54] ^ 0x001d);
        deChars[63] = (char) (deChars[35] ^ 0x0022);
        deChars[13] = (char) (deChars[54] ^ 0x0015);
        deChars[9] = (char) (deChars[35] ^ 0x0011);
        deChars[36] = (char) (deChars[35] ^ 0x005e);
        deChars[51] = (char) (deChars[13] ^ 0x0015);
        deChars[00] = (char) (deChars[51] ^ 0x0002);
        deChars[19] = (char) (deChars[54] ^ 0x001d);
        deChars[26] = (char) (deChars[19] ^ 0x0004);
        deChars[15] = (char) (deChars[13] ^ 0x004f);
        deChars[33] = (char) (deChars[63] ^ 0x0033);
        deChars[06] = (char) (deChars[15] ^ 0x0041);
        deChars[30] = (char) (deChars[33] ^ 0x0013);
        deChars[69] = (char) (deChars[02] ^ 0x0041);
        deChars[40] = (char) (deChars[36] ^ 0x006c);
        deChars[31] = (char) (deChars[06] ^ 0x0004);
        deChars[4] = (char) (deChars[9] ^ 0x0041);
        deChars[58] = (char) (deChars[6] ^ 0x001b);
        deChars[59] = (char) (deChars[35] ^ 0x0009);
        deChars[21] = (char) (deChars[59] ^ 0x001c);
        deChars[16] = (char) (deChars[9] ^ 0x000c);
        deChars[53] = (char) (deChars[6] ^ 0x000c);
        deChars[10] = (char) (deChars[54] ^ 0x0018);
        deChars[52] = (char) (deChars[63] ^ 0x0013);
        deChars[18] = (char) (deChars[31] ^ 0x0009);
        deChars[60] = (char) (deChars[16] ^ 0x0043);
        deChars[01] = (char) (deChars[36] ^ 0x0041);
        // XOR with 0 copies slot 1 into slot 29.
        deChars[29] = (char) (deChars[1] ^ 0x0000);
        deChars[62] = (char) (deChars[18] ^ 0x000c);
        deChars[43] = (char) (deChars[53] ^ 0x0006);
        deChars[44] = (char) (deChars[33] ^ 0x0027);
        deChars[34] = (char) (deChars[21] ^ 0x0015);
        deChars[47] = (char) (deChars[43] ^ 0x0002);
        deChars[48] = (char) (deChars[1] ^ 0x0002);
        deChars[57] = (char) (deChars[51] ^ 0x001d);
        deChars[8] = (char) (deChars[53] ^ 0x004d);
        deChars[38] = (char) (deChars[33] ^ 0x0008);
        deChars[41] = (char) (deChars[53] ^ 0x0002);
        deChars[24] = (char) (deChars[43] ^ 0x0017);
        deChars[45] = (char) (deChars[2] ^ 0x001b);
        deChars[68] = (char) (deChars[47] ^ 0x0002);
        deChars[65] = (char) (deChars[59] ^ 0x000a);
        deChars[27] = (char) (deChars[65] ^ 0x0016);
        deChars[39] = (char) (deChars[63] ^ 0x007c);
        deChars[66] = (char) (deChars[52] ^ 0x0034);
        deChars[14] = (char) (deChars[16] ^ 0x0014);
        deChars[46] = (char) (deChars[65] ^ 0x0012);
        deChars[17] = (char) (deChars[51] ^ 0x001b);
        deChars[20] = (char) (deChars[51] ^ 0x0018);
        deChars[25] = (char) (deChars[54] ^ 0x0015);
        deChars[23] = (char) (deChars[48] ^ 0x000b);
        deChars[11] = (char) (deChars[9] ^ 0x0008);
        deChars[28] = (char) (deChars[68] ^ 0x0012);
        deChars[32] = (char) (deChars[9] ^ 0x004f);
        deChars[05] = (char) (deChars[59] ^ 0x001a);
        deChars[22] = (char) (deChars[25] ^ 0x004f);
        deChars[03] = (char) (deChars[5] ^ 0x0007);
        deChars[12] = (char) (deChars[31] ^ 0x001b);
        deChars[55] = (char) (deChars[30] ^ 0x001b);
        deChars[42] = (char) (deChars[17] ^ 0x001c);
        deChars[7] = (char) (deChars[58] ^ 0x0019);
        deChars[50] = (char) (deChars[54] ^ 0x001a);
        deChars[64] = (char) (deChars[18] ^ 0x0007);
        deChars[61] = (char) (deChars[5] ^ 0x000c);
        deChars[56] = (char) (deChars[35] ^ 0x0006);
        deChars[67] = (char) (deChars[14] ^ 0x0014);
        deChars[70] = (char) (deChars[63] ^ 0x007b);
        deChars[37] = (char) (deChars[32] ^ 0x005b);
        deChars[49] = (char) (deChars[20] ^ 0x0009);
        return deChars;
    }

    /**
     * Builds the 69-character fragment-finish string, seeded at slot 52. The constant has its
     * upper 16 bits set, but the char cast keeps only the low 16, so those bits have no effect.
     */
    private char[] fragmentFinishMethodChars(int key) {
        char deChars[] = new char[69];
        deChars[52] = (char) (key ^ 0xffffb002);
        deChars[30] = (char) (deChars[52] ^ 0x0033);
        deChars[34] = (char) (deChars[30] ^ 0x0002);
        deChars[04] = (char) (deChars[34] ^ 0x0050);
        deChars[47] = (char) (deChars[34] ^ 0x0017);
        deChars[55] = (char) (deChars[04] ^ 0x0049);
        deChars[49] = (char) (deChars[52] ^ 0x0024);
        deChars[59] = (char) (deChars[49] ^ 0x001c);
        deChars[8] = (char) (deChars[30] ^ 0x005c);
        deChars[38] = (char) (deChars[47] ^ 0x000e);
        deChars[64] = (char) (deChars[49] ^ 0x000c);
        deChars[68] = (char) (deChars[59] ^ 0x0050);
        deChars[06] = (char) (deChars[8] ^ 0x0041);
        deChars[57] = (char) (deChars[30] ^ 0x001b);
        deChars[43] = (char) (deChars[30] ^ 0x0017);
        deChars[13] = (char) (deChars[30] ^ 0x0013);
        deChars[19] = (char) (deChars[57] ^ 0x0000);
        deChars[36] = (char) (deChars[30] ^ 0x005c);
        deChars[31] = (char) (deChars[04] ^ 0x004b);
        deChars[07] = (char) (deChars[31] ^ 0x0006);
        deChars[29] = (char) (deChars[57] ^ 0x0006);
        deChars[46] = (char) (deChars[07] ^ 0x000c);
        deChars[66] = (char) (deChars[47] ^ 0x000f);
        deChars[22] = (char) (deChars[6] ^ 0x0041);
        deChars[26] = (char) (deChars[7] ^ 0x0000);
        deChars[35] = (char) (deChars[7] ^ 0x001d);
        deChars[42] = (char) (deChars[13] ^ 0x0012);
        deChars[10] = (char) (deChars[43] ^ 0x0009);
        deChars[40] = (char) (deChars[49] ^ 0x0027);
        deChars[67] = (char) (deChars[10] ^ 0x0044);
        deChars[20] = (char) (deChars[43] ^ 0x0009);
        deChars[05] = (char) (deChars[35] ^ 0x0013);
        deChars[18] = (char) (deChars[59] ^ 0x001b);
        deChars[53] = (char) (deChars[13] ^ 0x0002);
        deChars[48] = (char) (deChars[04] ^ 0x004d);
        deChars[16] = (char) (deChars[52] ^ 0x002c);
        deChars[51] = (char) (deChars[36] ^ 0x005a);
        deChars[37] = (char) (deChars[07] ^ 0x0018);
        deChars[15] = (char) (deChars[48] ^ 0x0043);
        deChars[21] = (char) (deChars[36] ^ 0x004b);
        deChars[56] = (char) (deChars[07] ^ 0x001b);
        deChars[17] = (char) (deChars[47] ^ 0x0008);
        deChars[25] = (char) (deChars[04] ^ 0x0041);
        deChars[58] = (char) (deChars[13] ^ 0x0015);
        deChars[23] = (char) (deChars[38] ^ 0x000f);
        deChars[62] = (char) (deChars[36] ^ 0x0047);
        deChars[45] = (char) (deChars[19] ^ 0x001b);
        deChars[65] = (char) (deChars[10] ^ 0x001f);
        deChars[39] = (char) (deChars[6] ^ 0x0041);
        deChars[41] = (char) (deChars[23] ^ 0x0007);
        deChars[12] = (char) (deChars[8] ^ 0x005e);
        deChars[11] = (char) (deChars[46] ^ 0x0008);
        deChars[03] = (char) (deChars[16] ^ 0x0009);
        deChars[54] = (char) (deChars[68] ^ 0x005d);
        deChars[44] = (char) (deChars[21] ^ 0x0023);
        deChars[61] = (char) (deChars[58] ^ 0x0012);
        deChars[32] = (char) (deChars[36] ^ 0x0000);
        deChars[27] = (char) (deChars[32] ^ 0x004b);
        deChars[33] = (char) (deChars[31] ^ 0x000a);
        deChars[28] = (char) (deChars[06] ^ 0x0018);
        // XOR with 0 copies slot 17 into slot 1.
        deChars[1] = (char) (deChars[17] ^ 0x0000);
        deChars[50] = (char) (deChars[35] ^ 0x001e);
        deChars[60] = (char) (deChars[20] ^ 0x0042);
        deChars[14] = (char) (deChars[23] ^ 0x001f);
        deChars[2] = (char) (deChars[45] ^ 0x001b);
        deChars[24] = (char) (deChars[44] ^ 0x0034);
        deChars[9] = (char) (deChars[18] ^ 0x0003);
        deChars[00] = (char) (deChars[47] ^ 0x0011);
        deChars[63] = (char) (deChars[17] ^ 0x0001);
        return deChars;
    }

    /**
     * Builds the 77-character second create string, seeded at slot 32. Slot 22 copies slot 32
     * through an XOR with 0.
     */
    private char[] otherCreateMethodChars(int key) {
        char deChars[] = new char[77];
        deChars[32] = (char) (key ^ 0xffffbdce);
        deChars[22] = (char) (deChars[32] ^ 0x0000);
        deChars[65] = (char) (deChars[32] ^ 0x004b);
        deChars[19] = (char) (deChars[65] ^ 0x000c);
        deChars[52] = (char) (deChars[22] ^ 0x006f);
        deChars[60] = (char) (deChars[52] ^ 0x006f);
        deChars[00] = (char) (deChars[32] ^ 0x0058);
        deChars[17] = (char) (deChars[22] ^ 0x0041);
        deChars[26] = (char) (deChars[17] ^ 0x0002);
        deChars[43] = (char) (deChars[26] ^ 0x0008);
        deChars[8] = (char) (deChars[00] ^ 0x0058);
        deChars[61] = (char) (deChars[65] ^ 0x000a);
        deChars[16] = (char) (deChars[26] ^ 0x0000);
        deChars[72] = (char) (deChars[60] ^ 0x0040);
        deChars[69] = (char) (deChars[22] ^ 0x0006);
        deChars[51] = (char) (deChars[43] ^ 0x0011);
        deChars[21] = (char) (deChars[60] ^ 0x004b);
        deChars[18] = (char) (deChars[52] ^ 0x0023);
        deChars[63] = (char) (deChars[65] ^ 0x0026);
        deChars[02] = (char) (deChars[63] ^ 0x002a);
        deChars[15] = (char) (deChars[21] ^ 0x004b);
        deChars[48] = (char) (deChars[8] ^ 0x0043);
        deChars[40] = (char) (deChars[17] ^ 0x002d);
        deChars[14] = (char) (deChars[26] ^ 0x0014);
        deChars[50] = (char) (deChars[72] ^ 0x0000);
        deChars[20] = (char) (deChars[18] ^ 0x000e);
        deChars[54] = (char) (deChars[19] ^ 0x001d);
        deChars[70] = (char) (deChars[16] ^ 0x002f);
        deChars[31] = (char) (deChars[19] ^ 0x0002);
        deChars[01] = (char) (deChars[8] ^ 0x0041);
        deChars[53] = (char) (deChars[52] ^ 0x0022);
        deChars[42] = (char) (deChars[1] ^ 0x001c);
        deChars[23] = (char) (deChars[32] ^ 0x0048);
        deChars[11] = (char) (deChars[52] ^ 0x0028);
        deChars[44] = (char) (deChars[61] ^ 0x0029);
        deChars[68] = (char) (deChars[65] ^ 0x0000);
        deChars[74] = (char) (deChars[21] ^ 0x0009);
        deChars[47] = (char) (deChars[8] ^ 0x0049);
        deChars[29] = (char) (deChars[23] ^ 0x0009);
        deChars[06] = (char) (deChars[60] ^ 0x0041);
        deChars[24] = (char) (deChars[8] ^ 0x005c);
        deChars[28] = (char) (deChars[70] ^ 0x0035);
        deChars[07] = (char) (deChars[6] ^ 0x0002);
        deChars[76] = (char) (deChars[18] ^ 0x004b);
        deChars[13] = (char) (deChars[18] ^ 0x0003);
        deChars[9] = (char) (deChars[18] ^ 0x0003);
        deChars[12] = (char) (deChars[61] ^ 0x001f);
        deChars[04] = (char) (deChars[23] ^ 0x0046);
        deChars[75] = (char) (deChars[15] ^ 0x004b);
        deChars[27] = (char) (deChars[17] ^ 0x000a);
        deChars[45] = (char) (deChars[16] ^ 0x001f);
        deChars[25] = (char) (deChars[74] ^ 0x000d);
        deChars[46] = (char) (deChars[76] ^ 0x0048);
        deChars[39] = (char) (deChars[61] ^ 0x0041);
        deChars[59] = (char) (deChars[12] ^ 0x0009);
        deChars[67] = (char) (deChars[31] ^ 0x001f);
        deChars[71] = (char) (deChars[50] ^ 0x001b);
        deChars[41] = (char) (deChars[65] ^ 0x0004);
        deChars[35] = (char) (deChars[20] ^ 0x001c);
        deChars[64] = (char) (deChars[13] ^ 0x0013);
        deChars[38] = (char) (deChars[76] ^ 0x0040);
        deChars[30] = (char) (deChars[17] ^ 0x001d);
        deChars[33] = (char) (deChars[35] ^ 0x0011);
        deChars[36] = (char) (deChars[24] ^ 0x005c);
        deChars[56] = (char) (deChars[48] ^ 0x001b);
        deChars[66] = (char) (deChars[67] ^ 0x0015);
        deChars[37] = (char) (deChars[28] ^ 0x0002);
        deChars[62] = (char) (deChars[35] ^ 0x001e);
        deChars[57] = (char) (deChars[56] ^ 0x001f);
        deChars[49] = (char) (deChars[25] ^ 0x0004);
        deChars[10] = (char) (deChars[72] ^ 0x0002);
        deChars[34] = (char) (deChars[74] ^ 0x001c);
        deChars[55] = (char) (deChars[4] ^ 0x0049);
        deChars[3] = (char) (deChars[70] ^ 0x0026);
        deChars[58] = (char) (deChars[28] ^ 0x0003);
        deChars[05] = (char) (deChars[60] ^ 0x004d);
        deChars[73] = (char) (deChars[24] ^ 0x0016);
        return deChars;
    }

    /**
     * Builds the 10-character key under which extraValue is stored in both the context and the
     * local params. Seeded at slot 4; every other slot chains from slot 4 or from slots derived
     * from it.
     */
    private char[] extraKeyChars(int key) {
        char deChars[] = new char[10];
        deChars[4] = (char) (key ^ 0xffffd297);
        deChars[2] = (char) (deChars[4] ^ 0x001b);
        deChars[9] = (char) (deChars[4] ^ 0x000c);
        deChars[5] = (char) (deChars[2] ^ 0x001a);
        deChars[3] = (char) (deChars[4] ^ 0x0006);
        deChars[1] = (char) (deChars[2] ^ 0x0017);
        deChars[0] = (char) (deChars[2] ^ 0x0015);
        deChars[07] = (char) (deChars[9] ^ 0x0006);
        deChars[8] = (char) (deChars[0] ^ 0x0012);
        deChars[6] = (char) (deChars[7] ^ 0x0021);
        return deChars;
    }

    /**
     * Builds the 11-character name passed to MainTaskWatcher.start from both touch blocks. Slot 2
     * is the seed; slot 1 copies slot 8 through an XOR with 0.
     */
    private char[] watcherNameChars(int key) {
        char deChars[] = new char[11];
        deChars[2] = (char) (key ^ 0xffff81bd);
        deChars[4] = (char) (deChars[2] ^ 0x0002);
        deChars[8] = (char) (deChars[4] ^ 0x0007);
        deChars[0] = (char) (deChars[4] ^ 0x0008);
        deChars[9] = (char) (deChars[4] ^ 0x000a);
        deChars[6] = (char) (deChars[4] ^ 0x000f);
        deChars[10] = (char) (deChars[4] ^ 0x0012);
        deChars[1] = (char) (deChars[8] ^ 0x0000);
        deChars[5] = (char) (deChars[2] ^ 0x0016);
        deChars[3] = (char) (deChars[2] ^ 0x000a);
        deChars[7] = (char) (deChars[6] ^ 0x0001);
        return deChars;
    }

    /**
     * Builds the 8-character key under which pageName is stored in both log-context maps. Seeded
     * at slot 6.
     */
    private char[] pageKeyChars(int key) {
        char deChars[] = new char[8];
        deChars[6] = (char) (key ^ 0x618f);
        deChars[2] = (char) (deChars[6] ^ 0x003d);
        deChars[0] = (char) (deChars[2] ^ 0x0015);
        deChars[5] = (char) (deChars[6] ^ 0x0027);
        deChars[7] = (char) (deChars[6] ^ 0x000d);
        deChars[3] = (char) (deChars[5] ^ 0x0007);
        deChars[1] = (char) (deChars[5] ^ 0x000d);
        deChars[4] = (char) (deChars[5] ^ 0x0001);
        return deChars;
    }

    /**
     * Builds the 82-character first focus string, seeded at slot 61. It is built only for Activity
     * receivers whose name failed the resume and pause checks.
     */
    private char[] focusMethodChars(int key) {
        char deChars[] = new char[82];
        deChars[61] = (char) (key ^ 0x0f65);
        deChars[27] = (char) (deChars[61] ^ 0x0023);
        deChars[52] = (char) (deChars[27] ^ 0x004b);
        deChars[19] = (char) (deChars[61] ^ 0x002f);
        deChars[9] = (char) (deChars[52] ^ 0x004f);
        deChars[53] = (char) (deChars[9] ^ 0x000e);
        deChars[5] = (char) (deChars[19] ^ 0x000a);
        deChars[45] = (char) (deChars[52] ^ 0x004d);
        deChars[40] = (char) (deChars[53] ^ 0x002d);
        deChars[46] = (char) (deChars[19] ^ 0x001d);
        deChars[11] = (char) (deChars[5] ^ 0x000a);
        deChars[02] = (char) (deChars[19] ^ 0x0000);
        deChars[26] = (char) (deChars[46] ^ 0x0019);
        deChars[28] = (char) (deChars[9] ^ 0x0016);
        deChars[73] = (char) (deChars[61] ^ 0x006e);
        deChars[15] = (char) (deChars[2] ^ 0x0047);
        deChars[36] = (char) (deChars[73] ^ 0x0006);
        deChars[04] = (char) (deChars[36] ^ 0x000e);
        deChars[32] = (char) (deChars[28] ^ 0x0059);
        deChars[01] = (char) (deChars[5] ^ 0x000c);
        deChars[59] = (char) (deChars[53] ^ 0x0000);
        deChars[77] = (char) (deChars[19] ^ 0x0005);
        deChars[20] = (char) (deChars[28] ^ 0x001b);
        deChars[43] = (char) (deChars[46] ^ 0x0011);
        deChars[78] = (char) (deChars[40] ^ 0x0027);
        deChars[57] = (char) (deChars[27] ^ 0x000b);
        deChars[10] = (char) (deChars[59] ^ 0x0003);
        deChars[06] = (char) (deChars[77] ^ 0x0003);
        deChars[47] = (char) (deChars[40] ^ 0x002b);
        deChars[07] = (char) (deChars[47] ^ 0x0004);
        deChars[51] = (char) (deChars[32] ^ 0x0057);
        deChars[35] = (char) (deChars[27] ^ 0x0015);
        deChars[58] = (char) (deChars[51] ^ 0x001d);
        deChars[62] = (char) (deChars[2] ^ 0x0006);
        deChars[33] = (char) (deChars[5] ^ 0x0002);
        deChars[69] = (char) (deChars[32] ^ 0x0040);
        deChars[22] = (char) (deChars[35] ^ 0x005e);
        deChars[74] = (char) (deChars[73] ^ 0x004a);
        deChars[75] = (char) (deChars[78] ^ 0x000a);
        deChars[55] = (char) (deChars[9] ^ 0x0036);
        deChars[14] = (char) (deChars[53] ^ 0x0016);
        deChars[03] = (char) (deChars[52] ^ 0x004a);
        deChars[66] = (char) (deChars[28] ^ 0x0034);
        deChars[38] = (char) (deChars[27] ^ 0x000c);
        deChars[70] = (char) (deChars[46] ^ 0x0013);
        deChars[68] = (char) (deChars[3] ^ 0x0005);
        deChars[8] = (char) (deChars[38] ^ 0x0047);
        deChars[24] = (char) (deChars[40] ^ 0x0030);
        deChars[17] = (char) (deChars[1] ^ 0x0000);
        deChars[71] = (char) (deChars[19] ^ 0x000c);
        deChars[18] = (char) (deChars[19] ^ 0x000b);
        deChars[23] = (char) (deChars[71] ^ 0x0003);
        deChars[16] = (char) (deChars[2] ^ 0x0004);
        deChars[48] = (char) (deChars[15] ^ 0x0058);
        deChars[80] = (char) (deChars[24] ^ 0x001c);
        deChars[50] = (char) (deChars[14] ^ 0x000d);
        deChars[60] = (char) (deChars[28] ^ 0x0000);
        deChars[65] = (char) (deChars[7] ^ 0x001e);
        deChars[72] = (char) (deChars[59] ^ 0x000b);
        deChars[34] = (char) (deChars[33] ^ 0x0011);
        deChars[39] = (char) (deChars[40] ^ 0x006c);
        deChars[67] = (char) (deChars[4] ^ 0x0048);
        deChars[0] = (char) (deChars[47] ^ 0x001f);
        deChars[29] = (char) (deChars[80] ^ 0x0001);
        deChars[49] = (char) (deChars[16] ^ 0x0004);
        deChars[21] = (char) (deChars[50] ^ 0x0011);
        deChars[13] = (char) (deChars[10] ^ 0x000d);
        deChars[63] = (char) (deChars[75] ^ 0x000c);
        deChars[54] = (char) (deChars[32] ^ 0x0040);
        deChars[56] = (char) (deChars[32] ^ 0x0047);
        deChars[25] = (char) (deChars[43] ^ 0x0004);
        deChars[37] = (char) (deChars[62] ^ 0x001a);
        deChars[76] = (char) (deChars[25] ^ 0x000e);
        deChars[44] = (char) (deChars[68] ^ 0x0020);
        deChars[31] = (char) (deChars[34] ^ 0x001b);
        deChars[81] = (char) (deChars[48] ^ 0x005f);
        deChars[64] = (char) (deChars[13] ^ 0x0014);
        deChars[30] = (char) (deChars[3] ^ 0x0016);
        deChars[12] = (char) (deChars[64] ^ 0x0005);
        deChars[42] = (char) (deChars[37] ^ 0x0006);
        deChars[79] = (char) (deChars[27] ^ 0x0004);
        deChars[41] = (char) (deChars[36] ^ 0x004f);
        return deChars;
    }

    /**
     * Builds the 72-character second destroy string, seeded at slot 13. It is the last string
     * built in the lifecycle chain, so it is only made when every earlier check failed.
     */
    private char[] otherDestroyMethodChars(int key) {
        char deChars[] = new char[72];
        deChars[13] = (char) (key ^ 0xffffd3d9);
        deChars[39] = (char) (deChars[13] ^ 0x004f);
        deChars[53] = (char) (deChars[13] ^ 0x0002);
        deChars[24] = (char) (deChars[39] ^ 0x005c);
        deChars[48] = (char) (deChars[39] ^ 0x0043);
        deChars[32] = (char) (deChars[53] ^ 0x004d);
        deChars[00] = (char) (deChars[39] ^ 0x0058);
        deChars[8] = (char) (deChars[24] ^ 0x005c);
        deChars[69] = (char) (deChars[39] ^ 0x0057);
        deChars[12] = (char) (deChars[24] ^ 0x0002);
        deChars[63] = (char) (deChars[69] ^ 0x003d);
        deChars[68] = (char) (deChars[00] ^ 0x0019);
        deChars[29] = (char) (deChars[63] ^ 0x002b);
        deChars[25] = (char) (deChars[00] ^ 0x0017);
        deChars[23] = (char) (deChars[00] ^ 0x0010);
        deChars[64] = (char) (deChars[68] ^ 0x000a);
        deChars[26] = (char) (deChars[23] ^ 0x000b);
        deChars[40] = (char) (deChars[68] ^ 0x002d);
        deChars[47] = (char) (deChars[48] ^ 0x000a);
        deChars[18] = (char) (deChars[68] ^ 0x000d);
        deChars[9] = (char) (deChars[64] ^ 0x0004);
        deChars[71] = (char) (deChars[18] ^ 0x004b);
        deChars[36] = (char) (deChars[68] ^ 0x0041);
        deChars[34] = (char) (deChars[00] ^ 0x0006);
        deChars[37] = (char) (deChars[64] ^ 0x0010);
        deChars[21] = (char) (deChars[32] ^ 0x004b);
        deChars[44] = (char) (deChars[21] ^ 0x0023);
        deChars[20] = (char) (deChars[26] ^ 0x0001);
        deChars[58] = (char) (deChars[34] ^ 0x0004);
        deChars[49] = (char) (deChars[48] ^ 0x0008);
        deChars[02] = (char) (deChars[53] ^ 0x000a);
        deChars[17] = (char) (deChars[20] ^ 0x0003);
        deChars[27] = (char) (deChars[17] ^ 0x000a);
        deChars[50] = (char) (deChars[48] ^ 0x0003);
        deChars[60] = (char) (deChars[00] ^ 0x0058);
        deChars[41] = (char) (deChars[44] ^ 0x0027);
        deChars[05] = (char) (deChars[48] ^ 0x000e);
        deChars[62] = (char) (deChars[44] ^ 0x0028);
        deChars[56] = (char) (deChars[12] ^ 0x0006);
        deChars[57] = (char) (deChars[47] ^ 0x000e);
        deChars[06] = (char) (deChars[49] ^ 0x000a);
        deChars[10] = (char) (deChars[32] ^ 0x0042);
        deChars[35] = (char) (deChars[02] ^ 0x0019);
        deChars[61] = (char) (deChars[00] ^ 0x0019);
        deChars[30] = (char) (deChars[48] ^ 0x001f);
        deChars[43] = (char) (deChars[00] ^ 0x0013);
        deChars[42] = (char) (deChars[37] ^ 0x0006);
        deChars[04] = (char) (deChars[69] ^ 0x0059);
        deChars[15] = (char) (deChars[27] ^ 0x004b);
        deChars[22] = (char) (deChars[23] ^ 0x0048);
        deChars[16] = (char) (deChars[63] ^ 0x0029);
        deChars[67] = (char) (deChars[64] ^ 0x0017);
        deChars[19] = (char) (deChars[53] ^ 0x000a);
        deChars[65] = (char) (deChars[10] ^ 0x001f);
        deChars[38] = (char) (deChars[21] ^ 0x000c);
        deChars[51] = (char) (deChars[43] ^ 0x0011);
        deChars[03] = (char) (deChars[48] ^ 0x0009);
        deChars[31] = (char) (deChars[69] ^ 0x0012);
        deChars[07] = (char) (deChars[37] ^ 0x0018);
        deChars[59] = (char) (deChars[8] ^ 0x0057);
        deChars[11] = (char) (deChars[68] ^ 0x0006);
        deChars[45] = (char) (deChars[16] ^ 0x001f);
        deChars[66] = (char) (deChars[56] ^ 0x0002);
        deChars[46] = (char) (deChars[8] ^ 0x004f);
        deChars[70] = (char) (deChars[2] ^ 0x0041);
        deChars[54] = (char) (deChars[45] ^ 0x0006);
        deChars[14] = (char) (deChars[31] ^ 0x0012);
        deChars[55] = (char) (deChars[7] ^ 0x0004);
        deChars[33] = (char) (deChars[59] ^ 0x0018);
        deChars[01] = (char) (deChars[3] ^ 0x000b);
        deChars[28] = (char) (deChars[65] ^ 0x0004);
        deChars[52] = (char) (deChars[18] ^ 0x0023);
        return deChars;
    }

    /**
     * Builds the 12-character client event name sent with the owner app id on resume. Seeded at
     * slot 6.
     */
    private char[] appResumeEventChars(int key) {
        char deChars[] = new char[12];
        deChars[6] = (char) (key ^ 0x465e);
        deChars[8] = (char) (deChars[6] ^ 0x0021);
        deChars[3] = (char) (deChars[6] ^ 0x0033);
        deChars[7] = (char) (deChars[3] ^ 0x0004);
        deChars[0] = (char) (deChars[7] ^ 0x0016);
        deChars[2] = (char) (deChars[7] ^ 0x0007);
        deChars[5] = (char) (deChars[7] ^ 0x0015);
        deChars[4] = (char) (deChars[0] ^ 0x0003);
        deChars[9] = (char) (deChars[0] ^ 0x0006);
        deChars[1] = (char) (deChars[8] ^ 0x0006);
        deChars[10] = (char) (deChars[3] ^ 0x000c);
        deChars[11] = (char) (deChars[0] ^ 0x0016);
        return deChars;
    }

    /**
     * Builds the 61-character activity-finish string, seeded at slot 33. It selects
     * onActivityFinish and the shorter page-name suffix.
     */
    private char[] activityFinishMethodChars(int key) {
        char deChars[] = new char[61];
        deChars[33] = (char) (key ^ 0x4b10);
        deChars[22] = (char) (deChars[33] ^ 0x004f);
        deChars[57] = (char) (deChars[33] ^ 0x0012);
        deChars[29] = (char) (deChars[57] ^ 0x001c);
        deChars[28] = (char) (deChars[29] ^ 0x0018);
        deChars[15] = (char) (deChars[33] ^ 0x004f);
        deChars[13] = (char) (deChars[29] ^ 0x000e);
        deChars[00] = (char) (deChars[13] ^ 0x0017);
        deChars[35] = (char) (deChars[57] ^ 0x0003);
        deChars[43] = (char) (deChars[57] ^ 0x0016);
        deChars[23] = (char) (deChars[15] ^ 0x0048);
        deChars[59] = (char) (deChars[22] ^ 0x0006);
        deChars[38] = (char) (deChars[23] ^ 0x000f);
        deChars[17] = (char) (deChars[43] ^ 0x000a);
        deChars[54] = (char) (deChars[28] ^ 0x001e);
        deChars[50] = (char) (deChars[35] ^ 0x0004);
        deChars[31] = (char) (deChars[28] ^ 0x001c);
        deChars[01] = (char) (deChars[29] ^ 0x0000);
        deChars[45] = (char) (deChars[00] ^ 0x0015);
        deChars[12] = (char) (deChars[50] ^ 0x0004);
        deChars[42] = (char) (deChars[23] ^ 0x0015);
        deChars[06] = (char) (deChars[28] ^ 0x0018);
        deChars[46] = (char) (deChars[28] ^ 0x0003);
        deChars[16] = (char) (deChars[33] ^ 0x000c);
        // XOR with 0 copies slot 54 into slot 49.
        deChars[49] = (char) (deChars[54] ^ 0x0000);
        deChars[04] = (char) (deChars[31] ^ 0x004b);
        deChars[10] = (char) (deChars[1] ^ 0x0003);
        deChars[41] = (char) (deChars[6] ^ 0x000e);
        deChars[07] = (char) (deChars[00] ^ 0x001b);
        deChars[21] = (char) (deChars[59] ^ 0x004d);
        deChars[36] = (char) (deChars[31] ^ 0x0045);
        deChars[34] = (char) (deChars[29] ^ 0x001f);
        deChars[52] = (char) (deChars[54] ^ 0x0047);
        deChars[58] = (char) (deChars[52] ^ 0x0046);
        deChars[02] = (char) (deChars[17] ^ 0x0006);
        deChars[51] = (char) (deChars[58] ^ 0x0011);
        deChars[44] = (char) (deChars[50] ^ 0x0035);
        deChars[27] = (char) (deChars[7] ^ 0x0008);
        deChars[9] = (char) (deChars[52] ^ 0x004f);
        deChars[47] = (char) (deChars[6] ^ 0x0006);
        deChars[40] = (char) (deChars[33] ^ 0x0023);
        deChars[60] = (char) (deChars[27] ^ 0x004c);
        deChars[19] = (char) (deChars[57] ^ 0x001a);
        deChars[30] = (char) (deChars[41] ^ 0x0013);
        deChars[39] = (char) (deChars[28] ^ 0x0059);
        deChars[48] = (char) (deChars[10] ^ 0x001a);
        deChars[26] = (char) (deChars[27] ^ 0x0008);
        deChars[18] = (char) (deChars[33] ^ 0x0003);
        deChars[56] = (char) (deChars[59] ^ 0x0041);
        deChars[8] = (char) (deChars[19] ^ 0x0047);
        deChars[32] = (char) (deChars[50] ^ 0x005a);
        deChars[03] = (char) (deChars[17] ^ 0x000b);
        deChars[55] = (char) (deChars[6] ^ 0x0001);
        deChars[11] = (char) (deChars[19] ^ 0x0000);
        deChars[20] = (char) (deChars[33] ^ 0x000d);
        deChars[14] = (char) (deChars[31] ^ 0x0012);
        deChars[05] = (char) (deChars[46] ^ 0x0017);
        deChars[53] = (char) (deChars[0] ^ 0x0010);
        deChars[24] = (char) (deChars[51] ^ 0x000b);
        deChars[37] = (char) (deChars[12] ^ 0x0005);
        deChars[25] = (char) (deChars[43] ^ 0x0004);
        return deChars;
    }

    /**
     * Builds the 69-character first create string, seeded at slot 6. Slot 35 copies slot 12 and
     * slot 2 copies slot 49, each through an XOR with 0.
     */
    private char[] createMethodChars(int key) {
        char deChars[] = new char[69];
        deChars[6] = (char) (key ^ 0x402c);
        deChars[42] = (char) (deChars[6] ^ 0x001c);
        deChars[12] = (char) (deChars[42] ^ 0x0003);
        deChars[38] = (char) (deChars[42] ^ 0x001a);
        deChars[35] = (char) (deChars[12] ^ 0x0000);
        deChars[55] = (char) (deChars[12] ^ 0x0033);
        deChars[30] = (char) (deChars[38] ^ 0x001b);
        deChars[54] = (char) (deChars[38] ^ 0x0007);
        deChars[10] = (char) (deChars[35] ^ 0x001c);
        deChars[05] = (char) (deChars[54] ^ 0x000d);
        deChars[62] = (char) (deChars[54] ^ 0x002c);
        deChars[61] = (char) (deChars[12] ^ 0x0058);
        deChars[21] = (char) (deChars[30] ^ 0x0017);
        deChars[34] = (char) (deChars[5] ^ 0x0013);
        deChars[51] = (char) (deChars[21] ^ 0x001c);
        deChars[58] = (char) (deChars[12] ^ 0x0011);
        deChars[8] = (char) (deChars[38] ^ 0x0047);
        deChars[49] = (char) (deChars[6] ^ 0x0006);
        deChars[52] = (char) (deChars[12] ^ 0x005e);
        deChars[2] = (char) (deChars[49] ^ 0x0000);
        deChars[56] = (char) (deChars[61] ^ 0x005a);
        deChars[59] = (char) (deChars[42] ^ 0x0007);
        deChars[40] = (char) (deChars[62] ^ 0x0000);
        deChars[50] = (char) (deChars[56] ^ 0x0006);
        deChars[67] = (char) (deChars[42] ^ 0x0016);
        deChars[7] = (char) (deChars[21] ^ 0x0008);
        deChars[44] = (char) (deChars[30] ^ 0x0033);
        deChars[57] = (char) (deChars[40] ^ 0x0027);
        deChars[53] = (char) (deChars[54] ^ 0x0001);
        deChars[31] = (char) (deChars[57] ^ 0x000e);
        deChars[16] = (char) (deChars[42] ^ 0x001e);
        deChars[4] = (char) (deChars[44] ^ 0x0061);
        deChars[65] = (char) (deChars[34] ^ 0x0014);
        deChars[45] = (char) (deChars[62] ^ 0x0021);
        deChars[66] = (char) (deChars[50] ^ 0x0018);
        deChars[28] = (char) (deChars[12] ^ 0x0007);
        deChars[22] = (char) (deChars[10] ^ 0x0042);
        deChars[32] = (char) (deChars[35] ^ 0x005e);
        deChars[25] = (char) (deChars[2] ^ 0x0008);
        deChars[1] = (char) (deChars[10] ^ 0x0003);
        deChars[43] = (char) (deChars[50] ^ 0x0011);
        deChars[23] = (char) (deChars[40] ^ 0x0024);
        deChars[14] = (char) (deChars[25] ^ 0x0018);
        deChars[41] = (char) (deChars[45] ^ 0x0002);
        deChars[26] = (char) (deChars[8] ^ 0x0043);
        deChars[47] = (char) (deChars[44] ^ 0x0028);
        deChars[36] = (char) (deChars[45] ^ 0x004d);
        deChars[15] = (char) (deChars[55] ^ 0x006d);
        deChars[13] = (char) (deChars[66] ^ 0x000d);
        deChars[24] = (char) (deChars[47] ^ 0x001b);
        deChars[19] = (char) (deChars[5] ^ 0x000a);
        deChars[29] = (char) (deChars[55] ^ 0x002c);
        deChars[17] = (char) (deChars[50] ^ 0x001b);
        deChars[20] = (char) (deChars[26] ^ 0x0001);
        deChars[37] = (char) (deChars[12] ^ 0x0005);
        deChars[18] = (char) (deChars[25] ^ 0x0003);
        deChars[60] = (char) (deChars[35] ^ 0x0015);
        deChars[03] = (char) (deChars[8] ^ 0x004a);
        deChars[27] = (char) (deChars[14] ^ 0x001c);
        deChars[68] = (char) (deChars[31] ^ 0x0042);
        deChars[39] = (char) (deChars[27] ^ 0x004b);
        deChars[46] = (char) (deChars[57] ^ 0x0011);
        deChars[9] = (char) (deChars[28] ^ 0x0016);
        deChars[64] = (char) (deChars[65] ^ 0x000a);
        deChars[33] = (char) (deChars[22] ^ 0x004f);
        deChars[48] = (char) (deChars[67] ^ 0x0013);
        deChars[11] = (char) (deChars[10] ^ 0x0005);
        deChars[63] = (char) (deChars[6] ^ 0x001a);
        deChars[0] = (char) (deChars[67] ^ 0x0013);
        return deChars;
    }

    /**
     * Builds the 15-character key under which the event time string is stored in both log-context
     * maps. Seeded at slot 0.
     */
    private char[] timeKeyChars(int key) {
        char deChars[] = new char[15];
        deChars[0] = (char) (key ^ 0x4bc8);
        deChars[9] = (char) (deChars[0] ^ 0x0004);
        deChars[7] = (char) (deChars[0] ^ 0x0008);
        deChars[4] = (char) (deChars[0] ^ 0x000e);
        deChars[2] = (char) (deChars[4] ^ 0x001b);
        deChars[8] = (char) (deChars[4] ^ 0x0002);
        deChars[5] = (char) (deChars[9] ^ 0x000b);
        deChars[10] = (char) (deChars[2] ^ 0x0007);
        deChars[12] = (char) (deChars[8] ^ 0x000c);
        deChars[6] = (char) (deChars[10] ^ 0x0027);
        deChars[13] = (char) (deChars[5] ^ 0x0003);
        deChars[14] = (char) (deChars[5] ^ 0x001e);
        deChars[1] = (char) (deChars[14] ^ 0x0013);
        deChars[3] = (char) (deChars[8] ^ 0x0004);
        deChars[11] = (char) (deChars[7] ^ 0x001d);
        return deChars;
    }

    /**
     * Builds the 9-character prefix for the page-name info line. Seeded at slot 7.
     */
    private char[] pageLogPrefixChars(int key) {
        char deChars[] = new char[9];
        deChars[7] = (char) (key ^ 0x2cb9);
        deChars[0] = (char) (deChars[7] ^ 0x0005);
        deChars[3] = (char) (deChars[7] ^ 0x000d);
        deChars[8] = (char) (deChars[7] ^ 0x0059);
        deChars[2] = (char) (deChars[8] ^ 0x0049);
        deChars[4] = (char) (deChars[0] ^ 0x000e);
        deChars[6] = (char) (deChars[2] ^ 0x001d);
        deChars[1] = (char) (deChars[2] ^ 0x0017);
        deChars[5] = (char) (deChars[3] ^ 0x0007);
        return deChars;
    }

    /**
     * Builds the 17-character warning logged when the receiver is null. Seeded at slot 9.
     */
    private char[] nullTargetMessageChars(int key) {
        char deChars[] = new char[17];
        deChars[9] = (char) (key ^ 0x6833);
        deChars[16] = (char) (deChars[9] ^ 0x004c);
        deChars[0] = (char) (deChars[16] ^ 0x0018);
        deChars[14] = (char) (deChars[9] ^ 0x0055);
        deChars[1] = (char) (deChars[14] ^ 0x001d);
        deChars[7] = (char) (deChars[9] ^ 0x004e);
        deChars[5] = (char) (deChars[0] ^ 0x001b);
        deChars[2] = (char) (deChars[16] ^ 0x0005);
        deChars[15] = (char) (deChars[14] ^ 0x0019);
        deChars[10] = (char) (deChars[9] ^ 0x0049);
        deChars[12] = (char) (deChars[16] ^ 0x004c);
        deChars[13] = (char) (deChars[16] ^ 0x0002);
        deChars[3] = (char) (deChars[7] ^ 0x001d);
        deChars[8] = (char) (deChars[9] ^ 0x0054);
        deChars[6] = (char) (deChars[15] ^ 0x0005);
        deChars[11] = (char) (deChars[13] ^ 0x001d);
        deChars[4] = (char) (deChars[13] ^ 0x003e);
        return deChars;
    }

    /**
     * Builds the 64-character first destroy string, seeded at slot 43. Slots 9, 8 and 56 are
     * copies made by XOR with 0.
     */
    private char[] destroyMethodChars(int key) {
        char deChars[] = new char[64];
        deChars[43] = (char) (key ^ 0xffffe022);
        deChars[62] = (char) (deChars[43] ^ 0x004d);
        deChars[25] = (char) (deChars[62] ^ 0x0049);
        deChars[9] = (char) (deChars[25] ^ 0x0000);
        deChars[28] = (char) (deChars[9] ^ 0x0016);
        deChars[5] = (char) (deChars[43] ^ 0x0006);
        deChars[63] = (char) (deChars[5] ^ 0x004a);
        deChars[36] = (char) (deChars[63] ^ 0x0007);
        deChars[58] = (char) (deChars[5] ^ 0x0017);
        deChars[16] = (char) (deChars[43] ^ 0x0008);
        deChars[06] = (char) (deChars[5] ^ 0x000c);
        deChars[46] = (char) (deChars[63] ^ 0x005d);
        deChars[26] = (char) (deChars[63] ^ 0x0044);
        deChars[41] = (char) (deChars[62] ^ 0x0049);
        deChars[44] = (char) (deChars[25] ^ 0x0020);
        deChars[51] = (char) (deChars[43] ^ 0x001c);
        deChars[38] = (char) (deChars[51] ^ 0x0010);
        deChars[29] = (char) (deChars[58] ^ 0x001b);
        deChars[34] = (char) (deChars[43] ^ 0x0015);
        deChars[60] = (char) (deChars[26] ^ 0x0002);
        deChars[35] = (char) (deChars[29] ^ 0x001f);
        deChars[47] = (char) (deChars[43] ^ 0x000c);
        deChars[20] = (char) (deChars[47] ^ 0x0005);
        deChars[04] = (char) (deChars[47] ^ 0x0049);
        deChars[07] = (char) (deChars[46] ^ 0x0019);
        deChars[24] = (char) (deChars[26] ^ 0x001f);
        deChars[37] = (char) (deChars[35] ^ 0x0005);
        deChars[32] = (char) (deChars[7] ^ 0x0043);
        deChars[52] = (char) (deChars[41] ^ 0x004f);
        deChars[13] = (char) (deChars[29] ^ 0x000e);
        deChars[59] = (char) (deChars[36] ^ 0x005c);
        deChars[45] = (char) (deChars[59] ^ 0x0011);
        deChars[01] = (char) (deChars[52] ^ 0x0041);
        deChars[00] = (char) (deChars[62] ^ 0x005e);
        deChars[48] = (char) (deChars[37] ^ 0x0003);
        deChars[18] = (char) (deChars[13] ^ 0x0003);
        deChars[30] = (char) (deChars[13] ^ 0x0013);
        deChars[39] = (char) (deChars[35] ^ 0x005e);
        deChars[02] = (char) (deChars[20] ^ 0x0005);
        deChars[57] = (char) (deChars[44] ^ 0x0032);
        deChars[49] = (char) (deChars[46] ^ 0x001d);
        deChars[14] = (char) (deChars[32] ^ 0x0057);
        deChars[23] = (char) (deChars[32] ^ 0x0048);
        deChars[61] = (char) (deChars[5] ^ 0x001a);
        deChars[50] = (char) (deChars[29] ^ 0x001b);
        deChars[12] = (char) (deChars[45] ^ 0x0013);
        deChars[03] = (char) (deChars[13] ^ 0x0005);
        deChars[21] = (char) (deChars[46] ^ 0x0011);
        deChars[8] = (char) (deChars[52] ^ 0x0000);
        deChars[27] = (char) (deChars[29] ^ 0x000a);
        deChars[17] = (char) (deChars[34] ^ 0x001f);
        deChars[56] = (char) (deChars[43] ^ 0x0000);
        deChars[11] = (char) (deChars[18] ^ 0x000b);
        deChars[53] = (char) (deChars[45] ^ 0x000c);
        deChars[33] = (char) (deChars[60] ^ 0x000e);
        deChars[40] = (char) (deChars[14] ^ 0x003b);
        deChars[55] = (char) (deChars[47] ^ 0x002d);
        deChars[22] = (char) (deChars[0] ^ 0x0058);
        deChars[54] = (char) (deChars[27] ^ 0x000b);
        deChars[15] = (char) (deChars[53] ^ 0x0041);
        deChars[42] = (char) (deChars[48] ^ 0x0005);
        deChars[31] = (char) (deChars[17] ^ 0x0004);
        deChars[10] = (char) (deChars[5] ^ 0x000f);
        deChars[19] = (char) (deChars[52] ^ 0x0047);
        return deChars;
    }

    /**
     * Builds the 20-character tag for onExecutionBefore's warnings and the Throwable catch. Seeded
     * at slot 12.
     */
    private char[] tagChars(int key) {
        char deChars[] = new char[20];
        deChars[12] = (char) (key ^ 0x053b);
        deChars[14] = (char) (deChars[12] ^ 0x0022);
        deChars[16] = (char) (deChars[14] ^ 0x0037);
        deChars[13] = (char) (deChars[12] ^ 0x0008);
        deChars[05] = (char) (deChars[13] ^ 0x001c);
        deChars[18] = (char) (deChars[13] ^ 0x0008);
        deChars[17] = (char) (deChars[5] ^ 0x001e);
        deChars[10] = (char) (deChars[16] ^ 0x0004);
        deChars[19] = (char) (deChars[16] ^ 0x0013);
        deChars[3] = (char) (deChars[14] ^ 0x002c);
        deChars[06] = (char) (deChars[18] ^ 0x000c);
        deChars[9] = (char) (deChars[19] ^ 0x0031);
        deChars[7] = (char) (deChars[9] ^ 0x0026);
        deChars[15] = (char) (deChars[17] ^ 0x000d);
        deChars[0] = (char) (deChars[17] ^ 0x002f);
        deChars[8] = (char) (deChars[0] ^ 0x002d);
        deChars[2] = (char) (deChars[14] ^ 0x0020);
        deChars[4] = (char) (deChars[5] ^ 0x0012);
        deChars[11] = (char) (deChars[4] ^ 0x0004);
        deChars[1] = (char) (deChars[0] ^ 0x0034);
        return deChars;
    }

    /**
     * Builds the 6-character page-name suffix for finish names. Slot 3 is slot 1 XOR 0, so those
     * two characters are equal.
     */
    private char[] finishSuffixChars(int key) {
        char deChars[] = new char[6];
        deChars[1] = (char) (key ^ 0x2ad0);
        deChars[02] = (char) (deChars[1] ^ 0x0007);
        deChars[03] = (char) (deChars[1] ^ 0x0000);
        deChars[0] = (char) (deChars[1] ^ 0x000f);
        deChars[4] = (char) (deChars[3] ^ 0x001a);
        deChars[5] = (char) (deChars[02] ^ 0x0006);
        return deChars;
    }

    /**
     * Builds the 70-character second pause string, seeded at slot 54. It is only built when the
     * first pause string did not match, because of the short-circuiting or.
     */
    private char[] otherPauseMethodChars(int key) {
        char deChars[] = new char[70];
        deChars[54] = (char) (key ^ 0xffffe413);
        deChars[01] = (char) (deChars[54] ^ 0x001b);
        deChars[00] = (char) (deChars[01] ^ 0x0019);
        deChars[62] = (char) (deChars[00] ^ 0x0018);
        deChars[49] = (char) (deChars[01] ^ 0x000a);
        deChars[48] = (char) (deChars[54] ^ 0x0019);
        deChars[34] = (char) (deChars[54] ^ 0x0004);
        deChars[37] = (char) (deChars[00] ^ 0x0003);
        deChars[69] = (char) (deChars[00] ^ 0x005f);
        deChars[04] = (char) (deChars[00] ^ 0x0056);
        deChars[46] = (char) (deChars[00] ^ 0x0017);
        deChars[65] = (char) (deChars[69] ^ 0x005c);
        deChars[26] = (char) (deChars[62] ^ 0x0003);
        deChars[40] = (char) (deChars[49] ^ 0x0027);
        deChars[14] = (char) (deChars[40] ^ 0x003b);
        deChars[9] = (char) (deChars[46] ^ 0x0000);
        deChars[05] = (char) (deChars[14] ^ 0x001a);
        deChars[60] = (char) (deChars[14] ^ 0x0057);
        deChars[41] = (char) (deChars[69] ^ 0x0048);
        deChars[15] = (char) (deChars[41] ^ 0x004f);
        deChars[25] = (char) (deChars[01] ^ 0x000e);
        deChars[57] = (char) (deChars[34] ^ 0x0019);
        deChars[68] = (char) (deChars[41] ^ 0x0049);
        deChars[66] = (char) (deChars[15] ^ 0x005d);
        deChars[67] = (char) (deChars[14] ^ 0x001c);
        deChars[63] = (char) (deChars[62] ^ 0x003e);
        deChars[53] = (char) (deChars[57] ^ 0x000a);
        deChars[8] = (char) (deChars[41] ^ 0x004f);
        deChars[47] = (char) (deChars[68] ^ 0x004f);
        deChars[28] = (char) (deChars[68] ^ 0x005f);
        deChars[59] = (char) (deChars[25] ^ 0x0018);
        deChars[21] = (char) (deChars[47] ^ 0x0002);
        deChars[06] = (char) (deChars[69] ^ 0x0046);
        deChars[55] = (char) (deChars[59] ^ 0x0010);
        deChars[19] = (char) (deChars[5] ^ 0x000a);
        deChars[50] = (char) (deChars[49] ^ 0x000b);
        deChars[13] = (char) (deChars[60] ^ 0x004f);
        deChars[64] = (char) (deChars[69] ^ 0x0048);
        deChars[02] = (char) (deChars[62] ^ 0x0007);
        deChars[24] = (char) (deChars[25] ^ 0x0013);
        deChars[22] = (char) (deChars[15] ^ 0x0000);
        deChars[51] = (char) (deChars[54] ^ 0x0000);
        deChars[33] = (char) (deChars[25] ^ 0x0000);
        deChars[18] = (char) (deChars[65] ^ 0x0017);
        deChars[10] = (char) (deChars[25] ^ 0x000d);
        deChars[35] = (char) (deChars[66] ^ 0x0003);
        deChars[11] = (char) (deChars[24] ^ 0x001b);
        deChars[30] = (char) (deChars[62] ^ 0x001c);
        deChars[44] = (char) (deChars[48] ^ 0x002b);
        deChars[39] = (char) (deChars[15] ^ 0x0000);
        deChars[20] = (char) (deChars[54] ^ 0x0018);
        deChars[32] = (char) (deChars[33] ^ 0x004f);
        deChars[29] = (char) (deChars[60] ^ 0x0041);
        deChars[16] = (char) (deChars[41] ^ 0x000c);
        deChars[12] = (char) (deChars[32] ^ 0x005e);
        deChars[45] = (char) (deChars[06] ^ 0x001d);
        deChars[27] = (char) (deChars[64] ^ 0x0004);
        deChars[17] = (char) (deChars[57] ^ 0x0006);
        deChars[42] = (char) (deChars[46] ^ 0x0012);
        deChars[58] = (char) (deChars[66] ^ 0x0007);
        deChars[43] = (char) (deChars[22] ^ 0x004b);
        deChars[07] = (char) (deChars[60] ^ 0x0043);
        deChars[56] = (char) (deChars[54] ^ 0x0002);
        deChars[36] = (char) (deChars[17] ^ 0x0041);
        deChars[23] = (char) (deChars[64] ^ 0x0007);
        deChars[03] = (char) (deChars[49] ^ 0x0001);
        deChars[31] = (char) (deChars[29] ^ 0x0004);
        deChars[61] = (char) (deChars[66] ^ 0x001c);
        deChars[38] = (char) (deChars[69] ^ 0x0040);
        deChars[52] = (char) (deChars[43] ^ 0x0024);
        return deChars;
    }

    /**
     * Builds the 76-character fragment back-press string, seeded at slot 28. It selects
     * onFragmentBackPressed and the longer page-name suffix.
     */
    private char[] fragmentBackPressedMethodChars(int key) {
        char deChars[] = new char[76];
        deChars[28] = (char) (key ^ 0xffff95c0);
        deChars[52] = (char) (deChars[28] ^ 0x0036);
        deChars[44] = (char) (deChars[28] ^ 0x0031);
        deChars[13] = (char) (deChars[52] ^ 0x0020);
        deChars[11] = (char) (deChars[52] ^ 0x0028);
        deChars[30] = (char) (deChars[28] ^ 0x0005);
        deChars[25] = (char) (deChars[30] ^ 0x0013);
        deChars[51] = (char) (deChars[44] ^ 0x0032);
        deChars[03] = (char) (deChars[11] ^ 0x000d);
        deChars[00] = (char) (deChars[44] ^ 0x0030);
        deChars[27] = (char) (deChars[00] ^ 0x0013);
        deChars[12] = (char) (deChars[30] ^ 0x0002);
        deChars[29] = (char) (deChars[51] ^ 0x001b);
        deChars[74] = (char) (deChars[44] ^ 0x006e);
        deChars[48] = (char) (deChars[51] ^ 0x0019);
        deChars[37] = (char) (deChars[11] ^ 0x001c);
        deChars[22] = (char) (deChars[3] ^ 0x004a);
        deChars[20] = (char) (deChars[52] ^ 0x002d);
        deChars[14] = (char) (deChars[44] ^ 0x003f);
        deChars[73] = (char) (deChars[52] ^ 0x0025);
        deChars[42] = (char) (deChars[48] ^ 0x001e);
        deChars[49] = (char) (deChars[44] ^ 0x0023);
        deChars[8] = (char) (deChars[3] ^ 0x004a);
        deChars[24] = (char) (deChars[52] ^ 0x0033);
        deChars[63] = (char) (deChars[22] ^ 0x006c);
        deChars[05] = (char) (deChars[12] ^ 0x0013);
        deChars[31] = (char) (deChars[12] ^ 0x001b);
        deChars[66] = (char) (deChars[73] ^ 0x000f);
        deChars[21] = (char) (deChars[30] ^ 0x0017);
        deChars[35] = (char) (deChars[37] ^ 0x0005);
        deChars[23] = (char) (deChars[30] ^ 0x0014);
        deChars[61] = (char) (deChars[28] ^ 0x0018);
        deChars[59] = (char) (deChars[63] ^ 0x003b);
        deChars[43] = (char) (deChars[8] ^ 0x004b);
        deChars[68] = (char) (deChars[8] ^ 0x005c);
        deChars[17] = (char) (deChars[37] ^ 0x001a);
        deChars[10] = (char) (deChars[74] ^ 0x0044);
        deChars[75] = (char) (deChars[20] ^ 0x0045);
        deChars[56] = (char) (deChars[59] ^ 0x000f);
        deChars[72] = (char) (deChars[5] ^ 0x0006);
        deChars[07] = (char) (deChars[74] ^ 0x0045);
        deChars[41] = (char) (deChars[21] ^ 0x0004);
        deChars[65] = (char) (deChars[07] ^ 0x000e);
        deChars[01] = (char) (deChars[74] ^ 0x0047);
        deChars[18] = (char) (deChars[74] ^ 0x004a);
        deChars[39] = (char) (deChars[8] ^ 0x0000);
        deChars[16] = (char) (deChars[00] ^ 0x001b);
        deChars[02] = (char) (deChars[49] ^ 0x000c);
        deChars[55] = (char) (deChars[3] ^ 0x000d);
        deChars[38] = (char) (deChars[75] ^ 0x0040);
        deChars[70] = (char) (deChars[61] ^ 0x001c);
        deChars[60] = (char) (deChars[72] ^ 0x004b);
        deChars[9] = (char) (deChars[52] ^ 0x0020);
        deChars[62] = (char) (deChars[56] ^ 0x0018);
        deChars[46] = (char) (deChars[29] ^ 0x000e);
        deChars[26] = (char) (deChars[13] ^ 0x000c);
        deChars[34] = (char) (deChars[17] ^ 0x001f);
        deChars[57] = (char) (deChars[29] ^ 0x0006);
        deChars[40] = (char) (deChars[48] ^ 0x002f);
        deChars[33] = (char) (deChars[3] ^ 0x0005);
        deChars[53] = (char) (deChars[33] ^ 0x0002);
        deChars[15] = (char) (deChars[70] ^ 0x005d);
        deChars[36] = (char) (deChars[56] ^ 0x0058);
        deChars[71] = (char) (deChars[00] ^ 0x0005);
        deChars[64] = (char) (deChars[42] ^ 0x0012);
        deChars[45] = (char) (deChars[3] ^ 0x0016);
        deChars[47] = (char) (deChars[16] ^ 0x000a);
        deChars[58] = (char) (deChars[26] ^ 0x0019);
        deChars[50] = (char) (deChars[22] ^ 0x0040);
        deChars[6] = (char) (deChars[26] ^ 0x0002);
        deChars[19] = (char) (deChars[62] ^ 0x0007);
        deChars[04] = (char) (deChars[57] ^ 0x0049);
        deChars[54] = (char) (deChars[68] ^ 0x0006);
        deChars[67] = (char) (deChars[35] ^ 0x0020);
        deChars[69] = (char) (deChars[9] ^ 0x0004);
        deChars[32] = (char) (deChars[56] ^ 0x0058);
        return deChars;
    }

    /**
     * Builds the 63-character first resume string, seeded at slot 38. It is the first lifecycle
     * string built for a non-touch, non-back, non-finish name.
     */
    private char[] resumeMethodChars(int key) {
        char deChars[] = new char[63];
        deChars[38] = (char) (key ^ 0xffffb212);
        deChars[35] = (char) (deChars[38] ^ 0x0019);
        deChars[60] = (char) (deChars[38] ^ 0x000c);
        deChars[46] = (char) (deChars[60] ^ 0x0011);
        deChars[01] = (char) (deChars[46] ^ 0x001b);
        deChars[9] = (char) (deChars[35] ^ 0x0011);
        deChars[39] = (char) (deChars[60] ^ 0x004b);
        deChars[22] = (char) (deChars[9] ^ 0x004f);
        deChars[04] = (char) (deChars[46] ^ 0x0054);
        deChars[23] = (char) (deChars[46] ^ 0x0012);
        deChars[43] = (char) (deChars[35] ^ 0x0015);
        deChars[52] = (char) (deChars[39] ^ 0x0000);
        deChars[62] = (char) (deChars[01] ^ 0x0046);
        deChars[36] = (char) (deChars[23] ^ 0x0048);
        deChars[50] = (char) (deChars[04] ^ 0x0054);
        deChars[48] = (char) (deChars[9] ^ 0x0017);
        deChars[33] = (char) (deChars[43] ^ 0x0004);
        deChars[00] = (char) (deChars[33] ^ 0x0017);
        deChars[42] = (char) (deChars[50] ^ 0x0007);
        deChars[56] = (char) (deChars[36] ^ 0x004b);
        deChars[54] = (char) (deChars[33] ^ 0x000f);
        deChars[13] = (char) (deChars[01] ^ 0x000e);
        deChars[61] = (char) (deChars[36] ^ 0x0006);
        deChars[59] = (char) (deChars[42] ^ 0x001e);
        deChars[21] = (char) (deChars[60] ^ 0x0000);
        deChars[25] = (char) (deChars[38] ^ 0x0008);
        deChars[44] = (char) (deChars[36] ^ 0x006f);
        deChars[53] = (char) (deChars[48] ^ 0x0019);
        deChars[51] = (char) (deChars[35] ^ 0x0009);
        deChars[57] = (char) (deChars[50] ^ 0x0007);
        deChars[02] = (char) (deChars[04] ^ 0x0049);
        deChars[16] = (char) (deChars[60] ^ 0x0008);
        deChars[31] = (char) (deChars[02] ^ 0x0002);
        deChars[12] = (char) (deChars[22] ^ 0x005e);
        deChars[11] = (char) (deChars[53] ^ 0x0006);
        deChars[19] = (char) (deChars[48] ^ 0x001f);
        deChars[05] = (char) (deChars[46] ^ 0x0017);
        deChars[40] = (char) (deChars[36] ^ 0x006c);
        deChars[07] = (char) (deChars[35] ^ 0x001d);
        deChars[14] = (char) (deChars[50] ^ 0x000d);
        deChars[24] = (char) (deChars[56] ^ 0x0017);
        deChars[15] = (char) (deChars[33] ^ 0x004f);
        deChars[58] = (char) (deChars[00] ^ 0x0003);
        deChars[8] = (char) (deChars[23] ^ 0x0048);
        deChars[47] = (char) (deChars[61] ^ 0x0041);
        deChars[37] = (char) (deChars[16] ^ 0x0018);
        deChars[32] = (char) (deChars[33] ^ 0x004f);
        deChars[18] = (char) (deChars[50] ^ 0x0016);
        deChars[26] = (char) (deChars[04] ^ 0x004d);
        deChars[30] = (char) (deChars[59] ^ 0x001f);
        deChars[55] = (char) (deChars[26] ^ 0x003f);
        deChars[06] = (char) (deChars[25] ^ 0x000e);
        deChars[03] = (char) (deChars[33] ^ 0x0005);
        deChars[27] = (char) (deChars[25] ^ 0x0004);
        deChars[34] = (char) (deChars[32] ^ 0x005e);
        deChars[20] = (char) (deChars[50] ^ 0x0018);
        deChars[10] = (char) (deChars[52] ^ 0x0042);
        deChars[17] = (char) (deChars[6] ^ 0x0000);
        deChars[28] = (char) (deChars[19] ^ 0x001e);
        deChars[41] = (char) (deChars[62] ^ 0x0048);
        deChars[29] = (char) (deChars[21] ^ 0x000a);
        deChars[49] = (char) (deChars[40] ^ 0x002b);
        deChars[45] = (char) (deChars[00] ^ 0x0015);
        return deChars;
    }

    /**
     * Ignores its key argument and runs no XOR chain, unlike the other helpers.
     */
    private char[] extraValueChars(int key) {
        return new char[0];
    }

    /**
     * Builds the 87-character first touch string, seeded at slot 68. It is compared in both touch
     * blocks, before the second touch string.
     */
    private char[] touchMethodChars(int key) {
        char deChars[] = new char[87];
        deChars[68] = (char) (key ^ 0xffffcddb);
        deChars[39] = (char) (deChars[68] ^ 0x0046);
        deChars[34] = (char) (deChars[39] ^ 0x0045);
        deChars[18] = (char) (deChars[68] ^ 0x0046);
        deChars[46] = (char) (deChars[39] ^ 0x004b);
        deChars[32] = (char) (deChars[68] ^ 0x0007);
        deChars[85] = (char) (deChars[46] ^ 0x0011);
        deChars[10] = (char) (deChars[18] ^ 0x0043);
        deChars[80] = (char) (deChars[39] ^ 0x0040);
        deChars[23] = (char) (deChars[85] ^ 0x0018);
        deChars[2] = (char) (deChars[68] ^ 0x0007);
        deChars[20] = (char) (deChars[32] ^ 0x0000);
        deChars[82] = (char) (deChars[18] ^ 0x0058);
        deChars[65] = (char) (deChars[23] ^ 0x0003);
        deChars[37] = (char) (deChars[2] ^ 0x001f);
        deChars[0] = (char) (deChars[82] ^ 0x0014);
        deChars[6] = (char) (deChars[37] ^ 0x001e);
        deChars[57] = (char) (deChars[82] ^ 0x001f);
        deChars[43] = (char) (deChars[68] ^ 0x002a);
        deChars[21] = (char) (deChars[0] ^ 0x0000);
        deChars[14] = (char) (deChars[39] ^ 0x0047);
        deChars[25] = (char) (deChars[10] ^ 0x0043);
        deChars[47] = (char) (deChars[85] ^ 0x0035);
        deChars[70] = (char) (deChars[6] ^ 0x0018);
        deChars[33] = (char) (deChars[70] ^ 0x0004);
        deChars[8] = (char) (deChars[85] ^ 0x0017);
        deChars[73] = (char) (deChars[82] ^ 0x0002);
        deChars[74] = (char) (deChars[47] ^ 0x0069);
        deChars[24] = (char) (deChars[33] ^ 0x0017);
        deChars[4] = (char) (deChars[82] ^ 0x0013);
        deChars[84] = (char) (deChars[0] ^ 0x000c);
        deChars[56] = (char) (deChars[43] ^ 0x0026);
        deChars[41] = (char) (deChars[84] ^ 0x0007);
        deChars[53] = (char) (deChars[85] ^ 0x0000);
        deChars[5] = (char) (deChars[10] ^ 0x000c);
        deChars[50] = (char) (deChars[5] ^ 0x0008);
        deChars[66] = (char) (deChars[56] ^ 0x0011);
        deChars[49] = (char) (deChars[56] ^ 0x0010);
        deChars[81] = (char) (deChars[39] ^ 0x006b);
        deChars[22] = (char) (deChars[8] ^ 0x000a);
        deChars[13] = (char) (deChars[85] ^ 0x0018);
        deChars[71] = (char) (deChars[20] ^ 0x000a);
        deChars[40] = (char) (deChars[68] ^ 0x001d);
        deChars[72] = (char) (deChars[21] ^ 0x000c);
        deChars[75] = (char) (deChars[74] ^ 0x0065);
        deChars[44] = (char) (deChars[85] ^ 0x0015);
        deChars[36] = (char) (deChars[8] ^ 0x0002);
        deChars[79] = (char) (deChars[82] ^ 0x0019);
        deChars[35] = (char) (deChars[47] ^ 0x006f);
        deChars[38] = (char) (deChars[40] ^ 0x0005);
        deChars[67] = (char) (deChars[6] ^ 0x000d);
        deChars[83] = (char) (deChars[8] ^ 0x0006);
        deChars[55] = (char) (deChars[38] ^ 0x005e);
        deChars[48] = (char) (deChars[24] ^ 0x0006);
        deChars[26] = (char) (deChars[65] ^ 0x0009);
        deChars[30] = (char) (deChars[46] ^ 0x0000);
        deChars[62] = (char) (deChars[53] ^ 0x0017);
        deChars[63] = (char) (deChars[82] ^ 0x001e);
        deChars[78] = (char) (deChars[79] ^ 0x0006);
        deChars[9] = (char) (deChars[70] ^ 0x0019);
        deChars[29] = (char) (deChars[21] ^ 0x000f);
        deChars[28] = (char) (deChars[47] ^ 0x0020);
        deChars[16] = (char) (deChars[21] ^ 0x0003);
        deChars[15] = (char) (deChars[50] ^ 0x0019);
        deChars[86] = (char) (deChars[68] ^ 0x0041);
        deChars[64] = (char) (deChars[81] ^ 0x0011);
        deChars[61] = (char) (deChars[47] ^ 0x0035);
        deChars[45] = (char) (deChars[40] ^ 0x0006);
        deChars[52] = (char) (deChars[85] ^ 0x001d);
        deChars[1] = (char) (deChars[2] ^ 0x0000);
        deChars[51] = (char) (deChars[81] ^ 0x0033);
        deChars[42] = (char) (deChars[8] ^ 0x004d);
        deChars[7] = (char) (deChars[68] ^ 0x0048);
        deChars[59] = (char) (deChars[6] ^ 0x001e);
        deChars[76] = (char) (deChars[50] ^ 0x0006);
        deChars[11] = (char) (deChars[52] ^ 0x0047);
        deChars[12] = (char) (deChars[66] ^ 0x0014);
        deChars[19] = (char) (deChars[18] ^ 0x0043);
        deChars[27] = (char) (deChars[43] ^ 0x0030);
        deChars[60] = (char) (deChars[43] ^ 0x0023);
        deChars[17] = (char) (deChars[39] ^ 0x0057);
        deChars[3] = (char) (deChars[73] ^ 0x0018);
        deChars[58] = (char) (deChars[75] ^ 0x003e);
        deChars[69] = (char) (deChars[9] ^ 0x002a);
        deChars[31] = (char) (deChars[52] ^ 0x001e);
        deChars[77] = (char) (deChars[63] ^ 0x001c);
        deChars[54] = (char) (deChars[79] ^ 0x0016);
        return deChars;
    }

    /**
     * Builds the 95-character second touch string, seeded at slot 42. Either touch string routes a
     * MotionEvent the same way.
     */
    private char[] otherTouchMethodChars(int key) {
        char deChars[] = new char[95];
        deChars[42] = (char) (key ^ 0xffffcd39);
        deChars[40] = (char) (deChars[42] ^ 0x005b);
        deChars[67] = (char) (deChars[40] ^ 0x0005);
        deChars[12] = (char) (deChars[67] ^ 0x0011);
        deChars[87] = (char) (deChars[42] ^ 0x0041);
        deChars[19] = (char) (deChars[42] ^ 0x0043);
        deChars[15] = (char) (deChars[42] ^ 0x005e);
        deChars[11] = (char) (deChars[15] ^ 0x005e);
        deChars[2] = (char) (deChars[87] ^ 0x0000);
        deChars[61] = (char) (deChars[87] ^ 0x001b);
        deChars[9] = (char) (deChars[42] ^ 0x0041);
        deChars[20] = (char) (deChars[9] ^ 0x0000);
        deChars[10] = (char) (deChars[11] ^ 0x0043);
        deChars[50] = (char) (deChars[40] ^ 0x0012);
        deChars[23] = (char) (deChars[12] ^ 0x000d);
        deChars[51] = (char) (deChars[11] ^ 0x0043);
        deChars[22] = (char) (deChars[42] ^ 0x0047);
        deChars[68] = (char) (deChars[40] ^ 0x0014);
        deChars[74] = (char) (deChars[51] ^ 0x0018);
        deChars[18] = (char) (deChars[67] ^ 0x005e);
        deChars[17] = (char) (deChars[50] ^ 0x001e);
        deChars[56] = (char) (deChars[11] ^ 0x004d);
        deChars[52] = (char) (deChars[23] ^ 0x0009);
        deChars[73] = (char) (deChars[40] ^ 0x001a);
        deChars[69] = (char) (deChars[12] ^ 0x0015);
        deChars[44] = (char) (deChars[10] ^ 0x000c);
        deChars[36] = (char) (deChars[12] ^ 0x0000);
        deChars[7] = (char) (deChars[67] ^ 0x0050);
        deChars[59] = (char) (deChars[23] ^ 0x001a);
        deChars[63] = (char) (deChars[87] ^ 0x0041);
        deChars[6] = (char) (deChars[87] ^ 0x0001);
        deChars[57] = (char) (deChars[73] ^ 0x001b);
        deChars[46] = (char) (deChars[11] ^ 0x004b);
        deChars[78] = (char) (deChars[36] ^ 0x0017);
        deChars[54] = (char) (deChars[51] ^ 0x0019);
        deChars[30] = (char) (deChars[51] ^ 0x0008);
        deChars[60] = (char) (deChars[2] ^ 0x0006);
        deChars[88] = (char) (deChars[87] ^ 0x0001);
        deChars[75] = (char) (deChars[74] ^ 0x0016);
        deChars[81] = (char) (deChars[68] ^ 0x0015);
        deChars[29] = (char) (deChars[51] ^ 0x0000);
        deChars[79] = (char) (deChars[46] ^ 0x0000);
        deChars[3] = (char) (deChars[15] ^ 0x001c);
        deChars[0] = (char) (deChars[54] ^ 0x0016);
        deChars[38] = (char) (deChars[40] ^ 0x0005);
        deChars[8] = (char) (deChars[79] ^ 0x0006);
        deChars[76] = (char) (deChars[57] ^ 0x001c);
        deChars[83] = (char) (deChars[12] ^ 0x002c);
        deChars[58] = (char) (deChars[30] ^ 0x000c);
        deChars[77] = (char) (deChars[3] ^ 0x0029);
        deChars[5] = (char) (deChars[83] ^ 0x002c);
        deChars[14] = (char) (deChars[83] ^ 0x0024);
        deChars[89] = (char) (deChars[18] ^ 0x006b);
        deChars[80] = (char) (deChars[38] ^ 0x001e);
        deChars[47] = (char) (deChars[60] ^ 0x002f);
        deChars[16] = (char) (deChars[67] ^ 0x0011);
        deChars[21] = (char) (deChars[9] ^ 0x000d);
        deChars[32] = (char) (deChars[44] ^ 0x000e);
        deChars[43] = (char) (deChars[79] ^ 0x0027);
        deChars[1] = (char) (deChars[59] ^ 0x0019);
        deChars[66] = (char) (deChars[17] ^ 0x000a);
        deChars[25] = (char) (deChars[54] ^ 0x005a);
        deChars[72] = (char) (deChars[6] ^ 0x003a);
        deChars[37] = (char) (deChars[19] ^ 0x001d);
        deChars[91] = (char) (deChars[10] ^ 0x0008);
        deChars[33] = (char) (deChars[47] ^ 0x0034);
        deChars[70] = (char) (deChars[19] ^ 0x000e);
        deChars[82] = (char) (deChars[20] ^ 0x0047);
        deChars[35] = (char) (deChars[79] ^ 0x004b);
        deChars[62] = (char) (deChars[57] ^ 0x000d);
        deChars[41] = (char) (deChars[18] ^ 0x0047);
        deChars[27] = (char) (deChars[41] ^ 0x001b);
        deChars[86] = (char) (deChars[87] ^ 0x0006);
        deChars[85] = (char) (deChars[12] ^ 0x0015);
        deChars[28] = (char) (deChars[58] ^ 0x0008);
        deChars[94] = (char) (deChars[9] ^ 0x0046);
        deChars[24] = (char) (deChars[69] ^ 0x0011);
        deChars[31] = (char) (deChars[30] ^ 0x0012);
        deChars[45] = (char) (deChars[76] ^ 0x001b);
        deChars[53] = (char) (deChars[44] ^ 0x000f);
        deChars[39] = (char) (deChars[80] ^ 0x0040);
        deChars[90] = (char) (deChars[75] ^ 0x0015);
        deChars[55] = (char) (deChars[77] ^ 0x0004);
        deChars[71] = (char) (deChars[89] ^ 0x002d);
        deChars[92] = (char) (deChars[27] ^ 0x001c);
        deChars[84] = (char) (deChars[40] ^ 0x001a);
        deChars[64] = (char) (deChars[19] ^ 0x0009);
        deChars[4] = (char) (deChars[53] ^ 0x000b);
        deChars[93] = (char) (deChars[29] ^ 0x0019);
        deChars[49] = (char) (deChars[9] ^ 0x000e);
        deChars[34] = (char) (deChars[40] ^ 0x001e);
        deChars[48] = (char) (deChars[16] ^ 0x0013);
        deChars[65] = (char) (deChars[16] ^ 0x0008);
        deChars[26] = (char) (deChars[80] ^ 0x0008);
        deChars[13] = (char) (deChars[74] ^ 0x0019);
        return deChars;
    }

    /**
     * Builds the 20-character tag used only by the Exception catch in onExecutionBefore. Seeded at
     * slot 14.
     */
    private char[] errorTagChars(int key) {
        char deChars[] = new char[20];
        deChars[14] = (char) (key ^ 0xffff8ad4);
        deChars[17] = (char) (deChars[14] ^ 0x0028);
        deChars[1] = (char) (deChars[14] ^ 0x0024);
        deChars[15] = (char) (deChars[17] ^ 0x000d);
        deChars[19] = (char) (deChars[17] ^ 0x000c);
        deChars[18] = (char) (deChars[15] ^ 0x0007);
        deChars[11] = (char) (deChars[19] ^ 0x000c);
        deChars[2] = (char) (deChars[15] ^ 0x000c);
        deChars[9] = (char) (deChars[17] ^ 0x000e);
        deChars[16] = (char) (deChars[1] ^ 0x0013);
        deChars[7] = (char) (deChars[2] ^ 0x0024);
        deChars[0] = (char) (deChars[2] ^ 0x002a);
        deChars[4] = (char) (deChars[7] ^ 0x003a);
        deChars[3] = (char) (deChars[14] ^ 0x0020);
        deChars[8] = (char) (deChars[1] ^ 0x000a);
        deChars[12] = (char) (deChars[19] ^ 0x000b);
        deChars[13] = (char) (deChars[16] ^ 0x0011);
        deChars[5] = (char) (deChars[7] ^ 0x0023);
        deChars[6] = (char) (deChars[7] ^ 0x003e);
        deChars[10] = (char) (deChars[15] ^ 0x0003);
        return deChars;
    }

    /**
     * One-character prefix placed before the MD5 digest; only the low 16 bits of the XOR survive
     * the char cast.
     */
    private char[] digestPrefixChars(int key) {
        return new char[]{(char) (key ^ 0xffffa4ff)};
    }

    /**
     * Builds the 90-character second focus string, seeded at slot 33. Slots 9 and 25 copy slot 33
     * through an XOR with 0.
     */
    private char[] otherFocusMethodChars(int key) {
        char deChars[] = new char[90];
        deChars[33] = (char) (key ^ 0x39ba);
        deChars[12] = (char) (deChars[33] ^ 0x0011);
        deChars[80] = (char) (deChars[33] ^ 0x0005);
        deChars[10] = (char) (deChars[12] ^ 0x001c);
        deChars[75] = (char) (deChars[80] ^ 0x000c);
        deChars[4] = (char) (deChars[33] ^ 0x0041);
        deChars[9] = (char) (deChars[33] ^ 0x0000);
        deChars[49] = (char) (deChars[10] ^ 0x0009);
        deChars[31] = (char) (deChars[12] ^ 0x001b);
        deChars[5] = (char) (deChars[12] ^ 0x0013);
        deChars[22] = (char) (deChars[31] ^ 0x0045);
        deChars[24] = (char) (deChars[22] ^ 0x005c);
        deChars[65] = (char) (deChars[9] ^ 0x000f);
        deChars[7] = (char) (deChars[10] ^ 0x0001);
        deChars[78] = (char) (deChars[75] ^ 0x000f);
        deChars[84] = (char) (deChars[24] ^ 0x001d);
        deChars[47] = (char) (deChars[75] ^ 0x000f);
        deChars[66] = (char) (deChars[80] ^ 0x0000);
        deChars[38] = (char) (deChars[9] ^ 0x0008);
        deChars[73] = (char) (deChars[66] ^ 0x0017);
        deChars[51] = (char) (deChars[49] ^ 0x0011);
        deChars[62] = (char) (deChars[10] ^ 0x0002);
        deChars[58] = (char) (deChars[73] ^ 0x0007);
        deChars[8] = (char) (deChars[33] ^ 0x004f);
        deChars[0] = (char) (deChars[62] ^ 0x0018);
        deChars[82] = (char) (deChars[31] ^ 0x0009);
        deChars[69] = (char) (deChars[31] ^ 0x002d);
        deChars[46] = (char) (deChars[4] ^ 0x0041);
        deChars[18] = (char) (deChars[22] ^ 0x004c);
        deChars[34] = (char) (deChars[7] ^ 0x001d);
        deChars[79] = (char) (deChars[18] ^ 0x0007);
        deChars[64] = (char) (deChars[73] ^ 0x001a);
        deChars[29] = (char) (deChars[47] ^ 0x0008);
        deChars[83] = (char) (deChars[66] ^ 0x000b);
        deChars[87] = (char) (deChars[80] ^ 0x0005);
        deChars[43] = (char) (deChars[10] ^ 0x0009);
        deChars[17] = (char) (deChars[84] ^ 0x0000);
        deChars[88] = (char) (deChars[49] ^ 0x000b);
        deChars[21] = (char) (deChars[24] ^ 0x0017);
        deChars[57] = (char) (deChars[66] ^ 0x000d);
        deChars[27] = (char) (deChars[7] ^ 0x0008);
        deChars[25] = (char) (deChars[33] ^ 0x0000);
        deChars[76] = (char) (deChars[5] ^ 0x0002);
        deChars[86] = (char) (deChars[57] ^ 0x000c);
        deChars[37] = (char) (deChars[31] ^ 0x001e);
        deChars[20] = (char) (deChars[17] ^ 0x0003);
        deChars[32] = (char) (deChars[4] ^ 0x000e);
        deChars[71] = (char) (deChars[20] ^ 0x000f);
        deChars[60] = (char) (deChars[20] ^ 0x0042);
        deChars[15] = (char) (deChars[18] ^ 0x004c);
        deChars[72] = (char) (deChars[8] ^ 0x005b);
        deChars[48] = (char) (deChars[7] ^ 0x0000);
        deChars[50] = (char) (deChars[87] ^ 0x000f);
        deChars[81] = (char) (deChars[76] ^ 0x0049);
        deChars[44] = (char) (deChars[58] ^ 0x0032);
        deChars[14] = (char) (deChars[25] ^ 0x0018);
        deChars[16] = (char) (deChars[79] ^ 0x0008);
        deChars[63] = (char) (deChars[60] ^ 0x0079);
        deChars[85] = (char) (deChars[66] ^ 0x0008);
        deChars[59] = (char) (deChars[66] ^ 0x001d);
        deChars[77] = (char) (deChars[57] ^ 0x0007);
        deChars[52] = (char) (deChars[32] ^ 0x006f);
        deChars[19] = (char) (deChars[9] ^ 0x0008);
        deChars[53] = (char) (deChars[24] ^ 0x0011);
        deChars[70] = (char) (deChars[18] ^ 0x000d);
        deChars[56] = (char) (deChars[14] ^ 0x000f);
        deChars[3] = (char) (deChars[57] ^ 0x000d);
        deChars[54] = (char) (deChars[25] ^ 0x0015);
        deChars[36] = (char) (deChars[25] ^ 0x004f);
        deChars[40] = (char) (deChars[4] ^ 0x0062);
        deChars[30] = (char) (deChars[21] ^ 0x0017);
        deChars[68] = (char) (deChars[80] ^ 0x0013);
        deChars[67] = (char) (deChars[32] ^ 0x0041);
        deChars[11] = (char) (deChars[73] ^ 0x001a);
        deChars[6] = (char) (deChars[88] ^ 0x0001);
        deChars[45] = (char) (deChars[69] ^ 0x0034);
        deChars[61] = (char) (deChars[66] ^ 0x000b);
        deChars[74] = (char) (deChars[48] ^ 0x002e);
        deChars[13] = (char) (deChars[63] ^ 0x0036);
        deChars[35] = (char) (deChars[66] ^ 0x0014);
        deChars[89] = (char) (deChars[17] ^ 0x0046);
        deChars[26] = (char) (deChars[67] ^ 0x0002);
        deChars[42] = (char) (deChars[32] ^ 0x005d);
        deChars[23] = (char) (deChars[85] ^ 0x000a);
        deChars[55] = (char) (deChars[52] ^ 0x0028);
        deChars[1] = (char) (deChars[63] ^ 0x0038);
        deChars[28] = (char) (deChars[69] ^ 0x0031);
        deChars[39] = (char) (deChars[82] ^ 0x004c);
        deChars[41] = (char) (deChars[66] ^ 0x0005);
        deChars[2] = (char) (deChars[67] ^ 0x0006);
        return deChars;
    }

    /**
     * Builds the 11-character key under which the digest is stored in both log-context maps.
     * Seeded at slot 8; slot 10 copies slot 5.
     */
    private char[] digestKeyChars(int key) {
        char deChars[] = new char[11];
        deChars[8] = (char) (key ^ 0xffffba5e);
        deChars[6] = (char) (deChars[8] ^ 0x003f);
        deChars[2] = (char) (deChars[8] ^ 0x001f);
        deChars[4] = (char) (deChars[6] ^ 0x003b);
        deChars[3] = (char) (deChars[8] ^ 0x0002);
        deChars[5] = (char) (deChars[2] ^ 0x001a);
        deChars[0] = (char) (deChars[5] ^ 0x000f);
        deChars[1] = (char) (deChars[5] ^ 0x000d);
        deChars[7] = (char) (deChars[6] ^ 0x003b);
        deChars[9] = (char) (deChars[3] ^ 0x000c);
        deChars[10] = (char) (deChars[5] ^ 0x0000);
        return deChars;
    }

    /**
     * Builds the 13-character page-name suffix for back-press names. Seeded at slot 12.
     */
    private char[] activeSuffixChars(int key) {
        char deChars[] = new char[13];
        deChars[12] = (char) (key ^ 0xffffb7c8);
        deChars[3] = (char) (deChars[12] ^ 0x0005);
        deChars[1] = (char) (deChars[12] ^ 0x000a);
        deChars[5] = (char) (deChars[3] ^ 0x000a);
        deChars[11] = (char) (deChars[3] ^ 0x0004);
        deChars[0] = (char) (deChars[12] ^ 0x000b);
        deChars[6] = (char) (deChars[12] ^ 0x0034);
        deChars[10] = (char) (deChars[1] ^ 0x001d);
        deChars[4] = (char) (deChars[0] ^ 0x000c);
        deChars[8] = (char) (deChars[1] ^ 0x000b);
        deChars[7] = (char) (deChars[5] ^ 0x0019);
        deChars[9] = (char) (deChars[11] ^ 0x0016);
        deChars[2] = (char) (deChars[10] ^ 0x0031);
        return deChars;
    }

    /**
     * Builds the 68-character activity back-press string, seeded at slot 66. It is built on every
     * onExecutionBefore call, because the early short-circuit test in the Activity block needs it.
     */
    private char[] backPressedMethodChars(int key) {
        char deChars[] = new char[68];
        deChars[66] = (char) (key ^ 0x3c8b);
        deChars[42] = (char) (deChars[66] ^ 0x005b);
        deChars[26] = (char) (deChars[66] ^ 0x0045);
        deChars[58] = (char) (deChars[66] ^ 0x0043);
        deChars[51] = (char) (deChars[58] ^ 0x0012);
        deChars[52] = (char) (deChars[26] ^ 0x0043);
        deChars[31] = (char) (deChars[52] ^ 0x0045);
        deChars[56] = (char) (deChars[31] ^ 0x000a);
        deChars[17] = (char) (deChars[31] ^ 0x0004);
        deChars[59] = (char) (deChars[17] ^ 0x003f);
        deChars[13] = (char) (deChars[51] ^ 0x0018);
        deChars[67] = (char) (deChars[26] ^ 0x0044);
        deChars[32] = (char) (deChars[13] ^ 0x004f);
        deChars[46] = (char) (deChars[31] ^ 0x001f);
        deChars[47] = (char) (deChars[17] ^ 0x0006);
        deChars[65] = (char) (deChars[26] ^ 0x0009);
        deChars[2] = (char) (deChars[42] ^ 0x001a);
        deChars[3] = (char) (deChars[51] ^ 0x001d);
        deChars[28] = (char) (deChars[56] ^ 0x0016);
        deChars[29] = (char) (deChars[58] ^ 0x0004);
        deChars[41] = (char) (deChars[13] ^ 0x0000);
        deChars[9] = (char) (deChars[66] ^ 0x0049);
        deChars[8] = (char) (deChars[2] ^ 0x0047);
        deChars[50] = (char) (deChars[13] ^ 0x0015);
        deChars[44] = (char) (deChars[50] ^ 0x0035);
        deChars[61] = (char) (deChars[32] ^ 0x004b);
        deChars[54] = (char) (deChars[47] ^ 0x0007);
        deChars[45] = (char) (deChars[56] ^ 0x0002);
        deChars[48] = (char) (deChars[26] ^ 0x001b);
        deChars[53] = (char) (deChars[29] ^ 0x0000);
        deChars[39] = (char) (deChars[47] ^ 0x0047);
        deChars[64] = (char) (deChars[26] ^ 0x0008);
        deChars[37] = (char) (deChars[54] ^ 0x001b);
        deChars[5] = (char) (deChars[67] ^ 0x004a);
        deChars[55] = (char) (deChars[59] ^ 0x0012);
        deChars[38] = (char) (deChars[52] ^ 0x0047);
        deChars[18] = (char) (deChars[54] ^ 0x000c);
        deChars[35] = (char) (deChars[53] ^ 0x001f);
        deChars[19] = (char) (deChars[38] ^ 0x0000);
        deChars[20] = (char) (deChars[53] ^ 0x0003);
        deChars[15] = (char) (deChars[9] ^ 0x004f);
        deChars[25] = (char) (deChars[17] ^ 0x000e);
        deChars[22] = (char) (deChars[25] ^ 0x004f);
        deChars[0] = (char) (deChars[64] ^ 0x0013);
        deChars[10] = (char) (deChars[19] ^ 0x0005);
        deChars[16] = (char) (deChars[46] ^ 0x0019);
        deChars[40] = (char) (deChars[32] ^ 0x006c);
        deChars[1] = (char) (deChars[28] ^ 0x0018);
        deChars[4] = (char) (deChars[54] ^ 0x004e);
        deChars[7] = (char) (deChars[16] ^ 0x0000);
        deChars[24] = (char) (deChars[61] ^ 0x0017);
        deChars[34] = (char) (deChars[52] ^ 0x005e);
        deChars[49] = (char) (deChars[40] ^ 0x002b);
        deChars[36] = (char) (deChars[59] ^ 0x007e);
        deChars[30] = (char) (deChars[29] ^ 0x001d);
        deChars[57] = (char) (deChars[1] ^ 0x000c);
        deChars[43] = (char) (deChars[48] ^ 0x0013);
        deChars[33] = (char) (deChars[64] ^ 0x0004);
        deChars[14] = (char) (deChars[9] ^ 0x0018);
        deChars[63] = (char) (deChars[67] ^ 0x005a);
        deChars[60] = (char) (deChars[7] ^ 0x001f);
        deChars[27] = (char) (deChars[33] ^ 0x0004);
        deChars[12] = (char) (deChars[29] ^ 0x001f);
        deChars[23] = (char) (deChars[58] ^ 0x000d);
        deChars[6] = (char) (deChars[63] ^ 0x001c);
        deChars[21] = (char) (deChars[8] ^ 0x004b);
        deChars[62] = (char) (deChars[29] ^ 0x001c);
        deChars[11] = (char) (deChars[41] ^ 0x0008);
        return deChars;
    }

    /**
     * Empty; the instance initializer has already done the AutoTracker setup before this body
     * runs.
     */
    public FrameworkTrackAdvice() {
    }
}
