/*
 * Static helpers that record security-upgrade events twice: once through the logging framework's
 * behavior or monitor logger, and once as a readable line on the trace logger. Each method builds
 * its record (a Behavor, or a key/value map), sends it, then joins fixed label strings with the
 * same arguments into one message and passes it to TraceLogger.info under a fixed tag. Labels,
 * tags and the login IDs are rebuilt from char arrays on every call rather than held in constants.
 * Loggers are fetched from LoggerFactory on each call and nothing is kept between calls, so the
 * methods are independent and may be called in any order or from several threads.
 */
package com.alipay.mobile.android.security.upgrade.log;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.alipay.mobile.common.logging.api.behavor.BehavorLogger;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Stateless holder of static methods; it is never instantiated by the code shown, and every method
 * returns void and only forwards to LoggerFactory loggers.
 */
public class LoggerUtils {
    private static final String TAG = "LoggerUtils";

    /**
     * Emits one behavior event whose user case ID, seed ID and event name are all fixed strings
     * built inside the method; only param1 comes from the caller. Unlike the writeUpdate methods,
     * nothing is mirrored to the trace logger here.
     */
    public static void writeLoginLog(String param1) {
        Behavor behavor = new Behavor();
        
        // Each slot is computed from a slot filled earlier (slot 0 first, from two constants), so
        // the assignment order is load-bearing: moving a line above the one it reads from would
        // XOR against the default '\0' and silently change the resulting ID. intern() returns the
        // pooled canonical instance of the string.
        char[] userCaseChars = new char[10];
        userCaseChars[0] = (char)(0x7a82 ^ 0x7ad7);
        userCaseChars[8] = (char)(userCaseChars[0] ^ 0x60);
        userCaseChars[5] = (char)(userCaseChars[8] ^ 0x74);
        userCaseChars[9] = (char)(userCaseChars[8] ^ 0x03);
        userCaseChars[1] = (char)(userCaseChars[0] ^ 0x16);
        userCaseChars[4] = (char)(userCaseChars[1] ^ 0x0b);
        userCaseChars[2] = (char)(userCaseChars[4] ^ 0x65);
        userCaseChars[7] = (char)(userCaseChars[0] ^ 0x78);
        userCaseChars[3] = (char)(userCaseChars[7] ^ 0x77);
        userCaseChars[6] = (char)(userCaseChars[0] ^ 0x04);
        behavor.setUserCaseID(new String(userCaseChars).intern());
        
        // Same dependency-ordered scheme as the user case ID, but rooted at slot 3; every other
        // slot traces back to it through one or more XOR steps.
        char[] seedChars = new char[10];
        seedChars[3] = (char)(0x4a74 ^ 0x4a1d);
        seedChars[4] = (char)(seedChars[3] ^ 0x07);
        seedChars[8] = (char)(seedChars[4] ^ 0x0d);
        seedChars[6] = (char)(seedChars[4] ^ 0x1c);
        seedChars[5] = (char)(seedChars[4] ^ 0x3a);
        seedChars[0] = (char)(seedChars[8] ^ 0x0f);
        seedChars[7] = (char)(seedChars[0] ^ 0x0d);
        seedChars[9] = (char)(seedChars[3] ^ 0x0c);
        seedChars[2] = (char)(seedChars[3] ^ 0x0e);
        seedChars[1] = (char)(seedChars[5] ^ 0x3b);
        behavor.setSeedID(new String(seedChars).intern());
        
        // param1 is handed to the Behavor unchanged; no null or empty check is made here.
        behavor.setParam1(param1);
        
        BehavorLogger behavorLogger = LoggerFactory.getBehavorLogger();
        char[] eventChars = new char[5];
        // The two negative constants share their upper 16 bits, so XOR cancels them and the (char)
        // cast keeps only the low 16 bits; the root value is therefore a small code point, and the
        // other four slots chain off it.
        eventChars[2] = (char)(0xffffa083 ^ 0xffffa0e6);
        eventChars[4] = (char)(eventChars[2] ^ 0x11);
        eventChars[3] = (char)(eventChars[2] ^ 0x0b);
        eventChars[1] = (char)(eventChars[2] ^ 0x13);
        eventChars[0] = (char)(eventChars[1] ^ 0x13);
        // The event name is passed first and the populated Behavor second; the returned logger is
        // used once and not retained.
        behavorLogger.event(new String(eventChars).intern(), behavor);
    }

    /**
     * Sends the behavior event, then writes a trace line of the form head + bhe + label + seedId +
     * label + usecaseId. param1 reaches only the Behavor and does not appear in the trace message.
     */
    public static void writeUpdateBehaviorLog(UserBehaviorIdEnum bhe, String seedId, String usecaseId,
                                              String param1) {
        Behavor behavor = new Behavor();
        behavor.setSeedID(seedId);
        behavor.setUserCaseID(usecaseId);
        behavor.setParam1(param1);
        // A null bhe still produces an event, with an empty name from new String(), instead of
        // throwing on getDes().
        LoggerFactory.getBehavorLogger().event(bhe == null ? new String() : bhe.getDes(), behavor);

        // mirror the behavior event to the trace log
        TraceLogger traceLoggerUp = LoggerFactory.getTraceLogger();
        // 28-char head label rooted at slot 3; as elsewhere, each later slot depends on one
        // already assigned, so the line order cannot be shuffled.
        char[] tHead = new char[28];
        tHead[3] = (char)(0xffffa594 ^ 0xffffa5e0);
        tHead[17] = (char)(tHead[3] ^ 0x16);
        tHead[6] = (char)(tHead[3] ^ 0x11);
        tHead[13] = (char)(tHead[3] ^ 0x38);
        tHead[27] = (char)(tHead[17] ^ 0x5f);
        tHead[1] = (char)(tHead[6] ^ 0x0c);
        tHead[25] = (char)(tHead[3] ^ 0x3d);
        tHead[14] = (char)(tHead[1] ^ 0x06);
        tHead[21] = (char)(tHead[17] ^ 0x14);
        tHead[19] = (char)(tHead[25] ^ 0x21);
        tHead[12] = (char)(tHead[6] ^ 0x17);
        tHead[26] = (char)(tHead[21] ^ 0x12);
        tHead[5] = (char)(tHead[17] ^ 0x20);
        tHead[10] = (char)(tHead[27] ^ 0x54);
        tHead[24] = (char)(tHead[10] ^ 0x1b);
        tHead[11] = (char)(tHead[17] ^ 0x0d);
        tHead[0] = (char)(tHead[14] ^ 0x18);
        tHead[8] = (char)(tHead[6] ^ 0x04);
        tHead[7] = (char)(tHead[1] ^ 0x01);
        tHead[18] = (char)(tHead[27] ^ 0x58);
        tHead[16] = (char)(tHead[13] ^ 0x6c);
        tHead[15] = (char)(tHead[27] ^ 0x5a);
        tHead[4] = (char)(tHead[10] ^ 0x0c);
        tHead[2] = (char)(tHead[27] ^ 0x4f);
        tHead[23] = (char)(tHead[16] ^ 0x4f);
        tHead[9] = (char)(tHead[4] ^ 0x13);
        tHead[22] = (char)(tHead[7] ^ 0x01);
        tHead[20] = (char)(tHead[23] ^ 0x0e);
        String tHeadStr = new String(tHead).intern();
        
        // append(Object) goes through String.valueOf, so bhe contributes its toString() rather
        // than getDes(), and a null bhe becomes the text "null"; the trace line can therefore name
        // the event differently from the behavior log.
        StringBuilder sb = new StringBuilder(tHeadStr).append(bhe);
        char[] tm1 = new char[8];
        // Label placed between bhe and seedId; the root comes from sign-extended constants whose
        // high bits cancel, leaving a 16-bit value.
        tm1[2] = (char)(0xffffd767 ^ 0xffffd702);
        tm1[6] = (char)(tm1[2] ^ 0x01);
        tm1[7] = (char)(tm1[6] ^ 0x59);
        tm1[4] = (char)(tm1[7] ^ 0x59);
        tm1[5] = (char)(tm1[4] ^ 0x2d);
        tm1[0] = (char)(tm1[6] ^ 0x49);
        tm1[3] = (char)(tm1[0] ^ 0x48);
        tm1[1] = (char)(tm1[0] ^ 0x5e);
        sb.append(new String(tm1).intern()).append(seedId);
        char[] tm2 = new char[10];
        // Label placed between seedId and usecaseId, rooted at slot 0.
        tm2[0] = (char)(0xffff9fb7 ^ 0xffff9f9a);
        tm2[5] = (char)(tm2[0] ^ 0x6e);
        tm2[4] = (char)(tm2[0] ^ 0x5f);
        tm2[3] = (char)(tm2[5] ^ 0x26);
        tm2[7] = (char)(tm2[3] ^ 0x16);
        tm2[1] = (char)(tm2[3] ^ 0x10);
        tm2[8] = (char)(tm2[1] ^ 0x10);
        tm2[2] = (char)(tm2[0] ^ 0x5e);
        tm2[9] = (char)(tm2[3] ^ 0x58);
        tm2[6] = (char)(tm2[8] ^ 0x04);
        String tMiddleStr = new String(tm2).intern();
        // The message is finished here; a null seedId or usecaseId appears as "null" because
        // StringBuilder.append(String) writes that text for null.
        String tmsg = sb.append(tMiddleStr).append(usecaseId).toString();
        char[] thr = new char[11];
        // 11-char tag for the trace entry, rooted at slot 9 and built with the same ordered XOR
        // chain.
        thr[9] = (char)(0x5ce6 ^ 0x5c8a);
        thr[2] = (char)(thr[9] ^ 0x0b);
        thr[6] = (char)(thr[9] ^ 0x39);
        thr[8] = (char)(thr[9] ^ 0x05);
        thr[7] = (char)(thr[2] ^ 0x13);
        thr[5] = (char)(thr[7] ^ 0x06);
        thr[3] = (char)(thr[7] ^ 0x13);
        thr[4] = (char)(thr[7] ^ 0x11);
        thr[0] = (char)(thr[4] ^ 0x29);
        thr[1] = (char)(thr[0] ^ 0x23);
        thr[10] = (char)(thr[1] ^ 0x1c);
        String thrStr = new String(thr).intern();
        // The tag goes in the first argument and the assembled message in the second.
        traceLoggerUp.info(thrStr, tmsg);
    }

    /**
     * Wraps the single k/v pair in a fresh HashMap, which accepts a null key or value, and
     * forwards it with ns, bhid and subbhid to keyBizTrace. The trace line then reads head + ns +
     * label + bhid + label + subbhid + label + k + separator + v.
     */
    public static void writeUpdateMonitorLog(String ns, String bhid, String subbhid, String k, String v) {
        Map<String, String> map = new HashMap<String, String>();
        map.put(k, v);
        LoggerFactory.getMonitorLogger().keyBizTrace(ns, bhid, subbhid, map);
        
        // mirror the monitor trace to the trace log
        TraceLogger traceLoggerUp = LoggerFactory.getTraceLogger();
        char[] tHead = new char[20];
        // 20-char head label rooted at slot 15; each later slot reads a slot already set.
        tHead[15] = (char)(0x66d8 ^ 0x6696);
        tHead[6] = (char)(tHead[15] ^ 0x1a);
        tHead[17] = (char)(tHead[15] ^ 0x23);
        tHead[4] = (char)(tHead[15] ^ 0x27);
        tHead[14] = (char)(tHead[4] ^ 0x13);
        tHead[10] = (char)(tHead[6] ^ 0x31);
        tHead[9] = (char)(tHead[14] ^ 0x19);
        tHead[11] = (char)(tHead[6] ^ 0x74);
        tHead[13] = (char)(tHead[4] ^ 0x00);
        tHead[12] = (char)(tHead[17] ^ 0x0f);
        tHead[16] = (char)(tHead[15] ^ 0x2f);
        tHead[1] = (char)(tHead[12] ^ 0x07);
        tHead[18] = (char)(tHead[13] ^ 0x0c);
        tHead[8] = (char)(tHead[13] ^ 0x08);
        tHead[7] = (char)(tHead[4] ^ 0x1b);
        tHead[0] = (char)(tHead[16] ^ 0x0a);
        tHead[5] = (char)(tHead[8] ^ 0x1b);
        tHead[19] = (char)(tHead[9] ^ 0x5e);
        tHead[2] = (char)(tHead[9] ^ 0x1a);
        tHead[3] = (char)(tHead[6] ^ 0x16);
        String tHeadStr = new String(tHead).intern();
        
        StringBuilder sb = new StringBuilder(tHeadStr).append(ns);
        char[] tm1 = new char[9];
        // Label between ns and bhid, rooted at slot 5.
        tm1[5] = (char)(0x5051 ^ 0x5030);
        tm1[1] = (char)(tm1[5] ^ 0x12);
        tm1[3] = (char)(tm1[1] ^ 0x11);
        tm1[2] = (char)(tm1[3] ^ 0x17);
        tm1[6] = (char)(tm1[1] ^ 0x1e);
        tm1[4] = (char)(tm1[2] ^ 0x3b);
        tm1[7] = (char)(tm1[5] ^ 0x04);
        tm1[8] = (char)(tm1[3] ^ 0x5f);
        tm1[0] = (char)(tm1[2] ^ 0x55);
        sb.append(new String(tm1).intern()).append(bhid);
        char[] tm2 = new char[9];
        // Label between bhid and subbhid, rooted at slot 7.
        tm2[7] = (char)(0x4bdc ^ 0x4bb9);
        tm2[5] = (char)(tm2[7] ^ 0x0a);
        tm2[8] = (char)(tm2[5] ^ 0x52);
        tm2[2] = (char)(tm2[5] ^ 0x06);
        tm2[4] = (char)(tm2[2] ^ 0x2a);
        tm2[6] = (char)(tm2[2] ^ 0x0d);
        tm2[3] = (char)(tm2[4] ^ 0x39);
        tm2[0] = (char)(tm2[4] ^ 0x63);
        tm2[1] = (char)(tm2[7] ^ 0x07);
        sb.append(new String(tm2).intern()).append(subbhid);
        char[] tm3 = new char[11];
        // Label between subbhid and k, rooted at slot 10.
        tm3[10] = (char)(0x4f07 ^ 0x4f3a);
        tm3[7] = (char)(tm3[10] ^ 0x51);
        tm3[2] = (char)(tm3[10] ^ 0x58);
        tm3[9] = (char)(tm3[2] ^ 0x00);
        tm3[1] = (char)(tm3[2] ^ 0x0e);
        tm3[8] = (char)(tm3[2] ^ 0x10);
        tm3[0] = (char)(tm3[1] ^ 0x4b);
        tm3[5] = (char)(tm3[7] ^ 0x1a);
        tm3[6] = (char)(tm3[2] ^ 0x04);
        tm3[4] = (char)(tm3[8] ^ 0x59);
        tm3[3] = (char)(tm3[5] ^ 0x0f);
        sb.append(new String(tm3).intern()).append(k);
        char[] tm4 = new char[1];
        // One-character separator written between the key and the value.
        tm4[0] = (char)(0x7c50 ^ 0x7c7c);
        String tmsg = sb.append(new String(tm4).intern()).append(v).toString();

        char[] thr = new char[11];
        // 11-char tag for the trace entry, rooted at slot 2; slot 3 copies it via XOR with zero.
        thr[2] = (char)(0x1762 ^ 0x1705);
        thr[3] = (char)(thr[2] ^ 0x00);
        thr[10] = (char)(thr[3] ^ 0x14);
        thr[6] = (char)(thr[2] ^ 0x32);
        thr[4] = (char)(thr[2] ^ 0x02);
        thr[5] = (char)(thr[2] ^ 0x15);
        thr[7] = (char)(thr[6] ^ 0x21);
        thr[1] = (char)(thr[5] ^ 0x1d);
        thr[0] = (char)(thr[4] ^ 0x29);
        thr[8] = (char)(thr[10] ^ 0x1a);
        thr[9] = (char)(thr[1] ^ 0x03);
        String thrStr = new String(thr).intern();
        traceLoggerUp.info(thrStr, tmsg);
    }

    /**
     * Hands params straight to keyBizTrace without copying or null-checking it. Only ns, bhid and
     * subbhid are written to the trace line; none of the map's entries appear there.
     */
    public static void writeUpdateMonitorLog(String ns, String bhid, String subbhid, Map<String, String> params) {
        LoggerFactory.getMonitorLogger().keyBizTrace(ns, bhid, subbhid, params);
        
        // mirror the monitor trace to the trace log
        TraceLogger traceLoggerUp = LoggerFactory.getTraceLogger();
        char[] tHead = new char[20];
        // 20-char head label rooted at slot 13; slot 4 repeats it through an XOR with zero.
        tHead[13] = (char)(0x156f ^ 0x1506);
        tHead[15] = (char)(tHead[13] ^ 0x27);
        tHead[4] = (char)(tHead[13] ^ 0x00);
        tHead[5] = (char)(tHead[15] ^ 0x34);
        tHead[9] = (char)(tHead[13] ^ 0x0a);
        tHead[7] = (char)(tHead[15] ^ 0x3c);
        tHead[14] = (char)(tHead[13] ^ 0x13);
        tHead[1] = (char)(tHead[9] ^ 0x06);
        tHead[6] = (char)(tHead[13] ^ 0x3d);
        tHead[18] = (char)(tHead[9] ^ 0x06);
        tHead[16] = (char)(tHead[4] ^ 0x08);
        tHead[3] = (char)(tHead[15] ^ 0x0c);
        tHead[17] = (char)(tHead[1] ^ 0x08);
        tHead[12] = (char)(tHead[14] ^ 0x18);
        tHead[0] = (char)(tHead[6] ^ 0x3f);
        tHead[11] = (char)(tHead[18] ^ 0x45);
        tHead[19] = (char)(tHead[12] ^ 0x5f);
        tHead[2] = (char)(tHead[11] ^ 0x59);
        tHead[8] = (char)(tHead[7] ^ 0x13);
        tHead[10] = (char)(tHead[12] ^ 0x07);
        String tHeadStr = new String(tHead).intern();
        
        StringBuilder sb = new StringBuilder(tHeadStr).append(ns);
        char[] tm1 = new char[9];
        // Label between ns and bhid; the sign-extended constants cancel in their high bits.
        tm1[4] = (char)(0xffffe780 ^ 0xffffe7ce);
        tm1[8] = (char)(tm1[4] ^ 0x73);
        tm1[0] = (char)(tm1[4] ^ 0x6e);
        tm1[3] = (char)(tm1[0] ^ 0x42);
        tm1[7] = (char)(tm1[0] ^ 0x45);
        tm1[6] = (char)(tm1[8] ^ 0x50);
        tm1[1] = (char)(tm1[6] ^ 0x1e);
        tm1[2] = (char)(tm1[8] ^ 0x48);
        tm1[5] = (char)(tm1[8] ^ 0x5c);
        sb.append(new String(tm1).intern()).append(bhid);
        char[] tm2 = new char[9];
        // Label between bhid and subbhid; the message ends with subbhid.
        tm2[8] = (char)(0xffff92c1 ^ 0xffff92fc);
        tm2[1] = (char)(tm2[8] ^ 0x5f);
        tm2[5] = (char)(tm2[1] ^ 0x0d);
        tm2[4] = (char)(tm2[1] ^ 0x21);
        tm2[0] = (char)(tm2[8] ^ 0x1d);
        tm2[7] = (char)(tm2[1] ^ 0x07);
        tm2[2] = (char)(tm2[5] ^ 0x06);
        tm2[3] = (char)(tm2[8] ^ 0x47);
        tm2[6] = (char)(tm2[2] ^ 0x0d);
        String tmsg = sb.append(new String(tm2).intern()).append(subbhid).toString();
        
        char[] thr = new char[11];
        // 11-char tag rooted at slot 4.
        thr[4] = (char)(0xffffc87c ^ 0xffffc819);
        thr[5] = (char)(thr[4] ^ 0x17);
        thr[8] = (char)(thr[4] ^ 0x0c);
        thr[2] = (char)(thr[4] ^ 0x02);
        thr[3] = (char)(thr[5] ^ 0x15);
        thr[6] = (char)(thr[2] ^ 0x32);
        thr[1] = (char)(thr[3] ^ 0x08);
        thr[7] = (char)(thr[3] ^ 0x13);
        thr[10] = (char)(thr[3] ^ 0x14);
        thr[9] = (char)(thr[3] ^ 0x0b);
        thr[0] = (char)(thr[1] ^ 0x23);
        String thrStr = new String(thr).intern();
        traceLoggerUp.info(thrStr, tmsg);
    }

    /**
     * Same as the four-argument overload, plus one extended parameter k/v on the Behavor. The
     * trace line has the same shape as that overload and omits param1, k and v.
     */
    public static void writeUpdateBehaviorLog(UserBehaviorIdEnum bhe, String seedId, String usecaseId,
                                              String param1, String k, String v) {
        Behavor behavor = new Behavor();
        behavor.setSeedID(seedId);
        behavor.setUserCaseID(usecaseId);
        behavor.setParam1(param1);
        // Exactly one extended pair is added, with no null or duplicate check before handing it to
        // the Behavor.
        behavor.addExtParam(k, v);
        LoggerFactory.getBehavorLogger().event(bhe == null ? new String() : bhe.getDes(), behavor);
        
        // mirror the behavior event to the trace log
        TraceLogger traceLoggerUp = LoggerFactory.getTraceLogger();
        char[] tHead = new char[28];
        // 28-char head label rooted at slot 19; several slots copy another through XOR with zero,
        // so they always hold the same character.
        tHead[19] = (char)(0x52cb ^ 0x52a3);
        tHead[25] = (char)(tHead[19] ^ 0x21);
        tHead[7] = (char)(tHead[19] ^ 0x00);
        tHead[1] = (char)(tHead[25] ^ 0x20);
        tHead[21] = (char)(tHead[25] ^ 0x3f);
        tHead[18] = (char)(tHead[25] ^ 0x2c);
        tHead[0] = (char)(tHead[21] ^ 0x01);
        tHead[26] = (char)(tHead[18] ^ 0x01);
        tHead[10] = (char)(tHead[18] ^ 0x0c);
        tHead[11] = (char)(tHead[25] ^ 0x26);
        tHead[4] = (char)(tHead[11] ^ 0x0a);
        tHead[16] = (char)(tHead[26] ^ 0x44);
        tHead[9] = (char)(tHead[21] ^ 0x00);
        tHead[22] = (char)(tHead[11] ^ 0x06);
        tHead[15] = (char)(tHead[21] ^ 0x11);
        tHead[12] = (char)(tHead[7] ^ 0x1a);
        tHead[8] = (char)(tHead[22] ^ 0x08);
        tHead[14] = (char)(tHead[7] ^ 0x07);
        tHead[5] = (char)(tHead[8] ^ 0x23);
        tHead[2] = (char)(tHead[9] ^ 0x04);
        tHead[3] = (char)(tHead[5] ^ 0x36);
        tHead[17] = (char)(tHead[18] ^ 0x07);
        tHead[24] = (char)(tHead[2] ^ 0x00);
        tHead[6] = (char)(tHead[21] ^ 0x13);
        tHead[23] = (char)(tHead[24] ^ 0x1d);
        tHead[27] = (char)(tHead[0] ^ 0x4a);
        tHead[13] = (char)(tHead[5] ^ 0x0e);
        tHead[20] = (char)(tHead[17] ^ 0x03);
        String tHeadStr = new String(tHead).intern();
        
        StringBuilder sb = new StringBuilder(tHeadStr).append(bhe);
        char[] tm1 = new char[8];
        // Label between bhe and seedId, rooted at slot 4.
        tm1[4] = (char)(0x588c ^ 0x58e8);
        tm1[0] = (char)(tm1[4] ^ 0x49);
        tm1[3] = (char)(tm1[0] ^ 0x48);
        tm1[1] = (char)(tm1[0] ^ 0x5e);
        tm1[7] = (char)(tm1[4] ^ 0x59);
        tm1[2] = (char)(tm1[4] ^ 0x01);
        tm1[6] = (char)(tm1[4] ^ 0x00);
        tm1[5] = (char)(tm1[1] ^ 0x3a);
        sb.append(new String(tm1).intern()).append(seedId);
        char[] tm2 = new char[10];
        // Label between seedId and usecaseId, rooted at slot 2.
        tm2[2] = (char)(0x3461 ^ 0x3412);
        tm2[9] = (char)(tm2[2] ^ 0x4e);
        tm2[0] = (char)(tm2[2] ^ 0x5e);
        tm2[1] = (char)(tm2[9] ^ 0x48);
        tm2[7] = (char)(tm2[0] ^ 0x5e);
        tm2[6] = (char)(tm2[2] ^ 0x12);
        tm2[4] = (char)(tm2[7] ^ 0x01);
        tm2[5] = (char)(tm2[0] ^ 0x6e);
        tm2[3] = (char)(tm2[5] ^ 0x26);
        tm2[8] = (char)(tm2[2] ^ 0x16);
        String tm2Str = new String(tm2).intern();
        String tmsg = sb.append(tm2Str).append(usecaseId).toString();
        char[] thr = new char[11];
        // 11-char tag rooted at slot 2, then chained through slots 10, 7 and 8 before the rest.
        thr[2] = (char)(0x130b ^ 0x136c);
        thr[10] = (char)(thr[2] ^ 0x14);
        thr[7] = (char)(thr[10] ^ 0x07);
        thr[8] = (char)(thr[7] ^ 0x1d);
        thr[3] = (char)(thr[8] ^ 0x0e);
        thr[9] = (char)(thr[10] ^ 0x1f);
        thr[1] = (char)(thr[2] ^ 0x08);
        thr[6] = (char)(thr[7] ^ 0x21);
        thr[4] = (char)(thr[10] ^ 0x16);
        thr[5] = (char)(thr[6] ^ 0x27);
        thr[0] = (char)(thr[6] ^ 0x19);
        String thrStr = new String(thr).intern();
        traceLoggerUp.info(thrStr, tmsg);
    }

    /**
     * Copies every non-null entry of params into the Behavor's extended parameters, then sends and
     * mirrors the event exactly as the other behavior overloads do; the map's entries are not
     * written to the trace line.
     */
    public static void writeUpdateBehaviorLog(UserBehaviorIdEnum bhe, String seedId, String usecaseId,
                                              String param1, Map<String,String> params) {
        Behavor behavor = new Behavor();
        behavor.setSeedID(seedId);
        behavor.setUserCaseID(usecaseId);
        behavor.setParam1(param1);
        // A null or empty map skips the copy entirely, so the event goes out with only seed ID,
        // user case ID and param1.
        if (params!=null && params.size()>0) {
            Set<Map.Entry<String, String>> sets = params.entrySet();
            if (sets!=null) {
                Iterator<Map.Entry<String,String>> it = sets.iterator();
                if (it!=null) {
                    // Entries are added in the map's own iteration order; for a HashMap that order
                    // is unspecified, so nothing downstream should rely on it.
                    while (it.hasNext()) {
                        Map.Entry<String, String> one = it.next();
                        // A null entry is skipped rather than dereferenced; null keys or values
                        // inside a non-null entry are still passed on.
                        if ( one != null) {
                            behavor.addExtParam(one.getKey(), one.getValue());
                        }
                    }
                }
            }
        }
        // Sent only after all entries are copied, so the event carries the full set of extended
        // parameters.
        LoggerFactory.getBehavorLogger().event(bhe == null ? new String() : bhe.getDes(), behavor);
        // mirror the behavior event to the trace log
        TraceLogger traceLoggerUp = LoggerFactory.getTraceLogger();
        char[] tHead = new char[28];
        // 28-char head label rooted at slot 15; the high halves of the two negative constants
        // cancel under XOR.
        tHead[15] = (char)(0xfffff925 ^ 0xfffff942);
        tHead[1] = (char)(tHead[15] ^ 0x0e);
        tHead[2] = (char)(tHead[15] ^ 0x15);
        tHead[6] = (char)(tHead[15] ^ 0x02);
        tHead[14] = (char)(tHead[2] ^ 0x1d);
        tHead[8] = (char)(tHead[1] ^ 0x08);
        tHead[25] = (char)(tHead[2] ^ 0x3b);
        tHead[22] = (char)(tHead[8] ^ 0x08);
        tHead[12] = (char)(tHead[2] ^ 0x00);
        tHead[3] = (char)(tHead[8] ^ 0x15);
        tHead[18] = (char)(tHead[22] ^ 0x0c);
        tHead[19] = (char)(tHead[6] ^ 0x0d);
        tHead[10] = (char)(tHead[25] ^ 0x20);
        tHead[27] = (char)(tHead[2] ^ 0x4f);
        tHead[23] = (char)(tHead[2] ^ 0x1d);
        tHead[26] = (char)(tHead[1] ^ 0x0d);
        tHead[7] = (char)(tHead[6] ^ 0x0d);
        tHead[0] = (char)(tHead[23] ^ 0x18);
        tHead[5] = (char)(tHead[12] ^ 0x30);
        tHead[11] = (char)(tHead[6] ^ 0x0a);
        tHead[13] = (char)(tHead[6] ^ 0x29);
        tHead[9] = (char)(tHead[25] ^ 0x3f);
        tHead[20] = (char)(tHead[19] ^ 0x09);
        tHead[16] = (char)(tHead[5] ^ 0x62);
        tHead[4] = (char)(tHead[10] ^ 0x0c);
        tHead[17] = (char)(tHead[2] ^ 0x10);
        tHead[21] = (char)(tHead[10] ^ 0x1f);
        tHead[24] = (char)(tHead[21] ^ 0x04);
        String tHeadStr = new String(tHead).intern();
        
        StringBuilder sb = new StringBuilder(tHeadStr).append(bhe);
        char[] tm1 = new char[8];
        // Label between bhe and seedId, rooted at slot 2.
        tm1[2] = (char)(0x5973 ^ 0x5916);
        tm1[0] = (char)(tm1[2] ^ 0x48);
        tm1[5] = (char)(tm1[0] ^ 0x64);
        tm1[7] = (char)(tm1[0] ^ 0x10);
        tm1[1] = (char)(tm1[5] ^ 0x3a);
        tm1[6] = (char)(tm1[0] ^ 0x49);
        tm1[4] = (char)(tm1[7] ^ 0x59);
        tm1[3] = (char)(tm1[6] ^ 0x01);
        sb.append(new String(tm1).intern()).append(seedId);
        char[] tm2 = new char[10];
        // Label between seedId and usecaseId, rooted at slot 5; slots 3 and 8 derive from slot 2
        // with the same constant and so always match.
        tm2[5] = (char)(0x1ac6 ^ 0x1a85);
        tm2[2] = (char)(tm2[5] ^ 0x30);
        tm2[1] = (char)(tm2[5] ^ 0x36);
        tm2[0] = (char)(tm2[1] ^ 0x58);
        tm2[8] = (char)(tm2[2] ^ 0x16);
        tm2[3] = (char)(tm2[2] ^ 0x16);
        tm2[4] = (char)(tm2[1] ^ 0x07);
        tm2[9] = (char)(tm2[0] ^ 0x10);
        tm2[7] = (char)(tm2[4] ^ 0x01);
        tm2[6] = (char)(tm2[5] ^ 0x22);
        String tm2Str = new String(tm2).intern();
        String tmsg = sb.append(tm2Str).append(usecaseId).toString();
        char[] thr = new char[11];
        // 11-char tag rooted at slot 10; both root constants are small positive ints, so no sign
        // bits are involved.
        thr[10] = (char)(0x1a7 ^ 0x1d4);
        thr[2] = (char)(thr[10] ^ 0x14);
        thr[5] = (char)(thr[2] ^ 0x15);
        thr[4] = (char)(thr[2] ^ 0x02);
        thr[1] = (char)(thr[5] ^ 0x1d);
        thr[6] = (char)(thr[1] ^ 0x3a);
        thr[7] = (char)(thr[1] ^ 0x1b);
        thr[3] = (char)(thr[4] ^ 0x02);
        thr[9] = (char)(thr[5] ^ 0x1e);
        thr[0] = (char)(thr[1] ^ 0x23);
        thr[8] = (char)(thr[7] ^ 0x1d);
        String thrStr = new String(thr).intern();
        // Last step: the tag and the message built from bhe, seedId and usecaseId go to the trace
        // logger.
        traceLoggerUp.info(thrStr, tmsg);
    }
}
