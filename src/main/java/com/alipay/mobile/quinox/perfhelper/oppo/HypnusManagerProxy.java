/*
 * Wraps a platform object that is reached only through reflection, and lets callers tell it to
 * perform an action and ask whether it is working. The static initializer resolves the target
 * class by name and reads an integer constant from a second class. newInstance builds a wrapper
 * only when that class was found, and the constructor then sets a boolean flag on the new target.
 * hypnusSetAction and isHypnusOK both call into the same target object. Every name used here
 * (class, field, method, log tag and message) is assembled at runtime from XOR-chained char arrays
 * rather than written as a literal.
 */
package com.alipay.mobile.quinox.perfhelper.oppo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alipay.mobile.quinox.utils.ReflectUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;

/**
 * Package-private and built only through newInstance, because the private constructor needs an
 * already created target object.
 */
class HypnusManagerProxy {
    /**
     * Action code read from the constants class at class load; it is 0 when that class or its
     * field cannot be read, so callers passing it on may send 0.
     */
    static final int ACTION_IO;

    /**
     * Class whose instances are wrapped; null when it could not be loaded or when the static
     * initializer hit an error other than ClassNotFoundException, and newInstance then always
     * returns null.
     */
    private static final Class<?> managerClass;

    static {
        // Each array element is set by XORing an element written earlier, so the assignment order
        // matters: moving a line above the one that fills its source would read the default '\0'
        // and change the resulting string.
        char[] tc = new char[18];
        tc[6] = (char) (0xffffd212 ^ 0xffffd25f);
        tc[17] = (char) (tc[6] ^ 0x34);
        tc[10] = (char) (tc[17] ^ 0x1e);
        tc[8] = (char) (tc[10] ^ 9);
        tc[1] = (char) (tc[8] ^ 0x17);
        tc[11] = (char) (tc[1] ^ 0x1c);
        tc[2] = (char) (tc[8] ^ 0x1e);
        tc[15] = (char) (tc[6] ^ 0x22);
        tc[16] = (char) (tc[15] ^ 0x17);
        tc[3] = (char) (tc[2] ^ 0x1e);
        tc[5] = (char) (tc[3] ^ 0x1d);
        tc[13] = (char) (tc[5] ^ 0x23);
        tc[0] = (char) (tc[1] ^ 0x31);
        tc[12] = (char) (tc[15] ^ 0x1d);
        tc[14] = (char) (tc[16] ^ 0xa);
        tc[9] = (char) (tc[1] ^ 0x18);
        tc[4] = (char) (tc[13] ^ 0x25);
        tc[7] = (char) (tc[5] ^ 0x12);
        // The log tag is built before the try because both catch blocks below need it.
        String TAG = new String(tc).intern();
        // Results are gathered in locals and copied to the static finals once at the end, since a
        // static final must be definitely assigned exactly once and cannot be assigned inside both
        // a try and its catches.
        Class<?> clazz = null;
        int actionIo = 0;
        boolean error = false;
        try {
            // The class name comes from a helper whose output depends entirely on this argument;
            // changing the arithmetic changes every decoded character.
            char[] ssc = decodeClassNameChars(832364828 - 374503586 + 30);
            clazz = Class.forName(new String(ssc).intern());
            // If this lookup throws ClassNotFoundException, clazz is already set, so managerClass
            // keeps the loaded class while ACTION_IO falls back to 0.
            Class<?> constantsClass = Class.forName(new String(decodeNameChars(665901307 - 297608485 - 105)).intern());
            // Field name on the constants class, built with the same ordered XOR chaining.
            char[] fn = new char[9];
            fn[5] = (char) (0x111 ^ 0x15f);
            fn[7] = (char) (fn[5] ^ 7);
            fn[1] = (char) (fn[7] ^ 0xa);
            fn[2] = (char) (fn[1] ^ 0x17);
            fn[0] = (char) (fn[2] ^ 0x15);
            fn[8] = (char) (fn[7] ^ 6);
            fn[4] = (char) (fn[0] ^ 0xe);
            fn[3] = (char) (fn[0] ^ 8);
            fn[6] = (char) (fn[3] ^ 0x16);
            // The cast unboxes the field value, so a null or non-Integer value throws here and is
            // handled by the Throwable branch, which clears both results.
            actionIo = (Integer) ReflectUtil.getFieldValue(constantsClass, new String(fn).intern());
        } catch (ClassNotFoundException e) {
            // A missing class is only logged at info level and is not treated as an error.
            TraceLogger.i(TAG, e.toString());
            actionIo = 0;
        } catch (Throwable e) {
            // Any other failure marks the whole setup as unusable, so managerClass becomes null
            // even when clazz was loaded.
            error = true;
            char[] mc = new char[29];
            mc[25] = (char) (0xffffd12a ^ 0xffffd146);
            mc[1] = (char) (mc[25] ^ 0x15);
            mc[12] = (char) (mc[25] ^ 0x1e);
            mc[26] = (char) (mc[25] ^ 9);
            mc[7] = (char) (mc[1] ^ 0x18);
            mc[0] = (char) (mc[25] ^ 0x24);
            mc[11] = (char) (mc[1] ^ 0x1c);
            mc[8] = (char) (mc[12] ^ 0x1c);
            mc[27] = (char) (mc[26] ^ 0x5f);
            mc[5] = (char) (mc[27] ^ 0x49);
            mc[22] = (char) (mc[8] ^ 2);
            mc[23] = (char) (mc[5] ^ 0x12);
            mc[14] = (char) (mc[22] ^ 2);
            mc[2] = (char) (mc[22] ^ 0x1c);
            mc[18] = (char) (mc[5] ^ 0x12);
            mc[17] = (char) (mc[14] ^ 0x4e);
            mc[20] = (char) (mc[23] ^ 0);
            mc[9] = (char) (mc[20] ^ 0);
            mc[4] = (char) (mc[1] ^ 0xc);
            mc[10] = (char) (mc[14] ^ 9);
            mc[21] = (char) (mc[4] ^ 0x1c);
            mc[3] = (char) (mc[5] ^ 0x1d);
            mc[15] = (char) (mc[18] ^ 0xe);
            mc[16] = (char) (mc[21] ^ 0x1d);
            mc[13] = (char) (mc[9] ^ 0x41);
            mc[6] = (char) (mc[16] ^ 0x39);
            mc[28] = (char) (mc[20] ^ 0x41);
            mc[24] = (char) (mc[0] ^ 0x2a);
            mc[19] = (char) (mc[11] ^ 0x13);
            // The message is the decoded prefix followed by the exception text.
            TraceLogger.i(TAG, new String(mc).intern().concat(String.valueOf(e)));
            actionIo = 0;
        }

        // The error flag has priority, so a partly successful lookup is discarded rather than half
        // used.
        managerClass = error ? null : clazz;
        ACTION_IO = error ? 0 : actionIo;
    }

    /**
     * The reflected object that every call is sent to; it is never null because newInstance only
     * passes a freshly created instance.
     */
    private final Object target;

    /**
     * Stores the target and then tries to set a boolean field on it to true; the wrapper is still
     * usable if that step fails.
     */
    private HypnusManagerProxy(@NonNull Object target) {
        this.target = target;
        try {
            char[] sc = new char[5];
            sc[1] = (char) (0xffff84c1 ^ 0xffff8484);
            sc[3] = (char) (sc[1] ^ 0x10);
            sc[2] = (char) (sc[1] ^ 7);
            sc[0] = (char) (sc[1] ^ 1);
            sc[4] = (char) (sc[1] ^ 2);
            // The field name is five chars long, built from one seed; ReflectUtil handles the
            // field access, and any exception it raises falls to the catch below.
            ReflectUtil.setFieldValue(target, new String(sc).intern(), true);
        } catch (Throwable e) {
            // A failure here is logged only at debug level and swallowed, so construction never
            // throws because of the flag.
            char[] fc = new char[18];
            fc[7] = (char) (0xffffc20b ^ 0xffffc26a);
            fc[6] = (char) (fc[7] ^ 0x2c);
            fc[10] = (char) (fc[6] ^ 0x2a);
            fc[17] = (char) (fc[7] ^ 0x18);
            fc[4] = (char) (fc[17] ^ 0xc);
            fc[5] = (char) (fc[17] ^ 0xa);
            fc[14] = (char) (fc[7] ^ 0x13);
            fc[15] = (char) (fc[10] ^ 8);
            fc[3] = (char) (fc[5] ^ 0x1d);
            fc[8] = (char) (fc[10] ^ 9);
            fc[13] = (char) (fc[3] ^ 0x3e);
            fc[16] = (char) (fc[5] ^ 0xb);
            fc[11] = (char) (fc[10] ^ 2);
            fc[12] = (char) (fc[11] ^ 0x17);
            fc[9] = (char) (fc[10] ^ 6);
            fc[0] = (char) (fc[7] ^ 0x29);
            fc[1] = (char) (fc[9] ^ 0x18);
            fc[2] = (char) (fc[8] ^ 0x1e);
            String tag = new String(fc).intern();
            char[] dc = new char[31];
            dc[2] = (char) (0x6d43 ^ 0x6d2a);
            dc[12] = (char) (dc[2] ^ 0x1c);
            dc[22] = (char) (dc[2] ^ 0x1c);
            dc[18] = (char) (dc[2] ^ 0x21);
            dc[7] = (char) (dc[18] ^ 0x3c);
            dc[23] = (char) (dc[2] ^ 0x1a);
            dc[27] = (char) (dc[12] ^ 0x14);
            dc[26] = (char) (dc[22] ^ 0x1b);
            dc[13] = (char) (dc[12] ^ 0x12);
            dc[19] = (char) (dc[2] ^ 0x10);
            dc[4] = (char) (dc[18] ^ 0x68);
            dc[3] = (char) (dc[19] ^ 0x15);
            dc[16] = (char) (dc[7] ^ 0x1b);
            dc[10] = (char) (dc[7] ^ 0x11);
            dc[29] = (char) (dc[13] ^ 2);
            dc[8] = (char) (dc[16] ^ 0x4f);
            dc[17] = (char) (dc[2] ^ 0x49);
            dc[21] = (char) (dc[29] ^ 0xb);
            dc[28] = (char) (dc[26] ^ 9);
            dc[9] = (char) (dc[16] ^ 0xb);
            dc[24] = (char) (dc[19] ^ 0x34);
            dc[11] = (char) (dc[10] ^ 7);
            dc[25] = (char) (dc[29] ^ 4);
            dc[0] = (char) (dc[22] ^ 0x13);
            dc[20] = (char) (dc[22] ^ 5);
            dc[14] = (char) (dc[10] ^ 0x45);
            dc[30] = (char) (dc[9] ^ 0x16);
            dc[6] = (char) (dc[3] ^ 9);
            dc[5] = (char) (dc[30] ^ 1);
            dc[15] = (char) (dc[8] ^ 0x54);
            dc[1] = (char) (dc[20] ^ 0x11);
            TraceLogger.d(tag, new String(dc).intern());
        }
    }

    /**
     * Returns null in two cases: the class was not resolved, or creating the instance threw;
     * callers must check for null before use.
     */
    @Nullable
    static HypnusManagerProxy newInstance() {
        if (managerClass != null) {
            try {
                // Class.newInstance needs an accessible no-argument constructor, and any exception
                // it raises, including one thrown by that constructor, lands in the catch below.
                Object instance = managerClass.newInstance();
                return new HypnusManagerProxy(instance);
            } catch (Throwable e) {
                // The error path builds its own tag and message, logs the throwable at error level
                // and gives up with null.
                char[] nc = new char[18];
                nc[12] = (char) (0x5525 ^ 0x5557);
                nc[1] = (char) (nc[12] ^ 0xb);
                nc[2] = (char) (nc[12] ^ 2);
                nc[7] = (char) (nc[12] ^ 0x13);
                nc[5] = (char) (nc[7] ^ 0x12);
                nc[3] = (char) (nc[7] ^ 0xf);
                nc[14] = (char) (nc[7] ^ 0x13);
                nc[16] = (char) (nc[12] ^ 0xa);
                nc[6] = (char) (nc[3] ^ 0x23);
                nc[9] = (char) (nc[5] ^ 0x12);
                nc[11] = (char) (nc[5] ^ 0x16);
                nc[15] = (char) (nc[7] ^ 0xe);
                nc[17] = (char) (nc[11] ^ 0x1c);
                nc[4] = (char) (nc[16] ^ 0xd);
                nc[0] = (char) (nc[15] ^ 0x27);
                nc[10] = (char) (nc[15] ^ 8);
                nc[13] = (char) (nc[12] ^ 0x22);
                nc[8] = (char) (nc[16] ^ 0x16);
                String tag = new String(nc).intern();
                char[] ec = new char[26];
                ec[14] = (char) (0x11f ^ 0x16f);
                ec[19] = (char) (ec[14] ^ 0x1d);
                ec[4] = (char) (ec[19] ^ 0x4d);
                ec[24] = (char) (ec[14] ^ 0x15);
                ec[10] = (char) (ec[14] ^ 0x15);
                ec[20] = (char) (ec[24] ^ 4);
                ec[1] = (char) (ec[19] ^ 0xc);
                ec[12] = (char) (ec[19] ^ 5);
                ec[9] = (char) (ec[1] ^ 0x15);
                ec[2] = (char) (ec[14] ^ 0x19);
                ec[25] = (char) (ec[10] ^ 0x17);
                ec[15] = (char) (ec[12] ^ 6);
                ec[23] = (char) (ec[14] ^ 0x17);
                ec[21] = (char) (ec[20] ^ 0xf);
                ec[17] = (char) (ec[4] ^ 0x53);
                ec[3] = (char) (ec[25] ^ 0x1e);
                ec[18] = (char) (ec[14] ^ 0x50);
                ec[16] = (char) (ec[3] ^ 0x19);
                ec[13] = (char) (ec[19] ^ 0x14);
                ec[5] = (char) (ec[16] ^ 0x16);
                ec[22] = (char) (ec[5] ^ 2);
                ec[6] = (char) (ec[14] ^ 2);
                ec[0] = (char) (ec[16] ^ 0x13);
                ec[7] = (char) (ec[16] ^ 0x10);
                ec[11] = (char) (ec[1] ^ 0x41);
                ec[8] = (char) (ec[2] ^ 8);
                TraceLogger.e(tag, new String(ec).intern(), e);
                return null;
            }
        }

        // Reached only when the static initializer left managerClass null.
        return null;
    }

    /**
     * Sends an action code and a value to the target by calling a two-int method on it; failures
     * are logged and never passed to the caller.
     */
    public void hypnusSetAction(int action, int v) {
        try {
            char[] ac = new char[15];
            ac[12] = (char) (0x313d ^ 0x3154);
            ac[10] = (char) (ac[12] ^ 0xa);
            ac[4] = (char) (ac[10] ^ 0x16);
            ac[8] = (char) (ac[12] ^ 0x1d);
            ac[14] = (char) (ac[4] ^ 0x1b);
            ac[3] = (char) (ac[10] ^ 0xd);
            ac[9] = (char) (ac[8] ^ 0x35);
            ac[0] = (char) (ac[8] ^ 0x1c);
            ac[11] = (char) (ac[12] ^ 0x1d);
            ac[2] = (char) (ac[12] ^ 0x19);
            ac[7] = (char) (ac[10] ^ 6);
            ac[13] = (char) (ac[2] ^ 0x1f);
            ac[1] = (char) (ac[8] ^ 0xd);
            ac[6] = (char) (ac[8] ^ 0x27);
            ac[5] = (char) (ac[4] ^ 6);
            String methodName = new String(ac).intern();
            // The method is looked up again on managerClass on every call with the signature (int,
            // int); the boxed action and v are passed to invoke on target.
            ReflectUtil.getMethod(managerClass, methodName, new Class[]{
                    int.class, // action
                    int.class // value
            }).invoke(target, action, v);
        } catch (Throwable e) {
            // The message joins a decoded prefix, the action, a decoded separator and the value;
            // for example action 5 and v 100 give prefix + "5" + separator + "100".
            char[] kc = new char[17];
            kc[2] = (char) (0x3e31 ^ 0x3e58);
            kc[3] = (char) (kc[2] ^ 5);
            kc[4] = (char) (kc[3] ^ 0x4c);
            kc[14] = (char) (kc[3] ^ 2);
            kc[8] = (char) (kc[4] ^ 0);
            kc[5] = (char) (kc[2] ^ 0x1a);
            kc[6] = (char) (kc[2] ^ 0xc);
            kc[1] = (char) (kc[3] ^ 0xd);
            kc[11] = (char) (kc[3] ^ 0x18);
            kc[7] = (char) (kc[1] ^ 0x15);
            kc[13] = (char) (kc[7] ^ 0x1b);
            kc[10] = (char) (kc[2] ^ 0xa);
            kc[16] = (char) (kc[5] ^ 0x53);
            kc[12] = (char) (kc[2] ^ 0);
            kc[15] = (char) (kc[2] ^ 0x53);
            kc[9] = (char) (kc[10] ^ 2);
            kc[0] = (char) (kc[6] ^ 3);
            String message = new String(kc).intern();
            message = message + (action);
            char[] tc = new char[10];
            tc[1] = (char) (0x4687 ^ 0x46a7);
            tc[6] = (char) (tc[1] ^ 0x4f);
            tc[7] = (char) (tc[6] ^ 0x1a);
            tc[8] = (char) (tc[1] ^ 0x54);
            tc[4] = (char) (tc[7] ^ 0x18);
            tc[0] = (char) (tc[4] ^ 0x41);
            tc[3] = (char) (tc[6] ^ 6);
            tc[9] = (char) (tc[8] ^ 0x4e);
            tc[2] = (char) (tc[0] ^ 0x58);
            tc[5] = (char) (tc[6] ^ 0xa);
            message = message + (new String(tc).intern());
            message = message + (v);
            char[] kc2 = new char[18];
            kc2[15] = (char) (0x43f0 ^ 0x439f);
            kc2[17] = (char) (kc2[15] ^ 0x16);
            kc2[10] = (char) (kc2[17] ^ 0x1e);
            kc2[12] = (char) (kc2[17] ^ 0xb);
            kc2[5] = (char) (kc2[15] ^ 0x1c);
            kc2[16] = (char) (kc2[10] ^ 0x1f);
            kc2[13] = (char) (kc2[16] ^ 0x28);
            kc2[0] = (char) (kc2[5] ^ 0x3b);
            kc2[8] = (char) (kc2[13] ^ 0x3e);
            kc2[4] = (char) (kc2[12] ^ 7);
            kc2[1] = (char) (kc2[13] ^ 0x29);
            kc2[3] = (char) (kc2[1] ^ 0x17);
            kc2[11] = (char) (kc2[1] ^ 0x1c);
            kc2[6] = (char) (kc2[15] ^ 0x22);
            kc2[14] = (char) (kc2[4] ^ 7);
            kc2[7] = (char) (kc2[13] ^ 0x31);
            kc2[2] = (char) (kc2[0] ^ 0x38);
            kc2[9] = (char) (kc2[10] ^ 6);
            String tag = new String(kc2).intern();
            // Logged at error level with the throwable attached, and the method then returns
            // normally.
            TraceLogger.e(tag, message, e);
        }
    }

    /**
     * Calls a no-argument method on the target and returns its Boolean result; a target without
     * that method counts as OK, and any other failure counts as not OK.
     */
    public boolean isHypnusOK() {
        // The tag is built outside the try so both catch blocks can use it.
        char[] fc = new char[18];
        fc[15] = (char) (0x4249 ^ 0x4226);
        fc[7] = (char) (fc[15] ^ 0xe);
        fc[10] = (char) (fc[7] ^ 6);
        fc[16] = (char) (fc[15] ^ 0x17);
        fc[13] = (char) (fc[10] ^ 0x37);
        fc[4] = (char) (fc[10] ^ 0x12);
        fc[1] = (char) (fc[13] ^ 0x29);
        fc[0] = (char) (fc[7] ^ 0x29);
        fc[5] = (char) (fc[7] ^ 0x12);
        fc[14] = (char) (fc[13] ^ 0x22);
        fc[12] = (char) (fc[7] ^ 0x13);
        fc[6] = (char) (fc[1] ^ 0x34);
        fc[11] = (char) (fc[13] ^ 0x35);
        fc[2] = (char) (fc[0] ^ 0x38);
        fc[17] = (char) (fc[7] ^ 0x18);
        fc[9] = (char) (fc[4] ^ 0x14);
        fc[8] = (char) (fc[10] ^ 9);
        fc[3] = (char) (fc[0] ^ 0x26);
        String tag = new String(fc).intern();
        try {
            char[] c3 = new char[10];
            c3[9] = (char) (0xffffe06e ^ 0xffffe025);
            c3[1] = (char) (c3[9] ^ 0x38);
            c3[2] = (char) (c3[1] ^ 0x3b);
            c3[6] = (char) (c3[1] ^ 6);
            c3[7] = (char) (c3[6] ^ 6);
            c3[5] = (char) (c3[9] ^ 0x25);
            c3[0] = (char) (c3[5] ^ 7);
            c3[8] = (char) (c3[1] ^ 0x3c);
            c3[4] = (char) (c3[6] ^ 5);
            c3[3] = (char) (c3[2] ^ 0x31);
            // Unboxing takes place inside the try, so a null result throws NullPointerException,
            // which the Throwable branch turns into false.
            return (Boolean) ReflectUtil.invokeMethod(target, new String(c3).intern());
        } catch (NoSuchMethodException e) {
            char[] mc = new char[17];
            mc[15] = (char) (0xffffb248 ^ 0xffffb23d);
            mc[11] = (char) (mc[15] ^ 0x1a);
            mc[3] = (char) (mc[11] ^ 0xa);
            mc[13] = (char) (mc[11] ^ 0x1b);
            mc[6] = (char) (mc[13] ^ 1);
            mc[12] = (char) (mc[3] ^ 0x45);
            mc[2] = (char) (mc[13] ^ 0x10);
            mc[14] = (char) (mc[13] ^ 6);
            mc[8] = (char) (mc[3] ^ 0x11);
            mc[4] = (char) (mc[14] ^ 0x14);
            mc[9] = (char) (mc[2] ^ 0x44);
            mc[0] = (char) (mc[11] ^ 0x43);
            mc[16] = (char) (mc[12] ^ 0x45);
            mc[7] = (char) (mc[6] ^ 0x19);
            mc[1] = (char) (mc[12] ^ 0);
            mc[5] = (char) (mc[4] ^ 7);
            mc[10] = (char) (mc[2] ^ 0x10);
            TraceLogger.d(tag, e.toString() + (new String(mc).intern()));
            // A missing method is logged at debug level and reported as true, so callers carry on
            // as if the target were working.
            return true;
        } catch (Throwable e) {
            char[] pc = new char[15];
            pc[2] = (char) (0x7583 ^ 0x75cb);
            pc[9] = (char) (pc[2] ^ 3);
            pc[6] = (char) (pc[9] ^ 0x3e);
            pc[0] = (char) (pc[6] ^ 0x1c);
            pc[12] = (char) (pc[0] ^ 8);
            pc[4] = (char) (pc[0] ^ 0x19);
            pc[5] = (char) (pc[0] ^ 7);
            pc[10] = (char) (pc[5] ^ 0x4e);
            pc[1] = (char) (pc[9] ^ 0x38);
            pc[14] = (char) (pc[12] ^ 0xd);
            pc[11] = (char) (pc[10] ^ 0x46);
            pc[3] = (char) (pc[14] ^ 0x15);
            pc[13] = (char) (pc[2] ^ 0x21);
            pc[7] = (char) (pc[4] ^ 3);
            pc[8] = (char) (pc[3] ^ 0x36);
            TraceLogger.e(tag, new String(pc).intern(), e);
            // Any other failure, such as an exception thrown inside the invoked method or a wrong
            // result type, is logged at error level and reported as false.
            return false;
        }
    }

    /**
     * Fills a 29-char array for the class name: one element comes from the argument, and every
     * other element is XORed from an element already written.
     */
    private static char[] decodeClassNameChars(int fc) {
        char[] dc = new char[29];
        // Only the low 16 bits survive the char cast; for example an int of 0x12345 would become
        // the char 0x2345, so the higher bits of the argument have no effect.
        dc[12] = (char) (0x68f6 ^ fc);
        // Every later element depends on this chain, so a wrong argument spoils the whole name and
        // makes Class.forName throw ClassNotFoundException.
        dc[22] = (char) (dc[12] ^ 0x23);
        dc[25] = (char) (dc[22] ^ 0x2c);
        dc[11] = (char) (dc[12] ^ 0x1e);
        dc[8] = (char) (dc[25] ^ 0x4f);
        dc[15] = (char) (dc[11] ^ 0x5e);
        dc[10] = (char) (dc[25] ^ 0x18);
        dc[23] = (char) (dc[25] ^ 0);
        dc[1] = (char) (dc[12] ^ 1);
        dc[28] = (char) (dc[15] ^ 0x5c);
        dc[14] = (char) (dc[8] ^ 0x5d);
        dc[0] = (char) (dc[28] ^ 0x11);
        dc[3] = (char) (dc[25] ^ 0x4f);
        dc[19] = (char) (dc[23] ^ 0xf);
        dc[27] = (char) (dc[12] ^ 0xb);
        dc[16] = (char) (dc[8] ^ 0x66);
        dc[6] = (char) (dc[11] ^ 0);
        dc[9] = (char) (dc[10] ^ 0x11);
        dc[20] = (char) (dc[10] ^ 0xc);
        dc[18] = (char) (dc[12] ^ 0x1e);
        dc[2] = (char) (dc[20] ^ 0x18);
        dc[17] = (char) (dc[11] ^ 9);
        dc[21] = (char) (dc[10] ^ 0xa);
        dc[26] = (char) (dc[10] ^ 0x1e);
        dc[7] = (char) (dc[21] ^ 0x1c);
        dc[5] = (char) (dc[9] ^ 0x18);
        dc[4] = (char) (dc[22] ^ 0x22);
        dc[13] = (char) (dc[25] ^ 0x14);
        dc[24] = (char) (dc[14] ^ 0x1d);
        // A new array is returned on each call, and the static initializer is the only caller.
        return dc;
    }

    /**
     * Same scheme as decodeClassNameChars but yields 22 chars, used as the name of the constants
     * class.
     */
    private static char[] decodeNameChars(int fc) {
        char[] nc = new char[22];
        // The seed is the low 16 bits of the XOR of the constant and the argument; the rest of the
        // array is derived from it in the order written below.
        nc[8] = (char) (0xffffb343 ^ fc);
        nc[18] = (char) (nc[8] ^ 0x5e);
        nc[0] = (char) (nc[18] ^ 0x13);
        nc[3] = (char) (nc[18] ^ 0x5e);
        nc[1] = (char) (nc[3] ^ 0x41);
        nc[9] = (char) (nc[1] ^ 7);
        nc[6] = (char) (nc[3] ^ 0x5e);
        nc[21] = (char) (nc[18] ^ 3);
        nc[13] = (char) (nc[9] ^ 0x1d);
        nc[2] = (char) (nc[6] ^ 0x1d);
        nc[14] = (char) (nc[0] ^ 0x10);
        nc[4] = (char) (nc[14] ^ 0x1c);
        nc[12] = (char) (nc[6] ^ 0x1e);
        nc[16] = (char) (nc[8] ^ 0x66);
        nc[11] = (char) (nc[4] ^ 0x1f);
        nc[15] = (char) (nc[11] ^ 0x5e);
        nc[20] = (char) (nc[12] ^ 0x1b);
        nc[17] = (char) (nc[0] ^ 0x1a);
        nc[10] = (char) (nc[12] ^ 0x17);
        nc[19] = (char) (nc[16] ^ 0x26);
        nc[7] = (char) (nc[3] ^ 0x41);
        nc[5] = (char) (nc[2] ^ 0x1d);
        // A ClassNotFoundException from the lookup that uses this name only zeroes ACTION_IO and
        // leaves managerClass set.
        return nc;
    }
}
