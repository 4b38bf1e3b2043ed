/*
 * Passes four kinds of notice to static methods on classes that are looked up by name at run time:
 * user details, a changed map of sync init data, the app leaving, and the app resuming. Because
 * the lookup happens at run time, this code has no compile-time link to those classes. Each call
 * rebuilds its class name, method name and log text from XOR chains over char arrays. Four private
 * helpers supply the 67-char class names to the public methods. The class keeps no state between
 * calls, and any Throwable from a lookup or an invoke is logged through LogUtils instead of being
 * thrown to the caller.
 */
package com.alipay.mobile.rome.syncsdk.bridge;

import com.alipay.mobile.rome.syncsdk.util.LogUtils;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * The class has only static methods and no fields, so the calls can run in any order and from any
 * thread without sharing data here.
 */
public class ReflectNotifyMmtp {

    /**
     * Looks up a class from userInfoClassChars and an 11-char method name, then calls that method
     * statically with userId, utdid and sessionKey in that order. The arguments are passed through
     * unchecked, so nulls reach the target as they are. Any failure is logged and swallowed.
     */
    public static void setUserInfo(String userId, String utdid, byte[] sessionKey) {
        try {
            // The seed sum is all constants, so the compiler folds it: 549127706 + 228472448 - 107
            // = 777600047, which fits in an int. Only its low 16 bits affect the result, because
            // the helper casts the first XOR to char.
            char[] classChars = userInfoClassChars(549127706 + 228472448 - 107);
            // Class.forName uses this class's loader and initializes the target class. A missing
            // class, or an error in its static initializer, ends in the catch block below and not
            // at the caller.
            Class<?> clazz = Class.forName(new String(classChars).intern());
            char[] methodChars = new char[11];
            // Both constants share the upper 16 bits 0xffff, which cancel under XOR, so the cast
            // to char loses nothing.
            methodChars[0] = (char) (0xfffff686 ^ 0xfffff6f5);
            methodChars[3] = (char) (methodChars[0] ^ 0x26);
            methodChars[8] = (char) (methodChars[3] ^ 0x3b);
            methodChars[4] = (char) (methodChars[3] ^ 0x26);
            methodChars[2] = (char) (methodChars[0] ^ 7);
            methodChars[6] = (char) (methodChars[2] ^ 6);
            methodChars[7] = (char) (methodChars[0] ^ 0x3a);
            methodChars[9] = (char) (methodChars[4] ^ 0x15);
            methodChars[5] = (char) (methodChars[6] ^ 0x17);
            methodChars[1] = (char) (methodChars[6] ^ 0x17);
            methodChars[10] = (char) (methodChars[2] ^ 0x1b);
            // getMethod finds only public methods, and the parameter types must match exactly:
            // String, String, byte[]. If the target's signature changes, this throws
            // NoSuchMethodException, which gets logged.
            Method method = clazz.getMethod(new String(methodChars).intern(), String.class, String.class, byte[].class);
            // The null receiver works only for a static method; an instance method would throw
            // NullPointerException here. An exception raised inside the target arrives wrapped in
            // InvocationTargetException, so the log names that wrapper.
            method.invoke(null, userId, utdid, sessionKey);
        } catch (Throwable t) {
            // The error text is a 24-char prefix, then the Throwable, then a 2-char suffix. The
            // prefix is built only on this failure path, so the success path never pays for it.
            char[] msgChars = new char[24];
            msgChars[12] = (char) (0xffffc837 ^ 0xffffc817);
            msgChars[1] = (char) (msgChars[12] ^ 0x45);
            msgChars[10] = (char) (msgChars[1] ^ 0xa);
            msgChars[21] = (char) (msgChars[12] ^ 0x4f);
            msgChars[19] = (char) (msgChars[12] ^ 0x54);
            msgChars[20] = (char) (msgChars[21] ^ 6);
            msgChars[4] = (char) (msgChars[20] ^ 0x1a);
            msgChars[16] = (char) (msgChars[12] ^ 0x43);
            msgChars[6] = (char) (msgChars[1] ^ 0x17);
            msgChars[5] = (char) (msgChars[1] ^ 0);
            msgChars[2] = (char) (msgChars[21] ^ 0x1b);
            msgChars[9] = (char) (msgChars[16] ^ 5);
            msgChars[14] = (char) (msgChars[10] ^ 0x2a);
            msgChars[13] = (char) (msgChars[4] ^ 0x27);
            msgChars[3] = (char) (msgChars[6] ^ 0x27);
            msgChars[0] = (char) (msgChars[16] ^ 0x10);
            msgChars[23] = (char) (msgChars[4] ^ 0x4e);
            msgChars[11] = (char) (msgChars[6] ^ 0x29);
            msgChars[22] = (char) (msgChars[19] ^ 0x1a);
            msgChars[17] = (char) (msgChars[0] ^ 0x16);
            msgChars[15] = (char) (msgChars[6] ^ 0xa);
            msgChars[7] = (char) (msgChars[23] ^ 0x74);
            msgChars[18] = (char) (msgChars[9] ^ 0x16);
            msgChars[8] = (char) (msgChars[9] ^ 8);
            // Appending the Throwable calls its toString, which gives the class name and, when
            // there is one, the message. No stack trace is included.
            StringBuilder sb = new StringBuilder(new String(msgChars).intern()).append(t);
            char[] suffixChars = new char[2];
            // The upper bytes 0x74 of the two constants cancel. The second suffix char is then
            // derived from the first.
            suffixChars[0] = (char) (0x749b ^ 0x74bb);
            suffixChars[1] = (char) (suffixChars[0] ^ 0x7d);
            String msg = sb.append(new String(suffixChars).intern()).toString();
            // The 17-char tag is also built only after a failure. onAppLeave and onAppResume
            // instead build their tag before the call and reuse it.
            char[] tagChars = new char[17];
            tagChars[3] = (char) (0x2b8 ^ 0x2d4);
            tagChars[0] = (char) (tagChars[3] ^ 0x3e);
            tagChars[11] = (char) (tagChars[0] ^ 0x34);
            tagChars[6] = (char) (tagChars[0] ^ 0x26);
            tagChars[16] = (char) (tagChars[3] ^ 0x1c);
            tagChars[4] = (char) (tagChars[3] ^ 9);
            tagChars[7] = (char) (tagChars[4] ^ 0x2b);
            tagChars[15] = (char) (tagChars[6] ^ 0);
            tagChars[9] = (char) (tagChars[4] ^ 0x11);
            tagChars[8] = (char) (tagChars[16] ^ 0x1f);
            tagChars[10] = (char) (tagChars[16] ^ 0x19);
            tagChars[5] = (char) (tagChars[15] ^ 0x17);
            tagChars[13] = (char) (tagChars[5] ^ 0x2e);
            tagChars[2] = (char) (tagChars[15] ^ 0x12);
            tagChars[1] = (char) (tagChars[5] ^ 6);
            tagChars[14] = (char) (tagChars[9] ^ 0x19);
            tagChars[12] = (char) (tagChars[11] ^ 0x1f);
            // The error is logged and the method returns normally, so callers cannot tell whether
            // the call reached its target.
            LogUtils.e(new String(tagChars).intern(), msg);
        }
    }

    // Builds the name of the class invoked by onSyncInitInfoChanged.
    private static char[] syncInitInfoClassChars(int sum) {
        // The seed goes only into the first assignment. Every later entry is that first char XORed
        // with a chain of fixed constants, so a different seed shifts the whole name and
        // Class.forName would fail.
        char[] chars = new char[67];
        // The cast to char keeps the low 16 bits of 0xffffa031 ^ sum. The constant's high bits
        // matter only in that they are dropped, so two seeds that differ above bit 15 give the
        // same name.
        chars[3] = (char) (0xffffa031 ^ sum);
        chars[11] = (char) (chars[3] ^ 0x43);
        chars[34] = (char) (chars[11] ^ 8);
        chars[59] = (char) (chars[34] ^ 0xb);
        chars[14] = (char) (chars[3] ^ 0x47);
        chars[29] = (char) (chars[59] ^ 0x1d);
        chars[8] = (char) (chars[14] ^ 8);
        chars[49] = (char) (chars[34] ^ 0x11);
        chars[54] = (char) (chars[49] ^ 0x11);
        chars[15] = (char) (chars[14] ^ 5);
        chars[20] = (char) (chars[8] ^ 0xc);
        chars[32] = (char) (chars[3] ^ 0x5c);
        chars[51] = (char) (chars[29] ^ 0x32);
        chars[52] = (char) (chars[32] ^ 0x1f);
        chars[30] = (char) (chars[32] ^ 2);
        chars[36] = (char) (chars[14] ^ 0x1d);
        chars[7] = (char) (chars[11] ^ 0x1d);
        chars[17] = (char) (chars[36] ^ 0x5a);
        chars[5] = (char) (chars[49] ^ 0x18);
        chars[35] = (char) (chars[51] ^ 0x39);
        chars[1] = (char) (chars[15] ^ 3);
        chars[37] = (char) (chars[51] ^ 0x6f);
        chars[45] = (char) (chars[11] ^ 8);
        chars[13] = (char) (chars[15] ^ 0xe);
        chars[65] = (char) (chars[17] ^ 0x48);
        chars[57] = (char) (chars[37] ^ 0x58);
        chars[9] = (char) (chars[7] ^ 9);
        chars[10] = (char) (chars[45] ^ 0x4b);
        chars[24] = (char) (chars[65] ^ 0x48);
        chars[19] = (char) (chars[57] ^ 0x19);
        chars[56] = (char) (chars[7] ^ 0x35);
        chars[18] = (char) (chars[51] ^ 0x22);
        chars[40] = (char) (chars[29] ^ 9);
        chars[12] = (char) (chars[19] ^ 0);
        chars[55] = (char) (chars[57] ^ 2);
        chars[39] = (char) (chars[15] ^ 5);
        chars[22] = (char) (chars[1] ^ 0);
        chars[33] = (char) (chars[22] ^ 0x1b);
        chars[66] = (char) (chars[65] ^ 0x1f);
        chars[50] = (char) (chars[65] ^ 0x48);
        chars[46] = (char) (chars[52] ^ 0x1b);
        chars[64] = (char) (chars[8] ^ 8);
        chars[62] = (char) (chars[50] ^ 0x41);
        chars[41] = (char) (chars[64] ^ 0x47);
        chars[61] = (char) (chars[66] ^ 0x37);
        chars[28] = (char) (chars[11] ^ 3);
        chars[23] = (char) (chars[9] ^ 0x17);
        chars[53] = (char) (chars[65] ^ 8);
        chars[31] = (char) (chars[29] ^ 0x1c);
        chars[2] = (char) (chars[8] ^ 0xc);
        chars[27] = (char) (chars[52] ^ 0xc);
        chars[26] = (char) (chars[23] ^ 0x1c);
        chars[48] = (char) (chars[59] ^ 0);
        chars[60] = (char) (chars[2] ^ 0x19);
        chars[47] = (char) (chars[40] ^ 0x1f);
        chars[0] = (char) (chars[12] ^ 0xc);
        chars[4] = (char) (chars[12] ^ 0xe);
        chars[38] = (char) (chars[8] ^ 3);
        chars[6] = (char) (chars[36] ^ 0x1d);
        chars[43] = (char) (chars[3] ^ 0x5e);
        chars[42] = (char) (chars[54] ^ 4);
        chars[58] = (char) (chars[34] ^ 0);
        chars[25] = (char) (chars[58] ^ 0x11);
        chars[16] = (char) (chars[32] ^ 0x17);
        chars[44] = (char) (chars[55] ^ 4);
        chars[21] = (char) (chars[52] ^ 0);
        chars[63] = (char) (chars[13] ^ 0x16);
        // The raw array is returned, and the caller wraps it in a String and interns it. A new
        // array is made on each call, so callers may not share it.
        return chars;
    }

    // Builds the name of the class invoked by onAppResume.
    private static char[] appResumeClassChars(int sum) {
        // Same scheme with a different seed and constant: entry 31 takes the seed, and the other
        // entries follow from entries set before them.
        char[] chars = new char[67];
        // 0x45ec fits in 16 bits, so only the low 16 bits of the seed survive the cast.
        chars[31] = (char) (0x45ec ^ sum);
        chars[14] = (char) (chars[31] ^ 6);
        chars[7] = (char) (chars[31] ^ 0x1f);
        chars[59] = (char) (chars[31] ^ 1);
        chars[56] = (char) (chars[31] ^ 0x2a);
        chars[30] = (char) (chars[56] ^ 0x35);
        chars[49] = (char) (chars[14] ^ 0x1d);
        chars[53] = (char) (chars[56] ^ 0x2b);
        chars[1] = (char) (chars[59] ^ 1);
        chars[55] = (char) (chars[1] ^ 0x1b);
        chars[21] = (char) (chars[1] ^ 2);
        chars[61] = (char) (chars[30] ^ 0x3e);
        chars[2] = (char) (chars[1] ^ 2);
        chars[18] = (char) (chars[56] ^ 0x26);
        chars[64] = (char) (chars[53] ^ 7);
        chars[51] = (char) (chars[18] ^ 0x22);
        chars[22] = (char) (chars[1] ^ 0);
        chars[6] = (char) (chars[21] ^ 4);
        chars[20] = (char) (chars[53] ^ 3);
        chars[38] = (char) (chars[21] ^ 0xf);
        chars[26] = (char) (chars[21] ^ 0x1f);
        chars[0] = (char) (chars[59] ^ 0xd);
        chars[9] = (char) (chars[59] ^ 0x17);
        chars[8] = (char) (chars[20] ^ 0xc);
        chars[54] = (char) (chars[59] ^ 0xb);
        chars[10] = (char) (chars[38] ^ 0x4c);
        chars[28] = (char) (chars[22] ^ 1);
        chars[57] = (char) (chars[7] ^ 6);
        chars[48] = (char) (chars[20] ^ 3);
        chars[50] = (char) (chars[59] ^ 0x40);
        chars[65] = (char) (chars[8] ^ 7);
        chars[60] = (char) (chars[2] ^ 0x19);
        chars[40] = (char) (chars[31] ^ 0x15);
        chars[13] = (char) (chars[56] ^ 0x27);
        chars[25] = (char) (chars[56] ^ 0x31);
        chars[24] = (char) (chars[51] ^ 0x6f);
        chars[32] = (char) (chars[31] ^ 0x1d);
        chars[43] = (char) (chars[18] ^ 0x13);
        chars[33] = (char) (chars[26] ^ 6);
        chars[16] = (char) (chars[28] ^ 0xb);
        chars[41] = (char) (chars[16] ^ 0x4b);
        chars[47] = (char) (chars[25] ^ 0x11);
        chars[17] = (char) (chars[43] ^ 0x5e);
        chars[11] = (char) (chars[38] ^ 0xf);
        chars[15] = (char) (chars[13] ^ 0xe);
        chars[23] = (char) (chars[8] ^ 0xf);
        chars[39] = (char) (chars[31] ^ 6);
        chars[34] = (char) (chars[53] ^ 0xb);
        chars[63] = (char) (chars[26] ^ 6);
        chars[19] = (char) (chars[34] ^ 0xa);
        chars[37] = (char) (chars[15] ^ 0x42);
        chars[3] = (char) (chars[34] ^ 0x4b);
        chars[66] = (char) (chars[2] ^ 0x14);
        chars[45] = (char) (chars[56] ^ 0x20);
        chars[27] = (char) (chars[9] ^ 0x18);
        chars[29] = (char) (chars[16] ^ 0x16);
        chars[44] = (char) (chars[21] ^ 0x1d);
        chars[62] = (char) (chars[56] ^ 0x2a);
        chars[36] = (char) (chars[25] ^ 0);
        chars[46] = (char) (chars[36] ^ 2);
        chars[42] = (char) (chars[50] ^ 0x4f);
        chars[58] = (char) (chars[63] ^ 0x11);
        chars[4] = (char) (chars[2] ^ 0xc);
        chars[35] = (char) (chars[58] ^ 0x1d);
        chars[52] = (char) (chars[32] ^ 0x1f);
        chars[12] = (char) (chars[57] ^ 0x19);
        chars[5] = (char) (chars[31] ^ 3);
        return chars;
    }

    // Builds the name of the class invoked by onAppLeave.
    private static char[] appLeaveClassChars(int sum) {
        // Entry 55 takes the seed here. Line order matters because each XOR reads an entry
        // assigned on an earlier line.
        char[] chars = new char[67];
        // The cast keeps the low 16 bits of 0xffff8241 ^ sum, so the seed's upper bits are
        // dropped.
        chars[55] = (char) (0xffff8241 ^ sum);
        chars[9] = (char) (chars[55] ^ 0xd);
        chars[21] = (char) (chars[9] ^ 0x14);
        chars[5] = (char) (chars[9] ^ 0x15);
        chars[38] = (char) (chars[5] ^ 0xe);
        chars[42] = (char) (chars[21] ^ 0xc);
        chars[16] = (char) (chars[5] ^ 9);
        chars[1] = (char) (chars[38] ^ 0xd);
        chars[10] = (char) (chars[42] ^ 0x4f);
        chars[35] = (char) (chars[9] ^ 1);
        chars[39] = (char) (chars[16] ^ 0xc);
        chars[23] = (char) (chars[35] ^ 0x16);
        chars[41] = (char) (chars[1] ^ 0x41);
        chars[49] = (char) (chars[42] ^ 0x15);
        chars[54] = (char) (chars[1] ^ 0xa);
        chars[4] = (char) (chars[42] ^ 0);
        chars[20] = (char) (chars[5] ^ 1);
        chars[58] = (char) (chars[4] ^ 4);
        chars[43] = (char) (chars[35] ^ 8);
        chars[19] = (char) (chars[10] ^ 0x41);
        chars[51] = (char) (chars[4] ^ 0x20);
        chars[64] = (char) (chars[9] ^ 0x10);
        chars[32] = (char) (chars[1] ^ 0x1d);
        chars[27] = (char) (chars[1] ^ 0xe);
        chars[46] = (char) (chars[58] ^ 0x13);
        chars[62] = (char) (chars[46] ^ 0x19);
        chars[29] = (char) (chars[35] ^ 0xb);
        chars[30] = (char) (chars[27] ^ 0x11);
        chars[2] = (char) (chars[4] ^ 0xc);
        chars[45] = (char) (chars[32] ^ 0x17);
        chars[11] = (char) (chars[21] ^ 0);
        chars[52] = (char) (chars[20] ^ 0);
        chars[47] = (char) (chars[49] ^ 0x11);
        chars[37] = (char) (chars[58] ^ 0x4b);
        chars[61] = (char) (chars[58] ^ 0x2b);
        chars[33] = (char) (chars[30] ^ 4);
        chars[26] = (char) (chars[43] ^ 2);
        chars[13] = (char) (chars[16] ^ 7);
        chars[7] = (char) (chars[20] ^ 0x1d);
        chars[28] = (char) (chars[55] ^ 0x1a);
        chars[31] = (char) (chars[41] ^ 0x41);
        chars[34] = (char) (chars[38] ^ 7);
        chars[15] = (char) (chars[58] ^ 9);
        chars[56] = (char) (chars[2] ^ 0x28);
        chars[63] = (char) (chars[4] ^ 0x15);
        chars[50] = (char) (chars[13] ^ 0x4c);
        chars[6] = (char) (chars[30] ^ 0x19);
        chars[3] = (char) (chars[41] ^ 0);
        chars[14] = (char) (chars[51] ^ 0x28);
        chars[44] = (char) (chars[31] ^ 0x1f);
        chars[66] = (char) (chars[31] ^ 0x16);
        chars[53] = (char) (chars[33] ^ 0x1a);
        chars[22] = (char) (chars[43] ^ 0x1f);
        chars[17] = (char) (chars[9] ^ 0x57);
        chars[57] = (char) (chars[30] ^ 6);
        chars[25] = (char) (chars[61] ^ 0x3a);
        chars[36] = (char) (chars[26] ^ 6);
        chars[0] = (char) (chars[26] ^ 0x11);
        chars[8] = (char) (chars[39] ^ 8);
        chars[60] = (char) (chars[56] ^ 0x31);
        chars[59] = (char) (chars[46] ^ 0x18);
        chars[65] = (char) (chars[37] ^ 0x48);
        chars[24] = (char) (chars[26] ^ 0x5c);
        chars[48] = (char) (chars[30] ^ 0x1e);
        chars[18] = (char) (chars[34] ^ 6);
        chars[12] = (char) (chars[11] ^ 2);
        chars[40] = (char) (chars[16] ^ 0x1f);
        return chars;
    }

    // Builds the name of the class invoked by setUserInfo.
    private static char[] userInfoClassChars(int sum) {
        // Entry 31 takes the seed here. Entries 1, 11 and 52 are derived directly from it, and the
        // rest from those.
        char[] chars = new char[67];
        // The cast to char keeps only the low 16 bits of 0x3c40 XORed with the caller's seed.
        chars[31] = (char) (0x3c40 ^ sum);
        chars[1] = (char) (chars[31] ^ 0);
        chars[10] = (char) (chars[1] ^ 0x41);
        chars[52] = (char) (chars[31] ^ 2);
        chars[44] = (char) (chars[10] ^ 0x5e);
        chars[7] = (char) (chars[10] ^ 0x5e);
        chars[8] = (char) (chars[10] ^ 0x4f);
        chars[66] = (char) (chars[1] ^ 0x16);
        chars[48] = (char) (chars[1] ^ 1);
        chars[45] = (char) (chars[48] ^ 0xb);
        chars[49] = (char) (chars[52] ^ 0x19);
        chars[26] = (char) (chars[31] ^ 0x1d);
        chars[11] = (char) (chars[31] ^ 2);
        chars[4] = (char) (chars[1] ^ 0xe);
        chars[21] = (char) (chars[26] ^ 0x1f);
        chars[39] = (char) (chars[7] ^ 0x19);
        chars[14] = (char) (chars[52] ^ 4);
        chars[43] = (char) (chars[44] ^ 0);
        chars[35] = (char) (chars[11] ^ 0x15);
        chars[53] = (char) (chars[45] ^ 0xb);
        chars[30] = (char) (chars[11] ^ 0x1d);
        chars[22] = (char) (chars[39] ^ 6);
        chars[27] = (char) (chars[48] ^ 0xf);
        chars[60] = (char) (chars[66] ^ 0xd);
        chars[51] = (char) (chars[11] ^ 0x2c);
        chars[36] = (char) (chars[27] ^ 0x15);
        chars[47] = (char) (chars[48] ^ 0xb);
        chars[9] = (char) (chars[8] ^ 0x18);
        chars[61] = (char) (chars[21] ^ 0x23);
        chars[57] = (char) (chars[66] ^ 0xf);
        chars[18] = (char) (chars[66] ^ 0x1a);
        chars[34] = (char) (chars[48] ^ 0xb);
        chars[38] = (char) (chars[1] ^ 0xd);
        chars[54] = (char) (chars[57] ^ 0x13);
        chars[24] = (char) (chars[4] ^ 0x4f);
        chars[20] = (char) (chars[36] ^ 0x19);
        chars[62] = (char) (chars[24] ^ 0x41);
        chars[6] = (char) (chars[62] ^ 6);
        chars[58] = (char) (chars[10] ^ 0x4b);
        chars[33] = (char) (chars[18] ^ 0x17);
        chars[63] = (char) (chars[51] ^ 0x35);
        chars[42] = (char) (chars[38] ^ 3);
        chars[46] = (char) (chars[44] ^ 6);
        chars[56] = (char) (chars[54] ^ 0x20);
        chars[65] = (char) (chars[10] ^ 0x48);
        chars[0] = (char) (chars[24] ^ 0x4d);
        chars[3] = (char) (chars[48] ^ 0x40);
        chars[64] = (char) (chars[51] ^ 0x28);
        chars[55] = (char) (chars[4] ^ 0x15);
        chars[50] = (char) (chars[33] ^ 0x5a);
        chars[17] = (char) (chars[60] ^ 0x5a);
        chars[15] = (char) (chars[51] ^ 0x2d);
        chars[16] = (char) (chars[24] ^ 0x4b);
        chars[19] = (char) (chars[15] ^ 3);
        chars[12] = (char) (chars[19] ^ 0);
        chars[5] = (char) (chars[21] ^ 1);
        chars[2] = (char) (chars[61] ^ 0x23);
        chars[59] = (char) (chars[47] ^ 0xb);
        chars[37] = (char) (chars[35] ^ 0x56);
        chars[28] = (char) (chars[51] ^ 0x2f);
        chars[25] = (char) (chars[50] ^ 0x5a);
        chars[13] = (char) (chars[63] ^ 0x16);
        chars[23] = (char) (chars[24] ^ 0x40);
        chars[29] = (char) (chars[39] ^ 0x1a);
        chars[40] = (char) (chars[36] ^ 0xe);
        chars[32] = (char) (chars[15] ^ 0x1e);
        chars[41] = (char) (chars[10] ^ 0);
        return chars;
    }

    /**
     * Passes the whole request map to a static method, found by a 17-char name, on the class from
     * syncInitInfoClassChars. Failures are logged, not thrown.
     */
    public static void onSyncInitInfoChanged(Map<String, String> reqDatas) {
        // A null map returns early, so the target never sees null and nothing is logged. An empty
        // map is still forwarded.
        if (reqDatas == null) {
            return;
        }
        try {
            // The addition is done in int and the cast changes nothing: 819201804 + 346396873 =
            // 1165598677, which is below Integer.MAX_VALUE, and adding 74 does not overflow.
            char[] classChars = syncInitInfoClassChars((int) (819201804 + 346396873) + 74);
            Class<?> clazz = Class.forName(new String(classChars).intern());
            char[] methodChars = new char[17];
            // The two constants share the upper byte 0x15, which cancels. The 17 entries then
            // follow from entry 12.
            methodChars[12] = (char) (0x15a9 ^ 0x15c8);
            methodChars[14] = (char) (methodChars[12] ^ 6);
            methodChars[4] = (char) (methodChars[14] ^ 9);
            methodChars[2] = (char) (methodChars[12] ^ 0x32);
            methodChars[10] = (char) (methodChars[2] ^ 0x10);
            methodChars[0] = (char) (methodChars[12] ^ 0xe);
            methodChars[5] = (char) (methodChars[0] ^ 0xc);
            methodChars[3] = (char) (methodChars[12] ^ 0x18);
            methodChars[9] = (char) (methodChars[14] ^ 0x13);
            methodChars[13] = (char) (methodChars[5] ^ 0xd);
            methodChars[15] = (char) (methodChars[0] ^ 0xa);
            methodChars[11] = (char) (methodChars[3] ^ 0x11);
            methodChars[1] = (char) (methodChars[3] ^ 0x17);
            methodChars[8] = (char) (methodChars[9] ^ 0x1d);
            methodChars[16] = (char) (methodChars[3] ^ 0x1d);
            methodChars[6] = (char) (methodChars[2] ^ 0x1a);
            methodChars[7] = (char) (methodChars[4] ^ 0);
            // The lookup asks for a Map parameter. A target declared with Map<String, String>
            // matches after erasure, but one declared with a concrete type such as HashMap would
            // not.
            Method method = clazz.getMethod(new String(methodChars).intern(), Map.class);
            // The same map reference is passed on, so changes the target makes to it are visible
            // to the caller afterwards.
            method.invoke(null, reqDatas);
        } catch (Throwable t) {
            // Builds the 34-char prefix for the error message. It is followed by the Throwable and
            // the same kind of 2-char suffix as in setUserInfo.
            char[] msgChars = new char[34];
            msgChars[17] = (char) (0xffff9505 ^ 0xffff956b);
            msgChars[27] = (char) (msgChars[17] ^ 0xb);
            msgChars[10] = (char) (msgChars[17] ^ 0x27);
            msgChars[9] = (char) (msgChars[27] ^ 0x11);
            msgChars[12] = (char) (msgChars[9] ^ 0x12);
            msgChars[4] = (char) (msgChars[17] ^ 0);
            msgChars[32] = (char) (msgChars[17] ^ 0);
            msgChars[0] = (char) (msgChars[4] ^ 1);
            msgChars[11] = (char) (msgChars[27] ^ 0xb);
            msgChars[33] = (char) (msgChars[17] ^ 0x53);
            msgChars[15] = (char) (msgChars[27] ^ 0xd);
            msgChars[18] = (char) (msgChars[12] ^ 1);
            msgChars[2] = (char) (msgChars[15] ^ 0x3b);
            msgChars[1] = (char) (msgChars[12] ^ 8);
            msgChars[22] = (char) (msgChars[11] ^ 0x4e);
            msgChars[13] = (char) (msgChars[11] ^ 1);
            msgChars[19] = (char) (msgChars[13] ^ 0xa);
            msgChars[21] = (char) (msgChars[19] ^ 0x3e);
            msgChars[24] = (char) (msgChars[27] ^ 0x20);
            msgChars[29] = (char) (msgChars[18] ^ 0x13);
            msgChars[31] = (char) (msgChars[33] ^ 0x52);
            msgChars[20] = (char) (msgChars[32] ^ 0xa);
            msgChars[25] = (char) (msgChars[31] ^ 0x17);
            msgChars[7] = (char) (msgChars[25] ^ 0x16);
            msgChars[8] = (char) (msgChars[24] ^ 0x2c);
            msgChars[30] = (char) (msgChars[7] ^ 7);
            msgChars[26] = (char) (msgChars[1] ^ 0xd);
            msgChars[23] = (char) (msgChars[24] ^ 0x11);
            msgChars[28] = (char) (msgChars[13] ^ 0x1f);
            msgChars[3] = (char) (msgChars[28] ^ 9);
            msgChars[16] = (char) (msgChars[12] ^ 7);
            msgChars[5] = (char) (msgChars[32] ^ 0xd);
            msgChars[14] = (char) (msgChars[4] ^ 0x2d);
            msgChars[6] = (char) (msgChars[9] ^ 0x3d);
            // Throwable.toString gives the exception class and its message. For an
            // InvocationTargetException, the cause raised by the target is not shown.
            StringBuilder sb = new StringBuilder(new String(msgChars).intern()).append(t);
            char[] suffixChars = new char[2];
            suffixChars[0] = (char) (0x7434 ^ 0x7414);
            suffixChars[1] = (char) (suffixChars[0] ^ 0x7d);
            String msg = sb.append(new String(suffixChars).intern()).toString();
            char[] tagChars = new char[17];
            // The tag here comes from a different seed constant than the tag in setUserInfo.
            tagChars[13] = (char) (0x9fe ^ 0x9b3);
            tagChars[1] = (char) (tagChars[13] ^ 0x28);
            tagChars[14] = (char) (tagChars[1] ^ 8);
            tagChars[9] = (char) (tagChars[13] ^ 0x39);
            tagChars[10] = (char) (tagChars[14] ^ 4);
            tagChars[5] = (char) (tagChars[1] ^ 6);
            tagChars[15] = (char) (tagChars[1] ^ 0x11);
            tagChars[7] = (char) (tagChars[15] ^ 0x3a);
            tagChars[4] = (char) (tagChars[15] ^ 0x11);
            tagChars[6] = (char) (tagChars[1] ^ 0x11);
            tagChars[12] = (char) (tagChars[10] ^ 0x10);
            tagChars[11] = (char) (tagChars[9] ^ 0x12);
            tagChars[3] = (char) (tagChars[12] ^ 0x15);
            tagChars[16] = (char) (tagChars[14] ^ 0x1d);
            tagChars[8] = (char) (tagChars[3] ^ 3);
            tagChars[2] = (char) (tagChars[15] ^ 0x12);
            tagChars[0] = (char) (tagChars[15] ^ 0x26);
            // The failure is swallowed after logging, so the caller continues as if the notice had
            // been delivered.
            LogUtils.e(new String(tagChars).intern(), msg);
        }
    }

    /**
     * Builds a 17-char tag and a 10-char method name, logs that name at info level, then calls the
     * no-arg static method of that name on the class from appLeaveClassChars.
     */
    public static void onAppLeave() {
        char[] tagChars = new char[17];
        // Both constants share the upper byte 0x2f, which cancels under XOR. Entries then chain
        // from entry 6 onward.
        tagChars[6] = (char) (0x2fc0 ^ 0x2fb4);
        tagChars[5] = (char) (tagChars[6] ^ 0x17);
        tagChars[13] = (char) (tagChars[5] ^ 0x2e);
        tagChars[9] = (char) (tagChars[5] ^ 0x17);
        tagChars[3] = (char) (tagChars[13] ^ 0x21);
        tagChars[7] = (char) (tagChars[9] ^ 0x3a);
        tagChars[11] = (char) (tagChars[3] ^ 0xa);
        tagChars[1] = (char) (tagChars[7] ^ 0x2b);
        tagChars[12] = (char) (tagChars[11] ^ 0x1f);
        tagChars[2] = (char) (tagChars[5] ^ 5);
        tagChars[14] = (char) (tagChars[1] ^ 8);
        tagChars[16] = (char) (tagChars[6] ^ 4);
        tagChars[8] = (char) (tagChars[2] ^ 9);
        tagChars[0] = (char) (tagChars[13] ^ 0x1f);
        tagChars[10] = (char) (tagChars[5] ^ 0xa);
        tagChars[15] = (char) (tagChars[12] ^ 0xd);
        tagChars[4] = (char) (tagChars[3] ^ 9);
        // The tag is built before the try block because both the info log and the error log below
        // use it.
        String TAG = new String(tagChars).intern();
        char[] methodChars = new char[10];
        methodChars[9] = (char) (0x5749 ^ 0x572c);
        methodChars[0] = (char) (methodChars[9] ^ 0xa);
        methodChars[2] = (char) (methodChars[0] ^ 0x2e);
        methodChars[8] = (char) (methodChars[0] ^ 0x19);
        methodChars[7] = (char) (methodChars[8] ^ 0x17);
        methodChars[5] = (char) (methodChars[0] ^ 0x23);
        methodChars[1] = (char) (methodChars[8] ^ 0x18);
        methodChars[3] = (char) (methodChars[1] ^ 0x1e);
        methodChars[6] = (char) (methodChars[2] ^ 0x24);
        methodChars[4] = (char) (methodChars[0] ^ 0x1f);
        // This one string is both the text logged at info level and the name passed to getMethod,
        // so changing it changes both.
        String METHOD_ON_APP_LEAVE = new String(methodChars).intern();
        // The info log happens before the lookup, so it appears even when the class or method is
        // then not found.
        LogUtils.i(TAG, METHOD_ON_APP_LEAVE);
        try {
            // The parentheses make the XOR happen first; 30 is then subtracted from that int
            // result.
            char[] classChars = appLeaveClassChars((int) (0x53f55660 ^ 0x3c3ed433) - 30);
            Class<?> clazz = Class.forName(new String(classChars).intern());
            // With no parameter types, only a public method that takes no arguments matches. An
            // overload with parameters is ignored.
            Method method = clazz.getMethod(METHOD_ON_APP_LEAVE);
            // invoke with a null receiver and no arguments requires a static method. Anything
            // thrown inside it comes back wrapped and is caught below.
            method.invoke(null);
        } catch (Throwable t) {
            // Despite the variable name, this 24-char array becomes the message prefix, not a log
            // tag. TAG from above is still the tag.
            char[] tagChars2 = new char[24];
            tagChars2[10] = (char) (0x40f8 ^ 0x40d8);
            tagChars2[21] = (char) (tagChars2[10] ^ 0x4f);
            tagChars2[12] = (char) (tagChars2[21] ^ 0x4f);
            tagChars2[15] = (char) (tagChars2[12] ^ 0x58);
            tagChars2[13] = (char) (tagChars2[12] ^ 0x74);
            tagChars2[7] = (char) (tagChars2[21] ^ 0xe);
            tagChars2[19] = (char) (tagChars2[7] ^ 0x15);
            tagChars2[2] = (char) (tagChars2[15] ^ 0x39);
            tagChars2[1] = (char) (tagChars2[21] ^ 1);
            tagChars2[3] = (char) (tagChars2[15] ^ 8);
            tagChars2[17] = (char) (tagChars2[10] ^ 0x45);
            tagChars2[23] = (char) (tagChars2[15] ^ 0x45);
            tagChars2[6] = (char) (tagChars2[3] ^ 0x15);
            tagChars2[8] = (char) (tagChars2[12] ^ 0x56);
            tagChars2[5] = (char) (tagChars2[12] ^ 0x6c);
            tagChars2[14] = (char) (tagChars2[10] ^ 0x65);
            tagChars2[0] = (char) (tagChars2[21] ^ 0);
            tagChars2[22] = (char) (tagChars2[13] ^ 0x3a);
            tagChars2[11] = (char) (tagChars2[2] ^ 0x1a);
            tagChars2[16] = (char) (tagChars2[7] ^ 2);
            tagChars2[4] = (char) (tagChars2[1] ^ 0x1e);
            tagChars2[18] = (char) (tagChars2[13] ^ 0x24);
            tagChars2[20] = (char) (tagChars2[0] ^ 6);
            tagChars2[9] = (char) (tagChars2[0] ^ 0xa);
            String METHOD_ON_APP_LEAVE_E = new String(tagChars2).intern();
            // The message is the prefix, the Throwable's toString and a 2-char suffix, in that
            // order.
            StringBuilder sb = new StringBuilder(METHOD_ON_APP_LEAVE_E).append(t);
            char[] suffixChars = new char[2];
            // The suffix fills entry 1 first and derives entry 0 from it; the upper byte 0x1b
            // cancels.
            suffixChars[1] = (char) (0x1b2a ^ 0x1b77);
            suffixChars[0] = (char) (suffixChars[1] ^ 0x7d);
            String msg = sb.append(new String(suffixChars).intern()).toString();
            // The error is logged under the same tag as the earlier info line, so both records are
            // grouped together in the log output.
            LogUtils.e(TAG, msg);
        }
    }

    /**
     * Same sequence as onAppLeave, with an 11-char method name and the class from
     * appResumeClassChars: build tag and name, log at info level, look up, invoke statically, log
     * on failure.
     */
    public static void onAppResume() {
        char[] tagChars = new char[17];
        // The upper bits 0xfffff of both constants cancel, leaving a value that fits in one char.
        tagChars[15] = (char) (0xfffff658 ^ 0xfffff62c);
        tagChars[8] = (char) (tagChars[15] ^ 0x1b);
        tagChars[6] = (char) (tagChars[15] ^ 0);
        tagChars[0] = (char) (tagChars[6] ^ 0x26);
        tagChars[9] = (char) (tagChars[0] ^ 0x26);
        tagChars[5] = (char) (tagChars[15] ^ 0x17);
        tagChars[3] = (char) (tagChars[15] ^ 0x18);
        tagChars[13] = (char) (tagChars[8] ^ 0x22);
        tagChars[10] = (char) (tagChars[0] ^ 0x3b);
        tagChars[14] = (char) (tagChars[6] ^ 0x19);
        tagChars[4] = (char) (tagChars[8] ^ 0xa);
        tagChars[2] = (char) (tagChars[3] ^ 0xa);
        tagChars[11] = (char) (tagChars[14] ^ 0xb);
        tagChars[7] = (char) (tagChars[3] ^ 0x22);
        tagChars[16] = (char) (tagChars[7] ^ 0x3e);
        tagChars[1] = (char) (tagChars[2] ^ 3);
        tagChars[12] = (char) (tagChars[0] ^ 0x2b);
        // The tag and method name are built on each call. Nothing is cached between calls.
        String TAG = new String(tagChars).intern();
        char[] methodChars = new char[11];
        methodChars[10] = (char) (0xfffff5e1 ^ 0xfffff584);
        methodChars[5] = (char) (methodChars[10] ^ 0x37);
        methodChars[0] = (char) (methodChars[5] ^ 0x3d);
        methodChars[8] = (char) (methodChars[10] ^ 0x10);
        methodChars[7] = (char) (methodChars[5] ^ 0x21);
        methodChars[2] = (char) (methodChars[8] ^ 0x34);
        methodChars[1] = (char) (methodChars[7] ^ 0x1d);
        methodChars[6] = (char) (methodChars[2] ^ 0x24);
        methodChars[4] = (char) (methodChars[5] ^ 0x22);
        methodChars[9] = (char) (methodChars[5] ^ 0x3f);
        methodChars[3] = (char) (methodChars[5] ^ 0x22);
        // This string is used both for the info log and as the reflective method name.
        String METHOD_ON_APP_RESUME = new String(methodChars).intern();
        LogUtils.i(TAG, METHOD_ON_APP_RESUME);
        try {
            // Java binds minus tighter than XOR, so this is (-22 - 383990660) ^ 0xc45381e5.
            // Regrouping the terms would produce a different seed and a different class name.
            char[] classChars = appResumeClassChars(-22 - 383990660 ^ 0xc45381e5);
            Class<?> clazz = Class.forName(new String(classChars).intern());
            // A no-arg public lookup. A target that changes to take parameters causes
            // NoSuchMethodException, which is logged.
            Method method = clazz.getMethod(METHOD_ON_APP_RESUME);
            method.invoke(null);
        } catch (Throwable t) {
            // A 26-char error prefix that, despite its name, is not used as a tag. The log call
            // below uses TAG.
            char[] tagChars2 = new char[26];
            tagChars2[1] = (char) (0xffff9e76 ^ 0xffff9e18);
            tagChars2[8] = (char) (tagChars2[1] ^ 0x1b);
            tagChars2[9] = (char) (tagChars2[1] ^ 3);
            tagChars2[18] = (char) (tagChars2[9] ^ 0xe);
            tagChars2[14] = (char) (tagChars2[9] ^ 0x4d);
            tagChars2[21] = (char) (tagChars2[18] ^ 0x17);
            tagChars2[20] = (char) (tagChars2[8] ^ 5);
            tagChars2[0] = (char) (tagChars2[21] ^ 0x1b);
            tagChars2[5] = (char) (tagChars2[20] ^ 0x22);
            tagChars2[4] = (char) (tagChars2[21] ^ 4);
            tagChars2[25] = (char) (tagChars2[21] ^ 0x49);
            tagChars2[15] = (char) (tagChars2[25] ^ 0x69);
            tagChars2[17] = (char) (tagChars2[4] ^ 8);
            tagChars2[13] = (char) (tagChars2[18] ^ 0x38);
            tagChars2[16] = (char) (tagChars2[18] ^ 0x26);
            tagChars2[7] = (char) (tagChars2[4] ^ 3);
            tagChars2[22] = (char) (tagChars2[18] ^ 0xa);
            tagChars2[19] = (char) (tagChars2[9] ^ 8);
            tagChars2[2] = (char) (tagChars2[0] ^ 0x2e);
            tagChars2[3] = (char) (tagChars2[5] ^ 0x22);
            tagChars2[6] = (char) (tagChars2[22] ^ 0xc);
            tagChars2[11] = (char) (tagChars2[13] ^ 0x7b);
            tagChars2[24] = (char) (tagChars2[22] ^ 7);
            tagChars2[12] = (char) (tagChars2[1] ^ 0x4e);
            tagChars2[10] = (char) (tagChars2[11] ^ 0x45);
            tagChars2[23] = (char) (tagChars2[11] ^ 0x4f);
            String METHOD_ON_APP_RESUME_E = new String(tagChars2).intern();
            StringBuilder sb = new StringBuilder(METHOD_ON_APP_RESUME_E).append(t);
            char[] suffixChars = new char[2];
            // The upper bits of both constants cancel. Entry 1 is derived from entry 0 with the
            // same XOR step used by the other suffixes.
            suffixChars[0] = (char) (0xffffe5b9 ^ 0xffffe599);
            suffixChars[1] = (char) (suffixChars[0] ^ 0x7d);
            String msg = sb.append(new String(suffixChars).intern()).toString();
            // The error is logged under the shared tag and the method returns normally.
            LogUtils.e(TAG, msg);
        }
    }
}
