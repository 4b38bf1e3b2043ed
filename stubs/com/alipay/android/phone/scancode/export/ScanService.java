/* Stand-in for the scanner's service interface (a device host; nothing registers one here). */
package com.alipay.android.phone.scancode.export;

public abstract class ScanService {
    public abstract String syncScanBitmapFromPath(String path);
}
