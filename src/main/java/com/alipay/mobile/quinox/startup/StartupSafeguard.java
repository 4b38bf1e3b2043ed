/*
 * Guards app startup by keeping a persisted startup counter, holding the startup timing and state
 * flags, and turning off manifest-listed components when startup goes wrong. The private
 * constructor builds a default text and five four-character codes, and sets every timestamp and
 * counter to a known starting value. checkStartupRecord may first clear saved state, depending on
 * a stored launch time. It then bumps a counter that wraps at ten in a private SharedPreferences
 * file and returns the count from before the bump. disableListedComponents writes a warning and then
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
import com.mpaas.core.process.ProcessInfo;
import com.alipay.mobile.quinox.utils.SharedPreferenceUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;
import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import strings.NativeLoader;
import android.os.Looper;
import android.net.Uri;
import android.os.Process;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.quinox.ActivityLifecycleCallback;
import com.alipay.mobile.quinox.utils.MonitorLogger;
import com.alipay.mobile.quinox.utils.ThreadDumpUtil;
import com.alipay.mobile.quinox.utils.crash.UcNativeCrashApi;
import java.util.HashMap;
import java.util.Map;
import android.os.SystemClock;
import com.alipay.mobile.quinox.utils.StreamUtil;
import java.io.BufferedReader;
import java.io.Reader;
import com.alipay.mobile.quinox.asynctask.AsyncTaskExecutor;
import com.alipay.mobile.quinox.utils.ReflectUtil;
import com.alipay.mobile.quinox.utils.SystemUtil;
import java.util.List;
import android.os.Debug;
import com.alipay.mobile.quinox.log.Log;
import com.alipay.mobile.quinox.utils.crash.CrashCenter;
import java.lang.reflect.Method;
import android.content.pm.ActivityInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import java.util.HashSet;
import android.content.res.Resources;
import android.view.InflateException;
import com.alipay.mobile.quinox.error.BundleResourceException;
import com.alipay.mobile.quinox.utils.FileUtil;
import com.alipay.mobile.quinox.utils.crash.JavaCrashInfo;
import com.alipay.mobile.quinox.utils.crash.UcCrashInfo;
import java.util.ArrayList;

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

    /**
     * Passed unchanged to getAndAdvanceCycle, dispatchCrashEvent, cuRecordException and the
     * shared-preferences lookup. It stays null unless it is assigned elsewhere before the method
     * runs.
     */
    private Context context = null;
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
     * The one instance, created on first use.
     */
    public static synchronized StartupSafeguard getInstance() {
        if (instance == null) {
            instance = new StartupSafeguard();
        }
        return instance;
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
                                if (previousState == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                                    // The third argument 1 is PackageManager.DONT_KILL_APP, so the
                                    // running process is not killed by the change.
                                    pkmgr.setComponentEnabledSetting(cloneComp, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                                }
                            } else if (previousState != PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                                pkmgr.setComponentEnabledSetting(cloneComp, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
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
                                if (pkmgr.getComponentEnabledSetting(cloneComp) != PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                                    pkmgr.setComponentEnabledSetting(cloneComp, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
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
     * Writes one fixed warning and then disables every listed component.
     */
    private void disableListedComponents() {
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
    private AtomicBoolean uiLaunched = new AtomicBoolean(false);
    /**
     * Exposed only through getMainUILaunched; no shown code writes it, so it stays false unless
     * set elsewhere in the class.
     */
    private boolean mainUILaunched = false;
    /**
     * The value getPausePrepareDuration returns.
     */
    private long pausePrepareDuration;
    /**
     * Only returned by getCountDownLatch; never created in the shown code, so callers must handle
     * null.
     */
    @Deprecated
    private CountDownLatch latch;


    /**
     * Sets two flags in the process preferences and logs that the full check was switched on.
     */
    public final void fullCheckExtraction() {
        // The shared SharedPreferenceUtil instance is asked for the preference file instead of
        // going through the context directly.
        SharedPreferenceUtil instance = SharedPreferenceUtil.getInstance();
        // Each element depends on one set earlier in this block, starting from element 25, which
        // is the only one taken from a constant pair; moving a line would change the name and so
        // open a different preference file.
        char[] prefsNameChars = new char[31];
        prefsNameChars[25] = (char) (0xffffcd4f ^ 0xffffcd3d);
        prefsNameChars[4] = (char) (prefsNameChars[25] ^ 0x17);
        prefsNameChars[27] = (char) (prefsNameChars[4] ^ 0xb);
        prefsNameChars[24] = (char) (prefsNameChars[4] ^ 0);
        prefsNameChars[12] = (char) (prefsNameChars[4] ^ 3);
        prefsNameChars[2] = (char) (prefsNameChars[24] ^ 4);
        prefsNameChars[16] = (char) (prefsNameChars[27] ^ 0xf);
        prefsNameChars[10] = (char) (prefsNameChars[4] ^ 0x16);
        prefsNameChars[3] = (char) (prefsNameChars[24] ^ 8);
        prefsNameChars[23] = (char) (prefsNameChars[4] ^ 3);
        prefsNameChars[6] = (char) (prefsNameChars[4] ^ 0xa);
        prefsNameChars[29] = (char) (prefsNameChars[24] ^ 0);
        prefsNameChars[0] = (char) (prefsNameChars[29] ^ 3);
        prefsNameChars[28] = (char) (prefsNameChars[3] ^ 0xe);
        prefsNameChars[19] = (char) (prefsNameChars[29] ^ 0x3a);
        prefsNameChars[17] = (char) (prefsNameChars[24] ^ 0x17);
        prefsNameChars[1] = (char) (prefsNameChars[23] ^ 0x14);
        prefsNameChars[15] = (char) (prefsNameChars[24] ^ 0x10);
        prefsNameChars[18] = (char) (prefsNameChars[23] ^ 2);
        prefsNameChars[9] = (char) (prefsNameChars[23] ^ 0x39);
        prefsNameChars[26] = (char) (prefsNameChars[23] ^ 3);
        prefsNameChars[8] = (char) (prefsNameChars[29] ^ 0xe);
        prefsNameChars[20] = (char) (prefsNameChars[19] ^ 0x2f);
        prefsNameChars[7] = (char) (prefsNameChars[12] ^ 0x14);
        prefsNameChars[22] = (char) (prefsNameChars[6] ^ 0xa);
        prefsNameChars[30] = (char) (prefsNameChars[1] ^ 1);
        prefsNameChars[14] = (char) (prefsNameChars[27] ^ 9);
        prefsNameChars[11] = (char) (prefsNameChars[6] ^ 0xe);
        prefsNameChars[21] = (char) (prefsNameChars[3] ^ 0x1f);
        prefsNameChars[13] = (char) (prefsNameChars[16] ^ 4);
        prefsNameChars[5] = (char) (prefsNameChars[1] ^ 5);
        // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app's own uid.
        SharedPreferences.Editor editor = instance.getSharedPreferences(context, new String(prefsNameChars).intern(), Context.MODE_PRIVATE).edit();
        // Same runtime build as the file name, with element 26 as the constant seed for the first
        // flag key.
        char[] firstKeyChars = new char[28];
        firstKeyChars[26] = (char) (0xffffec1f ^ 0xffffec76);
        firstKeyChars[11] = (char) (firstKeyChars[26] ^ 0xd);
        firstKeyChars[2] = (char) (firstKeyChars[11] ^ 0x1d);
        firstKeyChars[22] = (char) (firstKeyChars[11] ^ 0x12);
        firstKeyChars[5] = (char) (firstKeyChars[11] ^ 0xc);
        firstKeyChars[8] = (char) (firstKeyChars[26] ^ 2);
        firstKeyChars[0] = (char) (firstKeyChars[8] ^ 0);
        firstKeyChars[18] = (char) (firstKeyChars[22] ^ 0x18);
        firstKeyChars[17] = (char) (firstKeyChars[22] ^ 0x29);
        firstKeyChars[27] = (char) (firstKeyChars[26] ^ 0xb);
        firstKeyChars[1] = (char) (firstKeyChars[22] ^ 0x13);
        firstKeyChars[10] = (char) (firstKeyChars[0] ^ 6);
        firstKeyChars[12] = (char) (firstKeyChars[17] ^ 0x6a);
        firstKeyChars[25] = (char) (firstKeyChars[10] ^ 1);
        firstKeyChars[6] = (char) (firstKeyChars[12] ^ 0x50);
        firstKeyChars[21] = (char) (firstKeyChars[11] ^ 0xd);
        firstKeyChars[9] = (char) (firstKeyChars[6] ^ 0x3a);
        firstKeyChars[16] = (char) (firstKeyChars[12] ^ 0x47);
        firstKeyChars[3] = (char) (firstKeyChars[25] ^ 0x33);
        firstKeyChars[23] = (char) (firstKeyChars[0] ^ 0xe);
        firstKeyChars[13] = (char) (firstKeyChars[12] ^ 0x6a);
        firstKeyChars[7] = (char) (firstKeyChars[17] ^ 0x3c);
        firstKeyChars[4] = (char) (firstKeyChars[0] ^ 8);
        firstKeyChars[24] = (char) (firstKeyChars[21] ^ 0x36);
        firstKeyChars[14] = (char) (firstKeyChars[21] ^ 0xf);
        firstKeyChars[20] = (char) (firstKeyChars[17] ^ 0x2b);
        firstKeyChars[19] = (char) (firstKeyChars[6] ^ 4);
        firstKeyChars[15] = (char) (firstKeyChars[23] ^ 0xa);
        // putBoolean returns the same editor, so both flags are staged on one edit and stored
        // together by the later commit.
        SharedPreferences.Editor updatedEditor = editor.putBoolean(new String(firstKeyChars).intern(), true);
        // Second flag key; element 23 is the seed and every other element derives from it.
        char[] secondKeyChars = new char[25];
        secondKeyChars[23] = (char) (0x3ce3 ^ 0x3c86);
        secondKeyChars[0] = (char) (secondKeyChars[23] ^ 0xe);
        secondKeyChars[1] = (char) (secondKeyChars[0] ^ 0xe);
        secondKeyChars[22] = (char) (secondKeyChars[0] ^ 7);
        secondKeyChars[10] = (char) (secondKeyChars[0] ^ 6);
        secondKeyChars[2] = (char) (secondKeyChars[22] ^ 0x15);
        secondKeyChars[24] = (char) (secondKeyChars[2] ^ 0xa);
        secondKeyChars[5] = (char) (secondKeyChars[24] ^ 0x1b);
        secondKeyChars[9] = (char) (secondKeyChars[23] ^ 0x3a);
        secondKeyChars[13] = (char) (secondKeyChars[23] ^ 0x3a);
        secondKeyChars[15] = (char) (secondKeyChars[10] ^ 2);
        secondKeyChars[4] = (char) (secondKeyChars[1] ^ 6);
        secondKeyChars[7] = (char) (secondKeyChars[5] ^ 0xb);
        secondKeyChars[8] = (char) (secondKeyChars[2] ^ 0x12);
        secondKeyChars[11] = (char) (secondKeyChars[0] ^ 0xf);
        secondKeyChars[12] = (char) (secondKeyChars[0] ^ 0x5e);
        secondKeyChars[6] = (char) (secondKeyChars[10] ^ 8);
        secondKeyChars[3] = (char) (secondKeyChars[6] ^ 0x3a);
        secondKeyChars[14] = (char) (secondKeyChars[24] ^ 0x15);
        secondKeyChars[21] = (char) (secondKeyChars[0] ^ 0xf);
        secondKeyChars[20] = (char) (secondKeyChars[4] ^ 0xd);
        secondKeyChars[18] = (char) (secondKeyChars[4] ^ 1);
        secondKeyChars[16] = (char) (secondKeyChars[21] ^ 0x16);
        secondKeyChars[17] = (char) (secondKeyChars[5] ^ 0x37);
        secondKeyChars[19] = (char) (secondKeyChars[16] ^ 7);
        // commit writes synchronously on the calling thread and reports success as a boolean,
        // which is ignored here, so a failed write goes unnoticed. The log below is written
        // whatever the outcome.
        updatedEditor.putBoolean(new String(secondKeyChars).intern(), true).commit();
        // Log tag built the same way; element 6 is the seed.
        char[] tagChars = new char[16];
        tagChars[6] = (char) (0xffff9984 ^ 0xffff99f4);
        tagChars[4] = (char) (tagChars[6] ^ 4);
        tagChars[0] = (char) (tagChars[6] ^ 0x23);
        tagChars[7] = (char) (tagChars[0] ^ 0);
        tagChars[15] = (char) (tagChars[4] ^ 0x10);
        tagChars[13] = (char) (tagChars[0] ^ 0x32);
        tagChars[5] = (char) (tagChars[0] ^ 0x26);
        tagChars[9] = (char) (tagChars[7] ^ 0x35);
        tagChars[12] = (char) (tagChars[9] ^ 0x13);
        tagChars[14] = (char) (tagChars[4] ^ 6);
        tagChars[1] = (char) (tagChars[13] ^ 0x15);
        tagChars[11] = (char) (tagChars[6] ^ 0x17);
        tagChars[3] = (char) (tagChars[12] ^ 7);
        tagChars[2] = (char) (tagChars[15] ^ 5);
        tagChars[8] = (char) (tagChars[5] ^ 0x14);
        tagChars[10] = (char) (tagChars[1] ^ 0x11);
        String tag = new String(tagChars).intern();
        // Info message text; element 0 is the seed.
        char[] messageChars = new char[24];
        messageChars[0] = (char) (0xffff9f3a ^ 0xffff9f4e);
        messageChars[12] = (char) (messageChars[0] ^ 0x17);
        messageChars[11] = (char) (messageChars[0] ^ 0x11);
        messageChars[7] = (char) (messageChars[11] ^ 9);
        messageChars[9] = (char) (messageChars[0] ^ 0x37);
        messageChars[16] = (char) (messageChars[9] ^ 0x37);
        messageChars[1] = (char) (messageChars[0] ^ 6);
        messageChars[13] = (char) (messageChars[9] ^ 0x28);
        messageChars[4] = (char) (messageChars[16] ^ 0x54);
        messageChars[19] = (char) (messageChars[12] ^ 0);
        messageChars[8] = (char) (messageChars[16] ^ 0x18);
        messageChars[2] = (char) (messageChars[16] ^ 0x1d);
        messageChars[10] = (char) (messageChars[9] ^ 0x2b);
        messageChars[17] = (char) (messageChars[11] ^ 0x17);
        messageChars[3] = (char) (messageChars[17] ^ 0x15);
        messageChars[21] = (char) (messageChars[7] ^ 5);
        messageChars[15] = (char) (messageChars[8] ^ 0x14);
        messageChars[5] = (char) (messageChars[11] ^ 3);
        messageChars[20] = (char) (messageChars[13] ^ 0x1f);
        messageChars[18] = (char) (messageChars[7] ^ 0xd);
        messageChars[14] = (char) (messageChars[15] ^ 0x3d);
        messageChars[22] = (char) (messageChars[8] ^ 3);
        messageChars[6] = (char) (messageChars[19] ^ 0x16);
        messageChars[23] = (char) (messageChars[5] ^ 8);
        // Logged only after commit has returned, so the entry always follows the write attempt.
        TraceLogger.i(tag, new String(messageChars).intern());
    }

    /**
     * The latch field is never set in the shown code, so this may return null.
     */
    @Deprecated
    public final CountDownLatch getCountDownLatch() {
        return latch;
    }


    /**
     * Returns lastCheckTime, not a time measured at the moment of the call.
     */
    public final long getMainCurrentLaunchTime() {
        return lastCheckTime;
    }


    public final boolean getMainUILaunched() {
        return mainUILaunched;
    }


    /**
     * Returns pausePrepareDuration unchanged; no duration is computed here.
     */
    public final long getPausePrepareDuration() {
        return pausePrepareDuration;
    }

    /**
     * Same value as reading the public field mProcessAttachTime directly.
     */
    public final long getProcessAttachTime() {
        return mProcessAttachTime;
    }

    /**
     * Builds the stack trace of the referenced thread, or of the main thread when no reference is given
     * and the main thread is preferred. Returns null when there is nothing to print or on failure.
     */
    public final String getStackTraceString(WeakReference<Thread> source, boolean main_thread_prefered) {
        // Stays null for an empty stack, a missing thread or a caught failure, so callers must
        // check for null and not for an empty string.
        String stackTraceString = null;
        Thread target = null;
        try {
            // A non-null reference wins even if its thread has been collected. get() then returns
            // null and the result is null, with no fallback to the main thread, even when
            // main_thread_prefered is true.
            if (source != null) {
                target = source.get();
            } else if (main_thread_prefered) {
                target = Looper.getMainLooper().getThread();
            }
            if (target != null) {
                StackTraceElement[] stackTrace = target.getStackTrace();
                // An empty frame array yields null rather than "".
                if (stackTrace != null && stackTrace.length > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (StackTraceElement t : stackTrace) {
                        // Null frames are skipped and leave no blank line.
                        if (t != null) {
                            // The same fixed four-char prefix goes before every frame. It is
                            // rebuilt on each pass, and intern() returns the same pooled instance
                            // each time.
                            char[] prefixChars = new char[4];
                            prefixChars[3] = (char) (0x4ed ^ 0x4cd);
                            prefixChars[1] = (char) (prefixChars[3] ^ 0x41);
                            prefixChars[2] = (char) (prefixChars[3] ^ 0x54);
                            prefixChars[0] = (char) (prefixChars[2] ^ 0x7d);
                            sb.append(new String(prefixChars).intern());
                            sb.append(t.toString());
                            // One line per frame: a stack of three frames gives three prefixed
                            // lines, each ending in '\n', including the last.
                            sb.append('\n');
                        }
                    }
                    stackTraceString = sb.toString();
                }
            }
        } catch (Throwable e) {
            // Any failure, such as a SecurityException from getStackTrace, is logged as a warning
            // under this runtime-built tag and not rethrown.
            char[] tagChars = new char[16];
            tagChars[3] = (char) (0xffffa1dc ^ 0xffffa1ae);
            tagChars[13] = (char) (tagChars[3] ^ 0x13);
            tagChars[0] = (char) (tagChars[13] ^ 0x32);
            tagChars[12] = (char) (tagChars[13] ^ 0x14);
            tagChars[14] = (char) (tagChars[0] ^ 0x21);
            tagChars[15] = (char) (tagChars[12] ^ 0x11);
            tagChars[9] = (char) (tagChars[15] ^ 2);
            tagChars[4] = (char) (tagChars[15] ^ 0x10);
            tagChars[1] = (char) (tagChars[4] ^ 0);
            tagChars[6] = (char) (tagChars[12] ^ 5);
            tagChars[2] = (char) (tagChars[1] ^ 0x15);
            tagChars[7] = (char) (tagChars[4] ^ 0x27);
            tagChars[10] = (char) (tagChars[14] ^ 0x17);
            tagChars[5] = (char) (tagChars[6] ^ 5);
            tagChars[11] = (char) (tagChars[5] ^ 0x12);
            tagChars[8] = (char) (tagChars[4] ^ 0x15);
            TraceLogger.w(new String(tagChars).intern(), e);
        }
        // Either the full text or null; partial output is never returned, because the builder is
        // converted only after the loop ends.
        return stackTraceString;
    }


    /**
     * Delegates to the two-argument overload with 0 and null, so callers with nothing to report
     * can use one entry point.
     */
    public final void handleContinuousCrash() {
        handleContinuousCrash(0, null);
    }


    /**
     * Reads the startup cycle count, logs it and passes it on for handling.
     */
    public final void handleCrashOnStartup() {
        // Preference key for the cycle counter, built at runtime; element 20 is the seed.
        char[] cycleKeyChars = new char[24];
        cycleKeyChars[20] = (char) (0xffff9a32 ^ 0xffff9a5b);
        cycleKeyChars[23] = (char) (cycleKeyChars[20] ^ 0x1a);
        cycleKeyChars[16] = (char) (cycleKeyChars[23] ^ 1);
        cycleKeyChars[17] = (char) (cycleKeyChars[16] ^ 0x16);
        cycleKeyChars[15] = (char) (cycleKeyChars[17] ^ 0xb);
        cycleKeyChars[3] = (char) (cycleKeyChars[23] ^ 0x2c);
        cycleKeyChars[11] = (char) (cycleKeyChars[3] ^ 0);
        cycleKeyChars[7] = (char) (cycleKeyChars[16] ^ 0);
        cycleKeyChars[22] = (char) (cycleKeyChars[3] ^ 0x3a);
        cycleKeyChars[18] = (char) (cycleKeyChars[11] ^ 0);
        cycleKeyChars[19] = (char) (cycleKeyChars[17] ^ 0x10);
        cycleKeyChars[0] = (char) (cycleKeyChars[22] ^ 0xe);
        cycleKeyChars[9] = (char) (cycleKeyChars[22] ^ 0x10);
        cycleKeyChars[5] = (char) (cycleKeyChars[18] ^ 0x2b);
        cycleKeyChars[6] = (char) (cycleKeyChars[15] ^ 0xe);
        cycleKeyChars[21] = (char) (cycleKeyChars[9] ^ 0x18);
        cycleKeyChars[13] = (char) (cycleKeyChars[11] ^ 0x3a);
        cycleKeyChars[1] = (char) (cycleKeyChars[13] ^ 0);
        cycleKeyChars[2] = (char) (cycleKeyChars[22] ^ 0x1c);
        cycleKeyChars[8] = (char) (cycleKeyChars[20] ^ 0x1d);
        cycleKeyChars[12] = (char) (cycleKeyChars[17] ^ 0x16);
        cycleKeyChars[14] = (char) (cycleKeyChars[22] ^ 6);
        cycleKeyChars[10] = (char) (cycleKeyChars[13] ^ 0x15);
        cycleKeyChars[4] = (char) (cycleKeyChars[22] ^ 0x16);
        // The int that getAndAdvanceCycle returns for this key is used both in the log line and in
        // the dispatched event.
        int cycle = getAndAdvanceCycle(context, new String(cycleKeyChars).intern());
        char[] prefixChars = new char[27];
        prefixChars[14] = (char) (0xffff8699 ^ 0xffff86ed);
        prefixChars[6] = (char) (prefixChars[14] ^ 0x37);
        prefixChars[15] = (char) (prefixChars[6] ^ 0x22);
        prefixChars[13] = (char) (prefixChars[14] ^ 0x27);
        prefixChars[25] = (char) (prefixChars[6] ^ 0x30);
        prefixChars[11] = (char) (prefixChars[25] ^ 0x3c);
        prefixChars[16] = (char) (prefixChars[25] ^ 1);
        prefixChars[7] = (char) (prefixChars[13] ^ 0x21);
        prefixChars[0] = (char) (prefixChars[15] ^ 9);
        prefixChars[17] = (char) (prefixChars[6] ^ 0x37);
        prefixChars[22] = (char) (prefixChars[6] ^ 0x2a);
        prefixChars[12] = (char) (prefixChars[16] ^ 0x1c);
        prefixChars[9] = (char) (prefixChars[22] ^ 0x1a);
        prefixChars[2] = (char) (prefixChars[0] ^ 6);
        prefixChars[5] = (char) (prefixChars[22] ^ 0xc);
        prefixChars[18] = (char) (prefixChars[6] ^ 0x36);
        prefixChars[19] = (char) (prefixChars[5] ^ 0x15);
        prefixChars[24] = (char) (prefixChars[14] ^ 0x11);
        prefixChars[1] = (char) (prefixChars[19] ^ 0x11);
        prefixChars[3] = (char) (prefixChars[1] ^ 5);
        prefixChars[21] = (char) (prefixChars[6] ^ 0x37);
        prefixChars[23] = (char) (prefixChars[5] ^ 8);
        prefixChars[20] = (char) (prefixChars[3] ^ 0x4c);
        prefixChars[4] = (char) (prefixChars[13] ^ 0x3f);
        prefixChars[10] = (char) (prefixChars[21] ^ 0x1c);
        prefixChars[26] = (char) (prefixChars[24] ^ 0x58);
        prefixChars[8] = (char) (prefixChars[10] ^ 9);
        String prefix = new String(prefixChars).intern();
        // The message is prefix, then the decimal cycle, then one suffix char: with cycle 3, the
        // digit 3 sits between the fixed prefix and the suffix.
        StringBuilder builder = new StringBuilder(prefix).append(cycle);
        // A single-char array from one constant pair, built the same way as the longer strings.
        char[] suffixChars = {(char) (0x1331 ^ 0x1318)};
        String message = builder.append(new String(suffixChars).intern()).toString();
        char[] tagChars = new char[16];
        tagChars[4] = (char) (0xffffaf18 ^ 0xffffaf6c);
        tagChars[14] = (char) (tagChars[4] ^ 6);
        tagChars[10] = (char) (tagChars[4] ^ 0x11);
        tagChars[11] = (char) (tagChars[4] ^ 0x13);
        tagChars[5] = (char) (tagChars[10] ^ 0x10);
        tagChars[0] = (char) (tagChars[5] ^ 0x26);
        tagChars[2] = (char) (tagChars[0] ^ 0x32);
        tagChars[13] = (char) (tagChars[0] ^ 0x32);
        tagChars[9] = (char) (tagChars[14] ^ 0x14);
        tagChars[7] = (char) (tagChars[11] ^ 0x34);
        tagChars[8] = (char) (tagChars[14] ^ 0x13);
        tagChars[1] = (char) (tagChars[14] ^ 6);
        tagChars[15] = (char) (tagChars[7] ^ 0x37);
        tagChars[3] = (char) (tagChars[11] ^ 0x15);
        tagChars[6] = (char) (tagChars[5] ^ 5);
        tagChars[12] = (char) (tagChars[11] ^ 0x12);
        // Logged at debug level before dispatch, so the count is recorded even if
        // dispatchCrashEvent throws.
        TraceLogger.d(new String(tagChars).intern(), message);
        // Five-char event name passed to dispatchCrashEvent; element 3 is the seed.
        char[] eventChars = new char[5];
        eventChars[3] = (char) (0x7b48 ^ 0x7b3b);
        eventChars[0] = (char) (eventChars[3] ^ 0x10);
        eventChars[1] = (char) (eventChars[0] ^ 0x11);
        eventChars[2] = (char) (eventChars[1] ^ 0x13);
        eventChars[4] = (char) (eventChars[0] ^ 0xb);
        // Receives the same context and cycle used above, so the event and the log line always
        // carry the same number.
        dispatchCrashEvent(context, cycle, new String(eventChars).intern());
    }
    /**
     * Reported as the string true or false under the first map key. It is stored alongside the
     * lifecycle-based foreground and background entries gathered later, and is not derived from
     * them.
     */
    private boolean foreground;
    /**
     * Added to the report only when TextUtils.isEmpty is false for it, so both null and the empty
     * string leave its key out of the map.
     */
    private String extraInfo = null;
    /**
     * Only its absolute distance from processStartupTime matters here. That distance decides
     * whether startup data and startup reasons are attached to the report.
     */
    private long startTime;
    /**
     * Held through a WeakReference, so this field alone does not keep the thread reachable. Its
     * stack text is attached only when getStackTraceString yields non-empty text for it.
     */
    private WeakReference<Thread> internalPrepareThread;

    /**
     * Reports a stalled startup together with diagnostic data, persists the last check time
     * and then terminates the process.
     */
    public final void handlePendingOnStartup(int timeout) {
        // Builds the key for getAndAdvanceCycle. One seed entry is the XOR of two constants, and
        // every other entry is the XOR of an entry already filled with a small constant, so the
        // statements depend on their order. Moving a line above its source would read a still-zero
        // char and silently produce a different key. Every char array below follows the same rule.
        char[] cycleKeyChars = new char[24];
        cycleKeyChars[15] = (char) (0xfffffd0d ^ 0xfffffd62);
        cycleKeyChars[6] = (char) (cycleKeyChars[15] ^ 0xe);
        cycleKeyChars[4] = (char) (cycleKeyChars[6] ^ 0x12);
        cycleKeyChars[1] = (char) (cycleKeyChars[6] ^ 4);
        cycleKeyChars[9] = (char) (cycleKeyChars[15] ^ 0x1a);
        cycleKeyChars[20] = (char) (cycleKeyChars[9] ^ 0x1c);
        cycleKeyChars[5] = (char) (cycleKeyChars[9] ^ 1);
        cycleKeyChars[19] = (char) (cycleKeyChars[15] ^ 0x1b);
        cycleKeyChars[0] = (char) (cycleKeyChars[1] ^ 0xe);
        cycleKeyChars[17] = (char) (cycleKeyChars[15] ^ 0xb);
        cycleKeyChars[7] = (char) (cycleKeyChars[5] ^ 6);
        cycleKeyChars[8] = (char) (cycleKeyChars[6] ^ 0x15);
        cycleKeyChars[14] = (char) (cycleKeyChars[8] ^ 0x17);
        cycleKeyChars[22] = (char) (cycleKeyChars[20] ^ 0xc);
        cycleKeyChars[13] = (char) (cycleKeyChars[6] ^ 4);
        cycleKeyChars[21] = (char) (cycleKeyChars[13] ^ 8);
        cycleKeyChars[3] = (char) (cycleKeyChars[15] ^ 0x30);
        cycleKeyChars[2] = (char) (cycleKeyChars[15] ^ 0x16);
        cycleKeyChars[11] = (char) (cycleKeyChars[8] ^ 0x2b);
        cycleKeyChars[16] = (char) (cycleKeyChars[8] ^ 6);
        cycleKeyChars[23] = (char) (cycleKeyChars[8] ^ 7);
        cycleKeyChars[10] = (char) (cycleKeyChars[22] ^ 0x15);
        cycleKeyChars[12] = (char) (cycleKeyChars[16] ^ 0);
        cycleKeyChars[18] = (char) (cycleKeyChars[3] ^ 0);
        // The int from this single call is used twice: it is appended to the trace message and
        // passed to dispatchCrashEvent. Both therefore carry the same cycle value.
        int cycle = getAndAdvanceCycle(context, new String(cycleKeyChars).intern());

        // First of three fixed pieces of the debug message. The finished message reads prefix,
        // cycle, middle, timeout, suffix.
        char[] logPrefixChars = new char[39];
        logPrefixChars[31] = (char) (0x339d ^ 0x33ed);
        logPrefixChars[19] = (char) (logPrefixChars[31] ^ 0x14);
        logPrefixChars[10] = (char) (logPrefixChars[31] ^ 0x18);
        logPrefixChars[16] = (char) (logPrefixChars[19] ^ 0x34);
        logPrefixChars[5] = (char) (logPrefixChars[19] ^ 0xb);
        logPrefixChars[38] = (char) (logPrefixChars[10] ^ 0x55);
        logPrefixChars[6] = (char) (logPrefixChars[19] ^ 0x11);
        logPrefixChars[29] = (char) (logPrefixChars[19] ^ 0x10);
        logPrefixChars[2] = (char) (logPrefixChars[38] ^ 0x50);
        logPrefixChars[32] = (char) (logPrefixChars[6] ^ 0x5d);
        logPrefixChars[33] = (char) (logPrefixChars[10] ^ 0x1c);
        logPrefixChars[26] = (char) (logPrefixChars[32] ^ 0x5c);
        logPrefixChars[15] = (char) (logPrefixChars[5] ^ 0xa);
        logPrefixChars[14] = (char) (logPrefixChars[31] ^ 0x1c);
        logPrefixChars[25] = (char) (logPrefixChars[15] ^ 0x36);
        logPrefixChars[28] = (char) (logPrefixChars[26] ^ 6);
        logPrefixChars[34] = (char) (logPrefixChars[16] ^ 0x39);
        logPrefixChars[12] = (char) (logPrefixChars[28] ^ 0x1c);
        logPrefixChars[35] = (char) (logPrefixChars[31] ^ 0x1d);
        logPrefixChars[18] = (char) (logPrefixChars[32] ^ 0x46);
        logPrefixChars[17] = (char) (logPrefixChars[15] ^ 0);
        logPrefixChars[3] = (char) (logPrefixChars[28] ^ 0x17);
        logPrefixChars[0] = (char) (logPrefixChars[25] ^ 7);
        logPrefixChars[21] = (char) (logPrefixChars[19] ^ 0xa);
        logPrefixChars[20] = (char) (logPrefixChars[12] ^ 7);
        logPrefixChars[30] = (char) (logPrefixChars[34] ^ 0x1c);
        logPrefixChars[24] = (char) (logPrefixChars[3] ^ 0xb);
        logPrefixChars[4] = (char) (logPrefixChars[6] ^ 0x55);
        logPrefixChars[23] = (char) (logPrefixChars[19] ^ 0x2b);
        logPrefixChars[11] = (char) (logPrefixChars[12] ^ 0xf);
        logPrefixChars[9] = (char) (logPrefixChars[33] ^ 0x54);
        logPrefixChars[8] = (char) (logPrefixChars[30] ^ 0x4f);
        logPrefixChars[13] = (char) (logPrefixChars[10] ^ 0xc);
        logPrefixChars[1] = (char) (logPrefixChars[30] ^ 0x1c);
        logPrefixChars[7] = (char) (logPrefixChars[14] ^ 0x18);
        logPrefixChars[22] = (char) (logPrefixChars[1] ^ 0xe);
        logPrefixChars[27] = (char) (logPrefixChars[16] ^ 0x31);
        logPrefixChars[36] = (char) (logPrefixChars[8] ^ 0x5f);
        logPrefixChars[37] = (char) (logPrefixChars[29] ^ 7);
        // Worked example: with cycle 3 and timeout 10000, the builder holds prefix, then the
        // digits 3, then the middle piece, then the digits 10000, then the suffix.
        // StringBuilder.append(int) writes the decimal digits, including a minus sign for negative
        // values.
        String logPrefix = new String(logPrefixChars).intern();
        StringBuilder builder = new StringBuilder(logPrefix).append(cycle);
        char[] logMiddleChars = new char[10];
        logMiddleChars[0] = (char) (0x25e3 ^ 0x25cf);
        logMiddleChars[4] = (char) (logMiddleChars[0] ^ 0x41);
        logMiddleChars[3] = (char) (logMiddleChars[4] ^ 4);
        logMiddleChars[8] = (char) (logMiddleChars[4] ^ 0x19);
        logMiddleChars[1] = (char) (logMiddleChars[3] ^ 0x49);
        logMiddleChars[7] = (char) (logMiddleChars[1] ^ 0x55);
        logMiddleChars[6] = (char) (logMiddleChars[1] ^ 0x6f);
        logMiddleChars[5] = (char) (logMiddleChars[7] ^ 0x10);
        logMiddleChars[9] = (char) (logMiddleChars[3] ^ 0x54);
        logMiddleChars[2] = (char) (logMiddleChars[7] ^ 1);
        // This is the only place timeout is used; it plays no part in any decision in this method.
        builder.append(new String(logMiddleChars).intern()).append(timeout);
        char[] logSuffixChars = new char[9];
        logSuffixChars[3] = (char) (0x6536 ^ 0x6555);
        logSuffixChars[5] = (char) (logSuffixChars[3] ^ 0xd);
        logSuffixChars[4] = (char) (logSuffixChars[3] ^ 0xc);
        logSuffixChars[6] = (char) (logSuffixChars[5] ^ 0xa);
        logSuffixChars[7] = (char) (logSuffixChars[6] ^ 0x17);
        logSuffixChars[2] = (char) (logSuffixChars[6] ^ 1);
        logSuffixChars[8] = (char) (logSuffixChars[4] ^ 0x46);
        logSuffixChars[1] = (char) (logSuffixChars[4] ^ 0x3c);
        logSuffixChars[0] = (char) (logSuffixChars[7] ^ 0x53);
        // The suffix completes the message, and toString() freezes it before the tag is built.
        String message = builder.append(new String(logSuffixChars).intern()).toString();
        // The tag is built once and reused for every TraceLogger call below, including the
        // warnings from each catch block, so all output from this method shares one tag.
        char[] tagChars = new char[16];
        tagChars[1] = (char) (0x42ba ^ 0x42ce);
        tagChars[12] = (char) (tagChars[1] ^ 1);
        tagChars[3] = (char) (tagChars[1] ^ 6);
        tagChars[6] = (char) (tagChars[3] ^ 2);
        tagChars[9] = (char) (tagChars[6] ^ 0x16);
        tagChars[4] = (char) (tagChars[6] ^ 4);
        tagChars[7] = (char) (tagChars[4] ^ 0x27);
        tagChars[0] = (char) (tagChars[6] ^ 0x23);
        tagChars[13] = (char) (tagChars[0] ^ 0x32);
        tagChars[15] = (char) (tagChars[4] ^ 0x10);
        tagChars[10] = (char) (tagChars[12] ^ 0x10);
        tagChars[2] = (char) (tagChars[0] ^ 0x32);
        tagChars[11] = (char) (tagChars[3] ^ 0x15);
        tagChars[5] = (char) (tagChars[9] ^ 0x13);
        tagChars[14] = (char) (tagChars[9] ^ 0x14);
        tagChars[8] = (char) (tagChars[10] ^ 4);
        final String TAG = new String(tagChars).intern();
        // Logged at debug level before any report, event or exception is sent. It is written even
        // if a later step throws.
        TraceLogger.d(TAG, message);

        // The event type for dispatchCrashEvent is assembled here, the same way as the keys.
        char[] eventTypeChars = new char[7];
        eventTypeChars[3] = (char) (0xffffe5ce ^ 0xffffe5aa);
        eventTypeChars[4] = (char) (eventTypeChars[3] ^ 0xd);
        eventTypeChars[0] = (char) (eventTypeChars[3] ^ 0x14);
        eventTypeChars[1] = (char) (eventTypeChars[4] ^ 0xc);
        eventTypeChars[2] = (char) (eventTypeChars[0] ^ 0x1e);
        eventTypeChars[6] = (char) (eventTypeChars[2] ^ 9);
        eventTypeChars[5] = (char) (eventTypeChars[0] ^ 0x1e);
        // This call sits outside every try block, so an exception from it would leave the method
        // before the report, the persisted check time and the process kill.
        dispatchCrashEvent(context, cycle, new String(eventTypeChars).intern());

        // Collects all diagnostics as string keys with string values. Apart from the foreground
        // entry and the two lifecycle entries, a key is added only when its value is non-empty, so
        // a missing key means the data was empty or the step that reads it failed.
        Map<String, String> map = new HashMap<String, String>();
        // String.valueOf turns the boolean field into true or false. This entry is always present,
        // unlike the conditional entries below.
        String foregroundValue = String.valueOf(foreground);
        char[] foregroundKeyChars = new char[10];
        foregroundKeyChars[2] = (char) (0xffffc419 ^ 0xffffc476);
        foregroundKeyChars[1] = (char) (foregroundKeyChars[2] ^ 0);
        foregroundKeyChars[8] = (char) (foregroundKeyChars[2] ^ 0x1c);
        foregroundKeyChars[3] = (char) (foregroundKeyChars[2] ^ 0x1b);
        foregroundKeyChars[9] = (char) (foregroundKeyChars[1] ^ 7);
        foregroundKeyChars[4] = (char) (foregroundKeyChars[9] ^ 0x2e);
        foregroundKeyChars[0] = (char) (foregroundKeyChars[3] ^ 0x16);
        foregroundKeyChars[5] = (char) (foregroundKeyChars[1] ^ 6);
        foregroundKeyChars[7] = (char) (foregroundKeyChars[1] ^ 6);
        foregroundKeyChars[6] = (char) (foregroundKeyChars[5] ^ 7);
        map.put(new String(foregroundKeyChars).intern(), foregroundValue);
        // TextUtils.isEmpty is true for both null and "", so neither case adds a key.
        if (!TextUtils.isEmpty(extraInfo)) {
            char[] extraInfoKeyChars = new char[14];
            extraInfoKeyChars[12] = (char) (0x5abf ^ 0x5ad2);
            extraInfoKeyChars[0] = (char) (extraInfoKeyChars[12] ^ 0xb);
            extraInfoKeyChars[4] = (char) (extraInfoKeyChars[12] ^ 1);
            extraInfoKeyChars[6] = (char) (extraInfoKeyChars[0] ^ 0xa);
            extraInfoKeyChars[5] = (char) (extraInfoKeyChars[12] ^ 0x2e);
            extraInfoKeyChars[8] = (char) (extraInfoKeyChars[5] ^ 0x30);
            extraInfoKeyChars[2] = (char) (extraInfoKeyChars[12] ^ 3);
            extraInfoKeyChars[3] = (char) (extraInfoKeyChars[2] ^ 0xf);
            extraInfoKeyChars[13] = (char) (extraInfoKeyChars[5] ^ 0x26);
            extraInfoKeyChars[1] = (char) (extraInfoKeyChars[6] ^ 5);
            extraInfoKeyChars[7] = (char) (extraInfoKeyChars[6] ^ 0xd);
            extraInfoKeyChars[10] = (char) (extraInfoKeyChars[1] ^ 0x27);
            extraInfoKeyChars[9] = (char) (extraInfoKeyChars[1] ^ 0x1a);
            extraInfoKeyChars[11] = (char) (extraInfoKeyChars[3] ^ 0);
            map.put(new String(extraInfoKeyChars).intern(), extraInfo);
        }

        // The main-thread stack and the two lifecycle flags share this try block. If reading the
        // main looper or its stack throws, both lifecycle entries are skipped as well. The
        // Throwable is logged as a warning and the method continues with the thread dump.
        try {
            // Looper.getMainLooper().getThread() is the application's main thread, whatever thread
            // this method runs on.
            Thread uiThread = Looper.getMainLooper().getThread();
            // A fresh WeakReference wraps the main thread so it can go through the same
            // getStackTraceString path as internalPrepareThread. Both calls pass false as the
            // second argument.
            String uiStackInfo = getStackTraceString(new WeakReference<Thread>(uiThread), false);
            // An empty or null stack string leaves this key out rather than storing an empty
            // value.
            if (!TextUtils.isEmpty(uiStackInfo)) {
                char[] uiStackKeyChars = new char[10];
                uiStackKeyChars[9] = (char) (0x80 ^ 0xe5);
                uiStackKeyChars[6] = (char) (uiStackKeyChars[9] ^ 0x17);
                uiStackKeyChars[3] = (char) (uiStackKeyChars[9] ^ 6);
                uiStackKeyChars[4] = (char) (uiStackKeyChars[6] ^ 0x19);
                uiStackKeyChars[0] = (char) (uiStackKeyChars[6] ^ 1);
                uiStackKeyChars[8] = (char) (uiStackKeyChars[4] ^ 6);
                uiStackKeyChars[5] = (char) (uiStackKeyChars[8] ^ 0x2b);
                uiStackKeyChars[7] = (char) (uiStackKeyChars[9] ^ 4);
                uiStackKeyChars[1] = (char) (uiStackKeyChars[3] ^ 0x17);
                uiStackKeyChars[2] = (char) (uiStackKeyChars[8] ^ 0xc);
                map.put(new String(uiStackKeyChars).intern(), uiStackInfo);
            }
            // A two-character key for the lifecycle tracker's foreground state. It is added
            // whenever the block gets this far, even when the value is false.
            char[] foregroundStateKeyChars = new char[2];
            foregroundStateKeyChars[1] = (char) (0x4f18 ^ 0x4f7f);
            foregroundStateKeyChars[0] = (char) (foregroundStateKeyChars[1] ^ 1);
            // Read from ActivityLifecycleCallback at report time. It is stored separately from the
            // foreground field, so the two foreground values in the report can differ.
            map.put(new String(foregroundStateKeyChars).intern(), String.valueOf(ActivityLifecycleCallback.isApplicationInForeground()));
            char[] backgroundStateKeyChars = new char[2];
            backgroundStateKeyChars[0] = (char) (0x41e4 ^ 0x4186);
            backgroundStateKeyChars[1] = (char) (backgroundStateKeyChars[0] ^ 5);
            // Background state is queried on its own rather than taken as the negation of the
            // foreground state. The report therefore shows both values exactly as
            // ActivityLifecycleCallback returns them.
            map.put(new String(backgroundStateKeyChars).intern(), String.valueOf(ActivityLifecycleCallback.isApplicationInBackground()));
        } catch (Throwable e2) {
            // A failure here is logged with the shared tag and is not rethrown, so the thread dump
            // and the later steps still run.
            TraceLogger.w(TAG, e2);
        }

        // The thread dump is computed once and used twice. It is stored in the map only when
        // non-empty, and near the end it is logged without that check.
        String dump = ThreadDumpUtil.getThreadsStackTrace();
        if (!TextUtils.isEmpty(dump)) {
            // The dump key is built in the same XOR-chained way; it is only built when there is a
            // dump to store.
            char[] dumpKeyChars = new char[12];
            dumpKeyChars[2] = (char) (0xffffb3a7 ^ 0xffffb3d5);
            dumpKeyChars[7] = (char) (dumpKeyChars[2] ^ 0x26);
            dumpKeyChars[0] = (char) (dumpKeyChars[7] ^ 0x20);
            dumpKeyChars[9] = (char) (dumpKeyChars[2] ^ 0x13);
            dumpKeyChars[4] = (char) (dumpKeyChars[0] ^ 0x15);
            dumpKeyChars[1] = (char) (dumpKeyChars[4] ^ 9);
            dumpKeyChars[8] = (char) (dumpKeyChars[7] ^ 0x26);
            dumpKeyChars[11] = (char) (dumpKeyChars[4] ^ 4);
            dumpKeyChars[5] = (char) (dumpKeyChars[8] ^ 0x16);
            dumpKeyChars[3] = (char) (dumpKeyChars[9] ^ 4);
            dumpKeyChars[6] = (char) (dumpKeyChars[7] ^ 0x27);
            dumpKeyChars[10] = (char) (dumpKeyChars[4] ^ 2);
            map.put(new String(dumpKeyChars).intern(), dump);
        }
        // Whatever getStackTraceString returns for this reference is stored only when non-empty.
        // This call is outside any try block, so an exception from it would stop the method here.
        String prepareDump = getStackTraceString(internalPrepareThread, false);
        if (!TextUtils.isEmpty(prepareDump)) {
            // The key for the prepare-thread stack is assembled only on the non-empty path.
            char[] prepareKeyChars = new char[13];
            prepareKeyChars[2] = (char) (0xffff9034 ^ 0xffff9040);
            prepareKeyChars[11] = (char) (prepareKeyChars[2] ^ 0x17);
            prepareKeyChars[7] = (char) (prepareKeyChars[11] ^ 0xf);
            prepareKeyChars[12] = (char) (prepareKeyChars[2] ^ 0x1f);
            prepareKeyChars[9] = (char) (prepareKeyChars[2] ^ 0);
            prepareKeyChars[6] = (char) (prepareKeyChars[9] ^ 0x15);
            prepareKeyChars[4] = (char) (prepareKeyChars[6] ^ 0x13);
            prepareKeyChars[1] = (char) (prepareKeyChars[12] ^ 5);
            prepareKeyChars[5] = (char) (prepareKeyChars[12] ^ 5);
            prepareKeyChars[0] = (char) (prepareKeyChars[9] ^ 0x1d);
            prepareKeyChars[8] = (char) (prepareKeyChars[2] ^ 0x27);
            prepareKeyChars[10] = (char) (prepareKeyChars[2] ^ 0x15);
            prepareKeyChars[3] = (char) (prepareKeyChars[5] ^ 0xb);
            map.put(new String(prepareKeyChars).intern(), prepareDump);
        }

        // Startup details are only attached when this check started close to process startup
        try {
            // Math.abs makes the check symmetric. For example, startTime 12000 against
            // processStartupTime 9000 differs by 3000, so the data is attached. A startTime of
            // 16000 differs by 7000 and adds nothing. A startTime of 6000 also differs by 3000 and
            // attaches.
            if (Math.abs(startTime - processStartupTime) <= 5000L) {
                // A null Uri adds no startup-data key, but the reason lookup below still runs.
                Uri uri = MonitorLogger.getStartupData();
                if (uri != null) {
                    char[] startupDataKeyChars = new char[11];
                    startupDataKeyChars[7] = (char) (0xfffff7fc ^ 0xfffff7b8);
                    startupDataKeyChars[8] = (char) (startupDataKeyChars[7] ^ 0x25);
                    startupDataKeyChars[4] = (char) (startupDataKeyChars[8] ^ 0x15);
                    startupDataKeyChars[9] = (char) (startupDataKeyChars[7] ^ 0x30);
                    startupDataKeyChars[3] = (char) (startupDataKeyChars[7] ^ 0x36);
                    startupDataKeyChars[6] = (char) (startupDataKeyChars[9] ^ 4);
                    startupDataKeyChars[1] = (char) (startupDataKeyChars[4] ^ 0);
                    startupDataKeyChars[10] = (char) (startupDataKeyChars[1] ^ 0x15);
                    startupDataKeyChars[2] = (char) (startupDataKeyChars[9] ^ 0x15);
                    startupDataKeyChars[0] = (char) (startupDataKeyChars[8] ^ 0x12);
                    startupDataKeyChars[5] = (char) (startupDataKeyChars[8] ^ 0x14);
                    // Uri.toString() stores the full Uri text as the value.
                    map.put(new String(startupDataKeyChars).intern(), uri.toString());
                }
                // Up to three reasons are read from this map by three runtime-built names. Each
                // value that is found is copied under its own report key only when non-empty. If
                // the map is non-null but has none of those names, nothing is added.
                Map<String, String> extras = MonitorLogger.getStartupReason();
                if (extras != null) {
                    char[] primaryReasonNameChars = new char[10];
                    primaryReasonNameChars[7] = (char) (0x2a52 ^ 0x2a2b);
                    primaryReasonNameChars[6] = (char) (primaryReasonNameChars[7] ^ 0x2d);
                    primaryReasonNameChars[5] = (char) (primaryReasonNameChars[6] ^ 0x30);
                    primaryReasonNameChars[2] = (char) (primaryReasonNameChars[6] ^ 0x37);
                    primaryReasonNameChars[9] = (char) (primaryReasonNameChars[7] ^ 0x1c);
                    primaryReasonNameChars[0] = (char) (primaryReasonNameChars[5] ^ 0x36);
                    primaryReasonNameChars[3] = (char) (primaryReasonNameChars[6] ^ 0x3b);
                    primaryReasonNameChars[1] = (char) (primaryReasonNameChars[0] ^ 0x37);
                    primaryReasonNameChars[4] = (char) (primaryReasonNameChars[3] ^ 0x1d);
                    primaryReasonNameChars[8] = (char) (primaryReasonNameChars[9] ^ 0x15);
                    // Map.get returns null for an absent name, and the TextUtils.isEmpty checks
                    // below treat that the same as an empty string.
                    String primaryReason = extras.get(new String(primaryReasonNameChars).intern());
                    char[] secondaryReasonNameChars = new char[10];
                    secondaryReasonNameChars[7] = (char) (0xffff9a4a ^ 0xffff9a2b);
                    secondaryReasonNameChars[5] = (char) (secondaryReasonNameChars[7] ^ 0xf);
                    secondaryReasonNameChars[6] = (char) (secondaryReasonNameChars[7] ^ 0x2f);
                    secondaryReasonNameChars[2] = (char) (secondaryReasonNameChars[5] ^ 0x1a);
                    secondaryReasonNameChars[4] = (char) (secondaryReasonNameChars[7] ^ 0xe);
                    secondaryReasonNameChars[3] = (char) (secondaryReasonNameChars[7] ^ 8);
                    secondaryReasonNameChars[1] = (char) (secondaryReasonNameChars[4] ^ 0xc);
                    secondaryReasonNameChars[8] = (char) (secondaryReasonNameChars[3] ^ 4);
                    secondaryReasonNameChars[0] = (char) (secondaryReasonNameChars[1] ^ 0x22);
                    secondaryReasonNameChars[9] = (char) (secondaryReasonNameChars[7] ^ 4);
                    // The second reason is looked up by a different name in the same map. The
                    // three lookups are independent, so any subset of them may be present.
                    String secondaryReason = extras.get(new String(secondaryReasonNameChars).intern());
                    char[] tertiaryReasonNameChars = new char[13];
                    tertiaryReasonNameChars[2] = (char) (0xfffffabc ^ 0xfffffad1);
                    tertiaryReasonNameChars[8] = (char) (tertiaryReasonNameChars[2] ^ 0x19);
                    tertiaryReasonNameChars[1] = (char) (tertiaryReasonNameChars[8] ^ 0x1b);
                    tertiaryReasonNameChars[11] = (char) (tertiaryReasonNameChars[8] ^ 0x19);
                    tertiaryReasonNameChars[5] = (char) (tertiaryReasonNameChars[2] ^ 3);
                    tertiaryReasonNameChars[12] = (char) (tertiaryReasonNameChars[1] ^ 0xa);
                    tertiaryReasonNameChars[9] = (char) (tertiaryReasonNameChars[5] ^ 0x20);
                    tertiaryReasonNameChars[6] = (char) (tertiaryReasonNameChars[8] ^ 0x11);
                    tertiaryReasonNameChars[10] = (char) (tertiaryReasonNameChars[8] ^ 0x15);
                    tertiaryReasonNameChars[3] = (char) (tertiaryReasonNameChars[8] ^ 4);
                    tertiaryReasonNameChars[7] = (char) (tertiaryReasonNameChars[12] ^ 0xb);
                    tertiaryReasonNameChars[0] = (char) (tertiaryReasonNameChars[6] ^ 0x26);
                    tertiaryReasonNameChars[4] = (char) (tertiaryReasonNameChars[10] ^ 0xe);
                    // All three values are fetched before any is stored, so a failure while
                    // building a later key cannot come between a lookup and its own check.
                    String tertiaryReason = extras.get(new String(tertiaryReasonNameChars).intern());
                    // Each reason keeps its own report key. A reason that is present but empty is
                    // treated as missing.
                    if (!TextUtils.isEmpty(primaryReason)) {
                        char[] primaryReasonKeyChars = new char[17];
                        primaryReasonKeyChars[13] = (char) (0x4668 ^ 0x463c);
                        primaryReasonKeyChars[6] = (char) (primaryReasonKeyChars[13] ^ 0x24);
                        primaryReasonKeyChars[10] = (char) (primaryReasonKeyChars[13] ^ 0x3b);
                        primaryReasonKeyChars[9] = (char) (primaryReasonKeyChars[13] ^ 0x37);
                        primaryReasonKeyChars[5] = (char) (primaryReasonKeyChars[6] ^ 5);
                        primaryReasonKeyChars[16] = (char) (primaryReasonKeyChars[5] ^ 0x10);
                        primaryReasonKeyChars[2] = (char) (primaryReasonKeyChars[10] ^ 0xe);
                        primaryReasonKeyChars[11] = (char) (primaryReasonKeyChars[5] ^ 7);
                        primaryReasonKeyChars[15] = (char) (primaryReasonKeyChars[10] ^ 0x1f);
                        primaryReasonKeyChars[7] = (char) (primaryReasonKeyChars[2] ^ 0x33);
                        primaryReasonKeyChars[1] = (char) (primaryReasonKeyChars[16] ^ 0x11);
                        primaryReasonKeyChars[12] = (char) (primaryReasonKeyChars[5] ^ 0x11);
                        primaryReasonKeyChars[0] = (char) (primaryReasonKeyChars[12] ^ 0x17);
                        primaryReasonKeyChars[4] = (char) (primaryReasonKeyChars[13] ^ 0x20);
                        primaryReasonKeyChars[3] = (char) (primaryReasonKeyChars[7] ^ 0x20);
                        primaryReasonKeyChars[8] = (char) (primaryReasonKeyChars[7] ^ 0x37);
                        primaryReasonKeyChars[14] = (char) (primaryReasonKeyChars[7] ^ 0x2b);
                        map.put(new String(primaryReasonKeyChars).intern(), primaryReason);
                    }
                    // Same rule as the first reason: only a non-empty value is copied under its
                    // key.
                    if (!TextUtils.isEmpty(secondaryReason)) {
                        char[] secondaryReasonKeyChars = new char[17];
                        secondaryReasonKeyChars[8] = (char) (0xffffd0b5 ^ 0xffffd0d6);
                        secondaryReasonKeyChars[4] = (char) (secondaryReasonKeyChars[8] ^ 0x17);
                        secondaryReasonKeyChars[1] = (char) (secondaryReasonKeyChars[8] ^ 0x17);
                        secondaryReasonKeyChars[6] = (char) (secondaryReasonKeyChars[4] ^ 4);
                        secondaryReasonKeyChars[13] = (char) (secondaryReasonKeyChars[4] ^ 0x3a);
                        secondaryReasonKeyChars[9] = (char) (secondaryReasonKeyChars[6] ^ 4);
                        secondaryReasonKeyChars[5] = (char) (secondaryReasonKeyChars[1] ^ 1);
                        secondaryReasonKeyChars[15] = (char) (secondaryReasonKeyChars[4] ^ 0x19);
                        secondaryReasonKeyChars[3] = (char) (secondaryReasonKeyChars[5] ^ 7);
                        secondaryReasonKeyChars[0] = (char) (secondaryReasonKeyChars[9] ^ 7);
                        secondaryReasonKeyChars[16] = (char) (secondaryReasonKeyChars[4] ^ 0x11);
                        secondaryReasonKeyChars[14] = (char) (secondaryReasonKeyChars[15] ^ 0xc);
                        secondaryReasonKeyChars[2] = (char) (secondaryReasonKeyChars[16] ^ 4);
                        secondaryReasonKeyChars[12] = (char) (secondaryReasonKeyChars[4] ^ 0x1a);
                        secondaryReasonKeyChars[7] = (char) (secondaryReasonKeyChars[5] ^ 0x34);
                        secondaryReasonKeyChars[11] = (char) (secondaryReasonKeyChars[5] ^ 0x1a);
                        secondaryReasonKeyChars[10] = (char) (secondaryReasonKeyChars[6] ^ 0x19);
                        map.put(new String(secondaryReasonKeyChars).intern(), secondaryReason);
                    }
                    // The third reason uses the longest key array and follows the same rule.
                    if (!TextUtils.isEmpty(tertiaryReason)) {
                        char[] tertiaryReasonKeyChars = new char[20];
                        tertiaryReasonKeyChars[8] = (char) (0x769c ^ 0x76f3);
                        tertiaryReasonKeyChars[12] = (char) (tertiaryReasonKeyChars[8] ^ 1);
                        tertiaryReasonKeyChars[5] = (char) (tertiaryReasonKeyChars[12] ^ 0x1b);
                        tertiaryReasonKeyChars[17] = (char) (tertiaryReasonKeyChars[8] ^ 0xe);
                        tertiaryReasonKeyChars[2] = (char) (tertiaryReasonKeyChars[8] ^ 0xe);
                        tertiaryReasonKeyChars[18] = (char) (tertiaryReasonKeyChars[5] ^ 0x18);
                        tertiaryReasonKeyChars[13] = (char) (tertiaryReasonKeyChars[18] ^ 8);
                        tertiaryReasonKeyChars[14] = (char) (tertiaryReasonKeyChars[12] ^ 0);
                        tertiaryReasonKeyChars[19] = (char) (tertiaryReasonKeyChars[8] ^ 0xa);
                        tertiaryReasonKeyChars[4] = (char) (tertiaryReasonKeyChars[13] ^ 0x11);
                        tertiaryReasonKeyChars[1] = (char) (tertiaryReasonKeyChars[8] ^ 0x1b);
                        tertiaryReasonKeyChars[16] = (char) (tertiaryReasonKeyChars[8] ^ 0x21);
                        tertiaryReasonKeyChars[3] = (char) (tertiaryReasonKeyChars[2] ^ 0x13);
                        tertiaryReasonKeyChars[6] = (char) (tertiaryReasonKeyChars[5] ^ 5);
                        tertiaryReasonKeyChars[15] = (char) (tertiaryReasonKeyChars[8] ^ 0x1b);
                        tertiaryReasonKeyChars[11] = (char) (tertiaryReasonKeyChars[18] ^ 2);
                        tertiaryReasonKeyChars[10] = (char) (tertiaryReasonKeyChars[17] ^ 0x11);
                        tertiaryReasonKeyChars[9] = (char) (tertiaryReasonKeyChars[5] ^ 0x18);
                        tertiaryReasonKeyChars[7] = (char) (tertiaryReasonKeyChars[5] ^ 0x36);
                        tertiaryReasonKeyChars[0] = (char) (tertiaryReasonKeyChars[8] ^ 0x1c);
                        map.put(new String(tertiaryReasonKeyChars).intern(), tertiaryReason);
                    }
                }
            }
        } catch (Throwable e3) {
            // This catch covers the whole startup-data section. Entries added before the failure
            // stay in the map, and the report is still sent.
            TraceLogger.w(TAG, e3);
        }

        // The map is sent here once every section has been assembled. Entries put into it after
        // this call would not be part of this report, which is why all collection steps come
        // before it.
        LoggerFactory.getMpaasLogger().launchAnr(map);
        // The exception type name is built the same way and passed to cuRecordException together
        // with the shared context.
        char[] exceptionTypeChars = new char[13];
        exceptionTypeChars[11] = (char) (0xfffffdf5 ^ 0xfffffdb4);
        exceptionTypeChars[6] = (char) (exceptionTypeChars[11] ^ 0x14);
        exceptionTypeChars[12] = (char) (exceptionTypeChars[6] ^ 0x11);
        exceptionTypeChars[9] = (char) (exceptionTypeChars[12] ^ 0);
        exceptionTypeChars[8] = (char) (exceptionTypeChars[11] ^ 0x1e);
        exceptionTypeChars[10] = (char) (exceptionTypeChars[12] ^ 1);
        exceptionTypeChars[5] = (char) (exceptionTypeChars[8] ^ 0);
        exceptionTypeChars[2] = (char) (exceptionTypeChars[10] ^ 4);
        exceptionTypeChars[7] = (char) (exceptionTypeChars[6] ^ 5);
        exceptionTypeChars[4] = (char) (exceptionTypeChars[11] ^ 0x15);
        exceptionTypeChars[0] = (char) (exceptionTypeChars[8] ^ 0xc);
        exceptionTypeChars[3] = (char) (exceptionTypeChars[11] ^ 0x13);
        exceptionTypeChars[1] = (char) (exceptionTypeChars[7] ^ 4);
        // Recorded after the launch report and before the flush, so the flush just below covers
        // this record as well.
        MonitorLogger.cuRecordException(context, new String(exceptionTypeChars).intern());

        // The fixed warning text is assembled here; its own chain starts from index 1.
        char[] warningChars = new char[19];
        warningChars[1] = (char) (0xffff90b9 ^ 0xffff90d5);
        warningChars[2] = (char) (warningChars[1] ^ 0);
        warningChars[0] = (char) (warningChars[1] ^ 0x2d);
        warningChars[15] = (char) (warningChars[2] ^ 0xf);
        warningChars[18] = (char) (warningChars[15] ^ 0x59);
        warningChars[8] = (char) (warningChars[1] ^ 0xd);
        warningChars[11] = (char) (warningChars[2] ^ 0x4c);
        warningChars[9] = (char) (warningChars[1] ^ 8);
        warningChars[7] = (char) (warningChars[9] ^ 1);
        warningChars[16] = (char) (warningChars[11] ^ 0x45);
        warningChars[10] = (char) (warningChars[16] ^ 0x16);
        warningChars[5] = (char) (warningChars[2] ^ 4);
        warningChars[13] = (char) (warningChars[10] ^ 1);
        warningChars[3] = (char) (warningChars[15] ^ 0x43);
        warningChars[12] = (char) (warningChars[0] ^ 0x15);
        warningChars[6] = (char) (warningChars[10] ^ 1);
        warningChars[4] = (char) (warningChars[11] ^ 0x74);
        warningChars[14] = (char) (warningChars[4] ^ 0x35);
        warningChars[17] = (char) (warningChars[3] ^ 0x53);
        // A fixed warning line is logged first, followed by the raw thread dump.
        TraceLogger.w(TAG, new String(warningChars).intern());
        // The dump is logged even when the isEmpty check above kept it out of the map.
        TraceLogger.w(TAG, dump);

        // The flush happens before the preferences write and the process kill, so records made
        // above get their chance to be written while the process is still running.
        MonitorLogger.flush(true);

        // If the preferences cannot be opened or written, the Throwable is logged and the shutdown
        // still goes ahead; nothing here can stop the kill.
        try {
            // A shared SharedPreferenceUtil instance opens the file by a name that is assembled at
            // runtime.
            SharedPreferenceUtil preferenceUtil = SharedPreferenceUtil.getInstance();
            char[] prefsNameChars = new char[31];
            prefsNameChars[20] = (char) (0x4eea ^ 0x4e9a);
            prefsNameChars[4] = (char) (prefsNameChars[20] ^ 0x15);
            prefsNameChars[23] = (char) (prefsNameChars[4] ^ 3);
            prefsNameChars[1] = (char) (prefsNameChars[4] ^ 0x17);
            prefsNameChars[19] = (char) (prefsNameChars[1] ^ 0x2d);
            prefsNameChars[15] = (char) (prefsNameChars[1] ^ 7);
            prefsNameChars[3] = (char) (prefsNameChars[19] ^ 0x32);
            prefsNameChars[8] = (char) (prefsNameChars[23] ^ 0xd);
            prefsNameChars[28] = (char) (prefsNameChars[23] ^ 5);
            prefsNameChars[10] = (char) (prefsNameChars[4] ^ 0x16);
            prefsNameChars[25] = (char) (prefsNameChars[15] ^ 7);
            prefsNameChars[13] = (char) (prefsNameChars[10] ^ 0x16);
            prefsNameChars[9] = (char) (prefsNameChars[13] ^ 0x3a);
            prefsNameChars[6] = (char) (prefsNameChars[9] ^ 0x30);
            prefsNameChars[7] = (char) (prefsNameChars[4] ^ 0x17);
            prefsNameChars[12] = (char) (prefsNameChars[6] ^ 9);
            prefsNameChars[24] = (char) (prefsNameChars[15] ^ 0x10);
            prefsNameChars[26] = (char) (prefsNameChars[1] ^ 0x17);
            prefsNameChars[17] = (char) (prefsNameChars[10] ^ 1);
            prefsNameChars[2] = (char) (prefsNameChars[17] ^ 0x13);
            prefsNameChars[27] = (char) (prefsNameChars[8] ^ 5);
            prefsNameChars[0] = (char) (prefsNameChars[26] ^ 3);
            prefsNameChars[5] = (char) (prefsNameChars[20] ^ 7);
            prefsNameChars[14] = (char) (prefsNameChars[9] ^ 0x38);
            prefsNameChars[29] = (char) (prefsNameChars[25] ^ 0x17);
            prefsNameChars[11] = (char) (prefsNameChars[14] ^ 6);
            prefsNameChars[30] = (char) (prefsNameChars[3] ^ 0x1e);
            prefsNameChars[18] = (char) (prefsNameChars[19] ^ 0x3b);
            prefsNameChars[22] = (char) (prefsNameChars[19] ^ 0x3a);
            prefsNameChars[16] = (char) (prefsNameChars[17] ^ 0x13);
            prefsNameChars[21] = (char) (prefsNameChars[22] ^ 0x17);
            // MODE_PRIVATE keeps the file readable and writable only by this application's user
            // ID.
            SharedPreferences sharedPreferences = preferenceUtil.getSharedPreferences(context,
                new String(prefsNameChars).intern(), Context.MODE_PRIVATE);
            // A single Editor is used for one putLong. Its commit is chained directly, so no other
            // pending edit is batched with it.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            char[] checkTimeKeyChars = new char[27];
            checkTimeKeyChars[25] = (char) (0x72ec ^ 0x728d);
            checkTimeKeyChars[19] = (char) (checkTimeKeyChars[25] ^ 0xf);
            checkTimeKeyChars[0] = (char) (checkTimeKeyChars[19] ^ 5);
            checkTimeKeyChars[26] = (char) (checkTimeKeyChars[19] ^ 0xa);
            checkTimeKeyChars[11] = (char) (checkTimeKeyChars[26] ^ 0x10);
            checkTimeKeyChars[12] = (char) (checkTimeKeyChars[26] ^ 0xd);
            checkTimeKeyChars[23] = (char) (checkTimeKeyChars[11] ^ 0x10);
            checkTimeKeyChars[16] = (char) (checkTimeKeyChars[23] ^ 0x13);
            checkTimeKeyChars[8] = (char) (checkTimeKeyChars[25] ^ 2);
            checkTimeKeyChars[9] = (char) (checkTimeKeyChars[8] ^ 0xb);
            checkTimeKeyChars[6] = (char) (checkTimeKeyChars[26] ^ 0x11);
            checkTimeKeyChars[20] = (char) (checkTimeKeyChars[23] ^ 0x3b);
            checkTimeKeyChars[3] = (char) (checkTimeKeyChars[23] ^ 0x3b);
            checkTimeKeyChars[14] = (char) (checkTimeKeyChars[19] ^ 0xb);
            checkTimeKeyChars[21] = (char) (checkTimeKeyChars[25] ^ 0x12);
            checkTimeKeyChars[7] = (char) (checkTimeKeyChars[21] ^ 0x1d);
            checkTimeKeyChars[22] = (char) (checkTimeKeyChars[20] ^ 0);
            checkTimeKeyChars[10] = (char) (checkTimeKeyChars[8] ^ 0x3c);
            checkTimeKeyChars[15] = (char) (checkTimeKeyChars[7] ^ 0x31);
            checkTimeKeyChars[13] = (char) (checkTimeKeyChars[0] ^ 6);
            checkTimeKeyChars[1] = (char) (checkTimeKeyChars[10] ^ 0x3a);
            checkTimeKeyChars[17] = (char) (checkTimeKeyChars[22] ^ 0x37);
            checkTimeKeyChars[4] = (char) (checkTimeKeyChars[13] ^ 1);
            checkTimeKeyChars[18] = (char) (checkTimeKeyChars[4] ^ 9);
            checkTimeKeyChars[24] = (char) (checkTimeKeyChars[10] ^ 0x3a);
            checkTimeKeyChars[5] = (char) (checkTimeKeyChars[10] ^ 0x3e);
            checkTimeKeyChars[2] = (char) (checkTimeKeyChars[15] ^ 0x26);
            // commit() writes synchronously and only returns once the write has been attempted.
            // With apply() the write would run asynchronously and could be lost, because the
            // process is killed a few lines later.
            editor.putLong(new String(checkTimeKeyChars).intern(), lastCheckTime).commit();
        } catch (Throwable e) {
            TraceLogger.w(TAG, e);
        }

        // The exit hook runs before the kill, while the process is still alive, so its work is not
        // cut short by the process ending.
        UcNativeCrashApi.onExit();
        // killProcess on its own pid ends the process. System.exit(10) follows it, with a non-zero
        // status, as a second exit path if control ever returns.
        Process.killProcess(Process.myPid());
        System.exit(10);
    }
    /**
     * Starts false. isStartupPending reads it and logs it through AtomicBoolean.toString, so the
     * log shows "true" or "false".
     */
    private AtomicBoolean startupPending = new AtomicBoolean(false);
    /**
     * Starts false. isStartupCrash logs this value and returns it.
     */
    private AtomicBoolean startupCrash = new AtomicBoolean(false);
    /**
     * Serves both as a flag and as the monitor that keeps it paired with pauseStartTime. Being
     * final, every thread locks the same object.
     */
    private final AtomicBoolean preparePaused = new AtomicBoolean(false);
    /**
     * Uptime in milliseconds of the latest pauseInternalPreparePending call, written only while
     * holding the preparePaused lock.
     */
    private long pauseStartTime;

    /**
     * Returns this, so construction and setup can be chained. The argument must be non-null, since
     * getApplicationContext is called on it before any check.
     */
    public final StartupSafeguard init(Context context) {
        // The application context is preferred because it lives as long as the process. The check
        // below keeps the given context when this returns null.
        this.context = context.getApplicationContext();
        if (this.context == null) {
            this.context = context;
        }
        // The failure handling reads the stored context under this name.
        this.mContext = this.context;
        return this;
    }

    /**
     * 是否保守启动.
     */
    public final boolean isConverativeStartup() {
        // Reads one persisted boolean, and an absent key yields false, so nothing is conservative
        // until a true is stored. init must have run first.
        SharedPreferenceUtil instance = SharedPreferenceUtil.getInstance();
        Context context = this.context;
        // The 16 slots are filled out of order. One slot comes from a constant XOR and every other
        // slot is XOR-ed from a slot already filled, so the assignment order must be kept if any
        // line is edited.
        char[] name = new char[16];
        name[7] = (char) (0xffffc717 ^ 0xffffc772);
        name[6] = (char) (name[7] ^ 0x17);
        name[10] = (char) (name[7] ^ 0x17);
        name[12] = (char) (name[6] ^ 0x1c);
        name[13] = (char) (name[12] ^ 0xd);
        name[8] = (char) (name[13] ^ 5);
        name[0] = (char) (name[8] ^ 0x16);
        name[5] = (char) (name[12] ^ 0x1e);
        name[4] = (char) (name[13] ^ 0x3c);
        name[1] = (char) (name[10] ^ 0x17);
        name[2] = (char) (name[10] ^ 0);
        name[11] = (char) (name[2] ^ 0x17);
        name[14] = (char) (name[2] ^ 0x17);
        name[15] = (char) (name[7] ^ 0x16);
        name[9] = (char) (name[12] ^ 0xb);
        name[3] = (char) (name[11] ^ 3);
        // intern() makes repeated calls pass the same String instance to the lookup. Mode 0 equals
        // Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = instance.getSharedPreferences(context, new String(name).intern(), Context.MODE_PRIVATE);
        // The 19-char key is built the same way, rooted at slot 18, with each slot derived from an
        // earlier-filled one.
        char[] key = new char[19];
        key[18] = (char) (0x3e02 ^ 0x3e72);
        key[14] = (char) (key[18] ^ 0x11);
        key[3] = (char) (key[18] ^ 3);
        key[0] = (char) (key[18] ^ 0x33);
        key[4] = (char) (key[3] ^ 0x16);
        key[8] = (char) (key[0] ^ 0x37);
        key[2] = (char) (key[3] ^ 0x1d);
        key[9] = (char) (key[18] ^ 0x19);
        key[6] = (char) (key[2] ^ 0x18);
        key[12] = (char) (key[9] ^ 0x3a);
        key[1] = (char) (key[12] ^ 0x3c);
        key[15] = (char) (key[1] ^ 0x1d);
        key[17] = (char) (key[8] ^ 1);
        key[10] = (char) (key[6] ^ 0);
        key[11] = (char) (key[4] ^ 0);
        key[7] = (char) (key[11] ^ 4);
        key[16] = (char) (key[0] ^ 0x37);
        key[5] = (char) (key[12] ^ 0x21);
        key[13] = (char) (key[17] ^ 1);
        // false is returned when the key has never been written.
        return sharedPreferences.getBoolean(new String(key).intern(), false);
    }

    /**
     * Performs the same read as isConverativeStartup, but with its own file name and a 23-char
     * key. It also defaults to false and needs init first.
     */
    public final boolean isConservativeStartupLite() {
        SharedPreferenceUtil instance = SharedPreferenceUtil.getInstance();
        Context context = this.context;
        char[] name = new char[16];
        name[7] = (char) (0x19fb ^ 0x199e);
        name[10] = (char) (name[7] ^ 0x17);
        name[8] = (char) (name[10] ^ 0x14);
        name[4] = (char) (name[10] ^ 0x2d);
        name[15] = (char) (name[7] ^ 0x16);
        name[13] = (char) (name[4] ^ 0x3c);
        name[12] = (char) (name[7] ^ 0xb);
        name[14] = (char) (name[15] ^ 0x16);
        name[11] = (char) (name[12] ^ 0xb);
        name[5] = (char) (name[13] ^ 0x13);
        name[3] = (char) (name[15] ^ 0x15);
        name[9] = (char) (name[10] ^ 0x17);
        name[2] = (char) (name[12] ^ 0x1c);
        name[6] = (char) (name[12] ^ 0x1c);
        name[0] = (char) (name[7] ^ 0x15);
        name[1] = (char) (name[11] ^ 0);
        SharedPreferences sharedPreferences = instance.getSharedPreferences(context, new String(name).intern(), Context.MODE_PRIVATE);
        char[] key = new char[23];
        // Slot 20 is the root here, and every later slot depends on one computed before it, so
        // reordering these lines changes the key.
        key[20] = (char) (0xffffb9ce ^ 0xffffb9a7);
        key[9] = (char) (key[20] ^ 0);
        key[0] = (char) (key[9] ^ 0x2a);
        key[14] = (char) (key[0] ^ 0x22);
        key[13] = (char) (key[20] ^ 0x1d);
        key[16] = (char) (key[0] ^ 0x37);
        key[12] = (char) (key[9] ^ 0x3a);
        key[15] = (char) (key[0] ^ 0x31);
        key[5] = (char) (key[16] ^ 6);
        key[18] = (char) (key[13] ^ 4);
        key[11] = (char) (key[14] ^ 4);
        key[22] = (char) (key[13] ^ 0x11);
        key[1] = (char) (key[15] ^ 0x1d);
        key[10] = (char) (key[16] ^ 2);
        key[6] = (char) (key[18] ^ 6);
        key[4] = (char) (key[1] ^ 0xa);
        key[19] = (char) (key[9] ^ 0x25);
        key[21] = (char) (key[19] ^ 0x38);
        key[8] = (char) (key[5] ^ 6);
        key[7] = (char) (key[9] ^ 8);
        key[2] = (char) (key[13] ^ 0x1a);
        key[17] = (char) (key[4] ^ 0x10);
        key[3] = (char) (key[13] ^ 7);
        // An absent key yields false.
        return sharedPreferences.getBoolean(new String(key).intern(), false);
    }

    /**
     * Third persisted conservative flag, read the same way from its own 16-char file name and
     * 21-char key. Returns false when unset and requires init first.
     */
    public final boolean isSpConserativeStartup() {
        SharedPreferenceUtil instance = SharedPreferenceUtil.getInstance();
        Context context = this.context;
        char[] name = new char[16];
        name[11] = (char) (0xfffff81a ^ 0xfffff87f);
        name[8] = (char) (name[11] ^ 3);
        name[3] = (char) (name[11] ^ 3);
        name[13] = (char) (name[11] ^ 6);
        name[10] = (char) (name[3] ^ 0x14);
        name[0] = (char) (name[11] ^ 0x15);
        name[5] = (char) (name[0] ^ 0);
        name[12] = (char) (name[5] ^ 0x1e);
        name[2] = (char) (name[10] ^ 0);
        name[7] = (char) (name[12] ^ 0xb);
        name[4] = (char) (name[12] ^ 0x31);
        name[6] = (char) (name[11] ^ 0x17);
        name[15] = (char) (name[8] ^ 0x15);
        name[14] = (char) (name[0] ^ 0x15);
        name[1] = (char) (name[5] ^ 0x15);
        name[9] = (char) (name[6] ^ 0x17);
        SharedPreferences sharedPreferences = instance.getSharedPreferences(context, new String(name).intern(), Context.MODE_PRIVATE);
        char[] key = new char[21];
        // Slot 13 is the root of this key's chain, and each following line reads only slots
        // already assigned.
        key[13] = (char) (0x4c34 ^ 0x4c51);
        key[9] = (char) (key[13] ^ 4);
        key[6] = (char) (key[9] ^ 4);
        key[11] = (char) (key[9] ^ 8);
        key[5] = (char) (key[13] ^ 0x16);
        key[16] = (char) (key[11] ^ 8);
        key[1] = (char) (key[6] ^ 0x15);
        key[18] = (char) (key[16] ^ 0x15);
        key[8] = (char) (key[6] ^ 0x13);
        key[12] = (char) (key[11] ^ 0x1f);
        key[20] = (char) (key[5] ^ 3);
        key[3] = (char) (key[18] ^ 0x1b);
        key[17] = (char) (key[18] ^ 6);
        key[14] = (char) (key[5] ^ 0x20);
        key[10] = (char) (key[20] ^ 4);
        key[15] = (char) (key[20] ^ 4);
        key[0] = (char) (key[9] ^ 0x32);
        key[19] = (char) (key[3] ^ 0x1a);
        key[7] = (char) (key[9] ^ 0x13);
        key[4] = (char) (key[13] ^ 0xb);
        key[2] = (char) (key[13] ^ 0x26);
        return sharedPreferences.getBoolean(new String(key).intern(), false);
    }

    /**
     * Logs a fixed prefix followed by the current startupCrash value at debug level, then returns that
     * value. Nothing here changes the flag.
     */
    public final boolean isStartupCrash() {
        char[] prefix = new char[19];
        prefix[18] = (char) (0x5a01 ^ 0x5a21);
        prefix[1] = (char) (prefix[18] ^ 0x53);
        prefix[11] = (char) (prefix[1] ^ 0x12);
        prefix[4] = (char) (prefix[1] ^ 0x12);
        prefix[17] = (char) (prefix[4] ^ 0x5b);
        prefix[3] = (char) (prefix[17] ^ 0x4e);
        prefix[5] = (char) (prefix[17] ^ 0x48);
        prefix[9] = (char) (prefix[5] ^ 0x31);
        prefix[8] = (char) (prefix[1] ^ 3);
        prefix[15] = (char) (prefix[4] ^ 0x48);
        prefix[16] = (char) (prefix[3] ^ 0x54);
        prefix[6] = (char) (prefix[8] ^ 4);
        prefix[13] = (char) (prefix[18] ^ 0x48);
        prefix[2] = (char) (prefix[11] ^ 0x32);
        prefix[0] = (char) (prefix[4] ^ 8);
        prefix[12] = (char) (prefix[5] ^ 1);
        prefix[14] = (char) (prefix[17] ^ 0x12);
        prefix[10] = (char) (prefix[0] ^ 0x1b);
        prefix[7] = (char) (prefix[0] ^ 0x1c);
        // String concatenation calls AtomicBoolean.toString, so the message is the 19-char prefix
        // plus "true" or "false".
        String log = new String(prefix).intern() + startupCrash;
        char[] tag = new char[16];
        tag[14] = (char) (0x7163 ^ 0x7111);
        tag[11] = (char) (tag[14] ^ 0x15);
        tag[12] = (char) (tag[14] ^ 7);
        tag[1] = (char) (tag[14] ^ 6);
        tag[10] = (char) (tag[14] ^ 0x17);
        tag[13] = (char) (tag[10] ^ 4);
        tag[5] = (char) (tag[11] ^ 0x12);
        tag[3] = (char) (tag[12] ^ 7);
        tag[15] = (char) (tag[5] ^ 0x11);
        tag[2] = (char) (tag[15] ^ 5);
        tag[9] = (char) (tag[3] ^ 0x14);
        tag[8] = (char) (tag[1] ^ 0x15);
        tag[7] = (char) (tag[8] ^ 0x32);
        tag[4] = (char) (tag[9] ^ 0x12);
        tag[6] = (char) (tag[3] ^ 2);
        tag[0] = (char) (tag[11] ^ 0x34);
        TraceLogger.d(new String(tag).intern(), log);
        // startupCrash is read twice, once for the log text and once here, so the two can differ if
        // another thread changes it in between.
        return startupCrash.get();
    }

    /**
     * Mirrors setStartupCrash for startupPending: only a real change is accepted, and it is
     * logged at debug level.
     */
    public final void setStartupPending(boolean pending) {
        if (startupPending.compareAndSet(!pending, pending)) {
            TraceLogger.d(TAG, "startupPending " + pending);
        }
    }

    /**
     * Mirrors isStartupCrash for startupPending: it logs a prefix with the value at debug level,
     * then returns the value without changing it.
     */
    public final boolean isStartupPending() {
        char[] prefix = new char[21];
        prefix[1] = (char) (0xffff8ecf ^ 0xffff8ebc);
        prefix[7] = (char) (prefix[1] ^ 6);
        prefix[18] = (char) (prefix[1] ^ 0x53);
        prefix[14] = (char) (prefix[7] ^ 0x1b);
        prefix[8] = (char) (prefix[1] ^ 3);
        prefix[15] = (char) (prefix[18] ^ 0x47);
        prefix[16] = (char) (prefix[18] ^ 8);
        prefix[9] = (char) (prefix[7] ^ 0x25);
        prefix[5] = (char) (prefix[15] ^ 0x15);
        prefix[6] = (char) (prefix[16] ^ 0x5c);
        prefix[3] = (char) (prefix[14] ^ 0x1a);
        prefix[13] = (char) (prefix[15] ^ 0xe);
        prefix[10] = (char) (prefix[18] ^ 0x45);
        prefix[0] = (char) (prefix[18] ^ 0x49);
        prefix[11] = (char) (prefix[14] ^ 0);
        prefix[12] = (char) (prefix[3] ^ 0x10);
        prefix[17] = (char) (prefix[6] ^ 0x5d);
        prefix[20] = (char) (prefix[9] ^ 0x70);
        prefix[2] = (char) (prefix[8] ^ 0x23);
        prefix[19] = (char) (prefix[18] ^ 0x1a);
        prefix[4] = (char) (prefix[0] ^ 8);
        // The 21-char prefix is joined with "true" or "false" from AtomicBoolean.toString.
        String log = new String(prefix).intern() + startupPending;
        char[] tag = new char[16];
        tag[13] = (char) (0xffffcc18 ^ 0xffffcc79);
        tag[7] = (char) (tag[13] ^ 0x32);
        tag[8] = (char) (tag[7] ^ 0x32);
        tag[9] = (char) (tag[13] ^ 7);
        tag[10] = (char) (tag[8] ^ 4);
        tag[15] = (char) (tag[8] ^ 5);
        tag[0] = (char) (tag[13] ^ 0x32);
        tag[6] = (char) (tag[8] ^ 0x11);
        tag[5] = (char) (tag[0] ^ 0x26);
        tag[1] = (char) (tag[10] ^ 0x11);
        tag[12] = (char) (tag[6] ^ 5);
        tag[11] = (char) (tag[15] ^ 3);
        tag[14] = (char) (tag[5] ^ 7);
        tag[3] = (char) (tag[14] ^ 0);
        tag[2] = (char) (tag[8] ^ 0);
        tag[4] = (char) (tag[14] ^ 6);
        TraceLogger.d(new String(tag).intern(), log);
        // As in isStartupCrash, this is a second read of the flag, separate from the one used for
        // the log text.
        return startupPending.get();
    }

    /**
     * Optimize host classloader.
     */
    public final boolean needOptHostClassLoader() {
        // Unlike the conservative checks, this read defaults to true, so the optimization applies
        // unless a stored false turns it off. init must run first.
        SharedPreferenceUtil instance = SharedPreferenceUtil.getInstance();
        Context context = this.context;
        char[] name = new char[16];
        name[7] = (char) (0x79d6 ^ 0x79b3);
        name[12] = (char) (name[7] ^ 0xb);
        name[10] = (char) (name[12] ^ 0x1c);
        name[2] = (char) (name[10] ^ 0);
        name[11] = (char) (name[7] ^ 0);
        name[6] = (char) (name[7] ^ 0x17);
        name[8] = (char) (name[10] ^ 0x14);
        name[5] = (char) (name[6] ^ 2);
        name[4] = (char) (name[11] ^ 0x3a);
        name[3] = (char) (name[4] ^ 0x39);
        name[9] = (char) (name[12] ^ 0xb);
        name[0] = (char) (name[3] ^ 0x16);
        name[13] = (char) (name[0] ^ 0x13);
        name[1] = (char) (name[13] ^ 6);
        name[15] = (char) (name[8] ^ 0x15);
        name[14] = (char) (name[11] ^ 0);
        SharedPreferences sharedPreferences = instance.getSharedPreferences(context, new String(name).intern(), Context.MODE_PRIVATE);
        // The 18-char key is rooted at slot 10, and slot 11 copies it unchanged via XOR with 0.
        char[] key = new char[18];
        key[10] = (char) (0xffffaa87 ^ 0xffffaaf4);
        key[11] = (char) (key[10] ^ 0);
        key[0] = (char) (key[10] ^ 0x3c);
        key[7] = (char) (key[11] ^ 0x30);
        key[6] = (char) (key[11] ^ 7);
        key[8] = (char) (key[7] ^ 0x2f);
        key[12] = (char) (key[11] ^ 0x3f);
        key[14] = (char) (key[11] ^ 0x12);
        key[15] = (char) (key[12] ^ 0x28);
        key[17] = (char) (key[6] ^ 6);
        key[9] = (char) (key[10] ^ 0x12);
        key[13] = (char) (key[10] ^ 0x1c);
        key[2] = (char) (key[11] ^ 7);
        key[5] = (char) (key[14] ^ 0x12);
        key[16] = (char) (key[8] ^ 9);
        key[4] = (char) (key[2] ^ 0x1b);
        key[3] = (char) (key[9] ^ 0x29);
        key[1] = (char) (key[3] ^ 0x38);
        // Example: on a first launch with no stored key this returns true. Once the key has been
        // saved as false it returns false.
        return sharedPreferences.getBoolean(new String(key).intern(), true);
    }

    /**
     * Logs an info line, then records that internal prepare is paused along with when it was paused.
     */
    public final void pauseInternalPreparePending() {
        // The tag and the 27-char message below are built like the other strings. Each slot
        // depends on one assigned earlier, so the order matters.
        char[] tagChars = new char[16];
        tagChars[7] = (char) (0x5532 ^ 0x5561);
        tagChars[0] = (char) (tagChars[7] ^ 0);
        tagChars[4] = (char) (tagChars[7] ^ 0x27);
        tagChars[6] = (char) (tagChars[4] ^ 4);
        tagChars[2] = (char) (tagChars[0] ^ 0x32);
        tagChars[14] = (char) (tagChars[0] ^ 0x21);
        tagChars[9] = (char) (tagChars[6] ^ 0x16);
        tagChars[11] = (char) (tagChars[2] ^ 6);
        tagChars[5] = (char) (tagChars[11] ^ 0x12);
        tagChars[1] = (char) (tagChars[5] ^ 1);
        tagChars[12] = (char) (tagChars[4] ^ 1);
        tagChars[15] = (char) (tagChars[6] ^ 0x14);
        tagChars[10] = (char) (tagChars[1] ^ 0x11);
        tagChars[3] = (char) (tagChars[0] ^ 0x21);
        tagChars[8] = (char) (tagChars[5] ^ 0x14);
        tagChars[13] = (char) (tagChars[15] ^ 5);
        String tag = new String(tagChars).intern();
        char[] log = new char[27];
        log[25] = (char) (0x46e8 ^ 0x4686);
        log[6] = (char) (log[25] ^ 0);
        log[1] = (char) (log[6] ^ 0xf);
        log[13] = (char) (log[1] ^ 0x31);
        log[7] = (char) (log[13] ^ 0x24);
        log[8] = (char) (log[7] ^ 0x11);
        log[15] = (char) (log[7] ^ 0x11);
        log[12] = (char) (log[25] ^ 2);
        log[9] = (char) (log[7] ^ 6);
        log[5] = (char) (log[6] ^ 0x27);
        log[17] = (char) (log[5] ^ 0x28);
        log[2] = (char) (log[15] ^ 0x10);
        log[19] = (char) (log[25] ^ 0xb);
        log[21] = (char) (log[12] ^ 9);
        log[11] = (char) (log[6] ^ 0xf);
        log[4] = (char) (log[12] ^ 9);
        log[18] = (char) (log[2] ^ 7);
        log[0] = (char) (log[6] ^ 0x1e);
        log[23] = (char) (log[17] ^ 5);
        log[22] = (char) (log[25] ^ 0);
        log[26] = (char) (log[11] ^ 6);
        log[14] = (char) (log[22] ^ 0x1c);
        log[3] = (char) (log[4] ^ 0x16);
        log[24] = (char) (log[7] ^ 0x1d);
        log[10] = (char) (log[11] ^ 0xf);
        log[20] = (char) (log[2] ^ 0x25);
        log[16] = (char) (log[23] ^ 0x14);
        // Logging happens before the lock is taken, so the message can appear even while another
        // thread holds preparePaused.
        TraceLogger.i(tag, new String(log).intern());
        // Holding the monitor keeps the flag set and the timestamp write together for any reader
        // that also locks preparePaused.
        synchronized (preparePaused) {
            // compareAndSet leaves an already true flag untouched. Its result is ignored because
            // the timestamp is stamped either way.
            preparePaused.compareAndSet(false, true);
            // uptimeMillis is monotonic and excludes deep sleep, so it compares with later uptime
            // readings, not wall-clock times. Example: calls at uptime 1200 and then 5400 leave
            // the flag true and pauseStartTime at 5400.
            pauseStartTime = SystemClock.uptimeMillis();
        }
    }
    private       TimerTask timerTask;

    /**
     * Returns true only when an own-process marker (or none at all) and a matching timestamp line
     * were both found. The verdict uses the last matching line of each kind, because every later
     * match overwrites the earlier flag.
     */
    final boolean processNativeCrashFile(final Reader reader, final boolean bCheckLatest) {
        BufferedReader bufferedReader = null;
        // This delimiter is wrapped around the package name when the own-process line is tested.
        // The variable is reused for log labels after the loop.
        char[] chars = decodePackageDelimiter(322410063 - -203678402 + 32);
        String text = (new String(chars)).intern();
        chars = decodeLogTag((0x310addea ^ 0x4fbd97d4) + 18);
        String tag = (new String(chars)).intern();
        // The initial capacity only sizes the first allocation; longer reports grow the builder.
        StringBuilder builder = new StringBuilder(8192);
        // Both candidate times are compared as decimal strings. A value of zero or below can never
        // match, so the method returns false.
        long bizId = bCheckLatest ? this.lastCheckTime : this.mLastLaunchTime;
        boolean timeMatched = false;
        boolean crashOnStartup = false;
        // Starts true, so a report with no line containing both markers counts as this process.
        // timeMatched starts false, so a report without a timestamp line is always rejected.
        boolean ownProcess = true;

        try {
            bufferedReader = new BufferedReader(reader, 8192);

            while(true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }

                // Every line is appended with the same separator token, so the text passed on
                // keeps its line boundaries.
                builder.append(line);
                chars = decodeLineSuffix((0x5e82016a ^ 0x3728a006) - 80);
                String token = (new String(chars)).intern();
                builder.append(token);
                chars = decodeStartupFlagPrefix(1112724364 - 890806706 + 39);
                token = (new String(chars)).intern();
                // Any line with this prefix resets crashOnStartup, and only a "true" somewhere on
                // that line sets it.
                if (line.startsWith(token)) {
                    token = Boolean.toString(true);
                    crashOnStartup = line.contains(token);
                }

                chars = decodeTimestampPrefix(1478178926 - 435664877 - 62);
                token = (new String(chars)).intern();
                if (line.startsWith(token)) {
                    // the value after the last ':' must equal the expected time
                    int colonIndex = line.lastIndexOf(58);
                    // This rejects a line with no colon, a line ending in a colon, and a
                    // non-positive expected time. For example, with bizId 12345, a line ending
                    // ":12345" matches, as does ": 12345" after trimming, while ":" or ":123456"
                    // do not.
                    if (colonIndex < 0 || colonIndex >= line.length() - 1 || bizId <= 0L) {
                        timeMatched = false;
                    } else {
                        String value = line.substring(colonIndex + 1).trim();
                        if (!TextUtils.isEmpty(value) && value.equals(String.valueOf(bizId))) {
                            timeMatched = true;
                        } else {
                            timeMatched = false;
                        }
                    }
                }

                chars = decodeOuterMarker((0x103744a7 ^ 0x4faa93c0) - 74);
                token = (new String(chars)).intern();
                // Only lines carrying both markers may change ownProcess, and each such line
                // overwrites the previous verdict.
                if (line.contains(token)) {
                    chars = decodeInnerMarker(22 - 312023534 ^ 0xa82a9954);
                    token = (new String(chars)).intern();
                    if (line.contains(token)) {
                        // The package name must appear with the delimiter on both sides, not
                        // merely as a substring. With package name p and delimiter D, the line
                        // must contain D + p + D.
                        StringBuilder pattern = new StringBuilder(text);
                        pattern = pattern.append(this.context.getPackageName());
                        pattern = pattern.append(text);
                        token = pattern.toString();
                        ownProcess = line.contains(token);
                    }
                }
            }
        } catch (Throwable e) {
            // A read failure ends the loop, and the flags keep whatever earlier lines set. The
            // decision below still runs on a partial report.
            TraceLogger.w(tag, e);
        } finally {
            // This runs on both normal and failed reads, before any handler sees the text.
            StreamUtil.closeSafely(bufferedReader);
        }

        // The three flags are logged before the decision so a rejected report can still be
        // diagnosed.
        chars = decodeOwnProcessLogLabel(481061117 - 356860788 + 28);
        text = (new String(chars)).intern();
        TraceLogger.d(tag, text + String.valueOf(ownProcess));
        chars = decodeTimeMatchLogLabel(597663923 - 377532816 + 64);
        text = (new String(chars)).intern();
        TraceLogger.d(tag, text + String.valueOf(timeMatched));
        chars = decodeStartupFlagLogLabel(116 - 696529731 ^ 0x971087dc);
        text = (new String(chars)).intern();
        TraceLogger.d(tag, text + String.valueOf(crashOnStartup));
        // Both conditions are required; a startup crash from another process or an older launch is
        // ignored.
        if (ownProcess && timeMatched) {
            // The startup-specific handler runs before the general one, and only when the startup
            // flag line said true.
            if (crashOnStartup) {
                this.handleCrashOnStartup();
            }

            // The general handler receives a count of 1 and the whole collected report, including
            // lines that matched no marker.
            this.handleContinuousCrash(1, builder.toString());

            try {
                SharedPreferenceUtil instance = SharedPreferenceUtil.getInstance();
                Context ctx = this.context;
                chars = decodePrefsName(2137928006 - 1746583743 - 63);
                text = (new String(chars)).intern();
                // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
                SharedPreferences preferences = instance.getSharedPreferences(ctx, text, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                chars = decodeCrashTimeKey((0x62af040b ^ 0x4f518b45) - 54);
                text = (new String(chars)).intern();
                // This stores the matched launch or check time, the same value the timestamp line
                // was compared against.
                editor.putLong(text, bizId);
                if (crashOnStartup) {
                    chars = decodeStartupCrashTimeKey(85 - 1491799393 ^ 0x9b8a0a46);
                    text = (new String(chars)).intern();
                    // The startup case uses commit, which writes both keys synchronously before
                    // returning. That way they are on disk even if the process dies right after.
                    editor.putLong(text, bizId).commit();
                } else {
                    // The ordinary case uses apply, which queues the write asynchronously.
                    editor.apply();
                }
            } catch (Throwable e) {
                // A preference failure is logged only; the report is still treated as matched.
                TraceLogger.w(tag, e);
            }

            // True means the report was accepted, whether or not the preference write succeeded.
            return true;
        } else {
            return false;
        }
    }

    /**
     * Opens one named preferences file and deletes a single key, asynchronously through apply. A
     * key that is already absent leaves the file unchanged.
     */
    public final void removeConservativeStartup() {
        SharedPreferenceUtil instance = SharedPreferenceUtil.getInstance();
        Context ctx = this.context;
        // Each element is derived by XOR from an element set earlier. The assignment order is
        // therefore fixed: reordering would read a slot that is still zero.
        char[] chars = new char[16];
        chars[14] = (char) (0x7fc6 ^ 0x7fa3);
        chars[5] = (char) (chars[14] ^ 0x15);
        chars[4] = (char) (chars[5] ^ 0x2f);
        chars[2] = (char) (chars[14] ^ 0x17);
        chars[7] = (char) (chars[14] ^ 0);
        chars[12] = (char) (chars[4] ^ 0x31);
        chars[8] = (char) (chars[5] ^ 0x16);
        chars[3] = (char) (chars[14] ^ 3);
        chars[9] = (char) (chars[12] ^ 0xb);
        chars[13] = (char) (chars[8] ^ 5);
        chars[15] = (char) (chars[7] ^ 0x16);
        chars[11] = (char) (chars[8] ^ 3);
        chars[6] = (char) (chars[8] ^ 0x14);
        chars[0] = (char) (chars[8] ^ 0x16);
        chars[10] = (char) (chars[13] ^ 0x11);
        chars[1] = (char) (chars[12] ^ 0xb);
        String name = (new String(chars)).intern();
        // Mode 0 matches the mode used elsewhere in this class when opening preference files.
        SharedPreferences preferences = instance.getSharedPreferences(ctx, name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The key name is built the same way, from an independent starting constant.
        chars = new char[19];
        chars[6] = (char) (0x49c2 ^ 0x49b4);
        chars[4] = (char) (chars[6] ^ 0x13);
        chars[12] = (char) (chars[4] ^ 0x36);
        chars[15] = (char) (chars[4] ^ 0x17);
        chars[7] = (char) (chars[4] ^ 4);
        chars[13] = (char) (chars[12] ^ 0x27);
        chars[5] = (char) (chars[13] ^ 6);
        chars[14] = (char) (chars[6] ^ 0x17);
        chars[0] = (char) (chars[6] ^ 0x35);
        chars[1] = (char) (chars[4] ^ 0xa);
        chars[2] = (char) (chars[13] ^ 0x1a);
        chars[10] = (char) (chars[0] ^ 0x35);
        chars[16] = (char) (chars[5] ^ 6);
        chars[18] = (char) (chars[2] ^ 0x1e);
        chars[3] = (char) (chars[7] ^ 0x12);
        chars[11] = (char) (chars[2] ^ 0xb);
        chars[9] = (char) (chars[11] ^ 0xc);
        chars[8] = (char) (chars[4] ^ 0x11);
        chars[17] = (char) (chars[15] ^ 7);
        name = (new String(chars)).intern();
        // The change is queued with apply, so a read made immediately afterwards from another
        // process may still see the old value.
        editor.remove(name).apply();
    }

    /**
     * Follows the same steps as removeConservativeStartup but deletes a different key. Its file
     * name comes from its own XOR chain.
     */
    public final void removeConservativeStartupLite() {
        SharedPreferenceUtil instance = SharedPreferenceUtil.getInstance();
        Context ctx = this.context;
        char[] chars = new char[16];
        chars[4] = (char) (0x810 ^ 0x84f);
        chars[12] = (char) (chars[4] ^ 0x31);
        chars[6] = (char) (chars[12] ^ 0x1c);
        chars[9] = (char) (chars[6] ^ 0x17);
        chars[2] = (char) (chars[9] ^ 0x17);
        chars[7] = (char) (chars[6] ^ 0x17);
        chars[3] = (char) (chars[4] ^ 0x39);
        chars[5] = (char) (chars[2] ^ 2);
        chars[15] = (char) (chars[6] ^ 1);
        chars[11] = (char) (chars[5] ^ 0x15);
        chars[8] = (char) (chars[4] ^ 0x39);
        chars[14] = (char) (chars[5] ^ 0x15);
        chars[0] = (char) (chars[14] ^ 0x15);
        chars[1] = (char) (chars[0] ^ 0x15);
        chars[13] = (char) (chars[8] ^ 5);
        chars[10] = (char) (chars[11] ^ 0x17);
        // The resulting name is interned like every other lookup string here.
        String name = (new String(chars)).intern();
        SharedPreferences preferences = instance.getSharedPreferences(ctx, name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        chars = new char[23];
        chars[12] = (char) (0x4bd9 ^ 0x4b8a);
        chars[8] = (char) (chars[12] ^ 0x27);
        chars[4] = (char) (chars[8] ^ 0x11);
        chars[13] = (char) (chars[12] ^ 0x27);
        chars[3] = (char) (chars[8] ^ 7);
        chars[17] = (char) (chars[8] ^ 1);
        chars[20] = (char) (chars[4] ^ 0xc);
        chars[22] = (char) (chars[4] ^ 0);
        chars[19] = (char) (chars[17] ^ 0x39);
        chars[18] = (char) (chars[3] ^ 3);
        chars[15] = (char) (chars[19] ^ 0x3e);
        chars[14] = (char) (chars[20] ^ 8);
        chars[9] = (char) (chars[18] ^ 0x19);
        chars[0] = (char) (chars[17] ^ 0x36);
        chars[10] = (char) (chars[13] ^ 2);
        chars[2] = (char) (chars[15] ^ 0x1c);
        chars[1] = (char) (chars[20] ^ 6);
        chars[6] = (char) (chars[2] ^ 0x18);
        chars[7] = (char) (chars[14] ^ 0);
        chars[16] = (char) (chars[20] ^ 0x1d);
        chars[21] = (char) (chars[6] ^ 2);
        chars[5] = (char) (chars[20] ^ 0x1b);
        chars[11] = (char) (chars[1] ^ 0xa);
        name = (new String(chars)).intern();
        // The removal is asynchronous; nothing here waits for it to reach disk.
        editor.remove(name).apply();
    }

    /**
     * Same pattern again: one named preferences file, one key removed with apply.
     */
    public final void removeCpuConservativeStartup() {
        SharedPreferenceUtil instance = SharedPreferenceUtil.getInstance();
        Context ctx = this.context;
        char[] chars = new char[16];
        chars[4] = (char) (0xffffe758 ^ 0xffffe707);
        chars[12] = (char) (chars[4] ^ 0x31);
        chars[13] = (char) (chars[4] ^ 0x3c);
        chars[2] = (char) (chars[12] ^ 0x1c);
        chars[0] = (char) (chars[12] ^ 0x1e);
        chars[3] = (char) (chars[2] ^ 0x14);
        chars[9] = (char) (chars[0] ^ 0x15);
        chars[7] = (char) (chars[0] ^ 0x15);
        chars[1] = (char) (chars[2] ^ 0x17);
        chars[5] = (char) (chars[7] ^ 0x15);
        chars[11] = (char) (chars[4] ^ 0x3a);
        chars[6] = (char) (chars[5] ^ 2);
        chars[14] = (char) (chars[2] ^ 0x17);
        chars[10] = (char) (chars[11] ^ 0x17);
        chars[15] = (char) (chars[12] ^ 0x1d);
        chars[8] = (char) (chars[1] ^ 3);
        // The char array is fully assigned before it is turned into a String. Every index from 0
        // to 15 receives a value.
        String name = (new String(chars)).intern();
        SharedPreferences preferences = instance.getSharedPreferences(ctx, name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        chars = new char[22];
        chars[21] = (char) (0xffff9486 ^ 0xffff94f6);
        chars[6] = (char) (chars[21] ^ 3);
        chars[5] = (char) (chars[21] ^ 0x1e);
        chars[9] = (char) (chars[5] ^ 0x18);
        chars[1] = (char) (chars[5] ^ 0x1e);
        chars[20] = (char) (chars[9] ^ 3);
        chars[14] = (char) (chars[5] ^ 0xb);
        chars[7] = (char) (chars[6] ^ 0x16);
        chars[2] = (char) (chars[6] ^ 6);
        chars[8] = (char) (chars[7] ^ 0x17);
        chars[3] = (char) (chars[6] ^ 0x30);
        chars[17] = (char) (chars[1] ^ 0x11);
        chars[10] = (char) (chars[8] ^ 0x13);
        chars[0] = (char) (chars[10] ^ 0x22);
        chars[19] = (char) (chars[10] ^ 0x15);
        chars[16] = (char) (chars[2] ^ 1);
        chars[4] = (char) (chars[16] ^ 0x1b);
        chars[15] = (char) (chars[21] ^ 0x23);
        chars[13] = (char) (chars[20] ^ 3);
        chars[11] = (char) (chars[2] ^ 1);
        chars[18] = (char) (chars[19] ^ 6);
        chars[12] = (char) (chars[9] ^ 0x1f);
        name = (new String(chars)).intern();
        // Removing the key leaves the rest of the preferences file untouched.
        editor.remove(name).apply();
    }

    /**
     * Deletes one more key with the same open, edit, remove and apply sequence as the methods
     * above.
     */
    public final void removeSpConservativeStartup() {
        SharedPreferenceUtil instance = SharedPreferenceUtil.getInstance();
        Context ctx = this.context;
        char[] chars = new char[16];
        chars[5] = (char) (0x4d9 ^ 0x4a9);
        chars[0] = (char) (chars[5] ^ 0);
        chars[3] = (char) (chars[5] ^ 0x16);
        chars[2] = (char) (chars[0] ^ 2);
        chars[9] = (char) (chars[5] ^ 0x15);
        chars[7] = (char) (chars[0] ^ 0x15);
        chars[10] = (char) (chars[2] ^ 0);
        chars[8] = (char) (chars[2] ^ 0x14);
        chars[4] = (char) (chars[10] ^ 0x2d);
        chars[14] = (char) (chars[7] ^ 0);
        chars[12] = (char) (chars[7] ^ 0xb);
        chars[15] = (char) (chars[4] ^ 0x2c);
        chars[1] = (char) (chars[7] ^ 0);
        chars[11] = (char) (chars[4] ^ 0x3a);
        chars[13] = (char) (chars[7] ^ 6);
        chars[6] = (char) (chars[10] ^ 0);
        // This file name is built from its own starting constant, independently of the other
        // methods.
        String name = (new String(chars)).intern();
        SharedPreferences preferences = instance.getSharedPreferences(ctx, name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        chars = new char[21];
        chars[13] = (char) (0xffffd4c1 ^ 0xffffd4a4);
        chars[15] = (char) (chars[13] ^ 0x11);
        chars[12] = (char) (chars[15] ^ 2);
        chars[5] = (char) (chars[13] ^ 0x16);
        chars[18] = (char) (chars[5] ^ 7);
        chars[20] = (char) (chars[15] ^ 4);
        chars[11] = (char) (chars[20] ^ 0x19);
        chars[2] = (char) (chars[11] ^ 0x2a);
        chars[17] = (char) (chars[11] ^ 0x1b);
        chars[1] = (char) (chars[18] ^ 4);
        chars[4] = (char) (chars[5] ^ 0x1d);
        chars[7] = (char) (chars[18] ^ 6);
        chars[0] = (char) (chars[11] ^ 0x3a);
        chars[6] = (char) (chars[20] ^ 0x15);
        chars[9] = (char) (chars[17] ^ 0x13);
        chars[14] = (char) (chars[12] ^ 0x25);
        chars[10] = (char) (chars[1] ^ 4);
        chars[19] = (char) (chars[9] ^ 0x14);
        chars[8] = (char) (chars[1] ^ 6);
        chars[3] = (char) (chars[2] ^ 0x2c);
        chars[16] = (char) (chars[7] ^ 0x13);
        name = (new String(chars)).intern();
        // The change is queued asynchronously, like the other removals.
        editor.remove(name).apply();
    }

    /**
     * Logs a fixed message, then releases at most one thread waiting on preparePaused.
     */
    public final void resumeInternalPreparePending() {
        char[] chars = new char[16];
        chars[14] = (char) (0xffffd8bf ^ 0xffffd8cd);
        chars[13] = (char) (chars[14] ^ 0x13);
        chars[7] = (char) (chars[14] ^ 0x21);
        chars[4] = (char) (chars[14] ^ 6);
        chars[9] = (char) (chars[7] ^ 0x35);
        chars[1] = (char) (chars[9] ^ 0x12);
        chars[8] = (char) (chars[1] ^ 0x15);
        chars[0] = (char) (chars[14] ^ 0x21);
        chars[10] = (char) (chars[9] ^ 3);
        chars[5] = (char) (chars[14] ^ 7);
        chars[2] = (char) (chars[1] ^ 0x15);
        chars[11] = (char) (chars[4] ^ 0x13);
        chars[15] = (char) (chars[4] ^ 0x10);
        chars[12] = (char) (chars[7] ^ 0x26);
        chars[3] = (char) (chars[5] ^ 7);
        chars[6] = (char) (chars[13] ^ 0x11);
        String tag = (new String(chars)).intern();
        chars = new char[28];
        chars[10] = (char) (0xffffccfc ^ 0xffffcc8e);
        chars[5] = (char) (chars[10] ^ 0x17);
        chars[7] = (char) (chars[10] ^ 0x1c);
        chars[4] = (char) (chars[10] ^ 0x1f);
        chars[12] = (char) (chars[4] ^ 0xc);
        chars[17] = (char) (chars[12] ^ 0x11);
        chars[15] = (char) (chars[4] ^ 0x1f);
        chars[24] = (char) (chars[12] ^ 5);
        chars[2] = (char) (chars[24] ^ 0x17);
        chars[0] = (char) (chars[15] ^ 0);
        chars[8] = (char) (chars[10] ^ 6);
        chars[26] = (char) (chars[8] ^ 0x1a);
        chars[20] = (char) (chars[26] ^ 0xb);
        chars[21] = (char) (chars[24] ^ 0x34);
        chars[22] = (char) (chars[26] ^ 0xb);
        chars[6] = (char) (chars[26] ^ 0x27);
        chars[9] = (char) (chars[5] ^ 0);
        chars[25] = (char) (chars[5] ^ 0xc);
        chars[3] = (char) (chars[24] ^ 0x11);
        chars[14] = (char) (chars[4] ^ 0x3d);
        chars[1] = (char) (chars[0] ^ 0x17);
        chars[13] = (char) (chars[9] ^ 9);
        chars[27] = (char) (chars[13] ^ 0xb);
        chars[16] = (char) (chars[3] ^ 0x10);
        chars[11] = (char) (chars[26] ^ 0);
        chars[18] = (char) (chars[22] ^ 4);
        chars[19] = (char) (chars[13] ^ 0x1e);
        chars[23] = (char) (chars[1] ^ 0xb);
        String message = (new String(chars)).intern();
        // The message is logged on every call, even when nothing is pending.
        TraceLogger.i(tag, message);
        // notify must be called while holding this monitor, or Java throws
        // IllegalMonitorStateException.
        synchronized (this.preparePaused) {
            // wake the waiting thread and record how long it was held
            if (this.preparePaused.compareAndSet(true, false)) {
                this.preparePaused.notify();
                // The result is meaningful only if pauseStartTime came from the same uptime clock.
                // For example, an uptime of 5000 with pauseStartTime 3200 gives 1800.
                this.pausePrepareDuration = SystemClock.uptimeMillis() - this.pauseStartTime;
            }

        }
    }

    /**
     * Passed as the app argument to both mtBizReport calls.
     */
    private String appId;
    private String appVersion;

    private long timestamp;

    /** 数据打点时的logTag */
    private String logTag;

    /** bundle模块 */
    private String bundleId;

    private boolean safeguardActive;

    /**
     * 异常检测
     * 相邻两次启动小于设置时间阀值
     */
    public final void runAnomalyDetection() {
        // strings are decoded at runtime from generated character tables
        final String KEY_LAST_CHECK_TIME = new String(guardTimeKeyChars((0x36d0e43a ^ 0x761e69b6) + 120)).intern();
        // These keys and the tag are built on every call, before the early return, so they are
        // built even when detection is switched off.
        final String KEY_LAST_LAUNCH = new String(lastLaunchKeyChars(2096464165 - 1046955292 - 38)).intern();
        final String tag = new String(logTagChars((0x3c3fc348 ^ 0x3b84ebeb) - 74)).intern();

        // Detection is off, or it already ran in this process.
        if (!sRunAnomalyDetection) {
            return;
        }

        // Cleared before any preferences or logging work, so an exception further down still stops
        // a second run in the same process.
        sRunAnomalyDetection = false;

        // Stays -1 when no launch was stored yet or reading failed. Then the gap below is very
        // large, so the quick-relaunch report is skipped.
        long lastLaunch = -1L;
        try {
            SharedPreferenceUtil sp = SharedPreferenceUtil.getInstance();
            SharedPreferences spf = sp.getSharedPreferences(context,
                    new String(launchPrefsNameChars((0x3bb0ef3b ^ 0x2b540ba0) + 11)).intern(), Context.MODE_PRIVATE);

            // Read before the write below, so the comparison uses the time stored by the previous
            // UI launch, not the current one.
            lastLaunch = spf.getLong(KEY_LAST_LAUNCH, -1L);
            // Only launches through the UI entry refresh the stored time. Other process starts
            // read it but leave it unchanged.
            if (SystemUtil.isUIEntryLaunch(context)) {
                //更新lastLaunch
                spf.edit().putLong(KEY_LAST_LAUNCH, System.currentTimeMillis()).apply();
            }
        } catch (Throwable t) {
            // On failure lastLaunch keeps whatever was read before the exception, often -1, and
            // the first check goes on with that value.
            TraceLogger.w(tag, t);
        }

        // elapsedRealtime counts from device boot, so this gives the wall-clock time of boot.
        // Example: now = 1,000,100,000 ms and elapsedRealtime = 100,000 ms give launchRTCTime =
        // 1,000,000,000.
        long launchRTCTime = System.currentTimeMillis() - SystemClock.elapsedRealtime(); //启动开始时间 = 当前wall clock time(RTC) - SystemClock.elapsedRealtime()
        // This event name and parameter key are shared by both reports below.
        final String KEY_LAUNCH_TIME = new String(reportEventChars((0x7cac44ef ^ 0x15170d76) - 66)).intern();
        final String KEY_LAST_TIME = new String(reportParamKeyChars((0x2281d562 ^ 0x21a13fa7) + 97)).intern();

        // Both bounds are needed. The value must be strictly later than the stored launch and less
        // than 60,000 ms after it. Example: lastLaunch = 1,000,000,000 and launchRTCTime =
        // 1,000,030,000 give a gap of 30,000, which is reported. An equal or earlier value is
        // skipped, and lastLaunch = -1 gives a gap far over one minute.
        if (launchRTCTime > lastLaunch && (launchRTCTime - lastLaunch < TimeUnit.MINUTES.toMillis(1))) {
            Map<String, String> arg = new HashMap<String, String>();
            String prefix = new String(quickRelaunchPrefixChars((0x3edbbb40 ^ 0x6777ebbd) - 30)).intern();
            // The parameter value is the prefix, then the stored time, the separator and the
            // derived time, as one string.
            StringBuilder builder = new StringBuilder(prefix).append(lastLaunch);
            String separator = new String(separatorChars(0 - 1885412108 ^ 0xdcead8bb)).intern();
            arg.put(KEY_LAST_TIME, builder.append(separator).append(launchRTCTime).toString());
            // This report is tagged with logTag, while the repeated-launch report below uses
            // bundleId.
            MonitorLogger.mtBizReport(KEY_LAUNCH_TIME, appId, logTag, arg);
            // Rebuilds the same text for the local log instead of reusing the builder, which
            // toString did not change.
            TraceLogger.i(tag, new StringBuilder(prefix).append(lastLaunch).append(separator).append(launchRTCTime).toString());
        }

        try {
            // Any failure from here to the end of the method is caught below and only logged.
            List<Long> launchTimes = MonitorLogger.cuGetLaunchTimes(context);
            // Needs a UI-entry launch and exactly three recorded times, with the third less than
            // one minute after the first. Example: [5,000, 20,000, 50,000] gives 50,000 - 5,000 =
            // 45,000 < 60,000, so the check goes on. A null list, or one of any other size, skips
            // it.
            if (SystemUtil.isUIEntryLaunch(context) && launchTimes != null && launchTimes.size() == 3 && (launchTimes.get(2) - launchTimes.get(0) < TimeUnit.MINUTES.toMillis(1))) {
                // The first entry is used as the launch time to compare and the third as the time
                // put into the report.
                long currentLaunchTime = launchTimes.get(0);
                long currentLogTime = launchTimes.get(2);
                SharedPreferenceUtil sp = SharedPreferenceUtil.getInstance();
                SharedPreferences spf = sp.getSharedPreferences(context,
                        new String(launchTimesPrefsNameChars(401516467 + 1654538168 + 82)).intern(), Context.MODE_PRIVATE);
                // Each limit defaults to -1 when it is absent, so a missing limit never blocks the
                // check for a positive launch time.
                long config1 = spf.getLong(new String(firstLimitKeyChars((0x16765f2e ^ 0x75660a7c) + 0)).intern(), -1);
                long config2 = spf.getLong(new String(secondLimitKeyChars(124 - 2145724124 ^ 0xb8b92557)).intern(), -1);
                long config3 = spf.getLong(new String(thirdLimitKeyChars(4 - 1263713263 ^ 0xae6b9568)).intern(), -1);
                long config4 = spf.getLong(KEY_LAST_CHECK_TIME, -1);
                // The first launch time must be strictly greater than all four stored values.
                // Example: config1 = 2,000, the others -1, and currentLaunchTime = 5,000 pass. A
                // config4 of 5,000 would block, because equality fails.
                if (currentLaunchTime > config1 && currentLaunchTime > config2 && currentLaunchTime > config3 && currentLaunchTime > config4) {
                    Map<String, String> arg = new HashMap<String, String>();
                    String prefix = new String(repeatedLaunchPrefixChars((0x709d0046 ^ 0x492cf3dd) - 118)).intern();
                    // Same layout as the first report: prefix, launch time, separator, last time.
                    StringBuilder builder = new StringBuilder(prefix).append(currentLaunchTime);
                    builder.append(new String(repeatedLaunchSeparatorChars(1710586234 - 1239223177 - 21)).intern());
                    arg.put(KEY_LAST_TIME, builder.append(currentLogTime).toString());
                    // Tagged with bundleId rather than logTag.
                    MonitorLogger.mtBizReport(KEY_LAUNCH_TIME, appId, bundleId, arg);
                    TraceLogger.i(tag, new String(resetLogChars(983885860 + 308358321 + 51)).intern());

                    // The last-check time is stored before the background task is queued. apply
                    // writes it to disk asynchronously, but later reads in this process already
                    // see the new value.
                    spf.edit().putLong(KEY_LAST_CHECK_TIME, lastCheckTime).apply();
                    // The reflective call runs on the AsyncTaskExecutor pool, so the calling
                    // thread does not wait for it. The task is named by the string built after the
                    // Runnable.
                    AsyncTaskExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            // Each slot is XORed from one assigned before it, starting from
                            // tagChars[10]. Moving an assignment above the one it reads would give
                            // a wrong character.
                            char[] tagChars = new char[16];
                            tagChars[10] = (char) (0xffffe7f6 ^ 0xffffe793);
                            tagChars[11] = (char) (tagChars[10] ^ 2);
                            tagChars[13] = (char) (tagChars[10] ^ 4);
                            tagChars[12] = (char) (tagChars[10] ^ 0x10);
                            tagChars[7] = (char) (tagChars[12] ^ 0x26);
                            tagChars[15] = (char) (tagChars[12] ^ 0x11);
                            tagChars[5] = (char) (tagChars[10] ^ 0x10);
                            tagChars[1] = (char) (tagChars[15] ^ 0x10);
                            tagChars[8] = (char) (tagChars[10] ^ 4);
                            tagChars[0] = (char) (tagChars[11] ^ 0x34);
                            tagChars[6] = (char) (tagChars[1] ^ 4);
                            tagChars[9] = (char) (tagChars[6] ^ 0x16);
                            tagChars[3] = (char) (tagChars[10] ^ 0x17);
                            tagChars[14] = (char) (tagChars[13] ^ 0x13);
                            tagChars[4] = (char) (tagChars[6] ^ 4);
                            tagChars[2] = (char) (tagChars[11] ^ 6);
                            String resetTag = new String(tagChars).intern();
                            // Logging, the reflective call and the done message share one try, so
                            // a failure in the call skips the done message and goes to the
                            // warning.
                            try {
                                // Built the same way: slot 20 comes from a constant, and each
                                // other slot is derived from one already set.
                                char[] startMsgChars = new char[29];
                                startMsgChars[20] = (char) (0xffffcdd8 ^ 0xffffcdb0);
                                startMsgChars[9] = (char) (startMsgChars[20] ^ 0x18);
                                startMsgChars[23] = (char) (startMsgChars[9] ^ 0x50);
                                startMsgChars[3] = (char) (startMsgChars[9] ^ 0x15);
                                startMsgChars[27] = (char) (startMsgChars[3] ^ 0x17);
                                startMsgChars[5] = (char) (startMsgChars[20] ^ 0xc);
                                startMsgChars[24] = (char) (startMsgChars[27] ^ 1);
                                startMsgChars[2] = (char) (startMsgChars[9] ^ 2);
                                startMsgChars[17] = (char) (startMsgChars[20] ^ 0x1d);
                                startMsgChars[11] = (char) (startMsgChars[9] ^ 0x1f);
                                startMsgChars[16] = (char) (startMsgChars[17] ^ 0x14);
                                startMsgChars[4] = (char) (startMsgChars[11] ^ 0xe);
                                startMsgChars[25] = (char) (startMsgChars[24] ^ 7);
                                startMsgChars[13] = (char) (startMsgChars[20] ^ 0x3a);
                                startMsgChars[21] = (char) (startMsgChars[9] ^ 0x15);
                                startMsgChars[12] = (char) (startMsgChars[3] ^ 0x17);
                                startMsgChars[0] = (char) (startMsgChars[27] ^ 0x26);
                                startMsgChars[26] = (char) (startMsgChars[12] ^ 0x13);
                                startMsgChars[6] = (char) (startMsgChars[0] ^ 0x10);
                                startMsgChars[28] = (char) (startMsgChars[13] ^ 0x26);
                                startMsgChars[7] = (char) (startMsgChars[11] ^ 0x1a);
                                startMsgChars[19] = (char) (startMsgChars[27] ^ 0x11);
                                startMsgChars[10] = (char) (startMsgChars[28] ^ 0x32);
                                startMsgChars[18] = (char) (startMsgChars[9] ^ 0x1e);
                                startMsgChars[14] = (char) (startMsgChars[2] ^ 0x17);
                                startMsgChars[15] = (char) (startMsgChars[16] ^ 0x2d);
                                startMsgChars[22] = (char) (startMsgChars[7] ^ 6);
                                startMsgChars[8] = (char) (startMsgChars[25] ^ 0x19);
                                startMsgChars[1] = (char) (startMsgChars[19] ^ 0xb);
                                TraceLogger.i(resetTag, new String(startMsgChars).intern());
                                // The class name comes from targetClassChars with a fixed seed.
                                // The method name is built next from methodChars[7] outward.
                                String className = new String(targetClassChars((0x5b8ba5af ^ 0x4836341e) + 79)).intern();
                                char[] methodChars = new char[22];
                                methodChars[7] = (char) (0xffffb689 ^ 0xffffb6ea);
                                methodChars[8] = (char) (methodChars[7] ^ 2);
                                methodChars[10] = (char) (methodChars[8] ^ 0x27);
                                methodChars[19] = (char) (methodChars[7] ^ 0xa);
                                methodChars[3] = (char) (methodChars[8] ^ 0x11);
                                methodChars[1] = (char) (methodChars[19] ^ 0x1c);
                                methodChars[15] = (char) (methodChars[3] ^ 0x13);
                                methodChars[17] = (char) (methodChars[15] ^ 0x13);
                                methodChars[11] = (char) (methodChars[10] ^ 0x29);
                                methodChars[21] = (char) (methodChars[3] ^ 0x1e);
                                methodChars[0] = (char) (methodChars[11] ^ 0xb);
                                methodChars[12] = (char) (methodChars[1] ^ 7);
                                methodChars[5] = (char) (methodChars[19] ^ 6);
                                methodChars[14] = (char) (methodChars[5] ^ 0x17);
                                methodChars[16] = (char) (methodChars[15] ^ 6);
                                methodChars[20] = (char) (methodChars[11] ^ 0);
                                methodChars[4] = (char) (methodChars[1] ^ 0x39);
                                methodChars[6] = (char) (methodChars[8] ^ 6);
                                methodChars[2] = (char) (methodChars[16] ^ 8);
                                methodChars[9] = (char) (methodChars[4] ^ 0x38);
                                methodChars[13] = (char) (methodChars[14] ^ 0x3d);
                                methodChars[18] = (char) (methodChars[3] ^ 4);
                                // Calls the named method with a single Context parameter and
                                // passes the outer context. Any exception it throws, including a
                                // missing class or method, ends in the catch below.
                                ReflectUtil.invokeMethod(className, new String(methodChars).intern(), new Class[]{Context.class}, new Object[]{context});
                                // Reached only when the reflective call returned normally.
                                char[] doneMsgChars = new char[27];
                                doneMsgChars[0] = (char) (0x495d ^ 0x4909);
                                doneMsgChars[10] = (char) (doneMsgChars[0] ^ 0x12);
                                doneMsgChars[15] = (char) (doneMsgChars[0] ^ 0x18);
                                doneMsgChars[23] = (char) (doneMsgChars[15] ^ 0x6c);
                                doneMsgChars[16] = (char) (doneMsgChars[15] ^ 0x2d);
                                doneMsgChars[22] = (char) (doneMsgChars[15] ^ 0x3f);
                                doneMsgChars[2] = (char) (doneMsgChars[10] ^ 0x34);
                                doneMsgChars[26] = (char) (doneMsgChars[16] ^ 5);
                                doneMsgChars[21] = (char) (doneMsgChars[0] ^ 0x31);
                                doneMsgChars[1] = (char) (doneMsgChars[10] ^ 0x2e);
                                doneMsgChars[11] = (char) (doneMsgChars[23] ^ 0x4f);
                                doneMsgChars[24] = (char) (doneMsgChars[15] ^ 0x29);
                                doneMsgChars[8] = (char) (doneMsgChars[15] ^ 0x21);
                                doneMsgChars[25] = (char) (doneMsgChars[24] ^ 0xb);
                                doneMsgChars[4] = (char) (doneMsgChars[26] ^ 5);
                                doneMsgChars[5] = (char) (doneMsgChars[8] ^ 9);
                                doneMsgChars[6] = (char) (doneMsgChars[5] ^ 0x20);
                                doneMsgChars[3] = (char) (doneMsgChars[22] ^ 0x16);
                                doneMsgChars[9] = (char) (doneMsgChars[21] ^ 0x15);
                                doneMsgChars[17] = (char) (doneMsgChars[6] ^ 0x31);
                                doneMsgChars[18] = (char) (doneMsgChars[15] ^ 0x22);
                                doneMsgChars[14] = (char) (doneMsgChars[15] ^ 0x29);
                                doneMsgChars[12] = (char) (doneMsgChars[9] ^ 2);
                                doneMsgChars[7] = (char) (doneMsgChars[0] ^ 0x21);
                                doneMsgChars[19] = (char) (doneMsgChars[21] ^ 6);
                                doneMsgChars[20] = (char) (doneMsgChars[6] ^ 0x2c);
                                doneMsgChars[13] = (char) (doneMsgChars[20] ^ 0x3a);
                                TraceLogger.i(resetTag, new String(doneMsgChars).intern());
                            } catch (Throwable t) {
                                // The warning text is built from errorMsgChars[11] outward and
                                // logged together with the throwable.
                                char[] errorMsgChars = new char[30];
                                errorMsgChars[11] = (char) (0x4210 ^ 0x427f);
                                errorMsgChars[24] = (char) (errorMsgChars[11] ^ 0xa);
                                errorMsgChars[8] = (char) (errorMsgChars[24] ^ 8);
                                errorMsgChars[15] = (char) (errorMsgChars[24] ^ 0x29);
                                errorMsgChars[19] = (char) (errorMsgChars[8] ^ 0xe);
                                errorMsgChars[4] = (char) (errorMsgChars[15] ^ 0x2d);
                                errorMsgChars[10] = (char) (errorMsgChars[19] ^ 0x25);
                                errorMsgChars[12] = (char) (errorMsgChars[10] ^ 0x34);
                                errorMsgChars[1] = (char) (errorMsgChars[10] ^ 0x2e);
                                errorMsgChars[3] = (char) (errorMsgChars[8] ^ 8);
                                errorMsgChars[21] = (char) (errorMsgChars[10] ^ 0x23);
                                errorMsgChars[20] = (char) (errorMsgChars[12] ^ 0x1a);
                                errorMsgChars[14] = (char) (errorMsgChars[11] ^ 0xa);
                                errorMsgChars[23] = (char) (errorMsgChars[21] ^ 0x45);
                                errorMsgChars[22] = (char) (errorMsgChars[23] ^ 0x53);
                                errorMsgChars[5] = (char) (errorMsgChars[21] ^ 1);
                                errorMsgChars[25] = (char) (errorMsgChars[21] ^ 0x17);
                                errorMsgChars[16] = (char) (errorMsgChars[4] ^ 0);
                                errorMsgChars[2] = (char) (errorMsgChars[22] ^ 1);
                                errorMsgChars[28] = (char) (errorMsgChars[20] ^ 0x1a);
                                errorMsgChars[17] = (char) (errorMsgChars[16] ^ 0x14);
                                errorMsgChars[27] = (char) (errorMsgChars[12] ^ 0x1d);
                                errorMsgChars[18] = (char) (errorMsgChars[15] ^ 0x22);
                                errorMsgChars[13] = (char) (errorMsgChars[4] ^ 0x33);
                                errorMsgChars[9] = (char) (errorMsgChars[23] ^ 0x50);
                                errorMsgChars[29] = (char) (errorMsgChars[4] ^ 0x4f);
                                errorMsgChars[26] = (char) (errorMsgChars[13] ^ 0x20);
                                errorMsgChars[0] = (char) (errorMsgChars[5] ^ 0x30);
                                errorMsgChars[6] = (char) (errorMsgChars[21] ^ 0x21);
                                errorMsgChars[7] = (char) (errorMsgChars[12] ^ 7);
                                TraceLogger.w(resetTag, new String(errorMsgChars).intern(), t);
                            }
                        }

                        // Fills all 48 slots. Only cs[20] depends on the seed, and every other
                        // slot is an XOR chain from it, so a different seed changes every
                        // character. Each line reads only slots already set, so the order of
                        // assignments must stay as it is.
                        private char[] targetClassChars(int seed) {
                            char[] cs = new char[48];
                            cs[20] = (char) (0xffff926d ^ seed);
                            cs[36] = (char) (cs[20] ^ 1);
                            cs[19] = (char) (cs[36] ^ 3);
                            cs[27] = (char) (cs[36] ^ 0xb);
                            cs[29] = (char) (cs[20] ^ 4);
                            cs[35] = (char) (cs[27] ^ 0xe);
                            cs[8] = (char) (cs[19] ^ 0xe);
                            cs[33] = (char) (cs[29] ^ 0x1c);
                            cs[13] = (char) (cs[29] ^ 0xb);
                            cs[26] = (char) (cs[33] ^ 0x1a);
                            cs[42] = (char) (cs[27] ^ 6);
                            cs[5] = (char) (cs[33] ^ 0x19);
                            cs[14] = (char) (cs[33] ^ 0x1c);
                            cs[28] = (char) (cs[35] ^ 0xe);
                            cs[1] = (char) (cs[42] ^ 0xe);
                            cs[23] = (char) (cs[5] ^ 2);
                            cs[47] = (char) (cs[28] ^ 0xb);
                            cs[45] = (char) (cs[5] ^ 0x18);
                            cs[25] = (char) (cs[27] ^ 0xb);
                            cs[32] = (char) (cs[29] ^ 0x47);
                            cs[38] = (char) (cs[25] ^ 0x20);
                            cs[2] = (char) (cs[13] ^ 0xf);
                            cs[15] = (char) (cs[29] ^ 5);
                            cs[37] = (char) (cs[23] ^ 0x40);
                            cs[39] = (char) (cs[35] ^ 6);
                            cs[43] = (char) (cs[37] ^ 0x5a);
                            cs[4] = (char) (cs[28] ^ 6);
                            cs[40] = (char) (cs[1] ^ 8);
                            cs[24] = (char) (cs[47] ^ 0x42);
                            cs[0] = (char) (cs[15] ^ 0xf);
                            cs[7] = (char) (cs[20] ^ 0x1d);
                            cs[46] = (char) (cs[28] ^ 0xe);
                            cs[12] = (char) (cs[15] ^ 3);
                            cs[11] = (char) (cs[35] ^ 4);
                            cs[31] = (char) (cs[11] ^ 0xa);
                            cs[18] = (char) (cs[4] ^ 2);
                            cs[17] = (char) (cs[13] ^ 0x4c);
                            cs[44] = (char) (cs[19] ^ 0x3a);
                            cs[6] = (char) (cs[43] ^ 0x1d);
                            cs[16] = (char) (cs[14] ^ 0xc);
                            cs[21] = (char) (cs[36] ^ 1);
                            cs[22] = (char) (cs[11] ^ 2);
                            cs[3] = (char) (cs[21] ^ 0x43);
                            cs[30] = (char) (cs[8] ^ 0xf);
                            cs[34] = (char) (cs[42] ^ 0x15);
                            cs[41] = (char) (cs[24] ^ 0x4d);
                            cs[10] = (char) (cs[8] ^ 0x4f);
                            cs[9] = (char) (cs[33] ^ 0xc);
                            // Every index from 0 to 47 is assigned exactly once above, so no
                            // default zero char remains.
                            return cs;
                        }
                    }, new String(resetTaskNameChars(848630557 - 67397992 + 51)).intern());
                } else {
                    // Reached when the burst does not pass one of the four stored values. Nothing
                    // is stored and no task is queued.
                    TraceLogger.i(tag, new String(skipLogChars((0x7e9e6e88 ^ 0x18fef8e1) + 17)).intern());
                }
            }
        } catch (Throwable t) {
            // Swallowed, so a failure in the second check never reaches the caller. If it happens
            // after the last-check time was stored, that value stays stored.
            TraceLogger.w(tag, t);
        }
    }

    /**
     * 打开启动重置开关
     */
    public final void setConservativeStartup() {
        // Uses the same SharedPreferenceUtil singleton as runAnomalyDetection, but a separate
        // preferences file.
        SharedPreferenceUtil sp = SharedPreferenceUtil.getInstance();
        // The file name is built by XOR chains starting from prefsNameChars[15]. Each line depends
        // on slots assigned before it.
        char[] prefsNameChars = new char[16];
        prefsNameChars[15] = (char) (0xffff91f6 ^ 0xffff9185);
        prefsNameChars[9] = (char) (prefsNameChars[15] ^ 0x16);
        prefsNameChars[7] = (char) (prefsNameChars[9] ^ 0);
        prefsNameChars[2] = (char) (prefsNameChars[7] ^ 0x17);
        prefsNameChars[5] = (char) (prefsNameChars[2] ^ 2);
        prefsNameChars[1] = (char) (prefsNameChars[2] ^ 0x17);
        prefsNameChars[8] = (char) (prefsNameChars[7] ^ 3);
        prefsNameChars[4] = (char) (prefsNameChars[8] ^ 0x39);
        prefsNameChars[14] = (char) (prefsNameChars[5] ^ 0x15);
        prefsNameChars[13] = (char) (prefsNameChars[15] ^ 0x10);
        prefsNameChars[3] = (char) (prefsNameChars[13] ^ 5);
        prefsNameChars[10] = (char) (prefsNameChars[7] ^ 0x17);
        prefsNameChars[6] = (char) (prefsNameChars[5] ^ 2);
        prefsNameChars[11] = (char) (prefsNameChars[10] ^ 0x17);
        prefsNameChars[12] = (char) (prefsNameChars[6] ^ 0x1c);
        prefsNameChars[0] = (char) (prefsNameChars[9] ^ 0x15);
        SharedPreferences spf = sp.getSharedPreferences(context, new String(prefsNameChars).intern(), Context.MODE_PRIVATE);
        // The flag key is built the same way, starting from flagKeyChars[17].
        char[] flagKeyChars = new char[19];
        flagKeyChars[17] = (char) (0x6e14 ^ 0x6e61);
        flagKeyChars[18] = (char) (flagKeyChars[17] ^ 5);
        flagKeyChars[12] = (char) (flagKeyChars[18] ^ 0x23);
        flagKeyChars[4] = (char) (flagKeyChars[18] ^ 0x15);
        flagKeyChars[5] = (char) (flagKeyChars[17] ^ 7);
        flagKeyChars[14] = (char) (flagKeyChars[5] ^ 0x13);
        flagKeyChars[1] = (char) (flagKeyChars[4] ^ 0xa);
        flagKeyChars[13] = (char) (flagKeyChars[17] ^ 1);
        flagKeyChars[3] = (char) (flagKeyChars[1] ^ 0x1c);
        flagKeyChars[2] = (char) (flagKeyChars[12] ^ 0x3d);
        flagKeyChars[10] = (char) (flagKeyChars[4] ^ 0x13);
        flagKeyChars[11] = (char) (flagKeyChars[10] ^ 0x13);
        flagKeyChars[6] = (char) (flagKeyChars[11] ^ 0x13);
        flagKeyChars[7] = (char) (flagKeyChars[2] ^ 0xf);
        flagKeyChars[15] = (char) (flagKeyChars[3] ^ 1);
        flagKeyChars[16] = (char) (flagKeyChars[11] ^ 0x11);
        flagKeyChars[8] = (char) (flagKeyChars[5] ^ 6);
        flagKeyChars[0] = (char) (flagKeyChars[6] ^ 0x35);
        flagKeyChars[9] = (char) (flagKeyChars[4] ^ 0xc);
        String KEY_FLAG = new String(flagKeyChars).intern();
        // When the flag is already true nothing is written, so repeated calls cause at most one
        // write.
        if (spf.getBoolean(KEY_FLAG, false)) {
            return;
        }
        // apply persists the flag asynchronously. This method never clears it once set.
        spf.edit().putBoolean(KEY_FLAG, true).apply();
    }
    /**
     * Holds the internal prepare pending state: setInternalPreparePending
     * flips it, and the monitor reads it before and during sampling. It starts false (nothing
     * pending), as setInternalPreparePending calls compareAndSet on it straight away.
     */
    private AtomicBoolean internalPreparePending = new AtomicBoolean(false);
    /**
     * Running counter: incremented when pending starts, decremented when pending ends or when the
     * monitor reports; it only appears in log messages here.
     */
    private int count;
    private String statusMessage;

    /**
     * Acts only on a real change of state: compareAndSet(!pending, pending) succeeds only if the flag
     * currently holds the opposite of pending. For example, calling with true twice in a row schedules
     * one monitor and logs once; the second call finds the flag already true and does nothing.
     */
    public final void setInternalPreparePending(boolean pending) {
        if (internalPreparePending.compareAndSet(!pending, pending)) {
            // Builds the log message prefix one char at a time, each slot XOR-derived from a
            // constant or an earlier slot, so these assignments must keep their order; all 49
            // slots are filled.
            char[] messageChars = new char[49];
            messageChars[37] = (char) (0x4f2a ^ 0x4f5a);
            messageChars[0] = (char) (messageChars[37] ^ 3);
            messageChars[35] = (char) (messageChars[0] ^ 1);
            messageChars[33] = (char) (messageChars[0] ^ 0x1f);
            messageChars[46] = (char) (messageChars[35] ^ 0x1c);
            messageChars[45] = (char) (messageChars[46] ^ 7);
            messageChars[26] = (char) (messageChars[45] ^ 0);
            messageChars[40] = (char) (messageChars[33] ^ 9);
            messageChars[7] = (char) (messageChars[46] ^ 0x1c);
            messageChars[42] = (char) (messageChars[0] ^ 0x16);
            messageChars[3] = (char) (messageChars[26] ^ 0x20);
            messageChars[38] = (char) (messageChars[35] ^ 0x13);
            messageChars[44] = (char) (messageChars[35] ^ 0x16);
            messageChars[10] = (char) (messageChars[3] ^ 0x25);
            messageChars[23] = (char) (messageChars[40] ^ 0xb);
            messageChars[4] = (char) (messageChars[0] ^ 0x1d);
            messageChars[29] = (char) (messageChars[23] ^ 0xb);
            messageChars[25] = (char) (messageChars[10] ^ 0x44);
            messageChars[34] = (char) (messageChars[44] ^ 0x34);
            messageChars[15] = (char) (messageChars[44] ^ 5);
            messageChars[39] = (char) (messageChars[10] ^ 0x1e);
            messageChars[41] = (char) (messageChars[3] ^ 0x19);
            messageChars[32] = (char) (messageChars[46] ^ 0xf);
            messageChars[16] = (char) (messageChars[37] ^ 2);
            messageChars[8] = (char) (messageChars[26] ^ 7);
            messageChars[1] = (char) (messageChars[23] ^ 0xb);
            messageChars[27] = (char) (messageChars[1] ^ 0xb);
            messageChars[28] = (char) (messageChars[37] ^ 4);
            messageChars[13] = (char) (messageChars[26] ^ 0xc);
            messageChars[14] = (char) (messageChars[25] ^ 0x58);
            messageChars[48] = (char) (messageChars[15] ^ 0x5c);
            messageChars[11] = (char) (messageChars[42] ^ 0x35);
            messageChars[12] = (char) (messageChars[25] ^ 0x5a);
            messageChars[20] = (char) (messageChars[48] ^ 0x53);
            messageChars[17] = (char) (messageChars[40] ^ 0);
            messageChars[21] = (char) (messageChars[0] ^ 0x17);
            messageChars[2] = (char) (messageChars[42] ^ 0x11);
            messageChars[24] = (char) (messageChars[48] ^ 0x5a);
            messageChars[43] = (char) (messageChars[13] ^ 0xb);
            messageChars[19] = (char) (messageChars[48] ^ 0x58);
            messageChars[6] = (char) (messageChars[21] ^ 1);
            messageChars[30] = (char) (messageChars[17] ^ 0x17);
            messageChars[36] = (char) (messageChars[42] ^ 0);
            messageChars[9] = (char) (messageChars[24] ^ 6);
            messageChars[22] = (char) (messageChars[27] ^ 7);
            messageChars[31] = (char) (messageChars[45] ^ 7);
            messageChars[47] = (char) (messageChars[2] ^ 0x13);
            messageChars[5] = (char) (messageChars[16] ^ 6);
            messageChars[18] = (char) (messageChars[2] ^ 0x24);
            // Interning makes equal strings share one pooled instance; the prefix is then followed
            // by the new flag value.
            String messagePrefix = new String(messageChars).intern();
            // StringBuilder.append(boolean) writes "true" or "false", so the log line shows which
            // transition happened.
            StringBuilder builder = new StringBuilder(messagePrefix).append(pending);
            // One-char suffix closing the message, derived from an XOR of two constants like the
            // other characters.
            char[] suffixChars = {(char) (0x49bb ^ 0x4992)};
            String message = builder.append(new String(suffixChars).intern()).toString();
            // Log tag for this method, built in the same way; it is reused by the start and end
            // log lines below.
            char[] tagChars = new char[16];
            tagChars[4] = (char) (0xffffc0ac ^ 0xffffc0d8);
            tagChars[11] = (char) (tagChars[4] ^ 0x13);
            tagChars[10] = (char) (tagChars[11] ^ 2);
            tagChars[7] = (char) (tagChars[10] ^ 0x36);
            tagChars[0] = (char) (tagChars[7] ^ 0);
            tagChars[8] = (char) (tagChars[10] ^ 4);
            tagChars[9] = (char) (tagChars[10] ^ 3);
            tagChars[5] = (char) (tagChars[7] ^ 0x26);
            tagChars[12] = (char) (tagChars[11] ^ 0x12);
            tagChars[3] = (char) (tagChars[11] ^ 0x15);
            tagChars[13] = (char) (tagChars[12] ^ 0x14);
            tagChars[14] = (char) (tagChars[4] ^ 6);
            tagChars[1] = (char) (tagChars[14] ^ 6);
            tagChars[15] = (char) (tagChars[12] ^ 0x11);
            tagChars[6] = (char) (tagChars[13] ^ 0x11);
            tagChars[2] = (char) (tagChars[9] ^ 7);
            String tag = new String(tagChars).intern();
            // Debug-level trace of every accepted transition, written before the true and false
            // branches split.
            TraceLogger.d(tag, message);
            // Pending just started: record the time, count it and schedule the monitor.
            if (pending) {
                // Taken before the monitor is scheduled, so the elapsed time passed later includes
                // the full initial delay.
                timestamp = System.currentTimeMillis();
                // Prefix for the start log line, built char by char like the other messages.
                char[] startChars = new char[45];
                startChars[31] = (char) (0x53d3 ^ 0x53bc);
                startChars[4] = (char) (startChars[31] ^ 0x1b);
                startChars[10] = (char) (startChars[4] ^ 6);
                startChars[26] = (char) (startChars[31] ^ 6);
                startChars[11] = (char) (startChars[10] ^ 0x1c);
                startChars[24] = (char) (startChars[10] ^ 0x1c);
                startChars[34] = (char) (startChars[31] ^ 0x1b);
                startChars[39] = (char) (startChars[24] ^ 0xd);
                startChars[12] = (char) (startChars[39] ^ 2);
                startChars[32] = (char) (startChars[26] ^ 7);
                startChars[43] = (char) (startChars[12] ^ 0x15);
                startChars[6] = (char) (startChars[32] ^ 7);
                startChars[27] = (char) (startChars[32] ^ 0);
                startChars[44] = (char) (startChars[43] ^ 0x49);
                startChars[9] = (char) (startChars[39] ^ 6);
                startChars[8] = (char) (startChars[31] ^ 0x1b);
                startChars[28] = (char) (startChars[32] ^ 9);
                startChars[3] = (char) (startChars[6] ^ 0x1b);
                startChars[14] = (char) (startChars[9] ^ 0x35);
                startChars[21] = (char) (startChars[3] ^ 0x2d);
                startChars[42] = (char) (startChars[11] ^ 0);
                startChars[29] = (char) (startChars[14] ^ 0xf);
                startChars[2] = (char) (startChars[29] ^ 0x3e);
                startChars[23] = (char) (startChars[32] ^ 0xb);
                startChars[40] = (char) (startChars[24] ^ 1);
                startChars[41] = (char) (startChars[26] ^ 0x1c);
                startChars[1] = (char) (startChars[32] ^ 0x1a);
                startChars[13] = (char) (startChars[4] ^ 0x18);
                startChars[36] = (char) (startChars[29] ^ 0x2d);
                startChars[20] = (char) (startChars[11] ^ 0xb);
                startChars[15] = (char) (startChars[39] ^ 0x11);
                startChars[7] = (char) (startChars[21] ^ 0x31);
                startChars[18] = (char) (startChars[29] ^ 0x3e);
                startChars[25] = (char) (startChars[6] ^ 0xd);
                startChars[22] = (char) (startChars[20] ^ 0x15);
                startChars[37] = (char) (startChars[6] ^ 0x45);
                startChars[30] = (char) (startChars[14] ^ 0x3d);
                startChars[5] = (char) (startChars[2] ^ 0x41);
                startChars[17] = (char) (startChars[26] ^ 0x19);
                startChars[19] = (char) (startChars[40] ^ 0x1d);
                startChars[38] = (char) (startChars[23] ^ 0x45);
                startChars[0] = (char) (startChars[25] ^ 0x37);
                startChars[35] = (char) (startChars[42] ^ 1);
                startChars[16] = (char) (startChars[23] ^ 0);
                startChars[33] = (char) (startChars[12] ^ 8);
                String startPrefix = new String(startChars).intern();
                // The counter is incremented before it is appended, so the first start logs 1.
                TraceLogger.i(tag, new StringBuilder(startPrefix).append(++count).toString());
                // The monitor is handed to this shared executor's timer rather than run on the
                // caller's thread, so the caller returns without waiting.
                AsyncTaskExecutor executor = AsyncTaskExecutor.getInstance();
                // Monitor task: it runs once after the delay and does all of its sampling inside a
                // single run.
                Runnable monitor = new Runnable() {
                    @Override
                    public void run() {
                        // Tag for the monitor's own log lines, derived char by char from one XOR
                        // seed.
                        char[] monitorTagChars = new char[16];
                        monitorTagChars[9] = (char) (0xffff877b ^ 0xffff871d);
                        monitorTagChars[13] = (char) (monitorTagChars[9] ^ 7);
                        monitorTagChars[8] = (char) (monitorTagChars[13] ^ 0);
                        monitorTagChars[14] = (char) (monitorTagChars[13] ^ 0x13);
                        monitorTagChars[7] = (char) (monitorTagChars[9] ^ 0x35);
                        monitorTagChars[0] = (char) (monitorTagChars[8] ^ 0x32);
                        monitorTagChars[11] = (char) (monitorTagChars[8] ^ 6);
                        monitorTagChars[15] = (char) (monitorTagChars[11] ^ 3);
                        monitorTagChars[1] = (char) (monitorTagChars[7] ^ 0x27);
                        monitorTagChars[3] = (char) (monitorTagChars[11] ^ 0x15);
                        monitorTagChars[10] = (char) (monitorTagChars[7] ^ 0x36);
                        monitorTagChars[4] = (char) (monitorTagChars[10] ^ 0x11);
                        monitorTagChars[12] = (char) (monitorTagChars[10] ^ 0x10);
                        monitorTagChars[2] = (char) (monitorTagChars[10] ^ 4);
                        monitorTagChars[6] = (char) (monitorTagChars[3] ^ 2);
                        monitorTagChars[5] = (char) (monitorTagChars[12] ^ 0);
                        String monitorTag = new String(monitorTagChars).intern();
                        // Acts only if pending is still set when the timer fires and no debugger
                        // is attached. A debugger can pause threads, which would make a stack look
                        // stuck.
                        if (internalPreparePending.get() && !Debug.isDebuggerConnected()) {
                            // First sample is the baseline. An empty result means there is nothing
                            // to compare, so the monitor gives up without reporting.
                            String stringTrace = getStackTraceString(internalPrepareThread, true);
                            if (TextUtils.isEmpty(stringTrace)) {
                                return;
                            }

                            // Wait until the same stack trace has been seen three checks in a row.
                            int endTime = 0;
                            // Worked example: baseline A, then samples A, B, B, B, B. Sample A
                            // gives 1; B differs, so the count resets to 0 and B becomes the
                            // baseline; the next three B samples give 1, 2 and 3, and the loop
                            // ends. The loop therefore needs four identical snapshots in a row,
                            // the baseline plus three matches.
                            do {
                                try {
                                    // Sleep failures are only logged and the loop goes on. An
                                    // interrupt thrown from sleep also clears the thread's
                                    // interrupted status, so the next sleep is not cut short by
                                    // it.
                                    Thread.sleep(endTimeMs);
                                } catch (Throwable throwablex) {
                                    Log.w(monitorTag, throwablex);
                                }

                                // Called on every round before the pending flag is checked again,
                                // so whatever it waits on finishes before this round decides to
                                // continue.
                                waitForCrashReport();
                                // Pending was cleared while the monitor slept, for example by
                                // setInternalPreparePending(false), so the step finished and
                                // nothing is reported.
                                if (!internalPreparePending.get()) {
                                    return;
                                }
                                // New sample of the same thread; as before, an empty trace ends
                                // the monitor quietly.
                                String curStringTrace = getStackTraceString(internalPrepareThread, true);
                                if (TextUtils.isEmpty(curStringTrace)) {
                                    return;
                                }

                                // Only an exact string match counts. Any change in the trace shows
                                // the thread is still moving, so the count restarts from the new
                                // trace.
                                if (stringTrace.equals(curStringTrace)) {
                                    endTime++;
                                } else {
                                    endTime = 0;
                                    stringTrace = curStringTrace;
                                }
                            } while (endTime < 3);
                            // When the loop exits, endTime is exactly 3, since it rises by one at
                            // a time from below 3.
                            if (!TextUtils.isEmpty(stringTrace)) {
                                // Marker text produced by decodeChars from a fixed integer seed; a
                                // trace containing it is only logged and never handed to
                                // handlePendingOnInternalPrepare.
                                char[] markerChars = decodeChars(659193199 + 1088832421 - 112);
                                // Plain substring search anywhere in the stable trace.
                                if (stringTrace.contains(new String(markerChars).intern())) {
                                    // Fixed informational message for the marker case, 61 chars
                                    // built from one XOR seed.
                                    char[] reportChars = new char[61];
                                    reportChars[37] = (char) (0xffff9ecd ^ 0xffff9ea4);
                                    reportChars[48] = (char) (reportChars[37] ^ 0x11);
                                    reportChars[47] = (char) (reportChars[37] ^ 0xc);
                                    reportChars[27] = (char) (reportChars[37] ^ 0x36);
                                    reportChars[2] = (char) (reportChars[47] ^ 1);
                                    reportChars[50] = (char) (reportChars[2] ^ 0x44);
                                    reportChars[23] = (char) (reportChars[2] ^ 0);
                                    reportChars[29] = (char) (reportChars[23] ^ 0xb);
                                    reportChars[0] = (char) (reportChars[37] ^ 0x2c);
                                    reportChars[45] = (char) (reportChars[29] ^ 6);
                                    reportChars[10] = (char) (reportChars[45] ^ 8);
                                    reportChars[49] = (char) (reportChars[2] ^ 0x48);
                                    reportChars[9] = (char) (reportChars[2] ^ 0xa);
                                    reportChars[12] = (char) (reportChars[45] ^ 0x39);
                                    reportChars[40] = (char) (reportChars[48] ^ 0x58);
                                    reportChars[17] = (char) (reportChars[45] ^ 0x1b);
                                    reportChars[5] = (char) (reportChars[9] ^ 0);
                                    reportChars[38] = (char) (reportChars[48] ^ 0xc);
                                    reportChars[13] = (char) (reportChars[17] ^ 0);
                                    reportChars[19] = (char) (reportChars[48] ^ 0x27);
                                    reportChars[31] = (char) (reportChars[27] ^ 0x36);
                                    reportChars[39] = (char) (reportChars[12] ^ 0x38);
                                    reportChars[60] = (char) (reportChars[40] ^ 0xe);
                                    reportChars[59] = (char) (reportChars[10] ^ 0x15);
                                    reportChars[21] = (char) (reportChars[12] ^ 0x35);
                                    reportChars[8] = (char) (reportChars[31] ^ 0x1b);
                                    reportChars[52] = (char) (reportChars[23] ^ 0xb);
                                    reportChars[54] = (char) (reportChars[40] ^ 0x52);
                                    reportChars[41] = (char) (reportChars[47] ^ 8);
                                    reportChars[30] = (char) (reportChars[48] ^ 0x16);
                                    reportChars[11] = (char) (reportChars[0] ^ 0x29);
                                    reportChars[36] = (char) (reportChars[2] ^ 0x13);
                                    reportChars[33] = (char) (reportChars[0] ^ 0x2a);
                                    reportChars[25] = (char) (reportChars[13] ^ 0x1c);
                                    reportChars[57] = (char) (reportChars[45] ^ 6);
                                    reportChars[6] = (char) (reportChars[21] ^ 0x11);
                                    reportChars[34] = (char) (reportChars[5] ^ 0x1c);
                                    reportChars[18] = (char) (reportChars[45] ^ 0xc);
                                    reportChars[26] = (char) (reportChars[48] ^ 0x1f);
                                    reportChars[20] = (char) (reportChars[39] ^ 0x18);
                                    reportChars[28] = (char) (reportChars[38] ^ 0x19);
                                    reportChars[43] = (char) (reportChars[5] ^ 2);
                                    reportChars[32] = (char) (reportChars[11] ^ 0x18);
                                    reportChars[4] = (char) (reportChars[26] ^ 0xe);
                                    reportChars[16] = (char) (reportChars[6] ^ 0x15);
                                    reportChars[35] = (char) (reportChars[50] ^ 0);
                                    reportChars[55] = (char) (reportChars[17] ^ 0x17);
                                    reportChars[56] = (char) (reportChars[12] ^ 0x20);
                                    reportChars[1] = (char) (reportChars[19] ^ 0x31);
                                    reportChars[51] = (char) (reportChars[30] ^ 0);
                                    reportChars[58] = (char) (reportChars[18] ^ 0x17);
                                    reportChars[22] = (char) (reportChars[5] ^ 0);
                                    reportChars[24] = (char) (reportChars[11] ^ 5);
                                    reportChars[44] = (char) (reportChars[54] ^ 6);
                                    reportChars[3] = (char) (reportChars[11] ^ 0x4c);
                                    reportChars[53] = (char) (reportChars[22] ^ 0x4e);
                                    reportChars[15] = (char) (reportChars[1] ^ 0x1e);
                                    reportChars[7] = (char) (reportChars[40] ^ 0x45);
                                    reportChars[42] = (char) (reportChars[39] ^ 0x1d);
                                    reportChars[14] = (char) (reportChars[36] ^ 0x12);
                                    reportChars[46] = (char) (reportChars[13] ^ 0x36);
                                    // Logged with the monitor tag; the counter is left unchanged
                                    // on this path.
                                    TraceLogger.i(monitorTag, new String(reportChars).intern());
                                    // Ends the task here, so the pending report below is skipped.
                                    return;
                                }
                            }
                            // Prefix for the report log line, built in the same char-by-char way.
                            char[] pendingChars = new char[43];
                            pendingChars[27] = (char) (0xfffff597 ^ 0xfffff5c8);
                            pendingChars[3] = (char) (pendingChars[27] ^ 0x7f);
                            pendingChars[42] = (char) (pendingChars[27] ^ 0x62);
                            pendingChars[24] = (char) (pendingChars[3] ^ 0x49);
                            pendingChars[1] = (char) (pendingChars[3] ^ 0x4e);
                            pendingChars[28] = (char) (pendingChars[3] ^ 0x4d);
                            pendingChars[4] = (char) (pendingChars[42] ^ 0x54);
                            pendingChars[38] = (char) (pendingChars[1] ^ 1);
                            pendingChars[2] = (char) (pendingChars[4] ^ 0xd);
                            pendingChars[10] = (char) (pendingChars[27] ^ 0x3e);
                            pendingChars[32] = (char) (pendingChars[27] ^ 0x2b);
                            pendingChars[6] = (char) (pendingChars[4] ^ 0x1d);
                            pendingChars[41] = (char) (pendingChars[6] ^ 0);
                            pendingChars[26] = (char) (pendingChars[4] ^ 0xe);
                            pendingChars[33] = (char) (pendingChars[28] ^ 2);
                            pendingChars[16] = (char) (pendingChars[2] ^ 5);
                            pendingChars[11] = (char) (pendingChars[26] ^ 0xb);
                            pendingChars[40] = (char) (pendingChars[33] ^ 1);
                            pendingChars[0] = (char) (pendingChars[32] ^ 0x31);
                            pendingChars[9] = (char) (pendingChars[24] ^ 7);
                            pendingChars[18] = (char) (pendingChars[32] ^ 0x11);
                            pendingChars[37] = (char) (pendingChars[18] ^ 6);
                            pendingChars[34] = (char) (pendingChars[32] ^ 6);
                            pendingChars[15] = (char) (pendingChars[32] ^ 4);
                            pendingChars[23] = (char) (pendingChars[16] ^ 5);
                            pendingChars[30] = (char) (pendingChars[26] ^ 9);
                            pendingChars[25] = (char) (pendingChars[30] ^ 0);
                            pendingChars[35] = (char) (pendingChars[40] ^ 0x42);
                            pendingChars[7] = (char) (pendingChars[38] ^ 0xa);
                            pendingChars[29] = (char) (pendingChars[6] ^ 0x1b);
                            pendingChars[21] = (char) (pendingChars[11] ^ 9);
                            pendingChars[39] = (char) (pendingChars[30] ^ 0x1b);
                            pendingChars[17] = (char) (pendingChars[38] ^ 0x1d);
                            pendingChars[5] = (char) (pendingChars[40] ^ 0);
                            pendingChars[22] = (char) (pendingChars[27] ^ 0x31);
                            pendingChars[19] = (char) (pendingChars[1] ^ 0x31);
                            pendingChars[13] = (char) (pendingChars[5] ^ 0x1c);
                            pendingChars[8] = (char) (pendingChars[39] ^ 7);
                            pendingChars[14] = (char) (pendingChars[25] ^ 0xb);
                            pendingChars[31] = (char) (pendingChars[19] ^ 0x36);
                            pendingChars[12] = (char) (pendingChars[38] ^ 0x3f);
                            pendingChars[36] = (char) (pendingChars[30] ^ 0x4e);
                            pendingChars[20] = (char) (pendingChars[28] ^ 0x1d);
                            String pendingPrefix = new String(pendingChars).intern();
                            // The counter is decremented here before reporting. If pending is
                            // later set to false, the end branch decrements it again.
                            TraceLogger.i(monitorTag, new StringBuilder(pendingPrefix).append(--count).toString());
                            // Passes the elapsed milliseconds since pending started, the repeat
                            // count (always 3 here) and the stable trace.
                            handlePendingOnInternalPrepare(System.currentTimeMillis() - timestamp, endTime, stringTrace);
                        }
                    }

                    // Returns a 34-char array whose first seeded slot is chars[1], taken from init
                    // XOR a constant. Every other slot is derived from an earlier one, so the
                    // assignment order cannot change; the (char) cast keeps only the low 16 bits
                    // of init.
                    private char[] decodeChars(int init) {
                        char[] chars = new char[34];
                        chars[1] = (char) (init ^ 0xC0CA);
                        chars[23] = (char) (42 ^ chars[1]);
                        chars[19] = (char) (49 ^ chars[23]);
                        chars[13] = (char) (45 ^ chars[23]);
                        chars[4] = (char) (6 ^ chars[13]);
                        chars[14] = (char) (32 ^ chars[23]);
                        chars[16] = (char) (23 ^ chars[4]);
                        chars[18] = (char) (9 ^ chars[23]);
                        chars[8] = (char) (65 ^ chars[4]);
                        chars[31] = (char) (5 ^ chars[14]);
                        chars[15] = (char) (40 ^ chars[18]);
                        chars[5] = (char) (0 ^ chars[13]);
                        chars[2] = (char) (74 ^ chars[8]);
                        chars[22] = (char) (17 ^ chars[16]);
                        chars[7] = (char) (17 ^ chars[5]);
                        chars[12] = (char) (17 ^ chars[15]);
                        chars[33] = (char) (40 ^ chars[23]);
                        chars[20] = (char) (8 ^ chars[2]);
                        chars[21] = (char) (26 ^ chars[1]);
                        chars[17] = (char) (91 ^ chars[19]);
                        chars[27] = (char) (28 ^ chars[19]);
                        chars[9] = (char) (24 ^ chars[19]);
                        chars[24] = (char) (11 ^ chars[1]);
                        chars[11] = (char) (8 ^ chars[2]);
                        chars[25] = (char) (22 ^ chars[1]);
                        chars[3] = (char) (6 ^ chars[21]);
                        chars[0] = (char) (79 ^ chars[8]);
                        chars[30] = (char) (24 ^ chars[11]);
                        chars[6] = (char) (13 ^ chars[13]);
                        chars[32] = (char) (9 ^ chars[15]);
                        chars[29] = (char) (26 ^ chars[27]);
                        chars[26] = (char) (0 ^ chars[8]);
                        chars[10] = (char) (20 ^ chars[0]);
                        chars[28] = (char) (22 ^ chars[16]);
                        return chars;
                    }
                };
                // Read from the static field when pending starts, so a later change to it affects
                // only monitors scheduled afterwards.
                long delay = StartupSafeguard.internalPrepareDelay;
                // Name given to the scheduled timer, built char by char from one XOR seed.
                char[] timerNameChars = new char[31];
                timerNameChars[30] = (char) (0x2f1d ^ 0x2f6f);
                timerNameChars[15] = (char) (timerNameChars[30] ^ 0x2d);
                timerNameChars[25] = (char) (timerNameChars[15] ^ 0x30);
                timerNameChars[4] = (char) (timerNameChars[15] ^ 0x2d);
                timerNameChars[2] = (char) (timerNameChars[15] ^ 0x2b);
                timerNameChars[1] = (char) (timerNameChars[4] ^ 0x1c);
                timerNameChars[19] = (char) (timerNameChars[30] ^ 0x16);
                timerNameChars[29] = (char) (timerNameChars[15] ^ 0x30);
                timerNameChars[22] = (char) (timerNameChars[30] ^ 0x15);
                timerNameChars[10] = (char) (timerNameChars[15] ^ 0x3a);
                timerNameChars[0] = (char) (timerNameChars[1] ^ 7);
                timerNameChars[21] = (char) (timerNameChars[1] ^ 0);
                timerNameChars[24] = (char) (timerNameChars[0] ^ 4);
                timerNameChars[6] = (char) (timerNameChars[0] ^ 8);
                timerNameChars[7] = (char) (timerNameChars[2] ^ 0x18);
                timerNameChars[18] = (char) (timerNameChars[10] ^ 0xb);
                timerNameChars[9] = (char) (timerNameChars[10] ^ 0x17);
                timerNameChars[17] = (char) (timerNameChars[15] ^ 0x3a);
                timerNameChars[23] = (char) (timerNameChars[2] ^ 0x2b);
                timerNameChars[12] = (char) (timerNameChars[10] ^ 4);
                timerNameChars[26] = (char) (timerNameChars[23] ^ 0x31);
                timerNameChars[8] = (char) (timerNameChars[0] ^ 0x39);
                timerNameChars[27] = (char) (timerNameChars[7] ^ 5);
                timerNameChars[16] = (char) (timerNameChars[8] ^ 0x20);
                timerNameChars[28] = (char) (timerNameChars[22] ^ 0x13);
                timerNameChars[20] = (char) (timerNameChars[10] ^ 0xc);
                timerNameChars[11] = (char) (timerNameChars[6] ^ 0x11);
                timerNameChars[5] = (char) (timerNameChars[23] ^ 0x31);
                timerNameChars[3] = (char) (timerNameChars[20] ^ 0xc);
                timerNameChars[13] = (char) (timerNameChars[18] ^ 0x1c);
                timerNameChars[14] = (char) (timerNameChars[22] ^ 2);
                // The returned handle replaces any earlier one in the field. The early return
                // keeps the pending-false code below from running on this path.
                this.mInternalPrepareMonitorTimerTask = executor.scheduleTimer(monitor, new String(timerNameChars).intern(), delay);
                return;
            }
            // Reads the field once into a local, so the null check and cancel() act on the same
            // task even if the field is reassigned meanwhile.
            TimerTask mInternalPrepareMonitorTimerTask = this.mInternalPrepareMonitorTimerTask;
            if (mInternalPrepareMonitorTimerTask != null) {
                // Cancelling stops a monitor that has not started yet. A monitor already running
                // keeps going, but it sees pending cleared at its next check and returns.
                mInternalPrepareMonitorTimerTask.cancel();
            }
            // Prefix for the end log line, built in the same char-by-char way.
            char[] endChars = new char[43];
            endChars[12] = (char) (0x7168 ^ 0x7138);
            endChars[38] = (char) (endChars[12] ^ 0x3f);
            endChars[14] = (char) (endChars[38] ^ 0xa);
            endChars[0] = (char) (endChars[14] ^ 0x20);
            endChars[31] = (char) (endChars[0] ^ 0x2c);
            endChars[37] = (char) (endChars[38] ^ 0xc);
            endChars[4] = (char) (endChars[12] ^ 0x39);
            endChars[11] = (char) (endChars[4] ^ 5);
            endChars[1] = (char) (endChars[31] ^ 7);
            endChars[39] = (char) (endChars[37] ^ 0x16);
            endChars[13] = (char) (endChars[14] ^ 0x17);
            endChars[7] = (char) (endChars[14] ^ 0);
            endChars[23] = (char) (endChars[13] ^ 0x16);
            endChars[36] = (char) (endChars[31] ^ 0x49);
            endChars[18] = (char) (endChars[39] ^ 0x10);
            endChars[20] = (char) (endChars[13] ^ 2);
            endChars[29] = (char) (endChars[39] ^ 0x1a);
            endChars[16] = (char) (endChars[38] ^ 0xe);
            endChars[19] = (char) (endChars[23] ^ 0x3b);
            endChars[27] = (char) (endChars[36] ^ 0x7f);
            endChars[26] = (char) (endChars[18] ^ 2);
            endChars[21] = (char) (endChars[23] ^ 1);
            endChars[25] = (char) (endChars[18] ^ 0xb);
            endChars[8] = (char) (endChars[23] ^ 0x16);
            endChars[34] = (char) (endChars[18] ^ 0x17);
            endChars[22] = (char) (endChars[18] ^ 0xb);
            endChars[24] = (char) (endChars[37] ^ 0xa);
            endChars[3] = (char) (endChars[13] ^ 0x52);
            endChars[17] = (char) (endChars[31] ^ 0x1b);
            endChars[9] = (char) (endChars[24] ^ 7);
            endChars[41] = (char) (endChars[25] ^ 0x1a);
            endChars[5] = (char) (endChars[41] ^ 0x1a);
            endChars[2] = (char) (endChars[5] ^ 0xa);
            endChars[10] = (char) (endChars[14] ^ 4);
            endChars[30] = (char) (endChars[20] ^ 0x1e);
            endChars[6] = (char) (endChars[41] ^ 0);
            endChars[40] = (char) (endChars[19] ^ 0x31);
            endChars[28] = (char) (endChars[9] ^ 3);
            endChars[35] = (char) (endChars[23] ^ 0x48);
            endChars[33] = (char) (endChars[19] ^ 0x30);
            endChars[42] = (char) (endChars[22] ^ 0x53);
            endChars[32] = (char) (endChars[20] ^ 4);
            endChars[15] = (char) (endChars[19] ^ 0x2f);
            String endPrefix = new String(endChars).intern();
            // Pending ended: the counter is decremented before it is logged, so after one start
            // and one end the line shows 0.
            TraceLogger.i(tag, new StringBuilder(endPrefix).append(--count).toString());
        }
    }
		
	

	/**
	 * Wraps the thread in a new WeakReference and discards any earlier one.
	 */
	public final void setInternalPrepareThread(Thread thread) {
		this.internalPrepareThread = new WeakReference<Thread>(thread);
	}

	public final void setMainUILaunched() {
		this.mainUILaunched = true;
	}


	// 设置状态，让下次走保守启动
	public final void setSpConservativeStartup() {
		// The preference file name is built one character at a time. Each entry comes from XOR of
		// an entry set before it, so the order of the lines matters: index 13 reads index 11,
		// which means the line that sets index 11 must run first, or index 13 would be built from
		// an unset zero char.
		SharedPreferenceUtil util = SharedPreferenceUtil.getInstance();
		Context context = this.context;
		char[] spNameChars = new char[16];
		spNameChars[11] = (char) (0x41b1 ^ 0x41d4);
		spNameChars[13] = (char) (spNameChars[11] ^ 6);
		spNameChars[10] = (char) (spNameChars[11] ^ 0x17);
		spNameChars[2] = (char) (spNameChars[13] ^ 0x11);
		spNameChars[14] = (char) (spNameChars[13] ^ 6);
		spNameChars[0] = (char) (spNameChars[14] ^ 0x15);
		spNameChars[3] = (char) (spNameChars[0] ^ 0x16);
		spNameChars[7] = (char) (spNameChars[13] ^ 6);
		spNameChars[6] = (char) (spNameChars[13] ^ 0x11);
		spNameChars[9] = (char) (spNameChars[3] ^ 3);
		spNameChars[8] = (char) (spNameChars[11] ^ 3);
		spNameChars[4] = (char) (spNameChars[7] ^ 0x3a);
		spNameChars[5] = (char) (spNameChars[11] ^ 0x15);
		spNameChars[1] = (char) (spNameChars[13] ^ 6);
		spNameChars[12] = (char) (spNameChars[1] ^ 0xb);
		spNameChars[15] = (char) (spNameChars[11] ^ 0x16);
		// MODE_PRIVATE keeps the file to this app. Interning the name gives every call the same
		// String instance.
		SharedPreferences sp = util.getSharedPreferences(context,
				new String(spNameChars).intern(), Context.MODE_PRIVATE);
		// The preference key is built in the same chained way. Each source entry must be set
		// before it is read.
		char[] keyChars = new char[21];
		keyChars[16] = (char) (0xffffd0e3 ^ 0xffffd082);
		keyChars[3] = (char) (keyChars[16] ^ 0xe);
		keyChars[20] = (char) (keyChars[3] ^ 0x1f);
		keyChars[12] = (char) (keyChars[3] ^ 0x19);
		keyChars[4] = (char) (keyChars[3] ^ 1);
		keyChars[8] = (char) (keyChars[12] ^ 0);
		keyChars[5] = (char) (keyChars[3] ^ 0x1c);
		keyChars[7] = (char) (keyChars[16] ^ 0x13);
		keyChars[0] = (char) (keyChars[20] ^ 0x23);
		keyChars[10] = (char) (keyChars[7] ^ 6);
		keyChars[9] = (char) (keyChars[3] ^ 0xe);
		keyChars[1] = (char) (keyChars[12] ^ 6);
		keyChars[19] = (char) (keyChars[3] ^ 0x1a);
		keyChars[13] = (char) (keyChars[4] ^ 0xb);
		keyChars[17] = (char) (keyChars[3] ^ 0x1d);
		keyChars[6] = (char) (keyChars[5] ^ 0x16);
		keyChars[15] = (char) (keyChars[10] ^ 0);
		keyChars[2] = (char) (keyChars[9] ^ 0x22);
		keyChars[14] = (char) (keyChars[4] ^ 0x3d);
		keyChars[11] = (char) (keyChars[14] ^ 0x3a);
		keyChars[18] = (char) (keyChars[9] ^ 0x15);
		String led = new String(keyChars).intern();
		// Reads false when the key is absent, so a file that has never been written counts as "not
		// set".
		boolean status = sp.getBoolean(led, false);
		// Writes only when the value is not already true, which skips a redundant edit. apply()
		// updates the in-memory value at once and writes to disk in the background.
		if (status != true) {
			sp.edit().putBoolean(led, true).apply();
		}
	}

	/**
	 * Reports the crash state only when it differs from the last one accepted. Repeating the same
	 * value does nothing, not even the debug log.
	 */
	public final void setStartupCrash(boolean crashed) {
		// Log tag shared by the warning and debug lines below.
		char[] tagChars = new char[16];
		tagChars[6] = (char) (0xffffba23 ^ 0xffffba53);
		tagChars[4] = (char) (tagChars[6] ^ 4);
		tagChars[5] = (char) (tagChars[4] ^ 1);
		tagChars[7] = (char) (tagChars[4] ^ 0x27);
		tagChars[13] = (char) (tagChars[4] ^ 0x15);
		tagChars[14] = (char) (tagChars[7] ^ 0x21);
		tagChars[1] = (char) (tagChars[13] ^ 0x15);
		tagChars[9] = (char) (tagChars[6] ^ 0x16);
		tagChars[8] = (char) (tagChars[4] ^ 0x15);
		tagChars[2] = (char) (tagChars[7] ^ 0x32);
		tagChars[3] = (char) (tagChars[1] ^ 6);
		tagChars[15] = (char) (tagChars[9] ^ 2);
		tagChars[12] = (char) (tagChars[7] ^ 0x26);
		tagChars[10] = (char) (tagChars[3] ^ 0x17);
		tagChars[0] = (char) (tagChars[12] ^ 0x26);
		tagChars[11] = (char) (tagChars[15] ^ 3);
		String tag = new String(tagChars).intern();
		// The CAS succeeds only on a real change. With crashed=true it needs the flag to be false
		// and sets it to true; a second true call then finds true and fails. With crashed=false it
		// needs true, so false after true is reported once.
		if (this.startupCrash.compareAndSet(!crashed, crashed) == true) {
			try {
				// The class and method to call are both derived at runtime and passed to
				// ReflectUtil by name.
				char[] clsChars = decodeChars(122 - 845926157 ^ 0xb6fddc02);
				String cls = new String(clsChars).intern();
				char[] mtdChars = new char[16];
				mtdChars[14] = (char) (0x30f7 ^ 0x3091);
				mtdChars[1] = (char) (mtdChars[14] ^ 2);
				mtdChars[5] = (char) (mtdChars[14] ^ 7);
				mtdChars[6] = (char) (mtdChars[14] ^ 0x15);
				mtdChars[2] = (char) (mtdChars[6] ^ 0x17);
				mtdChars[10] = (char) (mtdChars[6] ^ 0x12);
				mtdChars[15] = (char) (mtdChars[1] ^ 0xb);
				mtdChars[13] = (char) (mtdChars[5] ^ 0xf);
				mtdChars[3] = (char) (mtdChars[2] ^ 0x27);
				mtdChars[12] = (char) (mtdChars[13] ^ 0x27);
				mtdChars[0] = (char) (mtdChars[15] ^ 0xe);
				mtdChars[11] = (char) (mtdChars[3] ^ 0x27);
				mtdChars[7] = (char) (mtdChars[5] ^ 9);
				mtdChars[8] = (char) (mtdChars[2] ^ 0x2c);
				mtdChars[9] = (char) (mtdChars[7] ^ 0xd);
				mtdChars[4] = (char) (mtdChars[10] ^ 0x13);
				String mtd = new String(mtdChars).intern();
				// The two String parameter types match the two-element argument array built below.
				Class[] clsArgTypes = new Class[] { String.class, String.class };
				String[] mtdArgs = new String[2];
				char[] argChars = new char[12];
				argChars[3] = (char) (0xffffec41 ^ 0xffffec33);
				argChars[9] = (char) (argChars[3] ^ 0x13);
				argChars[4] = (char) (argChars[9] ^ 0x15);
				argChars[7] = (char) (argChars[3] ^ 0x31);
				argChars[8] = (char) (argChars[3] ^ 0);
				argChars[6] = (char) (argChars[8] ^ 2);
				argChars[0] = (char) (argChars[3] ^ 0x21);
				argChars[10] = (char) (argChars[8] ^ 1);
				argChars[5] = (char) (argChars[6] ^ 5);
				argChars[2] = (char) (argChars[6] ^ 0x11);
				argChars[11] = (char) (argChars[4] ^ 0x1c);
				argChars[1] = (char) (argChars[11] ^ 0x1c);
				mtdArgs[0] = new String(argChars).intern();
				// The second argument carries the state as the text "true" or "false".
				mtdArgs[1] = Boolean.toString(crashed);
				ReflectUtil.invokeMethod(cls, mtd, clsArgTypes, mtdArgs);
			} catch (Exception e) {
				char[] prefixChars = new char[17];
				prefixChars[10] = (char) (0xffff8d25 ^ 0xffff8d44);
				prefixChars[12] = (char) (prefixChars[10] ^ 0x28);
				prefixChars[9] = (char) (prefixChars[10] ^ 4);
				prefixChars[1] = (char) (prefixChars[12] ^ 0x2d);
				prefixChars[8] = (char) (prefixChars[9] ^ 0x2d);
				prefixChars[2] = (char) (prefixChars[1] ^ 0);
				prefixChars[0] = (char) (prefixChars[12] ^ 0x28);
				prefixChars[6] = (char) (prefixChars[9] ^ 0x16);
				prefixChars[4] = (char) (prefixChars[10] ^ 0x13);
				prefixChars[16] = (char) (prefixChars[6] ^ 0x5b);
				prefixChars[7] = (char) (prefixChars[4] ^ 0x1a);
				prefixChars[14] = (char) (prefixChars[7] ^ 0xe);
				prefixChars[13] = (char) (prefixChars[8] ^ 0x26);
				prefixChars[5] = (char) (prefixChars[2] ^ 5);
				prefixChars[11] = (char) (prefixChars[10] ^ 5);
				prefixChars[3] = (char) (prefixChars[4] ^ 0x31);
				prefixChars[15] = (char) (prefixChars[8] ^ 0x27);
				String prefix = new String(prefixChars).intern();
				// Warning text is a fixed prefix, the crash state, then a fixed suffix, logged
				// together with the exception.
				StringBuilder logBuilder = new StringBuilder(prefix).append(crashed);
				char[] suffixChars = new char[8];
				suffixChars[2] = (char) (0xfffff210 ^ 0xfffff276);
				suffixChars[3] = (char) (suffixChars[2] ^ 7);
				suffixChars[0] = (char) (suffixChars[3] ^ 0x48);
				suffixChars[1] = (char) (suffixChars[2] ^ 0x46);
				suffixChars[6] = (char) (suffixChars[3] ^ 4);
				suffixChars[4] = (char) (suffixChars[6] ^ 0xc);
				suffixChars[5] = (char) (suffixChars[0] ^ 0x45);
				suffixChars[7] = (char) (suffixChars[3] ^ 5);
				String errMsg = new String(suffixChars).intern();
				logBuilder.append(errMsg);
				TraceLogger.w(tag, logBuilder.toString(), e);
			}
			// Runs after the try/catch whether or not the call succeeded, but only for an accepted
			// change.
			char[] debugChars = new char[29];
			debugChars[20] = (char) (0x223a ^ 0x224e);
			debugChars[27] = (char) (debugChars[20] ^ 0x1c);
			debugChars[8] = (char) (debugChars[27] ^ 0x1d);
			debugChars[6] = (char) (debugChars[20] ^ 6);
			debugChars[9] = (char) (debugChars[20] ^ 4);
			debugChars[0] = (char) (debugChars[27] ^ 0x1b);
			debugChars[23] = (char) (debugChars[9] ^ 0x33);
			debugChars[16] = (char) (debugChars[0] ^ 0);
			debugChars[18] = (char) (debugChars[0] ^ 0x12);
			debugChars[10] = (char) (debugChars[9] ^ 0x33);
			debugChars[3] = (char) (debugChars[6] ^ 0x21);
			debugChars[26] = (char) (debugChars[0] ^ 0);
			debugChars[28] = (char) (debugChars[26] ^ 0x4e);
			debugChars[22] = (char) (debugChars[20] ^ 4);
			debugChars[4] = (char) (debugChars[8] ^ 1);
			debugChars[12] = (char) (debugChars[4] ^ 0x15);
			debugChars[5] = (char) (debugChars[28] ^ 0x5c);
			debugChars[11] = (char) (debugChars[9] ^ 2);
			debugChars[24] = (char) (debugChars[11] ^ 0);
			debugChars[7] = (char) (debugChars[12] ^ 0x15);
			debugChars[13] = (char) (debugChars[7] ^ 7);
			debugChars[25] = (char) (debugChars[20] ^ 0x15);
			debugChars[17] = (char) (debugChars[18] ^ 0x15);
			debugChars[21] = (char) (debugChars[5] ^ 0x14);
			debugChars[15] = (char) (debugChars[24] ^ 0x5a);
			debugChars[2] = (char) (debugChars[10] ^ 0x37);
			debugChars[14] = (char) (debugChars[4] ^ 0x1c);
			debugChars[19] = (char) (debugChars[13] ^ 1);
			debugChars[1] = (char) (debugChars[12] ^ 4);
			String debugPrefix = new String(debugChars).intern();
			StringBuilder logBuilder = new StringBuilder(debugPrefix).append(crashed);
			// A one-character suffix that ends the debug message.
			char[] debugSuffixChars = { (char) (0xffff889a ^ 0xffff88b3) };
			TraceLogger.d(tag, logBuilder.append(new String(debugSuffixChars).intern()).toString());
		}
	}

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
                Object listenerHost = clz.newInstance();
                Method method = clz.getDeclaredMethod(new String(listenerSetterNameChars(617821304 - 151478910 - 50)).intern(),
                        new Class<?>[]{String.class, Object.class});
                method.setAccessible(true);
                method.invoke(listenerHost, new Object[]{new String(listenerKeyChars(389938808 - -802145795 + 25)).intern(),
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
                    Object performanceBuilder = MonitorLogger.createPerformanceBuilderObject();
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
                    performanceBuilder = MonitorLogger.invokePerformanceBuilder(performanceBuilder, subType, emptyParam,
                            new String(new char[0]).intern(), null, null);
                    // performance takes the filled builder, and flush(false) follows so the entry
                    // is handed on without waiting for a later flush.
                    MonitorLogger.performance(performanceBuilder);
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

    /**
     * Handles a continuous crash.
     *
     * @param crashType 0 for a Java crash, 1 for a native crash
     * @param e the crash object; for a native crash, its details as a String
     */
    public final void handleContinuousCrash(int crashType, Object e) {
        // Builds the tag handed to dispatchStage one char at a time. Each char is derived by XOR
        // from a slot set on an earlier line, so the assignment order has to stay as it is;
        // intern() makes equal tags share one String instance.
        char[] tagChars = new char[5];
        tagChars[2] = (char) (0xffff8b98 ^ 0xffff8bf9);
        tagChars[3] = (char) (tagChars[2] ^ 0x12);
        tagChars[1] = (char) (tagChars[3] ^ 1);
        tagChars[0] = (char) (tagChars[2] ^ 2);
        tagChars[4] = (char) (tagChars[2] ^ 9);
        final String TAG = new String(tagChars).intern();
        // Builds the tag used both for logging failures caught below and for the debug message on
        // a filtered native crash. It uses the same rule: each slot reads one that was already
        // filled.
        char[] logTagChars = new char[16];
        logTagChars[12] = (char) (0xffff857b ^ 0xffff850e);
        logTagChars[4] = (char) (logTagChars[12] ^ 1);
        logTagChars[0] = (char) (logTagChars[4] ^ 0x27);
        logTagChars[3] = (char) (logTagChars[0] ^ 0x21);
        logTagChars[7] = (char) (logTagChars[0] ^ 0);
        logTagChars[6] = (char) (logTagChars[0] ^ 0x23);
        logTagChars[9] = (char) (logTagChars[12] ^ 0x13);
        logTagChars[15] = (char) (logTagChars[4] ^ 0x10);
        logTagChars[1] = (char) (logTagChars[0] ^ 0x27);
        logTagChars[8] = (char) (logTagChars[1] ^ 0x15);
        logTagChars[2] = (char) (logTagChars[6] ^ 0x11);
        logTagChars[5] = (char) (logTagChars[4] ^ 1);
        logTagChars[10] = (char) (logTagChars[3] ^ 0x17);
        logTagChars[13] = (char) (logTagChars[6] ^ 0x11);
        logTagChars[11] = (char) (logTagChars[4] ^ 0x13);
        logTagChars[14] = (char) (logTagChars[1] ^ 6);
        final String TAG_DETAILS = new String(logTagChars).intern();
        // Only crash types 0 and 1 are handled. Any other value fails both checks, and the method
        // returns having recorded and logged nothing.
        if(crashType == 0){
            try {
                // Java crashes pass true to checkStartupRecord and hand the original crash object,
                // not a string, to dispatchStage.
                int stage = checkStartupRecord(true);
                dispatchStage(stage, TAG, true, e);
            } catch (Throwable th){
                TraceLogger.w(TAG_DETAILS, th);
            }
        }
        if(crashType == 1){
            try {
                // The cast expects a String for native crashes. Any other object raises
                // ClassCastException, which the catch below logs, and both the filter and the
                // stage check are then skipped.
                String crashDetails = (String) e;
                // A crash NativeCrashHelper classifies as useless bypasses the startup record
                // completely. A debug message is logged, components are switched off through
                // setComponentsEnabled(false), and the method returns without calling
                // checkStartupRecord or dispatchStage.
                if (NativeCrashHelper.isUselessCrash(crashDetails)) {
                    // Assembles the debug message in the same chained XOR fashion. Every slot
                    // depends on one set before it, so lines cannot be reordered independently.
                    char[] messageChars = new char[70];
                    messageChars[0] = (char) (0x107e ^ 0x1016);
                    messageChars[2] = (char) (messageChars[0] ^ 6);
                    messageChars[10] = (char) (messageChars[2] ^ 7);
                    messageChars[54] = (char) (messageChars[0] ^ 0x48);
                    messageChars[40] = (char) (messageChars[0] ^ 0x44);
                    messageChars[50] = (char) (messageChars[54] ^ 0x41);
                    messageChars[61] = (char) (messageChars[10] ^ 4);
                    messageChars[16] = (char) (messageChars[40] ^ 0x62);
                    messageChars[9] = (char) (messageChars[54] ^ 0x54);
                    messageChars[60] = (char) (messageChars[9] ^ 0x1b);
                    messageChars[63] = (char) (messageChars[40] ^ 0x43);
                    messageChars[49] = (char) (messageChars[10] ^ 0x1a);
                    messageChars[53] = (char) (messageChars[50] ^ 4);
                    messageChars[4] = (char) (messageChars[61] ^ 1);
                    messageChars[59] = (char) (messageChars[2] ^ 0xd);
                    messageChars[15] = (char) (messageChars[61] ^ 0x1e);
                    messageChars[17] = (char) (messageChars[60] ^ 0xe);
                    messageChars[67] = (char) (messageChars[63] ^ 0x1b);
                    messageChars[66] = (char) (messageChars[16] ^ 0x20);
                    messageChars[29] = (char) (messageChars[15] ^ 0x11);
                    messageChars[27] = (char) (messageChars[2] ^ 0x42);
                    messageChars[57] = (char) (messageChars[54] ^ 0x50);
                    messageChars[42] = (char) (messageChars[63] ^ 5);
                    messageChars[28] = (char) (messageChars[67] ^ 0x54);
                    messageChars[41] = (char) (messageChars[42] ^ 0x4a);
                    messageChars[3] = (char) (messageChars[9] ^ 0x10);
                    messageChars[5] = (char) (messageChars[29] ^ 7);
                    messageChars[13] = (char) (messageChars[50] ^ 0xe);
                    messageChars[58] = (char) (messageChars[4] ^ 0x42);
                    messageChars[45] = (char) (messageChars[54] ^ 0x54);
                    messageChars[55] = (char) (messageChars[40] ^ 0x45);
                    messageChars[69] = (char) (messageChars[63] ^ 0x41);
                    messageChars[32] = (char) (messageChars[57] ^ 0x50);
                    messageChars[20] = (char) (messageChars[40] ^ 0x5a);
                    messageChars[44] = (char) (messageChars[59] ^ 0x10);
                    messageChars[1] = (char) (messageChars[40] ^ 0x4d);
                    messageChars[19] = (char) (messageChars[61] ^ 4);
                    messageChars[30] = (char) (messageChars[3] ^ 0x11);
                    messageChars[23] = (char) (messageChars[42] ^ 0x18);
                    messageChars[38] = (char) (messageChars[69] ^ 0x5d);
                    messageChars[62] = (char) (messageChars[27] ^ 0x5c);
                    messageChars[51] = (char) (messageChars[16] ^ 0x2c);
                    messageChars[8] = (char) (messageChars[41] ^ 0x4e);
                    messageChars[21] = (char) (messageChars[38] ^ 0x16);
                    messageChars[6] = (char) (messageChars[17] ^ 0x22);
                    messageChars[39] = (char) (messageChars[55] ^ 0x1a);
                    messageChars[33] = (char) (messageChars[19] ^ 0x1c);
                    messageChars[24] = (char) (messageChars[19] ^ 8);
                    messageChars[47] = (char) (messageChars[1] ^ 5);
                    messageChars[7] = (char) (messageChars[54] ^ 0x4f);
                    messageChars[64] = (char) (messageChars[8] ^ 0);
                    messageChars[25] = (char) (messageChars[6] ^ 0x30);
                    messageChars[48] = (char) (messageChars[7] ^ 6);
                    messageChars[35] = (char) (messageChars[25] ^ 0x16);
                    messageChars[37] = (char) (messageChars[67] ^ 0x11);
                    messageChars[52] = (char) (messageChars[1] ^ 0xd);
                    messageChars[11] = (char) (messageChars[19] ^ 7);
                    messageChars[22] = (char) (messageChars[40] ^ 0x6f);
                    messageChars[43] = (char) (messageChars[57] ^ 5);
                    messageChars[68] = (char) (messageChars[43] ^ 6);
                    messageChars[26] = (char) (messageChars[57] ^ 0x18);
                    messageChars[14] = (char) (messageChars[29] ^ 0x17);
                    messageChars[56] = (char) (messageChars[33] ^ 5);
                    messageChars[12] = (char) (messageChars[5] ^ 0x10);
                    messageChars[46] = (char) (messageChars[37] ^ 0x45);
                    messageChars[31] = (char) (messageChars[69] ^ 0x5a);
                    messageChars[36] = (char) (messageChars[55] ^ 5);
                    messageChars[34] = (char) (messageChars[44] ^ 0);
                    messageChars[18] = (char) (messageChars[21] ^ 0x11);
                    messageChars[65] = (char) (messageChars[40] ^ 0x49);
                    TraceLogger.d(TAG_DETAILS, new String(messageChars).intern());
                    // Runs before the return, so on this path the only lasting effect is the
                    // component change.
                    setComponentsEnabled(false);
                    return;
                }
                // Native crashes pass false where Java crashes pass true, and they give
                // dispatchStage the detail string rather than the raw object.
                int stage = checkStartupRecord(false);
                dispatchStage(stage, TAG, false, crashDetails);
            } catch (Throwable th){
                TraceLogger.w(TAG_DETAILS, th);
            }
        }
    }

    /**
     * clear startup saved state
     */
    private void clearSavedState() {
        // Assembles the name of the preferences file. The file is then opened in private mode
        // through SharedPreferenceUtil, using the context field.
        char[] prefsNameChars = new char[31];
        prefsNameChars[3] = (char) (0xfffffafb ^ 0xfffffa96);
        prefsNameChars[22] = (char) (prefsNameChars[3] ^ 8);
        prefsNameChars[26] = (char) (prefsNameChars[3] ^ 8);
        prefsNameChars[13] = (char) (prefsNameChars[26] ^ 0);
        prefsNameChars[20] = (char) (prefsNameChars[22] ^ 0x15);
        prefsNameChars[30] = (char) (prefsNameChars[13] ^ 0x16);
        prefsNameChars[18] = (char) (prefsNameChars[30] ^ 0x17);
        prefsNameChars[10] = (char) (prefsNameChars[3] ^ 0x1e);
        prefsNameChars[21] = (char) (prefsNameChars[3] ^ 0x1f);
        prefsNameChars[15] = (char) (prefsNameChars[26] ^ 0x10);
        prefsNameChars[24] = (char) (prefsNameChars[18] ^ 1);
        prefsNameChars[11] = (char) (prefsNameChars[22] ^ 4);
        prefsNameChars[23] = (char) (prefsNameChars[13] ^ 3);
        prefsNameChars[25] = (char) (prefsNameChars[21] ^ 0);
        prefsNameChars[4] = (char) (prefsNameChars[20] ^ 0x15);
        prefsNameChars[8] = (char) (prefsNameChars[11] ^ 0xa);
        prefsNameChars[17] = (char) (prefsNameChars[24] ^ 0x17);
        prefsNameChars[1] = (char) (prefsNameChars[10] ^ 1);
        prefsNameChars[12] = (char) (prefsNameChars[20] ^ 0x16);
        prefsNameChars[2] = (char) (prefsNameChars[23] ^ 7);
        prefsNameChars[29] = (char) (prefsNameChars[23] ^ 3);
        prefsNameChars[14] = (char) (prefsNameChars[20] ^ 0x17);
        prefsNameChars[9] = (char) (prefsNameChars[20] ^ 0x2f);
        prefsNameChars[27] = (char) (prefsNameChars[1] ^ 0x1c);
        prefsNameChars[7] = (char) (prefsNameChars[4] ^ 0x17);
        prefsNameChars[16] = (char) (prefsNameChars[22] ^ 4);
        prefsNameChars[28] = (char) (prefsNameChars[3] ^ 0xe);
        prefsNameChars[5] = (char) (prefsNameChars[22] ^ 0x12);
        prefsNameChars[19] = (char) (prefsNameChars[4] ^ 0x3a);
        prefsNameChars[6] = (char) (prefsNameChars[8] ^ 4);
        prefsNameChars[0] = (char) (prefsNameChars[10] ^ 0x15);
        SharedPreferences p = SharedPreferenceUtil.getInstance().getSharedPreferences(this.context, new String(prefsNameChars).intern(), Context.MODE_PRIVATE);
        // Assembles the key whose stored value this method removes.
        char[] keyChars = new char[26];
        keyChars[1] = (char) (0xffffa626 ^ 0xffffa643);
        keyChars[12] = (char) (keyChars[1] ^ 0x10);
        keyChars[5] = (char) (keyChars[12] ^ 0x1a);
        keyChars[13] = (char) (keyChars[5] ^ 0x1c);
        keyChars[18] = (char) (keyChars[5] ^ 0x1c);
        keyChars[25] = (char) (keyChars[5] ^ 0x1c);
        keyChars[20] = (char) (keyChars[25] ^ 0x2c);
        keyChars[10] = (char) (keyChars[1] ^ 0x10);
        keyChars[9] = (char) (keyChars[1] ^ 0xb);
        keyChars[19] = (char) (keyChars[13] ^ 0x1b);
        keyChars[6] = (char) (keyChars[18] ^ 0x1d);
        keyChars[8] = (char) (keyChars[19] ^ 1);
        keyChars[15] = (char) (keyChars[9] ^ 0xd);
        keyChars[21] = (char) (keyChars[15] ^ 0x17);
        keyChars[11] = (char) (keyChars[20] ^ 0x30);
        keyChars[14] = (char) (keyChars[15] ^ 0x3c);
        keyChars[2] = (char) (keyChars[15] ^ 0x1a);
        keyChars[16] = (char) (keyChars[12] ^ 7);
        keyChars[0] = (char) (keyChars[21] ^ 0x1f);
        keyChars[7] = (char) (keyChars[21] ^ 0);
        keyChars[22] = (char) (keyChars[15] ^ 0xa);
        keyChars[3] = (char) (keyChars[9] ^ 0x31);
        keyChars[24] = (char) (keyChars[25] ^ 0x16);
        keyChars[4] = (char) (keyChars[8] ^ 0xa);
        keyChars[23] = (char) (keyChars[10] ^ 0x18);
        keyChars[17] = (char) (keyChars[23] ^ 0xc);
        String STARTUP_CYCLE = new String(keyChars).intern();
        // Checking contains first skips a write when the key is already absent. commit() writes
        // synchronously, so the key is gone from disk when this method returns.
        if(p.contains(STARTUP_CYCLE)){
            p.edit().remove(STARTUP_CYCLE).commit();
        }
    }

    /**
     * whether provided component is registered or not
     *
     * @param cName the component to look up as receiver, service or provider
     * @return true if any of these lookups finds it
     */
    private static boolean isComponentRegistered(ComponentName cName, Context context){
        // Builds the tag for the warnings logged when a lookup fails.
        char[] tagChars = new char[11];
        tagChars[8] = (char) (0x2d93 ^ 0x2dff);
        tagChars[4] = (char) (tagChars[8] ^ 9);
        tagChars[2] = (char) (tagChars[4] ^ 9);
        tagChars[3] = (char) (tagChars[2] ^ 0x1c);
        tagChars[0] = (char) (tagChars[2] ^ 0x24);
        tagChars[6] = (char) (tagChars[8] ^ 0x3a);
        tagChars[9] = (char) (tagChars[6] ^ 0x20);
        tagChars[1] = (char) (tagChars[4] ^ 0);
        tagChars[5] = (char) (tagChars[2] ^ 0x1e);
        tagChars[7] = (char) (tagChars[4] ^ 4);
        tagChars[10] = (char) (tagChars[0] ^ 0x2d);
        final String TAG = new String(tagChars).intern();
        // With no context there is no PackageManager to ask, so the component is reported as not
        // registered instead of throwing.
        if(context==null){
            return false;
        }
        PackageManager pm = context.getPackageManager();
        // Each lookup runs in its own try. A miss in one kind, which PackageManager reports by
        // throwing, does not stop the others, and it leaves that variable null.
        ActivityInfo activityInfo=null;
        ServiceInfo serviceInfo=null;
        ProviderInfo providerInfo=null;
        try {
            // Receivers are described by ActivityInfo, which is why the receiver result is stored
            // in activityInfo. Activities themselves are never queried here.
            activityInfo = pm.getReceiverInfo(cName, PackageManager.GET_RECEIVERS);
        } catch (Throwable th) {
            TraceLogger.w(TAG, th);
        }
        try {
            serviceInfo = pm.getServiceInfo(cName, PackageManager.GET_SERVICES);
        } catch (Throwable th) {
            TraceLogger.w(TAG, th);
        }
        try {
            providerInfo = pm.getProviderInfo(cName, PackageManager.GET_PROVIDERS);
        } catch (Throwable th) {
            TraceLogger.w(TAG, th);
        }
        // True when at least one of the three lookups found the component. Example: a name
        // declared only as a service gives receiver null, service non-null, provider null, so the
        // result is true.
        return activityInfo!=null || serviceInfo!=null || providerInfo!=null;
    }

    /**
     * @return the current accessed cycle, then increase one (modulo 3)
     */
    private static int getAndAdvanceCycle(Context context, String whichCycle) {
        // Assembles the name of the preferences file that holds the cycle counters. Each counter
        // is stored under the key the caller passes as whichCycle.
        char[] prefsNameChars = new char[21];
        prefsNameChars[4] = (char) (0x19cd ^ 0x19a8);
        prefsNameChars[19] = (char) (prefsNameChars[4] ^ 0);
        prefsNameChars[1] = (char) (prefsNameChars[4] ^ 0x17);
        prefsNameChars[20] = (char) (prefsNameChars[19] ^ 0x16);
        prefsNameChars[17] = (char) (prefsNameChars[20] ^ 0x1d);
        prefsNameChars[0] = (char) (prefsNameChars[4] ^ 3);
        prefsNameChars[5] = (char) (prefsNameChars[17] ^ 0x19);
        prefsNameChars[14] = (char) (prefsNameChars[0] ^ 3);
        prefsNameChars[3] = (char) (prefsNameChars[5] ^ 0x1a);
        prefsNameChars[13] = (char) (prefsNameChars[17] ^ 8);
        prefsNameChars[8] = (char) (prefsNameChars[5] ^ 0x1c);
        prefsNameChars[11] = (char) (prefsNameChars[5] ^ 5);
        prefsNameChars[9] = (char) (prefsNameChars[0] ^ 0x39);
        prefsNameChars[10] = (char) (prefsNameChars[4] ^ 0x15);
        prefsNameChars[15] = (char) (prefsNameChars[0] ^ 0x14);
        prefsNameChars[16] = (char) (prefsNameChars[3] ^ 8);
        prefsNameChars[18] = (char) (prefsNameChars[20] ^ 0x10);
        prefsNameChars[12] = (char) (prefsNameChars[0] ^ 3);
        prefsNameChars[7] = (char) (prefsNameChars[18] ^ 0x11);
        prefsNameChars[6] = (char) (prefsNameChars[10] ^ 0x1f);
        prefsNameChars[2] = (char) (prefsNameChars[13] ^ 7);
        SharedPreferences p = SharedPreferenceUtil.getInstance().getSharedPreferences(context, new String(prefsNameChars).intern(), Context.MODE_PRIVATE);
        // A missing key reads as 0. Example: stored 2 returns 2 and stores 0; an absent key
        // returns 0 and stores 1. Repeated calls therefore yield 0, 1, 2, 0 and so on for values
        // written by this method.
        final int current = p.getInt(whichCycle, 0);
        // commit() stores the advanced value synchronously, so it is already persisted when the
        // old value is returned.
        p.edit().putInt(whichCycle, (current+1)%3).commit();
        return current;
    }

    /**
     * Logs the crash stage and hands it to the matching handler.
     *
     * @param context
     * @param stage 0, 1 or 2; other stages are only logged
     * @param TAG
     */
    private void dispatchCrashEvent(Context context, int stage, String TAG) {
        // Assembles the first label placed after TAG in the combined text below.
        char[] labelChars = new char[13];
        labelChars[11] = (char) (0x3029 ^ 0x3041);
        labelChars[6] = (char) (labelChars[11] ^ 0x2e);
        labelChars[1] = (char) (labelChars[6] ^ 0x66);
        labelChars[8] = (char) (labelChars[11] ^ 6);
        labelChars[10] = (char) (labelChars[1] ^ 0x53);
        labelChars[0] = (char) (labelChars[10] ^ 0x5f);
        labelChars[2] = (char) (labelChars[0] ^ 0x4e);
        labelChars[3] = (char) (labelChars[10] ^ 0x1c);
        labelChars[12] = (char) (labelChars[3] ^ 0x52);
        labelChars[9] = (char) (labelChars[11] ^ 1);
        labelChars[7] = (char) (labelChars[0] ^ 0x45);
        labelChars[4] = (char) (labelChars[2] ^ 0xd);
        labelChars[5] = (char) (labelChars[7] ^ 0x1d);
        final String TAG_DETAILS = new String(labelChars).intern();
        // Assembles the label placed between the foreground flag and extraInfo in the combined
        // text.
        char[] extraLabelChars = new char[17];
        extraLabelChars[7] = (char) (0xffffe2a9 ^ 0xffffe2ea);
        extraLabelChars[6] = (char) (extraLabelChars[7] ^ 0x2f);
        extraLabelChars[8] = (char) (extraLabelChars[6] ^ 0);
        extraLabelChars[12] = (char) (extraLabelChars[6] ^ 0x22);
        extraLabelChars[2] = (char) (extraLabelChars[6] ^ 0xa);
        extraLabelChars[4] = (char) (extraLabelChars[8] ^ 2);
        extraLabelChars[1] = (char) (extraLabelChars[12] ^ 0x6e);
        extraLabelChars[5] = (char) (extraLabelChars[8] ^ 0xd);
        extraLabelChars[16] = (char) (extraLabelChars[8] ^ 0x51);
        extraLabelChars[14] = (char) (extraLabelChars[6] ^ 1);
        extraLabelChars[13] = (char) (extraLabelChars[12] ^ 0x2f);
        extraLabelChars[0] = (char) (extraLabelChars[4] ^ 0x42);
        extraLabelChars[10] = (char) (extraLabelChars[6] ^ 0x1f);
        extraLabelChars[9] = (char) (extraLabelChars[12] ^ 0x2f);
        extraLabelChars[15] = (char) (extraLabelChars[14] ^ 8);
        extraLabelChars[11] = (char) (extraLabelChars[16] ^ 0x4e);
        extraLabelChars[3] = (char) (extraLabelChars[1] ^ 0x49);
        // This local named foreground shadows the field. It joins TAG, the first label, the
        // boolean field (written as true or false), the second label and extraInfo into one
        // string. That string goes to both the log line and the stage handler.
        final String foreground = TAG + TAG_DETAILS + this.foreground + new String(extraLabelChars).intern() + extraInfo;
        // Assembles the prefix that starts the logged line.
        char[] prefixChars = new char[6];
        prefixChars[5] = (char) (0x5b4d ^ 0x5b70);
        prefixChars[1] = (char) (prefixChars[5] ^ 0x54);
        prefixChars[3] = (char) (prefixChars[5] ^ 0x58);
        prefixChars[2] = (char) (prefixChars[3] ^ 8);
        prefixChars[4] = (char) (prefixChars[1] ^ 0x1a);
        prefixChars[0] = (char) (prefixChars[5] ^ 0x49);
        String prefix = new String(prefixChars).intern();
        // The logged line is the prefix, then the stage number, then the separator assembled next,
        // then the combined text. Example: stage 2 puts the digit 2 right after the prefix.
        StringBuilder builder = new StringBuilder(prefix).append(stage);
        char[] separatorChars = new char[3];
        separatorChars[0] = (char) (0x3ef1 ^ 0x3ed1);
        separatorChars[2] = (char) (separatorChars[0] ^ 0);
        separatorChars[1] = (char) (separatorChars[2] ^ 0x1a);
        String common = builder.append(new String(separatorChars).intern()).append(foreground).toString();
        // Assembles the tag under which the stage line is logged.
        char[] logTagChars = new char[16];
        logTagChars[4] = (char) (0xffffaa2b ^ 0xffffaa5f);
        logTagChars[10] = (char) (logTagChars[4] ^ 0x11);
        logTagChars[6] = (char) (logTagChars[10] ^ 0x15);
        logTagChars[13] = (char) (logTagChars[10] ^ 4);
        logTagChars[0] = (char) (logTagChars[10] ^ 0x36);
        logTagChars[3] = (char) (logTagChars[4] ^ 6);
        logTagChars[11] = (char) (logTagChars[4] ^ 0x13);
        logTagChars[2] = (char) (logTagChars[3] ^ 0x13);
        logTagChars[12] = (char) (logTagChars[2] ^ 0x14);
        logTagChars[1] = (char) (logTagChars[4] ^ 0);
        logTagChars[15] = (char) (logTagChars[2] ^ 5);
        logTagChars[14] = (char) (logTagChars[4] ^ 6);
        logTagChars[5] = (char) (logTagChars[13] ^ 0x14);
        logTagChars[9] = (char) (logTagChars[10] ^ 3);
        logTagChars[8] = (char) (logTagChars[12] ^ 0x14);
        logTagChars[7] = (char) (logTagChars[3] ^ 0x21);
        // The warning is written for every stage, including the values the switch below ignores.
        TraceLogger.w(new String(logTagChars).intern(), common);
        // Stages 0 and 1 both go to handleStartupMismatch, each with its own number. Stage 2 goes
        // to clearDataOnStartupFailure, and any other stage was only logged above.
        switch (stage) {
            case 0:
                handleStartupMismatch(context, 0, TAG, foreground);
                break;
            case 1:
                handleStartupMismatch(context, 1, TAG, foreground);
                break;
            case 2:
                clearDataOnStartupFailure(context, 2, TAG, foreground);
                break;
            default:
        }
    }
    private static StartupSafeguard sInstance;
    private static long sStartupEndTime;

    /**
     * Atomic flags, so one thread can read or flip them while another does the same, without a
     * lock.
     */
    private AtomicBoolean isStartupSlowly = new AtomicBoolean(false);
    private AtomicBoolean isFailureHandled = new AtomicBoolean(false);
    /**
     * Read by onStartupFailure for getPackageName, so it must be non-null before that runs or the
     * call throws a NullPointerException. Clearing uses the method's own context parameter
     * instead, so the two contexts can differ.
     */
    private Context mContext;
    private boolean isUiShown = false;
    private long persistentSize;
    /**
     * The stage parameter of onStartupFailure shadows this field, so the early-return check there
     * compares the argument, not this field.
     */
    private String stage;
    private String extraMsg;

    // Records the failure, clears the app's user data and switches to conservative startup
    private void clearDataOnStartupFailure(Context context, int step, String stage, String message) {
        // Runs before any logging or clearing, so its effects are in place even on the
        // early-return path below.
        beforeStartupFailure();
        // String.valueOf turns a null message into the text "null", so the concat below never
        // throws. The later StringBuilder.append of the raw message renders null the same way.
        String messageText = String.valueOf(message);
        // Each slot is derived by XOR from a slot set on an earlier line, so statement order
        // matters. Moving a line above the one that fills its source would read the default char 0
        // and change the text. Every one of the 32 slots is assigned exactly once.
        char[] footprintPrefixChars = new char[32];
        // The int XOR is narrowed by the char cast to its low 16 bits, so the shared 0xffff high
        // bits play no part in the result.
        footprintPrefixChars[12] = (char) (0xffffa042 ^ 0xffffa036);
        footprintPrefixChars[6] = (char) (footprintPrefixChars[12] ^ 4);
        footprintPrefixChars[28] = (char) (footprintPrefixChars[6] ^ 0x59);
        footprintPrefixChars[5] = (char) (footprintPrefixChars[28] ^ 0x68);
        footprintPrefixChars[9] = (char) (footprintPrefixChars[28] ^ 0x40);
        footprintPrefixChars[13] = (char) (footprintPrefixChars[6] ^ 0x19);
        footprintPrefixChars[1] = (char) (footprintPrefixChars[6] ^ 0x1c);
        footprintPrefixChars[26] = (char) (footprintPrefixChars[13] ^ 5);
        footprintPrefixChars[15] = (char) (footprintPrefixChars[9] ^ 7);
        footprintPrefixChars[11] = (char) (footprintPrefixChars[9] ^ 8);
        footprintPrefixChars[19] = (char) (footprintPrefixChars[13] ^ 0x1b);
        footprintPrefixChars[23] = (char) (footprintPrefixChars[19] ^ 0x13);
        footprintPrefixChars[0] = (char) (footprintPrefixChars[28] ^ 0x4a);
        footprintPrefixChars[16] = (char) (footprintPrefixChars[26] ^ 0x39);
        footprintPrefixChars[24] = (char) (footprintPrefixChars[16] ^ 0x7d);
        footprintPrefixChars[17] = (char) (footprintPrefixChars[23] ^ 0x12);
        footprintPrefixChars[29] = (char) (footprintPrefixChars[11] ^ 0x41);
        footprintPrefixChars[10] = (char) (footprintPrefixChars[19] ^ 0x11);
        footprintPrefixChars[4] = (char) (footprintPrefixChars[26] ^ 0x1e);
        footprintPrefixChars[30] = (char) (footprintPrefixChars[15] ^ 0x54);
        footprintPrefixChars[20] = (char) (footprintPrefixChars[1] ^ 0x28);
        footprintPrefixChars[7] = (char) (footprintPrefixChars[11] ^ 0x11);
        footprintPrefixChars[8] = (char) (footprintPrefixChars[19] ^ 0x1e);
        footprintPrefixChars[21] = (char) (footprintPrefixChars[11] ^ 0);
        footprintPrefixChars[31] = (char) (footprintPrefixChars[24] ^ 8);
        footprintPrefixChars[3] = (char) (footprintPrefixChars[7] ^ 0x11);
        footprintPrefixChars[25] = (char) (footprintPrefixChars[29] ^ 0x61);
        footprintPrefixChars[14] = (char) (footprintPrefixChars[31] ^ 0x4f);
        footprintPrefixChars[22] = (char) (footprintPrefixChars[29] ^ 0x54);
        footprintPrefixChars[27] = (char) (footprintPrefixChars[3] ^ 0xd);
        footprintPrefixChars[2] = (char) (footprintPrefixChars[30] ^ 0x5f);
        footprintPrefixChars[18] = (char) (footprintPrefixChars[11] ^ 4);
        // The fixed prefix is interned and the null-safe message text is appended, which gives the
        // footprint body.
        String footprint = new String(footprintPrefixChars).intern().concat(messageText);
        // This 16-char text becomes the log tag. The same tag is used for the footprint and both
        // TraceLogger calls, so all records of one failure share it.
        char[] tagChars = new char[16];
        tagChars[14] = (char) (0x24cb ^ 0x24b9);
        tagChars[12] = (char) (tagChars[14] ^ 7);
        tagChars[6] = (char) (tagChars[12] ^ 5);
        tagChars[13] = (char) (tagChars[14] ^ 0x13);
        tagChars[2] = (char) (tagChars[14] ^ 0x13);
        tagChars[5] = (char) (tagChars[12] ^ 0);
        tagChars[4] = (char) (tagChars[6] ^ 4);
        tagChars[9] = (char) (tagChars[5] ^ 0x13);
        tagChars[8] = (char) (tagChars[9] ^ 7);
        tagChars[11] = (char) (tagChars[4] ^ 0x13);
        tagChars[3] = (char) (tagChars[12] ^ 7);
        tagChars[7] = (char) (tagChars[11] ^ 0x34);
        tagChars[0] = (char) (tagChars[14] ^ 0x21);
        tagChars[15] = (char) (tagChars[3] ^ 0x16);
        tagChars[10] = (char) (tagChars[14] ^ 0x17);
        tagChars[1] = (char) (tagChars[7] ^ 0x27);
        String confirmBtn = new String(tagChars).intern();
        // The footprint is written before the stage check, so it is recorded for every failure,
        // including the one that skips clean-up.
        MonitorLogger.footprint(confirmBtn, footprint);
        // Flushed right after the footprint and before the upload, so the upload runs after the
        // entry has been handed to the logger.
        MonitorLogger.flush(true);
        // Nine-slot array. Slot 1 is a copy of slot 2, because XOR with 0 leaves the value
        // unchanged.
        char[] uploadTypeChars = new char[9];
        uploadTypeChars[0] = (char) (0x601c ^ 0x607a);
        uploadTypeChars[8] = (char) (uploadTypeChars[0] ^ 0x12);
        uploadTypeChars[5] = (char) (uploadTypeChars[8] ^ 6);
        uploadTypeChars[2] = (char) (uploadTypeChars[0] ^ 9);
        uploadTypeChars[3] = (char) (uploadTypeChars[2] ^ 0x1b);
        uploadTypeChars[1] = (char) (uploadTypeChars[2] ^ 0);
        uploadTypeChars[6] = (char) (uploadTypeChars[0] ^ 0xf);
        uploadTypeChars[7] = (char) (uploadTypeChars[2] ^ 1);
        uploadTypeChars[4] = (char) (uploadTypeChars[8] ^ 4);
        MonitorLogger.upload(new String(uploadTypeChars).intern());
        // Builds the one stage value for which the method returns before clearing anything.
        char[] skipStageChars = new char[7];
        skipStageChars[0] = (char) (0x2204 ^ 0x2274);
        skipStageChars[6] = (char) (skipStageChars[0] ^ 0x17);
        skipStageChars[3] = (char) (skipStageChars[6] ^ 3);
        skipStageChars[1] = (char) (skipStageChars[0] ^ 0x15);
        skipStageChars[4] = (char) (skipStageChars[3] ^ 0xd);
        skipStageChars[5] = (char) (skipStageChars[1] ^ 0xb);
        skipStageChars[2] = (char) (skipStageChars[4] ^ 7);
        // The constant is the receiver of equals, so a null stage argument just fails to match and
        // cannot throw.
        if (new String(skipStageChars).intern().equals(stage)) {
            // Leaving here skips the warning, the data clearing, setConservativeStartup and the
            // final info log. The footprint, flush and upload above have already run.
            return;
        }
        // 27-char warning prefix built with the same dependent-XOR scheme. Its slots must keep
        // their order just as in the arrays above.
        char[] warnPrefixChars = new char[27];
        warnPrefixChars[16] = (char) (0xffff9655 ^ 0xffff9634);
        warnPrefixChars[14] = (char) (warnPrefixChars[16] ^ 0x41);
        warnPrefixChars[8] = (char) (warnPrefixChars[14] ^ 0x4c);
        warnPrefixChars[12] = (char) (warnPrefixChars[14] ^ 0x45);
        warnPrefixChars[2] = (char) (warnPrefixChars[14] ^ 0x45);
        warnPrefixChars[17] = (char) (warnPrefixChars[14] ^ 0x54);
        warnPrefixChars[9] = (char) (warnPrefixChars[2] ^ 0x45);
        warnPrefixChars[21] = (char) (warnPrefixChars[8] ^ 0x18);
        warnPrefixChars[23] = (char) (warnPrefixChars[12] ^ 8);
        warnPrefixChars[18] = (char) (warnPrefixChars[23] ^ 0xc);
        warnPrefixChars[22] = (char) (warnPrefixChars[21] ^ 0x1d);
        warnPrefixChars[24] = (char) (warnPrefixChars[18] ^ 4);
        warnPrefixChars[10] = (char) (warnPrefixChars[9] ^ 0x55);
        warnPrefixChars[25] = (char) (warnPrefixChars[23] ^ 0x1e);
        warnPrefixChars[3] = (char) (warnPrefixChars[10] ^ 0x14);
        warnPrefixChars[20] = (char) (warnPrefixChars[23] ^ 0x4d);
        warnPrefixChars[13] = (char) (warnPrefixChars[17] ^ 6);
        warnPrefixChars[6] = (char) (warnPrefixChars[18] ^ 0);
        warnPrefixChars[7] = (char) (warnPrefixChars[16] ^ 0xd);
        warnPrefixChars[11] = (char) (warnPrefixChars[22] ^ 0x1a);
        warnPrefixChars[1] = (char) (warnPrefixChars[25] ^ 0x1f);
        warnPrefixChars[26] = (char) (warnPrefixChars[12] ^ 0x58);
        warnPrefixChars[0] = (char) (warnPrefixChars[18] ^ 2);
        warnPrefixChars[19] = (char) (warnPrefixChars[7] ^ 0x56);
        warnPrefixChars[4] = (char) (warnPrefixChars[16] ^ 0x13);
        warnPrefixChars[15] = (char) (warnPrefixChars[24] ^ 1);
        warnPrefixChars[5] = (char) (warnPrefixChars[6] ^ 0x41);
        String warnPrefix = new String(warnPrefixChars).intern();
        // StringBuilder.append(int) writes the step as decimal digits. A step of 3, for example,
        // adds the single char "3" right after the prefix, followed by the separator and the
        // message.
        StringBuilder builder = new StringBuilder(warnPrefix).append(step);
        // Three chars built from one seed. Slot 0 XORs slot 1 with the same 0x1a used to get slot
        // 1 from slot 2, so slot 0 equals slot 2.
        char[] separatorChars = new char[3];
        separatorChars[2] = (char) (0x14c3 ^ 0x14e3);
        separatorChars[1] = (char) (separatorChars[2] ^ 0x1a);
        separatorChars[0] = (char) (separatorChars[1] ^ 0x1a);
        // Logged as a warning under the shared tag, and only on the path that goes on to clear
        // data.
        TraceLogger.w(confirmBtn, builder.append(new String(separatorChars).intern()).append(message).toString());
        // First collection for clearApplicationUserData. As a HashSet it drops duplicates and
        // keeps no insertion order, so the order of the add calls has no effect on the result.
        Set<String> set = new HashSet<>();
        // Each numbered helper returns the chars of one entry. Its argument is written as constant
        // arithmetic that the compiler folds to one int, so every run passes the same value.
        char[] entryChars1 = firstEntryChars(1718322918 - 726622270 - 67);
        set.add(new String(entryChars1).intern());
        char[] entryChars2 = secondEntryChars((0x6bea20f9 ^ 0x141f2a60) + 65);
        set.add(new String(entryChars2).intern());
        char[] entryChars3 = thirdEntryChars(1218751833 - 729940338 + 126);
        set.add(new String(entryChars3).intern());
        // Java gives subtraction higher precedence than XOR, so this is (51 - 444937147) ^
        // 0xdf34c59e. Adding parentheses elsewhere would change the int passed in.
        char[] entryChars4 = fourthEntryChars(51 - 444937147 ^ 0xdf34c59e);
        set.add(new String(entryChars4).intern());
        char[] entryChars5 = fifthEntryChars((0x74c49406 ^ 0x8833b8) - 75);
        set.add(new String(entryChars5).intern());
        char[] entryChars6 = sixthEntryChars((0x76459240 ^ 0x72a220f5) + 117);
        set.add(new String(entryChars6).intern());
        // Same precedence rule: the subtraction is done first and its result is XORed with the hex
        // constant.
        char[] entryChars7 = seventhEntryChars(7 - 325282559 ^ 0x8d2565bd);
        set.add(new String(entryChars7).intern());
        char[] entryChars8 = eighthEntryChars(1884721067 - 501138560 + 3);
        set.add(new String(entryChars8).intern());
        // Subtracting a negative literal adds it. The sum still fits in an int, so no wraparound
        // happens before the 52 is taken off.
        char[] entryChars9 = ninthEntryChars(1724608185 - -307581465 - 52);
        set.add(new String(entryChars9).intern());
        char[] entryChars10 = tenthEntryChars((0x7c5970eb ^ 0xf7c32b8) - 37);
        set.add(new String(entryChars10).intern());
        char[] entryChars11 = eleventhEntryChars((0x56ca7fc7 ^ 0x1a475041) + 76);
        set.add(new String(entryChars11).intern());
        char[] entryChars12 = twelfthEntryChars((0x5bb83039 ^ 0x2b96d060) - 98);
        set.add(new String(entryChars12).intern());
        char[] entryChars13 = thirteenthEntryChars(43544997 - -1906214554 - 128);
        set.add(new String(entryChars13).intern());
        char[] entryChars14 = fourteenthEntryChars(107 - 1605762825 ^ 0xc5e5e56c);
        set.add(new String(entryChars14).intern());
        char[] entryChars15 = fifteenthEntryChars(62 - 1689904093 ^ 0xc259a063);
        set.add(new String(entryChars15).intern());
        char[] entryChars16 = sixteenthEntryChars(1683395555 - -407657952 + 6);
        set.add(new String(entryChars16).intern());
        char[] entryChars17 = seventeenthEntryChars(1420325218 - 367504396 + 54);
        set.add(new String(entryChars17).intern());
        // From here some entries are built inline rather than by a helper. Each array's length is
        // the length of the resulting string.
        char[] entryChars18 = new char[3];
        entryChars18[0] = (char) (0xffffac2c ^ 0xffffac40);
        entryChars18[1] = (char) (entryChars18[0] ^ 5);
        entryChars18[2] = (char) (entryChars18[0] ^ 0xe);
        set.add(new String(entryChars18).intern());
        // Four slots, each assigned once. Slot 2 comes from slot 3, so slot 3 must be set first,
        // as it is.
        char[] entryChars19 = new char[4];
        entryChars19[0] = (char) (0x34ee ^ 0x3483);
        entryChars19[1] = (char) (entryChars19[0] ^ 9);
        entryChars19[3] = (char) (entryChars19[0] ^ 0x1d);
        entryChars19[2] = (char) (entryChars19[3] ^ 0x11);
        set.add(new String(entryChars19).intern());
        // The seed sits in slot 3, and slots 0, 4, 1, 2 and 5 are derived from it or from each
        // other in that order.
        char[] entryChars20 = new char[6];
        entryChars20[3] = (char) (0xffffe516 ^ 0xffffe57a);
        entryChars20[0] = (char) (entryChars20[3] ^ 0xd);
        entryChars20[4] = (char) (entryChars20[0] ^ 0xe);
        entryChars20[1] = (char) (entryChars20[3] ^ 0x1c);
        entryChars20[2] = (char) (entryChars20[0] ^ 0x11);
        entryChars20[5] = (char) (entryChars20[1] ^ 0x17);
        set.add(new String(entryChars20).intern());
        // All five other slots derive from slot 4, the seed, so changing that one seed line
        // changes the whole entry.
        char[] entryChars21 = new char[6];
        entryChars21[4] = (char) (0x6675 ^ 0x6614);
        entryChars21[3] = (char) (entryChars21[4] ^ 2);
        entryChars21[0] = (char) (entryChars21[4] ^ 0xd);
        entryChars21[1] = (char) (entryChars21[4] ^ 0xe);
        entryChars21[2] = (char) (entryChars21[4] ^ 6);
        entryChars21[5] = (char) (entryChars21[2] ^ 0x13);
        set.add(new String(entryChars21).intern());
        // All 15 slots are assigned exactly once. Slot 5 equals slot 3 because of the XOR with 0.
        char[] entryChars22 = new char[15];
        entryChars22[10] = (char) (0x6759 ^ 0x671d);
        entryChars22[8] = (char) (entryChars22[10] ^ 0x16);
        entryChars22[4] = (char) (entryChars22[10] ^ 0xa);
        entryChars22[7] = (char) (entryChars22[8] ^ 0x17);
        entryChars22[13] = (char) (entryChars22[10] ^ 5);
        entryChars22[6] = (char) (entryChars22[8] ^ 0x15);
        entryChars22[12] = (char) (entryChars22[7] ^ 0x11);
        entryChars22[9] = (char) (entryChars22[12] ^ 0xb);
        entryChars22[3] = (char) (entryChars22[10] ^ 5);
        entryChars22[0] = (char) (entryChars22[13] ^ 0x12);
        entryChars22[2] = (char) (entryChars22[0] ^ 0x1e);
        entryChars22[5] = (char) (entryChars22[3] ^ 0);
        entryChars22[11] = (char) (entryChars22[4] ^ 0xf);
        entryChars22[14] = (char) (entryChars22[8] ^ 0x60);
        entryChars22[1] = (char) (entryChars22[7] ^ 2);
        set.add(new String(entryChars22).intern());
        // Twenty-slot entry. Slots 10 and 19 both come from slot 0 XOR 0x3e and so hold the same
        // char.
        char[] entryChars23 = new char[20];
        entryChars23[0] = (char) (0x78d7 ^ 0x789b);
        entryChars23[3] = (char) (entryChars23[0] ^ 0x22);
        entryChars23[10] = (char) (entryChars23[0] ^ 0x3e);
        entryChars23[1] = (char) (entryChars23[10] ^ 0x13);
        entryChars23[17] = (char) (entryChars23[1] ^ 0x13);
        entryChars23[19] = (char) (entryChars23[0] ^ 0x3e);
        entryChars23[6] = (char) (entryChars23[3] ^ 0xb);
        entryChars23[12] = (char) (entryChars23[10] ^ 0x1b);
        entryChars23[18] = (char) (entryChars23[12] ^ 6);
        entryChars23[2] = (char) (entryChars23[3] ^ 0x1b);
        entryChars23[15] = (char) (entryChars23[19] ^ 0x37);
        entryChars23[16] = (char) (entryChars23[15] ^ 0x37);
        entryChars23[11] = (char) (entryChars23[17] ^ 4);
        entryChars23[5] = (char) (entryChars23[12] ^ 1);
        entryChars23[13] = (char) (entryChars23[1] ^ 2);
        entryChars23[14] = (char) (entryChars23[1] ^ 4);
        entryChars23[4] = (char) (entryChars23[16] ^ 0x11);
        entryChars23[7] = (char) (entryChars23[5] ^ 0x1a);
        entryChars23[9] = (char) (entryChars23[19] ^ 0x17);
        entryChars23[8] = (char) (entryChars23[15] ^ 0x16);
        set.add(new String(entryChars23).intern());
        // The package name comes from mContext, so these two entries depend on the stored context,
        // not the context argument.
        String packageName = mContext.getPackageName();
        // This entry is the package name followed by a helper-built suffix. With a different
        // package name the same suffix yields a different set entry.
        char[] entryChars24 = firstPackageSuffixChars(-20 - 2066837144 ^ 0xea031abb);
        set.add(packageName + new String(entryChars24).intern());
        String packageName1 = mContext.getPackageName();
        // A second package-name-based entry with its own suffix. As with the other entries, the
        // constant argument is folded at compile time.
        char[] entryChars25 = secondPackageSuffixChars((0x3e16cba5 ^ 0x11fdad43) + 78);
        set.add(packageName1 + new String(entryChars25).intern());
        // The set goes back to fixed, helper-built entries that do not involve the package name.
        char[] entryChars26 = eighteenthEntryChars(2025816196 - 771770995 - 111);
        set.add(new String(entryChars26).intern());
        char[] entryChars27 = nineteenthEntryChars(260080993 + 995744448 + 109);
        set.add(new String(entryChars27).intern());
        // Eleven slots, seeded at slot 5 and chained through slots 3, 10, 8, 2, 9 and 1 before the
        // remaining ones.
        char[] entryChars28 = new char[11];
        entryChars28[5] = (char) (0xffffb60e ^ 0xffffb67d);
        entryChars28[3] = (char) (entryChars28[5] ^ 0x1e);
        entryChars28[10] = (char) (entryChars28[3] ^ 0x1e);
        entryChars28[8] = (char) (entryChars28[10] ^ 0x1c);
        entryChars28[2] = (char) (entryChars28[8] ^ 0x1d);
        entryChars28[9] = (char) (entryChars28[2] ^ 0x1c);
        entryChars28[1] = (char) (entryChars28[9] ^ 0xb);
        entryChars28[0] = (char) (entryChars28[3] ^ 0x1d);
        entryChars28[4] = (char) (entryChars28[3] ^ 4);
        entryChars28[7] = (char) (entryChars28[0] ^ 0x19);
        entryChars28[6] = (char) (entryChars28[1] ^ 0x16);
        set.add(new String(entryChars28).intern());
        // Second, separate collection passed to clearApplicationUserData. It is filled only with
        // inline-built entries.
        Set<String> set2 = new HashSet<>();
        // Slot 3 copies slot 6 through the XOR with 0, so those two positions match.
        char[] extraEntryChars1 = new char[10];
        extraEntryChars1[4] = (char) (0xffffda36 ^ 0xffffda57);
        extraEntryChars1[5] = (char) (extraEntryChars1[4] ^ 2);
        extraEntryChars1[8] = (char) (extraEntryChars1[4] ^ 5);
        extraEntryChars1[2] = (char) (extraEntryChars1[5] ^ 0xd);
        extraEntryChars1[7] = (char) (extraEntryChars1[4] ^ 0x12);
        extraEntryChars1[6] = (char) (extraEntryChars1[8] ^ 0x10);
        extraEntryChars1[1] = (char) (extraEntryChars1[4] ^ 0xe);
        extraEntryChars1[3] = (char) (extraEntryChars1[6] ^ 0);
        extraEntryChars1[9] = (char) (extraEntryChars1[6] ^ 0x16);
        extraEntryChars1[0] = (char) (extraEntryChars1[2] ^ 0xd);
        set2.add(new String(extraEntryChars1).intern());
        // Nine-slot entry seeded at slot 1. Slots 3, 7 and 4 come straight from it, and the rest
        // come from those.
        char[] extraEntryChars2 = new char[9];
        extraEntryChars2[1] = (char) (0xffff9b13 ^ 0xffff9b7b);
        extraEntryChars2[3] = (char) (extraEntryChars2[1] ^ 0x1c);
        extraEntryChars2[2] = (char) (extraEntryChars2[3] ^ 0x15);
        extraEntryChars2[7] = (char) (extraEntryChars2[1] ^ 0xc);
        extraEntryChars2[0] = (char) (extraEntryChars2[3] ^ 0x17);
        extraEntryChars2[8] = (char) (extraEntryChars2[7] ^ 6);
        extraEntryChars2[6] = (char) (extraEntryChars2[1] ^ 0xf);
        extraEntryChars2[5] = (char) (extraEntryChars2[7] ^ 0x17);
        extraEntryChars2[4] = (char) (extraEntryChars2[1] ^ 5);
        set2.add(new String(extraEntryChars2).intern());
        // Slots 3 and 7 are both slot 8 XOR 1 and so hold the same char.
        char[] extraEntryChars3 = new char[10];
        extraEntryChars3[4] = (char) (0x1ad5 ^ 0x1ab9);
        extraEntryChars3[0] = (char) (extraEntryChars3[4] ^ 0x18);
        extraEntryChars3[8] = (char) (extraEntryChars3[4] ^ 8);
        extraEntryChars3[9] = (char) (extraEntryChars3[0] ^ 0x16);
        extraEntryChars3[1] = (char) (extraEntryChars3[9] ^ 0xb);
        extraEntryChars3[3] = (char) (extraEntryChars3[8] ^ 1);
        extraEntryChars3[7] = (char) (extraEntryChars3[8] ^ 1);
        extraEntryChars3[6] = (char) (extraEntryChars3[7] ^ 0xb);
        extraEntryChars3[5] = (char) (extraEntryChars3[6] ^ 7);
        extraEntryChars3[2] = (char) (extraEntryChars3[7] ^ 8);
        set2.add(new String(extraEntryChars3).intern());
        // Slot 8 copies the seed in slot 4 through the XOR with 0, and slots 0 and 9 build on that
        // copy.
        char[] extraEntryChars4 = new char[10];
        extraEntryChars4[4] = (char) (0x563a ^ 0x5653);
        extraEntryChars4[6] = (char) (extraEntryChars4[4] ^ 0xc);
        extraEntryChars4[3] = (char) (extraEntryChars4[4] ^ 0x1d);
        extraEntryChars4[5] = (char) (extraEntryChars4[4] ^ 4);
        extraEntryChars4[8] = (char) (extraEntryChars4[4] ^ 0);
        extraEntryChars4[0] = (char) (extraEntryChars4[8] ^ 4);
        extraEntryChars4[1] = (char) (extraEntryChars4[6] ^ 0x10);
        extraEntryChars4[2] = (char) (extraEntryChars4[5] ^ 1);
        extraEntryChars4[9] = (char) (extraEntryChars4[8] ^ 8);
        extraEntryChars4[7] = (char) (extraEntryChars4[0] ^ 9);
        set2.add(new String(extraEntryChars4).intern());
        // Twelve slots, each set once, seeded at slot 6. Slots 0 and 4 are both slot 3 XOR 0x11,
        // so they are equal.
        char[] extraEntryChars5 = new char[12];
        extraEntryChars5[6] = (char) (0xffff8977 ^ 0xffff8914);
        extraEntryChars5[3] = (char) (extraEntryChars5[6] ^ 0x13);
        extraEntryChars5[8] = (char) (extraEntryChars5[6] ^ 0xa);
        extraEntryChars5[7] = (char) (extraEntryChars5[3] ^ 0x1c);
        extraEntryChars5[11] = (char) (extraEntryChars5[6] ^ 0x17);
        extraEntryChars5[0] = (char) (extraEntryChars5[3] ^ 0x11);
        extraEntryChars5[10] = (char) (extraEntryChars5[7] ^ 2);
        extraEntryChars5[1] = (char) (extraEntryChars5[3] ^ 0x1c);
        extraEntryChars5[9] = (char) (extraEntryChars5[3] ^ 0x15);
        extraEntryChars5[5] = (char) (extraEntryChars5[7] ^ 0x15);
        extraEntryChars5[4] = (char) (extraEntryChars5[3] ^ 0x11);
        extraEntryChars5[2] = (char) (extraEntryChars5[10] ^ 7);
        set2.add(new String(extraEntryChars5).intern());
        // Seven-slot entry in which every slot except slots 4 and 6 comes directly from slot 1.
        char[] extraEntryChars6 = new char[7];
        extraEntryChars6[1] = (char) (0xa31 ^ 0xa5d);
        extraEntryChars6[2] = (char) (extraEntryChars6[1] ^ 5);
        extraEntryChars6[4] = (char) (extraEntryChars6[2] ^ 0x1a);
        extraEntryChars6[5] = (char) (extraEntryChars6[1] ^ 9);
        extraEntryChars6[0] = (char) (extraEntryChars6[1] ^ 0xd);
        extraEntryChars6[3] = (char) (extraEntryChars6[1] ^ 0x19);
        extraEntryChars6[6] = (char) (extraEntryChars6[5] ^ 0x17);
        set2.add(new String(extraEntryChars6).intern());
        // Slots 3 and 10 copy slots 9 and 5 through XOR with 0. Later slots read those copies, so
        // the copies must stay above them.
        char[] extraEntryChars7 = new char[14];
        extraEntryChars7[11] = (char) (0x4284 ^ 0x42e1);
        extraEntryChars7[0] = (char) (extraEntryChars7[11] ^ 0x16);
        extraEntryChars7[9] = (char) (extraEntryChars7[0] ^ 0x1a);
        extraEntryChars7[12] = (char) (extraEntryChars7[11] ^ 1);
        extraEntryChars7[5] = (char) (extraEntryChars7[11] ^ 9);
        extraEntryChars7[3] = (char) (extraEntryChars7[9] ^ 0);
        extraEntryChars7[10] = (char) (extraEntryChars7[5] ^ 0);
        extraEntryChars7[1] = (char) (extraEntryChars7[10] ^ 3);
        extraEntryChars7[4] = (char) (extraEntryChars7[12] ^ 5);
        extraEntryChars7[8] = (char) (extraEntryChars7[11] ^ 7);
        extraEntryChars7[2] = (char) (extraEntryChars7[8] ^ 1);
        extraEntryChars7[7] = (char) (extraEntryChars7[10] ^ 3);
        extraEntryChars7[6] = (char) (extraEntryChars7[3] ^ 4);
        extraEntryChars7[13] = (char) (extraEntryChars7[3] ^ 0xb);
        set2.add(new String(extraEntryChars7).intern());
        // Twelve slots, with slot 1 as seed and slots 4, 0, 9 and 5 as the next links of the
        // chain.
        char[] extraEntryChars8 = new char[12];
        extraEntryChars8[1] = (char) (0xffffe9b9 ^ 0xffffe9d6);
        extraEntryChars8[4] = (char) (extraEntryChars8[1] ^ 0xe);
        extraEntryChars8[9] = (char) (extraEntryChars8[4] ^ 5);
        extraEntryChars8[0] = (char) (extraEntryChars8[1] ^ 0x1c);
        extraEntryChars8[2] = (char) (extraEntryChars8[0] ^ 0x10);
        extraEntryChars8[5] = (char) (extraEntryChars8[9] ^ 8);
        extraEntryChars8[10] = (char) (extraEntryChars8[5] ^ 8);
        extraEntryChars8[8] = (char) (extraEntryChars8[0] ^ 1);
        extraEntryChars8[3] = (char) (extraEntryChars8[5] ^ 5);
        extraEntryChars8[7] = (char) (extraEntryChars8[10] ^ 5);
        extraEntryChars8[6] = (char) (extraEntryChars8[4] ^ 2);
        extraEntryChars8[11] = (char) (extraEntryChars8[3] ^ 0xb);
        set2.add(new String(extraEntryChars8).intern());
        // Nineteen slots. Slots 3, 10 and 15 are all slot 14 XOR 2 and are equal, and slot 9
        // copies slot 12.
        char[] extraEntryChars9 = new char[19];
        extraEntryChars9[0] = (char) (0xffffa129 ^ 0xffffa14d);
        extraEntryChars9[14] = (char) (extraEntryChars9[0] ^ 5);
        extraEntryChars9[6] = (char) (extraEntryChars9[14] ^ 0x12);
        extraEntryChars9[17] = (char) (extraEntryChars9[6] ^ 0x17);
        extraEntryChars9[11] = (char) (extraEntryChars9[6] ^ 0x1c);
        extraEntryChars9[12] = (char) (extraEntryChars9[17] ^ 0xa);
        extraEntryChars9[9] = (char) (extraEntryChars9[12] ^ 0);
        extraEntryChars9[7] = (char) (extraEntryChars9[0] ^ 0xd);
        extraEntryChars9[16] = (char) (extraEntryChars9[0] ^ 0x10);
        extraEntryChars9[5] = (char) (extraEntryChars9[16] ^ 7);
        extraEntryChars9[13] = (char) (extraEntryChars9[11] ^ 0x1b);
        extraEntryChars9[18] = (char) (extraEntryChars9[11] ^ 0xd);
        extraEntryChars9[8] = (char) (extraEntryChars9[0] ^ 0xb);
        extraEntryChars9[3] = (char) (extraEntryChars9[14] ^ 2);
        extraEntryChars9[10] = (char) (extraEntryChars9[14] ^ 2);
        extraEntryChars9[4] = (char) (extraEntryChars9[9] ^ 0x1b);
        extraEntryChars9[1] = (char) (extraEntryChars9[11] ^ 6);
        extraEntryChars9[15] = (char) (extraEntryChars9[14] ^ 2);
        extraEntryChars9[2] = (char) (extraEntryChars9[8] ^ 0x1c);
        set2.add(new String(extraEntryChars9).intern());
        // Sixteen slots. Slots 5 and 7 copy slots 2 and 1 through XOR with 0, so each pair holds
        // the same char.
        char[] extraEntryChars10 = new char[16];
        extraEntryChars10[8] = (char) (0x9e3 ^ 0x98c);
        extraEntryChars10[11] = (char) (extraEntryChars10[8] ^ 7);
        extraEntryChars10[13] = (char) (extraEntryChars10[11] ^ 0x1c);
        extraEntryChars10[14] = (char) (extraEntryChars10[11] ^ 0xc);
        extraEntryChars10[15] = (char) (extraEntryChars10[8] ^ 0xd);
        extraEntryChars10[2] = (char) (extraEntryChars10[11] ^ 0x1b);
        extraEntryChars10[9] = (char) (extraEntryChars10[11] ^ 6);
        extraEntryChars10[0] = (char) (extraEntryChars10[8] ^ 0xb);
        extraEntryChars10[12] = (char) (extraEntryChars10[0] ^ 5);
        extraEntryChars10[1] = (char) (extraEntryChars10[9] ^ 7);
        extraEntryChars10[5] = (char) (extraEntryChars10[2] ^ 0);
        extraEntryChars10[3] = (char) (extraEntryChars10[9] ^ 0xd);
        extraEntryChars10[10] = (char) (extraEntryChars10[0] ^ 7);
        extraEntryChars10[6] = (char) (extraEntryChars10[8] ^ 0x1c);
        extraEntryChars10[4] = (char) (extraEntryChars10[2] ^ 6);
        extraEntryChars10[7] = (char) (extraEntryChars10[1] ^ 0);
        set2.add(new String(extraEntryChars10).intern());
        // Both sets are complete when they are passed in, so an entry added after this line would
        // not take part in the clearing. The context argument, not mContext, goes to this call.
        SystemUtil.clearApplicationUserData(context, set, set2);
        // Reached only if clearing returns normally. With no try block here, an exception from the
        // clearing call skips this step and the final log.
        setConservativeStartup();
        // Twenty-char message, seeded at slot 11. The narrowing cast keeps only the low 16 bits of
        // the int XOR.
        char[] doneMessageChars = new char[20];
        doneMessageChars[11] = (char) (0xffff880d ^ 0xffff887d);
        doneMessageChars[4] = (char) (doneMessageChars[11] ^ 0x19);
        doneMessageChars[5] = (char) (doneMessageChars[11] ^ 0x12);
        doneMessageChars[13] = (char) (doneMessageChars[11] ^ 2);
        doneMessageChars[1] = (char) (doneMessageChars[5] ^ 0x10);
        doneMessageChars[7] = (char) (doneMessageChars[1] ^ 6);
        doneMessageChars[12] = (char) (doneMessageChars[13] ^ 2);
        doneMessageChars[16] = (char) (doneMessageChars[12] ^ 3);
        doneMessageChars[2] = (char) (doneMessageChars[1] ^ 0x1d);
        doneMessageChars[17] = (char) (doneMessageChars[4] ^ 0x49);
        doneMessageChars[14] = (char) (doneMessageChars[16] ^ 0x16);
        doneMessageChars[3] = (char) (doneMessageChars[4] ^ 1);
        doneMessageChars[0] = (char) (doneMessageChars[4] ^ 0x19);
        doneMessageChars[15] = (char) (doneMessageChars[17] ^ 0x53);
        doneMessageChars[8] = (char) (doneMessageChars[7] ^ 0x54);
        doneMessageChars[18] = (char) (doneMessageChars[14] ^ 2);
        doneMessageChars[10] = (char) (doneMessageChars[4] ^ 0x1c);
        doneMessageChars[9] = (char) (doneMessageChars[18] ^ 0x14);
        doneMessageChars[19] = (char) (doneMessageChars[1] ^ 0x11);
        doneMessageChars[6] = (char) (doneMessageChars[14] ^ 0xc);
        // Logged at info level under the shared tag, and written only after both clearing and
        // setConservativeStartup have returned.
        TraceLogger.i(confirmBtn, new String(doneMessageChars).intern());
    }

    /**
     * Plain fields such as this one start as false, null or 0 until assigned.
     */
    private boolean enabled;

    /**
     * AtomicBoolean gives atomic reads and updates across threads without extra locking; it starts
     * false.
     */
    private AtomicBoolean running = new AtomicBoolean(false);

    /**
     * Same thread rules as running, and it also starts false.
     */
    private AtomicBoolean finished = new AtomicBoolean(false);

    private String stageName;

    private String reason;

    private String detail;

    private int failureCount;

    private long finishTime;

    // Invokes a method, looked up by name, on the stored context.
    private void invokeStartupHook() {
        // Only the reflective call can realistically throw here; catching Exception means a failed
        // lookup or invocation is logged and never reaches the caller.
        try {
            Context hookTarget = this.context;
            char[] chars = new char[12];
            chars[1] = (char) (0xffff8857 ^ 0xffff883b);
            chars[4] = (char) (chars[1] ^ 2);
            chars[10] = (char) (chars[4] ^ 0xb);
            chars[7] = (char) (chars[10] ^ 0x11);
            chars[3] = (char) (chars[4] ^ 0xf);
            chars[5] = (char) (chars[4] ^ 0x3e);
            chars[9] = (char) (chars[7] ^ 0x1c);
            chars[8] = (char) (chars[4] ^ 0xd);
            chars[2] = (char) (chars[1] ^ 9);
            chars[6] = (char) (chars[7] ^ 0x15);
            chars[11] = (char) (chars[3] ^ 0x12);
            chars[0] = (char) (chars[5] ^ 0x33);
            // ReflectUtil looks up the method by this name on the context's runtime class and
            // calls it with no arguments; intern() returns the pooled copy of the string.
            ReflectUtil.invokeMethod(hookTarget, new String(chars).intern());
        } catch (Exception e) {
            // A log tag is assembled with the same chained-XOR scheme, and only when the call
            // fails, so the success path never builds it.
            char[] chars = new char[16];
            chars[6] = (char) (0xffffa06c ^ 0xffffa01c);
            chars[8] = (char) (chars[6] ^ 0x11);
            chars[1] = (char) (chars[8] ^ 0x15);
            chars[4] = (char) (chars[6] ^ 4);
            chars[3] = (char) (chars[6] ^ 2);
            chars[12] = (char) (chars[4] ^ 1);
            chars[11] = (char) (chars[3] ^ 0x15);
            chars[2] = (char) (chars[8] ^ 0);
            chars[10] = (char) (chars[8] ^ 4);
            chars[13] = (char) (chars[1] ^ 0x15);
            chars[7] = (char) (chars[10] ^ 0x36);
            chars[9] = (char) (chars[10] ^ 3);
            chars[0] = (char) (chars[10] ^ 0x36);
            chars[14] = (char) (chars[6] ^ 2);
            chars[5] = (char) (chars[11] ^ 0x12);
            chars[15] = (char) (chars[2] ^ 5);
            // The exception is passed to the error log with its stack trace, and the method then
            // returns normally.
            TraceLogger.e(new String(chars).intern(), e);
        }
    }

    // Reports the failure, then (unless msg matches a fixed value) clears app databases and shared preferences.
    private void handleStartupMismatch(Context context, int count, String msg, String errMsg) {
        // String.valueOf turns a null errMsg into the text "null", so the concat below never
        // throws.
        String errText = String.valueOf(errMsg);
        // This builds a fixed 36-character prefix for the footprint text. Slot 26 is seeded first
        // because every other slot comes from it directly or through a chain, so assignment order
        // matters.
        char[] chars = new char[36];
        chars[26] = (char) (0x389e ^ 0x38ff);
        chars[0] = (char) (chars[26] ^ 2);
        chars[17] = (char) (chars[26] ^ 0x12);
        chars[4] = (char) (chars[0] ^ 0x11);
        chars[27] = (char) (chars[26] ^ 0x13);
        chars[16] = (char) (chars[4] ^ 0x27);
        chars[34] = (char) (chars[16] ^ 0x6f);
        chars[11] = (char) (chars[17] ^ 0x12);
        chars[24] = (char) (chars[17] ^ 0x5b);
        chars[14] = (char) (chars[16] ^ 0x3a);
        chars[12] = (char) (chars[34] ^ 0x4e);
        chars[2] = (char) (chars[0] ^ 6);
        chars[5] = (char) (chars[12] ^ 0x35);
        chars[18] = (char) (chars[12] ^ 0x11);
        chars[1] = (char) (chars[18] ^ 9);
        chars[23] = (char) (chars[34] ^ 0x5b);
        chars[9] = (char) (chars[18] ^ 0xc);
        chars[8] = (char) (chars[14] ^ 3);
        chars[7] = (char) (chars[9] ^ 0x19);
        chars[30] = (char) (chars[8] ^ 0xd);
        chars[15] = (char) (chars[12] ^ 0x1a);
        chars[33] = (char) (chars[30] ^ 0x41);
        chars[13] = (char) (chars[30] ^ 8);
        chars[20] = (char) (chars[9] ^ 0x2d);
        chars[21] = (char) (chars[8] ^ 0xd);
        chars[22] = (char) (chars[30] ^ 0x15);
        chars[31] = (char) (chars[21] ^ 0xd);
        chars[25] = (char) (chars[21] ^ 0x31);
        chars[10] = (char) (chars[13] ^ 0xa);
        chars[29] = (char) (chars[27] ^ 0x1b);
        chars[35] = (char) (chars[16] ^ 0x75);
        chars[28] = (char) (chars[14] ^ 0x1b);
        chars[32] = (char) (chars[16] ^ 0x7c);
        chars[19] = (char) (chars[28] ^ 6);
        chars[3] = (char) (chars[16] ^ 0x34);
        chars[6] = (char) (chars[1] ^ 0x1c);
        // The footprint text is the fixed prefix followed by the error text. For example, an
        // errMsg of null yields the prefix followed by "null".
        String footprintText = new String(chars).intern().concat(errText);
        char[] chars2 = new char[16];
        chars2[5] = (char) (0xffffa58e ^ 0xffffa5fb);
        chars2[2] = (char) (chars2[5] ^ 0x14);
        chars2[7] = (char) (chars2[5] ^ 0x26);
        chars2[12] = (char) (chars2[2] ^ 0x14);
        chars2[11] = (char) (chars2[5] ^ 0x12);
        chars2[1] = (char) (chars2[11] ^ 0x13);
        chars2[3] = (char) (chars2[5] ^ 7);
        chars2[6] = (char) (chars2[1] ^ 4);
        chars2[8] = (char) (chars2[5] ^ 0x14);
        chars2[13] = (char) (chars2[1] ^ 0x15);
        chars2[14] = (char) (chars2[7] ^ 0x21);
        chars2[10] = (char) (chars2[13] ^ 4);
        chars2[0] = (char) (chars2[2] ^ 0x32);
        chars2[15] = (char) (chars2[11] ^ 3);
        chars2[4] = (char) (chars2[6] ^ 4);
        chars2[9] = (char) (chars2[12] ^ 0x13);
        // The tag is reused for both the footprint and the warning log below, so the two entries
        // share one category.
        String tag = new String(chars2).intern();
        MonitorLogger.footprint(tag, footprintText);
        // Flushing before upload means the footprint just written is in the data the upload call
        // sends.
        MonitorLogger.flush(true);
        char[] chars3 = new char[9];
        chars3[8] = (char) (0xfffff5f4 ^ 0xfffff580);
        chars3[5] = (char) (chars3[8] ^ 6);
        chars3[3] = (char) (chars3[5] ^ 6);
        chars3[4] = (char) (chars3[8] ^ 4);
        chars3[7] = (char) (chars3[3] ^ 0x1a);
        chars3[1] = (char) (chars3[3] ^ 0x1b);
        chars3[6] = (char) (chars3[3] ^ 0x1d);
        chars3[0] = (char) (chars3[7] ^ 8);
        chars3[2] = (char) (chars3[0] ^ 9);
        // The upload is named by a fixed string built like the others. It runs on every call,
        // before the msg check, so the report goes out even when clearing is skipped.
        MonitorLogger.upload(new String(chars3).intern());
        char[] chars4 = new char[7];
        chars4[3] = (char) (0x7c4d ^ 0x7c29);
        chars4[5] = (char) (chars4[3] ^ 0xa);
        chars4[2] = (char) (chars4[3] ^ 0xa);
        chars4[4] = (char) (chars4[2] ^ 7);
        chars4[6] = (char) (chars4[4] ^ 0xe);
        chars4[1] = (char) (chars4[2] ^ 0xb);
        chars4[0] = (char) (chars4[1] ^ 0x15);
        // equals is called on the built constant, so a null msg does not throw: it compares
        // unequal and falls through to clearing. Only an exact, case-sensitive match skips
        // everything below.
        if (new String(chars4).intern().equals(msg)) {
            return;
        }
        // This prefix begins the warning line that records the count parameter; count is used
        // nowhere else in the method.
        char[] chars5 = new char[28];
        chars5[6] = (char) (0xffff9f73 ^ 0xffff9f00);
        chars5[13] = (char) (chars5[6] ^ 0x16);
        chars5[5] = (char) (chars5[13] ^ 0x45);
        chars5[8] = (char) (chars5[13] ^ 8);
        chars5[21] = (char) (chars5[6] ^ 0x53);
        chars5[14] = (char) (chars5[5] ^ 0x52);
        chars5[18] = (char) (chars5[13] ^ 0x11);
        chars5[15] = (char) (chars5[5] ^ 0);
        chars5[4] = (char) (chars5[15] ^ 0x52);
        chars5[22] = (char) (chars5[6] ^ 7);
        chars5[10] = (char) (chars5[21] ^ 0);
        chars5[27] = (char) (chars5[15] ^ 0x1d);
        chars5[0] = (char) (chars5[21] ^ 0x43);
        chars5[19] = (char) (chars5[0] ^ 2);
        chars5[12] = (char) (chars5[6] ^ 0);
        chars5[2] = (char) (chars5[4] ^ 0x17);
        chars5[7] = (char) (chars5[4] ^ 0x1d);
        chars5[26] = (char) (chars5[15] ^ 0x53);
        chars5[20] = (char) (chars5[13] ^ 0x5f);
        chars5[17] = (char) (chars5[8] ^ 0xc);
        chars5[1] = (char) (chars5[6] ^ 0x1f);
        chars5[25] = (char) (chars5[18] ^ 0x11);
        chars5[9] = (char) (chars5[2] ^ 0);
        chars5[3] = (char) (chars5[14] ^ 0x13);
        chars5[11] = (char) (chars5[2] ^ 0x10);
        chars5[16] = (char) (chars5[4] ^ 0x16);
        chars5[24] = (char) (chars5[4] ^ 0x1f);
        chars5[23] = (char) (chars5[20] ^ 0x53);
        String prefix = new String(chars5).intern();
        // StringBuilder.append(int) writes count in decimal, so a count of 3 gives the prefix
        // followed by "3".
        StringBuilder builder = new StringBuilder(prefix).append(count);
        char[] chars6 = new char[3];
        chars6[2] = (char) (0x2e07 ^ 0x2e27);
        chars6[0] = (char) (chars6[2] ^ 0);
        chars6[1] = (char) (chars6[0] ^ 0x1a);
        // Unlike the footprint text, this appends the raw errMsg; StringBuilder also writes a null
        // String as "null", so the two outputs agree.
        TraceLogger.w(tag, builder.append(new String(chars6).intern()).append(errMsg).toString());
        // A HashSet collapses any duplicate names, so each database is passed at most once;
        // iteration order is not defined.
        Set<String> databases = new HashSet<>();
        char[] chars7 = new char[10];
        chars7[8] = (char) (0x261d ^ 0x2679);
        chars7[9] = (char) (chars7[8] ^ 6);
        chars7[6] = (char) (chars7[9] ^ 0x16);
        chars7[4] = (char) (chars7[8] ^ 5);
        chars7[5] = (char) (chars7[9] ^ 1);
        chars7[7] = (char) (chars7[8] ^ 0x17);
        chars7[1] = (char) (chars7[9] ^ 0xd);
        chars7[0] = (char) (chars7[9] ^ 1);
        chars7[2] = (char) (chars7[4] ^ 0xf);
        chars7[3] = (char) (chars7[0] ^ 0x17);
        // Each database name is built in its own array from a separate seed constant, so editing
        // one block leaves the others unchanged.
        databases.add(new String(chars7).intern());
        char[] chars8 = new char[9];
        chars8[2] = (char) (0x42d7 ^ 0x42b6);
        chars8[6] = (char) (chars8[2] ^ 6);
        chars8[5] = (char) (chars8[6] ^ 0x14);
        chars8[1] = (char) (chars8[5] ^ 0x1b);
        chars8[0] = (char) (chars8[2] ^ 2);
        chars8[7] = (char) (chars8[5] ^ 0x17);
        chars8[8] = (char) (chars8[1] ^ 0xa);
        chars8[4] = (char) (chars8[7] ^ 9);
        chars8[3] = (char) (chars8[0] ^ 0x17);
        databases.add(new String(chars8).intern());
        char[] chars9 = new char[10];
        chars9[5] = (char) (0x6ed2 ^ 0x6ebb);
        chars9[9] = (char) (chars9[5] ^ 0xb);
        chars9[1] = (char) (chars9[9] ^ 0xb);
        chars9[6] = (char) (chars9[1] ^ 7);
        chars9[8] = (char) (chars9[9] ^ 6);
        chars9[7] = (char) (chars9[6] ^ 0xb);
        chars9[3] = (char) (chars9[6] ^ 0xb);
        chars9[2] = (char) (chars9[1] ^ 4);
        chars9[0] = (char) (chars9[9] ^ 0x16);
        chars9[4] = (char) (chars9[3] ^ 9);
        databases.add(new String(chars9).intern());
        char[] chars10 = new char[10];
        chars10[9] = (char) (0x1992 ^ 0x19f3);
        chars10[8] = (char) (chars10[9] ^ 8);
        chars10[6] = (char) (chars10[9] ^ 4);
        chars10[7] = (char) (chars10[9] ^ 5);
        chars10[4] = (char) (chars10[7] ^ 0xd);
        chars10[2] = (char) (chars10[6] ^ 9);
        chars10[0] = (char) (chars10[4] ^ 4);
        chars10[3] = (char) (chars10[0] ^ 0x19);
        chars10[5] = (char) (chars10[3] ^ 0x19);
        chars10[1] = (char) (chars10[5] ^ 0x18);
        databases.add(new String(chars10).intern());
        char[] chars11 = new char[12];
        chars11[5] = (char) (0x1ac4 ^ 0x1abd);
        chars11[11] = (char) (chars11[5] ^ 0xd);
        chars11[8] = (char) (chars11[11] ^ 0x1d);
        chars11[1] = (char) (chars11[5] ^ 0x15);
        chars11[2] = (char) (chars11[1] ^ 5);
        chars11[3] = (char) (chars11[8] ^ 0x19);
        chars11[7] = (char) (chars11[11] ^ 0x18);
        chars11[6] = (char) (chars11[1] ^ 0xf);
        chars11[10] = (char) (chars11[8] ^ 7);
        chars11[9] = (char) (chars11[10] ^ 0xb);
        chars11[0] = (char) (chars11[5] ^ 0x18);
        chars11[4] = (char) (chars11[9] ^ 4);
        databases.add(new String(chars11).intern());
        char[] chars12 = new char[7];
        chars12[0] = (char) (0xffffe201 ^ 0xffffe260);
        chars12[3] = (char) (chars12[0] ^ 0x14);
        chars12[2] = (char) (chars12[0] ^ 8);
        chars12[5] = (char) (chars12[0] ^ 4);
        chars12[1] = (char) (chars12[2] ^ 5);
        chars12[6] = (char) (chars12[2] ^ 0x1b);
        chars12[4] = (char) (chars12[0] ^ 0x12);
        databases.add(new String(chars12).intern());
        char[] chars13 = new char[14];
        chars13[6] = (char) (0xffff8d0a ^ 0xffff8d67);
        chars13[2] = (char) (chars13[6] ^ 0xe);
        chars13[8] = (char) (chars13[2] ^ 1);
        chars13[1] = (char) (chars13[8] ^ 0xd);
        chars13[4] = (char) (chars13[6] ^ 0xc);
        chars13[0] = (char) (chars13[8] ^ 0x11);
        chars13[13] = (char) (chars13[8] ^ 0);
        chars13[5] = (char) (chars13[4] ^ 0xd);
        chars13[10] = (char) (chars13[8] ^ 0xe);
        chars13[7] = (char) (chars13[13] ^ 0xd);
        chars13[3] = (char) (chars13[10] ^ 5);
        chars13[12] = (char) (chars13[8] ^ 6);
        chars13[9] = (char) (chars13[10] ^ 5);
        chars13[11] = (char) (chars13[2] ^ 6);
        databases.add(new String(chars13).intern());
        char[] chars14 = new char[12];
        chars14[4] = (char) (0x758a ^ 0x75eb);
        chars14[8] = (char) (chars14[4] ^ 0x13);
        chars14[11] = (char) (chars14[8] ^ 0x10);
        chars14[5] = (char) (chars14[4] ^ 0xd);
        chars14[9] = (char) (chars14[4] ^ 5);
        chars14[10] = (char) (chars14[11] ^ 6);
        chars14[2] = (char) (chars14[11] ^ 1);
        chars14[3] = (char) (chars14[8] ^ 0x1b);
        chars14[7] = (char) (chars14[2] ^ 2);
        chars14[0] = (char) (chars14[4] ^ 0x12);
        chars14[1] = (char) (chars14[0] ^ 0x1c);
        chars14[6] = (char) (chars14[3] ^ 0xa);
        databases.add(new String(chars14).intern());
        char[] chars15 = new char[19];
        chars15[9] = (char) (0xffffd54a ^ 0xffffd524);
        chars15[15] = (char) (chars15[9] ^ 0xd);
        chars15[11] = (char) (chars15[15] ^ 0xc);
        chars15[18] = (char) (chars15[15] ^ 1);
        chars15[4] = (char) (chars15[15] ^ 0x16);
        chars15[6] = (char) (chars15[18] ^ 0x11);
        chars15[5] = (char) (chars15[4] ^ 6);
        chars15[7] = (char) (chars15[11] ^ 6);
        chars15[10] = (char) (chars15[7] ^ 0xa);
        chars15[17] = (char) (chars15[6] ^ 0x17);
        chars15[12] = (char) (chars15[5] ^ 0x1d);
        chars15[14] = (char) (chars15[18] ^ 3);
        chars15[1] = (char) (chars15[5] ^ 0x1a);
        chars15[8] = (char) (chars15[5] ^ 0x1c);
        chars15[16] = (char) (chars15[10] ^ 0x17);
        chars15[3] = (char) (chars15[6] ^ 0x10);
        chars15[0] = (char) (chars15[10] ^ 7);
        chars15[13] = (char) (chars15[15] ^ 0x17);
        chars15[2] = (char) (chars15[4] ^ 6);
        databases.add(new String(chars15).intern());
        char[] chars16 = new char[16];
        chars16[1] = (char) (0xffffcc1e ^ 0xffffcc77);
        chars16[3] = (char) (chars16[1] ^ 0xa);
        chars16[15] = (char) (chars16[3] ^ 1);
        chars16[12] = (char) (chars16[15] ^ 3);
        chars16[8] = (char) (chars16[15] ^ 0xd);
        chars16[7] = (char) (chars16[12] ^ 8);
        chars16[10] = (char) (chars16[8] ^ 0xc);
        chars16[11] = (char) (chars16[12] ^ 9);
        chars16[2] = (char) (chars16[10] ^ 0x10);
        chars16[9] = (char) (chars16[15] ^ 0xc);
        chars16[14] = (char) (chars16[7] ^ 0xd);
        chars16[0] = (char) (chars16[8] ^ 0xb);
        chars16[6] = (char) (chars16[9] ^ 0x1d);
        chars16[13] = (char) (chars16[12] ^ 0x15);
        chars16[5] = (char) (chars16[14] ^ 0x17);
        chars16[4] = (char) (chars16[6] ^ 6);
        databases.add(new String(chars16).intern());
        // This uses the context parameter, while the preference names below use the context field;
        // callers should pass the same object for both to refer to one app.
        SystemUtil.clearApplicationDatabase(context, databases);
        // The first three preference names are the package name plus a suffix; the rest are fixed
        // names.
        Set<String> prefs = new HashSet<>();
        // getPackageName is called once per prefixed entry; with a null context field the first of
        // these calls throws before any preferences are cleared, after the databases have already
        // been cleared.
        String packageName = this.context.getPackageName();
        // Each helper receives an int that is a compile-time constant expression with Java's
        // 32-bit wraparound. Here 508272066 + 1284252435 + 101 = 1792524602, which fits in an int
        // without overflow.
        char[] chars17 = firstPrefsSuffixChars(508272066 + 1284252435 + 101);
        prefs.add(packageName + new String(chars17).intern());
        String packageName2 = this.context.getPackageName();
        char[] chars18 = secondPrefsSuffixChars(1281097430 - 1244766561 - 109);
        prefs.add(packageName2 + new String(chars18).intern());
        String packageName3 = this.context.getPackageName();
        char[] chars19 = thirdPrefsSuffixChars(828944703 + 43267584 - 127);
        prefs.add(packageName3 + new String(chars19).intern());
        // From here on, each helper's array becomes a full preference name with no package prefix;
        // the XOR-based arguments are folded to constants the same way as the sums.
        char[] chars20 = firstPrefsNameChars((0x5abcd953 ^ 0x3f8ed67f) + 122);
        prefs.add(new String(chars20).intern());
        char[] chars21 = secondPrefsNameChars(899978800 - -727478211 + 8);
        prefs.add(new String(chars21).intern());
        char[] chars22 = thirdPrefsNameChars(-25 - 631093748 ^ 0xe7a7f456);
        prefs.add(new String(chars22).intern());
        char[] chars23 = fourthPrefsNameChars(525587152 - -608234382 + 71);
        prefs.add(new String(chars23).intern());
        char[] chars24 = fifthPrefsNameChars(-5 - 1117483251 ^ 0xa9aef948);
        prefs.add(new String(chars24).intern());
        char[] chars25 = sixthPrefsNameChars(110 - 37258730 ^ 0xebe33fe9);
        prefs.add(new String(chars25).intern());
        char[] chars26 = seventhPrefsNameChars(533103840 + 330305891 + 69);
        prefs.add(new String(chars26).intern());
        char[] chars27 = eighthPrefsNameChars(-91 - 118384656 ^ 0xe0d015f7);
        prefs.add(new String(chars27).intern());
        char[] chars28 = ninthPrefsNameChars(651256692 + 890376058 - 84);
        prefs.add(new String(chars28).intern());
        char[] chars29 = tenthPrefsNameChars(71201709 - 71006807 - 76);
        prefs.add(new String(chars29).intern());
        char[] chars30 = eleventhPrefsNameChars(33 - 1623549943 ^ 0x83818201);
        prefs.add(new String(chars30).intern());
        char[] chars31 = twelfthPrefsNameChars(-125 - 562788569 ^ 0xb4712297);
        prefs.add(new String(chars31).intern());
        char[] chars32 = thirteenthPrefsNameChars(266499575 - -1829041325 - 47);
        prefs.add(new String(chars32).intern());
        char[] chars33 = fourteenthPrefsNameChars(-57 - 934184492 ^ 0xae495290);
        prefs.add(new String(chars33).intern());
        char[] chars34 = fifteenthPrefsNameChars((0x6b8b825d ^ 0x7fb2b898) - 96);
        prefs.add(new String(chars34).intern());
        char[] chars35 = sixteenthPrefsNameChars(1746732363 - 1719476975 - 2);
        prefs.add(new String(chars35).intern());
        char[] chars36 = seventeenthPrefsNameChars((0x685eb9dd ^ 0x3a18e74d) + 27);
        prefs.add(new String(chars36).intern());
        char[] chars37 = eighteenthPrefsNameChars(-82 - 1998036692 ^ 0xc405256b);
        prefs.add(new String(chars37).intern());
        char[] chars38 = nineteenthPrefsNameChars(399395480 - 210168845 + 30);
        prefs.add(new String(chars38).intern());
        char[] chars39 = twentiethPrefsNameChars(-15 - 409604074 ^ 0x8161dcc9);
        prefs.add(new String(chars39).intern());
        char[] chars40 = twentyFirstPrefsNameChars(58 - 3144496 ^ 0xe2b97821);
        prefs.add(new String(chars40).intern());
        char[] chars41 = twentySecondPrefsNameChars(70 - 516447295 ^ 0x967702c2);
        prefs.add(new String(chars41).intern());
        char[] chars42 = twentyThirdPrefsNameChars((0x7ae159e7 ^ 0x188696b1) + 11);
        prefs.add(new String(chars42).intern());
        char[] chars43 = twentyFourthPrefsNameChars(368980437 + 247078227 + 72);
        prefs.add(new String(chars43).intern());
        char[] chars44 = twentyFifthPrefsNameChars(147424266 - -1284929393 + 59);
        prefs.add(new String(chars44).intern());
        char[] chars45 = twentySixthPrefsNameChars(14948584 - -1559878780 - 3);
        prefs.add(new String(chars45).intern());
        // This is the last step and there is no try/catch, so an exception thrown while clearing
        // preferences reaches the caller after the report has been sent and the databases cleared.
        SystemUtil.clearSharePreference(context, prefs);
    }

    private static long sStartupTime;
    private boolean safeguardEnabled;
    private AtomicBoolean started = new AtomicBoolean(false);
    private AtomicBoolean checking = new AtomicBoolean(false);
    private long maxStartupTime;
    private long noCrashResetPeriod;
    private boolean halted;

    /**
     * The type value 2 turns off flag clearing and the full extraction check in the Throwable
     * path. isThrowable chooses which branch reads info: Throwable analysis when true, stack-text
     * analysis when info is a String and the flag is false. Any other combination only writes the
     * preference flag.
     */
    private void handleStartupFailure(final int type, boolean isThrowable, Object info) {
        // Each of these strings is rebuilt from a fresh char array on every call. Interning maps
        // equal results to one shared instance.
        String altMarkerSuffix = new String(altMarkerSuffixChars(388028146 + 37848964 + 11)).intern();
        String altMarkerPrefix = new String(altMarkerPrefixChars(66 - 908156210 ^ 0x9fcffbe0)).intern();
        String secondaryKeyword = new String(secondaryKeywordChars((0x249074cc ^ 0x2409a2e6) - 83)).intern();
        String reflectKeyword = new String(reflectKeywordChars(-119 - 1659792455 ^ 0xe9e0ff91)).intern();
        String tag = new String(logTagChars(-67 - 1461191619 ^ 0xb63e4a59)).intern();
        TraceLogger.w(tag, new String(failureMessageChars(683295900 - -240460787 - 98)).intern());
        String flagKeyPrefix = new String(flagKeyPrefixChars((0x18578239 ^ 0x6d78ed01) + 124)).intern();
        // Because the key ends with the product version, each version gets its own flag, and a new
        // version starts with none set.
        String flagKey = flagKeyPrefix + UpgradeHelper.getInstance(context).getProductVersion();
        // commit() writes synchronously before any analysis begins, so the flag is stored even if
        // a later step throws.
        SharedPreferenceUtil.getInstance().getSharedPreferences(context, new String(prefsNameChars(36509105 - -926492978 - 62)).intern(), Context.MODE_PRIVATE).edit().putBoolean(flagKey, true).commit();
        if (isThrowable) {
            boolean resourceNotFound = false;
            boolean usatisfiedLinkError = false;
            boolean isClassCast = false;
            if (info != null && info instanceof Throwable) {
                Throwable t = (Throwable) info;
                // The whole cause chain is walked, so a resource or link error wrapped inside
                // another exception still counts. The checks are not exclusive; for example, a
                // ClassCastException caused by an InflateException sets both isClassCast and
                // resourceNotFound.
                while (t != null) {
                    if (t instanceof Resources.NotFoundException || t instanceof InflateException) {
                        resourceNotFound = true;
                    }
                    if (t instanceof UnsatisfiedLinkError) {
                        usatisfiedLinkError = true;
                    }
                    if (t instanceof BundleResourceException) {
                        resourceNotFound = true;
                    }
                    if (t instanceof ClassCastException) {
                        isClassCast = true;
                    }
                    t = t.getCause();
                }

                // Only resource-type failures clear the flag, and type 2 never does.
                if (resourceNotFound && type != 2) {
                    clearSafeguardFlag();
                }
                // Any of the three detected error kinds leads to the extraction check, again
                // except for type 2.
                if (resourceNotFound || usatisfiedLinkError || isClassCast) {
                    if (type != 2) {
                        fullCheckExtraction();
                    }
                }

                // parse may return null, so both checks below are guarded. They are independent,
                // so the hook can be called twice for one crash.
                JavaCrashInfo javaCrash = JavaCrashInfo.parse((Throwable) info);
                if (javaCrash != null && javaCrash.isAndFixCrash()) {
                    invokeStartupHook();
                }

                if (javaCrash != null && javaCrash.isCrashAfterHotPatch(1000L)) {
                    invokeStartupHook();
                }
            }
        }

        // From here on, info is treated as crash text.
        if (!isThrowable && info instanceof String) {
            String msg = (String) info;
            boolean empty = TextUtils.isEmpty(msg);
            String primaryKeyword = new String(primaryKeywordChars(2047920258 - 1815763745 + 39)).intern();
            String pathSuffix = new String(pathSuffixChars(1629650711 - 1391680100 + 39)).intern();
            String replaceTarget = new String(replaceTargetChars(1494119863 - 586675429 + 84)).intern();
            String markerSuffix = new String(markerSuffixChars(-16 - 719582102 ^ 0xf5653fb0)).intern();
            String markerPrefix = new String(markerPrefixChars((0x57bea5e7 ^ 0x6208e6) - 63)).intern();
            String separator = new String(separatorChars((0x7c04e3be ^ 0x3b7ec341) - 113)).intern();
            String replacement = new String(replacementChars(405317156 + 749070023 - 72)).intern();
            String lineEnd = new String(lineEndChars((0x371254da ^ 0x29c64fe8) - 96)).intern();

            // 从前两行堆栈中找出需要删除的文件，或需要设置标记的路径
            if (!empty && (msg.contains(new String(firstScanKeywordChars(1727857584 - 1514719657 + 96)).intern()) || msg.contains(primaryKeyword))) {
                // After this loop, at most one of ret and dir is set, because every match is
                // followed by a break that ends the scan.
                String ret = null;
                String dir = null;
                // Only the first two frames are examined. Frame i is located by the marker
                // markerPrefix + i + markerSuffix, so i = 0 looks for markerPrefix + "0" +
                // markerSuffix.
                for (int i = 0; i < 2; i++) {
                    int startIndex = msg.indexOf(markerPrefix + i + markerSuffix);
                    // The frame line ends at the next lineEnd after its marker.
                    int endIndex = msg.indexOf(lineEnd, startIndex + 1);
                    // startIndex > 0 rejects a marker that is missing (-1) or sits at offset 0.
                    // endIndex > startIndex ensures a line end was found after it.
                    if (endIndex > startIndex && startIndex > 0) {
                        // At least one character must follow the line-end position, so a frame
                        // that ends the text is not analysed.
                        if ((endIndex + 1) < msg.length()) {
                            // 分割第四段信息
                            String[] newLineDetail = msg.substring(startIndex, endIndex).replace(replaceTarget, replacement).replace(lineEnd, replacement).split(separator);
                            List<String> newLineDetailList = new ArrayList<String>();
                            for (String ns : newLineDetail) {
                                // Empty tokens and tokens equal to separator are dropped, so index
                                // 3 is the fourth real field. For example, the tokens ["", "a",
                                // "b", "c", "p"] become ["a", "b", "c", "p"], and the path is "p".
                                if(!(TextUtils.isEmpty(ns) || separator.equals(ns))){
                                    newLineDetailList.add(ns);
                                }
                            }
                            if (newLineDetailList != null && newLineDetailList.size() >= 4) {
                                String path = newLineDetailList.get(3);
                                // First rule: the path contains the package name and one of three
                                // directory markers, and it ends with pathSuffix. The first frame
                                // that matches wins.
                                if (path.contains(context.getPackageName())
                                    && (path.contains(new String(dirMarkerChars(991588167 - 119223218 - 8)).intern())
                                        || path.contains(new String(altDirMarkerChars(72 - 961511907 ^ 0xfa2d75c9)).intern())
                                        || path.contains(new String(extraDirMarkerChars(1985643994 - 166309287 + 57)).intern()))
                                    && path.endsWith(pathSuffix)) {
                                    ret = path;
                                    break;
                                }

                                // Second rule: the path begins with a fixed prefix followed by the
                                // package name and a directory suffix, and it has the same ending
                                // as in the first rule.
                                if (path.startsWith(new String(pathPrefixChars(1703173218 - 310300654 + 55)).intern() + context.getPackageName() + new String(packageDirSuffixChars(758977642 + 441491286 + 125)).intern()) && path.endsWith(pathSuffix)) {
                                    ret = path;
                                    break;
                                }
                                path = newLineDetailList.get(3);
                                // Third rule: a path under one of two other directory markers with
                                // a different ending is recorded as a directory that needs the
                                // flag, not as a file to delete.
                                if (path.contains(context.getPackageName())
                                    && (path.contains(new String(hookDirMarkerChars((0x558c95ce ^ 0x32e0bb29) - 35)).intern())
                                        || path.contains(new String(altHookDirMarkerChars(1082590909 - 676003941 - 93)).intern()))
                                    && path.endsWith(new String(hookFileSuffixChars(1742006618 - 1170591245 - 106)).intern())) {
                                    dir = path;
                                    break;
                                }
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(ret)) {
                    TraceLogger.w(tag, new String(deleteLogPrefixChars((0x5876063d ^ 0x5b98ce5d) - 66)).intern() + ret);
                    // Only the single file named by the matching frame is deleted.
                    FileUtil.deleteSingleFileImmediately(ret);
                }
                if (!TextUtils.isEmpty(dir)) {
                    TraceLogger.w(tag, new String(flagLogPrefixChars(1668063436 - 457995282 + 72)).intern() + dir);
                    // Sets the flag for a directory match. Two later scans of the same text may
                    // set it again independently.
                    setSafeguardFlag();
                }
            }

            // 前两行堆栈的首行以指定内容结尾时设置标记
            if (!TextUtils.isEmpty(msg)) {
                // The second scan uses its own keyword test and sets the flag at the first of the
                // two frame lines that ends with a fixed suffix.
                if (msg.contains(primaryKeyword) || msg.contains(new String(secondScanKeywordChars(493777362 - -1409873557 - 16)).intern())) {
                    for (int i = 0; i < 2; i++) {
                        int startIndex = msg.indexOf(markerPrefix + i + markerSuffix);
                        int endIndex = msg.indexOf(lineEnd, startIndex + 1);
                        if (endIndex > startIndex && startIndex > 0) {
                            if ((endIndex + 1) < msg.length()) {
                                String firstline = msg.substring(startIndex, endIndex);
                                // The test is on the raw frame text, before any splitting.
                                if (firstline.endsWith(new String(firstLineSuffixChars(151480138 + 33882561 - 73)).intern())) {
                                    setSafeguardFlag();
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            // 前两行堆栈同时包含两段指定内容时设置标记
            if (!TextUtils.isEmpty(msg)) {
                // The third scan needs a different keyword and sets the flag when one frame line
                // contains both fixed fragments.
                if (msg.contains(new String(thirdScanKeywordChars(1054651099 - 174058416 + 75)).intern())) {
                    for (int i = 0; i < 2; i++) {
                        int startIndex = msg.indexOf(markerPrefix + i + markerSuffix);
                        int endIndex = msg.indexOf(lineEnd, startIndex + 1);
                        if (endIndex > startIndex && startIndex > 0) {
                            if ((endIndex + 1) < msg.length()) {
                                String firstline = msg.substring(startIndex, endIndex);
                                if (firstline.contains(new String(firstLineMarkerChars(225579124 - -723376548 - 97)).intern())
                                    && firstline.contains(new String(firstLineExtraMarkerChars(-71 - 581775708 ^ 0x9ca02976)).intern())) {
                                    setSafeguardFlag();
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            // Parsed from the raw text even when it is empty. A null result skips both hook
            // checks, and the Java path passes 1000L where this one passes 2000L.
            UcCrashInfo ucCrash = UcCrashInfo.parse(msg);
            if (ucCrash!= null && ucCrash.isAndFixCrash()) {
                invokeStartupHook();
            }
            if (ucCrash!= null && ucCrash.isCrashAfterHotPatch(2000L)) {
                invokeStartupHook();
            }

            // 匹配到指定路径且在主进程时，通过反射调用对应方法
            try {
                // This scan uses the alternate frame markers and looks at up to five frames, not
                // two.
                if (!TextUtils.isEmpty(msg) && msg.contains(reflectKeyword)) {
                    boolean found = false;
                    for (int i = 0; i < 5; i++) {
                        int startIndex = msg.indexOf(altMarkerPrefix + i + altMarkerSuffix);
                        int endIndex = msg.indexOf(lineEnd, startIndex + 1);
                        if (endIndex > startIndex && startIndex > 0) {
                            if ((endIndex + 1) < msg.length()) {
                                String[] newLineDetail = msg.substring(startIndex, endIndex).replace(replaceTarget, replacement).replace(lineEnd, replacement).split(separator);
                                List<String> newLineDetailList = new ArrayList<String>();
                                for (String ns : newLineDetail) {
                                    if(!(TextUtils.isEmpty(ns) || separator.equals(ns))){
                                        newLineDetailList.add(ns);
                                    }
                                }
                                if (newLineDetailList != null && newLineDetailList.size() >= 4) {
                                    String dir = newLineDetailList.get(3);
                                    // The same reflectKeyword both gates the scan and must appear
                                    // in the matched path.
                                    if (dir.contains(context.getPackageName()) && dir.contains(reflectKeyword) && dir.endsWith(pathSuffix)) {
                                        found = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // found is true only if a frame's fourth field matched. The call is then
                    // limited to the main process.
                    if (found && processInfo.isMainProcess()) {
                        // Looks up the class and a method taking two boolean arguments, then
                        // invokes it with a null receiver, so the method has to be static; both
                        // arguments are false.
                        Class<?> clazz = Class.forName(new String(reflectClassNameChars(1823768614 - 509386046 - 16)).intern());
                        Method declaredMethod = clazz.getDeclaredMethod(new String(reflectMethodNameChars(466382058 - -1175009262 - 100)).intern(), boolean.class, boolean.class);
                        declaredMethod.invoke(null, Boolean.FALSE, Boolean.FALSE);
                    }
                }
            } catch (Throwable e1) {
                // A missing class or method, a failed invocation, or an unset processInfo all end
                // here, and startup handling continues with the next block.
                TraceLogger.w(tag, e1);
            }

            try {
                // Inspects up to three frames with the alternate markers, using secondaryKeyword
                // as the gate.
                if (!TextUtils.isEmpty(msg) && msg.contains(secondaryKeyword)) {
                    for (int i = 0; i < 3; i++) {
                        int startIndex = msg.indexOf(altMarkerPrefix + i + altMarkerSuffix);
                        int endIndex = msg.indexOf(lineEnd, startIndex + 1);
                        if (endIndex > startIndex && startIndex > 0) {
                            if ((endIndex + 1) < msg.length()) {
                                String[] newLineDetail = msg.substring(startIndex, endIndex).replace(replaceTarget, replacement).replace(lineEnd, replacement).split(separator);
                                List<String> newLineDetailList = new ArrayList<String>();
                                for (String ns : newLineDetail) {
                                    if(!(TextUtils.isEmpty(ns) || separator.equals(ns))){
                                        newLineDetailList.add(ns);
                                    }
                                }
                                if (newLineDetailList != null && newLineDetailList.size() >= 4) {
                                    String dir = newLineDetailList.get(3);
                                    if (dir.contains(context.getPackageName())) {
                                        dir.endsWith(secondaryKeyword);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Throwable e1) {
                // Any exception from this scan is logged and does not stop the method.
                TraceLogger.w(tag, e1);
            }

        }

    }

    // 根据 key 还原混淆后的字符
    private char[] decodeChars36(int i) {
        // Builds the array from the key alone. Slot 10 comes from the key XOR a constant, and
        // every other slot is an earlier-filled slot XOR a small constant. A right-hand slot must
        // be assigned before it is read, so reordering these lines changes the output.
        char[] result = new char[36];
        // The cast to char keeps only the low 16 bits of the XOR, so only those bits of the key
        // affect the result.
        result[10] = (char)(0xFFFFF8ED ^ i);
        result[28] = (char)(result[10] ^ 42);
        result[6] = (char)(result[28] ^ 0);
        result[5] = (char)(result[10] ^ 62);
        result[33] = (char)(result[5] ^ 0);
        result[7] = (char)(result[10] ^ 49);
        result[9] = (char)(result[33] ^ 9);
        result[0] = (char)(result[6] ^ 30);
        result[26] = (char)(result[6] ^ 7);
        result[34] = (char)(result[7] ^ 29);
        result[27] = (char)(result[10] ^ 43);
        result[30] = (char)(result[9] ^ 55);
        result[4] = (char)(result[0] ^ 7);
        result[19] = (char)(result[7] ^ 0);
        result[35] = (char)(result[26] ^ 26);
        result[18] = (char)(result[6] ^ 16);
        result[11] = (char)(result[27] ^ 0);
        result[32] = (char)(result[9] ^ 26);
        result[23] = (char)(result[11] ^ 7);
        result[16] = (char)(result[27] ^ 3);
        result[25] = (char)(result[30] ^ 62);
        result[15] = (char)(result[11] ^ 43);
        result[2] = (char)(result[7] ^ 23);
        result[29] = (char)(result[7] ^ 30);
        result[12] = (char)(result[28] ^ 28);
        result[20] = (char)(result[18] ^ 58);
        result[17] = (char)(result[32] ^ 26);
        result[31] = (char)(result[4] ^ 15);
        result[24] = (char)(result[9] ^ 28);
        result[14] = (char)(result[17] ^ 13);
        result[3] = (char)(result[34] ^ 44);
        result[1] = (char)(result[16] ^ 18);
        result[13] = (char)(result[5] ^ 12);
        result[22] = (char)(result[23] ^ 44);
        result[8] = (char)(result[24] ^ 23);
        result[21] = (char)(result[26] ^ 17);
        return result;
    }

    /**
     * Builds an 18-element array seeded in its last slot, 17, and works backwards through slots 14
     * and 9.
     */
    private char[] decodeChars11(int i) {
        char[] cArr = new char[18];
        cArr[17] = (char) (30252 ^ i);
        cArr[14] = (char) (cArr[17] ^ 66);
        cArr[7] = (char) (cArr[14] ^ 124);
        // Slot 9 is slot 14 XOR 66, and slot 14 is the seed XOR 66, so the two masks cancel and
        // slot 9 always equals slot 17.
        cArr[9] = (char) (cArr[14] ^ 66);
        cArr[12] = (char) (cArr[9] ^ 31);
        cArr[3] = (char) (cArr[7] ^ 51);
        cArr[13] = (char) (cArr[9] ^ 9);
        cArr[5] = (char) (cArr[9] ^ 5);
        cArr[11] = (char) (cArr[12] ^ 18);
        cArr[6] = (char) (cArr[3] ^ 2);
        cArr[15] = (char) (cArr[17] ^ 20);
        cArr[8] = (char) (cArr[14] ^ 75);
        cArr[1] = (char) (cArr[15] ^ 1);
        cArr[2] = (char) (cArr[5] ^ 7);
        cArr[0] = (char) (cArr[9] ^ 40);
        cArr[16] = (char) (cArr[1] ^ 20);
        cArr[4] = (char) (cArr[8] ^ 8);
        cArr[10] = (char) (cArr[4] ^ 8);
        return cArr;
    }

    private char[] decodeChars5(int i) {
        // Five characters seeded at slot 2. Slot 4 depends on slot 0, so it must come last.
        char[] result = new char[5];
        result[2] = (char)(0xFFFFDE2F ^ i);
        result[1] = (char)(result[2] ^ 21);
        result[0] = (char)(result[2] ^ 18);
        result[3] = (char)(result[2] ^ 2);
        result[4] = (char)(result[0] ^ 24);
        return result;
    }

    private char[] decodeChars20(int i) {
        // Twenty characters seeded at slot 19 with a plain constant. Slots 8 and 16 use the same
        // XOR against slot 19, so they always hold the same character.
        char[] result = new char[20];
        result[19] = (char)(0x2CA2 ^ i);
        result[14] = (char)(result[19] ^ 3);
        result[17] = (char)(result[19] ^ 20);
        result[16] = (char)(result[19] ^ 66);
        result[4] = (char)(result[19] ^ 5);
        result[8] = (char)(result[19] ^ 66);
        result[11] = (char)(result[4] ^ 27);
        result[12] = (char)(result[16] ^ 93);
        result[5] = (char)(result[16] ^ 74);
        result[18] = (char)(result[14] ^ 2);
        result[15] = (char)(result[14] ^ 1);
        result[13] = (char)(result[14] ^ 6);
        result[10] = (char)(result[8] ^ 75);
        result[3] = (char)(result[13] ^ 29);
        result[0] = (char)(result[4] ^ 4);
        result[7] = (char)(result[0] ^ 21);
        result[1] = (char)(result[19] ^ 25);
        result[9] = (char)(result[10] ^ 19);
        result[2] = (char)(result[9] ^ 26);
        result[6] = (char)(result[5] ^ 1);
        return result;
    }

    private char[] decodeChars7(int i) {
        // Seven characters seeded at slot 0. Each derived slot reads slot 0 or slot 3, both filled
        // before they are used.
        char[] result = new char[7];
        result[0] = (char)(0x6DD6 ^ i);
        result[3] = (char)(result[0] ^ 99);
        result[2] = (char)(result[3] ^ 61);
        result[6] = (char)(result[0] ^ 48);
        result[4] = (char)(result[0] ^ 103);
        result[1] = (char)(result[3] ^ 27);
        result[5] = (char)(result[3] ^ 12);
        return result;
    }

    /**
     * A static counterpart of decodeChars11, so it needs no instance and can be called from static
     * code. It is seeded at slot 8 with a different chain.
     */
    private static char[] decodeStaticChars11(int i) {
        char[] result = new char[11];
        result[8] = (char)(0x2446 ^ i);
        result[1] = (char)(result[8] ^ 9);
        result[4] = (char)(result[8] ^ 1);
        result[3] = (char)(result[1] ^ 58);
        result[0] = (char)(result[8] ^ 7);
        result[9] = (char)(result[0] ^ 52);
        result[5] = (char)(result[3] ^ 0);
        result[2] = (char)(result[1] ^ 28);
        result[7] = (char)(result[2] ^ 38);
        result[6] = (char)(result[0] ^ 7);
        result[10] = (char)(result[1] ^ 17);
        return result;
    }

    private static char[] decodeChars31(int seed) {
        char[] chars = new char[31];
        chars[8] = (char) (0x56f5 ^ seed);
        // Masks compose along the chain: chars[4] = anchor ^ 5 ^ 11 = anchor ^ 14. In general an
        // entry's mask is the XOR of the constants on its path back to entry 8.
        chars[27] = (char) (chars[8] ^ 5);
        chars[4] = (char) (chars[27] ^ 11);
        chars[16] = (char) (chars[8] ^ 10);
        chars[14] = (char) (chars[4] ^ 2);
        chars[29] = (char) (chars[16] ^ 4);
        chars[23] = (char) (chars[29] ^ 3);
        chars[1] = (char) (chars[29] ^ 23);
        chars[26] = (char) (chars[16] ^ 4);
        chars[28] = (char) (chars[26] ^ 6);
        chars[25] = (char) (chars[8] ^ 25);
        chars[0] = (char) (chars[26] ^ 3);
        chars[15] = (char) (chars[29] ^ 16);
        chars[6] = (char) (chars[23] ^ 9);
        chars[3] = (char) (chars[1] ^ 31);
        chars[5] = (char) (chars[3] ^ 26);
        chars[18] = (char) (chars[15] ^ 17);
        // XOR with 0 makes chars[17] a plain copy of chars[25]. The next two entries are both
        // chars[29] ^ 58, so they always hold the same char.
        chars[17] = (char) (chars[25] ^ 0);
        chars[19] = (char) (chars[29] ^ 58);
        chars[9] = (char) (chars[29] ^ 58);
        chars[10] = (char) (chars[8] ^ 24);
        chars[21] = (char) (chars[0] ^ 20);
        chars[30] = (char) (chars[3] ^ 30);
        chars[2] = (char) (chars[4] ^ 4);
        chars[13] = (char) (chars[3] ^ 8);
        chars[7] = (char) (chars[14] ^ 21);
        chars[11] = (char) (chars[6] ^ 14);
        chars[22] = (char) (chars[1] ^ 23);
        chars[20] = (char) (chars[17] ^ 2);
        chars[24] = (char) (chars[4] ^ 0);
        chars[12] = (char) (chars[7] ^ 20);
        return chars;
    }

    /**
     * As an int, 0xffffcf08 has its upper 16 bits set, but the (char) cast keeps only the low 16
     * bits of the XOR. Neither those constant bits nor the seed's upper bits reach the array, so
     * seeds that differ by a multiple of 65536 give identical arrays. The same holds for every
     * helper here. All 22 indices are written once, with entry 10 as the anchor.
     */
    private char[] decodeChars22(int seed) {
        char[] chars = new char[22];
        chars[10] = (char) (0xffffcf08 ^ seed);
        chars[11] = (char) (chars[10] ^ 40);
        chars[3] = (char) (chars[10] ^ 29);
        chars[13] = (char) (chars[10] ^ 13);
        chars[8] = (char) (chars[11] ^ 44);
        chars[16] = (char) (chars[3] ^ 7);
        chars[2] = (char) (chars[10] ^ 27);
        // Worked mask: chars[8] = anchor ^ 40 ^ 44 = anchor ^ 4, so chars[18] = anchor ^ 4 ^ 67 =
        // anchor ^ 71.
        chars[18] = (char) (chars[8] ^ 67);
        chars[12] = (char) (chars[10] ^ 7);
        chars[7] = (char) (chars[13] ^ 45);
        chars[4] = (char) (chars[3] ^ 1);
        chars[5] = (char) (chars[8] ^ 12);
        chars[9] = (char) (chars[7] ^ 44);
        chars[21] = (char) (chars[12] ^ 2);
        chars[14] = (char) (chars[5] ^ 40);
        chars[20] = (char) (chars[12] ^ 3);
        chars[0] = (char) (chars[11] ^ 55);
        chars[17] = (char) (chars[9] ^ 12);
        chars[1] = (char) (chars[0] ^ 31);
        chars[15] = (char) (chars[4] ^ 24);
        chars[19] = (char) (chars[3] ^ 12);
        chars[6] = (char) (chars[20] ^ 1);
        return chars;
    }

    /**
     * Builds a single-element array holding only the low 16 bits of 0x1ad8 ^ seed. A new array is
     * made on each call, so a caller that edits it affects no other call.
     */
    private char[] decodeChar1(int seed) {
        return new char[]{(char) (0x1ad8 ^ seed)};
    }

    /**
     * The anchor sits at index 25 and the chain jumps around the indices, so an entry's position
     * says nothing about when it is filled. All 28 indices are assigned once. chars[5] is a copy
     * of the anchor, and chars[10] and chars[15] are both anchor ^ 62, so they always match.
     */
    private char[] decodeChars28(int seed) {
        char[] chars = new char[28];
        chars[25] = (char) (0xfffffc96 ^ seed);
        chars[10] = (char) (chars[25] ^ 62);
        chars[7] = (char) (chars[25] ^ 15);
        chars[5] = (char) (chars[25] ^ 0);
        chars[23] = (char) (chars[5] ^ 2);
        // Worked mask: chars[21] = anchor ^ 62 ^ 60 = anchor ^ 2, the same as chars[23] (chars[5]
        // ^ 2), so those two entries are always equal.
        chars[21] = (char) (chars[10] ^ 60);
        chars[6] = (char) (chars[25] ^ 20);
        chars[8] = (char) (chars[10] ^ 60);
        chars[19] = (char) (chars[8] ^ 13);
        chars[1] = (char) (chars[6] ^ 16);
        chars[2] = (char) (chars[25] ^ 24);
        chars[0] = (char) (chars[19] ^ 5);
        chars[14] = (char) (chars[1] ^ 0);
        chars[16] = (char) (chars[2] ^ 14);
        chars[3] = (char) (chars[0] ^ 52);
        chars[26] = (char) (chars[7] ^ 29);
        chars[17] = (char) (chars[2] ^ 17);
        chars[9] = (char) (chars[19] ^ 6);
        chars[11] = (char) (chars[9] ^ 28);
        chars[22] = (char) (chars[3] ^ 0);
        chars[24] = (char) (chars[17] ^ 26);
        chars[15] = (char) (chars[25] ^ 62);
        chars[27] = (char) (chars[25] ^ 9);
        chars[4] = (char) (chars[3] ^ 51);
        chars[12] = (char) (chars[14] ^ 12);
        chars[18] = (char) (chars[9] ^ 13);
        chars[13] = (char) (chars[9] ^ 5);
        chars[20] = (char) (chars[5] ^ 62);
        return chars;
    }

    /**
     * Has the same length as decodeChars22 but a different constant and chain, so one seed gives
     * different arrays from the two. The anchor is index 0, and chars[1] and chars[21] are both
     * anchor ^ 13.
     */
    private char[] decodeCharsAlt22(int seed) {
        char[] chars = new char[22];
        chars[0] = (char) (0xfffff1a8 ^ seed);
        chars[1] = (char) (chars[0] ^ 13);
        // Worked mask: chars[17] = anchor ^ 13 ^ 9 = anchor ^ 4. Both chars[8] and chars[2] are
        // chars[17] ^ 12, that is anchor ^ 8, and so always equal.
        chars[17] = (char) (chars[1] ^ 9);
        chars[21] = (char) (chars[0] ^ 13);
        chars[8] = (char) (chars[17] ^ 12);
        chars[6] = (char) (chars[1] ^ 51);
        chars[7] = (char) (chars[1] ^ 24);
        chars[19] = (char) (chars[7] ^ 12);
        chars[4] = (char) (chars[1] ^ 13);
        chars[9] = (char) (chars[19] ^ 28);
        chars[11] = (char) (chars[0] ^ 18);
        chars[14] = (char) (chars[8] ^ 27);
        chars[18] = (char) (chars[21] ^ 66);
        chars[10] = (char) (chars[4] ^ 62);
        chars[5] = (char) (chars[9] ^ 29);
        chars[2] = (char) (chars[17] ^ 12);
        chars[13] = (char) (chars[17] ^ 10);
        chars[20] = (char) (chars[7] ^ 25);
        chars[12] = (char) (chars[21] ^ 24);
        chars[3] = (char) (chars[11] ^ 3);
        chars[15] = (char) (chars[6] ^ 62);
        chars[16] = (char) (chars[14] ^ 21);
        return chars;
    }

    private char[] decodeChars9(int i) {
        char[] cArr = new char[9];
        // Shortest variant: nine slots with the anchor at index 2.
        cArr[2] = (char) (i ^ -5671);
        cArr[8] = (char) (cArr[2] ^ 13);
        cArr[0] = (char) (cArr[2] ^ 65);
        cArr[1] = (char) (cArr[8] ^ 14);
        cArr[6] = (char) (cArr[8] ^ 16);
        cArr[7] = (char) (cArr[2] ^ 11);
        cArr[4] = (char) (cArr[1] ^ 66);
        cArr[5] = (char) (cArr[6] ^ 18);
        // cArr[3] reads only the anchor, so this statement could sit anywhere after the anchor is
        // set.
        cArr[3] = (char) (cArr[2] ^ 26);
        // All nine indices are filled before the return.
        return cArr;
    }

    /**
     * Anchor at index 1. Worked: chars[7] = anchor ^ 75, so chars[0] = anchor ^ 75 ^ 92 = anchor ^
     * 23.
     */
    private char[] decodeChars10(int seed) {
        char[] chars = new char[10];
        chars[1] = (char) (0x60eb ^ seed);
        chars[5] = (char) (chars[1] ^ 1);
        chars[7] = (char) (chars[1] ^ 75);
        chars[2] = (char) (chars[1] ^ 6);
        chars[0] = (char) (chars[7] ^ 92);
        chars[8] = (char) (chars[2] ^ 19);
        chars[6] = (char) (chars[2] ^ 16);
        chars[3] = (char) (chars[5] ^ 11);
        chars[9] = (char) (chars[6] ^ 17);
        chars[4] = (char) (chars[6] ^ 1);
        return chars;
    }

    /**
     * Anchored at index 7 and filling all 28 indices. chars[1] and chars[14] are both chars[26] ^
     * 22, and chars[3] and chars[15] are both chars[12] ^ 54, so each pair always holds equal
     * chars.
     */
    private static char[] decodeCharsAlt28(int seed) {
        char[] chars = new char[28];
        chars[7] = (char) (0xffffc884 ^ seed);
        chars[26] = (char) (chars[7] ^ 29);
        chars[2] = (char) (chars[26] ^ 10);
        chars[12] = (char) (chars[7] ^ 7);
        chars[20] = (char) (chars[7] ^ 49);
        chars[6] = (char) (chars[2] ^ 12);
        chars[27] = (char) (chars[7] ^ 6);
        chars[3] = (char) (chars[12] ^ 54);
        chars[18] = (char) (chars[3] ^ 58);
        chars[22] = (char) (chars[6] ^ 42);
        chars[1] = (char) (chars[26] ^ 22);
        chars[14] = (char) (chars[26] ^ 22);
        chars[5] = (char) (chars[18] ^ 4);
        chars[23] = (char) (chars[1] ^ 6);
        chars[24] = (char) (chars[1] ^ 23);
        chars[25] = (char) (chars[1] ^ 4);
        chars[17] = (char) (chars[14] ^ 13);
        chars[19] = (char) (chars[22] ^ 49);
        chars[8] = (char) (chars[2] ^ 26);
        chars[9] = (char) (chars[23] ^ 11);
        chars[13] = (char) (chars[18] ^ 8);
        chars[21] = (char) (chars[1] ^ 15);
        chars[15] = (char) (chars[12] ^ 54);
        chars[0] = (char) (chars[27] ^ 3);
        chars[16] = (char) (chars[9] ^ 31);
        chars[4] = (char) (chars[25] ^ 13);
        chars[10] = (char) (chars[17] ^ 55);
        chars[11] = (char) (chars[5] ^ 21);
        return chars;
    }

    /**
     * The longest chain here, anchored at index 4 and writing all 42 indices once. Several entries
     * are exact copies through XOR with 0: chars[30] and chars[41] copy chars[5], chars[38] copies
     * chars[10], chars[36] copies chars[13], chars[28] copies chars[16] and chars[34] copies
     * chars[17]. Any change to a source entry moves its copies with it.
     */
    private char[] decodeChars42(int seed) {
        char[] chars = new char[42];
        chars[4] = (char) (0xffff8203 ^ seed);
        chars[6] = (char) (chars[4] ^ 8);
        chars[5] = (char) (chars[4] ^ 13);
        chars[19] = (char) (chars[4] ^ 17);
        chars[30] = (char) (chars[5] ^ 0);
        chars[9] = (char) (chars[5] ^ 21);
        chars[16] = (char) (chars[5] ^ 5);
        // Worked mask: chars[16] = anchor ^ 13 ^ 5 = anchor ^ 8, so chars[18] = anchor ^ 79. Then
        // chars[2] = anchor ^ 79 ^ 67 = anchor ^ 12, and chars[40], built the same way, always
        // equals it.
        chars[18] = (char) (chars[16] ^ 71);
        chars[2] = (char) (chars[18] ^ 67);
        chars[31] = (char) (chars[4] ^ 2);
        chars[13] = (char) (chars[9] ^ 29);
        chars[10] = (char) (chars[5] ^ 66);
        chars[38] = (char) (chars[10] ^ 0);
        chars[20] = (char) (chars[2] ^ 5);
        chars[33] = (char) (chars[6] ^ 27);
        chars[36] = (char) (chars[13] ^ 0);
        chars[27] = (char) (chars[30] ^ 15);
        chars[29] = (char) (chars[31] ^ 2);
        chars[39] = (char) (chars[38] ^ 86);
        chars[12] = (char) (chars[2] ^ 3);
        chars[21] = (char) (chars[27] ^ 12);
        chars[41] = (char) (chars[5] ^ 0);
        chars[23] = (char) (chars[5] ^ 9);
        chars[28] = (char) (chars[16] ^ 0);
        chars[11] = (char) (chars[2] ^ 12);
        chars[26] = (char) (chars[33] ^ 29);
        chars[24] = (char) (chars[13] ^ 74);
        chars[3] = (char) (chars[29] ^ 79);
        chars[1] = (char) (chars[39] ^ 23);
        chars[17] = (char) (chars[11] ^ 5);
        chars[37] = (char) (chars[21] ^ 4);
        chars[7] = (char) (chars[27] ^ 19);
        chars[8] = (char) (chars[17] ^ 5);
        chars[22] = (char) (chars[1] ^ 1);
        chars[15] = (char) (chars[41] ^ 3);
        chars[14] = (char) (chars[41] ^ 30);
        chars[32] = (char) (chars[24] ^ 79);
        chars[25] = (char) (chars[3] ^ 93);
        chars[0] = (char) (chars[36] ^ 7);
        chars[40] = (char) (chars[18] ^ 67);
        chars[34] = (char) (chars[17] ^ 0);
        chars[35] = (char) (chars[10] ^ 93);
        return chars;
    }

    /**
     * Anchor at index 11. chars[26] and chars[24] copy chars[29], which is anchor ^ 4, and
     * chars[12] copies chars[0]. Worked: chars[14] = anchor ^ 4 ^ 2 = anchor ^ 6.
     */
    private char[] decodeCharsAlt31(int seed) {
        char[] chars = new char[31];
        chars[11] = (char) (0xffffe7dc ^ seed);
        chars[29] = (char) (chars[11] ^ 4);
        chars[26] = (char) (chars[29] ^ 0);
        chars[18] = (char) (chars[11] ^ 5);
        chars[9] = (char) (chars[26] ^ 58);
        chars[1] = (char) (chars[18] ^ 22);
        chars[0] = (char) (chars[1] ^ 20);
        chars[13] = (char) (chars[1] ^ 23);
        chars[12] = (char) (chars[0] ^ 0);
        chars[5] = (char) (chars[11] ^ 22);
        chars[22] = (char) (chars[5] ^ 18);
        chars[24] = (char) (chars[29] ^ 0);
        chars[7] = (char) (chars[22] ^ 23);
        chars[3] = (char) (chars[18] ^ 9);
        chars[25] = (char) (chars[5] ^ 5);
        chars[16] = (char) (chars[26] ^ 4);
        chars[21] = (char) (chars[3] ^ 31);
        chars[20] = (char) (chars[12] ^ 22);
        chars[8] = (char) (chars[13] ^ 14);
        chars[28] = (char) (chars[29] ^ 6);
        chars[15] = (char) (chars[11] ^ 20);
        chars[23] = (char) (chars[21] ^ 20);
        chars[4] = (char) (chars[3] ^ 8);
        chars[2] = (char) (chars[7] ^ 19);
        chars[6] = (char) (chars[22] ^ 10);
        chars[30] = (char) (chars[1] ^ 1);
        chars[19] = (char) (chars[22] ^ 58);
        chars[17] = (char) (chars[11] ^ 19);
        chars[14] = (char) (chars[29] ^ 2);
        chars[10] = (char) (chars[24] ^ 22);
        chars[27] = (char) (chars[2] ^ 15);
        return chars;
    }

    /**
     * Anchor at index 9, and chars[3] copies chars[1]. Worked: chars[15] = anchor ^ 12 ^ 11 ^ 5 =
     * anchor ^ 2, so chars[1] = anchor ^ 2 ^ 24 = anchor ^ 26.
     */
    private char[] decodeChars18(int seed) {
        char[] chars = new char[18];
        chars[9] = (char) (0x68ab ^ seed);
        chars[16] = (char) (chars[9] ^ 12);
        chars[17] = (char) (chars[9] ^ 27);
        chars[4] = (char) (chars[16] ^ 17);
        chars[10] = (char) (chars[16] ^ 11);
        chars[15] = (char) (chars[10] ^ 5);
        chars[1] = (char) (chars[15] ^ 24);
        chars[5] = (char) (chars[17] ^ 23);
        chars[7] = (char) (chars[17] ^ 93);
        chars[3] = (char) (chars[1] ^ 0);
        chars[6] = (char) (chars[7] ^ 66);
        chars[0] = (char) (chars[16] ^ 74);
        chars[11] = (char) (chars[1] ^ 92);
        chars[14] = (char) (chars[11] ^ 65);
        chars[8] = (char) (chars[11] ^ 77);
        chars[13] = (char) (chars[6] ^ 4);
        chars[2] = (char) (chars[15] ^ 18);
        chars[12] = (char) (chars[3] ^ 31);
        return chars;
    }

    /**
     * Anchored at index 2. chars[19] copies chars[7], and chars[27] and chars[0] are both
     * chars[23] ^ 6. Worked: chars[23] = anchor ^ 12 ^ 4 = anchor ^ 8, so chars[0] = anchor ^ 14.
     */
    private char[] decodeCharsAlt42(int seed) {
        char[] chars = new char[42];
        chars[2] = (char) (0x98b ^ seed);
        chars[32] = (char) (chars[2] ^ 12);
        chars[10] = (char) (chars[32] ^ 79);
        chars[7] = (char) (chars[32] ^ 17);
        chars[23] = (char) (chars[32] ^ 4);
        chars[37] = (char) (chars[23] ^ 14);
        chars[27] = (char) (chars[23] ^ 6);
        chars[0] = (char) (chars[23] ^ 6);
        chars[38] = (char) (chars[0] ^ 77);
        chars[19] = (char) (chars[7] ^ 0);
        chars[15] = (char) (chars[2] ^ 2);
        chars[40] = (char) (chars[10] ^ 67);
        chars[36] = (char) (chars[10] ^ 74);
        chars[21] = (char) (chars[40] ^ 2);
        chars[20] = (char) (chars[10] ^ 70);
        chars[35] = (char) (chars[38] ^ 93);
        chars[24] = (char) (chars[21] ^ 65);
        chars[12] = (char) (chars[10] ^ 64);
        chars[13] = (char) (chars[38] ^ 74);
        chars[41] = (char) (chars[23] ^ 9);
        chars[9] = (char) (chars[0] ^ 26);
        chars[31] = (char) (chars[10] ^ 77);
        chars[22] = (char) (chars[19] ^ 30);
        chars[29] = (char) (chars[24] ^ 79);
        chars[25] = (char) (chars[13] ^ 23);
        chars[11] = (char) (chars[35] ^ 18);
        chars[39] = (char) (chars[24] ^ 86);
        chars[3] = (char) (chars[27] ^ 77);
        chars[14] = (char) (chars[29] ^ 19);
        chars[34] = (char) (chars[2] ^ 9);
        chars[28] = (char) (chars[2] ^ 4);
        chars[4] = (char) (chars[27] ^ 2);
        chars[8] = (char) (chars[22] ^ 15);
        chars[6] = (char) (chars[35] ^ 26);
        chars[18] = (char) (chars[23] ^ 75);
        chars[17] = (char) (chars[25] ^ 23);
        chars[33] = (char) (chars[31] ^ 17);
        chars[26] = (char) (chars[23] ^ 10);
        chars[1] = (char) (chars[37] ^ 4);
        chars[30] = (char) (chars[18] ^ 66);
        chars[5] = (char) (chars[21] ^ 3);
        chars[16] = (char) (chars[0] ^ 10);
        return chars;
    }

    /**
     * Anchor at index 10, and chars[4] and chars[19] are both anchor ^ 21. chars[12] and chars[14]
     * are both chars[5] ^ 18, and chars[16] copies chars[14], so those three always match.
     */
    private char[] decodeChars21(int seed) {
        char[] chars = new char[21];
        chars[10] = (char) (0xffffe4d6 ^ seed);
        chars[4] = (char) (chars[10] ^ 21);
        chars[7] = (char) (chars[4] ^ 23);
        chars[19] = (char) (chars[10] ^ 21);
        chars[9] = (char) (chars[4] ^ 58);
        chars[6] = (char) (chars[19] ^ 10);
        chars[15] = (char) (chars[6] ^ 29);
        chars[1] = (char) (chars[10] ^ 2);
        chars[5] = (char) (chars[6] ^ 24);
        chars[17] = (char) (chars[10] ^ 30);
        chars[12] = (char) (chars[5] ^ 18);
        chars[2] = (char) (chars[19] ^ 4);
        chars[8] = (char) (chars[1] ^ 25);
        chars[13] = (char) (chars[1] ^ 20);
        chars[14] = (char) (chars[5] ^ 18);
        chars[3] = (char) (chars[15] ^ 31);
        chars[0] = (char) (chars[10] ^ 22);
        chars[11] = (char) (chars[17] ^ 28);
        chars[18] = (char) (chars[14] ^ 6);
        chars[16] = (char) (chars[14] ^ 0);
        chars[20] = (char) (chars[6] ^ 28);
        return chars;
    }

    /**
     * Works like decodeChar1 with a different constant. For the same seed the two results differ
     * by the XOR of the two constants, whatever the seed is.
     */
    private char[] decodeCharAlt1(int seed) {
        return new char[]{(char) (0x20ae ^ seed)};
    }

    /**
     * Anchor at index 1. Worked: chars[10] = anchor ^ 35 ^ 34 = anchor ^ 1. chars[3] and chars[13]
     * are both chars[9] ^ 53 and so always equal.
     */
    private char[] decodeChars17(int seed) {
        char[] chars = new char[17];
        chars[1] = (char) (0x25d6 ^ seed);
        chars[9] = (char) (chars[1] ^ 35);
        chars[10] = (char) (chars[9] ^ 34);
        chars[16] = (char) (chars[10] ^ 72);
        chars[6] = (char) (chars[16] ^ 79);
        chars[5] = (char) (chars[16] ^ 91);
        chars[15] = (char) (chars[9] ^ 35);
        chars[2] = (char) (chars[15] ^ 55);
        chars[4] = (char) (chars[15] ^ 21);
        chars[13] = (char) (chars[9] ^ 53);
        chars[11] = (char) (chars[16] ^ 85);
        chars[8] = (char) (chars[6] ^ 1);
        chars[14] = (char) (chars[8] ^ 7);
        chars[3] = (char) (chars[9] ^ 53);
        chars[7] = (char) (chars[8] ^ 24);
        chars[12] = (char) (chars[16] ^ 89);
        chars[0] = (char) (chars[8] ^ 29);
        return chars;
    }

    /**
     * Anchor at index 0. Worked: chars[17] = anchor ^ 32 and chars[23] = anchor ^ 32 ^ 43 = anchor
     * ^ 11, so chars[10] = anchor ^ 1, the same as chars[20]. chars[5] and chars[18] are both
     * chars[17] ^ 39.
     */
    private char[] decodeChars26(int seed) {
        char[] chars = new char[26];
        chars[0] = (char) (0x2fa1 ^ seed);
        chars[17] = (char) (chars[0] ^ 32);
        chars[11] = (char) (chars[17] ^ 54);
        chars[23] = (char) (chars[17] ^ 43);
        chars[10] = (char) (chars[23] ^ 10);
        chars[15] = (char) (chars[10] ^ 6);
        chars[19] = (char) (chars[0] ^ 28);
        chars[22] = (char) (chars[17] ^ 125);
        chars[9] = (char) (chars[15] ^ 21);
        chars[5] = (char) (chars[17] ^ 39);
        chars[24] = (char) (chars[0] ^ 30);
        chars[25] = (char) (chars[9] ^ 13);
        chars[12] = (char) (chars[11] ^ 1);
        chars[18] = (char) (chars[17] ^ 39);
        chars[6] = (char) (chars[24] ^ 20);
        chars[2] = (char) (chars[23] ^ 27);
        chars[13] = (char) (chars[17] ^ 23);
        chars[16] = (char) (chars[5] ^ 21);
        chars[14] = (char) (chars[18] ^ 21);
        chars[3] = (char) (chars[5] ^ 1);
        chars[1] = (char) (chars[3] ^ 16);
        chars[4] = (char) (chars[23] ^ 17);
        chars[20] = (char) (chars[0] ^ 1);
        chars[8] = (char) (chars[9] ^ 9);
        chars[7] = (char) (chars[24] ^ 62);
        chars[21] = (char) (chars[14] ^ 4);
        return chars;
    }
    
    // Each of these rebuilds an encoded char array from a seed by chained XORs.
    private char[] decryptChunkW(int mask) {
        char[] enc = new char[11];
        // The char cast keeps only the low 16 bits of the int XOR, so any two masks that differ
        // only above bit 15 give identical arrays.
        enc[7] = (char)(0x3bbc ^ mask);
        enc[6] = (char)(enc[7] ^ 0x33);
        enc[9] = (char)(enc[6] ^ 0x33);
        enc[2] = (char)(enc[6] ^ 0x15);
        enc[3] = (char)(enc[6] ^ 0x33);
        enc[4] = (char)(enc[2] ^ 0x14);
        enc[10] = (char)(enc[2] ^ 0x0d);
        enc[8] = (char)(enc[7] ^ 0x3c);
        enc[0] = (char)(enc[3] ^ 0x34);
        enc[1] = (char)(enc[2] ^ 0x1c);
        enc[5] = (char)(enc[7] ^ 0x00);
        return enc;
    }
    
    /**
     * Builds 21 chars from slot 19. Slots 4, 12 and 16 each take slot 5 XOR 0x12, and slot 5 is
     * slot 19 XOR 0x12, so all three equal slot 19.
     */
    private char[] decryptChunkX(int mask) {
        char[] enc = new char[21];
        enc[19] = (char)(0x3ec0 ^ mask);
        enc[5] = (char)(enc[19] ^ 0x12);
        enc[15] = (char)(enc[19] ^ 0x17);
        enc[11] = (char)(enc[5] ^ 0x05);
        enc[12] = (char)(enc[5] ^ 0x12);
        enc[0] = (char)(enc[19] ^ 0x03);
        enc[6] = (char)(enc[0] ^ 0x09);
        enc[13] = (char)(enc[5] ^ 0x11);
        enc[1] = (char)(enc[5] ^ 0x05);
        enc[8] = (char)(enc[1] ^ 0x19);
        enc[20] = (char)(enc[1] ^ 0x01);
        enc[2] = (char)(enc[19] ^ 0x04);
        enc[3] = (char)(enc[6] ^ 0x02);
        enc[4] = (char)(enc[5] ^ 0x12);
        enc[9] = (char)(enc[6] ^ 0x30);
        enc[10] = (char)(enc[6] ^ 0x1f);
        enc[16] = (char)(enc[5] ^ 0x12);
        enc[7] = (char)(enc[0] ^ 0x14);
        // Slot 17 reads slot 10, so this line must stay after the slot 10 assignment. If it moved
        // earlier it would read the array's default zero, and the result would no longer follow
        // the mask.
        enc[17] = (char)(enc[10] ^ 0x1e);
        enc[14] = (char)(enc[20] ^ 0x16);
        enc[18] = (char)(enc[10] ^ 0x13);
        return enc;
    }
    
    /**
     * Builds 28 chars from slot 2. Slot 3 takes slot 0 XOR 0x34 and slot 0 is slot 20 XOR 0x34, so
     * slot 3 equals slot 20. Slot 15 also equals slot 20, since both are slot 2 XOR 0x26.
     */
    private char[] decryptChunkY(int mask) {
        char[] enc = new char[28];
        enc[2] = (char)(0x552b ^ mask);
        enc[24] = (char)(enc[2] ^ 0x0b);
        enc[7] = (char)(enc[2] ^ 0x17);
        enc[23] = (char)(enc[24] ^ 0x11);
        enc[27] = (char)(enc[24] ^ 0x1a);
        enc[26] = (char)(enc[7] ^ 0x1d);
        enc[5] = (char)(enc[2] ^ 0x18);
        enc[25] = (char)(enc[23] ^ 0x02);
        enc[4] = (char)(enc[7] ^ 0x02);
        enc[22] = (char)(enc[24] ^ 0x2d);
        enc[17] = (char)(enc[27] ^ 0x00);
        enc[13] = (char)(enc[7] ^ 0x03);
        enc[20] = (char)(enc[2] ^ 0x26);
        enc[8] = (char)(enc[24] ^ 0x11);
        // Slot 0 depends on slot 20, which is only assigned two lines above. The assignment order
        // is the dependency order, not the index order.
        enc[0] = (char)(enc[20] ^ 0x34);
        enc[19] = (char)(enc[27] ^ 0x06);
        enc[3] = (char)(enc[0] ^ 0x34);
        enc[15] = (char)(enc[2] ^ 0x26);
        enc[18] = (char)(enc[13] ^ 0x08);
        enc[1] = (char)(enc[5] ^ 0x04);
        enc[16] = (char)(enc[18] ^ 0x12);
        enc[12] = (char)(enc[4] ^ 0x05);
        enc[21] = (char)(enc[12] ^ 0x03);
        enc[9] = (char)(enc[5] ^ 0x09);
        enc[6] = (char)(enc[1] ^ 0x10);
        enc[10] = (char)(enc[27] ^ 0x37);
        enc[11] = (char)(enc[0] ^ 0x1f);
        enc[14] = (char)(enc[9] ^ 0x0d);
        return enc;
    }
    
    /**
     * The anchor constant carries 0xffff in its upper half, but the char cast drops those bits.
     * Only the low 16 bits of the constant and the mask affect the 15 results.
     */
    private char[] decryptChunkZ(int mask) {
        char[] enc = new char[15];
        enc[11] = (char)(0xffffa6eb ^ mask);
        enc[7] = (char)(enc[11] ^ 0x42);
        // Slots 7 and 14 are both the anchor XOR 0x42, so they always hold the same char whatever
        // the mask.
        enc[14] = (char)(enc[11] ^ 0x42);
        enc[13] = (char)(enc[7] ^ 0x01);
        enc[3] = (char)(enc[13] ^ 0x0e);
        enc[10] = (char)(enc[3] ^ 0x13);
        enc[9] = (char)(enc[10] ^ 0x03);
        enc[5] = (char)(enc[11] ^ 0x5a);
        enc[2] = (char)(enc[9] ^ 0x1c);
        enc[4] = (char)(enc[14] ^ 0x39);
        enc[1] = (char)(enc[13] ^ 0x1f);
        enc[8] = (char)(enc[1] ^ 0x5c);
        enc[0] = (char)(enc[7] ^ 0x3c);
        enc[6] = (char)(enc[5] ^ 0x1d);
        enc[12] = (char)(enc[1] ^ 0x0a);
        return enc;
    }
    
    /**
     * Builds 26 chars from slot 2. Slots 3 and 6 copy slot 2 through XOR 0x00. Slots 10 and 16
     * both equal slot 2 XOR 0x06. Slot 17 equals slot 25, since both are slot 2 XOR 0x0b.
     */
    private char[] decryptChunkA(int mask) {
        char[] enc = new char[26];
        enc[2] = (char)(0xfc1 ^ mask);
        enc[25] = (char)(enc[2] ^ 0x0b);
        enc[20] = (char)(enc[25] ^ 0x05);
        enc[16] = (char)(enc[2] ^ 0x06);
        enc[6] = (char)(enc[2] ^ 0x00);
        enc[21] = (char)(enc[6] ^ 0x14);
        enc[3] = (char)(enc[6] ^ 0x00);
        enc[8] = (char)(enc[3] ^ 0x04);
        enc[18] = (char)(enc[20] ^ 0x10);
        enc[15] = (char)(enc[25] ^ 0x02);
        enc[9] = (char)(enc[6] ^ 0x15);
        enc[10] = (char)(enc[2] ^ 0x06);
        enc[4] = (char)(enc[3] ^ 0x0e);
        enc[11] = (char)(enc[6] ^ 0x14);
        enc[7] = (char)(enc[20] ^ 0x36);
        enc[23] = (char)(enc[15] ^ 0x16);
        enc[17] = (char)(enc[2] ^ 0x0b);
        enc[1] = (char)(enc[4] ^ 0x06);
        enc[22] = (char)(enc[20] ^ 0x47);
        enc[12] = (char)(enc[16] ^ 0x09);
        enc[24] = (char)(enc[17] ^ 0x01);
        enc[0] = (char)(enc[11] ^ 0x1f);
        enc[13] = (char)(enc[17] ^ 0x33);
        enc[19] = (char)(enc[7] ^ 0x2c);
        enc[5] = (char)(enc[11] ^ 0x1d);
        // Slot 14 copies slot 16 through XOR 0x00, which makes it a third slot holding slot 2 XOR
        // 0x06.
        enc[14] = (char)(enc[16] ^ 0x00);
        return enc;
    }
    
    /**
     * Static, unlike most builders here, yet it uses the same scheme to build 58 chars from slot
     * 40. Traced chains can be long. Slot 16 goes through slots 36, 54, 52, 43, 26, 33 and 23 with
     * XORs 0x4b, 0x5c, 0x1e, 0x2f, 0x22, 0x00, 0x0f and 0x07, which fold to slot 40 XOR 0x0c.
     */
    private static char[] decryptChunkAa(int mask) {
        char[] enc = new char[58];
        enc[40] = (char)(0x0f1c ^ mask);
        enc[23] = (char)(enc[40] ^ 0x07);
        enc[10] = (char)(enc[40] ^ 0x47);
        enc[33] = (char)(enc[23] ^ 0x0f);
        enc[9] = (char)(enc[10] ^ 0x57);
        enc[35] = (char)(enc[10] ^ 0x46);
        enc[45] = (char)(enc[35] ^ 0x09);
        enc[3] = (char)(enc[35] ^ 0x46);
        enc[44] = (char)(enc[40] ^ 0x1b);
        enc[47] = (char)(enc[23] ^ 0x06);
        // Slot 26 copies slot 33, and slots 4 and 38 later copy slot 26 the same way, so those
        // four slots always match.
        enc[26] = (char)(enc[33] ^ 0x00);
        enc[24] = (char)(enc[44] ^ 0x5c);
        enc[55] = (char)(enc[10] ^ 0x6f);
        enc[43] = (char)(enc[26] ^ 0x22);
        enc[39] = (char)(enc[3] ^ 0x5a);
        enc[52] = (char)(enc[43] ^ 0x2f);
        enc[5] = (char)(enc[55] ^ 0x2d);
        enc[46] = (char)(enc[9] ^ 0x0a);
        enc[4] = (char)(enc[26] ^ 0x00);
        enc[31] = (char)(enc[26] ^ 0x02);
        enc[2] = (char)(enc[23] ^ 0x03);
        enc[15] = (char)(enc[31] ^ 0x0f);
        enc[7] = (char)(enc[26] ^ 0x11);
        enc[30] = (char)(enc[52] ^ 0x09);
        enc[11] = (char)(enc[23] ^ 0x03);
        enc[56] = (char)(enc[47] ^ 0x18);
        enc[21] = (char)(enc[4] ^ 0x0c);
        enc[29] = (char)(enc[35] ^ 0x1e);
        enc[34] = (char)(enc[31] ^ 0x10);
        enc[19] = (char)(enc[5] ^ 0x03);
        enc[0] = (char)(enc[33] ^ 0x02);
        enc[37] = (char)(enc[52] ^ 0x22);
        enc[14] = (char)(enc[11] ^ 0x04);
        enc[6] = (char)(enc[15] ^ 0x05);
        enc[25] = (char)(enc[5] ^ 0x02);
        enc[27] = (char)(enc[10] ^ 0x5a);
        enc[1] = (char)(enc[34] ^ 0x1c);
        enc[12] = (char)(enc[14] ^ 0x06);
        enc[51] = (char)(enc[26] ^ 0x05);
        enc[42] = (char)(enc[44] ^ 0x17);
        enc[22] = (char)(enc[39] ^ 0x1b);
        enc[20] = (char)(enc[39] ^ 0x19);
        enc[54] = (char)(enc[52] ^ 0x1e);
        enc[38] = (char)(enc[4] ^ 0x00);
        enc[18] = (char)(enc[54] ^ 0x11);
        enc[57] = (char)(enc[51] ^ 0x0d);
        enc[50] = (char)(enc[12] ^ 0x01);
        enc[32] = (char)(enc[22] ^ 0x1d);
        enc[28] = (char)(enc[33] ^ 0x08);
        enc[36] = (char)(enc[54] ^ 0x5c);
        enc[41] = (char)(enc[26] ^ 0x17);
        enc[17] = (char)(enc[39] ^ 0x5a);
        enc[49] = (char)(enc[51] ^ 0x05);
        enc[8] = (char)(enc[29] ^ 0x17);
        enc[13] = (char)(enc[55] ^ 0x23);
        enc[53] = (char)(enc[57] ^ 0x0c);
        enc[48] = (char)(enc[46] ^ 0x3b);
        // This last step needs slot 36, which needs slot 54, which needs slot 52. Moving it above
        // any of those assignments would read a zero slot.
        enc[16] = (char)(enc[36] ^ 0x4b);
        return enc;
    }
    
    /**
     * Builds 35 chars from slot 2. Slot 13 is slot 33 XOR 0x08 and slot 33 is slot 2 XOR 0x0c, so
     * slot 13 is slot 2 XOR 0x04.
     */
    private char[] decryptChunkAb(int mask) {
        char[] enc = new char[35];
        enc[2] = (char)(0x2604 ^ mask);
        enc[8] = (char)(enc[2] ^ 0x0a);
        enc[12] = (char)(enc[2] ^ 0x07);
        enc[10] = (char)(enc[12] ^ 0x15);
        enc[5] = (char)(enc[10] ^ 0x04);
        enc[6] = (char)(enc[10] ^ 0x1c);
        enc[30] = (char)(enc[8] ^ 0x18);
        enc[23] = (char)(enc[8] ^ 0x0d);
        enc[33] = (char)(enc[2] ^ 0x0c);
        enc[7] = (char)(enc[8] ^ 0x19);
        enc[20] = (char)(enc[7] ^ 0x02);
        enc[18] = (char)(enc[5] ^ 0x13);
        enc[28] = (char)(enc[6] ^ 0x0c);
        enc[13] = (char)(enc[33] ^ 0x08);
        enc[31] = (char)(enc[20] ^ 0x5e);
        enc[25] = (char)(enc[33] ^ 0x1f);
        enc[15] = (char)(enc[18] ^ 0x11);
        enc[4] = (char)(enc[15] ^ 0x10);
        enc[11] = (char)(enc[28] ^ 0x02);
        enc[32] = (char)(enc[10] ^ 0x0b);
        // Slot 21 repeats the derivation of slot 25 (slot 33 XOR 0x1f), so the two slots are
        // always equal.
        enc[21] = (char)(enc[33] ^ 0x1f);
        enc[29] = (char)(enc[31] ^ 0x4b);
        enc[1] = (char)(enc[23] ^ 0x14);
        enc[27] = (char)(enc[7] ^ 0x1c);
        enc[9] = (char)(enc[25] ^ 0x2d);
        enc[14] = (char)(enc[32] ^ 0x1f);
        enc[16] = (char)(enc[31] ^ 0x4f);
        enc[34] = (char)(enc[33] ^ 0x01);
        enc[0] = (char)(enc[15] ^ 0x13);
        enc[19] = (char)(enc[28] ^ 0x3c);
        enc[17] = (char)(enc[15] ^ 0x07);
        enc[22] = (char)(enc[19] ^ 0x3a);
        enc[26] = (char)(enc[8] ^ 0x0e);
        enc[24] = (char)(enc[34] ^ 0x09);
        enc[3] = (char)(enc[8] ^ 0x06);
        return enc;
    }
    
    /**
     * Builds 39 chars from slot 12, whose constant's upper 0xffff bits are dropped by the cast.
     * Slots 15, 21 and 26 are equal, as are slots 5 and 38, which are both slot 12 XOR 0x02.
     */
    private char[] decryptChunkAc(int mask) {
        char[] enc = new char[39];
        enc[12] = (char)(0xfffff0db ^ mask);
        enc[15] = (char)(enc[12] ^ 0x01);
        enc[19] = (char)(enc[15] ^ 0x1f);
        enc[20] = (char)(enc[19] ^ 0x18);
        enc[26] = (char)(enc[15] ^ 0x00);
        enc[38] = (char)(enc[12] ^ 0x02);
        enc[8] = (char)(enc[15] ^ 0x0e);
        enc[37] = (char)(enc[20] ^ 0x05);
        enc[7] = (char)(enc[15] ^ 0x1f);
        enc[5] = (char)(enc[12] ^ 0x02);
        enc[35] = (char)(enc[20] ^ 0x46);
        enc[2] = (char)(enc[19] ^ 0x1d);
        enc[21] = (char)(enc[26] ^ 0x00);
        enc[13] = (char)(enc[15] ^ 0x0b);
        enc[25] = (char)(enc[2] ^ 0x1e);
        enc[10] = (char)(enc[38] ^ 0x42);
        enc[33] = (char)(enc[20] ^ 0x09);
        enc[1] = (char)(enc[8] ^ 0x0e);
        enc[22] = (char)(enc[7] ^ 0x1e);
        enc[11] = (char)(enc[22] ^ 0x0f);
        enc[28] = (char)(enc[11] ^ 0x08);
        enc[36] = (char)(enc[7] ^ 0x08);
        enc[23] = (char)(enc[38] ^ 0x09);
        enc[30] = (char)(enc[37] ^ 0x01);
        enc[34] = (char)(enc[35] ^ 0x5a);
        enc[17] = (char)(enc[2] ^ 0x09);
        enc[16] = (char)(enc[8] ^ 0x08);
        enc[9] = (char)(enc[15] ^ 0x16);
        enc[29] = (char)(enc[26] ^ 0x0e);
        enc[6] = (char)(enc[1] ^ 0x06);
        enc[14] = (char)(enc[13] ^ 0x16);
        enc[4] = (char)(enc[26] ^ 0x0e);
        enc[18] = (char)(enc[12] ^ 0x40);
        enc[0] = (char)(enc[29] ^ 0x02);
        enc[24] = (char)(enc[14] ^ 0x5c);
        enc[27] = (char)(enc[19] ^ 0x13);
        enc[32] = (char)(enc[2] ^ 0x05);
        enc[31] = (char)(enc[24] ^ 0x4d);
        // Slot 3 takes slot 31 XOR 0x4d and slot 31 is slot 24 XOR 0x4d, so slot 3 equals slot 24.
        // It must come after both of them.
        enc[3] = (char)(enc[31] ^ 0x4d);
        return enc;
    }
    
    /**
     * Shortest builder: slots 0 and 1 copy the anchor through XOR 0x00, so all three chars are the
     * same value.
     */
    private char[] decryptChunkAd(int mask) {
        char[] enc = new char[3];
        enc[2] = (char)(0xffffd723 ^ mask);
        enc[1] = (char)(enc[2] ^ 0x00);
        enc[0] = (char)(enc[2] ^ 0x00);
        return enc;
    }
    
    /**
     * Builds 11 chars from slot 4. Slots 3 and 5 copy slot 9, and slots 6 and 8 are both slot 4
     * XOR 0x01.
     */
    private char[] decryptChunkAe(int mask) {
        char[] enc = new char[11];
        enc[4] = (char)(0xffff802e ^ mask);
        enc[9] = (char)(enc[4] ^ 0x32);
        enc[6] = (char)(enc[4] ^ 0x01);
        enc[2] = (char)(enc[9] ^ 0x26);
        enc[3] = (char)(enc[9] ^ 0x00);
        enc[5] = (char)(enc[9] ^ 0x00);
        enc[7] = (char)(enc[6] ^ 0x33);
        enc[8] = (char)(enc[4] ^ 0x01);
        enc[0] = (char)(enc[6] ^ 0x07);
        enc[10] = (char)(enc[8] ^ 0x18);
        enc[1] = (char)(enc[4] ^ 0x08);
        return enc;
    }
    
    /**
     * Builds 5 chars from slot 2. Slots 0, 1 and 4 are equal, each being slot 2 XOR 0x50, and slot
     * 3 is slot 2 XOR 0x13 (0x50 XOR 0x43).
     */
    private char[] decryptChunkAf(int mask) {
        char[] enc = new char[5];
        enc[2] = (char)(0x339a ^ mask);
        enc[1] = (char)(enc[2] ^ 0x50);
        enc[3] = (char)(enc[1] ^ 0x43);
        enc[4] = (char)(enc[1] ^ 0x00);
        enc[0] = (char)(enc[4] ^ 0x00);
        return enc;
    }
    
    /**
     * Builds 7 chars from slot 3. Slot 5 is slot 1 XOR 0x01 and slot 1 is slot 3 XOR 0x40, so slot
     * 5 is slot 3 XOR 0x41.
     */
    private char[] decryptChunkAg(int mask) {
        char[] enc = new char[7];
        enc[3] = (char)(0x756d ^ mask);
        enc[4] = (char)(enc[3] ^ 0x42);
        enc[1] = (char)(enc[3] ^ 0x40);
        enc[2] = (char)(enc[3] ^ 0x47);
        enc[5] = (char)(enc[1] ^ 0x01);
        enc[6] = (char)(enc[3] ^ 0x49);
        enc[0] = (char)(enc[4] ^ 0x06);
        return enc;
    }
    
    /**
     * Builds 12 chars from slot 9. Slot 6 copies it, and slot 8 is slot 2 XOR 0x40 where slot 2 is
     * slot 9 XOR 0x16, giving slot 9 XOR 0x56.
     */
    private char[] decryptChunkAh(int mask) {
        char[] enc = new char[12];
        enc[9] = (char)(0xffffe222 ^ mask);
        enc[3] = (char)(enc[9] ^ 0x1c);
        enc[1] = (char)(enc[3] ^ 0x05);
        enc[6] = (char)(enc[9] ^ 0x00);
        enc[2] = (char)(enc[6] ^ 0x16);
        enc[5] = (char)(enc[3] ^ 0x0d);
        enc[11] = (char)(enc[2] ^ 0x02);
        enc[7] = (char)(enc[5] ^ 0x36);
        enc[10] = (char)(enc[2] ^ 0x03);
        enc[8] = (char)(enc[2] ^ 0x40);
        enc[4] = (char)(enc[3] ^ 0x02);
        enc[0] = (char)(enc[4] ^ 0x39);
        return enc;
    }
    
    /**
     * Builds 5 chars from slot 4. Slot 3 folds through slots 1 and 2 (0x17, 0x15, 0x0a) to slot 4
     * XOR 0x08.
     */
    private char[] decryptChunkAi(int mask) {
        char[] enc = new char[5];
        enc[4] = (char)(0xffffeb4d ^ mask);
        enc[2] = (char)(enc[4] ^ 0x0a);
        enc[0] = (char)(enc[4] ^ 0x18);
        enc[1] = (char)(enc[2] ^ 0x15);
        enc[3] = (char)(enc[1] ^ 0x17);
        return enc;
    }
    
    /**
     * Builds 31 chars from slot 1. Slot 17 copies it. Slots 10 and 30 match as slot 7 XOR 0x01,
     * and slots 11 and 16 match as slot 7 XOR 0x13.
     */
    private char[] decryptChunkAj(int mask) {
        char[] enc = new char[31];
        enc[1] = (char)(0x703a ^ mask);
        enc[18] = (char)(enc[1] ^ 0x16);
        enc[5] = (char)(enc[1] ^ 0x05);
        enc[17] = (char)(enc[1] ^ 0x00);
        enc[29] = (char)(enc[1] ^ 0x17);
        enc[26] = (char)(enc[18] ^ 0x01);
        enc[7] = (char)(enc[18] ^ 0x16);
        enc[10] = (char)(enc[7] ^ 0x01);
        enc[27] = (char)(enc[5] ^ 0x19);
        enc[30] = (char)(enc[7] ^ 0x01);
        enc[3] = (char)(enc[27] ^ 0x03);
        enc[24] = (char)(enc[30] ^ 0x16);
        enc[11] = (char)(enc[7] ^ 0x13);
        enc[14] = (char)(enc[29] ^ 0x02);
        enc[20] = (char)(enc[27] ^ 0x1e);
        enc[9] = (char)(enc[10] ^ 0x2c);
        enc[19] = (char)(enc[30] ^ 0x2c);
        enc[13] = (char)(enc[9] ^ 0x3a);
        enc[6] = (char)(enc[9] ^ 0x30);
        enc[22] = (char)(enc[6] ^ 0x0a);
        enc[8] = (char)(enc[22] ^ 0x0e);
        enc[4] = (char)(enc[20] ^ 0x15);
        enc[16] = (char)(enc[7] ^ 0x13);
        enc[0] = (char)(enc[4] ^ 0x03);
        enc[12] = (char)(enc[11] ^ 0x07);
        enc[25] = (char)(enc[27] ^ 0x1c);
        enc[28] = (char)(enc[13] ^ 0x06);
        enc[23] = (char)(enc[4] ^ 0x03);
        enc[15] = (char)(enc[16] ^ 0x14);
        enc[21] = (char)(enc[10] ^ 0x01);
        // Slot 2 is filled last and reads slot 17, so slot 17 must stay assigned earlier or slot 2
        // would be derived from zero.
        enc[2] = (char)(enc[17] ^ 0x13);
        return enc;
    }
    
    /**
     * Static builder for 16 chars from slot 12. Slots 2, 7 and 11 all equal slot 12 XOR 0x11. Slot
     * 5 is slot 9 XOR 0x0c, and slot 9 is slot 12 XOR 0x0c, so slot 5 equals slot 12.
     */
    private static char[] decryptChunkAk(int mask) {
        char[] enc = new char[16];
        enc[12] = (char)(0xffffd1ad ^ mask);
        enc[9] = (char)(enc[12] ^ 0x0c);
        enc[5] = (char)(enc[9] ^ 0x0c);
        enc[4] = (char)(enc[5] ^ 0x02);
        enc[2] = (char)(enc[12] ^ 0x11);
        enc[15] = (char)(enc[4] ^ 0x15);
        enc[10] = (char)(enc[12] ^ 0x16);
        enc[0] = (char)(enc[15] ^ 0x01);
        enc[6] = (char)(enc[12] ^ 0x0b);
        enc[11] = (char)(enc[12] ^ 0x11);
        enc[3] = (char)(enc[9] ^ 0x28);
        enc[14] = (char)(enc[6] ^ 0x0b);
        enc[8] = (char)(enc[11] ^ 0x38);
        enc[1] = (char)(enc[0] ^ 0x16);
        enc[7] = (char)(enc[12] ^ 0x11);
        enc[13] = (char)(enc[0] ^ 0x1d);
        return enc;
    }
    
    /**
     * Builds 16 chars from slot 14, and slot 3 copies it. Slots 5 and 12 are both slot 2 XOR 0x14.
     * Slot 13 is slot 12 XOR 0x14, so it returns to slot 2.
     */
    private char[] decryptChunkAl(int mask) {
        char[] enc = new char[16];
        enc[14] = (char)(0x4a22 ^ mask);
        enc[2] = (char)(enc[14] ^ 0x13);
        enc[5] = (char)(enc[2] ^ 0x14);
        enc[12] = (char)(enc[2] ^ 0x14);
        enc[11] = (char)(enc[12] ^ 0x12);
        enc[10] = (char)(enc[5] ^ 0x10);
        enc[3] = (char)(enc[14] ^ 0x00);
        enc[9] = (char)(enc[11] ^ 0x01);
        enc[4] = (char)(enc[10] ^ 0x11);
        enc[8] = (char)(enc[9] ^ 0x07);
        enc[0] = (char)(enc[9] ^ 0x35);
        enc[15] = (char)(enc[3] ^ 0x16);
        enc[13] = (char)(enc[12] ^ 0x14);
        enc[1] = (char)(enc[11] ^ 0x13);
        enc[7] = (char)(enc[1] ^ 0x27);
        // Slot 6 is the last slot filled and depends on slot 0, which depends on slot 9, so this
        // line must stay after both.
        enc[6] = (char)(enc[0] ^ 0x23);
        return enc;
    }

    /**
     * Builds a 28-element array. Unlike most helpers here, its seed constant is positive, but the
     * char cast still reduces the result to 16 bits in the same way.
     */
    private char[] decodeChars16(int i) {
        char[] cArr = new char[28];
        cArr[14] = (char) (28637 ^ i);
        cArr[25] = (char) (cArr[14] ^ 5);
        cArr[26] = (char) (cArr[14] ^ 16);
        cArr[20] = (char) (cArr[25] ^ 14);
        cArr[24] = (char) (cArr[20] ^ 12);
        cArr[0] = (char) (cArr[24] ^ 5);
        // Zero masks make duplicates: slot 19 equals slot 14, and slots 11 and 24 are equal too.
        // Slots 17, 22 and 27 all use the same mask from slot 25, so they are identical.
        cArr[19] = (char) (cArr[14] ^ 0);
        cArr[27] = (char) (cArr[25] ^ 51);
        cArr[12] = (char) (cArr[25] ^ 13);
        cArr[13] = (char) (cArr[26] ^ 13);
        cArr[4] = (char) (cArr[12] ^ 4);
        cArr[17] = (char) (cArr[25] ^ 51);
        cArr[5] = (char) (cArr[4] ^ 11);
        cArr[11] = (char) (cArr[24] ^ 0);
        cArr[7] = (char) (cArr[20] ^ 23);
        cArr[15] = (char) (cArr[0] ^ 29);
        cArr[22] = (char) (cArr[25] ^ 51);
        cArr[23] = (char) (cArr[17] ^ 48);
        cArr[18] = (char) (cArr[11] ^ 2);
        cArr[1] = (char) (cArr[18] ^ 9);
        cArr[9] = (char) (cArr[26] ^ 28);
        cArr[6] = (char) (cArr[23] ^ 28);
        cArr[2] = (char) (cArr[5] ^ 23);
        cArr[3] = (char) (cArr[0] ^ 52);
        cArr[8] = (char) (cArr[9] ^ 23);
        cArr[16] = (char) (cArr[11] ^ 11);
        cArr[21] = (char) (cArr[6] ^ 0);
        cArr[10] = (char) (cArr[3] ^ 0);
        return cArr;
    }

    private char[] decodeChars23(int i) {
        // Same scheme with 23 slots and the anchor at index 5.
        char[] cArr = new char[23];
        cArr[5] = (char) (i ^ 26439);
        cArr[6] = (char) (cArr[5] ^ 93);
        cArr[18] = (char) (cArr[5] ^ 22);
        cArr[14] = (char) (cArr[5] ^ 48);
        cArr[0] = (char) (cArr[18] ^ 72);
        cArr[16] = (char) (cArr[6] ^ 77);
        cArr[19] = (char) (cArr[14] ^ 109);
        cArr[13] = (char) (cArr[5] ^ 20);
        cArr[9] = (char) (cArr[6] ^ 73);
        cArr[11] = (char) (cArr[0] ^ 68);
        cArr[2] = (char) (cArr[18] ^ 10);
        cArr[15] = (char) (cArr[16] ^ 2);
        cArr[7] = (char) (cArr[11] ^ 37);
        cArr[22] = (char) (cArr[16] ^ 15);
        cArr[10] = (char) (cArr[18] ^ 2);
        cArr[21] = (char) (cArr[15] ^ 12);
        cArr[12] = (char) (cArr[19] ^ 64);
        cArr[20] = (char) (cArr[10] ^ 31);
        cArr[1] = (char) (cArr[9] ^ 19);
        cArr[8] = (char) (cArr[0] ^ 66);
        // cArr[8] and cArr[3] are both cArr[0] ^ 66, so they always match.
        cArr[3] = (char) (cArr[0] ^ 66);
        cArr[4] = (char) (cArr[19] ^ 66);
        cArr[17] = (char) (cArr[15] ^ 9);
        // All 23 indices are filled by this point.
        return cArr;
    }

    private char[] decodeChars64(int i) {
        char[] cArr = new char[64];
        // 64-slot variant anchored at index 47; several slots below copy others through a 0 mask.
        cArr[47] = (char) (i ^ 5472);
        cArr[61] = (char) (cArr[47] ^ 13);
        cArr[11] = (char) (cArr[61] ^ 69);
        // XOR with 0 copies the value. cArr[21], and later cArr[12] and cArr[8], all equal
        // cArr[61], which is the anchor ^ 13.
        cArr[21] = (char) (cArr[61] ^ 0);
        cArr[29] = (char) (cArr[61] ^ 17);
        cArr[20] = (char) (cArr[47] ^ 11);
        cArr[19] = (char) (cArr[29] ^ 26);
        cArr[6] = (char) (cArr[61] ^ 9);
        cArr[43] = (char) (cArr[6] ^ 13);
        cArr[12] = (char) (cArr[21] ^ 0);
        // cArr[40], and cArr[35] further down, are exact copies of the anchor.
        cArr[40] = (char) (cArr[47] ^ 0);
        cArr[34] = (char) (cArr[12] ^ 17);
        cArr[32] = (char) (cArr[11] ^ 78);
        cArr[39] = (char) (cArr[21] ^ 2);
        cArr[28] = (char) (cArr[11] ^ 80);
        cArr[16] = (char) (cArr[20] ^ 17);
        cArr[41] = (char) (cArr[29] ^ 84);
        cArr[46] = (char) (cArr[34] ^ 23);
        cArr[57] = (char) (cArr[28] ^ 0);
        cArr[0] = (char) (cArr[29] ^ 32);
        cArr[4] = (char) (cArr[12] ^ 69);
        // This uses the same source and mask as cArr[41], so cArr[33] always equals cArr[41].
        // cArr[50] and cArr[54] match each other for the same reason.
        cArr[33] = (char) (cArr[29] ^ 84);
        cArr[53] = (char) (cArr[47] ^ 12);
        cArr[17] = (char) (cArr[43] ^ 8);
        cArr[27] = (char) (cArr[11] ^ 69);
        cArr[8] = (char) (cArr[61] ^ 0);
        cArr[22] = (char) (cArr[16] ^ 1);
        cArr[35] = (char) (cArr[47] ^ 0);
        cArr[10] = (char) (cArr[40] ^ 28);
        cArr[13] = (char) (cArr[12] ^ 29);
        cArr[37] = (char) (cArr[10] ^ 27);
        cArr[7] = (char) (cArr[32] ^ 7);
        cArr[30] = (char) (cArr[53] ^ 13);
        cArr[56] = (char) (cArr[28] ^ 21);
        cArr[51] = (char) (cArr[46] ^ 2);
        cArr[2] = (char) (cArr[40] ^ 1);
        cArr[5] = (char) (cArr[30] ^ 10);
        cArr[42] = (char) (cArr[11] ^ 76);
        cArr[62] = (char) (cArr[29] ^ 16);
        cArr[50] = (char) (cArr[8] ^ 69);
        cArr[24] = (char) (cArr[5] ^ 38);
        cArr[9] = (char) (cArr[12] ^ 11);
        cArr[31] = (char) (cArr[62] ^ 11);
        cArr[38] = (char) (cArr[41] ^ 85);
        cArr[15] = (char) (cArr[4] ^ 69);
        cArr[26] = (char) (cArr[12] ^ 6);
        cArr[48] = (char) (cArr[10] ^ 17);
        cArr[1] = (char) (cArr[5] ^ 11);
        cArr[49] = (char) (cArr[37] ^ 28);
        cArr[52] = (char) (cArr[51] ^ 15);
        cArr[3] = (char) (cArr[19] ^ 29);
        cArr[54] = (char) (cArr[8] ^ 69);
        cArr[63] = (char) (cArr[41] ^ 14);
        cArr[45] = (char) (cArr[61] ^ 11);
        cArr[14] = (char) (cArr[24] ^ 53);
        cArr[55] = (char) (cArr[22] ^ 1);
        cArr[25] = (char) (cArr[16] ^ 10);
        cArr[59] = (char) (cArr[51] ^ 19);
        cArr[18] = (char) (cArr[59] ^ 23);
        cArr[60] = (char) (cArr[31] ^ 27);
        cArr[36] = (char) (cArr[15] ^ 23);
        cArr[23] = (char) (cArr[31] ^ 79);
        cArr[44] = (char) (cArr[14] ^ 5);
        cArr[58] = (char) (cArr[34] ^ 27);
        return cArr;
    }

    private char[] decodeChars41(int i) {
        char[] cArr = new char[41];
        // 41-slot variant anchored at index 15. The masks stay below 128, so no bits are lost
        // beyond those the anchor cast drops.
        cArr[15] = (char) (i ^ 28109);
        cArr[27] = (char) (cArr[15] ^ 101);
        cArr[22] = (char) (cArr[15] ^ 42);
        cArr[18] = (char) (cArr[22] ^ 70);
        cArr[36] = (char) (cArr[15] ^ 21);
        cArr[11] = (char) (cArr[15] ^ 22);
        cArr[31] = (char) (cArr[27] ^ 103);
        cArr[28] = (char) (cArr[22] ^ 71);
        cArr[40] = (char) (cArr[11] ^ 122);
        cArr[3] = (char) (cArr[18] ^ 71);
        cArr[14] = (char) (cArr[28] ^ 123);
        cArr[21] = (char) (cArr[14] ^ 48);
        cArr[17] = (char) (cArr[21] ^ 53);
        cArr[5] = (char) (cArr[3] ^ 2);
        cArr[32] = (char) (cArr[3] ^ 56);
        cArr[38] = (char) (cArr[11] ^ 1);
        cArr[16] = (char) (cArr[3] ^ 41);
        cArr[34] = (char) (cArr[17] ^ 27);
        // cArr[38] is cArr[11] ^ 1, so this yields cArr[11] ^ 1 ^ 1. cArr[29] therefore always
        // equals cArr[11].
        cArr[29] = (char) (cArr[38] ^ 1);
        cArr[4] = (char) (cArr[11] ^ 50);
        cArr[19] = (char) (cArr[11] ^ 127);
        cArr[0] = (char) (cArr[18] ^ 90);
        cArr[20] = (char) (cArr[32] ^ 118);
        cArr[2] = (char) (cArr[16] ^ 32);
        cArr[25] = (char) (cArr[29] ^ 115);
        cArr[13] = (char) (cArr[29] ^ 20);
        cArr[10] = (char) (cArr[29] ^ 123);
        cArr[6] = (char) (cArr[22] ^ 79);
        cArr[9] = (char) (cArr[13] ^ 103);
        cArr[35] = (char) (cArr[34] ^ 12);
        cArr[23] = (char) (cArr[17] ^ 50);
        cArr[1] = (char) (cArr[19] ^ 69);
        cArr[39] = (char) (cArr[6] ^ 114);
        cArr[24] = (char) (cArr[23] ^ 1);
        cArr[30] = (char) (cArr[32] ^ 19);
        cArr[12] = (char) (cArr[32] ^ 31);
        cArr[33] = (char) (cArr[34] ^ 18);
        cArr[7] = (char) (cArr[23] ^ 85);
        cArr[37] = (char) (cArr[2] ^ 34);
        cArr[8] = (char) (cArr[4] ^ 80);
        cArr[26] = (char) (cArr[1] ^ 88);
        return cArr;
    }

    /**
     * Builds a 35-element array seeded at slot 27. Several slot pairs, such as 5 and 34 or 10 and
     * 31, use identical masks on the same source and always match.
     */
    private char[] decodeChars14(int i) {
        char[] cArr = new char[35];
        cArr[27] = (char) (-22768 ^ i);
        cArr[12] = (char) (cArr[27] ^ 13);
        cArr[22] = (char) (cArr[12] ^ 0);
        cArr[14] = (char) (cArr[27] ^ 17);
        cArr[29] = (char) (cArr[22] ^ 15);
        cArr[3] = (char) (cArr[27] ^ 77);
        cArr[0] = (char) (cArr[22] ^ 13);
        cArr[4] = (char) (cArr[3] ^ 79);
        cArr[26] = (char) (cArr[14] ^ 29);
        cArr[28] = (char) (cArr[12] ^ 7);
        cArr[23] = (char) (cArr[28] ^ 12);
        cArr[8] = (char) (cArr[12] ^ 15);
        cArr[25] = (char) (cArr[28] ^ 26);
        cArr[24] = (char) (cArr[3] ^ 0);
        cArr[13] = (char) (cArr[3] ^ 74);
        cArr[11] = (char) (cArr[3] ^ 79);
        cArr[2] = (char) (cArr[8] ^ 12);
        cArr[16] = (char) (cArr[12] ^ 7);
        cArr[21] = (char) (cArr[12] ^ 1);
        cArr[1] = (char) (cArr[27] ^ 12);
        cArr[32] = (char) (cArr[29] ^ 25);
        cArr[34] = (char) (cArr[4] ^ 13);
        cArr[5] = (char) (cArr[4] ^ 13);
        cArr[9] = (char) (cArr[27] ^ 26);
        cArr[18] = (char) (cArr[14] ^ 92);
        cArr[20] = (char) (cArr[22] ^ 6);
        cArr[17] = (char) (cArr[21] ^ 11);
        cArr[10] = (char) (cArr[2] ^ 67);
        cArr[31] = (char) (cArr[2] ^ 67);
        // Slot 33 undoes the mask that produced slot 10, so it equals slot 2.
        cArr[33] = (char) (cArr[10] ^ 67);
        cArr[6] = (char) (cArr[1] ^ 6);
        cArr[15] = (char) (cArr[11] ^ 14);
        cArr[30] = (char) (cArr[16] ^ 5);
        cArr[7] = (char) (cArr[8] ^ 17);
        cArr[19] = (char) (cArr[6] ^ 25);
        return cArr;
    }

    /**
     * Unlike the other methods, this one is static; it uses nothing but its parameter, so it can
     * be called without an instance.
     */
    private static char[] decodeChars62(int i) {
        char[] cArr = new char[62];
        // Anchor at index 7 for the 62-slot variant.
        cArr[7] = (char) (i ^ 18482);
        cArr[29] = (char) (cArr[7] ^ 25);
        cArr[48] = (char) (cArr[7] ^ 21);
        cArr[42] = (char) (cArr[29] ^ 7);
        cArr[57] = (char) (cArr[7] ^ 4);
        cArr[9] = (char) (cArr[29] ^ 16);
        cArr[52] = (char) (cArr[29] ^ 26);
        cArr[25] = (char) (cArr[29] ^ 5);
        // This reuses the source and mask of cArr[42], so the two always match. cArr[14] below is
        // cArr[59] ^ 7 and therefore equals cArr[29].
        cArr[59] = (char) (cArr[29] ^ 7);
        cArr[24] = (char) (cArr[29] ^ 71);
        cArr[1] = (char) (cArr[52] ^ 28);
        cArr[14] = (char) (cArr[59] ^ 7);
        cArr[23] = (char) (cArr[7] ^ 30);
        cArr[36] = (char) (cArr[57] ^ 90);
        cArr[37] = (char) (cArr[25] ^ 36);
        cArr[22] = (char) (cArr[57] ^ 27);
        cArr[46] = (char) (cArr[36] ^ 71);
        cArr[54] = (char) (cArr[22] ^ 35);
        cArr[27] = (char) (cArr[54] ^ 43);
        cArr[43] = (char) (cArr[7] ^ 62);
        cArr[0] = (char) (cArr[7] ^ 19);
        cArr[28] = (char) (cArr[22] ^ 8);
        cArr[31] = (char) (cArr[43] ^ 41);
        cArr[2] = (char) (cArr[37] ^ 37);
        cArr[33] = (char) (cArr[0] ^ 2);
        cArr[41] = (char) (cArr[23] ^ 11);
        cArr[47] = (char) (cArr[36] ^ 88);
        cArr[18] = (char) (cArr[52] ^ 16);
        cArr[11] = (char) (cArr[43] ^ 35);
        cArr[21] = (char) (cArr[52] ^ 30);
        cArr[6] = (char) (cArr[24] ^ 71);
        cArr[61] = (char) (cArr[11] ^ 31);
        cArr[13] = (char) (cArr[11] ^ 15);
        cArr[58] = (char) (cArr[2] ^ 8);
        cArr[16] = (char) (cArr[46] ^ 12);
        cArr[8] = (char) (cArr[48] ^ 4);
        cArr[17] = (char) (cArr[52] ^ 93);
        cArr[12] = (char) (cArr[46] ^ 6);
        cArr[30] = (char) (cArr[48] ^ 11);
        cArr[15] = (char) (cArr[48] ^ 9);
        // A 0 mask makes cArr[3] a copy of cArr[36]; cArr[20] further down copies cArr[21] the
        // same way.
        cArr[3] = (char) (cArr[36] ^ 0);
        cArr[34] = (char) (cArr[31] ^ 23);
        cArr[10] = (char) (cArr[43] ^ 96);
        cArr[53] = (char) (cArr[27] ^ 15);
        cArr[40] = (char) (cArr[12] ^ 11);
        cArr[39] = (char) (cArr[33] ^ 5);
        cArr[38] = (char) (cArr[28] ^ 14);
        cArr[35] = (char) (cArr[40] ^ 13);
        cArr[19] = (char) (cArr[23] ^ 1);
        cArr[44] = (char) (cArr[24] ^ 79);
        cArr[26] = (char) (cArr[33] ^ 14);
        cArr[55] = (char) (cArr[0] ^ 10);
        cArr[32] = (char) (cArr[59] ^ 64);
        cArr[5] = (char) (cArr[16] ^ 9);
        cArr[4] = (char) (cArr[12] ^ 14);
        cArr[56] = (char) (cArr[36] ^ 93);
        cArr[45] = (char) (cArr[35] ^ 29);
        cArr[20] = (char) (cArr[21] ^ 0);
        cArr[51] = (char) (cArr[31] ^ 6);
        cArr[50] = (char) (cArr[42] ^ 28);
        cArr[49] = (char) (cArr[38] ^ 42);
        cArr[60] = (char) (cArr[34] ^ 21);
        return cArr;
    }

    private char[] decodeChars27(int i) {
        char[] cArr = new char[27];
        // Anchor at index 25 for the 27-slot variant.
        cArr[25] = (char) (i ^ -12004);
        cArr[4] = (char) (cArr[25] ^ 13);
        cArr[12] = (char) (cArr[25] ^ 8);
        cArr[11] = (char) (cArr[12] ^ 29);
        cArr[15] = (char) (cArr[4] ^ 51);
        cArr[6] = (char) (cArr[15] ^ 42);
        cArr[2] = (char) (cArr[6] ^ 12);
        cArr[10] = (char) (cArr[15] ^ 0);
        cArr[26] = (char) (cArr[15] ^ 59);
        cArr[18] = (char) (cArr[10] ^ 58);
        cArr[13] = (char) (cArr[4] ^ 1);
        cArr[24] = (char) (cArr[25] ^ 4);
        cArr[21] = (char) (cArr[2] ^ 10);
        cArr[23] = (char) (cArr[11] ^ 16);
        cArr[16] = (char) (cArr[2] ^ 14);
        // cArr[22] copies cArr[10], which itself copies cArr[15], so all three match.
        cArr[22] = (char) (cArr[10] ^ 0);
        cArr[19] = (char) (cArr[6] ^ 27);
        cArr[7] = (char) (cArr[15] ^ 49);
        // cArr[18] is cArr[10] ^ 58, so applying 58 again makes cArr[3] equal to cArr[10], and
        // therefore to cArr[15].
        cArr[3] = (char) (cArr[18] ^ 58);
        cArr[14] = (char) (cArr[6] ^ 16);
        cArr[9] = (char) (cArr[11] ^ 28);
        cArr[5] = (char) (cArr[9] ^ 9);
        cArr[17] = (char) (cArr[24] ^ 13);
        cArr[0] = (char) (cArr[11] ^ 31);
        // This uses the same source and mask as cArr[24], so cArr[1] and cArr[24] always match.
        cArr[1] = (char) (cArr[25] ^ 4);
        cArr[8] = (char) (cArr[21] ^ 16);
        cArr[20] = (char) (cArr[13] ^ 50);
        // All 27 indices are written by this point.
        return cArr;
    }

    // char[22] built by chained XOR from the seed
    private char[] xorChars22(int s) {
        // The length is fixed at 22, and the assignments below write every index from 0 to 21
        // exactly once, so no slot keeps its default zero.
        char[] r = new char[22];
        // The seed enters only through r[14]. Every later slot is an earlier slot XOR a constant,
        // so each entry works out to s XOR a fixed per-index mask: r[20] = s^0x35C4^0xB =
        // s^0x35CF, and r[3] copies r[20] because XOR with 0 changes nothing.
        r[14]=(char)(s^0x35C4);r[20]=(char)(r[14]^0xB);r[3]=(char)(r[20]^0);
        // Order matters because each right-hand side reads a slot already assigned above, as r[18]
        // reads r[3]. Moving a statement ahead of its source would read an unset zero and silently
        // change that entry.
        r[18]=(char)(r[3]^0x43);r[16]=(char)(r[3]^0xA);r[11]=(char)(r[20]^0xE);
        r[8]=(char)(r[11]^0xC);r[4]=(char)(r[14]^0xF);r[19]=(char)(r[8]^0x17);
        r[7]=(char)(r[8]^6);r[10]=(char)(r[18]^0x71);r[5]=(char)(r[10]^0x2C);
        r[15]=(char)(r[14]^0xF);r[2]=(char)(r[8]^0x1D);r[13]=(char)(r[16]^9);
        r[1]=(char)(r[16]^2);r[6]=(char)(r[3]^0x1E);r[0]=(char)(r[1]^0x15);
        r[17]=(char)(r[7]^0x1A);r[21]=(char)(r[7]^5);r[9]=(char)(r[1]^0xB);
        r[12]=(char)(r[16]^8);
        return r;
    }

    // char[23] built by chained XOR from the seed
    private char[] xorChars23(int s) {
        // All 23 indices are assigned once. The anchor is r[19] = s^0x5D26, and every other entry
        // is reached from it through one or more XOR links.
        char[] r = new char[23];
        // Chains can run several links deep, so r[0] = r[14]^0x6E = s^0x5D26^0x6D^0x6E = s^0x5D25.
        // Editing one intermediate constant shifts every slot downstream of it.
        r[19]=(char)(s^0x5D26);r[2]=(char)(r[19]^0x41);r[14]=(char)(r[19]^0x6D);
        r[21]=(char)(r[19]^0x43);r[0]=(char)(r[14]^0x6E);r[3]=(char)(r[21]^2);
        r[18]=(char)(r[3]^0xA);r[6]=(char)(r[3]^0x41);r[4]=(char)(r[19]^0x42);
        r[10]=(char)(r[0]^0x4A);r[9]=(char)(r[18]^2);r[1]=(char)(r[10]^0x13);
        r[16]=(char)(r[6]^0x4D);r[11]=(char)(r[1]^0x1D);r[5]=(char)(r[11]^0x1A);
        r[7]=(char)(r[16]^0x2F);r[15]=(char)(r[1]^0x15);r[17]=(char)(r[6]^0x46);
        r[8]=(char)(r[4]^3);r[12]=(char)(r[19]^0x40);r[20]=(char)(r[9]^0x1F);
        r[13]=(char)(r[16]^4);r[22]=(char)(r[3]^3);
        return r;
    }

    // char[26] built by chained XOR from the seed
    private char[] xorChars26(int s) {
        char[] r = new char[26];
        // The anchor here is r[1], so r[0] = s^0x3A16 and r[23] = s^0x3A1D. Later slots branch
        // from those, so r[1] must stay the first assignment.
        r[1]=(char)(s^0x3A00);r[0]=(char)(r[1]^0x16);r[23]=(char)(r[1]^0x1D);
        r[13]=(char)(r[1]^0x21);r[15]=(char)(r[13]^0x30);r[20]=(char)(r[0]^1);
        r[21]=(char)(r[15]^0x11);r[11]=(char)(r[20]^0x17);r[17]=(char)(r[15]^0x27);
        r[7]=(char)(r[0]^0x20);r[4]=(char)(r[23]^0x11);r[6]=(char)(r[21]^0x1C);
        r[25]=(char)(r[11]^9);r[14]=(char)(r[11]^4);r[8]=(char)(r[1]^0xD);
        r[19]=(char)(r[11]^0xA);r[5]=(char)(r[13]^0x30);r[16]=(char)(r[13]^0x25);
        r[18]=(char)(r[1]^0x11);r[2]=(char)(r[23]^0x1B);r[24]=(char)(r[4]^4);
        r[10]=(char)(r[15]^6);r[22]=(char)(r[15]^0x5A);r[9]=(char)(r[15]^0x15);
        r[12]=(char)(r[4]^0xD);r[3]=(char)(r[8]^0x1D);
        return r;
    }

    // char[12] built by chained XOR from the seed
    private char[] xorChars12(int s) {
        char[] r = new char[12];
        // All 12 slots are filled from the anchor r[1] = s^0x3275. For example, r[5] = s^0x3274
        // and r[11] = r[5]^0x1D = s^0x3269.
        r[1]=(char)(s^0x3275);r[5]=(char)(r[1]^1);r[7]=(char)(r[1]^0x37);
        r[11]=(char)(r[5]^0x1D);r[3]=(char)(r[11]^0x1A);r[10]=(char)(r[7]^0x30);
        r[8]=(char)(r[5]^7);r[0]=(char)(r[8]^0x21);r[4]=(char)(r[10]^7);
        r[9]=(char)(r[11]^9);r[2]=(char)(r[7]^0x22);r[6]=(char)(r[2]^0x11);
        return r;
    }

    // char[53] built by chained XOR from the seed
    private char[] xorChars53(int s) {
        char[] r = new char[53];
        // The longest chain starts at r[23] = s^0x50B7 and fans out through intermediates such as
        // r[40] and r[35]. Every right-hand side names a slot assigned earlier on the same line or
        // a previous line.
        r[23]=(char)(s^0x50B7);r[9]=(char)(r[23]^6);r[28]=(char)(r[9]^0x1A);
        r[27]=(char)(r[9]^0x4E);r[8]=(char)(r[23]^0xD);r[43]=(char)(r[23]^0x2B);
        r[40]=(char)(r[8]^4);r[33]=(char)(r[40]^3);r[35]=(char)(r[40]^0xE);
        r[3]=(char)(r[43]^0x30);r[50]=(char)(r[40]^0xC);r[14]=(char)(r[40]^0x18);
        r[18]=(char)(r[33]^0x17);r[45]=(char)(r[35]^6);r[48]=(char)(r[28]^0x20);
        r[15]=(char)(r[40]^0x41);r[46]=(char)(r[35]^0xC);r[38]=(char)(r[35]^0x65);
        r[37]=(char)(r[50]^0x43);r[47]=(char)(r[45]^2);r[12]=(char)(r[48]^0x19);
        r[32]=(char)(r[33]^7);r[25]=(char)(r[46]^0xD);r[20]=(char)(r[48]^0x31);
        r[19]=(char)(r[25]^0x1D);r[13]=(char)(r[50]^0xC);r[51]=(char)(r[14]^0x1C);
        r[49]=(char)(r[28]^0x1D);r[39]=(char)(r[12]^1);r[41]=(char)(r[15]^0x53);
        r[10]=(char)(r[8]^0x11);r[22]=(char)(r[47]^0x3B);r[0]=(char)(r[32]^0x31);
        r[29]=(char)(r[32]^0xA);r[36]=(char)(r[32]^0x11);r[44]=(char)(r[22]^0x3C);
        // r[26] = r[40]^4 and r[40] = r[8]^4, so the two masks cancel and r[26] always equals
        // r[8].
        r[17]=(char)(r[51]^4);r[26]=(char)(r[40]^4);r[11]=(char)(r[10]^0x54);
        // r[1] = r[43]^0x2B and r[43] = r[23]^0x2B, so r[1] always equals the anchor r[23].
        r[52]=(char)(r[33]^0x58);r[1]=(char)(r[43]^0x2B);r[21]=(char)(r[33]^0x42);
        r[24]=(char)(r[44]^3);r[16]=(char)(r[41]^0x30);r[42]=(char)(r[40]^0x15);
        r[2]=(char)(r[10]^0x1D);r[4]=(char)(r[18]^0x55);r[31]=(char)(r[35]^0x3D);
        r[5]=(char)(r[31]^0x11);r[30]=(char)(r[14]^0x59);r[6]=(char)(r[45]^5);
        r[34]=(char)(r[51]^0xA);r[7]=(char)(r[44]^5);
        return r;
    }

    // char[15] built by chained XOR from the seed
    private char[] xorChars15(int s) {
        char[] r = new char[15];
        // The anchor is r[1] = s^0xE47C, and all 15 indices are written once. r[14] = r[13]^1 =
        // s^0xE462 shows how two links compose into a single mask.
        r[1]=(char)(s^0xE47C);r[7]=(char)(r[1]^0x1E);r[6]=(char)(r[7]^5);
        r[0]=(char)(r[1]^0x22);r[12]=(char)(r[0]^0x28);r[4]=(char)(r[7]^0x39);
        r[11]=(char)(r[7]^0x42);r[3]=(char)(r[6]^0xA);r[13]=(char)(r[1]^0x1F);
        r[8]=(char)(r[0]^0x7E);r[14]=(char)(r[13]^1);r[9]=(char)(r[8]^0x5D);
        r[10]=(char)(r[4]^0x25);r[2]=(char)(r[10]^0x1F);r[5]=(char)(r[0]^0x24);
        return r;
    }

    // char[58] built by chained XOR from the seed
    private char[] xorChars58(int s) {
        // Later XORs promote chars to int and cast back. Both operands fit in 16 bits, so those
        // casts never drop anything, and only the anchor line can truncate.
        char[] r = new char[58];
        // The constant 0xFFFFED0A has its upper 16 bits set, but the char cast keeps only the low
        // 16 bits. The result is therefore the same as s^0xED0A, and the high bits of neither s
        // nor the constant reach the array.
        r[30]=(char)(s^0xFFFFED0A);r[25]=(char)(r[30]^0xB);r[13]=(char)(r[30]^7);
        r[57]=(char)(r[25]^7);r[54]=(char)(r[57]^0x1B);r[34]=(char)(r[13]^0x11);
        r[1]=(char)(r[34]^0x1C);r[29]=(char)(r[13]^0x14);r[33]=(char)(r[25]^0xF);
        r[15]=(char)(r[54]^0x1E);r[10]=(char)(r[13]^0x4C);r[9]=(char)(r[15]^0x15);
        r[43]=(char)(r[10]^0x6D);r[16]=(char)(r[9]^0x1C);r[0]=(char)(r[54]^0x11);
        r[48]=(char)(r[33]^0x29);r[52]=(char)(r[48]^0x24);r[2]=(char)(r[54]^0x1F);
        r[35]=(char)(r[9]^0x11);r[32]=(char)(r[1]^0x1D);r[12]=(char)(r[57]^6);
        r[21]=(char)(r[16]^8);r[45]=(char)(r[32]^0x13);r[28]=(char)(r[43]^0x2A);
        r[55]=(char)(r[15]^0x2D);r[53]=(char)(r[2]^8);r[22]=(char)(r[45]^0xE);
        r[8]=(char)(r[0]^2);r[5]=(char)(r[16]^9);r[41]=(char)(r[0]^0x15);
        r[19]=(char)(r[41]^0x19);r[51]=(char)(r[5]^8);r[24]=(char)(r[2]^0x43);
        r[14]=(char)(r[53]^0xC);r[26]=(char)(r[51]^5);r[49]=(char)(r[43]^0x22);
        // r[42] copies r[53] through XOR with 0, so those two entries are equal for every seed.
        r[42]=(char)(r[53]^0);r[46]=(char)(r[10]^0x5D);r[39]=(char)(r[55]^0x35);
        r[23]=(char)(r[33]^0xF);r[31]=(char)(r[51]^7);r[20]=(char)(r[22]^2);
        r[40]=(char)(r[2]^4);r[17]=(char)(r[45]^0x4F);r[7]=(char)(r[2]^0x1D);
        r[4]=(char)(r[21]^0xC);r[11]=(char)(r[40]^4);r[38]=(char)(r[51]^5);
        r[37]=(char)(r[30]^0x2B);r[18]=(char)(r[39]^0x17);r[56]=(char)(r[51]^0x14);
        r[6]=(char)(r[42]^0xC);r[47]=(char)(r[33]^9);r[27]=(char)(r[56]^4);
        r[44]=(char)(r[40]^0x1B);r[3]=(char)(r[26]^0x4F);r[36]=(char)(r[49]^0x4F);
        r[50]=(char)(r[27]^0x1A);
        return r;
    }

    // char[28] built by chained XOR from the seed
    private char[] xorChars28(int s) {
        char[] r = new char[28];
        // After the char cast, 0xFFFF8F75 reduces to an effective mask of 0x8F75. r[10], r[15] and
        // r[3] are each r[13]^0x32, and r[17] and r[5] copy r[9] and r[25] through XOR with 0, so
        // those groups always hold equal values.
        r[13]=(char)(s^0xFFFF8F75);r[4]=(char)(r[13]^1);r[22]=(char)(r[4]^0x33);
        r[19]=(char)(r[13]^3);r[23]=(char)(r[19]^0xD);r[0]=(char)(r[19]^5);
        r[10]=(char)(r[13]^0x32);r[20]=(char)(r[4]^0x33);r[18]=(char)(r[0]^0xE);
        r[15]=(char)(r[13]^0x32);r[6]=(char)(r[4]^0x19);r[9]=(char)(r[13]^5);
        r[16]=(char)(r[20]^0x28);r[25]=(char)(r[4]^0xD);r[21]=(char)(r[15]^0x3C);
        r[12]=(char)(r[0]^2);r[27]=(char)(r[25]^9);r[1]=(char)(r[20]^0x3A);
        r[26]=(char)(r[18]^0x16);r[14]=(char)(r[10]^0x3A);r[8]=(char)(r[1]^6);
        r[24]=(char)(r[12]^0x1B);r[2]=(char)(r[13]^0x14);r[17]=(char)(r[9]^0);
        r[5]=(char)(r[25]^0);r[3]=(char)(r[13]^0x32);r[11]=(char)(r[4]^0x18);
        r[7]=(char)(r[14]^0xB);
        return r;
    }

    // char[3] built by chained XOR from the seed
    private char[] xorChars3a(int s) {
        char[] r = new char[3];
        // r[0] = s^0x1ACD is the anchor, and r[1] and r[2] both derive directly from it with masks
        // 0x5D and 0x41.
        r[0]=(char)(s^0x1ACD);r[1]=(char)(r[0]^0x5D);r[2]=(char)(r[0]^0x41);
        return r;
    }

    // char[3] built by chained XOR from the seed
    private char[] xorChars3b(int s) {
        char[] r = new char[3];
        // Here the anchor is the last slot, r[2] = s^0x24A2, and the chain runs backward: r[1] =
        // s^0x24BF and r[0] = s^0x24BE.
        r[2]=(char)(s^0x24A2);r[1]=(char)(r[2]^0x1D);r[0]=(char)(r[1]^1);
        return r;
    }

    // char[3] built by chained XOR from the seed
    private char[] xorChars3c(int s) {
        char[] r = new char[3];
        // r[2] is r[0]^0, so the first and last entries are equal for every seed. Both hold
        // s^0x531C^0x1D = s^0x5301.
        r[1]=(char)(s^0x531C);r[0]=(char)(r[1]^0x1D);r[2]=(char)(r[0]^0);
        return r;
    }

    // char[12] built by chained XOR from the seed
    private char[] xorChars12b(int s) {
        char[] r = new char[12];
        // The effective anchor mask is 0xA407 after the char cast, and all 12 indices are written
        // once, branching out from r[11].
        r[11]=(char)(s^0xFFFFA407);r[3]=(char)(r[11]^0x12);r[9]=(char)(r[11]^0x1B);
        r[4]=(char)(r[9]^6);r[1]=(char)(r[3]^0xD);r[10]=(char)(r[11]^0x16);
        r[2]=(char)(r[4]^0xB);r[5]=(char)(r[3]^0x31);r[0]=(char)(r[4]^0xD);
        r[8]=(char)(r[1]^0xF);r[6]=(char)(r[10]^4);r[7]=(char)(r[1]^0x18);
        return r;
    }

    // char[38] built by chained XOR from the seed
    private char[] xorChars38(int s) {
        char[] r = new char[38];
        // The anchor is r[6] = s^0x6877. r[14] is r[6]^0x75 and r[8] is r[14]^0x75, so the masks
        // cancel and r[8] equals r[6] for every seed.
        r[6]=(char)(s^0x6877);r[35]=(char)(r[6]^0x72);r[14]=(char)(r[6]^0x75);
        r[30]=(char)(r[14]^0xA);r[7]=(char)(r[30]^0x68);r[8]=(char)(r[14]^0x75);
        r[32]=(char)(r[8]^0x64);r[16]=(char)(r[32]^0x6D);r[2]=(char)(r[16]^0x4E);
        r[24]=(char)(r[14]^0x67);r[18]=(char)(r[24]^0x12);r[33]=(char)(r[32]^0x16);
        r[26]=(char)(r[2]^0x4F);r[25]=(char)(r[16]^9);r[10]=(char)(r[14]^6);
        r[12]=(char)(r[24]^0x75);r[5]=(char)(r[26]^0x44);r[28]=(char)(r[2]^0x32);
        r[36]=(char)(r[28]^7);r[17]=(char)(r[26]^4);r[11]=(char)(r[35]^0x1B);
        r[29]=(char)(r[28]^6);r[23]=(char)(r[5]^0x4C);r[37]=(char)(r[8]^9);
        r[1]=(char)(r[33]^0x3B);r[9]=(char)(r[32]^0x6C);r[20]=(char)(r[14]^0x3A);
        r[34]=(char)(r[9]^0x6D);r[15]=(char)(r[33]^1);r[13]=(char)(r[16]^0x6B);
        r[3]=(char)(r[35]^0x3C);r[0]=(char)(r[9]^0x5B);r[22]=(char)(r[12]^0x22);
        r[19]=(char)(r[1]^0xA);r[27]=(char)(r[22]^0x27);r[31]=(char)(r[15]^0x12);
        r[4]=(char)(r[9]^0x49);r[21]=(char)(r[35]^0x36);
        return r;
    }

    // char[51] built by chained XOR from the seed
    private char[] xorChars51(int s) {
        char[] r = new char[51];
        // The effective mask is 0x9608 after the cast. Several slots duplicate others through XOR
        // with 0 (r[40] = r[47], r[30] = r[7], r[25] = r[13], r[17] = r[7]), so r[17] and r[30]
        // always match.
        r[16]=(char)(s^0xFFFF9608);r[47]=(char)(r[16]^0x1A);r[45]=(char)(r[16]^0x1C);
        r[1]=(char)(r[45]^6);r[46]=(char)(r[45]^0xD);r[2]=(char)(r[1]^1);
        r[34]=(char)(r[16]^6);r[40]=(char)(r[47]^0);r[7]=(char)(r[46]^0xA);
        r[38]=(char)(r[46]^0x16);r[20]=(char)(r[7]^0xA);r[8]=(char)(r[47]^0xD);
        r[23]=(char)(r[7]^0x49);r[9]=(char)(r[40]^6);r[29]=(char)(r[46]^0x17);
        r[13]=(char)(r[40]^0x10);r[30]=(char)(r[7]^0);r[6]=(char)(r[7]^5);
        r[28]=(char)(r[2]^0x19);r[19]=(char)(r[20]^0xD);r[39]=(char)(r[13]^0x1F);
        r[12]=(char)(r[6]^9);r[42]=(char)(r[13]^0x14);r[14]=(char)(r[38]^5);
        r[36]=(char)(r[7]^0x1B);r[10]=(char)(r[23]^0x54);r[3]=(char)(r[40]^0x1B);
        r[24]=(char)(r[23]^0x65);r[31]=(char)(r[28]^0x1F);r[37]=(char)(r[2]^6);
        r[27]=(char)(r[14]^0x15);r[33]=(char)(r[1]^0x48);r[18]=(char)(r[9]^0xB);
        r[41]=(char)(r[36]^0x52);r[50]=(char)(r[36]^0x5C);r[32]=(char)(r[27]^0xB);
        r[15]=(char)(r[7]^0xC);r[26]=(char)(r[40]^0xB);r[25]=(char)(r[13]^0);
        r[49]=(char)(r[40]^0x1B);r[4]=(char)(r[16]^0x52);r[44]=(char)(r[41]^0x55);
        r[0]=(char)(r[26]^0x37);r[5]=(char)(r[24]^0x26);r[11]=(char)(r[45]^0x4E);
        r[22]=(char)(r[45]^0x1D);r[48]=(char)(r[28]^0x15);r[21]=(char)(r[6]^9);
        r[17]=(char)(r[7]^0);r[35]=(char)(r[38]^0x1D);r[43]=(char)(r[10]^0x15);
        return r;
    }

    // Each decoder rebuilds a char table from a single key: the first slot is
    // derived from the key, every other slot by XOR with a slot set before it.

    private char[] decodeFragment45(int key) {
        char[] data = new char[45];
        // Every later line reads a slot assigned above it. A new char array starts as zeros, so
        // moving a line ahead of the one that sets its source would XOR against 0 instead of the
        // seeded chain.
        data[15] = (char)(0x687f ^ key);
        data[39] = (char)(data[15] ^ 0x24);
        data[26] = (char)(data[39] ^ 0x12);
        data[17] = (char)(data[26] ^ 7);
        data[24] = (char)(data[17] ^ 0x11);
        data[36] = (char)(data[17] ^ 2);
        data[12] = (char)(data[39] ^ 0x37);
        data[20] = (char)(data[12] ^ 0x24);
        data[29] = (char)(data[39] ^ 0x13);
        data[31] = (char)(data[26] ^ 0x17);
        data[16] = (char)(data[39] ^ 0x13);
        data[30] = (char)(data[39] ^ 0x18);
        data[5] = (char)(data[15] ^ 0x28);
        data[18] = (char)(data[5] ^ 0x15);
        data[1] = (char)(data[20] ^ 0xb);
        data[38] = (char)(data[31] ^ 0x1a);
        // XOR with 0 copies the slot unchanged, so slot 33 and then slot 21 both end up equal to
        // slot 24.
        data[33] = (char)(data[24] ^ 0);
        data[23] = (char)(data[36] ^ 0x41);
        data[2] = (char)(data[15] ^ 0x33);
        data[41] = (char)(data[31] ^ 0x3f);
        data[19] = (char)(data[16] ^ 0x13);
        data[44] = (char)(data[29] ^ 0x16);
        data[25] = (char)(data[26] ^ 1);
        data[21] = (char)(data[33] ^ 0);
        data[10] = (char)(data[41] ^ 0x3f);
        data[43] = (char)(data[41] ^ 0x2e);
        data[22] = (char)(data[19] ^ 0x5a);
        data[8] = (char)(data[25] ^ 0x17);
        data[14] = (char)(data[29] ^ 1);
        data[4] = (char)(data[30] ^ 0x17);
        data[0] = (char)(data[16] ^ 4);
        data[32] = (char)(data[10] ^ 6);
        data[7] = (char)(data[29] ^ 0x26);
        data[13] = (char)(data[29] ^ 0xb);
        data[42] = (char)(data[16] ^ 0xc);
        data[28] = (char)(data[39] ^ 0x56);
        data[9] = (char)(data[7] ^ 0x22);
        data[11] = (char)(data[39] ^ 0x1e);
        data[35] = (char)(data[26] ^ 0x2a);
        data[37] = (char)(data[22] ^ 0x58);
        data[6] = (char)(data[4] ^ 0x1c);
        data[27] = (char)(data[38] ^ 6);
        data[3] = (char)(data[6] ^ 9);
        data[40] = (char)(data[13] ^ 0xb);
        data[34] = (char)(data[16] ^ 0);
        return data;
    }

    /**
     * Builds a 6-char array seeded at slot 1. After the cast, only 0xace2 XOR the low 16 bits of
     * the key survive, and the constant's upper bits drop out. Slots 0 and 3 copy slot 1 through
     * XOR 0. Slot 2 undoes the 0x10 applied to slot 5. So slots 0 to 3 all hold the seed, slot 4
     * differs from it by 3 and slot 5 by 0x10.
     */
    private char[] decodeFragment6(int key) {
        char[] data = new char[6];
        data[1] = (char)(0xfffface2 ^ key);
        data[5] = (char)(data[1] ^ 0x10);
        data[0] = (char)(data[1] ^ 0);
        data[4] = (char)(data[1] ^ 3);
        data[2] = (char)(data[5] ^ 0x10);
        data[3] = (char)(data[1] ^ 0);
        return data;
    }

    /**
     * Seeded at slot 32 and built outward through slots 11 and 0, which most later slots trace
     * back to. Several lines copy with XOR 0: slot 8 equals slot 11, slot 33 equals slot 8, slot
     * 29 equals slot 33, and slot 24 equals slot 10. Editing one of those constants therefore
     * changes a whole group of chars at once.
     */
    private char[] decodeFragment39(int key) {
        char[] data = new char[39];
        data[32] = (char)(0x1a43 ^ key);
        data[11] = (char)(data[32] ^ 9);
        // Slot 0 is slot 32 XOR 9 XOR 2, that is slot 32 XOR 0xb.
        data[0] = (char)(data[11] ^ 2);
        data[16] = (char)(data[0] ^ 0xa);
        data[15] = (char)(data[11] ^ 0xe);
        data[35] = (char)(data[0] ^ 0x4d);
        data[26] = (char)(data[0] ^ 0xc);
        data[8] = (char)(data[11] ^ 0);
        data[33] = (char)(data[8] ^ 0);
        data[10] = (char)(data[15] ^ 0x41);
        data[24] = (char)(data[10] ^ 0);
        data[38] = (char)(data[11] ^ 0xd);
        data[17] = (char)(data[35] ^ 0x4a);
        data[37] = (char)(data[32] ^ 5);
        data[3] = (char)(data[33] ^ 0x4f);
        data[21] = (char)(data[33] ^ 0xe);
        data[1] = (char)(data[8] ^ 0xe);
        data[18] = (char)(data[16] ^ 0x47);
        data[31] = (char)(data[1] ^ 0xc);
        data[36] = (char)(data[31] ^ 0x1b);
        data[4] = (char)(data[16] ^ 8);
        data[22] = (char)(data[33] ^ 0xf);
        data[29] = (char)(data[33] ^ 0);
        data[20] = (char)(data[26] ^ 7);
        data[27] = (char)(data[31] ^ 0);
        data[6] = (char)(data[10] ^ 0x47);
        data[9] = (char)(data[26] ^ 0x16);
        data[2] = (char)(data[21] ^ 2);
        data[23] = (char)(data[11] ^ 4);
        data[14] = (char)(data[3] ^ 0x5c);
        data[25] = (char)(data[0] ^ 0x10);
        data[34] = (char)(data[37] ^ 0x19);
        data[19] = (char)(data[27] ^ 0x13);
        data[30] = (char)(data[25] ^ 0x1f);
        data[5] = (char)(data[27] ^ 0xf);
        data[7] = (char)(data[15] ^ 0x1f);
        data[12] = (char)(data[11] ^ 0xf);
        data[13] = (char)(data[16] ^ 0xd);
        data[28] = (char)(data[36] ^ 0x11);
        return data;
    }

    /**
     * Seeded at slot 9. Slots 12, 10, 2 and 11 come straight from it, and slot 8 is slot 9 XOR
     * 0x30 XOR 3, that is slot 9 XOR 0x33. Slot 14 is set last from slot 0, which itself depends
     * on slot 12, so it must stay after both.
     */
    private char[] decodeFragment15(int key) {
        char[] data = new char[15];
        data[9] = (char)(0x4aae ^ key);
        data[12] = (char)(data[9] ^ 0x30);
        data[8] = (char)(data[12] ^ 3);
        data[10] = (char)(data[9] ^ 0x31);
        data[6] = (char)(data[10] ^ 6);
        data[4] = (char)(data[8] ^ 0x11);
        data[2] = (char)(data[9] ^ 0x10);
        data[13] = (char)(data[12] ^ 0x1b);
        data[11] = (char)(data[9] ^ 0x22);
        data[7] = (char)(data[13] ^ 0x1d);
        data[1] = (char)(data[10] ^ 1);
        data[3] = (char)(data[11] ^ 0x15);
        data[0] = (char)(data[12] ^ 0x1a);
        data[5] = (char)(data[8] ^ 2);
        data[14] = (char)(data[0] ^ 0x53);
        return data;
    }

    /**
     * Five slots seeded at slot 2 from 0xfffffd5d ^ key. Slot 3 copies slot 1, and slot 4 reverses
     * the XOR 6 applied to slot 0, so slot 4 always equals the seed in slot 2.
     */
    private char[] decodeFragment5a(int key) {
        char[] data = new char[5];
        data[2] = (char)(0xfffffd5d ^ key);
        data[1] = (char)(data[2] ^ 0x1c);
        data[3] = (char)(data[1] ^ 0);
        data[0] = (char)(data[2] ^ 6);
        data[4] = (char)(data[0] ^ 6);
        return data;
    }

    /**
     * Static, but like the instance routines it reads no state and depends only on key. Slots 19
     * and 7 are both the seed XOR 0x31 and so always equal. Slot 10 reverses that 0x31, so slot 10
     * and its copies in slots 15 and 3 equal the seed in slot 22.
     */
    private static char[] decodeFragment28(int key) {
        char[] data = new char[28];
        data[22] = (char)(0xffff9045 ^ key);
        data[19] = (char)(data[22] ^ 0x31);
        data[7] = (char)(data[22] ^ 0x31);
        data[1] = (char)(data[19] ^ 0xb);
        data[13] = (char)(data[19] ^ 3);
        data[10] = (char)(data[7] ^ 0x31);
        data[8] = (char)(data[22] ^ 0x3c);
        data[14] = (char)(data[1] ^ 0);
        data[20] = (char)(data[13] ^ 0x32);
        data[18] = (char)(data[7] ^ 0xb);
        data[23] = (char)(data[18] ^ 6);
        data[16] = (char)(data[22] ^ 0x28);
        data[17] = (char)(data[19] ^ 6);
        data[12] = (char)(data[16] ^ 0x1e);
        data[27] = (char)(data[19] ^ 6);
        data[11] = (char)(data[10] ^ 0x2b);
        data[0] = (char)(data[17] ^ 3);
        data[25] = (char)(data[27] ^ 9);
        data[15] = (char)(data[10] ^ 0);
        data[24] = (char)(data[8] ^ 0x11);
        data[9] = (char)(data[14] ^ 0xd);
        data[5] = (char)(data[13] ^ 0xc);
        data[26] = (char)(data[23] ^ 0x10);
        data[4] = (char)(data[23] ^ 0xf);
        data[21] = (char)(data[18] ^ 6);
        data[6] = (char)(data[21] ^ 0x16);
        data[2] = (char)(data[18] ^ 0x1c);
        data[3] = (char)(data[15] ^ 0);
        return data;
    }

    /**
     * The largest array, seeded at slot 0. Slot 55 is a plain copy of slot 0, slot 30 and then
     * slot 56 copy slot 2, and slots 27 and 58 are both slot 11 XOR 0x45. Editing the constant on
     * one line changes every slot downstream of it, not just the slot being assigned.
     */
    private char[] decodeFragment60(int key) {
        char[] data = new char[60];
        data[0] = (char)(0xfffff371 ^ key);
        data[55] = (char)(data[0] ^ 0);
        data[2] = (char)(data[0] ^ 0x3d);
        data[41] = (char)(data[0] ^ 0x74);
        data[24] = (char)(data[55] ^ 0x11);
        data[30] = (char)(data[2] ^ 0);
        data[34] = (char)(data[55] ^ 0x20);
        // Slot 43 is slot 0 XOR 0x20 XOR 0x54, which is slot 0 XOR 0x74, the same value slot 41
        // gets directly.
        data[43] = (char)(data[34] ^ 0x54);
        data[8] = (char)(data[34] ^ 0x11);
        data[21] = (char)(data[2] ^ 0xc);
        data[35] = (char)(data[34] ^ 0x1c);
        data[13] = (char)(data[41] ^ 0x58);
        data[39] = (char)(data[24] ^ 0x22);
        data[48] = (char)(data[30] ^ 0xa);
        data[31] = (char)(data[55] ^ 0x3b);
        data[17] = (char)(data[34] ^ 0x1d);
        data[3] = (char)(data[41] ^ 0x53);
        data[15] = (char)(data[17] ^ 0xc);
        data[1] = (char)(data[13] ^ 0x10);
        data[6] = (char)(data[55] ^ 0x38);
        data[11] = (char)(data[1] ^ 0x48);
        data[29] = (char)(data[17] ^ 0x1d);
        data[27] = (char)(data[11] ^ 0x45);
        data[58] = (char)(data[11] ^ 0x45);
        data[32] = (char)(data[39] ^ 9);
        data[36] = (char)(data[13] ^ 0xa);
        data[57] = (char)(data[35] ^ 5);
        data[33] = (char)(data[13] ^ 0x58);
        data[51] = (char)(data[3] ^ 0);
        data[9] = (char)(data[57] ^ 3);
        data[10] = (char)(data[29] ^ 0);
        data[40] = (char)(data[6] ^ 4);
        data[16] = (char)(data[35] ^ 0x1a);
        data[44] = (char)(data[15] ^ 9);
        data[45] = (char)(data[8] ^ 4);
        data[7] = (char)(data[40] ^ 1);
        data[26] = (char)(data[29] ^ 0x17);
        data[53] = (char)(data[17] ^ 0x63);
        data[38] = (char)(data[0] ^ 0x21);
        data[59] = (char)(data[36] ^ 0x48);
        data[22] = (char)(data[26] ^ 0x10);
        data[12] = (char)(data[2] ^ 0xc);
        data[18] = (char)(data[10] ^ 0x11);
        data[42] = (char)(data[31] ^ 0x5c);
        data[5] = (char)(data[3] ^ 0x10);
        data[4] = (char)(data[21] ^ 0x45);
        data[52] = (char)(data[26] ^ 0x4d);
        data[25] = (char)(data[4] ^ 0x58);
        data[49] = (char)(data[18] ^ 0xd);
        data[47] = (char)(data[31] ^ 1);
        data[46] = (char)(data[22] ^ 6);
        data[56] = (char)(data[30] ^ 0);
        data[37] = (char)(data[15] ^ 0xa);
        data[50] = (char)(data[1] ^ 0xd);
        data[54] = (char)(data[33] ^ 0x4c);
        data[28] = (char)(data[40] ^ 0x18);
        data[20] = (char)(data[24] ^ 0x26);
        data[23] = (char)(data[30] ^ 0x49);
        data[19] = (char)(data[9] ^ 0);
        data[14] = (char)(data[55] ^ 0x24);
        return data;
    }

    /**
     * Seeded at slot 3 from 0x5ed3 ^ key. Slot 7 is slot 3 XOR 0x1c XOR 7, that is slot 3 XOR
     * 0x1b. Slots 9, 13, 10 and 11 all build on slot 7, so its line must come before theirs.
     */
    private char[] decodeFragment14(int key) {
        char[] data = new char[14];
        data[3] = (char)(0x5ed3 ^ key);
        data[0] = (char)(data[3] ^ 0x27);
        data[1] = (char)(data[3] ^ 0x1c);
        data[2] = (char)(data[0] ^ 0x3a);
        data[7] = (char)(data[1] ^ 7);
        data[8] = (char)(data[1] ^ 0xc);
        data[9] = (char)(data[7] ^ 0x3c);
        data[13] = (char)(data[9] ^ 0x33);
        data[5] = (char)(data[2] ^ 4);
        data[6] = (char)(data[3] ^ 0xc);
        data[11] = (char)(data[9] ^ 0x27);
        data[12] = (char)(data[5] ^ 0xc);
        data[4] = (char)(data[12] ^ 0x1d);
        data[10] = (char)(data[7] ^ 0x4d);
        return data;
    }

    /**
     * Static and seeded at slot 0. Slots 1 and 11 are both slot 0 XOR 5. Slot 10 is slot 0 XOR
     * 0x28 XOR 0x28, so slot 10 and its copy in slot 5 equal the seed itself.
     */
    private static char[] decodeFragment16b(int key) {
        char[] data = new char[16];
        data[0] = (char)(0xffff8331 ^ key);
        data[1] = (char)(data[0] ^ 5);
        data[12] = (char)(data[0] ^ 0x28);
        data[2] = (char)(data[12] ^ 0x2d);
        data[10] = (char)(data[12] ^ 0x28);
        data[5] = (char)(data[10] ^ 0);
        data[8] = (char)(data[5] ^ 0x29);
        data[11] = (char)(data[0] ^ 5);
        data[7] = (char)(data[0] ^ 9);
        data[13] = (char)(data[2] ^ 0xa);
        data[3] = (char)(data[12] ^ 0xa);
        data[15] = (char)(data[13] ^ 1);
        data[9] = (char)(data[2] ^ 1);
        data[14] = (char)(data[5] ^ 7);
        data[4] = (char)(data[11] ^ 0x16);
        data[6] = (char)(data[8] ^ 0x3b);
        return data;
    }

    /**
     * Seeded at slot 15 from 0x7d47 ^ key, with most slots reached through slots 9, 10 and 4.
     */
    private char[] decodeFragment16a(int key) {
        char[] data = new char[16];
        data[15] = (char)(0x7d47 ^ key);
        data[9] = (char)(data[15] ^ 3);
        data[1] = (char)(data[9] ^ 0x1a);
        data[4] = (char)(data[15] ^ 5);
        data[10] = (char)(data[9] ^ 0x1f);
        data[12] = (char)(data[4] ^ 0x47);
        data[14] = (char)(data[15] ^ 1);
        data[0] = (char)(data[10] ^ 0x1d);
        data[13] = (char)(data[15] ^ 0x14);
        data[11] = (char)(data[10] ^ 4);
        data[3] = (char)(data[0] ^ 0x19);
        data[7] = (char)(data[10] ^ 8);
        data[8] = (char)(data[1] ^ 0x5b);
        data[6] = (char)(data[13] ^ 0x1d);
        data[5] = (char)(data[6] ^ 1);
        // Slot 2 ends the chain 15, 9, 1, 8, 2, giving slot 15 XOR 3^0x1a^0x5b^0x42. Those
        // constants cancel to 0, so slot 2 always equals slot 15.
        data[2] = (char)(data[8] ^ 0x42);
        return data;
    }

    /**
     * Seeded at slot 32. Slot 0 is slot 32 XOR 0x17 XOR 0x13, that is slot 32 XOR 4, and slot 2
     * copies slot 0 unchanged. Slots 33 and 34 are likewise exact copies of slots 28 and 27.
     */
    private char[] decodeFragment38(int key) {
        char[] data = new char[38];
        data[32] = (char)(0x2d67 ^ key);
        data[30] = (char)(data[32] ^ 0x17);
        data[0] = (char)(data[30] ^ 0x13);
        data[12] = (char)(data[30] ^ 0x33);
        data[4] = (char)(data[32] ^ 0x1c);
        data[7] = (char)(data[12] ^ 2);
        data[26] = (char)(data[30] ^ 0x47);
        data[22] = (char)(data[12] ^ 0x6d);
        data[37] = (char)(data[26] ^ 0xf);
        data[19] = (char)(data[7] ^ 0x35);
        data[36] = (char)(data[22] ^ 0x43);
        data[2] = (char)(data[0] ^ 0);
        data[17] = (char)(data[22] ^ 0x4f);
        data[10] = (char)(data[30] ^ 1);
        data[11] = (char)(data[7] ^ 0x2b);
        data[5] = (char)(data[30] ^ 8);
        data[9] = (char)(data[12] ^ 0x20);
        data[15] = (char)(data[19] ^ 0x24);
        data[18] = (char)(data[12] ^ 0x2e);
        data[25] = (char)(data[2] ^ 5);
        data[8] = (char)(data[36] ^ 0x1d);
        data[16] = (char)(data[7] ^ 0x26);
        data[28] = (char)(data[37] ^ 0x4e);
        data[29] = (char)(data[22] ^ 0x4d);
        data[35] = (char)(data[18] ^ 0x1c);
        data[27] = (char)(data[10] ^ 0x53);
        data[1] = (char)(data[5] ^ 0x14);
        data[20] = (char)(data[18] ^ 0xa);
        data[23] = (char)(data[22] ^ 0xc);
        data[33] = (char)(data[28] ^ 0);
        data[24] = (char)(data[17] ^ 0xe);
        data[3] = (char)(data[29] ^ 0xd);
        data[14] = (char)(data[28] ^ 0x10);
        data[21] = (char)(data[19] ^ 4);
        data[13] = (char)(data[17] ^ 0xd);
        data[31] = (char)(data[24] ^ 0xa);
        data[6] = (char)(data[11] ^ 0xd);
        data[34] = (char)(data[27] ^ 0);
        return data;
    }

    /**
     * Seeded at slot 14. Slots 12, 6 and 4 are each slot 14 XOR 2 and so always equal. Slot 7 is
     * slot 19 XOR 0x1c XOR 0x1c, so it equals slot 19, which is slot 14 XOR 0xf. Slots 8 and 0
     * then copy slot 7.
     */
    private char[] decodeFragment20(int key) {
        char[] data = new char[20];
        data[14] = (char)(0x5eca ^ key);
        data[19] = (char)(data[14] ^ 0xf);
        data[11] = (char)(data[19] ^ 0x1c);
        data[16] = (char)(data[14] ^ 0x4d);
        data[7] = (char)(data[11] ^ 0x1c);
        data[10] = (char)(data[11] ^ 0x13);
        data[3] = (char)(data[10] ^ 6);
        data[12] = (char)(data[14] ^ 2);
        data[13] = (char)(data[10] ^ 0x17);
        data[6] = (char)(data[14] ^ 2);
        data[15] = (char)(data[10] ^ 0xb);
        data[18] = (char)(data[6] ^ 0xc);
        data[2] = (char)(data[14] ^ 0xd);
        data[5] = (char)(data[16] ^ 0x5c);
        data[9] = (char)(data[12] ^ 0xe);
        data[1] = (char)(data[2] ^ 7);
        data[8] = (char)(data[7] ^ 0);
        data[4] = (char)(data[14] ^ 2);
        data[17] = (char)(data[9] ^ 0x17);
        data[0] = (char)(data[7] ^ 0);
        return data;
    }

    /**
     * Seeded at slot 12 from 0xab2 ^ key. Slot 24 is slot 12 XOR 5 and slot 17 is slot 24 XOR 1,
     * so slot 17 is slot 12 XOR 4. Slots 4 and 20 are both slot 8 XOR 0xa and so always equal.
     */
    private char[] decodeFragment26(int key) {
        char[] data = new char[26];
        data[12] = (char)(0xab2 ^ key);
        data[24] = (char)(data[12] ^ 5);
        data[2] = (char)(data[24] ^ 0xa);
        data[17] = (char)(data[24] ^ 1);
        data[3] = (char)(data[12] ^ 0xf);
        data[21] = (char)(data[17] ^ 0x1f);
        data[7] = (char)(data[12] ^ 0x37);
        data[11] = (char)(data[3] ^ 0x14);
        data[18] = (char)(data[24] ^ 0x14);
        data[1] = (char)(data[12] ^ 7);
        data[10] = (char)(data[21] ^ 0x12);
        data[15] = (char)(data[3] ^ 9);
        data[13] = (char)(data[18] ^ 0x26);
        data[25] = (char)(data[10] ^ 0xd);
        data[16] = (char)(data[1] ^ 0xe);
        data[5] = (char)(data[16] ^ 0xf);
        data[0] = (char)(data[11] ^ 0x1f);
        data[23] = (char)(data[5] ^ 0x16);
        data[14] = (char)(data[18] ^ 0x18);
        data[8] = (char)(data[1] ^ 0xc);
        data[4] = (char)(data[8] ^ 0xa);
        data[9] = (char)(data[13] ^ 0x2d);
        data[22] = (char)(data[23] ^ 0x56);
        data[6] = (char)(data[16] ^ 6);
        data[20] = (char)(data[8] ^ 0xa);
        data[19] = (char)(data[8] ^ 0x10);
        return data;
    }

    /**
     * Seeded at slot 0. Slot 4 is slot 0 XOR 0x10, and slots 3 and 2 each reverse that XOR while
     * slot 1 copies slot 2. So slots 0 to 3 all hold the seed and only slot 4 differs, by 0x10.
     */
    private char[] decodeFragment5b(int key) {
        char[] data = new char[5];
        data[0] = (char)(0x58d0 ^ key);
        data[4] = (char)(data[0] ^ 0x10);
        data[3] = (char)(data[4] ^ 0x10);
        data[2] = (char)(data[4] ^ 0x10);
        data[1] = (char)(data[2] ^ 0);
        return data;
    }

    /**
     * Returns a new 41-element array whose contents depend only on i. Slot 0 is the seed, and the
     * later lines build a dependency chain outward from it, with each slot computed from one that
     * is already set.
     */
    private char[] decodeChars02(int i) {
        // A fresh array is allocated on every call, so callers never share state and may change
        // the result freely.
        char[] cArr = new char[41];
        // The int XOR keeps all 32 bits, but the char cast keeps only the low 16. Two arguments
        // that differ only above bit 15 therefore give the same array, and a negative intermediate
        // wraps into the 0 to 65535 range.
        cArr[0] = (char) (-14209 ^ i);
        cArr[20] = (char) (cArr[0] ^ 4);
        cArr[23] = (char) (cArr[20] ^ 69);
        cArr[18] = (char) (cArr[20] ^ 10);
        cArr[7] = (char) (cArr[20] ^ 38);
        cArr[4] = (char) (cArr[0] ^ 24);
        cArr[37] = (char) (cArr[23] ^ 68);
        cArr[30] = (char) (cArr[23] ^ 84);
        // Because every element is the seed XORed with a fixed combination of constants, flipping
        // one low bit of i flips that same bit in every element. For example, XORing i with 1
        // toggles bit 0 throughout the array.
        cArr[16] = (char) (cArr[30] ^ 17);
        cArr[17] = (char) (cArr[7] ^ 32);
        cArr[11] = (char) (cArr[0] ^ 9);
        cArr[2] = (char) (cArr[17] ^ 2);
        cArr[13] = (char) (cArr[18] ^ 1);
        cArr[35] = (char) (cArr[16] ^ 17);
        cArr[9] = (char) (cArr[16] ^ 4);
        cArr[29] = (char) (cArr[35] ^ 84);
        cArr[40] = (char) (cArr[37] ^ 94);
        cArr[1] = (char) (cArr[16] ^ 11);
        cArr[31] = (char) (cArr[29] ^ 65);
        cArr[27] = (char) (cArr[35] ^ 21);
        cArr[21] = (char) (cArr[30] ^ 6);
        cArr[5] = (char) (cArr[29] ^ 90);
        cArr[8] = (char) (cArr[35] ^ 6);
        cArr[12] = (char) (cArr[29] ^ 97);
        cArr[6] = (char) (cArr[13] ^ 11);
        cArr[25] = (char) (cArr[16] ^ 9);
        cArr[15] = (char) (cArr[6] ^ 55);
        cArr[26] = (char) (cArr[15] ^ 55);
        cArr[10] = (char) (cArr[9] ^ 18);
        cArr[34] = (char) (cArr[16] ^ 0);
        cArr[33] = (char) (cArr[37] ^ 3);
        cArr[3] = (char) (cArr[13] ^ 2);
        cArr[19] = (char) (cArr[15] ^ 36);
        cArr[22] = (char) (cArr[31] ^ 77);
        cArr[39] = (char) (cArr[29] ^ 88);
        cArr[24] = (char) (cArr[20] ^ 6);
        cArr[38] = (char) (cArr[37] ^ 1);
        cArr[36] = (char) (cArr[23] ^ 0);
        cArr[32] = (char) (cArr[4] ^ 11);
        cArr[14] = (char) (cArr[21] ^ 22);
        cArr[28] = (char) (cArr[9] ^ 19);
        return cArr;
    }

    /**
     * Single-element variant: the whole result is the seed constant XORed with i and cast to char,
     * with no derived slots.
     */
    private char[] decodeChars03(int i) {
        return new char[]{(char) (-32465 ^ i)};
    }

    /**
     * Same single-character form as decodeChars03 with a different constant, so the same i gives a
     * different character here than there.
     */
    private char[] decodeChars04(int i) {
        return new char[]{(char) (-24298 ^ i)};
    }

    /**
     * Builds a 33-element array seeded at slot 4 instead of slot 0, which shows that the seed slot
     * can be any index. Only the order of the assignments decides what can be computed from what.
     */
    private char[] decodeChars05(int i) {
        char[] cArr = new char[33];
        cArr[4] = (char) (-16700 ^ i);
        // XOR with 0 copies the seed unchanged, so slots 26 and 4 always hold the same character.
        cArr[26] = (char) (cArr[4] ^ 0);
        cArr[24] = (char) (cArr[4] ^ 14);
        cArr[25] = (char) (cArr[4] ^ 19);
        cArr[10] = (char) (cArr[24] ^ 6);
        cArr[23] = (char) (cArr[26] ^ 21);
        cArr[11] = (char) (cArr[25] ^ 30);
        cArr[28] = (char) (cArr[11] ^ 9);
        cArr[9] = (char) (cArr[28] ^ 3);
        cArr[18] = (char) (cArr[25] ^ 31);
        cArr[20] = (char) (cArr[23] ^ 65);
        cArr[27] = (char) (cArr[11] ^ 11);
        cArr[7] = (char) (cArr[28] ^ 13);
        cArr[31] = (char) (cArr[4] ^ 12);
        cArr[8] = (char) (cArr[31] ^ 50);
        cArr[14] = (char) (cArr[25] ^ 19);
        cArr[16] = (char) (cArr[23] ^ 28);
        cArr[5] = (char) (cArr[28] ^ 17);
        cArr[21] = (char) (cArr[24] ^ 48);
        cArr[29] = (char) (cArr[21] ^ 113);
        cArr[3] = (char) (cArr[5] ^ 4);
        cArr[2] = (char) (cArr[14] ^ 21);
        cArr[19] = (char) (cArr[5] ^ 16);
        cArr[1] = (char) (cArr[9] ^ 9);
        cArr[30] = (char) (cArr[16] ^ 16);
        cArr[32] = (char) (cArr[28] ^ 9);
        cArr[6] = (char) (cArr[23] ^ 23);
        cArr[22] = (char) (cArr[9] ^ 21);
        cArr[12] = (char) (cArr[26] ^ 4);
        cArr[0] = (char) (cArr[2] ^ 28);
        cArr[17] = (char) (cArr[11] ^ 51);
        cArr[13] = (char) (cArr[8] ^ 47);
        cArr[15] = (char) (cArr[19] ^ 16);
        return cArr;
    }

    /**
     * Builds a 38-element array seeded at slot 34. Slot 0 is written only near the end, because it
     * is derived from slot 6, which in turn needs slot 5.
     */
    private char[] decodeChars01(int i) {
        char[] cArr = new char[38];
        cArr[34] = (char) (-14537 ^ i);
        cArr[30] = (char) (cArr[34] ^ 30);
        cArr[18] = (char) (cArr[34] ^ 97);
        cArr[20] = (char) (cArr[30] ^ 48);
        cArr[28] = (char) (cArr[30] ^ 10);
        cArr[23] = (char) (cArr[28] ^ 117);
        cArr[5] = (char) (cArr[28] ^ 57);
        cArr[36] = (char) (cArr[34] ^ 15);
        cArr[4] = (char) (cArr[5] ^ 13);
        cArr[12] = (char) (cArr[30] ^ 24);
        cArr[2] = (char) (cArr[18] ^ 71);
        cArr[13] = (char) (cArr[12] ^ 5);
        cArr[19] = (char) (cArr[12] ^ 36);
        cArr[22] = (char) (cArr[5] ^ 9);
        cArr[15] = (char) (cArr[36] ^ 29);
        cArr[32] = (char) (cArr[15] ^ 23);
        cArr[35] = (char) (cArr[34] ^ 13);
        cArr[33] = (char) (cArr[32] ^ 22);
        cArr[25] = (char) (cArr[35] ^ 108);
        cArr[37] = (char) (cArr[5] ^ 69);
        cArr[10] = (char) (cArr[32] ^ 23);
        cArr[11] = (char) (cArr[13] ^ 11);
        cArr[27] = (char) (cArr[36] ^ 12);
        cArr[7] = (char) (cArr[20] ^ 88);
        cArr[9] = (char) (cArr[12] ^ 111);
        cArr[24] = (char) (cArr[19] ^ 82);
        cArr[26] = (char) (cArr[13] ^ 106);
        cArr[8] = (char) (cArr[19] ^ 67);
        cArr[17] = (char) (cArr[12] ^ 107);
        cArr[16] = (char) (cArr[15] ^ 122);
        cArr[6] = (char) (cArr[5] ^ 76);
        cArr[29] = (char) (cArr[33] ^ 1);
        cArr[14] = (char) (cArr[4] ^ 52);
        cArr[0] = (char) (cArr[6] ^ 83);
        cArr[21] = (char) (cArr[29] ^ 55);
        cArr[1] = (char) (cArr[18] ^ 73);
        cArr[31] = (char) (cArr[4] ^ 32);
        cArr[3] = (char) (cArr[14] ^ 59);
        return cArr;
    }

    /**
     * Another one-character helper. Its output is simply the constant XOR i, truncated to 16 bits.
     */
    private char[] decodeChars15(int i) {
        return new char[]{(char) (-19438 ^ i)};
    }

    /**
     * Builds the longest array in the class, 43 elements, seeded at slot 16. Every other slot is
     * reached by a chain of XORs that begins there.
     */
    private char[] decodeChars06(int i) {
        char[] cArr = new char[43];
        cArr[16] = (char) (-13497 ^ i);
        cArr[24] = (char) (cArr[16] ^ 71);
        cArr[34] = (char) (cArr[24] ^ 75);
        // Slots 3 and 24 both apply mask 71 to slot 16, so they always match, and slot 36 then
        // XORs 71 back to recover the seed value.
        cArr[9] = (char) (cArr[16] ^ 16);
        cArr[6] = (char) (cArr[34] ^ 12);
        cArr[31] = (char) (cArr[16] ^ 29);
        cArr[41] = (char) (cArr[6] ^ 4);
        cArr[10] = (char) (cArr[31] ^ 90);
        cArr[15] = (char) (cArr[24] ^ 65);
        cArr[3] = (char) (cArr[16] ^ 71);
        cArr[0] = (char) (cArr[34] ^ 6);
        cArr[4] = (char) (cArr[10] ^ 79);
        cArr[29] = (char) (cArr[3] ^ 79);
        cArr[2] = (char) (cArr[3] ^ 67);
        cArr[26] = (char) (cArr[41] ^ 2);
        cArr[23] = (char) (cArr[31] ^ 17);
        cArr[11] = (char) (cArr[15] ^ 14);
        cArr[40] = (char) (cArr[9] ^ 1);
        cArr[36] = (char) (cArr[24] ^ 71);
        cArr[30] = (char) (cArr[2] ^ 1);
        cArr[25] = (char) (cArr[30] ^ 31);
        cArr[32] = (char) (cArr[3] ^ 71);
        cArr[5] = (char) (cArr[25] ^ 31);
        cArr[27] = (char) (cArr[16] ^ 10);
        cArr[33] = (char) (cArr[40] ^ 21);
        cArr[12] = (char) (cArr[15] ^ 1);
        cArr[14] = (char) (cArr[5] ^ 30);
        cArr[20] = (char) (cArr[24] ^ 70);
        cArr[1] = (char) (cArr[24] ^ 65);
        cArr[21] = (char) (cArr[25] ^ 28);
        cArr[18] = (char) (cArr[1] ^ 65);
        cArr[28] = (char) (cArr[11] ^ 8);
        cArr[8] = (char) (cArr[18] ^ 79);
        cArr[37] = (char) (cArr[23] ^ 11);
        cArr[42] = (char) (cArr[10] ^ 66);
        cArr[38] = (char) (cArr[21] ^ 10);
        cArr[35] = (char) (cArr[32] ^ 5);
        cArr[22] = (char) (cArr[31] ^ 26);
        cArr[19] = (char) (cArr[30] ^ 28);
        cArr[39] = (char) (cArr[10] ^ 0);
        cArr[17] = (char) (cArr[4] ^ 5);
        cArr[13] = (char) (cArr[32] ^ 13);
        cArr[7] = (char) (cArr[8] ^ 17);
        return cArr;
    }

    /**
     * Builds a 41-element array seeded at slot 23. Slots 7 and 8 both come from slot 0 with mask
     * 66, so they are always equal.
     */
    private char[] decodeChars07(int i) {
        char[] cArr = new char[41];
        cArr[23] = (char) (14851 ^ i);
        cArr[16] = (char) (cArr[23] ^ 35);
        // Slot 39 must be set here, before slots 21 and 26 are derived from it. Many later slots
        // depend on those two.
        cArr[39] = (char) (cArr[23] ^ 54);
        cArr[21] = (char) (cArr[39] ^ 49);
        cArr[26] = (char) (cArr[39] ^ 96);
        cArr[17] = (char) (cArr[26] ^ 100);
        cArr[4] = (char) (cArr[21] ^ 2);
        cArr[0] = (char) (cArr[4] ^ 18);
        cArr[37] = (char) (cArr[0] ^ 54);
        cArr[40] = (char) (cArr[37] ^ 108);
        cArr[38] = (char) (cArr[17] ^ 4);
        cArr[31] = (char) (cArr[26] ^ 117);
        cArr[8] = (char) (cArr[0] ^ 66);
        cArr[34] = (char) (cArr[31] ^ 6);
        cArr[7] = (char) (cArr[0] ^ 66);
        cArr[18] = (char) (cArr[4] ^ 72);
        cArr[33] = (char) (cArr[17] ^ 9);
        cArr[27] = (char) (cArr[26] ^ 18);
        cArr[20] = (char) (cArr[31] ^ 103);
        cArr[10] = (char) (cArr[26] ^ 26);
        cArr[15] = (char) (cArr[38] ^ 23);
        cArr[19] = (char) (cArr[21] ^ 79);
        cArr[13] = (char) (cArr[0] ^ 52);
        cArr[29] = (char) (cArr[37] ^ 22);
        cArr[36] = (char) (cArr[34] ^ 2);
        cArr[5] = (char) (cArr[21] ^ 15);
        cArr[35] = (char) (cArr[26] ^ 113);
        cArr[12] = (char) (cArr[5] ^ 37);
        cArr[9] = (char) (cArr[23] ^ 68);
        cArr[25] = (char) (cArr[19] ^ 12);
        cArr[3] = (char) (cArr[37] ^ 43);
        cArr[30] = (char) (cArr[12] ^ 12);
        cArr[11] = (char) (cArr[35] ^ 16);
        cArr[28] = (char) (cArr[37] ^ 109);
        cArr[22] = (char) (cArr[26] ^ 93);
        cArr[1] = (char) (cArr[27] ^ 73);
        cArr[32] = (char) (cArr[17] ^ 0);
        cArr[2] = (char) (cArr[22] ^ 8);
        cArr[14] = (char) (cArr[10] ^ 123);
        cArr[6] = (char) (cArr[32] ^ 118);
        cArr[24] = (char) (cArr[10] ^ 77);
        return cArr;
    }

    /**
     * Builds a 14-element array seeded at slot 6. Most slots derive either directly from the seed
     * or from slot 11.
     */
    private char[] decodeChars08(int i) {
        char[] cArr = new char[14];
        cArr[6] = (char) (15392 ^ i);
        cArr[0] = (char) (cArr[6] ^ 101);
        cArr[11] = (char) (cArr[0] ^ 103);
        cArr[1] = (char) (cArr[6] ^ 35);
        cArr[5] = (char) (cArr[6] ^ 45);
        cArr[7] = (char) (cArr[11] ^ 2);
        cArr[3] = (char) (cArr[6] ^ 28);
        cArr[8] = (char) (cArr[1] ^ 56);
        cArr[10] = (char) (cArr[8] ^ 29);
        cArr[12] = (char) (cArr[11] ^ 8);
        cArr[13] = (char) (cArr[11] ^ 87);
        cArr[4] = (char) (cArr[6] ^ 27);
        cArr[2] = (char) (cArr[11] ^ 12);
        cArr[9] = (char) (cArr[8] ^ 32);
        return cArr;
    }

    /**
     * Builds a 16-element array seeded at slot 3, with slot 4 as the main intermediate for the
     * rest.
     */
    private char[] decodeChars09(int i) {
        char[] cArr = new char[16];
        cArr[3] = (char) (-20015 ^ i);
        cArr[4] = (char) (cArr[3] ^ 6);
        cArr[7] = (char) (cArr[4] ^ 39);
        // A zero mask makes slot 0 a copy of slot 7. Likewise, slot 12 copies slot 5 further down.
        cArr[0] = (char) (cArr[7] ^ 0);
        cArr[9] = (char) (cArr[4] ^ 18);
        cArr[13] = (char) (cArr[4] ^ 21);
        cArr[15] = (char) (cArr[9] ^ 2);
        cArr[6] = (char) (cArr[4] ^ 4);
        cArr[2] = (char) (cArr[15] ^ 5);
        cArr[5] = (char) (cArr[7] ^ 38);
        cArr[11] = (char) (cArr[13] ^ 6);
        cArr[12] = (char) (cArr[5] ^ 0);
        cArr[10] = (char) (cArr[9] ^ 3);
        cArr[1] = (char) (cArr[0] ^ 39);
        cArr[14] = (char) (cArr[5] ^ 7);
        cArr[8] = (char) (cArr[0] ^ 50);
        return cArr;
    }

    /**
     * All three slots hold the same character, because slots 1 and 2 are slot 0 XORed with 0. For
     * example, the argument 32576 gives three NUL characters.
     */
    private char[] decodeChars102(int i) {
        char[] cArr = new char[3];
        cArr[0] = (char) (32576 ^ i);
        cArr[1] = (char) (cArr[0] ^ 0);
        cArr[2] = (char) (cArr[0] ^ 0);
        return cArr;
    }

    /**
     * Two-character result. Slot 0 is slot 1 with mask 28 (binary 11100), so the two characters
     * differ only in bits 2, 3 and 4.
     */
    private char[] decodeChars12(int i) {
        char[] cArr = new char[2];
        cArr[1] = (char) (-6332 ^ i);
        cArr[0] = (char) (cArr[1] ^ 28);
        return cArr;
    }

    /**
     * This is the only static helper, so it can run without a StartupSafeguard instance. Like the
     * others, it is deterministic for a given i.
     */
    private static char[] decodeChars13(int i) {
        char[] cArr = new char[16];
        cArr[6] = (char) (-4530 ^ i);
        cArr[14] = (char) (cArr[6] ^ 2);
        cArr[2] = (char) (cArr[14] ^ 19);
        cArr[10] = (char) (cArr[14] ^ 23);
        cArr[0] = (char) (cArr[14] ^ 33);
        cArr[15] = (char) (cArr[0] ^ 55);
        cArr[4] = (char) (cArr[15] ^ 16);
        cArr[1] = (char) (cArr[14] ^ 6);
        cArr[9] = (char) (cArr[1] ^ 18);
        cArr[8] = (char) (cArr[15] ^ 5);
        // Slots 3 and 14 both apply mask 2 to slot 6, so they are equal. Slots 2 and 13 share mask
        // 19 from slot 14 and match as well.
        cArr[3] = (char) (cArr[6] ^ 2);
        cArr[13] = (char) (cArr[14] ^ 19);
        cArr[5] = (char) (cArr[10] ^ 16);
        cArr[7] = (char) (cArr[15] ^ 55);
        cArr[11] = (char) (cArr[3] ^ 21);
        cArr[12] = (char) (cArr[3] ^ 7);
        return cArr;
    }

    /**
     * Four-character result seeded at slot 1. Slot 3 depends on slot 2, so slot 2 has to be
     * computed first.
     */
    private char[] decodeChars172(int i) {
        char[] cArr = new char[4];
        cArr[1] = (char) (24305 ^ i);
        cArr[2] = (char) (cArr[1] ^ 19);
        cArr[0] = (char) (cArr[1] ^ 80);
        cArr[3] = (char) (cArr[2] ^ 67);
        return cArr;
    }

    // Each decodeChars method rebuilds an encoded char array from a key by chained XOR.
    private char[] decodeChars103(int i) {
        char[] chars = new char[10];
        chars[7] = (char) (i ^ '\ud81f');
        chars[6] = (char) (chars[7] ^ '\u001e');
        chars[2] = (char) (chars[7] ^ '\u0003');
        chars[3] = (char) (chars[6] ^ '2');
        chars[0] = (char) (chars[6] ^ '\f');
        chars[4] = (char) (chars[0] ^ '\u0014');
        chars[8] = (char) (chars[4] ^ '\u0011');
        chars[5] = (char) (chars[6] ^ '\u000e');
        chars[1] = (char) (chars[8] ^ '\u0014');
        chars[9] = (char) (chars[2] ^ '\u001b');
        return chars;
    }

    private char[] decodeChars9A(int i) {
        char[] chars = new char[9];
        chars[2] = (char) (i ^ '\u8e7d');
        chars[7] = (char) (chars[2] ^ '\u000b');
        chars[4] = (char) (chars[2] ^ '\u0015');
        chars[1] = (char) (chars[7] ^ '\u0017');
        chars[6] = (char) (chars[2] ^ '\n');
        chars[5] = (char) (chars[1] ^ '\u0006');
        chars[8] = (char) (chars[4] ^ '\u0018');
        chars[3] = (char) (chars[5] ^ '<');
        chars[0] = (char) (chars[8] ^ '\u001f');
        return chars;
    }

    private char[] decodeChars42A(int i) {
        char[] chars = new char[42];
        chars[8] = (char) (i ^ '\u2b6a');
        chars[32] = (char) (chars[8] ^ '\u0012');
        chars[36] = (char) (chars[8] ^ '\u0002');
        chars[22] = (char) (chars[32] ^ '\u001d');
        chars[10] = (char) (chars[22] ^ '@');
        chars[33] = (char) (chars[36] ^ '\u0006');
        chars[3] = (char) (chars[10] ^ '\u0000');
        chars[34] = (char) (chars[10] ^ 'O');
        chars[4] = (char) (chars[8] ^ '\u0000');
        chars[19] = (char) (chars[3] ^ '^');
        chars[12] = (char) (chars[19] ^ '\u001e');
        chars[20] = (char) (chars[34] ^ '\t');
        chars[18] = (char) (chars[32] ^ ']');
        chars[7] = (char) (chars[8] ^ '\u0011');
        chars[16] = (char) (chars[4] ^ '\b');
        chars[23] = (char) (chars[33] ^ '\u0000');
        chars[21] = (char) (chars[7] ^ '\u001f');
        chars[25] = (char) (chars[19] ^ '\u0003');
        chars[5] = (char) (chars[19] ^ '\u001c');
        chars[35] = (char) (chars[20] ^ '\u001a');
        chars[11] = (char) (chars[7] ^ '\u0011');
        chars[6] = (char) (chars[5] ^ '\u0005');
        chars[15] = (char) (chars[6] ^ '\u0006');
        chars[41] = (char) (chars[36] ^ '\u000f');
        chars[26] = (char) (chars[21] ^ '\u0000');
        chars[17] = (char) (chars[25] ^ '\u0017');
        chars[13] = (char) (chars[11] ^ '\u0005');
        chars[2] = (char) (chars[18] ^ 'C');
        chars[24] = (char) (chars[13] ^ 'J');
        chars[29] = (char) (chars[10] ^ 'O');
        chars[38] = (char) (chars[33] ^ 'K');
        chars[0] = (char) (chars[32] ^ '\u0010');
        chars[9] = (char) (chars[12] ^ '\u0017');
        chars[30] = (char) (chars[21] ^ '\u0003');
        chars[27] = (char) (chars[35] ^ '\u0011');
        chars[14] = (char) (chars[34] ^ '\u0013');
        chars[1] = (char) (chars[34] ^ '\u000e');
        chars[39] = (char) (chars[13] ^ '\u001c');
        chars[40] = (char) (chars[24] ^ 'C');
        chars[31] = (char) (chars[41] ^ 'B');
        chars[28] = (char) (chars[26] ^ '\u0006');
        chars[37] = (char) (chars[19] ^ '\u0018');
        return chars;
    }

    private char[] decodeChars20A(int i) {
        char[] chars = new char[20];
        chars[7] = (char) (i ^ '\udf9b');
        chars[11] = (char) (chars[7] ^ '\u001c');
        chars[0] = (char) (chars[11] ^ '\u001c');
        chars[15] = (char) (chars[0] ^ '\u0004');
        chars[6] = (char) (chars[11] ^ '\u0011');
        chars[3] = (char) (chars[11] ^ '\u0015');
        chars[10] = (char) (chars[15] ^ '\u000b');
        chars[12] = (char) (chars[6] ^ '\u0000');
        chars[19] = (char) (chars[0] ^ '\u0000');
        chars[17] = (char) (chars[15] ^ '\u0010');
        chars[18] = (char) (chars[3] ^ '\b');
        chars[1] = (char) (chars[6] ^ '\b');
        chars[13] = (char) (chars[17] ^ '\f');
        chars[8] = (char) (chars[19] ^ '\u0000');
        chars[14] = (char) (chars[19] ^ '\u000f');
        chars[16] = (char) (chars[6] ^ 'O');
        chars[4] = (char) (chars[8] ^ '\r');
        chars[9] = (char) (chars[0] ^ '\u0003');
        chars[5] = (char) (chars[3] ^ '\u0017');
        chars[2] = (char) (chars[10] ^ '\r');
        return chars;
    }

    private char[] decodeChars142(int i) {
        char[] chars = new char[14];
        chars[11] = (char) (i ^ '\u9e40');
        chars[10] = (char) (chars[11] ^ '\u000b');
        chars[13] = (char) (chars[10] ^ '\u0016');
        chars[3] = (char) (chars[10] ^ 'K');
        chars[12] = (char) (chars[13] ^ '\u0007');
        chars[5] = (char) (chars[10] ^ '\n');
        chars[6] = (char) (chars[5] ^ '\u0002');
        chars[8] = (char) (chars[5] ^ '\u0000');
        chars[1] = (char) (chars[8] ^ '\u001f');
        chars[0] = (char) (chars[6] ^ '\u0004');
        chars[2] = (char) (chars[8] ^ '\u001f');
        chars[7] = (char) (chars[13] ^ '\u0003');
        chars[4] = (char) (chars[11] ^ '\r');
        chars[9] = (char) (chars[10] ^ '\u000b');
        return chars;
    }

    private char[] decodeChars15A(int i) {
        char[] chars = new char[15];
        chars[4] = (char) (i ^ '\u45d0');
        chars[2] = (char) (chars[4] ^ '\u0012');
        chars[14] = (char) (chars[2] ^ '\u001f');
        chars[11] = (char) (chars[4] ^ 'O');
        chars[9] = (char) (chars[14] ^ '\u0019');
        chars[5] = (char) (chars[9] ^ '\u001b');
        chars[8] = (char) (chars[4] ^ '\u0013');
        chars[12] = (char) (chars[2] ^ '\u000b');
        chars[6] = (char) (chars[4] ^ '\u0015');
        chars[7] = (char) (chars[14] ^ '3');
        chars[10] = (char) (chars[7] ^ '1');
        chars[3] = (char) (chars[14] ^ '\u0018');
        chars[0] = (char) (chars[12] ^ '\u0011');
        chars[1] = (char) (chars[2] ^ '\u001d');
        chars[13] = (char) (chars[7] ^ '2');
        return chars;
    }

    private char[] decodeChars112(int i) {
        char[] chars = new char[11];
        chars[8] = (char) (i ^ '\u8cdf');
        chars[9] = (char) (chars[8] ^ '\u0015');
        chars[10] = (char) (chars[8] ^ '[');
        chars[4] = (char) (chars[8] ^ '\u0015');
        chars[7] = (char) (chars[8] ^ '\u0015');
        chars[3] = (char) (chars[10] ^ '[');
        chars[0] = (char) (chars[8] ^ '[');
        chars[2] = (char) (chars[3] ^ '\u0015');
        chars[5] = (char) (chars[8] ^ '[');
        chars[6] = (char) (chars[4] ^ '\u0005');
        chars[1] = (char) (chars[5] ^ 'K');
        return chars;
    }

    private char[] decodeChars9B(int i) {
        char[] chars = new char[9];
        chars[7] = (char) (i ^ '\u0bc5');
        chars[3] = (char) (chars[7] ^ '6');
        chars[8] = (char) (chars[7] ^ '\u000b');
        chars[5] = (char) (chars[8] ^ '%');
        chars[6] = (char) (chars[5] ^ '\u000b');
        chars[1] = (char) (chars[7] ^ '\u0019');
        chars[4] = (char) (chars[7] ^ ':');
        chars[0] = (char) (chars[8] ^ '\u0003');
        chars[2] = (char) (chars[3] ^ '/');
        return chars;
    }

    private char[] decodeChars20B(int i) {
        char[] chars = new char[20];
        chars[2] = (char) (i ^ '\ufbc4');
        chars[11] = (char) (chars[2] ^ '\u0017');
        chars[17] = (char) (chars[11] ^ '\u001d');
        chars[18] = (char) (chars[17] ^ '\u0015');
        chars[5] = (char) (chars[17] ^ '\b');
        chars[1] = (char) (chars[18] ^ '\b');
        chars[14] = (char) (chars[1] ^ '\u0000');
        chars[13] = (char) (chars[5] ^ '\u0013');
        chars[12] = (char) (chars[17] ^ '\u0016');
        chars[4] = (char) (chars[13] ^ '<');
        chars[8] = (char) (chars[18] ^ '\u000b');
        chars[19] = (char) (chars[5] ^ '\u001c');
        chars[3] = (char) (chars[14] ^ '\u0003');
        chars[6] = (char) (chars[11] ^ '\u0017');
        chars[15] = (char) (chars[2] ^ '\u0001');
        chars[0] = (char) (chars[11] ^ '\u0015');
        chars[9] = (char) (chars[19] ^ '\t');
        chars[10] = (char) (chars[0] ^ '\u0002');
        chars[16] = (char) (chars[5] ^ '^');
        chars[7] = (char) (chars[11] ^ '\u0000');
        return chars;
    }

    private char[] decodeChars35(int i) {
        char[] chars = new char[35];
        chars[16] = (char) (i ^ '\ub1c4');
        chars[12] = (char) (chars[16] ^ '\u0007');
        chars[4] = (char) (chars[12] ^ '\u0003');
        chars[3] = (char) (chars[16] ^ '\f');
        chars[25] = (char) (chars[12] ^ '\u0014');
        chars[24] = (char) (chars[12] ^ '\u0003');
        chars[23] = (char) (chars[3] ^ '\u000b');
        chars[1] = (char) (chars[12] ^ '\u0014');
        chars[19] = (char) (chars[1] ^ '-');
        chars[7] = (char) (chars[23] ^ '\u0014');
        chars[9] = (char) (chars[24] ^ ':');
        chars[11] = (char) (chars[3] ^ '\f');
        chars[8] = (char) (chars[11] ^ '\n');
        chars[20] = (char) (chars[24] ^ '\u0015');
        chars[32] = (char) (chars[24] ^ '\u001d');
        chars[22] = (char) (chars[8] ^ '\u000e');
        chars[27] = (char) (chars[22] ^ '\u000b');
        chars[15] = (char) (chars[7] ^ '\u0007');
        chars[0] = (char) (chars[23] ^ '\u0000');
        chars[6] = (char) (chars[0] ^ '\t');
        chars[34] = (char) (chars[3] ^ '\u0001');
        chars[5] = (char) (chars[16] ^ '\u0016');
        chars[14] = (char) (chars[8] ^ '\f');
        chars[29] = (char) (chars[32] ^ '\u001d');
        chars[17] = (char) (chars[7] ^ '\u0000');
        chars[10] = (char) (chars[4] ^ '\u0016');
        chars[2] = (char) (chars[0] ^ '\u0007');
        chars[30] = (char) (chars[34] ^ '\u001f');
        chars[13] = (char) (chars[14] ^ '\u0002');
        chars[28] = (char) (chars[14] ^ '\u0004');
        chars[21] = (char) (chars[6] ^ '\u001d');
        chars[33] = (char) (chars[32] ^ '\u0015');
        chars[31] = (char) (chars[19] ^ 'q');
        chars[18] = (char) (chars[7] ^ '\u0016');
        chars[26] = (char) (chars[18] ^ '\u0001');
        return chars;
    }

    private char[] decodeChars222(int i) {
        char[] chars = new char[22];
        chars[10] = (char) (i ^ '\u4f2f');
        chars[6] = (char) (chars[10] ^ '\u0000');
        chars[12] = (char) (chars[10] ^ '+');
        chars[5] = (char) (chars[10] ^ '&');
        chars[8] = (char) (chars[6] ^ '6');
        chars[21] = (char) (chars[6] ^ '3');
        chars[1] = (char) (chars[8] ^ '\u0005');
        chars[14] = (char) (chars[5] ^ '\u000b');
        chars[2] = (char) (chars[10] ^ '6');
        chars[9] = (char) (chars[8] ^ '\r');
        chars[19] = (char) (chars[21] ^ '\u0014');
        chars[18] = (char) (chars[21] ^ 'B');
        chars[4] = (char) (chars[19] ^ '\u0019');
        chars[7] = (char) (chars[1] ^ '\u0018');
        chars[15] = (char) (chars[18] ^ 'O');
        chars[13] = (char) (chars[6] ^ '0');
        chars[16] = (char) (chars[10] ^ '8');
        chars[17] = (char) (chars[1] ^ '\t');
        chars[0] = (char) (chars[10] ^ '>');
        chars[3] = (char) (chars[18] ^ '^');
        chars[11] = (char) (chars[0] ^ '\u0012');
        chars[20] = (char) (chars[5] ^ '\u0014');
        return chars;
    }

    private char[] decodeChars42B(int i) {
        char[] chars = new char[42];
        chars[6] = (char) (i ^ '\ub343');
        chars[13] = (char) (chars[6] ^ '\r');
        chars[32] = (char) (chars[13] ^ '\u000b');
        chars[19] = (char) (chars[6] ^ '\u0019');
        chars[3] = (char) (chars[6] ^ 'G');
        chars[35] = (char) (chars[19] ^ '\u0011');
        chars[26] = (char) (chars[19] ^ '\u001f');
        chars[7] = (char) (chars[13] ^ '\u0014');
        chars[39] = (char) (chars[3] ^ 'V');
        chars[21] = (char) (chars[13] ^ '\u000b');
        chars[5] = (char) (chars[13] ^ '\b');
        chars[40] = (char) (chars[39] ^ '\u0015');
        chars[9] = (char) (chars[6] ^ '\u0010');
        chars[27] = (char) (chars[19] ^ '\u0013');
        chars[20] = (char) (chars[39] ^ '\u0010');
        chars[12] = (char) (chars[21] ^ '\u0001');
        chars[24] = (char) (chars[40] ^ 'C');
        chars[0] = (char) (chars[40] ^ '\u000e');
        chars[37] = (char) (chars[35] ^ '\u0015');
        chars[17] = (char) (chars[39] ^ '\u001c');
        chars[41] = (char) (chars[0] ^ '\u000f');
        chars[38] = (char) (chars[9] ^ 'W');
        chars[31] = (char) (chars[21] ^ '\f');
        chars[29] = (char) (chars[37] ^ '\u0015');
        chars[22] = (char) (chars[39] ^ '\u0016');
        chars[8] = (char) (chars[22] ^ '\u000f');
        chars[10] = (char) (chars[29] ^ 'O');
        chars[33] = (char) (chars[37] ^ '\u001a');
        chars[30] = (char) (chars[6] ^ '\u0005');
        chars[11] = (char) (chars[35] ^ '\u0000');
        chars[28] = (char) (chars[29] ^ '\b');
        chars[15] = (char) (chars[41] ^ '\u0003');
        chars[36] = (char) (chars[6] ^ '\n');
        chars[14] = (char) (chars[7] ^ '\u0002');
        chars[1] = (char) (chars[40] ^ '\u0002');
        chars[34] = (char) (chars[37] ^ '\u0000');
        chars[23] = (char) (chars[20] ^ '\r');
        chars[18] = (char) (chars[31] ^ 'M');
        chars[16] = (char) (chars[17] ^ '\r');
        chars[25] = (char) (chars[30] ^ '\u001f');
        chars[2] = (char) (chars[13] ^ '\t');
        chars[4] = (char) (chars[12] ^ '\u000f');
        return chars;
    }

    private char[] decodeChars182(int i) {
        char[] chars = new char[18];
        chars[14] = (char) (i ^ '\ud5b8');
        chars[15] = (char) (chars[14] ^ '\u000b');
        chars[2] = (char) (chars[15] ^ '\u0005');
        chars[10] = (char) (chars[15] ^ '\u0005');
        chars[13] = (char) (chars[14] ^ 'A');
        chars[1] = (char) (chars[13] ^ 'A');
        chars[17] = (char) (chars[1] ^ '\u0017');
        chars[8] = (char) (chars[1] ^ '@');
        chars[7] = (char) (chars[2] ^ '\f');
        chars[12] = (char) (chars[7] ^ '\b');
        chars[6] = (char) (chars[13] ^ '\\');
        chars[0] = (char) (chars[6] ^ ']');
        chars[9] = (char) (chars[15] ^ '\u0006');
        chars[3] = (char) (chars[17] ^ '\f');
        chars[16] = (char) (chars[17] ^ '\u001d');
        chars[4] = (char) (chars[3] ^ '[');
        chars[11] = (char) (chars[16] ^ '\u0016');
        chars[5] = (char) (chars[9] ^ '\u0003');
        return chars;
    }

    private char[] decodeChars43(int i) {
        char[] chars = new char[43];
        chars[5] = (char) (i ^ '\ua451');
        chars[33] = (char) (chars[5] ^ '\u0001');
        chars[29] = (char) (chars[5] ^ '\r');
        chars[6] = (char) (chars[5] ^ '\u0005');
        chars[0] = (char) (chars[33] ^ '\u000e');
        chars[36] = (char) (chars[5] ^ '\u0005');
        chars[25] = (char) (chars[36] ^ '\u001a');
        chars[27] = (char) (chars[33] ^ '\u000e');
        chars[2] = (char) (chars[29] ^ '\f');
        chars[19] = (char) (chars[27] ^ '\u0013');
        chars[40] = (char) (chars[36] ^ '\u0011');
        chars[37] = (char) (chars[25] ^ '\u001d');
        chars[22] = (char) (chars[36] ^ '\u0007');
        chars[13] = (char) (chars[6] ^ '\r');
        chars[12] = (char) (chars[27] ^ '\r');
        chars[17] = (char) (chars[40] ^ '\u001c');
        chars[11] = (char) (chars[12] ^ '\u000f');
        chars[1] = (char) (chars[40] ^ '\u0017');
        chars[23] = (char) (chars[37] ^ '\u000b');
        chars[24] = (char) (chars[17] ^ 'J');
        chars[4] = (char) (chars[1] ^ '\u000e');
        chars[31] = (char) (chars[4] ^ '\u0015');
        chars[32] = (char) (chars[5] ^ '\u0005');
        chars[15] = (char) (chars[25] ^ '\u001c');
        chars[30] = (char) (chars[12] ^ '\u0002');
        chars[7] = (char) (chars[33] ^ '\u001d');
        chars[42] = (char) (chars[36] ^ '\u0005');
        chars[34] = (char) (chars[42] ^ '\t');
        chars[8] = (char) (chars[37] ^ '\u000f');
        chars[18] = (char) (chars[4] ^ 'O');
        chars[28] = (char) (chars[31] ^ '\u001d');
        chars[35] = (char) (chars[17] ^ '\b');
        chars[16] = (char) (chars[8] ^ '\b');
        chars[26] = (char) (chars[36] ^ '\u0006');
        chars[3] = (char) (chars[12] ^ '@');
        chars[9] = (char) (chars[32] ^ '\u0010');
        chars[41] = (char) (chars[26] ^ '\u0002');
        chars[20] = (char) (chars[23] ^ '\r');
        chars[39] = (char) (chars[13] ^ 'J');
        chars[21] = (char) (chars[26] ^ '\u0000');
        chars[38] = (char) (chars[40] ^ '\u001d');
        chars[10] = (char) (chars[32] ^ 'G');
        chars[14] = (char) (chars[27] ^ '\u0011');
        return chars;
    }

    private char[] decodeChars173(int i) {
        char[] chars = new char[17];
        chars[5] = (char) (i ^ '\u2eb4');
        chars[12] = (char) (chars[5] ^ '/');
        chars[6] = (char) (chars[5] ^ '\u001c');
        chars[14] = (char) (chars[5] ^ '\u0019');
        chars[13] = (char) (chars[5] ^ '\u001c');
        chars[8] = (char) (chars[12] ^ '8');
        chars[0] = (char) (chars[8] ^ 'H');
        chars[16] = (char) (chars[0] ^ '\u0000');
        chars[2] = (char) (chars[16] ^ '_');
        chars[4] = (char) (chars[14] ^ '6');
        chars[1] = (char) (chars[8] ^ '\u0006');
        chars[15] = (char) (chars[5] ^ '\u0012');
        chars[7] = (char) (chars[8] ^ '\u0012');
        chars[3] = (char) (chars[8] ^ '\u0017');
        chars[11] = (char) (chars[6] ^ '\u001f');
        chars[9] = (char) (chars[11] ^ '\u001a');
        chars[10] = (char) (chars[7] ^ '\u001b');
        return chars;
    }

    private char[] decodeChars15B(int i) {
        char[] chars = new char[15];
        chars[12] = (char) (i ^ '㯢');
        chars[14] = (char) (chars[12] ^ '\u001b');
        chars[8] = (char) (chars[12] ^ '\u0006');
        chars[5] = (char) (chars[12] ^ '\u0003');
        chars[9] = (char) (chars[8] ^ '\u0007');
        chars[3] = (char) (chars[8] ^ '6');
        chars[1] = (char) (chars[14] ^ '\u0004');
        chars[2] = (char) (chars[9] ^ '\u001e');
        chars[4] = (char) (chars[9] ^ '\u001e');
        chars[6] = (char) (chars[4] ^ '\u0005');
        chars[0] = (char) (chars[2] ^ '\u0011');
        chars[10] = (char) (chars[9] ^ '\u001d');
        chars[11] = (char) (chars[9] ^ '1');
        chars[13] = (char) (chars[0] ^ '\u0011');
        chars[7] = (char) (chars[1] ^ '\u0017');
        return chars;
    }

    private String mLaunchKey;
    private String bizAction;

    // Each decoder rebuilds a char array from the given key through a fixed chain of XORs.
    private char[] decodeString1(int key) {
        // Length 41 fixes the returned length; index 14 is the root every other slot derives from.
        char[] chars = new char[41];
        // The char cast below keeps only the low 16 bits, so the 0xffff prefix has no effect and
        // only 0xe2a8 is mixed in; bits 16 and up of key are ignored.
        int seed = key ^ 0xffffe2a8;
        chars[14] = (char) seed;
        // XOR with 0 copies, so slots 23 and 14 always match; with seed s, slot 24 is s ^ 17 and
        // slot 9 is s ^ 9.
        chars[23] = (char) (chars[14] ^ 0);
        chars[24] = (char) (chars[14] ^ 17);
        chars[9] = (char) (chars[23] ^ 9);
        chars[33] = (char) (chars[23] ^ 19);
        // Every slot works out to s XOR a constant, e.g. slot 21 = s ^ 19 ^ 12 = s ^ 31, so
        // flipping one key bit flips that same bit in every returned char.
        chars[21] = (char) (chars[33] ^ 12);
        chars[0] = (char) (chars[24] ^ 2);
        chars[34] = (char) (chars[21] ^ 7);
        chars[38] = (char) (chars[23] ^ 20);
        chars[29] = (char) (chars[33] ^ 27);
        chars[13] = (char) (chars[14] ^ 8);
        chars[11] = (char) (chars[38] ^ 0);
        chars[1] = (char) (chars[21] ^ 0);
        chars[12] = (char) (chars[23] ^ 21);
        chars[6] = (char) (chars[38] ^ 13);
        chars[4] = (char) (chars[24] ^ 0);
        chars[26] = (char) (chars[24] ^ 79);
        chars[35] = (char) (chars[1] ^ 45);
        chars[36] = (char) (chars[24] ^ 19);
        chars[18] = (char) (chars[14] ^ 24);
        chars[25] = (char) (chars[0] ^ 23);
        chars[16] = (char) (chars[26] ^ 90);
        chars[15] = (char) (chars[0] ^ 2);
        chars[40] = (char) (chars[11] ^ 1);
        chars[39] = (char) (chars[4] ^ 6);
        chars[8] = (char) (chars[35] ^ 35);
        chars[7] = (char) (chars[25] ^ 4);
        chars[27] = (char) (chars[15] ^ 37);
        chars[31] = (char) (chars[29] ^ 25);
        chars[17] = (char) (chars[13] ^ 27);
        chars[20] = (char) (chars[34] ^ 11);
        chars[30] = (char) (chars[6] ^ 57);
        chars[22] = (char) (chars[17] ^ 14);
        chars[32] = (char) (chars[11] ^ 16);
        chars[19] = (char) (chars[32] ^ 90);
        chars[3] = (char) (chars[31] ^ 79);
        chars[5] = (char) (chars[14] ^ 28);
        // Slot 26 is s ^ 17 ^ 79 = s ^ 94, so slots 10 and 26 always hold the same char.
        chars[10] = (char) (chars[14] ^ 94);
        chars[37] = (char) (chars[18] ^ 1);
        chars[2] = (char) (chars[1] ^ 2);
        chars[28] = (char) (chars[2] ^ 8);
        // A new array is built on every call, so a caller may modify the result without affecting
        // later calls.
        return chars;
    }

    /**
     * Same scheme with 29 slots rooted at index 10; after the char cast only 0xc0b0 of the
     * constant matters.
     */
    private char[] decodeString2(int key) {
        char[] chars = new char[29];
        int seed = key ^ 0xffffc0b0;
        chars[10] = (char) seed;
        chars[16] = (char) (chars[10] ^ 75);
        chars[23] = (char) (chars[10] ^ 65);
        // Slot 9 is s ^ 75 ^ 28 = s ^ 87.
        chars[9] = (char) (chars[16] ^ 28);
        chars[6] = (char) (chars[16] ^ 12);
        // Slot 20 is s ^ 75 ^ 12 ^ 6 = s ^ 65, equal to slot 23.
        chars[20] = (char) (chars[6] ^ 6);
        chars[24] = (char) (chars[9] ^ 23);
        chars[21] = (char) (chars[23] ^ 27);
        chars[25] = (char) (chars[21] ^ 90);
        chars[15] = (char) (chars[24] ^ 2);
        chars[19] = (char) (chars[6] ^ 4);
        chars[26] = (char) (chars[10] ^ 86);
        chars[7] = (char) (chars[20] ^ 31);
        chars[12] = (char) (chars[16] ^ 10);
        chars[22] = (char) (chars[25] ^ 71);
        chars[8] = (char) (chars[6] ^ 8);
        chars[11] = (char) (chars[22] ^ 4);
        chars[5] = (char) (chars[10] ^ 66);
        chars[4] = (char) (chars[15] ^ 13);
        chars[27] = (char) (chars[12] ^ 2);
        chars[3] = (char) (chars[12] ^ 65);
        chars[28] = (char) (chars[27] ^ 1);
        chars[17] = (char) (chars[4] ^ 79);
        chars[1] = (char) (chars[3] ^ 65);
        chars[0] = (char) (chars[22] ^ 10);
        chars[18] = (char) (chars[21] ^ 17);
        chars[13] = (char) (chars[1] ^ 13);
        chars[14] = (char) (chars[18] ^ 12);
        chars[2] = (char) (chars[4] ^ 12);
        return chars;
    }

    /**
     * 23 slots rooted at index 10.
     */
    private char[] decodeString3(int key) {
        char[] chars = new char[23];
        // 17672 is decimal and already fits in 16 bits, so all of it is XORed into the key's low
        // half, unlike the 0xffff-prefixed constants.
        int seed = key ^ 17672;
        chars[10] = (char) seed;
        chars[14] = (char) (chars[10] ^ 49);
        chars[2] = (char) (chars[14] ^ 58);
        chars[4] = (char) (chars[10] ^ 8);
        // A copy, so slot 21 equals slot 4 (s ^ 8) and slot 3 below is s ^ 8 ^ 12 = s ^ 4.
        chars[21] = (char) (chars[4] ^ 0);
        chars[16] = (char) (chars[10] ^ 10);
        chars[22] = (char) (chars[4] ^ 1);
        chars[15] = (char) (chars[14] ^ 59);
        chars[11] = (char) (chars[14] ^ 53);
        chars[3] = (char) (chars[21] ^ 12);
        chars[9] = (char) (chars[21] ^ 1);
        chars[18] = (char) (chars[9] ^ 31);
        chars[12] = (char) (chars[4] ^ 30);
        chars[0] = (char) (chars[4] ^ 41);
        chars[19] = (char) (chars[9] ^ 66);
        chars[5] = (char) (chars[14] ^ 61);
        chars[20] = (char) (chars[10] ^ 29);
        chars[1] = (char) (chars[19] ^ 87);
        chars[13] = (char) (chars[4] ^ 8);
        chars[8] = (char) (chars[19] ^ 75);
        chars[7] = (char) (chars[15] ^ 61);
        chars[17] = (char) (chars[14] ^ 56);
        chars[6] = (char) (chars[22] ^ 15);
        return chars;
    }

    /**
     * 22 slots rooted at index 16; only 0xbc71 survives the char cast.
     */
    private char[] decodeString4(int key) {
        char[] chars = new char[22];
        int seed = key ^ 0xffffbc71;
        chars[16] = (char) seed;
        chars[17] = (char) (chars[16] ^ 26);
        chars[18] = (char) (chars[17] ^ 71);
        // Slot 18 is s ^ 26 ^ 71 = s ^ 93, so slot 8 is s ^ 93 ^ 67 = s ^ 30, and slot 20, copied
        // from it, matches.
        chars[8] = (char) (chars[18] ^ 67);
        chars[11] = (char) (chars[17] ^ 40);
        chars[6] = (char) (chars[17] ^ 5);
        chars[0] = (char) (chars[17] ^ 31);
        chars[5] = (char) (chars[8] ^ 12);
        chars[10] = (char) (chars[6] ^ 5);
        chars[4] = (char) (chars[16] ^ 6);
        chars[14] = (char) (chars[4] ^ 60);
        chars[7] = (char) (chars[16] ^ 58);
        chars[3] = (char) (chars[18] ^ 90);
        chars[13] = (char) (chars[7] ^ 45);
        chars[9] = (char) (chars[18] ^ 75);
        chars[1] = (char) (chars[9] ^ 12);
        chars[21] = (char) (chars[7] ^ 37);
        chars[15] = (char) (chars[3] ^ 25);
        chars[2] = (char) (chars[14] ^ 59);
        chars[20] = (char) (chars[8] ^ 0);
        chars[19] = (char) (chars[14] ^ 49);
        chars[12] = (char) (chars[14] ^ 39);
        return chars;
    }

    /**
     * 18 slots rooted at index 6; each index 0 to 17 is written exactly once.
     */
    private char[] decodeString5(int key) {
        char[] chars = new char[18];
        int seed = key ^ 0xffffac0a;
        chars[6] = (char) seed;
        chars[1] = (char) (chars[6] ^ 29);
        // Slot 15 is s ^ 29 ^ 10 = s ^ 23.
        chars[15] = (char) (chars[1] ^ 10);
        chars[9] = (char) (chars[1] ^ 6);
        chars[8] = (char) (chars[1] ^ 28);
        chars[5] = (char) (chars[1] ^ 49);
        chars[3] = (char) (chars[5] ^ 48);
        chars[4] = (char) (chars[15] ^ 16);
        chars[16] = (char) (chars[8] ^ 3);
        chars[2] = (char) (chars[1] ^ 19);
        chars[0] = (char) (chars[16] ^ 46);
        chars[17] = (char) (chars[4] ^ 4);
        chars[13] = (char) (chars[1] ^ 29);
        chars[7] = (char) (chars[3] ^ 6);
        chars[10] = (char) (chars[15] ^ 49);
        chars[11] = (char) (chars[3] ^ 29);
        chars[14] = (char) (chars[3] ^ 93);
        chars[12] = (char) (chars[17] ^ 10);
        return chars;
    }

    /**
     * 17 slots rooted at index 1, each written exactly once; 0x4263 fits in 16 bits, so all of it
     * applies.
     */
    private char[] decodeString6(int key) {
        char[] chars = new char[17];
        int seed = key ^ 0x4263;
        chars[1] = (char) seed;
        chars[16] = (char) (chars[1] ^ 66);
        // Slot 11 is s ^ 66 ^ 92 = s ^ 30, the same as slot 9 below; slot 7 (s ^ 66 ^ 66) and slot
        // 2 both equal the root.
        chars[11] = (char) (chars[16] ^ 92);
        chars[4] = (char) (chars[11] ^ 13);
        chars[5] = (char) (chars[11] ^ 1);
        chars[7] = (char) (chars[16] ^ 66);
        chars[6] = (char) (chars[1] ^ 29);
        chars[13] = (char) (chars[6] ^ 30);
        chars[12] = (char) (chars[4] ^ 23);
        chars[2] = (char) (chars[1] ^ 0);
        chars[3] = (char) (chars[1] ^ 94);
        chars[15] = (char) (chars[4] ^ 21);
        chars[10] = (char) (chars[2] ^ 21);
        chars[14] = (char) (chars[16] ^ 28);
        chars[8] = (char) (chars[12] ^ 27);
        chars[0] = (char) (chars[14] ^ 71);
        chars[9] = (char) (chars[16] ^ 92);
        return chars;
    }

    /**
     * 18 slots rooted at index 8.
     */
    private char[] decodeString7(int key) {
        char[] chars = new char[18];
        int seed = key ^ 0xffff96e6;
        chars[8] = (char) seed;
        chars[9] = (char) (chars[8] ^ 26);
        chars[1] = (char) (chars[9] ^ 6);
        // Slot 1 is s ^ 26 ^ 6 = s ^ 28, so slot 4 is s ^ 28 ^ 26 = s ^ 6.
        chars[4] = (char) (chars[1] ^ 26);
        chars[6] = (char) (chars[4] ^ 7);
        chars[7] = (char) (chars[1] ^ 7);
        chars[16] = (char) (chars[9] ^ 25);
        chars[15] = (char) (chars[8] ^ 22);
        chars[13] = (char) (chars[9] ^ 27);
        chars[0] = (char) (chars[6] ^ 44);
        chars[17] = (char) (chars[13] ^ 3);
        chars[12] = (char) (chars[16] ^ 11);
        chars[2] = (char) (chars[8] ^ 15);
        // A copy, so slot 5 always equals slot 0.
        chars[5] = (char) (chars[0] ^ 0);
        chars[11] = (char) (chars[6] ^ 1);
        chars[14] = (char) (chars[11] ^ 64);
        chars[10] = (char) (chars[9] ^ 61);
        chars[3] = (char) (chars[4] ^ 27);
        return chars;
    }

    /**
     * 23 slots rooted at index 13.
     */
    private char[] decodeString8(int key) {
        char[] chars = new char[23];
        int seed = key ^ 0xffffa9ba;
        chars[13] = (char) seed;
        chars[9] = (char) (chars[13] ^ 34);
        chars[16] = (char) (chars[13] ^ 51);
        chars[18] = (char) (chars[9] ^ 30);
        chars[21] = (char) (chars[9] ^ 21);
        chars[1] = (char) (chars[21] ^ 13);
        chars[7] = (char) (chars[18] ^ 27);
        chars[0] = (char) (chars[7] ^ 33);
        chars[20] = (char) (chars[13] ^ 58);
        chars[15] = (char) (chars[20] ^ 36);
        chars[22] = (char) (chars[18] ^ 29);
        chars[14] = (char) (chars[15] ^ 41);
        chars[17] = (char) (chars[20] ^ 29);
        chars[19] = (char) (chars[20] ^ 11);
        chars[6] = (char) (chars[18] ^ 42);
        chars[4] = (char) (chars[15] ^ 45);
        chars[10] = (char) (chars[16] ^ 39);
        chars[12] = (char) (chars[16] ^ 19);
        // Slot 1 is slot 21 ^ 13, so the second ^ 13 cancels and slot 3 always equals slot 21 (s ^
        // 34 ^ 21).
        chars[3] = (char) (chars[1] ^ 13);
        chars[11] = (char) (chars[0] ^ 59);
        chars[8] = (char) (chars[19] ^ 14);
        chars[2] = (char) (chars[22] ^ 1);
        chars[5] = (char) (chars[9] ^ 20);
        return chars;
    }

    /**
     * 22 slots rooted at index 15.
     */
    private char[] decodeString9(int key) {
        char[] chars = new char[22];
        int seed = key ^ 0xffffc159;
        chars[15] = (char) seed;
        chars[5] = (char) (chars[15] ^ 77);
        chars[14] = (char) (chars[5] ^ 79);
        chars[7] = (char) (chars[5] ^ 65);
        chars[1] = (char) (chars[15] ^ 14);
        chars[3] = (char) (chars[15] ^ 10);
        chars[13] = (char) (chars[3] ^ 42);
        chars[17] = (char) (chars[15] ^ 6);
        chars[2] = (char) (chars[17] ^ 4);
        chars[8] = (char) (chars[15] ^ 4);
        chars[10] = (char) (chars[1] ^ 4);
        chars[21] = (char) (chars[2] ^ 13);
        // Slot 9 is s ^ 10 ^ 14 = s ^ 4, the same as slot 8.
        chars[9] = (char) (chars[3] ^ 14);
        chars[6] = (char) (chars[1] ^ 33);
        chars[12] = (char) (chars[2] ^ 6);
        chars[16] = (char) (chars[21] ^ 4);
        chars[19] = (char) (chars[2] ^ 25);
        chars[20] = (char) (chars[3] ^ 4);
        chars[0] = (char) (chars[6] ^ 97);
        chars[11] = (char) (chars[3] ^ 7);
        // A copy, so slot 4 always equals slot 11.
        chars[4] = (char) (chars[11] ^ 0);
        chars[18] = (char) (chars[12] ^ 73);
        return chars;
    }

    /**
     * 42 slots rooted at index 28; 16967 is decimal and fits in 16 bits.
     */
    private char[] decodeString10(int key) {
        char[] chars = new char[42];
        int seed = key ^ 16967;
        chars[28] = (char) seed;
        chars[31] = (char) (chars[28] ^ 71);
        chars[16] = (char) (chars[28] ^ 0);
        chars[39] = (char) (chars[28] ^ 17);
        chars[25] = (char) (chars[28] ^ 26);
        // Slot 21 is s ^ 71 ^ 65 = s ^ 6; because ^ 65 cancels itself, slots 3 and 24 equal slot
        // 31 and slot 26 equals slot 21.
        chars[21] = (char) (chars[31] ^ 65);
        chars[20] = (char) (chars[25] ^ 27);
        chars[22] = (char) (chars[20] ^ 6);
        chars[11] = (char) (chars[22] ^ 15);
        chars[2] = (char) (chars[11] ^ 12);
        chars[9] = (char) (chars[11] ^ 24);
        chars[29] = (char) (chars[21] ^ 14);
        chars[7] = (char) (chars[21] ^ 31);
        chars[34] = (char) (chars[9] ^ 24);
        chars[12] = (char) (chars[29] ^ 15);
        chars[38] = (char) (chars[22] ^ 64);
        chars[33] = (char) (chars[22] ^ 11);
        chars[37] = (char) (chars[2] ^ 5);
        chars[24] = (char) (chars[21] ^ 65);
        chars[26] = (char) (chars[31] ^ 65);
        chars[14] = (char) (chars[38] ^ 92);
        chars[30] = (char) (chars[11] ^ 13);
        chars[17] = (char) (chars[38] ^ 74);
        chars[6] = (char) (chars[34] ^ 8);
        chars[0] = (char) (chars[38] ^ 77);
        chars[5] = (char) (chars[6] ^ 5);
        chars[36] = (char) (chars[30] ^ 15);
        chars[8] = (char) (chars[11] ^ 0);
        chars[3] = (char) (chars[21] ^ 65);
        chars[35] = (char) (chars[3] ^ 92);
        chars[32] = (char) (chars[0] ^ 16);
        chars[18] = (char) (chars[24] ^ 0);
        chars[41] = (char) (chars[26] ^ 3);
        chars[1] = (char) (chars[26] ^ 0);
        chars[15] = (char) (chars[41] ^ 3);
        chars[19] = (char) (chars[35] ^ 2);
        chars[4] = (char) (chars[0] ^ 2);
        chars[23] = (char) (chars[25] ^ 22);
        chars[40] = (char) (chars[35] ^ 31);
        chars[13] = (char) (chars[5] ^ 8);
        // Built by the same step as slot 0, so slots 0 and 27 always match.
        chars[27] = (char) (chars[38] ^ 77);
        chars[10] = (char) (chars[29] ^ 79);
        return chars;
    }

    /**
     * 25 slots rooted at index 16; 1438 is decimal.
     */
    private char[] decodeString11(int key) {
        char[] chars = new char[25];
        int seed = key ^ 1438;
        chars[16] = (char) seed;
        chars[2] = (char) (chars[16] ^ 4);
        chars[18] = (char) (chars[2] ^ 2);
        chars[7] = (char) (chars[2] ^ 19);
        chars[14] = (char) (chars[18] ^ 6);
        chars[6] = (char) (chars[2] ^ 14);
        chars[24] = (char) (chars[16] ^ 9);
        chars[0] = (char) (chars[24] ^ 10);
        chars[19] = (char) (chars[14] ^ 0);
        chars[13] = (char) (chars[7] ^ 20);
        chars[20] = (char) (chars[13] ^ 21);
        chars[3] = (char) (chars[16] ^ 8);
        chars[11] = (char) (chars[24] ^ 30);
        // Slot 2 is s ^ 4, so slot 4 is s ^ 4 ^ 4, equal to the root.
        chars[4] = (char) (chars[2] ^ 4);
        chars[12] = (char) (chars[13] ^ 3);
        chars[23] = (char) (chars[18] ^ 14);
        chars[15] = (char) (chars[14] ^ 23);
        chars[9] = (char) (chars[7] ^ 45);
        chars[8] = (char) (chars[20] ^ 24);
        chars[1] = (char) (chars[4] ^ 23);
        chars[21] = (char) (chars[2] ^ 79);
        chars[22] = (char) (chars[14] ^ 29);
        chars[10] = (char) (chars[1] ^ 2);
        chars[17] = (char) (chars[14] ^ 11);
        chars[5] = (char) (chars[18] ^ 20);
        return chars;
    }

    /**
     * 35 slots rooted at index 18; 29364 is decimal and fits in 16 bits.
     */
    private char[] decodeString12(int key) {
        char[] chars = new char[35];
        int seed = key ^ 29364;
        chars[18] = (char) seed;
        // Slots 3, 24 and 10 are all plain copies of the root.
        chars[3] = (char) (chars[18] ^ 0);
        chars[26] = (char) (chars[3] ^ 65);
        chars[11] = (char) (chars[3] ^ 79);
        chars[14] = (char) (chars[11] ^ 19);
        chars[34] = (char) (chars[11] ^ 13);
        chars[28] = (char) (chars[3] ^ 71);
        chars[4] = (char) (chars[28] ^ 8);
        chars[19] = (char) (chars[34] ^ 28);
        chars[6] = (char) (chars[34] ^ 5);
        chars[32] = (char) (chars[3] ^ 86);
        chars[12] = (char) (chars[6] ^ 7);
        // s ^ 65 again, so slots 15 and 26 always match.
        chars[15] = (char) (chars[18] ^ 65);
        chars[13] = (char) (chars[12] ^ 10);
        chars[8] = (char) (chars[12] ^ 15);
        chars[1] = (char) (chars[6] ^ 6);
        chars[7] = (char) (chars[12] ^ 30);
        chars[25] = (char) (chars[11] ^ 18);
        chars[20] = (char) (chars[15] ^ 7);
        chars[21] = (char) (chars[11] ^ 14);
        chars[23] = (char) (chars[18] ^ 75);
        chars[30] = (char) (chars[20] ^ 4);
        chars[24] = (char) (chars[18] ^ 0);
        chars[31] = (char) (chars[30] ^ 66);
        chars[2] = (char) (chars[28] ^ 4);
        chars[22] = (char) (chars[1] ^ 1);
        chars[17] = (char) (chars[32] ^ 28);
        chars[9] = (char) (chars[13] ^ 29);
        chars[33] = (char) (chars[1] ^ 2);
        chars[0] = (char) (chars[31] ^ 77);
        chars[27] = (char) (chars[8] ^ 2);
        chars[29] = (char) (chars[13] ^ 5);
        chars[16] = (char) (chars[12] ^ 7);
        chars[10] = (char) (chars[18] ^ 0);
        chars[5] = (char) (chars[11] ^ 13);
        return chars;
    }

    /**
     * 16 slots rooted at index 10, each written exactly once; 10300 is decimal.
     */
    private char[] decodeString13(int key) {
        char[] chars = new char[16];
        int seed = key ^ 10300;
        chars[10] = (char) seed;
        chars[15] = (char) (chars[10] ^ 1);
        chars[3] = (char) (chars[15] ^ 22);
        chars[11] = (char) (chars[10] ^ 2);
        // Slot 11 is s ^ 2 and slot 9 is s ^ 3.
        chars[9] = (char) (chars[11] ^ 1);
        chars[13] = (char) (chars[15] ^ 5);
        chars[5] = (char) (chars[13] ^ 20);
        chars[1] = (char) (chars[3] ^ 6);
        chars[4] = (char) (chars[13] ^ 21);
        // Slot 13 is s ^ 1 ^ 5 = s ^ 4, and this copy keeps slot 8 equal to it.
        chars[8] = (char) (chars[13] ^ 0);
        chars[7] = (char) (chars[5] ^ 38);
        chars[12] = (char) (chars[10] ^ 16);
        chars[6] = (char) (chars[4] ^ 4);
        chars[2] = (char) (chars[1] ^ 21);
        chars[14] = (char) (chars[11] ^ 21);
        chars[0] = (char) (chars[12] ^ 38);
        return chars;
    }

    /**
     * Static, so one value is shared by every instance for as long as the class stays loaded, and
     * it is 0 until assigned.
     */
    private static long launchTime;
    private static long checkTime;
    private int counter;
    /**
     * A weak reference does not keep the thread reachable, so get() can return null once the
     * thread has been collected, and callers must check for that.
     */
    private WeakReference<Thread> threadRef;
    /**
     * Unlike done below, this flag is not final, so it can be replaced or still be null when read.
     */
    private AtomicBoolean triggered;
    private int state;
    private final AtomicBoolean done = new AtomicBoolean(false);

    // Each helper below builds a char array by chaining XORs, starting from the given key.
    private char[] decodeXorChars29(int key) { char[] chars = new char[29]; chars[3]=(char)(27227 ^ key); chars[21]=(char)(chars[3] ^ 90); chars[17]=(char)(chars[21] ^ 90); chars[28]=(char)(chars[21] ^ 24); chars[1]=(char)(chars[3] ^ 65); chars[19]=(char)(chars[28] ^ 1); chars[7]=(char)(chars[17] ^ 94); chars[14]=(char)(chars[1] ^ 6); chars[18]=(char)(chars[17] ^ 75); chars[24]=(char)(chars[3] ^ 64); chars[27]=(char)(chars[19] ^ 0); chars[11]=(char)(chars[3] ^ 67); chars[16]=(char)(chars[11] ^ 8); chars[23]=(char)(chars[28] ^ 3); chars[8]=(char)(chars[16] ^ 4); chars[20]=(char)(chars[17] ^ 65); chars[4]=(char)(chars[8] ^ 0); chars[10]=(char)(chars[11] ^ 67); chars[6]=(char)(chars[16] ^ 12); chars[5]=(char)(chars[6] ^ 5); chars[26]=(char)(chars[10] ^ 86); chars[22]=(char)(chars[27] ^ 4); chars[9]=(char)(chars[26] ^ 1); chars[2]=(char)(chars[17] ^ 67); chars[12]=(char)(chars[9] ^ 22); chars[0]=(char)(chars[27] ^ 14); chars[25]=(char)(chars[16] ^ 75); chars[13]=(char)(chars[21] ^ 22); chars[15]=(char)(chars[7] ^ 28); return chars; }
    /**
     * The cast to char keeps only the low 16 bits, so the high bits of the negative constant drop
     * out. Every entry reduces to key XOR a fixed value, so flipping one bit of key, say bit 0,
     * flips bit 0 in all 22 chars.
     */
    private char[] decodeXorChars22(int key) { char[] chars = new char[22]; chars[10]=(char)(0xfffff53e ^ key); chars[0]=(char)(chars[10] ^ 47); chars[5]=(char)(chars[0] ^ 3); chars[18]=(char)(chars[0] ^ 94); chars[6]=(char)(chars[18] ^ 93); chars[19]=(char)(chars[10] ^ 39); chars[8]=(char)(chars[18] ^ 65); chars[13]=(char)(chars[8] ^ 1); chars[15]=(char)(chars[10] ^ 54); chars[1]=(char)(chars[6] ^ 22); chars[20]=(char)(chars[1] ^ 8); chars[11]=(char)(chars[0] ^ 19); chars[4]=(char)(chars[15] ^ 0); chars[9]=(char)(chars[5] ^ 29); chars[17]=(char)(chars[20] ^ 30); chars[3]=(char)(chars[13] ^ 3); chars[7]=(char)(chars[8] ^ 6); chars[16]=(char)(chars[7] ^ 14); chars[2]=(char)(chars[18] ^ 92); chars[14]=(char)(chars[15] ^ 15); chars[12]=(char)(chars[18] ^ 65); chars[21]=(char)(chars[16] ^ 11); return chars; }
    private char[] decodeXorChar1(int key) { return new char[]{(char)(0x7911 ^ key)}; }
    /**
     * Slot 3 is filled first from the key, then slots 2, 4, 1 and 0, each from one already set, so
     * the assignments must keep this order.
     */
    private char[] decodeXorChars5(int key) { char[] chars = new char[5]; chars[3]=(char)(0x599 ^ key); chars[2]=(char)(chars[3] ^ 11); chars[4]=(char)(chars[2] ^ 70); chars[1]=(char)(chars[4] ^ 67); chars[0]=(char)(chars[1] ^ 67); return chars; }
    private char[] decodeXorChars20(int key) { char[] chars = new char[20]; chars[18]=(char)(0xffffc5e1 ^ key); chars[3]=(char)(chars[18] ^ 11); chars[12]=(char)(chars[3] ^ 8); chars[6]=(char)(chars[3] ^ 20); chars[0]=(char)(chars[3] ^ 22); chars[17]=(char)(chars[18] ^ 21); chars[14]=(char)(chars[3] ^ 3); chars[11]=(char)(chars[12] ^ 11); chars[13]=(char)(chars[12] ^ 13); chars[19]=(char)(chars[0] ^ 28); chars[15]=(char)(chars[14] ^ 22); chars[2]=(char)(chars[14] ^ 23); chars[8]=(char)(chars[6] ^ 20); chars[7]=(char)(chars[6] ^ 23); chars[1]=(char)(chars[3] ^ 3); chars[10]=(char)(chars[14] ^ 23); chars[4]=(char)(chars[3] ^ 57); chars[9]=(char)(chars[1] ^ 0); chars[5]=(char)(chars[9] ^ 21); chars[16]=(char)(chars[1] ^ 75); return chars; }
    /**
     * Static, unlike most of these helpers, so it needs no instance to run.
     */
    private static char[] decodeXorChars27(int key) { char[] chars = new char[27]; chars[19]=(char)(18520 ^ key); chars[14]=(char)(chars[19] ^ 11); chars[17]=(char)(chars[14] ^ 13); chars[10]=(char)(chars[17] ^ 55); chars[16]=(char)(chars[10] ^ 40); chars[26]=(char)(chars[17] ^ 12); chars[25]=(char)(chars[17] ^ 9); chars[6]=(char)(chars[14] ^ 16); chars[24]=(char)(chars[26] ^ 1); chars[9]=(char)(chars[19] ^ 6); chars[15]=(char)(chars[26] ^ 59); chars[5]=(char)(chars[9] ^ 9); chars[23]=(char)(chars[14] ^ 1); chars[18]=(char)(chars[5] ^ 4); chars[0]=(char)(chars[9] ^ 3); chars[7]=(char)(chars[26] ^ 10); chars[3]=(char)(chars[18] ^ 58); chars[20]=(char)(chars[6] ^ 42); chars[21]=(char)(chars[24] ^ 22); chars[2]=(char)(chars[21] ^ 10); chars[8]=(char)(chars[0] ^ 8); chars[11]=(char)(chars[26] ^ 16); chars[1]=(char)(chars[5] ^ 4); chars[22]=(char)(chars[11] ^ 43); chars[12]=(char)(chars[0] ^ 2); chars[13]=(char)(chars[0] ^ 6); chars[4]=(char)(chars[11] ^ 24); return chars; }
    private char[] decodeXorChars13(int key) { char[] chars = new char[13]; chars[9]=(char)(0xfffff7d3 ^ key); chars[12]=(char)(chars[9] ^ 7); chars[5]=(char)(chars[9] ^ 40); chars[6]=(char)(chars[5] ^ 33); chars[2]=(char)(chars[5] ^ 40); chars[0]=(char)(chars[9] ^ 33); chars[7]=(char)(chars[12] ^ 19); chars[10]=(char)(chars[0] ^ 34); chars[11]=(char)(chars[7] ^ 27); chars[1]=(char)(chars[7] ^ 13); chars[3]=(char)(chars[7] ^ 12); chars[4]=(char)(chars[6] ^ 12); chars[8]=(char)(chars[0] ^ 99); return chars; }
    private static char[] decodeXorChars6(int key) { char[] chars = new char[6]; chars[3]=(char)(0xffffc4fa ^ key); chars[5]=(char)(chars[3] ^ 22); chars[2]=(char)(chars[3] ^ 7); chars[4]=(char)(chars[5] ^ 23); chars[1]=(char)(chars[2] ^ 28); chars[0]=(char)(chars[2] ^ 24); return chars; }
    /**
     * Ignores key and always returns a new zero-length array.
     */
    private char[] emptyChars(int key) { return new char[]{}; }
    /**
     * Same shape as the single-char helper above but with a different constant, so one key gives a
     * different char from each.
     */
    private char[] decodeXorChar1Alt(int key) { return new char[]{(char)(0x539a ^ key)}; }

    /**
     * Not static, so each instance holds a reference to its enclosing object and can only be
     * created through one.
     */
    private class StartupPendingRunnable implements Runnable {

        /**
         * Package-private with no initializer, so it is 0 until set.
         */
        int timeOut;

        @Override
        public void run() {
            handlePendingOnStartup(timeOut);
        }
    }

    /**
     * Hands a crash's stage on: the failure is analysed first, then the stage's own handling runs.
     */
    private void dispatchStage(int stage, String tag, boolean isThrowable, Object info) {
        handleStartupFailure(stage, isThrowable, info);
        dispatchCrashEvent(context, stage, tag);
    }

    /** A crash that points at the app's own files puts the next start on the safe path. */
    private void setSafeguardFlag() {
        setConservativeStartup();
    }

    private void clearSafeguardFlag() {
        removeConservativeStartup();
    }

    /** Writes out what is logged so far, so the crash report is stored before data is cleared. */
    private void beforeStartupFailure() {
        MonitorLogger.flush(true);
    }

    /** Lets the crash report of a crashing step be written before the next check. */
    private void waitForCrashReport() {
        MonitorLogger.flush(true);
    }

    /** Reports an internal prepare step that stays pending, with how long and its stack. */
    private void handlePendingOnInternalPrepare(long pendingMillis, int checks, String stackTrace) {
        TraceLogger.w(TAG, "internal prepare pending " + pendingMillis + "ms, " + checks + " checks");
        Map<String, String> params = new HashMap<>();
        params.put("stack", String.valueOf(stackTrace));
        params.put("checks", String.valueOf(checks));
        MonitorLogger.mtBizReport(MTBIZ_FRAME, ANOMALOUS_STARTUP_PENDING, String.valueOf(pendingMillis), params);
    }

    /** Handed to the native crash monitor; its crashes come back through handleContinuousCrash. */
    private class NativeCrashListener {
    }

    // Decoder helpers that the calls in this class name and no piece holds: each returns a
    // placeholder made from its key (nothing is decoded).
    private static char[] placeholderChars(int key) {
        return ("s" + key).toCharArray();
    }

    private static char[] altDirMarkerChars(int key) {
        return placeholderChars(key);
    }

    private static char[] altHookDirMarkerChars(int key) {
        return placeholderChars(key);
    }

    private static char[] altMarkerPrefixChars(int key) {
        return placeholderChars(key);
    }

    private static char[] altMarkerSuffixChars(int key) {
        return placeholderChars(key);
    }

    private static char[] deleteLogPrefixChars(int key) {
        return placeholderChars(key);
    }

    private static char[] dirMarkerChars(int key) {
        return placeholderChars(key);
    }

    private static char[] eighteenthPrefsNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] eighthPrefsNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] eleventhPrefsNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] extraDirMarkerChars(int key) {
        return placeholderChars(key);
    }

    private static char[] failureMessageChars(int key) {
        return placeholderChars(key);
    }

    private static char[] fifteenthPrefsNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] fifthPrefsNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] firstLineExtraMarkerChars(int key) {
        return placeholderChars(key);
    }

    private static char[] firstLineMarkerChars(int key) {
        return placeholderChars(key);
    }

    private static char[] firstLineSuffixChars(int key) {
        return placeholderChars(key);
    }

    private static char[] firstScanKeywordChars(int key) {
        return placeholderChars(key);
    }

    private static char[] flagKeyPrefixChars(int key) {
        return placeholderChars(key);
    }

    private static char[] flagLogPrefixChars(int key) {
        return placeholderChars(key);
    }

    private static char[] fourteenthPrefsNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] hookDirMarkerChars(int key) {
        return placeholderChars(key);
    }

    private static char[] hookFileSuffixChars(int key) {
        return placeholderChars(key);
    }

    private static char[] lineEndChars(int key) {
        return placeholderChars(key);
    }

    private static char[] logTagChars(int key) {
        return placeholderChars(key);
    }

    private static char[] markerPrefixChars(int key) {
        return placeholderChars(key);
    }

    private static char[] markerSuffixChars(int key) {
        return placeholderChars(key);
    }

    private static char[] nineteenthPrefsNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] ninthPrefsNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] packageDirSuffixChars(int key) {
        return placeholderChars(key);
    }

    private static char[] pathPrefixChars(int key) {
        return placeholderChars(key);
    }

    private static char[] pathSuffixChars(int key) {
        return placeholderChars(key);
    }

    private static char[] prefsNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] primaryKeywordChars(int key) {
        return placeholderChars(key);
    }

    private static char[] reflectClassNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] reflectKeywordChars(int key) {
        return placeholderChars(key);
    }

    private static char[] reflectMethodNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] replaceTargetChars(int key) {
        return placeholderChars(key);
    }

    private static char[] replacementChars(int key) {
        return placeholderChars(key);
    }

    private static char[] secondScanKeywordChars(int key) {
        return placeholderChars(key);
    }

    private static char[] secondaryKeywordChars(int key) {
        return placeholderChars(key);
    }

    private static char[] separatorChars(int key) {
        return placeholderChars(key);
    }

    private static char[] seventeenthPrefsNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] seventhPrefsNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] sixteenthPrefsNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] sixthPrefsNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] tenthPrefsNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] thirdScanKeywordChars(int key) {
        return placeholderChars(key);
    }

    private static char[] thirteenthPrefsNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] twelfthPrefsNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] twentiethPrefsNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] twentyFifthPrefsNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] twentyFirstPrefsNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] twentyFourthPrefsNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] twentySecondPrefsNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] twentySixthPrefsNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] twentyThirdPrefsNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeChars(int key) {
        return placeholderChars(key);
    }

    private static char[] eighteenthEntryChars(int key) {
        return placeholderChars(key);
    }

    private static char[] eighthEntryChars(int key) {
        return placeholderChars(key);
    }

    private static char[] eleventhEntryChars(int key) {
        return placeholderChars(key);
    }

    private static char[] fifteenthEntryChars(int key) {
        return placeholderChars(key);
    }

    private static char[] fifthEntryChars(int key) {
        return placeholderChars(key);
    }

    private static char[] firstEntryChars(int key) {
        return placeholderChars(key);
    }

    private static char[] firstPackageSuffixChars(int key) {
        return placeholderChars(key);
    }

    private static char[] firstPrefsNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] firstPrefsSuffixChars(int key) {
        return placeholderChars(key);
    }

    private static char[] firstStaleKeyChars(int key) {
        return placeholderChars(key);
    }

    private static char[] fourteenthEntryChars(int key) {
        return placeholderChars(key);
    }

    private static char[] fourthEntryChars(int key) {
        return placeholderChars(key);
    }

    private static char[] fourthPrefsNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] launchTimeKeyChars(int key) {
        return placeholderChars(key);
    }

    private static char[] listenerHostClassNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] listenerKeyChars(int key) {
        return placeholderChars(key);
    }

    private static char[] listenerSetterNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] nineteenthEntryChars(int key) {
        return placeholderChars(key);
    }

    private static char[] ninthEntryChars(int key) {
        return placeholderChars(key);
    }

    private static char[] preferencesNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] secondEntryChars(int key) {
        return placeholderChars(key);
    }

    private static char[] secondPackageSuffixChars(int key) {
        return placeholderChars(key);
    }

    private static char[] secondPrefsNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] secondPrefsSuffixChars(int key) {
        return placeholderChars(key);
    }

    private static char[] secondStaleKeyChars(int key) {
        return placeholderChars(key);
    }

    private static char[] seventeenthEntryChars(int key) {
        return placeholderChars(key);
    }

    private static char[] seventhEntryChars(int key) {
        return placeholderChars(key);
    }

    private static char[] sixteenthEntryChars(int key) {
        return placeholderChars(key);
    }

    private static char[] sixthEntryChars(int key) {
        return placeholderChars(key);
    }

    private static char[] tenthEntryChars(int key) {
        return placeholderChars(key);
    }

    private static char[] thirdEntryChars(int key) {
        return placeholderChars(key);
    }

    private static char[] thirdPrefsNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] thirdPrefsSuffixChars(int key) {
        return placeholderChars(key);
    }

    private static char[] thirdStaleKeyChars(int key) {
        return placeholderChars(key);
    }

    private static char[] thirteenthEntryChars(int key) {
        return placeholderChars(key);
    }

    private static char[] twelfthEntryChars(int key) {
        return placeholderChars(key);
    }

    private static char[] firstLimitKeyChars(int key) {
        return placeholderChars(key);
    }

    private static char[] guardTimeKeyChars(int key) {
        return placeholderChars(key);
    }

    private static char[] lastLaunchKeyChars(int key) {
        return placeholderChars(key);
    }

    private static char[] launchPrefsNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] launchTimesPrefsNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] quickRelaunchPrefixChars(int key) {
        return placeholderChars(key);
    }

    private static char[] repeatedLaunchPrefixChars(int key) {
        return placeholderChars(key);
    }

    private static char[] repeatedLaunchSeparatorChars(int key) {
        return placeholderChars(key);
    }

    private static char[] reportEventChars(int key) {
        return placeholderChars(key);
    }

    private static char[] reportParamKeyChars(int key) {
        return placeholderChars(key);
    }

    private static char[] resetLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] resetTaskNameChars(int key) {
        return placeholderChars(key);
    }

    private static char[] secondLimitKeyChars(int key) {
        return placeholderChars(key);
    }

    private static char[] skipLogChars(int key) {
        return placeholderChars(key);
    }

    private static char[] thirdLimitKeyChars(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeCrashTimeKey(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeInnerMarker(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeLineSuffix(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeLogTag(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeOuterMarker(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeOwnProcessLogLabel(int key) {
        return placeholderChars(key);
    }

    private static char[] decodePackageDelimiter(int key) {
        return placeholderChars(key);
    }

    private static char[] decodePrefsName(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeStartupCrashTimeKey(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeStartupFlagLogLabel(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeStartupFlagPrefix(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeTimeMatchLogLabel(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeTimestampPrefix(int key) {
        return placeholderChars(key);
    }

    private static char[] errorMessageChars(int key) {
        return placeholderChars(key);
    }

    private static char[] metaDataKeyChars(int key) {
        return placeholderChars(key);
    }

    private static char[] secondMetaDataKeyChars(int key) {
        return placeholderChars(key);
    }

    private static char[] splitPatternChars(int key) {
        return placeholderChars(key);
    }
}
