/*
 * Sends sync reports through LinkSyncManager2.send4001. Each public method picks a category
 * string, a key type string and the values to send. sendDefault and sendWithExtra choose the
 * category and key type by whether userId is empty, using resolveCategory and resolveKeyType.
 * sendWithTarget and sendNotice use fixed pairs built inline. sendWithTimestamp instead builds one
 * composite message from userId, the local sync database's message count and size, and targetId,
 * then uses the five-argument send4001; sendWithoutExtras and send reach it with null device
 * values. The class keeps no state, so its methods may be called in any order.
 */
package com.alipay.mobile.rome.syncservice.callback;

import android.text.TextUtils;

import com.alipay.mobile.rome.syncsdk.util.AppContextHelper;
import com.alipay.mobile.rome.syncservice.sync.b.migration.SyncDatabaseHelper;
import com.alipay.mobile.rome.syncservice.sync2.LinkSyncManager2;

public final class MessageSender {

    /**
     * TextUtils.isEmpty treats null and "" alike, so either one picks the empty-user category and
     * key type. A null userId is still passed on as the user value, and the target slot is always
     * null here.
     */
    public static void sendDefault(String userId) {
        String tmpCategory = resolveCategory(userId);
        String keyType = resolveKeyType(userId);
        LinkSyncManager2.getInstance().send4001(tmpCategory, null, userId, keyType);
    }

    public static void sendWithTarget(String userId, String targetId) {
        // The category is built one char at a time. The first slot filled comes from an XOR of two
        // constants, and each later slot is an earlier slot XORed with a small value. Slots must
        // be filled in this order: a line that read a slot not yet set would get char zero and
        // change the resulting string.
        char[] categoryChars = new char[4];
        categoryChars[2] = (char) (0x568e ^ 0x56bc);
        categoryChars[0] = (char) (categoryChars[2] ^ 1);
        categoryChars[3] = (char) (categoryChars[2] ^ 1);
        categoryChars[1] = (char) (categoryChars[3] ^ 3);
        String tmpCategory = new String(categoryChars).intern();
        // The 30-char key type uses the same chaining. An XOR with 0, as at slot 8, copies another
        // slot's char, so that slot and its source always hold the same character.
        char[] keyChars = new char[30];
        keyChars[1] = (char) (0xffff900b ^ 0xffff9078);
        keyChars[2] = (char) (keyChars[1] ^ 0x14);
        keyChars[26] = (char) (keyChars[2] ^ 0x13);
        keyChars[4] = (char) (keyChars[1] ^ 0x17);
        keyChars[21] = (char) (keyChars[4] ^ 1);
        keyChars[3] = (char) (keyChars[2] ^ 0x38);
        keyChars[6] = (char) (keyChars[21] ^ 0x16);
        keyChars[25] = (char) (keyChars[2] ^ 0x17);
        keyChars[15] = (char) (keyChars[2] ^ 0x17);
        keyChars[5] = (char) (keyChars[15] ^ 0x19);
        keyChars[13] = (char) (keyChars[6] ^ 0x12);
        keyChars[17] = (char) (keyChars[5] ^ 8);
        keyChars[9] = (char) (keyChars[4] ^ 0x10);
        keyChars[8] = (char) (keyChars[17] ^ 0);
        keyChars[23] = (char) (keyChars[8] ^ 2);
        keyChars[19] = (char) (keyChars[17] ^ 4);
        keyChars[0] = (char) (keyChars[3] ^ 0x32);
        keyChars[11] = (char) (keyChars[15] ^ 0x18);
        keyChars[16] = (char) (keyChars[15] ^ 0x1e);
        keyChars[28] = (char) (keyChars[13] ^ 0xe);
        keyChars[12] = (char) (keyChars[3] ^ 0);
        keyChars[20] = (char) (keyChars[15] ^ 0x2f);
        keyChars[18] = (char) (keyChars[16] ^ 3);
        keyChars[7] = (char) (keyChars[28] ^ 2);
        keyChars[29] = (char) (keyChars[13] ^ 0xf);
        keyChars[10] = (char) (keyChars[26] ^ 0x17);
        keyChars[27] = (char) (keyChars[3] ^ 0x36);
        keyChars[22] = (char) (keyChars[28] ^ 0x17);
        keyChars[14] = (char) (keyChars[1] ^ 3);
        keyChars[24] = (char) (keyChars[0] ^ 8);
        String keyType = new String(keyChars).intern();
        // Unlike sendDefault, the category and key type here do not depend on userId. targetId
        // fills the second argument instead of null.
        LinkSyncManager2.getInstance().send4001(tmpCategory, targetId, userId, keyType);
    }

    public static void sendNotice(String userId, String targetId) {
        // A 30-char category and then a 4-char key type are built by the same chaining, each slot
        // only after the slot it reads has been set.
        char[] categoryChars = new char[30];
        categoryChars[25] = (char) (0xffff95a0 ^ 0xffff95d0);
        categoryChars[26] = (char) (categoryChars[25] ^ 4);
        categoryChars[14] = (char) (categoryChars[25] ^ 0x17);
        categoryChars[1] = (char) (categoryChars[26] ^ 7);
        categoryChars[12] = (char) (categoryChars[14] ^ 0xe);
        categoryChars[4] = (char) (categoryChars[14] ^ 3);
        categoryChars[27] = (char) (categoryChars[1] ^ 0x1a);
        categoryChars[7] = (char) (categoryChars[26] ^ 4);
        categoryChars[17] = (char) (categoryChars[14] ^ 0x13);
        categoryChars[28] = (char) (categoryChars[4] ^ 0xb);
        categoryChars[5] = (char) (categoryChars[1] ^ 0x1a);
        categoryChars[23] = (char) (categoryChars[28] ^ 0xc);
        categoryChars[3] = (char) (categoryChars[12] ^ 0x36);
        categoryChars[24] = (char) (categoryChars[25] ^ 0x15);
        categoryChars[18] = (char) (categoryChars[14] ^ 4);
        categoryChars[6] = (char) (categoryChars[27] ^ 0x1a);
        categoryChars[19] = (char) (categoryChars[5] ^ 1);
        categoryChars[8] = (char) (categoryChars[28] ^ 0xe);
        categoryChars[2] = (char) (categoryChars[12] ^ 0xe);
        categoryChars[22] = (char) (categoryChars[27] ^ 0x11);
        categoryChars[10] = (char) (categoryChars[23] ^ 0);
        categoryChars[13] = (char) (categoryChars[2] ^ 9);
        categoryChars[29] = (char) (categoryChars[8] ^ 0xf);
        categoryChars[20] = (char) (categoryChars[12] ^ 0x36);
        categoryChars[9] = (char) (categoryChars[26] ^ 0);
        categoryChars[16] = (char) (categoryChars[13] ^ 0xf);
        categoryChars[11] = (char) (categoryChars[18] ^ 0xb);
        categoryChars[21] = (char) (categoryChars[11] ^ 0xd);
        categoryChars[0] = (char) (categoryChars[12] ^ 4);
        categoryChars[15] = (char) (categoryChars[11] ^ 5);
        String tmpCategory = new String(categoryChars).intern();
        char[] keyChars = new char[4];
        keyChars[0] = (char) (0x3ba5 ^ 0x3b96);
        keyChars[2] = (char) (keyChars[0] ^ 1);
        keyChars[1] = (char) (keyChars[0] ^ 3);
        keyChars[3] = (char) (keyChars[2] ^ 0);
        String keyType = new String(keyChars).intern();
        // The argument order matches sendWithTarget; only the category and key type strings
        // differ.
        LinkSyncManager2.getInstance().send4001(tmpCategory, targetId, userId, keyType);
    }

    public static void sendWithoutExtras(String userId, String targetId) {
        // Passing null for both device values and for nodeId means sendWithTimestamp sends -1 as
        // the node id.
        sendWithTimestamp(userId, targetId, null, null, null);
    }

    public static void sendWithExtra(String userId, String extra, String targetId) {
        // Here userId only decides which category and key type are used; the third argument sent
        // is extra, not userId. For example, an empty userId with a non-empty extra still selects
        // the empty-user pair.
        String tmpCategory = resolveCategory(userId);
        String keyType = resolveKeyType(userId);
        LinkSyncManager2.getInstance().send4001(tmpCategory, targetId, extra, keyType);
    }

    public static void sendWithTimestamp(String userId, String targetId,
                                         String registerDevice, String featureDevice, Long nodeId) {
        // The message count and database size are read once per call from the helper obtained with
        // the application context, so each report reflects the database at send time.
        SyncDatabaseHelper databaseHelper = SyncDatabaseHelper.getInstance(AppContextHelper.getApplicationContext());
        long msgCount = databaseHelper.getMessageCount();
        long dbSize = databaseHelper.getDatabaseSize();

        char[] prefixChars = new char[5];
        prefixChars[2] = (char) (0x6aa7 ^ 0x6ac1);
        prefixChars[1] = (char) (prefixChars[2] ^ 8);
        prefixChars[0] = (char) (prefixChars[2] ^ 0xf);
        prefixChars[3] = (char) (prefixChars[1] ^ 1);
        prefixChars[4] = (char) (prefixChars[0] ^ 0x32);
        // StringBuilder.append(String) writes "null" for a null argument. A null userId or
        // targetId therefore appears as that literal text in the message instead of throwing.
        StringBuilder devices = new StringBuilder(new String(prefixChars).intern())
                .append(userId);

        char[] splitterChars = new char[2];
        splitterChars[0] = (char) (0x5754 ^ 0x5778);
        splitterChars[1] = (char) (splitterChars[0] ^ 0xc);
        String splitter = new String(splitterChars).intern();
        // The splitter is placed on both sides of msgCount. Example: userId "u1", msgCount 12 and
        // targetId "t9" give prefix + "u1" + splitter + "12" + splitter + the formatted size +
        // separator + "t9".
        devices.append(splitter).append(msgCount).append(splitter);
        // The size goes through SyncCodec.format, while msgCount is appended as a plain long.
        devices.append(SyncCodec.format(dbSize));

        char[] separatorChars = new char[2];
        separatorChars[1] = (char) (0x729 ^ 0x709);
        separatorChars[0] = (char) (separatorChars[1] ^ 0x7d);
        devices.append(new String(separatorChars).intern()).append(targetId);
        String msg = devices.toString();

        char[] keyChars = new char[4];
        keyChars[3] = (char) (0xffffca1c ^ 0xffffca2d);
        keyChars[2] = (char) (keyChars[3] ^ 1);
        keyChars[1] = (char) (keyChars[2] ^ 0);
        keyChars[0] = (char) (keyChars[1] ^ 3);
        // nodeId is unboxed only when it is non-null, and null maps to -1. This keeps the unboxing
        // from throwing a NullPointerException.
        LinkSyncManager2.getInstance().send4001(msg, registerDevice, featureDevice,
                new String(keyChars).intern(), nodeId == null ? -1 : nodeId);
    }

    /**
     * Reports a key under a tag. The first commit calls it and defines it nowhere; it sends as
     * sendWithoutExtras does.
     */
    public static void send(String userId, String targetId) {
        sendWithoutExtras(userId, targetId);
    }

    /**
     * 按 userId 是否为空返回对应的 key type
     */
    private static String resolveKeyType(String userId) {
        // isEmpty is true for null or zero length. Both branches build a 4-char key type with the
        // same slot-ordering rule as the other builders.
        if (TextUtils.isEmpty(userId)) {
            char[] keyChars = new char[4];
            keyChars[1] = (char) (0xffffa6b6 ^ 0xffffa686);
            keyChars[0] = (char) (keyChars[1] ^ 3);
            keyChars[3] = (char) (keyChars[0] ^ 4);
            keyChars[2] = (char) (keyChars[0] ^ 3);
            return new String(keyChars).intern();
        } else {
            char[] keyChars = new char[4];
            keyChars[1] = (char) (0xffffaf74 ^ 0xffffaf44);
            keyChars[2] = (char) (keyChars[1] ^ 0);
            keyChars[0] = (char) (keyChars[1] ^ 3);
            keyChars[3] = (char) (keyChars[0] ^ 7);
            return new String(keyChars).intern();
        }
    }

    /**
     * 按 userId 是否为空返回对应的 category
     */
    private static String resolveCategory(String userId) {
        String category;
        // The emptiness test is the same as in resolveKeyType, so for one userId the category and
        // key type always come from matching branches. The empty branch yields 30 chars and the
        // other yields 22.
        if (TextUtils.isEmpty(userId)) {
            char[] categoryChars = new char[30];
            categoryChars[17] = (char) (0xffffd5e9 ^ 0xffffd59a);
            categoryChars[26] = (char) (categoryChars[17] ^ 7);
            categoryChars[2] = (char) (categoryChars[26] ^ 0x13);
            categoryChars[21] = (char) (categoryChars[2] ^ 2);
            categoryChars[24] = (char) (categoryChars[17] ^ 0x16);
            categoryChars[11] = (char) (categoryChars[24] ^ 0xd);
            categoryChars[3] = (char) (categoryChars[17] ^ 0x2c);
            categoryChars[16] = (char) (categoryChars[17] ^ 6);
            categoryChars[9] = (char) (categoryChars[2] ^ 0x13);
            categoryChars[7] = (char) (categoryChars[16] ^ 0x18);
            categoryChars[20] = (char) (categoryChars[21] ^ 0x3a);
            categoryChars[22] = (char) (categoryChars[26] ^ 0xc);
            categoryChars[0] = (char) (categoryChars[16] ^ 0x18);
            categoryChars[6] = (char) (categoryChars[22] ^ 0xb);
            categoryChars[15] = (char) (categoryChars[11] ^ 0x37);
            categoryChars[25] = (char) (categoryChars[7] ^ 0x1d);
            categoryChars[28] = (char) (categoryChars[11] ^ 7);
            categoryChars[14] = (char) (categoryChars[0] ^ 2);
            categoryChars[4] = (char) (categoryChars[16] ^ 0x11);
            categoryChars[27] = (char) (categoryChars[6] ^ 0x1a);
            categoryChars[8] = (char) (categoryChars[7] ^ 0xc);
            categoryChars[18] = (char) (categoryChars[17] ^ 0x16);
            categoryChars[10] = (char) (categoryChars[22] ^ 0x1b);
            categoryChars[1] = (char) (categoryChars[6] ^ 0);
            categoryChars[5] = (char) (categoryChars[18] ^ 0xc);
            categoryChars[19] = (char) (categoryChars[3] ^ 0x2d);
            categoryChars[13] = (char) (categoryChars[25] ^ 0x1e);
            categoryChars[12] = (char) (categoryChars[9] ^ 0x2b);
            categoryChars[29] = (char) (categoryChars[12] ^ 0x31);
            categoryChars[23] = (char) (categoryChars[14] ^ 0xc);
            category = new String(categoryChars).intern();
        } else {
            char[] categoryChars = new char[22];
            categoryChars[18] = (char) (0x2511 ^ 0x2565);
            categoryChars[16] = (char) (categoryChars[18] ^ 0x11);
            categoryChars[7] = (char) (categoryChars[18] ^ 0x19);
            categoryChars[8] = (char) (categoryChars[18] ^ 0x15);
            categoryChars[9] = (char) (categoryChars[8] ^ 0x15);
            categoryChars[14] = (char) (categoryChars[8] ^ 0x19);
            categoryChars[20] = (char) (categoryChars[7] ^ 2);
            categoryChars[21] = (char) (categoryChars[16] ^ 0xb);
            categoryChars[19] = (char) (categoryChars[8] ^ 8);
            categoryChars[4] = (char) (categoryChars[20] ^ 0xb);
            categoryChars[17] = (char) (categoryChars[7] ^ 0x1d);
            categoryChars[13] = (char) (categoryChars[21] ^ 0xb);
            categoryChars[2] = (char) (categoryChars[13] ^ 2);
            categoryChars[15] = (char) (categoryChars[17] ^ 0x13);
            categoryChars[5] = (char) (categoryChars[2] ^ 0xe);
            categoryChars[6] = (char) (categoryChars[9] ^ 7);
            categoryChars[10] = (char) (categoryChars[4] ^ 7);
            categoryChars[12] = (char) (categoryChars[15] ^ 0x3c);
            categoryChars[3] = (char) (categoryChars[17] ^ 0x2f);
            categoryChars[0] = (char) (categoryChars[14] ^ 0x15);
            categoryChars[11] = (char) (categoryChars[5] ^ 1);
            categoryChars[1] = (char) (categoryChars[10] ^ 0x10);
            category = new String(categoryChars).intern();
        }
        return category;
    }

}
