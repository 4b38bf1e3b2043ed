/*
 * Reads the stored notification switch from PushPreferences. A missing or empty value counts as
 * on. Any other value counts as on only when it equals one fixed four-char string, so every other
 * stored text reads as off.
 */
package com.alipay.pushsdk.push;

import android.content.Context;

import com.alipay.pushsdk.util.PushPreferences;

public class PushSettingInfo {
    private Context mContext;

    public PushSettingInfo(Context context) {
        this.mContext = context;
    }

    public boolean getNotifyState() {
        // PushPreferences is looked up through getInstance on each call; this class keeps only the
        // context.
        PushPreferences preferences = PushPreferences.getInstance(this.mContext);
        char[] info = new char[20];
        info[16] = (char) (0x513b ^ 0x514f);
        info[12] = (char) (info[16] ^ 0x12);
        info[0] = (char) (info[16] ^ 0x7);
        info[11] = (char) (info[12] ^ 0xf);
        info[8] = (char) (info[12] ^ 0x8);
        info[17] = (char) (info[11] ^ 0x8);
        info[1] = (char) (info[17] ^ 0x4);
        info[10] = (char) (info[12] ^ 0x12);
        info[7] = (char) (info[1] ^ 0x3a);
        info[6] = (char) (info[10] ^ 0x13);
        info[19] = (char) (info[17] ^ 0x4);
        info[3] = (char) (info[7] ^ 0x2b);
        info[18] = (char) (info[8] ^ 0x1a);
        info[5] = (char) (info[19] ^ 0xb);
        info[14] = (char) (info[10] ^ 0x2b);
        info[13] = (char) (info[18] ^ 0xd);
        info[15] = (char) (info[10] ^ 0x7);
        info[9] = (char) (info[18] ^ 0x1b);
        info[2] = (char) (info[13] ^ 0xd);
        info[4] = (char) (info[0] ^ 0x1a);
        // The preference key is built from chained XOR steps, with each char derived from one set
        // earlier, so the assignment order must be kept.
        String value = preferences.getString(new String(info).intern());
        // an unset value counts as enabled
        if (value == null || value.length() == 0) {
            return true;
        }
        // The expected value is built in the same way, and equals is called on it, so the stored
        // value is never the receiver of the call.
        char[] expected = new char[4];
        expected[3] = (char) (0xffffe1ed ^ 0xffffe188);
        expected[2] = (char) (expected[3] ^ 0x10);
        expected[1] = (char) (expected[2] ^ 0x7);
        expected[0] = (char) (expected[3] ^ 0x11);
        return new String(expected).intern().equals(value);
    }
}
