/*
 * Runs submitted Runnables one at a time, in submission order, on a single worker thread. addTask
 * wraps each task in an InternalRunnable before handing it to the executor. Every wrapper shares
 * the scheduler's one TaskTracker: the wrapper's constructor raises the tracker's count on the
 * caller's thread, and the wrapper lowers it on the worker thread once its task ends. The count
 * therefore equals tasks submitted but not yet finished, whether queued or running. A task that
 * throws an Exception is logged as a warning instead of being stored in the executor's Future,
 * which addTask discards.
 */
package com.alipay.pushsdk.push;

import com.alipay.pushsdk.util.log.LogUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class TaskScheduler {
    private static final String TAG = "TaskScheduler";

    /**
     * Single-thread executor, so tasks never overlap and a long task delays all later ones.
     */
    private ExecutorService executor;
    /**
     * Shared by every wrapper made by this scheduler, so its count spans all pending tasks.
     */
    private TaskTracker taskTracker;

    public TaskScheduler() {
        // single thread
        executor = Executors.newSingleThreadExecutor();
        taskTracker = new TaskTracker();
    }

    /**
     * Wrapper for Runnable task.
     *
     */
    private static class InternalRunnable implements Runnable {
        private Runnable runnable;
        private TaskTracker tracker;

        /**
         * Increments the tracker here rather than in run, so a task counts as pending from
         * submission, while it still waits in the queue.
         */
        InternalRunnable(TaskTracker tracker, Runnable runnable) {
            this.runnable = runnable;
            this.tracker = tracker;
            this.tracker.increase();
        }

        public void run() {
            // Only Exception is caught; an Error still propagates out of run, but the finally
            // block below lowers the count either way.
            try {
                runnable.run();
            } catch (Exception ex) {
                // Assembles the log tag from a fixed char array using XOR steps; the result is the
                // same on each call and is interned.
                char[] cs = new char[13];
                cs[10] = (char) (0x5298 ^ 0x52f4);
                cs[2] = (char) (cs[10] ^ 0x1f);
                cs[3] = (char) (cs[10] ^ 7);
                cs[9] = (char) (cs[10] ^ 0x19);
                cs[7] = (char) (cs[10] ^ 9);
                cs[5] = (char) (cs[3] ^ 8);
                cs[6] = (char) (cs[10] ^ 4);
                cs[4] = (char) (cs[6] ^ 0x3b);
                cs[8] = (char) (cs[6] ^ 0xc);
                cs[1] = (char) (cs[6] ^ 9);
                cs[0] = (char) (cs[1] ^ 0x35);
                cs[11] = (char) (cs[1] ^ 4);
                cs[12] = (char) (cs[10] ^ 0x1e);
                String s = new String(cs).intern();
                // Assembles the warning text the same way; the exception's toString is appended to
                // it below.
                char[] cs1 = new char[18];
                cs1[8] = (char) (0xffffb4ef ^ 0xffffb48a);
                cs1[6] = (char) (cs1[8] ^ 2);
                cs1[11] = (char) (cs1[6] ^ 2);
                cs1[4] = (char) (cs1[6] ^ 0xe);
                cs1[16] = (char) (cs1[6] ^ 9);
                cs1[14] = (char) (cs1[6] ^ 0xe);
                cs1[1] = (char) (cs1[16] ^ 0x1b);
                cs1[10] = (char) (cs1[6] ^ 4);
                cs1[2] = (char) (cs1[10] ^ 0xd);
                cs1[9] = (char) (cs1[11] ^ 0x1d);
                cs1[15] = (char) (cs1[4] ^ 6);
                cs1[13] = (char) (cs1[9] ^ 0xc);
                cs1[7] = (char) (cs1[1] ^ 0x55);
                cs1[3] = (char) (cs1[1] ^ 0x1b);
                cs1[0] = (char) (cs1[10] ^ 0x31);
                cs1[5] = (char) (cs1[7] ^ 0x4e);
                cs1[12] = (char) (cs1[8] ^ 0x15);
                cs1[17] = (char) (cs1[7] ^ 0);
                LogUtil.w(s, new String(cs1).intern() + ex);
            } finally {
                // In finally, so the count drops exactly once per task whether run returns
                // normally or throws, keeping the count balanced with the increase in the
                // constructor.
                tracker.decrease();
            }
        }
    }

    /**
     * Counter of pending tasks. increase runs on the caller's thread and decrease on the worker
     * thread, so both are synchronized on the tracker.
     */
    private static class TaskTracker {
        /**
         * Computed once per tracker in the constructor from a fixed char array.
         */
        private final String TAG;
        /**
         * Guarded by the tracker's monitor; it starts at zero.
         */
        private int count;

        private TaskTracker() {
            char[] cs = new char[11];
            cs[3] = (char) (0x13f0 ^ 0x139b);
            cs[9] = (char) (cs[3] ^ 0xe);
            cs[4] = (char) (cs[3] ^ 0x3f);
            cs[8] = (char) (cs[4] ^ 0x3f);
            cs[0] = (char) (cs[4] ^ 0);
            cs[10] = (char) (cs[9] ^ 0x17);
            cs[1] = (char) (cs[0] ^ 0x35);
            cs[7] = (char) (cs[8] ^ 8);
            cs[5] = (char) (cs[0] ^ 0x26);
            cs[2] = (char) (cs[10] ^ 1);
            cs[6] = (char) (cs[0] ^ 0x35);
            TAG = new String(cs).intern();
            count = 0;
        }

        /**
         * Adds one and logs the new total at debug level; for example, with two tasks submitted
         * and none finished the logged value is 2.
         */
        private synchronized void increase() {
            count++;

            // Builds the debug tag and message prefix from fixed char arrays; the count is
            // appended after the prefix.
            char[] cs = new char[11];
            cs[1] = (char) (0xffffa223 ^ 0xffffa242);
            cs[2] = (char) (cs[1] ^ 0x12);
            cs[7] = (char) (cs[1] ^ 2);
            cs[4] = (char) (cs[7] ^ 0x37);
            cs[9] = (char) (cs[2] ^ 0x16);
            cs[10] = (char) (cs[4] ^ 0x26);
            cs[3] = (char) (cs[7] ^ 8);
            cs[0] = (char) (cs[3] ^ 0x3f);
            cs[8] = (char) (cs[9] ^ 0xe);
            cs[6] = (char) (cs[4] ^ 0x35);
            cs[5] = (char) (cs[8] ^ 0x19);
            String s = new String(cs).intern();
            char[] cs1 = new char[26];
            cs1[4] = (char) (0x7055 ^ 0x7030);
            cs1[0] = (char) (cs1[4] ^ 0x2c);
            cs1[19] = (char) (cs1[4] ^ 0x10);
            cs1[7] = (char) (cs1[19] ^ 0x1b);
            cs1[12] = (char) (cs1[4] ^ 0x11);
            cs1[20] = (char) (cs1[12] ^ 0x1a);
            cs1[8] = (char) (cs1[7] ^ 0x1a);
            cs1[24] = (char) (cs1[20] ^ 1);
            cs1[15] = (char) (cs1[24] ^ 4);
            cs1[2] = (char) (cs1[7] ^ 0xd);
            cs1[13] = (char) (cs1[7] ^ 0xf);
            cs1[25] = (char) (cs1[7] ^ 0x4e);
            cs1[14] = (char) (cs1[12] ^ 7);
            cs1[18] = (char) (cs1[2] ^ 0xc);
            cs1[1] = (char) (cs1[24] ^ 1);
            cs1[22] = (char) (cs1[2] ^ 0x43);
            cs1[9] = (char) (cs1[1] ^ 0xb);
            cs1[5] = (char) (cs1[25] ^ 0x4d);
            cs1[6] = (char) (cs1[8] ^ 0x11);
            cs1[23] = (char) (cs1[13] ^ 0x15);
            cs1[10] = (char) (cs1[22] ^ 0x44);
            cs1[3] = (char) (cs1[24] ^ 0x1d);
            cs1[16] = (char) (cs1[6] ^ 0x45);
            cs1[21] = (char) (cs1[10] ^ 0x10);
            cs1[17] = (char) (cs1[18] ^ 0xc);
            cs1[11] = (char) (cs1[22] ^ 0);
            LogUtil.d(s, new String(cs1).intern() + count);
        }

        /**
         * Subtracts one and logs the new total; after both of two tasks finish the logged value
         * returns to 0.
         */
        private synchronized void decrease() {
            count--;

            // Same kind of fixed tag and message as in increase, logged with the lowered count.
            char[] cs = new char[11];
            cs[0] = (char) (0x2e19 ^ 0x2e4d);
            cs[6] = (char) (cs[0] ^ 0x35);
            cs[2] = (char) (cs[0] ^ 0x27);
            cs[10] = (char) (cs[2] ^ 1);
            cs[7] = (char) (cs[0] ^ 0x37);
            cs[3] = (char) (cs[2] ^ 0x18);
            cs[4] = (char) (cs[7] ^ 0x37);
            cs[8] = (char) (cs[4] ^ 0x3f);
            cs[1] = (char) (cs[8] ^ 0xa);
            cs[5] = (char) (cs[8] ^ 0x19);
            cs[9] = (char) (cs[0] ^ 0x31);
            String s = new String(cs).intern();
            char[] cs1 = new char[26];
            cs1[3] = (char) (0x6995 ^ 0x69e7);
            cs1[11] = (char) (cs1[3] ^ 0x52);
            cs1[23] = (char) (cs1[3] ^ 6);
            cs1[0] = (char) (cs1[23] ^ 0x30);
            cs1[2] = (char) (cs1[3] ^ 0x11);
            cs1[1] = (char) (cs1[23] ^ 0x11);
            cs1[14] = (char) (cs1[1] ^ 0x16);
            cs1[9] = (char) (cs1[1] ^ 0);
            cs1[6] = (char) (cs1[2] ^ 6);
            cs1[25] = (char) (cs1[23] ^ 0x54);
            cs1[22] = (char) (cs1[3] ^ 0x52);
            cs1[7] = (char) (cs1[25] ^ 0x4e);
            cs1[16] = (char) (cs1[23] ^ 0x54);
            cs1[13] = (char) (cs1[23] ^ 0x15);
            cs1[8] = (char) (cs1[9] ^ 0x11);
            cs1[20] = (char) (cs1[2] ^ 0xd);
            cs1[15] = (char) (cs1[16] ^ 0x4b);
            cs1[12] = (char) (cs1[16] ^ 0x54);
            cs1[18] = (char) (cs1[14] ^ 0x1c);
            cs1[4] = (char) (cs1[18] ^ 0xa);
            cs1[19] = (char) (cs1[2] ^ 0x16);
            cs1[24] = (char) (cs1[9] ^ 0xa);
            cs1[10] = (char) (cs1[18] ^ 0xb);
            cs1[17] = (char) (cs1[12] ^ 0x17);
            cs1[21] = (char) (cs1[24] ^ 0x1b);
            cs1[5] = (char) (cs1[13] ^ 0xc);
            LogUtil.d(s, new String(cs1).intern() + count);
        }
    };

    /**
     * The wrapper is built, and the count raised, before submit is called. The returned Future is
     * ignored, so callers get no result or completion signal.
     */
    public void addTask(Runnable runnable) {
        executor.submit(new InternalRunnable(taskTracker, runnable));
    }

    /**
     * Stops accepting new tasks; tasks already queued still run to completion. Per the
     * ExecutorService contract, later addTask calls have their submit rejected with
     * RejectedExecutionException.
     */
    public void shutDown() {
        executor.shutdown();
    }
}
