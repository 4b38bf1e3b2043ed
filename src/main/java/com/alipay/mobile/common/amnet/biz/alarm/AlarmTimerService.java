/*
 * Static entry point to one shared AlarmTimerManager. init stores the manager obtained for a
 * context and prefix, and start and cancel pass their calls to it, returning false when init has
 * not run yet. startAlarmTimer logs its arguments under a tag built at runtime before it checks
 * the manager. unregisterReceiver needs init to have run first.
 */
package com.alipay.mobile.common.amnet.biz.alarm;

import android.content.Context;

import com.alipay.mobile.common.transport.utils.LogCatUtil;

public class AlarmTimerService {
    /**
     * Set only by init and null until then. It is written under the class lock, but start and
     * cancel read it without locking.
     */
    private static AlarmTimerManager manager;

    /**
     * The private constructor leaves the static methods as the only way in.
     */
    private AlarmTimerService() {
    }

    public static boolean cancelAlarmTimer(int alarmId) {
        // Reading the field once means the null check and the call below use the same reference.
        AlarmTimerManager timerManager = manager;
        if (timerManager == null) {
            return false;
        }
        timerManager.cancelAlarmTimer(alarmId);
        return true;
    }

    /**
     * Calling init again replaces the stored manager with whatever getInstance returns for the new
     * arguments.
     */
    public static synchronized void init(Context context, String prefix) {
        manager = AlarmTimerManager.getInstance(context, prefix);
    }

    public static synchronized boolean isInited() {
        return manager != null;
    }

    public static boolean startAlarmTimer(int alarmId, long interval) {
        // The message labels and the log tag are built by XOR chains from one seed constant each;
        // each slot reads only slots assigned on earlier lines.
        char[] alarmIdLabel = new char[25];
        alarmIdLabel[21] = (char) (0xffff935a ^ 0xffff9337);
        alarmIdLabel[9] = (char) (alarmIdLabel[21] ^ 0);
        alarmIdLabel[19] = (char) (alarmIdLabel[21] ^ 0xc);
        alarmIdLabel[10] = (char) (alarmIdLabel[9] ^ 0x39);
        alarmIdLabel[20] = (char) (alarmIdLabel[9] ^ 0x1f);
        alarmIdLabel[4] = (char) (alarmIdLabel[19] ^ 0x15);
        alarmIdLabel[1] = (char) (alarmIdLabel[9] ^ 0x19);
        alarmIdLabel[14] = (char) (alarmIdLabel[9] ^ 0x1f);
        alarmIdLabel[15] = (char) (alarmIdLabel[1] ^ 0x5a);
        alarmIdLabel[17] = (char) (alarmIdLabel[10] ^ 0x35);
        alarmIdLabel[5] = (char) (alarmIdLabel[20] ^ 0x33);
        alarmIdLabel[7] = (char) (alarmIdLabel[4] ^ 0x15);
        alarmIdLabel[12] = (char) (alarmIdLabel[1] ^ 0x19);
        alarmIdLabel[11] = (char) (alarmIdLabel[14] ^ 0x1b);
        alarmIdLabel[3] = (char) (alarmIdLabel[17] ^ 0x13);
        alarmIdLabel[24] = (char) (alarmIdLabel[7] ^ 0x5c);
        alarmIdLabel[13] = (char) (alarmIdLabel[11] ^ 0xc);
        alarmIdLabel[0] = (char) (alarmIdLabel[20] ^ 1);
        alarmIdLabel[16] = (char) (alarmIdLabel[13] ^ 0x45);
        alarmIdLabel[6] = (char) (alarmIdLabel[17] ^ 0xd);
        alarmIdLabel[18] = (char) (alarmIdLabel[6] ^ 0);
        alarmIdLabel[22] = (char) (alarmIdLabel[14] ^ 0x3b);
        alarmIdLabel[8] = (char) (alarmIdLabel[5] ^ 0x33);
        alarmIdLabel[23] = (char) (alarmIdLabel[13] ^ 1);
        alarmIdLabel[2] = (char) (alarmIdLabel[11] ^ 8);

        char[] intervalLabel = new char[7];
        intervalLabel[6] = (char) (0xffffe450 ^ 0xffffe46d);
        intervalLabel[5] = (char) (intervalLabel[6] ^ 0x58);
        intervalLabel[2] = (char) (intervalLabel[5] ^ 0x11);
        intervalLabel[3] = (char) (intervalLabel[6] ^ 0x54);
        intervalLabel[4] = (char) (intervalLabel[2] ^ 0x19);
        intervalLabel[0] = (char) (intervalLabel[2] ^ 0x58);
        intervalLabel[1] = (char) (intervalLabel[6] ^ 0x1d);

        // The message is the first label, then the id, then the second label, then the interval.
        String message = new StringBuilder(new String(alarmIdLabel).intern()).append(alarmId)
                .append(new String(intervalLabel).intern()).append(interval).toString();

        char[] tag = new char[12];
        tag[10] = (char) (0x24c7 ^ 0x24a2);
        tag[11] = (char) (tag[10] ^ 0x17);
        tag[7] = (char) (tag[10] ^ 0xb);
        tag[4] = (char) (tag[7] ^ 3);
        tag[2] = (char) (tag[10] ^ 4);
        tag[8] = (char) (tag[7] ^ 0xf);
        tag[0] = (char) (tag[8] ^ 0);
        tag[1] = (char) (tag[0] ^ 0xd);
        tag[9] = (char) (tag[8] ^ 6);
        tag[5] = (char) (tag[2] ^ 0x2c);
        tag[6] = (char) (tag[4] ^ 0xc);
        tag[3] = (char) (tag[6] ^ 0x13);
        // This log is written even when init has not run and the method then returns false.
        LogCatUtil.debug(new String(tag).intern(), message);

        AlarmTimerManager timerManager = manager;
        if (timerManager == null) {
            return false;
        }
        timerManager.startAlarmTimer(alarmId, interval);
        return true;
    }

    public static void unregisterReceiver() {
        // There is no null check here, so calling this before init throws NullPointerException.
        manager.unregisterReceiver();
    }
}
