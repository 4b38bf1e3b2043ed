package com.alipay.mobile.rome.syncservice.service;

import android.text.TextUtils;

import com.alipay.mobile.rome.longlinkservice.ILongLinkSyncService;
import com.alipay.mobile.rome.longlinkservice.syncmodel.BaseSyncMessage;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncCommand;
import com.alipay.mobile.rome.syncsdk.diagnose.SyncFastDiagnose;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.sync.dispatch.SyncDispatcher;
import com.alipay.mobile.rome.syncservice.sync2.LinkSyncManager2;

/**
 * Implements ILongLinkSyncService. Each received sync command is logged, then either reported
 * through SyncDispatcher or, when key fields are missing, logged as an error and sent to
 * SyncFastDiagnose instead.
 */
public class MPaaSLongLinkSyncServiceImpl implements ILongLinkSyncService {

    // Texts below are assembled at runtime from XOR-encoded character tables.
    @Override
    public void reportCmdReceived(final SyncCommand syncCmd) {
        // Each text is built in a set order. Only the first entry is a literal, and every later
        // entry is XORed from an entry already set, so moving, dropping or changing one line
        // alters every character derived from it.
        char[] headChars = new char[29];
        headChars[27] = (char) (0x500f ^ 0x506b);
        headChars[19] = (char) (headChars[27] ^ 0x44);
        headChars[9] = (char) (headChars[27] ^ 0x36);
        headChars[2] = (char) (headChars[27] ^ 0x14);
        headChars[15] = (char) (headChars[19] ^ 0x45);
        headChars[11] = (char) (headChars[2] ^ 0x13);
        headChars[28] = (char) (headChars[2] ^ 0x4d);
        headChars[17] = (char) (headChars[28] ^ 7);
        headChars[6] = (char) (headChars[11] ^ 0x20);
        headChars[13] = (char) (headChars[2] ^ 0x19);
        headChars[14] = (char) (headChars[28] ^ 0x4b);
        headChars[18] = (char) (headChars[6] ^ 0x63);
        headChars[22] = (char) (headChars[2] ^ 5);
        headChars[24] = (char) (headChars[14] ^ 0x13);
        headChars[25] = (char) (headChars[14] ^ 4);
        headChars[16] = (char) (headChars[28] ^ 0x59);
        headChars[1] = (char) (headChars[17] ^ 0x5f);
        headChars[12] = (char) (headChars[16] ^ 1);
        headChars[4] = (char) (headChars[24] ^ 0x17);
        headChars[23] = (char) (headChars[25] ^ 1);
        headChars[20] = (char) (headChars[14] ^ 0x2d);
        headChars[8] = (char) (headChars[28] ^ 0x59);
        headChars[7] = (char) (headChars[13] ^ 4);
        headChars[21] = (char) (headChars[22] ^ 0x55);
        headChars[26] = (char) (headChars[24] ^ 0x2c);
        headChars[5] = (char) (headChars[23] ^ 7);
        headChars[3] = (char) (headChars[21] ^ 0x4f);
        headChars[10] = (char) (headChars[6] ^ 0x26);
        headChars[0] = (char) (headChars[17] ^ 0x48);
        // The built text is interned, so each call reuses one String instance instead of a fresh
        // copy.
        String head = new String(headChars).intern();
        // userId, biz and id are appended before any check. A null field appears as "null" in the
        // line, but a null syncCmd throws here, before the guard below.
        StringBuilder lineBuilder = new StringBuilder(head).append(syncCmd.userId);
        char[] afterUserIdChars = new char[9];
        afterUserIdChars[5] = (char) (0xffffec18 ^ 0xffffec7a);
        afterUserIdChars[4] = (char) (afterUserIdChars[5] ^ 0x42);
        afterUserIdChars[8] = (char) (afterUserIdChars[4] ^ 0x1d);
        afterUserIdChars[3] = (char) (afterUserIdChars[5] ^ 0x39);
        afterUserIdChars[7] = (char) (afterUserIdChars[4] ^ 0x5a);
        afterUserIdChars[6] = (char) (afterUserIdChars[4] ^ 0x49);
        afterUserIdChars[2] = (char) (afterUserIdChars[8] ^ 0x1d);
        afterUserIdChars[0] = (char) (afterUserIdChars[4] ^ 0);
        afterUserIdChars[1] = (char) (afterUserIdChars[0] ^ 0x7d);
        // Each fixed piece goes before the field it labels: userId, then biz, then id, then the
        // shared tail.
        lineBuilder.append(new String(afterUserIdChars).intern()).append(syncCmd.biz);
        char[] afterBizChars = new char[8];
        afterBizChars[7] = (char) (0xffffcb83 ^ 0xffffcbbe);
        afterBizChars[6] = (char) (afterBizChars[7] ^ 0x59);
        afterBizChars[2] = (char) (afterBizChars[7] ^ 0x1d);
        afterBizChars[5] = (char) (afterBizChars[2] ^ 0x49);
        afterBizChars[4] = (char) (afterBizChars[5] ^ 0x49);
        afterBizChars[3] = (char) (afterBizChars[4] ^ 0x7b);
        afterBizChars[1] = (char) (afterBizChars[3] ^ 6);
        afterBizChars[0] = (char) (afterBizChars[5] ^ 0x49);
        lineBuilder.append(new String(afterBizChars).intern()).append(syncCmd.id);
        char[] tailChars = new char[2];
        tailChars[0] = (char) (0xffffb96c ^ 0xffffb94c);
        tailChars[1] = (char) (tailChars[0] ^ 0x7d);
        // The tail is kept in a variable because the failure log in the catch block reuses it.
        String tail = new String(tailChars).intern();
        String receivedLine = lineBuilder.append(tail).toString();
        char[] tagChars = new char[23];
        tagChars[21] = (char) (0xffff84e6 ^ 0xffff8496);
        tagChars[0] = (char) (tagChars[21] ^ 0x3c);
        tagChars[2] = (char) (tagChars[21] ^ 0x1e);
        tagChars[4] = (char) (tagChars[2] ^ 0x22);
        tagChars[22] = (char) (tagChars[4] ^ 0x20);
        tagChars[3] = (char) (tagChars[21] ^ 0x17);
        tagChars[16] = (char) (tagChars[2] ^ 7);
        tagChars[6] = (char) (tagChars[3] ^ 9);
        tagChars[12] = (char) (tagChars[4] ^ 0x1f);
        tagChars[10] = (char) (tagChars[22] ^ 2);
        tagChars[1] = (char) (tagChars[0] ^ 0x23);
        tagChars[18] = (char) (tagChars[12] ^ 0x36);
        tagChars[15] = (char) (tagChars[21] ^ 6);
        tagChars[9] = (char) (tagChars[21] ^ 9);
        tagChars[11] = (char) (tagChars[16] ^ 0xa);
        tagChars[5] = (char) (tagChars[1] ^ 6);
        tagChars[7] = (char) (tagChars[22] ^ 7);
        tagChars[17] = (char) (tagChars[6] ^ 0xd);
        tagChars[19] = (char) (tagChars[3] ^ 0x2e);
        tagChars[8] = (char) (tagChars[10] ^ 0x3d);
        tagChars[20] = (char) (tagChars[6] ^ 3);
        tagChars[14] = (char) (tagChars[7] ^ 0x19);
        tagChars[13] = (char) (tagChars[8] ^ 0x36);
        // This is the one log tag for every LogUtils call in this method.
        String action = new String(tagChars).intern();
        // The receipt line is always logged, even when the guard below rejects the command.
        LogUtils.i(action, receivedLine);
        // errorCode and step are built before the branch because both branches pass them to
        // doMonitor.
        String userId = syncCmd.userId;
        char[] errorCodeChars = new char[4];
        errorCodeChars[1] = (char) (0xffff8148 ^ 0xffff8129);
        errorCodeChars[0] = (char) (errorCodeChars[1] ^ 7);
        errorCodeChars[3] = (char) (errorCodeChars[1] ^ 0xd);
        errorCodeChars[2] = (char) (errorCodeChars[0] ^ 0xf);
        String errorCode = new String(errorCodeChars).intern();
        char[] stepChars = new char[4];
        stepChars[2] = (char) (0xfffff959 ^ 0xfffff92a);
        stepChars[3] = (char) (stepChars[2] ^ 3);
        stepChars[0] = (char) (stepChars[2] ^ 0x17);
        stepChars[1] = (char) (stepChars[2] ^ 0x1a);
        String step = new String(stepChars).intern();
        // TextUtils.isEmpty treats null and "" the same, so all three fields must be non-null and
        // non-empty to reach the report.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(syncCmd.biz) && !TextUtils.isEmpty(syncCmd.id)) { //无用户数据不处理
            try{
                // Any Exception here is handled locally and never reaches the caller. That
                // includes a failed cast to BaseSyncMessage. Errors are not caught.
                SyncDispatcher.reportMessage((BaseSyncMessage) syncCmd);
            }catch(Exception e){
                char[] failureChars = new char[34];
                failureChars[0] = (char) (0x6659 ^ 0x663b);
                failureChars[21] = (char) (failureChars[0] ^ 0x42);
                failureChars[1] = (char) (failureChars[21] ^ 0x49);
                failureChars[17] = (char) (failureChars[21] ^ 0x56);
                failureChars[19] = (char) (failureChars[17] ^ 0x12);
                failureChars[11] = (char) (failureChars[17] ^ 0x12);
                failureChars[10] = (char) (failureChars[1] ^ 4);
                failureChars[18] = (char) (failureChars[10] ^ 8);
                failureChars[20] = (char) (failureChars[21] ^ 0x1a);
                failureChars[23] = (char) (failureChars[17] ^ 0x56);
                failureChars[12] = (char) (failureChars[23] ^ 0x72);
                failureChars[3] = (char) (failureChars[11] ^ 0x36);
                failureChars[9] = (char) (failureChars[21] ^ 0x63);
                failureChars[16] = (char) (failureChars[12] ^ 0x3b);
                failureChars[26] = (char) (failureChars[0] ^ 1);
                failureChars[15] = (char) (failureChars[0] ^ 7);
                failureChars[28] = (char) (failureChars[10] ^ 0x1d);
                failureChars[5] = (char) (failureChars[1] ^ 0x19);
                failureChars[13] = (char) (failureChars[1] ^ 0xc);
                failureChars[2] = (char) (failureChars[19] ^ 0x1e);
                failureChars[24] = (char) (failureChars[23] ^ 0x65);
                failureChars[31] = (char) (failureChars[19] ^ 0xb);
                failureChars[30] = (char) (failureChars[0] ^ 0xb);
                failureChars[8] = (char) (failureChars[10] ^ 0x19);
                failureChars[33] = (char) (failureChars[31] ^ 0x52);
                failureChars[14] = (char) (failureChars[24] ^ 0x26);
                failureChars[6] = (char) (failureChars[16] ^ 6);
                failureChars[22] = (char) (failureChars[1] ^ 0x32);
                failureChars[29] = (char) (failureChars[6] ^ 0x1b);
                failureChars[25] = (char) (failureChars[13] ^ 0x1d);
                failureChars[4] = (char) (failureChars[19] ^ 1);
                failureChars[27] = (char) (failureChars[28] ^ 0x15);
                failureChars[32] = (char) (failureChars[16] ^ 7);
                failureChars[7] = (char) (failureChars[12] ^ 0x20);
                String failureHead = new String(failureChars).intern();
                // The failure line is the fixed head, then the exception's toString(), then the
                // same tail as the receipt line.
                LogUtils.e(action, new StringBuilder(failureHead).append(e).append(tail).toString());

                // After logging, a 4001 is sent with the exception text as its cause. The two
                // middle arguments are always null here.
                LinkSyncManager2 linkSyncManager = LinkSyncManager2.getInstance();
                char[] causeEndChars = {(char) (0x2602 ^ 0x262c)};
                // The cause is String.valueOf(e) plus one fixed trailing character, so e is never
                // dereferenced for it.
                String cause = String.valueOf(e) + new String(causeEndChars).intern();
                char[] send4001Chars = new char[4];
                send4001Chars[3] = (char) (0xffffdbba ^ 0xffffdb8c);
                send4001Chars[0] = (char) (send4001Chars[3] ^ 5);
                send4001Chars[1] = (char) (send4001Chars[0] ^ 2);
                send4001Chars[2] = (char) (send4001Chars[3] ^ 6);
                linkSyncManager.send4001(cause, null, null, new String(send4001Chars).intern());

                char[] idSeparatorChars = {(char) (0xffffd05a ^ 0xffffd076)};
                // String.split takes a regular expression, so the one-character separator is read
                // as a pattern. Trailing empty segments are dropped from the result.
                String[] split = syncCmd.id.split(new String(idSeparatorChars).intern());
                // With more than two segments, the third one keys the trace id; otherwise the
                // first one does. For example, segments x, y, z give z, and segments x, y give x.
                String fastDiagnoseTraceId = SyncFastDiagnose.buildTraceId(split.length > 2 ? split[2] : split[0], syncCmd.biz);
                // The message is passed as String.valueOf(e) and also as e.getMessage(), which may
                // be null.
                SyncFastDiagnose.doMonitor(step, fastDiagnoseTraceId,
                        errorCode, String.valueOf(e), e.getMessage());
            }
        }else{
            char[] emptyFieldsChars = new char[47];
            emptyFieldsChars[35] = (char) (0x262b ^ 0x2644);
            emptyFieldsChars[23] = (char) (emptyFieldsChars[35] ^ 0xa);
            emptyFieldsChars[7] = (char) (emptyFieldsChars[23] ^ 8);
            emptyFieldsChars[25] = (char) (emptyFieldsChars[7] ^ 0x24);
            emptyFieldsChars[36] = (char) (emptyFieldsChars[23] ^ 0x17);
            emptyFieldsChars[24] = (char) (emptyFieldsChars[23] ^ 0x17);
            emptyFieldsChars[21] = (char) (emptyFieldsChars[24] ^ 7);
            emptyFieldsChars[43] = (char) (emptyFieldsChars[21] ^ 0x19);
            emptyFieldsChars[44] = (char) (emptyFieldsChars[21] ^ 0x19);
            emptyFieldsChars[19] = (char) (emptyFieldsChars[23] ^ 0x3e);
            emptyFieldsChars[18] = (char) (emptyFieldsChars[35] ^ 0x4f);
            emptyFieldsChars[13] = (char) (emptyFieldsChars[44] ^ 5);
            emptyFieldsChars[14] = (char) (emptyFieldsChars[35] ^ 0x19);
            emptyFieldsChars[26] = (char) (emptyFieldsChars[36] ^ 0x16);
            emptyFieldsChars[39] = (char) (emptyFieldsChars[26] ^ 0);
            emptyFieldsChars[4] = (char) (emptyFieldsChars[14] ^ 4);
            emptyFieldsChars[27] = (char) (emptyFieldsChars[19] ^ 0x7b);
            emptyFieldsChars[11] = (char) (emptyFieldsChars[26] ^ 7);
            emptyFieldsChars[38] = (char) (emptyFieldsChars[27] ^ 0x49);
            emptyFieldsChars[30] = (char) (emptyFieldsChars[38] ^ 0x49);
            emptyFieldsChars[42] = (char) (emptyFieldsChars[23] ^ 0x10);
            emptyFieldsChars[5] = (char) (emptyFieldsChars[36] ^ 6);
            emptyFieldsChars[28] = (char) (emptyFieldsChars[43] ^ 3);
            emptyFieldsChars[17] = (char) (emptyFieldsChars[43] ^ 0x56);
            emptyFieldsChars[37] = (char) (emptyFieldsChars[25] ^ 0x69);
            emptyFieldsChars[8] = (char) (emptyFieldsChars[42] ^ 0x11);
            emptyFieldsChars[6] = (char) (emptyFieldsChars[7] ^ 0x2e);
            emptyFieldsChars[45] = (char) (emptyFieldsChars[8] ^ 0x44);
            emptyFieldsChars[31] = (char) (emptyFieldsChars[25] ^ 0x2b);
            emptyFieldsChars[0] = (char) (emptyFieldsChars[17] ^ 0x48);
            emptyFieldsChars[12] = (char) (emptyFieldsChars[43] ^ 9);
            emptyFieldsChars[32] = (char) (emptyFieldsChars[6] ^ 0x2a);
            emptyFieldsChars[41] = (char) (emptyFieldsChars[0] ^ 0x1c);
            emptyFieldsChars[46] = (char) (emptyFieldsChars[45] ^ 0x7d);
            emptyFieldsChars[20] = (char) (emptyFieldsChars[18] ^ 0);
            emptyFieldsChars[16] = (char) (emptyFieldsChars[35] ^ 0xb);
            emptyFieldsChars[9] = (char) (emptyFieldsChars[8] ^ 0x36);
            emptyFieldsChars[15] = (char) (emptyFieldsChars[14] ^ 0x13);
            emptyFieldsChars[3] = (char) (emptyFieldsChars[35] ^ 0);
            emptyFieldsChars[2] = (char) (emptyFieldsChars[17] ^ 0x4a);
            emptyFieldsChars[10] = (char) (emptyFieldsChars[5] ^ 0x11);
            emptyFieldsChars[29] = (char) (emptyFieldsChars[30] ^ 0x52);
            emptyFieldsChars[22] = (char) (emptyFieldsChars[39] ^ 0x17);
            emptyFieldsChars[33] = (char) (emptyFieldsChars[0] ^ 8);
            emptyFieldsChars[1] = (char) (emptyFieldsChars[28] ^ 0xa);
            emptyFieldsChars[34] = (char) (emptyFieldsChars[8] ^ 0x44);
            emptyFieldsChars[40] = (char) (emptyFieldsChars[14] ^ 0x4b);
            // This branch only logs and monitors. Nothing is dispatched or reported for the
            // command.
            LogUtils.e(action, new String(emptyFieldsChars).intern());
            // Unlike the catch path, the whole id is used without splitting, and id or biz may be
            // null or empty here.
            String fastDiagnoseTraceId = SyncFastDiagnose.buildTraceId(syncCmd.id, syncCmd.biz);
            char[] skipReasonChars = new char[6];
            skipReasonChars[5] = (char) (0x21bb ^ 0x21df);
            skipReasonChars[2] = (char) (skipReasonChars[5] ^ 1);
            skipReasonChars[1] = (char) (skipReasonChars[5] ^ 0x17);
            skipReasonChars[0] = (char) (skipReasonChars[1] ^ 6);
            skipReasonChars[3] = (char) (skipReasonChars[1] ^ 1);
            skipReasonChars[4] = (char) (skipReasonChars[2] ^ 0x2c);
            // The last argument is userId itself, which may be null or empty, since that can be
            // why this branch ran.
            SyncFastDiagnose.doMonitor(step, fastDiagnoseTraceId,
                    errorCode, new String(skipReasonChars).intern(), userId);
        }
    }

}
