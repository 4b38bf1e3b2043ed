/*
 * Runs as a task that, when the connection manager reports the user as bound, sends one message
 * over the manager's connection. The message body is JSON holding the given user id, the current
 * time and the user id held by LongLinkAppInfo. run checks ConnManager.isUserBinded first and
 * calls sendUserInfo only when that check passes; an unbound user just gets a warning log and
 * nothing is sent. sendUserInfo gets a message from MessageFactory for the manager's protocol
 * version, sets version 7 and priority 0, fills the body and sends it, logging an exception
 * instead of rethrowing it. The task keeps no mutable state of its own.
 */
package com.alipay.mobile.rome.syncsdk.service.bind;

import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.service.ConnManager;
import com.alipay.mobile.rome.syncsdk.transport.message.Message2;
import com.alipay.mobile.rome.syncsdk.transport.message.MessageFactory;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;

import org.json.JSONObject;

/**
 * 用户已绑定时，通过连接发送包含用户信息的消息（版本7）。
 */
public final class LoginSyncTask implements Runnable {

    /**
     * Supplies the bind state, the protocol version and the connection; the task only holds this
     * reference and does not own it.
     */
    private final ConnManager connManager;
    /**
     * Put into the JSON body exactly as given; it is not checked for null or empty anywhere in
     * this class.
     */
    private final String userId;

    /**
     * Only stores the two references; nothing is read or sent until run is called.
     */
    public LoginSyncTask(ConnManager connManager, String userId) {
        this.connManager = connManager;
        this.userId = userId;
    }

    @Override
    public final void run() {
        // Bind state is read when run executes, not when the task is built, so a task queued
        // before the user unbinds sends nothing.
        if (!connManager.isUserBinded()) {
            // 日志标签与内容在运行时拼出
            char[] tagChars = new char[23];
            // Index 0 is set first from two constants, and every later char is XORed from one
            // already assigned, so these statements must keep their order; moving one above its
            // source would read a char that is still zero.
            tagChars[0] = (char) (0xffffc5d3 ^ 0xffffc580);
            tagChars[15] = (char) (tagChars[0] ^ 0x17);
            tagChars[7] = (char) (tagChars[15] ^ 0x2f);
            tagChars[22] = (char) (tagChars[15] ^ 0x2f);
            tagChars[12] = (char) (tagChars[7] ^ 0x1e);
            tagChars[10] = (char) (tagChars[15] ^ 0x22);
            tagChars[11] = (char) (tagChars[10] ^ 7);
            tagChars[18] = (char) (tagChars[15] ^ 0x25);
            tagChars[20] = (char) (tagChars[12] ^ 0x14);
            tagChars[1] = (char) (tagChars[20] ^ 4);
            tagChars[14] = (char) (tagChars[18] ^ 0x15);
            tagChars[19] = (char) (tagChars[1] ^ 0x31);
            tagChars[2] = (char) (tagChars[11] ^ 0xf);
            tagChars[6] = (char) (tagChars[2] ^ 0);
            tagChars[13] = (char) (tagChars[0] ^ 0x3f);
            tagChars[21] = (char) (tagChars[1] ^ 0x16);
            tagChars[9] = (char) (tagChars[22] ^ 0xe);
            tagChars[8] = (char) (tagChars[18] ^ 0x25);
            tagChars[4] = (char) (tagChars[8] ^ 8);
            tagChars[3] = (char) (tagChars[8] ^ 0x20);
            tagChars[5] = (char) (tagChars[11] ^ 8);
            tagChars[16] = (char) (tagChars[5] ^ 8);
            tagChars[17] = (char) (tagChars[4] ^ 0x38);
            // intern hands back the pooled instance, so repeated runs share one tag string.
            String tag = new String(tagChars).intern();
            // The warning text is built the same way: 40 chars seeded at index 1, with every index
            // from 0 to 39 assigned.
            char[] warnChars = new char[40];
            warnChars[1] = (char) (0x4490 ^ 0x44f5);
            warnChars[8] = (char) (warnChars[1] ^ 0x21);
            warnChars[29] = (char) (warnChars[8] ^ 0x2b);
            warnChars[30] = (char) (warnChars[8] ^ 0x30);
            warnChars[18] = (char) (warnChars[29] ^ 0xe);
            warnChars[20] = (char) (warnChars[8] ^ 0x64);
            warnChars[7] = (char) (warnChars[20] ^ 0x4b);
            warnChars[37] = (char) (warnChars[7] ^ 0xf);
            warnChars[31] = (char) (warnChars[8] ^ 0x64);
            warnChars[27] = (char) (warnChars[31] ^ 0);
            warnChars[4] = (char) (warnChars[20] ^ 0x6c);
            warnChars[12] = (char) (warnChars[27] ^ 0x55);
            warnChars[17] = (char) (warnChars[29] ^ 0x1b);
            warnChars[28] = (char) (warnChars[20] ^ 0x4e);
            warnChars[15] = (char) (warnChars[28] ^ 0x2a);
            warnChars[32] = (char) (warnChars[30] ^ 0x16);
            warnChars[21] = (char) (warnChars[27] ^ 0x7b);
            warnChars[3] = (char) (warnChars[4] ^ 0x28);
            warnChars[9] = (char) (warnChars[8] ^ 0x21);
            warnChars[0] = (char) (warnChars[29] ^ 0x1c);
            warnChars[36] = (char) (warnChars[12] ^ 0x10);
            warnChars[5] = (char) (warnChars[31] ^ 0x49);
            warnChars[33] = (char) (warnChars[0] ^ 0x1a);
            warnChars[25] = (char) (warnChars[0] ^ 0x16);
            warnChars[16] = (char) (warnChars[30] ^ 0x15);
            warnChars[10] = (char) (warnChars[25] ^ 3);
            warnChars[2] = (char) (warnChars[21] ^ 0x35);
            warnChars[24] = (char) (warnChars[37] ^ 0x17);
            warnChars[39] = (char) (warnChars[25] ^ 0x38);
            warnChars[34] = (char) (warnChars[9] ^ 0xb);
            warnChars[38] = (char) (warnChars[7] ^ 0x4b);
            warnChars[19] = (char) (warnChars[20] ^ 0x1a);
            warnChars[35] = (char) (warnChars[4] ^ 0x28);
            warnChars[22] = (char) (warnChars[29] ^ 0x4f);
            warnChars[13] = (char) (warnChars[36] ^ 9);
            warnChars[11] = (char) (warnChars[4] ^ 0x2d);
            warnChars[6] = (char) (warnChars[24] ^ 0x1d);
            warnChars[23] = (char) (warnChars[16] ^ 0x14);
            warnChars[26] = (char) (warnChars[35] ^ 0x16);
            warnChars[14] = (char) (warnChars[31] ^ 0x54);
            // Logged at warning level; the early return means the connection is never touched for
            // an unbound user.
            LogUtils.w(tag, new String(warnChars).intern());
            return;
        }
        // Reached only after the bind check has passed.
        sendUserInfo();
    }

    /**
     * Builds and sends the version-7 user-info message; only the steps inside the try are guarded,
     * so a failure in MessageFactory.create or the setters still propagates out of run.
     */
    private void sendUserInfo() {
        // 日志标签、内容与JSON键名在运行时拼出
        char[] tagChars = new char[23];
        // The tag chars are seeded at index 12, and each later char is derived from one already
        // set, so statement order matters here as well.
        tagChars[12] = (char) (0x4a0 ^ 0x4d5);
        tagChars[17] = (char) (tagChars[12] ^ 1);
        tagChars[13] = (char) (tagChars[17] ^ 0x18);
        tagChars[16] = (char) (tagChars[13] ^ 0xd);
        tagChars[19] = (char) (tagChars[17] ^ 0x20);
        tagChars[9] = (char) (tagChars[13] ^ 9);
        tagChars[21] = (char) (tagChars[16] ^ 0x12);
        tagChars[14] = (char) (tagChars[19] ^ 0x20);
        tagChars[8] = (char) (tagChars[21] ^ 0x37);
        tagChars[1] = (char) (tagChars[12] ^ 0x10);
        tagChars[6] = (char) (tagChars[12] ^ 0x1b);
        tagChars[22] = (char) (tagChars[9] ^ 0xe);
        tagChars[18] = (char) (tagChars[19] ^ 0x35);
        tagChars[7] = (char) (tagChars[21] ^ 0x18);
        tagChars[3] = (char) (tagChars[18] ^ 5);
        tagChars[2] = (char) (tagChars[3] ^ 0xa);
        tagChars[0] = (char) (tagChars[6] ^ 0x3d);
        tagChars[20] = (char) (tagChars[1] ^ 4);
        tagChars[10] = (char) (tagChars[19] ^ 0x32);
        tagChars[11] = (char) (tagChars[0] ^ 0x32);
        tagChars[15] = (char) (tagChars[1] ^ 0x21);
        tagChars[4] = (char) (tagChars[6] ^ 0x22);
        tagChars[5] = (char) (tagChars[14] ^ 0x1d);
        String tag = new String(tagChars).intern();
        // The info text is built the same way, starting from index 2.
        char[] infoChars = new char[24];
        infoChars[2] = (char) (0x5b00 ^ 0x5b53);
        infoChars[19] = (char) (infoChars[2] ^ 0x27);
        infoChars[7] = (char) (infoChars[2] ^ 0x3d);
        infoChars[1] = (char) (infoChars[19] ^ 0x35);
        infoChars[9] = (char) (infoChars[19] ^ 0x38);
        infoChars[8] = (char) (infoChars[9] ^ 0x28);
        infoChars[18] = (char) (infoChars[1] ^ 0x2d);
        infoChars[13] = (char) (infoChars[9] ^ 8);
        infoChars[23] = (char) (infoChars[2] ^ 0x32);
        infoChars[11] = (char) (infoChars[18] ^ 2);
        infoChars[15] = (char) (infoChars[11] ^ 8);
        infoChars[4] = (char) (infoChars[23] ^ 0x41);
        infoChars[20] = (char) (infoChars[23] ^ 0x25);
        infoChars[21] = (char) (infoChars[15] ^ 7);
        infoChars[3] = (char) (infoChars[15] ^ 0x2d);
        infoChars[22] = (char) (infoChars[3] ^ 0x3f);
        infoChars[0] = (char) (infoChars[4] ^ 0x74);
        infoChars[12] = (char) (infoChars[15] ^ 0xd);
        infoChars[14] = (char) (infoChars[9] ^ 0x29);
        infoChars[17] = (char) (infoChars[0] ^ 0x21);
        infoChars[6] = (char) (infoChars[19] ^ 0x11);
        infoChars[16] = (char) (infoChars[3] ^ 0x2a);
        infoChars[10] = (char) (infoChars[0] ^ 0x3d);
        infoChars[5] = (char) (infoChars[9] ^ 0x3f);
        // Logged before the message is built, so this line appears even when a later step fails.
        LogUtils.i(tag, new String(infoChars).intern());
        // The concrete Message2 comes from the factory for the manager's protocol version; this
        // code only sets fields on whatever instance is returned.
        Message2 message = MessageFactory.create(connManager.getProtocolVersion());
        // Version 7 marks this user-info message; PayloadSendTask sets 8 for its raw payload
        // messages.
        message.setVersion(7);
        // Both tasks in this package send at priority 0.
        message.setPriority(0);

        // All three puts and the send sit inside the try, so a JSONException, or a failure in
        // getInstance or send, goes to the catch below.
        JSONObject object = new JSONObject();
        try {
            // This second id comes from the app-info singleton rather than the constructor. Both
            // ids are sent under separate keys, so they need not match.
            String appInfoUserId = LongLinkAppInfo.getInstance().getUserId();
            // A seven-char key for the constructor's user id, seeded at index 6.
            char[] idKeyChars = new char[7];
            idKeyChars[6] = (char) (0xffffa110 ^ 0xffffa171);
            idKeyChars[1] = (char) (idKeyChars[6] ^ 0x12);
            idKeyChars[4] = (char) (idKeyChars[6] ^ 0);
            idKeyChars[5] = (char) (idKeyChars[6] ^ 0x15);
            idKeyChars[0] = (char) (idKeyChars[4] ^ 0xc);
            idKeyChars[3] = (char) (idKeyChars[6] ^ 0x25);
            idKeyChars[2] = (char) (idKeyChars[6] ^ 6);
            object.put(new String(idKeyChars).intern(), userId);
            // A thirteen-char key for the send time, seeded at index 2.
            char[] timeKeyChars = new char[13];
            timeKeyChars[2] = (char) (0xffffb1f0 ^ 0xffffb197);
            timeKeyChars[12] = (char) (timeKeyChars[2] ^ 2);
            timeKeyChars[10] = (char) (timeKeyChars[12] ^ 0xc);
            timeKeyChars[5] = (char) (timeKeyChars[12] ^ 0);
            timeKeyChars[1] = (char) (timeKeyChars[12] ^ 0x16);
            timeKeyChars[8] = (char) (timeKeyChars[12] ^ 0);
            timeKeyChars[9] = (char) (timeKeyChars[10] ^ 0x3d);
            timeKeyChars[6] = (char) (timeKeyChars[1] ^ 0x12);
            timeKeyChars[0] = (char) (timeKeyChars[12] ^ 8);
            timeKeyChars[7] = (char) (timeKeyChars[12] ^ 0x11);
            timeKeyChars[11] = (char) (timeKeyChars[12] ^ 8);
            timeKeyChars[3] = (char) (timeKeyChars[7] ^ 0x37);
            timeKeyChars[4] = (char) (timeKeyChars[9] ^ 0x26);
            // The time is in milliseconds since the Unix epoch, stored as a long at the moment of
            // sending.
            object.put(new String(timeKeyChars).intern(), System.currentTimeMillis());
            // A nine-char key for the app-info user id, seeded at index 2.
            char[] appInfoKeyChars = new char[9];
            appInfoKeyChars[2] = (char) (0x25fd ^ 0x2593);
            appInfoKeyChars[5] = (char) (appInfoKeyChars[2] ^ 1);
            appInfoKeyChars[1] = (char) (appInfoKeyChars[2] ^ 7);
            appInfoKeyChars[4] = (char) (appInfoKeyChars[2] ^ 0x3a);
            appInfoKeyChars[7] = (char) (appInfoKeyChars[5] ^ 0xa);
            appInfoKeyChars[3] = (char) (appInfoKeyChars[2] ^ 5);
            appInfoKeyChars[0] = (char) (appInfoKeyChars[5] ^ 3);
            appInfoKeyChars[8] = (char) (appInfoKeyChars[5] ^ 1);
            appInfoKeyChars[6] = (char) (appInfoKeyChars[8] ^ 5);
            object.put(new String(appInfoKeyChars).intern(), appInfoUserId);
            // The body is set only after all three puts have succeeded, so a failed put never
            // sends a partial body.
            message.setBody(object.toString());
            // send is the last step in the try, so no message goes out once an earlier step has
            // thrown.
            connManager.getConnection().send(message);
        } catch (Exception e) {
            // The error log line is a prefix, then the exception text, then a two-char suffix,
            // each built by XOR chains like the ones above.
            char[] errorChars = new char[17];
            errorChars[5] = (char) (0xffffd538 ^ 0xffffd563);
            errorChars[8] = (char) (errorChars[5] ^ 0x23);
            errorChars[14] = (char) (errorChars[8] ^ 0x17);
            errorChars[6] = (char) (errorChars[8] ^ 0x58);
            errorChars[10] = (char) (errorChars[14] ^ 0xa);
            errorChars[12] = (char) (errorChars[8] ^ 0xc);
            errorChars[2] = (char) (errorChars[10] ^ 0xb);
            errorChars[16] = (char) (errorChars[8] ^ 0x45);
            errorChars[1] = (char) (errorChars[8] ^ 0xd);
            errorChars[0] = (char) (errorChars[5] ^ 0x29);
            errorChars[11] = (char) (errorChars[2] ^ 0x1e);
            errorChars[4] = (char) (errorChars[10] ^ 0x45);
            errorChars[3] = (char) (errorChars[12] ^ 0x4e);
            errorChars[13] = (char) (errorChars[14] ^ 6);
            errorChars[15] = (char) (errorChars[10] ^ 0xb);
            errorChars[9] = (char) (errorChars[14] ^ 0xc);
            errorChars[7] = (char) (errorChars[2] ^ 0x2b);
            String errorPrefix = new String(errorChars).intern();
            // Appending the exception adds its string form, class and message, to the log; the
            // stack trace is not included.
            StringBuilder builder = new StringBuilder(errorPrefix).append(e);
            char[] suffixChars = new char[2];
            suffixChars[0] = (char) (0xffffee45 ^ 0xffffee65);
            suffixChars[1] = (char) (suffixChars[0] ^ 0x7d);
            // Logged at error level under the same tag. The exception is swallowed here, so run's
            // caller sees no failure from these steps.
            LogUtils.e(tag, builder.append(new String(suffixChars).intern()).toString());
        }
    }

}
