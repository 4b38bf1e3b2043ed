/*
 * Gets the IP stack type as an int from a static method that it finds by reflection on a class
 * whose name is built at run time, and caches the result. getLocalIPStack is the entry point. It
 * reuses cachedIpStack until thirty seconds pass or setIpStackChanged(true) is called, then runs
 * detectIpStack again. detectIpStack logs the value it gets and falls back to 3 on any failure, so
 * getLocalIPStack never throws to callers. The three static fields are the shared cache state,
 * changed only in getLocalIPStack and setIpStackChanged.
 */
package com.alipay.mobile.common.transport.utils;

import java.util.concurrent.TimeUnit;

public class IpStackUtil {

    /**
     * Starts true, so the first getLocalIPStack call detects instead of returning the -1
     * placeholder. It is cleared after each detection and set again only through
     * setIpStackChanged.
     */
    private static boolean ipStackChanged = true;

    /**
     * Holds the last detected value, or -1 before the first detection; the first getLocalIPStack
     * call replaces it.
     */
    private static int cachedIpStack = -1;

    /**
     * Wall-clock time in milliseconds of the last detection; starting at 0 also makes the age
     * check pass on the first call.
     */
    private static long lastCheckTime;

    /**
     * Works in three steps: build the class name and load the class, build the method name and
     * invoke the method, then log and return the result. Any failure, such as a missing class or
     * method, an exception inside the invoked method, or a null result that fails unboxing, lands
     * in the catch block and yields 3.
     */
    private static int detectIpStack() {
        // The tag is filled one character at a time. One constant pair gives the first entry and
        // each other entry is XOR-derived from one assigned before it, so the lines must keep this
        // order.
        char[] tagChars = new char[12];
        tagChars[3] = (char) (0xffff80d6 ^ 0xffff80b7);
        tagChars[4] = (char) (tagChars[3] ^ 0xd);
        tagChars[9] = (char) (tagChars[4] ^ 0xd);
        tagChars[1] = (char) (tagChars[4] ^ 3);
        tagChars[7] = (char) (tagChars[3] ^ 0x32);
        tagChars[2] = (char) (tagChars[1] ^ 0xc);
        tagChars[5] = (char) (tagChars[7] ^ 0x1a);
        tagChars[11] = (char) (tagChars[3] ^ 0xa);
        tagChars[0] = (char) (tagChars[3] ^ 0x2d);
        tagChars[6] = (char) (tagChars[5] ^ 0x39);
        tagChars[10] = (char) (tagChars[1] ^ 0xc);
        tagChars[8] = (char) (tagChars[0] ^ 0x38);
        String logTag = new String(tagChars).intern();
        try {
            // The seed expression is evaluated here and passed to buildClassName; changing it
            // alters every character of the class name passed to Class.forName.
            char[] classNameChars = buildClassName((0x979842f ^ 0x1e2ce82c) - 79);
            // If no class with this name can be loaded, Class.forName throws
            // ClassNotFoundException, which the catch block below turns into 3.
            Class<?> localClass = Class.forName(new String(classNameChars).intern());
            // getMethod finds only a public method with no parameters, so a name or signature
            // mismatch throws NoSuchMethodException. invoke passes localClass.getClass() as the
            // receiver, which Method.invoke ignores for a static method.
            char[] methodNameChars = new char[6];
            methodNameChars[3] = (char) (0xffff846f ^ 0xffff840a);
            methodNameChars[5] = (char) (methodNameChars[3] ^ 0x11);
            methodNameChars[4] = (char) (methodNameChars[3] ^ 6);
            methodNameChars[0] = (char) (methodNameChars[5] ^ 0x10);
            methodNameChars[1] = (char) (methodNameChars[3] ^ 0);
            methodNameChars[2] = (char) (methodNameChars[0] ^ 0x10);
            // Static no-arg method looked up by reflection; its result is the stack type
            int ipStack = (Integer) localClass.getMethod(new String(methodNameChars).intern()).invoke(localClass.getClass());
            char[] prefixChars = new char[25];
            prefixChars[21] = (char) (0x6716 ^ 0x6775);
            prefixChars[2] = (char) (prefixChars[21] ^ 0x17);
            prefixChars[24] = (char) (prefixChars[2] ^ 0x2f);
            prefixChars[15] = (char) (prefixChars[24] ^ 0x77);
            prefixChars[19] = (char) (prefixChars[21] ^ 0x17);
            prefixChars[20] = (char) (prefixChars[15] ^ 0x4d);
            prefixChars[14] = (char) (prefixChars[19] ^ 0x1f);
            prefixChars[9] = (char) (prefixChars[15] ^ 0x7c);
            prefixChars[17] = (char) (prefixChars[9] ^ 0x20);
            prefixChars[18] = (char) (prefixChars[2] ^ 0x27);
            prefixChars[22] = (char) (prefixChars[2] ^ 0x1f);
            prefixChars[7] = (char) (prefixChars[15] ^ 0x40);
            prefixChars[4] = (char) (prefixChars[14] ^ 4);
            prefixChars[23] = (char) (prefixChars[9] ^ 0x6d);
            prefixChars[10] = (char) (prefixChars[21] ^ 0x30);
            prefixChars[11] = (char) (prefixChars[19] ^ 0);
            prefixChars[16] = (char) (prefixChars[14] ^ 2);
            prefixChars[1] = (char) (prefixChars[10] ^ 0x36);
            prefixChars[3] = (char) (prefixChars[9] ^ 0x1c);
            prefixChars[0] = (char) (prefixChars[10] ^ 0x34);
            prefixChars[6] = (char) (prefixChars[1] ^ 4);
            prefixChars[13] = (char) (prefixChars[6] ^ 2);
            prefixChars[12] = (char) (prefixChars[24] ^ 0x3a);
            prefixChars[8] = (char) (prefixChars[20] ^ 0x28);
            prefixChars[5] = (char) (prefixChars[9] ^ 0x33);
            String messagePrefix = new String(prefixChars).intern();
            // The info message is a prefix, then the detected number, then a one-character suffix.
            StringBuilder builder = new StringBuilder(messagePrefix).append(ipStack);
            char[] suffixChars = {(char) (0x41e6 ^ 0x41bb)};
            LogCatUtil.info(logTag, builder.append(new String(suffixChars).intern()).toString());
            // No range check is done, so getLocalIPStack caches whatever integer the method
            // returned.
            return ipStack;
        } catch (Throwable e) {
            char[] errorChars = new char[19];
            errorChars[10] = (char) (0xffffb1d4 ^ 0xffffb187);
            errorChars[12] = (char) (errorChars[10] ^ 0x32);
            errorChars[2] = (char) (errorChars[10] ^ 0x27);
            errorChars[17] = (char) (errorChars[12] ^ 0x19);
            errorChars[4] = (char) (errorChars[17] ^ 0x17);
            errorChars[6] = (char) (errorChars[10] ^ 0x32);
            errorChars[14] = (char) (errorChars[6] ^ 0xa);
            errorChars[11] = (char) (errorChars[12] ^ 0x15);
            errorChars[0] = (char) (errorChars[2] ^ 0x13);
            errorChars[9] = (char) (errorChars[17] ^ 0x28);
            errorChars[13] = (char) (errorChars[0] ^ 4);
            errorChars[5] = (char) (errorChars[2] ^ 0x17);
            errorChars[7] = (char) (errorChars[12] ^ 0xd);
            errorChars[1] = (char) (errorChars[6] ^ 4);
            errorChars[8] = (char) (errorChars[11] ^ 0x3d);
            errorChars[18] = (char) (errorChars[9] ^ 0x6d);
            errorChars[3] = (char) (errorChars[10] ^ 0x1f);
            errorChars[16] = (char) (errorChars[6] ^ 4);
            errorChars[15] = (char) (errorChars[0] ^ 0x47);
            String errorPrefix = new String(errorChars).intern();
            LogCatUtil.error(logTag, new StringBuilder(errorPrefix).append(e.toString()).toString());
            // getLocalIPStack caches this fallback like a real result, so detection is retried
            // only after thirty seconds or a setIpStackChanged(true) call.
            return 3;
        }
    }

    public static int getLocalIPStack() {
        try {
            long now = System.currentTimeMillis();
            // The age check uses strict greater-than. With lastCheckTime 1000, now 31000 gives
            // 30000 and keeps the cache, while now 31001 re-detects. If the clock moves backward
            // the difference is negative, so until time catches up only the flag can force
            // detection.
            if (ipStackChanged || now - lastCheckTime > TimeUnit.SECONDS.toMillis(30L)) {
                cachedIpStack = detectIpStack();
                // The flag and timestamp are updated only after detectIpStack returns, and it
                // always returns because it catches every Throwable itself.
                ipStackChanged = false;
                lastCheckTime = now;
            }
            return cachedIpStack;
        } catch (Throwable th) {
            // Logs with its own tag, a prefix and the Throwable's text, then returns 3 without
            // touching the cached fields.
            char[] errorChars = new char[20];
            errorChars[10] = (char) (0xffff8906 ^ 0xffff8955);
            errorChars[15] = (char) (errorChars[10] ^ 0x73);
            errorChars[3] = (char) (errorChars[15] ^ 0x6c);
            errorChars[13] = (char) (errorChars[3] ^ 0x2f);
            errorChars[14] = (char) (errorChars[15] ^ 0x4b);
            errorChars[17] = (char) (errorChars[3] ^ 0x34);
            errorChars[2] = (char) (errorChars[14] ^ 0x1f);
            errorChars[1] = (char) (errorChars[2] ^ 0x11);
            errorChars[11] = (char) (errorChars[10] ^ 0x27);
            errorChars[6] = (char) (errorChars[3] ^ 0x2d);
            errorChars[0] = (char) (errorChars[10] ^ 0x34);
            errorChars[18] = (char) (errorChars[10] ^ 0x6e);
            errorChars[9] = (char) (errorChars[13] ^ 0x33);
            errorChars[7] = (char) (errorChars[1] ^ 9);
            errorChars[5] = (char) (errorChars[9] ^ 0x33);
            errorChars[4] = (char) (errorChars[2] ^ 0x1b);
            errorChars[19] = (char) (errorChars[6] ^ 0x41);
            errorChars[8] = (char) (errorChars[2] ^ 0x3d);
            errorChars[16] = (char) (errorChars[5] ^ 6);
            errorChars[12] = (char) (errorChars[4] ^ 0xe);
            String errorPrefix = new String(errorChars).intern();
            String message = new StringBuilder(errorPrefix).append(th.toString()).toString();
            char[] tagChars = new char[12];
            tagChars[0] = (char) (0xffffb72d ^ 0xffffb761);
            tagChars[6] = (char) (tagChars[0] ^ 0x3c);
            tagChars[1] = (char) (tagChars[0] ^ 0x23);
            tagChars[5] = (char) (tagChars[6] ^ 0x39);
            tagChars[4] = (char) (tagChars[0] ^ 0x20);
            tagChars[9] = (char) (tagChars[1] ^ 0xe);
            tagChars[10] = (char) (tagChars[6] ^ 0x13);
            tagChars[2] = (char) (tagChars[0] ^ 0x2f);
            tagChars[11] = (char) (tagChars[10] ^ 8);
            tagChars[7] = (char) (tagChars[9] ^ 0x32);
            tagChars[8] = (char) (tagChars[6] ^ 4);
            tagChars[3] = (char) (tagChars[10] ^ 2);
            LogCatUtil.error(new String(tagChars).intern(), message);
            return 3;
        }
    }

    /**
     * Only stores the flag. Passing true makes the next getLocalIPStack call re-detect regardless
     * of age; passing false keeps the cache but does not cancel the thirty-second expiry.
     */
    public static void setIpStackChanged(boolean ipStackChanged) {
        IpStackUtil.ipStackChanged = ipStackChanged;
    }

    /**
     * Fills a 37-character array from the seed. Entry 34 comes straight from the seed and every
     * other entry is XOR-derived from one assigned earlier, so all of them depend on it and
     * reordering lines changes the result.
     */
    private static char[] buildClassName(int seed) {
        char[] chars = new char[37];
        chars[34] = (char) (0x6bc4 ^ seed);
        chars[27] = (char) (chars[34] ^ 4);
        chars[2] = (char) (chars[34] ^ 0x1d);
        chars[26] = (char) (chars[34] ^ 0x23);
        chars[33] = (char) (chars[2] ^ 1);
        chars[19] = (char) (chars[26] ^ 0x23);
        chars[4] = (char) (chars[27] ^ 0x19);
        chars[8] = (char) (chars[33] ^ 0x1f);
        chars[14] = (char) (chars[19] ^ 0x11);
        chars[3] = (char) (chars[33] ^ 0x42);
        chars[28] = (char) (chars[4] ^ 0xc);
        chars[6] = (char) (chars[26] ^ 0x32);
        chars[15] = (char) (chars[28] ^ 2);
        chars[36] = (char) (chars[2] ^ 0x1f);
        chars[31] = (char) (chars[34] ^ 0x38);
        chars[18] = (char) (chars[26] ^ 0x32);
        chars[30] = (char) (chars[27] ^ 0x1f);
        chars[13] = (char) (chars[15] ^ 0x17);
        chars[9] = (char) (chars[27] ^ 0x5a);
        chars[23] = (char) (chars[4] ^ 0x3d);
        chars[24] = (char) (chars[4] ^ 0x24);
        chars[29] = (char) (chars[14] ^ 2);
        chars[22] = (char) (chars[15] ^ 0x2e);
        chars[16] = (char) (chars[26] ^ 0x38);
        chars[12] = (char) (chars[24] ^ 0x3a);
        chars[25] = (char) (chars[24] ^ 0x19);
        chars[0] = (char) (chars[25] ^ 0x33);
        chars[20] = (char) (chars[23] ^ 0x39);
        chars[35] = (char) (chars[26] ^ 0x36);
        chars[21] = (char) (chars[4] ^ 0x43);
        chars[7] = (char) (chars[15] ^ 2);
        chars[1] = (char) (chars[14] ^ 0xe);
        chars[10] = (char) (chars[23] ^ 0x39);
        chars[32] = (char) (chars[21] ^ 0x4b);
        chars[17] = (char) (chars[26] ^ 0x7d);
        chars[5] = (char) (chars[7] ^ 0x11);
        chars[11] = (char) (chars[5] ^ 0);
        return chars;
    }
}
