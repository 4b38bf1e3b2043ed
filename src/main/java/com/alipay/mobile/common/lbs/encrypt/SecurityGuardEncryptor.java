/*
 * Wraps a security-guard library for the LBS encrypt package. encrypt and decrypt each build a
 * fresh UtilWX and pass the text to its Put or Get, after getDataContext has run init. init runs
 * its setup only while isFirst is true. That setup registers an init-finish listener that only
 * logs, logs the caller's stack once, and starts a named background thread that calls
 * SecurityGuardManager.getInstance. If any step throws, init resets isFirst so the next encrypt or
 * decrypt call tries the setup again.
 */
package com.alipay.mobile.common.lbs.encrypt;

import android.content.Context;
import android.content.ContextWrapper;

import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alibaba.wireless.security.open.initialize.IInitializeComponent;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

class SecurityGuardEncryptor {
    private static final String TAG = "LBSEncrypt";// 加解密模块
    /**
     * True until init has started the background thread. Reset to true by the catch in init, so a
     * failed setup is retried on the next call; init is synchronized, so only one caller at a time
     * reads and writes it.
     */
    private static volatile boolean isFirst = true;
    /**
     * Cleared before the stack is logged and never set back. The caller's stack is therefore
     * logged at most once per process, even when a failed setup resets isFirst and init runs its
     * body again.
     */
    private static volatile boolean printStack = true;

    /**
     * Returns whatever UtilWX.Get returns, which is null for null or empty input or when the
     * library call throws. Because getDataContext calls init, every decrypt call passes through
     * init first.
     */
    public static String decrypt(ContextWrapper wrapper, String data) {
        return new UtilWX(wrapper).Get(data, getDataContext(wrapper));
    }

    /**
     * Same path as decrypt but through UtilWX.Put, so the same null results apply for null, empty
     * or failing input.
     */
    public static String encrypt(ContextWrapper wrapper, String data) {
        return new UtilWX(wrapper).Put(data, getDataContext(wrapper));
    }

    /**
     * Calls init before building the context, which makes every encrypt and decrypt call trigger
     * init. After a successful first setup, init only rebuilds its tag string and returns. extData
     * is set to null explicitly on each new context.
     */
    private static DataContext getDataContext(ContextWrapper wrapper) {
        init(wrapper);
        DataContext ctx = new DataContext();
        ctx.extData = null;
        return ctx;
    }

    /**
     * Synchronized on the class, so two threads making their first call at once cannot both
     * register the listener and start a thread. The second caller waits, then sees isFirst already
     * false. init returns without waiting for the background thread to finish.
     */
    public static synchronized void init(final Context mcContext) {
        // Builds the log tag text from a seed character by XOR steps, where each slot depends on
        // an earlier one. It runs on every call, even when isFirst is false. text is used both for
        // the one-time stack log and for the warning when setup fails.
        char[] chars = new char[10];
        chars[2] = (char) (0xffff8ace ^ 0xffff8a9d);
        chars[4] = (char) (chars[2] ^ 0x3d);
        chars[7] = (char) (chars[2] ^ 0x2a);
        chars[3] = (char) (chars[2] ^ 0x16);
        chars[0] = (char) (chars[7] ^ 0x35);
        chars[8] = (char) (chars[2] ^ 0x23);
        chars[9] = (char) (chars[0] ^ 0x38);
        chars[5] = (char) (chars[3] ^ 0x26);
        chars[1] = (char) (chars[9] ^ 0x36);
        chars[6] = (char) (chars[7] ^ 0xb);
        final String text = new String(chars).intern();
        if (isFirst) {
            try {
                // The listener callbacks only write debug logs and change no field, so nothing in
                // this class waits for or reacts to the library finishing its setup.
                SecurityGuardManager.getInitializer().registerInitFinishListener(new IInitializeComponent.IInitFinishListener () {

                    @Override
                    public void onSuccess() {
                        // Tag and message are each rebuilt from a char array seeded by one XOR of
                        // two constants. Every later slot is derived from an already filled slot,
                        // so the order of the assignments matters.
                        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                        char[] innerChars = new char[10];
                        innerChars[2] = (char) (0xffffa220 ^ 0xffffa273);
                        innerChars[6] = (char) (innerChars[2] ^ 0x21);
                        innerChars[0] = (char) (innerChars[6] ^ 0x3e);
                        innerChars[8] = (char) (innerChars[0] ^ 0x3c);
                        innerChars[1] = (char) (innerChars[0] ^ 0xe);
                        innerChars[5] = (char) (innerChars[1] ^ 0x21);
                        innerChars[3] = (char) (innerChars[2] ^ 0x16);
                        innerChars[4] = (char) (innerChars[5] ^ 0xd);
                        innerChars[7] = (char) (innerChars[6] ^ 0xb);
                        innerChars[9] = (char) (innerChars[6] ^ 6);
                        String innerText = new String(innerChars).intern();
                        char[] extraChars = new char[18];
                        extraChars[2] = (char) (0xffffc7d3 ^ 0xffffc7f3);
                        extraChars[0] = (char) (extraChars[2] ^ 0x53);
                        extraChars[5] = (char) (extraChars[2] ^ 0x41);
                        extraChars[6] = (char) (extraChars[2] ^ 0x44);
                        extraChars[10] = (char) (extraChars[5] ^ 2);
                        extraChars[12] = (char) (extraChars[0] ^ 0x16);
                        extraChars[14] = (char) (extraChars[10] ^ 0x10);
                        extraChars[3] = (char) (extraChars[6] ^ 8);
                        extraChars[4] = (char) (extraChars[6] ^ 0xb);
                        extraChars[1] = (char) (extraChars[12] ^ 0xa);
                        extraChars[15] = (char) (extraChars[14] ^ 0x52);
                        extraChars[9] = (char) (extraChars[3] ^ 0x19);
                        extraChars[17] = (char) (extraChars[4] ^ 0x4e);
                        extraChars[8] = (char) (extraChars[6] ^ 0x37);
                        extraChars[7] = (char) (extraChars[4] ^ 0x4f);
                        extraChars[11] = (char) (extraChars[14] ^ 0x10);
                        extraChars[13] = (char) (extraChars[0] ^ 0);
                        extraChars[16] = (char) (extraChars[14] ^ 0x52);
                        traceLogger.debug(innerText, new String(extraChars).intern());
                    }

                    @Override
                    public void onError() {
                        // Logs at debug level with no exception attached, as onSuccess does, so a
                        // library setup error shows up only in the trace log.
                        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                        char[] innerChars = new char[10];
                        innerChars[0] = (char) (0xffff935c ^ 0xffff9310);
                        innerChars[4] = (char) (innerChars[0] ^ 0x22);
                        innerChars[9] = (char) (innerChars[4] ^ 0x1a);
                        innerChars[6] = (char) (innerChars[0] ^ 0x3e);
                        innerChars[2] = (char) (innerChars[4] ^ 0x3d);
                        innerChars[5] = (char) (innerChars[2] ^ 0x30);
                        innerChars[7] = (char) (innerChars[0] ^ 0x35);
                        innerChars[1] = (char) (innerChars[7] ^ 0x3b);
                        innerChars[3] = (char) (innerChars[0] ^ 9);
                        innerChars[8] = (char) (innerChars[1] ^ 0x32);
                        String innerText = new String(innerChars).intern();
                        char[] extraChars = new char[16];
                        extraChars[11] = (char) (0xffff8c76 ^ 0xffff8c1a);
                        extraChars[0] = (char) (extraChars[11] ^ 0x1f);
                        extraChars[14] = (char) (extraChars[0] ^ 0x52);
                        extraChars[12] = (char) (extraChars[0] ^ 0x17);
                        extraChars[9] = (char) (extraChars[14] ^ 0x40);
                        extraChars[5] = (char) (extraChars[0] ^ 0x12);
                        extraChars[6] = (char) (extraChars[14] ^ 0x45);
                        extraChars[1] = (char) (extraChars[12] ^ 0xb);
                        extraChars[15] = (char) (extraChars[9] ^ 0x40);
                        extraChars[2] = (char) (extraChars[15] ^ 1);
                        extraChars[13] = (char) (extraChars[12] ^ 0x45);
                        extraChars[7] = (char) (extraChars[2] ^ 0);
                        extraChars[4] = (char) (extraChars[7] ^ 0x4f);
                        extraChars[10] = (char) (extraChars[13] ^ 0x48);
                        extraChars[8] = (char) (extraChars[9] ^ 7);
                        extraChars[3] = (char) (extraChars[10] ^ 5);
                        traceLogger.debug(innerText, new String(extraChars).intern());
                    }

                });
                // Logs the calling stack once
                if (printStack) {
                    // Cleared before the throw, so an exception raised while logging cannot cause
                    // the stack to be logged again on a retry.
                    printStack = false;
                    // Throwing and immediately catching a Throwable records the current call
                    // stack. The error log then shows which code path first triggered init. The
                    // message is built from a 54-slot char array by the same XOR chaining as the
                    // tags.
                    try {
                        char[] stackChars = new char[54];
                        stackChars[53] = (char) (0x1444 ^ 0x142f);
                        stackChars[24] = (char) (stackChars[53] ^ 0x4b);
                        stackChars[18] = (char) (stackChars[53] ^ 0x4b);
                        stackChars[41] = (char) (stackChars[24] ^ 0x52);
                        stackChars[33] = (char) (stackChars[53] ^ 0x1e);
                        stackChars[7] = (char) (stackChars[33] ^ 0x55);
                        stackChars[39] = (char) (stackChars[41] ^ 7);
                        stackChars[22] = (char) (stackChars[53] ^ 8);
                        stackChars[2] = (char) (stackChars[53] ^ 0);
                        stackChars[12] = (char) (stackChars[18] ^ 0xc);
                        stackChars[42] = (char) (stackChars[22] ^ 7);
                        stackChars[32] = (char) (stackChars[2] ^ 8);
                        stackChars[45] = (char) (stackChars[42] ^ 5);
                        stackChars[3] = (char) (stackChars[41] ^ 0x17);
                        stackChars[46] = (char) (stackChars[12] ^ 0x40);
                        stackChars[44] = (char) (stackChars[22] ^ 0);
                        stackChars[10] = (char) (stackChars[12] ^ 0x5f);
                        stackChars[43] = (char) (stackChars[53] ^ 0x4b);
                        stackChars[50] = (char) (stackChars[43] ^ 0x54);
                        stackChars[48] = (char) (stackChars[53] ^ 0x4b);
                        stackChars[31] = (char) (stackChars[2] ^ 0xe);
                        stackChars[1] = (char) (stackChars[41] ^ 0x13);
                        stackChars[15] = (char) (stackChars[24] ^ 0x55);
                        stackChars[36] = (char) (stackChars[24] ^ 0x54);
                        stackChars[21] = (char) (stackChars[33] ^ 0x10);
                        stackChars[6] = (char) (stackChars[42] ^ 0x10);
                        stackChars[19] = (char) (stackChars[24] ^ 0x43);
                        stackChars[51] = (char) (stackChars[50] ^ 0x15);
                        stackChars[13] = (char) (stackChars[39] ^ 0x55);
                        stackChars[0] = (char) (stackChars[21] ^ 0x11);
                        stackChars[9] = (char) (stackChars[2] ^ 0xa);
                        stackChars[11] = (char) (stackChars[48] ^ 0x59);
                        stackChars[20] = (char) (stackChars[2] ^ 3);
                        stackChars[25] = (char) (stackChars[53] ^ 2);
                        stackChars[47] = (char) (stackChars[10] ^ 0x1f);
                        stackChars[34] = (char) (stackChars[51] ^ 0x13);
                        stackChars[26] = (char) (stackChars[33] ^ 0x1b);
                        stackChars[16] = (char) (stackChars[48] ^ 0x53);
                        stackChars[52] = (char) (stackChars[50] ^ 0x17);
                        stackChars[30] = (char) (stackChars[7] ^ 0x53);
                        stackChars[14] = (char) (stackChars[11] ^ 0x13);
                        stackChars[29] = (char) (stackChars[14] ^ 0x4a);
                        stackChars[4] = (char) (stackChars[30] ^ 0x53);
                        stackChars[17] = (char) (stackChars[44] ^ 0x17);
                        stackChars[28] = (char) (stackChars[30] ^ 7);
                        stackChars[35] = (char) (stackChars[21] ^ 0xc);
                        stackChars[5] = (char) (stackChars[30] ^ 0x1a);
                        stackChars[8] = (char) (stackChars[9] ^ 4);
                        stackChars[49] = (char) (stackChars[16] ^ 0);
                        stackChars[38] = (char) (stackChars[46] ^ 0x2b);
                        stackChars[40] = (char) (stackChars[50] ^ 0x15);
                        stackChars[37] = (char) (stackChars[11] ^ 0);
                        stackChars[23] = (char) (stackChars[24] ^ 0x4b);
                        stackChars[27] = (char) (stackChars[31] ^ 0xc);
                        throw new Throwable(new String(stackChars).intern());
                    } catch (Throwable th) {
                        // Logged at error level under the text tag, with the captured Throwable
                        // carrying the stack.
                        LoggerFactory.getTraceLogger().error(text, th);
                    }
                }
                // Calls SecurityGuardManager.getInstance on the context passed to init. A
                // SecException is only logged as a warning under a tag built the same way, so a
                // failure on this thread never reaches init's caller and does not reset isFirst.
                Runnable task = new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            SecurityGuardManager.getInstance(mcContext);
                        } catch (SecException secEx) {
                            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                            char[] warnChars = new char[10];
                            warnChars[5] = (char) (0xffffcc5c ^ 0xffffcc3f);
                            warnChars[4] = (char) (warnChars[5] ^ 0xd);
                            warnChars[6] = (char) (warnChars[4] ^ 0x1c);
                            warnChars[9] = (char) (warnChars[4] ^ 0x1a);
                            warnChars[3] = (char) (warnChars[5] ^ 0x26);
                            warnChars[1] = (char) (warnChars[6] ^ 0x30);
                            warnChars[2] = (char) (warnChars[4] ^ 0x3d);
                            warnChars[8] = (char) (warnChars[4] ^ 0x1e);
                            warnChars[7] = (char) (warnChars[6] ^ 0xb);
                            warnChars[0] = (char) (warnChars[6] ^ 0x3e);
                            traceLogger.warn(new String(warnChars).intern(), secEx);
                        }
                    }
                };
                // Running getInstance on its own thread lets init return at once. The thread name
                // is assembled from a six-slot char array before start.
                Thread initTask = new Thread(task);
                char[] nameChars = new char[6];
                nameChars[5] = (char) (0x10c3 ^ 0x10a4);
                nameChars[1] = (char) (nameChars[5] ^ 9);
                nameChars[0] = (char) (nameChars[5] ^ 0xe);
                nameChars[2] = (char) (nameChars[0] ^ 0);
                nameChars[4] = (char) (nameChars[5] ^ 0x34);
                nameChars[3] = (char) (nameChars[2] ^ 0x1d);
                initTask.setName(new String(nameChars).intern());
                // start comes before isFirst is cleared. If start throws, the catch below still
                // sees isFirst as true and the whole setup is retried later.
                initTask.start();
                // Reached only after registration, the optional stack log and the thread start
                // have all completed without throwing.
                isFirst = false;
            } catch (Throwable th1) {
                // Any Throwable from registration, logging or thread start lands here. Resetting
                // isFirst to true makes the next encrypt or decrypt call run the whole setup
                // again, although printStack stays false.
                LoggerFactory.getTraceLogger().warn(text, th1);
                isFirst = true;
            }
        }
    }
}
