/*
 * Routes page-opening, bundle-preloading and malware-dialog requests arriving from the H5 bridge
 * (handleEvent) or from React Native (handleRNEvent); page closing is handled on the React Native
 * path. Both handlers read the target page and optional extras and turn the extras into an Android
 * Bundle. They send the login page (and, on the H5 path, the main page) straight to its activity
 * and hand any other page to openPage. openPage starts a fixed activity class on top of the
 * current top activity. Results go back as JSON on the H5 path and as callbacks on the RN path,
 * using -1 for a missing page, -2 for no top activity and -3 when the target class cannot be
 * loaded.
 */
package com.drabevia.mpaas.rncore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;

import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.act.LoginActivity;
import com.drabevia.mpaas.act.MainActivity;
import com.drabevia.mpaas.dialog.CheckMalwareDialog;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableMap;
import com.mtel.androidbea.R;

import java.util.List;
import java.util.Set;

import strings.B;

/**
 * RN bundle的路由配置
 */

public class RNBundleRouter implements GooseH5EventHandler {
    /**
     * These four action names are both the filter list registered with the H5 container and the
     * values compared in both handlers.
     */
    private String openAction = B.a(19211);
    private String loadBundleAction = B.a(19212);
    private String closeAction = B.a(19213);
    private String checkMalwareAction = B.a(19214);

    /**
     * The dialog is made non-cancelable and also ignores touches outside it.
     */
    private void showMalwareDialog() {
        Activity topActivity = LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .getTopActivity().get();
        CheckMalwareDialog checkMalwareDialog = new CheckMalwareDialog(topActivity);
        checkMalwareDialog.withCancelable(false);
        checkMalwareDialog.setCanceledOnTouchOutside(false);//set cancel touch outside
        checkMalwareDialog.showSafely();
    }

    private JSONObject buildErrorJson(int code, String message) {
        JSONObject errorJson = new JSONObject();
        errorJson.put(B.a(19215), code);
        errorJson.put(B.a(19216), message);
        return errorJson;
    }

    private WritableMap buildErrorMap(int code, String message) {
        WritableMap writableMap = Arguments.createMap();
        writableMap.putInt(B.a(19217), code);
        writableMap.putString(B.a(19218), message);
        return writableMap;
    }

    /**
     * Returns 1 after starting the activity, -2 when there is no top activity and -3 when the
     * fixed class name cannot be loaded; callers map these codes to bridge results. The target
     * page travels as one extra and the caller's bundle is merged afterwards, so a bundle key
     * equal to that extra's name overrides the page.
     */
    private int openPage(String targetPage, Bundle bundle, boolean finishOldActivity) {
        Activity topActivity = LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .getTopActivity().get();

        if (topActivity == null) { return -2; }

        Class<? extends Activity> targetActivityCls;
        try {
            // The activity class is resolved by name at run time, so a missing class yields -3
            // rather than an exception.
            targetActivityCls = (Class<? extends Activity>) Class.forName(B.a(19219));
        } catch (ClassNotFoundException e) {
            return -3;
        }

        Intent intent = new Intent(topActivity, targetActivityCls);
        intent.putExtra(B.a(19220), targetPage);
        intent.putExtras(bundle);

        topActivity.overridePendingTransition(R.anim.h5_slide_in_left, R.anim.h5_slide_out_right);
        topActivity.startActivity(intent);

        if (finishOldActivity) { topActivity.finish(); }

        return 1;
    }

    @Override
    public String[] getFilterActions() {//注册关注的Action
        return new String[]{openAction, loadBundleAction, closeAction, checkMalwareAction};
    }

    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext bridgeContext) {//对Action的执行处理
        JSONObject resultJson = new JSONObject();
        JSONObject json = event.getParam();
        String entryPageKey = B.a(19221);
        String resultKey = B.a(19222);

        if (openAction.equals(event.getAction())) {
            // Both task flags default to false when absent, and they only affect the main-page
            // branch below.
            boolean openReuseTask = false;
            String reuseTaskKey = B.a(19223);
            if (json.containsKey(reuseTaskKey)) {
                openReuseTask = json.getBoolean(reuseTaskKey);
            }

            boolean clearTask = false;
            String clearTaskKey = B.a(19224);
            if (json.containsKey(clearTaskKey)) {
                clearTask = json.getBoolean(clearTaskKey);
            }

            String targetPage = json.getString(entryPageKey);

            JSONObject targetBundle;
            String bundleKey = B.a(19225);
            if (json.containsKey(bundleKey)) {
                targetBundle = json.getJSONObject(bundleKey);
            } else {
                targetBundle = new JSONObject();
            }

            boolean finishOldActivity = false;
            String finishSelfKey = B.a(19226);
            if (json.containsKey(finishSelfKey) && json.getBoolean(finishSelfKey)) {
                finishOldActivity = true;
            }

            // Checked before the extras are converted, so a missing page never starts an activity
            // and is reported as -1.
            if (TextUtils.isEmpty(targetPage)) {
                bridgeContext.sendBridgeResult(buildErrorJson(-1, B.a(19227)));
                return true;
            }

            // Every extra value is read as a string. A value matching the first fixed string,
            // ignoring case, becomes boolean true, one matching the second becomes false, and all
            // others stay strings.
            Bundle bundle = new Bundle();
            Set<String> keys = targetBundle.keySet();
            if (null != keys) {
                for (String key : keys) {
                    String value = targetBundle.getString(key);
                    if (B.a(19228).equalsIgnoreCase(value)) {
                        bundle.putBoolean(key, true);
                    } else if (B.a(19229).equalsIgnoreCase(value)) {
                        bundle.putBoolean(key, false);
                    } else {
                        bundle.putString(key, targetBundle.getString(key));
                    }
                }
            }
            String mainPageName = B.a(19230);
            String loginPageName = B.a(19231);
            String targetPageKey = B.a(19232);
            // Goes to MainActivity unless the extras carry the target-page key set to the login
            // page name, ignoring case; in that case the request falls through to openPage. The
            // converted extras are not passed to MainActivity.
            if (mainPageName.equals(targetPage) && (!bundle.containsKey(targetPageKey) || !loginPageName.equalsIgnoreCase(bundle.getString(targetPageKey)))) {
                Activity currentActivity = event.getActivity();
                Intent intent = new Intent(currentActivity, MainActivity.class);
                if (clearTask && !openReuseTask) {// 清空栈 且指定新实例
                    // Finishes activities from MainApplication.activities in list order until it
                    // meets the current one, so those after it survive. For example, with list [A,
                    // B, C] and B current, only A is finished. If the current activity is absent
                    // from the list, all of them are finished.
                    List<Activity> activities = MainApplication.activities;
                    if (activities != null)
                        for (Activity activity : activities) {
                            if (currentActivity == activity) {
                                break;
                            }
                            activity.finish();
                        }
                }
                // The intent carries no flags, so task clearing relies only on the finish loop
                // above.
                currentActivity.startActivity(intent);
                if (finishOldActivity) {
                    currentActivity.finish();
                }
                resultJson.put(resultKey, true);
                bridgeContext.sendBridgeResult(resultJson);
                return true;
            }
            // Login opens LoginActivity from the event's activity with the converted extras,
            // unlike the main-page branch.
            if (loginPageName.equals(targetPage)) {
                Activity currentActivity = event.getActivity();
                Intent intent = new Intent(currentActivity, LoginActivity.class);
                intent.putExtras(bundle);
                currentActivity.startActivity(intent);
                if (finishOldActivity) {
                    currentActivity.finish();
                }
                resultJson.put(resultKey, true);
                bridgeContext.sendBridgeResult(resultJson);
                return true;
            }
            // Other pages go through openPage, which starts from the container's top activity
            // rather than from the event's activity.
            int code = openPage(targetPage, bundle, finishOldActivity);

            if (code == -2) {
                bridgeContext.sendBridgeResult(buildErrorJson(-2, B.a(19233)));
            } else if (code == -3) {
                bridgeContext.sendBridgeResult(buildErrorJson(-3, B.a(19234)));
            }else if(code == 1){
                resultJson.put(resultKey, true);
                bridgeContext.sendBridgeResult(resultJson);
            }
            return true;
        } else if (loadBundleAction.equals(event.getAction())) {
            // Preloading only builds or reuses the shared manager. The result reports whether a
            // target page was given, not whether the bundle loaded.
            Activity topActivity = LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                    .getTopActivity().get();

            String targetPage = json.getString(entryPageKey);
            if (TextUtils.isEmpty(targetPage)) {
                resultJson.put(resultKey, false);
                bridgeContext.sendBridgeResult(resultJson);
            } else {
                GooseReactManagerUtil.getInstance().getOrCreateInstanceManager(topActivity.getApplication(), targetPage);
                resultJson.put(resultKey, true);
                bridgeContext.sendBridgeResult(resultJson);
            }
            return true;
        } else if (checkMalwareAction.equals(event.getAction())) {
            showMalwareDialog();
            return true;
        }
        // Any other action returns false, marking the event as not handled here.
        return false;
    }

    @Override
    public boolean handleRNEvent(String actionName, ReadableMap params, Callback callback) {//对Action的执行处理
        String entryPageKey = B.a(19235);
        if (openAction.equals(actionName)) {
            String targetPage = params.getString(entryPageKey);

            ReadableMap targetBundle;
            String bundleKey = B.a(19236);
            if (params.hasKey(bundleKey)) {
                targetBundle = params.getMap(bundleKey);
            } else {
                targetBundle = null;
            }

            boolean finishOldActivity;
            String finishSelfKey = B.a(19237);
            if (params.hasKey(finishSelfKey) && params.getBoolean(finishSelfKey)) {
                finishOldActivity = true;
            } else {
                finishOldActivity = false;
            }

            if (TextUtils.isEmpty(targetPage)) {
                callback.invoke(buildErrorMap(-1, B.a(19238)));
                return true;
            }

            Bundle bundle = new Bundle();
            if (null != targetBundle) {
                ReadableMapKeySetIterator it = targetBundle.keySetIterator();
                while (it.hasNextKey()) {
                    String key = it.nextKey();
                    ReadableType type = targetBundle.getType(key);
                    // Native booleans are copied as booleans. Strings go through the same
                    // fixed-string matching as on the H5 path.
                    if (type == ReadableType.Boolean) {
                        bundle.putBoolean(key, targetBundle.getBoolean(key));
                        continue;
                    }
                    if (type == ReadableType.Number) {
                        double number = targetBundle.getDouble(key);
                        // Whole numbers are stored without a fraction and others as they are, so
                        // 3.0 becomes "3" and 2.5 stays "2.5".
                        bundle.putString(key, number == Math.rint(number) ? String.valueOf((long) number) : String.valueOf(number));
                        continue;
                    }
                    String value = targetBundle.getString(key);
                    if (B.a(19239).equalsIgnoreCase(value)) {
                        bundle.putBoolean(key, true);
                    } else if (B.a(19240).equalsIgnoreCase(value)) {
                        bundle.putBoolean(key, false);
                    } else {
                        bundle.putString(key, targetBundle.getString(key));
                    }
                }
            }
            // Only the login page is special-cased here. There is no main-page branch, and the
            // task flags are not read on this path.
            String loginPageName = B.a(19241);
            if (loginPageName.equals(targetPage)) {
                // This uses the current activity, not the top one.
                Activity currentActivity = LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                        .getCurrentActivity();
                Intent intent = new Intent(currentActivity, LoginActivity.class);
                intent.putExtras(bundle);
                currentActivity.startActivity(intent);
                if (finishOldActivity) {
                    currentActivity.finish();
                }
                WritableMap loginResult = Arguments.createMap();
                loginResult.putBoolean(B.a(19242), true);
                callback.invoke(loginResult);
                return true;
            }

            // Uses the same result codes as the H5 path, delivered through the callback as a map
            // from buildErrorMap or as a success map.
            int code = openPage(targetPage, bundle, finishOldActivity);

            if (code == -2) {
                callback.invoke(buildErrorMap(-2, B.a(19243)));
            } else if (code == -3) {
                callback.invoke(buildErrorMap(-3, B.a(19244)));
            }else if(code == 1){
                WritableMap writableMap = Arguments.createMap();
                writableMap.putBoolean(B.a(19242), true);
                callback.invoke(writableMap);
            }
            return true;
        } else if (loadBundleAction.equals(actionName)) {
            Activity topActivity = LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                    .getTopActivity().get();

            String targetPage = params.getString(entryPageKey);
            // The callback receives one of two fixed strings instead of a map, depending on
            // whether a target page was given.
            if (TextUtils.isEmpty(targetPage)) {
                callback.invoke(B.a(19245));
            } else {
                GooseReactManagerUtil.getInstance().getOrCreateInstanceManager(topActivity.getApplication(), targetPage);
                callback.invoke(B.a(19246));
            }
            return true;
        } else if (checkMalwareAction.equals(actionName)) {
            showMalwareDialog();
            return true;
        } else if (closeAction.equals(actionName)) {
            // 关闭当前页面
            Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                    .getTopActivity().get();
            // Finishes the container's top activity with the slide animation. It does nothing when
            // there is no top activity, yet still reports the action as handled.
            if (activity != null){
                activity.overridePendingTransition(R.anim.h5_slide_in_left, R.anim.h5_slide_out_right);
                activity.finish();
            }
            return true;
        }
        return false;
    }
}
