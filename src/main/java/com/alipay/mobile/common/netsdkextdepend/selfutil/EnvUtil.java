/*
 * Lazily supplies an Android Context held in one static cache, which callers can fill directly
 * through setContext or let getContext find by reflection. On a cache miss, getContext first
 * tries, on SDK level 14 and above, a public static no-argument method. Its class and method names
 * are assembled at run time by primaryClassName and an inline char array. If that yields null or
 * throws, it tries a second class and method, built by fallbackClassName and another array. Each
 * lookup result, null included, is written to the shared cache, and each null result or thrown
 * error is logged through InnerLoggerUtils under one tag.
 */
package com.alipay.mobile.common.netsdkextdepend.selfutil;

import android.content.Context;
import android.os.Build;

/**
 * All state and behaviour are static, so every caller in the process shares the same cached
 * Context.
 */
public class EnvUtil {
    /**
     * Shared cache read first by getContext. It is overwritten by setContext and by each
     * reflective lookup, even when a lookup returns null, so null here means the next getContext
     * call repeats the lookups.
     */
    private static Context appContext;

    /**
     * Has no state to set up; instances add nothing, because every member is static.
     */
    public EnvUtil() {
    }

    /**
     * Returns the cached Context at once when present. Otherwise it tries up to two reflective
     * lookups in order and returns whatever the second one leaves in the cache, which is null when
     * neither lookup produced a Context.
     */
    public static final Context getContext() {
        // The field is read once into a local, so the null check and the early return see the same
        // value.
        Context cached = appContext;
        if (cached != null) {
            return cached;
        }
        // The SDK level gates only the first lookup. On levels below 14, control skips straight to
        // the second lookup, which runs on every level.
        int sdkInt = Build.VERSION.SDK_INT;
        // The logging tag is built character by character. Each entry is derived by XOR from an
        // entry set on an earlier line, so reordering these lines would read a still-zero char and
        // change the tag. The same tag is used for all four log calls below.
        char[] tagChars = new char[7];
        tagChars[0] = (char) (0xffffe643 ^ 0xffffe606);
        tagChars[2] = (char) (tagChars[0] ^ 0x33);
        tagChars[3] = (char) (tagChars[0] ^ 0x10);
        tagChars[4] = (char) (tagChars[3] ^ 0x21);
        tagChars[5] = (char) (tagChars[2] ^ 0x1f);
        tagChars[6] = (char) (tagChars[4] ^ 0x18);
        tagChars[1] = (char) (tagChars[5] ^ 7);
        // Interning returns the pooled copy of the string, so repeated calls reuse one instance
        // rather than keeping a new String for each call.
        String tag = new String(tagChars).intern();
        // SDK_INT is a plain int from android.os.Build, so the comparison is a direct numeric test
        // of the running platform level.
        if (sdkInt >= 14) {
            try {
                // The seed is a fixed expression. Inside primaryClassName, the char cast keeps
                // only the low 16 bits of the XOR with it, and every other character is chained
                // from that first one. Changing the expression changes the whole class name, and
                // Class.forName would then fail into the catch below.
                char[] classNameChars = primaryClassName(1951905570 - 1578915047 + 20);
                // Class.forName throws ClassNotFoundException if the built name does not resolve.
                // The Throwable catch absorbs that, and control moves on to the second lookup.
                Class<?> clazz = Class.forName(new String(classNameChars).intern());
                // Builds the method name in the same chained way as the tag: the first entry comes
                // from a literal XOR, and later entries are XORed from entries already set.
                char[] methodNameChars = new char[18];
                methodNameChars[9] = (char) (0xfffff21b ^ 0xfffff26b);
                methodNameChars[5] = (char) (methodNameChars[9] ^ 0x1e);
                methodNameChars[6] = (char) (methodNameChars[5] ^ 0x1a);
                methodNameChars[11] = (char) (methodNameChars[5] ^ 7);
                methodNameChars[7] = (char) (methodNameChars[5] ^ 0x2f);
                methodNameChars[2] = (char) (methodNameChars[9] ^ 2);
                methodNameChars[3] = (char) (methodNameChars[5] ^ 0x1c);
                methodNameChars[14] = (char) (methodNameChars[9] ^ 4);
                methodNameChars[12] = (char) (methodNameChars[14] ^ 0x17);
                methodNameChars[0] = (char) (methodNameChars[11] ^ 0xa);
                methodNameChars[8] = (char) (methodNameChars[11] ^ 0x19);
                methodNameChars[10] = (char) (methodNameChars[0] ^ 0xf);
                methodNameChars[1] = (char) (methodNameChars[6] ^ 1);
                methodNameChars[13] = (char) (methodNameChars[11] ^ 8);
                methodNameChars[4] = (char) (methodNameChars[10] ^ 9);
                methodNameChars[15] = (char) (methodNameChars[5] ^ 7);
                methodNameChars[17] = (char) (methodNameChars[1] ^ 0x1b);
                methodNameChars[16] = (char) (methodNameChars[12] ^ 0xc);
                // getMethod finds only public methods, and invoking with a null receiver and no
                // arguments works only for a static method with no parameters. A missing method, a
                // non-static method, an exception inside it, or a result that is not a Context all
                // throw. Each is caught below, and the cache is left as it was.
                Context context = (Context) clazz.getMethod(new String(methodNameChars).intern()).invoke(null, new Object[0]);
                // The result is cached before the null check, so a null return is also stored. A
                // later call therefore retries rather than reusing a stale value.
                appContext = context;
                // Returning here on success skips the second lookup. A null result instead falls
                // through to the warning and then to the second lookup.
                if (context != null) {
                    return context;
                }
                // Assembles the warning text for the case where the first lookup returned null. It
                // uses the same chained XOR scheme, so the order of these assignments matters.
                char[] messageChars = new char[48];
                messageChars[24] = (char) (0x2894 ^ 0x28f9);
                messageChars[33] = (char) (messageChars[24] ^ 0x14);
                messageChars[7] = (char) (messageChars[33] ^ 0xd);
                messageChars[39] = (char) (messageChars[7] ^ 0x10);
                messageChars[17] = (char) (messageChars[33] ^ 0x1c);
                messageChars[20] = (char) (messageChars[24] ^ 0x4d);
                messageChars[44] = (char) (messageChars[33] ^ 0x17);
                messageChars[0] = (char) (messageChars[33] ^ 0x22);
                messageChars[46] = (char) (messageChars[24] ^ 1);
                messageChars[34] = (char) (messageChars[39] ^ 0x30);
                messageChars[9] = (char) (messageChars[46] ^ 0x14);
                messageChars[3] = (char) (messageChars[20] ^ 0x54);
                messageChars[11] = (char) (messageChars[34] ^ 9);
                messageChars[18] = (char) (messageChars[46] ^ 0x14);
                messageChars[45] = (char) (messageChars[24] ^ 0x18);
                messageChars[41] = (char) (messageChars[7] ^ 0x1d);
                messageChars[32] = (char) (messageChars[33] ^ 0xd);
                messageChars[4] = (char) (messageChars[32] ^ 0x37);
                messageChars[26] = (char) (messageChars[20] ^ 0x61);
                messageChars[6] = (char) (messageChars[11] ^ 0x33);
                messageChars[22] = (char) (messageChars[32] ^ 6);
                messageChars[23] = (char) (messageChars[3] ^ 0x1b);
                messageChars[19] = (char) (messageChars[3] ^ 0);
                messageChars[38] = (char) (messageChars[7] ^ 0x15);
                messageChars[29] = (char) (messageChars[22] ^ 0x1b);
                messageChars[30] = (char) (messageChars[9] ^ 0xe);
                messageChars[42] = (char) (messageChars[38] ^ 0x12);
                messageChars[14] = (char) (messageChars[19] ^ 0x1b);
                messageChars[1] = (char) (messageChars[24] ^ 0xa);
                messageChars[28] = (char) (messageChars[39] ^ 0x10);
                messageChars[25] = (char) (messageChars[19] ^ 0x54);
                messageChars[2] = (char) (messageChars[26] ^ 0x24);
                messageChars[27] = (char) (messageChars[42] ^ 0x10);
                messageChars[36] = (char) (messageChars[41] ^ 0x1b);
                messageChars[15] = (char) (messageChars[25] ^ 0x4e);
                messageChars[5] = (char) (messageChars[1] ^ 8);
                messageChars[16] = (char) (messageChars[45] ^ 1);
                messageChars[43] = (char) (messageChars[20] ^ 0);
                messageChars[10] = (char) (messageChars[17] ^ 0x11);
                messageChars[37] = (char) (messageChars[46] ^ 9);
                messageChars[31] = (char) (messageChars[10] ^ 0x1d);
                messageChars[35] = (char) (messageChars[17] ^ 0xd);
                messageChars[8] = (char) (messageChars[14] ^ 0xa);
                messageChars[13] = (char) (messageChars[14] ^ 0xc);
                messageChars[40] = (char) (messageChars[18] ^ 0x58);
                messageChars[47] = (char) (messageChars[3] ^ 0x18);
                messageChars[21] = (char) (messageChars[31] ^ 0xf);
                messageChars[12] = (char) (messageChars[16] ^ 0x54);
                // Logs at warn level without an exception, because nothing was thrown. Control
                // then leaves the try block and continues to the second lookup.
                InnerLoggerUtils.warn(tag, new String(messageChars).intern());
            } catch (Throwable e) {
                // Assembles the error text for a failed first lookup. Throwable is caught rather
                // than Exception, so linkage errors from reflection also end up here instead of
                // escaping getContext.
                char[] errorChars = new char[50];
                errorChars[2] = (char) (0xffffaa24 ^ 0xffffaa41);
                errorChars[21] = (char) (errorChars[2] ^ 3);
                errorChars[23] = (char) (errorChars[2] ^ 0xa);
                errorChars[47] = (char) (errorChars[23] ^ 6);
                errorChars[44] = (char) (errorChars[21] ^ 3);
                errorChars[10] = (char) (errorChars[21] ^ 0x12);
                errorChars[35] = (char) (errorChars[23] ^ 7);
                errorChars[11] = (char) (errorChars[2] ^ 0x38);
                errorChars[29] = (char) (errorChars[35] ^ 1);
                errorChars[46] = (char) (errorChars[10] ^ 0);
                errorChars[31] = (char) (errorChars[10] ^ 0x1d);
                errorChars[9] = (char) (errorChars[29] ^ 0x11);
                errorChars[45] = (char) (errorChars[47] ^ 0x19);
                errorChars[5] = (char) (errorChars[35] ^ 7);
                errorChars[32] = (char) (errorChars[9] ^ 0xc);
                errorChars[25] = (char) (errorChars[2] ^ 0x45);
                errorChars[48] = (char) (errorChars[2] ^ 0xa);
                errorChars[17] = (char) (errorChars[46] ^ 0x11);
                errorChars[14] = (char) (errorChars[48] ^ 0);
                errorChars[1] = (char) (errorChars[29] ^ 0xe);
                errorChars[6] = (char) (errorChars[23] ^ 1);
                errorChars[49] = (char) (errorChars[45] ^ 0x1e);
                errorChars[41] = (char) (errorChars[47] ^ 0xc);
                errorChars[20] = (char) (errorChars[46] ^ 0x54);
                errorChars[39] = (char) (errorChars[46] ^ 0x10);
                errorChars[27] = (char) (errorChars[48] ^ 0xc);
                errorChars[15] = (char) (errorChars[35] ^ 6);
                errorChars[42] = (char) (errorChars[41] ^ 0x1d);
                errorChars[33] = (char) (errorChars[45] ^ 9);
                errorChars[8] = (char) (errorChars[15] ^ 0xb);
                errorChars[3] = (char) (errorChars[5] ^ 0x1b);
                errorChars[12] = (char) (errorChars[33] ^ 0x59);
                errorChars[37] = (char) (errorChars[29] ^ 0xc);
                errorChars[40] = (char) (errorChars[42] ^ 0x58);
                errorChars[30] = (char) (errorChars[20] ^ 0x56);
                errorChars[22] = (char) (errorChars[42] ^ 0xa);
                errorChars[26] = (char) (errorChars[2] ^ 0x24);
                errorChars[38] = (char) (errorChars[11] ^ 0x3c);
                errorChars[24] = (char) (errorChars[11] ^ 0x30);
                errorChars[19] = (char) (errorChars[6] ^ 0x1a);
                errorChars[7] = (char) (errorChars[27] ^ 0x17);
                errorChars[16] = (char) (errorChars[47] ^ 0x1d);
                errorChars[0] = (char) (errorChars[1] ^ 0x3c);
                errorChars[43] = (char) (errorChars[26] ^ 0x22);
                errorChars[36] = (char) (errorChars[47] ^ 0x1b);
                errorChars[13] = (char) (errorChars[8] ^ 6);
                errorChars[4] = (char) (errorChars[29] ^ 0x2a);
                errorChars[28] = (char) (errorChars[16] ^ 0);
                errorChars[18] = (char) (errorChars[17] ^ 0x1d);
                errorChars[34] = (char) (errorChars[41] ^ 0x31);
                // Passes the caught throwable along with the message so the cause is logged.
                // Control then falls through to the second lookup.
                InnerLoggerUtils.error(tag, new String(errorChars).intern(), e);
            }
        }
        // Reached when the SDK level is below 14, when the first lookup returned null, or when it
        // threw. The steps mirror the first lookup, but with different class and method names.
        try {
            // As with the first seed, only the low 16 bits of 0x6aa3 XOR this value reach the
            // first character inside fallbackClassName, so the expression has to stay as written
            // for the name to resolve.
            char[] classNameChars = fallbackClassName((0xceccf96 ^ 0x2fe2a48a) - 82);
            Class<?> clazz = Class.forName(new String(classNameChars).intern());
            // An 11-character method name, again built by XOR from entries assigned on earlier
            // lines.
            char[] methodNameChars = new char[11];
            methodNameChars[2] = (char) (0x4948 ^ 0x493c);
            methodNameChars[8] = (char) (methodNameChars[2] ^ 0x1a);
            methodNameChars[0] = (char) (methodNameChars[8] ^ 9);
            methodNameChars[3] = (char) (methodNameChars[0] ^ 0x2e);
            methodNameChars[4] = (char) (methodNameChars[0] ^ 9);
            methodNameChars[9] = (char) (methodNameChars[3] ^ 0x2a);
            methodNameChars[7] = (char) (methodNameChars[4] ^ 0xf);
            methodNameChars[6] = (char) (methodNameChars[4] ^ 0x1a);
            methodNameChars[5] = (char) (methodNameChars[4] ^ 0x1d);
            methodNameChars[1] = (char) (methodNameChars[6] ^ 0x11);
            methodNameChars[10] = (char) (methodNameChars[9] ^ 6);
            // Writes straight into the cache field without a local. A null result is therefore
            // cached, and the final return hands it back.
            appContext = (Context) clazz.getMethod(new String(methodNameChars).intern()).invoke(null, new Object[0]);
            // A null result is not an exception, so it gets a warning here instead of reaching the
            // catch.
            if (appContext == null) {
                // Warning text for a null result from the second lookup, built with the same
                // chained XOR pattern as the other messages.
                char[] messageChars = new char[53];
                messageChars[50] = (char) (0x2f69 ^ 0x2f1c);
                messageChars[13] = (char) (messageChars[50] ^ 0x16);
                messageChars[44] = (char) (messageChars[50] ^ 0x1b);
                messageChars[21] = (char) (messageChars[50] ^ 0x13);
                messageChars[36] = (char) (messageChars[50] ^ 5);
                messageChars[10] = (char) (messageChars[21] ^ 0x12);
                messageChars[52] = (char) (messageChars[13] ^ 0xf);
                messageChars[31] = (char) (messageChars[10] ^ 0x1c);
                messageChars[15] = (char) (messageChars[31] ^ 6);
                messageChars[46] = (char) (messageChars[21] ^ 0xf);
                messageChars[42] = (char) (messageChars[50] ^ 0x1c);
                messageChars[11] = (char) (messageChars[52] ^ 0x31);
                messageChars[1] = (char) (messageChars[52] ^ 0xb);
                messageChars[6] = (char) (messageChars[36] ^ 0x1e);
                messageChars[45] = (char) (messageChars[13] ^ 0x43);
                messageChars[32] = (char) (messageChars[15] ^ 0xb);
                messageChars[24] = (char) (messageChars[6] ^ 3);
                messageChars[34] = (char) (messageChars[52] ^ 0x2d);
                messageChars[23] = (char) (messageChars[45] ^ 0x4f);
                messageChars[25] = (char) (messageChars[1] ^ 0x47);
                messageChars[18] = (char) (messageChars[25] ^ 0x58);
                messageChars[16] = (char) (messageChars[25] ^ 0x54);
                messageChars[26] = (char) (messageChars[52] ^ 0x20);
                messageChars[3] = (char) (messageChars[21] ^ 0x12);
                messageChars[27] = (char) (messageChars[36] ^ 0x11);
                messageChars[49] = (char) (messageChars[52] ^ 2);
                messageChars[12] = (char) (messageChars[18] ^ 0x58);
                messageChars[7] = (char) (messageChars[1] ^ 0x13);
                messageChars[51] = (char) (messageChars[6] ^ 2);
                messageChars[48] = (char) (messageChars[46] ^ 0x49);
                messageChars[28] = (char) (messageChars[27] ^ 0x14);
                messageChars[40] = (char) (messageChars[24] ^ 0xc);
                messageChars[35] = (char) (messageChars[3] ^ 4);
                messageChars[2] = (char) (messageChars[16] ^ 0x11);
                messageChars[4] = (char) (messageChars[45] ^ 0x63);
                messageChars[43] = (char) (messageChars[23] ^ 0);
                messageChars[38] = (char) (messageChars[48] ^ 0x49);
                messageChars[30] = (char) (messageChars[6] ^ 0xd);
                messageChars[20] = (char) (messageChars[1] ^ 0x47);
                messageChars[5] = (char) (messageChars[38] ^ 6);
                messageChars[9] = (char) (messageChars[45] ^ 0x58);
                messageChars[33] = (char) (messageChars[13] ^ 0x11);
                messageChars[41] = (char) (messageChars[15] ^ 0x1a);
                messageChars[29] = (char) (messageChars[15] ^ 0);
                messageChars[47] = (char) (messageChars[24] ^ 0x1e);
                messageChars[14] = (char) (messageChars[52] ^ 3);
                messageChars[37] = (char) (messageChars[47] ^ 0x1f);
                messageChars[17] = (char) (messageChars[24] ^ 8);
                messageChars[39] = (char) (messageChars[18] ^ 0x1b);
                messageChars[22] = (char) (messageChars[51] ^ 0x1e);
                messageChars[8] = (char) (messageChars[5] ^ 0xa);
                messageChars[0] = (char) (messageChars[52] ^ 0x37);
                messageChars[19] = (char) (messageChars[45] ^ 0x54);
                // After this warning, control reaches the final return, which yields null.
                InnerLoggerUtils.warn(tag, new String(messageChars).intern());
            }
        } catch (Throwable e2) {
            // Any failure in the second lookup lands here. The cache keeps whatever the first
            // lookup stored, or its value from entry, so the method still returns normally instead
            // of throwing.
            char[] errorChars = new char[56];
            errorChars[36] = (char) (0xffffde16 ^ 0xffffde66);
            errorChars[6] = (char) (errorChars[36] ^ 0x1e);
            errorChars[28] = (char) (errorChars[36] ^ 0x11);
            errorChars[13] = (char) (errorChars[28] ^ 2);
            errorChars[18] = (char) (errorChars[13] ^ 6);
            errorChars[31] = (char) (errorChars[6] ^ 0xd);
            errorChars[16] = (char) (errorChars[18] ^ 0xb);
            errorChars[4] = (char) (errorChars[18] ^ 0x26);
            errorChars[49] = (char) (errorChars[28] ^ 2);
            errorChars[8] = (char) (errorChars[16] ^ 0xb);
            errorChars[12] = (char) (errorChars[13] ^ 0x43);
            errorChars[33] = (char) (errorChars[16] ^ 0xb);
            errorChars[0] = (char) (errorChars[36] ^ 0x2b);
            errorChars[30] = (char) (errorChars[31] ^ 0xd);
            errorChars[2] = (char) (errorChars[30] ^ 0xb);
            errorChars[35] = (char) (errorChars[36] ^ 0x31);
            errorChars[17] = (char) (errorChars[31] ^ 0x17);
            errorChars[42] = (char) (errorChars[36] ^ 4);
            errorChars[43] = (char) (errorChars[6] ^ 7);
            errorChars[34] = (char) (errorChars[13] ^ 0x11);
            errorChars[15] = (char) (errorChars[42] ^ 0x1b);
            errorChars[11] = (char) (errorChars[17] ^ 0x29);
            errorChars[25] = (char) (errorChars[34] ^ 0x1f);
            errorChars[26] = (char) (errorChars[30] ^ 0x4e);
            errorChars[14] = (char) (errorChars[6] ^ 0xd);
            errorChars[44] = (char) (errorChars[4] ^ 0x2c);
            errorChars[3] = (char) (errorChars[12] ^ 0x54);
            errorChars[9] = (char) (errorChars[15] ^ 0x17);
            errorChars[46] = (char) (errorChars[8] ^ 0x45);
            errorChars[54] = (char) (errorChars[33] ^ 0xa);
            errorChars[20] = (char) (errorChars[8] ^ 0x11);
            errorChars[48] = (char) (errorChars[11] ^ 0x25);
            errorChars[10] = (char) (errorChars[20] ^ 0);
            errorChars[24] = (char) (errorChars[18] ^ 0xa);
            errorChars[7] = (char) (errorChars[49] ^ 0x17);
            errorChars[50] = (char) (errorChars[33] ^ 0);
            errorChars[32] = (char) (errorChars[7] ^ 0x1c);
            errorChars[19] = (char) (errorChars[17] ^ 0xc);
            errorChars[55] = (char) (errorChars[32] ^ 6);
            errorChars[22] = (char) (errorChars[19] ^ 0x1e);
            errorChars[5] = (char) (errorChars[15] ^ 0);
            errorChars[53] = (char) (errorChars[12] ^ 0x49);
            errorChars[51] = (char) (errorChars[22] ^ 0x16);
            errorChars[38] = (char) (errorChars[12] ^ 0x4c);
            errorChars[47] = (char) (errorChars[14] ^ 6);
            errorChars[37] = (char) (errorChars[18] ^ 0x15);
            errorChars[29] = (char) (errorChars[55] ^ 0x1b);
            errorChars[21] = (char) (errorChars[12] ^ 0);
            errorChars[40] = (char) (errorChars[30] ^ 0xd);
            errorChars[23] = (char) (errorChars[47] ^ 0x17);
            errorChars[45] = (char) (errorChars[44] ^ 1);
            errorChars[1] = (char) (errorChars[55] ^ 9);
            errorChars[52] = (char) (errorChars[16] ^ 0x1a);
            errorChars[27] = (char) (errorChars[54] ^ 0x23);
            errorChars[39] = (char) (errorChars[38] ^ 5);
            errorChars[41] = (char) (errorChars[1] ^ 6);
            // Logs the message together with the caught throwable under the shared tag, at error
            // level.
            InnerLoggerUtils.error(tag, new String(errorChars).intern(), e2);
        }
        // Single exit for every path that did not return early. The value may be null, so callers
        // need to check before use.
        return appContext;
    }

    /**
     * Replaces the cached Context directly, which makes the next getContext call return it without
     * any reflection. Passing null clears the cache, so the next call runs the lookups again.
     */
    public static final void setContext(Context context) {
        appContext = context;
    }

    // Builds the class name used for the reflective lookup when the first attempt fails.
    private static char[] fallbackClassName(int seed) {
        // Produces 44 characters. Entry 37 is the root, taken from the seed, and each other entry
        // is XORed from one assigned earlier in the method, so the assignment order matters.
        char[] chars = new char[44];
        // The char cast keeps only the low 16 bits of the XOR with the seed. Higher bits of the
        // seed therefore have no effect on the result.
        chars[37] = (char) (0x6aa3 ^ seed);
        chars[23] = (char) ((chars[37]) ^ 17);
        chars[0] = (char) ((chars[23]) ^ 27);
        chars[12] = (char) ((chars[0]) ^ 12);
        chars[39] = (char) ((chars[23]) ^ 25);
        chars[25] = (char) ((chars[39]) ^ 45);
        chars[20] = (char) ((chars[0]) ^ 10);
        chars[6] = (char) ((chars[39]) ^ 8);
        chars[17] = (char) ((chars[0]) ^ 77);
        chars[18] = (char) ((chars[20]) ^ 24);
        chars[36] = (char) ((chars[18]) ^ 29);
        chars[4] = (char) ((chars[36]) ^ 13);
        chars[16] = (char) ((chars[23]) ^ 29);
        chars[13] = (char) ((chars[36]) ^ 14);
        chars[19] = (char) ((chars[13]) ^ 23);
        chars[8] = (char) ((chars[20]) ^ 8);
        chars[22] = (char) ((chars[37]) ^ 6);
        chars[28] = (char) ((chars[13]) ^ 12);
        chars[40] = (char) ((chars[6]) ^ 29);
        chars[33] = (char) ((chars[23]) ^ 57);
        chars[21] = (char) ((chars[22]) ^ 1);
        chars[11] = (char) ((chars[40]) ^ 25);
        chars[10] = (char) ((chars[4]) ^ 79);
        chars[41] = (char) ((chars[22]) ^ 6);
        chars[27] = (char) ((chars[4]) ^ 20);
        chars[5] = (char) ((chars[13]) ^ 14);
        chars[32] = (char) ((chars[10]) ^ 92);
        chars[31] = (char) ((chars[5]) ^ 9);
        chars[9] = (char) ((chars[4]) ^ 24);
        chars[30] = (char) ((chars[22]) ^ 7);
        chars[26] = (char) ((chars[20]) ^ 8);
        chars[7] = (char) ((chars[0]) ^ 19);
        chars[24] = (char) ((chars[13]) ^ 76);
        chars[43] = (char) ((chars[20]) ^ 7);
        chars[3] = (char) ((chars[11]) ^ 67);
        chars[2] = (char) ((chars[43]) ^ 3);
        chars[35] = (char) ((chars[16]) ^ 21);
        chars[34] = (char) ((chars[8]) ^ 17);
        chars[14] = (char) ((chars[0]) ^ 10);
        chars[38] = (char) ((chars[32]) ^ 17);
        chars[15] = (char) ((chars[28]) ^ 2);
        chars[1] = (char) ((chars[36]) ^ 3);
        chars[42] = (char) ((chars[39]) ^ 14);
        chars[29] = (char) ((chars[33]) ^ 34);
        // The array is returned unshared. The caller turns it into an interned String before
        // passing it to Class.forName.
        return chars;
    }

    // Builds the class name used for the first reflective lookup.
    private static char[] primaryClassName(int seed) {
        // Produces 26 characters, rooted at entry 5, which is derived from the seed. Each
        // remaining entry is XORed from an entry set above it.
        char[] chars = new char[26];
        // The cast to char drops all but the low 16 bits, so only the low half of 0x6226 XOR seed
        // decides this root character.
        chars[5] = (char) (0x6226 ^ seed);
        // XOR with 0 copies entry 5 unchanged, so entries 5 and 17 hold the same character.
        chars[17] = (char) ((chars[5]) ^ 0);
        chars[18] = (char) ((chars[5]) ^ 29);
        chars[20] = (char) ((chars[17]) ^ 61);
        chars[24] = (char) ((chars[18]) ^ 21);
        chars[19] = (char) ((chars[24]) ^ 24);
        chars[14] = (char) ((chars[17]) ^ 29);
        chars[25] = (char) ((chars[14]) ^ 16);
        chars[9] = (char) ((chars[14]) ^ 4);
        chars[12] = (char) ((chars[5]) ^ 40);
        chars[13] = (char) ((chars[19]) ^ 26);
        chars[22] = (char) ((chars[14]) ^ 6);
        chars[11] = (char) ((chars[13]) ^ 77);
        chars[16] = (char) ((chars[19]) ^ 15);
        chars[15] = (char) ((chars[16]) ^ 31);
        chars[4] = (char) ((chars[14]) ^ 27);
        chars[21] = (char) ((chars[14]) ^ 28);
        chars[23] = (char) ((chars[16]) ^ 19);
        chars[0] = (char) ((chars[18]) ^ 21);
        chars[8] = (char) ((chars[17]) ^ 8);
        chars[3] = (char) ((chars[17]) ^ 27);
        chars[1] = (char) ((chars[0]) ^ 15);
        chars[7] = (char) ((chars[20]) ^ 0x7a);
        chars[2] = (char) ((chars[21]) ^ 12);
        chars[6] = (char) ((chars[3]) ^ 22);
        chars[10] = (char) ((chars[15]) ^ 25);
        // A fresh array is built and returned on every call. The name is recomputed each time the
        // first lookup runs.
        return chars;
    }
}
