/*
 * Sets up a native network cache once per process and feeds it cache locations, sizes and a few
 * remotely configured values. initNetCache takes a class lock and runs two steps in a fixed order.
 * First, initNetCacheGlobalParams reads a quick-list config string and hands it to native code as
 * a global parameter. Then nativeInitNetCacheWrapper reads three more config values and calls the
 * native initializer with the NetCacheSource paths and sizes. Every config key, default value and
 * log label is built at runtime from XOR-chained char arrays, most of them by private helpers that
 * take an int seed. Integer settings that fail to parse keep fixed fallbacks.
 */
package com.alipay.mediaflow.netcache;

import com.alipay.mediaflow.adapter.OrangeConfigProxyAdapter;
import com.alipay.mediaflow.utils.LogProxy;
import com.alipay.player.util.Logger;
import com.alipay.player.util.OrangeConfigProxy;
import com.alipay.player.util.OrangeNamespaceConfig;
import com.alipay.uplayer.NetCacheSource;

public class NetCacheWrapper {
    /**
     * Read outside the lock as a fast path and written only inside it, after both init steps
     * return. If either step throws, the flag stays false and a later call retries the whole
     * sequence.
     */
    private static boolean hasInitNetCache = false;
    private static String TAG = "NetCacheSource";
    /**
     * Key id handed to setNetCacheGlobalParam for the quick-list string; the native side receives
     * the number 1.
     */
    private static int NETCACHE_GLOBAL_PARAM_QUICK_LIST = 1;

    /**
     * Double-checked initialization: the unlocked check skips the lock on every call after the
     * first successful one.
     */
    public static void initNetCache() {
        /** 未初始化时才执行初始化 **/
        if (!hasInitNetCache) {
            synchronized (NetCacheWrapper.class) {
                // A second thread that waited on the lock sees the flag set by the first thread
                // and returns, so the native init runs at most once per successful pass.
                if (hasInitNetCache) {
                    return;
                }
                // get config
                initNetCacheGlobalParams();
                // The paths and sizes are read from NetCacheSource at the moment of init and
                // passed through unchanged. The native call also receives the config values that
                // nativeInitNetCacheWrapper reads.
                nativeInitNetCacheWrapper(NetCacheSource.getLocalCachePath(), NetCacheSource.getLocalCacheSize(),
                    NetCacheSource.getPreloadCachePath(), NetCacheSource.getPreloadCacheSize());
                // Set last, so the flag is true only after setNetCacheGlobalParam and
                // nativeInitNetCache have both returned without throwing.
                hasInitNetCache = true;
            }
        }
    }

    /**
     * Fetches the quick-list value from the player-core config set through
     * OrangeConfigProxyAdapter and logs it at warn level. It then passes the value to native code
     * under key NETCACHE_GLOBAL_PARAM_QUICK_LIST. The native parameter takes the value as a
     * string; the long argument is fixed at 0.
     */
    private static void initNetCacheGlobalParams() {
        String configSet = OrangeConfigProxyAdapter.getPlayerCoreConfig();
        // config keys and log texts are assembled from XOR-encoded char arrays
        char[] keyChars = new char[29];
        // Each slot is computed from a slot assigned earlier, so the order of these statements
        // matters. Moving one above its source would read that source while it is still the
        // default zero char. All 29 slots are assigned exactly once. The (char) cast keeps only
        // the low 16 bits of each int result.
        keyChars[22] = (char) (0x29a1 ^ 0x29c8);
        keyChars[11] = (char) (keyChars[22] ^ 0);
        keyChars[8] = (char) (keyChars[22] ^ 0x36);
        keyChars[12] = (char) (keyChars[8] ^ 0x2f);
        keyChars[9] = (char) (keyChars[8] ^ 0x3e);
        keyChars[10] = (char) (keyChars[22] ^ 5);
        keyChars[14] = (char) (keyChars[9] ^ 0x18);
        keyChars[4] = (char) (keyChars[14] ^ 0x18);
        keyChars[23] = (char) (keyChars[22] ^ 0xa);
        keyChars[26] = (char) (keyChars[22] ^ 0);
        keyChars[6] = (char) (keyChars[11] ^ 1);
        keyChars[27] = (char) (keyChars[14] ^ 0xa);
        keyChars[16] = (char) (keyChars[8] ^ 0x31);
        keyChars[19] = (char) (keyChars[23] ^ 0x3c);
        keyChars[5] = (char) (keyChars[4] ^ 2);
        keyChars[21] = (char) (keyChars[26] ^ 0x1c);
        keyChars[3] = (char) (keyChars[21] ^ 0x16);
        keyChars[28] = (char) (keyChars[12] ^ 4);
        keyChars[24] = (char) (keyChars[6] ^ 0x37);
        keyChars[13] = (char) (keyChars[21] ^ 0x14);
        keyChars[18] = (char) (keyChars[10] ^ 0x18);
        keyChars[7] = (char) (keyChars[21] ^ 0x10);
        keyChars[0] = (char) (keyChars[16] ^ 0);
        keyChars[20] = (char) (keyChars[23] ^ 0x12);
        keyChars[17] = (char) (keyChars[28] ^ 0x11);
        keyChars[15] = (char) (keyChars[27] ^ 0x2c);
        keyChars[2] = (char) (keyChars[22] ^ 0x1d);
        keyChars[1] = (char) (keyChars[20] ^ 0x14);
        keyChars[25] = (char) (keyChars[5] ^ 0xf);
        // intern returns the canonical pooled instance, so repeated calls share one String for the
        // key.
        String quickListKey = new String(keyChars).intern();
        // The seed is a compile-time constant expression. globalQuickListDefaultChars XORs it with
        // its own constant to get the first char, then derives the other 41 chars from it.
        final String quickListDefaultValue = new String(globalQuickListDefaultChars(1076132002 - -503887385 + 126)).intern();
        // Takes the config set, the key and the default built above; the result is used only as a
        // string, never parsed here.
        String quickList = OrangeConfigProxyAdapter.getConfig(configSet, quickListKey, quickListDefaultValue);
        // The log message prefix is built the same way. All 35 slots are derived from slot 16
        // through XOR chains.
        char[] logChars = new char[35];
        logChars[16] = (char) (0xffffe07a ^ 0xffffe01b);
        logChars[27] = (char) (logChars[16] ^ 0x14);
        logChars[10] = (char) (logChars[16] ^ 9);
        logChars[1] = (char) (logChars[27] ^ 0x1b);
        logChars[5] = (char) (logChars[16] ^ 4);
        logChars[3] = (char) (logChars[10] ^ 0x1c);
        logChars[20] = (char) (logChars[5] ^ 0x17);
        logChars[11] = (char) (logChars[16] ^ 4);
        logChars[29] = (char) (logChars[20] ^ 0x11);
        logChars[28] = (char) (logChars[16] ^ 8);
        logChars[13] = (char) (logChars[11] ^ 9);
        logChars[24] = (char) (logChars[20] ^ 0x5e);
        logChars[12] = (char) (logChars[11] ^ 0x22);
        logChars[4] = (char) (logChars[10] ^ 0x26);
        logChars[25] = (char) (logChars[11] ^ 0x45);
        logChars[30] = (char) (logChars[28] ^ 0x25);
        logChars[19] = (char) (logChars[27] ^ 0x14);
        logChars[22] = (char) (logChars[11] ^ 8);
        logChars[18] = (char) (logChars[30] ^ 0x1c);
        logChars[17] = (char) (logChars[19] ^ 0xd);
        logChars[32] = (char) (logChars[29] ^ 0x10);
        logChars[8] = (char) (logChars[10] ^ 9);
        logChars[26] = (char) (logChars[17] ^ 0x1d);
        logChars[0] = (char) (logChars[5] ^ 0xc);
        logChars[31] = (char) (logChars[8] ^ 8);
        logChars[2] = (char) (logChars[26] ^ 0x18);
        logChars[21] = (char) (logChars[11] ^ 4);
        logChars[34] = (char) (logChars[32] ^ 0x4e);
        logChars[33] = (char) (logChars[21] ^ 0x15);
        logChars[7] = (char) (logChars[32] ^ 0x30);
        logChars[23] = (char) (logChars[13] ^ 0x1f);
        logChars[6] = (char) (logChars[13] ^ 0x18);
        logChars[9] = (char) (logChars[12] ^ 0x24);
        logChars[15] = (char) (logChars[6] ^ 0x16);
        logChars[14] = (char) (logChars[2] ^ 6);
        // String.valueOf turns a null quickList into the text "null" before concat. Passing null
        // straight to concat would throw a NullPointerException.
        LogProxy.w(TAG, new String(logChars).intern().concat(String.valueOf(quickList)));
        // Passes 0 as the numeric value; the config string is the only payload for this key.
        setNetCacheGlobalParam(NETCACHE_GLOBAL_PARAM_QUICK_LIST, 0, quickList);
    }

    /** 初始化预下载环境信息 **/
    private static void nativeInitNetCacheWrapper(final String localCachePath, final long localCacheSize, final String preloadCachePath,
        final long preloadCacheSize) {
        // Logs the four native init inputs at error level. Each value is preceded by a label from
        // one of the char helpers, and each helper gets its own constant seed.
        Logger.e(TAG, new StringBuilder(new String(initLogPrefixChars((0x403e96ca ^ 0x18eb7925) + 23)).intern()).append(localCachePath)
            .append(new String(localCacheSizeLabelChars((0x20db2f02 ^ 0x288c9cb5) + 28)).intern()).append(localCacheSize)
            .append(new String(preloadCachePathLabelChars(777559081 - 744868534 - 50)).intern()).append(preloadCachePath)
            .append(new String(preloadCacheSizeLabelChars(476267501 + 1291760400 - 25)).intern()).append(preloadCacheSize)
            .toString());

        // Unlike initNetCacheGlobalParams, the three reads below go through OrangeNamespaceConfig
        // and the OrangeConfigProxy singleton rather than OrangeConfigProxyAdapter.
        String netCacheQuickListConfig = OrangeNamespaceConfig.getPlayerCoreConfig();
        // Java evaluates subtraction before ^, so the seed is (63 - 702174976) XOR the hex
        // constant, not 63 minus an XOR result.
        String netCacheQuickListKey = new String(quickListKeyChars(63 - 702174976 ^ 0x91dea0d3)).intern();

        final String netCacheQuickListDefaultValue = new String(quickListDefaultChars(403728004 - 215093784 + 118)).intern();
        String netCacheQuickListStr = OrangeConfigProxy.getInstance().getConfig(netCacheQuickListConfig, netCacheQuickListKey, netCacheQuickListDefaultValue);

        // Fallback used when the string is not a valid int. For example, "abc" or a null string
        // makes Integer.parseInt throw NumberFormatException, which is swallowed, and the value
        // stays 1.
        int netcacheQuickList = 1;
        try{
            int netCacheQuickListV = Integer.parseInt(netCacheQuickListStr);
            netcacheQuickList = netCacheQuickListV;
        }catch(Throwable throwable){
        }

        String experimentConfig = OrangeNamespaceConfig.getPlayerCoreConfig();
        // The experiment value is passed to native code as a raw string without parsing.
        String experimentKey = new String(experimentKeyChars(130768340 + 976200549 - 32)).intern();

        // experimentDefaultChars ignores its seed and returns a zero-length array, so this default
        // is built from no characters at all.
        final String experimentDefaultValue = new String(experimentDefaultChars(1434398437 - 1409529241 - 37)).intern();
        String experimentStr = OrangeConfigProxy.getInstance().getConfig(experimentConfig, experimentKey, experimentDefaultValue);

        String rangeConfig = OrangeNamespaceConfig.getPlayerCoreConfig();
        String rangeKey = new String(rangeKeyChars(1314909808 - -161962825 + 71)).intern();

        // As with the quick-list key, the subtraction is evaluated first and the XOR is applied to
        // its result.
        final String rangeDefaultValue = new String(rangeDefaultChars(-64 - 825978950 ^ 0xf7380d5c)).intern();
        String rangeStr = OrangeConfigProxy.getInstance().getConfig(rangeConfig, rangeKey, rangeDefaultValue);

        // Fallback of 0 when rangeStr is missing or not an int. A value such as "12x" fails
        // parseInt and leaves range at 0.
        int range = 0;
        try{
            int rangeV = Integer.parseInt(rangeStr);
            range = rangeV;
        }catch(Throwable throwable){
        }


        // The argument order must match the native signature: cache paths and sizes first, then
        // quick list, experiment and range. The returned code is only logged, and initNetCache
        // sets its flag whatever the value is.
        int retCode = nativeInitNetCache(localCachePath, localCacheSize, preloadCachePath, preloadCacheSize, netcacheQuickList, experimentStr, range);
        // The return code is appended through string concatenation, so a negative code prints with
        // its minus sign.
        LogProxy.i(TAG, new String(initResultLogPrefixChars(997464423 - -32352355 - 79)).intern() + retCode);
    }

    /**
     * Only cs[0] depends on the seed, and every other slot is cs[0] XORed with a fixed chain of
     * constants. A seed differing in some low 16 bits therefore flips those same bits in all 15
     * chars.
     */
    private static char[] preloadCachePathLabelChars(int seed) {
        char[] cs = new char[15];
        cs[0] = (char) (0xffffd16d ^ seed);
        cs[9] = (char) (cs[0] ^ 0x49);
        cs[8] = (char) (cs[0] ^ 0x5e);
        cs[2] = (char) (cs[8] ^ 2);
        cs[5] = (char) (cs[2] ^ 0x18);
        cs[4] = (char) (cs[8] ^ 6);
        cs[1] = (char) (cs[2] ^ 0x50);
        cs[11] = (char) (cs[9] ^ 0xa);
        cs[3] = (char) (cs[5] ^ 9);
        cs[6] = (char) (cs[1] ^ 0x7f);
        cs[7] = (char) (cs[0] ^ 0x5c);
        cs[14] = (char) (cs[2] ^ 0x4d);
        cs[13] = (char) (cs[0] ^ 0x48);
        cs[12] = (char) (cs[2] ^ 0x11);
        cs[10] = (char) (cs[1] ^ 0x4c);
        return cs;
    }

    /**
     * Builds the 17-char key for the quick-list setting in nativeInitNetCacheWrapper. cs[1], cs[7]
     * and cs[10] get identical values, since each is cs[6] ^ 0xd.
     */
    private static char[] quickListKeyChars(int seed) {
        char[] cs = new char[17];
        cs[6] = (char) (0x984 ^ seed);
        cs[11] = (char) (cs[6] ^ 0x1c);
        cs[15] = (char) (cs[11] ^ 0x10);
        cs[16] = (char) (cs[11] ^ 0x11);
        cs[14] = (char) (cs[15] ^ 0xb);
        cs[7] = (char) (cs[6] ^ 0xd);
        cs[10] = (char) (cs[6] ^ 0xd);
        cs[2] = (char) (cs[10] ^ 0x11);
        cs[4] = (char) (cs[14] ^ 0xe);
        cs[1] = (char) (cs[6] ^ 0xd);
        cs[0] = (char) (cs[10] ^ 0xb);
        cs[5] = (char) (cs[6] ^ 0xb);
        cs[12] = (char) (cs[6] ^ 0x37);
        cs[9] = (char) (cs[7] ^ 0xb);
        cs[8] = (char) (cs[15] ^ 0x3b);
        cs[3] = (char) (cs[16] ^ 6);
        cs[13] = (char) (cs[6] ^ 5);
        return cs;
    }

    /**
     * Returns a one-char array for the quick-list default; the char is the low 16 bits of the
     * constant XOR seed.
     */
    private static char[] quickListDefaultChars(int seed) {
        return new char[]{(char) (0x54d3 ^ seed)};
    }

    /**
     * Builds the 19-char label logged before preloadCacheSize. As in the other helpers, only the
     * first assignment reads the seed.
     */
    private static char[] preloadCacheSizeLabelChars(int seed) {
        char[] cs = new char[19];
        cs[0] = (char) (0xfffff6c8 ^ seed);
        cs[13] = (char) (cs[0] ^ 0x49);
        cs[10] = (char) (cs[0] ^ 0x73);
        cs[7] = (char) (cs[0] ^ 0x45);
        cs[11] = (char) (cs[0] ^ 0x5c);
        cs[15] = (char) (cs[7] ^ 6);
        cs[8] = (char) (cs[15] ^ 0x1b);
        cs[12] = (char) (cs[7] ^ 0x1b);
        cs[9] = (char) (cs[13] ^ 0x1c);
        cs[18] = (char) (cs[15] ^ 0x52);
        cs[2] = (char) (cs[11] ^ 0x13);
        cs[1] = (char) (cs[2] ^ 0x43);
        cs[6] = (char) (cs[13] ^ 6);
        cs[5] = (char) (cs[12] ^ 0x13);
        cs[14] = (char) (cs[13] ^ 9);
        cs[4] = (char) (cs[15] ^ 0x1f);
        cs[16] = (char) (cs[15] ^ 0xe);
        cs[3] = (char) (cs[7] ^ 8);
        cs[17] = (char) (cs[0] ^ 0x48);
        return cs;
    }

    /**
     * One-char default for the range setting. If that char is not a digit, parseInt fails and
     * range stays 0.
     */
    private static char[] rangeDefaultChars(int seed) {
        return new char[]{(char) (0xffff8216 ^ seed)};
    }

    /**
     * Builds the 28-char experiment key. cs[8] and cs[27] are plain copies of cs[19] and cs[18],
     * since XOR with 0 leaves a char unchanged.
     */
    private static char[] experimentKeyChars(int seed) {
        char[] cs = new char[28];
        cs[24] = (char) (0x175 ^ seed);
        cs[13] = (char) (cs[24] ^ 0xd);
        cs[1] = (char) (cs[13] ^ 4);
        cs[25] = (char) (cs[13] ^ 8);
        cs[17] = (char) (cs[1] ^ 0);
        cs[20] = (char) (cs[13] ^ 9);
        cs[7] = (char) (cs[24] ^ 9);
        cs[5] = (char) (cs[17] ^ 6);
        cs[12] = (char) (cs[20] ^ 0x18);
        cs[26] = (char) (cs[13] ^ 0x12);
        cs[16] = (char) (cs[20] ^ 6);
        cs[11] = (char) (cs[13] ^ 8);
        cs[18] = (char) (cs[16] ^ 0x1a);
        cs[14] = (char) (cs[12] ^ 9);
        cs[2] = (char) (cs[20] ^ 0x1c);
        cs[19] = (char) (cs[7] ^ 0x3a);
        cs[6] = (char) (cs[2] ^ 0x1c);
        cs[9] = (char) (cs[26] ^ 0x12);
        cs[4] = (char) (cs[26] ^ 0x12);
        cs[3] = (char) (cs[1] ^ 6);
        cs[22] = (char) (cs[25] ^ 0xa);
        cs[10] = (char) (cs[9] ^ 0xd);
        cs[15] = (char) (cs[1] ^ 0x3a);
        cs[21] = (char) (cs[13] ^ 0x53);
        cs[23] = (char) (cs[10] ^ 0x33);
        cs[0] = (char) (cs[21] ^ 0x5c);
        cs[8] = (char) (cs[19] ^ 0);
        cs[27] = (char) (cs[18] ^ 0);
        return cs;
    }

    /**
     * The seed parameter is unused; the caller still computes one so all helpers share the same
     * call shape.
     */
    private static char[] experimentDefaultChars(int seed) {
        return new char[0];
    }

    /**
     * Builds the 42-char default used by initNetCacheGlobalParams when the quick-list key has no
     * configured value. cs[36] and cs[37] are copies of cs[15] and cs[16], made by XOR with 0.
     */
    private static char[] globalQuickListDefaultChars(int seed) {
        char[] cs = new char[42];
        cs[16] = (char) (0x2f4a ^ seed);
        cs[29] = (char) (cs[16] ^ 0x12);
        cs[5] = (char) (cs[29] ^ 0xd);
        cs[10] = (char) (cs[29] ^ 0xe);
        cs[30] = (char) (cs[10] ^ 0x16);
        cs[20] = (char) (cs[16] ^ 0x1e);
        cs[12] = (char) (cs[10] ^ 5);
        cs[26] = (char) (cs[29] ^ 0xd);
        cs[15] = (char) (cs[5] ^ 0x18);
        cs[18] = (char) (cs[29] ^ 2);
        cs[28] = (char) (cs[30] ^ 9);
        cs[27] = (char) (cs[18] ^ 0xa);
        cs[11] = (char) (cs[28] ^ 0x12);
        cs[34] = (char) (cs[28] ^ 0x15);
        cs[1] = (char) (cs[30] ^ 0x1d);
        cs[36] = (char) (cs[15] ^ 0);
        cs[14] = (char) (cs[15] ^ 0x17);
        cs[24] = (char) (cs[34] ^ 0x4b);
        cs[41] = (char) (cs[30] ^ 0x14);
        cs[0] = (char) (cs[24] ^ 0x43);
        cs[31] = (char) (cs[41] ^ 2);
        cs[8] = (char) (cs[0] ^ 0xc);
        cs[39] = (char) (cs[8] ^ 2);
        cs[40] = (char) (cs[5] ^ 3);
        cs[13] = (char) (cs[26] ^ 9);
        cs[22] = (char) (cs[41] ^ 0xa);
        cs[2] = (char) (cs[20] ^ 3);
        cs[7] = (char) (cs[0] ^ 0x1d);
        cs[4] = (char) (cs[14] ^ 2);
        cs[3] = (char) (cs[18] ^ 0x4d);
        cs[37] = (char) (cs[16] ^ 0);
        cs[33] = (char) (cs[41] ^ 7);
        cs[19] = (char) (cs[27] ^ 6);
        cs[25] = (char) (cs[30] ^ 0x18);
        cs[6] = (char) (cs[31] ^ 6);
        cs[23] = (char) (cs[16] ^ 4);
        cs[21] = (char) (cs[31] ^ 0x13);
        cs[35] = (char) (cs[25] ^ 2);
        cs[32] = (char) (cs[35] ^ 1);
        cs[17] = (char) (cs[15] ^ 0x5a);
        cs[9] = (char) (cs[29] ^ 0x18);
        cs[38] = (char) (cs[33] ^ 0x44);
        return cs;
    }

    /**
     * Builds the 16-char range key. cs[1] and cs[15] share one value, as do cs[9] and cs[11], and
     * cs[7] and cs[10] copy other slots through XOR with 0.
     */
    private static char[] rangeKeyChars(int seed) {
        char[] cs = new char[16];
        cs[4] = (char) (0x4a61 ^ seed);
        cs[13] = (char) (cs[4] ^ 8);
        cs[5] = (char) (cs[4] ^ 2);
        cs[14] = (char) (cs[4] ^ 0x1b);
        cs[8] = (char) (cs[4] ^ 0x3e);
        cs[12] = (char) (cs[5] ^ 0x10);
        cs[15] = (char) (cs[8] ^ 0x3a);
        cs[1] = (char) (cs[8] ^ 0x3a);
        cs[2] = (char) (cs[15] ^ 0x11);
        cs[3] = (char) (cs[13] ^ 0xa);
        cs[9] = (char) (cs[2] ^ 0x19);
        cs[7] = (char) (cs[1] ^ 0);
        cs[11] = (char) (cs[2] ^ 0x19);
        cs[0] = (char) (cs[15] ^ 0xb);
        cs[10] = (char) (cs[15] ^ 0);
        cs[6] = (char) (cs[0] ^ 6);
        return cs;
    }

    /**
     * Builds the 11-char label logged before localCacheSize; cs[2] is a copy of cs[6].
     */
    private static char[] localCacheSizeLabelChars(int seed) {
        char[] cs = new char[11];
        cs[5] = (char) (0xffffb3b2 ^ seed);
        cs[7] = (char) (cs[5] ^ 8);
        cs[9] = (char) (cs[5] ^ 0x18);
        cs[0] = (char) (cs[9] ^ 0x55);
        cs[1] = (char) (cs[0] ^ 0xc);
        cs[4] = (char) (cs[9] ^ 9);
        cs[6] = (char) (cs[1] ^ 0x43);
        cs[10] = (char) (cs[7] ^ 0x54);
        cs[3] = (char) (cs[4] ^ 0x11);
        cs[2] = (char) (cs[6] ^ 0);
        cs[8] = (char) (cs[10] ^ 0x49);
        return cs;
    }

    /**
     * Builds the 32-char prefix of the init log line. cs[1] equals the seeded cs[20], and cs[30]
     * equals cs[16].
     */
    private static char[] initLogPrefixChars(int seed) {
        char[] cs = new char[32];
        cs[20] = (char) (0xfffff067 ^ seed);
        cs[19] = (char) (cs[20] ^ 0x13);
        cs[23] = (char) (cs[19] ^ 0x17);
        cs[0] = (char) (cs[19] ^ 0x1c);
        cs[7] = (char) (cs[20] ^ 0xf);
        cs[27] = (char) (cs[0] ^ 0x1e);
        cs[25] = (char) (cs[7] ^ 0x42);
        cs[3] = (char) (cs[27] ^ 0x19);
        cs[2] = (char) (cs[25] ^ 0x58);
        cs[10] = (char) (cs[0] ^ 0x20);
        cs[26] = (char) (cs[20] ^ 0x41);
        cs[15] = (char) (cs[7] ^ 0xd);
        cs[16] = (char) (cs[19] ^ 0x1a);
        cs[30] = (char) (cs[16] ^ 0);
        cs[4] = (char) (cs[20] ^ 0x17);
        cs[13] = (char) (cs[19] ^ 0x31);
        cs[18] = (char) (cs[4] ^ 0x21);
        cs[9] = (char) (cs[0] ^ 0x1a);
        cs[6] = (char) (cs[20] ^ 0x28);
        cs[31] = (char) (cs[26] ^ 0x1d);
        cs[29] = (char) (cs[30] ^ 0x1c);
        cs[8] = (char) (cs[2] ^ 0x1d);
        cs[12] = (char) (cs[19] ^ 6);
        cs[1] = (char) (cs[20] ^ 0);
        cs[5] = (char) (cs[13] ^ 0x26);
        cs[24] = (char) (cs[3] ^ 0x1b);
        cs[21] = (char) (cs[7] ^ 0x1e);
        cs[28] = (char) (cs[27] ^ 0x11);
        cs[17] = (char) (cs[29] ^ 0x11);
        cs[14] = (char) (cs[15] ^ 2);
        cs[11] = (char) (cs[8] ^ 0xc);
        cs[22] = (char) (cs[12] ^ 4);
        return cs;
    }

    /**
     * Builds the 34-char prefix logged before the native return code. Slot 5 is seeded first and
     * every other slot chains from it.
     */
    private static char[] initResultLogPrefixChars(int seed) {
        char[] cs = new char[34];
        cs[5] = (char) (0xffffc118 ^ seed);
        cs[0] = (char) (cs[5] ^ 0x2d);
        cs[21] = (char) (cs[5] ^ 0x17);
        cs[32] = (char) (cs[0] ^ 0x22);
        cs[12] = (char) (cs[32] ^ 0xf);
        cs[20] = (char) (cs[5] ^ 6);
        cs[6] = (char) (cs[5] ^ 0xb);
        cs[22] = (char) (cs[6] ^ 0x2b);
        cs[29] = (char) (cs[22] ^ 0x26);
        cs[11] = (char) (cs[6] ^ 0x1a);
        cs[3] = (char) (cs[5] ^ 0x20);
        cs[27] = (char) (cs[11] ^ 0x52);
        cs[23] = (char) (cs[21] ^ 0x15);
        cs[1] = (char) (cs[12] ^ 6);
        cs[30] = (char) (cs[3] ^ 0x30);
        cs[2] = (char) (cs[3] ^ 0x37);
        cs[19] = (char) (cs[23] ^ 0x2f);
        cs[8] = (char) (cs[21] ^ 0x27);
        cs[24] = (char) (cs[2] ^ 0x17);
        cs[7] = (char) (cs[22] ^ 0x26);
        cs[14] = (char) (cs[20] ^ 0x49);
        cs[9] = (char) (cs[23] ^ 0xe);
        cs[33] = (char) (cs[2] ^ 0x49);
        cs[10] = (char) (cs[5] ^ 0x16);
        cs[26] = (char) (cs[30] ^ 0x16);
        cs[31] = (char) (cs[22] ^ 0x36);
        cs[17] = (char) (cs[9] ^ 6);
        cs[25] = (char) (cs[10] ^ 0x1d);
        cs[15] = (char) (cs[23] ^ 8);
        cs[28] = (char) (cs[23] ^ 0x13);
        cs[16] = (char) (cs[7] ^ 0xb);
        cs[4] = (char) (cs[33] ^ 0x5c);
        cs[18] = (char) (cs[10] ^ 1);
        cs[13] = (char) (cs[31] ^ 0x10);
        return cs;
    }

    /**
     * NetCache全局参数，只在启动初始化时调用一次
     */
    private static native void setNetCacheGlobalParam(int key, long value, String strValue);

    /**
     * 初始化预下载环境信息
     */
    private static native int nativeInitNetCache(String localCachePath, long localCacheSize,
                                                  String preloadCachePath, long preloadCacheSize,int quickList,String experiment,int range);

}
