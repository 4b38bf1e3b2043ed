/*
 * Resolves an Android Context for the transport layer and answers two questions about the running
 * environment. getContext returns the shared static field when it is already set. Otherwise it
 * tries up to three reflective lookups in turn. Each lookup loads a class whose name is built at
 * run time, invokes a public no-argument static method on it, casts the result to Context and
 * writes it into that field. setContext writes the same field, so a context stored before the
 * first call skips all reflection. The two boolean checks read a system property and compare it
 * with a fixed string; the key and the value are both assembled character by character.
 */
package com.alipay.mobile.common.transport.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Every member is static, so the cached context is shared by the whole process rather than held
 * per instance.
 */
public class TransportEnvUtil {

    /**
     * A null value means no context is known yet. Once a non-null value is stored, getContext
     * returns it at once. setContext and every reflective attempt in getContext write this field.
     */
    private static Context context;

    // Returns the cached context, otherwise tries several reflective sources in turn.
    public static final Context getContext() {
        // Read once and used to gate the first two attempts. Below API level 14 only the third,
        // ungated attempt runs.
        int sdkInt = Build.VERSION.SDK_INT;
        // The field is copied into a local so that the null check and the returned value are the
        // same reference.
        Context cached = context;
        if (cached != null) {
            return cached;
        }
        char[] tagChars = new char[16];
        tagChars[9] = (char) (0xffff97f9 ^ 0xffff97bc);
        tagChars[2] = (char) (tagChars[9] ^ 0x24);
        tagChars[0] = (char) (tagChars[2] ^ 0x35);
        tagChars[5] = (char) (tagChars[2] ^ 0x11);
        tagChars[8] = (char) (tagChars[5] ^ 4);
        tagChars[4] = (char) (tagChars[9] ^ 0x36);
        tagChars[12] = (char) (tagChars[2] ^ 0x34);
        tagChars[10] = (char) (tagChars[4] ^ 0x1d);
        tagChars[11] = (char) (tagChars[4] ^ 5);
        tagChars[6] = (char) (tagChars[0] ^ 0x3b);
        tagChars[1] = (char) (tagChars[9] ^ 0x37);
        tagChars[7] = (char) (tagChars[1] ^ 0);
        tagChars[14] = (char) (tagChars[7] ^ 0x1b);
        tagChars[13] = (char) (tagChars[2] ^ 0x15);
        tagChars[3] = (char) (tagChars[13] ^ 0x1a);
        tagChars[15] = (char) (tagChars[14] ^ 5);
        // Interned once and passed to every warn and error call below, so all messages from this
        // method share one tag.
        String tag = new String(tagChars).intern();
        // First attempt. It is skipped entirely below API 14, and control then goes straight to
        // the next gated block.
        if (sdkInt >= 14) {
            try {
                // The seed arithmetic stays within int range. Inside firstClassName it is XORed
                // with a constant and cast to char, so only its low 16 bits affect the name.
                char[] nameChars = firstClassName(1038208424 - 985373482 + 54);
                // If the class cannot be loaded, Class.forName throws. The catch below absorbs
                // that, and the method goes on to the second attempt.
                Class<?> clazz = Class.forName(new String(nameChars).intern());
                // The method name is built with the same chained-XOR scheme, seeded at slot 13.
                // Slots that XOR with 0 repeat an earlier character.
                char[] methodChars = new char[18];
                methodChars[13] = (char) (0xffffd5c6 ^ 0xffffd5a7);
                methodChars[17] = (char) (methodChars[13] ^ 0xf);
                methodChars[1] = (char) (methodChars[17] ^ 0x1b);
                methodChars[10] = (char) (methodChars[13] ^ 0xd);
                methodChars[8] = (char) (methodChars[13] ^ 0x11);
                methodChars[12] = (char) (methodChars[8] ^ 0x13);
                methodChars[9] = (char) (methodChars[12] ^ 0x13);
                methodChars[3] = (char) (methodChars[17] ^ 0x1c);
                methodChars[11] = (char) (methodChars[8] ^ 0x19);
                methodChars[2] = (char) (methodChars[1] ^ 7);
                methodChars[14] = (char) (methodChars[2] ^ 6);
                methodChars[5] = (char) (methodChars[14] ^ 0x1a);
                methodChars[16] = (char) (methodChars[1] ^ 0x1a);
                methodChars[4] = (char) (methodChars[3] ^ 0x17);
                methodChars[7] = (char) (methodChars[16] ^ 0x2e);
                methodChars[0] = (char) (methodChars[9] ^ 0x13);
                methodChars[6] = (char) (methodChars[17] ^ 0x1a);
                methodChars[15] = (char) (methodChars[11] ^ 0);
                // getMethod with no parameter types matches only a public method that takes no
                // arguments. NoSuchMethodException goes to the catch.
                Method method = clazz.getMethod(new String(methodChars).intern());
                // A null receiver works only if the method is static; otherwise invoke fails and
                // the failure is caught. A return value that is not a Context raises
                // ClassCastException here, which is also caught.
                Context found = (Context) method.invoke((Object) null, new Object[0]);
                // The field is written before the null check, so a null result leaves the cache
                // null and later calls will try reflection again.
                context = found;
                if (found != null) {
                    return found;
                }
                // Reached only when the call succeeded but returned null. A warning is logged and
                // control falls through to the second attempt instead of returning.
                char[] msgChars = new char[35];
                msgChars[6] = (char) (0xffffeecf ^ 0xffffeebb);
                msgChars[19] = (char) (msgChars[6] ^ 0);
                msgChars[21] = (char) (msgChars[6] ^ 0x20);
                msgChars[26] = (char) (msgChars[19] ^ 0x10);
                msgChars[2] = (char) (msgChars[26] ^ 0xa);
                msgChars[27] = (char) (msgChars[6] ^ 0x54);
                msgChars[28] = (char) (msgChars[2] ^ 7);
                msgChars[16] = (char) (msgChars[19] ^ 0x1d);
                msgChars[14] = (char) (msgChars[26] ^ 7);
                msgChars[0] = (char) (msgChars[27] ^ 0x43);
                msgChars[5] = (char) (msgChars[21] ^ 0x2c);
                msgChars[31] = (char) (msgChars[16] ^ 7);
                msgChars[17] = (char) (msgChars[28] ^ 0x1f);
                msgChars[29] = (char) (msgChars[28] ^ 0x1a);
                msgChars[10] = (char) (msgChars[5] ^ 0x17);
                msgChars[25] = (char) (msgChars[0] ^ 2);
                msgChars[15] = (char) (msgChars[16] ^ 0x1d);
                msgChars[34] = (char) (msgChars[15] ^ 0x18);
                msgChars[24] = (char) (msgChars[31] ^ 0xb);
                msgChars[3] = (char) (msgChars[21] ^ 0x20);
                msgChars[1] = (char) (msgChars[5] ^ 0x17);
                msgChars[7] = (char) (msgChars[5] ^ 0x58);
                msgChars[20] = (char) (msgChars[34] ^ 0x15);
                msgChars[30] = (char) (msgChars[17] ^ 0x56);
                msgChars[22] = (char) (msgChars[0] ^ 0xb);
                msgChars[8] = (char) (msgChars[1] ^ 9);
                msgChars[18] = (char) (msgChars[17] ^ 0x1f);
                msgChars[4] = (char) (msgChars[1] ^ 0xa);
                msgChars[23] = (char) (msgChars[16] ^ 0x1b);
                msgChars[12] = (char) (msgChars[15] ^ 0x54);
                msgChars[9] = (char) (msgChars[2] ^ 0x1c);
                msgChars[33] = (char) (msgChars[26] ^ 8);
                msgChars[11] = (char) (msgChars[29] ^ 0x1e);
                msgChars[32] = (char) (msgChars[33] ^ 0x19);
                msgChars[13] = (char) (msgChars[32] ^ 0x34);
                LogCatUtil.warn(tag, new String(msgChars).intern());
            } catch (Throwable t) {
                char[] errChars = new char[37];
                errChars[23] = (char) (0xffffc4ee ^ 0xffffc49c);
                errChars[17] = (char) (errChars[23] ^ 4);
                errChars[29] = (char) (errChars[23] ^ 0xa);
                errChars[32] = (char) (errChars[29] ^ 8);
                errChars[24] = (char) (errChars[29] ^ 0x1d);
                errChars[15] = (char) (errChars[29] ^ 0xc);
                errChars[20] = (char) (errChars[15] ^ 0xd);
                errChars[21] = (char) (errChars[17] ^ 0x22);
                errChars[9] = (char) (errChars[29] ^ 0xa);
                errChars[28] = (char) (errChars[21] ^ 0x31);
                errChars[1] = (char) (errChars[24] ^ 0xa);
                errChars[26] = (char) (errChars[24] ^ 1);
                errChars[19] = (char) (errChars[29] ^ 0xc);
                errChars[6] = (char) (errChars[1] ^ 0x1b);
                errChars[36] = (char) (errChars[1] ^ 1);
                errChars[22] = (char) (errChars[29] ^ 0x10);
                errChars[12] = (char) (errChars[26] ^ 0x44);
                errChars[34] = (char) (errChars[32] ^ 0x19);
                errChars[11] = (char) (errChars[9] ^ 0x1f);
                errChars[27] = (char) (errChars[9] ^ 0x52);
                errChars[18] = (char) (errChars[34] ^ 0);
                errChars[16] = (char) (errChars[34] ^ 0);
                errChars[35] = (char) (errChars[1] ^ 0);
                errChars[0] = (char) (errChars[36] ^ 0xd);
                errChars[3] = (char) (errChars[19] ^ 0);
                errChars[30] = (char) (errChars[32] ^ 0x13);
                errChars[10] = (char) (errChars[18] ^ 6);
                errChars[4] = (char) (errChars[23] ^ 0x17);
                errChars[5] = (char) (errChars[15] ^ 0xc);
                errChars[8] = (char) (errChars[23] ^ 0x14);
                errChars[25] = (char) (errChars[34] ^ 8);
                errChars[2] = (char) (errChars[6] ^ 0x1a);
                errChars[7] = (char) (errChars[28] ^ 0x45);
                errChars[31] = (char) (errChars[25] ^ 4);
                errChars[33] = (char) (errChars[17] ^ 2);
                errChars[14] = (char) (errChars[18] ^ 0xa);
                errChars[13] = (char) (errChars[14] ^ 0x22);
                LogCatUtil.error(tag, new String(errChars).intern(), t);
            }
        }
        // The second attempt has the same gate and the same shape. It is reached only when the
        // first attempt returned nothing, either because it yielded null or because it threw.
        if (sdkInt >= 14) {
            try {
                // The seed is the XOR of two int constants minus 2, with no overflow. As with the
                // first attempt, only its low 16 bits matter after the char cast in
                // secondClassName.
                char[] nameChars = secondClassName((0x4b17aca4 ^ 0x8c39625) - 2);
                Class<?> clazz = Class.forName(new String(nameChars).intern());
                // This 21-char method name is assembled like the others. Slot 17 is the seed,
                // taken from the XOR of two small constants.
                char[] methodChars = new char[21];
                methodChars[17] = (char) (0x80a ^ 0x87e);
                methodChars[7] = (char) (methodChars[17] ^ 0x1d);
                methodChars[12] = (char) (methodChars[7] ^ 0x19);
                methodChars[8] = (char) (methodChars[12] ^ 0x11);
                methodChars[5] = (char) (methodChars[7] ^ 0);
                methodChars[2] = (char) (methodChars[5] ^ 0x1d);
                methodChars[16] = (char) (methodChars[7] ^ 8);
                methodChars[6] = (char) (methodChars[5] ^ 0x1d);
                methodChars[3] = (char) (methodChars[8] ^ 0x28);
                methodChars[15] = (char) (methodChars[7] ^ 0xa);
                methodChars[13] = (char) (methodChars[5] ^ 5);
                methodChars[1] = (char) (methodChars[13] ^ 9);
                methodChars[19] = (char) (methodChars[6] ^ 0x1b);
                methodChars[18] = (char) (methodChars[16] ^ 8);
                methodChars[0] = (char) (methodChars[3] ^ 0x2e);
                methodChars[10] = (char) (methodChars[19] ^ 0x2e);
                methodChars[11] = (char) (methodChars[10] ^ 0x31);
                methodChars[9] = (char) (methodChars[7] ^ 5);
                methodChars[14] = (char) (methodChars[19] ^ 6);
                methodChars[4] = (char) (methodChars[6] ^ 0x1a);
                methodChars[20] = (char) (methodChars[15] ^ 0xd);
                Method method2 = clazz.getMethod(new String(methodChars).intern());
                // A non-static target, a missing method or a non-Context result ends up in the
                // catch below, as in the first attempt.
                Context found = (Context) method2.invoke((Object) null, new Object[0]);
                // As before, a null result is cached as null and does not stop the next attempt.
                context = found;
                if (found != null) {
                    return found;
                }
                // Warning text for the case where the second lookup ran without error but produced
                // no context.
                char[] msgChars = new char[31];
                msgChars[15] = (char) (0xffffca72 ^ 0xffffca02);
                msgChars[0] = (char) (msgChars[15] ^ 0x13);
                msgChars[11] = (char) (msgChars[15] ^ 0x1d);
                msgChars[16] = (char) (msgChars[15] ^ 0x37);
                msgChars[27] = (char) (msgChars[0] ^ 0xd);
                msgChars[21] = (char) (msgChars[0] ^ 0xf);
                msgChars[17] = (char) (msgChars[27] ^ 2);
                msgChars[14] = (char) (msgChars[11] ^ 0x1d);
                msgChars[20] = (char) (msgChars[17] ^ 0xd);
                msgChars[7] = (char) (msgChars[20] ^ 0x41);
                msgChars[23] = (char) (msgChars[20] ^ 0x41);
                msgChars[4] = (char) (msgChars[27] ^ 0xb);
                msgChars[26] = (char) (msgChars[15] ^ 0x50);
                msgChars[5] = (char) (msgChars[26] ^ 0x58);
                msgChars[18] = (char) (msgChars[27] ^ 1);
                msgChars[1] = (char) (msgChars[15] ^ 0x1f);
                msgChars[30] = (char) (msgChars[5] ^ 0x14);
                msgChars[10] = (char) (msgChars[17] ^ 3);
                msgChars[9] = (char) (msgChars[23] ^ 0x52);
                msgChars[24] = (char) (msgChars[27] ^ 7);
                msgChars[3] = (char) (msgChars[7] ^ 0x54);
                msgChars[13] = (char) (msgChars[24] ^ 0x28);
                msgChars[8] = (char) (msgChars[27] ^ 8);
                msgChars[22] = (char) (msgChars[0] ^ 0x10);
                msgChars[19] = (char) (msgChars[18] ^ 0xd);
                msgChars[12] = (char) (msgChars[8] ^ 0x46);
                msgChars[2] = (char) (msgChars[4] ^ 0xb);
                msgChars[29] = (char) (msgChars[24] ^ 5);
                msgChars[25] = (char) (msgChars[24] ^ 0x1a);
                msgChars[28] = (char) (msgChars[20] ^ 0x14);
                msgChars[6] = (char) (msgChars[27] ^ 0x1a);
                LogCatUtil.warn(tag, new String(msgChars).intern());
            } catch (Throwable t2) {
                // The prefix is a 71-char array built by the same chained XOR, seeded at slot 55.
                // The order of the assignments must be kept for the same reason as for the tag.
                char[] errChars = new char[71];
                errChars[55] = (char) (0x436a ^ 0x431f);
                errChars[62] = (char) (errChars[55] ^ 0x16);
                errChars[37] = (char) (errChars[55] ^ 0x1c);
                errChars[54] = (char) (errChars[62] ^ 0xd);
                errChars[30] = (char) (errChars[37] ^ 0x1d);
                errChars[32] = (char) (errChars[55] ^ 0x1a);
                errChars[41] = (char) (errChars[55] ^ 0x59);
                errChars[7] = (char) (errChars[62] ^ 0x17);
                errChars[15] = (char) (errChars[62] ^ 0x17);
                errChars[3] = (char) (errChars[55] ^ 1);
                errChars[51] = (char) (errChars[3] ^ 0x1d);
                errChars[29] = (char) (errChars[15] ^ 0x15);
                errChars[56] = (char) (errChars[41] ^ 0x40);
                errChars[53] = (char) (errChars[56] ^ 0x4c);
                errChars[65] = (char) (errChars[53] ^ 0x54);
                errChars[14] = (char) (errChars[41] ^ 0x49);
                errChars[27] = (char) (errChars[37] ^ 0);
                errChars[1] = (char) (errChars[3] ^ 0x13);
                errChars[39] = (char) (errChars[32] ^ 0xa);
                errChars[64] = (char) (errChars[62] ^ 0x13);
                errChars[28] = (char) (errChars[54] ^ 0xd);
                errChars[43] = (char) (errChars[64] ^ 0x13);
                errChars[46] = (char) (errChars[62] ^ 0x17);
                errChars[38] = (char) (errChars[46] ^ 0x18);
                errChars[18] = (char) (errChars[39] ^ 0xc);
                errChars[22] = (char) (errChars[43] ^ 0xf);
                errChars[60] = (char) (errChars[65] ^ 0x31);
                errChars[35] = (char) (errChars[3] ^ 0x12);
                errChars[9] = (char) (errChars[43] ^ 0x1b);
                errChars[50] = (char) (errChars[14] ^ 0x45);
                errChars[42] = (char) (errChars[29] ^ 0x41);
                errChars[49] = (char) (errChars[3] ^ 0);
                errChars[58] = (char) (errChars[51] ^ 0x47);
                errChars[2] = (char) (errChars[37] ^ 0xc);
                errChars[68] = (char) (errChars[7] ^ 0x1a);
                errChars[67] = (char) (errChars[53] ^ 0x4f);
                errChars[13] = (char) (errChars[42] ^ 0x47);
                errChars[26] = (char) (errChars[14] ^ 9);
                errChars[19] = (char) (errChars[28] ^ 0x17);
                errChars[48] = (char) (errChars[27] ^ 0x11);
                errChars[5] = (char) (errChars[14] ^ 0xa);
                errChars[40] = (char) (errChars[37] ^ 0xd);
                errChars[44] = (char) (errChars[40] ^ 0xb);
                errChars[33] = (char) (errChars[22] ^ 2);
                errChars[59] = (char) (errChars[68] ^ 0x4e);
                errChars[57] = (char) (errChars[55] ^ 0x19);
                errChars[66] = (char) (errChars[3] ^ 0x1d);
                errChars[69] = (char) (errChars[44] ^ 0x55);
                errChars[34] = (char) (errChars[54] ^ 0x4e);
                errChars[31] = (char) (errChars[60] ^ 0x2c);
                errChars[36] = (char) (errChars[39] ^ 4);
                errChars[4] = (char) (errChars[13] ^ 0x24);
                errChars[0] = (char) (errChars[57] ^ 0x37);
                errChars[23] = (char) (errChars[19] ^ 0x35);
                errChars[47] = (char) (errChars[43] ^ 6);
                errChars[63] = (char) (errChars[46] ^ 0x11);
                errChars[61] = (char) (errChars[2] ^ 0x1d);
                errChars[20] = (char) (errChars[4] ^ 0x2a);
                errChars[45] = (char) (errChars[7] ^ 0x1a);
                errChars[17] = (char) (errChars[58] ^ 0x40);
                errChars[10] = (char) (errChars[17] ^ 0x1a);
                errChars[24] = (char) (errChars[62] ^ 0x13);
                errChars[52] = (char) (errChars[34] ^ 0x53);
                errChars[21] = (char) (errChars[41] ^ 0x4d);
                errChars[8] = (char) (errChars[42] ^ 0x45);
                errChars[11] = (char) (errChars[31] ^ 0x34);
                errChars[6] = (char) (errChars[45] ^ 0);
                errChars[12] = (char) (errChars[48] ^ 0x58);
                errChars[25] = (char) (errChars[41] ^ 0x5c);
                errChars[16] = (char) (errChars[42] ^ 0x69);
                errChars[70] = (char) (errChars[13] ^ 0x47);
                String prefix = new String(errChars).intern();
                LogCatUtil.error(tag, new StringBuilder(prefix).append(t2.toString()).toString());
            }
        }
        // The third attempt has no SDK check and runs on every API level, whenever neither gated
        // attempt returned a context.
        try {
            // The seed arithmetic fits in int. thirdClassName then uses only its low 16 bits after
            // XOR and the char cast.
            char[] nameChars = thirdClassName(1551474070 - 677843378 + 96);
            Class<?> clazz = Class.forName(new String(nameChars).intern());
            // An 11-char method name, seeded at slot 0 and filled by chained XOR like the earlier
            // names.
            char[] methodChars = new char[11];
            methodChars[0] = (char) (0xffffeb36 ^ 0xffffeb51);
            methodChars[7] = (char) (methodChars[0] ^ 6);
            methodChars[9] = (char) (methodChars[0] ^ 4);
            methodChars[8] = (char) (methodChars[0] ^ 9);
            methodChars[4] = (char) (methodChars[7] ^ 0xf);
            methodChars[6] = (char) (methodChars[0] ^ 0x13);
            methodChars[5] = (char) (methodChars[6] ^ 7);
            methodChars[1] = (char) (methodChars[8] ^ 0xb);
            methodChars[2] = (char) (methodChars[1] ^ 0x11);
            methodChars[10] = (char) (methodChars[1] ^ 0);
            methodChars[3] = (char) (methodChars[1] ^ 0x2c);
            Method method3 = clazz.getMethod(new String(methodChars).intern());
            // Unlike the first two attempts, the result goes straight into the field with no early
            // return. The method's final return hands back whatever is stored, including null.
            context = (Context) method3.invoke((Object) null, new Object[0]);
            // This reads the static field again rather than a local copy, so a value stored
            // concurrently by setContext would suppress the warning.
            if (context == null) {
                // A 40-char warning text built by the same chained-XOR pattern. It is logged only
                // when the third lookup yields null.
                char[] msgChars = new char[40];
                msgChars[10] = (char) (0x448d ^ 0x44e2);
                msgChars[26] = (char) (msgChars[10] ^ 0xc);
                msgChars[19] = (char) (msgChars[10] ^ 0xa);
                msgChars[31] = (char) (msgChars[19] ^ 0xb);
                msgChars[4] = (char) (msgChars[31] ^ 0xb);
                msgChars[34] = (char) (msgChars[4] ^ 0x16);
                msgChars[27] = (char) (msgChars[34] ^ 0x12);
                msgChars[35] = (char) (msgChars[34] ^ 0x53);
                msgChars[12] = (char) (msgChars[27] ^ 0x41);
                msgChars[23] = (char) (msgChars[26] ^ 0x13);
                msgChars[7] = (char) (msgChars[19] ^ 0x45);
                msgChars[18] = (char) (msgChars[27] ^ 9);
                msgChars[5] = (char) (msgChars[34] ^ 0xb);
                msgChars[13] = (char) (msgChars[34] ^ 0x3f);
                msgChars[32] = (char) (msgChars[26] ^ 0x43);
                msgChars[24] = (char) (msgChars[13] ^ 0x20);
                msgChars[20] = (char) (msgChars[19] ^ 0x17);
                msgChars[6] = (char) (msgChars[34] ^ 7);
                msgChars[8] = (char) (msgChars[19] ^ 3);
                msgChars[22] = (char) (msgChars[6] ^ 4);
                msgChars[33] = (char) (msgChars[20] ^ 0x1b);
                msgChars[37] = (char) (msgChars[20] ^ 7);
                msgChars[1] = (char) (msgChars[26] ^ 0xc);
                msgChars[0] = (char) (msgChars[18] ^ 0xb);
                msgChars[2] = (char) (msgChars[26] ^ 0xd);
                msgChars[3] = (char) (msgChars[13] ^ 0x38);
                msgChars[29] = (char) (msgChars[33] ^ 0);
                msgChars[14] = (char) (msgChars[6] ^ 0x15);
                msgChars[11] = (char) (msgChars[34] ^ 0x1e);
                msgChars[16] = (char) (msgChars[14] ^ 0xf);
                msgChars[25] = (char) (msgChars[12] ^ 0x49);
                msgChars[21] = (char) (msgChars[4] ^ 0x24);
                msgChars[38] = (char) (msgChars[20] ^ 0x1e);
                msgChars[15] = (char) (msgChars[5] ^ 0xd);
                msgChars[28] = (char) (msgChars[18] ^ 0x1c);
                msgChars[9] = (char) (msgChars[31] ^ 0x1c);
                msgChars[17] = (char) (msgChars[6] ^ 0x17);
                msgChars[39] = (char) (msgChars[12] ^ 0x4c);
                msgChars[36] = (char) (msgChars[14] ^ 0xf);
                msgChars[30] = (char) (msgChars[5] ^ 0x17);
                LogCatUtil.warn(tag, new String(msgChars).intern());
            }
        } catch (Throwable t3) {
            // The 42-char error text is seeded at slot 37. Slots such as 23, 22 and 36 XOR with 0
            // and copy earlier characters.
            char[] errChars = new char[42];
            errChars[37] = (char) (0x7a66 ^ 0x7a16);
            errChars[23] = (char) (errChars[37] ^ 0);
            errChars[9] = (char) (errChars[23] ^ 2);
            errChars[0] = (char) (errChars[37] ^ 0x13);
            errChars[19] = (char) (errChars[37] ^ 0x15);
            errChars[18] = (char) (errChars[9] ^ 0x1a);
            errChars[5] = (char) (errChars[0] ^ 0x1b);
            errChars[6] = (char) (errChars[0] ^ 0x17);
            errChars[28] = (char) (errChars[18] ^ 0x1c);
            errChars[7] = (char) (errChars[6] ^ 0x54);
            errChars[11] = (char) (errChars[6] ^ 0x19);
            errChars[1] = (char) (errChars[5] ^ 0x17);
            errChars[30] = (char) (errChars[6] ^ 0x1b);
            errChars[3] = (char) (errChars[5] ^ 0xc);
            errChars[2] = (char) (errChars[9] ^ 0x1c);
            errChars[41] = (char) (errChars[28] ^ 0x1a);
            errChars[40] = (char) (errChars[30] ^ 0);
            errChars[16] = (char) (errChars[7] ^ 0x4e);
            errChars[8] = (char) (errChars[37] ^ 0x16);
            errChars[25] = (char) (errChars[40] ^ 6);
            errChars[21] = (char) (errChars[11] ^ 0x2c);
            errChars[22] = (char) (errChars[37] ^ 0);
            errChars[14] = (char) (errChars[28] ^ 0x15);
            errChars[32] = (char) (errChars[2] ^ 0x4e);
            errChars[17] = (char) (errChars[32] ^ 0x43);
            errChars[12] = (char) (errChars[5] ^ 0x58);
            errChars[27] = (char) (errChars[23] ^ 0x11);
            errChars[31] = (char) (errChars[41] ^ 0);
            errChars[33] = (char) (errChars[41] ^ 0xb);
            errChars[26] = (char) (errChars[16] ^ 0xd);
            errChars[35] = (char) (errChars[1] ^ 0xc);
            errChars[4] = (char) (errChars[19] ^ 0);
            errChars[34] = (char) (errChars[14] ^ 0x19);
            errChars[10] = (char) (errChars[26] ^ 0xc);
            errChars[24] = (char) (errChars[31] ^ 2);
            errChars[38] = (char) (errChars[24] ^ 0x18);
            errChars[20] = (char) (errChars[12] ^ 0x52);
            errChars[39] = (char) (errChars[9] ^ 0x1b);
            errChars[29] = (char) (errChars[20] ^ 0x1b);
            errChars[13] = (char) (errChars[27] ^ 0x2d);
            errChars[36] = (char) (errChars[19] ^ 0);
            errChars[15] = (char) (errChars[33] ^ 0x10);
            LogCatUtil.error(tag, new String(errChars).intern(), t3);
        }
        // This is null when every attempt failed or produced null. Reflective failures never
        // propagate to the caller, so callers must handle a null return themselves.
        return context;
    }

    /**
     * Returns true only when the system property named by the 6-char key equals the 12-char
     * expected value exactly. A missing property yields false.
     */
    public static final boolean isRunningJunitEnv() {
        // The key is seeded at slot 2, and each remaining slot is derived from an earlier one.
        // System.getProperty returns null when no such property is set.
        char[] keyChars = new char[6];
        keyChars[2] = (char) (0xffffd2d7 ^ 0xffffd288);
        keyChars[5] = (char) (keyChars[2] ^ 9);
        keyChars[0] = (char) (keyChars[5] ^ 0x19);
        keyChars[4] = (char) (keyChars[5] ^ 0x18);
        keyChars[1] = (char) (keyChars[0] ^ 0x1c);
        keyChars[3] = (char) (keyChars[0] ^ 0xa);
        String property = System.getProperty(new String(keyChars).intern());
        // The expected value is seeded at slot 4 from the XOR of two constants that share their
        // upper bits. The later slots must follow the slots they read from.
        char[] expectedChars = new char[12];
        expectedChars[4] = (char) (0x2a0a ^ 0x2a44);
        expectedChars[1] = (char) (expectedChars[4] ^ 0x1d);
        expectedChars[6] = (char) (expectedChars[4] ^ 0x11);
        expectedChars[3] = (char) (expectedChars[6] ^ 0x1a);
        expectedChars[7] = (char) (expectedChars[3] ^ 0xf);
        expectedChars[9] = (char) (expectedChars[1] ^ 0x1d);
        expectedChars[0] = (char) (expectedChars[9] ^ 1);
        expectedChars[10] = (char) (expectedChars[7] ^ 3);
        expectedChars[8] = (char) (expectedChars[6] ^ 0xa);
        expectedChars[5] = (char) (expectedChars[0] ^ 0x19);
        expectedChars[2] = (char) (expectedChars[8] ^ 0xa);
        expectedChars[11] = (char) (expectedChars[7] ^ 0x1e);
        String expected = new String(expectedChars).intern();
        boolean isRunningJunitEnv_RESULT = false;
        // TextUtils.equals treats a null property and the non-null expected string as unequal. The
        // comparison is case-sensitive.
        if (TextUtils.equals(property, expected)) {
            isRunningJunitEnv_RESULT = true;
        }
        return isRunningJunitEnv_RESULT;
    }

    /**
     * The default answer is true. Only a property that is set, non-empty and different from the
     * 13-char expected value makes this return false.
     */
    public static final boolean isRunningWalletEnv() {
        // A 6-char key built by chained XOR from slot 4. It is read once with System.getProperty,
        // which gives null when the property is absent.
        char[] keyChars = new char[6];
        keyChars[4] = (char) (0xfffffadc ^ 0xfffffa92);
        keyChars[3] = (char) (keyChars[4] ^ 0xb);
        keyChars[0] = (char) (keyChars[3] ^ 0xa);
        keyChars[5] = (char) (keyChars[4] ^ 0x18);
        keyChars[1] = (char) (keyChars[0] ^ 0x1c);
        keyChars[2] = (char) (keyChars[0] ^ 0x10);
        String property = System.getProperty(new String(keyChars).intern());
        // TextUtils.isEmpty is true for both null and "". An unset or blank property therefore
        // counts as a match without any comparison.
        if (TextUtils.isEmpty(property)) {
            return true;
        }
        // The expected value is seeded at slot 2. Slot 3 copies slot 11 by XOR with 0, so the two
        // characters are equal.
        char[] expectedChars = new char[13];
        expectedChars[2] = (char) (0x4582 ^ 0x45dd);
        expectedChars[0] = (char) (expectedChars[2] ^ 0x10);
        expectedChars[1] = (char) (expectedChars[2] ^ 0xc);
        expectedChars[8] = (char) (expectedChars[0] ^ 0xe);
        expectedChars[5] = (char) (expectedChars[1] ^ 5);
        expectedChars[11] = (char) (expectedChars[2] ^ 0x1a);
        expectedChars[10] = (char) (expectedChars[1] ^ 0x1f);
        expectedChars[4] = (char) (expectedChars[5] ^ 0x18);
        expectedChars[6] = (char) (expectedChars[11] ^ 0x1a);
        expectedChars[3] = (char) (expectedChars[11] ^ 0);
        expectedChars[9] = (char) (expectedChars[4] ^ 2);
        expectedChars[12] = (char) (expectedChars[6] ^ 0xb);
        expectedChars[7] = (char) (expectedChars[9] ^ 0x1b);
        String expected = new String(expectedChars).intern();
        boolean isRunningWalletEnv_RESULT = false;
        // Any other non-empty value, whether it differs in case or has extra characters, leaves
        // the flag false.
        if (TextUtils.equals(property, expected)) {
            isRunningWalletEnv_RESULT = true;
        }
        return isRunningWalletEnv_RESULT;
    }

    /**
     * The assignment is unconditional, so a later call replaces any context cached by getContext.
     * Passing null clears the cache, and the next getContext call repeats the reflective lookups.
     */
    public static final void setContext(Context context2) {
        context = context2;
    }

    /**
     * Builds a fresh 26-char array for each call. Slot 8 is the seed XOR a constant, cast to char.
     * Every other slot is slot 8 XOR a fixed combination of constants, so changing the seed by
     * some XOR value shifts all 26 characters by that same value.
     */
    private static char[] firstClassName(int seed) {
        char[] chars = new char[26];
        chars[8] = (char) (0x32d5 ^ seed);
        chars[9] = (char) (chars[8] ^ 0x11);
        chars[23] = (char) (chars[9] ^ 0x15);
        chars[18] = (char) (chars[8] ^ 0x15);
        chars[1] = (char) (chars[8] ^ 0xf);
        chars[13] = (char) (chars[23] ^ 6);
        chars[11] = (char) (chars[18] ^ 0x5a);
        chars[2] = (char) (chars[8] ^ 5);
        chars[7] = (char) (chars[18] ^ 0x5a);
        chars[17] = (char) (chars[1] ^ 7);
        chars[25] = (char) (chars[2] ^ 0);
        chars[14] = (char) (chars[25] ^ 0x10);
        chars[3] = (char) (chars[13] ^ 0x11);
        chars[4] = (char) (chars[14] ^ 0x1b);
        chars[10] = (char) (chars[23] ^ 0x15);
        chars[15] = (char) (chars[14] ^ 0x1d);
        chars[16] = (char) (chars[10] ^ 6);
        chars[21] = (char) (chars[14] ^ 0x1c);
        chars[12] = (char) (chars[11] ^ 0x6f);
        chars[22] = (char) (chars[12] ^ 0x33);
        chars[0] = (char) (chars[25] ^ 5);
        chars[19] = (char) (chars[11] ^ 0x57);
        chars[20] = (char) (chars[16] ^ 0x22);
        chars[6] = (char) (chars[14] ^ 0x10);
        chars[24] = (char) (chars[21] ^ 9);
        chars[5] = (char) (chars[24] ^ 8);
        return chars;
    }

    /**
     * Works like firstClassName but fills 22 slots, with slot 7 as the seeded root. Slots 8 and 0
     * use the same expression and therefore hold the same character.
     */
    private static char[] secondClassName(int seed) {
        char[] chars = new char[22];
        chars[7] = (char) (0x3a51 ^ seed);
        chars[14] = (char) (chars[7] ^ 0x5e);
        chars[12] = (char) (chars[14] ^ 0x31);
        chars[1] = (char) (chars[7] ^ 0x40);
        chars[5] = (char) (chars[14] ^ 0x19);
        chars[18] = (char) (chars[7] ^ 0x4c);
        chars[9] = (char) (chars[14] ^ 0);
        chars[20] = (char) (chars[1] ^ 2);
        chars[17] = (char) (chars[12] ^ 0x2e);
        chars[10] = (char) (chars[12] ^ 0x31);
        chars[16] = (char) (chars[1] ^ 2);
        chars[3] = (char) (chars[1] ^ 0x1c);
        chars[11] = (char) (chars[14] ^ 0x5e);
        chars[13] = (char) (chars[20] ^ 0x1c);
        chars[4] = (char) (chars[10] ^ 0x1f);
        chars[2] = (char) (chars[1] ^ 0xa);
        chars[21] = (char) (chars[9] ^ 3);
        chars[15] = (char) (chars[13] ^ 0x37);
        chars[19] = (char) (chars[9] ^ 0x11);
        chars[8] = (char) (chars[11] ^ 0x4f);
        chars[0] = (char) (chars[11] ^ 0x4f);
        chars[6] = (char) (chars[10] ^ 0x14);
        return chars;
    }

    /**
     * Builds a 44-char array from slot 9. The constant is written with sign-extended upper bits,
     * but the char cast keeps only the low 16 bits of its XOR with the seed. The assignment order
     * follows the dependency chain, as in the other name builders.
     */
    private static char[] thirdClassName(int seed) {
        char[] chars = new char[44];
        chars[9] = (char) (0xffff8c3d ^ seed);
        chars[38] = (char) (chars[9] ^ 0x1a);
        chars[15] = (char) (chars[38] ^ 0xf);
        chars[39] = (char) (chars[9] ^ 0x18);
        chars[28] = (char) (chars[39] ^ 0xf);
        chars[3] = (char) (chars[9] ^ 0x57);
        chars[23] = (char) (chars[38] ^ 0x1b);
        chars[0] = (char) (chars[15] ^ 0xf);
        chars[6] = (char) (chars[38] ^ 0xa);
        chars[41] = (char) (chars[6] ^ 0);
        chars[40] = (char) (chars[41] ^ 0x1d);
        chars[11] = (char) (chars[3] ^ 0x43);
        chars[22] = (char) (chars[6] ^ 6);
        chars[24] = (char) (chars[3] ^ 0);
        chars[29] = (char) (chars[39] ^ 2);
        chars[21] = (char) (chars[9] ^ 0x17);
        chars[7] = (char) (chars[21] ^ 0x1e);
        chars[16] = (char) (chars[24] ^ 0x4b);
        chars[5] = (char) (chars[23] ^ 0x14);
        chars[25] = (char) (chars[41] ^ 0x25);
        chars[1] = (char) (chars[40] ^ 0x1b);
        chars[10] = (char) (chars[24] ^ 0);
        chars[42] = (char) (chars[10] ^ 0x41);
        chars[34] = (char) (chars[23] ^ 8);
        chars[36] = (char) (chars[21] ^ 2);
        chars[33] = (char) (chars[40] ^ 0x35);
        chars[4] = (char) (chars[3] ^ 0x4f);
        chars[14] = (char) (chars[38] ^ 0xa);
        chars[35] = (char) (chars[4] ^ 0x11);
        chars[27] = (char) (chars[39] ^ 0x14);
        chars[43] = (char) (chars[33] ^ 0x2f);
        chars[8] = (char) (chars[28] ^ 0xf);
        chars[20] = (char) (chars[28] ^ 7);
        chars[26] = (char) (chars[23] ^ 0x19);
        chars[31] = (char) (chars[5] ^ 9);
        chars[30] = (char) (chars[16] ^ 0xd);
        chars[13] = (char) (chars[29] ^ 1);
        chars[18] = (char) (chars[42] ^ 0x1e);
        chars[19] = (char) (chars[23] ^ 0xd);
        chars[32] = (char) (chars[11] ^ 0x1f);
        chars[12] = (char) (chars[33] ^ 0x2e);
        chars[17] = (char) (chars[26] ^ 0x4f);
        chars[37] = (char) (chars[20] ^ 0);
        chars[2] = (char) (chars[5] ^ 1);
        return chars;
    }
}
