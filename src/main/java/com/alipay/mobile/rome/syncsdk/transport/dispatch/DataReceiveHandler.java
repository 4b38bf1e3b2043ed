/*
 * Handles inbound data packets, which are recognized by protocol version 8. For each packet it
 * writes a debug log line and raises the global LinkConstants.IS_ACCEPT_DATA flag. If the packet
 * carries bytes, it marks the long link as CONNECTED through LinkManager and passes the bytes to
 * the ConnManager's link notifier; a null or empty payload is only logged as an error. Routing
 * depends on accepts, because handle itself never checks the version.
 */
package com.alipay.mobile.rome.syncsdk.transport.dispatch;

import com.alipay.mobile.rome.syncsdk.connection.LinkManager;
import com.alipay.mobile.rome.syncsdk.connection.LinkState;
import com.alipay.mobile.rome.syncsdk.constant.LinkConstants;
import com.alipay.mobile.rome.syncsdk.service.ConnManager;
import com.alipay.mobile.rome.syncsdk.transport.message.Message2;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;

public final class DataReceiveHandler implements PacketHandler {
    /**
     * Supplies the link notifier that receives the payload; it is set once in the constructor and
     * never reassigned.
     */
    private final ConnManager connManager;

    public DataReceiveHandler(ConnManager connManager) {
        this.connManager = connManager;
    }

    @Override
    public final void handle(Message2 message2) {
        // The log tag is built one character at a time. The first entry comes from XORing two
        // constants, and every later entry XORs an entry already set with a small constant, so
        // reordering these lines would read unset zero chars.
        char[] tagChars = new char[26];
        tagChars[3] = (char) (0x2f5c ^ 0x2f37);
        tagChars[17] = (char) (tagChars[3] ^ 7);
        tagChars[6] = (char) (tagChars[17] ^ 0x20);
        tagChars[2] = (char) (tagChars[17] ^ 0xf);
        tagChars[12] = (char) (tagChars[6] ^ 0x29);
        tagChars[22] = (char) (tagChars[3] ^ 0x38);
        tagChars[23] = (char) (tagChars[3] ^ 0x12);
        tagChars[25] = (char) (tagChars[23] ^ 0x1a);
        tagChars[24] = (char) (tagChars[25] ^ 0xd);
        tagChars[1] = (char) (tagChars[17] ^ 0xd);
        tagChars[0] = (char) (tagChars[23] ^ 0x29);
        tagChars[21] = (char) (tagChars[24] ^ 5);
        tagChars[11] = (char) (tagChars[6] ^ 0x22);
        tagChars[20] = (char) (tagChars[1] ^ 0xf);
        tagChars[10] = (char) (tagChars[11] ^ 0xb);
        tagChars[13] = (char) (tagChars[17] ^ 0x1e);
        tagChars[18] = (char) (tagChars[13] ^ 0x3e);
        tagChars[19] = (char) (tagChars[6] ^ 0x25);
        tagChars[5] = (char) (tagChars[19] ^ 0x1d);
        tagChars[8] = (char) (tagChars[10] ^ 0x16);
        tagChars[16] = (char) (tagChars[19] ^ 0x19);
        tagChars[4] = (char) (tagChars[5] ^ 0x11);
        tagChars[9] = (char) (tagChars[24] ^ 0x1a);
        tagChars[7] = (char) (tagChars[16] ^ 0x19);
        tagChars[14] = (char) (tagChars[0] ^ 0x19);
        tagChars[15] = (char) (tagChars[22] ^ 0x3e);
        // The same tag is used for the debug line and for the error line below.
        String tag = new String(tagChars).intern();
        // The debug message is built the same way in its own 26-char array.
        char[] messageChars = new char[26];
        messageChars[3] = (char) (0xffffb9db ^ 0xffffb9b7);
        messageChars[6] = (char) (messageChars[3] ^ 2);
        messageChars[13] = (char) (messageChars[3] ^ 0x1c);
        messageChars[12] = (char) (messageChars[6] ^ 0x4e);
        messageChars[15] = (char) (messageChars[13] ^ 0x1f);
        messageChars[9] = (char) (messageChars[12] ^ 0x59);
        messageChars[8] = (char) (messageChars[13] ^ 0x23);
        messageChars[19] = (char) (messageChars[13] ^ 3);
        messageChars[22] = (char) (messageChars[13] ^ 0x13);
        messageChars[14] = (char) (messageChars[12] ^ 0x52);
        messageChars[25] = (char) (messageChars[14] ^ 6);
        messageChars[17] = (char) (messageChars[3] ^ 9);
        messageChars[21] = (char) (messageChars[3] ^ 0xd);
        messageChars[2] = (char) (messageChars[13] ^ 0);
        messageChars[24] = (char) (messageChars[25] ^ 0x11);
        messageChars[10] = (char) (messageChars[12] ^ 0x4e);
        messageChars[16] = (char) (messageChars[2] ^ 0x13);
        messageChars[5] = (char) (messageChars[13] ^ 0x19);
        messageChars[18] = (char) (messageChars[9] ^ 0xa);
        messageChars[7] = (char) (messageChars[9] ^ 0x12);
        messageChars[20] = (char) (messageChars[16] ^ 0x33);
        messageChars[11] = (char) (messageChars[15] ^ 0xc);
        messageChars[23] = (char) (messageChars[21] ^ 0xa);
        messageChars[0] = (char) (messageChars[20] ^ 0x19);
        messageChars[4] = (char) (messageChars[0] ^ 5);
        messageChars[1] = (char) (messageChars[8] ^ 0x3e);
        LogUtils.d(tag, new String(messageChars).intern());
        byte[] payload = message2.getPayload();
        // The flag is raised before the payload is checked, so it becomes true even for a packet
        // whose payload is empty.
        LinkConstants.IS_ACCEPT_DATA = true;
        // Null and zero-length payloads both fall through to the error log. For example, a 0-byte
        // payload skips both the state change and the notifier call.
        if (payload != null && payload.length > 0) {
            // The state is set before the bytes are handed on, so the notifier already sees the
            // link as CONNECTED when it runs.
            LinkManager.getImpl().setLinkState(LinkState.CONNECTED);
            this.connManager.getLinkNotifier().onReceivedPacketSync(payload);
            // Returning here means the error log below runs only for the null or empty case.
            return;
        }
        // The 38-char error text is built with the same XOR chaining as the tag.
        char[] errorChars = new char[38];
        errorChars[17] = (char) (0xffffd430 ^ 0xffffd440);
        errorChars[7] = (char) (errorChars[17] ^ 0x20);
        errorChars[29] = (char) (errorChars[7] ^ 0x24);
        errorChars[25] = (char) (errorChars[17] ^ 0x11);
        errorChars[18] = (char) (errorChars[25] ^ 0);
        errorChars[1] = (char) (errorChars[25] ^ 0x13);
        errorChars[4] = (char) (errorChars[17] ^ 0x15);
        errorChars[15] = (char) (errorChars[7] ^ 0xb);
        errorChars[28] = (char) (errorChars[1] ^ 0x21);
        errorChars[32] = (char) (errorChars[1] ^ 0x1c);
        errorChars[21] = (char) (errorChars[15] ^ 0x3e);
        errorChars[12] = (char) (errorChars[29] ^ 0);
        errorChars[24] = (char) (errorChars[29] ^ 0x10);
        errorChars[35] = (char) (errorChars[21] ^ 9);
        errorChars[34] = (char) (errorChars[15] ^ 0x37);
        errorChars[26] = (char) (errorChars[24] ^ 0x10);
        errorChars[6] = (char) (errorChars[1] ^ 1);
        errorChars[9] = (char) (errorChars[35] ^ 0xf);
        errorChars[30] = (char) (errorChars[17] ^ 2);
        errorChars[33] = (char) (errorChars[25] ^ 0x14);
        errorChars[14] = (char) (errorChars[7] ^ 0x70);
        errorChars[22] = (char) (errorChars[26] ^ 0);
        errorChars[19] = (char) (errorChars[21] ^ 6);
        errorChars[11] = (char) (errorChars[21] ^ 0);
        errorChars[13] = (char) (errorChars[7] ^ 0x6a);
        errorChars[2] = (char) (errorChars[7] ^ 0x3f);
        errorChars[37] = (char) (errorChars[12] ^ 0x29);
        errorChars[5] = (char) (errorChars[21] ^ 0x16);
        errorChars[23] = (char) (errorChars[29] ^ 0x54);
        errorChars[0] = (char) (errorChars[34] ^ 0x1c);
        errorChars[10] = (char) (errorChars[7] ^ 0x3b);
        errorChars[31] = (char) (errorChars[4] ^ 0x58);
        errorChars[3] = (char) (errorChars[37] ^ 0x3e);
        errorChars[20] = (char) (errorChars[23] ^ 0x4b);
        errorChars[27] = (char) (errorChars[32] ^ 0xf);
        errorChars[8] = (char) (errorChars[2] ^ 0xe);
        errorChars[16] = (char) (errorChars[23] ^ 0);
        errorChars[36] = (char) (errorChars[13] ^ 0x1a);
        LogUtils.e(tag, new String(errorChars).intern());
    }

    @Override
    public final boolean accepts(Message2 message2) {
        return message2 != null && message2.getVersion() == 8;
    }
}
