/*
 * Records one hot-patch state change twice over. First it fills a new Behavor with a behaviour
 * label, the caller's seed and case IDs and the state as text, and sends it through the behaviour
 * logger. Then it concatenates three fixed fragments with the same values into a message and
 * writes it at info level under a tag. Every label, fragment and tag is rebuilt from a char array
 * on each call, and the class holds no mutable state.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.monitor;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

/**
 * 热补丁状态监控
 */
public class HotPatchMonitor {
    private static final String TAG = "HotPatchMonitor";


    /**
     * Logs a behaviour event for the given seed and case, and writes a trace line.
     */
    public static void record(String seedID, String userCaseID, long state) {
        Behavor behavor = new Behavor();
        // Entry 7 is set from two constants whose high bits cancel, and each later entry XORs an
        // entry set before it, so the order of these lines matters.
        char[] behaviourPro = new char[21];
        behaviourPro[7] = (char) (0xffffea9f ^ 0xffffeacd);
        behaviourPro[0] = (char) (behaviourPro[7] ^ 0x36);
        behaviourPro[18] = (char) (behaviourPro[0] ^ 0x10);
        behaviourPro[2] = (char) (behaviourPro[7] ^ 0x3c);
        behaviourPro[12] = (char) (behaviourPro[2] ^ 0x1d);
        behaviourPro[8] = (char) (behaviourPro[7] ^ 0x37);
        behaviourPro[4] = (char) (behaviourPro[2] ^ 3);
        behaviourPro[13] = (char) (behaviourPro[4] ^ 8);
        behaviourPro[19] = (char) (behaviourPro[8] ^ 0xa);
        behaviourPro[9] = (char) (behaviourPro[13] ^ 9);
        behaviourPro[16] = (char) (behaviourPro[2] ^ 0);
        behaviourPro[5] = (char) (behaviourPro[2] ^ 7);
        behaviourPro[3] = (char) (behaviourPro[7] ^ 0x33);
        behaviourPro[15] = (char) (behaviourPro[9] ^ 3);
        behaviourPro[11] = (char) (behaviourPro[9] ^ 0xd);
        behaviourPro[6] = (char) (behaviourPro[13] ^ 6);
        behaviourPro[10] = (char) (behaviourPro[5] ^ 0xc);
        behaviourPro[14] = (char) (behaviourPro[15] ^ 0x22);
        behaviourPro[1] = (char) (behaviourPro[9] ^ 0x15);
        behaviourPro[17] = (char) (behaviourPro[4] ^ 4);
        behaviourPro[20] = (char) (behaviourPro[13] ^ 0x17);
        // The char array is turned into a String and interned before it is set as the behaviour
        // label.
        behavor.setBehaviourPro(new String(behaviourPro).intern());
        behavor.setSeedID(seedID);
        behavor.setUserCaseID(userCaseID);
        // The long is stored as decimal text in param1; for example, a state of 3 becomes "3".
        behavor.setParam1(String.valueOf(state));
        // The behaviour event goes out before the trace message is built, so it is logged
        // regardless of what follows.
        LoggerFactory.getBehavorLogger().event(null, behavor);
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        // The head, middle and tail fragments are each built from their own XOR chain, starting
        // from one constant pair per array.
        char[] headChars = new char[12];
        headChars[10] = (char) (0xffffa59a ^ 0xffffa5ff);
        headChars[8] = (char) (headChars[10] ^ 0x1c);
        headChars[3] = (char) (headChars[8] ^ 0x16);
        headChars[11] = (char) (headChars[3] ^ 0x55);
        headChars[1] = (char) (headChars[8] ^ 0x1c);
        headChars[4] = (char) (headChars[1] ^ 0x17);
        headChars[6] = (char) (headChars[8] ^ 0x59);
        headChars[7] = (char) (headChars[6] ^ 0x54);
        headChars[2] = (char) (headChars[11] ^ 0x59);
        headChars[0] = (char) (headChars[2] ^ 0x11);
        headChars[5] = (char) (headChars[8] ^ 0x1d);
        headChars[9] = (char) (headChars[3] ^ 0x1f);
        String messageHead = new String(headChars).intern();
        char[] middleChars = new char[7];
        middleChars[6] = (char) (0x8ec ^ 0x8d6);
        middleChars[0] = (char) (middleChars[6] ^ 0x1a);
        middleChars[5] = (char) (middleChars[0] ^ 0x45);
        middleChars[4] = (char) (middleChars[0] ^ 0x53);
        middleChars[3] = (char) (middleChars[5] ^ 4);
        middleChars[2] = (char) (middleChars[6] ^ 0x52);
        middleChars[1] = (char) (middleChars[5] ^ 0x15);
        String messageMiddle = new String(middleChars).intern();
        char[] tailChars = new char[4];
        tailChars[2] = (char) (0x411f ^ 0x417b);
        tailChars[1] = (char) (tailChars[2] ^ 0xd);
        tailChars[0] = (char) (tailChars[2] ^ 0x44);
        tailChars[3] = (char) (tailChars[0] ^ 0x1a);
        // The order is head, seedID, middle, userCaseID, tail, state. With seedID "a", userCaseID
        // "b" and state 5, the message reads head+"a"+middle+"b"+tail+"5". A null ID is rendered
        // as "null" by string concatenation.
        String message = messageHead + seedID + messageMiddle + userCaseID + new String(tailChars).intern() + state;
        // The 15-char tag follows the same pattern as the other arrays, chained from entry 4.
        char[] tagChars = new char[15];
        tagChars[4] = (char) (0xffffb902 ^ 0xffffb963);
        tagChars[6] = (char) (tagChars[4] ^ 2);
        tagChars[3] = (char) (tagChars[4] ^ 0x31);
        tagChars[7] = (char) (tagChars[4] ^ 9);
        tagChars[8] = (char) (tagChars[3] ^ 0x1d);
        tagChars[10] = (char) (tagChars[8] ^ 0x23);
        tagChars[12] = (char) (tagChars[7] ^ 0x1c);
        tagChars[13] = (char) (tagChars[3] ^ 0x3f);
        tagChars[11] = (char) (tagChars[13] ^ 6);
        tagChars[9] = (char) (tagChars[13] ^ 0);
        tagChars[0] = (char) (tagChars[4] ^ 0x29);
        tagChars[5] = (char) (tagChars[4] ^ 0x15);
        tagChars[1] = (char) (tagChars[10] ^ 1);
        tagChars[2] = (char) (tagChars[1] ^ 0x1b);
        tagChars[14] = (char) (tagChars[5] ^ 6);
        traceLogger.info(new String(tagChars).intern(), message);
    }
}
