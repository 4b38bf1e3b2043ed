/*
 * Screens out unexpected launches of this activity. When the launching intent carries a boolean
 * extra set to true, it logs a warning and closes at once. Any other launch, including a null
 * intent or a missing or false extra, is reported through MonitorLogger.exception and leaves the
 * activity showing a fixed message. The extra key, the log tag, the report name and the message
 * text are each built at runtime from a char array filled by chained XOR steps. onNewIntent runs
 * the platform handling first and then passes the intent to the push tracking helper.
 */
package com.alipay.mobile.quinox.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.alipay.mobile.quinox.utils.MonitorLogger;
import com.alipay.mobile.quinox.utils.TraceLogger;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class StubActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A null intent skips the flag check entirely and goes straight to the error path below.
		if(getIntent()!=null) {
			Intent intent = getIntent();
			// Each slot after the first is XORed from a slot filled earlier, so reordering these
			// assignments would read zero chars and change the key.
			char[] extraKeyChars = new char[22];
			extraKeyChars[11] = (char) (0xffffca7b ^ 0xffffca12);
			extraKeyChars[10] = (char) (extraKeyChars[11] ^ 0x1f);
			extraKeyChars[15] = (char) (extraKeyChars[10] ^ 0x19);
			extraKeyChars[13] = (char) (extraKeyChars[10] ^ 0xf);
			extraKeyChars[12] = (char) (extraKeyChars[10] ^ 2);
			extraKeyChars[19] = (char) (extraKeyChars[15] ^ 0x1a);
			extraKeyChars[14] = (char) (extraKeyChars[11] ^ 0x27);
			extraKeyChars[3] = (char) (extraKeyChars[10] ^ 0x11);
			extraKeyChars[7] = (char) (extraKeyChars[13] ^ 0x1a);
			extraKeyChars[6] = (char) (extraKeyChars[3] ^ 0x26);
			extraKeyChars[16] = (char) (extraKeyChars[7] ^ 0x17);
			extraKeyChars[2] = (char) (extraKeyChars[6] ^ 0x33);
			extraKeyChars[8] = (char) (extraKeyChars[14] ^ 0x3a);
			extraKeyChars[0] = (char) (extraKeyChars[10] ^ 0x22);
			extraKeyChars[5] = (char) (extraKeyChars[0] ^ 0x20);
			extraKeyChars[18] = (char) (extraKeyChars[14] ^ 0x21);
			extraKeyChars[1] = (char) (extraKeyChars[10] ^ 0x17);
			extraKeyChars[21] = (char) (extraKeyChars[3] ^ 3);
			extraKeyChars[17] = (char) (extraKeyChars[10] ^ 0x30);
			extraKeyChars[9] = (char) (extraKeyChars[19] ^ 0x1c);
			extraKeyChars[20] = (char) (extraKeyChars[7] ^ 0xd);
			extraKeyChars[4] = (char) (extraKeyChars[5] ^ 0x11);
			// Interning makes equal key strings share one instance, so repeated launches reuse one
			// key object.
			String extraKey = new String(extraKeyChars).intern();
			// The false default means an intent without this extra is treated the same as one
			// where the extra is false, and both fall through to the error path.
			if(intent.getBooleanExtra(extraKey, false)) {
				//should not start
				char[] tagChars = new char[12];
				// As with the key, every later slot depends on one assigned before it, so the
				// order of these steps must be kept.
				tagChars[5] = (char) (0xffffebdf ^ 0xffffebbc);
				tagChars[0] = (char) (tagChars[5] ^ 0x30);
				tagChars[1] = (char) (tagChars[0] ^ 0x27);
				tagChars[10] = (char) (tagChars[0] ^ 0x27);
				tagChars[9] = (char) (tagChars[5] ^ 0xa);
				tagChars[11] = (char) (tagChars[0] ^ 0x2a);
				tagChars[7] = (char) (tagChars[5] ^ 0xa);
				tagChars[8] = (char) (tagChars[0] ^ 0x25);
				tagChars[3] = (char) (tagChars[5] ^ 1);
				tagChars[6] = (char) (tagChars[1] ^ 0);
				tagChars[4] = (char) (tagChars[3] ^ 0x23);
				tagChars[2] = (char) (tagChars[9] ^ 0x1c);
				// The extra key itself is the warning message, so the log shows which flag caused
				// the early exit.
				TraceLogger.w(new String(tagChars).intern(), extraKey);
				// Returning right after finish() skips the error report and setContentView, so a
				// flagged launch shows no UI and produces no exception record.
				finish();
				return;
			}
		}
		//error start!!!
		char[] exceptionChars = new char[13];
		exceptionChars[12] = (char) (0xffffd7a2 ^ 0xffffd7fb);
		exceptionChars[10] = (char) (exceptionChars[12] ^ 0x10);
		exceptionChars[2] = (char) (exceptionChars[12] ^ 0xc);
		exceptionChars[9] = (char) (exceptionChars[10] ^ 0x1f);
		exceptionChars[5] = (char) (exceptionChars[2] ^ 0x14);
		exceptionChars[3] = (char) (exceptionChars[12] ^ 0x1b);
		exceptionChars[8] = (char) (exceptionChars[12] ^ 0x10);
		exceptionChars[0] = (char) (exceptionChars[12] ^ 0xa);
		exceptionChars[4] = (char) (exceptionChars[9] ^ 9);
		exceptionChars[11] = (char) (exceptionChars[5] ^ 0x15);
		exceptionChars[6] = (char) (exceptionChars[10] ^ 0xa);
		exceptionChars[1] = (char) (exceptionChars[8] ^ 0x1d);
		exceptionChars[7] = (char) (exceptionChars[8] ^ 0x1d);
		// Only a name is reported; the two extra arguments are passed as null.
		MonitorLogger.exception(new String(exceptionChars).intern(), null, null);
		// A plain TextView built in code serves as the whole layout, so this activity needs no
		// layout resource.
		TextView textView = new TextView(this);
		char[] textChars = new char[32];
		textChars[15] = (char) (0xffffaeb3 ^ 0xffffaedb);
		textChars[22] = (char) (textChars[15] ^ 0x1c);
		textChars[26] = (char) (textChars[22] ^ 0x54);
		textChars[11] = (char) (textChars[22] ^ 0xd);
		textChars[25] = (char) (textChars[22] ^ 0x11);
		textChars[4] = (char) (textChars[11] ^ 0x38);
		textChars[8] = (char) (textChars[11] ^ 0xf);
		textChars[2] = (char) (textChars[26] ^ 0x55);
		textChars[27] = (char) (textChars[2] ^ 0x1d);
		textChars[12] = (char) (textChars[25] ^ 0x5f);
		textChars[23] = (char) (textChars[27] ^ 0x48);
		textChars[10] = (char) (textChars[22] ^ 0);
		textChars[30] = (char) (textChars[27] ^ 0xd);
		textChars[29] = (char) (textChars[4] ^ 0x33);
		textChars[17] = (char) (textChars[29] ^ 7);
		textChars[13] = (char) (textChars[11] ^ 0x59);
		textChars[28] = (char) (textChars[23] ^ 0x45);
		textChars[3] = (char) (textChars[25] ^ 7);
		textChars[5] = (char) (textChars[10] ^ 0x17);
		textChars[9] = (char) (textChars[2] ^ 0x1c);
		textChars[21] = (char) (textChars[3] ^ 0x45);
		textChars[0] = (char) (textChars[11] ^ 0x2a);
		textChars[18] = (char) (textChars[13] ^ 0x4c);
		textChars[16] = (char) (textChars[8] ^ 0x19);
		textChars[7] = (char) (textChars[23] ^ 0x49);
		textChars[1] = (char) (textChars[27] ^ 0x1c);
		textChars[24] = (char) (textChars[1] ^ 0x16);
		textChars[20] = (char) (textChars[16] ^ 1);
		textChars[6] = (char) (textChars[9] ^ 0x1d);
		textChars[14] = (char) (textChars[24] ^ 0x31);
		textChars[31] = (char) (textChars[8] ^ 0x58);
		textChars[19] = (char) (textChars[27] ^ 0xc);
		textView.setText(new String(textChars).intern());
		setContentView(textView);
	}

	@Override
	@SensorsDataInstrumented
  	protected void onNewIntent(Intent intent) {
		// The superclass runs before the tracking helper, so platform handling of the new intent
		// comes first.
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
