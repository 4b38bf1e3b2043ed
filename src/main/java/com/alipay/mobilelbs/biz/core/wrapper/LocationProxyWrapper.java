/*
 * Chooses how the HTTP client for location requests is handled. create returns a CanHttpProxy when
 * a class named by a runtime-built string can be loaded, and a NoHttpProxy otherwise. The check
 * runs again on every create call.
 */
package com.alipay.mobilelbs.biz.core.wrapper;

public class LocationProxyWrapper {
    private static boolean isCanHttpProxy() {
        // The class name is assembled at runtime
        char[] chars = new char[33];
        // Slot 32 is seeded from a constant expression and each later slot is XORed from one
        // already set, so these statements depend on their order.
        chars[32] = (char) (-18054 ^ (5 - 533004848 ^ 0x8e3144db));
        chars[10] = (char) (chars[32] ^ 4);
        chars[3] = (char) (chars[32] ^ 'Z');
        chars[21] = (char) (chars[10] ^ '^');
        chars[17] = (char) (chars[21] ^ 'Z');
        chars[1] = (char) (chars[32] ^ 27);
        chars[26] = (char) (chars[21] ^ '^');
        chars[25] = (char) (chars[21] ^ 'Z');
        chars[20] = (char) (chars[1] ^ 1);
        chars[29] = (char) (chars[1] ^ 6);
        chars[8] = (char) (chars[29] ^ 'G');
        chars[22] = (char) (chars[17] ^ '=');
        chars[27] = (char) (chars[10] ^ '3');
        chars[19] = (char) (chars[26] ^ 31);
        chars[7] = (char) (chars[1] ^ 31);
        chars[11] = (char) (chars[19] ^ 6);
        chars[9] = (char) (chars[3] ^ 'O');
        chars[28] = (char) (chars[9] ^ '\r');
        chars[14] = (char) (chars[7] ^ 31);
        chars[6] = (char) (chars[3] ^ 'O');
        chars[18] = (char) (chars[27] ^ '*');
        chars[16] = (char) (chars[20] ^ 15);
        chars[13] = (char) (chars[19] ^ 3);
        chars[5] = (char) (chars[18] ^ 4);
        chars[15] = (char) (chars[32] ^ 23);
        chars[30] = (char) (chars[5] ^ '\b');
        chars[24] = (char) (chars[5] ^ 25);
        chars[23] = (char) (chars[3] ^ 'f');
        chars[0] = (char) (chars[9] ^ 2);
        chars[12] = (char) (chars[10] ^ '^');
        chars[31] = (char) (chars[22] ^ '\'');
        chars[2] = (char) (chars[18] ^ 4);
        chars[4] = (char) (chars[23] ^ ')');
        try {
            String className = new String(chars).intern();
            // Class.forName throws instead of returning null, so true here means the class loaded.
            // Any failure, including linkage errors, falls to the catch and yields false.
            return Class.forName(className) != null;
        } catch (Throwable ignored) {
            return false;
        }
    }

    public static IHttpClientHandler create() {
        return isCanHttpProxy() ? new CanHttpProxy() : new NoHttpProxy();
    }
}
