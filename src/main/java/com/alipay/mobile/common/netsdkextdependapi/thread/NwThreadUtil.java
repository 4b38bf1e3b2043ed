/*
 * Static helpers that hand work to the default thread manager from NwThreadManagerFactory, so
 * callers never hold a manager themselves. Each helper looks the manager up again on every call
 * and wraps both the lookup and the dispatch in a catch of Throwable, so no failure reaches the
 * caller. On failure the error goes to InnerMiscUtil.log at FINEST with a message built in place,
 * and the idle-task helper then reports false.
 */
package com.alipay.mobile.common.netsdkextdependapi.thread;

import com.alipay.mobile.common.netsdkextdependapi.InnerMiscUtil;

import java.util.logging.Level;

public class NwThreadUtil {

    /**
     * Execute a task the normal way
     * 
     * @param task
     *            task to perform
     */
    public static void executeNormalTask(final Runnable task) {
        // The factory lookup and the dispatch share one try block, so a failure in either is
        // caught here; the task is then not run and the caller gets no signal beyond the log
        // entry.
        try {
            NwThreadManagerFactory.getInstance().getDefaultBean().executeNormalTask(task);
        } catch (Throwable e) {
            // The log message is assembled in a 43-slot array: one slot is seeded from a constant
            // pair combined by XOR, and every other slot is derived by XOR from a slot set
            // earlier, so these assignments cannot be reordered without changing the text.
            char[] chars = new char[43];
            chars[37] = (char) (0xffff952b ^ 0xffff955b);
            chars[13] = (char) (chars[37] ^ 0x53);
            chars[3] = (char) (chars[13] ^ 0x77);
            chars[15] = (char) (chars[37] ^ 8);
            chars[6] = (char) (chars[15] ^ 0x1d);
            chars[42] = (char) (chars[37] ^ 0x50);
            chars[29] = (char) (chars[15] ^ 0xb);
            chars[1] = (char) (chars[15] ^ 0x36);
            chars[41] = (char) (chars[1] ^ 0x20);
            chars[40] = (char) (chars[29] ^ 0x1c);
            chars[21] = (char) (chars[6] ^ 0x2b);
            chars[34] = (char) (chars[40] ^ 0x17);
            chars[22] = (char) (chars[29] ^ 0x1c);
            chars[4] = (char) (chars[37] ^ 0x18);
            chars[39] = (char) (chars[15] ^ 0x11);
            chars[18] = (char) (chars[13] ^ 0x56);
            chars[30] = (char) (chars[37] ^ 0x1b);
            chars[35] = (char) (chars[21] ^ 0x2d);
            chars[20] = (char) (chars[41] ^ 0xb);
            chars[9] = (char) (chars[37] ^ 0x25);
            chars[28] = (char) (chars[37] ^ 0x11);
            chars[17] = (char) (chars[28] ^ 2);
            chars[0] = (char) (chars[13] ^ 0x78);
            chars[19] = (char) (chars[13] ^ 0x57);
            chars[12] = (char) (chars[28] ^ 0xd);
            chars[27] = (char) (chars[19] ^ 0x20);
            chars[16] = (char) (chars[22] ^ 0xa);
            chars[14] = (char) (chars[30] ^ 0xe);
            chars[25] = (char) (chars[13] ^ 0x42);
            chars[11] = (char) (chars[12] ^ 5);
            chars[23] = (char) (chars[20] ^ 0x17);
            chars[36] = (char) (chars[23] ^ 0x17);
            chars[33] = (char) (chars[30] ^ 0x2e);
            chars[2] = (char) (chars[9] ^ 0x22);
            chars[32] = (char) (chars[17] ^ 0x43);
            chars[10] = (char) (chars[36] ^ 0x11);
            chars[26] = (char) (chars[1] ^ 0x22);
            chars[8] = (char) (chars[14] ^ 1);
            chars[31] = (char) (chars[42] ^ 0x7d);
            chars[24] = (char) (chars[36] ^ 8);
            chars[38] = (char) (chars[2] ^ 3);
            chars[7] = (char) (chars[27] ^ 0x35);
            chars[5] = (char) (chars[26] ^ 0x1e);
            // intern() yields the pooled copy of the message; the Throwable is passed as its own
            // argument rather than appended to the text, unlike the WARNING path in UserInfoUtil.
            InnerMiscUtil.log(Level.FINEST, new String(chars).intern(), e);
        }
    }

    /**
     * Add an idle task
     * 
     * @param task
     *            Task to perform
     * @param threadId
     * @param minStart
     * @return boolean Whether the task was added successfully
     */
    public static boolean addIdleTask(final Runnable task, String threadId, int minStart) {
        // threadId and minStart are forwarded unchanged, and their meaning is left to the manager;
        // its true or false is returned as is.
        try {
            return NwThreadManagerFactory.getInstance().getDefaultBean().addIdleTask(task, threadId, minStart);
        } catch (Throwable e) {
            // Same scheme as in executeNormalTask, with a 37-slot array seeded at slot 30; each
            // later slot reads only slots already filled, so the order of these lines matters.
            char[] chars = new char[37];
            chars[30] = (char) (0xffffe0ab ^ 0xffffe0ce);
            chars[18] = (char) (chars[30] ^ 1);
            chars[7] = (char) (chars[30] ^ 4);
            chars[5] = (char) (chars[18] ^ 0x16);
            chars[14] = (char) (chars[7] ^ 0);
            chars[2] = (char) (chars[5] ^ 5);
            chars[15] = (char) (chars[30] ^ 1);
            chars[21] = (char) (chars[14] ^ 0x35);
            chars[25] = (char) (chars[15] ^ 0x39);
            chars[8] = (char) (chars[2] ^ 0x13);
            chars[16] = (char) (chars[8] ^ 0);
            chars[10] = (char) (chars[15] ^ 0x10);
            chars[3] = (char) (chars[25] ^ 9);
            chars[20] = (char) (chars[10] ^ 0x11);
            chars[11] = (char) (chars[7] ^ 8);
            chars[35] = (char) (chars[11] ^ 7);
            chars[13] = (char) (chars[10] ^ 0x57);
            chars[34] = (char) (chars[5] ^ 0x1d);
            chars[23] = (char) (chars[11] ^ 0x1a);
            chars[4] = (char) (chars[11] ^ 1);
            chars[32] = (char) (chars[18] ^ 0x10);
            chars[12] = (char) (chars[13] ^ 0x4f);
            chars[29] = (char) (chars[30] ^ 6);
            chars[26] = (char) (chars[8] ^ 0x44);
            chars[24] = (char) (chars[32] ^ 0x1f);
            chars[0] = (char) (chars[5] ^ 0x29);
            chars[28] = (char) (chars[2] ^ 0xf);
            chars[6] = (char) (chars[18] ^ 1);
            chars[9] = (char) (chars[11] ^ 0x3c);
            chars[27] = (char) (chars[20] ^ 0x20);
            chars[31] = (char) (chars[2] ^ 7);
            chars[36] = (char) (chars[23] ^ 0x53);
            chars[33] = (char) (chars[34] ^ 6);
            chars[1] = (char) (chars[8] ^ 0x2a);
            chars[22] = (char) (chars[35] ^ 0xf);
            chars[19] = (char) (chars[36] ^ 0x4c);
            chars[17] = (char) (chars[23] ^ 0x3a);
            InnerMiscUtil.log(Level.FINEST, new String(chars).intern(), e);
        }
        // Reached only after a caught Throwable, so false covers both a task the manager rejected
        // and a failed lookup or call; callers cannot tell these apart.
        return false;
    }
}
