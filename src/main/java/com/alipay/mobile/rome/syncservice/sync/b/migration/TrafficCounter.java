/*
 * Keeps a process-wide running count of sync messages, shared through one lazily created instance.
 * Callers bump the count with increment, and report replaces it with the store's persisted message
 * count and logs it. trim acts once the count reaches 6000: it asks the store to drop the excess
 * over 5000, then lowers the count by however many rows the store says it removed. The log tags
 * and message prefixes are assembled at runtime from XOR chains rather than written as literals.
 */
package com.alipay.mobile.rome.syncservice.sync.b.migration;

import com.alipay.mobile.rome.syncsdk.util.AppContextHelper;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;

import java.util.concurrent.atomic.AtomicLong;

public final class TrafficCounter {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile TrafficCounter single;
    /**
     * In-memory figure that increment, report and trim all read and write; it is only an estimate
     * between report calls.
     */
    private final AtomicLong count = new AtomicLong(0L);
    /**
     * Resolved when the singleton is built, so the application context must already be available
     * on the first getInstance call.
     */
    private final SyncDatabaseHelper store = SyncDatabaseHelper.getInstance(AppContextHelper.getApplicationContext());

    private TrafficCounter() {
    }

    /**
     * Only the in-memory count moves; nothing is written to the store here.
     */
    public final void increment() {
        count.addAndGet(1L);
    }

    /**
     * Takes the lock only while the instance is still null; later calls return the cached instance
     * without synchronizing.
     */
    public static TrafficCounter getInstance() {
        if (single == null) {
            synchronized (TrafficCounter.class){
                if (single == null){
                    single = new TrafficCounter();
                }
            }
        }
        return single;
    }

    /**
     * Each call sets the running count to the store's message count, so repeated reports
     * do not grow it.
     */
    public final void report() {
        // Any increments made since the last report are discarded in favour of the stored figure.
        count.set(this.store.getMessageCount());
        // Each slot is derived from a slot filled on an earlier line, so the order of these
        // assignments matters, and changing one constant alters every character computed from it.
        char[] prefixChars = new char[16];
        prefixChars[13] = (char) (0xffffccb6 ^ 0xffffccc2);
        prefixChars[9] = (char) (prefixChars[13] ^ 0x37);
        prefixChars[4] = (char) (prefixChars[13] ^ 0x25);
        prefixChars[1] = (char) (prefixChars[4] ^ 0x3f);
        prefixChars[11] = (char) (prefixChars[4] ^ 0x24);
        prefixChars[15] = (char) (prefixChars[11] ^ 0x55);
        prefixChars[2] = (char) (prefixChars[15] ^ 0x49);
        prefixChars[12] = (char) (prefixChars[4] ^ 0x3f);
        prefixChars[6] = (char) (prefixChars[2] ^ 0xc);
        prefixChars[10] = (char) (prefixChars[4] ^ 0x3e);
        prefixChars[8] = (char) (prefixChars[4] ^ 0x28);
        prefixChars[14] = (char) (prefixChars[9] ^ 0x79);
        prefixChars[7] = (char) (prefixChars[4] ^ 0x23);
        prefixChars[3] = (char) (prefixChars[11] ^ 1);
        prefixChars[0] = (char) (prefixChars[12] ^ 7);
        prefixChars[5] = (char) (prefixChars[12] ^ 0x1b);
        String prefix = new String(prefixChars).intern();
        // Appends the count as an int, so a value beyond the int range would be truncated in the
        // log text.
        String message = new StringBuilder(prefix).append(count.intValue()).toString();
        // The tag is assembled the same way, with each character computed from one filled in
        // earlier.
        char[] tagChars = new char[24];
        tagChars[19] = (char) (0x3990 ^ 0x39f1);
        tagChars[23] = (char) (tagChars[19] ^ 0x18);
        tagChars[17] = (char) (tagChars[19] ^ 0x15);
        tagChars[6] = (char) (tagChars[17] ^ 0x1b);
        tagChars[20] = (char) (tagChars[19] ^ 0x15);
        tagChars[16] = (char) (tagChars[20] ^ 0x27);
        tagChars[10] = (char) (tagChars[23] ^ 0x16);
        tagChars[11] = (char) (tagChars[10] ^ 1);
        tagChars[7] = (char) (tagChars[23] ^ 0xb);
        tagChars[12] = (char) (tagChars[17] ^ 0);
        tagChars[15] = (char) (tagChars[6] ^ 3);
        tagChars[2] = (char) (tagChars[15] ^ 0xb);
        tagChars[8] = (char) (tagChars[10] ^ 0xb);
        tagChars[21] = (char) (tagChars[11] ^ 0xb);
        tagChars[9] = (char) (tagChars[17] ^ 0x37);
        tagChars[5] = (char) (tagChars[6] ^ 0xc);
        tagChars[18] = (char) (tagChars[12] ^ 6);
        tagChars[0] = (char) (tagChars[6] ^ 0x22);
        tagChars[3] = (char) (tagChars[8] ^ 0x36);
        tagChars[14] = (char) (tagChars[17] ^ 0x1b);
        tagChars[13] = (char) (tagChars[20] ^ 6);
        tagChars[22] = (char) (tagChars[14] ^ 8);
        tagChars[1] = (char) (tagChars[19] ^ 0x12);
        tagChars[4] = (char) (tagChars[0] ^ 0x28);
        LogUtils.d(new String(tagChars).intern(), message);
    }

    public final void trim() {
        // Below 6000 nothing happens, not even logging; for example, a count of 5999 returns
        // immediately.
        if (count.intValue() < 6000) {
            return;
        }
        // Same chained-XOR construction as the prefixes in report, for this method's own log
        // prefix.
        char[] prefixChars = new char[18];
        prefixChars[5] = (char) (0x3d7f ^ 0x3d2d);
        prefixChars[1] = (char) (prefixChars[5] ^ 0x3a);
        prefixChars[15] = (char) (prefixChars[1] ^ 0x1c);
        prefixChars[16] = (char) (prefixChars[1] ^ 0x52);
        prefixChars[7] = (char) (prefixChars[5] ^ 0x31);
        prefixChars[10] = (char) (prefixChars[16] ^ 0x5e);
        prefixChars[0] = (char) (prefixChars[10] ^ 7);
        prefixChars[2] = (char) (prefixChars[1] ^ 0xd);
        prefixChars[6] = (char) (prefixChars[16] ^ 0x5f);
        prefixChars[17] = (char) (prefixChars[5] ^ 0x72);
        prefixChars[9] = (char) (prefixChars[0] ^ 0x11);
        prefixChars[11] = (char) (prefixChars[9] ^ 0x31);
        prefixChars[12] = (char) (prefixChars[9] ^ 0x1d);
        prefixChars[8] = (char) (prefixChars[15] ^ 0x1b);
        prefixChars[14] = (char) (prefixChars[7] ^ 0xd);
        prefixChars[13] = (char) (prefixChars[14] ^ 0x1b);
        prefixChars[4] = (char) (prefixChars[11] ^ 0x28);
        prefixChars[3] = (char) (prefixChars[12] ^ 0xc);
        String prefix = new String(prefixChars).intern();
        String message = new StringBuilder(prefix).append(count.intValue()).toString();
        char[] tagChars = new char[24];
        tagChars[0] = (char) (0x30eb ^ 0x30a6);
        tagChars[2] = (char) (tagChars[0] ^ 0x2a);
        tagChars[5] = (char) (tagChars[0] ^ 0x2e);
        tagChars[16] = (char) (tagChars[5] ^ 0x30);
        tagChars[10] = (char) (tagChars[2] ^ 8);
        tagChars[4] = (char) (tagChars[0] ^ 0x28);
        tagChars[23] = (char) (tagChars[16] ^ 0x2a);
        tagChars[7] = (char) (tagChars[2] ^ 0x15);
        tagChars[22] = (char) (tagChars[4] ^ 2);
        tagChars[21] = (char) (tagChars[5] ^ 6);
        tagChars[13] = (char) (tagChars[4] ^ 0x17);
        tagChars[19] = (char) (tagChars[4] ^ 4);
        tagChars[12] = (char) (tagChars[21] ^ 0x11);
        tagChars[18] = (char) (tagChars[16] ^ 0x21);
        tagChars[15] = (char) (tagChars[5] ^ 0xf);
        tagChars[11] = (char) (tagChars[0] ^ 0x23);
        tagChars[8] = (char) (tagChars[15] ^ 8);
        tagChars[3] = (char) (tagChars[0] ^ 0x1f);
        tagChars[6] = (char) (tagChars[10] ^ 0);
        tagChars[14] = (char) (tagChars[8] ^ 0xb);
        tagChars[1] = (char) (tagChars[12] ^ 7);
        tagChars[9] = (char) (tagChars[7] ^ 0x31);
        tagChars[20] = (char) (tagChars[10] ^ 0x1b);
        tagChars[17] = (char) (tagChars[5] ^ 0x17);
        LogUtils.d(new String(tagChars).intern(), message);
        // Requests removal of the excess over 5000: for example, a count of 6200 passes 1200, and
        // the store's return value is treated as the number actually removed.
        int trimmed = this.store.trimMessages(count.intValue() - 5000);
        // Only a positive result lowers the count; for example, 6200 minus 1200 gives 5000. If
        // fewer rows are removed, the count stays higher, and a later trim tries again once it is
        // still at least 6000.
        if (trimmed > 0) {
            count.set(count.intValue() - trimmed);
        }
    }
}
