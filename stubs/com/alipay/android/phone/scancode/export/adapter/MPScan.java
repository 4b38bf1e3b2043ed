/*
 * Stand-in for the mPaaS scan SDK's full-screen scanner. The scanner is a camera
 * device this host does not have: the scan ends at once without a result.
 */
package com.alipay.android.phone.scancode.export.adapter;

import android.app.Activity;

import com.alipay.android.phone.scancode.export.ScanCallback;
import com.alipay.android.phone.scancode.export.ScanRequest;

public class MPScan {

    public static void startMPaasScanActivity(Activity activity, ScanRequest request, ScanCallback callback) {
        callback.onScanResult(false, null);
    }
}
