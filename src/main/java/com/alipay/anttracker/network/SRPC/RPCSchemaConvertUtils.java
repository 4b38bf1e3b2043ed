/*
 * Converts one monitor log model into a tracker record. reportMonitorLog copies two getter values
 * and a long series of ext-param entries into a fresh AntTrackerNetworkSRPCReporter, then calls
 * buildSrpcRecord after every field is set. Each map key, comparison value, separator and log text
 * is assembled at run time from XOR chains over char arrays instead of being written as a literal.
 * The private helpers turn one raw map value into an int, long, double, boolean or non-null
 * string, and fall back to -1, false or the empty string instead of throwing. The class keeps no
 * state, and a Throwable raised inside the report's try block is logged and swallowed.
 */
package com.alipay.anttracker.network.SRPC;

import android.text.TextUtils;

import com.alipay.mobile.common.netsdkextdepend.selfutil.InnerLoggerUtils;
import com.alipay.mobile.common.netsdkextdependapi.monitorinfo.MonitorLoggerModel;

import java.util.Map;

/**
 * All members are static and no field is declared, so nothing has to be constructed or set up
 * before reportMonitorLog is called, and concurrent calls share only interned strings.
 */
public class RPCSchemaConvertUtils {

    // Returns -1 for an empty or unparsable value; text from the separator on is ignored.
    private static int parseIntSafe(String val){
        // The whole body is guarded, so a NumberFormatException from the conversion below is
        // caught, logged and turned into the -1 fallback rather than reaching reportMonitorLog.
        try{

            // TextUtils.isEmpty is true for both null and zero length; null is what Map.get gives
            // for an absent key, so a missing field returns -1 at once and writes no log entry.
            if(TextUtils.isEmpty(val)){
                return -1;
            }
            // The separator is rebuilt on every call from one XOR seed. Element 1 is derived from
            // element 0, so these two assignments must keep their order, or element 1 would be
            // computed from a still-zero char.
            char[] separatorChars = new char[2];
            separatorChars[0] = (char) (0x3cea ^ 0x3c87);
            separatorChars[1] = (char) (separatorChars[0] ^ 0x1e);
            // indexOf returns -1 when the separator is absent, which leaves the value whole.
            // Interning only returns the pooled instance and does not change what indexOf matches.
            int index = val.indexOf(new String(separatorChars).intern());
            // Only a match after position 0 truncates. For input of digits, then the separator,
            // then more text, the substring keeps just the digits. A separator at position 0
            // leaves the string as it is, so the whole text goes to the parser.
            if(index>0){
                val = val.substring(0, index);
            }
            // Integer.valueOf rejects decimal points, surrounding spaces, a lone sign and numbers
            // outside the int range; 3000000000, for example, throws and lands in the catch. The
            // boxed Integer is unboxed to int on return.
            return Integer.valueOf(val);
        }catch (Throwable t){
            // The failure message joins a 16-character prefix, the offending value, a 5-character
            // joining fragment and the exception's toString. The value is the already truncated
            // text if a separator was found. Each array is filled through a chain in which most
            // elements depend on earlier ones, so reordering the assignments would change the
            // text.
            char[] prefixChars = new char[16];
            prefixChars[0] = (char) (0xffffedd8 ^ 0xffffedab);
            prefixChars[7] = (char) (prefixChars[0] ^ 0x16);
            prefixChars[13] = (char) (prefixChars[0] ^ 0x12);
            prefixChars[9] = (char) (prefixChars[0] ^ 0x16);
            prefixChars[11] = (char) (prefixChars[9] ^ 0x45);
            prefixChars[4] = (char) (prefixChars[13] ^ 0x28);
            prefixChars[1] = (char) (prefixChars[0] ^ 7);
            prefixChars[15] = (char) (prefixChars[7] ^ 0x58);
            prefixChars[14] = (char) (prefixChars[11] ^ 0x4c);
            prefixChars[6] = (char) (prefixChars[4] ^ 0x3d);
            prefixChars[2] = (char) (prefixChars[6] ^ 6);
            prefixChars[10] = (char) (prefixChars[7] ^ 0x17);
            prefixChars[8] = (char) (prefixChars[9] ^ 2);
            prefixChars[12] = (char) (prefixChars[13] ^ 0x17);
            prefixChars[5] = (char) (prefixChars[4] ^ 0x27);
            prefixChars[3] = (char) (prefixChars[11] ^ 0x12);
            char[] joinChars = new char[5];
            joinChars[1] = (char) (0xffffe4ed ^ 0xffffe4c1);
            joinChars[0] = (char) (joinChars[1] ^ 0xc);
            joinChars[2] = (char) (joinChars[0] ^ 0x45);
            joinChars[4] = (char) (joinChars[0] ^ 0x1a);
            joinChars[3] = (char) (joinChars[2] ^ 0x1d);
            String message = new String(prefixChars).intern() + val + new String(joinChars).intern() + t.toString();
            // The 18-character log tag is built the same way. Like the message, it is computed
            // only on the failure path, so a successful parse never builds any of these arrays.
            char[] tagChars = new char[18];
            tagChars[10] = (char) (0xffffd26e ^ 0xffffd20b);
            tagChars[5] = (char) (tagChars[10] ^ 4);
            tagChars[13] = (char) (tagChars[5] ^ 0x34);
            tagChars[11] = (char) (tagChars[13] ^ 0x27);
            tagChars[17] = (char) (tagChars[13] ^ 0x26);
            tagChars[1] = (char) (tagChars[17] ^ 0x10);
            tagChars[14] = (char) (tagChars[1] ^ 0x17);
            tagChars[2] = (char) (tagChars[11] ^ 0x1a);
            tagChars[12] = (char) (tagChars[2] ^ 0x1c);
            tagChars[0] = (char) (tagChars[2] ^ 0x3b);
            tagChars[3] = (char) (tagChars[12] ^ 0x11);
            tagChars[9] = (char) (tagChars[13] ^ 0x23);
            tagChars[6] = (char) (tagChars[1] ^ 0x20);
            tagChars[8] = (char) (tagChars[10] ^ 0xb);
            tagChars[4] = (char) (tagChars[6] ^ 0x2e);
            tagChars[7] = (char) (tagChars[12] ^ 0x1b);
            tagChars[16] = (char) (tagChars[7] ^ 3);
            tagChars[15] = (char) (tagChars[0] ^ 0x3a);
            // The error is logged instead of rethrown. Execution then leaves the catch and reaches
            // the final return.
            InnerLoggerUtils.error(new String(tagChars).intern(), message);
        }
        // Reached only after the catch, so an unparsable value ends with the same -1 as an empty
        // one. A reader of the stored field should treat -1 as "no usable number", which also
        // covers an entry whose text is literally -1.
        return -1;
    }

    // Returns -1 for an empty or unparsable value; text from the separator on is ignored.
    private static long parseLongSafe(String val){
        // Mirrors parseIntSafe but converts with Long.valueOf, so values beyond the int range but
        // within the long range are kept. The guard, the truncation and the fallback behave the
        // same way.
        try{
            // Null and empty input return -1 without building any log text, just as in the int
            // helper.
            if(TextUtils.isEmpty(val)){
                return -1;
            }
            // Here element 1 is seeded first and element 0 is derived from it, the reverse of the
            // int helper. The data dependency, not the index, fixes which assignment must come
            // first.
            char[] separatorChars = new char[2];
            separatorChars[1] = (char) (0x71 ^ 2);
            separatorChars[0] = (char) (separatorChars[1] ^ 0x1e);
            int index = val.indexOf(new String(separatorChars).intern());
            // As before, truncation needs the separator to appear after at least one character;
            // otherwise the full text reaches Long.valueOf.
            if(index>0){
                val = val.substring(0, index);
            }
            // Long.valueOf accepts an optional leading sign followed by decimal digits only. A
            // value such as 1.5, or one above Long.MAX_VALUE, throws and is logged below.
            return Long.valueOf(val);
        }catch (Throwable t){
            // This failure message uses a 13-character prefix, then the value, a 5-character
            // joining fragment and the exception text. The tag array below has 18 characters, the
            // same length as the tags in the other helpers.
            char[] prefixChars = new char[13];
            prefixChars[2] = (char) (0xffffb07c ^ 0xffffb00e);
            prefixChars[4] = (char) (prefixChars[2] ^ 0x3e);
            prefixChars[9] = (char) (prefixChars[4] ^ 0x3a);
            prefixChars[3] = (char) (prefixChars[2] ^ 0x40);
            prefixChars[11] = (char) (prefixChars[3] ^ 0x5e);
            prefixChars[8] = (char) (prefixChars[9] ^ 0x56);
            prefixChars[1] = (char) (prefixChars[8] ^ 0x54);
            prefixChars[0] = (char) (prefixChars[1] ^ 7);
            prefixChars[6] = (char) (prefixChars[2] ^ 0x1c);
            prefixChars[12] = (char) (prefixChars[4] ^ 0x71);
            prefixChars[10] = (char) (prefixChars[3] ^ 0x53);
            prefixChars[5] = (char) (prefixChars[12] ^ 0x52);
            prefixChars[7] = (char) (prefixChars[5] ^ 8);
            char[] joinChars = new char[5];
            joinChars[3] = (char) (0x4b3f ^ 0x4b47);
            joinChars[4] = (char) (joinChars[3] ^ 0x42);
            joinChars[0] = (char) (joinChars[3] ^ 0x58);
            joinChars[2] = (char) (joinChars[3] ^ 0x1d);
            joinChars[1] = (char) (joinChars[0] ^ 0xc);
            String message = new String(prefixChars).intern() + val + new String(joinChars).intern() + t.toString();
            char[] tagChars = new char[18];
            tagChars[3] = (char) (0xffffba13 ^ 0xffffba76);
            tagChars[0] = (char) (tagChars[3] ^ 0x36);
            tagChars[6] = (char) (tagChars[3] ^ 0x26);
            tagChars[15] = (char) (tagChars[0] ^ 0x3a);
            tagChars[7] = (char) (tagChars[3] ^ 0xa);
            tagChars[9] = (char) (tagChars[15] ^ 0x1f);
            tagChars[2] = (char) (tagChars[9] ^ 0x1e);
            tagChars[5] = (char) (tagChars[9] ^ 0x17);
            tagChars[13] = (char) (tagChars[5] ^ 0x34);
            tagChars[17] = (char) (tagChars[2] ^ 0x1b);
            tagChars[1] = (char) (tagChars[5] ^ 2);
            tagChars[10] = (char) (tagChars[5] ^ 4);
            tagChars[14] = (char) (tagChars[1] ^ 0x17);
            tagChars[4] = (char) (tagChars[7] ^ 2);
            tagChars[11] = (char) (tagChars[15] ^ 0x1b);
            tagChars[12] = (char) (tagChars[0] ^ 0x27);
            tagChars[8] = (char) (tagChars[14] ^ 0x1a);
            tagChars[16] = (char) (tagChars[15] ^ 5);
            // The log call replaces propagation; the method then returns the -1 fallback below.
            InnerLoggerUtils.error(new String(tagChars).intern(), message);
        }
        // The int literal -1 widens to the long -1L, which is what longField1 and longField2
        // receive for missing or rejected input.
        return -1;
    }

    // Returns -1 for an empty or unparsable value; text from the separator on is ignored.
    private static double parseDoubleSafe(String val){
        // Same guard, truncation and fallback as the integer helpers, but the value is parsed with
        // Double.valueOf.
        try{
            if(TextUtils.isEmpty(val)){
                return -1;
            }
            // Element 1 of the separator is derived from element 0, so element 0 must be assigned
            // first.
            char[] separatorChars = new char[2];
            separatorChars[0] = (char) (0x1ad5 ^ 0x1ab8);
            separatorChars[1] = (char) (separatorChars[0] ^ 0x1e);
            int index = val.indexOf(new String(separatorChars).intern());
            // Truncating before parsing means a double written with the separator and a trailing
            // suffix still yields its numeric part.
            if(index>0){
                val = val.substring(0, index);
            }
            // Double.valueOf trims leading and trailing whitespace and accepts forms the integer
            // parsers reject, such as 2.5, 1e3, NaN and Infinity. For example, 1e3 yields 1000.0
            // and " 2.5 " yields 2.5. Text such as 2,5 throws and is logged.
            return Double.valueOf(val);
        }catch (Throwable t){
            // This failure message joins a 15-character prefix, the value, a 5-character joining
            // fragment and the exception's toString. Every element comes from one seed through
            // chained XORs.
            char[] prefixChars = new char[15];
            prefixChars[10] = (char) (0xffffc311 ^ 0xffffc331);
            prefixChars[3] = (char) (prefixChars[10] ^ 0x12);
            prefixChars[6] = (char) (prefixChars[3] ^ 0x47);
            prefixChars[2] = (char) (prefixChars[10] ^ 0x52);
            prefixChars[5] = (char) (prefixChars[3] ^ 0x5d);
            prefixChars[4] = (char) (prefixChars[6] ^ 0x31);
            prefixChars[7] = (char) (prefixChars[5] ^ 0xd);
            prefixChars[0] = (char) (prefixChars[5] ^ 0x1c);
            prefixChars[9] = (char) (prefixChars[3] ^ 0x57);
            prefixChars[8] = (char) (prefixChars[4] ^ 0x28);
            prefixChars[11] = (char) (prefixChars[2] ^ 4);
            prefixChars[1] = (char) (prefixChars[10] ^ 0x54);
            prefixChars[14] = (char) (prefixChars[10] ^ 0x1d);
            prefixChars[13] = (char) (prefixChars[10] ^ 0x4c);
            prefixChars[12] = (char) (prefixChars[2] ^ 0x13);
            char[] joinChars = new char[5];
            joinChars[4] = (char) (0xffffbf2d ^ 0xffffbf17);
            joinChars[3] = (char) (joinChars[4] ^ 0x42);
            joinChars[0] = (char) (joinChars[3] ^ 0x58);
            joinChars[1] = (char) (joinChars[3] ^ 0x54);
            joinChars[2] = (char) (joinChars[3] ^ 0x1d);
            String message = new String(prefixChars).intern() + val + new String(joinChars).intern() + t.toString();
            // Built only when parsing failed. The 18-character tag array is filled in dependency
            // order, starting from element 7.
            char[] tagChars = new char[18];
            tagChars[7] = (char) (0x2def ^ 0x2d80);
            tagChars[17] = (char) (tagChars[7] ^ 0x1c);
            tagChars[4] = (char) (tagChars[17] ^ 0x1e);
            tagChars[8] = (char) (tagChars[4] ^ 3);
            tagChars[14] = (char) (tagChars[8] ^ 0x1a);
            tagChars[5] = (char) (tagChars[7] ^ 0xe);
            tagChars[12] = (char) (tagChars[17] ^ 7);
            tagChars[15] = (char) (tagChars[14] ^ 0x1d);
            tagChars[6] = (char) (tagChars[12] ^ 0x37);
            tagChars[11] = (char) (tagChars[5] ^ 0x13);
            tagChars[0] = (char) (tagChars[8] ^ 0x3d);
            tagChars[10] = (char) (tagChars[12] ^ 0x11);
            tagChars[3] = (char) (tagChars[12] ^ 0x11);
            tagChars[13] = (char) (tagChars[8] ^ 0x3b);
            tagChars[16] = (char) (tagChars[13] ^ 0x39);
            tagChars[2] = (char) (tagChars[4] ^ 5);
            tagChars[1] = (char) (tagChars[12] ^ 0x17);
            tagChars[9] = (char) (tagChars[15] ^ 0x1f);
            InnerLoggerUtils.error(new String(tagChars).intern(), message);
        }
        // The int -1 widens to -1.0 here, so every double field on the reporter reads -1.0 for a
        // missing or rejected value.
        return -1;
    }

    /**
     * Maps a raw ext-param value to a boolean. Null or empty gives false. Only an exact,
     * case-sensitive match with a one-character constant gives true. Anything else gives false,
     * including that same character with extra text around it.
     */
    private static boolean isEnabledFlag(String key){
        if(TextUtils.isEmpty(key)){
            return false;
        }
        // The single comparison character comes from one XOR of two constants. The char cast keeps
        // only the low 16 bits, so the shared high bits of the two operands play no part.
        char[] enabledChars = {(char) (0xffff9442 ^ 0xffff9416)};
        // TextUtils.equals compares by content, so interning the constant does not affect the
        // result; null has already been ruled out by the isEmpty guard above.
        if(TextUtils.equals(new String(enabledChars).intern(), key)){
            return true;
        }
        return false;
    }

    /**
     * Normalises a map value so that the reporter's string fields never receive null. Null or
     * empty becomes the interned empty string. Any other value is returned as the same reference,
     * neither trimmed nor copied.
     */
    private static String emptyIfBlank(String key){
        // The fallback is held in a local so that the early return and the final return hand back
        // the same instance.
        String resValue = "".intern();
        try{
            // Whitespace-only input, such as a single space, is not empty for TextUtils.isEmpty,
            // so it is returned unchanged rather than replaced.
            if(TextUtils.isEmpty(key)){
                return resValue;
            }
            return key;
        }catch (Throwable t){
            // If this catch is entered, it logs a 12-character prefix, the key text, a 5-character
            // joining fragment and the exception, then lets the method return the empty fallback.
            char[] prefixChars = new char[12];
            prefixChars[3] = (char) (0xfffff082 ^ 0xfffff0b0);
            prefixChars[6] = (char) (prefixChars[3] ^ 0x40);
            prefixChars[5] = (char) (prefixChars[3] ^ 0x46);
            prefixChars[10] = (char) (prefixChars[6] ^ 0x1e);
            prefixChars[7] = (char) (prefixChars[6] ^ 0x52);
            prefixChars[1] = (char) (prefixChars[6] ^ 6);
            prefixChars[11] = (char) (prefixChars[7] ^ 0x1d);
            prefixChars[0] = (char) (prefixChars[5] ^ 7);
            prefixChars[4] = (char) (prefixChars[10] ^ 0x3f);
            prefixChars[9] = (char) (prefixChars[10] ^ 0xd);
            prefixChars[8] = (char) (prefixChars[0] ^ 5);
            prefixChars[2] = (char) (prefixChars[9] ^ 0x13);
            char[] joinChars = new char[5];
            joinChars[2] = (char) (0xffffeead ^ 0xffffeec8);
            joinChars[4] = (char) (joinChars[2] ^ 0x5f);
            joinChars[1] = (char) (joinChars[2] ^ 0x49);
            joinChars[3] = (char) (joinChars[2] ^ 0x1d);
            joinChars[0] = (char) (joinChars[4] ^ 0x1a);
            String message = new String(prefixChars).intern() + key + new String(joinChars).intern() + t.toString();
            char[] tagChars = new char[18];
            tagChars[0] = (char) (0xffffc14c ^ 0xffffc11f);
            tagChars[3] = (char) (tagChars[0] ^ 0x36);
            tagChars[9] = (char) (tagChars[0] ^ 0x25);
            tagChars[1] = (char) (tagChars[0] ^ 0x30);
            tagChars[8] = (char) (tagChars[0] ^ 0x3d);
            tagChars[2] = (char) (tagChars[9] ^ 0x1e);
            tagChars[11] = (char) (tagChars[1] ^ 0x11);
            tagChars[14] = (char) (tagChars[9] ^ 2);
            tagChars[5] = (char) (tagChars[14] ^ 0x15);
            tagChars[6] = (char) (tagChars[14] ^ 0x37);
            tagChars[17] = (char) (tagChars[2] ^ 0x1b);
            tagChars[10] = (char) (tagChars[0] ^ 0x36);
            tagChars[13] = (char) (tagChars[14] ^ 0x21);
            tagChars[15] = (char) (tagChars[17] ^ 0x1a);
            tagChars[12] = (char) (tagChars[3] ^ 0x11);
            tagChars[4] = (char) (tagChars[17] ^ 0x1e);
            tagChars[7] = (char) (tagChars[12] ^ 0x1b);
            tagChars[16] = (char) (tagChars[2] ^ 4);
            InnerLoggerUtils.error(new String(tagChars).intern(), message);
        }
        // Reached only after the catch, so any failure path also yields the empty string, never
        // null.
        return resValue;
    }

    // Copies the monitor log's ext params into a reporter and reports it.
    public static void reportMonitorLog(MonitorLoggerModel param) {
        // The expected value for flagField4 and flagField5 is built once, outside the try, and
        // shared by both comparisons. Element 0 is derived from element 1, so element 1 must be
        // assigned first.
        char[] expectedFlagChars = new char[2];
        expectedFlagChars[1] = (char) (0xffffc930 ^ 0xffffc977);
        expectedFlagChars[0] = (char) (expectedFlagChars[1] ^ 1);
        String expectedFlagValue = new String(expectedFlagChars).intern();
        // Everything from creating the reporter to buildSrpcRecord sits in one try. The first
        // Throwable stops the copying, skips the build and is only logged, and the partly filled
        // reporter is then dropped.
        try{
            // A new reporter is created on every call, so no field value carries over from one
            // report to the next.
            AntTrackerNetworkSRPCReporter rpcReporter = new AntTrackerNetworkSRPCReporter();
            // Unlike the ext-param fields, these two values come straight from getters and are
            // stored as returned, without passing through emptyIfBlank.
            rpcReporter.stringField5 = param.getSubType();
            rpcReporter.stringField6 = param.getParam3();
            param.getLoggerLevel();
            // If the model returns no map and this is null, the first get below throws a
            // NullPointerException; the outer catch logs it, and no record is built. Each key
            // below is rebuilt on every call and looked up exactly once.
            Map<String, String> extParams = param.getExtParams();
            // From here on, every field follows the same pattern. A char array is filled from one
            // seed through XOR chains, interned as the key, used for one lookup, and the result
            // goes through the helper that matches the field's type. This 11-character key feeds a
            // string field, so a missing entry becomes the empty string.
            char[] stringField7KeyChars = new char[11];
            stringField7KeyChars[7] = (char) (0x7adc ^ 0x7a94);
            stringField7KeyChars[2] = (char) (stringField7KeyChars[7] ^ 0x1a);
            stringField7KeyChars[4] = (char) (stringField7KeyChars[2] ^ 0x17);
            stringField7KeyChars[3] = (char) (stringField7KeyChars[4] ^ 2);
            stringField7KeyChars[5] = (char) (stringField7KeyChars[3] ^ 0x13);
            stringField7KeyChars[9] = (char) (stringField7KeyChars[4] ^ 0x16);
            stringField7KeyChars[1] = (char) (stringField7KeyChars[3] ^ 6);
            stringField7KeyChars[6] = (char) (stringField7KeyChars[5] ^ 0xb);
            stringField7KeyChars[8] = (char) (stringField7KeyChars[9] ^ 0x1c);
            stringField7KeyChars[0] = (char) (stringField7KeyChars[3] ^ 0x13);
            stringField7KeyChars[10] = (char) (stringField7KeyChars[6] ^ 0xb);
            String stringField7Key = new String(stringField7KeyChars).intern();
            rpcReporter.stringField7 = emptyIfBlank(extParams.get(stringField7Key));
            // A 17-character key for a string field. Element 0 is element 5 XORed with 0, and
            // element 11 is element 6 XORed with 0, so each of those pairs always holds the same
            // character.
            char[] stringField2KeyChars = new char[17];
            stringField2KeyChars[12] = (char) (0x2b10 ^ 0x2b43);
            stringField2KeyChars[5] = (char) (stringField2KeyChars[12] ^ 7);
            stringField2KeyChars[13] = (char) (stringField2KeyChars[5] ^ 0x1c);
            stringField2KeyChars[0] = (char) (stringField2KeyChars[5] ^ 0);
            stringField2KeyChars[2] = (char) (stringField2KeyChars[13] ^ 0x1a);
            stringField2KeyChars[6] = (char) (stringField2KeyChars[0] ^ 0xb);
            stringField2KeyChars[1] = (char) (stringField2KeyChars[0] ^ 0x15);
            stringField2KeyChars[14] = (char) (stringField2KeyChars[1] ^ 0xe);
            stringField2KeyChars[7] = (char) (stringField2KeyChars[2] ^ 0x1a);
            stringField2KeyChars[16] = (char) (stringField2KeyChars[13] ^ 0x1c);
            stringField2KeyChars[15] = (char) (stringField2KeyChars[1] ^ 0x13);
            stringField2KeyChars[11] = (char) (stringField2KeyChars[6] ^ 0);
            stringField2KeyChars[3] = (char) (stringField2KeyChars[16] ^ 0x13);
            stringField2KeyChars[9] = (char) (stringField2KeyChars[15] ^ 1);
            stringField2KeyChars[8] = (char) (stringField2KeyChars[13] ^ 7);
            stringField2KeyChars[4] = (char) (stringField2KeyChars[1] ^ 4);
            stringField2KeyChars[10] = (char) (stringField2KeyChars[15] ^ 6);
            String stringField2Key = new String(stringField2KeyChars).intern();
            rpcReporter.stringField2 = emptyIfBlank(extParams.get(stringField2Key));
            // A three-character key read as a long. An absent entry, or text that Long.valueOf
            // refuses, stores -1; only the refused text is logged.
            char[] longField1KeyChars = new char[3];
            longField1KeyChars[2] = (char) (0x7a14 ^ 0x7a50);
            longField1KeyChars[0] = (char) (longField1KeyChars[2] ^ 7);
            longField1KeyChars[1] = (char) (longField1KeyChars[0] ^ 0xa);
            String longField1Key = new String(longField1KeyChars).intern();
            rpcReporter.longField1 = parseLongSafe(extParams.get(longField1Key));
            // The key has four characters, all derived from element 1. The other three assignments
            // may come in any order among themselves, but all must follow element 1.
            char[] stringField8KeyChars = new char[4];
            stringField8KeyChars[1] = (char) (0xffff8e8a ^ 0xffff8ede);
            stringField8KeyChars[0] = (char) (stringField8KeyChars[1] ^ 0x19);
            stringField8KeyChars[3] = (char) (stringField8KeyChars[1] ^ 0x13);
            stringField8KeyChars[2] = (char) (stringField8KeyChars[1] ^ 0x15);
            String stringField8Key = new String(stringField8KeyChars).intern();
            rpcReporter.stringField8 = emptyIfBlank(extParams.get(stringField8Key));
            // An eight-character key whose value goes through parseIntSafe. Input of 200 followed
            // by the separator and a suffix stores 200, while 2.5 is rejected, logged and stored
            // as -1.
            char[] intField5KeyChars = new char[8];
            intField5KeyChars[1] = (char) (0xffffff0e ^ 0xffffff4b);
            intField5KeyChars[0] = (char) (intField5KeyChars[1] ^ 0x17);
            intField5KeyChars[6] = (char) (intField5KeyChars[1] ^ 0x1f);
            intField5KeyChars[3] = (char) (intField5KeyChars[1] ^ 0x1a);
            intField5KeyChars[4] = (char) (intField5KeyChars[1] ^ 0x16);
            intField5KeyChars[5] = (char) (intField5KeyChars[1] ^ 0xc);
            intField5KeyChars[2] = (char) (intField5KeyChars[6] ^ 0xb);
            intField5KeyChars[7] = (char) (intField5KeyChars[0] ^ 0x17);
            String intField5Key = new String(intField5KeyChars).intern();
            rpcReporter.intField5 = parseIntSafe(extParams.get(intField5Key));
            // A twelve-character key for a double field. Element 6 equals element 5 because it is
            // XORed with 0, and most other elements hang off element 11.
            char[] doubleField7KeyChars = new char[12];
            doubleField7KeyChars[5] = (char) (0x7caf ^ 0x7ce3);
            doubleField7KeyChars[11] = (char) (doubleField7KeyChars[5] ^ 9);
            doubleField7KeyChars[2] = (char) (doubleField7KeyChars[11] ^ 6);
            doubleField7KeyChars[1] = (char) (doubleField7KeyChars[11] ^ 0x15);
            doubleField7KeyChars[7] = (char) (doubleField7KeyChars[11] ^ 0x1a);
            doubleField7KeyChars[6] = (char) (doubleField7KeyChars[5] ^ 0);
            doubleField7KeyChars[9] = (char) (doubleField7KeyChars[11] ^ 0xc);
            doubleField7KeyChars[4] = (char) (doubleField7KeyChars[9] ^ 8);
            doubleField7KeyChars[10] = (char) (doubleField7KeyChars[11] ^ 8);
            doubleField7KeyChars[0] = (char) (doubleField7KeyChars[10] ^ 0x1f);
            doubleField7KeyChars[3] = (char) (doubleField7KeyChars[6] ^ 0x13);
            doubleField7KeyChars[8] = (char) (doubleField7KeyChars[4] ^ 0x15);
            String doubleField7Key = new String(doubleField7KeyChars).intern();
            rpcReporter.doubleField7 = parseDoubleSafe(extParams.get(doubleField7Key));
            // A three-character key whose value is stored as a non-null string. Element 2 depends
            // on element 0, which depends on element 1.
            char[] stringField11KeyChars = new char[3];
            stringField11KeyChars[1] = (char) (0xffffcfbf ^ 0xffffcff0);
            stringField11KeyChars[0] = (char) (stringField11KeyChars[1] ^ 0x1e);
            stringField11KeyChars[2] = (char) (stringField11KeyChars[0] ^ 2);
            String stringField11Key = new String(stringField11KeyChars).intern();
            rpcReporter.stringField11 = emptyIfBlank(extParams.get(stringField11Key));
            // A five-character key for the second long field, with the same -1 fallback and
            // logging behaviour as longField1.
            char[] longField2KeyChars = new char[5];
            longField2KeyChars[3] = (char) (0x5942 ^ 0x590b);
            longField2KeyChars[4] = (char) (longField2KeyChars[3] ^ 0xd);
            longField2KeyChars[2] = (char) (longField2KeyChars[3] ^ 0xa);
            longField2KeyChars[1] = (char) (longField2KeyChars[4] ^ 0x14);
            longField2KeyChars[0] = (char) (longField2KeyChars[4] ^ 0x16);
            String longField2Key = new String(longField2KeyChars).intern();
            rpcReporter.longField2 = parseLongSafe(extParams.get(longField2Key));
            // An eight-character key for a double field. The chain runs from element 4 through
            // elements 2, 1 and 5 to element 0, so those assignments must keep their relative
            // order.
            char[] doubleField9KeyChars = new char[8];
            doubleField9KeyChars[4] = (char) (0x12ce ^ 0x129a);
            doubleField9KeyChars[2] = (char) (doubleField9KeyChars[4] ^ 0x17);
            doubleField9KeyChars[1] = (char) (doubleField9KeyChars[2] ^ 0x17);
            doubleField9KeyChars[5] = (char) (doubleField9KeyChars[1] ^ 0x1d);
            doubleField9KeyChars[0] = (char) (doubleField9KeyChars[5] ^ 0x1c);
            doubleField9KeyChars[7] = (char) (doubleField9KeyChars[4] ^ 0x11);
            doubleField9KeyChars[6] = (char) (doubleField9KeyChars[1] ^ 0x19);
            doubleField9KeyChars[3] = (char) (doubleField9KeyChars[5] ^ 0x16);
            String doubleField9Key = new String(doubleField9KeyChars).intern();
            rpcReporter.doubleField9 = parseDoubleSafe(extParams.get(doubleField9Key));
            // An eight-character key for an int field. Element 3 is derived from element 6, and
            // most of the rest derive from element 3 or element 0.
            char[] intField8KeyChars = new char[8];
            intField8KeyChars[6] = (char) (0x2e2a ^ 0x2e70);
            intField8KeyChars[3] = (char) (intField8KeyChars[6] ^ 5);
            intField8KeyChars[0] = (char) (intField8KeyChars[3] ^ 0xd);
            intField8KeyChars[2] = (char) (intField8KeyChars[3] ^ 0xc);
            intField8KeyChars[7] = (char) (intField8KeyChars[2] ^ 0x16);
            intField8KeyChars[1] = (char) (intField8KeyChars[3] ^ 0x1a);
            intField8KeyChars[4] = (char) (intField8KeyChars[0] ^ 1);
            intField8KeyChars[5] = (char) (intField8KeyChars[0] ^ 0x1b);
            String intField8Key = new String(intField8KeyChars).intern();
            rpcReporter.intField8 = parseIntSafe(extParams.get(intField8Key));
            // A four-character key for a string field. Each element depends on the previous one in
            // the chain from element 3 down to element 0.
            char[] stringField13KeyChars = new char[4];
            stringField13KeyChars[3] = (char) (0x6975 ^ 0x6931);
            stringField13KeyChars[1] = (char) (stringField13KeyChars[3] ^ 0x11);
            stringField13KeyChars[2] = (char) (stringField13KeyChars[1] ^ 0x1c);
            stringField13KeyChars[0] = (char) (stringField13KeyChars[2] ^ 0x1c);
            String stringField13Key = new String(stringField13KeyChars).intern();
            rpcReporter.stringField13 = emptyIfBlank(extParams.get(stringField13Key));
            // Boolean fields read through isEnabledFlag are true only when the stored text is
            // exactly that helper's one-character constant, so a missing key, an empty value or
            // any other text reads as false.
            char[] flagField1KeyChars = new char[6];
            flagField1KeyChars[5] = (char) (0xfffff2d2 ^ 0xfffff286);
            flagField1KeyChars[3] = (char) (flagField1KeyChars[5] ^ 1);
            flagField1KeyChars[1] = (char) (flagField1KeyChars[3] ^ 0x10);
            flagField1KeyChars[2] = (char) (flagField1KeyChars[3] ^ 6);
            flagField1KeyChars[0] = (char) (flagField1KeyChars[3] ^ 7);
            flagField1KeyChars[4] = (char) (flagField1KeyChars[0] ^ 0x1e);
            String flagField1Key = new String(flagField1KeyChars).intern();
            rpcReporter.flagField1 = isEnabledFlag(extParams.get(flagField1Key));
            // A three-character key for a string field; whitespace-only values pass through
            // emptyIfBlank unchanged.
            char[] stringField15KeyChars = new char[3];
            stringField15KeyChars[2] = (char) (0xffffb7df ^ 0xffffb78f);
            stringField15KeyChars[1] = (char) (stringField15KeyChars[2] ^ 0x19);
            stringField15KeyChars[0] = (char) (stringField15KeyChars[1] ^ 0xa);
            String stringField15Key = new String(stringField15KeyChars).intern();
            rpcReporter.stringField15 = emptyIfBlank(extParams.get(stringField15Key));
            // A four-character key for an int field. Element 0 is derived from element 2, so
            // element 2 must be set before it.
            char[] intField9KeyChars = new char[4];
            intField9KeyChars[1] = (char) (0x3ee9 ^ 0x3eb6);
            intField9KeyChars[3] = (char) (intField9KeyChars[1] ^ 0xb);
            intField9KeyChars[2] = (char) (intField9KeyChars[1] ^ 0x1c);
            intField9KeyChars[0] = (char) (intField9KeyChars[2] ^ 0x16);
            String intField9Key = new String(intField9KeyChars).intern();
            rpcReporter.intField9 = parseIntSafe(extParams.get(intField9Key));
            // A separate four-character key built from its own seed. Although its chain resembles
            // the previous key, each field reads its own entry, and the two are not
            // interchangeable.
            char[] intField10KeyChars = new char[4];
            intField10KeyChars[1] = (char) (0xffffae18 ^ 0xffffae47);
            intField10KeyChars[3] = (char) (intField10KeyChars[1] ^ 0xb);
            intField10KeyChars[0] = (char) (intField10KeyChars[1] ^ 0x1b);
            intField10KeyChars[2] = (char) (intField10KeyChars[1] ^ 0x1c);
            String intField10Key = new String(intField10KeyChars).intern();
            rpcReporter.intField10 = parseIntSafe(extParams.get(intField10Key));
            // A five-character key for a string field. Elements 2 and 4 are element 1 XORed with
            // 0, so three positions of this key hold the same character.
            char[] stringField16KeyChars = new char[5];
            stringField16KeyChars[1] = (char) (0x4f58 ^ 0x4f0a);
            stringField16KeyChars[2] = (char) (stringField16KeyChars[1] ^ 0);
            stringField16KeyChars[3] = (char) (stringField16KeyChars[1] ^ 0x1d);
            stringField16KeyChars[0] = (char) (stringField16KeyChars[3] ^ 0xa);
            stringField16KeyChars[4] = (char) (stringField16KeyChars[2] ^ 0);
            String stringField16Key = new String(stringField16KeyChars).intern();
            rpcReporter.stringField16 = emptyIfBlank(extParams.get(stringField16Key));
            // A seven-character key for a string field. Element 2 is derived from element 4 by the
            // same offset as element 3, so elements 2 and 3 are always equal.
            char[] stringField17KeyChars = new char[7];
            stringField17KeyChars[4] = (char) (0xffff82a4 ^ 0xffff82fd);
            stringField17KeyChars[3] = (char) (stringField17KeyChars[4] ^ 0xd);
            stringField17KeyChars[1] = (char) (stringField17KeyChars[3] ^ 0x11);
            stringField17KeyChars[0] = (char) (stringField17KeyChars[3] ^ 0x1a);
            stringField17KeyChars[2] = (char) (stringField17KeyChars[4] ^ 0xd);
            stringField17KeyChars[5] = (char) (stringField17KeyChars[4] ^ 9);
            stringField17KeyChars[6] = (char) (stringField17KeyChars[3] ^ 0x11);
            String stringField17Key = new String(stringField17KeyChars).intern();
            rpcReporter.stringField17 = emptyIfBlank(extParams.get(stringField17Key));
            // A four-character key read through isEnabledFlag. Elements 0 and 2 each take a large
            // XOR offset from their source, which makes them differ sharply from element 3.
            char[] flagField2KeyChars = new char[4];
            flagField2KeyChars[3] = (char) (0xffff8af5 ^ 0xffff8ac4);
            flagField2KeyChars[0] = (char) (flagField2KeyChars[3] ^ 0x74);
            flagField2KeyChars[1] = (char) (flagField2KeyChars[0] ^ 0x1d);
            flagField2KeyChars[2] = (char) (flagField2KeyChars[3] ^ 0x65);
            String flagField2Key = new String(flagField2KeyChars).intern();
            rpcReporter.flagField2 = isEnabledFlag(extParams.get(flagField2Key));
            // An eight-character key for a double field. Element 5 equals element 1 through an XOR
            // with 0, and element 6 must be set before elements 7, 3 and 4.
            char[] doubleField16KeyChars = new char[8];
            doubleField16KeyChars[1] = (char) (0x6ae9 ^ 0x6aa0);
            doubleField16KeyChars[0] = (char) (doubleField16KeyChars[1] ^ 8);
            doubleField16KeyChars[6] = (char) (doubleField16KeyChars[0] ^ 0xc);
            doubleField16KeyChars[5] = (char) (doubleField16KeyChars[1] ^ 0);
            doubleField16KeyChars[7] = (char) (doubleField16KeyChars[6] ^ 8);
            doubleField16KeyChars[3] = (char) (doubleField16KeyChars[6] ^ 0x12);
            doubleField16KeyChars[2] = (char) (doubleField16KeyChars[7] ^ 0x17);
            doubleField16KeyChars[4] = (char) (doubleField16KeyChars[6] ^ 0x19);
            String doubleField16Key = new String(doubleField16KeyChars).intern();
            rpcReporter.doubleField16 = parseDoubleSafe(extParams.get(doubleField16Key));
            // A three-character key for a string field. Elements 0 and 2 both derive from element
            // 1.
            char[] stringField19KeyChars = new char[3];
            stringField19KeyChars[1] = (char) (0x263 ^ 0x233);
            stringField19KeyChars[2] = (char) (stringField19KeyChars[1] ^ 0x19);
            stringField19KeyChars[0] = (char) (stringField19KeyChars[1] ^ 0x11);
            String stringField19Key = new String(stringField19KeyChars).intern();
            rpcReporter.stringField19 = emptyIfBlank(extParams.get(stringField19Key));
            // A four-character key for an int field. Element 1 is derived from element 2, so
            // element 2 must be assigned first.
            char[] intField1KeyChars = new char[4];
            intField1KeyChars[3] = (char) (0x3cda ^ 0x3c8c);
            intField1KeyChars[0] = (char) (intField1KeyChars[3] ^ 0x1a);
            intField1KeyChars[2] = (char) (intField1KeyChars[3] ^ 0x14);
            intField1KeyChars[1] = (char) (intField1KeyChars[2] ^ 0xb);
            String intField1Key = new String(intField1KeyChars).intern();
            rpcReporter.intField1 = parseIntSafe(extParams.get(intField1Key));
            // Unlike most flags, this one is compared directly against the two-character
            // expectedFlagValue built before the try. A missing key gives null, which
            // TextUtils.equals treats as unequal, so the flag becomes false.
            char[] flagField4KeyChars = new char[4];
            flagField4KeyChars[3] = (char) (0xffffa03d ^ 0xffffa072);
            flagField4KeyChars[1] = (char) (flagField4KeyChars[3] ^ 0x1d);
            flagField4KeyChars[0] = (char) (flagField4KeyChars[3] ^ 0x1f);
            flagField4KeyChars[2] = (char) (flagField4KeyChars[1] ^ 0x1b);
            String flagField4Key = new String(flagField4KeyChars).intern();
            rpcReporter.flagField4 = TextUtils.equals(extParams.get(flagField4Key), expectedFlagValue);
            // A six-character key compared against the same shared expected value as flagField4,
            // so both flags change together if that value is changed.
            char[] flagField5KeyChars = new char[6];
            flagField5KeyChars[3] = (char) (0xffff84dd ^ 0xffff8488);
            flagField5KeyChars[1] = (char) (flagField5KeyChars[3] ^ 7);
            flagField5KeyChars[2] = (char) (flagField5KeyChars[1] ^ 0x1d);
            flagField5KeyChars[0] = (char) (flagField5KeyChars[1] ^ 0x15);
            flagField5KeyChars[4] = (char) (flagField5KeyChars[1] ^ 0x1c);
            flagField5KeyChars[5] = (char) (flagField5KeyChars[2] ^ 0xb);
            String flagField5Key = new String(flagField5KeyChars).intern();
            rpcReporter.flagField5 = TextUtils.equals(extParams.get(flagField5Key), expectedFlagValue);
            // An eight-character key read through isEnabledFlag. Elements 1 and 4 depend on
            // element 2, and element 6 depends on element 1.
            char[] flagField6KeyChars = new char[8];
            flagField6KeyChars[0] = (char) (0xffffb8df ^ 0xffffb8ab);
            flagField6KeyChars[3] = (char) (flagField6KeyChars[0] ^ 0x2b);
            flagField6KeyChars[2] = (char) (flagField6KeyChars[0] ^ 0xd);
            flagField6KeyChars[7] = (char) (flagField6KeyChars[0] ^ 0x42);
            flagField6KeyChars[1] = (char) (flagField6KeyChars[2] ^ 0xb);
            flagField6KeyChars[4] = (char) (flagField6KeyChars[2] ^ 0x30);
            flagField6KeyChars[6] = (char) (flagField6KeyChars[1] ^ 4);
            flagField6KeyChars[5] = (char) (flagField6KeyChars[3] ^ 0xf);
            String flagField6Key = new String(flagField6KeyChars).intern();
            rpcReporter.flagField6 = isEnabledFlag(extParams.get(flagField6Key));
            // A four-character key whose three other characters each derive directly from element
            // 0.
            char[] flagField7KeyChars = new char[4];
            flagField7KeyChars[0] = (char) (0x3a0c ^ 0x3a5f);
            flagField7KeyChars[1] = (char) (flagField7KeyChars[0] ^ 0x1c);
            flagField7KeyChars[2] = (char) (flagField7KeyChars[0] ^ 0x15);
            flagField7KeyChars[3] = (char) (flagField7KeyChars[0] ^ 7);
            String flagField7Key = new String(flagField7KeyChars).intern();
            rpcReporter.flagField7 = isEnabledFlag(extParams.get(flagField7Key));
            // A five-character key for a flag. Elements 0 and 3 are both element 4 XORed with the
            // same offset, so they always hold the same character.
            char[] flagField8KeyChars = new char[5];
            flagField8KeyChars[1] = (char) (0x7cde ^ 0x7c9b);
            flagField8KeyChars[4] = (char) (flagField8KeyChars[1] ^ 0x1c);
            flagField8KeyChars[0] = (char) (flagField8KeyChars[4] ^ 0xb);
            flagField8KeyChars[3] = (char) (flagField8KeyChars[4] ^ 0xb);
            flagField8KeyChars[2] = (char) (flagField8KeyChars[4] ^ 0xd);
            String flagField8Key = new String(flagField8KeyChars).intern();
            rpcReporter.flagField8 = isEnabledFlag(extParams.get(flagField8Key));
            // A three-character key whose value is stored as a non-null string. Both other
            // elements derive from element 2.
            char[] stringField1KeyChars = new char[3];
            stringField1KeyChars[2] = (char) (0xffffafd1 ^ 0xffffaf82);
            stringField1KeyChars[0] = (char) (stringField1KeyChars[2] ^ 0x1f);
            stringField1KeyChars[1] = (char) (stringField1KeyChars[2] ^ 0x11);
            String stringField1Key = new String(stringField1KeyChars).intern();
            rpcReporter.stringField1 = emptyIfBlank(extParams.get(stringField1Key));
            // A seven-character key for a flag. Element 0 equals element 4 through an XOR with 0,
            // and elements 1 and 2 wait on element 3.
            char[] flagField9KeyChars = new char[7];
            flagField9KeyChars[4] = (char) (0x600e ^ 0x6041);
            flagField9KeyChars[5] = (char) (flagField9KeyChars[4] ^ 0x1d);
            flagField9KeyChars[0] = (char) (flagField9KeyChars[4] ^ 0);
            flagField9KeyChars[3] = (char) (flagField9KeyChars[5] ^ 0x1a);
            flagField9KeyChars[2] = (char) (flagField9KeyChars[3] ^ 0x1b);
            flagField9KeyChars[1] = (char) (flagField9KeyChars[3] ^ 6);
            flagField9KeyChars[6] = (char) (flagField9KeyChars[2] ^ 7);
            String flagField9Key = new String(flagField9KeyChars).intern();
            rpcReporter.flagField9 = isEnabledFlag(extParams.get(flagField9Key));
            // A seven-character key for a flag. Element 5 equals element 6, and element 1 is
            // derived from element 5, so it must come after it.
            char[] flagField11KeyChars = new char[7];
            flagField11KeyChars[6] = (char) (0x21d2 ^ 0x2180);
            flagField11KeyChars[4] = (char) (flagField11KeyChars[6] ^ 0x17);
            flagField11KeyChars[5] = (char) (flagField11KeyChars[6] ^ 0);
            flagField11KeyChars[2] = (char) (flagField11KeyChars[5] ^ 0x1c);
            flagField11KeyChars[0] = (char) (flagField11KeyChars[4] ^ 0xc);
            flagField11KeyChars[3] = (char) (flagField11KeyChars[6] ^ 0xd);
            flagField11KeyChars[1] = (char) (flagField11KeyChars[5] ^ 0x15);
            String flagField11Key = new String(flagField11KeyChars).intern();
            rpcReporter.flagField11 = isEnabledFlag(extParams.get(flagField11Key));
            // A seven-character key for a string field. Element 0 is derived from element 6, which
            // comes from element 5, so those three keep a fixed order.
            char[] stringField3KeyChars = new char[7];
            stringField3KeyChars[3] = (char) (0x4060 ^ 0x403f);
            stringField3KeyChars[5] = (char) (stringField3KeyChars[3] ^ 0x10);
            stringField3KeyChars[1] = (char) (stringField3KeyChars[5] ^ 6);
            stringField3KeyChars[2] = (char) (stringField3KeyChars[3] ^ 5);
            stringField3KeyChars[4] = (char) (stringField3KeyChars[3] ^ 0x13);
            stringField3KeyChars[6] = (char) (stringField3KeyChars[5] ^ 8);
            stringField3KeyChars[0] = (char) (stringField3KeyChars[6] ^ 5);
            String stringField3Key = new String(stringField3KeyChars).intern();
            rpcReporter.stringField3 = emptyIfBlank(extParams.get(stringField3Key));
            // A nine-character key for a double field; a value such as 0.75 is stored as is, while
            // missing or unparsable text stores -1.0.
            char[] doubleField1KeyChars = new char[9];
            doubleField1KeyChars[4] = (char) (0x1bff ^ 0x1ba0);
            doubleField1KeyChars[8] = (char) (doubleField1KeyChars[4] ^ 0x1a);
            doubleField1KeyChars[2] = (char) (doubleField1KeyChars[8] ^ 2);
            doubleField1KeyChars[7] = (char) (doubleField1KeyChars[2] ^ 0xa);
            doubleField1KeyChars[0] = (char) (doubleField1KeyChars[7] ^ 0x1e);
            doubleField1KeyChars[1] = (char) (doubleField1KeyChars[4] ^ 0x16);
            doubleField1KeyChars[3] = (char) (doubleField1KeyChars[1] ^ 7);
            doubleField1KeyChars[6] = (char) (doubleField1KeyChars[3] ^ 7);
            doubleField1KeyChars[5] = (char) (doubleField1KeyChars[0] ^ 7);
            String doubleField1Key = new String(doubleField1KeyChars).intern();
            rpcReporter.doubleField1 = parseDoubleSafe(extParams.get(doubleField1Key));
            // A three-character key for an int field. Element 0 depends on element 2, which
            // depends on element 1.
            char[] intField2KeyChars = new char[3];
            intField2KeyChars[1] = (char) (0x3d2d ^ 0x3d7f);
            intField2KeyChars[2] = (char) (intField2KeyChars[1] ^ 0x11);
            intField2KeyChars[0] = (char) (intField2KeyChars[2] ^ 0xb);
            String intField2Key = new String(intField2KeyChars).intern();
            rpcReporter.intField2 = parseIntSafe(extParams.get(intField2Key));
            // Inverted rule: the flag is true unless the value equals the one-character constant
            // below. A missing key, an empty value or any other text therefore gives true, the
            // reverse of the isEnabledFlag default.
            char[] flagField12KeyChars = new char[7];
            flagField12KeyChars[2] = (char) (0x16a4 ^ 0x16f0);
            flagField12KeyChars[0] = (char) (flagField12KeyChars[2] ^ 0x1a);
            flagField12KeyChars[3] = (char) (flagField12KeyChars[2] ^ 0xb);
            flagField12KeyChars[1] = (char) (flagField12KeyChars[2] ^ 0x11);
            flagField12KeyChars[4] = (char) (flagField12KeyChars[1] ^ 4);
            flagField12KeyChars[6] = (char) (flagField12KeyChars[4] ^ 0);
            flagField12KeyChars[5] = (char) (flagField12KeyChars[2] ^ 2);
            String flagField12Key = new String(flagField12KeyChars).intern();
            // The comparison constant is a separate one-character string, distinct from the one
            // inside isEnabledFlag. Earlier in this block, element 6 equals element 4 through an
            // XOR with 0.
            char[] flagField12ValueChars = {(char) (0xffff931c ^ 0xffff935a)};
            rpcReporter.flagField12  = !TextUtils.equals(extParams.get(flagField12Key), new String(flagField12ValueChars).intern());
            // A three-character key for a string field. Element 2 is derived from element 0, which
            // is derived from element 1.
            char[] stringField4KeyChars = new char[3];
            stringField4KeyChars[1] = (char) (0xffffd117 ^ 0xffffd156);
            stringField4KeyChars[0] = (char) (stringField4KeyChars[1] ^ 0x15);
            stringField4KeyChars[2] = (char) (stringField4KeyChars[0] ^ 0x13);
            String stringField4Key = new String(stringField4KeyChars).intern();
            rpcReporter.stringField4 = emptyIfBlank(extParams.get(stringField4Key));
            // A three-character key for a flag that falls back to false when the entry is absent.
            char[] flagField13KeyChars = new char[3];
            flagField13KeyChars[1] = (char) (0x6f44 ^ 0x6f14);
            flagField13KeyChars[0] = (char) (flagField13KeyChars[1] ^ 0x13);
            flagField13KeyChars[2] = (char) (flagField13KeyChars[1] ^ 3);
            String flagField13Key = new String(flagField13KeyChars).intern();
            rpcReporter.flagField13 = isEnabledFlag(extParams.get(flagField13Key));
            // A six-character key for a flag. Element 0 equals element 3, which depends on element
            // 1, which depends on element 4.
            char[] flagField14KeyChars = new char[6];
            flagField14KeyChars[4] = (char) (0x516e ^ 0x512b);
            flagField14KeyChars[5] = (char) (flagField14KeyChars[4] ^ 9);
            flagField14KeyChars[1] = (char) (flagField14KeyChars[4] ^ 4);
            flagField14KeyChars[3] = (char) (flagField14KeyChars[1] ^ 2);
            flagField14KeyChars[2] = (char) (flagField14KeyChars[3] ^ 0xd);
            flagField14KeyChars[0] = (char) (flagField14KeyChars[3] ^ 0);
            String flagField14Key = new String(flagField14KeyChars).intern();
            rpcReporter.flagField14 = isEnabledFlag(extParams.get(flagField14Key));
            // A nine-character key for a flag. Element 1 is derived from element 6, and element 8
            // also needs element 6 first.
            char[] flagField15KeyChars = new char[9];
            flagField15KeyChars[0] = (char) (0xffffedb6 ^ 0xffffedfb);
            flagField15KeyChars[2] = (char) (flagField15KeyChars[0] ^ 1);
            flagField15KeyChars[4] = (char) (flagField15KeyChars[0] ^ 4);
            flagField15KeyChars[7] = (char) (flagField15KeyChars[2] ^ 5);
            flagField15KeyChars[6] = (char) (flagField15KeyChars[0] ^ 0xc);
            flagField15KeyChars[8] = (char) (flagField15KeyChars[6] ^ 0xf);
            flagField15KeyChars[5] = (char) (flagField15KeyChars[4] ^ 4);
            flagField15KeyChars[3] = (char) (flagField15KeyChars[2] ^ 0x18);
            flagField15KeyChars[1] = (char) (flagField15KeyChars[6] ^ 0x14);
            String flagField15Key = new String(flagField15KeyChars).intern();
            rpcReporter.flagField15 = isEnabledFlag(extParams.get(flagField15Key));
            // A two-character key for a flag. Element 0 is derived from element 1.
            char[] flagField16KeyChars = new char[2];
            flagField16KeyChars[1] = (char) (0x460d ^ 0x464c);
            flagField16KeyChars[0] = (char) (flagField16KeyChars[1] ^ 0xd);
            String flagField16Key = new String(flagField16KeyChars).intern();
            rpcReporter.flagField16 = isEnabledFlag(extParams.get(flagField16Key));
            // An eight-character key for an int field. The chain runs from element 4 through
            // elements 1 and 5 to element 0, then on to element 6.
            char[] intField3KeyChars = new char[8];
            intField3KeyChars[4] = (char) (0x237 ^ 0x263);
            intField3KeyChars[1] = (char) (intField3KeyChars[4] ^ 4);
            intField3KeyChars[5] = (char) (intField3KeyChars[1] ^ 0x11);
            intField3KeyChars[0] = (char) (intField3KeyChars[5] ^ 8);
            intField3KeyChars[3] = (char) (intField3KeyChars[5] ^ 0x12);
            intField3KeyChars[6] = (char) (intField3KeyChars[0] ^ 0xa);
            intField3KeyChars[2] = (char) (intField3KeyChars[1] ^ 0xf);
            intField3KeyChars[7] = (char) (intField3KeyChars[2] ^ 0x14);
            String intField3Key = new String(intField3KeyChars).intern();
            rpcReporter.intField3 = parseIntSafe(extParams.get(intField3Key));
            // A ten-character key for a flag. Element 6 equals element 2 through an XOR with 0,
            // and several elements wait on element 2.
            char[] flagField17KeyChars = new char[10];
            flagField17KeyChars[0] = (char) (0xffffe0d9 ^ 0xffffe094);
            flagField17KeyChars[5] = (char) (flagField17KeyChars[0] ^ 0x12);
            flagField17KeyChars[2] = (char) (flagField17KeyChars[5] ^ 0x13);
            flagField17KeyChars[3] = (char) (flagField17KeyChars[2] ^ 0x18);
            flagField17KeyChars[6] = (char) (flagField17KeyChars[2] ^ 0);
            flagField17KeyChars[9] = (char) (flagField17KeyChars[2] ^ 7);
            flagField17KeyChars[7] = (char) (flagField17KeyChars[2] ^ 5);
            flagField17KeyChars[8] = (char) (flagField17KeyChars[0] ^ 3);
            flagField17KeyChars[4] = (char) (flagField17KeyChars[5] ^ 0x16);
            flagField17KeyChars[1] = (char) (flagField17KeyChars[2] ^ 0x19);
            String flagField17Key = new String(flagField17KeyChars).intern();
            rpcReporter.flagField17 = isEnabledFlag(extParams.get(flagField17Key));
            // A five-character key for a flag. Element 1 depends on element 4, and element 2
            // depends on element 1.
            char[] flagField18KeyChars = new char[5];
            flagField18KeyChars[3] = (char) (0xffffc168 ^ 0xffffc130);
            flagField18KeyChars[4] = (char) (flagField18KeyChars[3] ^ 1);
            flagField18KeyChars[1] = (char) (flagField18KeyChars[4] ^ 0xb);
            flagField18KeyChars[2] = (char) (flagField18KeyChars[1] ^ 0x1d);
            flagField18KeyChars[0] = (char) (flagField18KeyChars[4] ^ 9);
            String flagField18Key = new String(flagField18KeyChars).intern();
            rpcReporter.flagField18 = isEnabledFlag(extParams.get(flagField18Key));
            // A four-character key for a flag. Element 0 is derived from element 1, which is
            // derived from element 2.
            char[] flagField19KeyChars = new char[4];
            flagField19KeyChars[2] = (char) (0x6403 ^ 0x6446);
            flagField19KeyChars[1] = (char) (flagField19KeyChars[2] ^ 9);
            flagField19KeyChars[0] = (char) (flagField19KeyChars[1] ^ 0x1f);
            flagField19KeyChars[3] = (char) (flagField19KeyChars[2] ^ 0xb);
            String flagField19Key = new String(flagField19KeyChars).intern();
            rpcReporter.flagField19 = isEnabledFlag(extParams.get(flagField19Key));
            // A three-character key for a double field. A value such as 12.5 with the separator
            // and a suffix keeps 12.5.
            char[] doubleField2KeyChars = new char[3];
            doubleField2KeyChars[1] = (char) (0x43af ^ 0x43fd);
            doubleField2KeyChars[0] = (char) (doubleField2KeyChars[1] ^ 6);
            doubleField2KeyChars[2] = (char) (doubleField2KeyChars[1] ^ 0xa);
            String doubleField2Key = new String(doubleField2KeyChars).intern();
            rpcReporter.doubleField2 = parseDoubleSafe(extParams.get(doubleField2Key));
            // A three-character key for a double field. Element 1 equals element 0, so two of its
            // three characters are the same.
            char[] doubleField3KeyChars = new char[3];
            doubleField3KeyChars[2] = (char) (0xddb ^ 0xd83);
            doubleField3KeyChars[0] = (char) (doubleField3KeyChars[2] ^ 0xc);
            doubleField3KeyChars[1] = (char) (doubleField3KeyChars[0] ^ 0);
            String doubleField3Key = new String(doubleField3KeyChars).intern();
            rpcReporter.doubleField3 = parseDoubleSafe(extParams.get(doubleField3Key));
            // A four-character key for a double field. Element 0 depends on element 2, so element
            // 2 must be set first.
            char[] doubleField4KeyChars = new char[4];
            doubleField4KeyChars[1] = (char) (0xffffcaea ^ 0xffffcaa7);
            doubleField4KeyChars[2] = (char) (doubleField4KeyChars[1] ^ 0x1f);
            doubleField4KeyChars[3] = (char) (doubleField4KeyChars[1] ^ 0x15);
            doubleField4KeyChars[0] = (char) (doubleField4KeyChars[2] ^ 6);
            String doubleField4Key = new String(doubleField4KeyChars).intern();
            rpcReporter.doubleField4 = parseDoubleSafe(extParams.get(doubleField4Key));
            // A four-character key for a double field. Element 0 equals element 2, and elements 1
            // and 3 derive from element 0.
            char[] doubleField5KeyChars = new char[4];
            doubleField5KeyChars[2] = (char) (0xab9 ^ 0xaed);
            doubleField5KeyChars[0] = (char) (doubleField5KeyChars[2] ^ 0);
            doubleField5KeyChars[1] = (char) (doubleField5KeyChars[0] ^ 0x19);
            doubleField5KeyChars[3] = (char) (doubleField5KeyChars[0] ^ 0xc);
            String doubleField5Key = new String(doubleField5KeyChars).intern();
            rpcReporter.doubleField5 = parseDoubleSafe(extParams.get(doubleField5Key));
            // A three-character key for a double field. Element 0 equals element 1, and element 2
            // differs by a small offset.
            char[] doubleField6KeyChars = new char[3];
            doubleField6KeyChars[1] = (char) (0x44d0 ^ 0x4484);
            doubleField6KeyChars[0] = (char) (doubleField6KeyChars[1] ^ 0);
            doubleField6KeyChars[2] = (char) (doubleField6KeyChars[1] ^ 7);
            String doubleField6Key = new String(doubleField6KeyChars).intern();
            rpcReporter.doubleField6 = parseDoubleSafe(extParams.get(doubleField6Key));
            // An eight-character key for a flag. Elements 3 and 1 wait on element 5, and element 6
            // waits on element 7.
            char[] flagField20KeyChars = new char[8];
            flagField20KeyChars[0] = (char) (0x240b ^ 0x2459);
            flagField20KeyChars[2] = (char) (flagField20KeyChars[0] ^ 0x11);
            flagField20KeyChars[7] = (char) (flagField20KeyChars[0] ^ 0x17);
            flagField20KeyChars[5] = (char) (flagField20KeyChars[0] ^ 0x19);
            flagField20KeyChars[4] = (char) (flagField20KeyChars[0] ^ 0x1d);
            flagField20KeyChars[3] = (char) (flagField20KeyChars[5] ^ 4);
            flagField20KeyChars[1] = (char) (flagField20KeyChars[5] ^ 0x14);
            flagField20KeyChars[6] = (char) (flagField20KeyChars[7] ^ 0xc);
            String flagField20Key = new String(flagField20KeyChars).intern();
            rpcReporter.flagField20 = isEnabledFlag(extParams.get(flagField20Key));
            // A five-character key for an int field. Element 2 is derived from element 4, which is
            // derived from element 0.
            char[] intField4KeyChars = new char[5];
            intField4KeyChars[3] = (char) (0x178f ^ 0x17dd);
            intField4KeyChars[1] = (char) (intField4KeyChars[3] ^ 5);
            intField4KeyChars[0] = (char) (intField4KeyChars[3] ^ 0x15);
            intField4KeyChars[4] = (char) (intField4KeyChars[0] ^ 0x14);
            intField4KeyChars[2] = (char) (intField4KeyChars[4] ^ 0xc);
            String intField4Key = new String(intField4KeyChars).intern();
            rpcReporter.intField4 = parseIntSafe(extParams.get(intField4Key));
            // A three-character key for a string field. Elements 0 and 2 both derive from element
            // 1.
            char[] stringField9KeyChars = new char[3];
            stringField9KeyChars[1] = (char) (0x13b6 ^ 0x13e4);
            stringField9KeyChars[2] = (char) (stringField9KeyChars[1] ^ 0x1e);
            stringField9KeyChars[0] = (char) (stringField9KeyChars[1] ^ 7);
            String stringField9Key = new String(stringField9KeyChars).intern();
            rpcReporter.stringField9 = emptyIfBlank(extParams.get(stringField9Key));
            // A fourteen-character key for a string field. Element 12 equals element 0, and
            // element 2 needs element 9 to be set first.
            char[] stringField12KeyChars = new char[14];
            stringField12KeyChars[7] = (char) (0x1272 ^ 0x122d);
            stringField12KeyChars[13] = (char) (stringField12KeyChars[7] ^ 0xb);
            stringField12KeyChars[5] = (char) (stringField12KeyChars[13] ^ 0x11);
            stringField12KeyChars[10] = (char) (stringField12KeyChars[5] ^ 9);
            stringField12KeyChars[9] = (char) (stringField12KeyChars[7] ^ 0x1a);
            stringField12KeyChars[11] = (char) (stringField12KeyChars[13] ^ 0x11);
            stringField12KeyChars[8] = (char) (stringField12KeyChars[11] ^ 0x16);
            stringField12KeyChars[0] = (char) (stringField12KeyChars[13] ^ 0x17);
            stringField12KeyChars[4] = (char) (stringField12KeyChars[11] ^ 0xb);
            stringField12KeyChars[1] = (char) (stringField12KeyChars[5] ^ 0xd);
            stringField12KeyChars[2] = (char) (stringField12KeyChars[9] ^ 4);
            stringField12KeyChars[6] = (char) (stringField12KeyChars[0] ^ 0xf);
            stringField12KeyChars[12] = (char) (stringField12KeyChars[0] ^ 0);
            stringField12KeyChars[3] = (char) (stringField12KeyChars[13] ^ 0x1a);
            String stringField12Key = new String(stringField12KeyChars).intern();
            rpcReporter.stringField12 = emptyIfBlank(extParams.get(stringField12Key));
            // A nine-character key for a string field. Elements 0 and 6 equal element 5, and
            // elements 1 and 7 are both element 5 XORed by one offset, so this key repeats
            // characters.
            char[] stringField10KeyChars = new char[9];
            stringField10KeyChars[5] = (char) (0x6675 ^ 0x663b);
            stringField10KeyChars[1] = (char) (stringField10KeyChars[5] ^ 0xb);
            stringField10KeyChars[3] = (char) (stringField10KeyChars[5] ^ 0x1a);
            stringField10KeyChars[7] = (char) (stringField10KeyChars[5] ^ 0xb);
            stringField10KeyChars[6] = (char) (stringField10KeyChars[5] ^ 0);
            stringField10KeyChars[2] = (char) (stringField10KeyChars[6] ^ 0x1a);
            stringField10KeyChars[8] = (char) (stringField10KeyChars[1] ^ 9);
            stringField10KeyChars[4] = (char) (stringField10KeyChars[2] ^ 1);
            stringField10KeyChars[0] = (char) (stringField10KeyChars[5] ^ 0);
            String stringField10Key = new String(stringField10KeyChars).intern();
            rpcReporter.stringField10 = emptyIfBlank(extParams.get(stringField10Key));
            // A four-character key for a flag. Element 2 equals element 3, and element 1 is
            // derived from element 0.
            char[] flagField21KeyChars = new char[4];
            flagField21KeyChars[3] = (char) (0x647e ^ 0x642a);
            flagField21KeyChars[2] = (char) (flagField21KeyChars[3] ^ 0);
            flagField21KeyChars[0] = (char) (flagField21KeyChars[3] ^ 0x64);
            flagField21KeyChars[1] = (char) (flagField21KeyChars[0] ^ 0x62);
            String flagField21Key = new String(flagField21KeyChars).intern();
            rpcReporter.flagField21 = isEnabledFlag(extParams.get(flagField21Key));
            // A nine-character key for a flag. Element 2 equals element 3. Element 0 comes last in
            // a chain through elements 5, 6, 7 and 8, so it must stay at the end.
            char[] flagField22KeyChars = new char[9];
            flagField22KeyChars[5] = (char) (0x12bc ^ 0x12eb);
            flagField22KeyChars[3] = (char) (flagField22KeyChars[5] ^ 3);
            flagField22KeyChars[6] = (char) (flagField22KeyChars[5] ^ 0x18);
            flagField22KeyChars[1] = (char) (flagField22KeyChars[5] ^ 5);
            flagField22KeyChars[7] = (char) (flagField22KeyChars[6] ^ 0x1d);
            flagField22KeyChars[8] = (char) (flagField22KeyChars[7] ^ 0x19);
            flagField22KeyChars[2] = (char) (flagField22KeyChars[3] ^ 0);
            flagField22KeyChars[4] = (char) (flagField22KeyChars[5] ^ 8);
            flagField22KeyChars[0] = (char) (flagField22KeyChars[8] ^ 0x7b);
            String flagField22Key = new String(flagField22KeyChars).intern();
            rpcReporter.flagField22 = isEnabledFlag(extParams.get(flagField22Key));
            // A ten-character key for a double field. Elements 3 and 6 are both element 5 XORed by
            // one offset, so they always match.
            char[] doubleField8KeyChars = new char[10];
            doubleField8KeyChars[1] = (char) (0x3fd4 ^ 0x3f84);
            doubleField8KeyChars[5] = (char) (doubleField8KeyChars[1] ^ 3);
            doubleField8KeyChars[8] = (char) (doubleField8KeyChars[1] ^ 0x1e);
            doubleField8KeyChars[2] = (char) (doubleField8KeyChars[1] ^ 0x13);
            doubleField8KeyChars[7] = (char) (doubleField8KeyChars[1] ^ 0x19);
            doubleField8KeyChars[0] = (char) (doubleField8KeyChars[1] ^ 2);
            doubleField8KeyChars[3] = (char) (doubleField8KeyChars[5] ^ 0xc);
            doubleField8KeyChars[6] = (char) (doubleField8KeyChars[5] ^ 0xc);
            doubleField8KeyChars[9] = (char) (doubleField8KeyChars[7] ^ 0x1d);
            doubleField8KeyChars[4] = (char) (doubleField8KeyChars[7] ^ 0x19);
            String doubleField8Key = new String(doubleField8KeyChars).intern();
            rpcReporter.doubleField8 = parseDoubleSafe(extParams.get(doubleField8Key));
            // A fourteen-character key for a flag. Element 9 depends on element 10, which depends
            // on element 4, which depends on element 0.
            char[] flagField23KeyChars = new char[14];
            flagField23KeyChars[7] = (char) (0x20ca ^ 0x2089);
            flagField23KeyChars[2] = (char) (flagField23KeyChars[7] ^ 5);
            flagField23KeyChars[11] = (char) (flagField23KeyChars[7] ^ 2);
            flagField23KeyChars[0] = (char) (flagField23KeyChars[7] ^ 0xa);
            flagField23KeyChars[5] = (char) (flagField23KeyChars[11] ^ 0x14);
            flagField23KeyChars[1] = (char) (flagField23KeyChars[2] ^ 8);
            flagField23KeyChars[4] = (char) (flagField23KeyChars[0] ^ 0x18);
            flagField23KeyChars[10] = (char) (flagField23KeyChars[4] ^ 0x1c);
            flagField23KeyChars[8] = (char) (flagField23KeyChars[7] ^ 0x1c);
            flagField23KeyChars[12] = (char) (flagField23KeyChars[7] ^ 0x11);
            flagField23KeyChars[6] = (char) (flagField23KeyChars[8] ^ 0x16);
            flagField23KeyChars[13] = (char) (flagField23KeyChars[12] ^ 6);
            flagField23KeyChars[9] = (char) (flagField23KeyChars[10] ^ 0x1e);
            flagField23KeyChars[3] = (char) (flagField23KeyChars[0] ^ 0x16);
            String flagField23Key = new String(flagField23KeyChars).intern();
            rpcReporter.flagField23 = isEnabledFlag(extParams.get(flagField23Key));
            // A thirteen-character key for a flag. Element 8 equals element 10, which sits at the
            // end of a chain from element 5 through elements 11, 9 and 4.
            char[] flagField24KeyChars = new char[13];
            flagField24KeyChars[5] = (char) (0xfffff495 ^ 0xfffff4d6);
            flagField24KeyChars[11] = (char) (flagField24KeyChars[5] ^ 2);
            flagField24KeyChars[9] = (char) (flagField24KeyChars[11] ^ 0x14);
            flagField24KeyChars[0] = (char) (flagField24KeyChars[9] ^ 0x17);
            flagField24KeyChars[3] = (char) (flagField24KeyChars[9] ^ 0x11);
            flagField24KeyChars[4] = (char) (flagField24KeyChars[9] ^ 0xa);
            flagField24KeyChars[12] = (char) (flagField24KeyChars[5] ^ 0x11);
            flagField24KeyChars[1] = (char) (flagField24KeyChars[5] ^ 0xa);
            flagField24KeyChars[10] = (char) (flagField24KeyChars[4] ^ 0x13);
            flagField24KeyChars[7] = (char) (flagField24KeyChars[12] ^ 0x1e);
            flagField24KeyChars[8] = (char) (flagField24KeyChars[10] ^ 0);
            flagField24KeyChars[2] = (char) (flagField24KeyChars[9] ^ 0x1b);
            flagField24KeyChars[6] = (char) (flagField24KeyChars[11] ^ 4);
            String flagField24Key = new String(flagField24KeyChars).intern();
            rpcReporter.flagField24 = isEnabledFlag(extParams.get(flagField24Key));
            // A ten-character key for a string field. Element 1 is derived from element 7, which
            // is derived from element 3, which is derived from element 4.
            char[] stringField20KeyChars = new char[10];
            stringField20KeyChars[2] = (char) (0xffffd51a ^ 0xffffd559);
            stringField20KeyChars[4] = (char) (stringField20KeyChars[2] ^ 0x10);
            stringField20KeyChars[8] = (char) (stringField20KeyChars[4] ^ 0x10);
            stringField20KeyChars[3] = (char) (stringField20KeyChars[4] ^ 0xc);
            stringField20KeyChars[7] = (char) (stringField20KeyChars[3] ^ 0xd);
            stringField20KeyChars[0] = (char) (stringField20KeyChars[2] ^ 0x11);
            stringField20KeyChars[6] = (char) (stringField20KeyChars[2] ^ 0x16);
            stringField20KeyChars[5] = (char) (stringField20KeyChars[6] ^ 0x1a);
            stringField20KeyChars[1] = (char) (stringField20KeyChars[7] ^ 2);
            stringField20KeyChars[9] = (char) (stringField20KeyChars[3] ^ 0x1a);
            String stringField20Key = new String(stringField20KeyChars).intern();
            rpcReporter.stringField20 = emptyIfBlank(extParams.get(stringField20Key));
            // An eleven-character key for a flag. Elements 5, 8 and 3 all wait on element 2, which
            // waits on element 10.
            char[] flagField25KeyChars = new char[11];
            flagField25KeyChars[4] = (char) (0xffffc6f3 ^ 0xffffc6bb);
            flagField25KeyChars[6] = (char) (flagField25KeyChars[4] ^ 0x17);
            flagField25KeyChars[0] = (char) (flagField25KeyChars[4] ^ 1);
            flagField25KeyChars[10] = (char) (flagField25KeyChars[6] ^ 0x18);
            flagField25KeyChars[2] = (char) (flagField25KeyChars[10] ^ 1);
            flagField25KeyChars[1] = (char) (flagField25KeyChars[4] ^ 6);
            flagField25KeyChars[5] = (char) (flagField25KeyChars[2] ^ 0x74);
            flagField25KeyChars[8] = (char) (flagField25KeyChars[2] ^ 9);
            flagField25KeyChars[7] = (char) (flagField25KeyChars[1] ^ 2);
            flagField25KeyChars[3] = (char) (flagField25KeyChars[2] ^ 0x19);
            flagField25KeyChars[9] = (char) (flagField25KeyChars[7] ^ 2);
            String flagField25Key = new String(flagField25KeyChars).intern();
            rpcReporter.flagField25 = isEnabledFlag(extParams.get(flagField25Key));
            // A twelve-character key for a flag. Elements 7 and 1 are both element 8 XORed with
            // the same offset, so they always match.
            char[] flagField26KeyChars = new char[12];
            flagField26KeyChars[4] = (char) (0x6555 ^ 0x650a);
            flagField26KeyChars[0] = (char) (flagField26KeyChars[4] ^ 0x1b);
            flagField26KeyChars[10] = (char) (flagField26KeyChars[4] ^ 0x1a);
            flagField26KeyChars[11] = (char) (flagField26KeyChars[10] ^ 1);
            flagField26KeyChars[6] = (char) (flagField26KeyChars[10] ^ 0xb);
            flagField26KeyChars[2] = (char) (flagField26KeyChars[10] ^ 0x11);
            flagField26KeyChars[9] = (char) (flagField26KeyChars[2] ^ 0x18);
            flagField26KeyChars[8] = (char) (flagField26KeyChars[11] ^ 6);
            flagField26KeyChars[5] = (char) (flagField26KeyChars[0] ^ 1);
            flagField26KeyChars[7] = (char) (flagField26KeyChars[8] ^ 3);
            flagField26KeyChars[3] = (char) (flagField26KeyChars[4] ^ 0x1e);
            flagField26KeyChars[1] = (char) (flagField26KeyChars[8] ^ 3);
            String flagField26Key = new String(flagField26KeyChars).intern();
            rpcReporter.flagField26 = isEnabledFlag(extParams.get(flagField26Key));
            // A nine-character key for a double field. Element 1 equals element 8, and element 4
            // is derived from element 1.
            char[] doubleField10KeyChars = new char[9];
            doubleField10KeyChars[2] = (char) (0x6a65 ^ 0x6a24);
            doubleField10KeyChars[8] = (char) (doubleField10KeyChars[2] ^ 4);
            doubleField10KeyChars[5] = (char) (doubleField10KeyChars[2] ^ 0x15);
            doubleField10KeyChars[0] = (char) (doubleField10KeyChars[2] ^ 0x13);
            doubleField10KeyChars[1] = (char) (doubleField10KeyChars[8] ^ 0);
            doubleField10KeyChars[3] = (char) (doubleField10KeyChars[0] ^ 0x16);
            doubleField10KeyChars[7] = (char) (doubleField10KeyChars[8] ^ 8);
            doubleField10KeyChars[4] = (char) (doubleField10KeyChars[1] ^ 0x1a);
            doubleField10KeyChars[6] = (char) (doubleField10KeyChars[8] ^ 0xc);
            String doubleField10Key = new String(doubleField10KeyChars).intern();
            rpcReporter.doubleField10 = parseDoubleSafe(extParams.get(doubleField10Key));
            // A seven-character key for a double field. Element 0 depends on element 5, and
            // element 1 depends on element 6.
            char[] doubleField13KeyChars = new char[7];
            doubleField13KeyChars[3] = (char) (0x6386 ^ 0x63d2);
            doubleField13KeyChars[6] = (char) (doubleField13KeyChars[3] ^ 0x11);
            doubleField13KeyChars[1] = (char) (doubleField13KeyChars[6] ^ 4);
            doubleField13KeyChars[5] = (char) (doubleField13KeyChars[3] ^ 0x19);
            doubleField13KeyChars[0] = (char) (doubleField13KeyChars[5] ^ 0x1e);
            doubleField13KeyChars[2] = (char) (doubleField13KeyChars[6] ^ 0x1a);
            doubleField13KeyChars[4] = (char) (doubleField13KeyChars[5] ^ 4);
            String doubleField13Key = new String(doubleField13KeyChars).intern();
            rpcReporter.doubleField13 = parseDoubleSafe(extParams.get(doubleField13Key));
            // A twelve-character key for a double field. Element 4 equals element 3, and elements
            // 1 and 8 are both element 3 XORed by one offset.
            char[] doubleField14KeyChars = new char[12];
            doubleField14KeyChars[3] = (char) (0x1de9 ^ 0x1da5);
            doubleField14KeyChars[8] = (char) (doubleField14KeyChars[3] ^ 0x18);
            doubleField14KeyChars[1] = (char) (doubleField14KeyChars[3] ^ 0x18);
            doubleField14KeyChars[4] = (char) (doubleField14KeyChars[3] ^ 0);
            doubleField14KeyChars[0] = (char) (doubleField14KeyChars[4] ^ 0x1f);
            doubleField14KeyChars[11] = (char) (doubleField14KeyChars[3] ^ 9);
            doubleField14KeyChars[5] = (char) (doubleField14KeyChars[1] ^ 0x11);
            doubleField14KeyChars[9] = (char) (doubleField14KeyChars[1] ^ 0x1d);
            doubleField14KeyChars[6] = (char) (doubleField14KeyChars[3] ^ 8);
            doubleField14KeyChars[10] = (char) (doubleField14KeyChars[9] ^ 4);
            doubleField14KeyChars[7] = (char) (doubleField14KeyChars[9] ^ 0x16);
            doubleField14KeyChars[2] = (char) (doubleField14KeyChars[1] ^ 0x15);
            String doubleField14Key = new String(doubleField14KeyChars).intern();
            rpcReporter.doubleField14 = parseDoubleSafe(extParams.get(doubleField14Key));
            // An eight-character key for a flag. Element 6 and element 3 both derive from element
            // 7, which must be set first.
            char[] flagField29KeyChars = new char[8];
            flagField29KeyChars[4] = (char) (0xffffa3e7 ^ 0xffffa390);
            flagField29KeyChars[1] = (char) (flagField29KeyChars[4] ^ 4);
            flagField29KeyChars[7] = (char) (flagField29KeyChars[4] ^ 0x18);
            flagField29KeyChars[0] = (char) (flagField29KeyChars[4] ^ 0x1e);
            flagField29KeyChars[6] = (char) (flagField29KeyChars[7] ^ 0x1d);
            flagField29KeyChars[3] = (char) (flagField29KeyChars[7] ^ 0xa);
            flagField29KeyChars[2] = (char) (flagField29KeyChars[4] ^ 0x39);
            flagField29KeyChars[5] = (char) (flagField29KeyChars[7] ^ 0x3f);
            String flagField29Key = new String(flagField29KeyChars).intern();
            rpcReporter.flagField29 = isEnabledFlag(extParams.get(flagField29Key));
            // A seven-character key for a double field. Element 2 depends on element 5, which
            // depends on element 0.
            char[] doubleField15KeyChars = new char[7];
            doubleField15KeyChars[6] = (char) (0xffffaa93 ^ 0xffffaae7);
            doubleField15KeyChars[4] = (char) (doubleField15KeyChars[6] ^ 0x1b);
            doubleField15KeyChars[3] = (char) (doubleField15KeyChars[6] ^ 0x37);
            doubleField15KeyChars[1] = (char) (doubleField15KeyChars[4] ^ 6);
            doubleField15KeyChars[0] = (char) (doubleField15KeyChars[6] ^ 0x15);
            doubleField15KeyChars[5] = (char) (doubleField15KeyChars[0] ^ 0x12);
            doubleField15KeyChars[2] = (char) (doubleField15KeyChars[5] ^ 0xb);
            String doubleField15Key = new String(doubleField15KeyChars).intern();
            rpcReporter.doubleField15 = parseDoubleSafe(extParams.get(doubleField15Key));
            // A seven-character key for an int field. Element 4 equals element 1, and element 2
            // waits on element 5.
            char[] intField11KeyChars = new char[7];
            intField11KeyChars[3] = (char) (0x735d ^ 0x730e);
            intField11KeyChars[6] = (char) (intField11KeyChars[3] ^ 0x36);
            intField11KeyChars[1] = (char) (intField11KeyChars[6] ^ 0xc);
            intField11KeyChars[0] = (char) (intField11KeyChars[6] ^ 4);
            intField11KeyChars[5] = (char) (intField11KeyChars[0] ^ 0x1b);
            intField11KeyChars[2] = (char) (intField11KeyChars[5] ^ 2);
            intField11KeyChars[4] = (char) (intField11KeyChars[1] ^ 0);
            String intField11Key = new String(intField11KeyChars).intern();
            rpcReporter.intField11 = parseIntSafe(extParams.get(intField11Key));
            // The last ext-param copied before buildSrpcRecord. Any field added later belongs
            // above the build call, or it would not be in the record.
            char[] stringField18KeyChars = new char[10];
            stringField18KeyChars[2] = (char) (0x77fa ^ 0x77bf);
            stringField18KeyChars[7] = (char) (stringField18KeyChars[2] ^ 0xa);
            stringField18KeyChars[8] = (char) (stringField18KeyChars[2] ^ 1);
            stringField18KeyChars[0] = (char) (stringField18KeyChars[8] ^ 0x11);
            stringField18KeyChars[5] = (char) (stringField18KeyChars[0] ^ 0xa);
            stringField18KeyChars[6] = (char) (stringField18KeyChars[5] ^ 0x1c);
            stringField18KeyChars[1] = (char) (stringField18KeyChars[2] ^ 0x1a);
            stringField18KeyChars[4] = (char) (stringField18KeyChars[8] ^ 0x16);
            stringField18KeyChars[3] = (char) (stringField18KeyChars[5] ^ 0xd);
            stringField18KeyChars[9] = (char) (stringField18KeyChars[5] ^ 0x1a);
            String stringField18Key = new String(stringField18KeyChars).intern();
            rpcReporter.stringField18 = emptyIfBlank(extParams.get(stringField18Key));
            //build rpcReport
            rpcReporter.buildSrpcRecord();
        }catch (Throwable t){
            // The report-level failure message is a 34-character prefix followed by the
            // exception's toString, with no input value. It is built only when something in the
            // try failed.
            char[] prefixChars = new char[34];
            prefixChars[11] = (char) (0x4d7 ^ 0x4bf);
            prefixChars[1] = (char) (prefixChars[11] ^ 1);
            prefixChars[23] = (char) (prefixChars[1] ^ 0x2c);
            prefixChars[33] = (char) (prefixChars[1] ^ 0x49);
            prefixChars[3] = (char) (prefixChars[11] ^ 6);
            prefixChars[28] = (char) (prefixChars[23] ^ 0x31);
            prefixChars[4] = (char) (prefixChars[28] ^ 0x11);
            prefixChars[21] = (char) (prefixChars[3] ^ 0x33);
            prefixChars[27] = (char) (prefixChars[33] ^ 0x50);
            prefixChars[0] = (char) (prefixChars[3] ^ 0x35);
            prefixChars[31] = (char) (prefixChars[11] ^ 6);
            prefixChars[16] = (char) (prefixChars[27] ^ 0x15);
            prefixChars[17] = (char) (prefixChars[31] ^ 0x1e);
            prefixChars[5] = (char) (prefixChars[28] ^ 6);
            prefixChars[29] = (char) (prefixChars[33] ^ 0x49);
            prefixChars[26] = (char) (prefixChars[28] ^ 0x11);
            prefixChars[25] = (char) (prefixChars[21] ^ 0x3e);
            prefixChars[24] = (char) (prefixChars[23] ^ 0x3d);
            prefixChars[12] = (char) (prefixChars[4] ^ 0);
            prefixChars[2] = (char) (prefixChars[24] ^ 0x16);
            prefixChars[13] = (char) (prefixChars[5] ^ 0x1f);
            prefixChars[19] = (char) (prefixChars[33] ^ 0x52);
            prefixChars[30] = (char) (prefixChars[3] ^ 1);
            prefixChars[18] = (char) (prefixChars[21] ^ 0x32);
            prefixChars[6] = (char) (prefixChars[28] ^ 0x26);
            prefixChars[14] = (char) (prefixChars[25] ^ 2);
            prefixChars[9] = (char) (prefixChars[18] ^ 0x3c);
            prefixChars[8] = (char) (prefixChars[5] ^ 0x11);
            prefixChars[10] = (char) (prefixChars[18] ^ 0xc);
            prefixChars[7] = (char) (prefixChars[33] ^ 0x50);
            prefixChars[22] = (char) (prefixChars[7] ^ 0x50);
            prefixChars[20] = (char) (prefixChars[28] ^ 0);
            prefixChars[15] = (char) (prefixChars[29] ^ 0x3b);
            prefixChars[32] = (char) (prefixChars[33] ^ 0x1a);
            String message = new String(prefixChars).intern() + t.toString();
            // The tag uses the same 18-character length as the helper tags and is filled in
            // dependency order, starting from element 13.
            char[] tagChars = new char[18];
            tagChars[13] = (char) (0xffffee49 ^ 0xffffee1c);
            tagChars[14] = (char) (tagChars[13] ^ 0x21);
            tagChars[7] = (char) (tagChars[14] ^ 0x1b);
            tagChars[4] = (char) (tagChars[14] ^ 0x19);
            tagChars[6] = (char) (tagChars[14] ^ 0x37);
            tagChars[2] = (char) (tagChars[14] ^ 0x1c);
            tagChars[17] = (char) (tagChars[7] ^ 0x1c);
            tagChars[8] = (char) (tagChars[4] ^ 3);
            tagChars[15] = (char) (tagChars[7] ^ 6);
            tagChars[3] = (char) (tagChars[17] ^ 0x16);
            tagChars[9] = (char) (tagChars[3] ^ 0x13);
            tagChars[5] = (char) (tagChars[14] ^ 0x15);
            tagChars[1] = (char) (tagChars[6] ^ 0x20);
            tagChars[16] = (char) (tagChars[5] ^ 0xd);
            tagChars[0] = (char) (tagChars[15] ^ 0x3a);
            tagChars[11] = (char) (tagChars[3] ^ 0x17);
            tagChars[10] = (char) (tagChars[13] ^ 0x30);
            tagChars[12] = (char) (tagChars[1] ^ 0x17);
            // The exception ends here, so reportMonitorLog returns normally whether or not a
            // record was built, and the caller gets no signal of failure.
            InnerLoggerUtils.error(new String(tagChars).intern(), message);
        }
    }

}
