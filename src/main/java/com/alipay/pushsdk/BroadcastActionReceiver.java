/*
 * Decides, for each incoming broadcast, whether to start the push service. onReceive reads the
 * intent's action, logs it and reads a stored preference; unless that value equals a fixed
 * three-character string, it logs a message and stops. On API levels above GINGERBREAD it compares
 * the action with four fixed action names, each built by one of the private helpers from an
 * integer seed. A match calls startPushService with a two-character trigger for that action, and
 * startPushService passes the trigger to a new ServiceManager. On older API levels the receiver
 * only logs the SDK version.
 */
package com.alipay.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.alipay.pushsdk.util.PushPreferences;
import com.alipay.pushsdk.util.log.LogUtil;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class BroadcastActionReceiver extends BroadcastReceiver {
    /**
     * Tag shared by every debug log line this receiver writes.
     */
    private static final String LOGTAG = LogUtil.makeLogTag(BroadcastActionReceiver.class);

    /**
     * Used by onReceive and open to outside callers; each call builds a new ServiceManager, so
     * nothing is kept between calls and the trigger is passed on unchanged.
     */
    public static void startPushService(Context context, String trigger) {
        new ServiceManager(context).startService(trigger);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Reports the broadcast to the analytics helper before any filtering, so it runs even when
        // the preference check below returns early.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        String action;
        // A null intent gives an empty action instead of null, so the log concatenation and the
        // equals checks below get a non-null value. An empty action can match none of the four
        // names, which are 34 to 44 characters long.
        if (intent != null) {
            action = intent.getAction();
        } else {
            action = new String(new char[0]).intern();
        }
        // Logging is initialised with this context before the first LogUtil.d call below.
        LogUtil.init(context);
        // Builds a 22-character log prefix. The first entry set is a constant XOR, and every later
        // entry is a fixed XOR of an entry already assigned, so the order of these assignments
        // must be kept when editing.
        char[] cs = new char[22];
        cs[16] = (char) (0xffff8bd4 ^ 0xffff8bb7);
        cs[0] = (char) (cs[16] ^ 0xc);
        cs[9] = (char) (cs[0] ^ 0x47);
        cs[15] = (char) (cs[9] ^ 0x69);
        cs[5] = (char) (cs[16] ^ 6);
        cs[14] = (char) (cs[15] ^ 0x35);
        cs[2] = (char) (cs[15] ^ 0x13);
        cs[17] = (char) (cs[5] ^ 0x11);
        cs[1] = (char) (cs[0] ^ 1);
        cs[10] = (char) (cs[1] ^ 0x47);
        cs[3] = (char) (cs[17] ^ 0x11);
        cs[8] = (char) (cs[17] ^ 0x11);
        cs[7] = (char) (cs[16] ^ 0x15);
        cs[20] = (char) (cs[3] ^ 0xb);
        cs[13] = (char) (cs[10] ^ 0x4c);
        cs[6] = (char) (cs[13] ^ 0xc);
        cs[18] = (char) (cs[0] ^ 6);
        cs[4] = (char) (cs[1] ^ 0xd);
        cs[11] = (char) (cs[20] ^ 0x4e);
        cs[12] = (char) (cs[10] ^ 0x4e);
        cs[21] = (char) (cs[11] ^ 0x1d);
        cs[19] = (char) (cs[15] ^ 0x2e);
        // Logs the prefix followed by the received action, which is empty when the intent was
        // null.
        LogUtil.d(LOGTAG, new String(cs).intern() + action);
        PushPreferences instance = PushPreferences.getInstance(context);
        // Builds the 21-character preference key with the same chained XOR scheme; the value read
        // under this key gates the rest of the method.
        char[] cs1 = new char[21];
        cs1[5] = (char) (0xffff9921 ^ 0xffff9952);
        cs1[18] = (char) (cs1[5] ^ 7);
        cs1[20] = (char) (cs1[5] ^ 3);
        cs1[14] = (char) (cs1[20] ^ 3);
        cs1[2] = (char) (cs1[20] ^ 0x2f);
        cs1[10] = (char) (cs1[14] ^ 0x1f);
        cs1[16] = (char) (cs1[10] ^ 0xd);
        cs1[13] = (char) (cs1[18] ^ 0x2b);
        cs1[0] = (char) (cs1[5] ^ 0x1e);
        cs1[15] = (char) (cs1[18] ^ 0);
        cs1[4] = (char) (cs1[2] ^ 0x2a);
        cs1[1] = (char) (cs1[14] ^ 3);
        cs1[17] = (char) (cs1[13] ^ 0x2d);
        cs1[8] = (char) (cs1[5] ^ 0x12);
        cs1[7] = (char) (cs1[10] ^ 0x33);
        cs1[9] = (char) (cs1[18] ^ 0x18);
        cs1[3] = (char) (cs1[18] ^ 4);
        cs1[12] = (char) (cs1[17] ^ 5);
        cs1[11] = (char) (cs1[5] ^ 0x1c);
        cs1[19] = (char) (cs1[7] ^ 0x2a);
        cs1[6] = (char) (cs1[3] ^ 0x18);
        // The stored value may be null or any string; only an exact match with the three-character
        // string below lets the receiver continue.
        String storedValue = instance.getString(new String(cs1).intern());
        char[] cs2 = new char[3];
        cs2[0] = (char) (0xffffc81d ^ 0xffffc844);
        cs2[1] = (char) (cs2[0] ^ 0x1c);
        cs2[2] = (char) (cs2[0] ^ 0xa);
        // equals is called on the constant, so a null storedValue simply fails the match. On any
        // mismatch a fixed 46-character message is logged and the method returns without starting
        // the service.
        if (!new String(cs2).intern().equals(storedValue)) {
            char[] cs3 = new char[46];
            cs3[15] = (char) (0xbab ^ 0xb8b);
            cs3[11] = (char) (cs3[15] ^ 0x4e);
            cs3[33] = (char) (cs3[15] ^ 0x52);
            cs3[29] = (char) (cs3[33] ^ 6);
            cs3[36] = (char) (cs3[11] ^ 0xf);
            cs3[19] = (char) (cs3[33] ^ 6);
            cs3[28] = (char) (cs3[36] ^ 0x41);
            cs3[25] = (char) (cs3[36] ^ 5);
            cs3[2] = (char) (cs3[25] ^ 7);
            cs3[32] = (char) (cs3[2] ^ 0x13);
            cs3[13] = (char) (cs3[32] ^ 0x1f);
            cs3[12] = (char) (cs3[13] ^ 1);
            cs3[1] = (char) (cs3[12] ^ 0xb);
            cs3[39] = (char) (cs3[19] ^ 0x54);
            cs3[27] = (char) (cs3[19] ^ 0x11);
            cs3[26] = (char) (cs3[25] ^ 0x11);
            cs3[23] = (char) (cs3[28] ^ 0x45);
            cs3[16] = (char) (cs3[33] ^ 0x11);
            cs3[18] = (char) (cs3[19] ^ 0x1a);
            cs3[41] = (char) (cs3[23] ^ 0xa);
            cs3[22] = (char) (cs3[11] ^ 0x1b);
            cs3[3] = (char) (cs3[25] ^ 1);
            cs3[14] = (char) (cs3[12] ^ 0x1a);
            cs3[30] = (char) (cs3[41] ^ 0);
            cs3[20] = (char) (cs3[11] ^ 7);
            cs3[35] = (char) (cs3[3] ^ 0x13);
            cs3[31] = (char) (cs3[19] ^ 0x54);
            cs3[7] = (char) (cs3[19] ^ 6);
            cs3[42] = (char) (cs3[15] ^ 0x4c);
            cs3[5] = (char) (cs3[35] ^ 0);
            cs3[17] = (char) (cs3[23] ^ 0xa);
            cs3[34] = (char) (cs3[16] ^ 0xa);
            cs3[4] = (char) (cs3[20] ^ 0);
            cs3[8] = (char) (cs3[23] ^ 0x45);
            cs3[6] = (char) (cs3[16] ^ 6);
            cs3[45] = (char) (cs3[4] ^ 0x10);
            cs3[0] = (char) (cs3[35] ^ 4);
            cs3[44] = (char) (cs3[27] ^ 6);
            cs3[38] = (char) (cs3[33] ^ 0xb);
            cs3[40] = (char) (cs3[26] ^ 5);
            cs3[21] = (char) (cs3[18] ^ 0);
            cs3[24] = (char) (cs3[45] ^ 0x59);
            cs3[37] = (char) (cs3[15] ^ 0x43);
            cs3[9] = (char) (cs3[40] ^ 0x13);
            cs3[10] = (char) (cs3[20] ^ 8);
            cs3[43] = (char) (cs3[12] ^ 7);
            LogUtil.d(LOGTAG, new String(cs3).intern());
            return;
        }
        // GINGERBREAD is API 9, so this branch runs on API 10 and above. At most one branch can
        // match, and an action matching none of the four names is ignored without a log line.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            // Each helper XORs its seed with its own constant to get its first character, and
            // every other character is derived from that one. Changing either the seed expression
            // or the helper's constant therefore changes the whole name.
            if (new String(buildFirstAction(456083827 + 1661680217 + 1)).intern().equals(action)) {
                // Each matching branch builds its own two-character trigger in place and hands it
                // to startPushService.
                char[] cs4 = new char[2];
                cs4[1] = (char) (0xffffe360 ^ 0xffffe351);
                cs4[0] = (char) (cs4[1] ^ 0);
                startPushService(context, new String(cs4).intern());
            } else if (new String(buildSecondAction((0x19ca117a ^ 0x3db53061) + 121)).intern().equals(action)) {
                char[] cs5 = new char[2];
                cs5[1] = (char) (0xffffc8ba ^ 0xffffc888);
                cs5[0] = (char) (cs5[1] ^ 3);
                startPushService(context, new String(cs5).intern());
            } else if (new String(buildThirdAction(117 - 1416579571 ^ 0xdae500c0)).intern().equals(action)) {
                char[] cs6 = new char[2];
                cs6[1] = (char) (0x505c ^ 0x506f);
                cs6[0] = (char) (cs6[1] ^ 2);
                startPushService(context, new String(cs6).intern());
            } else if (new String(buildFourthAction(-99 - 770259024 ^ 0xd9bc3636)).intern().equals(action)) {
                char[] cs7 = new char[2];
                cs7[0] = (char) (0xffffcd2f ^ 0xffffcd1e);
                cs7[1] = (char) (cs7[0] ^ 5);
                startPushService(context, new String(cs7).intern());
            }
        } else {
            // On API 9 and below nothing is started; only a 16-character prefix followed by the
            // raw Build.VERSION.SDK string is logged.
            char[] cs3 = new char[16];
            cs3[2] = (char) (0x7bc0 ^ 0x7b92);
            cs3[12] = (char) (cs3[2] ^ 1);
            cs3[6] = (char) (cs3[2] ^ 0x3b);
            cs3[15] = (char) (cs3[12] ^ 0x69);
            cs3[7] = (char) (cs3[12] ^ 0x25);
            cs3[0] = (char) (cs3[6] ^ 6);
            cs3[11] = (char) (cs3[12] ^ 0x73);
            cs3[13] = (char) (cs3[6] ^ 0x2d);
            cs3[14] = (char) (cs3[2] ^ 0x19);
            cs3[3] = (char) (cs3[12] ^ 0x36);
            cs3[1] = (char) (cs3[2] ^ 0x3c);
            cs3[4] = (char) (cs3[11] ^ 0x43);
            cs3[9] = (char) (cs3[4] ^ 0x4b);
            cs3[10] = (char) (cs3[6] ^ 0x40);
            cs3[8] = (char) (cs3[2] ^ 0x37);
            cs3[5] = (char) (cs3[4] ^ 6);
            LogUtil.d(LOGTAG, new String(cs3).intern() + Build.VERSION.SDK);
        }
    }

    // Builds an encoded action name from the given seed.
    private char[] buildThirdAction(int i) {
        // Fills a 34-character array. Index 25 comes from the seed XOR a constant, cut to 16 bits
        // by the char cast. Every other index is a fixed XOR of an index assigned earlier; an XOR
        // with 0 copies that entry.
        char[] cs = new char[34];
        cs[25] = (char) (0xffffb610 ^ i);
        cs[14] = (char) (cs[25] ^ 0x7c);
        cs[24] = (char) (cs[14] ^ 0x6b);
        cs[27] = (char) (cs[25] ^ 2);
        cs[33] = (char) (cs[25] ^ 6);
        cs[12] = (char) (cs[14] ^ 0x40);
        cs[16] = (char) (cs[27] ^ 0x33);
        cs[15] = (char) (cs[12] ^ 0xf);
        cs[10] = (char) (cs[15] ^ 0x15);
        cs[19] = (char) (cs[25] ^ 0x3d);
        cs[3] = (char) (cs[24] ^ 0x37);
        cs[22] = (char) (cs[33] ^ 1);
        cs[18] = (char) (cs[15] ^ 8);
        cs[9] = (char) (cs[25] ^ 0x3c);
        cs[11] = (char) (cs[27] ^ 0x35);
        cs[17] = (char) (cs[24] ^ 0x31);
        cs[28] = (char) (cs[14] ^ 0x7c);
        cs[2] = (char) (cs[14] ^ 0x4a);
        cs[30] = (char) (cs[12] ^ 0x3d);
        cs[4] = (char) (cs[30] ^ 0x3c);
        cs[8] = (char) (cs[22] ^ 0x3c);
        cs[26] = (char) (cs[17] ^ 0x2b);
        cs[7] = (char) (cs[28] ^ 0x7c);
        cs[23] = (char) (cs[9] ^ 0x3d);
        cs[29] = (char) (cs[25] ^ 0x17);
        cs[5] = (char) (cs[22] ^ 0x3c);
        cs[32] = (char) (cs[9] ^ 0x20);
        cs[31] = (char) (cs[11] ^ 0x20);
        cs[20] = (char) (cs[2] ^ 0xa);
        cs[0] = (char) (cs[30] ^ 0x32);
        cs[21] = (char) (cs[7] ^ 0);
        cs[6] = (char) (cs[2] ^ 0);
        cs[13] = (char) (cs[30] ^ 0x27);
        cs[1] = (char) (cs[32] ^ 0x20);
        return cs;
    }

    // Builds an encoded action name from the given seed.
    private char[] buildSecondAction(int i) {
        // Fills a 44-character array. Index 18 is the seed XOR a constant, and each other entry is
        // a fixed XOR of one set before it, so all 44 characters depend on the seed.
        char[] cs = new char[44];
        cs[18] = (char) (0x21fd ^ i);
        cs[40] = (char) (cs[18] ^ 0x2a);
        cs[16] = (char) (cs[18] ^ 0xa);
        cs[13] = (char) (cs[16] ^ 0x17);
        cs[3] = (char) (cs[13] ^ 6);
        cs[7] = (char) (cs[16] ^ 0x4d);
        cs[5] = (char) (cs[3] ^ 0x1b);
        cs[25] = (char) (cs[16] ^ 0x2a);
        cs[32] = (char) (cs[40] ^ 6);
        cs[19] = (char) (cs[32] ^ 0x2a);
        cs[24] = (char) (cs[5] ^ 0x3d);
        cs[6] = (char) (cs[16] ^ 7);
        cs[4] = (char) (cs[13] ^ 0x1b);
        cs[23] = (char) (cs[32] ^ 6);
        cs[22] = (char) (cs[6] ^ 0x25);
        cs[27] = (char) (cs[6] ^ 0x2a);
        cs[35] = (char) (cs[22] ^ 2);
        cs[14] = (char) (cs[3] ^ 0x5c);
        cs[29] = (char) (cs[19] ^ 0x3f);
        cs[37] = (char) (cs[24] ^ 0x1a);
        cs[20] = (char) (cs[14] ^ 0x40);
        cs[1] = (char) (cs[25] ^ 0x27);
        cs[10] = (char) (cs[3] ^ 6);
        cs[21] = (char) (cs[32] ^ 0x6b);
        cs[26] = (char) (cs[37] ^ 1);
        cs[30] = (char) (cs[22] ^ 0xe);
        cs[11] = (char) (cs[13] ^ 0x11);
        cs[9] = (char) (cs[13] ^ 0x1a);
        cs[31] = (char) (cs[22] ^ 0x16);
        cs[34] = (char) (cs[22] ^ 0x1e);
        cs[39] = (char) (cs[31] ^ 0x12);
        cs[17] = (char) (cs[35] ^ 0x37);
        cs[28] = (char) (cs[5] ^ 0x36);
        cs[33] = (char) (cs[4] ^ 0x3d);
        cs[43] = (char) (cs[40] ^ 7);
        cs[15] = (char) (cs[37] ^ 0x2f);
        cs[42] = (char) (cs[9] ^ 0x2b);
        cs[41] = (char) (cs[19] ^ 0x3b);
        cs[38] = (char) (cs[23] ^ 0xd);
        cs[8] = (char) (cs[35] ^ 0x2a);
        cs[12] = (char) (cs[40] ^ 0x2d);
        cs[0] = (char) (cs[24] ^ 0x35);
        cs[2] = (char) (cs[12] ^ 0xa);
        cs[36] = (char) (cs[0] ^ 0x2e);
        return cs;
    }

    // Builds an encoded action name from the given seed.
    private char[] buildFirstAction(int i) {
        // Fills a 36-character array. Index 19 comes from the seed through the char cast, and the
        // remaining entries chain from it in the order written.
        char[] cs = new char[36];
        cs[19] = (char) (0xffff83a2 ^ i);
        cs[7] = (char) (cs[19] ^ 0x41);
        cs[6] = (char) (cs[19] ^ 0xb);
        cs[20] = (char) (cs[7] ^ 0x40);
        cs[14] = (char) (cs[6] ^ 0x4a);
        cs[32] = (char) (cs[19] ^ 0x2a);
        cs[17] = (char) (cs[7] ^ 0x5a);
        cs[26] = (char) (cs[6] ^ 0x3b);
        cs[5] = (char) (cs[7] ^ 0x47);
        cs[25] = (char) (cs[32] ^ 0x11);
        cs[29] = (char) (cs[5] ^ 0x24);
        cs[2] = (char) (cs[29] ^ 0x29);
        cs[15] = (char) (cs[29] ^ 0x2c);
        cs[35] = (char) (cs[25] ^ 0x10);
        cs[1] = (char) (cs[5] ^ 7);
        cs[12] = (char) (cs[1] ^ 0);
        cs[33] = (char) (cs[26] ^ 0xb);
        cs[22] = (char) (cs[14] ^ 0x6c);
        cs[4] = (char) (cs[12] ^ 1);
        cs[13] = (char) (cs[26] ^ 0x2b);
        cs[9] = (char) (cs[7] ^ 0x40);
        cs[21] = (char) (cs[35] ^ 0x6a);
        cs[31] = (char) (cs[9] ^ 0x22);
        cs[23] = (char) (cs[5] ^ 0x26);
        cs[8] = (char) (cs[7] ^ 0x47);
        cs[30] = (char) (cs[9] ^ 0x3e);
        cs[28] = (char) (cs[8] ^ 0x26);
        cs[34] = (char) (cs[28] ^ 0xa);
        cs[27] = (char) (cs[20] ^ 0x2d);
        cs[16] = (char) (cs[28] ^ 0x2c);
        cs[0] = (char) (cs[30] ^ 0x31);
        cs[18] = (char) (cs[22] ^ 0x2b);
        cs[24] = (char) (cs[14] ^ 0x61);
        cs[11] = (char) (cs[1] ^ 0xb);
        cs[10] = (char) (cs[28] ^ 0x3b);
        cs[3] = (char) (cs[7] ^ 0x5c);
        return cs;
    }

    // Builds an encoded action name from the given seed.
    private char[] buildFourthAction(int i) {
        // Fills a 36-character array starting from index 6, which is the seed XOR a constant.
        // Every other entry chains from an entry already set, so reordering these lines would read
        // unset zeros.
        char[] cs = new char[36];
        cs[6] = (char) (0xfffff11f ^ i);
        cs[9] = (char) (cs[6] ^ 1);
        cs[18] = (char) (cs[6] ^ 0x2b);
        cs[17] = (char) (cs[6] ^ 0x27);
        cs[14] = (char) (cs[9] ^ 0xb);
        cs[22] = (char) (cs[6] ^ 0x27);
        cs[12] = (char) (cs[18] ^ 0x2c);
        cs[20] = (char) (cs[22] ^ 0xd);
        cs[27] = (char) (cs[20] ^ 0x1a);
        cs[4] = (char) (cs[22] ^ 0x2c);
        cs[5] = (char) (cs[12] ^ 0xa);
        cs[35] = (char) (cs[27] ^ 0x11);
        cs[25] = (char) (cs[4] ^ 0x39);
        cs[29] = (char) (cs[35] ^ 0x1a);
        cs[16] = (char) (cs[22] ^ 0x6d);
        cs[8] = (char) (cs[16] ^ 0x40);
        cs[23] = (char) (cs[4] ^ 0x3b);
        cs[24] = (char) (cs[29] ^ 0x16);
        cs[1] = (char) (cs[5] ^ 7);
        cs[2] = (char) (cs[29] ^ 0x3b);
        cs[30] = (char) (cs[29] ^ 0x1c);
        cs[3] = (char) (cs[24] ^ 0x3b);
        cs[7] = (char) (cs[6] ^ 0x4a);
        cs[13] = (char) (cs[25] ^ 0x39);
        cs[15] = (char) (cs[17] ^ 0x2d);
        cs[11] = (char) (cs[18] ^ 0x61);
        cs[31] = (char) (cs[4] ^ 0x27);
        cs[19] = (char) (cs[12] ^ 0x2d);
        cs[21] = (char) (cs[1] ^ 0x2b);
        cs[10] = (char) (cs[11] ^ 0x5a);
        cs[26] = (char) (cs[30] ^ 0xa);
        cs[33] = (char) (cs[5] ^ 0x27);
        cs[28] = (char) (cs[33] ^ 0x17);
        cs[0] = (char) (cs[15] ^ 0xf);
        cs[32] = (char) (cs[13] ^ 0x2e);
        cs[34] = (char) (cs[27] ^ 0x13);
        return cs;
    }
}
