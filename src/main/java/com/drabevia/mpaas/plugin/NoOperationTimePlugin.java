/*
 * Tracks how long the user has been idle across activities and warns, then logs out, once an H5 or
 * React Native page switches tracking on. Events from both bridges go through dispatchAction,
 * which stores the timeout and warning limits (given in seconds, kept in ms) and starts a
 * java.util.Timer that ticks once a second. Window callback proxies installed in
 * onActivityCreated, and one on the warning dialog's window, move lastActionTime forward through
 * resetIdleTimer. Each tick of NoActionTimerCountTask compares idle time with both limits and
 * calls onTimeoutEvent, which shows or updates the dialog on the UI thread through
 * showTimeoutDialog, or dismisses and re-shows it through DismissRunnable and RetryRunnable. The
 * timer thread and the UI thread share timer, dialog, lastActionTime, timeoutFired and
 * timerEnabled without locking.
 */
package com.drabevia.mpaas.plugin;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import cn.com.drabevia.goose.am.ActManager;
import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.h5.h5eventmodel.APPDataOptionModel;
import cn.com.drabevia.goose.store.impl.DefaultStorer;
import cn.com.drabevia.goose.store.impl.DefaultStorer4H5;
import cn.com.drabevia.goose.util.MateUtils;
import cn.com.drabevia.goose.util.ParamsHelper;
import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.act.MainActivity;
import com.drabevia.mpaas.util.CommonInterceptor;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulaappproxy.api.rpc.H5Response;
import com.alipay.mobile.nebulaappproxy.api.rpc.H5RpcUtil;
import com.bea.plugin.dialog.BeaStyleDialog;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.mtel.androidbea.R;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import strings.NativeBridge;
import strings.WindowFlagHelper;

import org.jetbrains.annotations.NotNull;

/**
 * 无操作时间插件处理内容
 *
 */
public class NoOperationTimePlugin implements GooseH5EventHandler, Application.ActivityLifecycleCallbacks {

    /**
     * Created by startTimer and set back to null by stopTimer, so null means no ticks are
     * scheduled.
     */
    private Timer timer;
    /**
     * Idle limit in ms; 600000 (ten minutes) is used when the start action gives no positive
     * value.
     */
    private int timeoutMs = 600000;
    /**
     * Set by the tick that reaches the limit and returned by the query action; the start and stop
     * actions and returnToMain clear it.
     */
    private boolean timeoutFired = false;
    /**
     * Gates resetIdleTimer; stopTimer clears it only when a timer existed, so the stop action also
     * clears it directly.
     */
    private boolean timerEnabled = false;
    /**
     * Wall-clock ms of the last counted input; idle time on each tick is now minus this value.
     */
    private long lastActionTime = 0;
    /**
     * Idle ms after which the warning shows, 480000 (eight minutes) by default; if it is not below
     * timeoutMs, the timeout branch is reached first and no warning appears.
     */
    private int warnTimeoutMs = 480000;

    /**
     * Registers with the application so activities created from now on pass through
     * onActivityCreated and get their window callback wrapped.
     */
    public NoOperationTimePlugin() {
        LauncherApplicationAgent.getInstance().getApplicationContext().registerActivityLifecycleCallbacks(this);
    }

    @Override
    public String[] getFilterActions() {
        return new String[]{NativeBridge.getString(24195), NativeBridge.getString(24196)};
    }

    @Override
    public boolean handleRNEvent(final String action, ReadableMap eventParams, Callback callback) {
        // React Native path: the H5 arguments are null, so ParamsHelper and PublicCallBackUtils
        // work from the ReadableMap and Callback.
        return dispatchAction(action, eventParams, callback, null, null);
    }

    @Override
    public boolean handleEvent(H5Event h5Event, H5BridgeContext bridgeContext) {
        // H5 path: the event's JSON params and bridge context are passed, and the React Native
        // arguments stay null.
        return dispatchAction(h5Event.getAction(), null, null, h5Event.getParam(), bridgeContext);
    }

    /**
     * Compares the action case-insensitively with three strings (start, stop, query); any other
     * action returns false so it is not treated as handled.
     */
    private boolean dispatchAction(String action, ReadableMap eventParams, Callback callback, JSONObject params, H5BridgeContext bridgeContext) {
        if (NativeBridge.getString(24180).equalsIgnoreCase(action)) {
            // 开启计时器
            timeoutFired = false;
            timerEnabled = true;
            // Read as seconds from whichever param source is given, with 0 as the fallback; e.g.
            // 300 becomes 300000 ms, while 0 or a negative value gives 600000. The multiplication
            // is in int, so more than 2147483 seconds wraps around.
            int idleTimeout=ParamsHelper.getInt(NativeBridge.getString(24181),eventParams,params,0);
            if(idleTimeout<1){
                timeoutMs= 600000;
            }else{
                timeoutMs=idleTimeout*1000;
            }
            // Same rule for the warning limit: 240 gives 240000 ms, and a value below 1 gives
            // 480000.
            int warnBeforeTimeout=ParamsHelper.getInt(NativeBridge.getString(24182),eventParams,params,0);
            if(warnBeforeTimeout<1){
                warnTimeoutMs= 480000;
            }else {
                warnTimeoutMs = warnBeforeTimeout*1000;
            }
            // Counting starts now, so the first tick sees about 0 ms of idle time.
            lastActionTime = System.currentTimeMillis();
            // startTimer cancels any earlier timer, so repeating the start action restarts the
            // ticks rather than running two tasks.
            startTimer();
            PublicCallBackUtils.sendSuccess(callback,bridgeContext);
        } else if (NativeBridge.getString(24183).equalsIgnoreCase(action)) {// H5或RN说：关闭计时器
            // timerEnabled is cleared here as well as in stopTimer, because stopTimer clears it
            // only when a timer exists.
            timeoutFired = false;
            timerEnabled = false;
            stopTimer();
            lastActionTime = 0;
            PublicCallBackUtils.sendSuccess(callback,bridgeContext);
        } else if (NativeBridge.getString(24184).equalsIgnoreCase(action)) {// h5或RN询问：计时器是否已触发完毕
            // The result is built in the shape of the calling bridge: a WritableMap when a
            // Callback is present, otherwise a JSONObject for H5; with neither present, both stay
            // null.
            JSONObject jsonObject = null;
            WritableMap writableMap = null;
            if (callback != null) {
                writableMap = Arguments.createMap();
                writableMap.putBoolean(NativeBridge.getString(24185), timeoutFired);
            } else if (bridgeContext != null) {
                jsonObject = new JSONObject();
                jsonObject.put(NativeBridge.getString(24185), timeoutFired);
            }
            PublicCallBackUtils.sendSuccessResult(callback,writableMap,bridgeContext,jsonObject);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Stops tracking, finishes the activities in MainApplication.activities that come before the
     * current one in list order, then starts MainActivity with a boolean extra set to true and
     * finishes the current activity. If the current activity is not in the list, every listed
     * activity is finished.
     */
    private void returnToMain() {
        timeoutFired = false;
        timerEnabled = false;
        stopTimer();
        lastActionTime = 0;
        Activity currentActivity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getCurrentActivity();
        Intent intent = new Intent(currentActivity, MainActivity.class);
        intent.putExtra(NativeBridge.getString(24186),true);
        if (MainApplication.activities != null) {
            for (Activity returnToMainActivity : MainApplication.activities) {
                if (currentActivity == returnToMainActivity) {
                    break;
                }
                returnToMainActivity.finish();
            }
        }
        // The new activity is started from the current one before that one is finished.
        currentActivity.startActivity(intent);
        currentActivity.finish();
    }

    /**
     * Reads a stored JSON string from the cache on the calling thread, then sends it as the body
     * of an RPC call on an H5Utils executor thread, so the caller does not wait for the network.
     */
    private void notifyServerLogout() {
        String sessionId = DefaultStorer.getCache().get(NativeBridge.getString(24187));
        H5Utils.getExecutor(NativeBridge.getString(24188)).execute(new Runnable() {
            public void run() {
                try {
                    JSONObject jsonObject = JSON.parseObject(sessionId);
                    H5Response rpcResponse =H5RpcUtil.rpcCall(NativeBridge.getString(5396),
                            null,
                            NativeBridge.getString(5397),
                            true,
                            jsonObject,
                            MateUtils.getMetaData(MainApplication.getInstance(),NativeBridge.getString(5398)),
                            false,
                            null,
                            5,
                            NativeBridge.getString(5399),
                            false,
                            -1
                    );
                    if (rpcResponse != null) {
                        String responseJson = rpcResponse.getResponse();
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });
    }

    /**
     * Does nothing while tracking is off; when it is on, only a true argument moves lastActionTime
     * to now, and the next tick then treats the user as active.
     */
    private void resetIdleTimer(boolean touch) {
        if (!timerEnabled) return;
        if (touch) {
            lastActionTime = System.currentTimeMillis();
        }
    }

    /**
     * Shared by the UI thread, the timer thread and DismissRunnable, which is why it is
     * package-private; null means no dialog is held.
     */
    BeaStyleDialog dialog;

    /**
     * Picks a live activity, preferring the top activity and falling back to the current one while
     * skipping destroyed ones, and does nothing if neither is usable. On that activity's UI thread
     * it either refreshes a showing warning dialog or builds a new dialog for the given type.
     */
    final void showTimeoutDialog(final String type) {
        Activity currentActivity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getCurrentActivity();
        Activity topActivity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
        Activity truly = (topActivity == null || topActivity.isDestroyed()) ?
                (currentActivity == null || currentActivity.isDestroyed() ? null : currentActivity) :
                topActivity;
        if (truly != null) {
            final Activity finalTruly = truly;
            truly.runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        // The stored language is applied before any strings are read; failures are
                        // ignored, so the dialog still appears in the current locale.
                        applyLocale(finalTruly);
                    } catch (Exception e) {
                    }

                    // On warning ticks while the dialog is up, only the countdown is refreshed and
                    // the method returns, so one dialog lasts across the one-second ticks.
                    if (dialog != null && dialog.isShowing()) {
                        if (NativeBridge.getString(5432).equalsIgnoreCase(type)) {
                            // Remaining ms is timeoutMs minus idle time; e.g. a 600000 limit with
                            // 500000 ms idle shows 100000.
                            dialog.setTimeCount(finalTruly.getResources().getString(R.string.time_count_format), (int) (timeoutMs - System.currentTimeMillis() + lastActionTime));
                            return;
                        }
                    }
                    Resources res = finalTruly.getResources();
                    dialog = new BeaStyleDialog(finalTruly);

                    if (NativeBridge.getString(5432).equalsIgnoreCase(type)) {
                        dialog.setTitleText(res.getString(R.string.session_timeout_tile));
                        dialog.setTimeCount(res.getString(R.string.time_count_format), (int) (timeoutMs - System.currentTimeMillis() + lastActionTime));
                        dialog.setMessage(res.getString(R.string.session_timeout_msg));
                        // Staying logged in closes the dialog, clears the field and counts as
                        // activity, so the next tick's idle time falls below the warning limit.
                        dialog.setPositiveButton(res.getString(R.string.stay_log_in), new BeaStyleDialog.OnPositiveClickListener() {

                            @Override
                            public void onPositiveClick() {
                                dialog.dismiss();
                                dialog = null;
                                resetIdleTimer(true);
                            }
                        });
                        // The dialog's own window callback is wrapped so that one named callback
                        // method on it counts as activity; every call is still forwarded to the
                        // original callback.
                        final Window.Callback TOUCH_CALLBACK = dialog.getWindow().getCallback();
                        dialog.getWindow().setCallback((Window.Callback) Proxy.newProxyInstance(finalTruly.getWindow().getClass().getClassLoader(),
                                new Class[]{Window.Callback.class}, new InvocationHandler() {
                                    @Override
                                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                                        String methodName = method.getName();
                                        if (NativeBridge.getString(24012).equals(methodName)) {
                                            resetIdleTimer(true);
                                        }

                                        return method.invoke(TOUCH_CALLBACK, args);
                                    }
                                }));
                    } else if (NativeBridge.getString(5433).equalsIgnoreCase(type)) {
                        stopTimer();
                        String kYkDate = NativeBridge.getString(5434);
                        if (!TextUtils.isEmpty(DefaultStorer.getCache().get(kYkDate))) {
                            String kyk = DefaultStorer.getCache().get(kYkDate);
                            if (NativeBridge.getString(5435).equalsIgnoreCase(kyk)) {
                                dialog.setTitleText(res.getString(R.string.expired_back_to_mall_title));
                                dialog.setMessage(res.getString(R.string.expired_back_to_mall_message));
                                // The button notifies the server, clears the whole cache 200 ms
                                // later and finishes all activities through ActManager.
                                dialog.setPositiveButton(res.getString(R.string.expired_back_to_mall_button), new BeaStyleDialog.OnPositiveClickListener() {

                                    @Override
                                    public void onPositiveClick() {
                                        dialog.dismiss();
                                        dialog = null;
                                        notifyServerLogout();
                                        resetIdleTimer(true);
                                        MainApplication.activities.size();
                                        // This runs from a click on the UI thread, so the handler
                                        // uses the main looper.
                                        Handler handler = new Handler(Looper.myLooper());
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                ConcurrentHashMap<String, String> cache = DefaultStorer.getCache();
                                                cache.clear();

                                            }
                                        }, 200L);
                                        ActManager.getInstance().finishAll();

                                    }
                                });
                                // The dialog cannot be cancelled, so only the button can close it.
                                dialog.setCancelable(false);

                            } else {
                                // Immediate logout: the dialog built above is dismissed and the
                                // field set to null without the dialog ever being shown, and 200
                                // ms later the cache is cleared, one entry is written back and
                                // returnToMain runs.
                                notifyServerLogout();

                                Handler handler = new Handler(Looper.myLooper());
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        ConcurrentHashMap<String, String> cache = DefaultStorer.getCache();
                                        cache.clear();
                                        cache.put(NativeBridge.getString(23135), NativeBridge.getString(23136));
                                        returnToMain();
                                    }
                                }, 200L);
                                dialog.dismiss();
                                dialog = null;
                                resetIdleTimer(true);

                            }
                        } else {
                            notifyServerLogout();

                            Handler handler = new Handler(Looper.myLooper());
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ConcurrentHashMap<String, String> cache = DefaultStorer.getCache();
                                    cache.clear();
                                    cache.put(NativeBridge.getString(23135), NativeBridge.getString(23136));
                                    returnToMain();
                                }
                            }, 200L);

                            dialog.dismiss();
                            dialog = null;
                            resetIdleTimer(true);
                        }
                    }
                    // Only the warning and confirmation branches leave a dialog here. The
                    // immediate-logout paths null it, and a type that matches neither string shows
                    // the new dialog with no text set by this method.
                    if (dialog != null) {
                        dialog.showDialog();
                    }
                }
            });
        }

    }

    /**
     * Called from the timer thread. One type stops the timer and posts DismissRunnable to the main
     * looper, which closes the dialog and shows it again 200 ms later; every other type goes
     * straight to showTimeoutDialog.
     */
    private void onTimeoutEvent(String timetype) {
        if (NativeBridge.getString(24189).equalsIgnoreCase(timetype)) {
            stopTimer();
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable runnable=new DismissRunnable(this,timetype);
            handler.post(runnable);
        } else {
            showTimeoutDialog(timetype);
        }
    }

    /**
     * Any earlier timer is cancelled and purged first, so only one task ticks at a time.
     */
    private void startTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer=null;
        }
        timer = new Timer();
        // Fixed-delay schedule: the first run is immediate, then each run starts 1000 ms after the
        // previous one.
        timer.schedule(new NoActionTimerCountTask(), 0, 1000);
    }

    /**
     * cancel stops future runs but lets a run already in progress finish.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
            timerEnabled=false;
        }
    }

    /**
     * Activities whose class name contains one string are skipped. Every other activity gets its
     * window callback replaced by a proxy that adds side effects and then forwards the call to the
     * original.
     */
    @Override
    public void onActivityCreated(final Activity activity, Bundle bundle) {
        boolean shouldIntercept = activity.getClass().getName().contains(NativeBridge.getString(24197));
        if(shouldIntercept){
            return;
        }


        final Window.Callback AUTH_CALLBACK = activity.getWindow().getCallback();
        activity.getWindow().setCallback((Window.Callback) Proxy.newProxyInstance(activity.getWindow().getClass().getClassLoader(),
                new Class[]{Window.Callback.class}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
                    {
                        // 获取当前使用的时候调用的方法
                        String methodName = NativeBridge.getString(5832) + method.getName();

                        // Three callback method names count as activity; one is compared
                        // case-sensitively, two ignoring case. While the dialog is showing, these
                        // calls return Boolean.FALSE without being forwarded, so the activity
                        // never sees them.
                        if (NativeBridge.getString(5833).equals(method.getName())
                                || NativeBridge.getString(5834).equalsIgnoreCase(method.getName())
                                || NativeBridge.getString(5835).equalsIgnoreCase(method.getName())) {
                            resetIdleTimer(true);
                            if (dialog != null && dialog.isShowing()) {
                                return Boolean.FALSE;
                            }
                        }
                        // For one more method whose first argument is a boolean set to true,
                        // window flags are applied and the application is marked as not in the
                        // background.
                        if(NativeBridge.getString(5836).equals(method.getName())){
                            if ((boolean) args[0]) {
                                WindowFlagHelper.applyFlags(activity.getWindow(), 8192);
                                MainApplication applicationContext = (MainApplication) LauncherApplicationAgent.getInstance().getApplicationContext();
                                applicationContext.setBackground(false);
                            }
                        }
                        return method.invoke(AUTH_CALLBACK, args);
                    }
                }));

        activity.getWindow().getDecorView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only the back key resets the timer. Every key is passed on.
                resetIdleTimer(keyCode == KeyEvent.KEYCODE_BACK ? true : false);
                return false;
            }
        });
    }

    /**
     * The remaining lifecycle callbacks are required by the interface and do nothing.
     */
    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * Runs once a second on the Timer thread. With limits of 600000 and 480000, 500000 ms idle
     * shows the warning and 600000 sets timeoutFired and fires the timeout type; below 480000, any
     * showing dialog is dismissed from this thread.
     */
    public class NoActionTimerCountTask extends TimerTask {

        @Override
        public void run() {
            long diff = System.currentTimeMillis() - lastActionTime;
            if (diff >= timeoutMs) {
                timeoutFired = true;
                onTimeoutEvent(NativeBridge.getString(4160));
            } else if (diff >= warnTimeoutMs) {
                onTimeoutEvent(NativeBridge.getString(4161));
            } else if (diff < warnTimeoutMs) {
                // The field is copied to a local, so a null written by the UI thread between the
                // check and the dismiss call does not matter.
                BeaStyleDialog shownDialog = dialog;
                if (shownDialog != null && shownDialog.isShowing()) {
                    shownDialog.dismiss();
                }
            }
        }
    }

    /**
     * Takes the first value of a stored language option and maps three recognised values to
     * Traditional Chinese, Simplified Chinese or English. It returns early when the option, its
     * list or its value is missing or empty, or when the value is not recognised.
     */
    private void applyLocale(@NotNull Activity startActivity) throws Exception {
        String kLangDate = NativeBridge.getString(24190);
        APPDataOptionModel appDataOptionModel = DefaultStorer4H5.getInstance().query(kLangDate);
        if(appDataOptionModel==null){
            return;
        }

        List<APPDataOptionModel.APPData> appDataModel = appDataOptionModel.getData();
        if(appDataModel ==null||appDataModel.size()==0){
            return;
        }


        String langString=appDataModel.get(0).getValue();

        if(TextUtils.isEmpty(langString)){
            return;
        }
        Resources resources = startActivity.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // The request header is set for any non-empty value, before the value is checked against
        // the three recognised ones.
        CommonInterceptor.extraHeaders.put(NativeBridge.getString(24191), langString);
        Locale toLocale = null;
        if (NativeBridge.getString(24192).equalsIgnoreCase(langString)) {
            toLocale = Locale.TRADITIONAL_CHINESE;
        }
        else if(NativeBridge.getString(24193).equalsIgnoreCase(langString)){
            toLocale = Locale.SIMPLIFIED_CHINESE;
        }
        else if(NativeBridge.getString(24194).equalsIgnoreCase(langString)){
            toLocale = Locale.ENGLISH;
        }

        if(toLocale==null){
            return;
        }

         // On API 24 and later, both the locale and the locale list are set and resources are
         // updated. On every level, the configuration is then applied once more, and update
         // failures are ignored.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Configuration config = resources.getConfiguration();
            config.setLocale(toLocale);
            config.setLocales(new LocaleList(toLocale));
            startActivity.createConfigurationContext(config);
            try{
                resources.updateConfiguration(config, dm);
            }
            catch(Exception e){

            }
        } else {
            configuration.setLocale(toLocale);
        }
        try{
            resources.updateConfiguration(configuration, dm);
        }
        catch(Exception e){

        }
    }
}
