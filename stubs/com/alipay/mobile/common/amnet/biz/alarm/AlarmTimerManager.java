/*
 * Stand-in for the long link's alarm timers (outside code): each timer id is an inexact alarm of
 * the system's AlarmManager that broadcasts to this process; a timer that fires is noted in the
 * trace log (the native link that would act on it is a host that is not here).
 */
package com.alipay.mobile.common.amnet.biz.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.SystemClock;
import com.alipay.mobile.common.transport.utils.LogCatUtil;

public final class AlarmTimerManager {
    private static AlarmTimerManager instance;
    private final Context context;
    private final String action;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            LogCatUtil.info("AlarmTimerManager", "alarm " + intent.getIntExtra("id", -1));
        }
    };

    private AlarmTimerManager(Context context, String prefix) {
        this.context = context.getApplicationContext();
        this.action = context.getPackageName() + "." + prefix + ".ALARM";
        IntentFilter filter = new IntentFilter(action);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(receiver, filter);
        }
    }

    public static synchronized AlarmTimerManager getInstance(Context context, String prefix) {
        if (instance == null) {
            instance = new AlarmTimerManager(context, prefix);
        }
        return instance;
    }

    private PendingIntent pending(int alarmId) {
        Intent intent = new Intent(action).setPackage(context.getPackageName()).putExtra("id", alarmId);
        return PendingIntent.getBroadcast(context, alarmId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public void startAlarmTimer(int alarmId, long interval) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + interval, pending(alarmId));
    }

    public void cancelAlarmTimer(int alarmId) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pending(alarmId));
    }

    public void unregisterReceiver() {
        context.unregisterReceiver(receiver);
    }
}
