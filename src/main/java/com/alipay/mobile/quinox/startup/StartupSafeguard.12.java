/*
 * Records a startup failure through the monitoring logger and, unless the caller's message matches
 * one fixed value, clears a fixed set of the app's databases and shared preferences. It can also
 * call one method, looked up by name, on the stored context. Both paths read the instance's
 * context field, so that field must be set before either private method runs. Every method and
 * preference name is assembled at run time from character arrays, and a set of helper methods
 * supplies the arrays for the preference names. The report is always written, flushed and uploaded
 * before the choice to clear is made, so a failure is recorded even when nothing is cleared.
 */
package com.alipay.mobile.quinox.startup;

import android.content.Context;
import com.alipay.mobile.quinox.utils.MonitorLogger;
import com.alipay.mobile.quinox.utils.ReflectUtil;
import com.alipay.mobile.quinox.utils.SystemUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Final, so it cannot be subclassed; all behaviour shown lives in its two private methods.
 */
public final class StartupSafeguard {

    /**
     * Static, so one reference is shared by all code in the same class loader; it stays null until
     * assigned.
     */
    private static StartupSafeguard instance;

    /**
     * Used by both private methods: it is the receiver of the reflective call in invokeStartupHook
     * and the source of getPackageName() in handleStartupMismatch, where a null value would throw
     * NullPointerException partway through the cleanup.
     */
    private Context context;

    /**
     * Plain fields such as this one start as false, null or 0 until assigned.
     */
    private boolean enabled;

    private StartupPendingRunnable pendingRunnable;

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

    private long startTime;

    private long finishTime;

    /**
     * Marked deprecated, so any code that still uses it gets a compiler warning.
     */
    @Deprecated
    private CountDownLatch startupLatch;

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
}
