/*
 * Shows a network diagnostics screen with six labelled rows (domain, IP, carrier, device, OS
 * release, app version) that are filled on creation. A check button sends a request to the stored
 * host; an HTTP 200 updates the IP, carrier and domain rows, and anything else shows a failure
 * state. Row data lives in resultItems, whose index order matches layout rows named with a numeric
 * suffix, and each change reaches the screen through updateItem or refreshItem on the UI thread.
 * The rows can be copied to the clipboard as text.
 */
package com.bea.plugin.netcheck;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import cn.com.drabevia.goose.network.NetWorkEventHandler;
import cn.com.drabevia.goose.views.FixedFontTextView;

import com.alipay.mobile.framework.app.ui.BaseFragmentActivity;
import com.bea.plugin.R;
import com.bea.plugin.tools.BeaAppInfoTools;
import com.dynatrace.android.callback.OkCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import strings.NativeBridge;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class NetworkCheckActivity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * Static, so it outlives the activity: a launch without a host extra reuses the host stored by
     * an earlier launch, and in a fresh process it stays null.
     */
    private static String checkHost;
    private NetworkConnectingView connectingView;
    private View copyLayout;
    private FixedFontTextView copyButton;
    private FixedFontTextView titleView;
    private FixedFontTextView statusText;
    private FixedFontTextView checkButton;
    private ImageView failIcon;
    private ImageView backIcon;
    /**
     * Filled once by populateItems in a fixed order; refreshAllItems and updateItem loop over
     * indices 0 to 5, so the list must hold six items and position i must match layout row i.
     */
    private List<NetworkDataBean> resultItems = new ArrayList<>();

    /**
     * Order matters: index 0 is the domain, 1 the IP, 2 the carrier, 3 the brand and model, 4 the
     * OS release and 5 the app version. The IP row starts with a fixed NativeBridge string and is
     * replaced only after a successful check.
     */
    private void populateItems() {
        this.resultItems.add(this.newItem(R.string.network_checking_activity_domain, NetWorkEventHandler.getUrlHost(checkHost)));
        this.resultItems.add(this.newItem(R.string.network_checking_activity_ip, NativeBridge.getString(49451)));
        this.resultItems.add(this.newItem(R.string.network_checking_activity_tp, this.getCarrierName(this.getApplicationContext())));
        this.resultItems.add(this.newItem(R.string.network_checking_activity_phone, String.format(NativeBridge.getString(49452), Build.BRAND, Build.MODEL)));
        this.resultItems.add(this.newItem(R.string.network_checking_activity_os, String.format(NativeBridge.getString(49453), Build.VERSION.RELEASE)));
        this.resultItems.add(this.newItem(R.string.network_checking_activity_version, BeaAppInfoTools.getVersionName(this.getApplicationContext())));
        this.refreshAllItems();
    }

    private void refreshAllItems() {
        for(int i = 0; i < 6; ++i) {
            this.refreshItem(i);
        }

    }

    /**
     * Shared by the success and failure paths to undo what startCheck disabled or hid.
     */
    private void restoreButtons() {
        this.copyLayout.setVisibility(View.VISIBLE);
        this.copyButton.setEnabled(true);
        this.checkButton.setEnabled(true);
    }

    // Keeps the layout independent of the system font scale.
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Forces the font scale to 1 in the shared Configuration and pushes it back with
        // updateConfiguration, so later lookups through these resources use the default scale;
        // when the scale is already 1 nothing is touched.
        if (resources != null && resources.getConfiguration().fontScale != 1.0F) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null && configuration.fontScale != 1.0F) {
                configuration.fontScale = 1.0F;
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        }

        return resources;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        com.dynatrace.android.callback.Callback.g(v);
        // Dispatches by view id, and ids other than copy, check and back do nothing; the finally
        // block still runs its two calls even if a branch throws.
        try {
            int vid = v.getId();
            if (vid == R.id.btn_copy) {
                this.copyResults(this);
            } else if (vid == R.id.btn_check_tv) {
                this.startCheck();
            } else if (vid == R.id.net_back) {
                this.finish();
            }
        } finally {
            com.dynatrace.android.callback.Callback.h();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    }

    /**
     * Posts to the UI thread because it is called from the HTTP callbacks. It stops the animation
     * with false, hides the connecting view, shows the fail icon, then re-enables the buttons so
     * the user can retry or copy.
     */
    private void showFailure() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NetworkCheckActivity.this.statusText.setText(R.string.network_checking_activity_unc);
                NetworkCheckActivity.this.connectingView.stopAnim(false);
                NetworkCheckActivity.this.connectingView.setVisibility(View.GONE);
                NetworkCheckActivity.this.failIcon.setVisibility(View.VISIBLE);
                NetworkCheckActivity.this.restoreButtons();
            }
        });
    }

    /**
     * Called only inside the updateNetworkInfo runnable, so it is already on the UI thread; unlike
     * showFailure it stops the animation with true and leaves the connecting view visible.
     */
    private void showCompleted() {
        this.statusText.setText(R.string.network_checking_activity_cn);
        this.connectingView.stopAnim(true);
        this.restoreButtons();
    }

    /**
     * Puts the screen into the busy state before sending the request: both buttons are disabled
     * and the copy row and fail icon hidden, so a second check cannot start until a result
     * restores them.
     */
    private void startCheck() {
        this.connectingView.setVisibility(View.VISIBLE);
        this.connectingView.startAnimation();
        this.statusText.setText(R.string.network_checking_activity_connecting);
        this.statusText.setVisibility(View.VISIBLE);
        this.checkButton.setEnabled(false);
        this.copyButton.setEnabled(false);
        this.copyLayout.setVisibility(View.GONE);
        this.failIcon.setVisibility(View.GONE);
        // Empty header and body maps are passed; the outcome arrives in one of the two callbacks
        // below.
        OkCallback.a(NetWorkEventHandler.postSync(checkHost, new HashMap<>(), new HashMap<>(), 10), new Callback() {
            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                OkCallback.f(call, response);

                try {
                    // Only status 200 counts as success, so any other code, including other 2xx
                    // codes, takes the failure path. The IP update is posted before
                    // updateNetworkInfo, so the IP row changes before the carrier and domain rows
                    // and the completed state.
                    if (response.code() == 200) {
                        NetworkCheckActivity.this.updateItem(R.string.network_checking_activity_ip, NetWorkEventHandler.getDeviceIpAddress(NetworkCheckActivity.this.getApplicationContext()));
                        NetworkCheckActivity.this.updateNetworkInfo();
                    } else {
                        NetworkCheckActivity.this.showFailure();
                    }
                } finally {
                    OkCallback.g();
                    // Closing in finally releases the response on both branches and also when an
                    // update throws.
                    response.close();
                }

            }

            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                OkCallback.d(call, e);

                try {
                    // Network errors end the same way as a non-200 status.
                    NetworkCheckActivity.this.showFailure();
                } finally {
                    OkCallback.e();
                }

            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calling getResources here resets the font scale on the activity's resources before the
        // superclass handles the change.
        if (newConfig.fontScale != 1.0F) {
            this.getResources();
        }

        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        this.getWindow().setStatusBarColor(Color.parseColor(NativeBridge.getString(49454)));
        // On API 28 and above the status bar gets dark icons; both branches add FLAG_SECURE, which
        // keeps the window out of screenshots and non-secure displays.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_SECURE);
        }

        // setContentView must come before initView, whose findViewById lookups need the layout,
        // and checkHost must be set before populateItems reads it for the domain row.
        this.setContentView(R.layout.activity_network_check);
        String urlHost = this.getIntent().getStringExtra(NativeBridge.getString(49455));
        // An empty or missing extra leaves the static host unchanged.
        if (!TextUtils.isEmpty(urlHost)) {
            checkHost = urlHost;
        }

        this.initView();
        this.populateItems();
    }

    /**
     * Caches the views the state methods use and registers this activity as click listener for the
     * copy, check and back views; the copy row starts hidden until a check finishes.
     */
    private void initView() {
        this.copyButton = (FixedFontTextView)this.findViewById(R.id.btn_copy);
        this.titleView = (FixedFontTextView)this.findViewById(R.id.network_checking_title);
        this.titleView.setFontSize(1);
        this.titleView.setText(this.getResources().getString(R.string.network_checking_activity_title));
        this.statusText = (FixedFontTextView)this.findViewById(R.id.network_connecting_attention);
        this.statusText.setFontSize(1);
        this.checkButton = (FixedFontTextView)this.findViewById(R.id.btn_check_tv);
        this.checkButton.setOnClickListener(this);
        this.checkButton.setFontSize(1);
        this.checkButton.setText(this.getResources().getString(R.string.network_checking_activity_check));
        this.copyLayout = this.findViewById(R.id.layout_copy);
        this.copyLayout.setVisibility(View.GONE);
        this.copyButton.setFontSize(1);
        this.copyButton.setOnClickListener(this);
        this.applyGradient(this.copyButton);
        this.copyButton.setText(this.getResources().getString(R.string.network_checking_activity_copy));
        this.failIcon = (ImageView)this.findViewById(R.id.iv_connectfailed);
        this.backIcon = (ImageView)this.findViewById(R.id.net_back);
        this.backIcon.setContentDescription(this.getString(R.string.network_checking_button_back_w3c));
        // The back icon drawable is resolved at run time by name and resource type in the
        // application package, not through a generated R id.
        Drawable drawable = this.getResources().getDrawable(this.getResources().getIdentifier(NativeBridge.getString(49432), NativeBridge.getString(49433), this.getApplication().getPackageName()));
        this.backIcon.setImageDrawable(drawable);
        this.backIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        this.backIcon.setOnClickListener(this);
        this.connectingView = (NetworkConnectingView)this.findViewById(R.id.page_network_connecting_anim);
    }

    // Paints the text with a horizontal two-colour gradient.
    private void applyGradient(FixedFontTextView tv) {
        // The gradient runs from x 0 to text size times character count, e.g. 40 px text with 4
        // characters spans 160 px, and CLAMP extends the end colours beyond that. The length is
        // that of the text present at call time, which in initView is the layout's text, since
        // setText runs afterwards.
        LinearGradient lg = new LinearGradient(0.0F, 0.0F, tv.getPaint().getTextSize() * (float)tv.getText().length(), 0.0F, new int[]{Color.parseColor(NativeBridge.getString(49449)), Color.parseColor(NativeBridge.getString(49450))}, new float[]{0.0F, 1.0F}, Shader.TileMode.CLAMP);
        tv.getPaint().setShader(lg);
        tv.invalidate();
    }

    /**
     * Builds one formatted line per row, in list order, from the row's label resource and current
     * message, then puts it on the clipboard; the confirmation toast appears only when a clipboard
     * service was returned.
     */
    private void copyResults(Context ctx) {
        ClipboardManager clipboard = (ClipboardManager)ctx.getSystemService(NativeBridge.getString(49434));
        StringBuilder sb = new StringBuilder();

        for (NetworkDataBean item : this.resultItems) {
            sb.append(String.format(NativeBridge.getString(49435), this.getString(item.getCode()), item.getMessage()));
        }

        String result = sb.toString();
        ClipData clip = ClipData.newPlainText(NativeBridge.getString(49436), result);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            Toast.makeText(ctx, ctx.getText(R.string.network_checking_activity_copy_result), Toast.LENGTH_SHORT).show();
        }

    }

    private NetworkDataBean newItem(int title, String message) {
        return new NetworkDataBean(title, message);
    }

    /**
     * Finds the row by building its resource name from a fixed prefix plus the index and resolving
     * it with getIdentifier, so indices 0 to 5 need matching ids in the layout. The label shows
     * the string resource id stored in the bean and the value its message, and each also gets that
     * text as its content description.
     */
    private void refreshItem(int index) {
        Resources resources = this.getResources();
        String name = NativeBridge.getString(49430) + index;
        String packageName = this.getApplication().getPackageName();
        View view = this.findViewById(resources.getIdentifier(name, NativeBridge.getString(49431), packageName));
        FixedFontTextView label = (FixedFontTextView)view.findViewById(R.id.network_checking_itemlabel);
        label.setFontSize(0);
        FixedFontTextView value = (FixedFontTextView)view.findViewById(R.id.network_checking_itemvalue);
        value.setFontSize(1);
        NetworkDataBean item = this.resultItems.get(index);
        label.setText(item.getCode());
        label.setContentDescription(this.getString(item.getCode()));
        value.setText(item.getMessage());
        value.setContentDescription(item.getMessage());
    }

    /**
     * Posts to the UI thread since it is called from onResponse. Inside this runnable the nested
     * runOnUiThread calls in updateItem run at once, because Activity.runOnUiThread executes
     * immediately on the UI thread, so the carrier and domain rows are redrawn before
     * showCompleted.
     */
    private void updateNetworkInfo() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NetworkCheckActivity.this.updateItem(R.string.network_checking_activity_tp, NetworkCheckActivity.this.getCarrierName(NetworkCheckActivity.this.getApplicationContext()));
                NetworkCheckActivity.this.updateItem(R.string.network_checking_activity_domain, NetWorkEventHandler.getUrlHost(NetworkCheckActivity.checkHost));
                NetworkCheckActivity.this.showCompleted();
            }
        });
    }

    /**
     * Sets the message of the row whose label resource equals code and redraws only that row; an
     * unknown code changes nothing. For example, the IP resource id matches index 1, so only row 1
     * is refreshed.
     */
    private void updateItem(final int code, final String message) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int changedIndex = -1;

                for(int i = 0; i < 6; ++i) {
                    NetworkDataBean item = NetworkCheckActivity.this.resultItems.get(i);
                    if (item.getCode() == code) {
                        item.setMessage(message);
                        changedIndex = i;
                    }
                }

                if (changedIndex >= 0) {
                    NetworkCheckActivity.this.refreshItem(changedIndex);
                }

            }
        });
    }

    /**
     * Returns a localized operator name for the known codes, or a fixed fallback string for
     * anything else.
     */
    private String getCarrierName(Context ctx) {
        String code = NetWorkEventHandler.getMobileOperatorCode(ctx);

        // Maps the operator code to a group: 0-3 mobile, 4-6 telecom, 7-9 unicom.
        int group;
        // The hash switch only narrows the candidates: each case confirms with equals, so a
        // different string with the same hash still gets -1. The case that yields 10 has no named
        // group below, so a code matching it returns the fallback just as an unknown code does.
        switch(code.hashCode()) {
            case 1536:
                group = code.equals(NativeBridge.getString(49444)) ? 0 : -1;
                break;
            case 1537:
                group = code.equals(NativeBridge.getString(49443)) ? 7 : -1;
                break;
            case 1538:
                group = code.equals(NativeBridge.getString(49442)) ? 1 : -1;
                break;
            case 1539:
                group = code.equals(NativeBridge.getString(49441)) ? 4 : -1;
                break;
            case 1540:
                group = code.equals(NativeBridge.getString(49440)) ? 2 : -1;
                break;
            case 1541:
                group = code.equals(NativeBridge.getString(49439)) ? 5 : -1;
                break;
            case 1542:
                group = code.equals(NativeBridge.getString(49438)) ? 8 : -1;
                break;
            case 1543:
                group = code.equals(NativeBridge.getString(49437)) ? 3 : -1;
                break;
            case 1545:
                group = code.equals(NativeBridge.getString(49447)) ? 9 : -1;
                break;
            case 1568:
                group = code.equals(NativeBridge.getString(49446)) ? 6 : -1;
                break;
            case 56601:
                group = code.equals(NativeBridge.getString(49445)) ? 10 : -1;
                break;
            default:
                group = -1;
                break;
        }

        String opName;
        switch(group) {
            case 0:
            case 1:
            case 2:
            case 3:
                opName = ctx.getText(R.string.network_checking_activity_china_mobile).toString();
                break;
            case 4:
            case 5:
            case 6:
                opName = ctx.getText(R.string.network_checking_activity_china_telecom).toString();
                break;
            case 7:
            case 8:
            case 9:
                opName = ctx.getText(R.string.network_checking_activity_china_unicom).toString();
                break;
            default:
                opName = NativeBridge.getString(49448);
                break;
        }

        return opName;
    }

    static {
        NativeBridge.registerClass(NetworkCheckActivity.class, 1918);
    }
}
