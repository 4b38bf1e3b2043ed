/*
 * Bootstraps an application framework around an Application: it runs an initialization hook, sets
 * the logging mode and wires DexPatch logging and hook classes through reflection. The static
 * init() entry point works only after the shared static instance has been set, and then hands off
 * to that instance's startFramework(). invokeInit() either calls the supplied IInitCallback or
 * reflectively runs a no-argument method on a class looked up by name, then notifies the
 * MPInitParam callback. setupDexPatch() runs a fixed sequence against classes loaded from the
 * application's class loader, and any failure in it is logged rather than thrown. Class, method
 * and message names are built at run time from char arrays filled by XOR chains.
 */
package com.alipay.mobile.framework.quinoxless;

import android.app.Application;
import android.content.Context;
import com.alipay.dexpatch.m.DexPatchExceptionHandler;
import com.alipay.dexpatch.m.DexPatchLogger;
import com.alipay.dexpatch.m.ProcessInfo;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.quinox.utils.MonitorLogger;
import com.alipay.mobile.quinox.utils.TraceLogger;
import com.mpaas.core.MPInitParam;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public class QuinoxlessFramework {
    /**
     * Single shared instance; volatile so isQuinoxlessMode() can read it without taking the class
     * lock that init() and initSuccess() hold.
     */
    private volatile static QuinoxlessFramework instance;

    private static AtomicBoolean initialized;
    /**
     * Flag read by initSuccess() to report whether the combined startup succeeded.
     */
    private static AtomicBoolean started;

    /**
     * Not final, unlike the other instance fields, and used as the reflection target in
     * invokeInit() and as the class loader source and Context argument in setupDexPatch().
     */
    private Application application;
    /**
     * When non-null, this callback replaces the reflective init path in invokeInit() entirely.
     */
    private final IInitCallback callback;
    /**
     * Optional; its own callback, if present, is notified after the post-init step succeeds.
     */
    private final MPInitParam initParam;

    /**
     * Runs exactly one of two init paths, the supplied callback or a reflective call, and then
     * fires the MPInitParam callback. That final notification is reached only if the chosen path
     * returned normally.
     */
    private void invokeInit() {
        // With a callback present, the reflective lookup below is skipped completely, so no
        // class-loading failure can occur on this path.
        if (this.callback != null) {
            this.callback.onPostInit();
        } else {
            // Any reflective failure here is rethrown as a RuntimeException, so invokeInit() never
            // silently continues after a failed lookup or invocation.
            try {
                // The class name comes from a helper fed a computed int. Class.forName also
                // initializes the class, running its static initializers before the method lookup.
                char[] classNameChars = decodeInitClassName((0x4d309f41 ^ 0x46dfd855) - 68);
                Class<?> initClass = Class.forName(new String(classNameChars).intern());
                // Each entry is XORed from entries assigned earlier in this block, so the
                // assignment order matters. Moving a line above the one it reads would pick up an
                // unset '\0' char and change the name.
                char[] methodNameChars = new char[10];
                methodNameChars[2] = (char) (0x1d48 ^ 0x1d18);
                methodNameChars[8] = (char) (methodNameChars[2] ^ 0x39);
                methodNameChars[5] = (char) (methodNameChars[8] ^ 0x1d);
                methodNameChars[4] = (char) (methodNameChars[2] ^ 0x23);
                methodNameChars[1] = (char) (methodNameChars[5] ^ 0x1a);
                methodNameChars[6] = (char) (methodNameChars[4] ^ 0x3a);
                methodNameChars[9] = (char) (methodNameChars[1] ^ 0x1a);
                methodNameChars[3] = (char) (methodNameChars[1] ^ 1);
                methodNameChars[7] = (char) (methodNameChars[1] ^ 0);
                methodNameChars[0] = (char) (methodNameChars[7] ^ 1);
                // getDeclaredMethod with no parameter types finds only a zero-argument method
                // declared directly on that class, not one it inherits.
                Method initMethod = initClass.getDeclaredMethod(new String(methodNameChars).intern());
                // The application is passed as the invocation target, not as an argument, because
                // the method takes no parameters. Reflection errors and exceptions thrown by the
                // method both land in the catch below.
                initMethod.invoke(application);
            } catch (Exception e) {
                // The exception message is assembled by the same dependent XOR chain; as above,
                // each entry relies on ones assigned before it.
                char[] messageChars = new char[11];
                messageChars[7] = (char) (0xffffe0fd ^ 0xffffe094);
                messageChars[1] = (char) (messageChars[7] ^ 6);
                messageChars[8] = (char) (messageChars[7] ^ 7);
                messageChars[2] = (char) (messageChars[8] ^ 0x4e);
                messageChars[10] = (char) (messageChars[8] ^ 0x1a);
                messageChars[5] = (char) (messageChars[10] ^ 7);
                messageChars[3] = (char) (messageChars[5] ^ 3);
                messageChars[6] = (char) (messageChars[5] ^ 7);
                messageChars[0] = (char) (messageChars[2] ^ 0x4e);
                messageChars[9] = (char) (messageChars[3] ^ 0x19);
                messageChars[4] = (char) (messageChars[5] ^ 0x1c);
                // The original exception is kept as the cause, so the underlying reflective or
                // invocation error stays visible in the stack trace.
                throw new RuntimeException(new String(messageChars).intern(), e);
            }
        }

        // Both the param and its callback are checked, so a missing MPInitParam or one without a
        // callback simply skips this notification.
        if (this.initParam != null && this.initParam.getCallback() != null) {
            this.initParam.getCallback().onInit();
        }
    }

    /**
     * Synchronized on the class, so concurrent callers serialize and startFramework() is never
     * entered twice at once through this method. A non-null instance is required beforehand;
     * otherwise the call fails fast.
     */
    public synchronized static void init() {
        // Delegates all real startup work to the existing instance; init() itself holds no other
        // state.
        if (instance != null) {
            instance.startFramework();
        } else {
            // No instance yet: builds a 90-char message through one long XOR chain from a single
            // seed and throws it. The order of the assignments below must stay as it is, because
            // later entries read earlier ones.
            char[] messageChars = new char[90];
            messageChars[12] = (char) (0xffffada6 ^ 0xffffadc7);
            messageChars[35] = (char) (messageChars[12] ^ 0xa);
            messageChars[82] = (char) (messageChars[35] ^ 3);
            messageChars[19] = (char) (messageChars[12] ^ 0x4f);
            messageChars[43] = (char) (messageChars[82] ^ 0x18);
            messageChars[47] = (char) (messageChars[82] ^ 9);
            messageChars[86] = (char) (messageChars[47] ^ 0x15);
            messageChars[27] = (char) (messageChars[35] ^ 0xe);
            messageChars[89] = (char) (messageChars[19] ^ 0x5a);
            messageChars[38] = (char) (messageChars[12] ^ 8);
            messageChars[85] = (char) (messageChars[47] ^ 0xf);
            messageChars[34] = (char) (messageChars[86] ^ 0x1b);
            messageChars[25] = (char) (messageChars[86] ^ 0x54);
            messageChars[23] = (char) (messageChars[82] ^ 0x1d);
            messageChars[83] = (char) (messageChars[89] ^ 0x37);
            messageChars[59] = (char) (messageChars[27] ^ 0x11);
            messageChars[56] = (char) (messageChars[25] ^ 0x52);
            messageChars[67] = (char) (messageChars[35] ^ 0x1b);
            messageChars[84] = (char) (messageChars[47] ^ 0xe);
            messageChars[40] = (char) (messageChars[86] ^ 0x54);
            messageChars[52] = (char) (messageChars[27] ^ 0x4b);
            messageChars[80] = (char) (messageChars[85] ^ 0xf);
            messageChars[33] = (char) (messageChars[67] ^ 6);
            messageChars[73] = (char) (messageChars[27] ^ 0xc);
            messageChars[39] = (char) (messageChars[86] ^ 0x1a);
            messageChars[14] = (char) (messageChars[27] ^ 0);
            messageChars[32] = (char) (messageChars[85] ^ 0);
            messageChars[69] = (char) (messageChars[73] ^ 0);
            messageChars[11] = (char) (messageChars[56] ^ 0);
            messageChars[64] = (char) (messageChars[59] ^ 0x54);
            messageChars[81] = (char) (messageChars[69] ^ 0xa);
            messageChars[29] = (char) (messageChars[69] ^ 0xd);
            messageChars[5] = (char) (messageChars[59] ^ 0xc);
            messageChars[28] = (char) (messageChars[56] ^ 0x17);
            messageChars[45] = (char) (messageChars[34] ^ 6);
            messageChars[68] = (char) (messageChars[25] ^ 0x4c);
            messageChars[0] = (char) (messageChars[23] ^ 0x24);
            messageChars[30] = (char) (messageChars[43] ^ 0x50);
            messageChars[66] = (char) (messageChars[14] ^ 0x15);
            messageChars[48] = (char) (messageChars[5] ^ 0xc);
            messageChars[26] = (char) (messageChars[27] ^ 0xb);
            messageChars[3] = (char) (messageChars[64] ^ 0x4e);
            messageChars[77] = (char) (messageChars[47] ^ 0);
            messageChars[53] = (char) (messageChars[11] ^ 0x1d);
            messageChars[70] = (char) (messageChars[3] ^ 0xd);
            messageChars[10] = (char) (messageChars[33] ^ 0x30);
            messageChars[87] = (char) (messageChars[70] ^ 6);
            messageChars[44] = (char) (messageChars[82] ^ 4);
            messageChars[42] = (char) (messageChars[83] ^ 0x33);
            messageChars[37] = (char) (messageChars[26] ^ 0x4e);
            messageChars[76] = (char) (messageChars[48] ^ 0x5a);
            messageChars[8] = (char) (messageChars[56] ^ 1);
            messageChars[13] = (char) (messageChars[81] ^ 0xe);
            messageChars[49] = (char) (messageChars[13] ^ 4);
            messageChars[31] = (char) (messageChars[25] ^ 0x49);
            messageChars[54] = (char) (messageChars[66] ^ 0x1e);
            messageChars[18] = (char) (messageChars[89] ^ 0x1f);
            messageChars[74] = (char) (messageChars[38] ^ 6);
            messageChars[7] = (char) (messageChars[54] ^ 0xb);
            messageChars[51] = (char) (messageChars[29] ^ 0xa);
            messageChars[57] = (char) (messageChars[51] ^ 0xb);
            messageChars[60] = (char) (messageChars[80] ^ 4);
            messageChars[75] = (char) (messageChars[45] ^ 7);
            messageChars[24] = (char) (messageChars[67] ^ 0);
            messageChars[4] = (char) (messageChars[13] ^ 2);
            messageChars[1] = (char) (messageChars[7] ^ 0x10);
            messageChars[6] = (char) (messageChars[0] ^ 0x3d);
            messageChars[9] = (char) (messageChars[31] ^ 0x1a);
            messageChars[50] = (char) (messageChars[60] ^ 0xa);
            messageChars[15] = (char) (messageChars[38] ^ 0x1e);
            messageChars[17] = (char) (messageChars[81] ^ 0x11);
            messageChars[72] = (char) (messageChars[9] ^ 7);
            messageChars[41] = (char) (messageChars[35] ^ 0x2a);
            messageChars[71] = (char) (messageChars[60] ^ 4);
            messageChars[78] = (char) (messageChars[10] ^ 0x32);
            messageChars[20] = (char) (messageChars[26] ^ 0x1d);
            messageChars[88] = (char) (messageChars[17] ^ 0xa);
            messageChars[63] = (char) (messageChars[49] ^ 0x1b);
            messageChars[22] = (char) (messageChars[45] ^ 0x1d);
            messageChars[58] = (char) (messageChars[12] ^ 0);
            messageChars[62] = (char) (messageChars[13] ^ 2);
            messageChars[46] = (char) (messageChars[13] ^ 0xe);
            messageChars[65] = (char) (messageChars[46] ^ 0x22);
            messageChars[2] = (char) (messageChars[23] ^ 0x1c);
            messageChars[55] = (char) (messageChars[23] ^ 0x36);
            messageChars[36] = (char) (messageChars[20] ^ 0x16);
            messageChars[79] = (char) (messageChars[15] ^ 3);
            messageChars[16] = (char) (messageChars[59] ^ 0x1b);
            messageChars[21] = (char) (messageChars[71] ^ 4);
            messageChars[61] = (char) (messageChars[27] ^ 0x45);
            // Thrown on every call made while no instance exists; nothing is started or partially
            // initialized before the throw.
            throw new IllegalStateException(new String(messageChars).intern());
        }
    }

    /**
     * 综合启动是否成功
     */
    public synchronized static boolean initSuccess() {
        // Shares the class lock with init(), so this read waits until any init() already in
        // progress has returned.
        return started.get();
    }

    /**
     * Decides the mode purely by whether a class named by the helper's result can be loaded; the
     * result is not cached, so every call repeats the lookup.
     */
    public static boolean isAarMode() {
        try {
            // The helper's argument is a computed int; the same value is passed on every call, so
            // the result is stable for a given class path.
            char[] classNameChars = decodeAarClassName(1493748884 - 1022418855 + 79);
            Class.forName(new String(classNameChars).intern());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * 是否QuinoxlessFramework模式
     */
    public static boolean isQuinoxlessMode() {
        // Non-null instance is the sole test, so this turns true as soon as an instance is
        // assigned, even before init() has run startFramework().
        return instance != null;
    }

    /**
     * 配置日志
     */
    private static void configureLogMode() {
        // Chooses between a 3-char and a 6-char mode string depending on whether the AAR class is
        // loadable. setupDexPatch() later logs getMpaasMode(), so running this first decides which
        // value that debug line shows.
        if (isAarMode()) {
            // Entries are derived from entry 1, so index 1 must be assigned before the others.
            char[] modeChars = new char[3];
            modeChars[1] = (char) (0xffff93a2 ^ 0xffff93c3);
            modeChars[2] = (char) (modeChars[1] ^ 0x13);
            modeChars[0] = (char) (modeChars[1] ^ 0);
            LoggerFactory.getLogContext().setMpaasMode(new String(modeChars).intern());
        } else {
            // Same dependent XOR scheme; entry 2 seeds the chain and must come first.
            char[] modeChars = new char[6];
            modeChars[2] = (char) (0xffff8a16 ^ 0xffff8a65);
            modeChars[5] = (char) (modeChars[2] ^ 0x16);
            modeChars[3] = (char) (modeChars[5] ^ 0xc);
            modeChars[4] = (char) (modeChars[3] ^ 0xd);
            modeChars[0] = (char) (modeChars[3] ^ 0);
            modeChars[1] = (char) (modeChars[3] ^ 7);
            LoggerFactory.getLogContext().setMpaasMode(new String(modeChars).intern());
        }
    }

    /**
     * 初始化 DexPatch 的日志
     */
    private void setupDexPatch() {
        // This method name is built once and reused for both the first and third hook classes, so
        // both must declare a zero-argument method with this exact name.
        char[] hookMethodChars = new char[16];
        hookMethodChars[6] = (char) (0x67e2 ^ 0x6785);
        hookMethodChars[9] = (char) (hookMethodChars[6] ^ 0x15);
        hookMethodChars[0] = (char) (hookMethodChars[6] ^ 9);
        hookMethodChars[14] = (char) (hookMethodChars[9] ^ 0x17);
        hookMethodChars[13] = (char) (hookMethodChars[14] ^ 0x11);
        hookMethodChars[12] = (char) (hookMethodChars[6] ^ 0xe);
        hookMethodChars[2] = (char) (hookMethodChars[6] ^ 0x13);
        hookMethodChars[7] = (char) (hookMethodChars[0] ^ 9);
        hookMethodChars[11] = (char) (hookMethodChars[13] ^ 0x1a);
        hookMethodChars[1] = (char) (hookMethodChars[2] ^ 0x1b);
        hookMethodChars[3] = (char) (hookMethodChars[0] ^ 0xb);
        hookMethodChars[4] = (char) (hookMethodChars[2] ^ 0x38);
        hookMethodChars[10] = (char) (hookMethodChars[14] ^ 0x2c);
        hookMethodChars[5] = (char) (hookMethodChars[7] ^ 8);
        hookMethodChars[8] = (char) (hookMethodChars[1] ^ 0xa);
        hookMethodChars[15] = (char) (hookMethodChars[8] ^ 1);
        String hookMethodName = new String(hookMethodChars).intern();
        // The tag is built outside the try so the catch block can still log under it when any
        // reflective step fails.
        char[] tagChars = new char[19];
        tagChars[5] = (char) (0xffff8fcb ^ 0xffff8fb3);
        tagChars[15] = (char) (tagChars[5] ^ 0xf);
        tagChars[8] = (char) (tagChars[5] ^ 0xb);
        tagChars[11] = (char) (tagChars[5] ^ 0xa);
        tagChars[12] = (char) (tagChars[15] ^ 0x16);
        tagChars[7] = (char) (tagChars[12] ^ 4);
        tagChars[9] = (char) (tagChars[11] ^ 1);
        tagChars[3] = (char) (tagChars[5] ^ 0x16);
        tagChars[1] = (char) (tagChars[3] ^ 0x1b);
        tagChars[2] = (char) (tagChars[8] ^ 0x1a);
        tagChars[0] = (char) (tagChars[12] ^ 0x30);
        tagChars[16] = (char) (tagChars[15] ^ 0x18);
        tagChars[10] = (char) (tagChars[2] ^ 0x2f);
        tagChars[14] = (char) (tagChars[9] ^ 0x16);
        tagChars[18] = (char) (tagChars[11] ^ 0x19);
        tagChars[4] = (char) (tagChars[11] ^ 0x1d);
        tagChars[13] = (char) (tagChars[4] ^ 2);
        tagChars[6] = (char) (tagChars[0] ^ 0x3d);
        tagChars[17] = (char) (tagChars[15] ^ 5);
        String tag = new String(tagChars).intern();
        // The steps below run in a fixed order, and the first failure skips all remaining ones.
        // For example, if the install call throws, the log mode is not reported, MonitorLogger is
        // not initialized and no hooks run.
        try {
            // Classes are loaded through the application's class loader; loadClass does not run
            // static initializers until a method is invoked.
            ClassLoader classLoader = application.getClassLoader();
            char[] setupClassChars = decodeSetupClassName(550615349 + 793494735 + 78);
            // The class name comes from a helper called with a computed int; the same class also
            // supplies the logger getter used further down.
            Class<?> setupClass = classLoader.loadClass(new String(setupClassChars).intern());
            char[] installMethodChars = new char[14];
            installMethodChars[12] = (char) (0xffffd9b8 ^ 0xffffd9cb);
            installMethodChars[10] = (char) (installMethodChars[12] ^ 0x1f);
            installMethodChars[5] = (char) (installMethodChars[10] ^ 0x19);
            installMethodChars[7] = (char) (installMethodChars[5] ^ 0x1b);
            installMethodChars[11] = (char) (installMethodChars[12] ^ 0x16);
            installMethodChars[0] = (char) (installMethodChars[10] ^ 5);
            installMethodChars[3] = (char) (installMethodChars[0] ^ 0x1d);
            installMethodChars[13] = (char) (installMethodChars[5] ^ 6);
            installMethodChars[4] = (char) (installMethodChars[12] ^ 0x22);
            installMethodChars[2] = (char) (installMethodChars[4] ^ 0x38);
            installMethodChars[9] = (char) (installMethodChars[7] ^ 0x16);
            installMethodChars[1] = (char) (installMethodChars[0] ^ 7);
            installMethodChars[8] = (char) (installMethodChars[5] ^ 0x1a);
            installMethodChars[6] = (char) (installMethodChars[4] ^ 0x38);
            // Looks up a static-style method taking exactly one Context parameter; a method with
            // any other signature would not match and would end up in the catch.
            Method initMethod = setupClass.getDeclaredMethod(new String(installMethodChars).intern(), Context.class);
            // A null receiver means the method must be static; the application is passed as its
            // Context argument. This install step runs before any logger or hook setup.
            initMethod.invoke(null, application);

            // The trace logger is fetched after the install call, so the debug line below goes
            // through whatever logging state that install call set up.
            com.alipay.mobile.common.logging.api.trace.TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] modePrefixChars = new char[17];
            modePrefixChars[5] = (char) (0x4e4a ^ 0x4e6a);
            modePrefixChars[12] = (char) (modePrefixChars[5] ^ 0x7f);
            modePrefixChars[3] = (char) (modePrefixChars[5] ^ 0x41);
            modePrefixChars[0] = (char) (modePrefixChars[5] ^ 0x4d);
            modePrefixChars[14] = (char) (modePrefixChars[5] ^ 0x4f);
            modePrefixChars[8] = (char) (modePrefixChars[5] ^ 0x43);
            modePrefixChars[15] = (char) (modePrefixChars[0] ^ 9);
            modePrefixChars[1] = (char) (modePrefixChars[15] ^ 0x14);
            modePrefixChars[6] = (char) (modePrefixChars[3] ^ 0);
            modePrefixChars[2] = (char) (modePrefixChars[15] ^ 5);
            modePrefixChars[9] = (char) (modePrefixChars[5] ^ 0x45);
            modePrefixChars[4] = (char) (modePrefixChars[0] ^ 0x1e);
            modePrefixChars[10] = (char) (modePrefixChars[15] ^ 0x17);
            modePrefixChars[16] = (char) (modePrefixChars[12] ^ 0x3a);
            modePrefixChars[7] = (char) (modePrefixChars[16] ^ 6);
            modePrefixChars[13] = (char) (modePrefixChars[6] ^ 0xc);
            modePrefixChars[11] = (char) (modePrefixChars[13] ^ 0x1e);
            String modePrefix = new String(modePrefixChars).intern();
            // Reports the mode set earlier by configureLogMode(); if that has not run, this logs
            // whatever the log context already holds.
            traceLogger.debug(tag, modePrefix + LoggerFactory.getLogContext().getMpaasMode());

            char[] monitorPrefixChars = new char[20];
            monitorPrefixChars[14] = (char) (0xffffb00d ^ 0xffffb06a);
            monitorPrefixChars[1] = (char) (monitorPrefixChars[14] ^ 9);
            monitorPrefixChars[3] = (char) (monitorPrefixChars[1] ^ 0x1a);
            monitorPrefixChars[0] = (char) (monitorPrefixChars[14] ^ 0x2e);
            monitorPrefixChars[17] = (char) (monitorPrefixChars[14] ^ 0x15);
            monitorPrefixChars[8] = (char) (monitorPrefixChars[3] ^ 0x1d);
            monitorPrefixChars[2] = (char) (monitorPrefixChars[8] ^ 0);
            monitorPrefixChars[11] = (char) (monitorPrefixChars[1] ^ 0x1c);
            monitorPrefixChars[18] = (char) (monitorPrefixChars[1] ^ 0x54);
            monitorPrefixChars[4] = (char) (monitorPrefixChars[18] ^ 0x1a);
            monitorPrefixChars[10] = (char) (monitorPrefixChars[1] ^ 1);
            monitorPrefixChars[12] = (char) (monitorPrefixChars[18] ^ 0x76);
            monitorPrefixChars[15] = (char) (monitorPrefixChars[18] ^ 0x5d);
            monitorPrefixChars[13] = (char) (monitorPrefixChars[14] ^ 8);
            monitorPrefixChars[7] = (char) (monitorPrefixChars[2] ^ 7);
            monitorPrefixChars[6] = (char) (monitorPrefixChars[4] ^ 0x4f);
            monitorPrefixChars[9] = (char) (monitorPrefixChars[6] ^ 0x1b);
            monitorPrefixChars[19] = (char) (monitorPrefixChars[14] ^ 0x47);
            monitorPrefixChars[5] = (char) (monitorPrefixChars[2] ^ 0x24);
            monitorPrefixChars[16] = (char) (monitorPrefixChars[14] ^ 2);
            String monitorPrefix = new String(monitorPrefixChars).intern();
            // Logs the MonitorLogger class name right before initializing it, which marks in the
            // trace whether this step was reached.
            TraceLogger.d(tag, monitorPrefix + MonitorLogger.class.getName());
            MonitorLogger.init();

            // Only the main process changes crash recording; other processes leave the DexPatch
            // exception handler as it is.
            ProcessInfo info = new ProcessInfo(application);
            if (info.isMainProcess()) {
                DexPatchExceptionHandler dexPatchExceptionHandler = DexPatchExceptionHandler.getInstance();
                // getInstance() may return null here, in which case crash recording is left
                // unchanged and setup continues.
                if (dexPatchExceptionHandler != null) {
                    dexPatchExceptionHandler.setDoRecordCrash(false);
                }
            }

            // Name of a static, zero-argument getter on the setup class; again each entry depends
            // on ones set above it.
            char[] loggerMethodChars = new char[14];
            loggerMethodChars[0] = (char) (0x5090 ^ 0x50f7);
            loggerMethodChars[3] = (char) (loggerMethodChars[0] ^ 0x33);
            loggerMethodChars[7] = (char) (loggerMethodChars[3] ^ 0x31);
            loggerMethodChars[10] = (char) (loggerMethodChars[0] ^ 0);
            loggerMethodChars[9] = (char) (loggerMethodChars[3] ^ 0x3b);
            loggerMethodChars[8] = (char) (loggerMethodChars[10] ^ 0x2b);
            loggerMethodChars[13] = (char) (loggerMethodChars[8] ^ 0x3e);
            loggerMethodChars[5] = (char) (loggerMethodChars[0] ^ 6);
            loggerMethodChars[1] = (char) (loggerMethodChars[13] ^ 0x17);
            loggerMethodChars[11] = (char) (loggerMethodChars[10] ^ 0);
            loggerMethodChars[2] = (char) (loggerMethodChars[9] ^ 0x1b);
            loggerMethodChars[4] = (char) (loggerMethodChars[5] ^ 0x13);
            loggerMethodChars[12] = (char) (loggerMethodChars[5] ^ 4);
            loggerMethodChars[6] = (char) (loggerMethodChars[2] ^ 0x17);
            Method getLoggerMethod = setupClass.getDeclaredMethod(new String(loggerMethodChars).intern());
            // Whatever object the getter returns, including null, is handed to DexPatchLogger
            // without checking.
            DexPatchLogger.setLogger(getLoggerMethod.invoke(null));

            // Called only after setLogger, so the noted-initialized state always follows a logger
            // assignment in this method.
            DexPatchLogger.noteLoggerInited();

            // First of three hook classes, each loaded and invoked in turn; the first and third
            // share hookMethodName.
            char[] firstHookClassChars = decodeFirstHookClassName(653021978 + 1160459754 - 78);
            Class<?> firstHookClass = classLoader.loadClass(new String(firstHookClassChars).intern());
            // Zero-argument lookup by the shared name, invoked with a null receiver, so the method
            // must be static.
            Method firstHookMethod = firstHookClass.getDeclaredMethod(hookMethodName);
            firstHookMethod.invoke(null);

            // Second hook class; unlike the others it uses its own method name, built just below.
            char[] secondHookClassChars = decodeSecondHookClassName(10 - 564695192 ^ 0xa2ad4c45);
            Class<?> secondHookClass = classLoader.loadClass(new String(secondHookClassChars).intern());
            char[] secondHookMethodChars = new char[17];
            secondHookMethodChars[4] = (char) (0xffffad0a ^ 0xffffad7f);
            secondHookMethodChars[8] = (char) (secondHookMethodChars[4] ^ 0x30);
            secondHookMethodChars[5] = (char) (secondHookMethodChars[4] ^ 1);
            secondHookMethodChars[3] = (char) (secondHookMethodChars[8] ^ 0xa);
            secondHookMethodChars[7] = (char) (secondHookMethodChars[3] ^ 0x3d);
            secondHookMethodChars[10] = (char) (secondHookMethodChars[7] ^ 4);
            secondHookMethodChars[2] = (char) (secondHookMethodChars[3] ^ 0x3b);
            secondHookMethodChars[12] = (char) (secondHookMethodChars[7] ^ 0x1c);
            secondHookMethodChars[11] = (char) (secondHookMethodChars[7] ^ 0x3b);
            secondHookMethodChars[15] = (char) (secondHookMethodChars[12] ^ 0xb);
            secondHookMethodChars[9] = (char) (secondHookMethodChars[2] ^ 0x1a);
            secondHookMethodChars[0] = (char) (secondHookMethodChars[11] ^ 0x3a);
            secondHookMethodChars[1] = (char) (secondHookMethodChars[0] ^ 0x16);
            secondHookMethodChars[6] = (char) (secondHookMethodChars[0] ^ 0x16);
            secondHookMethodChars[14] = (char) (secondHookMethodChars[5] ^ 0);
            secondHookMethodChars[16] = (char) (secondHookMethodChars[2] ^ 0x10);
            secondHookMethodChars[13] = (char) (secondHookMethodChars[16] ^ 0xd);
            // As with the other hooks, a missing method or a non-static one ends setup here
            // through the catch.
            Method secondHookMethod = secondHookClass.getDeclaredMethod(new String(secondHookMethodChars).intern());
            secondHookMethod.invoke(null);

            char[] thirdHookClassChars = decodeThirdHookClassName(66 - 961861771 ^ 0xcdf79b47);
            Class<?> thirdHookClass = classLoader.loadClass(new String(thirdHookClassChars).intern());
            // Reuses hookMethodName from the top of this method, so renaming it affects both the
            // first and third hooks.
            Method thirdHookMethod = thirdHookClass.getDeclaredMethod(hookMethodName);
            thirdHookMethod.invoke(null);

        } catch (Throwable e) {
            // Catches Throwable, Errors included, and only logs a warning, so setupDexPatch never
            // reports failure to its caller. Any steps after the failing one stay undone.
            TraceLogger.w(tag, e);
        }
    }
}
