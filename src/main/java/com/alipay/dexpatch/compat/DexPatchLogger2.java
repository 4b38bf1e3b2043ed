/*
 * Forwards log calls to a logger object found by reflection, buffering them until the host is
 * ready. Before flush() runs, every call is stored in pendingLogs; flush() sets initialized and
 * replays the buffer through the same path. After that, each call loads a class through the
 * LauncherApplication class loader and calls a static no-argument method on it to get the logger.
 * It then looks up five (String, String) methods by the names in methodNames and checks the
 * logger's class name against an expected name. The method at index level is invoked with a
 * prefixed tag and the message. All shared state is read and written under the DexPatchLogger2
 * class monitor.
 */
package com.alipay.dexpatch.compat;

import android.util.Log;

import com.alipay.mobile.quinox.LauncherApplication;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DexPatchLogger2 {
    /**
     * False until flush() is called; while false, log() only buffers and returns 0.
     */
    private static boolean initialized = false;
    /**
     * Instance returned by the reflected factory method; null before the first successful lookup
     * and after a failed class-name check, in which case log() returns -1.
     */
    private static Object logger;
    /**
     * Set only by a class-name mismatch; once true the lookup block is skipped for good and logger
     * stays null, so every later call returns -1.
     */
    private static boolean reflectionFailed;
    /**
     * Entries recorded before flush(); additions happen under the class monitor in log().
     */
    private static final List<LogEntry> pendingLogs = Collections.synchronizedList(new ArrayList());
    // Names of the logger methods, indexed by log level.
    private static final String[] methodNames;

    /**
     * Parallel to methodNames: slot i holds the (String, String) method whose name is
     * methodNames[i], filled during each lookup.
     */
    private static final Method[] methods = new Method[5];

    static {
        // Each of the five names is rebuilt from a seed character and XOR steps; indexes 2, 3 and
        // 4 are the ones reached by the verbose, debug and info levels used below.
        String[] names = new String[5];
        char[] chars0 = new char[7];
        chars0[0] = (char) (0xffff9ee7 ^ 0xffff9e91);
        chars0[3] = (char) (chars0[0] ^ 0x14);
        chars0[6] = (char) (chars0[3] ^ 7);
        chars0[2] = (char) (chars0[6] ^ 0x17);
        chars0[5] = (char) (chars0[2] ^ 1);
        chars0[1] = (char) (chars0[3] ^ 7);
        chars0[4] = (char) (chars0[3] ^ 0xd);
        names[0] = new String(chars0).intern();
        char[] chars1 = new char[5];
        chars1[1] = (char) (0xffffa9f3 ^ 0xffffa996);
        chars1[2] = (char) (chars1[1] ^ 7);
        chars1[4] = (char) (chars1[2] ^ 5);
        chars1[0] = (char) (chars1[2] ^ 6);
        chars1[3] = (char) (chars1[0] ^ 0x11);
        names[1] = new String(chars1).intern();
        char[] chars2 = new char[4];
        chars2[2] = (char) (0x2c41 ^ 0x2c27);
        chars2[1] = (char) (chars2[2] ^ 8);
        chars2[3] = (char) (chars2[2] ^ 9);
        chars2[0] = (char) (chars2[1] ^ 7);
        names[2] = new String(chars2).intern();
        char[] chars3 = new char[4];
        chars3[0] = (char) (0x7686 ^ 0x76f1);
        chars3[3] = (char) (chars3[0] ^ 0x19);
        chars3[2] = (char) (chars3[3] ^ 0x1c);
        chars3[1] = (char) (chars3[3] ^ 0xf);
        names[3] = new String(chars3).intern();
        char[] chars4 = new char[5];
        chars4[1] = (char) (0xffffba61 ^ 0xffffba13);
        chars4[2] = (char) (chars4[1] ^ 0);
        chars4[4] = (char) (chars4[1] ^ 0);
        chars4[0] = (char) (chars4[1] ^ 0x17);
        chars4[3] = (char) (chars4[0] ^ 0xa);
        names[4] = new String(chars4).intern();
        methodNames = names;
    }


    /**
     * One buffered call: the level, tag and message that flush() later replays.
     */
    static final class LogEntry {
        String message;
        int level;
        String tag;

        LogEntry() {
        }
    }

    /**
     * Level 2 selects methods[2]; returns 0 when buffered or delivered and -1 when the logger
     * cannot be reached.
     */
    public static int verbose(String key, String msg) {
        return log(2, key, msg);
    }

    public static int debug(String key, String msg) {
        return log(3, key, msg);
    }

    /**
     * Logs the full stack trace text of tr at level 3 under the given key.
     */
    public static int debugWithError(String key, Throwable tr) {
        return log(3, key, stackTraceString(tr));
    }

    /**
     * Same as debugWithError but at level 4, which selects methods[4].
     */
    public static int infoWithError(String key, Throwable tr) {
        return log(4, key, stackTraceString(tr));
    }

    private static String stackTraceString(Throwable tr) {
        return Log.getStackTraceString(tr);
    }

    /**
     * Holds the class monitor, and log() takes the same monitor reentrantly, so no new entry can
     * be added while the buffer is replayed and cleared. Setting initialized first makes the
     * replayed calls take the reflection path instead of buffering again.
     */
    public static synchronized void flush() {
        initialized = true;
        for (LogEntry pendingLog : pendingLogs) {
            log(pendingLog.level, pendingLog.tag, pendingLog.message);
        }
        pendingLogs.clear();
    }

    /**
     * Returns 0 if the entry was buffered or the reflected method ran without throwing, otherwise
     * -1.
     */
    private static int log(int level, String key, String message) {
        synchronized (DexPatchLogger2.class) {
            // Until flush() is called, entries are buffered (at most 1000, oldest dropped).
            if (!initialized) {
                LogEntry entry = new LogEntry();
                entry.level = level;
                entry.tag = key;
                entry.message = message;
                pendingLogs.add(entry);
                // Checked after the add: the 1001st entry pushes the count over the limit and
                // index 0 is removed, keeping the newest 1000.
                if (pendingLogs.size() > 1000) {
                    pendingLogs.remove(0);
                }
                return 0;
            }
            // This lookup runs on every call, not just the first, until reflectionFailed is set;
            // any exception inside it is swallowed, leaving logger with its previous value and
            // methods possibly only partly filled.
            if (!reflectionFailed) {
                try {
                    char[] classNameChars = decodeClassName((0x17b14b15 ^ 0x383ee908) + 27);
                    // initialize is false, so the class is loaded without running its static
                    // initializer here; the static method call below triggers initialization.
                    Class clazz = Class.forName(new String(classNameChars).intern(), false, LauncherApplication.getInstance().getClassLoader());
                    char[] methodNameChars = decodeMethodName(-115 - 578636781 ^ 0xe627dd57);
                    // The method is static and takes no arguments, so it is invoked with a null
                    // receiver; its return value becomes the logger.
                    logger = clazz.getDeclaredMethod(new String(methodNameChars).intern(), new Class[0]).invoke(null, new Object[0]);
                    Class aClass = logger.getClass();
                    // Indexes 0 to 4 fill all five slots; getMethod only finds public methods,
                    // including inherited ones.
                    for (int i = 0; i <= 4; i++) {
                        methods[i] = aClass.getMethod(methodNames[i], String.class, String.class);
                        methods[i].setAccessible(true);
                    }
                } catch (Throwable th) {
                }
                // The class-name check only runs when a logger was obtained, so a lookup that
                // threw keeps reflectionFailed false and is retried on the next call.
                if (logger != null) {
                    // The argument is a constant expression; the decoder XORs it into its seed
                    // character, so only this exact value yields the expected name.
                    char[] expectedClassChars = decodeExpectedClass(47 - 5041844 ^ 0xca1e6a14);
                    // A class-name mismatch stops the lookup on later calls and clears logger.
                    if (!new String(expectedClassChars).intern().equals(logger.getClass().getName())) {
                        reflectionFailed = true;
                        logger = null;
                    }
                }
            }
            int result = -1;
            if (logger != null) {
                try {
                    // level indexes methods directly: debug passes 3 and uses methods[3]. A level
                    // outside 0 to 4 or an empty slot throws, and the catch turns that into a
                    // result of -1.
                    Method method = methods[level];
                    char[] prefixChars = decodePrefix(63 - 134670786 ^ 0x851e73ed);
                    // The tag passed on is the decoded prefix followed by String.valueOf(key), so
                    // a null key becomes the text "null".
                    method.invoke(logger, new String(prefixChars).intern().concat(String.valueOf(key)), message);
                    result = 0;
                } catch (Throwable th2) {
                }
            }
            return result;
        }
    }

    /**
     * Builds a 50-character array from a seed at index 38 computed as a constant XOR magicInt;
     * each later character XORs an earlier one with a fixed constant, so a different argument
     * changes every character.
     */
    private static char[] decodeClassName(int magicInt) {
        char[] chars = new char[50];
        chars[38] = (char) (0xffffa257 ^ magicInt);
        chars[16] = (char) (chars[38] ^ 0xa);
        chars[7] = (char) (chars[38] ^ 0x1f);
        chars[2] = (char) (chars[7] ^ 0x1d);
        chars[25] = (char) (chars[7] ^ 0x1c);
        chars[33] = (char) (chars[25] ^ 0xd);
        chars[32] = (char) (chars[2] ^ 0x43);
        chars[26] = (char) (chars[25] ^ 3);
        chars[4] = (char) (chars[16] ^ 4);
        chars[3] = (char) (chars[26] ^ 0x41);
        chars[37] = (char) (chars[33] ^ 0x2d);
        chars[40] = (char) (chars[3] ^ 0x49);
        chars[29] = (char) (chars[16] ^ 0xc);
        chars[20] = (char) (chars[7] ^ 0x1d);
        chars[43] = (char) (chars[3] ^ 0x68);
        chars[18] = (char) (chars[4] ^ 2);
        chars[5] = (char) (chars[29] ^ 5);
        chars[46] = (char) (chars[16] ^ 0x11);
        chars[36] = (char) (chars[16] ^ 0x4b);
        chars[35] = (char) (chars[4] ^ 8);
        chars[9] = (char) (chars[20] ^ 0x14);
        chars[24] = (char) (chars[18] ^ 0x4d);
        chars[48] = (char) (chars[20] ^ 0x1f);
        chars[12] = (char) (chars[35] ^ 6);
        chars[14] = (char) (chars[32] ^ 0x47);
        chars[8] = (char) (chars[7] ^ 0x11);
        chars[11] = (char) (chars[38] ^ 2);
        chars[23] = (char) (chars[29] ^ 7);
        chars[1] = (char) (chars[8] ^ 0xe);
        chars[13] = (char) (chars[11] ^ 0xf);
        chars[31] = (char) (chars[12] ^ 8);
        chars[45] = (char) (chars[37] ^ 0x2f);
        chars[34] = (char) (chars[36] ^ 0x5e);
        chars[27] = (char) (chars[29] ^ 0xe);
        chars[6] = (char) (chars[33] ^ 8);
        chars[28] = (char) (chars[5] ^ 0xb);
        chars[49] = (char) (chars[5] ^ 0x15);
        chars[47] = (char) (chars[33] ^ 0xe);
        chars[0] = (char) (chars[14] ^ 0xa);
        chars[19] = (char) (chars[18] ^ 0xc);
        chars[17] = (char) (chars[29] ^ 0x47);
        chars[30] = (char) (chars[4] ^ 0xf);
        chars[42] = (char) (chars[49] ^ 0xb);
        chars[41] = (char) (chars[48] ^ 0x17);
        chars[15] = (char) (chars[2] ^ 1);
        chars[21] = (char) (chars[9] ^ 0x14);
        chars[22] = (char) (chars[13] ^ 0xd);
        chars[44] = (char) (chars[37] ^ 0x2d);
        chars[39] = (char) (chars[18] ^ 4);
        chars[10] = (char) (chars[12] ^ 0x41);
        return chars;
    }

    /**
     * Same scheme for the 14-character method name, seeded at index 7.
     */
    private static char[] decodeMethodName(int magicInt) {
        char[] chars = new char[14];
        chars[7] = (char) (0x6e92 ^ magicInt);
        chars[8] = (char) (chars[7] ^ 0x29);
        chars[0] = (char) (chars[7] ^ 2);
        chars[5] = (char) (chars[8] ^ 0x2d);
        chars[2] = (char) (chars[8] ^ 0x38);
        chars[13] = (char) (chars[0] ^ 0x15);
        chars[11] = (char) (chars[13] ^ 0x15);
        chars[6] = (char) (chars[11] ^ 4);
        chars[3] = (char) (chars[6] ^ 0x37);
        chars[4] = (char) (chars[6] ^ 0x11);
        chars[12] = (char) (chars[0] ^ 2);
        chars[9] = (char) (chars[0] ^ 8);
        chars[1] = (char) (chars[0] ^ 2);
        chars[10] = (char) (chars[5] ^ 6);
        return chars;
    }

    /**
     * Same scheme for the 66-character class name compared against logger.getClass().getName(),
     * seeded at index 33.
     */
    private static char[] decodeExpectedClass(int magicInt) {
        char[] chars = new char[66];
        chars[33] = (char) (0x7b0e ^ magicInt);
        chars[57] = (char) (chars[33] ^ 0);
        chars[62] = (char) (chars[33] ^ 6);
        chars[51] = (char) (chars[57] ^ 0x2f);
        chars[65] = (char) (chars[51] ^ 0x3c);
        chars[37] = (char) (chars[57] ^ 0x2d);
        chars[18] = (char) (chars[57] ^ 2);
        chars[14] = (char) (chars[65] ^ 0x1b);
        chars[46] = (char) (chars[65] ^ 6);
        chars[36] = (char) (chars[37] ^ 0x62);
        chars[11] = (char) (chars[18] ^ 0xe);
        chars[56] = (char) (chars[36] ^ 0x5c);
        chars[20] = (char) (chars[11] ^ 0);
        chars[34] = (char) (chars[57] ^ 0x11);
        chars[45] = (char) (chars[14] ^ 0xa);
        chars[44] = (char) (chars[37] ^ 0x2d);
        chars[15] = (char) (chars[62] ^ 0xb);
        chars[35] = (char) (chars[37] ^ 0x25);
        chars[5] = (char) (chars[57] ^ 0xd);
        chars[53] = (char) (chars[18] ^ 0xf);
        chars[50] = (char) (chars[56] ^ 0x56);
        chars[59] = (char) (chars[15] ^ 9);
        chars[64] = (char) (chars[44] ^ 4);
        chars[42] = (char) (chars[57] ^ 0x13);
        chars[52] = (char) (chars[59] ^ 0x10);
        chars[38] = (char) (chars[37] ^ 0x23);
        chars[7] = (char) (chars[51] ^ 0x3e);
        chars[55] = (char) (chars[35] ^ 0x3d);
        chars[1] = (char) (chars[52] ^ 0x1a);
        chars[48] = (char) (chars[50] ^ 0x56);
        chars[9] = (char) (chars[42] ^ 0xb);
        chars[27] = (char) (chars[38] ^ 8);
        chars[24] = (char) (chars[55] ^ 0x7a);
        chars[58] = (char) (chars[50] ^ 0x47);
        chars[13] = (char) (chars[36] ^ 0x4c);
        chars[49] = (char) (chars[53] ^ 0x15);
        chars[23] = (char) (chars[50] ^ 0x4a);
        chars[43] = (char) (chars[46] ^ 0x32);
        chars[40] = (char) (chars[49] ^ 0x1e);
        chars[17] = (char) (chars[7] ^ 0x5e);
        chars[6] = (char) (chars[48] ^ 0x1b);
        chars[31] = (char) (chars[17] ^ 0x49);
        chars[25] = (char) (chars[38] ^ 3);
        chars[28] = (char) (chars[27] ^ 0);
        chars[2] = (char) (chars[35] ^ 4);
        chars[39] = (char) (chars[24] ^ 0x49);
        chars[26] = (char) (chars[62] ^ 8);
        chars[30] = (char) (chars[11] ^ 3);
        chars[10] = (char) (chars[9] ^ 0x57);
        chars[12] = (char) (chars[30] ^ 1);
        chars[61] = (char) (chars[15] ^ 3);
        chars[19] = (char) (chars[52] ^ 0x1a);
        chars[63] = (char) (chars[26] ^ 8);
        chars[8] = (char) (chars[23] ^ 0xf);
        chars[16] = (char) (chars[45] ^ 6);
        chars[41] = (char) (chars[45] ^ 6);
        chars[0] = (char) (chars[27] ^ 4);
        chars[32] = (char) (chars[9] ^ 0x57);
        chars[47] = (char) (chars[33] ^ 0xe);
        chars[54] = (char) (chars[63] ^ 0xb);
        chars[21] = (char) (chars[13] ^ 0xf);
        chars[29] = (char) (chars[36] ^ 0x47);
        chars[22] = (char) (chars[17] ^ 0x41);
        chars[3] = (char) (chars[23] ^ 0x40);
        chars[60] = (char) (chars[46] ^ 0x38);
        chars[4] = (char) (chars[22] ^ 0xe);
        return chars;
    }

    /**
     * Same scheme for the 5-character prefix placed before every tag, seeded at index 0.
     */
    private static char[] decodePrefix(int magicInt) {
        char[] chars = new char[5];
        chars[0] = (char) (0x65d4 ^ magicInt);
        chars[3] = (char) (chars[0] ^ 0x14);
        chars[1] = (char) (chars[0] ^ 0x21);
        chars[4] = (char) (chars[0] ^ 0x6a);
        chars[2] = (char) (chars[1] ^ 0x1d);
        return chars;
    }
}
