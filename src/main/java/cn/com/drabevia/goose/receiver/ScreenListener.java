/*
 * Defines a three-method screen-state callback interface and an inner receiver that maps three
 * broadcast action strings onto onScreenOn, onScreenOff and onUserPresent of the outer listener
 * field. Other actions are ignored.
 */
package cn.com.drabevia.goose.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import strings.NativeBridge;

public class ScreenListener {

    private ScreenStateListener listener;

    /** 广播接受者 */
    private class ScreenBroadcastReceiver extends BroadcastReceiver {

        /** 获取手机锁屏和解锁事件 */
        private String action = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            action = intent.getAction();
            if (NativeBridge.a(15777).equals(action)) {
                // Calls go through the outer listener field, which must be non-null by the time a
                // matching broadcast arrives.
                listener.onScreenOn();
            } else if (NativeBridge.a(15778).equals(action)) {
                listener.onScreenOff();
            }else if (NativeBridge.a(15779).equals(action)) {
                listener.onUserPresent();
            }
        }
    }

    public ScreenListener(Context context) {
        new ScreenBroadcastReceiver();
    }

    /* 监听接口 */
    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }
}
