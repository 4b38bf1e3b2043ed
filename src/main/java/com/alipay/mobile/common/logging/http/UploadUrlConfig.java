/*
 * Decides whether logs may be uploaded, using one shared instance. canUpload passes if the current
 * time in seconds lies strictly inside a window read from shared preferences. Otherwise it passes
 * if a flag string stored in shared preferences equals a fixed value. Both lookups are cached in
 * instance fields until reset clears the checked and loaded markers, and the next call then reads
 * the preferences again. Preference names, keys, the expected value, log tags and messages are all
 * assembled at run time from XOR'd character constants, and outcomes are reported through the
 * trace logger.
 */
package com.alipay.mobile.common.logging.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

/**
 * 上传策略配置
 */
public class UploadUrlConfig {
    /**
     * The one shared instance, created lazily by getInstance and never replaced afterwards.
     */
    private static UploadUrlConfig instance;
    /**
     * Set once checkPrefFlag has started its read. While it is true, later calls return matched
     * without touching preferences. reset clears it.
     */
    private boolean checked = false;
    /**
     * Set only after loadConfig returns normally, so the window is read once until reset. If
     * loadConfig throws, this stays false and the next check tries again.
     */
    private boolean loaded = false;
    /**
     * Cached result of the flag comparison. reset does not clear it, and it is overwritten only
     * when the next read succeeds.
     */
    private boolean matched = false;

    /**
     * Window bounds in seconds since the epoch, compared against currentTimeMillis()/1000. A zero
     * in either bound means no window. Only loadConfig writes them, and only when both parsed
     * values are nonzero.
     */
    private long startTime = 0l;
    private long endTime = 0l;

    /**
     * Synchronized on the class, so concurrent first calls still create only one instance.
     */
    public static synchronized UploadUrlConfig getInstance() {
        if (instance == null) {
            instance = new UploadUrlConfig();
        }
        return instance;
    }

    /**
     * Reads a string from a multi-process shared preferences file and compares it with a fixed
     * value. The answer is cached in matched, and checked is set so repeat calls skip the read.
     * The method is synchronized on the instance, so concurrent callers cause only one read per
     * reset.
     */
    private synchronized boolean checkPrefFlag() {
        // Builds the log tag one character at a time. Each slot is an XOR of a constant or of a
        // slot filled earlier, so these assignments depend on their order.
        char[] tagChars = new char[15];
        tagChars[11] = (char) (0x496c ^ 0x4902);
        tagChars[5] = (char) (tagChars[11] ^ 0xa);
        tagChars[3] = (char) (tagChars[11] ^ 1);
        tagChars[12] = (char) (tagChars[5] ^ 2);
        tagChars[2] = (char) (tagChars[5] ^ 8);
        tagChars[1] = (char) (tagChars[12] ^ 0x16);
        tagChars[4] = (char) (tagChars[12] ^ 7);
        tagChars[14] = (char) (tagChars[12] ^ 1);
        tagChars[6] = (char) (tagChars[2] ^ 0x39);
        tagChars[9] = (char) (tagChars[11] ^ 0x2d);
        tagChars[7] = (char) (tagChars[11] ^ 0x1c);
        tagChars[13] = (char) (tagChars[9] ^ 0x2a);
        tagChars[0] = (char) (tagChars[1] ^ 0x25);
        tagChars[10] = (char) (tagChars[3] ^ 0);
        tagChars[8] = (char) (tagChars[3] ^ 3);
        String tag = new String(tagChars).intern();
        // After the first call, the earlier answer is returned here. Only the path below touches
        // preferences.
        if (checked) {
            return matched;
        }
        // Set before the read, so a read that throws is not retried until reset. In that case
        // matched keeps whatever value it had.
        checked = true;
        try {
            // Any failure from here on, such as a missing log context, lands in the catch below
            // and is logged under the tag.
            Context context = LoggerFactory.getLogContext().getApplicationContext();
            char[] prefsNameChars = new char[16];
            prefsNameChars[3] = (char) (0x5c76 ^ 0x5c11);
            prefsNameChars[12] = (char) (prefsNameChars[3] ^ 9);
            prefsNameChars[5] = (char) (prefsNameChars[12] ^ 0);
            prefsNameChars[7] = (char) (prefsNameChars[5] ^ 0x3b);
            prefsNameChars[9] = (char) (prefsNameChars[5] ^ 2);
            prefsNameChars[11] = (char) (prefsNameChars[3] ^ 8);
            prefsNameChars[10] = (char) (prefsNameChars[5] ^ 0x2d);
            prefsNameChars[4] = (char) (prefsNameChars[11] ^ 6);
            prefsNameChars[8] = (char) (prefsNameChars[10] ^ 0x31);
            prefsNameChars[2] = (char) (prefsNameChars[9] ^ 0xb);
            prefsNameChars[13] = (char) (prefsNameChars[10] ^ 0x25);
            prefsNameChars[0] = (char) (prefsNameChars[7] ^ 0x19);
            prefsNameChars[6] = (char) (prefsNameChars[7] ^ 0x32);
            prefsNameChars[14] = (char) (prefsNameChars[3] ^ 0xe);
            prefsNameChars[15] = (char) (prefsNameChars[14] ^ 0xe);
            prefsNameChars[1] = (char) (prefsNameChars[4] ^ 6);
            // MODE_MULTI_PROCESS makes Android reload the file, so a value written by another
            // process is seen.
            SharedPreferences sp = context.getSharedPreferences(new String(prefsNameChars).intern(), Context.MODE_MULTI_PROCESS);
            char[] keyChars = new char[21];
            keyChars[5] = (char) (0xffff92f0 ^ 0xffff929c);
            keyChars[19] = (char) (keyChars[5] ^ 0x1c);
            keyChars[9] = (char) (keyChars[19] ^ 0x34);
            keyChars[3] = (char) (keyChars[5] ^ 0x39);
            keyChars[16] = (char) (keyChars[3] ^ 0x1d);
            keyChars[12] = (char) (keyChars[9] ^ 0x25);
            keyChars[20] = (char) (keyChars[3] ^ 0x26);
            keyChars[6] = (char) (keyChars[19] ^ 0x1f);
            keyChars[10] = (char) (keyChars[3] ^ 0x3c);
            keyChars[8] = (char) (keyChars[10] ^ 0xd);
            keyChars[17] = (char) (keyChars[5] ^ 0x18);
            keyChars[0] = (char) (keyChars[3] ^ 0x19);
            keyChars[7] = (char) (keyChars[0] ^ 0x2d);
            keyChars[15] = (char) (keyChars[3] ^ 0x30);
            keyChars[4] = (char) (keyChars[19] ^ 0);
            keyChars[14] = (char) (keyChars[17] ^ 0x18);
            keyChars[18] = (char) (keyChars[7] ^ 0x15);
            keyChars[11] = (char) (keyChars[3] ^ 0x26);
            keyChars[1] = (char) (keyChars[12] ^ 0xe);
            keyChars[13] = (char) (keyChars[15] ^ 7);
            keyChars[2] = (char) (keyChars[5] ^ 0xb);
            String key = new String(keyChars).intern();
            char[] defaultChars = new char[2];
            defaultChars[1] = (char) (0xffff9300 ^ 0xffff936f);
            defaultChars[0] = (char) (defaultChars[1] ^ 1);
            // A missing key yields the two-character default assembled just above. That default is
            // then compared like any stored value.
            String flag = sp.getString(key, new String(defaultChars).intern());
            char[] matchChars = new char[3];
            matchChars[2] = (char) (0x5fb2 ^ 0x5fc1);
            matchChars[1] = (char) (matchChars[2] ^ 0x16);
            matchChars[0] = (char) (matchChars[2] ^ 0xa);
            // equals is called on the expected constant rather than on flag, so a null from
            // getString cannot throw here.
            if (new String(matchChars).intern().equals(flag)) {
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                char[] messageChars = new char[30];
                messageChars[18] = (char) (0x7073 ^ 0x7053);
                messageChars[21] = (char) (messageChars[18] ^ 0x54);
                messageChars[16] = (char) (messageChars[21] ^ 7);
                messageChars[22] = (char) (messageChars[21] ^ 4);
                messageChars[5] = (char) (messageChars[22] ^ 0x1c);
                messageChars[27] = (char) (messageChars[21] ^ 0x1b);
                messageChars[14] = (char) (messageChars[18] ^ 0);
                messageChars[20] = (char) (messageChars[14] ^ 0x54);
                messageChars[7] = (char) (messageChars[27] ^ 0x4f);
                messageChars[12] = (char) (messageChars[20] ^ 7);
                messageChars[11] = (char) (messageChars[22] ^ 0);
                messageChars[29] = (char) (messageChars[14] ^ 0x44);
                messageChars[25] = (char) (messageChars[5] ^ 0x1c);
                messageChars[1] = (char) (messageChars[21] ^ 0x1d);
                messageChars[23] = (char) (messageChars[12] ^ 0x53);
                messageChars[2] = (char) (messageChars[20] ^ 7);
                messageChars[0] = (char) (messageChars[7] ^ 0x44);
                messageChars[26] = (char) (messageChars[29] ^ 8);
                messageChars[3] = (char) (messageChars[1] ^ 8);
                messageChars[24] = (char) (messageChars[23] ^ 0x55);
                messageChars[8] = (char) (messageChars[23] ^ 0x48);
                messageChars[19] = (char) (messageChars[11] ^ 0x18);
                messageChars[10] = (char) (messageChars[29] ^ 0x10);
                messageChars[15] = (char) (messageChars[5] ^ 0x19);
                messageChars[9] = (char) (messageChars[15] ^ 1);
                messageChars[4] = (char) (messageChars[29] ^ 6);
                messageChars[28] = (char) (messageChars[3] ^ 0);
                messageChars[6] = (char) (messageChars[22] ^ 0x15);
                messageChars[17] = (char) (messageChars[25] ^ 0x15);
                messageChars[13] = (char) (messageChars[26] ^ 0x40);
                traceLogger.info(tag, new String(messageChars).intern());
                // A match is logged and cached as true. Any other stored value, including the
                // default, caches false.
                matched = true;
            } else {
                matched = false;
            }
        } catch (Throwable e) {
            // Errors are logged, not thrown, so canUpload gets matched back instead of an
            // exception.
            LoggerFactory.getTraceLogger().error(tag, e);
        }
        return matched;
    }

    /**
     * 时间判定，单位为秒
     */
    private boolean isInTimeWindow() {
        // Loads the window on first use after construction or reset. loaded is set only if
        // loadConfig returns without throwing.
        if (!loaded) {
            loadConfig();
            loaded = true;
        }
        // Both bounds must be nonzero. A zero bound from an unset or rejected config turns the
        // window off.
        if (startTime != 0l && endTime != 0l) {
            // Integer division truncates to whole seconds, e.g. 1500999 ms becomes 1500 s.
            long time = System.currentTimeMillis() / 1000l;
            // Both bounds are exclusive. With start 1000 and end 2000, a time of 1500 passes,
            // while 1000 and 2000 both fail.
            if (time > startTime && time < endTime) {
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                char[] tagChars = new char[15];
                tagChars[12] = (char) (0xffffe815 ^ 0xffffe873);
                tagChars[5] = (char) (tagChars[12] ^ 2);
                tagChars[2] = (char) (tagChars[5] ^ 8);
                tagChars[0] = (char) (tagChars[12] ^ 0x33);
                tagChars[11] = (char) (tagChars[2] ^ 2);
                tagChars[10] = (char) (tagChars[12] ^ 9);
                tagChars[3] = (char) (tagChars[0] ^ 0x3a);
                tagChars[1] = (char) (tagChars[2] ^ 0x1c);
                tagChars[14] = (char) (tagChars[1] ^ 0x17);
                tagChars[13] = (char) (tagChars[0] ^ 0x3c);
                tagChars[4] = (char) (tagChars[1] ^ 0x11);
                tagChars[7] = (char) (tagChars[3] ^ 0x1d);
                tagChars[9] = (char) (tagChars[13] ^ 0x2a);
                tagChars[8] = (char) (tagChars[7] ^ 0x1e);
                tagChars[6] = (char) (tagChars[2] ^ 0x39);
                String tag = new String(tagChars).intern();
                char[] messageChars = new char[34];
                messageChars[19] = (char) (0x7a43 ^ 0x7a36);
                messageChars[13] = (char) (messageChars[19] ^ 0x1b);
                messageChars[8] = (char) (messageChars[19] ^ 1);
                messageChars[5] = (char) (messageChars[19] ^ 0x19);
                messageChars[30] = (char) (messageChars[5] ^ 0);
                messageChars[2] = (char) (messageChars[30] ^ 0x1f);
                messageChars[1] = (char) (messageChars[8] ^ 0x1d);
                messageChars[25] = (char) (messageChars[8] ^ 0);
                messageChars[7] = (char) (messageChars[2] ^ 0x3b);
                messageChars[10] = (char) (messageChars[19] ^ 5);
                messageChars[21] = (char) (messageChars[10] ^ 0x15);
                messageChars[11] = (char) (messageChars[7] ^ 0x3b);
                messageChars[33] = (char) (messageChars[11] ^ 0x17);
                messageChars[27] = (char) (messageChars[5] ^ 0x4c);
                messageChars[6] = (char) (messageChars[1] ^ 0xc);
                messageChars[32] = (char) (messageChars[19] ^ 0x14);
                messageChars[9] = (char) (messageChars[7] ^ 0x3c);
                messageChars[20] = (char) (messageChars[27] ^ 0x53);
                messageChars[28] = (char) (messageChars[33] ^ 0x11);
                messageChars[14] = (char) (messageChars[5] ^ 0x38);
                messageChars[16] = (char) (messageChars[32] ^ 0xc);
                messageChars[15] = (char) (messageChars[11] ^ 0x1a);
                messageChars[17] = (char) (messageChars[21] ^ 0);
                messageChars[3] = (char) (messageChars[11] ^ 0x12);
                messageChars[0] = (char) (messageChars[16] ^ 9);
                messageChars[4] = (char) (messageChars[19] ^ 0x17);
                messageChars[23] = (char) (messageChars[0] ^ 0xc);
                messageChars[24] = (char) (messageChars[17] ^ 0x11);
                messageChars[18] = (char) (messageChars[4] ^ 0x42);
                messageChars[31] = (char) (messageChars[10] ^ 0x1f);
                messageChars[22] = (char) (messageChars[30] ^ 0x4c);
                messageChars[26] = (char) (messageChars[25] ^ 4);
                messageChars[12] = (char) (messageChars[14] ^ 0x1d);
                messageChars[29] = (char) (messageChars[5] ^ 0x1c);
                // Every call made inside the window logs this message before returning true.
                traceLogger.info(tag, new String(messageChars).intern());
                return true;
            }
        }
        // Reached when no window is set or when the current time falls outside it.
        return false;
    }

    /**
     * Reads one preference string holding a start and an end in seconds, joined by a fixed
     * separator. The pair is stored only if both parts parse to nonzero longs. Each rejected form
     * logs a message and leaves startTime and endTime unchanged. Unlike checkPrefFlag, this method
     * is not synchronized.
     */
    private void loadConfig() {
        Context context = LoggerFactory.getLogContext().getApplicationContext();
        char[] prefsNameChars = new char[16];
        prefsNameChars[9] = (char) (0xffffb09e ^ 0xffffb0f2);
        prefsNameChars[1] = (char) (prefsNameChars[9] ^ 3);
        prefsNameChars[11] = (char) (prefsNameChars[9] ^ 3);
        prefsNameChars[10] = (char) (prefsNameChars[11] ^ 0x2c);
        prefsNameChars[12] = (char) (prefsNameChars[1] ^ 1);
        prefsNameChars[14] = (char) (prefsNameChars[11] ^ 6);
        prefsNameChars[13] = (char) (prefsNameChars[10] ^ 0x25);
        prefsNameChars[4] = (char) (prefsNameChars[12] ^ 7);
        prefsNameChars[8] = (char) (prefsNameChars[13] ^ 0x14);
        prefsNameChars[15] = (char) (prefsNameChars[9] ^ 0xb);
        prefsNameChars[6] = (char) (prefsNameChars[13] ^ 1);
        prefsNameChars[3] = (char) (prefsNameChars[13] ^ 1);
        prefsNameChars[2] = (char) (prefsNameChars[15] ^ 0);
        prefsNameChars[0] = (char) (prefsNameChars[1] ^ 0x23);
        prefsNameChars[5] = (char) (prefsNameChars[0] ^ 0x22);
        prefsNameChars[7] = (char) (prefsNameChars[15] ^ 0x32);
        // Opened in the same multi-process mode as in checkPrefFlag, under a file name assembled
        // separately here.
        SharedPreferences sp = context.getSharedPreferences(new String(prefsNameChars).intern(), Context.MODE_MULTI_PROCESS);
        char[] keyChars = new char[25];
        keyChars[16] = (char) (0xffffadb9 ^ 0xffffadf1);
        keyChars[4] = (char) (keyChars[16] ^ 0x38);
        keyChars[2] = (char) (keyChars[4] ^ 0x17);
        keyChars[8] = (char) (keyChars[2] ^ 3);
        keyChars[7] = (char) (keyChars[8] ^ 5);
        keyChars[0] = (char) (keyChars[8] ^ 0x28);
        keyChars[11] = (char) (keyChars[7] ^ 0x12);
        keyChars[23] = (char) (keyChars[16] ^ 0x25);
        keyChars[13] = (char) (keyChars[8] ^ 6);
        keyChars[24] = (char) (keyChars[13] ^ 7);
        keyChars[17] = (char) (keyChars[2] ^ 0x13);
        keyChars[18] = (char) (keyChars[0] ^ 0x38);
        keyChars[15] = (char) (keyChars[2] ^ 2);
        keyChars[10] = (char) (keyChars[16] ^ 0x21);
        keyChars[9] = (char) (keyChars[7] ^ 0x25);
        keyChars[6] = (char) (keyChars[0] ^ 0x23);
        keyChars[22] = (char) (keyChars[2] ^ 0xe);
        keyChars[20] = (char) (keyChars[0] ^ 0x3f);
        keyChars[21] = (char) (keyChars[8] ^ 0x30);
        keyChars[5] = (char) (keyChars[15] ^ 9);
        keyChars[12] = (char) (keyChars[20] ^ 0x12);
        keyChars[19] = (char) (keyChars[5] ^ 0x1c);
        keyChars[1] = (char) (keyChars[9] ^ 0x2b);
        keyChars[14] = (char) (keyChars[6] ^ 3);
        keyChars[3] = (char) (keyChars[9] ^ 0x11);
        String key = new String(keyChars).intern();
        char[] defaultChars = new char[0];
        String timeStr = sp.getString(key, new String(defaultChars).intern());
        // A missing or empty value means no window is configured, so the method returns quietly
        // without logging.
        if (TextUtils.isEmpty(timeStr)) {
            return;
        }
        char[] separatorChars = {(char) (0xffff8c10 ^ 0xffff8c3c)};
        // String.split treats its argument as a regular expression and drops trailing empty parts.
        // A value with nothing after the separator therefore yields fewer than two parts.
        String[] split = timeStr.split(new String(separatorChars).intern());
        char[] tagChars = new char[15];
        tagChars[0] = (char) (0x79c7 ^ 0x7992);
        tagChars[12] = (char) (tagChars[0] ^ 0x33);
        tagChars[8] = (char) (tagChars[0] ^ 0x39);
        tagChars[11] = (char) (tagChars[0] ^ 0x3b);
        tagChars[5] = (char) (tagChars[0] ^ 0x31);
        tagChars[1] = (char) (tagChars[11] ^ 0x1e);
        tagChars[10] = (char) (tagChars[11] ^ 1);
        tagChars[7] = (char) (tagChars[11] ^ 0x1c);
        tagChars[2] = (char) (tagChars[0] ^ 0x39);
        tagChars[6] = (char) (tagChars[7] ^ 0x27);
        tagChars[9] = (char) (tagChars[7] ^ 0x31);
        tagChars[13] = (char) (tagChars[9] ^ 0x2a);
        tagChars[3] = (char) (tagChars[10] ^ 0);
        tagChars[4] = (char) (tagChars[8] ^ 0xd);
        tagChars[14] = (char) (tagChars[3] ^ 8);
        String tag = new String(tagChars).intern();
        // Only the first two parts are used, and any further parts are ignored.
        if (split != null && split.length >= 2) {
            // start gets a value before the try so it is definitely assigned after the catch. end
            // is assigned on both paths.
            long start = 0l;
            long end;
            try {
                // A non-numeric or out-of-range part makes parseLong throw, which jumps to the
                // catch. If split[0] already parsed, start keeps that value. end is then set to
                // zero, so the nonzero test below still rejects the pair.
                start = Long.parseLong(split[0]);
                end = Long.parseLong(split[1]);
            } catch (Throwable e) {
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                char[] messageChars = new char[18];
                messageChars[10] = (char) (0xffffc7b6 ^ 0xffffc7db);
                messageChars[5] = (char) (messageChars[10] ^ 0x1f);
                messageChars[8] = (char) (messageChars[10] ^ 0x19);
                messageChars[2] = (char) (messageChars[5] ^ 0x1c);
                messageChars[15] = (char) (messageChars[2] ^ 0x1c);
                messageChars[12] = (char) (messageChars[15] ^ 0x52);
                messageChars[1] = (char) (messageChars[15] ^ 0x1d);
                messageChars[7] = (char) (messageChars[12] ^ 0);
                messageChars[4] = (char) (messageChars[2] ^ 0xb);
                messageChars[11] = (char) (messageChars[10] ^ 8);
                messageChars[6] = (char) (messageChars[4] ^ 0x11);
                messageChars[13] = (char) (messageChars[10] ^ 8);
                messageChars[9] = (char) (messageChars[11] ^ 0xc);
                messageChars[16] = (char) (messageChars[5] ^ 0x1d);
                messageChars[17] = (char) (messageChars[8] ^ 6);
                messageChars[0] = (char) (messageChars[12] ^ 0x43);
                messageChars[14] = (char) (messageChars[4] ^ 0x17);
                messageChars[3] = (char) (messageChars[12] ^ 0x56);
                traceLogger.info(tag, new String(messageChars).intern());
                // A parse error logs here and then falls through to the rejection message below.
                // One bad value therefore produces two log lines.
                end = 0l;
            }
            // Zero is the unset marker, so a pair with a zero bound is never stored. The order of
            // the bounds is not checked: if start is later than end, the strict test in
            // isInTimeWindow never passes.
            if (start != 0l && end != 0l) {
                this.startTime = start;
                this.endTime = end;
                return;
            }
            // Reached for pairs that parsed but contained a zero, and for pairs that failed to
            // parse.
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] messageChars = new char[28];
            messageChars[13] = (char) (0x1759 ^ 0x173c);
            messageChars[24] = (char) (messageChars[13] ^ 0xb);
            messageChars[4] = (char) (messageChars[24] ^ 0x1a);
            messageChars[0] = (char) (messageChars[4] ^ 7);
            messageChars[1] = (char) (messageChars[4] ^ 0);
            messageChars[18] = (char) (messageChars[24] ^ 3);
            messageChars[6] = (char) (messageChars[0] ^ 0x1a);
            messageChars[15] = (char) (messageChars[6] ^ 0xd);
            messageChars[19] = (char) (messageChars[15] ^ 1);
            messageChars[20] = (char) (messageChars[0] ^ 0x53);
            messageChars[12] = (char) (messageChars[0] ^ 0x53);
            messageChars[16] = (char) (messageChars[0] ^ 0x27);
            messageChars[3] = (char) (messageChars[15] ^ 0x16);
            messageChars[26] = (char) (messageChars[0] ^ 0x1f);
            messageChars[17] = (char) (messageChars[16] ^ 0x3d);
            messageChars[21] = (char) (messageChars[13] ^ 0xc);
            messageChars[11] = (char) (messageChars[0] ^ 1);
            messageChars[10] = (char) (messageChars[15] ^ 0xb);
            messageChars[25] = (char) (messageChars[16] ^ 0x21);
            messageChars[23] = (char) (messageChars[3] ^ 0x52);
            messageChars[14] = (char) (messageChars[10] ^ 1);
            messageChars[2] = (char) (messageChars[18] ^ 0xc);
            messageChars[8] = (char) (messageChars[15] ^ 1);
            messageChars[5] = (char) (messageChars[17] ^ 0x3d);
            messageChars[9] = (char) (messageChars[4] ^ 0x54);
            messageChars[22] = (char) (messageChars[26] ^ 0x1f);
            messageChars[7] = (char) (messageChars[22] ^ 0x1e);
            messageChars[27] = (char) (messageChars[14] ^ 2);
            traceLogger.info(tag, new String(messageChars).intern());
            return;
        }
        // Reached when the stored value splits into fewer than two parts.
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] messageChars = new char[19];
        messageChars[9] = (char) (0x73eb ^ 0x738e);
        messageChars[18] = (char) (messageChars[9] ^ 0x17);
        messageChars[7] = (char) (messageChars[18] ^ 0x1b);
        messageChars[5] = (char) (messageChars[18] ^ 0x15);
        messageChars[14] = (char) (messageChars[18] ^ 0x17);
        messageChars[16] = (char) (messageChars[7] ^ 0x1b);
        messageChars[2] = (char) (messageChars[14] ^ 0xb);
        messageChars[6] = (char) (messageChars[7] ^ 0x3d);
        messageChars[11] = (char) (messageChars[7] ^ 0);
        messageChars[8] = (char) (messageChars[18] ^ 0x1f);
        messageChars[0] = (char) (messageChars[11] ^ 0xa);
        messageChars[4] = (char) (messageChars[0] ^ 0xa);
        messageChars[1] = (char) (messageChars[11] ^ 6);
        messageChars[3] = (char) (messageChars[16] ^ 0x14);
        messageChars[17] = (char) (messageChars[14] ^ 0xa);
        messageChars[10] = (char) (messageChars[17] ^ 0x4f);
        messageChars[15] = (char) (messageChars[9] ^ 0x17);
        messageChars[12] = (char) (messageChars[11] ^ 0x1a);
        messageChars[13] = (char) (messageChars[7] ^ 0x49);
        traceLogger.info(tag, new String(messageChars).intern());
    }

    /**
     * 重置上传策略
     */
    public final void reset() {
        // Clears only the two markers, so the next canUpload reloads the window and rereads the
        // flag. matched, startTime and endTime keep their values until those reads replace them.
        checked = false;
        loaded = false;
    }

    /**
     * 必须通过 pref or 时间窗口判定
     */
    public final boolean canUpload() {
        // The time window is tested first. Because || short-circuits, checkPrefFlag() runs only
        // outside the window. Its cached result is therefore first computed only on a call made
        // when no window applies. isInTimeWindow() is not synchronized, so concurrent callers may
        // each perform the load.
        return isInTimeWindow() || checkPrefFlag();
    }
}
