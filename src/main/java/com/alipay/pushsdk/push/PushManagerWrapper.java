/*
 * Decides which push trigger to run each time the host lifecycle calls in, and drives one
 * PushManager through its setup and teardown. onCreate registers the client action receiver.
 * onStart takes a trigger name and a track code from an AliPushAppInfo carried in the intent, or
 * uses a fixed trigger when there is no intent. It logs the pair, asks TriggerFactory for a
 * matching Trigger and runs it. onStop stops the checker's alarm timer, unregisters the receiver,
 * disconnects and releases the manager. All four steps act on the same manager instance built in
 * the constructor.
 */
package com.alipay.pushsdk.push;

import android.content.Context;
import android.content.Intent;

import com.alipay.pushsdk.AliPushAppInfo;
import com.alipay.pushsdk.push.policy.Trigger;
import com.alipay.pushsdk.push.policy.TriggerFactory;
import com.alipay.pushsdk.util.log.LogUtil;
import com.alipay.pushsdk.v2.IPushManagerProxy;

public class PushManagerWrapper implements IPushManagerProxy {

    /**
     * The only manager this wrapper touches; it is set once in the constructor and never replaced,
     * so every lifecycle call works on the same state.
     */
    private final PushManager mPushManager;

    public PushManagerWrapper(Context ctx) {
        mPushManager = new PushManager(ctx);
    }

    @Override
    public void onCreate() {
        // onStop undoes this registration through unregisterClientActionReceiver, so the two calls
        // bracket the time the receiver is active.
        mPushManager.registerClientActionReceiver();
    }

    @Override
    public void onStart(Intent intent) {
        // The trigger starts empty, and it stays empty when the intent has no app info, so the
        // length check below skips dispatch in that case.
        String t = "".intern();
        // The track code starts as the same empty string; only the app-info branch replaces it, so
        // the null-intent path logs and dispatches with an empty track code.
        String tt = t;
        if (intent != null) {
            // Builds the extra key that holds the AliPushAppInfo. Each char after the first is an
            // XOR of one set earlier, so the order of these assignments must be kept or later
            // chars come out wrong.
            char[] keyChars = new char[18];
            keyChars[12] = (char) (0xffffb765 ^ 0xffffb700);
            keyChars[6] = (char) (keyChars[12] ^ 0xa);
            keyChars[8] = (char) (keyChars[12] ^ 0x15);
            keyChars[1] = (char) (keyChars[6] ^ 0x1f);
            keyChars[7] = (char) (keyChars[6] ^ 0x30);
            keyChars[2] = (char) (keyChars[7] ^ 0x2f);
            keyChars[4] = (char) (keyChars[1] ^ 0x1e);
            keyChars[5] = (char) (keyChars[6] ^ 9);
            keyChars[11] = (char) (keyChars[7] ^ 0x3c);
            keyChars[17] = (char) (keyChars[2] ^ 0x15);
            keyChars[10] = (char) (keyChars[12] ^ 0x17);
            keyChars[9] = (char) (keyChars[6] ^ 0xe);
            keyChars[15] = (char) (keyChars[11] ^ 1);
            keyChars[13] = (char) (keyChars[7] ^ 0x33);
            keyChars[14] = (char) (keyChars[7] ^ 0x3e);
            keyChars[0] = (char) (keyChars[9] ^ 0);
            keyChars[3] = (char) (keyChars[7] ^ 0x36);
            keyChars[16] = (char) (keyChars[14] ^ 0xd);
            AliPushAppInfo appInfo = intent
                    .getParcelableExtra(new String(keyChars).intern());
            // Both values are copied from the parcel as they are; either may still be null or
            // empty, and the check below only tests the trigger.
            if (appInfo != null) {
                t = appInfo.getTrigger();
                tt = appInfo.getTriggerTrackCode();
            } else {
                // No app info under the key: the text is built the same way and logged only,
                // leaving the trigger empty so nothing is run.
                char[] msgChars = new char[37];
                msgChars[22] = (char) (0x421c ^ 0x426c);
                msgChars[13] = (char) (msgChars[22] ^ 0x14);
                msgChars[25] = (char) (msgChars[22] ^ 0x1e);
                msgChars[23] = (char) (msgChars[25] ^ 0x1e);
                msgChars[31] = (char) (msgChars[23] ^ 0x50);
                msgChars[21] = (char) (msgChars[25] ^ 0x2f);
                msgChars[15] = (char) (msgChars[21] ^ 0x68);
                msgChars[18] = (char) (msgChars[13] ^ 0x11);
                msgChars[20] = (char) (msgChars[23] ^ 0x18);
                msgChars[14] = (char) (msgChars[23] ^ 0x58);
                msgChars[28] = (char) (msgChars[14] ^ 8);
                msgChars[34] = (char) (msgChars[13] ^ 8);
                msgChars[5] = (char) (msgChars[28] ^ 0x52);
                msgChars[2] = (char) (msgChars[22] ^ 0x23);
                msgChars[19] = (char) (msgChars[20] ^ 0x1b);
                msgChars[29] = (char) (msgChars[21] ^ 0x28);
                msgChars[16] = (char) (msgChars[5] ^ 0x52);
                msgChars[32] = (char) (msgChars[25] ^ 0);
                msgChars[17] = (char) (msgChars[15] ^ 0x59);
                msgChars[7] = (char) (msgChars[34] ^ 0x2f);
                msgChars[11] = (char) (msgChars[16] ^ 0x41);
                msgChars[8] = (char) (msgChars[15] ^ 0x46);
                msgChars[9] = (char) (msgChars[16] ^ 0x4d);
                msgChars[1] = (char) (msgChars[13] ^ 0xa);
                msgChars[6] = (char) (msgChars[31] ^ 0x54);
                msgChars[24] = (char) (msgChars[32] ^ 0x27);
                msgChars[10] = (char) (msgChars[32] ^ 3);
                msgChars[33] = (char) (msgChars[29] ^ 0x1c);
                msgChars[4] = (char) (msgChars[32] ^ 0xf);
                msgChars[27] = (char) (msgChars[6] ^ 0x1b);
                msgChars[35] = (char) (msgChars[25] ^ 2);
                msgChars[30] = (char) (msgChars[1] ^ 0x1d);
                msgChars[0] = (char) (msgChars[29] ^ 6);
                msgChars[3] = (char) (msgChars[32] ^ 0x1a);
                msgChars[36] = (char) (msgChars[18] ^ 0x5b);
                msgChars[12] = (char) (msgChars[20] ^ 6);
                msgChars[26] = (char) (msgChars[1] ^ 8);
                LogUtil.d(new String(msgChars).intern());
            }
        } else {
            // no intent: fall back to a fixed trigger
            char[] triggerChars = new char[2];
            // With no intent, a fixed two-char trigger is built, second char first, because the
            // first char is derived from it. The track code stays empty.
            triggerChars[1] = (char) (0x457a ^ 0x454a);
            triggerChars[0] = (char) (triggerChars[1] ^ 1);
            t = new String(triggerChars).intern();
        }
        // Only a non-empty trigger reaches the factory. For example, an intent without app info
        // leaves the trigger empty and the method returns after logging. A null intent always gets
        // here with the fixed trigger.
        if (t != null && t.length() > 0) {
            // Builds the log text placed before the trigger name. Chained XOR steps again mean the
            // order is significant.
            char[] prefixChars = new char[27];
            prefixChars[7] = (char) (0xfffffe1a ^ 0xfffffe59);
            prefixChars[3] = (char) (prefixChars[7] ^ 0x37);
            prefixChars[17] = (char) (prefixChars[3] ^ 0x1d);
            prefixChars[25] = (char) (prefixChars[7] ^ 0x37);
            prefixChars[0] = (char) (prefixChars[25] ^ 0x1b);
            prefixChars[4] = (char) (prefixChars[17] ^ 8);
            prefixChars[2] = (char) (prefixChars[0] ^ 0x3c);
            prefixChars[8] = (char) (prefixChars[2] ^ 0x3c);
            prefixChars[15] = (char) (prefixChars[3] ^ 0);
            prefixChars[20] = (char) (prefixChars[2] ^ 0x21);
            prefixChars[16] = (char) (prefixChars[17] ^ 0x1b);
            prefixChars[11] = (char) (prefixChars[0] ^ 0xe);
            prefixChars[23] = (char) (prefixChars[3] ^ 0x11);
            prefixChars[13] = (char) (prefixChars[15] ^ 0x10);
            prefixChars[26] = (char) (prefixChars[23] ^ 0x58);
            prefixChars[5] = (char) (prefixChars[23] ^ 0x17);
            prefixChars[9] = (char) (prefixChars[16] ^ 0x1f);
            prefixChars[14] = (char) (prefixChars[5] ^ 0x52);
            prefixChars[10] = (char) (prefixChars[25] ^ 0x19);
            prefixChars[12] = (char) (prefixChars[5] ^ 0x1c);
            prefixChars[21] = (char) (prefixChars[9] ^ 0x28);
            prefixChars[24] = (char) (prefixChars[15] ^ 0x1a);
            prefixChars[19] = (char) (prefixChars[16] ^ 0x17);
            prefixChars[22] = (char) (prefixChars[25] ^ 2);
            prefixChars[1] = (char) (prefixChars[24] ^ 0);
            prefixChars[18] = (char) (prefixChars[23] ^ 2);
            prefixChars[6] = (char) (prefixChars[8] ^ 0x1b);
            String prefix = new String(prefixChars).intern();
            // Builds the text logged between the trigger name and the track code, so one debug
            // line shows both values.
            char[] middleChars = new char[11];
            middleChars[3] = (char) (0xffff8727 ^ 0xffff8754);
            middleChars[5] = (char) (middleChars[3] ^ 7);
            middleChars[0] = (char) (middleChars[5] ^ 0x54);
            middleChars[6] = (char) (middleChars[5] ^ 6);
            middleChars[7] = (char) (middleChars[0] ^ 0x41);
            middleChars[8] = (char) (middleChars[0] ^ 0x43);
            middleChars[9] = (char) (middleChars[3] ^ 0x18);
            middleChars[1] = (char) (middleChars[3] ^ 3);
            middleChars[10] = (char) (middleChars[6] ^ 0x48);
            middleChars[2] = (char) (middleChars[0] ^ 0x55);
            middleChars[4] = (char) (middleChars[0] ^ 0x48);
            LogUtil.d(prefix + t + new String(middleChars).intern() + tt);
            try {
                // The factory chooses the Trigger from the manager, trigger name and track code. A
                // null result means no trigger matched, and that case only logs.
                Trigger trigger = TriggerFactory.getTrigger(mPushManager, t, tt);
                if (trigger != null) {
                    trigger.doExecute();
                } else {
                    // Builds the log text that comes before the track code when no Trigger
                    // matched. The five-char suffix below ends the line.
                    char[] ignoreChars = new char[41];
                    ignoreChars[26] = (char) (0xffffab62 ^ 0xffffab0c);
                    ignoreChars[36] = (char) (ignoreChars[26] ^ 0x1c);
                    ignoreChars[15] = (char) (ignoreChars[36] ^ 0x52);
                    ignoreChars[9] = (char) (ignoreChars[36] ^ 0x1f);
                    ignoreChars[30] = (char) (ignoreChars[9] ^ 0x4d);
                    ignoreChars[8] = (char) (ignoreChars[15] ^ 0x4f);
                    ignoreChars[16] = (char) (ignoreChars[15] ^ 0x54);
                    ignoreChars[3] = (char) (ignoreChars[36] ^ 6);
                    ignoreChars[28] = (char) (ignoreChars[8] ^ 3);
                    ignoreChars[31] = (char) (ignoreChars[36] ^ 2);
                    ignoreChars[33] = (char) (ignoreChars[26] ^ 0x1d);
                    ignoreChars[6] = (char) (ignoreChars[15] ^ 0x54);
                    ignoreChars[17] = (char) (ignoreChars[33] ^ 1);
                    ignoreChars[18] = (char) (ignoreChars[17] ^ 0x1b);
                    ignoreChars[5] = (char) (ignoreChars[17] ^ 0);
                    ignoreChars[13] = (char) (ignoreChars[5] ^ 0x16);
                    ignoreChars[29] = (char) (ignoreChars[17] ^ 0x1e);
                    ignoreChars[10] = (char) (ignoreChars[9] ^ 0);
                    ignoreChars[2] = (char) (ignoreChars[26] ^ 0x3d);
                    ignoreChars[27] = (char) (ignoreChars[33] ^ 6);
                    ignoreChars[12] = (char) (ignoreChars[2] ^ 0x3d);
                    ignoreChars[35] = (char) (ignoreChars[26] ^ 0x1a);
                    ignoreChars[19] = (char) (ignoreChars[6] ^ 0x13);
                    ignoreChars[40] = (char) (ignoreChars[9] ^ 0x57);
                    ignoreChars[23] = (char) (ignoreChars[40] ^ 0x53);
                    ignoreChars[21] = (char) (ignoreChars[5] ^ 0);
                    ignoreChars[34] = (char) (ignoreChars[9] ^ 5);
                    ignoreChars[14] = (char) (ignoreChars[9] ^ 0x4d);
                    ignoreChars[20] = (char) (ignoreChars[40] ^ 0x5d);
                    ignoreChars[22] = (char) (ignoreChars[21] ^ 0x52);
                    ignoreChars[39] = (char) (ignoreChars[15] ^ 0x4b);
                    ignoreChars[11] = (char) (ignoreChars[30] ^ 0x41);
                    ignoreChars[32] = (char) (ignoreChars[9] ^ 0x18);
                    ignoreChars[38] = (char) (ignoreChars[3] ^ 0x17);
                    ignoreChars[25] = (char) (ignoreChars[32] ^ 0x55);
                    ignoreChars[7] = (char) (ignoreChars[6] ^ 0x37);
                    ignoreChars[0] = (char) (ignoreChars[35] ^ 0x1b);
                    ignoreChars[1] = (char) (ignoreChars[16] ^ 0x1a);
                    ignoreChars[24] = (char) (ignoreChars[32] ^ 6);
                    ignoreChars[37] = (char) (ignoreChars[32] ^ 0x14);
                    ignoreChars[4] = (char) (ignoreChars[12] ^ 0xf);
                    String ignorePrefix = new String(ignoreChars).intern();
                    char[] suffixChars = new char[5];
                    suffixChars[4] = (char) (0xffff93ac ^ 0xffff93c9);
                    suffixChars[3] = (char) (suffixChars[4] ^ 0xb);
                    suffixChars[0] = (char) (suffixChars[4] ^ 0x45);
                    suffixChars[2] = (char) (suffixChars[0] ^ 0x4f);
                    suffixChars[1] = (char) (suffixChars[2] ^ 0xb);
                    LogUtil.d(ignorePrefix + tt + new String(suffixChars).intern());
                }
            } catch (Exception e) {
                // Failures in the factory or in doExecute are logged here and do not leave
                // onStart, so one bad trigger does not break the lifecycle call.
                LogUtil.e(e);
            }
        }
    }

    @Override
    public void onStop() {
        // Teardown stops the periodic alarm first, then reverses onCreate's registration, then
        // closes the connection. release runs last, after disconnect.
        mPushManager.getPushChecker().stopAlarmTimer();
        mPushManager.unregisterClientActionReceiver();
        mPushManager.disconnect();
        mPushManager.release();
    }
}
