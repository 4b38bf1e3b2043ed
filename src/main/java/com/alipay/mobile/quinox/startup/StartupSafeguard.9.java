/*
 * Records launch timestamps and crash-related markers in a private shared-preferences file so that
 * crash handling can tell one launch from the next. setupNativeCrashEnv reads the previous launch
 * time, stores the current wall-clock time in its place, and publishes both values to CrashCenter.
 * It also passes the key and time to a reflective target, registers a NativeCrashListener
 * reflectively, and removes three keys after an upgrade or downgrade. stopOptHostClassLoader sends
 * a performance trace once per stored flag, and updateLaunchTimeWhenCrash later persists
 * lastCheckTime, so it depends on setupNativeCrashEnv having run first. Every failure is caught
 * and logged with TraceLogger.w; none propagates to the caller.
 */
package com.alipay.mobile.quinox.startup;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import com.alipay.mobile.quinox.utils.MonitorLogger;
import com.alipay.mobile.quinox.utils.ReflectUtil;
import com.alipay.mobile.quinox.utils.SharedPreferenceUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;
import com.alipay.mobile.quinox.utils.crash.CrashCenter;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds per-process startup state shared by its methods; none of the public methods throws, since
 * each wraps its work in a catch of Throwable.
 */
public final class StartupSafeguard {
    /**
     * Set by trackStartup together with foreground; each call overwrites the previous value.
     */
    private String extraInfo;
    private boolean foreground;
    /**
     * Context that stopOptHostClassLoader, updateLaunchTimeWhenCrash and the upgrade branch of
     * setupNativeCrashEnv use to open preferences, in place of any method parameter.
     */
    private Context context;
    private AtomicBoolean bootFlag = new AtomicBoolean(false);
    private AtomicBoolean crashed;
    private AtomicBoolean uiLaunched = new AtomicBoolean(false);
    @Deprecated
    private CountDownLatch latch;
    private WeakReference<Thread> internalPrepareThread;
    /**
     * Wall-clock milliseconds captured by setupNativeCrashEnv; it stays 0 until that method runs,
     * and updateLaunchTimeWhenCrash writes whatever value it holds.
     */
    private long lastCheckTime;
    /**
     * Launch time stored by the previous run, or -1 when the preference holds none, for example on
     * a first install.
     */
    private long mLastLaunchTime;
    /**
     * Filled with SystemClock.elapsedRealtime by setupNativeCrashEnv only when it is negative; the
     * field default of 0 is left unchanged.
     */
    public long mProcessAttachTime;

    /**
     * The previous value is read before the new one is written, so mLastLaunchTime always holds
     * the prior launch and lastCheckTime holds this one; reversing the two steps would make them
     * equal. Failures in the reflective call or the listener registration are logged on their own,
     * so each later step still runs.
     */
    public final void setupNativeCrashEnv(Context context) {
        // The preference file name, launch-time key and log tag come from the helper char methods,
        // which are called with constant integer arguments; each result is interned.
        final String prefName = new String(preferencesNameChars(-84 - 536114917 ^ 0xd8ccde59)).intern();
        final String created_key = new String(launchTimeKeyChars((0x1c989d12 ^ 0x12dbb944) - 44)).intern();
        final String tag = new String(logTagChars(-95 - 766691322 ^ 0xe180d999)).intern();
        try {
            SharedPreferences preferences = SharedPreferenceUtil.getInstance().getSharedPreferences(context, prefName, Context.MODE_PRIVATE);
            // The default of -1 marks that no earlier launch was stored, and that value reaches
            // CrashCenter.sLastMainLaunchTime unchanged.
            mLastLaunchTime = preferences.getLong(created_key, -1L);
            // Wall-clock time, unlike elapsedRealtime, stays on one scale across reboots, so it
            // can be compared with the value stored by an earlier process.
            lastCheckTime = System.currentTimeMillis();
            if(mProcessAttachTime < 0){
                mProcessAttachTime = SystemClock.elapsedRealtime();
            }
            // The static fields let crash handling compare this launch with the previous one
            // without reopening the preferences.
            CrashCenter.sLastMainLaunchTime = mLastLaunchTime;
            CrashCenter.sCurrentMainLaunchTime = lastCheckTime;
            SharedPreferences.Editor editor = preferences.edit();
            // apply updates the in-memory preferences at once but writes to disk asynchronously,
            // so a process killed straight afterwards may not have saved the new time.
            editor.putLong(created_key, lastCheckTime);
            editor.apply();
            // pass the launch time on through a reflective call
            try {
                // Passes the key and the time, both as strings, to a method chosen by computed
                // class and method names; the parameter types must match the String, String
                // signature given here.
                ReflectUtil.invokeMethod(new String(reflectClassNameChars((0x37972fd4 ^ 0x511520e9) + 56)).intern(),
                        new String(reflectMethodNameChars(1060373343 - -701071377 - 32)).intern(),
                        new Class<?>[]{String.class, String.class},
                        new String[]{created_key, String.valueOf(lastCheckTime)});
            } catch (Throwable t) {
                TraceLogger.w(tag, t);
            }
            // register the native crash listener through reflection
            try {
                // Loads the class by computed name and builds an instance through its no-argument
                // constructor. getDeclaredMethod finds only a method declared on that class
                // itself, and setAccessible allows it to be non-public. The listener is then
                // handed over under a computed key string.
                Class<?> clz = Class.forName(new String(listenerHostClassNameChars(80 - 139936710 ^ 0xc423f4c8)).intern());
                Object obj = clz.newInstance();
                Method method = clz.getDeclaredMethod(new String(listenerSetterNameChars(617821304 - 151478910 - 50)).intern(),
                        new Class<?>[]{String.class, Object.class});
                method.setAccessible(true);
                method.invoke(obj, new Object[]{new String(listenerKeyChars(389938808 - -802145795 + 25)).intern(),
                        new NativeCrashListener()});
            } catch (Throwable t) {
                TraceLogger.w(tag, t);
            }
            // getUpgrade is called once for each comparison; the keys are removed on either
            // UPGRADE or DOWNGRADE and left in place otherwise.
            if (UpgradeHelper.UpgradeEnum.UPGRADE == UpgradeHelper.getInstance(context).getUpgrade()
                    || UpgradeHelper.UpgradeEnum.DOWNGRADE == UpgradeHelper.getInstance(context).getUpgrade()) {
                // Opens the same preference file name as above, but through this.context rather
                // than the method's parameter.
                SharedPreferences preferencesUpgrade = SharedPreferenceUtil.getInstance().getSharedPreferences(this.context, prefName, Context.MODE_PRIVATE);
                preferencesUpgrade.edit().remove(new String(firstStaleKeyChars(56 - 1567078770 ^ 0x98098e2c)).intern())
                        .remove(new String(secondStaleKeyChars(1237785381 - 638946057 - 2)).intern())
                        .remove(new String(thirdStaleKeyChars(1837259678 - 291378099 + 75)).intern()).apply();
            }
        } catch (Throwable t) {
            // The outer catch covers the preference reads and writes themselves, so a missing
            // context or a storage failure ends the method silently after logging.
            TraceLogger.w(tag, t);
        }
    }

    /**
     * Acts as a one-shot switch. The stored flag defaults to true, is set to false with a
     * synchronous commit, and only after that is the performance trace sent. If the trace then
     * fails, the flag stays false and the trace is never retried.
     */
    public final void stopOptHostClassLoader() {
        // Each element is derived by XOR from a constant or from an element assigned earlier. The
        // statements must keep their order, because reading an element before it is set would use
        // the default char 0.
        char[] keyChars = new char[18];
        keyChars[11] = (char) (0xffff951b ^ 0xffff9568);
        keyChars[5] = (char) (keyChars[11] ^ 0);
        keyChars[1] = (char) (keyChars[11] ^ 3);
        keyChars[9] = (char) (keyChars[1] ^ 0x11);
        keyChars[6] = (char) (keyChars[1] ^ 4);
        keyChars[10] = (char) (keyChars[11] ^ 0);
        keyChars[12] = (char) (keyChars[1] ^ 0x3c);
        keyChars[0] = (char) (keyChars[11] ^ 0x3c);
        keyChars[2] = (char) (keyChars[11] ^ 7);
        keyChars[17] = (char) (keyChars[11] ^ 1);
        keyChars[4] = (char) (keyChars[11] ^ 0x1c);
        keyChars[8] = (char) (keyChars[0] ^ 0x23);
        keyChars[7] = (char) (keyChars[1] ^ 0x33);
        keyChars[3] = (char) (keyChars[8] ^ 0x24);
        keyChars[15] = (char) (keyChars[4] ^ 0xb);
        keyChars[14] = (char) (keyChars[12] ^ 0x2d);
        keyChars[13] = (char) (keyChars[1] ^ 0x1f);
        keyChars[16] = (char) (keyChars[14] ^ 4);
        final String key = new String(keyChars).intern();
        // The log tag is built by the same chained XOR steps, with a different seed constant,
        // before the try block so the catch can use it.
        char[] tagChars = new char[16];
        tagChars[10] = (char) (0x6582 ^ 0x65e7);
        tagChars[6] = (char) (tagChars[10] ^ 0x15);
        tagChars[8] = (char) (tagChars[6] ^ 0x11);
        tagChars[5] = (char) (tagChars[8] ^ 0x14);
        tagChars[2] = (char) (tagChars[10] ^ 4);
        tagChars[4] = (char) (tagChars[6] ^ 4);
        tagChars[14] = (char) (tagChars[10] ^ 0x17);
        tagChars[9] = (char) (tagChars[8] ^ 7);
        tagChars[13] = (char) (tagChars[4] ^ 0x15);
        tagChars[3] = (char) (tagChars[2] ^ 0x13);
        tagChars[11] = (char) (tagChars[3] ^ 0x15);
        tagChars[1] = (char) (tagChars[3] ^ 6);
        tagChars[0] = (char) (tagChars[8] ^ 0x32);
        tagChars[12] = (char) (tagChars[1] ^ 1);
        tagChars[15] = (char) (tagChars[9] ^ 2);
        tagChars[7] = (char) (tagChars[6] ^ 0x23);
        final String tag = new String(tagChars).intern();
        try {
            // The 16-character preference file name is assembled the same way, inside the try
            // block, so a failure here is logged under the tag.
            char[] prefNameChars = new char[16];
            prefNameChars[10] = (char) (0x6597 ^ 0x65e5);
            prefNameChars[12] = (char) (prefNameChars[10] ^ 0x1c);
            prefNameChars[6] = (char) (prefNameChars[10] ^ 0);
            prefNameChars[8] = (char) (prefNameChars[6] ^ 0x14);
            prefNameChars[14] = (char) (prefNameChars[6] ^ 0x17);
            prefNameChars[1] = (char) (prefNameChars[10] ^ 0x17);
            prefNameChars[4] = (char) (prefNameChars[12] ^ 0x31);
            prefNameChars[11] = (char) (prefNameChars[4] ^ 0x3a);
            prefNameChars[0] = (char) (prefNameChars[10] ^ 2);
            prefNameChars[5] = (char) (prefNameChars[10] ^ 2);
            prefNameChars[9] = (char) (prefNameChars[8] ^ 3);
            prefNameChars[3] = (char) (prefNameChars[9] ^ 3);
            prefNameChars[15] = (char) (prefNameChars[14] ^ 0x16);
            prefNameChars[2] = (char) (prefNameChars[8] ^ 0x14);
            prefNameChars[7] = (char) (prefNameChars[3] ^ 3);
            prefNameChars[13] = (char) (prefNameChars[11] ^ 6);
            SharedPreferences preferences = SharedPreferenceUtil.getInstance().getSharedPreferences(this.context, new String(prefNameChars).intern(), Context.MODE_PRIVATE);
            // The default of true means a missing key counts as not yet done, so the first run on
            // a fresh install sends the trace.
            if (preferences.getBoolean(key, true)) {
                // commit writes synchronously and returns before the trace code runs, so the flag
                // is stored even if the process dies during the trace.
                preferences.edit().putBoolean(key, false).commit();
                try {
                    //trace point
                    Object obj = MonitorLogger.createPerformanceBuilderObject();
                    // The 22-character sub type is built with the same XOR chaining, starting from
                    // element 1.
                    char[] subTypeChars = new char[22];
                    subTypeChars[1] = (char) (0xffffadd6 ^ 0xffffada2);
                    subTypeChars[2] = (char) (subTypeChars[1] ^ 0x1b);
                    subTypeChars[7] = (char) (subTypeChars[1] ^ 0x3c);
                    subTypeChars[9] = (char) (subTypeChars[1] ^ 7);
                    subTypeChars[13] = (char) (subTypeChars[1] ^ 0x15);
                    subTypeChars[11] = (char) (subTypeChars[13] ^ 0x22);
                    subTypeChars[18] = (char) (subTypeChars[1] ^ 0x15);
                    subTypeChars[10] = (char) (subTypeChars[9] ^ 7);
                    subTypeChars[12] = (char) (subTypeChars[10] ^ 0x18);
                    subTypeChars[0] = (char) (subTypeChars[18] ^ 0x12);
                    subTypeChars[21] = (char) (subTypeChars[7] ^ 0x3a);
                    subTypeChars[4] = (char) (subTypeChars[0] ^ 0x3c);
                    subTypeChars[14] = (char) (subTypeChars[11] ^ 0x30);
                    subTypeChars[8] = (char) (subTypeChars[18] ^ 0xe);
                    subTypeChars[20] = (char) (subTypeChars[8] ^ 0xa);
                    subTypeChars[6] = (char) (subTypeChars[4] ^ 0x3b);
                    subTypeChars[15] = (char) (subTypeChars[10] ^ 7);
                    subTypeChars[17] = (char) (subTypeChars[4] ^ 0x20);
                    subTypeChars[3] = (char) (subTypeChars[14] ^ 3);
                    subTypeChars[16] = (char) (subTypeChars[7] ^ 4);
                    subTypeChars[5] = (char) (subTypeChars[3] ^ 0);
                    subTypeChars[19] = (char) (subTypeChars[15] ^ 0x17);
                    String subType = new String(subTypeChars).intern();
                    String emptyParam = new String(new char[0]).intern();
                    obj = MonitorLogger.invokePerformanceBuilder(obj, subType, emptyParam,
                            new String(new char[0]).intern(), null, null);
                    // performance takes the filled builder, and flush(false) follows so the entry
                    // is handed on without waiting for a later flush.
                    MonitorLogger.performance(obj);
                    MonitorLogger.flush(false);
                } catch (Throwable t) {
                    TraceLogger.w(tag, t);
                    // The return is the last reachable statement, so it has the same effect as
                    // falling through after logging.
                    return;
                }
            }
        } catch (Throwable t) {
            TraceLogger.w(tag, t);
        }
    }

    /**
     * Overwrites both fields on every call without checking them; a null extraInfo is stored as it
     * is.
     */
    public final void trackStartup(boolean foreground, String extraInfo) {
        this.foreground = foreground;
        this.extraInfo = extraInfo;
    }

    /**
     * Stores the current launch time, and also under a second key when the crash happened during startup.
     */
    public final void updateLaunchTimeWhenCrash() {
        // The string building sits inside the try block as well, so any failure, including a null
        // context, is logged rather than thrown.
        try {
            // The 31-character preference file name is built by XOR from a single constant in
            // element 1.
            char[] prefNameChars = new char[31];
            prefNameChars[1] = (char) (0xffffd9d1 ^ 0xffffd9a3);
            prefNameChars[21] = (char) (prefNameChars[1] ^ 0);
            prefNameChars[29] = (char) (prefNameChars[21] ^ 0x17);
            prefNameChars[15] = (char) (prefNameChars[1] ^ 7);
            prefNameChars[5] = (char) (prefNameChars[15] ^ 2);
            prefNameChars[3] = (char) (prefNameChars[5] ^ 0x1a);
            prefNameChars[27] = (char) (prefNameChars[1] ^ 0x1c);
            prefNameChars[0] = (char) (prefNameChars[1] ^ 0x14);
            prefNameChars[19] = (char) (prefNameChars[15] ^ 0x2a);
            prefNameChars[20] = (char) (prefNameChars[15] ^ 5);
            prefNameChars[4] = (char) (prefNameChars[27] ^ 0xb);
            prefNameChars[12] = (char) (prefNameChars[19] ^ 0x39);
            prefNameChars[6] = (char) (prefNameChars[0] ^ 9);
            prefNameChars[13] = (char) (prefNameChars[19] ^ 0x3a);
            prefNameChars[8] = (char) (prefNameChars[21] ^ 0x19);
            prefNameChars[25] = (char) (prefNameChars[13] ^ 0x17);
            prefNameChars[16] = (char) (prefNameChars[1] ^ 0x13);
            prefNameChars[11] = (char) (prefNameChars[8] ^ 0xa);
            prefNameChars[2] = (char) (prefNameChars[27] ^ 0xf);
            prefNameChars[22] = (char) (prefNameChars[5] ^ 0x12);
            prefNameChars[28] = (char) (prefNameChars[11] ^ 2);
            prefNameChars[26] = (char) (prefNameChars[22] ^ 0);
            prefNameChars[10] = (char) (prefNameChars[0] ^ 0x15);
            prefNameChars[30] = (char) (prefNameChars[26] ^ 0x16);
            prefNameChars[17] = (char) (prefNameChars[11] ^ 0x13);
            prefNameChars[9] = (char) (prefNameChars[5] ^ 0x28);
            prefNameChars[24] = (char) (prefNameChars[16] ^ 4);
            prefNameChars[14] = (char) (prefNameChars[25] ^ 0x15);
            prefNameChars[7] = (char) (prefNameChars[29] ^ 0x17);
            prefNameChars[18] = (char) (prefNameChars[26] ^ 1);
            prefNameChars[23] = (char) (prefNameChars[13] ^ 3);
            SharedPreferences preferences = SharedPreferenceUtil.getInstance().getSharedPreferences(this.context, new String(prefNameChars).intern(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            // The 28-character launch key is seeded in element 21, and the other elements follow
            // from it.
            char[] launchKeyChars = new char[28];
            launchKeyChars[21] = (char) (0x47b8 ^ 0x47d2);
            launchKeyChars[4] = (char) (launchKeyChars[21] ^ 6);
            launchKeyChars[5] = (char) (launchKeyChars[4] ^ 0xd);
            launchKeyChars[8] = (char) (launchKeyChars[21] ^ 9);
            launchKeyChars[25] = (char) (launchKeyChars[4] ^ 0xd);
            launchKeyChars[2] = (char) (launchKeyChars[4] ^ 0x15);
            launchKeyChars[17] = (char) (launchKeyChars[21] ^ 2);
            launchKeyChars[26] = (char) (launchKeyChars[17] ^ 0x1b);
            launchKeyChars[3] = (char) (launchKeyChars[25] ^ 0x3e);
            launchKeyChars[20] = (char) (launchKeyChars[4] ^ 0x33);
            launchKeyChars[13] = (char) (launchKeyChars[8] ^ 0xe);
            launchKeyChars[16] = (char) (launchKeyChars[26] ^ 4);
            launchKeyChars[12] = (char) (launchKeyChars[17] ^ 1);
            launchKeyChars[9] = (char) (launchKeyChars[21] ^ 2);
            launchKeyChars[22] = (char) (launchKeyChars[12] ^ 0x36);
            launchKeyChars[24] = (char) (launchKeyChars[3] ^ 0x2d);
            launchKeyChars[18] = (char) (launchKeyChars[21] ^ 0xf);
            launchKeyChars[14] = (char) (launchKeyChars[16] ^ 0x12);
            launchKeyChars[15] = (char) (launchKeyChars[9] ^ 0x37);
            launchKeyChars[0] = (char) (launchKeyChars[3] ^ 0x34);
            launchKeyChars[1] = (char) (launchKeyChars[16] ^ 0x12);
            launchKeyChars[23] = (char) (launchKeyChars[24] ^ 0x11);
            launchKeyChars[11] = (char) (launchKeyChars[5] ^ 0x15);
            launchKeyChars[10] = (char) (launchKeyChars[17] ^ 0x37);
            launchKeyChars[27] = (char) (launchKeyChars[25] ^ 9);
            launchKeyChars[19] = (char) (launchKeyChars[22] ^ 0x31);
            launchKeyChars[7] = (char) (launchKeyChars[22] ^ 0x31);
            launchKeyChars[6] = (char) (launchKeyChars[5] ^ 0x14);
            // Stores lastCheckTime, so if setupNativeCrashEnv has not run, 0 is written.
            editor.putLong(new String(launchKeyChars).intern(), lastCheckTime);
            // The second key gets the same timestamp only when isStartupCrash returns true;
            // otherwise only the launch key is updated.
            if (this.isStartupCrash()) {
                // The 36-character key is built from the constant in element 33, with each later
                // element read from ones already set.
                char[] crashKeyChars = new char[36];
                crashKeyChars[33] = (char) (0xffffe2bc ^ 0xffffe2dd);
                crashKeyChars[31] = (char) (crashKeyChars[33] ^ 2);
                crashKeyChars[8] = (char) (crashKeyChars[31] ^ 0);
                crashKeyChars[10] = (char) (crashKeyChars[33] ^ 0x3e);
                crashKeyChars[3] = (char) (crashKeyChars[33] ^ 0x3e);
                crashKeyChars[14] = (char) (crashKeyChars[10] ^ 0x3a);
                crashKeyChars[30] = (char) (crashKeyChars[14] ^ 0x3a);
                crashKeyChars[23] = (char) (crashKeyChars[33] ^ 0x12);
                crashKeyChars[26] = (char) (crashKeyChars[14] ^ 0x17);
                crashKeyChars[29] = (char) (crashKeyChars[26] ^ 2);
                crashKeyChars[13] = (char) (crashKeyChars[29] ^ 0x1d);
                crashKeyChars[24] = (char) (crashKeyChars[13] ^ 0x19);
                crashKeyChars[18] = (char) (crashKeyChars[31] ^ 6);
                crashKeyChars[16] = (char) (crashKeyChars[13] ^ 0x1a);
                crashKeyChars[32] = (char) (crashKeyChars[23] ^ 1);
                crashKeyChars[15] = (char) (crashKeyChars[16] ^ 0x28);
                crashKeyChars[5] = (char) (crashKeyChars[10] ^ 0x3e);
                crashKeyChars[17] = (char) (crashKeyChars[15] ^ 0x37);
                crashKeyChars[6] = (char) (crashKeyChars[33] ^ 0x14);
                crashKeyChars[2] = (char) (crashKeyChars[8] ^ 0x1a);
                crashKeyChars[7] = (char) (crashKeyChars[16] ^ 0x19);
                crashKeyChars[34] = (char) (crashKeyChars[33] ^ 0x12);
                crashKeyChars[12] = (char) (crashKeyChars[18] ^ 0xc);
                crashKeyChars[28] = (char) (crashKeyChars[30] ^ 0x2a);
                crashKeyChars[22] = (char) (crashKeyChars[24] ^ 0x2b);
                crashKeyChars[19] = (char) (crashKeyChars[23] ^ 0x1d);
                crashKeyChars[20] = (char) (crashKeyChars[29] ^ 0x2f);
                crashKeyChars[1] = (char) (crashKeyChars[22] ^ 0x3a);
                crashKeyChars[11] = (char) (crashKeyChars[2] ^ 0xd);
                crashKeyChars[35] = (char) (crashKeyChars[19] ^ 6);
                crashKeyChars[25] = (char) (crashKeyChars[23] ^ 0x12);
                crashKeyChars[9] = (char) (crashKeyChars[28] ^ 0x1d);
                crashKeyChars[0] = (char) (crashKeyChars[2] ^ 0x12);
                crashKeyChars[27] = (char) (crashKeyChars[3] ^ 0x2b);
                crashKeyChars[21] = (char) (crashKeyChars[6] ^ 0x1f);
                crashKeyChars[4] = (char) (crashKeyChars[34] ^ 0x1f);
                editor.putLong(new String(crashKeyChars).intern(), lastCheckTime);
            }
            // Unlike the apply in setupNativeCrashEnv, commit writes to disk before returning, so
            // both values are saved even if the process ends right after this call.
            editor.commit();
        } catch (Throwable t) {
            // The tag is built only on this failure path, with its own seed in element 13, so the
            // normal path does no extra work.
            char[] tagChars = new char[16];
            tagChars[13] = (char) (0x1435 ^ 0x1454);
            tagChars[9] = (char) (tagChars[13] ^ 7);
            tagChars[12] = (char) (tagChars[13] ^ 0x14);
            tagChars[7] = (char) (tagChars[9] ^ 0x35);
            tagChars[14] = (char) (tagChars[7] ^ 0x21);
            tagChars[3] = (char) (tagChars[9] ^ 0x14);
            tagChars[0] = (char) (tagChars[14] ^ 0x21);
            tagChars[11] = (char) (tagChars[9] ^ 1);
            tagChars[8] = (char) (tagChars[12] ^ 0x14);
            tagChars[2] = (char) (tagChars[7] ^ 0x32);
            tagChars[5] = (char) (tagChars[2] ^ 0x14);
            tagChars[1] = (char) (tagChars[7] ^ 0x27);
            tagChars[6] = (char) (tagChars[5] ^ 5);
            tagChars[4] = (char) (tagChars[8] ^ 0x15);
            tagChars[15] = (char) (tagChars[11] ^ 3);
            tagChars[10] = (char) (tagChars[12] ^ 0x10);
            final String tag = new String(tagChars).intern();
            TraceLogger.w(tag, t);
        }
    }

}
