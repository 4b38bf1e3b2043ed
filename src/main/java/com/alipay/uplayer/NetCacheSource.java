/*
 * Creates and drives a native preload cache for network media, with Java supplying the
 * configuration and relaying callbacks. The constructor reads an integer quota, a black-list
 * string and an integer concurrency value from the player-core config namespace. It resolves two
 * cache directories and their sizes, then passes all seven values to native_preload_init. After
 * that it registers a weak reference to itself with native_preload_setup so native code can report
 * back through postEventFromNative. preloadUrl records the URL and listener and starts the native
 * preload; result events are forwarded to a main-looper PreloadHandler, which calls
 * onPreloadSuccess or onPreloadFail on the listener while it is still reachable. The static
 * initializer loads the native libraries before any native method of the class can run, and
 * release clears the shared instance before releasing native resources.
 */
package com.alipay.uplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.mobile.beehive.ykplayer.adapter.ApplicationAdapter;
import com.alipay.mobile.beehive.ykplayer.adapter.StorageManagerAdapter;
import com.alipay.player.util.LocalPathProxy;
import com.alipay.player.util.Logger;
import com.alipay.player.util.OrangeConfigProxy;
import com.alipay.player.util.OrangeNamespaceConfig;
import com.alipay.player.util.SysLoadLibsUtilForYK;

import java.io.File;
import java.lang.ref.WeakReference;

public class NetCacheSource {
    private static final String TAG = "NetCacheSource";

    /**
     * Event codes that PreloadHandler switches on; native code must post these exact values as
     * `what` for a listener callback to fire, and any other value is only logged as an error.
     */
    private static final int MSG_PRELOAD_SUCCESS = 3001;
    private static final int MSG_PRELOAD_FAIL = 3002;
    private static int NETCACHE_GLOBAL_PARAM_QUICK_LIST = 1;

    /**
     * Passed to native_preload_setup and handed back as the first argument of postEventFromNative.
     * Because it is a WeakReference, the reference object itself does not keep this instance
     * reachable; a collected instance makes get() return null and the event is dropped.
     */
    WeakReference<NetCacheSource> weakSelf;

    /**
     * Lazily created shared instance, written under the class lock in getInstance and set back to
     * null by release; volatile so a cleared value is seen by threads reading it without the lock.
     */
    private static volatile NetCacheSource netcachesource;
    /**
     * Stays null only when Looper.getMainLooper() returned null; in that case postEventFromNative
     * logs the event instead of dispatching it.
     */
    private Handler eventHandler;
    /**
     * Builds the instance on first use under the class lock, so concurrent first calls cannot run
     * the native init twice; after release() has nulled the field, the next call constructs a
     * fresh instance and repeats the whole native init.
     */
    public synchronized static NetCacheSource getInstance() {
        if (netcachesource == null) {
            netcachesource = new NetCacheSource();
        }
        return netcachesource;
    }

    public NetCacheSource() {
        int concurrent = 0;
        // Both context fields start at zero; postEventFromNative treats "both zero" as having no
        // native context and discards incoming events, so at least one must be non-zero for
        // callbacks to be delivered.
        mNativeContext = 0;
        mNativeContextArm64 = 0;
        // Binding the handler to the main looper means listener callbacks always run on the main
        // thread, whichever thread the native code posts from.
        Looper looper = Looper.getMainLooper();
        if (looper != null)
            eventHandler = new PreloadHandler(looper);
        // Each build* helper XORs its int argument into one seed character and derives every other
        // character from already-set ones, so the constant key expression here determines the
        // whole resulting string; the same tag is reused for the creation and parameter logs
        // below.
        String tag = new String(buildTag(947284190 - -1162097228 + 105)).intern();
        Logger.d(tag, new String(buildCreatedLog((0x1acdad72 ^ 0x707025e7) + 120)).intern());
        // The quota setting is read with a one-character default built by buildDefaultValue; that
        // same defaultValue is reused for the concurrency lookup further down.
        OrangeConfigProxy configProxy = OrangeConfigProxy.getInstance();
        String quotaKey = new String(buildQuotaKey(62439372 - -258583306 - 118)).intern();
        String defaultValue = new String(buildDefaultValue(4633152 + 937194719 - 93)).intern();
        String config = configProxy.getConfig(OrangeNamespaceConfig.getPlayerCoreConfig(), quotaKey, defaultValue);
        int quota = 0;
        // Integer.parseInt throws on null, empty or non-numeric text; catching Throwable turns
        // every such case into quota 0 instead of aborting construction.
        try {
            quota = Integer.parseInt(config);
        } catch (Throwable e) {
            quota = 0;
        }
        configProxy = OrangeConfigProxy.getInstance();
        // The black-list value is passed to native code unparsed; its default comes from
        // emptyChars, which ignores its key and returns a zero-length array, so an absent setting
        // yields an empty string.
        String black_list = configProxy.getConfig(OrangeNamespaceConfig.getPlayerCoreConfig(), new String(buildBlackListKey((0x559c2428 ^ 0x261c87da) - 85)).intern(), new String(emptyChars(590402594 - 148599235 + 125)).intern());
        configProxy = OrangeConfigProxy.getInstance();
        // Concurrency uses its own key but the same default text as the quota, and the same
        // parse-or-zero rule follows.
        config = configProxy.getConfig(OrangeNamespaceConfig.getPlayerCoreConfig(), new String(buildConcurrentKey(1978091995 - 157069448 + 47)).intern(), defaultValue);
        try {
            concurrent = Integer.parseInt(config);
        } catch (Throwable e) {
            concurrent = 0;
        }
        // Called before native init so that any global parameters it sets are in place before the
        // native side is initialised.
        initNetCacheGlobalParams();
        // Argument order must match native_preload_init: local path, local size, preload path,
        // preload size, quota, black list, concurrency. Evaluating these getters also creates the
        // directories on disk, and getPreloadCachePath calls getLocalCachePath again internally,
        // so root resolution runs twice here.
        native_preload_init(getLocalCachePath(), getLocalCacheSize(), getPreloadCachePath(), getPreloadCacheSize(), quota, black_list, concurrent);
        // Warning-level log of the three parsed settings, joined with labels from the prefix,
        // middle and suffix builders; a value that failed to parse appears here as 0.
        Logger.w(tag, new String(buildParamLogPrefix(1648059174 - 947199138 - 69)).intern() + quota + new String(buildParamLogMiddle(1442222556 - -404077327 + 20)).intern() + black_list + new String(buildParamLogSuffix(829704039 - 795455503 - 64)).intern() + concurrent);

        // The weak reference is created only after native init succeeds without throwing, and is
        // stored in a field so the same object can be compared or reused later.
        weakSelf = new WeakReference<>(this);
        // Registers the callback target; from this point native code can call postEventFromNative
        // with weakSelf as its first argument.
        native_preload_setup(weakSelf);
    }
    public static void initNetCacheGlobalParams() {

    }
    /**
     * Returns the storage root in two stages. It first uses the path already stored in
     * LocalPathProxy; if that is empty, it falls back to the platform videos cache directory and
     * writes it back. The result can still be null or empty when there is no application context
     * or the fallback is not an existing directory.
     */
    private static String getCacheRootDir() {
        String cacheDir = LocalPathProxy.getInstance().getLocalStoragePath();
        if (TextUtils.isEmpty(cacheDir)) {
            // Without an application context, the storage adapter is not consulted and the empty
            // or null path from LocalPathProxy is returned unchanged.
            if (ApplicationAdapter.getApplicationContext() != null) {
                File dir = StorageManagerAdapter.getVideosCacheDir();
                // Both the null check and isDirectory are required: a path that exists as a
                // regular file, or does not exist yet, is rejected rather than used as a cache
                // root.
                if (dir != null && dir.isDirectory()) {
                    cacheDir = dir.getAbsolutePath();
                    // The log prefix is filled slot by slot from a seed through XOR steps in a
                    // non-sequential index order; each slot is assigned exactly once before the
                    // array is turned into a String.
                    char[] prefixChars = new char[24];
                    prefixChars[3] = (char) (0x175e ^ 0x171d);
                    prefixChars[7] = (char) (prefixChars[3] ^ 0x26);
                    prefixChars[19] = (char) (prefixChars[3] ^ 0x37);
                    prefixChars[11] = (char) (prefixChars[19] ^ 0);
                    prefixChars[8] = (char) (prefixChars[7] ^ 0x37);
                    prefixChars[6] = (char) (prefixChars[7] ^ 0xd);
                    prefixChars[9] = (char) (prefixChars[19] ^ 0x1b);
                    prefixChars[4] = (char) (prefixChars[3] ^ 0x22);
                    prefixChars[21] = (char) (prefixChars[7] ^ 0xc);
                    prefixChars[0] = (char) (prefixChars[6] ^ 0xf);
                    prefixChars[15] = (char) (prefixChars[6] ^ 0x48);
                    prefixChars[22] = (char) (prefixChars[15] ^ 0x52);
                    prefixChars[10] = (char) (prefixChars[21] ^ 6);
                    prefixChars[2] = (char) (prefixChars[11] ^ 0);
                    prefixChars[13] = (char) (prefixChars[15] ^ 0x49);
                    prefixChars[20] = (char) (prefixChars[21] ^ 0x2d);
                    prefixChars[17] = (char) (prefixChars[9] ^ 0);
                    prefixChars[16] = (char) (prefixChars[3] ^ 0x31);
                    prefixChars[5] = (char) (prefixChars[10] ^ 0xc);
                    prefixChars[1] = (char) (prefixChars[22] ^ 0x17);
                    prefixChars[23] = (char) (prefixChars[9] ^ 0x52);
                    prefixChars[18] = (char) (prefixChars[6] ^ 7);
                    prefixChars[14] = (char) (prefixChars[6] ^ 0x1a);
                    prefixChars[12] = (char) (prefixChars[23] ^ 0x79);
                    // The message is the fixed prefix followed by the chosen directory's absolute
                    // path.
                    String message = new String(prefixChars).intern() + cacheDir;
                    char[] tagChars = new char[14];
                    tagChars[8] = (char) (0xffffecc3 ^ 0xffffec90);
                    tagChars[1] = (char) (tagChars[8] ^ 0x36);
                    tagChars[12] = (char) (tagChars[1] ^ 6);
                    tagChars[3] = (char) (tagChars[8] ^ 0x10);
                    tagChars[10] = (char) (tagChars[8] ^ 0x26);
                    tagChars[11] = (char) (tagChars[12] ^ 0x11);
                    tagChars[13] = (char) (tagChars[3] ^ 0x26);
                    tagChars[4] = (char) (tagChars[12] ^ 2);
                    tagChars[0] = (char) (tagChars[12] ^ 0x2d);
                    tagChars[2] = (char) (tagChars[8] ^ 0x27);
                    tagChars[5] = (char) (tagChars[10] ^ 0x16);
                    tagChars[9] = (char) (tagChars[12] ^ 0xc);
                    tagChars[6] = (char) (tagChars[10] ^ 0x1d);
                    tagChars[7] = (char) (tagChars[11] ^ 0x17);
                    Logger.d(new String(tagChars).intern(), message);
                    // Writing the path back means later calls take the first branch and skip the
                    // adapter lookup; it also changes what LocalPathProxy reports to any other
                    // code that reads it.
                    LocalPathProxy.getInstance().setLocalStoragePath(cacheDir);
                }
            }
        }
        // May return null, an empty string, or a path. Callers test the result with
        // TextUtils.isEmpty, which treats null and empty the same way.
        return cacheDir;
    }

    /**
     * Appends a fixed subdirectory name to the storage root, creates that directory if it is
     * missing, and returns the combined path. If no root is available it returns an empty string
     * and creates nothing.
     */
    public static String getLocalCachePath() {
        char[] prefixChars = new char[24];
        prefixChars[11] = (char) (0x401d ^ 0x4075);
        prefixChars[6] = (char) (prefixChars[11] ^ 9);
        prefixChars[21] = (char) (prefixChars[6] ^ 0x15);
        prefixChars[7] = (char) (prefixChars[21] ^ 0x18);
        prefixChars[15] = (char) (prefixChars[21] ^ 0);
        prefixChars[23] = (char) (prefixChars[15] ^ 0x49);
        prefixChars[4] = (char) (prefixChars[11] ^ 7);
        prefixChars[20] = (char) (prefixChars[15] ^ 0x15);
        prefixChars[3] = (char) (prefixChars[20] ^ 0x2d);
        prefixChars[10] = (char) (prefixChars[7] ^ 0xf);
        prefixChars[17] = (char) (prefixChars[3] ^ 0x60);
        prefixChars[13] = (char) (prefixChars[6] ^ 0x31);
        prefixChars[16] = (char) (prefixChars[4] ^ 7);
        prefixChars[8] = (char) (prefixChars[11] ^ 0x2b);
        prefixChars[1] = (char) (prefixChars[8] ^ 0x26);
        prefixChars[18] = (char) (prefixChars[1] ^ 0x45);
        prefixChars[22] = (char) (prefixChars[8] ^ 0x2b);
        prefixChars[5] = (char) (prefixChars[1] ^ 6);
        prefixChars[14] = (char) (prefixChars[1] ^ 4);
        prefixChars[12] = (char) (prefixChars[14] ^ 4);
        prefixChars[19] = (char) (prefixChars[10] ^ 0x13);
        prefixChars[2] = (char) (prefixChars[19] ^ 4);
        prefixChars[0] = (char) (prefixChars[1] ^ 2);
        prefixChars[9] = (char) (prefixChars[5] ^ 2);
        String cacheDir = new String(prefixChars).intern();
        char[] tagChars = new char[14];
        tagChars[5] = (char) (0x34e0 ^ 0x3483);
        tagChars[4] = (char) (tagChars[5] ^ 2);
        tagChars[2] = (char) (tagChars[4] ^ 0x15);
        tagChars[11] = (char) (tagChars[4] ^ 0x13);
        tagChars[0] = (char) (tagChars[11] ^ 0x3c);
        tagChars[8] = (char) (tagChars[5] ^ 0x30);
        tagChars[3] = (char) (tagChars[11] ^ 0x31);
        tagChars[6] = (char) (tagChars[4] ^ 9);
        tagChars[9] = (char) (tagChars[6] ^ 7);
        tagChars[12] = (char) (tagChars[4] ^ 2);
        tagChars[13] = (char) (tagChars[9] ^ 0xa);
        tagChars[1] = (char) (tagChars[12] ^ 6);
        tagChars[7] = (char) (tagChars[12] ^ 6);
        tagChars[10] = (char) (tagChars[4] ^ 0x14);
        String tag = new String(tagChars).intern();
        // Root lookup happens after the log strings are built; it may write the fallback directory
        // back into LocalPathProxy as a side effect.
        String root = getCacheRootDir();
        // An empty string is returned when no root is available. getPreloadCachePath still appends
        // its own suffix to that empty string and tries to create the result.
        if (TextUtils.isEmpty(root)) {
            return new String(new char[]{}).intern();
        }
        try {
            Logger.d(tag, cacheDir + root);
            // The 15-character suffix is joined by plain concatenation, so any path separator
            // between root and subdirectory has to be part of the suffix itself.
            char[] subDirChars = new char[15];
            subDirChars[0] = (char) (0x57da ^ 0x57f5);
            subDirChars[4] = (char) (subDirChars[0] ^ 0x46);
            subDirChars[14] = (char) (subDirChars[0] ^ 0);
            subDirChars[7] = (char) (subDirChars[0] ^ 0x5f);
            subDirChars[6] = (char) (subDirChars[0] ^ 0x40);
            subDirChars[3] = (char) (subDirChars[4] ^ 0xd);
            subDirChars[10] = (char) (subDirChars[4] ^ 8);
            subDirChars[9] = (char) (subDirChars[0] ^ 0x4c);
            subDirChars[1] = (char) (subDirChars[0] ^ 0x42);
            subDirChars[12] = (char) (subDirChars[14] ^ 0x47);
            subDirChars[2] = (char) (subDirChars[14] ^ 0x4a);
            subDirChars[8] = (char) (subDirChars[4] ^ 0x46);
            subDirChars[5] = (char) (subDirChars[2] ^ 4);
            subDirChars[13] = (char) (subDirChars[8] ^ 0x4a);
            subDirChars[11] = (char) (subDirChars[6] ^ 0xc);
            // root already holds the full path before File or mkdirs can throw, so the catch
            // branch below still returns the suffixed path.
            root += new String(subDirChars).intern();
            File dir = new File(root);
            // File.mkdirs reports failure by returning false rather than throwing; this result is
            // not checked, so the path is returned whether or not the directory now exists.
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } catch (Exception e) {
            // Only runtime failures such as a SecurityException reach this branch. They are logged
            // with a stack trace, and the method then continues to return the path.
            char[] errorChars = new char[22];
            errorChars[13] = (char) (0x3398 ^ 0x33dd);
            errorChars[0] = (char) (errorChars[13] ^ 0x2c);
            errorChars[10] = (char) (errorChars[13] ^ 0x6d);
            errorChars[20] = (char) (errorChars[13] ^ 0x2a);
            errorChars[16] = (char) (errorChars[13] ^ 0x20);
            errorChars[6] = (char) (errorChars[13] ^ 0x24);
            errorChars[7] = (char) (errorChars[6] ^ 0x18);
            errorChars[9] = (char) (errorChars[16] ^ 0x17);
            errorChars[12] = (char) (errorChars[16] ^ 0x4b);
            errorChars[4] = (char) (errorChars[20] ^ 0x3f);
            errorChars[3] = (char) (errorChars[20] ^ 0x1b);
            errorChars[19] = (char) (errorChars[13] ^ 0x2c);
            errorChars[8] = (char) (errorChars[0] ^ 0xc);
            errorChars[14] = (char) (errorChars[0] ^ 0x11);
            errorChars[2] = (char) (errorChars[14] ^ 0x11);
            errorChars[21] = (char) (errorChars[7] ^ 0x17);
            errorChars[5] = (char) (errorChars[14] ^ 0x14);
            errorChars[17] = (char) (errorChars[0] ^ 0x19);
            errorChars[11] = (char) (errorChars[6] ^ 0x48);
            errorChars[15] = (char) (errorChars[5] ^ 0xf);
            errorChars[18] = (char) (errorChars[12] ^ 0x5a);
            errorChars[1] = (char) (errorChars[4] ^ 0x3e);
            Logger.d(tag, new String(errorChars).intern());
            e.printStackTrace();
        }
        // Logs the final path with the same prefix that was used before the directory was created.
        Logger.d(tag, cacheDir + root);
        return root;
    }

    /**
     * Size for the general cache in megabytes: 2% of the storage size reported by LocalPathProxy,
     * possibly lowered by a config value stored under the key built below.
     */
    public static long getLocalCacheSize() {
        char[] keyChars = new char[17];
        keyChars[8] = (char) (0xffffb4b2 ^ 0xffffb4ed);
        keyChars[15] = (char) (keyChars[8] ^ 0x25);
        keyChars[3] = (char) (keyChars[8] ^ 0x3c);
        keyChars[13] = (char) (keyChars[8] ^ 0x2c);
        keyChars[0] = (char) (keyChars[8] ^ 0x31);
        keyChars[2] = (char) (keyChars[0] ^ 0x1a);
        keyChars[1] = (char) (keyChars[3] ^ 6);
        keyChars[11] = (char) (keyChars[13] ^ 0);
        keyChars[7] = (char) (keyChars[0] ^ 0xb);
        keyChars[6] = (char) (keyChars[1] ^ 0xd);
        keyChars[10] = (char) (keyChars[2] ^ 0x1d);
        keyChars[9] = (char) (keyChars[11] ^ 0x17);
        keyChars[4] = (char) (keyChars[8] ^ 0x3e);
        keyChars[5] = (char) (keyChars[15] ^ 0x19);
        keyChars[16] = (char) (keyChars[6] ^ 0xd);
        keyChars[14] = (char) (keyChars[9] ^ 0xd);
        keyChars[12] = (char) (keyChars[2] ^ 0x1f);
        String cacheRate = new String(keyChars).intern();
        // The empty default means an absent config value is skipped, leaving the storage-based
        // figure unchanged.
        return internalGetCacheSize(0.02f, cacheRate, new String(new char[]{}).intern());
    }

    /**
     * Builds the preload directory by appending an 8-character suffix to the local cache path,
     * which creates the local directory first. It creates the preload directory if needed and
     * returns its path even when creation fails.
     */
    public static String getPreloadCachePath() {
        String cacheDir = getLocalCachePath();
        char[] subDirChars = new char[8];
        subDirChars[3] = (char) (0x1bb7 ^ 0x1bdb);
        subDirChars[2] = (char) (subDirChars[3] ^ 9);
        subDirChars[4] = (char) (subDirChars[3] ^ 3);
        subDirChars[6] = (char) (subDirChars[4] ^ 0xb);
        subDirChars[1] = (char) (subDirChars[4] ^ 0x1d);
        subDirChars[0] = (char) (subDirChars[1] ^ 2);
        subDirChars[5] = (char) (subDirChars[2] ^ 4);
        subDirChars[7] = (char) (subDirChars[4] ^ 0x40);
        // Concatenated directly as well, so the separator has to come from the suffix; with an
        // empty local path, the result is just the suffix on its own.
        cacheDir += new String(subDirChars).intern();
        try {
            File dir = new File(cacheDir);
            // As in getLocalCachePath, a false return from mkdirs is not checked; only thrown
            // exceptions reach the catch, where they are logged with the exception object.
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } catch (Exception e) {
            char[] tagChars = new char[14];
            tagChars[1] = (char) (0xffffd81e ^ 0xffffd87b);
            tagChars[10] = (char) (tagChars[1] ^ 0x10);
            tagChars[8] = (char) (tagChars[1] ^ 0x36);
            tagChars[6] = (char) (tagChars[1] ^ 0xd);
            tagChars[12] = (char) (tagChars[6] ^ 0xb);
            tagChars[0] = (char) (tagChars[1] ^ 0x2b);
            tagChars[13] = (char) (tagChars[8] ^ 0x36);
            tagChars[3] = (char) (tagChars[8] ^ 0x10);
            tagChars[2] = (char) (tagChars[6] ^ 0x1c);
            tagChars[9] = (char) (tagChars[2] ^ 0x1b);
            tagChars[5] = (char) (tagChars[6] ^ 0xb);
            tagChars[7] = (char) (tagChars[12] ^ 6);
            tagChars[4] = (char) (tagChars[2] ^ 0x15);
            tagChars[11] = (char) (tagChars[0] ^ 0x3c);
            Logger.d(new String(tagChars).intern(), e);
        }
        return cacheDir;
    }

    /**
     * Preload cache size in megabytes: the same 2% storage rule as the local cache, but capped by
     * a different config key.
     */
    public static long getPreloadCacheSize() {
        char[] keyChars = new char[25];
        keyChars[8] = (char) (0xffffdfa1 ^ 0xffffdffe);
        keyChars[9] = (char) (keyChars[8] ^ 0x2f);
        keyChars[13] = (char) (keyChars[8] ^ 0x30);
        keyChars[12] = (char) (keyChars[13] ^ 3);
        keyChars[17] = (char) (keyChars[13] ^ 0xb);
        keyChars[22] = (char) (keyChars[9] ^ 0x19);
        keyChars[1] = (char) (keyChars[17] ^ 1);
        keyChars[2] = (char) (keyChars[12] ^ 0x18);
        keyChars[24] = (char) (keyChars[12] ^ 9);
        keyChars[10] = (char) (keyChars[9] ^ 2);
        keyChars[21] = (char) (keyChars[22] ^ 0x1a);
        keyChars[7] = (char) (keyChars[10] ^ 0x17);
        keyChars[15] = (char) (keyChars[7] ^ 1);
        keyChars[5] = (char) (keyChars[2] ^ 0x17);
        keyChars[4] = (char) (keyChars[8] ^ 0x3e);
        keyChars[18] = (char) (keyChars[13] ^ 6);
        keyChars[0] = (char) (keyChars[4] ^ 0xf);
        keyChars[11] = (char) (keyChars[2] ^ 0x11);
        keyChars[6] = (char) (keyChars[12] ^ 4);
        keyChars[19] = (char) (keyChars[11] ^ 0x16);
        keyChars[23] = (char) (keyChars[5] ^ 0x19);
        keyChars[3] = (char) (keyChars[12] ^ 0xf);
        keyChars[14] = (char) (keyChars[17] ^ 5);
        keyChars[20] = (char) (keyChars[21] ^ 0x18);
        keyChars[16] = (char) (keyChars[13] ^ 0x30);
        String preloadRate = new String(keyChars).intern();
        return internalGetCacheSize(0.02f, preloadRate, new String(new char[]{}).intern());
    }

    /**
     * Returns a cache size in megabytes. The base is rate times LocalPathProxy's storage size,
     * divided by 1024 twice and truncated to a long; a non-positive base becomes 128. A numeric
     * config value under tag then replaces it only if it is smaller.
     */
    private static long internalGetCacheSize(float rate, String tag, String def) {
        // Worked example: storage of 34359738368 bytes times 0.02 is about 687194767 bytes;
        // dividing by 1048576 gives 655.36, which truncates to 655. The arithmetic is in float, so
        // very large sizes lose low-order precision before truncation.
        long cacheMax = (long) (LocalPathProxy.getInstance().getLocalStorageSize() * rate / 1024f / 1024f);
        // 128 is a fallback, not a minimum. A 10485760-byte store gives 0.2, which truncates to 0
        // and becomes 128, but a 5 GiB store gives 102.4, which truncates to 102 and is kept.
        if (cacheMax <= 0) {
            cacheMax = 128; // Mb
        }
        // Every caller in this class passes a non-empty key; with an empty tag, the config lookup
        // is skipped and only the storage-based value is used.
        boolean empty = TextUtils.isEmpty(tag);
        char[] tagChars = new char[14];
        tagChars[6] = (char) (0xffffd83b ^ 0xffffd853);
        tagChars[7] = (char) (tagChars[6] ^ 0xd);
        tagChars[11] = (char) (tagChars[6] ^ 0x1a);
        tagChars[10] = (char) (tagChars[6] ^ 0x1d);
        tagChars[8] = (char) (tagChars[10] ^ 0x26);
        tagChars[12] = (char) (tagChars[10] ^ 0x16);
        tagChars[2] = (char) (tagChars[6] ^ 0x1c);
        tagChars[5] = (char) (tagChars[2] ^ 0x17);
        tagChars[3] = (char) (tagChars[12] ^ 0x20);
        tagChars[9] = (char) (tagChars[5] ^ 0xc);
        tagChars[4] = (char) (tagChars[9] ^ 0xe);
        tagChars[0] = (char) (tagChars[3] ^ 0xd);
        tagChars[1] = (char) (tagChars[8] ^ 0x36);
        tagChars[13] = (char) (tagChars[4] ^ 4);
        String logTag = new String(tagChars).intern();
        // The config value can only lower the result. With a base of 655, "300" gives 300 and
        // "1000" leaves 655; zero or a negative number is also smaller and is returned as is.
        if (!empty) {
            OrangeConfigProxy configProxy = OrangeConfigProxy.getInstance();
            String config = configProxy.getConfig(OrangeNamespaceConfig.getPlayerCoreConfig(), tag, def);
            try {
                // An empty config, which is what the empty default produces, is skipped.
                // Non-numeric text makes Long.parseLong throw, and the failure is logged while the
                // earlier value is kept.
                if (!TextUtils.isEmpty(config)) {
                    long npercent = Long.parseLong(config);
                    if (npercent < cacheMax)
                        cacheMax = npercent;
                }
            } catch (Throwable e) {
                Logger.e(logTag, e);
            }
        }

        char[] prefixChars = new char[26];
        prefixChars[17] = (char) (0xffffdda1 ^ 0xffffddc8);
        prefixChars[1] = (char) (prefixChars[17] ^ 7);
        prefixChars[10] = (char) (prefixChars[17] ^ 0x1d);
        prefixChars[2] = (char) (prefixChars[10] ^ 0);
        prefixChars[21] = (char) (prefixChars[10] ^ 0x54);
        prefixChars[18] = (char) (prefixChars[10] ^ 0xe);
        prefixChars[20] = (char) (prefixChars[17] ^ 0x45);
        prefixChars[16] = (char) (prefixChars[2] ^ 0x27);
        prefixChars[9] = (char) (prefixChars[10] ^ 0x11);
        prefixChars[14] = (char) (prefixChars[21] ^ 0x48);
        prefixChars[8] = (char) (prefixChars[16] ^ 0x14);
        prefixChars[6] = (char) (prefixChars[17] ^ 8);
        prefixChars[23] = (char) (prefixChars[16] ^ 0x36);
        prefixChars[11] = (char) (prefixChars[17] ^ 0x2a);
        prefixChars[19] = (char) (prefixChars[8] ^ 0x22);
        prefixChars[25] = (char) (prefixChars[9] ^ 0x58);
        prefixChars[5] = (char) (prefixChars[9] ^ 0xb);
        prefixChars[3] = (char) (prefixChars[25] ^ 0x58);
        prefixChars[12] = (char) (prefixChars[8] ^ 0x26);
        prefixChars[15] = (char) (prefixChars[19] ^ 0);
        prefixChars[0] = (char) (prefixChars[15] ^ 0xc);
        prefixChars[4] = (char) (prefixChars[21] ^ 0x52);
        prefixChars[13] = (char) (prefixChars[21] ^ 0x43);
        prefixChars[24] = (char) (prefixChars[9] ^ 0x1c);
        prefixChars[22] = (char) (prefixChars[21] ^ 0x4b);
        prefixChars[7] = (char) (prefixChars[16] ^ 0x3f);
        char[] sizeChars = new char[16];
        sizeChars[7] = (char) (0xfffffb39 ^ 0xfffffb58);
        sizeChars[8] = (char) (sizeChars[7] ^ 2);
        sizeChars[10] = (char) (sizeChars[7] ^ 4);
        sizeChars[13] = (char) (sizeChars[7] ^ 0x1b);
        sizeChars[4] = (char) (sizeChars[8] ^ 0x10);
        sizeChars[5] = (char) (sizeChars[4] ^ 0x18);
        sizeChars[0] = (char) (sizeChars[10] ^ 0x49);
        sizeChars[3] = (char) (sizeChars[4] ^ 0x1a);
        sizeChars[12] = (char) (sizeChars[4] ^ 0x1a);
        sizeChars[2] = (char) (sizeChars[4] ^ 0x17);
        sizeChars[14] = (char) (sizeChars[3] ^ 0xc);
        sizeChars[15] = (char) (sizeChars[14] ^ 0x58);
        sizeChars[1] = (char) (sizeChars[8] ^ 0x43);
        sizeChars[9] = (char) (sizeChars[1] ^ 0x48);
        sizeChars[6] = (char) (sizeChars[2] ^ 0x27);
        sizeChars[11] = (char) (sizeChars[3] ^ 0x3a);
        // Logs the config key and the chosen size in one line, so the effective cap for each key
        // shows up in the debug log.
        Logger.d(logTag, new String(prefixChars).intern() + tag + new String(sizeChars).intern() + cacheMax);
        return cacheMax;
    }

    /**
     * Starts a native preload for one URL. It stores the URL and a weak reference to the listener,
     * and reads a boolean option from config before calling preloadNetCacheSource. A negative
     * native return is reported to the listener straight away, on the calling thread; success and
     * later failures arrive through PreloadHandler.
     */
    public void preloadUrl(String url, OnPreLoadDoneListener listener) {
        char[] prefixChars = new char[16];
        prefixChars[10] = (char) (0x42bb ^ 0x4297);
        prefixChars[8] = (char) (prefixChars[10] ^ 0x5e);
        prefixChars[5] = (char) (prefixChars[8] ^ 0x13);
        prefixChars[9] = (char) (prefixChars[8] ^ 0x1e);
        prefixChars[15] = (char) (prefixChars[8] ^ 0x4f);
        prefixChars[7] = (char) (prefixChars[9] ^ 0x39);
        prefixChars[2] = (char) (prefixChars[10] ^ 0x49);
        prefixChars[13] = (char) (prefixChars[8] ^ 0);
        prefixChars[1] = (char) (prefixChars[9] ^ 0x1e);
        prefixChars[0] = (char) (prefixChars[13] ^ 2);
        prefixChars[4] = (char) (prefixChars[0] ^ 0x1f);
        prefixChars[12] = (char) (prefixChars[8] ^ 7);
        prefixChars[6] = (char) (prefixChars[1] ^ 0x16);
        prefixChars[3] = (char) (prefixChars[0] ^ 0x1c);
        prefixChars[11] = (char) (prefixChars[2] ^ 0x45);
        prefixChars[14] = (char) (prefixChars[3] ^ 0);
        String message = new String(prefixChars).intern() + url;
        char[] tagChars = new char[14];
        tagChars[1] = (char) (0x7a21 ^ 0x7a44);
        tagChars[11] = (char) (tagChars[1] ^ 0x17);
        tagChars[5] = (char) (tagChars[1] ^ 6);
        tagChars[0] = (char) (tagChars[11] ^ 0x3c);
        tagChars[8] = (char) (tagChars[11] ^ 0x21);
        tagChars[3] = (char) (tagChars[5] ^ 0x20);
        tagChars[10] = (char) (tagChars[5] ^ 0x16);
        tagChars[7] = (char) (tagChars[11] ^ 0x17);
        tagChars[6] = (char) (tagChars[0] ^ 0x26);
        tagChars[2] = (char) (tagChars[5] ^ 0x17);
        tagChars[12] = (char) (tagChars[7] ^ 6);
        tagChars[9] = (char) (tagChars[10] ^ 0x1a);
        tagChars[13] = (char) (tagChars[5] ^ 6);
        tagChars[4] = (char) (tagChars[0] ^ 0x2f);
        String tag = new String(tagChars).intern();
        Logger.d(tag, message);
        // A null or empty URL returns before any state changes and without notifying the listener.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Only one URL is tracked. A later call overwrites it, and handler callbacks report
        // whichever URL is stored when the message is handled, not when it was posted.
        mPreloadUrl = url;
        OrangeConfigProxy configProxy = OrangeConfigProxy.getInstance();
        // The option key and its 4-character default are built by XOR chains; the value is read
        // from the player-core namespace like the other settings.
        char[] keyChars = new char[16];
        keyChars[4] = (char) (0x6f20 ^ 0x6f7f);
        keyChars[13] = (char) (keyChars[4] ^ 0x30);
        keyChars[1] = (char) (keyChars[13] ^ 0xe);
        keyChars[3] = (char) (keyChars[13] ^ 0x5c);
        keyChars[8] = (char) (keyChars[4] ^ 0x33);
        keyChars[0] = (char) (keyChars[1] ^ 0x15);
        keyChars[5] = (char) (keyChars[4] ^ 0x2f);
        keyChars[2] = (char) (keyChars[8] ^ 0xe);
        keyChars[12] = (char) (keyChars[8] ^ 0x33);
        keyChars[14] = (char) (keyChars[4] ^ 0x2f);
        keyChars[15] = (char) (keyChars[13] ^ 0x1b);
        keyChars[10] = (char) (keyChars[14] ^ 0x11);
        keyChars[9] = (char) (keyChars[13] ^ 0);
        keyChars[6] = (char) (keyChars[15] ^ 6);
        keyChars[7] = (char) (keyChars[3] ^ 0x56);
        keyChars[11] = (char) (keyChars[13] ^ 0xb);
        char[] defaultChars = new char[4];
        defaultChars[3] = (char) (0x3f40 ^ 0x3f25);
        defaultChars[1] = (char) (defaultChars[3] ^ 0x17);
        defaultChars[0] = (char) (defaultChars[3] ^ 0x11);
        defaultChars[2] = (char) (defaultChars[3] ^ 0x10);
        String p2papl = configProxy.getConfig(OrangeNamespaceConfig.getPlayerCoreConfig(), new String(keyChars).intern(), new String(defaultChars).intern());
        // Boolean.parseBoolean is true only for the text "true" in any letter case; any other
        // value, including null, makes the native call receive false.
        int ret = preloadNetCacheSource(url, Boolean.parseBoolean(p2papl));
        char[] resultChars = new char[46];
        resultChars[5] = (char) (0x2f14 ^ 0x2f75);
        resultChars[2] = (char) (resultChars[5] ^ 4);
        resultChars[42] = (char) (resultChars[2] ^ 0x10);
        resultChars[33] = (char) (resultChars[5] ^ 0xe);
        resultChars[37] = (char) (resultChars[33] ^ 0xa);
        resultChars[18] = (char) (resultChars[42] ^ 7);
        resultChars[32] = (char) (resultChars[42] ^ 0x26);
        resultChars[44] = (char) (resultChars[37] ^ 0xb);
        resultChars[3] = (char) (resultChars[18] ^ 0x1e);
        resultChars[26] = (char) (resultChars[32] ^ 0x27);
        resultChars[0] = (char) (resultChars[32] ^ 0x23);
        resultChars[1] = (char) (resultChars[18] ^ 0);
        resultChars[36] = (char) (resultChars[33] ^ 0xc);
        resultChars[13] = (char) (resultChars[3] ^ 0xd);
        resultChars[16] = (char) (resultChars[33] ^ 0x4f);
        resultChars[39] = (char) (resultChars[32] ^ 0x21);
        resultChars[14] = (char) (resultChars[32] ^ 0x3f);
        resultChars[38] = (char) (resultChars[26] ^ 0x54);
        resultChars[25] = (char) (resultChars[37] ^ 0);
        resultChars[4] = (char) (resultChars[5] ^ 0xe);
        resultChars[8] = (char) (resultChars[5] ^ 0x13);
        resultChars[28] = (char) (resultChars[8] ^ 0x13);
        resultChars[23] = (char) (resultChars[4] ^ 0xb);
        resultChars[29] = (char) (resultChars[4] ^ 0xc);
        resultChars[43] = (char) (resultChars[13] ^ 0x13);
        resultChars[11] = (char) (resultChars[3] ^ 0x4c);
        resultChars[45] = (char) (resultChars[32] ^ 0x6e);
        resultChars[10] = (char) (resultChars[28] ^ 0x4d);
        resultChars[9] = (char) (resultChars[10] ^ 0x40);
        resultChars[24] = (char) (resultChars[18] ^ 0x3c);
        resultChars[30] = (char) (resultChars[0] ^ 0x18);
        resultChars[22] = (char) (resultChars[38] ^ 0x41);
        resultChars[31] = (char) (resultChars[9] ^ 9);
        resultChars[7] = (char) (resultChars[44] ^ 0x3b);
        resultChars[6] = (char) (resultChars[26] ^ 0x10);
        resultChars[21] = (char) (resultChars[8] ^ 0x1d);
        resultChars[12] = (char) (resultChars[38] ^ 0x43);
        resultChars[15] = (char) (resultChars[14] ^ 0);
        resultChars[35] = (char) (resultChars[4] ^ 0x1d);
        resultChars[27] = (char) (resultChars[30] ^ 0x2b);
        resultChars[20] = (char) (resultChars[13] ^ 0xd);
        resultChars[41] = (char) (resultChars[2] ^ 0x11);
        resultChars[17] = (char) (resultChars[26] ^ 4);
        resultChars[34] = (char) (resultChars[12] ^ 0x16);
        resultChars[40] = (char) (resultChars[12] ^ 6);
        resultChars[19] = (char) (resultChars[16] ^ 0x45);
        // Logs the raw native return code after the fixed message text.
        Logger.d(tag, new String(resultChars).intern() + ret);
        // With a null listener, mPreloadListener is left untouched, so a listener stored by an
        // earlier call keeps receiving handler callbacks.
        if (listener != null) {
            // Held weakly, so the caller must keep its own strong reference. Once the listener is
            // collected, the get() checks in PreloadHandler skip the callback without any message.
            mPreloadListener = new WeakReference<OnPreLoadDoneListener>(listener);
            // A negative return is the only synchronous failure signal; zero and positive values
            // are treated as started, and the outcome is left to posted events.
            if (ret < 0)
                listener.onPreloadFail(mPreloadUrl);
        }
    }

    /**
     * Read by PreloadHandler on the main thread and written by preloadUrl on the caller's thread;
     * there is no synchronization between the two.
     */
    private WeakReference<OnPreLoadDoneListener> mPreloadListener;
    /**
     * URL passed to every listener callback; set only by preloadUrl after the empty check, so it
     * stays null until the first valid call.
     */
    private String mPreloadUrl;
    /**
     * Both native context fields are zeroed in the constructor and only read in
     * postEventFromNative. While both are zero, native events are discarded.
     */
    private int mNativeContext;
    private long mNativeContextArm64;

    /**
     * Tears down the shared instance. The static field is cleared before the native release call
     * so that a getInstance call made afterwards builds a new instance. Fields of this object are
     * not reset, and messages already queued on eventHandler can still be handled.
     */
    public void release() {
        char[] tagChars = new char[14];
        tagChars[3] = (char) (0xffffcf4b ^ 0xffffcf08);
        tagChars[5] = (char) (tagChars[3] ^ 0x20);
        tagChars[11] = (char) (tagChars[3] ^ 0x31);
        tagChars[7] = (char) (tagChars[3] ^ 0x26);
        tagChars[6] = (char) (tagChars[11] ^ 0x1a);
        tagChars[10] = (char) (tagChars[11] ^ 7);
        tagChars[12] = (char) (tagChars[7] ^ 6);
        tagChars[9] = (char) (tagChars[3] ^ 0x2c);
        tagChars[1] = (char) (tagChars[11] ^ 0x17);
        tagChars[4] = (char) (tagChars[9] ^ 0xe);
        tagChars[0] = (char) (tagChars[11] ^ 0x3c);
        tagChars[13] = (char) (tagChars[0] ^ 0x2b);
        tagChars[2] = (char) (tagChars[7] ^ 0x11);
        tagChars[8] = (char) (tagChars[1] ^ 0x36);
        char[] messageChars = new char[16];
        messageChars[5] = (char) (0x416a ^ 0x4109);
        messageChars[7] = (char) (messageChars[5] ^ 6);
        messageChars[3] = (char) (messageChars[7] ^ 6);
        messageChars[13] = (char) (messageChars[7] ^ 4);
        messageChars[2] = (char) (messageChars[5] ^ 0x17);
        messageChars[4] = (char) (messageChars[2] ^ 0x15);
        messageChars[9] = (char) (messageChars[13] ^ 0x13);
        messageChars[14] = (char) (messageChars[13] ^ 0x12);
        messageChars[0] = (char) (messageChars[9] ^ 0x1c);
        messageChars[8] = (char) (messageChars[7] ^ 0x45);
        messageChars[6] = (char) (messageChars[4] ^ 9);
        messageChars[15] = (char) (messageChars[4] ^ 4);
        messageChars[11] = (char) (messageChars[3] ^ 0xf);
        messageChars[12] = (char) (messageChars[11] ^ 9);
        messageChars[1] = (char) (messageChars[9] ^ 0x17);
        messageChars[10] = (char) (messageChars[8] ^ 0x45);
        Logger.d(new String(tagChars).intern(), new String(messageChars).intern());
        // Clears only the shared reference; a caller that still holds this object can go on
        // calling its methods.
        netcachesource = null;
        preloadNetCacheSourceRelease();
    }

    /**
     * Entry point for native events, running on whatever thread the native code uses. It resolves
     * the instance from the weak reference passed to native_preload_setup. The event is dropped if
     * the instance is gone or has no native context; otherwise it is forwarded as a Message to the
     * main-thread handler.
     */
    public static void postEventFromNative(Object weakThiz, int what, int arg1, int arg2, Object obj) {
        // weakThiz must be the WeakReference given to native_preload_setup; any other type throws
        // ClassCastException here, and a collected referent yields null.
        NetCacheSource source = (NetCacheSource) ((WeakReference) weakThiz).get();
        char[] sourceChars = new char[24];
        sourceChars[19] = (char) (0x25b5 ^ 0x2599);
        sourceChars[9] = (char) (sourceChars[19] ^ 0x6a);
        sourceChars[21] = (char) (sourceChars[9] ^ 0x2b);
        sourceChars[12] = (char) (sourceChars[9] ^ 0x2b);
        sourceChars[7] = (char) (sourceChars[21] ^ 3);
        sourceChars[0] = (char) (sourceChars[21] ^ 0x1d);
        sourceChars[5] = (char) (sourceChars[19] ^ 0x5a);
        sourceChars[11] = (char) (sourceChars[12] ^ 2);
        sourceChars[22] = (char) (sourceChars[12] ^ 0x1d);
        sourceChars[20] = (char) (sourceChars[11] ^ 0x4f);
        sourceChars[4] = (char) (sourceChars[5] ^ 0x33);
        sourceChars[23] = (char) (sourceChars[21] ^ 0x50);
        sourceChars[6] = (char) (sourceChars[12] ^ 8);
        sourceChars[2] = (char) (sourceChars[11] ^ 0x1c);
        sourceChars[1] = (char) (sourceChars[11] ^ 0);
        sourceChars[18] = (char) (sourceChars[1] ^ 0xa);
        sourceChars[16] = (char) (sourceChars[11] ^ 6);
        sourceChars[3] = (char) (sourceChars[1] ^ 0x1b);
        sourceChars[14] = (char) (sourceChars[6] ^ 4);
        sourceChars[15] = (char) (sourceChars[22] ^ 4);
        sourceChars[8] = (char) (sourceChars[0] ^ 4);
        sourceChars[17] = (char) (sourceChars[18] ^ 0x13);
        sourceChars[10] = (char) (sourceChars[14] ^ 0x13);
        sourceChars[13] = (char) (sourceChars[15] ^ 0x3a);
        char[] whatChars = new char[7];
        whatChars[5] = (char) (0xffffe0c8 ^ 0xffffe0bc);
        whatChars[2] = (char) (whatChars[5] ^ 3);
        whatChars[3] = (char) (whatChars[5] ^ 0x1c);
        whatChars[0] = (char) (whatChars[3] ^ 0x44);
        whatChars[1] = (char) (whatChars[5] ^ 0x54);
        whatChars[6] = (char) (whatChars[3] ^ 0x55);
        whatChars[4] = (char) (whatChars[0] ^ 0x4d);
        char[] arg1Chars = new char[7];
        arg1Chars[4] = (char) (0x408e ^ 0x40e9);
        arg1Chars[3] = (char) (arg1Chars[4] ^ 0x15);
        arg1Chars[1] = (char) (arg1Chars[3] ^ 0x52);
        arg1Chars[2] = (char) (arg1Chars[4] ^ 6);
        arg1Chars[0] = (char) (arg1Chars[2] ^ 0x4d);
        arg1Chars[5] = (char) (arg1Chars[1] ^ 0x11);
        arg1Chars[6] = (char) (arg1Chars[0] ^ 0x11);
        char[] arg2Chars = new char[7];
        arg2Chars[0] = (char) (0xffff86da ^ 0xffff86f6);
        arg2Chars[3] = (char) (arg2Chars[0] ^ 0x5e);
        arg2Chars[1] = (char) (arg2Chars[3] ^ 0x52);
        arg2Chars[6] = (char) (arg2Chars[3] ^ 0x4f);
        arg2Chars[5] = (char) (arg2Chars[3] ^ 0x40);
        arg2Chars[4] = (char) (arg2Chars[5] ^ 0x55);
        arg2Chars[2] = (char) (arg2Chars[0] ^ 0x4d);
        char[] objChars = new char[6];
        objChars[5] = (char) (0xffff9664 ^ 0xffff9659);
        objChars[4] = (char) (objChars[5] ^ 0x57);
        objChars[1] = (char) (objChars[4] ^ 0x4a);
        objChars[0] = (char) (objChars[5] ^ 0x11);
        objChars[3] = (char) (objChars[1] ^ 0x42);
        objChars[2] = (char) (objChars[5] ^ 0x52);
        // Every event is logged with the instance's toString and all four payload values before
        // any filtering, so dropped events still appear in the debug log.
        String message = new String(sourceChars).intern() + source + new String(whatChars).intern() + what + new String(arg1Chars).intern() + arg1 + new String(arg2Chars).intern() + arg2 + new String(objChars).intern() + obj;
        char[] tagChars = new char[14];
        tagChars[11] = (char) (0x30be ^ 0x30cc);
        tagChars[7] = (char) (tagChars[11] ^ 0x17);
        tagChars[9] = (char) (tagChars[7] ^ 0xa);
        tagChars[0] = (char) (tagChars[9] ^ 0x21);
        tagChars[13] = (char) (tagChars[9] ^ 0xa);
        tagChars[2] = (char) (tagChars[11] ^ 6);
        tagChars[12] = (char) (tagChars[13] ^ 6);
        tagChars[10] = (char) (tagChars[12] ^ 0x16);
        tagChars[4] = (char) (tagChars[11] ^ 0x13);
        tagChars[8] = (char) (tagChars[9] ^ 0x3c);
        tagChars[6] = (char) (tagChars[7] ^ 0xd);
        tagChars[5] = (char) (tagChars[10] ^ 0x16);
        tagChars[3] = (char) (tagChars[4] ^ 0x22);
        tagChars[1] = (char) (tagChars[10] ^ 0x10);
        String tag = new String(tagChars).intern();
        Logger.d(tag, message);
        // Events are discarded when the instance has been collected or when neither native context
        // field is non-zero; the 56-character message is logged in that case.
        if (source == null || (source.mNativeContext == 0 && source.mNativeContextArm64 == 0)) {
            char[] noContextChars = new char[56];
            noContextChars[21] = (char) (0xffff9d1f ^ 0xffff9d72);
            noContextChars[32] = (char) (noContextChars[21] ^ 0x11);
            noContextChars[53] = (char) (noContextChars[32] ^ 0x41);
            noContextChars[1] = (char) (noContextChars[53] ^ 0x52);
            noContextChars[38] = (char) (noContextChars[32] ^ 0x32);
            noContextChars[2] = (char) (noContextChars[53] ^ 0x4e);
            noContextChars[6] = (char) (noContextChars[2] ^ 0x16);
            noContextChars[8] = (char) (noContextChars[6] ^ 0x11);
            noContextChars[0] = (char) (noContextChars[8] ^ 4);
            noContextChars[49] = (char) (noContextChars[2] ^ 0xb);
            noContextChars[17] = (char) (noContextChars[21] ^ 0x1b);
            noContextChars[18] = (char) (noContextChars[6] ^ 0);
            noContextChars[7] = (char) (noContextChars[0] ^ 0x1e);
            noContextChars[30] = (char) (noContextChars[17] ^ 0x1a);
            noContextChars[13] = (char) (noContextChars[2] ^ 0x3d);
            noContextChars[44] = (char) (noContextChars[13] ^ 0xd);
            noContextChars[15] = (char) (noContextChars[1] ^ 0x1b);
            noContextChars[4] = (char) (noContextChars[8] ^ 0x31);
            noContextChars[40] = (char) (noContextChars[49] ^ 0xc);
            noContextChars[43] = (char) (noContextChars[1] ^ 0xa);
            noContextChars[16] = (char) (noContextChars[21] ^ 4);
            noContextChars[19] = (char) (noContextChars[18] ^ 0x45);
            noContextChars[50] = (char) (noContextChars[19] ^ 0x54);
            noContextChars[46] = (char) (noContextChars[4] ^ 0x2b);
            noContextChars[37] = (char) (noContextChars[13] ^ 0x23);
            noContextChars[5] = (char) (noContextChars[46] ^ 0x18);
            noContextChars[23] = (char) (noContextChars[4] ^ 0x65);
            noContextChars[10] = (char) (noContextChars[43] ^ 0x17);
            noContextChars[28] = (char) (noContextChars[5] ^ 3);
            noContextChars[22] = (char) (noContextChars[7] ^ 0x1e);
            noContextChars[9] = (char) (noContextChars[50] ^ 0x32);
            noContextChars[24] = (char) (noContextChars[50] ^ 0x49);
            noContextChars[20] = (char) (noContextChars[5] ^ 0x56);
            noContextChars[51] = (char) (noContextChars[6] ^ 0x45);
            noContextChars[45] = (char) (noContextChars[40] ^ 0x1b);
            noContextChars[12] = (char) (noContextChars[37] ^ 0);
            noContextChars[31] = (char) (noContextChars[24] ^ 0x41);
            noContextChars[35] = (char) (noContextChars[4] ^ 0x35);
            noContextChars[27] = (char) (noContextChars[51] ^ 0x4e);
            noContextChars[48] = (char) (noContextChars[0] ^ 0x15);
            noContextChars[54] = (char) (noContextChars[21] ^ 0x4d);
            noContextChars[55] = (char) (noContextChars[6] ^ 0x55);
            noContextChars[34] = (char) (noContextChars[10] ^ 0x1f);
            noContextChars[41] = (char) (noContextChars[31] ^ 0x15);
            noContextChars[42] = (char) (noContextChars[50] ^ 2);
            noContextChars[26] = (char) (noContextChars[43] ^ 0x45);
            noContextChars[47] = (char) (noContextChars[26] ^ 0x54);
            noContextChars[25] = (char) (noContextChars[19] ^ 0x1d);
            noContextChars[33] = (char) (noContextChars[31] ^ 0x5c);
            noContextChars[11] = (char) (noContextChars[5] ^ 0x19);
            noContextChars[29] = (char) (noContextChars[47] ^ 0x18);
            noContextChars[3] = (char) (noContextChars[43] ^ 0x11);
            noContextChars[14] = (char) (noContextChars[53] ^ 0x5c);
            noContextChars[36] = (char) (noContextChars[29] ^ 0x42);
            noContextChars[52] = (char) (noContextChars[27] ^ 0x53);
            noContextChars[39] = (char) (noContextChars[44] ^ 0x22);
            Logger.d(tag, new String(noContextChars).intern());
            return;
        }
        // The handler is read from the instance rather than from a static field, so each
        // instance's events go only to the handler it created.
        Handler handler = source.eventHandler;
        if (handler != null) {
            // obtainMessage copies what, arg1, arg2 and obj into a pooled Message targeting this
            // handler. Sending it defers listener work to the main thread instead of running it on
            // the native caller's thread.
            Message msg = handler.obtainMessage(what, arg1, arg2, obj);
            source.eventHandler.sendMessage(msg);
        } else {
            // Reached only when the constructor found no main looper; the event is logged and
            // dropped.
            char[] noHandlerChars = new char[44];
            noHandlerChars[1] = (char) (0x4bc3 ^ 0x4bac);
            noHandlerChars[32] = (char) (noHandlerChars[1] ^ 0xb);
            noHandlerChars[27] = (char) (noHandlerChars[32] ^ 0xa);
            noHandlerChars[12] = (char) (noHandlerChars[1] ^ 2);
            noHandlerChars[9] = (char) (noHandlerChars[12] ^ 0x2b);
            noHandlerChars[13] = (char) (noHandlerChars[1] ^ 0x21);
            noHandlerChars[29] = (char) (noHandlerChars[27] ^ 0x26);
            noHandlerChars[21] = (char) (noHandlerChars[29] ^ 0x25);
            noHandlerChars[25] = (char) (noHandlerChars[13] ^ 0x38);
            noHandlerChars[39] = (char) (noHandlerChars[32] ^ 0x44);
            noHandlerChars[42] = (char) (noHandlerChars[32] ^ 8);
            noHandlerChars[28] = (char) (noHandlerChars[13] ^ 0x3a);
            noHandlerChars[11] = (char) (noHandlerChars[9] ^ 0x29);
            noHandlerChars[6] = (char) (noHandlerChars[42] ^ 9);
            noHandlerChars[19] = (char) (noHandlerChars[32] ^ 0x44);
            noHandlerChars[10] = (char) (noHandlerChars[11] ^ 0x1d);
            noHandlerChars[2] = (char) (noHandlerChars[27] ^ 0x1d);
            noHandlerChars[37] = (char) (noHandlerChars[19] ^ 0x1d);
            noHandlerChars[24] = (char) (noHandlerChars[28] ^ 0x11);
            noHandlerChars[15] = (char) (noHandlerChars[25] ^ 2);
            noHandlerChars[35] = (char) (noHandlerChars[27] ^ 0x1c);
            noHandlerChars[23] = (char) (noHandlerChars[6] ^ 0x4b);
            noHandlerChars[38] = (char) (noHandlerChars[10] ^ 0x4f);
            noHandlerChars[4] = (char) (noHandlerChars[12] ^ 0x28);
            noHandlerChars[40] = (char) (noHandlerChars[29] ^ 0x26);
            noHandlerChars[5] = (char) (noHandlerChars[40] ^ 0x18);
            noHandlerChars[33] = (char) (noHandlerChars[38] ^ 0x51);
            noHandlerChars[18] = (char) (noHandlerChars[27] ^ 0xb);
            noHandlerChars[26] = (char) (noHandlerChars[37] ^ 0x58);
            noHandlerChars[22] = (char) (noHandlerChars[42] ^ 0x1c);
            noHandlerChars[34] = (char) (noHandlerChars[33] ^ 9);
            noHandlerChars[20] = (char) (noHandlerChars[38] ^ 0x1d);
            noHandlerChars[43] = (char) (noHandlerChars[22] ^ 0x1c);
            noHandlerChars[41] = (char) (noHandlerChars[40] ^ 0x1b);
            noHandlerChars[36] = (char) (noHandlerChars[20] ^ 0);
            noHandlerChars[31] = (char) (noHandlerChars[35] ^ 0x1c);
            noHandlerChars[7] = (char) (noHandlerChars[35] ^ 0x1c);
            noHandlerChars[17] = (char) (noHandlerChars[39] ^ 0x56);
            noHandlerChars[3] = (char) (noHandlerChars[4] ^ 0x31);
            noHandlerChars[0] = (char) (noHandlerChars[26] ^ 0x15);
            noHandlerChars[14] = (char) (noHandlerChars[43] ^ 0xd);
            noHandlerChars[30] = (char) (noHandlerChars[42] ^ 0xd);
            noHandlerChars[8] = (char) (noHandlerChars[9] ^ 0x32);
            noHandlerChars[16] = (char) (noHandlerChars[37] ^ 0x54);
            Logger.d(tag, new String(noHandlerChars).intern());
        }
    }

    static {
        // Runs once, when the class is initialised, before the constructor or any static native
        // method can execute, so the libraries behind the native declarations are loaded first.
        SysLoadLibsUtilForYK.loadLibrariesForPlayer();
    }
    /**
     * Non-static inner class, so it reads the enclosing instance's mPreloadListener and
     * mPreloadUrl at handling time. It also keeps that instance reachable while messages are
     * queued.
     */
    private final class PreloadHandler extends Handler {
        public PreloadHandler(Looper looper) {
            super(looper);
        }

        /**
         * Runs on the main looper. It logs arg1 and arg2 for the two known event codes and
         * notifies the listener with the currently stored URL; any other code is logged at error
         * level and ignored.
         */
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            char[] separatorChars = new char[7];
            separatorChars[2] = (char) (0xffffa96a ^ 0xffffa90b);
            separatorChars[0] = (char) (separatorChars[2] ^ 0x4d);
            separatorChars[4] = (char) (separatorChars[2] ^ 6);
            separatorChars[1] = (char) (separatorChars[2] ^ 0x41);
            separatorChars[5] = (char) (separatorChars[4] ^ 0x55);
            separatorChars[3] = (char) (separatorChars[2] ^ 0x13);
            separatorChars[6] = (char) (separatorChars[2] ^ 0x5c);
            String separator = new String(separatorChars).intern();
            char[] tagChars = new char[14];
            tagChars[0] = (char) (0xffffbe7e ^ 0xffffbe30);
            tagChars[11] = (char) (tagChars[0] ^ 0x3c);
            tagChars[2] = (char) (tagChars[0] ^ 0x3a);
            tagChars[10] = (char) (tagChars[2] ^ 1);
            tagChars[9] = (char) (tagChars[10] ^ 0x1a);
            tagChars[8] = (char) (tagChars[11] ^ 0x21);
            tagChars[5] = (char) (tagChars[8] ^ 0x30);
            tagChars[1] = (char) (tagChars[5] ^ 6);
            tagChars[12] = (char) (tagChars[9] ^ 0xc);
            tagChars[4] = (char) (tagChars[10] ^ 0x14);
            tagChars[3] = (char) (tagChars[11] ^ 0x31);
            tagChars[13] = (char) (tagChars[10] ^ 0x10);
            tagChars[6] = (char) (tagChars[3] ^ 0x2b);
            tagChars[7] = (char) (tagChars[8] ^ 0x36);
            String tag = new String(tagChars).intern();
            // Each known case returns from the method, so the unknown-event log below runs only
            // for codes other than the two preload constants.
            switch (msg.what) {
                case MSG_PRELOAD_SUCCESS:
                    char[] successChars = new char[41];
                    successChars[11] = (char) (0xffff85b4 ^ 0xffff85d3);
                    successChars[19] = (char) (successChars[11] ^ 0x37);
                    successChars[3] = (char) (successChars[11] ^ 3);
                    successChars[32] = (char) (successChars[3] ^ 0x37);
                    successChars[0] = (char) (successChars[11] ^ 0xf);
                    successChars[21] = (char) (successChars[19] ^ 0x15);
                    successChars[26] = (char) (successChars[3] ^ 0x3b);
                    successChars[16] = (char) (successChars[32] ^ 0);
                    successChars[39] = (char) (successChars[26] ^ 0x6e);
                    successChars[31] = (char) (successChars[3] ^ 0x21);
                    successChars[24] = (char) (successChars[31] ^ 4);
                    successChars[38] = (char) (successChars[39] ^ 0x56);
                    successChars[5] = (char) (successChars[0] ^ 0xd);
                    successChars[1] = (char) (successChars[5] ^ 4);
                    successChars[28] = (char) (successChars[39] ^ 0x64);
                    successChars[17] = (char) (successChars[24] ^ 6);
                    successChars[20] = (char) (successChars[16] ^ 1);
                    successChars[6] = (char) (successChars[21] ^ 8);
                    successChars[36] = (char) (successChars[20] ^ 0x33);
                    successChars[14] = (char) (successChars[11] ^ 0x47);
                    successChars[15] = (char) (successChars[28] ^ 0x18);
                    successChars[22] = (char) (successChars[21] ^ 9);
                    successChars[33] = (char) (successChars[17] ^ 0x14);
                    successChars[37] = (char) (successChars[26] ^ 0x2d);
                    successChars[29] = (char) (successChars[20] ^ 0x11);
                    successChars[4] = (char) (successChars[0] ^ 4);
                    successChars[9] = (char) (successChars[20] ^ 0x21);
                    successChars[18] = (char) (successChars[17] ^ 0x18);
                    successChars[10] = (char) (successChars[16] ^ 0x32);
                    successChars[2] = (char) (successChars[29] ^ 0x2d);
                    successChars[23] = (char) (successChars[18] ^ 0x10);
                    successChars[35] = (char) (successChars[36] ^ 0x41);
                    successChars[27] = (char) (successChars[5] ^ 0x36);
                    successChars[12] = (char) (successChars[11] ^ 2);
                    successChars[25] = (char) (successChars[5] ^ 0x21);
                    successChars[40] = (char) (successChars[12] ^ 0x58);
                    successChars[30] = (char) (successChars[38] ^ 0x24);
                    successChars[7] = (char) (successChars[32] ^ 0x36);
                    successChars[8] = (char) (successChars[27] ^ 0x20);
                    successChars[34] = (char) (successChars[11] ^ 0x4b);
                    successChars[13] = (char) (successChars[5] ^ 0x49);
                    Logger.d(tag, new String(successChars).intern() + msg.arg1 + separator + msg.arg2);
                    // If no listener has been stored, or it has been collected, the success is
                    // only logged.
                    if (mPreloadListener != null && mPreloadListener.get() != null) {
                        mPreloadListener.get().onPreloadSuccess(mPreloadUrl);
                    }
                    // Returning here, rather than breaking, keeps the success event from also
                    // being logged as unknown.
                    return;
                case MSG_PRELOAD_FAIL:
                    char[] failChars = new char[38];
                    failChars[3] = (char) (0x579d ^ 0x57f9);
                    failChars[12] = (char) (failChars[3] ^ 1);
                    failChars[11] = (char) (failChars[3] ^ 3);
                    failChars[33] = (char) (failChars[11] ^ 6);
                    failChars[21] = (char) (failChars[33] ^ 0x24);
                    failChars[32] = (char) (failChars[33] ^ 0x41);
                    failChars[27] = (char) (failChars[32] ^ 0x66);
                    failChars[29] = (char) (failChars[12] ^ 0x2c);
                    failChars[35] = (char) (failChars[12] ^ 2);
                    failChars[37] = (char) (failChars[12] ^ 0x58);
                    failChars[28] = (char) (failChars[32] ^ 0x61);
                    failChars[20] = (char) (failChars[21] ^ 0x17);
                    failChars[8] = (char) (failChars[32] ^ 0x53);
                    failChars[0] = (char) (failChars[12] ^ 0xd);
                    failChars[34] = (char) (failChars[0] ^ 0x1a);
                    failChars[17] = (char) (failChars[27] ^ 1);
                    failChars[7] = (char) (failChars[17] ^ 0x22);
                    failChars[10] = (char) (failChars[28] ^ 0x20);
                    failChars[18] = (char) (failChars[29] ^ 0x16);
                    failChars[23] = (char) (failChars[0] ^ 0x27);
                    failChars[4] = (char) (failChars[34] ^ 0x1e);
                    failChars[36] = (char) (failChars[23] ^ 0x7e);
                    failChars[30] = (char) (failChars[18] ^ 0x13);
                    failChars[13] = (char) (failChars[33] ^ 0x4d);
                    failChars[31] = (char) (failChars[12] ^ 0x49);
                    failChars[26] = (char) (failChars[0] ^ 0x37);
                    failChars[24] = (char) (failChars[30] ^ 0xd);
                    failChars[15] = (char) (failChars[11] ^ 0x2a);
                    failChars[14] = (char) (failChars[17] ^ 0x67);
                    failChars[19] = (char) (failChars[17] ^ 0x17);
                    failChars[5] = (char) (failChars[30] ^ 0x29);
                    failChars[9] = (char) (failChars[18] ^ 0x2c);
                    failChars[1] = (char) (failChars[0] ^ 9);
                    failChars[2] = (char) (failChars[13] ^ 0x42);
                    failChars[25] = (char) (failChars[9] ^ 0x37);
                    failChars[6] = (char) (failChars[1] ^ 0x2c);
                    failChars[22] = (char) (failChars[23] ^ 3);
                    failChars[16] = (char) (failChars[9] ^ 0x20);
                    Logger.d(tag, new String(failChars).intern() + msg.arg1 + separator + msg.arg2);
                    // Same guard as the success case. A failure that preloadUrl already reported
                    // synchronously can be reported a second time here if native code also posts
                    // this event.
                    if (mPreloadListener != null && mPreloadListener.get() != null) {
                        mPreloadListener.get().onPreloadFail(mPreloadUrl);
                    }
                    return;
            }
            // Codes outside the two preload constants are logged at error level with their value,
            // and no listener method is called.
            char[] unknownChars = new char[21];
            unknownChars[16] = (char) (0x5e93 ^ 0x5ee7);
            unknownChars[17] = (char) (unknownChars[16] ^ 0xd);
            unknownChars[0] = (char) (unknownChars[17] ^ 0x2c);
            unknownChars[5] = (char) (unknownChars[16] ^ 3);
            unknownChars[11] = (char) (unknownChars[5] ^ 4);
            unknownChars[13] = (char) (unknownChars[11] ^ 0x14);
            unknownChars[9] = (char) (unknownChars[0] ^ 0x30);
            unknownChars[14] = (char) (unknownChars[9] ^ 0);
            unknownChars[7] = (char) (unknownChars[13] ^ 0x47);
            unknownChars[20] = (char) (unknownChars[5] ^ 0x57);
            unknownChars[15] = (char) (unknownChars[17] ^ 0x59);
            unknownChars[3] = (char) (unknownChars[11] ^ 0x1d);
            unknownChars[8] = (char) (unknownChars[20] ^ 0x4d);
            unknownChars[2] = (char) (unknownChars[8] ^ 6);
            unknownChars[6] = (char) (unknownChars[9] ^ 0xb);
            unknownChars[12] = (char) (unknownChars[20] ^ 0x41);
            unknownChars[1] = (char) (unknownChars[17] ^ 0x17);
            unknownChars[18] = (char) (unknownChars[6] ^ 0x1e);
            unknownChars[4] = (char) (unknownChars[7] ^ 0x4f);
            unknownChars[19] = (char) (unknownChars[13] ^ 2);
            unknownChars[10] = (char) (unknownChars[0] ^ 0x26);
            Logger.e(tag, new String(unknownChars).intern() + msg.what);
        }
    }

    /**
     * Called once per constructed instance with the two directory paths and their megabyte sizes.
     * The quota, black list and concurrency come from config; both parsed ints are 0 when their
     * settings are missing or invalid.
     */
    public static native void native_preload_init(String arg0, long arg1, String arg2, long arg3, int arg4, String arg5, int arg6);
    /**
     * Takes the WeakReference stored in weakSelf; native code later passes that same object back
     * as the first argument of postEventFromNative.
     */
    public native void native_preload_setup(Object arg0);
    /**
     * The return code is checked only for sign in preloadUrl, where a negative value means
     * immediate failure; the boolean is the config option parsed with Boolean.parseBoolean.
     */
    public native int preloadNetCacheSource(String arg0, boolean arg1);
    public native void preloadNetCacheSourceRelease();
    public static native void setNetCacheGlobalParam(int arg0, long arg1, String arg2);
    public static native void cleanCache();
    public static native int addPreloadTask(String arg0, long arg1);

    // Each builder rebuilds an encoded string from the given key.
    private static char[] buildTag(int xorKey) {
        // Builds the 14-character log tag used by the constructor. Only the seed at index 8
        // depends on the key; every other slot is derived from an earlier slot, so the key value
        // fixes the whole tag.
        char[] value = new char[14];
        value[8] = (char) (xorKey ^ 0xffff9bc0);
        value[1] = (char) (value[8] ^ 54);
        value[3] = (char) (value[1] ^ 38);
        value[10] = (char) (value[1] ^ 16);
        value[7] = (char) (value[10] ^ 16);
        value[13] = (char) (value[3] ^ 38);
        value[2] = (char) (value[13] ^ 17);
        value[12] = (char) (value[13] ^ 6);
        value[4] = (char) (value[13] ^ 4);
        value[11] = (char) (value[4] ^ 19);
        value[5] = (char) (value[4] ^ 2);
        value[9] = (char) (value[11] ^ 29);
        value[6] = (char) (value[9] ^ 7);
        value[0] = (char) (value[12] ^ 45);
        return value;
    }

    /**
     * Builds the config key for the integer quota that the constructor parses and passes to native
     * init. The seed is at index 14, and all 17 slots follow from it through fixed XOR constants.
     */
    private static char[] buildQuotaKey(int xorKey) {
        char[] value = new char[17];
        value[14] = (char) (xorKey ^ 0x6a0f);
        value[0] = (char) (value[14] ^ 1);
        value[12] = (char) (value[14] ^ 48);
        value[3] = (char) (value[12] ^ 60);
        value[1] = (char) (value[14] ^ 10);
        value[10] = (char) (value[0] ^ 11);
        value[8] = (char) (value[14] ^ 48);
        value[16] = (char) (value[14] ^ 10);
        value[4] = (char) (value[16] ^ 4);
        value[7] = (char) (value[4] ^ 4);
        value[6] = (char) (value[1] ^ 13);
        value[5] = (char) (value[8] ^ 60);
        value[9] = (char) (value[4] ^ 15);
        value[2] = (char) (value[8] ^ 43);
        value[13] = (char) (value[6] ^ 5);
        value[11] = (char) (value[0] ^ 26);
        value[15] = (char) (value[7] ^ 1);
        return value;
    }

    /**
     * Builds the config key for the concurrency value. The seed is at index 13, and the 16
     * characters are derived from it in a fixed order.
     */
    private static char[] buildConcurrentKey(int xorKey) {
        char[] value = new char[16];
        value[13] = (char) (xorKey ^ 0xffff99eb);
        value[0] = (char) (value[13] ^ 7);
        value[2] = (char) (value[0] ^ 26);
        value[9] = (char) (value[0] ^ 3);
        value[11] = (char) (value[9] ^ 0);
        value[14] = (char) (value[9] ^ 23);
        value[12] = (char) (value[9] ^ 30);
        value[4] = (char) (value[12] ^ 18);
        value[15] = (char) (value[11] ^ 8);
        value[8] = (char) (value[15] ^ 58);
        value[7] = (char) (value[9] ^ 8);
        value[3] = (char) (value[0] ^ 13);
        value[1] = (char) (value[4] ^ 4);
        value[10] = (char) (value[7] ^ 0);
        value[6] = (char) (value[10] ^ 13);
        value[5] = (char) (value[14] ^ 25);
        return value;
    }

    /**
     * Builds the label placed before the concurrency value in the constructor's warning log. The
     * seed is at index 11, and the array holds 17 characters.
     */
    private static char[] buildParamLogSuffix(int xorKey) {
        char[] value = new char[17];
        value[11] = (char) (xorKey ^ 0xffff9775);
        value[15] = (char) (value[11] ^ 8);
        value[1] = (char) (value[11] ^ 3);
        value[9] = (char) (value[1] ^ 35);
        value[2] = (char) (value[11] ^ 8);
        value[10] = (char) (value[1] ^ 11);
        value[3] = (char) (value[2] ^ 17);
        value[12] = (char) (value[3] ^ 7);
        value[7] = (char) (value[9] ^ 37);
        value[13] = (char) (value[12] ^ 26);
        value[5] = (char) (value[2] ^ 4);
        value[0] = (char) (value[13] ^ 69);
        value[4] = (char) (value[7] ^ 11);
        value[6] = (char) (value[13] ^ 10);
        value[8] = (char) (value[11] ^ 8);
        value[16] = (char) (value[0] ^ 17);
        value[14] = (char) (value[10] ^ 31);
        return value;
    }

    /**
     * Ignores its key and always returns a zero-length array; the constructor uses the result as
     * the empty default for the black-list lookup.
     */
    private static char[] emptyChars(int xorKey) {
        return new char[0];
    }

    /**
     * Builds the 30-character label that begins the constructor's parameter log, immediately
     * before the quota value. The seed is at index 17.
     */
    private static char[] buildParamLogPrefix(int xorKey) {
        char[] value = new char[30];
        value[17] = (char) (xorKey ^ 0x465a);
        value[2] = (char) (value[17] ^ 17);
        value[6] = (char) (value[2] ^ 43);
        value[3] = (char) (value[2] ^ 29);
        value[11] = (char) (value[17] ^ 58);
        value[19] = (char) (value[6] ^ 115);
        value[4] = (char) (value[17] ^ 19);
        value[12] = (char) (value[2] ^ 3);
        value[25] = (char) (value[6] ^ 50);
        value[24] = (char) (value[4] ^ 41);
        value[10] = (char) (value[24] ^ 43);
        value[21] = (char) (value[2] ^ 26);
        value[15] = (char) (value[25] ^ 29);
        value[16] = (char) (value[3] ^ 25);
        value[0] = (char) (value[4] ^ 24);
        value[7] = (char) (value[10] ^ 29);
        value[14] = (char) (value[7] ^ 8);
        value[13] = (char) (value[6] ^ 45);
        value[22] = (char) (value[25] ^ 8);
        value[29] = (char) (value[2] ^ 73);
        value[20] = (char) (value[17] ^ 69);
        value[28] = (char) (value[15] ^ 21);
        value[1] = (char) (value[15] ^ 17);
        value[9] = (char) (value[24] ^ 54);
        value[23] = (char) (value[1] ^ 21);
        value[5] = (char) (value[17] ^ 0);
        value[18] = (char) (value[1] ^ 19);
        value[8] = (char) (value[10] ^ 26);
        value[26] = (char) (value[17] ^ 10);
        value[27] = (char) (value[29] ^ 89);
        return value;
    }

    /**
     * Returns a single character derived from the key. The constructor uses it as the default text
     * for both the quota and concurrency lookups, so both settings share one default.
     */
    private static char[] buildDefaultValue(int xorKey) {
        char[] value = new char[1];
        value[0] = (char) (xorKey ^ 9970);
        return value;
    }

    /**
     * Builds the 28-character config key for the black-list string that is passed unparsed to
     * native init. The seed is at index 2.
     */
    private static char[] buildBlackListKey(int xorKey) {
        char[] value = new char[28];
        value[2] = (char) (xorKey ^ 41961);
        value[7] = (char) (value[2] ^ 17);
        value[4] = (char) (value[7] ^ 4);
        value[11] = (char) (value[7] ^ 12);
        value[3] = (char) (value[2] ^ 23);
        value[10] = (char) (value[11] ^ 5);
        value[22] = (char) (value[7] ^ 6);
        value[23] = (char) (value[11] ^ 54);
        value[25] = (char) (value[11] ^ 0);
        value[6] = (char) (value[22] ^ 11);
        value[17] = (char) (value[2] ^ 17);
        value[21] = (char) (value[7] ^ 87);
        value[14] = (char) (value[17] ^ 28);
        value[26] = (char) (value[10] ^ 31);
        value[1] = (char) (value[10] ^ 9);
        value[12] = (char) (value[26] ^ 3);
        value[24] = (char) (value[3] ^ 15);
        value[18] = (char) (value[12] ^ 4);
        value[5] = (char) (value[1] ^ 6);
        value[9] = (char) (value[6] ^ 9);
        value[13] = (char) (value[7] ^ 4);
        value[27] = (char) (value[25] ^ 29);
        value[16] = (char) (value[24] ^ 2);
        value[8] = (char) (value[12] ^ 47);
        value[20] = (char) (value[9] ^ 9);
        value[0] = (char) (value[16] ^ 0);
        value[19] = (char) (value[8] ^ 0);
        value[15] = (char) (value[4] ^ 62);
        return value;
    }

    /**
     * Builds the 24-character message that the constructor logs at debug level as soon as the
     * handler is set up. The seed is at index 12.
     */
    private static char[] buildCreatedLog(int xorKey) {
        char[] value = new char[24];
        value[12] = (char) (xorKey ^ 35182);
        value[10] = (char) (value[12] ^ 22);
        value[4] = (char) (value[10] ^ 20);
        value[1] = (char) (value[12] ^ 6);
        value[20] = (char) (value[4] ^ 19);
        value[17] = (char) (value[4] ^ 15);
        value[2] = (char) (value[12] ^ 23);
        value[6] = (char) (value[20] ^ 26);
        value[16] = (char) (value[2] ^ 27);
        value[22] = (char) (value[4] ^ 2);
        value[14] = (char) (value[20] ^ 82);
        value[23] = (char) (value[1] ^ 17);
        value[3] = (char) (value[17] ^ 45);
        value[19] = (char) (value[10] ^ 1);
        value[18] = (char) (value[4] ^ 18);
        value[15] = (char) (value[2] ^ 23);
        value[9] = (char) (value[22] ^ 12);
        value[0] = (char) (value[23] ^ 58);
        value[7] = (char) (value[17] ^ 11);
        value[11] = (char) (value[18] ^ 1);
        value[13] = (char) (value[10] ^ 16);
        value[5] = (char) (value[20] ^ 17);
        value[21] = (char) (value[0] ^ 59);
        value[8] = (char) (value[1] ^ 54);
        return value;
    }

    /**
     * Builds the 10-character label that separates the quota value from the black-list text in the
     * constructor's parameter log. The seed is at index 0.
     */
    private static char[] buildParamLogMiddle(int xorKey) {
        char[] value = new char[10];
        value[0] = (char) (xorKey ^ 19667);
        value[6] = (char) (value[0] ^ 69);
        value[5] = (char) (value[6] ^ 5);
        value[9] = (char) (value[6] ^ 84);
        value[4] = (char) (value[9] ^ 98);
        value[2] = (char) (value[6] ^ 1);
        value[1] = (char) (value[4] ^ 127);
        value[8] = (char) (value[1] ^ 84);
        value[7] = (char) (value[8] ^ 7);
        value[3] = (char) (value[5] ^ 94);
        return value;
    }
}
