/*
 * Gathers SDK statistics in memory, appends them to a line-based cache file in the app's data
 * directory, and turns that file into upload payloads. record() and report() add counters and
 * values to per-day buckets keyed by the date and the core type, under lock. flush() checks the
 * feature flag and the daily sampling decision, moves buckets and pending events out under lock
 * and appends them through saveCache. loadCache parses the file back for buildPayload (JSON) or
 * buildUploadData (text lines), each combined with buildCommonParams. postData sends the bytes,
 * buildUploadUrl builds a signed address, and isUploadDue and saveUploadState decide when an
 * upload is due and record it. The singleton exists only after init, or after getInstance finds an
 * application context.
 */
package com.uc.webview.export.internal.uc.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.TrafficStats;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import com.dynatrace.android.callback.Callback;
import com.uc.webview.export.cyclone.UCCyclone;
import com.uc.webview.export.cyclone.UCLogger;
import com.uc.webview.export.extension.UCCore;
import com.uc.webview.export.internal.SDKFactory;
import com.uc.webview.export.internal.cd.FeatureFlags;
import com.uc.webview.export.internal.interfaces.IGlobalSettings;
import com.uc.webview.export.internal.utility.ConfigManager2;
import com.uc.webview.export.internal.utility.CoreSetupUtils;
import com.uc.webview.export.internal.utility.Log;
import com.uc.webview.export.internal.utility.ReflectionUtil;
import com.uc.webview.export.internal.utility.StringUtil2;
import com.uc.webview.export.internal.utility.SystemUtil2;
import com.uc.webview.export.internal.utility.WorkerThread2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import strings.NativeBridge;

import org.json.JSONArray;
import org.json.JSONObject;

public class StatsReporter {
    /**
     * Turns on the extra Log output in flush, loadCache, saveCache, buildCommonParams, postData,
     * isUploadDue and buildUploadData; no other behaviour depends on it.
     */
    public static boolean debug = false;

    public static boolean enabled;

    /* Minimum time between two uploads in ms; 7 hours when not positive. */
    public static int reportIntervalMs;

    /**
     * Character budget used three ways: loadCache stops before a line that would push the summed
     * line lengths past it, saveCache stops writing once the existing size plus its own estimate
     * reaches it, and buildUploadData stops adding lines once the builder reaches it. Lines are
     * only checked before they are added, so the written or built text can run past it by one
     * line.
     */
    public static int maxLength;

    public static int maxEvents;

    /**
     * Singleton created by init; stays null while isAvailable() is false.
     */
    private static StatsReporter instance = null;

    public static int maxPayloadSize;

    /**
     * Discrete events waiting to be written; flush copies and clears them under lock, and
     * saveCache keeps at most ten of them per call.
     */
    public List<StatEvent> pendingEvents;
    Context context;
    /**
     * Buckets keyed by the formatted day, a separator and the core type; created lazily by record
     * and only read or changed while holding lock.
     */
    private Map<String, DayBucket> buckets;
    /**
     * Created on first use by getExecutor; every background task in this class runs on it.
     */
    private WorkerThread2 executor = null;
    /**
     * SimpleDateFormat keeps mutable state, so record and shouldSample only use this one while
     * holding lock; its output is the day part of each bucket key and the day on which sampling is
     * decided.
     */
    private SimpleDateFormat dayFormat = new SimpleDateFormat(NativeBridge.decode(3392));
    /**
     * Formats the last-record time that record writes into the bucket values on every call.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat(NativeBridge.decode(3393));
    /**
     * Guards buckets, pendingEvents and dayFormat, so record can run on any thread while flush
     * takes a snapshot.
     */
    public Object lock = new Object();

    /**
     * Sampling percentage for today when this device was selected, otherwise 0; set by
     * shouldSample and sent as the last common parameter.
     */
    private int sampleRate = 0;

    /**
     * Day for which sampleRate was last worked out, so shouldSample reads preferences again only
     * when the day changes within this process.
     */
    private String lastDay = null;

    /**
     * Created on the first day the device must be sampled again, then reused for the rest of the
     * process.
     */
    private Random random = null;

    static {
        NativeBridge.register(StatsReporter.class, 592);
        // Evaluates to 21504.
        maxPayloadSize = 20480 + 1024;
    }

    /**
     * Private so that init is the only place an instance is made.
     */
    private StatsReporter() {
        super();
    }

    /**
     * Package-level route to the private getDeviceUuid, with the reporter passed in explicitly.
     */
    static String deviceUuidOf(StatsReporter reporter, SharedPreferences preferences) {
        return reporter.getDeviceUuid(preferences);
    }

    /**
     * Every public entry point checks this feature flag first, so a disabled flag turns the
     * reporter into a no-op.
     */
    public static boolean isAvailable() {
        return FeatureFlags.isEnabled(NativeBridge.decode(3473));
    }

    /**
     * Synchronized on the instance, and it also takes lock inside, so two flushes never interleave
     * while record() stays free to run between them. A device that is not sampled today returns
     * before anything is moved, so its buckets stay in memory. Buckets are moved only once the SDK
     * is initialized, while events are moved either way. The file is written after the lock is
     * released, so record() never waits on file I/O, and data already cleared from memory is not
     * put back if writing fails.
     */
    final synchronized void flush() {
        if (isAvailable()) {
            try {
                if (!shouldSample(context)) {
                    Log.d(NativeBridge.decode(3474), NativeBridge.decode(3475));
                    return;
                }
                if (debug) {
                    Log.d(NativeBridge.decode(3476), NativeBridge.decode(3477));
                }
                Map<String, DayBucket> map = new HashMap<>();
                List<StatEvent> list = new ArrayList<>();
                synchronized (lock) {
                    if (SDKFactory.isInitialized() && !isEmptyMap(buckets)) {
                        map.putAll(buckets);
                        buckets.clear();
                    }
                    if (!isEmptyList(pendingEvents)) {
                        list.addAll(pendingEvents);
                        pendingEvents.clear();
                    }
                }
                saveCache(map, list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Holds one day's statistics: counts are integers summed across calls, values are strings that
     * are replaced or appended. saveCache writes them with type marks 0 and 1, which is how
     * loadCache tells them apart again.
     */
    final class DayBucket {
        Map<String, Integer> counts = new HashMap<>();
        Map<String, String> values = new HashMap<>();

        private DayBucket() {
            super();
        }

        /**
         * Used only for logging.
         */
        @Override
        public final String toString() {
            return NativeBridge.decode(18445) + counts.toString() + NativeBridge.decode(18446) + values.toString();
        }
    }

    /**
     * One discrete event: a key and its string parameters. Each parameter is saved and uploaded as
     * a string value.
     */
    public final class StatEvent {
        String key;
        Map<String, String> params;

        public StatEvent(String key, Map<String, String> params) {
            super();
            this.key = key;
            this.params = params;
        }

        @Override
        public final String toString() {
            return NativeBridge.decode(18452) + key + NativeBridge.decode(18453) + params.toString();
        }
    }

    /**
     * Creates only the last directory level and ignores the result of mkdir; if it can't be made,
     * the later file open fails and the caller's catch handles it.
     */
    final String getStorageDir() {
        String dirPath = context.getApplicationContext().getApplicationInfo().dataDir + NativeBridge.decode(3478);
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdir();
        }
        return dirPath;
    }

    /**
     * Builds the cache file name: a fixed default when the global option is empty or equals one
     * reserved value, otherwise a prefix followed by the option. Different option values therefore
     * write separate cache files.
     */
    static String getFileNameSuffix() {
        String param = (String) UCCore.getGlobalOption(NativeBridge.decode(3479));
        return (StringUtil2.isEmpty(param) || param.equals(NativeBridge.decode(3480))) ? NativeBridge.decode(3482) : NativeBridge.decode(3481) + param;
    }

    /**
     * Same rule as getFileNameSuffix with another option; saveUploadState uses the result as the
     * preference key for the last upload time, so each option value keeps its own time.
     */
    static String getSecondaryFileNameSuffix() {
        String param = (String) UCCore.getGlobalOption(NativeBridge.decode(3483));
        return (StringUtil2.isEmpty(param) || param.equals(NativeBridge.decode(3484))) ? NativeBridge.decode(3486) : NativeBridge.decode(3485) + param;
    }

    /**
     * Parses the cache file into {Map of day buckets, List of events}, or returns null when the
     * file is missing, nothing usable is parsed, or any exception occurs. The file is only read
     * here, never truncated or deleted.
     */
    final Object[] loadCache() {
        String str2 = NativeBridge.decode(3487);
        File file = new File(getStorageDir(), getFileNameSuffix());
        String str = NativeBridge.decode(3488);
        if (debug) {
            Log.d(str, NativeBridge.decode(3489) + file + NativeBridge.decode(3490) + file.exists());
        }
        if (!file.exists()) {
            return null;
        }
        file.length();
        Map<String, DayBucket> hashMap = new HashMap<>();
        List<StatEvent> arrayList = new ArrayList<>();
        BufferedReader bufferedReader = null;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream), 1024);
            // i is the running sum of line lengths, newlines not counted. With maxLength 100 and
            // lines of 60 and 50 characters, the second line makes 110 and reading stops after the
            // first.
            int i = 0;
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                if (debug) {
                    Log.d(str, readLine);
                }
                if (StringUtil2.isEmpty(readLine)) {
                    continue;
                }
                if (readLine.length() + i > maxLength) {
                    if (debug) {
                        Log.d(str, NativeBridge.decode(3491) + (i + readLine.length()) + NativeBridge.decode(3492) + maxLength);
                    }
                    break;
                }
                i += readLine.length();
                String trim = readLine.trim();
                // Only two line kinds are kept: lines starting with str2 are day buckets, lines
                // with the other prefix are events; everything else is skipped without using the
                // budget differently.
                if (!trim.startsWith(str2) && !trim.startsWith(NativeBridge.decode(3493))) {
                    continue;
                }
                // Two markers split a line into key and field list. The +3 offsets below assume
                // each marker is three characters, the same three that saveCache counts per
                // marker, so a missing marker skips the line instead of throwing.
                int indexOf = trim.indexOf(NativeBridge.decode(3494));
                int indexOf2 = trim.indexOf(NativeBridge.decode(3495));
                if (indexOf < 0 || indexOf2 < 0) {
                    continue;
                }
                // For a bucket line this is the bucket key (day, separator, core type); for an
                // event line it is the event key.
                String substring = trim.substring(indexOf + 3, indexOf2);
                String[] fields = trim.substring(indexOf2 + 3).split(NativeBridge.decode(3496));
                boolean startsWith = trim.startsWith(str2);
                String separator = NativeBridge.decode(3497);
                if (!startsWith) {
                    // Event lines: at most 10 are kept
                    if (arrayList.size() != 10) {
                        Map<String, String> hashMap2 = new HashMap<>(fields.length);
                        for (String str3 : fields) {
                            String[] split3 = str3.split(separator);
                            if (split3.length == 2) {
                                // Drops the first two characters of the value, the type mark
                                // written ahead of every saved value; event values are not checked
                                // for which mark they carry.
                                String value = split3[1].substring(2);
                                hashMap2.put(split3[0], value);
                            }
                        }
                        // The event key is also stored among its own parameters, so it travels
                        // with them into either upload format.
                        hashMap2.put(NativeBridge.decode(3502), substring);
                        arrayList.add(new StatEvent(substring, hashMap2));
                    }
                    continue;
                }
                String[] split = substring.split(NativeBridge.decode(3498));
                // Keeps only keys of exactly two parts whose first part has exactly 8 characters
                // and second at most 2. record produces a core type such as 3 * 10 + 1 = 31, which
                // fits; a three-digit core type would make the line be skipped.
                if (split.length != 2 || split[0].length() != 8 || split[1].length() > 2) {
                    continue;
                }
                // The file is appended on every flush, so the same day can appear on several
                // lines; they merge into one bucket here.
                DayBucket dayBucket = hashMap.get(substring);
                if (dayBucket == null) {
                    // Day buckets: at most 8 are kept
                    if (hashMap.size() == 8) {
                        // Once both the day limit and the event limit are full, nothing more can
                        // be kept, so reading stops; otherwise only this new day is skipped and
                        // events are still collected.
                        if (arrayList.size() == 10) {
                            break;
                        }
                        continue;
                    }
                    dayBucket = new DayBucket();
                    hashMap.put(substring, dayBucket);
                }
                for (String field : fields) {
                    String[] split2 = field.split(separator);
                    // Needs at least one character after the two-character mark; shorter or
                    // malformed fields are ignored.
                    if (split2.length == 2 && split2[1].length() > 2) {
                        String value = split2[1].substring(2);
                        // Counters for the same key on several lines are added, so 3 on one line
                        // and 4 on another give 7. A counter that isn't a number throws, and the
                        // catch makes the whole load return null.
                        if (split2[1].startsWith(NativeBridge.decode(3499))) {
                            Integer num = dayBucket.counts.get(split2[0]);
                            if (num == null) {
                                dayBucket.counts.put(split2[0], Integer.valueOf(Integer.parseInt(value)));
                            } else {
                                dayBucket.counts.put(split2[0], Integer.valueOf(Integer.parseInt(value) + num.intValue()));
                            }
                        } else if (split2[1].startsWith(NativeBridge.decode(3500))) {
                            // Values are replaced, so the last line that carries a key wins.
                            dayBucket.values.put(split2[0], value);
                        }
                    }
                }
                // Stores the core-type part of the key among the values, so uploads can read it
                // without the key.
                dayBucket.values.put(NativeBridge.decode(3501), split[1]);
            }
            // Returning null here lets buildPayload and buildUploadData skip an upload when the
            // file held no usable lines.
            if (hashMap.size() <= 0 && arrayList.size() <= 0) {
                return null;
            }
            return new Object[]{hashMap, arrayList};
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            UCCyclone.close(bufferedReader);
            UCCyclone.close(fileInputStream);
        }
    }

    /**
     * Builds the ordered key/value pairs sent with every uploaded record: fixed identifiers, host
     * package, device model and brand, SDK build fields, the device UUID, optional global options,
     * a flag string, a config string and a config bitmask, and the sampling rate. Optional entries
     * are left out when their source is empty or null.
     */
    final List<String[]> buildCommonParams() {
        String str;
        List<String[]> arrayList = new ArrayList<>();
        arrayList.add(new String[]{NativeBridge.decode(3503), NativeBridge.decode(3504)});
        arrayList.add(new String[]{NativeBridge.decode(3505), NativeBridge.decode(3506)});
        arrayList.add(new String[]{NativeBridge.decode(3507), context.getPackageName()});
        String str2 = NativeBridge.decode(3508);
        String str3 = Build.MODEL;
        if (StringUtil2.isEmpty(str3)) {
            str3 = NativeBridge.decode(3509);
        } else {
            // Model and brand are trimmed and one pattern is replaced, so stray whitespace doesn't
            // split devices into separate values; an empty value uses a fixed fallback.
            str3 = str3.trim().replaceAll(NativeBridge.decode(3511), NativeBridge.decode(3510));
        }
        arrayList.add(new String[]{str2, str3});
        str3 = NativeBridge.decode(3512);
        StringBuilder stringBuilder = new StringBuilder();
        // The flag string has 21 pieces, each one of two fixed strings: first whether a core info
        // exists without flag 524288, then flag 1, one config switch, and flags 2 through 262144
        // in doubling order. Inserting or moving a check shifts every later position.
        stringBuilder = stringBuilder.append((!SDKFactory.hasFlag(Long.valueOf(524288)).booleanValue() && SDKFactory.getCoreInfo(context) != null) ? NativeBridge.decode(3513) : NativeBridge.decode(3514));
        stringBuilder = stringBuilder.append(SDKFactory.hasFlag(Long.valueOf(1)).booleanValue() ? NativeBridge.decode(3513) : NativeBridge.decode(3514));
        stringBuilder = stringBuilder.append(ConfigManager2.get().isEnabled(NativeBridge.decode(3515)) ? NativeBridge.decode(3513) : NativeBridge.decode(3514));
        stringBuilder = stringBuilder.append(SDKFactory.hasFlag(Long.valueOf(2)).booleanValue() ? NativeBridge.decode(3513) : NativeBridge.decode(3514));
        stringBuilder = stringBuilder.append(SDKFactory.hasFlag(Long.valueOf(4)).booleanValue() ? NativeBridge.decode(3513) : NativeBridge.decode(3514));
        stringBuilder = stringBuilder.append(SDKFactory.hasFlag(Long.valueOf(8)).booleanValue() ? NativeBridge.decode(3513) : NativeBridge.decode(3514));
        stringBuilder = stringBuilder.append(SDKFactory.hasFlag(Long.valueOf(16)).booleanValue() ? NativeBridge.decode(3513) : NativeBridge.decode(3514));
        stringBuilder = stringBuilder.append(SDKFactory.hasFlag(Long.valueOf(32)).booleanValue() ? NativeBridge.decode(3513) : NativeBridge.decode(3514));
        stringBuilder = stringBuilder.append(SDKFactory.hasFlag(Long.valueOf(64)).booleanValue() ? NativeBridge.decode(3513) : NativeBridge.decode(3514));
        stringBuilder = stringBuilder.append(SDKFactory.hasFlag(Long.valueOf(128)).booleanValue() ? NativeBridge.decode(3513) : NativeBridge.decode(3514));
        stringBuilder = stringBuilder.append(SDKFactory.hasFlag(Long.valueOf(256)).booleanValue() ? NativeBridge.decode(3513) : NativeBridge.decode(3514));
        stringBuilder = stringBuilder.append(SDKFactory.hasFlag(Long.valueOf(512)).booleanValue() ? NativeBridge.decode(3513) : NativeBridge.decode(3514));
        stringBuilder = stringBuilder.append(SDKFactory.hasFlag(Long.valueOf(1024)).booleanValue() ? NativeBridge.decode(3513) : NativeBridge.decode(3514));
        stringBuilder = stringBuilder.append(SDKFactory.hasFlag(Long.valueOf(2048)).booleanValue() ? NativeBridge.decode(3513) : NativeBridge.decode(3514));
        stringBuilder = stringBuilder.append(SDKFactory.hasFlag(Long.valueOf(4096)).booleanValue() ? NativeBridge.decode(3513) : NativeBridge.decode(3514));
        stringBuilder = stringBuilder.append(SDKFactory.hasFlag(Long.valueOf(8192)).booleanValue() ? NativeBridge.decode(3513) : NativeBridge.decode(3514));
        stringBuilder = stringBuilder.append(SDKFactory.hasFlag(Long.valueOf(16384)).booleanValue() ? NativeBridge.decode(3513) : NativeBridge.decode(3514));
        stringBuilder = stringBuilder.append(SDKFactory.hasFlag(Long.valueOf(32768)).booleanValue() ? NativeBridge.decode(3513) : NativeBridge.decode(3514));
        stringBuilder = stringBuilder.append(SDKFactory.hasFlag(Long.valueOf(65536)).booleanValue() ? NativeBridge.decode(3513) : NativeBridge.decode(3514));
        stringBuilder = stringBuilder.append(SDKFactory.hasFlag(Long.valueOf(131072)).booleanValue() ? NativeBridge.decode(3513) : NativeBridge.decode(3514));
        stringBuilder = stringBuilder.append(SDKFactory.hasFlag(Long.valueOf(262144)).booleanValue() ? NativeBridge.decode(3513) : NativeBridge.decode(3514));
        arrayList.add(new String[]{str3, stringBuilder.toString()});
        str3 = NativeBridge.decode(3516);
        String str4 = Build.BRAND;
        if (!StringUtil2.isEmpty(str4)) {
            str = NativeBridge.decode(3511);
            str2 = NativeBridge.decode(3510);
            str4 = str4.trim();
            str = str4.replaceAll(str, str2);
        } else {
            str = NativeBridge.decode(3509);
        }
        arrayList.add(new String[]{str3, str});
        arrayList.add(new String[]{NativeBridge.decode(3517), Build.VERSION.RELEASE});
        arrayList.add(new String[]{NativeBridge.decode(3518), com.uc.webview.export.Build.SDK_PRD});
        arrayList.add(new String[]{NativeBridge.decode(3519), com.uc.webview.export.Build.SDK_PROFILE_ID});
        arrayList.add(new String[]{NativeBridge.decode(3520), CoreSetupUtils.resolveCorePackageName()});
        arrayList.add(new String[]{NativeBridge.decode(3521), (String) UCCore.getGlobalOption(NativeBridge.decode(3522))});
        String prefsName = NativeBridge.decode(3524);
        // Device UUID comes from preferences opened in multi-process mode; getDeviceUuid creates
        // and stores one when the stored value is empty.
        arrayList.add(new String[]{NativeBridge.decode(3523), getDeviceUuid(context.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS))});
        str4 = (String) UCCore.getGlobalOption(NativeBridge.decode(3525));
        if (!StringUtil2.isEmpty(str4)) {
            arrayList.add(new String[]{NativeBridge.decode(3526), str4});
        }
        str4 = (String) UCCore.getGlobalOption(NativeBridge.decode(3527));
        if (!StringUtil2.isEmpty(str4)) {
            arrayList.add(new String[]{NativeBridge.decode(3528), str4});
        }
        if (!StringUtil2.isEmpty(com.uc.webview.export.Build.CORE_VERSION)) {
            arrayList.add(new String[]{NativeBridge.decode(3529), com.uc.webview.export.Build.CORE_VERSION.trim()});
        }
        if (!StringUtil2.isEmpty(com.uc.webview.export.Build.UCM_VERSION)) {
            arrayList.add(new String[]{NativeBridge.decode(3530), com.uc.webview.export.Build.UCM_VERSION.trim()});
        }
        Long l = (Long) UCCore.getGlobalOption(NativeBridge.decode(3531));
        if (l != null) {
            arrayList.add(new String[]{NativeBridge.decode(3532), Long.toString(l.longValue())});
        }
        // Flag 1048576 is sent as its own entry rather than as part of the flag string.
        arrayList.add(new String[]{NativeBridge.decode(3533), SDKFactory.hasFlag(Long.valueOf(1048576)).booleanValue() ? NativeBridge.decode(3513) : NativeBridge.decode(3514)});
        // When no channel id can be read, a fixed fallback value is sent so the key is always
        // present.
        str = CoreSetupUtils.ChannelIdReader.readChannelId(context);
        if (!StringUtil2.isEmpty(str)) {
            arrayList.add(new String[]{NativeBridge.decode(3534), str});
        } else {
            arrayList.add(new String[]{NativeBridge.decode(3534), NativeBridge.decode(3535)});
        }
        arrayList.add(new String[]{NativeBridge.decode(3536), context.getApplicationInfo().dataDir});
        // Calls a Context method by name with prefsName; when the call yields null the path entry
        // is left out.
        File file = (File) ReflectionUtil.invokeNoThrow(context, NativeBridge.decode(3537), new Class[]{String.class}, new Object[]{prefsName});
        if (file != null) {
            arrayList.add(new String[]{NativeBridge.decode(3538), file.getAbsolutePath()});
        }
        arrayList.add(new String[]{NativeBridge.decode(3539), Integer.toString(SystemUtil2.getIntValue())});
        Integer num = (Integer) UCCore.getGlobalOption(NativeBridge.decode(3540));
        if (num != null) {
            arrayList.add(new String[]{NativeBridge.decode(3541), Integer.toString(num.intValue())});
        }
        // Joins a support marker with optional config parts using '_'; each Boolean setting adds a
        // part only when it is set, so absent settings shorten the string rather than leaving
        // gaps.
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(CoreSetupUtils.isSdkSupported() ? NativeBridge.decode(3542) : NativeBridge.decode(3543));
        String str5 = (String) ConfigManager2.get().getValue(NativeBridge.decode(3544));
        if (!CoreSetupUtils.isNullOrEmpty(str5)) {
            stringBuilder2.append('_').append(str5);
        }
        Boolean bool = (Boolean) ConfigManager2.get().getValue(NativeBridge.decode(3545));
        if (bool != null) {
            stringBuilder2.append('_').append(bool.booleanValue() ? NativeBridge.decode(3546) : NativeBridge.decode(3547));
        }
        bool = (Boolean) ConfigManager2.get().getValue(NativeBridge.decode(3548));
        if (bool != null) {
            stringBuilder2.append('_').append(bool.booleanValue() ? NativeBridge.decode(3549) : NativeBridge.decode(3550));
        }
        bool = (Boolean) ConfigManager2.get().getValue(NativeBridge.decode(3551));
        if (bool != null) {
            stringBuilder2.append('_').append(bool.booleanValue() ? NativeBridge.decode(3552) : NativeBridge.decode(3553));
        }
        bool = (Boolean) ConfigManager2.get().getValue(NativeBridge.decode(3554));
        if (bool != null) {
            stringBuilder2.append('_').append(bool.booleanValue() ? NativeBridge.decode(3555) : NativeBridge.decode(3556));
        }
        String tag = NativeBridge.decode(3557);
        if (debug) {
            Log.i(tag, NativeBridge.decode(3558) + stringBuilder2.toString());
        }
        str4 = stringBuilder2.toString();
        if (!CoreSetupUtils.isNullOrEmpty(str4)) {
            arrayList.add(new String[]{NativeBridge.decode(3559), str4});
        }
        // Packs four config switches into one number worth 1, 2, 4 and 8; with only the first and
        // third on, the value is 5.
        int i = ConfigManager2.get().isEnabled(NativeBridge.decode(3560)) ? 1 : 0;
        if (ConfigManager2.get().isEnabled(NativeBridge.decode(3561))) {
            i += 2;
        }
        if (ConfigManager2.get().isEnabled(NativeBridge.decode(3562))) {
            i += 4;
        }
        if (ConfigManager2.get().isEnabled(NativeBridge.decode(3563))) {
            i += 8;
        }
        if (debug) {
            Log.i(tag, NativeBridge.decode(3564) + i);
        }
        str5 = Integer.toString(i);
        if (!CoreSetupUtils.isNullOrEmpty(str5)) {
            arrayList.add(new String[]{NativeBridge.decode(3565), str5});
        }
        // Reflects the last shouldSample result, so it is 0 until sampling has run and selected
        // this device today.
        arrayList.add(new String[]{NativeBridge.decode(3566), String.valueOf(sampleRate)});
        return arrayList;
    }

    @SuppressWarnings("unchecked")
    final String buildPayload() {
        Object[] loadCache = loadCache();
        if (loadCache == null) {
            return null;
        }
        Map<String, DayBucket> map = (Map<String, DayBucket>) loadCache[0];
        List<StatEvent> list = (List<StatEvent>) loadCache[1];
        try {
            JSONObject jSONObject = new JSONObject();
            for (String[] strArr : buildCommonParams()) {
                jSONObject.put(strArr[0], strArr[1]);
            }
            // JSONObject.put replaces earlier keys, so a counter with the same name as a common
            // pair overrides it.
            for (Map.Entry<String, Integer> entry : SDKFactory.statCounters.entrySet()) {
                jSONObject.put(entry.getKey(), entry.getValue().intValue());
            }
            JSONArray jSONArray = new JSONArray();
            for (Map.Entry<String, DayBucket> entry2 : map.entrySet()) {
                JSONObject jSONObject2 = new JSONObject();
                for (Map.Entry<String, Integer> entry3 : entry2.getValue().counts.entrySet()) {
                    // Counts are written as strings, matching how values and event parameters are
                    // sent.
                    jSONObject2.put(entry3.getKey(), String.valueOf(entry3.getValue()));
                }
                for (Map.Entry<String, String> entry32 : entry2.getValue().values.entrySet()) {
                    jSONObject2.put(entry32.getKey(), entry32.getValue());
                }
                jSONArray.put(jSONObject2);
            }
            Iterator<StatEvent> it = list.iterator();
            while (it.hasNext()) {
                JSONObject jSONObject3 = new JSONObject();
                for (Map.Entry<String, String> entry22 : it.next().params.entrySet()) {
                    jSONObject3.put(entry22.getKey(), entry22.getValue());
                }
                jSONArray.put(jSONObject3);
            }
            jSONObject.put(NativeBridge.decode(3567), jSONArray);
            // The length field is measured before it is added, so it excludes itself: if the JSON
            // is 500 characters at this point, the field holds "500" and the returned string is
            // longer.
            jSONObject.put(NativeBridge.decode(3568), String.valueOf(jSONObject.toString().length()));
            return jSONObject.toString();
        } catch (Exception e) {
            Log.e(NativeBridge.decode(3569), NativeBridge.decode(3570), e);
            return null;
        }
    }

    /**
     * Reads the time value stored under a fixed key and returns its first 10 characters as a day;
     * values of 10 characters or fewer, or missing ones, give null.
     */
    private static String extractDayKey(Map<String, String> map) {
        String dayValue = map.get(NativeBridge.decode(3472));
        return (dayValue == null || dayValue.length() <= 10) ? null : dayValue.substring(0, 10);
    }

    /**
     * Creates the worker on first use; later calls reuse the same thread.
     */
    public final WorkerThread2 getExecutor() {
        if (this.executor == null) {
            this.executor = new WorkerThread2(NativeBridge.decode(3580));
        }
        return this.executor;
    }

    /**
     * Package-level route to the private postData.
     */
    static boolean sendData(String url, byte[] data) {
        return postData(url, data);
    }

    /**
     * Creates the instance lazily from SDKFactory.appContext; still returns null when there is no
     * context yet or isAvailable() is false.
     */
    public static StatsReporter getInstance() {
        if (instance == null) {
            Context context = SDKFactory.appContext;
            if (context != null) {
                init(context);
            }
        }
        return instance;
    }

    private static boolean isEmptyMap(Map map) {
        return map == null || map.size() == 0;
    }

    /**
     * Queues a StatsFlushTask on the worker thread only when the feature flag is on.
     */
    static void postReporterTask(StatsReporter reporter) {
        if (isAvailable()) {
            reporter.getExecutor().post(new StatsFlushTask(reporter));
        }
    }

    /**
     * Tries three suffixes in priority order; for each it looks through bucket values and event
     * parameters for the largest day ending with that suffix. The first suffix with any match
     * decides, so a match on the first suffix wins even if a later suffix has a greater day. Plain
     * string comparison orders days only because every day has the same fixed width.
     */
    private static String findLatestSuffixedDay(Map<String, DayBucket> map, List<StatEvent> list) {
        String latestDay;
        String[] suffixes = new String[]{NativeBridge.decode(3444), NativeBridge.decode(3445), NativeBridge.decode(3446)};
        int length = suffixes.length;
        int i = 0;
        latestDay = null;
        while (i < length) {
            String suffix = suffixes[i];
            for (Map.Entry<String, DayBucket> value : map.entrySet()) {
                String extractDayKey = extractDayKey(value.getValue().values);
                if (extractDayKey != null && extractDayKey.endsWith(suffix) && (latestDay == null || extractDayKey.compareTo(latestDay) > 0)) {
                    latestDay = extractDayKey;
                }
            }
            Iterator<StatEvent> it = list.iterator();
            while (it.hasNext()) {
                String extractDayKey2 = extractDayKey(it.next().params);
                if (extractDayKey2 != null && extractDayKey2.endsWith(suffix) && (latestDay == null || extractDayKey2.compareTo(latestDay) > 0)) {
                    latestDay = extractDayKey2;
                }
            }
            if (latestDay != null) {
                break;
            }
            i++;
        }
        return latestDay;
    }

    /**
     * Static and synchronized so concurrent callers create one instance. Each call replaces the
     * stored context with the application context, which avoids holding on to an Activity; when
     * unavailable, it does nothing.
     */
    public static synchronized void init(Context context) {
        if (isAvailable()) {
            if (instance == null) {
                instance = new StatsReporter();
            }
            instance.context = context.getApplicationContext();
        }
    }

    /**
     * Shortcut for adding 1 to the key's counter in today's bucket.
     */
    public final void report(String key) {
        if (isAvailable()) {
            record(key, 0, 0, 1, null);
        }
    }

    /**
     * Sends data in one HTTP request and returns true only when the status is 200 and the response
     * body contains a fixed marker. Any Throwable, including a bad URL or a network failure, gives
     * false; streams are closed in finally.
     */
    private static boolean postData(String url, byte[] data) {
        String tag = NativeBridge.decode(3462);
        try {
            // The traffic tag 40962 is set only when the global switch doesn't disable it, the
            // parameter reads as true and the API level is at least 14; a failure here is printed
            // and the upload goes on.
            if (!SDKFactory.statsTagDisabled && Boolean.parseBoolean(UCCore.getParam(NativeBridge.decode(3463))) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                TrafficStats.setThreadStatsTag(40962);
            }
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
        OutputStream outputStream = null;
        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            URLConnection urlConnection = new URL(url).openConnection();
            Callback.v(urlConnection);
            HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnection;
            // Connect and read timeouts come from CoreSetupUtils, so a stalled server can't hold
            // the worker thread forever.
            httpURLConnection.setConnectTimeout(CoreSetupUtils.getConnectTimeout());
            httpURLConnection.setReadTimeout(CoreSetupUtils.getReadTimeout());
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setRequestMethod(NativeBridge.decode(3464));
            httpURLConnection.setUseCaches(false);
            httpURLConnection.setRequestProperty(NativeBridge.decode(3465), NativeBridge.decode(3466));
            // Content length is the exact byte count of data, which is written in one call.
            httpURLConnection.setRequestProperty(NativeBridge.decode(3467), String.valueOf(data.length));
            outputStream = Callback.c(httpURLConnection);
            outputStream.write(data);
            // Any result other than 200 returns false without reading the body.
            if (Callback.f(httpURLConnection) != 200) {
                if (debug) {
                    Log.e(tag, NativeBridge.decode(3468), new Throwable());
                }
                return false;
            }
            inputStream = Callback.a(httpURLConnection);
            byte[] buffer = new byte[1024];
            // available() is only a starting capacity; the buffer grows as chunks of up to 1024
            // bytes are copied in.
            byteArrayOutputStream = new ByteArrayOutputStream(inputStream.available());
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            // Decoded with the platform default charset.
            String responseBody = new String(byteArrayOutputStream.toByteArray());
            if (debug) {
                Log.i(tag, NativeBridge.decode(3469) + responseBody);
            }
            return responseBody.contains(NativeBridge.decode(3470));
        } catch (Throwable th) {
            if (debug) {
                Log.e(tag, NativeBridge.decode(3471), th);
            }
        } finally {
            UCCyclone.close(outputStream);
            UCCyclone.close(inputStream);
            UCCyclone.close(byteArrayOutputStream);
        }
        return false;
    }

    /**
     * Joins the pair's first element and each key/value of the second into one line and prints it
     * through UCLogger; when create returns null, nothing is built or printed.
     */
    public static void logEvent(Pair<String, HashMap<String, String>> pair) {
        UCLogger logger = UCLogger.create(NativeBridge.decode(3411), NativeBridge.decode(3412));
        if (logger != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(NativeBridge.decode(3413)).append(pair.first);
            for (Map.Entry<String, String> entry : pair.second.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                stringBuilder.append(NativeBridge.decode(3414)).append(key).append(NativeBridge.decode(3415)).append(value);
            }
            logger.print(stringBuilder.toString());
        }
    }

    /*
     * Records a stat into today's bucket. Mode 0 adds to a counter, mode 1 sets
     * (or, when valueMode != 1, appends to) a value, mode 2 adds to a counter and counts
     * how often it was added.
     */
    public final void record(String key, int mode, int valueMode, int delta, String value) {
        // One timestamp serves both the bucket's day and its last-record time, so the two always
        // agree even around midnight.
        Date date = new Date(System.currentTimeMillis());
        // Core type is 0 before SDK initialization and stays 2 for type 2; any other type is
        // combined with the subtype, so type 3 with subtype 1 becomes 31.
        int coreType = SDKFactory.isInitialized() ? SDKFactory.getCoreType() : 0;
        if (coreType != 2) {
            if (coreType != 0) {
                coreType = (coreType * 10) + SDKFactory.coreSubType;
            }
        }
        synchronized (this.lock) {
            String bucketKey = this.dayFormat.format(date) + NativeBridge.decode(3571) + coreType;
            if (this.buckets == null) {
                this.buckets = new HashMap<>();
            }
            DayBucket dayBucket = this.buckets.get(bucketKey);
            if (dayBucket == null) {
                dayBucket = new DayBucket();
                // Build info is added only when the day's bucket is created, not on each call.
                putBuildInfo(dayBucket.values);
                this.buckets.put(bucketKey, dayBucket);
            }
            // Overwritten on every call, so it always holds the time of the latest record for that
            // day.
            dayBucket.values.put(NativeBridge.decode(3572), this.timeFormat.format(date));
            Integer num;
            // Mode 0 adds delta without any overflow check.
            if (mode == 0) {
                num = dayBucket.counts.get(key);
                if (num == null) {
                    dayBucket.counts.put(key, Integer.valueOf(delta));
                } else {
                    // With an existing count of 5 and a delta of 3, the stored count becomes 8.
                    dayBucket.counts.put(key, Integer.valueOf(delta + num.intValue()));
                }
            } else if (mode == 1) {
                // A valueMode of 1 replaces the value. Any other valueMode appends with a separator, or just
                // sets the value when the old one is empty.
                if (valueMode == 1) {
                    dayBucket.values.put(key, value);
                } else {
                    String oldValue = dayBucket.values.get(key);
                    if (StringUtil2.isEmpty(oldValue)) {
                        dayBucket.values.put(key, value);
                    } else {
                        dayBucket.values.put(key, oldValue + NativeBridge.decode(3576) + value);
                    }
                }
            } else if (mode == 2) {
                // The occurrence counter sits in counts next to the sum, so it is saved, merged on
                // load and uploaded like any other counter. Unknown modes change nothing except
                // the last-record time.
                num = dayBucket.counts.get(key);
                // Mode 2 skips the whole update, occurrence count included, when adding delta would
                // pass Integer.MAX_VALUE. With the count at MAX_VALUE - 5, a delta of 6 is dropped.
                if (num == null || Integer.MAX_VALUE - num.intValue() >= delta) {
                    if (num == null) {
                        dayBucket.counts.put(key, Integer.valueOf(delta));
                        dayBucket.counts.put(key + NativeBridge.decode(3573), Integer.valueOf(1));
                    } else {
                        dayBucket.counts.put(key, Integer.valueOf(delta + num.intValue()));
                        Integer occurrences = dayBucket.counts.get(key + NativeBridge.decode(3574));
                        dayBucket.counts.put(key + NativeBridge.decode(3575), Integer.valueOf(occurrences.intValue() + 1));
                    }
                }
            }
        }
    }

    /**
     * Queues a ReportTask on the worker thread only when the feature flag is on and a specific
     * global option is non-empty; when either check fails, the call does nothing.
     */
    public final void upload(boolean pauseAfterPost) {
        if (isAvailable()) {
            if (!StringUtil2.isEmpty((String) UCCore.getGlobalOption(NativeBridge.decode(3577)))) {
                try {
                    getExecutor().post(new ReportTask(this));
                    // pauseAfterPost only makes the calling thread sleep 20 ms; it does not wait for the upload
                    // to finish.
                    if (pauseAfterPost) {
                        Thread.sleep(20);
                    }
                } catch (Exception e) {
                    // Also catches the InterruptedException from the sleep and only logs it.
                    Log.e(NativeBridge.decode(3578), NativeBridge.decode(3579), e);
                }
            }
        }
    }

    private static boolean isEmptyList(List list) {
        return list == null || list.size() == 0;
    }

    /*
     * Decides once per day whether this device reports; the sampling percentage
     * depends on the host package name.
     */
    private boolean shouldSample(Context context) {
        // Preference key under which the day of the last sampling draw is stored.
        String str = NativeBridge.decode(3448);
        String str2 = NativeBridge.decode(3449);
        try {
            String format;
            synchronized (this.lock) {
                format = this.dayFormat.format(new Date());
            }
            // Preferences are read again only when the day differs from lastDay, so later calls on
            // the same day return the cached sampleRate.
            if (!format.isEmpty() && !format.equals(this.lastDay)) {
                String str4 = context.getPackageName();
                int i;
                // Default sampling is 10 percent; the five package names matched below use 2
                // percent.
                if (TextUtils.isEmpty(str4)) {
                    i = 10;
                } else {
                    int match = -1;
                    // A String switch: the hash picks a case and equals confirms it, so a hash
                    // collision with another name still falls through to the default of 10.
                    switch (str4.hashCode()) {
                        case 270694045:
                            if (str4.equals(NativeBridge.decode(3454))) {
                                match = 3;
                            }
                            break;
                        case 1191029559:
                            if (str4.equals(NativeBridge.decode(3453))) {
                                match = 4;
                            }
                            break;
                        case 1335515207:
                            if (str4.equals(NativeBridge.decode(3452))) {
                                match = 2;
                            }
                            break;
                        case 1855462465:
                            if (str4.equals(NativeBridge.decode(3451))) {
                                match = 1;
                            }
                            break;
                        case 2049668591:
                            if (str4.equals(NativeBridge.decode(3450))) {
                                match = 0;
                            }
                            break;
                        default:
                            break;
                    }
                    switch (match) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            i = 2;
                            break;
                        default:
                            i = 10;
                            break;
                    }
                }
                // Mode 4 is Context.MODE_MULTI_PROCESS, so processes of the same app share today's
                // decision.
                SharedPreferences sharedPreferences = context.getSharedPreferences(NativeBridge.decode(3455), 4);
                // The draw happens once per calendar day and is persisted, so restarts and other
                // processes on the same day reuse it instead of drawing again.
                boolean sameDay = format.equals(sharedPreferences.getString(str, NativeBridge.decode(3456)));
                String str3 = NativeBridge.decode(3457);
                if (!sameDay) {
                    if (this.random == null) {
                        str4 = CoreSetupUtils.ChannelIdReader.readChannelId(this.context);
                        if (TextUtils.isEmpty(str4)) {
                            this.random = new Random();
                        } else {
                            // Seeded from the channel id's hash XORed with nanoTime, falling back
                            // to an unseeded Random when there is no channel id.
                            this.random = new Random(((long) str4.hashCode()) ^ System.nanoTime());
                        }
                    }
                    // nextInt(100) + 1 ranges over 1 to 100 and the device is selected when the
                    // draw is at most i; with i = 2, only draws 1 and 2 select it, a 2 in 100
                    // chance. commit() writes synchronously before the decision is read back.
                    sharedPreferences.edit().putString(str, format).putBoolean(str3, this.random.nextInt(100) + 1 <= i).commit();
                }
                // sampleRate carries the percentage that applied today when selected and 0
                // otherwise; lastDay is set only after this, so a failure above retries on the
                // next call.
                this.sampleRate = sharedPreferences.getBoolean(str3, false) ? i : 0;
                this.lastDay = format;
            }
            Log.d(str2, NativeBridge.decode(3458) + this.lastDay + NativeBridge.decode(3459) + this.sampleRate + NativeBridge.decode(3460) + (this.sampleRate > 0));
            return this.sampleRate > 0;
        } catch (Throwable th) {
            Log.d(str2, NativeBridge.decode(3461), th);
            // Any error counts as sampled so that flush still proceeds; sampleRate and lastDay
            // keep their previous values.
            return true;
        }
    }

    /**
     * Appends the given buckets and at most ten events as lines to the cache file; does nothing
     * when both are empty. Exceptions are printed and the data passed in is not kept anywhere
     * else.
     */
    private void saveCache(Map<String, DayBucket> map, List<StatEvent> list) {
        String a = NativeBridge.decode(3422);
        if (isEmptyMap(map) && isEmptyList(list)) {
            return;
        }
        File file = new File(getStorageDir(), getFileNameSuffix());
        String tag = NativeBridge.decode(3423);
        if (debug) {
            Log.d(tag, NativeBridge.decode(3424) + file);
        }
        BufferedWriter bufferedWriter = null;
        FileOutputStream fileOutputStream = null;
        FileInputStream fileInputStream = null;
        try {
            int i;
            // available() on a freshly opened stream serves as the current file size; the stream
            // is closed at once and set to null so finally doesn't close it again.
            if (file.exists()) {
                fileInputStream = new FileInputStream(file);
                i = fileInputStream.available();
                fileInputStream.close();
                fileInputStream = null;
            } else {
                i = 0;
            }
            String sizeSeparator = NativeBridge.decode(3425);
            // Once the file has reached maxLength, nothing more is appended and the snapshot
            // handed over by flush is dropped.
            if (i >= maxLength) {
                if (debug) {
                    Log.d(tag, NativeBridge.decode(3426) + i + sizeSeparator + maxLength);
                }
                return;
            }
            fileOutputStream = new FileOutputStream(file, true);
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(fileOutputStream), 1024);
            int i2 = 0;
            for (Map.Entry<String, DayBucket> entry : map.entrySet()) {
                // The budget is checked before each line using an estimate: 2 for the line prefix,
                // 3 per marker, the key length and what writeEntries reports; newlines are not
                // counted, so the file can grow past maxLength.
                int total = i2 + i;
                if (total >= maxLength) {
                    if (debug) {
                        Log.d(tag, NativeBridge.decode(3429) + total + sizeSeparator + maxLength);
                    }
                    break;
                }
                bufferedWriter.write(NativeBridge.decode(3430));
                i2 += 2;
                bufferedWriter.write(NativeBridge.decode(3428));
                int i3 = i2 + 3;
                String key = entry.getKey();
                String[] split = key.split(a);
                // A bucket whose core-type part equals a specific placeholder is rewritten with
                // the current core type. Unlike record, only type 2 is kept as is and every other
                // type, 0 included, becomes type * 10 + subtype, so type 3 with subtype 1 gives
                // 31.
                if (split[1].equals(NativeBridge.decode(3431))) {
                    int coreType = SDKFactory.getCoreType();
                    if (coreType != 2) {
                        coreType = coreType * 10 + SDKFactory.coreSubType;
                    }
                    key = split[0] + a + coreType;
                }
                bufferedWriter.write(key);
                i3 += key.length();
                bufferedWriter.write(NativeBridge.decode(3427));
                // Counts are written with mark 0 and values with mark 1; loadCache relies on these
                // marks to rebuild the two maps.
                i2 = i3 + 3 + writeEntries(bufferedWriter, entry.getValue().counts, 0)
                        + writeEntries(bufferedWriter, entry.getValue().values, 1);
                bufferedWriter.newLine();
            }
            // Events beyond the tenth are dropped, matching the ten-event limit in loadCache.
            for (int i4 = 0; i4 < 10 && i4 < list.size(); i4++) {
                int total = i2 + i;
                if (total >= maxLength) {
                    Log.d(tag, NativeBridge.decode(3432) + total + sizeSeparator + maxLength);
                    break;
                }
                StatEvent statEvent = list.get(i4);
                bufferedWriter.write(NativeBridge.decode(3433));
                i2 += 2;
                bufferedWriter.write(NativeBridge.decode(3428));
                bufferedWriter.write(statEvent.key);
                int i3 = i2 + 3 + statEvent.key.length();
                bufferedWriter.write(NativeBridge.decode(3427));
                i2 = i3 + 3 + writeEntries(bufferedWriter, statEvent.params, 1);
                bufferedWriter.newLine();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            UCCyclone.close(bufferedWriter);
            UCCyclone.close(fileOutputStream);
            UCCyclone.close(fileInputStream);
        }
    }

    /**
     * Stores the value under a fixed key in the global settings; does nothing when there are no
     * global settings yet.
     */
    static void storeSettingValue(String value) {
        IGlobalSettings settings = SDKFactory.getGlobalSettings();
        if (settings != null) {
            settings.setStringValue(NativeBridge.decode(3447), value);
        }
    }

    /**
     * Writes each entry as key, separator, mark plus i, value and terminator, all on the current
     * line, and returns the characters written, counting one for the separator after the key.
     * Returns 0 for a null or empty map.
     */
    private static <T> int writeEntries(BufferedWriter bufferedWriter, Map<String, T> map, int i) throws IOException {
        int i2 = 0;
        if (!isEmptyMap(map)) {
            for (Map.Entry<String, T> entry : map.entrySet()) {
                bufferedWriter.write(entry.getKey());
                bufferedWriter.write(NativeBridge.decode(3394));
                bufferedWriter.write(NativeBridge.decode(3395) + i);
                bufferedWriter.write(entry.getValue() + NativeBridge.decode(3396));
                i2 += ((((entry.getKey().length() + 1) + (NativeBridge.decode(3395) + i).length()) + String.valueOf(entry.getValue()).length()) + NativeBridge.decode(3396).length());
            }
        }
        return i2;
    }

    /**
     * Adds the SDK build time and version name to the map; record calls it once per new bucket.
     */
    public static void putBuildInfo(Map<String, String> map) {
        String str = com.uc.webview.export.Build.TIME;
        map.put(NativeBridge.decode(3420), str);
        str = com.uc.webview.export.Build.Version.NAME;
        map.put(NativeBridge.decode(3421), str);
    }

    /**
     * Appends key, separator, value and terminator with no escaping, so a key or value containing
     * those separators changes how the line splits.
     */
    private static void appendParam(StringBuilder stringBuilder, String str, String str2) {
        stringBuilder.append(str).append(NativeBridge.decode(3418)).append(str2).append(NativeBridge.decode(3419));
    }

    /**
     * Returns the stored UUID, or creates a random one when the stored value is empty and commits
     * it to preferences opened with mode 4. The write goes to preferences named by this method,
     * not necessarily those passed in.
     */
    private String getDeviceUuid(SharedPreferences sharedPreferences) {
        String a = NativeBridge.decode(3397);
        String string = sharedPreferences.getString(a, NativeBridge.decode(3398));
        if (StringUtil2.isEmpty(string)) {
            string = UUID.randomUUID().toString();
            SharedPreferences.Editor edit = context.getSharedPreferences(NativeBridge.decode(3399), 4).edit();
            edit.putString(a, string);
            edit.commit();
        }
        return string;
    }

    /*
     * An upload is due once the interval has passed since the last one, except
     * during the hours 0, 11, 12 and 23.
     */
    static boolean isUploadDue(long now, long lastTime) {
        // A last time of 0 means no upload has been recorded yet, so one is due at once.
        if (lastTime == 0L) {
            return true;
        }
        int interval = reportIntervalMs;
        // Non-positive intervals fall back to 25,200,000 ms, which is 7 hours. With the last
        // upload at 08:00, a call at 14:30 is 6.5 hours later and not due; at 15:30 it is due
        // unless the hour is excluded.
        if (now - lastTime < (interval <= 0 ? 25200000 : interval)) {
            if (debug) {
                Log.d(NativeBridge.decode(3434), NativeBridge.decode(3435));
            }
            return false;
        }
        // The hour comes from Calendar in the default time zone, so the excluded hours follow the
        // device's local clock.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        return hour != 0 && hour != 11 && hour != 12 && hour != 23;
    }

    @SuppressWarnings("unchecked")
    static byte[] buildUploadData(StatsReporter reporter, String[] latestDay) {
        Object[] loadCache = reporter.loadCache();
        if (loadCache == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(NativeBridge.decode(3436));
        Map<String, DayBucket> map = (Map<String, DayBucket>) loadCache[0];
        List<StatEvent> list = (List<StatEvent>) loadCache[1];
        List<String[]> commonParams = reporter.buildCommonParams();
        latestDay[0] = findLatestSuffixedDay(map, list);
        String sizeSeparator = NativeBridge.decode(3437);
        String tag = NativeBridge.decode(3438);
        String lineSeparator = NativeBridge.decode(3439);
        // Each bucket becomes one line with every common pair, its counts, its values and the
        // SDK-wide counters; each event becomes a line with the common pairs and its own
        // parameters but no counters.
        for (Map.Entry<String, DayBucket> entry : map.entrySet()) {
            // Checked before each line, so the body can overshoot maxLength by one full line.
            if (builder.length() >= maxLength) {
                if (debug) {
                    Log.d(tag, NativeBridge.decode(3440) + builder.length() + sizeSeparator + maxLength);
                }
                break;
            }
            builder.append(lineSeparator);
            for (String[] param : commonParams) {
                appendParam(builder, param[0], param[1]);
            }
            for (Map.Entry<String, Integer> count : entry.getValue().counts.entrySet()) {
                appendParam(builder, count.getKey(), String.valueOf(count.getValue()));
            }
            for (Map.Entry<String, String> value : entry.getValue().values.entrySet()) {
                appendParam(builder, value.getKey(), value.getValue());
            }
            for (Map.Entry<String, Integer> counter : SDKFactory.statCounters.entrySet()) {
                appendParam(builder, counter.getKey(), String.valueOf(counter.getValue().intValue()));
            }
        }
        for (StatEvent event : list) {
            if (builder.length() >= maxLength) {
                if (debug) {
                    Log.d(tag, NativeBridge.decode(3441) + builder.length() + sizeSeparator + maxLength);
                }
                break;
            }
            builder.append(lineSeparator);
            for (String[] param : commonParams) {
                appendParam(builder, param[0], param[1]);
            }
            for (Map.Entry<String, String> value : event.params.entrySet()) {
                appendParam(builder, value.getKey(), value.getValue());
            }
        }
        if (debug) {
            Log.i(tag, NativeBridge.decode(3442) + builder.toString());
        }
        // The length entry counts the bytes of everything before it in the default charset and
        // excludes itself: if the body is 1200 bytes at this point, the entry carries "1200".
        builder.append(lineSeparator);
        String length = String.valueOf(builder.toString().getBytes().length);
        appendParam(builder, NativeBridge.decode(3443), length);
        return builder.toString().getBytes();
    }

    /**
     * Builds the upload address: a config switch chooses both the base and the key, and the
     * signature comes from StatsSigner.sign over key, data, current time and a fixed suffix. Only
     * the last eight characters of the signature go into the address, followed by time, data and
     * key; data is appended as given.
     */
    static String buildUploadUrl(String data, boolean z) {
        boolean enabled = ConfigManager2.get().isEnabled(NativeBridge.decode(3400));
        String key;
        if (enabled) {
            key = NativeBridge.decode(3401);
        } else {
            key = NativeBridge.decode(3402);
        }
        String time = String.valueOf(System.currentTimeMillis());
        // Time is captured once so the signed string and the address carry the same value.
        String sign = StatsSigner.sign(key + data + time + NativeBridge.decode(3403));
        StringBuilder builder = new StringBuilder(enabled ? NativeBridge.decode(3404) : NativeBridge.decode(3405));
        builder.append(sign.substring(sign.length() - 8, sign.length()));
        builder.append(NativeBridge.decode(3406));
        builder.append(time);
        builder.append(NativeBridge.decode(3407));
        builder.append(data);
        builder.append(NativeBridge.decode(3408));
        builder.append(key);
        // Optional tails are added after the key: one when StatsSigner says so, another when z is
        // true.
        if (StatsSigner.shouldAppendExtra()) {
            builder.append(NativeBridge.decode(3409));
        }
        if (z) {
            builder.append(NativeBridge.decode(3410));
        }
        return builder.toString();
    }

    /**
     * Commits the upload time under the option-dependent key from getSecondaryFileNameSuffix, and
     * the day only when it is non-null, so a null day leaves the earlier one stored. commit()
     * writes synchronously, and mode 4 shares the values across processes.
     */
    static void saveUploadState(StatsReporter reporter, long time, String day) {
        SharedPreferences.Editor editor = reporter.context.getSharedPreferences(NativeBridge.decode(3416), 4).edit();
        editor.putLong(getSecondaryFileNameSuffix(), time);
        if (day != null) {
            editor.putString(NativeBridge.decode(3417), day);
        }
        editor.commit();
    }
}
