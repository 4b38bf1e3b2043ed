/*
 * Stand-in for the scan SDK's listener, with the callbacks the app implements.
 */
package com.alipay.android.phone.scancode.export.listener;

import com.alipay.android.phone.scancode.export.adapter.MPScanError;
import com.alipay.android.phone.scancode.export.adapter.MPScanResult;

import java.util.List;

public interface MPScanListener {
    void onConfiguration();

    void onStart();

    void onSuccess(List<MPScanResult> results);

    void onError(MPScanError error);
}
