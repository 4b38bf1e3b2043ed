/*
 * Schedules a single wake-up broadcast back to this app after a delay, and can cancel it. The
 * constructor looks up the AlarmManager once. startAlarmTimer logs the delay, builds an intent
 * whose action is the package name plus a fixed suffix, wraps it in a one-shot broadcast
 * PendingIntent with request code 100, stores it in mCheckSender and sets an RTC_WAKEUP alarm.
 * stopAlarmTimer cancels whatever PendingIntent the latest start stored, so calling it before any
 * start does nothing.
 */
package com.alipay.pushsdk.push;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.alipay.pushsdk.util.IntentUtils;
import com.alipay.pushsdk.util.log.LogUtil;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class PushChecker {
    private final Context mContext;
    /**
     * Stays null until startAlarmTimer runs, then holds the PendingIntent from the latest call so
     * that stopAlarmTimer cancels the same one.
     */
    private PendingIntent mCheckSender = null;
    /**
     * May be null if the service lookup returns nothing; both timer methods check for that before
     * use.
     */
    private final AlarmManager alarmManager;

    public PushChecker(Context context) {
        this.mContext = context;
        // Encoded system service name, decoded at runtime
        char[] cs = new char[5];
        cs[1] = (char) (0xffffa047 ^ 0xffffa02b);
        cs[4] = (char) (cs[1] ^ 1);
        cs[0] = (char) (cs[4] ^ 0xc);
        cs[3] = (char) (cs[4] ^ 0x1f);
        cs[2] = (char) (cs[0] ^ 0);
        // The looked-up service is cast straight to AlarmManager, so a lookup failure shows up
        // here at construction rather than later in the timer methods.
        this.alarmManager = (AlarmManager) this.mContext.getSystemService(new String(cs).intern());
    }

    /**
     * checkTime is a delay in milliseconds added to the current wall-clock time, so 60000 asks for
     * a wake-up about one minute after the call, and zero or a negative value gives a trigger time
     * already passed.
     */
    public void startAlarmTimer(int checkTime) {
        // Encoded log message, decoded at runtime
        char[] cs = new char[50];
        cs[8] = (char) (0xffffc78d ^ 0xffffc7ff);
        cs[47] = (char) (cs[8] ^ 0x1f);
        cs[0] = (char) (cs[47] ^ 0x1e);
        cs[24] = (char) (cs[47] ^ 0x3f);
        cs[35] = (char) (cs[24] ^ 0x19);
        cs[7] = (char) (cs[0] ^ 0x12);
        cs[27] = (char) (cs[47] ^ 0x21);
        cs[28] = (char) (cs[0] ^ 0x27);
        cs[31] = (char) (cs[47] ^ 0x28);
        cs[32] = (char) (cs[47] ^ 0x32);
        cs[2] = (char) (cs[31] ^ 0x24);
        cs[48] = (char) (cs[31] ^ 0x20);
        cs[17] = (char) (cs[47] ^ 0x21);
        cs[21] = (char) (cs[31] ^ 0);
        cs[46] = (char) (cs[21] ^ 0x2c);
        cs[37] = (char) (cs[27] ^ 0x19);
        cs[22] = (char) (cs[2] ^ 0x25);
        cs[18] = (char) (cs[31] ^ 4);
        cs[15] = (char) (cs[35] ^ 0x6b);
        cs[36] = (char) (cs[24] ^ 0x17);
        cs[16] = (char) (cs[24] ^ 0x17);
        cs[42] = (char) (cs[35] ^ 0x2e);
        cs[25] = (char) (cs[28] ^ 0x11);
        cs[49] = (char) (cs[15] ^ 0x1d);
        cs[40] = (char) (cs[0] ^ 0x53);
        cs[5] = (char) (cs[42] ^ 0x24);
        cs[45] = (char) (cs[32] ^ 0xb);
        cs[10] = (char) (cs[15] ^ 0x74);
        cs[13] = (char) (cs[47] ^ 8);
        cs[11] = (char) (cs[31] ^ 0x2c);
        cs[20] = (char) (cs[37] ^ 6);
        cs[23] = (char) (cs[42] ^ 0x3a);
        cs[6] = (char) (cs[10] ^ 0x38);
        cs[19] = (char) (cs[25] ^ 0x15);
        cs[33] = (char) (cs[32] ^ 8);
        cs[1] = (char) (cs[18] ^ 0x35);
        cs[9] = (char) (cs[7] ^ 0xc);
        cs[4] = (char) (cs[0] ^ 7);
        cs[12] = (char) (cs[47] ^ 0);
        cs[26] = (char) (cs[11] ^ 0x28);
        cs[29] = (char) (cs[20] ^ 0x1a);
        cs[43] = (char) (cs[19] ^ 0x28);
        cs[30] = (char) (cs[42] ^ 0x28);
        cs[39] = (char) (cs[2] ^ 0x40);
        cs[38] = (char) (cs[25] ^ 0x15);
        cs[34] = (char) (cs[30] ^ 0xc);
        cs[44] = (char) (cs[17] ^ 0x38);
        cs[3] = (char) (cs[18] ^ 0x33);
        cs[14] = (char) (cs[25] ^ 0x37);
        cs[41] = (char) (cs[46] ^ 7);
        LogUtil.d(new String(cs).intern() + checkTime);
        Intent intent = new Intent();

        // Encoded action suffix appended to the package name, decoded at runtime
        String packageName = this.mContext.getPackageName();
        char[] cs1 = new char[18];
        cs1[8] = (char) (0x3561 ^ 0x3515);
        cs1[6] = (char) (cs1[8] ^ 0x15);
        cs1[11] = (char) (cs1[6] ^ 0xf);
        cs1[9] = (char) (cs1[6] ^ 8);
        cs1[3] = (char) (cs1[11] ^ 0x1d);
        cs1[12] = (char) (cs1[3] ^ 0x5d);
        cs1[17] = (char) (cs1[12] ^ 0x65);
        cs1[13] = (char) (cs1[12] ^ 0x6d);
        cs1[7] = (char) (cs1[9] ^ 0xa);
        cs1[0] = (char) (cs1[7] ^ 0x4d);
        cs1[5] = (char) (cs1[9] ^ 0x47);
        cs1[15] = (char) (cs1[13] ^ 6);
        cs1[14] = (char) (cs1[3] ^ 0x3b);
        cs1[1] = (char) (cs1[11] ^ 0x1e);
        cs1[10] = (char) (cs1[0] ^ 0x41);
        cs1[16] = (char) (cs1[15] ^ 6);
        cs1[2] = (char) (cs1[15] ^ 0x30);
        cs1[4] = (char) (cs1[12] ^ 0x46);
        // Prefixing the package name makes the action string differ for each installed app that
        // uses this code.
        intent.setAction(packageName + new String(cs1).intern());

        // The flags value is computed once and passed unchanged to both hooks and to getBroadcast,
        // so all three see identical arguments.
        int immutable = IntentUtils.immutable(PendingIntent.FLAG_ONE_SHOT);
        // The auto-track hooks wrap getBroadcast with the same context, request code 100, intent
        // and flags, one before the PendingIntent exists and one after.
        PushAutoTrackHelper.hookIntentGetBroadcast(this.mContext, 100, intent, immutable);
        PendingIntent broadcast = PendingIntent.getBroadcast(this.mContext, 100, intent, immutable);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(broadcast, this.mContext, 100, intent, immutable);
        // Overwrites any earlier reference, so only the most recent PendingIntent can later be
        // cancelled.
        mCheckSender = broadcast;

        if (this.alarmManager != null && mCheckSender != null) {
            try {
                // AlarmManager.RTC_WAKEUP matches the wall-clock base from
                // System.currentTimeMillis. Setting an alarm for an equal PendingIntent replaces
                // the earlier one.
                this.alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (long) checkTime, mCheckSender);

            } catch (Exception e) {
                // Scheduling failures are logged and swallowed, so the caller gets no signal and
                // mCheckSender still holds the new PendingIntent.
                LogUtil.e(e);
            }
        }
    }

    public void stopAlarmTimer() {
        try {
            if (this.alarmManager != null && mCheckSender != null) {
                // mCheckSender is not cleared after cancelling, so a repeated stop cancels the
                // same PendingIntent again.
                this.alarmManager.cancel(mCheckSender);

            }
        } catch (Exception e) {
            LogUtil.e(e);
        }
    }
}
