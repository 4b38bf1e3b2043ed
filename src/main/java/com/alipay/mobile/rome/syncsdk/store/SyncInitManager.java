/*
 * Keeps a single process-wide record of whether a one-time sync startup step may still run, and
 * performs that step on request. The constructor reads two preference values to set the initial
 * flag, and it may call start() itself. start() clears the flag, logs, writes a preference value
 * and pushes channel details to the bridge. isEnabled() and collectInfo() report the flag
 * afterwards, and collectInfo() also adds fixed and app-level entries to a caller-supplied map.
 */
package com.alipay.mobile.rome.syncsdk.store;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.mobile.rome.syncsdk.bridge.ReflectNotifyMmtp;
import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.util.AppContextHelper;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncsdk.zlink2.LongLinkManager2;
import com.alipay.mobile.rome.syncsdk.zlink2.adaptor.AmnetCallbackImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * init manager
 */
public final class SyncInitManager {

    /**
     * Held in a volatile field so the double-checked locking in getInstance() never hands another
     * thread a partly built object.
     */
    private static volatile SyncInitManager instance;

    /**
     * The application context is captured once here and reused for every preference read and
     * write.
     */
    private final Context context;

    /**
     * Starts true and is only ever set to false in this class; once it is false, start() returns
     * at its first check.
     */
    private volatile boolean enabled = true;

    /**
     * The first stored key decides everything: a non-empty value there disables the manager and
     * skips the second check.
     */
    private SyncInitManager() {
        context = AppContextHelper.getApplicationContext();

        // The PreferenceCache instance is fetched and discarded before each static PreferenceCache
        // call in this class.
        PreferenceCache.getInstance();
        char[] data = new char[13];
        data[11] = (char) (0xfffff76a ^ 0xfffff709);
        data[9] = (char) (data[11] ^ 0x15);
        data[12] = (char) (data[11] ^ 6);
        data[0] = (char) (data[11] ^ 0xa);
        data[6] = (char) (data[0] ^ 0x36);
        data[4] = (char) (data[6] ^ 0x3a);
        data[3] = (char) (data[12] ^ 0xb);
        data[5] = (char) (data[3] ^ 0x19);
        data[2] = (char) (data[4] ^ 0x3a);
        data[8] = (char) (data[5] ^ 0x12);
        data[10] = (char) (data[9] ^ 0x1f);
        data[1] = (char) (data[0] ^ 0x1a);
        data[7] = (char) (data[1] ^ 0x17);
        // The key is built character by character from the table above, and TextUtils.isEmpty
        // treats a null value the same as an empty string.
        if (!TextUtils.isEmpty(PreferenceCache.getValue(context, new String(data).intern()))) {
            enabled = false;
            return;
        }
        PreferenceCache.getInstance();
        char[] data1 = new char[8];
        data1[4] = (char) (0x5d5a ^ 0x5d39);
        data1[0] = (char) (data1[4] ^ 8);
        data1[1] = (char) (data1[4] ^ 6);
        data1[7] = (char) (data1[4] ^ 7);
        data1[6] = (char) (data1[1] ^ 0xc);
        data1[5] = (char) (data1[1] ^ 1);
        data1[3] = (char) (data1[5] ^ 0x3b);
        data1[2] = (char) (data1[4] ^ 0x1a);
        // This check is reached only when the first key held no value; a stored value here clears
        // the flag and then calls start().
        if (!TextUtils.isEmpty(PreferenceCache.getValue(context, new String(data1).intern()))) {
            enabled = false;
            start();
        }
    }

    /**
     * The instance is checked once without the lock and again inside it, so the constructor runs
     * at most once while later calls take no lock.
     */
    public static SyncInitManager getInstance() {
        if (null == instance) {
            synchronized (SyncInitManager.class) {
                if (null == instance) {
                    instance = new SyncInitManager();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a fresh map, lets AmnetCallbackImpl fill it with sync channel entries, then passes
     * the filled map to ReflectNotifyMmtp.
     */
    private static void reportInitInfo() {
        Map<String, String> infoMap = new HashMap<String, String>();
        AmnetCallbackImpl.collectSyncChannel(infoMap);
        ReflectNotifyMmtp.onSyncInitInfoChanged(infoMap);
    }

    /**
     * Runs its work at most once per flag lifetime: when the flag is already false, it returns
     * without logging, writing or reporting.
     */
    public final void start() {
        if (!enabled) {
            return;
        }
        // The flag is cleared before any other work, so a later call returns at the guard even if
        // a step below throws.
        enabled = false;
        char[] data = new char[14];
        data[0] = (char) (0xffffce47 ^ 0xffffce03);
        data[10] = (char) (data[0] ^ 0x36);
        data[4] = (char) (data[0] ^ 0x27);
        data[1] = (char) (data[0] ^ 0x21);
        data[3] = (char) (data[10] ^ 0x1b);
        data[6] = (char) (data[10] ^ 0x3c);
        data[9] = (char) (data[10] ^ 0x3d);
        data[5] = (char) (data[10] ^ 0x17);
        data[13] = (char) (data[1] ^ 1);
        data[11] = (char) (data[4] ^ 0x2c);
        data[8] = (char) (data[10] ^ 5);
        data[7] = (char) (data[9] ^ 0x2a);
        data[2] = (char) (data[3] ^ 0x1f);
        data[12] = (char) (data[0] ^ 0x28);
        // The tag and the message below are both assembled from character tables and interned
        // before logging.
        String tag = new String(data).intern();
        char[] data4 = new char[26];
        data4[24] = (char) (0xffffe352 ^ 0xffffe331);
        data4[4] = (char) (data4[24] ^ 6);
        data4[13] = (char) (data4[24] ^ 7);
        data4[10] = (char) (data4[4] ^ 0xa);
        data4[3] = (char) (data4[24] ^ 0x27);
        data4[14] = (char) (data4[24] ^ 0x59);
        data4[22] = (char) (data4[3] ^ 0x32);
        data4[5] = (char) (data4[22] ^ 0);
        data4[1] = (char) (data4[10] ^ 0xa);
        data4[18] = (char) (data4[10] ^ 0xb);
        data4[20] = (char) (data4[24] ^ 7);
        data4[8] = (char) (data4[3] ^ 0x21);
        data4[21] = (char) (data4[4] ^ 0);
        data4[2] = (char) (data4[22] ^ 2);
        data4[15] = (char) (data4[1] ^ 0x45);
        data4[16] = (char) (data4[21] ^ 0xa);
        data4[6] = (char) (data4[15] ^ 0x49);
        data4[25] = (char) (data4[4] ^ 0);
        data4[11] = (char) (data4[16] ^ 0x20);
        data4[0] = (char) (data4[8] ^ 0x16);
        data4[17] = (char) (data4[4] ^ 9);
        data4[19] = (char) (data4[8] ^ 0x45);
        data4[23] = (char) (data4[24] ^ 0xa);
        data4[9] = (char) (data4[21] ^ 0x31);
        data4[7] = (char) (data4[11] ^ 0x2c);
        data4[12] = (char) (data4[4] ^ 9);
        LogUtils.d(tag, new String(data4).intern());

        PreferenceCache.getInstance();
        // This local copy shadows the field with the same value and is passed to the preference
        // write below.
        Context context = this.context;
        char[] data2 = new char[13];
        data2[5] = (char) (0xd30 ^ 0xd47);
        data2[3] = (char) (data2[5] ^ 0x19);
        data2[10] = (char) (data2[3] ^ 7);
        data2[8] = (char) (data2[3] ^ 0xb);
        data2[9] = (char) (data2[3] ^ 0x18);
        data2[11] = (char) (data2[10] ^ 0xa);
        data2[2] = (char) (data2[11] ^ 0x3c);
        data2[12] = (char) (data2[9] ^ 0x13);
        data2[1] = (char) (data2[12] ^ 0x16);
        data2[6] = (char) (data2[8] ^ 0x3a);
        data2[4] = (char) (data2[2] ^ 0x3a);
        data2[7] = (char) (data2[2] ^ 0x3b);
        data2[0] = (char) (data2[12] ^ 0xc);
        char[] data1 = new char[3];
        data1[1] = (char) (0xffffa276 ^ 0xffffa21a);
        data1[0] = (char) (data1[1] ^ 3);
        data1[2] = (char) (data1[0] ^ 0xb);
        // Stores a short value under a preference key that is built from its own character table.
        PreferenceCache.putValue(context, new String(data2).intern(), new String(data1).intern());
        // Reporting happens only after the preference write, and only on the path that got past
        // the guard.
        reportInitInfo();
    }

    /**
     * Logs the current flag under a built tag and returns it unchanged; the method does not change
     * the flag.
     */
    public final boolean isEnabled() {
        char[] data = new char[12];
        data[6] = (char) (0x1fde ^ 0x1fbb);
        data[1] = (char) (data[6] ^ 0x16);
        data[4] = (char) (data[6] ^ 0x12);
        data[7] = (char) (data[4] ^ 1);
        data[3] = (char) (data[1] ^ 0x16);
        data[8] = (char) (data[4] ^ 0x1e);
        data[2] = (char) (data[3] ^ 0x2b);
        data[0] = (char) (data[2] ^ 0x27);
        data[5] = (char) (data[1] ^ 0x37);
        data[9] = (char) (data[2] ^ 0x2d);
        data[11] = (char) (data[0] ^ 0x54);
        data[10] = (char) (data[7] ^ 0x13);
        String temp = new String(data).intern();
        // String concatenation appends the boolean as the text "true" or "false" to the built
        // prefix.
        temp += enabled;
        char[] data1 = new char[14];
        data1[11] = (char) (0xffff88bc ^ 0xffff88f3);
        data1[1] = (char) (data1[11] ^ 0x2a);
        data1[13] = (char) (data1[11] ^ 0x2b);
        data1[5] = (char) (data1[13] ^ 1);
        data1[2] = (char) (data1[5] ^ 0x13);
        data1[7] = (char) (data1[2] ^ 0x13);
        data1[0] = (char) (data1[11] ^ 0xb);
        data1[12] = (char) (data1[5] ^ 9);
        data1[10] = (char) (data1[0] ^ 0x36);
        data1[8] = (char) (data1[0] ^ 0x33);
        data1[4] = (char) (data1[10] ^ 0x11);
        data1[9] = (char) (data1[7] ^ 0x2a);
        data1[6] = (char) (data1[4] ^ 0x2d);
        data1[3] = (char) (data1[11] ^ 0x26);
        LogUtils.d(new String(data1).intern(), temp);
        return enabled;
    }

    /**
     * Adds entries to the caller's map and overwrites any values already stored under the same
     * keys, so the map must be mutable.
     */
    public final void collectInfo(final Map<String, String> infoArray) {
        // Going through isEnabled() rather than reading the field means each collection also
        // writes a log line.
        boolean en = isEnabled();
        char[] data = new char[9];
        data[6] = (char) (0xffffd6be ^ 0xffffd6f0);
        data[5] = (char) (data[6] ^ 0x3d);
        data[8] = (char) (data[6] ^ 0x39);
        data[4] = (char) (data[5] ^ 0x3a);
        data[3] = (char) (data[6] ^ 0x2d);
        data[7] = (char) (data[8] ^ 0x12);
        data[0] = (char) (data[7] ^ 0x16);
        data[1] = (char) (data[3] ^ 0x1a);
        data[2] = (char) (data[1] ^ 0x17);
        String key = new String(data).intern();
        // The same key receives one of two single-character values, picked by the flag.
        if (en) {
            char[] data1 = new char[1];
            data1[0] = (char) (0xffffaec2 ^ 0xffffaef3);
            infoArray.put(key, new String(data1).intern());
        } else {
            char[] data1 = new char[1];
            data1[0] = (char) (0xffff8097 ^ 0xffff80a7);
            infoArray.put(key, new String(data1).intern());
        }
        char[] data2 = new char[7];
        data2[6] = (char) (0x4625 ^ 0x4657);
        data2[4] = (char) (data2[6] ^ 0x24);
        data2[2] = (char) (data2[6] ^ 0x1c);
        data2[0] = (char) (data2[4] ^ 0x25);
        data2[1] = (char) (data2[4] ^ 0x2f);
        data2[5] = (char) (data2[6] ^ 0x17);
        data2[3] = (char) (data2[4] ^ 0x35);
        // This second key always gets the same one-character value, whatever the flag says.
        String key2 = new String(data2).intern();
        char[] data3 = new char[1];
        data3[0] = (char) (0x10bd ^ 0x108b);
        infoArray.put(key2, new String(data3).intern());

        // The app name is stored exactly as LongLinkAppInfo returns it, with no check for empty or
        // null.
        String appName = LongLinkAppInfo.getInstance().getAppName();
        char[] data4 = new char[7];
        data4[3] = (char) (0xffffd16d ^ 0xffffd123);
        data4[1] = (char) (data4[3] ^ 0x3e);
        data4[0] = (char) (data4[1] ^ 0x11);
        data4[2] = (char) (data4[1] ^ 0);
        data4[4] = (char) (data4[2] ^ 0x11);
        data4[5] = (char) (data4[2] ^ 0x1d);
        data4[6] = (char) (data4[0] ^ 4);
        infoArray.put(new String(data4).intern(), appName);
        // LongLinkManager2 adds its own entries to the same map after the three written here, so
        // any key it shares with them overwrites their values.
        LongLinkManager2.getInstance().collectOldVersion(infoArray);
    }
}
