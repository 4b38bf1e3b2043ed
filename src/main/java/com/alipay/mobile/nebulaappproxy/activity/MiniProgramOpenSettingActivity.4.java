package com.alipay.mobile.nebulaappproxy.activity;

import android.text.TextUtils;
import android.view.View;
import com.alipay.mobile.antui.basic.AULinearLayout;
import com.alipay.mobile.antui.basic.AUScrollView;
import com.alipay.mobile.antui.basic.AUTextView;
import com.alipay.mobile.antui.dialog.AUProgressDialog;
import com.alipay.mobile.antui.tablelist.AUSwitchListItem;
import com.alipay.mobile.framework.app.ui.BaseActivity;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebulaappproxy.R;
import com.alipay.mobile.nebulaappproxy.utils.H5TinyAppUtils;

/**
 * Settings screen for one mini program, keyed by appId; the methods here swap the scrolling
 * content for a message layout that names the app.
 */
public class MiniProgramOpenSettingActivity extends BaseActivity {

    private String appId;

    /**
     * Filled lazily by getAppName; an empty or null value means "not looked up yet", so a failed
     * lookup is retried on the next call.
     */
    private String appName;

    private AULinearLayout contentLayout;

    private AULinearLayout contentLayout2;

    private AUTextView titleView;
    private AUTextView errorText;

    private byte state;

    private AUSwitchListItem secondSwitchItem;
    private AUSwitchListItem albumSwitch;
    private AUSwitchListItem cameraSwitch;

    private AUProgressDialog progressDialog;

    private AUScrollView scrollView;

    /**
     * Replaces the visible content with a message built from R.string.no_use_any_your_info and the
     * app name; may be called from any thread.
     */
    private void showNoUseInfo() {
        // never use any info
        try {
            // The name is resolved on the calling thread before posting, so any lookup cost stays
            // off the UI thread and the Runnable only touches views.
            final String myAppName = getAppName();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Both content containers are hidden before the message layout is shown, so at
                    // no point are two panels visible together.
                    scrollView.setVisibility(View.GONE);
                    contentLayout2.setVisibility(View.GONE);
                    errorText.setText(String.format(getString(R.string.no_use_any_your_info), myAppName));
                    contentLayout.setVisibility(View.VISIBLE);
                }
            });
        } catch (Throwable throwable) {
            // log message and tag are assembled at runtime
            char[] prefixChars = new char[34];
            // Each entry is derived by XOR from an entry assigned earlier, so these lines must
            // keep their order; moving one above its source reads a still-zero char and changes
            // every character that depends on it.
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
            // throwable.toString() gives the class name and message, and the throwable is also
            // passed to the logger so its stack trace is kept.
            String message = new StringBuilder(prefix).append(throwable.toString()).toString();
            char[] tagChars = new char[30];
            // The two int literals share the same 0xffff high half, which cancels under XOR, so
            // the cast to char loses nothing; only the low 16 bits differ.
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
     * Same flow as showNoUseInfo, but with the R.string.cannot_use_any_your_info text; only the
     * message resource differs.
     */
    private void showCannotUseInfo() {
        // Throwable is caught rather than Exception, so errors raised while resolving the name or
        // posting are logged instead of propagating to the caller.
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
     * Returns the cached name when it is non-empty; otherwise asks H5TinyAppUtils by appId, stores
     * the result and logs it, so the debug line appears only on lookups, not on cache hits.
     */
    private String getAppName() {
        if (!TextUtils.isEmpty(appName)) {
            return appName;
        }
        // The result is stored even when empty or null; the TextUtils.isEmpty check above treats
        // both as a miss, so a later call looks the name up again.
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
        // XOR with 0 copies the other entry unchanged; the two slots hold the same character.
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
        // StringBuilder.append writes the text "null" for a null appName, so the log line is built
        // even when the lookup returns nothing.
        String message = new StringBuilder(prefix).append(appName).toString();
        char[] tagChars = new char[30];
        tagChars[20] = (char) (0xffffc054 ^ 0xffffc03a);
        tagChars[17] = (char) (tagChars[20] ^ 0x1a);
        tagChars[23] = (char) (tagChars[20] ^ 0xd);
        tagChars[29] = (char) (tagChars[17] ^ 0xd);
        tagChars[14] = (char) (tagChars[23] ^ 0xd);
        tagChars[21] = (char) (tagChars[29] ^ 0x1e);
        tagChars[10] = (char) (tagChars[23] ^ 0xe);
        // XOR with 0 makes this slot a copy of tagChars[17].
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
        // May return null or an empty string; callers pass it straight into String.format for the
        // message text.
        return appName;
    }

}
