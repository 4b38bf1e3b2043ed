/*
 * Lazily creates one shared IZHttpClient by loading an implementation class through reflection and
 * calling a no-argument method on it that returns the instance. getZHttpClient checks the static
 * field without a lock, then checks it again inside a lock on the factory class, so normally only
 * one caller runs the reflective lookup. The class name comes from decodeChars and the method name
 * is assembled inline. Any failure during loading, lookup, invocation or the cast is logged and
 * leaves the field null, so a later call tries again, and callers must be ready for a null result.
 */
package com.alipay.mobile.common.transport.http.zhttpclient;

import com.alipay.mobile.common.transport.utils.LogCatUtil;

import java.lang.reflect.Method;

public class ZHttpClientFactory {

    /**
     * Holds the created client; it stays null until a lookup succeeds and is only written inside
     * the synchronized block after the second null check.
     */
    private static volatile IZHttpClient client;
    
    /**
     * Returns the cached client when present. Otherwise it runs the reflective lookup and returns
     * null if that lookup failed or the invoked method itself returned null.
     */
    public static IZHttpClient getZHttpClient() {
        if (null != client) {
            return client;
        }
        // The lock is the factory's Class object, so every caller that finds the field null queues
        // here until the first lookup finishes.
        synchronized (ZHttpClientFactory.class) {

            // Re-checked under the lock because another thread may have finished the lookup
            // between the unlocked check and entering this block. Without it the reflective call
            // would run again and replace the client.
            if (null != client) {
                return client;
            }

            try {
                // 通过反射调用实现类的静态方法获取实例
                char[] classNameChars = decodeChars(26 - 1527786139 ^ 0xd5e975d5);
                Class<?> clientCls = Class.forName(new String(classNameChars).intern());
                // The 11-char method name is built like the tag strings: one char from two XOR'ed
                // constants, and each of the rest from an earlier char XOR a fixed value.
                char[] methodNameChars = new char[11];
                methodNameChars[2] = (char) (0xfffff871 ^ 0xfffff805);
                methodNameChars[4] = (char) (methodNameChars[2] ^ 0x1a);
                methodNameChars[6] = (char) (methodNameChars[4] ^ 0x1a);
                methodNameChars[10] = (char) (methodNameChars[6] ^ 0x11);
                methodNameChars[1] = (char) (methodNameChars[10] ^ 0);
                methodNameChars[5] = (char) (methodNameChars[6] ^ 0x07);
                methodNameChars[3] = (char) (methodNameChars[2] ^ 0x3d);
                methodNameChars[8] = (char) (methodNameChars[2] ^ 0x1a);
                methodNameChars[0] = (char) (methodNameChars[3] ^ 0x2e);
                methodNameChars[9] = (char) (methodNameChars[3] ^ 0x2a);
                methodNameChars[7] = (char) (methodNameChars[4] ^ 0x0f);
                // getDeclaredMethod with no parameter types finds only a zero-argument method
                // declared directly on that class, not an inherited one. A missing method throws
                // NoSuchMethodException into the catch below.
                Method method = clientCls.getDeclaredMethod(new String(methodNameChars).intern());
                // For a static method, Method.invoke ignores its first argument, so the Class
                // object passed has no effect on such a call. A result that is not an IZHttpClient
                // throws ClassCastException, which the catch below also logs.
                client = (IZHttpClient)method.invoke(clientCls.getClass());

            } catch (Throwable e) {
                // Every failure, including errors such as a class that cannot be found, is logged
                // with its stack trace through LogCatUtil.error and then dropped. client is left
                // as it was, so the next call retries.
                char[] tagChars = new char[18];
                tagChars[17] = (char) (0xffff8d04 ^ 0xffff8d7d);
                tagChars[14] = (char) (tagChars[17] ^ 0x0d);
                tagChars[13] = (char) (tagChars[14] ^ 0x17);
                tagChars[16] = (char) (tagChars[14] ^ 0x06);
                tagChars[2] = (char) (tagChars[13] ^ 0x17);
                tagChars[5] = (char) (tagChars[14] ^ 0x37);
                tagChars[6] = (char) (tagChars[13] ^ 0x0f);
                tagChars[4] = (char) (tagChars[6] ^ 0x1c);
                tagChars[3] = (char) (tagChars[13] ^ 0x17);
                tagChars[9] = (char) (tagChars[5] ^ 0x2d);
                tagChars[12] = (char) (tagChars[4] ^ 0x11);
                tagChars[15] = (char) (tagChars[2] ^ 0x1b);
                tagChars[7] = (char) (tagChars[15] ^ 0x06);
                tagChars[8] = (char) (tagChars[3] ^ 0x11);
                tagChars[0] = (char) (tagChars[15] ^ 0x35);
                tagChars[1] = (char) (tagChars[16] ^ 0x3a);
                tagChars[11] = (char) (tagChars[3] ^ 0x32);
                tagChars[10] = (char) (tagChars[5] ^ 0x37);
                String tag = (new String(tagChars)).intern();
                char[] messageChars = new char[31];
                messageChars[5] = (char) (0xffffff0d ^ 0xffffff57);
                messageChars[27] = (char) (messageChars[5] ^ 0x28);
                messageChars[30] = (char) (messageChars[5] ^ 0x28);
                messageChars[6] = (char) (messageChars[5] ^ 0x12);
                messageChars[2] = (char) (messageChars[27] ^ 0x06);
                messageChars[0] = (char) (messageChars[30] ^ 0x15);
                messageChars[12] = (char) (messageChars[30] ^ 0x1b);
                messageChars[21] = (char) (messageChars[0] ^ 0x06);
                messageChars[10] = (char) (messageChars[5] ^ 0x19);
                messageChars[13] = (char) (messageChars[12] ^ 0x0c);
                messageChars[20] = (char) (messageChars[10] ^ 0x37);
                messageChars[15] = (char) (messageChars[6] ^ 0x3c);
                messageChars[3] = (char) (messageChars[21] ^ 0x41);
                messageChars[4] = (char) (messageChars[5] ^ 0x13);
                messageChars[28] = (char) (messageChars[4] ^ 0x3b);
                messageChars[22] = (char) (messageChars[3] ^ 0x4e);
                messageChars[29] = (char) (messageChars[22] ^ 0x01);
                messageChars[9] = (char) (messageChars[27] ^ 0x02);
                messageChars[16] = (char) (messageChars[15] ^ 0x54);
                messageChars[18] = (char) (messageChars[6] ^ 0x26);
                messageChars[23] = (char) (messageChars[16] ^ 0x43);
                messageChars[14] = (char) (messageChars[28] ^ 0x1c);
                messageChars[19] = (char) (messageChars[18] ^ 0x1d);
                messageChars[11] = (char) (messageChars[5] ^ 0x36);
                messageChars[26] = (char) (messageChars[3] ^ 0x45);
                messageChars[1] = (char) (messageChars[0] ^ 0x02);
                messageChars[25] = (char) (messageChars[14] ^ 0x4e);
                messageChars[17] = (char) (messageChars[21] ^ 0x08);
                messageChars[8] = (char) (messageChars[16] ^ 0x54);
                messageChars[7] = (char) (messageChars[22] ^ 0x1a);
                messageChars[24] = (char) (messageChars[10] ^ 0x26);
                LogCatUtil.error(tag, new String(messageChars).intern(), e);
            }
        }
        return client;

    }

    /**
     * Returns a fresh 46-char array in which only the first char assigned uses key directly; every
     * other char is an earlier char XOR a fixed constant, so the whole array shifts with key. For
     * example, with chars[39] equal to x, chars[27] is x ^ 0x02 and chars[33] is x ^ 0x02 ^ 0x36,
     * which is x ^ 0x34. Each cast to char keeps only the low 16 bits of the int result.
     */
    private static char[] decodeChars(int key) {

        char[] chars = new char[46];
        chars[39] = (char) (0xffffa0da ^ key);
        chars[27] = (char) (chars[39] ^ 0x02);
        chars[33] = (char) (chars[27] ^ 0x36);
        chars[29] = (char) (chars[33] ^ 0x25);
        chars[31] = (char) (chars[29] ^ 0x08);
        chars[8] = (char) (chars[33] ^ 0x25);
        chars[13] = (char) (chars[31] ^ 0x0b);
        chars[9] = (char) (chars[29] ^ 0x18);
        chars[6] = (char) (chars[13] ^ 0x0b);
        chars[3] = (char) (chars[8] ^ 0x4f);
        chars[14] = (char) (chars[9] ^ 0x10);
        chars[22] = (char) (chars[8] ^ 0x05);
        chars[34] = (char) (chars[27] ^ 0x06);
        chars[26] = (char) (chars[14] ^ 0x0c);
        chars[38] = (char) (chars[31] ^ 0x1d);
        chars[20] = (char) (chars[26] ^ 0x0b);
        chars[25] = (char) (chars[39] ^ 0x04);
        chars[11] = (char) (chars[13] ^ 0x0f);
        chars[24] = (char) (chars[25] ^ 0x04);
        chars[5] = (char) (chars[26] ^ 0x09);
        chars[42] = (char) (chars[31] ^ 0x00);
        chars[19] = (char) (chars[20] ^ 0x1a);
        chars[16] = (char) (chars[8] ^ 0x04);
        chars[2] = (char) (chars[16] ^ 0x08);
        chars[30] = (char) (chars[19] ^ 0x04);
        chars[41] = (char) (chars[27] ^ 0x1e);
        chars[21] = (char) (chars[33] ^ 0x25);
        chars[17] = (char) (chars[27] ^ 0x5c);
        chars[37] = (char) (chars[6] ^ 0x1d);
        chars[28] = (char) (chars[29] ^ 0x4f);
        chars[0] = (char) (chars[17] ^ 0x4d);
        chars[44] = (char) (chars[16] ^ 0x0b);
        chars[32] = (char) (chars[33] ^ 0x6a);
        chars[18] = (char) (chars[31] ^ 0x0d);
        chars[35] = (char) (chars[20] ^ 0x00);
        chars[10] = (char) (chars[35] ^ 0x40);
        chars[23] = (char) (chars[38] ^ 0x15);
        chars[43] = (char) (chars[44] ^ 0x0b);
        chars[7] = (char) (chars[41] ^ 0x1c);
        chars[4] = (char) (chars[21] ^ 0x00);
        chars[1] = (char) (chars[35] ^ 0x01);
        chars[45] = (char) (chars[13] ^ 0x16);
        chars[36] = (char) (chars[35] ^ 0x26);
        chars[12] = (char) (chars[28] ^ 0x41);
        chars[15] = (char) (chars[0] ^ 0x0f);
        chars[40] = (char) (chars[16] ^ 0x26);

        return chars;

    }

}
