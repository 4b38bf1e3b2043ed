/*
 * Times each registered dispatch interceptor's preHandle call for a sync message and reports the
 * slow ones. preHandle gets the callback list from SyncDispatchInterceptorRegister and asks
 * canDispatch whether to proceed. It then calls each non-null callback in list order, timing each
 * call with SystemClock.elapsedRealtime. A call over 50 ms gets an info log, and a call over 2000
 * ms also gets a forced SyncMonitor report tagged with the callback's simple class name.
 * Exceptions from the callbacks or the loop are caught and logged rather than rethrown, and the
 * single instance is created lazily by getInstance.
 */
package com.alipay.mobile.rome.syncservice.sync.dispatch;

import android.os.SystemClock;

import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncMessage;
import com.alipay.mobile.rome.syncsdk.SyncConfigStrategy;
import com.alipay.mobile.rome.syncsdk.config.DispatchVipWhitelistManager;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.callback.SyncMonitor;
import com.alipay.mobile.rome.syncservice.sync.config.SyncConfig;
import com.alipay.mobile.rome.syncservice.sync.interceptor.SyncDispatchInterceptor;
import com.alipay.mobile.rome.syncservice.sync.interceptor.SyncDispatchInterceptorAdapter;
import com.alipay.mobile.rome.syncservice.sync.interceptor.SyncDispatchInterceptorRegister;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassName: DispatchTimingInterceptor
 * @Description: 分发时间消耗检测
 */
public class DispatchTimingInterceptor extends SyncDispatchInterceptorAdapter {

    /**
     * Private so that getInstance is the only way to obtain an object; no fields are set here.
     */
    private DispatchTimingInterceptor() {
        // never instantiate
    }

    /**
     * Holds the single instance; it stays null until the first getInstance call fills it.
     */
    private static DispatchTimingInterceptor instance = null;

    /**
     * Uses double-checked creation. The outer null test skips locking once the instance exists.
     * The inner test, under the class lock, stops two threads that both saw null from each
     * building an instance.
     */
    public static DispatchTimingInterceptor getInstance() {
        if (instance == null) {
            synchronized (DispatchTimingInterceptor.class) {
                if (instance == null) {
                    instance = new DispatchTimingInterceptor();
                }
            }
        }
        return instance;
    }

    /**
     * Every interceptor's preHandle runs only through this method. When canDispatch says no, the
     * method returns before any registered callback is called, so the other interceptors are
     * skipped as well as the timing.
     */
    @Override
    public void preHandle(SyncMessage message) {
        // All display strings are rebuilt on every call, even when canDispatch later returns
        // false. Each is built from a key computed by an integer expression, and intern() makes
        // repeated builds share one pooled instance.
        final String bizSeparator = new String(bizSeparatorChars(-35 - 1108435258 ^ 0xf31c35cd)).intern();
        final String monitorKey = new String(monitorKeyChars(1210980232 - 833246004 + 55)).intern();
        final String costSuffix = new String(costSuffixChars(-87 - 1446906929 ^ 0xbec92a1f)).intern();
        final String paramKey = new String(paramKeyChars(1554661776 - 1428880921 - 90)).intern();
        final String slowLogPrefix = new String(slowLogPrefixChars(1883775140 - 146579467 + 105)).intern();
        final String tag = new String(tagChars(29 - 2050933977 ^ 0x8ff34b5f)).intern();
        // The list is read by index below, so its size is checked again on every pass of the loop.
        List<SyncDispatchInterceptor> callbacks = SyncDispatchInterceptorRegister.getInstance().refCallbackList();
        if (!canDispatch(callbacks, message)) {
            return;
        }
        try {
            // Callbacks run one after another in list order, so a slow callback delays every later
            // one. Each call gets its own start time, so one callback's time is never counted
            // against another.
            for (int i = 0; i < callbacks.size(); ++i) {
                SyncDispatchInterceptor callback = callbacks.get(i);
                // Null entries are skipped completely: they are not timed, logged or reported.
                if (callback != null) {
                    // The start time is taken just before the call, so the measured time covers
                    // only this callback's preHandle.
                    long start = SystemClock.elapsedRealtime();
                    // This inner try isolates each callback. One that throws is logged here, and
                    // the loop goes on to the next entry.
                    try {
                        callback.preHandle(message);
                    } catch (Throwable e) {
                        // The error prefix is built only on this failure path. Both the exception
                        // text and the Throwable itself go to the log, so the stack trace is kept.
                        final String errorPrefix = new String(interceptorErrorChars(1727258142 - 745902224 + 122)).intern();
                        LogUtils.e(tag, errorPrefix + e.toString(), e);
                    } finally {
                        // elapsed is the duration in milliseconds, not a timestamp. elapsedRealtime
                        // is monotonic and keeps counting through deep sleep, so wall-clock changes
                        // cannot make it negative. Because this is in finally, a callback that
                        // throws is still timed and can still be logged or reported as slow.
                        long elapsed = SystemClock.elapsedRealtime() - start;
                        // The test is strict: exactly 50 ms is not logged, but 51 ms is. For
                        // example, a 120 ms call logs the slow prefix, "120", the cost suffix, the
                        // callback's simple class name, a separator and message.biz.
                        if (elapsed > 50) {
                            LogUtils.i(tag, slowLogPrefix + elapsed + costSuffix
                                    + callback.getClass().getSimpleName() + bizSeparator + message.biz);
                        }
                        // This is a separate check, not an else of the one above. A 2500 ms call
                        // therefore produces both the info log and the report, while exactly 2000
                        // ms produces only the log.
                        if (elapsed > 2000) {
                            // The capacity is 1 because the map holds a single entry, the
                            // callback's simple class name.
                            Map<String, String> params = new HashMap<String, String>(1);
                            params.put(paramKey, callback.getClass().getSimpleName());
                            // The elapsed time is sent as decimal text, for example "2500",
                            // together with the message's biz and the one-entry parameter map.
                            SyncMonitor.reportForced(monitorKey, String.valueOf(elapsed), message.biz, params);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // This outer catch handles failures outside a callback's own body, such as list
            // access, logging or reporting. Because it sits outside the loop, it ends the loop and
            // the remaining callbacks are not called.
            final String errorPrefix = new String(dispatchErrorChars(-74 - 2060211879 ^ 0xbeb42c96)).intern();
            LogUtils.e(tag, errorPrefix + e.toString(), e);
        }
    }

    /**
     * Runs the checks in a fixed order, and the first one that fails returns false. Every failing
     * check except the empty-list one writes an info log under TAG. The null-message check must
     * come before the two checks that read message.biz.
     */
    private static boolean canDispatch(List<SyncDispatchInterceptor> callbacks, SyncMessage message) {
        // Builds TAG one character at a time. Only one entry starts from a literal XOR, and each
        // other entry is an earlier entry XORed with a small constant. The assignments follow that
        // dependency chain, not index order, so reordering them changes the result. This runs on
        // every call, before any check.
        char[] cs = new char[33];
        cs[16] = (char) (0x2cec ^ 0x2c9e);
        cs[8] = (char) (cs[16] ^ 0x13);
        cs[27] = (char) (cs[8] ^ 0x13);
        cs[23] = (char) (cs[8] ^ 0x2e);
        cs[29] = (char) (cs[27] ^ 0x13);
        cs[11] = (char) (cs[29] ^ 9);
        cs[18] = (char) (cs[23] ^ 0x2a);
        cs[6] = (char) (cs[8] ^ 0x12);
        cs[28] = (char) (cs[29] ^ 0x17);
        cs[26] = (char) (cs[11] ^ 0xd);
        cs[31] = (char) (cs[11] ^ 4);
        cs[4] = (char) (cs[8] ^ 0x25);
        cs[1] = (char) (cs[11] ^ 0x11);
        cs[30] = (char) (cs[16] ^ 0x10);
        cs[3] = (char) (cs[16] ^ 0x11);
        cs[10] = (char) (cs[28] ^ 0x15);
        cs[21] = (char) (cs[16] ^ 0x1d);
        cs[19] = (char) (cs[31] ^ 0x1c);
        cs[32] = (char) (cs[18] ^ 0);
        cs[24] = (char) (cs[21] ^ 0xd);
        cs[20] = (char) (cs[19] ^ 4);
        cs[22] = (char) (cs[23] ^ 0x3d);
        cs[25] = (char) (cs[3] ^ 0x10);
        cs[13] = (char) (cs[11] ^ 6);
        cs[7] = (char) (cs[19] ^ 0);
        cs[9] = (char) (cs[7] ^ 4);
        cs[17] = (char) (cs[31] ^ 0xf);
        cs[12] = (char) (cs[10] ^ 0x2a);
        cs[5] = (char) (cs[7] ^ 0x19);
        cs[14] = (char) (cs[12] ^ 0x3d);
        cs[15] = (char) (cs[20] ^ 0x11);
        cs[2] = (char) (cs[16] ^ 0x1c);
        cs[0] = (char) (cs[25] ^ 0x20);
        final String TAG = new String(cs).intern();

        // A null or empty list returns false without logging, since there is nothing to time.
        if (callbacks == null || callbacks.isEmpty()) {
            return false;
        }

        // A null message is logged and rejected here, which keeps the later message.biz reads from
        // failing.
        if (message == null) {
            // The log text is built the same way as TAG: one literal seed, then XOR steps from
            // earlier entries. It is built only on this path.
            char[] cs1 = new char[44];
            cs1[20] = (char) (0x14e5 ^ 0x1491);
            cs1[18] = (char) (cs1[20] ^ 0x11);
            cs1[3] = (char) (cs1[20] ^ 0x11);
            cs1[6] = (char) (cs1[3] ^ 0);
            cs1[27] = (char) (cs1[3] ^ 9);
            cs1[11] = (char) (cs1[27] ^ 1);
            cs1[24] = (char) (cs1[3] ^ 0x45);
            cs1[21] = (char) (cs1[24] ^ 0);
            cs1[25] = (char) (cs1[11] ^ 3);
            cs1[28] = (char) (cs1[24] ^ 0x4c);
            cs1[10] = (char) (cs1[18] ^ 0x45);
            cs1[38] = (char) (cs1[21] ^ 0x52);
            cs1[37] = (char) (cs1[28] ^ 9);
            cs1[36] = (char) (cs1[10] ^ 0x54);
            cs1[29] = (char) (cs1[18] ^ 0x49);
            cs1[43] = (char) (cs1[38] ^ 0x5c);
            cs1[26] = (char) (cs1[36] ^ 1);
            cs1[5] = (char) (cs1[37] ^ 0xd);
            cs1[41] = (char) (cs1[18] ^ 0x15);
            cs1[16] = (char) (cs1[5] ^ 0xa);
            cs1[9] = (char) (cs1[41] ^ 0x2d);
            cs1[12] = (char) (cs1[26] ^ 6);
            cs1[35] = (char) (cs1[24] ^ 0x4e);
            cs1[8] = (char) (cs1[21] ^ 0x4b);
            cs1[34] = (char) (cs1[24] ^ 0x49);
            cs1[14] = (char) (cs1[18] ^ 0x45);
            cs1[15] = (char) (cs1[14] ^ 0x4f);
            cs1[22] = (char) (cs1[15] ^ 6);
            cs1[7] = (char) (cs1[38] ^ 0x11);
            cs1[19] = (char) (cs1[21] ^ 0x43);
            cs1[40] = (char) (cs1[8] ^ 0xe);
            cs1[0] = (char) (cs1[10] ^ 0x7b);
            cs1[23] = (char) (cs1[29] ^ 0x5f);
            cs1[31] = (char) (cs1[10] ^ 0x4e);
            cs1[17] = (char) (cs1[31] ^ 4);
            cs1[33] = (char) (cs1[9] ^ 0x7d);
            cs1[30] = (char) (cs1[6] ^ 0x45);
            cs1[13] = (char) (cs1[18] ^ 2);
            cs1[32] = (char) (cs1[43] ^ 0x41);
            cs1[2] = (char) (cs1[7] ^ 0x11);
            cs1[1] = (char) (cs1[27] ^ 0x1c);
            cs1[42] = (char) (cs1[9] ^ 0x29);
            cs1[4] = (char) (cs1[12] ^ 0x30);
            cs1[39] = (char) (cs1[7] ^ 0);
            LogUtils.i(TAG, new String(cs1).intern());
            return false;
        }

        // When SyncConfigStrategy.isEnabledDispatchHoldOn() returns false, the method logs a fixed
        // message and returns false. No callbacks run for any message while the switch is off.
        if (!SyncConfigStrategy.isEnabledDispatchHoldOn()) {
            char[] cs1 = new char[50];
            cs1[9] = (char) (0xffffa311 ^ 0xffffa34c);
            cs1[13] = (char) (cs1[9] ^ 0x38);
            cs1[47] = (char) (cs1[9] ^ 0x38);
            cs1[29] = (char) (cs1[13] ^ 0x45);
            cs1[26] = (char) (cs1[47] ^ 1);
            cs1[18] = (char) (cs1[26] ^ 0x14);
            cs1[32] = (char) (cs1[18] ^ 0x11);
            cs1[1] = (char) (cs1[13] ^ 0x15);
            cs1[25] = (char) (cs1[1] ^ 0x1c);
            cs1[5] = (char) (cs1[47] ^ 0xd);
            cs1[33] = (char) (cs1[26] ^ 0x10);
            cs1[6] = (char) (cs1[5] ^ 0xd);
            cs1[42] = (char) (cs1[1] ^ 0x19);
            cs1[36] = (char) (cs1[47] ^ 0);
            cs1[7] = (char) (cs1[13] ^ 6);
            cs1[22] = (char) (cs1[1] ^ 0x18);
            cs1[48] = (char) (cs1[7] ^ 7);
            cs1[12] = (char) (cs1[36] ^ 0xd);
            cs1[24] = (char) (cs1[42] ^ 6);
            cs1[15] = (char) (cs1[26] ^ 0x20);
            cs1[46] = (char) (cs1[7] ^ 0xf);
            cs1[40] = (char) (cs1[26] ^ 0x44);
            cs1[41] = (char) (cs1[15] ^ 0x20);
            cs1[35] = (char) (cs1[9] ^ 0x2f);
            cs1[10] = (char) (cs1[9] ^ 0x7d);
            cs1[43] = (char) (cs1[48] ^ 0x17);
            cs1[27] = (char) (cs1[35] ^ 0x3d);
            cs1[8] = (char) (cs1[40] ^ 0x4b);
            cs1[45] = (char) (cs1[9] ^ 0x3f);
            cs1[19] = (char) (cs1[26] ^ 5);
            cs1[37] = (char) (cs1[15] ^ 0x64);
            cs1[16] = (char) (cs1[40] ^ 0x49);
            cs1[11] = (char) (cs1[45] ^ 0x36);
            cs1[44] = (char) (cs1[16] ^ 8);
            cs1[34] = (char) (cs1[41] ^ 0x11);
            cs1[4] = (char) (cs1[48] ^ 0x27);
            cs1[39] = (char) (cs1[5] ^ 0x1b);
            cs1[3] = (char) (cs1[27] ^ 0x2a);
            cs1[23] = (char) (cs1[7] ^ 0x2b);
            cs1[14] = (char) (cs1[43] ^ 0x53);
            cs1[21] = (char) (cs1[8] ^ 8);
            cs1[28] = (char) (cs1[4] ^ 0x2d);
            cs1[31] = (char) (cs1[4] ^ 0x26);
            cs1[17] = (char) (cs1[29] ^ 0x53);
            cs1[30] = (char) (cs1[3] ^ 3);
            cs1[0] = (char) (cs1[31] ^ 0x3e);
            cs1[49] = (char) (cs1[14] ^ 0xe);
            cs1[38] = (char) (cs1[43] ^ 0x1a);
            cs1[2] = (char) (cs1[37] ^ 0x52);
            cs1[20] = (char) (cs1[35] ^ 6);
            LogUtils.i(TAG, new String(cs1).intern());
            return false;
        }

        // If SyncConfig.contains reports this biz, the method logs two built text pieces with
        // message.biz between them and returns false. This check comes before the whitelist check,
        // so such a biz never reaches it.
        if (SyncConfig.contains(message.biz)) {
            char[] cs1 = new char[32];
            cs1[23] = (char) (0x999 ^ 0x9e0);
            cs1[5] = (char) (cs1[23] ^ 0x11);
            cs1[10] = (char) (cs1[23] ^ 0x59);
            cs1[22] = (char) (cs1[5] ^ 0x1c);
            cs1[19] = (char) (cs1[23] ^ 0x16);
            cs1[13] = (char) (cs1[23] ^ 0x1e);
            cs1[6] = (char) (cs1[19] ^ 0xa);
            cs1[8] = (char) (cs1[6] ^ 0xe);
            cs1[21] = (char) (cs1[22] ^ 0x1d);
            cs1[3] = (char) (cs1[22] ^ 0x11);
            cs1[4] = (char) (cs1[8] ^ 0x28);
            cs1[28] = (char) (cs1[21] ^ 0x49);
            cs1[30] = (char) (cs1[22] ^ 7);
            cs1[17] = (char) (cs1[5] ^ 0x1a);
            cs1[2] = (char) (cs1[5] ^ 0x1a);
            cs1[18] = (char) (cs1[2] ^ 0x1b);
            cs1[0] = (char) (cs1[6] ^ 0x3e);
            cs1[1] = (char) (cs1[3] ^ 0x15);
            cs1[7] = (char) (cs1[6] ^ 6);
            cs1[20] = (char) (cs1[30] ^ 1);
            cs1[14] = (char) (cs1[4] ^ 0x2b);
            cs1[27] = (char) (cs1[23] ^ 3);
            cs1[24] = (char) (cs1[30] ^ 0x53);
            cs1[26] = (char) (cs1[2] ^ 0x1b);
            cs1[9] = (char) (cs1[21] ^ 0x34);
            cs1[16] = (char) (cs1[26] ^ 0x19);
            cs1[11] = (char) (cs1[21] ^ 0x21);
            cs1[31] = (char) (cs1[22] ^ 0x54);
            cs1[29] = (char) (cs1[20] ^ 0x1b);
            cs1[25] = (char) (cs1[16] ^ 0x12);
            cs1[15] = (char) (cs1[21] ^ 0x49);
            cs1[12] = (char) (cs1[28] ^ 0x49);
            String s1 = new String(cs1).intern();

            // The second piece of the log text is built only on this path, from its own seed
            // constant.
            char[] cs2 = new char[15];
            cs2[9] = (char) (0x4d38 ^ 0x4d4a);
            cs2[8] = (char) (cs2[9] ^ 0x17);
            cs2[5] = (char) (cs2[8] ^ 0xc);
            cs2[0] = (char) (cs2[9] ^ 0x5e);
            cs2[7] = (char) (cs2[9] ^ 6);
            cs2[13] = (char) (cs2[5] ^ 0x1d);
            cs2[1] = (char) (cs2[7] ^ 0x54);
            cs2[4] = (char) (cs2[8] ^ 0x45);
            cs2[14] = (char) (cs2[0] ^ 2);
            cs2[11] = (char) (cs2[7] ^ 0x11);
            cs2[6] = (char) (cs2[8] ^ 0xb);
            cs2[10] = (char) (cs2[5] ^ 0xa);
            cs2[3] = (char) (cs2[13] ^ 0x1b);
            cs2[2] = (char) (cs2[6] ^ 0);
            cs2[12] = (char) (cs2[3] ^ 0x1f);
            String s2 = new String(cs2).intern();

            LogUtils.i(TAG, s1 + message.biz + s2);
            return false;
        }

        // A biz that DispatchVipWhitelistManager reports as whitelisted is logged, in the same
        // two-piece form around message.biz, and rejected.
        if (DispatchVipWhitelistManager.getInstance().hasBizVipWhiteList(message.biz)) {
            char[] cs1 = new char[11];
            cs1[2] = (char) (0x7252 ^ 0x7220);
            cs1[7] = (char) (cs1[2] ^ 0x11);
            cs1[9] = (char) (cs1[7] ^ 0x3e);
            cs1[0] = (char) (cs1[9] ^ 6);
            cs1[8] = (char) (cs1[2] ^ 0x19);
            cs1[5] = (char) (cs1[8] ^ 3);
            cs1[10] = (char) (cs1[0] ^ 0x7b);
            cs1[1] = (char) (cs1[0] ^ 0x2b);
            cs1[3] = (char) (cs1[2] ^ 0x17);
            cs1[6] = (char) (cs1[8] ^ 0xe);
            cs1[4] = (char) (cs1[3] ^ 0x26);
            String s1 = new String(cs1).intern();
            char[] cs2 = new char[35];
            cs2[13] = (char) (0x3507 ^ 0x3573);
            cs2[22] = (char) (cs2[13] ^ 0x1a);
            cs2[27] = (char) (cs2[13] ^ 0);
            cs2[31] = (char) (cs2[27] ^ 0x11);
            cs2[12] = (char) (cs2[27] ^ 0x1d);
            cs2[16] = (char) (cs2[13] ^ 0x1d);
            cs2[7] = (char) (cs2[22] ^ 0x27);
            cs2[20] = (char) (cs2[7] ^ 0x65);
            cs2[4] = (char) (cs2[27] ^ 0x15);
            cs2[17] = (char) (cs2[20] ^ 0x5f);
            cs2[23] = (char) (cs2[12] ^ 6);
            cs2[26] = (char) (cs2[12] ^ 7);
            cs2[14] = (char) (cs2[17] ^ 0x16);
            cs2[5] = (char) (cs2[31] ^ 0x45);
            cs2[33] = (char) (cs2[17] ^ 7);
            cs2[19] = (char) (cs2[7] ^ 0x69);
            cs2[28] = (char) (cs2[22] ^ 0xb);
            cs2[30] = (char) (cs2[22] ^ 0xd);
            cs2[9] = (char) (cs2[13] ^ 0x54);
            cs2[25] = (char) (cs2[16] ^ 0);
            cs2[32] = (char) (cs2[19] ^ 0x50);
            cs2[34] = (char) (cs2[19] ^ 0xe);
            cs2[8] = (char) (cs2[22] ^ 0x3e);
            cs2[1] = (char) (cs2[4] ^ 8);
            cs2[10] = (char) (cs2[32] ^ 7);
            cs2[18] = (char) (cs2[23] ^ 0x1b);
            cs2[11] = (char) (cs2[5] ^ 0x48);
            cs2[29] = (char) (cs2[32] ^ 2);
            cs2[6] = (char) (cs2[20] ^ 0x7a);
            cs2[15] = (char) (cs2[23] ^ 3);
            cs2[3] = (char) (cs2[1] ^ 0x49);
            cs2[0] = (char) (cs2[23] ^ 0x4f);
            cs2[24] = (char) (cs2[31] ^ 0x45);
            cs2[2] = (char) (cs2[12] ^ 0x1a);
            cs2[21] = (char) (cs2[25] ^ 0x49);
            String s2 = new String(cs2).intern();
            LogUtils.i(TAG, s1 + message.biz + s2);
            return false;
        }

        // The method returns true only when the list is non-empty, the message is non-null, the
        // switch is on, and the biz is neither in SyncConfig nor on the whitelist.
        return true;
    }

    // The methods below rebuild the obfuscated strings used by preHandle from a key.

    private char[] monitorKeyChars(int key) {
        // Rebuilds the key used for SyncMonitor.reportForced. The first character comes from a
        // constant XORed with the key, and each later one is an earlier character XORed with a
        // small constant. Every character therefore depends on the key, and the (char) cast keeps
        // only the low 16 bits of each int result.
        char[] cs = new char[10];
        cs[5] = (char) (0xffffc4e4 ^ key);
        cs[6] = (char) (cs[5] ^ 3);
        cs[4] = (char) (cs[6] ^ 4);
        cs[8] = (char) (cs[4] ^ 7);
        cs[7] = (char) (cs[4] ^ 0xc);
        cs[3] = (char) (cs[7] ^ 7);
        cs[0] = (char) (cs[7] ^ 0x17);
        cs[2] = (char) (cs[6] ^ 2);
        cs[1] = (char) (cs[6] ^ 0x15);
        cs[9] = (char) (cs[6] ^ 2);
        return cs;
    }

    /**
     * Rebuilds the text that starts the slow-call log line. Like its siblings, it reads no
     * instance state. Its output depends only on the key, so preHandle must pass the matching
     * expression for the text to come out right.
     */
    private char[] slowLogPrefixChars(int key) {
        char[] cs = new char[20];
        cs[12] = (char) (0xffff8122 ^ key);
        cs[17] = (char) (cs[12] ^ 0);
        cs[16] = (char) (cs[17] ^ 0x54);
        cs[18] = (char) (cs[17] ^ 0x1d);
        cs[19] = (char) (cs[16] ^ 0x54);
        cs[4] = (char) (cs[18] ^ 0x75);
        cs[0] = (char) (cs[4] ^ 0x13);
        cs[11] = (char) (cs[19] ^ 0);
        cs[7] = (char) (cs[12] ^ 0x44);
        cs[6] = (char) (cs[17] ^ 0x4e);
        cs[10] = (char) (cs[16] ^ 0x29);
        cs[8] = (char) (cs[0] ^ 0x37);
        cs[14] = (char) (cs[18] ^ 0x52);
        cs[2] = (char) (cs[8] ^ 0x1e);
        cs[3] = (char) (cs[12] ^ 0x45);
        cs[9] = (char) (cs[12] ^ 0x45);
        cs[5] = (char) (cs[17] ^ 0x41);
        cs[13] = (char) (cs[14] ^ 0x2c);
        cs[15] = (char) (cs[9] ^ 0x16);
        cs[1] = (char) (cs[3] ^ 0x15);
        return cs;
    }

    /**
     * Rebuilds the prefix logged when a single callback throws. It is called only on that failure
     * path, inside the inner catch of preHandle.
     */
    private char[] interceptorErrorChars(int key) {
        char[] cs = new char[28];
        cs[21] = (char) (0x4e7c ^ key);
        cs[0] = (char) (cs[21] ^ 0x2f);
        cs[17] = (char) (cs[21] ^ 0xc);
        cs[26] = (char) (cs[17] ^ 0x45);
        cs[22] = (char) (cs[17] ^ 0x11);
        cs[23] = (char) (cs[0] ^ 0x34);
        cs[18] = (char) (cs[26] ^ 0x5e);
        cs[20] = (char) (cs[21] ^ 4);
        cs[8] = (char) (cs[21] ^ 0x18);
        cs[10] = (char) (cs[8] ^ 0x31);
        cs[2] = (char) (cs[17] ^ 0xa);
        cs[5] = (char) (cs[17] ^ 0x19);
        cs[19] = (char) (cs[18] ^ 6);
        cs[4] = (char) (cs[22] ^ 0x21);
        cs[3] = (char) (cs[18] ^ 6);
        cs[11] = (char) (cs[2] ^ 0x52);
        cs[9] = (char) (cs[17] ^ 0x1d);
        cs[1] = (char) (cs[0] ^ 0x2b);
        cs[7] = (char) (cs[4] ^ 0x2c);
        cs[16] = (char) (cs[18] ^ 6);
        cs[12] = (char) (cs[3] ^ 0x27);
        cs[6] = (char) (cs[22] ^ 7);
        cs[27] = (char) (cs[3] ^ 0x45);
        cs[14] = (char) (cs[7] ^ 0x1e);
        cs[24] = (char) (cs[12] ^ 0x2c);
        cs[15] = (char) (cs[16] ^ 0x45);
        cs[13] = (char) (cs[19] ^ 0xc);
        cs[25] = (char) (cs[23] ^ 0x4f);
        return cs;
    }

    /**
     * Rebuilds the map key under which the slow callback's simple class name is sent. It is the
     * shortest builder: five characters, all derived from one seeded entry.
     */
    private char[] paramKeyChars(int key) {
        char[] cs = new char[5];
        cs[2] = (char) (0x4373 ^ key);
        cs[1] = (char) (cs[2] ^ 0x19);
        cs[4] = (char) (cs[2] ^ 0x1c);
        cs[0] = (char) (cs[1] ^ 0x18);
        cs[3] = (char) (cs[2] ^ 0xb);
        return cs;
    }

    /**
     * Rebuilds the log tag that preHandle uses for its slow-call and error logs, separate from the
     * TAG built inside canDispatch.
     */
    private char[] tagChars(int key) {
        char[] cs = new char[33];
        cs[24] = (char) (0x7079 ^ key);
        cs[0] = (char) (cs[24] ^ 0x31);
        cs[16] = (char) (cs[24] ^ 0x10);
        cs[12] = (char) (cs[0] ^ 0x1a);
        cs[21] = (char) (cs[12] ^ 0x26);
        cs[10] = (char) (cs[24] ^ 1);
        cs[29] = (char) (cs[10] ^ 2);
        cs[9] = (char) (cs[29] ^ 0x15);
        cs[31] = (char) (cs[24] ^ 0xe);
        cs[18] = (char) (cs[31] ^ 9);
        cs[1] = (char) (cs[29] ^ 0x18);
        cs[19] = (char) (cs[9] ^ 4);
        cs[27] = (char) (cs[31] ^ 0x1e);
        cs[17] = (char) (cs[0] ^ 0x30);
        cs[23] = (char) (cs[21] ^ 0x20);
        cs[3] = (char) (cs[1] ^ 0x1a);
        cs[15] = (char) (cs[9] ^ 0x11);
        cs[32] = (char) (cs[0] ^ 0x36);
        cs[25] = (char) (cs[29] ^ 0x12);
        cs[11] = (char) (cs[16] ^ 0x1a);
        cs[28] = (char) (cs[9] ^ 2);
        cs[8] = (char) (cs[21] ^ 0xe);
        cs[6] = (char) (cs[28] ^ 5);
        cs[2] = (char) (cs[11] ^ 6);
        cs[30] = (char) (cs[25] ^ 0x11);
        cs[26] = (char) (cs[18] ^ 0);
        cs[13] = (char) (cs[28] ^ 0x18);
        cs[22] = (char) (cs[10] ^ 0x11);
        cs[5] = (char) (cs[11] ^ 1);
        cs[4] = (char) (cs[6] ^ 0x37);
        cs[7] = (char) (cs[16] ^ 2);
        cs[14] = (char) (cs[13] ^ 0x1a);
        cs[20] = (char) (cs[2] ^ 0x1a);
        return cs;
    }

    /**
     * Rebuilds the prefix logged by the outer catch in preHandle. That catch runs when the loop
     * itself fails, not a single callback.
     */
    private char[] dispatchErrorChars(int key) {
        char[] cs = new char[24];
        cs[18] = (char) (0xffff85f0 ^ key);
        cs[23] = (char) (cs[18] ^ 0x49);
        cs[19] = (char) (cs[23] ^ 0x4f);
        cs[1] = (char) (cs[19] ^ 0x1f);
        cs[11] = (char) (cs[23] ^ 0);
        cs[6] = (char) (cs[1] ^ 0x1e);
        cs[13] = (char) (cs[18] ^ 0x11);
        cs[5] = (char) (cs[11] ^ 0x41);
        cs[22] = (char) (cs[18] ^ 0x54);
        cs[15] = (char) (cs[11] ^ 0x45);
        cs[20] = (char) (cs[1] ^ 0x1e);
        cs[9] = (char) (cs[13] ^ 0x1d);
        cs[17] = (char) (cs[11] ^ 0x54);
        cs[3] = (char) (cs[1] ^ 0x15);
        cs[21] = (char) (cs[11] ^ 0);
        cs[10] = (char) (cs[13] ^ 0x25);
        cs[4] = (char) (cs[1] ^ 0x38);
        cs[2] = (char) (cs[3] ^ 0x17);
        cs[7] = (char) (cs[9] ^ 1);
        cs[0] = (char) (cs[23] ^ 0x7b);
        cs[14] = (char) (cs[3] ^ 6);
        cs[12] = (char) (cs[0] ^ 0x1e);
        cs[8] = (char) (cs[6] ^ 2);
        cs[16] = (char) (cs[2] ^ 2);
        return cs;
    }

    /**
     * Rebuilds the separator placed between the callback class name and message.biz in the
     * slow-call log line.
     */
    private char[] bizSeparatorChars(int key) {
        char[] cs = new char[8];
        cs[4] = (char) (0xffffab14 ^ key);
        cs[1] = (char) (cs[4] ^ 0x5a);
        cs[7] = (char) (cs[4] ^ 0x5a);
        cs[3] = (char) (cs[4] ^ 0x13);
        cs[6] = (char) (cs[7] ^ 0x1d);
        cs[5] = (char) (cs[3] ^ 0x49);
        cs[2] = (char) (cs[5] ^ 0x42);
        cs[0] = (char) (cs[4] ^ 0x56);
        return cs;
    }

    /**
     * Rebuilds the text placed after the elapsed milliseconds in the slow-call log line. The first
     * character is entry 1, which is seeded from the key, and entry 0 is derived later from entry
     * 15.
     */
    private char[] costSuffixChars(int key) {
        char[] cs = new char[21];
        cs[1] = (char) (0xffffd947 ^ key);
        cs[19] = (char) (cs[1] ^ 0x1d);
        cs[18] = (char) (cs[19] ^ 0x1d);
        cs[15] = (char) (cs[18] ^ 0x41);
        cs[5] = (char) (cs[19] ^ 0x58);
        cs[13] = (char) (cs[15] ^ 0x41);
        cs[16] = (char) (cs[5] ^ 8);
        cs[17] = (char) (cs[5] ^ 0);
        cs[12] = (char) (cs[16] ^ 0x1f);
        cs[0] = (char) (cs[15] ^ 0x4d);
        cs[6] = (char) (cs[5] ^ 0x17);
        cs[3] = (char) (cs[17] ^ 0xb);
        cs[9] = (char) (cs[17] ^ 0x15);
        cs[7] = (char) (cs[9] ^ 0x13);
        cs[11] = (char) (cs[7] ^ 0xc);
        cs[10] = (char) (cs[13] ^ 0x54);
        cs[20] = (char) (cs[6] ^ 0x52);
        cs[8] = (char) (cs[19] ^ 0x58);
        cs[2] = (char) (cs[17] ^ 0xc);
        cs[14] = (char) (cs[17] ^ 0xb);
        cs[4] = (char) (cs[15] ^ 0x15);
        return cs;
    }

}
