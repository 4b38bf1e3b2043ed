/* Stand-in for the mPaaS scan SDK's scan-activity callback: the scan's outcome. */
package com.alipay.android.phone.scancode.export;

import android.content.Intent;

public interface ScanCallback {
    void onScanResult(boolean success, Intent result);
}
