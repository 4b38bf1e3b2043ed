/*
 * Stand-in for the mPaaS scan SDK's scan request: what kind of code to scan. The
 * full-screen scanner stand-in has no camera and scans nothing, so the request keeps no kind.
 */
package com.alipay.android.phone.scancode.export;

public class ScanRequest {
    public enum ScanType {
        QRCODE, BARCODE
    }

    public ScanRequest setScanType(ScanType scanType) {
        return this;
    }
}
