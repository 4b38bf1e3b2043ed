/*
 * Supplies runtime-built configuration name strings for the player core and for network retry, and
 * forwards config lookups to the OrangeConfigProxy singleton. Each string getter uses a boolean to
 * pick one of two fixed strings. The char array is rebuilt on every call and interned, so repeated
 * calls return the same pooled instance. No state is kept between calls.
 */
package com.alipay.mediaflow.adapter;

import com.alipay.player.util.OrangeConfigProxy;

public class OrangeConfigProxyAdapter {
    public static String getPlayerCoreConfig() {
        // Same as passing false, so it returns the 15-character variant.
        return getPlayerCoreConfig(false);
    }
    /**
     * true yields a 20-character string and false a 15-character one.
     */
    public static String getPlayerCoreConfig(boolean isPlayer) {
        if (isPlayer) {
            // Index 3 is seeded first and every other entry derives from one already assigned, so
            // the statements cannot be reordered.
            char[] chars = new char[20];
            chars[3] = (char) (64250 ^ 64131);
            chars[8] = (char) (chars[3] ^ 28);
            chars[9] = (char) (chars[3] ^ 14);
            chars[11] = (char) (chars[3] ^ 26);
            chars[18] = (char) (chars[11] ^ 21);
            chars[0] = (char) (chars[8] ^ 21);
            chars[6] = (char) (chars[3] ^ 38);
            chars[7] = (char) (chars[0] ^ 30);
            chars[15] = (char) (chars[8] ^ 58);
            chars[17] = (char) (chars[11] ^ 10);
            chars[10] = (char) (chars[3] ^ 38);
            chars[4] = (char) (chars[3] ^ 28);
            chars[1] = (char) (chars[11] ^ 15);
            chars[2] = (char) (chars[9] ^ 22);
            chars[14] = (char) (chars[9] ^ 18);
            chars[13] = (char) (chars[15] ^ 45);
            chars[5] = (char) (chars[9] ^ 5);
            chars[19] = (char) (chars[2] ^ 4);
            chars[12] = (char) (chars[19] ^ 10);
            chars[16] = (char) (chars[5] ^ 30);
            return new String(chars).intern();
        }
        // Fallback variant, built the same way with index 6 as the seed.
        char[] chars = new char[15];
        chars[6] = (char) (63949 ^ 63890);

        chars[8] = (char) (chars[6] ^ 58);
        chars[5] = (char) (chars[8] ^ 23);
        chars[0] = (char) (chars[6] ^ 47);
        chars[11] = (char) (chars[5] ^ 17);
        chars[9] = (char) (chars[5] ^ 5);
        chars[4] = (char) (chars[9] ^ 18);
        chars[13] = (char) (chars[5] ^ 0);
        chars[3] = (char) (chars[4] ^ 28);
        chars[14] = (char) (chars[3] ^ 28);
        chars[2] = (char) (chars[5] ^ 19);
        chars[10] = (char) (chars[11] ^ 60);
        chars[1] = (char) (chars[3] ^ 21);
        chars[12] = (char) (chars[0] ^ 31);
        chars[7] = (char) (chars[1] ^ 2);
        return new String(chars).intern();
    }

    /**
     * true yields a 25-character string and false a 20-character one.
     */
    public static String getNetworkRetryConfig(boolean isSuperNetwork) {
        if (isSuperNetwork) {
            // Index 23 seeds the chain; later entries read earlier ones, so the order matters.
            char[] chars = new char[25];
            chars[23] = (char) (52514 ^ 52564);
            chars[1] = (char) (chars[23] ^ 19);
            chars[9] = (char) (chars[23] ^ 19);
            chars[10] = (char) (chars[23] ^ 2);
            chars[0] = (char) (chars[1] ^ 11);
            chars[8] = (char) (chars[23] ^ 4);
            chars[2] = (char) (chars[9] ^ 17);
            chars[4] = (char) (chars[2] ^ 27);
            chars[20] = (char) (chars[8] ^ 45);
            chars[3] = (char) (chars[20] ^ 40);
            chars[19] = (char) (chars[8] ^ 21);
            chars[14] = (char) (chars[2] ^ 23);
            chars[16] = (char) (chars[1] ^ 11);
            chars[7] = (char) (chars[0] ^ 49);
            chars[24] = (char) (chars[4] ^ 10);
            chars[21] = (char) (chars[7] ^ 51);
            chars[11] = (char) (chars[16] ^ 28);
            chars[15] = (char) (chars[4] ^ 0);
            chars[22] = (char) (chars[16] ^ 7);
            chars[12] = (char) (chars[15] ^ 22);
            chars[5] = (char) (chars[14] ^ 17);
            chars[13] = (char) (chars[11] ^ 45);
            chars[18] = (char) (chars[4] ^ 6);
            chars[6] = (char) (chars[8] ^ 25);
            chars[17] = (char) (chars[20] ^ 57);
            return new String(chars).intern();
        }
        // Non-super variant, seeded at index 2.
        char[] chars = new char[20];
        chars[2] = (char) (32976 ^ 32932);
        chars[5] = (char) (chars[2] ^ 6);
        chars[11] = (char) (chars[5] ^ 0);
        chars[17] = (char) (chars[11] ^ 20);
        chars[6] = (char) (chars[2] ^ 31);
        chars[3] = (char) (chars[2] ^ 3);
        chars[8] = (char) (chars[3] ^ 5);
        chars[16] = (char) (chars[5] ^ 28);
        chars[15] = (char) (chars[6] ^ 4);
        chars[13] = (char) (chars[2] ^ 43);
        chars[4] = (char) (chars[2] ^ 27);
        chars[18] = (char) (chars[13] ^ 54);
        chars[14] = (char) (chars[5] ^ 17);
        chars[7] = (char) (chars[13] ^ 0);
        chars[19] = (char) (chars[7] ^ 56);
        chars[0] = (char) (chars[14] ^ 13);
        chars[9] = (char) (chars[19] ^ 2);
        chars[1] = (char) (chars[8] ^ 23);
        chars[10] = (char) (chars[16] ^ 26);
        chars[12] = (char) (chars[16] ^ 23);
        return new String(chars).intern();
    }

    /**
     * Forwards all four arguments unchanged; any defaulting or option handling happens inside
     * OrangeConfigProxy.
     */
    public static String getConfig(String namespace, String key, String defaultValue, String option) {
        return OrangeConfigProxy.getInstance().getConfig(namespace, key, defaultValue, option);
    }

    /**
     * Three-argument overload that calls the proxy's matching method rather than this class's
     * four-argument form.
     */
    public static String getConfig(String namespace, String key, String defaultValue) {
        return OrangeConfigProxy.getInstance().getConfig(namespace, key, defaultValue);
    }
}
