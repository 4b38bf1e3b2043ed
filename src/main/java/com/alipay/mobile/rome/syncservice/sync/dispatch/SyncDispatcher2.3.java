package com.alipay.mobile.rome.syncservice.sync.dispatch;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncMessage;
import com.alipay.mobile.rome.syncservice.sync.config.SyncRetryConfig;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

/**
 * Holds the task state values and the task types the dispatcher schedules.
 */
public final class SyncDispatcher2 {

    /**
     * State value of a task that has been sent.
     */
    public static int lastSendTime         = 1;
    /**
     * State value of a pending task. Both state values are non-final statics, so reassigning
     * either changes what isSent and isPending report for tasks whose state was already set.
     */
    public static int pendingCount         = 0;

    public static final class LatchTask extends SyncTask {

        CountDownLatch retryLatch = null;
        String          connId;

        /**
         * After delegation the connId field holds tag; the connId argument only goes to the
         * delegated constructor.
         */
        private LatchTask(SyncMessage msg, String connId, int timeout, String tag) {
            this(msg, connId, timeout);
            this.connId = tag;
        }

        /**
         * The byte argument is never read; it only gives this public constructor a signature
         * distinct from the private one. retryLatch always stays null.
         */
        public LatchTask(SyncMessage msg, String connId, int timeout, String tag, byte latch) {
            this(msg, connId, timeout, tag);
            this.retryLatch = null;
        }
    }

    public static class SyncTask implements Runnable {
        protected long            startTime = 0L;
        /**
         * Copies pendingCount at construction, so a task starts in whatever value pendingCount
         * holds at that moment.
         */
        protected int             state = SyncDispatcher2.pendingCount; // pending by default.
        protected ScheduledFuture future;          // task's future.
        int             timeout;         // timeout in milliseconds.

        /**
         * Does nothing in this class; a SyncTask scheduled as-is performs no work.
         */
        @Override
        public void run() {
        }

        public final void setState(int newState) {
            this.state = newState;
        }

        /**
         * Compares against the current static value, not the one in effect when the state was set.
         */
        public final boolean isSent() {
            return this.state == SyncDispatcher2.lastSendTime;
        }

        public final boolean isPending() {
            return this.state == SyncDispatcher2.pendingCount;
        }

        // Timeout is the configured value minus two, in seconds, converted to milliseconds.
        public final void resetTimeout() {
            // For example, a max retry count of 5 gives 3000 ms. A count of 2 gives 0, and a count
            // below 2 gives a negative timeout.
            this.timeout = (SyncRetryConfig.getMaxRetryCount() - 2) * 1000;
        }

        /**
         * Does nothing when no future is attached. The field is read once into a local, so the
         * null check and the cancel act on the same future.
         */
        public final void cancel() {
            // Builds the log tag one char at a time; it is rebuilt on every call.
            char[] tagChars = new char[16];
            tagChars[11] = (char) (0x5c18 ^ 0x5c70);
            tagChars[4] = (char) (tagChars[11] ^ 0x2c);
            tagChars[15] = (char) (tagChars[11] ^ 3);
            tagChars[7] = (char) (tagChars[11] ^ 0x18);
            tagChars[5] = (char) (tagChars[4] ^ 0x2d);
            tagChars[13] = (char) (tagChars[15] ^ 0xa);
            tagChars[6] = (char) (tagChars[11] ^ 0x1b);
            tagChars[8] = (char) (tagChars[7] ^ 0x11);
            tagChars[12] = (char) (tagChars[4] ^ 0x10);
            tagChars[0] = (char) (tagChars[8] ^ 0x32);
            tagChars[2] = (char) (tagChars[6] ^ 0x1d);
            tagChars[9] = (char) (tagChars[13] ^ 0x15);
            tagChars[1] = (char) (tagChars[7] ^ 9);
            tagChars[10] = (char) (tagChars[15] ^ 8);
            tagChars[3] = (char) (tagChars[6] ^ 0x10);
            tagChars[14] = (char) (tagChars[10] ^ 0x10);
            String CANCEL_LOG_PREFIX = new String(tagChars).intern();
            ScheduledFuture current = this.future;
            if (null != current) {
                try {
                    // Passing true interrupts the task's thread if it is already running.
                    current.cancel(true);
                    // The message is this prefix, then the future's hash code, a second fixed
                    // string, and the isDone result.
                    char[] prefixChars = new char[42];
                    prefixChars[0] = (char) (0xffffb4f5 ^ 0xffffb4b1);
                    prefixChars[14] = (char) (prefixChars[0] ^ 0x2f);
                    prefixChars[20] = (char) (prefixChars[0] ^ 0x31);
                    prefixChars[23] = (char) (prefixChars[0] ^ 0x67);
                    prefixChars[10] = (char) (prefixChars[0] ^ 0x23);
                    prefixChars[12] = (char) (prefixChars[10] ^ 6);
                    prefixChars[40] = (char) (prefixChars[14] ^ 0x55);
                    prefixChars[29] = (char) (prefixChars[0] ^ 0x28);
                    prefixChars[41] = (char) (prefixChars[10] ^ 0x47);
                    prefixChars[9] = (char) (prefixChars[14] ^ 0x18);
                    prefixChars[30] = (char) (prefixChars[9] ^ 0x5f);
                    prefixChars[8] = (char) (prefixChars[30] ^ 0x61);
                    prefixChars[26] = (char) (prefixChars[30] ^ 0x42);
                    prefixChars[13] = (char) (prefixChars[23] ^ 0x50);
                    prefixChars[17] = (char) (prefixChars[40] ^ 0x58);
                    prefixChars[11] = (char) (prefixChars[9] ^ 0x27);
                    prefixChars[5] = (char) (prefixChars[9] ^ 7);
                    prefixChars[31] = (char) (prefixChars[40] ^ 0x1e);
                    prefixChars[34] = (char) (prefixChars[8] ^ 0x39);
                    prefixChars[39] = (char) (prefixChars[11] ^ 0x69);
                    prefixChars[7] = (char) (prefixChars[14] ^ 3);
                    prefixChars[2] = (char) (prefixChars[23] ^ 0x50);
                    prefixChars[21] = (char) (prefixChars[11] ^ 0x26);
                    prefixChars[33] = (char) (prefixChars[34] ^ 1);
                    prefixChars[25] = (char) (prefixChars[9] ^ 0x12);
                    prefixChars[6] = (char) (prefixChars[14] ^ 8);
                    prefixChars[22] = (char) (prefixChars[7] ^ 0xd);
                    prefixChars[3] = (char) (prefixChars[9] ^ 3);
                    prefixChars[18] = (char) (prefixChars[12] ^ 0x14);
                    prefixChars[32] = (char) (prefixChars[22] ^ 3);
                    prefixChars[1] = (char) (prefixChars[31] ^ 0x49);
                    prefixChars[28] = (char) (prefixChars[25] ^ 4);
                    prefixChars[24] = (char) (prefixChars[34] ^ 0x17);
                    prefixChars[37] = (char) (prefixChars[10] ^ 2);
                    prefixChars[16] = (char) (prefixChars[34] ^ 0x54);
                    prefixChars[27] = (char) (prefixChars[24] ^ 0);
                    prefixChars[35] = (char) (prefixChars[9] ^ 6);
                    prefixChars[36] = (char) (prefixChars[23] ^ 0x51);
                    prefixChars[4] = (char) (prefixChars[8] ^ 0x2c);
                    prefixChars[15] = (char) (prefixChars[35] ^ 0x4f);
                    prefixChars[38] = (char) (prefixChars[35] ^ 0x55);
                    prefixChars[19] = (char) (prefixChars[27] ^ 0x17);
                    String prefix = new String(prefixChars).intern();
                    StringBuilder builder = new StringBuilder(prefix).append(future.hashCode());
                    char[] doneChars = new char[10];
                    doneChars[8] = (char) (0x709a ^ 0x70a0);
                    doneChars[4] = (char) (doneChars[8] ^ 0x7e);
                    doneChars[6] = (char) (doneChars[8] ^ 0x54);
                    doneChars[2] = (char) (doneChars[6] ^ 7);
                    doneChars[3] = (char) (doneChars[8] ^ 0x49);
                    doneChars[0] = (char) (doneChars[4] ^ 0x68);
                    doneChars[1] = (char) (doneChars[3] ^ 0x53);
                    doneChars[9] = (char) (doneChars[2] ^ 0x49);
                    doneChars[7] = (char) (doneChars[0] ^ 0x49);
                    doneChars[5] = (char) (doneChars[0] ^ 0x43);
                    // Per the Future contract, isDone reports true after cancel has been called,
                    // so this normally logs true.
                    LogUtils.i(CANCEL_LOG_PREFIX, builder.append(new String(doneChars).intern()).append(future.isDone()).toString());
                } catch (Throwable t) {
                    char[] errorChars = new char[31];
                    errorChars[10] = (char) (0x5c0d ^ 0x5c6a);
                    errorChars[14] = (char) (errorChars[10] ^ 0xc);
                    errorChars[24] = (char) (errorChars[14] ^ 2);
                    errorChars[18] = (char) (errorChars[10] ^ 9);
                    errorChars[3] = (char) (errorChars[24] ^ 0x19);
                    errorChars[4] = (char) (errorChars[18] ^ 0xf);
                    errorChars[12] = (char) (errorChars[4] ^ 0);
                    errorChars[5] = (char) (errorChars[18] ^ 0x1a);
                    errorChars[22] = (char) (errorChars[10] ^ 0x47);
                    errorChars[13] = (char) (errorChars[5] ^ 7);
                    errorChars[19] = (char) (errorChars[3] ^ 0x13);
                    errorChars[23] = (char) (errorChars[24] ^ 0xf);
                    errorChars[28] = (char) (errorChars[23] ^ 0xe);
                    errorChars[20] = (char) (errorChars[13] ^ 0x16);
                    errorChars[17] = (char) (errorChars[28] ^ 9);
                    errorChars[15] = (char) (errorChars[28] ^ 0xffffff72);
                    errorChars[16] = (char) (errorChars[14] ^ 8);
                    errorChars[29] = (char) (errorChars[28] ^ 0x46);
                    errorChars[27] = (char) (errorChars[13] ^ 0);
                    errorChars[0] = (char) (errorChars[23] ^ 0x22);
                    errorChars[25] = (char) (errorChars[24] ^ 7);
                    errorChars[8] = (char) (errorChars[22] ^ 0x6d);
                    errorChars[7] = (char) (errorChars[20] ^ 0xd);
                    errorChars[9] = (char) (errorChars[13] ^ 0);
                    errorChars[1] = (char) (errorChars[4] ^ 8);
                    errorChars[6] = (char) (errorChars[29] ^ 0x4d);
                    errorChars[21] = (char) (errorChars[6] ^ 0xf);
                    errorChars[2] = (char) (errorChars[1] ^ 0x1a);
                    errorChars[30] = (char) (errorChars[3] ^ 0x50);
                    errorChars[26] = (char) (errorChars[29] ^ 0x47);
                    errorChars[11] = (char) (errorChars[12] ^ 0x35);
                    LogUtils.e(CANCEL_LOG_PREFIX, new String(errorChars).intern());
                }

            }
        }
    }

    /**
     * Runnable that passes a fixed message id to SyncDispatcher.stopForApp.
     */
    public static final class DiagnoseTask implements Runnable {
        final String msgId;

        public DiagnoseTask(String msgId) {
            // msgId is final, so every run of this task uses the same id.
            this.msgId = msgId;
        }

        @Override
        public final void run() {
            SyncDispatcher.stopForApp(msgId);
        }
    }
}
