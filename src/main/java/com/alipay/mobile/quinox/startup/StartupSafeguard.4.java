/*
 * Holds the startup guard state and answers startup-policy questions. After init supplies a
 * Context, the three conservative-startup checks and the host-classloader check each open a
 * SharedPreferences file and read one boolean. Their answers therefore reflect whatever was last
 * persisted, not in-memory state. The pending and crash queries instead report in-memory
 * AtomicBoolean fields and log them first. pauseInternalPreparePending marks a crash as pending
 * and stamps the time under the crashPending monitor. Every preference file name, key, log tag and
 * message is assembled at runtime from char arrays filled by chained XOR steps.
 */
package com.alipay.mobile.quinox.startup;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import com.alipay.mobile.quinox.utils.SharedPreferenceUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StartupSafeguard {
    /**
     * Set only by init. Every preference read passes it to SharedPreferenceUtil, so calling those
     * methods before init hands over a null Context.
     */
    private Context context;
    /**
     * Starts false. isStartupPending reads it and logs it through AtomicBoolean.toString, so the
     * log shows "true" or "false".
     */
    private AtomicBoolean startupPending = new AtomicBoolean(false);
    /**
     * Starts false. isStartupCrash logs this value and returns it.
     */
    private AtomicBoolean bootFlag = new AtomicBoolean(false);
    /**
     * Serves both as a flag and as the monitor that keeps it paired with lastCrashTime. Being
     * final, every thread locks the same object.
     */
    private final AtomicBoolean crashPending;
    /**
     * Uptime in milliseconds of the latest pauseInternalPreparePending call, written only while
     * holding the crashPending lock.
     */
    private long lastCrashTime;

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
        SharedPreferences sharedPreferences = instance.getSharedPreferences(context, new String(name).intern(), 0);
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
        SharedPreferences sharedPreferences = instance.getSharedPreferences(context, new String(name).intern(), 0);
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
        SharedPreferences sharedPreferences = instance.getSharedPreferences(context, new String(name).intern(), 0);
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
     * Logs a fixed prefix followed by the current bootFlag value at debug level, then returns that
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
        String log = new String(prefix).intern() + bootFlag;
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
        // bootFlag is read twice, once for the log text and once here, so the two can differ if
        // another thread changes it in between.
        return bootFlag.get();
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
        SharedPreferences sharedPreferences = instance.getSharedPreferences(context, new String(name).intern(), 0);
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
     * Logs an info line, then records that a crash is pending along with when it was recorded.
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
        // thread holds crashPending.
        TraceLogger.i(tag, new String(log).intern());
        // Holding the monitor keeps the flag set and the timestamp write together for any reader
        // that also locks crashPending.
        synchronized (crashPending) {
            // compareAndSet leaves an already true flag untouched. Its result is ignored because
            // the timestamp is stamped either way.
            crashPending.compareAndSet(false, true);
            // uptimeMillis is monotonic and excludes deep sleep, so it compares with later uptime
            // readings, not wall-clock times. Example: calls at uptime 1200 and then 5400 leave
            // the flag true and lastCrashTime at 5400.
            lastCrashTime = SystemClock.uptimeMillis();
        }
    }

}
