package com.alipay.mobile.rome.syncservice.sync.dispatch;

import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;

public class SyncDispatcher {
    /**
     * Keyed by uuid and shared across threads, so it is a ConcurrentHashMap; neither keys nor
     * entries may be null.
     */
    private static final ConcurrentHashMap<String, CallbackEntry> tasks = new ConcurrentHashMap<String, CallbackEntry>();

    /**
     * Passes the caller's app name along with the long-link app name from the LongLinkAppInfo
     * singleton.
     */
    public static void stopForApp(String appName) {
        dispatch(appName, LongLinkAppInfo.getInstance().getAppName());
    }

    public static void stopAll() {
        // Builds the log tag character by character; each slot is derived from one filled earlier,
        // so assignment order matters.
        char[] cs = new char[19];
        cs[15] = (char) (0x261b ^ 0x267a);
        cs[3] = (char) (cs[15] ^ 2);
        cs[2] = (char) (cs[15] ^ 0xf);
        cs[0] = (char) (cs[15] ^ 0x32);
        cs[8] = (char) (cs[2] ^ 0xf);
        cs[9] = (char) (cs[8] ^ 0x15);
        cs[11] = (char) (cs[15] ^ 9);
        cs[5] = (char) (cs[2] ^ 7);
        cs[4] = (char) (cs[5] ^ 0x2d);
        cs[18] = (char) (cs[4] ^ 0x36);
        cs[17] = (char) (cs[4] ^ 0x21);
        cs[1] = (char) (cs[4] ^ 0x3d);
        cs[12] = (char) (cs[0] ^ 0x1e);
        cs[6] = (char) (cs[0] ^ 0x20);
        cs[7] = (char) (cs[0] ^ 0x23);
        cs[16] = (char) (cs[11] ^ 0xf);
        cs[13] = (char) (cs[9] ^ 0x15);
        cs[14] = (char) (cs[8] ^ 0xf);
        cs[10] = (char) (cs[1] ^ 0x1a);
        String tag = new String(cs).intern();
        try {
            // Only a capacity hint; the map can grow before the keys are copied, and the list
            // resizes if it does.
            int size = tasks.size();
            // Snapshot the keys first, then cancel and remove each entry.
            List<String> uuids = new ArrayList<String>(size);
            uuids.addAll(tasks.keySet());
            for (String uuid : uuids) {
                // Null if another thread removed this uuid after the snapshot; cancelTask then
                // receives that null.
                CallbackEntry entry = tasks.get(uuid);
                cancelTask(entry, uuid);
                // Removal is by key alone, so an entry stored under the same uuid after the get
                // above is dropped without being cancelled.
                tasks.remove(uuid);
            }
            uuids.clear();
            // This info line is only logged when every snapshotted entry was cancelled and removed
            // without throwing.
            char[] cs1 = new char[43];
            cs1[1] = (char) (0xffff88bd ^ 0xffff88ce);
            cs1[11] = (char) (cs1[1] ^ 3);
            cs1[8] = (char) (cs1[1] ^ 0x37);
            cs1[40] = (char) (cs1[8] ^ 0x21);
            cs1[17] = (char) (cs1[40] ^ 0xb);
            cs1[20] = (char) (cs1[1] ^ 0x1a);
            cs1[13] = (char) (cs1[11] ^ 4);
            cs1[34] = (char) (cs1[40] ^ 3);
            cs1[28] = (char) (cs1[13] ^ 1);
            cs1[37] = (char) (cs1[11] ^ 0x19);
            cs1[4] = (char) (cs1[37] ^ 0x19);
            cs1[6] = (char) (cs1[1] ^ 0x1f);
            cs1[31] = (char) (cs1[4] ^ 0x1f);
            cs1[9] = (char) (cs1[31] ^ 6);
            cs1[12] = (char) (cs1[20] ^ 8);
            cs1[14] = (char) (cs1[37] ^ 0xa);
            cs1[36] = (char) (cs1[8] ^ 0x2a);
            cs1[5] = (char) (cs1[20] ^ 0x28);
            cs1[38] = (char) (cs1[37] ^ 0x1a);
            cs1[26] = (char) (cs1[12] ^ 4);
            cs1[22] = (char) (cs1[11] ^ 0x2d);
            cs1[32] = (char) (cs1[17] ^ 0);
            cs1[35] = (char) (cs1[12] ^ 8);
            cs1[29] = (char) (cs1[26] ^ 0x11);
            cs1[33] = (char) (cs1[9] ^ 0x49);
            cs1[21] = (char) (cs1[36] ^ 0x14);
            cs1[42] = (char) (cs1[20] ^ 0x47);
            cs1[41] = (char) (cs1[26] ^ 1);
            cs1[16] = (char) (cs1[41] ^ 0xd);
            cs1[18] = (char) (cs1[38] ^ 0x14);
            cs1[24] = (char) (cs1[42] ^ 0x6b);
            cs1[27] = (char) (cs1[6] ^ 0xf);
            cs1[30] = (char) (cs1[38] ^ 0x1a);
            cs1[23] = (char) (cs1[9] ^ 0x49);
            cs1[2] = (char) (cs1[16] ^ 0x1d);
            cs1[7] = (char) (cs1[2] ^ 0x18);
            cs1[3] = (char) (cs1[14] ^ 0xc);
            cs1[10] = (char) (cs1[7] ^ 0x1f);
            cs1[0] = (char) (cs1[26] ^ 0x3e);
            cs1[19] = (char) (cs1[30] ^ 0x2b);
            cs1[25] = (char) (cs1[0] ^ 0x23);
            cs1[15] = (char) (cs1[26] ^ 0xd);
            cs1[39] = (char) (cs1[32] ^ 6);
            LogUtils.i(tag, new String(cs1).intern());
        } catch (Throwable ex) {
            char[] cs1 = new char[36];
            cs1[24] = (char) (0x61cd ^ 0x6188);
            cs1[30] = (char) (cs1[24] ^ 0x2c);
            cs1[35] = (char) (cs1[24] ^ 0x65);
            cs1[22] = (char) (cs1[35] ^ 0x7d);
            cs1[14] = (char) (cs1[22] ^ 0x3e);
            cs1[23] = (char) (cs1[24] ^ 0x65);
            cs1[10] = (char) (cs1[30] ^ 0x1a);
            cs1[18] = (char) (cs1[35] ^ 0x47);
            cs1[2] = (char) (cs1[14] ^ 0x17);
            cs1[9] = (char) (cs1[18] ^ 0xe);
            cs1[26] = (char) (cs1[22] ^ 0x3e);
            cs1[19] = (char) (cs1[22] ^ 0x1f);
            cs1[17] = (char) (cs1[10] ^ 0x1d);
            cs1[34] = (char) (cs1[18] ^ 0x5a);
            cs1[27] = (char) (cs1[23] ^ 0x45);
            cs1[11] = (char) (cs1[19] ^ 0x32);
            cs1[28] = (char) (cs1[18] ^ 0x17);
            cs1[0] = (char) (cs1[9] ^ 0x32);
            cs1[13] = (char) (cs1[9] ^ 0x1d);
            cs1[5] = (char) (cs1[13] ^ 0x35);
            cs1[16] = (char) (cs1[2] ^ 0x1d);
            cs1[25] = (char) (cs1[2] ^ 0xc);
            cs1[12] = (char) (cs1[30] ^ 8);
            cs1[32] = (char) (cs1[17] ^ 0);
            cs1[1] = (char) (cs1[34] ^ 0x4e);
            cs1[20] = (char) (cs1[18] ^ 0xe);
            cs1[15] = (char) (cs1[9] ^ 1);
            cs1[21] = (char) (cs1[35] ^ 0x5a);
            cs1[8] = (char) (cs1[23] ^ 0x64);
            cs1[33] = (char) (cs1[27] ^ 0x45);
            cs1[29] = (char) (cs1[23] ^ 0x54);
            cs1[31] = (char) (cs1[35] ^ 0x4f);
            cs1[4] = (char) (cs1[35] ^ 0x50);
            cs1[3] = (char) (cs1[31] ^ 0);
            cs1[7] = (char) (cs1[0] ^ 0x37);
            cs1[6] = (char) (cs1[16] ^ 5);
            String prefix = new String(cs1).intern();
            LogUtils.w(tag, new StringBuilder(prefix).append(ex.toString()).toString());
        }
    }

    /**
     * Links a key with its task and scheduled future; the fields are package-private and set
     * directly.
     */
    private static final class CallbackEntry {
        String key;

        TaskState.DispatchTimingInterceptor task;

        ScheduledFuture future;

        private CallbackEntry() {}

        /**
         * The argument is ignored; this only delegates to the private constructor.
         */
        CallbackEntry(byte unused) {
            this();
        }

    }
}
