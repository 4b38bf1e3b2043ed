/*
 * Routes incoming sync records either to the registered business task handlers or through a
 * stored-result strategy, and reports failures. handle and processSync perform a synchronous pass
 * over one record. First, a page-sync record whose message matches the last stored page record is
 * treated as a duplicate: its tasks are dispatched and SUCCESS is returned early. Otherwise a
 * registered business with a group or page flag gets its result from SyncDatabaseHelper, and ERROR
 * results are monitored and optionally sent back. dispatch is the lighter routing path: it hands
 * the record to the task dispatcher (sync.dispatch.SyncDispatcher) and may also notify push asynchronously through
 * IPCAdapterService.
 */
package com.alipay.mobile.rome.syncservice.sync.dispatch2;

import android.text.TextUtils;

import com.alipay.mobile.common.netsdkextdependapi.thread.NwThreadUtil;
import com.alipay.mobile.rome.syncadapter.api.IPCAdapterService;
import com.alipay.mobile.rome.syncservice.callback.MessageSender;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncservice.callback.SyncMonitor;
import com.alipay.mobile.rome.syncservice.model.ResultCodeEnum;
import com.alipay.mobile.rome.syncservice.model.SyncResult;
import com.alipay.mobile.rome.syncservice.sync.convert.SyncRecord;
import com.alipay.mobile.rome.syncservice.sync.b.migration.SyncDatabaseHelper;
import com.alipay.mobile.rome.syncservice.sync.register.BizRegisterRegistry;
import com.alipay.mobile.rome.syncsdk.SyncConfigStrategy;
import com.alipay.mobile.rome.syncsdk.diagnose.SyncFastDiagnose;
import com.alipay.mobile.rome.syncsdk.util.AppContextHelper;
import com.alipay.mobile.rome.syncsdk.util.EnvConfigHelper;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;

/**
 * sync消息分发器
 */
public final class SyncDispatcher {

    /**
     * Entry point that always reports failures: it is processSync with reportFail set to true, so
     * an ERROR result also triggers MessageSender.sendWithTimestamp.
     */
    public static SyncResult handle(final SyncRecord record) {
        return processSync(record, true);
    }

    /**
     * Routes a record without computing a SyncResult. Unregistered content goes to the
     * whole-record sync.dispatch.SyncDispatcher overload. Registered content is dispatched by content and
     * payload only when shouldSync passes, otherwise it is dropped silently.
     */
    public static void dispatch(final SyncRecord record) {
        // The registry is looked up by payload and then asked about content, so both fields must
        // be set. Unregistered records never reach the push notification below.
        if (!BizRegisterRegistry.getRegister(record.payload).hasBiz(record.content)) {
            com.alipay.mobile.rome.syncservice.sync.dispatch.SyncDispatcher.dispatch(record);
        } else {
            // Same condition as canSync in processSync, but evaluated from scratch here. For
            // example, a registered record with an empty group and an invalid extra is neither
            // notified nor dispatched.
            if (shouldSync(record.group, record.extra)) {
                // An empty or null dataKey skips only the push notification; the task dispatch
                // after this block still runs.
                if (!TextUtils.isEmpty(record.dataKey)) {
                    // Converted on the calling thread before the task is queued, so the background
                    // task sees the message value as it was at dispatch time.
                    final String msgId = String.valueOf(record.message);
                    // Runs asynchronously, and the task dispatch after this block does not wait
                    // for it. No ordering is guaranteed between the push send and the business
                    // task.
                    NwThreadUtil.executeNormalTask(new Runnable() {
                        @Override
                        public void run() {
                            IPCAdapterService instance = IPCAdapterService.getInstance();
                            // Unlike msgId, dataKey is read when the task runs, so a change to
                            // record.dataKey after dispatch returns would be what gets sent.
                            String dataKey = record.dataKey;
                            // Builds a fixed 7-character key at runtime. Index 1 is set first and
                            // every other slot is XORed from an earlier one, so reordering these
                            // assignments changes the resulting string.
                            char[] pushKeyChars = new char[7];
                            pushKeyChars[1] = (char) (0xffff8383 ^ 0xffff83e6);
                            pushKeyChars[6] = (char) (pushKeyChars[1] ^ 0);
                            pushKeyChars[2] = (char) (pushKeyChars[1] ^ 0x16);
                            pushKeyChars[5] = (char) (pushKeyChars[1] ^ 2);
                            pushKeyChars[3] = (char) (pushKeyChars[5] ^ 0x14);
                            pushKeyChars[4] = (char) (pushKeyChars[3] ^ 0x12);
                            pushKeyChars[0] = (char) (pushKeyChars[5] ^ 0xa);
                            // Sends the key, the message id and the data key to the push side,
                            // then interns the key so repeated calls share one String instance.
                            instance.sendMsgToPush(new String(pushKeyChars).intern(), msgId, dataKey);
                        }
                    });
                }
                // The registered path uses the content-and-payload overload rather than passing
                // the whole record, unlike the unregistered branch above.
                com.alipay.mobile.rome.syncservice.sync.dispatch.SyncDispatcher.dispatch(record.content, record.payload);
            }
        }
    }

    /**
     * Fetches the SyncResult for this record from the SyncDatabaseHelper singleton, which is
     * obtained with the application context. processSync reaches it only for registered records
     * that have a group or the page flag.
     */
    private static SyncResult runSyncStrategy(SyncRecord record) {
        return SyncDatabaseHelper.getInstance(AppContextHelper.getApplicationContext()).fetchResult(record);
    }

    /**
     * Returns ERROR for a null record or for any exception thrown during registration or strategy
     * processing. Returns SUCCESS for duplicates, unregistered content, records that cannot sync,
     * or whatever the strategy returns. reportFail only controls whether an ERROR result is also
     * sent back through MessageSender. The record is mutated, because its version is reset to 0.
     */
    public static SyncResult processSync(SyncRecord record, boolean reportFail) {
        // Builds an 11-character prefix for diagnostic error keys. Slot 6 is seeded first and the
        // rest are XOR-derived in this exact order. It is prepended to the exception text in both
        // catch blocks.
        char[] diagErrorChars = new char[11];
        diagErrorChars[6] = (char) (0x241b ^ 0x244f);
        diagErrorChars[0] = (char) (diagErrorChars[6] ^ 0x3d);
        diagErrorChars[8] = (char) (diagErrorChars[0] ^ 0x2d);
        diagErrorChars[5] = (char) (diagErrorChars[8] ^ 0x30);
        diagErrorChars[9] = (char) (diagErrorChars[6] ^ 0x16);
        diagErrorChars[10] = (char) (diagErrorChars[0] ^ 0x53);
        diagErrorChars[1] = (char) (diagErrorChars[0] ^ 7);
        diagErrorChars[2] = (char) (diagErrorChars[1] ^ 0x1d);
        diagErrorChars[4] = (char) (diagErrorChars[8] ^ 0x36);
        diagErrorChars[3] = (char) (diagErrorChars[9] ^ 0x27);
        diagErrorChars[7] = (char) (diagErrorChars[4] ^ 0x1d);
        String diagErrorPrefix = new String(diagErrorChars).intern();
        // Builds the 24-character text that leads every error log line in both catch blocks. Each
        // slot depends on slots assigned earlier, so the order of assignments is significant.
        char[] logErrorChars = new char[24];
        logErrorChars[1] = (char) (0x575 ^ 0x51b);
        logErrorChars[6] = (char) (logErrorChars[1] ^ 0x3a);
        logErrorChars[0] = (char) (logErrorChars[6] ^ 0x3d);
        logErrorChars[9] = (char) (logErrorChars[1] ^ 0x2c);
        logErrorChars[14] = (char) (logErrorChars[9] ^ 7);
        logErrorChars[22] = (char) (logErrorChars[9] ^ 0x2c);
        logErrorChars[20] = (char) (logErrorChars[22] ^ 7);
        logErrorChars[19] = (char) (logErrorChars[1] ^ 0x1a);
        logErrorChars[17] = (char) (logErrorChars[6] ^ 0x31);
        logErrorChars[3] = (char) (logErrorChars[17] ^ 0);
        logErrorChars[15] = (char) (logErrorChars[17] ^ 0x1d);
        logErrorChars[5] = (char) (logErrorChars[14] ^ 0x31);
        logErrorChars[12] = (char) (logErrorChars[3] ^ 0x3e);
        logErrorChars[8] = (char) (logErrorChars[9] ^ 6);
        logErrorChars[11] = (char) (logErrorChars[12] ^ 0x7b);
        logErrorChars[7] = (char) (logErrorChars[15] ^ 0x17);
        logErrorChars[10] = (char) (logErrorChars[3] ^ 0x5f);
        logErrorChars[21] = (char) (logErrorChars[11] ^ 0x4f);
        logErrorChars[23] = (char) (logErrorChars[8] ^ 0x79);
        logErrorChars[4] = (char) (logErrorChars[17] ^ 0x17);
        logErrorChars[18] = (char) (logErrorChars[4] ^ 2);
        logErrorChars[16] = (char) (logErrorChars[21] ^ 0xc);
        logErrorChars[2] = (char) (logErrorChars[3] ^ 0x16);
        logErrorChars[13] = (char) (logErrorChars[19] ^ 0x54);
        String logError = new String(logErrorChars).intern();
        // A 2-character suffix appended after the exception or content in the error and duplicate
        // log lines.
        char[] logSuffixChars = new char[2];
        logSuffixChars[0] = (char) (0xb32 ^ 0xb12);
        logSuffixChars[1] = (char) (logSuffixChars[0] ^ 0x7d);
        String logSuffix = new String(logSuffixChars).intern();
        // A null record yields ERROR without logging, diagnostics or reporting, even when
        // reportFail is true. The strings above are still built before this check.
        if (null == record) {
            return new SyncResult(ResultCodeEnum.ERROR);
        }
        // Starts false so that, if the page check throws before assigning it, the registration
        // phase relies on the group alone.
        boolean isPageSync = false;
        // Overwrites the caller's record before any processing, so version is 0 on every return
        // path after the null check.
        record.version = 0;
        // Selects between logging the whole record through its toString (debug) and logging only
        // content and message (release).
        boolean debugMode = EnvConfigHelper.isDebugMode();
        // A 7-character log tag shared by every LogUtils call in this method.
        char[] logTagChars = new char[7];
        logTagChars[1] = (char) (0xffff9135 ^ 0xffff9150);
        logTagChars[6] = (char) (logTagChars[1] ^ 2);
        logTagChars[5] = (char) (logTagChars[1] ^ 0x16);
        logTagChars[3] = (char) (logTagChars[6] ^ 0x11);
        logTagChars[2] = (char) (logTagChars[6] ^ 4);
        logTagChars[0] = (char) (logTagChars[6] ^ 0x35);
        logTagChars[4] = (char) (logTagChars[5] ^ 0x3e);
        String logTag = new String(logTagChars).intern();
        //打印日志
        if (debugMode) {
            // Debug-only prefix. The full record is concatenated between it and a one-character
            // terminator, so every field exposed by record.toString lands in the log.
            char[] recordLogChars = new char[11];
            recordLogChars[1] = (char) (0xffffac47 ^ 0xffffac29);
            recordLogChars[9] = (char) (recordLogChars[1] ^ 0x2c);
            recordLogChars[10] = (char) (recordLogChars[9] ^ 0x19);
            recordLogChars[2] = (char) (recordLogChars[9] ^ 0x31);
            recordLogChars[5] = (char) (recordLogChars[9] ^ 0x36);
            recordLogChars[0] = (char) (recordLogChars[9] ^ 0x2b);
            recordLogChars[4] = (char) (recordLogChars[10] ^ 0x29);
            recordLogChars[3] = (char) (recordLogChars[9] ^ 0x27);
            recordLogChars[8] = (char) (recordLogChars[1] ^ 0x2a);
            recordLogChars[6] = (char) (recordLogChars[8] ^ 0x10);
            recordLogChars[7] = (char) (recordLogChars[2] ^ 0x1c);
            char[] recordLogEndChars = {(char) (0xa1a ^ 0xa47)};
            LogUtils.i(logTag, new String(recordLogChars).intern() + record + new String(recordLogEndChars).intern());
        } else {
            // Release builds log only content and message, each preceded by its own runtime-built
            // label.
            char[] contentLogChars = new char[15];
            contentLogChars[3] = (char) (0x47f0 ^ 0x4795);
            contentLogChars[10] = (char) (contentLogChars[3] ^ 0x45);
            contentLogChars[4] = (char) (contentLogChars[10] ^ 0x52);
            contentLogChars[13] = (char) (contentLogChars[3] ^ 0x1f);
            contentLogChars[8] = (char) (contentLogChars[13] ^ 0x3e);
            contentLogChars[11] = (char) (contentLogChars[13] ^ 0x18);
            contentLogChars[7] = (char) (contentLogChars[13] ^ 0x15);
            contentLogChars[5] = (char) (contentLogChars[11] ^ 0x16);
            contentLogChars[2] = (char) (contentLogChars[11] ^ 0x11);
            contentLogChars[0] = (char) (contentLogChars[13] ^ 0x13);
            contentLogChars[9] = (char) (contentLogChars[7] ^ 0x2d);
            contentLogChars[14] = (char) (contentLogChars[9] ^ 0x78);
            contentLogChars[6] = (char) (contentLogChars[4] ^ 0x26);
            contentLogChars[12] = (char) (contentLogChars[13] ^ 0x13);
            contentLogChars[1] = (char) (contentLogChars[10] ^ 0x4e);
            char[] messageLogChars = new char[6];
            messageLogChars[1] = (char) (0xfffff167 ^ 0xfffff114);
            messageLogChars[3] = (char) (messageLogChars[1] ^ 0x16);
            messageLogChars[4] = (char) (messageLogChars[3] ^ 0x1c);
            messageLogChars[5] = (char) (messageLogChars[4] ^ 0x43);
            messageLogChars[0] = (char) (messageLogChars[3] ^ 0x45);
            messageLogChars[2] = (char) (messageLogChars[3] ^ 0x2e);
            LogUtils.i(logTag, new String(contentLogChars).intern() + record.content + new String(messageLogChars).intern() + record.message);
        }
        // Duplicate detection for page sync. Any exception here is logged and swallowed, and
        // processing continues to the registration phase.
        try {
            //翻页同步标志
            isPageSync = SyncCodec.isExtraValid(record.extra);
            if (isPageSync) {
                //对消息包进行检索，看是否存在
                SyncRecord lastRecord = SyncDatabaseHelper.getInstance(AppContextHelper.getApplicationContext()).queryPage(record.account, record.content, record.payload);
                if (null != lastRecord) {
                    // Only an exact message match, as judged by SyncCodec.isSameMessage, counts as
                    // a duplicate. A different message for the same page falls through to the
                    // strategy.
                    if (SyncCodec.isSameMessage(lastRecord.message, record.message)) {
                        //消息包已存在，不深度处理
                        char[] duplicateLogChars = new char[45];
                        duplicateLogChars[3] = (char) (0x19fd ^ 0x1998);
                        duplicateLogChars[8] = (char) (duplicateLogChars[3] ^ 0x21);
                        duplicateLogChars[29] = (char) (duplicateLogChars[8] ^ 0x27);
                        duplicateLogChars[43] = (char) (duplicateLogChars[8] ^ 0x3d);
                        duplicateLogChars[41] = (char) (duplicateLogChars[43] ^ 0x32);
                        duplicateLogChars[13] = (char) (duplicateLogChars[8] ^ 0x28);
                        duplicateLogChars[40] = (char) (duplicateLogChars[43] ^ 0xa);
                        duplicateLogChars[6] = (char) (duplicateLogChars[3] ^ 0x31);
                        duplicateLogChars[16] = (char) (duplicateLogChars[43] ^ 0x18);
                        duplicateLogChars[7] = (char) (duplicateLogChars[43] ^ 0x16);
                        duplicateLogChars[23] = (char) (duplicateLogChars[29] ^ 0x43);
                        duplicateLogChars[14] = (char) (duplicateLogChars[13] ^ 0x1e);
                        duplicateLogChars[28] = (char) (duplicateLogChars[14] ^ 0x52);
                        duplicateLogChars[34] = (char) (duplicateLogChars[16] ^ 0xf);
                        duplicateLogChars[4] = (char) (duplicateLogChars[29] ^ 0x11);
                        duplicateLogChars[20] = (char) (duplicateLogChars[28] ^ 0x48);
                        duplicateLogChars[33] = (char) (duplicateLogChars[43] ^ 0x18);
                        duplicateLogChars[31] = (char) (duplicateLogChars[8] ^ 0x29);
                        duplicateLogChars[5] = (char) (duplicateLogChars[16] ^ 0x15);
                        duplicateLogChars[26] = (char) (duplicateLogChars[6] ^ 0x3d);
                        duplicateLogChars[21] = (char) (duplicateLogChars[28] ^ 0x41);
                        duplicateLogChars[27] = (char) (duplicateLogChars[16] ^ 0x12);
                        duplicateLogChars[44] = (char) (duplicateLogChars[41] ^ 0x76);
                        duplicateLogChars[10] = (char) (duplicateLogChars[44] ^ 7);
                        duplicateLogChars[11] = (char) (duplicateLogChars[8] ^ 0x64);
                        duplicateLogChars[38] = (char) (duplicateLogChars[31] ^ 0x36);
                        duplicateLogChars[15] = (char) (duplicateLogChars[20] ^ 0xd);
                        duplicateLogChars[24] = (char) (duplicateLogChars[13] ^ 0x18);
                        duplicateLogChars[22] = (char) (duplicateLogChars[24] ^ 7);
                        duplicateLogChars[19] = (char) (duplicateLogChars[20] ^ 0x48);
                        duplicateLogChars[9] = (char) (duplicateLogChars[21] ^ 0x23);
                        duplicateLogChars[17] = (char) (duplicateLogChars[31] ^ 9);
                        duplicateLogChars[39] = (char) (duplicateLogChars[31] ^ 0x4d);
                        duplicateLogChars[25] = (char) (duplicateLogChars[22] ^ 0x1b);
                        duplicateLogChars[18] = (char) (duplicateLogChars[7] ^ 0x16);
                        duplicateLogChars[35] = (char) (duplicateLogChars[25] ^ 0xc);
                        duplicateLogChars[32] = (char) (duplicateLogChars[39] ^ 0x4d);
                        duplicateLogChars[12] = (char) (duplicateLogChars[8] ^ 0x25);
                        duplicateLogChars[2] = (char) (duplicateLogChars[16] ^ 0x12);
                        duplicateLogChars[42] = (char) (duplicateLogChars[17] ^ 1);
                        duplicateLogChars[36] = (char) (duplicateLogChars[25] ^ 0x52);
                        duplicateLogChars[30] = (char) (duplicateLogChars[42] ^ 0xa);
                        duplicateLogChars[0] = (char) (duplicateLogChars[23] ^ 0x49);
                        duplicateLogChars[1] = (char) (duplicateLogChars[31] ^ 3);
                        duplicateLogChars[37] = (char) (duplicateLogChars[38] ^ 0x7b);
                        char[] duplicateContentChars = new char[8];
                        duplicateContentChars[7] = (char) (0xfffff024 ^ 0xfffff019);
                        duplicateContentChars[3] = (char) (duplicateContentChars[7] ^ 0x1d);
                        duplicateContentChars[2] = (char) (duplicateContentChars[7] ^ 0x66);
                        duplicateContentChars[0] = (char) (duplicateContentChars[7] ^ 0x1d);
                        duplicateContentChars[4] = (char) (duplicateContentChars[2] ^ 0x39);
                        duplicateContentChars[1] = (char) (duplicateContentChars[2] ^ 6);
                        duplicateContentChars[5] = (char) (duplicateContentChars[0] ^ 0x49);
                        duplicateContentChars[6] = (char) (duplicateContentChars[1] ^ 0x27);
                        // Warns with the duplicate message and its content, each behind a
                        // runtime-built label, closed by the shared suffix.
                        LogUtils.w(logTag, new String(duplicateLogChars).intern() + record.message + new String(duplicateContentChars).intern() + record.content + logSuffix);
                        char[] duplicateDiagChars = new char[10];
                        duplicateDiagChars[4] = (char) (0x287 ^ 0x2ff);
                        duplicateDiagChars[8] = (char) (duplicateDiagChars[4] ^ 0x1d);
                        duplicateDiagChars[1] = (char) (duplicateDiagChars[4] ^ 0x15);
                        duplicateDiagChars[3] = (char) (duplicateDiagChars[8] ^ 0x20);
                        duplicateDiagChars[7] = (char) (duplicateDiagChars[8] ^ 0x11);
                        duplicateDiagChars[2] = (char) (duplicateDiagChars[8] ^ 1);
                        duplicateDiagChars[0] = (char) (duplicateDiagChars[3] ^ 0x26);
                        duplicateDiagChars[6] = (char) (duplicateDiagChars[1] ^ 0x1e);
                        duplicateDiagChars[5] = (char) (duplicateDiagChars[6] ^ 0x1a);
                        duplicateDiagChars[9] = (char) (duplicateDiagChars[2] ^ 0);
                        // Tags the current thread's diagnostics with a fixed marker so a duplicate
                        // can be told apart from a processed record.
                        SyncFastDiagnose.addParam3ByThreadId(new String(duplicateDiagChars).intern());
                        // Business tasks are still dispatched for a duplicate. Only the database
                        // strategy and failure reporting are skipped, and SUCCESS is returned
                        // whatever reportFail is.
                        com.alipay.mobile.rome.syncservice.sync.dispatch.SyncDispatcher.dispatch(record.content, record.payload);
                        return new SyncResult(ResultCodeEnum.SUCCESS);
                    }
                }
            }
        } catch (Exception e) {
            // A failure during page detection is logged and recorded in diagnostics, but it is not
            // returned as an error. isPageSync keeps whatever value it had when the exception was
            // thrown.
            LogUtils.e(logTag, logError + e + logSuffix);
            // The diagnostic key is the prefix concatenated with the exception's toString, and the
            // value is its message, which may be null.
            SyncFastDiagnose.addExtParamByThreadId(diagErrorPrefix + e, e.getMessage());
        }
        // Registration and strategy phase. Any exception here turns into an ERROR result instead
        // of being swallowed.
        try {
            //判断业务是否注册同步
            final boolean isRegisterSync = BizRegisterRegistry.getRegister(record.payload).hasBiz(record.content);
            if (isRegisterSync) {
                // Uses the cached isPageSync instead of re-checking extra. Example: group "g1"
                // gives true. Group "" with a valid extra gives true. Group "" with an invalid
                // extra gives false.
                boolean canSync = !TextUtils.isEmpty(record.group) || isPageSync;
                if (canSync) {
                    //如果处理失败，根据reportFail标记上报
                    SyncResult result = runSyncStrategy(record);
                    // Only ERROR triggers monitoring and reporting. Any other code is returned to
                    // the caller untouched.
                    if (result.getResultCode() == ResultCodeEnum.ERROR) {
                        char[] monitorKeyChars = new char[12];
                        monitorKeyChars[9] = (char) (0xffffcff2 ^ 0xffffcf9b);
                        monitorKeyChars[11] = (char) (monitorKeyChars[9] ^ 7);
                        monitorKeyChars[1] = (char) (monitorKeyChars[9] ^ 0xb);
                        monitorKeyChars[7] = (char) (monitorKeyChars[9] ^ 0x19);
                        monitorKeyChars[5] = (char) (monitorKeyChars[7] ^ 0x13);
                        monitorKeyChars[3] = (char) (monitorKeyChars[7] ^ 0x15);
                        monitorKeyChars[2] = (char) (monitorKeyChars[9] ^ 0x36);
                        monitorKeyChars[8] = (char) (monitorKeyChars[2] ^ 0x2b);
                        monitorKeyChars[10] = (char) (monitorKeyChars[3] ^ 0xa);
                        monitorKeyChars[4] = (char) (monitorKeyChars[2] ^ 0x27);
                        monitorKeyChars[6] = (char) (monitorKeyChars[7] ^ 0x15);
                        monitorKeyChars[0] = (char) (monitorKeyChars[2] ^ 0x3b);
                        char[] monitorValueChars = {(char) (0xffffa4e9 ^ 0xffffa4da)};
                        // Records a monitor event under a fixed 12-character key, with the numeric
                        // argument 10 and a one-character value.
                        SyncConfigStrategy.monitor(new String(monitorKeyChars).intern(), 10, new String(monitorValueChars).intern());

                        char[] reportKeyChars = new char[11];
                        reportKeyChars[10] = (char) (0xffffe578 ^ 0xffffe53a);
                        reportKeyChars[0] = (char) (reportKeyChars[10] ^ 0x11);
                        reportKeyChars[1] = (char) (reportKeyChars[10] ^ 0x1b);
                        reportKeyChars[4] = (char) (reportKeyChars[0] ^ 0xc);
                        reportKeyChars[8] = (char) (reportKeyChars[1] ^ 6);
                        reportKeyChars[5] = (char) (reportKeyChars[1] ^ 0x1c);
                        reportKeyChars[7] = (char) (reportKeyChars[8] ^ 0xf);
                        reportKeyChars[6] = (char) (reportKeyChars[0] ^ 0xb);
                        reportKeyChars[3] = (char) (reportKeyChars[5] ^ 6);
                        reportKeyChars[2] = (char) (reportKeyChars[5] ^ 0xb);
                        reportKeyChars[9] = (char) (reportKeyChars[5] ^ 1);
                        // Reports the failed message with the current time in milliseconds as a
                        // string, plus the content and message. The last argument is passed as
                        // null.
                        SyncMonitor.reportMsg(new String(reportKeyChars).intern(), String.valueOf(System.currentTimeMillis()), record.content, record.message, null);
                        // handle always passes true, so only direct processSync callers can
                        // suppress sending the failure code and message back with the timestamp
                        // parsed from record.message.
                        if (reportFail) {
                            MessageSender.sendWithTimestamp(result.getErrorCode(), result.getMessage(), record.content, record.account, SyncCodec.parseTimestamp(record.message));
                        }
                    }
                    // The strategy's result is returned as is, including ERROR after it has been
                    // reported.
                    return result;
                } else {
                    // A registered record with no group and no page flag is not processed. It is
                    // only logged and tagged in diagnostics, then falls through to the final
                    // SUCCESS.
                    char[] invalidGroupLogChars = new char[72];
                    invalidGroupLogChars[43] = (char) (0xffffb3be ^ 0xffffb38e);
                    invalidGroupLogChars[36] = (char) (invalidGroupLogChars[43] ^ 0x1e);
                    invalidGroupLogChars[50] = (char) (invalidGroupLogChars[36] ^ 0x59);
                    invalidGroupLogChars[16] = (char) (invalidGroupLogChars[36] ^ 0x5d);
                    invalidGroupLogChars[53] = (char) (invalidGroupLogChars[16] ^ 0x1f);
                    invalidGroupLogChars[4] = (char) (invalidGroupLogChars[53] ^ 0x3c);
                    invalidGroupLogChars[6] = (char) (invalidGroupLogChars[16] ^ 0x10);
                    invalidGroupLogChars[28] = (char) (invalidGroupLogChars[6] ^ 0xd);
                    invalidGroupLogChars[47] = (char) (invalidGroupLogChars[6] ^ 0x10);
                    invalidGroupLogChars[14] = (char) (invalidGroupLogChars[36] ^ 0xe);
                    invalidGroupLogChars[11] = (char) (invalidGroupLogChars[53] ^ 1);
                    invalidGroupLogChars[48] = (char) (invalidGroupLogChars[14] ^ 0x47);
                    invalidGroupLogChars[59] = (char) (invalidGroupLogChars[48] ^ 0xe);
                    invalidGroupLogChars[5] = (char) (invalidGroupLogChars[36] ^ 0x4f);
                    invalidGroupLogChars[19] = (char) (invalidGroupLogChars[43] ^ 0x45);
                    invalidGroupLogChars[2] = (char) (invalidGroupLogChars[5] ^ 0xf);
                    invalidGroupLogChars[62] = (char) (invalidGroupLogChars[5] ^ 4);
                    invalidGroupLogChars[61] = (char) (invalidGroupLogChars[19] ^ 6);
                    invalidGroupLogChars[20] = (char) (invalidGroupLogChars[43] ^ 0x5c);
                    invalidGroupLogChars[71] = (char) (invalidGroupLogChars[50] ^ 0x59);
                    invalidGroupLogChars[70] = (char) (invalidGroupLogChars[6] ^ 1);
                    invalidGroupLogChars[39] = (char) (invalidGroupLogChars[20] ^ 0x4c);
                    invalidGroupLogChars[37] = (char) (invalidGroupLogChars[5] ^ 0x11);
                    invalidGroupLogChars[7] = (char) (invalidGroupLogChars[71] ^ 0x45);
                    invalidGroupLogChars[41] = (char) (invalidGroupLogChars[53] ^ 0x51);
                    invalidGroupLogChars[30] = (char) (invalidGroupLogChars[71] ^ 0x7e);
                    invalidGroupLogChars[42] = (char) (invalidGroupLogChars[28] ^ 0x4e);
                    invalidGroupLogChars[21] = (char) (invalidGroupLogChars[36] ^ 0x42);
                    invalidGroupLogChars[67] = (char) (invalidGroupLogChars[47] ^ 0x1c);
                    invalidGroupLogChars[58] = (char) (invalidGroupLogChars[21] ^ 0x4c);
                    invalidGroupLogChars[32] = (char) (invalidGroupLogChars[71] ^ 0x4d);
                    invalidGroupLogChars[60] = (char) (invalidGroupLogChars[50] ^ 0x19);
                    invalidGroupLogChars[66] = (char) (invalidGroupLogChars[70] ^ 0x16);
                    invalidGroupLogChars[9] = (char) (invalidGroupLogChars[41] ^ 0x49);
                    invalidGroupLogChars[51] = (char) (invalidGroupLogChars[58] ^ 0x49);
                    invalidGroupLogChars[65] = (char) (invalidGroupLogChars[20] ^ 0x4c);
                    invalidGroupLogChars[56] = (char) (invalidGroupLogChars[28] ^ 1);
                    invalidGroupLogChars[0] = (char) (invalidGroupLogChars[2] ^ 0x1d);
                    invalidGroupLogChars[15] = (char) (invalidGroupLogChars[43] ^ 0x59);
                    invalidGroupLogChars[24] = (char) (invalidGroupLogChars[51] ^ 0x1b);
                    invalidGroupLogChars[40] = (char) (invalidGroupLogChars[71] ^ 0x12);
                    invalidGroupLogChars[1] = (char) (invalidGroupLogChars[6] ^ 0x1a);
                    invalidGroupLogChars[10] = (char) (invalidGroupLogChars[58] ^ 0xe);
                    invalidGroupLogChars[26] = (char) (invalidGroupLogChars[41] ^ 0x4e);
                    invalidGroupLogChars[22] = (char) (invalidGroupLogChars[30] ^ 0x70);
                    invalidGroupLogChars[64] = (char) (invalidGroupLogChars[36] ^ 0x5a);
                    invalidGroupLogChars[34] = (char) (invalidGroupLogChars[71] ^ 0x4b);
                    invalidGroupLogChars[35] = (char) (invalidGroupLogChars[71] ^ 0x5a);
                    invalidGroupLogChars[55] = (char) (invalidGroupLogChars[65] ^ 0x4e);
                    invalidGroupLogChars[31] = (char) (invalidGroupLogChars[37] ^ 0x11);
                    invalidGroupLogChars[38] = (char) (invalidGroupLogChars[0] ^ 0x15);
                    invalidGroupLogChars[46] = (char) (invalidGroupLogChars[58] ^ 0x4d);
                    invalidGroupLogChars[63] = (char) (invalidGroupLogChars[24] ^ 0);
                    invalidGroupLogChars[52] = (char) (invalidGroupLogChars[4] ^ 0x3c);
                    invalidGroupLogChars[54] = (char) (invalidGroupLogChars[9] ^ 0x54);
                    invalidGroupLogChars[25] = (char) (invalidGroupLogChars[1] ^ 0x59);
                    invalidGroupLogChars[3] = (char) (invalidGroupLogChars[47] ^ 0x10);
                    invalidGroupLogChars[23] = (char) (invalidGroupLogChars[5] ^ 0xe);
                    invalidGroupLogChars[49] = (char) (invalidGroupLogChars[47] ^ 0x53);
                    invalidGroupLogChars[57] = (char) (invalidGroupLogChars[14] ^ 0x54);
                    invalidGroupLogChars[33] = (char) (invalidGroupLogChars[22] ^ 0x4b);
                    invalidGroupLogChars[13] = (char) (invalidGroupLogChars[56] ^ 0x4f);
                    invalidGroupLogChars[18] = (char) (invalidGroupLogChars[21] ^ 2);
                    invalidGroupLogChars[68] = (char) (invalidGroupLogChars[32] ^ 0x43);
                    invalidGroupLogChars[27] = (char) (invalidGroupLogChars[32] ^ 0x1a);
                    invalidGroupLogChars[44] = (char) (invalidGroupLogChars[35] ^ 0x58);
                    invalidGroupLogChars[29] = (char) (invalidGroupLogChars[56] ^ 0xc);
                    invalidGroupLogChars[8] = (char) (invalidGroupLogChars[68] ^ 0x45);
                    invalidGroupLogChars[69] = (char) (invalidGroupLogChars[44] ^ 0x48);
                    invalidGroupLogChars[17] = (char) (invalidGroupLogChars[47] ^ 0x53);
                    invalidGroupLogChars[45] = (char) (invalidGroupLogChars[59] ^ 0x49);
                    invalidGroupLogChars[12] = (char) (invalidGroupLogChars[63] ^ 0x16);
                    LogUtils.i(logTag, new String(invalidGroupLogChars).intern());
                    char[] invalidGroupDiagKeyChars = new char[8];
                    invalidGroupDiagKeyChars[0] = (char) (0x4a37 ^ 0x4a59);
                    invalidGroupDiagKeyChars[3] = (char) (invalidGroupDiagKeyChars[0] ^ 2);
                    invalidGroupDiagKeyChars[1] = (char) (invalidGroupDiagKeyChars[3] ^ 0x19);
                    invalidGroupDiagKeyChars[7] = (char) (invalidGroupDiagKeyChars[3] ^ 0xd);
                    invalidGroupDiagKeyChars[5] = (char) (invalidGroupDiagKeyChars[1] ^ 0x14);
                    invalidGroupDiagKeyChars[2] = (char) (invalidGroupDiagKeyChars[0] ^ 2);
                    invalidGroupDiagKeyChars[4] = (char) (invalidGroupDiagKeyChars[2] ^ 0x28);
                    invalidGroupDiagKeyChars[6] = (char) (invalidGroupDiagKeyChars[5] ^ 0x15);
                    String invalidGroupDiagKey = new String(invalidGroupDiagKeyChars).intern();
                    char[] invalidGroupDiagValueChars = new char[15];
                    invalidGroupDiagValueChars[10] = (char) (0xffffa621 ^ 0xffffa651);
                    invalidGroupDiagValueChars[8] = (char) (invalidGroupDiagValueChars[10] ^ 2);
                    invalidGroupDiagValueChars[0] = (char) (invalidGroupDiagValueChars[10] ^ 0x1d);
                    invalidGroupDiagValueChars[11] = (char) (invalidGroupDiagValueChars[10] ^ 0x16);
                    invalidGroupDiagValueChars[2] = (char) (invalidGroupDiagValueChars[10] ^ 0x3e);
                    invalidGroupDiagValueChars[7] = (char) (invalidGroupDiagValueChars[8] ^ 0x1d);
                    invalidGroupDiagValueChars[3] = (char) (invalidGroupDiagValueChars[7] ^ 0x1a);
                    invalidGroupDiagValueChars[12] = (char) (invalidGroupDiagValueChars[11] ^ 0x5a);
                    invalidGroupDiagValueChars[6] = (char) (invalidGroupDiagValueChars[0] ^ 0x4d);
                    invalidGroupDiagValueChars[1] = (char) (invalidGroupDiagValueChars[12] ^ 0x58);
                    invalidGroupDiagValueChars[4] = (char) (invalidGroupDiagValueChars[11] ^ 0xa);
                    invalidGroupDiagValueChars[13] = (char) (invalidGroupDiagValueChars[3] ^ 0x48);
                    invalidGroupDiagValueChars[5] = (char) (invalidGroupDiagValueChars[2] ^ 0x22);
                    invalidGroupDiagValueChars[14] = (char) (invalidGroupDiagValueChars[3] ^ 0x45);
                    invalidGroupDiagValueChars[9] = (char) (invalidGroupDiagValueChars[2] ^ 0x6e);
                    // Adds a fixed key and value pair to the current thread's diagnostics. The
                    // first argument is passed as null.
                    SyncFastDiagnose.addParamByThreadId(null, invalidGroupDiagKey, new String(invalidGroupDiagValueChars).intern());
                }
            }
        } catch (Exception e) {
            // Same logging and diagnostics as the first catch, but this phase also returns an
            // error instead of continuing.
            LogUtils.e(logTag, logError + e + logSuffix);
            SyncFastDiagnose.addExtParamByThreadId(diagErrorPrefix + e, e.getMessage());
            // The error message is the exception's toString, which carries the class name and
            // message rather than the message alone.
            SyncResult result = new SyncResult(ResultCodeEnum.ERROR, String.valueOf(e));
            char[] errorDetailChars = new char[13];
            errorDetailChars[2] = (char) (0x123f ^ 0x1251);
            errorDetailChars[11] = (char) (errorDetailChars[2] ^ 0xd);
            errorDetailChars[10] = (char) (errorDetailChars[2] ^ 0x1a);
            errorDetailChars[3] = (char) (errorDetailChars[11] ^ 0);
            errorDetailChars[9] = (char) (errorDetailChars[3] ^ 2);
            errorDetailChars[6] = (char) (errorDetailChars[9] ^ 8);
            errorDetailChars[4] = (char) (errorDetailChars[3] ^ 0x3c);
            errorDetailChars[7] = (char) (errorDetailChars[10] ^ 7);
            errorDetailChars[0] = (char) (errorDetailChars[10] ^ 7);
            errorDetailChars[1] = (char) (errorDetailChars[7] ^ 0xa);
            errorDetailChars[5] = (char) (errorDetailChars[1] ^ 0x1d);
            errorDetailChars[12] = (char) (errorDetailChars[5] ^ 0xc);
            errorDetailChars[8] = (char) (errorDetailChars[4] ^ 0x2f);
            // Attaches a fixed 13-character detail, so callers can tell this exception path apart
            // from an ERROR produced by the strategy.
            return result.withDetail(new String(errorDetailChars).intern());
        }
        // Reached when the content is not registered, or when it is registered but has neither a
        // group nor the page flag. In both cases nothing was processed, yet SUCCESS is returned.
        return new SyncResult(ResultCodeEnum.SUCCESS);
    }

    /**
     * True when extra is valid or group is non-empty. isExtraValid is checked first, so a valid
     * extra makes the group irrelevant. Example: extra invalid and group "" gives false, so
     * dispatch does nothing for a registered record.
     */
    private static boolean shouldSync(String group, String extra) {
        return SyncCodec.isExtraValid(extra) || !TextUtils.isEmpty(group);
    }
}
