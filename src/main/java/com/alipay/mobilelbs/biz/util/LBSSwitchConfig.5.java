package com.alipay.mobilelbs.biz.util;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.tianyan.mobilesdk.TianyanLoggingStatus;

// Switch-value lookup plus the private helpers that build obfuscated string constants
// from a seed by chained XOR operations.
public class LBSSwitchConfig {
    /**
     * Returns defaultValue in three cases: no micro application context, a process that is neither
     * main nor lite, or any Throwable. Only the remaining path asks TianyanLoggingStatus, which
     * also receives defaultValue as its fallback.
     */
    public static String getSwitchValueFromConfigService(final String switchKey, final String defaultValue) {
        char[] tagChars = new char[15];
        // The XOR of two int constants is cast to char, which keeps only the low 16 bits. Later
        // masks are small, so each result stays a char.
        tagChars[9] = (char) (27195 ^ 27256);
        tagChars[1] = (char) (tagChars[9] ^ 1);
        tagChars[14] = (char) (tagChars[9] ^ 36);
        tagChars[13] = (char) (tagChars[9] ^ 42);
        tagChars[4] = (char) (tagChars[13] ^ 30);
        tagChars[12] = (char) (tagChars[13] ^ 15);
        tagChars[11] = (char) (tagChars[13] ^ 7);
        tagChars[0] = (char) (tagChars[9] ^ 15);
        tagChars[3] = (char) (tagChars[13] ^ 58);
        tagChars[2] = (char) (tagChars[4] ^ 36);
        tagChars[5] = (char) (tagChars[9] ^ 42);
        tagChars[6] = (char) (tagChars[5] ^ 29);
        tagChars[7] = (char) (tagChars[12] ^ 5);
        tagChars[10] = (char) (tagChars[12] ^ 9);
        tagChars[8] = (char) (tagChars[7] ^ 11);
        // TAG is rebuilt on every call. intern() returns the pooled instance, so equal tags share
        // one String.
        final String TAG = new String(tagChars).intern();
        try {
            // This check runs first, so a missing context skips the process checks and the config
            // lookup entirely.
            if (LauncherApplicationAgent.getInstance().getMicroApplicationContext() == null) {
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                // Same chained scheme as TAG. Index 26 is the only entry seeded from constants,
                // and each later line depends on earlier ones, so order matters. XOR with 0
                // (indices 14 and 29) copies its source char unchanged.
                char[] contextMissingChars = new char[33];
                contextMissingChars[26] = (char) (-21454 ^ -21434);
                contextMissingChars[15] = (char) (contextMissingChars[26] ^ 26);
                contextMissingChars[17] = (char) (contextMissingChars[26] ^ 27);
                contextMissingChars[12] = (char) (contextMissingChars[15] ^ 26);
                contextMissingChars[22] = (char) (contextMissingChars[15] ^ 26);
                contextMissingChars[6] = (char) (contextMissingChars[22] ^ 4);
                contextMissingChars[14] = (char) (contextMissingChars[17] ^ 0);
                contextMissingChars[10] = (char) (contextMissingChars[6] ^ 19);
                contextMissingChars[31] = (char) (contextMissingChars[6] ^ 30);
                contextMissingChars[5] = (char) (contextMissingChars[10] ^ 34);
                contextMissingChars[25] = (char) (contextMissingChars[22] ^ 27);
                contextMissingChars[2] = (char) (contextMissingChars[22] ^ 23);
                contextMissingChars[30] = (char) (contextMissingChars[5] ^ 52);
                contextMissingChars[28] = (char) (contextMissingChars[31] ^ 8);
                contextMissingChars[1] = (char) (contextMissingChars[6] ^ 25);
                contextMissingChars[18] = (char) (contextMissingChars[1] ^ 7);
                contextMissingChars[7] = (char) (contextMissingChars[18] ^ 30);
                contextMissingChars[29] = (char) (contextMissingChars[25] ^ 0);
                contextMissingChars[13] = (char) (contextMissingChars[18] ^ 7);
                contextMissingChars[32] = (char) (contextMissingChars[25] ^ 11);
                contextMissingChars[23] = (char) (contextMissingChars[32] ^ 68);
                contextMissingChars[19] = (char) (contextMissingChars[31] ^ 26);
                contextMissingChars[16] = (char) (contextMissingChars[28] ^ 37);
                contextMissingChars[20] = (char) (contextMissingChars[28] ^ 3);
                contextMissingChars[27] = (char) (contextMissingChars[10] ^ 67);
                contextMissingChars[0] = (char) (contextMissingChars[26] ^ 25);
                contextMissingChars[11] = (char) (contextMissingChars[18] ^ 15);
                contextMissingChars[9] = (char) (contextMissingChars[6] ^ 25);
                contextMissingChars[3] = (char) (contextMissingChars[19] ^ 6);
                contextMissingChars[8] = (char) (contextMissingChars[11] ^ 13);
                contextMissingChars[4] = (char) (contextMissingChars[0] ^ 2);
                contextMissingChars[21] = (char) (contextMissingChars[13] ^ 17);
                contextMissingChars[24] = (char) (contextMissingChars[14] ^ 1);
                // Logged at info, not error: a missing context is an expected early state, and the
                // caller still gets its default.
                traceLogger.info(TAG, new String(contextMissingChars).intern());
                return defaultValue;
            }
            else if (!LoggerFactory.getProcessInfo().isMainProcess() && !LoggerFactory.getProcessInfo().isLiteProcess()) {
                // Processes other than main and lite never read the config service and always get
                // defaultValue.
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                // Index 11 is the only constant-seeded entry; the rest chain from it in this
                // statement order. Several entries XOR with 0 and so duplicate another entry (37
                // copies 18, 0 copies 30).
                char[] wrongProcessChars = new char[49];
                wrongProcessChars[11] = (char) (-18713 ^ -18812);
                wrongProcessChars[22] = (char) (wrongProcessChars[11] ^ 67);
                wrongProcessChars[26] = (char) (wrongProcessChars[11] ^ 13);
                wrongProcessChars[25] = (char) (wrongProcessChars[22] ^ 73);
                wrongProcessChars[10] = (char) (wrongProcessChars[26] ^ 1);
                wrongProcessChars[46] = (char) (wrongProcessChars[25] ^ 12);
                wrongProcessChars[7] = (char) (wrongProcessChars[10] ^ 79);
                wrongProcessChars[14] = (char) (wrongProcessChars[7] ^ 83);
                wrongProcessChars[18] = (char) (wrongProcessChars[25] ^ 73);
                wrongProcessChars[36] = (char) (wrongProcessChars[7] ^ 82);
                wrongProcessChars[40] = (char) (wrongProcessChars[18] ^ 84);
                wrongProcessChars[16] = (char) (wrongProcessChars[11] ^ 10);
                wrongProcessChars[19] = (char) (wrongProcessChars[22] ^ 78);
                wrongProcessChars[13] = (char) (wrongProcessChars[18] ^ 83);
                wrongProcessChars[43] = (char) (wrongProcessChars[13] ^ 1);
                wrongProcessChars[30] = (char) (wrongProcessChars[10] ^ 12);
                wrongProcessChars[35] = (char) (wrongProcessChars[11] ^ 12);
                wrongProcessChars[3] = (char) (wrongProcessChars[14] ^ 1);
                wrongProcessChars[4] = (char) (wrongProcessChars[7] ^ 69);
                wrongProcessChars[8] = (char) (wrongProcessChars[43] ^ 2);
                wrongProcessChars[31] = (char) (wrongProcessChars[11] ^ 6);
                wrongProcessChars[37] = (char) (wrongProcessChars[18] ^ 0);
                wrongProcessChars[28] = (char) (wrongProcessChars[26] ^ 28);
                wrongProcessChars[33] = (char) (wrongProcessChars[7] ^ 83);
                wrongProcessChars[23] = (char) (wrongProcessChars[36] ^ 31);
                wrongProcessChars[1] = (char) (wrongProcessChars[13] ^ 6);
                wrongProcessChars[0] = (char) (wrongProcessChars[30] ^ 0);
                wrongProcessChars[39] = (char) (wrongProcessChars[10] ^ 6);
                wrongProcessChars[38] = (char) (wrongProcessChars[10] ^ 3);
                wrongProcessChars[6] = (char) (wrongProcessChars[19] ^ 26);
                wrongProcessChars[17] = (char) (wrongProcessChars[40] ^ 7);
                wrongProcessChars[9] = (char) (wrongProcessChars[33] ^ 1);
                wrongProcessChars[15] = (char) (wrongProcessChars[19] ^ 78);
                wrongProcessChars[29] = (char) (wrongProcessChars[33] ^ 28);
                wrongProcessChars[34] = (char) (wrongProcessChars[16] ^ 73);
                wrongProcessChars[12] = (char) (wrongProcessChars[34] ^ 69);
                wrongProcessChars[44] = (char) (wrongProcessChars[40] ^ 27);
                wrongProcessChars[5] = (char) (wrongProcessChars[44] ^ 1);
                wrongProcessChars[32] = (char) (wrongProcessChars[0] ^ 16);
                wrongProcessChars[21] = (char) (wrongProcessChars[38] ^ 24);
                wrongProcessChars[42] = (char) (wrongProcessChars[22] ^ 80);
                wrongProcessChars[47] = (char) (wrongProcessChars[28] ^ 1);
                wrongProcessChars[2] = (char) (wrongProcessChars[44] ^ 29);
                wrongProcessChars[48] = (char) (wrongProcessChars[30] ^ 16);
                wrongProcessChars[45] = (char) (wrongProcessChars[29] ^ 12);
                wrongProcessChars[20] = (char) (wrongProcessChars[30] ^ 12);
                wrongProcessChars[24] = (char) (wrongProcessChars[3] ^ 19);
                wrongProcessChars[41] = (char) (wrongProcessChars[21] ^ 17);
                wrongProcessChars[27] = (char) (wrongProcessChars[24] ^ 17);
                traceLogger.info(TAG, new String(wrongProcessChars).intern());
                return defaultValue;
            }
            else {
                // This is the only path whose result can differ from defaultValue.
                final String switchValue = TianyanLoggingStatus.getConfigValueByKey(switchKey, defaultValue);
                return switchValue;
            }

        } catch (Throwable throwable) {
            // Catching Throwable means even Errors never escape; the caller always gets
            // defaultValue on failure. The message is the decodeChars6 output with the throwable's
            // toString appended. The seed expression stays within int range (1,723,567,496), so it
            // cannot overflow.
            LoggerFactory.getTraceLogger().error(TAG, new String(decodeChars6(1972515774 - 248948356 + 78)).intern()+throwable);
            return defaultValue;
        }

    }


    /**
     * Each helper follows one pattern: seed XOR a fixed mask gives one entry, and every other
     * entry is XORed from an entry set earlier in the method. The char cast keeps only the low 16
     * bits, so seeds differing only in higher bits give the same array. Negative masks such as
     * -20176 affect only those low 16 bits.
     */
    private static char[] decodeChars3(int seed) {
        char[] cArr = new char[3];
        cArr[2] = (char) (seed ^ -20176);
        cArr[1] = (char) (cArr[2] ^ '\u001e');
        cArr[0] = (char) (cArr[2] ^ 1);
        return cArr;
    }

    /**
     * The 29 entries all trace back to cArr[0], so changing the mask on the first line shifts
     * every character.
     */
    private static char[] decodeChars29(int seed) {
        char[] cArr = new char[29];
        cArr[0] = (char) (seed ^ 1252);
        cArr[17] = (char) (cArr[0] ^ '\n');
        cArr[6] = (char) (cArr[0] ^ 19);
        cArr[19] = (char) (cArr[17] ^ 2);
        cArr[16] = (char) (cArr[17] ^ 2);
        cArr[23] = (char) (cArr[19] ^ 8);
        cArr[4] = (char) (cArr[6] ^ 3);
        cArr[22] = (char) (cArr[6] ^ 29);
        cArr[25] = (char) (cArr[23] ^ '\f');
        cArr[21] = (char) (cArr[6] ^ 18);
        cArr[10] = (char) (cArr[4] ^ 22);
        cArr[20] = (char) (cArr[23] ^ 9);
        cArr[15] = (char) (cArr[0] ^ 21);
        cArr[24] = (char) (cArr[22] ^ 'E');
        cArr[1] = (char) (cArr[10] ^ 4);
        cArr[12] = (char) (cArr[4] ^ 2);
        cArr[26] = (char) (cArr[20] ^ 11);
        cArr[2] = (char) (cArr[17] ^ 25);
        cArr[3] = (char) (cArr[17] ^ '>');
        cArr[5] = (char) (cArr[4] ^ 30);
        cArr[8] = (char) (cArr[4] ^ 31);
        cArr[7] = (char) (cArr[16] ^ '\f');
        cArr[28] = (char) (cArr[26] ^ 'X');
        cArr[27] = (char) (cArr[20] ^ 23);
        cArr[9] = (char) (cArr[7] ^ '5');
        cArr[13] = (char) (cArr[25] ^ 14);
        cArr[14] = (char) (cArr[9] ^ 16);
        cArr[11] = (char) (cArr[24] ^ '@');
        cArr[18] = (char) (cArr[8] ^ '+');
        return cArr;
    }

    private static char[] decodeChars13A(int seed) {
        char[] cArr = new char[13];
        cArr[8] = (char) (seed ^ 24473);
        cArr[3] = (char) (cArr[8] ^ 22);
        cArr[2] = (char) (cArr[3] ^ 2);
        cArr[10] = (char) (cArr[8] ^ 20);
        cArr[5] = (char) (cArr[2] ^ '*');
        cArr[9] = (char) (cArr[5] ^ ',');
        cArr[12] = (char) (cArr[3] ^ 'X');
        cArr[6] = (char) (cArr[10] ^ 2);
        cArr[4] = (char) (cArr[8] ^ 7);
        cArr[1] = (char) (cArr[10] ^ 'I');
        cArr[11] = (char) (cArr[8] ^ 22);
        cArr[7] = (char) (cArr[1] ^ ']');
        cArr[0] = (char) (cArr[12] ^ 'X');
        return cArr;
    }

    /**
     * Same length as decodeChars13A but seeded at index 1 with a different mask, so the two cannot
     * be swapped.
     */
    private static char[] decodeChars13B(int seed) {
        char[] cArr = new char[13];
        cArr[1] = (char) (seed ^ 12053);
        cArr[8] = (char) (cArr[1] ^ ']');
        cArr[9] = (char) (cArr[1] ^ 'O');
        cArr[2] = (char) (cArr[1] ^ 'I');
        cArr[11] = (char) (cArr[8] ^ 22);
        cArr[4] = (char) (cArr[1] ^ 'Z');
        cArr[0] = (char) (cArr[8] ^ 22);
        cArr[5] = (char) (cArr[1] ^ 99);
        cArr[10] = (char) (cArr[5] ^ '*');
        cArr[7] = (char) (cArr[11] ^ 22);
        cArr[6] = (char) (cArr[5] ^ '(');
        cArr[12] = (char) (cArr[1] ^ 19);
        // XOR with 0 copies cArr[6], so indices 3 and 6 always hold the same char.
        cArr[3] = (char) (cArr[6] ^ 0);
        return cArr;
    }

    private static char[] decodeChars13C(int seed) {
        char[] cArr = new char[13];
        cArr[9] = (char) (seed ^ -2263);
        cArr[4] = (char) (cArr[9] ^ 21);
        cArr[3] = (char) (cArr[9] ^ 4);
        cArr[8] = (char) (cArr[4] ^ 7);
        cArr[0] = (char) (cArr[9] ^ 4);
        // Indices 11 and 3 end up equal, as do 6 and 0, because both lines XOR with 0.
        cArr[11] = (char) (cArr[3] ^ 0);
        cArr[6] = (char) (cArr[0] ^ 0);
        cArr[7] = (char) (cArr[6] ^ 22);
        cArr[2] = (char) (cArr[0] ^ 2);
        cArr[1] = (char) (cArr[6] ^ 'K');
        cArr[5] = (char) (cArr[3] ^ '(');
        cArr[12] = (char) (cArr[1] ^ 19);
        cArr[10] = (char) (cArr[12] ^ 'Z');
        return cArr;
    }

    private static char[] decodeChars15(int seed) {
        char[] cArr = new char[15];
        // Indices 13 and 5 both use cArr[6] ^ 29, so they always match.
        cArr[6] = (char) (seed ^ 13177);
        cArr[1] = (char) (cArr[6] ^ '6');
        cArr[13] = (char) (cArr[6] ^ 29);
        cArr[5] = (char) (cArr[6] ^ 29);
        cArr[11] = (char) (cArr[1] ^ ',');
        cArr[2] = (char) (cArr[1] ^ 17);
        cArr[3] = (char) (cArr[2] ^ 0);
        cArr[14] = (char) (cArr[1] ^ '%');
        cArr[7] = (char) (cArr[6] ^ 23);
        cArr[0] = (char) (cArr[14] ^ '+');
        cArr[10] = (char) (cArr[1] ^ '-');
        cArr[9] = (char) (cArr[6] ^ '7');
        cArr[12] = (char) (cArr[13] ^ 15);
        cArr[4] = (char) (cArr[5] ^ 30);
        cArr[8] = (char) (cArr[10] ^ 7);
        return cArr;
    }

    private static char[] decodeChars38(int seed) {
        char[] cArr = new char[38];
        // Index 22 is the root here. Index 0 is assigned last because it depends on cArr[26],
        // which depends on cArr[6].
        cArr[22] = (char) (seed ^ -25300);
        cArr[28] = (char) (cArr[22] ^ '\r');
        cArr[3] = (char) (cArr[22] ^ '=');
        cArr[4] = (char) (cArr[3] ^ '%');
        cArr[31] = (char) (cArr[4] ^ 21);
        cArr[29] = (char) (cArr[4] ^ 4);
        cArr[35] = (char) (cArr[4] ^ 23);
        cArr[6] = (char) (cArr[22] ^ 7);
        cArr[12] = (char) (cArr[28] ^ 4);
        cArr[26] = (char) (cArr[6] ^ 'A');
        cArr[23] = (char) (cArr[35] ^ 'K');
        cArr[30] = (char) (cArr[12] ^ 44);
        cArr[33] = (char) (cArr[23] ^ '_');
        cArr[17] = (char) (cArr[26] ^ '}');
        cArr[14] = (char) (cArr[4] ^ 25);
        cArr[16] = (char) (cArr[6] ^ 1);
        cArr[10] = (char) (cArr[12] ^ 14);
        cArr[19] = (char) (cArr[12] ^ '\b');
        cArr[11] = (char) (cArr[4] ^ 19);
        cArr[36] = (char) (cArr[14] ^ '\f');
        cArr[18] = (char) (cArr[22] ^ 31);
        cArr[15] = (char) (cArr[14] ^ 6);
        cArr[5] = (char) (cArr[30] ^ '!');
        cArr[20] = (char) (cArr[33] ^ 7);
        cArr[34] = (char) (cArr[12] ^ 0);
        cArr[27] = (char) (cArr[17] ^ '4');
        cArr[37] = (char) (cArr[30] ^ 'p');
        cArr[24] = (char) (cArr[20] ^ 'T');
        cArr[21] = (char) (cArr[31] ^ 6);
        cArr[7] = (char) (cArr[36] ^ 4);
        cArr[25] = (char) (cArr[7] ^ 4);
        cArr[13] = (char) (cArr[12] ^ 21);
        cArr[32] = (char) (cArr[34] ^ 18);
        cArr[1] = (char) (cArr[4] ^ 21);
        cArr[9] = (char) (cArr[4] ^ '<');
        cArr[8] = (char) (cArr[3] ^ '1');
        cArr[2] = (char) (cArr[12] ^ 21);
        cArr[0] = (char) (cArr[26] ^ 'I');
        return cArr;
    }


    private static char[] decodeChars13D(int seed) {
        char[] cArr = new char[13];
        cArr[9] = (char) (seed ^ 19309);
        cArr[4] = (char) (cArr[9] ^ 10);
        cArr[7] = (char) (cArr[4] ^ '0');
        cArr[12] = (char) (cArr[9] ^ 'Q');
        cArr[10] = (char) (cArr[12] ^ 'H');
        cArr[3] = (char) (cArr[12] ^ 'S');
        cArr[6] = (char) (cArr[12] ^ 'Z');
        cArr[0] = (char) (cArr[9] ^ '@');
        cArr[1] = (char) (cArr[4] ^ 5);
        cArr[8] = (char) (cArr[1] ^ 2);
        cArr[5] = (char) (cArr[7] ^ '?');
        cArr[11] = (char) (cArr[3] ^ 11);
        cArr[2] = (char) (cArr[11] ^ 10);
        return cArr;
    }

    private static char[] decodeChars13E(int seed) {
        char[] cArr = new char[13];
        cArr[2] = (char) (seed ^ 886);
        cArr[9] = (char) (cArr[2] ^ 6);
        // XOR with 0 makes cArr[10] equal cArr[2]. Indices 0 and 6 are both cArr[10] ^ 2 and so
        // equal each other.
        cArr[10] = (char) (cArr[2] ^ 0);
        cArr[12] = (char) (cArr[2] ^ 'Z');
        cArr[0] = (char) (cArr[10] ^ 2);
        cArr[6] = (char) (cArr[10] ^ 2);
        cArr[1] = (char) (cArr[10] ^ 'I');
        cArr[11] = (char) (cArr[2] ^ 2);
        cArr[8] = (char) (cArr[9] ^ 18);
        cArr[7] = (char) (cArr[12] ^ 'N');
        cArr[3] = (char) (cArr[12] ^ 'X');
        cArr[5] = (char) (cArr[7] ^ '>');
        cArr[4] = (char) (cArr[5] ^ '9');
        return cArr;
    }

    private static char[] decodeChars13F(int seed) {
        char[] cArr = new char[13];
        cArr[4] = (char) (seed ^ 8595);
        cArr[5] = (char) (cArr[4] ^ '9');
        cArr[1] = (char) (cArr[5] ^ 99);
        cArr[9] = (char) (cArr[4] ^ 21);
        cArr[6] = (char) (cArr[5] ^ '(');
        cArr[0] = (char) (cArr[4] ^ 17);
        cArr[7] = (char) (cArr[1] ^ ']');
        // Indices 3 and 0 both use cArr[4] ^ 17 and therefore always hold the same char.
        cArr[3] = (char) (cArr[4] ^ 17);
        cArr[8] = (char) (cArr[4] ^ 7);
        cArr[12] = (char) (cArr[6] ^ 'X');
        cArr[10] = (char) (cArr[6] ^ 2);
        cArr[2] = (char) (cArr[5] ^ '*');
        cArr[11] = (char) (cArr[1] ^ 'K');
        return cArr;
    }

    /**
     * This helper builds the error message in the catch block. cArr[2] comes from the seed, and
     * the rest chain from it, so cArr[0] must be set before cArr[4].
     */
    private static char[] decodeChars6(int seed) {
        char[] cArr = new char[6];
        cArr[2] = (char) (seed ^ -29211);
        cArr[1] = (char) (cArr[2] ^ 'C');
        cArr[5] = (char) (cArr[2] ^ 'P');
        cArr[3] = (char) (cArr[1] ^ ']');
        cArr[0] = (char) (cArr[2] ^ 25);
        cArr[4] = (char) (cArr[0] ^ 19);
        return cArr;
    }

    private static char[] decodeChars1(int seed) {
        // A one-char array: only the low 16 bits of seed ^ 4459 survive the cast.
        return new char[]{(char) (seed ^ 4459)};
    }
}
