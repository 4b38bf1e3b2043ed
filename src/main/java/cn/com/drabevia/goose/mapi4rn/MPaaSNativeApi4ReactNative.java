/*
 * Opens the mPaaS scanner for one React Native action and, once the scan activity reports back,
 * returns the scanned text or an error map through the callback. The scan type key must be
 * present. Its value selects QR or barcode mode, and the scanner starts on the top activity of the
 * launcher's micro-application context. Each outcome invokes the callback once: asynchronously
 * from ScanCallback, or at once when the key is missing.
 */
package cn.com.drabevia.goose.mapi4rn;

import android.app.Activity;
import android.content.Intent;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;

import com.alipay.android.phone.scancode.export.ScanCallback;
import com.alipay.android.phone.scancode.export.ScanRequest;
import com.alipay.android.phone.scancode.export.adapter.MPScan;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import strings.NativeBridge;

public class MPaaSNativeApi4ReactNative implements GooseH5EventHandler {

    @Override
    public String[] getFilterActions() {
        return new String[]{
                NativeBridge.get(19636)
        };
    }

    @Override
    public boolean handleRNEvent(String action, ReadableMap params, final Callback callback) {
        if (NativeBridge.get(19637).equals(action)) {
            ScanRequest request = new ScanRequest();
            if (params.hasKey(NativeBridge.get(19638))) {
                // Declared final so the ScanCallback below can read it when choosing the result
                // key.
                final String scanType = params.getString(NativeBridge.get(19638));
                // Any value other than the two recognised strings, including null, falls back to
                // QR mode.
                if (NativeBridge.get(19642).equals(scanType)) {
                    request.setScanType(ScanRequest.ScanType.QRCODE);
                } else if (NativeBridge.get(19643).equals(scanType)) {
                    request.setScanType(ScanRequest.ScanType.BARCODE);
                } else {
                    request.setScanType(ScanRequest.ScanType.QRCODE);
                }
                MPScan.startMPaasScanActivity(LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get(),
                        request, new ScanCallback() {
                    @Override
                    public void onScanResult(boolean result, Intent intent) {
                        String key_message = NativeBridge.get(41441);
                        String key_code = NativeBridge.get(41442);
                        // A false result reports code 10 before the intent is looked at.
                        if (!result) {
                            WritableMap map = Arguments.createMap();
                            map.putInt(key_code, 10);
                            map.putString(key_message, NativeBridge.get(41443));
                            callback.invoke(map);
                            return;
                        }
                        // The scanned text is the intent's data URI as a string; which key it goes
                        // under in the result map depends on the requested scan type.
                        if (intent != null && intent.getData() != null) {
                            String qrStr = intent.getData().toString();
                            WritableMap map = Arguments.createMap();
                            if (NativeBridge.get(41444).equals(scanType)) {
                                map.putString(NativeBridge.get(41445), qrStr);
                            } else {
                                map.putString(NativeBridge.get(41446), qrStr);
                            }
                            callback.invoke(map);
                        } else {
                            // A successful result with no intent or no data reports code 11.
                            WritableMap map = Arguments.createMap();
                            map.putInt(key_code, 11);
                            map.putString(key_message, NativeBridge.get(41447));
                            callback.invoke(map);
                        }
                    }
                });
            } else {
                // Without a scan type the scanner is never opened, and code 11 is reported at
                // once.
                WritableMap map = Arguments.createMap();
                map.putInt(NativeBridge.get(19639), 11);
                map.putString(NativeBridge.get(19640), NativeBridge.get(19641));
                callback.invoke(map);
            }
            // true is returned as soon as the request is dispatched, before any scan result
            // arrives.
            return true;
        }
        return false;
    }

    @Override
    public boolean handleEvent(H5Event action, H5BridgeContext bridgeContext) {
        return false;
    }
}
