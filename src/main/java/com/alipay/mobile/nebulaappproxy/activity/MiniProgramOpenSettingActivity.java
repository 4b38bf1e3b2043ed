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

/**
 * Settings screen for one mini program's permissions. The result is handed back in onBackPressed,
 * either over IPC to the lite process running the app or straight to
 * H5MiniProgramOpenSettingPlugin.
 */
public class MiniProgramOpenSettingActivity extends BaseActivity {
    private AUScrollView scrollView;
    private AULinearLayout contentLayout;

    private AULinearLayout contentLayout2;
    private AUTextView titleView;
    private AUSwitchListItem authSwitch;

    private AUSingleTitleListItem titleItem;
    private AUSwitchListItem cameraSwitch;
    private AUSwitchListItem contactsSwitch;
    private AUSwitchListItem bluetoothSwitch;
    private AUSwitchListItem backgroundSwitch;
    private AUSwitchListItem notificationSwitch;
    private AUSwitchListItem albumSwitch;
    private AUSwitchListItem secondSwitchItem;

    private AUTextView errorText;

    // Progress dialog
    private AUProgressDialog progressDialog;

    /**
     * switch item map
     */
    private Map<String, AUSwitchListItem> switchItems = new HashMap<String, AUSwitchListItem>(9);

    private String appId;
    private String userId;
    private String appName;

    /**
     * current internal state
     */
    private byte state;

    /**
     * volatile so a write made on one thread is seen by reads on another, for example by
     * RefreshTask running through submitTask.
     */
    private volatile boolean dataRequested;

    private Map<String, Boolean> openSettingMap;

    private String appId2;
    /**
     * Set while an authorization is in progress. onResume checks it to decide whether to query
     * again when the user comes back.
     */
    private boolean authorizing;

    public MiniProgramOpenSettingActivity() {
        // appId and userId start as an empty string, not null, so string calls on them before
        // loading cannot throw NullPointerException.
        this.appId = this.userId = new String(new char[0]).intern();
        // 0x00 is the state before startLoading. startLoading sets it to 0x01.
        this.state = 0x00;
        this.dataRequested = false;
        this.authorizing = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initViews looks up its children. Auth info is loaded
        // last, once the views exist.
        setContentView(View.inflate(this, R.layout.mp_nebula_appproxy_layout_mini_program_open_setting_activity, null));
        logRequestParams();
        initViews();
        loadAuthInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Query again only if an authorization was under way. A plain resume does no work.
        if (authorizing) {
            // The query runs as a task handed to H5TinyAppUtils.submitTask rather than inline in
            // onResume.
            H5TinyAppUtils.submitTask(new RefreshTask());
        }
    }

    private final class RefreshTask implements Runnable {
        @Override
        public final void run() {
            queryAuthInfo();
        }
    }

    @Override
    public void onBackPressed() {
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
        // The tag is built before any other step so the success, error and final log lines all
        // share it.
        final String logTag = new String(cs).intern();
        // The default back handling runs first, so the screen closes even when delivering the
        // result below throws.
        super.onBackPressed();
        try {
            // Work on a copy so the extra entry below does not change openSettingMap. When
            // openSettingMap is null the result holds only that extra entry.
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
            // The extra entry is true only when appId2 is non-null and non-empty. It is added to
            // the copy, so openSettingMap itself never gains this key.
            openMap.put(new String(cs1).intern(), !TextUtils.isEmpty(appId2));
            // Use IPC only when this code runs in the main process and a lite process is
            // registered for appId. In every other case, including a null lookup, the result goes
            // directly to the plugin below.
            if (LiteProcessApi.isMainProcess() && LiteProcessApi.findProcessByAppId(appId) != null) {
                Bundle extras = new Bundle();
                char[] cs2 = new char[6];
                cs2[5] = (char) (0xffffd14a ^ 0xffffd12e);
                cs2[2] = (char) (cs2[5] ^ 1);
                cs2[3] = (char) (cs2[2] ^ 0x17);
                cs2[1] = (char) (cs2[2] ^ 0x16);
                cs2[4] = (char) (cs2[2] ^ 0x2c);
                cs2[0] = (char) (cs2[4] ^ 0x3c);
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
                // This logs the openSettingMap field rather than openMap, so the extra entry added
                // above does not appear in this line.
                H5Log.d(logTag, new String(cs5).intern() + String.valueOf(this.openSettingMap));
                // The bundle carries userId, appId and the serialized result map, sent with
                // message code 3 to the process found for appId.
                IPCUtils.sendDataToLiteProcess(3, appId, extras);
            } else {
                // Covers the non-main process case and a main process with no lite process for
                // appId. The same map is delivered in both.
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
        // Back press also ends in finish, so stopLoading runs on every way out of the screen,
        // before the window goes away.
        stopLoading();
        super.finish();
    }

    @Override
    public boolean startLoading() {
        // The state is updated before the dialog is posted, so it already reads 0x01 even if
        // posting fails.
        state = 0x01;

        try {
            // Posting through runOnUiThread lets startLoading be called from any thread. The
            // dialog is always created on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    showProgressDialog(getString(R.string.loading_text));
                }
            });
            // Returns true whether the post succeeds or the catch block runs. Callers cannot use
            // the result to detect failure.
            return true;
        } catch (Throwable t) {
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

}
