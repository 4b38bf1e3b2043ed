/*
 * Reports two facts about the device, fixed once when the class is first initialized. The
 * constructor of the single eagerly created instance runs two checks: a reflective lookup check
 * that sets hookAvailable, and a comparison of Build.MANUFACTURER against two built-in names that
 * sets manufacturerType. Callers read both results through getters; nothing recomputes or resets
 * them. Every name and key string is assembled at run time from XOR chains in helper methods. Any
 * failure is logged through TraceLogger and leaves the affected flag at 0.
 */
package com.alipay.android.phone.mobilesdk.monitor.platform;

import android.os.Build;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

import java.lang.reflect.Method;

/**
 * Final with a private constructor, so the static instance below is the only one that can exist.
 */
public final class PlatformChecker {

    /**
     * Stays 0 unless detectHooks sees two non-empty lookup results, in which case it becomes 1;
     * there is no other writer.
     */
    private int hookAvailable = 0;
    /**
     * 0 means no match or a failed check; 1 and 2 name which of the two built-in manufacturer
     * names matched.
     */
    private int manufacturerType = 0;
    /**
     * Eager initialization means both checks run during class initialization, on whichever thread
     * first touches the class, and never again.
     */
    private static PlatformChecker instance = new PlatformChecker();

    /**
     * The two checks are independent, and each catches its own Throwable, so a failure in
     * detectHooks still lets detectManufacturer run and the constructor always completes.
     */
    private PlatformChecker(){
        detectHooks();
        detectManufacturer();
    }

    /**
     * Static and separate from the instance state, so calling it does not trigger the detection
     * work by itself beyond loading the class.
     */
    public static boolean isBelowKitKat() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT;
    }

    public static PlatformChecker getInstance() {
        return instance;
    }

    /**
     * Sets hookAvailable to 1 when both looked-up values are non-empty.
     */
    private void detectHooks() {
        try {
            // Each key is passed through integer arithmetic before decoding, and the decoder XORs
            // it into the first character. Changing either operand therefore alters every decoded
            // character, not just one.
            char[] firstKeyChars = decodeValueChars(2037070081 - 1866246566 + 46);
            // intern() returns the canonical pooled copy. The lookup gets null back on any
            // reflective failure, which the emptiness check below treats the same as an empty
            // value.
            String firstValue = invokeReflectiveLookup(new String(firstKeyChars).intern());
            char[] secondKeyChars = decodeKeyChars(1183175221 - 990971204 + 59);
            String secondValue = invokeReflectiveLookup(new String(secondKeyChars).intern());
            // Both values must be non-empty. If either is null or "", the flag stays 0, so one
            // successful lookup is not enough.
            if (!TextUtils.isEmpty(firstValue) && !TextUtils.isEmpty(secondValue)) {
                hookAvailable = 1;
            }
        } catch (Throwable e) {
            // This path runs only if decoding or string building throws, because
            // invokeReflectiveLookup catches its own failures. The tag and message are rebuilt
            // here only when needed, and the flag is left at 0.
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] tagChars = new char[15];
            tagChars[3] = (char) (0x206d ^ 0x2019);
            tagChars[14] = (char) (tagChars[3] ^ 6);
            tagChars[8] = (char) (tagChars[14] ^ 0x31);
            tagChars[1] = (char) (tagChars[8] ^ 0x2f);
            tagChars[0] = (char) (tagChars[14] ^ 0x22);
            tagChars[7] = (char) (tagChars[8] ^ 0x2e);
            tagChars[11] = (char) (tagChars[14] ^ 0x11);
            tagChars[5] = (char) (tagChars[7] ^ 2);
            tagChars[10] = (char) (tagChars[3] ^ 0x11);
            tagChars[2] = (char) (tagChars[5] ^ 0xe);
            tagChars[13] = (char) (tagChars[0] ^ 0x35);
            tagChars[9] = (char) (tagChars[1] ^ 4);
            tagChars[4] = (char) (tagChars[14] ^ 0x14);
            tagChars[6] = (char) (tagChars[14] ^ 0);
            tagChars[12] = (char) (tagChars[13] ^ 0xe);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[7];
            messageChars[4] = (char) (0xffffe79f ^ 0xffffe7f4);
            messageChars[3] = (char) (messageChars[4] ^ 8);
            messageChars[0] = (char) (messageChars[3] ^ 0);
            messageChars[2] = (char) (messageChars[4] ^ 0xe);
            messageChars[1] = (char) (messageChars[3] ^ 0xb);
            messageChars[6] = (char) (messageChars[0] ^ 0x30);
            messageChars[5] = (char) (messageChars[3] ^ 0x2c);
            traceLogger.error(tag, new String(messageChars).intern(), e);
        }
    }

    /**
     * Maps Build.MANUFACTURER to manufacturerType 1 or 2.
     */
    private void detectManufacturer() {
        // The local result mirrors the field only on the two match paths. With no match or an
        // exception, the field keeps its initial 0.
        int result = 0;
        try {
            char[] firstNameChars = new char[6];
            firstNameChars[4] = (char) (0xffffef97 ^ 0xffffeffa);
            firstNameChars[5] = (char) (firstNameChars[4] ^ 4);
            firstNameChars[2] = (char) (firstNameChars[5] ^ 8);
            firstNameChars[3] = (char) (firstNameChars[2] ^ 0xe);
            firstNameChars[1] = (char) (firstNameChars[5] ^ 0);
            firstNameChars[0] = (char) (firstNameChars[3] ^ 0x17);
            String firstName = new String(firstNameChars).intern();
            // equalsIgnoreCase returns false for a null argument, so a missing manufacturer value
            // falls through both checks to type 0 rather than throwing.
            String manufacturer = Build.MANUFACTURER;
            // The first name is checked first and returns at once on a match, so type 1 wins if
            // both names could match; case differences are ignored.
            if (firstName.equalsIgnoreCase(manufacturer)) {
                result = 1;
                this.manufacturerType = result;
                return;
            }

            // The second name is built only after the first comparison fails, and it is compared
            // without being stored in a variable.
            char[] secondNameChars = new char[7];
            secondNameChars[0] = (char) (0xfffff5a7 ^ 0xfffff5d4);
            secondNameChars[4] = (char) (secondNameChars[0] ^ 6);
            secondNameChars[6] = (char) (secondNameChars[0] ^ 0x14);
            secondNameChars[1] = (char) (secondNameChars[6] ^ 6);
            secondNameChars[5] = (char) (secondNameChars[1] ^ 0xf);
            secondNameChars[2] = (char) (secondNameChars[0] ^ 0x1e);
            secondNameChars[3] = (char) (secondNameChars[1] ^ 0x12);
            if (new String(secondNameChars).intern().equalsIgnoreCase(manufacturer)) {
                result = 2;
                this.manufacturerType = result;
                return;
            }

        } catch (Throwable e) {
            // Reached only if building a name or reading Build.MANUFACTURER throws;
            // manufacturerType keeps whatever value it already had, which is 0 here.
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] tagChars = new char[15];
            tagChars[5] = (char) (0x38d7 ^ 0x38b8);
            tagChars[0] = (char) (tagChars[5] ^ 0x3f);
            tagChars[7] = (char) (tagChars[0] ^ 0x3d);
            tagChars[11] = (char) (tagChars[5] ^ 0xc);
            tagChars[1] = (char) (tagChars[11] ^ 0xf);
            tagChars[8] = (char) (tagChars[7] ^ 0x2e);
            tagChars[13] = (char) (tagChars[5] ^ 0xa);
            tagChars[6] = (char) (tagChars[7] ^ 0x1f);
            tagChars[14] = (char) (tagChars[7] ^ 0x1f);
            tagChars[4] = (char) (tagChars[1] ^ 0xa);
            tagChars[3] = (char) (tagChars[0] ^ 0x24);
            tagChars[2] = (char) (tagChars[6] ^ 0x13);
            tagChars[9] = (char) (tagChars[0] ^ 0x38);
            tagChars[10] = (char) (tagChars[1] ^ 9);
            tagChars[12] = (char) (tagChars[5] ^ 4);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[17];
            messageChars[7] = (char) (0x3c4f ^ 0x3c21);
            messageChars[2] = (char) (messageChars[7] ^ 0xb);
            messageChars[12] = (char) (messageChars[2] ^ 0x11);
            messageChars[5] = (char) (messageChars[12] ^ 0x39);
            messageChars[14] = (char) (messageChars[7] ^ 0x1c);
            messageChars[15] = (char) (messageChars[14] ^ 0x17);
            messageChars[3] = (char) (messageChars[2] ^ 6);
            messageChars[0] = (char) (messageChars[15] ^ 6);
            messageChars[1] = (char) (messageChars[2] ^ 0xd);
            messageChars[16] = (char) (messageChars[12] ^ 6);
            messageChars[13] = (char) (messageChars[15] ^ 0x10);
            messageChars[11] = (char) (messageChars[15] ^ 6);
            messageChars[6] = (char) (messageChars[11] ^ 2);
            messageChars[9] = (char) (messageChars[0] ^ 5);
            messageChars[4] = (char) (messageChars[14] ^ 0x19);
            messageChars[8] = (char) (messageChars[11] ^ 0x16);
            messageChars[10] = (char) (messageChars[15] ^ 4);
            traceLogger.error(tag, new String(messageChars).intern(), e);
        }
    }

    /**
     * Returns 0, 1 or 2 as set during construction. It does no work of its own and is the same for
     * every caller.
     */
    public final int getManufacturerType() {
        return manufacturerType;
    }

    /**
     * Returns 1 only when both lookups in detectHooks gave non-empty strings, otherwise 0.
     */
    public final int getHookAvailable() {
        return hookAvailable;
    }


    /**
     * Resolves a class by name and calls one of its static String methods with the given argument;
     * returns null on any failure.
     */
    private static String invokeReflectiveLookup(String argument) {
        String result = null;
        try {
            // The class name comes from decodeClassChars with a key derived by arithmetic and XOR,
            // so the exact operator order matters. The subtraction binds tighter than ^, and
            // regrouping would change the decoded name.
            char[] classNameChars = decodeClassChars(117 - 2145573250 ^ 0xf8e900d2);
            String className = new String(classNameChars).intern();
            Class targetClass = Class.forName(className);
            char[] methodNameChars = new char[3];
            methodNameChars[1] = (char) (0xffffdfde ^ 0xffffdfbb);
            methodNameChars[2] = (char) (methodNameChars[1] ^ 0x11);
            methodNameChars[0] = (char) (methodNameChars[2] ^ 0x13);
            String declaredMethodName = new String(methodNameChars).intern();
            // Looks up a method taking exactly one String parameter by its decoded three-character
            // name. A missing class or method throws, is caught below, and yields null.
            Method method = targetClass.getDeclaredMethod(declaredMethodName, String.class);
            // The Class object is passed as the receiver; for a static target Method.invoke
            // ignores the receiver, so only argument matters.
            Object ret = method.invoke(targetClass, argument);
            // A non-String return value makes this cast throw ClassCastException, which the catch
            // turns into a logged error and a null result.
            result = ret != null ? (String) ret : null;
        } catch (Throwable e) {
            // Every failure path, from class loading to invocation to the cast, lands here. The
            // method logs and then returns the still-null result rather than propagating.
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] tagChars = new char[15];
            tagChars[10] = (char) (0xffff9bb0 ^ 0xffff9bd5);
            tagChars[1] = (char) (tagChars[10] ^ 9);
            tagChars[0] = (char) (tagChars[1] ^ 0x3c);
            tagChars[6] = (char) (tagChars[0] ^ 0x22);
            tagChars[3] = (char) (tagChars[6] ^ 6);
            tagChars[11] = (char) (tagChars[10] ^ 6);
            tagChars[14] = (char) (tagChars[3] ^ 6);
            tagChars[4] = (char) (tagChars[3] ^ 0x12);
            tagChars[8] = (char) (tagChars[0] ^ 0x13);
            tagChars[7] = (char) (tagChars[10] ^ 8);
            tagChars[12] = (char) (tagChars[4] ^ 0xd);
            tagChars[9] = (char) (tagChars[3] ^ 0x1c);
            tagChars[13] = (char) (tagChars[9] ^ 0xd);
            tagChars[5] = (char) (tagChars[12] ^ 4);
            tagChars[2] = (char) (tagChars[8] ^ 0x22);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[33];
            messageChars[21] = (char) (0x717a ^ 0x7109);
            messageChars[28] = (char) (messageChars[21] ^ 3);
            messageChars[8] = (char) (messageChars[21] ^ 7);
            messageChars[16] = (char) (messageChars[21] ^ 0x15);
            messageChars[11] = (char) (messageChars[21] ^ 0x12);
            messageChars[26] = (char) (messageChars[8] ^ 0x19);
            messageChars[6] = (char) (messageChars[16] ^ 1);
            messageChars[27] = (char) (messageChars[16] ^ 0x46);
            messageChars[31] = (char) (messageChars[21] ^ 3);
            messageChars[14] = (char) (messageChars[31] ^ 0x15);
            messageChars[2] = (char) (messageChars[21] ^ 0x1d);
            messageChars[5] = (char) (messageChars[28] ^ 0x50);
            messageChars[4] = (char) (messageChars[6] ^ 0x13);
            messageChars[13] = (char) (messageChars[27] ^ 0x55);
            messageChars[1] = (char) (messageChars[4] ^ 0x15);
            messageChars[0] = (char) (messageChars[26] ^ 0xe);
            messageChars[20] = (char) (messageChars[28] ^ 0x50);
            messageChars[17] = (char) (messageChars[13] ^ 7);
            messageChars[19] = (char) (messageChars[11] ^ 0xc);
            messageChars[7] = (char) (messageChars[20] ^ 0x45);
            messageChars[25] = (char) (messageChars[17] ^ 0x17);
            messageChars[24] = (char) (messageChars[4] ^ 0);
            messageChars[23] = (char) (messageChars[2] ^ 0x1d);
            messageChars[15] = (char) (messageChars[0] ^ 0x43);
            messageChars[22] = (char) (messageChars[26] ^ 0x14);
            messageChars[3] = (char) (messageChars[17] ^ 0x55);
            messageChars[29] = (char) (messageChars[20] ^ 0x52);
            messageChars[18] = (char) (messageChars[14] ^ 0xa);
            messageChars[9] = (char) (messageChars[28] ^ 0x50);
            messageChars[30] = (char) (messageChars[19] ^ 2);
            messageChars[12] = (char) (messageChars[20] ^ 0x4c);
            messageChars[10] = (char) (messageChars[7] ^ 0x13);
            messageChars[32] = (char) (messageChars[23] ^ 0);
            traceLogger.error(tag, new String(messageChars).intern(), e);
        }
        // Null signals failure to the caller; detectHooks treats it like an empty string.
        return result;
    }


    /**
     * Builds a 23-character array where only chars[2] depends directly on key. Every other slot is
     * XORed from a slot already filled, so the statement order is a dependency order and cannot be
     * shuffled.
     */
    private char[] decodeKeyChars(int key) {
        char chars[] = new char[23];
        // The cast to char keeps only the low 16 bits of the XOR, so the high bits of key and of
        // the constant do not affect the result.
        chars[2] = (char) (0xffffcd02 ^ key);
        chars[21] = (char) (chars[2] ^ 0x43);
        chars[4] = (char) (chars[2] ^ 0x47);
        chars[15] = (char) (chars[2] ^ 0x47);
        chars[10] = (char) (chars[4] ^ 0x47);
        chars[0] = (char) (chars[2] ^ 0x5c);
        chars[9] = (char) (chars[4] ^ 0);
        chars[1] = (char) (chars[10] ^ 0x41);
        chars[22] = (char) (chars[10] ^ 0x4b);
        chars[17] = (char) (chars[9] ^ 7);
        chars[12] = (char) (chars[17] ^ 0xb);
        chars[8] = (char) (chars[2] ^ 0x5b);
        chars[13] = (char) (chars[8] ^ 7);
        chars[6] = (char) (chars[1] ^ 6);
        chars[18] = (char) (chars[8] ^ 0x5b);
        chars[19] = (char) (chars[1] ^ 1);
        chars[5] = (char) (chars[15] ^ 0x1c);
        chars[20] = (char) (chars[10] ^ 0x4f);
        chars[16] = (char) (chars[10] ^ 0x41);
        chars[7] = (char) (chars[18] ^ 0);
        chars[14] = (char) (chars[12] ^ 0x16);
        chars[3] = (char) (chars[12] ^ 8);
        chars[11] = (char) (chars[17] ^ 0x18);
        return chars;
    }


    /**
     * Same scheme as decodeKeyChars with its own constants: chars[11] is seeded from key, and the
     * other 22 slots are chained from earlier ones. Any edit to one step changes every character
     * derived after it.
     */
    private char[] decodeValueChars(int key) {
        char chars[] = new char[23];
        // The low 16 bits of this XOR seed the whole array; a wrong key produces a different but
        // still 23-character string, not an exception.
        chars[11] = (char) (0xffff8fff ^ key);
        chars[16] = (char) (chars[11] ^ 0x19);
        chars[14] = (char) (chars[11] ^ 5);
        chars[13] = (char) (chars[11] ^ 4);
        chars[9] = (char) (chars[16] ^ 6);
        chars[10] = (char) (chars[14] ^ 0x5d);
        chars[17] = (char) (chars[11] ^ 0x18);
        chars[7] = (char) (chars[11] ^ 0x58);
        chars[21] = (char) (chars[7] ^ 0x4a);
        chars[6] = (char) (chars[7] ^ 0x47);
        chars[12] = (char) (chars[9] ^ 0xc);
        chars[8] = (char) (chars[6] ^ 0x1c);
        chars[4] = (char) (chars[13] ^ 0x1b);
        chars[2] = (char) (chars[17] ^ 0x40);
        chars[20] = (char) (chars[16] ^ 0);
        chars[18] = (char) (chars[8] ^ 0x5b);
        chars[19] = (char) (chars[17] ^ 0xd);
        chars[0] = (char) (chars[13] ^ 0);
        chars[3] = (char) (chars[10] ^ 0x43);
        chars[22] = (char) (chars[9] ^ 0xc);
        chars[15] = (char) (chars[10] ^ 0x47);
        chars[5] = (char) (chars[6] ^ 0x1c);
        chars[1] = (char) (chars[6] ^ 6);
        return chars;
    }

    /**
     * Static because invokeReflectiveLookup is static. The chain starts from chars[22] and fills
     * all 27 slots, each from a slot already assigned.
     */
    private static char[] decodeClassChars(int key) {
        char chars[] = new char[27];
        // Only the low 16 bits survive the char cast. All later slots depend on this one value, so
        // the key must match exactly for Class.forName to find anything.
        chars[22] = (char) (0x2653 ^ key);
        chars[14] = (char) (chars[22] ^ 6);
        chars[12] = (char) (chars[14] ^ 0xd);
        chars[4] = (char) (chars[12] ^ 0x16);
        chars[3] = (char) (chars[4] ^ 0x1d);
        chars[25] = (char) (chars[14] ^ 0x11);
        chars[19] = (char) (chars[14] ^ 0x1b);
        chars[11] = (char) (chars[22] ^ 0x21);
        chars[7] = (char) (chars[11] ^ 0x7d);
        chars[2] = (char) (chars[11] ^ 0x37);
        chars[24] = (char) (chars[12] ^ 0x10);
        chars[10] = (char) (chars[3] ^ 0x5c);
        chars[9] = (char) (chars[2] ^ 0x17);
        chars[13] = (char) (chars[24] ^ 0x1a);
        chars[5] = (char) (chars[4] ^ 6);
        chars[15] = (char) (chars[25] ^ 0);
        chars[16] = (char) (chars[9] ^ 0x1e);
        chars[23] = (char) (chars[10] ^ 0x5a);
        chars[8] = (char) (chars[5] ^ 6);
        chars[17] = (char) (chars[13] ^ 0x23);
        chars[0] = (char) (chars[22] ^ 0x13);
        chars[21] = (char) (chars[15] ^ 0);
        chars[1] = (char) (chars[23] ^ 0x1a);
        chars[26] = (char) (chars[19] ^ 0x1c);
        chars[6] = (char) (chars[25] ^ 1);
        chars[20] = (char) (chars[12] ^ 9);
        chars[18] = (char) (chars[4] ^ 0x1d);
        return chars;
    }
}
