/*
 * Reports the current thread's id and name, with a fallback for when Thread.currentThread() yields
 * null. In that case the id comes from the caller, or from a shared descending counter when the
 * caller passes a negative id, and the name comes from the caller or is generated. Each fallback
 * logs a warning through TraceLogger.w, using a tag and message text that are rebuilt from char
 * arrays by XOR on every call. getCurrentThreadName calls getCurrentThreadId(-1L) to generate a
 * name, so one fallback name can log two warnings. When a thread is present, neither method logs.
 */
package com.alipay.mobile.quinox.utils;

import android.text.TextUtils;

public class ThreadUtil {
    private static final String TAG = "ThreadUtil";
	/**
	 * Counter for generated ids, shared by all callers and volatile so each thread reads the
	 * latest value; it starts at 0, which is below the reset threshold, so the first generated id
	 * is Long.MAX_VALUE.
	 */
	private static volatile long sFakeThreadId;

    /**
     * Returns the real thread id when there is a thread; otherwise returns the caller's id, or a
     * generated one if that id is negative, and logs a warning.
     */
    public static long getCurrentThreadId(long id) {
        Thread  thread = Thread.currentThread();
        // Normal path: the id argument is discarded and nothing is logged.
        if (thread != null) {
            id = thread.getId();
        } else {
            // A zero or positive caller id is kept as it is; only a negative one is replaced by a
            // generated id.
            if (id < 0L) {
                // Hand out descending fake ids, restarting from Long.MAX_VALUE once they run low
                if (sFakeThreadId <= 0x3fffffffffffffffL) {
                	sFakeThreadId = Long.MAX_VALUE;
                }
                // Post-decrement hands out the current value and lowers the field: the first call
                // returns Long.MAX_VALUE and leaves MAX_VALUE-1. Once 0x4000000000000000 has been
                // handed out, the field equals the threshold and the next call resets it.
                // Generated ids therefore stay between 0x4000000000000000 and Long.MAX_VALUE,
                // which keeps them positive and apart from the negative request value.
                id = sFakeThreadId-- ;
            }
            // The warning text is assembled character by character, and the order of assignments
            // matters because each entry is XORed from an earlier one.
            char[] data = new char[49];
            data[31] = (0xffffd69b ^ 0xffffd6bb);
            data[35] = (char) (data[31] ^ 0x0055);
            data[37] = (char) (data[31] ^ 0x004e);
            data[6] = (char) (data[37] ^ 0x0040);
            data[15] = (char) (data[37] ^ 0x0006);
            data[39] = (char) (data[37] ^ 0x0008);
            data[17] = (char) (data[15] ^ 0x000d);
            data[14] = (char) (data[35] ^ 0x0021);
            data[0] = (char) (data[15] ^ 0x003c);
            data[1] = (char) (data[17] ^ 0x000d);
            data[16] = (char) (data[15] ^ 0x001a);
            data[10] = (char) (data[14] ^ 0x0026);
            data[38] = (char) (data[37] ^ 0x004e);
            data[47] = (char) (data[0] ^ 0x006e);
            data[34] = (char) (data[6] ^ 0x005a);
            data[13] = (char) (data[15] ^ 0x001c);
            data[18] = (char) (data[1] ^ 0x0009);
            data[42] = (char) (data[10] ^ 0x0017);
            data[26] = (char) (data[38] ^ 0x004e);
            data[32] = (char) (data[16] ^ 0x0000);
            data[45] = (char) (data[17] ^ 0x0001);
            data[21] = (char) (data[16] ^ 0x005b);
            data[30] = (char) (data[21] ^ 0x0005);
            data[7] = (char) (data[32] ^ 0x0011);
            data[28] = (char) (data[1] ^ 0x0004);
            data[12] = (char) (data[38] ^ 0x004e);
            data[33] = (char) (data[39] ^ 0x0003);
            data[2] = (char) (data[31] ^ 0x0052);
            data[41] = (char) (data[26] ^ 0x0005);
            data[19] = (char) (data[1] ^ 0x000c);
            data[48] = (char) (data[42] ^ 0x0045);
            data[3] = (char) (data[10] ^ 0x0017);
            data[25] = (char) (data[34] ^ 0x0054);
            data[27] = (char) (data[31] ^ 0x0055);
            data[29] = (char) (data[42] ^ 0x0009);
            data[5] = (char) (data[27] ^ 0x0011);
            data[23] = (char) (data[17] ^ 0x0058);
            data[22] = (char) (data[17] ^ 0x0045);
            data[46] = (char) (data[37] ^ 0x004e);
            data[24] = (char) (data[30] ^ 0x0011);
            data[9] = (char) (data[46] ^ 0x0052);
            data[8] = (char) (data[30] ^ 0x0059);
            data[40] = (char) (data[8] ^ 0x0014);
            data[43] = (char) (data[37] ^ 0x004e);
            data[11] = (char) (data[19] ^ 0x0001);
            data[20] = (char) (data[43] ^ 0x0008);
            data[44] = (char) (data[41] ^ 0x0002);
            data[36] = (char) (data[12] ^ 0x001c);
            data[4] = (char) (data[39] ^ 0x0007);
            // The id's decimal digits are appended to the assembled text, so the warning shows
            // which id was returned.
            String string = new String(data).intern()+ id;
            char[] data1 = new char[10];
            data1[7] = (0x2501 ^ 0x2575);
            data1[8] = (char) (data1[7] ^ 0x001d);
            data1[9] = (char) (data1[7] ^ 0x0018);
            data1[5] = (char) (data1[9] ^ 0x0008);
            data1[4] = (char) (data1[7] ^ 0x0015);
            data1[6] = (char) (data1[7] ^ 0x0021);
            data1[3] = (char) (data1[6] ^ 0x0030);
            data1[1] = (char) (data1[9] ^ 0x0004);
            data1[2] = (char) (data1[1] ^ 0x001a);
            data1[0] = (char) (data1[5] ^ 0x0030);
            // The tag is built the same way from a second array; the warning is logged on every
            // fallback call, not only the first.
            TraceLogger.w(new String(data1).intern(), string);
        }
        // Reached by both paths, and in the fallback path the id may be the caller's own
        // non-negative value.
        return id;
    }

    /**
     * Returns the real thread name when there is a thread; otherwise returns the caller's name, or
     * a generated one if that name is null or empty, and logs a warning.
     */
    public static String getCurrentThreadName(String name) {
        Thread  thread = Thread.currentThread();
        if (thread == null) {
            // TextUtils.isEmpty treats both null and "" as empty, so either triggers a generated
            // name.
            if (TextUtils.isEmpty(name)) {
                char[] data = new char[5];
                data[1] = (0xffffeb78 ^ 0xffffeb19);
                data[4] = (char) (data[1] ^ 0x003e);
                data[3] = (char) (data[1] ^ 0x0004);
                data[0] = (char) (data[3] ^ 0x0003);
                data[2] = (char) (data[3] ^ 0x000e);
                // Passing -1L forces a generated id when there is no thread, so the name ends in a
                // value from the shared counter, and that call logs its own warning first.
                name = new String(data).intern() + getCurrentThreadId(-1L);
            }
            char[] data2 = new char[51];
            data2[35] = (0x1fbf ^ 0x1fca);
            data2[22] = (char) (data2[35] ^ 0x0055);
            data2[36] = (char) (data2[22] ^ 0x0052);
            data2[41] = (char) (data2[22] ^ 0x004b);
            data2[8] = (char) (data2[36] ^ 0x0007);
            data2[19] = (char) (data2[22] ^ 0x0044);
            data2[32] = (char) (data2[19] ^ 0x0016);
            data2[7] = (char) (data2[41] ^ 0x0008);
            data2[34] = (char) (data2[7] ^ 0x0017);
            data2[45] = (char) (data2[8] ^ 0x0014);
            data2[49] = (char) (data2[19] ^ 0x005e);
            data2[3] = (char) (data2[35] ^ 0x0010);
            data2[31] = (char) (data2[7] ^ 0x0043);
            data2[26] = (char) (data2[35] ^ 0x001b);
            data2[39] = (char) (data2[31] ^ 0x0046);
            data2[4] = (char) (data2[19] ^ 0x0005);
            data2[30] = (char) (data2[7] ^ 0x004f);
            data2[46] = (char) (data2[41] ^ 0x0006);
            data2[37] = (char) (data2[34] ^ 0x001a);
            data2[12] = (char) (data2[3] ^ 0x000b);
            data2[11] = (char) (data2[34] ^ 0x0011);
            data2[44] = (char) (data2[34] ^ 0x001a);
            data2[47] = (char) (data2[12] ^ 0x000b);
            data2[50] = (char) (data2[36] ^ 0x0052);
            data2[38] = (char) (data2[41] ^ 0x004b);
            data2[33] = (char) (data2[36] ^ 0x0017);
            data2[43] = (char) (data2[36] ^ 0x0052);
            data2[10] = (char) (data2[12] ^ 0x001c);
            data2[20] = (char) (data2[30] ^ 0x0004);
            data2[28] = (char) (data2[31] ^ 0x004c);
            data2[21] = (char) (data2[28] ^ 0x0045);
            data2[1] = (char) (data2[33] ^ 0x000d);
            data2[13] = (char) (data2[8] ^ 0x0001);
            data2[27] = (char) (data2[39] ^ 0x0013);
            data2[2] = (char) (data2[44] ^ 0x001c);
            data2[48] = (char) (data2[21] ^ 0x0009);
            data2[16] = (char) (data2[22] ^ 0x0052);
            data2[18] = (char) (data2[16] ^ 0x0013);
            data2[40] = (char) (data2[37] ^ 0x000f);
            data2[9] = (char) (data2[35] ^ 0x0007);
            data2[24] = (char) (data2[9] ^ 0x004f);
            data2[25] = (char) (data2[34] ^ 0x0054);
            data2[0] = (char) (data2[13] ^ 0x0020);
            data2[14] = (char) (data2[22] ^ 0x0074);
            data2[5] = (char) (data2[27] ^ 0x0011);
            data2[15] = (char) (data2[39] ^ 0x000e);
            data2[42] = (char) (data2[11] ^ 0x0000);
            data2[17] = (char) (data2[33] ^ 0x0000);
            data2[6] = (char) (data2[4] ^ 0x004f);
            data2[29] = (char) (data2[42] ^ 0x0009);
            data2[23] = (char) (data2[24] ^ 0x0000);
            // The returned name, whether passed in or generated, is appended to the assembled text
            // for the warning.
            String string = new String(data2).intern() + name;
            char[] data3 = new char[10];
            data3[1] = (0xffffb521 ^ 0xffffb549);
            data3[9] = (char) (data3[1] ^ 0x0004);
            data3[6] = (char) (data3[9] ^ 0x0039);
            data3[0] = (char) (data3[9] ^ 0x0038);
            data3[4] = (char) (data3[0] ^ 0x0035);
            data3[3] = (char) (data3[0] ^ 0x0031);
            data3[2] = (char) (data3[6] ^ 0x0027);
            data3[8] = (char) (data3[1] ^ 0x0001);
            data3[5] = (char) (data3[3] ^ 0x0001);
            data3[7] = (char) (data3[4] ^ 0x0015);
            // The warning is logged under a tag built from its own array, then the name is
            // returned unchanged.
            TraceLogger.w(new String(data3).intern(), string);
            return name;
        }
        // With a live thread the name argument is ignored entirely.
        return thread.getName();
    }
}
