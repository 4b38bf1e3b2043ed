/*
 * Supports ANR monitoring with static helpers: one filters a stack trace text against three
 * built-in keywords, one dumps every live thread's stack into one string, two find and describe
 * the current activity through reflection, and one formats a throwable through a class loaded by
 * name. Every lookup name, keyword, log tag and message is assembled at run time from a char array
 * whose slots are XORed from constants, either inline or in the xorDecode helpers. isMonitorable
 * relies on hasNoExcludedKeyword, and getCurrentActivityInfo relies on getCurrentActivity; the
 * other public methods stand alone. isMonitorable, getCurrentActivityInfo and formatThrowable
 * catch every Throwable, log it and return a fallback, while dumpAllThreadStacks guards its
 * collection and logging steps separately.
 */
package com.alipay.android.phone.mobilesdk.apm.anr;

import android.app.Activity;
import android.content.ComponentName;
import android.text.TextUtils;

import com.alipay.android.phone.mobilesdk.apm.util.NebulaUtil;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Has only static methods and no fields, so concurrent callers share nothing here except the
 * global trace logger.
 */
public class ANRUtil {
    /**
     * Returns false only when the trace contains one of the three keywords. A null or empty trace
     * returns true, and so does any failure while checking. For example, an empty trace returns
     * true at once, and a trace containing the second keyword returns false without the third
     * being tested.
     */
    public static boolean isMonitorable(String strTrace) {
        try {
            // TextUtils.isEmpty treats both null and a zero-length string as empty, so the
            // contains calls below never receive null.
            if (TextUtils.isEmpty(strTrace)) {
                return true;
            }

            // Any Throwable from building or matching a keyword is caught below rather than
            // reaching the caller.
            return hasNoExcludedKeyword(strTrace);
        } catch (Throwable e) {
            // The tag is rebuilt on every failure. Index 1 comes from a constant, and each other
            // slot is XORed from a slot already set, so the order of assignment matters, not the
            // index order.
            char[] tagChars = new char[7];
            tagChars[1] = (char) (0x33f0 ^ 0x33be);
            tagChars[0] = (char) (tagChars[1] ^ 0xf);
            tagChars[2] = (char) (tagChars[1] ^ 0x1c);
            tagChars[5] = (char) (tagChars[0] ^ 0x28);
            tagChars[3] = (char) (tagChars[1] ^ 0x1b);
            tagChars[6] = (char) (tagChars[5] ^ 5);
            tagChars[4] = (char) (tagChars[5] ^ 0x1d);
            LoggerFactory.getTraceLogger().warn(new String(tagChars).intern(), e);
        }

        // Reached only after a caught failure, so a check that fails counts as monitorable rather
        // than excluded.
        return true;
    }

    /**
     * Tests the keywords in a fixed order and returns false at the first match, so later keywords
     * are skipped once one is found. Matching uses String.contains, which is case-sensitive and
     * accepts a substring anywhere in the trace.
     */
    private static boolean hasNoExcludedKeyword(String strTrace) {
        // Subtraction binds tighter than XOR in Java, so the seed is (71 - 1711686257) ^
        // 0xa2ee06ff, computed with int wraparound. Changing either constant changes every
        // character that xorDecodeB produces.
        char[] firstKeyword = xorDecodeB(71 - 1711686257 ^ 0xa2ee06ff);
        // intern() returns the pooled copy of the decoded keyword; contains gives the same answer
        // with or without it.
        if (strTrace.contains(new String(firstKeyword).intern())) {
            return false;
        }

        // The seed is plain int arithmetic. xorDecodeA XORs it into one slot and derives all the
        // others from that slot, so the whole keyword follows from this single value.
        char[] secondKeyword = xorDecodeA(558573420 - 514413380 + 60);
        if (strTrace.contains(new String(secondKeyword).intern())) {
            return false;
        }

        // As for the first keyword, the subtraction is evaluated before the XOR when the seed
        // passed to xorDecodeD is formed.
        char[] thirdKeyword = xorDecodeD(-109 - 488550193 ^ 0xf0b7e6f4);
        if (strTrace.contains(new String(thirdKeyword).intern())) {
            return false;
        }

        // Reached only when none of the three keywords occurs in the trace.
        return true;
    }

    // Finds the current activity through reflection.
    private static Activity getCurrentActivity() {
        // Loads a class by a decoded name and calls a public static no-argument method on it to
        // get an instance. It then reads a Map field of that instance and scans the map's values.
        // The first value whose decoded boolean field is false yields the Activity held in a
        // second decoded field. An empty map, or one where every flag is true, gives null. Any
        // reflective failure, such as a missing class, method or field, a null value or a failed
        // cast, is logged and also gives null.
        try {
            char[] classNameChars = xorDecodeC((0x6f060c0a ^ 0x55d70880) - 106);
            // Class.forName throws ClassNotFoundException when the decoded name does not load;
            // that exception lands in the catch below.
            Class<?> cls = Class.forName(new String(classNameChars).intern());
            char[] methodNameChars = new char[21];
            methodNameChars[9] = (char) (0xffffd065 ^ 0xffffd011);
            methodNameChars[16] = (char) (methodNameChars[9] ^ 0x1c);
            methodNameChars[15] = (char) (methodNameChars[9] ^ 0x20);
            methodNameChars[20] = (char) (methodNameChars[16] ^ 0xc);
            methodNameChars[12] = (char) (methodNameChars[16] ^ 1);
            methodNameChars[18] = (char) (methodNameChars[15] ^ 0x31);
            methodNameChars[11] = (char) (methodNameChars[15] ^ 0x22);
            methodNameChars[8] = (char) (methodNameChars[18] ^ 6);
            methodNameChars[10] = (char) (methodNameChars[9] ^ 0x1d);
            methodNameChars[5] = (char) (methodNameChars[15] ^ 0x3a);
            methodNameChars[2] = (char) (methodNameChars[15] ^ 0x26);
            methodNameChars[1] = (char) (methodNameChars[12] ^ 0x1c);
            methodNameChars[14] = (char) (methodNameChars[10] ^ 0x10);
            methodNameChars[19] = (char) (methodNameChars[15] ^ 0x35);
            methodNameChars[4] = (char) (methodNameChars[8] ^ 6);
            methodNameChars[0] = (char) (methodNameChars[9] ^ 0x17);
            methodNameChars[7] = (char) (methodNameChars[14] ^ 0x38);
            methodNameChars[17] = (char) (methodNameChars[19] ^ 0x13);
            methodNameChars[6] = (char) (methodNameChars[10] ^ 0x1d);
            methodNameChars[13] = (char) (methodNameChars[18] ^ 0x11);
            methodNameChars[3] = (char) (methodNameChars[14] ^ 0xb);
            // getMethod finds only public methods, including inherited ones. Because no parameter
            // types are passed, the target must take no arguments.
            Method declaredMethod = cls.getMethod(new String(methodNameChars).intern());
            // A null receiver works only for a static method. An instance method would throw
            // NullPointerException here, which the catch handles.
            Object instance = declaredMethod.invoke(null);

            char[] mapFieldChars = new char[11];
            mapFieldChars[4] = (char) (0x77f8 ^ 0x7791);
            mapFieldChars[3] = (char) (mapFieldChars[4] ^ 0x1d);
            mapFieldChars[5] = (char) (mapFieldChars[3] ^ 2);
            mapFieldChars[1] = (char) (mapFieldChars[3] ^ 0x35);
            mapFieldChars[0] = (char) (mapFieldChars[4] ^ 4);
            mapFieldChars[6] = (char) (mapFieldChars[4] ^ 0);
            mapFieldChars[10] = (char) (mapFieldChars[1] ^ 0x32);
            mapFieldChars[8] = (char) (mapFieldChars[1] ^ 0x28);
            mapFieldChars[9] = (char) (mapFieldChars[1] ^ 0x24);
            mapFieldChars[2] = (char) (mapFieldChars[1] ^ 0x22);
            mapFieldChars[7] = (char) (mapFieldChars[2] ^ 0x17);
            // getDeclaredField looks only in this exact class, not its superclasses. setAccessible
            // is called because such a field need not be public.
            Field mapField = cls.getDeclaredField(new String(mapFieldChars).intern());
            mapField.setAccessible(true);
            // A raw cast to Map. A field holding another type throws ClassCastException, and a
            // null field makes keySet throw; both go to the catch.
            Map map = (Map) mapField.get(instance);
            // The scan follows the map's own iteration order. When several entries have a false
            // flag, which activity is returned depends on that order.
            for (Object key : map.keySet()) {
                Object value = map.get(key);
                // A null value throws NullPointerException here, which ends the whole scan rather
                // than skipping that one entry.
                Class<?> cls2 = value.getClass();

                char[] flagFieldChars = new char[6];
                flagFieldChars[0] = (char) (0xfffff8af ^ 0xfffff8df);
                flagFieldChars[5] = (char) (flagFieldChars[0] ^ 0x14);
                flagFieldChars[2] = (char) (flagFieldChars[5] ^ 0x11);
                flagFieldChars[3] = (char) (flagFieldChars[0] ^ 3);
                flagFieldChars[4] = (char) (flagFieldChars[2] ^ 0x10);
                flagFieldChars[1] = (char) (flagFieldChars[5] ^ 5);
                // The flag field is resolved on each value's runtime class, so every value reached
                // must declare it directly. The field name is rebuilt on every pass.
                Field flagField = cls2.getDeclaredField(new String(flagFieldChars).intern());
                flagField.setAccessible(true);
                // getBoolean requires a boolean field. Entries whose flag is true are passed over
                // and the loop continues.
                if (!flagField.getBoolean(value)) {
                    char[] activityFieldChars = new char[8];
                    activityFieldChars[4] = (char) (0x3538 ^ 0x354e);
                    activityFieldChars[7] = (char) (activityFieldChars[4] ^ 0xf);
                    activityFieldChars[3] = (char) (activityFieldChars[4] ^ 0x1f);
                    activityFieldChars[0] = (char) (activityFieldChars[7] ^ 0x18);
                    activityFieldChars[2] = (char) (activityFieldChars[4] ^ 2);
                    activityFieldChars[5] = (char) (activityFieldChars[4] ^ 0x1f);
                    activityFieldChars[1] = (char) (activityFieldChars[0] ^ 2);
                    activityFieldChars[6] = (char) (activityFieldChars[0] ^ 0x15);
                    Field activityField = cls2.getDeclaredField(new String(activityFieldChars).intern());
                    activityField.setAccessible(true);
                    // The cast fails if the field holds something other than an Activity. A null
                    // field is returned as null at once, without checking the remaining entries.
                    Activity activity = (Activity) activityField.get(value);
                    return activity;
                }
            }
        } catch (Throwable e) {
            char[] tagChars = new char[7];
            tagChars[5] = (char) (0x4f60 ^ 0x4f09);
            tagChars[6] = (char) (tagChars[5] ^ 5);
            tagChars[2] = (char) (tagChars[6] ^ 0x3e);
            tagChars[4] = (char) (tagChars[6] ^ 0x18);
            tagChars[1] = (char) (tagChars[5] ^ 0x27);
            tagChars[0] = (char) (tagChars[5] ^ 0x28);
            tagChars[3] = (char) (tagChars[0] ^ 0x14);
            LoggerFactory.getTraceLogger().warn(new String(tagChars).intern(), e);
        }
        // Reached after a caught failure and also when the loop finds no entry with a false flag.
        return null;
    }

    /**
     * Builds a text dump of every live thread's stack and writes start, end and result markers to
     * the trace logger. A thread with two frames adds "\n" + header + name + sep + f1 + sep + f2 +
     * sep + sep. When collecting fails or yields nothing, a fixed fallback text is returned
     * instead, so the method does not return null or an empty string.
     */
    public static String dumpAllThreadStacks() {
        char[] failureChars = new char[20];
        failureChars[13] = (char) (0xffff999e ^ 0xffff99fd);
        failureChars[7] = (char) (failureChars[13] ^ 2);
        failureChars[18] = (char) (failureChars[7] ^ 2);
        failureChars[1] = (char) (failureChars[7] ^ 4);
        failureChars[6] = (char) (failureChars[18] ^ 6);
        failureChars[2] = (char) (failureChars[18] ^ 0x17);
        failureChars[15] = (char) (failureChars[7] ^ 0x35);
        failureChars[4] = (char) (failureChars[2] ^ 0x1c);
        failureChars[11] = (char) (failureChars[2] ^ 0);
        failureChars[8] = (char) (failureChars[4] ^ 0xc);
        failureChars[5] = (char) (failureChars[15] ^ 0x26);
        failureChars[17] = (char) (failureChars[1] ^ 4);
        failureChars[14] = (char) (failureChars[15] ^ 0x3f);
        failureChars[12] = (char) (failureChars[2] ^ 0x15);
        failureChars[10] = (char) (failureChars[6] ^ 0x36);
        failureChars[3] = (char) (failureChars[12] ^ 0x35);
        failureChars[16] = (char) (failureChars[7] ^ 0x13);
        failureChars[19] = (char) (failureChars[14] ^ 0xe);
        failureChars[9] = (char) (failureChars[6] ^ 0x16);
        failureChars[0] = (char) (failureChars[10] ^ 0x34);
        // The failure message, separator and tag are built before the try, so the catch handlers
        // inside can use them even after a later step throws.
        String failureMessage = new String(failureChars).intern();

        // A one-character string. The char cast keeps only the low 16 bits of the XOR of the two
        // constants.
        char[] separatorChars = {(char) (0xffffc51d ^ 0xffffc517)};
        String separator = new String(separatorChars).intern();

        char[] logTagChars = new char[7];
        logTagChars[5] = (char) (0x2635 ^ 0x265c);
        logTagChars[1] = (char) (logTagChars[5] ^ 0x27);
        logTagChars[0] = (char) (logTagChars[1] ^ 0xf);
        logTagChars[2] = (char) (logTagChars[0] ^ 0x13);
        logTagChars[3] = (char) (logTagChars[5] ^ 0x3c);
        logTagChars[6] = (char) (logTagChars[1] ^ 0x22);
        logTagChars[4] = (char) (logTagChars[5] ^ 0x1d);
        String logTag = new String(logTagChars).intern();

        String result;
        // Set when either the collection block or the result logging throws; both cases lead to
        // the extra warning further down.
        boolean failed = false;
        // Declared final but assigned inside the try. The compiler accepts this because sb is
        // assigned exactly once before any read.
        final StringBuilder sb;
        try {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] startChars = new char[21];
            startChars[0] = (char) (0x5664 ^ 0x5625);
            startChars[6] = (char) (startChars[0] ^ 0x33);
            startChars[20] = (char) (startChars[6] ^ 6);
            startChars[10] = (char) (startChars[0] ^ 0x61);
            startChars[1] = (char) (startChars[20] ^ 0x3a);
            startChars[11] = (char) (startChars[20] ^ 0x10);
            startChars[16] = (char) (startChars[10] ^ 0x53);
            startChars[3] = (char) (startChars[1] ^ 0x6e);
            startChars[2] = (char) (startChars[3] ^ 0x72);
            startChars[8] = (char) (startChars[6] ^ 0x13);
            startChars[13] = (char) (startChars[2] ^ 0x3f);
            startChars[7] = (char) (startChars[0] ^ 0x24);
            startChars[14] = (char) (startChars[20] ^ 4);
            startChars[17] = (char) (startChars[2] ^ 0x26);
            startChars[12] = (char) (startChars[6] ^ 7);
            startChars[15] = (char) (startChars[7] ^ 0x45);
            startChars[18] = (char) (startChars[14] ^ 0x11);
            startChars[9] = (char) (startChars[15] ^ 0x44);
            startChars[4] = (char) (startChars[7] ^ 0x11);
            startChars[19] = (char) (startChars[3] ^ 0x52);
            startChars[5] = (char) (startChars[0] ^ 0x29);
            // The start marker is logged before collecting, so a log that shows it without the end
            // marker means the outer try failed in between.
            traceLogger.warn(logTag, new String(startChars).intern());

            sb = new StringBuilder();

            Map<Thread, StackTraceElement[]> allStackTraces;
            try {
                // Thread.getAllStackTraces returns a snapshot of the live threads. Threads that
                // start or end afterwards are not included, and some threads may report an empty
                // frame array.
                allStackTraces = Thread.getAllStackTraces();

                for (Map.Entry<Thread, StackTraceElement[]> next : allStackTraces.entrySet()) {
                    // The per-thread try means a failing thread is logged and skipped while the
                    // loop goes on. Text already appended for that thread stays in the builder.
                    try {
                        Thread thread = next.getKey();
                        StackTraceElement[] stackTraceElements = next.getValue();
                        String threadName = thread.getName();
                        // Each thread's block starts on a new line, so a dump that covers at least
                        // one thread begins with a newline.
                        sb.append('\n');
                        char[] headerChars = new char[11];
                        headerChars[4] = (char) (0xffffbd2a ^ 0xffffbd4b);
                        headerChars[8] = (char) (headerChars[4] ^ 0xc);
                        headerChars[6] = (char) (headerChars[8] ^ 0x23);
                        headerChars[9] = (char) (headerChars[8] ^ 8);
                        headerChars[5] = (char) (headerChars[9] ^ 1);
                        headerChars[0] = (char) (headerChars[9] ^ 0x31);
                        headerChars[2] = (char) (headerChars[5] ^ 0x16);
                        headerChars[3] = (char) (headerChars[4] ^ 4);
                        headerChars[10] = (char) (headerChars[6] ^ 0x73);
                        headerChars[1] = (char) (headerChars[0] ^ 0x3c);
                        headerChars[7] = (char) (headerChars[8] ^ 0xc);
                        sb.append(new String(headerChars).intern());
                        sb.append(threadName);

                        // With an empty frame array, the thread adds only the header, its name and
                        // two separators.
                        sb.append(separator);
                        for (StackTraceElement stackTraceElement : stackTraceElements) {
                            // String.valueOf renders a null element as "null" rather than
                            // throwing.
                            sb.append(String.valueOf(stackTraceElement));
                            sb.append(separator);
                        }
                        // The extra separator leaves a blank gap between one thread's frames and
                        // the next thread's header.
                        sb.append(separator);
                    } catch (Throwable e2) {
                        LoggerFactory.getTraceLogger().warn(logTag, failureMessage, e2);
                    }
                }
            } catch (Throwable e3) {
                // A failure in getAllStackTraces or in the iteration itself is logged, and
                // whatever text was appended before it is still used.
                LoggerFactory.getTraceLogger().warn(logTag, failureMessage, e3);
            }

            TraceLogger traceLogger2 = LoggerFactory.getTraceLogger();
            char[] endChars = new char[19];
            endChars[4] = (char) (0xffffe543 ^ 0xffffe537);
            endChars[9] = (char) (endChars[4] ^ 0x10);
            endChars[11] = (char) (endChars[9] ^ 0);
            endChars[3] = (char) (endChars[4] ^ 0x54);
            endChars[1] = (char) (endChars[4] ^ 0x3a);
            endChars[0] = (char) (endChars[3] ^ 0x61);
            endChars[14] = (char) (endChars[11] ^ 0x14);
            endChars[17] = (char) (endChars[1] ^ 0x20);
            endChars[2] = (char) (endChars[9] ^ 0x36);
            endChars[5] = (char) (endChars[4] ^ 0x1c);
            endChars[7] = (char) (endChars[9] ^ 1);
            endChars[6] = (char) (endChars[11] ^ 0x16);
            endChars[8] = (char) (endChars[14] ^ 0x11);
            endChars[12] = (char) (endChars[8] ^ 0x14);
            endChars[18] = (char) (endChars[0] ^ 0x25);
            endChars[13] = (char) (endChars[6] ^ 0x1f);
            endChars[15] = (char) (endChars[14] ^ 0x50);
            endChars[16] = (char) (endChars[3] ^ 0x45);
            endChars[10] = (char) (endChars[18] ^ 0x44);
            // The end marker is logged even when the inner collection failed, because those
            // failures were already handled above.
            traceLogger2.warn(logTag, new String(endChars).intern());

            // Reached only when the start marker, collection and end marker all completed. Any
            // Throwable among them leaves result empty and failed true.
            result = sb.toString();
        } catch (Throwable e4) {
            char[] emptyChars = {};
            // An empty array gives a zero-length string, so the emptiness check at the end
            // substitutes the fallback text.
            result = new String(emptyChars).intern();
            failed = true;
        }

        if (!failed) {
            try {
                // Skips logging when no thread produced any text, for example when the snapshot
                // map is empty.
                if (!TextUtils.isEmpty(result)) {
                    TraceLogger traceLogger3 = LoggerFactory.getTraceLogger();
                    char[] resultPrefixChars = new char[23];
                    resultPrefixChars[1] = (char) (0xffff9025 ^ 0xffff9049);
                    resultPrefixChars[21] = (char) (resultPrefixChars[1] ^ 0x4f);
                    resultPrefixChars[14] = (char) (resultPrefixChars[1] ^ 0xd);
                    resultPrefixChars[11] = (char) (resultPrefixChars[14] ^ 0x41);
                    resultPrefixChars[4] = (char) (resultPrefixChars[1] ^ 0x38);
                    resultPrefixChars[3] = (char) (resultPrefixChars[11] ^ 0);
                    resultPrefixChars[6] = (char) (resultPrefixChars[1] ^ 0x1e);
                    resultPrefixChars[13] = (char) (resultPrefixChars[1] ^ 0x1e);
                    resultPrefixChars[5] = (char) (resultPrefixChars[11] ^ 0x48);
                    resultPrefixChars[2] = (char) (resultPrefixChars[6] ^ 0x1e);
                    resultPrefixChars[17] = (char) (resultPrefixChars[11] ^ 0x53);
                    resultPrefixChars[15] = (char) (resultPrefixChars[6] ^ 0x11);
                    resultPrefixChars[19] = (char) (resultPrefixChars[21] ^ 3);
                    resultPrefixChars[7] = (char) (resultPrefixChars[6] ^ 0x17);
                    resultPrefixChars[18] = (char) (resultPrefixChars[11] ^ 0x1a);
                    resultPrefixChars[10] = (char) (resultPrefixChars[2] ^ 0x1f);
                    resultPrefixChars[22] = (char) (resultPrefixChars[18] ^ 0x19);
                    resultPrefixChars[12] = (char) (resultPrefixChars[15] ^ 0x37);
                    resultPrefixChars[16] = (char) (resultPrefixChars[17] ^ 0x16);
                    resultPrefixChars[8] = (char) (resultPrefixChars[22] ^ 0x42);
                    resultPrefixChars[20] = (char) (resultPrefixChars[11] ^ 3);
                    resultPrefixChars[9] = (char) (resultPrefixChars[15] ^ 7);
                    resultPrefixChars[0] = (char) (resultPrefixChars[4] ^ 0x15);
                    // The whole dump is logged in one call after a fixed prefix. A failure here
                    // only sets failed and leaves result unchanged, so the collected text is still
                    // returned.
                    traceLogger3.warn(logTag, new String(resultPrefixChars).intern().concat(String.valueOf(result)));
                }
            } catch (Throwable e5) {
                failed = true;
            }
        }

        // Runs after either failure path. A dump whose logging failed still returns its collected
        // text, but it is followed by this warning.
        if (failed) {
            TraceLogger traceLogger4 = LoggerFactory.getTraceLogger();
            char[] failedChars = new char[22];
            failedChars[8] = (char) (0x125e ^ 0x123f);
            failedChars[3] = (char) (failedChars[8] ^ 0x41);
            failedChars[7] = (char) (failedChars[3] ^ 0x45);
            failedChars[16] = (char) (failedChars[3] ^ 0x46);
            failedChars[14] = (char) (failedChars[7] ^ 0x15);
            failedChars[6] = (char) (failedChars[7] ^ 0x17);
            failedChars[0] = (char) (failedChars[16] ^ 0x27);
            failedChars[1] = (char) (failedChars[7] ^ 0x2b);
            failedChars[12] = (char) (failedChars[7] ^ 0x10);
            failedChars[21] = (char) (failedChars[6] ^ 0x16);
            failedChars[2] = (char) (failedChars[1] ^ 0x1c);
            failedChars[10] = (char) (failedChars[7] ^ 0x45);
            failedChars[19] = (char) (failedChars[21] ^ 8);
            failedChars[9] = (char) (failedChars[16] ^ 2);
            failedChars[15] = (char) (failedChars[19] ^ 0x4c);
            failedChars[18] = (char) (failedChars[0] ^ 0x28);
            failedChars[11] = (char) (failedChars[18] ^ 0xd);
            failedChars[5] = (char) (failedChars[15] ^ 0x48);
            failedChars[17] = (char) (failedChars[15] ^ 0x41);
            failedChars[13] = (char) (failedChars[9] ^ 9);
            failedChars[4] = (char) (failedChars[7] ^ 0x11);
            failedChars[20] = (char) (failedChars[17] ^ 4);
            traceLogger4.warn(logTag, new String(failedChars).intern());
        }

        // Covers both the failure path and an empty dump, so callers always get non-empty text
        // once this point is reached.
        if (TextUtils.isEmpty(result)) {
            char[] fallbackChars = new char[16];
            fallbackChars[9] = (char) (0xffffc3c4 ^ 0xffffc3b7);
            fallbackChars[6] = (char) (fallbackChars[9] ^ 0x16);
            fallbackChars[4] = (char) (fallbackChars[9] ^ 0x1b);
            fallbackChars[5] = (char) (fallbackChars[6] ^ 0x17);
            fallbackChars[1] = (char) (fallbackChars[5] ^ 0x1d);
            fallbackChars[14] = (char) (fallbackChars[9] ^ 0x10);
            fallbackChars[2] = (char) (fallbackChars[6] ^ 0x45);
            fallbackChars[3] = (char) (fallbackChars[4] ^ 0x1c);
            fallbackChars[10] = (char) (fallbackChars[6] ^ 0x45);
            fallbackChars[15] = (char) (fallbackChars[10] ^ 0x45);
            fallbackChars[8] = (char) (fallbackChars[15] ^ 1);
            fallbackChars[0] = (char) (fallbackChars[15] ^ 0xb);
            fallbackChars[13] = (char) (fallbackChars[2] ^ 0x41);
            fallbackChars[7] = (char) (fallbackChars[5] ^ 0x13);
            fallbackChars[12] = (char) (fallbackChars[2] ^ 0x52);
            fallbackChars[11] = (char) (fallbackChars[12] ^ 6);
            result = new String(fallbackChars).intern();
        }

        return result;
    }

    /**
     * Returns a description of the activity found by getCurrentActivity. It returns null when no
     * activity is found, when NebulaUtil.isAllowedPrefix rejects the activity's class name, or
     * when any step throws.
     */
    public static String getCurrentActivityInfo() {
        try {
            Activity currentActivity = getCurrentActivity();
            if (currentActivity == null) {
                return null;
            }

            // Only the class name from the component is used, and only for the prefix filter
            // below.
            ComponentName componentName = currentActivity.getComponentName();
            String className = componentName.getClassName();

            // A rejected class name falls out of the try and reaches the final null return.
            if (NebulaUtil.isAllowedPrefix(className)) {
                return NebulaUtil.describeObject(currentActivity);
            }
        } catch (Throwable e) {
            // The tag slots are filled from slot 0 outward, each one XORed from a slot already
            // set.
            char[] tagChars = new char[7];
            tagChars[0] = (char) (0x3f90 ^ 0x3fd1);
            tagChars[6] = (char) (tagChars[0] ^ 0x2d);
            tagChars[2] = (char) (tagChars[0] ^ 0x13);
            tagChars[3] = (char) (tagChars[6] ^ 0x39);
            tagChars[4] = (char) (tagChars[6] ^ 0x18);
            tagChars[5] = (char) (tagChars[2] ^ 0x3b);
            tagChars[1] = (char) (tagChars[3] ^ 0x1b);
            LoggerFactory.getTraceLogger().warn(new String(tagChars).intern(), e);
        }

        return null;
    }

    /**
     * Formats th through a class loaded by a decoded name. A declared no-argument method is
     * invoked statically to get an instance. A declared method taking one Throwable is then
     * invoked on that instance, and its result is cast to String. Any failure, such as a missing
     * class or method, a thrown exception or a non-String result, is logged and gives null.
     */
    public static String formatThrowable(Throwable th) {
        try {
            // The seed for xorDecodeE is plain int arithmetic on constants; a different seed would
            // change every character of the class name.
            char[] classNameChars = xorDecodeE(1651134081 - 998812959 - 104);
            Class<?> aClass = Class.forName(new String(classNameChars).intern());

            char[] factoryNameChars = new char[11];
            factoryNameChars[2] = (char) (0x3251 ^ 0x3225);
            factoryNameChars[8] = (char) (factoryNameChars[2] ^ 0x1a);
            factoryNameChars[4] = (char) (factoryNameChars[2] ^ 0x1a);
            factoryNameChars[3] = (char) (factoryNameChars[4] ^ 0x27);
            factoryNameChars[5] = (char) (factoryNameChars[3] ^ 0x3a);
            factoryNameChars[1] = (char) (factoryNameChars[4] ^ 0xb);
            factoryNameChars[9] = (char) (factoryNameChars[8] ^ 0xd);
            factoryNameChars[0] = (char) (factoryNameChars[1] ^ 2);
            factoryNameChars[10] = (char) (factoryNameChars[0] ^ 2);
            factoryNameChars[7] = (char) (factoryNameChars[4] ^ 0xf);
            factoryNameChars[6] = (char) (factoryNameChars[5] ^ 7);
            // getDeclaredMethod searches only the methods declared in this class, public or not,
            // matching the decoded name with an empty parameter list.
            Method factoryMethod = aClass.getDeclaredMethod(new String(factoryNameChars).intern());

            char[] methodNameChars = new char[24];
            methodNameChars[12] = (char) (0x6051 ^ 0x6029);
            methodNameChars[18] = (char) (methodNameChars[12] ^ 0x17);
            methodNameChars[6] = (char) (methodNameChars[18] ^ 0xa);
            methodNameChars[17] = (char) (methodNameChars[12] ^ 0x11);
            methodNameChars[5] = (char) (methodNameChars[6] ^ 0x11);
            methodNameChars[22] = (char) (methodNameChars[6] ^ 3);
            methodNameChars[16] = (char) (methodNameChars[17] ^ 0x1d);
            methodNameChars[14] = (char) (methodNameChars[16] ^ 0x11);
            methodNameChars[11] = (char) (methodNameChars[16] ^ 0x31);
            methodNameChars[1] = (char) (methodNameChars[11] ^ 0x20);
            methodNameChars[23] = (char) (methodNameChars[11] ^ 0x2a);
            methodNameChars[13] = (char) (methodNameChars[22] ^ 5);
            methodNameChars[4] = (char) (methodNameChars[22] ^ 0x1e);
            methodNameChars[9] = (char) (methodNameChars[23] ^ 0xe);
            methodNameChars[21] = (char) (methodNameChars[1] ^ 0xb);
            methodNameChars[8] = (char) (methodNameChars[1] ^ 0xb);
            methodNameChars[7] = (char) (methodNameChars[5] ^ 6);
            methodNameChars[19] = (char) (methodNameChars[13] ^ 0xd);
            methodNameChars[3] = (char) (methodNameChars[21] ^ 0x2b);
            methodNameChars[15] = (char) (methodNameChars[13] ^ 0x13);
            methodNameChars[10] = (char) (methodNameChars[23] ^ 3);
            methodNameChars[20] = (char) (methodNameChars[5] ^ 0x3d);
            methodNameChars[2] = (char) (methodNameChars[16] ^ 0);
            methodNameChars[0] = (char) (methodNameChars[11] ^ 0x22);
            // The lookup requires exactly one parameter of type Throwable; an overload taking a
            // subtype such as Exception would not match.
            Method method = aClass.getDeclaredMethod(new String(methodNameChars).intern(), Throwable.class);
            // Both methods are looked up before either is called, so a missing second method is
            // reported without the factory ever running. The null receiver means the factory must
            // be static.
            Object instance = factoryMethod.invoke(null);
            // th is passed as given, including null. How a null throwable is handled depends on
            // the invoked method.
            String result = (String) method.invoke(instance, th);

            return result;
        } catch (Throwable e) {
            char[] tagChars = new char[7];
            tagChars[1] = (char) (0xffffbcb3 ^ 0xffffbcfd);
            tagChars[2] = (char) (tagChars[1] ^ 0x1c);
            tagChars[0] = (char) (tagChars[2] ^ 0x13);
            tagChars[3] = (char) (tagChars[2] ^ 7);
            tagChars[6] = (char) (tagChars[1] ^ 0x22);
            tagChars[4] = (char) (tagChars[3] ^ 0x21);
            tagChars[5] = (char) (tagChars[0] ^ 0x28);
            LoggerFactory.getTraceLogger().warn(new String(tagChars).intern(), e);
        }

        return null;
    }

    /**
     * Rebuilds a 28-character array from one seed. Slot 20 gets the low 16 bits of the constant
     * XOR the seed, and every other slot is an earlier slot XOR a small constant, so a wrong seed
     * shifts every character.
     */
    private static char[] xorDecodeA(int i) {
        char[] chars = new char[28];
        chars[20] = (char) (0xffffd401 ^ i);
        // The statements must keep this order because each one reads a slot already written. If
        // slot 8 were computed before slot 20, it would read the default zero char and become
        // (char) 13.
        chars[8] = (char) (chars[20] ^ 13);
        chars[13] = (char) (chars[20] ^ 4);
        chars[6] = (char) (chars[20] ^ 1);
        chars[3] = (char) (chars[6] ^ 22);
        chars[25] = (char) (chars[3] ^ 2);
        chars[19] = (char) (chars[3] ^ 31);
        chars[18] = (char) (chars[25] ^ 17);
        chars[12] = (char) (chars[8] ^ 31);
        // XOR with 0 copies a slot, so slots 15 and 20 hold the same character. Slots 0, 9 and 13
        // likewise all equal slot 20 XOR 4.
        chars[15] = (char) (chars[20] ^ 0);
        chars[9] = (char) (chars[20] ^ 4);
        chars[11] = (char) (chars[12] ^ 19);
        chars[27] = (char) (chars[18] ^ 15);
        chars[22] = (char) (chars[11] ^ 5);
        chars[2] = (char) (chars[6] ^ 0);
        chars[26] = (char) (chars[18] ^ 4);
        chars[16] = (char) (chars[25] ^ 94);
        chars[5] = (char) (chars[22] ^ 8);
        chars[7] = (char) (chars[16] ^ 0);
        chars[4] = (char) (chars[5] ^ 6);
        chars[10] = (char) (chars[7] ^ 92);
        chars[0] = (char) (chars[20] ^ 4);
        chars[21] = (char) (chars[20] ^ 23);
        chars[14] = (char) (chars[12] ^ 5);
        chars[17] = (char) (chars[2] ^ 39);
        chars[23] = (char) (chars[18] ^ 79);
        chars[1] = (char) (chars[16] ^ 64);
        chars[24] = (char) (chars[18] ^ 14);
        return chars;
    }

    /**
     * Rebuilds a 38-character array whose only seeded slot is 25. Every other slot is derived from
     * that one through a chain of XORs, so the call site's seed fixes the whole keyword.
     */
    private static char[] xorDecodeB(int i) {
        char[] chars = new char[38];
        chars[25] = (char) (0xffffbb48 ^ i);
        chars[17] = (char) (chars[25] ^ 4);
        chars[7] = (char) (chars[17] ^ 75);
        chars[36] = (char) (chars[7] ^ 77);
        chars[19] = (char) (chars[25] ^ 20);
        chars[18] = (char) (chars[25] ^ 48);
        chars[33] = (char) (chars[17] ^ 9);
        chars[3] = (char) (chars[36] ^ 17);
        // XOR with 0 makes slot 0 a copy of slot 25.
        chars[0] = (char) (chars[25] ^ 0);
        chars[2] = (char) (chars[36] ^ 7);
        chars[16] = (char) (chars[36] ^ 4);
        chars[29] = (char) (chars[18] ^ 52);
        chars[13] = (char) (chars[19] ^ 6);
        chars[21] = (char) (chars[29] ^ 16);
        chars[30] = (char) (chars[19] ^ 37);
        chars[4] = (char) (chars[21] ^ 26);
        chars[10] = (char) (chars[2] ^ 74);
        chars[8] = (char) (chars[21] ^ 26);
        chars[27] = (char) (chars[13] ^ 26);
        chars[11] = (char) (chars[36] ^ 46);
        chars[31] = (char) (chars[27] ^ 6);
        chars[37] = (char) (chars[2] ^ 1);
        chars[9] = (char) (chars[17] ^ 22);
        chars[12] = (char) (chars[21] ^ 16);
        chars[28] = (char) (chars[2] ^ 18);
        chars[5] = (char) (chars[25] ^ 8);
        chars[22] = (char) (chars[19] ^ 16);
        chars[23] = (char) (chars[19] ^ 91);
        chars[6] = (char) (chars[5] ^ 13);
        chars[34] = (char) (chars[33] ^ 35);
        chars[32] = (char) (chars[11] ^ 33);
        chars[26] = (char) (chars[17] ^ 17);
        chars[24] = (char) (chars[5] ^ 7);
        chars[35] = (char) (chars[37] ^ 11);
        chars[1] = (char) (chars[22] ^ 11);
        chars[14] = (char) (chars[25] ^ 18);
        chars[20] = (char) (chars[30] ^ 53);
        chars[15] = (char) (chars[23] ^ 79);
        return chars;
    }

    /**
     * Rebuilds a 26-character array. Slot 25 is the seed XOR 1092, and the remaining 25 slots are
     * chained from it, each reading a slot that is already set.
     */
    private static char[] xorDecodeC(int i) {
        char[] chars = new char[26];
        chars[25] = (char) (i ^ 1092);
        chars[21] = (char) (chars[25] ^ 12);
        chars[4] = (char) (chars[21] ^ 7);
        chars[16] = (char) (chars[4] ^ 25);
        chars[15] = (char) (chars[16] ^ 31);
        chars[19] = (char) (chars[25] ^ 29);
        chars[5] = (char) (chars[21] ^ 1);
        chars[24] = (char) (chars[4] ^ 14);
        chars[23] = (char) (chars[16] ^ 19);
        chars[10] = (char) (chars[24] ^ 17);
        chars[12] = (char) (chars[21] ^ 41);
        chars[20] = (char) (chars[10] ^ 36);
        chars[22] = (char) (chars[23] ^ 23);
        chars[9] = (char) (chars[19] ^ 9);
        chars[13] = (char) (chars[20] ^ 55);
        chars[0] = (char) (chars[5] ^ 8);
        chars[8] = (char) (chars[25] ^ 5);
        chars[6] = (char) (chars[21] ^ 12);
        chars[11] = (char) (chars[9] ^ 94);
        chars[14] = (char) (chars[15] ^ 29);
        chars[18] = (char) (chars[6] ^ 16);
        chars[7] = (char) (chars[23] ^ 75);
        chars[17] = (char) (chars[12] ^ 40);
        chars[2] = (char) (chars[17] ^ 13);
        chars[3] = (char) (chars[12] ^ 51);
        chars[1] = (char) (chars[14] ^ 26);
        return chars;
    }

    /**
     * Rebuilds a 55-character array from a seed XORed into slot 22. Each following statement reads
     * only slots written earlier in the method.
     */
    private static char[] xorDecodeD(int i) {
        char[] chars = new char[55];
        chars[22] = (char) (0xffffb6ff ^ i);
        chars[19] = (char) (chars[22] ^ 10);
        chars[43] = (char) (chars[19] ^ 2);
        chars[14] = (char) (chars[43] ^ 14);
        chars[36] = (char) (chars[22] ^ 28);
        chars[37] = (char) (chars[43] ^ 4);
        chars[48] = (char) (chars[37] ^ 48);
        chars[25] = (char) (chars[43] ^ 44);
        chars[16] = (char) (chars[43] ^ 79);
        chars[47] = (char) (chars[43] ^ 15);
        chars[18] = (char) (chars[22] ^ 6);
        chars[28] = (char) (chars[36] ^ 20);
        chars[44] = (char) (chars[47] ^ 26);
        chars[30] = (char) (chars[18] ^ 10);
        chars[20] = (char) (chars[47] ^ 15);
        chars[3] = (char) (chars[30] ^ 23);
        chars[27] = (char) (chars[36] ^ 27);
        chars[7] = (char) (chars[43] ^ 79);
        chars[40] = (char) (chars[47] ^ 34);
        // Slots 15, 46 and 27 come from XOR with 0, so they repeat characters already placed
        // rather than adding new ones.
        chars[15] = (char) (chars[27] ^ 0);
        chars[10] = (char) (chars[3] ^ 17);
        chars[8] = (char) (chars[25] ^ 33);
        chars[21] = (char) (chars[27] ^ 26);
        chars[12] = (char) (chars[37] ^ 17);
        chars[52] = (char) (chars[22] ^ 29);
        chars[4] = (char) (chars[15] ^ 1);
        chars[13] = (char) (chars[43] ^ 8);
        chars[26] = (char) (chars[44] ^ 21);
        chars[51] = (char) (chars[44] ^ 21);
        chars[35] = (char) (chars[3] ^ 3);
        chars[38] = (char) (chars[19] ^ 16);
        chars[49] = (char) (chars[7] ^ 94);
        chars[42] = (char) (chars[38] ^ 16);
        chars[1] = (char) (chars[40] ^ 34);
        chars[32] = (char) (chars[15] ^ 64);
        chars[54] = (char) (chars[30] ^ 22);
        chars[41] = (char) (chars[40] ^ 35);
        chars[45] = (char) (chars[25] ^ 36);
        chars[39] = (char) (chars[43] ^ 21);
        chars[23] = (char) (chars[27] ^ 1);
        chars[33] = (char) (chars[43] ^ 19);
        chars[46] = (char) (chars[14] ^ 0);
        chars[31] = (char) (chars[28] ^ 19);
        chars[34] = (char) (chars[13] ^ 12);
        chars[24] = (char) (chars[49] ^ 30);
        chars[9] = (char) (chars[47] ^ 1);
        chars[50] = (char) (chars[47] ^ 10);
        chars[17] = (char) (chars[28] ^ 45);
        chars[0] = (char) (chars[45] ^ 8);
        chars[29] = (char) (chars[16] ^ 73);
        chars[2] = (char) (chars[28] ^ 5);
        chars[6] = (char) (chars[35] ^ 21);
        chars[5] = (char) (chars[0] ^ 8);
        chars[53] = (char) (chars[17] ^ 41);
        chars[11] = (char) (chars[52] ^ 21);
        return chars;
    }

    /**
     * Rebuilds a 65-character array from a seed XORed into slot 47. All other slots are derived in
     * order from slots already set, and the result is used as a class name by formatThrowable.
     */
    private static char[] xorDecodeE(int i) {
        char[] chars = new char[65];
        chars[47] = (char) (0xffffa09b ^ i);
        chars[6] = (char) (chars[47] ^ 8);
        // Copies slot 6. Slots 14, 33, 29 and 55 repeat earlier slots in the same way, since XOR
        // with 0 leaves a character unchanged.
        chars[14] = (char) (chars[6] ^ 0);
        chars[35] = (char) (chars[14] ^ 25);
        chars[2] = (char) (chars[6] ^ 4);
        chars[23] = (char) (chars[2] ^ 3);
        chars[31] = (char) (chars[47] ^ 6);
        chars[51] = (char) (chars[6] ^ 10);
        chars[33] = (char) (chars[47] ^ 8);
        chars[49] = (char) (chars[31] ^ 34);
        chars[27] = (char) (chars[51] ^ 4);
        chars[41] = (char) (chars[35] ^ 4);
        chars[9] = (char) (chars[6] ^ 16);
        chars[38] = (char) (chars[2] ^ 62);
        chars[0] = (char) (chars[51] ^ 0);
        chars[34] = (char) (chars[41] ^ 25);
        chars[30] = (char) (chars[14] ^ 7);
        chars[3] = (char) (chars[34] ^ 67);
        chars[21] = (char) (chars[30] ^ 3);
        chars[28] = (char) (chars[35] ^ 23);
        chars[63] = (char) (chars[30] ^ 11);
        chars[45] = (char) (chars[41] ^ 29);
        chars[43] = (char) (chars[34] ^ 30);
        chars[22] = (char) (chars[49] ^ 42);
        chars[25] = (char) (chars[21] ^ 1);
        chars[61] = (char) (chars[22] ^ 11);
        chars[58] = (char) (chars[34] ^ 37);
        chars[16] = (char) (chars[63] ^ 0);
        chars[59] = (char) (chars[45] ^ 8);
        chars[64] = (char) (chars[34] ^ 31);
        chars[7] = (char) (chars[49] ^ 53);
        chars[55] = (char) (chars[6] ^ 0);
        chars[54] = (char) (chars[0] ^ 23);
        chars[13] = (char) (chars[51] ^ 1);
        chars[18] = (char) (chars[31] ^ 4);
        chars[57] = (char) (chars[41] ^ 26);
        chars[56] = (char) (chars[9] ^ 22);
        chars[17] = (char) (chars[3] ^ 0);
        chars[42] = (char) (chars[3] ^ 71);
        chars[44] = (char) (chars[43] ^ 7);
        chars[37] = (char) (chars[43] ^ 93);
        chars[26] = (char) (chars[45] ^ 6);
        chars[20] = (char) (chars[22] ^ 2);
        chars[10] = (char) (chars[51] ^ 77);
        chars[15] = (char) (chars[44] ^ 24);
        chars[24] = (char) (chars[23] ^ 64);
        chars[39] = (char) (chars[6] ^ 29);
        chars[53] = (char) (chars[56] ^ 31);
        chars[4] = (char) (chars[59] ^ 0);
        chars[46] = (char) (chars[64] ^ 17);
        chars[62] = (char) (chars[42] ^ 5);
        chars[32] = (char) (chars[0] ^ 77);
        chars[19] = (char) (chars[21] ^ 2);
        chars[1] = (char) (chars[59] ^ 14);
        chars[50] = (char) (chars[51] ^ 27);
        chars[40] = (char) (chars[38] ^ 50);
        chars[29] = (char) (chars[47] ^ 8);
        chars[52] = (char) (chars[24] ^ 75);
        chars[5] = (char) (chars[7] ^ 28);
        chars[48] = (char) (chars[33] ^ 5);
        chars[8] = (char) (chars[26] ^ 14);
        chars[11] = (char) (chars[59] ^ 12);
        chars[36] = (char) (chars[38] ^ 63);
        chars[12] = (char) (chars[36] ^ 3);
        chars[60] = (char) (chars[34] ^ 3);
        return chars;
    }
}
