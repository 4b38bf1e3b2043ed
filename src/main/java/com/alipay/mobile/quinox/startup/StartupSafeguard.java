/*
 * Guards app startup by keeping a persisted startup counter, holding the startup timing and state
 * flags, and turning off manifest-listed components when startup goes wrong. The private
 * constructor builds a default text and five four-character codes, and sets every timestamp and
 * counter to a known starting value. checkStartupRecord may first clear saved state, depending on
 * a stored launch time. It then bumps a counter that wraps at ten in a private SharedPreferences
 * file and returns the count from before the bump. logComponentStates writes a warning and then
 * calls setComponentsEnabled(false), which disables the component class names listed in two
 * application meta-data entries.
 */
package com.alipay.mobile.quinox.startup;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import com.alipay.mobile.quinox.utils.ProcessInfo;
import com.alipay.mobile.quinox.utils.SharedPreferenceUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;
import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import strings.NativeLoader;

/**
 * An anomaly detector during startup.
 */
public final class StartupSafeguard {
    static final String ANOMALOUS_STARTUP_CRASH = "crash";
    static final String ANOMALOUS_STARTUP_PENDING = "pending";
    static final String CRASH = "crash";
    /**
     * 未拷贝bundle
     */
    public static final String FRAME_LIB_NO_COPY_BUNDLE = "1000";
    /**
     * 未拷贝native库
     */
    public static final String FRAME_LIB_NO_COPY_LIB = "1001";
    public static final String KEY_CHECK_MD5_FOR_BUNDLES = "key_check_md5_for_bundles";
    public static final String KEY_CHECK_MD5_FOR_NATIVE_LIB = "key_check_md5_for_native_lib";
    static final String KEY_CONTINUOUS_CRASH_TIMES = "key_continuous_crash_times";
    public static final String KEY_ENSURE_NATIVE_LIBS_ONLY = "key_ensure_native_libs_only_";
    static final String KEY_LAST_CRASH_SUSPECT_REPORT_TIME = "key_lcsrt";
    static final String KEY_LAUNCH_TIME_WHEN_C_CRASH = "key_launch_time_when_c_crash";
    public static final String KEY_LAUNCH_TIME_WHEN_C_STARTUP_CRASH = "key_launch_time_when_c_startup_crash";
    static final String KEY_LAUNCH_TIME_WHEN_J_CRASH = "key_launch_time_when_j_crash";
    public static final String KEY_LAUNCH_TIME_WHEN_J_STARTUP_CRASH = "key_launch_time_when_j_startup_crash";
    static final String KEY_LAUNCH_TIME_WHEN_S_DEAD = "key_launch_time_when_s_dead";
    static final String KEY_MAIN_LAST_CLICK_TIME = "key_m_l_c_t";
    static final String KEY_MAIN_LAST_LAUNCH_TIME = "key_m_l_l_t";
    static final String KEY_STARTUP_RECORD_CRASH_TIMES = "key_startup_record_times";
    static final String KEY_STARTUP_RECORD_PENDING_TIMES = "key_startup_record_times";
    static final String MF_KEY_IPP_COMPONENTS = "ipp.components";
    static final String MF_KEY_IPP_COMPONENTS_V2 = "ipp.components.v2";
    public static final String MTBIZ_FRAME = "BIZ_FRAME";
    public static final String MTBIZ_FRAME_LIB_NO_COPY = "FRAME_BUNDLE_NO_COPY";
    static final String MULTIDEX_INSTALL = "androidx.multidex.MultiDex.install";
    public static final String PERFORMANCE_PREFERENCES = "perf_preferences";
    public static final String TAG = "StartupSafeguard";
    /**
     * Holds the single shared instance; the constructor is private, so only this class can create
     * one.
     */
    private static StartupSafeguard instance;
    public static int gcSum;
    public static volatile boolean hasExtractBundles;
    public static Set<String> mAllClasses;
    public static boolean mLauncherActivated;
    /**
     * Starts false; nothing in the shown code sets it.
     */
    public static boolean mShouldOptimizeBootFinishSpeed = false;
    public static ProcessInfo processInfo;
    public static long processStartupTime;
    /**
     * Starts true; a caller can clear it to turn anomaly detection off.
     */
    public static boolean sRunAnomalyDetection = true;
    private static long internalPrepareDelay;
    private static long endTimeMs;
    private Context context;
    private boolean anomalyDetected;
    private String processName;
    private StartupPendingRunnable pendingRunnable;
    private TimerTask pendingTimerTask;
    /**
     * startupBegan, startupFinished and componentsDisabled are AtomicBooleans, so a compareAndSet
     * on one of them can act as a once-only gate shared across threads.
     */
    private AtomicBoolean startupBegan = new AtomicBoolean(false);
    private AtomicBoolean startupFinished = new AtomicBoolean(false);
    private AtomicBoolean componentsDisabled = new AtomicBoolean(false);
    /**
     * Plain boolean with no synchronization, unlike the atomic flags above it.
     */
    private boolean crashHandled = false;
    private String defaultText;
    private String firstCode;
    private String secondCode;
    private String thirdCode;
    private String fourthCode;
    private String fifthCode;
    private long lastCheckTime;
    private int checkCount;
    /**
     * Weak, so this object does not keep the referenced thread reachable; the field starts null
     * and must be null-checked before use.
     */
    private WeakReference<Thread> mainThreadRef;
    private long mainThreadCheckTime;
    private AtomicBoolean prepareMonitorStarted;
    private int prepareMonitorCount;
    TimerTask mInternalPrepareMonitorTimerTask;
    /**
     * Final and atomic, so one reference lasts for the life of the instance and can be flipped
     * once from any thread.
     */
    private final AtomicBoolean anomalyReported;
    private long startupBeginTime;
    private long startupEndTime;
    /**
     * mLastLaunchTime, lastClickTime and mProcessAttachTime start at -1 as a "not yet recorded"
     * marker; checkStartupRecord only accepts stored launch times above zero, so -1 never matches
     * one.
     */
    private long mLastLaunchTime;
    private long lastClickTime;
    public long mProcessAttachTime;
    private boolean bootFinished;
    @Deprecated
    private CountDownLatch startupLatch;

    static {
        // Runs once, when the class is first initialized, before any instance or static field
        // below is used.
        NativeLoader.load();
        TimeUnit unit = TimeUnit.SECONDS;
        // TimeUnit.SECONDS.toMillis(10) gives 10000, so internalPrepareDelay is 10000 ms.
        internalPrepareDelay = unit.toMillis(10L);
        // toMillis(3) gives 3000, so endTimeMs is 3000 ms.
        endTimeMs = unit.toMillis(3L);
    }

    /**
     * Private, so instances are created only inside this class; it fills the text fields first and
     * then resets every counter, timestamp and flag.
     */
    private StartupSafeguard() {
        // One element is seeded from an XOR of two constants, and every other element is an XOR of
        // an element set earlier. Keep the assignment order, because reading a slot before it is
        // set would yield the char value 0.
        char[] defaultChars = new char[25];
        defaultChars[23] = (char) (0x3f11 ^ 0x3f50);
        defaultChars[13] = (char) (defaultChars[23] ^ 0x12);
        defaultChars[7] = (char) (defaultChars[23] ^ 0xd);
        defaultChars[22] = (char) (defaultChars[13] ^ 0x16);
        defaultChars[8] = (char) (defaultChars[7] ^ 5);
        defaultChars[16] = (char) (defaultChars[13] ^ 1);
        defaultChars[11] = (char) (defaultChars[22] ^ 0x11);
        defaultChars[21] = (char) (defaultChars[22] ^ 1);
        defaultChars[14] = (char) (defaultChars[16] ^ 6);
        defaultChars[17] = (char) (defaultChars[11] ^ 0);
        defaultChars[4] = (char) (defaultChars[21] ^ 1);
        defaultChars[19] = (char) (defaultChars[8] ^ 0x19);
        defaultChars[24] = (char) (defaultChars[16] ^ 0x16);
        defaultChars[18] = (char) (defaultChars[17] ^ 1);
        defaultChars[2] = (char) (defaultChars[21] ^ 5);
        defaultChars[0] = (char) (defaultChars[19] ^ 0x16);
        defaultChars[20] = (char) (defaultChars[17] ^ 0xb);
        defaultChars[12] = (char) (defaultChars[7] ^ 0x13);
        defaultChars[9] = (char) (defaultChars[21] ^ 1);
        defaultChars[1] = (char) (defaultChars[24] ^ 0x16);
        defaultChars[5] = (char) (defaultChars[4] ^ 0x1a);
        defaultChars[6] = (char) (defaultChars[2] ^ 2);
        defaultChars[3] = (char) (defaultChars[18] ^ 0x18);
        defaultChars[15] = (char) (defaultChars[16] ^ 0x13);
        defaultChars[10] = (char) (defaultChars[16] ^ 0x1c);
        // intern() returns the pooled String, so equal text built anywhere shares one instance.
        defaultText = new String(defaultChars).intern();
        // In this array and the four like it, XOR with 0 copies the seed char, so most positions
        // repeat it and only one or two differ by a small XOR.
        char[] firstChars = new char[4];
        firstChars[3] = (char) (0x60b8 ^ 0x6089);
        firstChars[1] = (char) (firstChars[3] ^ 0);
        firstChars[0] = (char) (firstChars[3] ^ 0);
        firstChars[2] = (char) (firstChars[3] ^ 0);
        firstCode = new String(firstChars).intern();
        char[] secondChars = new char[4];
        secondChars[2] = (char) (0x187d ^ 0x184c);
        secondChars[3] = (char) (secondChars[2] ^ 3);
        secondChars[1] = (char) (secondChars[2] ^ 0);
        secondChars[0] = (char) (secondChars[2] ^ 0);
        secondCode = new String(secondChars).intern();
        char[] thirdChars = new char[4];
        thirdChars[1] = (char) (0xfffff6aa ^ 0xfffff69b);
        thirdChars[2] = (char) (thirdChars[1] ^ 0);
        thirdChars[3] = (char) (thirdChars[1] ^ 2);
        thirdChars[0] = (char) (thirdChars[2] ^ 0);
        thirdCode = new String(thirdChars).intern();
        char[] fourthChars = new char[4];
        fourthChars[1] = (char) (0x6ae ^ 0x69f);
        fourthChars[2] = (char) (fourthChars[1] ^ 0);
        fourthChars[0] = (char) (fourthChars[1] ^ 0);
        fourthChars[3] = (char) (fourthChars[0] ^ 5);
        fourthCode = new String(fourthChars).intern();
        char[] fifthChars = new char[4];
        fifthChars[0] = (char) (0x6b93 ^ 0x6ba2);
        fifthChars[3] = (char) (fifthChars[0] ^ 4);
        fifthChars[2] = (char) (fifthChars[3] ^ 4);
        fifthChars[1] = (char) (fifthChars[3] ^ 4);
        fifthCode = new String(fifthChars).intern();
        // Resets the throttling state: lastCheckTime 0 and checkCount 0 mean no check has run yet.
        lastCheckTime = 0L;
        checkCount = 0;
        mainThreadRef = null;
        mainThreadCheckTime = 0L;
        // A fresh AtomicBoolean(false) per instance, so prepare monitoring can be started once
        // through compareAndSet.
        prepareMonitorStarted = new AtomicBoolean(false);
        prepareMonitorCount = 0;
        mInternalPrepareMonitorTimerTask = null;
        anomalyReported = new AtomicBoolean(false);
        startupBeginTime = 0L;
        startupEndTime = 0L;
        // -1 marks the launch time, click time and attach time as unset, unlike the begin and end
        // times, which use 0.
        mLastLaunchTime = -1L;
        lastClickTime = -1L;
        mProcessAttachTime = -1L;
        bootFinished = false;
        // Replaced on every construction, so the latch belongs to the instance rather than the
        // class.
        startupLatch = new CountDownLatch(1);
    }

    /**
     * Returns the stored counter from before this call and writes the next value. With clear set,
     * it may first reset saved state. The name of the preferences file is rebuilt on every call,
     * so the file always resolves to the same name.
     */
    private int checkStartupRecord(boolean clear) {
        char[] nameChars = new char[31];
        nameChars[22] = (char) (0xffff9e8c ^ 0xffff9ee9);
        nameChars[14] = (char) (nameChars[22] ^ 2);
        nameChars[4] = (char) (nameChars[14] ^ 2);
        nameChars[12] = (char) (nameChars[14] ^ 1);
        nameChars[18] = (char) (nameChars[14] ^ 3);
        nameChars[15] = (char) (nameChars[14] ^ 0x12);
        nameChars[1] = (char) (nameChars[14] ^ 0x15);
        nameChars[9] = (char) (nameChars[4] ^ 0x3a);
        nameChars[19] = (char) (nameChars[14] ^ 0x38);
        nameChars[27] = (char) (nameChars[18] ^ 0xa);
        nameChars[23] = (char) (nameChars[4] ^ 3);
        nameChars[13] = (char) (nameChars[14] ^ 2);
        nameChars[8] = (char) (nameChars[9] ^ 0x34);
        nameChars[6] = (char) (nameChars[13] ^ 0xa);
        nameChars[5] = (char) (nameChars[8] ^ 0x1c);
        nameChars[17] = (char) (nameChars[8] ^ 0x19);
        nameChars[30] = (char) (nameChars[17] ^ 1);
        nameChars[11] = (char) (nameChars[19] ^ 0x3e);
        nameChars[21] = (char) (nameChars[30] ^ 1);
        nameChars[7] = (char) (nameChars[15] ^ 7);
        nameChars[25] = (char) (nameChars[13] ^ 0x17);
        nameChars[10] = (char) (nameChars[12] ^ 0x15);
        nameChars[3] = (char) (nameChars[11] ^ 0xc);
        nameChars[24] = (char) (nameChars[4] ^ 0);
        nameChars[20] = (char) (nameChars[15] ^ 5);
        nameChars[0] = (char) (nameChars[21] ^ 0x14);
        nameChars[28] = (char) (nameChars[12] ^ 5);
        nameChars[29] = (char) (nameChars[4] ^ 0);
        nameChars[26] = (char) (nameChars[25] ^ 0x17);
        nameChars[2] = (char) (nameChars[14] ^ 6);
        nameChars[16] = (char) (nameChars[7] ^ 0x13);
        String prefsName = new String(nameChars).intern();
        // Both variables are declared outside the branch because the counter code below needs a
        // SharedPreferences handle whether or not the clear branch ran.
        SharedPreferences sharedPreferences;
        int previousValue;
        // Only when clear is true does the method look at the stored launch time and decide
        // whether to wipe saved state.
        if (clear) {
            sharedPreferences = SharedPreferenceUtil.getInstance().getSharedPreferences(context, prefsName, Context.MODE_PRIVATE);
            char[] timeKeyChars = new char[28];
            timeKeyChars[20] = (char) (0x5979 ^ 0x5926);
            timeKeyChars[21] = (char) (timeKeyChars[20] ^ 0x35);
            timeKeyChars[10] = (char) (timeKeyChars[20] ^ 0);
            timeKeyChars[25] = (char) (timeKeyChars[10] ^ 0x3e);
            timeKeyChars[17] = (char) (timeKeyChars[20] ^ 0x37);
            timeKeyChars[14] = (char) (timeKeyChars[21] ^ 0xf);
            timeKeyChars[7] = (char) (timeKeyChars[25] ^ 0xf);
            timeKeyChars[4] = (char) (timeKeyChars[25] ^ 0xd);
            timeKeyChars[5] = (char) (timeKeyChars[20] ^ 0x3e);
            timeKeyChars[22] = (char) (timeKeyChars[10] ^ 0);
            timeKeyChars[16] = (char) (timeKeyChars[21] ^ 0x1d);
            timeKeyChars[3] = (char) (timeKeyChars[25] ^ 0x3e);
            timeKeyChars[0] = (char) (timeKeyChars[14] ^ 0xe);
            timeKeyChars[1] = (char) (timeKeyChars[20] ^ 0x3a);
            timeKeyChars[27] = (char) (timeKeyChars[14] ^ 0xd);
            timeKeyChars[15] = (char) (timeKeyChars[20] ^ 0);
            timeKeyChars[19] = (char) (timeKeyChars[3] ^ 0x31);
            timeKeyChars[18] = (char) (timeKeyChars[20] ^ 0x3a);
            timeKeyChars[6] = (char) (timeKeyChars[25] ^ 0x14);
            timeKeyChars[26] = (char) (timeKeyChars[7] ^ 0x1d);
            timeKeyChars[11] = (char) (timeKeyChars[27] ^ 0x1c);
            timeKeyChars[23] = (char) (timeKeyChars[18] ^ 6);
            timeKeyChars[24] = (char) (timeKeyChars[1] ^ 0x17);
            timeKeyChars[2] = (char) (timeKeyChars[19] ^ 0x17);
            timeKeyChars[8] = (char) (timeKeyChars[4] ^ 0xf);
            timeKeyChars[13] = (char) (timeKeyChars[18] ^ 8);
            timeKeyChars[9] = (char) (timeKeyChars[14] ^ 0xd);
            timeKeyChars[12] = (char) (timeKeyChars[6] ^ 0x1c);
            // Reads the stored launch time, defaulting to 0 when the key is absent.
            long ltTime = sharedPreferences.getLong(new String(timeKeyChars).intern(), 0L);
            // Skips clearing only if a positive launch time is stored and it equals
            // mLastLaunchTime. For example, stored 0 or 1700 against field -1 or 1800 leads to
            // clearSavedState, while stored 1800 against field 1800 keeps the state.
            boolean diffTimeNoClear = ltTime > 0L && ltTime == mLastLaunchTime;
            if (!diffTimeNoClear) {
                clearSavedState();
            }
        }

        // Fetched again, so a handle is available on the clear=false path and no handle from
        // before clearSavedState is reused.
        sharedPreferences = SharedPreferenceUtil.getInstance().getSharedPreferences(context, prefsName, Context.MODE_PRIVATE);
        char[] keyChars = new char[26];
        keyChars[14] = (char) (0x5537 ^ 0x5568);
        keyChars[3] = (char) (keyChars[14] ^ 0);
        keyChars[25] = (char) (keyChars[14] ^ 0x2c);
        keyChars[22] = (char) (keyChars[14] ^ 0x36);
        keyChars[12] = (char) (keyChars[3] ^ 0x2a);
        keyChars[6] = (char) (keyChars[12] ^ 0x1b);
        keyChars[5] = (char) (keyChars[14] ^ 0x30);
        keyChars[7] = (char) (keyChars[14] ^ 0x2b);
        keyChars[1] = (char) (keyChars[7] ^ 0x11);
        keyChars[23] = (char) (keyChars[1] ^ 8);
        keyChars[13] = (char) (keyChars[3] ^ 0x2c);
        keyChars[19] = (char) (keyChars[1] ^ 0xd);
        keyChars[17] = (char) (keyChars[13] ^ 0x12);
        keyChars[21] = (char) (keyChars[3] ^ 0x2b);
        keyChars[9] = (char) (keyChars[19] ^ 6);
        keyChars[0] = (char) (keyChars[22] ^ 2);
        keyChars[2] = (char) (keyChars[7] ^ 0xd);
        keyChars[8] = (char) (keyChars[2] ^ 0x10);
        keyChars[20] = (char) (keyChars[9] ^ 0x31);
        keyChars[18] = (char) (keyChars[20] ^ 0x2c);
        keyChars[4] = (char) (keyChars[7] ^ 0x17);
        keyChars[16] = (char) (keyChars[14] ^ 0x2d);
        keyChars[15] = (char) (keyChars[8] ^ 0xa);
        keyChars[11] = (char) (keyChars[19] ^ 7);
        keyChars[24] = (char) (keyChars[12] ^ 0x10);
        keyChars[10] = (char) (keyChars[3] ^ 0x2a);
        String key = new String(keyChars).intern();
        // A missing key gives 0, so the first call on a new install returns 0 and stores 1.
        previousValue = sharedPreferences.getInt(key, 0);
        // The value wraps modulo 10: a stored 9 becomes 0, so the stored value stays within 0 to
        // 9. commit() writes synchronously, so the new value is on disk before the method returns.
        sharedPreferences.edit().putInt(key, ((previousValue + 1) % 10)).commit();
        // Returns the pre-increment value, so callers see how many prior calls were recorded
        // (modulo 10), not counting this one.
        return previousValue;
    }

    /**
     * Reads two comma-free lists of class names from application meta-data and changes each
     * component's enabled state. The first list is processed for both enable and disable. The
     * second list is only processed when disabling, and only for components that
     * isComponentRegistered accepts.
     */
    private void setComponentsEnabled(boolean enable) {
        // The char array returned for this computed argument becomes the log tag used by every
        // message in this method.
        char[] tagChars = logTagChars(1326257587 + 522596457 + 22);
        String tag = new String(tagChars).intern();
        PackageManager pkmgr;
        String componentList;
        String componentListV2;
        boolean ippComponentsEmpty;
        Throwable error;
        try {
            pkmgr = context.getPackageManager();
            // GET_META_DATA is needed, or ApplicationInfo.metaData would be null and neither list
            // could be read.
            ApplicationInfo aInfo = pkmgr.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            componentList = null;
            Bundle metaData;
            // If there is no ApplicationInfo or no metaData, both lists stay null and the rest of
            // the method changes nothing.
            if (aInfo != null && (metaData = aInfo.metaData) != null) {
                char[] listKeyChars = metaDataKeyChars(8 - 1283417572 ^ 0xe1c7040a);
                componentList = metaData.getString(new String(listKeyChars).intern());
                char[] listV2KeyChars = secondMetaDataKeyChars(443954661 + 1430326419 - 101);
                // The second list is read through aInfo.metaData, which the condition above has
                // just checked is non-null.
                componentListV2 = aInfo.metaData.getString(new String(listV2KeyChars).intern());
            } else {
                componentListV2 = null;
            }
            // Only the first list's emptiness is cached; the second list is checked on its own
            // later, so either list can be handled without the other.
            ippComponentsEmpty = TextUtils.isEmpty(componentList);
        } catch (Throwable t) {
            error = t;
            TraceLogger.e(tag, error);
            return;
        }
        // The separator, the error message and the split delimiter are built only after the
        // meta-data read succeeds, so the early-return path never pays for them.
        char[] separatorCharArray = separatorChars((0x28e8419a ^ 0x3626129d) + 26);
        String separator = new String(separatorCharArray).intern();
        char[] errorChars = errorMessageChars(391785231 + 1345500022 - 55);
        String errorMsg = new String(errorChars).intern();
        char[] delimiterChars = splitPatternChars(629002728 - -11174227 + 102);
        String delimiter = new String(delimiterChars).intern();
        try {
            if (!ippComponentsEmpty) {
                // String.split treats delimiter as a regular expression, and the empty strings it
                // can produce are skipped below.
                String[] components = componentList.split(delimiter);

                for (int i = 0; i < components.length; ++i) {
                    String component = components[i];
                    if (!TextUtils.isEmpty(component)) {
                        try {
                            // ComponentName(context, name) uses this app's package with the listed
                            // class name, so only this app's own components are affected.
                            ComponentName cloneComp = new ComponentName(context, component);
                            int previousState = pkmgr.getComponentEnabledSetting(cloneComp);
                            if (enable) {
                                // When enabling, a component is flipped from disabled (2) to
                                // enabled (1) only. A default-state (0) component is left as it
                                // is.
                                if (previousState == 2) {
                                    // The third argument 1 is PackageManager.DONT_KILL_APP, so the
                                    // running process is not killed by the change.
                                    pkmgr.setComponentEnabledSetting(cloneComp, 1, 1);
                                }
                            } else if (previousState != 2) {
                                pkmgr.setComponentEnabledSetting(cloneComp, 2, 1);
                            }

                            // Re-reads the state after the change, so the log shows the actual
                            // resulting value (0, 1 or 2) rather than the requested one.
                            int currentState = pkmgr.getComponentEnabledSetting(cloneComp);
                            TraceLogger.w(tag, cloneComp.getClassName() + separator + currentState);
                        } catch (Throwable t) {
                            TraceLogger.e(tag, errorMsg, t);
                        }
                    }
                }
            }

            // The second list is never re-enabled here; calling with true leaves those components
            // in whatever state they are in.
            if (!TextUtils.isEmpty(componentListV2) && !enable) {
                String[] components = componentListV2.split(delimiter);

                for (int i = 0; i < components.length; ++i) {
                    String component = components[i];
                    if (!TextUtils.isEmpty(component)) {
                        try {
                            ComponentName cloneComp = new ComponentName(context, component);
                            // Unregistered names are skipped without logging. Calling
                            // setComponentEnabledSetting on an unknown component would otherwise
                            // throw.
                            if (isComponentRegistered(cloneComp, context)) {
                                if (pkmgr.getComponentEnabledSetting(cloneComp) != 2) {
                                    pkmgr.setComponentEnabledSetting(cloneComp, 2, 1);
                                }

                                int currentState = pkmgr.getComponentEnabledSetting(cloneComp);
                                TraceLogger.w(tag, cloneComp.getClassName() + separator + currentState);
                            }
                        } catch (Throwable t) {
                            TraceLogger.e(tag, errorMsg, t);
                        }
                    }
                }
            }
            // The normal exit; the outer catch below only covers errors outside the per-component
            // handlers, such as a failing split.
            return;
        } catch (Throwable t) {
            error = t;
        }
        // Reached only after the outer catch, so an unexpected error is logged under the same tag
        // instead of being thrown to the caller.
        TraceLogger.e(tag, error);
    }

    /**
     * Despite its name, it does more than log states: it writes one fixed warning and then
     * disables every listed component.
     */
    private void logComponentStates() {
        // Both the tag and the message are rebuilt from XOR-chained char arrays on each call. Each
        // element depends on one set earlier, so the assignment order must stay as written.
        char[] tagChars = new char[16];
        tagChars[12] = (char) (0x4d6e ^ 0x4d1b);
        tagChars[8] = (char) (tagChars[12] ^ 0x14);
        tagChars[5] = (char) (tagChars[8] ^ 0x14);
        tagChars[4] = (char) (tagChars[8] ^ 0x15);
        tagChars[2] = (char) (tagChars[8] ^ 0);
        tagChars[7] = (char) (tagChars[12] ^ 0x26);
        tagChars[6] = (char) (tagChars[2] ^ 0x11);
        tagChars[10] = (char) (tagChars[7] ^ 0x36);
        tagChars[0] = (char) (tagChars[4] ^ 0x27);
        tagChars[14] = (char) (tagChars[12] ^ 7);
        tagChars[11] = (char) (tagChars[14] ^ 0x15);
        tagChars[15] = (char) (tagChars[10] ^ 1);
        tagChars[9] = (char) (tagChars[7] ^ 0x35);
        tagChars[13] = (char) (tagChars[10] ^ 4);
        tagChars[1] = (char) (tagChars[10] ^ 0x11);
        tagChars[3] = (char) (tagChars[6] ^ 2);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[56];
        messageChars[36] = (char) (0x6792 ^ 0x67e1);
        messageChars[14] = (char) (messageChars[36] ^ 6);
        messageChars[35] = (char) (messageChars[36] ^ 0x1a);
        messageChars[13] = (char) (messageChars[36] ^ 0x1c);
        messageChars[45] = (char) (messageChars[13] ^ 0x4f);
        messageChars[31] = (char) (messageChars[14] ^ 0x10);
        messageChars[15] = (char) (messageChars[13] ^ 0x1c);
        messageChars[50] = (char) (messageChars[35] ^ 6);
        messageChars[25] = (char) (messageChars[45] ^ 0x53);
        messageChars[43] = (char) (messageChars[31] ^ 0x15);
        messageChars[34] = (char) (messageChars[15] ^ 0x17);
        messageChars[19] = (char) (messageChars[25] ^ 0);
        messageChars[48] = (char) (messageChars[19] ^ 0x1e);
        messageChars[23] = (char) (messageChars[45] ^ 0x49);
        messageChars[39] = (char) (messageChars[36] ^ 0x1f);
        messageChars[12] = (char) (messageChars[19] ^ 6);
        messageChars[44] = (char) (messageChars[14] ^ 5);
        messageChars[24] = (char) (messageChars[13] ^ 0x1d);
        messageChars[21] = (char) (messageChars[19] ^ 0x53);
        messageChars[11] = (char) (messageChars[48] ^ 3);
        messageChars[9] = (char) (messageChars[13] ^ 0x1b);
        messageChars[49] = (char) (messageChars[11] ^ 0x1e);
        messageChars[10] = (char) (messageChars[39] ^ 5);
        messageChars[0] = (char) (messageChars[44] ^ 0x18);
        messageChars[47] = (char) (messageChars[13] ^ 0);
        messageChars[20] = (char) (messageChars[35] ^ 1);
        messageChars[38] = (char) (messageChars[20] ^ 0xa);
        messageChars[29] = (char) (messageChars[19] ^ 0x1a);
        messageChars[42] = (char) (messageChars[13] ^ 6);
        messageChars[1] = (char) (messageChars[44] ^ 0x11);
        messageChars[46] = (char) (messageChars[9] ^ 0x17);
        messageChars[37] = (char) (messageChars[20] ^ 9);
        messageChars[32] = (char) (messageChars[23] ^ 0x45);
        messageChars[52] = (char) (messageChars[20] ^ 0xd);
        messageChars[55] = (char) (messageChars[52] ^ 0x16);
        messageChars[28] = (char) (messageChars[9] ^ 0);
        messageChars[17] = (char) (messageChars[39] ^ 0x1e);
        messageChars[7] = (char) (messageChars[38] ^ 0xd);
        messageChars[33] = (char) (messageChars[29] ^ 0x49);
        messageChars[40] = (char) (messageChars[39] ^ 9);
        messageChars[4] = (char) (messageChars[38] ^ 0xe);
        messageChars[53] = (char) (messageChars[17] ^ 0x1c);
        messageChars[2] = (char) (messageChars[42] ^ 7);
        messageChars[8] = (char) (messageChars[46] ^ 0xd);
        messageChars[54] = (char) (messageChars[15] ^ 7);
        messageChars[5] = (char) (messageChars[28] ^ 0x11);
        messageChars[27] = (char) (messageChars[25] ^ 0x53);
        messageChars[16] = (char) (messageChars[15] ^ 0x30);
        messageChars[3] = (char) (messageChars[28] ^ 0x10);
        messageChars[18] = (char) (messageChars[55] ^ 0x12);
        messageChars[30] = (char) (messageChars[35] ^ 4);
        messageChars[51] = (char) (messageChars[43] ^ 0x1e);
        messageChars[26] = (char) (messageChars[9] ^ 0);
        messageChars[41] = (char) (messageChars[31] ^ 0x45);
        messageChars[22] = (char) (messageChars[21] ^ 0x46);
        messageChars[6] = (char) (messageChars[47] ^ 0x2c);
        // The warning is written before any component is changed, so it appears in the log even if
        // disabling fails part way.
        TraceLogger.w(tag, new String(messageChars).intern());
        // Passing false runs the disable path for both meta-data lists, including the second list,
        // which is only ever handled when disabling.
        setComponentsEnabled(false);
    }
}
