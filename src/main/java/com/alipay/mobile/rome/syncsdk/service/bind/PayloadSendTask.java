/*
 * Runs as a task that sends one raw byte payload over the connection manager's connection,
 * skipping null or empty arrays. run only guards the payload. sendPayload logs an info line, gets
 * a message from MessageFactory for the manager's protocol version, sets version 8 and priority 0,
 * attaches the bytes and sends them. A send failure is logged at error level instead of being
 * thrown. Unlike LoginSyncTask, this task never checks whether the user is bound.
 */
package com.alipay.mobile.rome.syncsdk.service.bind;

import com.alipay.mobile.rome.syncsdk.service.ConnManager;
import com.alipay.mobile.rome.syncsdk.transport.message.Message2;
import com.alipay.mobile.rome.syncsdk.transport.message.MessageFactory;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;

/**
 * 通过连接发送<i>payload</i>字节数据包（版本8），空数据不发送。
 */
public final class PayloadSendTask implements Runnable {

    /**
     * Source of the protocol version and the connection; the task holds this reference but does
     * not own it.
     */
    private final ConnManager connManager;
    /**
     * Stored without copying, so any writes the caller makes before run executes are what gets
     * attached.
     */
    private final byte[] payload;

    public PayloadSendTask(ConnManager connManager, byte[] payload) {
        this.connManager = connManager;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Null and zero-length arrays such as new byte[0] send nothing and log nothing; a one-byte
        // array goes through.
        if (payload != null && payload.length > 0) {
            sendPayload(payload);
        }
    }

    /**
     * The parameter shadows the field, but run passes the field itself, so both name the same
     * array.
     */
    private void sendPayload(byte[] payload) {
        // 日志标签与内容在运行时拼出
        char[] tagChars = new char[20];
        // Tag chars are derived from index 2 onward by XOR; each statement reads a char set
        // earlier, so the order must stay as it is.
        tagChars[2] = (char) (0xffffc240 ^ 0xffffc22e);
        tagChars[10] = (char) (tagChars[2] ^ 0);
        tagChars[4] = (char) (tagChars[2] ^ 0x22);
        tagChars[19] = (char) (tagChars[4] ^ 0x27);
        tagChars[7] = (char) (tagChars[19] ^ 0);
        tagChars[14] = (char) (tagChars[7] ^ 0x1f);
        tagChars[12] = (char) (tagChars[2] ^ 0x2a);
        tagChars[3] = (char) (tagChars[7] ^ 0xf);
        tagChars[16] = (char) (tagChars[2] ^ 0x3a);
        tagChars[8] = (char) (tagChars[16] ^ 7);
        tagChars[13] = (char) (tagChars[7] ^ 0xa);
        tagChars[1] = (char) (tagChars[13] ^ 4);
        tagChars[11] = (char) (tagChars[16] ^ 0x37);
        tagChars[17] = (char) (tagChars[1] ^ 4);
        tagChars[6] = (char) (tagChars[19] ^ 5);
        tagChars[5] = (char) (tagChars[1] ^ 0xc);
        tagChars[0] = (char) (tagChars[8] ^ 0);
        tagChars[18] = (char) (tagChars[11] ^ 0x10);
        tagChars[9] = (char) (tagChars[4] ^ 0x35);
        tagChars[15] = (char) (tagChars[8] ^ 0x32);
        String tag = new String(tagChars).intern();
        // The info text is built the same way, seeded at index 16.
        char[] infoChars = new char[19];
        infoChars[16] = (char) (0x213 ^ 0x278);
        infoChars[14] = (char) (infoChars[16] ^ 0xa);
        infoChars[0] = (char) (infoChars[14] ^ 0x35);
        infoChars[15] = (char) (infoChars[0] ^ 0x37);
        infoChars[7] = (char) (infoChars[14] ^ 0xf);
        infoChars[11] = (char) (infoChars[14] ^ 0xf);
        infoChars[6] = (char) (infoChars[15] ^ 6);
        infoChars[2] = (char) (infoChars[7] ^ 0x3d);
        infoChars[13] = (char) (infoChars[2] ^ 3);
        infoChars[5] = (char) (infoChars[13] ^ 0x23);
        infoChars[8] = (char) (infoChars[7] ^ 0xa);
        infoChars[17] = (char) (infoChars[8] ^ 1);
        infoChars[10] = (char) (infoChars[7] ^ 0x17);
        infoChars[4] = (char) (infoChars[11] ^ 0x4e);
        infoChars[18] = (char) (infoChars[0] ^ 0x20);
        infoChars[12] = (char) (infoChars[4] ^ 0x43);
        infoChars[9] = (char) (infoChars[2] ^ 0);
        infoChars[3] = (char) (infoChars[15] ^ 0x28);
        infoChars[1] = (char) (infoChars[10] ^ 0x38);
        // Logged before the message is built, so it appears for every non-empty payload even when
        // the send fails.
        LogUtils.i(tag, new String(infoChars).intern());
        // The factory call and both setters sit outside the try, so an exception from them is not
        // caught here and leaves run.
        Message2 message = MessageFactory.create(connManager.getProtocolVersion());
        // Version 8 marks a payload message, against 7 in LoginSyncTask.
        message.setVersion(8);
        message.setPriority(0);
        try {
            // The bytes go in as the message payload, not as a text body as in LoginSyncTask.
            message.setPayload(payload);
            connManager.getConnection().send(message);
        } catch (Exception e) {
            // The error text is this prefix, then the exception's string form, then a two-char
            // suffix.
            char[] errorChars = new char[28];
            errorChars[15] = (char) (0xffffbb8c ^ 0xffffbbac);
            errorChars[26] = (char) (errorChars[15] ^ 0x4e);
            errorChars[16] = (char) (errorChars[26] ^ 0x35);
            errorChars[10] = (char) (errorChars[16] ^ 0x38);
            errorChars[18] = (char) (errorChars[15] ^ 0x65);
            errorChars[0] = (char) (errorChars[26] ^ 0x1d);
            errorChars[7] = (char) (errorChars[16] ^ 0x38);
            errorChars[3] = (char) (errorChars[0] ^ 0x17);
            errorChars[25] = (char) (errorChars[10] ^ 0xc);
            errorChars[9] = (char) (errorChars[0] ^ 0x12);
            errorChars[22] = (char) (errorChars[18] ^ 0x35);
            errorChars[13] = (char) (errorChars[3] ^ 0x10);
            errorChars[20] = (char) (errorChars[22] ^ 0x13);
            errorChars[6] = (char) (errorChars[25] ^ 1);
            errorChars[2] = (char) (errorChars[15] ^ 0x4e);
            errorChars[23] = (char) (errorChars[25] ^ 0x1b);
            errorChars[1] = (char) (errorChars[15] ^ 0x45);
            errorChars[19] = (char) (errorChars[3] ^ 0x1c);
            errorChars[24] = (char) (errorChars[0] ^ 0x1a);
            errorChars[12] = (char) (errorChars[7] ^ 6);
            errorChars[21] = (char) (errorChars[16] ^ 0x3e);
            errorChars[11] = (char) (errorChars[16] ^ 0x30);
            errorChars[4] = (char) (errorChars[7] ^ 0x30);
            errorChars[17] = (char) (errorChars[16] ^ 0x7b);
            errorChars[5] = (char) (errorChars[16] ^ 0x22);
            errorChars[27] = (char) (errorChars[4] ^ 0x6e);
            errorChars[14] = (char) (errorChars[10] ^ 0x59);
            errorChars[8] = (char) (errorChars[27] ^ 0x6d);
            String errorPrefix = new String(errorChars).intern();
            StringBuilder builder = new StringBuilder(errorPrefix).append(e);
            char[] suffixChars = new char[2];
            suffixChars[0] = (char) (0xffffb3c2 ^ 0xffffb3e2);
            suffixChars[1] = (char) (suffixChars[0] ^ 0x7d);
            // The exception is logged and dropped; the payload is not retried and the caller is
            // not told.
            LogUtils.e(tag, builder.append(new String(suffixChars).intern()).toString());
        }
    }
}
