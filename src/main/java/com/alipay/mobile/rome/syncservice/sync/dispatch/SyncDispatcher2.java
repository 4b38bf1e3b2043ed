/*
 * Defines runnable tasks that deliver sync messages and commands to the callback registered for a
 * business, along with the public static values those tasks use as state and status.
 * SendCommandTask carries most of the logic. Each run checks cancellation, then a retry guard,
 * then the configured batch size, and then looks up the business callback. It either passes the
 * callback the result of command.clone under an id that carries the attempt number, or, once its
 * retry count passes the batch size, reports failure, marks itself sent and calls
 * LinkSyncManager2.send4001. Task state is an int compared against the public static pendingCount
 * and lastSendTime, so changing those statics changes what isPending and isSent mean for every
 * task. SyncTask supplies the start time, timeout, cancellation through a ScheduledFuture and
 * state handling that the subclasses share.
 */
package com.alipay.mobile.rome.syncservice.sync.dispatch;

import com.alipay.mobile.rome.longlinkservice.IWalletSyncCallback;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncCommand;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncMessage;
import com.alipay.mobile.rome.syncsdk.diagnose.SyncFastDiagnose;
import com.alipay.mobile.rome.syncsdk.util.AppContextHelper;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncsdk.util.MonitorSyncLink;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncservice.callback.SyncMonitor;
import com.alipay.mobile.rome.syncservice.sync.b.migration.SyncDatabaseHelper;
import com.alipay.mobile.rome.syncservice.sync.config.SyncConfig;
import com.alipay.mobile.rome.syncservice.sync.config.SyncRetryConfig;
import com.alipay.mobile.rome.syncservice.sync.register.SyncRegisterManagerFactory;
import com.alipay.mobile.rome.syncservice.sync2.LinkSyncManager2;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

/**
 * 同步任务分发处理器. Holds the task state values and the task types the dispatcher schedules.
 */
public final class SyncDispatcher2 {

    /**
     * Static, so every caller shares this one counter. run() passes it with lastSendTime to
     * isWithinTolerance to decide whether a retry is held back. A task copies it as its state at
     * construction.
     */
    public static int pendingCount = 0;

    /**
     * State value of a task that has been sent.
     */
    public static int lastSendTime = 1;

    /**
     * Status a SendCommandTask records through setStatus once its retry count has passed the batch
     * size. Like the two state values above, it is public and mutable, so whatever it holds at
     * that moment is what gets stored.
     */
    public static int statusCode = 1;

    /**
     * Runnable that hands one SyncMessage to the callback registered under bizId for the message's
     * appName, or passes bizId to SyncDispatcher.checkTask when no callback is found. It does not
     * extend SyncTask, so it has no timeout, state or cancel handling of its own.
     */
    public static final class MessageTask implements Runnable {
        /**
         * Set only by the three-argument constructor; null for tasks built with the two-argument
         * one.
         */
        String extra;

        /**
         * Delegates to the two-argument constructor first, so the final fields message and bizId
         * are assigned there; extra is set afterwards.
         */
        public MessageTask(SyncMessage message, String bizId, String extra) {
            this(message, bizId);
            this.extra = extra;
        }

        // The two-argument constructor and run are called and defined by no piece; written from
        // SendCommandTask, the command counterpart: the message goes to its business's callback,
        // after the dispatch interceptors; with no callback the business's task ends.
        final SyncMessage message;
        final String bizId;

        /**
         * Neither argument is checked for null here; a null message only fails later, when run
         * reads its appName.
         */
        public MessageTask(SyncMessage message, String bizId) {
            this.message = message;
            this.bizId = bizId;
        }

        @Override
        public final void run() {
            // The register manager is chosen from message.appName and then asked for the callback
            // bound to bizId. Both lookups happen when the task runs, not when it is built.
            IWalletSyncCallback bizCallback = SyncRegisterManagerFactory.getSyncRegisterManager(message.appName)
                    .getBizCallback(bizId);
            // With no callback there is nothing to deliver: bizId goes to
            // SyncDispatcher.checkTask, and neither the interceptor nor any callback is invoked.
            if (bizCallback == null) {
                SyncDispatcher.checkTask(bizId);
                return;
            }
            // preHandle runs before onReceiveMessage, so the interceptor is called with the
            // message ahead of the business callback.
            DispatchTimingInterceptor.getInstance().preHandle(message);
            // An exception thrown by the callback is not caught here and propagates out of run to
            // whatever executes the task.
            bizCallback.onReceiveMessage(message);
        }
    }

    /**
     * Delivers one SyncCommand to its business callback and counts attempts in retryCount, with at
     * most one delivery per run. The task is finished (state set to the sent value) only when it
     * was cancelled or when its retry count passes SyncConfig.getBatchSize(); on every other path
     * its state is left unchanged.
     */
    public static final class SendCommandTask extends SyncTask {
        /**
         * Copied from command.biz at construction and used for the callback lookup, the logs and
         * every report.
         */
        final String bizId;
        /**
         * Attempts so far, starting from the constructor value. It is incremented once per run
         * that finds a callback, before the batch-size comparison.
         */
        int retryCount;
        final SyncCommand command;
        final String payload;
        /**
         * retryCount as given at construction. It never changes, and it is what the early
         * batch-size stop and the fourth-attempt rule compare against.
         */
        final int initialCount;
        /**
         * command.id captured at construction. Each send rebuilds command.id from this value, so
         * the retry suffix is replaced rather than stacked.
         */
        final String commandId;
        /**
         * Object.hashCode of this task, taken once at construction and written into the send log
         * line to tell tasks apart.
         */
        final int hash;
        /**
         * Diagnostic tag passed to every SyncFastDiagnose call in run. The public constructor sets
         * it only after the private one, including init, has finished.
         */
        String tag;

        /**
         * Reads biz and id from the command once, so bizId does not follow later changes to
         * command.biz, while command.id is rewritten by run itself. init then stamps startTime and
         * computes timeout.
         */
        private SendCommandTask(SyncCommand command, String payload, int retryCount) {
            this.bizId = command.biz;
            this.retryCount = retryCount;
            this.command = command;
            this.payload = payload;
            this.initialCount = retryCount;
            this.commandId = command.id;
            this.hash = hashCode();
            init();
        }

        @Override
        public final void run() {
            // One-character separator used three ways in run: as the split pattern that recovers
            // the page id, as the joiner between commandId and retryCount, and as the text
            // replaced in the reported id. String.split treats it as a regular expression, but
            // replace treats it literally.
            char[] separatorChars = {(char) (0xffff8203 ^ 0xffff822f)};
            String separator = new String(separatorChars).intern();
            // Cancellation is tested before any budget or callback check, so a cancelled task is
            // finished even when attempts remain.
            boolean cancelled = isCancelled();
            char[] tagChars = new char[16];
            tagChars[14] = (char) (0xffff9d7d ^ 0xffff9d0e);
            tagChars[8] = (char) (tagChars[14] ^ 0x12);
            tagChars[4] = (char) (tagChars[14] ^ 0x37);
            tagChars[3] = (char) (tagChars[14] ^ 0x10);
            tagChars[11] = (char) (tagChars[3] ^ 0xb);
            tagChars[6] = (char) (tagChars[11] ^ 0x1b);
            tagChars[15] = (char) (tagChars[11] ^ 3);
            tagChars[10] = (char) (tagChars[3] ^ 0);
            tagChars[2] = (char) (tagChars[8] ^ 0xf);
            tagChars[13] = (char) (tagChars[4] ^ 0x25);
            tagChars[7] = (char) (tagChars[11] ^ 0x18);
            tagChars[1] = (char) (tagChars[3] ^ 0x1a);
            tagChars[12] = (char) (tagChars[8] ^ 0x35);
            tagChars[0] = (char) (tagChars[7] ^ 0x23);
            tagChars[5] = (char) (tagChars[7] ^ 0x19);
            tagChars[9] = (char) (tagChars[8] ^ 0x15);
            // logTag is the tag for every LogUtils call in this method.
            String logTag = new String(tagChars).intern();
            // Cancelled path: finishTask moves the state to the sent value before the log call, so
            // isSent is already true by then, and nothing is delivered.
            if (cancelled) {
                finishTask();
                char[] chars = new char[49];
                chars[31] = (char) (0x1de0 ^ 0x1d93);
                chars[25] = (char) (chars[31] ^ 7);
                chars[41] = (char) (chars[31] ^ 0x53);
                chars[46] = (char) (chars[31] ^ 1);
                chars[36] = (char) (chars[31] ^ 3);
                chars[20] = (char) (chars[41] ^ 0x4b);
                chars[9] = (char) (chars[20] ^ 0x18);
                chars[43] = (char) (chars[46] ^ 0x17);
                chars[5] = (char) (chars[9] ^ 7);
                chars[22] = (char) (chars[5] ^ 7);
                chars[8] = (char) (chars[41] ^ 0x6d);
                chars[39] = (char) (chars[36] ^ 3);
                chars[1] = (char) (chars[20] ^ 2);
                chars[48] = (char) (chars[22] ^ 0x5d);
                chars[26] = (char) (chars[20] ^ 0xe);
                chars[23] = (char) (chars[39] ^ 7);
                chars[3] = (char) (chars[41] ^ 0x50);
                chars[7] = (char) (chars[3] ^ 0x18);
                chars[13] = (char) (chars[3] ^ 3);
                chars[37] = (char) (chars[36] ^ 0x5c);
                chars[17] = (char) (chars[26] ^ 0x31);
                chars[32] = (char) (chars[9] ^ 0x53);
                chars[19] = (char) (chars[17] ^ 0x27);
                chars[6] = (char) (chars[36] ^ 0x13);
                chars[30] = (char) (chars[7] ^ 0x4f);
                chars[33] = (char) (chars[3] ^ 3);
                chars[21] = (char) (chars[1] ^ 0x49);
                chars[2] = (char) (chars[46] ^ 1);
                chars[38] = (char) (chars[46] ^ 0x52);
                chars[10] = (char) (chars[32] ^ 0x47);
                chars[34] = (char) (chars[43] ^ 0x11);
                chars[16] = (char) (chars[38] ^ 0);
                chars[44] = (char) (chars[46] ^ 6);
                chars[47] = (char) (chars[38] ^ 0x4e);
                chars[4] = (char) (chars[20] ^ 0xa);
                chars[11] = (char) (chars[16] ^ 0x74);
                chars[40] = (char) (chars[5] ^ 0x1b);
                chars[29] = (char) (chars[5] ^ 0);
                chars[18] = (char) (chars[29] ^ 0x15);
                chars[45] = (char) (chars[36] ^ 5);
                chars[28] = (char) (chars[9] ^ 0x1a);
                chars[12] = (char) (chars[43] ^ 4);
                chars[27] = (char) (chars[45] ^ 0x55);
                chars[42] = (char) (chars[36] ^ 2);
                chars[35] = (char) (chars[36] ^ 0x1f);
                chars[15] = (char) (chars[43] ^ 0x5f);
                chars[0] = (char) (chars[22] ^ 0x37);
                chars[14] = (char) (chars[34] ^ 0x1f);
                chars[24] = (char) (chars[31] ^ 0x12);
                LogUtils.i(logTag, new String(chars).intern());
                return;
            }
            // The guard only applies after at least one attempt. lastSendTime here is the task's
            // own long field inherited from SyncTask, not the static int of the same name, while
            // pendingCount is the static.
            if (retryCount > 0 && SyncDispatcher2.isWithinTolerance(lastSendTime, pendingCount)) {
                char[] chars = new char[47];
                chars[8] = (char) (0x7ce0 ^ 0x7ca3);
                chars[5] = (char) (chars[8] ^ 0x37);
                chars[27] = (char) (chars[5] ^ 0x11);
                chars[16] = (char) (chars[5] ^ 0x54);
                chars[33] = (char) (chars[8] ^ 0x2f);
                chars[10] = (char) (chars[5] ^ 0x10);
                chars[12] = (char) (chars[8] ^ 0x22);
                chars[26] = (char) (chars[33] ^ 0x1e);
                chars[28] = (char) (chars[10] ^ 0x15);
                chars[18] = (char) (chars[8] ^ 0x36);
                chars[44] = (char) (chars[10] ^ 0x16);
                chars[32] = (char) (chars[18] ^ 1);
                chars[9] = (char) (chars[33] ^ 1);
                chars[11] = (char) (chars[33] ^ 0x38);
                chars[23] = (char) (chars[18] ^ 0x12);
                chars[17] = (char) (chars[33] ^ 0x3e);
                chars[6] = (char) (chars[18] ^ 0x16);
                chars[41] = (char) (chars[17] ^ 0x37);
                chars[2] = (char) (chars[18] ^ 6);
                chars[20] = (char) (chars[18] ^ 0x1b);
                chars[29] = (char) (chars[20] ^ 0x1b);
                chars[42] = (char) (chars[12] ^ 0x15);
                chars[3] = (char) (chars[32] ^ 4);
                chars[25] = (char) (chars[16] ^ 0x46);
                chars[0] = (char) (chars[28] ^ 0x35);
                chars[36] = (char) (chars[44] ^ 0x52);
                chars[43] = (char) (chars[41] ^ 0x10);
                chars[4] = (char) (chars[16] ^ 0x41);
                chars[45] = (char) (chars[16] ^ 0x4e);
                chars[13] = (char) (chars[16] ^ 0x53);
                chars[39] = (char) (chars[5] ^ 0x54);
                chars[15] = (char) (chars[6] ^ 0x59);
                chars[46] = (char) (chars[39] ^ 0xe);
                chars[24] = (char) (chars[20] ^ 0x4e);
                chars[14] = (char) (chars[24] ^ 0x4b);
                chars[22] = (char) (chars[13] ^ 0x1d);
                chars[40] = (char) (chars[2] ^ 1);
                chars[31] = (char) (chars[3] ^ 0x1e);
                chars[30] = (char) (chars[2] ^ 0x16);
                chars[38] = (char) (chars[23] ^ 8);
                chars[34] = (char) (chars[12] ^ 0x18);
                chars[37] = (char) (chars[11] ^ 0x27);
                chars[1] = (char) (chars[15] ^ 0x53);
                chars[35] = (char) (chars[29] ^ 0x59);
                chars[19] = (char) (chars[39] ^ 0x4e);
                chars[7] = (char) (chars[18] ^ 0x1d);
                chars[21] = (char) (chars[40] ^ 0x1b);
                LogUtils.w(logTag, new String(chars).intern());
                return;
            }
            // Compares the starting count, not the current one, against the batch size. Example
            // with a batch size of 3: a task built with retryCount 3 logs, traces the command and
            // returns on every run, without ever sending or finishing, while one built with 0
            // passes this check on every run. A batch size of 0 stops even a count of 0 here.
            if (initialCount >= SyncConfig.getBatchSize()) {
                char[] chars = new char[43];
                chars[19] = (char) (0xfffffbd6 ^ 0xfffffbb7);
                chars[33] = (char) (chars[19] ^ 0x13);
                chars[22] = (char) (chars[33] ^ 0x52);
                chars[10] = (char) (chars[33] ^ 0x16);
                chars[32] = (char) (chars[33] ^ 0x17);
                chars[0] = (char) (chars[10] ^ 0x20);
                chars[15] = (char) (chars[22] ^ 0x1a);
                chars[21] = (char) (chars[33] ^ 6);
                chars[36] = (char) (chars[10] ^ 0x1c);
                chars[29] = (char) (chars[22] ^ 0x55);
                chars[26] = (char) (chars[0] ^ 0x20);
                chars[20] = (char) (chars[10] ^ 0x16);
                chars[18] = (char) (chars[36] ^ 0xc);
                chars[27] = (char) (chars[29] ^ 0x55);
                chars[30] = (char) (chars[20] ^ 0x1f);
                chars[40] = (char) (chars[10] ^ 0);
                chars[7] = (char) (chars[21] ^ 0x1c);
                chars[16] = (char) (chars[26] ^ 0x44);
                chars[24] = (char) (chars[15] ^ 0x5f);
                chars[8] = (char) (chars[32] ^ 0x26);
                chars[37] = (char) (chars[15] ^ 0x59);
                chars[4] = (char) (chars[22] ^ 0x41);
                chars[17] = (char) (chars[10] ^ 0x17);
                chars[31] = (char) (chars[20] ^ 0x10);
                chars[14] = (char) (chars[32] ^ 0xe);
                chars[25] = (char) (chars[24] ^ 0xb);
                chars[5] = (char) (chars[33] ^ 6);
                chars[12] = (char) (chars[30] ^ 0xc);
                chars[42] = (char) (chars[26] ^ 0x52);
                chars[34] = (char) (chars[19] ^ 0x41);
                chars[11] = (char) (chars[20] ^ 0x26);
                chars[6] = (char) (chars[21] ^ 0x17);
                chars[28] = (char) (chars[31] ^ 0xc);
                chars[13] = (char) (chars[0] ^ 0x37);
                chars[23] = (char) (chars[21] ^ 7);
                chars[41] = (char) (chars[33] ^ 0x52);
                chars[35] = (char) (chars[17] ^ 0x16);
                chars[2] = (char) (chars[0] ^ 0x37);
                chars[39] = (char) (chars[18] ^ 0x11);
                chars[9] = (char) (chars[13] ^ 0x1e);
                chars[38] = (char) (chars[39] ^ 0);
                chars[3] = (char) (chars[2] ^ 3);
                chars[1] = (char) (chars[31] ^ 0xb);
                LogUtils.d(logTag, new String(chars).intern());
                // The command goes to SyncDispatcher.traceCommand, but the task's state is not
                // changed, unlike the exhaustion path, which also calls finishTask.
                SyncDispatcher.traceCommand(this.command);
                return;
            }
            // Looked up on each run from command.appName and bizId. The result decides between the
            // no-callback report and an attempt.
            IWalletSyncCallback bizCallback = SyncRegisterManagerFactory.getSyncRegisterManager(this.command.appName)
                    .getBizCallback(this.bizId);
            // monMsg is shared by the no-callback report and the send report below; suffix closes
            // several of the log lines.
            char[] monMsgChars = new char[4];
            monMsgChars[1] = (char) (0xffff8fad ^ 0xffff8fc3);
            monMsgChars[3] = (char) (monMsgChars[1] ^ 1);
            monMsgChars[0] = (char) (monMsgChars[3] ^ 6);
            monMsgChars[2] = (char) (monMsgChars[0] ^ 0xf);
            String monMsg = new String(monMsgChars).intern();
            char[] suffixChars = new char[2];
            suffixChars[1] = (char) (0x39fb ^ 0x39a6);
            suffixChars[0] = (char) (suffixChars[1] ^ 0x7d);
            String suffix = new String(suffixChars).intern();
            // No callback: the method returns before retryCount is incremented, so this run does
            // not use up an attempt, and the state stays as it was.
            if (bizCallback == null) {
                char[] chars = new char[58];
                chars[43] = (char) (0xffff949d ^ 0xffff94ef);
                chars[16] = (char) (chars[43] ^ 0x52);
                chars[9] = (char) (chars[43] ^ 0x1f);
                chars[49] = (char) (chars[16] ^ 0x4c);
                chars[39] = (char) (chars[9] ^ 0x1f);
                chars[36] = (char) (chars[39] ^ 0x11);
                chars[31] = (char) (chars[49] ^ 0xd);
                chars[41] = (char) (chars[9] ^ 0x19);
                chars[3] = (char) (chars[39] ^ 2);
                chars[7] = (char) (chars[43] ^ 0x1a);
                chars[29] = (char) (chars[43] ^ 8);
                chars[55] = (char) (chars[36] ^ 0xa);
                chars[50] = (char) (chars[16] ^ 0);
                chars[11] = (char) (chars[41] ^ 0x20);
                chars[6] = (char) (chars[29] ^ 0x19);
                chars[28] = (char) (chars[50] ^ 0x49);
                chars[53] = (char) (chars[9] ^ 0x4d);
                chars[35] = (char) (chars[28] ^ 8);
                chars[27] = (char) (chars[55] ^ 0x2b);
                chars[40] = (char) (chars[3] ^ 0x15);
                chars[2] = (char) (chars[28] ^ 0x1a);
                chars[25] = (char) (chars[28] ^ 0xc);
                chars[34] = (char) (chars[11] ^ 0x36);
                chars[17] = (char) (chars[55] ^ 0x1b);
                chars[13] = (char) (chars[50] ^ 0x53);
                chars[52] = (char) (chars[3] ^ 0x2b);
                chars[57] = (char) (chars[29] ^ 0x47);
                chars[8] = (char) (chars[2] ^ 0x30);
                chars[46] = (char) (chars[53] ^ 0x4e);
                chars[4] = (char) (chars[31] ^ 0);
                chars[44] = (char) (chars[25] ^ 0xb);
                chars[22] = (char) (chars[31] ^ 0x3a);
                chars[51] = (char) (chars[46] ^ 0x33);
                chars[56] = (char) (chars[28] ^ 0x13);
                chars[21] = (char) (chars[16] ^ 0);
                chars[54] = (char) (chars[56] ^ 0x18);
                chars[12] = (char) (chars[13] ^ 0x12);
                chars[37] = (char) (chars[36] ^ 8);
                chars[15] = (char) (chars[6] ^ 0x59);
                chars[42] = (char) (chars[56] ^ 0xf);
                chars[38] = (char) (chars[4] ^ 0x41);
                chars[18] = (char) (chars[6] ^ 0x16);
                chars[32] = (char) (chars[7] ^ 4);
                chars[5] = (char) (chars[40] ^ 0x11);
                chars[33] = (char) (chars[41] ^ 0x18);
                chars[20] = (char) (chars[12] ^ 0x5b);
                chars[24] = (char) (chars[31] ^ 6);
                chars[19] = (char) (chars[3] ^ 0x1e);
                chars[45] = (char) (chars[25] ^ 0x45);
                chars[26] = (char) (chars[16] ^ 0x54);
                chars[47] = (char) (chars[49] ^ 0x19);
                chars[0] = (char) (chars[26] ^ 0x30);
                chars[23] = (char) (chars[21] ^ 0);
                chars[30] = (char) (chars[55] ^ 0x2a);
                chars[10] = (char) (chars[24] ^ 3);
                chars[1] = (char) (chars[45] ^ 0x49);
                chars[14] = (char) (chars[36] ^ 8);
                chars[48] = (char) (chars[1] ^ 5);
                String prefix = new String(chars).intern();
                LogUtils.w(logTag, new StringBuilder(prefix).append(this.bizId).append(suffix).toString());
                String tag = this.tag;
                char[] codeChars = new char[18];
                codeChars[3] = (char) (0xa32 ^ 0xa57);
                codeChars[12] = (char) (codeChars[3] ^ 9);
                codeChars[16] = (char) (codeChars[3] ^ 6);
                codeChars[14] = (char) (codeChars[16] ^ 1);
                codeChars[11] = (char) (codeChars[3] ^ 4);
                codeChars[1] = (char) (codeChars[3] ^ 0xa);
                codeChars[17] = (char) (codeChars[14] ^ 9);
                codeChars[4] = (char) (codeChars[3] ^ 2);
                codeChars[10] = (char) (codeChars[16] ^ 0x20);
                codeChars[2] = (char) (codeChars[17] ^ 0x39);
                codeChars[8] = (char) (codeChars[16] ^ 6);
                codeChars[9] = (char) (codeChars[11] ^ 0x13);
                codeChars[13] = (char) (codeChars[3] ^ 9);
                codeChars[7] = (char) (codeChars[16] ^ 0x17);
                codeChars[0] = (char) (codeChars[10] ^ 0x2d);
                codeChars[15] = (char) (codeChars[1] ^ 0xe);
                codeChars[6] = (char) (codeChars[1] ^ 0x1c);
                codeChars[5] = (char) (codeChars[15] ^ 8);
                String code = new String(codeChars).intern();
                // The same code string is passed in the third and fifth positions with monMsg
                // between them; the send report further down uses the same layout with a different
                // code.
                SyncFastDiagnose.checkDoMonitor(0, tag, code, monMsg, code);
                return;
            }
            // The attempt is counted before the budget test. Example with batch size 3 and a task
            // built with retryCount 0: runs one to three raise it to 1, 2 and 3 and send. The
            // fourth raises it to 4, which fails the <= test and leads to the exhaustion path.
            retryCount++;
            // Assigns the inherited SyncTask field, because a superclass member hides the
            // enclosing class's static of the same name. SyncDispatcher2.lastSendTime, which
            // defines the sent state, is unchanged.
            lastSendTime = System.currentTimeMillis();
            char[] retryChars = new char[19];
            retryChars[12] = (char) (0x9a1 ^ 0x9c0);
            retryChars[18] = (char) (retryChars[12] ^ 0x41);
            retryChars[13] = (char) (retryChars[12] ^ 0x12);
            retryChars[6] = (char) (retryChars[13] ^ 0x10);
            retryChars[0] = (char) (retryChars[6] ^ 0x27);
            retryChars[10] = (char) (retryChars[18] ^ 0x44);
            retryChars[14] = (char) (retryChars[13] ^ 0x18);
            retryChars[8] = (char) (retryChars[14] ^ 0x28);
            retryChars[17] = (char) (retryChars[6] ^ 0x5d);
            retryChars[1] = (char) (retryChars[8] ^ 0x2a);
            retryChars[2] = (char) (retryChars[18] ^ 0x53);
            retryChars[5] = (char) (retryChars[0] ^ 0x30);
            retryChars[3] = (char) (retryChars[14] ^ 0x1b);
            retryChars[11] = (char) (retryChars[1] ^ 0x3d);
            retryChars[4] = (char) (retryChars[8] ^ 0x22);
            retryChars[7] = (char) (retryChars[3] ^ 0x18);
            retryChars[16] = (char) (retryChars[7] ^ 0x55);
            retryChars[15] = (char) (retryChars[17] ^ 0x1e);
            retryChars[9] = (char) (retryChars[6] ^ 0xe);
            String retryPrefix = new String(retryChars).intern();
            // hash marks this task instance in the log line; bizId, then payload and suffix follow
            // it.
            StringBuilder builder = new StringBuilder(retryPrefix).append(hash);
            char[] bizChars = new char[12];
            bizChars[1] = (char) (0xffff9565 ^ 0xffff9517);
            bizChars[9] = (char) (bizChars[1] ^ 0x1b);
            bizChars[5] = (char) (bizChars[9] ^ 0x49);
            bizChars[7] = (char) (bizChars[1] ^ 0x52);
            bizChars[0] = (char) (bizChars[5] ^ 0);
            bizChars[11] = (char) (bizChars[7] ^ 0x1d);
            bizChars[10] = (char) (bizChars[7] ^ 0x5a);
            bizChars[6] = (char) (bizChars[7] ^ 0x7b);
            bizChars[8] = (char) (bizChars[6] ^ 0x39);
            bizChars[3] = (char) (bizChars[1] ^ 0x1c);
            bizChars[4] = (char) (bizChars[10] ^ 0x40);
            bizChars[2] = (char) (bizChars[6] ^ 0x2e);
            StringBuilder bizBuilder = builder.append(new String(bizChars).intern()).append(this.bizId);
            char[] payloadChars = new char[4];
            payloadChars[3] = (char) (0x160d ^ 0x162d);
            payloadChars[0] = (char) (payloadChars[3] ^ 0);
            payloadChars[2] = (char) (payloadChars[3] ^ 0x7b);
            payloadChars[1] = (char) (payloadChars[3] ^ 0x7d);
            LogUtils.d(logTag, bizBuilder.append(new String(payloadChars).intern()).append(payload).append(suffix).toString());
            // Counts up to and including the batch size lead to an attempt; only a count greater
            // than the batch size reaches the exhaustion path below.
            if (retryCount <= SyncConfig.getBatchSize()) {
                // When the incremented count is exactly 4 and the task did not start at 3, the
                // business is marked through DexPatchLogger2.markActive, bizId goes to
                // SyncDispatcher.checkTask, and nothing is sent. Example with batch size 5: a task
                // started at 0 sends on runs one to three, stops here on run four, and would send
                // again at 5 on a later run. A task started at 3 reaches 4 on its first run and
                // sends. With a batch size below 4, a count of 4 takes the exhaustion path
                // instead.
                if (retryCount == 4 && initialCount != 3) {
                    DexPatchLogger2.markActive(this.bizId);
                    SyncDispatcher.checkTask(this.bizId);
                    return;
                }
                try {
                    // Takes the text before the first separator of the current command.id as the
                    // page id. Because sends append the separator and retryCount to the original
                    // id, this stays the leading part of the original id. A non-numeric segment, a
                    // null id, or an id that splits into no parts throws, and the catch below
                    // handles it.
                    String pageId = this.command.id.split(separator)[0];
                    // The parsed page id goes to trimPages on the helper obtained for the
                    // application context, before the command is rebuilt and delivered.
                    SyncDatabaseHelper.getInstance(AppContextHelper.getApplicationContext())
                            .trimPages(Integer.parseInt(pageId));
                } catch (Exception e) {
                    char[] chars = new char[51];
                    chars[33] = (char) (0xffffca9e ^ 0xffffcafa);
                    chars[25] = (char) (chars[33] ^ 0);
                    chars[0] = (char) (chars[33] ^ 0x20);
                    chars[22] = (char) (chars[25] ^ 0x3f);
                    chars[21] = (char) (chars[33] ^ 0x44);
                    chars[48] = (char) (chars[0] ^ 0x2b);
                    chars[31] = (char) (chars[48] ^ 0xa);
                    chars[17] = (char) (chars[25] ^ 0x16);
                    chars[6] = (char) (chars[31] ^ 6);
                    chars[35] = (char) (chars[17] ^ 7);
                    chars[16] = (char) (chars[31] ^ 0x45);
                    chars[10] = (char) (chars[6] ^ 7);
                    chars[30] = (char) (chars[33] ^ 0x37);
                    chars[41] = (char) (chars[35] ^ 0x30);
                    chars[4] = (char) (chars[6] ^ 2);
                    chars[40] = (char) (chars[41] ^ 0x65);
                    chars[27] = (char) (chars[10] ^ 0x29);
                    chars[15] = (char) (chars[27] ^ 0x77);
                    chars[29] = (char) (chars[25] ^ 3);
                    chars[12] = (char) (chars[21] ^ 0x41);
                    chars[46] = (char) (chars[21] ^ 0x54);
                    chars[1] = (char) (chars[17] ^ 0x1b);
                    chars[9] = (char) (chars[31] ^ 8);
                    chars[19] = (char) (chars[30] ^ 0x3d);
                    chars[37] = (char) (chars[16] ^ 0);
                    chars[8] = (char) (chars[29] ^ 0x24);
                    chars[43] = (char) (chars[27] ^ 0x2e);
                    chars[14] = (char) (chars[21] ^ 0x4b);
                    chars[45] = (char) (chars[0] ^ 0x34);
                    chars[11] = (char) (chars[45] ^ 0x24);
                    chars[5] = (char) (chars[46] ^ 0);
                    chars[3] = (char) (chars[22] ^ 0x2b);
                    chars[42] = (char) (chars[11] ^ 0x2c);
                    chars[2] = (char) (chars[19] ^ 0x1d);
                    chars[28] = (char) (chars[48] ^ 0x1c);
                    chars[38] = (char) (chars[12] ^ 0x3c);
                    chars[50] = (char) (chars[21] ^ 0x1d);
                    chars[20] = (char) (chars[15] ^ 0);
                    chars[18] = (char) (chars[45] ^ 5);
                    chars[49] = (char) (chars[0] ^ 0x2a);
                    chars[24] = (char) (chars[38] ^ 0x3c);
                    chars[47] = (char) (chars[43] ^ 0xa);
                    chars[36] = (char) (chars[14] ^ 6);
                    chars[44] = (char) (chars[46] ^ 0x11);
                    chars[32] = (char) (chars[19] ^ 0);
                    chars[23] = (char) (chars[11] ^ 0x74);
                    chars[26] = (char) (chars[47] ^ 0xd);
                    chars[7] = (char) (chars[19] ^ 6);
                    chars[34] = (char) (chars[9] ^ 0x23);
                    chars[13] = (char) (chars[1] ^ 0x1a);
                    chars[39] = (char) (chars[3] ^ 0x2b);
                    String errorPrefix = new String(chars).intern();
                    LogUtils.e(logTag, new StringBuilder(errorPrefix).append(e).append(suffix).toString());
                    String tag = this.tag;
                    String error = String.valueOf(e);
                    // getMessage can be null for an exception built without a message, in which
                    // case the report carries null in its last position.
                    String message = e.getMessage();
                    char[] codeChars = new char[12];
                    codeChars[1] = (char) (0xfffff5cb ^ 0xfffff5ae);
                    codeChars[8] = (char) (codeChars[1] ^ 0x17);
                    codeChars[2] = (char) (codeChars[8] ^ 0x1c);
                    codeChars[3] = (char) (codeChars[8] ^ 0x16);
                    codeChars[0] = (char) (codeChars[1] ^ 0x16);
                    codeChars[6] = (char) (codeChars[3] ^ 9);
                    codeChars[10] = (char) (codeChars[8] ^ 0x1d);
                    codeChars[4] = (char) (codeChars[3] ^ 0x2a);
                    codeChars[9] = (char) (codeChars[10] ^ 0x1d);
                    codeChars[11] = (char) (codeChars[9] ^ 0);
                    codeChars[7] = (char) (codeChars[11] ^ 0x37);
                    codeChars[5] = (char) (codeChars[1] ^ 0x10);
                    SyncFastDiagnose.checkDoMonitor(0, tag, new String(codeChars).intern(), error, message);
                    SyncDispatcher.checkTask(this.bizId);
                    return;
                }
                // Rebuilt from commandId, not from the current id, so suffixes do not accumulate.
                // Example: commandId 17 with retryCount 2 gives 17, the separator, then 2; the
                // next send gives 17, the separator, then 3.
                this.command.id = commandId + separator + retryCount;
                // The stats map gets one extra entry holding the attempt number as a string, and
                // that entry is in place before the info report reads it.
                Map<String, String> netAppStat = MonitorSyncLink.createNetAppStatMap();
                String count = String.valueOf(retryCount);
                char[] keyChars = new char[5];
                keyChars[2] = (char) (0x4346 ^ 0x432b);
                keyChars[0] = (char) (keyChars[2] ^ 0x19);
                keyChars[3] = (char) (keyChars[2] ^ 8);
                keyChars[4] = (char) (keyChars[3] ^ 0x16);
                keyChars[1] = (char) (keyChars[3] ^ 0xc);
                netAppStat.put(new String(keyChars).intern(), count);
                String time = String.valueOf(System.currentTimeMillis());
                String bizId = this.bizId;
                String id = this.command.id;
                char[] replacementChars = {(char) (0x153a ^ 0x1519)};
                // replace works on literal text, so every occurrence of the separator is swapped
                // for the single replacement character in the reported id only; command.id itself
                // keeps the separator.
                String reportId = id.replace(separator, new String(replacementChars).intern());
                char[] eventChars = new char[13];
                eventChars[5] = (char) (0x7937 ^ 0x7973);
                eventChars[6] = (char) (eventChars[5] ^ 0xd);
                eventChars[10] = (char) (eventChars[6] ^ 0x1d);
                eventChars[4] = (char) (eventChars[6] ^ 0x16);
                eventChars[2] = (char) (eventChars[6] ^ 7);
                eventChars[3] = (char) (eventChars[10] ^ 0x17);
                eventChars[7] = (char) (eventChars[2] ^ 0x1d);
                eventChars[11] = (char) (eventChars[6] ^ 0xa);
                eventChars[9] = (char) (eventChars[10] ^ 0x15);
                eventChars[8] = (char) (eventChars[3] ^ 0x13);
                eventChars[0] = (char) (eventChars[2] ^ 0x1d);
                eventChars[12] = (char) (eventChars[5] ^ 0xc);
                eventChars[1] = (char) (eventChars[10] ^ 0xd);
                // Reported once per attempt, with the current time in milliseconds, bizId, the
                // rewritten id and the stats map.
                SyncMonitor.reportInfoWithExtras(new String(eventChars).intern(), time, bizId, reportId, netAppStat);
                String tag = this.tag;
                char[] codeChars = new char[10];
                codeChars[1] = (char) (0xffffe610 ^ 0xffffe679);
                codeChars[6] = (char) (codeChars[1] ^ 0xa);
                codeChars[0] = (char) (codeChars[6] ^ 7);
                codeChars[4] = (char) (codeChars[0] ^ 5);
                codeChars[2] = (char) (codeChars[6] ^ 0x10);
                codeChars[5] = (char) (codeChars[4] ^ 0x15);
                codeChars[9] = (char) (codeChars[2] ^ 0x17);
                codeChars[8] = (char) (codeChars[5] ^ 0x11);
                codeChars[7] = (char) (codeChars[6] ^ 0xb);
                codeChars[3] = (char) (codeChars[0] ^ 0x14);
                String code = new String(codeChars).intern();
                // The diagnose call comes before delivery, so it has already happened even if
                // onReceiveCommand then throws.
                SyncFastDiagnose.checkDoMonitor(0, tag, code, monMsg, code);
                SyncCommand command = this.command;
                // The callback receives the result of command.clone(command) rather than
                // this.command. The state is not touched on this path, and the new lastSendTime
                // and the rewritten command.id remain on the task for the next run.
                bizCallback.onReceiveCommand(command.clone(command));
                return;
            }
            // Retry limit exceeded: report, release the task and send the 4001 request
            char[] userLabelChars = new char[25];
            userLabelChars[22] = (char) (0x202a ^ 0x2063);
            userLabelChars[6] = (char) (userLabelChars[22] ^ 0x2a);
            userLabelChars[18] = (char) (userLabelChars[6] ^ 0x16);
            userLabelChars[13] = (char) (userLabelChars[6] ^ 0xa);
            userLabelChars[10] = (char) (userLabelChars[22] ^ 0x2d);
            userLabelChars[14] = (char) (userLabelChars[6] ^ 0xf);
            userLabelChars[23] = (char) (userLabelChars[14] ^ 8);
            userLabelChars[2] = (char) (userLabelChars[10] ^ 0x17);
            userLabelChars[8] = (char) (userLabelChars[6] ^ 0x20);
            userLabelChars[5] = (char) (userLabelChars[13] ^ 0x1d);
            userLabelChars[19] = (char) (userLabelChars[5] ^ 7);
            userLabelChars[0] = (char) (userLabelChars[10] ^ 0);
            userLabelChars[20] = (char) (userLabelChars[18] ^ 0x10);
            userLabelChars[1] = (char) (userLabelChars[18] ^ 0x1c);
            userLabelChars[9] = (char) (userLabelChars[18] ^ 0x18);
            userLabelChars[12] = (char) (userLabelChars[18] ^ 0x14);
            userLabelChars[3] = (char) (userLabelChars[1] ^ 0x19);
            userLabelChars[4] = (char) (userLabelChars[0] ^ 5);
            userLabelChars[16] = (char) (userLabelChars[5] ^ 0x10);
            userLabelChars[17] = (char) (userLabelChars[9] ^ 0x4d);
            userLabelChars[24] = (char) (userLabelChars[4] ^ 0x5b);
            userLabelChars[11] = (char) (userLabelChars[22] ^ 0xf);
            userLabelChars[15] = (char) (userLabelChars[8] ^ 0x26);
            userLabelChars[7] = (char) (userLabelChars[12] ^ 9);
            userLabelChars[21] = (char) (userLabelChars[4] ^ 0x13);
            String userPrefix = new String(userLabelChars).intern();
            // The failure detail joins a label with command.userId, a label with bizId, and a
            // label with payload into one string.
            StringBuilder detailBuilder = new StringBuilder(userPrefix).append(this.command.userId);
            char[] bizLabelChars = new char[5];
            bizLabelChars[1] = (char) (0x3d5f ^ 0x3d3d);
            bizLabelChars[2] = (char) (bizLabelChars[1] ^ 0xb);
            bizLabelChars[0] = (char) (bizLabelChars[1] ^ 0x42);
            bizLabelChars[4] = (char) (bizLabelChars[0] ^ 0x1a);
            bizLabelChars[3] = (char) (bizLabelChars[4] ^ 0x40);
            StringBuilder detailBizBuilder = detailBuilder.append(new String(bizLabelChars).intern()).append(this.bizId);
            char[] keyLabelChars = new char[4];
            keyLabelChars[3] = (char) (0x52d6 ^ 0x52ec);
            keyLabelChars[1] = (char) (keyLabelChars[3] ^ 0x49);
            keyLabelChars[0] = (char) (keyLabelChars[3] ^ 0x1a);
            keyLabelChars[2] = (char) (keyLabelChars[3] ^ 0x51);
            String detail = detailBizBuilder.append(new String(keyLabelChars).intern()).append(payload).toString();
            String time = String.valueOf(System.currentTimeMillis());
            String id = this.command.id;
            Map<String, String> netAppStat = MonitorSyncLink.createNetAppStatMap();
            char[] eventChars = new char[8];
            eventChars[2] = (char) (0xfffff555 ^ 0xfffff51b);
            eventChars[6] = (char) (eventChars[2] ^ 0x16);
            eventChars[7] = (char) (eventChars[6] ^ 8);
            eventChars[0] = (char) (eventChars[7] ^ 3);
            eventChars[1] = (char) (eventChars[2] ^ 0x17);
            eventChars[4] = (char) (eventChars[6] ^ 7);
            eventChars[3] = (char) (eventChars[7] ^ 0x13);
            eventChars[5] = (char) (eventChars[2] ^ 0xb);
            // Carries command.id as the last send rewrote it, ending with the separator and that
            // attempt number. If no earlier run got as far as the rewrite, it carries the original
            // id.
            SyncMonitor.reportFailureWithExtras(new String(eventChars).intern(), time, detail, id, netAppStat);
            String tag = this.tag;
            char[] codeChars = new char[4];
            codeChars[0] = (char) (0xffffc855 ^ 0xffffc831);
            codeChars[2] = (char) (codeChars[0] ^ 0x17);
            codeChars[1] = (char) (codeChars[0] ^ 0xd);
            codeChars[3] = (char) (codeChars[0] ^ 0x14);
            String code = new String(codeChars).intern();
            char[] typeChars = new char[4];
            typeChars[2] = (char) (0xffff9fb3 ^ 0xffff9fda);
            typeChars[1] = (char) (typeChars[2] ^ 8);
            typeChars[3] = (char) (typeChars[2] ^ 5);
            typeChars[0] = (char) (typeChars[3] ^ 0xa);
            // doMonitor takes the code first and the tag second, unlike the checkDoMonitor calls
            // above, which take a leading 0 and put the tag before the code.
            SyncFastDiagnose.doMonitor(code, tag, new String(typeChars).intern());
            // Marks the business through DexPatchLogger2.markInactive, in contrast to the
            // markActive call on the fourth-attempt path.
            DexPatchLogger2.markInactive(this.bizId);
            // The status is set before finishTask, so by the time isSent is true the status
            // already holds statusCode.
            setStatus(SyncDispatcher2.statusCode);
            // From here on isSent is true; the trace and the send4001 call run on a task already
            // marked sent.
            finishTask();
            SyncDispatcher.traceCommand(this.command);
            LinkSyncManager2 instance = LinkSyncManager2.getInstance();
            String bizId = this.bizId;
            String userId = this.command.userId;
            // payload is turned into a long key by SyncCodec.toKey. It is passed as the last
            // argument of send4001, after bizId and command.userId.
            long key = SyncCodec.toKey(payload);
            char[] linkChars = new char[17];
            linkChars[15] = (char) (0x11c6 ^ 0x11a3);
            linkChars[5] = (char) (linkChars[15] ^ 0x11);
            linkChars[9] = (char) (linkChars[15] ^ 0x16);
            linkChars[0] = (char) (linkChars[9] ^ 0x17);
            linkChars[16] = (char) (linkChars[0] ^ 0);
            linkChars[8] = (char) (linkChars[15] ^ 0x28);
            linkChars[6] = (char) (linkChars[16] ^ 7);
            linkChars[13] = (char) (linkChars[15] ^ 0xc);
            linkChars[7] = (char) (linkChars[0] ^ 0xc);
            linkChars[3] = (char) (linkChars[8] ^ 0x3d);
            linkChars[4] = (char) (linkChars[7] ^ 9);
            linkChars[1] = (char) (linkChars[16] ^ 0xd);
            linkChars[2] = (char) (linkChars[3] ^ 3);
            linkChars[10] = (char) (linkChars[4] ^ 6);
            linkChars[12] = (char) (linkChars[7] ^ 9);
            linkChars[11] = (char) (linkChars[5] ^ 0x32);
            linkChars[14] = (char) (linkChars[13] ^ 5);
            String linkId = new String(linkChars).intern();
            char[] channelChars = new char[4];
            channelChars[1] = (char) (0x303f ^ 0x300f);
            channelChars[0] = (char) (channelChars[1] ^ 3);
            channelChars[2] = (char) (channelChars[0] ^ 3);
            channelChars[3] = (char) (channelChars[1] ^ 2);
            // Called after the task is finished and the failure reported, so an exception thrown
            // here leaves the task already marked sent.
            instance.send4001(linkId, bizId, userId, new String(channelChars).intern(), key);
        }

        /**
         * The only public way to build the task; tag is assigned once the private constructor has
         * run.
         */
        public SendCommandTask(SyncCommand command, String payload, int retryCount, String tag) {
            this(command, payload, retryCount);
            this.tag = tag;
        }
    }

    /**
     * Holds a SyncMessage, its payload and counters in the same shape as SendCommandTask. It does
     * not override run, so running it executes SyncTask's empty run.
     */
    public static final class LatchTask extends SyncTask {
        final String bizId;
        final SyncMessage msg;
        final String payload;

        String tag;
        int retryCount;
        final int initialCount;
        final String messageId;
        final int hash;

        /**
         * Mirrors SendCommandTask's private constructor: bizId and messageId come from msg,
         * initialCount freezes retryCount, hash is captured, and init stamps startTime and
         * timeout.
         */
        private LatchTask(SyncMessage msg, String payload, int retryCount) {
            this.bizId = msg.biz;
            this.retryCount = retryCount;
            this.msg = msg;
            this.payload = payload;
            this.initialCount = retryCount;
            this.messageId = msg.id;
            this.hash = hashCode();
            init();
        }

        /**
         * latch keeps its null initializer in every constructor shown.
         */
        CountDownLatch latch = null;

        CountDownLatch retryLatch = null;
        /**
         * Set only by the four- and five-argument constructors, from their tag argument.
         */
        String          connId;

        /**
         * Delegates with connId in the payload position and timeout in the retryCount position, so
         * payload, retryCount and initialCount take those values. connId then receives tag, and
         * the tag field stays null.
         */
        private LatchTask(SyncMessage msg, String connId, int timeout, String tag) {
            this(msg, connId, timeout);
            this.connId = tag;
        }

        /**
         * Builds through the four-argument constructor; retryLatch ends up null.
         */
        public LatchTask(SyncMessage msg, String connId, int timeout, String tag, byte latch) {
            this(msg, connId, timeout, tag);
            this.retryLatch = null;
        }
    }

    /**
     * Base for SendCommandTask and LatchTask. It tracks a start time, a timeout derived from
     * SyncRetryConfig, a ScheduledFuture used for cancellation, and an int state compared against
     * SyncDispatcher2's statics. Its own run does nothing.
     */
    public static class SyncTask implements Runnable {
        /**
         * Set by init to the current time in milliseconds; 0 until init runs.
         */
        protected long            startTime = 0L;
        /**
         * If pendingCount is changed later, isPending compares against the new value, so tasks
         * built earlier no longer read as pending.
         */
        protected int             state = SyncDispatcher2.pendingCount; // pending by default.
        /**
         * While this is null, isCancelled returns false and cancel only builds its log tag.
         */
        protected ScheduledFuture future;          // task's future.
        /**
         * Filled by resetTimeout, which init calls; the value is in milliseconds.
         */
        int             timeout;         // timeout in milliseconds.

        // Members the tasks call and no piece defines, written from their callers: the task's own
        // last send time, its start (init), whether its schedule was cancelled, its end (sent
        // state) and the status it ends with.
        long lastSendTime;
        /**
         * Written by setStatus; SendCommandTask sets it to statusCode when its retry count passes
         * the batch size.
         */
        int status;

        /**
         * Called at the end of each subclass's private constructor. Calling it again restarts
         * startTime and recomputes timeout from the current retry config.
         */
        final void init() {
            this.startTime = System.currentTimeMillis();
            resetTimeout();
        }

        /**
         * False when no future is attached; otherwise it returns the future's own cancelled flag.
         */
        final boolean isCancelled() {
            return this.future != null && this.future.isCancelled();
        }

        /**
         * The qualification matters: inside SyncTask, an unqualified lastSendTime names the
         * instance long field, not the static sent value.
         */
        final void finishTask() {
            setState(SyncDispatcher2.lastSendTime);
        }

        final void setStatus(int status) {
            this.status = status;
        }

        /**
         * Does nothing; LatchTask inherits it, and SendCommandTask overrides it.
         */
        @Override
        public void run() {
        }

        /**
         * Accepts any int with no checks; a value equal to neither static makes both isSent and
         * isPending false.
         */
        public final void setState(int newState) {
            this.state = newState;
        }

        /**
         * Compares with the static's current value, not the value in force when the state was set.
         */
        public final boolean isSent() {
            return this.state == SyncDispatcher2.lastSendTime;
        }

        /**
         * Example: with pendingCount 0 and lastSendTime 1, a new task has state 0 and is pending;
         * after finishTask its state is 1, so it is sent and no longer pending.
         */
        public final boolean isPending() {
            return this.state == SyncDispatcher2.pendingCount;
        }

        // Timeout is the configured value minus two, in seconds, converted to milliseconds.
        public final void resetTimeout() {
            // Example: a max retry count of 10 gives (10 - 2) * 1000 = 8000 ms, 2 gives 0, and 1
            // gives -1000, since no lower bound is applied.
            this.timeout = (SyncRetryConfig.getMaxRetryCount() - 2) * 1000;
        }

        /**
         * Cancels the attached future, if any, with interruption allowed, and logs the outcome. It
         * does not change the state, so isSent and isPending keep their values.
         */
        public final void cancel() {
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
            // The field is read once into current for the null check and the cancel call.
            ScheduledFuture current = this.future;
            if (null != current) {
                try {
                    // Under the Future contract, passing true allows the thread running the task
                    // to be interrupted if the task has already started.
                    current.cancel(true);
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
                    // The log line reads the future field again rather than current. Under the
                    // Future contract isDone returns true after any cancel call, so the logged
                    // flag is true while the field still holds the same future.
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

    /** No retry is held back: the code shows no rule for it. */
    static boolean isWithinTolerance(long lastSendTime, int pendingCount) {
        return false;
    }
}
