/*
 * Handles a broadcast by checking its action against a string that decodeChars builds at run time,
 * then reads one string extra whose key is also built in place. A non-empty value is passed to
 * update() on the strategy object from StrategyFactory, and a missing or empty value leads to
 * clear() instead. Any Throwable thrown along that path is caught and logged as a warning through
 * TraceLogger, so it never leaves onReceive. The receiver keeps no fields, so nothing carries over
 * from one broadcast to the next.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.dynamicrelease.strategy.StrategyFactory;
import com.alipay.mobile.quinox.utils.TraceLogger;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * Receives synced config and updates or clears the release strategy.
 */
public class SyncConfigReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The tracking helper is called before the action check, so it sees every broadcast this
        // receiver gets, whatever its action.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        String action = intent.getAction();
        // Subtraction binds tighter than ^, so the seed is (-118 - 1114961181) XORed with the hex
        // constant. The built string is the receiver of equals(), so a null action simply fails
        // the test instead of throwing.
        if (new String(decodeChars(-118 - 1114961181 ^ 0xb41ff796)).intern().equals(action)) {
            // The try block covers building the key as well as both strategy calls, so a failure
            // in either is only logged.
            try {
                // Each entry is derived by XOR from entry 19 or from another entry set earlier in
                // this block, so the assignment order matters: moving a line above the entry it
                // reads would pick up the default zero char.
                char[] extraKey = new char[21];
                // The two constants share their high bits, which cancel in the XOR, and the char
                // cast keeps only the low 16 bits.
                extraKey[19] = (char) (0xffff933f ^ 0xffff9356);
                extraKey[1] = (char) (extraKey[19] ^ 0x10);
                extraKey[11] = (char) (extraKey[19] ^ 8);
                extraKey[15] = (char) (extraKey[19] ^ 0xa);
                extraKey[5] = (char) (extraKey[11] ^ 8);
                extraKey[16] = (char) (extraKey[19] ^ 6);
                extraKey[20] = (char) (extraKey[16] ^ 8);
                extraKey[8] = (char) (extraKey[15] ^ 6);
                extraKey[9] = (char) (extraKey[11] ^ 0xd);
                extraKey[10] = (char) (extraKey[11] ^ 4);
                extraKey[18] = (char) (extraKey[8] ^ 3);
                extraKey[13] = (char) (extraKey[9] ^ 9);
                extraKey[3] = (char) (extraKey[18] ^ 7);
                extraKey[2] = (char) (extraKey[19] ^ 7);
                extraKey[14] = (char) (extraKey[16] ^ 0x30);
                extraKey[17] = (char) (extraKey[9] ^ 2);
                extraKey[6] = (char) (extraKey[9] ^ 0xf);
                extraKey[7] = (char) (extraKey[6] ^ 0x11);
                extraKey[12] = (char) (extraKey[20] ^ 0x14);
                extraKey[4] = (char) (extraKey[19] ^ 4);
                extraKey[0] = (char) (extraKey[19] ^ 0xd);
                // getStringExtra gives null when the intent has no extra under this key.
                String config = intent.getStringExtra(new String(extraKey).intern());
                // TextUtils.isEmpty treats null and "" alike, so an absent extra and an empty one
                // both clear the strategy.
                if (!TextUtils.isEmpty(config)) {
                    StrategyFactory.getInstance(context).update(config);
                } else {
                    StrategyFactory.getInstance(context).clear();
                }

            } catch (Throwable e) {
                // The tag is built the same way, but only on the failure path, so a successful
                // broadcast never pays for it.
                char[] tagChars = new char[14];
                tagChars[2] = (char) (0x7d2 ^ 0x7bc);
                tagChars[8] = (char) (tagChars[2] ^ 0xb);
                tagChars[7] = (char) (tagChars[2] ^ 0x3c);
                tagChars[1] = (char) (tagChars[2] ^ 0x17);
                tagChars[13] = (char) (tagChars[7] ^ 0x37);
                tagChars[12] = (char) (tagChars[7] ^ 0x21);
                tagChars[4] = (char) (tagChars[13] ^ 8);
                tagChars[6] = (char) (tagChars[8] ^ 6);
                tagChars[3] = (char) (tagChars[7] ^ 0x33);
                tagChars[0] = (char) (tagChars[6] ^ 0x27);
                tagChars[10] = (char) (tagChars[13] ^ 0);
                tagChars[5] = (char) (tagChars[4] ^ 4);
                tagChars[9] = (char) (tagChars[6] ^ 0xf);
                tagChars[11] = (char) (tagChars[13] ^ 4);
                // The exception is logged at warning level with the tag, and the method returns
                // normally.
                TraceLogger.w(new String(tagChars).intern(), e);
            }
        }
    }

    // Builds the expected action string from the given seed.
    private char[] decodeChars(int i) {
        // Returns 71 chars, which the caller wraps in a String and interns.
        int resultLength = 71;
        char[] result = new char[resultLength];
        
        // Only this entry uses the seed i. Every other entry is another entry XORed with a
        // constant, so a different seed changes the whole result, and the lines must keep their
        // order so each one reads an entry that is already filled in.
        result[57] = (char) (0xfffffdb4 ^ i);
		result[62] = (char) (result[57] ^ 1);
		result[55] = (char) (result[57] ^ 0x1b);
		result[56] = (char) (result[62] ^ 7);
		result[23] = (char) (result[56] ^ 0x2c);
		result[48] = (char) (result[57] ^ 0x2a);
		result[41] = (char) (result[56] ^ 0x28);
		result[51] = (char) (result[62] ^ 0x2b);
		result[30] = (char) (result[57] ^ 0x2a);
		result[33] = (char) (result[41] ^ 0xc);
		result[46] = (char) (result[48] ^ 0);
		result[60] = (char) (result[23] ^ 0x36);
		result[12] = (char) (result[51] ^ 0xb);
		result[49] = (char) (result[48] ^ 4);
		result[5] = (char) (result[49] ^ 0xd);
		result[25] = (char) (result[51] ^ 8);
		result[29] = (char) (result[62] ^ 0x22);
		result[1] = (char) (result[23] ^ 0xa);
		result[50] = (char) (result[29] ^ 0x1f);
		result[65] = (char) (result[46] ^ 0x26);
		result[31] = (char) (result[41] ^ 2);
		result[3] = (char) (result[30] ^ 0x4b);
		result[9] = (char) (result[29] ^ 0x15);
		result[58] = (char) (result[41] ^ 0x2f);
		result[7] = (char) (result[62] ^ 0x3e);
		result[66] = (char) (result[7] ^ 0x3f);
		result[61] = (char) (result[51] ^ 0x3c);
		result[15] = (char) (result[65] ^ 0x2c);
		result[20] = (char) (result[58] ^ 0x26);
		result[54] = (char) (result[49] ^ 0x22);
		result[69] = (char) (result[30] ^ 0x2c);
		result[21] = (char) (result[61] ^ 0x36);
		result[42] = (char) (result[60] ^ 0x3e);
		result[40] = (char) (result[56] ^ 0x27);
		result[37] = (char) (result[56] ^ 0x67);
		result[63] = (char) (result[5] ^ 0x2f);
		result[45] = (char) (result[49] ^ 0x13);
		result[44] = (char) (result[50] ^ 0x10);
		result[38] = (char) (result[44] ^ 7);
		result[16] = (char) (result[25] ^ 4);
		result[11] = (char) (result[33] ^ 0xc);
		result[59] = (char) (result[57] ^ 0x10);
		result[67] = (char) (result[20] ^ 0x26);
		result[22] = (char) (result[37] ^ 0x40);
		result[39] = (char) (result[59] ^ 0x26);
		result[14] = (char) (result[1] ^ 0x1d);
		result[27] = (char) (result[58] ^ 0x2c);
		result[17] = (char) (result[22] ^ 0xa);
		result[2] = (char) (result[5] ^ 1);
		result[6] = (char) (result[39] ^ 0x10);
		result[47] = (char) (result[60] ^ 0x3f);
		result[35] = (char) (result[54] ^ 0x2c);
		result[26] = (char) (result[59] ^ 0x30);
		result[53] = (char) (result[46] ^ 0x24);
		result[68] = (char) (result[21] ^ 0x29);
		result[34] = (char) (result[51] ^ 8);
		result[36] = (char) (result[58] ^ 0x20);
		result[0] = (char) (result[47] ^ 0xf);
		result[52] = (char) (result[29] ^ 0x42);
		result[43] = (char) (result[60] ^ 0x3a);
		result[70] = (char) (result[17] ^ 0x23);
		result[32] = (char) (result[23] ^ 0xa);
		result[8] = (char) (result[27] ^ 3);
		result[19] = (char) (result[45] ^ 2);
		result[4] = (char) (result[67] ^ 0x2f);
		result[13] = (char) (result[17] ^ 0);
		result[10] = (char) (result[4] ^ 0x4f);
		result[28] = (char) (result[62] ^ 0x27);
		result[18] = (char) (result[19] ^ 0x5e);
		result[64] = (char) (result[25] ^ 0x32);
		result[24] = (char) (result[32] ^ 0x41);
        // The array is new on each call, so the caller is free to turn it into a String without
        // any copying concerns.
        return result;
    }
}
