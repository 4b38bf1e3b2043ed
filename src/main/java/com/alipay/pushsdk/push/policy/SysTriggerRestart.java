/*
 * Handles a restart trigger by choosing between an immediate connect and the reconnection thread.
 * When the manager reports the front policy, or PushCtrlConfiguration's always-control flag is
 * set, onExecute calls connect() directly; otherwise it starts the reconnection thread. Either way
 * a single debug line tagged with triggerTrackCode follows the action, so it is written only once
 * that call has returned.
 */
package com.alipay.pushsdk.push.policy;

import com.alipay.pushsdk.push.PushManager;
import com.alipay.pushsdk.push.connection.PushCtrlConfiguration;
import com.alipay.pushsdk.util.log.LogUtil;

public class SysTriggerRestart extends Trigger {
    /**
     * Only forwards the manager to Trigger, which exposes it as mPushManager. The class holds no
     * state of its own.
     */
    public SysTriggerRestart(PushManager pushManager) {
        super(pushManager);
    }

    /**
     * The decision is taken fresh on every run from the manager's policy and the static flag.
     * Nothing is cached between executions.
     */
    @Override
    public void onExecute() {
        // The two conditions are joined by a short-circuit OR, so when isFrontPolicy() is true the
        // static always-control flag is never read. Either condition alone is enough to take the
        // direct path.
        if (mPushManager.isFrontPolicy() || PushCtrlConfiguration.getAlwaysCtrlFlag()) {
            // Connects on the calling thread before anything is logged. If connect throws, the log
            // line below is skipped and the exception leaves onExecute.
            mPushManager.connect();
            // Builds the direct-connect message from a seeded XOR chain. Each character is derived
            // from one set earlier, so the statements cannot be reordered without changing the
            // text.
            char[] charArray_restart_1 = new char[45];
            charArray_restart_1[18] = (char) (0x7735 ^ 0x7740);
            charArray_restart_1[27] = (char) (charArray_restart_1[18] ^ 0x16);
            charArray_restart_1[43] = (char) (charArray_restart_1[18] ^ 0x1e);
            charArray_restart_1[35] = (char) (charArray_restart_1[18] ^ 5);
            charArray_restart_1[31] = (char) (charArray_restart_1[43] ^ 0xe);
            charArray_restart_1[33] = (char) (charArray_restart_1[27] ^ 0x17);
            charArray_restart_1[12] = (char) (charArray_restart_1[18] ^ 0x1a);
            charArray_restart_1[16] = (char) (charArray_restart_1[27] ^ 6);
            charArray_restart_1[29] = (char) (charArray_restart_1[31] ^ 0xb);
            charArray_restart_1[6] = (char) (charArray_restart_1[33] ^ 0x1d);
            charArray_restart_1[5] = (char) (charArray_restart_1[18] ^ 7);
            charArray_restart_1[36] = (char) (charArray_restart_1[5] ^ 7);
            charArray_restart_1[34] = (char) (charArray_restart_1[35] ^ 0x50);
            charArray_restart_1[26] = (char) (charArray_restart_1[18] ^ 0x55);
            charArray_restart_1[10] = (char) (charArray_restart_1[31] ^ 0x17);
            charArray_restart_1[28] = (char) (charArray_restart_1[43] ^ 4);
            charArray_restart_1[21] = (char) (charArray_restart_1[10] ^ 0x52);
            charArray_restart_1[30] = (char) (charArray_restart_1[16] ^ 0xb);
            charArray_restart_1[38] = (char) (charArray_restart_1[35] ^ 0x18);
            charArray_restart_1[1] = (char) (charArray_restart_1[36] ^ 6);
            charArray_restart_1[19] = (char) (charArray_restart_1[16] ^ 0x11);
            charArray_restart_1[32] = (char) (charArray_restart_1[43] ^ 8);
            charArray_restart_1[8] = (char) (charArray_restart_1[18] ^ 0x12);
            charArray_restart_1[13] = (char) (charArray_restart_1[34] ^ 0x4e);
            charArray_restart_1[25] = (char) (charArray_restart_1[21] ^ 0x48);
            charArray_restart_1[41] = (char) (charArray_restart_1[32] ^ 2);
            charArray_restart_1[24] = (char) (charArray_restart_1[27] ^ 0x10);
            charArray_restart_1[0] = (char) (charArray_restart_1[8] ^ 0x12);
            charArray_restart_1[37] = (char) (charArray_restart_1[27] ^ 0x10);
            charArray_restart_1[23] = (char) (charArray_restart_1[26] ^ 0x55);
            charArray_restart_1[15] = (char) (charArray_restart_1[26] ^ 0x58);
            charArray_restart_1[39] = (char) (charArray_restart_1[6] ^ 0x1d);
            charArray_restart_1[3] = (char) (charArray_restart_1[13] ^ 0x1c);
            charArray_restart_1[11] = (char) (charArray_restart_1[28] ^ 0x4f);
            charArray_restart_1[40] = (char) (charArray_restart_1[26] ^ 0x52);
            charArray_restart_1[2] = (char) (charArray_restart_1[8] ^ 2);
            charArray_restart_1[14] = (char) (charArray_restart_1[23] ^ 0x30);
            charArray_restart_1[17] = (char) (charArray_restart_1[26] ^ 0x43);
            charArray_restart_1[7] = (char) (charArray_restart_1[26] ^ 0x47);
            charArray_restart_1[9] = (char) (charArray_restart_1[18] ^ 0x10);
            charArray_restart_1[20] = (char) (charArray_restart_1[8] ^ 2);
            charArray_restart_1[4] = (char) (charArray_restart_1[31] ^ 0x11);
            charArray_restart_1[22] = (char) (charArray_restart_1[2] ^ 0x15);
            charArray_restart_1[42] = (char) (charArray_restart_1[1] ^ 0x10);
            charArray_restart_1[44] = (char) (charArray_restart_1[20] ^ 0x5f);
            String str_restart_1 = new String(charArray_restart_1).intern();
            // The track code is appended so this line can be matched with other log lines that
            // carry the same code.
            LogUtil.d(str_restart_1 + triggerTrackCode);
        } else {
            // Fallback when neither condition holds: reconnection is left to the manager's thread.
            // Unlike the network-change trigger, this path does not reset the creation time or the
            // waiting time before starting it.
            mPushManager.startReconnectionThread();
            // Message for the fallback path, assembled the same way as the one above and logged
            // only after the thread has been started.
            char[] charArray_restart_2 = new char[47];
            charArray_restart_2[12] = (char) (0xffff9826 ^ 0xffff9849);
            charArray_restart_2[17] = (char) (charArray_restart_2[12] ^ 0xc);
            charArray_restart_2[11] = (char) (charArray_restart_2[17] ^ 0x43);
            charArray_restart_2[40] = (char) (charArray_restart_2[12] ^ 7);
            charArray_restart_2[33] = (char) (charArray_restart_2[12] ^ 0xa);
            charArray_restart_2[42] = (char) (charArray_restart_2[17] ^ 0x11);
            charArray_restart_2[6] = (char) (charArray_restart_2[12] ^ 6);
            charArray_restart_2[35] = (char) (charArray_restart_2[6] ^ 0x1d);
            charArray_restart_2[15] = (char) (charArray_restart_2[17] ^ 0x1b);
            charArray_restart_2[32] = (char) (charArray_restart_2[6] ^ 7);
            charArray_restart_2[21] = (char) (charArray_restart_2[42] ^ 0x52);
            charArray_restart_2[2] = (char) (charArray_restart_2[12] ^ 0xa);
            charArray_restart_2[5] = (char) (charArray_restart_2[21] ^ 0x52);
            charArray_restart_2[13] = (char) (charArray_restart_2[11] ^ 0x4e);
            charArray_restart_2[20] = (char) (charArray_restart_2[2] ^ 0);
            charArray_restart_2[23] = (char) (charArray_restart_2[33] ^ 0x10);
            charArray_restart_2[22] = (char) (charArray_restart_2[32] ^ 0x1e);
            charArray_restart_2[34] = (char) (charArray_restart_2[32] ^ 0xd);
            charArray_restart_2[30] = (char) (charArray_restart_2[35] ^ 0x1b);
            charArray_restart_2[8] = (char) (charArray_restart_2[17] ^ 4);
            charArray_restart_2[25] = (char) (charArray_restart_2[33] ^ 0xd);
            charArray_restart_2[3] = (char) (charArray_restart_2[23] ^ 7);
            charArray_restart_2[18] = (char) (charArray_restart_2[15] ^ 0xd);
            charArray_restart_2[4] = (char) (charArray_restart_2[42] ^ 6);
            charArray_restart_2[26] = (char) (charArray_restart_2[42] ^ 0x52);
            charArray_restart_2[10] = (char) (charArray_restart_2[35] ^ 6);
            charArray_restart_2[1] = (char) (charArray_restart_2[21] ^ 0x53);
            charArray_restart_2[46] = (char) (charArray_restart_2[4] ^ 0x4e);
            charArray_restart_2[27] = (char) (charArray_restart_2[32] ^ 0x1c);
            charArray_restart_2[38] = (char) (charArray_restart_2[23] ^ 0);
            charArray_restart_2[43] = (char) (charArray_restart_2[12] ^ 0xe);
            charArray_restart_2[44] = (char) (charArray_restart_2[3] ^ 0x11);
            charArray_restart_2[41] = (char) (charArray_restart_2[3] ^ 6);
            charArray_restart_2[14] = (char) (charArray_restart_2[23] ^ 0x30);
            charArray_restart_2[36] = (char) (charArray_restart_2[30] ^ 0x4f);
            charArray_restart_2[19] = (char) (charArray_restart_2[34] ^ 0x17);
            charArray_restart_2[24] = (char) (charArray_restart_2[27] ^ 1);
            charArray_restart_2[31] = (char) (charArray_restart_2[17] ^ 0xd);
            charArray_restart_2[7] = (char) (charArray_restart_2[46] ^ 0x5d);
            charArray_restart_2[45] = (char) (charArray_restart_2[30] ^ 4);
            charArray_restart_2[28] = (char) (charArray_restart_2[32] ^ 0xb);
            charArray_restart_2[0] = (char) (charArray_restart_2[6] ^ 0x1c);
            charArray_restart_2[39] = (char) (charArray_restart_2[36] ^ 0x53);
            charArray_restart_2[16] = (char) (charArray_restart_2[7] ^ 2);
            charArray_restart_2[37] = (char) (charArray_restart_2[3] ^ 2);
            charArray_restart_2[9] = (char) (charArray_restart_2[19] ^ 0x11);
            charArray_restart_2[29] = (char) (charArray_restart_2[45] ^ 8);
            String str_restart_2 = new String(charArray_restart_2).intern();
            LogUtil.d(str_restart_2 + triggerTrackCode);
        }
    }
}
