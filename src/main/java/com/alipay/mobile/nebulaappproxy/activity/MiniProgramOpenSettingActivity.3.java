package com.alipay.mobile.nebulaappproxy.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import com.alipay.minicenter.common.service.rpc.api.MiniAppAuthInfoQueryRpcService;
import com.alipay.minicenter.common.service.rpc.request.MiniAppAuthInfoQueryRequestPB;
import com.alipay.minicenter.common.service.rpc.result.MiniAppAuthInfoQueryResultPB;
import com.alipay.mobile.antui.basic.AULinearLayout;
import com.alipay.mobile.antui.basic.AUTextView;
import com.alipay.mobile.antui.dialog.AUProgressDialog;
import com.alipay.mobile.antui.tablelist.AUSingleTitleListItem;
import com.alipay.mobile.antui.tablelist.AUSwitchListItem;
import com.alipay.mobile.framework.app.ui.BaseActivity;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulaappproxy.R;
import com.alipay.mobile.nebulaappproxy.api.rpc.H5RpcServiceUtils;

import java.util.concurrent.ExecutorService;

/**
 * Settings screen for one mini program's authorization. userId and appId come from intent extras;
 * the current authorization state is fetched by RPC and the result is shown on screen.
 */
public class MiniProgramOpenSettingActivity extends BaseActivity {

    private byte state;

    private boolean authorizing;
    private AUTextView titleView;
    private AUSingleTitleListItem titleItem;
    private AUSwitchListItem authSwitch;
    private AUSwitchListItem albumSwitch;
    private AUProgressDialog progressDialog;
    private AULinearLayout contentLayout2;
    private AUTextView errorText;

    private String userId;
    private String appId;


    /**
     * Reads userId and appId from the launching intent and writes both to the debug log. If
     * reading fails, the error is logged and both fields keep their earlier values, so the final
     * log line may show them as "null".
     */
    private void logRequestParams() {
        // Each char is computed by XOR from a char assigned on an earlier line. The assignments
        // must keep this order, because a char read before it is assigned is still zero.
        char[] cs = new char[30];
        // The high 16 bits of the two constants cancel, so only the low 16 bits shape the char
        // after the cast.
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
        // The tag is built before the try so that both the catch block and the final debug line
        // can use it.
        String tag = new String(cs).intern();
        // Any Throwable is caught here, so a missing or failing intent never stops the activity;
        // the fields then stay as they were.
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

        // The concatenation runs even when the extras were absent, and a null id is printed as
        // "null".
        H5Log.d(tag,new String(cs1).intern()+userId+new String(cs2).intern()+appId);
    }


    /**
     * 查询授权信息
     */
    private void loadAuthInfo() {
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
            // jumps to the catch block. startLoading is then skipped, so no loading indicator is
            // left open.
            ExecutorService executor = ((TaskScheduleService)H5Utils.findServiceByInterface(TaskScheduleService.class.getName())).acquireExecutor(TaskScheduleService.ScheduleType.NORMAL);
            // The byte argument 0 is passed to the task as it stands.
            executor.submit(new OpenSettingTask((byte) 0));
            startLoading();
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
     * 查询授权
     */
    private void queryAuthInfo(){
        try {
            // The RPC proxy is built fresh on every call, and getRpcService receives null.
            MiniAppAuthInfoQueryRpcService queryService = H5RpcServiceUtils.getRpcService(null).getRpcProxy(MiniAppAuthInfoQueryRpcService.class);

            MiniAppAuthInfoQueryRequestPB requestPB = new MiniAppAuthInfoQueryRequestPB();

            requestPB.appId = appId;
            requestPB.userId = userId;

            // Synchronous network call. It blocks the calling thread until the RPC returns or
            // throws.
            MiniAppAuthInfoQueryResultPB resultPB = queryService.queryAuthInfo(requestPB);
            // authorized is a boxed Boolean and is checked for null before unboxing. A null
            // result, a null flag or false all show the unauthorized state with a null token.
            if((null != resultPB) && (null != resultPB.authorized) && resultPB.authorized){
                setContentVisible(true,resultPB.accessToken);
            }else{
                setContentVisible(false,null);
            }
        } catch (Throwable e) {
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
            // The exception text is appended after the fixed prefix. String.valueOf is used for
            // it, so a null message still yields a string.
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
            // A failed query shows the same content as an unauthorized result.
            setContentVisible(false,null);
        }

        // Cleared after both the success and the catch path, so another query can start even after
        // a failure.
        authorizing = false;
    }



    /**
     * Fills the allow_use_my_info format string with the app name.
     */
    private String buildAuthMessage() {
        String appName = getAppName();
        // A null or empty name falls back to unknown_app_name, so the text never shows a blank app
        // name.
        if(TextUtils.isEmpty(appName)){
            appName = getString(R.string.unknown_app_name);
        }

        String result = getString(R.string.allow_use_my_info);

        // The resource must contain exactly one format specifier. A second specifier makes
        // String.format throw MissingFormatArgumentException.
        String str = String.format(result, appName);
        return str;
    }


    /**
     * Can be called from any thread. Only the view changes are posted to the UI thread.
     */
    private void showAuthMessage() {
        // The message is built on the calling thread and captured as final so the Runnable can
        // read it.
        final String message = buildAuthMessage();

        // Views may only be changed on the main thread, so the updates are posted through
        // runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The container is made visible first, so the title is inside a visible layout
                // when its text is set.
                contentLayout2.setVisibility(View.VISIBLE);
                titleView.setText(message);
                titleView.setVisibility(View.VISIBLE);
            }
        });


    }

}
