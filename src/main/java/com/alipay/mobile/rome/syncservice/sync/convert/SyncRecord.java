/*
 * Holds one sync record as public mutable fields and renders them in toString as one line of
 * labelled values. Callers read and write the fields directly, with no accessors, validation or
 * locking, so a record shared between threads needs outside synchronization. toString builds each
 * label at run time from a char array filled by XOR steps, appends it to a StringBuilder, and then
 * appends the matching field. A single closing character ends the text. Several fields take no
 * part in that text, so they never appear in output built from it.
 */
package com.alipay.mobile.rome.syncservice.sync.convert;

/**
 * 
 * SyncRecord 同步记录的数据对象
 * 
 */
public final class SyncRecord {

    /**
     * String fields set from the empty literal start out non-null, so toString appends nothing for
     * them rather than the text null. Calling intern on a literal returns the same pooled
     * instance.
     */
    public String account    = "".intern();
    public String content    = "".intern();
    /**
     * message has no default, so until it is assigned toString prints it as null, as
     * StringBuilder.append does for a null String.
     */
    public String message;
    public String extra      = "".intern();
    public String tag        = "".intern();
    public String group      = "".intern();
    /**
     * version, timestamp and count keep the Java default of 0 until assigned.
     */
    public int    version;
    public long   timestamp;
    public int    count;

    public String dataKey    = "".intern();
    public int    operation;
    public boolean enabled;
    /**
     * The explicit false here matches the boolean default.
     */
    public boolean deleted   = false;
    /**
     * owner is never read in this class and is left out of toString, as are label, synced and the
     * batch fields below.
     */
    public String owner;

    public String label      = "".intern();

    public boolean synced    = false;
    public String payload    = "".intern();

    /**
     * The oplog batch fields the downstream handlers read and write (their base's processOplogs):
     * the first oplog's msgId, and the user, device and extra info a send-back carries.
     */
    public String msgId;
    /**
     * userId, deviceId and extraInfo default to null and, like msgId, are not printed by toString.
     */
    public String userId;
    public String deviceId;
    public String extraInfo;

    /**
     * Every call rebuilds all the label arrays and strings, so it costs far more than a constant
     * format. The order of the appends below fixes the order of fields in the output.
     */
    @Override
    public final String toString() {
        // Each slot of the 23-char array is assigned exactly once, mostly from a slot set earlier.
        // Reordering these statements would change the text, and a slot left unassigned would stay
        // the zero char.
        char[] head = new char[23];
        // The two constants share their upper byte, so XOR cancels it and only the low byte
        // carries the value. Every array in this class is seeded the same way.
        head[20] = (char) (0x308c ^ 0x30c5);
        head[18] = (char) (head[20] ^ 0x2c);
        head[21] = (char) (head[20] ^ 0x2d);
        head[0] = (char) (head[21] ^ 0x37);
        head[2] = (char) (head[20] ^ 0x27);
        head[19] = (char) (head[20] ^ 0x3b);
        head[12] = (char) (head[21] ^ 1);
        head[8] = (char) (head[12] ^ 7);
        head[1] = (char) (head[20] ^ 0x30);
        head[16] = (char) (head[21] ^ 0x11);
        head[4] = (char) (head[16] ^ 0x38);
        head[6] = (char) (head[8] ^ 5);
        head[22] = (char) (head[18] ^ 0x58);
        head[17] = (char) (head[8] ^ 0x11);
        // XOR with 0 copies head[21], so those two positions always hold the same character.
        head[11] = (char) (head[21] ^ 0);
        head[13] = (char) (head[4] ^ 0x21);
        head[10] = (char) (head[11] ^ 0xb);
        head[7] = (char) (head[20] ^ 0xd);
        head[15] = (char) (head[4] ^ 0x16);
        head[9] = (char) (head[8] ^ 0x2f);
        head[14] = (char) (head[1] ^ 0x59);
        head[5] = (char) (head[13] ^ 0x1f);
        head[3] = (char) (head[22] ^ 0x5e);
        // The first label goes straight into the StringBuilder constructor, and account follows it
        // with no separator. intern returns the pooled copy, but the array and the String are
        // still built on every call.
        StringBuilder sBuilder = new StringBuilder(new String(head).intern()).append(account);

        char[] beforeContent = new char[6];
        beforeContent[3] = (char) (0x3837 ^ 0x385e);
        beforeContent[2] = (char) (beforeContent[3] ^ 0xb);
        beforeContent[0] = (char) (beforeContent[3] ^ 0x45);
        beforeContent[1] = (char) (beforeContent[0] ^ 0xc);
        beforeContent[4] = (char) (beforeContent[3] ^ 0x13);
        beforeContent[5] = (char) (beforeContent[2] ^ 0x5f);
        // From here on, each block's label is appended immediately before one field. A new field
        // needs its own block, placed between the neighbours it should sit between.
        sBuilder.append(new String(beforeContent).intern()).append(content);

        char[] beforeMessage = new char[7];
        // Constants with the ffff prefix are ints. The (char) cast keeps only the low 16 bits, and
        // the shared upper bits cancel in the XOR anyway.
        beforeMessage[6] = (char) (0xffffb78b ^ 0xffffb7b6);
        beforeMessage[0] = (char) (beforeMessage[6] ^ 0x11);
        beforeMessage[1] = (char) (beforeMessage[0] ^ 0xc);
        beforeMessage[2] = (char) (beforeMessage[1] ^ 0x53);
        beforeMessage[4] = (char) (beforeMessage[6] ^ 0x58);
        beforeMessage[3] = (char) (beforeMessage[0] ^ 0x67);
        beforeMessage[5] = (char) (beforeMessage[4] ^ 0x1c);
        // message may be null here, and then appears as null in the text.
        sBuilder.append(new String(beforeMessage).intern()).append(message);

        char[] beforeExtra = new char[5];
        beforeExtra[0] = (char) (0xffff9603 ^ 0xffff962f);
        beforeExtra[4] = (char) (beforeExtra[0] ^ 0x11);
        beforeExtra[3] = (char) (beforeExtra[0] ^ 0x4a);
        beforeExtra[1] = (char) (beforeExtra[0] ^ 0xc);
        // This slot is derived from beforeExtra[4], which was set two statements earlier, so it
        // must stay after that assignment.
        beforeExtra[2] = (char) (beforeExtra[4] ^ 0x4d);
        sBuilder.append(new String(beforeExtra).intern()).append(extra);

        char[] beforeTag = new char[5];
        beforeTag[4] = (char) (0x52c3 ^ 0x52fe);
        beforeTag[1] = (char) (beforeTag[4] ^ 0x1d);
        beforeTag[3] = (char) (beforeTag[4] ^ 0x50);
        beforeTag[0] = (char) (beforeTag[4] ^ 0x11);
        beforeTag[2] = (char) (beforeTag[3] ^ 5);
        sBuilder.append(new String(beforeTag).intern()).append(tag);

        char[] beforeGroup = new char[5];
        beforeGroup[1] = (char) (0x357f ^ 0x355f);
        beforeGroup[4] = (char) (beforeGroup[1] ^ 0x1d);
        beforeGroup[2] = (char) (beforeGroup[1] ^ 0x4d);
        beforeGroup[0] = (char) (beforeGroup[2] ^ 0x41);
        beforeGroup[3] = (char) (beforeGroup[4] ^ 0x59);
        // group, like extra and tag before it, is non-null by default, so an unset value adds
        // nothing after its label.
        sBuilder.append(new String(beforeGroup).intern()).append(group);

        char[] beforeVersion = new char[10];
        beforeVersion[7] = (char) (0x3794 ^ 0x37e1);
        beforeVersion[0] = (char) (beforeVersion[7] ^ 0x59);
        beforeVersion[5] = (char) (beforeVersion[7] ^ 0x11);
        beforeVersion[1] = (char) (beforeVersion[5] ^ 0x44);
        beforeVersion[9] = (char) (beforeVersion[1] ^ 0x1d);
        beforeVersion[4] = (char) (beforeVersion[9] ^ 0x53);
        beforeVersion[8] = (char) (beforeVersion[0] ^ 0x41);
        beforeVersion[6] = (char) (beforeVersion[8] ^ 0x23);
        beforeVersion[3] = (char) (beforeVersion[5] ^ 1);
        beforeVersion[2] = (char) (beforeVersion[1] ^ 0x53);
        // version goes through append(int) as a decimal number, so a negative value keeps its
        // minus sign.
        sBuilder.append(new String(beforeVersion).intern()).append(version);

        char[] beforeTimestamp = new char[12];
        beforeTimestamp[8] = (char) (0xffffc5f0 ^ 0xffffc599);
        beforeTimestamp[2] = (char) (beforeTimestamp[8] ^ 5);
        beforeTimestamp[5] = (char) (beforeTimestamp[8] ^ 8);
        beforeTimestamp[10] = (char) (beforeTimestamp[8] ^ 0xc);
        beforeTimestamp[11] = (char) (beforeTimestamp[8] ^ 0x54);
        beforeTimestamp[7] = (char) (beforeTimestamp[5] ^ 0x35);
        beforeTimestamp[1] = (char) (beforeTimestamp[5] ^ 0x41);
        beforeTimestamp[3] = (char) (beforeTimestamp[5] ^ 0xe);
        beforeTimestamp[0] = (char) (beforeTimestamp[7] ^ 0x78);
        beforeTimestamp[4] = (char) (beforeTimestamp[1] ^ 0x43);
        beforeTimestamp[6] = (char) (beforeTimestamp[10] ^ 9);
        beforeTimestamp[9] = (char) (beforeTimestamp[0] ^ 0x41);
        // timestamp is appended as a raw long, with no date formatting.
        sBuilder.append(new String(beforeTimestamp).intern()).append(timestamp);

        char[] beforeCount = new char[5];
        beforeCount[1] = (char) (0x72e8 ^ 0x72c8);
        beforeCount[4] = (char) (beforeCount[1] ^ 0x1d);
        beforeCount[2] = (char) (beforeCount[4] ^ 0x54);
        beforeCount[3] = (char) (beforeCount[1] ^ 0x44);
        beforeCount[0] = (char) (beforeCount[2] ^ 0x45);
        // count is printed as a plain int with no bounds check.
        sBuilder.append(new String(beforeCount).intern()).append(count);

        char[] beforeDataKey = new char[9];
        beforeDataKey[8] = (char) (0xffffc8ae ^ 0xffffc893);
        beforeDataKey[4] = (char) (beforeDataKey[8] ^ 0x58);
        beforeDataKey[6] = (char) (beforeDataKey[4] ^ 0x13);
        beforeDataKey[1] = (char) (beforeDataKey[6] ^ 4);
        beforeDataKey[7] = (char) (beforeDataKey[6] ^ 0x47);
        beforeDataKey[5] = (char) (beforeDataKey[8] ^ 0x4f);
        beforeDataKey[3] = (char) (beforeDataKey[1] ^ 1);
        // XOR with 0 copies slot 4 into slot 2, so those two characters are always equal.
        beforeDataKey[2] = (char) (beforeDataKey[4] ^ 0);
        beforeDataKey[0] = (char) (beforeDataKey[6] ^ 0x5a);
        sBuilder.append(new String(beforeDataKey).intern()).append(dataKey);

        char[] beforeOperation = new char[9];
        beforeOperation[8] = (char) (0x3aa0 ^ 0x3a9d);
        beforeOperation[6] = (char) (beforeOperation[8] ^ 0x59);
        beforeOperation[7] = (char) (beforeOperation[8] ^ 0x58);
        beforeOperation[3] = (char) (beforeOperation[6] ^ 0x14);
        beforeOperation[0] = (char) (beforeOperation[7] ^ 0x49);
        beforeOperation[2] = (char) (beforeOperation[8] ^ 0x72);
        beforeOperation[1] = (char) (beforeOperation[7] ^ 0x16);
        beforeOperation[4] = (char) (beforeOperation[8] ^ 0x5e);
        beforeOperation[5] = (char) (beforeOperation[6] ^ 0xb);
        // operation is printed as its int code and not mapped to any name.
        sBuilder.append(new String(beforeOperation).intern()).append(operation);

        char[] beforeDeleted = new char[14];
        beforeDeleted[8] = (char) (0xffff8d82 ^ 0xffff8df2);
        beforeDeleted[9] = (char) (beforeDeleted[8] ^ 0x11);
        beforeDeleted[1] = (char) (beforeDeleted[8] ^ 0x1e);
        beforeDeleted[5] = (char) (beforeDeleted[9] ^ 0x25);
        beforeDeleted[4] = (char) (beforeDeleted[9] ^ 5);
        beforeDeleted[3] = (char) (beforeDeleted[1] ^ 0xb);
        beforeDeleted[0] = (char) (beforeDeleted[5] ^ 0x68);
        beforeDeleted[2] = (char) (beforeDeleted[9] ^ 4);
        beforeDeleted[13] = (char) (beforeDeleted[9] ^ 0x5c);
        beforeDeleted[7] = (char) (beforeDeleted[1] ^ 0x1d);
        beforeDeleted[6] = (char) (beforeDeleted[4] ^ 0xd);
        beforeDeleted[11] = (char) (beforeDeleted[0] ^ 0x4f);
        beforeDeleted[10] = (char) (beforeDeleted[4] ^ 0x10);
        beforeDeleted[12] = (char) (beforeDeleted[0] ^ 0x44);
        // deleted is appended before enabled, although the fields are declared the other way
        // round. The output follows this append order.
        sBuilder.append(new String(beforeDeleted).intern()).append(deleted);

        char[] beforeEnabled = new char[18];
        beforeEnabled[1] = (char) (0x4aac ^ 0x4ac8);
        beforeEnabled[5] = (char) (beforeEnabled[1] ^ 0x12);
        beforeEnabled[4] = (char) (beforeEnabled[1] ^ 0xd);
        beforeEnabled[8] = (char) (beforeEnabled[4] ^ 0x3e);
        beforeEnabled[0] = (char) (beforeEnabled[4] ^ 0x45);
        beforeEnabled[14] = (char) (beforeEnabled[4] ^ 0x3a);
        beforeEnabled[2] = (char) (beforeEnabled[5] ^ 0x13);
        beforeEnabled[15] = (char) (beforeEnabled[0] ^ 0x49);
        beforeEnabled[16] = (char) (beforeEnabled[14] ^ 0x22);
        beforeEnabled[10] = (char) (beforeEnabled[4] ^ 0x1d);
        beforeEnabled[17] = (char) (beforeEnabled[16] ^ 0x4c);
        beforeEnabled[11] = (char) (beforeEnabled[0] ^ 0x44);
        beforeEnabled[3] = (char) (beforeEnabled[17] ^ 0x51);
        beforeEnabled[13] = (char) (beforeEnabled[3] ^ 3);
        beforeEnabled[7] = (char) (beforeEnabled[15] ^ 0x17);
        beforeEnabled[12] = (char) (beforeEnabled[15] ^ 0x2b);
        beforeEnabled[6] = (char) (beforeEnabled[14] ^ 0x36);
        beforeEnabled[9] = (char) (beforeEnabled[2] ^ 0xc);
        // append(boolean) prints enabled as true or false.
        sBuilder.append(new String(beforeEnabled).intern()).append(enabled);

        char[] beforePayload = new char[11];
        beforePayload[2] = (char) (0xffffb677 ^ 0xffffb607);
        beforePayload[10] = (char) (beforePayload[2] ^ 0x50);
        beforePayload[9] = (char) (beforePayload[2] ^ 0x4d);
        beforePayload[4] = (char) (beforePayload[9] ^ 0x73);
        beforePayload[6] = (char) (beforePayload[4] ^ 0x23);
        beforePayload[7] = (char) (beforePayload[9] ^ 0x58);
        beforePayload[8] = (char) (beforePayload[2] ^ 0x50);
        beforePayload[3] = (char) (beforePayload[8] ^ 0x50);
        beforePayload[1] = (char) (beforePayload[10] ^ 0x41);
        beforePayload[0] = (char) (beforePayload[9] ^ 0x11);
        beforePayload[5] = (char) (beforePayload[4] ^ 0x2f);
        // payload is appended in full with no truncation, so a long payload makes the whole text
        // long.
        sBuilder.append(new String(beforePayload).intern()).append(payload);

        // A one-char array closes the text, and toString returns the builder's content after it.
        char[] tail = {(char) (0xfffffbc9 ^ 0xfffffb94)};
        return sBuilder.append(new String(tail).intern()).toString();
    }
}
