/*
 * Sends a ping message over the ConnManager's current connection, but only while the manager
 * reports being connected. run() performs that check and otherwise logs a warning and returns
 * without sending. sendPing() builds a Message2 for the manager's protocol version with version 1,
 * priority 0 and an empty body, then hands it to the connection. A send failure is caught and
 * logged, never rethrown, and this task does not retry.
 */
package com.alipay.mobile.rome.syncsdk.service.bind;

import com.alipay.mobile.rome.syncsdk.service.ConnManager;
import com.alipay.mobile.rome.syncsdk.transport.message.Message2;
import com.alipay.mobile.rome.syncsdk.transport.message.MessageFactory;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;

/**
 * Holds only the ConnManager and keeps no per-run state, so every run decides afresh from the
 * manager's connected flag.
 */
public final class PingTask implements Runnable {
    private final ConnManager connManager;


    public PingTask(ConnManager connManager) {
        this.connManager = connManager;
    }

    private void sendPing() {
        // Tag assembled from a character table. The catch block below reuses it for its error
        // line.
        char[] tagChars = new char[13];
        tagChars[3] = (char) (0xffffe61b ^ 0xffffe668);
        tagChars[4] = (char) (tagChars[3] ^ 0x16);
        tagChars[6] = (char) (tagChars[4] ^ 0xa);
        tagChars[8] = (char) (tagChars[3] ^ 0x1d);
        tagChars[12] = (char) (tagChars[8] ^ 5);
        tagChars[10] = (char) (tagChars[4] ^ 4);
        tagChars[11] = (char) (tagChars[6] ^ 0x1c);
        tagChars[7] = (char) (tagChars[6] ^ 1);
        tagChars[1] = (char) (tagChars[8] ^ 2);
        tagChars[9] = (char) (tagChars[10] ^ 0x35);
        tagChars[5] = (char) (tagChars[11] ^ 0x30);
        tagChars[2] = (char) (tagChars[8] ^ 1);
        tagChars[0] = (char) (tagChars[1] ^ 0x2f);
        String msg = new String(tagChars).intern();
        // Info line, also assembled from a character table, logged before the message is built.
        char[] infoChars = new char[15];
        infoChars[13] = (char) (0xffffba3c ^ 0xffffba59);
        infoChars[1] = (char) (infoChars[13] ^ 0);
        infoChars[3] = (char) (infoChars[1] ^ 1);
        infoChars[5] = (char) (infoChars[1] ^ 9);
        infoChars[12] = (char) (infoChars[1] ^ 0xe);
        infoChars[10] = (char) (infoChars[1] ^ 4);
        infoChars[2] = (char) (infoChars[3] ^ 0xa);
        infoChars[11] = (char) (infoChars[3] ^ 7);
        infoChars[14] = (char) (infoChars[2] ^ 0x1a);
        infoChars[7] = (char) (infoChars[11] ^ 0x10);
        infoChars[8] = (char) (infoChars[14] ^ 0x11);
        infoChars[0] = (char) (infoChars[7] ^ 0);
        infoChars[9] = (char) (infoChars[3] ^ 0x34);
        infoChars[4] = (char) (infoChars[5] ^ 0x2f);
        infoChars[6] = (char) (infoChars[10] ^ 0xe);
        LogUtils.i(msg, new String(infoChars).intern());

        // Uses the same manager protocol version that ConnectTask sets on each new connection.
        Message2 pingMessage = MessageFactory.create(connManager.getProtocolVersion());
        pingMessage.setVersion(1);
        pingMessage.setPriority(0);
        // The body is the empty string, built from a zero-length char array.
        pingMessage.setBody(new String(new char[]{}).intern());

        try {
            // Sends through whatever connection the manager holds at this moment. Any Exception
            // from the send is caught below, so run() completes normally either way.
            this.connManager.getConnection().sendMessage(pingMessage);
        } catch (Exception e) {
            // The error text is a character-table prefix, the exception's string form and a
            // two-character suffix.
            char[] errorChars = new char[29];
            errorChars[25] = (char) (0x4ca0 ^ 0x4cc9);
            errorChars[6] = (char) (errorChars[25] ^ 6);
            errorChars[3] = (char) (errorChars[25] ^ 0xd);
            errorChars[4] = (char) (errorChars[3] ^ 0x27);
            errorChars[27] = (char) (errorChars[6] ^ 1);
            errorChars[11] = (char) (errorChars[3] ^ 7);
            errorChars[14] = (char) (errorChars[25] ^ 0x1d);
            errorChars[23] = (char) (errorChars[3] ^ 0x14);
            errorChars[8] = (char) (errorChars[3] ^ 1);
            errorChars[21] = (char) (errorChars[6] ^ 0xc);
            errorChars[26] = (char) (errorChars[14] ^ 0x1b);
            errorChars[16] = (char) (errorChars[6] ^ 0x4f);
            errorChars[2] = (char) (errorChars[27] ^ 0);
            errorChars[0] = (char) (errorChars[27] ^ 0x1d);
            errorChars[28] = (char) (errorChars[23] ^ 0x4d);
            errorChars[19] = (char) (errorChars[3] ^ 0x21);
            errorChars[13] = (char) (errorChars[26] ^ 0xa);
            errorChars[1] = (char) (errorChars[0] ^ 0x16);
            errorChars[20] = (char) (errorChars[1] ^ 0x1d);
            errorChars[15] = (char) (errorChars[2] ^ 0x54);
            errorChars[10] = (char) (errorChars[6] ^ 0xe);
            errorChars[24] = (char) (errorChars[21] ^ 0x17);
            errorChars[12] = (char) (errorChars[3] ^ 0xf);
            errorChars[7] = (char) (errorChars[21] ^ 0x10);
            errorChars[18] = (char) (errorChars[20] ^ 0x58);
            errorChars[17] = (char) (errorChars[1] ^ 0x3e);
            errorChars[9] = (char) (errorChars[2] ^ 0x3e);
            errorChars[5] = (char) (errorChars[7] ^ 0x1f);
            errorChars[22] = (char) (errorChars[16] ^ 0x45);
            char[] suffixChars = new char[2];
            suffixChars[1] = (char) (0xffffd27b ^ 0xffffd226);
            suffixChars[0] = (char) (suffixChars[1] ^ 0x7d);
            LogUtils.e(msg, new String(errorChars).intern() + e + new String(suffixChars).intern());
        }
    }

    @Override
    public final void run() {
        // A ping is attempted only while the manager reports a connection; otherwise this run just
        // logs a warning.
        if (!this.connManager.isConnected()) {
            // Tag and warning text for the not-connected case, both assembled from character
            // tables.
            char[] tagChars = new char[13];
            tagChars[2] = (char) (0xffffd085 ^ 0xffffd0ea);
            tagChars[8] = (char) (tagChars[2] ^ 1);
            tagChars[12] = (char) (tagChars[8] ^ 5);
            tagChars[11] = (char) (tagChars[12] ^ 0x18);
            tagChars[10] = (char) (tagChars[12] ^ 0xa);
            tagChars[1] = (char) (tagChars[2] ^ 3);
            tagChars[0] = (char) (tagChars[8] ^ 0x2d);
            tagChars[6] = (char) (tagChars[0] ^ 0x2c);
            tagChars[4] = (char) (tagChars[8] ^ 0xb);
            tagChars[7] = (char) (tagChars[2] ^ 1);
            tagChars[5] = (char) (tagChars[10] ^ 0x22);
            tagChars[3] = (char) (tagChars[4] ^ 0x16);
            tagChars[9] = (char) (tagChars[10] ^ 0x35);
            String msg = new String(tagChars).intern();
            char[] warnChars = new char[38];
            warnChars[14] = (char) (0xffff8b4d ^ 0xffff8b39);
            warnChars[13] = (char) (warnChars[14] ^ 0x11);
            warnChars[5] = (char) (warnChars[13] ^ 9);
            warnChars[21] = (char) (warnChars[13] ^ 0x26);
            warnChars[9] = (char) (warnChars[21] ^ 0x13);
            warnChars[16] = (char) (warnChars[5] ^ 0x4c);
            warnChars[22] = (char) (warnChars[13] ^ 0xa);
            warnChars[28] = (char) (warnChars[21] ^ 0x26);
            warnChars[8] = (char) (warnChars[13] ^ 0);
            warnChars[3] = (char) (warnChars[9] ^ 0x34);
            warnChars[34] = (char) (warnChars[8] ^ 0x16);
            warnChars[18] = (char) (warnChars[14] ^ 0x54);
            warnChars[26] = (char) (warnChars[8] ^ 6);
            warnChars[20] = (char) (warnChars[18] ^ 0x53);
            warnChars[24] = (char) (warnChars[34] ^ 0x1d);
            warnChars[4] = (char) (warnChars[9] ^ 0x13);
            warnChars[23] = (char) (warnChars[18] ^ 0x4e);
            warnChars[35] = (char) (warnChars[20] ^ 0x16);
            warnChars[6] = (char) (warnChars[5] ^ 3);
            warnChars[19] = (char) (warnChars[28] ^ 0xc);
            warnChars[10] = (char) (warnChars[5] ^ 0xd);
            warnChars[0] = (char) (warnChars[18] ^ 0x53);
            warnChars[11] = (char) (warnChars[34] ^ 0x10);
            warnChars[37] = (char) (warnChars[18] ^ 0x7d);
            warnChars[12] = (char) (warnChars[9] ^ 0x3b);
            warnChars[33] = (char) (warnChars[16] ^ 0x4c);
            warnChars[31] = (char) (warnChars[20] ^ 0x15);
            warnChars[7] = (char) (warnChars[33] ^ 0x1f);
            warnChars[2] = (char) (warnChars[9] ^ 0x3e);
            warnChars[27] = (char) (warnChars[5] ^ 0x18);
            warnChars[1] = (char) (warnChars[0] ^ 0x16);
            warnChars[30] = (char) (warnChars[8] ^ 0x58);
            warnChars[36] = (char) (warnChars[9] ^ 0x70);
            warnChars[15] = (char) (warnChars[28] ^ 0x5f);
            warnChars[17] = (char) (warnChars[36] ^ 0x7b);
            warnChars[32] = (char) (warnChars[1] ^ 4);
            warnChars[25] = (char) (warnChars[27] ^ 0x11);
            warnChars[29] = (char) (warnChars[16] ^ 0x44);
            LogUtils.w(msg, new String(warnChars).intern());

            // Returns early so sendPing() is never called while disconnected.
            return;
        }

        // Reached only when isConnected() returned true at the check above.
        this.sendPing();
    }
}
