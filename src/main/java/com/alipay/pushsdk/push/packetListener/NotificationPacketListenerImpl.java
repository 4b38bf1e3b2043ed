/*
 * Receives user messages from the push server and acknowledges them. Packets of message ID 4
 * refresh the last-contact time, are turned into a Message from their legacy data payload, and are
 * handed to an IncomingMessageDispatcher. That dispatcher is built with an acknowledgement sender,
 * which writes a type-1 packet of ID 4 back on the PushManager's connection. The filter,
 * dispatcher and sender are fixed per listener, so one instance keeps the same dispatcher across
 * all packets it sees.
 */
package com.alipay.pushsdk.push.packetListener;

import com.alipay.pushsdk.push.PacketIDFilter;
import com.alipay.pushsdk.push.PushManager;
import com.alipay.pushsdk.push.connection.PacketFilter;
import com.alipay.pushsdk.push.connection.PushCtrlConfiguration;
import com.alipay.pushsdk.push.packet.Packet;
import com.alipay.pushsdk.push.packet.PacketHdrVer3;
import com.alipay.pushsdk.util.log.LogUtil;
import com.alipay.pushsdk.v2.IMessageSender;
import com.alipay.pushsdk.v2.Message;
import com.alipay.pushsdk.v2.data.IncomingMessageDispatcher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户消息处理
 */
public class NotificationPacketListenerImpl implements PacketListener {

	private static final String TAG = LogUtil.makeLogTag(NotificationPacketListenerImpl.class);
    /**
     * Held as a field and reused for every packet; it accepts only packets with message ID 4.
     */
    private final PacketFilter mPacketFilter = new PacketIDFilter(4);

	private final PushManager pushManager;
    /**
     * Created in the constructor from the manager's context and the acknowledgement sender; every
     * accepted message goes through it.
     */
    private final IncomingMessageDispatcher mMessageDispatcher;

    /**
     * Field initializers run before the constructor body, so this sender already exists when the
     * constructor passes it to the dispatcher. It reads pushManager only when send is called, by
     * which time the constructor has set that field.
     */
    private final IMessageSender mAckSender = new IMessageSender() {
        @Override
        public void send(Message message) {
            try {
                // The acknowledgement reuses the incoming ID 4 with message type 1, and its JSON
                // body carries the message's key under a single-character field name.
                Packet packet = new PacketHdrVer3();
                packet.setMsgId(4);
                packet.setMsgType(1);
                JSONObject data = new JSONObject();
                // The field name is a single XOR-derived character, interned before use as the
                // JSON key.
                char[] keyChars = {(char) (0xffff9821 ^ 0xffff984a)};
                data.put(new String(keyChars).intern(), message.getKey());
                packet.setData(data.toString());
                // Assembles the debug prefix one character at a time, each from an entry set
                // earlier, so the assignment order must stay as it is; the JSON body is appended
                // to it when logged.
                char[] logChars = new char[50];
                logChars[27] = (char) (0xffffa5cc ^ 0xffffa5bb);
                logChars[21] = (char) (logChars[27] ^ 0x16);
                logChars[13] = (char) (logChars[21] ^ 0x49);
                logChars[7] = (char) (logChars[13] ^ 0x78);
                logChars[12] = (char) (logChars[21] ^ 0x15);
                logChars[37] = (char) (logChars[21] ^ 0xf);
                logChars[11] = (char) (logChars[27] ^ 0x12);
                logChars[49] = (char) (logChars[11] ^ 0x5f);
                logChars[0] = (char) (logChars[13] ^ 0x58);
                logChars[2] = (char) (logChars[12] ^ 0x1b);
                logChars[26] = (char) (logChars[0] ^ 0x50);
                logChars[35] = (char) (logChars[12] ^ 7);
                logChars[16] = (char) (logChars[27] ^ 5);
                logChars[39] = (char) (logChars[0] ^ 0x5e);
                logChars[24] = (char) (logChars[2] ^ 0xa);
                logChars[28] = (char) (logChars[49] ^ 0x53);
                logChars[18] = (char) (logChars[28] ^ 0x1a);
                logChars[15] = (char) (logChars[0] ^ 0x50);
                logChars[30] = (char) (logChars[21] ^ 0xd);
                logChars[32] = (char) (logChars[30] ^ 0xe);
                logChars[40] = (char) (logChars[27] ^ 0x57);
                logChars[17] = (char) (logChars[39] ^ 0x4b);
                logChars[43] = (char) (logChars[37] ^ 0x1a);
                logChars[31] = (char) (logChars[17] ^ 0x45);
                logChars[14] = (char) (logChars[49] ^ 0x13);
                logChars[6] = (char) (logChars[49] ^ 0x49);
                logChars[48] = (char) (logChars[32] ^ 0x12);
                logChars[42] = (char) (logChars[31] ^ 0x41);
                logChars[45] = (char) (logChars[2] ^ 0x3d);
                logChars[34] = (char) (logChars[26] ^ 0);
                logChars[33] = (char) (logChars[7] ^ 0x35);
                logChars[19] = (char) (logChars[0] ^ 0);
                logChars[46] = (char) (logChars[31] ^ 0x45);
                logChars[3] = (char) (logChars[49] ^ 0x59);
                logChars[8] = (char) (logChars[14] ^ 0x48);
                logChars[44] = (char) (logChars[32] ^ 3);
                logChars[5] = (char) (logChars[34] ^ 0x53);
                logChars[36] = (char) (logChars[46] ^ 0);
                logChars[23] = (char) (logChars[11] ^ 0xe);
                logChars[41] = (char) (logChars[19] ^ 0x14);
                logChars[20] = (char) (logChars[12] ^ 0x24);
                logChars[25] = (char) (logChars[40] ^ 0x54);
                logChars[4] = (char) (logChars[44] ^ 4);
                logChars[29] = (char) (logChars[8] ^ 0xd);
                logChars[47] = (char) (logChars[34] ^ 0x53);
                logChars[9] = (char) (logChars[11] ^ 6);
                logChars[22] = (char) (logChars[20] ^ 0x33);
                logChars[10] = (char) (logChars[43] ^ 0x1f);
                logChars[38] = (char) (logChars[28] ^ 0x1d);
                logChars[1] = (char) (logChars[22] ^ 0x11);
                LogUtil.d(
                        TAG,
                        new String(logChars).intern() + data.toString()
                );
                // Sending comes after logging, so a body that was logged may still fail to go out;
                // that failure lands in the catch below.
                pushManager.getConnection().sendPacket(packet);
            } catch (Exception ex) {
                // Any failure, from building the JSON to sending, is logged as a warning with the
                // exception message and swallowed. The caller of send therefore returns normally,
                // and no retry is made here.
                char[] errorChars = new char[15];
                errorChars[3] = (char) (0xffff83aa ^ 0xffff83c5);
                errorChars[4] = (char) (errorChars[3] ^ 0x1d);
                errorChars[8] = (char) (errorChars[3] ^ 0xc);
                errorChars[6] = (char) (errorChars[3] ^ 0);
                errorChars[1] = (char) (errorChars[3] ^ 0x1d);
                errorChars[2] = (char) (errorChars[1] ^ 0);
                errorChars[11] = (char) (errorChars[8] ^ 0x11);
                errorChars[9] = (char) (errorChars[3] ^ 0x1a);
                errorChars[10] = (char) (errorChars[6] ^ 0x1d);
                errorChars[7] = (char) (errorChars[8] ^ 0);
                errorChars[12] = (char) (errorChars[7] ^ 6);
                errorChars[0] = (char) (errorChars[8] ^ 0x26);
                errorChars[14] = (char) (errorChars[10] ^ 0x52);
                errorChars[5] = (char) (errorChars[0] ^ 0x65);
                errorChars[13] = (char) (errorChars[4] ^ 0x16);
                LogUtil.w(
                        TAG,
                        new String(errorChars).intern() + ex.getMessage()
                );
            }
        }
    };

    /**
     * The manager's context must be available at construction, since the dispatcher is created
     * here from it.
     */
    public NotificationPacketListenerImpl(PushManager pushManager) {
        this.pushManager = pushManager;
        this.mMessageDispatcher = new IncomingMessageDispatcher(pushManager.getContext(), mAckSender);
    }

    /**
     * Does all the work for processPacket: rejected packets are logged and dropped, while accepted
     * ones update the contact time and are dispatched.
     */
    private void process(Packet packet) {
        // accept
        if (!mPacketFilter.accept(packet)) {
            // The debug text for a rejected packet is built the same way, character by character
            // from entries set earlier.
            char[] chars = new char[33];
            chars[22] = (char) (0x78cf ^ 0x78bc);
            chars[6] = (char) (chars[22] ^ 0x1d);
            chars[16] = (char) (chars[22] ^ 0x1c);
            chars[13] = (char) (chars[16] ^ 0xe);
            chars[14] = (char) (chars[6] ^ 0x1a);
            chars[17] = (char) (chars[13] ^ 0xf);
            chars[2] = (char) (chars[16] ^ 0x1b);
            chars[5] = (char) (chars[2] ^ 0x54);
            chars[29] = (char) (chars[2] ^ 0x1f);
            chars[20] = (char) (chars[29] ^ 0xe);
            chars[31] = (char) (chars[14] ^ 4);
            chars[23] = (char) (chars[6] ^ 0xf);
            chars[10] = (char) (chars[17] ^ 8);
            chars[11] = (char) (chars[31] ^ 0x19);
            chars[27] = (char) (chars[31] ^ 0x50);
            chars[21] = (char) (chars[6] ^ 0x1d);
            chars[30] = (char) (chars[13] ^ 8);
            chars[15] = (char) (chars[23] ^ 8);
            chars[1] = (char) (chars[22] ^ 0x1c);
            chars[4] = (char) (chars[10] ^ 7);
            chars[18] = (char) (chars[2] ^ 0x54);
            chars[24] = (char) (chars[17] ^ 9);
            chars[26] = (char) (chars[14] ^ 0x58);
            chars[28] = (char) (chars[23] ^ 0x12);
            chars[7] = (char) (chars[27] ^ 0x4f);
            chars[19] = (char) (chars[1] ^ 2);
            chars[0] = (char) (chars[13] ^ 0x2f);
            chars[3] = (char) (chars[5] ^ 0);
            chars[9] = (char) (chars[7] ^ 6);
            chars[25] = (char) (chars[22] ^ 0x16);
            chars[32] = (char) (chars[22] ^ 0x5d);
            chars[12] = (char) (chars[23] ^ 2);
            chars[8] = (char) (chars[12] ^ 0x17);
            LogUtil.d(
                    TAG,
                    new String(chars).intern()
            );
            // Returning before the timestamps are set means packets with another ID never count as
            // contact from the server.
            return;
        }

        // Timestamps are set before parsing, so even a payload that fails to parse counts as
        // contact.
        PushCtrlConfiguration.setLastConnectedTime(System.currentTimeMillis());
        pushManager.setLastConnectedTime(System.currentTimeMillis());

        try {
            // createFromLegacy parses the packet's data string. When it throws JSONException,
            // dispatch is skipped and this method sends no acknowledgement for that packet.
            final Message message = Message.createFromLegacy(packet.getData());
            mMessageDispatcher.dispatch(message);
        }catch (JSONException e){
            // Only JSONException is caught; any other runtime exception from parsing or
            // dispatching propagates to whoever invoked processPacket.
            char[] chars = new char[39];
            chars[24] = (char) (0x6ff7 ^ 0x6f92);
            chars[9] = (char) (chars[24] ^ 6);
            chars[32] = (char) (chars[24] ^ 0x16);
            chars[37] = (char) (chars[9] ^ 0x5e);
            chars[29] = (char) (chars[9] ^ 6);
            chars[12] = (char) (chars[24] ^ 4);
            chars[0] = (char) (chars[12] ^ 4);
            chars[22] = (char) (chars[32] ^ 0x12);
            chars[21] = (char) (chars[24] ^ 0x16);
            chars[1] = (char) (chars[24] ^ 0x17);
            chars[16] = (char) (chars[37] ^ 0x5a);
            chars[35] = (char) (chars[32] ^ 0x16);
            chars[36] = (char) (chars[35] ^ 0x45);
            chars[23] = (char) (chars[36] ^ 0x47);
            chars[4] = (char) (chars[29] ^ 0x17);
            chars[38] = (char) (chars[16] ^ 0x47);
            chars[13] = (char) (chars[36] ^ 0x54);
            chars[19] = (char) (chars[0] ^ 0);
            chars[6] = (char) (chars[29] ^ 0xc);
            chars[8] = (char) (chars[16] ^ 0x47);
            chars[33] = (char) (chars[0] ^ 0x49);
            chars[2] = (char) (chars[13] ^ 6);
            chars[18] = (char) (chars[1] ^ 0x1f);
            chars[3] = (char) (chars[4] ^ 0x1d);
            chars[26] = (char) (chars[33] ^ 0x43);
            chars[11] = (char) (chars[12] ^ 4);
            chars[10] = (char) (chars[0] ^ 0x17);
            chars[25] = (char) (chars[2] ^ 0x52);
            chars[17] = (char) (chars[2] ^ 0x52);
            chars[30] = (char) (chars[6] ^ 0xa);
            chars[28] = (char) (chars[1] ^ 0x18);
            chars[31] = (char) (chars[21] ^ 7);
            chars[7] = (char) (chars[26] ^ 1);
            chars[14] = (char) (chars[22] ^ 8);
            chars[34] = (char) (chars[2] ^ 0x52);
            chars[27] = (char) (chars[21] ^ 0x11);
            chars[20] = (char) (chars[14] ^ 0x1a);
            chars[5] = (char) (chars[26] ^ 0x4f);
            chars[15] = (char) (chars[20] ^ 0x1d);
            LogUtil.w(
                TAG,
                new String(chars).intern() + e.getMessage()
            );
        }
    }

    @Override
    public void processPacket(Packet packet) {
        // Delegates straight to process, which applies the ID-4 filter itself.
        process(packet);
    }
}
