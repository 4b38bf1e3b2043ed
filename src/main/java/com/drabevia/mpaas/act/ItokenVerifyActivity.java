/*
 * Hosts a React Native screen that runs a malware scan and an untrusted-installer check at startup
 * and reacts to their results, which come in through messageHandler. The handler is passed to both
 * the observer installed with ListenerRegistry and MalwareUpdate. Code 1 records the malware
 * outcome and may open PromptMalwareActivity; code 3 records the untrusted-app outcome and may
 * queue showUntrustDialogTask on a second Handler, which polls until the scan is done. The static
 * flags tie these paths together, so whichever result arrives second stores finishedKey as true.
 * onCreate also finishes every other activity in MainApplication.activities, and each lifecycle
 * callback reports to MPTracker with its errors ignored.
 */
package com.drabevia.mpaas.act;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.drabevia.goose.am.ActManager;
import cn.com.drabevia.goose.store.impl.DefaultStorer;

import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.dialog.CheckMalwareDialog;
import com.drabevia.mpaas.promon.ExtendedObserverImp;
import com.drabevia.mpaas.update.MalwareUpdate;
import com.bea.plugin.dialog.BeaStyleDialog;
import com.dynatrace.android.agent.DTXAction;
import com.dynatrace.android.agent.Dynatrace;
import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.ixrilia.openapi.AppOrWeb2AppUtil;
import com.isprint.yessafe.protect.bean.YESsafeProtectResultBean;
import com.mpaas.mas.adapter.api.MPTracker;
import com.mtel.androidbea.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import strings.NativeBridge;
import strings.ListenerRegistry;

import org.jetbrains.annotations.NotNull;

public class ItokenVerifyActivity extends ReactActivity {
    public static final String TAG = null;
    /**
     * Static, so the results and shown-dialog states last for the whole process and are seen by
     * any later instance and by showUntrustDialogTask.
     */
    public static boolean isClickUntrust;
    public static boolean isUntrustAppFinished;
    public static boolean hasUntrustApp;
    public static boolean isScanFinished;
    public static boolean hasMalwareApp;
    public static boolean isScanDialogShow;
    public static boolean isUntrustDialogShow;
    AppOrWeb2AppUtil appOrWeb2AppUtil;
    private DTXAction dynatraceAction;
    /**
     * Message codes other than 1 and 3 do nothing, but the callback still returns true, so every
     * message counts as handled.
     */
    private Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            SharedPreferences sp;
            // Stored as true only once both the scan and the untrusted check have reported.
            String finishedKey = NativeBridge.a(22456);
            switch (msg.what) {
                //惡意App
                case 1:
                    isScanFinished = true;
                    // Unchecked cast: a code-1 message must carry a YESsafeProtectResultBean, or
                    // this throws ClassCastException, and a null obj throws NullPointerException
                    // at a().
                    YESsafeProtectResultBean resultBean = (YESsafeProtectResultBean) msg.obj;

                    // Only 10001 sets the flag; any other value clears it, so a later scan result
                    // can reset an earlier one.
                    if (resultBean.a() == 10001) {
                        hasMalwareApp = true;
                    } else {
                        hasMalwareApp = false;
                    }
                    String malwareLog = NativeBridge.a(22458) + hasMalwareApp;

                    // The untrusted check has already reported, so both results are in; if it
                    // hasn't, case 3 stores the key when it arrives.
                    if (isUntrustAppFinished) {
                        sp = PreferenceManager.getDefaultSharedPreferences(ItokenVerifyActivity.this);
                        sp.edit().putBoolean(finishedKey, true).apply();
                    }
                    //跳恶意提醒窗
                    showMalwarePromptIfNeeded();
                    break;
                //未授权App
                case 3:
                    if (dynatraceAction != null) {
                        dynatraceAction.a();
                    }
                    // Unboxing cast: obj must be a non-null Boolean.
                    hasUntrustApp = (boolean) msg.obj;
                    String untrustLog = NativeBridge.a(22457) + hasUntrustApp;
                    // Only the first code-3 message updates the completion state and schedules the
                    // dialog; later ones just refresh hasUntrustApp.
                    if (!isUntrustAppFinished) {
                        isUntrustAppFinished = true;
                        //有掃完病毒
                        if (isScanFinished) {
                            sp = PreferenceManager.getDefaultSharedPreferences(ItokenVerifyActivity.this);
                            sp.edit().putBoolean(finishedKey, true).apply();
                        }
                        //跳未授權提醒
                        checkUntrustDialog();
                    }
                    break;
            }
            return true;
        }
    });

    // Registers this class with the native bridge
    static {
        NativeBridge.a(ItokenVerifyActivity.class, 446);
    }

    /**
     * Built fresh on each call: a single string entry passed to the React root as its initial
     * props.
     */
    @NotNull
    private Bundle buildLaunchOptions() {
        Bundle initialProps = new Bundle();
        initialProps.putString(NativeBridge.a(3588), NativeBridge.a(3589));
        return initialProps;
    }

    @Override
    protected String getMainComponentName() {
        return NativeBridge.a(3593);
    }

    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        // Anonymous delegate so that the React root gets buildLaunchOptions() as its launch
        // options.
        return new ReactActivityDelegate(this, getMainComponentName()) {
            @Nullable
            @Override
            protected Bundle getLaunchOptions() {
                return buildLaunchOptions();
            }
        };
    }

    /**
     * Forces fontScale to 1.0 on the shared Resources, so system font-size settings leave the
     * layouts unscaled. updateConfiguration changes the Resources in place, so later calls find
     * 1.0 and skip the update.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();

        if (res != null
                && res.getConfiguration().fontScale != 1) { //1 is default scale
            Configuration conf = res.getConfiguration();
            if (conf != null && conf.fontScale != 1.0f) {
                conf.fontScale = 1.0f;
                res.updateConfiguration(conf, res.getDisplayMetrics());
            }
        }
        return res;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Throws NullPointerException if a result arrives before onCreate has created the util.
        Objects.requireNonNull(appOrWeb2AppUtil);
        final int POSTULATE_APPLY_WELL = 1000;
        // Only request code 1000 is forwarded.
        if (requestCode == POSTULATE_APPLY_WELL) {
            appOrWeb2AppUtil.a();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passes null instead of savedInstanceState, so the framework restores no saved state into
        // this activity.
        super.onCreate(null);

        // Promon Init
        ListenerRegistry.install(this, new ExtendedObserverImp(messageHandler));

        // Case 3 of messageHandler uses this action when the untrusted result comes in, and skips
        // it if it is null.
        dynatraceAction = Dynatrace.d(NativeBridge.a(3594));

        new MalwareUpdate(this, messageHandler).checkAndUpdate();

        // The intro dialog shows while this preference is false, which is the default; it can't be
        // closed with back or by an outside touch.
        boolean isClickMalwareDialog = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(NativeBridge.a(3595), false);
        String clickLog = NativeBridge.a(3596) + isClickMalwareDialog;
        if (!isClickMalwareDialog) {
            CheckMalwareDialog checkMalwareDialog = new CheckMalwareDialog(this);
            checkMalwareDialog.withCancelable(false);
            checkMalwareDialog.setCanceledOnTouchOutside(false);
            checkMalwareDialog.showSafely();
        }

        DefaultStorer.getCache().put(NativeBridge.a(3597), NativeBridge.a(3598));

        try {
            MPTracker.onActivityCreate(this);
        } catch (Exception e) {
            // ignore
        }
        // Collecting the other activities first keeps the loop over MainApplication.activities
        // apart from the finish() calls.
        List<Activity> needClearActivityList = new ArrayList<>();
        for (Activity activity : MainApplication.activities) {
            // Activity doesn't override equals, so this is an identity check and only this
            // instance is kept.
            if (equals(activity)) {
                continue;
            }
            needClearActivityList.add(activity);
        }

        for (Activity activity : needClearActivityList) {
            if (activity != null) {
                activity.finish();
            }
        }

        appOrWeb2AppUtil = new AppOrWeb2AppUtil(this);
        appOrWeb2AppUtil.k(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops a pending poll, so the dialog task can't run against a destroyed activity.
        handler.removeCallbacks(showUntrustDialogTask);

        DefaultStorer.getCache().remove(NativeBridge.a(3599));

        try {
            MPTracker.onActivityDestroy(this);
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        try {
            MPTracker.onActivityPause(this);
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            MPTracker.onActivityResume(this);
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        try {
            MPTracker.onActivityWindowFocusChanged(this, hasFocus);
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Opens PromptMalwareActivity at most once per process, because isScanDialogShow is static and
     * nothing here resets it. With no malware it does nothing and leaves the flag false.
     */
    private void showMalwarePromptIfNeeded() {
        if (isScanDialogShow) return;

        String statusLog = NativeBridge.a(3590) + isScanFinished + NativeBridge.a(3591) + hasMalwareApp;

        if (hasMalwareApp) {
            isScanDialogShow = true;
            Intent intent = new Intent(this, PromptMalwareActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Skipped while either warning is up, so an open malware prompt wins. With no untrusted app it
     * shows nothing and stores the NativeBridge.a(3592) preference as true instead.
     */
    private void checkUntrustDialog() {
        if (isScanDialogShow || isUntrustDialogShow) return;

        if (hasUntrustApp) {
            handler.post(showUntrustDialogTask);
        } else {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ItokenVerifyActivity.this);
            sp.edit().putBoolean(NativeBridge.a(3592), true).apply();
        }
    }

    private final Handler handler = new Handler();

    /**
     * Waits for the malware scan by reposting itself every 200 ms until isScanFinished is true.
     * For example, if it is posted at 0 ms and the scan ends at 450 ms, the runs at 200 and 400
     * wait and the run at 600 shows the dialog. If the malware prompt has opened in the meantime,
     * it returns without rescheduling.
     */
    private final Runnable showUntrustDialogTask = new Runnable() {
        @Override
        public void run() {
            if (isScanFinished) {
                if (isScanDialogShow) return;
                isUntrustDialogShow = true;

                BeaStyleDialog dialog = new BeaStyleDialog(ItokenVerifyActivity.this);
                dialog.setTitleText(getString(R.string.promon_untrusted_installer_title));
                dialog.setMessage(getString(R.string.promon_untrusted_installer));
                dialog.setPositiveButton(getString(R.string.promon_allow), new BeaStyleDialog.OnPositiveClickListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();

                        // Allow keeps the app running and records the choice both in the static
                        // flag and in the preference under NativeBridge.a(37696).
                        isClickUntrust = true;
                        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ItokenVerifyActivity.this);
                        sp.edit().putBoolean(NativeBridge.a(37696), true).apply();
                    }
                });

                dialog.setNegativeButton(getString(R.string.promon_not_allow), new BeaStyleDialog.OnNegativeClickListener() {
                    @Override
                    public void onNegativeClick() {
                        // Not allow calls ActManager's finishAll and then kills the app's own
                        // process.
                        ActManager.getInstance().finishAll();
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                });

                dialog.setNegativeButtonTextStyle();
                dialog.setCancelableOption(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.showDialog();

                // Clears any other queued copy of this task, so the dialog is shown only once.
                handler.removeCallbacks(showUntrustDialogTask);
            } else {
                handler.postDelayed(this, 200);
            }

        }
    };
}
