/*
 * Decides whether a crash report should be sent. It keeps a small encrypted record of a state
 * type, timestamp and pid under the root directory, and asks a remote service when that record is
 * missing, stale or in certain states. Task 500, posted by scheduleCheck, reaches handleTask,
 * which runs checkLastCrash under stateLock and passes any status text to StatsCache;
 * isReportNeeded runs the same check but stops before the network step. A full check updates
 * reportNeeded, rewrites the record, and applies keyed values from the reply, such as a crash id
 * and a cached id that is also saved to the session file.
 */
package com.uc.crashsdk.data;

import java.util.Locale;

import com.uc.crashsdk.CrashConfigManager;
import com.uc.crashsdk.CrashInfoCache;
import com.uc.crashsdk.CrashReporter;
import com.uc.crashsdk.ProcessStateManager;
import strings.NativeBridge;

public class RecoveryChecker {
    private static final boolean assertionsOff;
    private static String buildVersion;
    /**
     * Becomes true once a full check (skipCheck false) starts and is never reset here, so every
     * later checkLastCrash call returns false at once.
     */
    private static boolean checking;
    private static String osVersion;
    /**
     * Value returned by isReportNeeded; set to true by each check that gets past the early
     * returns, then possibly cleared.
     */
    private static boolean reportNeeded;
    private static String statusMessage;
    private static final Object stateLock;
    private static final Object cacheLock;
    private static String cachedId;

    static {
        assertionsOff = false;
        NativeBridge.register(RecoveryChecker.class, 372);
        stateLock = new Object();
        cacheLock = new Object();
    }

    public static void scheduleCheck() {
        // Posts task 500 to the background lane after 90 seconds; TaskRunnable.run routes it to
        // handleTask.
        TaskScheduler.postDelayed(0, new TaskRunnable(500), 90000);
    }

    /**
     * Any exception while building the string is logged with a forced stack trace and replaced by
     * a decoded fallback.
     */
    public static String getDeviceInfo() {
        try {
            return NativeBridge.decode(46131) + osVersion + NativeBridge.decode(46132) + buildVersion;
        } catch (Throwable e) {
            FileUtils2.logError2(e);
            return NativeBridge.decode(46133);
        }
    }

    /**
     * Supplies bytes 8 to 11 of the 16-byte key built in buildReportInfo.
     */
    static byte[] getKey() {
        return new byte[]{0, 0, 0, 0};
    }

    /**
     * Host mode or an isolated process answers true without reading the record. Otherwise
     * checkLastCrash(true) refreshes reportNeeded from the stored record alone and returns before
     * the network step; exceptions are ignored and the current flag is returned.
     */
    public static boolean isReportNeeded() {
        synchronized (stateLock) {
            try {
                if (CrashReporter.isHostMode() || ProcessStateManager.isIsolatedProcess()) {
                    return true;
                }
                checkLastCrash(true);
            } catch (Throwable e) {
            }
            return reportNeeded;
        }
    }

    /**
     * Loads the id whenever it is blank, reading the session file with validation; the fallback is
     * a decoded name chosen by the international flag, followed by a decoded suffix.
     */
    private static String getCachedId() {
        if (FileUtils2.isBlank(cachedId)) {
            synchronized (cacheLock) {
                String defaultName = NativeBridge.decode(46134);
                String stringBuilder = (CrashConfigManager.isInternational() ? NativeBridge.decode(46135) : defaultName) +
                        NativeBridge.decode(46136);
                cachedId = FileUtils2.readFileOrDefault(ProcessStateManager.getSessionDir(), stringBuilder, true);
            }
        }
        return cachedId;
    }

    /**
     * Joins app id, package, process, version and fixed fields with appendField, encrypts the body
     * with a 16-byte key assembled from four 4-byte parts, posts it under the cached id and
     * decrypts the reply with the same key. A failure at any step (encryption, missing id, no
     * response, decryption) gives null.
     */
    private static String buildReportInfo() {
        StringBuilder builder = new StringBuilder();
        appendField(builder, NativeBridge.decode(46137), CrashConfigManager.getAppId());
        appendField(builder, NativeBridge.decode(46138), CrashInfoCache.packageName);
        appendField(builder, NativeBridge.decode(46139), CrashReporter.getProcessName());
        appendField(builder, NativeBridge.decode(46140), CrashInfoCache.getVersionName());
        appendField(builder, NativeBridge.decode(46141), NativeBridge.decode(46142));
        appendField(builder, NativeBridge.decode(46145), (CrashConfigManager.isInternational()
                ? NativeBridge.decode(46143) : NativeBridge.decode(46144)));
        appendField(builder, NativeBridge.decode(46146), NativeBridge.decode(46147));
        String body = builder.toString();
        byte[] key = new byte[16];
        NetworkUtil2.copyFourBytes(key, 0, StatsCache.getMagicBytes());
        NetworkUtil2.copyFourBytes(key, 4, NetworkUtil2.headerMagic());
        NetworkUtil2.copyFourBytes(key, 8, getKey());
        NetworkUtil2.copyFourBytes(key, 12, CrashInfoCache.getMagicBytes());
        byte[] payload = null;
        try {
            payload = NetworkUtil2.crypt(body.getBytes(), key, true);
        } catch (Throwable e) {
            FileUtils2.logError(e);
        }
        if (payload == null) {
            return null;
        }
        String uuid = getCachedId();
        if (uuid == null) {
            return null;
        }
        byte[] response = NetworkUtil2.postData(uuid, payload);
        if (response == null) {
            return null;
        }
        byte[] decrypted = null;
        try {
            decrypted = NetworkUtil2.crypt(response, key, false);
        } catch (Throwable e) {
            FileUtils2.logError(e);
        }
        return decrypted != null ? new String(decrypted) : null;
    }

    public static void handleTask(int taskType) {
        switch (taskType) {
            case 500:
                synchronized (stateLock) {
                    statusMessage = null;
                    // Non-main processes pass skipCheck true, so only the main process can reach
                    // the network step.
                    checkLastCrash(!ProcessStateManager.isMainProcess());
                    // statusMessage is set only once the network step begins, so a blank value
                    // means the check stopped earlier and nothing is forwarded.
                    if (FileUtils2.isNotBlank(statusMessage)) {
                        StatsCache.getValue(statusMessage);
                    }
                    return;
                }
            default:
                // assertionsOff is false here, so any type other than 500 throws AssertionError.
                if (!assertionsOff) {
                    throw new AssertionError();
                }
        }
    }

    private static boolean checkLastCrash(boolean skipCheck) {
        String[] parts;
        if (checking) {
            return false;
        }
        // Only a full check claims the guard; skip-mode calls leave it false so they can repeat.
        checking = !skipCheck;
        if (CrashInfoCache.sdkVersion.equals(NativeBridge.decode(46105)) && ProcessStateManager.hasFlag(0x20000000)) {
            return false;
        }
        if (!ProcessStateManager.isForegroundFlag()) {
            return false;
        }
        String sessionDir = ProcessStateManager.getRootDir();
        String stored = EncryptedFileStore.readDecryptedFile(sessionDir);
        boolean needsCheck = false;
        long timestamp = 0;
        int pid = 0;
        String type = null;
        if (FileUtils2.isNotBlank(stored)) {
            // The record must split into exactly three parts (type, timestamp, pid); anything else
            // leaves timestamp at 0, which the age test below treats as stale.
            parts = stored.split(NativeBridge.decode(46106), 4);
            if (parts.length == 3) {
                type = parts[0];
                timestamp = FileUtils2.parseLongSafe(parts[1]);
                pid = (int) FileUtils2.parseLongSafe(parts[2]);
            }
        }
        reportNeeded = true;
        // 259200000 ms is 72 hours. Within that window the stored type decides: one type leaves
        // reportNeeded true with no check, one clears it with no check, one clears it but still
        // checks, and any other type checks with reportNeeded true. An older or missing record
        // always needs a check.
        if (System.currentTimeMillis() - timestamp < 259200000) {
            if (!NativeBridge.decode(46107).equals(type)) {
                if (!NativeBridge.decode(46108).equals(type)) {
                    if (NativeBridge.decode(46109).equals(type)) {
                        reportNeeded = false;
                    }
                    needsCheck = true;
                } else {
                    reportNeeded = false;
                }
            }
        } else {
            needsCheck = true;
        }
        // Skip mode stops here, having only updated reportNeeded from the record.
        if (!needsCheck || skipCheck) {
            return true;
        }
        // A record written under this same process id is not checked again.
        if (pid == android.os.Process.myPid()) {
            return false;
        }
        statusMessage = NativeBridge.decode(46110);
        String info = buildReportInfo();
        // The reply counts only if it contains a decoded token; otherwise the status records
        // whether the request returned nothing (null) or the reply lacked the token.
        if (info == null || !info.contains(NativeBridge.decode(46111))) {
            if (info == null) {
                statusMessage = NativeBridge.decode(46129);
            } else {
                statusMessage = NativeBridge.decode(46130);
            }
            return false;
        }
        String stateType;
        // Another decoded token in the reply turns reporting on; without it, reporting is off and
        // the new state type depends on the stored type.
        if (info.contains(NativeBridge.decode(46112))) {
            reportNeeded = true;
            stateType = NativeBridge.decode(46113);
            statusMessage = NativeBridge.decode(46114);
        } else {
            reportNeeded = false;
            if (NativeBridge.decode(46115).equals(type)) {
                stateType = NativeBridge.decode(46116);
                statusMessage = NativeBridge.decode(46117);
            } else {
                stateType = NativeBridge.decode(46118);
                statusMessage = NativeBridge.decode(46119);
            }
        }
        // Rewrites the record from the chosen state type, the current time and this process id.
        EncryptedFileStore.writeEncryptedFile(sessionDir, String.format(Locale.US, NativeBridge.decode(46120),
                stateType, System.currentTimeMillis(), android.os.Process.myPid()));
        if (FileUtils2.isNotBlank(info)) {
            // The reply is split into at most 30 entries, and each entry is split once at a
            // decoded separator into a trimmed key and value; entries without the separator are
            // ignored.
            String[] entries = info.split(NativeBridge.decode(46121), 30);
            int index = 0;
            int length = entries.length;
            while (index < length) {
                String entry = entries[index];
                String separator = NativeBridge.decode(46122);
                String[] keyValue = entry.split(separator, 2);
                if (keyValue.length == 2) {
                    String key = keyValue[0].trim();
                    String value = keyValue[1].trim();
                    // Three of the keys use their value only when it is non-blank and starts with
                    // a decoded prefix; the fourth key passes its value to
                    // CrashReporter.writeMarker without that test.
                    boolean hasValue = FileUtils2.isNotBlank(value) &&
                            value.startsWith(NativeBridge.decode(46123));
                    if (NativeBridge.decode(46124).equals(key)) {
                        if (hasValue) {
                            CrashReporter.setCrashUuid(value, false);
                        }
                    } else if (NativeBridge.decode(46125).equals(key)) {
                        if (hasValue) {
                            StatsCache.getValueOrDefault(value);
                        }
                    } else if (NativeBridge.decode(46126).equals(key)) {
                        if (hasValue) {
                            synchronized (cacheLock) {
                                cachedId = value;
                                // The new id is cached in memory and written to the session file
                                // with a decoded suffix, under cacheLock, the same lock
                                // getCachedId loads under.
                                EncryptedFileStore.writeEncryptedFile(
                                        ProcessStateManager.getSessionDir(), cachedId + NativeBridge.decode(46127));
                            }
                        }
                    } else if (NativeBridge.decode(46128).equals(key)) {
                        CrashReporter.writeMarker(value);
                    }
                }
                index++;
            }
        }
        return true;
    }

    /**
     * Puts a decoded separator before every field except the first and a decoded joiner between
     * key and value, so two calls give key1, joiner, value1, separator, key2, joiner, value2.
     */
    private static StringBuilder appendField(StringBuilder builder, String key, String value) {
        if (builder.length() > 0) {
            builder.append(NativeBridge.decode(46103));
        }
        builder.append(key);
        builder.append(NativeBridge.decode(46104));
        builder.append(value);
        return builder;
    }
}
