/*
 * Reports connection attempts to MonitorSyncLink, one event for a failure and one for a success.
 * Each event's key comes from a MonitorKeys implementation looked up by the LinkType's ordinal.
 * The detail text carries the milliseconds elapsed since the caller's start time, followed by a
 * label and the caller's boolean flag. Every event also carries ReconnCtrl's connection sequence
 * number and MonitorSyncLink's network and app status map. Keys and labels are built at runtime
 * from character arrays rather than stored as literals.
 */
package com.alipay.mobile.rome.syncsdk.connection;

import android.util.SparseArray;

import com.alipay.mobile.rome.syncsdk.config.ReconnCtrl;
import com.alipay.mobile.rome.syncsdk.util.MonitorSyncLink;

public final class LinkMonitor {
    /**
     * Supplies the two monitor keys for one link type: one for a failed connect and one for a
     * successful connect.
     */
    private interface MonitorKeys {
        String connectFailed();

        String connected();
    }

    /**
     * Indexed by LinkType.ordinal(), so changing the order of the enum constants changes which
     * entry each type finds.
     */
    private static final SparseArray<MonitorKeys> monitorKeysByType = new SparseArray<>();

    static {
        // Only LONGLINK and SPDY are registered. Callers of onConnectFailed and onConnected must
        // pass one of these, because for any other type the lookup yields null and the key call
        // throws NullPointerException.
        monitorKeysByType.put(LinkType.LONGLINK.ordinal(), new DefaultLongLinkKeys());
        monitorKeysByType.put(LinkType.SPDY.ordinal(), new DefaultSpdyMonitorKeys());
    }

    /**
     * Returns a runtime-built label followed by "true" or "false", as appended by StringBuilder.
     */
    private static String flagSuffix(boolean flag) {
        char[] labelChars = new char[8];
        labelChars[2] = (char) (0x1c5f ^ 0x1c28);
        labelChars[1] = (char) (labelChars[2] ^ 4);
        labelChars[0] = (char) (labelChars[2] ^ 0x57);
        labelChars[5] = (char) (labelChars[1] ^ 0x10);
        labelChars[4] = (char) (labelChars[1] ^ 7);
        labelChars[3] = (char) (labelChars[0] ^ 0x49);
        labelChars[6] = (char) (labelChars[3] ^ 1);
        labelChars[7] = (char) (labelChars[6] ^ 0x52);
        String label = new String(labelChars).intern();
        return new StringBuilder(label).append(flag).toString();
    }

    /**
     * Sends an exception event. The detail string holds the elapsed time, the flag suffix, a
     * separator, and the exception's toString(). The time field is the current wall-clock time.
     */
    public static void onConnectFailed(LinkType type, Exception e, long startTime, boolean flag) {
        String key = monitorKeysByType.get(type.ordinal()).connectFailed();
        char[] prefixChars = new char[20];
        prefixChars[1] = (char) (0xffffe95c ^ 0xffffe933);
        prefixChars[3] = (char) (prefixChars[1] ^ 1);
        prefixChars[10] = (char) (prefixChars[1] ^ 3);
        prefixChars[16] = (char) (prefixChars[10] ^ 0x19);
        prefixChars[7] = (char) (prefixChars[1] ^ 0x29);
        prefixChars[11] = (char) (prefixChars[3] ^ 0x4e);
        prefixChars[5] = (char) (prefixChars[16] ^ 0x16);
        prefixChars[18] = (char) (prefixChars[1] ^ 0xa);
        prefixChars[9] = (char) (prefixChars[18] ^ 0xc);
        prefixChars[4] = (char) (prefixChars[16] ^ 0x10);
        prefixChars[13] = (char) (prefixChars[18] ^ 0xa);
        prefixChars[17] = (char) (prefixChars[9] ^ 4);
        prefixChars[19] = (char) (prefixChars[10] ^ 0x56);
        prefixChars[8] = (char) (prefixChars[16] ^ 0x14);
        prefixChars[0] = (char) (prefixChars[1] ^ 0xc);
        prefixChars[2] = (char) (prefixChars[16] ^ 0x1b);
        prefixChars[15] = (char) (prefixChars[10] ^ 0x1f);
        prefixChars[14] = (char) (prefixChars[2] ^ 0);
        prefixChars[6] = (char) (prefixChars[15] ^ 7);
        prefixChars[12] = (char) (prefixChars[14] ^ 0xd);
        String prefix = new String(prefixChars).intern();
        // The elapsed time is now minus startTime, in milliseconds, so startTime must come from
        // System.currentTimeMillis. For example, a start 1500 ms ago appends 1500 and then the
        // flag suffix.
        StringBuilder builder = new StringBuilder(prefix).append(System.currentTimeMillis() - startTime).append(flagSuffix(flag));
        char[] errorChars = new char[3];
        errorChars[1] = (char) (0xffffbb09 ^ 0xffffbb6c);
        errorChars[0] = (char) (errorChars[1] ^ 0x45);
        errorChars[2] = (char) (errorChars[0] ^ 0x1a);
        // Appending e uses its toString(), and a null exception appends "null".
        String detail = builder.append(new String(errorChars).intern()).append(e).toString();
        // The sequence number is turned into a string by concatenating it with "".
        MonitorSyncLink.monitorExp(key,
                String.valueOf(System.currentTimeMillis()),
                detail,
                "" + ReconnCtrl.getConnSeq(),
                MonitorSyncLink.createNetAppStatMap());
    }

    /**
     * Sends a success event. Its detail is the elapsed milliseconds followed by the flag suffix.
     */
    public static void onConnected(LinkType type, long startTime, boolean flag) {
        String key = monitorKeysByType.get(type.ordinal()).connected();
        // Unlike onConnectFailed, the time field here is startTime, not the current time.
        MonitorSyncLink.monitor(key,
                String.valueOf(startTime),
                "".concat(String.valueOf(System.currentTimeMillis() - startTime)).concat(flagSuffix(flag)),
                "" + ReconnCtrl.getConnSeq(),
                MonitorSyncLink.createNetAppStatMap());
    }

    /**
     * Key pair registered for LONGLINK. Each call builds a fresh char array and interns the
     * result.
     */
    private static class DefaultLongLinkKeys implements MonitorKeys {
        @Override
        public String connectFailed() {
            char[] keyChars = new char[6];
            keyChars[1] = (char) (0x3fe1 ^ 0x3fb9);
            keyChars[5] = (char) (keyChars[1] ^ 0x14);
            keyChars[3] = (char) (keyChars[5] ^ 0x13);
            keyChars[0] = (char) (keyChars[3] ^ 0x1a);
            keyChars[2] = (char) (keyChars[5] ^ 0x1c);
            keyChars[4] = (char) (keyChars[0] ^ 9);
            return new String(keyChars).intern();
        }

        @Override
        public String connected() {
            char[] keyChars = new char[8];
            keyChars[5] = (char) (0x5e33 ^ 0x5e60);
            keyChars[6] = (char) (keyChars[5] ^ 0);
            keyChars[7] = (char) (keyChars[5] ^ 0x1f);
            keyChars[4] = (char) (keyChars[5] ^ 0xc);
            keyChars[2] = (char) (keyChars[6] ^ 0x1d);
            keyChars[3] = (char) (keyChars[7] ^ 2);
            keyChars[0] = (char) (keyChars[2] ^ 0xd);
            keyChars[1] = (char) (keyChars[7] ^ 3);
            return new String(keyChars).intern();
        }
    }

    /**
     * Key pair registered for SPDY, built the same way as the LONGLINK keys.
     */
    private static class DefaultSpdyMonitorKeys implements MonitorKeys {
        @Override
        public String connectFailed() {
            char[] keyChars = new char[8];
            keyChars[4] = (char) (0xffffc945 ^ 0xffffc916);
            keyChars[2] = (char) (keyChars[4] ^ 3);
            keyChars[0] = (char) (keyChars[2] ^ 0x15);
            keyChars[7] = (char) (keyChars[4] ^ 0xa);
            keyChars[5] = (char) (keyChars[4] ^ 3);
            keyChars[3] = (char) (keyChars[4] ^ 0xc);
            keyChars[6] = (char) (keyChars[4] ^ 0x17);
            keyChars[1] = (char) (keyChars[7] ^ 1);
            return new String(keyChars).intern();
        }

        @Override
        public String connected() {
            char[] keyChars = new char[9];
            keyChars[5] = (char) (0xffffcb86 ^ 0xffffcbd5);
            keyChars[8] = (char) (keyChars[5] ^ 0xa);
            keyChars[1] = (char) (keyChars[5] ^ 0x1c);
            keyChars[6] = (char) (keyChars[8] ^ 9);
            keyChars[3] = (char) (keyChars[8] ^ 0x17);
            keyChars[7] = (char) (keyChars[3] ^ 0xa);
            keyChars[4] = (char) (keyChars[8] ^ 6);
            keyChars[2] = (char) (keyChars[4] ^ 0x11);
            keyChars[0] = (char) (keyChars[7] ^ 7);
            return new String(keyChars).intern();
        }
    }

}
