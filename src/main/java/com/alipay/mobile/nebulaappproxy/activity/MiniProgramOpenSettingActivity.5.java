package com.alipay.mobile.nebulaappproxy.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.antui.basic.AULinearLayout;
import com.alipay.mobile.antui.dialog.AUProgressDialog;
import com.alipay.mobile.antui.tablelist.AUSwitchListItem;
import com.alipay.mobile.framework.app.ui.BaseActivity;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebulaappproxy.utils.H5TinyAppUtils;

/**
 * Settings screen that shows a progress dialog while it starts a mini program for appId2.
 */
public class MiniProgramOpenSettingActivity extends BaseActivity {

    private AULinearLayout   contentLayout;
    private AULinearLayout   contentLayout2;
    private AUSwitchListItem contactsSwitch;
    private byte             state;

    private String           appId2;
    private AUProgressDialog progressDialog;

    /**
     * The body runs later through submitTask, not on the caller's thread. appId2 is read when the
     * task runs, so a value set after launchApp returns is still used.
     */
    private void launchApp() {

        H5TinyAppUtils.submitTask(new Runnable() {
            @Override
            public final void run() {
                // Null and empty appId2 are treated alike: a debug line is logged and no app is
                // started.
                if (TextUtils.isEmpty(appId2)) {
                    // Every slot is XORed from a slot set earlier, so these assignments must stay
                    // in this order. Moving one above its source reads a slot that is still zero
                    // and silently changes the string.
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
                    // intern() hands back the pooled instance, so repeated runs reuse one String
                    // per text.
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
                    // The bundle holds a fixed key/value pair plus appId under a second key. It is
                    // passed to the multi-process service's startApp.
                    JSONObject bundle = new JSONObject();
                    char[] cs = new char[10];
                    // The key and the value are built the same way: each slot comes from an
                    // earlier slot, so the order of these lines matters.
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
                    // The field is read once here, so the bundle holds a single consistent id even
                    // if appId2 changes while the task runs.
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
                    H5TinyAppUtils.getMultiProcessService().startApp(null, new String(cs3).intern(), bundle, false);
                    // This runs on the task thread, only after startApp has returned. It is never
                    // reached on the empty-id path.
                    checkAppState(MiniProgramOpenSettingActivity.this);
                }
            }
        });

    }

    /**
     * Every call makes a new dialog and overwrites progressDialog. Only the latest one stays
     * reachable through the field.
     */
    public final void showProgressDialog(String message) {
        progressDialog = new AUProgressDialog(this);
        progressDialog.setMessage(message);
        progressDialog.setProgressVisiable(true);//显示指示图
        // A tap outside cannot close the dialog. The back key still can, because it is cancelable,
        // and that cancel goes to DialogCancelListener.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        progressDialog.setOnCancelListener(new DialogCancelListener());
        // Dialog.show() can throw, for example when the activity's window is already gone. A
        // failure here is logged instead of crashing the caller.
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
            // The logged text is the built prefix followed by e.toString(), which gives the
            // exception class and its message.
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
            // The throwable is passed as well, so the error log keeps the stack trace.
            H5Log.e(new String(cs1).intern(), errorMessage, e);
        }
    }
}
