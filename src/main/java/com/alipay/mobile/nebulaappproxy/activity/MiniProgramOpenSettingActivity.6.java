package com.alipay.mobile.nebulaappproxy.activity;

import android.app.Dialog;
import android.view.View;
import com.alipay.mobile.antui.basic.AULinearLayout;
import com.alipay.mobile.antui.basic.AUScrollView;
import com.alipay.mobile.antui.basic.AUTextView;
import com.alipay.mobile.antui.dialog.AUProgressDialog;
import com.alipay.mobile.antui.tablelist.AUSingleTitleListItem;
import com.alipay.mobile.antui.tablelist.AUSwitchListItem;
import com.alipay.mobile.framework.app.ui.BaseActivity;
import com.alipay.mobile.nebula.util.H5Log;
import java.util.Map;

/**
 * Activity that shows a mini program's open settings: a scroll view, title views, two switch items
 * and a progress dialog while data loads.
 */
public class MiniProgramOpenSettingActivity extends BaseActivity {

	private AUScrollView scrollView;
	private AULinearLayout contentLayout2;
	private AUTextView titleView;

	private AUProgressDialog progressDialog;

	/**
	 * Read inside runnables posted to the UI thread, so volatile makes a write from another thread
	 * visible there.
	 */
	private volatile boolean dataRequested;

	private Map<String, Boolean> openSettingMap;

	private AUSingleTitleListItem titleItem;
	private AUSwitchListItem authSwitch;
	private AUSwitchListItem secondSwitchItem;

	private String appId;
	private byte state;

	/**
	 * Dismisses only when a dialog exists, is showing and the activity is not finishing; otherwise
	 * the dialog and its reference are left as they are.
	 */
	public final void dismissProgressDialog() {
		Dialog dialog = progressDialog;
		if (dialog != null && dialog.isShowing() && !isFinishing()) {
			// A failed dismiss is logged, not rethrown, so the caller carries on.
			try {
				progressDialog.dismiss();
			} catch (Throwable throwable) {
				// log tag and message prefix are assembled at runtime
				char[] cs = new char[30];
				// Every character is derived from one assigned earlier, so the order of these
				// assignments must be kept; moving one would read a still-zero slot.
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
				// Cleared whether dismiss succeeded or threw, so a later call does not retry the
				// same dialog.
				this.progressDialog = null;
			}
		}
	}

	/**
	 * Both branches post their view changes through runOnUiThread. The appId field is stored after
	 * posting; called on the UI thread, the runnable runs at once and sees the previous appId.
	 */
	private void setContentVisible(final boolean apVisible, String appId) {
		if (apVisible) {
			MiniProgramOpenSettingActivity.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					scrollView.setVisibility(View.VISIBLE);
					contentLayout2.setVisibility(View.VISIBLE);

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

					// The "no use" info appears only after data was requested and came back null
					// or empty, not before any request.
					if (dataRequested && (openSettingMap == null || openSettingMap.isEmpty())) {
						showNoUseInfo();
					}
				}
			});
		}
		this.appId = appId;
	}

	/**
	 * The parameter shadows the field of the same name, so this method never updates the stored
	 * map. A null or empty map shows the auth message and logs a warning; any other map goes to
	 * ActionRunnable on the UI thread.
	 */
	private void applySettings(Map<String, Boolean> openSettingMap) {
		if (openSettingMap == null || openSettingMap.isEmpty()) {
			showAuthMessage();
			// log tag and message are assembled at runtime
			char[] cs = new char[30];
			// Same chained derivation as above: each slot depends on an earlier one, so keep the
			// order.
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
			// The message characters are built in the same chained way, so keep the order here
			// too.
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
			runOnUiThread(new ActionRunnable(openSettingMap));
		}
	}

}
