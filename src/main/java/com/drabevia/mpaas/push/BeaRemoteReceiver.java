/*
 * Turns push-message broadcasts into either a React Native event or a saved pending record.
 * onReceive parses an MPPushMsg from a JSON intent extra and reports ignore or open results to the
 * push SDK. For the open action and for one other action, it then checks whether a MainActivity is
 * in MainApplication.activities. If one is, it builds a map of summary fields plus the full
 * message from msgToWritableMap and sends it through GooseRNReactModule.sendEvent. If not, it
 * writes the fields, the message JSON and a timestamp to a private SharedPreferences file. Only
 * the open path raises the app with setTopApp or starts an activity.
 */
package com.drabevia.mpaas.push;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import cn.com.drabevia.goose.h5.GooseJSApiProxyBuilder;

import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.act.MainActivity;
import com.alibaba.fastjson.JSON;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.pushsdk.content.AliPushRcvServiceReporter;
import com.alipay.pushsdk.data.MPPushMsg;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.mpaas.mas.adapter.api.MPLogger;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.List;

import strings.NativeBridge;

import org.jetbrains.annotations.NotNull;

public class BeaRemoteReceiver extends BroadcastReceiver {
    /**
     * Used as the MPLogger tag when onReceive logs the incoming action.
     */
    public static final String TAG = BeaRemoteReceiver.class.getSimpleName();

    /**
     * Returns true on the first MainActivity found in the shared activity list and false for an
     * empty list; callers test the list for null first because the loop would throw on a null
     * list.
     */
    private boolean isMainActivityAlive() {
        List<Activity> alist = MainApplication.activities;
        for (Activity a : alist) {
            if (a instanceof MainActivity) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when some running process has IMPORTANCE_FOREGROUND and its name equals this app's
     * processName; a foreground process of another app or a background process of this app both
     * give false.
     */
    public static boolean isRunningForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(NativeBridge.a(33296));
        List<ActivityManager.RunningAppProcessInfo> appProcessInfos = activityManager.getRunningAppProcesses();
        String packageName = context.getApplicationInfo().processName;
        for (ActivityManager.RunningAppProcessInfo appProcessInfo : appProcessInfos) {
            if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (appProcessInfo.processName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    @NotNull
    public static WritableMap msgToWritableMap(MPPushMsg msg) {
        WritableMap m = Arguments.createMap();
        String url = msg.getUrl();
        m.putString(NativeBridge.a(33297), url);
        String title = msg.getTitle();
        m.putString(NativeBridge.a(33298), title);
        String content = msg.getContent();
        m.putString(NativeBridge.a(33299), content);
        m.putString(NativeBridge.a(33300), msg.getContent());
        String icon_url=msg.getIconUrl();
        m.putString(NativeBridge.a(33301),icon_url);
        String image_url=msg.getImageUrl();
        m.putString(NativeBridge.a(33302),image_url);
        String custom_id=msg.getCustomId();
        m.putString(NativeBridge.a(33303),custom_id);
        String exten=msg.getExtensions();
        m.putString(NativeBridge.a(33304),exten);
        String params=msg.getParams();
        m.putString(NativeBridge.a(33305),params);
        String extension=msg.getExtensions();
        m.putString(NativeBridge.a(33306),extension);
        int style=msg.getPushStyle();
        m.putInt(NativeBridge.a(33307),style);
        String action = msg.getAction();
        m.putString(NativeBridge.a(33308), action);
        String id = msg.getId();
        m.putString(NativeBridge.a(33309), id);
        return m;
    }

    /**
     * Brings this app's task to the front only when it is not already in the foreground. It scans
     * at most 100 running tasks and moves the first one whose top activity belongs to this
     * package. If no task matches, nothing happens.
     */
    public static void setTopApp(Context context) {
        //判断是否在前台运行，是则不处理
        if (isRunningForeground(context)) {
            return;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(NativeBridge.a(33310));
        List<ActivityManager.RunningTaskInfo> list  = activityManager.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.topActivity.getPackageName().equals(context.getPackageName())) {
                // Flag 0 moves the task without extra options such as MOVE_TASK_WITH_HOME.
                activityManager . moveTaskToFront(info.id, 0);
                break;
            }
        }
    }

    /**
     * Resolves the launch intent through MainApplication's package manager, but starts it from the
     * context passed in.
     */
    public static void startActivityForPackage(Context context,String picPkgName){
        Intent intent = MainApplication.getInstance().getPackageManager().getLaunchIntentForPackage(picPkgName);
        context.startActivity(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The analytics hook runs before any handling, so every broadcast is tracked whatever
        // action it carries.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);

        String action = intent.getAction();
        MPLogger.info(TAG, NativeBridge.a(33311) + intent.getAction());

        // The whole message travels as JSON in one string extra. The notification id defaults to 0
        // when absent, and 0 is later treated as no id, so it is only forwarded when nonzero.
        MPPushMsg pushMsg = JSON.parseObject(intent.getStringExtra(NativeBridge.a(33312)), MPPushMsg.class);
        int notificationId = intent.getIntExtra(NativeBridge.a(33313), 0);
        // This check stands apart from the if/else below; which delivery path runs is decided by
        // the next comparison.
        if (NativeBridge.a(33314).equals(action)) {
            // 统计忽略效果
            AliPushRcvServiceReporter.reportPushIgnored(pushMsg);
        }

        // Open path: the open is reported first, then the message is delivered live or saved for
        // later.
        if(NativeBridge.a(33315).equals(intent.getAction())){
            AliPushRcvServiceReporter.reportPushOpen(pushMsg);

            String action_url = pushMsg.getAction();
            String url = pushMsg.getUrl();
            String params = pushMsg.getParams();

            // The null test has to come before isMainActivityAlive, which iterates the list.
            if (MainApplication.activities != null && isMainActivityAlive()) {
                WritableMap map = Arguments.createMap();
                map.putString(NativeBridge.a(33329), action_url);
                map.putString(NativeBridge.a(33328), url);
                map.putString(NativeBridge.a(33325), pushMsg.getTitle());
                map.putString(NativeBridge.a(33324), pushMsg.getContent());
                map.putString(NativeBridge.a(33327), params);
                // The background flag comes from the launcher's application context, cast to
                // MainApplication.
                MainApplication application = (MainApplication) LauncherApplicationAgent.getInstance().getApplicationContext();
                boolean isBack = application.getIsBackground();
                // setTopApp runs only when the app reports being in the background, and it also
                // checks the foreground state again itself.
                if(isBack){
                    setTopApp(context);
                }
                // The boolean is sent as one of two fixed strings under a single key rather than
                // as a map boolean.
                map.putString(NativeBridge.a(33321), isBack ? NativeBridge.a(33322) : NativeBridge.a(33323));
                map.putMap(NativeBridge.a(33320), msgToWritableMap(pushMsg));
                map.putString(NativeBridge.a(33319), NativeBridge.a(33318));
                map.putString(NativeBridge.a(33317), NativeBridge.a(33316));

                if (notificationId != 0) {
                    map.putInt(NativeBridge.a(33313), notificationId);
                }
                String logMessage = NativeBridge.a(33330) + map.toString();
                // The receiver-side event carries the summary fields at top level and the complete
                // message nested under a(33320).
                GooseJSApiProxyBuilder.GooseRNReactModule.sendEvent(NativeBridge.a(33331), map);

            } else {
                // Fallback when no MainActivity exists: action, url and params use the same keys
                // as the live map, and the full message JSON and the save time in milliseconds are
                // added.
                SharedPreferences sharedPreferences = context.getSharedPreferences(NativeBridge.a(33326), Context.MODE_PRIVATE);

                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString(NativeBridge.a(33329), action_url);
                editor.putString(NativeBridge.a(33328), url);
                editor.putString(NativeBridge.a(33327), params);
                String json_msg=JSON.toJSONString(pushMsg);
                editor.putString(NativeBridge.a(33332),json_msg);
                if (notificationId != 0) {
                    editor.putInt(NativeBridge.a(33313), notificationId);
                }
                long timestramp = System.currentTimeMillis();
                editor.putLong(NativeBridge.a(33333), timestramp);
                // apply() updates the in-memory preferences at once and writes to disk later, so
                // the activity started next in the same process can read the values without
                // waiting.
                editor.apply();
                // Starts the launch intent of the package named by a(33334).
                startActivityForPackage(context,NativeBridge.a(33334));
            }

        }else{
            String ac = intent.getAction();
            // Second delivery path: it reports an open only for silent messages and never raises
            // the app or starts an activity.
            if(NativeBridge.a(33335).equals(ac)){
                if(pushMsg.isSilent()){
                    AliPushRcvServiceReporter.reportPushOpen(pushMsg);
                }
                String action_url = pushMsg.getAction();
                String url = pushMsg.getUrl();
                String params = pushMsg.getParams();

                // Same live-or-saved split as the open path, with the same map layout.
                if (MainApplication.activities != null && isMainActivityAlive()) {
                    WritableMap map = Arguments.createMap();
                    map.putString(NativeBridge.a(33329),action_url);
                    map.putString(NativeBridge.a(33328),url);
                    map.putString(NativeBridge.a(33327),params);

                    MainApplication application = (MainApplication) LauncherApplicationAgent.getInstance().getApplicationContext();
                    boolean isBack = application.getIsBackground();     // true 在后台, false 在前台
                    map.putString(NativeBridge.a(33325), pushMsg.getTitle());
                    map.putString(NativeBridge.a(33324), pushMsg.getContent());
                    map.putString(NativeBridge.a(33321), isBack ? NativeBridge.a(33322) : NativeBridge.a(33323));

                    map.putMap(NativeBridge.a(33320),msgToWritableMap(pushMsg));
                    map.putString(NativeBridge.a(33319), NativeBridge.a(33318));
                    map.putString(NativeBridge.a(33317), NativeBridge.a(33316));
                    if (notificationId != 0) {
                        map.putInt(NativeBridge.a(33313), notificationId);
                    }

                    String logMessage = NativeBridge.a(33336) + map.toString();
                    GooseJSApiProxyBuilder.GooseRNReactModule.sendEvent(NativeBridge.a(33337), map);
                }else {
                    // Saves the action, url, params, JSON and timestamp under keys a(33338) to
                    // a(33342) instead of the open path's keys, while the notification id keeps
                    // the shared a(33313) key. Unlike the open path, no activity is started, so
                    // the record waits for the next launch by other means.
                    SharedPreferences sharedPreferences = context.getSharedPreferences(NativeBridge.a(33326), Context.MODE_PRIVATE);

                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString(NativeBridge.a(33338),action_url);
                    editor.putString(NativeBridge.a(33339),pushMsg.getUrl());
                    editor.putString(NativeBridge.a(33340),pushMsg.getParams());
                    String json_msg=JSON.toJSONString(pushMsg);
                    editor.putString(NativeBridge.a(33341),json_msg);
                    long timestramp = System.currentTimeMillis();
                    editor.putLong(NativeBridge.a(33342), timestramp);
                    if (notificationId != 0) {
                        editor.putInt(NativeBridge.a(33313), notificationId);
                    }
                    editor.apply();

                }
            }
        }
    }
}
