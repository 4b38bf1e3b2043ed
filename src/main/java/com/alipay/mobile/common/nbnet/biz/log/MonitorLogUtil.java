/*
 * Records monitoring data for a network request in the attribute map of an NBNetContext, and
 * passes some values on to a framework monitor and a QoE manager. Most methods follow one pattern:
 * build a fixed attribute key, add that key to a tag set kept in the same context, then store a
 * value under the key, usually as decimal text or a fixed short string. getTagSet stores that set
 * as a context attribute itself and creates it on first use, so every method that registers a key
 * adds to the same HashSet object for that context. A few methods read attributes back instead of
 * only writing: addToStoredLongM accumulates, and isNotFlagL and isFlagM test stored flags. Others
 * hand values to FrameworkMonitorFactory's monitor or to NetworkQoeManagerFactory's manager, in
 * some cases as well as storing them.
 */
package com.alipay.mobile.common.nbnet.biz.log;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.mobile.common.nbnet.api.NBNetContext;
import com.alipay.mobile.common.nbnet.api.upload.NBNetUploadResponse;
import com.alipay.mobile.common.nbnet.biz.qoe.NetworkQoeManagerFactory;
import com.alipay.mobile.common.nbnet.biz.util.NBNetEnvUtils;
import com.alipay.mobile.common.transport.utils.ConnectionUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds no fields and every method is static, so all per-request state lives in the NBNetContext
 * handed to each call. Two calls with different contexts share nothing, apart from what the
 * factories behind the monitor and the QoE manager keep.
 */
public final class MonitorLogUtil {
    /**
     * Hands the context to the monitor that FrameworkMonitorFactory returns, the same factory
     * whose monitor receives error reports through reportMonitorEvent. This method writes no
     * attribute itself and does not touch the tag set.
     */
    public static final void attachFrameworkMonitor(NBNetContext nbNetContext) {
        FrameworkMonitorFactory.getMonitor().monitorContext(nbNetContext);
    }

    /**
     * Marks the context by storing a fixed one-character value under a fixed key, after first
     * registering that key in the tag set. The method takes no value from the caller, so calling
     * it twice leaves the same state as calling it once.
     */
    public static final void setPrimaryFlag(NBNetContext nbNetContext) {
        // The key is filled in one character at a time. One slot is set from an XOR of two
        // constants, and every other slot is XORed from a slot assigned earlier. The statements
        // must keep an order in which each source slot is written before it is read; a slot read
        // too early would still hold the default char zero and change the key.
        char[] charArray = new char[7];
        charArray[0] = (char)(0x7d39 ^ 0x7d70);
        charArray[3] = (char)(charArray[0] ^ 0x16);
        charArray[6] = (char)(charArray[0] ^ 0x1b);
        charArray[2] = (char)(charArray[3] ^ 0x11);
        charArray[5] = (char)(charArray[0] ^ 0x1b);
        charArray[4] = (char)(charArray[0] ^0xc);
        charArray[1] = (char)(charArray[0] ^ 0xe);


        // intern() returns the canonical instance for this text, so each call passes the same
        // String object to the context. The tag set is a HashSet and matches by equals, so lookups
        // there do not depend on this.
        String keyOfMonitorFlagC = new String(charArray).intern();
        // The key goes into the tag set before the value is stored. Adding a key that is already
        // present leaves the set unchanged, so repeated calls never create duplicate entries.
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfMonitorFlagC);

        // The value is built the same way as the key and interned too, so each call stores an
        // equal string.
        char[] charArray1 = new char[1];
        charArray1[0] = (char)(0x6639 ^ 0x666d);

        Object mOneObj = new String(charArray1).intern();
        nbNetContext.setAttribute(keyOfMonitorFlagC,mOneObj);

    }

    /**
     * Stores the long as its decimal text after registering the key. For example, 1500 is stored
     * as "1500". A later call on the same context replaces the previous text rather than adding to
     * it, unlike addToStoredLongM.
     */
    public static final void storeLongMetricC(NBNetContext nbNetContext, long monitorLongMetricC) {
        char[] charArray = new char[8];
        charArray[3] = (char)(0x4cfd ^ 0x4ca2);
        charArray[5] = (char)(charArray[3] ^ 0x16);
        charArray[7] = (char)(charArray[5] ^ 0xc);
        charArray[2] = (char)(charArray[3] ^ 0xc);
        charArray[1] = (char)(charArray[2] ^ 0x1d);
        charArray[0] = (char)(charArray[1] ^ 0xa);
        charArray[6] = (char)(charArray[5] ^ 0x4);
        charArray[4] = (char)(charArray[5] ^ 0x1d);

        String keyOfLongMetricC = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfLongMetricC);
        nbNetContext.setAttribute(keyOfLongMetricC,String.valueOf(monitorLongMetricC));
    }

    /**
     * Stores the value as decimal text and also hands it to the QoE manager as a sample. The cast
     * to int keeps only the low 32 bits. For example, 4294967301 (2^32 + 5) reaches onMetricSample
     * as 5, while the context still holds the full text "4294967301".
     */
    public static final void storeQoeMetricD(NBNetContext nbNetContext, long monitorQoeMetricD) {
        char[] charArray = new char[8];
        charArray[4] = (char)(0xffffcb5b ^ 0xffffcb0f);
        charArray[1] = (char)(charArray[4] ^ 0x17);
        charArray[3] = (char)(charArray[4] ^ 0xb);
        charArray[0] = (char)(charArray[3] ^ 0xb);
        charArray[7] = (char)(charArray[1] ^ 0x6);
        charArray[5] = (char)(charArray[3] ^ 0x16);
        charArray[6] = (char)(charArray[5] ^ 0x4);
        charArray[2] = (char)(charArray[1] ^ 0x13);


        String keyOfQoeMetricD = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfQoeMetricD);
        nbNetContext.setAttribute(keyOfQoeMetricD,String.valueOf(monitorQoeMetricD));
        // The manager is called only after the attribute and tag set are updated. If
        // onMetricSample throws, the context already holds the new value.
        NetworkQoeManagerFactory.getManager().onMetricSample((int) monitorQoeMetricD);
    }

    /**
     * Follows the same flow as storeQoeMetricD under its own key: decimal text goes into the
     * context, then an int-narrowed copy goes to onMetricSample. Both methods therefore feed the
     * same manager entry point. A value such as -7 passes through the narrowing unchanged.
     */
    public static final void storeQoeMetricE(NBNetContext nbNetContext, long monitorQoeMetricE) {
        char[] charArray = new char[8];
        charArray[2] = (char)(0xffff9518 ^ 0xffff9554);
        charArray[5] = (char)(charArray[2] ^ 0x5);
        charArray[4] = (char)(charArray[5] ^ 0x1d);
        charArray[3] = (char)(charArray[2] ^ 0x13);
        charArray[1] = (char)(charArray[5] ^ 0x1a);
        charArray[6] = (char)(charArray[3] ^ 0x12);
        charArray[0] = (char)(charArray[1] ^ 0x0);
        charArray[7] = (char)(charArray[4] ^ 0x11);


        String keyOfQoeMetricE = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfQoeMetricE);
        nbNetContext.setAttribute(keyOfQoeMetricE,String.valueOf(monitorQoeMetricE));
        NetworkQoeManagerFactory.getManager().onMetricSample((int) monitorQoeMetricE);
    }

    /**
     * Stores only the decimal text under its own key. Unlike storeQoeMetricD and storeQoeMetricE,
     * nothing is passed to the QoE manager here.
     */
    public static final void storeLongMetricF(NBNetContext nbNetContext, long monitorQoeMetricF) {
        char[] charArray = new char[9];
        charArray[5] = (char)(0xffff9529 ^ 0xffff957d);
        charArray[3] = (char)(charArray[5] ^ 0x0);
        charArray[6] = (char)(charArray[5] ^ 0x1d);
        charArray[2] = (char)(charArray[5] ^ 0x1a);
        charArray[1] = (char)(charArray[3] ^ 0x11);
        charArray[0] = (char)(charArray[1] ^ 0x16);
        charArray[4] = (char)(charArray[2] ^ 0x11);
        charArray[8] = (char)(charArray[2] ^ 0xb);
        charArray[7] = (char)(charArray[6] ^ 0x4);

        String keyOfQoeMetricF = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfQoeMetricF);
        nbNetContext.setAttribute(keyOfQoeMetricF,String.valueOf(monitorQoeMetricF));
    }

    /**
     * Stores the decimal text, then reports the value to onStartMetricSample rather than
     * onMetricSample. The same narrowing to int applies: -1L arrives as -1, and values outside the
     * int range wrap to their low 32 bits.
     */
    public static final void storeQoeStartMetricG(NBNetContext nbNetContext, long monitorQoeStartMetricG) {
        char[] charArray = new char[9];
        charArray[6] = (char)(0xffff91b8 ^ 0xffff91f1);
        charArray[7] = (char)(charArray[6] ^ 0x4);
        charArray[2] = (char)(charArray[6] ^ 0x0);
        charArray[5] = (char)(charArray[7] ^ 0x19);
        charArray[3] = (char)(charArray[2] ^ 0x1d);
        charArray[0] = (char)(charArray[5] ^ 0x3);
        charArray[8] = (char)(charArray[6] ^ 0xc);
        charArray[1] = (char)(charArray[3] ^ 0x15);
        charArray[4] = (char)(charArray[7] ^ 0x12);


        String keyOfQoeStartMetricG = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfQoeStartMetricG);
        nbNetContext.setAttribute(keyOfQoeStartMetricG,String.valueOf(monitorQoeStartMetricG));
        NetworkQoeManagerFactory.getManager().onStartMetricSample((int) monitorQoeStartMetricG);
    }

    /**
     * Registers its key and stores the long as decimal text. Negative values keep their sign, so
     * -3 is stored as "-3".
     */
    public static final void storeLongMetricH(NBNetContext nbNetContext, long monitorLongMetricH) {
        char[] charArray = new char[7];
        charArray[5] = (char)(0x7406 ^ 0x7463);
        charArray[1] = (char)(charArray[5] ^ 0x4);
        charArray[0] = (char)(charArray[1] ^ 0x5);
        charArray[6] = (char)(charArray[0] ^ 0xa);
        charArray[3] = (char)(charArray[0] ^ 0x5);
        charArray[2] = (char)(charArray[3] ^ 0x15);
        charArray[4] = (char)(charArray[1] ^ 0xd);

        String keyOfLongMetricH = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfLongMetricH);
        nbNetContext.setAttribute(keyOfLongMetricH,String.valueOf(monitorLongMetricH));
    }

    /**
     * Same store-as-decimal-text pattern under an eleven-character key. Each call overwrites the
     * previous value for this context.
     */
    public static final void storeLongMetricI(NBNetContext nbNetContext, long monitorLongMetricI) {
        char[] charArray = new char[11];
        charArray[0] = (char)(0xfffff9f2 ^ 0xfffff9a7);
        charArray[9] = (char)(charArray[0] ^ 0x18);
        charArray[5] = (char)(charArray[0] ^ 0x6);
        charArray[7] = (char)(charArray[9] ^ 0x19);
        charArray[10] = (char)(charArray[7] ^ 0x11);
        charArray[2] = (char)(charArray[9] ^ 0x0);
        charArray[3] = (char)(charArray[7] ^ 0x15);
        charArray[4] = (char)(charArray[3] ^ 0x12);
        charArray[1] = (char)(charArray[4] ^ 0xc);
        charArray[8] = (char)(charArray[7] ^ 0x1d);
        charArray[6] = (char)(charArray[10] ^ 0x1a);


        String keyOfLongMetricI = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfLongMetricI);
        nbNetContext.setAttribute(keyOfLongMetricI,String.valueOf(monitorLongMetricI));
    }

    /**
     * Registers its key and stores the decimal text of the argument. Zero is stored as "0", not
     * skipped.
     */
    public static final void storeLongMetricJ(NBNetContext nbNetContext, long monitorLongMetricJ) {
        char[] charArray = new char[11];
        charArray[6] = (char)(0xfffffb92 ^ 0xfffffbcd);
        charArray[0] = (char)(charArray[6] ^ 0x1b);
        charArray[4] = (char)(charArray[6] ^ 0xc);
        charArray[5] = (char)(charArray[6] ^ 0xc);
        charArray[7] = (char)(charArray[6] ^ 0xb);
        charArray[10] = (char)(charArray[6] ^ 0x1a);
        charArray[3] = (char)(charArray[6] ^ 0x1e);

        charArray[2] = (char)(charArray[4] ^ 0x1e);
        charArray[8] = (char)(charArray[7] ^ 0x1d);
        charArray[1] = (char)(charArray[2] ^ 0x12);
        charArray[9] = (char)(charArray[4] ^ 0x1e);

        String keyOfLongMetricJ = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfLongMetricJ);
        nbNetContext.setAttribute(keyOfLongMetricJ,String.valueOf(monitorLongMetricJ));
    }

    /**
     * Uses a four-character key. Otherwise it matches the other long setters: the key is
     * registered, then String.valueOf of the argument is stored.
     */
    public static final void storeLongMetricK(NBNetContext nbNetContext, long monitorLongMetricK) {
        char[] charArray = new char[4];
        charArray[2] = (char)(0x7b6d ^ 0x7b08);
        charArray[1] = (char)(charArray[2] ^ 0x9);
        charArray[3] = (char)(charArray[1] ^ 0x2);
        charArray[0] = (char)(charArray[2] ^ 0x3);


        String keyOfLongMetricK = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfLongMetricK);
        nbNetContext.setAttribute(keyOfLongMetricK,String.valueOf(monitorLongMetricK));
    }

    /**
     * Stores the decimal text under a fourteen-character key. The key is built in two groups of
     * statements, and the later group reads slots the first group filled, so the groups cannot
     * swap order.
     */
    public static final void storeLongMetricL(NBNetContext nbNetContext, long monitorLongMetricL) {
        char[] charArray = new char[14];
        charArray[12] = (char)(0x2982 ^ 0x29cf);
        charArray[3] = (char)(charArray[12] ^ 0x19);
        charArray[4] = (char)(charArray[3] ^ 0xb);
        charArray[6] = (char)(charArray[3] ^ 0x1b);
        charArray[9] = (char)(charArray[4] ^ 0x0);
        charArray[7] = (char)(charArray[3] ^ 0x1a);
        charArray[1] = (char)(charArray[12] ^ 0xc);
        charArray[11] = (char)(charArray[4] ^ 0x16);
        charArray[2] = (char)(charArray[7] ^ 0x7);
        charArray[0] = (char)(charArray[3] ^ 0x3);

        charArray[8] = (char)(charArray[1] ^ 0xf);
        charArray[10] = (char)(charArray[11] ^ 0x1d);
        charArray[13] = (char)(charArray[8] ^ 0xb);
        charArray[5] = (char)(charArray[7] ^ 0xd);

        String keyOfLongMetricL = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfLongMetricL);
        nbNetContext.setAttribute(keyOfLongMetricL,String.valueOf(monitorLongMetricL));
    }

    /**
     * Adds the argument to the value already stored under this key and writes the sum back as
     * decimal text. For example, a stored "40" and an argument of 2 give "42"; with nothing
     * stored, the argument alone is written, so 2 gives "2". The sum uses plain long addition and
     * wraps past Long.MAX_VALUE.
     */
    public static final void addToStoredLongM(NBNetContext nbNetContext, long monitorLongMetricM) {
        char[] charArray = new char[9];
        charArray[7] = (char)(0xfffff4d3 ^ 0xfffff49e);
        charArray[4] = (char)(charArray[7] ^ 0x12);
        charArray[8] = (char)(charArray[7] ^ 0x8);
        charArray[0] = (char)(charArray[7] ^ 0x1f);
        charArray[5] = (char)(charArray[7] ^ 0x19);
        charArray[3] = (char)(charArray[8] ^ 0x1);
        charArray[1] = (char)(charArray[4] ^ 0x1a);
        charArray[6] = (char)(charArray[7] ^ 0x4);
        charArray[2] = (char)(charArray[7] ^ 0xc);

        String keyOfLongMetricM = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        // The key is registered before the old value is read, so it appears in the tag set even on
        // the first call, when nothing was stored yet.
        tagSet.add(keyOfLongMetricM);

        // Accumulate onto the value already stored under this key
        Object oldValueObj = nbNetContext.getAttribute(keyOfLongMetricM);
        // A non-String old value makes the cast throw ClassCastException, and text that is not a
        // decimal long makes parseLong throw NumberFormatException. Both are caught below, which
        // leaves the argument unchanged, so an unreadable old value is replaced by the new one
        // instead of being added to it.
        if (oldValueObj != null) {
            try {
                long oldValue = Long.parseLong((String) oldValueObj);
                monitorLongMetricM += oldValue;
            } catch (Throwable throwable) {
                // The catch builds a log message and a log tag character by character, the same
                // way as the keys. It sends the message with the throwable's text appended to
                // NBNetLogCat.debug and does not rethrow, so the method goes on to store the
                // value.
                char[] charArray1 = new char[21];
                charArray1[12] = (char)(0x1d5f ^ 0x1d3c);
                charArray1[19] = (char)(charArray1[12] ^ 0x59);
                charArray1[7] = (char)(charArray1[19] ^ 0x54);
                charArray1[9] = (char)(charArray1[19] ^ 0x1a);
                charArray1[10] = (char)(charArray1[9] ^ 0x45);
                charArray1[5] = (char)(charArray1[9] ^ 0x6c);
                charArray1[13] = (char)(charArray1[5] ^ 0x29);
                charArray1[15] = (char)(charArray1[12] ^ 0x17);
                charArray1[11] = (char)(charArray1[10] ^ 0x1d);
                charArray1[0] = (char)(charArray1[10] ^ 0x15);
                charArray1[8] = (char)(charArray1[9] ^ 0x47);
                charArray1[4] = (char)(charArray1[19] ^ 0x5f);
                charArray1[18] = (char)(charArray1[15] ^ 0x1a);
                charArray1[16] = (char)(charArray1[4] ^ 0xc);
                charArray1[1] = (char)(charArray1[8] ^ 0x6);
                charArray1[17] = (char)(charArray1[15] ^ 0x1b);
                charArray1[3] = (char)(charArray1[5] ^ 0x3f);
                charArray1[2] = (char)(charArray1[19] ^ 0x48);
                charArray1[20] = (char)(charArray1[16] ^ 0x49);
                charArray1[14] = (char)(charArray1[19] ^ 0x4a);
                charArray1[6] = (char)(charArray1[16] ^ 0x6);
                String logMessage = new String(charArray1).intern();
                char[] charArray2 = new char[14];
                charArray2[6] = (char)(0xffffabda ^ 0xffffaba8);
                charArray2[8] = (char)(charArray2[6] ^ 0x1d);
                charArray2[1] = (char)(charArray2[8] ^ 0x0);
                charArray2[2] = (char)(charArray2[8] ^ 0x1);
                charArray2[4] = (char)(charArray2[1] ^ 0x1b);
                charArray2[5] = (char)(charArray2[2] ^ 0x1);
                charArray2[7] = (char)(charArray2[1] ^ 0x23);
                charArray2[3] = (char)(charArray2[6] ^ 0x1b);
                charArray2[10] = (char)(charArray2[5] ^ 0x3a);
                charArray2[9] = (char)(charArray2[2] ^ 0x9);
                charArray2[12] = (char)(charArray2[6] ^ 0x1b);
                charArray2[13] = (char)(charArray2[10] ^ 0x39);
                charArray2[0] = (char)(charArray2[3] ^ 0x24);
                charArray2[11] = (char)(charArray2[12] ^ 0x1d);
                String tag = new String(charArray2).intern();
                NBNetLogCat.debug(tag, logMessage + throwable.toString());
            }
        }

        // This runs on every path that reaches it, including after a failed parse. Afterwards the
        // key holds text that String.valueOf produced from a long, which the next call's parseLong
        // can read.
        nbNetContext.setAttribute(keyOfLongMetricM,String.valueOf(monitorLongMetricM));
    }

    /**
     * Private, and called only by updateModeForEnv on its foreground branch. Registers its key and
     * stores a fixed two-character value built from a constant XOR chain.
     */
    private static void markModeN(NBNetContext nbNetContext) {
        char[] charArray = new char[6];
        charArray[0] = (char)(0xffffc070 ^ 0xffffc037);
        charArray[2] = (char)(charArray[0] ^ 0x8);
        charArray[1] = (char)(charArray[2] ^ 0x1d);
        charArray[5] = (char)(charArray[0] ^ 0x3);
        charArray[3] = (char)(charArray[5] ^ 0x11);
        charArray[4] = (char)(charArray[1] ^ 0x1c);

        String keyOfModeN = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfModeN);

        // The two characters of the value are derived from each other: slot 1 is computed from
        // slot 0, so slot 0 must be set first.
        char[] charArrayOfModeN = new char[2];
        charArrayOfModeN[0] = (char)(0xffffb2c8 ^ 0xffffb28e);
        charArrayOfModeN[1] = (char)(charArrayOfModeN[0] ^ 0x1);

        Object modeNTagObj = new String(charArrayOfModeN).intern();
        nbNetContext.setAttribute(keyOfModeN,modeNTagObj);

    }

    /**
     * The background counterpart of markModeN, called by updateModeForEnv when the app is not in
     * the foreground. It also registers its key and stores a fixed two-character value.
     */
    private static void markModeO(NBNetContext nbNetContext) {
        char[] charArray = new char[6];
        charArray[4] = (char)(0x6f42 ^ 0x6f0c);
        charArray[1] = (char)(charArray[4] ^ 0x1c);
        charArray[2] = (char)(charArray[1] ^ 0x1d);
        charArray[3] = (char)(charArray[1] ^ 0x7);
        charArray[5] = (char)(charArray[4] ^ 0xa);
        charArray[0] = (char)(charArray[4] ^ 0x9);

        String keyOfModeO = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfModeO);

        char[] charArrayOfModeO = new char[2];
        // Here slot 1 is set first and slot 0 is derived from it, the reverse of markModeN's
        // order.
        charArrayOfModeO[1] = (char)(0x2d ^ 0x6a);
        charArrayOfModeO[0] = (char)(charArrayOfModeO[1] ^ 0x5);

        Object modeOTagObj = new String(charArrayOfModeO).intern();
        nbNetContext.setAttribute(keyOfModeO,modeOTagObj);

    }

    /**
     * Forwards the error code, message and metadata map unchanged to reportError on the framework
     * monitor. Within this class, logUploadFailure is its only caller.
     */
    private static void reportMonitorEvent(int errorCode, String errorMsg, Map<String, String> metaInfoMap) {
        FrameworkMonitorFactory.getMonitor().reportError(errorCode, errorMsg, metaInfoMap);
    }

    /**
     * Reports an upload failure to the framework monitor unless the response succeeded or has
     * error code -8. For example, a failed response with code -1 is reported, while one with -8 is
     * skipped. The response is dereferenced directly, so a null response throws
     * NullPointerException.
     */
    public static final void logUploadFailure(NBNetUploadResponse response) {
        if (!response.isSuccess() && response.getErrorCode() != -8){
            // The metadata passed along is a new empty HashMap with initial capacity 1. Nothing is
            // put into it here, so the monitor gets only the code and message.
            reportMonitorEvent(response.getErrorCode(), response.getErrorMsg(), new HashMap<String, String>(1));
        }
    }

    /**
     * Registers its key and stores the long as decimal text, for example 250 as "250". This has
     * the same shape as storeLongMetricA and the other long setters.
     */
    public static final void storeLongMetricB(NBNetContext nbNetContext, long monitorLongMetricB) {
        char[] charArray = new char[7];
        charArray[0] = (char)(0xffffd13e ^ 0xffffd17d);
        charArray[2] = (char)(charArray[0] ^ 0x1c);
        charArray[6] = (char)(charArray[2] ^ 0x1a);
        charArray[1] = (char)(charArray[6] ^ 0x15);
        charArray[5] = (char)(charArray[1] ^ 0x1d);
        charArray[4] = (char)(charArray[1] ^ 0x19);
        charArray[3] = (char)(charArray[2] ^ 0xb);

        String keyOfLongMetricB = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfLongMetricB);
        nbNetContext.setAttribute(keyOfLongMetricB,String.valueOf(monitorLongMetricB));
    }

    /**
     * Marks the context with a fixed seven-character value under a nine-character key. Because the
     * value does not depend on any input, repeated calls leave the same state.
     */
    public static final void setFlagC(NBNetContext nbNetContext) {
        char[] charArray = new char[9];
        charArray[6] = (char)(0x3f25 ^ 0x3f7c);
        charArray[3] = (char)(charArray[6] ^ 0xa);
        charArray[8] = (char)(charArray[6] ^ 0x1c);
        charArray[7] = (char)(charArray[3] ^ 0x3);
        charArray[5] = (char)(charArray[7] ^ 0x4);
        charArray[0] = (char)(charArray[5] ^ 0x19);
        charArray[2] = (char)(charArray[8] ^ 0x16);
        charArray[1] = (char)(charArray[8] ^ 0x4);
        charArray[4] = (char)(charArray[2] ^ 0xc);

        String keyOfFlagC = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfFlagC);

        // The value's characters come from their own XOR chain, with slot 2 set from constants
        // first. Slot 4 is derived from slot 1, which comes from slot 3, so these statements rely
        // on their order.
        char[] charArrayOfFlagC = new char[7];
        charArrayOfFlagC[2] = (char)(0xffffc68c ^ 0xffffc6df);
        charArrayOfFlagC[3] = (char)(charArrayOfFlagC[2] ^ 0x0);
        charArrayOfFlagC[5] = (char)(charArrayOfFlagC[2] ^ 0x6);
        charArrayOfFlagC[0] = (char)(charArrayOfFlagC[2] ^ 0x1e);
        charArrayOfFlagC[1] = (char)(charArrayOfFlagC[3] ^ 0x12);
        charArrayOfFlagC[6] = (char)(charArrayOfFlagC[3] ^ 0x3);
        charArrayOfFlagC[4] = (char)(charArrayOfFlagC[1] ^ 0x1e);

        Object flagCObj = new String(charArrayOfFlagC).intern();
        nbNetContext.setAttribute(keyOfFlagC,flagCObj);
    }

    /**
     * Stores a fixed four-character value under a six-character key after registering it. The
     * method takes no caller data.
     */
    public static final void setFlagF(NBNetContext nbNetContext) {
        char[] charArray = new char[6];
        charArray[0] = (char)(0xffff80ec ^ 0xffff80be);
        charArray[2] = (char)(charArray[0] ^ 0x1);
        charArray[4] = (char)(charArray[2] ^ 0x1f);
        charArray[3] = (char)(charArray[2] ^ 0x6);
        charArray[5] = (char)(charArray[2] ^ 0x7);
        charArray[1] = (char)(charArray[3] ^ 0x10);

        String keyOfFlagF = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfFlagF);

        char[] charArrayOfFlagF = new char[4];
        charArrayOfFlagF[3] = (char)(0xdd9 ^ 0xdb5);
        charArrayOfFlagF[0] = (char)(charArrayOfFlagF[3] ^ 0xa);
        charArrayOfFlagF[1] = (char)(charArrayOfFlagF[3] ^ 0xd);
        charArrayOfFlagF[2] = (char)(charArrayOfFlagF[0] ^ 0xf);

        Object flagFObj = new String(charArrayOfFlagF).intern();
        nbNetContext.setAttribute(keyOfFlagF,flagFObj);
    }

    /**
     * Stores a fixed one-character value under a seven-character key. The key is built in two
     * groups, and the later group reads only slots the first group filled.
     */
    public static final void setFlagH(NBNetContext nbNetContext) {
        char[] charArray = new char[7];
        charArray[5] = (char)(0xffffc5a4 ^ 0xffffc5d4);
        charArray[4] = (char)(charArray[5] ^ 0x9);
        charArray[2] = (char)(charArray[5] ^ 0x3);

        charArray[3] = (char)(charArray[4] ^ 0x2d);
        charArray[6] = (char)(charArray[4] ^ 0x1c);
        charArray[1] = (char)(charArray[4] ^ 0x1c);
        charArray[0] = (char)(charArray[6] ^ 0x17);

        String keyOfFlagH = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfFlagH);

        char[] charArrayOfFlagH = new char[1];
        charArrayOfFlagH[0] = (char)(0xffffd4e0 ^ 0xffffd4d1);

        Object flagHObj = new String(charArrayOfFlagH).intern();
        nbNetContext.setAttribute(keyOfFlagH,flagHObj);
    }

    /**
     * Returns before touching the context when the value is null or empty, as TextUtils.isEmpty
     * reports. In that case neither the tag set nor an earlier stored value changes, so passing ""
     * leaves a previous value in place.
     */
    public static final void setValueI(NBNetContext nbNetContext, String valueI) {
        if (TextUtils.isEmpty(valueI)) {
            return;
        }
        char[] charArray = new char[3];
        charArray[2] = (char)(0x7366 ^ 0x7327);
        charArray[0] = (char)(charArray[2] ^ 0x17);
        charArray[1] = (char)(charArray[2] ^ 0x8);

        String keyOfValueI = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfValueI);
        nbNetContext.setAttribute(keyOfValueI, valueI);
    }

    /**
     * Stores a fixed four-character value under a key produced by seedCharsB. Unlike most setters
     * in this class, it does not add the key to the tag set.
     */
    public static final void setDefaultJ(NBNetContext nbNetContext) {
        Object defaultJObj = null;

        // The seed is a constant integer expression. seedCharsB narrows its XOR with the seed to a
        // char, so only the low 16 bits of the expression affect the key, and every character of
        // the key depends on them.
        char[] charArrayOfObjK = seedCharsB((0x7d57901 ^ 0x46482987) - 121);
        String keyOfDefaultJ = new String(charArrayOfObjK).intern();


        char[] charArrayOfDefaultJ = new char[4];
        charArrayOfDefaultJ[3] = (char)(0x2ce3 ^ 0x2c93);
        charArrayOfDefaultJ[0] = (char)(charArrayOfDefaultJ[3] ^ 0x1d);
        charArrayOfDefaultJ[2] = (char)(charArrayOfDefaultJ[0] ^ 0x9);
        charArrayOfDefaultJ[1] = (char)(charArrayOfDefaultJ[3] ^ 0x1d);

        // The null placeholder assigned above is replaced here before the value is stored, so this
        // method stores a string.
        defaultJObj = new String(charArrayOfDefaultJ).intern();

        nbNetContext.setAttribute(keyOfDefaultJ,defaultJObj);
    }


    /**
     * Returns the set of attribute keys recorded in the context, creating and storing it on first use.
     */
    public static Set<String> getTagSet(NBNetContext nbNetContext) {
        // The tag-set key comes from seedCharsC with a constant seed, so every method here
        // resolves the same key for a given context and reaches the same set.
        char[] charArray = seedCharsC(68252190 - -829147538 + 25);
        String keyOfTagSet = new String(charArray).intern();
        Set<String> tagSet;
        Object tagSetObj = nbNetContext.getAttribute(keyOfTagSet);
        // This unchecked cast assumes that any value under this key is a Set<String>. A value of
        // another type throws ClassCastException here, while a null passes the cast and reaches
        // the creation branch.
        tagSet = (Set<String>) tagSetObj;
        // The new set is stored in the context before it is returned. The caller gets the stored
        // object itself, not a copy, so its add calls change the set the context holds.
        if (tagSet == null) {
            tagSet = new HashSet<String>();
            nbNetContext.setAttribute(keyOfTagSet,tagSet);
        }
        return tagSet;
    }

    /**
     * Returns true unless the attribute under its key is a String equal to a fixed four-character
     * value. A missing attribute returns true, and so does a value of another type. It only reads;
     * it neither registers the key nor stores anything.
     */
    public static final boolean isNotFlagL(NBNetContext nbNetContext) {
        char[] charArray = new char[6];
        charArray[5] = (char)(0xffff936e ^ 0xffff933a);
        charArray[1] = (char)(charArray[5] ^ 0x11);
        charArray[0] = (char)(charArray[5] ^ 0x6);
        charArray[2] = (char)(charArray[5] ^ 0x7);
        charArray[4] = (char)(charArray[0] ^ 0x1e);
        charArray[3] = (char)(charArray[4] ^ 0x19);

        String keyOfFlagBase64 = new String(charArray).intern();
        Object flagBase64Obj = null;
        flagBase64Obj = nbNetContext.getAttribute(keyOfFlagBase64);

        if (flagBase64Obj == null) {
            return true;
        } else {
            if (flagBase64Obj instanceof String) {
                String flagBase64 = (String) flagBase64Obj;
                char[] charByte = new char[4];
                charByte[1] = (char)(0xffff93c6 ^ 0xffff93a7);
                charByte[0] = (char)(charByte[1] ^ 0x7);
                charByte[3] = (char)(charByte[0] ^ 0xa);
                charByte[2] = (char)(charByte[0] ^ 0xf);
                // TextUtils.equals would also treat two nulls as equal, but flagBase64 cannot be
                // null here because the null case returned earlier.
                return !TextUtils.equals(flagBase64, new String(charByte).intern());
            } else {
                return true;
            }
        }
    }

    /**
     * Registers a nine-character key and stores a fixed nine-character value under it. No caller
     * data is involved, so the result is the same on every call.
     */
    public static final void setFlagD(NBNetContext nbNetContext) {
        char[] charArray = new char[9];
        charArray[5] = (char)(0xffffc8de ^ 0xffffc88a);
        charArray[2] = (char)(charArray[5] ^ 0x7);
        charArray[7] = (char)(charArray[2] ^ 0x3);
        charArray[3] = (char)(charArray[5] ^ 0x7);
        charArray[4] = (char)(charArray[5] ^ 0xb);
        charArray[0] = (char)(charArray[5] ^ 0x19);
        charArray[6] = (char)(charArray[2] ^ 0xa);
        charArray[1] = (char)(charArray[6] ^ 0x18);
        charArray[8] = (char)(charArray[4] ^ 0x1a);

        String keyOfFlagD = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfFlagD);
        // The value array has its own XOR chain, seeded at slot 7. Slot 6 reads slot 4 and slot 1
        // reads slot 8, so those source slots must be filled before them.
        char[] charArrayValueD = new char[9];
        charArrayValueD[7] = (char)(0xfffffdec ^ 0xfffffdbb);
        charArrayValueD[0] = (char)(charArrayValueD[7] ^ 0x1a);
        charArrayValueD[8] = (char)(charArrayValueD[7] ^ 0x19);
        charArrayValueD[5] = (char)(charArrayValueD[0] ^ 0x9);
        charArrayValueD[4] = (char)(charArrayValueD[7] ^ 0x8);
        charArrayValueD[3] = (char)(charArrayValueD[7] ^ 0x4);
        charArrayValueD[2] = (char)(charArrayValueD[7] ^ 0x4);
        charArrayValueD[6] = (char)(charArrayValueD[4] ^ 0x10);
        charArrayValueD[1] = (char)(charArrayValueD[8] ^ 0xf);
        Object flagDObj = new String(charArrayValueD).intern();
        nbNetContext.setAttribute(keyOfFlagD,flagDObj);
    }

    /**
     * Stores a fixed four-character value under a six-character key after registering it. The
     * shape matches setFlagF, with different constants.
     */
    public static final void setFlagE(NBNetContext nbNetContext) {
        char[] charArray = new char[6];
        charArray[4] = (char)(0x6154 ^ 0x6118);
        charArray[3] = (char)(charArray[4] ^ 0x19);
        charArray[2] = (char)(charArray[4] ^ 0x1f);
        charArray[5] = (char)(charArray[2] ^ 0x7);
        charArray[0] = (char)(charArray[2] ^ 0x1);
        charArray[1] = (char)(charArray[3] ^ 0x10);

        String keyOfFlagE = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfFlagE);

        char[] charArrayFlagE = new char[4];
        charArrayFlagE[3] = (char)(0xffffe184 ^ 0xffffe1e7);
        charArrayFlagE[0] = (char)(charArrayFlagE[3] ^ 0x10);
        charArrayFlagE[1] = (char)(charArrayFlagE[3] ^ 0x16);
        charArrayFlagE[2] = (char)(charArrayFlagE[3] ^ 0x0);

        Object flagEObj = new String(charArrayFlagE).intern();
        nbNetContext.setAttribute(keyOfFlagE,flagEObj);
    }

    /**
     * Registers a six-character key and stores a fixed one-character value, computed from a single
     * constant XOR.
     */
    public static final void setFlagG(NBNetContext nbNetContext) {
        char[] charArray = new char[6];
        charArray[3] = (char)(0xffffc53c ^ 0xffffc54c);
        charArray[2] = (char)(charArray[3] ^ 0x9);
        charArray[0] = (char)(charArray[2] ^ 0x1a);
        charArray[5] = (char)(charArray[0] ^ 0xc);
        charArray[1] = (char)(charArray[0] ^ 0x11);
        charArray[4] = (char)(charArray[0] ^ 0x17);

        String keyOfFlagG = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfFlagG);

        char[] charArrayValueG = new char[1];
        charArrayValueG[0] = (char)(0x53ce ^ 0x53fe);

        Object flagGObj = new String(charArrayValueG).intern();
        nbNetContext.setAttribute(keyOfFlagG,flagGObj);
    }

    /**
     * Stores the caller's string as given, after registering the key. Unlike setValueI there is no
     * empty check, so an empty string replaces an earlier value.
     */
    public static final void setValueB(NBNetContext nbNetContext, String valueB) {
        char[] charArray = new char[4];
        charArray[0] = (char)(0xfffffb94 ^ 0xfffffbe1);
        charArray[2] = (char)(charArray[0] ^ 0x1c);
        charArray[3] = (char)(charArray[0] ^ 0x11);
        charArray[1] = (char)(charArray[0] ^ 0x0);

        String keyOfValueB = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfValueB);
        nbNetContext.setAttribute(keyOfValueB,valueB);
    }

    /**
     * Registers an eight-character key and stores the given string unchanged. No check is made on
     * the string before it is stored.
     */
    public static final void setValueC(NBNetContext nbNetContext, String valueC) {
        char[] charArray = new char[8];
        charArray[5] = (char)(0xfffff372 ^ 0xfffff313);
        charArray[0] = (char)(charArray[5] ^ 0x7);
        charArray[1] = (char)(charArray[0] ^ 0xf);
        charArray[6] = (char)(charArray[5] ^ 0xc);
        charArray[3] = (char)(charArray[0] ^ 0x3);
        charArray[4] = (char)(charArray[1] ^ 0x27);
        charArray[7] = (char)(charArray[5] ^ 0x4);
        charArray[2] = (char)(charArray[3] ^ 0x9);

        String keyOfValueC = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfValueC);
        nbNetContext.setAttribute(keyOfValueC,valueC);
    }

    /**
     * Same store-as-given pattern under an eleven-character key. The key is registered even when
     * the supplied string is empty.
     */
    public static final void setValueF(NBNetContext nbNetContext, String valueF) {
        char[] charArray = new char[11];
        charArray[6] = (char)(0x24dd ^ 0x2482);
        charArray[1] = (char)(charArray[6] ^ 0x1e);
        charArray[10] = (char)(charArray[1] ^ 0x15);
        charArray[4] = (char)(charArray[10] ^ 0x11);
        charArray[0] = (char)(charArray[6] ^ 0xb);
        charArray[2] = (char)(charArray[4] ^ 0x17);
        charArray[3] = (char)(charArray[2] ^ 0x15);
        charArray[7] = (char)(charArray[3] ^ 0xf);
        charArray[5] = (char)(charArray[1] ^ 0x15);
        charArray[9] = (char)(charArray[10] ^ 0x7);
        charArray[8] = (char)(charArray[6] ^ 0x10);

        String keyOfValueF = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfValueF);
        nbNetContext.setAttribute(keyOfValueF,valueF);
    }

    /**
     * Registers its key and stores the string as passed. A second call with another string
     * replaces the first.
     */
    public static final void setValueH(NBNetContext nbNetContext, String valueH) {
        char[] charArray = new char[8];
        charArray[1] = (char)(0x3582 ^ 0x35cb);
        charArray[6] = (char)(charArray[1] ^ 0x19);
        charArray[7] = (char)(charArray[6] ^ 0x15);
        charArray[5] = (char)(charArray[1] ^ 0x10);
        charArray[4] = (char)(charArray[1] ^ 0x1d);
        charArray[2] = (char)(charArray[1] ^ 0x13);
        charArray[3] = (char)(charArray[5] ^ 0x6);
        charArray[0] = (char)(charArray[5] ^ 0x1b);

        String keyOfValueH = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfValueH);
        nbNetContext.setAttribute(keyOfValueH,valueH);
    }

    /**
     * Registers a twelve-character key and stores the long as decimal text. For example,
     * Long.MIN_VALUE is stored as "-9223372036854775808".
     */
    public static final void storeLongMetricA(NBNetContext nbNetContext, long monitorLongMetricA) {
        char[] charArray = new char[12];
        charArray[11] = (char)(0xffffdf97 ^ 0xffffdfd2);
        charArray[1] = (char)(charArray[11] ^ 0x11);
        charArray[4] = (char)(charArray[11] ^ 0x9);
        charArray[3] = (char)(charArray[11] ^ 0x9);
        charArray[7] = (char)(charArray[4] ^ 0x13);
        charArray[10] = (char)(charArray[4] ^ 0x1);
        charArray[8] = (char)(charArray[11] ^ 0x11);
        charArray[2] = (char)(charArray[7] ^ 0x1e);
        charArray[9] = (char)(charArray[2] ^ 0x8);
        charArray[0] = (char)(charArray[10] ^ 0x1e);
        charArray[5] = (char)(charArray[10] ^ 0x8);
        charArray[6] = (char)(charArray[10] ^ 0x9);

        String keyOfLongMetricA = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfLongMetricA);
        nbNetContext.setAttribute(keyOfLongMetricA,String.valueOf(monitorLongMetricA));

    }

    /**
     * Stores the given string under a seven-character key after registering it. No emptiness check
     * is made, in contrast with setValueI.
     */
    public static final void setValueD(NBNetContext nbNetContext, String valueD) {
        char[] charArray = new char[7];
        charArray[0] = (char)(0xffff9fad ^ 0xffff9fd9);
        charArray[6] = (char)(charArray[0] ^ 0x10);
        charArray[2] = (char)(charArray[6] ^ 0x5);
        charArray[3] = (char)(charArray[0] ^ 0x17);
        charArray[1] = (char)(charArray[6] ^ 0x16);
        charArray[5] = (char)(charArray[0] ^ 0x1d);
        charArray[4] = (char)(charArray[3] ^ 0x6);

        String keyOfValueD = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfValueD);
        nbNetContext.setAttribute(keyOfValueD,valueD);
    }

    /**
     * Registers an eight-character key and stores the string unchanged. Its key array is seeded at
     * slot 1 and the other slots derive from it.
     */
    public static final void setValueE(NBNetContext nbNetContext, String valueE) {
        char[] charArray = new char[8];
        charArray[1] = (char)(0x1b7 ^ 0x1c5);
        charArray[0] = (char)(charArray[1] ^ 0x37);
        charArray[6] = (char)(charArray[1] ^ 0x1);
        charArray[7] = (char)(charArray[6] ^ 0x14);
        charArray[5] = (char)(charArray[6] ^ 0x3e);
        charArray[2] = (char)(charArray[6] ^ 0x1);
        charArray[4] = (char)(charArray[6] ^ 0x1);
        charArray[3] = (char)(charArray[1] ^ 0x1d);

        String keyOfValueE = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfValueE);
        nbNetContext.setAttribute(keyOfValueE,valueE);
    }

    /**
     * Same pattern again under an eleven-character key: register the key, then store the caller's
     * string as is.
     */
    public static final void setValueG(NBNetContext nbNetContext, String valueG) {
        char[] charArray = new char[11];
        charArray[9] = (char)(0x5b2c ^ 0x5b63);
        charArray[7] = (char)(charArray[9] ^ 0x1b);
        charArray[10] = (char)(charArray[7] ^ 0x10);
        charArray[8] = (char)(charArray[9] ^ 0x7);
        charArray[6] = (char)(charArray[10] ^ 0x1);
        charArray[5] = (char)(charArray[7] ^ 0x19);
        charArray[2] = (char)(charArray[9] ^ 0x1);
        charArray[1] = (char)(charArray[5] ^ 0x2);
        charArray[0] = (char)(charArray[1] ^ 0xc);
        charArray[3] = (char)(charArray[6] ^ 0xb);
        charArray[4] = (char)(charArray[8] ^ 0x17);

        String keyOfValueG = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfValueG);
        nbNetContext.setAttribute(keyOfValueG,valueG);
    }

    /**
     * Like setDefaultJ, stores a fixed four-character value under a key from a seed helper, here
     * seedCharsA, and does not register the key in the tag set. The local called defaultJObj holds
     * this method's own value.
     */
    public static final void setFlagI(NBNetContext nbNetContext) {
        Object defaultJObj = null;

        char[] charArrayOfObjK = seedCharsA(1815976113 +95699162 -101);
        String keyOfFlagI = new String(charArrayOfObjK).intern();


        char[] charFlagI = new char[4];
        charFlagI[0] = (char)(0x1f9a ^ 0x1ff7);
        charFlagI[3] = (char)(charFlagI[0] ^ 0x1d);
        charFlagI[1] = (char)(charFlagI[0] ^ 0x0);
        charFlagI[2] = (char)(charFlagI[3] ^ 0x5);

        defaultJObj = new String(charFlagI).intern();

        nbNetContext.setAttribute(keyOfFlagI,defaultJObj);
    }

    /**
     * Returns true only when the attribute under its key is a String equal to a fixed
     * one-character value. A missing or non-String attribute gives false. The method only reads:
     * it stores nothing and does not register the key.
     */
    public static final boolean isFlagM(NBNetContext nbNetContext) {
        char[] charFlagM = new char[7];
        charFlagM[4] = (char)(0x2e7d ^ 0x2e38);
        charFlagM[0] = (char)(charFlagM[4] ^ 0xc);
        charFlagM[5] = (char)(charFlagM[0] ^ 0x1b);
        charFlagM[1] = (char)(charFlagM[5] ^ 0x15);
        charFlagM[2] = (char)(charFlagM[4] ^ 0xb);
        charFlagM[3] = (char)(charFlagM[2] ^ 0x11);

        // Slot 6 is set after the others and reads slot 2, so slot 2 must already be filled when
        // this runs.
        charFlagM[6] = (char)(charFlagM[2] ^ 0x1c);

        String keyOfFlagM = new String(charFlagM).intern();

        Object objectFlagM = nbNetContext.getAttribute(keyOfFlagM);

        if(objectFlagM == null){
            return false;
        }

        if(objectFlagM instanceof  String){
            String strFlagM = (String)objectFlagM;

            char[] charIntern = new char[1];
            charIntern[0] = (char)(0xffffcaf1 ^ 0xffffcaa5);


            return TextUtils.equals(strFlagM, new String(charIntern).intern());

        }

        return false;
    }

    /**
     * Stores the int as decimal text after registering a seven-character key, for example 0 as "0"
     * and -5 as "-5".
     */
    public static final void storeIntB(NBNetContext nbNetContext, int monitorIntB) {
        char[] charArray = new char[7];
        charArray[4] = (char)(0x62be ^ 0x62cb);
        charArray[6] = (char)(charArray[4] ^ 0x1);
        charArray[0] = (char)(charArray[4] ^ 0x21);
        charArray[3] = (char)(charArray[6] ^ 0x1b);
        charArray[1] = (char)(charArray[3] ^ 0x20);
        charArray[2] = (char)(charArray[3] ^ 0x2c);
        charArray[5] = (char)(charArray[3] ^ 0x1);

        String keyOfMonitorIntB = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfMonitorIntB);
        nbNetContext.setAttribute(keyOfMonitorIntB,String.valueOf(monitorIntB));
    }

    /**
     * Registers a three-character key and stores the int's decimal text. No narrowing applies here
     * because the parameter is already an int.
     */
    public static final void storeIntC(NBNetContext nbNetContext, int monitorIntC) {
        char[] charArray = new char[3];
        charArray[2] = (char)(0x24fd ^ 0x2484);
        charArray[1] = (char)(charArray[2] ^ 0x1c);
        charArray[0] = (char)(charArray[2] ^ 0x12);

        String keyOfMonitorIntC = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfMonitorIntC);
        nbNetContext.setAttribute(keyOfMonitorIntC,String.valueOf(monitorIntC));
    }

    /**
     * Asks NBNetEnvUtils whether the app is in the foreground for the given Android context, then
     * writes one of the two mode markers: markModeN when it is, markModeO when it is not. The
     * state is checked again on each call, so a later call can record the other marker.
     */
    public static final void updateModeForEnv(NBNetContext nbNetContext, Context context) {
        boolean isForeground = NBNetEnvUtils.isAppInForeground(context);
        if (isForeground) {
            markModeN(nbNetContext);
        } else {
            markModeO(nbNetContext);
        }
    }

    /**
     * Stores the boolean as one of two fixed one-character strings rather than as "true" or
     * "false". The ternary on the last line picks the string.
     */
    public static final void storeBoolB(NBNetContext nbNetContext, boolean monitorBoolB) {
        char[] charArray = new char[10];
        charArray[2] = (char)(0x6b00 ^ 0x6b49);
        charArray[6] = (char)(charArray[2] ^ 0xa);
        charArray[8] = (char)(charArray[2] ^ 0x4);
        charArray[9] = (char)(charArray[6] ^ 0x13);
        charArray[4] = (char)(charArray[8] ^ 0x9);
        charArray[3] = (char)(charArray[2] ^ 0xc);
        charArray[7] = (char)(charArray[3] ^ 0xa);
        charArray[0] = (char)(charArray[3] ^ 0x11);
        charArray[5] = (char)(charArray[3] ^ 0x1a);
        charArray[1] = (char)(charArray[5] ^ 0xd);

        String keyOfMonitorBoolB = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfMonitorBoolB);

        // Both candidate strings are built on every call, whichever one the ternary then picks.
        Object objectInternFalse  = null;
        Object objectInternTrue = null;

        char[] charIntern = new char[1];
        charIntern[0] = (char)(0x7573 ^ 0x7542);

        objectInternTrue = new String(charIntern).intern();

        charIntern = new char[1];
        charIntern[0] = (char)(0x6711 ^ 0x6721);

        objectInternFalse = new String(charIntern).intern();


        nbNetContext.setAttribute(keyOfMonitorBoolB,monitorBoolB?objectInternTrue:objectInternFalse);
    }

    /**
     * Same boolean encoding as storeBoolB, with its own five-character key and its own pair of
     * one-character strings.
     */
    public static final void setBoolC(NBNetContext nbNetContext, boolean monitorBoolC) {
        char[] charArray = new char[5];
        charArray[1] = (char)(0xffffb939 ^ 0xffffb96b);
        charArray[4] = (char)(charArray[1] ^ 0xb);
        charArray[2] = (char)(charArray[1] ^ 0x1d);
        charArray[3] = (char)(charArray[2] ^ 0x17);
        charArray[0] = (char)(charArray[3] ^ 0x8);

        String keyOfMonitorBoolC = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfMonitorBoolC);

        Object objectInternFalse  = null;
        Object objectInternTrue = null;

        char[] charIntern = new char[1];
        charIntern[0] = (char)(0x7719 ^ 0x774d);

        objectInternTrue = new String(charIntern).intern();

        charIntern = new char[1];
        charIntern[0] = (char)(0xffffd3d0 ^ 0xffffd396);

        objectInternFalse = new String(charIntern).intern();


        nbNetContext.setAttribute(keyOfMonitorBoolC,monitorBoolC?objectInternTrue:objectInternFalse);
    }

    /**
     * Registers a six-character key and stores the given string unchanged. This is the same
     * pattern as the other setValue methods, except setValueI, which skips empty input.
     */
    public static final void setValueA(NBNetContext nbNetContext, String valueA) {
        char[] charArray = new char[6];
        charArray[2] = (char)(0xffffa048 ^ 0xffffa024);
        charArray[1] = (char)(charArray[2] ^ 0x5);
        charArray[0] = (char)(charArray[2] ^ 0xa);
        charArray[5] = (char)(charArray[1] ^ 0xd);
        charArray[4] = (char)(charArray[0] ^ 0x2f);
        charArray[3] = (char)(charArray[0] ^ 0x3);

        String keyOfValueA = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfValueA);
        nbNetContext.setAttribute(keyOfValueA,valueA);
    }

    /**
     * Stores the connection type and the network type reported by ConnectionUtil as one string:
     * connType, a fixed one-character separator, then netType. For example, types 1 and 4 produce
     * "1", the separator and "4" joined together. The key is registered and the value stored only
     * after both calls return.
     */
    public static final void recordConnectionType(NBNetContext nbNetContext, Context context) {
        char[] charArray = new char[11];
        charArray[4] = (char)(0xffffb646 ^ 0xffffb629);
        charArray[6] = (char)(charArray[4] ^ 0x4);
        charArray[2] = (char)(charArray[6] ^ 0x1f);
        charArray[9] = (char)(charArray[6] ^ 0x1b);
        charArray[0] = (char)(charArray[2] ^ 0x1a);
        charArray[5] = (char)(charArray[2] ^ 0x6);
        charArray[3] = (char)(charArray[0] ^ 0x19);
        charArray[10] = (char)(charArray[6] ^ 0xe);
        charArray[8] = (char)(charArray[3] ^ 0xe);
        charArray[1] = (char)(charArray[8] ^ 0x1c);
        charArray[7] = (char)(charArray[8] ^ 0x2d);

        String keyOfMonitorNumber = new String(charArray).intern();

        // These -1 defaults survive only if a call throws, and in that case nothing is stored,
        // because the store is also inside the try.
        int connType = -1;
        int netType = -1;
        try {
            connType = ConnectionUtil.getConnType(context);
            netType = ConnectionUtil.getNetworkType(context);

            Set<String> tagSet = getTagSet(nbNetContext);
            tagSet.add(keyOfMonitorNumber);
            char[] charMonitorI = new char[1];
            charMonitorI[0] = (char)(0x54cc ^ 0x54e1);

            // String concatenation writes both ints in decimal, and a negative type keeps its
            // minus sign.
            nbNetContext.setAttribute(keyOfMonitorNumber, connType + new String(charMonitorI).intern() + netType);
        } catch (Throwable throwable) {
            // The catch builds a log message and tag character by character and logs them at debug
            // level with the throwable's text appended. The exception is swallowed, so the caller
            // sees a normal return with no attribute written.
            char[] charArray1 = new char[29];
            charArray1[6] = (char)(0xffffcfcf ^ 0xffffcf81);
            charArray1[15] = (char)(charArray1[6] ^ 0x3e);
            charArray1[12] = (char)(charArray1[6] ^ 0x25);
            charArray1[5] = (char)(charArray1[15] ^ 0x14);
            charArray1[26] = (char)(charArray1[15] ^ 0x1e);
            charArray1[7] = (char)(charArray1[5] ^ 0x1);
            charArray1[13] = (char)(charArray1[26] ^ 0x3a);
            charArray1[19] = (char)(charArray1[12] ^ 0x13);
            charArray1[11] = (char)(charArray1[26] ^ 0x1c);
            charArray1[21] = (char)(charArray1[11] ^ 0x17);
            charArray1[0] = (char)(charArray1[11] ^ 0x13);
            charArray1[2] = (char)(charArray1[5] ^ 0x14);
            charArray1[28] = (char)(charArray1[26] ^ 0x4e);
            charArray1[8] = (char)(charArray1[21] ^ 0x11);
            charArray1[4] = (char)(charArray1[13] ^ 0x3a);
            charArray1[17] = (char)(charArray1[0] ^ 0x41);
            charArray1[9] = (char)(charArray1[15] ^ 0x7);
            charArray1[22] = (char)(charArray1[7] ^ 0x15);
            charArray1[18] = (char)(charArray1[15] ^ 0x15);
            charArray1[10] = (char)(charArray1[11] ^ 0x1d);
            charArray1[20] = (char)(charArray1[13] ^ 0x37);
            charArray1[27] = (char)(charArray1[7] ^ 0x5f);
            charArray1[25] = (char)(charArray1[8] ^ 0x1b);
            charArray1[24] = (char)(charArray1[20] ^ 0xa);
            charArray1[23] = (char)(charArray1[22] ^ 0x4);
            charArray1[3] = (char)(charArray1[13] ^ 0x31);
            charArray1[1] = (char)(charArray1[17] ^ 0x50);
            charArray1[16] = (char)(charArray1[23] ^ 0x11);
            charArray1[14] = (char)(charArray1[19] ^ 0x1);
            String logMessage = new String(charArray1).intern();
            char[] charArray2 = new char[14];
            charArray2[7] = (char)(0xfffffe1f ^ 0xfffffe53);
            charArray2[9] = (char)(charArray2[7] ^ 0x2b);
            charArray2[3] = (char)(charArray2[7] ^ 0x25);
            charArray2[12] = (char)(charArray2[9] ^ 0xe);
            charArray2[11] = (char)(charArray2[3] ^ 0x1d);
            charArray2[2] = (char)(charArray2[9] ^ 0x9);
            charArray2[5] = (char)(charArray2[7] ^ 0x23);
            charArray2[10] = (char)(charArray2[2] ^ 0x3b);
            charArray2[0] = (char)(charArray2[9] ^ 0x2a);
            charArray2[6] = (char)(charArray2[12] ^ 0x1b);
            charArray2[13] = (char)(charArray2[7] ^ 0x20);
            charArray2[1] = (char)(charArray2[9] ^ 0x8);
            charArray2[4] = (char)(charArray2[5] ^ 0x1b);
            charArray2[8] = (char)(charArray2[9] ^ 0x8);
            String tag = new String(charArray2).intern();
            NBNetLogCat.debug(tag, logMessage + throwable.toString());

        }
    }

    /**
     * Encodes the boolean as one of two fixed one-character strings under a four-character key. It
     * follows the same steps as storeBoolB and setBoolC.
     */
    public static final void setBoolA(NBNetContext nbNetContext, boolean monitorBoolA) {
        char[] charArray = new char[4];
        charArray[1] = (char)(0xffffbb9f ^ 0xffffbbea);
        charArray[3] = (char)(charArray[1] ^ 0x16);
        charArray[2] = (char)(charArray[1] ^ 0x1c);
        charArray[0] = (char)(charArray[2] ^ 0x18);

        String keyOfMonitorBoolA = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfMonitorBoolA);

        Object objectInternFalse  = null;
        Object objectInternTrue = null;

        char[] charIntern = new char[1];
        charIntern[0] = (char)(0x807 ^ 0x85e);

        objectInternTrue = new String(charIntern).intern();

        charIntern = new char[1];
        charIntern[0] = (char)(0x458e ^ 0x45c0);

        objectInternFalse = new String(charIntern).intern();


        nbNetContext.setAttribute(keyOfMonitorBoolA,monitorBoolA?objectInternTrue:objectInternFalse);
    }

    /**
     * Registers a nine-character key and stores the int as decimal text, for example 42 as "42".
     */
    public static final void storeIntA(NBNetContext nbNetContext, int monitorIntA) {
        char[] charArray = new char[9];
        charArray[1] = (char)(0x450c ^ 0x457e);
        charArray[7] = (char)(charArray[1] ^ 0x16);
        charArray[8] = (char)(charArray[7] ^ 0x1);
        charArray[0] = (char)(charArray[8] ^ 0x20);
        charArray[5] = (char)(charArray[8] ^ 0x26);
        charArray[6] = (char)(charArray[1] ^ 0x1d);
        charArray[4] = (char)(charArray[8] ^ 0x17);
        charArray[2] = (char)(charArray[7] ^ 0x16);
        charArray[3] = (char)(charArray[7] ^ 0xb);

        String keyOfMonitorIntA = new String(charArray).intern();
        Set<String> tagSet = getTagSet(nbNetContext);
        tagSet.add(keyOfMonitorIntA);
        nbNetContext.setAttribute(keyOfMonitorIntA,String.valueOf(monitorIntA));
    }

    // Builds a key from the given seed
    private static char[] seedCharsA(int n) {
        // Slot 13 is the only slot computed from the seed: a constant XORed with n, then narrowed
        // to char, so only the low 16 bits survive. Each other slot is XORed from one filled
        // earlier, so all 22 characters depend on n and the statements must stay in order.
        char[] chars = new char[22];
        chars[13] = (char)(0xffffd979 ^ n);

        chars[15] = (char)(chars[13] ^ 0x10);
        chars[6] = (char)(chars[15] ^ 0x2);
        chars[7] = (char)(chars[15] ^ 0x0);

        chars[1] = (char)(chars[15] ^ 0x2d);
        chars[16] = (char)(chars[15] ^ 0x8);
        chars[0] = (char)(chars[15] ^ 0x21);
        chars[5] = (char)(chars[7] ^ 0x61);
        chars[10] = (char)(chars[16] ^ 0x13);
        chars[2] = (char)(chars[10] ^ 0x3a);
        chars[17] = (char)(chars[2] ^ 0x31);
        chars[14] = (char)(chars[0] ^ 0x22);
        chars[20] = (char)(chars[15] ^ 0x1f);
        chars[4] = (char)(chars[5] ^ 0x5a);
        chars[9] = (char)(chars[17] ^ 0x16);
        chars[19] = (char)(chars[14] ^ 0x15);
        chars[3] = (char)(chars[0] ^ 0xb);
        chars[18] = (char)(chars[20] ^ 0x4);
        chars[11] = (char)(chars[1] ^ 0x2d);
        chars[21] = (char)(chars[4] ^ 0x31);
        chars[8] = (char)(chars[13] ^ 0x11);
        chars[12] = (char)(chars[5] ^ 0x7c);
        return chars;
    }

    private static char[] seedCharsB(int n) {
        char[] chars = new char[22];
        // Same scheme as seedCharsA with its own constant and chain. Slot 17 comes from the seed
        // and the other 21 slots derive from it, so the caller's seed expression alone decides the
        // resulting key.
        chars[17] = (char)(0x5052 ^ n);

        chars[0] = (char)(chars[17] ^ 0x31);
        chars[16] = (char)(chars[0] ^   0x29);
        chars[8] = (char)(chars[0] ^ 0x20);
        chars[12] = (char)(chars[17] ^ 0xd);
        chars[18] = (char)(chars[16] ^ 0x13);
        chars[1] = (char)(chars[18] ^  0x36);
        chars[2] = (char)(chars[8] ^ 0x20);
        chars[5] = (char)(chars[16] ^ 0x69);
        chars[21] = (char)(chars[2] ^ 0x2b);
        chars[15] = (char)(chars[12] ^ 0x1d);
        chars[14] = (char)(chars[12] ^ 0x1e);
        chars[20] = (char)(chars[1] ^ 0x32);
        chars[13] = (char)(chars[5] ^ 0x71);
        chars[3] = (char)(chars[14] ^ 0x29);
        chars[7] = (char)(chars[18] ^ 0x1b);
        chars[4] = (char)(chars[18] ^     0x20);
        chars[10] = (char)(chars[12] ^ 0x6);
        chars[11] = (char)(chars[18] ^ 0x1b);
        chars[19] = (char)(chars[10] ^ 0xd);
        chars[6] = (char)(chars[0] ^ 0x23);
        chars[9] = (char)(chars[5] ^ 0x67);
        return chars;
    }

    private static char[] seedCharsC(int n) {
        char[] chars = new char[18];
        // Builds the 18-character key that getTagSet uses. Slot 5 is the only slot that depends on
        // the seed. A different seed would make getTagSet look under another key and start a new
        // empty set, splitting the registered keys across two sets.
        chars[5] = (char)(0x3be7 ^ n);
        chars[17] = (char)(chars[5] ^ 0x7d);
        chars[12] = (char)(chars[5] ^ 0x7c);
        chars[9] = (char)(chars[17] ^ 0x1a);
        chars[3] = (char)(chars[9] ^ 0x2c);
        chars[10] = (char)(chars[17] ^ 0x7);
        chars[8] = (char)(chars[10] ^ 0x1a);
        chars[2] = (char)(chars[12] ^ 0x3c);
        chars[6] = (char)(chars[3] ^ 0x28);
        chars[0] = (char)(chars[5] ^ 0x40);
        chars[16] = (char)(chars[12] ^ 0xb);
        chars[1] = (char)(chars[10] ^ 0x36);
        chars[4] = (char)(chars[9] ^ 0x3d);
        chars[15] = (char)(chars[4] ^ 0x31);
        chars[13] = (char)(chars[15] ^ 0x1a);
        chars[7] = (char)(chars[12] ^ 0x1d);
        chars[14] = (char)(chars[3] ^ 0x2e);
        chars[11] = (char)(chars[12] ^ 0x1d);
        return chars;
    }

}
