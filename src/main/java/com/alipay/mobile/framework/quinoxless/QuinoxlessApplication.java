/*
 * Boots the application in stages from attachBaseContext: it installs multidex, starts a patch
 * manager through reflection, then loads two entry classes by name from the application's class
 * loader and calls their init methods, and it can build a customer wrapper named in manifest
 * meta-data. The fixed class names, method names, log tags and log messages used along the way all
 * come from char arrays that small helper methods fill by XOR chains from an int key. The fields
 * carry state between steps: appInitClass and wrapperInitClass must be loaded before
 * invokeAppInit, loadWrapper, invokeStaticHook and onConfigurationChanged use them, and a wrapper,
 * once built, receives every later lifecycle callback. Failures in the patch stage are only
 * logged, failures in onConfigurationChanged are ignored, and failures in class loading, app init,
 * wrapper setup and the onCreate hook end start-up with a RuntimeException.
 */
package com.alipay.mobile.framework.quinoxless;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.alipay.dexpatch.m.DexPatchBridge;
import com.alipay.dexpatch.m.DexPatchExceptionHandler;
import com.alipay.dexpatch.m.DexPatchLogger;
import com.mpaas.core.process.ProcessInfo;
import com.dynatrace.android.callback.Callback;

import java.lang.reflect.Method;

/**
 * Both the class and its lifecycle overrides are final, so the order of start-up steps cannot be
 * changed by subclassing; custom behaviour is plugged in through IApplicationWrapper instead.
 */
public final class QuinoxlessApplication extends Application {
    /**
     * Loaded with initialize set to false, so its static initializer runs only when the first
     * static method is invoked on it. It stays null until loadClasses succeeds, and
     * onConfigurationChanged relies on its catch block if it is still null.
     */
    private Class<?> appInitClass; // init entry

    /**
     * Methods looked up on this class are invoked with the wrapper as target, so the wrapper
     * object must be an instance of this class or of a subclass, or Method.invoke rejects it with
     * IllegalArgumentException.
     */
    private Class<?> wrapperInitClass; // wrapper init entry

    /**
     * Assigned only at the very end of a fully successful setupPatchManager; once non-null, later
     * setup calls return true at once, and startPatchSystem looks up its methods on this object's
     * runtime class.
     */
    private Object dexPatchManager; // dex patch manager

    /**
     * Stays null when the manifest names no wrapper class; set by loadWrapper just before that
     * method's reflective init call.
     */
    private QuinoxlessApplication.IApplicationWrapper wrapper; // customer wrapper entry

    /**
     * init -> loadClasses
     */
    private void loadClasses() {
        // Both lookups go through the application's class loader with initialize set to false. If
        // either class is missing, the method throws a RuntimeException carrying the message built
        // below; the ClassNotFoundException itself is not attached as its cause.
        try {
            ClassLoader appClassLoader = getClassLoader();
            // The key is plain constant arithmetic done at run time. The first lookup runs first,
            // so if it fails the second is never tried and wrapperInitClass stays null.
            appInitClass = Class.forName(new String(appInitClassNameChars(1344249208 - 184531022 - 40)).intern(), false, appClassLoader);
            wrapperInitClass = Class.forName(new String(wrapperInitClassNameChars((0x1f676e1 ^ 0x17452042) + 41)).intern(), false, appClassLoader);
        } catch (ClassNotFoundException e) {
            // Builds the 32-char failure message: one slot is seeded from two constants, and each
            // later assignment XORs a slot that is already filled, so the assignment order cannot
            // be changed without reading unset zero chars.
            char[] chars = new char[32];
            chars[30] = (char) (0x2832 ^ 0x2840);
            chars[25] = (char) (chars[30] ^ 0x13);
            chars[21] = (char) (chars[30] ^ 1);
            chars[24] = (char) (chars[21] ^ 1);
            chars[20] = (char) (chars[30] ^ 1);
            chars[15] = (char) (chars[25] ^ 0xf);
            chars[10] = (char) (chars[30] ^ 0x16);
            chars[17] = (char) (chars[10] ^ 0x1c);
            chars[4] = (char) (chars[10] ^ 0xb);
            chars[11] = (char) (chars[24] ^ 0x52);
            chars[3] = (char) (chars[15] ^ 0);
            chars[12] = (char) (chars[25] ^ 0x30);
            chars[16] = (char) (chars[21] ^ 0x1c);
            chars[8] = (char) (chars[21] ^ 0x1a);
            chars[5] = (char) (chars[17] ^ 0xc);
            chars[9] = (char) (chars[25] ^ 0xf);
            chars[13] = (char) (chars[24] ^ 7);
            chars[28] = (char) (chars[12] ^ 0x26);
            chars[7] = (char) (chars[11] ^ 0x46);
            chars[14] = (char) (chars[20] ^ 0x1a);
            chars[1] = (char) (chars[5] ^ 0x15);
            chars[27] = (char) (chars[7] ^ 3);
            chars[22] = (char) (chars[14] ^ 0x49);
            chars[2] = (char) (chars[14] ^ 7);
            chars[19] = (char) (chars[7] ^ 3);
            chars[31] = (char) (chars[16] ^ 4);
            chars[18] = (char) (chars[25] ^ 0xd);
            chars[29] = (char) (chars[10] ^ 0xb);
            chars[23] = (char) (chars[3] ^ 8);
            chars[0] = (char) (chars[7] ^ 0x25);
            chars[26] = (char) (chars[17] ^ 0x15);
            chars[6] = (char) (chars[20] ^ 0x53);
            // intern() returns the pooled instance, so every failure uses the same message object.
            String message = new String(chars).intern();
            throw new RuntimeException(message);
        }
    }

    /**
     * init -> invokeAppInit
     */
    private void invokeAppInit() {
        // Needs loadClasses to have run first; if appInitClass is null, the resulting
        // NullPointerException is caught here and rethrown as a RuntimeException too. invoke(null,
        // this) works only for a static method declared on appInitClass itself that takes an
        // Application parameter.
        try {
            // Five-char method name, filled by the same seed-then-XOR pattern as the other arrays.
            char[] chars = new char[5];
            chars[3] = (char) (0xffffa2b5 ^ 0xffffa2c0);
            chars[0] = (char) (chars[3] ^ 6);
            chars[1] = (char) (chars[3] ^ 0x10);
            chars[2] = (char) (chars[1] ^ 0x11);
            chars[4] = (char) (chars[0] ^ 3);
            // An exception thrown inside the target method arrives wrapped in
            // InvocationTargetException, which the catch below treats the same as a failed lookup.
            appInitClass.getDeclaredMethod(new String(chars).intern(), Application.class).invoke(null, this);
        } catch (Exception e) {
            // Builds the 42-char message for a failed app init; the original exception is kept as
            // the cause when it is thrown.
            char[] chars = new char[42];
            chars[0] = (char) (0xffffb20a ^ 0xffffb24b);
            chars[23] = (char) (chars[0] ^ 0x2f);
            chars[7] = (char) (chars[23] ^ 0xb);
            chars[24] = (char) (chars[23] ^ 9);
            chars[14] = (char) (chars[24] ^ 0x15);
            chars[21] = (char) (chars[7] ^ 0x17);
            chars[17] = (char) (chars[21] ^ 0x16);
            chars[15] = (char) (chars[17] ^ 0x16);
            chars[22] = (char) (chars[23] ^ 7);
            chars[18] = (char) (chars[23] ^ 0x4e);
            chars[8] = (char) (chars[7] ^ 8);
            chars[40] = (char) (chars[14] ^ 2);
            chars[9] = (char) (chars[40] ^ 0x50);
            chars[34] = (char) (chars[40] ^ 0x1b);
            chars[39] = (char) (chars[22] ^ 0x1c);
            chars[38] = (char) (chars[23] ^ 0x1a);
            chars[28] = (char) (chars[38] ^ 0x15);
            chars[31] = (char) (chars[24] ^ 0x10);
            chars[36] = (char) (chars[21] ^ 1);
            chars[25] = (char) (chars[39] ^ 0x55);
            chars[1] = (char) (chars[22] ^ 0x49);
            chars[27] = (char) (chars[24] ^ 0x15);
            chars[35] = (char) (chars[1] ^ 0);
            chars[41] = (char) (chars[34] ^ 0x45);
            chars[30] = (char) (chars[36] ^ 0x16);
            chars[11] = (char) (chars[18] ^ 0x43);
            chars[29] = (char) (chars[24] ^ 0xa);
            chars[5] = (char) (chars[24] ^ 5);
            chars[13] = (char) (chars[31] ^ 2);
            chars[3] = (char) (chars[38] ^ 6);
            chars[2] = (char) (chars[21] ^ 2);
            chars[6] = (char) (chars[24] ^ 0xb);
            chars[26] = (char) (chars[27] ^ 0x14);
            chars[32] = (char) (chars[2] ^ 0x1f);
            chars[33] = (char) (chars[23] ^ 0x1c);
            chars[19] = (char) (chars[41] ^ 0x4a);
            chars[20] = (char) (chars[2] ^ 5);
            chars[12] = (char) (chars[18] ^ 0x43);
            chars[4] = (char) (chars[7] ^ 0xa);
            chars[10] = (char) (chars[29] ^ 2);
            chars[16] = (char) (chars[13] ^ 0x10);
            chars[37] = (char) (chars[12] ^ 6);
            String message = new String(chars).intern();
            throw new RuntimeException(message, e);
        }
    }

    /**
     * Called from onCreate, after attachBaseContext has loaded appInitClass; it invokes a
     * no-argument static method declared directly on that class, because getDeclaredMethod does
     * not search superclasses.
     */
    private void invokeStaticHook() {
        try {
            // Four-char method name.
            char[] chars = new char[4];
            chars[1] = (char) (0xffff924d ^ 0xffff9223);
            chars[2] = (char) (chars[1] ^ 7);
            chars[3] = (char) (chars[1] ^ 0x1a);
            chars[0] = (char) (chars[2] ^ 0);
            // The null target is accepted only because the method is static; an instance method
            // here would fail and be rethrown below.
            appInitClass.getDeclaredMethod(new String(chars).intern()).invoke(null);
        } catch (Exception e) {
            // Builds the 51-char failure message; the RuntimeException it goes into ends onCreate
            // before the wrapper is called.
            char[] chars = new char[51];
            chars[12] = (char) (0x6e7f ^ 0x6e1c);
            chars[13] = (char) (chars[12] ^ 0x16);
            chars[9] = (char) (chars[12] ^ 0x43);
            chars[25] = (char) (chars[9] ^ 0);
            chars[3] = (char) (chars[13] ^ 7);
            chars[44] = (char) (chars[12] ^ 0x19);
            chars[38] = (char) (chars[12] ^ 0xa);
            chars[7] = (char) (chars[44] ^ 0x1f);
            chars[26] = (char) (chars[12] ^ 5);
            chars[19] = (char) (chars[26] ^ 2);
            chars[48] = (char) (chars[26] ^ 9);
            chars[23] = (char) (chars[7] ^ 0xb);
            chars[4] = (char) (chars[7] ^ 0xa);
            chars[32] = (char) (chars[13] ^ 0x1a);
            chars[28] = (char) (chars[9] ^ 0x41);
            chars[20] = (char) (chars[19] ^ 0x11);
            chars[10] = (char) (chars[12] ^ 0xc);
            chars[16] = (char) (chars[48] ^ 0xa);
            chars[33] = (char) (chars[12] ^ 0x11);
            chars[30] = (char) (chars[32] ^ 0xa);
            chars[11] = (char) (chars[26] ^ 5);
            chars[36] = (char) (chars[38] ^ 0);
            chars[24] = (char) (chars[25] ^ 0x47);
            chars[31] = (char) (chars[11] ^ 0x14);
            chars[22] = (char) (chars[11] ^ 0xa);
            chars[15] = (char) (chars[22] ^ 0x1b);
            chars[1] = (char) (chars[30] ^ 0x45);
            chars[45] = (char) (chars[28] ^ 0);
            chars[49] = (char) (chars[12] ^ 0xd);
            chars[27] = (char) (chars[48] ^ 0x1d);
            chars[34] = (char) (chars[32] ^ 4);
            chars[41] = (char) (chars[49] ^ 0xf);
            chars[39] = (char) (chars[41] ^ 0x15);
            chars[2] = (char) (chars[45] ^ 0x11);
            chars[47] = (char) (chars[30] ^ 0xc);
            chars[0] = (char) (chars[30] ^ 0x24);
            chars[37] = (char) (chars[20] ^ 0x1b);
            chars[18] = (char) (chars[23] ^ 0x4e);
            chars[43] = (char) (chars[20] ^ 0x1c);
            chars[42] = (char) (chars[34] ^ 7);
            chars[46] = (char) (chars[23] ^ 0x1a);
            chars[29] = (char) (chars[25] ^ 0x4d);
            chars[17] = (char) (chars[19] ^ 0);
            chars[21] = (char) (chars[42] ^ 0x1e);
            chars[8] = (char) (chars[32] ^ 2);
            chars[35] = (char) (chars[26] ^ 0x46);
            chars[40] = (char) (chars[4] ^ 6);
            chars[50] = (char) (chars[49] ^ 0x40);
            chars[14] = (char) (chars[24] ^ 0x15);
            chars[6] = (char) (chars[32] ^ 3);
            chars[5] = (char) (chars[31] ^ 0x15);
            String message = new String(chars).intern();
            throw new RuntimeException(message, e);
        }
    }

    /**
     * Reads manifest meta-data for a wrapper class name; a wrapper is created only when the key
     * maps to a non-empty string. Any failure, from a missing package entry to a failing init
     * call, ends up as a RuntimeException with the original as cause.
     */
    private void loadWrapper() {
        try {
            PackageManager pm = getPackageManager();
            // getApplicationInfo throws the checked NameNotFoundException if the package is
            // unknown; the broad catch below covers it.
            ApplicationInfo ai = pm.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data for the application, and
            // then no wrapper is built.
            if (ai.metaData != null) {
                // getString yields null when the key is absent or its value is not a string;
                // TextUtils.isEmpty treats null and "" alike, so both cases skip the wrapper.
                String wrapperClassName = ai.metaData.getString(new String(wrapperMetaDataKeyChars(433077710 - 5058528 + 14)).intern());
                if (!TextUtils.isEmpty(wrapperClassName)) {
                    ClassLoader appClassLoader = getClassLoader();
                    // initialize is false here, but newInstance on the next line initializes the
                    // class anyway.
                    Class<?> wrapperClass = Class.forName(wrapperClassName, false, appClassLoader);
                    // Class.newInstance needs an accessible no-argument constructor. If the class
                    // does not implement IApplicationWrapper, the cast throws ClassCastException,
                    // which the catch turns into a RuntimeException. The field is set before the
                    // init call below, so it already holds the object if that call fails.
                    wrapper = (IApplicationWrapper) wrapperClass.newInstance();
                    // Six-char init method name, looked up on wrapperInitClass with an Application
                    // parameter.
                    char[] chars = new char[6];
                    chars[5] = (char) (0xffffd9c7 ^ 0xffffd9b7);
                    chars[2] = (char) (chars[5] ^ 4);
                    chars[4] = (char) (chars[5] ^ 0);
                    chars[0] = (char) (chars[5] ^ 3);
                    chars[1] = (char) (chars[2] ^ 0x11);
                    chars[3] = (char) (chars[1] ^ 0x24);
                    // The method is declared on wrapperInitClass but invoked on the wrapper
                    // object, so the wrapper must be an instance of that class; this application
                    // is passed as the argument.
                    wrapperInitClass.getDeclaredMethod(new String(chars).intern(), Application.class).invoke(wrapper, this);
                }
            }
        } catch (Exception e) {
            // Builds the 38-char message for a failed wrapper setup.
            char[] chars = new char[38];
            chars[7] = (char) (0x964 ^ 0x910);
            chars[10] = (char) (chars[7] ^ 0x1d);
            chars[9] = (char) (chars[7] ^ 0x54);
            chars[31] = (char) (chars[9] ^ 0x49);
            chars[28] = (char) (chars[31] ^ 0x19);
            chars[32] = (char) (chars[9] ^ 0x43);
            chars[3] = (char) (chars[7] ^ 0x16);
            chars[14] = (char) (chars[7] ^ 0x15);
            chars[18] = (char) (chars[9] ^ 0x41);
            chars[13] = (char) (chars[7] ^ 0);
            chars[17] = (char) (chars[31] ^ 0);
            chars[19] = (char) (chars[32] ^ 0x17);
            chars[1] = (char) (chars[17] ^ 7);
            chars[37] = (char) (chars[1] ^ 0);
            chars[29] = (char) (chars[32] ^ 0x13);
            chars[21] = (char) (chars[31] ^ 0x49);
            chars[12] = (char) (chars[1] ^ 0x1d);
            chars[4] = (char) (chars[18] ^ 0xd);
            chars[25] = (char) (chars[7] ^ 6);
            chars[8] = (char) (chars[4] ^ 3);
            chars[16] = (char) (chars[3] ^ 0x16);
            chars[36] = (char) (chars[10] ^ 6);
            chars[0] = (char) (chars[1] ^ 0x1b);
            chars[2] = (char) (chars[3] ^ 3);
            chars[24] = (char) (chars[29] ^ 0x15);
            chars[26] = (char) (chars[18] ^ 0x41);
            chars[30] = (char) (chars[19] ^ 0x18);
            chars[35] = (char) (chars[19] ^ 0x1d);
            chars[22] = (char) (chars[21] ^ 0x55);
            chars[33] = (char) (chars[18] ^ 0);
            chars[27] = (char) (chars[1] ^ 0xf);
            chars[11] = (char) (chars[10] ^ 7);
            chars[6] = (char) (chars[32] ^ 0x43);
            chars[34] = (char) (chars[13] ^ 0);
            chars[20] = (char) (chars[11] ^ 0xb);
            chars[5] = (char) (chars[19] ^ 0x11);
            chars[23] = (char) (chars[32] ^ 0x10);
            chars[15] = (char) (chars[17] ^ 7);
            String message = new String(chars).intern();
            throw new RuntimeException(message, e);
        }
    }

    /**
     * init -> startPatchSystem
     */
    private void startPatchSystem() {
        // Builds all labels up front: five cost prefixes, one per timed step, and the log tag
        // shared by every message in this method. Each step later logs a prefix followed by the
        // elapsed milliseconds.
        String loaderCallCost = new String(loaderCallCostChars(386055644 - -249209814 + 22)).intern();
        String managerCallCost = new String(managerCallCostChars(59735604 + 1002663507 + 51)).intern();
        String handlerCost = new String(handlerCostChars(123 - 1800407408 ^ 0x9208cb91)).intern();
        String checkCost = new String(checkCostChars((0x369d755c ^ 0x3764ee89) + 77)).intern();
        String setupCost = new String(setupCostChars(1663379374 - -417631717 - 115)).intern();
        String tag = new String(patchTagChars(-85 - 1752139915 ^ 0xf5024231)).intern();

        // Which processes count as main or lite is decided by ProcessInfo; this method only
        // branches on its answers.
        ProcessInfo processInfo = new ProcessInfo(this);

        // t is reused by every step: each try resets it first, and its finally subtracts it from
        // the current time. For example, t = 5000 and elapsedRealtime() = 5012 logs the prefix
        // followed by "12".
        long t = 0L;
        // outside the main and lite processes only the manager is set up
        boolean mainOrLite;
        // A Throwable here is logged and ends the method, but the finally still logs the cost,
        // because finally runs before the return completes.
        try {
            t = SystemClock.elapsedRealtime();
            DexPatchLogger.info(tag, new String(patchStartLogChars(1239387666 + 798776493 + 6)).intern());
            // mainOrLite is assigned inside the try; since the catch returns, the compiler sees it
            // definitely assigned after the block.
            mainOrLite = processInfo.isMainProcess() || processInfo.isLiteProcess();
            if (!mainOrLite) {
                DexPatchLogger.info(tag, new String(otherProcessLogChars((0xa4d9045 ^ 0xe135605) - 83)).intern());
                // The boolean result is not used here; setupPatchManager already logs its own
                // failures.
                setupPatchManager();
            }
        } catch (Throwable e) {
            DexPatchLogger.warn(tag, e);
            return;
        } finally {
            DexPatchLogger.info(tag, setupCost + (SystemClock.elapsedRealtime() - t));
        }
        // Other processes stop here, so the check, the exception handler, the manager call and the
        // loader call run only in main or lite processes.
        if (!mainOrLite) {
            return;
        }
        // A failed setup ends the whole patch start, and dexPatchManager stays null for this run.
        if (!setupPatchManager()) {
            return;
        }

        // Boxed so the null result of a method returning nothing can be told apart from false.
        Boolean checkResult;
        try {
            t = SystemClock.elapsedRealtime();
            // getDeclaredMethod on the runtime class finds only methods declared by that exact
            // class, not inherited ones.
            Class<?> managerClass = dexPatchManager.getClass();
            Method m = managerClass.getDeclaredMethod(new String(checkMethodNameChars(1267588672 - -647386580 - 4)).intern());
            // If the method returns anything other than a Boolean, the cast throws
            // ClassCastException, which the Throwable catch logs before returning.
            checkResult = (Boolean) m.invoke(dexPatchManager);
            // String.valueOf turns a null result into "null", so the log line is written even
            // then.
            DexPatchLogger.info(tag, new String(checkResultLogChars((0x25bdc056 ^ 0x7ef5cfe2) + 61)).intern().concat(String.valueOf(checkResult)));
        } catch (Throwable e) {
            DexPatchLogger.warn(tag, e);
            return;
        } finally {
            DexPatchLogger.info(tag, checkCost + (SystemClock.elapsedRealtime() - t));
        }
        // The null check comes first so that !checkResult never unboxes null; null and false both
        // stop the remaining steps.
        if (checkResult == null || !checkResult) {
            return;
        }

        // the remaining steps are skipped when the exception handler fuses
        boolean fused = false;
        // Only the main process touches the exception handler; in a lite process this block does
        // nothing, fused stays false, and the later steps still run.
        try {
            t = SystemClock.elapsedRealtime();
            if (processInfo.isMainProcess()) {
                // createInstance is called first, and the handler is then reached through
                // getInstance for both the fuse check and setup.
                DexPatchExceptionHandler.createInstance(this);
                // When shouldFuse() is true, setup() is skipped and fused is set, which ends the
                // method after this step's cost is logged.
                if (!DexPatchExceptionHandler.getInstance().shouldFuse()) {
                    DexPatchExceptionHandler.getInstance().setup();
                    DexPatchLogger.info(tag, new String(handlerSetupLogChars(1552812876 - 1222209426 + 42)).intern());
                } else {
                    DexPatchLogger.info(tag, new String(handlerFuseLogChars(1447822464 - 124933794 - 117)).intern());
                    fused = true;
                }
            }
        } catch (Throwable e) {
            DexPatchLogger.warn(tag, e);
            return;
        } finally {
            // This step's cost goes out through warn, while the other steps log their cost through
            // info.
            DexPatchLogger.warn(tag, handlerCost + (SystemClock.elapsedRealtime() - t));
        }
        if (fused) {
            return;
        }

        // Calls a no-argument method declared on the manager's class; a failure is logged at error
        // level and returns, so the loader step is skipped.
        try {
            t = SystemClock.elapsedRealtime();
            Class<?> managerClass = dexPatchManager.getClass();
            managerClass.getDeclaredMethod(new String(managerMethodNameChars(-21 - 935439017 ^ 0xbe0bfcc1)).intern()).invoke(dexPatchManager);
            DexPatchLogger.info(tag, new String(managerCallLogChars(240448869 - 191623919 + 22)).intern());
        } catch (Throwable e) {
            DexPatchLogger.error(tag, e);
            return;
        } finally {
            DexPatchLogger.info(tag, managerCallCost + (SystemClock.elapsedRealtime() - t));
        }

        // Final step: calls a declared method taking a String and a ClassLoader. Its failure is
        // only logged, and nothing follows it, so no return is needed.
        try {
            t = SystemClock.elapsedRealtime();
            Class<?> startClass = dexPatchManager.getClass();
            Method startPatch = startClass.getDeclaredMethod(new String(loaderMethodNameChars(1007410003 + 841573113 + 111)).intern(), String.class, ClassLoader.class);
            // Passes a four-char string and this application's class loader, the same loader that
            // loadClasses uses; this call runs before those class lookups in attachBaseContext.
            startPatch.invoke(dexPatchManager, new String(loaderArgumentChars((0x13c132d9 ^ 0xd6d2f46) + 96)).intern(), getClassLoader());
            DexPatchLogger.info(tag, new String(loaderCallLogChars((0x77b8b78e ^ 0x479e7add) + 18)).intern());
        } catch (Throwable e) {
            DexPatchLogger.error(tag, e);
        } finally {
            DexPatchLogger.info(tag, loaderCallCost + (SystemClock.elapsedRealtime() - t));
        }
    }

    /**
     * Creates the patch manager once: it builds its own tag and cost labels, returns true at once
     * if a manager already exists, and otherwise runs a static factory, three configuration calls
     * and the publication step. Returns true on success and false after logging any Throwable.
     */
    private boolean setupPatchManager() {
        // 32-char cost prefix, built before the early return, so it is built on every call.
        char[] costChars = new char[32];
        costChars[17] = (char) (0xffffa21e ^ 0xffffa27f);
        costChars[29] = (char) (costChars[17] ^ 0xc);
        costChars[0] = (char) (costChars[29] ^ 0xe);
        costChars[6] = (char) (costChars[17] ^ 0x25);
        costChars[20] = (char) (costChars[17] ^ 0x13);
        costChars[28] = (char) (costChars[6] ^ 0x2d);
        costChars[21] = (char) (costChars[17] ^ 0x41);
        costChars[30] = (char) (costChars[6] ^ 0x21);
        costChars[14] = (char) (costChars[17] ^ 0x2c);
        costChars[12] = (char) (costChars[21] ^ 0x43);
        costChars[9] = (char) (costChars[21] ^ 0x70);
        costChars[10] = (char) (costChars[17] ^ 0);
        costChars[24] = (char) (costChars[0] ^ 0x10);
        costChars[16] = (char) (costChars[30] ^ 0xb);
        costChars[22] = (char) (costChars[9] ^ 0x33);
        costChars[7] = (char) (costChars[29] ^ 8);
        costChars[15] = (char) (costChars[14] ^ 0x2c);
        costChars[5] = (char) (costChars[16] ^ 0xb);
        costChars[8] = (char) (costChars[5] ^ 0x1d);
        costChars[19] = (char) (costChars[8] ^ 0x1d);
        costChars[23] = (char) (costChars[8] ^ 0x17);
        costChars[1] = (char) (costChars[15] ^ 0x13);
        costChars[13] = (char) (costChars[0] ^ 0xb);
        costChars[25] = (char) (costChars[21] ^ 0x54);
        costChars[2] = (char) (costChars[20] ^ 0x17);
        costChars[3] = (char) (costChars[2] ^ 4);
        costChars[18] = (char) (costChars[14] ^ 0x2a);
        costChars[27] = (char) (costChars[30] ^ 0x11);
        costChars[31] = (char) (costChars[22] ^ 0x59);
        costChars[26] = (char) (costChars[1] ^ 0x52);
        costChars[4] = (char) (costChars[16] ^ 0x1a);
        costChars[11] = (char) (costChars[13] ^ 0x1c);
        String setupCost = new String(costChars).intern();
        // 21-char log tag used by every message in this method.
        char[] tagChars = new char[21];
        tagChars[15] = (char) (0x67b4 ^ 0x67d7);
        tagChars[14] = (char) (tagChars[15] ^ 0xa);
        tagChars[18] = (char) (tagChars[15] ^ 0xa);
        tagChars[1] = (char) (tagChars[14] ^ 0x1c);
        tagChars[5] = (char) (tagChars[15] ^ 0x1b);
        tagChars[11] = (char) (tagChars[5] ^ 8);
        tagChars[10] = (char) (tagChars[15] ^ 0x22);
        tagChars[3] = (char) (tagChars[14] ^ 7);
        tagChars[19] = (char) (tagChars[11] ^ 0x1f);
        tagChars[16] = (char) (tagChars[15] ^ 2);
        tagChars[20] = (char) (tagChars[11] ^ 0x1e);
        tagChars[7] = (char) (tagChars[10] ^ 0x24);
        tagChars[17] = (char) (tagChars[11] ^ 4);
        tagChars[6] = (char) (tagChars[7] ^ 9);
        tagChars[9] = (char) (tagChars[18] ^ 0x1a);
        tagChars[2] = (char) (tagChars[10] ^ 0x28);
        tagChars[4] = (char) (tagChars[6] ^ 3);
        tagChars[8] = (char) (tagChars[2] ^ 0x1a);
        tagChars[0] = (char) (tagChars[3] ^ 0x3f);
        tagChars[12] = (char) (tagChars[16] ^ 0x11);
        tagChars[13] = (char) (tagChars[15] ^ 0xf);
        final String tag = new String(tagChars).intern();
        // The early return comes before startTime is taken and before the try, so no cost line is
        // logged for an already built manager.
        if (dexPatchManager != null) {
            return true;
        }
        // Taken outside the try so the finally can always compute the elapsed time.
        long startTime = SystemClock.elapsedRealtime();
        try {
            // Stays false when the flags cannot be read, so a lookup failure makes the manager
            // start in non-debug mode.
            boolean isDebug = false;
            try {
                // The flags argument is a literal int; only info.flags is read from the result.
                ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), 16384);

                // Tests one bit: ApplicationInfo.FLAG_DEBUGGABLE is 2, so flags 0x3 gives 0x3 &
                // 0x2 = 2, which is non-zero, so true; flags 0x1 gives 0, so false.
                isDebug = (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            } catch (Throwable e) {
                // Only logged; setup goes on with isDebug false.
                DexPatchLogger.warn(tag, e);
            }
            // 13-char label, which gets the debug flag's value appended before logging.
            char[] debugChars = new char[13];
            debugChars[1] = (char) (0x651d ^ 0x6575);
            debugChars[2] = (char) (debugChars[1] ^ 0xd);
            debugChars[12] = (char) (debugChars[1] ^ 0x48);
            debugChars[0] = (char) (debugChars[12] ^ 0x43);
            debugChars[4] = (char) (debugChars[0] ^ 8);
            debugChars[9] = (char) (debugChars[4] ^ 0x1e);
            debugChars[8] = (char) (debugChars[0] ^ 1);
            debugChars[7] = (char) (debugChars[8] ^ 7);
            debugChars[3] = (char) (debugChars[12] ^ 0x43);
            debugChars[5] = (char) (debugChars[9] ^ 0x55);
            debugChars[6] = (char) (debugChars[5] ^ 0x44);
            debugChars[10] = (char) (debugChars[7] ^ 2);
            debugChars[11] = (char) (debugChars[3] ^ 0x59);
            DexPatchLogger.info(tag, new String(debugChars).intern().concat(String.valueOf(isDebug)));

            // 22-char message logged just before the manager class is loaded.
            char[] startChars = new char[22];
            startChars[17] = (char) (0xffffb7b8 ^ 0xffffb7d6);
            startChars[20] = (char) (startChars[17] ^ 0xb);
            startChars[14] = (char) (startChars[20] ^ 0xd);
            startChars[9] = (char) (startChars[14] ^ 0x10);
            startChars[21] = (char) (startChars[17] ^ 0x1c);
            startChars[0] = (char) (startChars[14] ^ 0xb);
            startChars[1] = (char) (startChars[14] ^ 0x1a);
            startChars[13] = (char) (startChars[0] ^ 0);
            startChars[2] = (char) (startChars[9] ^ 0x1d);
            startChars[10] = (char) (startChars[21] ^ 0x22);
            startChars[18] = (char) (startChars[9] ^ 0x19);
            startChars[16] = (char) (startChars[13] ^ 2);
            startChars[3] = (char) (startChars[20] ^ 4);
            startChars[19] = (char) (startChars[3] ^ 6);
            startChars[8] = (char) (startChars[19] ^ 2);
            startChars[15] = (char) (startChars[0] ^ 0x2e);
            startChars[11] = (char) (startChars[8] ^ 4);
            startChars[4] = (char) (startChars[8] ^ 0x11);
            startChars[6] = (char) (startChars[4] ^ 0x54);
            startChars[5] = (char) (startChars[11] ^ 4);
            startChars[12] = (char) (startChars[3] ^ 0x15);
            startChars[7] = (char) (startChars[6] ^ 0x64);
            DexPatchLogger.info(tag, new String(startChars).intern());
            // The single-argument Class.forName uses the loader that defined this class and
            // initializes the manager class at once; a missing class ends setup through the
            // Throwable catch.
            Class<?> managerClass = Class.forName(new String(managerClassNameChars(466297954 - 411964196 - 84)).intern());

            // 11-char name of the static factory that takes a Context and a boolean.
            char[] createChars = new char[11];
            createChars[3] = (char) (0xf9d ^ 0xfd4);
            createChars[10] = (char) (createChars[3] ^ 0x2c);
            createChars[9] = (char) (createChars[3] ^ 0x2a);
            createChars[2] = (char) (createChars[10] ^ 0x11);
            createChars[1] = (char) (createChars[9] ^ 6);
            createChars[4] = (char) (createChars[1] ^ 0xb);
            createChars[5] = (char) (createChars[3] ^ 0x3a);
            createChars[8] = (char) (createChars[2] ^ 0x1a);
            createChars[0] = (char) (createChars[1] ^ 2);
            createChars[6] = (char) (createChars[1] ^ 0x11);
            createChars[7] = (char) (createChars[9] ^ 2);
            // This local variable shadows the field, so nothing is published until the end.
            // isDebug is boxed for invoke and unboxed again for the boolean parameter.
            Object dexPatchManager = managerClass.getDeclaredMethod(new String(createChars).intern(),
                    Context.class, boolean.class).invoke(null, this, isDebug);

            // 12-char name of the first configuration method. Its single parameter type and its
            // argument's class are both loaded by name, and the argument is a fresh instance made
            // through a no-argument constructor.
            char[] firstChars = new char[12];
            firstChars[8] = (char) (0x5cd3 ^ 0x5ca7);
            firstChars[3] = (char) (firstChars[8] ^ 0x30);
            firstChars[9] = (char) (firstChars[3] ^ 0x21);
            firstChars[4] = (char) (firstChars[9] ^ 0x35);
            firstChars[0] = (char) (firstChars[9] ^ 0x16);
            firstChars[11] = (char) (firstChars[9] ^ 0x11);
            firstChars[1] = (char) (firstChars[4] ^ 0x35);
            firstChars[6] = (char) (firstChars[11] ^ 0x1b);
            firstChars[5] = (char) (firstChars[0] ^ 0x30);
            firstChars[7] = (char) (firstChars[8] ^ 0x1a);
            firstChars[2] = (char) (firstChars[5] ^ 0x37);
            firstChars[10] = (char) (firstChars[11] ^ 0xc);
            // getDeclaredMethod matches parameter types exactly, so the method must declare
            // exactly the loaded type, and the new argument object must be assignable to it or
            // invoke throws IllegalArgumentException.
            managerClass.getDeclaredMethod(new String(firstChars).intern(),
                    Class.forName(new String(firstParamTypeChars((0x5008a57 ^ 0x3731bcff) - 52)).intern())).invoke(dexPatchManager,
                    Class.forName(new String(firstArgClassChars(924041269 - 846092143 - 62)).intern()).newInstance());

            // 11-char name of the second configuration method, following the same load-type,
            // create-argument, invoke pattern as the first.
            char[] secondChars = new char[11];
            secondChars[10] = (char) (0xffffbbb0 ^ 0xffffbbc2);
            secondChars[6] = (char) (secondChars[10] ^ 0x1d);
            secondChars[0] = (char) (secondChars[6] ^ 0x1c);
            secondChars[1] = (char) (secondChars[0] ^ 0x16);
            secondChars[8] = (char) (secondChars[10] ^ 0x15);
            secondChars[2] = (char) (secondChars[10] ^ 6);
            secondChars[7] = (char) (secondChars[10] ^ 0x15);
            secondChars[3] = (char) (secondChars[7] ^ 0x23);
            secondChars[9] = (char) (secondChars[10] ^ 0x17);
            secondChars[5] = (char) (secondChars[8] ^ 0x2b);
            secondChars[4] = (char) (secondChars[8] ^ 0x37);
            managerClass.getDeclaredMethod(new String(secondChars).intern(),
                    Class.forName(new String(secondParamTypeChars((0x341fb6c0 ^ 0x7b411b8c) - 3)).intern())).invoke(dexPatchManager,
                    Class.forName(new String(secondArgClassChars((0x3e0e4253 ^ 0x6a412a2f) - 95)).intern()).newInstance());

            // 12-char name of the third configuration method, same pattern again.
            char[] thirdChars = new char[12];
            thirdChars[9] = (char) (0x30ff ^ 0x308b);
            thirdChars[11] = (char) (thirdChars[9] ^ 6);
            thirdChars[4] = (char) (thirdChars[11] ^ 0x22);
            thirdChars[2] = (char) (thirdChars[11] ^ 6);
            thirdChars[8] = (char) (thirdChars[11] ^ 0x1b);
            thirdChars[5] = (char) (thirdChars[2] ^ 0x39);
            thirdChars[10] = (char) (thirdChars[2] ^ 0x1b);
            thirdChars[6] = (char) (thirdChars[9] ^ 0x1b);
            thirdChars[1] = (char) (thirdChars[6] ^ 0xa);
            thirdChars[0] = (char) (thirdChars[2] ^ 7);
            thirdChars[3] = (char) (thirdChars[2] ^ 0x30);
            thirdChars[7] = (char) (thirdChars[4] ^ 0x3e);
            managerClass.getDeclaredMethod(new String(thirdChars).intern(),
                    Class.forName(new String(thirdParamTypeChars(859313419 - 126951563 - 98)).intern())).invoke(dexPatchManager,
                    Class.forName(new String(thirdArgClassChars(1163290521 + 478003631 + 93)).intern()).newInstance());

            // Reached only when the factory and all three configuration calls succeed; if any of
            // them throws, neither the bridge nor the field is set, and a later call starts over
            // from scratch.
            DexPatchBridge.setDexPatchManager(dexPatchManager);
            // this. is needed because the local variable of the same name shadows the field.
            this.dexPatchManager = dexPatchManager;
            return true;
        } catch (Throwable ex) {
            // Catching Throwable also covers Errors such as NoClassDefFoundError or
            // ExceptionInInitializerError from the reflective loads.
            DexPatchLogger.warn(tag, ex);
        } finally {
            // Runs on both the successful return and the failure path, so each attempt logs its
            // cost exactly once.
            DexPatchLogger.info(tag, setupCost + (SystemClock.elapsedRealtime() - startTime));
        }
        // Reached only after the catch block, meaning setup failed.
        return false;
    }

    /**
     * init
     */
    @Override
    protected final void attachBaseContext(Context base) {
        // super.attachBaseContext must come first: getPackageManager, getPackageName and
        // getClassLoader, used by every later step, delegate to this base context.
        super.attachBaseContext(base);
        // Installed before any application class is loaded by name, so classes in secondary dex
        // files can be found.
        MultiDex.install(this);
        // The cost logged at the end covers the patch system, class loading, app init and wrapper
        // setup, but not the multidex install.
        long t1 = SystemClock.elapsedRealtime();

        // The patch stage runs before the entry classes are looked up, and it never throws; the
        // three calls after it throw RuntimeException on failure and stop start-up.
        startPatchSystem();
        loadClasses();
        invokeAppInit();
        // Depends on wrapperInitClass from loadClasses and runs after app init, so the wrapper is
        // built only once the app-init method has returned.
        loadWrapper();

        // invoke wrapper init
        if (wrapper != null) {
            try {
                // Six-char name of the wrapper's attach method, which takes a Context.
                char[] attachChars = new char[6];
                attachChars[0] = (char) (0xffffc799 ^ 0xffffc7f8);
                attachChars[1] = (char) (attachChars[0] ^ 0x15);
                attachChars[2] = (char) (attachChars[1] ^ 0);
                attachChars[5] = (char) (attachChars[1] ^ 0x1c);
                attachChars[4] = (char) (attachChars[2] ^ 0x17);
                attachChars[3] = (char) (attachChars[5] ^ 9);
                // Receives base, the context given by the system, rather than this application.
                wrapperInitClass.getDeclaredMethod(new String(attachChars).intern(), Context.class).invoke(wrapper, base);
            } catch (Exception e) {
                // Rethrown with the reflective exception as its only content and no message of its
                // own.
                throw new RuntimeException(e);
            }
        }

        // 24-char cost prefix for the start-up timing.
        char[] costChars = new char[24];
        costChars[9] = (char) (0xffffaf96 ^ 0xffffaff3);
        costChars[18] = (char) (costChars[9] ^ 6);
        costChars[8] = (char) (costChars[18] ^ 0x10);
        costChars[15] = (char) (costChars[8] ^ 0xb);
        costChars[12] = (char) (costChars[18] ^ 0xd);
        costChars[5] = (char) (costChars[18] ^ 0xb);
        costChars[4] = (char) (costChars[15] ^ 0x1b);
        costChars[19] = (char) (costChars[4] ^ 0xc);
        costChars[3] = (char) (costChars[12] ^ 0xf);
        costChars[7] = (char) (costChars[15] ^ 0x19);
        costChars[16] = (char) (costChars[4] ^ 0x17);
        costChars[21] = (char) (costChars[3] ^ 0x15);
        costChars[1] = (char) (costChars[8] ^ 7);
        costChars[23] = (char) (costChars[21] ^ 0x54);
        costChars[0] = (char) (costChars[21] ^ 0x15);
        costChars[14] = (char) (costChars[12] ^ 0xb);
        costChars[22] = (char) (costChars[21] ^ 7);
        costChars[13] = (char) (costChars[7] ^ 0x15);
        costChars[10] = (char) (costChars[0] ^ 0x22);
        costChars[6] = (char) (costChars[7] ^ 0x23);
        costChars[20] = (char) (costChars[15] ^ 0xb);
        costChars[17] = (char) (costChars[20] ^ 0x53);
        costChars[11] = (char) (costChars[21] ^ 0x1b);
        costChars[2] = (char) (costChars[4] ^ 0x17);
        String costPrefix = new String(costChars).intern();
        // Elapsed time is now minus t1; for example, t1 = 2000 and now = 2340 gives the prefix
        // followed by "340".
        String spendTime = costPrefix + (SystemClock.elapsedRealtime() - t1);
        // 21-char tag for the start-up cost line.
        char[] tagChars = new char[21];
        tagChars[0] = (char) (0xffffa61d ^ 0xffffa64c);
        tagChars[8] = (char) (tagChars[0] ^ 0x22);
        tagChars[2] = (char) (tagChars[8] ^ 0x1a);
        tagChars[20] = (char) (tagChars[8] ^ 0x1d);
        tagChars[19] = (char) (tagChars[20] ^ 1);
        tagChars[15] = (char) (tagChars[0] ^ 0x32);
        tagChars[14] = (char) (tagChars[19] ^ 6);
        tagChars[3] = (char) (tagChars[19] ^ 1);
        tagChars[1] = (char) (tagChars[3] ^ 0x1b);
        tagChars[9] = (char) (tagChars[19] ^ 0x1c);
        tagChars[11] = (char) (tagChars[14] ^ 0x19);
        tagChars[6] = (char) (tagChars[1] ^ 0x19);
        tagChars[12] = (char) (tagChars[8] ^ 3);
        tagChars[18] = (char) (tagChars[12] ^ 0x19);
        tagChars[17] = (char) (tagChars[2] ^ 0x1d);
        tagChars[10] = (char) (tagChars[14] ^ 0x28);
        tagChars[7] = (char) (tagChars[0] ^ 0x34);
        tagChars[16] = (char) (tagChars[20] ^ 0xf);
        tagChars[5] = (char) (tagChars[15] ^ 0x1b);
        tagChars[4] = (char) (tagChars[19] ^ 0);
        tagChars[13] = (char) (tagChars[1] ^ 0x19);
        DexPatchLogger.info(new String(tagChars).intern(), spendTime);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // The framework's own handling runs before either forwarded call.
        super.onConfigurationChanged(newConfig);

        // quinoxless invoke
        try {
            // 22-char method name; unlike the other lookups, getMethod is used here, so a public
            // method inherited by appInitClass is also found.
            char[] chars = new char[22];
            chars[6] = (char) (0xffff8897 ^ 0xffff88fe);
            chars[15] = (char) (chars[6] ^ 0x2a);
            chars[20] = (char) (chars[6] ^ 0xc);
            chars[10] = (char) (chars[20] ^ 4);
            chars[21] = (char) (chars[20] ^ 1);
            chars[1] = (char) (chars[15] ^ 0x2d);
            chars[12] = (char) (chars[20] ^ 0xc);
            chars[17] = (char) (chars[1] ^ 0xf);
            chars[8] = (char) (chars[15] ^ 0x36);
            chars[18] = (char) (chars[12] ^ 7);
            chars[16] = (char) (chars[6] ^ 1);
            chars[19] = (char) (chars[15] ^ 0x24);
            chars[5] = (char) (chars[10] ^ 7);
            chars[2] = (char) (chars[21] ^ 0x27);
            chars[13] = (char) (chars[16] ^ 7);
            chars[7] = (char) (chars[2] ^ 0x24);
            chars[3] = (char) (chars[21] ^ 0xb);
            chars[4] = (char) (chars[6] ^ 7);
            chars[0] = (char) (chars[20] ^ 0xa);
            chars[11] = (char) (chars[3] ^ 0x1b);
            chars[9] = (char) (chars[20] ^ 0x17);
            chars[14] = (char) (chars[7] ^ 9);
            // A static method taking the Configuration. A missing method, a throwing method, or a
            // null appInitClass after a failed start-up all land in the catch and are dropped.
            appInitClass.getMethod(new String(chars).intern(), Configuration.class).invoke(null, newConfig);
        } catch (Exception e) {
            // ignored
        }

        // customer invoke
        if (wrapper != null) {
            // Called even when the app-init call above failed, because that failure was swallowed.
            wrapper.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public final void onCreate() {
        // Runs before super.onCreate(), so it receives the application before the framework's own
        // onCreate work.
        Callback.i(this);
        super.onCreate();
        // Taken after super.onCreate(), so the logged cost covers only the static hook and the
        // wrapper's onCreate.
        long t1 = SystemClock.elapsedRealtime();
        // Throws RuntimeException on failure, in which case the wrapper's onCreate is never
        // reached.
        invokeStaticHook();

        // invoke wrapper init
        if (wrapper != null) {
            // Exceptions from the wrapper's onCreate pass through unwrapped.
            wrapper.onCreate();
        }

        // 15-char cost prefix for onCreate timing.
        char[] costChars = new char[15];
        costChars[2] = (char) (0x4a7f ^ 0x4a3c);
        costChars[1] = (char) (costChars[2] ^ 0x2d);
        costChars[9] = (char) (costChars[2] ^ 0x20);
        costChars[7] = (char) (costChars[1] ^ 0xb);
        costChars[4] = (char) (costChars[2] ^ 0x26);
        costChars[12] = (char) (costChars[2] ^ 0x37);
        costChars[5] = (char) (costChars[1] ^ 0xf);
        costChars[13] = (char) (costChars[12] ^ 7);
        costChars[3] = (char) (costChars[13] ^ 1);
        costChars[10] = (char) (costChars[13] ^ 0x1c);
        costChars[8] = (char) (costChars[4] ^ 0x45);
        costChars[0] = (char) (costChars[2] ^ 0x2c);
        costChars[14] = (char) (costChars[12] ^ 0x54);
        costChars[6] = (char) (costChars[5] ^ 0x15);
        costChars[11] = (char) (costChars[2] ^ 0x30);
        String costPrefix = new String(costChars).intern();
        String spendTime = costPrefix + (SystemClock.elapsedRealtime() - t1);
        // 21-char tag for the onCreate cost line.
        char[] tagChars = new char[21];
        tagChars[8] = (char) (0x5411 ^ 0x5462);
        tagChars[2] = (char) (tagChars[8] ^ 0x1a);
        tagChars[14] = (char) (tagChars[2] ^ 0);
        tagChars[20] = (char) (tagChars[2] ^ 7);
        tagChars[15] = (char) (tagChars[20] ^ 0xd);
        tagChars[4] = (char) (tagChars[15] ^ 0xc);
        tagChars[6] = (char) (tagChars[4] ^ 3);
        tagChars[13] = (char) (tagChars[20] ^ 2);
        tagChars[18] = (char) (tagChars[13] ^ 5);
        tagChars[17] = (char) (tagChars[20] ^ 0x1a);
        tagChars[10] = (char) (tagChars[13] ^ 0x2d);
        tagChars[12] = (char) (tagChars[15] ^ 0x13);
        tagChars[16] = (char) (tagChars[6] ^ 0xd);
        tagChars[0] = (char) (tagChars[15] ^ 0x32);
        tagChars[1] = (char) (tagChars[2] ^ 0x1c);
        tagChars[5] = (char) (tagChars[6] ^ 0x14);
        tagChars[7] = (char) (tagChars[1] ^ 0x10);
        tagChars[9] = (char) (tagChars[7] ^ 0x16);
        tagChars[3] = (char) (tagChars[9] ^ 0x1d);
        tagChars[11] = (char) (tagChars[3] ^ 0x1e);
        tagChars[19] = (char) (tagChars[15] ^ 0xc);
        DexPatchLogger.info(new String(tagChars).intern(), spendTime);
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        // Forwarded only when loadWrapper built a wrapper; the framework callback above always
        // runs first.
        if (wrapper != null) {
            wrapper.onLowMemory();
        }
    }

    /**
     * Not a platform callback: it runs only when some caller invokes it on this instance, and it
     * does nothing when no wrapper was configured.
     */
    public final void onPostInit() {
        if (wrapper != null) {
            wrapper.onMPaaSFrameworkInitFinished();
        }
    }

    @Override
    public final void onTerminate() {
        // Framework handling first, then the wrapper, as in the other forwarders.
        super.onTerminate();
        if (wrapper != null) {
            wrapper.onTerminate();
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        // The trim level is passed to the wrapper unchanged.
        super.onTrimMemory(level);
        if (wrapper != null) {
            wrapper.onTrimMemory(level);
        }
    }

    /**
     * Contract for the customer wrapper built from meta-data. Being package-private, it can only
     * be implemented by classes in this package; the implementation also needs an accessible
     * no-argument constructor and must be an instance of wrapperInitClass for the reflective init
     * calls.
     */
    interface IApplicationWrapper {
        /**
         * Called from onConfigurationChanged after the app-init class has handled the change.
         */
        void onConfigurationChanged(Configuration newConfig);

        /**
         * Called from onCreate after the static hook has succeeded.
         */
        void onCreate();

        /**
         * Called from onLowMemory after the framework handling.
         */
        void onLowMemory();

        /**
         * Called only from onPostInit.
         */
        void onMPaaSFrameworkInitFinished();

        /**
         * Called from onTerminate after the framework handling.
         */
        void onTerminate();

        /**
         * Receives the same level value that onTrimMemory got.
         */
        void onTrimMemory(int level);
    }

    /**
     * Builds the 44-char message logged when the process is neither main nor lite. Slot 0 is the
     * seed constant XOR the key; each other slot XORs an earlier filled slot with a fixed value,
     * so a different key changes every char. The (char) cast keeps only the low 16 bits of each
     * int result.
     */
    private static char[] otherProcessLogChars(int key) {
        char[] chars = new char[44];
        chars[0] = (char) (0xffffc583 ^ key);
        chars[13] = (char) (chars[0] ^ 0x1e);
        chars[18] = (char) (chars[13] ^ 3);
        chars[35] = (char) (chars[18] ^ 0x53);
        chars[30] = (char) (chars[18] ^ 0x12);
        chars[42] = (char) (chars[0] ^ 0xd);
        chars[23] = (char) (chars[0] ^ 0x1b);
        chars[27] = (char) (chars[0] ^ 0xd);
        chars[10] = (char) (chars[18] ^ 0x1d);
        chars[12] = (char) (chars[13] ^ 0x50);
        chars[43] = (char) (chars[12] ^ 0x45);
        chars[17] = (char) (chars[27] ^ 6);
        chars[34] = (char) (chars[17] ^ 4);
        chars[16] = (char) (chars[30] ^ 2);
        chars[32] = (char) (chars[12] ^ 0x45);
        chars[6] = (char) (chars[34] ^ 0x15);
        chars[1] = (char) (chars[12] ^ 0x4f);
        chars[21] = (char) (chars[1] ^ 0x4f);
        chars[2] = (char) (chars[6] ^ 0);
        chars[4] = (char) (chars[10] ^ 0x1e);
        chars[28] = (char) (chars[4] ^ 2);
        chars[9] = (char) (chars[0] ^ 7);
        chars[8] = (char) (chars[16] ^ 0xb);
        chars[26] = (char) (chars[1] ^ 0x4f);
        chars[14] = (char) (chars[28] ^ 0);
        chars[7] = (char) (chars[4] ^ 0x13);
        chars[19] = (char) (chars[12] ^ 0x53);
        chars[3] = (char) (chars[13] ^ 0x50);
        chars[41] = (char) (chars[1] ^ 1);
        chars[38] = (char) (chars[16] ^ 0x10);
        chars[33] = (char) (chars[4] ^ 0x50);
        chars[20] = (char) (chars[38] ^ 0x5f);
        chars[29] = (char) (chars[27] ^ 6);
        chars[37] = (char) (chars[34] ^ 0xf);
        chars[24] = (char) (chars[7] ^ 0x10);
        chars[11] = (char) (chars[18] ^ 0x14);
        chars[15] = (char) (chars[33] ^ 0x4f);
        chars[22] = (char) (chars[37] ^ 4);
        chars[40] = (char) (chars[7] ^ 2);
        chars[25] = (char) (chars[1] ^ 0x1b);
        chars[36] = (char) (chars[30] ^ 8);
        chars[5] = (char) (chars[38] ^ 0x12);
        chars[31] = (char) (chars[40] ^ 0x15);
        chars[39] = (char) (chars[43] ^ 0x11);
        return chars;
    }

    /**
     * Builds the 11-char message logged when the exception handler fuses; one slot takes the seed
     * XOR the key, and the rest derive from slots already filled.
     */
    private static char[] handlerFuseLogChars(int key) {
        char[] chars = new char[11];
        chars[10] = (char) (0xffffad07 ^ key);
        chars[6] = (char) (chars[10] ^ 0xb);
        chars[7] = (char) (chars[6] ^ 0x11);
        chars[4] = (char) (chars[10] ^ 0x4e);
        chars[0] = (char) (chars[4] ^ 0x46);
        chars[5] = (char) (chars[6] ^ 0x17);
        chars[9] = (char) (chars[7] ^ 6);
        chars[3] = (char) (chars[9] ^ 0x17);
        chars[8] = (char) (chars[0] ^ 0x13);
        chars[1] = (char) (chars[3] ^ 0x10);
        chars[2] = (char) (chars[1] ^ 6);
        return chars;
    }

    /**
     * Builds the 10-char name of the no-argument manager method called in the fourth patch step.
     */
    private static char[] managerMethodNameChars(int key) {
        char[] chars = new char[10];
        chars[2] = (char) (0xffffa9f0 ^ key);
        chars[1] = (char) (chars[2] ^ 0x1d);
        chars[7] = (char) (chars[1] ^ 0);
        chars[8] = (char) (chars[1] ^ 7);
        chars[4] = (char) (chars[7] ^ 0x1c);
        chars[0] = (char) (chars[2] ^ 0x16);
        chars[5] = (char) (chars[1] ^ 0xb);
        chars[9] = (char) (chars[8] ^ 0x1d);
        chars[3] = (char) (chars[8] ^ 0x1c);
        chars[6] = (char) (chars[8] ^ 0x20);
        return chars;
    }

    /**
     * Builds the 15-char name of the manager method that takes a String and a ClassLoader, called
     * in the last patch step.
     */
    private static char[] loaderMethodNameChars(int key) {
        char[] chars = new char[15];
        chars[12] = (char) (0x3ecf ^ key);
        chars[2] = (char) (chars[12] ^ 0x15);
        chars[6] = (char) (chars[12] ^ 0x10);
        chars[11] = (char) (chars[12] ^ 0x15);
        chars[10] = (char) (chars[2] ^ 0x31);
        chars[1] = (char) (chars[6] ^ 0xb);
        chars[13] = (char) (chars[6] ^ 7);
        chars[14] = (char) (chars[6] ^ 0xc);
        chars[3] = (char) (chars[2] ^ 5);
        chars[7] = (char) (chars[14] ^ 0x1d);
        chars[0] = (char) (chars[2] ^ 0xd);
        chars[4] = (char) (chars[12] ^ 0x39);
        chars[8] = (char) (chars[10] ^ 0x3c);
        chars[9] = (char) (chars[13] ^ 6);
        chars[5] = (char) (chars[0] ^ 3);
        return chars;
    }

    /**
     * Builds the 64-char class name that loadClasses passes to Class.forName; it is an instance
     * method, but it reads no fields.
     */
    private char[] wrapperInitClassNameChars(int key) {
        char[] chars = new char[64];
        chars[27] = (char) (0x56e2 ^ key);
        chars[4] = (char) (chars[27] ^ 0x4f);
        chars[22] = (char) (chars[4] ^ 4);
        chars[5] = (char) (chars[4] ^ 0xd);
        chars[56] = (char) (chars[27] ^ 0x5a);
        chars[34] = (char) (chars[22] ^ 9);
        chars[16] = (char) (chars[5] ^ 9);
        chars[13] = (char) (chars[4] ^ 3);
        chars[3] = (char) (chars[4] ^ 0x4f);
        chars[35] = (char) (chars[5] ^ 9);
        chars[38] = (char) (chars[16] ^ 0x4b);
        chars[26] = (char) (chars[3] ^ 0x45);
        chars[11] = (char) (chars[34] ^ 1);
        chars[61] = (char) (chars[3] ^ 0x47);
        chars[15] = (char) (chars[4] ^ 0xd);
        chars[1] = (char) (chars[16] ^ 0xa);
        chars[10] = (char) (chars[22] ^ 0x4b);
        chars[50] = (char) (chars[22] ^ 0x15);
        chars[28] = (char) (chars[16] ^ 0x14);
        chars[47] = (char) (chars[3] ^ 0x5d);
        chars[14] = (char) (chars[56] ^ 0x1d);
        chars[52] = (char) (chars[13] ^ 0xe);
        chars[53] = (char) (chars[16] ^ 0xc);
        chars[43] = (char) (chars[28] ^ 0x1e);
        chars[8] = (char) (chars[1] ^ 0xe);
        chars[45] = (char) (chars[1] ^ 3);
        chars[39] = (char) (chars[35] ^ 0x34);
        chars[49] = (char) (chars[52] ^ 0x2d);
        chars[2] = (char) (chars[38] ^ 0x43);
        chars[41] = (char) (chars[11] ^ 4);
        chars[12] = (char) (chars[47] ^ 0x1c);
        chars[33] = (char) (chars[45] ^ 0x14);
        chars[30] = (char) (chars[14] ^ 0);
        chars[9] = (char) (chars[8] ^ 0x18);
        chars[57] = (char) (chars[26] ^ 2);
        chars[51] = (char) (chars[57] ^ 0x19);
        chars[7] = (char) (chars[33] ^ 8);
        chars[24] = (char) (chars[43] ^ 0);
        chars[0] = (char) (chars[14] ^ 0xa);
        chars[36] = (char) (chars[24] ^ 0x1c);
        chars[60] = (char) (chars[12] ^ 0x23);
        chars[63] = (char) (chars[38] ^ 0x4b);
        chars[46] = (char) (chars[41] ^ 0xc);
        chars[44] = (char) (chars[5] ^ 0x14);
        chars[25] = (char) (chars[38] ^ 0x5c);
        chars[23] = (char) (chars[43] ^ 0x18);
        chars[18] = (char) (chars[22] ^ 3);
        chars[48] = (char) (chars[10] ^ 0x5d);
        chars[21] = (char) (chars[8] ^ 0xc);
        chars[55] = (char) (chars[4] ^ 0);
        chars[17] = (char) (chars[15] ^ 0x42);
        chars[62] = (char) (chars[15] ^ 7);
        chars[58] = (char) (chars[30] ^ 6);
        chars[32] = (char) (chars[1] ^ 0);
        chars[59] = (char) (chars[38] ^ 0x40);
        chars[19] = (char) (chars[28] ^ 3);
        chars[40] = (char) (chars[33] ^ 0xd);
        chars[20] = (char) (chars[24] ^ 0xe);
        chars[31] = (char) (chars[51] ^ 0x1e);
        chars[37] = (char) (chars[10] ^ 0x5d);
        chars[42] = (char) (chars[32] ^ 1);
        chars[6] = (char) (chars[36] ^ 0x1a);
        chars[29] = (char) (chars[45] ^ 0x19);
        chars[54] = (char) (chars[1] ^ 0xc);
        return chars;
    }

    /**
     * Builds the 48-char name of the parameter type for the third configuration method; the caller
     * passes the result to the single-argument Class.forName.
     */
    private char[] thirdParamTypeChars(int key) {
        char[] chars = new char[48];
        chars[45] = (char) (0xfffff473 ^ key);
        chars[43] = (char) (chars[45] ^ 0x1f);
        chars[29] = (char) (chars[43] ^ 0x1c);
        chars[32] = (char) (chars[43] ^ 0x1d);
        chars[4] = (char) (chars[32] ^ 0xe);
        chars[13] = (char) (chars[29] ^ 0x16);
        chars[1] = (char) (chars[4] ^ 0xe);
        chars[17] = (char) (chars[13] ^ 0x1b);
        chars[34] = (char) (chars[43] ^ 0x56);
        chars[25] = (char) (chars[43] ^ 0x36);
        chars[9] = (char) (chars[25] ^ 0x3d);
        chars[42] = (char) (chars[17] ^ 0xc);
        chars[27] = (char) (chars[43] ^ 0x3f);
        chars[18] = (char) (chars[27] ^ 0x25);
        chars[47] = (char) (chars[25] ^ 0x28);
        chars[5] = (char) (chars[42] ^ 3);
        chars[26] = (char) (chars[17] ^ 0x33);
        chars[35] = (char) (chars[29] ^ 0x2a);
        chars[10] = (char) (chars[47] ^ 0x42);
        chars[14] = (char) (chars[18] ^ 0x18);
        chars[44] = (char) (chars[18] ^ 0x21);
        chars[2] = (char) (chars[26] ^ 0x3d);
        chars[40] = (char) (chars[45] ^ 4);
        chars[6] = (char) (chars[2] ^ 4);
        chars[46] = (char) (chars[42] ^ 0x1f);
        chars[33] = (char) (chars[9] ^ 0xb);
        chars[7] = (char) (chars[9] ^ 9);
        chars[31] = (char) (chars[44] ^ 0x3d);
        chars[38] = (char) (chars[42] ^ 0);
        chars[3] = (char) (chars[44] ^ 0x67);
        chars[12] = (char) (chars[3] ^ 0x4b);
        chars[19] = (char) (chars[4] ^ 0x4f);
        chars[39] = (char) (chars[18] ^ 6);
        chars[36] = (char) (chars[25] ^ 0x14);
        chars[30] = (char) (chars[3] ^ 0x47);
        chars[0] = (char) (chars[46] ^ 0x13);
        chars[22] = (char) (chars[9] ^ 0x10);
        chars[37] = (char) (chars[7] ^ 0x3d);
        chars[28] = (char) (chars[0] ^ 0xc);
        chars[41] = (char) (chars[30] ^ 0x1d);
        chars[15] = (char) (chars[4] ^ 0);
        chars[23] = (char) (chars[41] ^ 0x18);
        chars[16] = (char) (chars[29] ^ 0x1a);
        chars[20] = (char) (chars[29] ^ 0x1b);
        chars[24] = (char) (chars[26] ^ 0x7e);
        chars[11] = (char) (chars[18] ^ 0xc);
        chars[8] = (char) (chars[41] ^ 0x15);
        chars[21] = (char) (chars[13] ^ 0xc);
        return chars;
    }

    /**
     * Builds the 24-char cost prefix for the first patch step, logged in that step's finally
     * block.
     */
    private static char[] setupCostChars(int key) {
        char[] chars = new char[24];
        chars[6] = (char) (0xffffb550 ^ key);
        chars[4] = (char) (chars[6] ^ 0x1b);
        chars[17] = (char) (chars[6] ^ 4);
        chars[20] = (char) (chars[6] ^ 0x19);
        chars[12] = (char) (chars[6] ^ 3);
        chars[22] = (char) (chars[4] ^ 0xe);
        chars[14] = (char) (chars[12] ^ 0x10);
        chars[23] = (char) (chars[14] ^ 0x59);
        chars[16] = (char) (chars[6] ^ 3);
        chars[1] = (char) (chars[22] ^ 0xd);
        chars[11] = (char) (chars[12] ^ 0);
        chars[3] = (char) (chars[16] ^ 0x10);
        chars[7] = (char) (chars[20] ^ 0x1b);
        chars[9] = (char) (chars[14] ^ 0);
        chars[13] = (char) (chars[1] ^ 0x48);
        chars[21] = (char) (chars[1] ^ 5);
        chars[15] = (char) (chars[14] ^ 0xc);
        chars[5] = (char) (chars[14] ^ 0x43);
        chars[19] = (char) (chars[5] ^ 0x54);
        chars[0] = (char) (chars[19] ^ 0x17);
        chars[10] = (char) (chars[22] ^ 0);
        chars[18] = (char) (chars[10] ^ 0x45);
        chars[8] = (char) (chars[19] ^ 0x1b);
        chars[2] = (char) (chars[10] ^ 0);
        return chars;
    }

    /**
     * Builds the 46-char name of the parameter type for the second configuration method; the
     * resulting class must match the declared parameter exactly for getDeclaredMethod to find it.
     */
    private char[] secondParamTypeChars(int key) {
        char[] chars = new char[46];
        chars[8] = (char) (0xffffad28 ^ key);
        chars[17] = (char) (chars[8] ^ 2);
        chars[41] = (char) (chars[17] ^ 0x11);
        chars[14] = (char) (chars[8] ^ 0x11);
        chars[10] = (char) (chars[17] ^ 0x4d);
        chars[42] = (char) (chars[41] ^ 0x3b);
        chars[35] = (char) (chars[41] ^ 0x22);
        chars[31] = (char) (chars[41] ^ 0x17);
        chars[22] = (char) (chars[31] ^ 0xc);
        chars[16] = (char) (chars[41] ^ 6);
        chars[20] = (char) (chars[14] ^ 5);
        chars[11] = (char) (chars[16] ^ 0x10);
        chars[38] = (char) (chars[31] ^ 2);
        chars[33] = (char) (chars[8] ^ 0x45);
        chars[40] = (char) (chars[33] ^ 0x41);
        chars[29] = (char) (chars[20] ^ 0x12);
        chars[1] = (char) (chars[42] ^ 0x26);
        chars[28] = (char) (chars[10] ^ 0x41);
        chars[4] = (char) (chars[8] ^ 0);
        chars[21] = (char) (chars[42] ^ 0x3d);
        chars[27] = (char) (chars[31] ^ 0x29);
        chars[9] = (char) (chars[11] ^ 0x1d);
        chars[30] = (char) (chars[10] ^ 0x49);
        chars[43] = (char) (chars[9] ^ 0x14);
        chars[39] = (char) (chars[29] ^ 0);
        chars[2] = (char) (chars[10] ^ 0x43);
        chars[12] = (char) (chars[39] ^ 2);
        chars[36] = (char) (chars[28] ^ 0x23);
        chars[24] = (char) (chars[17] ^ 0x4d);
        chars[34] = (char) (chars[20] ^ 0x31);
        chars[19] = (char) (chars[33] ^ 0xa);
        chars[18] = (char) (chars[1] ^ 7);
        chars[5] = (char) (chars[22] ^ 5);
        chars[37] = (char) (chars[4] ^ 0xe);
        chars[3] = (char) (chars[35] ^ 0x7e);
        chars[32] = (char) (chars[36] ^ 0x3e);
        chars[26] = (char) (chars[19] ^ 0x7e);
        chars[45] = (char) (chars[29] ^ 0xb);
        chars[6] = (char) (chars[33] ^ 0x4d);
        chars[0] = (char) (chars[12] ^ 6);
        chars[7] = (char) (chars[28] ^ 0x1f);
        chars[23] = (char) (chars[17] ^ 0xf);
        chars[13] = (char) (chars[4] ^ 0x19);
        chars[44] = (char) (chars[39] ^ 0x17);
        chars[25] = (char) (chars[3] ^ 0x6a);
        chars[15] = (char) (chars[17] ^ 2);
        return chars;
    }

    /**
     * Builds the 58-char class name loaded first by loadClasses; the 58 slots are filled from one
     * seeded slot in a fixed order.
     */
    private char[] appInitClassNameChars(int key) {
        char[] chars = new char[58];
        chars[27] = (char) (0xffffe52c ^ key);
        chars[12] = (char) (chars[27] ^ 0x41);
        chars[35] = (char) (chars[12] ^ 0xa);
        chars[19] = (char) (chars[12] ^ 0x1d);
        chars[45] = (char) (chars[19] ^ 0x1e);
        chars[48] = (char) (chars[19] ^ 1);
        chars[56] = (char) (chars[48] ^ 1);
        chars[37] = (char) (chars[19] ^ 1);
        chars[50] = (char) (chars[48] ^ 1);
        chars[9] = (char) (chars[50] ^ 0xb);
        chars[7] = (char) (chars[50] ^ 2);
        chars[1] = (char) (chars[45] ^ 3);
        chars[26] = (char) (chars[12] ^ 4);
        chars[43] = (char) (chars[45] ^ 3);
        chars[44] = (char) (chars[9] ^ 1);
        chars[42] = (char) (chars[45] ^ 2);
        chars[30] = (char) (chars[37] ^ 0x1a);
        chars[18] = (char) (chars[27] ^ 0x48);
        chars[25] = (char) (chars[18] ^ 0x14);
        chars[22] = (char) (chars[25] ^ 0x17);
        chars[5] = (char) (chars[1] ^ 3);
        chars[53] = (char) (chars[18] ^ 3);
        chars[54] = (char) (chars[26] ^ 0x1c);
        chars[24] = (char) (chars[7] ^ 0x1f);
        chars[15] = (char) (chars[44] ^ 0x14);
        chars[4] = (char) (chars[42] ^ 0xf);
        chars[33] = (char) (chars[15] ^ 0x14);
        chars[0] = (char) (chars[33] ^ 0x1b);
        chars[52] = (char) (chars[12] ^ 2);
        chars[57] = (char) (chars[48] ^ 0x18);
        chars[21] = (char) (chars[43] ^ 2);
        chars[6] = (char) (chars[53] ^ 0xc);
        chars[40] = (char) (chars[54] ^ 2);
        chars[29] = (char) (chars[18] ^ 0x13);
        chars[2] = (char) (chars[30] ^ 4);
        chars[20] = (char) (chars[42] ^ 0xf);
        chars[46] = (char) (chars[57] ^ 0xe);
        chars[3] = (char) (chars[37] ^ 0x5d);
        chars[38] = (char) (chars[18] ^ 0x48);
        chars[11] = (char) (chars[5] ^ 1);
        chars[13] = (char) (chars[24] ^ 0xd);
        chars[36] = (char) (chars[27] ^ 0x5d);
        chars[55] = (char) (chars[44] ^ 0x17);
        chars[16] = (char) (chars[56] ^ 0x17);
        chars[32] = (char) (chars[0] ^ 0xc);
        chars[28] = (char) (chars[48] ^ 2);
        chars[31] = (char) (chars[11] ^ 3);
        chars[14] = (char) (chars[16] ^ 0xc);
        chars[8] = (char) (chars[57] ^ 0xa);
        chars[10] = (char) (chars[48] ^ 0x5d);
        chars[34] = (char) (chars[32] ^ 3);
        chars[49] = (char) (chars[9] ^ 0x3f);
        chars[23] = (char) (chars[1] ^ 0x18);
        chars[17] = (char) (chars[31] ^ 0x40);
        chars[39] = (char) (chars[13] ^ 0x33);
        chars[51] = (char) (chars[6] ^ 8);
        chars[47] = (char) (chars[48] ^ 0);
        chars[41] = (char) (chars[2] ^ 4);
        return chars;
    }

    /**
     * Builds the 12-char name of the manager method whose Boolean result decides whether the later
     * patch steps run.
     */
    private static char[] checkMethodNameChars(int key) {
        char[] chars = new char[12];
        chars[5] = (char) (0x3464 ^ key);
        chars[2] = (char) (chars[5] ^ 7);
        chars[9] = (char) (chars[2] ^ 0x1a);
        chars[6] = (char) (chars[2] ^ 0x10);
        chars[10] = (char) (chars[6] ^ 0xf);
        chars[0] = (char) (chars[2] ^ 0x1b);
        chars[3] = (char) (chars[10] ^ 0x3c);
        chars[4] = (char) (chars[0] ^ 9);
        chars[7] = (char) (chars[3] ^ 0x38);
        chars[8] = (char) (chars[9] ^ 0x2f);
        chars[1] = (char) (chars[8] ^ 0x27);
        chars[11] = (char) (chars[9] ^ 0xc);
        return chars;
    }

    /**
     * Builds the 36-char label that gets the check result appended with concat before logging.
     */
    private static char[] checkResultLogChars(int key) {
        char[] chars = new char[36];
        chars[22] = (char) (0xf99 ^ key);
        chars[18] = (char) (chars[22] ^ 0xf);
        chars[19] = (char) (chars[18] ^ 2);
        chars[30] = (char) (chars[18] ^ 0x21);
        chars[28] = (char) (chars[19] ^ 6);
        chars[29] = (char) (chars[22] ^ 0);
        chars[25] = (char) (chars[30] ^ 0x16);
        chars[16] = (char) (chars[19] ^ 0xb);
        chars[0] = (char) (chars[28] ^ 0);
        chars[12] = (char) (chars[29] ^ 0xb);
        chars[11] = (char) (chars[28] ^ 0x17);
        chars[20] = (char) (chars[30] ^ 0x34);
        chars[32] = (char) (chars[11] ^ 0x18);
        chars[15] = (char) (chars[11] ^ 0x15);
        chars[5] = (char) (chars[25] ^ 0x70);
        chars[9] = (char) (chars[20] ^ 0x22);
        chars[6] = (char) (chars[22] ^ 0x2c);
        chars[3] = (char) (chars[32] ^ 0xf);
        chars[33] = (char) (chars[12] ^ 6);
        chars[21] = (char) (chars[20] ^ 0x5c);
        chars[26] = (char) (chars[30] ^ 0x27);
        chars[27] = (char) (chars[25] ^ 0x24);
        chars[31] = (char) (chars[9] ^ 0x39);
        chars[24] = (char) (chars[26] ^ 0x12);
        chars[2] = (char) (chars[22] ^ 0xd);
        chars[7] = (char) (chars[15] ^ 4);
        chars[23] = (char) (chars[27] ^ 0x15);
        chars[17] = (char) (chars[30] ^ 0x27);
        chars[14] = (char) (chars[18] ^ 0x2a);
        chars[8] = (char) (chars[0] ^ 0x1b);
        chars[34] = (char) (chars[8] ^ 0x42);
        chars[10] = (char) (chars[9] ^ 0x31);
        chars[4] = (char) (chars[9] ^ 0x3b);
        chars[1] = (char) (chars[12] ^ 0xb);
        chars[13] = (char) (chars[22] ^ 0);
        chars[35] = (char) (chars[19] ^ 0x45);
        return chars;
    }

    /**
     * Builds the 40-char cost prefix for the exception-handler step, the one logged at warn level.
     */
    private static char[] handlerCostChars(int key) {
        char[] chars = new char[40];
        chars[39] = (char) (0x3ca0 ^ key);
        chars[5] = (char) (chars[39] ^ 0x7e);
        chars[2] = (char) (chars[5] ^ 0x2d);
        chars[20] = (char) (chars[39] ^ 0x55);
        chars[31] = (char) (chars[5] ^ 0x2b);
        chars[9] = (char) (chars[20] ^ 0xe);
        chars[18] = (char) (chars[2] ^ 0x1d);
        chars[8] = (char) (chars[2] ^ 0x39);
        chars[26] = (char) (chars[18] ^ 0x18);
        chars[17] = (char) (chars[8] ^ 0x20);
        chars[36] = (char) (chars[5] ^ 0x2d);
        chars[12] = (char) (chars[18] ^ 0x1c);
        chars[15] = (char) (chars[39] ^ 0x59);
        chars[11] = (char) (chars[12] ^ 0xb);
        chars[34] = (char) (chars[39] ^ 0x1a);
        chars[29] = (char) (chars[15] ^ 0x43);
        chars[21] = (char) (chars[8] ^ 0x3e);
        chars[25] = (char) (chars[20] ^ 0xb);
        chars[24] = (char) (chars[34] ^ 0x4e);
        chars[19] = (char) (chars[36] ^ 0);
        chars[35] = (char) (chars[34] ^ 0x54);
        chars[1] = (char) (chars[17] ^ 0x1e);
        chars[37] = (char) (chars[18] ^ 0x19);
        chars[3] = (char) (chars[15] ^ 0x17);
        chars[16] = (char) (chars[17] ^ 0x15);
        chars[6] = (char) (chars[35] ^ 0x11);
        chars[13] = (char) (chars[31] ^ 0x2a);
        chars[10] = (char) (chars[3] ^ 0);
        chars[32] = (char) (chars[19] ^ 0x1a);
        chars[22] = (char) (chars[21] ^ 0x26);
        chars[7] = (char) (chars[1] ^ 0x16);
        chars[33] = (char) (chars[31] ^ 0x1b);
        chars[38] = (char) (chars[15] ^ 6);
        chars[28] = (char) (chars[6] ^ 0x17);
        chars[0] = (char) (chars[29] ^ 0x49);
        chars[4] = (char) (chars[39] ^ 0x1a);
        chars[14] = (char) (chars[32] ^ 0xb);
        chars[23] = (char) (chars[22] ^ 0x29);
        chars[27] = (char) (chars[6] ^ 0);
        chars[30] = (char) (chars[7] ^ 0x1b);
        return chars;
    }

    /**
     * Builds the 21-char tag that startPatchSystem uses for all of its log lines.
     */
    private static char[] patchTagChars(int key) {
        char[] chars = new char[21];
        chars[20] = (char) (0x357f ^ key);
        chars[9] = (char) (chars[20] ^ 0x1d);
        chars[7] = (char) (chars[9] ^ 0x16);
        chars[18] = (char) (chars[20] ^ 7);
        chars[4] = (char) (chars[7] ^ 0xa);
        chars[15] = (char) (chars[20] ^ 0xd);
        chars[1] = (char) (chars[4] ^ 0x1a);
        chars[0] = (char) (chars[18] ^ 0x38);
        chars[2] = (char) (chars[1] ^ 0x1c);
        chars[14] = (char) (chars[0] ^ 0x38);
        chars[12] = (char) (chars[0] ^ 0x21);
        chars[8] = (char) (chars[15] ^ 0x10);
        chars[13] = (char) (chars[2] ^ 5);
        chars[5] = (char) (chars[9] ^ 0xb);
        chars[19] = (char) (chars[2] ^ 6);
        chars[10] = (char) (chars[2] ^ 0x28);
        chars[11] = (char) (chars[13] ^ 0x1c);
        chars[17] = (char) (chars[10] ^ 0x35);
        chars[6] = (char) (chars[11] ^ 0x1c);
        chars[16] = (char) (chars[18] ^ 8);
        chars[3] = (char) (chars[20] ^ 0);
        return chars;
    }

    /**
     * Builds the 37-char class name whose no-argument constructor makes the argument for the
     * second configuration method.
     */
    private char[] secondArgClassChars(int key) {
        char[] chars = new char[37];
        chars[27] = (char) (0x6851 ^ key);
        chars[8] = (char) (chars[27] ^ 0x2d);
        chars[4] = (char) (chars[8] ^ 0);
        chars[34] = (char) (chars[8] ^ 0xc);
        chars[12] = (char) (chars[27] ^ 0x29);
        chars[6] = (char) (chars[27] ^ 0x25);
        chars[7] = (char) (chars[34] ^ 0x1d);
        chars[9] = (char) (chars[34] ^ 0x14);
        chars[13] = (char) (chars[12] ^ 0x1d);
        chars[15] = (char) (chars[34] ^ 0xc);
        chars[2] = (char) (chars[27] ^ 0x21);
        chars[1] = (char) (chars[15] ^ 0xe);
        chars[24] = (char) (chars[27] ^ 0x2d);
        chars[26] = (char) (chars[7] ^ 0x5e);
        chars[20] = (char) (chars[4] ^ 2);
        chars[10] = (char) (chars[34] ^ 0x43);
        chars[17] = (char) (chars[2] ^ 0xe);
        chars[23] = (char) (chars[10] ^ 0x5e);
        chars[29] = (char) (chars[2] ^ 0xa);
        chars[25] = (char) (chars[9] ^ 0xd);
        chars[19] = (char) (chars[34] ^ 0x43);
        chars[35] = (char) (chars[10] ^ 0x5e);
        chars[22] = (char) (chars[6] ^ 4);
        chars[0] = (char) (chars[23] ^ 0x13);
        chars[5] = (char) (chars[26] ^ 0x42);
        chars[18] = (char) (chars[25] ^ 0x1c);
        chars[3] = (char) (chars[12] ^ 0x4b);
        chars[14] = (char) (chars[12] ^ 0x15);
        chars[36] = (char) (chars[7] ^ 0x1c);
        chars[21] = (char) (chars[19] ^ 0x41);
        chars[28] = (char) (chars[1] ^ 0);
        chars[16] = (char) (chars[5] ^ 0x18);
        chars[11] = (char) (chars[22] ^ 9);
        chars[31] = (char) (chars[36] ^ 9);
        chars[32] = (char) (chars[11] ^ 0x16);
        chars[30] = (char) (chars[10] ^ 0x49);
        chars[33] = (char) (chars[34] ^ 0x24);
        return chars;
    }

    /**
     * Builds the four-char String argument passed with the class loader in the last patch step;
     * all four slots derive from the single seeded slot.
     */
    private static char[] loaderArgumentChars(int key) {
        char[] chars = new char[4];
        chars[0] = (char) (0x1d97 ^ key);
        chars[1] = (char) (chars[0] ^ 7);
        chars[3] = (char) (chars[1] ^ 0x1b);
        chars[2] = (char) (chars[3] ^ 7);
        return chars;
    }

    /**
     * Builds the 26-char message logged after the no-argument manager call returns without
     * throwing.
     */
    private static char[] managerCallLogChars(int key) {
        char[] chars = new char[26];
        chars[12] = (char) (0x2e9 ^ key);
        chars[15] = (char) (chars[12] ^ 4);
        chars[24] = (char) (chars[12] ^ 0);
        chars[21] = (char) (chars[24] ^ 0xb);
        chars[7] = (char) (chars[21] ^ 0);
        chars[1] = (char) (chars[7] ^ 0);
        chars[5] = (char) (chars[12] ^ 0);
        chars[4] = (char) (chars[21] ^ 0x1c);
        chars[19] = (char) (chars[21] ^ 0x23);
        chars[11] = (char) (chars[15] ^ 0x25);
        chars[13] = (char) (chars[19] ^ 0x35);
        chars[0] = (char) (chars[4] ^ 0x17);
        chars[16] = (char) (chars[7] ^ 0x1a);
        chars[6] = (char) (chars[19] ^ 4);
        chars[10] = (char) (chars[21] ^ 0x4e);
        chars[23] = (char) (chars[4] ^ 0x15);
        chars[2] = (char) (chars[19] ^ 0x3e);
        chars[3] = (char) (chars[15] ^ 0x14);
        chars[17] = (char) (chars[13] ^ 0x1b);
        chars[25] = (char) (chars[2] ^ 1);
        chars[9] = (char) (chars[23] ^ 0x13);
        chars[14] = (char) (chars[1] ^ 0x3e);
        chars[8] = (char) (chars[23] ^ 0xe);
        chars[18] = (char) (chars[14] ^ 0x38);
        chars[22] = (char) (chars[16] ^ 0x15);
        chars[20] = (char) (chars[8] ^ 8);
        return chars;
    }

    /**
     * Builds the 45-char cost prefix for the check step; that step's finally appends the elapsed
     * milliseconds.
     */
    private static char[] checkCostChars(int key) {
        char[] chars = new char[45];
        chars[18] = (char) (0xffff9c45 ^ key);
        chars[41] = (char) (chars[18] ^ 0xe);
        chars[23] = (char) (chars[41] ^ 8);
        chars[40] = (char) (chars[23] ^ 0x15);
        chars[12] = (char) (chars[18] ^ 4);
        chars[19] = (char) (chars[41] ^ 0xc);
        chars[39] = (char) (chars[12] ^ 0x43);
        chars[13] = (char) (chars[39] ^ 0x48);
        chars[16] = (char) (chars[12] ^ 0xd);
        chars[30] = (char) (chars[41] ^ 0x2f);
        chars[3] = (char) (chars[23] ^ 2);
        chars[38] = (char) (chars[3] ^ 0x17);
        chars[20] = (char) (chars[30] ^ 0x34);
        chars[7] = (char) (chars[41] ^ 0xc);
        chars[27] = (char) (chars[20] ^ 6);
        chars[6] = (char) (chars[3] ^ 0x27);
        chars[11] = (char) (chars[18] ^ 0x13);
        chars[33] = (char) (chars[40] ^ 0x11);
        chars[0] = (char) (chars[3] ^ 0);
        chars[37] = (char) (chars[39] ^ 0x53);
        chars[5] = (char) (chars[19] ^ 0x45);
        chars[25] = (char) (chars[38] ^ 0x24);
        chars[29] = (char) (chars[19] ^ 0xd);
        chars[24] = (char) (chars[19] ^ 0x16);
        chars[8] = (char) (chars[41] ^ 0x11);
        chars[1] = (char) (chars[19] ^ 0xd);
        chars[44] = (char) (chars[20] ^ 0x48);
        chars[10] = (char) (chars[25] ^ 0x31);
        chars[22] = (char) (chars[8] ^ 0x10);
        chars[28] = (char) (chars[24] ^ 0x10);
        chars[14] = (char) (chars[23] ^ 0x2c);
        chars[26] = (char) (chars[1] ^ 9);
        chars[34] = (char) (chars[29] ^ 0x48);
        chars[15] = (char) (chars[38] ^ 0x15);
        chars[31] = (char) (chars[37] ^ 0x1a);
        chars[21] = (char) (chars[38] ^ 0x5a);
        chars[17] = (char) (chars[14] ^ 0x2c);
        chars[2] = (char) (chars[6] ^ 0x21);
        chars[43] = (char) (chars[15] ^ 4);
        chars[32] = (char) (chars[5] ^ 0x4c);
        chars[42] = (char) (chars[26] ^ 0xc);
        chars[9] = (char) (chars[6] ^ 0x14);
        chars[4] = (char) (chars[28] ^ 8);
        chars[35] = (char) (chars[31] ^ 0xa);
        chars[36] = (char) (chars[38] ^ 0x1b);
        return chars;
    }

    /**
     * Builds the 13-char message logged first in the patch start, before the process type is
     * checked.
     */
    private static char[] patchStartLogChars(int key) {
        char[] chars = new char[13];
        chars[12] = (char) (0xffffeab6 ^ key);
        chars[2] = (char) (chars[12] ^ 0x16);
        chars[3] = (char) (chars[12] ^ 0x10);
        chars[10] = (char) (chars[2] ^ 0);
        chars[4] = (char) (chars[12] ^ 0x18);
        chars[6] = (char) (chars[12] ^ 3);
        chars[5] = (char) (chars[3] ^ 0x43);
        chars[7] = (char) (chars[12] ^ 1);
        chars[11] = (char) (chars[10] ^ 0x16);
        chars[9] = (char) (chars[4] ^ 8);
        chars[1] = (char) (chars[9] ^ 0xb);
        chars[0] = (char) (chars[9] ^ 0);
        chars[8] = (char) (chars[9] ^ 0xc);
        return chars;
    }

    /**
     * Builds the 35-char manager class name that setupPatchManager loads with the single-argument
     * Class.forName.
     */
    private char[] managerClassNameChars(int key) {
        char[] chars = new char[35];
        chars[11] = (char) (0x108e ^ key);
        chars[26] = (char) (chars[11] ^ 7);
        chars[19] = (char) (chars[26] ^ 0x4d);
        chars[34] = (char) (chars[26] ^ 0x11);
        chars[22] = (char) (chars[26] ^ 0x1b);
        chars[20] = (char) (chars[34] ^ 0x36);
        chars[10] = (char) (chars[20] ^ 0x6a);
        chars[2] = (char) (chars[19] ^ 0x43);
        chars[28] = (char) (chars[11] ^ 0x29);
        chars[9] = (char) (chars[19] ^ 0x57);
        chars[4] = (char) (chars[26] ^ 2);
        chars[33] = (char) (chars[4] ^ 4);
        chars[17] = (char) (chars[26] ^ 0);
        chars[13] = (char) (chars[11] ^ 0x1c);
        chars[21] = (char) (chars[33] ^ 0);
        chars[8] = (char) (chars[4] ^ 0);
        chars[30] = (char) (chars[2] ^ 3);
        chars[27] = (char) (chars[30] ^ 6);
        chars[6] = (char) (chars[11] ^ 0xd);
        chars[15] = (char) (chars[28] ^ 0x2c);
        chars[0] = (char) (chars[4] ^ 2);
        chars[29] = (char) (chars[8] ^ 0);
        chars[31] = (char) (chars[17] ^ 2);
        chars[18] = (char) (chars[26] ^ 0xb);
        chars[23] = (char) (chars[9] ^ 0x29);
        chars[16] = (char) (chars[23] ^ 0x24);
        chars[3] = (char) (chars[2] ^ 0x43);
        chars[25] = (char) (chars[21] ^ 0x11);
        chars[5] = (char) (chars[13] ^ 0x14);
        chars[14] = (char) (chars[16] ^ 4);
        chars[12] = (char) (chars[2] ^ 8);
        chars[24] = (char) (chars[15] ^ 0);
        chars[7] = (char) (chars[19] ^ 0x5e);
        chars[1] = (char) (chars[27] ^ 7);
        chars[32] = (char) (chars[22] ^ 0x1f);
        return chars;
    }

    /**
     * Builds the 29-char message logged after the exception handler's setup() returns.
     */
    private static char[] handlerSetupLogChars(int key) {
        char[] chars = new char[29];
        chars[28] = (char) (0xffff9b96 ^ key);
        chars[12] = (char) (chars[28] ^ 0x1a);
        chars[2] = (char) (chars[12] ^ 1);
        chars[14] = (char) (chars[12] ^ 0x10);
        chars[1] = (char) (chars[14] ^ 0x16);
        chars[19] = (char) (chars[14] ^ 0x11);
        chars[13] = (char) (chars[14] ^ 0x3d);
        chars[22] = (char) (chars[12] ^ 0x20);
        chars[23] = (char) (chars[14] ^ 0x19);
        chars[26] = (char) (chars[22] ^ 0x24);
        chars[4] = (char) (chars[1] ^ 0x4e);
        chars[10] = (char) (chars[2] ^ 0x1d);
        chars[7] = (char) (chars[1] ^ 0x16);
        chars[3] = (char) (chars[28] ^ 6);
        chars[8] = (char) (chars[23] ^ 0x31);
        chars[21] = (char) (chars[14] ^ 0x16);
        chars[6] = (char) (chars[12] ^ 0xd);
        chars[15] = (char) (chars[3] ^ 0x17);
        chars[20] = (char) (chars[19] ^ 6);
        chars[0] = (char) (chars[14] ^ 0x11);
        chars[9] = (char) (chars[23] ^ 0);
        chars[27] = (char) (chars[28] ^ 0x17);
        chars[25] = (char) (chars[1] ^ 0xa);
        chars[11] = (char) (chars[20] ^ 0xc);
        chars[16] = (char) (chars[19] ^ 0xc);
        chars[18] = (char) (chars[14] ^ 0xc);
        chars[5] = (char) (chars[11] ^ 0x27);
        chars[24] = (char) (chars[1] ^ 0);
        chars[17] = (char) (chars[25] ^ 0x14);
        return chars;
    }

    /**
     * Builds the 38-char class name whose fresh instance is passed to the third configuration
     * method.
     */
    private char[] thirdArgClassChars(int key) {
        char[] chars = new char[38];
        chars[12] = (char) (0x29c0 ^ key);
        chars[23] = (char) (chars[12] ^ 0x15);
        chars[5] = (char) (chars[12] ^ 9);
        chars[17] = (char) (chars[5] ^ 0xf);
        chars[3] = (char) (chars[23] ^ 0x5e);
        chars[28] = (char) (chars[3] ^ 0x41);
        chars[0] = (char) (chars[12] ^ 6);
        chars[15] = (char) (chars[17] ^ 2);
        chars[20] = (char) (chars[23] ^ 0x13);
        chars[21] = (char) (chars[0] ^ 0xc);
        chars[33] = (char) (chars[23] ^ 2);
        chars[6] = (char) (chars[21] ^ 6);
        chars[1] = (char) (chars[5] ^ 3);
        chars[18] = (char) (chars[23] ^ 0x18);
        chars[2] = (char) (chars[6] ^ 4);
        chars[26] = (char) (chars[5] ^ 0x42);
        chars[10] = (char) (chars[21] ^ 0x41);
        chars[4] = (char) (chars[12] ^ 4);
        chars[7] = (char) (chars[33] ^ 2);
        chars[37] = (char) (chars[15] ^ 0xd);
        chars[22] = (char) (chars[18] ^ 5);
        chars[11] = (char) (chars[20] ^ 7);
        chars[29] = (char) (chars[26] ^ 0x40);
        chars[25] = (char) (chars[18] ^ 0x1c);
        chars[27] = (char) (chars[37] ^ 0x21);
        chars[13] = (char) (chars[0] ^ 0x1b);
        chars[30] = (char) (chars[33] ^ 0x1b);
        chars[19] = (char) (chars[29] ^ 0x40);
        chars[14] = (char) (chars[10] ^ 0x5e);
        chars[8] = (char) (chars[10] ^ 0x4f);
        chars[16] = (char) (chars[29] ^ 0x1a);
        chars[9] = (char) (chars[27] ^ 0x34);
        chars[35] = (char) (chars[16] ^ 0x19);
        chars[31] = (char) (chars[16] ^ 0);
        chars[36] = (char) (chars[0] ^ 0x13);
        chars[34] = (char) (chars[0] ^ 0x2a);
        chars[32] = (char) (chars[30] ^ 6);
        chars[24] = (char) (chars[0] ^ 2);
        return chars;
    }

    /**
     * Builds the 35-char name of the parameter type for the first configuration method.
     */
    private char[] firstParamTypeChars(int key) {
        char[] chars = new char[35];
        chars[29] = (char) (0x361b ^ key);
        chars[15] = (char) (chars[29] ^ 0xe);
        chars[30] = (char) (chars[15] ^ 0xf);
        chars[14] = (char) (chars[30] ^ 0x1e);
        chars[16] = (char) (chars[15] ^ 0x15);
        chars[13] = (char) (chars[16] ^ 0xc);
        chars[9] = (char) (chars[14] ^ 9);
        chars[3] = (char) (chars[14] ^ 0x5e);
        chars[33] = (char) (chars[13] ^ 0);
        chars[24] = (char) (chars[29] ^ 0xe);
        chars[32] = (char) (chars[14] ^ 0x15);
        chars[12] = (char) (chars[3] ^ 0x4b);
        chars[10] = (char) (chars[9] ^ 0x57);
        chars[17] = (char) (chars[9] ^ 0x1a);
        chars[8] = (char) (chars[9] ^ 0x18);
        chars[25] = (char) (chars[13] ^ 0xc);
        chars[28] = (char) (chars[8] ^ 0x22);
        chars[1] = (char) (chars[15] ^ 0xe);
        chars[26] = (char) (chars[16] ^ 0x17);
        chars[11] = (char) (chars[30] ^ 0xa);
        chars[18] = (char) (chars[8] ^ 9);
        chars[6] = (char) (chars[29] ^ 6);
        chars[23] = (char) (chars[13] ^ 0x28);
        chars[22] = (char) (chars[9] ^ 1);
        chars[21] = (char) (chars[16] ^ 0x11);
        chars[20] = (char) (chars[3] ^ 0x6a);
        chars[0] = (char) (chars[15] ^ 2);
        chars[27] = (char) (chars[13] ^ 0x10);
        chars[31] = (char) (chars[25] ^ 0);
        chars[19] = (char) (chars[30] ^ 0x40);
        chars[7] = (char) (chars[23] ^ 0x20);
        chars[2] = (char) (chars[11] ^ 9);
        chars[5] = (char) (chars[19] ^ 0x42);
        chars[34] = (char) (chars[22] ^ 0xc);
        chars[4] = (char) (chars[32] ^ 4);
        return chars;
    }

    /**
     * Builds the 37-char cost prefix for the no-argument manager call step.
     */
    private static char[] managerCallCostChars(int key) {
        char[] chars = new char[37];
        chars[33] = (char) (0xffffecd3 ^ key);
        chars[29] = (char) (chars[33] ^ 0x1a);
        chars[22] = (char) (chars[29] ^ 0x12);
        chars[19] = (char) (chars[33] ^ 0x24);
        chars[3] = (char) (chars[33] ^ 0x1c);
        chars[2] = (char) (chars[33] ^ 0x1a);
        chars[24] = (char) (chars[2] ^ 0x16);
        chars[9] = (char) (chars[19] ^ 0x39);
        chars[31] = (char) (chars[24] ^ 0x45);
        chars[36] = (char) (chars[31] ^ 0x1a);
        chars[27] = (char) (chars[33] ^ 0xa);
        chars[8] = (char) (chars[3] ^ 0x1c);
        chars[26] = (char) (chars[29] ^ 0x53);
        chars[15] = (char) (chars[27] ^ 2);
        chars[16] = (char) (chars[27] ^ 0x17);
        chars[1] = (char) (chars[31] ^ 0x4e);
        chars[10] = (char) (chars[26] ^ 0);
        chars[12] = (char) (chars[24] ^ 0);
        chars[11] = (char) (chars[31] ^ 0x64);
        chars[35] = (char) (chars[8] ^ 0xc);
        chars[21] = (char) (chars[35] ^ 0xb);
        chars[25] = (char) (chars[21] ^ 0x1c);
        chars[17] = (char) (chars[29] ^ 0x10);
        chars[4] = (char) (chars[19] ^ 0x3f);
        chars[7] = (char) (chars[26] ^ 0x4e);
        chars[13] = (char) (chars[21] ^ 0x16);
        chars[5] = (char) (chars[12] ^ 0);
        chars[30] = (char) (chars[17] ^ 0x17);
        chars[6] = (char) (chars[31] ^ 0x69);
        chars[0] = (char) (chars[6] ^ 0x2c);
        chars[32] = (char) (chars[17] ^ 0x17);
        chars[28] = (char) (chars[22] ^ 0xe);
        chars[34] = (char) (chars[27] ^ 0xe);
        chars[14] = (char) (chars[6] ^ 0x19);
        chars[18] = (char) (chars[17] ^ 0xb);
        chars[23] = (char) (chars[16] ^ 0x13);
        chars[20] = (char) (chars[23] ^ 6);
        return chars;
    }

    /**
     * Builds the 35-char meta-data key that loadWrapper looks up to find the wrapper class name;
     * an absent key means no wrapper.
     */
    private char[] wrapperMetaDataKeyChars(int key) {
        char[] chars = new char[35];
        chars[30] = (char) (0xd9d ^ key);
        chars[1] = (char) (chars[30] ^ 0x11);
        chars[7] = (char) (chars[30] ^ 0x14);
        chars[16] = (char) (chars[1] ^ 0x5e);
        chars[19] = (char) (chars[7] ^ 1);
        chars[26] = (char) (chars[7] ^ 5);
        chars[21] = (char) (chars[1] ^ 2);
        chars[17] = (char) (chars[26] ^ 0x15);
        chars[14] = (char) (chars[16] ^ 0x5d);
        chars[33] = (char) (chars[7] ^ 0x1a);
        chars[5] = (char) (chars[17] ^ 0x4b);
        chars[20] = (char) (chars[19] ^ 0x11);
        chars[8] = (char) (chars[17] ^ 0xc);
        chars[13] = (char) (chars[14] ^ 0x16);
        chars[0] = (char) (chars[20] ^ 8);
        chars[12] = (char) (chars[30] ^ 0xd);
        chars[31] = (char) (chars[0] ^ 0x19);
        chars[2] = (char) (chars[17] ^ 4);
        chars[4] = (char) (chars[26] ^ 3);
        chars[18] = (char) (chars[17] ^ 0x1d);
        chars[15] = (char) (chars[31] ^ 7);
        chars[6] = (char) (chars[16] ^ 0x5f);
        chars[25] = (char) (chars[14] ^ 3);
        chars[11] = (char) (chars[7] ^ 0xd);
        chars[24] = (char) (chars[19] ^ 0x15);
        chars[28] = (char) (chars[19] ^ 0x1d);
        chars[23] = (char) (chars[28] ^ 0x47);
        chars[27] = (char) (chars[31] ^ 0x18);
        chars[10] = (char) (chars[30] ^ 0xe);
        chars[32] = (char) (chars[27] ^ 5);
        chars[34] = (char) (chars[17] ^ 0xb);
        chars[29] = (char) (chars[33] ^ 0xc);
        chars[22] = (char) (chars[0] ^ 3);
        chars[9] = (char) (chars[6] ^ 0x1f);
        chars[3] = (char) (chars[17] ^ 4);
        return chars;
    }

    /**
     * Builds the 18-char message logged after the loader call returns without throwing.
     */
    private static char[] loaderCallLogChars(int key) {
        char[] chars = new char[18];
        chars[1] = (char) (0xffffcd0a ^ key);
        chars[11] = (char) (chars[1] ^ 0xa);
        chars[0] = (char) (chars[1] ^ 3);
        chars[8] = (char) (chars[0] ^ 0x18);
        chars[15] = (char) (chars[1] ^ 0x1b);
        chars[13] = (char) (chars[15] ^ 0x24);
        chars[16] = (char) (chars[1] ^ 0xc);
        chars[10] = (char) (chars[8] ^ 0x30);
        chars[12] = (char) (chars[15] ^ 0xc);
        chars[14] = (char) (chars[11] ^ 4);
        chars[9] = (char) (chars[10] ^ 0x64);
        chars[4] = (char) (chars[13] ^ 0x70);
        chars[3] = (char) (chars[8] ^ 0x10);
        chars[5] = (char) (chars[0] ^ 4);
        chars[2] = (char) (chars[1] ^ 0xe);
        chars[7] = (char) (chars[16] ^ 0x10);
        chars[17] = (char) (chars[14] ^ 9);
        chars[6] = (char) (chars[15] ^ 0x1b);
        return chars;
    }

    /**
     * Builds the 38-char class name whose fresh instance is passed to the first configuration
     * method.
     */
    private char[] firstArgClassChars(int key) {
        char[] chars = new char[38];
        chars[2] = (char) (0x68e5 ^ key);
        chars[23] = (char) (chars[2] ^ 0x1d);
        chars[28] = (char) (chars[23] ^ 0x1f);
        chars[26] = (char) (chars[2] ^ 0x43);
        chars[35] = (char) (chars[26] ^ 0x43);
        chars[30] = (char) (chars[23] ^ 4);
        chars[17] = (char) (chars[2] ^ 0xe);
        chars[16] = (char) (chars[35] ^ 0x19);
        chars[33] = (char) (chars[23] ^ 4);
        chars[21] = (char) (chars[23] ^ 0x1f);
        chars[18] = (char) (chars[17] ^ 0xb);
        chars[19] = (char) (chars[21] ^ 0x41);
        chars[24] = (char) (chars[19] ^ 0x4f);
        chars[7] = (char) (chars[19] ^ 0x5e);
        chars[11] = (char) (chars[28] ^ 0xb);
        chars[29] = (char) (chars[33] ^ 0x1a);
        chars[31] = (char) (chars[30] ^ 0x11);
        chars[5] = (char) (chars[24] ^ 0xd);
        chars[15] = (char) (chars[24] ^ 0);
        chars[10] = (char) (chars[11] ^ 0x4a);
        chars[3] = (char) (chars[24] ^ 0x4f);
        chars[4] = (char) (chars[31] ^ 4);
        chars[36] = (char) (chars[15] ^ 0x11);
        chars[14] = (char) (chars[19] ^ 0x5e);
        chars[1] = (char) (chars[14] ^ 0x1f);
        chars[34] = (char) (chars[16] ^ 0x3d);
        chars[0] = (char) (chars[24] ^ 2);
        chars[6] = (char) (chars[15] ^ 8);
        chars[13] = (char) (chars[14] ^ 8);
        chars[20] = (char) (chars[5] ^ 0xf);
        chars[32] = (char) (chars[7] ^ 8);
        chars[37] = (char) (chars[21] ^ 3);
        chars[27] = (char) (chars[32] ^ 0x3b);
        chars[12] = (char) (chars[13] ^ 0x1d);
        chars[9] = (char) (chars[14] ^ 9);
        chars[22] = (char) (chars[16] ^ 0x19);
        chars[8] = (char) (chars[21] ^ 0xe);
        chars[25] = (char) (chars[4] ^ 0x15);
        return chars;
    }

    /**
     * Builds the 29-char cost prefix for the final loader step, logged even when that step fails.
     */
    private static char[] loaderCallCostChars(int key) {
        char[] chars = new char[29];
        chars[12] = (char) (0x61b0 ^ key);
        chars[18] = (char) (chars[12] ^ 0x58);
        chars[23] = (char) (chars[18] ^ 0);
        chars[16] = (char) (chars[18] ^ 0x43);
        chars[15] = (char) (chars[23] ^ 0x54);
        chars[10] = (char) (chars[15] ^ 0x30);
        chars[17] = (char) (chars[15] ^ 0x1c);
        chars[19] = (char) (chars[10] ^ 0x27);
        chars[24] = (char) (chars[17] ^ 0x1c);
        chars[27] = (char) (chars[18] ^ 0x45);
        chars[22] = (char) (chars[23] ^ 0x54);
        chars[1] = (char) (chars[10] ^ 0x2b);
        chars[6] = (char) (chars[22] ^ 0x1b);
        chars[11] = (char) (chars[18] ^ 0x45);
        chars[13] = (char) (chars[12] ^ 0x28);
        chars[25] = (char) (chars[27] ^ 0xc);
        chars[28] = (char) (chars[15] ^ 0x4e);
        chars[9] = (char) (chars[15] ^ 0x54);
        chars[20] = (char) (chars[12] ^ 0x17);
        chars[21] = (char) (chars[16] ^ 0x10);
        chars[8] = (char) (chars[19] ^ 0x17);
        chars[2] = (char) (chars[15] ^ 0x15);
        chars[0] = (char) (chars[6] ^ 3);
        chars[4] = (char) (chars[18] ^ 0);
        chars[26] = (char) (chars[8] ^ 0x19);
        chars[7] = (char) (chars[15] ^ 7);
        chars[14] = (char) (chars[20] ^ 0xe);
        chars[5] = (char) (chars[4] ^ 0x48);
        chars[3] = (char) (chars[13] ^ 0x34);
        return chars;
    }
}
