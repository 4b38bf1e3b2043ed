/*
 * Runs a mini program's settings screen. It reads a user id and app id from the launching intent,
 * then asks an RPC service in a background task whether that app is authorized. Based on the
 * answer, it shows either a settings panel or a message saying none of the user's info is used. A
 * progress dialog is tied to the state byte, and startLoading and stopLoading hand their dialog
 * work to the UI thread. Switch rows are keyed in switchItems, toggles collect in openSettingMap,
 * and back returns that map plus a token flag over IPC or through the open-setting plugin.
 */
package com.alipay.mobile.nebulaappproxy.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alipay.mobile.antui.basic.AULinearLayout;
import com.alipay.mobile.antui.basic.AUScrollView;
import com.alipay.mobile.antui.basic.AUTextView;
import com.alipay.mobile.antui.dialog.AUProgressDialog;
import com.alipay.mobile.antui.tablelist.AUSingleTitleListItem;
import com.alipay.mobile.antui.tablelist.AUSwitchListItem;
import com.alipay.mobile.framework.app.ui.BaseActivity;
import com.alipay.mobile.liteprocess.LiteProcessApi;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebulaappproxy.R;
import com.alipay.mobile.nebulaappproxy.ipc.IPCUtils;
import com.alipay.mobile.nebulaappproxy.model.SerializableMap;
import com.alipay.mobile.nebulaappproxy.plugin.tinyapp.H5MiniProgramOpenSettingPlugin;
import com.alipay.mobile.nebulaappproxy.utils.H5TinyAppUtils;

import java.util.HashMap;
import java.util.Map;
import com.dynatrace.android.callback.Callback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import android.content.Intent;
import com.alipay.minicenter.common.service.rpc.api.MiniAppAuthInfoQueryRpcService;
import com.alipay.minicenter.common.service.rpc.request.MiniAppAuthInfoQueryRequestPB;
import com.alipay.minicenter.common.service.rpc.result.MiniAppAuthInfoQueryResultPB;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulaappproxy.api.rpc.H5RpcServiceUtils;
import java.util.concurrent.ExecutorService;
import com.alibaba.fastjson.JSONObject;
import android.app.Dialog;
import android.widget.CompoundButton;

/**
 * Work is split between the UI thread and tasks handed to task runners. queryAuthInfo runs inside
 * OpenSettingTask or RefreshTask, and launchApp's body runs inside a submitted task. Every view
 * change the query causes goes through runOnUiThread, which runs the runnable at once when already
 * on the UI thread and posts it otherwise. The fields these paths share are dataRequested
 * (volatile), openSettingMap, appId2 and authorizing, so a change to how any of them is written
 * should keep both kinds of thread in mind.
 */
public class MiniProgramOpenSettingActivity extends BaseActivity {
    /**
     * The outer scroll area. showNoUseInfo and showCannotUseInfo hide it. The only place that sets
     * it visible again is the authorized branch of setContentVisible.
     */
    private AUScrollView scrollView;
    private AULinearLayout contentLayout;

    private AULinearLayout contentLayout2;
    /**
     * Heading text. setContentVisible(true, ...) and showAuthMessage fill it with the
     * allow_use_my_info string formatted with the app name, then make it visible.
     */
    private AUTextView titleView;
    private AUSwitchListItem authSwitch;

    /**
     * The user-info row. Clicking it calls launchApp. setContentVisible shows it for an authorized
     * result and hides it for an unauthorized or failed one, so the launch path is offered only
     * while a token is expected.
     */
    private AUSingleTitleListItem titleItem;
    private AUSwitchListItem cameraSwitch;
    private AUSwitchListItem contactsSwitch;
    private AUSwitchListItem bluetoothSwitch;
    private AUSwitchListItem backgroundSwitch;
    private AUSwitchListItem notificationSwitch;
    private AUSwitchListItem albumSwitch;
    /**
     * Bound to the setting_address row. Like the other switch fields, it is also reached through
     * switchItems under its key, and that key is the one a toggle records.
     */
    private AUSwitchListItem secondSwitchItem;

    /**
     * Message text inside contentLayout. showNoUseInfo and showCannotUseInfo set it to a resource
     * string formatted with the app name before making that panel visible.
     */
    private AUTextView errorText;

    // Progress dialog
    private AUProgressDialog progressDialog;

    /**
     * switch item map
     */
    private Map<String, AUSwitchListItem> switchItems = new HashMap<String, AUSwitchListItem>(9);

    /**
     * Filled from the launching intent in logRequestParams. It serves as the RPC request's app id,
     * the key for the app-name lookup, and the key for finding a lite process when the result is
     * returned on back. userId follows the same path into the request and the result, and appName
     * caches the name looked up for this appId.
     */
    private String appId;
    private String userId;
    private String appName;

    /**
     * current internal state
     */
    private byte state;

    /**
     * Set to true by queryAuthInfo once the RPC call returns, which happens inside a background
     * task, and read inside a UI-thread runnable in setContentVisible. volatile makes that write
     * visible to the UI thread. It stays false if the first call throws, so a first query that
     * fails does not switch the screen to the no-use message.
     */
    private volatile boolean dataRequested;

    /**
     * Maps row key to switch state. SwitchChangeListener creates it on the first toggle, and it is
     * null until then. onBackPressed copies it into the result. setContentVisible treats null and
     * empty alike when deciding whether to show the no-use message, so one toggle is enough to
     * keep the settings layout in place.
     */
    private Map<String, Boolean> openSettingMap;

    /**
     * Holds the access token from the last authorized query result. After an unauthorized or
     * failed query it holds null, because setContentVisible stores whatever it is given. A
     * non-empty value is what launchApp needs before starting the app, and what onBackPressed
     * reports as a true flag in the result map.
     */
    private String appId2;
    /**
     * Set to true by checkAppState right after launchApp starts the app. onResume then runs a
     * RefreshTask. queryAuthInfo resets it to false at its end whether the query succeeded or
     * failed, so one return to the screen causes one re-query.
     */
    private boolean authorizing;

    public MiniProgramOpenSettingActivity() {
        // appId and userId start as the same empty string rather than null, so code that reads
        // them before logRequestParams sees empty values. getStringExtra there can still replace
        // them with null when an extra is absent.
        this.appId = this.userId = new String(new char[0]).intern();
        this.state = 0x00;
        this.dataRequested = false;
        this.authorizing = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters. The layout must be inflated before initViews looks views up,
        // and the ids must be read before loadAuthInfo puts them in the request. initViews must
        // also run before the query task can post view changes that dereference the fields it
        // sets.
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(this, R.layout.mp_nebula_appproxy_layout_mini_program_open_setting_activity, null));
        logRequestParams();
        initViews();
        loadAuthInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // authorizing is set only by checkAppState after launchApp started the app. On return the
        // screen queries again, so the panel reflects any authorization done in that app. This
        // refresh raises no loading state and shows no dialog.
        if (authorizing) {
            H5TinyAppUtils.submitTask(new RefreshTask());
        }
    }

    /**
     * Unlike OpenSettingTask, it does not end loading afterwards, because the refresh never starts
     * it. It is submitted through H5TinyAppUtils.submitTask rather than the executor that
     * loadAuthInfo acquires.
     */
    private final class RefreshTask implements Runnable {
        @Override
        public final void run() {
            queryAuthInfo();
        }
    }

    @Override
    public void onBackPressed() {
        // The tag is assembled character by character before anything else. It is shared by every
        // log call in this method: both result branches, the catch block and the trailing debug
        // log.
        char[] cs = new char[30];
        cs[20] = (char) (0xffffecf9 ^ 0xffffec97);
        cs[26] = (char) (cs[20] ^ 0x18);
        cs[11] = (char) (cs[26] ^ 0x39);
        cs[5] = (char) (cs[20] ^ 0x1c);
        cs[14] = (char) (cs[26] ^ 0x18);
        cs[2] = (char) (cs[14] ^ 0);
        cs[24] = (char) (cs[5] ^ 6);
        cs[29] = (char) (cs[14] ^ 0x17);
        cs[8] = (char) (cs[14] ^ 0x1c);
        cs[4] = (char) (cs[8] ^ 0x22);
        cs[16] = (char) (cs[4] ^ 0x35);
        cs[15] = (char) (cs[4] ^ 3);
        cs[17] = (char) (cs[24] ^ 0);
        cs[21] = (char) (cs[8] ^ 0x15);
        cs[10] = (char) (cs[17] ^ 0x19);
        cs[25] = (char) (cs[14] ^ 7);
        cs[23] = (char) (cs[16] ^ 6);
        cs[9] = (char) (cs[5] ^ 0x13);
        cs[13] = (char) (cs[8] ^ 0x17);
        cs[6] = (char) (cs[20] ^ 1);
        cs[22] = (char) (cs[16] ^ 0x24);
        cs[3] = (char) (cs[15] ^ 0x3a);
        cs[18] = (char) (cs[4] ^ 0x24);
        cs[1] = (char) (cs[24] ^ 0x1d);
        cs[28] = (char) (cs[3] ^ 0x1d);
        cs[0] = (char) (cs[26] ^ 0x3b);
        cs[27] = (char) (cs[23] ^ 0xa);
        cs[7] = (char) (cs[18] ^ 0x13);
        cs[12] = (char) (cs[2] ^ 0x1e);
        cs[19] = (char) (cs[9] ^ 8);
        final String logTag = new String(cs).intern();
        // The result is built after the superclass handles back, so it reflects openSettingMap and
        // appId2 as they stand at that moment. A failure below is caught and logged and does not
        // undo the back action.
        super.onBackPressed();
        try {
            // A copy, so the extra flag added next lands only in the result and openSettingMap
            // keeps just row keys. A null map gives a result that holds only that flag.
            Map<String, Boolean> openMap = new HashMap<String, Boolean>();
            if (openSettingMap != null) {
                openMap.putAll(openSettingMap);
            }
            char[] cs1 = new char[8];
            cs1[3] = (char) (0xffff8ee5 ^ 0xffff8e97);
            cs1[4] = (char) (cs1[3] ^ 0x3b);
            cs1[7] = (char) (cs1[4] ^ 0x26);
            cs1[5] = (char) (cs1[4] ^ 0x27);
            cs1[6] = (char) (cs1[4] ^ 0x2f);
            cs1[1] = (char) (cs1[5] ^ 0x1d);
            cs1[0] = (char) (cs1[6] ^ 0x13);
            cs1[2] = (char) (cs1[7] ^ 0xa);
            // The flag is true exactly when appId2 holds a non-empty token. For example, one row
            // toggled on with token "t" stored gives two entries: the row key mapped to true, and
            // this key mapped to true. With no stored token the second entry is false.
            openMap.put(new String(cs1).intern(), !TextUtils.isEmpty(appId2));
            // When running in the main process and a lite process is registered for appId, the
            // result is shipped to that process over IPC. In every other case it goes through the
            // plugin's static sender in this process. Both branches carry the same userId, appId
            // and result map.
            if (LiteProcessApi.isMainProcess() && LiteProcessApi.findProcessByAppId(appId) != null) {
                Bundle extras = new Bundle();
                char[] cs2 = new char[6];
                cs2[5] = (char) (0xffffd14a ^ 0xffffd12e);
                cs2[2] = (char) (cs2[5] ^ 1);
                cs2[3] = (char) (cs2[2] ^ 0x17);
                cs2[1] = (char) (cs2[2] ^ 0x16);
                cs2[4] = (char) (cs2[2] ^ 0x2c);
                cs2[0] = (char) (cs2[4] ^ 0x3c);
                // The bundle carries userId, appId and the result map, each under its own key
                // built at runtime. The receiving side must read the same keys, so changing any of
                // them affects both ends.
                extras.putString(new String(cs2).intern(), userId);
                char[] cs3 = new char[5];
                cs3[4] = (char) (0x5581 ^ 0x55e5);
                cs3[2] = (char) (cs3[4] ^ 0x14);
                cs3[1] = (char) (cs3[4] ^ 0x14);
                cs3[3] = (char) (cs3[4] ^ 0x2d);
                cs3[0] = (char) (cs3[2] ^ 0x11);
                extras.putString(new String(cs3).intern(), appId);

                SerializableMap extras2 = new SerializableMap();
                extras2.setBooleanMap(openMap);
                char[] cs4 = new char[4];
                cs4[3] = (char) (0x2f1e ^ 0x2f7f);
                cs4[0] = (char) (cs4[3] ^ 5);
                cs4[2] = (char) (cs4[0] ^ 0x10);
                cs4[1] = (char) (cs4[3] ^ 0);
                // The map is wrapped in SerializableMap before going into the bundle, because a
                // Bundle stores an arbitrary object only as a Serializable.
                extras.putSerializable(new String(cs4).intern(), extras2);
                char[] cs5 = new char[27];
                cs5[16] = (char) (0xffffa3cb ^ 0xffffa3a7);
                cs5[22] = (char) (cs5[16] ^ 5);
                cs5[10] = (char) (cs5[22] ^ 0x1a);
                cs5[2] = (char) (cs5[22] ^ 0x2b);
                cs5[20] = (char) (cs5[2] ^ 0x36);
                cs5[9] = (char) (cs5[16] ^ 0x1f);
                cs5[5] = (char) (cs5[16] ^ 7);
                cs5[8] = (char) (cs5[9] ^ 0x16);
                cs5[1] = (char) (cs5[5] ^ 5);
                cs5[24] = (char) (cs5[1] ^ 9);
                cs5[11] = (char) (cs5[16] ^ 9);
                cs5[15] = (char) (cs5[24] ^ 6);
                cs5[0] = (char) (cs5[20] ^ 0x1b);
                cs5[26] = (char) (cs5[24] ^ 0x47);
                cs5[13] = (char) (cs5[5] ^ 0x45);
                cs5[21] = (char) (cs5[20] ^ 0);
                cs5[25] = (char) (cs5[26] ^ 0xffffff3a);
                cs5[18] = (char) (cs5[16] ^ 0x3f);
                cs5[7] = (char) (cs5[15] ^ 0x13);
                cs5[6] = (char) (cs5[21] ^ 0x24);
                cs5[4] = (char) (cs5[9] ^ 0x10);
                cs5[17] = (char) (cs5[6] ^ 0x3c);
                cs5[14] = (char) (cs5[26] ^ 0xe);
                cs5[12] = (char) (cs5[17] ^ 8);
                cs5[3] = (char) (cs5[17] ^ 0xd);
                cs5[19] = (char) (cs5[14] ^ 0x4b);
                cs5[23] = (char) (cs5[22] ^ 7);
                // This log prints the field openSettingMap, not openMap, so the added token flag
                // does not appear in it. A null field prints as "null" through String.valueOf.
                H5Log.d(logTag, new String(cs5).intern() + String.valueOf(this.openSettingMap));
                IPCUtils.sendDataToLiteProcess(3, appId, extras);
            } else {
                // The same userId, appId and result map as the IPC branch, handed over directly
                // instead of packed in a bundle.
                H5MiniProgramOpenSettingPlugin.sendOpenSettingResult(userId, appId, openMap);
                char[] cs2 = new char[12];
                cs2[1] = (char) (0x3837 ^ 0x385b);
                cs2[7] = (char) (cs2[1] ^ 5);
                cs2[2] = (char) (cs2[7] ^ 5);
                cs2[6] = (char) (cs2[7] ^ 0x1d);
                cs2[8] = (char) (cs2[6] ^ 0x1a);
                cs2[11] = (char) (cs2[6] ^ 0x54);
                cs2[4] = (char) (cs2[7] ^ 0xc);
                cs2[5] = (char) (cs2[4] ^ 0x11);
                cs2[10] = (char) (cs2[8] ^ 0xffffff74);
                cs2[3] = (char) (cs2[2] ^ 0x3f);
                cs2[9] = (char) (cs2[5] ^ 0x13);
                cs2[0] = (char) (cs2[9] ^ 6);
                H5Log.d(logTag, new String(cs2).intern() + openMap.toString());
            }
        } catch (Throwable t) {
            // Any failure while building or sending the result is only logged with the exception
            // attached. The trailing debug log after this block still runs.
            char[] cs1 = new char[27];
            cs1[1] = (char) (0x3bb3 ^ 0x3bdc);
            cs1[13] = (char) (cs1[1] ^ 0xb);
            cs1[5] = (char) (cs1[1] ^ 0xc);
            cs1[24] = (char) (cs1[5] ^ 0xd);
            cs1[18] = (char) (cs1[13] ^ 7);
            cs1[11] = (char) (cs1[1] ^ 0x1c);
            cs1[25] = (char) (cs1[11] ^ 0x49);
            cs1[21] = (char) (cs1[11] ^ 7);
            cs1[8] = (char) (cs1[13] ^ 0x16);
            cs1[4] = (char) (cs1[18] ^ 2);
            cs1[22] = (char) (cs1[1] ^ 6);
            cs1[20] = (char) (cs1[22] ^ 0x19);
            cs1[9] = (char) (cs1[5] ^ 6);
            cs1[16] = (char) (cs1[21] ^ 0x31);
            cs1[23] = (char) (cs1[24] ^ 1);
            cs1[26] = (char) (cs1[9] ^ 0x45);
            cs1[17] = (char) (cs1[26] ^ 0x58);
            cs1[6] = (char) (cs1[13] ^ 0xf);
            cs1[19] = (char) (cs1[8] ^ 0x17);
            cs1[7] = (char) (cs1[22] ^ 0x39);
            cs1[14] = (char) (cs1[24] ^ 0x33);
            cs1[10] = (char) (cs1[24] ^ 0x1d);
            cs1[2] = (char) (cs1[7] ^ 0x3e);
            cs1[12] = (char) (cs1[19] ^ 0);
            cs1[3] = (char) (cs1[8] ^ 0x30);
            cs1[15] = (char) (cs1[7] ^ 0x70);
            cs1[0] = (char) (cs1[20] ^ 0x2b);
            H5Log.e(logTag, new String(cs1).intern() + t.toString(), t);
        }
        // Runs after the try block on both the success and the failure path. It logs a fixed
        // message under the shared tag.
        char[] cs1 = new char[35];
        cs1[10] = (char) (0x5ac7 ^ 0x5ab4);
        cs1[17] = (char) (cs1[10] ^ 0xb);
        cs1[22] = (char) (cs1[17] ^ 0x11);
        cs1[30] = (char) (cs1[22] ^ 0x1a);
        cs1[29] = (char) (cs1[22] ^ 0);
        cs1[7] = (char) (cs1[22] ^ 0x39);
        cs1[28] = (char) (cs1[30] ^ 0x1d);
        cs1[6] = (char) (cs1[17] ^ 0x13);
        cs1[24] = (char) (cs1[22] ^ 7);
        cs1[0] = (char) (cs1[30] ^ 0x28);
        cs1[18] = (char) (cs1[28] ^ 0xb);
        cs1[4] = (char) (cs1[30] ^ 0x12);
        cs1[15] = (char) (cs1[10] ^ 0x53);
        cs1[14] = (char) (cs1[6] ^ 0x36);
        cs1[11] = (char) (cs1[24] ^ 0x1d);
        cs1[12] = (char) (cs1[0] ^ 0x3e);
        cs1[5] = (char) (cs1[11] ^ 0x10);
        cs1[13] = (char) (cs1[29] ^ 0xd);
        cs1[19] = (char) (cs1[5] ^ 0);
        cs1[8] = (char) (cs1[22] ^ 0x1b);
        cs1[21] = (char) (cs1[18] ^ 0x11);
        cs1[3] = (char) (cs1[6] ^ 0x29);
        cs1[16] = (char) (cs1[8] ^ 0x37);
        cs1[34] = (char) (cs1[19] ^ 0x4d);
        cs1[20] = (char) (cs1[34] ^ 0x5b);
        cs1[33] = (char) (cs1[22] ^ 0xd);
        cs1[31] = (char) (cs1[18] ^ 0xd);
        cs1[1] = (char) (cs1[7] ^ 0x3f);
        cs1[25] = (char) (cs1[21] ^ 0x54);
        cs1[32] = (char) (cs1[4] ^ 4);
        cs1[27] = (char) (cs1[8] ^ 0x1b);
        cs1[23] = (char) (cs1[11] ^ 0x1c);
        cs1[2] = (char) (cs1[14] ^ 0x33);
        cs1[9] = (char) (cs1[18] ^ 0);
        cs1[26] = (char) (cs1[1] ^ 9);
        H5Log.d(logTag, new String(cs1).intern());
    }

    @Override
    public void finish() {
        // stopLoading must come before super.finish. It reaches dismissProgressDialog, which skips
        // the dismiss once isFinishing() is true, and finish() is what makes that true. When
        // called on the UI thread, runOnUiThread runs the dismiss at once while the activity is
        // not yet finishing.
        stopLoading();
        super.finish();
    }

    @Override
    public boolean startLoading() {
        // Any nonzero state makes stopLoading go on to dismiss the dialog. Setting it before the
        // dialog work is handed to the UI thread means a stopLoading that follows reaches the
        // dismiss path instead of the early return.
        state = 0x01;

        try {
            // startLoading is public and may be reached from any thread, so the dialog is created
            // through runOnUiThread. On the UI thread the dialog is built and shown before this
            // method returns.
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    showProgressDialog(getString(R.string.loading_text));
                }
            });
            // Both this path and the catch path return true, so a caller cannot tell from the
            // result whether the dialog was handed to the UI thread.
            return true;
        } catch (Throwable t) {
            // Reached only if runOnUiThread itself throws. The state has already been set to 1, so
            // a later stopLoading still tries to dismiss.
            char[] cs = new char[26];
            cs[11] = (char) (0x4621 ^ 0x464f);
            cs[19] = (char) (cs[11] ^ 0x1e);
            cs[16] = (char) (cs[11] ^ 0x16);
            cs[17] = (char) (cs[16] ^ 0x1b);
            cs[7] = (char) (cs[16] ^ 0x17);
            cs[21] = (char) (cs[7] ^ 6);
            cs[22] = (char) (cs[21] ^ 6);
            cs[15] = (char) (cs[21] ^ 0x2c);
            cs[13] = (char) (cs[16] ^ 0x25);
            cs[12] = (char) (cs[22] ^ 8);
            cs[1] = (char) (cs[22] ^ 0x1c);
            cs[10] = (char) (cs[21] ^ 0);
            cs[24] = (char) (cs[7] ^ 0x55);
            cs[0] = (char) (cs[13] ^ 6);
            cs[4] = (char) (cs[16] ^ 0xa);
            cs[18] = (char) (cs[12] ^ 2);
            cs[23] = (char) (cs[19] ^ 0x1e);
            cs[14] = (char) (cs[23] ^ 0x4e);
            cs[9] = (char) (cs[7] ^ 0xb);
            cs[2] = (char) (cs[4] ^ 6);
            cs[25] = (char) (cs[13] ^ 0x7d);
            cs[3] = (char) (cs[21] ^ 8);
            cs[5] = (char) (cs[3] ^ 0x15);
            cs[6] = (char) (cs[2] ^ 0x38);
            cs[20] = (char) (cs[16] ^ 0xc);
            cs[8] = (char) (cs[20] ^ 0x15);
            String message = new String(cs).intern() + t.toString();
            char[] cs1 = new char[30];
            cs1[5] = (char) (0x2234 ^ 0x2246);
            cs1[29] = (char) (cs1[5] ^ 0xb);
            cs1[12] = (char) (cs1[5] ^ 2);
            cs1[21] = (char) (cs1[29] ^ 0x1e);
            cs1[2] = (char) (cs1[21] ^ 9);
            cs1[14] = (char) (cs1[21] ^ 9);
            cs1[6] = (char) (cs1[21] ^ 8);
            cs1[3] = (char) (cs1[5] ^ 0x1b);
            cs1[13] = (char) (cs1[3] ^ 0xc);
            cs1[4] = (char) (cs1[12] ^ 0x20);
            cs1[17] = (char) (cs1[2] ^ 0x1a);
            cs1[10] = (char) (cs1[3] ^ 4);
            cs1[24] = (char) (cs1[4] ^ 0x24);
            cs1[28] = (char) (cs1[2] ^ 0x1a);
            cs1[15] = (char) (cs1[28] ^ 0x27);
            cs1[9] = (char) (cs1[2] ^ 0xf);
            cs1[27] = (char) (cs1[28] ^ 0x1d);
            cs1[7] = (char) (cs1[9] ^ 6);
            cs1[19] = (char) (cs1[14] ^ 7);
            cs1[18] = (char) (cs1[28] ^ 0);
            cs1[25] = (char) (cs1[24] ^ 0x1d);
            cs1[11] = (char) (cs1[17] ^ 0x3b);
            cs1[1] = (char) (cs1[5] ^ 0x1b);
            cs1[20] = (char) (cs1[21] ^ 9);
            cs1[8] = (char) (cs1[4] ^ 0x22);
            cs1[22] = (char) (cs1[9] ^ 0x20);
            cs1[26] = (char) (cs1[11] ^ 0x39);
            cs1[23] = (char) (cs1[3] ^ 0xa);
            cs1[0] = (char) (cs1[12] ^ 0x3d);
            cs1[16] = (char) (cs1[11] ^ 0x2a);
            H5Log.e(new String(cs1).intern(), message, t);
        }

        return true;
    }



    private AULinearLayout errorLayout;
    private AUTextView errorTextView;


    /**
     * init views
     */
    private void initViews() {
        // Looks up every view the show methods use, then fills switchItems and wires the click and
        // switch listeners. It must run after setContentView and before any query result arrives,
        // since the result runnables dereference these fields without null checks.
        scrollView = (AUScrollView) findViewById(R.id.scrview_content_panel);
        // The panels and the message text go to the fields the show methods use: contentLayout2
        // is shown with the settings, contentLayout with errorText's message.
        contentLayout2 = (AULinearLayout) findViewById(R.id.layout_main_view_panel);
        contentLayout = (AULinearLayout) findViewById(R.id.layout_error_view_panel);
        errorText = (AUTextView) findViewById(R.id.text_error);
        titleView = (AUTextView) findViewById(R.id.text_allow_use_my);
        titleItem = (AUSingleTitleListItem) findViewById(R.id.user_info_auth);
        // The field names here do not follow the view ids. For example, cameraSwitch is the
        // setting_invoicetitle row and bluetoothSwitch is the setting_camera row. When adding or
        // moving a row, go by the id and the key it is stored under, not the field name.
        authSwitch = (AUSwitchListItem) findViewById(R.id.setting_user_location);
        secondSwitchItem = (AUSwitchListItem) findViewById(R.id.setting_address);
        cameraSwitch = (AUSwitchListItem) findViewById(R.id.setting_invoicetitle);
        albumSwitch = (AUSwitchListItem) findViewById(R.id.setting_ali_run);
        contactsSwitch = (AUSwitchListItem) findViewById(R.id.setting_record);
        notificationSwitch = (AUSwitchListItem) findViewById(R.id.setting_write_photos_album);
        bluetoothSwitch = (AUSwitchListItem) findViewById(R.id.setting_camera);
        backgroundSwitch = (AUSwitchListItem) findViewById(R.id.setting_taobao_auth);

        // Each row is stored under a key assembled at runtime. That same key becomes the row's
        // SwitchChangeListener key and the key ActionRunnable looks up, so keys in a map given to
        // applySettings must match these exactly or the row is skipped.
        char[] cs = new char[8];
        cs[3] = (char) (0x638f ^ 0x63ee);
        cs[0] = (char) (cs[3] ^ 0xd);
        cs[1] = (char) (cs[3] ^ 0xe);
        cs[4] = (char) (cs[0] ^ 0x18);
        cs[7] = (char) (cs[4] ^ 0x1a);
        cs[5] = (char) (cs[3] ^ 8);
        cs[2] = (char) (cs[7] ^ 0xd);
        cs[6] = (char) (cs[1] ^ 0);
        switchItems.put(new String(cs).intern(), authSwitch);
        char[] cs1 = new char[7];
        cs1[2] = (char) (0x5e71 ^ 0x5e15);
        cs1[4] = (char) (cs1[2] ^ 1);
        cs1[0] = (char) (cs1[4] ^ 4);
        cs1[5] = (char) (cs1[4] ^ 0x16);
        cs1[1] = (char) (cs1[0] ^ 5);
        cs1[6] = (char) (cs1[4] ^ 0x16);
        cs1[3] = (char) (cs1[6] ^ 1);
        switchItems.put(new String(cs1).intern(), secondSwitchItem);
        char[] cs2 = new char[12];
        cs2[7] = (char) (0x260d ^ 0x2659);
        cs2[6] = (char) (cs2[7] ^ 0x31);
        cs2[9] = (char) (cs2[6] ^ 0x11);
        cs2[4] = (char) (cs2[7] ^ 0x3d);
        cs2[10] = (char) (cs2[7] ^ 0x38);
        cs2[0] = (char) (cs2[7] ^ 0x3d);
        cs2[5] = (char) (cs2[10] ^ 0xf);
        cs2[8] = (char) (cs2[6] ^ 0xc);
        cs2[11] = (char) (cs2[7] ^ 0x31);
        cs2[3] = (char) (cs2[9] ^ 0x1b);
        cs2[2] = (char) (cs2[6] ^ 0x13);
        cs2[1] = (char) (cs2[10] ^ 2);
        switchItems.put(new String(cs2).intern(), cameraSwitch);
        char[] cs3 = new char[6];
        cs3[2] = (char) (0xffff9700 ^ 0xffff9769);
        cs3[0] = (char) (cs3[2] ^ 8);
        cs3[3] = (char) (cs3[0] ^ 0x13);
        cs3[4] = (char) (cs3[0] ^ 0x14);
        cs3[5] = (char) (cs3[3] ^ 0x1c);
        cs3[1] = (char) (cs3[5] ^ 2);
        switchItems.put(new String(cs3).intern(), albumSwitch);
        char[] cs4 = new char[11];
        cs4[5] = (char) (0xffffb9a5 ^ 0xffffb9f7);
        cs4[0] = (char) (cs4[5] ^ 0x33);
        cs4[1] = (char) (cs4[0] ^ 0x14);
        cs4[3] = (char) (cs4[1] ^ 0x1c);
        cs4[2] = (char) (cs4[0] ^ 5);
        cs4[9] = (char) (cs4[1] ^ 7);
        cs4[4] = (char) (cs4[1] ^ 0x1a);
        cs4[6] = (char) (cs4[2] ^ 1);
        cs4[10] = (char) (cs4[4] ^ 0xb);
        cs4[7] = (char) (cs4[2] ^ 7);
        cs4[8] = (char) (cs4[0] ^ 0xe);
        switchItems.put(new String(cs4).intern(), contactsSwitch);
        char[] cs5 = new char[5];
        cs5[2] = (char) (0xffffb0a1 ^ 0xffffb0c3);
        cs5[3] = (char) (cs5[2] ^ 0x17);
        cs5[0] = (char) (cs5[2] ^ 3);
        cs5[1] = (char) (cs5[2] ^ 0xe);
        cs5[4] = (char) (cs5[0] ^ 0xc);
        switchItems.put(new String(cs5).intern(), notificationSwitch);
        char[] cs6 = new char[6];
        cs6[5] = (char) (0x4412 ^ 0x4473);
        cs6[1] = (char) (cs6[5] ^ 0);
        cs6[4] = (char) (cs6[5] ^ 0x13);
        cs6[3] = (char) (cs6[1] ^ 4);
        cs6[2] = (char) (cs6[1] ^ 0xc);
        cs6[0] = (char) (cs6[5] ^ 2);
        switchItems.put(new String(cs6).intern(), bluetoothSwitch);
        char[] cs7 = new char[10];
        cs7[7] = (char) (0xffff932d ^ 0xffff9358);
        cs7[9] = (char) (cs7[7] ^ 0x1d);
        cs7[1] = (char) (cs7[7] ^ 0x14);
        cs7[0] = (char) (cs7[1] ^ 0x15);
        cs7[6] = (char) (cs7[7] ^ 0x14);
        cs7[5] = (char) (cs7[1] ^ 0x3e);
        cs7[2] = (char) (cs7[9] ^ 0x37);
        cs7[4] = (char) (cs7[9] ^ 0xa);
        cs7[3] = (char) (cs7[5] ^ 0x2b);
        cs7[8] = (char) (cs7[3] ^ 0);
        // Eight rows are stored in total. The map's initial capacity of 9, which HashMap rounds up
        // to 16, holds them without a resize.
        switchItems.put(new String(cs7).intern(), backgroundSwitch);
        // The text comes from the setting_user_info resource. The row's visibility is left to
        // setContentVisible, which sets it once the query answers.
        titleItem.setLeftText(getResources().getText(R.string.setting_user_info));
        titleItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click is bracketed by two tracking libraries' callbacks, and the finally
                // block closes the tracking even if launchApp throws. launchApp itself only
                // submits a task, so the click returns quickly.
                Callback.g(v);
                try {
                    launchApp();
                } finally {
                    Callback.h();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        });

        // Each row in switchItems gets its own listener carrying its key, so a toggle is recorded
        // under that row's key. A row that was not put in the map above gets no listener and is
        // never recorded.
        for (Map.Entry<String, AUSwitchListItem> entry : switchItems.entrySet()) {
            entry.getValue().setOnSwitchListener(new SwitchChangeListener(entry.getKey(), entry.getValue()));
        }

        // A fixed debug message, built at runtime, is logged once the views and listeners are
        // wired.
        char[] cs8 = new char[30];
        cs8[5] = (char) (0x6bfe ^ 0x6b8c);
        cs8[25] = (char) (cs8[5] ^ 0x1b);
        cs8[7] = (char) (cs8[25] ^ 0xe);
        cs8[15] = (char) (cs8[7] ^ 0x34);
        cs8[14] = (char) (cs8[7] ^ 9);
        cs8[6] = (char) (cs8[15] ^ 0x3c);
        cs8[3] = (char) (cs8[7] ^ 0xe);
        cs8[28] = (char) (cs8[6] ^ 0x1b);
        cs8[0] = (char) (cs8[3] ^ 0x24);
        cs8[2] = (char) (cs8[6] ^ 1);
        cs8[19] = (char) (cs8[0] ^ 0x24);
        cs8[4] = (char) (cs8[28] ^ 0x24);
        cs8[11] = (char) (cs8[15] ^ 0x1c);
        cs8[12] = (char) (cs8[14] ^ 0x1e);
        cs8[21] = (char) (cs8[15] ^ 0x34);
        cs8[24] = (char) (cs8[11] ^ 0x3b);
        cs8[10] = (char) (cs8[24] ^ 0x19);
        cs8[23] = (char) (cs8[3] ^ 0xa);
        cs8[13] = (char) (cs8[5] ^ 0x17);
        cs8[16] = (char) (cs8[28] ^ 0x11);
        cs8[27] = (char) (cs8[21] ^ 0xe);
        cs8[1] = (char) (cs8[21] ^ 0xe);
        cs8[9] = (char) (cs8[4] ^ 0x31);
        cs8[29] = (char) (cs8[19] ^ 0x10);
        cs8[8] = (char) (cs8[14] ^ 0x1c);
        cs8[18] = (char) (cs8[12] ^ 4);
        cs8[17] = (char) (cs8[21] ^ 0x13);
        cs8[22] = (char) (cs8[24] ^ 0x35);
        cs8[26] = (char) (cs8[22] ^ 0x37);
        cs8[20] = (char) (cs8[24] ^ 0x1a);
        char[] cs9 = new char[31];
        cs9[17] = (char) (0x592e ^ 0x595a);
        cs9[20] = (char) (cs9[17] ^ 0x1a);
        cs9[9] = (char) (cs9[20] ^ 0x1d);
        cs9[21] = (char) (cs9[20] ^ 0x4e);
        cs9[4] = (char) (cs9[17] ^ 0);
        cs9[3] = (char) (cs9[21] ^ 0x49);
        cs9[15] = (char) (cs9[9] ^ 0x10);
        cs9[22] = (char) (cs9[4] ^ 0x12);
        cs9[29] = (char) (cs9[22] ^ 2);
        cs9[25] = (char) (cs9[17] ^ 0x1d);
        cs9[23] = (char) (cs9[25] ^ 0);
        cs9[28] = (char) (cs9[20] ^ 0xb);
        cs9[6] = (char) (cs9[28] ^ 0xc);
        cs9[0] = (char) (cs9[28] ^ 0x3e);
        cs9[7] = (char) (cs9[23] ^ 0xc);
        cs9[16] = (char) (cs9[0] ^ 0x2e);
        cs9[10] = (char) (cs9[17] ^ 0x29);
        cs9[18] = (char) (cs9[7] ^ 0xc);
        cs9[19] = (char) (cs9[28] ^ 0xa);
        cs9[11] = (char) (cs9[0] ^ 0x7b);
        cs9[14] = (char) (cs9[4] ^ 0x11);
        cs9[12] = (char) (cs9[7] ^ 0x20);
        cs9[5] = (char) (cs9[20] ^ 0x38);
        cs9[13] = (char) (cs9[7] ^ 0x1d);
        cs9[24] = (char) (cs9[20] ^ 0);
        cs9[26] = (char) (cs9[22] ^ 0x15);
        cs9[8] = (char) (cs9[19] ^ 0x18);
        cs9[2] = (char) (cs9[12] ^ 0x2b);
        cs9[27] = (char) (cs9[20] ^ 6);
        cs9[1] = (char) (cs9[6] ^ 0);
        cs9[30] = (char) (cs9[28] ^ 0x4b);
        H5Log.d(new String(cs8).intern(), new String(cs9).intern());
    }

    /**
     * Ends loading from any thread. The dismiss is handed to the UI thread, and the finally block
     * resets state to zero on every path, including the early return. It returns true in all
     * cases.
     */
    @Override
    public boolean stopLoading() {
        try {
            // State zero means nothing is loading, so no dismiss is posted and a second
            // stopLoading after the first does nothing. For example, if a back-cancel calls it
            // first, OpenSettingTask's later call returns here.
            if (state == 0) {
                return true;
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                    }
                });
            }
        }catch (Throwable e) {
            char[] cs = new char[30];
            cs[12] = (char) (0x6916 ^ 0x6966);
            cs[22] = (char) (cs[12] ^ 0x31);
            cs[16] = (char) (cs[22] ^ 0x24);
            cs[19] = (char) (cs[22] ^ 0x28);
            cs[9] = (char) (cs[12] ^ 0x11);
            cs[26] = (char) (cs[22] ^ 0x37);
            cs[24] = (char) (cs[12] ^ 4);
            cs[2] = (char) (cs[12] ^ 0x1e);
            cs[23] = (char) (cs[19] ^ 0xa);
            cs[1] = (char) (cs[12] ^ 0x19);
            cs[17] = (char) (cs[2] ^ 0x1a);
            cs[21] = (char) (cs[23] ^ 4);
            cs[5] = (char) (cs[12] ^ 2);
            cs[3] = (char) (cs[17] ^ 0x1d);
            cs[18] = (char) (cs[2] ^ 0x1a);
            cs[0] = (char) (cs[12] ^ 0x3d);
            cs[4] = (char) (cs[3] ^ 0x39);
            cs[7] = (char) (cs[19] ^ 0xe);
            cs[14] = (char) (cs[7] ^ 9);
            cs[6] = (char) (cs[7] ^ 8);
            cs[10] = (char) (cs[5] ^ 0x1f);
            cs[27] = (char) (cs[22] ^ 0x28);
            cs[20] = (char) (cs[17] ^ 0x1a);
            cs[15] = (char) (cs[3] ^ 0x3a);
            cs[25] = (char) (cs[6] ^ 6);
            cs[8] = (char) (cs[23] ^ 0x11);
            cs[11] = (char) (cs[4] ^ 0x1f);
            cs[28] = (char) (cs[27] ^ 0x1d);
            cs[29] = (char) (cs[8] ^ 0xb);
            cs[13] = (char) (cs[15] ^ 0x36);
            char[] cs1 = new char[25];
            cs1[12] = (char) (0x681e ^ 0x6843);
            cs1[17] = (char) (cs1[12] ^ 0x38);
            cs1[18] = (char) (cs1[17] ^ 0x15);
            cs1[19] = (char) (cs1[12] ^ 0x29);
            cs1[21] = (char) (cs1[18] ^ 0x1f);
            cs1[4] = (char) (cs1[21] ^ 0x1f);
            cs1[1] = (char) (cs1[18] ^ 3);
            cs1[16] = (char) (cs1[4] ^ 0x13);
            cs1[24] = (char) (cs1[16] ^ 0x43);
            cs1[14] = (char) (cs1[19] ^ 0x31);
            cs1[9] = (char) (cs1[1] ^ 0x1a);
            cs1[20] = (char) (cs1[4] ^ 0x19);
            cs1[10] = (char) (cs1[4] ^ 0x1e);
            cs1[6] = (char) (cs1[12] ^ 0x32);
            cs1[8] = (char) (cs1[9] ^ 0xd);
            cs1[5] = (char) (cs1[4] ^ 0x3c);
            cs1[22] = (char) (cs1[9] ^ 7);
            cs1[7] = (char) (cs1[4] ^ 0x11);
            cs1[11] = (char) (cs1[12] ^ 0x3a);
            cs1[15] = (char) (cs1[9] ^ 0x11);
            cs1[3] = (char) (cs1[6] ^ 0);
            cs1[13] = (char) (cs1[14] ^ 0x65);
            cs1[23] = (char) (cs1[4] ^ 0x4a);
            cs1[2] = (char) (cs1[20] ^ 0x1d);
            cs1[0] = (char) (cs1[1] ^ 0x28);
            H5Log.e(new String(cs).intern(), new String(cs1).intern() + e.toString(), e);
        } finally {
            state = 0;
        }
        return true;
    }







    /**
     * Reads userId and appId from the intent extras into the fields and logs both. Failures are
     * caught and logged, so onCreate continues to initViews and loadAuthInfo even with a missing
     * or broken intent.
     */
    private void logRequestParams() {
        char[] cs = new char[30];
        cs[8] = (char) (0xfffff9d6 ^ 0xfffff9a4);
        cs[22] = (char) (cs[8] ^ 0x33);
        cs[17] = (char) (cs[8] ^ 6);
        cs[11] = (char) (cs[22] ^ 0xe);
        cs[16] = (char) (cs[17] ^ 0x11);
        cs[9] = (char) (cs[16] ^ 4);
        cs[3] = (char) (cs[11] ^ 0x26);
        cs[7] = (char) (cs[22] ^ 0x26);
        cs[5] = (char) (cs[8] ^ 0);
        cs[21] = (char) (cs[7] ^ 0);
        cs[14] = (char) (cs[8] ^ 0x1c);
        cs[27] = (char) (cs[22] ^ 0x28);
        cs[6] = (char) (cs[5] ^ 0x1d);
        cs[15] = (char) (cs[8] ^ 0x21);
        cs[10] = (char) (cs[5] ^ 0x1f);
        cs[19] = (char) (cs[16] ^ 0xc);
        cs[1] = (char) (cs[14] ^ 7);
        cs[13] = (char) (cs[8] ^ 0x17);
        cs[23] = (char) (cs[10] ^ 0xe);
        cs[25] = (char) (cs[7] ^ 0xe);
        cs[29] = (char) (cs[8] ^ 0xb);
        cs[20] = (char) (cs[14] ^ 0);
        cs[18] = (char) (cs[17] ^ 0);
        cs[4] = (char) (cs[20] ^ 0x3e);
        cs[2] = (char) (cs[21] ^ 9);
        cs[28] = (char) (cs[20] ^ 0x1a);
        cs[24] = (char) (cs[9] ^ 0x15);
        cs[0] = (char) (cs[4] ^ 0x1d);
        cs[26] = (char) (cs[19] ^ 0x1f);
        cs[12] = (char) (cs[13] ^ 0x15);
        // A single tag is built up front and shared by the error log in the catch and the debug
        // log at the end.
        String tag = new String(cs).intern();
        try {
            Intent intent = getIntent();
            char[] cs1 = new char[7];
            cs1[1] = (char) (0xffffbbcd ^ 0xffffbbbe);
            cs1[3] = (char) (cs1[1] ^ 1);
            cs1[5] = (char) (cs1[1] ^ 0x1a);
            cs1[6] = (char) (cs1[1] ^ 0x17);
            cs1[0] = (char) (cs1[1] ^ 6);
            cs1[2] = (char) (cs1[5] ^ 0xc);
            cs1[4] = (char) (cs1[1] ^ 0x2c);
            // getStringExtra returns null when the extra is absent. That replaces the
            // constructor's empty-string default, so a missing user id reaches the request as
            // null.
            userId = intent.getStringExtra(new String(cs1).intern());
            char[] cs2 = new char[6];
            cs2[0] = (char) (0xffff99c4 ^ 0xffff99a5);
            cs2[5] = (char) (cs2[0] ^ 5);
            cs2[3] = (char) (cs2[0] ^ 0x3e);
            cs2[1] = (char) (cs2[5] ^ 0x14);
            cs2[2] = (char) (cs2[0] ^ 0x11);
            cs2[4] = (char) (cs2[3] ^ 0x36);
            appId = intent.getStringExtra(new String(cs2).intern());
        } catch (Throwable e) {
            char[] cs1 = new char[24];
            cs1[1] = (char) (0xffff903e ^ 0xffff9058);
            cs1[13] = (char) (cs1[1] ^ 0x23);
            cs1[0] = (char) (cs1[1] ^ 0x3d);
            cs1[17] = (char) (cs1[0] ^ 0x2b);
            cs1[10] = (char) (cs1[0] ^ 0x2f);
            cs1[2] = (char) (cs1[13] ^ 0x2c);
            cs1[5] = (char) (cs1[10] ^ 0x10);
            cs1[3] = (char) (cs1[1] ^ 3);
            cs1[20] = (char) (cs1[17] ^ 0x1f);
            cs1[19] = (char) (cs1[2] ^ 0);
            cs1[14] = (char) (cs1[2] ^ 0x11);
            cs1[15] = (char) (cs1[0] ^ 0x38);
            cs1[18] = (char) (cs1[20] ^ 0x1b);
            cs1[7] = (char) (cs1[20] ^ 0x26);
            cs1[12] = (char) (cs1[7] ^ 0x69);
            cs1[21] = (char) (cs1[7] ^ 0x27);
            cs1[23] = (char) (cs1[15] ^ 0x43);
            cs1[11] = (char) (cs1[7] ^ 0x14);
            cs1[9] = (char) (cs1[14] ^ 0x11);
            cs1[16] = (char) (cs1[1] ^ 3);
            cs1[8] = (char) (cs1[20] ^ 1);
            cs1[4] = (char) (cs1[20] ^ 3);
            cs1[6] = (char) (cs1[17] ^ 3);
            cs1[22] = (char) (cs1[20] ^ 0x55);
            H5Log.e(tag, new String(cs1).intern()+e.toString(), e);
        }

        char[] cs1 = new char[23];
        cs1[18] = (char) (0xffffb701 ^ 0xffffb768);
        cs1[6] = (char) (cs1[18] ^ 0x1a);
        cs1[4] = (char) (cs1[6] ^ 0x1f);
        cs1[20] = (char) (cs1[4] ^ 0x4c);
        cs1[7] = (char) (cs1[20] ^ 0x69);
        cs1[14] = (char) (cs1[7] ^ 0x3a);
        cs1[2] = (char) (cs1[20] ^ 0x49);
        cs1[21] = (char) (cs1[2] ^ 0x54);
        cs1[13] = (char) (cs1[21] ^ 0x48);
        cs1[22] = (char) (cs1[21] ^ 0x1d);
        cs1[3] = (char) (cs1[2] ^ 0xc);
        cs1[12] = (char) (cs1[2] ^ 0x49);
        cs1[19] = (char) (cs1[12] ^ 0x44);
        cs1[17] = (char) (cs1[20] ^ 0x7f);
        cs1[5] = (char) (cs1[14] ^ 0x17);
        cs1[1] = (char) (cs1[20] ^ 0x46);
        cs1[0] = (char) (cs1[14] ^ 0x28);
        cs1[15] = (char) (cs1[14] ^ 0x16);
        cs1[9] = (char) (cs1[19] ^ 0xd);
        cs1[11] = (char) (cs1[15] ^ 0x38);
        cs1[16] = (char) (cs1[17] ^ 0x2d);
        cs1[10] = (char) (cs1[22] ^ 0x54);
        cs1[8] = (char) (cs1[16] ^ 0x1c);
        char[] cs2 = new char[11];
        cs2[8] = (char) (0xffffd655 ^ 0xffffd675);
        cs2[3] = (char) (cs2[8] ^ 0x61);
        cs2[5] = (char) (cs2[3] ^ 0x31);
        cs2[2] = (char) (cs2[8] ^ 0x4d);
        cs2[0] = (char) (cs2[3] ^ 0x6d);
        cs2[1] = (char) (cs2[5] ^ 0x50);
        cs2[9] = (char) (cs2[1] ^ 0x1d);
        cs2[10] = (char) (cs2[9] ^ 0x1d);
        cs2[6] = (char) (cs2[1] ^ 0x69);
        cs2[4] = (char) (cs2[10] ^ 0x50);
        cs2[7] = (char) (cs2[9] ^ 0x59);

        // Logged whether or not the read succeeded. String concatenation prints a null id as
        // "null".
        H5Log.d(tag,new String(cs1).intern()+userId+new String(cs2).intern()+appId);
    }


    /**
     * 查询授权信息
     */
    private void loadAuthInfo() {
        // Starts the first query. It acquires the NORMAL executor from the task-schedule service,
        // raises the loading state, then submits an OpenSettingTask that queries and ends loading.
        char[] cs = new char[30];
        cs[8] = (char) (0x4886 ^ 0x48f4);
        cs[29] = (char) (cs[8] ^ 0xb);
        cs[5] = (char) (cs[8] ^ 0);
        cs[25] = (char) (cs[5] ^ 0x1b);
        cs[0] = (char) (cs[8] ^ 0x3f);
        cs[9] = (char) (cs[29] ^ 0x18);
        cs[17] = (char) (cs[25] ^ 0x1d);
        cs[2] = (char) (cs[29] ^ 0x17);
        cs[21] = (char) (cs[29] ^ 0x1e);
        cs[4] = (char) (cs[0] ^ 0x1d);
        cs[14] = (char) (cs[2] ^ 0);
        cs[1] = (char) (cs[9] ^ 8);
        cs[15] = (char) (cs[14] ^ 0x3d);
        cs[22] = (char) (cs[8] ^ 0x33);
        cs[12] = (char) (cs[22] ^ 0x31);
        cs[26] = (char) (cs[21] ^ 0x11);
        cs[10] = (char) (cs[12] ^ 0x1d);
        cs[23] = (char) (cs[25] ^ 0xa);
        cs[24] = (char) (cs[17] ^ 0);
        cs[13] = (char) (cs[12] ^ 0x15);
        cs[3] = (char) (cs[9] ^ 8);
        cs[18] = (char) (cs[3] ^ 0x1d);
        cs[27] = (char) (cs[14] ^ 7);
        cs[11] = (char) (cs[9] ^ 0x2e);
        cs[28] = (char) (cs[0] ^ 0x39);
        cs[6] = (char) (cs[28] ^ 0x1b);
        cs[20] = (char) (cs[2] ^ 0);
        cs[7] = (char) (cs[28] ^ 0x13);
        cs[19] = (char) (cs[20] ^ 7);
        cs[16] = (char) (cs[20] ^ 0xb);
        String tag = new String(cs).intern();
        try {
            // If the service lookup returns null, or acquireExecutor or submit throws, control
            // jumps to the catch block, which ends any loading already started, so no loading
            // indicator is left open.
            ExecutorService executor = ((TaskScheduleService)H5Utils.findServiceByInterface(TaskScheduleService.class.getName())).acquireExecutor(TaskScheduleService.ScheduleType.NORMAL);
            // startLoading comes before submit so state is already 1 when the task's stopLoading
            // runs. In the reverse order, a fast task could find state 0, skip the dismiss and
            // leave the dialog showing.
            startLoading();
            // After this point the query runs on the executor's thread, and its result reaches the
            // views only through setContentVisible's UI runnables.
            executor.submit(new OpenSettingTask((byte) 0));
            char[] cs1 = new char[35];
            cs1[34] = (char) (0xffff8fd3 ^ 0xffff8fb4);
            cs1[6] = (char) (cs1[34] ^ 0x2b);
            cs1[30] = (char) (cs1[6] ^ 0x2d);
            cs1[22] = (char) (cs1[30] ^ 0x41);
            cs1[5] = (char) (cs1[30] ^ 2);
            cs1[20] = (char) (cs1[6] ^ 0x3b);
            cs1[32] = (char) (cs1[30] ^ 8);
            cs1[25] = (char) (cs1[32] ^ 8);
            cs1[3] = (char) (cs1[6] ^ 0x35);
            cs1[8] = (char) (cs1[5] ^ 2);
            cs1[16] = (char) (cs1[6] ^ 0x28);
            cs1[1] = (char) (cs1[25] ^ 0);
            cs1[0] = (char) (cs1[3] ^ 0x22);
            cs1[14] = (char) (cs1[34] ^ 0x26);
            cs1[21] = (char) (cs1[0] ^ 6);
            cs1[23] = (char) (cs1[22] ^ 0x53);
            cs1[26] = (char) (cs1[8] ^ 0x13);
            cs1[28] = (char) (cs1[14] ^ 0xd);
            cs1[33] = (char) (cs1[1] ^ 0xf);
            cs1[10] = (char) (cs1[8] ^ 0x25);
            cs1[15] = (char) (cs1[8] ^ 0xf);
            cs1[11] = (char) (cs1[1] ^ 0);
            cs1[18] = (char) (cs1[25] ^ 8);
            cs1[29] = (char) (cs1[32] ^ 6);
            cs1[13] = (char) (cs1[11] ^ 0);
            cs1[24] = (char) (cs1[3] ^ 0xd);
            cs1[4] = (char) (cs1[10] ^ 0x2a);
            cs1[2] = (char) (cs1[25] ^ 0x12);
            cs1[19] = (char) (cs1[15] ^ 0xb);
            cs1[7] = (char) (cs1[30] ^ 0xe);
            cs1[9] = (char) (cs1[29] ^ 0xb);
            cs1[31] = (char) (cs1[29] ^ 0xb);
            cs1[12] = (char) (cs1[5] ^ 0x17);
            cs1[17] = (char) (cs1[25] ^ 0x37);
            cs1[27] = (char) (cs1[0] ^ 0x2f);
            H5Log.d(tag,new String(cs1).intern());
        } catch (Throwable e) {
            stopLoading();
            char[] cs1 = new char[34];
            cs1[8] = (char) (0x2ca0 ^ 0x2cc1);
            cs1[18] = (char) (cs1[8] ^ 8);
            cs1[32] = (char) (cs1[8] ^ 0x5b);
            cs1[22] = (char) (cs1[32] ^ 0x1a);
            cs1[12] = (char) (cs1[18] ^ 0x1d);
            cs1[28] = (char) (cs1[18] ^ 0x1d);
            cs1[4] = (char) (cs1[22] ^ 0x4e);
            cs1[31] = (char) (cs1[4] ^ 0);
            cs1[15] = (char) (cs1[32] ^ 0x54);
            cs1[17] = (char) (cs1[22] ^ 0x76);
            cs1[0] = (char) (cs1[8] ^ 0x3a);
            cs1[1] = (char) (cs1[15] ^ 0xf);
            cs1[10] = (char) (cs1[17] ^ 0x12);
            cs1[6] = (char) (cs1[28] ^ 0x38);
            cs1[27] = (char) (cs1[6] ^ 0x3c);
            cs1[23] = (char) (cs1[6] ^ 9);
            cs1[19] = (char) (cs1[0] ^ 0x3e);
            cs1[5] = (char) (cs1[23] ^ 0x26);
            cs1[13] = (char) (cs1[0] ^ 0x3a);
            cs1[7] = (char) (cs1[17] ^ 0x39);
            cs1[26] = (char) (cs1[15] ^ 0xb);
            cs1[11] = (char) (cs1[8] ^ 0);
            cs1[2] = (char) (cs1[6] ^ 0x3f);
            cs1[29] = (char) (cs1[11] ^ 8);
            cs1[21] = (char) (cs1[29] ^ 0x34);
            cs1[33] = (char) (cs1[18] ^ 0x49);
            cs1[16] = (char) (cs1[7] ^ 0xb);
            cs1[24] = (char) (cs1[5] ^ 0x1b);
            cs1[14] = (char) (cs1[2] ^ 0x32);
            cs1[30] = (char) (cs1[33] ^ 0x4f);
            cs1[9] = (char) (cs1[23] ^ 0x21);
            cs1[20] = (char) (cs1[24] ^ 0xf);
            cs1[25] = (char) (cs1[24] ^ 0x1b);
            cs1[3] = (char) (cs1[19] ^ 0x1c);
            H5Log.e(tag, new String(cs1).intern()+e.toString(), e);
        }

    }


    /**
     * Written from its caller (no piece holds it): the task loadAuthInfo hands to the executor
     * while the loading dialog shows. It queries the auth info and then ends the loading. The byte
     * is the marker argument the call passes.
     */
    private final class OpenSettingTask implements Runnable {
        OpenSettingTask(byte marker) {
        }

        @Override
        public final void run() {
            // stopLoading runs after the query whatever happens inside it, so the dialog raised by
            // loadAuthInfo is dismissed once the result views have been handed to the UI thread.
            try {
                queryAuthInfo();
            } finally {
                stopLoading();
            }
        }
    }

    /**
     * Written from its caller (no piece holds it): a cancelled loading dialog ends the loading.
     */
    private final class DialogCancelListener implements android.content.DialogInterface.OnCancelListener {
        @Override
        public void onCancel(android.content.DialogInterface dialog) {
            stopLoading();
        }
    }

    /**
     * Written from its caller (no piece holds it): once the app is started for authorization, the
     * screen counts an authorization as under way, so onResume queries again on return.
     */
    private void checkAppState(android.app.Activity activity) {
        authorizing = true;
    }

    /**
     * 查询授权
     */
    private void queryAuthInfo(){
        // Runs inside OpenSettingTask or RefreshTask and blocks on the RPC call. The outcome goes
        // to setContentVisible: authorized with the token, or not authorized. The not-authorized
        // path is also taken on any failure.
        try {
            // getRpcService is called with null, and the proxy is fetched on every query. A
            // failure here is caught below, just like a failed call.
            MiniAppAuthInfoQueryRpcService queryService = H5RpcServiceUtils.getRpcService(null).getRpcProxy(MiniAppAuthInfoQueryRpcService.class);

            MiniAppAuthInfoQueryRequestPB requestPB = new MiniAppAuthInfoQueryRequestPB();

            requestPB.appId = appId;
            requestPB.userId = userId;

            MiniAppAuthInfoQueryResultPB resultPB = queryService.queryAuthInfo(requestPB);
            // Set before the result is inspected, so an unauthorized answer also counts as data
            // having arrived. It is that flag which lets setContentVisible switch to the no-use
            // message.
            dataRequested = true;
            // authorized is a Boolean object. A null result, a null flag or false all take the
            // not-authorized path. For example, authorized=true with accessToken "t" shows the
            // panel and stores "t" in appId2, while authorized=null stores null.
            if((null != resultPB) && (null != resultPB.authorized) && resultPB.authorized){
                setContentVisible(true,resultPB.accessToken);
            }else{
                setContentVisible(false,null);
            }
        } catch (Throwable e) {
            // The failure is logged, and the screen is driven down the not-authorized path.
            // dataRequested is left as it was, so the no-use message appears only if an earlier
            // call had returned and no row has been toggled.
            String error = String.valueOf(e);
            char[] cs = new char[31];
            cs[30] = (char) (0x358a ^ 0x35b7);
            cs[11] = (char) (cs[30] ^ 0x6b);
            cs[19] = (char) (cs[30] ^ 0x5f);
            cs[25] = (char) (cs[11] ^ 0x32);
            cs[21] = (char) (cs[30] ^ 0x55);
            cs[3] = (char) (cs[21] ^ 0xc);
            cs[13] = (char) (cs[11] ^ 0x33);
            cs[18] = (char) (cs[13] ^ 0x10);
            cs[23] = (char) (cs[30] ^ 0x58);
            cs[12] = (char) (cs[25] ^ 0xd);
            cs[27] = (char) (cs[13] ^ 0x4b);
            cs[4] = (char) (cs[23] ^ 0x21);
            cs[10] = (char) (cs[25] ^ 0);
            cs[29] = (char) (cs[25] ^ 1);
            cs[15] = (char) (cs[12] ^ 0x20);
            cs[2] = (char) (cs[21] ^ 9);
            cs[22] = (char) (cs[30] ^ 0x4f);
            cs[5] = (char) (cs[15] ^ 0x28);
            cs[20] = (char) (cs[3] ^ 0x30);
            cs[1] = (char) (cs[19] ^ 0xd);
            cs[7] = (char) (cs[20] ^ 0x35);
            cs[17] = (char) (cs[10] ^ 0x37);
            cs[24] = (char) (cs[5] ^ 0);
            cs[0] = (char) (cs[20] ^ 0x38);
            cs[8] = (char) (cs[22] ^ 0x33);
            cs[6] = (char) (cs[27] ^ 0x5a);
            cs[14] = (char) (cs[7] ^ 0x16);
            cs[16] = (char) (cs[1] ^ 1);
            cs[26] = (char) (cs[19] ^ 0x4c);
            cs[28] = (char) (cs[21] ^ 0x46);
            cs[9] = (char) (cs[18] ^ 0x1b);
            String message = new String(cs).intern().concat(error);
            char[] cs1 = new char[30];
            cs1[12] = (char) (0xfffff3a9 ^ 0xfffff3d9);
            cs1[5] = (char) (cs1[12] ^ 2);
            cs1[23] = (char) (cs1[5] ^ 0x11);
            cs1[8] = (char) (cs1[12] ^ 2);
            cs1[14] = (char) (cs1[5] ^ 0x1c);
            cs1[20] = (char) (cs1[8] ^ 0x1c);
            cs1[3] = (char) (cs1[12] ^ 0x19);
            cs1[9] = (char) (cs1[3] ^ 8);
            cs1[24] = (char) (cs1[12] ^ 4);
            cs1[25] = (char) (cs1[5] ^ 0x1b);
            cs1[17] = (char) (cs1[20] ^ 0x1a);
            cs1[2] = (char) (cs1[23] ^ 0xd);
            cs1[0] = (char) (cs1[3] ^ 0x24);
            cs1[21] = (char) (cs1[9] ^ 6);
            cs1[29] = (char) (cs1[12] ^ 9);
            cs1[27] = (char) (cs1[29] ^ 0x10);
            cs1[28] = (char) (cs1[24] ^ 0);
            cs1[4] = (char) (cs1[12] ^ 0x20);
            cs1[18] = (char) (cs1[2] ^ 0x1a);
            cs1[6] = (char) (cs1[2] ^ 1);
            cs1[1] = (char) (cs1[24] ^ 0x1d);
            cs1[15] = (char) (cs1[9] ^ 0x32);
            cs1[7] = (char) (cs1[23] ^ 4);
            cs1[13] = (char) (cs1[24] ^ 0x11);
            cs1[19] = (char) (cs1[14] ^ 7);
            cs1[16] = (char) (cs1[15] ^ 0x36);
            cs1[10] = (char) (cs1[15] ^ 0x3e);
            cs1[22] = (char) (cs1[18] ^ 0x35);
            cs1[11] = (char) (cs1[1] ^ 0x26);
            cs1[26] = (char) (cs1[20] ^ 0x18);
            H5Log.e(new String(cs1).intern(), message);
            // setContentVisible(false, null) also clears appId2. A failed refresh after
            // authorization therefore drops the stored token, and launchApp then only logs.
            setContentVisible(false,null);
        }

        // Reached after both success and failure, since the catch above takes every Throwable.
        // This ends the re-query cycle that checkAppState started.
        authorizing = false;
    }



    /**
     * Formats allow_use_my_info with the app name. It falls back to unknown_app_name when
     * getAppName yields null or an empty string, so the heading always has a name to insert.
     */
    private String buildAuthMessage() {
        String appName = getAppName();
        if(TextUtils.isEmpty(appName)){
            appName = getString(R.string.unknown_app_name);
        }

        String result = getString(R.string.allow_use_my_info);

        // The resource string holds the placeholder that String.format fills with the name.
        String str = String.format(result, appName);
        return str;
    }


    /**
     * Shows the settings panel and heading without touching scrollView or the rows. The message is
     * built before the runnable is handed over, on the calling thread, so any app-name lookup
     * happens there.
     */
    private void showAuthMessage() {
        final String message = buildAuthMessage();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                contentLayout2.setVisibility(View.VISIBLE);
                titleView.setText(message);
                titleView.setVisibility(View.VISIBLE);
            }
        });


    }












    /**
     * Replaces the scroll area and settings panel with the error panel, whose text says the app
     * uses none of the user's info. It is called from setContentVisible's UI runnable, so
     * runOnUiThread here runs at once.
     */
    private void showNoUseInfo() {
        // never use any info
        try {
            // getAppName may perform a lookup, so it is called before the runnable, which keeps
            // the runnable to view work. Unlike buildAuthMessage, no unknown_app_name fallback is
            // applied to the result.
            final String myAppName = getAppName();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Hiding scrollView as well as contentLayout2 leaves only the error panel.
                    // Within this class, only the authorized branch of setContentVisible makes
                    // scrollView visible again.
                    scrollView.setVisibility(View.GONE);
                    contentLayout2.setVisibility(View.GONE);
                    errorText.setText(String.format(getString(R.string.no_use_any_your_info), myAppName));
                    contentLayout.setVisibility(View.VISIBLE);
                }
            });
        } catch (Throwable throwable) {
            // log message and tag are assembled at runtime
            char[] prefixChars = new char[34];
            prefixChars[32] = (char) (0xffff832c ^ 0xffff8316);
            prefixChars[16] = (char) (prefixChars[32] ^ 0x52);
            prefixChars[12] = (char) (prefixChars[32] ^ 0x43);
            prefixChars[18] = (char) (prefixChars[12] ^ 0x17);
            prefixChars[30] = (char) (prefixChars[18] ^ 1);
            prefixChars[29] = (char) (prefixChars[30] ^ 6);
            prefixChars[10] = (char) (prefixChars[32] ^ 0x7b);
            prefixChars[22] = (char) (prefixChars[10] ^ 0x61);
            prefixChars[27] = (char) (prefixChars[30] ^ 0x1f);
            prefixChars[24] = (char) (prefixChars[22] ^ 0x58);
            prefixChars[21] = (char) (prefixChars[29] ^ 0x34);
            prefixChars[8] = (char) (prefixChars[18] ^ 0x1d);
            prefixChars[4] = (char) (prefixChars[12] ^ 0xe);
            prefixChars[3] = (char) (prefixChars[18] ^ 1);
            prefixChars[33] = (char) (prefixChars[4] ^ 0x57);
            prefixChars[9] = (char) (prefixChars[32] ^ 0x5f);
            prefixChars[28] = (char) (prefixChars[10] ^ 0x35);
            prefixChars[17] = (char) (prefixChars[22] ^ 0x69);
            prefixChars[25] = (char) (prefixChars[24] ^ 0x1b);
            prefixChars[2] = (char) (prefixChars[9] ^ 0xd);
            prefixChars[15] = (char) (prefixChars[32] ^ 0x4e);
            prefixChars[19] = (char) (prefixChars[24] ^ 0x1e);
            prefixChars[6] = (char) (prefixChars[21] ^ 0x32);
            prefixChars[0] = (char) (prefixChars[6] ^ 0x34);
            prefixChars[14] = (char) (prefixChars[27] ^ 5);
            prefixChars[7] = (char) (prefixChars[29] ^ 0x3c);
            prefixChars[13] = (char) (prefixChars[29] ^ 0x28);
            prefixChars[26] = (char) (prefixChars[15] ^ 0x11);
            prefixChars[11] = (char) (prefixChars[22] ^ 0x4e);
            prefixChars[31] = (char) (prefixChars[6] ^ 1);
            prefixChars[23] = (char) (prefixChars[2] ^ 0x2d);
            prefixChars[1] = (char) (prefixChars[7] ^ 0x26);
            prefixChars[20] = (char) (prefixChars[32] ^ 0x55);
            prefixChars[5] = (char) (prefixChars[16] ^ 0x26);
            String prefix = new String(prefixChars).intern();
            String message = new StringBuilder(prefix).append(throwable.toString()).toString();
            char[] tagChars = new char[30];
            tagChars[4] = (char) (0xffffde2c ^ 0xffffde7c);
            tagChars[9] = (char) (tagChars[4] ^ 0x31);
            tagChars[10] = (char) (tagChars[4] ^ 0x3d);
            tagChars[11] = (char) (tagChars[4] ^ 0x1f);
            tagChars[18] = (char) (tagChars[9] ^ 0x15);
            tagChars[26] = (char) (tagChars[18] ^ 2);
            tagChars[7] = (char) (tagChars[11] ^ 0x28);
            tagChars[19] = (char) (tagChars[9] ^ 8);
            tagChars[17] = (char) (tagChars[10] ^ 0x19);
            tagChars[13] = (char) (tagChars[17] ^ 0x11);
            tagChars[22] = (char) (tagChars[4] ^ 0x11);
            tagChars[27] = (char) (tagChars[22] ^ 0x28);
            tagChars[25] = (char) (tagChars[9] ^ 8);
            tagChars[28] = (char) (tagChars[25] ^ 0x1d);
            tagChars[8] = (char) (tagChars[10] ^ 0x1f);
            tagChars[29] = (char) (tagChars[13] ^ 0x1c);
            tagChars[24] = (char) (tagChars[25] ^ 0x1d);
            tagChars[21] = (char) (tagChars[10] ^ 0xa);
            tagChars[14] = (char) (tagChars[10] ^ 3);
            tagChars[6] = (char) (tagChars[4] ^ 0x3f);
            tagChars[12] = (char) (tagChars[13] ^ 0x15);
            tagChars[0] = (char) (tagChars[6] ^ 0x22);
            tagChars[23] = (char) (tagChars[24] ^ 0x17);
            tagChars[20] = (char) (tagChars[18] ^ 0x1a);
            tagChars[16] = (char) (tagChars[4] ^ 0x35);
            tagChars[1] = (char) (tagChars[9] ^ 8);
            tagChars[3] = (char) (tagChars[17] ^ 0x1d);
            tagChars[5] = (char) (tagChars[1] ^ 0x1b);
            tagChars[2] = (char) (tagChars[27] ^ 7);
            tagChars[15] = (char) (tagChars[8] ^ 0x21);
            H5Log.e(new String(tagChars).intern(), message, throwable);
        }
    }

    /**
     * Makes the same layout switch as showNoUseInfo, but formats the cannot_use_any_your_info
     * string with the app name. Errors are logged under their own tag.
     */
    private void showCannotUseInfo() {
        try {
            final String myAppName = getAppName();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    scrollView.setVisibility(View.GONE);
                    contentLayout2.setVisibility(View.GONE);
                    errorText.setText(String.format(getString(R.string.cannot_use_any_your_info), myAppName));
                    contentLayout.setVisibility(View.VISIBLE);
                }
            });
        } catch (Throwable throwable) {
            // log message and tag are assembled at runtime
            char[] prefixChars = new char[27];
            prefixChars[17] = (char) (0x50ce ^ 0x50b6);
            prefixChars[3] = (char) (prefixChars[17] ^ 0x17);
            prefixChars[21] = (char) (prefixChars[3] ^ 0x1b);
            prefixChars[10] = (char) (prefixChars[21] ^ 0x22);
            prefixChars[19] = (char) (prefixChars[17] ^ 0x1d);
            prefixChars[22] = (char) (prefixChars[17] ^ 0x11);
            prefixChars[13] = (char) (prefixChars[17] ^ 0xf);
            prefixChars[8] = (char) (prefixChars[22] ^ 6);
            prefixChars[14] = (char) (prefixChars[10] ^ 0xb);
            prefixChars[15] = (char) (prefixChars[13] ^ 0x57);
            prefixChars[25] = (char) (prefixChars[3] ^ 0x55);
            prefixChars[18] = (char) (prefixChars[25] ^ 0x59);
            prefixChars[7] = (char) (prefixChars[21] ^ 6);
            prefixChars[0] = (char) (prefixChars[13] ^ 0x2c);
            prefixChars[20] = (char) (prefixChars[19] ^ 0x15);
            prefixChars[5] = (char) (prefixChars[21] ^ 0x31);
            prefixChars[12] = (char) (prefixChars[7] ^ 0x17);
            prefixChars[2] = (char) (prefixChars[21] ^ 0x1c);
            prefixChars[24] = (char) (prefixChars[20] ^ 0x1e);
            prefixChars[6] = (char) (prefixChars[10] ^ 0x24);
            prefixChars[16] = (char) (prefixChars[12] ^ 0x20);
            prefixChars[23] = (char) (prefixChars[18] ^ 0xc);
            prefixChars[9] = (char) (prefixChars[23] ^ 0x1d);
            prefixChars[4] = (char) (prefixChars[3] ^ 0x18);
            prefixChars[26] = (char) (prefixChars[23] ^ 0x4f);
            prefixChars[1] = (char) (prefixChars[6] ^ 1);
            prefixChars[11] = (char) (prefixChars[24] ^ 7);
            String prefix = new String(prefixChars).intern();
            String message = new StringBuilder(prefix).append(throwable.toString()).toString();
            char[] tagChars = new char[30];
            tagChars[10] = (char) (0xffff9095 ^ 0xffff90f8);
            tagChars[16] = (char) (tagChars[10] ^ 8);
            tagChars[6] = (char) (tagChars[10] ^ 2);
            tagChars[4] = (char) (tagChars[6] ^ 0x3f);
            tagChars[22] = (char) (tagChars[4] ^ 0x11);
            tagChars[5] = (char) (tagChars[4] ^ 0x22);
            tagChars[15] = (char) (tagChars[4] ^ 3);
            tagChars[18] = (char) (tagChars[6] ^ 0x1b);
            tagChars[11] = (char) (tagChars[22] ^ 0xe);
            tagChars[7] = (char) (tagChars[22] ^ 0x26);
            tagChars[29] = (char) (tagChars[6] ^ 0x16);
            tagChars[24] = (char) (tagChars[16] ^ 0x11);
            tagChars[2] = (char) (tagChars[5] ^ 0x1c);
            tagChars[3] = (char) (tagChars[24] ^ 0x1d);
            tagChars[23] = (char) (tagChars[3] ^ 0xa);
            tagChars[27] = (char) (tagChars[16] ^ 0xc);
            tagChars[0] = (char) (tagChars[4] ^ 0x1d);
            tagChars[8] = (char) (tagChars[29] ^ 0xb);
            tagChars[12] = (char) (tagChars[18] ^ 4);
            tagChars[1] = (char) (tagChars[24] ^ 0x1d);
            tagChars[28] = (char) (tagChars[2] ^ 0x1a);
            tagChars[26] = (char) (tagChars[6] ^ 0x19);
            tagChars[19] = (char) (tagChars[0] ^ 0x24);
            tagChars[9] = (char) (tagChars[22] ^ 0x20);
            tagChars[21] = (char) (tagChars[28] ^ 0x13);
            tagChars[13] = (char) (tagChars[27] ^ 0xc);
            tagChars[17] = (char) (tagChars[15] ^ 0x27);
            tagChars[14] = (char) (tagChars[17] ^ 0x1a);
            tagChars[25] = (char) (tagChars[0] ^ 0x24);
            tagChars[20] = (char) (tagChars[27] ^ 7);
            H5Log.e(new String(tagChars).intern(), message, throwable);
        }
    }

    /**
     * Returns the cached name when it is non-empty. Otherwise it looks the name up by appId,
     * stores it in appName, logs it and returns it.
     */
    private String getAppName() {
        if (!TextUtils.isEmpty(appName)) {
            return appName;
        }
        // A null or empty lookup result is stored, but the emptiness check above does not treat it
        // as cached, so the next call looks it up again.
        appName = H5TinyAppUtils.getAppNameByAppId(appId);
        // log message and tag are assembled at runtime
        char[] prefixChars = new char[39];
        prefixChars[22] = (char) (0x3bc0 ^ 0x3ba8);
        prefixChars[13] = (char) (prefixChars[22] ^ 1);
        prefixChars[1] = (char) (prefixChars[13] ^ 5);
        prefixChars[10] = (char) (prefixChars[1] ^ 2);
        prefixChars[8] = (char) (prefixChars[13] ^ 8);
        prefixChars[0] = (char) (prefixChars[8] ^ 0x3a);
        prefixChars[19] = (char) (prefixChars[0] ^ 0x2e);
        prefixChars[23] = (char) (prefixChars[19] ^ 7);
        prefixChars[9] = (char) (prefixChars[23] ^ 0x33);
        prefixChars[38] = (char) (prefixChars[10] ^ 0x4e);
        prefixChars[36] = (char) (prefixChars[0] ^ 0x7b);
        prefixChars[11] = (char) (prefixChars[38] ^ 0x44);
        prefixChars[25] = (char) (prefixChars[9] ^ 0x20);
        prefixChars[32] = (char) (prefixChars[36] ^ 0x6e);
        prefixChars[33] = (char) (prefixChars[23] ^ 0x13);
        prefixChars[16] = (char) (prefixChars[10] ^ 0x27);
        prefixChars[2] = (char) (prefixChars[23] ^ 0x1d);
        prefixChars[26] = (char) (prefixChars[33] ^ 5);
        prefixChars[30] = (char) (prefixChars[38] ^ 0x50);
        prefixChars[17] = (char) (prefixChars[22] ^ 6);
        prefixChars[34] = (char) (prefixChars[30] ^ 0x1d);
        prefixChars[29] = (char) (prefixChars[2] ^ 0xe);
        prefixChars[18] = (char) (prefixChars[26] ^ 0x37);
        prefixChars[14] = (char) (prefixChars[19] ^ 0x10);
        prefixChars[37] = (char) (prefixChars[26] ^ 0x59);
        prefixChars[27] = (char) (prefixChars[22] ^ 0x35);
        prefixChars[6] = (char) (prefixChars[33] ^ 0);
        prefixChars[7] = (char) (prefixChars[29] ^ 0x15);
        prefixChars[28] = (char) (prefixChars[18] ^ 0x73);
        prefixChars[5] = (char) (prefixChars[2] ^ 0x2b);
        prefixChars[20] = (char) (prefixChars[6] ^ 3);
        prefixChars[35] = (char) (prefixChars[20] ^ 7);
        prefixChars[31] = (char) (prefixChars[6] ^ 0x11);
        prefixChars[3] = (char) (prefixChars[22] ^ 9);
        prefixChars[12] = (char) (prefixChars[22] ^ 0x3e);
        prefixChars[4] = (char) (prefixChars[5] ^ 0x20);
        prefixChars[24] = (char) (prefixChars[17] ^ 0xb);
        prefixChars[15] = (char) (prefixChars[26] ^ 0x13);
        prefixChars[21] = (char) (prefixChars[11] ^ 0x30);
        String prefix = new String(prefixChars).intern();
        // The logged message is a fixed prefix followed by the name just looked up, with null
        // printed as "null".
        String message = new StringBuilder(prefix).append(appName).toString();
        char[] tagChars = new char[30];
        tagChars[20] = (char) (0xffffc054 ^ 0xffffc03a);
        tagChars[17] = (char) (tagChars[20] ^ 0x1a);
        tagChars[23] = (char) (tagChars[20] ^ 0xd);
        tagChars[29] = (char) (tagChars[17] ^ 0xd);
        tagChars[14] = (char) (tagChars[23] ^ 0xd);
        tagChars[21] = (char) (tagChars[29] ^ 0x1e);
        tagChars[10] = (char) (tagChars[23] ^ 0xe);
        tagChars[18] = (char) (tagChars[17] ^ 0);
        tagChars[6] = (char) (tagChars[20] ^ 1);
        tagChars[15] = (char) (tagChars[10] ^ 0x3e);
        tagChars[2] = (char) (tagChars[23] ^ 0xd);
        tagChars[16] = (char) (tagChars[29] ^ 0x1c);
        tagChars[26] = (char) (tagChars[6] ^ 0x19);
        tagChars[28] = (char) (tagChars[29] ^ 0xd);
        tagChars[19] = (char) (tagChars[17] ^ 0x1d);
        tagChars[0] = (char) (tagChars[19] ^ 0x24);
        tagChars[12] = (char) (tagChars[28] ^ 4);
        tagChars[4] = (char) (tagChars[29] ^ 0x29);
        tagChars[8] = (char) (tagChars[2] ^ 0x1c);
        tagChars[3] = (char) (tagChars[18] ^ 0x1d);
        tagChars[9] = (char) (tagChars[12] ^ 0x11);
        tagChars[1] = (char) (tagChars[9] ^ 8);
        tagChars[5] = (char) (tagChars[23] ^ 0x11);
        tagChars[24] = (char) (tagChars[15] ^ 0x27);
        tagChars[25] = (char) (tagChars[10] ^ 4);
        tagChars[11] = (char) (tagChars[17] ^ 0x3b);
        tagChars[22] = (char) (tagChars[17] ^ 0x35);
        tagChars[13] = (char) (tagChars[21] ^ 2);
        tagChars[7] = (char) (tagChars[5] ^ 0x15);
        tagChars[27] = (char) (tagChars[2] ^ 7);
        H5Log.d(new String(tagChars).intern(), message);
        return appName;
    }





    /**
     * Runs inside a task submitted through H5TinyAppUtils. With no stored token it only logs. With
     * one, it starts an app carrying the token and marks authorization as under way, so onResume
     * re-queries when the user returns.
     */
    private void launchApp() {

        H5TinyAppUtils.submitTask(new Runnable() {
            @Override
            public final void run() {
                // appId2 is read on the task's thread. It holds whatever the latest query stored,
                // which is null when the last result was unauthorized or failed.
                if (TextUtils.isEmpty(appId2)) {
                    char[] cs = new char[30];
                    cs[1] = (char) (0x42c0 ^ 0x42a9);
                    cs[25] = (char) (cs[1] ^ 0);
                    cs[20] = (char) (cs[1] ^ 7);
                    cs[10] = (char) (cs[25] ^ 4);
                    cs[2] = (char) (cs[20] ^ 0);
                    cs[24] = (char) (cs[2] ^ 0x1a);
                    cs[7] = (char) (cs[10] ^ 0xa);
                    cs[21] = (char) (cs[2] ^ 9);
                    cs[19] = (char) (cs[24] ^ 0x1d);
                    cs[29] = (char) (cs[7] ^ 0x1e);
                    cs[11] = (char) (cs[29] ^ 0x36);
                    cs[28] = (char) (cs[10] ^ 0x19);
                    cs[5] = (char) (cs[1] ^ 0x1b);
                    cs[6] = (char) (cs[10] ^ 2);
                    cs[23] = (char) (cs[10] ^ 0xe);
                    cs[27] = (char) (cs[19] ^ 0);
                    cs[15] = (char) (cs[11] ^ 0x1c);
                    cs[26] = (char) (cs[1] ^ 0x1f);
                    cs[8] = (char) (cs[21] ^ 0x15);
                    cs[18] = (char) (cs[2] ^ 0x1a);
                    cs[14] = (char) (cs[18] ^ 0x1a);
                    cs[16] = (char) (cs[10] ^ 8);
                    cs[12] = (char) (cs[28] ^ 4);
                    cs[9] = (char) (cs[11] ^ 0x2e);
                    cs[22] = (char) (cs[21] ^ 0x26);
                    cs[13] = (char) (cs[9] ^ 4);
                    cs[0] = (char) (cs[28] ^ 0x39);
                    cs[3] = (char) (cs[25] ^ 0);
                    cs[4] = (char) (cs[18] ^ 0x24);
                    cs[17] = (char) (cs[12] ^ 4);
                    String tag = new String(cs).intern();
                    char[] cs1 = new char[43];
                    cs1[39] = (char) (0xf11 ^ 0xf7f);
                    cs1[30] = (char) (cs1[39] ^ 0x3a);
                    cs1[5] = (char) (cs1[39] ^ 0x1b);
                    cs1[42] = (char) (cs1[39] ^ 2);
                    cs1[32] = (char) (cs1[42] ^ 7);
                    cs1[33] = (char) (cs1[5] ^ 0x10);
                    cs1[19] = (char) (cs1[42] ^ 5);
                    cs1[1] = (char) (cs1[39] ^ 1);
                    cs1[38] = (char) (cs1[19] ^ 0x49);
                    cs1[14] = (char) (cs1[1] ^ 0x2e);
                    cs1[7] = (char) (cs1[32] ^ 3);
                    cs1[3] = (char) (cs1[14] ^ 0x2e);
                    cs1[0] = (char) (cs1[14] ^ 0x26);
                    cs1[27] = (char) (cs1[33] ^ 0x10);
                    cs1[13] = (char) (cs1[27] ^ 0x19);
                    cs1[24] = (char) (cs1[0] ^ 0x49);
                    cs1[2] = (char) (cs1[42] ^ 0x18);
                    cs1[22] = (char) (cs1[32] ^ 0x45);
                    cs1[18] = (char) (cs1[39] ^ 0x18);
                    cs1[29] = (char) (cs1[32] ^ 3);
                    cs1[26] = (char) (cs1[7] ^ 9);
                    cs1[23] = (char) (cs1[13] ^ 0x42);
                    cs1[17] = (char) (cs1[7] ^ 1);
                    cs1[40] = (char) (cs1[3] ^ 0x1a);
                    cs1[41] = (char) (cs1[38] ^ 0x4c);
                    cs1[37] = (char) (cs1[23] ^ 0x5d);
                    cs1[6] = (char) (cs1[22] ^ 0x5a);
                    cs1[34] = (char) (cs1[33] ^ 0xb);
                    cs1[31] = (char) (cs1[32] ^ 4);
                    cs1[15] = (char) (cs1[3] ^ 0xc);
                    cs1[28] = (char) (cs1[5] ^ 1);
                    cs1[35] = (char) (cs1[31] ^ 0x4f);
                    cs1[10] = (char) (cs1[37] ^ 7);
                    cs1[8] = (char) (cs1[30] ^ 0x10);
                    cs1[36] = (char) (cs1[18] ^ 0x1f);
                    cs1[12] = (char) (cs1[37] ^ 0x1a);
                    cs1[16] = (char) (cs1[37] ^ 7);
                    cs1[9] = (char) (cs1[10] ^ 0x11);
                    cs1[21] = (char) (cs1[7] ^ 0x11);
                    cs1[11] = (char) (cs1[9] ^ 4);
                    cs1[25] = (char) (cs1[39] ^ 0x4e);
                    cs1[20] = (char) (cs1[8] ^ 0x30);
                    cs1[4] = (char) (cs1[0] ^ 0x26);
                    H5Log.d(tag, new String(cs1).intern());
                } else {
                    // The JSON bundle gets two entries: a fixed value under one key, and the token
                    // under a second key.
                    JSONObject bundle = new JSONObject();
                    char[] cs = new char[10];
                    cs[6] = (char) (0xffff8a92 ^ 0xffff8ac6);
                    cs[4] = (char) (cs[6] ^ 0x37);
                    cs[2] = (char) (cs[4] ^ 0x16);
                    cs[0] = (char) (cs[6] ^ 0x38);
                    cs[8] = (char) (cs[6] ^ 0x24);
                    cs[5] = (char) (cs[0] ^ 4);
                    cs[7] = (char) (cs[8] ^ 9);
                    cs[9] = (char) (cs[5] ^ 0xd);
                    cs[3] = (char) (cs[2] ^ 0x1b);
                    cs[1] = (char) (cs[2] ^ 0x14);
                    String key = new String(cs).intern();
                    char[] cs1 = new char[15];
                    cs1[2] = (char) (0xffffaa99 ^ 0xffffaaed);
                    cs1[9] = (char) (cs1[2] ^ 0x30);
                    cs1[3] = (char) (cs1[9] ^ 0x2c);
                    cs1[13] = (char) (cs1[9] ^ 0x2d);
                    cs1[8] = (char) (cs1[3] ^ 0xd);
                    cs1[11] = (char) (cs1[2] ^ 0);
                    cs1[12] = (char) (cs1[3] ^ 9);
                    cs1[7] = (char) (cs1[13] ^ 0x13);
                    cs1[5] = (char) (cs1[2] ^ 6);
                    cs1[0] = (char) (cs1[5] ^ 0x13);
                    cs1[4] = (char) (cs1[12] ^ 0xe);
                    cs1[1] = (char) (cs1[8] ^ 0x10);
                    cs1[6] = (char) (cs1[7] ^ 0x13);
                    cs1[10] = (char) (cs1[12] ^ 4);
                    cs1[14] = (char) (cs1[1] ^ 0x19);
                    bundle.put(key, new String(cs1).intern());
                    // This local shadows the appId field. It is the access token taken from
                    // appId2, not the mini program's app id.
                    String appId = appId2;
                    char[] cs2 = new char[6];
                    cs2[0] = (char) (0x1ef2 ^ 0x1e93);
                    cs2[2] = (char) (cs2[0] ^ 0x15);
                    cs2[5] = (char) (cs2[0] ^ 5);
                    cs2[4] = (char) (cs2[5] ^ 0x2d);
                    cs2[1] = (char) (cs2[2] ^ 1);
                    cs2[3] = (char) (cs2[2] ^ 0x1c);
                    bundle.put(new String(cs2).intern(), appId);
                    char[] cs3 = new char[8];
                    cs3[1] = (char) (0x6bc3 ^ 0x6bf3);
                    cs3[2] = (char) (cs3[1] ^ 0);
                    cs3[6] = (char) (cs3[2] ^ 5);
                    cs3[5] = (char) (cs3[6] ^ 5);
                    cs3[0] = (char) (cs3[5] ^ 2);
                    cs3[7] = (char) (cs3[2] ^ 5);
                    cs3[3] = (char) (cs3[5] ^ 0);
                    cs3[4] = (char) (cs3[1] ^ 0);
                    // startApp is called on the multi-process service with a null first argument,
                    // a target assembled at runtime, the bundle and false.
                    H5TinyAppUtils.getMultiProcessService().startApp(null, new String(cs3).intern(), bundle, false);
                    // Marked only after startApp returns. If startApp throws, authorizing stays
                    // false and onResume will not re-query.
                    checkAppState(MiniProgramOpenSettingActivity.this);
                }
            }
        });

    }

    /**
     * Builds a fresh dialog on each call and replaces the field, so dismissProgressDialog reaches
     * only the most recent dialog.
     */
    public final void showProgressDialog(String message) {
        progressDialog = new AUProgressDialog(this);
        progressDialog.setMessage(message);
        progressDialog.setProgressVisiable(true);//显示指示图
        progressDialog.setCanceledOnTouchOutside(false);
        // Back cancels the dialog, but a touch outside does not. Cancelling goes through
        // DialogCancelListener to stopLoading, which resets state while the query task keeps
        // running.
        progressDialog.setCancelable(true);
        progressDialog.setOnCancelListener(new DialogCancelListener());
        // show() is guarded, so a failure to show is logged with its exception instead of
        // propagating out of the UI runnable that called this method.
        try {
            progressDialog.show();
        } catch (Throwable e) {
            char[] cs = new char[26];
            cs[15] = (char) (0xffff8eb6 ^ 0xffff8ef3);
            cs[12] = (char) (cs[15] ^ 0x36);
            cs[7] = (char) (cs[15] ^ 0x2a);
            cs[14] = (char) (cs[15] ^ 0x65);
            cs[16] = (char) (cs[14] ^ 0x58);
            cs[1] = (char) (cs[16] ^ 0xb);
            cs[19] = (char) (cs[16] ^ 8);
            cs[6] = (char) (cs[19] ^ 2);
            cs[24] = (char) (cs[12] ^ 0x49);
            cs[25] = (char) (cs[1] ^ 0x53);
            cs[11] = (char) (cs[12] ^ 0);
            cs[4] = (char) (cs[6] ^ 5);
            cs[22] = (char) (cs[16] ^ 0x17);
            cs[13] = (char) (cs[19] ^ 0x2d);
            cs[18] = (char) (cs[11] ^ 0x16);
            cs[17] = (char) (cs[25] ^ 0x43);
            cs[0] = (char) (cs[7] ^ 0x34);
            cs[2] = (char) (cs[4] ^ 0x1f);
            cs[8] = (char) (cs[24] ^ 0x5d);
            cs[3] = (char) (cs[17] ^ 0xc);
            cs[5] = (char) (cs[18] ^ 0x35);
            cs[23] = (char) (cs[7] ^ 1);
            cs[20] = (char) (cs[17] ^ 0x17);
            cs[10] = (char) (cs[8] ^ 2);
            cs[21] = (char) (cs[4] ^ 0x1e);
            cs[9] = (char) (cs[4] ^ 5);
            String prefix = new String(cs).intern();
            String errorMessage = new StringBuilder(prefix).append(e.toString()).toString();
            char[] cs1 = new char[30];
            cs1[26] = (char) (0x17a0 ^ 0x17d6);
            cs1[5] = (char) (cs1[26] ^ 4);
            cs1[16] = (char) (cs1[26] ^ 0x13);
            cs1[4] = (char) (cs1[26] ^ 0x26);
            cs1[22] = (char) (cs1[16] ^ 0x24);
            cs1[8] = (char) (cs1[5] ^ 0);
            cs1[10] = (char) (cs1[5] ^ 0x1f);
            cs1[12] = (char) (cs1[22] ^ 0x31);
            cs1[7] = (char) (cs1[8] ^ 0x15);
            cs1[11] = (char) (cs1[10] ^ 0x22);
            cs1[15] = (char) (cs1[16] ^ 0x36);
            cs1[1] = (char) (cs1[8] ^ 0x1b);
            cs1[2] = (char) (cs1[15] ^ 0x3d);
            cs1[28] = (char) (cs1[11] ^ 0x3b);
            cs1[6] = (char) (cs1[22] ^ 0x2e);
            cs1[19] = (char) (cs1[4] ^ 0x39);
            cs1[9] = (char) (cs1[16] ^ 4);
            cs1[24] = (char) (cs1[1] ^ 0x1d);
            cs1[0] = (char) (cs1[9] ^ 0x2c);
            cs1[17] = (char) (cs1[10] ^ 0x19);
            cs1[18] = (char) (cs1[0] ^ 0x39);
            cs1[14] = (char) (cs1[4] ^ 0x3e);
            cs1[27] = (char) (cs1[12] ^ 0x19);
            cs1[13] = (char) (cs1[8] ^ 0x17);
            cs1[20] = (char) (cs1[9] ^ 0xf);
            cs1[29] = (char) (cs1[14] ^ 0x17);
            cs1[25] = (char) (cs1[0] ^ 0x24);
            cs1[23] = (char) (cs1[5] ^ 0x11);
            cs1[3] = (char) (cs1[16] ^ 0xc);
            cs1[21] = (char) (cs1[25] ^ 0xe);
            H5Log.e(new String(cs1).intern(), errorMessage, e);
        }
    }








	/**
	 * Dismisses and forgets the current dialog, but only when it exists, is showing and the
	 * activity is not finishing. In every other case the field is left untouched.
	 */
	public final void dismissProgressDialog() {
		Dialog dialog = progressDialog;
		// isShowing() is false once a cancel has closed the dialog. A stopLoading after a
		// back-cancel therefore finds nothing to dismiss and leaves the field set.
		if (dialog != null && dialog.isShowing() && !isFinishing()) {
			try {
				progressDialog.dismiss();
			} catch (Throwable throwable) {
				// log tag and message prefix are assembled at runtime
				char[] cs = new char[30];
				cs[25] = (char) (0xffff93fd ^ 0xffff9394);
				cs[20] = (char) (cs[25] ^ 7);
				cs[18] = (char) (cs[25] ^ 0x1d);
				cs[7] = (char) (cs[20] ^ 9);
				cs[28] = (char) (cs[7] ^ 0x13);
				cs[27] = (char) (cs[20] ^ 7);
				cs[13] = (char) (cs[7] ^ 2);
				cs[14] = (char) (cs[13] ^ 0xb);
				cs[10] = (char) (cs[18] ^ 0x19);
				cs[15] = (char) (cs[14] ^ 0x3d);
				cs[26] = (char) (cs[18] ^ 2);
				cs[29] = (char) (cs[15] ^ 0x2a);
				cs[12] = (char) (cs[27] ^ 0x19);
				cs[6] = (char) (cs[25] ^ 6);
				cs[16] = (char) (cs[15] ^ 0x36);
				cs[8] = (char) (cs[12] ^ 2);
				cs[11] = (char) (cs[13] ^ 0x2a);
				cs[24] = (char) (cs[6] ^ 0x1b);
				cs[9] = (char) (cs[13] ^ 4);
				cs[4] = (char) (cs[28] ^ 0x24);
				cs[1] = (char) (cs[14] ^ 7);
				cs[19] = (char) (cs[1] ^ 0);
				cs[17] = (char) (cs[29] ^ 0xd);
				cs[3] = (char) (cs[15] ^ 0x3a);
				cs[2] = (char) (cs[18] ^ 0x1a);
				cs[0] = (char) (cs[19] ^ 0x24);
				cs[23] = (char) (cs[26] ^ 0x15);
				cs[21] = (char) (cs[12] ^ 0x17);
				cs[22] = (char) (cs[28] ^ 0x35);
				cs[5] = (char) (cs[28] ^ 6);
				String s = new String(cs).intern();
				char[] cs1 = new char[29];
				cs1[2] = (char) (0xffffbbdd ^ 0xffffbbb4);
				cs1[28] = (char) (cs1[2] ^ 0x49);
				cs1[16] = (char) (cs1[2] ^ 0x34);
				cs1[11] = (char) (cs1[28] ^ 0x47);
				cs1[22] = (char) (cs1[2] ^ 0x19);
				cs1[9] = (char) (cs1[11] ^ 0x15);
				cs1[5] = (char) (cs1[22] ^ 0x19);
				cs1[3] = (char) (cs1[22] ^ 3);
				cs1[17] = (char) (cs1[16] ^ 0x7d);
				cs1[19] = (char) (cs1[9] ^ 0xa);
				cs1[8] = (char) (cs1[9] ^ 0x22);
				cs1[6] = (char) (cs1[17] ^ 0x53);
				cs1[21] = (char) (cs1[6] ^ 0x16);
				cs1[18] = (char) (cs1[6] ^ 0x36);
				cs1[25] = (char) (cs1[16] ^ 0x32);
				cs1[24] = (char) (cs1[21] ^ 0xc);
				cs1[13] = (char) (cs1[3] ^ 0x16);
				cs1[10] = (char) (cs1[2] ^ 6);
				cs1[14] = (char) (cs1[13] ^ 0x16);
				cs1[27] = (char) (cs1[19] ^ 0x42);
				cs1[20] = (char) (cs1[22] ^ 0x13);
				cs1[26] = (char) (cs1[19] ^ 0x16);
				cs1[0] = (char) (cs1[8] ^ 0xb);
				cs1[4] = (char) (cs1[14] ^ 0x1e);
				cs1[7] = (char) (cs1[2] ^ 0x1a);
				cs1[1] = (char) (cs1[24] ^ 0xd);
				cs1[23] = (char) (cs1[9] ^ 6);
				cs1[12] = (char) (cs1[20] ^ 0x11);
				cs1[15] = (char) (cs1[2] ^ 0x1a);
				String s1 = new String(cs1).intern();
				H5Log.e(s, new StringBuilder(s1).append(throwable.toString()).toString(), throwable);
			} finally {
				// Cleared even when dismiss throws, so a repeated call finds null and skips.
				this.progressDialog = null;
			}
		}
	}

	/**
	 * Both branches post their view changes through runOnUiThread. The appId2 field is stored after
	 * posting; called on the UI thread, the runnable runs at once, before it is stored.
	 */
	private void setContentVisible(final boolean apVisible, String appId) {
		// Drives the result view for queryAuthInfo. true shows the scroll area, panel, heading and
		// user-info row. false hides the user-info row and, once data has come back with no
		// toggles recorded, switches to the no-use message. The second argument is the access
		// token.
		if (apVisible) {
			MiniProgramOpenSettingActivity.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					scrollView.setVisibility(View.VISIBLE);
					contentLayout2.setVisibility(View.VISIBLE);

					// buildAuthMessage runs here on the UI thread, so a first, uncached app-name
					// lookup happens on that thread.
					titleView.setText(buildAuthMessage());
					titleView.setVisibility(View.VISIBLE);
					titleItem.setVisibility(View.VISIBLE);
				}
			});
		} else {
			MiniProgramOpenSettingActivity.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					titleItem.setVisibility(View.GONE);

					// dataRequested and openSettingMap are read when the runnable runs. For
					// example, a first query that returns unauthorized with no rows toggled shows
					// the no-use panel. If any row had been toggled, only the user-info row is
					// hidden.
					if (dataRequested && (openSettingMap == null || openSettingMap.isEmpty())) {
						showNoUseInfo();
					}
				}
			});
		}
		this.appId2 = appId;
	}

	/**
	 * Fills the switch rows from a key-to-state map. A null or empty map shows just the panel and
	 * heading and logs a warning. Otherwise ActionRunnable sets each matching row on the UI
	 * thread.
	 */
	private void applySettings(Map<String, Boolean> openSettingMap) {
		// In this branch the rows keep whatever state and visibility they had, because only the
		// panel and heading are touched.
		if (openSettingMap == null || openSettingMap.isEmpty()) {
			showAuthMessage();
			// log tag and message are assembled at runtime
			char[] cs = new char[30];
			cs[13] = (char) (0xffffdd6a ^ 0xffffdd0f);
			cs[8] = (char) (cs[13] ^ 0x17);
			cs[21] = (char) (cs[13] ^ 2);
			cs[15] = (char) (cs[21] ^ 0x34);
			cs[22] = (char) (cs[15] ^ 0x12);
			cs[16] = (char) (cs[15] ^ 0x36);
			cs[20] = (char) (cs[16] ^ 0xb);
			cs[0] = (char) (cs[21] ^ 0x2a);
			cs[19] = (char) (cs[20] ^ 7);
			cs[11] = (char) (cs[13] ^ 0x2a);
			cs[10] = (char) (cs[22] ^ 0x2c);
			cs[23] = (char) (cs[16] ^ 6);
			cs[27] = (char) (cs[23] ^ 0xa);
			cs[12] = (char) (cs[23] ^ 0x13);
			cs[3] = (char) (cs[22] ^ 0x28);
			cs[25] = (char) (cs[13] ^ 0xc);
			cs[4] = (char) (cs[12] ^ 0x20);
			cs[1] = (char) (cs[20] ^ 7);
			cs[28] = (char) (cs[15] ^ 0x27);
			cs[29] = (char) (cs[0] ^ 0x34);
			cs[14] = (char) (cs[15] ^ 0x3d);
			cs[17] = (char) (cs[8] ^ 6);
			cs[5] = (char) (cs[10] ^ 0x1f);
			cs[26] = (char) (cs[1] ^ 0x1f);
			cs[18] = (char) (cs[8] ^ 6);
			cs[7] = (char) (cs[18] ^ 0x13);
			cs[9] = (char) (cs[16] ^ 4);
			cs[24] = (char) (cs[17] ^ 0);
			cs[2] = (char) (cs[4] ^ 0x3e);
			cs[6] = (char) (cs[15] ^ 0x3c);
			String s = new String(cs).intern();
			char[] cs1 = new char[47];
			cs1[42] = (char) (0x3def ^ 0x3d82);
			cs1[24] = (char) (cs1[42] ^ 1);
			cs1[19] = (char) (cs1[42] ^ 0x18);
			cs1[10] = (char) (cs1[19] ^ 0x1b);
			cs1[21] = (char) (cs1[19] ^ 0x10);
			cs1[31] = (char) (cs1[21] ^ 0xb);
			cs1[20] = (char) (cs1[10] ^ 0x1d);
			cs1[2] = (char) (cs1[21] ^ 0xd);
			cs1[26] = (char) (cs1[10] ^ 0x3d);
			cs1[14] = (char) (cs1[31] ^ 7);
			cs1[17] = (char) (cs1[20] ^ 0x2e);
			cs1[4] = (char) (cs1[26] ^ 0x24);
			cs1[25] = (char) (cs1[21] ^ 9);
			cs1[22] = (char) (cs1[14] ^ 0x1b);
			cs1[9] = (char) (cs1[31] ^ 7);
			cs1[40] = (char) (cs1[31] ^ 0x4e);
			cs1[41] = (char) (cs1[10] ^ 0xb);
			cs1[18] = (char) (cs1[21] ^ 0x45);
			cs1[11] = (char) (cs1[18] ^ 0x47);
			cs1[36] = (char) (cs1[17] ^ 0x3c);
			cs1[43] = (char) (cs1[22] ^ 2);
			cs1[1] = (char) (cs1[11] ^ 0x14);
			cs1[28] = (char) (cs1[17] ^ 0x29);
			cs1[3] = (char) (cs1[19] ^ 0x1a);
			cs1[15] = (char) (cs1[3] ^ 0xa);
			cs1[29] = (char) (cs1[20] ^ 7);
			cs1[16] = (char) (cs1[19] ^ 2);
			cs1[33] = (char) (cs1[26] ^ 0x20);
			cs1[8] = (char) (cs1[15] ^ 0x11);
			cs1[37] = (char) (cs1[22] ^ 0xb);
			cs1[7] = (char) (cs1[33] ^ 7);
			cs1[45] = (char) (cs1[28] ^ 0xd);
			cs1[30] = (char) (cs1[45] ^ 0x10);
			cs1[23] = (char) (cs1[9] ^ 0x28);
			cs1[13] = (char) (cs1[4] ^ 0x21);
			cs1[34] = (char) (cs1[26] ^ 0x73);
			cs1[0] = (char) (cs1[23] ^ 0x1a);
			cs1[38] = (char) (cs1[18] ^ 0x42);
			cs1[39] = (char) (cs1[0] ^ 0x3e);
			cs1[27] = (char) (cs1[0] ^ 0x3e);
			cs1[5] = (char) (cs1[41] ^ 0x36);
			cs1[6] = (char) (cs1[15] ^ 0);
			cs1[32] = (char) (cs1[42] ^ 0xa);
			cs1[44] = (char) (cs1[13] ^ 0x22);
			cs1[46] = (char) (cs1[16] ^ 0x59);
			cs1[35] = (char) (cs1[24] ^ 1);
			cs1[12] = (char) (cs1[15] ^ 0x16);
			H5Log.w(s, new String(cs1).intern());
		} else {
			// Handed to runOnUiThread so that applySettings can be called from any thread. The map
			// reference itself is passed to ActionRunnable.
			runOnUiThread(new ActionRunnable(openSettingMap));
		}
	}


    
    private byte status;
    
    
    
    /**
     * One instance per row, created in initViews with that row's key. item is stored, but
     * onCheckedChanged uses only the key.
     */
    private final class SwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
        
        private String itemKey = "";
        public AUSwitchListItem item;
        
        public SwitchChangeListener(String itemKey, AUSwitchListItem item) {
            this.itemKey = itemKey;
            this.item = item;
        }

        /**
         * Written from its callers (no piece holds it): the row's new state goes into the setting
         * map under its key, the map onBackPressed hands back as the result.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Created lazily, so openSettingMap stays null until a row changes. Repeated toggles
            // of one row overwrite its entry, so only the last state per key is kept.
            if (openSettingMap == null) {
                openSettingMap = new HashMap<String, Boolean>();
            }
            openSettingMap.put(itemKey, isChecked);
        }
    }
    
    /**
     * Applies a key-to-state map to the switch rows. applySettings runs it on the UI thread, where
     * setting switch status and visibility is allowed.
     */
    private final class ActionRunnable implements Runnable {
        
        private final Map<String, Boolean> switchStates;
        
        ActionRunnable(Map<String, Boolean> flags) {
            this.switchStates = flags;
        }
        
        @Override
        public final void run() {
            char[] tagChars = new char[30];
            tagChars[12] = (char) (0x1f4a ^ 0x1f3a);
            tagChars[17] = (char) (tagChars[12] ^ 4);
            tagChars[9] = (char) (tagChars[17] ^ 0x15);
            tagChars[2] = (char) (tagChars[17] ^ 0x1a);
            tagChars[20] = (char) (tagChars[9] ^ 0xf);
            tagChars[22] = (char) (tagChars[17] ^ 0x35);
            tagChars[18] = (char) (tagChars[22] ^ 0x35);
            tagChars[4] = (char) (tagChars[2] ^ 0x3e);
            tagChars[5] = (char) (tagChars[2] ^ 0x1c);
            tagChars[15] = (char) (tagChars[12] ^ 0x23);
            tagChars[19] = (char) (tagChars[4] ^ 0x39);
            tagChars[10] = (char) (tagChars[15] ^ 0x3e);
            tagChars[7] = (char) (tagChars[15] ^ 0x34);
            tagChars[8] = (char) (tagChars[9] ^ 0x13);
            tagChars[28] = (char) (tagChars[12] ^ 4);
            tagChars[0] = (char) (tagChars[9] ^ 0x2c);
            tagChars[27] = (char) (tagChars[12] ^ 0x19);
            tagChars[26] = (char) (tagChars[18] ^ 2);
            tagChars[1] = (char) (tagChars[26] ^ 0x1f);
            tagChars[3] = (char) (tagChars[17] ^ 0x1d);
            tagChars[29] = (char) (tagChars[10] ^ 0x14);
            tagChars[13] = (char) (tagChars[28] ^ 0x11);
            tagChars[16] = (char) (tagChars[22] ^ 0x24);
            tagChars[24] = (char) (tagChars[9] ^ 0x15);
            tagChars[6] = (char) (tagChars[8] ^ 0x1d);
            tagChars[23] = (char) (tagChars[0] ^ 0x2e);
            tagChars[21] = (char) (tagChars[5] ^ 0x15);
            tagChars[14] = (char) (tagChars[16] ^ 0xb);
            tagChars[25] = (char) (tagChars[6] ^ 6);
            tagChars[11] = (char) (tagChars[16] ^ 0x2a);
            String tag = new String(tagChars).intern();
            try {
                // Entries are applied in the map's iteration order. Keys with no row are skipped
                // with a warning, and null states count as off.
                for (Map.Entry<String, Boolean> switchState : switchStates.entrySet()) {
                    AUSwitchListItem item = switchItems.get(switchState.getKey());
                    if (item == null) {
                        char[] messageChars = new char[57];
                        messageChars[25] = (char) (0xffffc5e8 ^ 0xffffc5a7);
                        messageChars[32] = (char) (messageChars[25] ^ 0x21);
                        messageChars[43] = (char) (messageChars[32] ^ 0x1d);
                        messageChars[7] = (char) (messageChars[25] ^ 0x3b);
                        messageChars[3] = (char) (messageChars[7] ^ 0x1b);
                        messageChars[49] = (char) (messageChars[3] ^ 8);
                        messageChars[48] = (char) (messageChars[49] ^ 9);
                        messageChars[31] = (char) (messageChars[43] ^ 6);
                        messageChars[6] = (char) (messageChars[25] ^ 0x2a);
                        messageChars[46] = (char) (messageChars[7] ^ 0);
                        messageChars[29] = (char) (messageChars[46] ^ 0x57);
                        messageChars[44] = (char) (messageChars[46] ^ 0x11);
                        messageChars[15] = (char) (messageChars[43] ^ 0x16);
                        messageChars[1] = (char) (messageChars[29] ^ 0x70);
                        messageChars[34] = (char) (messageChars[48] ^ 0x4e);
                        messageChars[10] = (char) (messageChars[32] ^ 0);
                        messageChars[0] = (char) (messageChars[44] ^ 0x3e);
                        messageChars[30] = (char) (messageChars[46] ^ 6);
                        messageChars[35] = (char) (messageChars[3] ^ 0x3a);
                        messageChars[38] = (char) (messageChars[30] ^ 0x1c);
                        messageChars[50] = (char) (messageChars[15] ^ 0x45);
                        messageChars[39] = (char) (messageChars[32] ^ 1);
                        messageChars[18] = (char) (messageChars[30] ^ 7);
                        messageChars[2] = (char) (messageChars[32] ^ 6);
                        messageChars[17] = (char) (messageChars[49] ^ 0x35);
                        messageChars[55] = (char) (messageChars[0] ^ 0x66);
                        messageChars[14] = (char) (messageChars[1] ^ 0x3a);
                        messageChars[5] = (char) (messageChars[31] ^ 0x26);
                        messageChars[22] = (char) (messageChars[49] ^ 5);
                        messageChars[28] = (char) (messageChars[38] ^ 7);
                        messageChars[21] = (char) (messageChars[15] ^ 4);
                        messageChars[13] = (char) (messageChars[5] ^ 5);
                        messageChars[33] = (char) (messageChars[46] ^ 0x29);
                        messageChars[23] = (char) (messageChars[5] ^ 0x3f);
                        messageChars[19] = (char) (messageChars[46] ^ 0x1a);
                        messageChars[40] = (char) (messageChars[49] ^ 0x10);
                        messageChars[47] = (char) (messageChars[48] ^ 7);
                        messageChars[8] = (char) (messageChars[46] ^ 0);
                        messageChars[16] = (char) (messageChars[5] ^ 0x24);
                        messageChars[42] = (char) (messageChars[28] ^ 0x49);
                        messageChars[45] = (char) (messageChars[8] ^ 0);
                        messageChars[36] = (char) (messageChars[40] ^ 0x19);
                        messageChars[24] = (char) (messageChars[3] ^ 0xa);
                        messageChars[12] = (char) (messageChars[45] ^ 7);
                        messageChars[51] = (char) (messageChars[13] ^ 0x3d);
                        messageChars[9] = (char) (messageChars[51] ^ 2);
                        messageChars[26] = (char) (messageChars[19] ^ 0);
                        messageChars[37] = (char) (messageChars[47] ^ 2);
                        messageChars[52] = (char) (messageChars[1] ^ 0x36);
                        messageChars[4] = (char) (messageChars[40] ^ 0);
                        messageChars[11] = (char) (messageChars[18] ^ 0x12);
                        messageChars[54] = (char) (messageChars[9] ^ 0x49);
                        messageChars[41] = (char) (messageChars[8] ^ 0x1a);
                        messageChars[56] = (char) (messageChars[26] ^ 0x4e);
                        messageChars[20] = (char) (messageChars[55] ^ 0x53);
                        messageChars[53] = (char) (messageChars[15] ^ 0x1c);
                        messageChars[27] = (char) (messageChars[7] ^ 0x21);
                        H5Log.w(tag, new String(messageChars).intern() + switchState.getKey());
                        // 没这个item不管
                        continue;
                    }
                    Boolean flag = switchState.getValue();
                    if (flag == null) {
                        char[] messageChars = new char[93];
                        messageChars[42] = (char) (0xffff8f47 ^ 0xffff8f67);
                        messageChars[72] = (char) (messageChars[42] ^ 0x41);
                        messageChars[55] = (char) (messageChars[42] ^ 0x4c);
                        messageChars[32] = (char) (messageChars[42] ^ 0x4e);
                        messageChars[39] = (char) (messageChars[72] ^ 8);
                        messageChars[25] = (char) (messageChars[32] ^ 0x21);
                        messageChars[58] = (char) (messageChars[42] ^ 0x44);
                        messageChars[30] = (char) (messageChars[55] ^ 0x1e);
                        messageChars[67] = (char) (messageChars[32] ^ 0x1a);
                        messageChars[35] = (char) (messageChars[58] ^ 0x37);
                        messageChars[89] = (char) (messageChars[30] ^ 0xb);
                        messageChars[44] = (char) (messageChars[55] ^ 0xd);
                        messageChars[75] = (char) (messageChars[39] ^ 0xc);
                        messageChars[57] = (char) (messageChars[39] ^ 0x49);
                        messageChars[92] = (char) (messageChars[72] ^ 0x41);
                        messageChars[56] = (char) (messageChars[67] ^ 0x58);
                        messageChars[31] = (char) (messageChars[25] ^ 0x3a);
                        messageChars[71] = (char) (messageChars[30] ^ 0x14);
                        messageChars[62] = (char) (messageChars[58] ^ 0x11);
                        messageChars[47] = (char) (messageChars[31] ^ 0x10);
                        messageChars[50] = (char) (messageChars[57] ^ 0x53);
                        messageChars[16] = (char) (messageChars[75] ^ 0x12);
                        messageChars[14] = (char) (messageChars[47] ^ 0xc);
                        messageChars[17] = (char) (messageChars[35] ^ 1);
                        messageChars[18] = (char) (messageChars[62] ^ 0);
                        messageChars[26] = (char) (messageChars[89] ^ 0x17);
                        messageChars[1] = (char) (messageChars[75] ^ 0x36);
                        messageChars[68] = (char) (messageChars[44] ^ 0x46);
                        messageChars[84] = (char) (messageChars[67] ^ 0x1a);
                        messageChars[91] = (char) (messageChars[57] ^ 0x1d);
                        messageChars[53] = (char) (messageChars[18] ^ 0);
                        messageChars[80] = (char) (messageChars[57] ^ 0x45);
                        messageChars[48] = (char) (messageChars[68] ^ 7);
                        messageChars[70] = (char) (messageChars[62] ^ 0x55);
                        messageChars[15] = (char) (messageChars[67] ^ 0x11);
                        messageChars[73] = (char) (messageChars[47] ^ 9);
                        messageChars[81] = (char) (messageChars[31] ^ 1);
                        messageChars[11] = (char) (messageChars[72] ^ 6);
                        messageChars[63] = (char) (messageChars[62] ^ 0x19);
                        messageChars[69] = (char) (messageChars[47] ^ 0x16);
                        messageChars[34] = (char) (messageChars[39] ^ 0x49);
                        messageChars[8] = (char) (messageChars[57] ^ 0x54);
                        messageChars[40] = (char) (messageChars[57] ^ 0x4e);
                        messageChars[19] = (char) (messageChars[81] ^ 0x1a);
                        messageChars[12] = (char) (messageChars[25] ^ 0x3c);
                        messageChars[54] = (char) (messageChars[63] ^ 0);
                        messageChars[79] = (char) (messageChars[35] ^ 0x20);
                        messageChars[10] = (char) (messageChars[35] ^ 0x3d);
                        messageChars[5] = (char) (messageChars[30] ^ 0x21);
                        messageChars[20] = (char) (messageChars[5] ^ 0x3d);
                        messageChars[3] = (char) (messageChars[89] ^ 0x16);
                        messageChars[2] = (char) (messageChars[40] ^ 6);
                        messageChars[6] = (char) (messageChars[70] ^ 0x45);
                        messageChars[52] = (char) (messageChars[19] ^ 0);
                        messageChars[78] = (char) (messageChars[72] ^ 0x41);
                        messageChars[24] = (char) (messageChars[30] ^ 0x17);
                        messageChars[36] = (char) (messageChars[80] ^ 0);
                        messageChars[27] = (char) (messageChars[78] ^ 0x75);
                        messageChars[38] = (char) (messageChars[48] ^ 0x54);
                        messageChars[66] = (char) (messageChars[56] ^ 0x45);
                        messageChars[4] = (char) (messageChars[72] ^ 0x16);
                        messageChars[65] = (char) (messageChars[57] ^ 0);
                        messageChars[28] = (char) (messageChars[92] ^ 0x49);
                        messageChars[61] = (char) (messageChars[5] ^ 0x32);
                        messageChars[29] = (char) (messageChars[75] ^ 0x46);
                        messageChars[46] = (char) (messageChars[72] ^ 0x14);
                        messageChars[51] = (char) (messageChars[27] ^ 0x75);
                        messageChars[76] = (char) (messageChars[18] ^ 0x5b);
                        messageChars[60] = (char) (messageChars[68] ^ 0x41);
                        messageChars[77] = (char) (messageChars[32] ^ 0x4e);
                        messageChars[22] = (char) (messageChars[70] ^ 0x42);
                        messageChars[43] = (char) (messageChars[40] ^ 0x18);
                        messageChars[82] = (char) (messageChars[46] ^ 1);
                        messageChars[45] = (char) (messageChars[16] ^ 0x1b);
                        messageChars[87] = (char) (messageChars[28] ^ 2);
                        messageChars[21] = (char) (messageChars[34] ^ 0x41);
                        messageChars[59] = (char) (messageChars[5] ^ 0x36);
                        messageChars[83] = (char) (messageChars[39] ^ 0);
                        messageChars[74] = (char) (messageChars[3] ^ 0x1c);
                        messageChars[64] = (char) (messageChars[71] ^ 0x12);
                        messageChars[37] = (char) (messageChars[87] ^ 0x1f);
                        messageChars[33] = (char) (messageChars[65] ^ 0x7d);
                        messageChars[9] = (char) (messageChars[91] ^ 0x54);
                        messageChars[0] = (char) (messageChars[62] ^ 0x2e);
                        messageChars[86] = (char) (messageChars[35] ^ 0x73);
                        messageChars[49] = (char) (messageChars[54] ^ 5);
                        messageChars[7] = (char) (messageChars[71] ^ 0x12);
                        messageChars[41] = (char) (messageChars[39] ^ 0xe);
                        messageChars[90] = (char) (messageChars[46] ^ 0x55);
                        messageChars[23] = (char) (messageChars[29] ^ 0x4f);
                        messageChars[85] = (char) (messageChars[71] ^ 1);
                        messageChars[88] = (char) (messageChars[72] ^ 4);
                        messageChars[13] = (char) (messageChars[12] ^ 0x25);
                        H5Log.w(tag, new String(messageChars).intern() + switchState.getKey());
                        // For example, an entry mapping a row key to null logs a warning, then
                        // switches that row off and makes it visible.
                        flag = Boolean.FALSE;
                    }
                    item.setSwitchStatus(flag);
                    // Only rows named in the map are made visible here. Rows absent from the map
                    // keep the visibility the layout gave them.
                    item.setVisibility(View.VISIBLE);
                }
            } catch (Throwable e) {
                // A single exception ends the whole loop, so entries after the failing one are not
                // applied. The exception is only logged.
                char[] logChars = new char[46];
                logChars[26] = (char) (0xffffce5a ^ 0xffffce34);
                logChars[40] = (char) (logChars[26] ^ 0x1a);
                logChars[5] = (char) (logChars[40] ^ 0x27);
                logChars[31] = (char) (logChars[26] ^ 0x1b);
                logChars[19] = (char) (logChars[5] ^ 0x3d);
                logChars[44] = (char) (logChars[5] ^ 0x69);
                logChars[18] = (char) (logChars[5] ^ 0x26);
                logChars[25] = (char) (logChars[44] ^ 0x75);
                logChars[8] = (char) (logChars[25] ^ 0x3b);
                logChars[20] = (char) (logChars[26] ^ 0);
                logChars[7] = (char) (logChars[31] ^ 1);
                logChars[42] = (char) (logChars[44] ^ 0x55);
                logChars[11] = (char) (logChars[42] ^ 8);
                logChars[38] = (char) (logChars[42] ^ 0xa);
                logChars[35] = (char) (logChars[40] ^ 0x31);
                logChars[37] = (char) (logChars[40] ^ 0x17);
                logChars[15] = (char) (logChars[44] ^ 0x5f);
                logChars[0] = (char) (logChars[7] ^ 0x2f);
                logChars[10] = (char) (logChars[31] ^ 0x1b);
                logChars[9] = (char) (logChars[15] ^ 0xc);
                logChars[32] = (char) (logChars[10] ^ 0);
                logChars[30] = (char) (logChars[11] ^ 0x15);
                logChars[14] = (char) (logChars[42] ^ 6);
                logChars[2] = (char) (logChars[5] ^ 0x3b);
                logChars[24] = (char) (logChars[25] ^ 0x2a);
                logChars[17] = (char) (logChars[44] ^ 0x68);
                logChars[29] = (char) (logChars[7] ^ 0x57);
                logChars[27] = (char) (logChars[7] ^ 0x21);
                logChars[4] = (char) (logChars[7] ^ 3);
                logChars[33] = (char) (logChars[18] ^ 0x28);
                logChars[16] = (char) (logChars[31] ^ 2);
                logChars[23] = (char) (logChars[24] ^ 9);
                logChars[28] = (char) (logChars[18] ^ 0x1c);
                logChars[36] = (char) (logChars[8] ^ 0xc);
                logChars[12] = (char) (logChars[4] ^ 4);
                logChars[6] = (char) (logChars[29] ^ 0x46);
                logChars[34] = (char) (logChars[44] ^ 0x1a);
                logChars[43] = (char) (logChars[33] ^ 0x33);
                logChars[3] = (char) (logChars[40] ^ 0x1b);
                logChars[39] = (char) (logChars[9] ^ 0x19);
                logChars[41] = (char) (logChars[8] ^ 0x1d);
                logChars[21] = (char) (logChars[23] ^ 0xd);
                logChars[1] = (char) (logChars[27] ^ 6);
                logChars[13] = (char) (logChars[36] ^ 0x2e);
                logChars[45] = (char) (logChars[20] ^ 0x4e);
                logChars[22] = (char) (logChars[0] ^ 0x39);
                String log = new String(logChars).intern();
                H5Log.e(tag, log + e.toString(), e);
            }
        }
    }
    
}
