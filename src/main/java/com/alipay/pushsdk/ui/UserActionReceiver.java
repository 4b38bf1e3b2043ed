/*
 * Handles broadcasts about a push message the user acted on. It reads an MPPushMsg extra from the
 * incoming Intent and compares the Intent's action with two action strings built at runtime. One
 * action reports the message as opened and hands it to PushUtil.openUrl; the other reports it as
 * ignored. The extra key and both action strings are rebuilt on every broadcast by XOR chains, so
 * the receiver keeps no state between calls.
 */
package com.alipay.pushsdk.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alipay.pushsdk.content.AliPushRcvServiceReporter;
import com.alipay.pushsdk.data.MPPushMsg;
import com.alipay.pushsdk.util.PushUtil;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class UserActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs before any branching, so the tracking helper sees every broadcast, including ones
        // whose action matches neither check.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        String action = intent.getAction();
        // Builds the extra's key one char at a time: index 10 is seeded from a constant, and each
        // later line reads only an index already written, so reordering these lines would change
        // the key.
        char[] keyChars = new char[11];
        keyChars[10] = (char) (0xffffb219 ^ 0xffffb27e);
        keyChars[9] = (char) (keyChars[10] ^ 20);
        keyChars[3] = (char) (keyChars[9] ^ 3);
        keyChars[4] = (char) (keyChars[10] ^ 18);
        keyChars[6] = (char) (keyChars[4] ^ 29);
        keyChars[7] = (char) (keyChars[10] ^ 56);
        keyChars[1] = (char) (keyChars[6] ^ 24);
        keyChars[5] = (char) (keyChars[6] ^ 27);
        keyChars[2] = (char) (keyChars[10] ^ 56);
        keyChars[0] = (char) (keyChars[7] ^ 50);
        keyChars[8] = (char) (keyChars[9] ^ 30);
        // Whatever getParcelableExtra returns, including null when no extra has this key, is
        // passed as-is to the calls below.
        MPPushMsg mpPushMsg = intent.getParcelableExtra(new String(keyChars).intern());
        // The built string sits on the left of equals, so a null action yields false instead of an
        // exception.
        if (new String(openActionChars(748014420 - 401291747 + 10)).intern().equals(action)) {
            // The open is reported before the URL is opened, so the report is made even if opening
            // fails.
            AliPushRcvServiceReporter.reportPushOpen(mpPushMsg);
            PushUtil.openUrl(context, mpPushMsg);
        }
        // This is an independent if, not an else, so a broadcast is checked against both actions.
        // Subtraction binds tighter than ^, so the key is (37 - 1201704398) ^ 0xc924de83.
        if (new String(ignoredActionChars(37 - 1201704398 ^ 0xc924de83)).intern().equals(action)) {
            AliPushRcvServiceReporter.reportPushIgnored(mpPushMsg);
        }
    }

    /**
     * Returns a fresh 33-char array on each call. Only index 21 reads key; every other entry is it
     * XORed with fixed constants, so changing key XORs all 33 chars with the same 16-bit
     * difference, because the char cast keeps only the low 16 bits.
     */
    private char[] ignoredActionChars(int key) {
        char[] array = new char[33];
        array[21] = (char) (0xffffac87 ^ key);
        array[19] = (char) (array[21] ^ 22);
        array[11] = (char) (array[21] ^ 50);
        array[10] = (char) (array[11] ^ 79);
        array[16] = (char) (array[11] ^ 15);
        array[22] = (char) (array[16] ^ 47);
        array[27] = (char) (array[22] ^ 6);
        array[3] = (char) (array[19] ^ 36);
        array[23] = (char) (array[3] ^ 38);
        array[2] = (char) (array[10] ^ 79);
        array[5] = (char) (array[3] ^ 79);
        array[20] = (char) (array[11] ^ 50);
        array[30] = (char) (array[19] ^ 23);
        array[13] = (char) (array[21] ^ 39);
        array[24] = (char) (array[10] ^ 107);
        array[26] = (char) (array[3] ^ 40);
        array[14] = (char) (array[3] ^ 8);
        array[7] = (char) (array[23] ^ 50);
        array[18] = (char) (array[10] ^ 99);
        array[17] = (char) (array[7] ^ 91);
        array[8] = (char) (array[7] ^ 6);
        array[28] = (char) (array[24] ^ 11);
        array[31] = (char) (array[23] ^ 2);
        array[25] = (char) (array[30] ^ 13);
        array[29] = (char) (array[10] ^ 97);
        array[15] = (char) (array[20] ^ 60);
        array[6] = (char) (array[28] ^ 62);
        array[32] = (char) (array[8] ^ 55);
        array[1] = (char) (array[6] ^ 0);
        array[0] = (char) (array[6] ^ 29);
        array[4] = (char) (array[31] ^ 54);
        array[9] = (char) (array[31] ^ 45);
        array[12] = (char) (array[25] ^ 60);
        return array;
    }

    /**
     * Follows the same scheme with its own constants: index 32 is seeded from key, and each entry
     * reads only slots written before it.
     */
    private char[] openActionChars(int key) {
        char[] array = new char[33];
        array[32] = (char) (0xffff913f ^ key);
        array[29] = (char) (array[32] ^ 7);
        array[16] = (char) (array[29] ^ 45);
        array[13] = (char) (array[16] ^ 26);
        array[0] = (char) (array[32] ^ 41);
        array[31] = (char) (array[16] ^ 43);
        array[30] = (char) (array[32] ^ 15);
        array[25] = (char) (array[16] ^ 49);
        array[27] = (char) (array[30] ^ 7);
        array[2] = (char) (array[13] ^ 21);
        array[4] = (char) (array[30] ^ 56);
        array[24] = (char) (array[27] ^ 9);
        array[18] = (char) (array[0] ^ 32);
        array[14] = (char) (array[31] ^ 44);
        array[19] = (char) (array[14] ^ 44);
        array[17] = (char) (array[2] ^ 79);
        array[22] = (char) (array[2] ^ 32);
        array[21] = (char) (array[25] ^ 12);
        array[26] = (char) (array[18] ^ 14);
        array[7] = (char) (array[19] ^ 48);
        array[10] = (char) (array[18] ^ 99);
        array[23] = (char) (array[21] ^ 20);
        array[8] = (char) (array[21] ^ 32);
        array[20] = (char) (array[22] ^ 18);
        array[1] = (char) (array[30] ^ 59);
        array[28] = (char) (array[20] ^ 26);
        array[12] = (char) (array[21] ^ 48);
        array[11] = (char) (array[20] ^ 50);
        array[15] = (char) (array[20] ^ 60);
        array[5] = (char) (array[17] ^ 0);
        array[9] = (char) (array[12] ^ 11);
        array[3] = (char) (array[27] ^ 45);
        array[6] = (char) (array[29] ^ 51);
        return array;
    }
}
