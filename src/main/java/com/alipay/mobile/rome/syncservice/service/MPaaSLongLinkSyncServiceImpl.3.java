package com.alipay.mobile.rome.syncservice.service;

import android.text.TextUtils;
import com.alipay.mobile.rome.longlinkservice.ILongLinkSyncService;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncCommand;
import com.alipay.mobile.rome.syncsdk.diagnose.SyncFastDiagnose;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.sync2.LinkSyncManager2;

/**
 * This class handles reports from the long-link sync service. A handled command is validated and
 * its id is parsed. Diagnose data is recorded, the biz sync key is updated and a 2003 ack is sent.
 * Failures are reported with a 4001 message, and invalid commands are only logged and monitored.
 */
public class MPaaSLongLinkSyncServiceImpl implements ILongLinkSyncService {
    private static MPaaSLongLinkSyncServiceImpl instance;

    @Override
    public void reportCommandHandled(SyncCommand syncCommand) {
        // Log texts are assembled at runtime from XOR-encoded characters.
        char[] prefixChars = new char[29];
        prefixChars[21] = (char) (0x48ad ^ 0x488d);
        prefixChars[23] = (char) (prefixChars[21] ^ 0x53);
        prefixChars[15] = (char) (prefixChars[21] ^ 0x4e);
        prefixChars[0] = (char) (prefixChars[23] ^ 1);
        prefixChars[13] = (char) (prefixChars[0] ^ 0x3a);
        prefixChars[18] = (char) (prefixChars[21] ^ 0x45);
        prefixChars[14] = (char) (prefixChars[15] ^ 0xf);
        prefixChars[27] = (char) (prefixChars[18] ^ 1);
        prefixChars[28] = (char) (prefixChars[23] ^ 0x4e);
        prefixChars[20] = (char) (prefixChars[0] ^ 0x29);
        prefixChars[25] = (char) (prefixChars[20] ^ 0x29);
        prefixChars[11] = (char) (prefixChars[0] ^ 0x1c);
        prefixChars[19] = (char) (prefixChars[21] ^ 0x44);
        prefixChars[9] = (char) (prefixChars[14] ^ 0xc);
        prefixChars[12] = (char) (prefixChars[15] ^ 0xa);
        prefixChars[24] = (char) (prefixChars[23] ^ 0x16);
        prefixChars[22] = (char) (prefixChars[19] ^ 0x11);
        prefixChars[2] = (char) (prefixChars[9] ^ 0x1d);
        prefixChars[3] = (char) (prefixChars[23] ^ 0x1c);
        prefixChars[10] = (char) (prefixChars[11] ^ 0xf);
        prefixChars[8] = (char) (prefixChars[3] ^ 2);
        prefixChars[26] = (char) (prefixChars[20] ^ 0x12);
        prefixChars[1] = (char) (prefixChars[25] ^ 0x17);
        prefixChars[7] = (char) (prefixChars[3] ^ 0);
        prefixChars[17] = (char) (prefixChars[26] ^ 0x25);
        prefixChars[16] = (char) (prefixChars[21] ^ 0x44);
        prefixChars[4] = (char) (prefixChars[23] ^ 1);
        prefixChars[6] = (char) (prefixChars[20] ^ 0x18);
        prefixChars[5] = (char) (prefixChars[26] ^ 0x3d);
        String prefix = new String(prefixChars).intern();
        // syncCommand must not be null. Dereferencing it here is outside the try block, so a
        // NullPointerException goes straight to the caller. Null fields are appended as the text
        // "null".
        StringBuilder builder = new StringBuilder(prefix).append(syncCommand.userId);
        char[] bizLabelChars = new char[9];
        bizLabelChars[6] = (char) (0xfffffb99 ^ 0xfffffbf0);
        bizLabelChars[1] = (char) (bizLabelChars[6] ^ 0x34);
        bizLabelChars[0] = (char) (bizLabelChars[1] ^ 0x7d);
        bizLabelChars[5] = (char) (bizLabelChars[0] ^ 0x42);
        bizLabelChars[4] = (char) (bizLabelChars[6] ^ 0x49);
        bizLabelChars[3] = (char) (bizLabelChars[5] ^ 0x39);
        bizLabelChars[2] = (char) (bizLabelChars[6] ^ 0x49);
        bizLabelChars[7] = (char) (bizLabelChars[5] ^ 0x18);
        bizLabelChars[8] = (char) (bizLabelChars[6] ^ 0x54);
        builder.append(new String(bizLabelChars).intern()).append(syncCommand.biz);
        char[] idLabelChars = new char[8];
        idLabelChars[5] = (char) (0xffffbf32 ^ 0xffffbf5b);
        idLabelChars[6] = (char) (idLabelChars[5] ^ 0xd);
        idLabelChars[7] = (char) (idLabelChars[6] ^ 0x59);
        idLabelChars[2] = (char) (idLabelChars[6] ^ 0x44);
        idLabelChars[4] = (char) (idLabelChars[2] ^ 0);
        idLabelChars[1] = (char) (idLabelChars[5] ^ 0x34);
        idLabelChars[3] = (char) (idLabelChars[2] ^ 0x7b);
        idLabelChars[0] = (char) (idLabelChars[1] ^ 0x7d);
        builder.append(new String(idLabelChars).intern()).append(syncCommand.id);
        char[] separatorChars = new char[2];
        separatorChars[0] = (char) (0xffffb89e ^ 0xffffb8be);
        separatorChars[1] = (char) (separatorChars[0] ^ 0x7d);
        String separator = new String(separatorChars).intern();
        String message = builder.append(separator).toString();
        char[] tagChars = new char[23];
        tagChars[8] = (char) (0x2cf2 ^ 0x2ca1);
        tagChars[0] = (char) (tagChars[8] ^ 0x1f);
        tagChars[15] = (char) (tagChars[0] ^ 0x3a);
        tagChars[18] = (char) (tagChars[8] ^ 0x36);
        tagChars[12] = (char) (tagChars[15] ^ 0x25);
        tagChars[22] = (char) (tagChars[0] ^ 0x20);
        tagChars[17] = (char) (tagChars[22] ^ 0xf);
        tagChars[1] = (char) (tagChars[22] ^ 3);
        tagChars[14] = (char) (tagChars[8] ^ 0x21);
        tagChars[6] = (char) (tagChars[18] ^ 0xb);
        tagChars[20] = (char) (tagChars[0] ^ 0x21);
        tagChars[19] = (char) (tagChars[6] ^ 0x27);
        tagChars[7] = (char) (tagChars[12] ^ 0x38);
        tagChars[21] = (char) (tagChars[20] ^ 0x1d);
        tagChars[2] = (char) (tagChars[1] ^ 1);
        tagChars[3] = (char) (tagChars[2] ^ 9);
        tagChars[13] = (char) (tagChars[17] ^ 6);
        tagChars[4] = (char) (tagChars[3] ^ 0x2b);
        tagChars[16] = (char) (tagChars[6] ^ 7);
        tagChars[11] = (char) (tagChars[4] ^ 0x2f);
        tagChars[5] = (char) (tagChars[12] ^ 0x3a);
        tagChars[10] = (char) (tagChars[0] ^ 0x22);
        tagChars[9] = (char) (tagChars[7] ^ 0x12);
        String logTag = new String(tagChars).intern();
        // The command is logged before validation, so commands that are later rejected or fail
        // still leave this entry.
        LogUtils.i(logTag, message);
        // TextUtils.isEmpty treats both null and "" as empty. All three fields must be non-empty
        // for the ack path. Otherwise the command is only logged and monitored, and no ack of any
        // kind is sent.
        if (!TextUtils.isEmpty(syncCommand.userId) && !TextUtils.isEmpty(syncCommand.biz) && !TextUtils.isEmpty(syncCommand.id)) {
            try {
                char[] delimiterChars = {(char) (0xffff972f ^ 0xffff9703)};
                // The id is split on a single-character delimiter. String.split treats the
                // argument as a regular expression, and trailing empty segments are dropped, which
                // counts against the three segments needed below.
                String[] idInfoStrs = syncCommand.id.split(new String(delimiterChars).intern());
                // The split id must have at least three segments. Segment 0 is ignored, segment 1
                // is the auto id and segment 2 is the trace id. For example, segments [x, 12, t]
                // give autoId "12" and traceId "t". With fewer segments, this line or the next
                // throws ArrayIndexOutOfBoundsException, which the catch block reports instead of
                // acknowledging.
                String autoId = idInfoStrs[1];
                String traceId = idInfoStrs[2];
                char[] traceTypeChars = new char[3];
                traceTypeChars[0] = (char) (0xffffa0be ^ 0xffffa0dd);
                traceTypeChars[2] = (char) (traceTypeChars[0] ^ 7);
                traceTypeChars[1] = (char) (traceTypeChars[2] ^ 9);
                // The code 2003 is the same one used by the ack sent below, so the diagnose trace
                // type and param3 are keyed to that ack.
                SyncFastDiagnose.addTraceIdAndType(Integer.toString(2003), new String(traceTypeChars).intern());
                // The trace id passed on here is the parsed segment, not the whole command id as
                // in the invalid branch.
                SyncFastDiagnose.addParam3(Integer.toString(2003), SyncFastDiagnose.buildTraceId(traceId, syncCommand.biz));
                // The sync key is updated before the ack is sent. If this call throws, no 2003 ack
                // goes out and the command is reported through the 4001 path instead.
                updateBizSyncKey(syncCommand.userId, syncCommand.biz, traceId);
                // Integer.valueOf throws NumberFormatException when autoId is not a decimal int,
                // including values outside the int range. This happens after the sync key was
                // updated, so such a command still moves the key, but the catch block sends a 4001
                // report instead of the 2003 ack.
                LinkSyncManager2.getInstance().sendSyncHandledAck2003(syncCommand.biz, Integer.valueOf(autoId));
            } catch (Exception e) {
                // Any exception from parsing the id, the diagnose calls, the key update or the ack
                // lands here. The command is then reported with a 4001 message, and no 2003 ack is
                // sent. Exceptions thrown by send4001 or doMonitorByThreadId are not caught and
                // reach the caller.
                char[] errorPrefixChars = new char[34];
                errorPrefixChars[12] = (char) (0xa2 ^ 0xc6);
                errorPrefixChars[32] = (char) (errorPrefixChars[12] ^ 0xa);
                errorPrefixChars[18] = (char) (errorPrefixChars[12] ^ 1);
                errorPrefixChars[22] = (char) (errorPrefixChars[12] ^ 0x3f);
                errorPrefixChars[3] = (char) (errorPrefixChars[32] ^ 1);
                errorPrefixChars[6] = (char) (errorPrefixChars[22] ^ 0x18);
                errorPrefixChars[20] = (char) (errorPrefixChars[22] ^ 0x61);
                errorPrefixChars[33] = (char) (errorPrefixChars[3] ^ 0x52);
                errorPrefixChars[4] = (char) (errorPrefixChars[3] ^ 0x1d);
                errorPrefixChars[0] = (char) (errorPrefixChars[22] ^ 0x29);
                errorPrefixChars[10] = (char) (errorPrefixChars[33] ^ 0x5c);
                errorPrefixChars[2] = (char) (errorPrefixChars[33] ^ 0x4d);
                errorPrefixChars[25] = (char) (errorPrefixChars[2] ^ 8);
                errorPrefixChars[7] = (char) (errorPrefixChars[33] ^ 0x52);
                errorPrefixChars[5] = (char) (errorPrefixChars[3] ^ 0x1b);
                errorPrefixChars[15] = (char) (errorPrefixChars[10] ^ 0xf);
                errorPrefixChars[17] = (char) (errorPrefixChars[25] ^ 0x14);
                errorPrefixChars[16] = (char) (errorPrefixChars[4] ^ 0x16);
                errorPrefixChars[9] = (char) (errorPrefixChars[12] ^ 9);
                errorPrefixChars[29] = (char) (errorPrefixChars[17] ^ 0x18);
                errorPrefixChars[13] = (char) (errorPrefixChars[17] ^ 0x24);
                errorPrefixChars[23] = (char) (errorPrefixChars[9] ^ 0x4d);
                errorPrefixChars[8] = (char) (errorPrefixChars[32] ^ 3);
                errorPrefixChars[24] = (char) (errorPrefixChars[7] ^ 0x2a);
                errorPrefixChars[28] = (char) (errorPrefixChars[12] ^ 0x14);
                errorPrefixChars[19] = (char) (errorPrefixChars[33] ^ 0x59);
                errorPrefixChars[31] = (char) (errorPrefixChars[33] ^ 0x52);
                errorPrefixChars[27] = (char) (errorPrefixChars[28] ^ 0x15);
                errorPrefixChars[21] = (char) (errorPrefixChars[12] ^ 0x44);
                errorPrefixChars[30] = (char) (errorPrefixChars[5] ^ 0x1d);
                errorPrefixChars[14] = (char) (errorPrefixChars[5] ^ 0x15);
                errorPrefixChars[26] = (char) (errorPrefixChars[20] ^ 0x59);
                errorPrefixChars[1] = (char) (errorPrefixChars[5] ^ 0x11);
                errorPrefixChars[11] = (char) (errorPrefixChars[21] ^ 0x4e);
                String errorPrefix = new String(errorPrefixChars).intern();
                // logTag and separator from the normal log line are reused, so error entries share
                // its tag and ending.
                LogUtils.e(logTag, new StringBuilder(errorPrefix).append(e).append(separator).toString());
                LinkSyncManager2 linkSyncManager = LinkSyncManager2.getInstance();
                // String.valueOf(e) gives e.toString(), which is the exception class name followed
                // by any message. This string is sent in the 4001 report.
                String errorText = String.valueOf(e);
                char[] ackSuffixChars = new char[2];
                ackSuffixChars[0] = (char) (0xcf4 ^ 0xcda);
                ackSuffixChars[1] = (char) (ackSuffixChars[0] ^ 0);
                // The 4001 message is the exception text followed by two identical characters.
                String ackMessage = errorText + new String(ackSuffixChars).intern();
                char[] ackTypeChars = new char[4];
                ackTypeChars[0] = (char) (0x7376 ^ 0x7345);
                ackTypeChars[3] = (char) (ackTypeChars[0] ^ 5);
                ackTypeChars[1] = (char) (ackTypeChars[3] ^ 7);
                ackTypeChars[2] = (char) (ackTypeChars[3] ^ 6);
                // send4001 gets null for its second and third arguments in this path.
                linkSyncManager.send4001(ackMessage, null, null, new String(ackTypeChars).intern());
                // e.getMessage() may be null, for example for exceptions created without a
                // message.
                SyncFastDiagnose.doMonitorByThreadId(null, String.valueOf(e), e.getMessage());
            }
        } else {
            // This branch runs when userId, biz or id is null or empty. It only logs and monitors.
            char[] invalidCommandChars = new char[50];
            invalidCommandChars[28] = (char) (0xffffb049 ^ 0xffffb000);
            invalidCommandChars[27] = (char) (invalidCommandChars[28] ^ 0x3b);
            invalidCommandChars[36] = (char) (invalidCommandChars[27] ^ 8);
            invalidCommandChars[20] = (char) (invalidCommandChars[27] ^ 0x48);
            invalidCommandChars[37] = (char) (invalidCommandChars[27] ^ 0x52);
            invalidCommandChars[26] = (char) (invalidCommandChars[28] ^ 0x2c);
            invalidCommandChars[47] = (char) (invalidCommandChars[28] ^ 0x25);
            invalidCommandChars[9] = (char) (invalidCommandChars[20] ^ 0x57);
            invalidCommandChars[14] = (char) (invalidCommandChars[27] ^ 0x13);
            invalidCommandChars[31] = (char) (invalidCommandChars[20] ^ 0x55);
            invalidCommandChars[17] = (char) (invalidCommandChars[26] ^ 9);
            invalidCommandChars[38] = (char) (invalidCommandChars[28] ^ 0x26);
            invalidCommandChars[46] = (char) (invalidCommandChars[17] ^ 0);
            invalidCommandChars[5] = (char) (invalidCommandChars[9] ^ 0x19);
            invalidCommandChars[23] = (char) (invalidCommandChars[36] ^ 0x5a);
            invalidCommandChars[24] = (char) (invalidCommandChars[37] ^ 0x55);
            invalidCommandChars[16] = (char) (invalidCommandChars[14] ^ 5);
            invalidCommandChars[42] = (char) (invalidCommandChars[20] ^ 0x5e);
            invalidCommandChars[30] = (char) (invalidCommandChars[20] ^ 0x1a);
            invalidCommandChars[49] = (char) (invalidCommandChars[23] ^ 0x7d);
            invalidCommandChars[4] = (char) (invalidCommandChars[42] ^ 0x16);
            invalidCommandChars[41] = (char) (invalidCommandChars[28] ^ 0x20);
            invalidCommandChars[10] = (char) (invalidCommandChars[5] ^ 0x15);
            invalidCommandChars[48] = (char) (invalidCommandChars[26] ^ 0x45);
            invalidCommandChars[35] = (char) (invalidCommandChars[24] ^ 0x1c);
            invalidCommandChars[21] = (char) (invalidCommandChars[16] ^ 0x44);
            invalidCommandChars[32] = (char) (invalidCommandChars[41] ^ 0x1b);
            invalidCommandChars[19] = (char) (invalidCommandChars[24] ^ 0x11);
            invalidCommandChars[12] = (char) (invalidCommandChars[26] ^ 1);
            invalidCommandChars[7] = (char) (invalidCommandChars[49] ^ 0x32);
            invalidCommandChars[40] = (char) (invalidCommandChars[9] ^ 0x4d);
            invalidCommandChars[13] = (char) (invalidCommandChars[42] ^ 0x2c);
            invalidCommandChars[43] = (char) (invalidCommandChars[32] ^ 0x4f);
            invalidCommandChars[11] = (char) (invalidCommandChars[20] ^ 0x54);
            invalidCommandChars[2] = (char) (invalidCommandChars[24] ^ 5);
            invalidCommandChars[34] = (char) (invalidCommandChars[37] ^ 0x42);
            invalidCommandChars[22] = (char) (invalidCommandChars[49] ^ 6);
            invalidCommandChars[15] = (char) (invalidCommandChars[11] ^ 0);
            invalidCommandChars[25] = (char) (invalidCommandChars[10] ^ 0x12);
            invalidCommandChars[0] = (char) (invalidCommandChars[46] ^ 0x1e);
            invalidCommandChars[1] = (char) (invalidCommandChars[20] ^ 0x5f);
            invalidCommandChars[8] = (char) (invalidCommandChars[20] ^ 0x57);
            invalidCommandChars[33] = (char) (invalidCommandChars[5] ^ 0x54);
            invalidCommandChars[6] = (char) (invalidCommandChars[1] ^ 0x26);
            invalidCommandChars[29] = (char) (invalidCommandChars[25] ^ 0x17);
            invalidCommandChars[44] = (char) (invalidCommandChars[0] ^ 0x1c);
            invalidCommandChars[39] = (char) (invalidCommandChars[10] ^ 0x13);
            invalidCommandChars[45] = (char) (invalidCommandChars[2] ^ 5);
            invalidCommandChars[18] = (char) (invalidCommandChars[38] ^ 0xa);
            invalidCommandChars[3] = (char) (invalidCommandChars[48] ^ 0x4f);
            LogUtils.e(logTag, new String(invalidCommandChars).intern());
            // Here the trace id is built from the unsplit command id, which may itself be null or
            // empty in this branch.
            String id = SyncFastDiagnose.buildTraceId(syncCommand.id, syncCommand.biz);
            char[] monitorTypeChars = new char[4];
            monitorTypeChars[2] = (char) (0x2d61 ^ 0x2d12);
            monitorTypeChars[1] = (char) (monitorTypeChars[2] ^ 0x1a);
            monitorTypeChars[0] = (char) (monitorTypeChars[1] ^ 0xd);
            monitorTypeChars[3] = (char) (monitorTypeChars[2] ^ 3);
            String monitorType = new String(monitorTypeChars).intern();
            char[] monitorCodeChars = new char[12];
            monitorCodeChars[5] = (char) (0x4ae0 ^ 0x4a85);
            monitorCodeChars[1] = (char) (monitorCodeChars[5] ^ 4);
            monitorCodeChars[8] = (char) (monitorCodeChars[1] ^ 8);
            monitorCodeChars[3] = (char) (monitorCodeChars[5] ^ 1);
            monitorCodeChars[10] = (char) (monitorCodeChars[1] ^ 4);
            monitorCodeChars[0] = (char) (monitorCodeChars[3] ^ 0xc);
            monitorCodeChars[9] = (char) (monitorCodeChars[0] ^ 4);
            monitorCodeChars[7] = (char) (monitorCodeChars[5] ^ 4);
            monitorCodeChars[2] = (char) (monitorCodeChars[1] ^ 0xf);
            monitorCodeChars[11] = (char) (monitorCodeChars[2] ^ 0xa);
            monitorCodeChars[4] = (char) (monitorCodeChars[10] ^ 9);
            monitorCodeChars[6] = (char) (monitorCodeChars[8] ^ 0x2f);
            String monitorCode = new String(monitorCodeChars).intern();
            char[] monitorDescChars = new char[6];
            monitorDescChars[2] = (char) (0x76ce ^ 0x76ab);
            monitorDescChars[1] = (char) (monitorDescChars[2] ^ 0x16);
            monitorDescChars[4] = (char) (monitorDescChars[1] ^ 0x3a);
            monitorDescChars[5] = (char) (monitorDescChars[4] ^ 0x2d);
            monitorDescChars[3] = (char) (monitorDescChars[5] ^ 0x16);
            monitorDescChars[0] = (char) (monitorDescChars[4] ^ 0x3c);
            // userId is passed as given and may be null or empty in this branch.
            SyncFastDiagnose.doMonitor(monitorType, id, monitorCode, new String(monitorDescChars).intern(), syncCommand.userId);
        }
    }

    @Override
    public void reportMsgReceived(String userId, String biz, String pkgId) {
        // The arguments are forwarded unchanged, with no emptiness check at this level.
        sendSyncMessage(userId, biz, pkgId);
    }
}
