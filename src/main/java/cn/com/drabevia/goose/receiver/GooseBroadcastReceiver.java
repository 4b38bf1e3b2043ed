/*
 * Dispatches received broadcasts to listeners registered per action string, held in a static map
 * shared by every instance. onReceive reports the broadcast to the analytics helper, logs the
 * action, and then calls the matching listener or logs that none is registered.
 */
package cn.com.drabevia.goose.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.com.drabevia.goose.GooseLog;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.concurrent.ConcurrentHashMap;

import strings.NativeBridge;

public class GooseBroadcastReceiver extends BroadcastReceiver {
    final String TAG = NativeBridge.a(41871);

    public interface BroadcastReceiverListener{
        void onBroadcast(Context context, Intent intent);
    }
    /**
     * Holds one listener per action; registering the same action again replaces the earlier
     * listener. ConcurrentHashMap lets registration run on another thread while onReceive reads.
     */
    static ConcurrentHashMap<String, BroadcastReceiverListener> receiverListeners = new ConcurrentHashMap();
    public static void regReceiver(String action, BroadcastReceiverListener listener){
        receiverListeners.put(action, listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        String action = intent.getAction();
        String message = NativeBridge.a(41872) + action;
        String logTag = NativeBridge.a(41873);
        GooseLog.log(logTag, message);
        BroadcastReceiverListener listener = receiverListeners.get(action);
        if(listener==null){
            GooseLog.log(logTag, action+NativeBridge.a(41874));
        }else{
            listener.onBroadcast(context, intent);
        }
    }
}
