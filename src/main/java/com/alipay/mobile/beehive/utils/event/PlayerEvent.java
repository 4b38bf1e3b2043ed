/*
 * Carries one player event through BeeEventBus. eventName selects which listeners receive it,
 * while tag and payload ride along untouched. The two-argument and one-argument constructors leave
 * payload null, and the one-argument form also leaves tag null. toString renders every field for
 * logging, building its fixed label fragments from character arrays each time it is called.
 */
package com.alipay.mobile.beehive.utils.event;

public class PlayerEvent {
    public String tag;
    /**
     * BeeEventBus matches this exactly against listener keys when the event is published.
     */
    public String eventName;
    public Object payload;

    /**
     * Starts false. Being volatile, a write on one thread is seen by a read on another; toString
     * reports its current value.
     */
    private volatile boolean consumed;

    public PlayerEvent(String eventName) {
        // Delegates with a null tag, and payload stays null.
        this(eventName, null);
    }

    public PlayerEvent(String eventName, String tag) {
        this.eventName = eventName;
        this.tag = tag;
    }

    public PlayerEvent(String eventName, String tag, Object payload) {
        this.eventName = eventName;
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public String toString() {
        char[] part1 = new char[18];
        part1[12] = (char) (0xffffcf4d ^ 0xffffcf39);
        part1[4] = (char) (part1[12] ^ 0x11);
        part1[16] = (char) (part1[4] ^ 0x58);
        part1[9] = (char) (part1[16] ^ 0x53);
        part1[17] = (char) (part1[16] ^ 0x1a);
        part1[1] = (char) (part1[16] ^ 0x51);
        part1[15] = (char) (part1[1] ^ 9);
        part1[5] = (char) (part1[1] ^ 0x1e);
        part1[10] = (char) (part1[5] ^ 6);
        part1[3] = (char) (part1[9] ^ 0x17);
        part1[7] = (char) (part1[10] ^ 2);
        part1[6] = (char) (part1[7] ^ 0x33);
        part1[11] = (char) (part1[16] ^ 0x46);
        part1[2] = (char) (part1[17] ^ 0x46);
        part1[8] = (char) (part1[10] ^ 0x11);
        part1[14] = (char) (part1[2] ^ 0x11);
        part1[0] = (char) (part1[8] ^ 0x35);
        part1[13] = (char) (part1[0] ^ 0x29);

        char[] part2 = new char[7];
        part2[2] = (char) (0xffff8abf ^ 0xffff8ad2);
        part2[0] = (char) (part2[2] ^ 0x41);
        part2[5] = (char) (part2[0] ^ 0x11);
        part2[3] = (char) (part2[5] ^ 0x4e);
        part2[1] = (char) (part2[3] ^ 0x53);
        part2[6] = (char) (part2[0] ^ 0xb);
        part2[4] = (char) (part2[6] ^ 0x40);

        char[] part3 = new char[7];
        part3[3] = (char) (0xfffff017 ^ 0xfffff076);
        part3[0] = (char) (part3[3] ^ 0x4d);
        part3[6] = (char) (part3[3] ^ 0x5c);
        part3[1] = (char) (part3[6] ^ 0x1d);
        part3[5] = (char) (part3[3] ^ 0);
        part3[2] = (char) (part3[0] ^ 0x48);
        part3[4] = (char) (part3[5] ^ 0x15);

        char[] part4 = new char[11];
        part4[4] = (char) (0xffff86b9 ^ 0xffff86d7);
        part4[9] = (char) (part4[4] ^ 0xa);
        part4[10] = (char) (part4[9] ^ 0x59);
        part4[0] = (char) (part4[9] ^ 0x48);
        part4[2] = (char) (part4[4] ^ 0xd);
        part4[8] = (char) (part4[4] ^ 0xb);
        part4[6] = (char) (part4[2] ^ 0x16);
        part4[7] = (char) (part4[6] ^ 0x18);
        part4[3] = (char) (part4[8] ^ 0xa);
        part4[5] = (char) (part4[8] ^ 0x16);
        part4[1] = (char) (part4[5] ^ 0x53);

        // Joins four fixed label fragments with the fields in order: eventName and tag are each
        // followed by a single quote, payload and consumed come next, and a closing brace ends the
        // text. Null fields print as "null" through string concatenation.
        return new String(part1).intern()
            + eventName
            + '\''
            + new String(part2).intern()
            + tag
            + '\''
            + new String(part3).intern()
            + payload
            + new String(part4).intern()
            + consumed
            + '}';
    }
}
