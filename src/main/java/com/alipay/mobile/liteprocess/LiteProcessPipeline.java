/*
 * Brings up lite-process support in the main process and in lite processes through two entry
 * points that share the static started and adviceRegistered flags. litePipelineRun holds the class
 * lock and runs its steps in order: it stores the application context, initialises the client
 * manager, syncs Config, registers advice hooks, adds an H5 plugin config and schedules the
 * configured task classes. It then sets started, wakes threads waiting on the class monitor and,
 * in a lite process, posts a delayed reflective call. run() syncs Config again, registers scan
 * listeners, makes two reflective startup calls and, in the main process, starts the server
 * manager. Every log tag, message, plugin field and reflective name is assembled at runtime by XOR
 * chains over char arrays.
 */
package com.alipay.mobile.liteprocess;

import android.content.Context;
import android.util.Log;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.common.logging.util.ReflectUtil;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.liteprocess.advice.ActivityBackAdvice;
import com.alipay.mobile.liteprocess.advice.ActivityCreateAdvice;
import com.alipay.mobile.liteprocess.advice.ActivityKeyEventAdvice;
import com.alipay.mobile.liteprocess.advice.ActivityResumeAdvice;
import com.alipay.mobile.liteprocess.advice.PhoneCashierStartActivityAdvice;
import com.alipay.mobile.liteprocess.advice.StartActivityAdvice;
import com.alipay.mobile.liteprocess.advice.StartAppAdvice;
import com.alipay.mobile.liteprocess.advice.VerifyIdentityStartActivityAdvice;
import com.alipay.mobile.liteprocess.perf.ScanAppMonitor;
import com.alipay.mobile.nebula.config.H5PluginConfig;

import java.util.concurrent.TimeUnit;

/**
 * Implements Runnable so run() can be handed to a thread or executor, while litePipelineRun and
 * registerAdvice are static and need no instance. Both run() and litePipelineRun set started when
 * they finish, so whichever completes first makes a later litePipelineRun call in the same process
 * only log and return.
 */
public class LiteProcessPipeline implements Runnable {
    /**
     * Package-visible per-process flag, set true at the end of litePipelineRun and at the end of
     * run(). litePipelineRun reads it while holding the class lock and returns early when it is
     * true; run() writes it without taking that lock.
     */
    static boolean started = false;
    /**
     * Makes registerAdvice one-shot per process. It becomes true the first time registerAdvice
     * runs with Config.NEED_LITE set, whether or not the register calls succeeded. It stays false
     * while NEED_LITE is false, so a later call can still register.
     */
    private static boolean adviceRegistered = false;

    /**
     * Makes two reflective calls on one class. The first is a no-argument call with no target, and
     * the object it returns becomes the target of the second call. Config.skipStartupHooks turns
     * both calls off. Called only from run(), after ScanResultSubscriber and ScanAppMonitor are
     * registered. Any Throwable, including a missing class or method, is caught and logged as a
     * warning, so run() still goes on to set started and start the server manager.
     */
    private static void invokeStartupHooks() {
        // The class name is assembled before the skip check, so this work happens even when the
        // hooks are skipped. The argument is a compile-time int constant whose value seeds every
        // character of the returned array.
        char[] classChars = decodeChars((0x7542410b ^ 0x10a07127) + 126);
        String className = new String(classChars).intern();
        // run() calls Config.syncConfig() before this method, so the flag read here reflects the
        // latest synced configuration.
        if (Config.skipStartupHooks) {
            return;
        }
        try {
            // Each element is the XOR of an already-filled element with a small constant, starting
            // from one element seeded by two literals. The assignments must stay in this order,
            // because reading a slot before it is filled yields the char zero and changes every
            // character derived from it.
            char[] getterChars = new char[11];
            // The two literals share their upper 16 bits, which cancel in the XOR; the (char) cast
            // keeps only the low 16 bits in any case.
            getterChars[10] = (char) (0xffff9b38 ^ 0xffff9b5d);
            getterChars[8] = (char) (getterChars[10] ^ 0xb);
            getterChars[6] = (char) (getterChars[8] ^ 0x1a);
            getterChars[5] = (char) (getterChars[10] ^ 0x16);
            getterChars[2] = (char) (getterChars[10] ^ 0x11);
            getterChars[0] = (char) (getterChars[5] ^ 0x14);
            getterChars[4] = (char) (getterChars[8] ^ 0);
            getterChars[1] = (char) (getterChars[0] ^ 2);
            getterChars[3] = (char) (getterChars[2] ^ 0x3d);
            getterChars[9] = (char) (getterChars[5] ^ 0x10);
            getterChars[7] = (char) (getterChars[3] ^ 0x28);
            // Arguments go in the order class name, method name, parameter types, target and
            // arguments, the same order the call in scheduleDelayedLiteInit uses. Here null types,
            // target and arguments mean a no-argument call without an instance, and the result is
            // kept as the target for the next call.
            Object receiver = ReflectUtil.invokeMethod(className, new String(getterChars).intern(), null, null, null);
            // Built the same way as the getter name: 26 characters chained from the literal pair
            // stored in slot 13.
            char[] hookMethodChars = new char[26];
            hookMethodChars[13] = (char) (0xffffa49f ^ 0xffffa4e9);
            hookMethodChars[6] = (char) (hookMethodChars[13] ^ 5);
            hookMethodChars[14] = (char) (hookMethodChars[13] ^ 0x13);
            hookMethodChars[23] = (char) (hookMethodChars[13] ^ 0x1f);
            hookMethodChars[15] = (char) (hookMethodChars[14] ^ 0x36);
            hookMethodChars[7] = (char) (hookMethodChars[23] ^ 0xc);
            hookMethodChars[11] = (char) (hookMethodChars[15] ^ 0x27);
            hookMethodChars[8] = (char) (hookMethodChars[7] ^ 0x17);
            hookMethodChars[5] = (char) (hookMethodChars[14] ^ 0xb);
            hookMethodChars[16] = (char) (hookMethodChars[11] ^ 0);
            hookMethodChars[24] = (char) (hookMethodChars[15] ^ 0x27);
            hookMethodChars[4] = (char) (hookMethodChars[7] ^ 0xa);
            hookMethodChars[0] = (char) (hookMethodChars[8] ^ 1);
            hookMethodChars[25] = (char) (hookMethodChars[6] ^ 0x16);
            hookMethodChars[2] = (char) (hookMethodChars[6] ^ 7);
            hookMethodChars[22] = (char) (hookMethodChars[5] ^ 0x22);
            hookMethodChars[1] = (char) (hookMethodChars[6] ^ 0x16);
            hookMethodChars[21] = (char) (hookMethodChars[15] ^ 0x23);
            hookMethodChars[10] = (char) (hookMethodChars[1] ^ 4);
            hookMethodChars[19] = (char) (hookMethodChars[6] ^ 7);
            hookMethodChars[17] = (char) (hookMethodChars[5] ^ 0xf);
            hookMethodChars[20] = (char) (hookMethodChars[11] ^ 1);
            hookMethodChars[3] = (char) (hookMethodChars[11] ^ 0x37);
            hookMethodChars[12] = (char) (hookMethodChars[16] ^ 0x1d);
            hookMethodChars[18] = (char) (hookMethodChars[1] ^ 0x17);
            hookMethodChars[9] = (char) (hookMethodChars[2] ^ 2);
            // Invokes the second method on the object returned by the first call, again with no
            // parameters; an exception from either call skips the rest of the try block.
            ReflectUtil.invokeMethod(className, new String(hookMethodChars).intern(), null, receiver, null);
            return;
        } catch (Throwable th) {
            // Reached on any Throwable from the two reflective calls. The warning carries the
            // throwable so its cause is recorded, and the method then returns normally.
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] tagChars = new char[11];
            tagChars[0] = (char) (0x3f54 ^ 0x3f18);
            tagChars[10] = (char) (tagChars[0] ^ 0x3f);
            tagChars[8] = (char) (tagChars[10] ^ 0x16);
            tagChars[7] = (char) (tagChars[0] ^ 0x2f);
            tagChars[6] = (char) (tagChars[10] ^ 0x1c);
            tagChars[4] = (char) (tagChars[6] ^ 0x3f);
            tagChars[5] = (char) (tagChars[7] ^ 0x11);
            tagChars[3] = (char) (tagChars[7] ^ 6);
            tagChars[2] = (char) (tagChars[0] ^ 0x38);
            tagChars[1] = (char) (tagChars[7] ^ 0xa);
            tagChars[9] = (char) (tagChars[8] ^ 0x16);
            // Tag and message are assembled only on this failure path, so a successful run does no
            // extra string work.
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[23];
            messageChars[0] = (char) (0xffff8f43 ^ 0xffff8f27);
            messageChars[8] = (char) (messageChars[0] ^ 0xc);
            messageChars[19] = (char) (messageChars[8] ^ 0x1a);
            messageChars[15] = (char) (messageChars[19] ^ 0x1f);
            messageChars[6] = (char) (messageChars[0] ^ 1);
            messageChars[22] = (char) (messageChars[15] ^ 0x4c);
            messageChars[17] = (char) (messageChars[8] ^ 0xd);
            messageChars[21] = (char) (messageChars[19] ^ 0);
            messageChars[9] = (char) (messageChars[22] ^ 0x4e);
            messageChars[3] = (char) (messageChars[22] ^ 0x40);
            messageChars[7] = (char) (messageChars[15] ^ 0x4d);
            messageChars[13] = (char) (messageChars[0] ^ 0);
            messageChars[11] = (char) (messageChars[3] ^ 0xa);
            messageChars[2] = (char) (messageChars[6] ^ 0x16);
            messageChars[16] = (char) (messageChars[8] ^ 0x48);
            messageChars[1] = (char) (messageChars[22] ^ 0x48);
            messageChars[10] = (char) (messageChars[15] ^ 2);
            messageChars[5] = (char) (messageChars[15] ^ 1);
            messageChars[4] = (char) (messageChars[13] ^ 6);
            messageChars[18] = (char) (messageChars[0] ^ 0x16);
            messageChars[12] = (char) (messageChars[11] ^ 0x4b);
            messageChars[14] = (char) (messageChars[8] ^ 0x1e);
            messageChars[20] = (char) (messageChars[3] ^ 0xe);
            traceLogger.warn(tag, new String(messageChars).intern(), th);
        }
    }

    /**
     * Acts only in a lite process; in the main process or any other process it does nothing. It
     * posts a job to LiteProcessClientManager's async handler that runs 5000 ms later and calls
     * one method reflectively with a single false argument. litePipelineRun calls this last, after
     * started is set and waiters are notified, so the job is posted only once the rest of the
     * pipeline is set up. Each call posts another job; litePipelineRun's started check keeps it to
     * one call per process.
     */
    private static void scheduleDelayedLiteInit() {
        Runnable delayedInit;
        // Util.isLiteProcess() is checked when this method is called, not when the delayed job
        // runs.
        if (Util.isLiteProcess()) {
            delayedInit = new Runnable() {
                // Runs on the async handler's thread, not on the thread that called
                // litePipelineRun, so none of that caller's locks are held here.
                @Override
                public final void run() {
                    try {
                        // The target class name comes from the helper below; its constant seed
                        // feeds slot 41, and all 44 characters are chained from that slot.
                        char[] classChars = decodeTargetClassChars((0x2d3e99ea ^ 0x3d3cafd5) + 109);
                        String className = new String(classChars).intern();
                        // The method name is 11 characters chained from the literal pair stored in
                        // slot 9.
                        char[] methodChars = new char[11];
                        methodChars[9] = (char) (0x3d16 ^ 0x3d60);
                        methodChars[1] = (char) (methodChars[9] ^ 2);
                        methodChars[0] = (char) (methodChars[1] ^ 7);
                        methodChars[5] = (char) (methodChars[9] ^ 0x19);
                        methodChars[10] = (char) (methodChars[0] ^ 0x1e);
                        methodChars[4] = (char) (methodChars[9] ^ 0x3e);
                        methodChars[8] = (char) (methodChars[0] ^ 0x37);
                        methodChars[7] = (char) (methodChars[8] ^ 0x2f);
                        methodChars[2] = (char) (methodChars[9] ^ 0x19);
                        methodChars[3] = (char) (methodChars[5] ^ 0x1f);
                        methodChars[6] = (char) (methodChars[4] ^ 0x27);
                        // Boolean.TYPE is the primitive boolean class, so the looked-up method
                        // must declare a primitive boolean parameter. The application context is
                        // passed in the target position and Boolean.FALSE as the single argument.
                        // LauncherApplicationAgent is read when the job runs, five seconds after
                        // posting, not when the job is built.
                        ReflectUtil.invokeMethod(className, new String(methodChars).intern(), new Class[]{Boolean.TYPE},
                                LauncherApplicationAgent.getInstance().getApplicationContext(),
                                new Object[]{Boolean.FALSE});
                    } catch (Throwable th) {
                        // Any failure, such as the class or method not being found, is logged as a
                        // warning with the throwable; nothing is retried or re-posted.
                        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                        char[] tagChars = new char[11];
                        tagChars[6] = (char) (0xffff8dc2 ^ 0xffff8dad);
                        tagChars[1] = (char) (tagChars[6] ^ 6);
                        tagChars[4] = (char) (tagChars[6] ^ 0x3f);
                        tagChars[9] = (char) (tagChars[4] ^ 0x23);
                        tagChars[7] = (char) (tagChars[4] ^ 0x33);
                        tagChars[5] = (char) (tagChars[4] ^ 0x22);
                        tagChars[10] = (char) (tagChars[1] ^ 0x1a);
                        tagChars[2] = (char) (tagChars[6] ^ 0x1b);
                        tagChars[8] = (char) (tagChars[2] ^ 0x11);
                        tagChars[0] = (char) (tagChars[4] ^ 0x1c);
                        tagChars[3] = (char) (tagChars[10] ^ 0x16);
                        String tag = new String(tagChars).intern();
                        char[] messageChars = new char[38];
                        messageChars[3] = (char) (0xffffe50e ^ 0xffffe56b);
                        messageChars[32] = (char) (messageChars[3] ^ 0);
                        messageChars[33] = (char) (messageChars[3] ^ 0x17);
                        messageChars[13] = (char) (messageChars[33] ^ 2);
                        messageChars[10] = (char) (messageChars[32] ^ 0x16);
                        messageChars[35] = (char) (messageChars[33] ^ 0x1d);
                        messageChars[36] = (char) (messageChars[32] ^ 0x17);
                        messageChars[5] = (char) (messageChars[3] ^ 0x17);
                        messageChars[19] = (char) (messageChars[32] ^ 0x45);
                        messageChars[6] = (char) (messageChars[32] ^ 0xa);
                        messageChars[34] = (char) (messageChars[32] ^ 0x17);
                        messageChars[30] = (char) (messageChars[13] ^ 0x1d);
                        messageChars[15] = (char) (messageChars[34] ^ 0x1e);
                        messageChars[25] = (char) (messageChars[34] ^ 0x1d);
                        messageChars[4] = (char) (messageChars[13] ^ 0x20);
                        messageChars[8] = (char) (messageChars[35] ^ 0xa);
                        messageChars[0] = (char) (messageChars[33] ^ 0x3e);
                        messageChars[2] = (char) (messageChars[3] ^ 0x11);
                        messageChars[28] = (char) (messageChars[5] ^ 0x36);
                        messageChars[11] = (char) (messageChars[19] ^ 0x70);
                        messageChars[22] = (char) (messageChars[30] ^ 2);
                        messageChars[20] = (char) (messageChars[6] ^ 0x1c);
                        messageChars[24] = (char) (messageChars[4] ^ 0x18);
                        messageChars[26] = (char) (messageChars[36] ^ 0x1d);
                        messageChars[12] = (char) (messageChars[28] ^ 0x2d);
                        messageChars[7] = (char) (messageChars[24] ^ 0x2b);
                        messageChars[31] = (char) (messageChars[20] ^ 0x53);
                        messageChars[1] = (char) (messageChars[12] ^ 0);
                        messageChars[21] = (char) (messageChars[13] ^ 4);
                        messageChars[16] = (char) (messageChars[0] ^ 0x25);
                        messageChars[37] = (char) (messageChars[3] ^ 0x44);
                        messageChars[29] = (char) (messageChars[22] ^ 0x19);
                        messageChars[18] = (char) (messageChars[4] ^ 0x35);
                        messageChars[9] = (char) (messageChars[21] ^ 7);
                        messageChars[27] = (char) (messageChars[25] ^ 4);
                        messageChars[14] = (char) (messageChars[8] ^ 0);
                        messageChars[17] = (char) (messageChars[21] ^ 0x1a);
                        messageChars[23] = (char) (messageChars[15] ^ 0x1c);
                        traceLogger.warn(tag, new String(messageChars).intern(), th);
                    }
                }

                // Builds the obfuscated target class name from the given seed.
                private char[] decodeTargetClassChars(int i) {
                    // Returns a new 44-character array each time. The seed is XORed into slot 41
                    // and every other slot is chained from slots filled before it, so a different
                    // seed changes every character, and reordering the assignments would read
                    // unfilled zero slots.
                    char[] cs = new char[44];
                    cs[41] = (char) (0x36c5 ^ i);
                    cs[16] = (char) (cs[41] ^ 0xc);
                    cs[29] = (char) (cs[16] ^ 6);
                    cs[14] = (char) (cs[41] ^ 0);
                    cs[26] = (char) (cs[14] ^ 8);
                    cs[32] = (char) (cs[29] ^ 0x11);
                    cs[2] = (char) (cs[41] ^ 4);
                    cs[34] = (char) (cs[29] ^ 0x13);
                    cs[30] = (char) (cs[41] ^ 1);
                    cs[35] = (char) (cs[34] ^ 0);
                    cs[22] = (char) (cs[41] ^ 6);
                    cs[40] = (char) (cs[41] ^ 0x1d);
                    cs[25] = (char) (cs[30] ^ 0x24);
                    cs[38] = (char) (cs[14] ^ 0xa);
                    cs[24] = (char) (cs[30] ^ 0x46);
                    cs[8] = (char) (cs[2] ^ 0xc);
                    cs[3] = (char) (cs[25] ^ 0x62);
                    cs[27] = (char) (cs[35] ^ 5);
                    cs[6] = (char) (cs[29] ^ 0xa);
                    cs[19] = (char) (cs[40] ^ 1);
                    cs[20] = (char) (cs[24] ^ 0x47);
                    cs[21] = (char) (cs[14] ^ 7);
                    cs[0] = (char) (cs[14] ^ 0xa);
                    cs[12] = (char) (cs[30] ^ 7);
                    cs[23] = (char) (cs[3] ^ 0x56);
                    cs[13] = (char) (cs[25] ^ 0x2e);
                    cs[42] = (char) (cs[27] ^ 0x1a);
                    cs[1] = (char) (cs[42] ^ 0);
                    cs[9] = (char) (cs[6] ^ 0x10);
                    cs[37] = (char) (cs[23] ^ 0x11);
                    cs[33] = (char) (cs[0] ^ 0x22);
                    cs[28] = (char) (cs[32] ^ 0x1c);
                    cs[15] = (char) (cs[24] ^ 0x42);
                    cs[18] = (char) (cs[8] ^ 0x10);
                    cs[36] = (char) (cs[32] ^ 0x1e);
                    cs[7] = (char) (cs[18] ^ 1);
                    cs[39] = (char) (cs[27] ^ 0x14);
                    cs[31] = (char) (cs[41] ^ 0xc);
                    cs[11] = (char) (cs[1] ^ 2);
                    cs[5] = (char) (cs[42] ^ 3);
                    cs[4] = (char) (cs[31] ^ 4);
                    cs[10] = (char) (cs[36] ^ 0x42);
                    cs[17] = (char) (cs[16] ^ 0x4b);
                    cs[43] = (char) (cs[7] ^ 0x1e);
                    return cs;
                }
            };
            // The delay is in milliseconds: 5000 means the job runs about five seconds after
            // posting, on the thread of the handler's looper.
            LiteProcessClientManager.getAsyncHandler().postDelayed(delayedInit, 5000);
        }
    }

    /**
     * Registers one H5 plugin description with H5Service in the main process and in lite
     * processes; other processes skip it. The config's bundle name, class name, scope and event
     * list are all assembled strings, and the events are applied through setEvents. If H5Service
     * cannot be found, nothing is added, but the start and end debug lines are still logged, each
     * ending with the process name. A Throwable inside the try block is logged as a stack-trace
     * string and does not reach litePipelineRun.
     */
    private static void registerH5Plugin() {
        // Eleven-character tag shared by every log line in this method, including the catch block.
        char[] tagChars = new char[11];
        tagChars[0] = (char) (0xffffdca9 ^ 0xffffdce5);
        tagChars[3] = (char) (tagChars[0] ^ 0x29);
        tagChars[7] = (char) (tagChars[3] ^ 6);
        tagChars[9] = (char) (tagChars[3] ^ 0x16);
        tagChars[2] = (char) (tagChars[3] ^ 0x11);
        tagChars[5] = (char) (tagChars[9] ^ 1);
        tagChars[1] = (char) (tagChars[0] ^ 0x25);
        tagChars[4] = (char) (tagChars[0] ^ 0x1c);
        tagChars[6] = (char) (tagChars[3] ^ 0xa);
        tagChars[8] = (char) (tagChars[9] ^ 0x16);
        tagChars[10] = (char) (tagChars[4] ^ 0x23);
        // The tag is built before the process check and outside the try block, so the catch block
        // below can use it.
        String tag = new String(tagChars).intern();
        TraceLogger traceLogger;
        // litePipelineRun already applies this same process filter before calling here.
        if (Util.isMainProcess() || Util.isLiteProcess()) {
            try {
                traceLogger = LoggerFactory.getTraceLogger();
                char[] startChars = new char[23];
                startChars[7] = (char) (0xffffec4d ^ 0xffffec3f);
                startChars[9] = (char) (startChars[7] ^ 0x1b);
                startChars[2] = (char) (startChars[9] ^ 0xe);
                startChars[3] = (char) (startChars[9] ^ 0);
                startChars[19] = (char) (startChars[2] ^ 0xe);
                startChars[12] = (char) (startChars[19] ^ 0x25);
                startChars[22] = (char) (startChars[9] ^ 0x29);
                startChars[18] = (char) (startChars[19] ^ 0xe);
                startChars[21] = (char) (startChars[3] ^ 0x49);
                startChars[13] = (char) (startChars[18] ^ 8);
                startChars[14] = (char) (startChars[7] ^ 0x15);
                startChars[6] = (char) (startChars[19] ^ 0xc);
                startChars[11] = (char) (startChars[2] ^ 0x1e);
                startChars[17] = (char) (startChars[18] ^ 2);
                startChars[8] = (char) (startChars[13] ^ 0x3b);
                startChars[16] = (char) (startChars[18] ^ 5);
                startChars[1] = (char) (startChars[7] ^ 0x17);
                startChars[4] = (char) (startChars[12] ^ 0x3f);
                startChars[15] = (char) (startChars[13] ^ 0x4f);
                startChars[20] = (char) (startChars[16] ^ 0xc);
                startChars[0] = (char) (startChars[1] ^ 0x17);
                startChars[10] = (char) (startChars[11] ^ 0x17);
                startChars[5] = (char) (startChars[13] ^ 0x1b);
                String s2 = new String(startChars).intern();
                // StringBuilder joins the start message with the current process name, so each
                // process's line can be told apart in a shared log.
                traceLogger.debug(tag, new StringBuilder(s2).append(Util.getCurrentProcessName()).toString());
                // Event list of 13 characters, built before the config object exists and handed
                // over through setEvents once the other fields are filled.
                char[] eventChars = new char[13];
                eventChars[11] = (char) (0x433 ^ 0x45a);
                eventChars[2] = (char) (eventChars[11] ^ 8);
                eventChars[8] = (char) (eventChars[2] ^ 0xe);
                eventChars[6] = (char) (eventChars[8] ^ 0x1d);
                eventChars[9] = (char) (eventChars[8] ^ 1);
                eventChars[0] = (char) (eventChars[8] ^ 0x1b);
                eventChars[12] = (char) (eventChars[6] ^ 0x15);
                eventChars[3] = (char) (eventChars[8] ^ 0xc);
                eventChars[5] = (char) (eventChars[6] ^ 0x17);
                eventChars[4] = (char) (eventChars[2] ^ 0xa);
                eventChars[10] = (char) (eventChars[12] ^ 1);
                eventChars[7] = (char) (eventChars[3] ^ 0x20);
                eventChars[1] = (char) (eventChars[4] ^ 0x19);
                String events = new String(eventChars).intern();
                // A new config object is filled on each call, and its fields are assigned directly
                // rather than through setters, except for the events.
                H5PluginConfig h5PluginConfig = new H5PluginConfig();
                // Bundle name of 38 characters, chained from the literal pair stored in slot 11.
                char[] bundleChars = new char[38];
                bundleChars[11] = (char) (0x59f1 ^ 0x599f);
                bundleChars[25] = (char) (bundleChars[11] ^ 3);
                bundleChars[33] = (char) (bundleChars[11] ^ 1);
                bundleChars[10] = (char) (bundleChars[33] ^ 0);
                bundleChars[23] = (char) (bundleChars[11] ^ 1);
                bundleChars[16] = (char) (bundleChars[10] ^ 0x1c);
                bundleChars[6] = (char) (bundleChars[10] ^ 0xb);
                bundleChars[3] = (char) (bundleChars[10] ^ 0x1d);
                bundleChars[24] = (char) (bundleChars[23] ^ 2);
                bundleChars[15] = (char) (bundleChars[23] ^ 0x1a);
                bundleChars[20] = (char) (bundleChars[15] ^ 6);
                bundleChars[8] = (char) (bundleChars[11] ^ 0x1e);
                bundleChars[4] = (char) (bundleChars[25] ^ 2);
                bundleChars[26] = (char) (bundleChars[10] ^ 0);
                bundleChars[32] = (char) (bundleChars[23] ^ 2);
                bundleChars[5] = (char) (bundleChars[10] ^ 6);
                bundleChars[36] = (char) (bundleChars[24] ^ 4);
                bundleChars[17] = (char) (bundleChars[25] ^ 4);
                bundleChars[2] = (char) (bundleChars[3] ^ 0x16);
                bundleChars[18] = (char) (bundleChars[15] ^ 0x1b);
                bundleChars[30] = (char) (bundleChars[23] ^ 0);
                bundleChars[12] = (char) (bundleChars[5] ^ 0xc);
                bundleChars[31] = (char) (bundleChars[6] ^ 9);
                bundleChars[0] = (char) (bundleChars[32] ^ 0xc);
                bundleChars[1] = (char) (bundleChars[15] ^ 0x1b);
                bundleChars[29] = (char) (bundleChars[26] ^ 0xc);
                bundleChars[27] = (char) (bundleChars[0] ^ 0xf);
                bundleChars[13] = (char) (bundleChars[18] ^ 0x43);
                bundleChars[7] = (char) (bundleChars[11] ^ 0x43);
                bundleChars[9] = (char) (bundleChars[32] ^ 5);
                bundleChars[35] = (char) (bundleChars[12] ^ 7);
                bundleChars[37] = (char) (bundleChars[33] ^ 0x15);
                bundleChars[34] = (char) (bundleChars[31] ^ 3);
                bundleChars[28] = (char) (bundleChars[9] ^ 0x45);
                bundleChars[22] = (char) (bundleChars[23] ^ 0xc);
                bundleChars[19] = (char) (bundleChars[35] ^ 7);
                bundleChars[14] = (char) (bundleChars[7] ^ 0x4f);
                bundleChars[21] = (char) (bundleChars[31] ^ 0x1e);
                h5PluginConfig.bundleName = new String(bundleChars).intern();
                // The class name comes from decodeLookupChars. Subtracting a negative literal adds
                // it, and the whole argument is an int constant folded at compile time, so the
                // seed is the same on every call.
                char[] classChars = decodeLookupChars(863965672 - -474403138 + 13);
                h5PluginConfig.className = new String(classChars).intern();
                // Scope string of four characters, chained from slot 0.
                char[] scopeChars = new char[4];
                scopeChars[0] = (char) (0xffffe546 ^ 0xffffe536);
                scopeChars[1] = (char) (scopeChars[0] ^ 0x11);
                scopeChars[3] = (char) (scopeChars[1] ^ 4);
                scopeChars[2] = (char) (scopeChars[1] ^ 6);
                h5PluginConfig.scope = new String(scopeChars).intern();
                // Events are set last, after the bundle name, class name and scope.
                h5PluginConfig.setEvents(events);
                // The service is looked up by its interface name through the micro-app context; a
                // null result means the plugin is not registered in this process.
                H5Service h5service = (H5Service) Util.getMicroAppContext()
                        .getExtServiceByInterface(H5Service.class.getName());
                if (h5service != null) {
                    // After this call the config is held by H5Service; this method keeps only a
                    // local reference to it.
                    h5service.addPluginConfig(h5PluginConfig);
                    // The logger is fetched again, and s2, which held the start message, is reused
                    // for the info tag.
                    traceLogger = LoggerFactory.getTraceLogger();
                    char[] infoTagChars = new char[17];
                    infoTagChars[1] = (char) (0x31ba ^ 0x31d5);
                    infoTagChars[15] = (char) (infoTagChars[1] ^ 0x19);
                    infoTagChars[9] = (char) (infoTagChars[1] ^ 8);
                    infoTagChars[11] = (char) (infoTagChars[1] ^ 1);
                    infoTagChars[3] = (char) (infoTagChars[1] ^ 9);
                    infoTagChars[16] = (char) (infoTagChars[15] ^ 0x13);
                    infoTagChars[12] = (char) (infoTagChars[11] ^ 0x38);
                    infoTagChars[8] = (char) (infoTagChars[11] ^ 0x1b);
                    infoTagChars[6] = (char) (infoTagChars[1] ^ 0x3f);
                    infoTagChars[5] = (char) (infoTagChars[3] ^ 1);
                    infoTagChars[2] = (char) (infoTagChars[5] ^ 9);
                    infoTagChars[4] = (char) (infoTagChars[2] ^ 7);
                    infoTagChars[13] = (char) (infoTagChars[4] ^ 8);
                    infoTagChars[0] = (char) (infoTagChars[2] ^ 0x2d);
                    infoTagChars[7] = (char) (infoTagChars[8] ^ 0x19);
                    infoTagChars[14] = (char) (infoTagChars[8] ^ 0x19);
                    infoTagChars[10] = (char) (infoTagChars[8] ^ 0x1c);
                    s2 = new String(infoTagChars).intern();
                    char[] infoChars = new char[25];
                    infoChars[20] = (char) (0xffff9837 ^ 0xffff9858);
                    infoChars[16] = (char) (infoChars[20] ^ 8);
                    infoChars[18] = (char) (infoChars[20] ^ 1);
                    infoChars[1] = (char) (infoChars[16] ^ 0x52);
                    infoChars[7] = (char) (infoChars[1] ^ 0x56);
                    infoChars[24] = (char) (infoChars[20] ^ 8);
                    infoChars[13] = (char) (infoChars[18] ^ 0x3e);
                    infoChars[19] = (char) (infoChars[18] ^ 0x2d);
                    infoChars[9] = (char) (infoChars[1] ^ 0x15);
                    infoChars[15] = (char) (infoChars[18] ^ 0x1b);
                    infoChars[17] = (char) (infoChars[16] ^ 0xe);
                    infoChars[21] = (char) (infoChars[15] ^ 0x1b);
                    infoChars[4] = (char) (infoChars[1] ^ 0x47);
                    infoChars[2] = (char) (infoChars[9] ^ 0x73);
                    infoChars[0] = (char) (infoChars[7] ^ 0xb);
                    infoChars[11] = (char) (infoChars[18] ^ 0xa);
                    infoChars[8] = (char) (infoChars[7] ^ 6);
                    infoChars[10] = (char) (infoChars[24] ^ 6);
                    infoChars[23] = (char) (infoChars[4] ^ 0x1b);
                    infoChars[22] = (char) (infoChars[15] ^ 0x13);
                    infoChars[12] = (char) (infoChars[18] ^ 0xa);
                    infoChars[14] = (char) (infoChars[24] ^ 0xb);
                    infoChars[5] = (char) (infoChars[22] ^ 0x10);
                    infoChars[3] = (char) (infoChars[8] ^ 0);
                    infoChars[6] = (char) (infoChars[9] ^ 0x49);
                    traceLogger.info(s2, new String(infoChars).intern());
                }
                // Runs whether or not H5Service was found, so the end line alone does not show
                // that the plugin was added; only the info line above does.
                traceLogger = LoggerFactory.getTraceLogger();
                char[] endChars = new char[21];
                endChars[9] = (char) (0xffffaf1f ^ 0xffffaf76);
                endChars[13] = (char) (endChars[9] ^ 6);
                endChars[15] = (char) (endChars[9] ^ 0x49);
                endChars[16] = (char) (endChars[13] ^ 0xa);
                endChars[8] = (char) (endChars[15] ^ 0x74);
                endChars[12] = (char) (endChars[8] ^ 0x18);
                endChars[2] = (char) (endChars[8] ^ 0x33);
                endChars[20] = (char) (endChars[15] ^ 0x60);
                endChars[4] = (char) (endChars[9] ^ 0x1a);
                endChars[6] = (char) (endChars[4] ^ 0x16);
                endChars[3] = (char) (endChars[12] ^ 0x25);
                endChars[11] = (char) (endChars[16] ^ 0x1c);
                endChars[14] = (char) (endChars[13] ^ 8);
                endChars[19] = (char) (endChars[14] ^ 0x47);
                endChars[17] = (char) (endChars[12] ^ 0x22);
                endChars[5] = (char) (endChars[20] ^ 0x34);
                endChars[7] = (char) (endChars[6] ^ 0x17);
                endChars[18] = (char) (endChars[20] ^ 0x24);
                endChars[10] = (char) (endChars[7] ^ 0x1c);
                endChars[1] = (char) (endChars[3] ^ 0xc);
                endChars[0] = (char) (endChars[20] ^ 0x32);
                String endMessage = new String(endChars).intern();
                // The end message also carries the process name, so start and end lines can be
                // paired per process.
                traceLogger.debug(tag, new StringBuilder(endMessage).append(Util.getCurrentProcessName()).toString());
            } catch (Throwable th) {
                // Catches everything thrown in the try block, including errors from the service
                // lookup or addPluginConfig, and logs the full stack trace as text under the same
                // tag.
                LoggerFactory.getTraceLogger().warn(tag, Log.getStackTraceString(th));
            }
        }
    }

    /**
     * Runs every class named in Config.pipelineTaskClasses as a job on TaskScheduleService; if the
     * service is missing, it logs a warning and schedules nothing. Each job is scheduled with a 0
     * ms delay under one shared job name. When it runs, it loads its class, creates an instance
     * with the no-argument constructor and calls run() only if the instance is a Runnable. For
     * example, three names lead to three schedule calls, and a class that fails loses only its own
     * job.
     */
    private static void scheduleConfiguredTasks() {
        // The start message is logged before the service lookup, so it appears even when nothing
        // gets scheduled.
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] tagChars = new char[11];
        tagChars[10] = (char) (0x3715 ^ 0x3766);
        tagChars[2] = (char) (tagChars[10] ^ 7);
        tagChars[6] = (char) (tagChars[2] ^ 0x1b);
        tagChars[8] = (char) (tagChars[10] ^ 0x16);
        tagChars[5] = (char) (tagChars[8] ^ 0x17);
        tagChars[3] = (char) (tagChars[2] ^ 0x11);
        tagChars[1] = (char) (tagChars[5] ^ 0x1b);
        tagChars[4] = (char) (tagChars[5] ^ 0x22);
        tagChars[0] = (char) (tagChars[6] ^ 0x23);
        tagChars[9] = (char) (tagChars[1] ^ 0x1a);
        tagChars[7] = (char) (tagChars[10] ^ 0x10);
        String tag = new String(tagChars).intern();
        char[] startChars = new char[22];
        startChars[16] = (char) (0x683d ^ 0x681d);
        startChars[0] = (char) (startChars[16] ^ 0x4f);
        startChars[4] = (char) (startChars[0] ^ 0x1d);
        startChars[2] = (char) (startChars[0] ^ 7);
        startChars[12] = (char) (startChars[4] ^ 0x17);
        startChars[10] = (char) (startChars[4] ^ 0x1b);
        startChars[1] = (char) (startChars[0] ^ 0x1b);
        startChars[5] = (char) (startChars[2] ^ 0x38);
        startChars[19] = (char) (startChars[16] ^ 0x47);
        startChars[6] = (char) (startChars[4] ^ 0x1b);
        startChars[20] = (char) (startChars[1] ^ 0x1d);
        startChars[3] = (char) (startChars[6] ^ 0xc);
        startChars[7] = (char) (startChars[20] ^ 0x19);
        startChars[18] = (char) (startChars[6] ^ 0xc);
        startChars[13] = (char) (startChars[7] ^ 0x22);
        startChars[11] = (char) (startChars[6] ^ 7);
        startChars[21] = (char) (startChars[11] ^ 0);
        startChars[14] = (char) (startChars[2] ^ 0x1d);
        startChars[17] = (char) (startChars[2] ^ 0xa);
        startChars[8] = (char) (startChars[20] ^ 0xc);
        startChars[15] = (char) (startChars[6] ^ 7);
        startChars[9] = (char) (startChars[20] ^ 5);
        traceLogger.debug(tag, new String(startChars).intern());
        // The service is looked up on every call rather than cached, so a service registered after
        // an earlier call is found on the next one.
        TaskScheduleService taskScheduleService = (TaskScheduleService) Util.getMicroAppContext()
                .findServiceByInterface(TaskScheduleService.class.getName());
        // Without the service, the method warns and returns before both the loop and the end
        // message, so the end message appears only when scheduling was attempted.
        if (taskScheduleService == null) {
            TraceLogger traceLogger2 = LoggerFactory.getTraceLogger();
            char[] missingChars = new char[27];
            missingChars[17] = (char) (0x6888 ^ 0x68eb);
            missingChars[2] = (char) (missingChars[17] ^ 0x10);
            missingChars[9] = (char) (missingChars[2] ^ 6);
            missingChars[26] = (char) (missingChars[9] ^ 0x39);
            missingChars[20] = (char) (missingChars[2] ^ 0x1a);
            missingChars[11] = (char) (missingChars[2] ^ 0x16);
            missingChars[7] = (char) (missingChars[20] ^ 0xc);
            missingChars[6] = (char) (missingChars[11] ^ 0xd);
            missingChars[15] = (char) (missingChars[9] ^ 3);
            missingChars[14] = (char) (missingChars[11] ^ 0x17);
            missingChars[24] = (char) (missingChars[6] ^ 0x3d);
            missingChars[25] = (char) (missingChars[24] ^ 0x19);
            missingChars[23] = (char) (missingChars[6] ^ 0x26);
            missingChars[22] = (char) (missingChars[23] ^ 0x6e);
            missingChars[10] = (char) (missingChars[25] ^ 0x20);
            missingChars[5] = (char) (missingChars[6] ^ 0xb);
            missingChars[8] = (char) (missingChars[25] ^ 0x28);
            missingChars[1] = (char) (missingChars[10] ^ 0xd);
            missingChars[12] = (char) (missingChars[26] ^ 0x1f);
            missingChars[18] = (char) (missingChars[17] ^ 6);
            missingChars[21] = (char) (missingChars[2] ^ 0);
            missingChars[16] = (char) (missingChars[18] ^ 0xc);
            missingChars[4] = (char) (missingChars[26] ^ 0x1f);
            missingChars[0] = (char) (missingChars[9] ^ 0x21);
            missingChars[19] = (char) (missingChars[9] ^ 0x55);
            missingChars[3] = (char) (missingChars[5] ^ 8);
            missingChars[13] = (char) (missingChars[0] ^ 0x31);
            traceLogger2.warn(tag, new String(missingChars).intern());
            return;
        }
        // taskClassName is final and captured per iteration, so each job loads its own class name.
        for (final String taskClassName : Config.pipelineTaskClasses) {
            // Jobs are scheduled in the iteration order of Config.pipelineTaskClasses. An empty
            // collection schedules nothing and goes straight to the end message. Duplicate names
            // are not filtered, so a class listed twice is instantiated and run twice.
            Runnable task = new Runnable() {
                // Runs on a TaskScheduleService thread; every path through it logs either an
                // outcome for this class name or a warning.
                @Override
                public final void run() {
                    // The job tag is built at the start of each run, before the try block, so the
                    // catch block can use it.
                    char[] taskTagChars = new char[11];
                    taskTagChars[6] = (char) (0x675a ^ 0x6735);
                    taskTagChars[3] = (char) (taskTagChars[6] ^ 0xa);
                    taskTagChars[1] = (char) (taskTagChars[6] ^ 6);
                    taskTagChars[8] = (char) (taskTagChars[1] ^ 0xc);
                    taskTagChars[10] = (char) (taskTagChars[3] ^ 0x16);
                    taskTagChars[2] = (char) (taskTagChars[8] ^ 0x11);
                    taskTagChars[0] = (char) (taskTagChars[10] ^ 0x3f);
                    taskTagChars[4] = (char) (taskTagChars[1] ^ 0x39);
                    taskTagChars[5] = (char) (taskTagChars[4] ^ 0x22);
                    taskTagChars[7] = (char) (taskTagChars[5] ^ 0x11);
                    taskTagChars[9] = (char) (taskTagChars[5] ^ 1);
                    String taskTag = new String(taskTagChars).intern();
                    try {
                        // Class.forName initialises the class, and newInstance needs an accessible
                        // no-argument constructor. A missing class, a failing constructor or a
                        // static initialiser error all land in the catch block below.
                        Object taskInstance = Class.forName(taskClassName).newInstance();
                        // A non-Runnable instance is still created but is not used: the class name
                        // is logged at debug level and the job ends without running anything.
                        if (!(taskInstance instanceof Runnable)) {
                            TraceLogger traceLogger2 = LoggerFactory.getTraceLogger();
                            char[] notRunnableChars = new char[33];
                            notRunnableChars[27] = (char) (0xfffff9d1 ^ 0xfffff9bf);
                            notRunnableChars[16] = (char) (notRunnableChars[27] ^ 0x4e);
                            notRunnableChars[24] = (char) (notRunnableChars[27] ^ 0x1c);
                            notRunnableChars[31] = (char) (notRunnableChars[16] ^ 0x45);
                            notRunnableChars[29] = (char) (notRunnableChars[27] ^ 0xc);
                            notRunnableChars[2] = (char) (notRunnableChars[24] ^ 0x1a);
                            notRunnableChars[3] = (char) (notRunnableChars[27] ^ 0xb);
                            notRunnableChars[18] = (char) (notRunnableChars[2] ^ 0x1b);
                            notRunnableChars[17] = (char) (notRunnableChars[27] ^ 7);
                            notRunnableChars[1] = (char) (notRunnableChars[17] ^ 0x1d);
                            notRunnableChars[28] = (char) (notRunnableChars[31] ^ 4);
                            notRunnableChars[21] = (char) (notRunnableChars[27] ^ 1);
                            notRunnableChars[7] = (char) (notRunnableChars[21] ^ 0x1f);
                            notRunnableChars[25] = (char) (notRunnableChars[27] ^ 0x1b);
                            notRunnableChars[15] = (char) (notRunnableChars[2] ^ 6);
                            notRunnableChars[23] = (char) (notRunnableChars[16] ^ 0);
                            notRunnableChars[13] = (char) (notRunnableChars[17] ^ 0x3b);
                            notRunnableChars[26] = (char) (notRunnableChars[1] ^ 0x1a);
                            notRunnableChars[4] = (char) (notRunnableChars[25] ^ 7);
                            notRunnableChars[30] = (char) (notRunnableChars[7] ^ 0x1c);
                            notRunnableChars[11] = (char) (notRunnableChars[3] ^ 0xb);
                            notRunnableChars[10] = (char) (notRunnableChars[11] ^ 7);
                            notRunnableChars[6] = (char) (notRunnableChars[17] ^ 0);
                            notRunnableChars[5] = (char) (notRunnableChars[21] ^ 0x3f);
                            notRunnableChars[20] = (char) (notRunnableChars[29] ^ 0xc);
                            notRunnableChars[19] = (char) (notRunnableChars[7] ^ 0x50);
                            notRunnableChars[22] = (char) (notRunnableChars[15] ^ 0x1a);
                            notRunnableChars[0] = (char) (notRunnableChars[26] ^ 1);
                            notRunnableChars[9] = (char) (notRunnableChars[24] ^ 0x1e);
                            notRunnableChars[32] = (char) (notRunnableChars[20] ^ 0x4e);
                            notRunnableChars[12] = (char) (notRunnableChars[2] ^ 0xd);
                            notRunnableChars[8] = (char) (notRunnableChars[26] ^ 0xb);
                            notRunnableChars[14] = (char) (notRunnableChars[7] ^ 5);
                            String message = new String(notRunnableChars).intern();
                            // The class name is appended so the log shows which entry was skipped.
                            traceLogger2.debug(taskTag, new StringBuilder(message).append(taskClassName).toString());
                            return;
                        }
                        ((Runnable) taskInstance).run();
                        TraceLogger traceLogger2 = LoggerFactory.getTraceLogger();
                        // The done message, with the class name appended, is logged only after
                        // run() returns normally.
                        char[] doneChars = new char[21];
                        doneChars[5] = (char) (0xffffeb26 ^ 0xffffeb76);
                        doneChars[17] = (char) (doneChars[5] ^ 0x22);
                        doneChars[2] = (char) (doneChars[5] ^ 0x38);
                        doneChars[14] = (char) (doneChars[2] ^ 0x1d);
                        doneChars[19] = (char) (doneChars[5] ^ 0x3e);
                        doneChars[16] = (char) (doneChars[5] ^ 0x70);
                        doneChars[20] = (char) (doneChars[14] ^ 0x55);
                        doneChars[0] = (char) (doneChars[20] ^ 0x4f);
                        doneChars[15] = (char) (doneChars[17] ^ 0x1c);
                        doneChars[9] = (char) (doneChars[14] ^ 0x19);
                        doneChars[8] = (char) (doneChars[0] ^ 0xa);
                        doneChars[7] = (char) (doneChars[20] ^ 0x50);
                        doneChars[4] = (char) (doneChars[9] ^ 0x1e);
                        doneChars[13] = (char) (doneChars[7] ^ 0x22);
                        doneChars[6] = (char) (doneChars[0] ^ 6);
                        doneChars[11] = (char) (doneChars[17] ^ 0x1c);
                        doneChars[1] = (char) (doneChars[0] ^ 0x1b);
                        doneChars[12] = (char) (doneChars[20] ^ 0x45);
                        doneChars[18] = (char) (doneChars[7] ^ 5);
                        doneChars[10] = (char) (doneChars[6] ^ 0);
                        doneChars[3] = (char) (doneChars[5] ^ 0x35);
                        String message = new String(doneChars).intern();
                        traceLogger2.debug(taskTag, new StringBuilder(message).append(taskClassName).toString());
                    } catch (Throwable th) {
                        // Catches per job, so one failing class does not stop the other jobs or
                        // propagate to the scheduler.
                        LoggerFactory.getTraceLogger().warn(taskTag, Log.getStackTraceString(th));
                    }
                }
            };
            // The job name is rebuilt on every loop pass and is the same string for every task, so
            // the scheduler cannot tell the jobs apart by name.
            char[] taskNameChars = new char[16];
            taskNameChars[13] = (char) (0x715 ^ 0x747);
            taskNameChars[7] = (char) (taskNameChars[13] ^ 0x22);
            taskNameChars[12] = (char) (taskNameChars[7] ^ 0x15);
            taskNameChars[11] = (char) (taskNameChars[12] ^ 0xb);
            taskNameChars[15] = (char) (taskNameChars[7] ^ 0x1e);
            taskNameChars[9] = (char) (taskNameChars[7] ^ 0x1c);
            taskNameChars[1] = (char) (taskNameChars[13] ^ 0x26);
            taskNameChars[8] = (char) (taskNameChars[1] ^ 0x11);
            taskNameChars[14] = (char) (taskNameChars[12] ^ 0x10);
            taskNameChars[3] = (char) (taskNameChars[11] ^ 0xb);
            taskNameChars[5] = (char) (taskNameChars[12] ^ 0x35);
            taskNameChars[2] = (char) (taskNameChars[9] ^ 4);
            taskNameChars[4] = (char) (taskNameChars[9] ^ 0x1e);
            taskNameChars[0] = (char) (taskNameChars[12] ^ 0xa);
            taskNameChars[10] = (char) (taskNameChars[11] ^ 7);
            taskNameChars[6] = (char) (taskNameChars[1] ^ 0x1d);
            // A delay of 0 in TimeUnit.MILLISECONDS asks for immediate execution; the order in
            // which the jobs actually run is left to the scheduler.
            taskScheduleService.schedule(task, new String(taskNameChars).intern(), 0, TimeUnit.MILLISECONDS);
        }
        // Logged once scheduling is done, not when the jobs finish; the jobs may still be pending
        // or running at this point.
        traceLogger = LoggerFactory.getTraceLogger();
        char[] endChars = new char[20];
        endChars[19] = (char) (0xffffa96d ^ 0xffffa909);
        endChars[2] = (char) (endChars[19] ^ 0xc);
        endChars[8] = (char) (endChars[2] ^ 0xd);
        endChars[4] = (char) (endChars[8] ^ 0x17);
        endChars[9] = (char) (endChars[2] ^ 4);
        endChars[3] = (char) (endChars[9] ^ 9);
        endChars[1] = (char) (endChars[4] ^ 6);
        endChars[0] = (char) (endChars[9] ^ 3);
        endChars[18] = (char) (endChars[0] ^ 1);
        endChars[13] = (char) (endChars[2] ^ 0x3a);
        endChars[5] = (char) (endChars[9] ^ 0x3c);
        endChars[14] = (char) (endChars[1] ^ 1);
        endChars[10] = (char) (endChars[5] ^ 0x39);
        endChars[16] = (char) (endChars[19] ^ 0x44);
        endChars[12] = (char) (endChars[8] ^ 0);
        endChars[15] = (char) (endChars[16] ^ 0x4e);
        endChars[7] = (char) (endChars[12] ^ 0x15);
        endChars[17] = (char) (endChars[0] ^ 0xa);
        endChars[11] = (char) (endChars[5] ^ 0x3e);
        endChars[6] = (char) (endChars[17] ^ 0xc);
        traceLogger.debug(tag, new String(endChars).intern());
    }

    /**
     * The class lock serialises calls, so only one thread runs the setup at a time. A process that
     * is neither main nor lite returns at once, and a call after a successful run only logs.
     * Config is synced before registerAdvice, which reads Config.NEED_LITE. started is set only
     * after every step returns, so an exception that escapes a step leaves started false, and a
     * later call repeats the whole sequence.
     */
    public static synchronized void litePipelineRun(Context context) {
        // Equivalent to returning unless the process is the main process or a lite process.
        if (!Util.isMainProcess()) {
            if (!Util.isLiteProcess()) {
                return;
            }
        }
        // started can also have been set by run(); in that case this call logs and returns without
        // registering advice, the H5 plugin or tasks.
        if (started) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] tagChars = new char[11];
            tagChars[8] = (char) (0x2dae ^ 0x2dcb);
            tagChars[1] = (char) (tagChars[8] ^ 0xc);
            tagChars[7] = (char) (tagChars[1] ^ 0xa);
            tagChars[4] = (char) (tagChars[1] ^ 0x39);
            tagChars[0] = (char) (tagChars[4] ^ 0x1c);
            tagChars[3] = (char) (tagChars[4] ^ 0x35);
            tagChars[9] = (char) (tagChars[1] ^ 0x1a);
            tagChars[6] = (char) (tagChars[1] ^ 6);
            tagChars[2] = (char) (tagChars[1] ^ 0x1d);
            tagChars[5] = (char) (tagChars[7] ^ 0x11);
            tagChars[10] = (char) (tagChars[0] ^ 0x3f);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[23];
            messageChars[12] = (char) (0x4fb8 ^ 0x4fea);
            messageChars[20] = (char) (messageChars[12] ^ 0x33);
            messageChars[18] = (char) (messageChars[20] ^ 0x13);
            messageChars[0] = (char) (messageChars[20] ^ 0xd);
            messageChars[11] = (char) (messageChars[20] ^ 4);
            messageChars[17] = (char) (messageChars[12] ^ 0x3e);
            messageChars[15] = (char) (messageChars[20] ^ 0x41);
            messageChars[14] = (char) (messageChars[11] ^ 0xb);
            messageChars[6] = (char) (messageChars[20] ^ 0x11);
            messageChars[22] = (char) (messageChars[12] ^ 0x2b);
            messageChars[2] = (char) (messageChars[14] ^ 0x1a);
            messageChars[13] = (char) (messageChars[11] ^ 0x10);
            messageChars[16] = (char) (messageChars[18] ^ 0x13);
            messageChars[8] = (char) (messageChars[16] ^ 0xd);
            messageChars[9] = (char) (messageChars[18] ^ 0x1b);
            messageChars[1] = (char) (messageChars[0] ^ 5);
            messageChars[4] = (char) (messageChars[15] ^ 0x70);
            messageChars[3] = (char) (messageChars[8] ^ 9);
            messageChars[7] = (char) (messageChars[15] ^ 0x45);
            messageChars[21] = (char) (messageChars[13] ^ 0x11);
            messageChars[10] = (char) (messageChars[4] ^ 0x3e);
            messageChars[19] = (char) (messageChars[11] ^ 0);
            messageChars[5] = (char) (messageChars[12] ^ 0x3b);
            // Logged at debug level only; the early return leaves every flag and registration
            // unchanged.
            traceLogger.debug(tag, new String(messageChars).intern());
            return;
        }
        // The application context, not the given Context, is what gets stored; registerAdvice
        // stores it again on its own call.
        Util.setContext(context.getApplicationContext());
        // In a lite process with Config.NEED_LITE and Util.needSupportLiteProcess() true,
        // registerAdvice calls LiteProcessClientManager.init() again, so on the first pass init
        // runs twice there.
        LiteProcessClientManager.init();
        // Synced before registerAdvice, because the advice that registerAdvice installs depends on
        // Config.NEED_LITE.
        Config.syncConfig();
        // registerAdvice catches failures from its register calls, so a failed advice registration
        // does not stop the H5 plugin or task steps below.
        registerAdvice(context);
        registerH5Plugin();
        // A Throwable from the service lookup in scheduleConfiguredTasks is not caught there, so
        // it would leave started false.
        scheduleConfiguredTasks();
        // Set before notifyAll, so a thread woken below sees started as true.
        started = true;
        // The method already holds this lock, so this nested block re-enters it. Holding the
        // monitor is what allows notifyAll, and the woken threads proceed only after the whole
        // method returns and releases the lock.
        synchronized (LiteProcessPipeline.class) {
            TraceLogger traceLogger2 = LoggerFactory.getTraceLogger();
            char[] tagChars = new char[11];
            tagChars[6] = (char) (0xffffc555 ^ 0xffffc53a);
            tagChars[4] = (char) (tagChars[6] ^ 0x3f);
            tagChars[2] = (char) (tagChars[6] ^ 0x1b);
            tagChars[5] = (char) (tagChars[4] ^ 0x22);
            tagChars[8] = (char) (tagChars[5] ^ 0x17);
            tagChars[7] = (char) (tagChars[6] ^ 0xc);
            tagChars[1] = (char) (tagChars[4] ^ 0x39);
            tagChars[9] = (char) (tagChars[6] ^ 0x1c);
            tagChars[3] = (char) (tagChars[2] ^ 0x11);
            tagChars[0] = (char) (tagChars[6] ^ 0x23);
            tagChars[10] = (char) (tagChars[0] ^ 0x3f);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[29];
            messageChars[23] = (char) (0xffffeab7 ^ 0xffffeade);
            messageChars[1] = (char) (messageChars[23] ^ 0);
            messageChars[16] = (char) (messageChars[23] ^ 0);
            messageChars[21] = (char) (messageChars[16] ^ 6);
            messageChars[3] = (char) (messageChars[1] ^ 0xc);
            messageChars[2] = (char) (messageChars[3] ^ 0x11);
            messageChars[12] = (char) (messageChars[23] ^ 0);
            messageChars[26] = (char) (messageChars[12] ^ 0x28);
            messageChars[25] = (char) (messageChars[26] ^ 0x38);
            messageChars[13] = (char) (messageChars[25] ^ 9);
            messageChars[17] = (char) (messageChars[25] ^ 0x17);
            messageChars[14] = (char) (messageChars[26] ^ 0x24);
            messageChars[19] = (char) (messageChars[17] ^ 0x4e);
            messageChars[7] = (char) (messageChars[16] ^ 0xa);
            messageChars[18] = (char) (messageChars[26] ^ 0x24);
            messageChars[10] = (char) (messageChars[18] ^ 0x16);
            messageChars[8] = (char) (messageChars[12] ^ 0xc);
            messageChars[11] = (char) (messageChars[2] ^ 0x24);
            messageChars[27] = (char) (messageChars[26] ^ 0x2d);
            messageChars[0] = (char) (messageChars[25] ^ 0x35);
            messageChars[9] = (char) (messageChars[16] ^ 0x1a);
            messageChars[22] = (char) (messageChars[27] ^ 0x18);
            messageChars[15] = (char) (messageChars[7] ^ 0xf);
            messageChars[20] = (char) (messageChars[27] ^ 2);
            messageChars[6] = (char) (messageChars[17] ^ 1);
            messageChars[24] = (char) (messageChars[21] ^ 9);
            messageChars[5] = (char) (messageChars[6] ^ 0x1d);
            messageChars[28] = (char) (messageChars[12] ^ 5);
            messageChars[4] = (char) (messageChars[18] ^ 0x35);
            // This debug line is logged while the lock is held, just before the waiters are woken.
            traceLogger2.debug(tag, new String(messageChars).intern());
            // Wakes every thread waiting on the LiteProcessPipeline class monitor, not just one of
            // them.
            LiteProcessPipeline.class.notifyAll();
        }
        // Called outside the nested block but still under the method's lock; it only posts a job,
        // so the lock is not held while the delayed call runs.
        scheduleDelayedLiteInit();
        // The final debug line is logged in every process that got this far, including the main
        // process, where no delayed job was posted.
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] tagChars = new char[11];
        tagChars[1] = (char) (0x1bb0 ^ 0x1bd9);
        tagChars[0] = (char) (tagChars[1] ^ 0x25);
        tagChars[5] = (char) (tagChars[0] ^ 0x3e);
        tagChars[6] = (char) (tagChars[1] ^ 6);
        tagChars[9] = (char) (tagChars[0] ^ 0x3f);
        tagChars[4] = (char) (tagChars[6] ^ 0x3f);
        tagChars[3] = (char) (tagChars[1] ^ 0xc);
        tagChars[10] = (char) (tagChars[4] ^ 0x23);
        tagChars[7] = (char) (tagChars[1] ^ 0xa);
        tagChars[2] = (char) (tagChars[4] ^ 0x24);
        tagChars[8] = (char) (tagChars[6] ^ 0xa);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[20];
        messageChars[3] = (char) (0x5a3b ^ 0x5a5e);
        messageChars[7] = (char) (messageChars[3] ^ 0);
        messageChars[11] = (char) (messageChars[7] ^ 0);
        messageChars[0] = (char) (messageChars[3] ^ 9);
        messageChars[6] = (char) (messageChars[7] ^ 0x15);
        messageChars[12] = (char) (messageChars[7] ^ 0x37);
        messageChars[17] = (char) (messageChars[6] ^ 6);
        messageChars[15] = (char) (messageChars[7] ^ 0x45);
        messageChars[10] = (char) (messageChars[6] ^ 0x1e);
        messageChars[13] = (char) (messageChars[12] ^ 0x27);
        messageChars[9] = (char) (messageChars[0] ^ 5);
        messageChars[5] = (char) (messageChars[15] ^ 0x49);
        messageChars[18] = (char) (messageChars[9] ^ 0xc);
        messageChars[19] = (char) (messageChars[12] ^ 0x20);
        messageChars[16] = (char) (messageChars[11] ^ 0xa);
        messageChars[14] = (char) (messageChars[17] ^ 0x18);
        messageChars[4] = (char) (messageChars[14] ^ 0x3e);
        messageChars[2] = (char) (messageChars[3] ^ 0x11);
        messageChars[8] = (char) (messageChars[11] ^ 9);
        messageChars[1] = (char) (messageChars[10] ^ 7);
        traceLogger.debug(tag, new String(messageChars).intern());
    }

    /**
     * Installs advice hooks for this process once, when Config.NEED_LITE is true. StartAppAdvice
     * is registered in any process that gets this far. When Util.needSupportLiteProcess() is true,
     * the main process adds three start-activity advices, and a lite process initialises the
     * client manager and adds four activity advices. The method is not synchronized itself;
     * litePipelineRun calls it under the class lock. A Throwable stops the remaining register
     * calls and is logged, and adviceRegistered is still set, so the skipped registrations are not
     * retried.
     */
    public static void registerAdvice(Context context) {
        // The tag is built first so that both the catch block and the done message can use it.
        char[] tagChars = new char[11];
        tagChars[3] = (char) (0x57ce ^ 0x57ab);
        tagChars[6] = (char) (tagChars[3] ^ 0xa);
        tagChars[7] = (char) (tagChars[3] ^ 6);
        tagChars[5] = (char) (tagChars[6] ^ 0x1d);
        tagChars[0] = (char) (tagChars[3] ^ 0x29);
        tagChars[2] = (char) (tagChars[5] ^ 6);
        tagChars[8] = (char) (tagChars[3] ^ 0);
        tagChars[1] = (char) (tagChars[3] ^ 0xc);
        tagChars[10] = (char) (tagChars[6] ^ 0x1c);
        tagChars[9] = (char) (tagChars[1] ^ 0x1a);
        tagChars[4] = (char) (tagChars[1] ^ 0x39);
        String tag = new String(tagChars).intern();
        // The context is stored on every call, before the one-shot check, so even a repeat call
        // refreshes it.
        Util.setContext(context.getApplicationContext());
        // Registration happens only when it has not yet been done and Config.NEED_LITE is true;
        // with NEED_LITE false nothing is registered and the flag stays false.
        if (!adviceRegistered) {
            if (Config.NEED_LITE) {
                try {
                    // StartAppAdvice is registered regardless of process type or of
                    // Util.needSupportLiteProcess().
                    StartAppAdvice.register();
                    // When this is false, only StartAppAdvice is registered, yet the flag below is
                    // still set, so later calls will not add the other advices even if this later
                    // returns true.
                    if (Util.needSupportLiteProcess()) {
                        if (Util.isMainProcess()) {
                            StartActivityAdvice.register();
                            VerifyIdentityStartActivityAdvice.register();
                            PhoneCashierStartActivityAdvice.register();
                        } else if (Util.isLiteProcess()) {
                            // In a lite process, the client manager is initialised before the
                            // activity advices are registered.
                            LiteProcessClientManager.init();
                            ActivityCreateAdvice.register();
                            ActivityBackAdvice.register();
                            ActivityKeyEventAdvice.register();
                            ActivityResumeAdvice.register();
                        }
                    }
                } catch (Throwable throwable) {
                    // Logs the stack trace as text; any register calls after the one that threw
                    // are skipped.
                    LoggerFactory.getTraceLogger().warn(tag, Log.getStackTraceString(throwable));
                }
                // Set after the try/catch, so a registration that threw still counts as done.
                adviceRegistered = true;
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                char[] messageChars = new char[15];
                messageChars[7] = (char) (0xffff9025 ^ 0xffff9057);
                messageChars[10] = (char) (messageChars[7] ^ 4);
                messageChars[1] = (char) (messageChars[7] ^ 0x17);
                messageChars[0] = (char) (messageChars[10] ^ 4);
                messageChars[11] = (char) (messageChars[7] ^ 0x1b);
                messageChars[9] = (char) (messageChars[11] ^ 0xd);
                messageChars[6] = (char) (messageChars[10] ^ 0x13);
                messageChars[12] = (char) (messageChars[11] ^ 0xa);
                messageChars[2] = (char) (messageChars[12] ^ 4);
                messageChars[5] = (char) (messageChars[1] ^ 0x11);
                messageChars[14] = (char) (messageChars[10] ^ 0x36);
                messageChars[3] = (char) (messageChars[0] ^ 0x1b);
                messageChars[4] = (char) (messageChars[10] ^ 5);
                messageChars[13] = (char) (messageChars[14] ^ 0x25);
                messageChars[8] = (char) (messageChars[0] ^ 0x33);
                String message = new String(messageChars).intern();
                // The done message has the process name appended and is logged even if a register
                // call threw.
                traceLogger.debug(tag, new StringBuilder(message).append(Util.getCurrentProcessName()).toString());
            }
        }
    }

    /**
     * Entry point when this object is run as a Runnable; it does nothing unless
     * Util.needSupportLiteProcess() is true. It logs the process name and syncs Config; in the
     * main process it stops when Config.NEED_LITE is false, while a lite process continues
     * regardless. It then registers the scan subscriber and ScanAppMonitor, runs the startup
     * hooks, sets started and, only in the main process, starts the server manager. It takes no
     * lock and does not check started, so a second run calls every register method again.
     */
    @Override
    public void run() {
        if (Util.needSupportLiteProcess()) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            // Message prefix of 27 characters; the process name is appended to it before logging.
            char[] messageChars = new char[27];
            messageChars[6] = (char) (0xffffc63c ^ 0xffffc653);
            messageChars[2] = (char) (messageChars[6] ^ 0x1b);
            messageChars[13] = (char) (messageChars[6] ^ 0x1f);
            messageChars[17] = (char) (messageChars[6] ^ 1);
            messageChars[5] = (char) (messageChars[13] ^ 2);
            messageChars[18] = (char) (messageChars[13] ^ 0x15);
            messageChars[10] = (char) (messageChars[13] ^ 3);
            messageChars[1] = (char) (messageChars[17] ^ 7);
            messageChars[24] = (char) (messageChars[2] ^ 0x15);
            messageChars[12] = (char) (messageChars[10] ^ 0x1a);
            messageChars[8] = (char) (messageChars[13] ^ 0x15);
            messageChars[19] = (char) (messageChars[24] ^ 0x41);
            messageChars[11] = (char) (messageChars[10] ^ 0x23);
            messageChars[4] = (char) (messageChars[10] ^ 0x23);
            messageChars[3] = (char) (messageChars[2] ^ 0x11);
            messageChars[14] = (char) (messageChars[12] ^ 0xc);
            messageChars[25] = (char) (messageChars[19] ^ 0x54);
            messageChars[16] = (char) (messageChars[19] ^ 0x49);
            messageChars[15] = (char) (messageChars[19] ^ 0x4c);
            messageChars[9] = (char) (messageChars[5] ^ 1);
            messageChars[0] = (char) (messageChars[18] ^ 0x29);
            messageChars[20] = (char) (messageChars[24] ^ 0x13);
            messageChars[26] = (char) (messageChars[20] ^ 0x52);
            messageChars[7] = (char) (messageChars[10] ^ 0x10);
            messageChars[23] = (char) (messageChars[20] ^ 0x52);
            messageChars[22] = (char) (messageChars[13] ^ 0x1e);
            messageChars[21] = (char) (messageChars[13] ^ 5);
            String prefix = new String(messageChars).intern();
            String message = new StringBuilder(prefix).append(Util.getCurrentProcessName()).toString();
            char[] tagChars = new char[11];
            tagChars[9] = (char) (0x24a8 ^ 0x24db);
            tagChars[7] = (char) (tagChars[9] ^ 0x10);
            tagChars[6] = (char) (tagChars[7] ^ 0xc);
            tagChars[2] = (char) (tagChars[6] ^ 0x1b);
            tagChars[0] = (char) (tagChars[9] ^ 0x3f);
            tagChars[4] = (char) (tagChars[9] ^ 0x23);
            tagChars[3] = (char) (tagChars[6] ^ 0xa);
            tagChars[5] = (char) (tagChars[9] ^ 1);
            tagChars[10] = (char) (tagChars[4] ^ 0x23);
            tagChars[8] = (char) (tagChars[0] ^ 0x29);
            tagChars[1] = (char) (tagChars[7] ^ 0xa);
            // The tag is assembled inline as the first argument; the message already contains the
            // process name.
            traceLogger.debug(new String(tagChars).intern(), message);
            // Synced before the NEED_LITE check so the check reads the synced value;
            // litePipelineRun syncs separately on its own path.
            Config.syncConfig();
            // The early return applies only to the main process; a lite process goes on even when
            // Config.NEED_LITE is false.
            if (Util.isMainProcess()) {
                if (!Config.NEED_LITE) {
                    return;
                }
            }
            // Both scan registrations happen before invokeStartupHooks, so the hooks run after
            // them.
            ScanResultSubscriber.register();
            ScanAppMonitor.register(false);
            invokeStartupHooks();
            // Set without taking the class lock; once true, later litePipelineRun calls in this
            // process return after logging.
            started = true;
            // The server manager is started only here and only in the main process, after started
            // is set and the startup hooks have run.
            if (Util.isMainProcess()) {
                LiteProcessServerManager.getInstance().start();
            }
        }
    }

    // Builds an obfuscated character sequence from the given seed.
    private static char[] decodeChars(int i) {
        // Returns a new 49-character array on each call. The seed is XORed into slot 48 and every
        // other slot is chained from one filled earlier, so the assignment order cannot change
        // without changing the result.
        char[] cs = new char[49];
        // Only the low 16 bits of the XOR survive the char cast, so seeds that differ only above
        // bit 15 give the same array.
        cs[48] = (char) (0x30ce ^ i);
        cs[14] = (char) (cs[48] ^ 0xd);
        cs[36] = (char) (cs[14] ^ 0x1b);
        cs[30] = (char) (cs[36] ^ 7);
        cs[29] = (char) (cs[48] ^ 0x10);
        cs[11] = (char) (cs[48] ^ 9);
        cs[15] = (char) (cs[11] ^ 1);
        cs[27] = (char) (cs[48] ^ 5);
        cs[7] = (char) (cs[36] ^ 2);
        cs[4] = (char) (cs[29] ^ 0x15);
        cs[12] = (char) (cs[48] ^ 0xb);
        cs[10] = (char) (cs[12] ^ 0x41);
        cs[17] = (char) (cs[30] ^ 0x5b);
        cs[18] = (char) (cs[30] ^ 4);
        cs[28] = (char) (cs[27] ^ 0x13);
        cs[20] = (char) (cs[15] ^ 5);
        cs[32] = (char) (cs[20] ^ 0x47);
        cs[0] = (char) (cs[17] ^ 0x4d);
        cs[44] = (char) (cs[18] ^ 0x16);
        cs[45] = (char) (cs[15] ^ 0x19);
        cs[21] = (char) (cs[4] ^ 0xf);
        cs[9] = (char) (cs[20] ^ 0x10);
        cs[13] = (char) (cs[14] ^ 0xb);
        cs[39] = (char) (cs[7] ^ 0);
        cs[40] = (char) (cs[44] ^ 0x34);
        cs[3] = (char) (cs[40] ^ 0x7d);
        cs[46] = (char) (cs[20] ^ 8);
        cs[24] = (char) (cs[32] ^ 0);
        cs[31] = (char) (cs[0] ^ 0x13);
        cs[25] = (char) (cs[7] ^ 3);
        cs[23] = (char) (cs[27] ^ 0x19);
        cs[42] = (char) (cs[14] ^ 0xf);
        cs[38] = (char) (cs[27] ^ 0x14);
        cs[43] = (char) (cs[30] ^ 0x10);
        cs[2] = (char) (cs[12] ^ 2);
        cs[5] = (char) (cs[2] ^ 1);
        cs[37] = (char) (cs[9] ^ 0xd);
        cs[33] = (char) (cs[28] ^ 0x21);
        cs[22] = (char) (cs[13] ^ 0xd);
        cs[6] = (char) (cs[32] ^ 0x47);
        cs[34] = (char) (cs[18] ^ 5);
        cs[16] = (char) (cs[29] ^ 0x11);
        cs[41] = (char) (cs[7] ^ 0x11);
        cs[8] = (char) (cs[17] ^ 0x4f);
        cs[1] = (char) (cs[43] ^ 0xa);
        cs[47] = (char) (cs[7] ^ 2);
        cs[19] = (char) (cs[37] ^ 1);
        cs[35] = (char) (cs[33] ^ 0x32);
        cs[26] = (char) (cs[41] ^ 0x15);
        return cs;
    }

    // Builds an obfuscated character sequence from the given seed.
    private static char[] decodeLookupChars(int i) {
        // Same scheme as decodeChars, anchored at slot 1, with 49 characters; it is called only
        // from registerH5Plugin to build the plugin class name.
        char[] cs = new char[49];
        // The literal's upper bits are all ones, but the char cast drops everything above bit 15,
        // so only the low 16 bits of the XOR matter.
        cs[1] = (char) (0xffffe358 ^ i);
        cs[47] = (char) (cs[1] ^ 6);
        cs[6] = (char) (cs[1] ^ 6);
        cs[21] = (char) (cs[47] ^ 0xe);
        cs[7] = (char) (cs[21] ^ 0x17);
        cs[41] = (char) (cs[6] ^ 0);
        cs[39] = (char) (cs[21] ^ 9);
        cs[46] = (char) (cs[7] ^ 0x17);
        cs[20] = (char) (cs[21] ^ 0);
        cs[27] = (char) (cs[46] ^ 0xe);
        cs[23] = (char) (cs[21] ^ 9);
        cs[25] = (char) (cs[47] ^ 0x47);
        cs[34] = (char) (cs[20] ^ 0xe);
        cs[45] = (char) (cs[7] ^ 5);
        cs[37] = (char) (cs[46] ^ 0x24);
        cs[36] = (char) (cs[27] ^ 0xe);
        cs[48] = (char) (cs[21] ^ 9);
        cs[33] = (char) (cs[36] ^ 0);
        cs[22] = (char) (cs[7] ^ 0x19);
        cs[43] = (char) (cs[7] ^ 0x20);
        cs[9] = (char) (cs[43] ^ 0x29);
        cs[28] = (char) (cs[7] ^ 0x1e);
        cs[2] = (char) (cs[27] ^ 4);
        cs[12] = (char) (cs[48] ^ 1);
        cs[8] = (char) (cs[1] ^ 0xe);
        cs[14] = (char) (cs[36] ^ 0xe);
        cs[31] = (char) (cs[2] ^ 2);
        cs[18] = (char) (cs[7] ^ 0x1c);
        cs[29] = (char) (cs[43] ^ 0x29);
        cs[10] = (char) (cs[22] ^ 0x47);
        cs[13] = (char) (cs[12] ^ 0xd);
        cs[16] = (char) (cs[33] ^ 2);
        cs[4] = (char) (cs[14] ^ 8);
        cs[3] = (char) (cs[1] ^ 0x41);
        cs[30] = (char) (cs[9] ^ 0x35);
        cs[35] = (char) (cs[43] ^ 0x3e);
        cs[44] = (char) (cs[27] ^ 5);
        cs[40] = (char) (cs[36] ^ 1);
        cs[5] = (char) (cs[35] ^ 2);
        cs[38] = (char) (cs[20] ^ 8);
        cs[32] = (char) (cs[47] ^ 0xe);
        cs[17] = (char) (cs[12] ^ 0x41);
        cs[42] = (char) (cs[6] ^ 0xe);
        cs[24] = (char) (cs[43] ^ 0x37);
        cs[26] = (char) (cs[24] ^ 0x33);
        cs[15] = (char) (cs[38] ^ 3);
        cs[19] = (char) (cs[3] ^ 0x41);
        cs[11] = (char) (cs[32] ^ 0xa);
        cs[0] = (char) (cs[16] ^ 6);
        return cs;
    }
}
