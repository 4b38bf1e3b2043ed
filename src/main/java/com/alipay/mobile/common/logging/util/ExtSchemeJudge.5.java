package com.alipay.mobile.common.logging.util;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.List;

/**
 * Decides whether a URI matches regex patterns held in config. Each key, separator, charset and
 * log text is rebuilt at runtime from chained XORs, so the lookup strings never appear as
 * literals.
 */
public class ExtSchemeJudge {
    private static ExtSchemeJudge instance;
    private boolean appWhiteFlag = false;
    private boolean cashierFlag = false;
    private boolean delayPipeline = false;
    private boolean instantFlag = false;
    private boolean initCustomService = false;
    private boolean enabled = false;

    /**
     * Builds one config key and checks the URI against its patterns. Each entry is derived from
     * one set earlier, so reordering these assignments changes the key.
     */
    private static boolean isExtScheme(Uri uri) {
        char[] keyChars = new char[34];
        keyChars[24] = (char) (0x315f ^ 0x312f);
        keyChars[8] = (char) (keyChars[24] ^ 0x2f);
        keyChars[11] = (char) (keyChars[8] ^ 0x2c);
        keyChars[2] = (char) (keyChars[11] ^ 7);
        keyChars[17] = (char) (keyChars[24] ^ 3);
        keyChars[10] = (char) (keyChars[11] ^ 0x1d);
        keyChars[16] = (char) (keyChars[24] ^ 0x2f);
        keyChars[15] = (char) (keyChars[2] ^ 0);
        keyChars[32] = (char) (keyChars[10] ^ 0x1a);
        keyChars[3] = (char) (keyChars[11] ^ 0x2c);
        keyChars[27] = (char) (keyChars[16] ^ 0x3a);
        keyChars[7] = (char) (keyChars[11] ^ 3);
        keyChars[21] = (char) (keyChars[11] ^ 7);
        keyChars[25] = (char) (keyChars[15] ^ 0x2b);
        keyChars[13] = (char) (keyChars[2] ^ 0x15);
        keyChars[29] = (char) (keyChars[21] ^ 7);
        keyChars[33] = (char) (keyChars[11] ^ 1);
        keyChars[12] = (char) (keyChars[15] ^ 0);
        keyChars[1] = (char) (keyChars[27] ^ 0x1d);
        keyChars[23] = (char) (keyChars[25] ^ 0x2f);
        keyChars[4] = (char) (keyChars[16] ^ 0x35);
        keyChars[5] = (char) (keyChars[27] ^ 0x10);
        keyChars[31] = (char) (keyChars[8] ^ 0x2c);
        keyChars[6] = (char) (keyChars[32] ^ 0x19);
        keyChars[20] = (char) (keyChars[15] ^ 6);
        keyChars[19] = (char) (keyChars[31] ^ 0x12);
        keyChars[0] = (char) (keyChars[2] ^ 0x11);
        keyChars[14] = (char) (keyChars[10] ^ 0);
        keyChars[18] = (char) (keyChars[7] ^ 4);
        keyChars[30] = (char) (keyChars[13] ^ 0x3e);
        keyChars[26] = (char) (keyChars[27] ^ 0x17);
        keyChars[9] = (char) (keyChars[16] ^ 0x36);
        keyChars[22] = (char) (keyChars[32] ^ 0x15);
        keyChars[28] = (char) (keyChars[13] ^ 6);
        // intern() returns the pooled instance, so repeated calls share one key string.
        return matchesConfigPattern(uri, new String(keyChars).intern());
    }

    // Checks the URI against the URL-encoded regex patterns stored under the given config key.
    private static boolean matchesConfigPattern(Uri uri, String configKey) {
        // Any Throwable below, including a malformed percent escape or an invalid regex, ends the
        // whole check with false. Patterns after the failing one are not tried.
        try {
            String configValue = getDefaultSpConfig(configKey, null);
            // A missing or empty config value, or a null URI, means no match rather than an error.
            if (TextUtils.isEmpty(configValue) || uri == null) {
                return false;
            }
            // String.split treats this separator as a regex, so it must stay valid regex syntax.
            char[] separatorChars = new char[2];
            separatorChars[0] = (char) (0xffff9d13 ^ 0xffff9d4f);
            separatorChars[1] = (char) (separatorChars[0] ^ 0x20);
            String[] patterns = configValue.split(new String(separatorChars).intern());
            if (patterns == null) {
                return false;
            }
            for (String pattern : patterns) {
                // Splitting can yield empty leading or middle entries; they are skipped so they
                // never act as patterns.
                if (!TextUtils.isEmpty(pattern)) {
                    char[] charsetChars = new char[5];
                    charsetChars[0] = (char) (0xffffb7be ^ 0xffffb7eb);
                    charsetChars[2] = (char) (charsetChars[0] ^ 0x13);
                    charsetChars[4] = (char) (charsetChars[0] ^ 0x6d);
                    charsetChars[1] = (char) (charsetChars[2] ^ 0x12);
                    charsetChars[3] = (char) (charsetChars[0] ^ 0x78);
                    // Patterns are stored URL-encoded, so regex metacharacters survive in config.
                    // They are decoded with the charset rebuilt just above.
                    String decoded = URLDecoder.decode(pattern, new String(charsetChars).intern());
                    // String.matches anchors at both ends, so a pattern must cover the whole URI
                    // string, scheme included, not just a substring.
                    if (uri.toString().matches(decoded)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Throwable error) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            // String.valueOf turns a null key into the text "null", so building the message cannot
            // throw here.
            String keyText = String.valueOf(configKey);
            char[] prefixChars = new char[18];
            prefixChars[8] = (char) (0xfffffbba ^ 0xfffffbd4);
            prefixChars[16] = (char) (prefixChars[8] ^ 0xb);
            prefixChars[14] = (char) (prefixChars[8] ^ 0xf);
            prefixChars[11] = (char) (prefixChars[8] ^ 9);
            prefixChars[10] = (char) (prefixChars[11] ^ 0xe);
            prefixChars[3] = (char) (prefixChars[16] ^ 0x20);
            prefixChars[13] = (char) (prefixChars[11] ^ 0x13);
            prefixChars[17] = (char) (prefixChars[8] ^ 0x42);
            prefixChars[1] = (char) (prefixChars[11] ^ 2);
            prefixChars[0] = (char) (prefixChars[1] ^ 2);
            prefixChars[15] = (char) (prefixChars[16] ^ 0x11);
            prefixChars[2] = (char) (prefixChars[3] ^ 0x31);
            prefixChars[5] = (char) (prefixChars[16] ^ 0x11);
            prefixChars[12] = (char) (prefixChars[1] ^ 0x36);
            prefixChars[7] = (char) (prefixChars[10] ^ 6);
            prefixChars[4] = (char) (prefixChars[12] ^ 0x2b);
            prefixChars[6] = (char) (prefixChars[2] ^ 0x37);
            prefixChars[9] = (char) (prefixChars[7] ^ 9);
            // The log message is the rebuilt prefix followed by the config key, which identifies
            // which entry failed.
            String message = new String(prefixChars).intern().concat(keyText);
            char[] tagChars = new char[14];
            tagChars[1] = (char) (0xffffd1f7 ^ 0xffffd18f);
            tagChars[9] = (char) (tagChars[1] ^ 0x32);
            tagChars[3] = (char) (tagChars[9] ^ 0x19);
            tagChars[10] = (char) (tagChars[1] ^ 0xd);
            tagChars[6] = (char) (tagChars[3] ^ 0x36);
            tagChars[4] = (char) (tagChars[1] ^ 0x1b);
            tagChars[7] = (char) (tagChars[9] ^ 0x27);
            tagChars[5] = (char) (tagChars[6] ^ 0xd);
            tagChars[2] = (char) (tagChars[7] ^ 0x19);
            tagChars[13] = (char) (tagChars[7] ^ 8);
            tagChars[11] = (char) (tagChars[5] ^ 0xc);
            tagChars[0] = (char) (tagChars[7] ^ 0x28);
            tagChars[12] = (char) (tagChars[13] ^ 2);
            tagChars[8] = (char) (tagChars[7] ^ 8);
            // The rebuilt tag is passed first, so the throwable is kept with the logged message.
            traceLogger.error(new String(tagChars).intern(), message, error);
            return false;
        }
    }

    /**
     * Reads a single query parameter and returns null for a null URI instead of throwing.
     */
    private static String getQueryParam(Uri uri, String key) {
        if (uri == null) {
            return null;
        }
        // Uri.getQueryParameter returns the first decoded value, or null if the key is absent. It
        // throws for opaque (non-hierarchical) URIs.
        return uri.getQueryParameter(key);
    }

    /**
     * Splits a config value into entries. A missing or empty value returns null, not an empty
     * list, so callers must null-check.
     */
    private static List<String> getSpConfigList(String configKey) {
        char[] defaultChars = new char[0];
        // A zero-length char array gives an empty default, so an absent key falls into the isEmpty
        // branch below.
        String rawValue = getDefaultSpConfig(configKey, new String(defaultChars).intern());
        if (TextUtils.isEmpty(rawValue)) {
            return null;
        }
        // The single separator character is also passed to split as a regex.
        char[] separatorChars = {(char) (0x2af2 ^ 0x2ade)};
        String[] entries = rawValue.split(new String(separatorChars).intern());
        if (entries == null) {
            return null;
        }
        // Arrays.asList returns a fixed-size view of the array, so add or remove on the result
        // throws UnsupportedOperationException.
        return Arrays.asList(entries);
    }

    /**
     * Same flow as isExtScheme, with a different runtime-built key. The order of the chained
     * assignments fixes the key's contents.
     */
    private static boolean matchesSchemeRule(Uri uri) {
        char[] keyChars = new char[27];
        keyChars[12] = (char) (0xfffff3ac ^ 0xfffff3c7);
        keyChars[18] = (char) (keyChars[12] ^ 0x34);
        keyChars[22] = (char) (keyChars[18] ^ 0x2c);
        keyChars[4] = (char) (keyChars[12] ^ 1);
        keyChars[21] = (char) (keyChars[4] ^ 0xd);
        keyChars[20] = (char) (keyChars[18] ^ 0x3a);
        keyChars[17] = (char) (keyChars[21] ^ 2);
        keyChars[7] = (char) (keyChars[18] ^ 0x2f);
        keyChars[23] = (char) (keyChars[18] ^ 0);
        keyChars[14] = (char) (keyChars[17] ^ 0x11);
        keyChars[3] = (char) (keyChars[18] ^ 0);
        keyChars[26] = (char) (keyChars[23] ^ 0x2d);
        keyChars[5] = (char) (keyChars[4] ^ 0x1f);
        keyChars[2] = (char) (keyChars[4] ^ 0x1e);
        keyChars[10] = (char) (keyChars[12] ^ 2);
        keyChars[13] = (char) (keyChars[20] ^ 0x3a);
        keyChars[0] = (char) (keyChars[26] ^ 0x17);
        keyChars[19] = (char) (keyChars[21] ^ 0x15);
        keyChars[8] = (char) (keyChars[13] ^ 0);
        keyChars[24] = (char) (keyChars[10] ^ 0x1a);
        keyChars[1] = (char) (keyChars[24] ^ 0xb);
        keyChars[11] = (char) (keyChars[18] ^ 0x31);
        keyChars[9] = (char) (keyChars[17] ^ 9);
        keyChars[25] = (char) (keyChars[23] ^ 0x2b);
        keyChars[6] = (char) (keyChars[20] ^ 8);
        keyChars[15] = (char) (keyChars[14] ^ 0xd);
        keyChars[16] = (char) (keyChars[14] ^ 4);
        return matchesConfigPattern(uri, new String(keyChars).intern());
    }

    // The following helpers rebuild obfuscated character sequences from a mask value.
    private static char[] decodeCharsD80F(int mask) {
        // The seed character comes from the mask XOR a fixed constant, and every other entry
        // chains from it. A different mask shifts the whole sequence, and no error is raised.
        char[] chars = new char[9];
        // The cast to char keeps only the low 16 bits, so the 0xffff in the upper half of the
        // constant has no effect.
        chars[8] = (char) (0xffffd80f ^ mask);
        chars[3] = (char) (chars[8] ^ 0xa);
        chars[1] = (char) (chars[8] ^ 0x31);
        chars[0] = (char) (chars[3] ^ 0x39);
        chars[5] = (char) (chars[1] ^ 0x1b);
        chars[6] = (char) (chars[8] ^ 0x37);
        chars[2] = (char) (chars[0] ^ 0x15);
        chars[7] = (char) (chars[5] ^ 0x3c);
        chars[4] = (char) (chars[0] ^ 0x1e);
        return chars;
    }

    /**
     * Returns a new array on each call. Entry 8 is the seed and the rest derive from it in the
     * order written.
     */
    private static char[] decodeCharsD40A(int mask) {
        char[] chars = new char[21];
        chars[8] = (char) (0xffffd40a ^ mask);
        chars[1] = (char) (chars[8] ^ 0xa);
        chars[14] = (char) (chars[1] ^ 6);
        chars[2] = (char) (chars[1] ^ 0xb);
        chars[11] = (char) (chars[1] ^ 2);
        chars[3] = (char) (chars[14] ^ 0);
        chars[20] = (char) (chars[2] ^ 0xc);
        chars[13] = (char) (chars[1] ^ 4);
        chars[16] = (char) (chars[2] ^ 0xe);
        chars[18] = (char) (chars[1] ^ 6);
        chars[9] = (char) (chars[13] ^ 0x24);
        chars[12] = (char) (chars[2] ^ 6);
        chars[7] = (char) (chars[3] ^ 0x17);
        chars[5] = (char) (chars[20] ^ 1);
        chars[0] = (char) (chars[8] ^ 0x1a);
        chars[19] = (char) (chars[5] ^ 0);
        chars[4] = (char) (chars[1] ^ 0xe);
        chars[15] = (char) (chars[1] ^ 0x2a);
        chars[10] = (char) (chars[4] ^ 5);
        chars[17] = (char) (chars[14] ^ 0x2b);
        chars[6] = (char) (chars[12] ^ 0x3b);
        return chars;
    }

    /**
     * Entry 7 is seeded from the mask, and later entries depend on ones already assigned, so this
     * order must be kept.
     */
    private static char[] decodeCharsDA21(int mask) {
        char[] chars = new char[14];
        chars[7] = (char) (0xffffda21 ^ mask);
        chars[12] = (char) (chars[7] ^ 0xa);
        chars[9] = (char) (chars[12] ^ 0x2d);
        chars[5] = (char) (chars[7] ^ 5);
        chars[6] = (char) (chars[12] ^ 2);
        chars[10] = (char) (chars[12] ^ 0x12);
        chars[1] = (char) (chars[7] ^ 0x15);
        chars[11] = (char) (chars[9] ^ 0x2e);
        chars[4] = (char) (chars[12] ^ 4);
        chars[2] = (char) (chars[5] ^ 0x1c);
        chars[8] = (char) (chars[7] ^ 8);
        chars[3] = (char) (chars[12] ^ 0x34);
        chars[13] = (char) (chars[12] ^ 2);
        chars[0] = (char) (chars[6] ^ 0x20);
        return chars;
    }

    /**
     * The constant fits in 16 bits, so the cast keeps its full value XOR the mask.
     */
    private static char[] decodeChars249B(int mask) {
        char[] chars = new char[13];
        chars[7] = (char) (0x249b ^ mask);
        chars[3] = (char) (chars[7] ^ 0x3b);
        chars[11] = (char) (chars[3] ^ 0x53);
        chars[0] = (char) (chars[11] ^ 0x5e);
        chars[6] = (char) (chars[0] ^ 7);
        chars[4] = (char) (chars[0] ^ 4);
        chars[10] = (char) (chars[3] ^ 0x4e);
        chars[8] = (char) (chars[10] ^ 0x52);
        chars[2] = (char) (chars[8] ^ 0x13);
        chars[5] = (char) (chars[2] ^ 4);
        chars[12] = (char) (chars[5] ^ 0x45);
        chars[9] = (char) (chars[5] ^ 0xc);
        chars[1] = (char) (chars[7] ^ 0x3d);
        return chars;
    }

    /**
     * Entry 33 is the seed for all 43 characters. Changing any intermediate XOR also changes every
     * entry derived from it.
     */
    private static char[] decodeCharsBEDF(int mask) {
        char[] chars = new char[43];
        chars[33] = (char) (0xffffbedf ^ mask);
        chars[1] = (char) (chars[33] ^ 0x36);
        chars[38] = (char) (chars[33] ^ 0);
        chars[19] = (char) (chars[38] ^ 0x1a);
        chars[17] = (char) (chars[1] ^ 0x30);
        chars[29] = (char) (chars[38] ^ 0xc);
        chars[16] = (char) (chars[33] ^ 0xb);
        chars[30] = (char) (chars[38] ^ 0x16);
        chars[31] = (char) (chars[19] ^ 2);
        chars[9] = (char) (chars[29] ^ 0x6e);
        chars[14] = (char) (chars[9] ^ 0x76);
        chars[13] = (char) (chars[19] ^ 0xb);
        chars[42] = (char) (chars[1] ^ 0x3d);
        chars[40] = (char) (chars[19] ^ 0);
        chars[2] = (char) (chars[16] ^ 0x3a);
        chars[39] = (char) (chars[38] ^ 0x11);
        chars[41] = (char) (chars[17] ^ 0xa);
        chars[0] = (char) (chars[29] ^ 0x3f);
        chars[35] = (char) (chars[42] ^ 0x1d);
        chars[5] = (char) (chars[41] ^ 0x2a);
        chars[21] = (char) (chars[14] ^ 8);
        chars[20] = (char) (chars[19] ^ 0x1a);
        chars[32] = (char) (chars[17] ^ 0x17);
        chars[12] = (char) (chars[38] ^ 0x16);
        chars[22] = (char) (chars[0] ^ 0x2d);
        chars[8] = (char) (chars[16] ^ 0x74);
        chars[15] = (char) (chars[38] ^ 0);
        chars[24] = (char) (chars[21] ^ 0xb);
        chars[11] = (char) (chars[32] ^ 2);
        chars[37] = (char) (chars[41] ^ 0x17);
        chars[36] = (char) (chars[19] ^ 0x17);
        chars[10] = (char) (chars[12] ^ 0x69);
        chars[23] = (char) (chars[16] ^ 7);
        chars[3] = (char) (chars[20] ^ 0x34);
        chars[6] = (char) (chars[21] ^ 0x33);
        chars[34] = (char) (chars[37] ^ 6);
        chars[18] = (char) (chars[12] ^ 0x19);
        chars[7] = (char) (chars[24] ^ 0x2d);
        chars[25] = (char) (chars[42] ^ 0x1d);
        chars[4] = (char) (chars[17] ^ 0xd);
        chars[28] = (char) (chars[6] ^ 0x2f);
        chars[27] = (char) (chars[18] ^ 2);
        chars[26] = (char) (chars[25] ^ 0xc);
        return chars;
    }

    /**
     * Entry 0 is the seed, and each later entry reads only from entries already set above it.
     */
    private static char[] decodeChars7C46(int mask) {
        char[] chars = new char[22];
        chars[0] = (char) (0x7c46 ^ mask);
        chars[6] = (char) (chars[0] ^ 0xf);
        chars[21] = (char) (chars[0] ^ 0x11);
        chars[18] = (char) (chars[6] ^ 0x4c);
        chars[5] = (char) (chars[0] ^ 6);
        chars[9] = (char) (chars[18] ^ 0);
        chars[3] = (char) (chars[5] ^ 0x45);
        chars[19] = (char) (chars[6] ^ 0x1c);
        chars[4] = (char) (chars[21] ^ 0x16);
        chars[1] = (char) (chars[5] ^ 4);
        chars[2] = (char) (chars[4] ^ 0xa);
        chars[15] = (char) (chars[4] ^ 2);
        chars[20] = (char) (chars[0] ^ 6);
        chars[12] = (char) (chars[21] ^ 1);
        chars[13] = (char) (chars[4] ^ 0xc);
        chars[14] = (char) (chars[15] ^ 0x46);
        chars[7] = (char) (chars[4] ^ 5);
        chars[17] = (char) (chars[5] ^ 0x17);
        chars[11] = (char) (chars[15] ^ 0x13);
        chars[16] = (char) (chars[4] ^ 0xb);
        chars[10] = (char) (chars[12] ^ 3);
        chars[8] = (char) (chars[3] ^ 0x59);
        return chars;
    }

    /**
     * Entry 32 is the seed. Several entries, such as 19, 12 and 38, copy or extend other entries,
     * so assignment order matters.
     */
    private static char[] decodeCharsEF7B(int mask) {
        char[] chars = new char[39];
        chars[32] = (char) (0xffffef7b ^ mask);
        chars[1] = (char) (chars[32] ^ 0x2c);
        chars[15] = (char) (chars[1] ^ 0x36);
        chars[19] = (char) (chars[32] ^ 0);
        chars[25] = (char) (chars[19] ^ 0xc);
        chars[17] = (char) (chars[1] ^ 0x30);
        chars[22] = (char) (chars[19] ^ 4);
        chars[12] = (char) (chars[25] ^ 0);
        chars[37] = (char) (chars[12] ^ 8);
        chars[27] = (char) (chars[25] ^ 0x1b);
        chars[13] = (char) (chars[22] ^ 0xf);
        chars[24] = (char) (chars[15] ^ 0x17);
        chars[23] = (char) (chars[17] ^ 0xa);
        chars[30] = (char) (chars[19] ^ 6);
        chars[8] = (char) (chars[27] ^ 0x72);
        chars[21] = (char) (chars[32] ^ 6);
        chars[11] = (char) (chars[32] ^ 9);
        chars[26] = (char) (chars[13] ^ 0xb);
        chars[28] = (char) (chars[37] ^ 0x1e);
        chars[4] = (char) (chars[37] ^ 0x15);
        chars[2] = (char) (chars[8] ^ 0x4e);
        chars[3] = (char) (chars[22] ^ 0x2a);
        chars[16] = (char) (chars[3] ^ 0x3f);
        chars[0] = (char) (chars[37] ^ 0x2d);
        chars[10] = (char) (chars[19] ^ 0x65);
        chars[29] = (char) (chars[30] ^ 0x10);
        chars[5] = (char) (chars[21] ^ 0x3a);
        chars[6] = (char) (chars[15] ^ 0x2f);
        chars[9] = (char) (chars[11] ^ 0x71);
        chars[34] = (char) (chars[0] ^ 0x29);
        chars[36] = (char) (chars[34] ^ 0x15);
        chars[33] = (char) (chars[23] ^ 0x1e);
        chars[35] = (char) (chars[10] ^ 0x7f);
        chars[31] = (char) (chars[19] ^ 0xd);
        chars[14] = (char) (chars[16] ^ 0x1f);
        chars[7] = (char) (chars[21] ^ 0x26);
        chars[38] = (char) (chars[25] ^ 0x10);
        chars[20] = (char) (chars[7] ^ 0x3a);
        chars[18] = (char) (chars[28] ^ 0xf);
        return chars;
    }

    /**
     * Entry 12 is the seed, and entries 6 and 10 both derive from it with the same XOR.
     */
    private static char[] decodeChars5050(int mask) {
        char[] chars = new char[13];
        chars[12] = (char) (0x5050 ^ mask);
        chars[10] = (char) (chars[12] ^ 0xc);
        chars[7] = (char) (chars[10] ^ 0x19);
        chars[6] = (char) (chars[12] ^ 0xc);
        chars[0] = (char) (chars[10] ^ 0xd);
        chars[4] = (char) (chars[6] ^ 0x10);
        chars[8] = (char) (chars[7] ^ 0x15);
        chars[2] = (char) (chars[4] ^ 0x15);
        chars[5] = (char) (chars[10] ^ 0x39);
        chars[3] = (char) (chars[10] ^ 8);
        chars[9] = (char) (chars[10] ^ 5);
        chars[11] = (char) (chars[6] ^ 7);
        chars[1] = (char) (chars[4] ^ 0x1c);
        return chars;
    }

    /**
     * Entry 4 is the seed for this seven-character sequence.
     */
    private static char[] decodeCharsE5EA(int mask) {
        char[] chars = new char[7];
        chars[4] = (char) (0xffffe5ea ^ mask);
        chars[6] = (char) (chars[4] ^ 0x12);
        chars[3] = (char) (chars[6] ^ 3);
        chars[2] = (char) (chars[3] ^ 0x19);
        chars[5] = (char) (chars[2] ^ 0x10);
        chars[0] = (char) (chars[6] ^ 0x12);
        chars[1] = (char) (chars[2] ^ 5);
        return chars;
    }

    /**
     * Entry 16 is the seed, and entry 5 copies entry 0 unchanged.
     */
    private static char[] decodeChars3D90(int mask) {
        char[] chars = new char[17];
        chars[16] = (char) (0x3d90 ^ mask);
        chars[3] = (char) (chars[16] ^ 9);
        chars[9] = (char) (chars[3] ^ 0xd);
        chars[11] = (char) (chars[16] ^ 0xc);
        chars[7] = (char) (chars[3] ^ 5);
        chars[0] = (char) (chars[16] ^ 0x1f);
        chars[2] = (char) (chars[7] ^ 0xf);
        chars[5] = (char) (chars[0] ^ 0);
        chars[13] = (char) (chars[11] ^ 0x4f);
        chars[15] = (char) (chars[0] ^ 0x1d);
        chars[1] = (char) (chars[11] ^ 4);
        chars[14] = (char) (chars[13] ^ 0x4d);
        chars[8] = (char) (chars[11] ^ 0xd);
        chars[10] = (char) (chars[7] ^ 0x11);
        chars[6] = (char) (chars[5] ^ 0x5c);
        chars[4] = (char) (chars[14] ^ 6);
        chars[12] = (char) (chars[16] ^ 0x14);
        return chars;
    }

    /**
     * Entry 14 is the seed. The cast drops the upper 0xffff bits of the constant, as in the other
     * helpers.
     */
    private static char[] decodeChars8B21(int mask) {
        char[] chars = new char[17];
        chars[14] = (char) (0xffff8b21 ^ mask);
        chars[10] = (char) (chars[14] ^ 0x3a);
        chars[0] = (char) (chars[10] ^ 0x3a);
        chars[8] = (char) (chars[10] ^ 0x3c);
        chars[6] = (char) (chars[14] ^ 0x1a);
        chars[1] = (char) (chars[14] ^ 7);
        chars[13] = (char) (chars[14] ^ 0x1f);
        chars[9] = (char) (chars[0] ^ 4);
        chars[12] = (char) (chars[8] ^ 0x1d);
        chars[3] = (char) (chars[8] ^ 0x1b);
        chars[15] = (char) (chars[9] ^ 0xe);
        chars[11] = (char) (chars[15] ^ 6);
        chars[4] = (char) (chars[6] ^ 0x30);
        chars[7] = (char) (chars[12] ^ 6);
        chars[5] = (char) (chars[4] ^ 0x36);
        chars[16] = (char) (chars[8] ^ 0xa);
        chars[2] = (char) (chars[13] ^ 0x1f);
        return chars;
    }
}
