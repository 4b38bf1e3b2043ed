/*
 * Wraps a performance-hint service that is reached only through reflection, and forwards app-start
 * and window-switch events to it. A lazily built singleton does all the lookups once in its
 * constructor. It loads a class, gets an instance from a static call on it, reads two integer
 * event codes from fields of that instance, and resolves a method taking (int, String, int[]). The
 * results go into final fields that uniPerfEvent reads on every call. When any lookup throws, the
 * enabled flag stays false and each event call returns REQUEST_FAILED without using reflection.
 * Every step is logged through TraceLogger.
 */
package com.alipay.mobile.quinox.perfhelper.hw;

import com.alipay.mobile.quinox.utils.ReflectUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Instances exist only through SingletonHolder, because the constructor is private. After
 * construction every field except the two event codes is final, so callers on any thread share one
 * read-only view of the lookup results.
 */
class UniPerfProxy {
    /**
     * Returned by uniPerfEvent when the proxy is disabled or when anything inside the reflective
     * call throws. It is also returned for a non-success result from the service, so callers
     * cannot tell these cases apart.
     */
    public static final int REQUEST_FAILED = -1;
    public static final int REQUEST_SUCCEEDED = 0;

    /**
     * Copied from the constructor's local flag. That flag becomes true only when the whole try
     * block finishes and the service instance is non-null.
     */
    private final boolean enabled;
    /**
     * Receiver for every reflective invoke. It stays null when the lookup failed before the
     * instance was obtained.
     */
    private final Object target;
    /**
     * Resolved with the parameter types int, String and int[], which match the three arguments
     * passed in uniPerfEvent.
     */
    private final Method uniPerfMethod;

    /**
     * Not final, because it is assigned inside the constructor's try block. If an earlier step
     * throws, it keeps its default of 0, but enabled is then false, so the 0 is never sent.
     */
    private int appStartEventCode;
    /**
     * Same lifecycle as appStartEventCode. It is read from a second field of the service instance,
     * after the app-start code has been read and logged.
     */
    private int windowSwitchEventCode;

    /**
     * The holder class is initialized only on the first call here, so the reflective lookups run
     * lazily and exactly once. Class initialization is serialized by the JVM, so concurrent first
     * callers all get the same instance.
     */
    public static UniPerfProxy getInstance() {
        return SingletonHolder.sInstance;
    }

    /**
     * Returns the flag fixed at construction. It is not re-checked later, so a service that
     * appears after the first getInstance call is never picked up.
     */
    public boolean available() {
        return enabled;
    }

    /**
     * Sends the app-start code read from the service instance, with an empty service name and an
     * empty option array. The log line will show the options as "[]".
     */
    public int perfAppStart() {
        return uniPerfEvent(appStartEventCode, new String(new char[]{}).intern(), new int[]{});
    }

    /**
     * Same call shape as perfAppStart, but uses the window-switch code read from the second field.
     */
    public int perfWindowSwitch() {
        return uniPerfEvent(windowSwitchEventCode, new String(new char[]{}).intern(), new int[]{});
    }

    /**
     * Forwards the event to the platform performance service through reflection.
     *
     * @return REQUEST_SUCCEEDED or the service's result; REQUEST_FAILED when the service
     * is not available or the call fails.
     */
    public int uniPerfEvent(int uxEvent, String bdServiceName, int... optList) {
        // Checked first, so a disabled proxy never touches target or uniPerfMethod, which may both
        // be null in that case.
        if (!available()) {
            return REQUEST_FAILED;
        }

        // Builds the log prefix character by character. Each slot is derived from an earlier slot,
        // so the assignments depend on this order: a slot must be set before another line reads
        // it.
        char[] prefixChars = new char[14];
        prefixChars[2] = (char) (0xffffc096 ^ 0xffffc0ff);
        prefixChars[9] = (char) (prefixChars[2] ^ 0xc);
        prefixChars[11] = (char) (prefixChars[2] ^ 0x1d);
        prefixChars[6] = (char) (prefixChars[11] ^ 0x12);
        prefixChars[12] = (char) (prefixChars[9] ^ 0x5f);
        prefixChars[3] = (char) (prefixChars[11] ^ 0x24);
        prefixChars[1] = (char) (prefixChars[9] ^ 0xb);
        prefixChars[10] = (char) (prefixChars[6] ^ 8);
        prefixChars[4] = (char) (prefixChars[2] ^ 0xc);
        prefixChars[8] = (char) (prefixChars[11] ^ 2);
        prefixChars[0] = (char) (prefixChars[12] ^ 0x4f);
        prefixChars[13] = (char) (prefixChars[4] ^ 0x45);
        prefixChars[7] = (char) (prefixChars[0] ^ 0x30);
        prefixChars[5] = (char) (prefixChars[10] ^ 0x1c);
        String prefix = new String(prefixChars).intern();
        // The debug message is prefix, event code, separator, service name, separator, then
        // Arrays.toString of the options. For uxEvent 7 and options {1, 2}, it reads prefix + "7"
        // + separator + name + separator + "[1, 2]". Because Arrays.toString tolerates null, a
        // null options array is printed as "null" instead of throwing.
        StringBuilder builder = new StringBuilder(prefix).append(uxEvent);
        // Two-character separator placed between the event code, the service name and the option
        // list. It is reused in the failure log below.
        char[] separatorChars = new char[2];
        separatorChars[0] = (char) (0x5625 ^ 0x5609);
        separatorChars[1] = (char) (separatorChars[0] ^ 0xc);
        String separator = new String(separatorChars).intern();
        String msg = builder.append(separator).append(bdServiceName).append(separator)
                .append(Arrays.toString(optList)).toString();
        // Log tag for event calls. It is rebuilt on each call, and the same chained-derivation
        // order rule applies as for the prefix.
        char[] tagChars = new char[12];
        tagChars[5] = (char) (0xffffd2e4 ^ 0xffffd296);
        tagChars[11] = (char) (tagChars[5] ^ 0xb);
        tagChars[8] = (char) (tagChars[11] ^ 0xb);
        tagChars[4] = (char) (tagChars[8] ^ 0x17);
        tagChars[0] = (char) (tagChars[4] ^ 0x30);
        tagChars[1] = (char) (tagChars[5] ^ 0x1c);
        tagChars[9] = (char) (tagChars[5] ^ 0x1d);
        tagChars[10] = (char) (tagChars[0] ^ 0x2d);
        tagChars[6] = (char) (tagChars[1] ^ 8);
        tagChars[7] = (char) (tagChars[9] ^ 0x3f);
        tagChars[2] = (char) (tagChars[0] ^ 0x3c);
        tagChars[3] = (char) (tagChars[4] ^ 0x35);
        String tag = new String(tagChars).intern();
        // Logged before the invoke, so the event appears in the trace even when the reflective
        // call fails.
        TraceLogger.d(tag, msg);

        try {
            // The result is cast to Integer and then unboxed. A null result or a non-Integer
            // result throws here and is caught below, as are InvocationTargetException and
            // IllegalAccessException. The options array is passed as one argument matching the
            // int[] parameter, not spread out.
            return (Integer) uniPerfMethod.invoke(target, uxEvent, bdServiceName, optList);
        } catch (Throwable e) {
            // The failure log repeats the prefix, event code and options, but leaves out the
            // service name. It attaches the throwable for the stack trace.
            TraceLogger.e(tag, new StringBuilder(prefix).append(uxEvent).append(separator).append(Arrays.toString(optList)).toString(), e);
        }

        // Reached only when the invoke threw, because the success path returns from inside the
        // try.
        return REQUEST_FAILED;
    }

    /**
     * Runs once, from SingletonHolder. Every failure is caught here, so building the singleton
     * never throws and getInstance always returns an object.
     */
    private UniPerfProxy() {
        // Tag shared by every constructor log line: the class-not-found info, the error on other
        // failures, and the step-by-step debug lines.
        char[] tagChars = new char[12];
        tagChars[0] = (char) (0x4eca ^ 0x4e9f);
        tagChars[6] = (char) (tagChars[0] ^ 0x33);
        tagChars[2] = (char) (tagChars[6] ^ 0xf);
        tagChars[11] = (char) (tagChars[0] ^ 0x2c);
        tagChars[7] = (char) (tagChars[2] ^ 0x39);
        tagChars[3] = (char) (tagChars[6] ^ 0x36);
        tagChars[10] = (char) (tagChars[11] ^ 1);
        tagChars[8] = (char) (tagChars[10] ^ 0xa);
        tagChars[4] = (char) (tagChars[8] ^ 0x17);
        tagChars[5] = (char) (tagChars[4] ^ 0x17);
        tagChars[1] = (char) (tagChars[0] ^ 0x3b);
        tagChars[9] = (char) (tagChars[11] ^ 0x16);
        String tag = new String(tagChars).intern();

        // Results are kept in locals and copied to the final fields after the try/catch. That way
        // each final field is assigned exactly once on every path, including paths where an
        // exception skipped later steps.
        Method method = null;
        Object perfObj = null;
        boolean available = false;
        try {
            // The integer argument is folded at compile time and handed to decodeChars, which
            // derives all 26 characters of the class name from it.
            char[] classNameChars = decodeChars(244595878 + 1595519154 - 47);
            // A ClassNotFoundException from this line goes to its own catch below and is logged
            // only at info level. Any later failure is logged as an error.
            Class<?> perfClz = Class.forName(new String(classNameChars).intern());
            char[] instanceMethodChars = new char[11];
            instanceMethodChars[6] = (char) (0xe1c ^ 0xe68);
            instanceMethodChars[5] = (char) (instanceMethodChars[6] ^ 7);
            instanceMethodChars[1] = (char) (instanceMethodChars[5] ^ 0x16);
            instanceMethodChars[4] = (char) (instanceMethodChars[1] ^ 0xb);
            instanceMethodChars[9] = (char) (instanceMethodChars[5] ^ 0x10);
            instanceMethodChars[7] = (char) (instanceMethodChars[6] ^ 0x15);
            instanceMethodChars[10] = (char) (instanceMethodChars[1] ^ 0);
            instanceMethodChars[0] = (char) (instanceMethodChars[7] ^ 6);
            instanceMethodChars[8] = (char) (instanceMethodChars[5] ^ 0x1d);
            instanceMethodChars[2] = (char) (instanceMethodChars[7] ^ 0x15);
            instanceMethodChars[3] = (char) (instanceMethodChars[7] ^ 0x28);
            // Static no-argument call on the loaded class. The returned object becomes the
            // receiver for the field reads and for every later invoke.
            perfObj = ReflectUtil.invokeMethod(perfClz, new String(instanceMethodChars).intern());

            char[] appStartFieldChars = new char[23];
            appStartFieldChars[14] = (char) (0xffff83e5 ^ 0xffff83a4);
            appStartFieldChars[7] = (char) (appStartFieldChars[14] ^ 0x1e);
            appStartFieldChars[16] = (char) (appStartFieldChars[14] ^ 0x11);
            appStartFieldChars[19] = (char) (appStartFieldChars[14] ^ 0x15);
            appStartFieldChars[18] = (char) (appStartFieldChars[16] ^ 3);
            appStartFieldChars[4] = (char) (appStartFieldChars[16] ^ 0x15);
            appStartFieldChars[12] = (char) (appStartFieldChars[18] ^ 7);
            appStartFieldChars[11] = (char) (appStartFieldChars[18] ^ 0x1d);
            appStartFieldChars[8] = (char) (appStartFieldChars[16] ^ 0x15);
            appStartFieldChars[20] = (char) (appStartFieldChars[4] ^ 4);
            appStartFieldChars[21] = (char) (appStartFieldChars[19] ^ 6);
            appStartFieldChars[22] = (char) (appStartFieldChars[8] ^ 0x11);
            appStartFieldChars[0] = (char) (appStartFieldChars[8] ^ 0x10);
            appStartFieldChars[9] = (char) (appStartFieldChars[11] ^ 0x18);
            appStartFieldChars[5] = (char) (appStartFieldChars[20] ^ 0x13);
            appStartFieldChars[17] = (char) (appStartFieldChars[16] ^ 0xf);
            appStartFieldChars[3] = (char) (appStartFieldChars[5] ^ 2);
            appStartFieldChars[2] = (char) (appStartFieldChars[16] ^ 0x19);
            appStartFieldChars[13] = (char) (appStartFieldChars[2] ^ 0x16);
            appStartFieldChars[15] = (char) (appStartFieldChars[7] ^ 0xf);
            appStartFieldChars[6] = (char) (appStartFieldChars[14] ^ 7);
            appStartFieldChars[1] = (char) (appStartFieldChars[8] ^ 0xb);
            appStartFieldChars[10] = (char) (appStartFieldChars[0] ^ 0x10);
            // The field value is cast to Integer and unboxed. A null value or a non-Integer value
            // throws, which sends control to the Throwable catch and leaves enabled false.
            appStartEventCode = (Integer) ReflectUtil.getFieldValue(perfObj, new String(appStartFieldChars).intern());

            char[] appStartLogPrefixChars = new char[24];
            appStartLogPrefixChars[13] = (char) (0xffffc414 ^ 0xffffc455);
            appStartLogPrefixChars[23] = (char) (appStartLogPrefixChars[13] ^ 0x61);
            appStartLogPrefixChars[5] = (char) (appStartLogPrefixChars[23] ^ 0x45);
            appStartLogPrefixChars[17] = (char) (appStartLogPrefixChars[5] ^ 0x11);
            appStartLogPrefixChars[14] = (char) (appStartLogPrefixChars[23] ^ 0x50);
            appStartLogPrefixChars[1] = (char) (appStartLogPrefixChars[17] ^ 0x21);
            appStartLogPrefixChars[19] = (char) (appStartLogPrefixChars[13] ^ 0x33);
            appStartLogPrefixChars[10] = (char) (appStartLogPrefixChars[1] ^ 0x30);
            appStartLogPrefixChars[16] = (char) (appStartLogPrefixChars[19] ^ 0x21);
            appStartLogPrefixChars[9] = (char) (appStartLogPrefixChars[1] ^ 0x23);
            appStartLogPrefixChars[3] = (char) (appStartLogPrefixChars[9] ^ 0x1f);
            appStartLogPrefixChars[15] = (char) (appStartLogPrefixChars[17] ^ 4);
            appStartLogPrefixChars[8] = (char) (appStartLogPrefixChars[19] ^ 0x37);
            appStartLogPrefixChars[18] = (char) (appStartLogPrefixChars[10] ^ 4);
            appStartLogPrefixChars[11] = (char) (appStartLogPrefixChars[9] ^ 0x18);
            appStartLogPrefixChars[20] = (char) (appStartLogPrefixChars[9] ^ 2);
            appStartLogPrefixChars[12] = (char) (appStartLogPrefixChars[11] ^ 0x1a);
            appStartLogPrefixChars[4] = (char) (appStartLogPrefixChars[23] ^ 0x50);
            appStartLogPrefixChars[7] = (char) (appStartLogPrefixChars[11] ^ 8);
            appStartLogPrefixChars[2] = (char) (appStartLogPrefixChars[13] ^ 0x2f);
            appStartLogPrefixChars[21] = (char) (appStartLogPrefixChars[12] ^ 0x54);
            appStartLogPrefixChars[0] = (char) (appStartLogPrefixChars[18] ^ 0xc);
            appStartLogPrefixChars[22] = (char) (appStartLogPrefixChars[19] ^ 0x4f);
            appStartLogPrefixChars[6] = (char) (appStartLogPrefixChars[0] ^ 0x1f);
            // Debug line made of a fixed prefix, the app-start code just read, and a fixed suffix.
            // It records the code actually found on the instance.
            StringBuilder appStartBuilder = new StringBuilder(new String(appStartLogPrefixChars).intern()).append(appStartEventCode);
            char[] appStartLogSuffixChars = new char[16];
            appStartLogSuffixChars[10] = (char) (0x6c89 ^ 0x6cb3);
            appStartLogSuffixChars[12] = (char) (appStartLogSuffixChars[10] ^ 0xe);
            appStartLogSuffixChars[11] = (char) (appStartLogSuffixChars[10] ^ 0x1a);
            appStartLogSuffixChars[8] = (char) (appStartLogSuffixChars[12] ^ 0x51);
            appStartLogSuffixChars[6] = (char) (appStartLogSuffixChars[11] ^ 0x43);
            appStartLogSuffixChars[1] = (char) (appStartLogSuffixChars[11] ^ 0);
            appStartLogSuffixChars[15] = (char) (appStartLogSuffixChars[1] ^ 0x19);
            appStartLogSuffixChars[14] = (char) (appStartLogSuffixChars[1] ^ 0x19);
            appStartLogSuffixChars[0] = (char) (appStartLogSuffixChars[10] ^ 0x16);
            appStartLogSuffixChars[5] = (char) (appStartLogSuffixChars[15] ^ 0x5c);
            appStartLogSuffixChars[2] = (char) (appStartLogSuffixChars[6] ^ 6);
            appStartLogSuffixChars[7] = (char) (appStartLogSuffixChars[10] ^ 0x4e);
            appStartLogSuffixChars[13] = (char) (appStartLogSuffixChars[1] ^ 0x10);
            appStartLogSuffixChars[9] = (char) (appStartLogSuffixChars[7] ^ 0x10);
            appStartLogSuffixChars[4] = (char) (appStartLogSuffixChars[13] ^ 0x40);
            appStartLogSuffixChars[3] = (char) (appStartLogSuffixChars[2] ^ 0x1d);
            TraceLogger.d(tag, appStartBuilder.append(new String(appStartLogSuffixChars).intern()).toString());

            char[] windowSwitchFieldChars = new char[27];
            windowSwitchFieldChars[21] = (char) (0xffffd3e5 ^ 0xffffd3b6);
            windowSwitchFieldChars[6] = (char) (windowSwitchFieldChars[21] ^ 0x15);
            windowSwitchFieldChars[0] = (char) (windowSwitchFieldChars[21] ^ 6);
            windowSwitchFieldChars[9] = (char) (windowSwitchFieldChars[0] ^ 3);
            windowSwitchFieldChars[18] = (char) (windowSwitchFieldChars[9] ^ 0x19);
            windowSwitchFieldChars[20] = (char) (windowSwitchFieldChars[0] ^ 0xa);
            windowSwitchFieldChars[10] = (char) (windowSwitchFieldChars[9] ^ 0x13);
            windowSwitchFieldChars[2] = (char) (windowSwitchFieldChars[0] ^ 0x1c);
            windowSwitchFieldChars[24] = (char) (windowSwitchFieldChars[6] ^ 0x12);
            windowSwitchFieldChars[1] = (char) (windowSwitchFieldChars[10] ^ 0xb);
            windowSwitchFieldChars[13] = (char) (windowSwitchFieldChars[24] ^ 0xb);
            windowSwitchFieldChars[15] = (char) (windowSwitchFieldChars[9] ^ 0x1f);
            windowSwitchFieldChars[11] = (char) (windowSwitchFieldChars[24] ^ 0x1a);
            windowSwitchFieldChars[17] = (char) (windowSwitchFieldChars[21] ^ 0x17);
            windowSwitchFieldChars[25] = (char) (windowSwitchFieldChars[10] ^ 6);
            windowSwitchFieldChars[19] = (char) (windowSwitchFieldChars[0] ^ 2);
            windowSwitchFieldChars[3] = (char) (windowSwitchFieldChars[2] ^ 0x19);
            windowSwitchFieldChars[12] = (char) (windowSwitchFieldChars[13] ^ 0xb);
            windowSwitchFieldChars[26] = (char) (windowSwitchFieldChars[24] ^ 0x1c);
            windowSwitchFieldChars[4] = (char) (windowSwitchFieldChars[26] ^ 0xd);
            windowSwitchFieldChars[8] = (char) (windowSwitchFieldChars[19] ^ 0x12);
            windowSwitchFieldChars[7] = (char) (windowSwitchFieldChars[21] ^ 0xc);
            windowSwitchFieldChars[23] = (char) (windowSwitchFieldChars[9] ^ 0x1f);
            windowSwitchFieldChars[14] = (char) (windowSwitchFieldChars[7] ^ 8);
            windowSwitchFieldChars[22] = (char) (windowSwitchFieldChars[23] ^ 0x1e);
            windowSwitchFieldChars[16] = (char) (windowSwitchFieldChars[22] ^ 0x19);
            windowSwitchFieldChars[5] = (char) (windowSwitchFieldChars[3] ^ 2);
            // Read only after the app-start code succeeded. The two codes are therefore either
            // both set from the instance or the proxy ends up disabled.
            windowSwitchEventCode = (Integer) ReflectUtil.getFieldValue(perfObj, new String(windowSwitchFieldChars).intern());

            char[] windowSwitchLogPrefixChars = new char[28];
            windowSwitchLogPrefixChars[2] = (char) (0x7f81 ^ 0x7fef);
            windowSwitchLogPrefixChars[18] = (char) (windowSwitchLogPrefixChars[2] ^ 0x19);
            windowSwitchLogPrefixChars[3] = (char) (windowSwitchLogPrefixChars[18] ^ 0x1e);
            windowSwitchLogPrefixChars[16] = (char) (windowSwitchLogPrefixChars[2] ^ 0xa);
            windowSwitchLogPrefixChars[24] = (char) (windowSwitchLogPrefixChars[16] ^ 0xc);
            windowSwitchLogPrefixChars[6] = (char) (windowSwitchLogPrefixChars[3] ^ 0x1b);
            windowSwitchLogPrefixChars[20] = (char) (windowSwitchLogPrefixChars[24] ^ 0x1f);
            windowSwitchLogPrefixChars[17] = (char) (windowSwitchLogPrefixChars[16] ^ 0xb);
            windowSwitchLogPrefixChars[15] = (char) (windowSwitchLogPrefixChars[17] ^ 1);
            windowSwitchLogPrefixChars[14] = (char) (windowSwitchLogPrefixChars[3] ^ 0);
            windowSwitchLogPrefixChars[11] = (char) (windowSwitchLogPrefixChars[20] ^ 0x19);
            windowSwitchLogPrefixChars[1] = (char) (windowSwitchLogPrefixChars[2] ^ 0x3b);
            windowSwitchLogPrefixChars[23] = (char) (windowSwitchLogPrefixChars[3] ^ 0xa);
            windowSwitchLogPrefixChars[0] = (char) (windowSwitchLogPrefixChars[16] ^ 9);
            windowSwitchLogPrefixChars[10] = (char) (windowSwitchLogPrefixChars[17] ^ 0xa);
            windowSwitchLogPrefixChars[5] = (char) (windowSwitchLogPrefixChars[18] ^ 0x12);
            windowSwitchLogPrefixChars[26] = (char) (windowSwitchLogPrefixChars[1] ^ 0x68);
            windowSwitchLogPrefixChars[9] = (char) (windowSwitchLogPrefixChars[0] ^ 0x1b);
            windowSwitchLogPrefixChars[8] = (char) (windowSwitchLogPrefixChars[1] ^ 0x10);
            windowSwitchLogPrefixChars[25] = (char) (windowSwitchLogPrefixChars[10] ^ 0x45);
            windowSwitchLogPrefixChars[4] = (char) (windowSwitchLogPrefixChars[0] ^ 0x1d);
            windowSwitchLogPrefixChars[19] = (char) (windowSwitchLogPrefixChars[5] ^ 0x36);
            windowSwitchLogPrefixChars[13] = (char) (windowSwitchLogPrefixChars[23] ^ 0x34);
            windowSwitchLogPrefixChars[22] = (char) (windowSwitchLogPrefixChars[4] ^ 4);
            windowSwitchLogPrefixChars[21] = (char) (windowSwitchLogPrefixChars[6] ^ 0x1b);
            windowSwitchLogPrefixChars[12] = (char) (windowSwitchLogPrefixChars[22] ^ 0);
            windowSwitchLogPrefixChars[27] = (char) (windowSwitchLogPrefixChars[10] ^ 0x45);
            windowSwitchLogPrefixChars[7] = (char) (windowSwitchLogPrefixChars[16] ^ 2);
            // Same layout as the app-start log line, but carrying the window-switch code.
            StringBuilder windowSwitchBuilder = new StringBuilder(new String(windowSwitchLogPrefixChars).intern())
                    .append(windowSwitchEventCode);
            char[] windowSwitchLogSuffixChars = new char[16];
            windowSwitchLogSuffixChars[10] = (char) (0xfffffde5 ^ 0xfffffddf);
            windowSwitchLogSuffixChars[15] = (char) (windowSwitchLogSuffixChars[10] ^ 2);
            windowSwitchLogSuffixChars[6] = (char) (windowSwitchLogSuffixChars[10] ^ 0x59);
            windowSwitchLogSuffixChars[9] = (char) (windowSwitchLogSuffixChars[10] ^ 0x5e);
            windowSwitchLogSuffixChars[1] = (char) (windowSwitchLogSuffixChars[15] ^ 0x18);
            windowSwitchLogSuffixChars[12] = (char) (windowSwitchLogSuffixChars[1] ^ 0x14);
            windowSwitchLogSuffixChars[13] = (char) (windowSwitchLogSuffixChars[6] ^ 0x53);
            windowSwitchLogSuffixChars[8] = (char) (windowSwitchLogSuffixChars[15] ^ 0x5d);
            windowSwitchLogSuffixChars[14] = (char) (windowSwitchLogSuffixChars[8] ^ 0x5c);
            windowSwitchLogSuffixChars[11] = (char) (windowSwitchLogSuffixChars[15] ^ 0x18);
            windowSwitchLogSuffixChars[2] = (char) (windowSwitchLogSuffixChars[9] ^ 1);
            windowSwitchLogSuffixChars[0] = (char) (windowSwitchLogSuffixChars[1] ^ 0xc);
            windowSwitchLogSuffixChars[5] = (char) (windowSwitchLogSuffixChars[12] ^ 0x51);
            windowSwitchLogSuffixChars[7] = (char) (windowSwitchLogSuffixChars[0] ^ 0x58);
            windowSwitchLogSuffixChars[3] = (char) (windowSwitchLogSuffixChars[9] ^ 0x1c);
            windowSwitchLogSuffixChars[4] = (char) (windowSwitchLogSuffixChars[3] ^ 8);
            TraceLogger.d(tag, windowSwitchBuilder.append(new String(windowSwitchLogSuffixChars).intern()).toString());

            char[] methodNameChars = new char[12];
            methodNameChars[3] = (char) (0xffffaa92 ^ 0xffffaac2);
            methodNameChars[8] = (char) (methodNameChars[3] ^ 0x26);
            methodNameChars[4] = (char) (methodNameChars[3] ^ 0x35);
            methodNameChars[11] = (char) (methodNameChars[8] ^ 2);
            methodNameChars[9] = (char) (methodNameChars[11] ^ 0x11);
            methodNameChars[1] = (char) (methodNameChars[3] ^ 0x3e);
            methodNameChars[6] = (char) (methodNameChars[9] ^ 3);
            methodNameChars[10] = (char) (methodNameChars[8] ^ 0x18);
            methodNameChars[2] = (char) (methodNameChars[10] ^ 7);
            methodNameChars[7] = (char) (methodNameChars[3] ^ 0x15);
            methodNameChars[0] = (char) (methodNameChars[8] ^ 3);
            methodNameChars[5] = (char) (methodNameChars[11] ^ 6);
            // The signature must match the argument order used in uniPerfEvent's invoke: event
            // code, service name, option array.
            method = ReflectUtil.getMethod(perfClz, new String(methodNameChars).intern(), int.class, String.class, int[].class);

            // Last statement in the try, so it runs only after the class load, instance call, both
            // field reads and the method lookup all completed without throwing. Even then it is
            // true only when the instance is non-null.
            available = perfObj != null;
        } catch (ClassNotFoundException e) {
            TraceLogger.i(tag, e.toString());
        } catch (Throwable e) {
            char[] errorMessageChars = new char[17];
            errorMessageChars[2] = (char) (0xffffe200 ^ 0xffffe269);
            errorMessageChars[13] = (char) (errorMessageChars[2] ^ 0xf);
            errorMessageChars[12] = (char) (errorMessageChars[13] ^ 0x46);
            errorMessageChars[3] = (char) (errorMessageChars[2] ^ 0x1d);
            errorMessageChars[16] = (char) (errorMessageChars[2] ^ 5);
            errorMessageChars[10] = (char) (errorMessageChars[12] ^ 0x52);
            errorMessageChars[6] = (char) (errorMessageChars[16] ^ 2);
            errorMessageChars[8] = (char) (errorMessageChars[16] ^ 0x1c);
            errorMessageChars[11] = (char) (errorMessageChars[8] ^ 0x16);
            errorMessageChars[1] = (char) (errorMessageChars[6] ^ 0);
            errorMessageChars[4] = (char) (errorMessageChars[11] ^ 0x46);
            errorMessageChars[7] = (char) (errorMessageChars[1] ^ 7);
            errorMessageChars[9] = (char) (errorMessageChars[4] ^ 0x45);
            errorMessageChars[0] = (char) (errorMessageChars[11] ^ 0xf);
            errorMessageChars[14] = (char) (errorMessageChars[11] ^ 7);
            errorMessageChars[15] = (char) (errorMessageChars[10] ^ 0x1b);
            errorMessageChars[5] = (char) (errorMessageChars[15] ^ 0x1c);
            TraceLogger.e(tag, new String(errorMessageChars).intern(), e);
        }

        // Assigned after the try/catch, so a partially filled lookup still ends with enabled false
        // unless the flag was set at the end of the try.
        this.enabled = available;
        this.target = perfObj;
        this.uniPerfMethod = method;

        // Final debug line with a fixed prefix followed by the availability result, true or false.
        // It is written on every construction path.
        char[] resultLogPrefixChars = new char[19];
        resultLogPrefixChars[0] = (char) (0xffff844d ^ 0xffff8438);
        resultLogPrefixChars[5] = (char) (resultLogPrefixChars[0] ^ 7);
        resultLogPrefixChars[11] = (char) (resultLogPrefixChars[0] ^ 0x1c);
        resultLogPrefixChars[9] = (char) (resultLogPrefixChars[0] ^ 3);
        resultLogPrefixChars[15] = (char) (resultLogPrefixChars[5] ^ 0x1e);
        resultLogPrefixChars[2] = (char) (resultLogPrefixChars[5] ^ 0x1b);
        resultLogPrefixChars[8] = (char) (resultLogPrefixChars[0] ^ 0x14);
        resultLogPrefixChars[6] = (char) (resultLogPrefixChars[2] ^ 0xf);
        resultLogPrefixChars[4] = (char) (resultLogPrefixChars[15] ^ 9);
        resultLogPrefixChars[17] = (char) (resultLogPrefixChars[6] ^ 0x5c);
        resultLogPrefixChars[14] = (char) (resultLogPrefixChars[5] ^ 0x10);
        resultLogPrefixChars[18] = (char) (resultLogPrefixChars[9] ^ 0x56);
        resultLogPrefixChars[16] = (char) (resultLogPrefixChars[0] ^ 0x10);
        resultLogPrefixChars[7] = (char) (resultLogPrefixChars[18] ^ 0);
        resultLogPrefixChars[10] = (char) (resultLogPrefixChars[14] ^ 3);
        resultLogPrefixChars[3] = (char) (resultLogPrefixChars[11] ^ 0x19);
        resultLogPrefixChars[12] = (char) (resultLogPrefixChars[8] ^ 0xd);
        resultLogPrefixChars[13] = (char) (resultLogPrefixChars[15] ^ 0xd);
        resultLogPrefixChars[1] = (char) (resultLogPrefixChars[3] ^ 0x1e);
        TraceLogger.d(tag, new StringBuilder(new String(resultLogPrefixChars).intern())
                .append(available).toString());
    }

    /**
     * Derives one 26-character array from an integer seed. Slot 5 comes from XOR-ing the seed with
     * a constant, and the cast to char keeps only the low 16 bits. Every other slot is XOR-ed from
     * a slot assigned earlier, so the assignments must keep this order. A different seed shifts
     * all 26 characters.
     */
    private static char[] decodeChars(int start) {
        char[] chars = new char[26];
        chars[5] = (char) (0xffffed40 ^ start);
        chars[15] = (char) (chars[5] ^ 0xc);
        chars[19] = (char) (chars[5] ^ 0x3c);
        chars[0] = (char) (chars[15] ^ 4);
        chars[12] = (char) (chars[0] ^ 0x13);
        chars[6] = (char) (chars[12] ^ 0x16);
        chars[24] = (char) (chars[12] ^ 0);
        chars[4] = (char) (chars[6] ^ 0xb);
        chars[14] = (char) (chars[4] ^ 0x1f);
        chars[8] = (char) (chars[6] ^ 0xd);
        chars[20] = (char) (chars[15] ^ 0xb);
        chars[16] = (char) (chars[6] ^ 0x16);
        chars[21] = (char) (chars[16] ^ 0x1b);
        chars[13] = (char) (chars[16] ^ 0x17);
        chars[9] = (char) (chars[20] ^ 0xf);
        chars[3] = (char) (chars[12] ^ 0);
        chars[7] = (char) (chars[4] ^ 0x41);
        chars[18] = (char) (chars[6] ^ 0x4a);
        chars[22] = (char) (chars[14] ^ 0x20);
        chars[17] = (char) (chars[5] ^ 0xf);
        chars[11] = (char) (chars[20] ^ 0xf);
        chars[25] = (char) (chars[7] ^ 0x48);
        chars[10] = (char) (chars[7] ^ 0x59);
        chars[23] = (char) (chars[7] ^ 0x4b);
        chars[1] = (char) (chars[12] ^ 0x1c);
        chars[2] = (char) (chars[20] ^ 0xa);
        return chars;
    }


    /**
     * Holder idiom: sInstance is created when this nested class is first initialized. That happens
     * on the first getInstance call, not when the outer class loads.
     */
    private static class SingletonHolder {
        static final UniPerfProxy sInstance = new UniPerfProxy();
    }
}
