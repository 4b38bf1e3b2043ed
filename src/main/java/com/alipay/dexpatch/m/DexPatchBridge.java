/*
 * Holds two framework objects registered at runtime and forwards calls to them by reflection, so
 * callers need no compile-time dependency on their classes. setDexPatchManager and
 * setBundleManager must be called first. Until then, cleanPatches and loadModulePatch log a
 * warning and return, and getBundleDexFilePath returns null. Each forwarding method builds its
 * target method name, log tag and messages as interned strings from char arrays at call time. It
 * then looks the method up on the object's runtime class, invokes it, and logs the result or the
 * caught Throwable through DexPatchLogger. setOuterFrameworkInited instead loads a class through a
 * Context's class loader and calls a static no-argument method on it.
 */
package com.alipay.dexpatch.m;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Static-only bridge: all state lives in the two static fields, so every caller in the process
 * shares one manager of each kind.
 */
public class DexPatchBridge {

    /**
     * Receiver for cleanPatches and loadModulePatch; any object type is accepted and only its
     * runtime class's declared methods are used. Stays null until setDexPatchManager is called.
     */
    private static Object dexPatchManager;

    /**
     * Receiver for getBundleDexFilePath; null until setBundleManager is called, which makes that
     * method return null without logging.
     */
    private static Object bundleManager;

    ///////////////////////////////////////////////////
    //
    // Interface for DexPatchManager
    //
    ///////////////////////////////////////////////////

    public static void setDexPatchManager(Object _dexPatchManager) {
        // Replaces any earlier manager; passing null sends cleanPatches and loadModulePatch back
        // to their warning paths.
        dexPatchManager = _dexPatchManager;
    }

    /**
     * Forwards both flags, unchanged and in this order, to a method with two primitive boolean
     * parameters declared on the manager's class. Returns normally in every case: a missing
     * manager gives a warning, and a missing method, access failure or exception thrown by the
     * target is caught as Throwable and logged.
     */
    public static void cleanPatches(boolean ignoreObsoletePatch, boolean freshLaunch) {
        // Reads the static field once, so the null check below and the reflective call test and
        // use the same reference even if setDexPatchManager runs meanwhile.
        final Object manager = dexPatchManager;
        // Builds the log tag. One element comes from a constant XOR, and every other element comes
        // from an earlier element XORed with a constant, so the assignments must keep this order.
        // The tag is rebuilt on every call.
        char[] cs = new char[14];
        cs[11] = (char) (0x479e ^ 0x47fa);
        cs[8] = (char) (cs[11] ^ 0x26);
        cs[7] = (char) (cs[11] ^ 0xc);
        cs[13] = (char) (cs[7] ^ 0xd);
        cs[6] = (char) (cs[8] ^ 0x21);
        cs[0] = (char) (cs[11] ^ 0x20);
        cs[12] = (char) (cs[13] ^ 2);
        cs[10] = (char) (cs[0] ^ 0x2d);
        cs[2] = (char) (cs[12] ^ 0x1f);
        cs[3] = (char) (cs[0] ^ 0x14);
        cs[4] = (char) (cs[2] ^ 0x19);
        cs[1] = (char) (cs[8] ^ 0x27);
        cs[9] = (char) (cs[4] ^ 0x13);
        cs[5] = (char) (cs[7] ^ 0x1c);
        String tag = new String(cs).intern();
        // No manager registered: a warning is logged and no reflection is attempted.
        if (manager == null) {
            char[] cs1 = new char[42];
            // Both constants share their high bits, so the XOR clears them; the char cast keeps
            // only the low 16 bits.
            cs1[38] = (char) (0xfffff7b8 ^ 0xfffff7d6);
            cs1[40] = (char) (cs1[38] ^ 2);
            cs1[30] = (char) (cs1[38] ^ 0xf);
            cs1[22] = (char) (cs1[30] ^ 0x31);
            cs1[6] = (char) (cs1[22] ^ 0x31);
            cs1[33] = (char) (cs1[38] ^ 0x1c);
            cs1[3] = (char) (cs1[22] ^ 0x31);
            cs1[13] = (char) (cs1[6] ^ 0x41);
            cs1[14] = (char) (cs1[6] ^ 3);
            cs1[17] = (char) (cs1[3] ^ 0x41);
            cs1[36] = (char) (cs1[14] ^ 0x11);
            cs1[8] = (char) (cs1[36] ^ 0x10);
            cs1[29] = (char) (cs1[14] ^ 0xc);
            cs1[31] = (char) (cs1[17] ^ 0x47);
            cs1[41] = (char) (cs1[33] ^ 0x1e);
            cs1[26] = (char) (cs1[17] ^ 0x48);
            cs1[39] = (char) (cs1[26] ^ 0x1d);
            cs1[27] = (char) (cs1[3] ^ 0x2c);
            cs1[4] = (char) (cs1[36] ^ 0x1d);
            cs1[19] = (char) (cs1[39] ^ 0x31);
            cs1[1] = (char) (cs1[31] ^ 0xb);
            cs1[34] = (char) (cs1[27] ^ 0x6d);
            cs1[15] = (char) (cs1[34] ^ 0x55);
            cs1[32] = (char) (cs1[3] ^ 4);
            cs1[5] = (char) (cs1[40] ^ 0x3c);
            cs1[12] = (char) (cs1[26] ^ 0x44);
            cs1[16] = (char) (cs1[3] ^ 0x15);
            cs1[25] = (char) (cs1[32] ^ 6);
            cs1[23] = (char) (cs1[38] ^ 0xf);
            cs1[9] = (char) (cs1[27] ^ 0x25);
            cs1[0] = (char) (cs1[22] ^ 0x33);
            cs1[28] = (char) (cs1[41] ^ 0xd);
            cs1[35] = (char) (cs1[9] ^ 1);
            cs1[24] = (char) (cs1[23] ^ 0x15);
            cs1[37] = (char) (cs1[3] ^ 0x41);
            cs1[11] = (char) (cs1[13] ^ 0x53);
            cs1[10] = (char) (cs1[3] ^ 4);
            cs1[7] = (char) (cs1[13] ^ 0x54);
            cs1[21] = (char) (cs1[33] ^ 0xa);
            cs1[18] = (char) (cs1[11] ^ 0x1e);
            cs1[2] = (char) (cs1[18] ^ 8);
            cs1[20] = (char) (cs1[41] ^ 9);
            DexPatchLogger.warn(tag, new String(cs1).intern());
            return;
        }

        try {
            // getDeclaredMethod searches only this exact class, so a method inherited from a
            // superclass is not found and NoSuchMethodException goes to the catch below.
            Class<?> clazz = manager.getClass();
            char[] cs1 = new char[12];
            cs1[1] = (char) (0xffff98e2 ^ 0xffff988e);
            cs1[5] = (char) (cs1[1] ^ 0x3c);
            cs1[9] = (char) (cs1[1] ^ 4);
            cs1[7] = (char) (cs1[1] ^ 0x18);
            cs1[6] = (char) (cs1[9] ^ 9);
            cs1[4] = (char) (cs1[6] ^ 0xf);
            cs1[3] = (char) (cs1[5] ^ 0x31);
            cs1[8] = (char) (cs1[9] ^ 0xb);
            cs1[0] = (char) (cs1[8] ^ 0);
            cs1[11] = (char) (cs1[4] ^ 0x1d);
            cs1[2] = (char) (cs1[0] ^ 6);
            cs1[10] = (char) (cs1[0] ^ 6);
            // Parameter types are primitive boolean.class, so a method declared with Boolean
            // wrapper parameters would not match.
            Method method = clazz.getDeclaredMethod(new String(cs1).intern(), boolean.class, boolean.class);
            // The method was looked up on the class of the local snapshot, and the same snapshot
            // is the receiver, so both refer to one object.
            method.invoke(manager, ignoreObsoletePatch, freshLaunch);
            char[] cs3 = new char[52];
            cs3[21] = (char) (0x2e5c ^ 0x2e3f);
            cs3[5] = (char) (cs3[21] ^ 0x27);
            cs3[41] = (char) (cs3[21] ^ 5);
            cs3[4] = (char) (cs3[5] ^ 0x64);
            cs3[14] = (char) (cs3[4] ^ 0x41);
            cs3[16] = (char) (cs3[41] ^ 7);
            cs3[32] = (char) (cs3[5] ^ 0x37);
            cs3[34] = (char) (cs3[16] ^ 7);
            cs3[38] = (char) (cs3[41] ^ 3);
            cs3[8] = (char) (cs3[21] ^ 0x33);
            cs3[2] = (char) (cs3[16] ^ 0xd);
            cs3[9] = (char) (cs3[5] ^ 0x25);
            cs3[26] = (char) (cs3[21] ^ 0x33);
            cs3[46] = (char) (cs3[41] ^ 0x4f);
            cs3[20] = (char) (cs3[5] ^ 0x6a);
            cs3[30] = (char) (cs3[2] ^ 4);
            cs3[36] = (char) (cs3[21] ^ 0xf);
            cs3[27] = (char) (cs3[5] ^ 0x25);
            cs3[35] = (char) (cs3[38] ^ 4);
            cs3[22] = (char) (cs3[27] ^ 0xd);
            cs3[48] = (char) (cs3[38] ^ 0x45);
            cs3[3] = (char) (cs3[22] ^ 0);
            cs3[47] = (char) (cs3[30] ^ 0x46);
            cs3[18] = (char) (cs3[4] ^ 0x45);
            cs3[39] = (char) (cs3[2] ^ 0x40);
            cs3[12] = (char) (cs3[30] ^ 0);
            cs3[37] = (char) (cs3[47] ^ 0x5d);
            cs3[25] = (char) (cs3[16] ^ 0xf);
            cs3[42] = (char) (cs3[34] ^ 7);
            cs3[1] = (char) (cs3[26] ^ 0x31);
            cs3[43] = (char) (cs3[30] ^ 4);
            cs3[33] = (char) (cs3[8] ^ 0x78);
            cs3[7] = (char) (cs3[30] ^ 0x10);
            cs3[28] = (char) (cs3[26] ^ 0x24);
            cs3[6] = (char) (cs3[22] ^ 9);
            cs3[15] = (char) (cs3[9] ^ 0xf);
            cs3[40] = (char) (cs3[25] ^ 0x4e);
            cs3[31] = (char) (cs3[37] ^ 0x16);
            cs3[51] = (char) (cs3[21] ^ 0x43);
            cs3[50] = (char) (cs3[33] ^ 0x51);
            cs3[44] = (char) (cs3[39] ^ 0x5f);
            cs3[49] = (char) (cs3[47] ^ 0x4c);
            cs3[24] = (char) (cs3[47] ^ 0x4f);
            cs3[13] = (char) (cs3[38] ^ 0x28);
            cs3[17] = (char) (cs3[51] ^ 0x47);
            cs3[45] = (char) (cs3[32] ^ 0x16);
            cs3[23] = (char) (cs3[30] ^ 0xd);
            cs3[19] = (char) (cs3[51] ^ 0x52);
            cs3[29] = (char) (cs3[35] ^ 2);
            cs3[10] = (char) (cs3[31] ^ 0x11);
            cs3[11] = (char) (cs3[7] ^ 0x1b);
            cs3[0] = (char) (cs3[46] ^ 0x6a);
            String msg = new String(cs3).intern();
            // Logged only when invoke returned without throwing; the message is followed by the
            // string form of the registered manager.
            DexPatchLogger.info(tag, msg + dexPatchManager);
        } catch (Throwable thr) {
            // Catches reflection failures and, wrapped in InvocationTargetException, anything the
            // target threw; nothing propagates to the caller.
            DexPatchLogger.warn(tag, thr);
        }
    }

    ///////////////////////////////////////////////////
    //
    // Interface for the bundle manager
    //
    ///////////////////////////////////////////////////

    public static void setBundleManager(Object _bundleManager) {
        // Replaces any earlier bundle manager; null makes getBundleDexFilePath return null.
        bundleManager = _bundleManager;
    }

    /**
     * Calls a one-String method on the bundle manager with bundleName to get a per-bundle object,
     * then calls a no-argument getter on that object and returns its result cast to String.
     * Returns null when no bundle manager is set, the name is null or empty, or the per-bundle
     * object is null. It also returns null when any reflective step fails. A getter returning a
     * non-String raises ClassCastException inside the try, which is caught the same way.
     */
    public static String getBundleDexFilePath(String bundleName) {
        if (bundleManager != null && !TextUtils.isEmpty(bundleName)) {
            // bundleName is non-null here because TextUtils.isEmpty rejected null, so valueOf
            // returns the same string; it is used only in the log message.
            String name = String.valueOf(bundleName);
            char[] cs = new char[26];
            cs[8] = (char) (0x5746 ^ 0x5723);
            cs[13] = (char) (cs[8] ^ 0xc);
            cs[20] = (char) (cs[8] ^ 0x45);
            cs[11] = (char) (cs[20] ^ 0x58);
            cs[22] = (char) (cs[11] ^ 0x17);
            cs[3] = (char) (cs[20] ^ 0x62);
            cs[5] = (char) (cs[11] ^ 0x16);
            cs[10] = (char) (cs[22] ^ 0xa);
            cs[4] = (char) (cs[11] ^ 0xd);
            cs[17] = (char) (cs[11] ^ 0x19);
            cs[0] = (char) (cs[4] ^ 0x12);
            cs[1] = (char) (cs[13] ^ 0xc);
            cs[18] = (char) (cs[5] ^ 0x1a);
            cs[6] = (char) (cs[17] ^ 5);
            cs[12] = (char) (cs[18] ^ 0x32);
            cs[21] = (char) (cs[22] ^ 9);
            cs[2] = (char) (cs[5] ^ 0x1a);
            cs[25] = (char) (cs[6] ^ 0x44);
            cs[7] = (char) (cs[18] ^ 0x18);
            cs[14] = (char) (cs[11] ^ 0x14);
            cs[19] = (char) (cs[11] ^ 0x10);
            cs[9] = (char) (cs[8] ^ 0x21);
            cs[23] = (char) (cs[10] ^ 0x17);
            cs[15] = (char) (cs[14] ^ 9);
            cs[16] = (char) (cs[25] ^ 0x70);
            cs[24] = (char) (cs[14] ^ 0x56);
            // concat needs a non-null argument, which the guard above ensures; the message is the
            // built prefix followed by the bundle name.
            String msg = new String(cs).intern().concat(name);
            char[] cs1 = new char[14];
            cs1[11] = (char) (0x5df0 ^ 0x5d94);
            cs1[8] = (char) (cs1[11] ^ 0x26);
            cs1[12] = (char) (cs1[8] ^ 0x25);
            cs1[6] = (char) (cs1[11] ^ 7);
            cs1[13] = (char) (cs1[6] ^ 6);
            cs1[9] = (char) (cs1[11] ^ 0x16);
            cs1[3] = (char) (cs1[13] ^ 0x35);
            cs1[2] = (char) (cs1[11] ^ 0x1c);
            cs1[4] = (char) (cs1[11] ^ 5);
            cs1[1] = (char) (cs1[11] ^ 1);
            cs1[10] = (char) (cs1[8] ^ 0x2b);
            cs1[0] = (char) (cs1[9] ^ 0x36);
            cs1[5] = (char) (cs1[3] ^ 0x24);
            cs1[7] = (char) (cs1[11] ^ 0xc);
            String tag = new String(cs1).intern();
            // Logged before any reflection, so the request appears in the log even when the lookup
            // fails.
            DexPatchLogger.info(tag, msg);
            try {
                Class<?> clazz = bundleManager.getClass();
                char[] cs2 = new char[15];
                cs2[3] = (char) (0xffffffc0 ^ 0xffffff82);
                cs2[6] = (char) (cs2[3] ^ 0x26);
                cs2[7] = (char) (cs2[6] ^ 8);
                cs2[9] = (char) (cs2[3] ^ 0);
                cs2[0] = (char) (cs2[9] ^ 0x25);
                cs2[2] = (char) (cs2[3] ^ 0x36);
                cs2[1] = (char) (cs2[0] ^ 2);
                cs2[14] = (char) (cs2[7] ^ 9);
                cs2[13] = (char) (cs2[2] ^ 0x19);
                cs2[8] = (char) (cs2[6] ^ 1);
                cs2[12] = (char) (cs2[7] ^ 0xd);
                cs2[10] = (char) (cs2[3] ^ 0x3b);
                cs2[5] = (char) (cs2[7] ^ 2);
                cs2[4] = (char) (cs2[2] ^ 1);
                cs2[11] = (char) (cs2[1] ^ 0x2b);
                Method method = clazz.getDeclaredMethod(new String(cs2).intern(), String.class);
                // A null result skips the getter lookup and falls through to the final return
                // null.
                Object profileManager = method.invoke(bundleManager, bundleName);
                if (profileManager != null) {
                    Class<?> clzProfileManager = profileManager.getClass();
                    char[] cs3 = new char[11];
                    cs3[0] = (char) (0xffff8b55 ^ 0xffff8b32);
                    cs3[7] = (char) (cs3[0] ^ 0x13);
                    cs3[4] = (char) (cs3[0] ^ 8);
                    cs3[1] = (char) (cs3[0] ^ 2);
                    cs3[8] = (char) (cs3[0] ^ 0xe);
                    cs3[9] = (char) (cs3[4] ^ 0);
                    cs3[6] = (char) (cs3[0] ^ 6);
                    cs3[3] = (char) (cs3[9] ^ 0x23);
                    cs3[5] = (char) (cs3[4] ^ 0xc);
                    cs3[2] = (char) (cs3[5] ^ 0x17);
                    cs3[10] = (char) (cs3[5] ^ 0xd);
                    // Looked up on the runtime class of the returned object, which can differ per
                    // bundle, with an empty parameter list.
                    Method mGetterDexPath = clzProfileManager.getDeclaredMethod(new String(cs3).intern());
                    // A null return from the getter casts to null and is returned as is.
                    return (String) mGetterDexPath.invoke(profileManager);
                }
            } catch (Throwable thr) {
                // The tag built above is reused, so failures are logged under the same tag as the
                // request line.
                DexPatchLogger.warn(tag, thr);
            }
        }
        // Reached when the guard fails, when the per-bundle object is null, and after any caught
        // failure.
        return null;
    }

    /**
     * Loads a class by name through the given Context's class loader and invokes a static
     * no-argument method on it. A null context throws NullPointerException inside the try, so it
     * is caught and logged like a missing class or method; the method never throws to its caller.
     */
    public static void setOuterFrameworkInited(Context context) {
        try {
            ClassLoader classLoader = context.getClassLoader();
            // buildClassName XORs this seed into the only element that depends on it, and every
            // other character derives from that element. Any change to this expression therefore
            // changes the whole class name.
            char[] cs = buildClassName((0xb0b9d36 ^ 0x14cc56f3) - 128);
            // ClassLoader.loadClass does not run static initializers; they run when invoke below
            // first calls a static method of the class.
            Class<?> clazz = classLoader.loadClass(new String(cs).intern());

            char[] cs2 = new char[23];
            cs2[3] = (char) (0x51d ^ 0x552);
            cs2[9] = (char) (cs2[3] ^ 0x3d);
            cs2[1] = (char) (cs2[9] ^ 0x17);
            cs2[18] = (char) (cs2[1] ^ 0xb);
            cs2[13] = (char) (cs2[9] ^ 5);
            cs2[21] = (char) (cs2[9] ^ 0x17);
            cs2[11] = (char) (cs2[9] ^ 0x1f);
            cs2[8] = (char) (cs2[13] ^ 0x31);
            cs2[0] = (char) (cs2[18] ^ 0x1d);
            cs2[7] = (char) (cs2[13] ^ 5);
            cs2[17] = (char) (cs2[21] ^ 0x2c);
            cs2[19] = (char) (cs2[9] ^ 0x1b);
            cs2[2] = (char) (cs2[9] ^ 6);
            cs2[22] = (char) (cs2[17] ^ 0x2d);
            cs2[6] = (char) (cs2[0] ^ 0x16);
            cs2[12] = (char) (cs2[3] ^ 0x2a);
            cs2[14] = (char) (cs2[18] ^ 1);
            cs2[10] = (char) (cs2[17] ^ 0x28);
            cs2[15] = (char) (cs2[13] ^ 5);
            cs2[20] = (char) (cs2[11] ^ 0x19);
            cs2[16] = (char) (cs2[2] ^ 0x1f);
            cs2[5] = (char) (cs2[2] ^ 0);
            cs2[4] = (char) (cs2[12] ^ 0x10);
            // An empty parameter list is looked up, and getDeclaredMethod finds only methods
            // declared directly on the loaded class.
            Method method = clazz.getDeclaredMethod(new String(cs2).intern());
            // The null receiver works only because the target is static; for an instance method
            // invoke would throw NullPointerException, caught below.
            method.invoke(null);
        } catch (Throwable throwable) {
            char[] cs3 = new char[14];
            cs3[4] = (char) (0xffffd8d7 ^ 0xffffd8b6);
            cs3[1] = (char) (cs3[4] ^ 4);
            cs3[7] = (char) (cs3[4] ^ 9);
            cs3[0] = (char) (cs3[1] ^ 0x21);
            cs3[5] = (char) (cs3[7] ^ 0x1c);
            cs3[13] = (char) (cs3[0] ^ 0x21);
            cs3[10] = (char) (cs3[13] ^ 0xc);
            cs3[12] = (char) (cs3[0] ^ 0x23);
            cs3[6] = (char) (cs3[10] ^ 0xa);
            cs3[8] = (char) (cs3[0] ^ 6);
            cs3[9] = (char) (cs3[4] ^ 0x13);
            cs3[2] = (char) (cs3[1] ^ 0x1d);
            cs3[11] = (char) (cs3[13] ^ 1);
            cs3[3] = (char) (cs3[8] ^ 0x12);
            // The tag is built here because the other methods keep their tags as locals.
            DexPatchLogger.warn(new String(cs3).intern(), throwable);
        }
    }

    /**
     * Forwards a patch path and class loader to a method taking (String, ClassLoader) on the dex
     * patch manager. It logs the outcome and how long the attempt took, in elapsedRealtime
     * milliseconds.
     */
    public static void loadModulePatch(String path, ClassLoader classLoader) {
        // Prefix for the elapsed-time line written in the finally block, built with the same
        // chained-XOR scheme as the other strings.
        char[] cs = new char[47];
        cs[12] = (char) (0xb36 ^ 0xb5e);
        cs[11] = (char) (cs[12] ^ 0xb);
        cs[26] = (char) (cs[11] ^ 0xc);
        cs[33] = (char) (cs[12] ^ 0x1c);
        cs[25] = (char) (cs[33] ^ 0x39);
        cs[17] = (char) (cs[12] ^ 0xf);
        cs[9] = (char) (cs[33] ^ 0x15);
        cs[46] = (char) (cs[12] ^ 0x52);
        cs[44] = (char) (cs[46] ^ 0x57);
        cs[16] = (char) (cs[26] ^ 0xe);
        cs[1] = (char) (cs[11] ^ 2);
        cs[24] = (char) (cs[1] ^ 5);
        cs[31] = (char) (cs[1] ^ 0x31);
        cs[22] = (char) (cs[11] ^ 0xc);
        cs[45] = (char) (cs[11] ^ 6);
        cs[8] = (char) (cs[45] ^ 0x35);
        cs[39] = (char) (cs[11] ^ 0x10);
        cs[10] = (char) (cs[11] ^ 0x17);
        cs[43] = (char) (cs[39] ^ 0x1a);
        cs[6] = (char) (cs[26] ^ 0xa);
        cs[37] = (char) (cs[46] ^ 0x59);
        cs[36] = (char) (cs[43] ^ 0x49);
        cs[42] = (char) (cs[37] ^ 0x17);
        cs[23] = (char) (cs[37] ^ 2);
        cs[2] = (char) (cs[31] ^ 0x3c);
        cs[3] = (char) (cs[8] ^ 0x3c);
        cs[29] = (char) (cs[11] ^ 0xf);
        cs[38] = (char) (cs[3] ^ 3);
        cs[13] = (char) (cs[17] ^ 0x2a);
        cs[35] = (char) (cs[17] ^ 0xf);
        cs[27] = (char) (cs[10] ^ 0x10);
        cs[4] = (char) (cs[25] ^ 0x6d);
        cs[14] = (char) (cs[46] ^ 0x5b);
        cs[7] = (char) (cs[4] ^ 0x58);
        cs[30] = (char) (cs[22] ^ 0xa);
        cs[21] = (char) (cs[17] ^ 0xb);
        cs[0] = (char) (cs[39] ^ 0x30);
        cs[34] = (char) (cs[37] ^ 0);
        cs[41] = (char) (cs[23] ^ 0x41);
        cs[32] = (char) (cs[24] ^ 5);
        cs[20] = (char) (cs[35] ^ 0x46);
        cs[40] = (char) (cs[37] ^ 0x17);
        cs[5] = (char) (cs[43] ^ 0x2d);
        cs[18] = (char) (cs[24] ^ 1);
        cs[28] = (char) (cs[3] ^ 0x19);
        cs[19] = (char) (cs[4] ^ 0x52);
        cs[15] = (char) (cs[28] ^ 0x1b);
        String msg = new String(cs).intern();

        // Local snapshot of the manager, used in the null check below.
        Object _DexPatchManager = dexPatchManager;
        char[] cs2 = new char[14];
        cs2[10] = (char) (0x6627 ^ 0x664e);
        cs2[3] = (char) (cs2[10] ^ 0x39);
        cs2[2] = (char) (cs2[10] ^ 0x11);
        cs2[4] = (char) (cs2[3] ^ 0x31);
        cs2[1] = (char) (cs2[3] ^ 0x35);
        cs2[9] = (char) (cs2[3] ^ 0x22);
        cs2[13] = (char) (cs2[10] ^ 0xc);
        cs2[8] = (char) (cs2[1] ^ 0x27);
        cs2[7] = (char) (cs2[9] ^ 0x1a);
        cs2[11] = (char) (cs2[8] ^ 0x26);
        cs2[12] = (char) (cs2[10] ^ 0xe);
        cs2[0] = (char) (cs2[1] ^ 0x21);
        cs2[5] = (char) (cs2[8] ^ 0x36);
        cs2[6] = (char) (cs2[12] ^ 4);
        String tag = new String(cs2).intern();

        // If any of the three inputs is missing, the call is skipped with a warning. Because this
        // return happens before the try, the finally block's timing line is not written.
        if (_DexPatchManager == null || TextUtils.isEmpty(path) || classLoader == null) {
            char[] cs3 = new char[32];
            cs3[26] = (char) (0xffff88a8 ^ 0xffff88c6);
            cs3[5] = (char) (cs3[26] ^ 0x3e);
            cs3[12] = (char) (cs3[5] ^ 0x7c);
            cs3[15] = (char) (cs3[5] ^ 0x25);
            cs3[27] = (char) (cs3[26] ^ 0x18);
            cs3[21] = (char) (cs3[26] ^ 0xf);
            cs3[10] = (char) (cs3[12] ^ 0x49);
            cs3[19] = (char) (cs3[26] ^ 0xf);
            cs3[18] = (char) (cs3[21] ^ 0x11);
            cs3[22] = (char) (cs3[26] ^ 3);
            cs3[3] = (char) (cs3[12] ^ 0x4d);
            cs3[13] = (char) (cs3[5] ^ 0x70);
            cs3[0] = (char) (cs3[21] ^ 2);
            cs3[30] = (char) (cs3[13] ^ 0x49);
            cs3[31] = (char) (cs3[5] ^ 0x34);
            cs3[23] = (char) (cs3[12] ^ 0x5f);
            cs3[17] = (char) (cs3[18] ^ 0x50);
            cs3[4] = (char) (cs3[5] ^ 0x3e);
            cs3[29] = (char) (cs3[27] ^ 0x1a);
            cs3[7] = (char) (cs3[21] ^ 0x15);
            cs3[14] = (char) (cs3[30] ^ 0xb);
            cs3[20] = (char) (cs3[19] ^ 0x13);
            cs3[8] = (char) (cs3[21] ^ 2);
            cs3[24] = (char) (cs3[14] ^ 0x42);
            cs3[1] = (char) (cs3[5] ^ 0x3c);
            cs3[16] = (char) (cs3[19] ^ 0x15);
            cs3[9] = (char) (cs3[14] ^ 0xa);
            cs3[6] = (char) (cs3[3] ^ 0);
            cs3[11] = (char) (cs3[3] ^ 0x12);
            cs3[28] = (char) (cs3[17] ^ 0x41);
            cs3[2] = (char) (cs3[10] ^ 0);
            cs3[25] = (char) (cs3[28] ^ 8);
            String log = new String(cs3).intern();

            DexPatchLogger.warn(tag, log);
            return;
        }

        // Declared before the try so the finally block can read it; the first statement of the try
        // overwrites it.
        long beginTime = 0;
        try {
            // elapsedRealtime is monotonic and counts time spent in deep sleep, so the measured
            // duration is unaffected by wall-clock changes.
            beginTime = SystemClock.elapsedRealtime();

            Class<?> clazz = DexPatchBridge.dexPatchManager.getClass();
            char[] cs4 = new char[15];
            cs4[8] = (char) (0xffffe5d8 ^ 0xffffe5b4);
            cs4[10] = (char) (cs4[8] ^ 0x3c);
            cs4[3] = (char) (cs4[8] ^ 8);
            cs4[14] = (char) (cs4[3] ^ 0xc);
            cs4[4] = (char) (cs4[10] ^ 0x1d);
            cs4[12] = (char) (cs4[4] ^ 0x39);
            cs4[0] = (char) (cs4[12] ^ 0x18);
            cs4[5] = (char) (cs4[12] ^ 0x1b);
            cs4[6] = (char) (cs4[10] ^ 0x34);
            cs4[9] = (char) (cs4[0] ^ 9);
            cs4[2] = (char) (cs4[4] ^ 0x2c);
            cs4[11] = (char) (cs4[10] ^ 0x31);
            cs4[1] = (char) (cs4[4] ^ 0x22);
            cs4[13] = (char) (cs4[4] ^ 0x2e);
            cs4[7] = (char) (cs4[9] ^ 0x10);
            // The lookup needs exactly String and ClassLoader parameter types declared on the
            // manager's runtime class; path and classLoader are passed in that order.
            Method method = clazz.getDeclaredMethod(new String(cs4).intern(), String.class, ClassLoader.class);
            method.invoke(DexPatchBridge.dexPatchManager, path, classLoader);

            char[] cs5 = new char[37];
            cs5[31] = (char) (0xffffbe11 ^ 0xffffbe41);
            cs5[34] = (char) (cs5[31] ^ 0x33);
            cs5[8] = (char) (cs5[31] ^ 0);
            cs5[11] = (char) (cs5[31] ^ 0x33);
            cs5[16] = (char) (cs5[31] ^ 0x31);
            cs5[23] = (char) (cs5[34] ^ 2);
            cs5[9] = (char) (cs5[31] ^ 0x31);
            cs5[28] = (char) (cs5[11] ^ 0x16);
            cs5[18] = (char) (cs5[31] ^ 0x35);
            cs5[30] = (char) (cs5[23] ^ 4);
            cs5[2] = (char) (cs5[16] ^ 0xd);
            cs5[6] = (char) (cs5[16] ^ 4);
            cs5[24] = (char) (cs5[16] ^ 5);
            cs5[29] = (char) (cs5[28] ^ 0x19);
            cs5[4] = (char) (cs5[11] ^ 0x43);
            cs5[25] = (char) (cs5[11] ^ 0x2e);
            cs5[1] = (char) (cs5[16] ^ 0);
            cs5[27] = (char) (cs5[28] ^ 0x11);
            cs5[22] = (char) (cs5[28] ^ 0x1a);
            cs5[21] = (char) (cs5[28] ^ 0x19);
            cs5[14] = (char) (cs5[34] ^ 2);
            cs5[33] = (char) (cs5[29] ^ 0x18);
            cs5[32] = (char) (cs5[22] ^ 0xe);
            cs5[15] = (char) (cs5[18] ^ 0xb);
            cs5[20] = (char) (cs5[15] ^ 0x40);
            cs5[12] = (char) (cs5[25] ^ 0x25);
            cs5[17] = (char) (cs5[12] ^ 0xf);
            cs5[5] = (char) (cs5[24] ^ 0x20);
            cs5[0] = (char) (cs5[2] ^ 0x2f);
            cs5[10] = (char) (cs5[17] ^ 0x13);
            cs5[36] = (char) (cs5[29] ^ 0x44);
            cs5[35] = (char) (cs5[36] ^ 0x40);
            cs5[19] = (char) (cs5[6] ^ 0x17);
            cs5[3] = (char) (cs5[0] ^ 0x2f);
            cs5[13] = (char) (cs5[34] ^ 0x2e);
            cs5[26] = (char) (cs5[14] ^ 0xe);
            cs5[7] = (char) (cs5[2] ^ 0x14);
            String prefix = new String(cs5).intern();
            char[] cs7 = new char[2];
            cs7[1] = (char) (0xffff98d6 ^ 0xffff98f6);
            cs7[0] = (char) (cs7[1] ^ 0xc);
            String separator = new String(cs7).intern();
            char[] cs8 = new char[6];
            cs8[4] = (char) (0xffffb31e ^ 0xffffb367);
            cs8[5] = (char) (cs8[4] ^ 0x59);
            cs8[1] = (char) (cs8[4] ^ 0x57);
            cs8[0] = (char) (cs8[4] ^ 0x50);
            cs8[2] = (char) (cs8[1] ^ 0xe);
            cs8[3] = (char) (cs8[1] ^ 0x4c);
            String managerLabel = new String(cs8).intern();
            // Success line with the path, the loader's and the manager's string forms, joined by
            // the separator and label built above; written only if invoke did not throw.
            DexPatchLogger.info(tag, prefix + path + separator + classLoader + managerLabel + DexPatchBridge.dexPatchManager);
        } catch (Throwable thr) {
            // Any reflection failure or target exception is logged here, and the finally block
            // still records the duration.
            DexPatchLogger.warn(tag, thr);
        } finally {
            // Runs after both success and failure. For example, a start at 10000 ms and an end at
            // 10035 ms logs the prefix followed by 35.
            DexPatchLogger.info(tag, msg + (SystemClock.elapsedRealtime() - beginTime));
        }
    }

    // Builds the name of the class loaded in setOuterFrameworkInited from the given seed
    private static char[] buildClassName(int seed) {
        // Fills a 38-element array in which every element derives, directly or through a chain,
        // from index 2. Index 2 is the only one that takes the seed, so it must be assigned first
        // and the result depends on the seed alone.
        char[] cs = new char[38];
        // The XOR with the seed can set high bits, but the char cast keeps only the low 16, so
        // only the seed's low 16 bits affect the result.
        cs[2] = (char) (0xffffcb28 ^ seed);
        cs[21] = (char) (cs[2] ^ 2);
        cs[19] = (char) (cs[21] ^ 0x41);
        cs[26] = (char) (cs[2] ^ 0x43);
        cs[4] = (char) (cs[19] ^ 0x4f);
        cs[37] = (char) (cs[4] ^ 0xd);
        cs[3] = (char) (cs[2] ^ 0x43);
        cs[29] = (char) (cs[21] ^ 1);
        cs[1] = (char) (cs[3] ^ 0x41);
        cs[8] = (char) (cs[26] ^ 0x4f);
        cs[27] = (char) (cs[4] ^ 0x22);
        cs[7] = (char) (cs[4] ^ 0x11);
        cs[31] = (char) (cs[2] ^ 8);
        cs[24] = (char) (cs[27] ^ 0x22);
        cs[17] = (char) (cs[2] ^ 0xe);
        cs[10] = (char) (cs[19] ^ 0);
        cs[12] = (char) (cs[24] ^ 4);
        cs[18] = (char) (cs[37] ^ 4);
        cs[25] = (char) (cs[12] ^ 0x11);
        cs[11] = (char) (cs[18] ^ 0xc);
        cs[32] = (char) (cs[37] ^ 0x14);
        cs[13] = (char) (cs[11] ^ 0x1c);
        cs[34] = (char) (cs[21] ^ 0x26);
        cs[35] = (char) (cs[1] ^ 2);
        cs[30] = (char) (cs[25] ^ 0);
        cs[22] = (char) (cs[13] ^ 0x15);
        cs[36] = (char) (cs[7] ^ 0);
        cs[23] = (char) (cs[1] ^ 0x1f);
        cs[6] = (char) (cs[18] ^ 1);
        cs[33] = (char) (cs[31] ^ 0x11);
        cs[15] = (char) (cs[34] ^ 0x28);
        cs[16] = (char) (cs[17] ^ 0x17);
        cs[14] = (char) (cs[30] ^ 4);
        cs[9] = (char) (cs[4] ^ 0x18);
        cs[5] = (char) (cs[12] ^ 9);
        cs[0] = (char) (cs[2] ^ 0xe);
        cs[20] = (char) (cs[26] ^ 0x4d);
        cs[28] = (char) (cs[6] ^ 6);
        // A new array is returned on each call; the caller turns it into an interned String before
        // loading the class.
        return cs;
    }
}
