/*
 * Converts a SyncRecord into the SyncMessage and SyncCommand objects of the long-link sync model,
 * as either a data message, a message carrying an opcode, or a command. Each method copies record
 * fields onto a new target object. Ids are built by joining the count, an optional extra value and
 * the message with a one-character separator. Constant strings such as separators, tags, command
 * names and log text are assembled from char arrays at run time and interned before use. The
 * methods share no state and can be called in any order.
 */
package com.alipay.mobile.rome.syncservice.sync.convert;

import android.text.TextUtils;

import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncCommand;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncMessage;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;

/**
 * Stateless holder of static conversion methods; it declares no fields or instance methods.
 */
public final class SyncMessageConverter {
    /**
     * Returns null for a null record. The field mapping does not follow the names: account becomes
     * userId, content becomes biz, group becomes msgData, dataKey becomes pushData and payload
     * becomes appName.
     */
    public static SyncMessage toMessage(SyncRecord record) {
        if (record == null) {
            return null;
        }
        SyncMessage syncMessage = new SyncMessage();
        syncMessage.userId = record.account;
        syncMessage.biz = record.content;
        syncMessage.msgData = record.group;
        syncMessage.pushData = record.dataKey;
        // The id is count, then the separator, then message, each appended in its string form; for
        // example count 3 and message 42 give "3", the separator and "42" in that order.
        StringBuilder sb = new StringBuilder();
        sb.append(record.count);
        char[] separator = {(char) (0x71cf ^ 0x71e3)};
        sb.append(new String(separator).intern());
        sb.append(record.message);
        syncMessage.id = sb.toString();
        syncMessage.appName = record.payload;
        // hasMore is true only when tag equals one of two constant strings: a four-character one
        // built here or a one-character one built below. TextUtils.equals is null-safe, so a null
        // tag gives false rather than throwing.
        char[] moreTag = new char[4];
        moreTag[2] = (char) (0xffffacc4 ^ 0xffffacb1);
        moreTag[0] = (char) (moreTag[2] ^ 1);
        moreTag[1] = (char) (moreTag[0] ^ 6);
        moreTag[3] = (char) (moreTag[2] ^ 0x10);
        boolean hasMore;
        if (TextUtils.equals(record.tag, new String(moreTag).intern())) {
            hasMore = true;
        } else {
            char[] moreTagShort = {(char) (0xffffb969 ^ 0xffffb958)};
            hasMore = TextUtils.equals(record.tag, new String(moreTagShort).intern());
        }
        syncMessage.hasMore = hasMore;
        return syncMessage;
    }

    /**
     * Uses the same mapping as toMessage for userId, biz, msgData and appName. Here the id is only
     * the message in string form, operation goes to sOpcode, and pushData and hasMore are left
     * unset.
     */
    public static SyncMessage toOpcodeMessage(SyncRecord record) {
        if (record == null) {
            return null;
        }
        SyncMessage syncMessage = new SyncMessage();
        syncMessage.userId = record.account;
        syncMessage.biz = record.content;
        syncMessage.msgData = record.group;
        syncMessage.id = String.valueOf(record.message);
        syncMessage.sOpcode = record.operation;
        syncMessage.appName = record.payload;
        return syncMessage;
    }

    /**
     * The command name depends on record.extra. One constant extra value maps to a four-character
     * command name and a second maps to a ten-character one. Any other value, null included, is
     * logged as an error and yields null.
     */
    public static SyncCommand toCommand(SyncRecord record) {
        SyncCommand command = new SyncCommand();
        command.appName = record.payload;
        command.userId = record.account;
        command.biz = record.content;
        char[] firstExtra = {(char) (0xffff9638 ^ 0xffff9609)};
        if (TextUtils.equals(record.extra, new String(firstExtra).intern())) {
            char[] firstCommand = new char[4];
            firstCommand[0] = (char) (0x702 ^ 0x76b);
            firstCommand[2] = (char) (firstCommand[0] ^ 0);
            firstCommand[1] = (char) (firstCommand[0] ^ 7);
            firstCommand[3] = (char) (firstCommand[1] ^ 0x1a);
            command.command = new String(firstCommand).intern();
        } else {
            char[] secondExtra = {(char) (0xffffedd0 ^ 0xffffede2)};
            if (TextUtils.equals(record.extra, new String(secondExtra).intern())) {
                char[] secondCommand = new char[10];
                secondCommand[7] = (char) (0x16e3 ^ 0x1682);
                secondCommand[2] = (char) (secondCommand[7] ^ 0xd);
                secondCommand[3] = (char) (secondCommand[2] ^ 0);
                secondCommand[4] = (char) (secondCommand[2] ^ 0x39);
                secondCommand[5] = (char) (secondCommand[2] ^ 0x1c);
                secondCommand[8] = (char) (secondCommand[5] ^ 4);
                secondCommand[0] = (char) (secondCommand[3] ^ 0xa);
                secondCommand[6] = (char) (secondCommand[3] ^ 8);
                secondCommand[9] = (char) (secondCommand[7] ^ 4);
                secondCommand[1] = (char) (secondCommand[7] ^ 0x14);
                command.command = new String(secondCommand).intern();
            } else {
                // Unsupported extra value: log it and give no command
                char[] errorPrefix = new char[36];
                errorPrefix[22] = (char) (0xfffff3ec ^ 0xfffff382);
                errorPrefix[35] = (char) (errorPrefix[22] ^ 0x53);
                errorPrefix[17] = (char) (errorPrefix[22] ^ 0x4e);
                errorPrefix[7] = (char) (errorPrefix[17] ^ 0x73);
                errorPrefix[21] = (char) (errorPrefix[7] ^ 0x26);
                errorPrefix[10] = (char) (errorPrefix[7] ^ 0x30);
                errorPrefix[15] = (char) (errorPrefix[7] ^ 0x73);
                errorPrefix[23] = (char) (errorPrefix[21] ^ 0x1e);
                errorPrefix[19] = (char) (errorPrefix[23] ^ 0xd);
                errorPrefix[1] = (char) (errorPrefix[17] ^ 0x4f);
                errorPrefix[18] = (char) (errorPrefix[17] ^ 0x50);
                errorPrefix[14] = (char) (errorPrefix[22] ^ 0x54);
                errorPrefix[20] = (char) (errorPrefix[18] ^ 0x50);
                errorPrefix[11] = (char) (errorPrefix[7] ^ 0x10);
                errorPrefix[4] = (char) (errorPrefix[35] ^ 0x51);
                errorPrefix[30] = (char) (errorPrefix[17] ^ 0);
                errorPrefix[26] = (char) (errorPrefix[22] ^ 0x19);
                errorPrefix[6] = (char) (errorPrefix[26] ^ 0x18);
                errorPrefix[29] = (char) (errorPrefix[10] ^ 0x3e);
                errorPrefix[8] = (char) (errorPrefix[35] ^ 0x44);
                errorPrefix[33] = (char) (errorPrefix[20] ^ 0x50);
                errorPrefix[27] = (char) (errorPrefix[6] ^ 1);
                errorPrefix[31] = (char) (errorPrefix[35] ^ 0x66);
                errorPrefix[0] = (char) (errorPrefix[11] ^ 0x2e);
                errorPrefix[2] = (char) (errorPrefix[8] ^ 0x1d);
                errorPrefix[34] = (char) (errorPrefix[19] ^ 0);
                errorPrefix[9] = (char) (errorPrefix[26] ^ 0x19);
                errorPrefix[5] = (char) (errorPrefix[1] ^ 0x3b);
                errorPrefix[12] = (char) (errorPrefix[30] ^ 0x4d);
                errorPrefix[16] = (char) (errorPrefix[12] ^ 0x36);
                errorPrefix[32] = (char) (errorPrefix[16] ^ 0x7b);
                errorPrefix[3] = (char) (errorPrefix[29] ^ 0x38);
                errorPrefix[13] = (char) (errorPrefix[22] ^ 0xa);
                errorPrefix[28] = (char) (errorPrefix[16] ^ 0x7b);
                errorPrefix[24] = (char) (errorPrefix[13] ^ 0xa);
                errorPrefix[25] = (char) (errorPrefix[7] ^ 0x3c);
                char[] errorSuffix = new char[2];
                errorSuffix[0] = (char) (0xffff93bf ^ 0xffff939f);
                errorSuffix[1] = (char) (errorSuffix[0] ^ 0x7d);
                // The error text is a fixed prefix, then the rejected extra value, then a
                // two-character suffix; string concatenation turns a null extra into the text
                // null.
                String errorMessage = new String(errorPrefix).intern() + record.extra + new String(errorSuffix).intern();
                char[] logTag = new char[13];
                logTag[8] = (char) (0x7aaa ^ 0x7acf);
                logTag[6] = (char) (logTag[8] ^ 2);
                logTag[12] = (char) (logTag[8] ^ 0x17);
                logTag[7] = (char) (logTag[8] ^ 0x2d);
                logTag[2] = (char) (logTag[6] ^ 9);
                logTag[9] = (char) (logTag[7] ^ 0x24);
                logTag[1] = (char) (logTag[2] ^ 0x17);
                logTag[5] = (char) (logTag[7] ^ 0x3b);
                logTag[4] = (char) (logTag[7] ^ 5);
                logTag[10] = (char) (logTag[7] ^ 0x38);
                logTag[0] = (char) (logTag[8] ^ 0x36);
                logTag[3] = (char) (logTag[1] ^ 0x1a);
                logTag[11] = (char) (logTag[9] ^ 9);
                // The tag for LogUtils.e is the fixed string built just above. The method returns
                // before any id or commandData is set, so callers receive null rather than a
                // partly filled command.
                LogUtils.e(new String(logTag).intern(), errorMessage);
                return null;
            }
        }
        // Only reached after a command name was chosen, so extra here is one of the two accepted
        // values. The same separator string joins all three parts; for count 5 and message 9 the
        // id reads 5, separator, extra, separator, 9.
        StringBuilder sb = new StringBuilder();
        sb.append(record.count);
        char[] separator = {(char) (0xfffff58f ^ 0xfffff5a3)};
        String s = new String(separator).intern();
        sb.append(s);
        sb.append(record.extra);
        sb.append(s);
        sb.append(record.message);
        command.id = sb.toString();
        // commandData takes record.group, the same field that toMessage places in msgData.
        command.commandData = record.group;
        return command;
    }
}
