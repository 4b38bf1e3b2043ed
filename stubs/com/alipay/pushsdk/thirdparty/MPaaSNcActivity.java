/*
 * Stand-in for the push SDK's notification-click activity (opened from a vendor channel's
 * notification): a plain activity that closes itself; the application starts its own entry
 * screen when this one is created without the main screen running.
 */
package com.alipay.pushsdk.thirdparty;

import android.app.Activity;
import android.os.Bundle;

public class MPaaSNcActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
