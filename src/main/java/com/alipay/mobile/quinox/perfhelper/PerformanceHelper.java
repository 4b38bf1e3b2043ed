/*
 * Holds process-wide switches and helpers for app startup tuning: it guards calls into a native
 * performance library, tracks whether dex optimisation is allowed during a start-up window,
 * temporarily disables a fixed set of manifest components, and checks call stacks against a
 * class-prefix blacklist. All state lives in static fields, so every caller in the process sees
 * the same flags. The expected order is beforeStartApp to open the window, needHookDexOpt and
 * setDex2OatOptimized while it is open, and afterStartApp to close it. setLibPerfLoaded must be
 * called with true before any native-backed method does real work; until then each of them only
 * logs a warning. disableBlackListComponentState and recoverBlackListComponentStateIfNeed work as
 * a pair: a persisted flag lets a later launch undo component changes that an earlier launch left
 * in place.
 */
package com.alipay.mobile.quinox.perfhelper;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.quinox.utils.SharedPreferenceUtil;
import com.alipay.mobile.quinox.utils.SystemUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Static-only utility; no instance is ever created or needed, and every method reads or writes the
 * shared static fields below without any locking.
 */
public class PerformanceHelper {
    /**
     * Class-name prefixes checked by isInPreloadBlackList against the first relevant caller frame;
     * seeded with two default entries in the static block and replaced as a whole by
     * initBizBlackList when a stored list exists.
     */
    private static final List<String> preloadBlackList = new ArrayList<String>();
    /**
     * Component class names, relative to this app's package, that disableBlackListComponentState
     * turns off and recoverBlackListComponentStateIfNeed turns back on; the array is assigned once
     * in the static block and its contents are never changed.
     */
    private static final String[] blackListComponents;
    /**
     * 禁用dexopt的标记，默认禁用
     */
    private static boolean dexOptDisabled = true;
    /**
     * Lazily computed device capability: null means it has not been evaluated yet; after the first
     * qualifying beforeStartApp call it holds the cached result, so the SystemUtil checks run at
     * most once per process.
     */
    private static AtomicBoolean artSupported = null;

    static {
        // Default blacklist entries, built from constant keys by the char helpers at the end of
        // the class and interned so later comparisons reuse a single instance.
        preloadBlackList.add(new String(decodeCharsE(-100 - 1289109683 ^ 0xA91C278F)).intern());
        preloadBlackList.add(new String(decodeCharsG(-8 - 2081072796 ^ 0xACD1CC72)).intern());
        // Exactly three component names are fixed here; both component methods iterate this array,
        // so adding an entry affects disabling and recovery alike.
        blackListComponents = new String[]{new String(decodeCharsF((0x3F110F9C ^ 0x1442E167) + 89)).intern()
                , new String(decodeCharsA((0x7F4E5E60 ^ 0x2B973AE1) - 127)).intern()
                , new String(decodeCharsC((0x7D6401B5 ^ 0x003AD7AD) + 113)).intern()
        };
    }
    /**
     * Set by setDex2OatOptimized and cleared by beforeStartApp and afterStartApp; these two flags
     * are initialised after the static block runs, which is harmless because that block does not
     * read them.
     */
    private static boolean dex2OatOptimized = false;
    /**
     * Guards every native call: the native methods are only invoked when this is true, avoiding
     * UnsatisfiedLinkError when the library failed to load; it is written only by
     * setLibPerfLoaded.
     */
    private static boolean libPerfLoaded = false;

    /**
     * 安装结束之后，重置dexopt相关标记
     * @param context
     */
    public static void afterStartApp(Context context) {
        // Only acts if beforeStartApp opened the window; if dexopt was already disabled, both
        // flags are left as they are.
        if (!dexOptDisabled) {//如果可以dexopt
            // Closing the window makes needHookDexOpt return false again for the rest of the
            // process unless beforeStartApp reopens it.
            dexOptDisabled = true;//重置当前标记
            // The optimised marker is meaningful only inside the window, so it is cleared together
            // with closing it.
            if (dex2OatOptimized) {
                dex2OatOptimized = false;
            }
        }
    }

    /**
     * 安装开始的时候，调用禁用dexopt操作
     * @param context
     */
    public static void beforeStartApp(Context context) {
        // The SDK level decides whether the dexopt window can be opened at all.
        int versionInt = Build.VERSION.SDK_INT;
        // API 21 through 25 inclusive (Lollipop to Nougat 7.1); on any other level the dexopt flag
        // is not touched.
        if (versionInt >= Build.VERSION_CODES.LOLLIPOP && versionInt <= Build.VERSION_CODES.N_MR1) {//仅处理5.0到7.1
            String version = Build.VERSION.RELEASE;
            // Returns early, leaving dexopt disabled, when the release string equals this
            // one-character constant, compared ignoring case.
            if (new String(new char[]{0x1D61 ^ 0x1D2E}).intern().equalsIgnoreCase(version)) {
                return;
            }
            // First qualifying call evaluates the device once; later calls reuse the cached
            // AtomicBoolean.
            if (artSupported == null) {
                artSupported = new AtomicBoolean(false);
                // Enabled only when the runtime is ART, the OS is not YunOS and the CPU is not
                // x86; any one failing check leaves the cached value false.
                if (SystemUtil.isArt() && !SystemUtil.isYunOs() && !SystemUtil.isX86()) {
                    artSupported.set(true);
                }
            }
            // If the device does not qualify, dexopt stays disabled and needHookDexOpt keeps
            // returning false.
            if (!artSupported.get()) {
                return;
            }
            // Opens the window: from here until afterStartApp, needHookDexOpt may return true.
            dexOptDisabled = false;
            // Any earlier optimised marker no longer applies to this new window, so it starts
            // cleared.
            dex2OatOptimized = false;//禁用dexopt，所以dexopt优化是无效的
            return;
        }
        // Reached only for SDK levels outside 21–25; on this path neither the dexopt flag nor the
        // cached device check changes.
        char[] chars = new char[18];
        chars[13] = (char) (0xffff8104 ^ 0xffff8172);
        chars[4] = (char) (chars[13] ^ 0x1a);
        chars[0] = (char) (chars[13] ^ 0x1f);
        chars[12] = (char) (chars[13] ^ 0x13);
        chars[17] = (char) (chars[13] ^ 0x56);
        chars[10] = (char) (chars[0] ^ 0);
        chars[7] = (char) (chars[12] ^ 0x45);
        chars[11] = (char) (chars[10] ^ 5);
        chars[14] = (char) (chars[4] ^ 9);
        chars[3] = (char) (chars[12] ^ 4);
        chars[16] = (char) (chars[4] ^ 0x56);
        chars[5] = (char) (chars[4] ^ 5);
        chars[15] = (char) (chars[3] ^ 0xd);
        chars[8] = (char) (chars[3] ^ 0);
        chars[9] = (char) (chars[3] ^ 0x11);
        chars[1] = (char) (chars[8] ^ 0xf);
        chars[6] = (char) (chars[9] ^ 0x14);
        chars[2] = (char) (chars[12] ^ 0x13);
        String prefix = new String(chars).intern();
        new StringBuilder(prefix).append(versionInt).toString();
    }

    /**
     * 在启动之初禁用黑名单中的组件
     * @param context
     * @return Map  保存原有的组件状态
     */
    public static Map<String, Integer> disableBlackListComponentState(Context context) {
        // Collects each component's state before it is changed, keyed by component class name, so
        // the caller can hand it back to recoverBlackListComponentStateIfNeed.
        Map<String, Integer> statesMap = new HashMap<String, Integer>();

        //如果上一次任务未完成，恢复一下
        recoverBlackListComponentStateIfNeed(context, null);

        // A leftover flag from an earlier run is handled first, by the recovery call with a null
        // map that resets components to their default state, so the states captured below are the
        // restored ones rather than those this method set last time.
        PackageManager packageManager = context.getPackageManager();
        // With no PackageManager the loop is skipped, but the persisted flag below is still
        // written.
        if (null != packageManager) {
            // Each component is handled independently, so a failure on one does not stop the
            // others.
            for (String blackListCompoent : blackListComponents) {
                // A component missing from the manifest or rejected by the system ends up here; if
                // the read fails, no map entry is made for that component.
                try {
                    //保存原有组件状态
                    statesMap.put(blackListCompoent, packageManager.getComponentEnabledSetting(new ComponentName(context.getPackageName(), blackListCompoent)));
                    // Compares the boxed value just stored against DISABLED; components that are
                    // already disabled are not written again.
                    if (statesMap.get(blackListCompoent) != PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                        // DONT_KILL_APP keeps the running process alive while its own components
                        // are switched off.
                        packageManager.setComponentEnabledSetting(new ComponentName(context.getPackageName(), blackListCompoent), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    }
                } catch (Throwable throwable) {
                    // Builds the warning tag from a derived character array, then logs the
                    // throwable and goes on to the next component.
                    char[] chars = new char[17];
                    chars[5] = (char) (0xffffc993 ^ 0xffffc9e1);
                    chars[6] = (char) (chars[5] ^ 0x1f);
                    chars[10] = (char) (chars[5] ^ 0x17);
                    chars[12] = (char) (chars[6] ^ 8);
                    chars[3] = (char) (chars[5] ^ 0x14);
                    chars[15] = (char) (chars[6] ^ 8);
                    chars[16] = (char) (chars[15] ^ 0x17);
                    chars[8] = (char) (chars[5] ^ 0x1c);
                    chars[9] = (char) (chars[8] ^ 0xd);
                    chars[1] = (char) (chars[10] ^ 0);
                    chars[2] = (char) (chars[1] ^ 0x17);
                    chars[14] = (char) (chars[10] ^ 0x15);
                    chars[13] = (char) (chars[5] ^ 0x1e);
                    chars[4] = (char) (chars[9] ^ 0xc);
                    chars[7] = (char) (chars[12] ^ 4);
                    chars[11] = (char) (chars[3] ^ 0x2e);
                    chars[0] = (char) (chars[4] ^ 0x3f);
                    TraceLogger.w(new String(chars).intern(), throwable);
                }
            }
        }

        // The flag goes to the default shared preferences, the same store that
        // recoverBlackListComponentStateIfNeed reads its flag from.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Builds the preference key character by character; every entry is derived from an earlier
        // one, so an entry must be assigned before it is used as a source.
        char[] keyChars = new char[33];
        keyChars[22] = (char) (0x27c3 ^ 0x27a6);
        keyChars[9] = (char) (keyChars[22] ^ 0x11);
        keyChars[24] = (char) (keyChars[9] ^ 0x10);
        keyChars[19] = (char) (keyChars[24] ^ 0x10);
        keyChars[20] = (char) (keyChars[19] ^ 0x2b);
        keyChars[25] = (char) (keyChars[22] ^ 0x3a);
        keyChars[0] = (char) (keyChars[24] ^ 6);
        keyChars[4] = (char) (keyChars[19] ^ 0x1f);
        keyChars[31] = (char) (keyChars[19] ^ 0x11);
        keyChars[16] = (char) (keyChars[20] ^ 0x31);
        keyChars[18] = (char) (keyChars[0] ^ 0xc);
        keyChars[5] = (char) (keyChars[4] ^ 0x34);
        keyChars[6] = (char) (keyChars[18] ^ 2);
        keyChars[29] = (char) (keyChars[19] ^ 0x1b);
        keyChars[28] = (char) (keyChars[25] ^ 0x3c);
        keyChars[1] = (char) (keyChars[20] ^ 0x33);
        keyChars[26] = (char) (keyChars[6] ^ 0x1e);
        keyChars[2] = (char) (keyChars[18] ^ 0xf);
        keyChars[3] = (char) (keyChars[1] ^ 0xf);
        keyChars[27] = (char) (keyChars[0] ^ 7);
        keyChars[17] = (char) (keyChars[1] ^ 9);
        keyChars[23] = (char) (keyChars[1] ^ 9);
        keyChars[7] = (char) (keyChars[17] ^ 0xc);
        keyChars[21] = (char) (keyChars[23] ^ 0xb);
        keyChars[14] = (char) (keyChars[20] ^ 0x2f);
        keyChars[30] = (char) (keyChars[1] ^ 0x1a);
        keyChars[10] = (char) (keyChars[19] ^ 0x2b);
        keyChars[8] = (char) (keyChars[26] ^ 1);
        keyChars[32] = (char) (keyChars[22] ^ 0x17);
        keyChars[12] = (char) (keyChars[26] ^ 0x1d);
        keyChars[11] = (char) (keyChars[10] ^ 0x3c);
        keyChars[15] = (char) (keyChars[26] ^ 0x1d);
        keyChars[13] = (char) (keyChars[7] ^ 4);
        // apply() writes asynchronously; the flag stays set until recovery removes it, so if the
        // process ends before recovery, the next call to either component method restores defaults
        // first.
        sharedPreferences.edit().putBoolean(new String(keyChars).intern(), true).apply();
        // Components whose state could not be read are absent, and recovery resets those to
        // COMPONENT_ENABLED_STATE_DEFAULT.
        return statesMap;
    }

    /**
     * 性能库已加载时执行hookArtCl，否则打印警告
     */
    public static void hookArtCl() {
        // With the library loaded, the work is done natively; otherwise a warning is logged and
        // the call does nothing else.
        if (libPerfLoaded) {
            hookArtClNative();
            return;
        }
        // Builds the log tag from a derived character array; it is rebuilt on every call through
        // this fallback path.
        char[] tagChars = new char[17];
        tagChars[10] = (char) (0x5f83 ^ 0x5fe6);
        tagChars[15] = (char) (tagChars[10] ^ 0);
        tagChars[16] = (char) (tagChars[10] ^ 0x17);
        tagChars[0] = (char) (tagChars[16] ^ 0x22);
        tagChars[11] = (char) (tagChars[15] ^ 0x2d);
        tagChars[8] = (char) (tagChars[15] ^ 0xb);
        tagChars[13] = (char) (tagChars[11] ^ 0x24);
        tagChars[7] = (char) (tagChars[0] ^ 0x31);
        tagChars[6] = (char) (tagChars[10] ^ 8);
        tagChars[12] = (char) (tagChars[6] ^ 8);
        tagChars[14] = (char) (tagChars[0] ^ 0x20);
        tagChars[3] = (char) (tagChars[15] ^ 3);
        tagChars[9] = (char) (tagChars[8] ^ 0xd);
        tagChars[4] = (char) (tagChars[6] ^ 2);
        tagChars[2] = (char) (tagChars[6] ^ 0x1f);
        tagChars[5] = (char) (tagChars[6] ^ 0x1f);
        tagChars[1] = (char) (tagChars[14] ^ 0x15);
        String tag = new String(tagChars).intern();
        // Builds the warning message the same way; the tag and message together identify the
        // skipped call in the trace log.
        char[] msgChars = new char[27];
        msgChars[12] = (char) (0xffffb6f8 ^ 0xffffb691);
        msgChars[17] = (char) (msgChars[12] ^ 0xf);
        msgChars[3] = (char) (msgChars[12] ^ 2);
        msgChars[1] = (char) (msgChars[12] ^ 6);
        msgChars[21] = (char) (msgChars[1] ^ 0x1b);
        msgChars[26] = (char) (msgChars[21] ^ 0);
        msgChars[6] = (char) (msgChars[21] ^ 0);
        msgChars[5] = (char) (msgChars[6] ^ 6);
        msgChars[11] = (char) (msgChars[12] ^ 5);
        msgChars[10] = (char) (msgChars[11] ^ 0x4c);
        msgChars[7] = (char) (msgChars[11] ^ 0x2f);
        msgChars[19] = (char) (msgChars[7] ^ 0x2d);
        msgChars[16] = (char) (msgChars[6] ^ 6);
        msgChars[18] = (char) (msgChars[17] ^ 0x46);
        msgChars[25] = (char) (msgChars[16] ^ 0x1b);
        msgChars[4] = (char) (msgChars[26] ^ 0x35);
        msgChars[8] = (char) (msgChars[6] ^ 0x18);
        msgChars[24] = (char) (msgChars[17] ^ 8);
        msgChars[9] = (char) (msgChars[18] ^ 0x1a);
        msgChars[2] = (char) (msgChars[18] ^ 0x4f);
        msgChars[0] = (char) (msgChars[7] ^ 0x2b);
        msgChars[23] = (char) (msgChars[6] ^ 0x1d);
        msgChars[15] = (char) (msgChars[6] ^ 0x11);
        msgChars[14] = (char) (msgChars[19] ^ 0x1e);
        msgChars[13] = (char) (msgChars[21] ^ 0x16);
        msgChars[22] = (char) (msgChars[10] ^ 0);
        msgChars[20] = (char) (msgChars[21] ^ 0x1b);
        // Logging is the only effect when the library is missing, and no exception reaches the
        // caller.
        TraceLogger.w(tag, new String(msgChars).intern());
    }
    /**
     * 初始化
     */
    public static void init() {
        // Native initialisation receives the current SDK level so the native side can choose how
        // to behave for this platform version.
        if (libPerfLoaded) {
            initNative(Build.VERSION.SDK_INT);
            return;
        }
        // Fallback path for a missing library: builds a tag and message and logs a warning instead
        // of initialising.
        char[] tagChars = new char[17];
        tagChars[2] = (char) (0x3960 ^ 0x3912);
        tagChars[11] = (char) (tagChars[2] ^ 0x3a);
        tagChars[1] = (char) (tagChars[11] ^ 0x2d);
        tagChars[8] = (char) (tagChars[1] ^ 0xb);
        tagChars[9] = (char) (tagChars[2] ^ 0x11);
        tagChars[7] = (char) (tagChars[2] ^ 0x13);
        tagChars[15] = (char) (tagChars[1] ^ 0);
        tagChars[0] = (char) (tagChars[7] ^ 0x31);
        tagChars[3] = (char) (tagChars[8] ^ 8);
        tagChars[14] = (char) (tagChars[2] ^ 2);
        tagChars[6] = (char) (tagChars[9] ^ 0xe);
        tagChars[5] = (char) (tagChars[0] ^ 0x22);
        tagChars[12] = (char) (tagChars[1] ^ 0);
        tagChars[10] = (char) (tagChars[3] ^ 3);
        tagChars[13] = (char) (tagChars[10] ^ 9);
        tagChars[4] = (char) (tagChars[9] ^ 0xc);
        tagChars[16] = (char) (tagChars[1] ^ 0x17);
        String tag = new String(tagChars).intern();
        char[] msgChars = new char[22];
        msgChars[2] = (char) (0x6ef5 ^ 0x6e9c);
        msgChars[15] = (char) (msgChars[2] ^ 6);
        msgChars[4] = (char) (msgChars[15] ^ 0x55);
        msgChars[9] = (char) (msgChars[15] ^ 0x1f);
        msgChars[19] = (char) (msgChars[4] ^ 0x54);
        msgChars[20] = (char) (msgChars[9] ^ 0x19);
        msgChars[7] = (char) (msgChars[15] ^ 6);
        msgChars[5] = (char) (msgChars[4] ^ 0x1a);
        msgChars[16] = (char) (msgChars[4] ^ 0x4e);
        msgChars[12] = (char) (msgChars[16] ^ 0x12);
        msgChars[1] = (char) (msgChars[9] ^ 0x1e);
        msgChars[17] = (char) (msgChars[16] ^ 0x54);
        msgChars[10] = (char) (msgChars[17] ^ 0x45);
        msgChars[8] = (char) (msgChars[2] ^ 0xb);
        msgChars[18] = (char) (msgChars[17] ^ 0x49);
        msgChars[13] = (char) (msgChars[15] ^ 0x4f);
        msgChars[3] = (char) (msgChars[20] ^ 0x1d);
        msgChars[0] = (char) (msgChars[7] ^ 0);
        msgChars[6] = (char) (msgChars[1] ^ 2);
        msgChars[14] = (char) (msgChars[19] ^ 0);
        msgChars[11] = (char) (msgChars[20] ^ 0x1b);
        msgChars[21] = (char) (msgChars[6] ^ 0x18);
        // After this warning the other native-backed methods keep taking their own fallback paths,
        // because libPerfLoaded is still false.
        TraceLogger.w(tag, new String(msgChars).intern());
    }

    /**
     * Replaces the preload blacklist with a list stored in the default preferences, if one is
     * present; with no stored value the current entries, at first the two defaults, stay in
     * effect.
     */
    public static void initBizBlackList(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Builds the preference key from a derived character array.
        char[] keyChars = new char[24];
        keyChars[2] = (char) (0xffffdc52 ^ 0xffffdc37);
        keyChars[0] = (char) (keyChars[2] ^ 0x15);
        keyChars[19] = (char) (keyChars[0] ^ 0x15);
        keyChars[12] = (char) (keyChars[0] ^ 0x1b);
        keyChars[14] = (char) (keyChars[2] ^ 9);
        keyChars[9] = (char) (keyChars[0] ^ 0x1c);
        keyChars[16] = (char) (keyChars[9] ^ 0x1f);
        keyChars[3] = (char) (keyChars[14] ^ 0);
        keyChars[11] = (char) (keyChars[12] ^ 8);
        keyChars[5] = (char) (keyChars[3] ^ 0xd);
        keyChars[21] = (char) (keyChars[3] ^ 0x18);
        keyChars[15] = (char) (keyChars[2] ^ 0xc);
        keyChars[23] = (char) (keyChars[2] ^ 0x1c);
        keyChars[7] = (char) (keyChars[12] ^ 0x34);
        keyChars[4] = (char) (keyChars[19] ^ 0xa);
        keyChars[22] = (char) (keyChars[2] ^ 0x17);
        keyChars[6] = (char) (keyChars[4] ^ 0xb);
        keyChars[20] = (char) (keyChars[7] ^ 0x31);
        keyChars[13] = (char) (keyChars[3] ^ 0x33);
        keyChars[10] = (char) (keyChars[2] ^ 4);
        keyChars[1] = (char) (keyChars[4] ^ 0x1d);
        keyChars[8] = (char) (keyChars[20] ^ 0xc);
        keyChars[17] = (char) (keyChars[11] ^ 0x17);
        keyChars[18] = (char) (keyChars[12] ^ 0x34);
        // Returns null when the key was never written, which keeps the current list.
        String info = sp.getString(new String(keyChars).intern(), null);

        if (info != null) {
            // String.split treats the one-character delimiter as a regular expression and drops
            // trailing empty pieces; for example a stored value with two entries and a trailing
            // delimiter yields two items.
            String[] blackItems = info.split(new String(new char[]{(char) (0xffff977d ^ 0xffff9751)}).intern());
            // Clearing first means stored entries replace the defaults rather than adding to them;
            // an empty stored string yields a single empty entry, and since every class name
            // starts with the empty string, any caller frame that is found then counts as
            // blacklisted.
            preloadBlackList.clear();
            preloadBlackList.addAll(Arrays.asList(blackItems));
        }
    }

    /**
     * 判定类是否在预加载黑名单里
     */
    public static boolean isInPreloadBlackList(StackTraceElement[] tr) {
        // Any exception during the stack walk is caught below and reported as false, so callers
        // always get a boolean.
        try {
            // A null or empty trace cannot contain the marker frame, so it is not blacklisted.
            if (tr != null && tr.length != 0) {
                // Stays -1 until the marker frame is found; it then points at the frame just below
                // the marker.
                int startIdx = -1;

                //找到指定的类加载调用所在栈帧，从它的下一层开始检查
                for (int i = 0; i < tr.length; ++i) {
                    // Scans from the top of the stack, and the first frame matching both class and
                    // method wins.
                    StackTraceElement ele = tr[i];
                    // The class name is compared exactly against a name built from a constant key,
                    // so a subclass or an inner class does not match.
                    if (ele.getClassName()
                            .equals(new String(decodeCharsD(1326006936 - 1267486681
                                    - 42)).intern())) {
                        // The method name is built only after the class matches, which avoids the
                        // work for most frames.
                        char[] methodChars = new char[11];
                        methodChars[2] = (char) (0xffffec24 ^ 0xffffec50);
                        methodChars[0] = (char) (methodChars[2] ^ 0x13);
                        methodChars[6] = (char) (methodChars[0] ^ 0x13);
                        methodChars[5] = (char) (methodChars[2] ^ 7);
                        methodChars[8] = (char) (methodChars[0] ^ 9);
                        methodChars[9] = (char) (methodChars[0] ^ 4);
                        methodChars[1] = (char) (methodChars[0] ^ 2);
                        methodChars[4] = (char) (methodChars[0] ^ 9);
                        methodChars[7] = (char) (methodChars[4] ^ 0xf);
                        methodChars[3] = (char) (methodChars[1] ^ 0x2c);
                        methodChars[10] = (char) (methodChars[0] ^ 2);
                        if (ele.getMethodName().equals(new String(methodChars).intern())) {
                            // Checking starts one frame deeper, at whatever called the marker
                            // method; if the marker is the last frame, startIdx equals tr.length
                            // and the result is false.
                            startIdx = i + 1;
                            break;
                        }
                    }
                }

                // Without the marker frame there is no caller to judge, so the answer is false.
                if (startIdx < 0) {
                    return false;
                }

                //跳过带有指定前缀的栈帧
                while (startIdx < tr.length) {
                    // Frames whose class starts with the built prefix are skipped. Example: for
                    // frames [marker, P.a, P.b, C] where both P frames start with the prefix,
                    // startIdx goes 1, 2, 3 and class C is the one checked.
                    String mainCaller = tr[startIdx].getClassName();
                    if (!mainCaller
                            .startsWith(new String(decodeCharsB(734451320 - 600722079
                                    - 92)).intern())) {
                        // The first frame that does not start with the prefix is the caller to
                        // check.
                        break;
                    }
                    startIdx++;
                }

                // If every frame after the marker was skipped, no caller is left to check and the
                // result is false.
                if (startIdx < tr.length) {
                    String mainCaller = tr[startIdx].getClassName();
                    // getClassName is checked for null before prefix matching.
                    if (mainCaller != null) {
                        // Prefix match, not equality: an entry matches every class in a package or
                        // nested under a class, and the first matching entry ends the loop.
                        for (String black : preloadBlackList) {
                            if (mainCaller.startsWith(black)) {
                                return true;
                            }
                        }

                        // No blacklist entry matched the selected caller frame.
                        return false;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (Throwable e) {
            // Builds the warning tag for the caught failure; the exception is logged and the
            // method then returns false.
            char[] chars = new char[17];
            chars[6] = (char) (0xffffe9b0 ^ 0xffffe9dd);
            chars[11] = (char) (chars[6] ^ 0x25);
            chars[3] = (char) (chars[6] ^ 0xb);
            chars[9] = (char) (chars[11] ^ 0x2b);
            chars[1] = (char) (chars[3] ^ 3);
            chars[16] = (char) (chars[6] ^ 0x1f);
            chars[15] = (char) (chars[16] ^ 0x17);
            chars[5] = (char) (chars[9] ^ 0x11);
            chars[0] = (char) (chars[15] ^ 0x35);
            chars[14] = (char) (chars[9] ^ 0x13);
            chars[7] = (char) (chars[9] ^ 2);
            chars[13] = (char) (chars[1] ^ 9);
            chars[10] = (char) (chars[9] ^ 6);
            chars[4] = (char) (chars[11] ^ 0x27);
            chars[12] = (char) (chars[5] ^ 0x17);
            chars[2] = (char) (chars[14] ^ 2);
            chars[8] = (char) (chars[1] ^ 0xb);
            TraceLogger.w(new String(chars).intern(), e);
            return false;
        }
    }

    /**
     * dex2oat被中止的情况下的相关日志
     *
     * @param type
     */
    public static void log(int type) {
        // Builds a fixed message from a derived character array and passes it with the type to the
        // two-argument overload.
        char[] chars = new char[14];
        chars[11] = (char) (0x7af1 ^ 0x7a81);
        chars[9] = (char) (chars[11] ^ 0);
        chars[2] = (char) (chars[9] ^ 0x1f);
        chars[0] = (char) (chars[9] ^ 0x18);
        chars[1] = (char) (chars[0] ^ 7);
        chars[12] = (char) (chars[11] ^ 0x37);
        chars[10] = (char) (chars[1] ^ 0);
        chars[13] = (char) (chars[2] ^ 0xc);
        chars[8] = (char) (chars[12] ^ 0x2e);
        chars[5] = (char) (chars[8] ^ 6);
        chars[4] = (char) (chars[8] ^ 0x25);
        chars[7] = (char) (chars[11] ^ 0x1c);
        chars[6] = (char) (chars[4] ^ 0x20);
        chars[3] = (char) (chars[4] ^ 0x27);
        // Each call rebuilds and interns the same message; interning keeps a single shared
        // instance.
        log(type, new String(chars).intern());
    }
    /**
     * 检查是否需要hook_art_cl
     *
     * @param context
     */
    public static boolean needHookArtCl(Context context) {
        // Builds the name of a private preferences file, separate from the default preferences
        // used elsewhere in this class.
        char[] nameChars = new char[16];
        nameChars[14] = (char) (0x6b82 ^ 0x6be7);
        nameChars[8] = (char) (nameChars[14] ^ 3);
        nameChars[1] = (char) (nameChars[14] ^ 0);
        nameChars[15] = (char) (nameChars[8] ^ 0x15);
        nameChars[3] = (char) (nameChars[8] ^ 0);
        nameChars[12] = (char) (nameChars[3] ^ 8);
        nameChars[11] = (char) (nameChars[15] ^ 0x16);
        nameChars[7] = (char) (nameChars[14] ^ 0);
        nameChars[4] = (char) (nameChars[7] ^ 0x3a);
        nameChars[10] = (char) (nameChars[4] ^ 0x2d);
        nameChars[2] = (char) (nameChars[12] ^ 0x1c);
        nameChars[9] = (char) (nameChars[7] ^ 0);
        nameChars[13] = (char) (nameChars[14] ^ 6);
        nameChars[5] = (char) (nameChars[8] ^ 0x16);
        nameChars[6] = (char) (nameChars[15] ^ 1);
        nameChars[0] = (char) (nameChars[3] ^ 0x16);
        // MODE_PRIVATE restricts the file to this app.
        SharedPreferences sp = context.getSharedPreferences(new String(nameChars).intern(), Context.MODE_PRIVATE);
        // Builds the key of the boolean to read.
        char[] keyChars = new char[13];
        keyChars[3] = (char) (0x740d ^ 0x7469);
        keyChars[4] = (char) (keyChars[3] ^ 0x2c);
        keyChars[9] = (char) (keyChars[4] ^ 0x3a);
        keyChars[12] = (char) (keyChars[9] ^ 0x1e);
        keyChars[8] = (char) (keyChars[4] ^ 9);
        keyChars[10] = (char) (keyChars[4] ^ 0x3c);
        keyChars[2] = (char) (keyChars[8] ^ 0x24);
        keyChars[6] = (char) (keyChars[3] ^ 0xb);
        keyChars[11] = (char) (keyChars[3] ^ 0x27);
        keyChars[7] = (char) (keyChars[10] ^ 0x1f);
        keyChars[0] = (char) (keyChars[10] ^ 0x1a);
        keyChars[5] = (char) (keyChars[8] ^ 0x2e);
        keyChars[1] = (char) (keyChars[5] ^ 0xa);
        // Defaults to true, so the hook is requested until some other code stores false under this
        // key.
        return sp.getBoolean(new String(keyChars).intern(), true);
    }
    /**
     * 是否需要hook dexopt
     *
     * @param context
     */
    public static boolean needHookDexOpt(Context context, String dexOpt_sdk_verify, String dexOpt_sdk_md5) {
        // Outside the window opened by beforeStartApp this is always false, and nothing is read or
        // written.
        if (dexOptDisabled) {
            return false;
        }

        // Preferences are reached through SharedPreferenceUtil here, unlike the other methods,
        // which call the Context directly.
        SharedPreferenceUtil wrapper = SharedPreferenceUtil.getInstance();
        // Builds the preferences file name from a derived character array.
        char[] nameChars = new char[16];
        nameChars[2] = (char) (0x75f8 ^ 0x758a);
        nameChars[11] = (char) (nameChars[2] ^ 0x17);
        nameChars[6] = (char) (nameChars[11] ^ 0x17);
        nameChars[4] = (char) (nameChars[2] ^ 0x2d);
        nameChars[3] = (char) (nameChars[6] ^ 0x14);
        nameChars[10] = (char) (nameChars[2] ^ 0);
        nameChars[15] = (char) (nameChars[11] ^ 0x16);
        nameChars[8] = (char) (nameChars[15] ^ 0x15);
        nameChars[1] = (char) (nameChars[15] ^ 0x16);
        nameChars[0] = (char) (nameChars[1] ^ 0x15);
        nameChars[12] = (char) (nameChars[11] ^ 0xb);
        nameChars[14] = (char) (nameChars[12] ^ 0xb);
        nameChars[9] = (char) (nameChars[14] ^ 0);
        nameChars[5] = (char) (nameChars[14] ^ 0x15);
        nameChars[7] = (char) (nameChars[2] ^ 0x17);
        nameChars[13] = (char) (nameChars[3] ^ 5);
        SharedPreferences sp = wrapper.getSharedPreferences(context, new String(nameChars).intern(), Context.MODE_PRIVATE);
        try {
            // The caller's verify string is the key and its md5 string is the value, so several
            // SDK entries can be tracked side by side.
            String md5Exists = sp.getString(dexOpt_sdk_verify, null);
            // TextUtils.equals also treats two nulls as equal, so a null md5 with no stored value
            // returns false without writing anything.
            if (TextUtils.equals(md5Exists, dexOpt_sdk_md5)) {
                return false;
            }

            // commit() writes synchronously, so a second call with the same pair returns false.
            // Example: first call with a new md5 stores it and returns true; the next call with
            // that md5 returns false.
            sp.edit().putString(dexOpt_sdk_verify, dexOpt_sdk_md5).commit();
        } catch (Throwable t) {

        }

        // Reached when the stored value differed and was replaced, and also when reading or
        // writing the preferences threw.
        return true;
    }

    /**
     * 暂停dex2oat
     */
    public static void pauseDex2Oat(int type) {
        // The type is passed through to the native side unchanged; without the library only a
        // warning is logged.
        if (libPerfLoaded) {
            pauseDex2OatNative(type);
            return;
        }
        // Builds the warning tag for the fallback path from a derived character array.
        char[] tagChars = new char[17];
        tagChars[5] = (char) (0xffffd84e ^ 0xffffd83c);
        tagChars[15] = (char) (tagChars[5] ^ 0x17);
        tagChars[1] = (char) (tagChars[15] ^ 0);
        tagChars[2] = (char) (tagChars[5] ^ 0);
        tagChars[6] = (char) (tagChars[15] ^ 8);
        tagChars[10] = (char) (tagChars[15] ^ 0);
        tagChars[16] = (char) (tagChars[2] ^ 0);
        tagChars[14] = (char) (tagChars[6] ^ 0x1d);
        tagChars[4] = (char) (tagChars[10] ^ 0xa);
        tagChars[8] = (char) (tagChars[14] ^ 0x1e);
        tagChars[11] = (char) (tagChars[15] ^ 0x2d);
        tagChars[7] = (char) (tagChars[16] ^ 0x13);
        tagChars[0] = (char) (tagChars[16] ^ 0x22);
        tagChars[12] = (char) (tagChars[15] ^ 0);
        tagChars[3] = (char) (tagChars[12] ^ 3);
        tagChars[9] = (char) (tagChars[2] ^ 0x11);
        tagChars[13] = (char) (tagChars[2] ^ 0x1e);
        String tag = new String(tagChars).intern();
        char[] msgChars = new char[30];
        msgChars[8] = (char) (0x7229 ^ 0x721b);
        msgChars[3] = (char) (msgChars[8] ^ 0x41);
        msgChars[4] = (char) (msgChars[3] ^ 0x16);
        msgChars[1] = (char) (msgChars[4] ^ 4);
        msgChars[23] = (char) (msgChars[4] ^ 0xa);
        msgChars[5] = (char) (msgChars[3] ^ 0x37);
        msgChars[11] = (char) (msgChars[1] ^ 0x15);
        msgChars[19] = (char) (msgChars[3] ^ 1);
        msgChars[17] = (char) (msgChars[11] ^ 4);
        msgChars[18] = (char) (msgChars[1] ^ 4);
        msgChars[10] = (char) (msgChars[23] ^ 0xe);
        msgChars[13] = (char) (msgChars[5] ^ 0x64);
        msgChars[12] = (char) (msgChars[8] ^ 8);
        msgChars[21] = (char) (msgChars[3] ^ 0x53);
        msgChars[29] = (char) (msgChars[8] ^ 0x46);
        msgChars[26] = (char) (msgChars[1] ^ 8);
        msgChars[15] = (char) (msgChars[11] ^ 0x1d);
        msgChars[25] = (char) (msgChars[12] ^ 0x1a);
        msgChars[22] = (char) (msgChars[25] ^ 0x4e);
        msgChars[16] = (char) (msgChars[10] ^ 3);
        msgChars[9] = (char) (msgChars[25] ^ 0x6f);
        msgChars[20] = (char) (msgChars[19] ^ 0x14);
        msgChars[24] = (char) (msgChars[26] ^ 0x1d);
        msgChars[27] = (char) (msgChars[9] ^ 0x21);
        msgChars[0] = (char) (msgChars[5] ^ 0x34);
        msgChars[6] = (char) (msgChars[15] ^ 0xc);
        msgChars[7] = (char) (msgChars[15] ^ 0x11);
        msgChars[28] = (char) (msgChars[19] ^ 0x1b);
        msgChars[2] = (char) (msgChars[28] ^ 0x1c);
        msgChars[14] = (char) (msgChars[15] ^ 5);
        // No pause takes place without the library, so a later resumeDex2Oat on the same path also
        // only logs.
        TraceLogger.w(tag, new String(msgChars).intern());
    }

    /**
     * 暂停gc
     */
    public static int pauseGc() {
        // The native result is returned as is; the fallback returns -3, a value callers can test
        // for.
        if (libPerfLoaded) {
            return pauseGcNative();
        }
        // Builds the warning tag and message for the fallback path.
        char[] tagChars = new char[17];
        tagChars[13] = (char) (0xffffac99 ^ 0xffffacf5);
        tagChars[11] = (char) (tagChars[13] ^ 0x24);
        tagChars[5] = (char) (tagChars[13] ^ 0x1e);
        tagChars[4] = (char) (tagChars[5] ^ 0x1d);
        tagChars[6] = (char) (tagChars[5] ^ 0x1f);
        tagChars[0] = (char) (tagChars[11] ^ 0x18);
        tagChars[12] = (char) (tagChars[13] ^ 9);
        tagChars[2] = (char) (tagChars[0] ^ 0x22);
        tagChars[15] = (char) (tagChars[2] ^ 0x17);
        tagChars[1] = (char) (tagChars[2] ^ 0x17);
        tagChars[14] = (char) (tagChars[2] ^ 2);
        tagChars[10] = (char) (tagChars[11] ^ 0x2d);
        tagChars[9] = (char) (tagChars[12] ^ 6);
        tagChars[7] = (char) (tagChars[12] ^ 4);
        tagChars[8] = (char) (tagChars[9] ^ 0xd);
        tagChars[3] = (char) (tagChars[14] ^ 0x16);
        tagChars[16] = (char) (tagChars[6] ^ 0x1f);
        String tag = new String(tagChars).intern();
        char[] msgChars = new char[25];
        msgChars[3] = (char) (0x5531 ^ 0x5542);
        msgChars[4] = (char) (msgChars[3] ^ 0x16);
        msgChars[8] = (char) (msgChars[4] ^ 0x45);
        msgChars[23] = (char) (msgChars[4] ^ 0xc);
        msgChars[22] = (char) (msgChars[3] ^ 0x1d);
        msgChars[14] = (char) (msgChars[3] ^ 1);
        msgChars[19] = (char) (msgChars[14] ^ 6);
        msgChars[6] = (char) (msgChars[3] ^ 0x10);
        msgChars[0] = (char) (msgChars[4] ^ 0x15);
        msgChars[15] = (char) (msgChars[8] ^ 0x46);
        msgChars[1] = (char) (msgChars[3] ^ 0x12);
        msgChars[11] = (char) (msgChars[1] ^ 3);
        msgChars[5] = (char) (msgChars[15] ^ 0x21);
        msgChars[7] = (char) (msgChars[4] ^ 0x5f);
        msgChars[16] = (char) (msgChars[0] ^ 0x50);
        msgChars[12] = (char) (msgChars[4] ^ 0x15);
        msgChars[24] = (char) (msgChars[23] ^ 0x1d);
        msgChars[18] = (char) (msgChars[11] ^ 0xd);
        msgChars[9] = (char) (msgChars[5] ^ 0x2b);
        msgChars[13] = (char) (msgChars[8] ^ 0x45);
        msgChars[17] = (char) (msgChars[9] ^ 2);
        msgChars[2] = (char) (msgChars[11] ^ 0x17);
        msgChars[10] = (char) (msgChars[0] ^ 0x19);
        msgChars[21] = (char) (msgChars[7] ^ 0x53);
        msgChars[20] = (char) (msgChars[14] ^ 0x52);
        TraceLogger.w(tag, new String(msgChars).intern());
        // Same code as startHookVerify uses for a missing library.
        return -3;
    }

    /**
     * Variant of pauseGc that takes a type argument; its fallback returns -99 instead of -3, so
     * callers can tell the two apart.
     */
    public static int pauseGcLollipop(int type) {
        // The type is passed through unchanged to the native method.
        if (libPerfLoaded) {
            return pauseGcLollipopNative(type);
        }
        char[] tagChars = new char[17];
        tagChars[15] = (char) (0xffff93ca ^ 0xffff93af);
        tagChars[16] = (char) (tagChars[15] ^ 0x17);
        tagChars[11] = (char) (tagChars[15] ^ 0x2d);
        tagChars[8] = (char) (tagChars[11] ^ 0x26);
        tagChars[13] = (char) (tagChars[8] ^ 2);
        tagChars[9] = (char) (tagChars[15] ^ 6);
        tagChars[0] = (char) (tagChars[16] ^ 0x22);
        tagChars[1] = (char) (tagChars[13] ^ 9);
        tagChars[4] = (char) (tagChars[13] ^ 3);
        tagChars[6] = (char) (tagChars[0] ^ 0x3d);
        tagChars[2] = (char) (tagChars[0] ^ 0x22);
        tagChars[12] = (char) (tagChars[13] ^ 9);
        tagChars[5] = (char) (tagChars[6] ^ 0x1f);
        tagChars[3] = (char) (tagChars[0] ^ 0x36);
        tagChars[14] = (char) (tagChars[9] ^ 0x13);
        tagChars[7] = (char) (tagChars[14] ^ 0x11);
        tagChars[10] = (char) (tagChars[14] ^ 0x15);
        String tag = new String(tagChars).intern();
        char[] msgChars = new char[33];
        msgChars[10] = (char) (0xfffff19f ^ 0xfffff1f3);
        msgChars[8] = (char) (msgChars[10] ^ 3);
        msgChars[6] = (char) (msgChars[8] ^ 0xc);
        msgChars[2] = (char) (msgChars[8] ^ 0x1a);
        msgChars[12] = (char) (msgChars[6] ^ 0x13);
        msgChars[24] = (char) (msgChars[2] ^ 0x55);
        msgChars[7] = (char) (msgChars[12] ^ 0x3c);
        msgChars[1] = (char) (msgChars[12] ^ 0x11);
        msgChars[0] = (char) (msgChars[12] ^ 0);
        msgChars[18] = (char) (msgChars[24] ^ 0x49);
        msgChars[20] = (char) (msgChars[10] ^ 0x1c);
        msgChars[22] = (char) (msgChars[18] ^ 0x1b);
        msgChars[29] = (char) (msgChars[0] ^ 0x19);
        msgChars[32] = (char) (msgChars[10] ^ 0x18);
        msgChars[31] = (char) (msgChars[7] ^ 0x25);
        msgChars[19] = (char) (msgChars[32] ^ 0x16);
        msgChars[17] = (char) (msgChars[18] ^ 5);
        msgChars[14] = (char) (msgChars[32] ^ 4);
        msgChars[3] = (char) (msgChars[24] ^ 0x53);
        msgChars[13] = (char) (msgChars[18] ^ 6);
        msgChars[4] = (char) (msgChars[7] ^ 0x29);
        msgChars[21] = (char) (msgChars[24] ^ 0x45);
        msgChars[9] = (char) (msgChars[31] ^ 5);
        msgChars[11] = (char) (msgChars[24] ^ 0x49);
        msgChars[23] = (char) (msgChars[18] ^ 0xf);
        msgChars[28] = (char) (msgChars[24] ^ 0);
        msgChars[27] = (char) (msgChars[24] ^ 0x54);
        msgChars[30] = (char) (msgChars[12] ^ 0x1e);
        msgChars[25] = (char) (msgChars[0] ^ 0x1e);
        msgChars[5] = (char) (msgChars[22] ^ 0x35);
        msgChars[16] = (char) (msgChars[23] ^ 0x46);
        msgChars[26] = (char) (msgChars[4] ^ 0xa);
        msgChars[15] = (char) (msgChars[16] ^ 0x1a);
        TraceLogger.w(tag, new String(msgChars).intern());
        // Fallback result returned only when libPerfLoaded is false.
        return -99;
    }

    /**
     * 如有需要，恢复黑名单组件的原有状态
     */
    public static void recoverBlackListComponentStateIfNeed(Context context, Map<String, Integer> statesMap) {
        // Reads the flag that disableBlackListComponentState writes to the default preferences.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Builds the flag key from a derived character array.
        char[] keyChars = new char[33];
        keyChars[16] = (char) (0xffffa99f ^ 0xffffa9f1);
        keyChars[12] = (char) (keyChars[16] ^ 1);
        keyChars[31] = (char) (keyChars[16] ^ 0xb);
        keyChars[13] = (char) (keyChars[31] ^ 8);
        keyChars[17] = (char) (keyChars[13] ^ 8);
        keyChars[4] = (char) (keyChars[31] ^ 0xe);
        keyChars[8] = (char) (keyChars[4] ^ 0x18);
        keyChars[14] = (char) (keyChars[16] ^ 0x1e);
        keyChars[22] = (char) (keyChars[14] ^ 0x15);
        keyChars[15] = (char) (keyChars[14] ^ 0x1f);
        keyChars[19] = (char) (keyChars[15] ^ 0x1b);
        keyChars[28] = (char) (keyChars[17] ^ 6);
        keyChars[9] = (char) (keyChars[19] ^ 0);
        keyChars[1] = (char) (keyChars[19] ^ 0x18);
        keyChars[25] = (char) (keyChars[17] ^ 0x3a);
        keyChars[21] = (char) (keyChars[14] ^ 0x1e);
        keyChars[0] = (char) (keyChars[25] ^ 0x3d);
        keyChars[29] = (char) (keyChars[0] ^ 0xd);
        keyChars[6] = (char) (keyChars[14] ^ 0x1c);
        keyChars[11] = (char) (keyChars[25] ^ 0x3c);
        keyChars[18] = (char) (keyChars[22] ^ 0xb);
        keyChars[7] = (char) (keyChars[8] ^ 0x1a);
        keyChars[20] = (char) (keyChars[7] ^ 0x36);
        keyChars[5] = (char) (keyChars[18] ^ 0x31);
        keyChars[32] = (char) (keyChars[15] ^ 0x1d);
        keyChars[27] = (char) (keyChars[7] ^ 0xc);
        keyChars[10] = (char) (keyChars[4] ^ 0x34);
        keyChars[30] = (char) (keyChars[7] ^ 0x1f);
        keyChars[23] = (char) (keyChars[28] ^ 6);
        keyChars[24] = (char) (keyChars[32] ^ 0x16);
        keyChars[26] = (char) (keyChars[19] ^ 6);
        keyChars[3] = (char) (keyChars[1] ^ 0xf);
        keyChars[2] = (char) (keyChars[20] ^ 0x3e);
        String dislabledKey = new String(keyChars).intern();
        // Without the flag nothing is changed, so calling this on every launch is cheap and does
        // not reset component states that other code set.
        if (sharedPreferences.getBoolean(dislabledKey, false)) {
            // The braces below only group the restore and the flag removal; they do not change
            // control flow.
            PackageManager packageManager = context.getPackageManager();
            {
                // The flag is removed after the loop even when PackageManager is null or some
                // writes failed, so a restore is attempted only once per set flag.
                if (null != packageManager) {
                    // Iterates the same fixed component array that disableBlackListComponentState
                    // used.
                    for (String blackListCompoent : blackListComponents) {
                        // State 0 is COMPONENT_ENABLED_STATE_DEFAULT, meaning the manifest value;
                        // it is used whenever no saved state is available, including the null-map
                        // call from disableBlackListComponentState.
                        int defaulState = 0;//默认恢复为COMPONENT_ENABLED_STATE_DEFAULT
                        // Example: a map of component name to COMPONENT_ENABLED_STATE_ENABLED
                        // restores that component to enabled, while components missing from the
                        // map go back to default.
                        if (statesMap != null && statesMap.containsKey(blackListCompoent)) {
                            // Unboxes the saved Integer; the map is expected to hold only values
                            // read from getComponentEnabledSetting.
                            defaulState = statesMap.get(blackListCompoent);
                        }
                        // Each write is tried on its own so one failing component does not block
                        // restoring the rest.
                        try {
                            // DONT_KILL_APP lets the restore run inside the live process.
                            packageManager.setComponentEnabledSetting(new ComponentName(context.getPackageName(), blackListCompoent), defaulState, PackageManager.DONT_KILL_APP);
                        } catch (Throwable throwable) {
                            // Builds the warning tag for a failed restore, then logs the throwable
                            // and continues.
                            char[] chars = new char[17];
                            chars[10] = (char) (0x4230 ^ 0x4255);
                            chars[2] = (char) (chars[10] ^ 0x17);
                            chars[0] = (char) (chars[2] ^ 0x22);
                            chars[6] = (char) (chars[0] ^ 0x3d);
                            chars[3] = (char) (chars[6] ^ 0xb);
                            chars[15] = (char) (chars[0] ^ 0x35);
                            chars[4] = (char) (chars[3] ^ 9);
                            chars[1] = (char) (chars[15] ^ 0);
                            chars[7] = (char) (chars[15] ^ 4);
                            chars[13] = (char) (chars[1] ^ 9);
                            chars[16] = (char) (chars[6] ^ 0x1f);
                            chars[8] = (char) (chars[10] ^ 0xb);
                            chars[11] = (char) (chars[7] ^ 0x29);
                            chars[5] = (char) (chars[3] ^ 0x14);
                            chars[9] = (char) (chars[8] ^ 0xd);
                            chars[12] = (char) (chars[13] ^ 9);
                            chars[14] = (char) (chars[9] ^ 0x13);
                            TraceLogger.w(new String(chars).intern(), throwable);
                        }
                    }
                }

                //重置标记位
                sharedPreferences.edit().remove(dislabledKey).apply();
            }
        }
    }

    /**
     * 恢复dex2oat
     */
    public static void resumeDex2Oat(int type) {
        // Counterpart of pauseDex2Oat, taking the same kind of type value; without the library it
        // only logs.
        if (libPerfLoaded) {
            resumeDex2OatNative(type);
            return;
        }
        // Builds the warning tag and message for the fallback path.
        char[] tagChars = new char[17];
        tagChars[8] = (char) (0xffffa55b ^ 0xffffa535);
        tagChars[11] = (char) (tagChars[8] ^ 0x26);
        tagChars[9] = (char) (tagChars[11] ^ 0x2b);
        tagChars[10] = (char) (tagChars[11] ^ 0x2d);
        tagChars[16] = (char) (tagChars[10] ^ 0x17);
        tagChars[15] = (char) (tagChars[16] ^ 0x17);
        tagChars[0] = (char) (tagChars[15] ^ 0x35);
        tagChars[4] = (char) (tagChars[8] ^ 1);
        tagChars[3] = (char) (tagChars[4] ^ 9);
        tagChars[2] = (char) (tagChars[11] ^ 0x3a);
        tagChars[1] = (char) (tagChars[10] ^ 0);
        tagChars[13] = (char) (tagChars[3] ^ 0xa);
        tagChars[12] = (char) (tagChars[3] ^ 3);
        tagChars[5] = (char) (tagChars[0] ^ 0x22);
        tagChars[14] = (char) (tagChars[1] ^ 0x15);
        tagChars[6] = (char) (tagChars[0] ^ 0x3d);
        tagChars[7] = (char) (tagChars[1] ^ 4);
        String tag = new String(tagChars).intern();
        char[] msgChars = new char[31];
        msgChars[4] = (char) (0x6e71 ^ 0x6e1c);
        msgChars[0] = (char) (msgChars[4] ^ 0x1f);
        msgChars[13] = (char) (msgChars[4] ^ 0x57);
        msgChars[5] = (char) (msgChars[13] ^ 0x5f);
        msgChars[16] = (char) (msgChars[0] ^ 0x1b);
        msgChars[23] = (char) (msgChars[13] ^ 0x54);
        msgChars[2] = (char) (msgChars[16] ^ 0x1a);
        msgChars[30] = (char) (msgChars[4] ^ 0x19);
        msgChars[27] = (char) (msgChars[13] ^ 0x53);
        msgChars[29] = (char) (msgChars[16] ^ 0);
        msgChars[3] = (char) (msgChars[5] ^ 0x10);
        msgChars[14] = (char) (msgChars[13] ^ 0x1a);
        msgChars[10] = (char) (msgChars[3] ^ 0x3a);
        msgChars[19] = (char) (msgChars[5] ^ 0);
        msgChars[18] = (char) (msgChars[4] ^ 0x1d);
        msgChars[15] = (char) (msgChars[27] ^ 5);
        msgChars[25] = (char) (msgChars[3] ^ 1);
        msgChars[20] = (char) (msgChars[0] ^ 0);
        msgChars[21] = (char) (msgChars[2] ^ 0x15);
        msgChars[1] = (char) (msgChars[20] ^ 0x17);
        msgChars[9] = (char) (msgChars[21] ^ 0x54);
        msgChars[12] = (char) (msgChars[29] ^ 0x1d);
        msgChars[28] = (char) (msgChars[18] ^ 0x1e);
        msgChars[6] = (char) (msgChars[0] ^ 0x36);
        msgChars[22] = (char) (msgChars[28] ^ 0x4e);
        msgChars[24] = (char) (msgChars[2] ^ 0x1c);
        msgChars[7] = (char) (msgChars[0] ^ 0x17);
        msgChars[8] = (char) (msgChars[25] ^ 0xc);
        msgChars[26] = (char) (msgChars[27] ^ 0x49);
        msgChars[17] = (char) (msgChars[6] ^ 0x26);
        msgChars[11] = (char) (msgChars[26] ^ 0x41);
        TraceLogger.w(tag, new String(msgChars).intern());
    }

    /**
     * 恢复gc
     */
    public static void resumeGc() {
        // Counterpart of pauseGc; with the library loaded it calls the native resume, otherwise it
        // only logs.
        if (libPerfLoaded) {
            resumeGcNative();
            return;
        }
        // Builds the warning tag and message for the fallback path.
        char[] tagChars = new char[17];
        tagChars[4] = (char) (0x3f75 ^ 0x3f1a);
        tagChars[7] = (char) (tagChars[4] ^ 0xe);
        tagChars[0] = (char) (tagChars[7] ^ 0x31);
        tagChars[14] = (char) (tagChars[4] ^ 0x1f);
        tagChars[5] = (char) (tagChars[0] ^ 0x22);
        tagChars[12] = (char) (tagChars[4] ^ 0xa);
        tagChars[6] = (char) (tagChars[7] ^ 0xc);
        tagChars[11] = (char) (tagChars[0] ^ 0x18);
        tagChars[3] = (char) (tagChars[6] ^ 0xb);
        tagChars[10] = (char) (tagChars[4] ^ 0xa);
        tagChars[13] = (char) (tagChars[4] ^ 3);
        tagChars[9] = (char) (tagChars[6] ^ 0xe);
        tagChars[1] = (char) (tagChars[4] ^ 0xa);
        tagChars[16] = (char) (tagChars[9] ^ 0x11);
        tagChars[8] = (char) (tagChars[16] ^ 0x1c);
        tagChars[2] = (char) (tagChars[14] ^ 2);
        tagChars[15] = (char) (tagChars[11] ^ 0x2d);
        String tag = new String(tagChars).intern();
        char[] msgChars = new char[26];
        msgChars[24] = (char) (0xffff9b3a ^ 0xffff9b53);
        msgChars[17] = (char) (msgChars[24] ^ 0x49);
        msgChars[12] = (char) (msgChars[24] ^ 0xb);
        msgChars[20] = (char) (msgChars[17] ^ 0x54);
        msgChars[14] = (char) (msgChars[17] ^ 0x45);
        msgChars[19] = (char) (msgChars[12] ^ 0xd);
        msgChars[4] = (char) (msgChars[19] ^ 2);
        msgChars[2] = (char) (msgChars[17] ^ 0x53);
        msgChars[1] = (char) (msgChars[17] ^ 0x45);
        msgChars[22] = (char) (msgChars[19] ^ 6);
        msgChars[8] = (char) (msgChars[20] ^ 0x4e);
        msgChars[13] = (char) (msgChars[8] ^ 0x4a);
        msgChars[16] = (char) (msgChars[12] ^ 4);
        msgChars[15] = (char) (msgChars[13] ^ 2);
        msgChars[7] = (char) (msgChars[19] ^ 0xc);
        msgChars[3] = (char) (msgChars[7] ^ 0x16);
        msgChars[5] = (char) (msgChars[12] ^ 7);
        msgChars[10] = (char) (msgChars[19] ^ 3);
        msgChars[23] = (char) (msgChars[24] ^ 7);
        msgChars[11] = (char) (msgChars[22] ^ 0);
        msgChars[9] = (char) (msgChars[24] ^ 0x49);
        msgChars[18] = (char) (msgChars[19] ^ 1);
        msgChars[6] = (char) (msgChars[3] ^ 0x32);
        msgChars[0] = (char) (msgChars[22] ^ 0x1b);
        msgChars[21] = (char) (msgChars[0] ^ 0x52);
        msgChars[25] = (char) (msgChars[6] ^ 0x33);
        TraceLogger.w(tag, new String(msgChars).intern());
    }

    /**
     * 恢复gc
     */
    public static void resumeGcLollipop(int type) {
        // Counterpart of pauseGcLollipop, taking the same type value; the fallback only logs.
        if (libPerfLoaded) {
            resumeGcLollipopNative(type);
            return;
        }
        // Builds the warning tag and message for the fallback path.
        char[] tagChars = new char[17];
        tagChars[15] = (char) (0x6d34 ^ 0x6d51);
        tagChars[5] = (char) (tagChars[15] ^ 0x17);
        tagChars[16] = (char) (tagChars[5] ^ 0);
        tagChars[4] = (char) (tagChars[15] ^ 0xa);
        tagChars[2] = (char) (tagChars[4] ^ 0x1d);
        tagChars[9] = (char) (tagChars[5] ^ 0x11);
        tagChars[12] = (char) (tagChars[16] ^ 0x17);
        tagChars[10] = (char) (tagChars[15] ^ 0);
        tagChars[7] = (char) (tagChars[5] ^ 0x13);
        tagChars[3] = (char) (tagChars[4] ^ 9);
        tagChars[14] = (char) (tagChars[10] ^ 0x15);
        tagChars[1] = (char) (tagChars[15] ^ 0);
        tagChars[11] = (char) (tagChars[10] ^ 0x2d);
        tagChars[6] = (char) (tagChars[11] ^ 0x25);
        tagChars[13] = (char) (tagChars[5] ^ 0x1e);
        tagChars[0] = (char) (tagChars[11] ^ 0x18);
        tagChars[8] = (char) (tagChars[9] ^ 0xd);
        String tag = new String(tagChars).intern();
        char[] msgChars = new char[34];
        msgChars[31] = (char) (0xffff98fa ^ 0xffff9894);
        msgChars[25] = (char) (msgChars[31] ^ 0x4e);
        msgChars[20] = (char) (msgChars[31] ^ 0xc);
        msgChars[3] = (char) (msgChars[20] ^ 0x17);
        msgChars[30] = (char) (msgChars[3] ^ 0x1c);
        msgChars[19] = (char) (msgChars[31] ^ 7);
        msgChars[23] = (char) (msgChars[20] ^ 0x10);
        msgChars[2] = (char) (msgChars[20] ^ 0x11);
        msgChars[15] = (char) (msgChars[20] ^ 0x12);
        msgChars[6] = (char) (msgChars[25] ^ 0x67);
        msgChars[14] = (char) (msgChars[20] ^ 0xd);
        msgChars[13] = (char) (msgChars[19] ^ 0x19);
        msgChars[11] = (char) (msgChars[14] ^ 3);
        msgChars[33] = (char) (msgChars[11] ^ 0x18);
        msgChars[24] = (char) (msgChars[2] ^ 0x15);
        msgChars[27] = (char) (msgChars[14] ^ 0);
        msgChars[8] = (char) (msgChars[14] ^ 0x23);
        msgChars[17] = (char) (msgChars[11] ^ 0x4c);
        msgChars[10] = (char) (msgChars[17] ^ 0x4c);
        msgChars[4] = (char) (msgChars[15] ^ 0x1d);
        msgChars[5] = (char) (msgChars[17] ^ 0x45);
        msgChars[9] = (char) (msgChars[27] ^ 0);
        msgChars[21] = (char) (msgChars[8] ^ 0x3c);
        msgChars[18] = (char) (msgChars[14] ^ 3);
        msgChars[26] = (char) (msgChars[6] ^ 0x29);
        msgChars[12] = (char) (msgChars[15] ^ 0x19);
        msgChars[28] = (char) (msgChars[25] ^ 0x54);
        msgChars[1] = (char) (msgChars[3] ^ 0x10);
        msgChars[7] = (char) (msgChars[3] ^ 0x16);
        msgChars[16] = (char) (msgChars[10] ^ 0x56);
        msgChars[32] = (char) (msgChars[20] ^ 0xb);
        msgChars[29] = (char) (msgChars[20] ^ 0x42);
        msgChars[22] = (char) (msgChars[6] ^ 0x22);
        msgChars[0] = (char) (msgChars[33] ^ 6);
        TraceLogger.w(tag, new String(msgChars).intern());
    }

    /**
     * 标记已经经过了dexopt的处理
     *
     * @param context
     */
    public static void setDex2OatOptimized(Context context) {
        // Only flips the flag from false to true; the Context is not used, and the flag is cleared
        // again by beforeStartApp or afterStartApp.
        if (!dex2OatOptimized) {
            dex2OatOptimized = true;
        }
    }

    /**
     * 记录性能库是否加载成功
     *
     * @param loaded
     */
    public static void setLibPerfLoaded(boolean loaded) {
        // Builds a debug message made of a prefix, the loaded value, a second fixed text and the
        // product ABI bit reported by the logging context.
        char[] prefixChars = new char[18];
        prefixChars[2] = (char) (0x6767 ^ 0x6705);
        prefixChars[14] = (char) (prefixChars[2] ^ 0x42);
        prefixChars[6] = (char) (prefixChars[2] ^ 4);
        prefixChars[11] = (char) (prefixChars[2] ^ 6);
        prefixChars[9] = (char) (prefixChars[2] ^ 0xd);
        prefixChars[17] = (char) (prefixChars[2] ^ 0x39);
        prefixChars[15] = (char) (prefixChars[6] ^ 0x5b);
        prefixChars[7] = (char) (prefixChars[9] ^ 0x4f);
        prefixChars[10] = (char) (prefixChars[14] ^ 0x41);
        prefixChars[8] = (char) (prefixChars[6] ^ 0xa);
        prefixChars[5] = (char) (prefixChars[9] ^ 0x1d);
        prefixChars[16] = (char) (prefixChars[17] ^ 0x7b);
        prefixChars[3] = (char) (prefixChars[17] ^ 0x2b);
        prefixChars[13] = (char) (prefixChars[15] ^ 0x59);
        prefixChars[1] = (char) (prefixChars[5] ^ 0x1b);
        prefixChars[4] = (char) (prefixChars[13] ^ 1);
        prefixChars[0] = (char) (prefixChars[8] ^ 0);
        prefixChars[12] = (char) (prefixChars[1] ^ 0xc);
        String prefix = new String(prefixChars).intern();
        // The loaded value is appended as the text true or false.
        StringBuilder builder = new StringBuilder(prefix).append(loaded);
        char[] abiChars = new char[21];
        abiChars[8] = (char) (0x5043 ^ 0x5020);
        abiChars[15] = (char) (abiChars[8] ^ 1);
        abiChars[0] = (char) (abiChars[8] ^ 0x3e);
        abiChars[3] = (char) (abiChars[8] ^ 0x13);
        abiChars[11] = (char) (abiChars[15] ^ 3);
        abiChars[5] = (char) (abiChars[11] ^ 0xe);
        abiChars[1] = (char) (abiChars[3] ^ 0x5c);
        abiChars[9] = (char) (abiChars[1] ^ 0x58);
        abiChars[17] = (char) (abiChars[5] ^ 0x1b);
        abiChars[7] = (char) (abiChars[17] ^ 1);
        abiChars[4] = (char) (abiChars[11] ^ 0x13);
        abiChars[10] = (char) (abiChars[1] ^ 0xc);
        abiChars[16] = (char) (abiChars[8] ^ 0xa);
        abiChars[2] = (char) (abiChars[3] ^ 0x50);
        abiChars[20] = (char) (abiChars[17] ^ 0x54);
        abiChars[13] = (char) (abiChars[11] ^ 8);
        abiChars[6] = (char) (abiChars[20] ^ 0x44);
        abiChars[12] = (char) (abiChars[9] ^ 0x16);
        abiChars[19] = (char) (abiChars[0] ^ 0x60);
        abiChars[18] = (char) (abiChars[9] ^ 0x54);
        abiChars[14] = (char) (abiChars[6] ^ 0x44);
        // The ABI bit comes from LoggerFactory's log context, so that context must be usable at
        // this point.
        String msg = builder.append(new String(abiChars).intern()).append(LoggerFactory.getLogContext().getProductABIBit())
                .toString();
        // Builds the tag for the debug log entry.
        char[] tagChars = new char[17];
        tagChars[16] = (char) (0x4d7f ^ 0x4d0d);
        tagChars[5] = (char) (tagChars[16] ^ 0);
        tagChars[2] = (char) (tagChars[16] ^ 0);
        tagChars[0] = (char) (tagChars[16] ^ 0x22);
        tagChars[10] = (char) (tagChars[5] ^ 0x17);
        tagChars[6] = (char) (tagChars[10] ^ 8);
        tagChars[15] = (char) (tagChars[16] ^ 0x17);
        tagChars[14] = (char) (tagChars[6] ^ 0x1d);
        tagChars[9] = (char) (tagChars[14] ^ 0x13);
        tagChars[4] = (char) (tagChars[16] ^ 0x1d);
        tagChars[12] = (char) (tagChars[10] ^ 0);
        tagChars[3] = (char) (tagChars[10] ^ 3);
        tagChars[8] = (char) (tagChars[12] ^ 0xb);
        tagChars[13] = (char) (tagChars[3] ^ 0xa);
        tagChars[7] = (char) (tagChars[6] ^ 0xc);
        tagChars[1] = (char) (tagChars[7] ^ 4);
        tagChars[11] = (char) (tagChars[15] ^ 0x2d);
        // Logged at debug level, unlike the warnings the fallback paths write.
        TraceLogger.d(new String(tagChars).intern(), msg);
        // Assigned after logging; from here on every native-backed method uses this value to
        // choose between the native call and its fallback.
        libPerfLoaded = loaded;
    }

    /**
     * 开启hook opt
     */
    public static void startHookOpt() {
        // Starts the native hook when the library is loaded; otherwise a warning is logged and
        // nothing else happens.
        if (libPerfLoaded) {
            startHookOptNative();
            return;
        }
        // Builds the warning tag and message for the fallback path.
        char[] tagChars = new char[17];
        tagChars[2] = (char) (0x1942 ^ 0x1930);
        tagChars[11] = (char) (tagChars[2] ^ 0x3a);
        tagChars[3] = (char) (tagChars[11] ^ 0x2e);
        tagChars[10] = (char) (tagChars[3] ^ 3);
        tagChars[1] = (char) (tagChars[10] ^ 0);
        tagChars[8] = (char) (tagChars[2] ^ 0x1c);
        tagChars[16] = (char) (tagChars[2] ^ 0);
        tagChars[4] = (char) (tagChars[10] ^ 0xa);
        tagChars[12] = (char) (tagChars[4] ^ 0xa);
        tagChars[9] = (char) (tagChars[16] ^ 0x11);
        tagChars[13] = (char) (tagChars[4] ^ 3);
        tagChars[5] = (char) (tagChars[12] ^ 0x17);
        tagChars[14] = (char) (tagChars[8] ^ 0x1e);
        tagChars[6] = (char) (tagChars[12] ^ 8);
        tagChars[15] = (char) (tagChars[11] ^ 0x2d);
        tagChars[0] = (char) (tagChars[8] ^ 0x3e);
        tagChars[7] = (char) (tagChars[4] ^ 0xe);
        String tag = new String(tagChars).intern();
        char[] msgChars = new char[30];
        msgChars[15] = (char) (0xfffffb59 ^ 0xfffffb30);
        msgChars[23] = (char) (msgChars[15] ^ 6);
        msgChars[0] = (char) (msgChars[15] ^ 0x1a);
        msgChars[21] = (char) (msgChars[15] ^ 0x49);
        msgChars[19] = (char) (msgChars[15] ^ 0x1b);
        msgChars[1] = (char) (msgChars[0] ^ 7);
        msgChars[20] = (char) (msgChars[21] ^ 0x46);
        msgChars[28] = (char) (msgChars[19] ^ 0x1b);
        msgChars[14] = (char) (msgChars[19] ^ 0x1e);
        msgChars[5] = (char) (msgChars[28] ^ 0x21);
        msgChars[6] = (char) (msgChars[28] ^ 6);
        msgChars[2] = (char) (msgChars[0] ^ 0x12);
        msgChars[25] = (char) (msgChars[20] ^ 0x46);
        msgChars[8] = (char) (msgChars[0] ^ 0x18);
        msgChars[13] = (char) (msgChars[5] ^ 0x68);
        msgChars[12] = (char) (msgChars[1] ^ 0x4e);
        msgChars[10] = (char) (msgChars[5] ^ 0x38);
        msgChars[11] = (char) (msgChars[13] ^ 0x54);
        msgChars[17] = (char) (msgChars[20] ^ 0x16);
        msgChars[9] = (char) (msgChars[21] ^ 0x6f);
        msgChars[7] = (char) (msgChars[21] ^ 0x4f);
        msgChars[4] = (char) (msgChars[11] ^ 0);
        msgChars[29] = (char) (msgChars[2] ^ 0x15);
        msgChars[22] = (char) (msgChars[21] ^ 0x4e);
        msgChars[24] = (char) (msgChars[25] ^ 0x54);
        msgChars[3] = (char) (msgChars[2] ^ 0x13);
        msgChars[16] = (char) (msgChars[21] ^ 0x42);
        msgChars[26] = (char) (msgChars[13] ^ 0x49);
        msgChars[27] = (char) (msgChars[21] ^ 0x4e);
        msgChars[18] = (char) (msgChars[5] ^ 0x2d);
        TraceLogger.w(tag, new String(msgChars).intern());
    }
    /**
     * 开启verify，性能库未加载时返回-3
     * @param dexInfo
     */
    public static int startHookVerify(int dexInfo) {
        // Returns the native result as is when the library is loaded; the -3 fallback matches
        // pauseGc.
        if (libPerfLoaded) {
            return startHookVerifyNative(dexInfo);
        }
        // Builds the warning tag and message for the fallback path.
        char[] tagChars = new char[17];
        tagChars[1] = (char) (0x59e ^ 0x5fb);
        tagChars[5] = (char) (tagChars[1] ^ 0x17);
        tagChars[9] = (char) (tagChars[1] ^ 6);
        tagChars[14] = (char) (tagChars[5] ^ 2);
        tagChars[2] = (char) (tagChars[9] ^ 0x11);
        tagChars[3] = (char) (tagChars[1] ^ 3);
        tagChars[7] = (char) (tagChars[5] ^ 0x13);
        tagChars[13] = (char) (tagChars[9] ^ 0xf);
        tagChars[6] = (char) (tagChars[1] ^ 8);
        tagChars[12] = (char) (tagChars[3] ^ 3);
        tagChars[10] = (char) (tagChars[5] ^ 0x17);
        tagChars[0] = (char) (tagChars[14] ^ 0x20);
        tagChars[8] = (char) (tagChars[12] ^ 0xb);
        tagChars[4] = (char) (tagChars[3] ^ 9);
        tagChars[15] = (char) (tagChars[6] ^ 8);
        tagChars[16] = (char) (tagChars[2] ^ 0);
        tagChars[11] = (char) (tagChars[6] ^ 0x25);
        String tag = new String(tagChars).intern();
        char[] msgChars = new char[33];
        msgChars[6] = (char) (0x4177 ^ 0x4118);
        msgChars[4] = (char) (msgChars[6] ^ 0x1b);
        msgChars[29] = (char) (msgChars[4] ^ 0x1d);
        msgChars[16] = (char) (msgChars[6] ^ 0x4f);
        msgChars[2] = (char) (msgChars[29] ^ 8);
        msgChars[13] = (char) (msgChars[16] ^ 0x46);
        msgChars[21] = (char) (msgChars[13] ^ 3);
        msgChars[25] = (char) (msgChars[21] ^ 0xb);
        msgChars[30] = (char) (msgChars[4] ^ 0x1a);
        msgChars[7] = (char) (msgChars[6] ^ 0);
        msgChars[20] = (char) (msgChars[16] ^ 0x50);
        msgChars[14] = (char) (msgChars[4] ^ 0xd);
        msgChars[23] = (char) (msgChars[20] ^ 0x16);
        msgChars[15] = (char) (msgChars[29] ^ 0x53);
        msgChars[24] = (char) (msgChars[30] ^ 0x4e);
        msgChars[27] = (char) (msgChars[30] ^ 0x1a);
        msgChars[22] = (char) (msgChars[7] ^ 0x1d);
        msgChars[31] = (char) (msgChars[27] ^ 0x1d);
        msgChars[0] = (char) (msgChars[22] ^ 1);
        msgChars[32] = (char) (msgChars[13] ^ 0x12);
        msgChars[9] = (char) (msgChars[27] ^ 0x22);
        msgChars[12] = (char) (msgChars[0] ^ 0x1a);
        msgChars[3] = (char) (msgChars[4] ^ 6);
        msgChars[8] = (char) (msgChars[27] ^ 0x1f);
        msgChars[17] = (char) (msgChars[31] ^ 5);
        msgChars[11] = (char) (msgChars[3] ^ 0);
        msgChars[5] = (char) (msgChars[8] ^ 0x23);
        msgChars[1] = (char) (msgChars[7] ^ 0x1b);
        msgChars[28] = (char) (msgChars[16] ^ 0);
        msgChars[18] = (char) (msgChars[11] ^ 0x1b);
        msgChars[10] = (char) (msgChars[20] ^ 0x15);
        msgChars[26] = (char) (msgChars[12] ^ 6);
        msgChars[19] = (char) (msgChars[3] ^ 0x10);
        TraceLogger.w(tag, new String(msgChars).intern());
        // Fixed fallback result for a missing library.
        return -3;
    }
    /**
     * 停止hook opt
     */
    public static void stopHookOpt() {
        // Counterpart of startHookOpt; without the library it only logs.
        if (libPerfLoaded) {
            stopHookOptNative();
            return;
        }
        // Builds the warning tag and message for the fallback path.
        char[] tagChars = new char[17];
        tagChars[7] = (char) (0x4f84 ^ 0x4fe5);
        tagChars[3] = (char) (tagChars[7] ^ 7);
        tagChars[4] = (char) (tagChars[7] ^ 0xe);
        tagChars[14] = (char) (tagChars[4] ^ 0x1f);
        tagChars[9] = (char) (tagChars[7] ^ 2);
        tagChars[12] = (char) (tagChars[7] ^ 4);
        tagChars[5] = (char) (tagChars[14] ^ 2);
        tagChars[0] = (char) (tagChars[4] ^ 0x3f);
        tagChars[1] = (char) (tagChars[14] ^ 0x15);
        tagChars[2] = (char) (tagChars[0] ^ 0x22);
        tagChars[8] = (char) (tagChars[9] ^ 0xd);
        tagChars[10] = (char) (tagChars[12] ^ 0);
        tagChars[16] = (char) (tagChars[4] ^ 0x1d);
        tagChars[15] = (char) (tagChars[9] ^ 6);
        tagChars[6] = (char) (tagChars[16] ^ 0x1f);
        tagChars[11] = (char) (tagChars[9] ^ 0x2b);
        tagChars[13] = (char) (tagChars[2] ^ 0x1e);
        String tag = new String(tagChars).intern();
        char[] msgChars = new char[29];
        msgChars[2] = (char) (0x6634 ^ 0x665b);
        msgChars[0] = (char) (msgChars[2] ^ 0x1c);
        msgChars[25] = (char) (msgChars[2] ^ 6);
        msgChars[10] = (char) (msgChars[2] ^ 0x1b);
        msgChars[13] = (char) (msgChars[10] ^ 0x18);
        msgChars[19] = (char) (msgChars[25] ^ 0xf);
        msgChars[6] = (char) (msgChars[2] ^ 0);
        msgChars[17] = (char) (msgChars[13] ^ 9);
        msgChars[5] = (char) (msgChars[6] ^ 0);
        msgChars[4] = (char) (msgChars[10] ^ 0x3c);
        msgChars[27] = (char) (msgChars[0] ^ 0x1a);
        msgChars[14] = (char) (msgChars[17] ^ 0xc);
        msgChars[28] = (char) (msgChars[0] ^ 7);
        msgChars[26] = (char) (msgChars[28] ^ 0x1a);
        msgChars[22] = (char) (msgChars[10] ^ 0x1b);
        msgChars[9] = (char) (msgChars[19] ^ 0x16);
        msgChars[15] = (char) (msgChars[6] ^ 0xd);
        msgChars[18] = (char) (msgChars[19] ^ 0x14);
        msgChars[16] = (char) (msgChars[26] ^ 0x1e);
        msgChars[3] = (char) (msgChars[10] ^ 4);
        msgChars[21] = (char) (msgChars[25] ^ 7);
        msgChars[23] = (char) (msgChars[4] ^ 0x3c);
        msgChars[8] = (char) (msgChars[0] ^ 0x3c);
        msgChars[1] = (char) (msgChars[4] ^ 0x3c);
        msgChars[24] = (char) (msgChars[17] ^ 0x45);
        msgChars[12] = (char) (msgChars[25] ^ 0x49);
        msgChars[7] = (char) (msgChars[8] ^ 0x24);
        msgChars[11] = (char) (msgChars[2] ^ 0x55);
        msgChars[20] = (char) (msgChars[6] ^ 0x4f);
        TraceLogger.w(tag, new String(msgChars).intern());
    }

    /**
     * 关闭jit
     */
    public static void stopJit() {
        // Calls the native stop when the library is loaded; otherwise it only logs, and JIT
        // behaviour is left as it is.
        if (libPerfLoaded) {
            stopJitNative();
            return;
        }
        // Builds the warning tag and message for the fallback path.
        char[] tagChars = new char[17];
        tagChars[11] = (char) (0xffffdc82 ^ 0xffffdcca);
        tagChars[10] = (char) (tagChars[11] ^ 0x2d);
        tagChars[13] = (char) (tagChars[10] ^ 9);
        tagChars[7] = (char) (tagChars[10] ^ 4);
        tagChars[3] = (char) (tagChars[13] ^ 0xa);
        tagChars[4] = (char) (tagChars[13] ^ 3);
        tagChars[16] = (char) (tagChars[4] ^ 0x1d);
        tagChars[15] = (char) (tagChars[16] ^ 0x17);
        tagChars[5] = (char) (tagChars[7] ^ 0x13);
        tagChars[1] = (char) (tagChars[7] ^ 4);
        tagChars[9] = (char) (tagChars[1] ^ 6);
        tagChars[2] = (char) (tagChars[4] ^ 0x1d);
        tagChars[6] = (char) (tagChars[16] ^ 0x1f);
        tagChars[0] = (char) (tagChars[15] ^ 0x35);
        tagChars[12] = (char) (tagChars[15] ^ 0);
        tagChars[14] = (char) (tagChars[1] ^ 0x15);
        tagChars[8] = (char) (tagChars[5] ^ 0x1c);
        String tag = new String(tagChars).intern();
        char[] msgChars = new char[25];
        msgChars[7] = (char) (0x6543 ^ 0x6579);
        msgChars[16] = (char) (msgChars[7] ^ 0x1a);
        msgChars[2] = (char) (msgChars[7] ^ 0x55);
        msgChars[4] = (char) (msgChars[2] ^ 0x25);
        msgChars[5] = (char) (msgChars[16] ^ 0x49);
        msgChars[11] = (char) (msgChars[7] ^ 0x58);
        msgChars[1] = (char) (msgChars[16] ^ 0x54);
        msgChars[22] = (char) (msgChars[11] ^ 0xc);
        msgChars[6] = (char) (msgChars[7] ^ 0x4e);
        msgChars[3] = (char) (msgChars[7] ^ 0x4a);
        msgChars[17] = (char) (msgChars[3] ^ 0x1e);
        msgChars[20] = (char) (msgChars[1] ^ 0x54);
        msgChars[13] = (char) (msgChars[16] ^ 0x45);
        msgChars[14] = (char) (msgChars[1] ^ 6);
        msgChars[9] = (char) (msgChars[11] ^ 0xe);
        msgChars[18] = (char) (msgChars[1] ^ 0x1b);
        msgChars[12] = (char) (msgChars[22] ^ 0x1e);
        msgChars[24] = (char) (msgChars[12] ^ 4);
        msgChars[23] = (char) (msgChars[9] ^ 5);
        msgChars[21] = (char) (msgChars[23] ^ 0);
        msgChars[0] = (char) (msgChars[7] ^ 0x49);
        msgChars[8] = (char) (msgChars[7] ^ 0x1a);
        msgChars[15] = (char) (msgChars[5] ^ 0xf);
        msgChars[10] = (char) (msgChars[21] ^ 0);
        msgChars[19] = (char) (msgChars[21] ^ 0x1d);
        TraceLogger.w(tag, new String(msgChars).intern());
    }

    /**
     * Target of log(int); it receives the built message together with the event type.
     */
    public static void log(int type, String msg) {
        char[] chars = new char[21];
        chars[8] = (char) (0x7c5 ^ 0x7ac);
        chars[2] = (char) (chars[8] ^ 6);
        chars[3] = (char) (chars[8] ^ 6);
        chars[7] = (char) (chars[3] ^ 0xe);
        chars[5] = (char) (chars[2] ^ 0x4f);
        chars[1] = (char) (chars[7] ^ 9);
        chars[17] = (char) (chars[2] ^ 0x1c);
        chars[15] = (char) (chars[1] ^ 0xd);
        chars[20] = (char) (chars[8] ^ 0x53);
        chars[18] = (char) (chars[2] ^ 0);
        chars[14] = (char) (chars[3] ^ 0x1d);
        chars[19] = (char) (chars[7] ^ 0xf);
        chars[11] = (char) (chars[17] ^ 0x17);
        chars[4] = (char) (chars[17] ^ 0x18);
        chars[6] = (char) (chars[11] ^ 2);
        chars[13] = (char) (chars[2] ^ 0x4f);
        chars[16] = (char) (chars[1] ^ 9);
        chars[10] = (char) (chars[1] ^ 0xd);
        chars[9] = (char) (chars[14] ^ 0x1e);
        chars[12] = (char) (chars[11] ^ 0x48);
        chars[0] = (char) (chars[1] ^ 0x48);
        String log = msg + new String(chars).intern() + type;
    }

    public static void adjustLooper(String currProcName, Context context) {
    }

    /**
     * Native entry points backed by the performance library; they are reached only through the
     * public wrappers above, each of which checks libPerfLoaded first.
     */
    private static native void initNative(int sdk);
    private static native void startHookOptNative();
    private static native void stopHookOptNative();
    private static native void hookArtClNative();
    private static native void stopJitNative();
    private static native int startHookVerifyNative(int dexInfo);
    private static native int pauseGcNative();
    private static native void resumeGcNative();
    private static native void pauseDex2OatNative(int type);
    private static native void resumeDex2OatNative(int type);
    private static native int pauseGcLollipopNative(int type);
    private static native void resumeGcLollipopNative(int type);

    /**
     * Returns a 55-character array derived from the key: the first slot is seeded from the key and
     * every other slot comes from an earlier one by a fixed XOR step, so the same key always gives
     * the same characters.
     */
    private static char[] decodeCharsA(int key) {
        char[] data = new char[55];
        data[29] = (char) (0X6474 ^ key);
        data[22] = (char) (data[29] ^ 0X13);
        data[51] = (char) (data[29] ^ 0X1F);
        data[9] = (char) (data[51] ^ 0X0);
        data[40] = (char) (data[22] ^ 0XE);
        data[47] = (char) (data[9] ^ 0X3B);
        data[21] = (char) (data[22] ^ 0X6);
        data[35] = (char) (data[29] ^ 0X13);
        data[37] = (char) (data[21] ^ 0X14);
        data[50] = (char) (data[22] ^ 0X0);
        data[15] = (char) (data[37] ^ 0X59);
        data[28] = (char) (data[51] ^ 0X0);
        data[23] = (char) (data[28] ^ 0X47);
        data[39] = (char) (data[40] ^ 0X19);
        data[52] = (char) (data[9] ^ 0X1F);
        data[45] = (char) (data[23] ^ 0X5B);
        data[25] = (char) (data[22] ^ 0X0);
        data[14] = (char) (data[37] ^ 0X1F);
        data[8] = (char) (data[9] ^ 0X4);
        data[17] = (char) (data[37] ^ 0X12);
        data[31] = (char) (data[47] ^ 0X20);
        data[27] = (char) (data[15] ^ 0X4B);
        data[3] = (char) (data[21] ^ 0X4D);
        data[49] = (char) (data[23] ^ 0X4D);
        data[36] = (char) (data[22] ^ 0X11);
        data[4] = (char) (data[21] ^ 0X1B);
        data[26] = (char) (data[50] ^ 0X6);
        data[16] = (char) (data[28] ^ 0X1A);
        data[46] = (char) (data[3] ^ 0X5D);
        data[11] = (char) (data[50] ^ 0X15);
        data[2] = (char) (data[9] ^ 0X4);
        data[18] = (char) (data[51] ^ 0X1B);
        data[48] = (char) (data[17] ^ 0X0);
        data[12] = (char) (data[51] ^ 0X1C);
        data[43] = (char) (data[14] ^ 0X9);
        data[19] = (char) (data[39] ^ 0X4);
        data[53] = (char) (data[28] ^ 0XC);
        data[5] = (char) (data[45] ^ 0X1C);
        data[42] = (char) (data[27] ^ 0X11);
        data[13] = (char) (data[51] ^ 0X1A);
        data[38] = (char) (data[53] ^ 0XA);
        data[41] = (char) (data[4] ^ 0X2B);
        data[44] = (char) (data[21] ^ 0X17);
        data[6] = (char) (data[18] ^ 0X13);
        data[34] = (char) (data[29] ^ 0X38);
        data[0] = (char) (data[22] ^ 0X6);
        data[54] = (char) (data[29] ^ 0X4);
        data[7] = (char) (data[12] ^ 0X1A);
        data[24] = (char) (data[5] ^ 0X1B);
        data[33] = (char) (data[36] ^ 0X5A);
        data[32] = (char) (data[0] ^ 0X10);
        data[30] = (char) (data[16] ^ 0X16);
        data[20] = (char) (data[48] ^ 0XC);
        data[1] = (char) (data[45] ^ 0X1A);
        data[10] = (char) (data[1] ^ 0X41);
        return data;
    }

    /**
     * Returns a 9-character array by the same seeded XOR chain; its result is the frame-class
     * prefix skipped in isInPreloadBlackList.
     */
    private static char[] decodeCharsB(int key) {
        char[] data = new char[9];
        data[4] = (char) (0xFFFF8B53 ^ key);
        data[3] = (char) (data[4] ^ 0X4F);
        data[8] = (char) (data[4] ^ 0X49);
        data[1] = (char) (data[3] ^ 0X0);
        data[0] = (char) (data[8] ^ 0XD);
        data[7] = (char) (data[3] ^ 0XF);
        data[5] = (char) (data[8] ^ 0XB);
        data[2] = (char) (data[3] ^ 0X17);
        data[6] = (char) (data[5] ^ 0XD);
        return data;
    }

    /**
     * Returns a 54-character array by the same seeded chain; it supplies one of the blacklisted
     * component names.
     */
    private static char[] decodeCharsC(int key) {
        char[] data = new char[54];
        data[24] = (char) (0xFFFFD6EA ^ key);
        data[51] = (char) (data[24] ^ 0XA);
        data[5] = (char) (data[51] ^ 0X5);
        data[48] = (char) (data[5] ^ 0X9);
        data[16] = (char) (data[48] ^ 0X0);
        data[36] = (char) (data[24] ^ 0XD);
        data[45] = (char) (data[16] ^ 0XB);
        data[50] = (char) (data[16] ^ 0X13);
        data[35] = (char) (data[24] ^ 0X16);
        data[17] = (char) (data[51] ^ 0X47);
        data[2] = (char) (data[45] ^ 0X3);
        data[22] = (char) (data[50] ^ 0X2);
        data[18] = (char) (data[16] ^ 0XD);
        data[37] = (char) (data[45] ^ 0X1A);
        data[27] = (char) (data[17] ^ 0X43);
        data[28] = (char) (data[37] ^ 0X1B);
        data[46] = (char) (data[16] ^ 0X6);
        data[26] = (char) (data[48] ^ 0X8);
        data[32] = (char) (data[24] ^ 0X0);
        data[3] = (char) (data[35] ^ 0X5B);
        data[31] = (char) (data[51] ^ 0X8);
        data[19] = (char) (data[51] ^ 0XC);
        data[0] = (char) (data[22] ^ 0X17);
        data[21] = (char) (data[24] ^ 0XF);
        data[11] = (char) (data[36] ^ 0X3);
        data[40] = (char) (data[45] ^ 0X0);
        data[52] = (char) (data[11] ^ 0XE);
        data[30] = (char) (data[22] ^ 0X5A);
        data[13] = (char) (data[35] ^ 0X17);
        data[15] = (char) (data[0] ^ 0XF);
        data[8] = (char) (data[27] ^ 0XC);
        data[49] = (char) (data[0] ^ 0X11);
        data[20] = (char) (data[28] ^ 0XE);
        data[29] = (char) (data[13] ^ 0XC);
        data[43] = (char) (data[19] ^ 0X36);
        data[9] = (char) (data[17] ^ 0X57);
        data[41] = (char) (data[46] ^ 0X0);
        data[23] = (char) (data[35] ^ 0X1D);
        data[4] = (char) (data[16] ^ 0X4);
        data[10] = (char) (data[22] ^ 0X5A);
        data[7] = (char) (data[22] ^ 0X4);
        data[12] = (char) (data[23] ^ 0X7);
        data[6] = (char) (data[10] ^ 0X47);
        data[33] = (char) (data[35] ^ 0X16);
        data[34] = (char) (data[37] ^ 0X1B);
        data[44] = (char) (data[52] ^ 0X1A);
        data[47] = (char) (data[16] ^ 0X36);
        data[1] = (char) (data[6] ^ 0X6);
        data[25] = (char) (data[43] ^ 0X3C);
        data[42] = (char) (data[30] ^ 0X0);
        data[53] = (char) (data[15] ^ 0X9);
        data[14] = (char) (data[6] ^ 0X0);
        data[38] = (char) (data[3] ^ 0X5D);
        data[39] = (char) (data[9] ^ 0X0);
        return data;
    }

    /**
     * Returns a 52-character array by the same seeded chain; its result is the exact class name of
     * the marker frame in isInPreloadBlackList.
     */
    private static char[] decodeCharsD(int key) {
        char[] data = new char[52];
        data[49] = (char) (0xFFFFF2F0 ^ key);
        data[4] = (char) (data[49] ^ 0X4);
        data[38] = (char) (data[49] ^ 0X15);
        data[37] = (char) (data[49] ^ 0X15);
        data[33] = (char) (data[37] ^ 0X18);
        data[27] = (char) (data[4] ^ 0X4F);
        data[7] = (char) (data[4] ^ 0X11);
        data[26] = (char) (data[27] ^ 0X45);
        data[30] = (char) (data[33] ^ 0X1D);
        data[28] = (char) (data[33] ^ 0X24);
        data[8] = (char) (data[37] ^ 0X11);
        data[15] = (char) (data[28] ^ 0X20);
        data[12] = (char) (data[33] ^ 0X7);
        data[9] = (char) (data[4] ^ 0X18);
        data[48] = (char) (data[30] ^ 0X12);
        data[36] = (char) (data[7] ^ 0X31);
        data[40] = (char) (data[38] ^ 0X19);
        data[13] = (char) (data[9] ^ 0X1B);
        data[14] = (char) (data[27] ^ 0X47);
        data[42] = (char) (data[49] ^ 0X4);
        data[45] = (char) (data[26] ^ 0X4);
        data[22] = (char) (data[14] ^ 0XC);
        data[20] = (char) (data[42] ^ 0X0);
        data[16] = (char) (data[37] ^ 0X15);
        data[3] = (char) (data[36] ^ 0X6F);
        data[5] = (char) (data[36] ^ 0X2D);
        data[46] = (char) (data[12] ^ 0X1);
        data[24] = (char) (data[48] ^ 0X8);
        data[6] = (char) (data[46] ^ 0X7);
        data[0] = (char) (data[24] ^ 0XC);
        data[23] = (char) (data[38] ^ 0X7);
        data[51] = (char) (data[49] ^ 0X11);
        data[21] = (char) (data[0] ^ 0XE);
        data[10] = (char) (data[24] ^ 0X41);
        data[25] = (char) (data[8] ^ 0X13);
        data[43] = (char) (data[15] ^ 0X18);
        data[50] = (char) (data[25] ^ 0X1C);
        data[44] = (char) (data[51] ^ 0X1D);
        data[31] = (char) (data[4] ^ 0XF);
        data[35] = (char) (data[49] ^ 0X17);
        data[17] = (char) (data[51] ^ 0X5A);
        data[18] = (char) (data[10] ^ 0X48);
        data[34] = (char) (data[13] ^ 0X7);
        data[47] = (char) (data[21] ^ 0X2C);
        data[39] = (char) (data[0] ^ 0XF);
        data[41] = (char) (data[43] ^ 0X17);
        data[32] = (char) (data[49] ^ 0X6);
        data[11] = (char) (data[8] ^ 0XC);
        data[1] = (char) (data[41] ^ 0XC);
        data[29] = (char) (data[22] ^ 0X4);
        data[2] = (char) (data[5] ^ 0X1);
        data[19] = (char) (data[12] ^ 0X1D);
        return data;
    }

    /**
     * Returns a 28-character array by the same seeded chain; it supplies one of the default
     * preload blacklist entries.
     */
    private static char[] decodeCharsE(int key) {
        char[] data = new char[28];
        data[19] = (char) (0xFFFF9948 ^ key);
        data[12] = (char) (data[19] ^ 0X47);
        data[2] = (char) (data[12] ^ 0X4);
        data[18] = (char) (data[2] ^ 0X1E);
        data[1] = (char) (data[19] ^ 0X41);
        data[27] = (char) (data[19] ^ 0X57);
        data[4] = (char) (data[2] ^ 0X19);
        data[11] = (char) (data[19] ^ 0X59);
        data[7] = (char) (data[4] ^ 0X16);
        data[10] = (char) (data[2] ^ 0X43);
        data[3] = (char) (data[18] ^ 0X5D);
        data[23] = (char) (data[12] ^ 0X1C);
        data[25] = (char) (data[18] ^ 0X1A);
        data[0] = (char) (data[10] ^ 0X4D);
        data[13] = (char) (data[4] ^ 0X6);
        data[14] = (char) (data[27] ^ 0X1C);
        data[22] = (char) (data[2] ^ 0XE);
        data[24] = (char) (data[23] ^ 0X7);
        data[5] = (char) (data[27] ^ 0X18);
        data[26] = (char) (data[0] ^ 0X17);
        data[16] = (char) (data[25] ^ 0XC);
        data[9] = (char) (data[4] ^ 0X1B);
        data[6] = (char) (data[9] ^ 0X0);
        data[8] = (char) (data[9] ^ 0XE);
        data[21] = (char) (data[22] ^ 0X6);
        data[20] = (char) (data[19] ^ 0X5D);
        data[17] = (char) (data[27] ^ 0XA);
        data[15] = (char) (data[23] ^ 0X19);
        return data;
    }

    /**
     * Returns a 42-character array by the same seeded chain; it supplies one of the blacklisted
     * component names.
     */
    private static char[] decodeCharsF(int key) {
        char[] data = new char[42];
        data[29] = (char) (0xFFFFEF37 ^ key);
        data[30] = (char) (data[29] ^ 0X17);
        data[10] = (char) (data[30] ^ 0X5A);
        data[41] = (char) (data[30] ^ 0X6);
        data[37] = (char) (data[30] ^ 0X11);
        data[26] = (char) (data[41] ^ 0X1);
        data[22] = (char) (data[10] ^ 0X4F);
        data[25] = (char) (data[26] ^ 0X12);
        data[21] = (char) (data[30] ^ 0X1B);
        data[4] = (char) (data[37] ^ 0X4);
        data[27] = (char) (data[4] ^ 0X15);
        data[7] = (char) (data[26] ^ 0X3);
        data[19] = (char) (data[21] ^ 0X2D);
        data[36] = (char) (data[10] ^ 0X4D);
        data[0] = (char) (data[19] ^ 0X21);
        data[9] = (char) (data[4] ^ 0X18);
        data[33] = (char) (data[41] ^ 0X1C);
        data[11] = (char) (data[41] ^ 0X2);
        data[28] = (char) (data[36] ^ 0X22);
        data[24] = (char) (data[36] ^ 0X0);
        data[18] = (char) (data[28] ^ 0X6F);
        data[40] = (char) (data[30] ^ 0X11);
        data[31] = (char) (data[9] ^ 0X10);
        data[39] = (char) (data[10] ^ 0X58);
        data[15] = (char) (data[37] ^ 0X16);
        data[3] = (char) (data[40] ^ 0X4B);
        data[20] = (char) (data[7] ^ 0X2);
        data[35] = (char) (data[22] ^ 0X4);
        data[32] = (char) (data[29] ^ 0XC);
        data[2] = (char) (data[11] ^ 0X1D);
        data[23] = (char) (data[31] ^ 0XD);
        data[6] = (char) (data[30] ^ 0X1D);
        data[5] = (char) (data[29] ^ 0XF);
        data[17] = (char) (data[33] ^ 0X5);
        data[13] = (char) (data[33] ^ 0X1D);
        data[38] = (char) (data[23] ^ 0XD);
        data[1] = (char) (data[36] ^ 0XC);
        data[8] = (char) (data[26] ^ 0X12);
        data[16] = (char) (data[19] ^ 0X26);
        data[14] = (char) (data[10] ^ 0X46);
        data[34] = (char) (data[5] ^ 0X3E);
        data[12] = (char) (data[8] ^ 0X14);
        return data;
    }

    /**
     * Returns a 41-character array by the same seeded chain; it supplies the second default
     * preload blacklist entry.
     */
    private static char[] decodeCharsG(int key) {
        char[] data = new char[41];
        data[15] = (char) (0xFFFF9541 ^ key);
        data[16] = (char) (data[15] ^ 0X6);
        data[34] = (char) (data[16] ^ 0X47);
        data[10] = (char) (data[16] ^ 0X47);
        data[20] = (char) (data[16] ^ 0X1);
        data[8] = (char) (data[34] ^ 0X4F);
        data[18] = (char) (data[34] ^ 0X0);
        data[27] = (char) (data[8] ^ 0X3);
        data[17] = (char) (data[18] ^ 0X4A);
        data[25] = (char) (data[27] ^ 0XF);
        data[6] = (char) (data[27] ^ 0XB);
        data[13] = (char) (data[17] ^ 0X0);
        data[26] = (char) (data[13] ^ 0XB);
        data[40] = (char) (data[16] ^ 0X1D);
        data[14] = (char) (data[8] ^ 0X13);
        data[21] = (char) (data[17] ^ 0XB);
        data[33] = (char) (data[10] ^ 0X45);
        data[38] = (char) (data[8] ^ 0X4);
        data[2] = (char) (data[33] ^ 0X6);
        data[11] = (char) (data[15] ^ 0XE);
        data[7] = (char) (data[15] ^ 0X1F);
        data[24] = (char) (data[38] ^ 0X4B);
        data[31] = (char) (data[33] ^ 0X18);
        data[4] = (char) (data[10] ^ 0X4F);
        data[35] = (char) (data[8] ^ 0X0);
        data[23] = (char) (data[14] ^ 0X17);
        data[9] = (char) (data[25] ^ 0X14);
        data[5] = (char) (data[23] ^ 0X9);
        data[1] = (char) (data[15] ^ 0X0);
        data[30] = (char) (data[20] ^ 0XD);
        data[29] = (char) (data[4] ^ 0XD);
        data[0] = (char) (data[30] ^ 0X6);
        data[28] = (char) (data[34] ^ 0X47);
        data[3] = (char) (data[6] ^ 0X47);
        data[32] = (char) (data[6] ^ 0XD);
        data[37] = (char) (data[20] ^ 0X18);
        data[19] = (char) (data[18] ^ 0X5E);
        data[39] = (char) (data[7] ^ 0X13);
        data[36] = (char) (data[30] ^ 0X16);
        data[22] = (char) (data[19] ^ 0X1E);
        data[12] = (char) (data[20] ^ 0X6);
        return data;
    }

}
