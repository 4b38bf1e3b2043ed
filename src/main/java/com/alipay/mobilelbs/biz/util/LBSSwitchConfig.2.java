package com.alipay.mobilelbs.biz.util;

import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

/**
 * Reads location switches from the config service by key and turns them into typed values, logging
 * what it read. Every key, log message and tag is built from a char array where each slot's value
 * depends on slots filled earlier.
 */
public class LBSSwitchConfig {

    /**
     * Returns the raw switch value for this key without parsing it, so callers must handle
     * whatever text the config service returns.
     */
    public static String getCONFIG_KEY_LOCATE_OPTIMIZE_ACCURACY() {
        // each char is derived from an earlier one by XOR
        char[] decodeChars = new char[24];
        decodeChars[1] = (char) (0x7738 ^ 0x7757);
        decodeChars[2] = (char) (decodeChars[1] ^ 0xc);
        decodeChars[23] = (char) (decodeChars[1] ^ 0x16);
        decodeChars[14] = (char) (decodeChars[2] ^ 6);
        decodeChars[11] = (char) (decodeChars[2] ^ 0xe);
        decodeChars[6] = (char) (decodeChars[1] ^ 0x30);
        decodeChars[7] = (char) (decodeChars[6] ^ 0x30);
        decodeChars[20] = (char) (decodeChars[1] ^ 0x1d);
        decodeChars[3] = (char) (decodeChars[11] ^ 0xc);
        decodeChars[0] = (char) (decodeChars[20] ^ 0x1e);
        decodeChars[17] = (char) (decodeChars[1] ^ 0xc);
        decodeChars[4] = (char) (decodeChars[20] ^ 6);
        decodeChars[5] = (char) (decodeChars[6] ^ 0x3a);
        decodeChars[8] = (char) (decodeChars[17] ^ 0x13);
        decodeChars[12] = (char) (decodeChars[3] ^ 8);
        decodeChars[10] = (char) (decodeChars[4] ^ 0x1d);
        decodeChars[16] = (char) (decodeChars[8] ^ 0x11);
        decodeChars[18] = (char) (decodeChars[10] ^ 0xa);
        decodeChars[15] = (char) (decodeChars[14] ^ 0x3a);
        decodeChars[21] = (char) (decodeChars[23] ^ 0x18);
        decodeChars[22] = (char) (decodeChars[0] ^ 0xf);
        decodeChars[19] = (char) (decodeChars[16] ^ 0x14);
        decodeChars[9] = (char) (decodeChars[5] ^ 0x11);
        decodeChars[13] = (char) (decodeChars[20] ^ 8);
        return getSwitchValueFromConfigService(new String(decodeChars).intern());
    }

    public static String getCONFIG_KEY_LOCATE_OPTIMIZE_BIZLIST() {
        char[] decodeChars = new char[23];
        // Both operands share the same upper bits, which cancel under XOR, so the cast to char
        // loses nothing.
        decodeChars[15] = (char) (0xffffed69 ^ 0xffffed36);
        decodeChars[2] = (char) (decodeChars[15] ^ 0x3c);
        decodeChars[1] = (char) (decodeChars[2] ^ 0xc);
        decodeChars[12] = (char) (decodeChars[15] ^ 0x36);
        decodeChars[4] = (char) (decodeChars[12] ^ 0x1d);
        decodeChars[18] = (char) (decodeChars[2] ^ 0x19);
        decodeChars[5] = (char) (decodeChars[15] ^ 0x3a);
        decodeChars[13] = (char) (decodeChars[5] ^ 0x1f);
        decodeChars[14] = (char) (decodeChars[2] ^ 6);
        decodeChars[21] = (char) (decodeChars[18] ^ 9);
        decodeChars[20] = (char) (decodeChars[21] ^ 0x1a);
        decodeChars[16] = (char) (decodeChars[1] ^ 0xd);
        decodeChars[17] = (char) (decodeChars[14] ^ 0xc);
        decodeChars[22] = (char) (decodeChars[5] ^ 0x11);
        decodeChars[9] = (char) (decodeChars[15] ^ 0x2b);
        decodeChars[3] = (char) (decodeChars[21] ^ 0x12);
        decodeChars[6] = (char) (decodeChars[21] ^ 0x2c);
        decodeChars[0] = (char) (decodeChars[15] ^ 0x33);
        // XOR with 0 copies slot 12 unchanged, so slots 10 and 12 always hold the same char.
        decodeChars[10] = (char) (decodeChars[12] ^ 0);
        decodeChars[19] = (char) (decodeChars[14] ^ 0x29);
        decodeChars[11] = (char) (decodeChars[14] ^ 8);
        decodeChars[7] = (char) (decodeChars[21] ^ 0x1c);
        decodeChars[8] = (char) (decodeChars[2] ^ 0x13);
        return getSwitchValueFromConfigService(new String(decodeChars).intern());
    }

    /**
     * Returns the switch as an int, with 0 meaning unset or unparseable. The value is logged
     * before parsing, so a bad value can still be seen in the trace log.
     */
    private static int getConfigCityChangeBroadcast() {
        char[] decodeChars = new char[30];
        decodeChars[3] = (char) (0xffffd84d ^ 0xffffd82c);
        decodeChars[9] = (char) (decodeChars[3] ^ 2);
        decodeChars[18] = (char) (decodeChars[3] ^ 6);
        decodeChars[5] = (char) (decodeChars[3] ^ 8);
        decodeChars[7] = (char) (decodeChars[9] ^ 0xd);
        decodeChars[8] = (char) (decodeChars[9] ^ 0x3c);
        decodeChars[19] = (char) (decodeChars[7] ^ 0xb);
        decodeChars[27] = (char) (decodeChars[8] ^ 0x3e);
        decodeChars[21] = (char) (decodeChars[5] ^ 0xb);
        decodeChars[24] = (char) (decodeChars[7] ^ 0xf);
        decodeChars[11] = (char) (decodeChars[3] ^ 0x15);
        decodeChars[16] = (char) (decodeChars[5] ^ 8);
        decodeChars[10] = (char) (decodeChars[3] ^ 8);
        decodeChars[12] = (char) (decodeChars[19] ^ 0x1c);
        decodeChars[13] = (char) (decodeChars[16] ^ 0x3e);
        decodeChars[25] = (char) (decodeChars[18] ^ 3);
        decodeChars[6] = (char) (decodeChars[9] ^ 0xc);
        decodeChars[26] = (char) (decodeChars[25] ^ 7);
        decodeChars[14] = (char) (decodeChars[25] ^ 7);
        decodeChars[17] = (char) (decodeChars[14] ^ 0xd);
        decodeChars[4] = (char) (decodeChars[10] ^ 0x1d);
        decodeChars[0] = (char) (decodeChars[19] ^ 9);
        decodeChars[29] = (char) (decodeChars[27] ^ 0x15);
        decodeChars[2] = (char) (decodeChars[7] ^ 0xd);
        decodeChars[22] = (char) (decodeChars[21] ^ 0x10);
        decodeChars[1] = (char) (decodeChars[21] ^ 0xd);
        decodeChars[15] = (char) (decodeChars[5] ^ 1);
        decodeChars[20] = (char) (decodeChars[12] ^ 0x26);
        decodeChars[28] = (char) (decodeChars[18] ^ 0x14);
        decodeChars[23] = (char) (decodeChars[24] ^ 0xe);
        // The key must be fully built before this call. Interning makes repeated calls look up the
        // same String instance.
        String switchValueFromConfigService = getSwitchValueFromConfigService(new String(decodeChars).intern());
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        // String.valueOf turns a null result into the text "null", so the concat below never
        // receives null.
        String valueText = String.valueOf(switchValueFromConfigService);
        char[] messageChars = new char[34];
        messageChars[0] = (char) (0xffffa6ee ^ 0xffffa689);
        messageChars[12] = (char) (messageChars[0] ^ 0x1e);
        messageChars[18] = (char) (messageChars[0] ^ 2);
        messageChars[16] = (char) (messageChars[12] ^ 0x17);
        messageChars[1] = (char) (messageChars[16] ^ 0xb);
        messageChars[24] = (char) (messageChars[0] ^ 4);
        messageChars[31] = (char) (messageChars[12] ^ 0xd);
        messageChars[10] = (char) (messageChars[18] ^ 0xc);
        messageChars[2] = (char) (messageChars[12] ^ 0xd);
        messageChars[8] = (char) (messageChars[10] ^ 0xe);
        messageChars[4] = (char) (messageChars[1] ^ 0xa);
        messageChars[33] = (char) (messageChars[8] ^ 0x5a);
        messageChars[15] = (char) (messageChars[33] ^ 0x5c);
        messageChars[28] = (char) (messageChars[8] ^ 0x4b);
        messageChars[17] = (char) (messageChars[8] ^ 0);
        messageChars[14] = (char) (messageChars[0] ^ 0xf);
        messageChars[7] = (char) (messageChars[31] ^ 0x1d);
        messageChars[13] = (char) (messageChars[12] ^ 0x3a);
        messageChars[9] = (char) (messageChars[10] ^ 0x2a);
        messageChars[19] = (char) (messageChars[12] ^ 0x3b);
        messageChars[30] = (char) (messageChars[12] ^ 0xa);
        messageChars[29] = (char) (messageChars[8] ^ 0x47);
        messageChars[25] = (char) (messageChars[1] ^ 4);
        messageChars[26] = (char) (messageChars[28] ^ 0x5f);
        messageChars[21] = (char) (messageChars[15] ^ 0xe);
        messageChars[11] = (char) (messageChars[18] ^ 0x11);
        messageChars[22] = (char) (messageChars[28] ^ 0x4d);
        messageChars[5] = (char) (messageChars[13] ^ 0x2d);
        messageChars[23] = (char) (messageChars[2] ^ 0x10);
        messageChars[20] = (char) (messageChars[17] ^ 0x15);
        messageChars[32] = (char) (messageChars[8] ^ 0x15);
        messageChars[6] = (char) (messageChars[31] ^ 0x12);
        messageChars[27] = (char) (messageChars[23] ^ 0x10);
        messageChars[3] = (char) (messageChars[18] ^ 0x26);
        // The decoded prefix comes first and the raw switch text is appended after it.
        String message = new String(messageChars).intern().concat(valueText);
        char[] tagChars = new char[15];
        tagChars[11] = (char) (0x15bd ^ 0x15d3);
        tagChars[8] = (char) (tagChars[11] ^ 6);
        tagChars[6] = (char) (tagChars[8] ^ 0x1c);
        tagChars[7] = (char) (tagChars[6] ^ 0x17);
        tagChars[9] = (char) (tagChars[11] ^ 0x2d);
        tagChars[4] = (char) (tagChars[7] ^ 0x14);
        tagChars[12] = (char) (tagChars[7] ^ 5);
        tagChars[10] = (char) (tagChars[12] ^ 9);
        tagChars[13] = (char) (tagChars[7] ^ 0xa);
        tagChars[2] = (char) (tagChars[11] ^ 0x3d);
        tagChars[0] = (char) (tagChars[9] ^ 0xf);
        tagChars[1] = (char) (tagChars[10] ^ 0x2d);
        tagChars[5] = (char) (tagChars[9] ^ 0x2a);
        tagChars[3] = (char) (tagChars[5] ^ 0x3a);
        tagChars[14] = (char) (tagChars[7] ^ 4);
        String tag = new String(tagChars).intern();
        // The same tag is used for the error log below, so both lines from one call can be found
        // under one tag.
        traceLogger.info(tag, message);
        // TextUtils.isEmpty is true for both null and "", so a missing switch takes this early
        // return and never reaches parseInt.
        if (TextUtils.isEmpty(switchValueFromConfigService)) {
            return 0;
        }
        // parseInt accepts an optional sign and decimal digits only. Spaces, decimals such as
        // "1.0", and values outside int range throw and fall through to return 0.
        try {
            return Integer.parseInt(switchValueFromConfigService);
        } catch (Exception e) {
            TraceLogger errorLogger = LoggerFactory.getTraceLogger();
            // This is a constant int expression that stays within int range, so it folds at
            // compile time with no overflow.
            char[] errorChars = buildCityChangeErrorPrefix(1729188062 - 368597463 + 65);
            String errorPrefix = new String(errorChars).intern();
            // Only the exception message is logged, not the stack trace. A null message appends as
            // the text "null".
            errorLogger.error(tag, new StringBuilder(errorPrefix).append(e.getMessage()).toString());
            return 0;
        }
    }

    /**
     * Public counterpart of the city-change reader with the same contract: it logs the raw value,
     * returns 0 for empty or non-integer input, and otherwise returns the parsed int.
     */
    public static int getConfigLocationBroadcast() {
        char[] decodeChars = new char[22];
        decodeChars[18] = (char) (0x2ce2 ^ 0x2cbd);
        decodeChars[3] = (char) (decodeChars[18] ^ 0x3e);
        decodeChars[1] = (char) (decodeChars[18] ^ 0x30);
        decodeChars[10] = (char) (decodeChars[18] ^ 0x2d);
        decodeChars[20] = (char) (decodeChars[1] ^ 0xa);
        decodeChars[7] = (char) (decodeChars[18] ^ 0x31);
        decodeChars[2] = (char) (decodeChars[20] ^ 6);
        decodeChars[15] = (char) (decodeChars[2] ^ 2);
        decodeChars[21] = (char) (decodeChars[2] ^ 0x1a);
        decodeChars[12] = (char) (decodeChars[10] ^ 0x13);
        decodeChars[8] = (char) (decodeChars[3] ^ 0x3e);
        decodeChars[16] = (char) (decodeChars[15] ^ 0x12);
        decodeChars[13] = (char) (decodeChars[16] ^ 0x17);
        decodeChars[14] = (char) (decodeChars[15] ^ 2);
        decodeChars[9] = (char) (decodeChars[1] ^ 0xd);
        decodeChars[11] = (char) (decodeChars[14] ^ 0xc);
        decodeChars[17] = (char) (decodeChars[2] ^ 0x17);
        decodeChars[4] = (char) (decodeChars[16] ^ 7);
        decodeChars[19] = (char) (decodeChars[1] ^ 4);
        decodeChars[6] = (char) (decodeChars[7] ^ 1);
        decodeChars[0] = (char) (decodeChars[19] ^ 7);
        decodeChars[5] = (char) (decodeChars[11] ^ 6);
        // This uses a different key from the city-change reader. Because the two methods share no
        // strings, changing one key leaves the other switch alone.
        String switchValueFromConfigService = getSwitchValueFromConfigService(new String(decodeChars).intern());
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        // This log line is written even when the value is null or empty, so every read leaves a
        // trace entry.
        String valueOf = String.valueOf(switchValueFromConfigService);
        char[] messageChars = new char[32];
        messageChars[3] = (char) (0x1a44 ^ 0x1a07);
        messageChars[22] = (char) (messageChars[3] ^ 0x20);
        messageChars[29] = (char) (messageChars[3] ^ 0x37);
        messageChars[30] = (char) (messageChars[29] ^ 6);
        messageChars[21] = (char) (messageChars[22] ^ 7);
        messageChars[27] = (char) (messageChars[30] ^ 0x52);
        messageChars[5] = (char) (messageChars[27] ^ 0x4e);
        messageChars[13] = (char) (messageChars[21] ^ 0x10);
        messageChars[31] = (char) (messageChars[27] ^ 0x1d);
        messageChars[6] = (char) (messageChars[22] ^ 5);
        messageChars[12] = (char) (messageChars[30] ^ 0x13);
        messageChars[24] = (char) (messageChars[22] ^ 0x10);
        messageChars[0] = (char) (messageChars[13] ^ 0x13);
        messageChars[7] = (char) (messageChars[22] ^ 0xa);
        messageChars[2] = (char) (messageChars[7] ^ 0x1d);
        messageChars[14] = (char) (messageChars[13] ^ 0x1d);
        messageChars[4] = (char) (messageChars[21] ^ 0xb);
        messageChars[9] = (char) (messageChars[6] ^ 0x2a);
        messageChars[17] = (char) (messageChars[21] ^ 0x26);
        messageChars[20] = (char) (messageChars[0] ^ 6);
        messageChars[8] = (char) (messageChars[5] ^ 9);
        messageChars[28] = (char) (messageChars[2] ^ 7);
        messageChars[26] = (char) (messageChars[7] ^ 0x45);
        messageChars[15] = (char) (messageChars[0] ^ 8);
        messageChars[1] = (char) (messageChars[12] ^ 4);
        messageChars[18] = (char) (messageChars[5] ^ 0x1c);
        messageChars[25] = (char) (messageChars[17] ^ 0x36);
        messageChars[11] = (char) (messageChars[8] ^ 4);
        messageChars[23] = (char) (messageChars[24] ^ 0x12);
        messageChars[10] = (char) (messageChars[11] ^ 0xc);
        messageChars[16] = (char) (messageChars[7] ^ 7);
        messageChars[19] = (char) (messageChars[25] ^ 0x1b);
        String message = new String(messageChars).intern().concat(valueOf);
        char[] tagChars = new char[15];
        tagChars[4] = (char) (0xffff9852 ^ 0xffff9825);
        tagChars[6] = (char) (tagChars[4] ^ 3);
        tagChars[2] = (char) (tagChars[6] ^ 0x27);
        tagChars[5] = (char) (tagChars[6] ^ 0x1d);
        tagChars[9] = (char) (tagChars[4] ^ 0x34);
        tagChars[1] = (char) (tagChars[2] ^ 0x11);
        tagChars[0] = (char) (tagChars[2] ^ 0x1f);
        tagChars[7] = (char) (tagChars[6] ^ 0x17);
        tagChars[10] = (char) (tagChars[9] ^ 0x2c);
        tagChars[8] = (char) (tagChars[0] ^ 0x24);
        tagChars[13] = (char) (tagChars[4] ^ 0x1e);
        tagChars[3] = (char) (tagChars[9] ^ 0x10);
        tagChars[11] = (char) (tagChars[8] ^ 6);
        tagChars[12] = (char) (tagChars[11] ^ 8);
        tagChars[14] = (char) (tagChars[13] ^ 0xe);
        String tag = new String(tagChars).intern();
        traceLogger.info(tag, message);
        // The empty check must come before parseInt, which would throw on null or "" and log a
        // spurious error.
        if (TextUtils.isEmpty(switchValueFromConfigService)) {
            return 0;
        }
        try {
            return Integer.parseInt(switchValueFromConfigService);
        } catch (Exception e) {
            TraceLogger errorLogger = LoggerFactory.getTraceLogger();
            // This is a constant expression within int range. It is passed to a different builder
            // than the city-change path, so the two error prefixes are built separately.
            char[] errorChars = buildLocationErrorPrefix(1177643086 - 454255823 - 110);
            String errorPrefix = new String(errorChars).intern();
            errorLogger.error(tag, new StringBuilder(errorPrefix).append(e.getMessage()).toString());
            return 0;
        }
    }
}
