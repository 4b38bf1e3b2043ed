package com.alipay.mobile.nebulaappproxy.activity;
import android.view.View;
import com.alipay.mobile.antui.basic.AULinearLayout;
import com.alipay.mobile.antui.basic.AUScrollView;
import com.alipay.mobile.antui.basic.AUTextView;
import com.alipay.mobile.antui.dialog.AUProgressDialog;
import com.alipay.mobile.antui.tablelist.AUSingleTitleListItem;
import com.alipay.mobile.antui.tablelist.AUSwitchListItem;
import com.alipay.mobile.framework.app.ui.BaseActivity;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebulaappproxy.R;
import com.dynatrace.android.callback.Callback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings screen whose switch items are registered in a map under string keys built at runtime,
 * plus a loading state that stopLoading clears.
 */
public class MiniProgramOpenSettingActivity extends BaseActivity {

    private AUProgressDialog progressDialog;
    private AULinearLayout contentLayout;
    private AULinearLayout errorLayout;
    private AUTextView titleView;
    private AUTextView errorTextView;
    private AUScrollView scrollView;

    private AUSingleTitleListItem titleItem;
    private AUSwitchListItem authSwitch;
    private AUSwitchListItem secondSwitchItem;
    private AUSwitchListItem cameraSwitch;
    /**
     * Capacity 9 rounds up to a 16-slot table. The 8 entries put below stay under the 0.75 resize
     * threshold of 12, so the map never rehashes. HashMap iteration order is unspecified, so the
     * order in which listeners are attached is not fixed.
     */
    private Map<String, AUSwitchListItem> switchItems = new HashMap<>(9);
    private AUSwitchListItem albumSwitch, contactsSwitch, notificationSwitch, bluetoothSwitch, backgroundSwitch;

    /**
     * init views
     */
    private void initViews() {
        // Each cast throws ClassCastException if the layout declares a different view type under
        // that id. A missing id yields null, which only fails later when the item is used, as with
        // titleItem.setLeftText.
        scrollView = (AUScrollView) findViewById(R.id.scrview_content_panel);
        contentLayout = (AULinearLayout) findViewById(R.id.layout_main_view_panel);
        errorLayout = (AULinearLayout) findViewById(R.id.layout_error_view_panel);
        errorTextView = (AUTextView) findViewById(R.id.text_error);
        titleView = (AUTextView) findViewById(R.id.text_allow_use_my);
        titleItem = (AUSingleTitleListItem) findViewById(R.id.user_info_auth);
        authSwitch = (AUSwitchListItem) findViewById(R.id.setting_user_location);
        secondSwitchItem = (AUSwitchListItem) findViewById(R.id.setting_address);
        cameraSwitch = (AUSwitchListItem) findViewById(R.id.setting_invoicetitle);
        albumSwitch = (AUSwitchListItem) findViewById(R.id.setting_ali_run);
        contactsSwitch = (AUSwitchListItem) findViewById(R.id.setting_record);
        notificationSwitch = (AUSwitchListItem) findViewById(R.id.setting_write_photos_album);
        bluetoothSwitch = (AUSwitchListItem) findViewById(R.id.setting_camera);
        backgroundSwitch = (AUSwitchListItem) findViewById(R.id.setting_taobao_auth);

        char[] cs = new char[8];
        cs[3] = (char) (0x638f ^ 0x63ee);
        cs[0] = (char) (cs[3] ^ 0xd);
        cs[1] = (char) (cs[3] ^ 0xe);
        cs[4] = (char) (cs[0] ^ 0x18);
        cs[7] = (char) (cs[4] ^ 0x1a);
        cs[5] = (char) (cs[3] ^ 8);
        cs[2] = (char) (cs[7] ^ 0xd);
        cs[6] = (char) (cs[1] ^ 0);
        // Keys are compared by equals, not identity. If two built keys were equal, the later put
        // would replace the earlier switch, and that earlier switch would get no listener in the
        // loop below.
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
        // Both operands share the same upper bits, so the XOR cancels them. The char cast keeps
        // only the low 16 bits either way.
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
        switchItems.put(new String(cs7).intern(), backgroundSwitch);
        titleItem.setLeftText(getResources().getText(R.string.setting_user_info));
        // The click handler opens the app through launchApp.
        titleItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Callback.g(v);
                // The finally block guarantees that Callback.h and the click tracking run even
                // when launchApp throws. It does not catch the exception, so the exception still
                // propagates.
                try {
                    launchApp();
                } finally {
                    Callback.h();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        });

        // This must run after every put. A switch added to the map later would get no listener.
        // Each listener receives the same key and switch that the map holds, so a callback can
        // tell which setting changed.
        for (Map.Entry<String, AUSwitchListItem> entry : switchItems.entrySet()) {
            entry.getValue().setOnSwitchListener(new SwitchChangeListener(entry.getKey(), entry.getValue()));
        }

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
        // Debug log whose tag and message are both assembled at runtime in the same way as the
        // keys.
        H5Log.d(new String(cs8).intern(), new String(cs9).intern());
    }

    /**
     * Zero means there is no progress dialog to dismiss. Any other value makes stopLoading dismiss
     * it.
     */
    private byte state;
    @Override
    public boolean stopLoading() {
        try {
            if (state == 0) {
                return true;
            } else {
                // runOnUiThread runs the task at once when called on the UI thread and otherwise
                // posts it. When it is posted, the finally block below has already reset state
                // before the dialog is dismissed.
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
            // This also runs on the early return above, so state is always zero once stopLoading
            // finishes.
            state = 0;
        }
        return true;
    }

}
