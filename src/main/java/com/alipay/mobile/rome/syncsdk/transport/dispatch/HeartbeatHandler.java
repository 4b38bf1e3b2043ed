/*
 * Handles heartbeat packets on the long link, which are recognized by protocol version 3. Each
 * heartbeat stamps the receive time on the ConnManager and reports three values to
 * MonitorSyncLink: the last send time, the milliseconds since that send, and the current link
 * type. When the packet's priority is 0, it answers with a version-3, priority-1 packet over the
 * ConnManager's connection; a failure to send is logged and swallowed. On every path, the
 * heartbeat timer is then restarted with the configured keep-alive interval.
 */
package com.alipay.mobile.rome.syncsdk.transport.dispatch;

import com.alipay.mobile.rome.syncsdk.config.LongLinkConfig;
import com.alipay.mobile.rome.syncsdk.connection.LinkManager;
import com.alipay.mobile.rome.syncsdk.service.ConnManager;
import com.alipay.mobile.rome.syncsdk.service.SyncTimerManager;
import com.alipay.mobile.rome.syncsdk.transport.message.Message2;
import com.alipay.mobile.rome.syncsdk.transport.message.MessageFactory;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncsdk.util.MonitorSyncLink;

import java.util.Map;

public final class HeartbeatHandler implements PacketHandler {
    /**
     * Provides the heartbeat timestamps, the protocol version and the connection used below.
     */
    private final ConnManager connManager;

    public HeartbeatHandler(ConnManager connManager) {
        this.connManager = connManager;
    }

    @Override
    public final void handle(Message2 message2) {
        // The log tag is built by XOR chaining. Entry 1 comes from two constants and each other
        // entry from one already set, so the order of these assignments matters.
        char[] tagChars = new char[27];
        tagChars[1] = (char) (0xffff8293 ^ 0xffff82f2);
        tagChars[17] = (char) (tagChars[1] ^ 0xd);
        tagChars[21] = (char) (tagChars[1] ^ 0x13);
        tagChars[12] = (char) (tagChars[17] ^ 9);
        tagChars[10] = (char) (tagChars[12] ^ 0);
        tagChars[9] = (char) (tagChars[1] ^ 0x15);
        tagChars[18] = (char) (tagChars[17] ^ 0x24);
        tagChars[25] = (char) (tagChars[12] ^ 4);
        tagChars[20] = (char) (tagChars[9] ^ 0x15);
        tagChars[3] = (char) (tagChars[12] ^ 0xe);
        tagChars[22] = (char) (tagChars[17] ^ 0x18);
        tagChars[24] = (char) (tagChars[22] ^ 0x11);
        tagChars[4] = (char) (tagChars[25] ^ 4);
        tagChars[15] = (char) (tagChars[9] ^ 0x19);
        tagChars[7] = (char) (tagChars[9] ^ 0x1d);
        tagChars[13] = (char) (tagChars[9] ^ 6);
        tagChars[19] = (char) (tagChars[21] ^ 0x17);
        tagChars[8] = (char) (tagChars[18] ^ 0x3b);
        tagChars[6] = (char) (tagChars[8] ^ 0x3f);
        tagChars[11] = (char) (tagChars[1] ^ 0xf);
        tagChars[23] = (char) (tagChars[17] ^ 0x2e);
        tagChars[26] = (char) (tagChars[1] ^ 0x15);
        tagChars[2] = (char) (tagChars[22] ^ 0x17);
        tagChars[0] = (char) (tagChars[2] ^ 0x33);
        tagChars[16] = (char) (tagChars[20] ^ 0x11);
        tagChars[14] = (char) (tagChars[22] ^ 0x3d);
        tagChars[5] = (char) (tagChars[19] ^ 0x11);
        String tag = new String(tagChars).intern();
        // The debug message is built the same way in a separate 27-char array.
        char[] messageChars = new char[27];
        messageChars[22] = (char) (0x723e ^ 0x725f);
        messageChars[18] = (char) (messageChars[22] ^ 4);
        messageChars[21] = (char) (messageChars[22] ^ 0x31);
        messageChars[19] = (char) (messageChars[22] ^ 0x12);
        messageChars[12] = (char) (messageChars[22] ^ 0x15);
        messageChars[9] = (char) (messageChars[21] ^ 0x12);
        messageChars[17] = (char) (messageChars[22] ^ 2);
        messageChars[13] = (char) (messageChars[9] ^ 0x62);
        messageChars[15] = (char) (messageChars[18] ^ 0x17);
        messageChars[4] = (char) (messageChars[15] ^ 0x3a);
        messageChars[10] = (char) (messageChars[4] ^ 0x2d);
        messageChars[5] = (char) (messageChars[21] ^ 0x35);
        messageChars[25] = (char) (messageChars[5] ^ 0);
        messageChars[6] = (char) (messageChars[18] ^ 4);
        messageChars[11] = (char) (messageChars[25] ^ 4);
        messageChars[16] = (char) (messageChars[4] ^ 0x27);
        messageChars[23] = (char) (messageChars[13] ^ 0x43);
        messageChars[2] = (char) (messageChars[18] ^ 0x15);
        messageChars[0] = (char) (messageChars[10] ^ 0x2c);
        messageChars[14] = (char) (messageChars[18] ^ 0x15);
        messageChars[20] = (char) (messageChars[10] ^ 0x16);
        messageChars[1] = (char) (messageChars[0] ^ 0x24);
        messageChars[24] = (char) (messageChars[9] ^ 0x29);
        messageChars[3] = (char) (messageChars[16] ^ 3);
        messageChars[26] = (char) (messageChars[17] ^ 0x17);
        messageChars[7] = (char) (messageChars[5] ^ 0x17);
        messageChars[8] = (char) (messageChars[15] ^ 6);
        LogUtils.d(tag, new String(messageChars).intern());
        // The receive time is recorded before any reply is attempted, so it is updated even when
        // the reply fails.
        this.connManager.setLastRecvHeartBeatTime(System.currentTimeMillis());
        // This is the number of milliseconds since this side last sent a heartbeat, taken from a
        // second clock read. For example, a last send at 10000 and a clock of 10250 give "250".
        String valueOf = String.valueOf(System.currentTimeMillis() - this.connManager.getLastSendHeartBeatTime());
        // The last send time as a decimal string, reported next to the elapsed value.
        String valueOf2 = String.valueOf(this.connManager.getLastSendHeartBeatTime());
        String linkType = LinkManager.getImpl().getType().toString();
        // Extra network statistics that are attached to the monitor record.
        Map<String, String> createNetAppStatMap = MonitorSyncLink.createNetAppStatMap();
        // The four-character key for the monitor record, built by the same XOR chaining.
        char[] monitorChars = new char[4];
        monitorChars[3] = (char) (0x5410 ^ 0x5458);
        monitorChars[0] = (char) (monitorChars[3] ^ 4);
        monitorChars[2] = (char) (monitorChars[0] ^ 0x13);
        monitorChars[1] = (char) (monitorChars[3] ^ 4);
        MonitorSyncLink.monitor(new String(monitorChars).intern(), valueOf2, valueOf, linkType, createNetAppStatMap);
        // Reply to the server's heartbeat when it asks for one
        if (message2.getPriority() == 0) {
            // Any priority other than 0 skips the reply block entirely.
            try {
                // The reply uses the ConnManager's current protocol version. Version 3 makes it a
                // heartbeat, and priority 1 means this handler's own priority-0 check would not
                // answer it.
                Message2 create = MessageFactory.create(this.connManager.getProtocolVersion());
                create.setVersion(3);
                create.setPriority(1);
                // The reply body carries no content.
                create.setBody(new String(new char[0]).intern());
                // Any exception raised while creating the reply, fetching the connection or
                // sending is caught below and not rethrown.
                this.connManager.getConnection().sendPacket(create);
            } catch (Exception e) {
                // The 41-char error prefix is built by XOR chaining; the exception's string form
                // and a 2-char suffix are appended to it.
                char[] errorChars = new char[41];
                errorChars[32] = (char) (0x7389 ^ 0x73f1);
                errorChars[23] = (char) (errorChars[32] ^ 0x1b);
                errorChars[24] = (char) (errorChars[32] ^ 0x13);
                errorChars[9] = (char) (errorChars[23] ^ 0x21);
                errorChars[13] = (char) (errorChars[24] ^ 0x4b);
                errorChars[3] = (char) (errorChars[32] ^ 0x14);
                errorChars[28] = (char) (errorChars[9] ^ 0x62);
                errorChars[31] = (char) (errorChars[28] ^ 0x65);
                errorChars[27] = (char) (errorChars[32] ^ 0x42);
                errorChars[19] = (char) (errorChars[24] ^ 0x18);
                errorChars[18] = (char) (errorChars[9] ^ 0x27);
                errorChars[34] = (char) (errorChars[32] ^ 0x1d);
                errorChars[10] = (char) (errorChars[28] ^ 0x45);
                errorChars[7] = (char) (errorChars[23] ^ 0x11);
                errorChars[0] = (char) (errorChars[18] ^ 0x2c);
                errorChars[38] = (char) (errorChars[24] ^ 4);
                errorChars[2] = (char) (errorChars[18] ^ 0x15);
                errorChars[16] = (char) (errorChars[3] ^ 3);
                errorChars[14] = (char) (errorChars[3] ^ 0x1c);
                errorChars[8] = (char) (errorChars[9] ^ 0x36);
                errorChars[26] = (char) (errorChars[19] ^ 7);
                errorChars[12] = (char) (errorChars[8] ^ 0);
                errorChars[39] = (char) (errorChars[23] ^ 0xd);
                errorChars[1] = (char) (errorChars[10] ^ 8);
                errorChars[15] = (char) (errorChars[18] ^ 0x17);
                errorChars[30] = (char) (errorChars[13] ^ 0);
                errorChars[40] = (char) (errorChars[9] ^ 0x7f);
                errorChars[35] = (char) (errorChars[10] ^ 0x15);
                errorChars[36] = (char) (errorChars[35] ^ 4);
                errorChars[20] = (char) (errorChars[16] ^ 0x1c);
                errorChars[5] = (char) (errorChars[27] ^ 0x5f);
                errorChars[29] = (char) (errorChars[13] ^ 0x7b);
                errorChars[21] = (char) (errorChars[18] ^ 0x35);
                errorChars[4] = (char) (errorChars[10] ^ 0x2d);
                errorChars[33] = (char) (errorChars[1] ^ 0xe);
                errorChars[11] = (char) (errorChars[16] ^ 0xe);
                errorChars[6] = (char) (errorChars[40] ^ 0x5c);
                errorChars[25] = (char) (errorChars[0] ^ 0x2c);
                errorChars[37] = (char) (errorChars[5] ^ 0xc);
                errorChars[22] = (char) (errorChars[9] ^ 0x23);
                errorChars[17] = (char) (errorChars[4] ^ 0x2b);
                char[] suffixChars = new char[2];
                suffixChars[1] = (char) (0xffffd5d5 ^ 0xffffd588);
                suffixChars[0] = (char) (suffixChars[1] ^ 0x7d);
                LogUtils.e(tag, new StringBuilder(new String(errorChars).intern()).append(e).append(new String(suffixChars).intern()).toString());
            }
        }
        // This line runs on the reply path, the no-reply path and after a caught send failure, so
        // the timer is restarted for every heartbeat handled.
        SyncTimerManager.getInstance().startHeartBeatTimer(LongLinkConfig.getKeepAliveInterval());
    }

    @Override
    public final boolean accepts(Message2 message2) {
        return message2 != null && message2.getVersion() == 3;
    }
}
