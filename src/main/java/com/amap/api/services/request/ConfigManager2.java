/*
 * Fetches a remote configuration for one API, decodes the reply and applies its sections to
 * process-wide static state: a per-call ConfigResult, persisted transport switches, an enable
 * flag, privacy agreement and HTTP limits. requestInternal builds a ConfigRequest and sends it
 * through the network client. It reads a last-modified header, decrypts the body (or falls back to
 * the raw bytes), checks a status field and passes the result section to applyResponseFields and
 * applyPolicy. registerRequest keeps one pending request per API name. needsUpdate,
 * tryMarkRequested, scheduleRequest and clearRequested use requestTimes and lastUpdateTimes to
 * decide when to fetch again, and run the fetch on an executor that hands the result to a
 * callback. isFallbackAllowed combines the interface scan, the enable flag and a daily counter
 * kept in encrypted preferences.
 */
package com.amap.api.services.request;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.amap.apis.utils.core.net.HttpLimitUtil;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.URLDecoder;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import strings.B;

import org.json.JSONObject;

/**
 * 接口管控
 */
public class ConfigManager2 {
    static {
        // Runs at class load, ahead of the static field initializers that follow it in text order.
        B.a(ConfigManager2.class, 233);
    }

    /**
     * Set from the response's info field when the status field is 0, and then copied into
     * ConfigResult.message.
     */
    public static String configVersion;
    /**
     * In-memory cache of daily counters, searched by key in findCounter and filled by the
     * synchronized getCounter.
     */
    private static Vector<Counter> counters = new Vector<>();
    /**
     * Maps a network kind to a bitmask (1 = usable IPv4, 2 = usable IPv6, 3 = both).
     * refreshNetworkInterfaces replaces it as a whole, so readers see either the old map or the
     * complete new one.
     */
    private static volatile Map<String, Integer> interfaceTypes = new HashMap<>();
    /**
     * Wall-clock milliseconds of the last interface scan; used to throttle rescans.
     */
    private static long lastCheckTime = 0;
    /**
     * Network type name seen at the last scan; a change of name skips the 60-second throttle.
     */
    private static String lastNetworkName = null;
    /**
     * Gates the counter branch of isFallbackAllowed. It is loaded from preferences with a default
     * of true and changed by applyEnabled.
     */
    private static volatile boolean enabled;
    /**
     * Set by initSwitches before it loads anything, so the load runs at most once per process even
     * if it fails partway.
     */
    public static volatile boolean initialized;
    /**
     * elapsedRealtime at which a fetch was last marked or scheduled, per API name; needsUpdate
     * uses it for a 30-second throttle.
     */
    private static volatile ConcurrentHashMap<String, Long> requestTimes = new ConcurrentHashMap<>(8);
    /**
     * Server last-modified value per registered API name, seeded from preferences at registration
     * and updated by saveLastUpdate.
     */
    private static volatile ConcurrentHashMap<String, Long> lastUpdateTimes = new ConcurrentHashMap<>(8);
    /**
     * One entry per API name. Only the first registerRequest for a name is stored.
     */
    private static volatile ConcurrentHashMap<String, PendingRequest> pendingRequests = new ConcurrentHashMap<>(8);
    public static Context appContext;
    /**
     * 1 or 0 as read from the response's status field; other status values leave it unchanged.
     */
    public static int status;

    /**
     * What registerRequest stores and the task in scheduleRequest replays: the request, its config
     * key and the callback for the result.
     */
    private static final class PendingRequest {
        String key;
        ApiConfig request;
        ResultCallback listener;
    }

    /**
     * Result of one fetch. retry stays -1 when the response has no error-code field. payload only
     * holds the top-level keys named in the requested key.
     */
    public static class ConfigResult {
        private boolean valid;
        public int retry = -1;
        /**
         * 最后修改时间
         */
        public long lastModified = 0;
        public String message;
        public Toggle toggle;
        /**
         * 结果
         */
        public JSONObject payload;
        public ResultFlags extras;
        @Deprecated
        public JSONObject body;
        @Deprecated
        public JSONObject headers;
        /**
         * Holds one parsed on/off value from the response's toggle section.
         */
        public static class Toggle {
            public boolean enabled;
        }
        /**
         * Replaced with fresh values (usable false, reported false) each time a result section is
         * applied. config is filled only when the flag section carries a data object.
         */
        public static class ResultFlags {
            public boolean usable;
            public boolean reported;
            public JSONObject config;
        }
    }

    /**
     * 请求回调
     */
    public interface ResultCallback {
        /**
         * Called on the executor thread from scheduleRequest. requestInternal returns a
         * ConfigResult on every path, so it runs whenever a callback was registered.
         */
        void onResult(ConfigResult result);
    }
    
    /**
     * Process-wide transport switches. initSwitches loads them from preferences and applySwitches
     * overwrites them from a response; both use the current values as defaults for missing
     * entries.
     */
    public static class SwitchConfig {
        public static boolean allowHttp;
        public static boolean allowHttps;
        public static boolean allowIpv6;
        public static int retryLimit;
        public static boolean useBackup;
        public static int timeout;

        static {
            B.a(SwitchConfig.class, 361);
        }
    }

    /**
     * Keeps the application context rather than the one passed in. A null context leaves
     * appContext unchanged, and initSwitches does nothing until appContext is set.
     */
    public static void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    /**
     * One configuration fetch as seen by the network client: the URL comes from b(), the form body
     * from d(), the headers from f(), and two further strings from g() and j().
     */
    static final class ConfigRequest extends com.amap.apis.utils.core.net.c {
        private String configKey;
        private String channel;
        private Map<String, String> extraParams;
        private boolean sdkSupported;
        private String token;
        private String hostOverride;

        ConfigRequest(Context context, ApiConfig apiconfig, String configKey, Map<String, String> extraParams, String channel, String hostOverride, String token) {
            super(context, apiconfig);
            this.configKey = configKey;
            this.extraParams = extraParams;
            // False only on API 19. It selects the alternate URL in b() and the alternate value in
            // j(), and is passed to the client's send call.
            this.sdkSupported = Build.VERSION.SDK_INT != Build.VERSION_CODES.KITKAT;
            this.channel = channel;
            this.hostOverride = hostOverride;
            this.token = token;
        }

        public final boolean isSdkSupported() {
            return this.sdkSupported;
        }

        @Override
        protected final String g() {
            return B.a(28067);
        }

        @Override
        public final byte[] c() {
            return null;
        }

        @Override
        public final byte[] d() {
            // The fixed parameters go in first and extraParams is merged after them, so caller
            // entries can replace those. The CPU ABI and the last entry are put after the merge,
            // so they cannot be overridden.
            Map<String, String> paramsMap = new HashMap<>();
            String key = this.configKey;
            // An empty config key is replaced by a fixed default, so the key parameter is always
            // present.
            if (TextUtils.isEmpty(key)) {
                key = B.a(28049);
            }
            paramsMap.put(B.a(28050), key);
            paramsMap.put(B.a(28051), B.a(28052));
            paramsMap.put(B.a(28053), b.a());
            paramsMap.put(B.a(28054), b.b());
            paramsMap.put(B.a(28055), B.a(28056));
            paramsMap.put(B.a(28057), "" + Build.VERSION.SDK_INT);
            // A non-empty device id is reversed and then hashed before sending, so the raw id is
            // not in the body. An empty or null id is sent as it is.
            String deviceid = DeviceInfo2.getDeviceId(this.a);
            if (!TextUtils.isEmpty(deviceid)) {
                StringBuilder sb = new StringBuilder(deviceid);
                String reverseDeviceid = sb.reverse().toString();
                deviceid = DigestUtil.hashToHex(reverseDeviceid);
            }
            paramsMap.put(B.a(28058), deviceid);
            String manufacturer = Build.MANUFACTURER;
            paramsMap.put(B.a(28059), manufacturer);
            if (this.extraParams != null && !this.extraParams.isEmpty()) {
                paramsMap.putAll(this.extraParams);
            }
            paramsMap.put(B.a(28060), ServiceUtils.getCpuAbi(this.a));
            paramsMap.put(B.a(28061), b.d());
            // The map is encoded as a query string and then turned into bytes to form the request
            // body.
            byte[] data = ServiceUtils.stringToBytes(ServiceUtils.buildQuery(paramsMap));
            return data;
        }

        @Override
        public final Map<String, String> f() {
            // Without a token no header map is built and null is returned.
            Map<String, String> headers = null;
            if (!TextUtils.isEmpty(this.token)) {
                headers = new HashMap<>();
                String token = this.token;
                headers.put(B.a(28066), token);
            }
            return headers;
        }

        @Override
        public final String b() {
            try {
                String url;
                if (this.sdkSupported) {
                    url = B.a(28062);
                } else {
                    url = B.a(28063);
                }
                // A failed override substitution is swallowed, and control falls through to the
                // prefixed-authority path.
                try {
                    if (!TextUtils.isEmpty(this.hostOverride)) {
                        String hostnameKey = B.a(28064);
                        return url.replace(hostnameKey, this.hostOverride);
                    }
                } catch (Throwable e) {
                }

                Uri uri = Uri.parse(url);
                String oldHostname = uri.getAuthority();
                Uri.Builder builder = uri.buildUpon();
                String hostname = B.a(28065) + oldHostname;
                String host = builder.authority(hostname).build().toString();
                return host;
            } catch (Throwable e) {
            }

            return null;
        }

        @Override
        protected final String h() {
            // A non-empty token takes precedence over the superclass value.
            if (!TextUtils.isEmpty(this.token)) {
                return this.token;
            }
            return super.h();
        }

        @Override
        public final String j() {
            // Chooses the value by sdkSupported and, when a channel is given, replaces a
            // placeholder inside it with the channel. A failed replace keeps the unreplaced value.
            String rqt;
            if (this.sdkSupported) {
                rqt = B.a(28068);
            } else {
                rqt = B.a(28069);
            }
            try {
                if (!TextUtils.isEmpty(this.channel)) {
                    rqt = rqt.replace(B.a(28070), this.channel);
                }
            } catch (Throwable ex) {
            }
            return rqt;
        }
    }

    /**
     * Decodes the URL-encoded value, splits it on a fixed separator and reads the fifth character
     * of the last segment: an odd character code means true. Example: last segment "abcd3" gives
     * '3' (51), which is odd, so true; "abcd4" gives 52, so false. An empty value, or a segment
     * shorter than five characters (the exception is caught), returns the default.
     */
    public static boolean parseFlag(String flagValue, boolean defaultValue) {
        try {
            if (TextUtils.isEmpty(flagValue)) {
                return defaultValue;
            }
            String asString = URLDecoder.decode(flagValue);
            String[] ss = asString.split(B.a(45836));
            String last = ss[ss.length - 1];
            // 以最后一段第 5 个字符的奇偶作为开关值
            char c = last.charAt(4);
            return c % 2 == 1;
        } catch (Throwable ex) {
        }
        return defaultValue;
    }

    /**
     * Only event code 2 is counted. Any failure while counting is ignored, including the case
     * where no counter could be obtained because there is no context.
     */
    public static void recordEvent(int eventCode) {
        if (eventCode != 2) {
            return;
        }
        try {
            recordCall();
        } catch (Throwable e) {
        }
    }

    /**
     * Starts the count again from zero when the stored date differs from today. It then adds one
     * and persists the counter, so the count is per calendar day in the formatted date.
     */
    private static void recordCall() {
        Counter counter = getCounter(appContext, B.a(45874));
        String today = ServiceUtils.formatDate(System.currentTimeMillis(), B.a(45875));
        if (!today.equals(counter.date)) {
            counter.setDate(today);
            counter.count.set(0);
        }
        counter.count.incrementAndGet();
        saveCounter(appContext, counter);
    }

    /**
     * A counter with a date: the count is reset when the date string changes. AtomicInteger keeps
     * concurrent increments from losing updates.
     */
    private static final class Counter {
        private String key;
        private String date;
        private AtomicInteger count;

        public Counter(String key, String date, int count) {
            this.key = key;
            this.date = date;
            this.count = new AtomicInteger(count);
        }

        public final void setDate(String date) {
            this.date = date;
        }

        /**
         * If building the JSON fails, a fixed fallback string is returned.
         */
        public final String toJson() {
            String jsonStr;
            try {
                JSONObject json = new JSONObject();
                json.put(B.a(27268), key);
                json.put(B.a(27269), date);
                json.put(B.a(27270), count.get());
                jsonStr = json.toString();
            } catch (Throwable ex) {
                jsonStr = B.a(27271);
            }

            return jsonStr;
        }

        public final int getCount() {
            int result = 0;
            if (count != null) {
                result = count.get();
            }
            return result;
        }

        /**
         * Returns null for empty or malformed JSON. Missing fields become an empty string or 0.
         */
        public static Counter fromJson(String jsonStr) {
            if (TextUtils.isEmpty(jsonStr)) {
                return null;
            }
            try {
                JSONObject json = new JSONObject(jsonStr);
                return new Counter(json.optString(B.a(27265)), json.optString(B.a(27266)), json.optInt(B.a(27267)));
            } catch (Throwable ex) {
                return null;
            }
        }
    }

    /**
     * Linear scan that returns the first counter whose key equals the type, or null when the type
     * is empty or not cached.
     */
    private static Counter findCounter(String type) {
        if (TextUtils.isEmpty(type)) {
            return null;
        }
        Counter counter = null;
        for (int i = 0; i < counters.size(); i++) {
            Counter c = counters.get(i);
            if (c != null && type.equals(c.key)) {
                counter = c;
                break;
            }
        }
        return counter;
    }


    /**
     * Synchronized, so two threads cannot both load the counter and add it twice. A cache hit is
     * returned as it is. Otherwise the counter is read from encrypted preferences, created at zero
     * if absent, reset if its date is not today, and cached. Without a context and without a cache
     * hit the result is null.
     */
    private static synchronized Counter getCounter(Context context, String type) {
        Counter counter = findCounter(type);
        if (counter != null) return counter;
        if (context == null) return null;

        EncryptedPrefs prefs = new EncryptedPrefs(type);
        String jsonCounter = prefs.getEncrypted(context, B.a(45771));
        counter = Counter.fromJson(jsonCounter);
        String ts = ServiceUtils.formatDate(System.currentTimeMillis(), B.a(45772));
        if (counter == null) {
            counter = new Counter(B.a(45773), ts, 0);
        }
        if (!ts.equals(counter.date)) {
            counter.setDate(ts);
            counter.count.set(0);
        }
        counters.add(counter);
        return counter;
    }

    /**
     * Persists nothing when the counter, its key, its JSON or the context is missing.
     */
    private static void saveCounter(Context context, Counter counter) {
        if (counter == null || TextUtils.isEmpty(counter.key)) return;
        
        String String = counter.toJson();
        if (TextUtils.isEmpty(String)) return;
        if (context == null) return;

        EncryptedPrefs prefs = new EncryptedPrefs(B.a(45776));
        prefs.putEncrypted(context, B.a(45777), String);
    }

    /**
     * Writes the new value to preferences only when it differs from the in-memory flag. A missing
     * entry parses as false.
     */
    private static void applyEnabled(Context context, JSONObject json) {
        if (json == null) {
            return;
        }

        boolean value = parseFlag(json.optString(B.a(45846)), false);
        if (value != enabled) {
            enabled = value;
            saveEnabled(context, value);
        }
    }

    /**
     * Stores the flag in encrypted preferences. Without a context only the in-memory value
     * changes.
     */
    private static void saveEnabled(Context context, boolean value) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor prefs = EncryptedPrefs.openEditor(context, B.a(45815));
        EncryptedPrefs.putBoolean(prefs, B.a(45816), value);
        EncryptedPrefs.applyEditor(prefs);
    }

    /**
     * Each entry falls back to the current switch value, so absent or unparsable entries leave
     * that switch unchanged. All six switches are assigned and persisted together, and only if at
     * least one of them differs.
     */
    private static void applySwitches(Context context, JSONObject jsonObject) {
        if (jsonObject == null) return;
        boolean allowHttp = parseFlag(jsonObject.optString(B.a(45861)), SwitchConfig.allowHttp);
        boolean allowHttps = parseFlag(jsonObject.optString(B.a(45862)), SwitchConfig.allowHttps);
        boolean allowIpv6 = parseFlag(jsonObject.optString(B.a(45863)), SwitchConfig.allowIpv6);
        int retryLimit = jsonObject.optInt(B.a(45864), SwitchConfig.retryLimit);
        boolean useBackup = parseFlag(jsonObject.optString(B.a(45865)), SwitchConfig.useBackup);
        int timeout = jsonObject.optInt(B.a(45866), SwitchConfig.timeout);

        boolean changed = (allowHttp != SwitchConfig.allowHttp) || (allowHttps != SwitchConfig.allowHttps)
            || (allowIpv6 != SwitchConfig.allowIpv6) || (retryLimit != SwitchConfig.retryLimit)
                || (useBackup != SwitchConfig.useBackup)
            || (timeout != SwitchConfig.timeout);
        if (changed) {
            SwitchConfig.allowHttp = allowHttp;
            SwitchConfig.allowHttps = allowHttps;
            SwitchConfig.allowIpv6 = allowIpv6;
            SwitchConfig.retryLimit = retryLimit;
            SwitchConfig.useBackup = useBackup;
            SwitchConfig.timeout = timeout;
            saveSwitches(context);
        }
    }

    /**
     * Writes all six switches through one editor. Failures are ignored, so the in-memory values
     * can differ from the stored ones.
     */
    private static void saveSwitches(Context context) {
        try {
            SharedPreferences.Editor edit = EncryptedPrefs.openEditor(context, B.a(45854));
            EncryptedPrefs.putBoolean(edit, B.a(45855), SwitchConfig.allowHttp);
            EncryptedPrefs.putBoolean(edit, B.a(45856), SwitchConfig.allowHttps);
            EncryptedPrefs.putBoolean(edit, B.a(45857), SwitchConfig.allowIpv6);
            EncryptedPrefs.putInt(edit, B.a(45858), SwitchConfig.retryLimit);
            EncryptedPrefs.putBoolean(edit, B.a(45859), SwitchConfig.useBackup);
            EncryptedPrefs.putInt(edit, B.a(45860), SwitchConfig.timeout);
            EncryptedPrefs.applyEditor(edit);
        } catch (Throwable e) {
        }
    }

    /**
     * Loads the persisted switches once. Entries missing from preferences keep the current values.
     * It needs appContext, so call init first; without it the method returns without setting
     * initialized, and a later call can still load.
     */
    public static void initSwitches() {
        String prefsName = B.a(45867);
        if (initialized) {
            return;
        }
        try {
            Context context = appContext;
            if (context == null) {
                return;
            }
            // Set before the loading steps, so an exception partway through is not retried on
            // later calls.
            initialized = true;
            PrivacyConfig.getInstance().init(appContext);
            loadEnableFlag(appContext);
            SwitchConfig.allowHttp = EncryptedPrefs.getBoolean2(context, prefsName, B.a(45868), SwitchConfig.allowHttp);
            SwitchConfig.allowHttps = EncryptedPrefs.getBoolean2(context, prefsName, B.a(45869), SwitchConfig.allowHttps);
            SwitchConfig.allowIpv6 = EncryptedPrefs.getBoolean2(context, prefsName, B.a(45870), SwitchConfig.allowIpv6);
            SwitchConfig.retryLimit = EncryptedPrefs.getInt2(context, prefsName, B.a(45871), SwitchConfig.retryLimit);
            SwitchConfig.useBackup = EncryptedPrefs.getBoolean2(context, prefsName, B.a(45872), SwitchConfig.useBackup);
            SwitchConfig.timeout = EncryptedPrefs.getInt2(context, prefsName, B.a(45873), SwitchConfig.timeout);
        } catch (Throwable e) {
        }
    }

    /**
     * Loopback, link-local and wildcard addresses do not count as usable in the interface scan.
     */
    private static boolean isLocalAddress(InetAddress address) {
        return address.isLoopbackAddress() || address.isLinkLocalAddress() || address.isAnyLocalAddress();
    }

    /**
     * True when the current network's entry has the IPv6 bit set (value 2 or 3). The network type
     * name is upper-cased before the lookup. A missing context, name or entry gives false.
     */
    public static boolean hasDualStack() {
        if (appContext == null) {
            return false;
        }
        String networkName = DeviceInfo2.getNetworkTypeName(appContext);
        boolean result = false;
        if (!TextUtils.isEmpty(networkName)) {
            networkName = networkName.toUpperCase();
            Integer typeVal = interfaceTypes.get(networkName);
            if (typeVal == null) {
                result = false;
            } else if (typeVal.intValue() >= 2) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * True only when the entry is exactly 2, that is IPv6 is present without IPv4.
     */
    public static boolean isSingleStack() {
        if (appContext == null) {
            return false;
        }
        String networkName = DeviceInfo2.getNetworkTypeName(appContext);
        boolean result = false;
        if (!TextUtils.isEmpty(networkName)) {
            networkName = networkName.toUpperCase();
            Integer typeVal = interfaceTypes.get(networkName);
            if (typeVal == null) {
                result = false;
            } else if (typeVal.intValue() == 2) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * Throttled rescan: with a context, the same non-empty network name seen within 60 s skips the
     * scan, while a new name rescans at once. Without a context a 10-second interval applies.
     * lastCheckTime is stamped before scanning, so a failed scan still throttles and keeps the old
     * map.
     */
    public static void refreshNetworkInterfaces() {
        try {
            if (appContext != null) {
                String name = DeviceInfo2.getNetworkTypeName(appContext);
                if (!TextUtils.isEmpty(lastNetworkName) && !TextUtils.isEmpty(name) && lastNetworkName.equals(name)) {
                    if (System.currentTimeMillis() - lastCheckTime < 60000) {
                        return;
                    }
                }
                if (!TextUtils.isEmpty(name)) {
                    lastNetworkName = name;
                }
            } else if (System.currentTimeMillis() - lastCheckTime < 10000) {
                return;
            }

            lastCheckTime = System.currentTimeMillis();
            Map<String, Integer> types = new HashMap<>();

            // 按网卡统计：1 表示有可用 IPv4，2 表示有可用 IPv6
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                List<InterfaceAddress> interfaceAddresses = ni.getInterfaceAddresses();
                // Interfaces without addresses are skipped and do not affect the map.
                if (interfaceAddresses.isEmpty()) {
                    continue;
                }
                String displayName = ni.getDisplayName();
                int type = 0;
                for (InterfaceAddress interfaceAddress : ni.getInterfaceAddresses()) {
                    InetAddress address = interfaceAddress.getAddress();

                    if (address instanceof Inet6Address) {
                        if (!isLocalAddress((Inet6Address) address)) {
                            // Bits are OR-ed across the interface's addresses: a global IPv6
                            // address plus an ordinary IPv4 address gives 3.
                            type |= 2;
                        }
                    } else if (address instanceof Inet4Address) {
                        Inet4Address inet4Address = (Inet4Address) address;
                        // IPv4 addresses starting with a decoded fixed prefix are ignored, just
                        // like local ones.
                        if (!isLocalAddress(inet4Address) && !inet4Address.getHostAddress().startsWith(ServiceUtils.decodeString(B.a(45837)))) {
                            type |= 1;
                        }
                    }
                }

                if (type != 0) {
                    // Only interfaces whose display name starts with one of two prefixes are
                    // recorded, under one of two fixed keys. A later matching interface overwrites
                    // an earlier one with the same key.
                    if (displayName != null && displayName.startsWith(B.a(45838))) {
                        types.put(B.a(45839), type);
                    } else if (displayName != null && displayName.startsWith(B.a(45840))) {
                        types.put(B.a(45841), type);
                    }
                }
            }
            interfaceTypes = types;
        } catch (Throwable ex) {
            ErrorLogger.log(ex, B.a(45842), B.a(45843));
        }
    }

    /**
     * 请求配置信息
     * @param context 上下文环境
     * @param request 接口配置项
     * @param configKey 配置key
     * @param extraParams 请求参数
     * @return 返回请求结果
     */
    public static ConfigResult request(final Context context, ApiConfig request, String configKey, Map<String, String> extraParams) {
        // Same as the five-argument form with direct set to false.
        return request(context, request, configKey, extraParams, false);
    }

    /**
     * 请求配置信息
     * @param context 上下文环境
     * @param request 接口配置项
     * @param key 配置key
     * @param params 拓展参数
     * @return 返回请求结果
     */
    public static ConfigResult request(final Context context, ApiConfig request, String key, Map<String, String> params, boolean direct) {
        // Uses a fixed performCode and no channel, host override or token.
        return requestInternal(context, request, key, params, direct, B.a(45751), null, null, null);
    }

    public static ConfigResult requestInternal(final Context context, ApiConfig request, String key, Map<String, String> params, boolean direct, String performCode, String channel, String hostOverride, String token) {
        String switches = B.a(45752);
        String msg = B.a(45753);
        String info = B.a(45754);
        String result = B.a(45755);
        String errCode = B.a(45756);
        String version = B.a(45757);
        String lastUpdateTime = B.a(45758);
        String ft = B.a(45759);
        String tag = B.a(45760);
        // payload starts as an empty object, so callers can read it even when the fetch fails.
        ConfigResult configResult = new ConfigResult();
        configResult.payload = new JSONObject();
        // Privacy state and the enable flag are refreshed on every call, before the context is
        // stored.
        PrivacyConfig.getInstance().init(context);
        loadEnableFlag(context);
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        com.amap.apis.utils.core.net.i configResponse = null;
        byte[] responseBytes = null;
        String responseBody = null;
        String config = key;
        try {
            cacheHostInfo(request);
            com.amap.apis.utils.core.net.b_2 client = new com.amap.apis.utils.core.net.b_2();
            boolean empty = TextUtils.isEmpty(key);
            try {
                // A non-empty key gets a fixed suffix. This suffixed form is sent and is also what
                // applyResponseFields later splits.
                if (!empty) {
                    config = key + B.a(45761);
                }
                ConfigRequest s = new ConfigRequest(context, request, config, params, channel, hostOverride, token);
                configResponse = client.a(s, s.isSdkSupported());
            } catch (Throwable e) {
                // Failures other than ServiceException are wrapped with a fixed message, so the
                // outer handler reports them through reportFailure.
                if (e instanceof ServiceException) {
                    throw (ServiceException) e;
                }
                throw new ServiceException(B.a(45762));
            }
            // With an empty key the request is still sent, but the result comes back with an empty
            // payload and the response is not parsed.
            if (empty) {
                return configResult;
            }
            if (configResponse != null) {
                responseBytes = configResponse.a;
                try {
                    Map<String, List<String>> headers = configResponse.b;
                    // The first value of the last-modified header is parsed as a long. A nonzero
                    // value is stored only for registered API names (saveLastUpdate checks this).
                    // A non-numeric value is reported, and processing continues.
                    if (headers != null && headers.containsKey(lastUpdateTime)) {
                        List<String> values = headers.get(lastUpdateTime);
                        if (values != null && values.size() > 0) {
                            String value = values.get(0);
                            if (!TextUtils.isEmpty(value)) {
                                Long lastModified = Long.valueOf(value);
                                configResult.lastModified = lastModified;
                                if (request != null && lastModified != 0) {
                                    String quest = request.getName();
                                    if (!TextUtils.isEmpty(quest)) {
                                        saveLastUpdate(quest, configResult.lastModified);
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable ex) {
                    CrashHandler.reportError(ex, tag, lastUpdateTime);
                }
            }
            // If decryption throws, responseBody stays null. A response shorter than 16 bytes, or
            // no response at all, also ends up in the general handler below.
            responseBody = decryptResponse(responseBytes);
        } catch (ServiceException e) {
            configResult.message = e.getOriginalMessage();
            reportFailure(context, request, e.getOriginalMessage());
            CrashHandler.reportException(request, B.a(45763), e);
        } catch (IllegalBlockSizeException e) {
            logError(context, request, e);
        } catch (Throwable e) {
            CrashHandler.reportError(e, tag, ft);
            logError(context, request, e);
        }

        // No bytes means the send failed or returned nothing, so the result keeps only a message,
        // or nothing, with an empty payload.
        if (responseBytes == null) {
            return configResult;
        }

        // 解密失败时按明文处理
        String result2 = responseBody;
        // Falls back to treating the raw bytes as text.
        if (TextUtils.isEmpty(result2)) {
            result2 = ServiceUtils.bytesToString(responseBytes);
        }
        String plainBody = result2;

        // An empty body is reported, but parsing is still attempted; it then throws and returns
        // the bare result.
        if (TextUtils.isEmpty(plainBody)) {
            reportFailure(context, request, B.a(45764));
        }

        JSONObject respObj = null;

        try {
            respObj = new JSONObject(result2);
            // A body without the status field returns the result without applying any section.
            if (!respObj.has(version)) return configResult;
            int status = respObj.getInt(version);
            // Status 1 continues to the sections. Status 0 logs diagnostics with the response's
            // two strings and returns the info value as the message. Any other status continues
            // without updating the static status.
            if (status == 1) {
                ConfigManager2.status = 1;
            } else if (status == 0) {
                String string = B.a(45765);
                String string16 = B.a(45766);
                if (configResponse != null) {
                    string = configResponse.c;
                    string16 = configResponse.d;
                }
                ServiceUtils.logDiagnostics(context, string, string16, respObj);
                ConfigManager2.status = 0;
                if (respObj.has(info)) {
                    configVersion = respObj.getString(info);
                }
                String defaultMsg = B.a(45767);
                // A fixed default stands in when the body has no message field.
                String message = respObj.has(msg) ? respObj.getString(msg) : defaultMsg;
                CrashHandler.reportStatus(request, B.a(45768), configVersion, string16, string, message);
                if (ConfigManager2.status == 0) {
                    configResult.message = configVersion;
                    return configResult;
                }
            }
        } catch (Throwable ex) {
            ErrorLogger.log(ex, tag, ft);
            return configResult;
        }
        try {
            // Fills retry; an unreadable value is logged and retry stays -1.
            if (respObj.has(errCode)) {
                configResult.retry = respObj.getInt(errCode);
            }
        } catch (Throwable ex) {
            ErrorLogger.log(ex, tag, ft);
        }
        try {
            // The result section drives three steps in order: the response fields, then the debug
            // and trace switches, then the privacy policy. An exception stops the later steps but
            // the result is still returned.
            if (ServiceUtils.hasJsonKey(respObj, result)) {
                JSONObject jsonResult = respObj.getJSONObject(result);
                applyResponseFields(context, request, config, configResult, jsonResult);

                if (ServiceUtils.hasJsonKey(jsonResult, switches)) {
                    JSONObject jsonSwitches = jsonResult.getJSONObject(switches);
                    boolean debugMode = parseFlag(jsonSwitches.optString(B.a(45769)), false);
                    boolean traceMode = parseFlag(jsonSwitches.optString(B.a(45770)), false);
                    SdkConfig.debugMode = debugMode;
                    SdkConfig.traceMode = traceMode;
                }

                applyPolicy(context, jsonResult);
            }
            return configResult;
        } catch (Throwable ex) {
            ErrorLogger.log(ex, tag, ft);
        }

        return configResult;
    }

    /**
     * Leaves the toggle unchanged when either argument is null; a missing flag entry parses as
     * false.
     */
    private static void applyFlag(JSONObject flagObj, ConfigResult.Toggle out) {
        if (out == null || flagObj == null) {
            return;
        }
        out.enabled = parseFlag(flagObj.optString(B.a(45830)), false);
    }

    /**
     * Each section is parsed in its own try, so one malformed section does not block the rest. The
     * key is split into names, and each name found in the root is copied into payload. Example: if
     * the key splits into two names and the root has only the first, payload gets that one entry.
     */
    private static void applyResponseFields(Context context, ApiConfig request, String key,
                                            ConfigResult result, JSONObject root) {
        ConfigResult.ResultFlags resultFlags;
        ConfigResult.Toggle toggle;
        String data = B.a(45789);
        resultFlags = new ConfigResult.ResultFlags();
        resultFlags.usable = false;
        resultFlags.reported = false;
        result.extras = resultFlags;

        try {
            String[] keys = key.split(B.a(45790));
            if (keys != null && keys.length > 0) {
                for (String k : keys) {
                    if (root.has(k)) {
                        result.payload.putOpt(k, root.get(k));
                    }
                }
            }
        } catch (Throwable e) {
            ErrorLogger.log(e, B.a(45791), B.a(45792));
        }
        String validKey = B.a(45793);
        boolean hasValid = ServiceUtils.hasJsonKey(root, validKey);
        String msg = B.a(45794);
        String ERROR_TAG = B.a(45795);
        if (hasValid) {
            try {
                // A missing or unparsable flag inside the valid section gives false.
                result.valid = parseFlag(root.getJSONObject(validKey).optString(msg), false);
            } catch (Throwable e) {
                ErrorLogger.log(e, ERROR_TAG, B.a(45796));
            }
        }
        String flag = B.a(45797);
        if (ServiceUtils.hasJsonKey(root, flag)) {
            try {
                JSONObject flagObj = root.getJSONObject(flag);
                // getString throws when the field is absent. The error is logged, usable stays
                // false and the data object is not read.
                resultFlags.usable = parseFlag(flagObj.getString(msg), false);
                if (flagObj.has(data)) {
                    resultFlags.config = flagObj.getJSONObject(data);
                }
            } catch (Throwable e) {
                ErrorLogger.log(e, ERROR_TAG, B.a(45798));
            }
        }
        String body = B.a(45799);
        if (ServiceUtils.hasJsonKey(root, body)) {
            try {
                result.body = root.getJSONObject(body);
            } catch (Throwable e) {
                ErrorLogger.log(e, ERROR_TAG, B.a(45800));
            }
        }

        String headers = B.a(45801);
        if (ServiceUtils.hasJsonKey(root, headers)) {
            try {
                result.headers = root.getJSONObject(headers);
            } catch (Throwable e) {
                ErrorLogger.log(e, ERROR_TAG, B.a(45802));
            }
        }

        String toggle2 = B.a(45803);
        if (ServiceUtils.hasJsonKey(root, toggle2)) {
            try {
                JSONObject flagObj = root.getJSONObject(toggle2);
                toggle = new ConfigResult.Toggle();
                applyFlag(flagObj, toggle);
                result.toggle = toggle;
            } catch (Throwable e) {
                ErrorLogger.log(e, ERROR_TAG, B.a(45804));
            }
        }

        String toggle3 = B.a(45805);
        if (ServiceUtils.hasJsonKey(root, toggle3)) {
            try {
                // The enable flag, the transport switches and the HTTP limits come from separate
                // sections, and each is applied and persisted by its own helper.
                applyEnabled(context, root.getJSONObject(toggle3));
            } catch (Throwable e) {
                ErrorLogger.log(e, ERROR_TAG, B.a(45806));
            }
        }

        String switches = B.a(45807);
        if (ServiceUtils.hasJsonKey(root, switches)) {
            try {
                applySwitches(context, root.getJSONObject(switches));
            } catch (Throwable e) {
                ErrorLogger.log(e, ERROR_TAG, B.a(45808));
            }
        }

        String key1 = B.a(45809);
        if (ServiceUtils.hasJsonKey(root, key1)) {
            try {
                HttpLimitUtil.a(request, root.getJSONObject(key1));
            } catch (Throwable e) {
                ErrorLogger.log(e, ERROR_TAG, B.a(45810));
            }
        }
    }

    /**
     * A missing policy section throws and is ignored, which leaves privacy state unchanged. When
     * the section's second flag is false the agreement is granted outright; otherwise it is set to
     * the first flag.
     */
    private static void applyPolicy(Context context, JSONObject policy) {
        try {
            JSONObject jsonObject = policy.getJSONObject(B.a(45812));
            boolean agreePrivacy = parseFlag(jsonObject.optString(B.a(45813)), false);
            boolean enablePrivacyFlag = parseFlag(jsonObject.optString(B.a(45814)), false);
            if (!enablePrivacyFlag) {
                PrivacyConfig.getInstance().agree(context);
                return;
            }
            PrivacyConfig.getInstance().setAgreement(context, agreePrivacy);
        } catch (Throwable ex) {
        }
    }

    /**
     * With a context: the interfaces are rescanned (throttled), false is returned without the IPv6
     * bit, and true is returned at once when IPv6 is the only stack. With both stacks, or without
     * a context, the enable flag must be on and the daily count below 5: a count of 4 gives true,
     * 5 gives false. Without a context getCounter only finds cached counters, otherwise false.
     */
    public static boolean isFallbackAllowed() {
        if (appContext != null) {
            refreshNetworkInterfaces();
            boolean fallbackHttp = hasDualStack();
            if (!fallbackHttp) {
                return false;
            }

            if (isSingleStack()) {
                return true;
            }
        }

        if (!enabled) {
            return false;
        }

        Counter counter = getCounter(appContext, B.a(45831));
        if (counter == null) {
            return false;
        }

        return counter.getCount() < 5;
    }

    /**
     * The first 16 bytes are the key and the rest is the ciphertext: a 48-byte reply gives a
     * 16-byte key and 32 bytes to decrypt. The IV comes from ServiceUtils.loadKeyBytes. A reply
     * shorter than 16 bytes throws before the cipher is built.
     */
    private static String decryptResponse(byte[] responseBytes) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // 前 16 字节为密钥，其余为密文
        byte[] keyBytes = new byte[16];
        byte[] contentBytes = new byte[responseBytes.length - 16];
        System.arraycopy(responseBytes, 0, keyBytes, 0, 16);
        System.arraycopy(responseBytes, 16, contentBytes, 0, responseBytes.length - 16);
        SecretKeySpec sk = new SecretKeySpec(keyBytes, ServiceUtils.decodeString(B.a(45774)));
        Cipher ch = Cipher.getInstance(ServiceUtils.decodeString(B.a(45775)));
        ch.init(Cipher.DECRYPT_MODE, sk, new IvParameterSpec(ServiceUtils.loadKeyBytes()));
        return ServiceUtils.bytesToString(ch.doFinal(contentBytes));
    }


    public static void loadEnableFlag(Context context) {
        if (context == null) {
            return;
        }
        // Defaults to true when nothing has been stored yet.
        enabled = EncryptedPrefs.getBoolean2(context, B.a(45844), B.a(45845), true);
    }

    private static void logError(Context context, ApiConfig request, Throwable error) {
        // A null error is reported with a fixed message instead.
        reportFailure(context, request, error != null ? error.getMessage() : B.a(45811));
    }

    /**
     * Sends a four-field JSON record (a fixed type, the error text, and the request's name and
     * version) to the stats uploader. A ServiceException from the upload is ignored.
     */
    private static void reportFailure(Context context, ApiConfig request, String errorMessage) {
        HashMap<String, String> payload = new HashMap<>();
        String typeKey = B.a(45778);
        String typeValue = B.a(45779);
        String errorKey = B.a(45780);
        String appIdKey = B.a(45781);
        String msgKey = B.a(45782);

        payload.put(typeKey, typeValue);
        payload.put(errorKey, errorMessage);
        String appId = request.getName();
        payload.put(appIdKey, appId);
        String msg = request.getVersion();
        payload.put(msgKey, msg);

        String json = new JSONObject(payload).toString();
        if (TextUtils.isEmpty(json)) {
            return;
        }

        try {
            String serviceName = B.a(45783);
            String productId = B.a(45784);
            String featureId = B.a(45785);
            PacketBuilder config = new PacketBuilder(context, serviceName, productId, featureId);
            config.setPayload(json);
            StatsUploader.uploadRecord(config, context);
        } catch (ServiceException e) {

        }
    }


    /**
     * Returns true at most once per API name until clearRequested: the name must be registered and
     * not yet marked, and the mark stores the current elapsedRealtime. Empty names and two
     * reserved names (matched ignoring case) are refused. Synchronized, so the check and the put
     * happen together relative to the other synchronized methods here.
     */
    public static synchronized boolean tryMarkRequested(String key) {
        try {
            if (TextUtils.isEmpty(key) || key.equalsIgnoreCase(B.a(45832)) || key.equalsIgnoreCase(B.a(45833))) {
                return false;
            } else if (pendingRequests == null) {
                return false;
            } else {
                if (requestTimes == null) {
                    requestTimes = new ConcurrentHashMap<>(8);
                }
                if (pendingRequests.containsKey(key) && !requestTimes.containsKey(key)) {
                    requestTimes.put(key, SystemClock.elapsedRealtime());
                    return true;
                } else {
                    return false;
                }
            }
        } catch (Throwable e) {
            ErrorLogger.log(e, B.a(45834), B.a(45835));
            return false;
        }
    }

    /**
     * Caches the request's version, or its default version when that is empty, under the request
     * name. It does nothing without a name or a version, and failures are ignored.
     */
    private static void cacheHostInfo(ApiConfig request) {
        if (request != null) {
            try {
                if (!TextUtils.isEmpty(request.getName())) {
                    String appId = request.getVersion();
                    if (TextUtils.isEmpty(appId)) {
                        appId = request.getDefaultVersion();
                    }

                    if (!TextUtils.isEmpty(appId)) {
                        SdkConfig.putCache(request.getName(), appId);

                    }
                }
            } catch (Throwable e) {
            }

        }
    }

    /**
     * The first registration for an API name wins. Later calls with the same name, including ones
     * with a different callback, are ignored. The stored last-modified value is read from
     * preferences (0 if absent) so needsUpdate can compare against it after a restart.
     */
    public synchronized static void registerRequest(Context ctx, final ApiConfig request, final String key, final ResultCallback callback) {
        if (ctx != null && request != null) {
            try {
                if (appContext == null) {
                    appContext = ctx.getApplicationContext();
                }

                String newAppId = request.getName();
                if (TextUtils.isEmpty(newAppId)) {
                    return;
                }

                cacheHostInfo(request);
                if (pendingRequests == null) {
                    pendingRequests = new ConcurrentHashMap<>(8);
                }
                if (requestTimes == null) {
                    requestTimes = new ConcurrentHashMap<>(8);
                }
                if (lastUpdateTimes == null) {
                    lastUpdateTimes = new ConcurrentHashMap<>(8);
                }

                if (!pendingRequests.containsKey(newAppId)) {
                    PendingRequest pending = new PendingRequest();
                    pending.request = request;
                    pending.key = key;
                    pending.listener = callback;
                    pendingRequests.put(newAppId, pending);
                    long lastModified = EncryptedPrefs.getLong2(appContext, B.a(45786), newAppId, 0L);
                    lastUpdateTimes.put(newAppId, lastModified);
                }
            } catch (Throwable e) {
                ErrorLogger.log(e, B.a(45787), B.a(45788));
            }

        }
    }

    /**
     * Updates only registered names, both in memory and, when a context exists, in encrypted
     * preferences.
     */
    private static void saveLastUpdate(String appId, long lastModified) {
        synchronized(ConfigManager2.class) {
            try {
                if (pendingRequests != null && pendingRequests.containsKey(appId)) {
                    if (lastUpdateTimes == null) {
                        lastUpdateTimes = new ConcurrentHashMap<>(8);
                    }
                    lastUpdateTimes.put(appId, lastModified);
                    if (appContext != null) {
                        SharedPreferences.Editor settings = EncryptedPrefs.openEditor(appContext, B.a(45847));
                        EncryptedPrefs.putLong(settings, appId, lastModified);
                        EncryptedPrefs.applyEditor(settings);
                    }
                }
            } catch (Throwable e) {
                ErrorLogger.log(e, B.a(45848), B.a(45849));
            }
        }
    }

    /**
     * Returns 0 for an unknown name, or when the lookup fails.
     */
    public synchronized static long getLastUpdate(String api) {
        long val = 0L;
        try {
            if (lastUpdateTimes == null) {
                lastUpdateTimes = new ConcurrentHashMap<>(8);
            }

            if (lastUpdateTimes.containsKey(api)) {
                val = lastUpdateTimes.get(api);
            }
        } catch (Throwable e) {
            ErrorLogger.log(e, B.a(45852), B.a(45853));
        }

        return val;
    }

    /**
     * True when the given timestamp is newer than the stored last-modified value and more than 30
     * s have passed since the last mark or schedule. Example: stored 100, ts 200, last request 10
     * s ago gives false; 40 s ago gives true. An unmarked name counts as requested at time 0.
     */
    public synchronized static boolean needsUpdate(String api, long ts) {
        boolean revert = false;
        try {
            if (!TextUtils.isEmpty(api)) {
                if (ts > getLastUpdate(api)) {
                    long lastRequestTime = 0L;
                    if (requestTimes != null && requestTimes.containsKey(api)) {
                        lastRequestTime = requestTimes.get(api);
                    }

                    if (SystemClock.elapsedRealtime() - lastRequestTime > 30000L) {
                        revert = true;
                    }
                }
            }
        } catch (Throwable e) {}

        return revert;
    }


    /**
     * Removes the mark so tryMarkRequested can succeed again for this name.
     */
    public static synchronized void clearRequested(String api) {
        if (requestTimes != null) {
            if (requestTimes.containsKey(api)) {
                requestTimes.remove(api);
            }
        }
    }

    /**
     * Stamps the request time even for unregistered names, which delays needsUpdate for them as
     * well. For a registered name it optionally forces the HTTP limit for the name, then runs the
     * fetch on the executor. The task reads the pending entry when it runs and passes the result
     * to its callback.
     */
    public synchronized static void scheduleRequest(final String api, final boolean force) {
        try {
            if (!TextUtils.isEmpty(api)) {
                if (requestTimes == null) {
                    requestTimes = new ConcurrentHashMap<>(8);
                }

                requestTimes.put(api, SystemClock.elapsedRealtime());
                if (pendingRequests != null) {
                    if (pendingRequests.containsKey(api)) {
                        if (!TextUtils.isEmpty(api)) {
                            if (force) {
                                HttpLimitUtil.a(true, api);
                            }

                            CrashHandler.getExecutor().submit(new Runnable() {
                                @Override
                                public final void run() {
                                    PendingRequest pending = ConfigManager2.pendingRequests.get(api);
                                    if (pending == null) {
                                        return;
                                    }
                                    ResultCallback listener = pending.listener;
                                    ApiConfig request = pending.request;
                                    String key = pending.key;
                                    ConfigResult result = ConfigManager2.request(ConfigManager2.appContext, request, key, (Map) null);
                                    if (result != null) {
                                        if (listener != null) {
                                            listener.onResult(result);
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            }
        } catch (Throwable e) {
            ErrorLogger.log(e, B.a(45850), B.a(45851));
        }

    }


    /**
     * Uploads one record only when the name is non-empty and a context exists. Network type 0 and
     * fallbackHttp true both map to the first of two fixed values, and every other case maps to
     * the second. The last argument is sent as its decimal string.
     */
    public static void reportResult(String quest, boolean isSuccess, boolean fromCache, boolean fallbackHttp, long config) {
        if (!TextUtils.isEmpty(quest)) {
            if (appContext != null) {

                String versionCode = B.a(45817);
                String event = B.a(45818);
                String guid = B.a(45821);
                String method = B.a(45824);
                String appId = B.a(45825);
                String tp = B.a(45826);
                String lastUpdate;
                HashMap<String, String> payload = new HashMap<>();

                payload.put(versionCode, quest);
                String cache = String.valueOf(fromCache);
                payload.put(event, cache);
                int type = DeviceInfo2.getNetworkType(appContext);
                String tpValue = B.a(45819);
                String lastUpdateValue = B.a(45820);
                String tpPut = type == 0 ? tpValue : lastUpdateValue;
                payload.put(guid, tpPut);
                String suc = isSuccess ? B.a(45822) : B.a(45823);
                payload.put(method, suc);
                lastUpdate = !fallbackHttp ? lastUpdateValue : tpValue;
                payload.put(appId, lastUpdate);
                String needConfig = String.valueOf(config);
                payload.put(tp, needConfig);
                String jsonString = new JSONObject(payload).toString();
                if (TextUtils.isEmpty(jsonString)) {
                    return;
                }

                try {
                    String serviceName = B.a(45827);
                    String productId = B.a(45828);
                    String featureId = B.a(45829);
                    PacketBuilder config2 = new PacketBuilder(appContext, serviceName, productId, featureId);
                    config2.setPayload(jsonString);
                    StatsUploader.uploadRecord(config2, appContext);
                } catch (ServiceException e) {
                }
            }
        }
    }
}
