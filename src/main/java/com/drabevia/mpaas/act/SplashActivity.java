/*
 * Runs the launch screen, which lets the user into the main screen only after two update checks in
 * sequence: an app version check through AppUpdateHelper, then an offline resource update through
 * BundleAndH5Update, with this activity receiving the callbacks of both. onCreate forwards any
 * push payload, builds the views, may close a duplicate instance early, starts the splash
 * animation and calls checkUpdate. A declined optional upgrade or no new version starts the
 * resource update, whose progress callbacks drive the progress bar, and onUpdateComplete opens
 * MainActivity. A resource failure shows a retry-or-quit dialog, while onException probes the
 * gateway to choose the text of an emergency overlay whose retry button restarts the whole chain.
 * The isfinish flag is set before each finish() call here and stops late callbacks from touching
 * the UI.
 */
package com.drabevia.mpaas.act;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import cn.com.drabevia.goose.CommonHelper;
import cn.com.drabevia.goose.am.ActManager;
import cn.com.drabevia.goose.h5.h5eventmodel.APPDataOptionModel;
import cn.com.drabevia.goose.network.NetWorkEventHandler;
import cn.com.drabevia.goose.nofast.NoFastClickListener;
import cn.com.drabevia.goose.store.impl.DefaultStorer4H5;
import cn.com.drabevia.goose.util.AdaptScreenUtils;
import cn.com.drabevia.goose.util.ScreenUtils;
import cn.com.drabevia.goose.views.FixedFontTextView;

import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.push.BeaRemoteReceiver;
import com.drabevia.mpaas.update.AppUpdateHelper;
import com.drabevia.mpaas.update.BundleAndH5Update;
import com.drabevia.mpaas.widget.BeautyLightAnimView;
import com.alibaba.fastjson.JSON;
import com.alipay.mobile.common.transport.utils.ReadSettingServerUrl;
import com.alipay.mobile.framework.app.ui.BaseAppCompatActivity;
import com.bea.plugin.dialog.BeaStyleDialog;
import com.bumptech.glide.Glide;
import com.mpaas.mas.adapter.api.MPLogger;
import com.mpaas.nebula.adapter.api.MPNebula;
import com.mpaas.nebula.adapter.api.MpaasNebulaUpdateCallback;
import com.mtel.androidbea.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;

import strings.NativeBridge;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class SplashActivity extends BaseAppCompatActivity implements BundleAndH5Update.ResourceUpdateListener, AppUpdateHelper.OnUpdateEventListener {
    private BeautyLightAnimView splashAnimView;
    private ProgressBar resProgress;
    private TextView updateResMessage;
    private ImageView updateOfflineProcess;
    private TextView updateTipText;
    private TextView checkTipText;
    private View processLayout;
    private ImageView offlineLoadingImage;

    private FrameLayout emergencyContainer;
    private FixedFontTextView emergencyTitle;
    private FixedFontTextView emergencyContent;
    private BeaStyleDialog failureDialog;

    /**
     * Navigation bar height in pixels, read at the end of onCreate only when ScreenUtils reports a
     * bar; zero means onUpdateStart leaves the tip text where it is.
     */
    int navigateBarHeight = 0;
    /**
     * Set to true just before each finish() call in this class; onResourceFailed and both failure
     * dialog buttons check it, so callbacks that arrive after navigation do nothing.
     */
    boolean isfinish = false;
    /**
     * Stops onUpdateStart from adding the navigation bar offset again when a retry starts the
     * resource update a second time.
     */
    private boolean tipMarginApplied = false;

    /**
     * Must run after setContentView and before any update callback, because the listener methods
     * use the fields set here; onCreate calls it before checkUpdate.
     */
    private void initView() {
        checkTipText = findViewById(R.id.tv_check_tip);
        processLayout = findViewById(R.id.process_layout);
        resProgress = findViewById(R.id.res_process);
        updateResMessage = findViewById(R.id.tv_update_res_msg);
        updateTipText = findViewById(R.id.tv_update_tip);
        offlineLoadingImage = findViewById(R.id.image_up_offlineloading);
        updateOfflineProcess = findViewById(R.id.update_offline_request_process);

        // The drawable is looked up by name at runtime, and Glide loads the same image into both
        // the idle loading view and the request indicator.
        int imagerId = getResources().getIdentifier(NativeBridge.decodeString(15566), NativeBridge.decodeString(15567), getPackageName());
        Glide.with(this).load(imagerId).into(offlineLoadingImage);
        Glide.with(this).load(imagerId).into(updateOfflineProcess);

        View emergencyLayout = findViewById(R.id.fl_emergency_mode);
        emergencyContainer = findViewById(R.id.fl_emergency_mode_container);

        Display display = getWindow().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        //根据屏幕高宽比计算出是普通屏幕还是全面屏，计算规则为（ 高 / 宽 ） < 1.4 认为是普通屏幕； >=  1.4 认为是全面屏。
        if ((size.y / (size.x * 1.0f)) < 1.4f) {
            // Example: a 2000x1600 screen gives 1600 / 2000 = 0.8, which is below 1.4, so the
            // overlay is 0.6 * 2000 = 1200 px wide; a 1080x2340 phone gives about 2.17 and uses
            // the full 1080 px.
            emergencyLayout.getLayoutParams().width = (int) (size.x * 0.6);
        } else {
            emergencyLayout.getLayoutParams().width = size.x;
        }

        ImageView alertIcon = findViewById(R.id.icon_emergency_warn);
        int alertImageId = getResources().getIdentifier(NativeBridge.decodeString(15568), NativeBridge.decodeString(15569), getPackageName());
        Glide.with(this).load(alertImageId).into(alertIcon);
        alertIcon.setContentDescription(getResources().getString(R.string.default_tip_dialog_desc));

        emergencyTitle = findViewById(R.id.tv_emergency_title);
        emergencyTitle.setFontSize(1);
        emergencyTitle.setText(R.string.offline_download_faild_title);
        emergencyContent = findViewById(R.id.tv_emergency_content);
        emergencyContent.setFontSize(1);
        emergencyContent.setText(R.string.string_emergency_mode_message);

        FixedFontTextView btnRetry = findViewById(R.id.btn_retry_tv);
        btnRetry.setFontSize(1);
        btnRetry.setContentDescription(getString(R.string.string_emergency_mode_btn_retry_button));
        // Retry hides the overlay and restarts from the app version check, not only the resource
        // update.
        btnRetry.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick(View v) {
                emergencyContainer.setVisibility(View.GONE);
                checkUpdate();
            }
        });
        int backgroundId = getResources().getIdentifier(NativeBridge.decodeString(15570), NativeBridge.decodeString(15567), getPackageName());
        btnRetry.setBackgroundResource(backgroundId);
        btnRetry.setText(R.string.string_emergency_mode_btn_retry);

        // The button's visibility is decided once, when the views are built, from stored
        // configuration; later changes to that value do not show or hide it.
        boolean isSecurityCodeEnabled = isSecurityCodeEnabled();
        if (isSecurityCodeEnabled) {
            findViewById(R.id.layout_security_code_btn).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.layout_security_code_btn).setVisibility(View.GONE);
        }

        FixedFontTextView btnSecurityCode = findViewById(R.id.btn_security_code_tv);
        btnSecurityCode.setFontSize(1);

        btnSecurityCode.setText(R.string.string_emergency_mode_btn_secure_code);
        btnSecurityCode.setContentDescription(getString(R.string.string_emergency_mode_btn_secure_code_button));
        btnSecurityCode.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick(View v) {
                String url = NativeBridge.decodeString(12606);
                Bundle mapData = new Bundle();
                String baseUrl = NativeBridge.decodeString(12607);
                try {
                    // The URL is built as base + path + suffix, where the suffix is the stored
                    // security code, or the language code when no code is stored or reading it
                    // throws.
                    String code = readSecurityCode();
                    if (TextUtils.isEmpty(code)) {
                        url = baseUrl + url + CommonHelper.getLanguageCode(SplashActivity.this);
                    } else {
                        url = baseUrl + url + code;
                    }
                } catch (Exception e) {
                    url = baseUrl + url + CommonHelper.getLanguageCode(SplashActivity.this);
                }
                mapData.putString(NativeBridge.decodeString(12608), url);
                mapData.putString(NativeBridge.decodeString(12609), NativeBridge.decodeString(12610));
                MPNebula.startApp(NativeBridge.decodeString(12611), mapData);
            }
        });
        int btnSecurityBackId = getResources().getIdentifier(NativeBridge.decodeString(15571), NativeBridge.decodeString(15567), getPackageName());
        btnSecurityCode.setBackgroundResource(btnSecurityBackId);
    }

    /**
     * Starts the chain, creating a new AppUpdateHelper on each call and passing this activity for
     * both arguments; it is called from onCreate and from the emergency retry button.
     */
    private void checkUpdate() {
        //升级更新
        AppUpdateHelper helper = new AppUpdateHelper();
        helper.checkAppUpdate(this, this);
    }

    /**
     * 显示紧急状态文本
     */
    private void showEmergencyMessage(final @StringRes int title, final @StringRes int message) {
        // Posted to the UI thread because onException calls this from OkHttp enqueue callbacks,
        // which do not run on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                emergencyContainer.setVisibility(View.VISIBLE);
                emergencyTitle.setText(title);
                emergencyContent.setText(message);
            }
        });
    }

    /**
     * Returns the value of the first entry stored under a fixed key, or null when the record, its
     * list or that value is missing or empty; exceptions reach the caller, which falls back to the
     * language code.
     */
    private String readSecurityCode() throws Exception {
        APPDataOptionModel model = DefaultStorer4H5.getInstance().query(NativeBridge.decodeString(15572));
        if (model == null) return null;

        List<APPDataOptionModel.APPData> list = model.getData();
        if (list == null || list.size() == 0)
            return null;

        APPDataOptionModel.APPData dataOptionModel = list.get(0);
        String value = dataOptionModel.getValue();
        if (TextUtils.isEmpty(value))
            return null;

        return value;
    }

    /**
     * Reads the first stored value as a JSON object and returns one boolean field from it; a
     * missing record, list or value gives false, and any exception, such as malformed JSON or a
     * null field being unboxed, is caught and also gives false.
     */
    private boolean isSecurityCodeEnabled() {
        boolean isEnable = false;
        try {
            APPDataOptionModel model = DefaultStorer4H5.getInstance().query(NativeBridge.decodeString(15573));
            if (model == null) return isEnable;

            List<APPDataOptionModel.APPData> list = model.getData();
            if (list == null || list.size() == 0)
                return isEnable;

            APPDataOptionModel.APPData dataOptionModel = list.get(0);
            String value = dataOptionModel.getValue();
            if (TextUtils.isEmpty(value))
                return isEnable;
            isEnable = JSON.parseObject(value).getBoolean(NativeBridge.decodeString(15574));
        } catch (Exception e) {
            isEnable = false;
        }
        return isEnable;
    }

    private void enterMainAndFinish() {
        // Set before starting MainActivity, so failure callbacks or dialog clicks that arrive in
        // the meantime are ignored.
        isfinish = true;
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        // Passing 0 for both animations removes the transition between the splash and the main
        // screen.
        overridePendingTransition(0, 0);
        MPNebula.updateAllApp(new MpaasNebulaUpdateCallback() {
            Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void onResult(final boolean success, boolean includeFull) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });
        finish();
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources != null && resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                if (configuration.fontScale != 1.0f) {
                    configuration.fontScale = 1.0f;
                    // updateConfiguration changes the Resources object in place, so later calls
                    // find fontScale already at 1.0 and skip this branch.
                    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                }
            }
        }

        //按1080宽度适配屏幕
        AdaptScreenUtils.adaptResources(getApplicationContext(), resources, 1080);
        return resources;
    }

    @Override
    public void hasNoNewVersion() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateOfflineProcess.setVisibility(View.VISIBLE);
            }
        });
        BundleAndH5Update bundleH5Update = new BundleAndH5Update();
        bundleH5Update.checkAndUpdate(this, this);
    }

    @Override
    public void onCancel(boolean isForece) {
        // When the upgrade is forced, declining it kills the process at once; otherwise the flow
        // continues exactly as in hasNoNewVersion.
        if (isForece) {
            android.os.Process.killProcess(android.os.Process.myPid());
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateOfflineProcess.setVisibility(View.VISIBLE);
                }
            });
            BundleAndH5Update bundleH5Update = new BundleAndH5Update();
            bundleH5Update.checkAndUpdate(this, this);
        }
    }

    @Override
    public void startCheck() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aplash);
        ScreenUtils.setFullScreen(this);
        // The push body is sent on as an explicit broadcast limited to this package, before the
        // duplicate-instance check, so it is still delivered when this instance closes right away.
        String pushNotifyBody = getIntent().getStringExtra(NativeBridge.decodeString(15575));
        int pushFlag = getIntent().getIntExtra(NativeBridge.decodeString(15576), 0);
        if (!TextUtils.isEmpty(pushNotifyBody)) {
            Intent intent = new Intent(this, BeaRemoteReceiver.class);
            intent.setAction(NativeBridge.decodeString(15577));
            intent.setPackage(getPackageName());
            intent.putExtra(NativeBridge.decodeString(15578), pushNotifyBody);
            // 0 is the default getIntExtra returned when no flag came in, so the flag extra is
            // copied only when one was present.
            if (pushFlag != 0)
                intent.putExtra(NativeBridge.decodeString(15576), pushFlag);
            sendBroadcast(intent);
        }

        initView();
        // When other activities are below this one in the task and the intent has the given
        // category and action, this instance marks itself finished and closes without starting any
        // update check.
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            if (intent != null) {
                final String action = intent.getAction();
                if (intent.hasCategory(NativeBridge.decodeString(15579)) && NativeBridge.decodeString(15580).equals(action)) {
                    isfinish = true;
                    finish();
                    return;//finish()之后该活动会继续执行后面的代码，加return避免可能的exception
                }
            }
        }

        splashAnimView = findViewById(R.id.splash_anim_view);
        splashAnimView.startSplashAnim(new BeautyLightAnimView.BeautyAnimListener() {
            @Override
            public void onAnimEnd() {

            }
        });

        // On Android 13 and later the notification permission is requested only while
        // notifications are disabled; 10000 is the request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            if (!manager.areNotificationsEnabled()) {
                String permissions[] = {NativeBridge.decodeString(15581)};
                requestPermissions(permissions, 10000);
            }
        }

        // Runs after initView so that callbacks from the check find their views set.
        checkUpdate();
        MPLogger.reportLaunchTime(getApplicationContext());
        if (ScreenUtils.hasNavigationBar(this)) {
            navigateBarHeight = ScreenUtils.getNavigationBarHeight(this);
        }
    }

    @Override
    public void onUpdateStart(int resSize) {
        updateOfflineProcess.setVisibility(View.GONE);
        processLayout.setVisibility(View.VISIBLE);
        updateTipText.setVisibility(View.VISIBLE);
        // Example: a 126 px navigation bar moves the tip down by 63 px, and only once. The layout
        // params are changed in place.
        if (navigateBarHeight > 0 && !tipMarginApplied) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) updateTipText.getLayoutParams();
            layoutParams.topMargin += (navigateBarHeight / 2);
            tipMarginApplied = true;
        }
        updateResMessage.setVisibility(View.VISIBLE);
        String offlineFileDownloadingPercentage =
                String.format(getResources().getString(R.string.app_update_offline_progress), NativeBridge.decodeString(15584));
        updateResMessage.setText(offlineFileDownloadingPercentage);
        updateResMessage.setContentDescription(String.format(getResources().getString(R.string.app_update_offline_progress_read), NativeBridge.decodeString(15585)));
    }

    @Override
    public void onUpdateProcess(int progress) {
        String offlineFileDownloadingPercentage =
                String.format(getResources().getString(R.string.app_update_offline_progress), progress + NativeBridge.decodeString(15582));
        updateResMessage.setText(offlineFileDownloadingPercentage);
        updateResMessage.setContentDescription(String.format(getResources().getString(R.string.app_update_offline_progress_read), progress + NativeBridge.decodeString(15583)));
        // The animated setProgress(int, boolean) exists only from API 24, so older versions set
        // the value without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {  //7.0以上版本：
            resProgress.setProgress(progress, true);
        } else {
            resProgress.setProgress(progress);
        }
    }

    @Override
    public void onResourceFailed(List<String> h5Ids, String responseCode, String responseMsg) {
        if (isFinishing() || isfinish) {
            return;
        }
        updateOfflineProcess.setVisibility(View.GONE);

        // A new dialog is made for each failure; the field holds the latest one, and that is the
        // one the button listeners dismiss.
        failureDialog = new BeaStyleDialog(this);
        failureDialog.setCancelable(false);
        failureDialog.showWarningTip();
        failureDialog.setMessage(getResources().getString(R.string.offline_download_faild_message));
        failureDialog.setTitleText(getResources().getString(R.string.offline_download_faild_title));
        failureDialog.setPositiveButton(getResources().getString(R.string.offline_download_faild_positive), new BeaStyleDialog.OnPositiveClickListener() {
            @Override
            public void onPositiveClick() {
                if (isfinish) {
                    return;
                }

                failureDialog.dismiss();
                updateOfflineProcess.setVisibility(View.VISIBLE);
                BundleAndH5Update update = new BundleAndH5Update();
                update.checkAndUpdate(SplashActivity.this, SplashActivity.this);
            }
        });

        failureDialog.setNegativeButton(getResources().getString(R.string.offline_download_faild_negative), new BeaStyleDialog.OnNegativeClickListener() {
            @Override
            public void onNegativeClick() {
                if (isfinish) {
                    return;
                }

                failureDialog.dismiss();
                ActManager am = ActManager.getInstance();
                am.finishAll();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
        failureDialog.setNegativeButtonTextStyle();
        failureDialog.setNegativeButtonFontSize(1);

        failureDialog.showDialog();
    }

    @Override
    public void onUpdateCanceled() {

    }

    @Override
    public void onUpdate() {

    }

    @Override
    public void onUpdateComplete() {
        enterMainAndFinish();
    }

    @Override
    public void onException() {
        String url = ReadSettingServerUrl.getInstance().getGWFURL(MainApplication.getInstance());

        NetWorkEventHandler.postSync(url, new HashMap<String, Object>(),
                new HashMap<String, Object>(), 10).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                showEmergencyMessage(R.string.offline_download_faild_title, R.string.string_emergency_mode_message);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                try {
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        showEmergencyMessage(R.string.string_emergency_mode_title, R.string.string_emergency_mode_message2);
                    } else {
                        showEmergencyMessage(R.string.offline_download_faild_title, R.string.string_emergency_mode_message);
                    }
                } finally {
                    // Closing in finally releases the response even if showing the message throws.
                    response.close();
                }
            }
        });
    }
}
