/*
 * Shows a blocking error screen that the user can leave only through one of its two buttons, since
 * the back key does nothing here. The window is marked secure, and the status bar is given a set
 * colour. The warning icon and the update button's background are looked up by resource name at
 * run time. One button opens a system settings page. The other clears a cache, finishes the
 * activities opened before this one, and restarts the app at SplashActivity.
 */
package com.drabevia.mpaas.act;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.com.drabevia.goose.nofast.NoFastClickListener;
import cn.com.drabevia.goose.store.impl.DefaultStorer;
import cn.com.drabevia.goose.util.NativeSettingsUtils;
import cn.com.drabevia.goose.views.FixedFontTextView;

import com.drabevia.mpaas.MainApplication;
import com.alipay.mobile.framework.app.ui.BaseFragmentActivity;
import com.bumptech.glide.Glide;
import com.dynatrace.android.callback.Callback;
import com.mtel.androidbea.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import strings.NativeBridge;

public class ErrorTipActivity extends BaseFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Color.parseColor throws IllegalArgumentException if the string is not in a recognised
        // colour format.
        getWindow().setStatusBarColor(Color.parseColor(NativeBridge.getString(461)));
        // From Android P onward, the status bar gets dark icons to suit a light background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets the status bar colour set above take
            // effect. Because this check also covers P and later, FLAG_SECURE ends up set on every
            // device from Lollipop on, which blocks screenshots and hides the content in recents.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_error);
        ImageView imgWarn = (ImageView) findViewById(R.id.icon_emergency_warn);
        // getIdentifier resolves a resource by name and type at run time and returns 0 when no
        // resource matches.
        int iconId = getResources().getIdentifier(NativeBridge.getString(462), NativeBridge.getString(463), getPackageName());
        Glide.with(this)
                .load(iconId)
                .into((imgWarn));
        // The text views below are looked up again with findViewById for each call, each given
        // fixed font size 1, text, and an accessibility description.
        imgWarn.setContentDescription(getResources().getString(R.string.default_tip_dialog_desc));
        ((FixedFontTextView) findViewById(R.id.tv_emergency_title)).setFontSize(1);
        ((FixedFontTextView) findViewById(R.id.tv_emergency_title)).setText(R.string.string_emergency_mode_btn_update_date_title);
        ((FixedFontTextView) findViewById(R.id.tv_emergency_content)).setFontSize(1);
        ((FixedFontTextView) findViewById(R.id.tv_emergency_content)).setText(R.string.string_emergency_mode_30_message);
        ((FixedFontTextView) findViewById(R.id.string_emergency_mode_btn_update_date)).setFontSize(1);
        ((FixedFontTextView) findViewById(R.id.string_emergency_mode_btn_update_date)).setContentDescription(getString(R.string.string_emergency_mode_btn_update_date_button));
        ((FixedFontTextView) findViewById(R.id.string_emergency_mode_btn_update_date)).setOnClickListener(new NoFastClickListener() {
            // Clicks on the update button arrive through onSingleClick rather than onClick.
            @Override
            public void onSingleClick(View v) {
                // Opens a system settings page chosen by the given string.
                NativeSettingsUtils.openSystemSettings(ErrorTipActivity.this, NativeBridge.getString(22315));
            }
        });
        ((FixedFontTextView) findViewById(R.id.string_emergency_mode_btn_update_date)).setBackgroundResource(getResources().getIdentifier(NativeBridge.getString(464), NativeBridge.getString(465), getPackageName()));
        ((FixedFontTextView) findViewById(R.id.string_emergency_mode_btn_update_date)).setText(R.string.string_emergency_mode_btn_update_date);
        ((FixedFontTextView) findViewById(R.id.btn_exit_tv)).setFontSize(1);
        ((FixedFontTextView) findViewById(R.id.btn_exit_tv)).setText(R.string.string_emergency_mode_btn_exit);
        ((FixedFontTextView) findViewById(R.id.btn_exit_tv)).setContentDescription(getString(R.string.string_emergency_mode_btn_exit_button));
        ((FixedFontTextView) findViewById(R.id.btn_exit_tv)).setOnClickListener(new View.OnClickListener() {
            // Callback.g marks the start of the click for monitoring and Callback.h marks its end.
            // Both the normal path and the catch path call Callback.h and report the click to
            // analytics before the handler returns or rethrows, so the pair always stays balanced.
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                Callback.g(view);
                try {
                    // The cache is cleared before the restart, so SplashActivity starts with
                    // nothing cached.
                    DefaultStorer.getCache().clear();
                    Intent intent = new Intent(ErrorTipActivity.this, SplashActivity.class);
                    List<Activity> activities = MainApplication.activities;
                    if (activities != null) {
                        // finish every activity opened before this one
                        for (Activity activity : activities) {
                            // The walk stops at this screen, so only the entries listed before it
                            // are finished; this screen itself is closed by finish() below.
                            if (ErrorTipActivity.this == activity) {
                                break;
                            }
                            activity.finish();
                        }
                    }
                    // The new SplashActivity is started before this activity finishes, so the task
                    // is not left empty.
                    startActivity(intent);
                    finish();
                    Callback.h();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                } catch (Throwable e) {
                    Callback.h();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    // The exception is rethrown after reporting, so the failure still propagates
                    // to the caller.
                    throw e;
                }

            }
        });
    }

    /**
     * The back key is ignored on this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
