/*
 * Computes the reconnect delay in seconds, kept in static fields that every caller shares. waiting
 * advances through a fixed sequence, doubles, and is capped at the maximum. resetWaitingTime
 * starts the sequence again, and the two getters read the current state without changing it.
 */
package com.alipay.pushsdk.push;

import com.alipay.pushsdk.util.log.LogUtil;

public class ReconnectionTask {
    /**
     * 重连机制3-等待15-双倍等待-最大回退等待300秒
     */
    private static final int TIME_RECONN_INIT = 3;
    private static final int TIME_RECONN_STEP = 15;
    private static final int TIME_RECONN_MAXVALUE = 300;
    private static final String LOGTAG = LogUtil.makeLogTag(ReconnectionTask.class);

    /**
     * The counter is -1 before the first attempt. Before any call to waiting(), getWaitingTime
     * returns 15. After resetWaitingTime it returns 3.
     */
    private static int waiting = TIME_RECONN_STEP, ctrlConnect = -1;

    public static int waiting() {
        // Trace from a reset: the calls return 3, 15, 30, 60, 120, 240 and then 300. On the
        // seventh call 480 is clamped to 300, and after that each doubling is clamped back to 300.
        if (ctrlConnect == -1) {
            waiting = TIME_RECONN_INIT;
        } else if (ctrlConnect == 0) {
            waiting = TIME_RECONN_STEP;
        } else {
            waiting = waiting * 2;
        }

        // The counter advances on every call, so the branches above see -1 only on the first
        // attempt and 0 only on the second.
        ctrlConnect++;

        if (waiting >= TIME_RECONN_MAXVALUE) {
            waiting = TIME_RECONN_MAXVALUE;
        }

        char[] cs = new char[16];
        cs[15] = (char) (0xffffc114 ^ 0xffffc129);
        cs[0] = (char) (cs[15] ^ 0x4a);
        cs[7] = (char) (cs[15] ^ 0x1d);
        cs[1] = (char) (cs[15] ^ 0x5c);
        cs[11] = (char) (cs[0] ^ 0x18);
        cs[2] = (char) (cs[11] ^ 6);
        cs[6] = (char) (cs[11] ^ 8);
        cs[9] = (char) (cs[7] ^ 0x45);
        cs[5] = (char) (cs[6] ^ 9);
        cs[8] = (char) (cs[1] ^ 0x12);
        cs[14] = (char) (cs[7] ^ 0x53);
        cs[4] = (char) (cs[8] ^ 0x1a);
        cs[10] = (char) (cs[5] ^ 0xd);
        cs[3] = (char) (cs[1] ^ 0x15);
        cs[13] = (char) (cs[5] ^ 0xa);
        cs[12] = (char) (cs[9] ^ 0xb);
        LogUtil.d(LOGTAG, new String(cs).intern() + waiting);
        return waiting;
    }

    /**
     * Call this after a successful connection, so the next failure waits the short initial delay
     * again.
     */
    public static void resetWaitingTime() {
        waiting = TIME_RECONN_INIT;
        ctrlConnect = -1;
    }

    public static int getWaitingTime() {
        return waiting;
    }

    public static int getWaitingCtrl() {
        return ctrlConnect;
    }
}
