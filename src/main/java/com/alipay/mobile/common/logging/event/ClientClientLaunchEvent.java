/*
 * Records a client launch once per process and then starts the delayed upload work that follows
 * it. The first call to trigger sets a static guard and stores the current time in
 * ClientEventHelper. It logs that time, appends an ERROR-level log event, puts the time in the
 * crash header info, queries a log strategy and notifies the mPaaS logger and the helper. It then
 * calls scheduleDelayedTasks, which acts only in the main process. That method may queue a launch
 * upload after 15 seconds and an advanced sync after 20 seconds. The sync task is throttled to
 * once every three hours through a timestamp kept in LoggingSPCache under lastAdvancedSyncTimeKey.
 */
package com.alipay.mobile.common.logging.event;

import android.os.Bundle;

import com.alipay.mobile.common.logging.CrashBridge;
import com.alipay.mobile.common.logging.MdapLogUploadManager;
import com.alipay.mobile.common.logging.api.LogContext;
import com.alipay.mobile.common.logging.api.LogEvent;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.common.logging.strategy.GlobalLogConfigService;
import com.alipay.mobile.common.logging.strategy.LogStrategyManager;
import com.alipay.mobile.common.logging.util.LoggingAsyncTaskExecutor;
import com.alipay.mobile.common.logging.util.LoggingSPCache;

import java.util.concurrent.TimeUnit;

/**
 * Implements ClientEvent; trigger is the entry point, and scheduleDelayedTasks is reached
 * only from it.
 */
public class ClientClientLaunchEvent implements ClientEvent {
    /**
     * Static, so the guard covers every instance in the process. Shown code sets it to true and
     * never resets it, so launch work happens at most once per process lifetime.
     */
    private static boolean launched;
    /**
     * Key under which LoggingSPCache keeps the wall-clock time in milliseconds of the last
     * advanced sync that went ahead. The nested runnable reads and writes it through the class
     * name, so a rename must change both places.
     */
    private static String lastAdvancedSyncTimeKey = "last_advanced_sync_time";

    /**
     * Schedules the delayed upload tasks after a client launch; only runs in the main process.
     */
    private void scheduleDelayedTasks() {
        // The try covers only the synchronous part: the process check, the config checks and the
        // two schedule calls. Code inside the runnables runs later on the executor and is not
        // caught by this block.
        try {
            // Secondary processes return before anything is scheduled. Neither the launch upload
            // nor the advanced sync ever starts outside the main process.
            if (!LoggerFactory.getProcessInfo().isMainProcess()) {
                return;
            }
            // getInstance is called and its result is dropped before each static flag check. Keep
            // this call ahead of the check it precedes rather than moving the check first.
            GlobalLogConfigService.getInstance();
            if (GlobalLogConfigService.isLaunchUploadEnabled()) {
                // Queued with a 15-second delay on LoggingAsyncTaskExecutor, so the thread calling
                // trigger never waits for the upload.
                LoggingAsyncTaskExecutor.schedule(new Runnable() {
                    @Override
                    public final void run() {
                        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                        // The 23-char tag is built by chained XOR. The first assigned element
                        // comes from two constants, and every later element XORs an element
                        // already assigned. The statements therefore depend on their order, and
                        // moving one above the element it reads would produce a different string.
                        char[] tagChars = new char[23];
                        tagChars[2] = (char) (0x343a ^ 0x3453);
                        tagChars[10] = (char) (tagChars[2] ^ 7);
                        tagChars[12] = (char) (tagChars[2] ^ 0x25);
                        tagChars[11] = (char) (tagChars[10] ^ 0x1a);
                        tagChars[20] = (char) (tagChars[12] ^ 0x29);
                        tagChars[18] = (char) (tagChars[11] ^ 0x31);
                        tagChars[14] = (char) (tagChars[10] ^ 0x1b);
                        tagChars[3] = (char) (tagChars[18] ^ 0x20);
                        tagChars[16] = (char) (tagChars[20] ^ 6);
                        tagChars[5] = (char) (tagChars[2] ^ 0x1d);
                        tagChars[4] = (char) (tagChars[12] ^ 0x22);
                        tagChars[8] = (char) (tagChars[2] ^ 0);
                        tagChars[9] = (char) (tagChars[18] ^ 0x20);
                        tagChars[15] = (char) (tagChars[9] ^ 0xb);
                        tagChars[21] = (char) (tagChars[12] ^ 0x22);
                        tagChars[22] = (char) (tagChars[9] ^ 0x11);
                        tagChars[0] = (char) (tagChars[3] ^ 0x26);
                        tagChars[7] = (char) (tagChars[15] ^ 2);
                        tagChars[17] = (char) (tagChars[0] ^ 0x2b);
                        tagChars[13] = (char) (tagChars[16] ^ 2);
                        tagChars[1] = (char) (tagChars[15] ^ 2);
                        tagChars[6] = (char) (tagChars[22] ^ 0x37);
                        tagChars[19] = (char) (tagChars[20] ^ 0x13);
                        // The tag is interned because the same text is built each time the task
                        // runs.
                        String tag = new String(tagChars).intern();
                        // The 19-char message uses the same chaining: one seed element from two
                        // constants, then each element derived from one assigned earlier.
                        char[] messageChars = new char[19];
                        messageChars[12] = (char) (0x3d5a ^ 0x3d7a);
                        messageChars[17] = (char) (messageChars[12] ^ 0x41);
                        messageChars[13] = (char) (messageChars[12] ^ 0x55);
                        messageChars[1] = (char) (messageChars[12] ^ 0x49);
                        messageChars[3] = (char) (messageChars[17] ^ 0x15);
                        messageChars[11] = (char) (messageChars[12] ^ 0x4b);
                        messageChars[8] = (char) (messageChars[13] ^ 0x1d);
                        messageChars[0] = (char) (messageChars[8] ^ 0);
                        messageChars[5] = (char) (messageChars[3] ^ 6);
                        messageChars[6] = (char) (messageChars[3] ^ 0xd);
                        messageChars[2] = (char) (messageChars[12] ^ 0x53);
                        messageChars[4] = (char) (messageChars[11] ^ 4);
                        messageChars[7] = (char) (messageChars[11] ^ 0x28);
                        messageChars[18] = (char) (messageChars[1] ^ 0xd);
                        messageChars[9] = (char) (messageChars[6] ^ 0x1c);
                        messageChars[14] = (char) (messageChars[1] ^ 0x19);
                        messageChars[10] = (char) (messageChars[12] ^ 0x43);
                        messageChars[15] = (char) (messageChars[13] ^ 0x19);
                        messageChars[16] = (char) (messageChars[14] ^ 0x1f);
                        // Logged at info level before the upload request, so the trace shows the
                        // task started even if the upload call throws.
                        traceLogger.info(tag, new String(messageChars).intern());
                        // The bundle holds exactly one string entry, and it is the only argument
                        // that carries data to uploadLog; the other two are passed as null.
                        Bundle bundle = new Bundle();
                        // 5-char key built by the same XOR chain from one seeded element.
                        char[] keyChars = new char[5];
                        keyChars[4] = (char) (0x4d01 ^ 0x4d75);
                        keyChars[1] = (char) (keyChars[4] ^ 2);
                        keyChars[2] = (char) (keyChars[4] ^ 0x11);
                        keyChars[3] = (char) (keyChars[1] ^ 0x18);
                        keyChars[0] = (char) (keyChars[2] ^ 0);
                        String key = new String(keyChars).intern();
                        // 12-char value for the single bundle entry, built the same way.
                        char[] valueChars = new char[12];
                        valueChars[6] = (char) (0x7de6 ^ 0x7d9f);
                        valueChars[9] = (char) (valueChars[6] ^ 0x1c);
                        valueChars[0] = (char) (valueChars[6] ^ 0x11);
                        valueChars[11] = (char) (valueChars[6] ^ 0x12);
                        valueChars[8] = (char) (valueChars[11] ^ 3);
                        valueChars[10] = (char) (valueChars[9] ^ 6);
                        valueChars[3] = (char) (valueChars[8] ^ 0x1c);
                        valueChars[1] = (char) (valueChars[10] ^ 0xa);
                        valueChars[4] = (char) (valueChars[11] ^ 4);
                        valueChars[7] = (char) (valueChars[11] ^ 0x28);
                        valueChars[5] = (char) (valueChars[8] ^ 0x1a);
                        valueChars[2] = (char) (valueChars[3] ^ 7);
                        bundle.putString(key, new String(valueChars).intern());
                        // requireInstance is used here, while the sync task below goes through the
                        // log context's uploadAfterSync. The two tasks send their uploads through
                        // different objects.
                        MdapLogUploadManager.requireInstance().uploadLog(null, null, bundle);
                    }
                }, 15L, TimeUnit.SECONDS);
            }
            GlobalLogConfigService.getInstance();
            if (GlobalLogConfigService.isAdvancedSyncEnabled()) {
                // Queued with a 20-second delay. When both flags are on, this runs after the
                // 15-second launch upload only because of the larger delay; nothing else orders
                // the two tasks.
                LoggingAsyncTaskExecutor.schedule(new Runnable() {
                    @Override
                    public final void run() {
                        // Wall-clock time is taken once and reused for the throttle check, the
                        // stored timestamp and the log text, so all three match.
                        long now = System.currentTimeMillis();
                        // Defaults to 0 when no sync has been stored. Then elapsed equals the
                        // whole epoch time, far above three hours, so the first sync always goes
                        // ahead.
                        long lastSyncTime = LoggingSPCache.getInstance().getLong(ClientClientLaunchEvent.lastAdvancedSyncTimeKey, 0L);
                        // abs treats a stored time in the future, as after the clock moves back,
                        // like one in the past. Example: last = 1,000,007,200,000 and now =
                        // 1,000,000,000,000 gives elapsed = 7,200,000, which still counts as
                        // recent.
                        long elapsed = Math.abs(now - lastSyncTime);
                        // Three hours is 10,800,000 ms. Example: last = 1,000,000,000,000 and now
                        // = 1,000,007,200,000 give elapsed = 7,200,000, which is below that, so
                        // the sync is skipped.
                        long minInterval = TimeUnit.HOURS.toMillis(3L);
                        // The tag is built before the branch because both the skip path and the
                        // sync path log under it.
                        char[] tagChars = new char[23];
                        tagChars[3] = (char) (0xffffdfe6 ^ 0xffffdf83);
                        tagChars[22] = (char) (tagChars[3] ^ 0x11);
                        tagChars[19] = (char) (tagChars[22] ^ 2);
                        tagChars[20] = (char) (tagChars[22] ^ 0x11);
                        tagChars[7] = (char) (tagChars[3] ^ 9);
                        tagChars[11] = (char) (tagChars[7] ^ 0x18);
                        tagChars[4] = (char) (tagChars[22] ^ 0x1a);
                        tagChars[17] = (char) (tagChars[20] ^ 0xd);
                        tagChars[14] = (char) (tagChars[20] ^ 0x10);
                        tagChars[21] = (char) (tagChars[19] ^ 0x18);
                        tagChars[8] = (char) (tagChars[3] ^ 0xc);
                        tagChars[5] = (char) (tagChars[8] ^ 0x1d);
                        tagChars[10] = (char) (tagChars[19] ^ 0x18);
                        tagChars[12] = (char) (tagChars[11] ^ 0x38);
                        tagChars[15] = (char) (tagChars[5] ^ 0x1a);
                        tagChars[18] = (char) (tagChars[21] ^ 0x2b);
                        tagChars[6] = (char) (tagChars[20] ^ 0x26);
                        tagChars[2] = (char) (tagChars[7] ^ 5);
                        tagChars[16] = (char) (tagChars[20] ^ 6);
                        tagChars[13] = (char) (tagChars[11] ^ 0x15);
                        tagChars[0] = (char) (tagChars[10] ^ 0x2d);
                        tagChars[1] = (char) (tagChars[21] ^ 2);
                        tagChars[9] = (char) (tagChars[18] ^ 0x20);
                        String tag = new String(tagChars).intern();
                        // Skip the advanced sync if the last one was less than three hours ago
                        if (elapsed < minInterval) {
                            // The skip path logs through print rather than info, appends the
                            // stored time as decimal text and returns before the timestamp is
                            // written. A skipped run never moves the three-hour window.
                            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                            String lastSyncText = String.valueOf(lastSyncTime);
                            // 33-char prefix for the skip message. Every element after the seed is
                            // XORed from one assigned earlier, so statement order matters.
                            char[] messageChars = new char[33];
                            messageChars[30] = (char) (0xffffd757 ^ 0xffffd73a);
                            messageChars[19] = (char) (messageChars[30] ^ 0x4d);
                            messageChars[23] = (char) (messageChars[30] ^ 0x19);
                            messageChars[29] = (char) (messageChars[23] ^ 0x1d);
                            messageChars[18] = (char) (messageChars[30] ^ 0x41);
                            messageChars[13] = (char) (messageChars[19] ^ 0);
                            messageChars[1] = (char) (messageChars[19] ^ 0x44);
                            messageChars[27] = (char) (messageChars[23] ^ 0x17);
                            messageChars[2] = (char) (messageChars[1] ^ 0x12);
                            messageChars[25] = (char) (messageChars[1] ^ 0x1d);
                            messageChars[24] = (char) (messageChars[18] ^ 0x7f);
                            messageChars[32] = (char) (messageChars[19] ^ 0x1d);
                            messageChars[31] = (char) (messageChars[32] ^ 0x58);
                            messageChars[3] = (char) (messageChars[31] ^ 4);
                            messageChars[12] = (char) (messageChars[23] ^ 0x17);
                            messageChars[6] = (char) (messageChars[29] ^ 0xc);
                            messageChars[4] = (char) (messageChars[31] ^ 0xb);
                            messageChars[0] = (char) (messageChars[3] ^ 0);
                            messageChars[9] = (char) (messageChars[3] ^ 0x12);
                            messageChars[5] = (char) (messageChars[12] ^ 0);
                            messageChars[22] = (char) (messageChars[12] ^ 0x10);
                            messageChars[26] = (char) (messageChars[4] ^ 0);
                            messageChars[14] = (char) (messageChars[13] ^ 0x53);
                            messageChars[16] = (char) (messageChars[25] ^ 0x10);
                            messageChars[11] = (char) (messageChars[12] ^ 0xd);
                            messageChars[28] = (char) (messageChars[31] ^ 0x31);
                            messageChars[15] = (char) (messageChars[14] ^ 0x18);
                            messageChars[17] = (char) (messageChars[11] ^ 0x1e);
                            messageChars[8] = (char) (messageChars[25] ^ 0x59);
                            messageChars[10] = (char) (messageChars[15] ^ 0x12);
                            messageChars[7] = (char) (messageChars[32] ^ 0x59);
                            messageChars[20] = (char) (messageChars[25] ^ 0x15);
                            messageChars[21] = (char) (messageChars[7] ^ 5);
                            // concat adds the decimal lastSyncText after the interned prefix. When
                            // nothing was stored, that text is "0".
                            traceLogger.print(tag, new String(messageChars).intern().concat(lastSyncText));
                            return;
                        }
                        // The new time is written before the log, the flush and the upload. If any
                        // later step throws, the window is already moved, and the next attempt
                        // within three hours is skipped.
                        LoggingSPCache.getInstance().putLongCommit(ClientClientLaunchEvent.lastAdvancedSyncTimeKey, now);
                        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                        // The stored time is rendered as text so the info log records exactly the
                        // value written under the key.
                        String nowText = String.valueOf(now);
                        // 33-char prefix for the success message, built by the same
                        // order-dependent XOR chain.
                        char[] messageChars = new char[33];
                        messageChars[4] = (char) (0xffffc309 ^ 0xffffc367);
                        messageChars[9] = (char) (messageChars[4] ^ 0xb);
                        messageChars[3] = (char) (messageChars[9] ^ 4);
                        messageChars[18] = (char) (messageChars[3] ^ 0xa);
                        messageChars[31] = (char) (messageChars[9] ^ 0);
                        messageChars[1] = (char) (messageChars[18] ^ 0xf);
                        messageChars[25] = (char) (messageChars[9] ^ 1);
                        messageChars[12] = (char) (messageChars[18] ^ 4);
                        messageChars[13] = (char) (messageChars[12] ^ 0xb);
                        messageChars[17] = (char) (messageChars[18] ^ 8);
                        messageChars[23] = (char) (messageChars[3] ^ 0xe);
                        messageChars[27] = (char) (messageChars[4] ^ 0x4e);
                        messageChars[7] = (char) (messageChars[3] ^ 5);
                        messageChars[21] = (char) (messageChars[1] ^ 0x14);
                        messageChars[14] = (char) (messageChars[18] ^ 0x28);
                        messageChars[28] = (char) (messageChars[25] ^ 0x10);
                        messageChars[0] = (char) (messageChars[1] ^ 5);
                        messageChars[11] = (char) (messageChars[0] ^ 8);
                        messageChars[16] = (char) (messageChars[18] ^ 0xe);
                        messageChars[26] = (char) (messageChars[21] ^ 0x5c);
                        messageChars[32] = (char) (messageChars[25] ^ 0x59);
                        messageChars[5] = (char) (messageChars[7] ^ 7);
                        messageChars[20] = (char) (messageChars[4] ^ 0x1b);
                        messageChars[29] = (char) (messageChars[7] ^ 0xd);
                        messageChars[19] = (char) (messageChars[0] ^ 0x41);
                        messageChars[24] = (char) (messageChars[27] ^ 0x41);
                        messageChars[2] = (char) (messageChars[13] ^ 0x12);
                        messageChars[8] = (char) (messageChars[16] ^ 0x35);
                        messageChars[30] = (char) (messageChars[7] ^ 9);
                        messageChars[10] = (char) (messageChars[14] ^ 0x31);
                        messageChars[22] = (char) (messageChars[20] ^ 0x19);
                        messageChars[6] = (char) (messageChars[3] ^ 4);
                        messageChars[15] = (char) (messageChars[30] ^ 5);
                        traceLogger.info(tag, new String(messageChars).intern().concat(nowText));
                        // The log context is flushed, with a null first argument and false, before
                        // the upload bundle is built and uploadAfterSync is called. Keep the flush
                        // ahead of the upload call.
                        LoggerFactory.getLogContext().flush(null, false);
                        // This bundle carries one string entry and one boolean set to true, unlike
                        // the single-entry bundle of the launch upload.
                        Bundle bundle = new Bundle();
                        // 5-char key built by the same chain. It uses different seeds from the
                        // launch-upload key, so the two literals can't be compared by eye.
                        char[] keyChars = new char[5];
                        keyChars[4] = (char) (0x987 ^ 0x9f3);
                        keyChars[3] = (char) (keyChars[4] ^ 0x1a);
                        keyChars[0] = (char) (keyChars[4] ^ 0x11);
                        keyChars[2] = (char) (keyChars[3] ^ 0xb);
                        keyChars[1] = (char) (keyChars[3] ^ 0x18);
                        String key = new String(keyChars).intern();
                        // 19-char value for the string entry, seeded at element 11 and chained
                        // from there.
                        char[] valueChars = new char[19];
                        valueChars[11] = (char) (0x325d ^ 0x3234);
                        valueChars[2] = (char) (valueChars[11] ^ 0x1f);
                        valueChars[6] = (char) (valueChars[11] ^ 0xc);
                        valueChars[10] = (char) (valueChars[11] ^ 0x1b);
                        valueChars[15] = (char) (valueChars[2] ^ 0x1e);
                        valueChars[12] = (char) (valueChars[15] ^ 7);
                        valueChars[13] = (char) (valueChars[10] ^ 0x16);
                        valueChars[16] = (char) (valueChars[6] ^ 0);
                        valueChars[17] = (char) (valueChars[13] ^ 7);
                        valueChars[3] = (char) (valueChars[12] ^ 0xe);
                        valueChars[8] = (char) (valueChars[10] ^ 0x22);
                        valueChars[1] = (char) (valueChars[12] ^ 0xb);
                        valueChars[4] = (char) (valueChars[15] ^ 6);
                        valueChars[18] = (char) (valueChars[12] ^ 4);
                        valueChars[14] = (char) (valueChars[17] ^ 0x20);
                        valueChars[7] = (char) (valueChars[13] ^ 0);
                        valueChars[9] = (char) (valueChars[13] ^ 1);
                        valueChars[5] = (char) (valueChars[8] ^ 0x33);
                        valueChars[0] = (char) (valueChars[1] ^ 5);
                        bundle.putString(key, new String(valueChars).intern());
                        // 10-char name of the boolean entry. Every element is derived from
                        // flagChars[0] or from one already computed.
                        char[] flagChars = new char[10];
                        flagChars[0] = (char) (0xffff9f40 ^ 0xffff9f33);
                        flagChars[6] = (char) (flagChars[0] ^ 0x1f);
                        flagChars[8] = (char) (flagChars[6] ^ 3);
                        flagChars[3] = (char) (flagChars[0] ^ 0x10);
                        flagChars[4] = (char) (flagChars[8] ^ 0x2e);
                        flagChars[2] = (char) (flagChars[6] ^ 2);
                        flagChars[9] = (char) (flagChars[3] ^ 4);
                        flagChars[7] = (char) (flagChars[0] ^ 0x3f);
                        flagChars[5] = (char) (flagChars[9] ^ 0xb);
                        flagChars[1] = (char) (flagChars[7] ^ 0x35);
                        bundle.putBoolean(new String(flagChars).intern(), true);
                        // Passes nulls for the first two arguments, as uploadLog does in the
                        // launch task; all data for the request travels in the bundle.
                        LoggerFactory.getLogContext().uploadAfterSync(null, null, bundle);
                    }
                }, 20L, TimeUnit.SECONDS);
            }
            // Ends the normal path so control never reaches the error logging below.
            return;
        } catch (Throwable e) {
            // Only a fixed tag and message are logged; the caught throwable is not passed to the
            // trace logger.
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            // Error tag built by the same order-dependent XOR chain as the other 23-char tags,
            // from a different seed.
            char[] tagChars = new char[23];
            tagChars[7] = (char) (0xffffa73b ^ 0xffffa757);
            tagChars[8] = (char) (tagChars[7] ^ 5);
            tagChars[13] = (char) (tagChars[7] ^ 0xd);
            tagChars[16] = (char) (tagChars[13] ^ 2);
            tagChars[11] = (char) (tagChars[16] ^ 0x17);
            tagChars[6] = (char) (tagChars[7] ^ 0x2f);
            tagChars[4] = (char) (tagChars[6] ^ 0x2d);
            tagChars[3] = (char) (tagChars[16] ^ 6);
            tagChars[10] = (char) (tagChars[11] ^ 0x1a);
            tagChars[18] = (char) (tagChars[10] ^ 0x2b);
            tagChars[1] = (char) (tagChars[6] ^ 0x2f);
            tagChars[15] = (char) (tagChars[7] ^ 2);
            tagChars[22] = (char) (tagChars[18] ^ 0x31);
            tagChars[2] = (char) (tagChars[22] ^ 0x1d);
            tagChars[20] = (char) (tagChars[22] ^ 0x11);
            tagChars[21] = (char) (tagChars[20] ^ 0xb);
            tagChars[5] = (char) (tagChars[20] ^ 0x11);
            tagChars[0] = (char) (tagChars[20] ^ 0x26);
            tagChars[14] = (char) (tagChars[21] ^ 0x1b);
            tagChars[19] = (char) (tagChars[11] ^ 2);
            tagChars[17] = (char) (tagChars[19] ^ 0x1e);
            tagChars[9] = (char) (tagChars[19] ^ 0x13);
            tagChars[12] = (char) (tagChars[9] ^ 0x29);
            String tag = new String(tagChars).intern();
            // 14-char error message, seeded at element 13 and chained from there.
            char[] messageChars = new char[14];
            messageChars[13] = (char) (0xffffae71 ^ 0xffffae09);
            messageChars[1] = (char) (messageChars[13] ^ 0x10);
            messageChars[9] = (char) (messageChars[1] ^ 9);
            messageChars[12] = (char) (messageChars[13] ^ 0x1d);
            messageChars[6] = (char) (messageChars[12] ^ 0x15);
            messageChars[2] = (char) (messageChars[13] ^ 0x1d);
            messageChars[5] = (char) (messageChars[1] ^ 0x3d);
            messageChars[4] = (char) (messageChars[1] ^ 3);
            messageChars[3] = (char) (messageChars[1] ^ 0xb);
            messageChars[8] = (char) (messageChars[5] ^ 0x3a);
            messageChars[0] = (char) (messageChars[6] ^ 0x13);
            messageChars[7] = (char) (messageChars[0] ^ 0xf);
            messageChars[11] = (char) (messageChars[4] ^ 0x4b);
            messageChars[10] = (char) (messageChars[5] ^ 0x31);
            traceLogger.error(tag, new String(messageChars).intern());
            return;
        }
    }

    /**
     * Overrides ClientEvent. The argument is not read anywhere in the shown body.
     */
    @Override
    public final void trigger(Object param) {
        // Repeat calls return here and have no effect, so launch time, log events, crash info and
        // delayed tasks are produced once per process.
        if (launched) {
            return;
        }
        // The flag is set before any other work. If a later step throws, the launch still counts
        // as recorded and a second call will not retry it.
        launched = true;
        // The log context is fetched once up front and used later for appendLogEvent.
        LogContext context = LoggerFactory.getLogContext();
        // The launch time is stored on the helper singleton and read back for the trace message
        // and the crash header, so both use the same millisecond value.
        ClientEventHelper.getInstance().clientLaunchTime = System.currentTimeMillis();
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        // 78-char message prefix. prefixChars[54] is seeded from two constants, and every other
        // element is XORed from one assigned on an earlier line.
        char[] prefixChars = new char[78];
        prefixChars[54] = (char) (0xffffc724 ^ 0xffffc74d);
        prefixChars[77] = (char) (prefixChars[54] ^ 0x49);
        prefixChars[21] = (char) (prefixChars[77] ^ 0x49);
        prefixChars[49] = (char) (prefixChars[54] ^ 0x1d);
        prefixChars[70] = (char) (prefixChars[21] ^ 8);
        prefixChars[51] = (char) (prefixChars[77] ^ 0);
        prefixChars[43] = (char) (prefixChars[54] ^ 0x45);
        prefixChars[67] = (char) (prefixChars[77] ^ 0x45);
        prefixChars[12] = (char) (prefixChars[70] ^ 0x24);
        prefixChars[71] = (char) (prefixChars[12] ^ 0x28);
        prefixChars[53] = (char) (prefixChars[43] ^ 0x40);
        prefixChars[47] = (char) (prefixChars[12] ^ 0x21);
        prefixChars[56] = (char) (prefixChars[54] ^ 7);
        prefixChars[17] = (char) (prefixChars[47] ^ 0x5e);
        prefixChars[75] = (char) (prefixChars[70] ^ 0xe);
        prefixChars[61] = (char) (prefixChars[54] ^ 7);
        prefixChars[18] = (char) (prefixChars[71] ^ 0x4d);
        prefixChars[57] = (char) (prefixChars[67] ^ 0x11);
        prefixChars[33] = (char) (prefixChars[53] ^ 5);
        prefixChars[0] = (char) (prefixChars[18] ^ 0x4e);
        prefixChars[60] = (char) (prefixChars[61] ^ 0x1b);
        prefixChars[68] = (char) (prefixChars[77] ^ 0x53);
        prefixChars[46] = (char) (prefixChars[12] ^ 0x35);
        prefixChars[39] = (char) (prefixChars[67] ^ 0x10);
        prefixChars[13] = (char) (prefixChars[60] ^ 3);
        prefixChars[76] = (char) (prefixChars[13] ^ 0x4c);
        prefixChars[35] = (char) (prefixChars[76] ^ 0x54);
        prefixChars[72] = (char) (prefixChars[43] ^ 0x5c);
        prefixChars[45] = (char) (prefixChars[35] ^ 0x1b);
        prefixChars[40] = (char) (prefixChars[49] ^ 0x1a);
        prefixChars[25] = (char) (prefixChars[60] ^ 0x30);
        prefixChars[22] = (char) (prefixChars[47] ^ 1);
        prefixChars[19] = (char) (prefixChars[22] ^ 0x26);
        prefixChars[38] = (char) (prefixChars[18] ^ 0x41);
        prefixChars[62] = (char) (prefixChars[47] ^ 7);
        prefixChars[66] = (char) (prefixChars[61] ^ 3);
        prefixChars[15] = (char) (prefixChars[56] ^ 0);
        prefixChars[5] = (char) (prefixChars[39] ^ 0xc);
        prefixChars[23] = (char) (prefixChars[72] ^ 0x1e);
        prefixChars[34] = (char) (prefixChars[15] ^ 0xb);
        prefixChars[74] = (char) (prefixChars[40] ^ 0x1a);
        prefixChars[2] = (char) (prefixChars[68] ^ 7);
        prefixChars[8] = (char) (prefixChars[19] ^ 0x2a);
        prefixChars[63] = (char) (prefixChars[74] ^ 0x1c);
        prefixChars[29] = (char) (prefixChars[13] ^ 2);
        prefixChars[27] = (char) (prefixChars[29] ^ 0x11);
        prefixChars[48] = (char) (prefixChars[51] ^ 0x41);
        prefixChars[59] = (char) (prefixChars[77] ^ 0x41);
        prefixChars[6] = (char) (prefixChars[38] ^ 0x22);
        prefixChars[64] = (char) (prefixChars[59] ^ 0x35);
        prefixChars[52] = (char) (prefixChars[23] ^ 0xd);
        prefixChars[36] = (char) (prefixChars[56] ^ 0x1a);
        prefixChars[58] = (char) (prefixChars[64] ^ 0x18);
        prefixChars[37] = (char) (prefixChars[23] ^ 0x22);
        prefixChars[3] = (char) (prefixChars[13] ^ 0x1f);
        prefixChars[50] = (char) (prefixChars[43] ^ 0x49);
        prefixChars[26] = (char) (prefixChars[3] ^ 0x1f);
        prefixChars[14] = (char) (prefixChars[74] ^ 0x11);
        prefixChars[65] = (char) (prefixChars[43] ^ 0x45);
        prefixChars[42] = (char) (prefixChars[40] ^ 6);
        prefixChars[11] = (char) (prefixChars[50] ^ 0x11);
        prefixChars[20] = (char) (prefixChars[74] ^ 0x18);
        prefixChars[24] = (char) (prefixChars[15] ^ 0x1a);
        prefixChars[32] = (char) (prefixChars[34] ^ 9);
        prefixChars[10] = (char) (prefixChars[75] ^ 1);
        prefixChars[44] = (char) (prefixChars[2] ^ 0x54);
        prefixChars[28] = (char) (prefixChars[24] ^ 0x1a);
        prefixChars[1] = (char) (prefixChars[56] ^ 1);
        prefixChars[7] = (char) (prefixChars[77] ^ 0x4c);
        prefixChars[55] = (char) (prefixChars[43] ^ 0x49);
        prefixChars[9] = (char) (prefixChars[18] ^ 0x45);
        prefixChars[4] = (char) (prefixChars[49] ^ 0x12);
        prefixChars[31] = (char) (prefixChars[43] ^ 0x6f);
        prefixChars[16] = (char) (prefixChars[12] ^ 0x31);
        prefixChars[41] = (char) (prefixChars[19] ^ 0x20);
        prefixChars[73] = (char) (prefixChars[31] ^ 0x63);
        prefixChars[69] = (char) (prefixChars[25] ^ 0x31);
        prefixChars[30] = (char) (prefixChars[67] ^ 0x3a);
        String prefix = new String(prefixChars).intern();
        // StringBuilder.append(long) writes the launch time in decimal after the prefix. For
        // example, 1700000000000 is appended as those 13 digits.
        String message = new StringBuilder(prefix).append(ClientEventHelper.getInstance().clientLaunchTime).toString();
        // 23-char tag seeded at element 16, chained like the others.
        char[] tagChars = new char[23];
        tagChars[16] = (char) (0x1b2e ^ 0x1b4d);
        tagChars[14] = (char) (tagChars[16] ^ 0x16);
        tagChars[10] = (char) (tagChars[16] ^ 0xd);
        tagChars[6] = (char) (tagChars[16] ^ 0x20);
        tagChars[8] = (char) (tagChars[14] ^ 0x1c);
        tagChars[13] = (char) (tagChars[6] ^ 0x22);
        tagChars[18] = (char) (tagChars[6] ^ 6);
        tagChars[9] = (char) (tagChars[14] ^ 0x10);
        tagChars[1] = (char) (tagChars[18] ^ 0x29);
        tagChars[21] = (char) (tagChars[14] ^ 0x1b);
        tagChars[12] = (char) (tagChars[16] ^ 0x2f);
        tagChars[19] = (char) (tagChars[6] ^ 0x35);
        tagChars[4] = (char) (tagChars[9] ^ 0xb);
        tagChars[0] = (char) (tagChars[18] ^ 6);
        tagChars[2] = (char) (tagChars[6] ^ 0x2a);
        tagChars[7] = (char) (tagChars[0] ^ 0x2f);
        tagChars[11] = (char) (tagChars[10] ^ 0x1a);
        tagChars[15] = (char) (tagChars[4] ^ 0);
        tagChars[20] = (char) (tagChars[14] ^ 0x10);
        tagChars[3] = (char) (tagChars[9] ^ 0);
        tagChars[22] = (char) (tagChars[14] ^ 1);
        tagChars[5] = (char) (tagChars[18] ^ 0x31);
        tagChars[17] = (char) (tagChars[20] ^ 0xd);
        // Logged at info level before the event and crash info are recorded.
        traceLogger.info(new String(tagChars).intern(), message);
        // The launch event is appended at ERROR level.
        LogEvent.Level level = LogEvent.Level.ERROR;
        // 14-char event id seeded at element 3; every element depends on an earlier one.
        char[] eventChars = new char[14];
        eventChars[3] = (char) (0x5d7c ^ 0x5d0e);
        eventChars[6] = (char) (eventChars[3] ^ 0x1a);
        eventChars[5] = (char) (eventChars[6] ^ 0x1b);
        eventChars[1] = (char) (eventChars[5] ^ 0x16);
        eventChars[13] = (char) (eventChars[3] ^ 0x1c);
        eventChars[11] = (char) (eventChars[6] ^ 1);
        eventChars[8] = (char) (eventChars[5] ^ 0x16);
        eventChars[7] = (char) (eventChars[5] ^ 0x20);
        eventChars[0] = (char) (eventChars[1] ^ 0x17);
        eventChars[4] = (char) (eventChars[3] ^ 0x17);
        eventChars[2] = (char) (eventChars[0] ^ 0x14);
        eventChars[12] = (char) (eventChars[6] ^ 7);
        eventChars[10] = (char) (eventChars[0] ^ 1);
        eventChars[9] = (char) (eventChars[6] ^ 0x1b);
        String eventId = new String(eventChars).intern();
        // Builds a LogEvent with only the id and level set and two null fields. It is appended to
        // the log context taken at the start of the method.
        context.appendLogEvent(new LogEvent(eventId, null, level, null));
        // The launch time is read back from the helper as decimal text for the crash header, so it
        // matches the trace message value.
        String launchTime = String.valueOf(ClientEventHelper.getInstance().clientLaunchTime);
        // 21-char crash header key seeded at element 16 and chained from there.
        char[] headKeyChars = new char[21];
        headKeyChars[16] = (char) (0x3a5b ^ 0x3a28);
        headKeyChars[12] = (char) (headKeyChars[16] ^ 0x27);
        headKeyChars[6] = (char) (headKeyChars[12] ^ 0x18);
        headKeyChars[15] = (char) (headKeyChars[6] ^ 0x29);
        headKeyChars[5] = (char) (headKeyChars[6] ^ 0x38);
        headKeyChars[11] = (char) (headKeyChars[15] ^ 0xd);
        headKeyChars[0] = (char) (headKeyChars[11] ^ 0xb);
        headKeyChars[7] = (char) (headKeyChars[11] ^ 9);
        headKeyChars[1] = (char) (headKeyChars[5] ^ 0x18);
        headKeyChars[18] = (char) (headKeyChars[5] ^ 0x15);
        headKeyChars[2] = (char) (headKeyChars[18] ^ 8);
        headKeyChars[20] = (char) (headKeyChars[0] ^ 0x13);
        headKeyChars[10] = (char) (headKeyChars[16] ^ 0x10);
        headKeyChars[14] = (char) (headKeyChars[16] ^ 0x1e);
        headKeyChars[8] = (char) (headKeyChars[11] ^ 0x1d);
        headKeyChars[13] = (char) (headKeyChars[6] ^ 0x25);
        headKeyChars[19] = (char) (headKeyChars[15] ^ 8);
        headKeyChars[4] = (char) (headKeyChars[0] ^ 0xd);
        headKeyChars[17] = (char) (headKeyChars[15] ^ 0x11);
        headKeyChars[9] = (char) (headKeyChars[20] ^ 0x1e);
        headKeyChars[3] = (char) (headKeyChars[1] ^ 9);
        // Puts the launch time into CrashBridge's crash head info, which makes it available to
        // crash reporting in this process.
        CrashBridge.addCrashHeadInfo(new String(headKeyChars).intern(), launchTime);
        LogStrategyManager strategyManager = LogStrategyManager.getInstance();
        // 4-char strategy name: element 3 is seeded, then 2, 1 and 0 follow, each from the element
        // before it.
        char[] strategyChars = new char[4];
        strategyChars[3] = (char) (0x7f0a ^ 0x7f7e);
        strategyChars[2] = (char) (strategyChars[3] ^ 0x1b);
        strategyChars[1] = (char) (strategyChars[2] ^ 0);
        strategyChars[0] = (char) (strategyChars[1] ^ 0xd);
        // Queries the log strategy under that name with true as the second argument, after the
        // crash header is set.
        strategyManager.queryStrategy(new String(strategyChars).intern(), true);
        // Notifies the mPaaS logger of the launch, after the local event and strategy query have
        // been recorded.
        LoggerFactory.getMpaasLogger().clientLaunch();
        ClientEventHelper helper = ClientEventHelper.getInstance();
        // 24-char event name for the helper, seeded at element 18 and chained from earlier
        // elements.
        char[] helperEventChars = new char[24];
        helperEventChars[18] = (char) (0x2140 ^ 0x210c);
        helperEventChars[14] = (char) (helperEventChars[18] ^ 0x25);
        helperEventChars[6] = (char) (helperEventChars[18] ^ 9);
        helperEventChars[20] = (char) (helperEventChars[18] ^ 0x39);
        helperEventChars[21] = (char) (helperEventChars[14] ^ 7);
        helperEventChars[1] = (char) (helperEventChars[6] ^ 0x29);
        helperEventChars[4] = (char) (helperEventChars[21] ^ 0);
        helperEventChars[7] = (char) (helperEventChars[21] ^ 0x18);
        helperEventChars[23] = (char) (helperEventChars[1] ^ 4);
        helperEventChars[16] = (char) (helperEventChars[14] ^ 7);
        helperEventChars[15] = (char) (helperEventChars[16] ^ 0xb);
        helperEventChars[12] = (char) (helperEventChars[20] ^ 0x36);
        helperEventChars[19] = (char) (helperEventChars[21] ^ 0xf);
        helperEventChars[13] = (char) (helperEventChars[7] ^ 0x1a);
        helperEventChars[10] = (char) (helperEventChars[14] ^ 0x1d);
        helperEventChars[0] = (char) (helperEventChars[20] ^ 0x36);
        helperEventChars[2] = (char) (helperEventChars[23] ^ 1);
        helperEventChars[3] = (char) (helperEventChars[18] ^ 0x29);
        helperEventChars[5] = (char) (helperEventChars[18] ^ 0x38);
        helperEventChars[8] = (char) (helperEventChars[0] ^ 0x26);
        helperEventChars[22] = (char) (helperEventChars[6] ^ 0x26);
        helperEventChars[11] = (char) (helperEventChars[22] ^ 0x3c);
        helperEventChars[17] = (char) (helperEventChars[5] ^ 0);
        helperEventChars[9] = (char) (helperEventChars[5] ^ 0x1a);
        // Hands the named event to the same ClientEventHelper singleton that holds
        // clientLaunchTime.
        helper.handleEvent(new String(helperEventChars).intern());
        // Runs last, after every synchronous launch step. Its own catch means a failure while
        // scheduling can't throw out of trigger.
        scheduleDelayedTasks();
    }
}
