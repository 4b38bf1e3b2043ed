/*
 * Matches packets against one fixed message id, for any code that takes a PacketFilter to choose
 * which packets it sees. The constructor sets the id once and rejects negatives, and accept then
 * compares that id with each packet's getMsgId.
 */
package com.alipay.pushsdk.push;

import com.alipay.pushsdk.push.connection.PacketFilter;
import com.alipay.pushsdk.push.packet.Packet;

public class PacketIDFilter implements PacketFilter {
    /**
     * Starts at -1, but the constructor either overwrites it with a value of 0 or more or throws,
     * so every built instance holds a non-negative id.
     */
    private int msgID = -1;

    public PacketIDFilter(int msgID) {
        // Zero is accepted and only negative ids are rejected, so an argument of -1 throws
        // IllegalArgumentException instead of building a filter that no packet could match.
        if (msgID >= 0) {
            this.msgID = msgID;
        } else {
            // Encoded error message, decoded at runtime
            char[] cs = new char[18];
            cs[14] = (char) (0x1504 ^ 0x1568);
            cs[7] = (char) (cs[14] ^ 5);
            cs[1] = (char) (cs[14] ^ 0x1f);
            cs[8] = (char) (cs[7] ^ 0x1a);
            cs[10] = (char) (cs[7] ^ 0);
            cs[2] = (char) (cs[8] ^ 0x14);
            cs[15] = (char) (cs[7] ^ 0);
            cs[9] = (char) (cs[15] ^ 0x49);
            cs[0] = (char) (cs[14] ^ 0x21);
            cs[11] = (char) (cs[14] ^ 2);
            cs[3] = (char) (cs[11] ^ 0x4e);
            cs[4] = (char) (cs[15] ^ 0x20);
            cs[6] = (char) (cs[10] ^ 0x49);
            cs[13] = (char) (cs[6] ^ 0x41);
            cs[5] = (char) (cs[11] ^ 0x2a);
            cs[12] = (char) (cs[1] ^ 5);
            cs[16] = (char) (cs[11] ^ 0xa);
            cs[17] = (char) (cs[11] ^ 0x40);
            throw new IllegalArgumentException(new String(cs).intern());
        }
    }

    @Override
    public boolean accept(Packet packet) {
        // A null packet yields false instead of a NullPointerException; otherwise a packet with
        // msgId 7 passes only a filter built with 7.
        return packet != null && packet.getMsgId() == this.msgID;
    }

    @Override
    public String toString() {
        // Encoded prefix, decoded at runtime
        char[] cs = new char[22];
        cs[8] = (char) (0x60bc ^ 0x60fa);
        cs[0] = (char) (cs[8] ^ 0x16);
        cs[10] = (char) (cs[8] ^ 0x2a);
        cs[18] = (char) (cs[8] ^ 0x2f);
        cs[2] = (char) (cs[18] ^ 0xa);
        cs[6] = (char) (cs[10] ^ 0x25);
        cs[19] = (char) (cs[8] ^ 0x22);
        cs[20] = (char) (cs[8] ^ 0x7c);
        cs[9] = (char) (cs[19] ^ 0xd);
        cs[11] = (char) (cs[10] ^ 0x18);
        cs[1] = (char) (cs[19] ^ 5);
        cs[7] = (char) (cs[8] ^ 2);
        cs[5] = (char) (cs[2] ^ 0x17);
        cs[21] = (char) (cs[1] ^ 0x41);
        cs[4] = (char) (cs[10] ^ 9);
        cs[17] = (char) (cs[21] ^ 0);
        cs[15] = (char) (cs[11] ^ 0x16);
        cs[14] = (char) (cs[19] ^ 0x44);
        cs[13] = (char) (cs[7] ^ 0x36);
        cs[16] = (char) (cs[19] ^ 0x1d);
        cs[12] = (char) (cs[16] ^ 0x1c);
        cs[3] = (char) (cs[12] ^ 0xe);
        // The built prefix is followed by the decimal id, so a filter for id 42 produces text
        // ending in 42.
        return new String(cs).intern() + this.msgID;
    }
}
