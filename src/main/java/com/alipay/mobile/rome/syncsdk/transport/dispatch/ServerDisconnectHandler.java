/*
 * Reacts to a disconnect notice from the server, recognized by protocol version 1. It writes a
 * debug log line and then asks the ConnManager to tear down the link through
 * disconnectByServerNotify. The packet's payload and other fields are never read; only the version
 * decides the routing.
 */
package com.alipay.mobile.rome.syncsdk.transport.dispatch;

import com.alipay.mobile.rome.syncsdk.service.ConnManager;
import com.alipay.mobile.rome.syncsdk.transport.message.Message2;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;

public final class ServerDisconnectHandler implements PacketHandler {
    /**
     * The target of the disconnect call, set once in the constructor.
     */
    private final ConnManager connManager;

    public ServerDisconnectHandler(ConnManager connManager) {
        this.connManager = connManager;
    }

    @Override
    public final void handle(Message2 message2) {
        // The 23-char log tag is built by XOR chaining from one entry derived from constants. Each
        // later entry depends on one already set, so the assignment order matters.
        char[] tagChars = new char[23];
        tagChars[20] = (char) (0x51da ^ 0x51b5);
        tagChars[17] = (char) (tagChars[20] ^ 3);
        tagChars[6] = (char) (tagChars[17] ^ 0x20);
        tagChars[2] = (char) (tagChars[17] ^ 0xf);
        tagChars[5] = (char) (tagChars[17] ^ 0x18);
        tagChars[0] = (char) (tagChars[6] ^ 0x1c);
        tagChars[19] = (char) (tagChars[17] ^ 0);
        tagChars[3] = (char) (tagChars[20] ^ 4);
        tagChars[9] = (char) (tagChars[5] ^ 0);
        tagChars[14] = (char) (tagChars[0] ^ 0x19);
        tagChars[13] = (char) (tagChars[6] ^ 0x3e);
        tagChars[8] = (char) (tagChars[6] ^ 0x3f);
        tagChars[15] = (char) (tagChars[19] ^ 1);
        tagChars[1] = (char) (tagChars[8] ^ 0x12);
        tagChars[11] = (char) (tagChars[9] ^ 0x1a);
        tagChars[10] = (char) (tagChars[5] ^ 0x11);
        tagChars[12] = (char) (tagChars[14] ^ 0x2c);
        tagChars[16] = (char) (tagChars[13] ^ 2);
        tagChars[21] = (char) (tagChars[14] ^ 0x3a);
        tagChars[22] = (char) (tagChars[13] ^ 0x17);
        tagChars[18] = (char) (tagChars[21] ^ 0x30);
        tagChars[4] = (char) (tagChars[14] ^ 0x2c);
        tagChars[7] = (char) (tagChars[6] ^ 0x25);
        String tag = new String(tagChars).intern();
        // The debug message uses a separate 24-char array built the same way.
        char[] messageChars = new char[24];
        messageChars[15] = (char) (0xffffa5e4 ^ 0xffffa597);
        messageChars[18] = (char) (messageChars[15] ^ 0x12);
        messageChars[9] = (char) (messageChars[18] ^ 0x41);
        messageChars[5] = (char) (messageChars[18] ^ 0xd);
        messageChars[10] = (char) (messageChars[9] ^ 0x50);
        messageChars[0] = (char) (messageChars[9] ^ 0x69);
        messageChars[14] = (char) (messageChars[9] ^ 0x45);
        messageChars[22] = (char) (messageChars[14] ^ 0x11);
        messageChars[8] = (char) (messageChars[22] ^ 0x11);
        messageChars[17] = (char) (messageChars[8] ^ 0x35);
        messageChars[20] = (char) (messageChars[9] ^ 0x4b);
        messageChars[23] = (char) (messageChars[10] ^ 0x50);
        messageChars[19] = (char) (messageChars[22] ^ 0x17);
        messageChars[12] = (char) (messageChars[10] ^ 0x1f);
        messageChars[16] = (char) (messageChars[12] ^ 0x1c);
        messageChars[7] = (char) (messageChars[14] ^ 0x16);
        messageChars[2] = (char) (messageChars[20] ^ 0x1b);
        messageChars[1] = (char) (messageChars[16] ^ 0x1e);
        messageChars[4] = (char) (messageChars[5] ^ 0x2f);
        messageChars[3] = (char) (messageChars[17] ^ 0x3c);
        messageChars[21] = (char) (messageChars[0] ^ 0x2c);
        messageChars[11] = (char) (messageChars[12] ^ 0x1d);
        messageChars[6] = (char) (messageChars[23] ^ 0x4f);
        messageChars[13] = (char) (messageChars[10] ^ 0x13);
        // Logging comes before the disconnect, so the line is written even if
        // disconnectByServerNotify throws.
        LogUtils.d(tag, new String(messageChars).intern());
        // All teardown is left to ConnManager; this handler changes no link state itself.
        connManager.disconnectByServerNotify();
    }

    @Override
    public final boolean accepts(Message2 message2) {
        return message2 != null && message2.getVersion() == 1;
    }
}
