/*
 * Reacts to a network-change event for the push connection. It logs how long it has been since the
 * last recorded connection, then either keeps the current link alive or starts reconnecting.
 * onExecute reads the last-connected timestamp from PushCtrlConfiguration's static state and reads
 * the live connection state from the PushManager handed to the Trigger constructor. When the
 * manager reports a connection, it only queues a heartbeat. Otherwise it stamps a new
 * connection-creation time, resets the retry wait and starts the reconnection thread. Every log
 * line ends with triggerTrackCode, which TriggerFactory assigns after construction, so that field
 * is filled on the factory path.
 */
package com.alipay.pushsdk.push.policy;

import com.alipay.pushsdk.push.PushManager;
import com.alipay.pushsdk.push.connection.PushCtrlConfiguration;
import com.alipay.pushsdk.util.TimeUtils;
import com.alipay.pushsdk.util.log.LogUtil;

public class SysTriggerNetChange extends Trigger {

    /**
     * The manager goes straight to Trigger, which exposes it as mPushManager. This class declares
     * no fields of its own, so every run of onExecute works only from the manager and
     * PushCtrlConfiguration.
     */
    public SysTriggerNetChange(PushManager pushManager) {
        super(pushManager);
    }

    /**
     * Runs on the caller's thread. The only work handed elsewhere goes through submitHeartBeatTask
     * or startReconnectionThread, whose behaviour belongs to PushManager.
     */
    @Override
    public void onExecute() {
        // Read once, up front, so the elapsed time and the formatted date in the log line below
        // describe the same stored value.
        long lastConnectedTime = PushCtrlConfiguration.getLastConnectedTime();
        long currTime = System.currentTimeMillis();
        // Elapsed milliseconds since the last recorded connection. For example, a stored 1,000,000
        // and a current 1,060,000 give 60000. Nothing checks the sign, so a clock moved backwards
        // yields a negative value. The number is only logged and never decides a branch here.
        long timeDiff = (currTime - lastConnectedTime);

        // Builds the first log fragment one character at a time. One element is seeded from a XOR
        // of two constants, and every other element is XORed from an element already assigned. The
        // statement order must therefore stay as written: a line that reads an element not yet set
        // would read the char default of zero and produce a different character.
        char[] charArray_netChange_1 = new char[37];
        charArray_netChange_1[32] = (char) (0xffff96ea ^ 0xffff96be);
        charArray_netChange_1[36] = (char) (charArray_netChange_1[32] ^ 0x69);
        charArray_netChange_1[15] = (char) (charArray_netChange_1[36] ^ 0x62);
        charArray_netChange_1[16] = (char) (charArray_netChange_1[32] ^ 0x3b);
        charArray_netChange_1[11] = (char) (charArray_netChange_1[32] ^ 0x22);
        charArray_netChange_1[23] = (char) (charArray_netChange_1[15] ^ 0x2b);
        charArray_netChange_1[29] = (char) (charArray_netChange_1[15] ^ 0x2b);
        charArray_netChange_1[20] = (char) (charArray_netChange_1[32] ^ 0x31);
        charArray_netChange_1[35] = (char) (charArray_netChange_1[23] ^ 0x11);
        charArray_netChange_1[26] = (char) (charArray_netChange_1[16] ^ 3);
        charArray_netChange_1[27] = (char) (charArray_netChange_1[26] ^ 3);
        charArray_netChange_1[28] = (char) (charArray_netChange_1[23] ^ 7);
        charArray_netChange_1[12] = (char) (charArray_netChange_1[20] ^ 0);
        charArray_netChange_1[22] = (char) (charArray_netChange_1[36] ^ 0x48);
        charArray_netChange_1[8] = (char) (charArray_netChange_1[36] ^ 0x58);
        charArray_netChange_1[14] = (char) (charArray_netChange_1[27] ^ 0x1b);
        charArray_netChange_1[18] = (char) (charArray_netChange_1[12] ^ 0x20);
        charArray_netChange_1[9] = (char) (charArray_netChange_1[36] ^ 0x4f);
        charArray_netChange_1[30] = (char) (charArray_netChange_1[35] ^ 0);
        charArray_netChange_1[17] = (char) (charArray_netChange_1[28] ^ 0x1d);
        charArray_netChange_1[19] = (char) (charArray_netChange_1[36] ^ 0x45);
        charArray_netChange_1[24] = (char) (charArray_netChange_1[17] ^ 0xb);
        charArray_netChange_1[0] = (char) (charArray_netChange_1[24] ^ 0xb);
        charArray_netChange_1[25] = (char) (charArray_netChange_1[0] ^ 0x4e);
        charArray_netChange_1[5] = (char) (charArray_netChange_1[16] ^ 6);
        charArray_netChange_1[33] = (char) (charArray_netChange_1[30] ^ 0xc);
        charArray_netChange_1[4] = (char) (charArray_netChange_1[14] ^ 6);
        charArray_netChange_1[31] = (char) (charArray_netChange_1[11] ^ 0x12);
        charArray_netChange_1[13] = (char) (charArray_netChange_1[15] ^ 0x31);
        charArray_netChange_1[10] = (char) (charArray_netChange_1[30] ^ 0x20);
        charArray_netChange_1[7] = (char) (charArray_netChange_1[19] ^ 0x1f);
        charArray_netChange_1[3] = (char) (charArray_netChange_1[22] ^ 0x21);
        charArray_netChange_1[6] = (char) (charArray_netChange_1[17] ^ 9);
        charArray_netChange_1[34] = (char) (charArray_netChange_1[0] ^ 3);
        charArray_netChange_1[21] = (char) (charArray_netChange_1[36] ^ 0x5e);
        charArray_netChange_1[1] = (char) (charArray_netChange_1[24] ^ 0);
        charArray_netChange_1[2] = (char) (charArray_netChange_1[28] ^ 7);
        // intern() returns the pooled instance, so repeated executions hand the same string object
        // to the log call.
        String str_netChange_1 = new String(charArray_netChange_1).intern();

        // Second fragment, built by the same seeded XOR chain. In the log line it sits between the
        // elapsed time and the connection flag.
        char[] charArray_netChange_2 = new char[14];
        charArray_netChange_2[3] = (char) (0xffff9acc ^ 0xffff9abf);
        charArray_netChange_2[6] = (char) (charArray_netChange_2[3] ^ 0x1d);
        charArray_netChange_2[5] = (char) (charArray_netChange_2[6] ^ 1);
        charArray_netChange_2[1] = (char) (charArray_netChange_2[6] ^ 0x4e);
        charArray_netChange_2[12] = (char) (charArray_netChange_2[5] ^ 0xb);
        charArray_netChange_2[7] = (char) (charArray_netChange_2[3] ^ 0x1d);
        charArray_netChange_2[8] = (char) (charArray_netChange_2[6] ^ 0xb);
        charArray_netChange_2[13] = (char) (charArray_netChange_2[8] ^ 0x58);
        charArray_netChange_2[9] = (char) (charArray_netChange_2[6] ^ 0xd);
        charArray_netChange_2[4] = (char) (charArray_netChange_2[3] ^ 0x30);
        charArray_netChange_2[0] = (char) (charArray_netChange_2[1] ^ 0xc);
        charArray_netChange_2[10] = (char) (charArray_netChange_2[3] ^ 7);
        charArray_netChange_2[2] = (char) (charArray_netChange_2[1] ^ 0x49);
        charArray_netChange_2[11] = (char) (charArray_netChange_2[6] ^ 0xb);
        String str_netChange_2 = new String(charArray_netChange_2).intern();

        // Captured for the log line only. The branch below asks the manager again rather than
        // reading this variable.
        boolean connected = mPushManager.isConnected();

        // Third fragment, built the same way. It is placed just before the formatted
        // last-connected date.
        char[] charArray_netChange_3 = new char[20];
        charArray_netChange_3[0] = (char) (0x185f ^ 0x1873);
        charArray_netChange_3[7] = (char) (charArray_netChange_3[0] ^ 0x43);
        charArray_netChange_3[6] = (char) (charArray_netChange_3[7] ^ 0x2c);
        charArray_netChange_3[10] = (char) (charArray_netChange_3[6] ^ 0x26);
        charArray_netChange_3[17] = (char) (charArray_netChange_3[7] ^ 2);
        charArray_netChange_3[3] = (char) (charArray_netChange_3[7] ^ 0xe);
        charArray_netChange_3[1] = (char) (charArray_netChange_3[3] ^ 0x41);
        charArray_netChange_3[14] = (char) (charArray_netChange_3[17] ^ 9);
        charArray_netChange_3[19] = (char) (charArray_netChange_3[10] ^ 0x58);
        charArray_netChange_3[13] = (char) (charArray_netChange_3[1] ^ 0x45);
        charArray_netChange_3[8] = (char) (charArray_netChange_3[14] ^ 0xa);
        charArray_netChange_3[2] = (char) (charArray_netChange_3[10] ^ 9);
        charArray_netChange_3[5] = (char) (charArray_netChange_3[6] ^ 0x37);
        charArray_netChange_3[9] = (char) (charArray_netChange_3[5] ^ 0x1a);
        charArray_netChange_3[4] = (char) (charArray_netChange_3[7] ^ 0x1c);
        charArray_netChange_3[16] = (char) (charArray_netChange_3[3] ^ 8);
        charArray_netChange_3[15] = (char) (charArray_netChange_3[0] ^ 0x78);
        charArray_netChange_3[11] = (char) (charArray_netChange_3[0] ^ 0x4f);
        charArray_netChange_3[18] = (char) (charArray_netChange_3[5] ^ 0x11);
        charArray_netChange_3[12] = (char) (charArray_netChange_3[4] ^ 7);
        String str_netChange_3 = new String(charArray_netChange_3).intern();

        // Turns the stored timestamp into readable text for the log, so the line carries both the
        // raw difference and the moment it was measured from.
        String lastConnectedDate = TimeUtils.timeLong2Date(lastConnectedTime);

        // Short fragment that precedes the track code at the end of the line.
        char[] charArray_netChange_4 = new char[10];
        charArray_netChange_4[4] = (char) (0xffffba01 ^ 0xffffba69);
        charArray_netChange_4[0] = (char) (charArray_netChange_4[4] ^ 0x48);
        charArray_netChange_4[6] = (char) (charArray_netChange_4[0] ^ 0x52);
        charArray_netChange_4[3] = (char) (charArray_netChange_4[0] ^ 0x53);
        charArray_netChange_4[8] = (char) (charArray_netChange_4[3] ^ 0x10);
        charArray_netChange_4[2] = (char) (charArray_netChange_4[3] ^ 6);
        charArray_netChange_4[5] = (char) (charArray_netChange_4[6] ^ 6);
        charArray_netChange_4[1] = (char) (charArray_netChange_4[2] ^ 5);
        charArray_netChange_4[7] = (char) (charArray_netChange_4[2] ^ 0x14);
        charArray_netChange_4[9] = (char) (charArray_netChange_4[1] ^ 0x1b);
        // One debug line joins the fragments with the elapsed time, the connection flag, the
        // last-connected date and the track code. Concatenation turns the long and the boolean
        // into text. A null triggerTrackCode prints as the text null rather than throwing.
        LogUtil.d(str_netChange_1 + timeDiff + str_netChange_2 + connected + str_netChange_3 + lastConnectedDate
                + new String(charArray_netChange_4).intern() + triggerTrackCode);

        // Queries isConnected again instead of reusing connected, so the branch follows the state
        // at this moment. If the state changed after the log line was written, the logged flag and
        // the action taken here can disagree.
        if (mPushManager.isConnected()) {
            // Message for the connected path, assembled with the same seeded XOR chain. Only the
            // first element comes from constants.
            char[] charArray_netChange_5 = new char[46];
            charArray_netChange_5[36] = (char) (0x1dcc ^ 0x1dec);
            charArray_netChange_5[40] = (char) (charArray_netChange_5[36] ^ 0x48);
            charArray_netChange_5[21] = (char) (charArray_netChange_5[36] ^ 0x52);
            charArray_netChange_5[26] = (char) (charArray_netChange_5[21] ^ 0);
            charArray_netChange_5[34] = (char) (charArray_netChange_5[21] ^ 0x15);
            charArray_netChange_5[7] = (char) (charArray_netChange_5[26] ^ 0x1a);
            charArray_netChange_5[15] = (char) (charArray_netChange_5[34] ^ 0x13);
            charArray_netChange_5[4] = (char) (charArray_netChange_5[34] ^ 0xe);
            charArray_netChange_5[24] = (char) (charArray_netChange_5[40] ^ 0xf);
            charArray_netChange_5[0] = (char) (charArray_netChange_5[7] ^ 0x1b);
            charArray_netChange_5[44] = (char) (charArray_netChange_5[26] ^ 0x11);
            charArray_netChange_5[25] = (char) (charArray_netChange_5[26] ^ 0x17);
            charArray_netChange_5[6] = (char) (charArray_netChange_5[25] ^ 0x45);
            charArray_netChange_5[5] = (char) (charArray_netChange_5[15] ^ 0);
            charArray_netChange_5[11] = (char) (charArray_netChange_5[15] ^ 0);
            charArray_netChange_5[20] = (char) (charArray_netChange_5[0] ^ 0x27);
            charArray_netChange_5[10] = (char) (charArray_netChange_5[25] ^ 0x17);
            charArray_netChange_5[28] = (char) (charArray_netChange_5[4] ^ 0xc);
            charArray_netChange_5[39] = (char) (charArray_netChange_5[26] ^ 1);
            charArray_netChange_5[12] = (char) (charArray_netChange_5[39] ^ 0x11);
            charArray_netChange_5[1] = (char) (charArray_netChange_5[5] ^ 1);
            charArray_netChange_5[19] = (char) (charArray_netChange_5[25] ^ 0x16);
            charArray_netChange_5[35] = (char) (charArray_netChange_5[24] ^ 2);
            charArray_netChange_5[38] = (char) (charArray_netChange_5[20] ^ 0x21);
            charArray_netChange_5[22] = (char) (charArray_netChange_5[28] ^ 0xc);
            charArray_netChange_5[2] = (char) (charArray_netChange_5[39] ^ 0x11);
            charArray_netChange_5[18] = (char) (charArray_netChange_5[35] ^ 0x1c);
            charArray_netChange_5[31] = (char) (charArray_netChange_5[11] ^ 0x1c);
            charArray_netChange_5[41] = (char) (charArray_netChange_5[2] ^ 0x16);
            charArray_netChange_5[30] = (char) (charArray_netChange_5[39] ^ 0x30);
            charArray_netChange_5[16] = (char) (charArray_netChange_5[6] ^ 0);
            charArray_netChange_5[27] = (char) (charArray_netChange_5[41] ^ 0x3a);
            charArray_netChange_5[42] = (char) (charArray_netChange_5[28] ^ 0x17);
            charArray_netChange_5[13] = (char) (charArray_netChange_5[42] ^ 0x17);
            charArray_netChange_5[29] = (char) (charArray_netChange_5[40] ^ 0x1c);
            charArray_netChange_5[14] = (char) (charArray_netChange_5[27] ^ 0x2f);
            charArray_netChange_5[23] = (char) (charArray_netChange_5[39] ^ 0x14);
            charArray_netChange_5[45] = (char) (charArray_netChange_5[42] ^ 0x19);
            charArray_netChange_5[3] = (char) (charArray_netChange_5[5] ^ 0x19);
            charArray_netChange_5[8] = (char) (charArray_netChange_5[3] ^ 8);
            charArray_netChange_5[33] = (char) (charArray_netChange_5[15] ^ 0x1a);
            charArray_netChange_5[9] = (char) (charArray_netChange_5[6] ^ 0x41);
            charArray_netChange_5[17] = (char) (charArray_netChange_5[19] ^ 0x20);
            charArray_netChange_5[32] = (char) (charArray_netChange_5[33] ^ 0xf);
            charArray_netChange_5[43] = (char) (charArray_netChange_5[11] ^ 0x15);
            charArray_netChange_5[37] = (char) (charArray_netChange_5[30] ^ 0x33);
            String str_netChange_5 = new String(charArray_netChange_5).intern();
            // The track code is appended so this line can be matched with the other lines that
            // carry the same code.
            LogUtil.d(str_netChange_5 + triggerTrackCode);
            // With a live link, only a heartbeat is queued. The connection-creation time and the
            // waiting time are left untouched on this path.
            mPushManager.submitHeartBeatTask();
        } else {
            // Message for the disconnected path, built the same character-by-character way and
            // logged before any reconnection work starts.
            char[] charArray_netChange_6 = new char[45];
            charArray_netChange_6[5] = (char) (0x12a9 ^ 0x1289);
            charArray_netChange_6[44] = (char) (charArray_netChange_6[5] ^ 0x4b);
            charArray_netChange_6[30] = (char) (charArray_netChange_6[44] ^ 3);
            charArray_netChange_6[34] = (char) (charArray_netChange_6[30] ^ 0xd);
            charArray_netChange_6[31] = (char) (charArray_netChange_6[30] ^ 9);
            charArray_netChange_6[23] = (char) (charArray_netChange_6[44] ^ 0xc);
            charArray_netChange_6[2] = (char) (charArray_netChange_6[5] ^ 0x41);
            charArray_netChange_6[25] = (char) (charArray_netChange_6[30] ^ 0x1a);
            charArray_netChange_6[6] = (char) (charArray_netChange_6[44] ^ 0x19);
            charArray_netChange_6[10] = (char) (charArray_netChange_6[2] ^ 0xf);
            charArray_netChange_6[26] = (char) (charArray_netChange_6[2] ^ 0x2f);
            charArray_netChange_6[13] = (char) (charArray_netChange_6[30] ^ 0xb);
            charArray_netChange_6[12] = (char) (charArray_netChange_6[10] ^ 0xb);
            charArray_netChange_6[27] = (char) (charArray_netChange_6[13] ^ 6);
            charArray_netChange_6[20] = (char) (charArray_netChange_6[31] ^ 0x13);
            charArray_netChange_6[19] = (char) (charArray_netChange_6[10] ^ 0x3a);
            charArray_netChange_6[9] = (char) (charArray_netChange_6[20] ^ 0x1d);
            charArray_netChange_6[43] = (char) (charArray_netChange_6[20] ^ 0x11);
            charArray_netChange_6[14] = (char) (charArray_netChange_6[9] ^ 0x1b);
            charArray_netChange_6[37] = (char) (charArray_netChange_6[25] ^ 7);
            charArray_netChange_6[18] = (char) (charArray_netChange_6[6] ^ 1);
            charArray_netChange_6[41] = (char) (charArray_netChange_6[12] ^ 0x17);
            charArray_netChange_6[38] = (char) (charArray_netChange_6[6] ^ 1);
            charArray_netChange_6[24] = (char) (charArray_netChange_6[20] ^ 0x17);
            charArray_netChange_6[39] = (char) (charArray_netChange_6[9] ^ 7);
            charArray_netChange_6[7] = (char) (charArray_netChange_6[5] ^ 0x45);
            charArray_netChange_6[8] = (char) (charArray_netChange_6[41] ^ 0x11);
            charArray_netChange_6[21] = (char) (charArray_netChange_6[9] ^ 6);
            charArray_netChange_6[17] = (char) (charArray_netChange_6[34] ^ 0x1c);
            charArray_netChange_6[3] = (char) (charArray_netChange_6[7] ^ 0x17);
            charArray_netChange_6[29] = (char) (charArray_netChange_6[25] ^ 0x31);
            charArray_netChange_6[35] = (char) (charArray_netChange_6[7] ^ 0x45);
            charArray_netChange_6[36] = (char) (charArray_netChange_6[3] ^ 2);
            charArray_netChange_6[11] = (char) (charArray_netChange_6[30] ^ 6);
            charArray_netChange_6[42] = (char) (charArray_netChange_6[7] ^ 4);
            charArray_netChange_6[16] = (char) (charArray_netChange_6[9] ^ 0x3c);
            charArray_netChange_6[1] = (char) (charArray_netChange_6[34] ^ 0x11);
            charArray_netChange_6[33] = (char) (charArray_netChange_6[16] ^ 0x34);
            charArray_netChange_6[32] = (char) (charArray_netChange_6[23] ^ 9);
            charArray_netChange_6[22] = (char) (charArray_netChange_6[36] ^ 0x17);
            charArray_netChange_6[15] = (char) (charArray_netChange_6[9] ^ 0x4f);
            charArray_netChange_6[4] = (char) (charArray_netChange_6[16] ^ 0x27);
            charArray_netChange_6[0] = (char) (charArray_netChange_6[14] ^ 7);
            charArray_netChange_6[28] = (char) (charArray_netChange_6[39] ^ 0x1c);
            charArray_netChange_6[40] = (char) (charArray_netChange_6[8] ^ 0x17);
            String str_netChange_6 = new String(charArray_netChange_6).intern();
            LogUtil.d(str_netChange_6 + triggerTrackCode);
            // The creation time is stamped and the wait is reset before the reconnection thread is
            // started. This order means both values are already in place when the thread begins.
            mPushManager.setCreateConnectTime(System.currentTimeMillis());
            mPushManager.resetWaitingTime();
            mPushManager.startReconnectionThread();
        }
    }
}
