/*
 * Decides whether a crash report read as text belongs to this app's latest launch or latest check,
 * records it, and clears stored startup flags. processNativeCrashFile scans the report line by
 * line. It accepts the report only when the report's own-process marker names this package and its
 * timestamp equals the expected time. On a match it hands the full text to the crash handlers and
 * stores the matched time in shared preferences. The remove methods each delete one key from a
 * named preferences file, and resumeInternalPreparePending releases a thread blocked on
 * crashPending.
 */
package com.alipay.mobile.quinox.startup;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;
import com.alipay.mobile.quinox.utils.SharedPreferenceUtil;
import com.alipay.mobile.quinox.utils.StreamUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;

import java.io.BufferedReader;
import java.io.Reader;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each lookup string is built locally from a char array, either by a helper or by an inline XOR
 * chain, then interned. Callers only ever see the resulting keys and tags.
 */
public final class StartupSafeguard {

    /**
     * Serves both as a flag and as the monitor for wait/notify. It is final, so every thread locks
     * the same object.
     */
    private final AtomicBoolean     crashPending;

    private AtomicBoolean           uiLaunched   = new AtomicBoolean(false);
    private       TimerTask timerTask;
    private Context context;
    /**
     * The expected timestamp when processNativeCrashFile is called with bCheckLatest false.
     */
    private long    mLastLaunchTime;
    /**
     * Subtracted from the current uptime in resumeInternalPreparePending.
     */
    private long    lastCrashTime;
    /**
     * Holds uptime minus lastCrashTime, captured when a pending wait is released.
     */
    private long    crashWindowStart;
    /**
     * The expected timestamp when bCheckLatest is true.
     */
    private long    lastCheckTime;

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
                SharedPreferences preferences = instance.getSharedPreferences(ctx, text, 0);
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
        SharedPreferences preferences = instance.getSharedPreferences(ctx, name, 0);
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
        SharedPreferences preferences = instance.getSharedPreferences(ctx, name, 0);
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
        SharedPreferences preferences = instance.getSharedPreferences(ctx, name, 0);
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
        SharedPreferences preferences = instance.getSharedPreferences(ctx, name, 0);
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
     * Logs a fixed message, then releases at most one thread waiting on crashPending.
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
        synchronized (this.crashPending) {
            // wake the waiting thread and record how long it was held
            if (this.crashPending.compareAndSet(true, false)) {
                this.crashPending.notify();
                // The result is meaningful only if lastCrashTime came from the same uptime clock.
                // For example, an uptime of 5000 with lastCrashTime 3200 gives 1800.
                this.crashWindowStart = SystemClock.uptimeMillis() - this.lastCrashTime;
            }

        }
    }
}
