/*
 * Holds one pending scan callback in a single shared instance. startScan stores the callback and
 * launches a scan app, and notifyResult passes the first result to it.
 */
package com.bea.plugin.qrscanner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mpaas.nebula.adapter.api.MPNebula;

import strings.NativeBridge;

/**
 * 扫码帮助类
 *
 */
public class ScanHelper {
    private ScanCallback callback;

    public static ScanHelper getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * One-shot: the callback is cleared after use, so later results are ignored until startScan
     * stores a new one.
     */
    void notifyResult(boolean finished, Intent result) {
        if (callback != null) {
            callback.onScanResult(finished, result);
            callback = null;
        }
    }

    public void startScan(Context context, String bizId, String initParams, ScanCallback callback) {
        // A null context returns before the callback is stored.
        if (context == null) {
            return;
        }
        // Replaces any pending callback, which then never receives a result.
        this.callback = callback;
        Bundle scanParams = new Bundle();
        scanParams.putString(NativeBridge.getString(27309), initParams);
        scanParams.putString(NativeBridge.getString(27310), NativeBridge.getString(27311));
        MPNebula.startApp(bizId, scanParams);
    }

    private ScanHelper() {
    }

    private static class SingletonHolder {
        private static ScanHelper instance = new ScanHelper();
    }

    public interface ScanCallback {
        void onScanResult(boolean OK, Intent data);
    }
}
