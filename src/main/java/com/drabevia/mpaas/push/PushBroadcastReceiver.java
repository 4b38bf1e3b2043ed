/*
 * Handles a single broadcast action that carries action_url, url and params extras and brings the
 * app forward. bringMainActivityToFront either moves an existing MainActivity task to the front or
 * starts the launch intent. Whether a task was found, and whether MainActivity is in
 * MainApplication.activities, decides whether the values are sent as a React Native event or saved
 * with a timestamp in a private SharedPreferences file.
 */
package com.drabevia.mpaas.push;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import cn.com.drabevia.goose.h5.GooseJSApiProxyBuilder;

import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.act.MainActivity;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.mpaas.mas.adapter.api.MPLogger;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.List;

import strings.NativeBridge;

public class PushBroadcastReceiver extends BroadcastReceiver {
    public static final String TAG = PushBroadcastReceiver.class.getSimpleName();
    /**
     * 判断主界面是否仍然存在
     */
    private boolean isMainActivityAlive(){
        List<Activity> alist = MainApplication.activities;
        for (Activity a:alist) {
            if (a instanceof MainActivity){
                return true;
            }
        }
        return false;
    }

    /**
     * 切换到前台的逻辑
     */
    private boolean bringMainActivityToFront(Context context) {
        try {
            ActivityManager systemService = (ActivityManager) context.getSystemService(NativeBridge.a(35318));
            List<ActivityManager.RunningTaskInfo> taskInfos = systemService.getRunningTasks(Integer.MAX_VALUE);
            for (int i = 0; i < taskInfos.size(); i++) {
                if (taskInfos.get(i).baseActivity.toShortString()
                        .indexOf(MainActivity.class.getName()) > -1) {
                    systemService.moveTaskToFront(taskInfos.get(i).id,
                            ActivityManager.MOVE_TASK_WITH_HOME);
                    return true;
                }
            }
        } catch (Exception e) {
            String logMessage = NativeBridge.a(35319) + e.getMessage();
        }
        //activity回收了,重新打开
        startActivityForPackage(context,context.getPackageName());
        return false;
    }

    public static void startActivityForPackage(Context context, String picPkgName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(picPkgName);
        context.startActivity(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        MPLogger.info(TAG, NativeBridge.a(35320) + intent.getAction());
        String action = intent.getAction();
        if (NativeBridge.a(35321).equals(action)){
            Bundle extras = intent.getExtras();
            // Each extra falls back to a(35323) when missing, and a missing extras bundle is not
            // handled.
            String action_url = extras.getString(NativeBridge.a(35322), NativeBridge.a(35323));
            // url is read under a(35324) but saved and sent under a(35328), while action_url and
            // params keep the same key in both places.
            String url = extras.getString(NativeBridge.a(35324), NativeBridge.a(35323));
            String params = extras.getString(NativeBridge.a(35325), NativeBridge.a(35323));
            //开启主界面
            boolean res = bringMainActivityToFront(context);

            // No task was found and the launch is already under way, so only the values and the
            // save time are stored here.
            if (!res){
                SharedPreferences sharedPreferences = context.getSharedPreferences(NativeBridge.a(35327), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString(NativeBridge.a(35322), action_url);
                editor.putString(NativeBridge.a(35328), url);
                editor.putString(NativeBridge.a(35325), params);
                long timestramp = System.currentTimeMillis();
                editor.putLong(NativeBridge.a(35326), timestramp);
                editor.apply();
            } else {
                // Even after a task was moved forward, MainActivity may be absent from the tracked
                // list; in that case the values are saved and the app is launched again.
                if (MainApplication.activities != null && isMainActivityAlive()) {
                    WritableMap e = Arguments.createMap();
                    e.putString(NativeBridge.a(35322),action_url);
                    e.putString(NativeBridge.a(35328),url);
                    e.putString(NativeBridge.a(35325),params);
                    GooseJSApiProxyBuilder.GooseRNReactModule.sendEvent(NativeBridge.a(35329), e);
                }else {
                    SharedPreferences sharedPreferences = context.getSharedPreferences(NativeBridge.a(35327), Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString(NativeBridge.a(35322),action_url);
                    editor.putString(NativeBridge.a(35328),url);
                    editor.putString(NativeBridge.a(35325),params);
                    long timestramp = System.currentTimeMillis();
                    editor.putLong(NativeBridge.a(35326), timestramp);
                    editor.apply();
                    startActivityForPackage(context,context.getPackageName());
                }
            }
        }
    }
}
